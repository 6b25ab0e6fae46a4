/*
 * MVP contract for editing a store-issue order header. The presenter loads inquirers, depots and
 * managers, and submits the edited fields through the model's matching Observable methods. It
 * reports each result to a View callback, and submit outcomes go to onSubmitSuccess or
 * onSubmitFail.
 */
package bravanix.alrinor.com.ask_price.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.widget.order.bean.UserBean;

import bravanix.alrinor.com.ask_price.mvp.model.bean.DepotBean;
import bravanix.alrinor.com.ask_price.mvp.model.bean.InquirerBean;

import io.reactivex.Observable;

import java.util.List;

public interface ModifyOrderInfoProcessStoreIssueContarct {
    interface View extends IView {

        /**
         * Takes a list of DepotBean although Model.fetchInquirerBean emits InquirerBean, so the
         * presenter must convert each item before calling this.
         */
        void showInquirerList(List<DepotBean> inquirerBeanList);

        void onGetDepotListSuccess(List<DepotBean> depotBeanList);

        void onSubmitSuccess(BaseResponse baseResponse);
        /**
         * Receives a java.lang.Error, not a message string, so the view has to read the text from
         * it.
         */
        void onSubmitFail(Error errorMsg);

        void onGetManager(List<UserBean> managerList);


    }

    interface Presenter {
        void fetchInquirer();

        void getDepotList();

        /**
         * All eight parameters are Strings in the same order as Model.submit, so swapping two of
         * them still compiles but sends the wrong fields.
         */
        void submit(String poId,String receiveId,String receiveUser,String helper,String startDate,
                    String helpCol1,String other, String pid);

        void getManager(String otherstr );
    }

    interface Model extends IModel {
        Observable<List<InquirerBean>> fetchInquirerBean();

        Observable<List<DepotBean>> getDepotList();

        Observable<BaseResponse> submit(String poId,String receiveId,String receiveUser,String helper,String startDate,
                                        String helpCol1,String other, String pid);

        Observable<List<UserBean>> getManager(String otherstr );
    }
}
