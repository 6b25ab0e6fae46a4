/*
 * Process-wide holder of the logged-in Account, with lazy loading from UserModel and helpers that
 * derive JID forms from the account. getAccount loads the stored account only while the field is
 * null, and getServerName and the owner JID helpers go through it. Logout stops ReconnectManager's
 * timer before asking XmppUtil to log out; only the listener variant clears the stored account,
 * and only on success.
 */
package com.alrinor.bravanix.user;

import android.content.Context;

import com.alrinor.bravanix.im.ReconnectManager;
import com.alrinor.bravanix.user.model.UserModel;
import com.alrinor.bravanix.user.model.UserModelImpl;
import com.alrinor.bravanix.utils.XmppUtil;
import com.alrinor.greendao.bean.Account;

import common.bean.ErrorMsg;

/**
 * 描述   管理登录用户及相关信息
 */

public class UserManager {

    /**
     * volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile UserManager userManager;

    private Context context;
    private Account account;//用户帐号信息
    private UserModel userModel = new UserModelImpl();

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (userManager == null) {
            synchronized (UserManager.class) {
                if (userManager == null) {
                    userManager = new UserManager();
                }
            }
        }
        return userManager;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void saveLoginInfo(Account account) {
        this.account = account;
        userModel.saveLoginInfo(this.account);
    }

    public void updateLoginInfo(Account account) {
        this.account = account;
        userModel.updateLoginInfo(this.account);
    }

    public Account getAccount() {
        // Loads once; the result stays cached until resetAccount or setAccount changes it.
        if (account == null) {
            // 从本地读取已保存的登录信息
            account = userModel.getLoginInfo();
        }
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    /**
     * 获取服务器名称
     * @return
     */
    public String getServerName() {
        return getAccount().getServerName();
    }

    /**
     * 获取jid中@之前的部分，如 test1
     * @param userJid
     * @return
     */
    public String getUserSimpleJid(String userJid){
        if(!userJid.contains("@")){
            return userJid;
        }
        // Cuts at the last '@'. Example: "test1@srv/phone" gives "test1"; input without '@' is
        // returned unchanged.
        return userJid.subSequence(0, userJid.lastIndexOf("@")).toString();
    }

    /**
     * 获取去除资源的jid，没有@时补上服务器名称
     * @param userJid
     * @return
     */
    public String getUserJidNoSRC(String userJid) {

        // A bare name gets the account's server appended. Example: "test1" with server "srv" gives
        // "test1@srv".
        if(!userJid.contains("@")){
            return userJid+"@"+getServerName();
        }
        if(!userJid.contains("/")){
            return userJid;
        }
        // Strips the resource after the last '/'. Example: "test1@srv/phone" gives "test1@srv".
        return userJid.subSequence(0, userJid.lastIndexOf("/")).toString();
    }
    /**
     *  获取登录用户的jid --user ,test1
     * @return
     */
    public String getOwnerSimpleJid(){
        return getUserSimpleJid(getAccount().getJid());
    }

    /**
     *  获取登录用户的jid --user ,test1@ser名字
     * @return
     */
    public String getOwnerJidNoSRC(){
        return getUserJidNoSRC(getAccount().getJid());
    }

    /**
     * Does not clear the cached or stored account; use the listener variant or resetAccount for
     * that.
     */
    public void logout(){
        ReconnectManager.getInstance().stopTimer();
        XmppUtil.getInstance().logout();
    }

    public void logout(final XmppUtil.ILogoutListener iLogoutListener){
        ReconnectManager.getInstance().stopTimer();
        XmppUtil.ILogoutListener listener = new XmppUtil.ILogoutListener() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iLogoutListener.onFailed(msg);
            }

            @Override
            public void onSuccessed() {
                // The account is cleared before the caller is told of success, so the caller's
                // callback already sees no cached account; on failure the account is kept.
                resetAccount();
                iLogoutListener.onSuccessed();
            }
        };
        XmppUtil.getInstance().logout(listener);
    }

    public void resetAccount(){
        this.account = null;
        userModel.resetAccount();
    }

}
