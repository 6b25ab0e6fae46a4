/*
 * Presenter, model and view roles for creating a food record: the presenter loads meal periods for
 * a shop, loads the food list for a shop, period and date, and completes and audits an order. Each
 * presenter method has a model method of the same name and parameters that returns an RxJava
 * Observable of BaseResponse, and the view gets the unwrapped data through a success callback or a
 * toast message.
 */
package cn.zalsafen.alrinor.food_record.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IPresenter;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.MealPeriodBean;

import io.reactivex.Observable;

import java.util.List;

public interface CreateFoodRecordActivityContract {
    interface Presenter extends IPresenter {

        void loadMealPeriod(String shopcode);

        void loadFoodList(String shopCode, String periodId, String date);

        void orderCompleteAndAudit(String shopCode, String id, String code, String username, String user, String imgUrl);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<MealPeriodBean>>> loadMealPeriod(String shopcode);

        Observable<BaseResponse<FoodListBean>> loadFoodList(String shopCode, String periodId, String date);

        /**
         * Raw BaseResponse with no payload type, unlike the two loaders, which matches the view's
         * completion callback taking no arguments.
         */
        Observable<BaseResponse> orderCompleteAndAudit(String shopCode, String id, String code, String username, String user, String imgUrl);

    }

    interface View extends IView {
        /**
         * 加载餐段
         *
         * @param mealPeriodBeans 餐段内容
         */
        void loadMealPeriodSuccess(List<MealPeriodBean> mealPeriodBeans);


        /**
         * 加载食物内容
         * @param foodListBean 食物内容
         */
        void loadFoodListSuccess(FoodListBean foodListBean);

        /**
         * 订单完成并审核
         *
         */
        void orderCompleteAndAuditSucceed();

        void showToast(String msg);
    }
}
