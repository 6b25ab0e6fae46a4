/*
 * Runs keyword searches over orders for OrderSearchActivity. loadData sends page, channel
 * attribute and keyword to OrderSearchModel on an io thread, then on the main thread hands the
 * data, or the server message, to the view. Unlike the list presenter, it receives the wrapped
 * BaseResponse and checks the success flag itself, and it reports no total count or end-of-data
 * flag.
 */
package cn.zalsafen.alrinor.rejection.mvp.presenter;

import android.annotation.SuppressLint;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.rejection.mvp.model.OrderSearchModel;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.OrderListItemEntity;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderSearchActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 订单搜索
 */
@ActivityScope
public class OrderSearchPresenter extends BasePresenter<OrderSearchModel, OrderSearchActivity> {

    /**
     * Injected after construction and passed to the subscriber so that errors bypass onNext.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public OrderSearchPresenter(OrderSearchModel model, OrderSearchActivity activity) {
        super(model, activity);
    }

    @SuppressLint("CheckResult")
    public void loadData(int page, String channelAttribute, String keyword) {
        // Same chain as the other presenters: the work runs on io, the start and finish callbacks
        // run on the main thread, and disposal follows the activity's lifecycle.
        model.loadData(page, channelAttribute, keyword)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderListItemEntity>>>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<OrderListItemEntity>> response) {
                // A failed response is still a delivered value, so its message goes to onLoadError
                // and not through rxErrorHandler.
                if (response.isSuccess()) {
                    view.onLoadComplete(response.getData());
                } else {
                    view.onLoadError(response.getMsg());
                }
            }
        });
    }
}
