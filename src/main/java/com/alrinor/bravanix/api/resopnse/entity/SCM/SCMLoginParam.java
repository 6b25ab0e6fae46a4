/*
 * Holds switches and settings that Gson fills from a JSON object, with @SerializedName tying a
 * field to a JSON key that differs from its Java name. Nearly every switch is kept as raw text, so
 * callers compare strings such as "1" or "true" rather than booleans; bShowChargeCenter is the
 * only primitive field. Two getters derive values instead of returning the field:
 * getIsOpenDestineOrder substitutes a default, and getbCheckpointMutiUnit picks between two fields
 * using the current account from SCMUserManager. Three inner classes model nested JSON:
 * sign-confirmation switches, home-page picture entries and the values of the lspidBselfpur map.
 */
package com.alrinor.bravanix.api.resopnse.entity.SCM;

import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.TextUtil;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

@SuppressWarnings("SpellCheckingInspection")
public class SCMLoginParam {
    @SerializedName("applygoodunit")
    private String applygoodunit;
    /**
     * outbound, weighing and unweighing carry no annotation, so their keys are exactly these field
     * names, matched case-sensitively.
     */
    private String outbound;//是否开启物料拆分单位
    private String weighing;//开启称重
    private String unweighing;//不开启称重
    /**
     * The key "MakeMove_type" starts with a capital M while the field does not, so the annotation
     * is what connects them.
     */
    @SerializedName("MakeMove_type")
    private String makeMove_type;//加盟可以指定门店是否做移仓
    @SerializedName("signDepotmoveIn")
    private String signDepotmoveIn;
    @SerializedName("signDepotmoveOut")
    private String signDepotmoveOut;
    /**
     * This field is filled from "AppGoodInDepotType", while completedStorageMode below is filled
     * from "AppInDepotType". The two keys are read independently and can hold different values.
     */
    @SerializedName("AppGoodInDepotType")
    private String goodCompletedStorageMode;
    /**
     * The key is the literal field name "Depotin_BOpenStoreageControl", which is separate from the
     * "BOpenStoreageControl" key read further down.
     */
    private String Depotin_BOpenStoreageControl;//门店是否开启仓位管理
    /**
     * produceManagerMode is filled from the key "bOpenProcessingGroup", not from a key matching
     * its Java name.
     */
    @SerializedName("bOpenProcessingGroup")
    private String produceManagerMode;//是否开启加工组
    @SerializedName("bOpenProcessingCheckTime")
    private String bOpenProcessingCheckTime;//查看加工单和日程安排时，是否记录耗时
    /**
     * S_CheckpointMutiUnit and D_CheckpointMutiUnit are the inputs of getbCheckpointMutiUnit. That
     * getter chooses one of them by account type and counts only the exact text "1" as enabled.
     */
    private String S_CheckpointMutiUnit;//盘点开启多单位
    private String D_CheckpointMutiUnit;//盘点开启多单位
    /**
     * These mode codes arrive as text, so a check for the third mode must compare with the string
     * "2", not the number 2.
     */
    @SerializedName("DEPOTIN_STALLS_TYPE")
    private String DEPOTIN_STALLS_TYPE;//专卖店入库方式    0单据,1单品,2单品+单据
    @SerializedName("DEPOTIN_ORDER_TYPE")
    private String DEPOTIN_ORDER_TYPE;//专卖店入库方式    0单据,1单品,2单品+单据
    /**
     * The value is text, not a boolean. Boolean.parseBoolean would give false for anything other
     * than "true" in any letter case, including null.
     */
    @SerializedName("bDepotInType")
    private String bDepotInType;//专卖店专用    true=单品入库,false=单据入库
    @SerializedName("Applygood_In_type")
    private String ApplygoodInType;//门店入库方式 0单据，1单据+单品，2单品
    @SerializedName("BOpenDepotControl")
    private String bOpenDepotControl;
    /**
     * Both comment-required flags are read through isDepotreject_Comment_Must and
     * isDepotin_Comment_Must. Despite the "is" prefix, those methods return the raw String, not a
     * boolean.
     */
    private String Depotreject_Comment_Must;  //返货单门店备注是否必填，开关控制
    private String Depotin_Comment_Must;      //入库单门店备注，开关控制
    /**
     * "bMultipleCheckpoString" here and "bMultipleCheckpoint" in the next field are different JSON
     * keys, and each fills its own field. This field is also reachable through two accessor pairs,
     * getBMultipleCheckpoString and getbMultipleCheckpoString.
     */
    @SerializedName("bMultipleCheckpoString")
    private String bMultipleCheckpoString;
    private String bMultipleCheckpoint;
    @SerializedName("bOpenConfirmDispatchin")
    private String bOpenConfirmDispatchin;
    private String applygoodListDefaultType;    //请货方式
    /**
     * The key is "NEGATIVE_INVENTORY" with an underscore, while the field name drops it.
     */
    @SerializedName("NEGATIVE_INVENTORY")
    private String NEGATIVEINVENTORY;         //负库存管理(虚拟库存管理) (报损,报溢功能的开关)

    @SerializedName("AppInDepotType")
    private String completedStorageMode;//仓库入库方式

