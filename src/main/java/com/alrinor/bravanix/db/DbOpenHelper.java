/*
 * Upgrades the app's SQLite schema through greenDAO's Database wrapper by running raw SQL when the
 * stored version is older than the version OpenHelper reports. onUpgrade picks steps by the old
 * version, and each private helper rebuilds or creates one or more tables. Five helpers follow the
 * same order inside one transaction: rename the table to a temp name, create the new layout, copy
 * rows across, then drop the temp table. Each helper keeps one builder and passes it to execSQL,
 * which logs, runs and then empties it.
 */
package com.alrinor.bravanix.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import common.utils.BLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;

/**
 * Adds hand-written upgrade steps on top of OpenHelper, which supplies the schema version and the
 * table creation for new files.
 */
public class DbOpenHelper extends OpenHelper {
    DbOpenHelper(Context context, String name) {
        super(context, name);
    }

    public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * Runs when the file's version is below SCHEMA_VERSION (4), but only a start at version 1
     * changes anything, so a database at 2 or 3 reaches 4 with its tables untouched.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        List<String> sqlList = new ArrayList<String>();
        StringBuilder sb = new StringBuilder();

        // Example: a version 1 file opened by this build gets oldVersion 1 and newVersion 4, so
        // SCMACCOUNT is rebuilt once; newVersion is never checked.
        if (oldVersion == DbVersion.DB_VERSION_ONE) {
            updateSCMAccountTableByDBVersion2(db);
        }
    }

    /**
     * 重建SCMACCOUNT表，包含CALL_SLIP、ENTRY_GODOWN字段
     */
    private void updateSCMAccountTableByDBVersion2(Database db) {
        StringBuilder sb = new StringBuilder();
        // Dropping and creating in one transaction means a failing CREATE rolls the DROP back too;
        // on success the table exists but holds no rows, since nothing is copied across.
        db.beginTransaction();
        try {
            // DROP without IF EXISTS throws when SCMACCOUNT is absent; that skips
            // setTransactionSuccessful, so endTransaction rolls back and the exception reaches the
            // caller.
            sb.append("DROP TABLE SCMACCOUNT");
            execSQL(db, sb);
            sb.append("CREATE TABLE IF NOT EXISTS  SCMACCOUNT(\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"LSID\" TEXT,\"LSNAME\" TEXT,\"SUID\" TEXT,\"TOKEN\" TEXT,\"FCODE\" TEXT,\"CALL_SLIP\" INTEGER NOT NULL ,\"ENTRY_GODOWN\" INTEGER NOT NULL );");
            execSQL(db, sb);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    //创建SCMAccount表
    private void createTABLE_SCMAccountByVersion9(Database db) {
        // Creates SCMACCOUNT only if it is absent, so an existing table keeps its rows; there is
        // no transaction, and a failure is logged and swallowed rather than thrown.
        List<String> sqlList = new ArrayList<String>();
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE  IF NOT EXISTS \"SCMACCOUNT\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"LSID\" TEXT,\"LSNAME\" TEXT,\"SUID\" TEXT,\"TOKEN\" TEXT,\"CALL_SLIP\" INTEGER NOT NULL ,\"ENTRY_GODOWN\" INTEGER NOT NULL );");
        BLog.d("sqlList add :" + sb.toString());
        sqlList.add(sb.toString());
        sb.setLength(0);
        for (String sql : sqlList) {
            try {
                db.execSQL(sql);
            } catch (Exception e) {
                BLog.d("e=" + e.toString());
            }
        }
    }


    /**
     * Creates NOTE and APP_DOWNLOAD if missing; each statement has its own try, so one failing
     * does not stop the other, and a table made before a failure stays.
     */
    private void createStatsTab(Database db) {
        List<String> list = new ArrayList<String>();
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE  IF NOT EXISTS NOTE (\"ID\" TEXT PRIMARY KEY NOT NULL ,\"OWNER_ID\" TEXT,\"IS_FIRST_START_APP\" INTEGER NOT" +
                " NULL ,\"TYPE\" INTEGER NOT NULL ,\"PAGE_ID\" TEXT,\"PAGE_START_TIME\" TEXT,\"PAGE_END_TIME\" TEXT,\"PAGE_COUNT\" INTEGER" +
                " NOT NULL ,\"PAGE_STAY_TIME\" INTEGER NOT NULL ,\"EVENT_ID\" TEXT,\"EVENT_COUNT\" INTEGER NOT NULL ,\"APP_ACTION_TYPE\"" +
                " TEXT,\"APP_ACTION_COUNT\" INTEGER NOT NULL ,\"TIME\" TEXT,\"ERRORMSG\" TEXT,\"ERROR_ID\" TEXT,\"NAME\" TEXT,\"VALUE\"" +
                " TEXT);");
        BLog.d("sqlList add :" + sb.toString());
        list.add(sb.toString());
        // Clearing the builder here keeps the second CREATE from being appended onto the first.
        sb.setLength(0);
        sb.append("CREATE TABLE IF NOT EXISTS APP_DOWNLOAD (\"ID\" TEXT PRIMARY KEY NOT NULL ,\"IS_FIRST_DOWNLOAD\" INTEGER NOT NULL ," +
                "\"IS_UPLOAD\" INTEGER NOT NULL ,\"TIME\" TEXT,\"VERSION_CODE\" TEXT);");
        BLog.d("sqlList add :" + sb.toString());
        list.add(sb.toString());
        sb.setLength(0);
        for (String sql : list) {
            try {
                db.execSQL(sql);
            } catch (Exception e) {
                BLog.d("e=" + e.toString());
            }
        }
    }

    /**
     * Rebuilds SESSION by rename, create, copy and drop in one transaction, so a failure at any
     * step rolls back the rename and the old table survives.
     */
    private void updateSessionTableByVersion6(Database db) {
        StringBuilder sb = new StringBuilder();
        db.beginTransaction();
        try {
            // Throws if SESSION_TEMP already exists, which aborts the rebuild through the finally
            // block.
            sb.append("ALTER TABLE SESSION RENAME TO SESSION_TEMP;");
            execSQL(db, sb);
            sb.append("CREATE TABLE IF NOT EXISTS  SESSION (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL  ," + "\"OPPOSITE_USERID\" TEXT NOT NULL ,\"OPPOSITE_JID\" TEXT,\"OWNER_USERID\" TEXT,\"MESSAGE_TYPE\" TEXT," + "\"LASTMESSAGE_TIME\" TEXT,\"CONTENT\" TEXT,\"TOP_TIME\" TEXT,\"UNREAD_NUMBER\" INTEGER NOT NULL ,\"IS_HIDDEN\" INTEGER NOT NULL ," + "\"REAL_NAME\" TEXT,\"SUBJECT_NAME\" TEXT,\"HEAD_COLOR\" INTEGER NOT NULL ,\"HEAD_IMAGE_URL\" TEXT,\"CHAT_TYPE\" INTEGER " + "NOT NULL ,\"SEND_NAME\" TEXT,\"IS_AT_ME\" INTEGER NOT NULL ,\"SOURCE\" TEXT);");
            execSQL(db, sb);
            // The copy names every column except _id, so copied rows get fresh AUTOINCREMENT ids;
            // a NULL in a source column that is NOT NULL here makes the INSERT fail.
            sb.append("INSERT INTO SESSION (\"OPPOSITE_USERID\",\"OPPOSITE_JID\",\"OWNER_USERID\",\"MESSAGE_TYPE\"," + "\"LASTMESSAGE_TIME\",\"CONTENT\",\"TOP_TIME\",\"UNREAD_NUMBER\",\"IS_HIDDEN\"," + "\"REAL_NAME\",\"SUBJECT_NAME\",\"HEAD_COLOR\",\"HEAD_IMAGE_URL\",\"CHAT_TYPE\"," + "\"SEND_NAME\",\"IS_AT_ME\",\"SOURCE\" ) " + "SELECT \"OPPOSITE_USERID\",\"OPPOSITE_JID\",\"OWNER_USERID\",\"MESSAGE_TYPE\"," + "\"LASTMESSAGE_TIME\",\"CONTENT\",\"TOP_TIME\",\"UNREAD_NUMBER\",\"IS_HIDDEN\"," + "\"REAL_NAME\",\"SUBJECT_NAME\",\"HEAD_COLOR\",\"HEAD_IMAGE_URL\",\"CHAT_TYPE\"," + "\"SEND_NAME\",\"IS_AT_ME\",\"SOURCE\" " + "FROM SESSION_TEMP;");
            execSQL(db, sb);
            sb.append("DROP TABLE SESSION_TEMP");
            execSQL(db, sb);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Same transactional sequence for AUDIT_SESSION; _id is again left out of the copy and
     * regenerated.
     */
    private void updateAuditSessionTableByVersion6(Database db) {
        StringBuilder sb = new StringBuilder();
        db.beginTransaction();
        try {
            sb.append("ALTER TABLE AUDIT_SESSION RENAME TO AUDIT_SESSION_TEMP;");
            execSQL(db, sb);
            sb.append("CREATE TABLE IF NOT EXISTS  AUDIT_SESSION (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + "\"ROOM_ID\" TEXT NOT NULL ,\"ROOM_JID\" TEXT,\"AUDIT_ID\" TEXT,\"OWNER_USERID\" TEXT," + "\"MESSAGE_TYPE\" TEXT,\"LASTMESSAGE_TIME\" TEXT,\"CONTENT\" TEXT,\"TOP_TIME\" TEXT," + "\"UNREAD_NUMBER\" INTEGER NOT NULL ,\"IS_HIDDEN\" INTEGER NOT NULL ,\"ROOM_REAL_NAME\" TEXT," + "\"SEND_NAME\" TEXT,\"IS_AT_ME\" INTEGER NOT NULL ,\"SOURCE\" TEXT);");
            execSQL(db, sb);
            sb.append("INSERT INTO AUDIT_SESSION (\"ROOM_ID\",\"ROOM_JID\",\"AUDIT_ID\",\"OWNER_USERID\",\"MESSAGE_TYPE\"," + "\"LASTMESSAGE_TIME\",\"CONTENT\",\"TOP_TIME\",\"UNREAD_NUMBER\",\"IS_HIDDEN\"," + "\"ROOM_REAL_NAME\",\"SEND_NAME\",\"IS_AT_ME\",\"SOURCE\")" + "SELECT \"ROOM_ID\",\"ROOM_JID\",\"AUDIT_ID\",\"OWNER_USERID\",\"MESSAGE_TYPE\"," + "\"LASTMESSAGE_TIME\",\"CONTENT\",\"TOP_TIME\",\"UNREAD_NUMBER\",\"IS_HIDDEN\"," + "\"ROOM_REAL_NAME\",\"SEND_NAME\",\"IS_AT_ME\",\"SOURCE\" " + "FROM AUDIT_SESSION_TEMP;");
            execSQL(db, sb);
            sb.append("DROP TABLE AUDIT_SESSION_TEMP");
            execSQL(db, sb);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Same sequence for LINKMAN, but its text _ID key is copied, so rows keep their identity.
     */
    private void updateLinkmanTableByVersion6(Database db) {
        StringBuilder sb = new StringBuilder();
        db.beginTransaction();
        try {
            sb.append("ALTER TABLE LINKMAN RENAME TO LINKMAN_TEMP;");
            execSQL(db, sb);
            sb.append("CREATE TABLE IF NOT EXISTS  LINKMAN (\"_ID\" TEXT PRIMARY KEY NOT NULL ,\"LINKMAN_ID\" TEXT," + "\"JID\" TEXT,\"BASE_PERSON_ID\" TEXT,\"NAME\" TEXT,\"HEAD_IMAGE_URL\" TEXT," + "\"COLOR_STATUS\" INTEGER NOT NULL ,\"IS_MANAGER\" INTEGER NOT NULL ,\"PHONE_NUM\" TEXT," + "\"POSITION\" TEXT,\"CREATE_TIME\" TEXT,\"OWNER_ID\" TEXT,\"LAST_TIME\" INTEGER NOT NULL ," + "\"NO_DISTURB\" TEXT);");
            execSQL(db, sb);
            // NO_DISTURB gets the literal '0' on every row and is never read from LINKMAN_TEMP, so
            // the copy works whether or not the old table has that column.
            sb.append("INSERT INTO LINKMAN (\"_ID\",\"LINKMAN_ID\",\"JID\",\"BASE_PERSON_ID\"," + "\"NAME\",\"HEAD_IMAGE_URL\",\"COLOR_STATUS\",\"IS_MANAGER\",\"PHONE_NUM\"," + "\"POSITION\",\"CREATE_TIME\",\"OWNER_ID\",\"LAST_TIME\",\"NO_DISTURB\")" + "SELECT \"_ID\",\"LINKMAN_ID\",\"JID\",\"BASE_PERSON_ID\"," + "\"NAME\",\"HEAD_IMAGE_URL\",\"COLOR_STATUS\",\"IS_MANAGER\",\"PHONE_NUM\"," + "\"POSITION\",\"CREATE_TIME\",\"OWNER_ID\",\"LAST_TIME\",'0' as \"NO_DISTURB\" " + "FROM LINKMAN_TEMP;");
            execSQL(db, sb);
            sb.append("DROP TABLE LINKMAN_TEMP");
            execSQL(db, sb);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Same sequence for MULTI_CHAT, copying its ID key and writing '0' into NO_DISTURB without
     * reading it from MULTI_CHAT_TEMP.
     */
    private void updateMultichatTableByVersion6(Database db) {
        StringBuilder sb = new StringBuilder();
        db.beginTransaction();
        try {
            sb.append("ALTER TABLE MULTI_CHAT RENAME TO MULTI_CHAT_TEMP;");
            execSQL(db, sb);
            sb.append("CREATE TABLE IF NOT EXISTS  MULTI_CHAT (\"ID\" TEXT PRIMARY KEY NOT " + "NULL ,\"JID\" TEXT,\"NAME\" TEXT,\"SUBJECT\" TEXT,\"ADMIN_ID\" TEXT," + "\"LINKMAN_NUM\" INTEGER NOT NULL ,\"OWNER_ID\" TEXT,\"FLOW_ID\" TEXT," + "\"IS_CLOSE\" INTEGER NOT NULL ,\"NO_DISTURB\" TEXT);");
            execSQL(db, sb);
            sb.append("INSERT INTO MULTI_CHAT (\"ID\",\"JID\",\"NAME\",\"SUBJECT\",\"ADMIN_ID\"," + "\"LINKMAN_NUM\",\"OWNER_ID\",\"FLOW_ID\",\"IS_CLOSE\",\"NO_DISTURB\")" + "SELECT \"ID\",\"JID\",\"NAME\",\"SUBJECT\",\"ADMIN_ID\"," + "\"LINKMAN_NUM\",\"OWNER_ID\",\"FLOW_ID\",\"IS_CLOSE\",'0' as \"NO_DISTURB\" " + " FROM MULTI_CHAT_TEMP;");
            execSQL(db, sb);
            sb.append("DROP TABLE MULTI_CHAT_TEMP");
            execSQL(db, sb);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Rebuilds MULTI_CHAT again into a layout that also has a NOT NULL integer COLOR_STATUS
     * column.
     */
    private void updateMultichatTableByVersion8(Database db) {
        StringBuilder sb = new StringBuilder();
        db.beginTransaction();
        try {
            sb.append("ALTER TABLE MULTI_CHAT RENAME TO MULTI_CHAT_TEMP;");
            execSQL(db, sb);
            sb.append("CREATE TABLE IF NOT EXISTS  MULTI_CHAT (\"ID\" TEXT PRIMARY KEY NOT " + "NULL ,\"JID\" TEXT,\"NAME\" TEXT,\"SUBJECT\" TEXT,\"ADMIN_ID\" TEXT," + "\"LINKMAN_NUM\" INTEGER NOT NULL ,\"OWNER_ID\" TEXT,\"FLOW_ID\" TEXT," + "\"IS_CLOSE\" INTEGER NOT NULL ,\"NO_DISTURB\" TEXT,\"COLOR_STATUS\" INTEGER NOT NULL);");
            execSQL(db, sb);
            sb.append("INSERT INTO MULTI_CHAT (\"ID\",\"JID\",\"NAME\",\"SUBJECT\",\"ADMIN_ID\"," + "\"LINKMAN_NUM\",\"OWNER_ID\",\"FLOW_ID\",\"IS_CLOSE\",\"NO_DISTURB\",\"COLOR_STATUS\")" + "SELECT \"ID\",\"JID\",\"NAME\",\"SUBJECT\",\"ADMIN_ID\"," + "\"LINKMAN_NUM\",\"OWNER_ID\",\"FLOW_ID\",\"IS_CLOSE\",\"COLOR_STATUS\",'0' as \"NO_DISTURB\" " + " FROM MULTI_CHAT_TEMP;");
            execSQL(db, sb);
            sb.append("DROP TABLE MULTI_CHAT_TEMP");
            execSQL(db, sb);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Callers must call this after every append, because clearing the builder here is what keeps
     * statements separate. If the statement throws, the builder is not cleared, but each caller
     * then leaves its transaction through finally. synchronized only serialises calls made on the
     * same instance.
     */
    private synchronized void execSQL(Database db, StringBuilder sb) {
        BLog.i("sb.toString()-->" + sb.toString());
        db.execSQL(sb.toString());
        sb.setLength(0);
    }
}
