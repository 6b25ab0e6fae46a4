/*
 * Turns the logged-in store's settings into typed answers for the rest of the app. All accessors
 * read one lazily loaded SCMLoginParam, which getParams parses from the "scm_param" JSON in
 * SpUtils and caches in a static field. If nothing can be parsed, getParams returns an empty
 * object and sends the user back to the login screen. Most switches are true only when a field
 * equals "1", a few combine several fields, precision getters turn strings into ints with a
 * default, and reset drops the cache so the next call reloads.
 */
package com.alrinor.bravanix.module.newpurchasein;

import android.content.Intent;
import android.text.TextUtils;

import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMLoginParam;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module.login.view.NewLoginActivity;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.google.gson.Gson;

import common.utils.SpUtils;

import java.util.List;

public class SCMSettingParamUtils {
    /**
     * Precision that parserDigit falls back to when the stored digit setting is missing or not
     * numeric.
     */
    public static final int DEFAULT_DIGIT = 4;
    private static final String ONE = "1";
    private static final String ZERO = "0";
    /**
     * Shared cache for every static accessor; filled by getParams and cleared by reset.
     */
    private static SCMLoginParam scmParams;

    public static SCMLoginParam getParams() {
        // The JSON is parsed only once; later calls reuse the cached object until reset is called.
        if (scmParams == null) {
            String param = SpUtils.getInstance().get("scm_param", "");
            Gson gson = new Gson();
            // Gson returns null for an empty string, so with nothing saved scmParams is still null
            // after this line.
            scmParams = gson.fromJson(param, SCMLoginParam.class);
        }
        // When nothing could be loaded, callers still receive a non-null empty SCMLoginParam,
        // while the account is reset, any progress dialog is dismissed and login is opened;
        // because the empty object is cached, later calls return it without redirecting again
        // until reset.
        if (scmParams == null) {
            scmParams = new SCMLoginParam();
            SCMUserManager.getInstance().resetAccount();
            MyProgressDialog.dismiss();
            gotoNewLoginActivity();
        }
        return scmParams;
    }

    private static void gotoNewLoginActivity() {
        Intent intent = new Intent(BaseApplication.getAppContext(), NewLoginActivity.class);
        // NEW_TASK is required to start an activity from the application context, and CLEAR_TASK
        // removes the existing back stack so only the login screen remains.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        BaseApplication.getAppContext().startActivity(intent);
    }

    /**
     * 是否要验收
     *
     * @return true 需要验收(门店下单需要验收，push需要验收) false push不需要验收
     */
    public static boolean isMaterialcheck() {
        // Switches like this compare with "1" by calling equals on the literal, so a null or any
        // other value means false.
        return "1".equals(getParams().getMaterialcheck());
    }

    /**
     * 商品实时库存
     */
    public static boolean ifRealtimeRemain() {
        return "1".equals(getParams().getIfRealtimeRemain());
    }

    /**
     * 门店下单是否反则按商品显示
     * 1:显示所有库存在线商品
     * 0:按照门店收藏的商品显示
     * <p>
     * 当1时--显示商品库的商品，默认是有的。
     * <p>
     * 当0时--显示当前门店已收藏的商品。
     */
    public static boolean isShopRemain() {
        return "1".equals(getParams().getShopRemain());
    }

    /**
     * 仓库下单是否反则按商品显示
     * <p>
     * 1:显示所有库存在线商品
     * 0:按照门店收藏的商品显示
     * <p>
     * 库存模式  显示所有在线商品 1  过滤没有在线库存的商品 0
     */
    public static boolean isDeliveryRemain() {
        return "1".equals(getParams().getDeliveryRemain());
    }

    /**
     * 配置称重单位文字显示
     */
    public static String getBalanceConfigText() {
        return getParams().getBalanceConfigComment();
    }

    /**
     * //1:KG 2:斤
     */
    public static String getBalanceConfig() {
        // Only "1" maps to "KG"; every other value, null or "2" included, shows 斤.
        return "1".equals(getParams().getBalanceConfig()) ? "KG" : "斤";
    }

    /**
     * 原值
     */
    public static String getBalanceConfigValue() {
        // Raw stored code, unlike getBalanceConfig, which maps it to a label;
        // ScmWeightValueWithUnitUtils compares this value with "2".
        return getParams().getBalanceConfig();
    }

    /**
     * 调拨入库是否启用来源进行筛选
     */
    public static String getDepotInLoadSupplier() {
        return getParams().getDepotInLoadSupplier();
    }

    public static void updateBalanceConfigValue(String value) {
        // Only the cached object changes; nothing is written to SpUtils, so after reset the value
        // is read from the saved JSON again.
        getParams().setBalanceConfig(value);
    }

