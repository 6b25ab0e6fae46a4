/*
 * Central table of ARouter route paths and Bundle key names for several feature screens, plus two
 * helpers that turn a path into a navigation. A path only opens a screen if some class is
 * registered with ARouter under exactly the same string. Callers either call navigation(path) to
 * go directly, or call navigationRouter(path), attach extras using the key constants, then
 * navigate. Keys are plain strings, so constants from different groups that share a value address
 * the same extra.
 */
package cn.zalsafen.alrinor.core.base.navigation;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

// 统一导航管理
public class AlrinorNavigationManager {
    //路由地址
    public static final String WIP_COMPLETION_ORDER_LIST_ACTIVITY = "/wipcompletion/mvp/view/OrderListActivity";
    /**
     * ARouter takes the first path segment as the route group and loads a group's routes on first
     * use; here the group is wipcompletion, as in /wipcompletion/mvp/view/SearchActivity.
     */
    public static final String WIP_COMPLETION_SEARCH_ACTIVITY = "/wipcompletion/mvp/view/SearchActivity";
    public static final String WIP_COMPLETION_ORDER_CREATE_ACTIVITY = "/wipcompletion/mvp/view/OrderCreateActivity";
    public static final String WIP_COMPLETION_ORDER_DETAIL_ACTIVITY = "/wipcompletion/mvp/view/OrderDetailActivity";
    public static final String WIP_COMPLETION_MODIFY_ORDER_INFO_ACTIVITY = "/wipcompletion/mvp/view/ModifyOrderInfoWipCompletionActivity";
    public static final String WIP_COMPLETION_CREATE_ORDER_ACTIVITY = "/wipcompletion/mvp/view/CreateOrderWipCompletionActivity";

    /**
     * These key values recur in the rejection and process-store-issue groups:
     * WIP_COMPLETION_KEY_DEPOTINTIME and REJECTION_KEY_DEPOTINTIME are both depotintime, so a
     * value put with one can be read with the other.
     */
    public static final String WIP_COMPLETION_KEY_DEPOTINTIME = "depotintime";
    public static final String WIP_COMPLETION_KEY_LPCOID = "lpcoid";
    public static final String WIP_COMPLETION_KEY_LPLDID = "lpldid";
    public static final String WIP_COMPLETION_KEY_REFRESH = "refresh";
    public static final String WIP_COMPLETION_KEY_ISAPPEND = "isAppend";
    /**
     * Same string as REJECTION_KEY_CREAT_ORDER_BEAN, so both constants name one extra.
     */
    public static final String WIP_COMPLETION_KEY_CREAT_ORDER_BEAN = "createOrderWipCompletedBean";
    /**
     * searchActivity is also the value of REJECTION_KEY_SEARCH_ACTIVITY and
     * PROCESS_STORE_ISSUE_KEY_SEARCH_ACTIVITY; putting two of these on one Postcard keeps only the
     * later value, since a Bundle holds one value per key.
     */
    public static final String WIP_COMPLETION_KEY_SEARCH_ACTIVITY = "searchActivity";
    public static final String WIP_COMPLETION_KEY_STATUS = "status";
    public static final String WIP_COMPLETION_KEY_SEARCH_WORK_GROUP = "search_work_group";
    public static final String WIP_COMPLETION_KEY_SEARCH_GOODS = "search_goods";
    public static final String WIP_COMPLETION_KEY_SEARCH_STATUS = "searchStatus";
    public static final String WIP_COMPLETION_KEY_SEARCH_ORDER = "search_order";

    //路由地址
    public static final String ALRINOR_MANAGER_AMMAIN_ACTIVITY = "/alrinor_manager/main/activity/AMMainActivity";

