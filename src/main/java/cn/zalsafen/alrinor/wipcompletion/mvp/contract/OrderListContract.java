/*
 * Contract for a paged order list that can be refreshed or extended and that shows a total count.
 * The Presenter declares nothing of its own.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;

import io.reactivex.Observable;

import java.util.List;

public interface OrderListContract {


    interface Model extends IModel {

        /**
         * Returns the count directly as a String, not through an Observable.
         */
        String totalCount();

        /**
         * isRefresh chooses between reloading and appending, and loadTimes counts how many loads
         * have already run.
         */
        Observable<List<OrderItem>> loadData(boolean isRefresh, int loadTimes);

    }

    interface View extends IView {

            void onRefreshComplete(List<OrderItem> items);

        void onLoadComplete(List<OrderItem> items);

        void noMoreData(boolean noMore);

        void updateTotalCount(String totalCount);

    }

    interface Presenter {


    }

}
