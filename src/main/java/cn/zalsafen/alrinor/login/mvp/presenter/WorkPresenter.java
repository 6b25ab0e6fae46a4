/*
 * Presenter for the work screen that runs five separate model requests and forwards each result to
 * the fragment: user codes, store selection, module data, message count and warning messages. Each
 * method builds the same chain: fetch on an IO thread, signal start and finish to the view on the
 * main thread, deliver onNext on the main thread, and send errors to the injected rxErrorHandler.
 * Every view call is guarded by a null check, so a result that arrives with no view attached is
 * dropped. The handler field must be injected before any request is made.
 */
package cn.zalsafen.alrinor.login.mvp.presenter;

import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.login.mvp.contract.WorkContract;
import cn.zalsafen.alrinor.login.mvp.model.WorkModel;
import cn.zalsafen.alrinor.login.mvp.model.bean.ModuleBean;
import cn.zalsafen.alrinor.login.mvp.model.bean.Shop;
import cn.zalsafen.alrinor.login.mvp.model.bean.UserFcode;
import cn.zalsafen.alrinor.login.mvp.model.bean.WarningMessage;
import cn.zalsafen.alrinor.login.mvp.view.WorkFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class WorkPresenter extends BasePresenter<WorkContract.Model, WorkContract.View>
        implements WorkContract.Presenter {
    /**
     * Injected after construction; it stays null until the factory or members injector sets it.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public WorkPresenter(WorkModel model, WorkFragment view) {
        super(model, view);
    }

    @Override
    public void getUserFcodes(String userId, String shopId) {
        // Only the first subscribeOn picks the thread for the model call; the later one sets where
        // subscription, and so doOnSubscribe, runs.
        model.getUserFcodes(userId, shopId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Skips the loading signal when no view is attached.
                    if (view != null)
                        view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally fires on success, error or disposal, so this finish signal pairs
                    // with the start signal whenever a view is present.
                    if (view != null)
                        view.onCompleteWithPresenter();
                })
                .subscribe(new ErrorHandleSubscriber<UserFcode>(rxErrorHandler) {
                    @Override
                    public void onNext(UserFcode fcode) {
                        if (view != null) {
                            // One response feeds two view callbacks in order: first the whole code
                            // object, then its fee info.
                            view.onGetUserFcodesSuccess(fcode);
                            view.onGetLicenceSuccess(fcode.getFeeinfo());
                        }
                    }
                });
    }

    @Override
    public void selectStore(Shop shop) {
        // Same chain as getUserFcodes, but the view receives the store the model emits, not the
        // argument.
        model.selectStore(shop).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (view != null)
                        view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null)
                        view.onCompleteWithPresenter();
                })
                .subscribe(new ErrorHandleSubscriber<Shop>(rxErrorHandler) {
                    @Override
                    public void onNext(Shop shop) {
                        // This shop is the emitted value and shadows the method parameter.
                        if (view != null)
                            view.onSelectStoreSuccess(shop);
                    }
                });
    }

    @Override
    public void getModuleData(String shopId) {
        // The module list for the given shop goes to getModulDataSuccess unchanged.
        model.getModuleData(shopId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (view != null)
                        view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null)
                        view.onCompleteWithPresenter();
                })
                .subscribe(new ErrorHandleSubscriber<List<ModuleBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<ModuleBean> list) {
                        if (view != null)
                            view.getModulDataSuccess(list);
                    }
                });
    }

    @Override
    public void getMessageNum(String userId) {
        model.getMessageNum(userId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (view != null)
                        view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null)
                        view.onCompleteWithPresenter();
                })
                .subscribe(new ErrorHandleSubscriber<Integer>(rxErrorHandler) {
                    @Override
                    public void onNext(Integer integer) {
                        // The boxed count goes to the view as is.
                        if (view != null)
                            view.getMessageNumSuccess(integer);
                    }
                });
    }

    @Override
    public void getWarningMessage(String shopId) {
        // Warnings for one shop; on error, rxErrorHandler handles it and no view callback runs.
        model.getWarningMessage(shopId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (view != null)
                        view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null)
                        view.onCompleteWithPresenter();
                })
                .subscribe(new ErrorHandleSubscriber<List<WarningMessage>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<WarningMessage> list) {
                        if (view != null)
                            view.getWarningMessageSuccess(list);
                    }
                });
    }
}
