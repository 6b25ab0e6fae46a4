/*
 * Drives the order-creation screen by asking OrderCreateModel for Rx streams and handing the
 * results to OrderCreateActivity. Each chain runs the request on the io scheduler and delivers on
 * the main thread. It brackets the work with the view's onStartWithPresenter and
 * onCompleteWithPresenter, binds the subscription to the activity lifecycle through AutoDispose,
 * and routes stream errors to the injected RxErrorHandler. submit strips group header rows from
 * the selection before posting it.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.OrderCreateContract;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderCreateModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.CreateOrderResponseBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.DepotBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.MinProductionTimeBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderCreateActivity;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OrderCreatePresenter extends BasePresenter<OrderCreateModel, OrderCreateActivity> implements OrderCreateContract.Presenter {
    /**
     * Filled by field injection after the constructor returns (see
     * OrderCreatePresenter_MembersInjector), so it is still null inside the constructor.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public OrderCreatePresenter(OrderCreateModel model, OrderCreateActivity view) {
        super(model, view);
    }

    /**
     * Fetches the depots for a shop and category and passes the list to the view unchanged.
     */
    @Override
    public void toLoadProductionDepots(String orderShopId, String cateId) {
        model.getProductionDepots(orderShopId, cateId)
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
                .subscribe(new ErrorHandleSubscriber<List<DepotBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<DepotBean> depotBeans) {
                        view.setProductionDepots(depotBeans);
                    }
                });
    }

    /**
     * Fetches the minimum production time for the given pgid and hands the bean to the view, with
     * the same threading and loading-state handling as toLoadProductionDepots.
     */
    @Override
    public void toLoadProductionTime(String pgid) {
        model.getMinProductionTime(pgid).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    view.onCompleteWithPresenter();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<MinProductionTimeBean>(rxErrorHandler) {
                    @Override
                    public void onNext(MinProductionTimeBean minProductionTimeBean) {
                        view.setMinProductionTime(minProductionTimeBean);
                    }
                });
    }

    /**
     * Drops the group header rows (item type 1) so only goods rows are posted. For example,
     * [header A, goods 1, goods 2, header B, goods 3] goes out as [goods 1, goods 2, goods 3].
     */
    @Override
    public void submit(CreateOrderProcessStoreIssueBean params) {
        List<SelectGoodsAndGroupBean> beans = params.getSelectGoodsAndGroupBeans();

        Iterator<SelectGoodsAndGroupBean> iterator = beans.iterator();

        // Removal goes through the iterator because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        while (iterator.hasNext()) {
            SelectGoodsAndGroupBean bean = iterator.next();

            if (bean.getItemType() == 1) {
                iterator.remove();
            }

        }

        // Stores the filtered list back on params before it is handed to the model.
        params.setSelectGoodsAndGroupBeans(beans);

        model.submit(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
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
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<CreateOrderResponseBean>(rxErrorHandler) {
                    @Override
                    public void onNext(CreateOrderResponseBean response) {
                        // Only successful emissions reach the view here; stream errors are
                        // reported through rxErrorHandler instead.
                        view.onSubmitSuccess(response);
                    }

                });
    }
}