    /**
     * 判断是蓝牙称还是电子称
     */
    public static boolean isSteelyardApp() {
        // NewPurchaseinUtils combines this with a steelyardFlag of "1" to require the extra
        // scale-edit permission.
        return ONE.equals(getParams().getSteelyardApp());
    }

    //调拨和退货出库单是否直接入库
    public static boolean isOpenStoreageControl() {
        // True only when both storage-control flags are "1"; either one alone is not enough.
        return ONE.equals(getParams().getBOpenStoreageControl()) && ONE.equals(getParams().getDepotin_BOpenStoreageControl());
    }

    /**
     * 调拨入库是否需要验收
     * <p>
     * 物料提交签收：调拨入库验收开启（该开关开启 从物流成功提货）
     */
    public static boolean isSignDepotmoveIn() {
        return ONE.equals(getParams().getSignDepotmoveIn());
    }

    /**
     * 调拨出库是否需要验收
     * 物料提交签收：调拨出库验收开启
     */
    public static boolean isSignDepotmoveOut() {
        return ONE.equals(getParams().getSignDepotmoveOut());
    }


    /*记账模式
    */
    public static String getMakeMove_type() {
        return getParams().getMakeMove_type();
    }


    /**
     * 清分线是否启用供应商分类
     *
     * @return true 启用供应商分类，false 禁用供应商分类
     */
    public static boolean isOpenChainsroutineSupplierquire() {
        return ONE.equals(getParams().getChainsroutineSupplierquire());
    }


    /**
     * 清分线是否启用供应商分类
     *
     * @return true 启用供应商分类，false 禁用供应商分类
     */
    public static boolean isChainsroutineSupplierquire() {
        // Gives the same result as isOpenChainsroutineSupplierquire, since both read the same
        // field.
        return ONE.equals(getParams().getChainsroutineSupplierquire());
    }


    /**
     * 到货报告审核流程开启
     */
    public static boolean isBArrivedCheck() {
        return ONE.equals(getParams().getBArrivedCheck());
    }

    /**
     * 是否开启直营功能
     * 1:开启 2:关闭
     * 开启后默认清分线状态框启用,以及其他一些业务
     */
    public static boolean isOpenDirectly() {
        return ONE.equals(getParams().getIfOpenDirectly());
    }

    /**
     * 直送进货单新增时是否录入进价
     * <p>
     * 变更为多个月 或季度  / 年的配送单可以录入进价
     *
     * @return 1 是 2 否
     */
    public static boolean getIfInputPrice() {
        // Decided by the IfDisreturnPurchase field being "1".
        return ONE.equals(getParams().getIfDisreturnPurchase());
    }

    /**
     * 是否开启税价
     * <p>
     * 以供应商为单位 如果供应商 关闭税价模式 则进货不能输入税价，但是 可以看到 不含税价。
     * 开启税价包含两个功能
     * 财务角度是否开启税价，看供应商是否开启税价模式 ，其中有两个功能（含税进价）
     * 如果供应商只能录入不含税价不能录入含税价更不能看到税额合计
     */
    public static boolean isOpenTax(String iftax) {
        // Needs both the global tax switch and the supplier's iftax argument to be "1"; for
        // example, an OpenTax of "1" with iftax "0" gives false.
        return ONE.equals(getParams().getOpenTax()) && ONE.equals(iftax);
    }

    /**
     * 采购进货单 分店开单 启用功能 是否开启税价
     *
     * @param ldid
     */
    public static boolean isOpenTaxByLdid(String ldid) {
        // Same global switch, but the per-document part is looked up by ldid in ifTaxByLdid.
        return ONE.equals(getParams().getOpenTax()) && ifTaxByLdid(ldid);
    }

    public static boolean isDC() {
        // Reads stype from the current account in SCMUserManager, not from the cached parameters;
        // true only when it is "3".
        return "3".equals(SCMUserManager.getInstance().getAccount().getStype());
    }

    /**
     * 通过登录系数控制按档口模式开关
     *
     * @param windowMode
     * @param windowModeForNewPurschasein
     */
    public static String windowModeForNewPurschasein(String windowMode, String windowModeForNewPurschasein) {
        // Returns null unless windowMode is "1" and isAuthUnifyInStore holds; otherwise it returns
        // a label, "按档口模式" when the second flag is "1" and "整单模式" otherwise. For example,
        // ("1","0") with authority gives "整单模式". The ternary groups as (a && b) ? (c ? x : y) :
        // null.
        return ONE.equalsIgnoreCase(windowMode)
                && isAuthUnifyInStore() ?
                //权限判断是否可以进行模式切换
                ONE.equalsIgnoreCase(windowModeForNewPurschasein) ? "按档口模式" : "整单模式" : null;
    }

