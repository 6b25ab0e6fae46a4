/*
 * Holds two string keys that name the audit-success and discard-success events for orders.
 */
package cn.zalsafen.alrinor.rejection.mvp;

public class RejectionConstants {

    /** 订单审核成功事件 */
    public static final String EVENT_KEY_AUDIT_SUCCESS = "event_key_audit_success";
    /** 订单废弃成功事件 */
    public static final String EVENT_KEY_DISCARD_SUCCESS = "event_key_discard_success";

}
