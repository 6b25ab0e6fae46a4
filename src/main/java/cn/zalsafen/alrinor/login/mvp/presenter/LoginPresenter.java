/*
 * Presenter that logs in through the model and reports the outcome to the login screen. A
 * LoginInfo whose isSuccess is false becomes onLoginFail carrying the server message. A stream
 * error goes first to the error handler and then to onLoginFail, so the view hears of failure
 * either way.
 */
package cn.zalsafen.alrinor.login.mvp.presenter;

import android.annotation.SuppressLint;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.LoginInfo;
import cn.zalsafen.alrinor.login.mvp.contract.LoginContract;
import cn.zalsafen.alrinor.login.mvp.model.LoginModel;
import cn.zalsafen.alrinor.login.mvp.view.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> implements LoginContract.Presenter {

    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public LoginPresenter(LoginModel model, LoginActivity view) {
        super(model, view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void login(String name, String pwd) {
        // The model request runs on an I/O thread, while onStartWithPresenter, the result and
        // onCompleteWithPresenter reach the view on the main thread.
        model.loginCompany(name, pwd)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .subscribe(new ErrorHandleSubscriber<LoginInfo>(rxErrorHandler) {
                    @Override
                    public void onNext(LoginInfo loginInfo) {
                        if (loginInfo.isSuccess()) {
                            view.onLoginSuccess(loginInfo);
                        } else {
                            view.onLoginFail(new Error(loginInfo.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Keeps the handler's default error treatment before the view-specific
                        // failure. doFinally still calls onCompleteWithPresenter after onLoginFail
                        // returns.
                        super.onError(t);
                        view.onLoginFail(new Error(t));
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
