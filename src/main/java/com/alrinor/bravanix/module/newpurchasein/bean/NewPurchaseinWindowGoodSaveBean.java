/*
 * Mirrors a nested JSON object: a top-level ldiid beside a data object that pairs one lgid with a
 * list of batch entries, each carrying inamount and giveamount as strings. The classes only hold
 * values; with Gson, any key absent from the JSON leaves its field null, including the batchs
 * list.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewPurchaseinWindowGoodSaveBean {
    @SerializedName("data")
    private DataBean data;
    @SerializedName("ldiid")
    private String ldiid;

    public String getLdiid() {
        return ldiid;
    }

    public void setLdiid(String ldiid) {
        this.ldiid = ldiid;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("lgid")
        private String lgid;
        /**
         * Stored and returned by reference, so changes made through the list from getBatchs alter
         * this bean.
         */
        @SerializedName("batchs")
        private List<BatchsBean> batchs;

        public String getLgid() {
            return lgid;
        }

        public void setLgid(String lgid) {
            this.lgid = lgid;
        }

        public List<BatchsBean> getBatchs() {
            return batchs;
        }

        public void setBatchs(List<BatchsBean> batchs) {
            this.batchs = batchs;
        }

        /**
         * Static nested class, so entries can be created without a DataBean instance.
         */
        public static class BatchsBean {
            @SerializedName("inamount")
            private String inamount;
            @SerializedName("giveamount")
            private String giveamount;

            public String getInamount() {
                return inamount;
            }

            public void setInamount(String inamount) {
                this.inamount = inamount;
            }

            public String getGiveamount() {
                return giveamount;
            }

            public void setGiveamount(String giveamount) {
                this.giveamount = giveamount;
            }
        }
    }
}
