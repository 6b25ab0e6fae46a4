/*
 * Maps MultiChatMessage objects to rows of the MULTI_CHAT_MESSAGE SQLite table and back, on top of
 * greenDAO's AbstractDao, which calls the methods here. Writes go through the two bindValues
 * overloads, which fill statement parameters 1 to 43 in column order; updateKeyAfterInsert then
 * copies the new row id into sortId. Reads go through readKey and the two readEntity methods,
 * which take cursor columns offset+0 to offset+42 in that same order. The Properties ordinals, the
 * CREATE TABLE column list, the bind indices (ordinal plus one) and the cursor indices (offset
 * plus ordinal) must stay aligned, so adding or moving a column means changing all four together.
 */
package com.alrinor.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alrinor.greendao.bean.MultiChatMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MULTI_CHAT_MESSAGE".
 */
public class MultiChatMessageDao extends AbstractDao<MultiChatMessage, Long> {

    /**
     * Must match the quoted table name that createTable and dropTable build into their SQL by
     * hand; renaming one without the others points them at different tables.
     */
    public static final String TABLENAME = "MULTI_CHAT_MESSAGE";

    /**
     * Properties of entity MultiChatMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the column's position in CREATE TABLE, its cursor index relative to
         * offset, and one less than its bind index. sortId is the only one flagged as primary key,
         * and it maps to the "_id" column rather than to a column named after the field.
         */
        public final static Property SortId = new Property(0, Long.class, "sortId", true, "_id");
        /**
         * Despite its name, id is not the key: it is an ordinary String column, created NOT NULL,
         * while sortId holds the row id.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Owner = new Property(2, String.class, "owner", false, "OWNER");
        public final static Property RoomJid = new Property(3, String.class, "roomJid", false, "ROOM_JID");
        public final static Property RoomId = new Property(4, String.class, "roomId", false, "ROOM_ID");
        public final static Property Room_realName = new Property(5, String.class, "room_realName", false, "ROOM_REAL_NAME");
        public final static Property SubjectName = new Property(6, String.class, "subjectName", false, "SUBJECT_NAME");
        public final static Property Source = new Property(7, String.class, "source", false, "SOURCE");
        /**
         * FROM and TO are SQL keywords, so these column names work only because createTable wraps
         * every column name in double quotes; any hand-written SQL against them must quote them
         * too.
         */
        public final static Property From = new Property(8, String.class, "from", false, "FROM");
        public final static Property To = new Property(9, String.class, "to", false, "TO");
        public final static Property From_linkmanId = new Property(10, String.class, "from_linkmanId", false, "FROM_LINKMAN_ID");
        public final static Property From_jid = new Property(11, String.class, "from_jid", false, "FROM_JID");
        public final static Property Message_type = new Property(12, String.class, "message_type", false, "MESSAGE_TYPE");
        public final static Property Chat_time = new Property(13, String.class, "chat_time", false, "CHAT_TIME");
        public final static Property Server_time = new Property(14, String.class, "server_time", false, "SERVER_TIME");
        public final static Property Create_time = new Property(15, String.class, "create_time", false, "CREATE_TIME");
        public final static Property Update_time = new Property(16, String.class, "update_time", false, "UPDATE_TIME");
        public final static Property Url = new Property(17, String.class, "url", false, "URL");
        public final static Property File_path = new Property(18, String.class, "file_path", false, "FILE_PATH");
        public final static Property Text = new Property(19, String.class, "text", false, "TEXT");
        public final static Property Transfer_status = new Property(20, String.class, "transfer_status", false, "TRANSFER_STATUS");
        /**
         * The four boolean flags are stored as INTEGER 0 or 1 and turned back into booleans by
         * comparing the read value with zero.
         */
        public final static Property Is_read = new Property(21, boolean.class, "is_read", false, "IS_READ");
        public final static Property Is_receipt = new Property(22, boolean.class, "is_receipt", false, "IS_RECEIPT");
        public final static Property Is_watch = new Property(23, boolean.class, "is_watch", false, "IS_WATCH");
        public final static Property Is_revoke = new Property(24, boolean.class, "is_revoke", false, "IS_REVOKE");
        /**
         * The one double field, stored in a REAL column and read back with getDouble, so it keeps
         * full double precision.
         */
        public final static Property Transfer_progress = new Property(25, double.class, "transfer_progress", false, "TRANSFER_PROGRESS");
        public final static Property Width = new Property(26, int.class, "width", false, "WIDTH");
        public final static Property Height = new Property(27, int.class, "height", false, "HEIGHT");
        public final static Property Duration = new Property(28, int.class, "duration", false, "DURATION");
        public final static Property From_realName = new Property(29, String.class, "from_realName", false, "FROM_REAL_NAME");
        public final static Property HeadColor = new Property(30, int.class, "headColor", false, "HEAD_COLOR");
        public final static Property HeadImageUrl = new Property(31, String.class, "headImageUrl", false, "HEAD_IMAGE_URL");
        public final static Property LinkmanId = new Property(32, String.class, "linkmanId", false, "LINKMAN_ID");
        public final static Property LinkmanJid = new Property(33, String.class, "linkmanJid", false, "LINKMAN_JID");
        public final static Property OperationType = new Property(34, String.class, "operationType", false, "OPERATION_TYPE");
        public final static Property AuditId = new Property(35, String.class, "auditId", false, "AUDIT_ID");
        public final static Property Ys1 = new Property(36, String.class, "ys1", false, "YS1");
        public final static Property Ys2 = new Property(37, String.class, "ys2", false, "YS2");
        public final static Property Ys3 = new Property(38, String.class, "ys3", false, "YS3");
        public final static Property Yi1 = new Property(39, int.class, "yi1", false, "YI1");
        public final static Property Yi2 = new Property(40, int.class, "yi2", false, "YI2");
        /**
         * yf1 and yf2 are floats kept in REAL columns: they are widened to double when bound and
         * narrowed with getFloat when read.
         */
        public final static Property Yf1 = new Property(41, float.class, "yf1", false, "YF1");
        public final static Property Yf2 = new Property(42, float.class, "yf2", false, "YF2");
    }


    /**
     * Builds the DAO from configuration alone, with no session passed to the base class.
     */
    public MultiChatMessageDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO from configuration together with the session it belongs to.
     */
    public MultiChatMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order so that their positions match the bind and cursor
        // indices. Every primitive field gets NOT NULL, as does ID; the other String columns and
        // _id accept NULL. Leaving _id NULL on insert lets SQLite assign the next AUTOINCREMENT
        // value.
        db.execSQL("CREATE TABLE " + constraint + "\"MULTI_CHAT_MESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: sortId
                "\"ID\" TEXT NOT NULL ," + // 1: id
                "\"OWNER\" TEXT," + // 2: owner
                "\"ROOM_JID\" TEXT," + // 3: roomJid
                "\"ROOM_ID\" TEXT," + // 4: roomId
                "\"ROOM_REAL_NAME\" TEXT," + // 5: room_realName
                "\"SUBJECT_NAME\" TEXT," + // 6: subjectName
                "\"SOURCE\" TEXT," + // 7: source
                "\"FROM\" TEXT," + // 8: from
                "\"TO\" TEXT," + // 9: to
                "\"FROM_LINKMAN_ID\" TEXT," + // 10: from_linkmanId
                "\"FROM_JID\" TEXT," + // 11: from_jid
                "\"MESSAGE_TYPE\" TEXT," + // 12: message_type
                "\"CHAT_TIME\" TEXT," + // 13: chat_time
                "\"SERVER_TIME\" TEXT," + // 14: server_time
                "\"CREATE_TIME\" TEXT," + // 15: create_time
                "\"UPDATE_TIME\" TEXT," + // 16: update_time
                "\"URL\" TEXT," + // 17: url
                "\"FILE_PATH\" TEXT," + // 18: file_path
                "\"TEXT\" TEXT," + // 19: text
                "\"TRANSFER_STATUS\" TEXT," + // 20: transfer_status
                "\"IS_READ\" INTEGER NOT NULL ," + // 21: is_read
                "\"IS_RECEIPT\" INTEGER NOT NULL ," + // 22: is_receipt
                "\"IS_WATCH\" INTEGER NOT NULL ," + // 23: is_watch
                "\"IS_REVOKE\" INTEGER NOT NULL ," + // 24: is_revoke
                "\"TRANSFER_PROGRESS\" REAL NOT NULL ," + // 25: transfer_progress
                "\"WIDTH\" INTEGER NOT NULL ," + // 26: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 27: height
                "\"DURATION\" INTEGER NOT NULL ," + // 28: duration
                "\"FROM_REAL_NAME\" TEXT," + // 29: from_realName
                "\"HEAD_COLOR\" INTEGER NOT NULL ," + // 30: headColor
                "\"HEAD_IMAGE_URL\" TEXT," + // 31: headImageUrl
                "\"LINKMAN_ID\" TEXT," + // 32: linkmanId
                "\"LINKMAN_JID\" TEXT," + // 33: linkmanJid
                "\"OPERATION_TYPE\" TEXT," + // 34: operationType
                "\"AUDIT_ID\" TEXT," + // 35: auditId
                "\"YS1\" TEXT," + // 36: ys1
                "\"YS2\" TEXT," + // 37: ys2
                "\"YS3\" TEXT," + // 38: ys3
                "\"YI1\" INTEGER NOT NULL ," + // 39: yi1
                "\"YI2\" INTEGER NOT NULL ," + // 40: yi2
                "\"YF1\" REAL NOT NULL ," + // 41: yf1
                "\"YF2\" REAL NOT NULL );"); // 42: yf2
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is a no-op; with false, SQLite
        // reports an error instead.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MULTI_CHAT_MESSAGE\"";
        db.execSQL(sql);
    }

    /**
     * Fills one insert or update statement from an entity; parameter n receives the field whose
     * Property ordinal is n-1, for example the text field (ordinal 19) goes to parameter 20. Must
     * stay identical to the SQLiteStatement overload below.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MultiChatMessage entity) {
        // Resets every parameter to NULL first, because null fields are skipped rather than bound;
        // if the statement is reused, a skipped field would otherwise keep the value bound for the
        // previous entity.
        stmt.clearBindings();
 
        // A null sortId leaves parameter 1 as NULL, so on insert SQLite picks the row id; a set
        // value stores the row under that exact id.
        Long sortId = entity.getSortId();
        if (sortId != null) {
            stmt.bindLong(1, sortId);
        }
        // Unlike the other Strings, id is bound with no null check, matching its NOT NULL column.
        stmt.bindString(2, entity.getId());
 
        // Each nullable String follows this pattern: bound only when non-null, otherwise left as
        // the NULL set by clearBindings.
        String owner = entity.getOwner();
        if (owner != null) {
            stmt.bindString(3, owner);
        }
 
        String roomJid = entity.getRoomJid();
        if (roomJid != null) {
            stmt.bindString(4, roomJid);
        }
 
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(5, roomId);
        }
 
        String room_realName = entity.getRoom_realName();
        if (room_realName != null) {
            stmt.bindString(6, room_realName);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(7, subjectName);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(8, source);
        }
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(9, from);
        }
 
        String to = entity.getTo();
        if (to != null) {
            stmt.bindString(10, to);
        }
 
        String from_linkmanId = entity.getFrom_linkmanId();
        if (from_linkmanId != null) {
            stmt.bindString(11, from_linkmanId);
        }
 
        String from_jid = entity.getFrom_jid();
        if (from_jid != null) {
            stmt.bindString(12, from_jid);
        }
 
        String message_type = entity.getMessage_type();
        if (message_type != null) {
            stmt.bindString(13, message_type);
        }
 
        String chat_time = entity.getChat_time();
        if (chat_time != null) {
            stmt.bindString(14, chat_time);
        }
 
        String server_time = entity.getServer_time();
        if (server_time != null) {
            stmt.bindString(15, server_time);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(16, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(17, update_time);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(18, url);
        }
 
        String file_path = entity.getFile_path();
        if (file_path != null) {
            stmt.bindString(19, file_path);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(20, text);
        }
 
        String transfer_status = entity.getTransfer_status();
        if (transfer_status != null) {
            stmt.bindString(21, transfer_status);
        }
        // Each flag becomes 1 for true and 0 for false, which the readers map back with a nonzero
        // test.
        stmt.bindLong(22, entity.getIs_read() ? 1L: 0L);
        stmt.bindLong(23, entity.getIs_receipt() ? 1L: 0L);
        stmt.bindLong(24, entity.getIs_watch() ? 1L: 0L);
        stmt.bindLong(25, entity.getIs_revoke() ? 1L: 0L);
        // transfer_progress is bound as a double at parameter 26, one past its ordinal 25.
        stmt.bindDouble(26, entity.getTransfer_progress());
        // width, height and duration are ints widened to long for binding; every int fits, so the
        // stored value is exact.
        stmt.bindLong(27, entity.getWidth());
        stmt.bindLong(28, entity.getHeight());
        stmt.bindLong(29, entity.getDuration());
 
        String from_realName = entity.getFrom_realName();
        if (from_realName != null) {
            stmt.bindString(30, from_realName);
        }
        // headColor is a primitive int and is always bound, so this column never receives NULL
        // from here.
        stmt.bindLong(31, entity.getHeadColor());
 
        String headImageUrl = entity.getHeadImageUrl();
        if (headImageUrl != null) {
            stmt.bindString(32, headImageUrl);
        }
 
        String linkmanId = entity.getLinkmanId();
        if (linkmanId != null) {
            stmt.bindString(33, linkmanId);
        }
 
        String linkmanJid = entity.getLinkmanJid();
        if (linkmanJid != null) {
            stmt.bindString(34, linkmanJid);
        }
 
        String operationType = entity.getOperationType();
        if (operationType != null) {
            stmt.bindString(35, operationType);
        }
 
        String auditId = entity.getAuditId();
        if (auditId != null) {
            stmt.bindString(36, auditId);
        }
 
        String ys1 = entity.getYs1();
        if (ys1 != null) {
            stmt.bindString(37, ys1);
        }
 
        String ys2 = entity.getYs2();
        if (ys2 != null) {
            stmt.bindString(38, ys2);
        }
 
        String ys3 = entity.getYs3();
        if (ys3 != null) {
            stmt.bindString(39, ys3);
        }
        // yi1 and yi2 are bound at 40 and 41, one past ordinals 39 and 40, and are always bound as
        // they are primitives.
        stmt.bindLong(40, entity.getYi1());
        stmt.bindLong(41, entity.getYi2());
        // The float is widened to double, so 0.1f is stored as 0.10000000149011612; getFloat in
        // readEntity narrows it back to exactly 0.1f.
        stmt.bindDouble(42, entity.getYf1());
        stmt.bindDouble(43, entity.getYf2());
    }

    /**
     * Same binding as the DatabaseStatement overload but on Android's SQLiteStatement; both must
     * keep the same indices and null rules so that either statement type writes the same row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MultiChatMessage entity) {
        // Clears old bindings for the same reason as in the other overload: null fields are
        // skipped, not bound.
        stmt.clearBindings();
 
        Long sortId = entity.getSortId();
        if (sortId != null) {
            stmt.bindLong(1, sortId);
        }
        // id is bound without a null check here as well, in line with the NOT NULL constraint on
        // ID.
        stmt.bindString(2, entity.getId());
 
        String owner = entity.getOwner();
        if (owner != null) {
            stmt.bindString(3, owner);
        }
 
        String roomJid = entity.getRoomJid();
        if (roomJid != null) {
            stmt.bindString(4, roomJid);
        }
 
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(5, roomId);
        }
 
        String room_realName = entity.getRoom_realName();
        if (room_realName != null) {
            stmt.bindString(6, room_realName);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(7, subjectName);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(8, source);
        }
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(9, from);
        }
 
        String to = entity.getTo();
        if (to != null) {
            stmt.bindString(10, to);
        }
 
        String from_linkmanId = entity.getFrom_linkmanId();
        if (from_linkmanId != null) {
            stmt.bindString(11, from_linkmanId);
        }
 
        String from_jid = entity.getFrom_jid();
        if (from_jid != null) {
            stmt.bindString(12, from_jid);
        }
 
        String message_type = entity.getMessage_type();
        if (message_type != null) {
            stmt.bindString(13, message_type);
        }
 
        String chat_time = entity.getChat_time();
        if (chat_time != null) {
            stmt.bindString(14, chat_time);
        }
 
        String server_time = entity.getServer_time();
        if (server_time != null) {
            stmt.bindString(15, server_time);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(16, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(17, update_time);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(18, url);
        }
 
        String file_path = entity.getFile_path();
        if (file_path != null) {
            stmt.bindString(19, file_path);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(20, text);
        }
 
        String transfer_status = entity.getTransfer_status();
        if (transfer_status != null) {
            stmt.bindString(21, transfer_status);
        }
        // Booleans again become 1L or 0L so the INTEGER columns hold only those two values when
        // written through this method.
        stmt.bindLong(22, entity.getIs_read() ? 1L: 0L);
        stmt.bindLong(23, entity.getIs_receipt() ? 1L: 0L);
        stmt.bindLong(24, entity.getIs_watch() ? 1L: 0L);
        stmt.bindLong(25, entity.getIs_revoke() ? 1L: 0L);
        stmt.bindDouble(26, entity.getTransfer_progress());
        stmt.bindLong(27, entity.getWidth());
        stmt.bindLong(28, entity.getHeight());
        stmt.bindLong(29, entity.getDuration());
 
        String from_realName = entity.getFrom_realName();
        if (from_realName != null) {
            stmt.bindString(30, from_realName);
        }
        stmt.bindLong(31, entity.getHeadColor());
 
        String headImageUrl = entity.getHeadImageUrl();
        if (headImageUrl != null) {
            stmt.bindString(32, headImageUrl);
        }
 
        String linkmanId = entity.getLinkmanId();
        if (linkmanId != null) {
            stmt.bindString(33, linkmanId);
        }
 
        String linkmanJid = entity.getLinkmanJid();
        if (linkmanJid != null) {
            stmt.bindString(34, linkmanJid);
        }
 
        String operationType = entity.getOperationType();
        if (operationType != null) {
            stmt.bindString(35, operationType);
        }
 
        String auditId = entity.getAuditId();
        if (auditId != null) {
            stmt.bindString(36, auditId);
        }
 
        String ys1 = entity.getYs1();
        if (ys1 != null) {
            stmt.bindString(37, ys1);
        }
 
        String ys2 = entity.getYs2();
        if (ys2 != null) {
            stmt.bindString(38, ys2);
        }
 
        String ys3 = entity.getYs3();
        if (ys3 != null) {
            stmt.bindString(39, ys3);
        }
        stmt.bindLong(40, entity.getYi1());
        stmt.bindLong(41, entity.getYi2());
        // Parameters 42 and 43 are the last two, matching the final ordinals 41 and 42; a new
        // column would start at parameter 44.
        stmt.bindDouble(42, entity.getYf1());
        stmt.bindDouble(43, entity.getYf2());
    }

    /**
     * Reads only the primary key, from the first of this entity's columns, so a row can be
     * identified without building the whole object.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id yields null instead of the 0 that getLong would return for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the cursor row, reading column offset+n for the field of ordinal n;
     * offset lets the same code read a row whose entity columns start later in the cursor, such as
     * after another table's columns.
     */
    @Override
    public MultiChatMessage readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position, so their order must match the MultiChatMessage
        // constructor exactly; a swap between two String fields would compile and silently mix
        // data. Nullable Strings and sortId test isNull first, while id and every primitive are
        // read directly.
        MultiChatMessage entity = new MultiChatMessage(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // sortId
            cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // owner
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // roomJid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // roomId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // room_realName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // subjectName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // source
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // from
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // to
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // from_linkmanId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // from_jid
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // message_type
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // chat_time
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // server_time
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // create_time
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // update_time
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // url
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // file_path
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // text
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // transfer_status
            cursor.getShort(offset + 21) != 0, // is_read
            cursor.getShort(offset + 22) != 0, // is_receipt
            cursor.getShort(offset + 23) != 0, // is_watch
            cursor.getShort(offset + 24) != 0, // is_revoke
            cursor.getDouble(offset + 25), // transfer_progress
            cursor.getInt(offset + 26), // width
            cursor.getInt(offset + 27), // height
            cursor.getInt(offset + 28), // duration
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // from_realName
            cursor.getInt(offset + 30), // headColor
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // headImageUrl
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // linkmanId
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // linkmanJid
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // operationType
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // auditId
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // ys1
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // ys2
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // ys3
            cursor.getInt(offset + 39), // yi1
            cursor.getInt(offset + 40), // yi2
            cursor.getFloat(offset + 41), // yf1
            cursor.getFloat(offset + 42) // yf2
        );
        // The entity is returned fresh on each call; nothing here caches or reuses it.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor row, reading the same columns
     * as the constructor form, so a caller holding the object sees the stored values without
     * making a new instance.
     */
    @Override
    public void readEntity(Cursor cursor, MultiChatMessage entity, int offset) {
        // The null check keeps a NULL key as null rather than letting getLong turn it into 0.
        entity.setSortId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // id is read with no isNull check, as its column is created NOT NULL.
        entity.setId(cursor.getString(offset + 1));
        entity.setOwner(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRoomJid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRoomId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRoom_realName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSubjectName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSource(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFrom(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFrom_linkmanId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFrom_jid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMessage_type(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setChat_time(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setServer_time(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCreate_time(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setUpdate_time(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUrl(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setFile_path(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setText(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setTransfer_status(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // A flag is true for any nonzero stored value, not only 1; for example a stored 2 reads
        // back as true.
        entity.setIs_read(cursor.getShort(offset + 21) != 0);
        entity.setIs_receipt(cursor.getShort(offset + 22) != 0);
        entity.setIs_watch(cursor.getShort(offset + 23) != 0);
        entity.setIs_revoke(cursor.getShort(offset + 24) != 0);
        entity.setTransfer_progress(cursor.getDouble(offset + 25));
        entity.setWidth(cursor.getInt(offset + 26));
        entity.setHeight(cursor.getInt(offset + 27));
        entity.setDuration(cursor.getInt(offset + 28));
        entity.setFrom_realName(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setHeadColor(cursor.getInt(offset + 30));
        entity.setHeadImageUrl(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setLinkmanId(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setLinkmanJid(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setOperationType(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setAuditId(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setYs1(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setYs2(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setYs3(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setYi1(cursor.getInt(offset + 39));
        entity.setYi2(cursor.getInt(offset + 40));
        // getFloat narrows the stored REAL back to float, undoing the widening done by bindDouble.
        entity.setYf1(cursor.getFloat(offset + 41));
        entity.setYf2(cursor.getFloat(offset + 42));
     }
    
    /**
     * Called after an insert with the row id SQLite produced; storing it in sortId means later
     * updates and deletes of the same object find its row.
     */
    @Override
    protected final Long updateKeyAfterInsert(MultiChatMessage entity, long rowId) {
        // Writes the id into the entity before returning it, so the object and the returned key
        // agree; an entity inserted with sortId null comes back with it set.
        entity.setSortId(rowId);
        return rowId;
    }
    
    /**
     * Gives the base class the key used to find an entity's row; the key is sortId, not the id
     * field.
     */
    @Override
    public Long getKey(MultiChatMessage entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getSortId();
        } else {
            return null;
        }
    }

    /**
     * True once sortId is set, either by the caller or by updateKeyAfterInsert after an insert;
     * false means the entity has no row id yet.
     */
    @Override
    public boolean hasKey(MultiChatMessage entity) {
        return entity.getSortId() != null;
    }

    /**
     * Returns true, so the base class may write values back into existing entity objects, as
     * updateKeyAfterInsert and the three-argument readEntity do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
