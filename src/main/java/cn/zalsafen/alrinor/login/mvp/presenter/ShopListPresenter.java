/*
 * Presenter that asks the model for the shop list and hands the result to the activity. The model
 * and view come in through the constructor, and the error handler is then set as a field. That
 * field must be set before getShopList runs, because the subscriber built there reads it.
 */
package cn.zalsafen.alrinor.login.mvp.presenter;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.login.mvp.contract.ShopListContract;
import cn.zalsafen.alrinor.login.mvp.model.ShopListModel;
import cn.zalsafen.alrinor.login.mvp.model.bean.Shop;
import cn.zalsafen.alrinor.login.mvp.view.ShopListActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ShopListPresenter extends BasePresenter<ShopListModel, ShopListActivity>
        implements ShopListContract.Presenter {
    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public ShopListPresenter(ShopListModel model, ShopListActivity view) {
        super(model, view);
    }

    @Override
    public void getShopList() {
        // The first subscribeOn puts the model call on an IO thread. The second subscribeOn makes
        // the subscription, and so onStartWithPresenter, run on the main thread. observeOn
        // delivers onNext and doFinally on the main thread too.
        model.getShopList().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Shop>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Shop>> response) {
                        // The payload from getData is passed on as is.
                        view.onGetShopListSuccess(response.getData());
                    }
                });
    }
}
