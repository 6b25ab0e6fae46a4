/*
 * Maps AuditSession objects to rows of the AUDIT_SESSION SQLite table and back, building on the
 * greenDAO AbstractDao base class. Four places describe the same fifteen-column layout: the
 * Properties ordinals, the column order in createTable, the cursor offsets in both readEntity
 * methods, and the statement indexes in both bindValues methods. Each statement index is the
 * ordinal plus one, so adding or moving a column means changing all of these together. The base
 * class calls bindValues when writing and readKey and readEntity when loading rows. After an
 * insert it calls updateKeyAfterInsert to copy the new row id into the entity.
 */
package com.alrinor.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alrinor.greendao.bean.AuditSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Keyed by a nullable Long: a null id means the object has no row yet, and SQLite assigns one on
 * insert.
 */
public class AuditSessionDao extends AbstractDao<AuditSession, Long> {

    /**
     * Must match the quoted table name written into the SQL of createTable and dropTable, which
     * repeat it literally instead of reading this constant.
     */
    public static final String TABLENAME = "AUDIT_SESSION";

    /**
     * Properties of entity AuditSession.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property carries the column's ordinal, Java type, field name, primary-key flag and
         * SQL column name. Only Id is flagged as the key, mapped to _id, which aliases the SQLite
         * rowid as an INTEGER PRIMARY KEY.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Room_id = new Property(1, String.class, "room_id", false, "ROOM_ID");
        public final static Property Room_jid = new Property(2, String.class, "room_jid", false, "ROOM_JID");
        public final static Property Audit_id = new Property(3, String.class, "audit_id", false, "AUDIT_ID");
        public final static Property Owner_userid = new Property(4, String.class, "owner_userid", false, "OWNER_USERID");
        public final static Property Message_type = new Property(5, String.class, "message_type", false, "MESSAGE_TYPE");
        public final static Property Lastmessage_time = new Property(6, String.class, "lastmessage_time", false, "LASTMESSAGE_TIME");
        public final static Property Content = new Property(7, String.class, "content", false, "CONTENT");
        public final static Property Top_time = new Property(8, String.class, "top_time", false, "TOP_TIME");
        /**
         * The int properties Unread_number, Is_hidden and IsAtMe are primitive and map to NOT NULL
         * columns, so they have no null state.
         */
        public final static Property Unread_number = new Property(9, int.class, "unread_number", false, "UNREAD_NUMBER");
        public final static Property Is_hidden = new Property(10, int.class, "is_hidden", false, "IS_HIDDEN");
        public final static Property Room_realName = new Property(11, String.class, "room_realName", false, "ROOM_REAL_NAME");
        public final static Property Send_name = new Property(12, String.class, "send_name", false, "SEND_NAME");
        public final static Property IsAtMe = new Property(13, int.class, "isAtMe", false, "IS_AT_ME");
        public final static Property Source = new Property(14, String.class, "source", false, "SOURCE");
    }

    ;


    public AuditSessionDao(DaoConfig config) {
        super(config);
    }

    public AuditSessionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is instead of making execSQL
        // fail. An existing table with an older column layout is not altered either.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ROOM_ID and the three integer columns are NOT NULL. Every other non-key column accepts
        // NULL, matching the null checks in bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"AUDIT_SESSION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ROOM_ID\" TEXT NOT NULL ," + // 1: room_id
                "\"ROOM_JID\" TEXT," + // 2: room_jid
                "\"AUDIT_ID\" TEXT," + // 3: audit_id
                "\"OWNER_USERID\" TEXT," + // 4: owner_userid
                "\"MESSAGE_TYPE\" TEXT," + // 5: message_type
                "\"LASTMESSAGE_TIME\" TEXT," + // 6: lastmessage_time
                "\"CONTENT\" TEXT," + // 7: content
                "\"TOP_TIME\" TEXT," + // 8: top_time
                "\"UNREAD_NUMBER\" INTEGER NOT NULL ," + // 9: unread_number
                "\"IS_HIDDEN\" INTEGER NOT NULL ," + // 10: is_hidden
                "\"ROOM_REAL_NAME\" TEXT," + // 11: room_realName
                "\"SEND_NAME\" TEXT," + // 12: send_name
                "\"IS_AT_ME\" INTEGER NOT NULL ," + // 13: isAtMe
                "\"SOURCE\" TEXT);"); // 14: source
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUDIT_SESSION\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AuditSession entity) {
        // Clearing first matters when the statement is reused. Any index skipped below for a null
        // field is then NULL rather than a value left from the previous entity.
        stmt.clearBindings();

        // A null id leaves index 1 unbound, so the insert passes NULL to the AUTOINCREMENT key and
        // SQLite picks the next id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound without a null check, so room_id must be non-null before writing; the column is
        // NOT NULL in any case.
        stmt.bindString(2, entity.getRoom_id());

        String room_jid = entity.getRoom_jid();
        if (room_jid != null) {
            stmt.bindString(3, room_jid);
        }

        String audit_id = entity.getAudit_id();
        if (audit_id != null) {
            stmt.bindString(4, audit_id);
        }

        String owner_userid = entity.getOwner_userid();
        if (owner_userid != null) {
            stmt.bindString(5, owner_userid);
        }

        String message_type = entity.getMessage_type();
        if (message_type != null) {
            stmt.bindString(6, message_type);
        }

        String lastmessage_time = entity.getLastmessage_time();
        if (lastmessage_time != null) {
            stmt.bindString(7, lastmessage_time);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }

        String top_time = entity.getTop_time();
        if (top_time != null) {
            stmt.bindString(9, top_time);
        }
        // Primitive ints are bound as longs with no null branch; for example, an unread count of 3
        // is stored as INTEGER 3.
        stmt.bindLong(10, entity.getUnread_number());
        stmt.bindLong(11, entity.getIs_hidden());

        String room_realName = entity.getRoom_realName();
        if (room_realName != null) {
            stmt.bindString(12, room_realName);
        }

        String send_name = entity.getSend_name();
        if (send_name != null) {
            stmt.bindString(13, send_name);
        }
        stmt.bindLong(14, entity.getIsAtMe());

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(15, source);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AuditSession entity) {
        // Same binding as the DatabaseStatement variant, but for a raw Android SQLiteStatement;
        // both must use identical indexes.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getRoom_id());

        String room_jid = entity.getRoom_jid();
        if (room_jid != null) {
            stmt.bindString(3, room_jid);
        }

        String audit_id = entity.getAudit_id();
        if (audit_id != null) {
            stmt.bindString(4, audit_id);
        }

        String owner_userid = entity.getOwner_userid();
        if (owner_userid != null) {
            stmt.bindString(5, owner_userid);
        }

        String message_type = entity.getMessage_type();
        if (message_type != null) {
            stmt.bindString(6, message_type);
        }

        String lastmessage_time = entity.getLastmessage_time();
        if (lastmessage_time != null) {
            stmt.bindString(7, lastmessage_time);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }

        String top_time = entity.getTop_time();
        if (top_time != null) {
            stmt.bindString(9, top_time);
        }
        stmt.bindLong(10, entity.getUnread_number());
        stmt.bindLong(11, entity.getIs_hidden());

        String room_realName = entity.getRoom_realName();
        if (room_realName != null) {
            stmt.bindString(12, room_realName);
        }

        String send_name = entity.getSend_name();
        if (send_name != null) {
            stmt.bindString(13, send_name);
        }
        stmt.bindLong(14, entity.getIsAtMe());

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(15, source);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the key sits at offset
        // itself. A SQL NULL becomes a null Long instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public AuditSession readEntity(Cursor cursor, int offset) {
        // Builds a new entity from fifteen columns starting at offset. With offset 3, for example,
        // room_id comes from column 4 and source from column 17. Nullable text columns go through
        // isNull so NULL stays null, while ROOM_ID and the int columns are read directly.
        AuditSession entity = new AuditSession( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // room_id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // room_jid
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // audit_id
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // owner_userid
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // message_type
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lastmessage_time
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // content
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // top_time
                cursor.getInt(offset + 9), // unread_number
                cursor.getInt(offset + 10), // is_hidden
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // room_realName
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // send_name
                cursor.getInt(offset + 13), // isAtMe
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // source
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, AuditSession entity, int offset) {
        // Overwrites every field of an existing entity, including its id, from the same columns
        // and in the same order as the constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoom_id(cursor.getString(offset + 1));
        entity.setRoom_jid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAudit_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOwner_userid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMessage_type(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLastmessage_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTop_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUnread_number(cursor.getInt(offset + 9));
        entity.setIs_hidden(cursor.getInt(offset + 10));
        entity.setRoom_realName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSend_name(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIsAtMe(cursor.getInt(offset + 13));
        entity.setSource(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(AuditSession entity, long rowId) {
        // The SQLite rowid equals _id here, so storing it gives the object its key. A later update
        // or delete of the same object then targets that row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(AuditSession entity) {
        // A null entity yields null rather than throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(AuditSession entity) {
        // Unlike getKey, this dereferences the entity, so it needs a non-null argument. It returns
        // true once an id is set, such as by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares AuditSession objects mutable through their setters, which
        // updateKeyAfterInsert and the three-argument readEntity rely on.
        return true;
    }

}
