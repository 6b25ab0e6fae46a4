/*
 * Declares the Room database that holds SelectGoodsAndGroupBean rows at schema version 1 and hands
 * out one shared instance. getInstance builds the database lazily under a lock on the class, and
 * the volatile field lets other threads see the finished instance. The builder allows queries on
 * the main thread. When the stored version differs and no migration path is found, it drops and
 * recreates the tables, so stored rows are lost.
 */
package cn.zalsafen.alrinor.room.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import cn.zalsafen.alrinor.room.dao.CreateOrderGoodsInfoDao;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

@Database(entities = SelectGoodsAndGroupBean.class, version = 1, exportSchema = false)
public abstract class CreateOrderGoodsInfoDatabase extends RoomDatabase {
    public abstract CreateOrderGoodsInfoDao getCreateOrderGoodsDao();

    private static final String DB_NAME = "CreateOrderGoodsInfoDatabase";

    private static volatile CreateOrderGoodsInfoDatabase mInstance;


    /**
     * 版本升级
     */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE goods ADD COLUMN createTime integer");
        }
    };

    /**
     * 获取单例
     */
    public static CreateOrderGoodsInfoDatabase getInstance(Context mContext) {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each building a database.
        if (mInstance == null) {
            synchronized (CreateOrderGoodsInfoDatabase.class) {
                if (mInstance == null) {
                    mInstance = createDatabase(mContext);
                }
            }
        }
        // Only the Context from the first successful call is used; later calls return the same
        // instance and ignore theirs.
        return mInstance;
    }

    /**
     * 创建一个数据库实例
     */
    private static CreateOrderGoodsInfoDatabase createDatabase(Context mContext) {
        return Room.databaseBuilder(mContext, CreateOrderGoodsInfoDatabase.class, DB_NAME)
                .allowMainThreadQueries()//可以主线程查询
                .fallbackToDestructiveMigration()
                .build();
    }
}
