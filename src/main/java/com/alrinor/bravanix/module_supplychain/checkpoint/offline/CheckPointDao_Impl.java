/*
 * Stores and reads five kinds of offline check-point rows (CheckPointOrderBean,
 * CheckPointBeforehandOrderBean, CheckPointTemplateBean, GoodsBean and GoodsBeforhandBean) in
 * SQLite through Room's RoomDatabase and adapter classes. The constructor builds one insertion,
 * one deletion and one update adapter per table. Each adapter pairs a fixed SQL string with a bind
 * method that copies bean getters into numbered placeholders. The write methods run an adapter
 * inside a database transaction, so a batch lands whole or not at all. The read methods acquire a
 * pooled RoomSQLiteQuery, bind their arguments, map cursor columns by name into fresh beans, and
 * close the cursor and release the statement in a finally block. Deletes and updates find rows
 * only by the key columns in their WHERE clauses, so callers must set those fields on the beans
 * they pass.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.offline;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CheckPointDao on top of a single RoomDatabase that every adapter and query shares.
 * Every field is final and is set once in the constructor, so after construction the only state
 * that changes is in the database itself. Each public method is self-contained and needs no
 * earlier call on this object, apart from construction with a usable database.
 */
@SuppressWarnings("unchecked")
public final class CheckPointDao_Impl implements CheckPointDao {
  /**
   * The database that every method and adapter runs against. Its beginTransaction and
   * endTransaction calls make each write method atomic. Every adapter is built with this same
   * instance, so their statements run against the same database and take part in the transactions
   * opened here.
   */
  private final RoomDatabase __db;

  /**
   * Inserts whole CheckPointOrderBean rows, all 23 columns, and aborts on any constraint conflict.
   * Only the varargs insertAll for this type uses it.
   */
  private final EntityInsertionAdapter<CheckPointOrderBean> __insertionAdapterOfCheckPointOrderBean;

  /**
   * Inserts whole CheckPointBeforehandOrderBean rows of 17 columns. The varargs and List overloads
   * of insertAll share it, so they bind and fail on conflicts the same way.
   */
  private final EntityInsertionAdapter<CheckPointBeforehandOrderBean> __insertionAdapterOfCheckPointBeforehandOrderBean;

  /**
   * Inserts CheckPointTemplateBean rows of eight text columns and aborts on any constraint
   * conflict.
   */
  private final EntityInsertionAdapter<CheckPointTemplateBean> __insertionAdapterOfCheckPointTemplateBean;

  /**
   * Inserts GoodsBean rows of 37 columns. It stores the liked flag as the integer 1 or 0 and every
   * other field as text or NULL.
   */
  private final EntityInsertionAdapter<GoodsBean> __insertionAdapterOfGoodsBean;

  /**
   * Inserts GoodsBeforhandBean rows of 31 text columns, in a column order that differs from
   * GoodsBean.
   */
  private final EntityInsertionAdapter<GoodsBeforhandBean> __insertionAdapterOfGoodsBeforhandBean;

  /**
   * Deletes CheckPointBeforehandOrderBean rows matched only by pcid. Both the List and varargs
   * delete overloads for this type use it.
   */
  private final EntityDeletionOrUpdateAdapter<CheckPointBeforehandOrderBean> __deletionAdapterOfCheckPointBeforehandOrderBean;

  /**
   * Deletes CheckPointOrderBean rows matched only by lcpid. It is shared by
   * delete(CheckPointOrderBean...) and deleteOrder(List), so those two remove rows the same way.
   */
  private final EntityDeletionOrUpdateAdapter<CheckPointOrderBean> __deletionAdapterOfCheckPointOrderBean;

  /**
   * Deletes CheckPointTemplateBean rows matched by pcid and modeid together.
   */
  private final EntityDeletionOrUpdateAdapter<CheckPointTemplateBean> __deletionAdapterOfCheckPointTemplateBean;

  /**
   * Deletes GoodsBean rows matched by lcpid and lgid together, so a goods row is picked out within
   * its order rather than across all orders.
   */
  private final EntityDeletionOrUpdateAdapter<GoodsBean> __deletionAdapterOfGoodsBean;

  /**
   * Deletes GoodsBeforhandBean rows matched by pcid, modeid and lgid together.
   */
  private final EntityDeletionOrUpdateAdapter<GoodsBeforhandBean> __deletionAdapterOfGoodsBeforhandBean;

  /**
   * Rewrites every column of the CheckPointOrderBean row found by lcpid. updataCheckPointOrderBean
   * uses it.
   */
  private final EntityDeletionOrUpdateAdapter<CheckPointOrderBean> __updateAdapterOfCheckPointOrderBean;

  /**
   * Rewrites every column of the GoodsBeforhandBean row found by pcid, modeid and lgid. The
   * single-bean and varargs updataGoodsBeforhandBean overloads share it.
   */
  private final EntityDeletionOrUpdateAdapter<GoodsBeforhandBean> __updateAdapterOfGoodsBeforhandBean;

  /**
   * Rewrites every column of the CheckPointTemplateBean row found by pcid and modeid.
   */
  private final EntityDeletionOrUpdateAdapter<CheckPointTemplateBean> __updateAdapterOfCheckPointTemplateBean;

  /**
   * Rewrites all 37 columns of the GoodsBean row found by lcpid and lgid.
   */
  private final EntityDeletionOrUpdateAdapter<GoodsBean> __updateAdapterOfGoodsBean;

  /**
   * Rewrites every column of the CheckPointBeforehandOrderBean row found by pcid.
   */
  private final EntityDeletionOrUpdateAdapter<CheckPointBeforehandOrderBean> __updateAdapterOfCheckPointBeforehandOrderBean;

