/*
 * Persists the main login account together with its organization and URL rows, all linked by
 * linkman id. saveLoginInfo removes that linkman's old child rows and every account row before
 * writing the new set, so the account table holds one row that getLoginInfo reads back first.
 * resetAccount keeps that row and clears only the password.
 */
package com.alrinor.bravanix.user.model;

import com.alrinor.bravanix.db.DatabaseManager;
import com.alrinor.greendao.bean.Account;
import com.alrinor.greendao.bean.AccountOrganization;
import com.alrinor.greendao.bean.Urls;
import com.alrinor.greendao.dao.AccountDao;
import com.alrinor.greendao.dao.AccountOrganizationDao;
import com.alrinor.greendao.dao.UrlsDao;

import common.utils.BLog;

import java.util.List;

public class UserModelImpl implements UserModel {

    private final static String TAG = UserModelImpl.class.getSimpleName();

    @Override
    public void saveLoginInfo(Account account) {
        AccountDao accountDao = DatabaseManager.getInstance().getDaoSession().getAccountDao();
        AccountOrganizationDao accountOrganizationDao = DatabaseManager.getInstance().getDaoSession().getAccountOrganizationDao();
        //删除上次登录保存的数据
        List<AccountOrganization> list = accountOrganizationDao.queryBuilder().where(AccountOrganizationDao.Properties.LinkmanId.eq(account.getLinkmanId())).list();
        if (list != null && !list.isEmpty()) {
            accountOrganizationDao.deleteInTx(list);
        }
        List<Urls> urls = DatabaseManager.getInstance().getDaoSession().getUrlsDao().queryBuilder().where(UrlsDao.Properties.LinkmanId.eq(account.getLinkmanId())).list();
        if (urls != null && !urls.isEmpty()) {
            DatabaseManager.getInstance().getDaoSession().getUrlsDao().deleteInTx(urls);
        }
        // Old children are deleted before the inserts below, so organizations or URLs dropped from
        // the new account do not linger.
        accountDao.deleteAll();
        //保存登录账号
        accountDao.insertOrReplace(account);
        // Child lists come from the account's getters and are written in their own transactions,
        // after the account row.
        accountOrganizationDao.insertOrReplaceInTx(account.getAccountOrganizations());
        DatabaseManager.getInstance().getDaoSession().getUrlsDao().insertOrReplaceInTx(account.getUrls());
    }

    @Override
    public void updateLoginInfo(Account account) {
        AccountDao accountDao = DatabaseManager.getInstance().getDaoSession().getAccountDao();
        //更新登录信息
        accountDao.update(account);
    }

    @Override
    public void resetAccount() {
        Account account = getLoginInfo();
        if (account != null) {
            // Only the password is cleared and the row itself stays, unlike the SCM model's reset,
            // which deletes it.
            account.setPassword(null);
            DatabaseManager.getInstance().getDaoSession().getAccountDao().update(account);
        } else {
            BLog.w(TAG, "account为null--->resetAccount()");
        }
    }

    @Override
    public Account getLoginInfo() {
        //加载上次登录帐户信息
        List<Account> accountList = DatabaseManager.getInstance()
                .getDaoSession().getAccountDao().queryBuilder().list();
        if (accountList != null && accountList.size() > 0) {
            return accountList.get(0);
        }
        return null;
    }
}
