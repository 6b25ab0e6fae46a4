/*
 * Integer codes for the type field of Event. All codes start at 65536, and every other code is
 * that base plus a small offset, e.g. the merge-succeeded code is 65536 + 17 = 65553. The section
 * banners group the later codes by workflow: sorting replenishment, sorting headquarters and
 * headquarters replenishment.
 */
package com.alrinor.bravanix.utils.eventbus;

/**
 * Offsets 1 to 9 are used, 10 to 15 are unused, and 16 to 22 follow. A new code needs an offset
 * that no other constant uses, because an Event carries only the int. Two constants with equal
 * values could not be told apart by anything reading getEventType.
 */
public class CommonEventType {
    /**
     * 首次 生产申领 成功
     */
    public static final int EVENT_TYPE_FIRST_PRODUCE_GROUT = 65536;
    /**
     * 首次添加货品
     */
    public static final int EVENT_TYPE_FIRST_GOODS = EVENT_TYPE_FIRST_PRODUCE_GROUT + 1;
    /**
     * 关闭补货完成列表
     */
    public static final int EVENT_TYPE_FINISH_ADD_COMPLETED_ACTIVITY = EVENT_TYPE_FIRST_PRODUCE_GROUT + 2;
    /**
     * 刷新补货完成列表
     */
    public static final int EVENT_TYPE_REFRESH_COMPLETED_STORAGE_LIST = EVENT_TYPE_FIRST_PRODUCE_GROUT + 3;
    /**
     * 刷新补货完成详情列表
     */
    public static final int EVENT_TYPE_REFRESH_COMPLETED_STORAGE_DETAIL_LIST = EVENT_TYPE_FIRST_PRODUCE_GROUT + 4;
    /**
     * 引入复核
     */
    public static final int EVENT_TYPE_REVIEW_ADD = EVENT_TYPE_FIRST_PRODUCE_GROUT + 5;
    /**
     * 删除货品成功
     */
    public static final int EVENT_TYPE_REMOVE_GOODS_SUCCEED = EVENT_TYPE_FIRST_PRODUCE_GROUT + 6;
    /**
     * 收藏货品
     */
    public static final int EVENT_TYPE_COLLECT_GOODS = EVENT_TYPE_FIRST_PRODUCE_GROUT + 7;
    /**
     * 取消收藏货品
     */
    public static final int EVENT_TYPE_CANCEL_COLLECT_GOODS = EVENT_TYPE_FIRST_PRODUCE_GROUT + 8;
    /**
     * 全部取消收藏
     */
    public static final int EVENT_TYPE_CANCEL_ALL_COLLECT_GOODS = EVENT_TYPE_FIRST_PRODUCE_GROUT + 9;

    /**
     * 关闭 申领-选货 界面
     */
    public static final int EVENT_TYPE_FINISH_GOODS_SELECT_PAGE = EVENT_TYPE_FIRST_PRODUCE_GROUT + 16;
    /**
     * 合单成功
     */
    public static final int EVENT_TYPE_MERGE_SUCCEED = EVENT_TYPE_FIRST_PRODUCE_GROUT + 17;
    //////////////////////////////////////////////分拣补货///////////////////////////////////////////////
    /**
     * 发送 添加补货商品   信息
     */
    public static final int EVENT_TYPE_SEND_GOODS_SORTING_GOODS_INFO = EVENT_TYPE_FIRST_PRODUCE_GROUT + 18;
    //////////////////////////////////////////////分拣总部///////////////////////////////////////////////
    /**
     * 发送 分拣总部待分拣门店   信息
     */
    public static final int EVENT_TYPE_SEND_SORTING_STORES_INFO = EVENT_TYPE_FIRST_PRODUCE_GROUT + 19;
    /**
     * 发送 分拣总部待分拣门店商品 信息
     */
    public static final int EVENT_TYPE_SEND_STORES_SORTING_GOODS_INFO = EVENT_TYPE_FIRST_PRODUCE_GROUT + 20;
    /**
     * 发送 分拣门店待分拣门店   信息
     */
    public static final int EVENT_TYPE_SEND_STORES_SORTING_STORES_INFO = EVENT_TYPE_FIRST_PRODUCE_GROUT + 21;
    //////////////////////////////////////////////总部补货///////////////////////////////////////////////
    /**
     * 发送 待补货详情   信息
     */
    public static final int EVENT_TYPE_SEND_WAIT_REPLENISHMENT_INFO = EVENT_TYPE_FIRST_PRODUCE_GROUT + 22;

}
