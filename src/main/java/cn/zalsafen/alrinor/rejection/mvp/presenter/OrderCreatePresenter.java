/*
 * Drives the order-creation screen: it loads production and rejection depots, fetches order codes,
 * fetches a goods tab page and submits the order. Each public method sends one model request
 * through the same pipeline. The request runs on io, the activity's start hook runs on the main
 * thread, and results are delivered on the main thread. The complete hook fires when the stream
 * ends, fails or is disposed, and disposal follows the activity's lifecycle. Results go to a
 * matching view callback, while transport or parsing failures are left to the injected
 * RxErrorHandler and never reach onNext.
 */
package cn.zalsafen.alrinor.rejection.mvp.presenter;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.rejection.mvp.contract.OrderCreateContract;
import cn.zalsafen.alrinor.rejection.mvp.model.OrderCreateModel;
import cn.zalsafen.alrinor.rejection.mvp.model.bean.DepotBean;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.RejectionOrderCode;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsTabBean;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OrderCreatePresenter extends BasePresenter<OrderCreateModel, OrderCreateActivity>
        implements OrderCreateContract.Presenter {
    /**
     * This field is set by injection after the constructor returns, so it stays null until the
     * factory's get finishes.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public OrderCreatePresenter(OrderCreateModel model, OrderCreateActivity view) {
        super(model, view);
    }

    @Override
    public void productionDepots() {
        // The first subscribeOn keeps the model's request on io. The later subscribeOn(mainThread)
        // sits below doOnSubscribe, so onStartWithPresenter runs on the main thread even when this
        // method is called from another thread.
        model.productionDepots().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<List<DepotBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<DepotBean> depotBeans) {
                        // RxJava 2 never emits null, so the list is non-null, but it may be empty
                        // and is passed through unchecked.
                        view.onProductionDepotsComplete(depotBeans);
                    }
                });
    }


    @Override
    public void rejectionDepots() {
        // The pipeline matches productionDepots except for the model call and the view callback.
        // Both loads can run at once, and each fires its own start and complete hooks.
        model.rejectionDepots().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<List<DepotBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<DepotBean> depotBeans) {
                        view.onRejectionDepotsComplete(depotBeans);
                    }
                });
    }

    @Override
    public void listCode(String wh_code, String wh_p_code) {
        // Both codes are forwarded to the model unchanged and in the same order, and checking them
        // is left to the model and the server.
        model.listCode(wh_code,wh_p_code).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<List<RejectionOrderCode>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<RejectionOrderCode> rejectionOrderCodes) {
                        view.onListCodeComplete(rejectionOrderCodes);
                    }
                });
    }

    @Override
    public void submit(String full_reject,String wh_p_code, String group_id, String wh_code, String note, String comment) {
        // All six strings are forwarded in their declared order. Swapping wh_p_code and wh_code
        // would pass unnoticed, since both are plain strings.
        model.submit(full_reject,wh_p_code,group_id, wh_code,note,comment).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // A delivered response that reports failure shows its message through
                        // onSubmitError. Network or parsing errors never get here.
                        if(baseResponse.isSuccess()){
                            view.onSubmitComplete();
                        }else{
                            view.onSubmitError(baseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void fetchGoodsTabList(String categoryID,String isSaleFlag,String tag,String currentPage,String durl) {
        model.fetchGoodsTabList(categoryID,isSaleFlag,tag,currentPage,durl).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<SelectGoodsTabBean>(rxErrorHandler) {
                    @Override
                    public void onNext(SelectGoodsTabBean selectGoodsTabBean) {
                        if(selectGoodsTabBean.isSuccess()){
                            // Success alone is not enough: a null or empty tab list is also
                            // treated as an error. For example, a successful response with zero
                            // tabs still calls onFetchError with the response message.
                            if(selectGoodsTabBean.getmTabList()!=null&&selectGoodsTabBean.getmTabList().size()!=0){
                                view.onFetchCompleted();
                            }else{
                                view.onFetchError(selectGoodsTabBean.getMessage());
                            }
                        }else{
                            view.onFetchError(selectGoodsTabBean.getMessage());
                        }
                    }
                });
    }
}
