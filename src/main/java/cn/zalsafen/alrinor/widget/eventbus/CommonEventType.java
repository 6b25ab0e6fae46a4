/*
 * Integer codes that name kinds of app events, meant to travel as the type field of Event so
 * receivers can branch on them. Every code lies in the 0x0001xxxx block, and the existing hex
 * comments mark sub-blocks starting at 0x00010000, 0x00010010 and 0x00010020. Declaration order
 * does not follow numeric order, so the next free value has to be found by checking all of them.
 */
package cn.zalsafen.alrinor.widget.eventbus;

public class CommonEventType {

    //0x00010000
    public static final int EVENT_TYPE_SHOPPING_CART_ADD_GOODS = 0x00010001;
    public static final int EVENT_TYPE_CANCEL_COLLECT_GOODS = 0x00010003;
    public static final int EVENT_TYPE_COLLECT_GOODS = 0x00010002;
    public static final int EVENT_TYPE_CANCEL_ALL_COLLECT_GOODS = 0x00010015;
    public static final int EVENT_TYPE_FINISH_GOODS_SELECT_PAGE = 0x00010006;
    public static final int EVENT_TYPE_MERGE_SUCCEED = 0x00010007;
    public static final int EVENT_TYPE_SHOPPING_SELECT_CART_CHANGE_GOODS  = 0x00010014;

    public static final int EVENT_TYPE_SELECT_GROUP_SUCCEED = 0x00010004;                //选择所有的分组
    public static final int EVENT_TYPE_SHOPPING_CART_ADD_GOODS_SUCCEED  = 0x00010005;    //添加商品成功
    /**
     * This value equals EVENT_TYPE_SHOPPING_INSERT_GOODS, so a receiver comparing codes cannot
     * tell these two apart, and a Java switch cannot list both as separate case labels.
     */
    public static final int EVENT_TYPE_SHOPPING_CART_ORDER_ADD_GOODS_SUCCEED = 0x00010009;
    public static final int EVENT_TYPE_SHOPPING_INSERT_GOODS = 0x00010009;
    public static final int EVENT_TYPE_SHOPPING_CART_CANCEL_GOODS = 0x00010008;          //取消查询商品

    //0x00010010
    public static final int EVENT_TYPE_SHOPPING_CREATE_EDIT_GOODS_NUMBER = 0x00010010;   //创建页面修改商品数量
    public static final int EVENT_TYPE_SHOPPING_CREATE_ADD_GOODS = 0x00010011;   //创建页面添加商品数量
    public static final int EVENT_TYPE_SHOPPING_CART_DEL_GOODS = 0x00010012;   //创建页面移除商品
    public static final int EVENT_TYPE_SHOPPING_CART_CHANGE_GOODS = 0x00010013;   //创建页面修改了查询的商品结果

    //0x00010020
    public static final int EVENT_TYPE_ORDER_COMPLETE_AND_AUDIT_SUCCEED = 0x00010020; //完成和审核成功
    /**
     * This value sits in the 0x00010020 sub-block after 0x00010020, so new codes there must avoid
     * both.
     */
    public static final int EVENT_TYPE_RELOAD_GOODS = 0x00010022;   //重新加载商品数据的EVENT_BUS
}
