/*
 * Holds the app's shared fixed values: header lines, timing and size limits, status and type
 * codes, and the string keys under which screens pass extras, save preferences and post bus
 * events. There are no methods and no mutable state; every field is a public static final constant
 * expression, the nested classes only group related names, and two enums list form kinds and field
 * permissions. Senders and receivers meet only through these values, so it is a key's string text,
 * not its Java name, that must match on both sides. Because the fields are compile-time constants,
 * Java copies their values into the classes that use them, so changing one means rebuilding those
 * users.
 */
package com.alrinor.bravanix.utils;

/**
 * 常量
 */

public class Constant {

    // HTTP相关
    public static final String HEADER_CONTENT_TYPE = "Content-Type: application/json";
    /**
     * Like the content-type line above, each header constant holds a whole "Name: value" line
     * rather than a bare value, so code that sets a header by separate name and value has to split
     * it at the first colon.
     */
    public static final String HEADER_CONTENT_ACCEPT = "Accept: application/json";

    /**
     * Form-encoded variant that fixes the charset inside the same header line; choosing it instead
     * of the JSON pair means the body is sent as key=value fields rather than a JSON document.
     */
    public static final String HEADER_SCM_CONTENT_TYPE = "Content-Type: application/x-www-form-urlencoded;charset=UTF-8";

    /**
     * Both update roots end with a slash, so a path appended to either must not begin with one, or
     * the joined address carries a double slash.
     */
    public static final String APP_UPDATE_URL_RELEASE = "https://store.vendor.example/appstore/";
    public static final String APP_UPDATE_URL_DEBUG = "https://apptest.vendor.example/";
    /**
     * This token and the one below both start with "@", but neither is built from the other, so
     * editing one leaves the other as it is.
     */
    public static final String SERVICE_NAME = "@bogon";
    public static final String CUSTOMCONFIG_BOGON = "@customconfig.bogon";

    // DEV / Release 环境
    public static final String DEV = "dev";

    /**
     * Fixed user id kept as a String; ids parsed from responses are separate String objects even
     * when the text matches, so compare against this with equals, not ==.
     */
    public static final String TEST_USER_ID = "0428a9fa9a0340ce80531095349651be";

    /**
     * Fixed custom id text for session audits; as a String it has to be matched with equals, and
     * the digits are part of the value, not a number to parse.
     */
    public static final String SESSION_AUDIT_CUSTOM_ID = "SESSION_AUDIT_CUSTOM_ID_9999999999";

    // Stg / Pro 环境
    public static final String STG = "stg";
    public static final String XMPP_RESOURCE = "Spark";
    //debug
    public static final String WX_APPID_DEV = "YOUR_WX_APPID_DEV";
    //release
    public static final String WX_APPID_STG = "YOUR_WX_APPID_STG";

    /**
     * One mini program id serves every build, unlike the WX app id above, which has separate debug
     * and release values chosen by environment.
     */
    public static final String MINI_PROGRAM = "YOUR_MINI_PROGRAM_ID";

    public static final int MIN_RECORD_DURATION = 1;//录制的最短时间单位秒
    /**
     * Upper bound in the same unit as the minimum, which its comment gives as seconds, so one
     * recording can last at most one minute.
     */
    public static final int MAX_RECORD_DURATION = 60;
    /**
     * Warning point inside the 1 to 60 range: 60 − 50 = 10, so a countdown shown from here runs
     * ten seconds; it has to stay below MAX_RECORD_DURATION or the warning could never come before
     * the cap.
     */
    public static final int WARN_RECORD_DURATION = 50;

    /**
     * If checked against String.length(), the count is in UTF-16 units, so a character outside the
     * basic plane, such as many emoji, uses two of the 300.
     */
    public static final int MAX_TEXT_COUNT = 300;
    /**
     * Declared long, unlike the int timings below, so it compares with differences of long
     * timestamps without a cast, for example now − lastRefresh < 500.
     */
    public static final long MIN_REFRESH_TIME = 500;

    public static final String IM_CONFLICT_ACTION = "";

    public static final int showInputingMinDuration = 1000;
    /**
     * 1000 * 60 * 10 = 600,000; the two-minute note on the next constant fixes these products as
     * milliseconds, so this is ten minutes, and the product fits easily in an int.
     */
    public static final int chatTimeInterval = 1000 * 60 * 10;  //消息延时低于该值，会展示消息时间
    /**
     * 1000 * 60 * 2 = 120,000 milliseconds, two minutes; a message older than this by the same
     * clock falls outside the window.
     */
    public static final int revokeLatestDuration = 1000 * 60 * 2;  //消息撤回在两分钟以内
    /**
     * Paired with the 60 dp minimum below; 120 is twice 60, so a width clamped between them never
     * varies by more than a factor of two.
     */
    public static final int imageLayoutMaxWidth = 120;
    public static final int imageLayoutMinWidth = 60;//(dp)

    /**
     * Caps one multi-file pick at 8 items; the 1080 bound on the next line is a separate value
     * with no link to this count.
     */
    public static final int MAX_SELECT_FILE = 8;
    public static final int MAX_SIZE = 1080;

    //审批
    public static final String NUMBER_INITIAL = "0";
    /**
     * ALL_STATUS and MINUS_ONE_STATUS share "-1", and NUMBER_INITIAL equals ZERO_STATUS at "0", so
     * a status of "-1" cannot by itself tell "all" from minus one; all of these are Strings and
     * need equals.
     */
    public static final String ALL_STATUS = "-1";
    public static final String MINUS_ONE_STATUS = "-1";
    public static final String ZERO_STATUS = "0";
    public static final String ONE_STATUS = "1";
    public static final String TWO_STATUS = "2";
    public static final String THREE_STATUS = "3";
    /**
     * The int 999 lies outside the string codes "-1" to "3" above, so it cannot collide with them
     * even after they are parsed with Integer.parseInt.
     */
    public static final int AUDIT_INVALID = 999;
    /**
     * -1 is also what List.indexOf returns for an absent element, so that result can be tested
     * against this constant directly.
     */
    public static final int MINUS_ONE_POSITION = -1;
    /**
     * A float fraction of a reference height: 1920 × 0.75F = 1440.0, and casting the product to
     * int drops any fractional part, so 1000 × 0.75F gives 750.
     */
    public static final float APPROVAL_POPUPWINDOW_HEIGHT_RATIO = 0.75F;

    //供应链
    public static final String DEFAULT_DEPOT_ID = "-1";
    /**
     * Numeric limit kept as the String "10000" so it can go into request parameters as is; parse
     * it before any arithmetic, since string comparison would rank "9" above "10000".
     */
    public static final String DEFAULT_LIMIT = "10000";  // 默认为10000
    /**
     * The depot default "-1" and this "-2" are negative so they cannot equal a real positive id;
     * both are Strings and need equals.
     */
    public static final String TYPE_FAV = "-2";
    /**
     * Same text as IntentKey.SCM_SO_DISCHASEIN_INTENT, so either name refers to one and the same
     * key.
     */
    public static final String SCM_SO_DISCHASEIN = "scm_so_dischasein";
    /**
     * Sits at top level rather than in RxBus, and its text differs from
     * RxBus.EVENT_SCM_TOTAL_UNAUDIT ("event_scm_unaudit"), so the two are separate events.
     */
    public static final String EVENT_SCM_DISCHASEIN_UNAUDIT = "event_scm_dischasein_unaudit";

    /**
     * Login result codes 0 and 1, then 101 to 103, declared out of numeric order with 102 before
     * 101; the five are distinct, so a switch over them needs a default branch for any other
     * value.
     */
    public static class LoginCode {
        public static final int CODE_NORMAL = 0;
        public static final int CODE_FAIL = 1;
        public static final int CODE_TOKEN_FAIL = 102;
        public static final int CODE_CHOOSE = 101;
        public static final int CODE_FIRST = 103;
    }

    /**
     * description: 网络请求相关
     */
    public static class PAGE {
        /**
         * Pages are numbered from 1, not 0, so a reset to the start uses FIRST_PAGE; if an offset
         * is computed as (page − 1) × SIZE, page 3 begins at item 40.
         */
        public static final int SIZE = 20;
        public static final int FIRST_PAGE = 1;
    }


