/*
 * Base greenDAO open helper that fixes the database version at DbVersion.SCHEMA_VERSION and builds
 * all tables through DbDaoMaster when the file is first created, leaving upgrades to subclasses.
 */
package com.alrinor.bravanix.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

public class OpenHelper extends DatabaseOpenHelper {
    public OpenHelper(Context context, String name) {
        super(context, name, DbVersion.SCHEMA_VERSION);
    }

    public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, DbVersion.SCHEMA_VERSION);
    }

    @Override
    public void onCreate(Database db) {
        // Runs only for a new database file; false is passed as the ifNotExists flag.
        DbDaoMaster.createAllTables(db, false);
    }

}
