/*
 * MVP contract for editing an order's header. It loads depot and manager choices to fill the form,
 * then submits the order id with the chosen depot, operator, remark and delivery date. Model
 * methods return Observables, and the View has callbacks for each loaded list and for submit
 * success or failure.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.DepotBean;
import cn.zalsafen.alrinor.widget.order.bean.UserBean;

import io.reactivex.Observable;

import java.util.List;

public interface ModifyOrderInfoProcessStoreIssueContarct {
    interface Presenter {
        void getDepotList();

        /**
         * The manager list is looked up by the procedures string; the Model passes the same
         * argument through.
         */
        void getManager(String procedures);

        /**
         * Presenter and Model take the same five strings in the same order, so the arguments must
         * not be reordered between the two.
         */
        void submit(String orderId, String depotId, String operatorId, String remark, String deliveryDate);
    }

    interface Model extends IModel {
        Observable<List<DepotBean>> getDepotList();

        Observable<List<UserBean>> getManager(String procedures);

        Observable<BaseResponse> submit(String orderId, String depotId, String operatorId, String remark, String deliveryDate);
    }

    interface View extends IView {
        void onGetDepotListSuccess(List<DepotBean> depotList);

        void onGetManager(List<UserBean> userBeanList);

        void onSubmitSuccess(BaseResponse baseResponse);

        /**
         * Takes java.lang.Error rather than an Exception subtype, so a failure must be wrapped as
         * an Error to reach this callback.
         */
        void onSubmitFail(Error error);
    }
}
