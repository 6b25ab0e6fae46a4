/*
 * Room data-access implementation that reads and writes CreateOrderManagerInfoRoomBean rows in the
 * createGoodsBean table of the RoomDatabase it is given. The constructor builds three reusable
 * statements once: an insert-or-replace, a delete by primaryKey and a delete of every row. The
 * write methods run these inside a transaction on that shared database and end it in finally, so a
 * thrown error rolls the work back. getAll reads each row through a cursor and copies each column
 * into a new bean through its setters.
 */
package cn.zalsafen.alrinor.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.zalsafen.alrinor.room.bean.CreateOrderManagerInfoRoomBean;

import java.util.ArrayList;
import java.util.List;

public final class CreateOrderManagerInfoDao_Impl implements CreateOrderManagerInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCreateOrderManagerInfoRoomBean;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCreateOrderManagerInfoRoomBean;

  private final SharedSQLiteStatement __preparedStmtOfDeletAll;

  public CreateOrderManagerInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Indexes bound in bind() must follow the column order written in the INSERT text, with
    // primaryKey first and deleteids last.
    this.__insertionAdapterOfCreateOrderManagerInfoRoomBean = new EntityInsertionAdapter<CreateOrderManagerInfoRoomBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a primaryKey of 0 into NULL, so SQLite assigns the next autoincrement
        // key. Any other key, for example 7, is written as is, and OR REPLACE overwrites an
        // existing row 7 instead of failing.
        return "INSERT OR REPLACE INTO `createGoodsBean`(`primaryKey`,`ldid`,`lpldid`,`lpcoid`,`depotintime`,`ouid`,`comment`,`deleteids`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateOrderManagerInfoRoomBean value) {
        // A null string field is bound as SQL NULL rather than skipped, so every placeholder from
        // 1 to 8 is set on each reuse of the statement.
        stmt.bindLong(1, value.getPrimaryKey());
        if (value.getLdid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLdid());
        }
        if (value.getLpldid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLpldid());
        }
        if (value.getLpcoid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLpcoid());
        }
        if (value.getDepotintime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDepotintime());
        }
        if (value.getOuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOuid());
        }
        if (value.getComment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComment());
        }
        if (value.getDeleteids() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeleteids());
        }
      }
    };
    // Rows are matched on primaryKey alone, so the other fields of the passed bean play no part. A
    // key with no row deletes nothing and does not throw.
    this.__deletionAdapterOfCreateOrderManagerInfoRoomBean = new EntityDeletionOrUpdateAdapter<CreateOrderManagerInfoRoomBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `createGoodsBean` WHERE `primaryKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateOrderManagerInfoRoomBean value) {
        stmt.bindLong(1, value.getPrimaryKey());
      }
    };
    // Compiled once and shared; acquire() hands out the statement and release() must return it
    // after each use.
    this.__preparedStmtOfDeletAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM createGoodsBean";
        return _query;
      }
    };
  }

  /**
   * All beans are written in one transaction, so a failure on any of them rolls back the whole
   * batch. An empty array commits without writing.
   */
  @Override
  public void insertAll(CreateOrderManagerInfoRoomBean... failureGoods) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCreateOrderManagerInfoRoomBean.insert(failureGoods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the delete-by-key adapter inside its own transaction, which ends in finally whether or
   * not the delete succeeds.
   */
  @Override
  public void delete(CreateOrderManagerInfoRoomBean failureGoods) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCreateOrderManagerInfoRoomBean.handle(failureGoods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletAll() {
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it goes back to the shared holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletAll.release(_stmt);
    }
  }

  @Override
  public List<CreateOrderManagerInfoRoomBean> getAll() {
    final String _sql = "SELECT * FROM createGoodsBean";
    // The query takes 0 bind arguments. It is released in finally together with the cursor once
    // the rows have been copied.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name, so the column order of SELECT * does not
      // matter. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfPrimaryKey = _cursor.getColumnIndexOrThrow("primaryKey");
      final int _cursorIndexOfLdid = _cursor.getColumnIndexOrThrow("ldid");
      final int _cursorIndexOfLpldid = _cursor.getColumnIndexOrThrow("lpldid");
      final int _cursorIndexOfLpcoid = _cursor.getColumnIndexOrThrow("lpcoid");
      final int _cursorIndexOfDepotintime = _cursor.getColumnIndexOrThrow("depotintime");
      final int _cursorIndexOfOuid = _cursor.getColumnIndexOrThrow("ouid");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfDeleteids = _cursor.getColumnIndexOrThrow("deleteids");
      // The list is presized to the cursor's row count. An empty table returns an empty list, not
      // null.
      final List<CreateOrderManagerInfoRoomBean> _result = new ArrayList<CreateOrderManagerInfoRoomBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreateOrderManagerInfoRoomBean _item;
        _item = new CreateOrderManagerInfoRoomBean();
        final int _tmpPrimaryKey;
        // primaryKey is read as an int, so a stored key above Integer.MAX_VALUE would not fit.
        _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
        _item.setPrimaryKey(_tmpPrimaryKey);
        final String _tmpLdid;
        _tmpLdid = _cursor.getString(_cursorIndexOfLdid);
        _item.setLdid(_tmpLdid);
        final String _tmpLpldid;
        _tmpLpldid = _cursor.getString(_cursorIndexOfLpldid);
        _item.setLpldid(_tmpLpldid);
        final String _tmpLpcoid;
        _tmpLpcoid = _cursor.getString(_cursorIndexOfLpcoid);
        _item.setLpcoid(_tmpLpcoid);
        final String _tmpDepotintime;
        _tmpDepotintime = _cursor.getString(_cursorIndexOfDepotintime);
        _item.setDepotintime(_tmpDepotintime);
        final String _tmpOuid;
        _tmpOuid = _cursor.getString(_cursorIndexOfOuid);
        _item.setOuid(_tmpOuid);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final String _tmpDeleteids;
        _tmpDeleteids = _cursor.getString(_cursorIndexOfDeleteids);
        _item.setDeleteids(_tmpDeleteids);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
