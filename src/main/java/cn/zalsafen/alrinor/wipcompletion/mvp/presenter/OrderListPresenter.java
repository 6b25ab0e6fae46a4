/*
 * Loads pages of orders for the list fragment: the model's request runs on IO, results come back
 * on the main thread, and delivery is bound to the fragment's lifecycle. After each page it
 * reports the total count and whether more pages exist, then passes the page to either the refresh
 * callback or the load-more callback.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderListModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListFragment;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 描述：添加单据列表 Presenter 层
 */
@FragmentScope
public class OrderListPresenter extends BasePresenter<OrderListModel, OrderListFragment> {

    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public OrderListPresenter(OrderListModel model, OrderListFragment view) {
        super(model, view);
    }

    /**
     * refresh picks which view callback receives the page; store is forwarded to the model
     * unchanged.
     */
    public void loadData(final boolean refresh, int store){
        model.loadData(refresh,store)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<List<OrderItem>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<OrderItem> orderItems) {
                        // totalCount is read only after the page has arrived.
                        view.updateTotalCount(model.totalCount());
                        // A page shorter than the limit marks the end: with a limit of 20, 13
                        // items give noMoreData(true), while exactly 20 give false and allow one
                        // more request.
                        view.noMoreData(orderItems.size() < model.getLimit() );
                        if (refresh){
                            view.onRefreshComplete(orderItems);
                        }else {
                            view.onLoadComplete(orderItems);
                        }
                    }
                });
    }
}