    /**
     * description: 请求方向
     */
    public static class Source {
        /**
         * Lower-case direction markers "in" and "out"; equals is case-sensitive, so "IN" matches
         * neither.
         */
        public static final String in = "in";
        public static final String out = "out";
    }

    /**
     * description: 消息分类
     */
    public static class ChatType {
        /**
         * Chat kinds run 1 to 4, while UploadFileType and ReceivedFileStatus below start at 0, so
         * one int means different things in each group and cannot be passed from one to another
         * unchanged.
         */
        public static final int CHAT = 1;
        public static final int MUTLICHAT = 2;
        public static final int AUDITCHAT = 3;
        public static final int SYSTME_MESSAGE = 4;
    }

    /**
     * Transfer and message outcomes share one group; each value spells its field name exactly,
     * including the mixed-case "unTransfer", so logged values can be searched for directly in the
     * code.
     */
    public static class TransferStatus {
        public static final String transfering = "transfering";
        public static final String transfer_successed = "transfer_successed";
        public static final String transfer_failed = "transfer_failed";
        public static final String unTransfer = "unTransfer";
        public static final String message_successed = "message_successed";
        public static final String message_failed = "message_failed";
    }

    /**
     * description: 消息类型
     */
    public static class MessageType {

        /**
         * The first tags are single lower-case words, the group-change tags use camelCase and the
         * form tags further down are upper-case; matching is case-sensitive, so each must be
         * compared with its exact text.
         */
        public static final String text = "text"; //文字
        public static final String image = "image"; //图片
        public static final String audio = "audio"; //语音
        public static final String file = "file";
        public static final String revoke = "revoke";
        public static final String receipt = "receipt"; //回执消息
        public static final String inputing = "inputing";
        //多人会话调整类型
        public static final String ADD_PERSON = "addPerson"; //增加人
        public static final String REMOVE_PERSON = "removePerson"; //减少人
        public static final String EDIT_NAME = "editName"; //修改群名
        public static final String ALL_GROUP_LIST = "allGroupList"; //group form data
        /**
         * TASK and TASK_LIST differ only by the "_list" suffix: equals("task") does not match
         * "task_list", but a startsWith("task") test would match both.
         */
        public static final String TASK = "task";
        public static final String TASK_LIST = "task_list";
        /**
         * systemMessage and system are separate tags, so a check for one does not catch the other.
         */
        public static final String systemMessage = "systemMessage";//自定义系统消息
        public static final String system = "system";
        //动态表单
        public static final String DYNAMIC_FORM_NEW_TASK = "DYNAMIC_FORM_NEW_TASK";
        /**
         * The dynamic-form tags carry the suffixes NEW_TASK, AUDIT_FINISH and BACK_START, and each
         * value equals its field name, so the text of a received tag names its case directly.
         */
        public static final String DYNAMIC_FORM_AUDIT_FINISH = "DYNAMIC_FORM_AUDIT_FINISH";
        public static final String DYNAMIC_FORM_BACK_START = "DYNAMIC_FORM_BACK_START";

        //系统表单 目前创建和修改同用这个关键字
        public static final String SYSTEM_FORM_EXP_NEW_TASK = "SYSTEM_FORM_EXP_NEW_TASK";
        /**
         * These line up one to one with the three dynamic-form tags above, differing only in the
         * SYSTEM_FORM_EXP_ prefix.
         */
        public static final String SYSTEM_FORM_EXP_AUDIT_FINISH = "SYSTEM_FORM_EXP_AUDIT_FINISH";
        public static final String SYSTEM_FORM_EXP_BACK_START = "SYSTEM_FORM_EXP_BACK_START";
    }

    /**
     * description: 文件类型
     */
    public static class UploadFileType {
        /**
         * Only two kinds, as ints 0 and 1; the MessageType tags "image" and "audio" are separate
         * String values and do not convert to these.
         */
        public static final int image = 0;
        public static final int audio = 1;
    }

    /**
     * description: 文件接收者类型
     */
    public static class ReceivedFileStatus {
        /**
         * 0 for a single contact and 1 for a group; numerically ChatType is this plus one for
         * these cases, with CHAT at 1 and MUTLICHAT at 2.
         */
        public static final int linkman = 0;
        public static final int multi = 1;
    }

    /**
     * description: AuditApi部公共的参数
     */
    public static class AuditAPIParams {
        /**
         * Only "expenseapply" also appears in BILLTYPE; "loanbill" and "expenseclaim" lack the
         * "apply" suffix that BILLTYPE and ExpreimType use, so the two sets cannot be swapped for
         * one another.
         */
        public static final String expenseapply = "expenseapply";
        public static final String loanbill = "loanbill";
        public static final String expenseclaim = "expenseclaim";
    }

    /**
     * description: 动态表单类型
     */
    public enum ExpreimType {
        /**
         * Constant names equal BILLTYPE's three strings, so name() yields the matching value and
         * valueOf accepts it; the ordinals 0, 1 and 2 sit one below BILLTYPES' 1, 2 and 3, in the
         * same order.
         */
        expenseapply, loanbillapply, expenseclaimapply
    }

    /**
     * description: 动态表单字段权限
     */
    public enum FormAuth {
        /**
         * Enum.valueOf maps a string to these by exact, case-sensitive name: "onlyRead" works,
         * "onlyread" throws IllegalArgumentException and null throws NullPointerException.
         */
        required, onlyRead, optional, hide
    }

    /**
     * description: 详情显示UI
     */
    public static final class PreviousViewType {
        /**
         * Five keys, each equal to its field name and all starting with "cur"; as Strings they are
         * matched with equals.
         */
        public static final String curcorp = "curcorp";
        public static final String curdept = "curdept";
        public static final String curduty = "curduty";
        public static final String curpost = "curpost";
        public static final String curname = "curname";
    }

    /**
     * description: 动态表单类型
     */
    public final class FormType {
        // 文本
        public final static int singleLine = 0;
        /**
         * Kinds run 0 to 14 in steps of one, then jump to 20 for grid and 30 to 32 for attachment,
         * formClick and people, with formClick declared before the lower attachment code; 15 to 19
         * and 21 to 29 are unassigned, so a switch needs a default. FormType is an inner, not
         * static, class, but its fields are compile-time constants, so Constant.FormType.grid
         * works without any enclosing instance.
         */
        public final static int number = 1;
        public final static int date = 2;
        public final static int label = 3;
        public final static int multicLine = 4;
        public final static int decimal = 5;
        public final static int dateTime = 6;
        public final static int dropDown = 7;
        public final static int horizontalLine = 8;
        public final static int verticalLine = 9;
        public final static int checkbox = 10;
        public final static int singleSelect = 11;
        public final static int rectangle = 12;
        public final static int previous = 13;
        /**
         * 14 is the last contiguous kind; the next free value, 15, would not collide with the
         * grid, attachment or people codes.
         */
        public final static int calculate = 14;
        // 表格
        public final static int grid = 20;
        // 客户
        public final static int formClick = 31;
        // 附件
        public final static int attachment = 30;
        // 人员
        public final static int formPeople = 32;
    }

    /**
     * description: 偏好键
     */
    public final class SpKey {
        /**
         * All preference keys in this group share one store, so each value has to stay unique;
         * changing a value leaves anything saved under the old text unread.
         */
        public static final String SCM_PROCESSINGMODE = "scm_processingmode";
        public static final String SCM_FCODES = "scm_fcodes";
        public static final String SCM_PARAM = "scm_param";

