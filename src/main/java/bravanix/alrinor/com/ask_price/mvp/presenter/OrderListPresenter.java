/*
 * Presenter for the paged order list fragment: loadData asks OrderListModel for one page on the io
 * scheduler, reports the model's total count and whether more pages exist, then either replaces or
 * extends the list depending on the refresh flag.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import bravanix.alrinor.com.ask_price.mvp.model.OrderListModel;
import bravanix.alrinor.com.ask_price.mvp.view.OrderListFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class OrderListPresenter extends BasePresenter<OrderListModel, OrderListFragment> {

    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public OrderListPresenter(OrderListModel model, OrderListFragment view) {
        super(model, view);
    }

    /**
     * 加载数据
     */
    public void loadData(final boolean refresh, int index) {
        // refresh is captured so the callback knows whether the page replaces the shown list or is
        // appended to it; the threading follows the same io-then-main pattern with progress
        // callbacks around the request.
        model.loadData(refresh,index)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<List<OrderItem>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<OrderItem> orders) {
                        // The total count is read from the model after the page arrives and before
                        // the rows are handed over.
                        view.updateTotalCount(model.totalCount());
                        // A short page ends paging: with a limit of 20, 12 rows gives true and
                        // exactly 20 gives false, so a full final page still allows one more
                        // request that comes back short.
                        view.noMoreData(orders.size() < model.getLimit());
                        if (refresh) {
                            view.onRefreshComplete(orders);
                        } else {
                            view.onLoadComplete(orders);
                        }
                    }
                });
    }
}
