/*
 * Defines the version check. The presenter passes a company string to the model, whose Observable
 * yields a CheckVersionResultBean, and the view receives either that bean or an Error.
 */
package cn.zalsafen.alrinor.login.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.login.mvp.model.bean.CheckVersionResultBean;

import io.reactivex.Observable;

/**
 * 首页契约：检查新版本
 */
public interface MainContract {

    interface Presenter {
        void checkAppVersion(String company);
    }

    interface Model extends IModel {
        Observable<CheckVersionResultBean> checkVersion(String company);
    }

    interface View extends IView {
        void onCheckVersionSuccess(CheckVersionResultBean bean);

        void onCheckVersionFail(Error error);
    }
}
