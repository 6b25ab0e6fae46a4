/*
 * Holds settings and flag values that Gson fills from JSON by field, not through the accessors:
 * annotated fields take the key named in @SerializedName, and the rest take their own field name
 * as the key. Almost all values are kept as raw strings, so callers must parse or compare them
 * themselves. A nested object is read into BOpenSignConfirm, and map values are read into
 * LspidChild. Every getter returns its field unchanged except getIsOpenDestineOrder, which returns
 * "1" when the value is empty. Many fields have two accessor pairs that differ only in the case of
 * the letter after get or set, and both pairs read and write the same field.
 */
package cn.zalsafen.alrinor.core.utils.userPrivilege.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * A key missing from the JSON leaves its field at the Java default: null for the strings, maps and
 * nested object, and false for bShowChargeCenter. Callers should expect null from most getters.
 * Gson ignores the accessors, so the duplicate getter pairs add no extra keys when the object is
 * serialized.
 */
public class LoginParam {

    /**
     * The JSON key differs from the field name, so the field can be renamed freely. Changing the
     * annotation's value instead changes which key is read, and the getter then returns null until
     * the new key arrives.
     */
    @SerializedName("AppInDepotType")
    private String workGroupCompletedStorageMode;
    @SerializedName("AppGoodInDepotType")
    private String goodCompletedStorageMode;
    /**
     * Filled from the "workmode" key. getNewProduce is the only way callers reach this value, so
     * the getter's name does not match the JSON key.
     */
    @SerializedName("workmode")
    private String newProduce;
    @SerializedName("materialcheck")
    private String materialcheck;
    @SerializedName("MakeMove_type")
    private String makeMove_type;
    /**
     * This field has no annotation, so the JSON key is exactly "depotmove_multi_unit". Renaming
     * the field silently changes the key that is read.
     */
    private String depotmove_multi_unit;
    /**
     * The key "IS_SSO_USED" has underscores that the field name drops. The annotation is what
     * keeps the mapping working.
     */
    @SerializedName("IS_SSO_USED")
    private String ISSSOUSED;
    @SerializedName("if_user_open")
    private String ifUserOpen;
    /**
     * With no annotation, the key is the literal field name "bSetChainsales". getBSetChainsales
     * and getbSetChainsales both return it.
     */
    private String bSetChainsales;
    /**
     * The key is "DepotInLoadSupplier", spelled with a capital first letter just like the field.
     */
    private String DepotInLoadSupplier;
    /**
     * The key is the field name "SteelyardApp", with a capital S. A lower-case rename would stop
     * it from being filled.
     */
    private String SteelyardApp;
    @SerializedName("if_open_directly")
    private String ifOpenDirectly;
    @SerializedName("Directgoodprice")
    private String Directgoodprice;
    @SerializedName("balancefactory")
    private String balancefactory;
    @SerializedName("ifDailyAdd")
    private String ifDailyAdd;
    @SerializedName("bOpenProcessingCheckTime")
    private String bOpenProcessingCheckTime;
    /**
     * This is a top-level key with its own name. It is read separately from signDepotmove inside
     * BOpenSignConfirm, and the two values are never linked here.
     */
    private String signDepotmoveIn;
    private String signDepotmoveOut;
    private String shopflow;//下货流程
    /**
     * The name is read as the key "defaultDepot". The next field's key is the misspelled
     * "dedaultOperator", and both field and getter keep that spelling.
     */
    private String defaultDepot;
    private String dedaultOperator;
    private String lsid;
    @SerializedName("openTax")
    private String openTax;
    @SerializedName("if_default_amount")
    private String ifDefaultAmount;
    @SerializedName("if_default_amount_shop")
    private String ifDefaultAmountShop;
    @SerializedName("distribution_level")
    private String distributionLevel;
    @SerializedName("shopselfcollect")
    private String shopselfcollect;
    @SerializedName("productpricing")
    private String productpricing;
    @SerializedName("purchasein_lastdepotin_price")
    private String purchaseinLastdepotinPrice;
    @SerializedName("bRealMoreOrder")
    private String bRealMoreOrder;
    @SerializedName("openSupplierEvaluation")
    private String openSupplierEvaluation;
    @SerializedName("Chainsroutine_supplierquire")
    private String ChainsroutineSupplierquire;
    @SerializedName("SET_DISCHASEOUT_ADD_COMMENT")
    private String SETDISCHASEOUTADDCOMMENT;
    @SerializedName("if_realtime_remain")
    private String ifRealtimeRemain;
    @SerializedName("shopRemain")
    private String shopRemain;
    @SerializedName("deliveryRemain")
    private String deliveryRemain;
    @SerializedName("blimitmaxordnum")
    private String blimitmaxordnum;
    /**
     * The key is "OrderForecast", with a capital O. Its setter assigns it without this because the
     * parameter's case differs.
     */
    private String OrderForecast;
    /**
     * Because the field is declared as Object, Gson builds a generic structure here: a JSON object
     * becomes a map, an array becomes a list, and a number becomes a Double. Callers must check
     * the type before casting.
     */
    private Object appHomePic;
    @SerializedName("ifAdd")
    private String ifAdd;
    @SerializedName("BOpenDepotControl")
    private String bOpenDepotControl;
    /**
     * This is a primitive boolean, so a missing key or a JSON null leaves it false rather than
     * null. The JSON must send true or false, not a string flag like the other fields use.
     */
    @SerializedName("b_show_chargeCenter")
    private boolean bShowChargeCenter;
    /**
     * The field shares its name with its type. Since it has no annotation, the key is
     * "BOpenSignConfirm". When that key is missing, getBOpenSignConfirm returns null, so callers
     * must check before reading any sign flag.
     */
    private BOpenSignConfirm BOpenSignConfirm;
    /**
     * The value is a JSON object whose member names become the map keys, and each member is read
     * into an LspidChild. The map is null if the key is missing.
     */
    @SerializedName("lspidBselfpur")
    private Map<String, LspidChild> lspidBselfpur;
    /**
     * The key is "ldidIftax", with no annotation. The value is an object whose members all map to
     * string values.
     */
    private Map<String, String> ldidIftax;

