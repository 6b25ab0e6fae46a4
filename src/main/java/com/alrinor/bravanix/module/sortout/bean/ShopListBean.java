/*
 * Maps the store-and-warehouse response of a sorting order via Gson annotations. The top level
 * gives the store count and warehouse count as strings plus shopdata, one entry per store, and
 * each store lists its warehouses as ListBean entries. The nesting follows the JSON keys
 * "shopdata" and then "list".
 */
package com.alrinor.bravanix.module.sortout.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 分拣单涉及的门店及其仓库（门店&仓库筛选弹窗），shopnum/depotnum 为门店数与仓库数
 */
public class ShopListBean {

    /**
     * A count sent as text; parse before comparing with the size of shopdata.
     */
    @SerializedName("shopnum")
    private String shopnum;
    /**
     * Total warehouse count as text, not recomputed from the nested lists.
     */
    @SerializedName("depotnum")
    private String depotnum;
    /**
     * May be null when the response omits it, so callers check before iterating.
     */
    @SerializedName("shopdata")
    private List<ShopdataBean> shopdata;

    public String getShopnum() {
        return shopnum;
    }

    public void setShopnum(String shopnum) {
        this.shopnum = shopnum;
    }

    public String getDepotnum() {
        return depotnum;
    }

    public void setDepotnum(String depotnum) {
        this.depotnum = depotnum;
    }

    public List<ShopdataBean> getShopdata() {
        return shopdata;
    }

    public void setShopdata(List<ShopdataBean> shopdata) {
        this.shopdata = shopdata;
    }

    /**
     * Static nested, so Gson can create it with no enclosing instance.
     */
    public static class ShopdataBean {
        @SerializedName("lsid")
        private String lsid;
        @SerializedName("lsname")
        private String lsname;
        /**
         * The store's warehouses; it may be null or empty for a store with none.
         */
        @SerializedName("list")
        private List<ListBean> list;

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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One warehouse by id and name; SortBoxBean.ValueBean has the same JSON keys.
         */
        public static class ListBean {
            @SerializedName("ldid")
            private String ldid;
            @SerializedName("ldname")
            private String ldname;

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
    }
}
