/*
 * Groups rows under one lsid and lsname, with the rows held in a list of ValueEntity. All fields
 * are strings without @SerializedName, so any Gson mapping uses the field names as the JSON keys.
 * Nothing here computes or checks values.
 */
package com.alrinor.bravanix.module.sortout.bean;

import java.util.List;

public class SortByGoodsBeanCenter {
    private String lsid;
    private String lsname;
    /**
     * Null until setValue runs or the JSON supplies the key, so callers that iterate over it must
     * check for null first.
     */
    private List<ValueEntity> value;

    public void setLsid(String lsid) {
        this.lsid = lsid;
    }

    public void setLsname(String lsname) {
        this.lsname = lsname;
    }

    public void setValue(List<ValueEntity> value) {
        this.value = value;
    }

    public String getLsid() {
        return lsid;
    }

    public String getLsname() {
        return lsname;
    }

    public List<ValueEntity> getValue() {
        return value;
    }

    /**
     * One row, with the same field names as SortDataByGoodTypeBean but no parceling and no item
     * type.
     */
    public static class ValueEntity {

        private String icomment;
        private String lsid;
        private String lsname;
        //加工用冲减数量
        private String offsetamount;
        /**
         * 申请数量
         */
        private String amount;
        /**
         * 分拣数量
         */
        private String applyamount;
        /**
         * ldname, outstatus and ldsiid are stored and returned as given. The sample in
         * SortDataByGoodTypeBean shows outstatus as text such as 未出.
         */
        private String ldname;
        private String outstatus;
        private String ldsiid;

        public void setLsid(String lsid) {
            this.lsid = lsid;
        }

        public void setLsname(String lsname) {
            this.lsname = lsname;
        }

        public void setOffsetamount(String offsetamount) {
            this.offsetamount = offsetamount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setApplyamount(String applyamount) {
            this.applyamount = applyamount;
        }

        public void setLdname(String ldname) {
            this.ldname = ldname;
        }

        public void setOutstatus(String outstatus) {
            this.outstatus = outstatus;
        }

        public void setIcomment(String icomment) {
            this.icomment = icomment;
        }

        public void setLdsiid(String ldsiid) {
            this.ldsiid = ldsiid;
        }

        public String getLsid() {
            return lsid;
        }

        public String getLsname() {
            return lsname;
        }

        public String getOffsetamount() {
            return offsetamount;
        }

        /**
         * Quantities such as amount, applyamount and offsetamount are kept as strings like
         * "11.00". Any arithmetic needs parsing first and must handle null or blank text.
         */
        public String getAmount() {
            return amount;
        }

        public String getApplyamount() {
            return applyamount;
        }

        public String getLdname() {
            return ldname;
        }

        public String getOutstatus() {
            return outstatus;
        }

        public String getIcomment() {
            return icomment;
        }

        public String getLdsiid() {
            return ldsiid;
        }
    }
}
