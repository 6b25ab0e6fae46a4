/*
 * Stores and reads SelectGoodsAndGroupBean objects in the `goods` table through a RoomDatabase,
 * mapping each bean to the table's 21 columns. The constructor builds four reusable statements: an
 * insert-or-replace adapter, a delete-by-primaryKey adapter, an update-or-replace adapter, and a
 * shared statement that clears the table. Each write method wraps its statement in a transaction
 * that is marked successful only when the statement returns without throwing. The read methods run
 * a SELECT, look up each column's index by name once, and copy row values back through the bean's
 * setters, turning stored 0/1 integers into booleans. The insert and update adapters bind the same
 * positions 1–21 in the same column order, so a new column has to be added to both SQL lists, both
 * bind methods and every read mapping together.
 */
package cn.zalsafen.alrinor.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import java.util.ArrayList;
import java.util.List;

public final class CreateOrderGoodsInfoDao_Impl implements CreateOrderGoodsInfoDao {
  /**
   * Shared by every adapter and query below. The write methods begin and end their transactions on
   * it, so all writes go through this one database.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insertGoods. The adapter prepares its INSERT text from createQuery and calls bind
   * once for each bean passed in.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSelectGoodsAndGroupBean;

  /**
   * Deletes by primaryKey alone, so only the key of the bean passed to deleteGoods matters; every
   * other field is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSelectGoodsAndGroupBean;

  /**
   * Used only by updateGoods. It finds the row by the bean's current primaryKey and rewrites every
   * column from the bean.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSelectGoodsAndGroupBean;

  /**
   * One statement shared across calls. deletAll acquires it before use and releases it afterwards;
   * skipping the release keeps it from being reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletAll;

  public CreateOrderGoodsInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelectGoodsAndGroupBean = new EntityInsertionAdapter<SelectGoodsAndGroupBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a primaryKey of 0 into NULL, so a new bean with key 0 gets a key
        // chosen by the database, while a nonzero key such as 7 is written as 7. With OR REPLACE,
        // inserting a bean whose key already exists replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `goods`(`primaryKey`,`goodsId`,`goodsTypeId`,`goodsTypeName`,`goodsName`,`goodsUnit`,`goodsNorm`,`isCollect`,`groupId`,`groupName`,`selectGoodsNumber`,`groupCode`,`isAddOrder`,`itemId`,`goodsDesc`,`createTime`,`itemType`,`pgGalias`,`scantime`,`modifyAmount`,`galias`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectGoodsAndGroupBean value) {
        // Positions follow the column list above: 1 is primaryKey, 21 is galias. Swapping two bind
        // calls would write values into the wrong columns without raising any error.
        stmt.bindLong(1, value.getPrimaryKey());
        // Each nullable String field binds SQL NULL when its getter returns null, because
        // bindString rejects a null value; the read methods then return null for that field.
        if (value.getGoodsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGoodsId());
        }
        if (value.getGoodsTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGoodsTypeId());
        }
        if (value.getGoodsTypeName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGoodsTypeName());
        }
        if (value.getGoodsName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGoodsName());
        }
        if (value.getGoodsUnit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGoodsUnit());
        }
        if (value.getGoodsNorm() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGoodsNorm());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0. The read methods test the stored value with != 0, so any
        // nonzero value reads back as true.
        _tmp = value.isCollect() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getGroupId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroupId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupName());
        }
        if (value.getSelectGoodsNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSelectGoodsNumber());
        }
        if (value.getGroupCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGroupCode());
        }
        final int _tmp_1;
        _tmp_1 = value.isAddOrder() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getItemId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getItemId());
        }
        if (value.getGoodsDesc() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGoodsDesc());
        }
        // createTime is stored as a 64-bit integer; selectGoodsByCreateTime matches on this exact
        // value.
        stmt.bindLong(16, value.getCreateTime());
        // itemType is widened to a long for binding and read back with getInt.
        stmt.bindLong(17, value.getItemType());
        if (value.getPgGalias() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPgGalias());
        }
        if (value.getScantime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getScantime());
        }
        final int _tmp_2;
        _tmp_2 = value.isModifyAmount() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        if (value.getGalias() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getGalias());
        }
      }
    };
    this.__deletionAdapterOfSelectGoodsAndGroupBean = new EntityDeletionOrUpdateAdapter<SelectGoodsAndGroupBean>(__db) {
      @Override
      public String createQuery() {
        // If no stored row has the bean's primaryKey, the statement removes nothing and no error
        // is raised.
        return "DELETE FROM `goods` WHERE `primaryKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectGoodsAndGroupBean value) {
        stmt.bindLong(1, value.getPrimaryKey());
      }
    };
    this.__updateAdapterOfSelectGoodsAndGroupBean = new EntityDeletionOrUpdateAdapter<SelectGoodsAndGroupBean>(__db) {
      @Override
      public String createQuery() {
        // SET also writes primaryKey, and WHERE takes the same key at position 22, so the key
        // stays unchanged. OR REPLACE means that if the new values clash with another row's unique
        // constraint, that other row is removed rather than the update failing.
        return "UPDATE OR REPLACE `goods` SET `primaryKey` = ?,`goodsId` = ?,`goodsTypeId` = ?,`goodsTypeName` = ?,`goodsName` = ?,`goodsUnit` = ?,`goodsNorm` = ?,`isCollect` = ?,`groupId` = ?,`groupName` = ?,`selectGoodsNumber` = ?,`groupCode` = ?,`isAddOrder` = ?,`itemId` = ?,`goodsDesc` = ?,`createTime` = ?,`itemType` = ?,`pgGalias` = ?,`scantime` = ?,`modifyAmount` = ?,`galias` = ? WHERE `primaryKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectGoodsAndGroupBean value) {
        // Positions 1–21 match the insert adapter's bind exactly; only the extra WHERE key at
        // position 22 differs.
        stmt.bindLong(1, value.getPrimaryKey());
        if (value.getGoodsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGoodsId());
        }
        if (value.getGoodsTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGoodsTypeId());
        }
        if (value.getGoodsTypeName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGoodsTypeName());
        }
        if (value.getGoodsName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGoodsName());
        }
        if (value.getGoodsUnit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGoodsUnit());
        }
        if (value.getGoodsNorm() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGoodsNorm());
        }
        final int _tmp;
        _tmp = value.isCollect() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getGroupId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroupId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupName());
        }
        if (value.getSelectGoodsNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSelectGoodsNumber());
        }
        if (value.getGroupCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGroupCode());
        }
        final int _tmp_1;
        _tmp_1 = value.isAddOrder() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getItemId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getItemId());
        }
        if (value.getGoodsDesc() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGoodsDesc());
        }
        stmt.bindLong(16, value.getCreateTime());
        stmt.bindLong(17, value.getItemType());
        if (value.getPgGalias() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPgGalias());
        }
        if (value.getScantime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getScantime());
        }
        final int _tmp_2;
        _tmp_2 = value.isModifyAmount() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        if (value.getGalias() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getGalias());
        }
        // The WHERE key comes from the same bean, so a bean whose key has no stored row, for
        // example an unsaved bean with key 0, updates nothing.
        stmt.bindLong(22, value.getPrimaryKey());
      }
    };
    this.__preparedStmtOfDeletAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in `goods` is removed.
        final String _query = "DELETE  FROM goods";
        return _query;
      }
    };
  }

  @Override
  public void insertGoods(SelectGoodsAndGroupBean... beans) {
    // The whole varargs array is written in one transaction. If one bean fails, nothing is
    // committed and the earlier beans in the same call are rolled back. An empty array commits an
    // empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSelectGoodsAndGroupBean.insert(beans);
      // This is reached only after every bean has been inserted. An exception skips it, so
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so that the transaction is always closed, whether the call committed or
      // threw.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGoods(SelectGoodsAndGroupBean bean) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is dropped here. Callers cannot tell
      // whether a row matched.
      __deletionAdapterOfSelectGoodsAndGroupBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGoods(SelectGoodsAndGroupBean bean) {
    __db.beginTransaction();
    try {
      // As with deleteGoods, the count of updated rows is dropped, so a bean with no matching key
      // fails without any sign.
      __updateAdapterOfSelectGoodsAndGroupBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletAll() {
    // The shared statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned but not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletAll.release(_stmt);
    }
  }

  @Override
  public List<SelectGoodsAndGroupBean> getAll() {
    // There is no ORDER BY, so callers must not rely on the order of the returned list.
    final String _sql = "SELECT * FROM goods";
    // Takes a query object with zero arguments from a pool. It has to be released, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks any of these columns, before any row is read.
      final int _cursorIndexOfPrimaryKey = _cursor.getColumnIndexOrThrow("primaryKey");
      final int _cursorIndexOfGoodsId = _cursor.getColumnIndexOrThrow("goodsId");
      final int _cursorIndexOfGoodsTypeId = _cursor.getColumnIndexOrThrow("goodsTypeId");
      final int _cursorIndexOfGoodsTypeName = _cursor.getColumnIndexOrThrow("goodsTypeName");
      final int _cursorIndexOfGoodsName = _cursor.getColumnIndexOrThrow("goodsName");
      final int _cursorIndexOfGoodsUnit = _cursor.getColumnIndexOrThrow("goodsUnit");
      final int _cursorIndexOfGoodsNorm = _cursor.getColumnIndexOrThrow("goodsNorm");
      final int _cursorIndexOfIsCollect = _cursor.getColumnIndexOrThrow("isCollect");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfSelectGoodsNumber = _cursor.getColumnIndexOrThrow("selectGoodsNumber");
      final int _cursorIndexOfGroupCode = _cursor.getColumnIndexOrThrow("groupCode");
      final int _cursorIndexOfIsAddOrder = _cursor.getColumnIndexOrThrow("isAddOrder");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfGoodsDesc = _cursor.getColumnIndexOrThrow("goodsDesc");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("itemType");
      final int _cursorIndexOfPgGalias = _cursor.getColumnIndexOrThrow("pgGalias");
      final int _cursorIndexOfScantime = _cursor.getColumnIndexOrThrow("scantime");
      final int _cursorIndexOfModifyAmount = _cursor.getColumnIndexOrThrow("modifyAmount");
      final int _cursorIndexOfGalias = _cursor.getColumnIndexOrThrow("galias");
      // Capacity is set from the row count. An empty table yields an empty list, never null.
      final List<SelectGoodsAndGroupBean> _result = new ArrayList<SelectGoodsAndGroupBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SelectGoodsAndGroupBean _item;
        _item = new SelectGoodsAndGroupBean();
        _item.setPrimaryKey(_cursor.getInt(_cursorIndexOfPrimaryKey));
        // getString returns null for a NULL column, so fields that were stored as null come back
        // as null.
        _item.setGoodsId(_cursor.getString(_cursorIndexOfGoodsId));
        _item.setGoodsTypeId(_cursor.getString(_cursorIndexOfGoodsTypeId));
        _item.setGoodsTypeName(_cursor.getString(_cursorIndexOfGoodsTypeName));
        _item.setGoodsName(_cursor.getString(_cursorIndexOfGoodsName));
        _item.setGoodsUnit(_cursor.getString(_cursorIndexOfGoodsUnit));
        _item.setGoodsNorm(_cursor.getString(_cursorIndexOfGoodsNorm));
        final int _tmp;
        // Decoded as nonzero, matching the 1/0 written by the adapters.
        _tmp = _cursor.getInt(_cursorIndexOfIsCollect);
        _item.setCollect(_tmp != 0);
        _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
        _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        _item.setSelectGoodsNumber(_cursor.getString(_cursorIndexOfSelectGoodsNumber));
        _item.setGroupCode(_cursor.getString(_cursorIndexOfGroupCode));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAddOrder);
        _item.setAddOrder(_tmp_1 != 0);
        _item.setItemId(_cursor.getString(_cursorIndexOfItemId));
        _item.setGoodsDesc(_cursor.getString(_cursorIndexOfGoodsDesc));
        // Read as a long, matching bindLong in the adapters, so the full timestamp survives a
        // round trip.
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _item.setItemType(_cursor.getInt(_cursorIndexOfItemType));
        _item.setPgGalias(_cursor.getString(_cursorIndexOfPgGalias));
        _item.setScantime(_cursor.getString(_cursorIndexOfScantime));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfModifyAmount);
        _item.setModifyAmount(_tmp_2 != 0);
        _item.setGalias(_cursor.getString(_cursorIndexOfGalias));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen in finally, even if a setter
      // or index lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SelectGoodsAndGroupBean selectGoodsByPrimaryKey(String primaryKey) {
    // The key is bound as text even though the adapters write primaryKey with bindLong.
    final String _sql = "SELECT * FROM goods WHERE primaryKey == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and a comparison with NULL is never true in SQL, so a null argument
    // always makes this method return null.
    if (primaryKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, primaryKey);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPrimaryKey = _cursor.getColumnIndexOrThrow("primaryKey");
      final int _cursorIndexOfGoodsId = _cursor.getColumnIndexOrThrow("goodsId");
      final int _cursorIndexOfGoodsTypeId = _cursor.getColumnIndexOrThrow("goodsTypeId");
      final int _cursorIndexOfGoodsTypeName = _cursor.getColumnIndexOrThrow("goodsTypeName");
      final int _cursorIndexOfGoodsName = _cursor.getColumnIndexOrThrow("goodsName");
      final int _cursorIndexOfGoodsUnit = _cursor.getColumnIndexOrThrow("goodsUnit");
      final int _cursorIndexOfGoodsNorm = _cursor.getColumnIndexOrThrow("goodsNorm");
      final int _cursorIndexOfIsCollect = _cursor.getColumnIndexOrThrow("isCollect");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfSelectGoodsNumber = _cursor.getColumnIndexOrThrow("selectGoodsNumber");
      final int _cursorIndexOfGroupCode = _cursor.getColumnIndexOrThrow("groupCode");
      final int _cursorIndexOfIsAddOrder = _cursor.getColumnIndexOrThrow("isAddOrder");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfGoodsDesc = _cursor.getColumnIndexOrThrow("goodsDesc");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("itemType");
      final int _cursorIndexOfPgGalias = _cursor.getColumnIndexOrThrow("pgGalias");
      final int _cursorIndexOfScantime = _cursor.getColumnIndexOrThrow("scantime");
      final int _cursorIndexOfModifyAmount = _cursor.getColumnIndexOrThrow("modifyAmount");
      final int _cursorIndexOfGalias = _cursor.getColumnIndexOrThrow("galias");
      final SelectGoodsAndGroupBean _result;
      // Only the first row is read. If no row matches, the result is null; any further matching
      // rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new SelectGoodsAndGroupBean();
        _result.setPrimaryKey(_cursor.getInt(_cursorIndexOfPrimaryKey));
        _result.setGoodsId(_cursor.getString(_cursorIndexOfGoodsId));
        _result.setGoodsTypeId(_cursor.getString(_cursorIndexOfGoodsTypeId));
        _result.setGoodsTypeName(_cursor.getString(_cursorIndexOfGoodsTypeName));
        _result.setGoodsName(_cursor.getString(_cursorIndexOfGoodsName));
        _result.setGoodsUnit(_cursor.getString(_cursorIndexOfGoodsUnit));
        _result.setGoodsNorm(_cursor.getString(_cursorIndexOfGoodsNorm));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCollect);
        _result.setCollect(_tmp != 0);
        _result.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
        _result.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        _result.setSelectGoodsNumber(_cursor.getString(_cursorIndexOfSelectGoodsNumber));
        _result.setGroupCode(_cursor.getString(_cursorIndexOfGroupCode));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAddOrder);
        _result.setAddOrder(_tmp_1 != 0);
        _result.setItemId(_cursor.getString(_cursorIndexOfItemId));
        _result.setGoodsDesc(_cursor.getString(_cursorIndexOfGoodsDesc));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setItemType(_cursor.getInt(_cursorIndexOfItemType));
        _result.setPgGalias(_cursor.getString(_cursorIndexOfPgGalias));
        _result.setScantime(_cursor.getString(_cursorIndexOfScantime));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfModifyAmount);
        _result.setModifyAmount(_tmp_2 != 0);
        _result.setGalias(_cursor.getString(_cursorIndexOfGalias));
      } else {
        // No match gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SelectGoodsAndGroupBean selectGoodsByCreateTime(long createTime) {
    // Nothing shown makes createTime unique. If several rows share a timestamp, the one returned
    // is whichever SQLite yields first, since there is no ORDER BY.
    final String _sql = "SELECT * FROM goods WHERE createTime == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // createTime is a primitive long, so unlike selectGoodsByPrimaryKey there is no null branch.
    _statement.bindLong(_argIndex, createTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPrimaryKey = _cursor.getColumnIndexOrThrow("primaryKey");
      final int _cursorIndexOfGoodsId = _cursor.getColumnIndexOrThrow("goodsId");
      final int _cursorIndexOfGoodsTypeId = _cursor.getColumnIndexOrThrow("goodsTypeId");
      final int _cursorIndexOfGoodsTypeName = _cursor.getColumnIndexOrThrow("goodsTypeName");
      final int _cursorIndexOfGoodsName = _cursor.getColumnIndexOrThrow("goodsName");
      final int _cursorIndexOfGoodsUnit = _cursor.getColumnIndexOrThrow("goodsUnit");
      final int _cursorIndexOfGoodsNorm = _cursor.getColumnIndexOrThrow("goodsNorm");
      final int _cursorIndexOfIsCollect = _cursor.getColumnIndexOrThrow("isCollect");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfSelectGoodsNumber = _cursor.getColumnIndexOrThrow("selectGoodsNumber");
      final int _cursorIndexOfGroupCode = _cursor.getColumnIndexOrThrow("groupCode");
      final int _cursorIndexOfIsAddOrder = _cursor.getColumnIndexOrThrow("isAddOrder");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfGoodsDesc = _cursor.getColumnIndexOrThrow("goodsDesc");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("itemType");
      final int _cursorIndexOfPgGalias = _cursor.getColumnIndexOrThrow("pgGalias");
      final int _cursorIndexOfScantime = _cursor.getColumnIndexOrThrow("scantime");
      final int _cursorIndexOfModifyAmount = _cursor.getColumnIndexOrThrow("modifyAmount");
      final int _cursorIndexOfGalias = _cursor.getColumnIndexOrThrow("galias");
      final SelectGoodsAndGroupBean _result;
      // As in selectGoodsByPrimaryKey: the first matching row becomes the result, and no match
      // gives null.
      if(_cursor.moveToFirst()) {
        _result = new SelectGoodsAndGroupBean();
        _result.setPrimaryKey(_cursor.getInt(_cursorIndexOfPrimaryKey));
        _result.setGoodsId(_cursor.getString(_cursorIndexOfGoodsId));
        _result.setGoodsTypeId(_cursor.getString(_cursorIndexOfGoodsTypeId));
        _result.setGoodsTypeName(_cursor.getString(_cursorIndexOfGoodsTypeName));
        _result.setGoodsName(_cursor.getString(_cursorIndexOfGoodsName));
        _result.setGoodsUnit(_cursor.getString(_cursorIndexOfGoodsUnit));
        _result.setGoodsNorm(_cursor.getString(_cursorIndexOfGoodsNorm));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCollect);
        _result.setCollect(_tmp != 0);
        _result.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
        _result.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        _result.setSelectGoodsNumber(_cursor.getString(_cursorIndexOfSelectGoodsNumber));
        _result.setGroupCode(_cursor.getString(_cursorIndexOfGroupCode));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAddOrder);
        _result.setAddOrder(_tmp_1 != 0);
        _result.setItemId(_cursor.getString(_cursorIndexOfItemId));
        _result.setGoodsDesc(_cursor.getString(_cursorIndexOfGoodsDesc));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setItemType(_cursor.getInt(_cursorIndexOfItemType));
        _result.setPgGalias(_cursor.getString(_cursorIndexOfPgGalias));
        _result.setScantime(_cursor.getString(_cursorIndexOfScantime));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfModifyAmount);
        _result.setModifyAmount(_tmp_2 != 0);
        _result.setGalias(_cursor.getString(_cursorIndexOfGalias));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
