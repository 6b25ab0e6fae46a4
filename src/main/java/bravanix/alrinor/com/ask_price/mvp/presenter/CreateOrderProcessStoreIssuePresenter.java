/*
 * Fetches the group list from the model's getLpCode and hands it to the scanning work group
 * screen. Start and finish callbacks bracket the request on the main thread, so the screen can
 * show progress. Errors go to the injected handler, and the subscription ends with the screen's
 * lifecycle.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

import androidx.lifecycle.LifecycleOwner;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import bravanix.alrinor.com.ask_price.mvp.contract.CreateOrderProcessStoreIssueContarct;
import bravanix.alrinor.com.ask_price.mvp.model.CreateOrderProcessStoreIssueModel;
import bravanix.alrinor.com.ask_price.mvp.view.ScanningWorkGroupActivity;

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
     * Set by field injection after construction, so it is null during the constructor; any error
     * from getLpCode is handed to it.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public CreateOrderProcessStoreIssuePresenter(CreateOrderProcessStoreIssueModel model, ScanningWorkGroupActivity view) {
        super(model, view);
    }

    @Override
    public void getLpCode() {
        // The request runs on the io scheduler, while the start callback runs on the main thread
        // because of the later subscribeOn. Results and the finish callback are delivered on the
        // main thread, and the finish callback also runs on disposal. The view must be a
        // LifecycleOwner or the cast throws.
        model.getLpCode()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<List<GroupBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<GroupBean> groupBeans) {
                        // The list is handed over as received, empty or not, with no filtering or
                        // copying here.
                        view.onGetLpCodeSuccess(groupBeans);
                    }
                });
    }
}
