/*
 * Serializable data holder for a set of scanned code lists, one list per kind of code. The outer
 * object only stores and returns the lists as they are given: getters return the same list objects
 * the setters received, and there is no copying or validation. Each nested bean is a static class
 * that also implements Serializable. That matters because Java serialization of the outer object
 * needs every element in the lists to be serializable too. Five of the six nested kinds carry only
 * id, code and name strings; ShopdataBean adds ldid and ldname.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.sweep.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 扫码调拨用到的全部码：出货区域、分区、托盘、物料、门店和周转箱；扫到的码在各列表中按 code 查找。
 */
public class CodeData implements Serializable {
    /**
     * Each list stays null until its setter is called, so callers must check for null before
     * iterating.
     */
    private List<OutareadataBean> outareadata;
    private List<SortareadataBean> sortareadata;
    private List<TraydataBean> traydata;
    private List<GooddataBean> gooddata;
    private List<ShopdataBean> shopdata;
    private List<BoxdataBean> boxdata;

    /**
     * The returned list is the stored one itself, so changes made by the caller are seen by every
     * later reader of this object.
     */
    public List<OutareadataBean> getOutareadata() {
        return outareadata;
    }

    public void setOutareadata(List<OutareadataBean> outareadata) {
        this.outareadata = outareadata;
    }

    public List<SortareadataBean> getSortareadata() {
        return sortareadata;
    }

    public void setSortareadata(List<SortareadataBean> sortareadata) {
        this.sortareadata = sortareadata;
    }

    public List<TraydataBean> getTraydata() {
        return traydata;
    }

    public void setTraydata(List<TraydataBean> traydata) {
        this.traydata = traydata;
    }

    public List<GooddataBean> getGooddata() {
        return gooddata;
    }

    public void setGooddata(List<GooddataBean> gooddata) {
        this.gooddata = gooddata;
    }

    public List<ShopdataBean> getShopdata() {
        return shopdata;
    }

    public void setShopdata(List<ShopdataBean> shopdata) {
        this.shopdata = shopdata;
    }

    public List<BoxdataBean> getBoxdata() {
        return boxdata;
    }

    public void setBoxdata(List<BoxdataBean> boxdata) {
        this.boxdata = boxdata;
    }

    /**
     * 出货区域（货区）码。
     */
    public static class OutareadataBean implements Serializable {
        /**
         * All three values are plain strings with no format checks; code is the value matched
         * against a scan.
         */
        private String id;
        private String code;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 分区码。
     */
    public static class SortareadataBean implements Serializable {
        /**
         * Same shape as the other code beans: id, code and name, each null until set.
         */
        private String id;
        private String code;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 托盘码。
     */
    public static class TraydataBean implements Serializable {
        /**
         * Id, code and name strings, none of them checked or normalised here.
         */
        private String id;
        private String code;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 物料码。
     */
    public static class GooddataBean implements Serializable {
        /**
         * Same three string fields as the other beans; null means the value was never set.
         */
        private String id;
        private String code;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 门店码，带门店收货仓库。
     */
    public static class ShopdataBean implements Serializable {
        /**
         * Besides id, code and name, the shop carries ldid and ldname, which travel with it when
         * it is serialized.
         */
        private String id;
        private String code;
        private String name;
        private String ldid;
        private String ldname;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLdid() {
            return ldid;
        }

        public void setLdid(String ldid) {
            this.ldid = ldid;
        }

        public String getLdname() {
            return ldname;
        }

        public void setLdname(String ldname) {
            this.ldname = ldname;
        }
    }

    /**
     * 周转箱码。
     */
    public static class BoxdataBean implements Serializable {
        /**
         * Same id, code and name layout as the other beans; it stays serializable so it can be
         * passed along inside CodeData.
         */
        private String id;
        private String code;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
