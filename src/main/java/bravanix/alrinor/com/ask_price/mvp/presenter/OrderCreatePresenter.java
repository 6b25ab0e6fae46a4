/*
 * Drives the order-creation screen: each public method starts one model request and hands its
 * result to the activity. Every request uses the same pipeline. The model call runs on the io
 * scheduler, while the view's start callback and the results arrive on the Android main thread.
 * The view's complete callback runs when the stream ends or is disposed, and AutoDispose ties the
 * subscription to the activity's lifecycle. Errors never reach the view's result methods;
 * ErrorHandleSubscriber passes them to the injected rxErrorHandler. Two fetches reshape their
 * results into DepotBean id/name pairs before the view gets them.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import bravanix.alrinor.com.ask_price.mvp.contract.OrderCreateContract;
import bravanix.alrinor.com.ask_price.mvp.model.OrderCreateModel;
import bravanix.alrinor.com.ask_price.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import bravanix.alrinor.com.ask_price.mvp.model.bean.DepotBean;
import bravanix.alrinor.com.ask_price.mvp.model.bean.InquirerBean;
import bravanix.alrinor.com.ask_price.mvp.model.bean.MinProductionTimeBean;
import bravanix.alrinor.com.ask_price.mvp.model.bean.ModelBean;
import bravanix.alrinor.com.ask_price.mvp.view.OrderCreateActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OrderCreatePresenter extends BasePresenter<OrderCreateModel, OrderCreateActivity>
        implements OrderCreateContract.Presenter {
    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor; each subscriber below reads it when its request is started.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    /**
     * Model and view arrive through constructor injection and go to BasePresenter, which provides
     * the model and view fields that every method here uses.
     */
    @Inject
    public OrderCreatePresenter(OrderCreateModel model, OrderCreateActivity view) {
        super(model, view);
    }

    @Override
    public void toLoadProductionDepots(String productionId, String depotCode) {
        // The first subscribeOn decides where the model request runs (io). The second moves the
        // subscription itself, and with it the doOnSubscribe call to onStartWithPresenter, onto
        // the main thread. observeOn then delivers onNext and doFinally on the main thread, so the
        // view is touched only there.
        model.getProductionDepots(productionId, depotCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<List<DepotBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<DepotBean> response) {
                        // The depot list is forwarded as received, with no filtering, so an empty
                        // list reaches the view as empty.
                        view.setProductionDepots(response);
                    }
                });
    }

    @Override
    public void toLoadProductionTime(String productionId) {
        // Same pipeline as toLoadProductionDepots; only the single MinProductionTimeBean result is
        // forwarded.
        model.getMinProductionTime(productionId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<MinProductionTimeBean>(rxErrorHandler) {
                    @Override
                    public void onNext(MinProductionTimeBean response) {
                        view.setMinProductionTime(response);
                    }
                });
    }

    @Override
    public void submit(CreateOrderProcessStoreIssueBean orderBean) {
        // The whole order bean is sent in one request; the view is told only whether it succeeded.
        model.submit(orderBean)
                .subscribeOn(Schedulers.io())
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
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A delivered response can still report failure. A failure shows the
                        // server message as a toast, and a success calls onSubmitSuccess with a
                        // null argument. Transport errors never get here; they go to
                        // rxErrorHandler.
                        if (response.isSuccess())
                            view.onSubmitSuccess(null);
                        else
                            view.showToast(response.getMsg());
                    }
                });
    }

    @Override
    public void fetchInquirer() {
        model.fetchInquirerBean()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<List<InquirerBean>>(rxErrorHandler) {

                    @Override
                    public void onNext(List<InquirerBean> response) {
                        if (response != null) {
                            // Each inquirer becomes a DepotBean with uid as ldid and rname as
                            // ldname, in the same order, so two inquirers give a two-item list. A
                            // null response shows nothing, and an empty response shows an empty
                            // list.
                            List<DepotBean> list = new ArrayList<>();
                            for (InquirerBean inquirerBean : response) {
                                DepotBean depotBean = new DepotBean();
                                depotBean.setLdid(inquirerBean.getUid());
                                depotBean.setLdname(inquirerBean.getRname());
                                list.add(depotBean);
                            }

                            view.showInquirerList(list);
                        }
                    }
                });
    }

    @Override
    public void fetchModel() {
        model.fetchModel()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<List<ModelBean>>(rxErrorHandler) {

                    @Override
                    public void onNext(List<ModelBean> response) {
                        if (response != null) {
                            // Same reshaping for templates: ltpid becomes ldid and templatename
                            // becomes ldname, so showModeList receives id/name pairs in response
                            // order.
                            List<DepotBean> list = new ArrayList<>();
                            for (ModelBean modelBean : response) {
                                DepotBean depotBean = new DepotBean();
                                depotBean.setLdid(modelBean.getLtpid());
                                depotBean.setLdname(modelBean.getTemplatename());
                                list.add(depotBean);
                            }
                            view.showModeList(list);
                        }
                    }
                });
    }

    @Override
    public void fetchModelTypeById(String ltpid, String goodsPosition, String orderId) {
        // All three ids go to the model unchanged. The goods-and-group list is passed on as is and
        // skipped only when it is null.
        model.fetchModelTypeById(ltpid, goodsPosition, orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<List<SelectGoodsAndGroupBean>>(rxErrorHandler) {

                    @Override
                    public void onNext(List<SelectGoodsAndGroupBean> response) {
                        if (response != null) {
                            view.showModelType(response);
                        }
                    }
                });
    }

    @Override
    public void deleteGoods(String selectedGoodsId) {
        model.deleteGoods(selectedGoodsId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        // As in submit, a success calls deleteSucceed with no data, while a
                        // failure response shows its message as a toast.
                        if (response.isSuccess())
                            view.deleteSucceed();
                        else
                            view.showToast(response.getMsg());
                    }
                });
    }
}
