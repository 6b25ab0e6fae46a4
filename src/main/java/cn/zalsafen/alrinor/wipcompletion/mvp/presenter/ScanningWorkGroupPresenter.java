/*
 * Loads the group list for a code and type through the model and hands it to the scanning
 * activity. The constructor passes model and view to the base presenter, and the error handler is
 * set afterwards by field injection. Each getLpCode call builds its own request chain. That chain
 * calls the view's start hook when subscribed and its complete hook when it ends, and it is
 * disposed along with the view's lifecycle.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import androidx.lifecycle.LifecycleOwner;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.ScanningWorkGroupContract;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.ScanningWorkGroupModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.ScanningWorkGroupActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ScanningWorkGroupPresenter
        extends BasePresenter<ScanningWorkGroupContract.Model, ScanningWorkGroupContract.View>
        implements ScanningWorkGroupContract.Presenter {
    /**
     * Set after the constructor runs, by field injection. getLpCode reads it when it builds the
     * subscriber, so it must be in place before the first call.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public ScanningWorkGroupPresenter(ScanningWorkGroupModel model, ScanningWorkGroupActivity rootView) {
        super(model, rootView);
    }

    @Override
    public void getLpCode(String safeCode, String type) {
        // The first subscribeOn puts the model request on the io pool. The second subscribeOn only
        // moves the doOnSubscribe hook onto the main thread. observeOn brings onNext and doFinally
        // back to the main thread, so each view call here runs there. The view must be a
        // LifecycleOwner, or the cast throws.
        model.getLpCode(safeCode, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<List<GroupBean>>(rxErrorHandler) {
                    // Only onNext is overridden here, so errors go to the injected handler and
                    // never reach onGetLpCodeSuccess.
                    @Override
                    public void onNext(List<GroupBean> lpCodeBeans) {
                        view.onGetLpCodeSuccess(lpCodeBeans);
                    }
                });
    }
}