    @SerializedName("isShowUprice")
    private String isShowUprice;
    /**
     * The three digit counts are stored as text and must be parsed before use as a scale. For
     * example, "2" gives 2 through Integer.parseInt, while parsing a null value from an absent key
     * throws NumberFormatException.
     */
    @SerializedName("amount_digit")
    private String amountDigit;//数量的小数位
    @SerializedName("uprice_digit")
    private String upriceDigit;//单价小数位
    @SerializedName("total_digit")
    private String totalDigit;//总价小数位
    /**
     * newProduce is filled from the key "workmode"; its getter and setter are separated by the
     * applygoodListDefaultType accessors.
     */
    @SerializedName("workmode")
    private String newProduce;   //工厂生产方式
    @SerializedName("ifDailyAdd")
    private String ifDailyAdd;
    @SerializedName("if_realtime_remain")
    private String ifRealtimeRemain;
    @SerializedName("shopRemain")
    private String shopRemain;
    @SerializedName("deliveryRemain")
    private String deliveryRemain;

    @SerializedName("goodprice_user_type")
    private String goodpriceUserType;      //0==只看自己；1==可以看同类型的其他人的
    @SerializedName("Directgoodprice")
    private String Directgoodprice;
    /**
     * Without an annotation, this field is read from the key "DepotInLoadSupplier", keeping its
     * capital D.
     */
    private String DepotInLoadSupplier;   //是否开启物料入库,按供应商加载物料 false=否,非false=是

    @SerializedName("MultipleApprovalFlow")
    private String MultipleApprovalFlow;
    @SerializedName("SET_DISCHASEOUT_ADD_COMMENT")
    private String SETDISCHASEOUTADDCOMMENT;//是否设置返货单发货备注
    @SerializedName("ifDisreturnPurchase")
    private String ifDisreturnPurchase;
    @SerializedName("Chainsroutine_supplierquire")
    private String ChainsroutineSupplierquire;
    /**
     * The field shares its name with the inner type and has no annotation, so Gson reads the
     * nested object under the key "BOpenSignConfirm". It stays null when that key is absent, so a
     * chained call such as getBOpenSignConfirm().getSignDepotin() needs a null check first.
     */
    private BOpenSignConfirm BOpenSignConfirm;
    @SerializedName("report_uprice_digit")
    private String report_uprice_digit;
    @SerializedName("C_IfContractTimeVerdify")
    private String CIfContractTimeVerdify;//是否 启用供应商合同时间段验证
    @SerializedName("applygood_default_depot")
    private String applygoodDefaultDepot;
    @SerializedName("bOpenGoodStoreControlDisMove")
    private String bOpenGoodStoreControlDisMove;
    /**
     * This is the key "BOpenStoreageControl", which is distinct from
     * "Depotin_BOpenStoreageControl" above; the two settings are kept apart.
     */
    private String BOpenStoreageControl;        //配送移仓是否开启了仓位管理
    /**
     * "if_open_storeage_checkpoString" is a different key from "if_open_storeage_checkpoint",
     * which fills the if_open_storeage_checkpoint field. The two are set independently.
     */
    @SerializedName("if_open_storeage_checkpoString")
    private String ifOpenStoreageCheckpoString;//仓位管理盘点(1开启 0不开启)
    private String bCheckPoint;               //分仓盘点开关
    /**
     * Each array element becomes a SysHomePicBean whose name, type and url come from keys with
     * those exact names.
     */
    private List<SysHomePicBean> sysHomePic;  //首页模块
    /**
     * A plain JSON array of strings; the list is null, not empty, when the key is missing.
     */
    private List<String> androidHomePic;      //首页背景图
    @SerializedName("bSplitArea")
    private String bSplitArea;                //配送移仓开启分区
    @SerializedName("bSetTax")   //物料设置税率
    private String bSetTax;
    @SerializedName("bSetOrderTax")   //所有行数据设置税率
    private String bSetOrderTax;
    @SerializedName("bSetChainsales")
    private String bSetChainsales;          //供应价方案
    /**
     * This is the only primitive switch, so a missing key reads as false rather than null. It has
     * two accessor pairs, isBShowChargeCenter and isbShowChargeCenter, both on this field.
     */
    @SerializedName("b_show_chargeCenter")
    private boolean bShowChargeCenter;      //计费系统开关
    /**
     * Gson fills this field from the key "bCheckpointMutiUnit", and setbCheckpointMutiUnit writes
     * it. The getter getbCheckpointMutiUnit computes its answer from S_CheckpointMutiUnit or
     * D_CheckpointMutiUnit and does not return this value.
     */
    private String bCheckpointMutiUnit;
    /**
     * "bCheckpointUnit" is a different key from "bCheckpoStringUnit", which fills
     * bCheckpoStringUnit further down.
     */
    private String bCheckpointUnit;
    private String mobile;                    //绑定手机号开关
    @SerializedName("onWayRemain")
    private String onWayRemain;
    private String if_open_storeage_checkpoint;
    @SerializedName("if_open_directly")
    private String ifOpenDirectly;
    @SerializedName("bRealMoreOrder")
    private String bRealMoreOrder;

    @SerializedName("openTax")
    private String openTax;
    @SerializedName("defaultDepot")
    private String defaultDepot;
    /**
     * The field takes the key "dedaultOperator" spelled exactly this way, and its accessors carry
     * the same spelling.
     */
    @SerializedName("dedaultOperator")
    private String dedaultOperator;

    @SerializedName("openSupplierEvaluation")
    private String openSupplierEvaluation;
    @SerializedName("bSetPrice")
    private String bSetPrice;
    @SerializedName("bCheckpoStringUnit")
    private String bCheckpoStringUnit;
    @SerializedName("bCheckpoStringMutiUnit")
    private String bCheckpoStringMutiUnit;
    @SerializedName("blimitmaxordnum")
    private String blimitmaxordnum;

    @SerializedName("lsid")
    private String lsid;
    @SerializedName("shopflow")
    private String shopflow;

