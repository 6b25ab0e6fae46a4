/*
 * Models a two-level category tree: top-level DataBean entries each hold a list of CdataBean
 * children. Only CdataBean is Parcelable; DataBean and the outer reply are not, so only child
 * entries can be passed in a Bundle.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 货品分类树：一级分类（DataBean）各带其子分类（CdataBean）。
 */
public class GoodsTypeResponseBean {
    private boolean success;
    private String msg;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A top-level category with an id, display text and its children; cdata stays null if the
     * reply has none.
     */
    public static class DataBean {
        private String id;
        private String text;
        private List<CdataBean> cdata;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public List<CdataBean> getCdata() {
            return cdata;
        }

        public void setCdata(List<CdataBean> cdata) {
            this.cdata = cdata;
        }

        /**
         * 子分类；作为 Fragment 参数传递，所以可打包。
         */
        public static class CdataBean implements Parcelable {
            private String id;
            private String text;

            public CdataBean() {
            }

            /**
             * Reads id and then text, the same order writeToParcel writes them.
             */
            protected CdataBean(Parcel in) {
                id = in.readString();
                text = in.readString();
            }

            /**
             * Android uses CREATOR to rebuild a child category from a Bundle or an Intent.
             */
            public static final Creator<CdataBean> CREATOR = new Creator<CdataBean>() {
                @Override
                public CdataBean createFromParcel(Parcel in) {
                    return new CdataBean(in);
                }

                @Override
                public CdataBean[] newArray(int size) {
                    return new CdataBean[size];
                }
            };

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(text);
            }

            @Override
            public int describeContents() {
                // Returns 0 because no file descriptors are carried.
                return 0;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
