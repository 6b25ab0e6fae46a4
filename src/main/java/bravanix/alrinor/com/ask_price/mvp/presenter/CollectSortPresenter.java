/*
 * Sends a sort code for an order to the model and passes the server's reply message to the
 * collect-sort screen. The screen is told when the request starts and when it ends, so it can show
 * and hide progress. The subscription is tied to the screen's lifecycle.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

import androidx.lifecycle.LifecycleOwner;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import bravanix.alrinor.com.ask_price.mvp.contract.CollectContarct;
import bravanix.alrinor.com.ask_price.mvp.model.CollectModel;
import bravanix.alrinor.com.ask_price.mvp.view.CollectSortActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CollectSortPresenter extends BasePresenter<CollectContarct.Model, CollectContarct.View>
        implements CollectContarct.Presenter {

    /**
     * Filled in by field injection after the constructor has returned, so it is still null inside
     * the constructor; request errors are routed to it.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public CollectSortPresenter(CollectModel model, CollectSortActivity view) {
        super(model, view);
    }
    @Override
    public void saveCollectSort(String orderNo, String sortCode) {
        // The model call runs on the io scheduler, while the start callback runs on the main
        // thread because of the second subscribeOn. Results and the finish callback also arrive on
        // the main thread, and the finish callback runs on disposal too. The view must be a
        // LifecycleOwner or the cast throws.
        model.saveCollectSort(orderNo, sortCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Every emitted response reaches this call with its message; its success
                        // flag is not read here.
                        view.showSaveSucceedMessage(baseResponse.getMsg());
                    }
                });
    }
}