        // key host
        public static final String KEY_HOST = "key_host";
        // 用户名
        public static final String LAST_LOGIN_USERNAME = "last_login_username";
        // 上次登录手机号
        public static final String LAST_LOGIN_USER_MOBILE = "key_last_batch_receipt_mobile";
        // 上次拉取用户列表
        public static final String KEY_LAST_BATCH_RECEIPT_TIME = "key_last_batch_receipt_time";
        // Company Id
        public static final String COMPANY_ID = "company_id";
        // Company Url
        public static final String COMPANY_URL = "company_url";
        // 登录信息JSON
        public static final String LOGIN_INFO_JSON = "login_info_json";
        // 第二次进入时间
        public static final String DIFFERENT_TIME = "DIFFERENT_TIME";
        // 是否显示大图模式弹窗
        public static final String IS_SHOW_IMAGE_MODEL = "isShowImageModel";
        // 是否显示消息提醒弹窗
        public static final String IS_SHOW_MESSAGE_DIALOG = "isShowMessageDialog";
        // 剩余多少条消息未审批
        public static final String UNAUDIT_COUNT = "unaudit_count";

        /**
         * The price flag stored under BSHOWPRICE has the same wording in its comment as
         * SHOW_PRICE_MODEL, whose values are "1" and "0".
         */
        public static final String HAS_BI_AUTH = "has_bi_auth";
        public static final String BSHOWPRICE = "bshowprice"; //是否显示价格

    }

    /**
     * description: Intent键
     */
    public class IntentKey {
        /**
         * A sender and a receiver meet only when both use the same key text: two fields with one
         * value read and write a single extra, and two spellings of one idea never meet.
         */
        public static final String INTENT_POSITION = "intent_position";
        public static final String UNREAD_NUMBER = "unread_number";
        public static final String PHOTO_LIST = "photo_list";
        public static final String UNREAD_SUM = "unreadSum";

        /**
         * The value "oppositeLinkmanId" is camelCase and spelled unlike the field name, so search
         * by the value when tracing where this extra is read.
         */
        public static final String OPPOSITE_USER = "oppositeLinkmanId";

        public static final String ORG_ID = "org_id";

        // PHOTO
        public static final String INTENT_KEY_PICTURE_BEAN_LIST = "intent_key_picture_bean_list";
        public static final String INTENT_KEY_PHOTO_SELECTED_POSITION = "intent_key_photo_selected_position";

        // 审批详情
        public static final String AUDIT_ID = "audit_id";
        public static final String APPROVALSTEP_LIST = "approvalstep_list";
        public static final String INTENT_FIELD_NAME = "intent_field_name";
        public static final String INTENT_FINAL_EXPENSETITLE = "intent_final_expensetitle";
        public static final String INTENT_EXPENSE_DETAIL = "intent_expense_detail";
        public static final String INTENT_GRID_IS_EDITED = "intent_grid_is_edited";
        public static final String INTENT_COST_DETAIL_TYPE = "intent_cost_detail_type";
        public static final String INTENT_BASE_APPLY = "intent_base_apply";
        public static final String INTENT_LOCAL_FORM_GRID_KEY = "intent_local_form_grid_key";
        public static final String INTENT_FORM_GRID = "intent_form_grid";
        public static final String SEARCH_KEYWORD = "search_keyword";
        public static final String AUDIT_TITLE = "AUDIT_TITLE";
        public static final String INTENT_START_USERNAME = "intent_start_username";
        public static final String INTENT_ATTACHMENT = "intent_attachment";
        public static final String INTENT_ATTACHMENT_LIST = "intent_attachment_list";
        public static final String INTENT_EXPENSEBEAN = "intent_expensebean";
        public static final String INTENT_EDIT_FLAG = "intent_edit_flag";
        public static final String INTENT_USER_INFO_TYPE = "intent_user_info_type";
        public static final String INTENT_BITYPE = "intent_bitype";
        public static final String INTENT_BI_METHOD = "intent_bi_method";
        public static final String INTENT_BIZTYPE = "intent_biztype";// bizType 我申请的  我审批的
        public static final String INTENT_ROOMID = "intent_roomid";
        public static final String INTENT_LDMID = "intent_ldmid";
        public static final String INTENT_BILL_ID = "intent_bill_id";
        public static final String INTENT_BILL_TYPE = "intent_bill_type";
        /**
         * INTENT_LDID and INTENT_LDIID share their text with INTENT_REFUND_LDID and
         * INTENT_REFUND_LDIID further down, so one Intent cannot carry separate values under both
         * names; the later put replaces the earlier.
         */
        public static final String INTENT_LDID = "intent_ldid";
        public static final String INTENT_LDIID = "intent_ldiid";
        /**
         * This key is "intent_lspid" while INTENT_REFUND_LSPID is "intent_lspi", so despite the
         * similar names those two are separate extras.
         */
        public static final String INTENT_LSPID = "intent_lspid";
        public static final String INTENT_UID = "intent_uid";
        public static final String INTENT_ADD_ROUTE = "intent_add_route";
        public static final String INTENT_MAINMETHODCONFRESULTBEAN = "intent_mainmethodconfresultbean";
        public static final String INTENT_ANNOUNCEMENT = "intent_announcement";
        public static final String INTENT_ACT = "intent_act";
        public static final String INTENT_ANNSTRING = "intent_annstring";
        public static final String INTENT_MULTI_USER_TYPE = "intent_multi_user_type";
        public static final String INTENT_MULTI_ROOM_TYPE = "intent_multi_room_type";
        public static final String INTENT_LEVEL_MULTL = "intent_level_multl";
        public static final String SCM_CHECKPOINT_USER = "scm_checkpoint_user";
        public static final String LINKMAN = "LINKMAN";
        public static final String ORG = "org";
        public static final String INTENT_SEARCH_COST_LINKMAN = "intent_search_cost_linkman";
        /**
         * The value starts with a capital "I", unlike its lower-case neighbours; extra keys are
         * case-sensitive, so it has to be read through this constant rather than retyped.
         */
        public static final String INTENT_ADD_PAYEE = "Intent_add_payee";
        //消息通知
        public static final String INTENT_PROCESS_INSTANCE_ID = "intent_process_instance_id";
        public static final String INTENT_BILL_BIZ_TYPE = "intent_bill_biz_type";
        public static final String INTENT_BILL_ENTITY = "intent_bill_entity";
        public static final String INTENT_TASK_ID = "intent_task_id";
        public static final String INTENT_FROM_CREAT = "intent_from_creat"; //点击消息中的评论跳转详情
        public static final String INTENT_FLOW = "intent_flow"; //表单
        public static final String ACCOUNT = "account";

        // 聊天
        public static final String MESSGAE_ID = "MESSGAE_ID";
        /**
         * These message keys are upper-case strings while SEARCH_MESSAGE_BEAN below is lower-case;
         * each is matched exactly as written.
         */
        public static final String SEARCH_MESSAGE_ID = "SEARCH_MESSAGE_ID";
        public static final String SEARCH_MESSAGE_BEAN = "search_message_bean";

        //群聊
        public static final String MULIT_CHAT = "mulit_chat";
        /**
         * These two values begin "mulit_", unlike the "multi_" keys further down, so they never
         * coincide with those.
         */
        public static final String MULIT_USER_LIST = "mulit_user_list";

        public static final String INTENT_ISADMIN = "intent_isadmin";
        public static final String INTENT_ISBACK = "intent_isback";

        // 从我的申请、我的审批、我的待办进动态表单详情页需要根据（"is_from_my_apply" , true）标识
        // 进行区分处理和表单展示样式
        public static final String IS_FROM_MY_APPLY = "is_from_my_apply";
        // 是否是点击通知进入的消息
        public static final String IS_FLOW_MULTI_CHAT = "is_flow_multi_chat";
        /**
         * If read with getBooleanExtra, a missing flag returns the default given there, so an
         * absent key and an explicit false read the same.
         */
        public static final String IS_FROM_LOGIN_ACTIVITY = "is_from_login_activity";
        public static final String IS_LOGIN_CONFLICT = "is_login_conflict";

        public static final String CHOOSE_INTENT_TYPE = "choose_intent_type";

        public static final String INTENT_SELECT_ORDERCODE = "intent_select_ordercode";
        public static final String INTENT_ORDERCODE_LIST = "intent_ordercode_list";
        public static final String INTENT_SELECTDATA_INDEX = "intent_selectdata_index";
        public static final String INTENT_FORM_RESPONSE = "intent_form_response";
        public static final String INTENT_APPLY_LINKMAN_RESPONSE = "intent_apply_linkman_response";
        public static final String CHOOSE_CREATE_OR_INVITATION = "choose_create_or_invitation";

