/*
 * Sends an edit of a rejection order's fields through the model and reports the server's verdict
 * to the view. The request runs on an io thread, and the view's start and complete hooks surround
 * it on the main thread. The subscription is tied to the view's lifecycle, so the view must also
 * be a LifecycleOwner or the cast throws. The error handler arrives by field injection after
 * construction, so the constructor must not use it.
 */
package cn.zalsafen.alrinor.rejection.mvp.presenter;

import androidx.lifecycle.LifecycleOwner;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.rejection.mvp.contract.ModifyOrderInfoContract;
import cn.zalsafen.alrinor.rejection.mvp.model.ModifyOrderInfoModel;
import cn.zalsafen.alrinor.rejection.mvp.view.ModifyOrderInfoActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ModifyOrderInfoPresenter extends BasePresenter<ModifyOrderInfoContract.Model, ModifyOrderInfoContract.View>
        implements ModifyOrderInfoContract.Presenter {

    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public ModifyOrderInfoPresenter(ModifyOrderInfoModel model, ModifyOrderInfoActivity view) {
        super(model, view);
    }

    @Override
    public void edit(String conf_in, String note, String id) {
        // The later subscribeOn(mainThread) sits below doOnSubscribe, so onStartWithPresenter runs
        // on the main thread. The first subscribeOn keeps the network call itself on io.
        model.edit(conf_in,note,id).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entity) {
                        // A response that arrives but reports failure goes to editFailed.
                        // Transport and parsing errors never reach onNext and are left to the
                        // injected RxErrorHandler.
                        if (entity.isSuccess()) {
                            view.editSuccess(entity.getMsg());
                        }else{
                            view.editFailed(entity.getMsg());
                        }
                    }
                });
    }
}
