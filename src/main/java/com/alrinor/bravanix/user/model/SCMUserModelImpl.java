/*
 * Stores the SCM login account in the local greenDAO database and keeps at most one row: saving
 * wipes the table first, loading takes the first row, and resetting deletes that row outright.
 */
package com.alrinor.bravanix.user.model;

import com.alrinor.bravanix.db.DatabaseManager;
import com.alrinor.greendao.bean.SCMAccount;
import com.alrinor.greendao.dao.SCMAccountDao;

import common.utils.BLog;

import java.util.List;

public class SCMUserModelImpl implements SCMUserModel {

    private final static String TAG = SCMUserModelImpl.class.getSimpleName();

    @Override
    public void saveLoginInfo(SCMAccount scmAccount) {
        SCMAccountDao accountDao = DatabaseManager.getInstance().getDaoSession().getSCMAccountDao();
        //删除上次登录保存的数据
        accountDao.deleteAll();
        //保存登录账号
        accountDao.insertOrReplace(scmAccount);
    }

    @Override
    public void updateLoginInfo(SCMAccount scmAccount) {
        SCMAccountDao accountDao = DatabaseManager.getInstance().getDaoSession().getSCMAccountDao();
        //更新登录信息
        accountDao.update(scmAccount);
    }

    @Override
    public void resetAccount() {
        // Deletion goes through the loaded entity, so an empty table only logs a warning and
        // changes nothing.
        SCMAccount account = getLoginInfo();
        if (account != null) {
            SCMAccountDao accountDao = DatabaseManager.getInstance().getDaoSession().getSCMAccountDao();
            accountDao.delete(account);
        } else {
            BLog.w(TAG, "account为null--->resetAccount()");
        }
    }

    @Override
    public SCMAccount getLoginInfo() {
        //加载上次登录帐户信息
        List<SCMAccount> scmAccountList = DatabaseManager.getInstance()
                .getDaoSession().getSCMAccountDao().queryBuilder().list();
        if (scmAccountList != null && scmAccountList.size() > 0) {
            return scmAccountList.get(0);
        }
        return null;
    }
}
