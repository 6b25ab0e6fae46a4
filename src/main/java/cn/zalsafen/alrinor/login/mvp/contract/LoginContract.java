/*
 * Defines the login step. The presenter takes a user name and password, the model turns them into
 * an Observable of LoginInfo, and the view receives either that LoginInfo or an Error.
 */
package cn.zalsafen.alrinor.login.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.LoginInfo;

import io.reactivex.Observable;

/**
 * 登录契约
 */
public interface LoginContract {

    interface Presenter {
        /**
         * Result arrives through onLoginSuccess or onLoginFail.
         */
        void login(String name, String pwd);
    }

    interface Model extends IModel {
        Observable<LoginInfo> loginCompany(String name, String pwd);
    }

    interface View extends IView {
        void onLoginSuccess(LoginInfo loginInfo);

        void onLoginFail(Error error);
    }
}
