/*
 * A Room DAO for the "goods" table, whose rows map to SelectGoodsAndGroupBean; Room generates the
 * implementation.
 */
package cn.zalsafen.alrinor.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import java.util.List;

@Dao
public interface CreateOrderGoodsInfoDao {

    /**
     * With REPLACE, a row whose primary key already exists is removed and rewritten; zero
     * arguments insert nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertGoods(SelectGoodsAndGroupBean... goodsAndGroupBean) ;
    @Query("SELECT * FROM goods WHERE primaryKey == :primaryKey")
    SelectGoodsAndGroupBean selectGoodsByPrimaryKey(String primaryKey);
    /**
     * If several rows share createTime, only the first is returned; null when none match.
     */
    @Query("SELECT * FROM goods WHERE createTime == :createTime")
    SelectGoodsAndGroupBean selectGoodsByCreateTime(long createTime);
    /**
     * Rows are matched by primary key; an absent key changes nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateGoods(SelectGoodsAndGroupBean goodsAndGroupBean);
    @Delete
    void deleteGoods(SelectGoodsAndGroupBean goodsAndGroupBean);
    @Query("SELECT * FROM goods")
    List<SelectGoodsAndGroupBean> getAll();
    /**
     * Removes every row; an empty table is fine.
     */
    @Query("DELETE  FROM goods")
    void deletAll();
}