    /**
     * The key is read with the same underscored name, including the spelling "storeage". It is
     * distinct from the "if_open_storeage_checkpoString" key below.
     */
    private String if_open_storeage_checkpoint;
    private String bCheckPoint;//班组完工绑定检测点
    private String bMultipleCheckpoint;//多检测点
    private String BOpenStoreageControl;//配送出库后是否自动入库：0否，1是。
    private String Depotin_BOpenStoreageControl;//仓库调拨：点击确认后直接完成：0否，1是。
    private String bCheckpointUnit;//是否启用单位绑定检测点1启用；0关闭
    private String bCheckpointMutiUnit;//是否启用多单位绑定检测点1启用；0关闭
    @SerializedName("Applygood_In_type")
    private String ApplygoodInType;//申购后货品自动进仓库1，否0
    /**
     * The key is spelled "bCheckpoStringUnit" exactly, so it is separate from the bCheckpointUnit
     * field above, which takes its own key.
     */
    @SerializedName("bCheckpoStringUnit")
    private String bCheckpoStringUnit;//是否启用单位绑定检测串1启用；0关闭
    @SerializedName("bCheckpoStringMutiUnit")
    private String bCheckpoStringMutiUnit;//是否启用多单位绑定检测串1启用；0关闭
    @SerializedName("if_open_storeage_checkpoString")
    private String ifOpenStoreageCheckpoString;//是否启用批次：1启用；0关闭
    @SerializedName("applygoodunit")
    private String applygoodunit;//默认出仓单位
    @SerializedName("applygood_default_depot")
    private String applygoodDefaultDepot;//申购货品默认到货仓库
    /**
     * This and the other digit settings below are strings, not integers. Any rounding code must
     * parse them and handle null or non-numeric input, since nothing here checks them.
     */
    @SerializedName("total_digit")
    private String totalDigit;  // 金额保留几位小数; 定义：总金额
    @SerializedName("uprice_digit")
    private String upriceDigit; // 金额保留几位小数;定义：单价
    @SerializedName("report_uprice_digit")
    private String report_uprice_digit; // 报表 需求：提示金额小数点位数 ; 单价
    @SerializedName("amount_digit")
    private String amountDigit; // 长度保留几位小数; 数量
    /**
     * The key is the field name "isShowUprice". Its getter, getIsShowUprice, returns it without
     * any default.
     */
    private String isShowUprice;
    @SerializedName("goodprice_user_type")
    private String goodpriceUserType;
    private String bSetTax;
    private String bSetPrice;
    /**
     * Filled from the key "bOpenProcessingGroup" and exposed only as getProduceManagerMode, so a
     * search for the key name will not find the getter.
     */
    @SerializedName("bOpenProcessingGroup")
    private String produceManagerMode;
    private String bOpenGoodStoreControlDisMove;
    /**
     * The key "NEGATIVE_INVENTORY" is mapped by annotation into a field that drops the underscore.
     */
    @SerializedName("NEGATIVE_INVENTORY")
    private String NEGATIVEINVENTORY;
    /**
     * The key is "MultipleApprovalFlow", with a capital M, matching the field. The setter assigns
     * it without this.
     */
    private String MultipleApprovalFlow;
    @SerializedName("bArrivedCheck")
    private String bArrivedCheck;
    @SerializedName("bMultipleCheckpoString")
    private String bMultipleCheckpoString;
    @SerializedName("bOpenConfirmDispatchin")
    private String bOpenConfirmDispatchin;

