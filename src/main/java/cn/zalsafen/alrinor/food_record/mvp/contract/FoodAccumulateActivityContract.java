/*
 * Presenter, model and view roles for fetching the weighing round settings and the tare (peel)
 * weight; each presenter method starts a model call of the same name, and its result goes to the
 * matching view callback.
 */
package cn.zalsafen.alrinor.food_record.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IPresenter;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.PeelSettingBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.RoundSettingApiBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.RoundSettingBean;

import io.reactivex.Observable;

import java.util.List;

public interface FoodAccumulateActivityContract {
    interface Presenter extends IPresenter {

        /**
         * 获取称量设置
         */
        void getRoundSetting();

        /**
         * 获取去皮重量
         */
        void getPeelSetting();
    }

    interface Model extends IModel {

        /**
         * 获取称量设置
         */
        Observable<RoundSettingApiBean> getRoundSetting();


        /**
         * 获取去皮重量
         */
        Observable<PeelSettingBean> getPeelSetting();

    }

    interface View extends IView {

        /**
         * 获取称量设置成功
         */
        void getRoundSettingSuccess(List<RoundSettingBean> roundSetting);


        /**
         * 获取去皮重量
         */
        void getPeelSettingSuccess(PeelSettingBean peelSetting);

    }

}
