/*
 * MVP contract for a paged order list. The Model loads one page per call, with refresh choosing
 * the first page. The View receives either onRefreshComplete or onLoadComplete, plus noMoreData
 * and updateTotalCount, and the Presenter declares no methods.
 */
package bravanix.alrinor.com.ask_price.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;

import io.reactivex.Observable;

import java.util.List;

public interface OrderListContract {
    interface View extends IView {

        void onRefreshComplete(List<OrderItem> orderItems);

        void onLoadComplete(List<OrderItem> orderItems);

        void noMoreData(boolean hasMore);

        void updateTotalCount(String totalCount);
    }

    interface Presenter {
    }

    interface Model extends IModel {
        Observable<List<OrderItem>> loadData(boolean refresh, int status);

        /**
         * Returns a plain String, not an Observable, so callers read it directly, typically after
         * loadData has emitted.
         */
        String totalCount();
    }
}
