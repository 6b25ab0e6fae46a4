/*
 * Persists CompletedStorageGoodsBean objects in a five-column SQLite table: an auto-incremented
 * key, three optional text columns and one required flag stored as an integer. Writes go through
 * the two bindValues overloads, which copy fields into statement indexes in column order. Reads go
 * through readKey and the two readEntity methods, which decode the same columns from a cursor
 * starting at a given offset. After an insert, updateKeyAfterInsert puts the new row id into mId,
 * the value that getKey and hasKey use.
 */
package com.alrinor.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alrinor.greendao.bean.CompletedStorageGoodsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COMPLETED_STORAGE_GOODS_BEAN".
 */
public class CompletedStorageGoodsBeanDao extends AbstractDao<CompletedStorageGoodsBean, Long> {

    public static final String TABLENAME = "COMPLETED_STORAGE_GOODS_BEAN";

    /**
     * Properties of entity CompletedStorageGoodsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property MId = new Property(0, Long.class, "mId", true, "_id");
        public final static Property OrderId = new Property(1, String.class, "orderId", false, "ORDER_ID");
        public final static Property GoodsJsonStr = new Property(2, String.class, "goodsJsonStr", false, "GOODS_JSON_STR");
        /**
         * The flag uses primitive boolean.class, so it has no null state and maps to the NOT NULL
         * IS_APPEND column.
         */
        public final static Property IsAppend = new Property(3, boolean.class, "isAppend", false, "IS_APPEND");
        public final static Property StorageProcessId = new Property(4, String.class, "storageProcessId", false, "STORAGE_PROCESS_ID");
    }

    public CompletedStorageGoodsBeanDao(DaoConfig config) {
        super(config);
    }

    public CompletedStorageGoodsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // IS_APPEND is an INTEGER column because SQLite has no boolean type; bindValues stores 1
        // or 0 in it.
        db.execSQL("CREATE TABLE " + constraint + "\"COMPLETED_STORAGE_GOODS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: mId
                "\"ORDER_ID\" TEXT," + // 1: orderId
                "\"GOODS_JSON_STR\" TEXT," + // 2: goodsJsonStr
                "\"IS_APPEND\" INTEGER NOT NULL," + // 3: isAppend
                "\"STORAGE_PROCESS_ID\" TEXT);"); // 4: storageProcessId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMPLETED_STORAGE_GOODS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CompletedStorageGoodsBean entity) {
        // Clearing leaves every index NULL before binding, so null text fields and a null mId stay
        // NULL instead of keeping values from the statement's previous use.
        stmt.clearBindings();
        Long mId = entity.getMId();
        if (mId != null) {
            stmt.bindLong(1, mId);
        }

        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }

        String goodsJsonStr = entity.getGoodsJsonStr();
        if (goodsJsonStr != null) {
            stmt.bindString(3, goodsJsonStr);
        }
        // The flag is always bound, as 1 for true and 0 for false, which satisfies the NOT NULL
        // constraint on index 4.
        stmt.bindLong(4, entity.getIsAppend() ? 1L : 0L);

        String storageProcessId = entity.getStorageProcessId();
        if (storageProcessId != null) {
            stmt.bindString(5, storageProcessId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CompletedStorageGoodsBean entity) {
        // This mirrors the DatabaseStatement overload index for index; a change to one must be
        // made to the other and to both readEntity methods.
        stmt.clearBindings();
        Long mId = entity.getMId();
        if (mId != null) {
            stmt.bindLong(1, mId);
        }

        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }

        String goodsJsonStr = entity.getGoodsJsonStr();
        if (goodsJsonStr != null) {
            stmt.bindString(3, goodsJsonStr);
        }
        stmt.bindLong(4, entity.getIsAppend() ? 1L : 0L);

        String storageProcessId = entity.getStorageProcessId();
        if (storageProcessId != null) {
            stmt.bindString(5, storageProcessId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns start in the cursor; with offset 2, the key is
        // read from column 2 and isAppend from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CompletedStorageGoodsBean readEntity(Cursor cursor, int offset) {
        // The flag decodes as non-zero means true, so a stored 1 or 5 both give isAppend true, and
        // only 0 gives false.
        CompletedStorageGoodsBean entity = new CompletedStorageGoodsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // mId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orderId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // goodsJsonStr
            cursor.getShort(offset + 3) != 0, // isAppend
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // storageProcessId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CompletedStorageGoodsBean entity, int offset) {
        // Resets every field from the row, so text fields whose column is NULL become null again.
        entity.setMId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGoodsJsonStr(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsAppend(cursor.getShort(offset + 3) != 0);
        entity.setStorageProcessId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(CompletedStorageGoodsBean entity, long rowId) {
        // The row id returned by the insert becomes mId; for example, row 3 sets mId to 3.
        entity.setMId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CompletedStorageGoodsBean entity) {
        if(entity != null) {
            return entity.getMId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CompletedStorageGoodsBean entity) {
        // Calls getMId on the entity directly, so it needs a non-null argument, unlike getKey.
        return entity.getMId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
