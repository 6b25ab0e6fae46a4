/*
 * Maps PayeeInfo objects to rows of the PAYEE_INFO SQLite table for greenDAO's AbstractDao, keyed
 * by a Long that SQLite assigns on insert. createTable and dropTable manage the schema, and each
 * Properties ordinal fixes one column's position. bindValues writes an entity into an insert or
 * update statement at index ordinal + 1, and the readEntity pair turns a cursor row back into an
 * object, starting at a given column offset. After an insert, the base class passes the new row id
 * to updateKeyAfterInsert, which stores it on the entity. Column order must therefore stay aligned
 * across createTable, Properties, bindValues and readEntity.
 */
package com.alrinor.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alrinor.greendao.bean.PayeeInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PAYEE_INFO".
*/
public class PayeeInfoDao extends AbstractDao<PayeeInfo, Long> {

    /**
     * Table name constant; createTable and dropTable spell the quoted name out themselves, so a
     * rename has to touch all three.
     */
    public static final String TABLENAME = "PAYEE_INFO";

    /**
     * Properties of entity PayeeInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal is the column's position in createTable and in a cursor row, and _id at 0 is
         * the only one flagged as key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property StaffId = new Property(1, String.class, "staffId", false, "STAFF_ID");
        public final static Property Owner = new Property(2, String.class, "owner", false, "OWNER");
        public final static Property Payee = new Property(3, String.class, "payee", false, "PAYEE");
        public final static Property Collectionbank = new Property(4, String.class, "collectionbank", false, "COLLECTIONBANK");
        public final static Property Account = new Property(5, String.class, "account", false, "ACCOUNT");
        public final static Property HeadImageUrl = new Property(6, String.class, "headImageUrl", false, "HEAD_IMAGE_URL");
        /**
         * colorStatus and the later int and float fields are primitives, so they map to NOT NULL
         * columns and are always bound, unlike the nullable String fields.
         */
        public final static Property ColorStatus = new Property(7, int.class, "colorStatus", false, "COLOR_STATUS");
        public final static Property Ys1 = new Property(8, String.class, "ys1", false, "YS1");
        public final static Property Ys2 = new Property(9, String.class, "ys2", false, "YS2");
        public final static Property Ys3 = new Property(10, String.class, "ys3", false, "YS3");
        public final static Property Yi1 = new Property(11, int.class, "yi1", false, "YI1");
        public final static Property Yi2 = new Property(12, int.class, "yi2", false, "YI2");
        public final static Property Yf1 = new Property(13, float.class, "yf1", false, "YF1");
        public final static Property Yf2 = new Property(14, float.class, "yf2", false, "YF2");
    }


    public PayeeInfoDao(DaoConfig config) {
        super(config);
    }
    
    public PayeeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads "CREATE TABLE IF NOT EXISTS \"PAYEE_INFO\" (...)",
        // so calling it on an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here matches the ordinals noted on each line. _id as INTEGER PRIMARY
        // KEY AUTOINCREMENT lets SQLite assign the id when it is left NULL, and AUTOINCREMENT
        // keeps the ids of deleted rows from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"PAYEE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"STAFF_ID\" TEXT," + // 1: staffId
                "\"OWNER\" TEXT," + // 2: owner
                "\"PAYEE\" TEXT," + // 3: payee
                "\"COLLECTIONBANK\" TEXT," + // 4: collectionbank
                "\"ACCOUNT\" TEXT," + // 5: account
                "\"HEAD_IMAGE_URL\" TEXT," + // 6: headImageUrl
                "\"COLOR_STATUS\" INTEGER NOT NULL ," + // 7: colorStatus
                "\"YS1\" TEXT," + // 8: ys1
                "\"YS2\" TEXT," + // 9: ys2
                "\"YS3\" TEXT," + // 10: ys3
                "\"YI1\" INTEGER NOT NULL ," + // 11: yi1
                "\"YI2\" INTEGER NOT NULL ," + // 12: yi2
                "\"YF1\" REAL NOT NULL ," + // 13: yf1
                "\"YF2\" REAL NOT NULL );"); // 14: yf2
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement fails when the table is missing; with true it does
        // nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAYEE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PayeeInfo entity) {
        // The statement is reused across entities, and null fields are skipped below. Without this
        // clear, a skipped field would keep the previous entity's value instead of binding as
        // NULL.
        stmt.clearBindings();
 
        // Bind indices are 1-based, so each is the Property ordinal plus one. A null _id stays
        // NULL, which lets SQLite generate the key on insert.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String staffId = entity.getStaffId();
        if (staffId != null) {
            stmt.bindString(2, staffId);
        }
 
        String owner = entity.getOwner();
        if (owner != null) {
            stmt.bindString(3, owner);
        }
 
        String payee = entity.getPayee();
        if (payee != null) {
            stmt.bindString(4, payee);
        }
 
        String collectionbank = entity.getCollectionbank();
        if (collectionbank != null) {
            stmt.bindString(5, collectionbank);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(6, account);
        }
 
        String headImageUrl = entity.getHeadImageUrl();
        if (headImageUrl != null) {
            stmt.bindString(7, headImageUrl);
        }
        // Primitive fields are bound unconditionally; ints go through bindLong and floats through
        // bindDouble, both widening without loss.
        stmt.bindLong(8, entity.getColorStatus());
 
        String ys1 = entity.getYs1();
        if (ys1 != null) {
            stmt.bindString(9, ys1);
        }
 
        String ys2 = entity.getYs2();
        if (ys2 != null) {
            stmt.bindString(10, ys2);
        }
 
        String ys3 = entity.getYs3();
        if (ys3 != null) {
            stmt.bindString(11, ys3);
        }
        stmt.bindLong(12, entity.getYi1());
        stmt.bindLong(13, entity.getYi2());
        // For example, 0.1f is stored as the double 0.10000000149011612, and getFloat in
        // readEntity narrows it back to exactly 0.1f.
        stmt.bindDouble(14, entity.getYf1());
        stmt.bindDouble(15, entity.getYf2());
    }

    /**
     * Same bindings as the DatabaseStatement overload, but on Android's SQLiteStatement; the two
     * must change together whenever a column is added or moved.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PayeeInfo entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String staffId = entity.getStaffId();
        if (staffId != null) {
            stmt.bindString(2, staffId);
        }
 
        String owner = entity.getOwner();
        if (owner != null) {
            stmt.bindString(3, owner);
        }
 
        String payee = entity.getPayee();
        if (payee != null) {
            stmt.bindString(4, payee);
        }
 
        String collectionbank = entity.getCollectionbank();
        if (collectionbank != null) {
            stmt.bindString(5, collectionbank);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(6, account);
        }
 
        String headImageUrl = entity.getHeadImageUrl();
        if (headImageUrl != null) {
            stmt.bindString(7, headImageUrl);
        }
        stmt.bindLong(8, entity.getColorStatus());
 
        String ys1 = entity.getYs1();
        if (ys1 != null) {
            stmt.bindString(9, ys1);
        }
 
        String ys2 = entity.getYs2();
        if (ys2 != null) {
            stmt.bindString(10, ys2);
        }
 
        String ys3 = entity.getYs3();
        if (ys3 != null) {
            stmt.bindString(11, ys3);
        }
        stmt.bindLong(12, entity.getYi1());
        stmt.bindLong(13, entity.getYi2());
        stmt.bindDouble(14, entity.getYf1());
        stmt.bindDouble(15, entity.getYf2());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, turning a NULL value into null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PayeeInfo readEntity(Cursor cursor, int offset) {
        // Builds a new object from columns offset to offset + 14, so these columns may sit after
        // others in a wider row. With offset 3, for example, _id comes from column 3 and yf2 from
        // column 17. Arguments follow the PayeeInfo constructor order. Nullable columns go through
        // isNull, while primitive ones are read directly and rely on their NOT NULL constraint.
        PayeeInfo entity = new PayeeInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // staffId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // owner
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // payee
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // collectionbank
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // account
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // headImageUrl
            cursor.getInt(offset + 7), // colorStatus
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ys1
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ys2
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ys3
            cursor.getInt(offset + 11), // yi1
            cursor.getInt(offset + 12), // yi2
            cursor.getFloat(offset + 13), // yf1
            cursor.getFloat(offset + 14) // yf2
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PayeeInfo entity, int offset) {
        // Refills an existing object in place from the same column layout, so an instance that is
        // already loaded can be refreshed without creating a new one.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStaffId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOwner(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPayee(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCollectionbank(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAccount(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHeadImageUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setColorStatus(cursor.getInt(offset + 7));
        entity.setYs1(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setYs2(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setYs3(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setYi1(cursor.getInt(offset + 11));
        entity.setYi2(cursor.getInt(offset + 12));
        entity.setYf1(cursor.getFloat(offset + 13));
        entity.setYf2(cursor.getFloat(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PayeeInfo entity, long rowId) {
        // Receives the row id SQLite produced for the insert. Writing it onto the entity makes a
        // later update or delete of this object address that row, and the returned value becomes
        // its key in the base class.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PayeeInfo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PayeeInfo entity) {
        // A null id means no key is present, as with a new object before its first insert.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Marks entities as mutable, so the base class may write the generated key back through
        // updateKeyAfterInsert and refill objects through the three-argument readEntity.
        return true;
    }
    
}
