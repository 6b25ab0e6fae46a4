/*
 * Callback contract through which the work tab's requests report back to the view. Permissions,
 * store selection and home module data each have a success method carrying the parsed result and a
 * failure method carrying an ErrorMsg, while licence, message count and warnings report success
 * only. The bind-mobile check ends in one of two methods: either entering management with the
 * login bean or asking the view to show the bind dialog.
 */
package com.alrinor.bravanix.module.main.work.view;

import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMFeeInfo;
import com.alrinor.bravanix.api.resopnse.entity.SCM.Shop;
import com.alrinor.bravanix.module.login.bean.AMLoginBean;
import com.alrinor.bravanix.module.main.work.bean.SCMModuleBean;
import com.alrinor.bravanix.module_supplychain.message_center.bean.MessageEarlyWarningBean;

import common.bean.ErrorMsg;

import java.util.List;
import java.util.Map;

public interface IWorkView {

    /** 功能权限获取成功 */
    void onGetUserFcodesSuccess(Map<String, List<String>> fcodes);

    void onGetUserFcodesFail(ErrorMsg errorMsg);

    /** 续费信息 */
    void onGetLicenceSuccess(SCMFeeInfo bean);

    void onSelectStoreSuccess(Shop shop);

    void onSelectStoreFailed(ErrorMsg errorMsg);

    /** 首页功能模块 */
    void onGetCommonPageDataSuccessed(List<SCMModuleBean> list);

    void onGetCommonPageDataFailed(ErrorMsg errorMsg);

    /** 未读消息条数 */
    void onGetMessageNum(int num);

    /** 消息预警 */
    void onGetWarningMessage(List<MessageEarlyWarningBean> list);

    /** 已绑定手机号，进入管理端 */
    void onCheckIsBindMobileSuccess(AMLoginBean amLoginBean);

    /** 未绑定手机号 */
    void onShowBindMobileDialog();
}
