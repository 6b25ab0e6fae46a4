/*
 * Maps CollectionIndex entities to the COLLECTION_INDEX table for greenDAO. The table has no
 * primary key or index, so the DAO key type is Void and the key methods return null or false.
 * createTable declares five nullable text columns and four NOT NULL numeric ones. bindValues
 * writes them to parameters 1 to 9, and readEntity reads cursor columns offset to offset+8.
 * Property ordinals, DDL order, bind indexes and cursor offsets share one order and must be edited
 * together.
 */
package com.alrinor.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alrinor.greendao.bean.CollectionIndex;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COLLECTION_INDEX".
 */
public class CollectionIndexDao extends AbstractDao<CollectionIndex, Void> {

    /**
     * Kept in step with the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "COLLECTION_INDEX";

    /**
     * Properties of entity CollectionIndex.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * No property has its primary-key flag set, so rows carry no key that greenDAO can use.
         */
        public final static Property Pathid = new Property(0, String.class, "pathid", false, "PATHID");
        public final static Property Orgid = new Property(1, String.class, "orgid", false, "ORGID");
        public final static Property Ys1 = new Property(2, String.class, "ys1", false, "YS1");
        public final static Property Ys2 = new Property(3, String.class, "ys2", false, "YS2");
        public final static Property Ys3 = new Property(4, String.class, "ys3", false, "YS3");
        /**
         * The ints and floats start at ordinal 5, which becomes bind index 6 and cursor offset+5.
         */
        public final static Property Yi1 = new Property(5, int.class, "yi1", false, "YI1");
        public final static Property Yi2 = new Property(6, int.class, "yi2", false, "YI2");
        public final static Property Yf1 = new Property(7, float.class, "yf1", false, "YF1");
        public final static Property Yf2 = new Property(8, float.class, "yf2", false, "YF2");
    }

    public CollectionIndexDao(DaoConfig config) {
        super(config);
    }

    public CollectionIndexDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No unique constraint or index is created, so several rows with the same pathid and orgid
        // can coexist.
        db.execSQL("CREATE TABLE " + constraint + "\"COLLECTION_INDEX\" (" + //
                "\"PATHID\" TEXT," + // 0: pathid
                "\"ORGID\" TEXT," + // 1: orgid
                "\"YS1\" TEXT," + // 2: ys1
                "\"YS2\" TEXT," + // 3: ys2
                "\"YS3\" TEXT," + // 4: ys3
                "\"YI1\" INTEGER NOT NULL," + // 5: yi1
                "\"YI2\" INTEGER NOT NULL," + // 6: yi2
                "\"YF1\" REAL NOT NULL," + // 7: yf1
                "\"YF2\" REAL NOT NULL);"); // 8: yf2
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent is a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLLECTION_INDEX\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CollectionIndex entity) {
        // Statements are cached and reused, so bindings are cleared first; each null string
        // skipped below then reaches SQLite as NULL.
        stmt.clearBindings();
        String pathid = entity.getPathid();
        if (pathid != null) {
            stmt.bindString(1, pathid);
        }

        String orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindString(2, orgid);
        }

        String ys1 = entity.getYs1();
        if (ys1 != null) {
            stmt.bindString(3, ys1);
        }

        String ys2 = entity.getYs2();
        if (ys2 != null) {
            stmt.bindString(4, ys2);
        }

        String ys3 = entity.getYs3();
        if (ys3 != null) {
            stmt.bindString(5, ys3);
        }
        // Binding starts at index 6 here because parameters are 1-based while ordinals are 0-based
        // (yi1 has ordinal 5).
        stmt.bindLong(6, entity.getYi1());
        stmt.bindLong(7, entity.getYi2());
        // Floats widen exactly to double for the REAL column, and getFloat in readEntity restores
        // the same float.
        stmt.bindDouble(8, entity.getYf1());
        stmt.bindDouble(9, entity.getYf2());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CollectionIndex entity) {
        // Same bindings as the DatabaseStatement overload for raw Android statements; any change
        // must be made in both.
        stmt.clearBindings();
        String pathid = entity.getPathid();
        if (pathid != null) {
            stmt.bindString(1, pathid);
        }

        String orgid = entity.getOrgid();
        if (orgid != null) {
            stmt.bindString(2, orgid);
        }

        String ys1 = entity.getYs1();
        if (ys1 != null) {
            stmt.bindString(3, ys1);
        }

        String ys2 = entity.getYs2();
        if (ys2 != null) {
            stmt.bindString(4, ys2);
        }

        String ys3 = entity.getYs3();
        if (ys3 != null) {
            stmt.bindString(5, ys3);
        }
        stmt.bindLong(6, entity.getYi1());
        stmt.bindLong(7, entity.getYi2());
        stmt.bindDouble(8, entity.getYf1());
        stmt.bindDouble(9, entity.getYf2());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so null is returned without touching the cursor.
        return null;
    }    

    @Override
    public CollectionIndex readEntity(Cursor cursor, int offset) {
        // Strings read as null when the column is NULL. The numeric columns are NOT NULL, so they
        // are read directly with getInt and getFloat.
        CollectionIndex entity = new CollectionIndex( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // pathid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orgid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ys1
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ys2
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ys3
            cursor.getInt(offset + 5), // yi1
            cursor.getInt(offset + 6), // yi2
            cursor.getFloat(offset + 7), // yf1
            cursor.getFloat(offset + 8) // yf2
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CollectionIndex entity, int offset) {
        // Overwrites all nine fields of an existing instance, using the same offsets as the
        // constructing overload.
        entity.setPathid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOrgid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setYs1(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setYs2(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setYs3(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setYi1(cursor.getInt(offset + 5));
        entity.setYi2(cursor.getInt(offset + 6));
        entity.setYf1(cursor.getFloat(offset + 7));
        entity.setYf2(cursor.getFloat(offset + 8));
     }

    /**
     * There is no key property to update, so the inserted rowId is dropped.
     */
    @Override
    protected final Void updateKeyAfterInsert(CollectionIndex entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(CollectionIndex entity) {
        // There is no key field, so null is returned for any entity.
        return null;
    }

    @Override
    public boolean hasKey(CollectionIndex entity) {
        // Always false, so greenDAO's save() inserts every CollectionIndex as a new row.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Setters are present for every field, so the in-place readEntity overload can refresh an
        // instance.
        return true;
    }

}