        // 任务
        public static final String TASK_ID = "taskId";
        /**
         * TASK_ID above is camelCase "taskId" while the keys around it use the intent_task_
         * prefix; TASK_TARGET_PERCENTAGE below is upper-case; each must be used as written.
         */
        public static final String INTENT_TASK_CHOOSEUSER = "intent_task_chooseuser";
        public static final String INTENT_TASK_PARENTID = "intent_task_parentid";
        public static final String INTENT_TASK_PARAMS = "intent_task_params";
        public static final String INTENT_TASK_UPDATETASK = "intent_task_updatetask";
        public static final String INTENT_TASK_PARENTTITLE = "intent_task_parenttitle";
        public static final String TASK_TARGET_ATTENTION = "task_target_attention";
        public static final String TASK_TARGET_CONCERNED_LIST = "task_target_concerned_list";
        public static final String TASK_TARGET_MISSION = "task_target_mission";
        public static final String TASK_TARGET_PERCENTAGE = "TASK_TARGET_PERCENTAGE";

        /**
         * MULTI_ROOM_ID and ROOM_ID are different keys, so a screen that reads one does not see an
         * id sent under the other.
         */
        public static final String MULTI_ROOM_ID = "multi_room_id"; //多人会话roomID
        public static final String MULTI_ROOM_NAME = "multi_room_name"; //多人会话名
        public static final String ROOM_ID = "room_id";
        public static final String CHOOSE_ROOM_ID = "choose_room_id"; //用于拉人
        public static final String ROOM_ADMIND_ID = "room_admin_id"; //多人会话管理员id
        public static final String MULTI_DETAIL_INTENT_TITLE = "multi_detail_intent_title";
        public static final String MULTI_DETAIL_INTENT_ROOMJID = "multi_detail_intent_roomJid";
        public static final String INTENT_MULTI_DETAIL_ANNSTRING = "intent_multi_detail_ann_string";
        public static final String MULTI_DETAIL_INTENT_TYPE = "multi_detail_intent_type";

        /* 云件相关 */
        public static final String PHOTO_FILE_PATH = "photo_file_path"; //file path
        public static final String PHOTO_REMOTE_URL = "photo_remote_url"; //remote url
        /**
         * Carries a BrowsePhotoMode int, 1 for REMOTE_URL or 0 for LOCAL_FILE; read with
         * getIntExtra, a missing value takes the default passed there, which then decides the
         * mode.
         */
        public static final String PHOTO_MODE = "photo_mode";// local or remote

        public static final String IS_COUNTERSIGN = "is_countersign"; // 是否会签节点
        public static final String CREATE_MISSION = "create_mission"; // 创建任务
        public static final String CHOOSE_ORG_MAP = "choose_org_map"; // 真实要添加的org数组
        public static final String CHOOSE_LINKMAN_MAP = "choose_linkman_map";
        public static final String CHOOSE_LINKMAN_COUNT = "choose_linkman_count";
        public static final String CHOOSE_INTENT_LINKMAN_MAP = "choose_intent_linkman_map";
        public static final String CHOOSE_LINK_MAN_TOPBAR_TITLE = "choose_link_man_topbar_title";

        // 供应链
        public static final String CREATE_SO_MODEL = "create_so_model";
        public static final String INTENT_GOODS = "intent_goods";
        public static final String INTENT_ARRIVED_DATE = "intent_arriveddate";
        public static final String INTENT_ORDER_STATUS = "intent_order_status";
        public static final String SCM_CHECKPOINT_SELECT = "scm_checkpoint_select";//盘点发布
        /**
         * The modes in this comment line up with CHECKPOINT_MODEL's "1" and "2"; that class also
         * has "3" for a custom mode.
         */
        public static final String SCM_CHECKPOINT_MODE = "scm_checkpoint_mode"; //1.库位盘点 2.日周期盘点
        /**
         * The three order types in this comment correspond to ORDER_TYPE's "1", "2" and "3".
         */
        public static final String SCM_CHECKPOINT_ORDERTYPE = "scm_checkpoint_ordertype"; //盘点类型 1 实时库存盘点 2日周期报表 3周期盘点
        public static final String SCM_CHECKPOINT_USERLIST = "scm_checkpoint_userlist"; //选中的userlist
        public static final String SCM_CHECKPOINT_STATUS = "scm_checkpoint_status";
        public static final String SCM_CHECKPOINT_MODELIST = "scm_checkpoint_modelist"; //日周期列表
        public static final String SCM_CHECKPOINTLISTBEAN = "scm_checkpointlistbean";
        public static final String SCM_PRECHECKPOINTDETAILRESPONSE = "scm_precheckpointdetailresponse";
        /**
         * Unlike its neighbours the value "unitType" has no scm_ prefix, so a search for scm_ keys
         * will not find it.
         */
        public static final String SCM_CHECKPOINTUNITTYPE = "unitType";  //1 最小单位 2 主单位
        // 盘点
        public static final String SCAN_TYPE = "scan_type";
        //调拔
        // from
        public static final String MOVE_OUTLDID = "move_outldid";
        public static final String MOVE_INLSID = "move_inlsidF";
        public static final String MOVE_GOODSLIST = "move_goodslist"; // 出仓品项列表
        // to
        public static final String SCM_MOVE_TOTAL_GOODSNUM = "scm_move_total_goodsnum";
        /**
         * The comment's two options match MOVE_TYPE's WITHIN_SHOP 1 and BETWEEN_SHOP 2; that class
         * also has 3 for receiving.
         */
        public static final String SCM_MOVETYPE = "scm_movetype"; // 跨店还是店内
        public static final String SCM_MOVE_GOODSLIST = "scm_move_goodslist";
        public static final String INTENT_MOVEORDER = "intent_moveorder"; // 调拔转进出仓单分类集合
        public static final String INTENT_MOVEITEM_LIST = "intent_moveitem_list";// 调拨转进出仓品项关联品项集合

        //退货
        public static final String INTENT_REFUND_GOODS = "intent_refund_goods";
        public static final String INTENT_REFUND_ORDER = "intent_refund_order";
        /**
         * The refund keys for ldid and ldiid reuse the text of INTENT_LDID and INTENT_LDIID above,
         * so both names address one extra.
         */
        public static final String INTENT_REFUND_LDID = "intent_ldid";
        public static final String INTENT_REFUND_LDIID = "intent_ldiid";
        public static final String INTENT_REFUND_LDRID = "intent_ldrid";
        /**
         * Value "intent_lspi" differs from INTENT_LSPID's "intent_lspid", so this refund key and
         * that one are separate extras.
         */
        public static final String INTENT_REFUND_LSPID = "intent_lspi";

        //采购商品选择
        public static final String SCM_PRODUCT_LIST = "scm_product_list"; // 商品
        /**
         * Holds a value from the SCM_SELECT_TYPE class, 1 for a group or 2 for a product.
         */
        public static final String SCM_SELECT_TYPE = "scm_select_type"; // 选择类型
        public static final String SCM_SELECT_SHOP = "scm_select_shop"; // 选择的门店名称
        public static final String SCM_SELECT_PRODUCT = "scm_select_product"; // 选中的商品
        public static final String SCM_SELECT_GROUP = "scm_select_group"; // 选中的种类

        //出仓种类商品选择
        public static final String SCM_CS_PRODUCTLIST = "scm_cs_productlist"; // 商品
        public static final String SCM_CS_CODE = "scm_cs_code";  // code
        public static final String SCM_CS_STATUS = "scm_cs_status";  // 出仓单状态
        public static final String SCM_CS_ORDER = "scm_cs_order"; // 制单人/审核人
        public static final String SCM_CS_GROUPLIST = "scm_cs_grouplist"; // 类别
        public static final String SCM_CS_LIST = "scm_cs_list";  // 出仓单集合

