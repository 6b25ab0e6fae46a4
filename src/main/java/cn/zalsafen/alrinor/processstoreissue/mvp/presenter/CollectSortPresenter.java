/*
 * Sends a save request made of a sort id and a count through the model, and drives the bound
 * screen around it: a start callback when the request is subscribed, a completion callback when it
 * ends, and the response message when one arrives. The model's work is subscribed on the io
 * scheduler, while every view callback runs on the main thread. The subscription is tied to the
 * screen's lifecycle, and stream errors go to the injected error handler instead of the view.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

import androidx.lifecycle.LifecycleOwner;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.CollectContarct;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.CollectModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.CollectSortActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CollectSortPresenter extends BasePresenter<CollectContarct.Model, CollectContarct.View>
        implements CollectContarct.Presenter {

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; saveCollectSort must not run before injection completes.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public CollectSortPresenter(CollectModel model, CollectSortActivity view) {
        super(model, view);
    }

    @Override
    public void saveCollectSort(String sortId,String count) {
        // The lower subscribeOn(mainThread) makes doOnSubscribe run on the main thread, while the
        // upper subscribeOn(io) moves the model's work off it; the view is cast to LifecycleOwner,
        // so a view that does not implement it throws here.
        model
                .saveCollectSort(sortId,count)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after success, error or lifecycle disposal, so the completion callback
                    // always follows the start callback.
                    view.onCompleteWithPresenter();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) view))))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The message is shown for any emitted response; its success flag is not
                        // read here.
                        view.showSaveSucceedMessage(response.getMsg());
                    }
                });
    }
}
