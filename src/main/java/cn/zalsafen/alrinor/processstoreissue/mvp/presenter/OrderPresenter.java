/*
 * Runs audit, anti-audit and discard requests for an order number and reports each outcome to the
 * OrderListActivity view. All three methods share one chain: the model's observable runs on an I/O
 * thread, the view shows progress on subscribe and hides it when the stream ends, and results
 * arrive on the main thread. Stream errors go to the injected rxErrorHandler through
 * ErrorHandleSubscriber, while a delivered but unsuccessful response goes to the view's failed
 * callback with the server message.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

import androidx.lifecycle.LifecycleOwner;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.OrderContract;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OrderPresenter extends BasePresenter<OrderContract.Model, OrderContract.View>
        implements OrderContract.Presenter {

    /**
     * Injected after construction, so it is null inside the constructor; each subscriber below
     * reads it when its method is called.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public OrderPresenter(OrderModel model, OrderListActivity rootView) {
        super(model, rootView);
    }

    @Override
    public void audit(String orderNo) {
        // The first subscribeOn puts the model call on an I/O thread. doOnSubscribe sits below it
        // and above the main-thread subscribeOn, so onStartWithPresenter runs on the main thread.
        // doFinally hides progress after success, error or disposal. AutoDispose disposes the
        // request at the lifecycle event that matches the one at subscription; this needs the view
        // to be a LifecycleOwner, or the cast throws ClassCastException.
        model.audit(orderNo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The success flag selects the success callback; otherwise the text from
                        // getMsg is passed on and no retry is made.
                        if (response.isSuccess()) {
                            view.auditSuccess();
                        } else {
                            view.auditFailed(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void antiauditOrder(String orderNo) {
        // Same chain as audit; only the model call and the two view callbacks differ.
        model.antiauditOrder(orderNo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            view.antiauditSuccess();
                        } else {
                            view.antiauditFailed(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void discard(String orderNo) {
        model.discard(orderNo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            view.discardSuccess();
                        } else {
                            view.discardFailed(response.getMsg());
                        }
                    }
                });
    }
}