    /**
     * Each member name of the JSON object becomes a map key, and its value is built as an
     * LspidChild. Map.get returns null for a name the server did not send, and the whole map is
     * null when the key is absent.
     */
    @SerializedName("lspidBselfpur")
    private Map<String, LspidChild> lspidBselfpur;
    /**
     * A flat JSON object of string members; each member name maps to its text value.
     */
    @SerializedName("ldidIftax")
    private Map<String, String> ldidIftax;

    /**
     * SteelyardApp has no annotation, so the key is "SteelyardApp" with its capital S.
     */
    private String SteelyardApp;//一次称重开关

    @SerializedName("if_default_amount_shop")
    private String ifDefaultAmountShop;
    @SerializedName("if_default_amount")
    private String ifDefaultAmount;

    /**
     * The key is "IS_SSO_USED"; the field and accessor names drop the underscores.
     */
    @SerializedName("IS_SSO_USED")
    private String ISSSOUSED;

    @SerializedName("distribution_level")
    private String distributionLevel;

    @SerializedName("if_user_open")
    private String ifUserOpen;

    @SerializedName("OrderForecast")
    private String OrderForecast;
    @SerializedName("depotmove_multi_unit")
    private String depotmove_multi_unit;

    /**
     * Declared as Object, so Gson keeps whatever JSON shape arrives in its generic form: maps,
     * lists, strings, numbers as Double, or booleans. Callers must test the type with instanceof
     * before casting.
     */
    @SerializedName("appHomePic")
    private Object appHomePic;
    @SerializedName("ifAdd")
    private String ifAdd;

    private String bOpenDispatchsortPrintTag;
    @SerializedName("bArrivedCheck")
    private String bArrivedCheck;
    @SerializedName("ifautophoto")
    private String ifautophoto;
    @SerializedName("bForceEvaluation")
    private String bForceEvaluation;

    /**
     * Filled from "if_depotin_after_purchaseorder" and read through getIsOpenDestineOrder, which
     * replaces an empty value with a default.
     */
    @SerializedName("if_depotin_after_purchaseorder")
    private String isOpenDestineOrder;

    @SerializedName("shopselfcollect")
    private String shopselfcollect;
    @SerializedName("materialcheck")
    private String materialcheck;
    @SerializedName("productpricing")
    private String productpricing;
    @SerializedName("purchasein_lastdepotin_price")
    private String purchaseinLastdepotinPrice;	//自动取上次收货价
    @SerializedName("quotesupplierprice")
    private String quotesupplierprice;
    @SerializedName("openDeliveryEvaluation")
    private String openDeliveryEvaluation;
    @SerializedName("balancefactory")
    private String balancefactory;

    /**
     * balanceConfig and balanceConfigComment are read from keys equal to their names, separately
     * from the "balancefactory" key.
     */
    private String balanceConfig;

    private String balanceConfigComment;

    public String getbSplitArea() {
        return bSplitArea;
    }

    public void setbSplitArea(String bSplitArea) {
        this.bSplitArea = bSplitArea;
    }

    // 未下发时默认为 "1"
    public String getIsOpenDestineOrder() {
        // Whenever TextUtil.isEmpty reports the stored value empty, "1" is returned instead; any
        // other text, such as "0", comes back unchanged. Because the setter stores its argument as
        // given, the field and this getter's result can differ.
        return TextUtil.isEmpty(isOpenDestineOrder) ? "1" : isOpenDestineOrder;
    }

    public void setIsOpenDestineOrder(String isOpenDestineOrder) {
        this.isOpenDestineOrder = isOpenDestineOrder;
    }

    public List<SysHomePicBean> getSysHomePic() {

        return sysHomePic;
    }

    public void setSysHomePic(List<SysHomePicBean> sysHomePic) {
        this.sysHomePic = sysHomePic;
    }

    public List<String> getAndroidHomePic() {
        return androidHomePic;
    }

    public void setAndroidHomePic(List<String> androidHomePic) {
        this.androidHomePic = androidHomePic;
    }

    public String getbDepotInType() {
        return bDepotInType;
    }

    public void setbDepotInType(String bDepotInType) {
        this.bDepotInType = bDepotInType;
    }

    public String getDEPOTIN_STALLS_TYPE() {
        return DEPOTIN_STALLS_TYPE;
    }

    public void setDEPOTIN_STALLS_TYPE(String DEPOTIN_STALLS_TYPE) {
        this.DEPOTIN_STALLS_TYPE = DEPOTIN_STALLS_TYPE;
    }

    public String getDEPOTIN_ORDER_TYPE() {
        return DEPOTIN_ORDER_TYPE;
    }

    public void setDEPOTIN_ORDER_TYPE(String DEPOTIN_ORDER_TYPE) {
        this.DEPOTIN_ORDER_TYPE = DEPOTIN_ORDER_TYPE;
    }

    public String getS_CheckpointMutiUnit() {
        return S_CheckpointMutiUnit;
    }

    public void setS_CheckpointMutiUnit(String s_CheckpointMutiUnit) {
        S_CheckpointMutiUnit = s_CheckpointMutiUnit;
    }

    public String getOutbound() {
        return outbound;
    }

    public void setOutbound(String outbound) {
        this.outbound = outbound;
    }

    public String getWeighing() {
        return weighing;
    }

    public void setWeighing(String weighing) {
        this.weighing = weighing;
    }

    public String getUnweighing() {
        return unweighing;
    }

    public void setUnweighing(String unweighing) {
        this.unweighing = unweighing;
    }

    public String getD_CheckpointMutiUnit() {
        return D_CheckpointMutiUnit;
    }

