/*
 * Holds shared string constants for the WIP completion module: event keys for audit and discard
 * success, two keys for passing values, and two summary type codes.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp;

/**
 * Description: 模组静态参数
 */
public class WipCompletionConstants {


    public static final String EVENT_KEY_AUDIT_SUCCESS = "event_key_audit_success";//审核成功
    public static final String EVENT_KEY_DISCARD_SUCCESS = "event_key_discard_success";//丢弃成功


    public static final String LPCOID = "lpcoid";
    public static final String WIP_OR_GROUP = "wip_or_group";



    public static final String WIP_SUMMARY = "0";
    public static final String GROUP_SUMMARY = "1";



}
