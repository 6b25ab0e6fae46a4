/*
 * Presenter, model and view roles for the food record list screen: loading meal periods for a
 * shop, loading order makers, and auditing or discarding orders. The presenter's audit and discard
 * take a list of records plus a user id and remark, while each model call takes one fid, code and
 * username, so the presenter turns one list into one or more model calls. Results return to the
 * view through success callbacks, and messages through showToast.
 */
package cn.zalsafen.alrinor.food_record.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IPresenter;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodRecordListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.MealPeriodBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.OrderMakerBean;

import io.reactivex.Observable;

import java.util.List;

public interface FoodRecordListActivityContract {
    interface Presenter extends IPresenter {
        /**
         * 加载餐段
         *
         * @param shopCode 门店编码
         */
        void loadMealPeriod(String shopCode);

        /**
         * 加载下单人员
         */
        void loadOrderMaker();

        /**
         * 订单弃审
         */
        void orderDiscard(List<FoodRecordListBean> list, String userId, String remark);

        /**
         * 订单审核
         */
        void orderAudit(List<FoodRecordListBean> list, String userId, String remark);

    }

    interface Model extends IModel {

        /**
         * 加载餐段
         *
         * @param shopCode 门店编码
         */
        Observable<BaseResponse<List<MealPeriodBean>>> loadMealPeriod(String shopCode);

        /**
         * 加载下单人员
         */
        Observable<BaseResponse<List<OrderMakerBean>>> loadOrderMaker();

        /**
         * 订单弃审
         */
        Observable<BaseResponse> orderDiscard(String fid, String code, String username);

        /**
         * 订单审核
         */
        Observable<BaseResponse> orderAudit(String fid, String code, String username);

    }

    interface View extends IView {
        /**
         * 加载餐段
         *
         * @param data data
         */
        void loadMealPeriodSuccess(List<MealPeriodBean> data);

        /**
         * 加载下单人员
         *
         * @param orderMakerBeans 下单人员
         */
        void loadOrderMakerSuccess(List<OrderMakerBean> orderMakerBeans);


        /**
         * 订单弃审
         */
        void orderDiscardSucceed();

        /**
         * 订单审核
         */
        void orderAuditSucceed();

        void showToast(String message);
    }
}
