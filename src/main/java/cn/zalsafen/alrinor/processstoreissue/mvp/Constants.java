/*
 * Holds event key strings that signal a successful anti-audit, audit or discard; sender and
 * receiver must use the same constant for an event to match.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp;

@SuppressWarnings("ALL")
public class Constants {

    public static final String EVENT_KEY_ANTIAUDIT_SUCCESS = "event_key_antiaudit_success";
    public static final String EVENT_KEY_AUDIT_SUCCESS = "event_key_audit_success";
    public static final String EVENT_KEY_DISCARD_SUCCESS = "event_key_discard_success";
}
