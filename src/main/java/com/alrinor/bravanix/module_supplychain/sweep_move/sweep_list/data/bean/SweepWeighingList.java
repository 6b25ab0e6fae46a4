/*
 * Holds a weighing result: two totals kept as strings and a list of PrintListBean label rows, with
 * plain accessors and no parsing or Parcelable support. The totals are text, and the field comment
 * shows a weight with a unit suffix, so code that needs a number must strip that suffix before
 * parsing.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.bean;

import java.util.List;

/**
 * 承载盘点称重的列表—打印标签列表
 */

public class SweepWeighingList {
    private String totalamount;//数量 22
    private String sortamount;//重量 4600g
    /**
     * Null until setPrintList is called; the getter returns this same list, so changes made by a
     * caller are seen by this object.
     */
    private List<PrintListBean> printList;


    public String getSortamount() {
        return sortamount;
    }

    public void setSortamount(String sortamount) {
        this.sortamount = sortamount;
    }

    public List<PrintListBean> getPrintList() {
        return printList;
    }

    public void setPrintList(List<PrintListBean> printList) {
        this.printList = printList;
    }


    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    /**
     * Static, so entries can be created without an outer SweepWeighingList instance; like the
     * outer class it only stores values.
     */
    public static class PrintListBean {
        /**
         * Every field is a nullable string, including amount and the two flag fields, so numeric
         * and true/false checks need the caller to parse text.
         */
        private String ldid;//数字－－库位ID号
        private String lgid;//库位ID号
        private String amount;//数量
        private String sno;
        private String std;//规格
        private String lgname;//品项名称
        private String lsid;//字符串
        private String applycode;//申购单号
        private String unitlguname;//字符串单位信息
        /**
         * Holds text rather than a boolean, so a test such as "true".equals(isCheck) treats null
         * and any other value as unchecked.
         */
        private String isCheck;//是否选中 true  false
        /**
         * Uses the same text form as isCheck; a null value reads as not printed under the same
         * equals test.
         */
        private String bprint;//是否 打过印了 true  false
        private String printcode;//箱码+隐患信息
        private String lsname;//出货仓位

        public String getLdid() {
            return ldid;
        }

        public void setLdid(String ldid) {
            this.ldid = ldid;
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

        public String getApplycode() {
            return applycode;
        }

        public void setApplycode(String applycode) {
            this.applycode = applycode;
        }

        public String getUnitlguname() {
            return unitlguname;
        }

        public void setUnitlguname(String unitlguname) {
            this.unitlguname = unitlguname;
        }

        public String getStd() {
            return std;
        }

        public void setStd(String std) {
            this.std = std;
        }

        public String getLsid() {
            return lsid;
        }

        public void setLsid(String lsid) {
            this.lsid = lsid;
        }

        public String getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(String isCheck) {
            this.isCheck = isCheck;
        }

        public String getBprint() {
            return bprint;
        }

        public void setBprint(String bprint) {
            this.bprint = bprint;
        }

        public String getPrintcode() {
            return printcode;
        }

        public void setPrintcode(String printcode) {
            this.printcode = printcode;
        }

        public String getLsname() {
            return lsname;
        }

        public void setLsname(String lsname) {
            this.lsname = lsname;
        }
    }
}