    /**
     * 按档口模式
     *
     * @param windowMode
     * @param windowModeForNewPurschasein
     */
    public static boolean isWindowModeForNewPurschasein(String windowMode, String windowModeForNewPurschasein) {
        // Needs the second flag to be exactly "1", so null or empty gives false.
        return ONE.equalsIgnoreCase(windowMode)
                && ONE.equalsIgnoreCase(windowModeForNewPurschasein) && isAuthUnifyInStore();
    }

    /**
     * 按档口模式
     *
     * @param windowMode
     * @param windowModeForNewPurschasein
     */
    public static boolean isShowNewPurschaseinwindowModeBtn(String windowMode, String windowModeForNewPurschasein) {
        // Counterpart of isWindowModeForNewPurschasein: the second flag must be exactly "0", so a
        // null or empty flag makes both methods false.
        return ONE.equalsIgnoreCase(windowMode)
                && ZERO.equalsIgnoreCase(windowModeForNewPurschasein) && isAuthUnifyInStore();
    }

    /**
     * 判断是否启用按档口模式
     */
    public static boolean isAuthUnifyInStore() {
        // Both depot control and the apply-goods-in type must be "1", compared case-insensitively.
        return ONE.equalsIgnoreCase(SCMSettingParamUtils.getParams().getbOpenDepotControl()) //门店库存数据上传
                && ONE.equalsIgnoreCase(SCMSettingParamUtils.getParams().getApplygoodInType());//门店按档口进货申请
    }

    /**
     * 判断日否可以切换进货单模式
     */
    public static boolean isCanSwitchPurchaseinWindowMode() {
        return ONE.equalsIgnoreCase(SCMSettingParamUtils.getParams().getbDepotInType());//单据上传
    }

    /**
     * 1: 允许零库存入库 ,0: 不允许零库存入库
     */
    public static boolean isNegaticeInventoryClosed() {
        // Only "0" counts as closed; null, empty or "1" give false.
        return ZERO.equalsIgnoreCase(SCMSettingParamUtils.getParams().getNEGATIVEINVENTORY());
    }

    /**
     * 配送单按档口管控是否开启--对应申请模块开关
     */
    public static boolean isApplygoodInType() {
        return ONE.equalsIgnoreCase(SCMSettingParamUtils.getParams().getApplygoodInType());
    }

    /**
     * 是否启用单据日志信息
     * <p>
     * 一般只在领用单中添加
     */
    public static boolean isSetDischaseOutAddComment() {
        return ONE.equalsIgnoreCase(SCMSettingParamUtils.getParams().getSETDISCHASEOUTADDCOMMENT());
    }

    /**
     * 门店场景下，强制切换到默认仓库
     */
    public static boolean isForceOrderByDefaultDepot() {
        // Requires both depot control and the default-depot flag to be "1".
        return ONE.equalsIgnoreCase(getParams().getbOpenDepotControl()) && ONE.equalsIgnoreCase(getParams().getApplygoodDefaultDepot());
    }

    /**
     * 操作员开单模式是否创建支出单
     * 1:开启 2:关闭
     * false:关闭，操作员开单模式不创建支出单
     * true:开启，操作员开单模式创建支出单
     */
    public static boolean isBRealMoreOrder() {
        // Any value other than "1", including the documented "2", is treated as off.
        return ONE.equals(getParams().getBRealMoreOrder());
    }

    /**
     * 供应商是否是自采的
     *
     * @param lspid
     */
    public static boolean isSelfPurchasingByLspid(String lspid) {
        // containsKey is checked first, so an unknown supplier gives false and getBselfpur is
        // never called on a missing entry.
        return SCMSettingParamUtils.getParams().getLspidBselfpur().containsKey(lspid) &&
                ONE.equals(SCMSettingParamUtils.getParams().getLspidBselfpur().get(lspid).getBselfpur());
    }

    /**
     * 来源供应商是否是开启了评价体系
     */
    public static boolean isOpenSupplierEvaluation() {
        return ONE.equals(getParams().getOpenSupplierEvaluation());
    }

    /**
     * @return 1 是 0 否
     */
    public static boolean isOpenDoubleUnit() {
        return ONE.equals(getParams().getDepotmove_multi_unit());
    }


    /**
     * 是否启用必填字段
     *
     * @return 1 必须评价体系
     */
    public static boolean isBForceEvaluation() {
        return ONE.equals(getParams().getBForceEvaluation());
    }

