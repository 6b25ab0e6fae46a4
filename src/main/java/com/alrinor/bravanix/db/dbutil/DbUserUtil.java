/*
 * Deletes every account row from the local database through the Account DAO.
 */
package com.alrinor.bravanix.db.dbutil;

import com.alrinor.bravanix.db.DatabaseManager;

public class DbUserUtil {
    /**删除数据库中的账号信息*/
    public static void deleteUserInfo(){
        DatabaseManager.getInstance().getDaoSession().getAccountDao().deleteAll();
    }
}
