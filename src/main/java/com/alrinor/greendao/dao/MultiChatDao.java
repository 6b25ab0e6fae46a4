/*
 * Maps MultiChat objects to an eleven-column SQLite table keyed by the text column ID, and
 * resolves which MultiChat rows belong to a given linkman. Writes go through bindValues, and reads
 * go through readEntity, which builds a new object or refills an existing one. Both use one shared
 * column order, the one in Properties and createTable. The key is the entity's own id string, not
 * the SQLite rowId, so readKey, getKey and updateKeyAfterInsert all return that id.
 * _queryLinkman_MultiChats builds a join query through the Linkman_Multi table once. It stores the
 * query in a field and rebinds its single parameter on each call.
 */
package com.alrinor.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alrinor.greendao.bean.Linkman_Multi;
import com.alrinor.greendao.bean.MultiChat;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "MULTI_CHAT".
 */
public class MultiChatDao extends AbstractDao<MultiChat, String> {

    public static final String TABLENAME = "MULTI_CHAT";

    /**
     * Properties of entity MultiChat.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged true as primary key; its column is TEXT PRIMARY KEY NOT NULL.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Jid = new Property(1, String.class, "jid", false, "JID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Subject = new Property(3, String.class, "subject", false, "SUBJECT");
        public final static Property AdminId = new Property(4, String.class, "adminId", false, "ADMIN_ID");
        /**
         * LinkmanNum, IsClose and ColorStatus are the int properties and map to NOT NULL INTEGER
         * columns.
         */
        public final static Property LinkmanNum = new Property(5, int.class, "linkmanNum", false, "LINKMAN_NUM");
        public final static Property OwnerId = new Property(6, String.class, "ownerId", false, "OWNER_ID");
        public final static Property FlowId = new Property(7, String.class, "flowId", false, "FLOW_ID");
        public final static Property IsClose = new Property(8, int.class, "isClose", false, "IS_CLOSE");
        public final static Property NoDisturb = new Property(9, String.class, "noDisturb", false, "NO_DISTURB");
        public final static Property ColorStatus = new Property(10, int.class, "colorStatus", false, "COLOR_STATUS");
    }

    /**
     * Null until the first call of _queryLinkman_MultiChats builds it; after that it is reused,
     * and its creation is guarded by synchronizing on this DAO.
     */
    private Query<MultiChat> linkman_MultiChatsQuery;

    public MultiChatDao(DaoConfig config) {
        super(config);
    }

    public MultiChatDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // An ifNotExists of true lets creation run against an existing table without error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is the primary key and may not be NULL; the other TEXT columns accept NULL, and the
        // three INTEGER columns do not.
        db.execSQL("CREATE TABLE " + constraint + "\"MULTI_CHAT\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL," + // 0: id
                "\"JID\" TEXT," + // 1: jid
                "\"NAME\" TEXT," + // 2: name
                "\"SUBJECT\" TEXT," + // 3: subject
                "\"ADMIN_ID\" TEXT," + // 4: adminId
                "\"LINKMAN_NUM\" INTEGER NOT NULL," + // 5: linkmanNum
                "\"OWNER_ID\" TEXT," + // 6: ownerId
                "\"FLOW_ID\" TEXT," + // 7: flowId
                "\"IS_CLOSE\" INTEGER NOT NULL," + // 8: isClose
                "\"NO_DISTURB\" TEXT," + // 9: noDisturb
                "\"COLOR_STATUS\" INTEGER NOT NULL);"); // 10: colorStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MULTI_CHAT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MultiChat entity) {
        // Resets all parameters to NULL so each skipped null string is stored as NULL instead of a
        // value left from a previous binding.
        stmt.clearBindings();
        // If id is null it stays unbound and therefore NULL, which the NOT NULL primary key
        // rejects, so an entity needs an id before it is inserted.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String jid = entity.getJid();
        if (jid != null) {
            stmt.bindString(2, jid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(4, subject);
        }

        String adminId = entity.getAdminId();
        if (adminId != null) {
            stmt.bindString(5, adminId);
        }
        // Ints are bound without a null check, interleaved with the strings at their column
        // positions: linkmanNum at 6, isClose at 9, colorStatus at 11.
        stmt.bindLong(6, entity.getLinkmanNum());

        String ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindString(7, ownerId);
        }

        String flowId = entity.getFlowId();
        if (flowId != null) {
            stmt.bindString(8, flowId);
        }
        stmt.bindLong(9, entity.getIsClose());

        String noDisturb = entity.getNoDisturb();
        if (noDisturb != null) {
            stmt.bindString(10, noDisturb);
        }
        stmt.bindLong(11, entity.getColorStatus());
    }

    /**
     * Repeats the DatabaseStatement bindings for Android's SQLiteStatement; both overloads must
     * keep the same indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MultiChat entity) {
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String jid = entity.getJid();
        if (jid != null) {
            stmt.bindString(2, jid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(4, subject);
        }

        String adminId = entity.getAdminId();
        if (adminId != null) {
            stmt.bindString(5, adminId);
        }
        stmt.bindLong(6, entity.getLinkmanNum());

        String ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindString(7, ownerId);
        }

        String flowId = entity.getFlowId();
        if (flowId != null) {
            stmt.bindString(8, flowId);
        }
        stmt.bindLong(9, entity.getIsClose());

        String noDisturb = entity.getNoDisturb();
        if (noDisturb != null) {
            stmt.bindString(10, noDisturb);
        }
        stmt.bindLong(11, entity.getColorStatus());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0 of this entity's columns, so with offset 4 it is read from cursor
        // column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public MultiChat readEntity(Cursor cursor, int offset) {
        // Arguments must follow the constructor's order, which matches column order; text columns
        // that are NULL become null, and int columns are read directly because the schema forbids
        // NULL there.
        MultiChat entity = new MultiChat( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // jid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // subject
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // adminId
            cursor.getInt(offset + 5), // linkmanNum
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ownerId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // flowId
            cursor.getInt(offset + 8), // isClose
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // noDisturb
            cursor.getInt(offset + 10) // colorStatus
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MultiChat entity, int offset) {
        // Overwrites every field of the given instance, including resetting the id, from the
        // current row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setJid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSubject(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAdminId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLinkmanNum(cursor.getInt(offset + 5));
        entity.setOwnerId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFlowId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsClose(cursor.getInt(offset + 8));
        entity.setNoDisturb(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setColorStatus(cursor.getInt(offset + 10));
     }

    @Override
    protected final String updateKeyAfterInsert(MultiChat entity, long rowId) {
        // Returns the id the caller set rather than rowId, because the table's key is the ID text
        // column, not the SQLite rowId.
        return entity.getId();
    }
    
    @Override
    public String getKey(MultiChat entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MultiChat entity) {
        // An entity counts as keyed exactly when its id string is non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True tells the base class that the in-place readEntity is available.
        return true;
    }

    /** Internal query to resolve the "multiChats" to-many relationship of Linkman. */
    public List<MultiChat> _queryLinkman_MultiChats(String linkmanId) {
        // Synchronizing ensures only one thread builds and stores the shared query when several
        // call this at once.
        synchronized (this) {
            if (linkman_MultiChatsQuery == null) {
                QueryBuilder<MultiChat> queryBuilder = queryBuilder();
                // Joins Linkman_Multi rows whose MULTI_CHAT_ID equals this MultiChat's primary
                // key, and keeps those whose LINKMAN_ID matches, so only chats linked to that
                // linkman are returned.
                queryBuilder.join(Linkman_Multi.class, Linkman_MultiDao.Properties.MultiChatId)
                    .where(Linkman_MultiDao.Properties.LinkmanId.eq(linkmanId));
                // The first caller's linkmanId is captured as the query's parameter 0 at build
                // time.
                linkman_MultiChatsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting a parameter here
        // does not change the value another thread is using.
        Query<MultiChat> query = linkman_MultiChatsQuery.forCurrentThread();
        // Without this, every later call would reuse the first caller's value; for example, after
        // a first call with "a", a call with "b" would still return the chats of "a".
        query.setParameter(0, linkmanId);
        return query.list();
    }

}
