/*
 * Backs the order detail screen. Each public method asks the model for one remote operation, runs
 * it on the IO scheduler, delivers the result on the main thread, and hands it to the activity.
 * The screen's operations are: load the header, load the goods list, delete or edit one goods
 * line, and audit or discard the order. Every chain is bound to the activity's lifecycle through
 * AutoDispose, so results stop arriving once that scope ends. Failures go to the injected
 * RxErrorHandler rather than onNext. All methods except the header load wrap the request in
 * onStartWithPresenter and onCompleteWithPresenter on the view.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import android.text.TextUtils;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.OrderDetailContract;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderDetailModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.OrderInfoWipCompletBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OrderDetailPresenter extends BasePresenter<OrderDetailModel, OrderDetailActivity> implements OrderDetailContract.Presenter {

    /**
     * Filled by field injection after the constructor returns, so it is still null inside the
     * constructor; each subscriber below reads it when its method is called.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public OrderDetailPresenter(OrderDetailModel model, OrderDetailActivity view) {
        super(model, view);
    }

    @Override
    public void loadOrderHeaderInfo(String orderId) {
        // The header load shows no progress callbacks; only a successful emission reaches the
        // view, and errors are left to rxErrorHandler.
        model.getOrderHeaderInfo(orderId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<OrderInfoWipCompletBean>(rxErrorHandler) {

                    @Override
                    public void onNext(OrderInfoWipCompletBean bean) {
                        view.showOrderHeader(bean);
                    }
                });
    }

    @Override
    public void loadOrderGoodsList(String orderId, String isAsCr) {

        // Debounce holds each emitted list until 700 ms pass with no newer one, so a burst of
        // emissions yields only the last list; a pending item is still delivered when the source
        // completes. doOnSubscribe sits below the IO subscribeOn and above the main-thread one, so
        // it runs on the main thread and can safely touch the view. doFinally runs on completion,
        // error or disposal.
        model.getOrderGoodsList(orderId, isAsCr)
                .debounce(700, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<List<SelectGoodsAndGroupBean>>(rxErrorHandler) {

                    @Override
                    public void onNext(List<SelectGoodsAndGroupBean> goodsBeans) {
                        // Builds the index letters from the first character of each alias,
                        // deduplicated in first-seen order; for aliases "apple", "avocado", null,
                        // "banana" the result is ["a", "b"]. Case is kept, so "A" and "a" both
                        // appear.
                        List<String> indexBar = new ArrayList<>();
                        for (SelectGoodsAndGroupBean selectGoodsAndGroupBean : goodsBeans) {
                            // Items whose alias is null or empty are skipped because charAt(0)
                            // needs at least one character.
                            if (selectGoodsAndGroupBean.getGalias() != null && !TextUtils.isEmpty(selectGoodsAndGroupBean.getGalias())) {
                                if (!indexBar.contains(String.valueOf(selectGoodsAndGroupBean.getGalias().charAt(0)))) {
                                    indexBar.add(String.valueOf(selectGoodsAndGroupBean.getGalias().charAt(0)));
                                }
                            }
                        }
                        // The view gets the full list, including items that have no alias,
                        // together with the letters.
                        view.setOrderGoodsList(goodsBeans, indexBar);
                    }
                });

    }





    @Override
    public void deleteGoods(int position,String orderId, String augars) {
        model.deleteGoods(orderId, augars)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        view.deleteGoodsSuccess(response,position);
                    }
                });
    }

    @Override
    public void editGoods(int position ,String orderId, String goodsId, String bcnt, String memo, String alias) {
        model.editGoods(orderId, goodsId, bcnt, memo, alias)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {

                        view.editGoodsSuccess(response,position,bcnt,memo);
                    }
                });

    }
    @Override
    public void audit(String orderId) {
        model.audit(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {

                        // A rejected audit arrives as a normal response and shows its message; a
                        // network or parsing error goes to rxErrorHandler instead, and neither
                        // view callback fires.
                        if (response.isSuccess()){
                            view.auditSuccess();
                        }else {
                            view.auditFailed(response.getMsg());
                        }
                    }
                });

    }
    @Override
    public void discard(String orderId) {
        model.discard(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {

                        // Same split as audit: isSuccess chooses between the two view callbacks,
                        // and transport errors bypass both.
                        if (response.isSuccess()){
                            view.discardSuccess();
                        }else {
                            view.discardFailed(response.getMsg());
                        }
                    }
                });

    }
}
