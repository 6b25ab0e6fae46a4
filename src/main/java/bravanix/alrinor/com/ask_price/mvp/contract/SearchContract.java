/*
 * MVP contract for search. The presenter searches orders, goods and work groups, and it adds or
 * removes a favourite for a goods item. Each Model method returns an Observable whose result goes
 * to one View callback. The favourite outcomes use four argument-free success and failure
 * callbacks, so the view must track which item it acted on.
 */
package bravanix.alrinor.com.ask_price.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract {
    interface View extends IView {
        void onGetSearchOrderSuccess(List<OrderItem> data);

        void onGetSearchGoodstSuccess(List<GoodsBean> data);

        void onGetSearchWorkGrouptSuccess(List<GroupBean> data);

        void onCollectSucceed();

        void onCancelCollectSucceed();

        void onCollectFailure();

        void onCancelCollectFailure();
    }

    interface Presenter {
        void searchOrder(String content, String status);

        /**
         * All six parameters are Strings and match Model.searchGoodsBean by position. This
         * includes the paging pair current and pageSize, which are passed as text.
         */
        void searchGoods(String content, String searchTypeId, String key, String type, String current, String pageSize);

        void searchWorkGroup(String groupName, String searchTypeId);

        /**
         * Both favourite methods take goodsId before userId, and Model.collectGoods and
         * Model.cancelCollectGoods keep the same order.
         */
        void collectGoods(String goodsId, String userId);

        void cancelCollectGoods(String goodsId, String userId);

    }

    interface Model extends IModel {
        Observable<List<OrderItem>> searchOrderBean(String content, String status);

        Observable<List<GoodsBean>> searchGoodsBean(String content, String searchTypeId, String key, String type, String current, String pageSize);

        Observable<List<GroupBean>> searchWorkGroup(String groupName, String searchTypeId);

        Observable<BaseResponse> collectGoods(String goodsId, String userId);

        Observable<BaseResponse> cancelCollectGoods(String goodsId, String userId);
    }
}
