/*
 * Upgrades a greenDAO database by first running the parent DaoMaster.OpenHelper upgrade and then
 * passing the listed DAO classes to MigrationHelper.migrate, which carries their rows across a
 * schema change. The anonymous listener is how migrate drops and recreates the tables through
 * DaoMaster.
 */
package com.alrinor.bravanix.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.alrinor.greendao.dao.AccountDao;
import com.alrinor.greendao.dao.AccountOrganizationDao;
import com.alrinor.greendao.dao.AppDownloadDao;
import com.alrinor.greendao.dao.CompletedStorageCrashTypeDao;
import com.alrinor.greendao.dao.CompletedStorageCreateBeanDao;
import com.alrinor.greendao.dao.CompletedStorageGoodsBeanDao;
import com.alrinor.greendao.dao.DaoMaster;
import com.alrinor.greendao.dao.LinkmanDao;
import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

/**
 * 继承DaoMaster内部类OpenHelper，重写onUpgrade()方法
 */
public class MyUpgradeHelper extends DaoMaster.OpenHelper{

    public MyUpgradeHelper(Context context, String name) {
        super(context, name);
    }

    public MyUpgradeHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Runs before the migration, so anything the parent does to the same Database is finished
        // before tables are copied.
        super.onUpgrade(db, oldVersion, newVersion);
        /**
         * 检查字段是否有新增，有新增通过查询+添加新字段更新表数据
         * 注意：这里的所有dao都是数据库表需要更新的不能有遗漏
         */
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {

            // Recreates every DaoMaster table, not only the listed ones; ifNotExists is passed
            // through unchanged from migrate.
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            // Drops every DaoMaster table, so a table whose DAO is missing from the list below
            // comes back empty after the upgrade.
            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, CompletedStorageCrashTypeDao.class, CompletedStorageCreateBeanDao.class, CompletedStorageGoodsBeanDao.class,
                AccountDao.class, AccountOrganizationDao.class, AppDownloadDao.class, LinkmanDao.class);
    }
}
