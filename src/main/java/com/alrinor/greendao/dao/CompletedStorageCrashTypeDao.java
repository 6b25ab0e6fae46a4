/*
 * Maps CompletedStorageCrashType objects to rows of a three-column SQLite table: an
 * auto-incremented Long key and two required integer columns. createTable and dropTable manage the
 * schema. The two bindValues overloads write an entity's fields into an insert or update
 * statement, and readKey and both readEntity methods rebuild objects from cursor rows. After an
 * insert, the base class passes the new row id to updateKeyAfterInsert, which stores it in mId;
 * from then on getKey and hasKey report the entity as having a key.
 */
package com.alrinor.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alrinor.greendao.bean.CompletedStorageCrashType;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COMPLETED_STORAGE_CRASH_TYPE".
 */
public class CompletedStorageCrashTypeDao extends AbstractDao<CompletedStorageCrashType, Long> {

    public static final String TABLENAME = "COMPLETED_STORAGE_CRASH_TYPE";

    /**
     * Properties of entity CompletedStorageCrashType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in createTable and in the cursor, and ordinal plus
         * one is its bind index, so CrashType at ordinal 2 binds at index 3; all three places must
         * stay in the same order.
         */
        public final static Property MId = new Property(0, Long.class, "mId", true, "_id");
        public final static Property Crash = new Property(1, int.class, "crash", false, "CRASH");
        public final static Property CrashType = new Property(2, int.class, "crashType", false, "CRASH_TYPE");
    }

    public CompletedStorageCrashTypeDao(DaoConfig config) {
        super(config);
    }

    public CompletedStorageCrashTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT lets SQLite choose _id when an insert leaves it NULL. The NOT NULL integer
        // columns are why the read methods fetch crash and crashType without an isNull check.
        db.execSQL("CREATE TABLE " + constraint + "\"COMPLETED_STORAGE_CRASH_TYPE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: mId
                "\"CRASH\" INTEGER NOT NULL," + // 1: crash
                "\"CRASH_TYPE\" INTEGER NOT NULL);"); // 2: crashType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMPLETED_STORAGE_CRASH_TYPE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CompletedStorageCrashType entity) {
        // The statement may be reused, so clearing it first stops the previous entity's key from
        // carrying over; when mId is null, index 1 stays NULL and SQLite assigns a fresh id.
        stmt.clearBindings();
        Long mId = entity.getMId();
        if (mId != null) {
            stmt.bindLong(1, mId);
        }
        stmt.bindLong(2, entity.getCrash());
        stmt.bindLong(3, entity.getCrashType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CompletedStorageCrashType entity) {
        stmt.clearBindings();
        Long mId = entity.getMId();
        if (mId != null) {
            stmt.bindLong(1, mId);
        }
        stmt.bindLong(2, entity.getCrash());
        stmt.bindLong(3, entity.getCrashType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin; with offset 4, the key
        // comes from column 4, crash from 5 and crashType from 6.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CompletedStorageCrashType readEntity(Cursor cursor, int offset) {
        CompletedStorageCrashType entity = new CompletedStorageCrashType( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // mId
            cursor.getInt(offset + 1), // crash
            cursor.getInt(offset + 2) // crashType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CompletedStorageCrashType entity, int offset) {
        entity.setMId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCrash(cursor.getInt(offset + 1));
        entity.setCrashType(cursor.getInt(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(CompletedStorageCrashType entity, long rowId) {
        // The row id becomes the key: an insert that returns row 12 leaves mId at 12, after which
        // hasKey returns true.
        entity.setMId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CompletedStorageCrashType entity) {
        if(entity != null) {
            return entity.getMId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CompletedStorageCrashType entity) {
        // Unlike getKey, this dereferences the entity directly, so it needs a non-null argument.
        return entity.getMId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