    public void setD_CheckpointMutiUnit(String d_CheckpointMutiUnit) {
        D_CheckpointMutiUnit = d_CheckpointMutiUnit;
    }

    public BOpenSignConfirm getBOpenSignConfirm() {
        return BOpenSignConfirm;
    }

    public void setBOpenSignConfirm(BOpenSignConfirm BOpenSignConfirm) {
        this.BOpenSignConfirm = BOpenSignConfirm;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOnWayRemain() {
        return onWayRemain;
    }

    public void setOnWayRemain(String onWayRemain) {
        this.onWayRemain = onWayRemain;
    }

    public String getIf_open_storeage_checkpoint() {
        return if_open_storeage_checkpoint;
    }

    public void setIf_open_storeage_checkpoint(String if_open_storeage_checkpoint) {
        this.if_open_storeage_checkpoint = if_open_storeage_checkpoint;
    }

    public String getbMultipleCheckpoint() {
        return bMultipleCheckpoint;
    }

    public void setbMultipleCheckpoint(String bMultipleCheckpoint) {

        this.bMultipleCheckpoint = bMultipleCheckpoint;
    }

    public String getbCheckpointUnit() {
        return bCheckpointUnit;
    }

    public void setbCheckpointUnit(String bCheckpointUnit) {
        this.bCheckpointUnit = bCheckpointUnit;
    }

    // 账号类型为 "3" 时读取 D_CheckpointMutiUnit，否则读取 S_CheckpointMutiUnit
    public boolean getbCheckpointMutiUnit() {

        // The account type is fetched from the SCMUserManager singleton on every call, so the
        // answer follows the account current at call time. Putting "3" first in the equals call
        // sends a null type to the else branch.
        if ("3".equals(SCMUserManager.getInstance().getAccount().getStype())) {
            // Only the exact text "1" yields true. For example, type "3" with D_CheckpointMutiUnit
            // "1" returns true even when S_CheckpointMutiUnit is "0"; "true", "0" or null would
            // return false.
            return "1".equals(getD_CheckpointMutiUnit());

        } else {
            // Any type other than "3", for example "1", is decided by S_CheckpointMutiUnit: "1"
            // gives true and anything else, including null, gives false.
            return "1".equals(getS_CheckpointMutiUnit());
        }

    }

    /**
     * The setter stores into bCheckpointMutiUnit, which getbCheckpointMutiUnit does not consult.
     * To change that getter's answer, set S_CheckpointMutiUnit or D_CheckpointMutiUnit instead.
     */
    public void setbCheckpointMutiUnit(String bCheckpointMutiUnit) {
        this.bCheckpointMutiUnit = bCheckpointMutiUnit;
    }

    public String getIfOpenDirectly() {
        return ifOpenDirectly;
    }

    public void setIfOpenDirectly(String ifOpenDirectly) {
        this.ifOpenDirectly = ifOpenDirectly;
    }

    public String getOpenTax() {
        return openTax;
    }

    public void setOpenTax(String openTax) {
        this.openTax = openTax;
    }

    public String getLsid() {
        return lsid;
    }

    public void setLsid(String lsid) {
        this.lsid = lsid;
    }

    public String getDedaultOperator() {
        return dedaultOperator;
    }

    public void setDedaultOperator(String dedaultOperator) {
        this.dedaultOperator = dedaultOperator;
    }

    public String getDefaultDepot() {
        return defaultDepot;
    }

    public void setDefaultDepot(String defaultDepot) {
        this.defaultDepot = defaultDepot;
    }

    public String getShopflow() {
        return shopflow;
    }

    public void setShopflow(String shopflow) {
        this.shopflow = shopflow;
    }

    public String getDistributionLevel() {
        return distributionLevel;
    }

    public void setDistributionLevel(String distributionLevel) {
        this.distributionLevel = distributionLevel;
    }

    public String getIfDefaultAmountShop() {
        return ifDefaultAmountShop;
    }

    public void setIfDefaultAmountShop(String ifDefaultAmountShop) {
        this.ifDefaultAmountShop = ifDefaultAmountShop;
    }

    public String getIfDefaultAmount() {
        return ifDefaultAmount;
    }

    public void setIfDefaultAmount(String ifDefaultAmount) {
        this.ifDefaultAmount = ifDefaultAmount;
    }

    /**
     * This pair and getbMultipleCheckpoString/setbMultipleCheckpoString further down act on the
     * same field. A value written through either pair is seen by both getters.
     */
    public String getBMultipleCheckpoString() {
        return bMultipleCheckpoString;
    }

    public void setBMultipleCheckpoString(String bMultipleCheckpoString) {
        this.bMultipleCheckpoString = bMultipleCheckpoString;
    }

    /**
     * The same field also has lowercase-b accessors further down, and both pairs stay in step
     * because they share the one field.
     */
    public String getBOpenConfirmDispatchin() {
        return bOpenConfirmDispatchin;
    }

    public void setBOpenConfirmDispatchin(String bOpenConfirmDispatchin) {
        this.bOpenConfirmDispatchin = bOpenConfirmDispatchin;
    }

    public String getOpenDeliveryEvaluation() {
        return openDeliveryEvaluation;
    }

    public void setOpenDeliveryEvaluation(String openDeliveryEvaluation) {
        this.openDeliveryEvaluation = openDeliveryEvaluation;
    }

    public String getMaterialcheck() {
        return materialcheck;
    }

    public void setMaterialcheck(String materialcheck) {
        this.materialcheck = materialcheck;
    }

    public String getProductpricing() {
        return productpricing;
    }

    public void setProductpricing(String productpricing) {
        this.productpricing = productpricing;
    }

    public String getPurchaseinLastdepotinPrice() {
        return purchaseinLastdepotinPrice;
    }

    public void setPurchaseinLastdepotinPrice(String purchaseinLastdepotinPrice) {
        this.purchaseinLastdepotinPrice = purchaseinLastdepotinPrice;
    }

    public String getBRealMoreOrder() {
        return bRealMoreOrder;
    }

    public void setBRealMoreOrder(String bRealMoreOrder) {
        this.bRealMoreOrder = bRealMoreOrder;
    }

    public String getOpenSupplierEvaluation() {
        return openSupplierEvaluation;
    }

    public void setOpenSupplierEvaluation(String openSupplierEvaluation) {
        this.openSupplierEvaluation = openSupplierEvaluation;
    }

    public String getQuotesupplierprice() {
        return quotesupplierprice;
    }

    public void setQuotesupplierprice(String quotesupplierprice) {
        this.quotesupplierprice = quotesupplierprice;
    }

    public String getBForceEvaluation() {
        return bForceEvaluation;
    }

    public void setBForceEvaluation(String bForceEvaluation) {
        this.bForceEvaluation = bForceEvaluation;
    }

    public String getIfautophoto() {
        return ifautophoto;
    }

    public void setIfautophoto(String ifautophoto) {
        this.ifautophoto = ifautophoto;
    }

    public String getBArrivedCheck() {
        return bArrivedCheck;
    }

    public void setBArrivedCheck(String bArrivedCheck) {
        this.bArrivedCheck = bArrivedCheck;
    }

    /**
     * The field keeps the key's spelling "C_IfContractTimeVerdify" minus the underscore, and the
     * accessors follow that spelling.
     */
    public String getCIfContractTimeVerdify() {
        return CIfContractTimeVerdify;
    }

    public void setCIfContractTimeVerdify(String CIfContractTimeVerdify) {
        this.CIfContractTimeVerdify = CIfContractTimeVerdify;
    }

    public String getShopselfcollect() {
        return shopselfcollect;
    }

    public void setShopselfcollect(String shopselfcollect) {
        this.shopselfcollect = shopselfcollect;
    }

    public String getNEGATIVEINVENTORY() {
        return NEGATIVEINVENTORY;
    }

    public void setNEGATIVEINVENTORY(String NEGATIVEINVENTORY) {
        this.NEGATIVEINVENTORY = NEGATIVEINVENTORY;
    }

    public String getBSetPrice() {
        return bSetPrice;
    }

    public void setBSetPrice(String bSetPrice) {
        this.bSetPrice = bSetPrice;
    }

    public String getMultipleApprovalFlow() {
        return MultipleApprovalFlow;
    }

    public void setMultipleApprovalFlow(String multipleApprovalFlow) {
        MultipleApprovalFlow = multipleApprovalFlow;
    }

    public String getSETDISCHASEOUTADDCOMMENT() {
        return SETDISCHASEOUTADDCOMMENT;
    }

    public void setSETDISCHASEOUTADDCOMMENT(String SETDISCHASEOUTADDCOMMENT) {
        this.SETDISCHASEOUTADDCOMMENT = SETDISCHASEOUTADDCOMMENT;
    }

    public String getIfDisreturnPurchase() {
        return ifDisreturnPurchase;
    }

    public void setIfDisreturnPurchase(String ifDisreturnPurchase) {
        this.ifDisreturnPurchase = ifDisreturnPurchase;
    }

    public String getChainsroutineSupplierquire() {
        return ChainsroutineSupplierquire;
    }

    public void setChainsroutineSupplierquire(String chainsroutineSupplierquire) {
        ChainsroutineSupplierquire = chainsroutineSupplierquire;
    }

    public String getReport_uprice_digit() {
        return report_uprice_digit;
    }

    public void setReport_uprice_digit(String report_uprice_digit) {
        this.report_uprice_digit = report_uprice_digit;
    }

    public String getApplygoodDefaultDepot() {
        return applygoodDefaultDepot;
    }

    public void setApplygoodDefaultDepot(String applygoodDefaultDepot) {
        this.applygoodDefaultDepot = applygoodDefaultDepot;
    }

    public String getBOpenGoodStoreControlDisMove() {
        return bOpenGoodStoreControlDisMove;
    }

    public void setBOpenGoodStoreControlDisMove(String bOpenGoodStoreControlDisMove) {
        this.bOpenGoodStoreControlDisMove = bOpenGoodStoreControlDisMove;
    }

    /**
     * Only lowercase-b accessors exist for bOpenDepotControl; its key is "BOpenDepotControl" with
     * a capital B.
     */
    public String getbOpenDepotControl() {
        return bOpenDepotControl;
    }

    public void setbOpenDepotControl(String bOpenDepotControl) {
        this.bOpenDepotControl = bOpenDepotControl;
    }

    public String getApplygoodInType() {
        return ApplygoodInType;
    }

    public void setApplygoodInType(String applygoodInType) {
        ApplygoodInType = applygoodInType;
    }

    public String getBCheckpoStringUnit() {
        return bCheckpoStringUnit;
    }

    public void setBCheckpoStringUnit(String bCheckpoStringUnit) {
        this.bCheckpoStringUnit = bCheckpoStringUnit;
    }

    public String getBCheckpoStringMutiUnit() {
        return bCheckpoStringMutiUnit;
    }

    public void setBCheckpoStringMutiUnit(String bCheckpoStringMutiUnit) {
        this.bCheckpoStringMutiUnit = bCheckpoStringMutiUnit;
    }

    public String getIfOpenStoreageCheckpoString() {
        return ifOpenStoreageCheckpoString;
    }

    public void setIfOpenStoreageCheckpoString(String ifOpenStoreageCheckpoString) {
        this.ifOpenStoreageCheckpoString = ifOpenStoreageCheckpoString;
    }

    public String getApplygoodunit() {
        return applygoodunit;
    }

    public void setApplygoodunit(String applygoodunit) {
        this.applygoodunit = applygoodunit;
    }

    public String getGoodpriceUserType() {
        return goodpriceUserType;
    }

    public void setGoodpriceUserType(String goodpriceUserType) {
        this.goodpriceUserType = goodpriceUserType;
    }

    public String getAmountDigit() {
        return amountDigit;
    }

    public void setAmountDigit(String amountDigit) {
        this.amountDigit = amountDigit;
    }

    public String getIsShowUprice() {
        return isShowUprice;
    }

    public void setIsShowUprice(String isShowUprice) {
        this.isShowUprice = isShowUprice;
    }

    public String getUpriceDigit() {
        return upriceDigit;
    }

    public void setUpriceDigit(String upriceDigit) {
        this.upriceDigit = upriceDigit;
    }

    public String getTotalDigit() {
        return totalDigit;
    }

    public void setTotalDigit(String totalDigit) {
        this.totalDigit = totalDigit;
    }

    public String getIfRealtimeRemain() {
        return ifRealtimeRemain;
    }

    public void setIfRealtimeRemain(String ifRealtimeRemain) {
        this.ifRealtimeRemain = ifRealtimeRemain;
    }

    public String getShopRemain() {
        return shopRemain;
    }

    public void setShopRemain(String shopRemain) {
        this.shopRemain = shopRemain;
    }

    public String getDeliveryRemain() {
        return deliveryRemain;
    }

    public void setDeliveryRemain(String deliveryRemain) {
        this.deliveryRemain = deliveryRemain;
    }

    /**
     * This pair serves completedStorageMode from "AppInDepotType". getGoodCompletedStorageMode
     * further down serves the separate "AppGoodInDepotType" value.
     */
    public String getCompletedStorageMode() {
        return completedStorageMode;
    }

    public void setCompletedStorageMode(String completedStorageMode) {
        this.completedStorageMode = completedStorageMode;
    }

    public String getProduceManagerMode() {
        return produceManagerMode;
    }

    public void setProduceManagerMode(String produceManagerMode) {
        this.produceManagerMode = produceManagerMode;
    }

    public String getNewProduce() {
        return newProduce;
    }

    public String getApplygoodListDefaultType() {
        return applygoodListDefaultType;
    }

    public void setApplygoodListDefaultType(String applygoodListDefaultType) {
        this.applygoodListDefaultType = applygoodListDefaultType;
    }

    public void setNewProduce(String newProduce) {
        this.newProduce = newProduce;
    }

    public String getDepotmove_multi_unit() {
        return depotmove_multi_unit;
    }

    public void setDepotmove_multi_unit(String depotmove_multi_unit) {
        this.depotmove_multi_unit = depotmove_multi_unit;
    }

    public String getISSSOUSED() {
        return ISSSOUSED;
    }

    public void setISSSOUSED(String ISSSOUSED) {
        this.ISSSOUSED = ISSSOUSED;
    }

    public String getBSetChainsales() {
        return bSetChainsales;
    }

    public void setBSetChainsales(String bSetChainsales) {
        this.bSetChainsales = bSetChainsales;
    }

    public String getDirectgoodprice() {
        return Directgoodprice;
    }

    public void setDirectgoodprice(String directgoodprice) {
        Directgoodprice = directgoodprice;
    }

    public String getbOpenDispatchsortPrintTag() {
        return bOpenDispatchsortPrintTag;
    }

    public void setbOpenDispatchsortPrintTag(String bOpenDispatchsortPrintTag) {
        this.bOpenDispatchsortPrintTag = bOpenDispatchsortPrintTag;
    }

    public String getIfUserOpen() {
        return ifUserOpen;
    }

    public void setIfUserOpen(String ifUserOpen) {
        this.ifUserOpen = ifUserOpen;
    }

    public String getOrderForecast() {
        return OrderForecast;
    }

    public void setOrderForecast(String orderForecast) {
        OrderForecast = orderForecast;
    }

    public String getBlimitmaxordnum() {
        return blimitmaxordnum;
    }

    public void setBlimitmaxordnum(String blimitmaxordnum) {
        this.blimitmaxordnum = blimitmaxordnum;
    }

    /**
     * The returned value is whatever generic structure Gson built, so its runtime type depends on
     * the JSON the server sent.
     */
    public Object getAppHomePic() {
        return appHomePic;
    }

    public void setAppHomePic(Object appHomePic) {
        this.appHomePic = appHomePic;
    }

    public String getIfAdd() {
        return ifAdd;
    }

    public void setIfAdd(String ifAdd) {
        this.ifAdd = ifAdd;
    }


    public boolean isBShowChargeCenter() {
        return bShowChargeCenter;
    }

    public void setBShowChargeCenter(boolean bShowChargeCenter) {
        this.bShowChargeCenter = bShowChargeCenter;
    }

    /**
     * The return type is String, so a caller tests the text, for example
     * "1".equals(isDepotin_Comment_Must()), rather than using it as a condition directly.
     */
    public String isDepotin_Comment_Must() {
        return Depotin_Comment_Must;
    }

    public void setDepotin_Comment_Must(String depotinCommentMust) {
        this.Depotin_Comment_Must = depotinCommentMust;
    }

    /**
     * Like isDepotin_Comment_Must, this returns the raw text and yields null when the key was not
     * sent.
     */
    public String isDepotreject_Comment_Must() {
        return Depotreject_Comment_Must;
    }

    public void setDepotreject_Comment_Must(String depotrejectCommentMust) {
        this.Depotreject_Comment_Must = depotrejectCommentMust;
    }

    /**
     * The stored map itself is returned, so changes made through it alter this object's state.
     */
    public Map<String, LspidChild> getLspidBselfpur() {

        return lspidBselfpur;
    }

    public void setLspidBselfpur(Map<String, LspidChild> lspidBselfpur) {
        this.lspidBselfpur = lspidBselfpur;
    }

    public Map<String, String> getLdidIftax() {
        return ldidIftax;
    }

    public void setLdidIftax(Map<String, String> ldidIftax) {
        this.ldidIftax = ldidIftax;
    }

    public String getbCheckPoint() {
        return bCheckPoint;
    }

    public void setbCheckPoint(String bCheckPoint) {
        this.bCheckPoint = bCheckPoint;
    }

    public String getBOpenStoreageControl() {
        return BOpenStoreageControl;
    }

    public void setBOpenStoreageControl(String BOpenStoreageControl) {
        this.BOpenStoreageControl = BOpenStoreageControl;
    }

    public String getDepotin_BOpenStoreageControl() {
        return Depotin_BOpenStoreageControl;
    }

    public void setDepotin_BOpenStoreageControl(String depotin_BOpenStoreageControl) {
        Depotin_BOpenStoreageControl = depotin_BOpenStoreageControl;
    }

    /**
     * From here through isbShowChargeCenter, each lowercase-b accessor duplicates a capital-B
     * accessor above for the same field. Either naming can be used, and both always see the same
     * value.
     */
    public String getbMultipleCheckpoString() {
        return bMultipleCheckpoString;
    }

    public void setbMultipleCheckpoString(String bMultipleCheckpoString) {
        this.bMultipleCheckpoString = bMultipleCheckpoString;
    }

    public String getbOpenConfirmDispatchin() {
        return bOpenConfirmDispatchin;
    }

    public void setbOpenConfirmDispatchin(String bOpenConfirmDispatchin) {
        this.bOpenConfirmDispatchin = bOpenConfirmDispatchin;
    }

    public String getbRealMoreOrder() {
        return bRealMoreOrder;
    }

    public void setbRealMoreOrder(String bRealMoreOrder) {
        this.bRealMoreOrder = bRealMoreOrder;
    }

    public String getbForceEvaluation() {
        return bForceEvaluation;
    }

    public void setbForceEvaluation(String bForceEvaluation) {
        this.bForceEvaluation = bForceEvaluation;
    }

    public String getbArrivedCheck() {
        return bArrivedCheck;
    }

    public void setbArrivedCheck(String bArrivedCheck) {
        this.bArrivedCheck = bArrivedCheck;
    }

    public String getbSetPrice() {
        return bSetPrice;
    }

    public void setbSetPrice(String bSetPrice) {
        this.bSetPrice = bSetPrice;
    }

    public String getbOpenGoodStoreControlDisMove() {
        return bOpenGoodStoreControlDisMove;
    }

    public void setbOpenGoodStoreControlDisMove(String bOpenGoodStoreControlDisMove) {
        this.bOpenGoodStoreControlDisMove = bOpenGoodStoreControlDisMove;
    }


    public String getbCheckpoStringUnit() {
        return bCheckpoStringUnit;
    }

    public void setbCheckpoStringUnit(String bCheckpoStringUnit) {
        this.bCheckpoStringUnit = bCheckpoStringUnit;
    }

    public String getbCheckpoStringMutiUnit() {
        return bCheckpoStringMutiUnit;
    }

    public void setbCheckpoStringMutiUnit(String bCheckpoStringMutiUnit) {
        this.bCheckpoStringMutiUnit = bCheckpoStringMutiUnit;
    }

    public String getbSetChainsales() {
        return bSetChainsales;
    }

    public void setbSetChainsales(String bSetChainsales) {
        this.bSetChainsales = bSetChainsales;
    }

    /**
     * This pair and isBShowChargeCenter/setBShowChargeCenter both read and write the primitive
     * bShowChargeCenter, which defaults to false.
     */
    public boolean isbShowChargeCenter() {
        return bShowChargeCenter;
    }

    public void setbShowChargeCenter(boolean bShowChargeCenter) {
        this.bShowChargeCenter = bShowChargeCenter;
    }

    public String getDepotInLoadSupplier() {
        return DepotInLoadSupplier;
    }

    public void setDepotInLoadSupplier(String depotInLoadSupplier) {
        DepotInLoadSupplier = depotInLoadSupplier;
    }

    public String getSteelyardApp() {
        return SteelyardApp;
    }

    public void setSteelyardApp(String steelyardApp) {
        SteelyardApp = steelyardApp;
    }

    /**
     * The value comes from the key "balanceConfig" and is independent of getBalancefactory, which
     * reads "balancefactory".
     */
    public String getBalanceConfig() {
        return balanceConfig;
    }

    public void setBalanceConfig(String balanceConfig) {
        this.balanceConfig = balanceConfig;
    }

    public String getBalanceConfigComment() {
        return balanceConfigComment;
    }

    public void setBalanceConfigComment(String balanceConfigComment) {
        this.balanceConfigComment = balanceConfigComment;
    }

    public String getMakeMove_type() {
        return makeMove_type;
    }

    public void setMakeMove_type(String makeMove_type) {
        this.makeMove_type = makeMove_type;
    }

    public String getSignDepotmoveIn() {
        return signDepotmoveIn;
    }

    public void setSignDepotmoveIn(String signDepotmoveIn) {
        this.signDepotmoveIn = signDepotmoveIn;
    }

    public String getSignDepotmoveOut() {
        return signDepotmoveOut;
    }

    public void setSignDepotmoveOut(String signDepotmoveOut) {
        this.signDepotmoveOut = signDepotmoveOut;
    }

    public String getbOpenProcessingCheckTime() {
        return bOpenProcessingCheckTime;
    }

    public void setbOpenProcessingCheckTime(String bOpenProcessingCheckTime) {
        this.bOpenProcessingCheckTime = bOpenProcessingCheckTime;
    }

    /**
     * The value comes from "AppGoodInDepotType", which is separate from getCompletedStorageMode's
     * "AppInDepotType".
     */
    public String getGoodCompletedStorageMode() {
        return goodCompletedStorageMode;
    }

    public void setGoodCompletedStorageMode(String goodCompletedStorageMode) {
        this.goodCompletedStorageMode = goodCompletedStorageMode;
    }

    public String getIfDailyAdd() {
        return ifDailyAdd;
    }

    public void setIfDailyAdd(String ifDailyAdd) {
        this.ifDailyAdd = ifDailyAdd;
    }

    public String getBalancefactory() {
        return balancefactory;
    }

    public void setBalancefactory(String balancefactory) {
        this.balancefactory = balancefactory;
    }

    /**
     * bSetOrderTax and bSetTax come from distinct keys, "bSetOrderTax" and "bSetTax", and are
     * never derived from each other.
     */
    public String getbSetOrderTax() {
        return bSetOrderTax;
    }

    public void setbSetOrderTax(String bSetOrderTax) {
        this.bSetOrderTax = bSetOrderTax;
    }

    public String getbSetTax() {
        return bSetTax;
    }

    public void setbSetTax(String bSetTax) {
        this.bSetTax = bSetTax;
    }

    /**
     * As a non-static inner class, creating an instance in code needs an enclosing object, for
     * example param.new BOpenSignConfirm(). Each field takes its key from an annotation that
     * matches the field name, and every switch is held as text.
     */
    public class BOpenSignConfirm {

        @SerializedName("signDepotShop")
        private String signDepotShop;
        @SerializedName("signDepotin")
        private String signDepotin;
        @SerializedName("signDepotmove")
        private String signDepotmove; //是否开启调拨的通知；1-是；0-不开启；不写则此版块不显示
        @SerializedName("signDepotreject")
        private String signDepotreject;
        @SerializedName("signDispatchin")
        private String signDispatchin;
        @SerializedName("signDispatchout")
        private String signDispatchout;           // 是否开启配送发货单的通知；1-是；0-不开启；不写则此版块不显示
        @SerializedName("signReceive")
        private String signReceive;
        @SerializedName("signRefunding")
        private String signRefunding;              //是否开启门店退货调整的通知；1-是；0-不开启；不写则此版块不显示
        @SerializedName("signRejectout")
        private String signRejectout;   //是否开启门店退货出库的通知；


        public String getSignDispatchin() {

            return signDispatchin;
        }

        public void setSignDispatchin(String signDispatchin) {
            this.signDispatchin = signDispatchin;
        }

        public String getSignDispatchout() {
            return signDispatchout;
        }

        public void setSignDispatchout(String signDispatchout) {
            this.signDispatchout = signDispatchout;
        }

        public String getSignRejectout() {
            return signRejectout;
        }

        public void setSignRejectout(String signRejectout) {
            this.signRejectout = signRejectout;
        }

        public String getSignDepotin() {
            return signDepotin;
        }

        public void setSignDepotin(String signDepotin) {
            this.signDepotin = signDepotin;
        }

        public String getSignDepotreject() {

            return signDepotreject;
        }

        public void setSignDepotreject(String signDepotreject) {
            this.signDepotreject = signDepotreject;
        }

        public String getSignDepotmove() {
            return signDepotmove;
        }

        public void setSignDepotmove(String signDepotmove) {
            this.signDepotmove = signDepotmove;
        }

        public String getSignRefunding() {
            return signRefunding;
        }

        public void setSignRefunding(String signRefunding) {
            this.signRefunding = signRefunding;
        }

        public String getSignReceive() {
            return signReceive;
        }

        public void setSignReceive(String signReceive) {
            this.signReceive = signReceive;
        }

        public String getSignDepotShop() {
            return signDepotShop;
        }

        public void setSignDepotShop(String signDepotShop) {
            this.signDepotShop = signDepotShop;
        }
    }

    /**
     * Elements of sysHomePic. The three fields have no annotations, so the keys "name", "type" and
     * "url" must match exactly. Like the other inner classes it is non-static, so code-side
     * construction needs an SCMLoginParam instance.
     */
    public class SysHomePicBean {

        private String name;
        private String type;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * The value type of the lspidBselfpur map: the map key says which entry this is, and the
     * object itself carries only the "bselfpur" and "invoicetype" texts.
     */
    public class LspidChild {
        @SerializedName("bselfpur")
        private String bselfpur;
        @SerializedName("invoicetype")
        private String invoicetype;

        public String getBselfpur() {
            return bselfpur;
        }

        public void setBselfpur(String bselfpur) {
            this.bselfpur = bselfpur;
        }

        public String getInvoicetype() {
            return invoicetype;
        }

        public void setInvoicetype(String invoicetype) {
            this.invoicetype = invoicetype;
        }
    }
}
