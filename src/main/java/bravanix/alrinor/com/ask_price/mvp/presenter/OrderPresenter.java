/*
 * Sends one of three actions on an order id (audit, antiauditOrder, discard) to the model and
 * reports the outcome to the order list screen. All three build the same chain: the request runs
 * on an io thread, the view hears of start and finish on the main thread, results come back on the
 * main thread, and AutoDispose ends the subscription with the view's lifecycle. Stream errors go
 * to rxErrorHandler, which is set after the constructor, so that field must be filled before any
 * action runs.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

import androidx.lifecycle.LifecycleOwner;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import bravanix.alrinor.com.ask_price.mvp.contract.OrderContract;
import bravanix.alrinor.com.ask_price.mvp.model.OrderModel;
import bravanix.alrinor.com.ask_price.mvp.view.OrderListActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OrderPresenter extends BasePresenter<OrderContract.Model, OrderContract.View>
        implements OrderContract.Presenter {

    /**
     * Set by field injection once the constructor has returned; each action hands it to a new
     * ErrorHandleSubscriber.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public OrderPresenter(OrderModel model, OrderListActivity view) {
        super(model, view);
    }

    @Override
    public void audit(String id) {
        // subscribeOn(io) sits nearest the source, so it decides where the model request runs; the
        // later subscribeOn(mainThread) makes doOnSubscribe run on the main thread, and doFinally
        // clears the view's busy state after success, error or disposal.
        model.audit(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A response with isSuccess false arrives as a normal value, not an error,
                        // so its message is shown here rather than through rxErrorHandler.
                        if (response.isSuccess()) {
                            view.auditSuccess();
                        } else {
                            view.auditFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Same chain as audit; only the model call and the view callbacks differ.
     */
    @Override
    public void antiauditOrder(String id) {
        model.antiauditOrder(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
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

    /**
     * Same chain again, ending in the discard callbacks.
     */
    @Override
    public void discard(String id) {
        model.discard(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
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
