/*
 * Process-wide holder of the logged-in SCMAccount, created lazily on first getInstance. Each
 * change to the account goes both to the in-memory field and to an SCMUserModel for storage,
 * except setAccount, which touches memory only. getAccount loads the stored account from the model
 * only while the field is null.
 */
package com.alrinor.bravanix.user;

import android.content.Context;

import com.alrinor.bravanix.user.model.SCMUserModel;
import com.alrinor.bravanix.user.model.SCMUserModelImpl;
import com.alrinor.greendao.bean.SCMAccount;

/**
 * 描述   管理登录用户及相关信息
 */

public class SCMUserManager {

    /**
     * volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile SCMUserManager userManager;

    private Context context;
    private SCMAccount account;//用户帐号信息
    private SCMUserModel userModel = new SCMUserModelImpl();

    private SCMUserManager() {
    }

    public static SCMUserManager getInstance() {
        if (userManager == null) {
            synchronized (SCMUserManager.class) {
                if (userManager == null) {
                    userManager = new SCMUserManager();
                }
            }
        }
        return userManager;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void saveLoginInfo(SCMAccount account) {
        this.account = account;
        userModel.saveLoginInfo(this.account);
    }

    public void updateLoginInfo(SCMAccount account) {
        this.account = account;
        userModel.updateLoginInfo(this.account);
    }

    public SCMAccount getAccount() {
        // Loads from storage once; later calls return the cached object until resetAccount clears
        // it.
        if (account == null) {
            // 从本地读取已保存的登录信息
            account = userModel.getLoginInfo();
        }
        return account;
    }

    /**
     * Changes only the in-memory account; nothing is persisted.
     */
    public void setAccount(SCMAccount account) {
        this.account = account;
    }

    public void resetAccount() {
        this.account = null;
        userModel.resetAccount();
    }

}
