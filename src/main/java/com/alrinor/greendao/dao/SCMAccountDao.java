/*
 * Maps SCMAccount objects to the SCMACCOUNT table, whose key is a Long stored in an "_id" INTEGER
 * PRIMARY KEY AUTOINCREMENT column. An account inserted with a null id gets one from SQLite, and
 * updateKeyAfterInsert writes that row id back into the entity. The string-keyed DAOs never write
 * a key back. Properties ordinals, DDL column order, bind slots (ordinal + 1) and cursor positions
 * (offset + ordinal) must stay in step.
 */
package com.alrinor.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alrinor.greendao.bean.SCMAccount;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SCMACCOUNT".
 */
public class SCMAccountDao extends AbstractDao<SCMAccount, Long> {

    public static final String TABLENAME = "SCMACCOUNT";

    /**
     * Properties of entity SCMAccount.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property's column is "_id", not "ID", which is the name raw SQL on this table
         * must use.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Lsid = new Property(1, String.class, "lsid", false, "LSID");
        public final static Property Lsname = new Property(2, String.class, "lsname", false, "LSNAME");
        public final static Property Suid = new Property(3, String.class, "suid", false, "SUID");
        public final static Property Token = new Property(4, String.class, "token", false, "TOKEN");
        public final static Property Fcode = new Property(5, String.class, "fcode", false, "FCODE");
        /**
         * callSlip and entryGodown are primitive ints in INTEGER NOT NULL columns, so they are
         * always bound.
         */
        public final static Property CallSlip = new Property(6, int.class, "callSlip", false, "CALL_SLIP");
        public final static Property EntryGodown = new Property(7, int.class, "entryGodown", false, "ENTRY_GODOWN");
        public final static Property Slsid = new Property(8, String.class, "slsid", false, "SLSID");
        public final static Property Stype = new Property(9, String.class, "stype", false, "STYPE");
        public final static Property Rname = new Property(10, String.class, "rname", false, "RNAME");
    }

    public SCMAccountDao(DaoConfig config) {
        super(config);
    }

    public SCMAccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite assign ids above any id the table has ever used, so ids of
        // deleted rows are not handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"SCMACCOUNT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"LSID\" TEXT," + // 1: lsid
                "\"LSNAME\" TEXT," + // 2: lsname
                "\"SUID\" TEXT," + // 3: suid
                "\"TOKEN\" TEXT," + // 4: token
                "\"FCODE\" TEXT," + // 5: fcode
                "\"CALL_SLIP\" INTEGER NOT NULL," + // 6: callSlip
                "\"ENTRY_GODOWN\" INTEGER NOT NULL," + // 7: entryGodown
                "\"SLSID\" TEXT," + // 8: slsid
                "\"STYPE\" TEXT," + // 9: stype
                "\"RNAME\" TEXT);"); // 10: rname
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCMACCOUNT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SCMAccount entity) {
        // Clearing first makes each skipped null reach SQLite as NULL; for _id that leaves SQLite
        // to assign the row id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // The boxed Long is unboxed only after the null check.
            stmt.bindLong(1, id);
        }

        String lsid = entity.getLsid();
        if (lsid != null) {
            stmt.bindString(2, lsid);
        }

        String lsname = entity.getLsname();
        if (lsname != null) {
            stmt.bindString(3, lsname);
        }

        String suid = entity.getSuid();
        if (suid != null) {
            stmt.bindString(4, suid);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(5, token);
        }

        String fcode = entity.getFcode();
        if (fcode != null) {
            stmt.bindString(6, fcode);
        }
        // callSlip and entryGodown are widened to long and bound without a null check.
        stmt.bindLong(7, entity.getCallSlip());
        stmt.bindLong(8, entity.getEntryGodown());

        String slsid = entity.getSlsid();
        if (slsid != null) {
            stmt.bindString(9, slsid);
        }

        String stype = entity.getStype();
        if (stype != null) {
            stmt.bindString(10, stype);
        }

        String rname = entity.getRname();
        if (rname != null) {
            stmt.bindString(11, rname);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SCMAccount entity) {
        // Binds the same slots as the DatabaseStatement overload; both must change together.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String lsid = entity.getLsid();
        if (lsid != null) {
            stmt.bindString(2, lsid);
        }

        String lsname = entity.getLsname();
        if (lsname != null) {
            stmt.bindString(3, lsname);
        }

        String suid = entity.getSuid();
        if (suid != null) {
            stmt.bindString(4, suid);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(5, token);
        }

        String fcode = entity.getFcode();
        if (fcode != null) {
            stmt.bindString(6, fcode);
        }
        stmt.bindLong(7, entity.getCallSlip());
        stmt.bindLong(8, entity.getEntryGodown());

        String slsid = entity.getSlsid();
        if (slsid != null) {
            stmt.bindString(9, slsid);
        }

        String stype = entity.getStype();
        if (stype != null) {
            stmt.bindString(10, stype);
        }

        String rname = entity.getRname();
        if (rname != null) {
            stmt.bindString(11, rname);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key with getLong, and SQL NULL becomes a null Long; a row whose _id is 7, read
        // at offset 0, yields 7L.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SCMAccount readEntity(Cursor cursor, int offset) {
        // Creates a new SCMAccount from 11 consecutive columns starting at offset; with offset 0,
        // rname comes from column 10.
        SCMAccount entity = new SCMAccount( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // lsid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lsname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // suid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // token
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fcode
            cursor.getInt(offset + 6), // callSlip
            cursor.getInt(offset + 7), // entryGodown
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // slsid
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // stype
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // rname
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SCMAccount entity, int offset) {
        // Refreshes an existing account in place, reading the same columns as the constructor call
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLsid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLsname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSuid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setToken(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFcode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCallSlip(cursor.getInt(offset + 6));
        entity.setEntryGodown(cursor.getInt(offset + 7));
        entity.setSlsid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStype(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRname(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }

    @Override
    protected final Long updateKeyAfterInsert(SCMAccount entity, long rowId) {
        // Stores the row id SQLite reports into the entity and returns it as the key. For an
        // account inserted with a null id where the largest id ever used is 6, rowId is 7 and
        // getId() then returns 7. An id that was already bound is overwritten with the same value,
        // since _id is the row id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SCMAccount entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SCMAccount entity) {
        // True once an id is set, either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class's update operations apply to SCMAccount rows.
        return true;
    }

}
