/*
 * Drives the create-food-record screen by forwarding its three requests to the model and routing
 * each reply back to the activity. Every method runs the same pipeline. The request is subscribed
 * on an io thread, the view's busy state starts at subscription and ends in doFinally, and results
 * are observed on the main thread. AutoDispose ends the subscription with the activity's
 * lifecycle. Transport and parse errors never reach onNext, because ErrorHandleSubscriber hands
 * them to rxErrorHandler.
 */
package cn.zalsafen.alrinor.food_record.mvp.presenter;

import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.food_record.mvp.contract.CreateFoodRecordActivityContract;
import cn.zalsafen.alrinor.food_record.mvp.model.CreateFoodRecordActivityModel;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.MealPeriodBean;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.CreateFoodRecordActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CreateFoodRecordActivityPresenter extends BasePresenter<CreateFoodRecordActivityModel, CreateFoodRecordActivity> implements CreateFoodRecordActivityContract.Presenter {

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor and usable only from the request methods.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public CreateFoodRecordActivityPresenter(CreateFoodRecordActivityModel model, CreateFoodRecordActivity activity) {
        super(model, activity);
    }

    @Override
    public void loadMealPeriod(String stallId) {
        // The later subscribeOn(mainThread) makes the subscription, and so doOnSubscribe, happen
        // on the main thread, where the view may be touched. The earlier subscribeOn(io) then
        // moves the request itself onto an io thread.
        model.loadMealPeriod(stallId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.<BaseResponse<List<MealPeriodBean>>>autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MealPeriodBean>>>(rxErrorHandler) {

                    @Override
                    public void onNext(final BaseResponse<List<MealPeriodBean>> response) {
                        // A reply that parsed but reports failure still lands here. isSuccess
                        // chooses between giving the meal periods to the view and showing the
                        // server's message.
                        if (response.isSuccess()) {
                            view.loadMealPeriodSuccess(response.getData());
                        } else {
                            view.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Same pipeline as loadMealPeriod. The three filters go to the model unchanged, and a
     * successful reply carries one FoodListBean rather than a list.
     */
    @Override
    public void loadFoodList(String stallId, String businessRangeId, String name) {
        model.loadFoodList(stallId, businessRangeId, name)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.<BaseResponse<FoodListBean>>autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FoodListBean>>(rxErrorHandler) {

                    @Override
                    public void onNext(final BaseResponse<FoodListBean> response) {
                        if (response.isSuccess()) {
                            view.loadFoodListSuccess(response.getData());
                        } else {
                            view.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The url goes to the model together with the record fields, so the caller decides which
     * complete-and-audit address is used.
     */
    @Override
    public void orderCompleteAndAudit(String url, String head, String stallId , String madeBy , String reason, String createTime) {
        model.orderCompleteAndAudit(url, head, stallId,madeBy,reason,createTime)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.<BaseResponse>autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(final BaseResponse response) {
                        if (response.isSuccess()) {
                            view.orderCompleteAndAuditSucceed();
                        }
                        // Unlike the other two methods, this one shows the server's message as a
                        // toast on both success and failure. On success it comes after the success
                        // callback.
                        view.showToast(response.getMsg());
                    }
                });
    }
}