        //入库
        public static final String SCM_GODOWN_PROCESS_GROUP = "scm_godown_process_group";//加工分组 processgroup数据源
        public static final String SCM_PROCESSGROUP_LIST = "scm_processgroup_list";//加工分组 已选择的加工分组列表
        /**
         * The status passed here corresponds to SCM_DISCHASEIN_STATUS, where "0" means all and "1"
         * to "3" are the single states.
         */
        public static final String SCM_DISCHASEIN_STATUS_INTENT = "scm_dischasein_status";//采购入厂列表页，选中的状态
        public static final String SCM_DISCHASEIN_CHECKED_INTENT = "scm_dischasein_checked";//采购入厂列表页，选中的菜品
        public static final String SCM_GODOWN_GOODS_LIST = "scm_godown_goods_list";//入库、退货商品列表
        public static final String SCM_GODOWN_ENTRY_BILL = "scm_godown_entry_bill";//入库信息
        public static final String SCM_GODOWN_BASE_INFO = "scm_godown_base_info";//入库，基础信息
        public static final String SCM_INTENT_FROM = "scm_intent_from";
        public static final String SCM_GODOWN_TAKE_CODE_INFO = "scm_godown_take_code_info";//采购入库，取码返回

        //创建出仓/父订单或出仓供应商
        public static final String SCM_SO_OUTLDID = "scm_so_outldid";  // outldid
        public static final String SCM_SO_UID = "scm_so_uid";
        public static final String SCM_SO_ADDGOODSMAP = "scm_so_addgoodsmap";  // 首次出仓或再次出仓的商品集合
        public static final String SCM_SO_CARGOODSMAP = "scm_so_cargoodsmap";  // 购物车商品
        public static final String SCM_SO_EDITGOODSMAP = "scm_so_editgoodsmap";  // 编辑商品
        public static final String SCM_SO_DEPOTLIST = "scm_so_depotlist";  // 仓库集合
        public static final String SCM_SO_GOODSLIST = "scm_so_goodslist";  // 商品集合
        public static final String SCM_SO_GOODTYPE = "scm_so_goodtype";   // 商品类型
        /**
         * Takes FROM_CREATESO or FROM_DETAIL from the SCM_SO_SHOPPING_FROM class; any other string
         * matches neither.
         */
        public static final String SCM_SO_SHOPPING_FROM = "scm_so_shopping_from"; // 区别是从创建页跳转还是详情
        public static final String SCM_SO_DISLSID = "scm_so_dislsid";   // ids
        public static final String SCM_SO_LDTID = "scm_so_ldtid";   // ldtid
        public static final String SCM_SO_TOTAL_GOODSPRICE = "scm_so_total_goodsprice";
        public static final String SCM_SO_TOTAL_GOODSNUM = "scm_so_total_goodsnum"; // 选择的商品总数
        public static final String SCM_SO_DISCHASEIN_INTENT = "scm_so_dischasein";
        public static final String SCM_SO_INVOICE = "scm_so_invoice";  // 发票号
        public static final String SCM_SO_ITEMLDID = "scm_so_itemldid"; // itemLdId updateso
        public static final String SCM_SO_ARRIVEDATE = "scm_so_arrivedate"; // 到货日期
        public static final String SCM_SO_ADDGOODS_ORDERGOODSLIST = "scm_so_addgoods_ordergoodslist"; // addgoods 带出当前订单存在的商品，
        public static final String SCM_SO_LISTIITEM = "scm_so_listiitem"; // list items
    }

    // 支持的表单创建类型
    public class CREATE_SO_MODEL {
        /**
         * Values for the IntentKey.CREATE_SO_MODEL extra: the class shares that field's name but
         * holds the payloads, not the key.
         */
        public static final String MODEL_TEMPLATE = "model_template";
        public static final String MODEL_CUSTOM = "model_custom";
    }

    public static class SCM_SO_SHOPPING_FROM {
        /**
         * Values for the IntentKey.SCM_SO_SHOPPING_FROM extra, matched with equals.
         */
        public static final String FROM_CREATESO = "from_createso";
        public static final String FROM_DETAIL = "from_detail";
    }

    // 供应链功能编码
    public static class SCM_FUNCTION_CODE {
        /**
         * Nine-digit codes kept as Strings so they travel unchanged; several share leading digits,
         * for example this and the next both begin "902101", so a prefix test would match more
         * than one and whole-string equals is needed.
         */
        public static final String CODE_SHOPPING_ORDER = "902101101";
        public static final String CODE_DELIVERY_CHANGE = "902101102";
        public static final String CODE_NEW_PURCHASEIN_ORDER = "902102101";
        public static final String CODE_DISCHASEIN_ORDER = "902102102";
        public static final String PURCHASE_REFUND = "902103102";
        public static final String CODE_CHECKPOINT = "902104101";
        public static final String CODE_PRO_RECEIVE = "902104105";
        public static final String CODE_MOVE = "902104106";
        public static final String CODE_PROOCESS_STORE_TRANSFERS = "902104108";
        public static final String CODE_PROOCESS_STORE_ASK_PRICE = "902105104";
        public static final String CODE_JIAGONGLINGLIAODAN = "902106101";
        public static final String CODE_WANGONGRUKUDAN = "902106102";
        public static final String CODE_PROOCESS_STORE_ISSUE = "902106104";
        public static final String CODE_REJECTION = "902106105";
        public static final String CODE_SORT_OUT = "902109101";
        public static final String CODE_OUT_BOUND = "902110101";
        public static final String CODE_UN_WEIGHING = "902111101";
        public static final String CODE_WEIGHING = "902112101";
        public static final String CODE_PROOCESS_STORE_PRODUCT = "902113101";
        public static final String CODE_PROOCESS_STORE_WASTE = "902114101";
        public static final String CODE_PROOCESS_SEARCH_GOODS = "902114109";
        public static final String CODE_SORT_OUT_SETTINGS = "904110101";
        public static final String CODE_DELIVERY_MINI_PROGRAM = "909101101";
        public static final String CODE_ALRINOR_MANAGER = "909101102";
    }

    public static class SCM_SELECT_TYPE {
        /**
         * Ints for the SCM_SELECT_TYPE extra; if read with a default of 0, a missing value matches
         * neither type.
         */
        public static final int TYPE_GROUP = 1;
        public static final int TYPE_PRODUCT = 2;
    }

    public class SCM_FCODE_TYPE {
        /**
         * Three-digit operation codes as Strings; all 43 values in this class are distinct, so
         * each can be told apart with equals, though they are not declared in numeric order.
         */
        public static final String ADD = "101";
        public static final String MODIFY = "102";
        public static final String READ = "109";
        public static final String CREATECHECKPOINT = "309";
        public static final String RETURN = "315";
        public static final String CONFIRMED = "452";
        public static final String REJECT = "453";
        public static final String SIGNATURE = "454";
        public static final String CHECK_POINT_DEL_PRE_ORDER = "442";
        public static final String CHECK_POINT_DEL_PRE_ORDER_ITEM = "443";
        public static final String DEL = "159";
        public static final String CHECK_POINT_ONEKEY = "444";
        public static final String CHECK_POINT_SCAN = "445";
        public static final String SORT_OUT_CHANGE_SORT_TYPE = "440";
        public static final String SORT_OUT_COMPLETE_SORTING = "441";
        public static final String INVALID = "104";
        public static final String ANTI = "134";
        public static final String AUDIT = "105";
        public static final String CREATE_BETWEENSHOP = "144";
        public static final String MODIF_CANWEIGHT_GOODSNUM = "521";
        public static final String COLLCET_GOODS_BETWEENSHOP = "145";
        public static final String CREATE_WITHINSHOP = "355";
        public static final String CREATERECEIVEBILL = "321";
        public static final String LOOKCERTIFICATE = "258";
        public static final String RETURN_BETWEENSHOP = "386";
        public static final String COMPLAINTSUBMIT = "356";
        public static final String LOOKPURCHASECERTIFICATION = "305";
        public static final String GENERATE_ORDER = "199";
        public static final String CHECKAMOUNT = "255";
        public static final String MERGE = "168";
        public static final String MANUALADD = "369";
        public static final String SCANADD = "368";
        public static final String PURCHASECREATEDISPATCHBILL = "112";
        public static final String UPDATETIME = "196";
        public static final String CUSTOMDELIVERYAPPLY = "264";
        public static final String CONFIRM = "260";
        public static final String CHECK_ALL = "372";
        public static final String NO_ORDER_RETURN = "529";
        public static final String SORT_OUT_SETTING_ROUND = "459";
        public static final String SORT_OUT_SETTING_PEEL = "460";
        public static final String EVALUATE = "254";//入库评价
        public static final String NEW_PURCHASEIN_CREATE_BY_ORDER = "373";// 新采购入库--创建入库单 依采购订单
        public static final String NEW_PURCHASEIN_CREATE_BY_SELF = "374";// 新采购入库--创建入库单自行选择
    }

