/*
 * Stores ObtainDeaultFlowUser objects in a one-column table whose only column, LINKMAN_ID, is also
 * the text primary key. Binding, reading and key handling all use that column, at bind slot 1 and
 * cursor position offset+0, and the key comes from the entity rather than from SQLite's row id.
 */
package com.alrinor.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alrinor.greendao.bean.ObtainDeaultFlowUser;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OBTAIN_DEAULT_FLOW_USER".
 */
public class ObtainDeaultFlowUserDao extends AbstractDao<ObtainDeaultFlowUser, String> {

    public static final String TABLENAME = "OBTAIN_DEAULT_FLOW_USER";

    /**
     * Properties of entity ObtainDeaultFlowUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property LinkmanId = new Property(0, String.class, "linkmanId", true, "LINKMAN_ID");
    }

    public ObtainDeaultFlowUserDao(DaoConfig config) {
        super(config);
    }

    public ObtainDeaultFlowUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because the table's only column is its primary key, each linkmanId can appear in just
        // one row; a plain INSERT of an id already present fails.
        db.execSQL("CREATE TABLE " + constraint + "\"OBTAIN_DEAULT_FLOW_USER\" (" + //
                "\"LINKMAN_ID\" TEXT PRIMARY KEY NOT NULL);"); // 0: linkmanId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OBTAIN_DEAULT_FLOW_USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ObtainDeaultFlowUser entity) {
        // Cleared first so a null linkmanId reaches SQLite as NULL rather than a value left from
        // an earlier bind; the NOT NULL key then rejects it.
        stmt.clearBindings();
        String linkmanId = entity.getLinkmanId();
        if (linkmanId != null) {
            stmt.bindString(1, linkmanId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ObtainDeaultFlowUser entity) {
        stmt.clearBindings();
        String linkmanId = entity.getLinkmanId();
        if (linkmanId != null) {
            stmt.bindString(1, linkmanId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ObtainDeaultFlowUser readEntity(Cursor cursor, int offset) {
        // With offset 4, linkmanId is read from column 4 of the row.
        ObtainDeaultFlowUser entity = new ObtainDeaultFlowUser( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // linkmanId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ObtainDeaultFlowUser entity, int offset) {
        // Refreshes an existing instance in place from the same column.
        entity.setLinkmanId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }

    @Override
    protected final String updateKeyAfterInsert(ObtainDeaultFlowUser entity, long rowId) {
        // The rowId is ignored; the key stays the linkmanId already on the entity.
        return entity.getLinkmanId();
    }
    
    @Override
    public String getKey(ObtainDeaultFlowUser entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getLinkmanId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ObtainDeaultFlowUser entity) {
        return entity.getLinkmanId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
