/*
 * Holds one goods entry as decoded by Gson: names and ids, several prices, tax, stock and check
 * quantities, a list of batches and a list of pictures. The class has no logic; every method is a
 * plain getter or setter, and Gson writes the private fields by reflection using the
 * SerializedName keys. Prices, tax, rates and stock totals are kept as text, while ifbatch,
 * qualifiedamount and checkamount are int, so any arithmetic on the text values has to parse them
 * first. The nested lists reuse BatchsBean from this file and PicdataBean from GoodsBean, and both
 * stay null when the JSON omits them.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewPurchaseinGoodsBean {
    @SerializedName("ldiiid")
    private String ldiiid;
    /**
     * A primitive int reads 0 when the key is missing, and a fractional JSON number here makes
     * Gson's int parsing fail, which aborts the whole decode.
     */
    @SerializedName("ifbatch")
    private int ifbatch;
    @SerializedName("depotintime")
    private String depotintime;
    @SerializedName("lastprice")
    private String lastprice;
    @SerializedName("lgname")
    private String lgname;
    @SerializedName("icomment")
    private String icomment;
    @SerializedName("pricecircle")
    private String pricecircle;
    @SerializedName("lgid")
    private String lgid;
    @SerializedName("stocktotal")
    private String stocktotal;
    /**
     * The two counts share the int rule of ifbatch: 0 when absent, and parsing fails on a value
     * with a fraction.
     */
    @SerializedName("qualifiedamount")
    private int qualifiedamount;
    @SerializedName("checkamount")
    private int checkamount;
    /**
     * Every price-like value from here down to deductrate is text, and null when absent, so
     * readers must handle both null and unparsable strings before doing any math.
     */
    @SerializedName("uprice")
    private String uprice;
    @SerializedName("costuprice")
    private String costuprice;
    @SerializedName("stockuprice")
    private String stockuprice;
    @SerializedName("ystockuprice")
    private String ystockuprice;
    @SerializedName("tax")
    private String tax;
    @SerializedName("goodprice")
    private String goodprice;
    @SerializedName("deductrate")
    private String deductrate;
    @SerializedName("expired")
    private String expired;
    @SerializedName("chargeitem")
    private String chargeitem;
    @SerializedName("insertData")
    private String insertData;
    @SerializedName("lspid")
    private String lspid;
    /**
     * Unlike ifbatch this flag is a String, so it has to be compared as text rather than as a
     * number.
     */
    @SerializedName("ifsup")
    private String ifsup;

    @SerializedName("applyldid")
    private String applyldid;//采购申领单的id


    /**
     * Kept apart from applyldid; the two keys map to different fields and must not be swapped.
     */
    @SerializedName("ldid")
    private String ldid;

    public String getIfsup() {
        return ifsup;
    }

    public void setIfsup(String ifsup) {
        this.ifsup = ifsup;
    }

    public String getLdiiid() {
        return ldiiid;
    }

    public void setLdiiid(String ldiiid) {
        this.ldiiid = ldiiid;
    }

    public int getIfbatch() {
        return ifbatch;
    }

    public void setIfbatch(int ifbatch) {
        this.ifbatch = ifbatch;
    }

    public String getDepotintime() {
        return depotintime;
    }

    public void setDepotintime(String depotintime) {
        this.depotintime = depotintime;
    }

    public String getLastprice() {
        return lastprice;
    }

    public void setLastprice(String lastprice) {
        this.lastprice = lastprice;
    }

    public String getLgname() {
        return lgname;
    }

    public void setLgname(String lgname) {
        this.lgname = lgname;
    }

    public String getIcomment() {
        return icomment;
    }

    public void setIcomment(String icomment) {
        this.icomment = icomment;
    }

    public String getPricecircle() {
        return pricecircle;
    }

    public void setPricecircle(String pricecircle) {
        this.pricecircle = pricecircle;
    }

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public String getStocktotal() {
        return stocktotal;
    }

    public void setStocktotal(String stocktotal) {
        this.stocktotal = stocktotal;
    }

    public int getQualifiedamount() {
        return qualifiedamount;
    }

    public void setQualifiedamount(int qualifiedamount) {
        this.qualifiedamount = qualifiedamount;
    }

    public int getCheckamount() {
        return checkamount;
    }

    public void setCheckamount(int checkamount) {
        this.checkamount = checkamount;
    }

    public String getUprice() {
        return uprice;
    }

    public void setUprice(String uprice) {
        this.uprice = uprice;
    }

    public String getCostuprice() {
        return costuprice;
    }

    public void setCostuprice(String costuprice) {
        this.costuprice = costuprice;
    }

    public String getStockuprice() {
        return stockuprice;
    }

    public void setStockuprice(String stockuprice) {
        this.stockuprice = stockuprice;
    }

    public String getYstockuprice() {
        return ystockuprice;
    }

    public void setYstockuprice(String ystockuprice) {
        this.ystockuprice = ystockuprice;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getGoodprice() {
        return goodprice;
    }

    public void setGoodprice(String goodprice) {
        this.goodprice = goodprice;
    }

    public String getDeductrate() {
        return deductrate;
    }

    public void setDeductrate(String deductrate) {
        this.deductrate = deductrate;
    }

    public String getExpired() {
        return expired;
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }

    public String getChargeitem() {
        return chargeitem;
    }

    public void setChargeitem(String chargeitem) {
        this.chargeitem = chargeitem;
    }

    public String getInsertData() {
        return insertData;
    }

    public void setInsertData(String insertData) {
        this.insertData = insertData;
    }

    public String getLspid() {
        return lspid;
    }

    public void setLspid(String lspid) {
        this.lspid = lspid;
    }

    /**
     * One batch of a goods entry; inamount is text while giveamount is a double that reads 0.0
     * when its key is missing.
     */
    public static class BatchsBean {
        @SerializedName("depotintime")
        private String depotintime;
        @SerializedName("inamount")
        private String inamount;
        @SerializedName("giveamount")
        private double giveamount;

        public String getDepotintime() {
            return depotintime;
        }

        public void setDepotintime(String depotintime) {
            this.depotintime = depotintime;
        }

        public String getInamount() {
            return inamount;
        }

        public void setInamount(String inamount) {
            this.inamount = inamount;
        }

        public double getGiveamount() {
            return giveamount;
        }

        public void setGiveamount(double giveamount) {
            this.giveamount = giveamount;
        }
    }

    /**
     * These fields sit below the nested class, which makes no difference to Gson because it finds
     * fields by reflection and not by their position in the file.
     */
    @SerializedName("batchs")
    private List<BatchsBean> batchs;
    /**
     * Reuses the picture type from the goods cart package, so any change to GoodsBean.PicdataBean
     * changes how this list decodes too.
     */
    @SerializedName("picdata")
    private List<GoodsBean.PicdataBean> picdata;

    public List<BatchsBean> getBatchs() {
        return batchs;
    }

    public void setBatchs(List<BatchsBean> batchs) {
        this.batchs = batchs;
    }

    public List<GoodsBean.PicdataBean> getPicdata() {
        return picdata;
    }

    public void setPicdata(List<GoodsBean.PicdataBean> picdata) {
        this.picdata = picdata;
    }


    public String getLdid() {
        return ldid;
    }

    public void setLdid(String ldid) {
        this.ldid = ldid;
    }

    public String getApplyldid() {
        return applyldid;
    }

    public void setApplyldid(String applyldid) {
        this.applyldid = applyldid;
    }
}
