/*
 * Maps Account objects to rows of the ACCOUNT table for the greenDAO framework, keyed by the text
 * linkmanId. The column list appears in four places that must stay aligned: the Properties
 * ordinals, the CREATE TABLE column order, the 1-based statement bind indexes and the 0-based
 * cursor offsets. For example, Token is ordinal 12, bind index 13 and cursor offset+12. Writes go
 * through either bindValues overload, reads through readEntity or readKey, and attachEntity hands
 * each attached entity the DaoSession given at construction. Adding or reordering a column
 * therefore means editing all four places together.
 */
package com.alrinor.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alrinor.greendao.bean.Account;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ACCOUNT".
 */
public class AccountDao extends AbstractDao<Account, String> {

    /**
     * Names the table, but the SQL below repeats the name as a literal, so a rename must change
     * both.
     */
    public static final String TABLENAME = "ACCOUNT";

    /**
     * Properties of entity Account.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key; because its type is String, the DAO's key type
         * is String rather than Long.
         */
        public final static Property LinkmanId = new Property(0, String.class, "linkmanId", true, "LINKMAN_ID");
        public final static Property Jid = new Property(1, String.class, "jid", false, "JID");
        public final static Property ColorStatus = new Property(2, int.class, "colorStatus", false, "COLOR_STATUS");
        public final static Property HeadImageUrl = new Property(3, String.class, "headImageUrl", false, "HEAD_IMAGE_URL");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Gender = new Property(5, int.class, "gender", false, "GENDER");
        public final static Property IsManager = new Property(6, int.class, "isManager", false, "IS_MANAGER");
        public final static Property BasePersonId = new Property(7, String.class, "basePersonId", false, "BASE_PERSON_ID");
        public final static Property PhoneNum = new Property(8, String.class, "phoneNum", false, "PHONE_NUM");
        public final static Property Position = new Property(9, String.class, "position", false, "POSITION");
        public final static Property Password = new Property(10, String.class, "password", false, "PASSWORD");
        public final static Property ServerName = new Property(11, String.class, "serverName", false, "SERVER_NAME");
        public final static Property Token = new Property(12, String.class, "token", false, "TOKEN");
        public final static Property Curduty = new Property(13, String.class, "curduty", false, "CURDUTY");
        //预留字段
        public final static Property Ys1 = new Property(14, String.class, "ys1", false, "YS1");
        public final static Property Ys2 = new Property(15, String.class, "ys2", false, "YS2");
        public final static Property Ys3 = new Property(16, String.class, "ys3", false, "YS3");
        public final static Property Yi1 = new Property(17, int.class, "yi1", false, "YI1");
        public final static Property Yi2 = new Property(18, int.class, "yi2", false, "YI2");
        /**
         * Float properties map to REAL columns; values are widened to double when bound and
         * narrowed back by getFloat when read.
         */
        public final static Property Yf1 = new Property(19, float.class, "yf1", false, "YF1");
        public final static Property Yf2 = new Property(20, float.class, "yf2", false, "YF2");
        /**
         * Placed after the reserved fields, so it has the highest index, 21, and is stored as an
         * INTEGER column.
         */
        public final static Property IsNewest = new Property(21, boolean.class, "isNewest", false, "IS_NEWEST");
    }

    /**
     * Null when the one-argument constructor is used, in which case attachEntity passes null to
     * each entity.
     */
    private DaoSession daoSession;


    public AccountDao(DaoConfig config) {
        super(config);
    }

    /**
     * Keeps the session so attachEntity can hand it to each entity it is given.
     */
    public AccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so a repeated
        // call on an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields get NOT NULL columns, matching bindValues, which always binds them.
        // Text columns are nullable except LINKMAN_ID, so inserting an Account whose linkmanId is
        // null leaves that parameter NULL and SQLite rejects the row.
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT\" (" +
                "\"LINKMAN_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: linkmanId
                "\"JID\" TEXT," + // 1: jid
                "\"COLOR_STATUS\" INTEGER NOT NULL ," + // 2: colorStatus
                "\"HEAD_IMAGE_URL\" TEXT," + // 3: headImageUrl
                "\"NAME\" TEXT," + // 4: name
                "\"GENDER\" INTEGER NOT NULL ," + // 5: gender
                "\"IS_MANAGER\" INTEGER NOT NULL ," + // 6: isManager
                "\"BASE_PERSON_ID\" TEXT," + // 7: basePersonId
                "\"PHONE_NUM\" TEXT," + // 8: phoneNum
                "\"POSITION\" TEXT," + // 9: position
                "\"PASSWORD\" TEXT," + // 10: password
                "\"SERVER_NAME\" TEXT," + // 11: serverName
                "\"TOKEN\" TEXT," + // 12: token
                "\"CURDUTY\" TEXT," + // 13: curduty
                "\"YS1\" TEXT," + // 14: ys1
                "\"YS2\" TEXT," + // 15: ys2
                "\"YS3\" TEXT," + // 16: ys3
                "\"YI1\" INTEGER NOT NULL ," + // 17: yi1
                "\"YI2\" INTEGER NOT NULL ," + // 18: yi2
                "\"YF1\" REAL NOT NULL ," + // 19: yf1
                "\"YF2\" REAL NOT NULL ," + // 20: yf2
                "\"IS_NEWEST\" INTEGER NOT NULL );"); // 21: isNewest
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error instead of
        // being ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column for an insert or update through greenDAO's statement wrapper. The
     * SQLiteStatement overload below performs the same bindings, so both must be edited together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Account entity) {
        // The reset is needed because statements are reused. A null string skips its bind call,
        // and without clearing, the previous entity's value would stay in that slot.
        stmt.clearBindings();

        // Bind indexes are the ordinal plus one: linkmanId is ordinal 0, so it binds to parameter
        // 1.
        String linkmanId = entity.getLinkmanId();
        if (linkmanId != null) {
            stmt.bindString(1, linkmanId);
        }

        String jid = entity.getJid();
        if (jid != null) {
            stmt.bindString(2, jid);
        }
        // Int, float and boolean columns are bound unconditionally because Java primitives cannot
        // be null.
        stmt.bindLong(3, entity.getColorStatus());

        String headImageUrl = entity.getHeadImageUrl();
        if (headImageUrl != null) {
            stmt.bindString(4, headImageUrl);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        stmt.bindLong(6, entity.getGender());
        stmt.bindLong(7, entity.getIsManager());

        String basePersonId = entity.getBasePersonId();
        if (basePersonId != null) {
            stmt.bindString(8, basePersonId);
        }

        String phoneNum = entity.getPhoneNum();
        if (phoneNum != null) {
            stmt.bindString(9, phoneNum);
        }

        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(10, position);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(11, password);
        }

        String serverName = entity.getServerName();
        if (serverName != null) {
            stmt.bindString(12, serverName);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(13, token);
        }

        String curduty = entity.getCurduty();
        if (curduty != null) {
            stmt.bindString(14, curduty);
        }

        String ys1 = entity.getYs1();
        if (ys1 != null) {
            stmt.bindString(15, ys1);
        }

        String ys2 = entity.getYs2();
        if (ys2 != null) {
            stmt.bindString(16, ys2);
        }

        String ys3 = entity.getYs3();
        if (ys3 != null) {
            stmt.bindString(17, ys3);
        }
        stmt.bindLong(18, entity.getYi1());
        stmt.bindLong(19, entity.getYi2());
        // SQLite has no float binding, so the float is widened to double. Since widening is exact,
        // a value such as 0.1f reads back as the same float through getFloat.
        stmt.bindDouble(20, entity.getYf1());
        stmt.bindDouble(21, entity.getYf2());
        // Booleans are stored as 1 or 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(22, entity.getIsNewest() ? 1L : 0L);
    }

    /**
     * Performs the same bindings as the wrapper overload, for a raw Android SQLiteStatement; index
     * 1 still holds linkmanId and index 22 holds isNewest.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Account entity) {
        stmt.clearBindings();

        String linkmanId = entity.getLinkmanId();
        if (linkmanId != null) {
            stmt.bindString(1, linkmanId);
        }

        String jid = entity.getJid();
        if (jid != null) {
            stmt.bindString(2, jid);
        }
        stmt.bindLong(3, entity.getColorStatus());

        String headImageUrl = entity.getHeadImageUrl();
        if (headImageUrl != null) {
            stmt.bindString(4, headImageUrl);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        stmt.bindLong(6, entity.getGender());
        stmt.bindLong(7, entity.getIsManager());

        String basePersonId = entity.getBasePersonId();
        if (basePersonId != null) {
            stmt.bindString(8, basePersonId);
        }

        String phoneNum = entity.getPhoneNum();
        if (phoneNum != null) {
            stmt.bindString(9, phoneNum);
        }

        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(10, position);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(11, password);
        }

        String serverName = entity.getServerName();
        if (serverName != null) {
            stmt.bindString(12, serverName);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(13, token);
        }

        String curduty = entity.getCurduty();
        if (curduty != null) {
            stmt.bindString(14, curduty);
        }

        String ys1 = entity.getYs1();
        if (ys1 != null) {
            stmt.bindString(15, ys1);
        }

        String ys2 = entity.getYs2();
        if (ys2 != null) {
            stmt.bindString(16, ys2);
        }

        String ys3 = entity.getYs3();
        if (ys3 != null) {
            stmt.bindString(17, ys3);
        }
        stmt.bindLong(18, entity.getYi1());
        stmt.bindLong(19, entity.getYi2());
        stmt.bindDouble(20, entity.getYf1());
        stmt.bindDouble(21, entity.getYf2());
        stmt.bindLong(22, entity.getIsNewest() ? 1L : 0L);
    }

    /**
     * Runs the base attach logic first, then gives the entity this DAO's session, which may be
     * null.
     */
    @Override
    protected final void attachEntity(Account entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * The key is the first column of the entity's block, hence offset+0; a NULL cell yields a null
     * key.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Account readEntity(Cursor cursor, int offset) {
        // Builds a new Account through its full constructor, reading column i at offset+i. String
        // columns check isNull and yield null, while primitive columns are read directly. The
        // offset lets these 22 columns begin partway into a wider row.
        Account entity = new Account(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // linkmanId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // jid
                cursor.getInt(offset + 2), // colorStatus
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // headImageUrl
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
                cursor.getInt(offset + 5), // gender
                cursor.getInt(offset + 6), // isManager
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // basePersonId
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // phoneNum
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // position
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // password
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // serverName
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // token
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // curduty
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // ys1
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ys2
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // ys3
                cursor.getInt(offset + 17), // yi1
                cursor.getInt(offset + 18), // yi2
                cursor.getFloat(offset + 19), // yf1
                cursor.getFloat(offset + 20), // yf2
                cursor.getShort(offset + 21) != 0 // isNewest
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Account entity, int offset) {
        // Overwrites every field of an existing instance from the same offsets instead of
        // allocating a new one. It must mirror the constructor version column for column.
        entity.setLinkmanId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setJid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColorStatus(cursor.getInt(offset + 2));
        entity.setHeadImageUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGender(cursor.getInt(offset + 5));
        entity.setIsManager(cursor.getInt(offset + 6));
        entity.setBasePersonId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPhoneNum(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPosition(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPassword(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setServerName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setToken(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCurduty(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setYs1(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setYs2(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setYs3(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setYi1(cursor.getInt(offset + 17));
        entity.setYi2(cursor.getInt(offset + 18));
        entity.setYf1(cursor.getFloat(offset + 19));
        entity.setYf2(cursor.getFloat(offset + 20));
        // getShort is enough for a value stored as 0 or 1, and the comparison turns it back into a
        // boolean.
        entity.setIsNewest(cursor.getShort(offset + 21) != 0);
    }

    /**
     * The SQLite row id is ignored because the key is the text linkmanId, which the entity already
     * carries before insertion.
     */
    @Override
    protected final String updateKeyAfterInsert(Account entity, long rowId) {
        return entity.getLinkmanId();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(Account entity) {
        // Accepts null: a null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getLinkmanId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(Account entity) {
        // Unlike getKey, this reads linkmanId directly, so the entity must not be null; an entity
        // without a linkmanId counts as having no key.
        return entity.getLinkmanId() != null;
    }

    /**
     * Returning true permits update calls for this entity type.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
