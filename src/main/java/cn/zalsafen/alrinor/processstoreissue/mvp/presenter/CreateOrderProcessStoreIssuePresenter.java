/*
 * Fetches a list of group entries from the model and hands it to the scanning screen, bracketing
 * the request with the screen's start and completion callbacks. The fetch is subscribed on the io
 * scheduler, while results and callbacks arrive on the main thread, and the subscription is
 * cancelled when the screen's lifecycle ends. Failures go to the injected error handler, so the
 * success callback is reached only when the model emits a list.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

import androidx.lifecycle.LifecycleOwner;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.CreateOrderProcessStoreIssueContarct;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.CreateOrderProcessStoreIssueModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.ScanningWorkGroupActivity;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CreateOrderProcessStoreIssuePresenter extends BasePresenter<CreateOrderProcessStoreIssueContarct.Model, CreateOrderProcessStoreIssueContarct.View>
        implements CreateOrderProcessStoreIssueContarct.Presenter {
    /**
     * Injected after construction; getLpCode relies on it being set before it is first called.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public CreateOrderProcessStoreIssuePresenter(CreateOrderProcessStoreIssueModel model, ScanningWorkGroupActivity view) {
        super(model, view);
    }


    @Override
    public void getLpCode() {
        model
                .getLpCode()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the subscribeOn(mainThread) placed below
                    // it, which lets the screen update its UI here.
                    view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Fires after success, error or disposal, so the screen's progress state is
                    // cleared even when the lifecycle cancels the request.
                    view.onCompleteWithPresenter();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) view))))
                .subscribe(new ErrorHandleSubscriber<List<GroupBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<GroupBean> data) {
                        // An empty list is passed on as it is; no filtering or empty check happens
                        // here.
                        view.onGetLpCodeSuccess(data);
                    }
                });
    }
}
