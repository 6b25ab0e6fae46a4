/*
 * Runs five server calls for the search screen: goods, orders and work groups by query, plus
 * collecting and cancelling collection of goods. Each method forwards its arguments unchanged to
 * the matching model call and runs the same chain: request on an io thread, start and finish
 * callbacks and results on the main thread, errors to rxErrorHandler, and disposal tied to the
 * view's lifecycle. List results go to the view as received; collect results are reduced to a
 * success or failure callback. rxErrorHandler is set after construction and must be in place
 * before any method runs.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

import androidx.lifecycle.LifecycleOwner;

import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import bravanix.alrinor.com.ask_price.mvp.contract.SearchContract;
import bravanix.alrinor.com.ask_price.mvp.model.SearchModel;
import bravanix.alrinor.com.ask_price.mvp.view.SearchActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View>
        implements SearchContract.Presenter {

    /**
     * Filled by field injection after the constructor; every subscriber below is built with it.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public SearchPresenter(SearchModel model, SearchActivity view) {
        super(model, view);
    }

    /**
     * The six strings go to searchGoodsBean in the same order; no argument is checked or defaulted
     * here.
     */
    @Override
    public void searchGoods(String shopCode, String correspondingCode, String qhjTypeId, String distributionId, String sortType, String searchContent) {
        // The first subscribeOn, nearest the source, puts the request on io; the second only moves
        // doOnSubscribe to the main thread, so the view's start callback can touch the UI. Casting
        // view to LifecycleOwner lets AutoDispose stop delivery when the screen reaches the
        // matching lifecycle event.
        model.searchGoodsBean(shopCode, correspondingCode, qhjTypeId, distributionId, sortType, searchContent)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<List<GoodsBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<GoodsBean> mGroupListBeans) {
                        // The list is passed through as received, with no filtering or empty
                        // check, so an empty result still reaches the view.
                        view.onGetSearchGoodstSuccess(mGroupListBeans);
                    }
                });
    }

    /**
     * Same chain as searchGoods, keyed by shop code and a keyword.
     */
    @Override
    public void searchOrder(String shopCode, String keyword) {
        model.searchOrderBean(shopCode, keyword)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<List<OrderItem>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<OrderItem> mOrderListBeans) {
                        view.onGetSearchOrderSuccess(mOrderListBeans);
                    }
                });
    }

    /**
     * Same chain, but the result is a BaseResponse that is reduced to a success or failure
     * callback.
     */
    @Override
    public void collectGoods(String shopCode, String token) {
        model.collectGoods(shopCode, token)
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
                        // A null response counts as failure, as does isSuccess false; the response
                        // message is not passed to the view.
                        if (response != null && response.isSuccess()) {
                            view.onCollectSucceed();
                        } else {
                            view.onCollectFailure();
                        }
                    }
                });
    }

    /**
     * Mirror of collectGoods with the cancel model call and cancel callbacks.
     */
    @Override
    public void cancelCollectGoods(String shopCode, String token) {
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
                        if (response != null && response.isSuccess()) {
                            view.onCancelCollectSucceed();
                        } else {
                            view.onCancelCollectFailure();
                        }
                    }
                });
    }

    /**
     * Same list chain as searchGoods, returning work groups for the query string.
     */
    @Override
    public void searchWorkGroup(String shopCode, String queryString) {
        model.searchWorkGroup(shopCode, queryString)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<List<GroupBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<GroupBean> mWorkGroupBeans) {
                        view.onGetSearchWorkGrouptSuccess(mWorkGroupBeans);
                    }
                });
    }
}
