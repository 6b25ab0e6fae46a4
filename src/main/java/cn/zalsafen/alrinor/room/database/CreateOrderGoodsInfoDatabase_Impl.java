/*
 * Concrete database for the goods table. createOpenHelper wraps a delegate in a RoomOpenHelper;
 * the delegate creates, drops and checks that table for schema version 1. The helper is then
 * handed to the configured SQLite helper factory. onOpen keeps the opened database and starts the
 * invalidation tracker, which watches goods. clearAllTables empties the table, and
 * getCreateOrderGoodsDao lazily builds one DAO that all callers share.
 */
package cn.zalsafen.alrinor.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cn.zalsafen.alrinor.room.dao.CreateOrderGoodsInfoDao;
import cn.zalsafen.alrinor.room.dao.CreateOrderGoodsInfoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class CreateOrderGoodsInfoDatabase_Impl extends CreateOrderGoodsInfoDatabase {
  private volatile CreateOrderGoodsInfoDao _createOrderGoodsInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns and NOT NULL flags here must match the TableInfo built in validateMigration,
        // or opening the database after a migration throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `goods` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goodsId` TEXT, `goodsTypeId` TEXT, `goodsTypeName` TEXT, `goodsName` TEXT, `goodsUnit` TEXT, `goodsNorm` TEXT, `isCollect` INTEGER NOT NULL, `groupId` TEXT, `groupName` TEXT, `selectGoodsNumber` TEXT, `groupCode` TEXT, `isAddOrder` INTEGER NOT NULL, `itemId` TEXT, `goodsDesc` TEXT, `createTime` INTEGER NOT NULL, `itemType` INTEGER NOT NULL, `pgGalias` TEXT, `scantime` TEXT, `modifyAmount` INTEGER NOT NULL, `galias` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored in row 42 is the same string passed as the first hash to RoomOpenHelper
        // below. On open, RoomOpenHelper compares the two to detect a file whose schema differs
        // from this code's.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"142d8d2a67d24ab92b4287e5cb8b7086\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only goods. Room uses it when it recreates the schema, for example under
        // destructive fallback.
        _db.execSQL("DROP TABLE IF EXISTS `goods`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered. Otherwise each callback receives
        // onCreate in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker is initialised, so the tracker and the
        // callbacks see the open database.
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
        // Expected schema, 21 entries: column name, type affinity, NOT NULL flag and primary-key
        // position. Position 1 marks primaryKey; 0 marks every other column.
        final HashMap<String, TableInfo.Column> _columnsGoods = new HashMap<String, TableInfo.Column>(21);
        _columnsGoods.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1));
        _columnsGoods.put("goodsId", new TableInfo.Column("goodsId", "TEXT", false, 0));
        _columnsGoods.put("goodsTypeId", new TableInfo.Column("goodsTypeId", "TEXT", false, 0));
        _columnsGoods.put("goodsTypeName", new TableInfo.Column("goodsTypeName", "TEXT", false, 0));
        _columnsGoods.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0));
        _columnsGoods.put("goodsUnit", new TableInfo.Column("goodsUnit", "TEXT", false, 0));
        _columnsGoods.put("goodsNorm", new TableInfo.Column("goodsNorm", "TEXT", false, 0));
        _columnsGoods.put("isCollect", new TableInfo.Column("isCollect", "INTEGER", true, 0));
        _columnsGoods.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0));
        _columnsGoods.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0));
        _columnsGoods.put("selectGoodsNumber", new TableInfo.Column("selectGoodsNumber", "TEXT", false, 0));
        _columnsGoods.put("groupCode", new TableInfo.Column("groupCode", "TEXT", false, 0));
        _columnsGoods.put("isAddOrder", new TableInfo.Column("isAddOrder", "INTEGER", true, 0));
        _columnsGoods.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0));
        _columnsGoods.put("goodsDesc", new TableInfo.Column("goodsDesc", "TEXT", false, 0));
        _columnsGoods.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsGoods.put("itemType", new TableInfo.Column("itemType", "INTEGER", true, 0));
        _columnsGoods.put("pgGalias", new TableInfo.Column("pgGalias", "TEXT", false, 0));
        _columnsGoods.put("scantime", new TableInfo.Column("scantime", "TEXT", false, 0));
        _columnsGoods.put("modifyAmount", new TableInfo.Column("modifyAmount", "INTEGER", true, 0));
        _columnsGoods.put("galias", new TableInfo.Column("galias", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoods = new TableInfo("goods", _columnsGoods, _foreignKeysGoods, _indicesGoods);
        final TableInfo _existingGoods = TableInfo.read(_db, "goods");
        // Any difference between the expected and actual schema aborts opening, and both are
        // printed in the message. Examples are an extra column or a column whose NOT NULL flag
        // changed.
        if (! _infoGoods.equals(_existingGoods)) {
          throw new IllegalStateException("Migration didn't properly handle goods(cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean).\n"
                  + " Expected:\n" + _infoGoods + "\n"
                  + " Found:\n" + _existingGoods);
        }
      }
    }, "142d8d2a67d24ab92b4287e5cb8b7086", "b32ddd951121b62652056752d245dd1b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the configuration, so the database name and callback
    // set here are what the factory opens.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only goods is tracked, so observers are told only of writes to that table.
    return new InvalidationTracker(this, "goods");
  }

  @Override
  public void clearAllTables() {
    // Room's thread check runs first, before the writable database is opened.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `goods`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs and its cursor is closed. VACUUM is
      // skipped while an outer transaction is still open, because SQLite refuses VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CreateOrderGoodsInfoDao getCreateOrderGoodsDao() {
    // The volatile read returns the DAO without locking once it exists. The check inside
    // synchronized(this) makes sure only one DAO is built per database.
    if (_createOrderGoodsInfoDao != null) {
      return _createOrderGoodsInfoDao;
    } else {
      synchronized(this) {
        if(_createOrderGoodsInfoDao == null) {
          _createOrderGoodsInfoDao = new CreateOrderGoodsInfoDao_Impl(this);
        }
        return _createOrderGoodsInfoDao;
      }
    }
  }
}
