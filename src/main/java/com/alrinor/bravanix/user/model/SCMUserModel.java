/*
 * Contract for persisting one logged-in SCM account: save it, update it, remove it and load it
 * from local storage.
 */
package com.alrinor.bravanix.user.model;

import com.alrinor.greendao.bean.SCMAccount;

public interface SCMUserModel {

    void saveLoginInfo(SCMAccount scmAccount);

    void updateLoginInfo(SCMAccount scmAccount);

    /**
     * 删除已登录帐号
     */
    void resetAccount();

    /**
     * 加载已登录帐号
     *
     * @return
     */
    SCMAccount getLoginInfo();
}
