/*
 * Ties together the company-id step. The presenter takes a company id, the model returns an
 * Observable of the matching Company, and the view learns the outcome through one success callback
 * and one failure callback.
 */
package cn.zalsafen.alrinor.login.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.Company;

import io.reactivex.Observable;

/**
 * 公司id确认契约
 */
public interface CompanyContract {

    interface Presenter {
        void getServerUrl(String corp);//获取公司服务器地址
    }

    interface Model extends IModel {
        Observable<Company> getServerUrl(String corp);
    }

    interface View extends IView {
        void onGetServerUrlSuccess(Company company);

        void onGetServerUrlFail(Error error);
    }
}
