/*
 * Runs audit and discard requests for the order list screen. Each method sends one OrderModel
 * request on an io thread and then, on the main thread, calls a success or failure callback on the
 * view according to the response's success flag. The view is typed as OrderContract.View but
 * injected as OrderListActivity, and the lifecycle binding casts it to LifecycleOwner. Both
 * methods share the same start and finish callbacks, lifecycle disposal and rxErrorHandler
 * routing.
 */
package cn.zalsafen.alrinor.rejection.mvp.presenter;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.rejection.mvp.contract.OrderContract;
import cn.zalsafen.alrinor.rejection.mvp.model.OrderModel;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 拒收Presenter
 */
@ActivityScope
public class OrderPresenter extends BasePresenter<OrderContract.Model, OrderContract.View> implements OrderContract.Presenter {

    /**
     * Set by field injection after construction; both subscribers pass it on, so failed requests
     * reach the error handler instead of onNext.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    /**
     * Takes the concrete OrderModel and OrderListActivity, but BasePresenter is typed by the
     * contract interfaces, so the methods below can call only contract methods.
     */
    @Inject
    public OrderPresenter(OrderModel orderModel, OrderListActivity orderListActivity) {
        super(orderModel, orderListActivity);
    }

    /**
     * 审核
     *
     * @param orderId
     * @param reason
     */
    @SuppressLint("CheckResult")
    @Override
    public void audit(String orderId, String reason) {
        // The io subscribeOn next to the model runs the request off the main thread; the later
        // mainThread subscribeOn puts onStartWithPresenter on the main thread.
        model.audit(orderId, reason)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                        // Failure is reported inside the response, not as an error, and
                        // auditFailed receives the server message.
                        if (response.isSuccess()) {
                            view.auditSuccess();
                        } else {
                            view.auditFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 废单
     *
     * @param orderId
     */
    @SuppressLint("CheckResult")
    @Override
    public void discard(String orderId) {

        // Same chain as audit, with the same LifecycleOwner cast.
        model.discard(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                        // A successful response calls discardSuccess, otherwise discardFailed gets
                        // the server message.
                        if (response.isSuccess()) {
                            view.discardSuccess();
                        } else {
                            view.discardFailed(response.getMsg());
                        }
                    }
                });
    }
}
