/*
 * Defines the workbench calls. Each presenter request has a model counterpart that returns an
 * Observable. The view receives results only through success callbacks, and no failure callback is
 * declared.
 */
package cn.zalsafen.alrinor.login.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.login.mvp.model.bean.FeeInfo;
import cn.zalsafen.alrinor.login.mvp.model.bean.ModuleBean;
import cn.zalsafen.alrinor.login.mvp.model.bean.Shop;
import cn.zalsafen.alrinor.login.mvp.model.bean.UserFcode;
import cn.zalsafen.alrinor.login.mvp.model.bean.WarningMessage;

import io.reactivex.Observable;

import java.util.List;

/**
 * 工作台契约
 */
public interface WorkContract {

    interface Presenter {
        void getUserFcodes(String userId, String shopId);//获取用户权限

        void selectStore(Shop shop);//选择门店

        void getModuleData(String shopId);//获取模块

        void getMessageNum(String shopId);//未读消息数

        void getWarningMessage(String shopId);//预警消息
    }

    interface Model extends IModel {
        /**
         * The model names its ids suid and lsid, where the presenter uses userId and shopId; both
         * sides take plain Strings.
         */
        Observable<UserFcode> getUserFcodes(String suid, String lsid);

        Observable<Shop> selectStore(Shop shop);

        Observable<List<ModuleBean>> getModuleData(String lsid);

        /**
         * The count arrives boxed as an Integer here, but the view's getMessageNumSuccess takes a
         * primitive int.
         */
        Observable<Integer> getMessageNum(String lsid);

        Observable<List<WarningMessage>> getWarningMessage(String lsid);
    }

    interface View extends IView {
        void onGetUserFcodesSuccess(UserFcode userFcode);

        void onGetLicenceSuccess(FeeInfo feeInfo);

        void onSelectStoreSuccess(Shop shop);

        void getModulDataSuccess(List<ModuleBean> list);

        void getMessageNumSuccess(int num);

        void getWarningMessageSuccess(List<WarningMessage> list);
    }
}
