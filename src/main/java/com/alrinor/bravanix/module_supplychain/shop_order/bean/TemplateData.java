package com.alrinor.bravanix.module_supplychain.shop_order.bean;

/**
 *
 *
 * 模板数据响应 分配到商品明细模块
 */
public class TemplateData {

}
