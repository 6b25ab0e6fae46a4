/*
 * Declares the roles for creating an order. The model loads production and rejection depot lists,
 * loads order codes for a depot and inbound time, fetches a goods tab list, and submits the order.
 * Each presenter method takes the same arguments as the model method of the same name. The view
 * has one completion callback per depot or code lookup, plus fetch and submit callbacks for
 * success and for an error message.
 */
package cn.zalsafen.alrinor.rejection.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.rejection.mvp.model.bean.DepotBean;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.RejectionOrderCode;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsTabBean;

import io.reactivex.Observable;

import java.util.List;

public interface OrderCreateContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onFetchCompleted();

        void onFetchError(String message);

        void onProductionDepotsComplete(List<DepotBean> depotBeans);

        void onRejectionDepotsComplete(List<DepotBean> depotBeans);

        void onListCodeComplete(List<RejectionOrderCode> rejectionOrderCodes);

        void onSubmitComplete();

        void onSubmitError(String message);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<List<DepotBean>> productionDepots();

        Observable<List<DepotBean>> rejectionDepots();

        Observable<List<RejectionOrderCode>> listCode(String ldId, String depotInTime);

        /**
         * The goods for the order travel as a single string in data; the model in this package
         * sends it unchanged under the key data, with the other ids as separate keys.
         */
        Observable<BaseResponse> submit(String ldId, String lpldId, String lpCoId, String depotInTime, String data, String comment);

        /**
         * Returns one bean holding the tab list together with the call's success flag and message,
         * instead of a bare list.
         */
        Observable<SelectGoodsTabBean> fetchGoodsTabList(String depotInTime, String byBatch, String coId, String ldId, String lpldId);
    }

    interface Presenter {


        void productionDepots();

        void rejectionDepots();

        void listCode(String ldId, String depotInTime);

        void submit(String ldId, String lpldId, String lpCoId, String depotInTime, String data, String comment);

        void fetchGoodsTabList(String depotInTime, String byBatch, String coId, String ldId, String lpldId);

    }

}
