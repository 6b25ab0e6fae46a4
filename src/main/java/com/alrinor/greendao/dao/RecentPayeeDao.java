/*
 * Maps RecentPayee objects to rows of RECENT_PAYEE for greenDAO's AbstractDao, keyed by the
 * staffId string rather than a generated number. createTable and dropTable manage the schema, and
 * bindValues writes an entity into a statement at index Property ordinal + 1. The readEntity pair
 * rebuilds an object from a cursor row, starting at a given offset. Because the caller supplies
 * the key, the row id SQLite returns after an insert is not stored; updateKeyAfterInsert only
 * reports the existing staffId. Column order must stay aligned across createTable, Properties,
 * bindValues and readEntity.
 */
package com.alrinor.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alrinor.greendao.bean.RecentPayee;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "RECENT_PAYEE".
*/
public class RecentPayeeDao extends AbstractDao<RecentPayee, String> {

    /**
     * Table name constant; createTable and dropTable spell the quoted name out themselves, so a
     * rename has to touch all three.
     */
    public static final String TABLENAME = "RECENT_PAYEE";

    /**
     * Properties of entity RecentPayee.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * staffId at ordinal 0 is the primary key and a String, which is why the DAO's key type is
         * String. lastTime at ordinal 5 is a primitive long and maps to a NOT NULL INTEGER column.
         */
        public final static Property StaffId = new Property(0, String.class, "staffId", true, "STAFF_ID");
        public final static Property Owner = new Property(1, String.class, "owner", false, "OWNER");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property HeadImageUrl = new Property(3, String.class, "headImageUrl", false, "HEAD_IMAGE_URL");
        public final static Property ColorStatus = new Property(4, int.class, "colorStatus", false, "COLOR_STATUS");
        public final static Property LastTime = new Property(5, long.class, "lastTime", false, "LAST_TIME");
        public final static Property Ys1 = new Property(6, String.class, "ys1", false, "YS1");
        public final static Property Ys2 = new Property(7, String.class, "ys2", false, "YS2");
        public final static Property Ys3 = new Property(8, String.class, "ys3", false, "YS3");
        public final static Property Yi1 = new Property(9, int.class, "yi1", false, "YI1");
        public final static Property Yi2 = new Property(10, int.class, "yi2", false, "YI2");
        public final static Property Yf1 = new Property(11, float.class, "yf1", false, "YF1");
        public final static Property Yf2 = new Property(12, float.class, "yf2", false, "YF2");
    }


    public RecentPayeeDao(DaoConfig config) {
        super(config);
    }
    
    public RecentPayeeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes "CREATE TABLE IF NOT EXISTS ...", so calling it on
        // an existing table does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // STAFF_ID is TEXT PRIMARY KEY NOT NULL, so an insert with a null staffId fails on the
        // constraint. A second plain insert with the same staffId is rejected as a duplicate. The
        // column order matches the ordinals noted on each line.
        db.execSQL("CREATE TABLE " + constraint + "\"RECENT_PAYEE\" (" + //
                "\"STAFF_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: staffId
                "\"OWNER\" TEXT," + // 1: owner
                "\"NAME\" TEXT," + // 2: name
                "\"HEAD_IMAGE_URL\" TEXT," + // 3: headImageUrl
                "\"COLOR_STATUS\" INTEGER NOT NULL ," + // 4: colorStatus
                "\"LAST_TIME\" INTEGER NOT NULL ," + // 5: lastTime
                "\"YS1\" TEXT," + // 6: ys1
                "\"YS2\" TEXT," + // 7: ys2
                "\"YS3\" TEXT," + // 8: ys3
                "\"YI1\" INTEGER NOT NULL ," + // 9: yi1
                "\"YI2\" INTEGER NOT NULL ," + // 10: yi2
                "\"YF1\" REAL NOT NULL ," + // 11: yf1
                "\"YF2\" REAL NOT NULL );"); // 12: yf2
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECENT_PAYEE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecentPayee entity) {
        // Clearing first keeps a reused statement from carrying an earlier entity's value into a
        // column whose field is null here; skipped fields then bind as NULL.
        stmt.clearBindings();
 
        // Index 1 is staffId. When the field is null it is left NULL, and the NOT NULL key
        // constraint then rejects the row.
        String staffId = entity.getStaffId();
        if (staffId != null) {
            stmt.bindString(1, staffId);
        }
 
        String owner = entity.getOwner();
        if (owner != null) {
            stmt.bindString(2, owner);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String headImageUrl = entity.getHeadImageUrl();
        if (headImageUrl != null) {
            stmt.bindString(4, headImageUrl);
        }
        // Primitive fields are always bound; colorStatus widens from int, and lastTime is bound as
        // its full 64-bit value at index 6.
        stmt.bindLong(5, entity.getColorStatus());
        stmt.bindLong(6, entity.getLastTime());
 
        String ys1 = entity.getYs1();
        if (ys1 != null) {
            stmt.bindString(7, ys1);
        }
 
        String ys2 = entity.getYs2();
        if (ys2 != null) {
            stmt.bindString(8, ys2);
        }
 
        String ys3 = entity.getYs3();
        if (ys3 != null) {
            stmt.bindString(9, ys3);
        }
        stmt.bindLong(10, entity.getYi1());
        stmt.bindLong(11, entity.getYi2());
        // Floats are widened to double for binding and narrowed back with getFloat on read, so a
        // value such as 0.1f round-trips unchanged.
        stmt.bindDouble(12, entity.getYf1());
        stmt.bindDouble(13, entity.getYf2());
    }

    /**
     * Same bindings as the DatabaseStatement overload, but on Android's SQLiteStatement; the two
     * must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecentPayee entity) {
        stmt.clearBindings();
 
        String staffId = entity.getStaffId();
        if (staffId != null) {
            stmt.bindString(1, staffId);
        }
 
        String owner = entity.getOwner();
        if (owner != null) {
            stmt.bindString(2, owner);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String headImageUrl = entity.getHeadImageUrl();
        if (headImageUrl != null) {
            stmt.bindString(4, headImageUrl);
        }
        stmt.bindLong(5, entity.getColorStatus());
        stmt.bindLong(6, entity.getLastTime());
 
        String ys1 = entity.getYs1();
        if (ys1 != null) {
            stmt.bindString(7, ys1);
        }
 
        String ys2 = entity.getYs2();
        if (ys2 != null) {
            stmt.bindString(8, ys2);
        }
 
        String ys3 = entity.getYs3();
        if (ys3 != null) {
            stmt.bindString(9, ys3);
        }
        stmt.bindLong(10, entity.getYi1());
        stmt.bindLong(11, entity.getYi2());
        stmt.bindDouble(12, entity.getYf1());
        stmt.bindDouble(13, entity.getYf2());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the staffId column at offset, turning a NULL value into null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RecentPayee readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset + 12; with offset 0, for example, lastTime comes from
        // column 5 and yf2 from column 12. Arguments follow the RecentPayee constructor order.
        // Primitive columns skip the isNull check and rely on their NOT NULL constraint.
        RecentPayee entity = new RecentPayee( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // staffId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // owner
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // headImageUrl
            cursor.getInt(offset + 4), // colorStatus
            cursor.getLong(offset + 5), // lastTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ys1
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ys2
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ys3
            cursor.getInt(offset + 9), // yi1
            cursor.getInt(offset + 10), // yi2
            cursor.getFloat(offset + 11), // yf1
            cursor.getFloat(offset + 12) // yf2
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RecentPayee entity, int offset) {
        // Refills an existing object in place with the same column layout, so an instance that is
        // already loaded can be refreshed.
        entity.setStaffId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOwner(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHeadImageUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setColorStatus(cursor.getInt(offset + 4));
        entity.setLastTime(cursor.getLong(offset + 5));
        entity.setYs1(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setYs2(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setYs3(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setYi1(cursor.getInt(offset + 9));
        entity.setYi2(cursor.getInt(offset + 10));
        entity.setYf1(cursor.getFloat(offset + 11));
        entity.setYf2(cursor.getFloat(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(RecentPayee entity, long rowId) {
        // The key is the caller-supplied staffId, so the row id passed in is ignored and the
        // entity is left unchanged.
        return entity.getStaffId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(RecentPayee entity) {
        // A null entity yields a null key rather than throwing.
        if(entity != null) {
            return entity.getStaffId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(RecentPayee entity) {
        // A null staffId counts as no key; such an entity cannot be inserted, because STAFF_ID is
        // NOT NULL.
        return entity.getStaffId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Marks entities as mutable, so the base class may refill them through the three-argument
        // readEntity; no key is written back, since updateKeyAfterInsert leaves the entity
        // unchanged.
        return true;
    }
    
}
