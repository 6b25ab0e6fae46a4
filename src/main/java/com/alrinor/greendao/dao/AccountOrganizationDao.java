/*
 * greenDAO data-access class that maps AccountOrganization objects to the ACCOUNT_ORGANIZATION
 * table, keyed by a String id. Properties fixes each field's column position, and that position is
 * used both ways. When writing, a field goes to bind index position+1. When reading, it comes from
 * cursor column offset+position. createTable, bindValues and readEntity must therefore keep the
 * same column order. _queryAccount_AccountOrganizations lists the rows whose linkmanId matches an
 * account. It builds its query once and reuses it.
 */
package com.alrinor.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alrinor.greendao.bean.AccountOrganization;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "ACCOUNT_ORGANIZATION".
 */
public class AccountOrganizationDao extends AbstractDao<AccountOrganization, String> {

    /**
     * The table name used in queries and in the create and drop statements below.
     */
    public static final String TABLENAME = "ACCOUNT_ORGANIZATION";

    /**
     * Properties of entity AccountOrganization.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Longnumber = new Property(1, String.class, "longnumber", false, "LONGNUMBER");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Number = new Property(3, String.class, "number", false, "NUMBER");
        /**
         * Primitive int and float fields map to NOT NULL columns and are always bound, so a
         * missing value is stored as 0.
         */
        public final static Property IsMain = new Property(4, int.class, "isMain", false, "IS_MAIN");
        public final static Property LinkmanNum = new Property(5, int.class, "linkmanNum", false, "LINKMAN_NUM");
        public final static Property SuperId = new Property(6, String.class, "superId", false, "SUPER_ID");
        public final static Property LinkmanId = new Property(7, String.class, "linkmanId", false, "LINKMAN_ID");
        public final static Property Ys1 = new Property(8, String.class, "ys1", false, "YS1");
        public final static Property Ys2 = new Property(9, String.class, "ys2", false, "YS2");
        public final static Property Ys3 = new Property(10, String.class, "ys3", false, "YS3");
        public final static Property Yi1 = new Property(11, int.class, "yi1", false, "YI1");
        public final static Property Yi2 = new Property(12, int.class, "yi2", false, "YI2");
        public final static Property Yf1 = new Property(13, float.class, "yf1", false, "YF1");
        public final static Property Yf2 = new Property(14, float.class, "yf2", false, "YF2");
    }

    /**
     * Built lazily on first use and reused after that. Access is guarded by synchronizing on this
     * DAO.
     */
    private Query<AccountOrganization> account_AccountOrganizationsQuery;

    public AccountOrganizationDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session variant gives AbstractDao access to the DaoSession the DAO belongs to.
     */
    public AccountOrganizationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, both the table and the index statement get IF NOT EXISTS, so the call
        // can run against a database that already has them.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here must match the Properties ordinals and the cursor offsets in
        // readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT_ORGANIZATION\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL," + // 0: id
                "\"LONGNUMBER\" TEXT," + // 1: longnumber
                "\"NAME\" TEXT," + // 2: name
                "\"NUMBER\" TEXT," + // 3: number
                "\"IS_MAIN\" INTEGER NOT NULL," + // 4: isMain
                "\"LINKMAN_NUM\" INTEGER NOT NULL," + // 5: linkmanNum
                "\"SUPER_ID\" TEXT," + // 6: superId
                "\"LINKMAN_ID\" TEXT," + // 7: linkmanId
                "\"YS1\" TEXT," + // 8: ys1
                "\"YS2\" TEXT," + // 9: ys2
                "\"YS3\" TEXT," + // 10: ys3
                "\"YI1\" INTEGER NOT NULL," + // 11: yi1
                "\"YI2\" INTEGER NOT NULL," + // 12: yi2
                "\"YF1\" REAL NOT NULL," + // 13: yf1
                "\"YF2\" REAL NOT NULL);"); // 14: yf2
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_ACCOUNT_ORGANIZATION_ID ON \"ACCOUNT_ORGANIZATION\"" +
                " (\"ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT_ORGANIZATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AccountOrganization entity) {
        // The statement is reused across rows. Clearing first makes an unbound slot NULL instead
        // of the previous row's value. Without it, a null name after "Sales" would store "Sales"
        // again.
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 NULL, which the NOT NULL primary key rejects on insert.
            stmt.bindString(1, id);
        }

        String longnumber = entity.getLongnumber();
        if (longnumber != null) {
            stmt.bindString(2, longnumber);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(4, number);
        }
        // Slots 5 and 6 carry the int fields and are bound on every row, null-free by type.
        stmt.bindLong(5, entity.getIsMain());
        stmt.bindLong(6, entity.getLinkmanNum());

        String superId = entity.getSuperId();
        if (superId != null) {
            stmt.bindString(7, superId);
        }

        String linkmanId = entity.getLinkmanId();
        if (linkmanId != null) {
            stmt.bindString(8, linkmanId);
        }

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
        // Float fields are widened to double for binding and read back with getFloat, so the
        // values stay float precision.
        stmt.bindDouble(14, entity.getYf1());
        stmt.bindDouble(15, entity.getYf2());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AccountOrganization entity) {
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String longnumber = entity.getLongnumber();
        if (longnumber != null) {
            stmt.bindString(2, longnumber);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(4, number);
        }
        stmt.bindLong(5, entity.getIsMain());
        stmt.bindLong(6, entity.getLinkmanNum());

        String superId = entity.getSuperId();
        if (superId != null) {
            stmt.bindString(7, superId);
        }

        String linkmanId = entity.getLinkmanId();
        if (linkmanId != null) {
            stmt.bindString(8, linkmanId);
        }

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
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the row, read relative to offset so joined queries can
        // place this entity's columns later in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public AccountOrganization readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order, 0 to 14. A NULL text column becomes null
        // and an int or real column is read as is.
        AccountOrganization entity = new AccountOrganization( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // longnumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // number
            cursor.getInt(offset + 4), // isMain
            cursor.getInt(offset + 5), // linkmanNum
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // superId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // linkmanId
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

    @Override
    public void readEntity(Cursor cursor, AccountOrganization entity, int offset) {
        // Refreshes an existing instance in place from the same column layout instead of creating
        // a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLongnumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsMain(cursor.getInt(offset + 4));
        entity.setLinkmanNum(cursor.getInt(offset + 5));
        entity.setSuperId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLinkmanId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setYs1(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setYs2(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setYs3(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setYi1(cursor.getInt(offset + 11));
        entity.setYi2(cursor.getInt(offset + 12));
        entity.setYf1(cursor.getFloat(offset + 13));
        entity.setYf2(cursor.getFloat(offset + 14));
     }

    @Override
    protected final String updateKeyAfterInsert(AccountOrganization entity, long rowId) {
        // rowId is not used. The key is the String id the entity already carried, so it is
        // returned unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(AccountOrganization entity) {
        // getKey tolerates a null entity. hasKey below requires a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AccountOrganization entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true means entities may be updated in place through update().
        return true;
    }

    /** Internal query to resolve the "accountOrganizations" to-many relationship of Account. */
    public List<AccountOrganization> _queryAccount_AccountOrganizations(String linkmanId) {
        // Synchronizing makes two threads arriving at once build only one shared query.
        synchronized (this) {
            if (account_AccountOrganizationsQuery == null) {
                QueryBuilder<AccountOrganization> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0. The real linkmanId is supplied by
                // setParameter on each call.
                queryBuilder.where(Properties.LinkmanId.eq(null));
                account_AccountOrganizationsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy of the query, so setParameter on one
        // thread does not affect another.
        Query<AccountOrganization> query = account_AccountOrganizationsQuery.forCurrentThread();
        query.setParameter(0, linkmanId);
        // Runs the query and loads every matching row. An unknown linkmanId gives an empty list.
        return query.list();
    }

}
