/*
 * Connects the order-modification screen to its model through three requests: submitting an order
 * change, loading the depot list and loading the managers for an asset. Each request uses the same
 * sequence: model work subscribed on the io scheduler, a start callback on the main thread,
 * results delivered on the main thread, a completion callback when the stream ends, and automatic
 * cancellation when the screen's lifecycle ends. Transport errors go to the injected error
 * handler, while submit additionally turns an unsuccessful response into a failure callback on the
 * view.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

import androidx.lifecycle.LifecycleOwner;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.ModifyOrderInfoProcessStoreIssueContarct;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.ModifyOrderInfoStoreIssueModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.DepotBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.ModifyOrderInfoStoreIssueActivity;
import cn.zalsafen.alrinor.widget.order.bean.UserBean;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ModifyOrderInfoStoreIssuePresenter extends BasePresenter<ModifyOrderInfoProcessStoreIssueContarct.Model
        , ModifyOrderInfoProcessStoreIssueContarct.View> implements ModifyOrderInfoProcessStoreIssueContarct.Presenter {
    /**
     * Written by field injection after the constructor, so each request method needs injection to
     * have finished first.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public ModifyOrderInfoStoreIssuePresenter(ModifyOrderInfoStoreIssueModel model, ModifyOrderInfoStoreIssueActivity view) {
        super(model, view);
    }

    @Override
    public void submit(String orderId, String depotId, String managerId, String remark, String code) {
        // Passes the five strings to the model unchanged; no null or empty check is made on any of
        // them here.
        model
                .submit(orderId, depotId, managerId, remark, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the subscribeOn(mainThread) below it, so
                    // the screen can show progress immediately.
                    view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on success, error or disposal, so the start and completion callbacks
                    // stay paired.
                    view.onCompleteWithPresenter();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) view))))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // A response that arrives but reports failure is treated separately from a
                        // stream error: only this branch reaches onSubmitFail, while a stream
                        // error goes to the error handler and neither view callback runs.
                        if (baseResponse.isSuccess()) {
                            view.onSubmitSuccess(baseResponse);
                        } else {
                            // The response message is wrapped in a java.lang.Error and passed to
                            // the view as a value; it is not thrown.
                            view.onSubmitFail(new Error(baseResponse.getMsg()));
                        }
                    }
                });
    }

    @Override
    public void getDepotList() {
        // Takes no arguments; the depot list is whatever the model emits, passed through
        // unfiltered.
        model
                .getDepotList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    view.onCompleteWithPresenter();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) view))))
                .subscribe(new ErrorHandleSubscriber<List<DepotBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<DepotBean> data) {
                        // An empty list still reaches the view; no empty check is made.
                        view.onGetDepotListSuccess(data);
                    }
                });
    }

    @Override
    public void getManager(String assetId) {
        // The asset id is forwarded unchanged; the result is a list of users delivered to the
        // view's manager callback.
        model
                .getManager(assetId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    view.onCompleteWithPresenter();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) view))))
                .subscribe(new ErrorHandleSubscriber<List<UserBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<UserBean> data) {
                        // Called once for each list the model emits, on the main thread.
                        view.onGetManager(data);
                    }
                });
    }
}
