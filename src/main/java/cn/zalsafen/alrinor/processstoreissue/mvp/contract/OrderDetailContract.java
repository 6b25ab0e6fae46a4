/*
 * MVP contract for the order detail screen. The header and the goods lines load through separate
 * calls. Lines can be deleted, edited or added, and the whole order can be anti-audited, audited
 * or discarded. The position arguments tie each line result back to a row in the View's list.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.OrderDetailListBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.OrderInfoProcessStoreIssueBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import io.reactivex.Observable;

import java.util.List;

public interface OrderDetailContract {
    interface View extends IView {
        void showOrderHeader(OrderInfoProcessStoreIssueBean entity);

        /**
         * Receives the goods lines together with a list of group name strings, so the View can
         * show both at once.
         */
        void setOrderGoodsList(List<SelectGoodsAndGroupBean> goods, List<String> groups);
        /**
         * Position is passed back unchanged so the View can remove the matching row after the
         * server confirms.
         */
        void deleteGoodsSuccess(BaseResponse response, int position);

        /**
         * Returns the position, quantity and reserve the Presenter received, so the View can
         * update that row without reloading the list.
         */
        void editGoodsSuccess(BaseResponse response,int position,String quantity, String reserve);
        void editGoodsFail(Error error);

        /**
         * Unlike auditSuccess, it receives the server response, and its failure callback takes an
         * Error instead of a message.
         */
        void antiauditSuccess(BaseResponse entity);

        void antiauditFail(Error error);

        void auditSuccess();
        void auditFailed(String msg);

        void discardSuccess();
        void discardFailed(String msg);

        void onAddSuccess(BaseResponse entity);
    }

    interface Model extends IModel {
        Observable<OrderInfoProcessStoreIssueBean> getOrderHeaderInfo(String orderId);

        /**
         * Lines are requested for one order and one group id at a time.
         */
        Observable<List<OrderDetailListBean>> getOrderGoodsList(String procedureId,String groupId);

        Observable<BaseResponse> deleteGoods(String id, String itemId);

        /**
         * The Model takes seq and remark, while the Presenter's editGoods takes reserve and flag
         * instead, so the Presenter must map its arguments onto these.
         */
        Observable<BaseResponse> editGoods(String id, String itemId, String quantity, String seq, String remark);
        Observable<BaseResponse> antiaudit(String procedureId);

        Observable<BaseResponse> audit(String procedureId);

        Observable<BaseResponse> discard(String procedureId);

        /**
         * Adding goods reuses the create-order request bean rather than a separate type.
         */
        Observable<BaseResponse> add(CreateOrderProcessStoreIssueBean request);
    }

    interface Presenter {
        void loadOrderHeaderInfo(String orderId);

        void loadOrderGoodsList(String orderId,String groupId);
        void deleteGoods(int position, String procedureId, String itemId);

        /**
         * Position is the row index in the View's list; the other values go to the Model, and
         * quantity and reserve also come back in editGoodsSuccess.
         */
        void editGoods(int position, String procedureId, String itemId, String quantity, String reserve, String flag);

        void antiaudit(String procedureId);

        void audit(String procedureId);

        void discard(String procedureId);

        void add(CreateOrderProcessStoreIssueBean request);
    }
}
