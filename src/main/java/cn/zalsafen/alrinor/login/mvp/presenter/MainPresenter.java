/*
 * Presenter that checks for a newer app version through the model and passes the
 * CheckVersionResultBean to the main screen's onCheckVersionSuccess. It is typed on the concrete
 * MainModel and MainActivity rather than on contract interfaces, so its model and view fields have
 * those concrete types.
 */
package cn.zalsafen.alrinor.login.mvp.presenter;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.login.mvp.contract.MainContract;
import cn.zalsafen.alrinor.login.mvp.model.MainModel;
import cn.zalsafen.alrinor.login.mvp.model.bean.CheckVersionResultBean;
import cn.zalsafen.alrinor.login.mvp.view.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MainPresenter extends BasePresenter<MainModel, MainActivity> implements MainContract.Presenter {

    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public MainPresenter(MainModel model, MainActivity view) {
        super(model, view);
    }

    /**
     * 检查新版本
     */
    @Override
    public void checkAppVersion(String version) {
        // The version string goes to the model unchanged. The model call runs on an I/O thread,
        // the start callback, result and completion callback run on the main thread, and errors
        // stay with the handler.
        model.checkVersion(version)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .subscribe(new ErrorHandleSubscriber<CheckVersionResultBean>(rxErrorHandler) {

                    @Override
                    public void onNext(CheckVersionResultBean bean) {
                        view.onCheckVersionSuccess(bean);
                    }
                });
    }
}
