/*
 * Declares the storage operations for CreateOrderManagerInfoRoomBean rows in the createGoodsBean
 * table: inserting any number of beans with replace-on-conflict, deleting one bean by its primary
 * key, reading all rows, and clearing the table.
 */
package cn.zalsafen.alrinor.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cn.zalsafen.alrinor.room.bean.CreateOrderManagerInfoRoomBean;

import java.util.List;

@Dao
public interface CreateOrderManagerInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(CreateOrderManagerInfoRoomBean... createOrderManagerInfoRoomBeans);

    @Delete
    void delete(CreateOrderManagerInfoRoomBean createOrderManagerInfoRoomBean);

    @Query("SELECT * FROM createGoodsBean")
    List<CreateOrderManagerInfoRoomBean> getAll();

    @Query("DELETE  FROM createGoodsBean")
    void deletAll();
}
