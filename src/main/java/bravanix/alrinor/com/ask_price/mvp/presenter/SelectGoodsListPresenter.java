/*
 * Backs the shopping child fragment: it loads the goods list for a type id, collects goods and
 * cancels collection through the model, and offers two synchronous helpers that copy GoodsBean
 * data into group fields or into a new SelectGoodsAndGroupBean. Network methods share one chain:
 * request on an io thread, start, finish and results on the main thread, errors to rxErrorHandler,
 * and AutoDispose ending the subscription with the fragment's lifecycle. The helpers read no
 * presenter state and can be called at any time.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import bravanix.alrinor.com.ask_price.mvp.contract.SelectGoodsContract;
import bravanix.alrinor.com.ask_price.mvp.model.SelectGoodsModel;
import bravanix.alrinor.com.ask_price.mvp.view.ShoppingChildFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SelectGoodsListPresenter extends BasePresenter<SelectGoodsContract.Model, SelectGoodsContract.View>
        implements SelectGoodsContract.Presenter {

    /**
     * Injected after construction; each request's subscriber is built with it, so it must be set
     * before any request.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public SelectGoodsListPresenter(SelectGoodsModel model, ShoppingChildFragment view) {
        super(model, view);
    }

    @Override
    public void fetchGoodsTabList(String shopCode, String token, boolean islogin) {

    }

    @Override
    public void fetchGoodsListByTypeId(String shopCode, String goodsTypeId, String token, boolean islogin, String searchWord) {
        // The five arguments, including islogin and searchWord, are forwarded unchanged and in
        // order.
        model.fetchGoodsListByTypeId(shopCode, goodsTypeId, token, islogin, searchWord)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Every view callback in this chain is guarded by a null check, so a cleared
                    // view skips the callback instead of throwing.
                    if (view != null) {
                        view.onStartWithPresenter();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null) {
                        view.onCompleteWithPresenter();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<List<SelectGoodsListBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<SelectGoodsListBean> mGoodsTabListBeans) {
                        if (view != null) {
                            // The list of SelectGoodsListBean goes to showSelectGoodsType as
                            // received.
                            view.showSelectGoodsType(mGoodsTabListBeans);
                        }
                    }
                });
    }

    @Override
    public void createAndUpdateOrder(String shopCode, String deliverTime, String orderIdCollect, String orderId, String
            odersGoodsEdit, String tempSaveOrderBeanList, String actionType, String mWorkVersion) {

    }

    /**
     * Bound to the fragment lifecycle, so the request is disposed when the fragment is destroyed.
     */
    @Override
    public void collectGoods(String shopCode, String token) {
        // Same io-to-main chain as fetchGoodsListByTypeId.
        model.collectGoods(shopCode, token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A null response or isSuccess false both lead to onCollectFailure; no
                        // message reaches the view.
                        if (response != null && response.isSuccess()) {
                            view.onCollectSucceed();
                        } else {
                            view.onCollectFailure();
                        }
                    }
                });
    }

    /**
     * Bound to the fragment lifecycle, like collectGoods.
     */
    @Override
    public void cancelCollectGoods(String shopCode, String token) {
        // Unlike collectGoods, no event is given to from(), so AutoDispose picks the end event
        // from the fragment's state at subscription, for example ON_PAUSE if subscribed while
        // resumed.
        model.cancelCollectGoods(shopCode, token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Same success test as collectGoods, with the cancel callbacks.
                        if (response != null && response.isSuccess()) {
                            view.onCancelCollectSucceed();
                        } else {
                            view.onCancelCollectFailure();
                        }
                    }
                });
    }

    /**
     * Copies three fields of workGroupBean onto the group fields of groupListBean: goodsNorm to
     * groupCode, goodsId to groupId, goodsName to groupName. Null or empty values become "", so a
     * workGroupBean whose goodsId is null gives groupId "". The first argument is changed in place
     * and returned; if either argument is null nothing is changed and null is returned.
     */
    public GoodsBean getGroupResultData(GoodsBean groupListBean, GoodsBean workGroupBean) {
        if (groupListBean != null && workGroupBean != null) {
            groupListBean.setGroupCode((TextUtils.isEmpty(workGroupBean.getGoodsNorm())) ? "" : workGroupBean.getGoodsNorm());
            groupListBean.setGroupId((TextUtils.isEmpty(workGroupBean.getGoodsId())) ? "" : workGroupBean.getGoodsId());
            groupListBean.setGroupName((TextUtils.isEmpty(workGroupBean.getGoodsName())) ? "" : workGroupBean.getGoodsName());
            return groupListBean;
        }
        return null;
    }
    /**
     * Builds a new SelectGoodsAndGroupBean from name, id, norm, unit and goodsNumber (stored as
     * selectGoodsNumber) plus the isAddOrderItem flag. Values are copied as-is, with no
     * empty-to-"" step as in getGroupResultData, and a null argument throws NullPointerException
     * at the first getter.
     */
    public SelectGoodsAndGroupBean convert(GoodsBean mGoodsTabDeatilBean, boolean isAddOrderItem) {
        SelectGoodsAndGroupBean selectGoodsAndGroupBean = new SelectGoodsAndGroupBean();
        selectGoodsAndGroupBean.setGoodsName(mGoodsTabDeatilBean.getGoodsName());
        selectGoodsAndGroupBean.setGoodsId(mGoodsTabDeatilBean.getGoodsId());
        selectGoodsAndGroupBean.setGoodsNorm(mGoodsTabDeatilBean.getGoodsNorm());
        selectGoodsAndGroupBean.setGoodsUnit(mGoodsTabDeatilBean.getGoodsUnit());
        selectGoodsAndGroupBean.setSelectGoodsNumber(mGoodsTabDeatilBean.getGoodsNumber());
        selectGoodsAndGroupBean.setAddOrder(isAddOrderItem);
        return selectGoodsAndGroupBean;
    }
}
