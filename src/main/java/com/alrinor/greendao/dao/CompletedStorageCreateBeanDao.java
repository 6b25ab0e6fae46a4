/*
 * Stores CompletedStorageCreateBean objects in a nine-column SQLite table: an auto-incremented
 * Long key followed by eight optional text columns. The static createTable and dropTable methods
 * define the schema. The paired bindValues methods copy an entity's fields into a statement in
 * column order, and readKey and both readEntity forms rebuild entities from a cursor. Every text
 * column may be null, so each field is bound only when non-null and is read back as null when its
 * column is NULL. After an insert, updateKeyAfterInsert writes the new row id into mId, which is
 * the value getKey and hasKey consult.
 */
package com.alrinor.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alrinor.greendao.bean.CompletedStorageCreateBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COMPLETED_STORAGE_CREATE_BEAN".
 */
public class CompletedStorageCreateBeanDao extends AbstractDao<CompletedStorageCreateBean, Long> {

    public static final String TABLENAME = "COMPLETED_STORAGE_CREATE_BEAN";

    /**
     * Properties of entity CompletedStorageCreateBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in createTable and in the cursor, and bindValues
         * uses ordinal plus one. So StorageEnterId at ordinal 1 binds at index 2, and Dsec at
         * ordinal 8 binds at index 9.
         */
        public final static Property MId = new Property(0, Long.class, "mId", true, "_id");
        public final static Property StorageEnterId = new Property(1, String.class, "storageEnterId", false, "STORAGE_ENTER_ID");
        public final static Property StorageEnterName = new Property(2, String.class, "storageEnterName", false, "STORAGE_ENTER_NAME");
        public final static Property StorageProcessId = new Property(3, String.class, "storageProcessId", false, "STORAGE_PROCESS_ID");
        public final static Property StorageProcessName = new Property(4, String.class, "storageProcessName", false, "STORAGE_PROCESS_NAME");
        public final static Property CreateTime = new Property(5, String.class, "createTime", false, "CREATE_TIME");
        public final static Property ManagerId = new Property(6, String.class, "managerId", false, "MANAGER_ID");
        public final static Property ManagerName = new Property(7, String.class, "managerName", false, "MANAGER_NAME");
        public final static Property Dsec = new Property(8, String.class, "dsec", false, "DSEC");
    }

    public CompletedStorageCreateBeanDao(DaoConfig config) {
        super(config);
    }

    public CompletedStorageCreateBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id carries a constraint; every text column accepts NULL, which is why bindValues
        // can leave null fields unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"COMPLETED_STORAGE_CREATE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: mId
                "\"STORAGE_ENTER_ID\" TEXT," + // 1: storageEnterId
                "\"STORAGE_ENTER_NAME\" TEXT," + // 2: storageEnterName
                "\"STORAGE_PROCESS_ID\" TEXT," + // 3: storageProcessId
                "\"STORAGE_PROCESS_NAME\" TEXT," + // 4: storageProcessName
                "\"CREATE_TIME\" TEXT," + // 5: createTime
                "\"MANAGER_ID\" TEXT," + // 6: managerId
                "\"MANAGER_NAME\" TEXT," + // 7: managerName
                "\"DSEC\" TEXT);"); // 8: dsec
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMPLETED_STORAGE_CREATE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CompletedStorageCreateBean entity) {
        // Clearing resets every index to NULL before binding. A null field then stays NULL instead
        // of inheriting the last entity's value, and a null mId lets AUTOINCREMENT choose the key.
        stmt.clearBindings();
        Long mId = entity.getMId();
        if (mId != null) {
            stmt.bindLong(1, mId);
        }

        // A null storageEnterId is simply not bound, so index 2 keeps the NULL set by
        // clearBindings. The same pattern repeats for each text field below.
        String storageEnterId = entity.getStorageEnterId();
        if (storageEnterId != null) {
            stmt.bindString(2, storageEnterId);
        }

        String storageEnterName = entity.getStorageEnterName();
        if (storageEnterName != null) {
            stmt.bindString(3, storageEnterName);
        }

        String storageProcessId = entity.getStorageProcessId();
        if (storageProcessId != null) {
            stmt.bindString(4, storageProcessId);
        }

        String storageProcessName = entity.getStorageProcessName();
        if (storageProcessName != null) {
            stmt.bindString(5, storageProcessName);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }

        String managerId = entity.getManagerId();
        if (managerId != null) {
            stmt.bindString(7, managerId);
        }

        String managerName = entity.getManagerName();
        if (managerName != null) {
            stmt.bindString(8, managerName);
        }

        // dsec is the last column, so its bind index 9 is also the statement's highest index.
        String dsec = entity.getDsec();
        if (dsec != null) {
            stmt.bindString(9, dsec);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CompletedStorageCreateBean entity) {
        // This performs the same binding as the DatabaseStatement overload, but on a raw Android
        // SQLiteStatement. The two must keep identical index order, or rows written through one
        // path would come back with fields in the wrong places through readEntity.
        stmt.clearBindings();
        Long mId = entity.getMId();
        if (mId != null) {
            stmt.bindLong(1, mId);
        }

        String storageEnterId = entity.getStorageEnterId();
        if (storageEnterId != null) {
            stmt.bindString(2, storageEnterId);
        }

        String storageEnterName = entity.getStorageEnterName();
        if (storageEnterName != null) {
            stmt.bindString(3, storageEnterName);
        }

        String storageProcessId = entity.getStorageProcessId();
        if (storageProcessId != null) {
            stmt.bindString(4, storageProcessId);
        }

        String storageProcessName = entity.getStorageProcessName();
        if (storageProcessName != null) {
            stmt.bindString(5, storageProcessName);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }

        String managerId = entity.getManagerId();
        if (managerId != null) {
            stmt.bindString(7, managerId);
        }

        String managerName = entity.getManagerName();
        if (managerName != null) {
            stmt.bindString(8, managerName);
        }

        String dsec = entity.getDsec();
        if (dsec != null) {
            stmt.bindString(9, dsec);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, and returns null rather than 0 when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CompletedStorageCreateBean readEntity(Cursor cursor, int offset) {
        // Builds the bean through its nine-argument constructor, whose parameter order must match
        // the column order; with offset 0, column 5 supplies createTime and column 8 supplies
        // dsec.
        CompletedStorageCreateBean entity = new CompletedStorageCreateBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // mId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // storageEnterId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // storageEnterName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // storageProcessId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // storageProcessName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // createTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // managerId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // managerName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // dsec
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CompletedStorageCreateBean entity, int offset) {
        // Overwrites every field of an existing instance from the row. Fields whose column is NULL
        // are set back to null, so no stale value survives a reload.
        entity.setMId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStorageEnterId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStorageEnterName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStorageProcessId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStorageProcessName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setManagerId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setManagerName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDsec(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }

    @Override
    protected final Long updateKeyAfterInsert(CompletedStorageCreateBean entity, long rowId) {
        // The SQLite row id becomes mId; for example, row id 7 sets mId to 7 and makes hasKey
        // return true.
        entity.setMId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CompletedStorageCreateBean entity) {
        // A null entity yields a null key here rather than an exception.
        if(entity != null) {
            return entity.getMId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CompletedStorageCreateBean entity) {
        // Unlike getKey, this calls getMId on the argument directly, so the entity must not be
        // null.
        return entity.getMId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