    public static class SCM_AUDIT_STATUS {
        /**
         * Status "0" here is a cancelled bill, whereas in SCM_DISCHASEIN_STATUS "0" means all, so
         * the class must be known before reading a value.
         */
        public static final String STATUS_CANCEL = "0";
        public static final String STATUS_UNAUDIT = "1";
        public static final String STATUS_AUDITED = "2";
        public static final String STATUS_COLLECT = "3";
        public static final String STATUS_DAIQUEREN = "4"; // 待确认
        /**
         * STATUS_YIFENDAN repeats "4" from the line above, and the pair on "5" does the same, so a
         * value of "4" or "5" matches both names and only the context of the bill tells which
         * applies.
         */
        public static final String STATUS_YIFENDAN = "4"; // 已分单
        public static final String STATUS_DISPOSE = "5"; // 已处理
        public static final String STATUS_YIQUEREN = "5"; // 已确认

        /**
         * Codes jump from "5" to "8", "9" and "15"; "6", "7" and "10" to "14" have no name here.
         */
        public static final String STATUS_YIDIAOCHU = "8"; // 已调出
        public static final String STATUS_YIDIAORU = "9"; // 已调入

        public static final String STATUS_YITUIHUI = "15"; // 已退回

        /**
         * "all" is not numeric, so Integer.parseInt over these values throws NumberFormatException
         * on it; the top-level ALL_STATUS uses "-1" and SCM_DISCHASEIN_STATUS uses "0" for their
         * own "all" values.
         */
        public static final String STATUS_ALL = "all";
    }

    public static class REQUEST_CODE {
        /**
         * The two request codes are distinct, so a result callback can tell which request returned
         * by comparing against them.
         */
        public static final int REQUEST_EXPENSETYPE = 100;  // 费用类型
        public static final int REQUEST_EXPENSEDETAIL = 101; // 费用详情
    }

    public static class APPROV_IDENTIFYING {
        /**
         * The same 0 and 1 recur in APPROV_ENDORSETYPE and the first two of APPROVERESULT, so a
         * bare int only has a meaning once its group is known.
         */
        public static final int IDENTIFYING_ALL = 0;
        public static final int IDENTIFYING_SINGLE = 1;
    }

    public static class APPROV_ENDORSETYPE {
        public static final int BEFORE_ENDORSE = 0;
        public static final int AFTER_ENDORSE = 1;
    }

    public static class APPROVERESULT {
        /**
         * Three outcomes 0 to 2; refuse and reject are separate codes, so a test for one does not
         * match the other.
         */
        public static final int APPROVE_AGREEMENT = 0;
        public static final int APPROVE_REFUSE = 1;
        public static final int APPROVE_REJECT = 2;
    }

    public static class BILLTYPES {
        /**
         * 1 to 3 in the same order as ExpreimType and BILLTYPE: LOAN_BILL 2 is loanbillapply's
         * ordinal 1 plus one.
         */
        public static final int APPLY_BILL = 1;
        public static final int LOAN_BILL = 2;
        public static final int CLAIM_BILL = 3;
    }

    public static class BILLBIZTYPE {
        /**
         * MY_APPLY 1 and MY_AUDIT 2 are the two choices the INTENT_BIZTYPE comment describes.
         */
        public static final int MY_APPLY = 1;
        public static final int MY_AUDIT = 2;
    }

    public static class BILLSTATUS {
        /**
         * Codes 1, 2, 3 and 5; 4 has no name, so a bill status of 4 falls through a switch over
         * these to its default.
         */
        public static final int ZANCUN = 1;
        public static final int YITIJIAO_WEISHENHE = 2;
        public static final int YISHENHE = 3;
        public static final int YIZUOFEI = 5;
    }

    public static class BILLTYPE {
        /**
         * Same strings as ExpreimType's constant names, so ExpreimType.valueOf accepts any of
         * them.
         */
        public static final String APPLY_EXPENSEAPPLY = "expenseapply";
        public static final String APPLY_LOANBILLAPPLY = "loanbillapply";
        public static final String APPLY_EXPENSECLAIMAPPLY = "expenseclaimapply";
    }

    public static class TaskManager {
        /**
         * Each of the three groups starts again at 1, so WHO_CREATER, WHAT_TARGET and
         * ACTION_CREATE are all 1 and a raw int means nothing until its group is known.
         */
        public static final int WHO_CREATER = 1;//1 创建人
        public static final int WHO_AUDITOR = 2;
        public static final int WHO_EXECUTOR = 3;

        public static final int WHAT_TARGET = 1;//目标
        public static final int WHAT_TASK = 2;//任务

        public static final int ACTION_CREATE = 1;//创建
        public static final int ACTION_UPDATE = 2;
        public static final int ACTION_COPY = 3;
    }

    public static class TaskType {
        public static final int AUDIT_TASK_STATUS_COUNTERSIGN = 5;  // 会签
        public static final int BEGIN_TASK = 2;
    }

    public static class FlowStatus {
        /**
         * Five states 0 to 4; NORMAL_FINISH and FINISH are separate values, so a test for FINISH
         * alone does not match NORMAL_FINISH.
         */
        public static final int UNDERWAY = 0;
        public static final int BLOCK = 1;
        public static final int NORMAL_FINISH = 2;
        public static final int FINISH = 3;
        public static final int LAUNCH_UNCOMMIT = 4;
    }

    public static class AuditTaskStatus {
        /**
         * Ints 0 and 1, unlike SCM_AUDIT_STATUS, where "1" is unaudited and "2" audited as
         * Strings.
         */
        public static final int UNAUDIT = 0;
        public static final int AUDITED = 1;
    }

    public class RxBus {
        /**
         * A subscriber receives an event only when it filters on the same string, so the value,
         * not the field name, is what both sides must share.
         */
        public static final String RXBUS_TIME_VOICE = "rxbus_time_voice";
        public static final String RXBUS_START_VOICE = "rxbus_start_voice";
        public static final String RXBUS_CLEAR_MSG_HISTORY = "rxbus_clear_msg_history";//清除聊天记录
        public static final String RXBUS_DELETE_CHAT_FILE = "rxbus_delete_chat_file";
        public static final String RXBUS_TARGET = "rxbus_target";
        /**
         * Same text as IntentKey.CHOOSE_LINK_MAN_TOPBAR_TITLE; an event name and an extra key live
         * in different places, so sharing the text does not make them collide.
         */
        public static final String CHOOSE_LINK_MAN_TOPBAR_TITLE = "choose_link_man_topbar_title";

        //查询
        public static final String RXBUS_SEARCH_NOTIFY_FRAGMENT = "rxbus_search_notify_fragment";
        public static final String RXBUS_SELECTED_NOTIFY_FRAGMENT = "rxbus_selected_notify_fragment";
        public static final String RXBUS_SEARCH = "rxbus_search";
        public static final String RXBUS_SEARCH_MESSAGE = "rxbus_search_message";
        public static final String RXBUS_SEARCH_MESSAGE_RESULT = "rxbus_search_message_result";
        public static final String RXBUS_SEARCH_GROUP = "rxbus_search_group";// 任务执行人员
        public static final String RXBUS_SEARCH_LINKMAN_CODE = "rxbus_search_linkman_code";// 词条
        public static final String RXBUS_SEARCH_LINKMANS = "rxbus_search_linkmans";
        public static final String RXBUS_SEARCH_LINKMANS_FINISH = "rxbus_search_linkmans_finish";
        /**
         * The value reads "rxbus_top_linkman_notify", not "recent", so subscribers match on that
         * exact text.
         */
        public static final String RXBUS_RECENT_LINKMAN_NOTIFY = "rxbus_top_linkman_notify";

