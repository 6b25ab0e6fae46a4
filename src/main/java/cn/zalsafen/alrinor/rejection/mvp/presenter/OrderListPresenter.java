/*
 * Loads paged order lists for OrderListFragment. loadData runs one OrderListModel request on an io
 * thread, then on the main thread reports the total count, the end-of-data flag and the page to
 * the fragment. It keeps the same start and finish callbacks, lifecycle binding and rxErrorHandler
 * routing as the detail presenter.
 */
package cn.zalsafen.alrinor.rejection.mvp.presenter;

import android.annotation.SuppressLint;

import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.rejection.mvp.model.OrderListModel;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.OrderListItemEntity;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderListFragment;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 订单列表
 */
@FragmentScope
public class OrderListPresenter extends BasePresenter<OrderListModel, OrderListFragment> {

    /**
     * Injected after construction and handed to the subscriber so that errors bypass onNext.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public OrderListPresenter(OrderListModel model, OrderListFragment view) {
        super(model, view);
    }

    /**
     * 加载分页数据
     *
     * @param refresh
     */
    @SuppressLint("CheckResult")
    public void loadData(final boolean refresh, int page, String channelAttribute) {

        // refresh is final because the anonymous subscriber reads it; it is also passed to the
        // model, and it picks onRefreshComplete over onLoadComplete.
        model.loadData(refresh, page, channelAttribute)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<List<OrderListItemEntity>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<OrderListItemEntity> list) {
                        // The total comes from the model when the page arrives, not from the size
                        // of the list.
                        view.updateTotalCount(model.totalCount());
                        // A short page ends paging: with a limit of 20, 13 items give true and 20
                        // items give false, so a last full page leaves it false until an empty
                        // page follows.
                        view.noMoreData(list.size() < model.getLimit());
                        if (refresh) {
                            view.onRefreshComplete(list);
                        } else {
                            view.onLoadComplete(list);
                        }
                    }
                });
    }
}
