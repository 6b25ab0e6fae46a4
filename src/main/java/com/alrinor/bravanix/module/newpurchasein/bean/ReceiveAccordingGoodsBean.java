/*
 * Holds one goods line for a multi-item list, reporting item type 10 to the adapter and inheriting
 * from PinyinBean. Fields are plain strings with getters and setters and carry no serialization
 * annotations, so any JSON mapping uses the field names as they stand. Only getStockamount and
 * getPurchaseorderamount turn null and the literal text "null" into an empty string; all other
 * getters return the stored value as is. The booleans iBSelect and isHighlight start false and
 * change only through their setters.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.PinyinBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class ReceiveAccordingGoodsBean extends PinyinBean implements MultiItemEntity {

    /**
     * Differs from the 11 of NewPurchaseinWindowGoodBean, so both kinds can share one multi-item
     * adapter with separate view types.
     */
    public static final int RECEIVE_ACCORDING_GOODS_BEAN = 10;
    private String lpoid;
    private String ldid;
    //明细id
    private String ldiiid;
    //商品id
    private String lgid;
    //商品name
    private String lgname;
    //采购数量
    private String amount;

    //采购基本单位数量
    private String purchaseorderamount;
    //入库数
    private String inamount;
    //总价
    private String total;
    /**
     * getBalanceurl returns this list itself, not a copy, so callers that add or remove entries
     * change the bean; it stays null until set.
     */
    private ArrayList<String> balanceurl;
    //入库计量单位代码
    private String entrycode;
    private String ldname;

    /**
     * Returns the raw string, so callers compare its text; null means it was never set.
     */
    public String getIsDisabled() {
        return isDisabled;
    }

    public void setIsDisabled(String isDisabled) {
        this.isDisabled = isDisabled;
    }

    //是否禁用
    private String isDisabled;
    /**
     * Read through isBSelect and written through setBSelect, names that differ from the field's
     * own.
     */
    private boolean iBSelect = false;

    public boolean isBSelect() {
        return iBSelect;
    }

    public void setBSelect(boolean iBSelect) {
        this.iBSelect = iBSelect;
    }

    public ArrayList<String> getBalanceurl() {

        return balanceurl;
    }

    public void setBalanceurl(ArrayList<String> balanceurl) {
        this.balanceurl = balanceurl;
    }

    /**
     * Returns null when unset; unlike getStockamount it has no empty-string fallback.
     */
    public String getInamount() {
        return inamount;
    }

    public void setInamount(String inamount) {
        this.inamount = inamount;
    }


    public String getCheckamount() {
        return checkamount;
    }

    public void setCheckamount(String checkamount) {
        this.checkamount = checkamount;
    }

    /**
     * Accessed through getCheckamount and setCheckamount declared just above, with no null
     * handling.
     */
    private String checkamount;
    //合格入库数量
    private String qualifiedamount;

    public String getQualifiedamount() {
        return qualifiedamount;
    }

    public void setQualifiedamount(String qualifiedamount) {
        this.qualifiedamount = qualifiedamount;
    }


    public String getIfbalance() {
        return ifbalance;
    }

    public void setIfbalance(String ifbalance) {
        this.ifbalance = ifbalance;
    }

    private String ifbalance;
    /**
     * Separate from ldiiid declared earlier; each has its own accessor pair and neither is derived
     * from the other.
     */
    private String ldiid;

    /**
     * Starts false and changes only through setHighlight.
     */
    private boolean isHighlight;

    public String getLdiid() {
        return ldiid;
    }

    public void setLdiid(String ldiid) {
        this.ldiid = ldiid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    private String code;

    public String getLpoid() {
        return lpoid;
    }

    public void setLpoid(String lpoid) {
        this.lpoid = lpoid;
    }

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

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUprice() {
        return uprice;
    }

    public void setUprice(String uprice) {
        this.uprice = uprice;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getStockuprice() {
        return stockuprice;
    }

    public void setStockuprice(String stockuprice) {
        this.stockuprice = stockuprice;
    }

    public String getStocktotal() {
        return stocktotal;
    }

    public void setStocktotal(String stocktotal) {
        this.stocktotal = stocktotal;
    }

    //单价
    private String uprice;
    //总价
    private String stocktotal;
    //基本数量
    private String stockamount;
    //入库单价
    private String stockuprice;
    //采购计量单位
    private String lpcode;
    //领用利润中心id
    private String applyldid;
    //领用利润中心名称
    private String applyldname;
    //领用库存单位名称
    private String applylsname;

    public String getEntrycode() {
        return entrycode;
    }

    public void setEntrycode(String entrycode) {
        this.entrycode = entrycode;
    }

    public String getGoodprice() {
        return goodprice;
    }

    public void setGoodprice(String goodprice) {
        this.goodprice = goodprice;
    }

    public String getBcheck() {
        return bcheck;
    }

    public void setBcheck(String bcheck) {
        this.bcheck = bcheck;
    }

    private String goodprice;

    private String bcheck;

    //领用单位id
    private String applylguid;
    //领用单位
    private String applylguname;

    public String getApplylguname() {
        return applylguname;
    }

    public void setApplylguname(String applylguname) {
        this.applylguname = applylguname;
    }

    public String getStd() {
        return std;
    }

    public void setStd(String std) {
        this.std = std;
    }

    //规格
    private String std;


    public String getApplylguid() {
        return applylguid;
    }

    public void setApplylguid(String applylguid) {
        this.applylguid = applylguid;
    }

    public String getStockamount() {
        // Treats both a Java null and the four-letter text "null" as empty: null or "null" gives
        // "" and "12" gives "12", while an empty string passes through unchanged. Checking the
        // text form catches values that arrived as the word null rather than as a real null.
        if (null==stockamount||"null".equals(stockamount)){
            return "";
        }else {
            return stockamount;
        }

    }

    public void setStockamount(String stockamount) {
        this.stockamount = stockamount;
    }

    public String getPurchaseorderamount() {
        // Same rule as getStockamount: null and "null" both yield "", anything else is returned
        // unchanged.
        if (null==purchaseorderamount||"null".equals(purchaseorderamount)){
            return  "";
        }else {
            return purchaseorderamount;
        }

    }

    public void setPurchaseorderamount(String purchaseorderamount) {
        this.purchaseorderamount = purchaseorderamount;
    }

    public String getLpcode() {
        return lpcode;
    }

    public void setLpcode(String lpcode) {
        this.lpcode = lpcode;
    }

    public String getLdname() {
        return ldname;
    }

    public String getApplyldname() {
        return applyldname;
    }

    public void setApplyldname(String applyldname) {
        this.applyldname = applyldname;
    }

    public String getApplylsname() {
        return applylsname;
    }

    public void setApplylsname(String applylsname) {
        this.applylsname = applylsname;
    }

    public void setLdname(String ldname) {
        this.ldname = ldname;
    }

    public boolean isHighlight() {
        return isHighlight;
    }

    public void setHighlight(boolean highlight) {
        isHighlight = highlight;
    }

    public String getApplyldid() {
        return applyldid;
    }

    public void setApplyldid(String applyldid) {
        this.applyldid = applyldid;
    }

    @Override
    public void copyName() {

    }

    @Override
    public int getItemType() {
        // Constant for the class, independent of the row's data.
        return RECEIVE_ACCORDING_GOODS_BEAN;
    }
}
