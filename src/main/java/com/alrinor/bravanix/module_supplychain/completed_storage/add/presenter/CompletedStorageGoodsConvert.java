/*
 * Converts goods rows to and from the records kept in the local goods table. A single row or a
 * whole list is serialized with Gson into the record's JSON text along with the order id, and
 * dbBeanConvertGoodsBean parses that text back into a list. Each method builds a new record or
 * list, so null input gives an empty result rather than null.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.add.presenter;

import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.greendao.bean.CompletedStorageGoodsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 已完成入库单创建,草稿数据库货品相关转换类
 */

public class CompletedStorageGoodsConvert {


    /**
     * A null row yields a record with neither JSON nor order id set. The JSON written here is a
     * single object, not an array.
     */
    public static CompletedStorageGoodsBean goodsConvertDbBean(GoodsBean goodsBean, String orderId) {
        CompletedStorageGoodsBean completedStorageGoodsBean = new CompletedStorageGoodsBean();
        if (null != goodsBean) {
            String goodsJsonStr = new Gson().toJson(goodsBean);
            completedStorageGoodsBean.setOrderId(orderId);
            completedStorageGoodsBean.setGoodsJsonStr(goodsJsonStr);
        }
        return completedStorageGoodsBean;
    }

    /**
     * Shorthand for the three-argument form with the append flag set to false.
     */
    public static CompletedStorageGoodsBean goodsConvertDbList(List<GoodsBean> goodsBeanList, String orderId) {
        return goodsConvertDbList(goodsBeanList, orderId, false);
    }

    /**
     * On a null list the record is returned before the order id and append flag are set, so both
     * keep their defaults.
     */
    public static CompletedStorageGoodsBean goodsConvertDbList(List<GoodsBean> goodsBeanList, String orderId, boolean isAppendGoods) {
        CompletedStorageGoodsBean completedStorageGoodsBean = new CompletedStorageGoodsBean();
        if (null == goodsBeanList) {
            return completedStorageGoodsBean;
        }
        if (null != goodsBeanList) {
            String goodsJsonStr = new Gson().toJson(goodsBeanList);
            completedStorageGoodsBean.setGoodsJsonStr(goodsJsonStr);
        }
        completedStorageGoodsBean.setOrderId(orderId);
        completedStorageGoodsBean.setIsAppend(isAppendGoods);
        return completedStorageGoodsBean;
    }

    /**
     * Same as the three-argument form, but it also stores the processing warehouse id. It too
     * returns a bare record for a null list.
     */
    public static CompletedStorageGoodsBean goodsConvertDbList(List<GoodsBean> goodsBeanList, String orderId, boolean isAppendGoods,String storageProcessId) {
        CompletedStorageGoodsBean completedStorageGoodsBean = new CompletedStorageGoodsBean();
        if (null == goodsBeanList) {
            return completedStorageGoodsBean;
        }
        if (null != goodsBeanList) {
            String goodsJsonStr = new Gson().toJson(goodsBeanList);
            completedStorageGoodsBean.setGoodsJsonStr(goodsJsonStr);
        }
        completedStorageGoodsBean.setOrderId(orderId);
        completedStorageGoodsBean.setIsAppend(isAppendGoods);
        completedStorageGoodsBean.setStorageProcessId(storageProcessId);
        return completedStorageGoodsBean;
    }

    //auxiliary

    public static List<GoodsBean> dbBeanConvertGoodsBean(CompletedStorageGoodsBean completedStorageGoodsBean) {
        // Expects the JSON text to be an array of rows, as the list converters write it. A null
        // record or empty text yields an empty list.
        List<GoodsBean> returnGoodsBean = new ArrayList<>();
        List<GoodsBean> expMapBean = new ArrayList<>();
        if (null == completedStorageGoodsBean) {
            return returnGoodsBean;
        }
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setOrderId(completedStorageGoodsBean.getOrderId());
        if (!TextUtil.isEmpty(completedStorageGoodsBean.getGoodsJsonStr())) {
            List<GoodsBean> goodsBeanList;
            goodsBeanList = new Gson().fromJson(completedStorageGoodsBean.getGoodsJsonStr(), new TypeToken<List<GoodsBean>>() {
            }.getType());
            returnGoodsBean.addAll(goodsBeanList);
            return returnGoodsBean;
        }
        returnGoodsBean.addAll(expMapBean);
        return returnGoodsBean;
    }

}
