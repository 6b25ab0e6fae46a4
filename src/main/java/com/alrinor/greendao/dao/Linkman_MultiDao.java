/*
 * Maps Linkman_Multi objects to rows of a keyless ten-column SQLite table and back, as greenDAO's
 * AbstractDao requires. Each field has one fixed position, and the Properties ordinal, the CREATE
 * TABLE column order, the 1-based bind index and the cursor offset all depend on it. Reordering a
 * field in one place without the others would put values into the wrong columns. The table has no
 * primary key, so every key method returns null or false for every entity. MultiChatDao's query
 * joins MultiChat rows to this table on MultiChatId and filters them by LinkmanId.
 */
package com.alrinor.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alrinor.greendao.bean.Linkman_Multi;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LINKMAN__MULTI".
 */
public class Linkman_MultiDao extends AbstractDao<Linkman_Multi, Void> {

    /**
     * Holds the same table name that createTable and dropTable hard-code in their SQL, so a rename
     * has to change all three.
     */
    public static final String TABLENAME = "LINKMAN__MULTI";

    /**
     * Properties of entity Linkman_Multi.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position; it must equal the column's place in
         * createTable, its bind index minus one and its cursor offset. The fourth argument, false,
         * marks the property as not a primary key, and no property here is one.
         */
        public final static Property LinkmanId = new Property(0, String.class, "linkmanId", false, "LINKMAN_ID");
        public final static Property MultiChatId = new Property(1, String.class, "multiChatId", false, "MULTI_CHAT_ID");
        public final static Property OwnerId = new Property(2, String.class, "ownerId", false, "OWNER_ID");
        public final static Property Ys1 = new Property(3, String.class, "ys1", false, "YS1");
        public final static Property Ys2 = new Property(4, String.class, "ys2", false, "YS2");
        public final static Property Ys3 = new Property(5, String.class, "ys3", false, "YS3");
        /**
         * The int and float properties map to NOT NULL columns, which fits primitives that always
         * carry a value.
         */
        public final static Property Yi1 = new Property(6, int.class, "yi1", false, "YI1");
        public final static Property Yi2 = new Property(7, int.class, "yi2", false, "YI2");
        public final static Property Yf1 = new Property(8, float.class, "yf1", false, "YF1");
        public final static Property Yf2 = new Property(9, float.class, "yf2", false, "YF2");
    }

    public Linkman_MultiDao(DaoConfig config) {
        super(config);
    }

    public Linkman_MultiDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a repeat call leaves an existing table alone; with false, execSQL
        // fails if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The six TEXT columns accept NULL while the four numeric ones are NOT NULL, and no column
        // is declared a primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"LINKMAN__MULTI\" (" + //
                "\"LINKMAN_ID\" TEXT," + // 0: linkmanId
                "\"MULTI_CHAT_ID\" TEXT," + // 1: multiChatId
                "\"OWNER_ID\" TEXT," + // 2: ownerId
                "\"YS1\" TEXT," + // 3: ys1
                "\"YS2\" TEXT," + // 4: ys2
                "\"YS3\" TEXT," + // 5: ys3
                "\"YI1\" INTEGER NOT NULL," + // 6: yi1
                "\"YI2\" INTEGER NOT NULL," + // 7: yi2
                "\"YF1\" REAL NOT NULL," + // 8: yf1
                "\"YF2\" REAL NOT NULL);"); // 9: yf2
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LINKMAN__MULTI\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Linkman_Multi entity) {
        // Clearing first resets every parameter to NULL, so a null string field skipped below
        // stores NULL rather than the value bound for the previous entity on a reused statement.
        stmt.clearBindings();
        String linkmanId = entity.getLinkmanId();
        if (linkmanId != null) {
            stmt.bindString(1, linkmanId);
        }

        String multiChatId = entity.getMultiChatId();
        if (multiChatId != null) {
            stmt.bindString(2, multiChatId);
        }

        String ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindString(3, ownerId);
        }

        String ys1 = entity.getYs1();
        if (ys1 != null) {
            stmt.bindString(4, ys1);
        }

        String ys2 = entity.getYs2();
        if (ys2 != null) {
            stmt.bindString(5, ys2);
        }

        String ys3 = entity.getYs3();
        if (ys3 != null) {
            stmt.bindString(6, ys3);
        }
        // Primitive fields are bound without a null check, and each int widens to a long.
        stmt.bindLong(7, entity.getYi1());
        stmt.bindLong(8, entity.getYi2());
        // Each float widens to a double, so 0.1f binds as 0.10000000149011612, and getFloat in
        // readEntity narrows it back to 0.1f.
        stmt.bindDouble(9, entity.getYf1());
        stmt.bindDouble(10, entity.getYf2());
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload, for Android's own statement type;
     * the two must keep identical indices and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Linkman_Multi entity) {
        stmt.clearBindings();
        String linkmanId = entity.getLinkmanId();
        if (linkmanId != null) {
            stmt.bindString(1, linkmanId);
        }

        String multiChatId = entity.getMultiChatId();
        if (multiChatId != null) {
            stmt.bindString(2, multiChatId);
        }

        String ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindString(3, ownerId);
        }

        String ys1 = entity.getYs1();
        if (ys1 != null) {
            stmt.bindString(4, ys1);
        }

        String ys2 = entity.getYs2();
        if (ys2 != null) {
            stmt.bindString(5, ys2);
        }

        String ys3 = entity.getYs3();
        if (ys3 != null) {
            stmt.bindString(6, ys3);
        }
        stmt.bindLong(7, entity.getYi1());
        stmt.bindLong(8, entity.getYi2());
        stmt.bindDouble(9, entity.getYf1());
        stmt.bindDouble(10, entity.getYf2());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is nothing to read.
        return null;
    }    

    @Override
    public Linkman_Multi readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, each read at offset plus its position; with offset 5,
        // ownerId comes from cursor column 7. A NULL text column becomes null, while numeric
        // columns are read directly because the schema forbids NULL there.
        Linkman_Multi entity = new Linkman_Multi( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // linkmanId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // multiChatId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ownerId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ys1
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ys2
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ys3
            cursor.getInt(offset + 6), // yi1
            cursor.getInt(offset + 7), // yi2
            cursor.getFloat(offset + 8), // yf1
            cursor.getFloat(offset + 9) // yf2
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Linkman_Multi entity, int offset) {
        // Refills an existing instance in the same column order, overwriting every field,
        // including setting strings to null where the column is NULL.
        entity.setLinkmanId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMultiChatId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOwnerId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setYs1(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setYs2(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setYs3(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setYi1(cursor.getInt(offset + 6));
        entity.setYi2(cursor.getInt(offset + 7));
        entity.setYf1(cursor.getFloat(offset + 8));
        entity.setYf2(cursor.getFloat(offset + 9));
     }

    /**
     * The SQLite rowId is discarded because the entity has no key field to store it in.
     */
    @Override
    protected final Void updateKeyAfterInsert(Linkman_Multi entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(Linkman_Multi entity) {
        // Every entity reports no key, whatever its field values.
        return null;
    }

    @Override
    public boolean hasKey(Linkman_Multi entity) {
        // Always false, consistent with getKey returning null.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that the three-argument readEntity above can refill
        // an existing instance.
        return true;
    }

}
