/*
 * Sends an edit of an order record (id, warehouse id, production user id, quantity multiple and
 * summary) and loads the depot and user lists that the edit form picks from. Each method follows
 * one path. It takes an Rx stream from the injected model and runs the request on the io
 * scheduler. It calls the view's start hook on the main thread, hands the single result to one
 * view callback on the main thread, and calls the finish hook when the stream ends. Requests are
 * tied to the view's lifecycle through AutoDispose. Failures go to the ErrorHandleSubscriber built
 * with rxErrorHandler rather than to a view callback.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import androidx.lifecycle.LifecycleOwner;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.widget.order.bean.UserBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.ModifyOrderInfoWipCompletionContarct;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.ModifyOrderInfoWipCompletionModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.DepotBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.ModifyOrderInfoWipCompletionActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ModifyOrderInfoWipCompletionPresenter extends BasePresenter<ModifyOrderInfoWipCompletionContarct.Model, ModifyOrderInfoWipCompletionContarct.View>
        implements ModifyOrderInfoWipCompletionContarct.Presenter {

    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor; every subscriber below is built with it.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    /**
     * Hands model and view to BasePresenter; the methods below reach them through its model and
     * view fields.
     */
    @Inject
    public ModifyOrderInfoWipCompletionPresenter(ModifyOrderInfoWipCompletionModel model, ModifyOrderInfoWipCompletionActivity view) {
        super(model, view);
    }

    @Override
    public void submit(String id, String warehouseId, String prodUserId, String actQtyMultiple, String summary) {
        // The first subscribeOn keeps the network call on io, while the second only moves the
        // subscription step, and so doOnSubscribe, onto the main thread so the start hook can
        // touch the UI. doFinally fires after success, error or disposal, so the finish hook runs
        // in each case. The cast requires the view to implement LifecycleOwner, and AutoDispose
        // then disposes the request at the matching lifecycle end event.
        model.submit(id, warehouseId, prodUserId, actQtyMultiple, summary).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {

                    // onNext is the only override, so a failed submit is handled through
                    // rxErrorHandler and onSubmitSuccess is not called for it.
                    @Override
                    public void onNext(BaseResponse response) {
                        view.onSubmitSuccess(response);

                    }
                });
    }

    @Override
    public void getDepotList(String status) {
        // The first model argument is always the fixed string "1"; only status comes from the
        // caller. Threading, start and finish hooks and disposal work as in submit.
        model.getDepotList("1",status).subscribeOn(Schedulers.io())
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
    public void getManager(String id) {
        // Same pipeline as submit; the user list returned for the given id is passed to
        // onGetManager.
        model.getManager(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<List<UserBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<UserBean> userBeans) {
                        view.onGetManager(userBeans);
                    }


                });
    }
}
