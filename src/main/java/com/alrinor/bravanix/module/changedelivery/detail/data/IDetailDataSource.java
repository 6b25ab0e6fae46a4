package com.alrinor.bravanix.module.changedelivery.detail.data;

import com.alrinor.bravanix.module.changedelivery.detail.data.bean.ReturnResultBean;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsBean;

import common.bean.ErrorMsg;

import java.util.ArrayList;

/**
 * 变更送货单 详情页面数据管理
 */
public interface IDetailDataSource {

    /**
     * 获取详情页面 列表
     * @param lacid                  请求id
     * @param onDataSourceListener       数据请求 监听
     */
    void fetchDetailData(String lacid, String text, OnDataSourceListener<ArrayList<GoodsBean>> onDataSourceListener);

    /**
     * 更新 订单明细
     * @param OnDataSourceListener       数据请求 监听
     */
    void updateOrderDetailList(String lacid, String data,OnDataSourceListener<ReturnResultBean> OnDataSourceListener);

    /**
     * 删除 订单商品
     * @param OnDataSourceListener       数据请求 监听
     */

    void removeOrderGoods(String id, String laciid, OnDataSourceListener<ReturnResultBean> OnDataSourceListener);

    /**
     * 单条订单更新 订单
     * @param OnDataSourceListener       数据请求 监听
     */
    void updateOrderDetail(String lacid, String laciid, String field, String value, String extra, OnDataSourceListener OnDataSourceListener);


    /**
     * 作废订单
     * @param OnDataSourceListener       数据请求 监听
     */
    void discardOrder(String id, OnDataSourceListener OnDataSourceListener);

    /**
     * 审核订单
     * @param OnDataSourceListener       数据请求 监听
     */
    void reviewOrder(String id, OnDataSourceListener OnDataSourceListener);

    /**
     * 数据源处理监听器
     * @param <T>            服务器返回的数据
     */
    interface OnDataSourceListener<T> {
        /**
         * Exactly one of these is called per request; the callback runs on the main thread for
         * requests subscribed with AndroidSchedulers.
         */
        void onSucceed(T resultModel);
        /**
         * errorModel is always built with a message, either the server's text or a fixed fallback.
         */
        void onFailure(ErrorMsg errorModel);
    }
}
