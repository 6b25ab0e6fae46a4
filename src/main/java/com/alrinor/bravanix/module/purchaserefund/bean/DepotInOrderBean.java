/*
 * Plain data holder shaped for Gson, whose annotation it uses: an outer object with a success
 * flag, an lspid, a total and a list of DataBean rows. Each row is a flat record of text fields
 * plus an untyped picdata list. There is no logic: every getter returns the stored field and every
 * setter overwrites it without checks. A key absent from the JSON leaves its field null, or false
 * for success. Values such as amount, uprice and total stay strings as sent, so any arithmetic
 * must first parse them and cope with null or empty text.
 */
package com.alrinor.bravanix.module.purchaserefund.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one lets reflection-based parsing create
 * instances. The class does not implement Serializable, unlike RefundGoodsBean, so Java object
 * serialization of it throws NotSerializableException.
 */
public class DepotInOrderBean {

    /**
     * This top-level lspid is separate from the per-row lspid in DataBean; each is set on its own
     * and nothing here keeps them equal.
     */
    private String lspid;
    /**
     * Primitive boolean, so a missing success key leaves it false rather than null.
     */
    private boolean success;
    /**
     * Held as text. Gson accepts a JSON number into a String field, so 12 arrives as "12", and
     * callers parse it before using it as a count.
     */
    private String total;
    /**
     * Null when the key is absent; getData returns this same list reference, so a caller that
     * modifies it changes the bean's rows.
     */
    private List<DataBean> data;

    public String getLspid() {
        return lspid;
    }