  /**
   * Builds all fifteen adapters against the given database before any method can run, so every
   * public method finds its adapter ready. The adapters hold only SQL text and binding logic.
   * Statements are prepared from createQuery when an adapter runs. The database must stay usable
   * for the life of this object, because every method goes through __db.
   */
  public CheckPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter for CheckPointOrderBean. createQuery supplies the statement text, and bind
    // fills it once for each bean passed to insert.
    this.__insertionAdapterOfCheckPointOrderBean = new EntityInsertionAdapter<CheckPointOrderBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes SQLite stop this statement and raise an error on a uniqueness or NOT NULL
        // conflict. insertAll then never reaches setTransactionSuccessful, so every row written in
        // that call is rolled back. The 23 column names and the 23 question marks must stay in the
        // same order as the bind indices below.
        return "INSERT OR ABORT INTO `CheckPointOrderBean` (`lcpid`,`code`,`ldid`,`ldname`,`ldtid`,`ldtname`,`type`,`typename`,`unittype`,`uttypename`,`status`,`depotusetime`,`cuid`,`cname`,`ctime`,`ouid`,`oname`,`comment`,`totalmoney`,`total`,`alreadyCheckTotal`,`notCheckTotal`,`__sn__`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one bean into the prepared statement. It is called once per bean and binds every
      // placeholder again each time, so nothing carries over from the previous bean.
      @Override
      public void bind(SupportSQLiteStatement stmt, CheckPointOrderBean value) {
        // Each String getter maps to bindNull when it returns null and to bindString otherwise,
        // which keeps a null field as SQL NULL instead of a string. Placeholder numbers start at
        // 1, so index 1 is lcpid, the first column in the INSERT list.
        if (value.getLcpid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLcpid());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getLdid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLdid());
        }
        if (value.getLdname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLdname());
        }
        if (value.getLdtid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLdtid());
        }
        if (value.getLdtname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLdtname());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getTypename() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTypename());
        }
        if (value.getUnittype() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUnittype());
        }
        if (value.getUttypename() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUttypename());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        if (value.getDepotusetime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDepotusetime());
        }
        if (value.getCuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCuid());
        }
        if (value.getCname() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCname());
        }
        if (value.getCtime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCtime());
        }
        if (value.getOuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOuid());
        }
        if (value.getOname() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOname());
        }
        if (value.getComment() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getComment());
        }
        if (value.getTotalmoney() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTotalmoney());
        }
        // total is the only field here bound with bindLong and no null branch, so it is always
        // stored as an integer. The readers use getInt on it, so an int of 12 is stored as 12 and
        // read back as 12.
        stmt.bindLong(20, value.getTotal());
        if (value.getAlreadyCheckTotal() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAlreadyCheckTotal());
        }
        if (value.getNotCheckTotal() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNotCheckTotal());
        }
        // __sn__ is the 23rd and last placeholder. A new column has to be added at the same
        // position in the column list, the question marks, this binder and the update binder.
        if (value.get__sn__() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.get__sn__());
        }
      }
    };
    // Insertion adapter for CheckPointBeforehandOrderBean, shared by the varargs and List inserts
    // for this type.
    this.__insertionAdapterOfCheckPointBeforehandOrderBean = new EntityInsertionAdapter<CheckPointBeforehandOrderBean>(__db) {
      @Override
      public String createQuery() {
        // Inserts 17 columns, starting with pcid, the column the delete and update adapters use
        // alone to find a row. OR ABORT rejects a conflicting row, and the caller's transaction
        // then rolls back the whole batch.
        return "INSERT OR ABORT INTO `CheckPointBeforehandOrderBean` (`pcid`,`code`,`mode`,`depotusetime`,`ldid`,`depotname`,`status`,`statustext`,`cuid`,`ctime`,`cname`,`unittype`,`uttypename`,`type`,`typename`,`comment`,`codedate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckPointBeforehandOrderBean value) {
        // A null getter becomes SQL NULL. Every column of this entity is bound as text, so status,
        // ctime and codedate are stored exactly as the strings the bean holds.
        if (value.getPcid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPcid());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getMode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMode());
        }
        if (value.getDepotusetime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDepotusetime());
        }
        if (value.getLdid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLdid());
        }
        if (value.getDepotname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDepotname());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getStatustext() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatustext());
        }
        if (value.getCuid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCuid());
        }
        if (value.getCtime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCtime());
        }
        if (value.getCname() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCname());
        }
        if (value.getUnittype() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUnittype());
        }
        if (value.getUttypename() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUttypename());
        }
        if (value.getType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getType());
        }
        if (value.getTypename() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTypename());
        }
        if (value.getComment() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getComment());
        }
        // codedate fills placeholder 17, the last one, matching its place at the end of the column
        // list.
        if (value.getCodedate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCodedate());
        }
      }
    };
    // Insertion adapter for CheckPointTemplateBean rows. The delete and update adapters find these
    // rows by pcid together with modeid.
    this.__insertionAdapterOfCheckPointTemplateBean = new EntityInsertionAdapter<CheckPointTemplateBean>(__db) {
      @Override
      public String createQuery() {
        // Inserts eight text columns. Unlike CheckPointOrderBean, where total is an integer, here
        // total, alreadyCheckTotal and notCheckTotal are all strings.
        return "INSERT OR ABORT INTO `CheckPointTemplateBean` (`pcid`,`modeid`,`modename`,`ouid`,`ouname`,`total`,`alreadyCheckTotal`,`notCheckTotal`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckPointTemplateBean value) {
        // Index 1 is pcid and index 2 is modeid, the pair the template lookups, updates and
        // deletes use.
        if (value.getPcid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPcid());
        }
        if (value.getModeid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModeid());
        }
        if (value.getModename() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModename());
        }
        if (value.getOuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOuid());
        }
        if (value.getOuname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOuname());
        }
        // total is a String in this entity, so it takes the same null check as the other fields
        // and is stored as text. A bean holding "5" stores the string 5, not the integer.
        if (value.getTotal() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTotal());
        }
        if (value.getAlreadyCheckTotal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAlreadyCheckTotal());
        }
        if (value.getNotCheckTotal() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNotCheckTotal());
        }
      }
    };
    // Insertion adapter for GoodsBean, the widest row in this class. One call to insert binds and
    // executes once for each bean in the array.
    this.__insertionAdapterOfGoodsBean = new EntityInsertionAdapter<GoodsBean>(__db) {
      @Override
      public String createQuery() {
        // Inserts 37 columns with 37 matching placeholders. lcpid and lgid, the columns the delete
        // and update adapters match on, are the second and third.
        return "INSERT OR ABORT INTO `GoodsBean` (`lcpiid`,`lcpid`,`lgid`,`lgname`,`lgtid`,`lgtname`,`lguid`,`lguname`,`std`,`sno`,`galias`,`barcode`,`samount`,`aamount`,`asubsamount`,`originalsamount`,`freezeamount`,`uprice`,`atotal`,`assist_aamount_1`,`assist_aamount_2`,`assist_code`,`assist_lguid_1`,`assist_lguid_2`,`assist_lguname_1`,`assist_lguname_2`,`icomment`,`iutime`,`lsaid`,`lsgname`,`lsseq`,`lsgseq`,`__sn__`,`ifcheck`,`liked`,`like_seq`,`updataTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoodsBean value) {
        // Indices run from 1 for lcpiid to 37 for updataTime. Every value except liked is text
        // with a null check.
        if (value.getLcpiid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLcpiid());
        }
        if (value.getLcpid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLcpid());
        }
        // lgid goes at index 3. Together with lcpid at index 2 it is what later deletes and
        // updates use to find this row.
        if (value.getLgid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLgid());
        }
        if (value.getLgname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLgname());
        }
        if (value.getLgtid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLgtid());
        }
        if (value.getLgtname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLgtname());
        }
        if (value.getLguid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLguid());
        }
        if (value.getLguname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLguname());
        }
        if (value.getStd() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStd());
        }
        if (value.getSno() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSno());
        }
        if (value.getGalias() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGalias());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBarcode());
        }
        if (value.getSamount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSamount());
        }
        if (value.getAamount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAamount());
        }
        if (value.getAsubsamount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAsubsamount());
        }
        if (value.getOriginalsamount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOriginalsamount());
        }
        if (value.getFreezeamount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFreezeamount());
        }
        if (value.getUprice() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUprice());
        }
        if (value.getAtotal() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAtotal());
        }
        if (value.getAssist_aamount_1() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAssist_aamount_1());
        }
        if (value.getAssist_aamount_2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAssist_aamount_2());
        }
        if (value.getAssist_code() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAssist_code());
        }
        if (value.getAssist_lguid_1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAssist_lguid_1());
        }
        if (value.getAssist_lguid_2() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAssist_lguid_2());
        }
        if (value.getAssist_lguname_1() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAssist_lguname_1());
        }
        if (value.getAssist_lguname_2() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAssist_lguname_2());
        }
        if (value.getIcomment() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getIcomment());
        }
        if (value.getIutime() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getIutime());
        }
        if (value.getLsaid() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLsaid());
        }
        if (value.getLsgname() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLsgname());
        }
        if (value.getLsseq() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getLsseq());
        }
        if (value.getLsgseq() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLsgseq());
        }
        if (value.get__sn__() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.get__sn__());
        }
        // ifcheck is bound as text like its neighbours, so any flag-like value it carries is
        // stored as a string, not a number.
        if (value.getIfcheck() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getIfcheck());
        }
        // SQLite has no boolean type, so liked is stored as 1 for true and 0 for false. The
        // readers turn any non-zero integer back into true.
        final int _tmp;
        _tmp = value.isLiked() ? 1 : 0;
        stmt.bindLong(35, _tmp);
        if (value.getLike_seq() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getLike_seq());
        }
        // updataTime is the 37th and last placeholder in this INSERT.
        if (value.getUpdataTime() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getUpdataTime());
        }
      }
    };
    // Insertion adapter for GoodsBeforhandBean. Its column order differs from GoodsBean (modeid,
    // for example, is at position 20), so binding code cannot be copied between the two goods
    // types without renumbering.
    this.__insertionAdapterOfGoodsBeforhandBean = new EntityInsertionAdapter<GoodsBeforhandBean>(__db) {
      @Override
      public String createQuery() {
        // Inserts 31 text columns. pcid, modeid and lgid are the three columns the delete and
        // update adapters match on.
        return "INSERT OR ABORT INTO `GoodsBeforhandBean` (`pciid`,`pcid`,`lgid`,`lgname`,`lgtid`,`lguid`,`lguname`,`applylguid`,`checklguid`,`assist_aamount_1`,`assist_aamount_2`,`assist_code`,`assist_lguid_1`,`assist_lguid_2`,`assist_lguname_1`,`assist_lguname_2`,`std`,`sno`,`barcode`,`modeid`,`samount`,`aamount`,`asubsamount`,`originalsamount`,`uprice`,`iutime`,`icomment`,`ifcheck`,`galias`,`freezeamount`,`updataTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoodsBeforhandBean value) {
        // Uses the same null-or-string rule as the other binders, with pciid at index 1.
        if (value.getPciid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPciid());
        }
        if (value.getPcid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPcid());
        }
        if (value.getLgid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLgid());
        }
        if (value.getLgname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLgname());
        }
        if (value.getLgtid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLgtid());
        }
        if (value.getLguid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLguid());
        }
        if (value.getLguname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLguname());
        }
        // applylguid and checklguid sit at indices 8 and 9, between the unit fields and the assist
        // fields, following the column list above.
        if (value.getApplylguid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getApplylguid());
        }
        if (value.getChecklguid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChecklguid());
        }
        if (value.getAssist_aamount_1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAssist_aamount_1());
        }
        if (value.getAssist_aamount_2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAssist_aamount_2());
        }
        if (value.getAssist_code() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAssist_code());
        }
        if (value.getAssist_lguid_1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAssist_lguid_1());
        }
        if (value.getAssist_lguid_2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAssist_lguid_2());
        }
        if (value.getAssist_lguname_1() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAssist_lguname_1());
        }
        if (value.getAssist_lguname_2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAssist_lguname_2());
        }
        if (value.getStd() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStd());
        }
        if (value.getSno() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSno());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBarcode());
        }
        // modeid is bound at index 20 because it follows the order of the column list in
        // createQuery, not the order of the match key.
        if (value.getModeid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getModeid());
        }
        if (value.getSamount() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSamount());
        }
        if (value.getAamount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAamount());
        }
        if (value.getAsubsamount() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAsubsamount());
        }
        if (value.getOriginalsamount() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOriginalsamount());
        }
        if (value.getUprice() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUprice());
        }
        if (value.getIutime() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIutime());
        }
        if (value.getIcomment() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getIcomment());
        }
        if (value.getIfcheck() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getIfcheck());
        }
        if (value.getGalias() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getGalias());
        }
        if (value.getFreezeamount() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getFreezeamount());
        }
        if (value.getUpdataTime() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUpdataTime());
        }
      }
    };
    // Deletion adapter keyed on pcid alone. The bean's other fields are never read, so a bean with
    // only pcid set is enough to delete its row.
    this.__deletionAdapterOfCheckPointBeforehandOrderBean = new EntityDeletionOrUpdateAdapter<CheckPointBeforehandOrderBean>(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose pcid equals the bound value. Each bean given to handleMultiple
        // runs this statement once.
        return "DELETE FROM `CheckPointBeforehandOrderBean` WHERE `pcid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckPointBeforehandOrderBean value) {
        // A null pcid binds NULL. In SQL, pcid = NULL is never true, so such a bean deletes
        // nothing and adds 0 to the adapter's count.
        if (value.getPcid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPcid());
        }
      }
    };
    // Deletion adapter for CheckPointOrderBean keyed on lcpid. Only getLcpid is read from the
    // bean.
    this.__deletionAdapterOfCheckPointOrderBean = new EntityDeletionOrUpdateAdapter<CheckPointOrderBean>(__db) {
      @Override
      public String createQuery() {
        // Matches on lcpid only. A bean whose lcpid is null matches no row, because comparison
        // with NULL is never true.
        return "DELETE FROM `CheckPointOrderBean` WHERE `lcpid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckPointOrderBean value) {
        if (value.getLcpid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLcpid());
        }
      }
    };
    // Deletion adapter for CheckPointTemplateBean. Both pcid and modeid must match, so two
    // templates under one pcid with different modeid values are deleted separately.
    this.__deletionAdapterOfCheckPointTemplateBean = new EntityDeletionOrUpdateAdapter<CheckPointTemplateBean>(__db) {
      @Override
      public String createQuery() {
        // Binds pcid to the first placeholder and modeid to the second. If either is null the AND
        // condition cannot be true and nothing is deleted.
        return "DELETE FROM `CheckPointTemplateBean` WHERE `pcid` = ? AND `modeid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckPointTemplateBean value) {
        if (value.getPcid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPcid());
        }
        if (value.getModeid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModeid());
        }
      }
    };
    // Deletion adapter for GoodsBean keyed on lcpid plus lgid. The lcpiid column is not used to
    // pick the row.
    this.__deletionAdapterOfGoodsBean = new EntityDeletionOrUpdateAdapter<GoodsBean>(__db) {
      @Override
      public String createQuery() {
        // For example, a bean with lcpid A and lgid G1 removes the A/G1 row but leaves A/G2 and
        // B/G1 in place.
        return "DELETE FROM `GoodsBean` WHERE `lcpid` = ? AND `lgid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoodsBean value) {
        if (value.getLcpid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLcpid());
        }
        if (value.getLgid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLgid());
        }
      }
    };
    // Deletion adapter for GoodsBeforhandBean keyed on pcid, modeid and lgid, the same three
    // values loadGoodsBeforhandBean(pcid, modeid, lgid) looks up.
    this.__deletionAdapterOfGoodsBeforhandBean = new EntityDeletionOrUpdateAdapter<GoodsBeforhandBean>(__db) {
      @Override
      public String createQuery() {
        // All three conditions are joined with AND, so a null in any key field means the bean
        // deletes nothing.
        return "DELETE FROM `GoodsBeforhandBean` WHERE `pcid` = ? AND `modeid` = ? AND `lgid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoodsBeforhandBean value) {
        if (value.getPcid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPcid());
        }
        if (value.getModeid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModeid());
        }
        if (value.getLgid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLgid());
        }
      }
    };
    // Update adapter for CheckPointOrderBean. It rewrites all 23 columns of the row whose lcpid
    // equals the bean's lcpid.
    this.__updateAdapterOfCheckPointOrderBean = new EntityDeletionOrUpdateAdapter<CheckPointOrderBean>(__db) {
      @Override
      public String createQuery() {
        // Uses 24 placeholders: the first 23 are the new values in column order, and the 24th is
        // the lcpid that finds the row. Both lcpid slots read the same getter, so this statement
        // cannot move a row to a new lcpid. Changing that value takes a delete followed by an
        // insert.
        return "UPDATE OR ABORT `CheckPointOrderBean` SET `lcpid` = ?,`code` = ?,`ldid` = ?,`ldname` = ?,`ldtid` = ?,`ldtname` = ?,`type` = ?,`typename` = ?,`unittype` = ?,`uttypename` = ?,`status` = ?,`depotusetime` = ?,`cuid` = ?,`cname` = ?,`ctime` = ?,`ouid` = ?,`oname` = ?,`comment` = ?,`totalmoney` = ?,`total` = ?,`alreadyCheckTotal` = ?,`notCheckTotal` = ?,`__sn__` = ? WHERE `lcpid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckPointOrderBean value) {
        // Placeholders 1 to 23 repeat the insertion binder exactly, so a row written by update has
        // the same stored form as one written by insert.
        if (value.getLcpid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLcpid());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getLdid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLdid());
        }
        if (value.getLdname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLdname());
        }
        if (value.getLdtid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLdtid());
        }
        if (value.getLdtname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLdtname());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getTypename() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTypename());
        }
        if (value.getUnittype() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUnittype());
        }
        if (value.getUttypename() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUttypename());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        if (value.getDepotusetime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDepotusetime());
        }
        if (value.getCuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCuid());
        }
        if (value.getCname() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCname());
        }
        if (value.getCtime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCtime());
        }
        if (value.getOuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOuid());
        }
        if (value.getOname() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOname());
        }
        if (value.getComment() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getComment());
        }
        if (value.getTotalmoney() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTotalmoney());
        }
        // As in the insert, total is an integer that is always present, bound with bindLong.
        stmt.bindLong(20, value.getTotal());
        if (value.getAlreadyCheckTotal() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAlreadyCheckTotal());
        }
        if (value.getNotCheckTotal() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNotCheckTotal());
        }
        if (value.get__sn__() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.get__sn__());
        }
        // Placeholder 24 feeds the WHERE clause. A null lcpid binds NULL, the update touches 0
        // rows, and updataCheckPointOrderBean then returns 0.
        if (value.getLcpid() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLcpid());
        }
      }
    };
    // Update adapter for GoodsBeforhandBean, shared by the single-bean and varargs
    // updataGoodsBeforhandBean overloads.
    this.__updateAdapterOfGoodsBeforhandBean = new EntityDeletionOrUpdateAdapter<GoodsBeforhandBean>(__db) {
      @Override
      public String createQuery() {
        // Uses 34 placeholders: 31 SET values in insert column order, then pcid, modeid and lgid
        // for the WHERE clause. UPDATE OR ABORT raises an error on a constraint conflict, and the
        // caller's transaction then rolls back.
        return "UPDATE OR ABORT `GoodsBeforhandBean` SET `pciid` = ?,`pcid` = ?,`lgid` = ?,`lgname` = ?,`lgtid` = ?,`lguid` = ?,`lguname` = ?,`applylguid` = ?,`checklguid` = ?,`assist_aamount_1` = ?,`assist_aamount_2` = ?,`assist_code` = ?,`assist_lguid_1` = ?,`assist_lguid_2` = ?,`assist_lguname_1` = ?,`assist_lguname_2` = ?,`std` = ?,`sno` = ?,`barcode` = ?,`modeid` = ?,`samount` = ?,`aamount` = ?,`asubsamount` = ?,`originalsamount` = ?,`uprice` = ?,`iutime` = ?,`icomment` = ?,`ifcheck` = ?,`galias` = ?,`freezeamount` = ?,`updataTime` = ? WHERE `pcid` = ? AND `modeid` = ? AND `lgid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoodsBeforhandBean value) {
        // Indices 1 to 31 mirror the insertion binder for this type, including modeid at 20.
        if (value.getPciid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPciid());
        }
        if (value.getPcid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPcid());
        }
        if (value.getLgid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLgid());
        }
        if (value.getLgname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLgname());
        }
        if (value.getLgtid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLgtid());
        }
        if (value.getLguid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLguid());
        }
        if (value.getLguname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLguname());
        }
        if (value.getApplylguid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getApplylguid());
        }
        if (value.getChecklguid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChecklguid());
        }
        if (value.getAssist_aamount_1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAssist_aamount_1());
        }
        if (value.getAssist_aamount_2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAssist_aamount_2());
        }
        if (value.getAssist_code() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAssist_code());
        }
        if (value.getAssist_lguid_1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAssist_lguid_1());
        }
        if (value.getAssist_lguid_2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAssist_lguid_2());
        }
        if (value.getAssist_lguname_1() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAssist_lguname_1());
        }
        if (value.getAssist_lguname_2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAssist_lguname_2());
        }
        if (value.getStd() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStd());
        }
        if (value.getSno() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSno());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBarcode());
        }
        if (value.getModeid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getModeid());
        }
        if (value.getSamount() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSamount());
        }
        if (value.getAamount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAamount());
        }
        if (value.getAsubsamount() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAsubsamount());
        }
        if (value.getOriginalsamount() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOriginalsamount());
        }
        if (value.getUprice() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUprice());
        }
        if (value.getIutime() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIutime());
        }
        if (value.getIcomment() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getIcomment());
        }
        if (value.getIfcheck() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getIfcheck());
        }
        if (value.getGalias() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getGalias());
        }
        if (value.getFreezeamount() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getFreezeamount());
        }
        if (value.getUpdataTime() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUpdataTime());
        }
        // Indices 32 to 34 are the match key in WHERE order (pcid, modeid, lgid). They are read
        // from the same bean as the SET values, so the key columns are rewritten with the values
        // they already hold.
        if (value.getPcid() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPcid());
        }
        if (value.getModeid() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getModeid());
        }
        if (value.getLgid() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getLgid());
        }
      }
    };
    // Update adapter for CheckPointTemplateBean keyed on pcid and modeid.
    this.__updateAdapterOfCheckPointTemplateBean = new EntityDeletionOrUpdateAdapter<CheckPointTemplateBean>(__db) {
      @Override
      public String createQuery() {
        // Uses ten placeholders: eight SET values, then pcid and modeid for the WHERE clause.
        return "UPDATE OR ABORT `CheckPointTemplateBean` SET `pcid` = ?,`modeid` = ?,`modename` = ?,`ouid` = ?,`ouname` = ?,`total` = ?,`alreadyCheckTotal` = ?,`notCheckTotal` = ? WHERE `pcid` = ? AND `modeid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckPointTemplateBean value) {
        if (value.getPcid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPcid());
        }
        if (value.getModeid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModeid());
        }
        if (value.getModename() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModename());
        }
        if (value.getOuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOuid());
        }
        if (value.getOuname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOuname());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTotal());
        }
        if (value.getAlreadyCheckTotal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAlreadyCheckTotal());
        }
        if (value.getNotCheckTotal() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNotCheckTotal());
        }
        // Indices 9 and 10 repeat pcid and modeid to find the row. If a bean's modeid has changed,
        // the update will not find the old row and reports 0.
        if (value.getPcid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPcid());
        }
        if (value.getModeid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getModeid());
        }
      }
    };
    // Update adapter for GoodsBean keyed on lcpid and lgid, used by updataGoodsBean.
    this.__updateAdapterOfGoodsBean = new EntityDeletionOrUpdateAdapter<GoodsBean>(__db) {
      @Override
      public String createQuery() {
        // Uses 39 placeholders: 37 SET values in insert order, then lcpid and lgid at 38 and 39
        // for the WHERE clause.
        return "UPDATE OR ABORT `GoodsBean` SET `lcpiid` = ?,`lcpid` = ?,`lgid` = ?,`lgname` = ?,`lgtid` = ?,`lgtname` = ?,`lguid` = ?,`lguname` = ?,`std` = ?,`sno` = ?,`galias` = ?,`barcode` = ?,`samount` = ?,`aamount` = ?,`asubsamount` = ?,`originalsamount` = ?,`freezeamount` = ?,`uprice` = ?,`atotal` = ?,`assist_aamount_1` = ?,`assist_aamount_2` = ?,`assist_code` = ?,`assist_lguid_1` = ?,`assist_lguid_2` = ?,`assist_lguname_1` = ?,`assist_lguname_2` = ?,`icomment` = ?,`iutime` = ?,`lsaid` = ?,`lsgname` = ?,`lsseq` = ?,`lsgseq` = ?,`__sn__` = ?,`ifcheck` = ?,`liked` = ?,`like_seq` = ?,`updataTime` = ? WHERE `lcpid` = ? AND `lgid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoodsBean value) {
        if (value.getLcpiid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLcpiid());
        }
        if (value.getLcpid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLcpid());
        }
        if (value.getLgid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLgid());
        }
        if (value.getLgname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLgname());
        }
        if (value.getLgtid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLgtid());
        }
        if (value.getLgtname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLgtname());
        }
        if (value.getLguid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLguid());
        }
        if (value.getLguname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLguname());
        }
        if (value.getStd() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStd());
        }
        if (value.getSno() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSno());
        }
        if (value.getGalias() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGalias());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBarcode());
        }
        if (value.getSamount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSamount());
        }
        if (value.getAamount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAamount());
        }
        if (value.getAsubsamount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAsubsamount());
        }
        if (value.getOriginalsamount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOriginalsamount());
        }
        if (value.getFreezeamount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFreezeamount());
        }
        if (value.getUprice() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUprice());
        }
        if (value.getAtotal() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAtotal());
        }
        if (value.getAssist_aamount_1() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAssist_aamount_1());
        }
        if (value.getAssist_aamount_2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAssist_aamount_2());
        }
        if (value.getAssist_code() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAssist_code());
        }
        if (value.getAssist_lguid_1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAssist_lguid_1());
        }
        if (value.getAssist_lguid_2() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAssist_lguid_2());
        }
        if (value.getAssist_lguname_1() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAssist_lguname_1());
        }
        if (value.getAssist_lguname_2() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAssist_lguname_2());
        }
        if (value.getIcomment() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getIcomment());
        }
        if (value.getIutime() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getIutime());
        }
        if (value.getLsaid() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLsaid());
        }
        if (value.getLsgname() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLsgname());
        }
        if (value.getLsseq() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getLsseq());
        }
        if (value.getLsgseq() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLsgseq());
        }
        if (value.get__sn__() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.get__sn__());
        }
        if (value.getIfcheck() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getIfcheck());
        }
        // liked is turned into 1 or 0 exactly as on insert, so the stored form stays the one the
        // readers expect.
        final int _tmp;
        _tmp = value.isLiked() ? 1 : 0;
        stmt.bindLong(35, _tmp);
        if (value.getLike_seq() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getLike_seq());
        }
        if (value.getUpdataTime() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getUpdataTime());
        }
        // lcpid and lgid are bound again as the match key. If several rows shared this pair, every
        // one of them would receive the same new values.
        if (value.getLcpid() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getLcpid());
        }
        if (value.getLgid() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getLgid());
        }
      }
    };
    // Update adapter for CheckPointBeforehandOrderBean keyed on pcid.
    this.__updateAdapterOfCheckPointBeforehandOrderBean = new EntityDeletionOrUpdateAdapter<CheckPointBeforehandOrderBean>(__db) {
      @Override
      public String createQuery() {
        // Uses 18 placeholders: 17 SET values, then pcid for the WHERE clause.
        return "UPDATE OR ABORT `CheckPointBeforehandOrderBean` SET `pcid` = ?,`code` = ?,`mode` = ?,`depotusetime` = ?,`ldid` = ?,`depotname` = ?,`status` = ?,`statustext` = ?,`cuid` = ?,`ctime` = ?,`cname` = ?,`unittype` = ?,`uttypename` = ?,`type` = ?,`typename` = ?,`comment` = ?,`codedate` = ? WHERE `pcid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckPointBeforehandOrderBean value) {
        if (value.getPcid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPcid());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getMode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMode());
        }
        if (value.getDepotusetime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDepotusetime());
        }
        if (value.getLdid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLdid());
        }
        if (value.getDepotname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDepotname());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getStatustext() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatustext());
        }
        if (value.getCuid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCuid());
        }
        if (value.getCtime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCtime());
        }
        if (value.getCname() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCname());
        }
        if (value.getUnittype() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUnittype());
        }
        if (value.getUttypename() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUttypename());
        }
        if (value.getType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getType());
        }
        if (value.getTypename() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTypename());
        }
        if (value.getComment() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getComment());
        }
        if (value.getCodedate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCodedate());
        }
        // Index 18 is the pcid used for the lookup. A null binds NULL, and the update then matches
        // no row.
        if (value.getPcid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPcid());
        }
      }
    };
  }

  /**
   * Inserts any number of CheckPointOrderBean rows as one unit. The adapter binds and executes
   * once per bean, and the transaction is marked successful only if all of them succeed. Passing
   * no beans commits an empty transaction.
   */
  @Override
  public void insertAll(final CheckPointOrderBean... CheckPointOrderBean) {
    // Room's guard against blocking database calls from a coroutine context inherited from a
    // suspending transaction. It throws there instead of running the insert.
    __db.assertNotSuspendingTransaction();
    // The transaction starts before any insert, so a failure on the third of five beans also
    // undoes the first two.
    __db.beginTransaction();
    try {
      // The adapter reuses one prepared statement for the whole array, binding each bean in turn
      // and executing it.
      __insertionAdapterOfCheckPointOrderBean.insert(CheckPointOrderBean);
      // Reached only when every insert returned normally. Without this call, endTransaction would
      // roll back even a fully successful batch.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs. It commits when the transaction was marked successful and rolls back
      // otherwise. An exception from insert still reaches the caller after the rollback.
      __db.endTransaction();
    }
  }

  /**
   * The same all-or-nothing insert for CheckPointBeforehandOrderBean beans passed as varargs.
   */
  @Override
  public void insertAll(final CheckPointBeforehandOrderBean... checkPointBeforehandOrderBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckPointBeforehandOrderBean.insert(checkPointBeforehandOrderBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the same insert. It uses the same adapter and transaction pattern, so an empty
   * list commits nothing and one conflicting bean rolls back the whole list.
   */
  @Override
  public void insertAll(final List<CheckPointBeforehandOrderBean> checkPointBeforehandOrderBeanList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckPointBeforehandOrderBean.insert(checkPointBeforehandOrderBeanList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All-or-nothing insert of CheckPointTemplateBean rows. Any constraint conflict aborts the
   * statement and rolls back the batch.
   */
  @Override
  public void insertAll(final CheckPointTemplateBean... checkPointTemplateBeen) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckPointTemplateBean.insert(checkPointTemplateBeen);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All-or-nothing insert of GoodsBean rows. Every row of the call commits together or not at all.
   */
  @Override
  public void insertAll(final GoodsBean... goodsBeen) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoodsBean.insert(goodsBeen);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All-or-nothing insert of GoodsBeforhandBean rows, following the same guard, begin, mark and
   * end sequence as the other inserts.
   */
  @Override
  public void insertAll(final GoodsBeforhandBean... goodsBeforhandBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoodsBeforhandBean.insert(goodsBeforhandBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each bean's row by pcid inside one transaction. The method returns nothing, so callers
   * do not learn how many rows matched.
   */
  @Override
  public void delete(final List<CheckPointBeforehandOrderBean> checkPointBeforehandOrderBeanList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the DELETE once for each list element, inside the
      // transaction opened above.
      __deletionAdapterOfCheckPointBeforehandOrderBean.handleMultiple(checkPointBeforehandOrderBeanList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of the list delete above, with the same pcid matching and transaction.
   */
  @Override
  public void delete(final CheckPointBeforehandOrderBean... checkPointBeforehandOrderBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCheckPointBeforehandOrderBean.handleMultiple(checkPointBeforehandOrderBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes CheckPointOrderBean rows by lcpid. A bean that matches no row is passed over without
   * an error.
   */
  @Override
  public void delete(final CheckPointOrderBean... checkPointOrderBeens) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCheckPointOrderBean.handleMultiple(checkPointOrderBeens);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the lcpid delete under a different name. Both methods share
   * __deletionAdapterOfCheckPointOrderBean.
   */
  @Override
  public void deleteOrder(final List<CheckPointOrderBean> checkPointOrderBeens) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCheckPointOrderBean.handleMultiple(checkPointOrderBeens);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes templates by pcid and modeid inside one transaction. A failure part way through
   * restores every template already deleted in this call.
   */
  @Override
  public void delete(final CheckPointTemplateBean... checkPointTemplateBeen) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCheckPointTemplateBean.handleMultiple(checkPointTemplateBeen);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes goods rows by lcpid and lgid inside one transaction. The beans' other fields,
   * including lcpiid, do not affect which rows are removed.
   */
  @Override
  public void delete(final GoodsBean... goodsBeen) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGoodsBean.handleMultiple(goodsBeen);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes GoodsBeforhandBean rows by pcid, modeid and lgid inside one transaction.
   */
  @Override
  public void delete(final GoodsBeforhandBean... goodsBeforhandBeen) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGoodsBeforhandBean.handleMultiple(goodsBeforhandBeen);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates one order row found by lcpid and returns how many rows changed: 1 when the row exists,
   * 0 when no row has that lcpid. No row is inserted when there is no match.
   */
  @Override
  public int updataCheckPointOrderBean(final CheckPointOrderBean checkPointOrderBean) {
    __db.assertNotSuspendingTransaction();
    // _total starts at 0 and takes the adapter's count. The return inside try is evaluated first,
    // then finally runs endTransaction, so the commit finishes before the caller gets the value.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle executes the UPDATE once for this bean and returns the number of rows it changed.
      _total +=__updateAdapterOfCheckPointOrderBean.handle(checkPointOrderBean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates one GoodsBeforhandBean found by pcid, modeid and lgid and returns the changed-row
   * count, which is 0 if nothing matched.
   */
  @Override
  public int updataGoodsBeforhandBean(final GoodsBeforhandBean goodsBeforhandBean) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfGoodsBeforhandBean.handle(goodsBeforhandBean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each template by pcid and modeid and returns the sum of rows changed. For example,
   * three beans of which two exist return 2.
   */
  @Override
  public int updataCheckPointTemplateBean(final CheckPointTemplateBean... checkPointTemplateBean) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple already adds up the per-bean counts, so the += onto 0 simply passes that
      // sum on.
      _total +=__updateAdapterOfCheckPointTemplateBean.handleMultiple(checkPointTemplateBean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates goods rows by lcpid and lgid and returns the total changed. A caller can compare this
   * with the number of beans to find beans whose rows were missing.
   */
  @Override
  public int updataGoodsBean(final GoodsBean... goodsBean) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfGoodsBean.handleMultiple(goodsBean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs overload for GoodsBeforhandBean. It shares the adapter of the single-bean overload, so
   * both give the same result for one bean.
   */
  @Override
  public int updataGoodsBeforhandBean(final GoodsBeforhandBean... goodsBean) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfGoodsBeforhandBean.handleMultiple(goodsBean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates CheckPointBeforehandOrderBean rows by pcid and returns how many changed. An empty
   * argument list returns 0 after an empty transaction.
   */
  @Override
  public int updataCheckPointBeforehandOrderBean(
      final CheckPointBeforehandOrderBean... checkPointBeforehandOrderBeans) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfCheckPointBeforehandOrderBean.handleMultiple(checkPointBeforehandOrderBeans);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads every CheckPointOrderBean row into a new list. The query has no ORDER BY, so the order
   * is whatever SQLite yields. An empty table gives an empty list, never null.
   */
  @Override
  public List<CheckPointOrderBean> getAllCheckPointOrderBean() {
    final String _sql = "SELECT * FROM CheckPointOrderBean";
    // Takes a pooled statement sized for zero arguments. It has to be released after use, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on __db without copying the cursor and without a cancellation signal. The
    // cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up each column's position by name once before the loop, so the column order of
      // SELECT * does not matter. A column missing from the table makes getColumnIndexOrThrow
      // throw before any row is read.
      final int _cursorIndexOfLcpid = CursorUtil.getColumnIndexOrThrow(_cursor, "lcpid");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfLdid = CursorUtil.getColumnIndexOrThrow(_cursor, "ldid");
      final int _cursorIndexOfLdname = CursorUtil.getColumnIndexOrThrow(_cursor, "ldname");
      final int _cursorIndexOfLdtid = CursorUtil.getColumnIndexOrThrow(_cursor, "ldtid");
      final int _cursorIndexOfLdtname = CursorUtil.getColumnIndexOrThrow(_cursor, "ldtname");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
      final int _cursorIndexOfUnittype = CursorUtil.getColumnIndexOrThrow(_cursor, "unittype");
      final int _cursorIndexOfUttypename = CursorUtil.getColumnIndexOrThrow(_cursor, "uttypename");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDepotusetime = CursorUtil.getColumnIndexOrThrow(_cursor, "depotusetime");
      final int _cursorIndexOfCuid = CursorUtil.getColumnIndexOrThrow(_cursor, "cuid");
      final int _cursorIndexOfCname = CursorUtil.getColumnIndexOrThrow(_cursor, "cname");
      final int _cursorIndexOfCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "ctime");
      final int _cursorIndexOfOuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ouid");
      final int _cursorIndexOfOname = CursorUtil.getColumnIndexOrThrow(_cursor, "oname");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfTotalmoney = CursorUtil.getColumnIndexOrThrow(_cursor, "totalmoney");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfAlreadyCheckTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "alreadyCheckTotal");
      final int _cursorIndexOfNotCheckTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "notCheckTotal");
      final int _cursorIndexOfGen_sn_ = CursorUtil.getColumnIndexOrThrow(_cursor, "__sn__");
      // getCount sizes the list to the number of rows at the start.
      final List<CheckPointOrderBean> _result = new ArrayList<CheckPointOrderBean>(_cursor.getCount());
      // Each row produces a fresh bean. String columns come back as null where the stored value is
      // NULL, so nulls written by the binders survive the round trip.
      while(_cursor.moveToNext()) {
        final CheckPointOrderBean _item;
        _item = new CheckPointOrderBean();
        final String _tmpLcpid;
        _tmpLcpid = _cursor.getString(_cursorIndexOfLcpid);
        _item.setLcpid(_tmpLcpid);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpLdid;
        _tmpLdid = _cursor.getString(_cursorIndexOfLdid);
        _item.setLdid(_tmpLdid);
        final String _tmpLdname;
        _tmpLdname = _cursor.getString(_cursorIndexOfLdname);
        _item.setLdname(_tmpLdname);
        final String _tmpLdtid;
        _tmpLdtid = _cursor.getString(_cursorIndexOfLdtid);
        _item.setLdtid(_tmpLdtid);
        final String _tmpLdtname;
        _tmpLdtname = _cursor.getString(_cursorIndexOfLdtname);
        _item.setLdtname(_tmpLdtname);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpTypename;
        _tmpTypename = _cursor.getString(_cursorIndexOfTypename);
        _item.setTypename(_tmpTypename);
        final String _tmpUnittype;
        _tmpUnittype = _cursor.getString(_cursorIndexOfUnittype);
        _item.setUnittype(_tmpUnittype);
        final String _tmpUttypename;
        _tmpUttypename = _cursor.getString(_cursorIndexOfUttypename);
        _item.setUttypename(_tmpUttypename);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpDepotusetime;
        _tmpDepotusetime = _cursor.getString(_cursorIndexOfDepotusetime);
        _item.setDepotusetime(_tmpDepotusetime);
        final String _tmpCuid;
        _tmpCuid = _cursor.getString(_cursorIndexOfCuid);
        _item.setCuid(_tmpCuid);
        final String _tmpCname;
        _tmpCname = _cursor.getString(_cursorIndexOfCname);
        _item.setCname(_tmpCname);
        final String _tmpCtime;
        _tmpCtime = _cursor.getString(_cursorIndexOfCtime);
        _item.setCtime(_tmpCtime);
        final String _tmpOuid;
        _tmpOuid = _cursor.getString(_cursorIndexOfOuid);
        _item.setOuid(_tmpOuid);
        final String _tmpOname;
        _tmpOname = _cursor.getString(_cursorIndexOfOname);
        _item.setOname(_tmpOname);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final String _tmpTotalmoney;
        _tmpTotalmoney = _cursor.getString(_cursorIndexOfTotalmoney);
        _item.setTotalmoney(_tmpTotalmoney);
        final int _tmpTotal;
        // total is read with getInt, so a NULL in that column would come back as 0.
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final String _tmpAlreadyCheckTotal;
        _tmpAlreadyCheckTotal = _cursor.getString(_cursorIndexOfAlreadyCheckTotal);
        _item.setAlreadyCheckTotal(_tmpAlreadyCheckTotal);
        final String _tmpNotCheckTotal;
        _tmpNotCheckTotal = _cursor.getString(_cursorIndexOfNotCheckTotal);
        _item.setNotCheckTotal(_tmpNotCheckTotal);
        final String _tmp__sn__;
        _tmp__sn__ = _cursor.getString(_cursorIndexOfGen_sn_);
        _item.set__sn__(_tmp__sn__);
        _result.add(_item);
      }
      // The list is returned from inside try, so the finally block still closes the cursor and
      // releases the statement afterwards.
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. Both steps run even if a
      // setter or getter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every CheckPointBeforehandOrderBean row, in unspecified order, using the same by-name
   * column lookup as the other readers.
   */
  @Override
  public List<CheckPointBeforehandOrderBean> getAllCheckPointBeforehandOrderBean() {
    final String _sql = "SELECT * FROM CheckPointBeforehandOrderBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPcid = CursorUtil.getColumnIndexOrThrow(_cursor, "pcid");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfDepotusetime = CursorUtil.getColumnIndexOrThrow(_cursor, "depotusetime");
      final int _cursorIndexOfLdid = CursorUtil.getColumnIndexOrThrow(_cursor, "ldid");
      final int _cursorIndexOfDepotname = CursorUtil.getColumnIndexOrThrow(_cursor, "depotname");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatustext = CursorUtil.getColumnIndexOrThrow(_cursor, "statustext");
      final int _cursorIndexOfCuid = CursorUtil.getColumnIndexOrThrow(_cursor, "cuid");
      final int _cursorIndexOfCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "ctime");
      final int _cursorIndexOfCname = CursorUtil.getColumnIndexOrThrow(_cursor, "cname");
      final int _cursorIndexOfUnittype = CursorUtil.getColumnIndexOrThrow(_cursor, "unittype");
      final int _cursorIndexOfUttypename = CursorUtil.getColumnIndexOrThrow(_cursor, "uttypename");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfCodedate = CursorUtil.getColumnIndexOrThrow(_cursor, "codedate");
      // Presized from getCount. An empty table yields an empty list.
      final List<CheckPointBeforehandOrderBean> _result = new ArrayList<CheckPointBeforehandOrderBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckPointBeforehandOrderBean _item;
        _item = new CheckPointBeforehandOrderBean();
        final String _tmpPcid;
        _tmpPcid = _cursor.getString(_cursorIndexOfPcid);
        _item.setPcid(_tmpPcid);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpMode;
        _tmpMode = _cursor.getString(_cursorIndexOfMode);
        _item.setMode(_tmpMode);
        final String _tmpDepotusetime;
        _tmpDepotusetime = _cursor.getString(_cursorIndexOfDepotusetime);
        _item.setDepotusetime(_tmpDepotusetime);
        final String _tmpLdid;
        _tmpLdid = _cursor.getString(_cursorIndexOfLdid);
        _item.setLdid(_tmpLdid);
        final String _tmpDepotname;
        _tmpDepotname = _cursor.getString(_cursorIndexOfDepotname);
        _item.setDepotname(_tmpDepotname);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpStatustext;
        _tmpStatustext = _cursor.getString(_cursorIndexOfStatustext);
        _item.setStatustext(_tmpStatustext);
        final String _tmpCuid;
        _tmpCuid = _cursor.getString(_cursorIndexOfCuid);
        _item.setCuid(_tmpCuid);
        final String _tmpCtime;
        _tmpCtime = _cursor.getString(_cursorIndexOfCtime);
        _item.setCtime(_tmpCtime);
        final String _tmpCname;
        _tmpCname = _cursor.getString(_cursorIndexOfCname);
        _item.setCname(_tmpCname);
        final String _tmpUnittype;
        _tmpUnittype = _cursor.getString(_cursorIndexOfUnittype);
        _item.setUnittype(_tmpUnittype);
        final String _tmpUttypename;
        _tmpUttypename = _cursor.getString(_cursorIndexOfUttypename);
        _item.setUttypename(_tmpUttypename);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpTypename;
        _tmpTypename = _cursor.getString(_cursorIndexOfTypename);
        _item.setTypename(_tmpTypename);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final String _tmpCodedate;
        _tmpCodedate = _cursor.getString(_cursorIndexOfCodedate);
        _item.setCodedate(_tmpCodedate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one CheckPointBeforehandOrderBean by pcid and returns it, or null when no row
   * matches.
   */
  @Override
  public CheckPointBeforehandOrderBean getAllCheckPointBeforehandOrderBeanByPcid(String pcid) {
    final String _sql = "SELECT * FROM CheckPointBeforehandOrderBean WHERE pcid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pcid binds NULL, which pcid = ? never matches, so the method returns null rather than
    // rows whose pcid is null.
    if (pcid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pcid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPcid = CursorUtil.getColumnIndexOrThrow(_cursor, "pcid");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfDepotusetime = CursorUtil.getColumnIndexOrThrow(_cursor, "depotusetime");
      final int _cursorIndexOfLdid = CursorUtil.getColumnIndexOrThrow(_cursor, "ldid");
      final int _cursorIndexOfDepotname = CursorUtil.getColumnIndexOrThrow(_cursor, "depotname");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatustext = CursorUtil.getColumnIndexOrThrow(_cursor, "statustext");
      final int _cursorIndexOfCuid = CursorUtil.getColumnIndexOrThrow(_cursor, "cuid");
      final int _cursorIndexOfCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "ctime");
      final int _cursorIndexOfCname = CursorUtil.getColumnIndexOrThrow(_cursor, "cname");
      final int _cursorIndexOfUnittype = CursorUtil.getColumnIndexOrThrow(_cursor, "unittype");
      final int _cursorIndexOfUttypename = CursorUtil.getColumnIndexOrThrow(_cursor, "uttypename");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfCodedate = CursorUtil.getColumnIndexOrThrow(_cursor, "codedate");
      final CheckPointBeforehandOrderBean _result;
      // Only the first row is read. If several rows shared a pcid, which one came back would
      // depend on SQLite's order, since there is no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new CheckPointBeforehandOrderBean();
        final String _tmpPcid;
        _tmpPcid = _cursor.getString(_cursorIndexOfPcid);
        _result.setPcid(_tmpPcid);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _result.setCode(_tmpCode);
        final String _tmpMode;
        _tmpMode = _cursor.getString(_cursorIndexOfMode);
        _result.setMode(_tmpMode);
        final String _tmpDepotusetime;
        _tmpDepotusetime = _cursor.getString(_cursorIndexOfDepotusetime);
        _result.setDepotusetime(_tmpDepotusetime);
        final String _tmpLdid;
        _tmpLdid = _cursor.getString(_cursorIndexOfLdid);
        _result.setLdid(_tmpLdid);
        final String _tmpDepotname;
        _tmpDepotname = _cursor.getString(_cursorIndexOfDepotname);
        _result.setDepotname(_tmpDepotname);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpStatustext;
        _tmpStatustext = _cursor.getString(_cursorIndexOfStatustext);
        _result.setStatustext(_tmpStatustext);
        final String _tmpCuid;
        _tmpCuid = _cursor.getString(_cursorIndexOfCuid);
        _result.setCuid(_tmpCuid);
        final String _tmpCtime;
        _tmpCtime = _cursor.getString(_cursorIndexOfCtime);
        _result.setCtime(_tmpCtime);
        final String _tmpCname;
        _tmpCname = _cursor.getString(_cursorIndexOfCname);
        _result.setCname(_tmpCname);
        final String _tmpUnittype;
        _tmpUnittype = _cursor.getString(_cursorIndexOfUnittype);
        _result.setUnittype(_tmpUnittype);
        final String _tmpUttypename;
        _tmpUttypename = _cursor.getString(_cursorIndexOfUttypename);
        _result.setUttypename(_tmpUttypename);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpTypename;
        _tmpTypename = _cursor.getString(_cursorIndexOfTypename);
        _result.setTypename(_tmpTypename);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _result.setComment(_tmpComment);
        final String _tmpCodedate;
        _tmpCodedate = _cursor.getString(_cursorIndexOfCodedate);
        _result.setCodedate(_tmpCodedate);
      } else {
        // No matching row gives null, so callers must check for it before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every CheckPointOrderBean whose status equals the argument. A null argument binds NULL
   * and returns an empty list.
   */
  @Override
  public List<CheckPointOrderBean> loadAllCheckPointOrderBeanByStatus(String status) {
    final String _sql = "SELECT * FROM CheckPointOrderBean WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single parameter is bound at index 1, and null is bound as SQL NULL rather than skipped,
    // so the statement always has every argument it expects.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLcpid = CursorUtil.getColumnIndexOrThrow(_cursor, "lcpid");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfLdid = CursorUtil.getColumnIndexOrThrow(_cursor, "ldid");
      final int _cursorIndexOfLdname = CursorUtil.getColumnIndexOrThrow(_cursor, "ldname");
      final int _cursorIndexOfLdtid = CursorUtil.getColumnIndexOrThrow(_cursor, "ldtid");
      final int _cursorIndexOfLdtname = CursorUtil.getColumnIndexOrThrow(_cursor, "ldtname");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
      final int _cursorIndexOfUnittype = CursorUtil.getColumnIndexOrThrow(_cursor, "unittype");
      final int _cursorIndexOfUttypename = CursorUtil.getColumnIndexOrThrow(_cursor, "uttypename");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDepotusetime = CursorUtil.getColumnIndexOrThrow(_cursor, "depotusetime");
      final int _cursorIndexOfCuid = CursorUtil.getColumnIndexOrThrow(_cursor, "cuid");
      final int _cursorIndexOfCname = CursorUtil.getColumnIndexOrThrow(_cursor, "cname");
      final int _cursorIndexOfCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "ctime");
      final int _cursorIndexOfOuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ouid");
      final int _cursorIndexOfOname = CursorUtil.getColumnIndexOrThrow(_cursor, "oname");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfTotalmoney = CursorUtil.getColumnIndexOrThrow(_cursor, "totalmoney");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfAlreadyCheckTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "alreadyCheckTotal");
      final int _cursorIndexOfNotCheckTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "notCheckTotal");
      final int _cursorIndexOfGen_sn_ = CursorUtil.getColumnIndexOrThrow(_cursor, "__sn__");
      final List<CheckPointOrderBean> _result = new ArrayList<CheckPointOrderBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckPointOrderBean _item;
        _item = new CheckPointOrderBean();
        final String _tmpLcpid;
        _tmpLcpid = _cursor.getString(_cursorIndexOfLcpid);
        _item.setLcpid(_tmpLcpid);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpLdid;
        _tmpLdid = _cursor.getString(_cursorIndexOfLdid);
        _item.setLdid(_tmpLdid);
        final String _tmpLdname;
        _tmpLdname = _cursor.getString(_cursorIndexOfLdname);
        _item.setLdname(_tmpLdname);
        final String _tmpLdtid;
        _tmpLdtid = _cursor.getString(_cursorIndexOfLdtid);
        _item.setLdtid(_tmpLdtid);
        final String _tmpLdtname;
        _tmpLdtname = _cursor.getString(_cursorIndexOfLdtname);
        _item.setLdtname(_tmpLdtname);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpTypename;
        _tmpTypename = _cursor.getString(_cursorIndexOfTypename);
        _item.setTypename(_tmpTypename);
        final String _tmpUnittype;
        _tmpUnittype = _cursor.getString(_cursorIndexOfUnittype);
        _item.setUnittype(_tmpUnittype);
        final String _tmpUttypename;
        _tmpUttypename = _cursor.getString(_cursorIndexOfUttypename);
        _item.setUttypename(_tmpUttypename);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpDepotusetime;
        _tmpDepotusetime = _cursor.getString(_cursorIndexOfDepotusetime);
        _item.setDepotusetime(_tmpDepotusetime);
        final String _tmpCuid;
        _tmpCuid = _cursor.getString(_cursorIndexOfCuid);
        _item.setCuid(_tmpCuid);
        final String _tmpCname;
        _tmpCname = _cursor.getString(_cursorIndexOfCname);
        _item.setCname(_tmpCname);
        final String _tmpCtime;
        _tmpCtime = _cursor.getString(_cursorIndexOfCtime);
        _item.setCtime(_tmpCtime);
        final String _tmpOuid;
        _tmpOuid = _cursor.getString(_cursorIndexOfOuid);
        _item.setOuid(_tmpOuid);
        final String _tmpOname;
        _tmpOname = _cursor.getString(_cursorIndexOfOname);
        _item.setOname(_tmpOname);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final String _tmpTotalmoney;
        _tmpTotalmoney = _cursor.getString(_cursorIndexOfTotalmoney);
        _item.setTotalmoney(_tmpTotalmoney);
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final String _tmpAlreadyCheckTotal;
        _tmpAlreadyCheckTotal = _cursor.getString(_cursorIndexOfAlreadyCheckTotal);
        _item.setAlreadyCheckTotal(_tmpAlreadyCheckTotal);
        final String _tmpNotCheckTotal;
        _tmpNotCheckTotal = _cursor.getString(_cursorIndexOfNotCheckTotal);
        _item.setNotCheckTotal(_tmpNotCheckTotal);
        final String _tmp__sn__;
        _tmp__sn__ = _cursor.getString(_cursorIndexOfGen_sn_);
        _item.set__sn__(_tmp__sn__);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the CheckPointOrderBean with the given lcpid, or null. lcpid is the same value the
   * update and delete adapters match on.
   */
  @Override
  public CheckPointOrderBean loadAllCheckPointOrderBeanByLcpid(String lcpid) {
    final String _sql = "SELECT * FROM CheckPointOrderBean WHERE lcpid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lcpid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lcpid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLcpid = CursorUtil.getColumnIndexOrThrow(_cursor, "lcpid");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfLdid = CursorUtil.getColumnIndexOrThrow(_cursor, "ldid");
      final int _cursorIndexOfLdname = CursorUtil.getColumnIndexOrThrow(_cursor, "ldname");
      final int _cursorIndexOfLdtid = CursorUtil.getColumnIndexOrThrow(_cursor, "ldtid");
      final int _cursorIndexOfLdtname = CursorUtil.getColumnIndexOrThrow(_cursor, "ldtname");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
      final int _cursorIndexOfUnittype = CursorUtil.getColumnIndexOrThrow(_cursor, "unittype");
      final int _cursorIndexOfUttypename = CursorUtil.getColumnIndexOrThrow(_cursor, "uttypename");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDepotusetime = CursorUtil.getColumnIndexOrThrow(_cursor, "depotusetime");
      final int _cursorIndexOfCuid = CursorUtil.getColumnIndexOrThrow(_cursor, "cuid");
      final int _cursorIndexOfCname = CursorUtil.getColumnIndexOrThrow(_cursor, "cname");
      final int _cursorIndexOfCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "ctime");
      final int _cursorIndexOfOuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ouid");
      final int _cursorIndexOfOname = CursorUtil.getColumnIndexOrThrow(_cursor, "oname");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfTotalmoney = CursorUtil.getColumnIndexOrThrow(_cursor, "totalmoney");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfAlreadyCheckTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "alreadyCheckTotal");
      final int _cursorIndexOfNotCheckTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "notCheckTotal");
      final int _cursorIndexOfGen_sn_ = CursorUtil.getColumnIndexOrThrow(_cursor, "__sn__");
      final CheckPointOrderBean _result;
      // moveToFirst returns false when no row has this lcpid, and the else branch turns that into
      // null.
      if(_cursor.moveToFirst()) {
        _result = new CheckPointOrderBean();
        final String _tmpLcpid;
        _tmpLcpid = _cursor.getString(_cursorIndexOfLcpid);
        _result.setLcpid(_tmpLcpid);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _result.setCode(_tmpCode);
        final String _tmpLdid;
        _tmpLdid = _cursor.getString(_cursorIndexOfLdid);
        _result.setLdid(_tmpLdid);
        final String _tmpLdname;
        _tmpLdname = _cursor.getString(_cursorIndexOfLdname);
        _result.setLdname(_tmpLdname);
        final String _tmpLdtid;
        _tmpLdtid = _cursor.getString(_cursorIndexOfLdtid);
        _result.setLdtid(_tmpLdtid);
        final String _tmpLdtname;
        _tmpLdtname = _cursor.getString(_cursorIndexOfLdtname);
        _result.setLdtname(_tmpLdtname);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpTypename;
        _tmpTypename = _cursor.getString(_cursorIndexOfTypename);
        _result.setTypename(_tmpTypename);
        final String _tmpUnittype;
        _tmpUnittype = _cursor.getString(_cursorIndexOfUnittype);
        _result.setUnittype(_tmpUnittype);
        final String _tmpUttypename;
        _tmpUttypename = _cursor.getString(_cursorIndexOfUttypename);
        _result.setUttypename(_tmpUttypename);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpDepotusetime;
        _tmpDepotusetime = _cursor.getString(_cursorIndexOfDepotusetime);
        _result.setDepotusetime(_tmpDepotusetime);
        final String _tmpCuid;
        _tmpCuid = _cursor.getString(_cursorIndexOfCuid);
        _result.setCuid(_tmpCuid);
        final String _tmpCname;
        _tmpCname = _cursor.getString(_cursorIndexOfCname);
        _result.setCname(_tmpCname);
        final String _tmpCtime;
        _tmpCtime = _cursor.getString(_cursorIndexOfCtime);
        _result.setCtime(_tmpCtime);
        final String _tmpOuid;
        _tmpOuid = _cursor.getString(_cursorIndexOfOuid);
        _result.setOuid(_tmpOuid);
        final String _tmpOname;
        _tmpOname = _cursor.getString(_cursorIndexOfOname);
        _result.setOname(_tmpOname);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _result.setComment(_tmpComment);
        final String _tmpTotalmoney;
        _tmpTotalmoney = _cursor.getString(_cursorIndexOfTotalmoney);
        _result.setTotalmoney(_tmpTotalmoney);
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final String _tmpAlreadyCheckTotal;
        _tmpAlreadyCheckTotal = _cursor.getString(_cursorIndexOfAlreadyCheckTotal);
        _result.setAlreadyCheckTotal(_tmpAlreadyCheckTotal);
        final String _tmpNotCheckTotal;
        _tmpNotCheckTotal = _cursor.getString(_cursorIndexOfNotCheckTotal);
        _result.setNotCheckTotal(_tmpNotCheckTotal);
        final String _tmp__sn__;
        _tmp__sn__ = _cursor.getString(_cursorIndexOfGen_sn_);
        _result.set__sn__(_tmp__sn__);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs an unfiltered SELECT over CheckPointBeforehandOrderBean with no parameter. Its result is
   * the same as getAllCheckPointBeforehandOrderBean: every row, in unspecified order.
   */
  @Override
  public List<CheckPointBeforehandOrderBean> loadAllCheckPointBeforehandOrderBeanByStatus() {
    final String _sql = "SELECT * FROM CheckPointBeforehandOrderBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPcid = CursorUtil.getColumnIndexOrThrow(_cursor, "pcid");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfDepotusetime = CursorUtil.getColumnIndexOrThrow(_cursor, "depotusetime");
      final int _cursorIndexOfLdid = CursorUtil.getColumnIndexOrThrow(_cursor, "ldid");
      final int _cursorIndexOfDepotname = CursorUtil.getColumnIndexOrThrow(_cursor, "depotname");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatustext = CursorUtil.getColumnIndexOrThrow(_cursor, "statustext");
      final int _cursorIndexOfCuid = CursorUtil.getColumnIndexOrThrow(_cursor, "cuid");
      final int _cursorIndexOfCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "ctime");
      final int _cursorIndexOfCname = CursorUtil.getColumnIndexOrThrow(_cursor, "cname");
      final int _cursorIndexOfUnittype = CursorUtil.getColumnIndexOrThrow(_cursor, "unittype");
      final int _cursorIndexOfUttypename = CursorUtil.getColumnIndexOrThrow(_cursor, "uttypename");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfCodedate = CursorUtil.getColumnIndexOrThrow(_cursor, "codedate");
      final List<CheckPointBeforehandOrderBean> _result = new ArrayList<CheckPointBeforehandOrderBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckPointBeforehandOrderBean _item;
        _item = new CheckPointBeforehandOrderBean();
        final String _tmpPcid;
        _tmpPcid = _cursor.getString(_cursorIndexOfPcid);
        _item.setPcid(_tmpPcid);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpMode;
        _tmpMode = _cursor.getString(_cursorIndexOfMode);
        _item.setMode(_tmpMode);
        final String _tmpDepotusetime;
        _tmpDepotusetime = _cursor.getString(_cursorIndexOfDepotusetime);
        _item.setDepotusetime(_tmpDepotusetime);
        final String _tmpLdid;
        _tmpLdid = _cursor.getString(_cursorIndexOfLdid);
        _item.setLdid(_tmpLdid);
        final String _tmpDepotname;
        _tmpDepotname = _cursor.getString(_cursorIndexOfDepotname);
        _item.setDepotname(_tmpDepotname);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpStatustext;
        _tmpStatustext = _cursor.getString(_cursorIndexOfStatustext);
        _item.setStatustext(_tmpStatustext);
        final String _tmpCuid;
        _tmpCuid = _cursor.getString(_cursorIndexOfCuid);
        _item.setCuid(_tmpCuid);
        final String _tmpCtime;
        _tmpCtime = _cursor.getString(_cursorIndexOfCtime);
        _item.setCtime(_tmpCtime);
        final String _tmpCname;
        _tmpCname = _cursor.getString(_cursorIndexOfCname);
        _item.setCname(_tmpCname);
        final String _tmpUnittype;
        _tmpUnittype = _cursor.getString(_cursorIndexOfUnittype);
        _item.setUnittype(_tmpUnittype);
        final String _tmpUttypename;
        _tmpUttypename = _cursor.getString(_cursorIndexOfUttypename);
        _item.setUttypename(_tmpUttypename);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpTypename;
        _tmpTypename = _cursor.getString(_cursorIndexOfTypename);
        _item.setTypename(_tmpTypename);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final String _tmpCodedate;
        _tmpCodedate = _cursor.getString(_cursorIndexOfCodedate);
        _item.setCodedate(_tmpCodedate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all templates under one pcid, one element per stored row. An unknown or null pcid
   * yields an empty list.
   */
  @Override
  public List<CheckPointTemplateBean> loadCheckPointTemplateBean(String pcid) {
    final String _sql = "SELECT * FROM CheckPointTemplateBean WHERE pcid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pcid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pcid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPcid = CursorUtil.getColumnIndexOrThrow(_cursor, "pcid");
      final int _cursorIndexOfModeid = CursorUtil.getColumnIndexOrThrow(_cursor, "modeid");
      final int _cursorIndexOfModename = CursorUtil.getColumnIndexOrThrow(_cursor, "modename");
      final int _cursorIndexOfOuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ouid");
      final int _cursorIndexOfOuname = CursorUtil.getColumnIndexOrThrow(_cursor, "ouname");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfAlreadyCheckTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "alreadyCheckTotal");
      final int _cursorIndexOfNotCheckTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "notCheckTotal");
      final List<CheckPointTemplateBean> _result = new ArrayList<CheckPointTemplateBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckPointTemplateBean _item;
        _item = new CheckPointTemplateBean();
        final String _tmpPcid;
        _tmpPcid = _cursor.getString(_cursorIndexOfPcid);
        _item.setPcid(_tmpPcid);
        final String _tmpModeid;
        _tmpModeid = _cursor.getString(_cursorIndexOfModeid);
        _item.setModeid(_tmpModeid);
        final String _tmpModename;
        _tmpModename = _cursor.getString(_cursorIndexOfModename);
        _item.setModename(_tmpModename);
        final String _tmpOuid;
        _tmpOuid = _cursor.getString(_cursorIndexOfOuid);
        _item.setOuid(_tmpOuid);
        final String _tmpOuname;
        _tmpOuname = _cursor.getString(_cursorIndexOfOuname);
        _item.setOuname(_tmpOuname);
        // total is read as a String here, unlike the int total read for CheckPointOrderBean.
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final String _tmpAlreadyCheckTotal;
        _tmpAlreadyCheckTotal = _cursor.getString(_cursorIndexOfAlreadyCheckTotal);
        _item.setAlreadyCheckTotal(_tmpAlreadyCheckTotal);
        final String _tmpNotCheckTotal;
        _tmpNotCheckTotal = _cursor.getString(_cursorIndexOfNotCheckTotal);
        _item.setNotCheckTotal(_tmpNotCheckTotal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Overload that narrows the lookup to one pcid and modeid pair, the pair the template update and
   * delete adapters match on. It returns that template or null.
   */
  @Override
  public CheckPointTemplateBean loadCheckPointTemplateBean(String pcid, String modeid) {
    final String _sql = "SELECT * FROM CheckPointTemplateBean WHERE pcid = ? AND modeid= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (pcid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pcid);
    }
    // _argIndex is set to 2 explicitly so that modeid fills the second placeholder.
    _argIndex = 2;
    if (modeid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modeid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPcid = CursorUtil.getColumnIndexOrThrow(_cursor, "pcid");
      final int _cursorIndexOfModeid = CursorUtil.getColumnIndexOrThrow(_cursor, "modeid");
      final int _cursorIndexOfModename = CursorUtil.getColumnIndexOrThrow(_cursor, "modename");
      final int _cursorIndexOfOuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ouid");
      final int _cursorIndexOfOuname = CursorUtil.getColumnIndexOrThrow(_cursor, "ouname");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfAlreadyCheckTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "alreadyCheckTotal");
      final int _cursorIndexOfNotCheckTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "notCheckTotal");
      final CheckPointTemplateBean _result;
      // Only the first row of the pair is mapped. No row gives null.
      if(_cursor.moveToFirst()) {
        _result = new CheckPointTemplateBean();
        final String _tmpPcid;
        _tmpPcid = _cursor.getString(_cursorIndexOfPcid);
        _result.setPcid(_tmpPcid);
        final String _tmpModeid;
        _tmpModeid = _cursor.getString(_cursorIndexOfModeid);
        _result.setModeid(_tmpModeid);
        final String _tmpModename;
        _tmpModename = _cursor.getString(_cursorIndexOfModename);
        _result.setModename(_tmpModename);
        final String _tmpOuid;
        _tmpOuid = _cursor.getString(_cursorIndexOfOuid);
        _result.setOuid(_tmpOuid);
        final String _tmpOuname;
        _tmpOuname = _cursor.getString(_cursorIndexOfOuname);
        _result.setOuname(_tmpOuname);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final String _tmpAlreadyCheckTotal;
        _tmpAlreadyCheckTotal = _cursor.getString(_cursorIndexOfAlreadyCheckTotal);
        _result.setAlreadyCheckTotal(_tmpAlreadyCheckTotal);
        final String _tmpNotCheckTotal;
        _tmpNotCheckTotal = _cursor.getString(_cursorIndexOfNotCheckTotal);
        _result.setNotCheckTotal(_tmpNotCheckTotal);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every GoodsBean belonging to one lcpid. Each row is mapped column by column into a new
   * bean, including the liked flag.
   */
  @Override
  public List<GoodsBean> loadGoodsBean(String lcpid) {
    final String _sql = "SELECT * FROM GoodsBean WHERE lcpid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lcpid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lcpid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLcpiid = CursorUtil.getColumnIndexOrThrow(_cursor, "lcpiid");
      final int _cursorIndexOfLcpid = CursorUtil.getColumnIndexOrThrow(_cursor, "lcpid");
      final int _cursorIndexOfLgid = CursorUtil.getColumnIndexOrThrow(_cursor, "lgid");
      final int _cursorIndexOfLgname = CursorUtil.getColumnIndexOrThrow(_cursor, "lgname");
      final int _cursorIndexOfLgtid = CursorUtil.getColumnIndexOrThrow(_cursor, "lgtid");
      final int _cursorIndexOfLgtname = CursorUtil.getColumnIndexOrThrow(_cursor, "lgtname");
      final int _cursorIndexOfLguid = CursorUtil.getColumnIndexOrThrow(_cursor, "lguid");
      final int _cursorIndexOfLguname = CursorUtil.getColumnIndexOrThrow(_cursor, "lguname");
      final int _cursorIndexOfStd = CursorUtil.getColumnIndexOrThrow(_cursor, "std");
      final int _cursorIndexOfSno = CursorUtil.getColumnIndexOrThrow(_cursor, "sno");
      final int _cursorIndexOfGalias = CursorUtil.getColumnIndexOrThrow(_cursor, "galias");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfSamount = CursorUtil.getColumnIndexOrThrow(_cursor, "samount");
      final int _cursorIndexOfAamount = CursorUtil.getColumnIndexOrThrow(_cursor, "aamount");
      final int _cursorIndexOfAsubsamount = CursorUtil.getColumnIndexOrThrow(_cursor, "asubsamount");
      final int _cursorIndexOfOriginalsamount = CursorUtil.getColumnIndexOrThrow(_cursor, "originalsamount");
      final int _cursorIndexOfFreezeamount = CursorUtil.getColumnIndexOrThrow(_cursor, "freezeamount");
      final int _cursorIndexOfUprice = CursorUtil.getColumnIndexOrThrow(_cursor, "uprice");
      final int _cursorIndexOfAtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "atotal");
      final int _cursorIndexOfAssistAamount1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_aamount_1");
      final int _cursorIndexOfAssistAamount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_aamount_2");
      final int _cursorIndexOfAssistCode = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_code");
      final int _cursorIndexOfAssistLguid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguid_1");
      final int _cursorIndexOfAssistLguid2 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguid_2");
      final int _cursorIndexOfAssistLguname1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguname_1");
      final int _cursorIndexOfAssistLguname2 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguname_2");
      final int _cursorIndexOfIcomment = CursorUtil.getColumnIndexOrThrow(_cursor, "icomment");
      final int _cursorIndexOfIutime = CursorUtil.getColumnIndexOrThrow(_cursor, "iutime");
      final int _cursorIndexOfLsaid = CursorUtil.getColumnIndexOrThrow(_cursor, "lsaid");
      final int _cursorIndexOfLsgname = CursorUtil.getColumnIndexOrThrow(_cursor, "lsgname");
      final int _cursorIndexOfLsseq = CursorUtil.getColumnIndexOrThrow(_cursor, "lsseq");
      final int _cursorIndexOfLsgseq = CursorUtil.getColumnIndexOrThrow(_cursor, "lsgseq");
      final int _cursorIndexOfGen_sn_ = CursorUtil.getColumnIndexOrThrow(_cursor, "__sn__");
      final int _cursorIndexOfIfcheck = CursorUtil.getColumnIndexOrThrow(_cursor, "ifcheck");
      // liked is looked up by name like the text columns, but it is read with getInt further down.
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfLikeSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "like_seq");
      final int _cursorIndexOfUpdataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updataTime");
      final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoodsBean _item;
        _item = new GoodsBean();
        final String _tmpLcpiid;
        _tmpLcpiid = _cursor.getString(_cursorIndexOfLcpiid);
        _item.setLcpiid(_tmpLcpiid);
        final String _tmpLcpid;
        _tmpLcpid = _cursor.getString(_cursorIndexOfLcpid);
        _item.setLcpid(_tmpLcpid);
        final String _tmpLgid;
        _tmpLgid = _cursor.getString(_cursorIndexOfLgid);
        _item.setLgid(_tmpLgid);
        final String _tmpLgname;
        _tmpLgname = _cursor.getString(_cursorIndexOfLgname);
        _item.setLgname(_tmpLgname);
        final String _tmpLgtid;
        _tmpLgtid = _cursor.getString(_cursorIndexOfLgtid);
        _item.setLgtid(_tmpLgtid);
        final String _tmpLgtname;
        _tmpLgtname = _cursor.getString(_cursorIndexOfLgtname);
        _item.setLgtname(_tmpLgtname);
        final String _tmpLguid;
        _tmpLguid = _cursor.getString(_cursorIndexOfLguid);
        _item.setLguid(_tmpLguid);
        final String _tmpLguname;
        _tmpLguname = _cursor.getString(_cursorIndexOfLguname);
        _item.setLguname(_tmpLguname);
        final String _tmpStd;
        _tmpStd = _cursor.getString(_cursorIndexOfStd);
        _item.setStd(_tmpStd);
        final String _tmpSno;
        _tmpSno = _cursor.getString(_cursorIndexOfSno);
        _item.setSno(_tmpSno);
        final String _tmpGalias;
        _tmpGalias = _cursor.getString(_cursorIndexOfGalias);
        _item.setGalias(_tmpGalias);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        _item.setBarcode(_tmpBarcode);
        final String _tmpSamount;
        _tmpSamount = _cursor.getString(_cursorIndexOfSamount);
        _item.setSamount(_tmpSamount);
        final String _tmpAamount;
        _tmpAamount = _cursor.getString(_cursorIndexOfAamount);
        _item.setAamount(_tmpAamount);
        final String _tmpAsubsamount;
        _tmpAsubsamount = _cursor.getString(_cursorIndexOfAsubsamount);
        _item.setAsubsamount(_tmpAsubsamount);
        final String _tmpOriginalsamount;
        _tmpOriginalsamount = _cursor.getString(_cursorIndexOfOriginalsamount);
        _item.setOriginalsamount(_tmpOriginalsamount);
        final String _tmpFreezeamount;
        _tmpFreezeamount = _cursor.getString(_cursorIndexOfFreezeamount);
        _item.setFreezeamount(_tmpFreezeamount);
        final String _tmpUprice;
        _tmpUprice = _cursor.getString(_cursorIndexOfUprice);
        _item.setUprice(_tmpUprice);
        final String _tmpAtotal;
        _tmpAtotal = _cursor.getString(_cursorIndexOfAtotal);
        _item.setAtotal(_tmpAtotal);
        final String _tmpAssist_aamount_1;
        _tmpAssist_aamount_1 = _cursor.getString(_cursorIndexOfAssistAamount1);
        _item.setAssist_aamount_1(_tmpAssist_aamount_1);
        final String _tmpAssist_aamount_2;
        _tmpAssist_aamount_2 = _cursor.getString(_cursorIndexOfAssistAamount2);
        _item.setAssist_aamount_2(_tmpAssist_aamount_2);
        final String _tmpAssist_code;
        _tmpAssist_code = _cursor.getString(_cursorIndexOfAssistCode);
        _item.setAssist_code(_tmpAssist_code);
        final String _tmpAssist_lguid_1;
        _tmpAssist_lguid_1 = _cursor.getString(_cursorIndexOfAssistLguid1);
        _item.setAssist_lguid_1(_tmpAssist_lguid_1);
        final String _tmpAssist_lguid_2;
        _tmpAssist_lguid_2 = _cursor.getString(_cursorIndexOfAssistLguid2);
        _item.setAssist_lguid_2(_tmpAssist_lguid_2);
        final String _tmpAssist_lguname_1;
        _tmpAssist_lguname_1 = _cursor.getString(_cursorIndexOfAssistLguname1);
        _item.setAssist_lguname_1(_tmpAssist_lguname_1);
        final String _tmpAssist_lguname_2;
        _tmpAssist_lguname_2 = _cursor.getString(_cursorIndexOfAssistLguname2);
        _item.setAssist_lguname_2(_tmpAssist_lguname_2);
        final String _tmpIcomment;
        _tmpIcomment = _cursor.getString(_cursorIndexOfIcomment);
        _item.setIcomment(_tmpIcomment);
        final String _tmpIutime;
        _tmpIutime = _cursor.getString(_cursorIndexOfIutime);
        _item.setIutime(_tmpIutime);
        final String _tmpLsaid;
        _tmpLsaid = _cursor.getString(_cursorIndexOfLsaid);
        _item.setLsaid(_tmpLsaid);
        final String _tmpLsgname;
        _tmpLsgname = _cursor.getString(_cursorIndexOfLsgname);
        _item.setLsgname(_tmpLsgname);
        final String _tmpLsseq;
        _tmpLsseq = _cursor.getString(_cursorIndexOfLsseq);
        _item.setLsseq(_tmpLsseq);
        final String _tmpLsgseq;
        _tmpLsgseq = _cursor.getString(_cursorIndexOfLsgseq);
        _item.setLsgseq(_tmpLsgseq);
        final String _tmp__sn__;
        _tmp__sn__ = _cursor.getString(_cursorIndexOfGen_sn_);
        _item.set__sn__(_tmp__sn__);
        final String _tmpIfcheck;
        _tmpIfcheck = _cursor.getString(_cursorIndexOfIfcheck);
        _item.setIfcheck(_tmpIfcheck);
        // liked is stored as an integer. Any non-zero value reads as true, and a NULL reads
        // through getInt as 0 and so as false.
        final boolean _tmpLiked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLiked);
        _tmpLiked = _tmp != 0;
        _item.setLiked(_tmpLiked);
        final String _tmpLike_seq;
        _tmpLike_seq = _cursor.getString(_cursorIndexOfLikeSeq);
        _item.setLike_seq(_tmpLike_seq);
        final String _tmpUpdataTime;
        _tmpUpdataTime = _cursor.getString(_cursorIndexOfUpdataTime);
        _item.setUpdataTime(_tmpUpdataTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Narrows the goods of one lcpid to those whose lsaid equals the second argument. Both filters
   * must match, and a null for either argument gives an empty list.
   */
  @Override
  public List<GoodsBean> loadGoodsBeanForStoreage(String lcpid, String lsaid) {
    final String _sql = "SELECT * FROM GoodsBean WHERE lcpid=? AND lsaid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lcpid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lcpid);
    }
    // lsaid takes the second placeholder, matching the order of the conditions in the SQL text.
    _argIndex = 2;
    if (lsaid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lsaid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLcpiid = CursorUtil.getColumnIndexOrThrow(_cursor, "lcpiid");
      final int _cursorIndexOfLcpid = CursorUtil.getColumnIndexOrThrow(_cursor, "lcpid");
      final int _cursorIndexOfLgid = CursorUtil.getColumnIndexOrThrow(_cursor, "lgid");
      final int _cursorIndexOfLgname = CursorUtil.getColumnIndexOrThrow(_cursor, "lgname");
      final int _cursorIndexOfLgtid = CursorUtil.getColumnIndexOrThrow(_cursor, "lgtid");
      final int _cursorIndexOfLgtname = CursorUtil.getColumnIndexOrThrow(_cursor, "lgtname");
      final int _cursorIndexOfLguid = CursorUtil.getColumnIndexOrThrow(_cursor, "lguid");
      final int _cursorIndexOfLguname = CursorUtil.getColumnIndexOrThrow(_cursor, "lguname");
      final int _cursorIndexOfStd = CursorUtil.getColumnIndexOrThrow(_cursor, "std");
      final int _cursorIndexOfSno = CursorUtil.getColumnIndexOrThrow(_cursor, "sno");
      final int _cursorIndexOfGalias = CursorUtil.getColumnIndexOrThrow(_cursor, "galias");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfSamount = CursorUtil.getColumnIndexOrThrow(_cursor, "samount");
      final int _cursorIndexOfAamount = CursorUtil.getColumnIndexOrThrow(_cursor, "aamount");
      final int _cursorIndexOfAsubsamount = CursorUtil.getColumnIndexOrThrow(_cursor, "asubsamount");
      final int _cursorIndexOfOriginalsamount = CursorUtil.getColumnIndexOrThrow(_cursor, "originalsamount");
      final int _cursorIndexOfFreezeamount = CursorUtil.getColumnIndexOrThrow(_cursor, "freezeamount");
      final int _cursorIndexOfUprice = CursorUtil.getColumnIndexOrThrow(_cursor, "uprice");
      final int _cursorIndexOfAtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "atotal");
      final int _cursorIndexOfAssistAamount1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_aamount_1");
      final int _cursorIndexOfAssistAamount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_aamount_2");
      final int _cursorIndexOfAssistCode = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_code");
      final int _cursorIndexOfAssistLguid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguid_1");
      final int _cursorIndexOfAssistLguid2 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguid_2");
      final int _cursorIndexOfAssistLguname1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguname_1");
      final int _cursorIndexOfAssistLguname2 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguname_2");
      final int _cursorIndexOfIcomment = CursorUtil.getColumnIndexOrThrow(_cursor, "icomment");
      final int _cursorIndexOfIutime = CursorUtil.getColumnIndexOrThrow(_cursor, "iutime");
      final int _cursorIndexOfLsaid = CursorUtil.getColumnIndexOrThrow(_cursor, "lsaid");
      final int _cursorIndexOfLsgname = CursorUtil.getColumnIndexOrThrow(_cursor, "lsgname");
      final int _cursorIndexOfLsseq = CursorUtil.getColumnIndexOrThrow(_cursor, "lsseq");
      final int _cursorIndexOfLsgseq = CursorUtil.getColumnIndexOrThrow(_cursor, "lsgseq");
      final int _cursorIndexOfGen_sn_ = CursorUtil.getColumnIndexOrThrow(_cursor, "__sn__");
      final int _cursorIndexOfIfcheck = CursorUtil.getColumnIndexOrThrow(_cursor, "ifcheck");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfLikeSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "like_seq");
      final int _cursorIndexOfUpdataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updataTime");
      final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoodsBean _item;
        _item = new GoodsBean();
        final String _tmpLcpiid;
        _tmpLcpiid = _cursor.getString(_cursorIndexOfLcpiid);
        _item.setLcpiid(_tmpLcpiid);
        final String _tmpLcpid;
        _tmpLcpid = _cursor.getString(_cursorIndexOfLcpid);
        _item.setLcpid(_tmpLcpid);
        final String _tmpLgid;
        _tmpLgid = _cursor.getString(_cursorIndexOfLgid);
        _item.setLgid(_tmpLgid);
        final String _tmpLgname;
        _tmpLgname = _cursor.getString(_cursorIndexOfLgname);
        _item.setLgname(_tmpLgname);
        final String _tmpLgtid;
        _tmpLgtid = _cursor.getString(_cursorIndexOfLgtid);
        _item.setLgtid(_tmpLgtid);
        final String _tmpLgtname;
        _tmpLgtname = _cursor.getString(_cursorIndexOfLgtname);
        _item.setLgtname(_tmpLgtname);
        final String _tmpLguid;
        _tmpLguid = _cursor.getString(_cursorIndexOfLguid);
        _item.setLguid(_tmpLguid);
        final String _tmpLguname;
        _tmpLguname = _cursor.getString(_cursorIndexOfLguname);
        _item.setLguname(_tmpLguname);
        final String _tmpStd;
        _tmpStd = _cursor.getString(_cursorIndexOfStd);
        _item.setStd(_tmpStd);
        final String _tmpSno;
        _tmpSno = _cursor.getString(_cursorIndexOfSno);
        _item.setSno(_tmpSno);
        final String _tmpGalias;
        _tmpGalias = _cursor.getString(_cursorIndexOfGalias);
        _item.setGalias(_tmpGalias);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        _item.setBarcode(_tmpBarcode);
        final String _tmpSamount;
        _tmpSamount = _cursor.getString(_cursorIndexOfSamount);
        _item.setSamount(_tmpSamount);
        final String _tmpAamount;
        _tmpAamount = _cursor.getString(_cursorIndexOfAamount);
        _item.setAamount(_tmpAamount);
        final String _tmpAsubsamount;
        _tmpAsubsamount = _cursor.getString(_cursorIndexOfAsubsamount);
        _item.setAsubsamount(_tmpAsubsamount);
        final String _tmpOriginalsamount;
        _tmpOriginalsamount = _cursor.getString(_cursorIndexOfOriginalsamount);
        _item.setOriginalsamount(_tmpOriginalsamount);
        final String _tmpFreezeamount;
        _tmpFreezeamount = _cursor.getString(_cursorIndexOfFreezeamount);
        _item.setFreezeamount(_tmpFreezeamount);
        final String _tmpUprice;
        _tmpUprice = _cursor.getString(_cursorIndexOfUprice);
        _item.setUprice(_tmpUprice);
        final String _tmpAtotal;
        _tmpAtotal = _cursor.getString(_cursorIndexOfAtotal);
        _item.setAtotal(_tmpAtotal);
        final String _tmpAssist_aamount_1;
        _tmpAssist_aamount_1 = _cursor.getString(_cursorIndexOfAssistAamount1);
        _item.setAssist_aamount_1(_tmpAssist_aamount_1);
        final String _tmpAssist_aamount_2;
        _tmpAssist_aamount_2 = _cursor.getString(_cursorIndexOfAssistAamount2);
        _item.setAssist_aamount_2(_tmpAssist_aamount_2);
        final String _tmpAssist_code;
        _tmpAssist_code = _cursor.getString(_cursorIndexOfAssistCode);
        _item.setAssist_code(_tmpAssist_code);
        final String _tmpAssist_lguid_1;
        _tmpAssist_lguid_1 = _cursor.getString(_cursorIndexOfAssistLguid1);
        _item.setAssist_lguid_1(_tmpAssist_lguid_1);
        final String _tmpAssist_lguid_2;
        _tmpAssist_lguid_2 = _cursor.getString(_cursorIndexOfAssistLguid2);
        _item.setAssist_lguid_2(_tmpAssist_lguid_2);
        final String _tmpAssist_lguname_1;
        _tmpAssist_lguname_1 = _cursor.getString(_cursorIndexOfAssistLguname1);
        _item.setAssist_lguname_1(_tmpAssist_lguname_1);
        final String _tmpAssist_lguname_2;
        _tmpAssist_lguname_2 = _cursor.getString(_cursorIndexOfAssistLguname2);
        _item.setAssist_lguname_2(_tmpAssist_lguname_2);
        final String _tmpIcomment;
        _tmpIcomment = _cursor.getString(_cursorIndexOfIcomment);
        _item.setIcomment(_tmpIcomment);
        final String _tmpIutime;
        _tmpIutime = _cursor.getString(_cursorIndexOfIutime);
        _item.setIutime(_tmpIutime);
        final String _tmpLsaid;
        _tmpLsaid = _cursor.getString(_cursorIndexOfLsaid);
        _item.setLsaid(_tmpLsaid);
        final String _tmpLsgname;
        _tmpLsgname = _cursor.getString(_cursorIndexOfLsgname);
        _item.setLsgname(_tmpLsgname);
        final String _tmpLsseq;
        _tmpLsseq = _cursor.getString(_cursorIndexOfLsseq);
        _item.setLsseq(_tmpLsseq);
        final String _tmpLsgseq;
        _tmpLsgseq = _cursor.getString(_cursorIndexOfLsgseq);
        _item.setLsgseq(_tmpLsgseq);
        final String _tmp__sn__;
        _tmp__sn__ = _cursor.getString(_cursorIndexOfGen_sn_);
        _item.set__sn__(_tmp__sn__);
        final String _tmpIfcheck;
        _tmpIfcheck = _cursor.getString(_cursorIndexOfIfcheck);
        _item.setIfcheck(_tmpIfcheck);
        final boolean _tmpLiked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLiked);
        _tmpLiked = _tmp != 0;
        _item.setLiked(_tmpLiked);
        final String _tmpLike_seq;
        _tmpLike_seq = _cursor.getString(_cursorIndexOfLikeSeq);
        _item.setLike_seq(_tmpLike_seq);
        final String _tmpUpdataTime;
        _tmpUpdataTime = _cursor.getString(_cursorIndexOfUpdataTime);
        _item.setUpdataTime(_tmpUpdataTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the goods rows for one lcpid and lgid pair, the pair the GoodsBean update and delete
   * adapters match on. The result is a list, so every row stored for the pair comes back, and no
   * match gives an empty list.
   */
  @Override
  public List<GoodsBean> loadGoodsBean(String lcpid, String lgid) {
    final String _sql = "SELECT * FROM GoodsBean WHERE lcpid=? AND lgid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lcpid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lcpid);
    }
    _argIndex = 2;
    if (lgid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lgid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLcpiid = CursorUtil.getColumnIndexOrThrow(_cursor, "lcpiid");
      final int _cursorIndexOfLcpid = CursorUtil.getColumnIndexOrThrow(_cursor, "lcpid");
      final int _cursorIndexOfLgid = CursorUtil.getColumnIndexOrThrow(_cursor, "lgid");
      final int _cursorIndexOfLgname = CursorUtil.getColumnIndexOrThrow(_cursor, "lgname");
      final int _cursorIndexOfLgtid = CursorUtil.getColumnIndexOrThrow(_cursor, "lgtid");
      final int _cursorIndexOfLgtname = CursorUtil.getColumnIndexOrThrow(_cursor, "lgtname");
      final int _cursorIndexOfLguid = CursorUtil.getColumnIndexOrThrow(_cursor, "lguid");
      final int _cursorIndexOfLguname = CursorUtil.getColumnIndexOrThrow(_cursor, "lguname");
      final int _cursorIndexOfStd = CursorUtil.getColumnIndexOrThrow(_cursor, "std");
      final int _cursorIndexOfSno = CursorUtil.getColumnIndexOrThrow(_cursor, "sno");
      final int _cursorIndexOfGalias = CursorUtil.getColumnIndexOrThrow(_cursor, "galias");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfSamount = CursorUtil.getColumnIndexOrThrow(_cursor, "samount");
      final int _cursorIndexOfAamount = CursorUtil.getColumnIndexOrThrow(_cursor, "aamount");
      final int _cursorIndexOfAsubsamount = CursorUtil.getColumnIndexOrThrow(_cursor, "asubsamount");
      final int _cursorIndexOfOriginalsamount = CursorUtil.getColumnIndexOrThrow(_cursor, "originalsamount");
      final int _cursorIndexOfFreezeamount = CursorUtil.getColumnIndexOrThrow(_cursor, "freezeamount");
      final int _cursorIndexOfUprice = CursorUtil.getColumnIndexOrThrow(_cursor, "uprice");
      final int _cursorIndexOfAtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "atotal");
      final int _cursorIndexOfAssistAamount1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_aamount_1");
      final int _cursorIndexOfAssistAamount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_aamount_2");
      final int _cursorIndexOfAssistCode = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_code");
      final int _cursorIndexOfAssistLguid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguid_1");
      final int _cursorIndexOfAssistLguid2 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguid_2");
      final int _cursorIndexOfAssistLguname1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguname_1");
      final int _cursorIndexOfAssistLguname2 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguname_2");
      final int _cursorIndexOfIcomment = CursorUtil.getColumnIndexOrThrow(_cursor, "icomment");
      final int _cursorIndexOfIutime = CursorUtil.getColumnIndexOrThrow(_cursor, "iutime");
      final int _cursorIndexOfLsaid = CursorUtil.getColumnIndexOrThrow(_cursor, "lsaid");
      final int _cursorIndexOfLsgname = CursorUtil.getColumnIndexOrThrow(_cursor, "lsgname");
      final int _cursorIndexOfLsseq = CursorUtil.getColumnIndexOrThrow(_cursor, "lsseq");
      final int _cursorIndexOfLsgseq = CursorUtil.getColumnIndexOrThrow(_cursor, "lsgseq");
      final int _cursorIndexOfGen_sn_ = CursorUtil.getColumnIndexOrThrow(_cursor, "__sn__");
      final int _cursorIndexOfIfcheck = CursorUtil.getColumnIndexOrThrow(_cursor, "ifcheck");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfLikeSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "like_seq");
      final int _cursorIndexOfUpdataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updataTime");
      final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoodsBean _item;
        _item = new GoodsBean();
        final String _tmpLcpiid;
        _tmpLcpiid = _cursor.getString(_cursorIndexOfLcpiid);
        _item.setLcpiid(_tmpLcpiid);
        final String _tmpLcpid;
        _tmpLcpid = _cursor.getString(_cursorIndexOfLcpid);
        _item.setLcpid(_tmpLcpid);
        final String _tmpLgid;
        _tmpLgid = _cursor.getString(_cursorIndexOfLgid);
        _item.setLgid(_tmpLgid);
        final String _tmpLgname;
        _tmpLgname = _cursor.getString(_cursorIndexOfLgname);
        _item.setLgname(_tmpLgname);
        final String _tmpLgtid;
        _tmpLgtid = _cursor.getString(_cursorIndexOfLgtid);
        _item.setLgtid(_tmpLgtid);
        final String _tmpLgtname;
        _tmpLgtname = _cursor.getString(_cursorIndexOfLgtname);
        _item.setLgtname(_tmpLgtname);
        final String _tmpLguid;
        _tmpLguid = _cursor.getString(_cursorIndexOfLguid);
        _item.setLguid(_tmpLguid);
        final String _tmpLguname;
        _tmpLguname = _cursor.getString(_cursorIndexOfLguname);
        _item.setLguname(_tmpLguname);
        final String _tmpStd;
        _tmpStd = _cursor.getString(_cursorIndexOfStd);
        _item.setStd(_tmpStd);
        final String _tmpSno;
        _tmpSno = _cursor.getString(_cursorIndexOfSno);
        _item.setSno(_tmpSno);
        final String _tmpGalias;
        _tmpGalias = _cursor.getString(_cursorIndexOfGalias);
        _item.setGalias(_tmpGalias);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        _item.setBarcode(_tmpBarcode);
        final String _tmpSamount;
        _tmpSamount = _cursor.getString(_cursorIndexOfSamount);
        _item.setSamount(_tmpSamount);
        final String _tmpAamount;
        _tmpAamount = _cursor.getString(_cursorIndexOfAamount);
        _item.setAamount(_tmpAamount);
        final String _tmpAsubsamount;
        _tmpAsubsamount = _cursor.getString(_cursorIndexOfAsubsamount);
        _item.setAsubsamount(_tmpAsubsamount);
        final String _tmpOriginalsamount;
        _tmpOriginalsamount = _cursor.getString(_cursorIndexOfOriginalsamount);
        _item.setOriginalsamount(_tmpOriginalsamount);
        final String _tmpFreezeamount;
        _tmpFreezeamount = _cursor.getString(_cursorIndexOfFreezeamount);
        _item.setFreezeamount(_tmpFreezeamount);
        final String _tmpUprice;
        _tmpUprice = _cursor.getString(_cursorIndexOfUprice);
        _item.setUprice(_tmpUprice);
        final String _tmpAtotal;
        _tmpAtotal = _cursor.getString(_cursorIndexOfAtotal);
        _item.setAtotal(_tmpAtotal);
        final String _tmpAssist_aamount_1;
        _tmpAssist_aamount_1 = _cursor.getString(_cursorIndexOfAssistAamount1);
        _item.setAssist_aamount_1(_tmpAssist_aamount_1);
        final String _tmpAssist_aamount_2;
        _tmpAssist_aamount_2 = _cursor.getString(_cursorIndexOfAssistAamount2);
        _item.setAssist_aamount_2(_tmpAssist_aamount_2);
        final String _tmpAssist_code;
        _tmpAssist_code = _cursor.getString(_cursorIndexOfAssistCode);
        _item.setAssist_code(_tmpAssist_code);
        final String _tmpAssist_lguid_1;
        _tmpAssist_lguid_1 = _cursor.getString(_cursorIndexOfAssistLguid1);
        _item.setAssist_lguid_1(_tmpAssist_lguid_1);
        final String _tmpAssist_lguid_2;
        _tmpAssist_lguid_2 = _cursor.getString(_cursorIndexOfAssistLguid2);
        _item.setAssist_lguid_2(_tmpAssist_lguid_2);
        final String _tmpAssist_lguname_1;
        _tmpAssist_lguname_1 = _cursor.getString(_cursorIndexOfAssistLguname1);
        _item.setAssist_lguname_1(_tmpAssist_lguname_1);
        final String _tmpAssist_lguname_2;
        _tmpAssist_lguname_2 = _cursor.getString(_cursorIndexOfAssistLguname2);
        _item.setAssist_lguname_2(_tmpAssist_lguname_2);
        final String _tmpIcomment;
        _tmpIcomment = _cursor.getString(_cursorIndexOfIcomment);
        _item.setIcomment(_tmpIcomment);
        final String _tmpIutime;
        _tmpIutime = _cursor.getString(_cursorIndexOfIutime);
        _item.setIutime(_tmpIutime);
        final String _tmpLsaid;
        _tmpLsaid = _cursor.getString(_cursorIndexOfLsaid);
        _item.setLsaid(_tmpLsaid);
        final String _tmpLsgname;
        _tmpLsgname = _cursor.getString(_cursorIndexOfLsgname);
        _item.setLsgname(_tmpLsgname);
        final String _tmpLsseq;
        _tmpLsseq = _cursor.getString(_cursorIndexOfLsseq);
        _item.setLsseq(_tmpLsseq);
        final String _tmpLsgseq;
        _tmpLsgseq = _cursor.getString(_cursorIndexOfLsgseq);
        _item.setLsgseq(_tmpLsgseq);
        final String _tmp__sn__;
        _tmp__sn__ = _cursor.getString(_cursorIndexOfGen_sn_);
        _item.set__sn__(_tmp__sn__);
        final String _tmpIfcheck;
        _tmpIfcheck = _cursor.getString(_cursorIndexOfIfcheck);
        _item.setIfcheck(_tmpIfcheck);
        final boolean _tmpLiked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLiked);
        _tmpLiked = _tmp != 0;
        _item.setLiked(_tmpLiked);
        final String _tmpLike_seq;
        _tmpLike_seq = _cursor.getString(_cursorIndexOfLikeSeq);
        _item.setLike_seq(_tmpLike_seq);
        final String _tmpUpdataTime;
        _tmpUpdataTime = _cursor.getString(_cursorIndexOfUpdataTime);
        _item.setUpdataTime(_tmpUpdataTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds one GoodsBean by lcpid and barcode, or returns null. If two goods in the same lcpid
   * share a barcode, the one returned is whichever row SQLite yields first.
   */
  @Override
  public GoodsBean loadGoodsBeanByBarcode(String lcpid, String barcode) {
    final String _sql = "SELECT * FROM GoodsBean WHERE lcpid=? AND barcode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lcpid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lcpid);
    }
    _argIndex = 2;
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLcpiid = CursorUtil.getColumnIndexOrThrow(_cursor, "lcpiid");
      final int _cursorIndexOfLcpid = CursorUtil.getColumnIndexOrThrow(_cursor, "lcpid");
      final int _cursorIndexOfLgid = CursorUtil.getColumnIndexOrThrow(_cursor, "lgid");
      final int _cursorIndexOfLgname = CursorUtil.getColumnIndexOrThrow(_cursor, "lgname");
      final int _cursorIndexOfLgtid = CursorUtil.getColumnIndexOrThrow(_cursor, "lgtid");
      final int _cursorIndexOfLgtname = CursorUtil.getColumnIndexOrThrow(_cursor, "lgtname");
      final int _cursorIndexOfLguid = CursorUtil.getColumnIndexOrThrow(_cursor, "lguid");
      final int _cursorIndexOfLguname = CursorUtil.getColumnIndexOrThrow(_cursor, "lguname");
      final int _cursorIndexOfStd = CursorUtil.getColumnIndexOrThrow(_cursor, "std");
      final int _cursorIndexOfSno = CursorUtil.getColumnIndexOrThrow(_cursor, "sno");
      final int _cursorIndexOfGalias = CursorUtil.getColumnIndexOrThrow(_cursor, "galias");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfSamount = CursorUtil.getColumnIndexOrThrow(_cursor, "samount");
      final int _cursorIndexOfAamount = CursorUtil.getColumnIndexOrThrow(_cursor, "aamount");
      final int _cursorIndexOfAsubsamount = CursorUtil.getColumnIndexOrThrow(_cursor, "asubsamount");
      final int _cursorIndexOfOriginalsamount = CursorUtil.getColumnIndexOrThrow(_cursor, "originalsamount");
      final int _cursorIndexOfFreezeamount = CursorUtil.getColumnIndexOrThrow(_cursor, "freezeamount");
      final int _cursorIndexOfUprice = CursorUtil.getColumnIndexOrThrow(_cursor, "uprice");
      final int _cursorIndexOfAtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "atotal");
      final int _cursorIndexOfAssistAamount1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_aamount_1");
      final int _cursorIndexOfAssistAamount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_aamount_2");
      final int _cursorIndexOfAssistCode = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_code");
      final int _cursorIndexOfAssistLguid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguid_1");
      final int _cursorIndexOfAssistLguid2 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguid_2");
      final int _cursorIndexOfAssistLguname1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguname_1");
      final int _cursorIndexOfAssistLguname2 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguname_2");
      final int _cursorIndexOfIcomment = CursorUtil.getColumnIndexOrThrow(_cursor, "icomment");
      final int _cursorIndexOfIutime = CursorUtil.getColumnIndexOrThrow(_cursor, "iutime");
      final int _cursorIndexOfLsaid = CursorUtil.getColumnIndexOrThrow(_cursor, "lsaid");
      final int _cursorIndexOfLsgname = CursorUtil.getColumnIndexOrThrow(_cursor, "lsgname");
      final int _cursorIndexOfLsseq = CursorUtil.getColumnIndexOrThrow(_cursor, "lsseq");
      final int _cursorIndexOfLsgseq = CursorUtil.getColumnIndexOrThrow(_cursor, "lsgseq");
      final int _cursorIndexOfGen_sn_ = CursorUtil.getColumnIndexOrThrow(_cursor, "__sn__");
      final int _cursorIndexOfIfcheck = CursorUtil.getColumnIndexOrThrow(_cursor, "ifcheck");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfLikeSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "like_seq");
      final int _cursorIndexOfUpdataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updataTime");
      final GoodsBean _result;
      // Only the first matching row is mapped, and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new GoodsBean();
        final String _tmpLcpiid;
        _tmpLcpiid = _cursor.getString(_cursorIndexOfLcpiid);
        _result.setLcpiid(_tmpLcpiid);
        final String _tmpLcpid;
        _tmpLcpid = _cursor.getString(_cursorIndexOfLcpid);
        _result.setLcpid(_tmpLcpid);
        final String _tmpLgid;
        _tmpLgid = _cursor.getString(_cursorIndexOfLgid);
        _result.setLgid(_tmpLgid);
        final String _tmpLgname;
        _tmpLgname = _cursor.getString(_cursorIndexOfLgname);
        _result.setLgname(_tmpLgname);
        final String _tmpLgtid;
        _tmpLgtid = _cursor.getString(_cursorIndexOfLgtid);
        _result.setLgtid(_tmpLgtid);
        final String _tmpLgtname;
        _tmpLgtname = _cursor.getString(_cursorIndexOfLgtname);
        _result.setLgtname(_tmpLgtname);
        final String _tmpLguid;
        _tmpLguid = _cursor.getString(_cursorIndexOfLguid);
        _result.setLguid(_tmpLguid);
        final String _tmpLguname;
        _tmpLguname = _cursor.getString(_cursorIndexOfLguname);
        _result.setLguname(_tmpLguname);
        final String _tmpStd;
        _tmpStd = _cursor.getString(_cursorIndexOfStd);
        _result.setStd(_tmpStd);
        final String _tmpSno;
        _tmpSno = _cursor.getString(_cursorIndexOfSno);
        _result.setSno(_tmpSno);
        final String _tmpGalias;
        _tmpGalias = _cursor.getString(_cursorIndexOfGalias);
        _result.setGalias(_tmpGalias);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        _result.setBarcode(_tmpBarcode);
        final String _tmpSamount;
        _tmpSamount = _cursor.getString(_cursorIndexOfSamount);
        _result.setSamount(_tmpSamount);
        final String _tmpAamount;
        _tmpAamount = _cursor.getString(_cursorIndexOfAamount);
        _result.setAamount(_tmpAamount);
        final String _tmpAsubsamount;
        _tmpAsubsamount = _cursor.getString(_cursorIndexOfAsubsamount);
        _result.setAsubsamount(_tmpAsubsamount);
        final String _tmpOriginalsamount;
        _tmpOriginalsamount = _cursor.getString(_cursorIndexOfOriginalsamount);
        _result.setOriginalsamount(_tmpOriginalsamount);
        final String _tmpFreezeamount;
        _tmpFreezeamount = _cursor.getString(_cursorIndexOfFreezeamount);
        _result.setFreezeamount(_tmpFreezeamount);
        final String _tmpUprice;
        _tmpUprice = _cursor.getString(_cursorIndexOfUprice);
        _result.setUprice(_tmpUprice);
        final String _tmpAtotal;
        _tmpAtotal = _cursor.getString(_cursorIndexOfAtotal);
        _result.setAtotal(_tmpAtotal);
        final String _tmpAssist_aamount_1;
        _tmpAssist_aamount_1 = _cursor.getString(_cursorIndexOfAssistAamount1);
        _result.setAssist_aamount_1(_tmpAssist_aamount_1);
        final String _tmpAssist_aamount_2;
        _tmpAssist_aamount_2 = _cursor.getString(_cursorIndexOfAssistAamount2);
        _result.setAssist_aamount_2(_tmpAssist_aamount_2);
        final String _tmpAssist_code;
        _tmpAssist_code = _cursor.getString(_cursorIndexOfAssistCode);
        _result.setAssist_code(_tmpAssist_code);
        final String _tmpAssist_lguid_1;
        _tmpAssist_lguid_1 = _cursor.getString(_cursorIndexOfAssistLguid1);
        _result.setAssist_lguid_1(_tmpAssist_lguid_1);
        final String _tmpAssist_lguid_2;
        _tmpAssist_lguid_2 = _cursor.getString(_cursorIndexOfAssistLguid2);
        _result.setAssist_lguid_2(_tmpAssist_lguid_2);
        final String _tmpAssist_lguname_1;
        _tmpAssist_lguname_1 = _cursor.getString(_cursorIndexOfAssistLguname1);
        _result.setAssist_lguname_1(_tmpAssist_lguname_1);
        final String _tmpAssist_lguname_2;
        _tmpAssist_lguname_2 = _cursor.getString(_cursorIndexOfAssistLguname2);
        _result.setAssist_lguname_2(_tmpAssist_lguname_2);
        final String _tmpIcomment;
        _tmpIcomment = _cursor.getString(_cursorIndexOfIcomment);
        _result.setIcomment(_tmpIcomment);
        final String _tmpIutime;
        _tmpIutime = _cursor.getString(_cursorIndexOfIutime);
        _result.setIutime(_tmpIutime);
        final String _tmpLsaid;
        _tmpLsaid = _cursor.getString(_cursorIndexOfLsaid);
        _result.setLsaid(_tmpLsaid);
        final String _tmpLsgname;
        _tmpLsgname = _cursor.getString(_cursorIndexOfLsgname);
        _result.setLsgname(_tmpLsgname);
        final String _tmpLsseq;
        _tmpLsseq = _cursor.getString(_cursorIndexOfLsseq);
        _result.setLsseq(_tmpLsseq);
        final String _tmpLsgseq;
        _tmpLsgseq = _cursor.getString(_cursorIndexOfLsgseq);
        _result.setLsgseq(_tmpLsgseq);
        final String _tmp__sn__;
        _tmp__sn__ = _cursor.getString(_cursorIndexOfGen_sn_);
        _result.set__sn__(_tmp__sn__);
        final String _tmpIfcheck;
        _tmpIfcheck = _cursor.getString(_cursorIndexOfIfcheck);
        _result.setIfcheck(_tmpIfcheck);
        final boolean _tmpLiked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLiked);
        _tmpLiked = _tmp != 0;
        _result.setLiked(_tmpLiked);
        final String _tmpLike_seq;
        _tmpLike_seq = _cursor.getString(_cursorIndexOfLikeSeq);
        _result.setLike_seq(_tmpLike_seq);
        final String _tmpUpdataTime;
        _tmpUpdataTime = _cursor.getString(_cursorIndexOfUpdataTime);
        _result.setUpdataTime(_tmpUpdataTime);
      } else {
        // No goods row with this barcode under this lcpid gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all GoodsBeforhandBean rows for one pcid and modeid pair, mapping all 31 columns per
   * row. A null for either argument gives an empty list.
   */
  @Override
  public List<GoodsBeforhandBean> loadGoodsBeforhandBean(String pcid, String modeid) {
    final String _sql = "SELECT * FROM GoodsBeforhandBean WHERE pcid = ? AND modeid = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (pcid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pcid);
    }
    _argIndex = 2;
    if (modeid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modeid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPciid = CursorUtil.getColumnIndexOrThrow(_cursor, "pciid");
      final int _cursorIndexOfPcid = CursorUtil.getColumnIndexOrThrow(_cursor, "pcid");
      final int _cursorIndexOfLgid = CursorUtil.getColumnIndexOrThrow(_cursor, "lgid");
      final int _cursorIndexOfLgname = CursorUtil.getColumnIndexOrThrow(_cursor, "lgname");
      final int _cursorIndexOfLgtid = CursorUtil.getColumnIndexOrThrow(_cursor, "lgtid");
      final int _cursorIndexOfLguid = CursorUtil.getColumnIndexOrThrow(_cursor, "lguid");
      final int _cursorIndexOfLguname = CursorUtil.getColumnIndexOrThrow(_cursor, "lguname");
      final int _cursorIndexOfApplylguid = CursorUtil.getColumnIndexOrThrow(_cursor, "applylguid");
      final int _cursorIndexOfChecklguid = CursorUtil.getColumnIndexOrThrow(_cursor, "checklguid");
      final int _cursorIndexOfAssistAamount1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_aamount_1");
      final int _cursorIndexOfAssistAamount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_aamount_2");
      final int _cursorIndexOfAssistCode = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_code");
      final int _cursorIndexOfAssistLguid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguid_1");
      final int _cursorIndexOfAssistLguid2 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguid_2");
      final int _cursorIndexOfAssistLguname1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguname_1");
      final int _cursorIndexOfAssistLguname2 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguname_2");
      final int _cursorIndexOfStd = CursorUtil.getColumnIndexOrThrow(_cursor, "std");
      final int _cursorIndexOfSno = CursorUtil.getColumnIndexOrThrow(_cursor, "sno");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      // modeid is looked up by name like every other column, so its position among the stored
      // columns does not affect the mapping.
      final int _cursorIndexOfModeid = CursorUtil.getColumnIndexOrThrow(_cursor, "modeid");
      final int _cursorIndexOfSamount = CursorUtil.getColumnIndexOrThrow(_cursor, "samount");
      final int _cursorIndexOfAamount = CursorUtil.getColumnIndexOrThrow(_cursor, "aamount");
      final int _cursorIndexOfAsubsamount = CursorUtil.getColumnIndexOrThrow(_cursor, "asubsamount");
      final int _cursorIndexOfOriginalsamount = CursorUtil.getColumnIndexOrThrow(_cursor, "originalsamount");
      final int _cursorIndexOfUprice = CursorUtil.getColumnIndexOrThrow(_cursor, "uprice");
      final int _cursorIndexOfIutime = CursorUtil.getColumnIndexOrThrow(_cursor, "iutime");
      final int _cursorIndexOfIcomment = CursorUtil.getColumnIndexOrThrow(_cursor, "icomment");
      final int _cursorIndexOfIfcheck = CursorUtil.getColumnIndexOrThrow(_cursor, "ifcheck");
      final int _cursorIndexOfGalias = CursorUtil.getColumnIndexOrThrow(_cursor, "galias");
      final int _cursorIndexOfFreezeamount = CursorUtil.getColumnIndexOrThrow(_cursor, "freezeamount");
      final int _cursorIndexOfUpdataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updataTime");
      final List<GoodsBeforhandBean> _result = new ArrayList<GoodsBeforhandBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoodsBeforhandBean _item;
        _item = new GoodsBeforhandBean();
        final String _tmpPciid;
        _tmpPciid = _cursor.getString(_cursorIndexOfPciid);
        _item.setPciid(_tmpPciid);
        final String _tmpPcid;
        _tmpPcid = _cursor.getString(_cursorIndexOfPcid);
        _item.setPcid(_tmpPcid);
        final String _tmpLgid;
        _tmpLgid = _cursor.getString(_cursorIndexOfLgid);
        _item.setLgid(_tmpLgid);
        final String _tmpLgname;
        _tmpLgname = _cursor.getString(_cursorIndexOfLgname);
        _item.setLgname(_tmpLgname);
        final String _tmpLgtid;
        _tmpLgtid = _cursor.getString(_cursorIndexOfLgtid);
        _item.setLgtid(_tmpLgtid);
        final String _tmpLguid;
        _tmpLguid = _cursor.getString(_cursorIndexOfLguid);
        _item.setLguid(_tmpLguid);
        final String _tmpLguname;
        _tmpLguname = _cursor.getString(_cursorIndexOfLguname);
        _item.setLguname(_tmpLguname);
        final String _tmpApplylguid;
        _tmpApplylguid = _cursor.getString(_cursorIndexOfApplylguid);
        _item.setApplylguid(_tmpApplylguid);
        final String _tmpChecklguid;
        _tmpChecklguid = _cursor.getString(_cursorIndexOfChecklguid);
        _item.setChecklguid(_tmpChecklguid);
        final String _tmpAssist_aamount_1;
        _tmpAssist_aamount_1 = _cursor.getString(_cursorIndexOfAssistAamount1);
        _item.setAssist_aamount_1(_tmpAssist_aamount_1);
        final String _tmpAssist_aamount_2;
        _tmpAssist_aamount_2 = _cursor.getString(_cursorIndexOfAssistAamount2);
        _item.setAssist_aamount_2(_tmpAssist_aamount_2);
        final String _tmpAssist_code;
        _tmpAssist_code = _cursor.getString(_cursorIndexOfAssistCode);
        _item.setAssist_code(_tmpAssist_code);
        final String _tmpAssist_lguid_1;
        _tmpAssist_lguid_1 = _cursor.getString(_cursorIndexOfAssistLguid1);
        _item.setAssist_lguid_1(_tmpAssist_lguid_1);
        final String _tmpAssist_lguid_2;
        _tmpAssist_lguid_2 = _cursor.getString(_cursorIndexOfAssistLguid2);
        _item.setAssist_lguid_2(_tmpAssist_lguid_2);
        final String _tmpAssist_lguname_1;
        _tmpAssist_lguname_1 = _cursor.getString(_cursorIndexOfAssistLguname1);
        _item.setAssist_lguname_1(_tmpAssist_lguname_1);
        final String _tmpAssist_lguname_2;
        _tmpAssist_lguname_2 = _cursor.getString(_cursorIndexOfAssistLguname2);
        _item.setAssist_lguname_2(_tmpAssist_lguname_2);
        final String _tmpStd;
        _tmpStd = _cursor.getString(_cursorIndexOfStd);
        _item.setStd(_tmpStd);
        final String _tmpSno;
        _tmpSno = _cursor.getString(_cursorIndexOfSno);
        _item.setSno(_tmpSno);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        _item.setBarcode(_tmpBarcode);
        final String _tmpModeid;
        _tmpModeid = _cursor.getString(_cursorIndexOfModeid);
        _item.setModeid(_tmpModeid);
        final String _tmpSamount;
        _tmpSamount = _cursor.getString(_cursorIndexOfSamount);
        _item.setSamount(_tmpSamount);
        final String _tmpAamount;
        _tmpAamount = _cursor.getString(_cursorIndexOfAamount);
        _item.setAamount(_tmpAamount);
        final String _tmpAsubsamount;
        _tmpAsubsamount = _cursor.getString(_cursorIndexOfAsubsamount);
        _item.setAsubsamount(_tmpAsubsamount);
        final String _tmpOriginalsamount;
        _tmpOriginalsamount = _cursor.getString(_cursorIndexOfOriginalsamount);
        _item.setOriginalsamount(_tmpOriginalsamount);
        final String _tmpUprice;
        _tmpUprice = _cursor.getString(_cursorIndexOfUprice);
        _item.setUprice(_tmpUprice);
        final String _tmpIutime;
        _tmpIutime = _cursor.getString(_cursorIndexOfIutime);
        _item.setIutime(_tmpIutime);
        final String _tmpIcomment;
        _tmpIcomment = _cursor.getString(_cursorIndexOfIcomment);
        _item.setIcomment(_tmpIcomment);
        final String _tmpIfcheck;
        _tmpIfcheck = _cursor.getString(_cursorIndexOfIfcheck);
        _item.setIfcheck(_tmpIfcheck);
        final String _tmpGalias;
        _tmpGalias = _cursor.getString(_cursorIndexOfGalias);
        _item.setGalias(_tmpGalias);
        final String _tmpFreezeamount;
        _tmpFreezeamount = _cursor.getString(_cursorIndexOfFreezeamount);
        _item.setFreezeamount(_tmpFreezeamount);
        final String _tmpUpdataTime;
        _tmpUpdataTime = _cursor.getString(_cursorIndexOfUpdataTime);
        _item.setUpdataTime(_tmpUpdataTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the single GoodsBeforhandBean for pcid, modeid and lgid, the key the update and delete
   * adapters use, or null when it is absent.
   */
  @Override
  public GoodsBeforhandBean loadGoodsBeforhandBean(String pcid, String modeid, String lgid) {
    final String _sql = "SELECT * FROM GoodsBeforhandBean WHERE pcid = ? AND modeid = ? AND lgid= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (pcid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pcid);
    }
    _argIndex = 2;
    if (modeid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modeid);
    }
    // lgid is the third argument. All three are bound before the query runs, because the statement
    // was acquired for exactly three parameters.
    _argIndex = 3;
    if (lgid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lgid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPciid = CursorUtil.getColumnIndexOrThrow(_cursor, "pciid");
      final int _cursorIndexOfPcid = CursorUtil.getColumnIndexOrThrow(_cursor, "pcid");
      final int _cursorIndexOfLgid = CursorUtil.getColumnIndexOrThrow(_cursor, "lgid");
      final int _cursorIndexOfLgname = CursorUtil.getColumnIndexOrThrow(_cursor, "lgname");
      final int _cursorIndexOfLgtid = CursorUtil.getColumnIndexOrThrow(_cursor, "lgtid");
      final int _cursorIndexOfLguid = CursorUtil.getColumnIndexOrThrow(_cursor, "lguid");
      final int _cursorIndexOfLguname = CursorUtil.getColumnIndexOrThrow(_cursor, "lguname");
      final int _cursorIndexOfApplylguid = CursorUtil.getColumnIndexOrThrow(_cursor, "applylguid");
      final int _cursorIndexOfChecklguid = CursorUtil.getColumnIndexOrThrow(_cursor, "checklguid");
      final int _cursorIndexOfAssistAamount1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_aamount_1");
      final int _cursorIndexOfAssistAamount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_aamount_2");
      final int _cursorIndexOfAssistCode = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_code");
      final int _cursorIndexOfAssistLguid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguid_1");
      final int _cursorIndexOfAssistLguid2 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguid_2");
      final int _cursorIndexOfAssistLguname1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguname_1");
      final int _cursorIndexOfAssistLguname2 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguname_2");
      final int _cursorIndexOfStd = CursorUtil.getColumnIndexOrThrow(_cursor, "std");
      final int _cursorIndexOfSno = CursorUtil.getColumnIndexOrThrow(_cursor, "sno");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfModeid = CursorUtil.getColumnIndexOrThrow(_cursor, "modeid");
      final int _cursorIndexOfSamount = CursorUtil.getColumnIndexOrThrow(_cursor, "samount");
      final int _cursorIndexOfAamount = CursorUtil.getColumnIndexOrThrow(_cursor, "aamount");
      final int _cursorIndexOfAsubsamount = CursorUtil.getColumnIndexOrThrow(_cursor, "asubsamount");
      final int _cursorIndexOfOriginalsamount = CursorUtil.getColumnIndexOrThrow(_cursor, "originalsamount");
      final int _cursorIndexOfUprice = CursorUtil.getColumnIndexOrThrow(_cursor, "uprice");
      final int _cursorIndexOfIutime = CursorUtil.getColumnIndexOrThrow(_cursor, "iutime");
      final int _cursorIndexOfIcomment = CursorUtil.getColumnIndexOrThrow(_cursor, "icomment");
      final int _cursorIndexOfIfcheck = CursorUtil.getColumnIndexOrThrow(_cursor, "ifcheck");
      final int _cursorIndexOfGalias = CursorUtil.getColumnIndexOrThrow(_cursor, "galias");
      final int _cursorIndexOfFreezeamount = CursorUtil.getColumnIndexOrThrow(_cursor, "freezeamount");
      final int _cursorIndexOfUpdataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updataTime");
      final GoodsBeforhandBean _result;
      // When several rows match the three values, only the first is mapped.
      if(_cursor.moveToFirst()) {
        _result = new GoodsBeforhandBean();
        final String _tmpPciid;
        _tmpPciid = _cursor.getString(_cursorIndexOfPciid);
        _result.setPciid(_tmpPciid);
        final String _tmpPcid;
        _tmpPcid = _cursor.getString(_cursorIndexOfPcid);
        _result.setPcid(_tmpPcid);
        final String _tmpLgid;
        _tmpLgid = _cursor.getString(_cursorIndexOfLgid);
        _result.setLgid(_tmpLgid);
        final String _tmpLgname;
        _tmpLgname = _cursor.getString(_cursorIndexOfLgname);
        _result.setLgname(_tmpLgname);
        final String _tmpLgtid;
        _tmpLgtid = _cursor.getString(_cursorIndexOfLgtid);
        _result.setLgtid(_tmpLgtid);
        final String _tmpLguid;
        _tmpLguid = _cursor.getString(_cursorIndexOfLguid);
        _result.setLguid(_tmpLguid);
        final String _tmpLguname;
        _tmpLguname = _cursor.getString(_cursorIndexOfLguname);
        _result.setLguname(_tmpLguname);
        final String _tmpApplylguid;
        _tmpApplylguid = _cursor.getString(_cursorIndexOfApplylguid);
        _result.setApplylguid(_tmpApplylguid);
        final String _tmpChecklguid;
        _tmpChecklguid = _cursor.getString(_cursorIndexOfChecklguid);
        _result.setChecklguid(_tmpChecklguid);
        final String _tmpAssist_aamount_1;
        _tmpAssist_aamount_1 = _cursor.getString(_cursorIndexOfAssistAamount1);
        _result.setAssist_aamount_1(_tmpAssist_aamount_1);
        final String _tmpAssist_aamount_2;
        _tmpAssist_aamount_2 = _cursor.getString(_cursorIndexOfAssistAamount2);
        _result.setAssist_aamount_2(_tmpAssist_aamount_2);
        final String _tmpAssist_code;
        _tmpAssist_code = _cursor.getString(_cursorIndexOfAssistCode);
        _result.setAssist_code(_tmpAssist_code);
        final String _tmpAssist_lguid_1;
        _tmpAssist_lguid_1 = _cursor.getString(_cursorIndexOfAssistLguid1);
        _result.setAssist_lguid_1(_tmpAssist_lguid_1);
        final String _tmpAssist_lguid_2;
        _tmpAssist_lguid_2 = _cursor.getString(_cursorIndexOfAssistLguid2);
        _result.setAssist_lguid_2(_tmpAssist_lguid_2);
        final String _tmpAssist_lguname_1;
        _tmpAssist_lguname_1 = _cursor.getString(_cursorIndexOfAssistLguname1);
        _result.setAssist_lguname_1(_tmpAssist_lguname_1);
        final String _tmpAssist_lguname_2;
        _tmpAssist_lguname_2 = _cursor.getString(_cursorIndexOfAssistLguname2);
        _result.setAssist_lguname_2(_tmpAssist_lguname_2);
        final String _tmpStd;
        _tmpStd = _cursor.getString(_cursorIndexOfStd);
        _result.setStd(_tmpStd);
        final String _tmpSno;
        _tmpSno = _cursor.getString(_cursorIndexOfSno);
        _result.setSno(_tmpSno);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        _result.setBarcode(_tmpBarcode);
        final String _tmpModeid;
        _tmpModeid = _cursor.getString(_cursorIndexOfModeid);
        _result.setModeid(_tmpModeid);
        final String _tmpSamount;
        _tmpSamount = _cursor.getString(_cursorIndexOfSamount);
        _result.setSamount(_tmpSamount);
        final String _tmpAamount;
        _tmpAamount = _cursor.getString(_cursorIndexOfAamount);
        _result.setAamount(_tmpAamount);
        final String _tmpAsubsamount;
        _tmpAsubsamount = _cursor.getString(_cursorIndexOfAsubsamount);
        _result.setAsubsamount(_tmpAsubsamount);
        final String _tmpOriginalsamount;
        _tmpOriginalsamount = _cursor.getString(_cursorIndexOfOriginalsamount);
        _result.setOriginalsamount(_tmpOriginalsamount);
        final String _tmpUprice;
        _tmpUprice = _cursor.getString(_cursorIndexOfUprice);
        _result.setUprice(_tmpUprice);
        final String _tmpIutime;
        _tmpIutime = _cursor.getString(_cursorIndexOfIutime);
        _result.setIutime(_tmpIutime);
        final String _tmpIcomment;
        _tmpIcomment = _cursor.getString(_cursorIndexOfIcomment);
        _result.setIcomment(_tmpIcomment);
        final String _tmpIfcheck;
        _tmpIfcheck = _cursor.getString(_cursorIndexOfIfcheck);
        _result.setIfcheck(_tmpIfcheck);
        final String _tmpGalias;
        _tmpGalias = _cursor.getString(_cursorIndexOfGalias);
        _result.setGalias(_tmpGalias);
        final String _tmpFreezeamount;
        _tmpFreezeamount = _cursor.getString(_cursorIndexOfFreezeamount);
        _result.setFreezeamount(_tmpFreezeamount);
        final String _tmpUpdataTime;
        _tmpUpdataTime = _cursor.getString(_cursorIndexOfUpdataTime);
        _result.setUpdataTime(_tmpUpdataTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a GoodsBeforhandBean within one pcid and modeid pair by barcode instead of lgid. If
   * two rows in that pair share a barcode, only the first one SQLite yields is returned.
   */
  @Override
  public GoodsBeforhandBean loadGoodsBeforhandBeanForBarcode(String pcid, String modeid,
      String barcode) {
    final String _sql = "SELECT * FROM GoodsBeforhandBean WHERE pcid = ? AND modeid = ? AND barcode= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (pcid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pcid);
    }
    _argIndex = 2;
    if (modeid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modeid);
    }
    // barcode fills the third placeholder, replacing the lgid used by the previous lookup.
    _argIndex = 3;
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPciid = CursorUtil.getColumnIndexOrThrow(_cursor, "pciid");
      final int _cursorIndexOfPcid = CursorUtil.getColumnIndexOrThrow(_cursor, "pcid");
      final int _cursorIndexOfLgid = CursorUtil.getColumnIndexOrThrow(_cursor, "lgid");
      final int _cursorIndexOfLgname = CursorUtil.getColumnIndexOrThrow(_cursor, "lgname");
      final int _cursorIndexOfLgtid = CursorUtil.getColumnIndexOrThrow(_cursor, "lgtid");
      final int _cursorIndexOfLguid = CursorUtil.getColumnIndexOrThrow(_cursor, "lguid");
      final int _cursorIndexOfLguname = CursorUtil.getColumnIndexOrThrow(_cursor, "lguname");
      final int _cursorIndexOfApplylguid = CursorUtil.getColumnIndexOrThrow(_cursor, "applylguid");
      final int _cursorIndexOfChecklguid = CursorUtil.getColumnIndexOrThrow(_cursor, "checklguid");
      final int _cursorIndexOfAssistAamount1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_aamount_1");
      final int _cursorIndexOfAssistAamount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_aamount_2");
      final int _cursorIndexOfAssistCode = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_code");
      final int _cursorIndexOfAssistLguid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguid_1");
      final int _cursorIndexOfAssistLguid2 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguid_2");
      final int _cursorIndexOfAssistLguname1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguname_1");
      final int _cursorIndexOfAssistLguname2 = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_lguname_2");
      final int _cursorIndexOfStd = CursorUtil.getColumnIndexOrThrow(_cursor, "std");
      final int _cursorIndexOfSno = CursorUtil.getColumnIndexOrThrow(_cursor, "sno");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfModeid = CursorUtil.getColumnIndexOrThrow(_cursor, "modeid");
      final int _cursorIndexOfSamount = CursorUtil.getColumnIndexOrThrow(_cursor, "samount");
      final int _cursorIndexOfAamount = CursorUtil.getColumnIndexOrThrow(_cursor, "aamount");
      final int _cursorIndexOfAsubsamount = CursorUtil.getColumnIndexOrThrow(_cursor, "asubsamount");
      final int _cursorIndexOfOriginalsamount = CursorUtil.getColumnIndexOrThrow(_cursor, "originalsamount");
      final int _cursorIndexOfUprice = CursorUtil.getColumnIndexOrThrow(_cursor, "uprice");
      final int _cursorIndexOfIutime = CursorUtil.getColumnIndexOrThrow(_cursor, "iutime");
      final int _cursorIndexOfIcomment = CursorUtil.getColumnIndexOrThrow(_cursor, "icomment");
      final int _cursorIndexOfIfcheck = CursorUtil.getColumnIndexOrThrow(_cursor, "ifcheck");
      final int _cursorIndexOfGalias = CursorUtil.getColumnIndexOrThrow(_cursor, "galias");
      final int _cursorIndexOfFreezeamount = CursorUtil.getColumnIndexOrThrow(_cursor, "freezeamount");
      final int _cursorIndexOfUpdataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updataTime");
      final GoodsBeforhandBean _result;
      if(_cursor.moveToFirst()) {
        _result = new GoodsBeforhandBean();
        final String _tmpPciid;
        _tmpPciid = _cursor.getString(_cursorIndexOfPciid);
        _result.setPciid(_tmpPciid);
        final String _tmpPcid;
        _tmpPcid = _cursor.getString(_cursorIndexOfPcid);
        _result.setPcid(_tmpPcid);
        final String _tmpLgid;
        _tmpLgid = _cursor.getString(_cursorIndexOfLgid);
        _result.setLgid(_tmpLgid);
        final String _tmpLgname;
        _tmpLgname = _cursor.getString(_cursorIndexOfLgname);
        _result.setLgname(_tmpLgname);
        final String _tmpLgtid;
        _tmpLgtid = _cursor.getString(_cursorIndexOfLgtid);
        _result.setLgtid(_tmpLgtid);
        final String _tmpLguid;
        _tmpLguid = _cursor.getString(_cursorIndexOfLguid);
        _result.setLguid(_tmpLguid);
        final String _tmpLguname;
        _tmpLguname = _cursor.getString(_cursorIndexOfLguname);
        _result.setLguname(_tmpLguname);
        final String _tmpApplylguid;
        _tmpApplylguid = _cursor.getString(_cursorIndexOfApplylguid);
        _result.setApplylguid(_tmpApplylguid);
        final String _tmpChecklguid;
        _tmpChecklguid = _cursor.getString(_cursorIndexOfChecklguid);
        _result.setChecklguid(_tmpChecklguid);
        final String _tmpAssist_aamount_1;
        _tmpAssist_aamount_1 = _cursor.getString(_cursorIndexOfAssistAamount1);
        _result.setAssist_aamount_1(_tmpAssist_aamount_1);
        final String _tmpAssist_aamount_2;
        _tmpAssist_aamount_2 = _cursor.getString(_cursorIndexOfAssistAamount2);
        _result.setAssist_aamount_2(_tmpAssist_aamount_2);
        final String _tmpAssist_code;
        _tmpAssist_code = _cursor.getString(_cursorIndexOfAssistCode);
        _result.setAssist_code(_tmpAssist_code);
        final String _tmpAssist_lguid_1;
        _tmpAssist_lguid_1 = _cursor.getString(_cursorIndexOfAssistLguid1);
        _result.setAssist_lguid_1(_tmpAssist_lguid_1);
        final String _tmpAssist_lguid_2;
        _tmpAssist_lguid_2 = _cursor.getString(_cursorIndexOfAssistLguid2);
        _result.setAssist_lguid_2(_tmpAssist_lguid_2);
        final String _tmpAssist_lguname_1;
        _tmpAssist_lguname_1 = _cursor.getString(_cursorIndexOfAssistLguname1);
        _result.setAssist_lguname_1(_tmpAssist_lguname_1);
        final String _tmpAssist_lguname_2;
        _tmpAssist_lguname_2 = _cursor.getString(_cursorIndexOfAssistLguname2);
        _result.setAssist_lguname_2(_tmpAssist_lguname_2);
        final String _tmpStd;
        _tmpStd = _cursor.getString(_cursorIndexOfStd);
        _result.setStd(_tmpStd);
        final String _tmpSno;
        _tmpSno = _cursor.getString(_cursorIndexOfSno);
        _result.setSno(_tmpSno);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        _result.setBarcode(_tmpBarcode);
        final String _tmpModeid;
        _tmpModeid = _cursor.getString(_cursorIndexOfModeid);
        _result.setModeid(_tmpModeid);
        final String _tmpSamount;
        _tmpSamount = _cursor.getString(_cursorIndexOfSamount);
        _result.setSamount(_tmpSamount);
        final String _tmpAamount;
        _tmpAamount = _cursor.getString(_cursorIndexOfAamount);
        _result.setAamount(_tmpAamount);
        final String _tmpAsubsamount;
        _tmpAsubsamount = _cursor.getString(_cursorIndexOfAsubsamount);
        _result.setAsubsamount(_tmpAsubsamount);
        final String _tmpOriginalsamount;
        _tmpOriginalsamount = _cursor.getString(_cursorIndexOfOriginalsamount);
        _result.setOriginalsamount(_tmpOriginalsamount);
        final String _tmpUprice;
        _tmpUprice = _cursor.getString(_cursorIndexOfUprice);
        _result.setUprice(_tmpUprice);
        final String _tmpIutime;
        _tmpIutime = _cursor.getString(_cursorIndexOfIutime);
        _result.setIutime(_tmpIutime);
        final String _tmpIcomment;
        _tmpIcomment = _cursor.getString(_cursorIndexOfIcomment);
        _result.setIcomment(_tmpIcomment);
        final String _tmpIfcheck;
        _tmpIfcheck = _cursor.getString(_cursorIndexOfIfcheck);
        _result.setIfcheck(_tmpIfcheck);
        final String _tmpGalias;
        _tmpGalias = _cursor.getString(_cursorIndexOfGalias);
        _result.setGalias(_tmpGalias);
        final String _tmpFreezeamount;
        _tmpFreezeamount = _cursor.getString(_cursorIndexOfFreezeamount);
        _result.setFreezeamount(_tmpFreezeamount);
        final String _tmpUpdataTime;
        _tmpUpdataTime = _cursor.getString(_cursorIndexOfUpdataTime);
        _result.setUpdataTime(_tmpUpdataTime);
      } else {
        // No row with this barcode in the pair gives null, and the cursor and statement are still
        // closed and released below.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