        // 公告
        public static final String RXBUS_UPDATE_ANNOUNCEMENT_FINISH = "rxbus_update_announcement_finish";

        //多人会话

        public static final String RXBUS_MULTI_DEL_USER = "rxbus_multi_del_user";
        public static final String RXBUS_MULTI_TRAN_USER = "rxbus_multi_tran_user";
        public static final String RXBUS_MULTI_ROOM_NAME = "rxbus_multi_room_name";
        public static final String RXBUS_SESSION_CHANGE = "RXBUS_SESSION_CHANGE";
        public static final String RXBUS_MODIFY_ROOM_NAME = "rxbus_modify_room_name";
        public static final String RXBUS_CHAT_HEADPHOTO_MODIFY = "rxbus_chat_headphoto_modify";
        public static final String RXBUS_MULTI_HEADPHOTO_MODIFY = "rxbus_multi_headphoto_modify";
        public static final String RXBUS_MULTI_CHAT = "rxbus_multi_chat"; //多人会话
        public static final String RXBUS_TOP_ACTIVITY_MULTICHATDETAIL = "rxbus_top_activity_multichatdetail";

        public static final String EVENT_BILL_AGREE_REFUSE = "event_bill_agree_refuse";


        public static final String RXBUS_ADD_ATTENTION = "RXBUS_ADD_ATTENTION";
        public static final String RXBUS_ADD_ATTENTION_FINISH = "RXBUS_ADD_ATTENTION_FINISH";

        /**
         * Refresh events come in two triples, review and bill, each split into apply, loan and
         * reimburse.
         */
        public static final String EVENT_REFRESH_MY_REVIEW_APPLY = "event_refresh_my_review_apply";
        public static final String EVENT_REFRESH_MY_REVIEW_LOAN = "event_refresh_my_review_loan";
        public static final String EVENT_REFRESH_MY_REVIEW_REIMBURSE = "event_refresh_my_review_reimburse";

        public static final String EVENT_REFRESH_MY_BILL_APPLY = "event_refresh_my_bill_apply";
        public static final String EVENT_REFRESH_MY_BILL_LOAN = "event_refresh_my_bill_loan";
        public static final String EVENT_REFRESH_MY_BILL_REIMBURSE = "event_refresh_my_bill_reimburse";

        public static final String EVENT_REFRESH_AUDIT_LIST = "event_refresh_audit_list";

        public static final String EVENT_APPLY_LINKMAN = "event_apply_linkman";
        /**
         * Value is "event_choose_contacts", spelled unlike the field name; trace subscribers by
         * this text.
         */
        public static final String EVENT_CHOOSE_RECENT = "event_choose_contacts";
        public static final String EVENT_APPLY_PERSON_WRAP = "event_apply_person_wrap";

        public static final String EVENT_CHOOSE_ORG_LINKMAN_ALL = "event_choose_org_linkman_all";
        public static final String EVENT_CHOOSE_ORG_LINKMAN = "event_choose_org_linkMan";

        public static final String EVENT_ENTER_PAYEE_INFO = "event_enter_payee_info";
        /**
         * Value is "event_select_payee_info", far shorter than the field name, and distinct from
         * "event_select_payee" below.
         */
        public static final String EVENT_SELECT_EXPENSECLAIMAPPLYRECEIVABLE = "event_select_payee_info";
        public static final String EVENT_ADD_PAYEE_INFO = "event_add_payee_info";
        public static final String EVENT_SELECT_PAYEE = "event_select_payee";
        public static final String EVENT_ADD_PAYEE = "event_add_payee";

        public static final String EVENT_ADD_COST_DETAIL = "event_add_cost_detail";


        public static final String EVENT_COST_APPLY_DETAIL = "event_cost_apply_detail";
        public static final String EVENT_COST_LOAN_DETAIL = "event_cost_loan_detail";
        public static final String EVENT_COST_REIMBURSE_DETAIL = "event_cost_reimburse_detail";
        public static final String EVENT_REPAYMENT = "event_repayment";

        public static final String EVENT_EXIT_APPLY_LINKMAN_ACTIVITY = "event_exit_apply_linkman_activity";
        public static final String EVENT_EXIT_REIMBURSE = "event_exit_reimburse";
        public static final String EVENT_EXIT_AUDIT_DETAIL = "event_exit_audit_detail";

        public static final String EVENT_EXIT_SELECT_PHOTO = "event_exit_select_photo";

        // ----- bi相关 ------
        public static final String EVENT_BI_DEPARTMENT = "event_bi_department";
        public static final String EVENT_BI_MAINMETHOD = "event_bi_mainmethod";
        public static final String EVENT_DCIM = "event_dcim";

        // 供应链
        public static final String EVENT_SCM_REFRESH_DATA = "event_scm_refresh_data";
        public static final String EVENT_SCM_CP_REFRESH_DATA = "event_scm_cp_refresh_data";  // 盘点刷新列表数据
        public static final String EVENT_SCM_CP_DETAIL_REFRESH_DATA = "event_scm_cp_detail_refresh_data";  // 盘点刷新列表数据
        public static final String EVENT_SCM_CP_FINISH_DETAILACTIVITY = "event_scm_cp_finish_detailactivity";
        public static final String EVENT_SCM_CP_REFRESH_ORDER = "event_scm_cp_refresh_order";  // 新增用户后 返回制单页面
        public static final String EVENT_SCM_SO_REFRESH_DATA = "event_scm_so_refresh_data"; // 刷新出仓单日cell 1.进入创建2.从.本地删除3.从商品选择返回 4.更新createso页面数据
        public static final String EVENT_SCM_SO_GOODSAMOUNT_ERROR = "event_scm_so_goodsamount_error";   // 出错时提醒
        public static final String EVENT_SCM_GETDEPOT = "event_scm_getdepot";
        public static final String EVENT_SCM_GO_TO_ACCORDING_ORDER = "event_scm_go_to_according_order";
        /**
         * Value "event_scm_unaudit" differs from the module-level "event_scm_module_unaudit" on
         * the next line and from the top-level dischasein unaudit event.
         */
        public static final String EVENT_SCM_TOTAL_UNAUDIT = "event_scm_unaudit";
        public static final String EVENT_SCM_MODULE_UNAUDIT = "event_scm_module_unaudit";
        public static final String EVENT_SCM_GROUPLIST = "event_scm_grouplist";
        public static final String EVENT_SCM_PRODUCTLIST = "event_scm_productlist";
        public static final String EVENT_SCM_SOSUBMIT = "event_scm_sosubmit";

        public static final String EVENT_SCM_SO_REFRESH_DISCHASEIN = "event_scm_so_refresh_dischasein_data";
        public static final String EVENT_SCM_SO_REFRESH_INVOICE = "event_scm_so_refresh_invoice";
        public static final String EVENT_SCM_SOREMOVEGOODS = "event_scm_soremovegoods";
        public static final String EVENT_SCM_SO_EDITGOODS = "event_scm_so_editgoods";
        public static final String EVENT_SCM_SELECTGOODS = "event_scm_select_goods";
        public static final String EVENT_SCM_MOVE_REFRESH_ORDER = "event_scm_move_refresh_order";
        public static final String EVENT_SCM_MOVE_REFRESH_DATA = "event_scm_move_refresh_data";
        public static final String EVENT_SCM_MOVE_DETAIL_FINISH = "event_scm_move_detail_finish";
        public static final String EVENT_SCM_MOVE_EDITGOODS = "event_scm_move_editgoods";
        public static final String EVENT_SCM_MOVE_SUBMITGOODS = "event_scm_move_submitgoods";
        public static final String EVENT_SCM_REFRESH_GODOWNENTRYBILLBEAN = "event_scm_refresh_godownentrybillbean";

        public static final String EVENT_SCM_SELECTSTORE = "event_scm_selectstore";
        public static final String EVENT_SCM_MOVESUBMIT = "event_scm_movesubmit";

