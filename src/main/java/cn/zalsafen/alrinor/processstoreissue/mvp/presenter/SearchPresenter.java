/*
 * Runs goods, order and work-group searches plus collect and cancel-collect requests, and passes
 * each result to the SearchActivity view. Every method uses one chain: the model's observable is
 * subscribed on an I/O thread, the view's progress callbacks wrap the request on the main thread,
 * and results arrive on the main thread. AutoDispose ends each request with the view's lifecycle.
 * Search results reach the view as received, collect requests map to a succeed or failure
 * callback, and stream errors go to rxErrorHandler and skip these callbacks.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

import androidx.lifecycle.LifecycleOwner;

import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.SearchContract;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.SearchModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.SearchActivity;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View>
        implements SearchContract.Presenter {

    /**
     * Set by field injection after the constructor, so every subscriber below reads it at call
     * time; it stays null if the presenter is built without injection.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public SearchPresenter(SearchModel model, SearchActivity rootView) {
        super(model, rootView);
    }

    @Override
    public void searchGoods(String keyword, String shopID, String warehouseId, String pcategoryId,
            String ccategoryId, String orderFiled) {
        // All six filter arguments go to the model unchanged. The first subscribeOn puts the
        // request on an I/O thread, and the second, placed after doOnSubscribe, makes
        // onStartWithPresenter run on the main thread. doFinally calls onCompleteWithPresenter
        // after success, error or disposal, so progress is hidden in every case.
        model.searchGoodsBean(keyword, shopID, warehouseId, pcategoryId, ccategoryId, orderFiled)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<List<GoodsBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<GoodsBean> goods) {
                        // The list is handed over as received, so an empty result reaches the view
                        // as an empty list rather than as an error.
                        view.onGetSearchGoodstSuccess(goods);
                    }
                });
    }


    @Override
    public void searchOrder(String orderNo) {
        // Same chain as searchGoods, with the order number as the only query value.
        model.searchOrderBean(orderNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<List<OrderItem> >(rxErrorHandler) {
                    @Override
                    public void onNext(List<OrderItem> orders) {

                        view.onGetSearchOrderSuccess(orders);

                    }
                });
    }

    @Override
    public void collectGoods(String shopId, String goodsId) {
        model.collectGoods(shopId, goodsId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A null response and one whose success flag is false both lead to
                        // onCollectFailure, so the view gets exactly one of the two callbacks per
                        // delivered response.
                        if(response != null && response.isSuccess()) {
                            view.onCollectSucceed();
                        }else {
                            view.onCollectFailure();
                        }
                    }
                });
    }

    @Override
    public void cancelCollectGoods(String shopId, String goodsId) {
        model.cancelCollectGoods(shopId, goodsId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Mirrors collectGoods: only a non-null successful response counts as
                        // cancelled, and the server message is not passed on when it fails.
                        if(response !=null && response.isSuccess()) {
                            view.onCancelCollectSucceed();
                        }else {
                            view.onCancelCollectFailure();
                        }
                    }
                });
    }

    @Override
    public void searchWorkGroup(String shopId, String keyword) {
        // Sends the shop id and keyword together; the GroupBean list from onNext goes to the view
        // unchanged.
        model.searchWorkGroup(shopId, keyword)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<List<GroupBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<GroupBean> list) {
                        view.onGetSearchWorkGrouptSuccess(list);
                    }
                });
    }
}
