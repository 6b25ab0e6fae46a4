/*
 * Maps ChatMessage objects to rows of the SQLite table CHAT_MESSAGE for the greenDAO framework,
 * and back. AbstractDao calls bindValues to fill insert and update statements, and calls readKey
 * and the readEntity pair to turn cursor rows into objects. After an insert, it calls
 * updateKeyAfterInsert to copy the new row id into the entity. Three orderings must stay in step:
 * the column list in createTable, the Property ordinals, and the bind and cursor indexes. For
 * example, the text field is Property ordinal 15, cursor column offset+15 and bind parameter 16.
 */
package com.alrinor.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alrinor.greendao.bean.ChatMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CHAT_MESSAGE".
*/
public class ChatMessageDao extends AbstractDao<ChatMessage, Long> {

    /**
     * Table name shared by the DDL below and by greenDAO when it builds queries; the DDL literals
     * repeat it, so renaming means changing those strings too.
     */
    public static final String TABLENAME = "CHAT_MESSAGE";

    /**
     * Properties of entity ChatMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal in cursor reads. The true flag marks
         * sortId as the primary key, stored in SQLite's "_id" column rather than in "ID".
         */
        public final static Property SortId = new Property(0, Long.class, "sortId", true, "_id");
        /**
         * The entity's "id" string is an ordinary NOT NULL text column and not the key; lookups by
         * key go through sortId.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Owner = new Property(2, String.class, "owner", false, "OWNER");
        public final static Property Source = new Property(3, String.class, "source", false, "SOURCE");
        public final static Property From = new Property(4, String.class, "from", false, "FROM");
        public final static Property To = new Property(5, String.class, "to", false, "TO");
        public final static Property From_linkmanId = new Property(6, String.class, "from_linkmanId", false, "FROM_LINKMAN_ID");
        public final static Property To_linkmanId = new Property(7, String.class, "to_linkmanId", false, "TO_LINKMAN_ID");
        public final static Property Session_tag = new Property(8, String.class, "session_tag", false, "SESSION_TAG");
        public final static Property Message_type = new Property(9, String.class, "message_type", false, "MESSAGE_TYPE");
        public final static Property Chat_time = new Property(10, String.class, "chat_time", false, "CHAT_TIME");
        public final static Property Create_time = new Property(11, String.class, "create_time", false, "CREATE_TIME");
        public final static Property Update_time = new Property(12, String.class, "update_time", false, "UPDATE_TIME");
        public final static Property Url = new Property(13, String.class, "url", false, "URL");
        public final static Property File_path = new Property(14, String.class, "file_path", false, "FILE_PATH");
        public final static Property Text = new Property(15, String.class, "text", false, "TEXT");
        public final static Property Transfer_status = new Property(16, String.class, "transfer_status", false, "TRANSFER_STATUS");
        /**
         * The four boolean properties are stored as INTEGER 1 or 0, since SQLite has no boolean
         * type.
         */
        public final static Property Is_read = new Property(17, boolean.class, "is_read", false, "IS_READ");
        public final static Property Is_receipt = new Property(18, boolean.class, "is_receipt", false, "IS_RECEIPT");
        public final static Property Is_watch = new Property(19, boolean.class, "is_watch", false, "IS_WATCH");
        public final static Property Is_revoke = new Property(20, boolean.class, "is_revoke", false, "IS_REVOKE");
        /**
         * The double.class property maps to a REAL column and is bound with bindDouble.
         */
        public final static Property Transfer_progress = new Property(21, double.class, "transfer_progress", false, "TRANSFER_PROGRESS");
        public final static Property Width = new Property(22, int.class, "width", false, "WIDTH");
        public final static Property Height = new Property(23, int.class, "height", false, "HEIGHT");
        public final static Property Duration = new Property(24, int.class, "duration", false, "DURATION");
        public final static Property RealName = new Property(25, String.class, "realName", false, "REAL_NAME");
        public final static Property HeadColor = new Property(26, int.class, "headColor", false, "HEAD_COLOR");
        public final static Property HeadImageUrl = new Property(27, String.class, "headImageUrl", false, "HEAD_IMAGE_URL");
        public final static Property Ys1 = new Property(28, String.class, "ys1", false, "YS1");
        public final static Property Ys2 = new Property(29, String.class, "ys2", false, "YS2");
        public final static Property Ys3 = new Property(30, String.class, "ys3", false, "YS3");
        public final static Property Yi1 = new Property(31, int.class, "yi1", false, "YI1");
        public final static Property Yi2 = new Property(32, int.class, "yi2", false, "YI2");
        /**
         * The float properties are stored in REAL columns. Binding widens them to double and
         * reading narrows them back through getFloat, so a stored float round-trips unchanged.
         */
        public final static Property Yf1 = new Property(33, float.class, "yf1", false, "YF1");
        public final static Property Yf2 = new Property(34, float.class, "yf2", false, "YF2");
    }


    /**
     * Builds the DAO from table metadata alone, without a session.
     */
    public ChatMessageDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-aware constructor; the DaoSession is handed to AbstractDao for use by the session's
     * DAO machinery.
     */
    public ChatMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes a no-op on an existing table, so calling it
        // at every startup does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every identifier is double-quoted because FROM, TO and TEXT are SQL keywords and would
        // otherwise break the statement. "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so it aliases
        // the rowid, and the columns backed by Java primitives are NOT NULL. Adding or reordering
        // a column here requires the same change to Properties, both bindValues methods and both
        // readEntity methods.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: sortId
                "\"ID\" TEXT NOT NULL ," + // 1: id
                "\"OWNER\" TEXT," + // 2: owner
                "\"SOURCE\" TEXT," + // 3: source
                "\"FROM\" TEXT," + // 4: from
                "\"TO\" TEXT," + // 5: to
                "\"FROM_LINKMAN_ID\" TEXT," + // 6: from_linkmanId
                "\"TO_LINKMAN_ID\" TEXT," + // 7: to_linkmanId
                "\"SESSION_TAG\" TEXT," + // 8: session_tag
                "\"MESSAGE_TYPE\" TEXT," + // 9: message_type
                "\"CHAT_TIME\" TEXT," + // 10: chat_time
                "\"CREATE_TIME\" TEXT," + // 11: create_time
                "\"UPDATE_TIME\" TEXT," + // 12: update_time
                "\"URL\" TEXT," + // 13: url
                "\"FILE_PATH\" TEXT," + // 14: file_path
                "\"TEXT\" TEXT," + // 15: text
                "\"TRANSFER_STATUS\" TEXT," + // 16: transfer_status
                "\"IS_READ\" INTEGER NOT NULL ," + // 17: is_read
                "\"IS_RECEIPT\" INTEGER NOT NULL ," + // 18: is_receipt
                "\"IS_WATCH\" INTEGER NOT NULL ," + // 19: is_watch
                "\"IS_REVOKE\" INTEGER NOT NULL ," + // 20: is_revoke
                "\"TRANSFER_PROGRESS\" REAL NOT NULL ," + // 21: transfer_progress
                "\"WIDTH\" INTEGER NOT NULL ," + // 22: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 23: height
                "\"DURATION\" INTEGER NOT NULL ," + // 24: duration
                "\"REAL_NAME\" TEXT," + // 25: realName
                "\"HEAD_COLOR\" INTEGER NOT NULL ," + // 26: headColor
                "\"HEAD_IMAGE_URL\" TEXT," + // 27: headImageUrl
                "\"YS1\" TEXT," + // 28: ys1
                "\"YS2\" TEXT," + // 29: ys2
                "\"YS3\" TEXT," + // 30: ys3
                "\"YI1\" INTEGER NOT NULL ," + // 31: yi1
                "\"YI2\" INTEGER NOT NULL ," + // 32: yi2
                "\"YF1\" REAL NOT NULL ," + // 33: yf1
                "\"YF2\" REAL NOT NULL );"); // 34: yf2
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops the whole table and all chat rows; ifExists prevents an error when the table is
        // absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_MESSAGE\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement through greenDAO's Database abstraction. Parameters are
     * 1-based, so each value goes to its Property ordinal plus one: sortId to 1, text to 16, yf2
     * to 35.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatMessage entity) {
        // Statements are reused across entities, so old bindings are cleared first. A null field
        // that is skipped below then stays SQL NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        // A null sortId leaves parameter 1 as NULL, which lets SQLite assign the next rowid on
        // insert.
        Long sortId = entity.getSortId();
        if (sortId != null) {
            stmt.bindLong(1, sortId);
        }
        // The id is bound without a null check, so callers must set it before saving; this matches
        // the NOT NULL constraint on "ID".
        stmt.bindString(2, entity.getId());
 
        String owner = entity.getOwner();
        if (owner != null) {
            stmt.bindString(3, owner);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(4, source);
        }
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(5, from);
        }
 
        String to = entity.getTo();
        if (to != null) {
            stmt.bindString(6, to);
        }
 
        String from_linkmanId = entity.getFrom_linkmanId();
        if (from_linkmanId != null) {
            stmt.bindString(7, from_linkmanId);
        }
 
        String to_linkmanId = entity.getTo_linkmanId();
        if (to_linkmanId != null) {
            stmt.bindString(8, to_linkmanId);
        }
 
        String session_tag = entity.getSession_tag();
        if (session_tag != null) {
            stmt.bindString(9, session_tag);
        }
 
        String message_type = entity.getMessage_type();
        if (message_type != null) {
            stmt.bindString(10, message_type);
        }
 
        String chat_time = entity.getChat_time();
        if (chat_time != null) {
            stmt.bindString(11, chat_time);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(12, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(13, update_time);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(14, url);
        }
 
        String file_path = entity.getFile_path();
        if (file_path != null) {
            stmt.bindString(15, file_path);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(16, text);
        }
 
        String transfer_status = entity.getTransfer_status();
        if (transfer_status != null) {
            stmt.bindString(17, transfer_status);
        }
        // Booleans become 1L or 0L; readEntity turns any nonzero value back into true.
        stmt.bindLong(18, entity.getIs_read() ? 1L: 0L);
        stmt.bindLong(19, entity.getIs_receipt() ? 1L: 0L);
        stmt.bindLong(20, entity.getIs_watch() ? 1L: 0L);
        stmt.bindLong(21, entity.getIs_revoke() ? 1L: 0L);
        // Primitive fields are always bound, so their NOT NULL columns always receive a value,
        // zero included.
        stmt.bindDouble(22, entity.getTransfer_progress());
        stmt.bindLong(23, entity.getWidth());
        stmt.bindLong(24, entity.getHeight());
        stmt.bindLong(25, entity.getDuration());
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(26, realName);
        }
        stmt.bindLong(27, entity.getHeadColor());
 
        String headImageUrl = entity.getHeadImageUrl();
        if (headImageUrl != null) {
            stmt.bindString(28, headImageUrl);
        }
 
        String ys1 = entity.getYs1();
        if (ys1 != null) {
            stmt.bindString(29, ys1);
        }
 
        String ys2 = entity.getYs2();
        if (ys2 != null) {
            stmt.bindString(30, ys2);
        }
 
        String ys3 = entity.getYs3();
        if (ys3 != null) {
            stmt.bindString(31, ys3);
        }
        stmt.bindLong(32, entity.getYi1());
        stmt.bindLong(33, entity.getYi2());
        // The last two parameters, 34 and 35, carry the float fields widened to double.
        stmt.bindDouble(34, entity.getYf1());
        stmt.bindDouble(35, entity.getYf2());
    }

    /**
     * Same binding as the DatabaseStatement overload, but on Android's SQLiteStatement. The two
     * methods have to stay identical, or rows written through one path would differ from rows
     * written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatMessage entity) {
        // As in the other overload, clearing resets every parameter to NULL, so skipped nullable
        // strings are stored as NULL.
        stmt.clearBindings();
 
        Long sortId = entity.getSortId();
        if (sortId != null) {
            stmt.bindLong(1, sortId);
        }
        // Same non-null requirement on id as in the first overload.
        stmt.bindString(2, entity.getId());
 
        String owner = entity.getOwner();
        if (owner != null) {
            stmt.bindString(3, owner);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(4, source);
        }
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(5, from);
        }
 
        String to = entity.getTo();
        if (to != null) {
            stmt.bindString(6, to);
        }
 
        String from_linkmanId = entity.getFrom_linkmanId();
        if (from_linkmanId != null) {
            stmt.bindString(7, from_linkmanId);
        }
 
        String to_linkmanId = entity.getTo_linkmanId();
        if (to_linkmanId != null) {
            stmt.bindString(8, to_linkmanId);
        }
 
        String session_tag = entity.getSession_tag();
        if (session_tag != null) {
            stmt.bindString(9, session_tag);
        }
 
        String message_type = entity.getMessage_type();
        if (message_type != null) {
            stmt.bindString(10, message_type);
        }
 
        String chat_time = entity.getChat_time();
        if (chat_time != null) {
            stmt.bindString(11, chat_time);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(12, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(13, update_time);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(14, url);
        }
 
        String file_path = entity.getFile_path();
        if (file_path != null) {
            stmt.bindString(15, file_path);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(16, text);
        }
 
        String transfer_status = entity.getTransfer_status();
        if (transfer_status != null) {
            stmt.bindString(17, transfer_status);
        }
        // Boolean encoding and the binding order of the primitive fields match the first overload
        // exactly.
        stmt.bindLong(18, entity.getIs_read() ? 1L: 0L);
        stmt.bindLong(19, entity.getIs_receipt() ? 1L: 0L);
        stmt.bindLong(20, entity.getIs_watch() ? 1L: 0L);
        stmt.bindLong(21, entity.getIs_revoke() ? 1L: 0L);
        stmt.bindDouble(22, entity.getTransfer_progress());
        stmt.bindLong(23, entity.getWidth());
        stmt.bindLong(24, entity.getHeight());
        stmt.bindLong(25, entity.getDuration());
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(26, realName);
        }
        stmt.bindLong(27, entity.getHeadColor());
 
        String headImageUrl = entity.getHeadImageUrl();
        if (headImageUrl != null) {
            stmt.bindString(28, headImageUrl);
        }
 
        String ys1 = entity.getYs1();
        if (ys1 != null) {
            stmt.bindString(29, ys1);
        }
 
        String ys2 = entity.getYs2();
        if (ys2 != null) {
            stmt.bindString(30, ys2);
        }
 
        String ys3 = entity.getYs3();
        if (ys3 != null) {
            stmt.bindString(31, ys3);
        }
        stmt.bindLong(32, entity.getYi1());
        stmt.bindLong(33, entity.getYi2());
        stmt.bindDouble(34, entity.getYf1());
        stmt.bindDouble(35, entity.getYf2());
    }

    /**
     * Reads only the primary key at the given offset. offset is the cursor index of this entity's
     * first column, so the key is column offset+0, and a NULL there gives a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChatMessage readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row. Each constructor argument reads column offset
        // plus its Property ordinal; with offset 0, text comes from column 15, and with offset 10,
        // from column 25. Nullable text columns are checked with isNull so SQL NULL becomes Java
        // null. id and the primitive columns are read directly, relying on their NOT NULL
        // constraints. Boolean columns are read as shorts and compared with zero.
        ChatMessage entity = new ChatMessage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // sortId
            cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // owner
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // source
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // from
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // to
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // from_linkmanId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // to_linkmanId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // session_tag
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // message_type
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // chat_time
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // create_time
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // update_time
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // url
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // file_path
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // text
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // transfer_status
            cursor.getShort(offset + 17) != 0, // is_read
            cursor.getShort(offset + 18) != 0, // is_receipt
            cursor.getShort(offset + 19) != 0, // is_watch
            cursor.getShort(offset + 20) != 0, // is_revoke
            cursor.getDouble(offset + 21), // transfer_progress
            cursor.getInt(offset + 22), // width
            cursor.getInt(offset + 23), // height
            cursor.getInt(offset + 24), // duration
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // realName
            cursor.getInt(offset + 26), // headColor
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // headImageUrl
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // ys1
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // ys2
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // ys3
            cursor.getInt(offset + 31), // yi1
            cursor.getInt(offset + 32), // yi2
            cursor.getFloat(offset + 33), // yf1
            cursor.getFloat(offset + 34) // yf2
        );
        // The entity is handed back to AbstractDao, which may place it in its identity scope under
        // the key from readKey.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChatMessage entity, int offset) {
        // Refreshes an existing entity in place instead of allocating a new one. It uses the same
        // offset arithmetic and null handling as the constructor version, and every field, key
        // included, is overwritten from the row.
        entity.setSortId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Read without an isNull check, like the constructor version, because the "ID" column
        // cannot hold NULL.
        entity.setId(cursor.getString(offset + 1));
        entity.setOwner(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSource(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFrom(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFrom_linkmanId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTo_linkmanId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSession_tag(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMessage_type(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setChat_time(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreate_time(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUpdate_time(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFile_path(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setText(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTransfer_status(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // Any nonzero stored value gives true, so a 1 written by bindValues reads back as true.
        entity.setIs_read(cursor.getShort(offset + 17) != 0);
        entity.setIs_receipt(cursor.getShort(offset + 18) != 0);
        entity.setIs_watch(cursor.getShort(offset + 19) != 0);
        entity.setIs_revoke(cursor.getShort(offset + 20) != 0);
        entity.setTransfer_progress(cursor.getDouble(offset + 21));
        entity.setWidth(cursor.getInt(offset + 22));
        entity.setHeight(cursor.getInt(offset + 23));
        entity.setDuration(cursor.getInt(offset + 24));
        entity.setRealName(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setHeadColor(cursor.getInt(offset + 26));
        entity.setHeadImageUrl(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setYs1(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setYs2(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setYs3(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setYi1(cursor.getInt(offset + 31));
        entity.setYi2(cursor.getInt(offset + 32));
        // REAL values are narrowed to float here, matching the widening done when binding.
        entity.setYf1(cursor.getFloat(offset + 33));
        entity.setYf2(cursor.getFloat(offset + 34));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ChatMessage entity, long rowId) {
        // Called by AbstractDao after an insert. Because "_id" aliases the rowid, the rowId
        // returned by SQLite is the new primary key. For example, inserting into a table whose
        // largest _id is 41 gives rowId 42, which becomes the entity's sortId.
        entity.setSortId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChatMessage entity) {
        // Returns null for a null entity as well as for an entity that was never saved and so has
        // no sortId yet.
        if(entity != null) {
            return entity.getSortId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ChatMessage entity) {
        // An entity counts as persisted once sortId is set, either by the caller or by
        // updateKeyAfterInsert. Unlike getKey, this dereferences entity directly, so a non-null
        // argument is required.
        return entity.getSortId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be updated and refreshed
        // in place; the readEntity overload that fills an existing object serves that path.
        return true;
    }
    
}