    /**
     * @return 1 启用 0 禁用 两个一个是税价是否启用，一个是是否显示启用税价按钮
     */
    public static boolean ifTaxByLdid(String ldidStr) {
        // A missing ldid gives false; a present ldid gives true only when its stored value is "1".
        return getParams().getLdidIftax().containsKey(ldidStr) &&
                ONE.equals(getParams().getLdidIftax().get(ldidStr));
    }

    /**
     * 是否显示单价
     */
    public static boolean isShowUPrice() {
        return ONE.equals(getParams().getIsShowUprice());
    }

    /**
     * 是否可以手动改价
     */
    public static boolean isBSetPrice() {
        return ONE.equals(getParams().getBSetPrice());
    }


    /**
     * 自动取默认仓库进价/商品进价
     */
    public static boolean isPurchaseinLastdepotinPrice() {
        return ONE.equals(getParams().getPurchaseinLastdepotinPrice());
    }

    /**
     * 是否能改自采供应商的单价
     * 自采的供应商修改进价
     *
     * @param lspid
     */
    public static boolean canChangeSelfPurPrice(String lspid) {
        // Any one of three switches is enough: last depot-in price, self-purchasing supplier or
        // manual price setting.
        return isPurchaseinLastdepotinPrice() || isSelfPurchasingByLspid(lspid) || isBSetPrice();
    }

    /**
     * 是否能改自采供应商的单价
     * 自采的供应商修改进价
     *
     * @param lspid
     */
    public static boolean canChangeNoSelfPurPrice(String lspid) {
        // Like canChangeSelfPurPrice but without the last depot-in price switch.
        return isSelfPurchasingByLspid(lspid) || isBSetPrice();
    }


    /**
     * --配送调入，是否需要验收
     * 物料提交签收：配送调入验收开启
     */
    public static boolean isSignDispatchin() {
        // This and the sign checks below read their flags from the nested getBOpenSignConfirm
        // object instead of top-level fields.
        return ONE.equals(SCMSettingParamUtils.getParams().getBOpenSignConfirm().getSignDispatchin());
    }

    /**
     * --配送调出，是否需要验收
     * 物料提交签收：配送调出验收开启
     */
    public static boolean isSignDispatchout() {
        return ONE.equals(SCMSettingParamUtils.getParams().getBOpenSignConfirm().getSignDispatchout());
    }

    /**
     * --退货出库，是否需要验收
     * 物料提交签收：退货出库验收开启
     */
    public static boolean isSignRejectout() {
        return ONE.equals(SCMSettingParamUtils.getParams().getBOpenSignConfirm().getSignRejectout());
    }

    /**
     * --采购入库，是否需要验收
     * 物料提交签收：采购入库验收开启
     */
    public static boolean isSignDepotin() {
        return ONE.equals(SCMSettingParamUtils.getParams().getBOpenSignConfirm().getSignDepotin());
    }

    /**
     * --采购退货，是否需要验收
     * 物料提交签收：采购退货验收开启
     */
    public static boolean isSignDepotreject() {
        return ONE.equals(SCMSettingParamUtils.getParams().getBOpenSignConfirm().getSignDepotreject());
    }

    /**
     * --调拨出入库，是否需要验收
     * 物料提交签收：调拨出入库验收开启
     */
    public static boolean isSignDepotmove() {
        return ONE.equals(SCMSettingParamUtils.getParams().getBOpenSignConfirm().getSignDepotmove());
    }

    /**
     * --销退入库，是否需要验收
     * 物料提交签收：销退入库验收开启
     */
    public static boolean isSignRefunding() {
        return ONE.equals(SCMSettingParamUtils.getParams().getBOpenSignConfirm().getSignRefunding());
    }

    /**
     * --领用出库，是否需要验收
     * 物料提交签收：领用出库验收开启
     */
    public static boolean isSignReceive() {
        return ONE.equals(SCMSettingParamUtils.getParams().getBOpenSignConfirm().getSignReceive());
    }

    /**
     * --门店报损单，是否需要验收
     * 物料提交签收：门店报损验收开启
     */
    public static boolean isSignDepotShop() {
        return ONE.equals(SCMSettingParamUtils.getParams().getBOpenSignConfirm().getSignDepotShop());
    }

    public static void reset() {
        // The next getParams call reloads from SpUtils and, if nothing is stored, again redirects
        // to login.
        scmParams = null;
    }

    /**
     * 全业务统一记账模式
     * 1：手动完成 入库时不完整库存，手动完成单据本身（从上个页面裂变的时候需要循环裂变）需要循环完成单据，否则审核按放不可用
     * 0：自动完成  入库时自动完成上游单据
     *
     * @return true 手动完成 false
     */
    public static boolean isManualCompletedStorage() {
        // Only "1" means manual completion; "0", null or empty mean automatic.
        return ONE.equals(getParams().getCompletedStorageMode());
    }

