/*
 * Stores one Linkman row through MyUpgradeHelper, then marks the database file one schema version
 * behind DaoMaster.SCHEMA_VERSION and closes it. Reopening the same file makes the helper upgrade
 * it, and the row must still load by its id with its name intact.
 */
package com.alrinor.bravanix.db;

import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.greendao.bean.Linkman;
import com.alrinor.greendao.dao.DaoMaster;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * A schema upgrade rebuilds the tables and keeps the rows stored before it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MyUpgradeHelperTest {

    @Test
    public void anUpgradeKeepsTheStoredColleagues() {
        MyUpgradeHelper before = new MyUpgradeHelper(RuntimeEnvironment.getApplication(), "upgrade.db");
        Database db = before.getWritableDb();
        Linkman colleague = new Linkman();
        colleague.set_id("1");
        colleague.setName("张三");
        new DaoMaster(db).newSession().getLinkmanDao().insert(colleague);
        // The open helper compares SQLite's user_version with the schema version on open, so
        // lowering it by one makes the next open run the upgrade from SCHEMA_VERSION - 1.
        db.execSQL("PRAGMA user_version = " + (DaoMaster.SCHEMA_VERSION - 1));
        before.close();

        // A new helper on the same file name reopens the stored database rather than creating an
        // empty one.
        Database upgraded = new MyUpgradeHelper(RuntimeEnvironment.getApplication(), "upgrade.db").getWritableDb();
        assertEquals("张三", new DaoMaster(upgraded).newSession().getLinkmanDao().load("1").getName());
    }
}
