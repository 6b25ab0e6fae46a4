/*
 * Holds one goods line of a purchase flow for a multi-type list built on PinyinBean: identifiers,
 * names, units and quantity strings, plus checked and highlight flags. copyName feeds lgname into
 * the parent's name, and getItemType reports a fixed code. Several getters replace blank
 * quantities with "" or "0". Three status checks compare the already-stored count checkNum with
 * the transferable count countNum. Two of those checks write "0" back into blank fields, so
 * calling them changes what later reads of the raw fields see.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.PinyinBean;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.TextUtil;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class NewPurchGoodsBean extends PinyinBean implements MultiItemEntity {
    private String ldid; // 采购流程单id
    private String ldiiid;  //采购流程单商品id

    private String amount; // 请求数量
    private String stockamount; // 实际收货数量
    private String purchaseorderamount; // 采购数量
    private String inamount; // 已入库数量
    private String NotchecNum; // 未出库数
    private String ifbalance; // 商品类型

    private String lgid; // 商品id
    private String lgname; // 商品名称
    private String std; // 商品规格
    private String lguid; // 单位id
    private String lguname; // 单位名称
    private String applyldid;
    private String applylguid;
    private String applylguname;

    /**
     * Gson fills this field from the JSON key initialsUC, not from initial.
     */
    @SerializedName("initialsUC")
    private String initial; // 首字母
    private String initialsLC; // 首字母
    private boolean isChecked; // 是否被选中
    private boolean isHighlight; // 是否高亮

    private String countNum;//可以转单的数量
    private String checkNum;//已入库的数量

    /**
     * Hex 0XC is 12, the code that getItemType returns for every instance.
     */
    public static final int NEW_PURCH_GOODS_BEAN = 0XC;

    public String getLdid() {
        return ldid;
    }

    public void setLdid(String ldid) {
        this.ldid = ldid;
    }
    public String getLdiiid() {
        return ldiiid;
    }

    public void setLdiiid(String ldiiid) {
        this.ldiiid = ldiiid;
    }
    public String getStockamount() {
        // A blank value is replaced by "" and stored back, so later reads of the field also see ""
        // instead of null.
        if (TextUtil.isEmpty(stockamount)) {
            stockamount = "";
        }
        return stockamount;
    }

    public void setStockamount(String stockamount) {
        this.stockamount = stockamount;
    }

    public String getPurchaseorderamount() {
        if (TextUtil.isEmpty(purchaseorderamount)) {
            purchaseorderamount = "";
        }
        return purchaseorderamount;
    }

    public void setPurchaseorderamount(String purchaseorderamount) {
        this.purchaseorderamount = purchaseorderamount;
    }
    public String getApplyldid() {
        return applyldid;
    }

    public void setApplyldid(String applyldid) {
        this.applyldid = applyldid;
    }
    @Override
    public void copyName() {
        super.setName(getLgname());
    }

    public String getApplylguid() {
        return applylguid;
    }

    public void setApplylguid(String applylguid) {
        this.applylguid = applylguid;
    }

    public String getApplylguname() {
        return applylguname;
    }

    public void setApplylguname(String applylguname) {
        this.applylguname = applylguname;
    }
    public String getInitialsLC() {
        return initialsLC;
    }

    public void setInitialsLC(String initialsLC) {
        this.initialsLC = initialsLC;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public boolean isHighlight() {
        return isHighlight;
    }

    public void setHighlight(boolean highlight) {
        isHighlight = highlight;
    }

    public String getInamount() {
        // Unlike getStockamount, this returns "0" for null or "" without storing it, so the field
        // stays blank.
        if(inamount==null || "".equals(inamount)){
            return "0";
        }
        return inamount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setInamount(String inamount) {
        this.inamount = inamount;
    }

    public String getIfbalance() {
        return ifbalance;
    }

    public void setIfbalance(String ifbalance) {
        this.ifbalance = ifbalance;
    }

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public String getLgname() {
        return lgname;
    }

    public void setLgname(String lgname) {
        this.lgname = lgname;
    }

    public String getStd() {
        return std;
    }

    public void setStd(String std) {
        this.std = std;
    }

    public String getCountNum() {
        return countNum;
    }

    public void setCountNum(String countNum) {
        this.countNum = countNum;
    }

    public String getCheckNum() {
        // Reports "0" for a blank value without writing it back; the status checks below read the
        // raw field instead.
        if(TextUtil.isEmpty(checkNum)){
            return "0";
        }
        return checkNum;
    }

    public String getLguname() {
        return lguname;
    }

    public void setLguname(String lguname) {
        this.lguname = lguname;
    }
    public void setCheckNum(String checkNum) {
        this.checkNum = checkNum;
    }
    /**
     * 本次已入库 == countNum 请求数量相等
     * @return
     */
    public boolean isHasReceiving(){
        // Reads the raw fields, so blank values are not defaulted to "0" here. Equality is on
        // parsed doubles, so checkNum "5" and countNum "5.0" count as equal.
        return NumberUtils.isNumber(checkNum)&& NumberUtils.isNumber(countNum) && Double.parseDouble(checkNum)==Double.parseDouble(countNum);
    }

    /**
     * 本次已入库 != countNum 请求数量
     * @return
     */
    public boolean isInReceiving(){
        // Blank counts become "0" and are stored back, which also changes what isHasReceiving
        // later sees for these fields.
        if(TextUtil.isEmpty(checkNum)){
            checkNum="0";
        }
        if(TextUtil.isEmpty(countNum)){
            countNum="0";
        }
        // True only when some but not all of the count has been stored. For example, countNum "10"
        // and checkNum "4" give 10 - 4 = 6 > 0 and 4 > 0, so the result is true; checkNum "0" or
        // "10" gives false.
        return NumberUtils.isNumber(checkNum)&& NumberUtils.isNumber(countNum) && Double.parseDouble(countNum)-Double.parseDouble(checkNum)>0 && Double.parseDouble(checkNum)>0;
    }

    // 尚未入库：已入库数量为 0
    public boolean isNoReceiving() {
        // A blank checkNum is stored as "0" first, so it is then judged like an explicit zero.
        if(TextUtil.isEmpty(checkNum)){
            checkNum="0";
        }
        // Double.parseDouble makes "0" and "0.0" both compare equal to 0, while "0.001" does not.
        return NumberUtils.isNumber(checkNum) && Double.parseDouble(checkNum)==0;
    }

    @Override
    public int getItemType() {
        return NEW_PURCH_GOODS_BEAN;
    }
}