    /**
     * 外部编码绑定
     * 1  扫码后提示当前条码商品，选择需要绑定的商品绑定
     * 0  默认1 直接绑定 ex_scode
     */
    public static boolean isUnBound() {
        return ONE.equals(getParams().getOutbound());
    }

    /** 是否启用称重
     *  1: 是 0:否*/
    public static boolean isWeighing() {
        return ONE.equals(getParams().getWeighing());
    }

    /**是否启用反称*/
    public static boolean isUnWeighing(){
        return ONE.equals(getParams().getUnweighing());
    }

    /**是否启用预订模式*/
    public static boolean isOpenDestineOrder(){
        return ONE.equals(getParams().getIsOpenDestineOrder());
    }

    /*生产管控是否开启*/
    public static boolean isProduceMode(){
        return ONE.equals(getParams().getProduceManagerMode());
    }

    public static boolean isOpenBluetoothPrinter(){
        return ONE.equals(getParams().getbOpenDispatchsortPrintTag());
    }

    /**
     * 报价单价精度
     */
    public static int getReportUPriceDigit() {
        // The precision getters all pass through parserDigit, so a bad stored value gives
        // DEFAULT_DIGIT rather than an exception.
        return parserDigit(getParams().getReport_uprice_digit());
    }

    /**
     * 是否分区
     */
    public static boolean isPartition() {
        return ONE.equals(getParams().getbSplitArea());
    }

    /**
     * 总数精度
     */
    public static int getTotalDigit() {
        return parserDigit(getParams().getTotalDigit());
    }

    public static int getUPriceDigit() {
        return parserDigit(getParams().getUpriceDigit());
    }

    /**
     * 是否支持支付(是否开启充值)
     */
    public static boolean isShowPayWidget() {
        // Unlike the other switches, this value is already a boolean on the parameter object and
        // is returned as is.
        return getParams().isBShowChargeCenter();
    }

    /**
     * @return 金额精度
     */
    public static int getAmountDigit() {
        return parserDigit(getParams().getAmountDigit());
    }

    public static String getMobile() {
        return getParams().getMobile();
    }

    private static int parserDigit(String digit) {
        // For example, "2" gives 2, while a value that NumberUtils does not treat as a number
        // gives 4.
        return NumberUtils.isNumber(digit) ? Integer.parseInt(digit) : DEFAULT_DIGIT;
    }

    /**
     * 智能秤类型
     */
    public static String getIntelligenceScaleType() {
        //为空时默认返回"1"
        return TextUtils.isEmpty(getParams().getBalancefactory()) ? "1" : getParams().getBalancefactory();
    }

    /**
     * 进货单中是否显示商品图片模式
     */
    public static boolean isShowImageModel() {
        // Only "2" selects image mode; any other value gives false.
        return "2".equals(getParams().getApplygoodListDefaultType());
    }

    /**
     * 是否显示在途量
     */
    public static boolean isShowOnWayRemain() {
        return ONE.equals(SCMSettingParamUtils.getParams().getOnWayRemain());
    }

    /**
     * 是否自动拍照
     * 1 是
     * 0 否
     */
    public static boolean isAutoPhoto() {
        return ONE.equals(SCMSettingParamUtils.getParams().getIfautophoto());
    }

    /**
     * 单据税率为空时从配置项获取是否可以编辑
     * 否则从单据配置项获取是否可以编辑
     */
    public static boolean canEditTax(String imiftaxOfOrder) {
        if (TextUtils.isEmpty(imiftaxOfOrder)) {
            // Which switch applies depends on the document's own tax value: when it is null or
            // empty getbSetTax decides, otherwise getbSetOrderTax does.
            return ONE.equals(getParams().getbSetTax());
        } else {
            return ONE.equals(getParams().getbSetOrderTax());
        }
    }

    /* 入库单据备注字段是否必填*/
    public static boolean createPurchaseinIsShowDesc() {
        return ONE.equals(getParams().isDepotin_Comment_Must());
    }

    public static boolean createWithinIsShowDesc() {
        return ONE.equals(getParams().isDepotreject_Comment_Must());
    }

    /*获取BannerImage列表*/
    public static List<String> getBannerImageList() {
        return getParams().getAndroidHomePic();
    }

    /*获取SysBannerImage列表*/
    public static List<SCMLoginParam.SysHomePicBean> getSysBannerImageList() {
        return getParams().getSysHomePic();
    }
}
