/*
 * Backs the order-detail screen by loading the order header and goods list and sending delete,
 * edit, audit, antiaudit, discard and add requests through OrderDetailModel. Each request runs on
 * the io scheduler, with results delivered to OrderDetailActivity on the main thread. All chains
 * are bound to the activity lifecycle with AutoDispose and send stream errors to the injected
 * RxErrorHandler. Every chain except loadOrderHeaderInfo also drives the view's loading state.
 * audit, discard, editGoods and antiaudit check BaseResponse.isSuccess and turn a failed response
 * into the view's failure callback, while stream errors never reach those callbacks.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

import android.text.TextUtils;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.OrderDetailContract;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderDetailModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.OrderDetailListBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.OrderInfoProcessStoreIssueBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderDetailActivity;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OrderDetailPresenter extends BasePresenter<OrderDetailModel, OrderDetailActivity> implements OrderDetailContract.Presenter {
    /**
     * Set by field injection after construction (see OrderDetailPresenter_MembersInjector), so it
     * is null inside the constructor.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public OrderDetailPresenter(OrderDetailModel model, OrderDetailActivity activity) {
        super(model, activity);
    }


    /**
     * Has no doOnSubscribe or doFinally, so fetching the header never toggles the view's loading
     * indicator.
     */
    @Override
    public void loadOrderHeaderInfo(String mId) {
        model.getOrderHeaderInfo(mId).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<OrderInfoProcessStoreIssueBean>(rxErrorHandler) {
                    @Override
                    public void onNext(OrderInfoProcessStoreIssueBean t) {

                        view.showOrderHeader(t);

                    }
                });
    }


    @Override
    public void loadOrderGoodsList(String mId, String keyWord) {
        // debounce holds each emission for 700 ms and drops it if the model emits again within
        // that window. When the source completes, the pending item is emitted at once, so a single
        // response is not held back.
        model.getOrderGoodsList(mId, keyWord).debounce(700, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    view.onCompleteWithPresenter();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<List<OrderDetailListBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<OrderDetailListBean> o) {

                        List<SelectGoodsAndGroupBean> beans = new ArrayList<>();
                        // Uses a set so each initial letter is listed once: aliases "Bun", "Bread"
                        // and "Cake" give {"B", "C"}. The ArrayList built from it keeps the set's
                        // iteration order, not alphabetical order.
                        HashSet<String> letters = new HashSet<>();

                        for (OrderDetailListBean group : o) {
                            // group header row (item type 1) followed by its goods rows (item type 2)
                            SelectGoodsAndGroupBean bean = new SelectGoodsAndGroupBean();
                            bean.setGroupId(group.getLpgid());
                            bean.setGroupName(group.getLpgname());
                            bean.setItemType(1);
                            bean.setPgGalias(group.getGalias());
                            // The header copies its scan time from the group's first goods row, so
                            // this relies on every group in the response having at least one goods
                            // row.
                            bean.setScantime(group.getGoodsBeans().get(0).getScantime());
                            beans.add(bean);

                            // Goods rows are stamped in place with their group's id, name and
                            // alias, then appended after the header in the response's order.
                            for (SelectGoodsAndGroupBean goods : group.getGoodsBeans()) {
                                goods.setGroupId(group.getLpgid());
                                goods.setGroupName(group.getLpgname());
                                goods.setItemType(2);
                                goods.setPgGalias(group.getGalias());
                            }

                            beans.addAll(group.getGoodsBeans());


                            // Groups with a null or empty alias add no letter to the index, but
                            // their rows are still listed.
                            if (!TextUtils.isEmpty(group.getGalias())) {
                                letters.add(String.valueOf(group.getGalias().charAt(0)));
                            }

                        }

                        view.setOrderGoodsList(beans, new ArrayList<>(letters));
                    }
                });
    }


    /**
     * The subscriber captures position and passes it back unchanged so the view can act on the
     * right row. The response is forwarded without checking isSuccess.
     */
    @Override
    public void deleteGoods(final int position, String mId, String iId) {
        model.deleteGoods(mId, iId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    view.onCompleteWithPresenter();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        view.deleteGoodsSuccess(baseResponse, position);
                    }

                });

    }

    /**
     * Calls auditSuccess or auditFailed with the server message; stream errors go to
     * rxErrorHandler and trigger neither callback.
     */
    @Override
    public void audit(String mId) {
        model.audit(mId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    view.onCompleteWithPresenter();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            view.auditSuccess();
                        } else {
                            view.auditFailed(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Splits the response into success and failure the same way audit does, using the discard
     * callbacks.
     */
    @Override
    public void discard(String mId) {
        model.discard(mId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    view.onCompleteWithPresenter();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            view.discardSuccess();
                        } else {
                            view.discardFailed(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * On success the view gets back the row position plus the quantity and remark1 that were sent;
     * extra goes only to the model. A failed response becomes an Error carrying the server
     * message.
     */
    @Override
    public void editGoods(final int position, String mId, String id, String quantity, String remark1, String extra) {
        model.editGoods(mId, id, quantity, remark1, extra).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    view.onCompleteWithPresenter();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse it) {
                        if (it.isSuccess()) {
                            view.editGoodsSuccess(it, position, quantity, remark1);
                        } else {
                            view.editGoodsFail(new Error(it.getMsg()));
                        }
                    }
                });
    }

    /**
     * Unlike audit, passes the full response on success and wraps the failure message in an Error.
     */
    @Override
    public void antiaudit(String mId) {
        model.antiaudit(mId).
                subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    view.onCompleteWithPresenter();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            view.antiauditSuccess(baseResponse);
                        } else {
                            view.antiauditFail(new Error(baseResponse.getMsg()));
                        }
                    }
                });
    }


    /**
     * Posts the bean through the model and forwards the response to onAddSuccess without checking
     * isSuccess.
     */
    @Override
    public void add(CreateOrderProcessStoreIssueBean bean) {
        model.add(bean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    view.onCompleteWithPresenter();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse t) {
                        view.onAddSuccess(t);
                    }
                });
    }
}