    /**
     * balanceConfig and balanceConfigComment are both read by their literal field names. Nothing
     * here ties one to the other.
     */
    private String balanceConfig;
    private String balanceConfigComment;

    @SerializedName("openDeliveryEvaluation")
    private String openDeliveryEvaluation;
    @SerializedName("bForceEvaluation")
    private String bForceEvaluation;
    @SerializedName("quotesupplierprice")
    private String quotesupplierprice;
    private String bshowprice;
    /**
     * The key keeps the spelling "C_IfContractTimeVerdify". The annotation maps it to a field
     * without the underscore.
     */
    @SerializedName("C_IfContractTimeVerdify")
    private String CIfContractTimeVerdify;
    @SerializedName("ifautophoto")
    private String ifautophoto;
    @SerializedName("ifDisreturnPurchase")
    private String ifDisreturnPurchase;
    /**
     * The value can be null or empty when the key is absent. Read it through
     * getIsOpenDestineOrder, which turns both cases into "1".
     */
    @SerializedName("if_depotin_after_purchaseorder")
    private String isOpenDestineOrder;//是否启用定货流程


    /**
     * This is a non-static inner class, so each instance belongs to an outer LoginParam. Code
     * outside must create one with outer.new BOpenSignConfirm(). Each annotation repeats its field
     * name, so renaming a field here does not change its key.
     */
    public class BOpenSignConfirm {

        @SerializedName("signDispatchin")
        private String signDispatchin;
        @SerializedName("signDispatchout")
        private String signDispatchout;
        @SerializedName("signRejectout")
        private String signRejectout;
        @SerializedName("signDepotin")
        private String signDepotin;
        @SerializedName("signDepotreject")
        private String signDepotreject;
        @SerializedName("signDepotmove")
        private String signDepotmove;
        @SerializedName("signRefunding")
        private String signRefunding;
        @SerializedName("signReceive")
        private String signReceive;
        @SerializedName("signDepotShop")
        private String signDepotShop;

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
     * This inner class is the value type of lspidBselfpur. Each entry holds the "bselfpur" and
     * "invoicetype" members as raw strings, which are null if they are missing from that entry.
     */
    public class LspidChild{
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

    public String getIfautophoto() {
        return ifautophoto;
    }

    public void setIfautophoto(String ifautophoto) {
        this.ifautophoto = ifautophoto;
    }

    public String getBshowprice() {
        return bshowprice;
    }

