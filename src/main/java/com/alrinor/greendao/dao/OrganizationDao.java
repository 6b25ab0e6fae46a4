/*
 * Maps Organization objects to the ORGANIZATION table keyed by a caller-supplied text id. It also
 * looks up the organizations linked to a given linkman through the Linkman_Organization join
 * table. The DAO holds the session it was built with and hands it to each entity passed to
 * attachEntity. It builds one join query lazily, caches it and re-parameterizes it on every call.
 * Properties ordinals, DDL column order, bind slots (ordinal + 1) and cursor positions (offset +
 * ordinal) must all agree.
 */
package com.alrinor.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alrinor.greendao.bean.Linkman_Organization;
import com.alrinor.greendao.bean.Organization;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "ORGANIZATION".
 */
public class OrganizationDao extends AbstractDao<Organization, String> {

    public static final String TABLENAME = "ORGANIZATION";

    /**
     * Properties of entity Organization.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * isMain is an int, not a boolean, and is stored and read as a plain integer.
         */
        public final static Property IsMain = new Property(2, int.class, "isMain", false, "IS_MAIN");
        public final static Property SuperId = new Property(3, String.class, "superId", false, "SUPER_ID");
        public final static Property LinkmanNum = new Property(4, int.class, "linkmanNum", false, "LINKMAN_NUM");
        public final static Property OwnerId = new Property(5, String.class, "ownerId", false, "OWNER_ID");
        public final static Property Ys1 = new Property(6, String.class, "ys1", false, "YS1");
        public final static Property Ys2 = new Property(7, String.class, "ys2", false, "YS2");
        public final static Property Ys3 = new Property(8, String.class, "ys3", false, "YS3");
        public final static Property Yi1 = new Property(9, int.class, "yi1", false, "YI1");
        public final static Property Yi2 = new Property(10, int.class, "yi2", false, "YI2");
        /**
         * float fields live in REAL NOT NULL columns; they are written with bindDouble and read
         * back with getFloat.
         */
        public final static Property Yf1 = new Property(11, float.class, "yf1", false, "YF1");
        public final static Property Yf2 = new Property(12, float.class, "yf2", false, "YF2");
    }

    /**
     * Stays null when the config-only constructor is used, and attachEntity then passes that null
     * to each entity.
     */
    private DaoSession daoSession;

    /**
     * Created on the first call to _queryLinkman_Organization and reused by every later call.
     */
    private Query<Organization> linkman_OrganizationQuery;

    public OrganizationDao(DaoConfig config) {
        super(config);
    }

    public OrganizationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Kept so attachEntity can hand this session to entities.
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // YI1, YI2, YF1 and YF2 are NOT NULL because they back primitive fields; the YS columns
        // are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"ORGANIZATION\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"IS_MAIN\" INTEGER NOT NULL," + // 2: isMain
                "\"SUPER_ID\" TEXT," + // 3: superId
                "\"LINKMAN_NUM\" INTEGER NOT NULL," + // 4: linkmanNum
                "\"OWNER_ID\" TEXT," + // 5: ownerId
                "\"YS1\" TEXT," + // 6: ys1
                "\"YS2\" TEXT," + // 7: ys2
                "\"YS3\" TEXT," + // 8: ys3
                "\"YI1\" INTEGER NOT NULL," + // 9: yi1
                "\"YI2\" INTEGER NOT NULL," + // 10: yi2
                "\"YF1\" REAL NOT NULL," + // 11: yf1
                "\"YF2\" REAL NOT NULL);"); // 12: yf2
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORGANIZATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Organization entity) {
        // Clearing lets each skipped null string reach SQLite as NULL instead of a value from an
        // earlier entity.
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // isMain is bound as its integer value, so 0, 1 or any other int is stored unchanged.
        stmt.bindLong(3, entity.getIsMain());

        String superId = entity.getSuperId();
        if (superId != null) {
            stmt.bindString(4, superId);
        }
        stmt.bindLong(5, entity.getLinkmanNum());

        String ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindString(6, ownerId);
        }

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
        // The float is widened to double for binding. Any float survives the trip, because REAL
        // holds a double and getFloat narrows it back; 1.5f returns as 1.5f.
        stmt.bindDouble(12, entity.getYf1());
        stmt.bindDouble(13, entity.getYf2());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Organization entity) {
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getIsMain());

        String superId = entity.getSuperId();
        if (superId != null) {
            stmt.bindString(4, superId);
        }
        stmt.bindLong(5, entity.getLinkmanNum());

        String ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindString(6, ownerId);
        }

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
    protected final void attachEntity(Organization entity) {
        // Runs the base class's attach step first, then stores this DAO's session on the entity
        // through __setDaoSession.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Organization readEntity(Cursor cursor, int offset) {
        // Creates a new Organization from 13 columns starting at offset; with offset 0, yf2 comes
        // from column 12.
        Organization entity = new Organization( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2), // isMain
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // superId
            cursor.getInt(offset + 4), // linkmanNum
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ownerId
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

    @Override
    public void readEntity(Cursor cursor, Organization entity, int offset) {
        // Refreshes an existing Organization in place, reading the same columns as the constructor
        // call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsMain(cursor.getInt(offset + 2));
        entity.setSuperId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLinkmanNum(cursor.getInt(offset + 4));
        entity.setOwnerId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setYs1(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setYs2(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setYs3(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setYi1(cursor.getInt(offset + 9));
        entity.setYi2(cursor.getInt(offset + 10));
        entity.setYf1(cursor.getFloat(offset + 11));
        entity.setYf2(cursor.getFloat(offset + 12));
     }

    @Override
    protected final String updateKeyAfterInsert(Organization entity, long rowId) {
        // The rowId is ignored; the key is the text id already on the entity.
        return entity.getId();
    }
    
    @Override
    public String getKey(Organization entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Organization entity) {
        // True once the Organization carries an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class's update operations apply to Organization rows.
        return true;
    }

    /** Internal query to resolve the "organization" to-many relationship of Linkman. */
    public List<Organization> _queryLinkman_Organization(String linkmanId) {
        // Locking on the DAO stops two first callers from each building and storing their own
        // query; only the build is locked, not the use below.
        synchronized (this) {
            if (linkman_OrganizationQuery == null) {
                QueryBuilder<Organization> queryBuilder = queryBuilder();
                // join(Class, Property) matches this table's primary key against the join table's
                // OrganizationId property. The where clause keeps only join rows whose LinkmanId
                // equals the argument.
                queryBuilder.join(Linkman_Organization.class, Linkman_OrganizationDao.Properties.OrganizationId)
                    .where(Linkman_OrganizationDao.Properties.LinkmanId.eq(linkmanId));
                // The linkmanId from the first call is only the initial parameter value baked into
                // the built query; later calls overwrite it.
                linkman_OrganizationQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own query instance, so setting the
        // parameter below does not disturb another thread using the cached query.
        Query<Organization> query = linkman_OrganizationQuery.forCurrentThread();
        // Parameter 0 is the query's single parameter, the LinkmanId equality. A first call with
        // "A" builds the query for "A"; a later call with "B" sets parameter 0 to "B" before
        // listing.
        query.setParameter(0, linkmanId);
        // Returns the matching organizations; a linkmanId with no join rows yields an empty list.
        return query.list();
    }

}
