/*
 * Maps Session objects to rows of the SESSION table for greenDAO. createTable and dropTable manage
 * the schema, the two bindValues methods copy an entity's fields into an insert or update
 * statement, and the two readEntity methods build or refill an entity from a cursor row. All of
 * them rely on one column order, fixed by the Properties ordinals: ordinal n is statement
 * parameter n + 1 and cursor column offset + n. The Long id is the primary key, and
 * updateKeyAfterInsert writes the row id SQLite assigns back onto the entity.
 */
package com.alrinor.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alrinor.greendao.bean.Session;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SESSION".
 */
public class SessionDao extends AbstractDao<Session, Long> {

    /**
     * Must stay equal to the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "SESSION";

    /**
     * Properties of entity Session.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, field name, whether it is the primary key,
         * and its column name; Id is the only key and maps to the column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Opposite_userid = new Property(1, String.class, "opposite_userid", false, "OPPOSITE_USERID");
        public final static Property Opposite_jid = new Property(2, String.class, "opposite_jid", false, "OPPOSITE_JID");
        public final static Property Owner_userid = new Property(3, String.class, "owner_userid", false, "OWNER_USERID");
        public final static Property Message_type = new Property(4, String.class, "message_type", false, "MESSAGE_TYPE");
        public final static Property Lastmessage_time = new Property(5, String.class, "lastmessage_time", false, "LASTMESSAGE_TIME");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
        public final static Property Top_time = new Property(7, String.class, "top_time", false, "TOP_TIME");
        /**
         * The int fields map to INTEGER NOT NULL columns, so they are always bound and read
         * without a null check; for example Unread_number, ordinal 8, is bound as parameter 9 and
         * read from column offset + 8.
         */
        public final static Property Unread_number = new Property(8, int.class, "unread_number", false, "UNREAD_NUMBER");
        public final static Property Is_hidden = new Property(9, int.class, "is_hidden", false, "IS_HIDDEN");
        public final static Property RealName = new Property(10, String.class, "realName", false, "REAL_NAME");
        public final static Property SubjectName = new Property(11, String.class, "subjectName", false, "SUBJECT_NAME");
        public final static Property HeadColor = new Property(12, int.class, "headColor", false, "HEAD_COLOR");
        public final static Property HeadImageUrl = new Property(13, String.class, "headImageUrl", false, "HEAD_IMAGE_URL");
        public final static Property Chat_type = new Property(14, int.class, "chat_type", false, "CHAT_TYPE");
        public final static Property Send_name = new Property(15, String.class, "send_name", false, "SEND_NAME");
        public final static Property IsAtMe = new Property(16, int.class, "isAtMe", false, "IS_AT_ME");
        public final static Property Source = new Property(17, String.class, "source", false, "SOURCE");
    }

    public SessionDao(DaoConfig config) {
        super(config);
    }

    public SessionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "SESSION" (...),
        // so running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns are listed in ordinal order, and reordering or inserting one here shifts every
        // index used by bindValues and readEntity. _id is INTEGER PRIMARY KEY AUTOINCREMENT, so a
        // row inserted with a NULL id gets a fresh row id from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"SESSION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"OPPOSITE_USERID\" TEXT," + // 1: opposite_userid
                "\"OPPOSITE_JID\" TEXT," + // 2: opposite_jid
                "\"OWNER_USERID\" TEXT," + // 3: owner_userid
                "\"MESSAGE_TYPE\" TEXT," + // 4: message_type
                "\"LASTMESSAGE_TIME\" TEXT," + // 5: lastmessage_time
                "\"CONTENT\" TEXT," + // 6: content
                "\"TOP_TIME\" TEXT," + // 7: top_time
                "\"UNREAD_NUMBER\" INTEGER NOT NULL," + // 8: unread_number
                "\"IS_HIDDEN\" INTEGER NOT NULL," + // 9: is_hidden
                "\"REAL_NAME\" TEXT," + // 10: realName
                "\"SUBJECT_NAME\" TEXT," + // 11: subjectName
                "\"HEAD_COLOR\" INTEGER NOT NULL," + // 12: headColor
                "\"HEAD_IMAGE_URL\" TEXT," + // 13: headImageUrl
                "\"CHAT_TYPE\" INTEGER NOT NULL," + // 14: chat_type
                "\"SEND_NAME\" TEXT," + // 15: send_name
                "\"IS_AT_ME\" INTEGER NOT NULL," + // 16: isAtMe
                "\"SOURCE\" TEXT);"); // 17: source
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SESSION\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column of the entity to the prepared statement at index ordinal + 1, because
     * SQLite parameters start at 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Session entity) {
        // The statement can be reused across entities, so old values are cleared first; a
        // parameter skipped below for a null field then stays NULL rather than keeping the
        // previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, which lets AUTOINCREMENT choose the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String opposite_userid = entity.getOpposite_userid();
        // Null strings are not bound, so the column is stored as SQL NULL.
        if (opposite_userid != null) {
            stmt.bindString(2, opposite_userid);
        }

        String opposite_jid = entity.getOpposite_jid();
        if (opposite_jid != null) {
            stmt.bindString(3, opposite_jid);
        }

        String owner_userid = entity.getOwner_userid();
        if (owner_userid != null) {
            stmt.bindString(4, owner_userid);
        }

        String message_type = entity.getMessage_type();
        if (message_type != null) {
            stmt.bindString(5, message_type);
        }

        String lastmessage_time = entity.getLastmessage_time();
        if (lastmessage_time != null) {
            stmt.bindString(6, lastmessage_time);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }

        String top_time = entity.getTop_time();
        if (top_time != null) {
            stmt.bindString(8, top_time);
        }
        // Primitive ints cannot be null and fill the NOT NULL columns unconditionally.
        stmt.bindLong(9, entity.getUnread_number());
        stmt.bindLong(10, entity.getIs_hidden());

        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(11, realName);
        }

        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(12, subjectName);
        }
        stmt.bindLong(13, entity.getHeadColor());

        String headImageUrl = entity.getHeadImageUrl();
        if (headImageUrl != null) {
            stmt.bindString(14, headImageUrl);
        }
        stmt.bindLong(15, entity.getChat_type());

        String send_name = entity.getSend_name();
        if (send_name != null) {
            stmt.bindString(16, send_name);
        }
        stmt.bindLong(17, entity.getIsAtMe());

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(18, source);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but against Android's SQLiteStatement
     * directly; both must use identical indices or rows written through one path would differ from
     * the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Session entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String opposite_userid = entity.getOpposite_userid();
        if (opposite_userid != null) {
            stmt.bindString(2, opposite_userid);
        }

        String opposite_jid = entity.getOpposite_jid();
        if (opposite_jid != null) {
            stmt.bindString(3, opposite_jid);
        }

        String owner_userid = entity.getOwner_userid();
        if (owner_userid != null) {
            stmt.bindString(4, owner_userid);
        }

        String message_type = entity.getMessage_type();
        if (message_type != null) {
            stmt.bindString(5, message_type);
        }

        String lastmessage_time = entity.getLastmessage_time();
        if (lastmessage_time != null) {
            stmt.bindString(6, lastmessage_time);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }

        String top_time = entity.getTop_time();
        if (top_time != null) {
            stmt.bindString(8, top_time);
        }
        stmt.bindLong(9, entity.getUnread_number());
        stmt.bindLong(10, entity.getIs_hidden());

        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(11, realName);
        }

        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(12, subjectName);
        }
        stmt.bindLong(13, entity.getHeadColor());

        String headImageUrl = entity.getHeadImageUrl();
        if (headImageUrl != null) {
            stmt.bindString(14, headImageUrl);
        }
        stmt.bindLong(15, entity.getChat_type());

        String send_name = entity.getSend_name();
        if (send_name != null) {
            stmt.bindString(16, send_name);
        }
        stmt.bindLong(17, entity.getIsAtMe());

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(18, source);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at column offset + 0 and is checked with isNull, so a NULL there yields a
        // null id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Arguments follow the Session constructor's parameter order, which must match the ordinals;
     * offset shifts every column, so with offset 3 the id is read from column 3 and source from
     * column 20.
     */
    @Override
    public Session readEntity(Cursor cursor, int offset) {
        Session entity = new Session( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // opposite_userid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // opposite_jid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // owner_userid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // message_type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lastmessage_time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // content
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // top_time
            cursor.getInt(offset + 8), // unread_number
            cursor.getInt(offset + 9), // is_hidden
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // realName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // subjectName
            cursor.getInt(offset + 12), // headColor
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // headImageUrl
            cursor.getInt(offset + 14), // chat_type
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // send_name
            cursor.getInt(offset + 16), // isAtMe
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // source
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row, using the same offsets as the
     * constructor form above.
     */
    @Override
    public void readEntity(Cursor cursor, Session entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOpposite_userid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOpposite_jid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOwner_userid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMessage_type(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLastmessage_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTop_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // getInt is called without isNull because these columns are declared NOT NULL.
        entity.setUnread_number(cursor.getInt(offset + 8));
        entity.setIs_hidden(cursor.getInt(offset + 9));
        entity.setRealName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSubjectName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setHeadColor(cursor.getInt(offset + 12));
        entity.setHeadImageUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setChat_type(cursor.getInt(offset + 14));
        entity.setSend_name(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIsAtMe(cursor.getInt(offset + 16));
        entity.setSource(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }

    /**
     * Receives the row id SQLite assigned on insert; storing it on the entity lets later getKey
     * and hasKey calls see the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(Session entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Session entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Session entity) {
        // Unlike getKey, this dereferences the entity directly, so it needs a non-null argument;
        // it returns false for an entity whose id is still null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update existing rows by their key.
        return true;
    }

}