    //路由地址
    public static final String FOOD_RECORD_FOOD_RECORD_DETAIL_ACTIVITY = "/food_record/mvp/view/FoodRecordDetailActivity";
    /**
     * The food record routes share the group food_record, the first segment of each path.
     */
    public static final String FOOD_RECORD_FOOD_DETAIL_ACTIVITY = "/food_record/mvp/view/FoodDetailActivity";
    public static final String FOOD_RECORD_FOOD_ACCUMULATE_ACTIVITY = "/food_record/mvp/view/FoodAccumulateActivity";
    public static final String FOOD_RECORD_FOOD_RECORD_LIST_ACTIVITY = "/food_record/mvp/view/FoodRecordListActivity";
    public static final String FOOD_RECORD_CREATE_FOOD_RECORD_ACTIVITY = "/food_record/mvp/view/CreateFoodRecordActivity";
    /**
     * A Bundle key may be any string, so the leading digit needs no special handling.
     */
    public static final String FOOD_RECORD_KEY_2FOOD_DETAIL_BUNDLE = "2FoodDetailBundle";


    //拒收单
    public static final String REJECTION_KEY_DEPOTINTIME = "depotintime";
    public static final String REJECTION_KEY_LPCOID = "lpcoid";
    public static final String REJECTION_KEY_LPLDID = "lpldid";
    public static final String REJECTION_KEY_REFRESH = "refresh";
    public static final String REJECTION_KEY_ISAPPEND = "isAppend";
    public static final String REJECTION_KEY_CREAT_ORDER_BEAN = "createOrderWipCompletedBean";
    public static final String REJECTION_KEY_SEARCH_ACTIVITY = "searchActivity";
    public static final String REJECTION_KEY_STATUS = "status";
    public static final String REJECTION_KEY_SEARCH_WORK_GROUP = "search_work_group";
    public static final String REJECTION_KEY_SEARCH_GOODS = "search_goods";
    public static final String REJECTION_KEY_SEARCH_STATUS = "searchStatus";
    public static final String REJECTION_KEY_SEARCH_ORDER = "search_order";
    /**
     * From here the rejection keys have values found in no other group of this class.
     */
    public static final String REJECTION_KEY_ORDER = "rejection_key_order";
    public static final String REJECTION_CREATE_TYPE = "rejection_create_type";
    public static final String REJECTION_KEY_SEARCH_LSID = "searchLsid";

    /**
     * The process-store-issue keys reuse the shared values except lpdoid, which differs from
     * lpcoid, and the create-order bean key, whose value createOrderProcessStoreIssueBean differs
     * from the WIP one; orderList is used only here.
     */
    public static final String PROCESS_STORE_ISSUE_KEY_DEPOTINTIME = "depotintime";
    public static final String PROCESS_STORE_ISSUE_KEY_LPDOID = "lpdoid";
    public static final String PROCESS_STORE_ISSUE_KEY_REFRESH = "refresh";
    public static final String PROCESS_STORE_ISSUE_KEY_ISAPPEND = "isAppend";
    public static final String PROCESS_STORE_ISSUE_KEY_CREAT_ORDER_BEAN = "createOrderProcessStoreIssueBean";
    public static final String PROCESS_STORE_ISSUE_KEY_SEARCH_ACTIVITY = "searchActivity";
    public static final String PROCESS_STORE_ISSUE_KEY_STATUS = "status";
    public static final String PROCESS_STORE_ISSUE_KEY_SEARCH_WORK_GROUP = "search_work_group";
    public static final String PROCESS_STORE_ISSUE_KEY_SEARCH_GOODS = "search_goods";
    public static final String PROCESS_STORE_ISSUE_KEY_SEARCH_STATUS = "searchStatus";
    public static final String PROCESS_STORE_ISSUE_KEY_SEARCH_ORDER = "search_order";
    public static final String PROCESS_STORE_ISSUE_KEY_ORDER_LIST = "orderList";
    //路由地址
    public static final String PROCESS_STORE_ISSUE_ORDER_LIST_ACTIVITY = "/processstoreissue/mvp/view/OrderListActivity";
    /**
     * All six paths fall in group processstoreissue, so
     * /processstoreissue/mvp/view/OrderListActivity and /wipcompletion/mvp/view/OrderListActivity
     * are separate routes even though their last segments match.
     */
    public static final String PROCESS_STORE_ISSUE_SEARCH_ACTIVITY = "/processstoreissue/mvp/view/SearchActivity";
    public static final String PROCESS_STORE_ISSUE_ORDER_CREATE_ACTIVITY = "/processstoreissue/mvp/view/OrderCreateActivity";
    public static final String PROCESS_STORE_ISSUE_ORDER_DETAI_ACTIVITY = "/processstoreissue/mvp/view/OrderDetailActivity";
    public static final String PROCESS_STORE_ISSUE_CREATE_ORDER_ACTIVITY = "/processstoreissue/mvp/view/CreateOrderProcessStoreIssueActivity";
    public static final String PROCESS_STORE_ISSUE_MODIFY_ORDER_INFO_ACTIVITY = "/processstoreissue/mvp/view/ModifyOrderInfoStoreIssueActivity";

