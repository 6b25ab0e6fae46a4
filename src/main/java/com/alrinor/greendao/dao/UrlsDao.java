/*
 * Maps Urls objects to the URLS table for greenDAO and answers the lookup of all Urls rows whose
 * LINKMAN_ID equals a given value. Binding, reading and table creation share one column order
 * taken from the Properties ordinals. _queryAccount_Urls builds its query once and caches it in a
 * field shared by all threads. It then gives each thread its own copy before setting the
 * parameter.
 */
package com.alrinor.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alrinor.greendao.bean.Urls;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "URLS".
 */
public class UrlsDao extends AbstractDao<Urls, Long> {

    public static final String TABLENAME = "URLS";

    /**
     * Properties of entity Urls.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * LINKMAN_ID is the column the to-many lookup in _queryAccount_Urls filters on.
         */
        public final static Property LinkmanId = new Property(1, String.class, "linkmanId", false, "LINKMAN_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
    }

    /**
     * Built lazily on the first call to _queryAccount_Urls and reused afterwards; the null check
     * and the build are guarded by synchronizing on this DAO.
     */
    private Query<Urls> account_UrlsQuery;

    public UrlsDao(DaoConfig config) {
        super(config);
    }

    public UrlsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id autoincrements, and the other three columns are nullable TEXT in ordinal order 1 to
        // 3.
        db.execSQL("CREATE TABLE " + constraint + "\"URLS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"LINKMAN_ID\" TEXT," + // 1: linkmanId
                "\"NAME\" TEXT," + // 2: name
                "\"URL\" TEXT);"); // 3: url
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"URLS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Urls entity) {
        // Clearing first keeps a previous entity's value from staying in a parameter that is
        // skipped for a null field.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL so SQLite assigns the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String linkmanId = entity.getLinkmanId();
        if (linkmanId != null) {
            stmt.bindString(2, linkmanId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
    }

    /**
     * Mirror of the overload above for Android's SQLiteStatement; both must bind the same indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Urls entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String linkmanId = entity.getLinkmanId();
        if (linkmanId != null) {
            stmt.bindString(2, linkmanId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Constructor arguments are id, linkmanId, name and url, matching ordinals 0 to 3 read at
     * offset + n.
     */
    @Override
    public Urls readEntity(Cursor cursor, int offset) {
        Urls entity = new Urls( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // linkmanId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // url
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Urls entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLinkmanId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    /**
     * Stores the row id SQLite assigned on insert back on the entity and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(Urls entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Urls entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Urls entity) {
        // Needs a non-null entity; it returns false while the id is still null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "urls" to-many relationship of Account. */
    public List<Urls> _queryAccount_Urls(String linkmanId) {
        // The lock covers only the one-time build, so two threads arriving together cannot both
        // create and assign the query.
        synchronized (this) {
            if (account_UrlsQuery == null) {
                QueryBuilder<Urls> queryBuilder = queryBuilder();
                // eq(null) only reserves a parameter slot at index 0; the real value is supplied
                // on each call by setParameter.
                queryBuilder.where(Properties.LinkmanId.eq(null));
                account_UrlsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a query instance owned by the calling thread, so setting the
        // parameter here does not change the value another thread is using.
        Query<Urls> query = account_UrlsQuery.forCurrentThread();
        query.setParameter(0, linkmanId);
        // Loads every matching row; with no match the list is empty.
        return query.list();
    }

}
