/*
 * Central greenDAO schema registry for the app database. It registers 26 DAO classes under schema
 * version 4, creates or drops their tables, and produces DaoSession objects. createAllTables,
 * dropAllTables and the constructor each list the same 26 DAOs in the same order. Adding or
 * removing an entity therefore needs a matching line in all three places, or tables and registered
 * DAOs fall out of step. newDevSession chains the pieces: it opens a writable database through
 * DbOpenHelper, wraps it in a DbDaoMaster, and returns a session with session-level identity
 * scope.
 */
package com.alrinor.bravanix.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.alrinor.greendao.dao.AccountDao;
import com.alrinor.greendao.dao.AccountOrganizationDao;
import com.alrinor.greendao.dao.AppDownloadDao;
import com.alrinor.greendao.dao.AttachmentDao;
import com.alrinor.greendao.dao.AuditSessionDao;
import com.alrinor.greendao.dao.BISetInfoDao;
import com.alrinor.greendao.dao.ChatMessageDao;
import com.alrinor.greendao.dao.CollectionIndexDao;
import com.alrinor.greendao.dao.CommonFlowDao;
import com.alrinor.greendao.dao.CompletedStorageCrashTypeDao;
import com.alrinor.greendao.dao.CompletedStorageCreateBeanDao;
import com.alrinor.greendao.dao.CompletedStorageGoodsBeanDao;
import com.alrinor.greendao.dao.DaoSession;
import com.alrinor.greendao.dao.LinkmanDao;
import com.alrinor.greendao.dao.Linkman_MultiDao;
import com.alrinor.greendao.dao.Linkman_OrganizationDao;
import com.alrinor.greendao.dao.MultiChatDao;
import com.alrinor.greendao.dao.MultiChatMessageDao;
import com.alrinor.greendao.dao.NoteDao;
import com.alrinor.greendao.dao.ObtainDeaultFlowUserDao;
import com.alrinor.greendao.dao.OrganizationDao;
import com.alrinor.greendao.dao.PayeeInfoDao;
import com.alrinor.greendao.dao.RecentPayeeDao;
import com.alrinor.greendao.dao.SCMAccountDao;
import com.alrinor.greendao.dao.SessionDao;
import com.alrinor.greendao.dao.SystemMessageDao;
import com.alrinor.greendao.dao.UrlsDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DbDaoMaster extends AbstractDaoMaster {
    /**
     * This number goes to AbstractDaoMaster and is the schema version the database helper compares
     * against; raise it whenever a table definition changes.
     */
    public static final int SCHEMA_VERSION = 4;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // When ifNotExists is true, each table uses CREATE TABLE IF NOT EXISTS, so a repeated call
        // does not fail on tables that already exist.
        AccountDao.createTable(db, ifNotExists);
        AccountOrganizationDao.createTable(db, ifNotExists);
        AttachmentDao.createTable(db, ifNotExists);
        AuditSessionDao.createTable(db, ifNotExists);
        ChatMessageDao.createTable(db, ifNotExists);
        CollectionIndexDao.createTable(db, ifNotExists);
        LinkmanDao.createTable(db, ifNotExists);
        Linkman_MultiDao.createTable(db, ifNotExists);
        Linkman_OrganizationDao.createTable(db, ifNotExists);
        MultiChatDao.createTable(db, ifNotExists);
        MultiChatMessageDao.createTable(db, ifNotExists);
        OrganizationDao.createTable(db, ifNotExists);
        SessionDao.createTable(db, ifNotExists);
        UrlsDao.createTable(db, ifNotExists);
        PayeeInfoDao.createTable(db, ifNotExists);
        RecentPayeeDao.createTable(db, ifNotExists);
        SystemMessageDao.createTable(db, ifNotExists);
        NoteDao.createTable(db, ifNotExists);
        AppDownloadDao.createTable(db, ifNotExists);
        BISetInfoDao.createTable(db, ifNotExists);
        CommonFlowDao.createTable(db, ifNotExists);
        ObtainDeaultFlowUserDao.createTable(db, ifNotExists);
        SCMAccountDao.createTable(db, ifNotExists);
        CompletedStorageGoodsBeanDao.createTable(db, ifNotExists);
        CompletedStorageCreateBeanDao.createTable(db, ifNotExists);
        CompletedStorageCrashTypeDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // When ifExists is true, DROP TABLE IF EXISTS is used, so dropping a table that is not
        // there does not fail.
        AccountDao.dropTable(db, ifExists);
        AccountOrganizationDao.dropTable(db, ifExists);
        AttachmentDao.dropTable(db, ifExists);
        AuditSessionDao.dropTable(db, ifExists);
        ChatMessageDao.dropTable(db, ifExists);
        CollectionIndexDao.dropTable(db, ifExists);
        LinkmanDao.dropTable(db, ifExists);
        Linkman_MultiDao.dropTable(db, ifExists);
        Linkman_OrganizationDao.dropTable(db, ifExists);
        MultiChatDao.dropTable(db, ifExists);
        MultiChatMessageDao.dropTable(db, ifExists);
        OrganizationDao.dropTable(db, ifExists);
        SessionDao.dropTable(db, ifExists);
        UrlsDao.dropTable(db, ifExists);
        PayeeInfoDao.dropTable(db, ifExists);
        RecentPayeeDao.dropTable(db, ifExists);
        SystemMessageDao.dropTable(db, ifExists);
        NoteDao.dropTable(db, ifExists);
        AppDownloadDao.dropTable(db, ifExists);
        BISetInfoDao.dropTable(db, ifExists);
        CommonFlowDao.dropTable(db, ifExists);
        ObtainDeaultFlowUserDao.dropTable(db, ifExists);
        SCMAccountDao.dropTable(db, ifExists);
        CompletedStorageGoodsBeanDao.dropTable(db, ifExists);
        CompletedStorageCreateBeanDao.dropTable(db, ifExists);
        CompletedStorageCrashTypeDao.dropTable(db, ifExists);
    }

    /**
     * Every call opens the named database again and builds a new master, so callers should keep
     * the returned session rather than calling this repeatedly.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DbOpenHelper(context, name).getWritableDb();
        DbDaoMaster daoMaster = new DbDaoMaster(db);
        return daoMaster.newSession();
    }

    public DbDaoMaster(SQLiteDatabase db) {
        // Wraps the raw SQLite handle in greenDAO's Database interface and then delegates to the
        // constructor below.
        this(new StandardDatabase(db));
    }

    public DbDaoMaster(Database db) {
        // The superclass constructor must run first, because registerDaoClass adds each DAO's
        // config to the daoConfigMap it initialises.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AccountDao.class);
        registerDaoClass(AccountOrganizationDao.class);
        registerDaoClass(AttachmentDao.class);
        registerDaoClass(AuditSessionDao.class);
        registerDaoClass(ChatMessageDao.class);
        registerDaoClass(CollectionIndexDao.class);
        registerDaoClass(LinkmanDao.class);
        registerDaoClass(Linkman_MultiDao.class);
        registerDaoClass(Linkman_OrganizationDao.class);
        registerDaoClass(MultiChatDao.class);
        registerDaoClass(MultiChatMessageDao.class);
        registerDaoClass(OrganizationDao.class);
        registerDaoClass(SessionDao.class);
        registerDaoClass(UrlsDao.class);
        registerDaoClass(PayeeInfoDao.class);
        registerDaoClass(RecentPayeeDao.class);
        registerDaoClass(SystemMessageDao.class);
        registerDaoClass(NoteDao.class);
        registerDaoClass(AppDownloadDao.class);
        registerDaoClass(BISetInfoDao.class);
        registerDaoClass(CommonFlowDao.class);
        registerDaoClass(ObtainDeaultFlowUserDao.class);
        registerDaoClass(SCMAccountDao.class);
        registerDaoClass(CompletedStorageGoodsBeanDao.class);
        registerDaoClass(CompletedStorageCreateBeanDao.class);
        registerDaoClass(CompletedStorageCrashTypeDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities per session, so loading the same row twice through
        // one session returns the same object instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // This lets the caller pick the identity scope; IdentityScopeType.None, for example, turns
        // off entity caching for that session.
        return new DaoSession(db, type, daoConfigMap);
    }

}