    public void setLspid(String lspid) {
        this.lspid = lspid;
    }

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
        // Replaces the whole row list reference; null is accepted, and getData then returns null.
        this.data = data;
    }

    /**
     * Static, so Gson can construct each list element without an enclosing DepotInOrderBean
     * instance, which a non-static inner class would need.
     */
    public static class DataBean {

        /**
         * Under Gson's default naming each field name is the JSON key it reads. Renaming a field
         * therefore leaves it null after parsing instead of raising an error.
         */
        private String icomment;
        private String lspid;
        private String lsid;
        private String lsname;
        private String flgtname;
        private String lgtname;
        private String sno;
        private String lgname;
        private String std;
        /**
         * amount, inamount, remainamount and the price, cost, tax and total fields below are all
         * strings. A value like "2.50" keeps its exact text, and "" or null must be handled before
         * parsing.
         */
        private String amount;
        private String inamount;
        private String invostatus;
        private String sup_status;
        private String remainamount;
        private String originalprice;
        private String goodprice;
        private String lasttax;
        private String lgid;
        private String lgtid;
        private String stockuprice;
        private String stocktaxtotal;
        private String stocktotal;
        private String stockcost;
        private String stockoriginalprice;
        private String uprice;
        private String total;
        private String cost;
        private String tax;
        private String taxtotal;
        private String yuanprice;
        private String lfsid;
        private String batch;
        private String entrycode;
        private String lgtidname;
        private String entrylguid;
        private String entrylguname;
        private String applylguid;
        /**
         * Gson reads this field from either the key applylguname or applyguname and writes it as
         * applylguname. If a response holds both keys, whichever is read later overwrites the
         * other.
         */
        @SerializedName(value = "applylguname",alternate = {"applyguname"})
        private String applylguname;
        private String applyamount;
        private String fatherlgtid;
        private String invoicetype;
        private String depotintime;
        private String pricecircle;
        private String shelflife;
        private String certificate;
        private String ifsup;
        private String invobcheck;
        /**
         * ifsup, invobcheck and bcheck are kept as text, so checks on them must be string
         * comparisons such as equals rather than boolean tests.
         */
        private String bcheck;
        private String result;
        private String giveamount;
        private String assistlguname;
        private String deductrate;
        private String purchasemultiple;
        private String overtime;
        private String purchaseorderamount;
        private String stockamount;
        private String inbatch;
        private String galias;
        /**
         * The element type is left open as List<?>, so Gson builds generic objects for the
         * entries: maps for JSON objects, plus strings, doubles, booleans or lists. Callers must
         * inspect or cast each entry.
         */
        private List<?> picdata;
        private String lguid;
        private String lguname;
        private String assistamount;
        private String assistlguid;
        private String ldiid;
        private String ldiiid;

        /**
         * Accessors start here and do not follow field order; each returns the raw field, which
         * may be null or empty, with no default substituted.
         */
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

        public String getAssistlguname() {
            return assistlguname;
        }

        public void setAssistlguname(String assistlguname) {
            this.assistlguname = assistlguname;
        }

        public String getLgtname() {
            return lgtname;
        }

        public void setLgtname(String lgtname) {
            this.lgtname = lgtname;
        }

        public String getGalias() {
            return galias;
        }

        public void setGalias(String galias) {
            this.galias = galias;
        }

        public String getAssistamount() {
            return assistamount;
        }

        public void setAssistamount(String assistamount) {
            this.assistamount = assistamount;
        }

        public String getAssistlguid() {
            return assistlguid;
        }

        public void setAssistlguid(String assistlguid) {
            this.assistlguid = assistlguid;
        }

        public String getLguid() {
            return lguid;
        }

        public void setLguid(String lguid) {
            this.lguid = lguid;
        }

        public String getLguname() {
            return lguname;
        }

        public void setLguname(String lguname) {
            this.lguname = lguname;
        }

        public String getIcomment() {
            return icomment;
        }

        public void setIcomment(String icomment) {
            this.icomment = icomment;
        }

        public String getLspid() {
            return lspid;
        }

        public void setLspid(String lspid) {
            this.lspid = lspid;
        }

        public String getLsid() {
            return lsid;
        }

        public void setLsid(String lsid) {
            this.lsid = lsid;
        }

        public String getLsname() {
            return lsname;
        }

        public void setLsname(String lsname) {
            this.lsname = lsname;
        }

        public String getFlgtname() {
            return flgtname;
        }

        public void setFlgtname(String flgtname) {
            this.flgtname = flgtname;
        }

        public String getSno() {
            return sno;
        }

        public void setSno(String sno) {
            this.sno = sno;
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

        public String getAmount() {
            // Returns the text exactly as parsed: "3" stays "3". Adding another amount "2" needs
            // parsing first, since joining the strings gives "32" instead of 5.
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getInamount() {
            return inamount;
        }

        public void setInamount(String inamount) {
            this.inamount = inamount;
        }

        public String getInvostatus() {
            return invostatus;
        }

        public void setInvostatus(String invostatus) {
            this.invostatus = invostatus;
        }

        /**
         * The accessor names keep the underscore in sup_status because the field name is the JSON
         * key; changing the field to camel case would also change the key it binds to.
         */
        public String getSup_status() {
            return sup_status;
        }

        public void setSup_status(String sup_status) {
            this.sup_status = sup_status;
        }

        public String getRemainamount() {
            return remainamount;
        }

        public void setRemainamount(String remainamount) {
            this.remainamount = remainamount;
        }

        public String getOriginalprice() {
            return originalprice;
        }

        public void setOriginalprice(String originalprice) {
            this.originalprice = originalprice;
        }

        public String getGoodprice() {
            return goodprice;
        }

        public void setGoodprice(String goodprice) {
            this.goodprice = goodprice;
        }

        public String getLasttax() {
            return lasttax;
        }

        public void setLasttax(String lasttax) {
            this.lasttax = lasttax;
        }

        public String getLgid() {
            return lgid;
        }

        public void setLgid(String lgid) {
            this.lgid = lgid;
        }

        public String getLgtid() {
            return lgtid;
        }

        public void setLgtid(String lgtid) {
            this.lgtid = lgtid;
        }

        public String getStockuprice() {
            return stockuprice;
        }

        public void setStockuprice(String stockuprice) {
            this.stockuprice = stockuprice;
        }

        public String getStocktaxtotal() {
            return stocktaxtotal;
        }

        public void setStocktaxtotal(String stocktaxtotal) {
            this.stocktaxtotal = stocktaxtotal;
        }

        public String getStocktotal() {
            return stocktotal;
        }

        public void setStocktotal(String stocktotal) {
            this.stocktotal = stocktotal;
        }

        public String getStockcost() {
            return stockcost;
        }

        public void setStockcost(String stockcost) {
            this.stockcost = stockcost;
        }

        public String getStockoriginalprice() {
            return stockoriginalprice;
        }

        public void setStockoriginalprice(String stockoriginalprice) {
            this.stockoriginalprice = stockoriginalprice;
        }

        public String getUprice() {
            return uprice;
        }

        public void setUprice(String uprice) {
            this.uprice = uprice;
        }

        /**
         * This row-level total is independent of the outer getTotal; the two are separate strings
         * and neither is derived from the other.
         */
        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getTax() {
            return tax;
        }

        public void setTax(String tax) {
            this.tax = tax;
        }

        public String getTaxtotal() {
            return taxtotal;
        }

        public void setTaxtotal(String taxtotal) {
            this.taxtotal = taxtotal;
        }

        public String getYuanprice() {
            return yuanprice;
        }

        public void setYuanprice(String yuanprice) {
            this.yuanprice = yuanprice;
        }

        public String getLfsid() {
            return lfsid;
        }

        public void setLfsid(String lfsid) {
            this.lfsid = lfsid;
        }

        public String getBatch() {
            return batch;
        }

        public void setBatch(String batch) {
            this.batch = batch;
        }

        public String getEntrycode() {
            return entrycode;
        }

        public void setEntrycode(String entrycode) {
            this.entrycode = entrycode;
        }

        public String getLgtidname() {
            return lgtidname;
        }

        public void setLgtidname(String lgtidname) {
            this.lgtidname = lgtidname;
        }

        public String getEntrylguid() {
            return entrylguid;
        }

        public void setEntrylguid(String entrylguid) {
            this.entrylguid = entrylguid;
        }

        public String getApplylguid() {
            return applylguid;
        }

        public void setApplylguid(String applylguid) {
            this.applylguid = applylguid;
        }

        public String getApplyamount() {
            return applyamount;
        }

        public void setApplyamount(String applyamount) {
            this.applyamount = applyamount;
        }

        public String getFatherlgtid() {
            return fatherlgtid;
        }

        public void setFatherlgtid(String fatherlgtid) {
            this.fatherlgtid = fatherlgtid;
        }

        public String getInvoicetype() {
            return invoicetype;
        }

        public void setInvoicetype(String invoicetype) {
            this.invoicetype = invoicetype;
        }

        /**
         * Kept as unparsed text; this bean converts no dates, so formatting and comparison belong
         * to the caller.
         */
        public String getDepotintime() {
            return depotintime;
        }

        public void setDepotintime(String depotintime) {
            this.depotintime = depotintime;
        }

        public String getPricecircle() {
            return pricecircle;
        }

        public void setPricecircle(String pricecircle) {
            this.pricecircle = pricecircle;
        }

        public String getShelflife() {
            return shelflife;
        }

        public void setShelflife(String shelflife) {
            this.shelflife = shelflife;
        }

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public String getIfsup() {
            return ifsup;
        }

        public void setIfsup(String ifsup) {
            this.ifsup = ifsup;
        }

        public String getInvobcheck() {
            return invobcheck;
        }

        public void setInvobcheck(String invobcheck) {
            this.invobcheck = invobcheck;
        }

        public String getBcheck() {
            return bcheck;
        }

        public void setBcheck(String bcheck) {
            this.bcheck = bcheck;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getGiveamount() {
            return giveamount;
        }

        public void setGiveamount(String giveamount) {
            this.giveamount = giveamount;
        }

        public String getDeductrate() {
            return deductrate;
        }

        public void setDeductrate(String deductrate) {
            this.deductrate = deductrate;
        }

        public String getPurchasemultiple() {
            return purchasemultiple;
        }

        public void setPurchasemultiple(String purchasemultiple) {
            this.purchasemultiple = purchasemultiple;
        }

        public String getOvertime() {
            return overtime;
        }

        public void setOvertime(String overtime) {
            this.overtime = overtime;
        }

        public String getPurchaseorderamount() {
            return purchaseorderamount;
        }

        public void setPurchaseorderamount(String purchaseorderamount) {
            this.purchaseorderamount = purchaseorderamount;
        }

        public String getStockamount() {
            return stockamount;
        }

        public void setStockamount(String stockamount) {
            this.stockamount = stockamount;
        }

        public String getInbatch() {
            return inbatch;
        }

        public void setInbatch(String inbatch) {
            this.inbatch = inbatch;
        }

        /**
         * Returns the same list object that parsing or setPicdata stored, not a copy. Because it
         * is typed List<?>, callers cannot add anything but null to it through this reference.
         */
        public List<?> getPicdata() {
            return picdata;
        }

        /**
         * Accepts a list of any element type and keeps that reference, so later changes to the
         * caller's list show through the bean.
         */
        public void setPicdata(List<?> picdata) {
            this.picdata = picdata;
        }

        /**
         * ldiid and ldiiid are distinct keys that differ by one letter; using the wrong accessor
         * reads the other field without any error.
         */
        public String getLdiid() {
            return ldiid;
        }

        public void setLdiid(String ldiid) {
            this.ldiid = ldiid;
        }

        public String getLdiiid() {
            return ldiiid;
        }

        public void setLdiiid(String ldiiid) {
            this.ldiiid = ldiiid;
        }
    }
}
