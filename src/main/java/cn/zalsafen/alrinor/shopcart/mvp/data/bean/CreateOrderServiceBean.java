/*
 * Serializable request bean holding the order's top-level string fields plus a list of nested line
 * items, each with its own ids, amount and comment. Callers fill it through setters and read it
 * back through getters. Nothing is validated or defaulted, so every field stays null until it is
 * set.
 */
package cn.zalsafen.alrinor.shopcart.mvp.data.bean;

import java.io.Serializable;
import java.util.List;

public class CreateOrderServiceBean implements Serializable{

    private String lpcoid;
    private String ldid;
    private String lpldid;
    private String depotintime;
    private String ouid;
    private String comment;
    private String deleteids;

    public String getLpcoid() {
        return lpcoid;
    }

    public void setLpcoid(String lpcoid) {
        this.lpcoid = lpcoid;
    }

    public String getLdid() {
        return ldid;
    }

    public void setLdid(String ldid) {
        this.ldid = ldid;
    }

    /**
     * The line items are stored in a field named data but are reached only through
     * get/setSelectGoodsAndGroupBeans. A serializer that works on field names sees data, not the
     * accessor name.
     */
    private List<GoodsBean> data;

    public String getLpldid() {
        return lpldid;
    }

    public void setLpldid(String lpldid) {
        this.lpldid = lpldid;
    }

    public String getDepotintime() {
        return depotintime;
    }

    public void setDepotintime(String depotintime) {
        this.depotintime = depotintime;
    }

    public String getOuid() {
        return ouid;
    }

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Returns the stored list itself, which is null if the setter was never called.
     * CreateOrderWipCompletBean instead falls back to an empty list.
     */
    public List<GoodsBean> getSelectGoodsAndGroupBeans() {
        return data;
    }

    public void setSelectGoodsAndGroupBeans(List<GoodsBean> data) {
        this.data = data;
    }

    public String getDeleteids() {
        return deleteids;
    }

    public void setDeleteids(String deleteids) {
        this.deleteids = deleteids;
    }

    /**
     * Serializable, so a parent with a non-empty list can be serialized as well.
     */
    public static class GoodsBean implements Serializable {
        /**
         * lgid : 10001
         * amount : 1,1
         * comment : a
         */
        private String lgid;
        /**
         * Kept as a String, so a value shaped like the 1,1 in the example above passes through
         * without any numeric parsing.
         */
        private String amount;
        private String comment;
        private String lpgid;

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

        public String getLpgid() {
            return lpgid;
        }

        public void setLpgid(String lpgid) {
            this.lpgid = lpgid;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }
}
