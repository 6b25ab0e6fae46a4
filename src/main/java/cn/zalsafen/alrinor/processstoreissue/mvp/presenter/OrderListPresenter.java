/*
 * Loads pages of OrderItem rows for the order-list fragment and tells it whether more pages exist.
 * loadData runs the model request on the io scheduler and shows the fragment's loading state
 * around it. It binds the subscription to the fragment lifecycle and delivers each page either as
 * a refresh or as an appended page.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderListModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListFragment;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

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
     * The isRefresh flag goes to the model and also decides which view callback receives the rows.
     */
    public void loadData(final boolean isRefresh, int pageNo) {
        model.loadData(isRefresh, pageNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    view.onCompleteWithPresenter();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<List<OrderItem>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<OrderItem> data) {
                        // totalCount is read after the page has arrived, so the view shows
                        // whatever count the model holds at that moment.
                        view.updateTotalCount(model.totalCount());
                        // A page shorter than the model's limit is taken as the last one. With a
                        // limit of 20, a page of 13 rows sets noMoreData(true), while exactly 20
                        // rows leave paging open until a later, shorter page closes it.
                        view.noMoreData(data.size() < model.getLimit());
                        if (isRefresh) {
                            view.onRefreshComplete(data);
                        } else {
                            view.onLoadComplete(data);
                        }

                    }
                });
    }

}
