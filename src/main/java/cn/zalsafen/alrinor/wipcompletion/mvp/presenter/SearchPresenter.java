/*
 * Runs the search screen's requests: goods, order and work group searches, plus adding or removing
 * a goods entry from the collection for a station. Every method builds one chain per call from the
 * matching model call and runs the request on the io pool. Each chain calls the view's start hook
 * on the main thread when subscribed and its complete hook when it ends. Each is also disposed
 * with the view's lifecycle. The three searches pass their lists straight to the view, while the
 * two collect calls turn the response into a success or failure callback.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import androidx.lifecycle.LifecycleOwner;

import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.SearchContract;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.SearchModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.SearchActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> implements SearchContract.Presenter {
    /**
     * Injected after construction and handed to each new subscriber. Every method here reads it at
     * subscribe time, so it must be set before any of them runs.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public SearchPresenter(SearchModel model, SearchActivity rootView) {
        super(model, rootView);
    }

    @Override
    public void searchGoods(String deptNo, String printType, String searchKey, String typeNo,String station) {
        // The five arguments go to the model in the same order. The outer subscribeOn keeps the
        // request on io, and the second subscribeOn only moves the doOnSubscribe hook to the main
        // thread. observeOn returns results and doFinally to the main thread. doFinally runs after
        // success, error or disposal, so the complete hook fires even when the screen goes away.
        model.searchGoodsBean(deptNo, printType, searchKey, typeNo,station)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<List<GoodsBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<GoodsBean> goodsBeans) {
                        // The list is forwarded as received, with no filtering or null check.
                        view.onGetSearchGoodstSuccess(goodsBeans);
                    }
                });
    }

    @Override
    public void searchOrder(String searchKey) {
        // Same threading, hooks and lifecycle binding as searchGoods; only the search key goes to
        // the model.
        model.searchOrderBean(searchKey)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<List<OrderItem>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<OrderItem> orderListBeans) {
                        view.onGetSearchOrderSuccess(orderListBeans);
                    }
                });
    }

    @Override
    public void collectGoods(String goodsNo , String station) {
        // Uses the same chain as the searches, but expects a single BaseResponse instead of a
        // list.
        model.collectGoods(goodsNo,station)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // A null response and one whose isSuccess is false both count as failure.
                        // So each emitted response leads to exactly one of the two callbacks. A
                        // thrown error reaches neither and goes to the handler instead.
                        if (baseResponse != null && baseResponse.isSuccess()) {
                            view.onCollectSucceed();
                        }else {
                            view.onCollectFailure();
                        }
                    }
                });
    }

    @Override
    public void cancelCollectGoods(String goodsNo,String station) {
        model.cancelCollectGoods(goodsNo,station)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Same rule as collecting: a null or unsuccessful response goes to
                        // onCancelCollectFailure, and errors go to the handler.
                        if (baseResponse != null && baseResponse.isSuccess()) {
                            view.onCancelCollectSucceed();
                        }else {
                            view.onCancelCollectFailure();
                        }
                    }
                });
    }

    @Override
    public void searchWorkGroup(String stationNo, String searchKey) {
        // The station number comes first and the search key second, matching the model call.
        model.searchWorkGroup(stationNo, searchKey)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<List<GroupBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<GroupBean> groupBeans) {
                        // Results are forwarded unchanged to the view's work group callback.
                        view.onGetSearchWorkGrouptSuccess(groupBeans);
                    }
                });
    }

}
