/*
 * Presenter that fetches a company's server URL through the model and passes the Company to the
 * view's onGetServerUrlSuccess. Errors go to the ErrorHandleSubscriber built on the injected
 * RxErrorHandler, not to the view.
 */
package cn.zalsafen.alrinor.login.mvp.presenter;

import android.annotation.SuppressLint;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.Company;
import cn.zalsafen.alrinor.login.mvp.contract.CompanyContract;
import cn.zalsafen.alrinor.login.mvp.model.CompanyModel;
import cn.zalsafen.alrinor.login.mvp.view.CompanyActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CompanyPresenter extends BasePresenter<CompanyContract.Model, CompanyContract.View> implements CompanyContract.Presenter {

    /**
     * Filled by field injection after construction, so it is still null inside the constructor.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public CompanyPresenter(CompanyModel model, CompanyActivity view) {
        super(model, view);
    }


    /**
     * 获取serverUrl
     */
    @SuppressLint("CheckResult")
    @Override
    public void getServerUrl(String corp) {
        // The first subscribeOn puts the model request on an I/O thread, and the second makes the
        // doOnSubscribe callback run on the main thread. doFinally then calls
        // onCompleteWithPresenter after success, error or disposal.
        model.getServerUrl(corp)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .subscribe(new ErrorHandleSubscriber<Company>(rxErrorHandler) {
                    @Override
                    public void onNext(Company company) {
                        view.onGetServerUrlSuccess(company);
                    }
                });
    }
}
