/*
 * Decides how the stock-count screen treats the system quantity, using one setting whose source
 * depends on the logged-in account. Accounts of stype "3" read ifDefaultAmount, and every other
 * account reads ifDefaultAmountShop. Value "1" hides the system quantity, "2" or "3" turn on
 * isRealSameSystem, and only "2" allows select-all. Each call reads the account and the parameters
 * afresh, so both must be available when it runs.
 */
package com.alrinor.bravanix.utils.SCM;

import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.user.SCMUserManager;

/**
 * 实盘是否显示系统号
 * 总仓（stype 为 3）看 ifDefaultAmount，门店看 ifDefaultAmountShop
 */
public class CheckPointSystemNumberVisibilityUtil {

    public static boolean getVisibility() {
        String userType = SCMUserManager.getInstance().getAccount().getStype();
        // A null stype falls to the shop branch.
        if (userType != null && userType.equals("3")) {
            //总仓
            String ifDefaultAmount = SCMSettingParamUtils.getParams().getIfDefaultAmount();
            //设置为1时不显示系统号
            if (ifDefaultAmount != null && ifDefaultAmount.equals("1")) {
                return false;
            }
            return true;
        }
        //门店
        String ifDefaultAmount = SCMSettingParamUtils.getParams().getIfDefaultAmountShop();
        //设置为1时不显示系统号
        if (ifDefaultAmount != null && ifDefaultAmount.equals("1")) {
            return false;
        }
        return true;
    }

    /**
     * 设置为2或3时返回true
     * @return
     */
    public static boolean isRealSameSystem() {
        String userType = SCMUserManager.getInstance().getAccount().getStype();
        if (userType != null && userType.equals("3")) {
            //总仓
            String ifDefaultAmount = SCMSettingParamUtils.getParams().getIfDefaultAmount();
            if (ifDefaultAmount != null && (ifDefaultAmount.equals("3") || "2".equals(ifDefaultAmount))) {
                return true;
            }
            return false;
        }
        //门店
        String ifDefaultAmount = SCMSettingParamUtils.getParams().getIfDefaultAmountShop();
        // Values other than "2" and "3", null included, return false.
        if (ifDefaultAmount != null && (ifDefaultAmount.equals("3") || "2".equals(ifDefaultAmount))) {
            return true;
        }
        return false;
    }

    /**
     * 是否允许全选，设置为2时允许
     * @return
     */
    public static boolean isShowAllCheck() {
        String userType = SCMUserManager.getInstance().getAccount().getStype();
        if (userType != null && userType.equals("3")) {
            //总仓
            String ifDefaultAmount = SCMSettingParamUtils.getParams().getIfDefaultAmount();
            // equals is called on the literal, so a null setting returns false.
            if ("2".equals(ifDefaultAmount)) {
                return true;
            }
            return false;
        }
        //门店
        String ifDefaultAmount = SCMSettingParamUtils.getParams().getIfDefaultAmountShop();
        if ("2".equals(ifDefaultAmount)) {
            return true;
        }
        return false;
    }
}
