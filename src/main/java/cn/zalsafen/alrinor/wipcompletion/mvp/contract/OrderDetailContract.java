/*
 * Declares the contract for the order detail screen. It loads the order header and its goods list,
 * edits or deletes single goods lines, and audits or discards the whole order. Each Presenter call
 * maps to a Model method returning an Observable. Results go to View callbacks, and only audit and
 * discard have failure callbacks.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.OrderInfoWipCompletBean;

import io.reactivex.Observable;

import java.util.List;

public interface OrderDetailContract {


    interface Model extends IModel {

        Observable<OrderInfoWipCompletBean> getOrderHeaderInfo(String orderId);

        Observable<List<SelectGoodsAndGroupBean>> getOrderGoodsList(String orderId,String suitClassValue);

        Observable<BaseResponse> deleteGoods(String orderId, String goodId);

        Observable<BaseResponse> editGoods(String orderId, String goodId, String orderQuantity, String productionTime, String unit);

        Observable<BaseResponse> audit(String orderId);

        Observable<BaseResponse> discard(String orderId);

    }

    interface View extends IView {

        void showOrderHeader(OrderInfoWipCompletBean orderDetail);

        /**
         * The Model's getOrderGoodsList returns only the goods, so the presenter must build
         * letterList itself before calling this.
         */
        void setOrderGoodsList(List<SelectGoodsAndGroupBean> orderDetails,List<String> letterList);

        /**
         * goodPosition is not sent to the Model; the Presenter keeps it from deleteGoods and
         * passes it back here so the View knows which row was affected.
         */
        void deleteGoodsSuccess(BaseResponse object,int goodPosition);

        /**
         * The submitted orderQuantity and productionTime are passed back along with the row
         * position, but unit is not.
         */
        void editGoodsSuccess(BaseResponse object,int goodPosition,String orderQuantity,String productionTime);

        void auditSuccess();

        void auditFailed(String errMsg);

        void discardSuccess();

        void discardFailed(String errMsg);

    }

    interface Presenter {

        void loadOrderHeaderInfo(String orderId);

        void loadOrderGoodsList(String orderId,String suitClassValue);

        void deleteGoods(int goodPosition, String orderId, String goodId);

        void editGoods(int goodPosition, String orderId, String goodId, String orderQuantity, String productionTime, String unit);

        void audit(String orderId);

        void discard(String orderId);
    }

}
