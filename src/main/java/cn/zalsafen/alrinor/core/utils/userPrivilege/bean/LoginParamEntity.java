/*
 * Holds the login-time parameter set as one flat bean that Gson fills from a JSON object. Most
 * options are kept as raw strings and read back through accessors. Besides these, there is one
 * boolean, one untyped picture value, two string-keyed maps and one nested object of sign-confirm
 * switches. Nothing is parsed or checked on the way in, so a missing key leaves its field null
 * (false for the boolean). Apart from getIsOpenDestineOrder, every getter returns its field
 * unchanged and every setter stores its argument as given.
 */
package cn.zalsafen.alrinor.core.utils.userPrivilege.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class LoginParamEntity {
    /**
     * The digit settings here and in upriceDigit, totalDigit and report_uprice_digit are stored as
     * text. A caller needing a number must parse the value and handle null when the key was
     * absent. Gson will also accept a JSON number for a String field and keep its text form.
     */
    @SerializedName("amount_digit")
    private String amountDigit;
    @SerializedName("isShowUprice")
    private String isShowUprice;
    @SerializedName("uprice_digit")
    private String upriceDigit;
    @SerializedName("total_digit")
    private String totalDigit;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON shape. An object becomes a
     * map, an array becomes a list, a number becomes a Double, and a string stays a String.
     */
    @SerializedName("appHomePic")
    private Object appHomePic;
    /**
     * The key is matched letter for letter, including its spelling "dedault"; a server key spelled
     * differently leaves this field null.
     */
    @SerializedName("dedaultOperator")
    private String dedaultOperator;
    @SerializedName("defaultDepot")
    private String defaultDepot;
    /**
     * Maps each string key to a LspidChild that carries a bselfpur and an invoicetype value. When
     * the JSON lacks the key, the map itself is null rather than empty.
     */
    @SerializedName("lspidBselfpur")
    private Map<String, LspidChild> lspidBselfpur;
    /**
     * A plain string-to-string lookup read from the "ldidIftax" object. It is null when the key is
     * absent, so callers must check before calling get.
     */
    @SerializedName("ldidIftax")
    private Map<String, String> ldidIftax;

    @SerializedName("signDepotmoveIn")
    private String signDepotmoveIn;
    @SerializedName("signDepotmoveOut")
    private String signDepotmoveOut;

    @SerializedName("AppInDepotType")
    private String AppInDepotType;
    @SerializedName("if_default_amount")
    private String ifDefaultAmount;
    @SerializedName("if_default_amount_shop")
    private String ifDefaultAmountShop;
    @SerializedName("blimitmaxordnum")
    private String blimitmaxordnum;
    @SerializedName("depotmove_multi_unit")
    private String depotmove_multi_unit;
    private String bCheckpointUnit;
    private String bCheckpointMutiUnit;
    /**
     * Both this pair and the bCheckpointUnit pair above are parsed independently. One can be set
     * while the other stays null, so code reading one spelling will not see values sent under the
     * other.
     */
    @SerializedName("bCheckpoStringUnit")
    private String bCheckpoStringUnit;
    @SerializedName("bCheckpoStringMutiUnit")
    private String bCheckpoStringMutiUnit;
    /**
     * Read from the key "if_open_storeage_checkpoint". The similar field
     * if_open_storeage_checkpoString below reads its own key, and neither value falls back to the
     * other.
     */
    private String if_open_storeage_checkpoint;
    private String bMultipleCheckpoint;
    @SerializedName("bMultipleCheckpoString")
    private String bMultipleCheckpoString;
    @SerializedName("bOpenConfirmDispatchin")
    private String bOpenConfirmDispatchin;
    private String if_open_storeage_checkpoString;
    @SerializedName("if_realtime_remain")
    private String ifRealtimeRemain;
    @SerializedName("ifDailyAdd")
    private String ifDailyAdd;

    @SerializedName("AppGoodInDepotType")
    private String goodAppInDepotType;

    @SerializedName("bForceEvaluation")
    private String bForceEvaluation;

    @SerializedName("bArrivedCheck")
    private String bArrivedCheck;

    @SerializedName("bRealMoreOrder")
    private String bRealMoreOrder;

    @SerializedName("purchasein_lastdepotin_price")
    private String purchaseinLastdepotinPrice;

    @SerializedName("productpricing")
    private String productpricing;

    @SerializedName("materialcheck")
    private String materialcheck;

    @SerializedName("bOpenProcessingGroup")
    private String bOpenProcessingGroup;
    @SerializedName("bOpenProcessingCheckTime")
    private String bOpenProcessingCheckTime;


    /**
     * Has no annotation, so its key is exactly "Depotin_BOpenStoreageControl", underscore and
     * capitals included. It is separate from BOpenStoreageControl, which has its own key and
     * accessors.
     */
    private String Depotin_BOpenStoreageControl;
    @SerializedName("shopRemain")
    private String shopRemain;
    @SerializedName("deliveryRemain")
    private String deliveryRemain;


    @SerializedName("if_user_open")
    private String ifUserOpen;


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
     * The JSON key starts with a capital B while the field and its accessors use a lowercase b.
     * Renaming the field is harmless as long as the annotation keeps this key.
     */
    @SerializedName("BOpenDepotControl")
    private String bOpenDepotControl;

    /**
     * The field has the same name as its type. Java tells them apart by context, and Gson reads
     * the nested JSON object under the key "BOpenSignConfirm". If that object is absent, the field
     * stays null.
     */
    private BOpenSignConfirm BOpenSignConfirm;

    @SerializedName("bOpenGoodStoreControlDisMove")
    private String bOpenGoodStoreControlDisMove;

    @SerializedName("MakeMove_type")
    private String makeMove_type;

    @SerializedName("bCheckPoint")
    private String bCheckPoint;
    @SerializedName("bSetPrice")
    private String bSetPrice;

    // 是否设置了主流程供应商询价单
    @SerializedName("Chainsroutine_supplierquire")
    private String ChainsroutineSupplierquire;

    // 是否验证合同时效性
    @SerializedName("C_IfContractTimeVerdify")
    private String CIfContractTimeVerdify;

    // 替换原价格还是增加一个新价格
    @SerializedName("goodprice_user_type")
    private String goodpriceUserType;
    @SerializedName("workmode")
    private String workmode;

    // 从门店生成调拨单时生产几个几个货主的调拨单
    @SerializedName("shopflow")
    private String shopflow;

    // 配送生成调拨单
    @SerializedName("distribution_level")
    private String distributionLevel;

    /**
     * Kept separate from uprice_digit and read from its own key, so the two values may differ or
     * one may be null.
     */
    @SerializedName("report_uprice_digit")
    private String report_uprice_digit;

    // 单位更改-多单位操作计算数量
    @SerializedName("applygoodunit")
    private String applygoodunit;

    // 货主是否默认
    @SerializedName("applygood_default_depot")
    private String applygoodDefaultDepot;

    @SerializedName("Applygood_In_type")
    private String ApplygoodInType;

    @SerializedName("quotesupplierprice")
    private  String quotesupplierprice;

    /**
     * This field, SteelyardApp and the balanceConfig pair below have no annotation, so each reads
     * the key equal to its field name, capital letters included.
     */
    private String BOpenStoreageControl;
    private String SteelyardApp;

    private String balanceConfig;
    private String balanceConfigComment;

    /**
     * 是否是需要带出loadSupplier
     */
    private String DepotInLoadSupplier;

    /**
     * The key is "IS_SSO_USED", while the field drops the underscores; the accessors use the field
     * spelling.
     */
    @SerializedName("IS_SSO_USED")
    private String ISSSOUSED;

    // 是否在原料入库详情显示合同信息
    @SerializedName("bSetChainsales")
    private String bSetChainsales;

    @SerializedName("bSetTax")
    private String bSetTax;

    // ApplyGoodPirce:申请单明细价格是否直接读取物料单价
    @SerializedName("Directgoodprice")
    private String Directgoodprice;

    @SerializedName("openSupplierEvaluation")
    private String openSupplierEvaluation;

    // 根据配送单生成评估单的配送员评价基础项信息
    @SerializedName("openDeliveryEvaluation")
    private String openDeliveryEvaluation;

    @SerializedName("lsid")
    private String lsid;

    /**
     * 参数表  选项编号：NEGATIVE_INVENTORY  选项值，0标识不打开，1标识打开；  负库存配置
     */
    @SerializedName("NEGATIVE_INVENTORY")
    private String NEGATIVEINVENTORY;

    @SerializedName("openTax")
    private String openTax;

    /**
     * b_show_chargeCenter
     * APP是否显示物流和便签中心入口
     */
    @SerializedName("b_show_chargeCenter")
    private boolean bShowChargeCenter;

    @SerializedName("ifAdd")
    private String ifAdd;

    /**
     * ifDisreturnPurchase
     * 禁止退货
     */
    @SerializedName("ifDisreturnPurchase")
    private String ifDisreturnPurchase;

    /**
     * SETDISCHASEOUTADDCOMMENT(退货出库单允不允许添加备注)
     */
    @SerializedName("SET_DISCHASEOUT_ADD_COMMENT")
    private String SETDISCHASEOUTADDCOMMENT;

    /**
     * Unlike most fields, the field name starts with a capital. Its setter assigns it without
     * "this." because the parameter's lowercase name does not shadow it.
     */
    @SerializedName("MultipleApprovalFlow")
    private String MultipleApprovalFlow;

    /**
     * This setter and setbOpenGoodStoreControlDisMove further down write the same field, so a
     * value set through either name is seen by both getters.
     */
    public void setBOpenGoodStoreControlDisMove(String bOpenGoodStoreControlDisMove) {
        this.bOpenGoodStoreControlDisMove = bOpenGoodStoreControlDisMove;
    }

    /**
     * A non-static inner class, so code outside Gson can only build one through an existing outer
     * instance, as in entity.new LspidChild(). Its two string values pass through the accessors
     * unchanged.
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

    /**
     * Returns the value read from the "BOpenDepotControl" key, or null when the server omitted it.
     */
    public String getbOpenDepotControl() {
        return bOpenDepotControl;
    }

    public void setbOpenDepotControl(String bOpenDepotControl) {
        this.bOpenDepotControl = bOpenDepotControl;
    }

    // 未配置时默认为 "1"
    public String getIsOpenDestineOrder() {

        // TextUtils.isEmpty is true for null and for a zero-length string, so both cases yield
        // "1". For example, a missing key or "" gives "1", and "0" is returned as "0". A value of
        // " " has length 1 and is returned unchanged.
        return TextUtils.isEmpty(isOpenDestineOrder) ? "1" : isOpenDestineOrder;
    }

    public void setIsOpenDestineOrder(String isOpenDestineOrder) {
        this.isOpenDestineOrder = isOpenDestineOrder;
    }

    /**
     * Declared after its accessors; Java allows this, and Gson maps fields by key regardless of
     * their order in the class. The JSON key differs from the field name and must stay as
     * annotated.
     */
    @SerializedName("if_depotin_after_purchaseorder")
    private String isOpenDestineOrder;

    /**
     * Groups the per-document sign-confirm switches that arrive as one nested JSON object. Like
     * LspidChild, it is a non-static inner class whose accessors pass values through unchanged.
     * Any switch missing from the nested object is null.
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

        /**
         * Reads signDepotreject, whose declaration appears after this getter and setter; field
         * order has no effect on parsing.
         */
        public String getSignDepotreject() {
            return signDepotreject;
        }

        public void setSignDepotreject(String signDepotreject) {
            this.signDepotreject = signDepotreject;
        }

        @SerializedName("signDepotreject")
        private String signDepotreject;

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
     * Returns the nested object itself, or null if the JSON had no "BOpenSignConfirm" object.
     * Check for null before calling its getters.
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

    /**
     * Reads the unannotated key "bMultipleCheckpoint". The bMultipleCheckpoString accessors read a
     * different key.
     */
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

    @SerializedName("if_open_directly")
    private String ifOpenDirectly;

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
     * Shares its field with getbMultipleCheckpoString further down; the two getters always return
     * the same value.
     */
    public String getBMultipleCheckpoString() {
        return bMultipleCheckpoString;
    }

    public void setBMultipleCheckpoString(String bMultipleCheckpoString) {
        this.bMultipleCheckpoString = bMultipleCheckpoString;
    }

    /**
     * Same field as getbOpenConfirmDispatchin and setbOpenConfirmDispatchin below, so a write
     * through either name is seen by both.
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

    /**
     * Paired with getbRealMoreOrder and setbRealMoreOrder, which use the same field.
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

    /**
     * Reads the same field as getbForceEvaluation further down.
     */
    public String getBForceEvaluation() {
        return bForceEvaluation;
    }

    public void setBForceEvaluation(String bForceEvaluation) {
        this.bForceEvaluation = bForceEvaluation;
    }

    /**
     * Reads the same field as getbArrivedCheck further down.
     */
    public String getBArrivedCheck() {
        return bArrivedCheck;
    }

    public void setBArrivedCheck(String bArrivedCheck) {
        this.bArrivedCheck = bArrivedCheck;
    }

    public String getCIfContractTimeVerdify() {
        return CIfContractTimeVerdify;
    }

    public void setCIfContractTimeVerdify(String CIfContractTimeVerdify) {
        this.CIfContractTimeVerdify = CIfContractTimeVerdify;
    }

    /**
     * Returns shopselfcollect, which is declared further down under the key "shopselfcollect"; it
     * is null when absent.
     */
    public String getShopselfcollect() {
        return shopselfcollect;
    }

    public void setShopselfcollect(String shopselfcollect) {
        this.shopselfcollect = shopselfcollect;
    }

    /**
     * Returned as received. No conversion to a number or boolean is done here, so callers compare
     * the text themselves.
     */
    public String getNEGATIVEINVENTORY() {
        return NEGATIVEINVENTORY;
    }

    public void setNEGATIVEINVENTORY(String NEGATIVEINVENTORY) {
        this.NEGATIVEINVENTORY = NEGATIVEINVENTORY;
    }

    /**
     * Uses the same field as the lowercase-b pair getbSetPrice and setbSetPrice.
     */
    public String getBSetPrice() {
        return bSetPrice;
    }

    public void setBSetPrice(String bSetPrice) {
        this.bSetPrice = bSetPrice;
    }

    public String getMultipleApprovalFlow() {
        return MultipleApprovalFlow;
    }

    /**
     * The parameter name differs from the field only in case, so the plain assignment targets the
     * field, not the parameter.
     */
    public void setMultipleApprovalFlow(String multipleApprovalFlow) {
        MultipleApprovalFlow = multipleApprovalFlow;
    }


    @SerializedName("shopselfcollect")
    private String shopselfcollect;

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

    /**
     * The field starts with a capital, so the lowercase parameter does not shadow it and no
     * "this." is needed.
     */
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

    /**
     * Same field as getbOpenGoodStoreControlDisMove; this upper-B getter matches the upper-B
     * setter near the top of the class.
     */
    public String getBOpenGoodStoreControlDisMove() {
        return bOpenGoodStoreControlDisMove;
    }

    public String getApplygoodInType() {
        return ApplygoodInType;
    }

    public void setApplygoodInType(String applygoodInType) {
        ApplygoodInType = applygoodInType;
    }

    /**
     * Shares its field with getbCheckpoStringUnit and setbCheckpoStringUnit further down.
     */
    public String getBCheckpoStringUnit() {
        return bCheckpoStringUnit;
    }

    public void setBCheckpoStringUnit(String bCheckpoStringUnit) {
        this.bCheckpoStringUnit = bCheckpoStringUnit;
    }

    /**
     * Shares its field with getbCheckpoStringMutiUnit and setbCheckpoStringMutiUnit further down.
     */
    public String getBCheckpoStringMutiUnit() {
        return bCheckpoStringMutiUnit;
    }

    public void setBCheckpoStringMutiUnit(String bCheckpoStringMutiUnit) {
        this.bCheckpoStringMutiUnit = bCheckpoStringMutiUnit;
    }

    public String getIfOpenStoreageCheckpoString() {
        return if_open_storeage_checkpoString;
    }

    public void setIfOpenStoreageCheckpoString(String if_open_storeage_checkpoString) {
        this.if_open_storeage_checkpoString = if_open_storeage_checkpoString;
    }

    /**
     * Same field as getbSetTax and setbSetTax below.
     */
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

    /**
     * Returns the text exactly as received. A caller formatting amounts must parse it and choose
     * its own value for null or non-numeric input.
     */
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

    public String getAppInDepotType() {
        return AppInDepotType;
    }

    public void setAppInDepotType(String appInDepotType) {
        AppInDepotType = appInDepotType;
    }

    public String getbOpenProcessingGroup() {
        return bOpenProcessingGroup;
    }

    public void setbOpenProcessingGroup(String bOpenProcessingGroup) {
        this.bOpenProcessingGroup = bOpenProcessingGroup;
    }

    /**
     * Reads the "workmode" key. The accessor names keep the all-lowercase spelling of the field.
     */
    public String getworkmode() {
        return workmode;
    }

    public void setworkmode(String workmode) {
        this.workmode = workmode;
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

    /**
     * Same field as getbSetChainsales and setbSetChainsales further down.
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

    @SerializedName("OrderForecast")
    private String OrderForecast;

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
     * Callers must test the runtime type before casting, because it depends on whether the server
     * sent an object, an array or a scalar.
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
     * Backed by a primitive, so a missing "b_show_chargeCenter" key reads as false rather than
     * null. This getter and isbShowChargeCenter further down return the same field.
     */
    public boolean isBShowChargeCenter() {
        return bShowChargeCenter;
    }

    public void setBShowChargeCenter(boolean bShowChargeCenter) {
        this.bShowChargeCenter = bShowChargeCenter;
    }

    /**
     * Returns the stored map itself, so changes made through the returned reference change this
     * entity too.
     */
    public Map<String, LspidChild> getLspidBselfpur() {
        return lspidBselfpur;
    }

    public void setLspidBselfpur(Map<String, LspidChild> lspidBselfpur) {
        this.lspidBselfpur = lspidBselfpur;
    }

    /**
     * Returns the stored map reference, or null when the key was absent.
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

    /**
     * Unrelated to getDepotin_BOpenStoreageControl below: each reads its own key, so one can be
     * set while the other is null.
     */
    public String getBOpenStoreageControl() {
        return BOpenStoreageControl;
    }

    public void setBOpenStoreageControl(String BOpenStoreageControl) {
        this.BOpenStoreageControl = BOpenStoreageControl;
    }

    /**
     * Reads the key "Depotin_BOpenStoreageControl" exactly as the field is named.
     */
    public String getDepotin_BOpenStoreageControl() {
        return Depotin_BOpenStoreageControl;
    }

    public void setDepotin_BOpenStoreageControl(String depotin_BOpenStoreageControl) {
        Depotin_BOpenStoreageControl = depotin_BOpenStoreageControl;
    }

    /**
     * Alias of getBMultipleCheckpoString; both return bMultipleCheckpoString.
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
     * Alias of isBShowChargeCenter, and setbShowChargeCenter writes the same primitive field as
     * setBShowChargeCenter.
     */
    public boolean isbShowChargeCenter() {
        return bShowChargeCenter;
    }

    public void setbShowChargeCenter(boolean bShowChargeCenter) {
        this.bShowChargeCenter = bShowChargeCenter;
    }

    /**
     * Reads the key "DepotInLoadSupplier", which has no annotation and so is the field name
     * itself. It is null when absent.
     */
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

    public String getMakeMove_type() {
        return makeMove_type;
    }

    public void setMakeMove_type(String makeMove_type) {
        this.makeMove_type = makeMove_type;
    }

    /**
     * A top-level value, separate from signDepotmove inside the BOpenSignConfirm object. The two
     * come from different places in the JSON and do not fall back to each other.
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

    public String getbOpenProcessingCheckTime() {
        return bOpenProcessingCheckTime;
    }

    public void setbOpenProcessingCheckTime(String bOpenProcessingCheckTime) {
        this.bOpenProcessingCheckTime = bOpenProcessingCheckTime;
    }

    /**
     * Reads the key "AppGoodInDepotType", which is separate from "AppInDepotType" held by
     * getAppInDepotType.
     */
    public String getGoodAppInDepotType() {
        return goodAppInDepotType;
    }

    public void setGoodAppInDepotType(String goodAppInDepotType) {
        this.goodAppInDepotType = goodAppInDepotType;
    }

    /**
     * Returns the "ifDailyAdd" value as received, or null when the key was absent.
     */
    public String getIfDailyAdd() {
        return ifDailyAdd;
    }

    public void setIfDailyAdd(String ifDailyAdd) {
        this.ifDailyAdd = ifDailyAdd;
    }
}
