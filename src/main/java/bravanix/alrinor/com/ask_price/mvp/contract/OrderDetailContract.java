package bravanix.alrinor.com.ask_price.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import bravanix.alrinor.com.ask_price.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import bravanix.alrinor.com.ask_price.mvp.model.bean.FilterData;
import bravanix.alrinor.com.ask_price.mvp.model.bean.OrderInfoProcessStoreIssueBean;
import bravanix.alrinor.com.ask_price.mvp.model.entity.OrderDetailInfo;
import bravanix.alrinor.com.ask_price.mvp.model.entity.OrderDetailListBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract for the order detail screen. The presenter loads the order info, the header and a
 * paged goods list, fetches filter cycles and filter data, and runs item edits, deletes and
 * additions as well as audit, discard and antiaudit. Each Model method returns an Observable, and
 * each result reaches a matching View callback. Position-based operations carry the adapter
 * position through the presenter to the View, because the Model calls do not take it.
 */
public interface OrderDetailContract {
    interface View extends IView {
        void showOrderInfo(OrderDetailInfo orderInfo);
        /**
         * Fed by Model.getOrderHeaderInfo, which is separate from getOrderDetailInfo, which feeds
         * showOrderInfo, so both can be shown independently.
         */
        void showOrderHeader(OrderInfoProcessStoreIssueBean orderInfo);

        /**
         * The refresh flag tells the view whether to replace the list or append to it, and
         * goodsList is a parallel list of strings.
         */
        void setOrderGoodsList(List<SelectGoodsAndGroupBean> items, List<String> goodsList, boolean refresh);

        void updateTotal(String total);

        void showFilterCycle(List<FilterData> filterCycle);

        void showFilterData(List<FilterData> filterData);

        void deleteGoodsSuccess(BaseResponse baseResponse, int position);

        void editGoodsFail(Error error);

        /**
         * Echoes back the edited value and operator so the view can update only the row at
         * position, without reloading.
         */
        void editGoodsSuccess(BaseResponse baseResponse, int position, String value, String operator);

        void onAddSuccess(BaseResponse baseResponse);

        void auditSuccess();

        void auditFailed(String message);

        void discardSuccess();

        void discardFailed(String msg);

        void antiauditSuccess(BaseResponse baseResponse);

        void antiauditFail(Error error);
    }

    interface Presenter {
        void loadOrderDetailInfo(String orderId);
        void loadOrderHeaderInfo(String orderId);

        /**
         * Paging values current and size are Strings and are passed to Model.getOrderGoodsList
         * unchanged, in the same order.
         */
        void loadOrderGoodsList(String goodsName, boolean goodList, String keyword, String current, String size);

        void fetchFilterCycle();

        void fetchFilterData(String id);

        /**
         * The position is not passed to Model.deleteGoods. The presenter keeps it and hands it
         * back through deleteGoodsSuccess.
         */
        void deleteGoods(int position, String orderId, String orderItemId);

        /**
         * The parameter lists differ from Model.editGoods, which takes orderId, purchaseOrdersId,
         * price, receiveID and tax and has no "other". Since all are Strings, the presenter must
         * map each one by name, because matching them by position compiles silently.
         */
        void editGoods(int position, String orderId, String price, String receiveID, String tax, String other);

        void add(CreateOrderProcessStoreIssueBean createAndUpdateBean);

        void audit(String orderId);

        void discard(String orderId);

        void antiaudit(String orderId);

        /**
         * Model.updateGoods has the same signature, so the presenter can forward these arguments
         * unchanged.
         */
        void updateGoods(String goodsName, String total, boolean commit, boolean remove);
    }

    interface Model extends IModel {
        Observable<OrderDetailInfo> getOrderDetailInfo(String orderId);

        Observable<OrderInfoProcessStoreIssueBean> getOrderHeaderInfo(String orderId);

        Observable<List<OrderDetailListBean>> getOrderGoodsList(String goodsName, boolean goodList, String keyword, String current, String size);

        Observable<List<FilterData>> fetchFilterCycle();

        Observable<List<FilterData>> fetchFilterData(String id);

        Observable<BaseResponse> add(CreateOrderProcessStoreIssueBean createAndUpdateBean);

        Observable<BaseResponse> deleteGoods(String orderId, String orderItemId);

        Observable<BaseResponse> editGoods(String orderId, String purchaseOrdersId, String price, String receiveID, String tax);

        Observable<BaseResponse> updateGoods(String goodsName, String total, boolean commit, boolean remove);

        Observable<BaseResponse> audit(String orderId);

        Observable<BaseResponse> discard(String orderId);

        Observable<BaseResponse> antiaudit(String orderId);
    }
}