    //路由地址
    public static final String PROCESS_STORE_SKY_PRICE_ORDER_LIST_ACTIVITY = "/ask_price/mvp/view/OrderListActivity";
    /**
     * These PROCESS_STORE_SKY_PRICE constants point to the ask_price group; the modify path ends
     * in ModifyOrderInfoStoreIssueActivity yet stays distinct from
     * PROCESS_STORE_ISSUE_MODIFY_ORDER_INFO_ACTIVITY because the group segment differs.
     */
    public static final String PROCESS_STORE_SKY_PRICE_SEARCH_ACTIVITY = "/ask_price/mvp/view/SearchActivity";
    public static final String PROCESS_STORE_SKY_PRICE_ORDER_CREATE_ACTIVITY = "/ask_price/mvp/view/OrderCreateActivity";
    public static final String PROCESS_STORE_SKY_PRICE_ORDER_DETAI_ACTIVITY = "/ask_price/mvp/view/OrderDetailActivity";
    public static final String PROCESS_STORE_SKY_PRICE_MODIFY_ORDER_INFO_ACTIVITY = "/ask_price/mvp/view/ModifyOrderInfoStoreIssueActivity";

    //路由地址
    public static final String REJECTION_GOODS_SEARCH_ACTIVITY = "/rejection/mvp/view/GoodsSearchActivity";
    /**
     * Every rejection route, the selectgroup paths included, has first segment rejection, so
     * ARouter loads all eight together when any one of them is first used.
     */
    public static final String REJECTION_ORDER_LIST_ACTIVITY = "/rejection/mvp/view/OrderListActivity";
    public static final String REJECTION_ORDER_CREATE_ACTIVITY = "/rejection/mvp/view/OrderCreateActivity";
    public static final String REJECTION_MODIFY_ORDER_INFO_ACTIVITY = "/rejection/mvp/view/ModifyOrderInfoActivity";
    public static final String REJECTION_ORDER_DETAIL_ACTIVITY = "/rejection/mvp/view/OrderDetailActivity";
    public static final String REJECTION_ORDER_SEARCH_ACTIVITY = "/rejection/mvp/view/OrderSearchActivity";
    public static final String REJECTION_SELECT_GROUP_ACTIVITY = "/rejection/selectgroup/view/SelectGroupActivity";
    public static final String REJECTION_SELECT_GROUP_SEARCH_ACTIVITY = "/rejection/selectgroup/view/SearchActivity";

    /**
     * 导航基本方法
     */
    public static void navigation(String path) {
        // With no Context argument, ARouter starts the target from the context it was initialised
        // with; the result of navigation is discarded.
        ARouter.getInstance().build(path)
                .navigation();
    }

    /**
     * 导航拓展
     */
    public static Postcard navigationRouter(String path) {
        // Returns the Postcard without navigating, so the caller can add extras with the key
        // constants and must then call navigation on it to open the screen.
        return ARouter.getInstance().build(path);
    }
}
