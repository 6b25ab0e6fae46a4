/*
 * Declares the Room database that holds CreateOrderManagerInfoRoomBean rows at schema version 2
 * and returns one shared instance. It is built through the same lazy, locked singleton as the
 * goods database. No migrations are added to the builder, so an upgrade from an older version
 * falls back to dropping createGoodsBean and losing its rows.
 */
package cn.zalsafen.alrinor.room.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import cn.zalsafen.alrinor.room.bean.CreateOrderManagerInfoRoomBean;
import cn.zalsafen.alrinor.room.dao.CreateOrderManagerInfoDao;

@Database(entities = CreateOrderManagerInfoRoomBean.class, version = 2, exportSchema = false)
public abstract class CreateOrderManagerInfoDatabase extends RoomDatabase {
    public abstract CreateOrderManagerInfoDao getCreateOrderManagerDao();

    private static final String DB_NAME = "CreateOrderManagerInfoDatabase";

    private static volatile CreateOrderManagerInfoDatabase mInstance;



    /**
     * 获取单例
     */
    public static CreateOrderManagerInfoDatabase getInstance(Context mContext) {
        if (mInstance == null) {
            synchronized (CreateOrderManagerInfoDatabase.class) {
                if (mInstance == null) {
                    mInstance = createDatabase(mContext);
                }
            }
        }
        return mInstance;
    }

    /**
     * 创建一个数据库实例
     */
    private static CreateOrderManagerInfoDatabase createDatabase(Context mContext) {
        // Only the Context passed on the first call is used to build the database.
        return Room.databaseBuilder(mContext, CreateOrderManagerInfoDatabase.class, DB_NAME)
                .allowMainThreadQueries()//可以主线程查询
                .fallbackToDestructiveMigration()
                .build();
    }
}
