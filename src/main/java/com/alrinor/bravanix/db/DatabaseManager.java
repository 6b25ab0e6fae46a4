/*
 * Lazily opens a greenDAO session over a fixed database file and shares it across the process.
 * getInstance compares the stored context with the current application context and builds a new
 * manager when they differ, using double-checked locking on a volatile field so other threads see
 * a fully built instance.
 */
package com.alrinor.bravanix.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.greendao.dao.DaoSession;

/**
 * 本地数据库管理：整个进程共用一个DaoSession，首次使用时打开数据库
 */
public class DatabaseManager {

    public static final String DB_NAME = "bravanix.db";

    private static volatile DatabaseManager instance;

    private final Context context;
    private final DaoSession daoSession;

    private DatabaseManager(Context context) {
        this.context = context;
        daoSession = DbDaoMaster.newDevSession(context, DB_NAME);
    }

    /**
     * 数据库属于当前运行的应用：应用实例换了（进程重建）时重新打开
     */
    public static DatabaseManager getInstance() {
        Context current = BaseApplication.getContextObject();
        DatabaseManager manager = instance;
        // Lock-free fast path; the check is repeated inside the lock because another thread may
        // have replaced the instance meanwhile.
        if (manager == null || manager.context != current) {
            synchronized (DatabaseManager.class) {
                if (instance == null || instance.context != current) {
                    instance = new DatabaseManager(current);
                }
                manager = instance;
            }
        }
        return manager;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * 原生数据库，用于按条件直接删除等DAO没有的操作
     */
    public SQLiteDatabase getDb() {
        // The cast requires the session's raw database to be a platform SQLiteDatabase.
        return (SQLiteDatabase) daoSession.getDatabase().getRawDatabase();
    }
}
