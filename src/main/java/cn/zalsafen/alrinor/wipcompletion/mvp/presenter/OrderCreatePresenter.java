/*
 * Loads the lookup data that an order-creation screen needs: production and inbound depot lists,
 * the members of a depot group, a minimum production time and a process plan order for a product.
 * Every method follows one pattern. It calls the model and runs the request on the io scheduler.
 * It calls the view's start hook on the main thread, delivers the single result to a matching view
 * setter on the main thread, and calls the finish hook when the stream ends. AutoDispose disposes
 * requests at the view's lifecycle end event, and errors are handled by the ErrorHandleSubscriber
 * built from rxErrorHandler.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.widget.order.bean.UserBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.OrderCreateContract;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderCreateModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.DepotBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.MinProductionTimeBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.ProcessPlanOrderBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderCreateActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The type arguments are the concrete model and activity classes, so view is passed to
 * AndroidLifecycleScopeProvider directly without a cast, which compiles only because the activity
 * is a LifecycleOwner.
 */
@ActivityScope
public class OrderCreatePresenter extends BasePresenter<OrderCreateModel, OrderCreateActivity> implements OrderCreateContract.Presenter {


    /**
     * Set by field injection after construction through OrderCreatePresenter_MembersInjector;
     * every subscriber below is built with it.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public OrderCreatePresenter(OrderCreateModel model, OrderCreateActivity view) {
        super(model, view);
    }

    /*生产分切仓库*/
    @Override
    public void toLoadProductionDepots(String dateTime, String depotId) {
        // Both dateTime and depotId go to the model. The first subscribeOn keeps the request on
        // io, while the second only moves doOnSubscribe, and so the start hook, onto the main
        // thread.
        model.getProductionDepots(dateTime, depotId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<List<DepotBean>>(rxErrorHandler) {

                    // Only onNext is overridden, so a failed request is handled through
                    // rxErrorHandler and setProductionDepots is not called for it.
                    @Override
                    public void onNext(List<DepotBean> depotBeans) {
                        view.setProductionDepots(depotBeans);
                    }
                });

    }

    /*入库组 入库仓库*/
    @Override
    public void toLoadInDepots(String dateTime, String depotId) {
        // The depot list is passed to setInDepots; threading, hooks, disposal and error handling
        // match toLoadProductionDepots.
        model.getInDepots(depotId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<List<DepotBean>>(rxErrorHandler) {

                    @Override
                    public void onNext(List<DepotBean> depotBeans) {
                        view.setInDepots(depotBeans);
                    }
                });
    }
    /*获取入库组的成员*/
    @Override
    public void toLoadInUsers(String depotId) {
        // Loads the users for a depot id and passes them to setInUsers; doFinally runs the finish
        // hook after success, error or disposal alike.
        model.getInUsers(depotId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<List<UserBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<UserBean> userBeans) {
                        view.setInUsers(userBeans);
                    }
                });
    }

    /*加工复合流程，库存仓库 最小生产时间*/
    @Override
    public void toLoadProductionTime(String productId) {
        // Delivers one MinProductionTimeBean for the product to setMinProductionTime on the main
        // thread.
        model.getMinProductionTime(productId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<MinProductionTimeBean>(rxErrorHandler) {

                    // A disposed stream emits nothing, so after the lifecycle end event this
                    // setter is not reached, while doFinally still runs the finish hook.
                    @Override
                    public void onNext(MinProductionTimeBean minProductionTimeBean) {
                        view.setMinProductionTime(minProductionTimeBean);
                    }
                });
    }

    /*加工复合流程，库存仓库 加工计划制定单上的加工产品*/
    @Override
    public void toLoadProcessPlanOrder(String dateTime, String productId) {
        // Sends dateTime and productId, and the resulting ProcessPlanOrderBean goes to
        // setProcessPlanOrder on the main thread.
        model.getProcessPlanOrder(dateTime, productId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<ProcessPlanOrderBean>(rxErrorHandler) {
                    @Override
                    public void onNext(ProcessPlanOrderBean processPlanOrderBean) {
                        view.setProcessPlanOrder(processPlanOrderBean);
                    }
                });
    }
}
