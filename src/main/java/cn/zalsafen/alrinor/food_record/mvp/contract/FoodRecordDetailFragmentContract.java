/*
 * Roles for loading a food list: the model emits Observable<Object>, the success callback carries
 * no data, and Presenter does not extend IPresenter.
 */
package cn.zalsafen.alrinor.food_record.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;

import io.reactivex.Observable;

public interface FoodRecordDetailFragmentContract {
    interface Presenter {
        void loadFoodList();
    }

    interface Model extends IModel {

        Observable<Object> loadFoodList();
    }

    interface View extends IView {

        void onFoodListSuccess();
    }
}