    public void setBshowprice(String bshowprice) {
        this.bshowprice = bshowprice;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a missing key or an empty value yields
     * "1". Any other string, including "0" or a single space, is returned as is. The setter stores
     * the raw value, so after setIsOpenDestineOrder("") this getter still returns "1".
     */
    public String getIsOpenDestineOrder() {
        return TextUtils.isEmpty(isOpenDestineOrder) ? "1" : isOpenDestineOrder;
    }

    public void setIsOpenDestineOrder(String isOpenDestineOrder) {
        this.isOpenDestineOrder = isOpenDestineOrder;
    }

    public String getWorkGroupCompletedStorageMode() {
        return workGroupCompletedStorageMode;
    }

    public void setWorkGroupCompletedStorageMode(String workGroupCompletedStorageMode) {
        this.workGroupCompletedStorageMode = workGroupCompletedStorageMode;
    }

    public String getGoodCompletedStorageMode() {
        return goodCompletedStorageMode;
    }

    public void setGoodCompletedStorageMode(String goodCompletedStorageMode) {
        this.goodCompletedStorageMode = goodCompletedStorageMode;
    }

    public String getNewProduce() {
        return newProduce;
    }

    public void setNewProduce(String newProduce) {
        this.newProduce = newProduce;
    }

    /**
     * Returns the nested object itself, not a copy, so changes made through it show in this
     * instance. It is null when the JSON had no "BOpenSignConfirm" key.
     */
    public BOpenSignConfirm getBOpenSignConfirm() {
        return BOpenSignConfirm;
    }

    public void setBOpenSignConfirm(BOpenSignConfirm BOpenSignConfirm) {
        this.BOpenSignConfirm = BOpenSignConfirm;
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

    public String getbCheckpointMutiUnit() {
        return bCheckpointMutiUnit;
    }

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
     * Reads the field filled from "bMultipleCheckpoString". getbMultipleCheckpoString returns the
     * same field.
     */
    public String getBMultipleCheckpoString() {
        return bMultipleCheckpoString;
    }

    public void setBMultipleCheckpoString(String bMultipleCheckpoString) {
        this.bMultipleCheckpoString = bMultipleCheckpoString;
    }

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

    /**
     * Shares the field with getbRealMoreOrder and setbRealMoreOrder, so a write through either
     * setter is seen by both getters.
     */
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

    public String getBArrivedCheck() {
        return bArrivedCheck;
    }

    public void setBArrivedCheck(String bArrivedCheck) {
        this.bArrivedCheck = bArrivedCheck;
    }

    public String getCIfContractTimeVerdify() {
        return CIfContractTimeVerdify;
    }

    /**
     * The parameter differs from the field only in its first letter's case, so it does not shadow
     * the field and the plain assignment reaches it.
     */
    public void setCIfContractTimeVerdify(String cIfContractTimeVerdify) {
        CIfContractTimeVerdify = cIfContractTimeVerdify;
    }

    public String getShopselfcollect() {
        return shopselfcollect;
    }

    public void setShopselfcollect(String shopselfcollect) {
        this.shopselfcollect = shopselfcollect;
    }

    /**
     * Returns the value of the "NEGATIVE_INVENTORY" key unchanged. Null means the key was absent.
     */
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

    /**
     * Returns the value read from "SET_DISCHASEOUT_ADD_COMMENT". The field name drops every
     * underscore.
     */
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
     * Returns the field filled from "BOpenDepotControl". Only the getter and setter with a
     * lower-case b after get or set exist for it.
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

    public String getBSetTax() {
        return bSetTax;
    }

    public void setBSetTax(String bSetTax) {
        this.bSetTax = bSetTax;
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
     * This is the accessor for the "bOpenProcessingGroup" key.
     */
    public String getProduceManagerMode() {
        return produceManagerMode;
    }

    public void setProduceManagerMode(String produceManagerMode) {
        this.produceManagerMode = produceManagerMode;
    }

    public String getDepotmove_multi_unit() {
        return depotmove_multi_unit;
    }

    public void setDepotmove_multi_unit(String depotmove_multi_unit) {
        this.depotmove_multi_unit = depotmove_multi_unit;
    }

    /**
     * Returns the value of "IS_SSO_USED" unchanged, which is null when it was absent.
     */
    public String getISSSOUSED() {
        return ISSSOUSED;
    }

    public void setISSSOUSED(String ISSSOUSED) {
        this.ISSSOUSED = ISSSOUSED;
    }

    /**
     * Uses the same field as getbSetChainsales further down.
     */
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
     * The result's runtime type depends on the JSON shape, as described at the field. Check it
     * with instanceof before casting.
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

    /**
     * Returns false when the key was absent, since the field is primitive. isbShowChargeCenter
     * reads the same field.
     */
    public boolean isBShowChargeCenter() {
        return bShowChargeCenter;
    }

    public void setBShowChargeCenter(boolean bShowChargeCenter) {
        this.bShowChargeCenter = bShowChargeCenter;
    }

    /**
     * Returns the live map reference, so a caller that adds or removes entries changes this
     * object's map. The result is null when the key was missing.
     */
    public Map<String, LspidChild> getLspidBselfpur() {
        return lspidBselfpur;
    }

    public void setLspidBselfpur(Map<String, LspidChild> lspidBselfpur) {
        this.lspidBselfpur = lspidBselfpur;
    }

    /**
     * Returns the stored map itself, not a copy. Callers must null-check it before looking up a
     * key.
     */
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
     * This duplicates getBMultipleCheckpoString. Both return the one bMultipleCheckpoString field,
     * so either pair can be used.
     */
    public String getbMultipleCheckpoString() {
        return bMultipleCheckpoString;
    }

    public void setbMultipleCheckpoString(String bMultipleCheckpoString) {
        this.bMultipleCheckpoString = bMultipleCheckpoString;
    }

    /**
     * This duplicates getBOpenConfirmDispatchin and shares its field.
     */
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

    /**
     * This is the same field as getBForceEvaluation, which is filled from "bForceEvaluation".
     */
    public String getbForceEvaluation() {
        return bForceEvaluation;
    }

    public void setbForceEvaluation(String bForceEvaluation) {
        this.bForceEvaluation = bForceEvaluation;
    }

    /**
     * This is the same field as getBArrivedCheck. A write through setBArrivedCheck is visible
     * here.
     */
    public String getbArrivedCheck() {
        return bArrivedCheck;
    }

    public void setbArrivedCheck(String bArrivedCheck) {
        this.bArrivedCheck = bArrivedCheck;
    }

    /**
     * This is the same field as getBSetPrice, read from the key "bSetPrice".
     */
    public String getbSetPrice() {
        return bSetPrice;
    }

    public void setbSetPrice(String bSetPrice) {
        this.bSetPrice = bSetPrice;
    }

    /**
     * This duplicates getBOpenGoodStoreControlDisMove, whose field is keyed by its own name.
     */
    public String getbOpenGoodStoreControlDisMove() {
        return bOpenGoodStoreControlDisMove;
    }

    public void setbOpenGoodStoreControlDisMove(String bOpenGoodStoreControlDisMove) {
        this.bOpenGoodStoreControlDisMove = bOpenGoodStoreControlDisMove;
    }

    /**
     * This duplicates getBCheckpoStringUnit, and both read the same field.
     */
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

    /**
     * This is the same field as getBSetTax, read from the key "bSetTax".
     */
    public String getbSetTax() {
        return bSetTax;
    }

    public void setbSetTax(String bSetTax) {
        this.bSetTax = bSetTax;
    }

    public String getbSetChainsales() {
        return bSetChainsales;
    }

    public void setbSetChainsales(String bSetChainsales) {
        this.bSetChainsales = bSetChainsales;
    }

    /**
     * This duplicates isBShowChargeCenter. It returns false when the key was absent.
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

    /**
     * Returns the value of the "MakeMove_type" key. The capital M exists only in the annotation.
     */
    public String getMakeMove_type() {
        return makeMove_type;
    }

    public void setMakeMove_type(String makeMove_type) {
        this.makeMove_type = makeMove_type;
    }

    /**
     * This is the top-level "signDepotmoveIn" value. It is separate from the nested
     * BOpenSignConfirm flags.
     */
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

    /**
     * Returns the value mapped from "bOpenProcessingCheckTime". Only this one accessor pair exists
     * for it.
     */
    public String getbOpenProcessingCheckTime() {
        return bOpenProcessingCheckTime;
    }

    public void setbOpenProcessingCheckTime(String bOpenProcessingCheckTime) {
        this.bOpenProcessingCheckTime = bOpenProcessingCheckTime;
    }

    public String getIfDailyAdd() {
        return ifDailyAdd;
    }

    public void setIfDailyAdd(String ifDailyAdd) {
        this.ifDailyAdd = ifDailyAdd;
    }

    /**
     * Returns the raw "balancefactory" string. It is unrelated in code to balanceConfig.
     */
    public String getBalancefactory() {
        return balancefactory;
    }

    public void setBalancefactory(String balancefactory) {
        this.balancefactory = balancefactory;
    }
}
