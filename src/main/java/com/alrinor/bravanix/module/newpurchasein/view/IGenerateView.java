/*
 * Callbacks for the screen that generates transfer or requisition orders, reporting depots,
 * accounts, goods and the outcome of order generation.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import com.alrinor.bravanix.module.newpurchasein.bean.GeneratealGoodBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;

import java.util.List;

public interface IGenerateView {

    /**
     * 获取部门仓库成功
     *
     * @param data
     */
    void ongetDepotSuccess(List<Depot> data, String keyword);

    void ongetDepotFailed(String errorMsg);

    /**
     * 获取账号列表成功
     *
     * @param data
     */
    void ongetUsersSuccess(List<User> data, int totalNumver);

    /**
     * 获取商品列表成功
     *
     * @param data
     */
    void ongetGoodsSuccess(List<GeneratealGoodBean.DataBean> data, int totalNumver);


    /**
     * 生成调拨/领用单成功
     */
    void onGetenerateOrderForDispatchtSuccess(Object o);

    /**
     * 生成调拨/领用单失败
     */
    void onGetenerateOrderForDispatchtFaild(String errorMsg);
}
