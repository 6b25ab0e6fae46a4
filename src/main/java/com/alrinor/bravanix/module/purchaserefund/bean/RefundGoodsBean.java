/*
 * Serializable data holder for a refund goods response: a success flag, a text total and a list of
 * DataBean rows, each a flat record of string fields bound by Gson naming. The only logic is
 * getIsupdateprice, which turns stored text into a boolean; every other accessor returns or
 * replaces the raw field. Because both the outer class and DataBean implement Serializable, an
 * instance can be written out whole by Java serialization, as long as the stored list itself is
 * serializable.
 */
package com.alrinor.bravanix.module.purchaserefund.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or renaming a field changes that id, and copies serialized before the change then fail to
 * deserialize.
 */
public class RefundGoodsBean implements Serializable {
    private boolean success;
    private String total;
    /**
     * Declared as List, which is not Serializable itself; serialization succeeds only when the
     * stored instance is, as the ArrayList that Gson builds for a List field is.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static and Serializable on its own, so rows can be parsed without an outer instance and
     * passed around individually.
     */
    public static class DataBean implements Serializable {
        private String amount;
        private String invoicetype;
        private String inamount;
        private String remainamount;
        private String uprice;
        private String total;
        private String std;
        private String sno;
        private String icomment;
        private String lgname;
        /**
         * ldrid and ldriid are separate keys that differ by one letter; swapping their accessors
         * reads the wrong value without error.
         */
        private String ldrid;
        private String ldriid;
        private String lgid;
        private String batch;
        private String inbatch;
        private String code;
        private String entrylguname;
        /**
         * Same dual-key mapping as in DepotInOrderBean: it reads applylguname or applyguname and
         * writes applylguname.
         */
        @SerializedName(value = "applylguname", alternate = {"applyguname"})
        private String applylguname;
        private String lfsid;
        private String assistlguname;
        private String assistamount;
        private String galias;
        private String stocktotal;
        private String stockuprice;
        /**
         * outamount sits beside amount, inamount and remainamount as its own string, and none of
         * them is computed from the others here.
         */
        private String outamount;
        private String originalprice;
        /**
         * The annotation names the key even though it equals the field name, so the field can be
         * renamed without changing the JSON key it reads.
         */
        @SerializedName(value = "isupdateprice")
        private String isupdateprice;
        private String ldid;
        private String comment;
        private String pcinvoicetype;
        private String originuprice;

        /**
         * Maps the stored text to a flag: "1" gives true, while "0", "true", "" and null all give
         * false. Calling equals on the literal keeps a null field from throwing. The getter
         * returns boolean but the setter takes a String, so bean tools will not treat the two as a
         * matching property pair.
         */
        public boolean getIsupdateprice() {
            return "1".equals(isupdateprice);
        }

        /**
         * Stores the text unchanged; only the exact value "1" later reads as true.
         */
        public void setIsupdateprice(String isupdateprice) {
            this.isupdateprice = isupdateprice;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getInvoicetype() {
            return invoicetype;
        }

        public void setInvoicetype(String invoicetype) {
            this.invoicetype = invoicetype;
        }

        public String getInamount() {
            return inamount;
        }

        public void setInamount(String inamount) {
            this.inamount = inamount;
        }

        public String getRemainamount() {
            return remainamount;
        }

        public void setRemainamount(String remainamount) {
            this.remainamount = remainamount;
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

        public String getStd() {
            return std;
        }

        public void setStd(String std) {
            this.std = std;
        }

        public String getSno() {
            return sno;
        }

        public void setSno(String sno) {
            this.sno = sno;
        }

        public String getIcomment() {
            return icomment;
        }

        public void setIcomment(String icomment) {
            this.icomment = icomment;
        }

        public String getLgname() {
            return lgname;
        }

        public void setLgname(String lgname) {
            this.lgname = lgname;
        }

        public String getLdrid() {
            return ldrid;
        }

        public void setLdrid(String ldrid) {
            this.ldrid = ldrid;
        }

        public String getLdriid() {
            return ldriid;
        }

        public void setLdriid(String ldriid) {
            this.ldriid = ldriid;
        }

        public String getLgid() {
            return lgid;
        }

        public void setLgid(String lgid) {
            this.lgid = lgid;
        }

        public String getBatch() {
            return batch;
        }

        public void setBatch(String batch) {
            this.batch = batch;
        }

        public String getInbatch() {
            return inbatch;
        }

        public void setInbatch(String inbatch) {
            this.inbatch = inbatch;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getEntrylguname() {
            return entrylguname;
        }

        public void setEntrylguname(String entrylguname) {
            this.entrylguname = entrylguname;
        }

        public String getApplylguname() {
            return applylguname;
        }

        public void setApplylguname(String applylguname) {
            this.applylguname = applylguname;
        }

        public String getLfsid() {
            return lfsid;
        }

        public void setLfsid(String lfsid) {
            this.lfsid = lfsid;
        }

        public String getAssistlguname() {
            return assistlguname;
        }

        public void setAssistlguname(String assistlguname) {
            this.assistlguname = assistlguname;
        }

        public String getAssistamount() {
            return assistamount;
        }

        public void setAssistamount(String assistamount) {
            this.assistamount = assistamount;
        }

        public String getGalias() {
            return galias;
        }

        public void setGalias(String galias) {
            this.galias = galias;
        }

        public String getStocktotal() {
            return stocktotal;
        }

        public void setStocktotal(String stocktotal) {
            this.stocktotal = stocktotal;
        }

        public String getStockuprice() {
            return stockuprice;
        }

        public void setStockuprice(String stockuprice) {
            this.stockuprice = stockuprice;
        }

        public String getOutamount() {
            return outamount;
        }

        public void setOutamount(String outamount) {
            this.outamount = outamount;
        }

        public String getOriginalprice() {
            return originalprice;
        }

        public void setOriginalprice(String originalprice) {
            this.originalprice = originalprice;
        }

        public String getLdid() {
            return ldid;
        }

        public void setLdid(String ldid) {
            this.ldid = ldid;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getPcinvoicetype() {
            return pcinvoicetype;
        }

        public void setPcinvoicetype(String pcinvoicetype) {
            this.pcinvoicetype = pcinvoicetype;
        }

        public String getUnitlguname() {
            return unitlguname;
        }

        public void setUnitlguname(String unitlguname) {
            this.unitlguname = unitlguname;
        }

        /**
         * Declared after its accessors, which Java allows; Gson binds it by field name wherever it
         * appears in the class.
         */
        private String unitlguname;

        public String getOriginuprice() {
            return originuprice;
        }

        public void setOriginuprice(String originuprice) {
            this.originuprice = originuprice;
        }
    }

}
