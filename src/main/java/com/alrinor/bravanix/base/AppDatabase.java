/*
 * Defines the Room database for offline stock counting, registering seven entity classes and
 * exposing one DAO for them; Room generates the concrete subclass, which BaseApplication builds
 * under a fixed file name and reuses.
 */
package com.alrinor.bravanix.base;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointBeforehandOrderBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointDao;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointOrderBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointTemplateBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.GoodsBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.GoodsBeforhandBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.OldCheckPointBeforehandOrder;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.OldCheckPointOrder;

/**
 * 盘点离线数据库
 */
@Database(entities = {CheckPointBeforehandOrderBean.class, CheckPointOrderBean.class, CheckPointTemplateBean.class,
        GoodsBean.class, GoodsBeforhandBean.class, OldCheckPointOrder.class, OldCheckPointBeforehandOrder.class},
        version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Room generates the implementation; changing any entity's columns requires raising the
    // version above 1, and the builder in BaseApplication adds no migration.
    public abstract CheckPointDao checkPointDao();
}