        public static final String EVENT_SCM_REFUND_GOODS = "event_scm_refund_goods";
        public static final String EVENT_SCM_REFUND_REFRESH_DATA = "event_scm_refund_refresh_data";
        public static final String EVENT_REFRSH_COMMON_FLOW = "event_refrsh_common_flow";
        //聊天中提及事件
        public static final String EVENT_MENTION = "event_mention";

        public static final String EVENT_LOGOUT = "event_logout";
        /**
         * Value is just "send_log", with neither the rxbus_ nor the event_ prefix used elsewhere
         * in this group.
         */
        public static final String RXBUS_SEND_LOG = "send_log";
        public static final String EVENT_DISTURB = "event_disturb";
        public static final String EVENT_FINISH_ACTIVITY = "event_finish_activity";
        public static final String EVENT_LOGIN_CONFLICT = "event_login_conflict";
        public static final String EVENT_LOGIN_FAIL = "event_login_fail";
        public static final String EVENT_LOGIN_SUCCESS = "event_login_success";
        public static final String EVENT_EXIT_APP = "event_exit_app";

        // 进入格子tab切换
        public static final String EVENT_ENTERED_GRID = "event_entered_grid";
        public static final String EVENT_SAVE_GRID_PART = "event_save_grid_part";
        public static final String EVENT_CLEAR_SCALE = "event_clear_scale";
        public static final String EVENT_GRID_PART_LIST = "event_grid_part_list";

        // 蓝牙
        public static final String EVENT_BLE_CONNECT = "event_ble_connect";   // 连接成功
        public static final String EVENT_BLE_DISCONNECT = "event_ble_disconnect";  // 连接失败

        // 推送通知
        public static final String EVENT_UPDATE_UNAUDIT_COUNT = "event_update_unaudit_count";

        // 获取通讯录成功
        public static final String EVENT_REQUEST_LINKMANLIST_FINISH = "event_request_linkmanlist_finish";
        public static final String EVENT_REQUEST_MULTICHATLIST_FINISH = "event_request_multichatlist_finish";

        //选择审批人
        public static final String REFRESH_CHAR = "refresh_char";

        // ----------重试拦截通知-----------
        public static final String INVALID_BASEURL = "invalid_baseurl";  // baseurl失效，需要重试
        public static final String INVALID_TOKEN = "invalid_token";    // token失效，需要重新登录

        public static final String EVENT_PHOTO_REFRESH = "event_photo_refresh"; // 刷新PHOTO FILE

        public static final String AUDIT_MULTI = "audit_multi";

        public static final String RXBUS_PERCENTAGE_ON = "rxbus_percentage_on";
        public static final String RXBUS_PERCENTAGE_OFF = "rxbus_percentage_off";
        /**
         * Value is "rxbus_clear_focus"; search for that text when tracing subscribers.
         */
        public static final String RXBUS_CLEAR_FOUCS = "rxbus_clear_focus";

        public static final String EVENT_PAY_DEPARTMENT = "event_pay_department";

        // 拣选订单
        public static final String EVENT_BATCH_SORTING = "event_batch_sorting";
        public static final String EVENT_SORT_COMMIT_SUCCESS = "event_sort_commit_success";
        public static final String EVENT_SORT_COMMITRESULT_EMPTRY = "event_sort_commitresult_emptry";
    }

    /**
     * 云件打开模式类型 远程 本地查看
     */
    public class BrowsePhotoMode {
        /**
         * Remote is 1 and local 0, the reverse of declaration order; an unset int read with
         * default 0 therefore selects LOCAL_FILE.
         */
        public static final int REMOTE_URL = 1;
        public static final int LOCAL_FILE = 0;
    }

    public class ORDER_TYPE {
        /**
         * String codes "1" to "3"; compared with equals, and the same text in CHECKPOINT_MODEL
         * means different things.
         */
        public static final String STOCK_CHECK = "1";//库位盘点
        public static final String DAY_CHECK = "2";//日周期
        public static final String WEEK_CHECK = "3";//周盘点
    }

    public class CHECKPOINT_MODEL {
        /**
         * "1" and "2" match the two modes named in IntentKey.SCM_CHECKPOINT_MODE's comment; "3"
         * adds a custom mode.
         */
        public static final String GOODSLOCATION = "1"; //创建盘点时候，盘点模式选择
        public static final String DAY_WEEK = "2";
        public static final String CUSTOM = "3";
    }

    public class CHECKPOINT_STATUS {
        /**
         * Word statuses, not digits, so they cannot be confused with the numeric checkpoint codes
         * nearby.
         */
        public static final String UNCHECK = "notcheck";
        public static final String CHECKED = "alreadycheck";
    }

    public class CHECKPOINT_BMULTIPLECHECKPOINT {
        /**
         * "0" for single and "1" for multiple, the same strings CHECKPOINT and BOpenDepotControl
         * use for closed and open; only the class name tells them apart.
         */
        public static final String SINGLE = "0";  // 单次
        public static final String MULTIPLE = "1";  // 多次
    }

    public class CHECKPOINT {
        public static final String OPEN = "1";//开放
        public static final String CLOSE = "0"; //不开放
    }

    public class SCAN_TYPE {
        /**
         * Ints 0 to 2 for the IntentKey.SCAN_TYPE extra; GODOWNENTRY_GROUP is a third value, not a
         * flag added to GODOWNENTRY.
         */
        public static final int GODOWNENTRY = 0; // 入库
        public static final int CHECKPOINT = 1;// 盘点
        public static final int GODOWNENTRY_GROUP = 2; // 入库扫码 分仓
    }

    public class MOVE_TYPE {
        /**
         * Numbering starts at 1, so 0 matches none of the three move types.
         */
        public static final int WITHIN_SHOP = 1; // 店内
        public static final int BETWEEN_SHOP = 2;// 跨店
        public static final int GET_MOVE = 3; // 收货
    }

    public class MAKEMOVE_TYPE {
        /**
         * "0" and "1" as Strings; compare with equals.
         */
        public static final String ALLOCATIONLIST = "0";
        public static final String COLLARLIST = "1";
    }

    public class APPLYGOOD_IN_TYPE {
        /**
         * Codes start at "1", so "0" matches neither in-stock mode.
         */
        public static final String TONGYIRUKU = "1";
        public static final String DANGANRUKU = "2";
    }

    public class SHOW_PRICE_MODEL {
        /**
         * Same "1" and "0" pattern as the open and close flags below.
         */
        public static final String SHOW_PRICE = "1"; // 显示价格
        public static final String HIDDEN_PRICE = "0";
    }

    public static class SCM_DISCHASEIN_STATUS {
        /**
         * "0" means all here, but in SCM_AUDIT_STATUS "0" is cancelled; states run "1" to "3".
         */
        public static final String STATUS_ALL = "0";
        public static final String STATUS_ACKNOWLEDGE = "1"; // 待确认
        public static final String STATUS_VERIFIED = "2"; // 已确认
        public static final String STATUS_VERIFY = "3"; // 待验证
    }

    public class BOpenDepotControl {
        /**
         * Same "1" and "0" strings as CHECKPOINT, with OPEN as "1".
         */
        public static final String OPEN = "1";
        public static final String CLOSE = "0";
    }

    public class SCM_STYPE {
        /**
         * Store types use "3" to "6", declared out of order; "1" and "2" have no name here.
         */
        public static final String JIAMENG = "5";
        public static final String DC = "3";
        public static final String ZHIYING = "4";
        public static final String WAIXIAO = "6";
    }

    public class BLUETOOTH_SCALE_FACTORY {
        /**
         * Two scale generations, "1" and "2", as Strings.
         */
        public static final String FIRST = "1"; //第一代
        public static final String INFINITUDE = "2"; // 无限极
    }

    public class RETURN_TYPE {
        /**
         * "28" sits far from "1" and "0", so a range check over 0 to 1 would not include it.
         */
        public static final String DIRECT_BATCH = "28";//供应链不选批次退货单类型
        public static final String ACCORDING_BATCH = "1"; // 根据进仓单 选择批次
        public static final String NO_ACCORDING_BATCH = "0"; // 不根据进仓单 选择批次
    }
}
