/*
 * Loads the rounding and peel rules for the food-accumulate screen and hands them to the activity.
 * Both methods use the same pipeline: the request runs on an io thread, the busy state starts and
 * stops around it, and results are observed on the main thread. AutoDispose binds the subscription
 * to the activity's lifecycle, and errors go to the injected RxErrorHandler. The model delivers
 * plain beans rather than BaseResponse wrappers, so no success flag is checked here.
 */
package cn.zalsafen.alrinor.food_record.mvp.presenter;

import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.contract.FoodAccumulateActivityContract;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodAccumulateActivityModel;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.PeelSettingBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.RoundSettingApiBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.RoundSettingBean;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodAccumulateActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FoodAccumulateActivityPresenter extends BasePresenter<FoodAccumulateActivityModel, FoodAccumulateActivity> implements FoodAccumulateActivityContract.Presenter {

    /**
     * Field-injected after construction, so it is null within the constructor.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public FoodAccumulateActivityPresenter(FoodAccumulateActivityModel model, FoodAccumulateActivity activity) {
        super(model, activity);
    }

    @Override
    public void getRoundSetting() {
        // doFinally clears the busy state whether the request completes, fails, or is disposed
        // along with the activity.
        model.getRoundSetting()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.<RoundSettingApiBean>autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<RoundSettingApiBean>(rxErrorHandler) {

                    @Override
                    public void onNext(final RoundSettingApiBean bean) {
                        // Flattens the single settings bean into six labelled rows in a fixed
                        // order: down, downTen, up, upTen, round, roundTen. Each row pairs a label
                        // from the activity's string resources, the matching value from the bean,
                        // and a literal key string. Renaming a key changes what the receiving view
                        // sees for that row.
                        List<RoundSettingBean> list = new ArrayList<>();

                        // Reading labels through the view is done on the main thread, since
                        // observeOn places onNext there.
                        list.add(new RoundSettingBean(
                                view.getResources().getString(R.string.sort_weight_round_down),
                                bean.getDown(),
                                "down"
                        ));

                        list.add(new RoundSettingBean(
                                view.getResources().getString(R.string.sort_weight_round_down_deciles),
                                bean.getDownTen(),
                                "downTen"
                        ));

                        list.add(new RoundSettingBean(
                                view.getResources().getString(R.string.sort_weight_round_up),
                                bean.getUp(),
                                "up"
                        ));

                        list.add(new RoundSettingBean(
                                view.getResources().getString(R.string.sort_weight_round_up_deciles),
                                bean.getUpTen(),
                                "upTen"
                        ));

                        list.add(new RoundSettingBean(
                                view.getResources().getString(R.string.sort_weight_round_round_deciles),
                                bean.getRound(),
                                "round"
                        ));

                        list.add(new RoundSettingBean(
                                view.getResources().getString(R.string.sort_weight_round_roundten_deciles),
                                bean.getRoundTen(),
                                "roundTen"
                        ));

                        // The view receives all six rows in one call, and none is dropped based on
                        // its value.
                        view.getRoundSettingSuccess(list);
                    }
                });
    }

    @Override
    public void getPeelSetting() {
        // Same pipeline as getRoundSetting, but the bean is passed to the view unchanged.
        model.getPeelSetting()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.<PeelSettingBean>autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<PeelSettingBean>(rxErrorHandler) {

                    @Override
                    public void onNext(final PeelSettingBean bean) {
                        view.getPeelSettingSuccess(bean);
                    }
                });
    }
}
