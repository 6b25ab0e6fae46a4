/*
 * MVP contract for creating an order. The presenter loads inquirers, templates, template goods,
 * production depots and the minimum production time, deletes goods and submits the filled bean. It
 * reports each result to the View. Several View methods take different bean types from what the
 * Model emits, so the presenter converts the data between them. For example, ModelBean from
 * fetchModel becomes the DepotBean list given to showModeList.
 */
package bravanix.alrinor.com.ask_price.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import bravanix.alrinor.com.ask_price.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import bravanix.alrinor.com.ask_price.mvp.model.bean.CreateOrderResponseBean;
import bravanix.alrinor.com.ask_price.mvp.model.bean.DepotBean;
import bravanix.alrinor.com.ask_price.mvp.model.bean.InquirerBean;
import bravanix.alrinor.com.ask_price.mvp.model.bean.MinProductionTimeBean;
import bravanix.alrinor.com.ask_price.mvp.model.bean.ModelBean;

import io.reactivex.Observable;

import java.util.List;

public interface OrderCreateContract {
    interface View extends IView {
        /**
         * Receives DepotBean items although Model.fetchInquirerBean emits InquirerBean, so the
         * presenter maps one type to the other.
         */
        void showInquirerList(List<DepotBean> inquirerBeanList);

        void showModelType(List<SelectGoodsAndGroupBean> modelType);

        void showModeList(List<DepotBean> mode);

        void deleteSucceed();

        void setMinProductionTime(MinProductionTimeBean minTime);

        void setProductionDepots(List<DepotBean> depots);

        /**
         * Model.submit emits only a raw BaseResponse, so the presenter has to extract a
         * CreateOrderResponseBean from it before calling this.
         */
        void onSubmitSuccess(CreateOrderResponseBean data);
    }

    interface Presenter {
        void fetchInquirer();

        void fetchModel();

        /**
         * The three strings go to Model.fetchModelTypeById in this same order, and a null or empty
         * keyword is passed through as given.
         */
        void fetchModelTypeById(String templateID , String getGoodsType, String keyword );

        void deleteGoods(String goodId);

        void toLoadProductionDepots(String purchaseOrdersId, String goodsCode);

        /**
         * The model takes this same value under the name receiveID in getMinProductionTime.
         */
        void toLoadProductionTime( String depotId);

        void submit(CreateOrderProcessStoreIssueBean createAndUpdateBean);
    }

    interface Model extends IModel {
        Observable<List<InquirerBean>> fetchInquirerBean();

        Observable<List<ModelBean>> fetchModel();

        Observable<List<SelectGoodsAndGroupBean>> fetchModelTypeById(String templateID, String getGoodsType, String keyword);

        Observable<MinProductionTimeBean> getMinProductionTime(String receiveID);

        Observable<List<DepotBean>> getProductionDepots(String purchaseOrdersId, String goodsCode);

        Observable<BaseResponse> deleteGoods(String goodId);

        Observable<BaseResponse> submit(CreateOrderProcessStoreIssueBean createAndUpdateBean);
    }
}
