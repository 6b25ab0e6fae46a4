/*
 * Holds shared string codes, event-bus keys, integer tab statuses with their Chinese tab labels,
 * and "0"/"1" status strings. All codes are Strings, so they must be compared with equals.
 */
package bravanix.alrinor.com.ask_price.mvp;

public class AskPriceConstants {
    public static final String ADD = "101";
    public static final String MODIFY = "102";
    public static final String INVALID = "104";
    public static final String READ = "109";
    public static final String COMMIT = "356";

    public static final String EVENT_KEY_AUDIT_SUCCESS = "event_key_audit_success";
    public static final String EVENT_KEY_DISCARD_SUCCESS = "event_key_discard_success";
    public static final String EVENT_KEY_ANTIAUDIT_SUCCESS = "event_key_antiaudit_success";

    /**
     * The value -1 lies outside the 1 to 3 range of the other tab statuses, so "all" can never
     * collide with a real status. Each label constant below pairs with the status of the same
     * name.
     */
    public static final int ALL_TAB_STATUS = -1;
    public static final int PENDING_REVIEW_TAB_STATUS = 1;
    public static final int REVIEWED_TAB_STATUS = 2;
    public static final int DEPRECATED_TAB_STATUS = 3;

    public static final String ALL_TAB = "全部";
    public static final String PENDING_REVIEW_TAB = "待提交";
    public static final String REVIEWED_TAB = "已提交";
    public static final String DEPRECATED_TAB = "已废弃";

    public static final String ZERO_STATUS = "0";
    public static final String ONE_STATUS = "1";
}
