/*
 * Presents one rejected order's detail screen. Each public method sends one OrderDetailModel
 * request on an io thread and hands the result to OrderDetailActivity on the main thread. Every
 * request tells the view when it starts and again when it ends, whether it succeeded, failed or
 * was disposed. Each subscription is bound to the view's lifecycle, and errors go to an
 * ErrorHandleSubscriber built with the injected rxErrorHandler. loadListItem turns order goods
 * into cart-style beans plus a list of first-letter group keys; the other methods pass server
 * responses on to the view.
 */
package cn.zalsafen.alrinor.rejection.mvp.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.rejection.mvp.contract.OrderDetailContract;
import cn.zalsafen.alrinor.rejection.mvp.model.OrderDetailModel;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.OrderGoods;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderDetailActivity;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsAndGroupBean;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 订单详情
 */
@ActivityScope
public class OrderDetailPresenter extends BasePresenter<OrderDetailModel, OrderDetailActivity> implements OrderDetailContract.Presenter {

    /**
     * Set by field injection only after the constructor has run, so it is still null inside the
     * constructor; every request below passes it to its ErrorHandleSubscriber, which takes errors
     * away from onNext.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    /**
     * 加载订单
     *
     * @param orderId
     */
    public void loadListItem(String orderId) {
        // Loads the order with an empty keyword through the same request as the two-argument form.
        loadListItem(orderId, "");
    }

    /**
     * 加载订单
     *
     * @param orderId
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadListItem(String orderId, String keyword) {

        // The order of calls matters: the subscribeOn(io) nearest the model runs the request on an
        // io thread, while the later subscribeOn(mainThread) makes the subscription, and so
        // onStartWithPresenter, happen on the main thread. observeOn(mainThread) puts onNext and
        // doFinally on the main thread, and doFinally runs after success, error or disposal.
        // AutoDispose disposes the subscription at the matching end event of the view's lifecycle.
        model.loadListItem(orderId, keyword)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<List<OrderGoods>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<OrderGoods> orderGoodsList) {

                        // One bean per goods row, in the same order as the server list; an empty
                        // list gives the view two empty lists.
                        List<SelectGoodsAndGroupBean> beans = new ArrayList<>();
                        // The set drops duplicate group keys, and because a HashSet keeps no
                        // order, the keys reach the view in no defined order.
                        final HashSet<String> groups = new HashSet<>();
                        for (OrderGoods orderGoods : orderGoodsList) {

                            SelectGoodsAndGroupBean bean = new SelectGoodsAndGroupBean();
                            bean.setGoodsId(orderGoods.getLgid());
                            bean.setGoodsName(orderGoods.getLgname());
                            bean.setGoodsUnit(orderGoods.getLguname());
                            bean.setGoodsNorm(orderGoods.getStd());
                            bean.setPgGalias(orderGoods.getGalias());
                            bean.setSelectGoodsNumber(orderGoods.getAmount());
                            bean.setGroupId(orderGoods.getLpgid());
                            bean.setGroupName(orderGoods.getLpgname());
                            bean.setGoodsDesc(orderGoods.getIcomment());
                            // itemId and lpriiid both take the same value from getLpriiid.
                            bean.setItemId(orderGoods.getLpriiid());
                            bean.setLpriiid(orderGoods.getLpriiid());
                            beans.add(bean);
                            // Only the first character of a non-empty alias becomes a key, and
                            // TextUtils.isEmpty also skips null aliases: aliases "Apple",
                            // "Avocado" and "Banana" give the keys "A" and "B".
                            if (!TextUtils.isEmpty(orderGoods.getGalias()))
                                groups.add(String.valueOf(orderGoods.getGalias().charAt(0)));
                        }
                        view.onLoadComplete(beans, new ArrayList<>(groups));
                    }
                });
    }

    /**
     * 审核
     *
     * @param orderId
     * @param reason
     */
    @SuppressLint("CheckResult")
    @Override
    public void audit(String orderId, String reason) {

        // Same threading and lifecycle chain as loadListItem; the response's success flag decides
        // which view callback runs.
        model.audit(orderId, reason)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                        // A delivered response can still report failure, and then its message is
                        // passed to auditFailed.
                        if (response.isSuccess()) {
                            view.auditSuccess();
                        } else {
                            view.auditFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 废单
     *
     * @param orderId
     */
    @SuppressLint("CheckResult")
    @Override
    public void discard(String orderId) {

        // Same chain again; success calls discardSuccess, otherwise discardFailed gets the server
        // message.
        model.discard(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                        if (response.isSuccess()) {
                            view.discardSuccess();
                        } else {
                            view.discardFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 删除商品
     *
     * @param position
     * @param lgid
     */
    @SuppressLint("CheckResult")
    public void deleteItem(int position, String priid, String lgid) {

        // Only priid and lgid go to the model; position stays in the subscriber and is handed back
        // so the view knows which row the result belongs to.
        model.deleteItem(priid, lgid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The presenter does not branch on isSuccess here; the view receives the
                        // raw response and decides.
                        view.deleteItemComplete(response, position);
                    }
                });
    }

    /**
     * 编辑拒收商品数据
     */
    @SuppressLint("CheckResult")
    public void editItem(int position, String priid, String icomment, String num, String unit_name, String lalias, String lamount) {

        // All edited fields go to the model, keyed by priid; position stays local and is echoed
        // back with the result.
        model.editItem(priid, icomment, num, unit_name, lalias, lamount)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Only lamount and icomment go back to the view, together with position
                        // and the response.
                        view.editItemComplete(response, position, lamount, icomment);
                    }
                });
    }

    /**
     * Constructor injection passes model and view to BasePresenter; rxErrorHandler is set only
     * afterwards, so requests must not be started from the constructor.
     */
    @Inject
    public OrderDetailPresenter(OrderDetailModel orderDetailModel, OrderDetailActivity orderDetailActivity) {
        super(orderDetailModel, orderDetailActivity);
    }
}
