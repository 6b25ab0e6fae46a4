/*
 * Room data-access interface for the offline stock-count tables: order headers keyed by lcpid,
 * their goods lines keyed by lcpid with lgid, and the rows looked up through pcid. Room generates
 * the implementation, where query methods map rows to beans, insert methods add new rows, and
 * update and delete methods locate rows by each entity's primary key.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.offline;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CheckPointDao {
    @Query("SELECT * FROM CheckPointOrderBean")
    List<CheckPointOrderBean> getAllCheckPointOrderBean();

    /**
     * lcpid is the primary key, so at most one row matches; Room returns null when none does.
     */
    @Query("SELECT * FROM CheckPointOrderBean WHERE lcpid = :lcpid")
    CheckPointOrderBean loadAllCheckPointOrderBeanByLcpid(String lcpid);

    /**
     * status is matched as exact text.
     */
    @Query("SELECT * FROM CheckPointOrderBean WHERE status = :status")
    List<CheckPointOrderBean> loadAllCheckPointOrderBeanByStatus(String status);

    /**
     * Uses Room's default ABORT conflict strategy, so inserting an lcpid that is already stored
     * throws.
     */
    @Insert
    void insertAll(CheckPointOrderBean... checkPointOrderBeans);

    /**
     * Finds the row by lcpid and returns how many rows changed, 0 when no row has that lcpid.
     */
    @Update
    int updataCheckPointOrderBean(CheckPointOrderBean checkPointOrderBeans);

    @Delete
    void delete(CheckPointOrderBean... checkPointOrderBeans);

    @Delete
    void deleteOrder(List<CheckPointOrderBean> checkPointOrderBeans);

    /**
     * Returns one object, so if several rows share pcid only the first is mapped; null when none
     * matches.
     */
    @Query("SELECT * FROM CheckPointBeforehandOrderBean WHERE pcid = :pcid")
    CheckPointBeforehandOrderBean getAllCheckPointBeforehandOrderBeanByPcid(String pcid);

    @Query("SELECT * FROM CheckPointBeforehandOrderBean")
    List<CheckPointBeforehandOrderBean> getAllCheckPointBeforehandOrderBean();

    /**
     * Has no WHERE clause and takes no status, so it returns the same rows as
     * getAllCheckPointBeforehandOrderBean.
     */
    @Query("SELECT * FROM CheckPointBeforehandOrderBean")
    List<CheckPointBeforehandOrderBean> loadAllCheckPointBeforehandOrderBeanByStatus();

    @Insert
    void insertAll(CheckPointBeforehandOrderBean... checkPointOrderBeans);

    @Insert
    void insertAll(List<CheckPointBeforehandOrderBean> checkPointOrderBeans);

    @Update
    int updataCheckPointBeforehandOrderBean(CheckPointBeforehandOrderBean... checkPointOrderBeans);

    @Delete
    void delete(CheckPointBeforehandOrderBean... checkPointOrderBeans);

    @Delete
    void delete(List<CheckPointBeforehandOrderBean> checkPointOrderBeans);

    /**
     * Default ABORT strategy: a second bean with the same lcpid and lgid pair throws.
     */
    @Insert
    void insertAll(GoodsBean... goodsBean);

    @Query("SELECT * FROM GoodsBean WHERE lcpid=:lcpid")
    List<GoodsBean> loadGoodsBean(String lcpid);

    /**
     * lcpid and lgid together form GoodsBean's primary key, so the list holds zero or one bean.
     */
    @Query("SELECT * FROM GoodsBean WHERE lcpid=:lcpid AND lgid=:lgid")
    List<GoodsBean> loadGoodsBean(String lcpid,String lgid);

    @Query("SELECT * FROM GoodsBean WHERE lcpid=:lcpid AND lsaid=:lsaid")
    List<GoodsBean> loadGoodsBeanForStoreage(String lcpid,String lsaid);

    /**
     * barcode is not part of the key, so if two goods in one order share a barcode only the first
     * row is returned.
     */
    @Query("SELECT * FROM GoodsBean WHERE lcpid=:lcpid AND barcode=:barcode")
    GoodsBean loadGoodsBeanByBarcode(String lcpid, String barcode);

    /**
     * Each bean is matched on its lcpid and lgid; beans with no stored row add nothing to the
     * returned count.
     */
    @Update
    int updataGoodsBean(GoodsBean... goodsBean);

    @Delete
    void delete(GoodsBean... goodsBeans);

    @Insert
    void insertAll(CheckPointTemplateBean... checkPointTemplateBeans);

    @Query("SELECT * FROM CheckPointTemplateBean WHERE pcid = :pcid AND modeid= :modeid")
    CheckPointTemplateBean loadCheckPointTemplateBean(String pcid,String modeid);

    @Query("SELECT * FROM CheckPointTemplateBean WHERE pcid = :pcid")
    List<CheckPointTemplateBean> loadCheckPointTemplateBean(String pcid);

    @Update
    int updataCheckPointTemplateBean(CheckPointTemplateBean... checkPointTemplateBeans);

    @Delete
    void delete(CheckPointTemplateBean... checkPointTemplateBeans);


    @Insert
    void insertAll(GoodsBeforhandBean... GoodsBeforhandBeans);

    /**
     * Lists every goods row of one pcid and modeid, leaving lgid, the last key column, open.
     */
    @Query("SELECT * FROM GoodsBeforhandBean WHERE pcid = :pcid AND modeid = :modeid ")
    List<GoodsBeforhandBean> loadGoodsBeforhandBean(String pcid, String modeid);

    /**
     * All three key columns are bound, so at most one row matches; null if none.
     */
    @Query("SELECT * FROM GoodsBeforhandBean WHERE pcid = :pcid AND modeid = :modeid AND lgid= :lgid")
    GoodsBeforhandBean loadGoodsBeforhandBean(String pcid, String modeid,String lgid);

    @Query("SELECT * FROM GoodsBeforhandBean WHERE pcid = :pcid AND modeid = :modeid AND barcode= :barcode")
    GoodsBeforhandBean loadGoodsBeforhandBeanForBarcode(String pcid, String modeid,String barcode);

    /**
     * Both overloads match on pcid, modeid and lgid and return the number of rows changed.
     */
    @Update
    int updataGoodsBeforhandBean(GoodsBeforhandBean... goodsBeforhandBeans);

    @Update
    int updataGoodsBeforhandBean(GoodsBeforhandBean goodsBeforhandBeans);

    /**
     * Rows are found by the same three-column key; other field values play no part.
     */
    @Delete
    void delete(GoodsBeforhandBean... goodsBeforhandBeans);

}
