/*
 * Backs the order-information edit screen: it submits the edited order fields and loads depot,
 * manager and inquirer lists for the screen to pick from. All four methods share one pipeline
 * shape. The model call runs on the io scheduler, start and finish callbacks run on the main
 * thread, results arrive on the main thread, errors go to rxErrorHandler, and the subscription
 * ends with the screen's lifecycle. The methods do not depend on each other, each call starts its
 * own request, and the presenter keeps no state between them.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

import androidx.lifecycle.LifecycleOwner;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.widget.order.bean.UserBean;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import bravanix.alrinor.com.ask_price.mvp.contract.ModifyOrderInfoProcessStoreIssueContarct;
import bravanix.alrinor.com.ask_price.mvp.model.ModifyOrderInfoStoreIssueModel;
import bravanix.alrinor.com.ask_price.mvp.model.bean.DepotBean;
import bravanix.alrinor.com.ask_price.mvp.model.bean.InquirerBean;
import bravanix.alrinor.com.ask_price.mvp.view.ModifyOrderInfoStoreIssueActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ModifyOrderInfoStoreIssuePresenter extends BasePresenter<ModifyOrderInfoProcessStoreIssueContarct.Model, ModifyOrderInfoProcessStoreIssueContarct.View>
        implements ModifyOrderInfoProcessStoreIssueContarct.Presenter {

    /**
     * Set by field injection after construction, so none of the requests below may be started from
     * inside the constructor.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public ModifyOrderInfoStoreIssuePresenter(ModifyOrderInfoStoreIssueModel model, ModifyOrderInfoStoreIssueActivity view) {
        super(model, view);
    }

    @Override
    public void submit(String entryId, String depotId, String orderId, String manager,
                       String ldname, String soid, String expressName, String orderType) {
        // The eight strings are passed to the model unchanged and in the same order. Nothing here
        // checks them, so null or empty values reach the model as given.
        model.submit(entryId, depotId, orderId, manager, ldname, soid, expressName, orderType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse entryBean) {
                        // A reply that arrives but reports failure is turned into a
                        // java.lang.Error carrying the server message. For example, isSuccess
                        // false with message m leads to onSubmitFail with an Error whose message
                        // is m. Transport failures never get here; they go to rxErrorHandler
                        // instead.
                        if (entryBean.isSuccess()) {
                            view.onSubmitSuccess(entryBean);
                        } else {
                            view.onSubmitFail(new Error(entryBean.getMsg()));
                        }
                    }
                });
    }

    @Override
    public void getDepotList() {
        // Takes no arguments; the depot list is passed to the view as received.
        model.getDepotList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<List<DepotBean>>(rxErrorHandler) {

                    @Override
                    public void onNext(List<DepotBean> depotBeans) {
                        view.onGetDepotListSuccess(depotBeans);
                    }
                });
    }

    @Override
    public void getManager(String entryId) {
        // entryId is forwarded unchanged, and the returned user list goes to onGetManager without
        // filtering.
        model.getManager(entryId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<List<UserBean>>(rxErrorHandler) {

                    @Override
                    public void onNext(List<UserBean> entryBeans) {
                        view.onGetManager(entryBeans);

                    }


                });
    }

    @Override
    public void fetchInquirer() {
        // Inquirers come back as InquirerBean but are shown through the same DepotBean type the
        // depot list uses, so the screen can treat both lists alike.
        model.fetchInquirerBean()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<List<InquirerBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<InquirerBean> beans) {
                        // A null list skips the view call altogether, while an empty list still
                        // reaches showInquirerList as an empty list.
                        if (beans != null) {
                            // inquirers are handed to the view as DepotBean entries (uid -> ldid, rname -> ldname)
                            List<DepotBean> list = new ArrayList<>();
                            // Order is kept: for inquirers A then B, the view gets two DepotBeans
                            // with A's first. Only ldid and ldname are set on each.
                            for (InquirerBean b : beans) {
                                DepotBean bean = new DepotBean();
                                bean.setLdid(b.getUid());
                                bean.setLdname(b.getRname());
                                list.add(bean);
                            }
                            view.showInquirerList(list);
                        }
                    }
                });
    }

}
