/*
 * Maps Note objects to rows of the NOTE table in SQLite and back, as a greenDAO AbstractDao keyed
 * by a String id. The column order is fixed in four places that must agree: the Properties
 * ordinals, the CREATE TABLE column list, the 1-based bind slots in both bindValues overloads, and
 * the cursor positions in the readEntity methods. A column at ordinal n is bound at slot n+1 and
 * read at offset+n. The key is the caller's text id; SQLite's row id is never stored in the Note.
 */
package com.alrinor.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alrinor.greendao.bean.Note;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NOTE".
 */
public class NoteDao extends AbstractDao<Note, String> {

    /**
     * Table name for this DAO; createTable and dropTable spell the same name as a quoted literal
     * instead of reading this constant, so a rename has to touch all three.
     */
    public static final String TABLENAME = "NOTE";

    /**
     * Properties of entity Note.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name. Ordinal 0 marks the key, and every ordinal is the column's position: readEntity
         * reads it at offset + ordinal and bindValues binds it at ordinal + 1.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property OwnerId = new Property(1, String.class, "ownerId", false, "OWNER_ID");
        /**
         * Kept in an INTEGER NOT NULL column as 1 for true and 0 for false.
         */
        public final static Property IsFirstStartApp = new Property(2, boolean.class, "isFirstStartApp", false, "IS_FIRST_START_APP");
        /**
         * Primitive int properties map to INTEGER NOT NULL columns, so they are bound
         * unconditionally and read without an isNull check.
         */
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Page_id = new Property(4, String.class, "page_id", false, "PAGE_ID");
        public final static Property Page_start_time = new Property(5, String.class, "page_start_time", false, "PAGE_START_TIME");
        public final static Property Page_end_time = new Property(6, String.class, "page_end_time", false, "PAGE_END_TIME");
        public final static Property Page_count = new Property(7, int.class, "page_count", false, "PAGE_COUNT");
        public final static Property Page_stay_time = new Property(8, int.class, "page_stay_time", false, "PAGE_STAY_TIME");
        public final static Property Event_id = new Property(9, String.class, "event_id", false, "EVENT_ID");
        public final static Property Event_count = new Property(10, int.class, "event_count", false, "EVENT_COUNT");
        public final static Property App_action_type = new Property(11, String.class, "app_action_type", false, "APP_ACTION_TYPE");
        public final static Property App_action_count = new Property(12, int.class, "app_action_count", false, "APP_ACTION_COUNT");
        public final static Property Time = new Property(13, String.class, "time", false, "TIME");
        public final static Property Errormsg = new Property(14, String.class, "errormsg", false, "ERRORMSG");
        public final static Property ErrorId = new Property(15, String.class, "errorId", false, "ERROR_ID");
        public final static Property Name = new Property(16, String.class, "name", false, "NAME");
        public final static Property Value = new Property(17, String.class, "value", false, "VALUE");
    }

    public NoteDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session goes to the base class only; this class keeps no field for it and gives none to
     * its entities.
     */
    public NoteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "NOTE" (...), so
        // running it against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The trailing comments give each column's ordinal, which must equal its Property ordinal.
        // TEXT columns accept NULL, while each primitive property gets NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL," + // 0: id
                "\"OWNER_ID\" TEXT," + // 1: ownerId
                "\"IS_FIRST_START_APP\" INTEGER NOT NULL," + // 2: isFirstStartApp
                "\"TYPE\" INTEGER NOT NULL," + // 3: type
                "\"PAGE_ID\" TEXT," + // 4: page_id
                "\"PAGE_START_TIME\" TEXT," + // 5: page_start_time
                "\"PAGE_END_TIME\" TEXT," + // 6: page_end_time
                "\"PAGE_COUNT\" INTEGER NOT NULL," + // 7: page_count
                "\"PAGE_STAY_TIME\" INTEGER NOT NULL," + // 8: page_stay_time
                "\"EVENT_ID\" TEXT," + // 9: event_id
                "\"EVENT_COUNT\" INTEGER NOT NULL," + // 10: event_count
                "\"APP_ACTION_TYPE\" TEXT," + // 11: app_action_type
                "\"APP_ACTION_COUNT\" INTEGER NOT NULL," + // 12: app_action_count
                "\"TIME\" TEXT," + // 13: time
                "\"ERRORMSG\" TEXT," + // 14: errormsg
                "\"ERROR_ID\" TEXT," + // 15: errorId
                "\"NAME\" TEXT," + // 16: name
                "\"VALUE\" TEXT);"); // 17: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an SQL error; with true it
        // is skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Note entity) {
        // Clearing comes first because null strings are skipped rather than bound. A cleared slot
        // binds SQL NULL, whereas a reused statement that was not cleared would carry the previous
        // entity's value into those slots.
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 as NULL, which the NOT NULL primary key on ID rejects.
            stmt.bindString(1, id);
        }

        String ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindString(2, ownerId);
        }
        // Written as 1L or 0L, matching readEntity, which decodes any nonzero value as true.
        stmt.bindLong(3, entity.getIsFirstStartApp() ? 1L : 0L);
        // The int is widened to long for bindLong and, being primitive, never needs a null check.
        stmt.bindLong(4, entity.getType());

        String page_id = entity.getPage_id();
        if (page_id != null) {
            stmt.bindString(5, page_id);
        }

        String page_start_time = entity.getPage_start_time();
        if (page_start_time != null) {
            stmt.bindString(6, page_start_time);
        }

        String page_end_time = entity.getPage_end_time();
        if (page_end_time != null) {
            stmt.bindString(7, page_end_time);
        }
        stmt.bindLong(8, entity.getPage_count());
        stmt.bindLong(9, entity.getPage_stay_time());

        String event_id = entity.getEvent_id();
        if (event_id != null) {
            stmt.bindString(10, event_id);
        }
        stmt.bindLong(11, entity.getEvent_count());

        String app_action_type = entity.getApp_action_type();
        if (app_action_type != null) {
            stmt.bindString(12, app_action_type);
        }
        stmt.bindLong(13, entity.getApp_action_count());

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(14, time);
        }

        String errormsg = entity.getErrormsg();
        if (errormsg != null) {
            stmt.bindString(15, errormsg);
        }

        String errorId = entity.getErrorId();
        if (errorId != null) {
            stmt.bindString(16, errorId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(17, name);
        }

        String value = entity.getValue();
        if (value != null) {
            // Slot 18 is the last column, ordinal 17 plus one.
            stmt.bindString(18, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Note entity) {
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindString(2, ownerId);
        }
        stmt.bindLong(3, entity.getIsFirstStartApp() ? 1L : 0L);
        stmt.bindLong(4, entity.getType());

        String page_id = entity.getPage_id();
        if (page_id != null) {
            stmt.bindString(5, page_id);
        }

        String page_start_time = entity.getPage_start_time();
        if (page_start_time != null) {
            stmt.bindString(6, page_start_time);
        }

        String page_end_time = entity.getPage_end_time();
        if (page_end_time != null) {
            stmt.bindString(7, page_end_time);
        }
        stmt.bindLong(8, entity.getPage_count());
        stmt.bindLong(9, entity.getPage_stay_time());

        String event_id = entity.getEvent_id();
        if (event_id != null) {
            stmt.bindString(10, event_id);
        }
        stmt.bindLong(11, entity.getEvent_count());

        String app_action_type = entity.getApp_action_type();
        if (app_action_type != null) {
            stmt.bindString(12, app_action_type);
        }
        stmt.bindLong(13, entity.getApp_action_count());

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(14, time);
        }

        String errormsg = entity.getErrormsg();
        if (errormsg != null) {
            stmt.bindString(15, errormsg);
        }

        String errorId = entity.getErrorId();
        if (errorId != null) {
            stmt.bindString(16, errorId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(17, name);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(18, value);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block; offset places that block
        // anywhere in the row, e.g. offset 3 takes the id from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Note readEntity(Cursor cursor, int offset) {
        // Creates a new Note from 18 consecutive columns starting at offset, with nullable TEXT
        // columns checked via isNull so SQL NULL becomes Java null. For example, with offset 2 the
        // id comes from column 2 and value from column 19.
        Note entity = new Note( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ownerId
            cursor.getShort(offset + 2) != 0, // isFirstStartApp
            cursor.getInt(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // page_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // page_start_time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // page_end_time
            cursor.getInt(offset + 7), // page_count
            cursor.getInt(offset + 8), // page_stay_time
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // event_id
            cursor.getInt(offset + 10), // event_count
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // app_action_type
            cursor.getInt(offset + 12), // app_action_count
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // time
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // errormsg
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // errorId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // name
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // value
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Note entity, int offset) {
        // Refreshes an existing Note in place rather than creating one, and must read the same
        // columns as the constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOwnerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Any nonzero stored value reads back as true, so the 1 written by bindValues round-trips
        // to true.
        entity.setIsFirstStartApp(cursor.getShort(offset + 2) != 0);
        entity.setType(cursor.getInt(offset + 3));
        entity.setPage_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPage_start_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPage_end_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPage_count(cursor.getInt(offset + 7));
        entity.setPage_stay_time(cursor.getInt(offset + 8));
        entity.setEvent_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setEvent_count(cursor.getInt(offset + 10));
        entity.setApp_action_type(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setApp_action_count(cursor.getInt(offset + 12));
        entity.setTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setErrormsg(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setErrorId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setValue(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }

    @Override
    protected final String updateKeyAfterInsert(Note entity, long rowId) {
        // The rowId SQLite reports is ignored because the key is the text id already bound at slot
        // 1; the Note is not changed.
        return entity.getId();
    }
    
    @Override
    public String getKey(Note entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Note entity) {
        // True once the Note carries an id; unlike getKey, this dereferences the entity without a
        // null check.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class's update operations apply to Note rows.
        return true;
    }

}
