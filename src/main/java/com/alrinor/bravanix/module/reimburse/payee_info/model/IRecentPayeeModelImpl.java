/*
 * Keeps a recent-payee history in the local database. Each saved entry is stamped with its use
 * time and owner, and entries are read back newest first for the signed-in account.
 */
package com.alrinor.bravanix.module.reimburse.payee_info.model;

import com.alrinor.bravanix.db.DatabaseManager;
import com.alrinor.bravanix.user.UserManager;
import com.alrinor.greendao.bean.RecentPayee;
import com.alrinor.greendao.dao.RecentPayeeDao;

import java.util.List;

public class IRecentPayeeModelImpl implements IRecentPayeeModel {

    @Override
    public void saveRecentPayee(RecentPayee recentPayee) {
        // The time and owner set here replace any the caller gave, which lets the query find and
        // order the row. Because insertOrReplace is used, saving a payee whose key already exists
        // refreshes its time instead of adding a second row.
        recentPayee.setLastTime(System.currentTimeMillis());
        String linkmanId = UserManager.getInstance().getAccount().getLinkmanId();
        recentPayee.setOwner(linkmanId);
        DatabaseManager.getInstance().getDaoSession().getRecentPayeeDao().insertOrReplace(recentPayee);
    }

    @Override
    public List<RecentPayee> queryRecentPayeeList() {
        // Newest first. Only rows owned by the current account are returned.
        String linkmanId = UserManager.getInstance().getAccount().getLinkmanId();
        return DatabaseManager.getInstance().getDaoSession().getRecentPayeeDao().queryBuilder().where(RecentPayeeDao.Properties.Owner.eq(linkmanId)).orderDesc(RecentPayeeDao.Properties.LastTime).list();
    }
}
