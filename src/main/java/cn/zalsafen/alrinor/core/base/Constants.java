package cn.zalsafen.alrinor.core.base;

/**
 * Order status codes shared by the order screens, with their display text.
 */
public class Constants {

    public static final int ORDER_STATUS_DISCARDED = 0;
    public static final int ORDER_STATUS_PENDING_REVIEW = 1;
    public static final int ORDER_STATUS_REVIEWED = 2;
    public static final int ORDER_STATUS_ANTI_REVIEWED = 6;

    /**
     * Same codes as the order list tabs: 0 已废弃, 1 待审核, 2 已审核, 6 反审核; any other code has no
     * text.
     */
    public static String orderStatusCode2OrderStatusDesc(int status) {
        switch (status) {
            case ORDER_STATUS_DISCARDED:
                return "已废弃";
            case ORDER_STATUS_PENDING_REVIEW:
                return "待审核";
            case ORDER_STATUS_REVIEWED:
                return "已审核";
            case ORDER_STATUS_ANTI_REVIEWED:
                return "反审核";
            default:
                // Unknown codes give an empty string, never null, so callers can set the result as
                // text directly.
                return "";
        }
    }
}
