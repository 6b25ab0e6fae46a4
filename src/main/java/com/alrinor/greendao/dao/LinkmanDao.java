/*
 * Maps Linkman objects to a fourteen-column SQLite table keyed by a text _ID that the caller
 * supplies. It also loads the Linkman rows linked to an organization through the
 * Linkman_Organization join table. bindValues and the read methods move fields between entities
 * and statements or cursors in column order. attachEntity stores the DaoSession in each entity the
 * base class attaches. Unlike tables with an auto-incremented key, an insert here does not produce
 * the key: the entity's _id is its key both before and after the insert.
 * _queryOrganization_Linkmens builds one join query on first use and reuses it on later calls with
 * a new parameter.
 */
package com.alrinor.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alrinor.greendao.bean.Linkman;
import com.alrinor.greendao.bean.Linkman_Organization;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "LINKMAN".
 */
public class LinkmanDao extends AbstractDao<Linkman, String> {

    public static final String TABLENAME = "LINKMAN";

    /**
     * Properties of entity Linkman.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is a String property whose column is named _ID. As ordinal 0, it is also bind
         * index 1 and the first cursor column.
         */
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property LinkmanId = new Property(1, String.class, "linkmanId", false, "LINKMAN_ID");
        public final static Property Jid = new Property(2, String.class, "jid", false, "JID");
        public final static Property BasePersonId = new Property(3, String.class, "basePersonId", false, "BASE_PERSON_ID");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property HeadImageUrl = new Property(5, String.class, "headImageUrl", false, "HEAD_IMAGE_URL");
        /**
         * colorStatus, isManager and lastTime are primitives that match the NOT NULL columns 6, 7
         * and 12, so they never hold null in the entity.
         */
        public final static Property ColorStatus = new Property(6, int.class, "colorStatus", false, "COLOR_STATUS");
        public final static Property IsManager = new Property(7, int.class, "isManager", false, "IS_MANAGER");
        public final static Property PhoneNum = new Property(8, String.class, "phoneNum", false, "PHONE_NUM");
        public final static Property Position = new Property(9, String.class, "position", false, "POSITION");
        public final static Property CreateTime = new Property(10, String.class, "createTime", false, "CREATE_TIME");
        public final static Property OwnerId = new Property(11, String.class, "ownerId", false, "OWNER_ID");
        public final static Property LastTime = new Property(12, long.class, "lastTime", false, "LAST_TIME");
        public final static Property NoDisturb = new Property(13, String.class, "noDisturb", false, "NO_DISTURB");
    }

    /**
     * Set only by the two-argument constructor. attachEntity passes it to every entity, so with
     * the one-argument constructor the entities receive null.
     */
    private DaoSession daoSession;

    /**
     * Built on the first call to _queryOrganization_Linkmens and shared after that; it is created
     * under synchronized (this).
     */
    private Query<Linkman> organization_LinkmensQuery;

    public LinkmanDao(DaoConfig config) {
        super(config);
    }

    public LinkmanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _ID has no AUTOINCREMENT and is NOT NULL, so every row needs a key set by the caller. An
        // insert whose _id is null leaves index 1 NULL, and SQLite rejects the row.
        db.execSQL("CREATE TABLE " + constraint + "\"LINKMAN\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: _id
                "\"LINKMAN_ID\" TEXT," + // 1: linkmanId
                "\"JID\" TEXT," + // 2: jid
                "\"BASE_PERSON_ID\" TEXT," + // 3: basePersonId
                "\"NAME\" TEXT," + // 4: name
                "\"HEAD_IMAGE_URL\" TEXT," + // 5: headImageUrl
                "\"COLOR_STATUS\" INTEGER NOT NULL," + // 6: colorStatus
                "\"IS_MANAGER\" INTEGER NOT NULL," + // 7: isManager
                "\"PHONE_NUM\" TEXT," + // 8: phoneNum
                "\"POSITION\" TEXT," + // 9: position
                "\"CREATE_TIME\" TEXT," + // 10: createTime
                "\"OWNER_ID\" TEXT," + // 11: ownerId
                "\"LAST_TIME\" INTEGER NOT NULL," + // 12: lastTime
                "\"NO_DISTURB\" TEXT);"); // 13: noDisturb
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LINKMAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Linkman entity) {
        // Clearing first keeps values from the statement's previous use out of this row. Null
        // strings are left unbound, so their columns are stored as NULL.
        stmt.clearBindings();
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }

        String linkmanId = entity.getLinkmanId();
        if (linkmanId != null) {
            stmt.bindString(2, linkmanId);
        }

        String jid = entity.getJid();
        if (jid != null) {
            stmt.bindString(3, jid);
        }

        String basePersonId = entity.getBasePersonId();
        if (basePersonId != null) {
            stmt.bindString(4, basePersonId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String headImageUrl = entity.getHeadImageUrl();
        if (headImageUrl != null) {
            stmt.bindString(6, headImageUrl);
        }
        // The int fields are bound unconditionally, as their NOT NULL columns require. lastTime
        // follows the same rule at index 13.
        stmt.bindLong(7, entity.getColorStatus());
        stmt.bindLong(8, entity.getIsManager());

        String phoneNum = entity.getPhoneNum();
        if (phoneNum != null) {
            stmt.bindString(9, phoneNum);
        }

        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(10, position);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(11, createTime);
        }

        String ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindString(12, ownerId);
        }
        stmt.bindLong(13, entity.getLastTime());

        String noDisturb = entity.getNoDisturb();
        if (noDisturb != null) {
            stmt.bindString(14, noDisturb);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Linkman entity) {
        // Uses the same column order as the DatabaseStatement overload. Any change to one must be
        // mirrored here and in both readEntity methods, or values land in the wrong columns.
        stmt.clearBindings();
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }

        String linkmanId = entity.getLinkmanId();
        if (linkmanId != null) {
            stmt.bindString(2, linkmanId);
        }

        String jid = entity.getJid();
        if (jid != null) {
            stmt.bindString(3, jid);
        }

        String basePersonId = entity.getBasePersonId();
        if (basePersonId != null) {
            stmt.bindString(4, basePersonId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String headImageUrl = entity.getHeadImageUrl();
        if (headImageUrl != null) {
            stmt.bindString(6, headImageUrl);
        }
        stmt.bindLong(7, entity.getColorStatus());
        stmt.bindLong(8, entity.getIsManager());

        String phoneNum = entity.getPhoneNum();
        if (phoneNum != null) {
            stmt.bindString(9, phoneNum);
        }

        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(10, position);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(11, createTime);
        }

        String ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindString(12, ownerId);
        }
        stmt.bindLong(13, entity.getLastTime());

        String noDisturb = entity.getNoDisturb();
        if (noDisturb != null) {
            stmt.bindString(14, noDisturb);
        }
    }

    @Override
    protected final void attachEntity(Linkman entity) {
        // The base class attaches the entity first; then the session reference is stored in the
        // entity through __setDaoSession.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the text key at offset, returning null for a NULL _ID; with offset 14, the key
        // comes from column 14.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Linkman readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order; with offset 0, column 6 gives
        // colorStatus, column 12 gives lastTime and column 13 gives noDisturb.
        Linkman entity = new Linkman( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // linkmanId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // jid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // basePersonId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // headImageUrl
            cursor.getInt(offset + 6), // colorStatus
            cursor.getInt(offset + 7), // isManager
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // phoneNum
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // position
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // createTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ownerId
            cursor.getLong(offset + 12), // lastTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // noDisturb
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Linkman entity, int offset) {
        // Every field is overwritten from the row, including the key, so a reloaded instance
        // carries no values from before.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLinkmanId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setJid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBasePersonId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHeadImageUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setColorStatus(cursor.getInt(offset + 6));
        entity.setIsManager(cursor.getInt(offset + 7));
        entity.setPhoneNum(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPosition(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreateTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOwnerId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLastTime(cursor.getLong(offset + 12));
        entity.setNoDisturb(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }

    @Override
    protected final String updateKeyAfterInsert(Linkman entity, long rowId) {
        // rowId is ignored because the key is the text _id the caller already set; that string is
        // returned as the inserted key.
        return entity.get_id();
    }
    
    @Override
    public String getKey(Linkman entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Linkman entity) {
        // Calls get_id on the entity directly, so it needs a non-null argument, whereas getKey
        // returns null for a null entity.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "linkmens" to-many relationship of Organization. */
    public List<Linkman> _queryOrganization_Linkmens(String organizationId) {
        // Locking on the DAO ensures that if two threads make the first call at once, only one
        // builds the query, and both then see the built instance.
        synchronized (this) {
            if (organization_LinkmensQuery == null) {
                QueryBuilder<Linkman> queryBuilder = queryBuilder();
                // Joins LINKMAN.LINKMAN_ID to the LinkmanId column of Linkman_Organization and
                // filters on its OrganizationId. The value given here becomes parameter 0 of the
                // shared query.
                queryBuilder.join(Properties.LinkmanId, Linkman_Organization.class, Linkman_OrganizationDao.Properties.LinkmanId)
                    .where(Linkman_OrganizationDao.Properties.OrganizationId.eq(organizationId));
                organization_LinkmensQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns the calling thread's copy of the query, so setting a parameter
        // here does not change a query another thread is running.
        Query<Linkman> query = organization_LinkmensQuery.forCurrentThread();
        // This is required because the shared query still holds the value from whichever call
        // built it. For example, a first call with "A" builds the query with "A"; a later call
        // with "B" reuses it and sets parameter 0 to "B" before listing.
        query.setParameter(0, organizationId);
        // Runs the join and returns every Linkman linked to organizationId; an organization with
        // no links gives an empty list.
        return query.list();
    }

}
