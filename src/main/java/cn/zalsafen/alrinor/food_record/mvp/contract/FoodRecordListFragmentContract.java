/*
 * Presenter, model and view roles for loading food records under a filter: the presenter hands a
 * FilterFoodRecordListBean to the model, whose Observable of BaseResponse carries the record list,
 * and the view receives that list together with a total.
 */
package cn.zalsafen.alrinor.food_record.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IPresenter;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FilterFoodRecordListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodRecordListBean;

import io.reactivex.Observable;

import java.util.List;

public interface FoodRecordListFragmentContract {
    interface Presenter extends IPresenter {
        /**
         * 加载食物记录
         *
         */
        void loadFoodRecordList(FilterFoodRecordListBean filterFoodRecordListBean);

    }

    interface Model extends IModel {

        /**
         * 加载食物记录
         */
        Observable<BaseResponse<List<FoodRecordListBean>>> loadFoodRecordList(FilterFoodRecordListBean filterFoodRecordListBean);

    }

    interface View extends IView {
        /**
         * 加载食物记录成功
         *
         * @param data data
         */
        void loadFoodRecordListSuccess(List<FoodRecordListBean> data, String total);

    }
}
