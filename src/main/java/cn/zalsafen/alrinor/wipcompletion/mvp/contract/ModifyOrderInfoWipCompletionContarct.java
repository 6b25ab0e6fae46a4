/*
 * Declares the contract for editing a WIP completion order's depot, in and out users, start date
 * and total quantity. Loading depots, then a depot's managers, then submitting is each a Presenter
 * call backed by an Observable from the Model.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.widget.order.bean.UserBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.DepotBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description：修改wip完工订单信息
 */

public interface ModifyOrderInfoWipCompletionContarct {

    interface Presenter {

        void getDepotList(String lpcoId);

        void getManager(String depotId);

        /**
         * Takes the same five string arguments, in the same order, as Model.submit.
         */
        void submit(String depotId, String inUserId, String outUserId, String startDate, String totalQuantiy);

    }

    interface Model extends IModel {
        /**
         * Takes a type argument that the Presenter's getDepotList lacks, so the presenter must
         * supply it.
         */
        Observable<List<DepotBean>>getDepotList(String lpcoId, String type);
        Observable<List<UserBean>>getManager(String DepotId);
        Observable<BaseResponse>submit(String depotId, String inUserId, String outUserId, String startDate, String totalQuantiy);

    }

    /**
     * Only submit has a failure callback, so errors from loading depots or managers have no View
     * method to go to.
     */
    interface View extends IView {
        void onGetDepotListSuccess(List<DepotBean> list);

        void onGetManager(List<UserBean> list);

        void onSubmitSuccess(BaseResponse bean);

        void onSubmitFail(Error error);

    }
}
