/*
 * Maps AppDownload entities to the APP_DOWNLOAD SQLite table for greenDAO, keyed by a text ID.
 * createTable and dropTable manage the schema. The two bindValues overloads copy an entity's five
 * fields into statement parameters 1 to 5, and readKey and the readEntity overloads copy cursor
 * columns offset to offset+4 back out. Property ordinals, DDL column order, bind indexes and
 * cursor offsets all follow one sequence, so adding or reordering a field means changing all four
 * together.
 */
package com.alrinor.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alrinor.greendao.bean.AppDownload;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "APP_DOWNLOAD".
 */
public class AppDownloadDao extends AbstractDao<AppDownload, String> {

    /**
     * The same name is also written as a quoted literal in createTable and dropTable, so a rename
     * has to touch all three places.
     */
    public static final String TABLENAME = "APP_DOWNLOAD";

    /**
     * Properties of entity AppDownload.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, property name, primary-key flag and
         * column name. Id is the only property flagged as primary key, which ties it to the String
         * key type of this DAO.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * Java booleans have no SQLite type of their own, so both flags live in NOT NULL INTEGER
         * columns holding 1 or 0.
         */
        public final static Property IsFirstDownload = new Property(1, boolean.class, "isFirstDownload", false, "IS_FIRST_DOWNLOAD");
        public final static Property IsUpload = new Property(2, boolean.class, "isUpload", false, "IS_UPLOAD");
        public final static Property Time = new Property(3, String.class, "time", false, "TIME");
        public final static Property VersionCode = new Property(4, String.class, "versionCode", false, "VERSION_CODE");
    }

    public AppDownloadDao(DaoConfig config) {
        super(config);
    }

    public AppDownloadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"APP_DOWNLOAD\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL," + // 0: id
                "\"IS_FIRST_DOWNLOAD\" INTEGER NOT NULL," + // 1: isFirstDownload
                "\"IS_UPLOAD\" INTEGER NOT NULL," + // 2: isUpload
                "\"TIME\" TEXT," + // 3: time
                "\"VERSION_CODE\" TEXT);"); // 4: versionCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_DOWNLOAD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppDownload entity) {
        // Statements are reused across rows. Clearing first makes every skipped null field bind as
        // SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        String id = entity.getId();
        // A null id leaves parameter 1 NULL, which the NOT NULL primary key on ID rejects when
        // inserting.
        if (id != null) {
            stmt.bindString(1, id);
        }
        // true is written as 1 and false as 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(2, entity.getIsFirstDownload() ? 1L : 0L);
        stmt.bindLong(3, entity.getIsUpload() ? 1L : 0L);

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(4, time);
        }

        String versionCode = entity.getVersionCode();
        if (versionCode != null) {
            stmt.bindString(5, versionCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AppDownload entity) {
        // Mirrors the DatabaseStatement overload for raw Android statements; both overloads must
        // bind identical indexes.
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getIsFirstDownload() ? 1L : 0L);
        stmt.bindLong(3, entity.getIsUpload() ? 1L : 0L);

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(4, time);
        }

        String versionCode = entity.getVersionCode();
        if (versionCode != null) {
            stmt.bindString(5, versionCode);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the ID column at the row's offset, so greenDAO can find a key without
        // building the whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public AppDownload readEntity(Cursor cursor, int offset) {
        AppDownload entity = new AppDownload( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isFirstDownload
            cursor.getShort(offset + 2) != 0, // isUpload
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // versionCode
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AppDownload entity, int offset) {
        // Overwrites every field of an existing instance in place, with the same null and boolean
        // handling as the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIsFirstDownload(cursor.getShort(offset + 1) != 0);
        entity.setIsUpload(cursor.getShort(offset + 2) != 0);
        entity.setTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVersionCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    @Override
    protected final String updateKeyAfterInsert(AppDownload entity, long rowId) {
        // The key is an application-supplied string, so the SQLite rowId is ignored and the
        // entity's own id is returned unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(AppDownload entity) {
        // Null-safe, so a null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AppDownload entity) {
        // greenDAO's save() uses this check: a non-null id sends the entity to update, and a null
        // id sends it to insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // The entity has setters, so the in-place readEntity overload may be used to refresh an
        // existing instance.
        return true;
    }

}
