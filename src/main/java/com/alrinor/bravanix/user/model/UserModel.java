/*
 * Contract for the main login account store; resetting keeps the account but drops its saved
 * password.
 */
package com.alrinor.bravanix.user.model;

import com.alrinor.greendao.bean.Account;

public interface UserModel {

    void saveLoginInfo(Account account);

    void updateLoginInfo(Account account);

    /**
     * 清空密码，只保存用户名门店
     */
    void resetAccount();

    /**
     * 加载已登录帐号
     *
     * @return
     */
    Account getLoginInfo();
}
