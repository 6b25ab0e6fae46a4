/*
 * Defines the SQLite schema for the offline checkpoint data and connects it to Room.
 * createOpenHelper gives RoomOpenHelper a delegate that creates, drops and validates seven tables.
 * createInvalidationTracker watches the same seven names, and clearAllTables empties them. The
 * table list is repeated in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so adding or renaming a table means editing each
 * of those places. Changing a column means editing both its CREATE statement and its validation
 * entries. The CheckPointDao returned by checkPointDao is built lazily, once per database object,
 * and is tied to this instance.
 */
package com.alrinor.bravanix.base;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointDao;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database that AppDatabase callers receive. It supplies the open helper, the
 * invalidation tracker, table clearing and the DAO accessor, and each of these relies on the same
 * fixed set of table names.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Holds the single lazily created DAO. It is volatile so that the unsynchronized first read in
   * checkPointDao sees a fully constructed instance once another thread has published it inside
   * the synchronized block.
   */
  private volatile CheckPointDao _checkPointDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 1. RoomOpenHelper calls createAllTables and then
    // onCreate for a fresh file, and calls onOpen on every open. When the stored version or
    // identity hash differs, it runs the pre-migrate, validate and post-migrate hooks (or the
    // destructive drop path).
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each CREATE statement below must match its validation entries in onValidateSchema column
        // for column: name, declared type, NOT NULL flag and primary-key position. Otherwise the
        // first open after creation fails validation. IF NOT EXISTS lets the method run over
        // tables that already exist without error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckPointBeforehandOrderBean` (`pcid` TEXT NOT NULL, `code` TEXT, `mode` TEXT, `depotusetime` TEXT, `ldid` TEXT, `depotname` TEXT, `status` TEXT, `statustext` TEXT, `cuid` TEXT, `ctime` TEXT, `cname` TEXT, `unittype` TEXT, `uttypename` TEXT, `type` TEXT, `typename` TEXT, `comment` TEXT, `codedate` TEXT, PRIMARY KEY(`pcid`))");
        // total is the only INTEGER NOT NULL column here, and its validation entry marks it
        // notNull as well. The string-typed totals next to it stay nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckPointOrderBean` (`lcpid` TEXT NOT NULL, `code` TEXT, `ldid` TEXT, `ldname` TEXT, `ldtid` TEXT, `ldtname` TEXT, `type` TEXT, `typename` TEXT, `unittype` TEXT, `uttypename` TEXT, `status` TEXT, `depotusetime` TEXT, `cuid` TEXT, `cname` TEXT, `ctime` TEXT, `ouid` TEXT, `oname` TEXT, `comment` TEXT, `totalmoney` TEXT, `total` INTEGER NOT NULL, `alreadyCheckTotal` TEXT, `notCheckTotal` TEXT, `__sn__` TEXT, PRIMARY KEY(`lcpid`))");
        // Composite key of pcid then modeid. A given pcid can therefore hold one row per modeid,
        // and inserting the same pair again collides on the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckPointTemplateBean` (`pcid` TEXT NOT NULL, `modeid` TEXT NOT NULL, `modename` TEXT, `ouid` TEXT, `ouname` TEXT, `total` TEXT, `alreadyCheckTotal` TEXT, `notCheckTotal` TEXT, PRIMARY KEY(`pcid`, `modeid`))");
        // Keyed by (lcpid, lgid), so each lcpid holds at most one row per lgid. lcpiid is not part
        // of the key and may be null. liked is the only INTEGER NOT NULL column in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GoodsBean` (`lcpiid` TEXT, `lcpid` TEXT NOT NULL, `lgid` TEXT NOT NULL, `lgname` TEXT, `lgtid` TEXT, `lgtname` TEXT, `lguid` TEXT, `lguname` TEXT, `std` TEXT, `sno` TEXT, `galias` TEXT, `barcode` TEXT, `samount` TEXT, `aamount` TEXT, `asubsamount` TEXT, `originalsamount` TEXT, `freezeamount` TEXT, `uprice` TEXT, `atotal` TEXT, `assist_aamount_1` TEXT, `assist_aamount_2` TEXT, `assist_code` TEXT, `assist_lguid_1` TEXT, `assist_lguid_2` TEXT, `assist_lguname_1` TEXT, `assist_lguname_2` TEXT, `icomment` TEXT, `iutime` TEXT, `lsaid` TEXT, `lsgname` TEXT, `lsseq` TEXT, `lsgseq` TEXT, `__sn__` TEXT, `ifcheck` TEXT, `liked` INTEGER NOT NULL, `like_seq` TEXT, `updataTime` TEXT, PRIMARY KEY(`lcpid`, `lgid`))");
        // Three-part key in the order pcid, modeid, lgid, although modeid is declared later in the
        // column list. The validation map must record positions 1, 2 and 3 in that key order, not
        // in column order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GoodsBeforhandBean` (`pciid` TEXT, `pcid` TEXT NOT NULL, `lgid` TEXT NOT NULL, `lgname` TEXT, `lgtid` TEXT, `lguid` TEXT, `lguname` TEXT, `applylguid` TEXT, `checklguid` TEXT, `assist_aamount_1` TEXT, `assist_aamount_2` TEXT, `assist_code` TEXT, `assist_lguid_1` TEXT, `assist_lguid_2` TEXT, `assist_lguname_1` TEXT, `assist_lguname_2` TEXT, `std` TEXT, `sno` TEXT, `barcode` TEXT, `modeid` TEXT NOT NULL, `samount` TEXT, `aamount` TEXT, `asubsamount` TEXT, `originalsamount` TEXT, `uprice` TEXT, `iutime` TEXT, `icomment` TEXT, `ifcheck` TEXT, `galias` TEXT, `freezeamount` TEXT, `updataTime` TEXT, PRIMARY KEY(`pcid`, `modeid`, `lgid`))");
        // Two-column tables keyed by a single text column. The one other column holds a stored
        // text value and may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OldCheckPointOrder` (`checkPointOrder` TEXT NOT NULL, `oldOrderGson` TEXT, PRIMARY KEY(`checkPointOrder`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OldCheckPointBeforehandOrder` (`beforehandOrder` TEXT NOT NULL, `oldOrderGson` TEXT, PRIMARY KEY(`beforehandOrder`))");
        // Room's bookkeeping table. It is created here but never dropped in dropAllTables or
        // cleared in clearAllTables, so the stored identity survives a destructive reset.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash with a fixed id, so rerunning creation replaces the single row
        // instead of adding another. The value must equal the first hash passed to the
        // RoomOpenHelper constructor below, or the next open treats the schema as mismatched.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f27b0e2f956cedc79ccc3bd38c8cc6f')");
      }

      // Called on the destructive path. It removes all seven data tables, and RoomOpenHelper then
      // recreates them through createAllTables, so every stored row is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CheckPointBeforehandOrderBean`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckPointOrderBean`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckPointTemplateBean`");
        _db.execSQL("DROP TABLE IF EXISTS `GoodsBean`");
        _db.execSQL("DROP TABLE IF EXISTS `GoodsBeforhandBean`");
        _db.execSQL("DROP TABLE IF EXISTS `OldCheckPointOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `OldCheckPointBeforehandOrder`");
        // mCallbacks is the callback list inherited from the database base class and may be null
        // when none were registered. Each callback is told about the destructive migration only
        // after all drops have run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file. It only forwards to the registered
      // callbacks, in registration order, and does nothing when the list is null.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called on every successful open, after any create or migrate step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database on the base class before the tracker and callbacks run, so code
        // they trigger can already reach the live connection.
        mDatabase = _db;
        // Sets up change tracking on this connection. It must precede the callbacks so that writes
        // made from an onOpen callback are already observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Clears any full-text-search sync triggers before migrations run. This schema declares no
      // FTS tables, because the shadow-table map in createInvalidationTracker is empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after a migration, because no FTS triggers are registered for these
      // tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the expected definition of each table with what is actually on disk, in a fixed
      // order. It returns at the first mismatch, so later tables go unchecked, and the message
      // names that table with its expected and found structure.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial capacity equals the column count (17 here) and is only a sizing hint.
        // Equality checks use the map's contents, not its capacity.
        final HashMap<String, TableInfo.Column> _columnsCheckPointBeforehandOrderBean = new HashMap<String, TableInfo.Column>(17);
        // Column arguments are name, SQLite type, notNull, primary-key position (0 when not in the
        // key), default value, and where the definition came from. pcid is key position 1 and
        // notNull, which mirrors the PRIMARY KEY(`pcid`) and NOT NULL in createAllTables.
        _columnsCheckPointBeforehandOrderBean.put("pcid", new TableInfo.Column("pcid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointBeforehandOrderBean.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointBeforehandOrderBean.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointBeforehandOrderBean.put("depotusetime", new TableInfo.Column("depotusetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointBeforehandOrderBean.put("ldid", new TableInfo.Column("ldid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointBeforehandOrderBean.put("depotname", new TableInfo.Column("depotname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointBeforehandOrderBean.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointBeforehandOrderBean.put("statustext", new TableInfo.Column("statustext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointBeforehandOrderBean.put("cuid", new TableInfo.Column("cuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointBeforehandOrderBean.put("ctime", new TableInfo.Column("ctime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointBeforehandOrderBean.put("cname", new TableInfo.Column("cname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointBeforehandOrderBean.put("unittype", new TableInfo.Column("unittype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointBeforehandOrderBean.put("uttypename", new TableInfo.Column("uttypename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointBeforehandOrderBean.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointBeforehandOrderBean.put("typename", new TableInfo.Column("typename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointBeforehandOrderBean.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointBeforehandOrderBean.put("codedate", new TableInfo.Column("codedate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets. The tables declare neither, so a key or index added on
        // disk alone would make the definitions differ.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckPointBeforehandOrderBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckPointBeforehandOrderBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckPointBeforehandOrderBean = new TableInfo("CheckPointBeforehandOrderBean", _columnsCheckPointBeforehandOrderBean, _foreignKeysCheckPointBeforehandOrderBean, _indicesCheckPointBeforehandOrderBean);
        // Reads the live definition of the named table from the open database, so the check
        // reflects what SQLite actually holds rather than what this code created.
        final TableInfo _existingCheckPointBeforehandOrderBean = TableInfo.read(_db, "CheckPointBeforehandOrderBean");
        // Any difference in name, columns, keys or indices fails validation, and RoomOpenHelper
        // then refuses the schema instead of opening it.
        if (!_infoCheckPointBeforehandOrderBean.equals(_existingCheckPointBeforehandOrderBean)) {
          // The failure text places the expected definition before the found one. This lets a
          // maintainer see which column differs, for example a nullability or key-position change.
          return new RoomOpenHelper.ValidationResult(false, "CheckPointBeforehandOrderBean(com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointBeforehandOrderBean).\n"
                  + " Expected:\n" + _infoCheckPointBeforehandOrderBean + "\n"
                  + " Found:\n" + _existingCheckPointBeforehandOrderBean);
        }
        final HashMap<String, TableInfo.Column> _columnsCheckPointOrderBean = new HashMap<String, TableInfo.Column>(23);
        _columnsCheckPointOrderBean.put("lcpid", new TableInfo.Column("lcpid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointOrderBean.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointOrderBean.put("ldid", new TableInfo.Column("ldid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointOrderBean.put("ldname", new TableInfo.Column("ldname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointOrderBean.put("ldtid", new TableInfo.Column("ldtid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointOrderBean.put("ldtname", new TableInfo.Column("ldtname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointOrderBean.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointOrderBean.put("typename", new TableInfo.Column("typename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointOrderBean.put("unittype", new TableInfo.Column("unittype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointOrderBean.put("uttypename", new TableInfo.Column("uttypename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointOrderBean.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointOrderBean.put("depotusetime", new TableInfo.Column("depotusetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointOrderBean.put("cuid", new TableInfo.Column("cuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointOrderBean.put("cname", new TableInfo.Column("cname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointOrderBean.put("ctime", new TableInfo.Column("ctime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointOrderBean.put("ouid", new TableInfo.Column("ouid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointOrderBean.put("oname", new TableInfo.Column("oname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointOrderBean.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointOrderBean.put("totalmoney", new TableInfo.Column("totalmoney", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // total is INTEGER and notNull, unlike every other column in this table. Changing it to
        // nullable requires changing both this entry and the CREATE statement.
        _columnsCheckPointOrderBean.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointOrderBean.put("alreadyCheckTotal", new TableInfo.Column("alreadyCheckTotal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointOrderBean.put("notCheckTotal", new TableInfo.Column("notCheckTotal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointOrderBean.put("__sn__", new TableInfo.Column("__sn__", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckPointOrderBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckPointOrderBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckPointOrderBean = new TableInfo("CheckPointOrderBean", _columnsCheckPointOrderBean, _foreignKeysCheckPointOrderBean, _indicesCheckPointOrderBean);
        final TableInfo _existingCheckPointOrderBean = TableInfo.read(_db, "CheckPointOrderBean");
        if (!_infoCheckPointOrderBean.equals(_existingCheckPointOrderBean)) {
          return new RoomOpenHelper.ValidationResult(false, "CheckPointOrderBean(com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointOrderBean).\n"
                  + " Expected:\n" + _infoCheckPointOrderBean + "\n"
                  + " Found:\n" + _existingCheckPointOrderBean);
        }
        // The template table has 8 columns, with two of them forming the key.
        final HashMap<String, TableInfo.Column> _columnsCheckPointTemplateBean = new HashMap<String, TableInfo.Column>(8);
        _columnsCheckPointTemplateBean.put("pcid", new TableInfo.Column("pcid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // modeid is key position 2, after pcid at position 1, which matches PRIMARY KEY(`pcid`,
        // `modeid`).
        _columnsCheckPointTemplateBean.put("modeid", new TableInfo.Column("modeid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointTemplateBean.put("modename", new TableInfo.Column("modename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointTemplateBean.put("ouid", new TableInfo.Column("ouid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointTemplateBean.put("ouname", new TableInfo.Column("ouname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // In this table total is nullable TEXT, unlike CheckPointOrderBean's INTEGER NOT NULL
        // total, so each table's entry must follow its own CREATE statement.
        _columnsCheckPointTemplateBean.put("total", new TableInfo.Column("total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointTemplateBean.put("alreadyCheckTotal", new TableInfo.Column("alreadyCheckTotal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointTemplateBean.put("notCheckTotal", new TableInfo.Column("notCheckTotal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckPointTemplateBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckPointTemplateBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckPointTemplateBean = new TableInfo("CheckPointTemplateBean", _columnsCheckPointTemplateBean, _foreignKeysCheckPointTemplateBean, _indicesCheckPointTemplateBean);
        final TableInfo _existingCheckPointTemplateBean = TableInfo.read(_db, "CheckPointTemplateBean");
        if (!_infoCheckPointTemplateBean.equals(_existingCheckPointTemplateBean)) {
          return new RoomOpenHelper.ValidationResult(false, "CheckPointTemplateBean(com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointTemplateBean).\n"
                  + " Expected:\n" + _infoCheckPointTemplateBean + "\n"
                  + " Found:\n" + _existingCheckPointTemplateBean);
        }
        final HashMap<String, TableInfo.Column> _columnsGoodsBean = new HashMap<String, TableInfo.Column>(37);
        _columnsGoodsBean.put("lcpiid", new TableInfo.Column("lcpiid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // lcpid and lgid carry key positions 1 and 2, while lcpiid above stays nullable with
        // position 0, as the CREATE statement declares.
        _columnsGoodsBean.put("lcpid", new TableInfo.Column("lcpid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("lgid", new TableInfo.Column("lgid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("lgname", new TableInfo.Column("lgname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("lgtid", new TableInfo.Column("lgtid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("lgtname", new TableInfo.Column("lgtname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("lguid", new TableInfo.Column("lguid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("lguname", new TableInfo.Column("lguname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("std", new TableInfo.Column("std", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("sno", new TableInfo.Column("sno", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("galias", new TableInfo.Column("galias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("samount", new TableInfo.Column("samount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("aamount", new TableInfo.Column("aamount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("asubsamount", new TableInfo.Column("asubsamount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("originalsamount", new TableInfo.Column("originalsamount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("freezeamount", new TableInfo.Column("freezeamount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("uprice", new TableInfo.Column("uprice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("atotal", new TableInfo.Column("atotal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("assist_aamount_1", new TableInfo.Column("assist_aamount_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("assist_aamount_2", new TableInfo.Column("assist_aamount_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("assist_code", new TableInfo.Column("assist_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("assist_lguid_1", new TableInfo.Column("assist_lguid_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("assist_lguid_2", new TableInfo.Column("assist_lguid_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("assist_lguname_1", new TableInfo.Column("assist_lguname_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("assist_lguname_2", new TableInfo.Column("assist_lguname_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("icomment", new TableInfo.Column("icomment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("iutime", new TableInfo.Column("iutime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("lsaid", new TableInfo.Column("lsaid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("lsgname", new TableInfo.Column("lsgname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("lsseq", new TableInfo.Column("lsseq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("lsgseq", new TableInfo.Column("lsgseq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("__sn__", new TableInfo.Column("__sn__", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("ifcheck", new TableInfo.Column("ifcheck", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // liked is INTEGER and notNull. It is the only non-text column in GoodsBean, and the
        // validation flags must stay in step with its NOT NULL declaration.
        _columnsGoodsBean.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("like_seq", new TableInfo.Column("like_seq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBean.put("updataTime", new TableInfo.Column("updataTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoodsBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoodsBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoodsBean = new TableInfo("GoodsBean", _columnsGoodsBean, _foreignKeysGoodsBean, _indicesGoodsBean);
        final TableInfo _existingGoodsBean = TableInfo.read(_db, "GoodsBean");
        if (!_infoGoodsBean.equals(_existingGoodsBean)) {
          return new RoomOpenHelper.ValidationResult(false, "GoodsBean(com.alrinor.bravanix.module_supplychain.checkpoint.offline.GoodsBean).\n"
                  + " Expected:\n" + _infoGoodsBean + "\n"
                  + " Found:\n" + _existingGoodsBean);
        }
        // 31 columns, with a three-part key whose positions do not follow declaration order.
        final HashMap<String, TableInfo.Column> _columnsGoodsBeforhandBean = new HashMap<String, TableInfo.Column>(31);
        _columnsGoodsBeforhandBean.put("pciid", new TableInfo.Column("pciid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("pcid", new TableInfo.Column("pcid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Example of key positions: pcid is 1, modeid is 2 and lgid is 3, because the key is
        // declared as (pcid, modeid, lgid). lgid appears before modeid in the column list, yet it
        // still takes position 3.
        _columnsGoodsBeforhandBean.put("lgid", new TableInfo.Column("lgid", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("lgname", new TableInfo.Column("lgname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("lgtid", new TableInfo.Column("lgtid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("lguid", new TableInfo.Column("lguid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("lguname", new TableInfo.Column("lguname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("applylguid", new TableInfo.Column("applylguid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("checklguid", new TableInfo.Column("checklguid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("assist_aamount_1", new TableInfo.Column("assist_aamount_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("assist_aamount_2", new TableInfo.Column("assist_aamount_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("assist_code", new TableInfo.Column("assist_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("assist_lguid_1", new TableInfo.Column("assist_lguid_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("assist_lguid_2", new TableInfo.Column("assist_lguid_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("assist_lguname_1", new TableInfo.Column("assist_lguname_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("assist_lguname_2", new TableInfo.Column("assist_lguname_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("std", new TableInfo.Column("std", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("sno", new TableInfo.Column("sno", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // modeid takes position 2 even though it sits near the end of the column list. Position
        // comes from the key declaration, not from column order.
        _columnsGoodsBeforhandBean.put("modeid", new TableInfo.Column("modeid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("samount", new TableInfo.Column("samount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("aamount", new TableInfo.Column("aamount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("asubsamount", new TableInfo.Column("asubsamount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("originalsamount", new TableInfo.Column("originalsamount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("uprice", new TableInfo.Column("uprice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("iutime", new TableInfo.Column("iutime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("icomment", new TableInfo.Column("icomment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("ifcheck", new TableInfo.Column("ifcheck", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("galias", new TableInfo.Column("galias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("freezeamount", new TableInfo.Column("freezeamount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBeforhandBean.put("updataTime", new TableInfo.Column("updataTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoodsBeforhandBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoodsBeforhandBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoodsBeforhandBean = new TableInfo("GoodsBeforhandBean", _columnsGoodsBeforhandBean, _foreignKeysGoodsBeforhandBean, _indicesGoodsBeforhandBean);
        final TableInfo _existingGoodsBeforhandBean = TableInfo.read(_db, "GoodsBeforhandBean");
        if (!_infoGoodsBeforhandBean.equals(_existingGoodsBeforhandBean)) {
          return new RoomOpenHelper.ValidationResult(false, "GoodsBeforhandBean(com.alrinor.bravanix.module_supplychain.checkpoint.offline.GoodsBeforhandBean).\n"
                  + " Expected:\n" + _infoGoodsBeforhandBean + "\n"
                  + " Found:\n" + _existingGoodsBeforhandBean);
        }
        // Two-column definition: the key column is notNull at position 1, and the other column is
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsOldCheckPointOrder = new HashMap<String, TableInfo.Column>(2);
        _columnsOldCheckPointOrder.put("checkPointOrder", new TableInfo.Column("checkPointOrder", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOldCheckPointOrder.put("oldOrderGson", new TableInfo.Column("oldOrderGson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOldCheckPointOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOldCheckPointOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOldCheckPointOrder = new TableInfo("OldCheckPointOrder", _columnsOldCheckPointOrder, _foreignKeysOldCheckPointOrder, _indicesOldCheckPointOrder);
        final TableInfo _existingOldCheckPointOrder = TableInfo.read(_db, "OldCheckPointOrder");
        if (!_infoOldCheckPointOrder.equals(_existingOldCheckPointOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "OldCheckPointOrder(com.alrinor.bravanix.module_supplychain.checkpoint.offline.OldCheckPointOrder).\n"
                  + " Expected:\n" + _infoOldCheckPointOrder + "\n"
                  + " Found:\n" + _existingOldCheckPointOrder);
        }
        // Same shape as the previous table, with a different key column name.
        final HashMap<String, TableInfo.Column> _columnsOldCheckPointBeforehandOrder = new HashMap<String, TableInfo.Column>(2);
        _columnsOldCheckPointBeforehandOrder.put("beforehandOrder", new TableInfo.Column("beforehandOrder", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOldCheckPointBeforehandOrder.put("oldOrderGson", new TableInfo.Column("oldOrderGson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOldCheckPointBeforehandOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOldCheckPointBeforehandOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOldCheckPointBeforehandOrder = new TableInfo("OldCheckPointBeforehandOrder", _columnsOldCheckPointBeforehandOrder, _foreignKeysOldCheckPointBeforehandOrder, _indicesOldCheckPointBeforehandOrder);
        final TableInfo _existingOldCheckPointBeforehandOrder = TableInfo.read(_db, "OldCheckPointBeforehandOrder");
        if (!_infoOldCheckPointBeforehandOrder.equals(_existingOldCheckPointBeforehandOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "OldCheckPointBeforehandOrder(com.alrinor.bravanix.module_supplychain.checkpoint.offline.OldCheckPointBeforehandOrder).\n"
                  + " Expected:\n" + _infoOldCheckPointBeforehandOrder + "\n"
                  + " Found:\n" + _existingOldCheckPointBeforehandOrder);
        }
        // Reached only when all seven tables match, and lets the open continue without an error
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f27b0e2f956cedc79ccc3bd38c8cc6f", "d4b5f51b6a66cb4528ffcf2d3c63beb9");
    // Wraps the delegate in the platform open-helper configuration, using the file name from the
    // Room configuration and the RoomOpenHelper as its lifecycle callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which SQLite implementation backs the helper. Room
    // then opens the database through the returned helper, which drives the delegate above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that reports changes to the seven tables, so observers of those tables are
   * notified after writes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, because there are no FTS shadow tables and no views built on these
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the created tables exactly. A table missing from this list would still
    // be written to, but its observers would never be notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CheckPointBeforehandOrderBean","CheckPointOrderBean","CheckPointTemplateBean","GoodsBean","GoodsBeforhandBean","OldCheckPointOrder","OldCheckPointBeforehandOrder");
  }

  /**
   * Deletes every row from the seven data tables and then compacts the file. It leaves the tables
   * and room_master_table in place.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Runs all seven deletes in one transaction, so an exception partway through rolls back to the
    // prior contents instead of leaving some tables empty.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CheckPointBeforehandOrderBean`");
      _db.execSQL("DELETE FROM `CheckPointOrderBean`");
      _db.execSQL("DELETE FROM `CheckPointTemplateBean`");
      _db.execSQL("DELETE FROM `GoodsBean`");
      _db.execSQL("DELETE FROM `GoodsBeforhandBean`");
      _db.execSQL("DELETE FROM `OldCheckPointOrder`");
      _db.execSQL("DELETE FROM `OldCheckPointBeforehandOrder`");
      // Marks the transaction for commit only after the last delete succeeds. If an earlier
      // statement throws, the rows are kept.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction is always closed before the
      // cleanup below.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so freed pages reach the main file. The returned
      // cursor is closed at once so it holds no resources.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When this method is called within an outer
      // transaction, that transaction is still open here, so compaction is skipped and the deletes
      // commit only with the outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the same CheckPointDao for the life of this database object, creating it on first use.
   */
  @Override
  public CheckPointDao checkPointDao() {
    // Fast path without locking once the volatile field is set, so later calls cost only a field
    // read.
    if (_checkPointDao != null) {
      return _checkPointDao;
    } else {
      // Only one thread at a time can run the creation step.
      synchronized(this) {
        // Checks again under the lock, because another thread may have created the DAO between the
        // first check and acquiring the lock. Without this check two instances could be made.
        if(_checkPointDao == null) {
          _checkPointDao = new CheckPointDao_Impl(this);
        }
        return _checkPointDao;
      }
    }
  }
}
