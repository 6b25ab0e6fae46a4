/*
 * MVP contract for creating an order. The flow is to load production depots for a type and submit
 * date, then load the minimum production time for the chosen depot, then submit the request body.
 * Each Model call returns an Observable of already converted beans, and each View setter receives
 * the matching result.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.CreateOrderResponseBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.DepotBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.MinProductionTimeBean;

import io.reactivex.Observable;

import java.util.List;

public interface OrderCreateContract {
    interface View extends IView {
        void setProductionDepots(List<DepotBean> data);
        void setMinProductionTime(MinProductionTimeBean data);
        void onSubmitSuccess(CreateOrderResponseBean data);
    }
    interface Model extends IModel {
        /**
         * Depots depend on both the order type and the submit date, so a change to either needs a
         * new load.
         */
        Observable<List<DepotBean>> getProductionDepots(String type,String submitDate);
        /**
         * Needs a depot id, so it can only run after a depot has been chosen from the loaded list.
         */
        Observable<MinProductionTimeBean> getMinProductionTime(String depotId);
        /**
         * The whole request is passed as one CreateOrderProcessStoreIssueBean and the reply comes
         * back as CreateOrderResponseBean.
         */
        Observable<CreateOrderResponseBean> submit(CreateOrderProcessStoreIssueBean requestBody);

    }

    interface Presenter {
        void toLoadProductionDepots(String type,String submitDate);
        void toLoadProductionTime(String depotId);
        void submit(CreateOrderProcessStoreIssueBean requestBody);
    }
}
