/*
 * MVP contract for search. It can search orders by keyword, goods by keyword and filter values,
 * and work groups by key and aduittype, and it can collect or uncollect goods. Model methods
 * return Observables of converted beans or untyped responses, and the View has one success
 * callback per search plus success and failure callbacks for each collect action.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract {
    interface Model extends IModel {

        Observable<List<OrderItem>> searchOrderBean(String kw);

        /**
         * The goods search takes the keyword plus department, aduittype, pgId, loseTime and flag,
         * all as strings; the Presenter's searchGoods takes the same six in the same order.
         */
        Observable<List<GoodsBean>> searchGoodsBean(String kw,String deptId,String aduittype,String pgId
                , String loseTime, String flag);

        Observable<List<GroupBean>> searchWorkGroup(String searchKey, String aduittype);

        /**
         * The Model takes json and pgNodeId, but the Presenter's collectGoods takes type and json,
         * so the Presenter must supply the node id itself.
         */
        Observable<BaseResponse> collectGoods(String json, String pgNodeId);

        Observable<BaseResponse> cancelCollectGoods(String json, String pgNodeId);
    }

    interface View extends IView {
        void onGetSearchOrderSuccess(List<OrderItem> data);
        void onGetSearchGoodstSuccess(List<GoodsBean> data);
        void onGetSearchWorkGrouptSuccess(List<GroupBean> data);

        void onCollectSucceed();

        void onCollectFailure();

        void onCancelCollectSucceed();

        void onCancelCollectFailure();
    }

    interface Presenter {

        void searchOrder(String kw);

        void searchGoods(String kw,String deptId,String aduittype,String pgId
                , String loseTime, String flag);

        void searchWorkGroup(String searchKey, String aduittype);

        /**
         * Both collect methods take the same two strings, and the result goes to the View's
         * matching succeed or failure callback.
         */
        void collectGoods(String type, String json);

        void cancelCollectGoods(String type, String json);
    }
}
