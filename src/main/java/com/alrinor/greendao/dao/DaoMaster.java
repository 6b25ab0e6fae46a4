/*
 * Ties together all the DAOs of one SQLite schema. It creates or drops every table, registers each
 * DAO class so that sessions can be opened over a database, and supplies open helpers that build
 * the schema when a database is first created. A DaoMaster wraps one Database at SCHEMA_VERSION.
 * Its constructor fills the shared config map, and newSession hands that map and the database to a
 * new DaoSession. OpenHelper creates all tables for a new database file, and DevOpenHelper
 * rebuilds them from scratch on an upgrade.
 */
package com.alrinor.greendao.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;


/**
 * Master of DAO (schema version 4): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helpers pass this number to the platform helper; a database stored at a lower
     * version makes it call onUpgrade on open, so a schema change must come with a higher value.
     */
    public static final int SCHEMA_VERSION = 4;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The same DAO list appears in dropAllTables and in the constructor, so a DAO added to one
        // of the three lists must be added to all of them.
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

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, this also runs on a database where some of these tables were never
        // created, for example one built at an earlier schema version.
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
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file, which runs onCreate or onUpgrade as needed
        // before the session is built on it.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in StandardDatabase, so the rest of the class works only
        // against the Database interface.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registerDaoClass call adds that DAO's configuration to daoConfigMap, which
        // newSession later passes to every session it creates.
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

    public DaoSession newSession() {
        // IdentityScopeType.Session makes the session cache loaded entities by key, so loading the
        // same row twice in one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the identity scope; for example, IdentityScopeType.None gives a
        // session that builds a new object on every load.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * The class is abstract because it does not implement onUpgrade, which the platform open
         * helper requires. Both constructors bind the helper to SCHEMA_VERSION.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because onCreate runs either for a new, empty database or, from
            // DevOpenHelper, right after every table has been dropped.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping comes first because createAllTables uses plain CREATE TABLE, which would
            // fail on a table that still exists. Every row in every table is lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
