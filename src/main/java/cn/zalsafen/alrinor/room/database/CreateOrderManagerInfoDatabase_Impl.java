/*
 * Concrete database for the createGoodsBean table. createOpenHelper gives RoomOpenHelper a
 * version-2 delegate that creates, drops and checks that table. onOpen keeps the database and
 * starts change tracking for createGoodsBean. clearAllTables empties it, and
 * getCreateOrderManagerDao builds the single DAO that all callers share.
 */
package cn.zalsafen.alrinor.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cn.zalsafen.alrinor.room.dao.CreateOrderManagerInfoDao;
import cn.zalsafen.alrinor.room.dao.CreateOrderManagerInfoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class CreateOrderManagerInfoDatabase_Impl extends CreateOrderManagerInfoDatabase {
  private volatile CreateOrderManagerInfoDao _createOrderManagerInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) must equal the version in the @Database annotation. Room compares it with the
    // file's stored version to choose between opening, migrating or recreating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column set here must agree with the TableInfo checked in validateMigration and with
        // the column list used by the DAO's INSERT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `createGoodsBean` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ldid` TEXT, `lpldid` TEXT, `lpcoid` TEXT, `depotintime` TEXT, `ouid` TEXT, `comment` TEXT, `deleteids` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The same hash is passed as the first hash argument to RoomOpenHelper below. If the
        // stored value disagrees on open, Room treats the schema as changed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"88e81516894fdc4981c709977a4d5581\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Removes only createGoodsBean, the single entity table of this database.
        _db.execSQL("DROP TABLE IF EXISTS `createGoodsBean`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Skipped when no callbacks are registered. Otherwise each callback's onCreate runs in
        // list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the invalidation tracker is set up and before callbacks
        // run, since both use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Eight expected columns. Only primaryKey is NOT NULL and has primary-key position 1; the
        // seven TEXT columns are nullable with position 0.
        final HashMap<String, TableInfo.Column> _columnsCreateGoodsBean = new HashMap<String, TableInfo.Column>(8);
        _columnsCreateGoodsBean.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1));
        _columnsCreateGoodsBean.put("ldid", new TableInfo.Column("ldid", "TEXT", false, 0));
        _columnsCreateGoodsBean.put("lpldid", new TableInfo.Column("lpldid", "TEXT", false, 0));
        _columnsCreateGoodsBean.put("lpcoid", new TableInfo.Column("lpcoid", "TEXT", false, 0));
        _columnsCreateGoodsBean.put("depotintime", new TableInfo.Column("depotintime", "TEXT", false, 0));
        _columnsCreateGoodsBean.put("ouid", new TableInfo.Column("ouid", "TEXT", false, 0));
        _columnsCreateGoodsBean.put("comment", new TableInfo.Column("comment", "TEXT", false, 0));
        _columnsCreateGoodsBean.put("deleteids", new TableInfo.Column("deleteids", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreateGoodsBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreateGoodsBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreateGoodsBean = new TableInfo("createGoodsBean", _columnsCreateGoodsBean, _foreignKeysCreateGoodsBean, _indicesCreateGoodsBean);
        final TableInfo _existingCreateGoodsBean = TableInfo.read(_db, "createGoodsBean");
        // A mismatch, such as a missing deleteids column, throws and stops the open with both
        // schemas in the message.
        if (! _infoCreateGoodsBean.equals(_existingCreateGoodsBean)) {
          throw new IllegalStateException("Migration didn't properly handle createGoodsBean(cn.zalsafen.alrinor.room.bean.CreateOrderManagerInfoRoomBean).\n"
                  + " Expected:\n" + _infoCreateGoodsBean + "\n"
                  + " Found:\n" + _existingCreateGoodsBean);
        }
      }
    }, "88e81516894fdc4981c709977a4d5581", "92e0b4f07ec83196ec949778a2a9bb3b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Writes to createGoodsBean are reported to observers through this tracker.
    return new InvalidationTracker(this, "createGoodsBean");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `createGoodsBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after endTransaction in every case. VACUUM then runs only if no
      // enclosing transaction is still active, since SQLite does not allow it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CreateOrderManagerInfoDao getCreateOrderManagerDao() {
    // The fast path returns the stored DAO without locking. The second null check under the lock
    // keeps two threads from building separate DAOs.
    if (_createOrderManagerInfoDao != null) {
      return _createOrderManagerInfoDao;
    } else {
      synchronized(this) {
        if(_createOrderManagerInfoDao == null) {
          _createOrderManagerInfoDao = new CreateOrderManagerInfoDao_Impl(this);
        }
        return _createOrderManagerInfoDao;
      }
    }
  }
}
