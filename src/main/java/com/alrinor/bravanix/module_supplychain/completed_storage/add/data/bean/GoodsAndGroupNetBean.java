/*
 * Holds a response made of two lists: goods entries and goods-group entries, each a simple record
 * of strings. The two nested record types implement Parcelable, so single entries can be passed
 * between Android components; the outer holder does not implement it. Each nested type writes its
 * fields to a Parcel in one fixed order, and its Parcel constructor reads them back in that same
 * order. Its CREATOR rebuilds instances from a Parcel.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品分组和商品数据
 */

public class GoodsAndGroupNetBean {

    private List<GoodDataBean> goodData;
    /**
     * The field name starts with a capital P, so a mapper that matches by field name would look
     * for the key "PgnameData".
     */
    private List<PgnameDataBean> PgnameData;

    public List<GoodDataBean> getGoodData() {
        return goodData;
    }

    public void setGoodData(List<GoodDataBean> goodData) {
        this.goodData = goodData;
    }

    public List<PgnameDataBean> getPgnameData() {
        return PgnameData;
    }

    public void setPgnameData(List<PgnameDataBean> pgnameData) {
        PgnameData = pgnameData;
    }

    public static class GoodDataBean implements Parcelable {

        private String lgid;
        private String lgname;
        private String code;
        private String lguname;
        private String std;

        /**
         * Reads the fields in the same order that writeToParcel writes them: lgid, lgname, code,
         * lguname, std. Changing one order without the other shifts every later field.
         */
        protected GoodDataBean(Parcel in) {
            lgid = in.readString();
            lgname = in.readString();
            code = in.readString();
            lguname = in.readString();
            std = in.readString();
        }

        /**
         * Parcelable requires this object; Android calls createFromParcel to rebuild an entry and
         * newArray to create typed arrays of a given size.
         */
        public static final Creator<GoodDataBean> CREATOR = new Creator<GoodDataBean>() {
            @Override
            public GoodDataBean createFromParcel(Parcel in) {
                return new GoodDataBean(in);
            }

            @Override
            public GoodDataBean[] newArray(int size) {
                return new GoodDataBean[size];
            }
        };

        public String getLgid() {
            return lgid;
        }

        public void setLgid(String lgid) {
            this.lgid = lgid;
        }

        public String getLgname() {
            return lgname;
        }

        public void setLgname(String lgname) {
            this.lgname = lgname;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getLguname() {
            return lguname;
        }

        public void setLguname(String lguname) {
            this.lguname = lguname;
        }

        public String getStd() {
            return std;
        }

        public void setStd(String std) {
            this.std = std;
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Any of these strings may be null; Parcel.writeString accepts null and readString gives
         * null back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(lgid);
            dest.writeString(lgname);
            dest.writeString(code);
            dest.writeString(lguname);
            dest.writeString(std);
        }
    }


    public static class PgnameDataBean implements Parcelable {

        private String lpgid;
        private String name;
        private String code;

        /**
         * The same ordering rule as in GoodDataBean applies: lpgid, name, code must match the
         * order in writeToParcel.
         */
        protected PgnameDataBean(Parcel in) {
            lpgid = in.readString();
            name = in.readString();
            code = in.readString();
        }

        public static final Creator<PgnameDataBean> CREATOR = new Creator<PgnameDataBean>() {
            @Override
            public PgnameDataBean createFromParcel(Parcel in) {
                return new PgnameDataBean(in);
            }

            @Override
            public PgnameDataBean[] newArray(int size) {
                return new PgnameDataBean[size];
            }
        };

        public String getLpgid() {
            return lpgid;
        }

        public void setLpgid(String lpgid) {
            this.lpgid = lpgid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(lpgid);
            dest.writeString(name);
            dest.writeString(code);
        }
    }
}
