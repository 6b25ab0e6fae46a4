/*
 * Maps BISetInfo objects to rows of the BISET_INFO SQLite table and back through the greenDAO
 * AbstractDao base class. Rows are keyed by the text owner field rather than by a row id. Property
 * ordinals, createTable's column order and the readEntity cursor offsets run 0 to 9, while
 * bindValues indexes run 1 to 10. Changing one column therefore means changing all of these in
 * step. Because the entity supplies its own key, an insert writes no row id back, and hasKey
 * cannot be called.
 */
package com.alrinor.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alrinor.greendao.bean.BISetInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is String, taken from the OWNER column, which every entity must fill before it is
 * written.
 */
public class BISetInfoDao extends AbstractDao<BISetInfo, String> {

    public static final String TABLENAME = "BISET_INFO";

    /**
     * Properties of entity BISetInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Owner is the only property flagged as primary key; Id is an ordinary nullable text
         * column mapped to ID.
         */
        public final static Property Owner = new Property(0, String.class, "owner", true, "OWNER");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Level = new Property(3, String.class, "level", false, "LEVEL");
        /**
         * Firstid, Secondid and Thirdid are primitive ints stored in NOT NULL INTEGER columns.
         */
        public final static Property Firstid = new Property(4, int.class, "firstid", false, "FIRSTID");
        public final static Property Firsttype = new Property(5, String.class, "firsttype", false, "FIRSTTYPE");
        public final static Property Secondid = new Property(6, int.class, "secondid", false, "SECONDID");
        public final static Property Secondtype = new Property(7, String.class, "secondtype", false, "SECONDTYPE");
        public final static Property Thirdid = new Property(8, int.class, "thirdid", false, "THIRDID");
        public final static Property Thirdtype = new Property(9, String.class, "thirdtype", false, "THIRDTYPE");
    };


    public BISetInfoDao(DaoConfig config) {
        super(config);
    }

    public BISetInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS so that an existing table does not make execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // OWNER is TEXT PRIMARY KEY NOT NULL, so a plain insert of an owner that already has a row
        // violates the key constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"BISET_INFO\" (" + //
                "\"OWNER\" TEXT PRIMARY KEY NOT NULL ," + // 0: owner
                "\"ID\" TEXT," + // 1: id
                "\"NAME\" TEXT," + // 2: name
                "\"LEVEL\" TEXT," + // 3: level
                "\"FIRSTID\" INTEGER NOT NULL ," + // 4: firstid
                "\"FIRSTTYPE\" TEXT," + // 5: firsttype
                "\"SECONDID\" INTEGER NOT NULL ," + // 6: secondid
                "\"SECONDTYPE\" TEXT," + // 7: secondtype
                "\"THIRDID\" INTEGER NOT NULL ," + // 8: thirdid
                "\"THIRDTYPE\" TEXT);"); // 9: thirdtype
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BISET_INFO\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BISetInfo entity) {
        // Clearing first makes each skipped nullable field NULL instead of a value bound for the
        // previous entity.
        stmt.clearBindings();
        // Owner is bound without a null check, so it must be set before an insert or update.
        stmt.bindString(1, entity.getOwner());

        // The local names do not match their getters; only the index decides the column, so here
        // getId() goes to ID at position 2.
        String size = entity.getId();
        if (size != null) {
            stmt.bindString(2, size);
        }

        String url = entity.getName();
        if (url != null) {
            stmt.bindString(3, url);
        }

        String userid = entity.getLevel();
        if (userid != null) {
            stmt.bindString(4, userid);
        }
        // The int ids are bound as longs without null checks, matching their NOT NULL columns.
        stmt.bindLong(5, entity.getFirstid());

        String namespace = entity.getFirsttype();
        if (namespace != null) {
            stmt.bindString(6, namespace);
        }
        stmt.bindLong(7, entity.getSecondid());

        String deskey = entity.getSecondtype();
        if (deskey != null) {
            stmt.bindString(8, deskey);
        }
        stmt.bindLong(9, entity.getThirdid());

        String md5 = entity.getThirdtype();
        if (md5 != null) {
            stmt.bindString(10, md5);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BISetInfo entity) {
        // Mirrors the DatabaseStatement variant for a raw Android SQLiteStatement; both must keep
        // the same indexes.
        stmt.clearBindings();
        stmt.bindString(1, entity.getOwner());

        String size = entity.getId();
        if (size != null) {
            stmt.bindString(2, size);
        }

        String url = entity.getName();
        if (url != null) {
            stmt.bindString(3, url);
        }

        String userid = entity.getLevel();
        if (userid != null) {
            stmt.bindString(4, userid);
        }
        stmt.bindLong(5, entity.getFirstid());

        String namespace = entity.getFirsttype();
        if (namespace != null) {
            stmt.bindString(6, namespace);
        }
        stmt.bindLong(7, entity.getSecondid());

        String deskey = entity.getSecondtype();
        if (deskey != null) {
            stmt.bindString(8, deskey);
        }
        stmt.bindLong(9, entity.getThirdid());

        String md5 = entity.getThirdtype();
        if (md5 != null) {
            stmt.bindString(10, md5);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // No isNull check is needed because OWNER is NOT NULL; the key is the first column, at
        // offset.
        return cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public BISetInfo readEntity(Cursor cursor, int offset) {
        // With offset 2, for example, owner is read from column 2, firstid from column 6 and
        // thirdtype from column 11. Text columns other than owner go through isNull so NULL stays
        // null.
        BISetInfo entity = new BISetInfo( //
                cursor.getString(offset + 0), // owner
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // level
                cursor.getInt(offset + 4), // firstid
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // firsttype
                cursor.getInt(offset + 6), // secondid
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // secondtype
                cursor.getInt(offset + 8), // thirdid
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // thirdtype
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, BISetInfo entity, int offset) {
        // Overwrites all ten fields of an existing entity in place, the owner key included.
        entity.setOwner(cursor.getString(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLevel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFirstid(cursor.getInt(offset + 4));
        entity.setFirsttype(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSecondid(cursor.getInt(offset + 6));
        entity.setSecondtype(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setThirdid(cursor.getInt(offset + 8));
        entity.setThirdtype(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final String updateKeyAfterInsert(BISetInfo entity, long rowId) {
        // rowId is ignored because the key is the owner text already on the entity, so nothing is
        // written back.
        return entity.getOwner();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(BISetInfo entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getOwner();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(BISetInfo entity) {
        // Every call throws UnsupportedOperationException, so callers must not ask this DAO
        // whether an entity has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares BISetInfo objects mutable through their setters, which the
        // three-argument readEntity uses.
        return true;
    }

}
