/*
 * MVP contract for a paged order list. The Model loads one page as OrderItem and reports a total
 * count, and the View takes the result of a refresh or a next-page load, plus the total and a flag
 * for when no pages remain.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;

import io.reactivex.Observable;

import java.util.List;

public interface OrderListContract {

    interface Model extends IModel {
        /**
         * isReset marks a fresh load rather than a next page, and currentPage selects which page
         * to fetch.
         */
        Observable<List<OrderItem>> loadData(boolean isReset, int currentPage);

        /**
         * Returns the count as a String directly, not as an Observable.
         */
        String totalCount();
    }

    interface View extends IView {
        void onRefreshComplete(List<OrderItem> orders);

        void onLoadComplete(List<OrderItem> orders);

        void updateTotalCount(String total);

        void noMoreData(boolean isNoMore);
    }

    /**
     * Declares no methods, so list loading is not requested through this interface.
     */
    interface Presenter {
    }
}
