package cn.zalsafen.alrinor.eventbus;

/**
 * Description:公共事件类型
 */
public class CommonEventType {

    // 通知添加商品到购物车
    public static final int EVENT_TYPE_SHOPPING_CART_ADD_GOODS = 0x10001;
    // 选择集合商品提交后回调
    public static final int EVENT_TYPE_COLLECT_GOODS = 0x10002;
    // 取消集合商品
    public static final int EVENT_TYPE_CANCEL_COLLECT_GOODS = 0x10003;
    // 分组提交
    public static final int EVENT_TYPE_SELECT_GROUP_SUCCEED = 0x10004;
    // 商品选择页面关闭
    public static final int EVENT_TYPE_FINISH_GOODS_SELECT_PAGE = 0x10006;
    // 购物车商品添加成功
    public static final int EVENT_TYPE_SHOPPING_CART_ADD_GOODS_SUCCEED = 0x10005;
    // 取消全部集合商品
    public static final int EVENT_TYPE_CANCEL_ALL_COLLECT_GOODS = 0x10013;
    // 已将商品合并到已有订单成功
    public static final int EVENT_TYPE_MERGE_SUCCEED = 0x10007;
    // 取消购物车商品
    public static final int EVENT_TYPE_SHOPPING_CART_CANCEL_GOODS = 0x10008;
    // 购物车删除商品
    public static final int EVENT_TYPE_SHOPPING_CART_DEL_GOODS = 0x10012;
    // 插菜
    public static final int EVENT_TYPE_SHOPPING_INSERT_GOODS = 0x10009;

}
