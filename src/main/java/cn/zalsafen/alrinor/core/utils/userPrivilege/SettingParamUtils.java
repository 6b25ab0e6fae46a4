/*
 * Answers settings questions from the stored login parameters. Every method goes through
 * getLoginParam, which reads and parses the stored JSON again on each call. Nothing is cached, so
 * a newly stored LoginParam is seen at once. The boolean checks are true only when the field
 * equals the string "1"; null, "0" or any other value gives false. The methods use the parsed bean
 * without a null check, so they expect parameters to have been stored.
 */
package cn.zalsafen.alrinor.core.utils.userPrivilege;

import android.content.Context;
import android.text.TextUtils;

import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.LoginParam;

/**
 * 登录相关参数工具类
 */
public class SettingParamUtils {

    /**
     * Marks an enabled flag in the boolean checks below.
     */
    private static final String ONE = "1";
    private static final String ZERO = "0";

    private static LoginParam sLoginParam;

    /**
     * Delegates to UserInfoOrParamUtils on every call rather than keeping a bean.
     */
    public static LoginParam getLoginParam(Context context) {
        return UserInfoOrParamUtils.getLoginParam(context);
    }

    /**
     *  工作组 完成 入库方式
     */
    public static boolean isManualWorkGroupCompletedStorage(Context context) {
        // True only for mode "1"; for example "0" or an unset mode reads as false.
        return ONE.equals(getLoginParam(context).getWorkGroupCompletedStorageMode());
    }

    /**
     *  商品 完成 入库方式
     */
    public static boolean isManualGoodsCompletedStorage(Context context) {
        return ONE.equals(getLoginParam(context).getGoodCompletedStorageMode());
    }

    /**
     *  是否检查加工时间
     */
    public static boolean isOpenProcessingCheckTime(Context context) {
        return ONE.equals(getLoginParam(context).getbOpenProcessingCheckTime());
    }

    /**
     *  加工模式 是否开启自定义模式
     */
    public static boolean isOpenNewProduce(Context context) {
        return ONE.equals(getLoginParam(context).getNewProduce());
    }

    public static boolean canAddDayPriced(Context context) {
        return ONE.equals(getLoginParam(context).getIfDailyAdd());
    }

    public static boolean isOpenMultipleApprovalFlow(Context context) {
        return ONE.equals(getLoginParam(context).getMultipleApprovalFlow());
    }

    /**
     *  加工模式 是否开启班组模式
     */
    public static boolean isOpenProcessingGroupManagerMode(Context context) {
        return ONE.equals(getLoginParam(context).getProduceManagerMode());
    }

    /**
     *  是否开启仓口管控
     */
    public static boolean isOpenDepootControl(Context context) {
        return ONE.equals(getLoginParam(context).getbOpenDepotControl());
    }

    /**
     * 设备联网方式或台秤配置
     */
    public static String getBalanceConfigValue(Context context) {
        return getLoginParam(context).getBalanceConfig();
    }

    /**
     *  设备联网方式或台秤配置描述
     */
    public static String getBalanceConfigText(Context context) {
        return getLoginParam(context).getBalanceConfigComment();
    }

    public static String getDepotInLoadSupplier(Context context) {
        return getLoginParam(context).getDepotInLoadSupplier();
    }

    /**
     * 未配置时默认返回 "1"
     */
    public static String getIntelligenceScaleType(Context context) {
        // An unset scale type is reported as "1": null or "" returns "1", while "3" returns "3" as
        // stored.
        String balancefactory = getLoginParam(context).getBalancefactory();
        if (TextUtils.isEmpty(balancefactory)){
            return "1";
        }else {
            return balancefactory;
        }

    }

    public static boolean isAutoPhoto(Context context) {
        return "1".equals(getLoginParam(context).getIfautophoto());
    }

}
