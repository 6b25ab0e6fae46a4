/*
 * Drives the food record list screen: each public method asks FoodRecordListActivityModel for an
 * observable of BaseResponse (meal periods for a store, order makers, or discarding or auditing
 * selected records), runs it on the io scheduler and reports to FoodRecordListActivity on the main
 * thread. All four methods share one pipeline: the view's start hook runs on subscribe, its
 * complete hook runs in doFinally, AutoDispose ties the request to the view's lifecycle, and
 * errors go to the injected RxErrorHandler. A response whose isSuccess() is false is shown as its
 * message instead of reaching a success callback.
 */
package cn.zalsafen.alrinor.food_record.mvp.presenter;

import android.util.Log;

import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.food_record.mvp.contract.FoodRecordListActivityContract;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordListActivityModel;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodRecordListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.MealPeriodBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.OrderMakerBean;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodRecordListActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FoodRecordListActivityPresenter extends BasePresenter<FoodRecordListActivityModel, FoodRecordListActivity> implements FoodRecordListActivityContract.Presenter {

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; every request hands it to its ErrorHandleSubscriber.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    /**
     * Model and view go to BasePresenter, and the methods below read them back as the model and
     * view fields.
     */
    @Inject
    public FoodRecordListActivityPresenter(FoodRecordListActivityModel model, FoodRecordListActivity view) {
        super(model, view);
    }

    /**
     * 加载餐段信息
     *
     * @param storeId
     */
    @Override
    public void loadMealPeriod(String storeId) {

        // The first subscribeOn puts the model's work on the io scheduler, while the second makes
        // the subscription, and so doOnSubscribe's onStartWithPresenter(), run on the main thread;
        // observeOn then delivers onNext and completion on the main thread. AutoDispose disposes
        // the request when the view's lifecycle reaches the matching end event, and doFinally
        // calls onCompleteWithPresenter() on completion, error or disposal, so each start hook
        // gets its complete hook.
        model.loadMealPeriod(storeId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        view.onStartWithPresenter();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.onCompleteWithPresenter();
                    }
                })
                .as(AutoDispose.<BaseResponse<List<MealPeriodBean>>>autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MealPeriodBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MealPeriodBean>> listBaseResponse) {
                        // On failure getData() is never read; only the response message is shown
                        // and loadMealPeriodSuccess is skipped.
                        if (listBaseResponse.isSuccess()) {
                            view.loadMealPeriodSuccess(listBaseResponse.getData());
                        } else {
                            view.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });

    }

    @Override
    public void loadOrderMaker() {

        // Same threading, lifecycle and error pipeline as loadMealPeriod, but the model call takes
        // no parameters.
        model.loadOrderMaker()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        view.onStartWithPresenter();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.onCompleteWithPresenter();
                    }
                })
                .as(AutoDispose.<BaseResponse<List<OrderMakerBean>>>autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderMakerBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<OrderMakerBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            view.loadOrderMakerSuccess(listBaseResponse.getData());
                        } else {
                            view.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 作废操作
     *
     * @param loadListdata
     * @param paramType
     * @param paramVoidSe
     */
    @Override
    public void orderDiscard(List<FoodRecordListBean> loadListdata, String paramType, String paramVoidSe) {
        // The selected records are joined into one comma-separated id string first; a null or
        // empty list still sends a request, with an empty string as ids.
        String ids = convertListBeanIdToStr(loadListdata);

        model.orderDiscard(ids, paramType, paramVoidSe)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        view.onStartWithPresenter();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.onCompleteWithPresenter();
                    }
                })
                .as(AutoDispose.<BaseResponse>autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Unlike the load methods, both outcomes end in a toast: on success
                        // orderDiscardSucceed() runs first, then getData() is cast to String and
                        // shown; on failure only the message is shown.
                        if (response.isSuccess()) {
                            view.orderDiscardSucceed();
                            view.showToast((String ) response.getData());
                        } else {
                            view.showToast(response.getMsg());
                        }
                    }
                });

    }

    @Override
    public void orderAudit(List<FoodRecordListBean> loadListdata, String paramTid, String paramPvIds) {
        // Joins ids exactly as orderDiscard does, then passes the audit parameters through
        // unchanged to the model.
        String ids = convertListBeanIdToStr(loadListdata);
        model.orderAudit(ids, paramTid, paramPvIds)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        view.onStartWithPresenter();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.onCompleteWithPresenter();
                    }
                })
                .as(AutoDispose.<BaseResponse>autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Mirrors orderDiscard's result handling, calling orderAuditSucceed()
                        // before showing the returned data as a toast.
                        if (response.isSuccess()) {
                            view.orderAuditSucceed();
                            view.showToast((String)response.getData());
                        } else {
                            view.showToast(response.getMsg());
                        }
                    }
                });
    }


    /**
     * 将选中的item id转逗号分隔的字符串
     *
     * @param loadListdata
     */
    private String convertListBeanIdToStr(List<FoodRecordListBean> loadListdata) {
        // Each record appends its getPwid() value and then a comma, so for a non-empty list the
        // builder always ends with one trailing comma.
        StringBuilder stringBuilder = new StringBuilder();
        if (loadListdata != null) {
            for (FoodRecordListBean bean : loadListdata) {
                stringBuilder.append(bean.getPwid());
                stringBuilder.append(",");
            }
        }

        // Drops that trailing comma: pwids 12 and 34 build "12,34," and return "12,34", while a
        // null or empty list leaves the builder empty and returns "". The length check runs first
        // so substring is never called with a negative start.
        String ids = stringBuilder.length() > 0 && ",".equals(stringBuilder.substring(stringBuilder.length() - 1, stringBuilder.length())) ? stringBuilder.substring(0, stringBuilder.length() - 1) : stringBuilder.toString();
        // Logs the joined ids at info level under the tag "ids" on every call.
        Log.i("ids", ids);
        return ids;
    }
}
