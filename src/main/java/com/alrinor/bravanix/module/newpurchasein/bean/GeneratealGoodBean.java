/*
 * Models a list response made of a success flag, a total, an alias list and the rows in data, with
 * plain getters and setters filled by whatever deserializes it. Each DataBean row keeps every
 * value as a String, quantities and prices included, so any numeric checks happen outside this
 * class. Rows sort by galias ignoring letter case, with blank aliases first. Rows travel between
 * Android components as Parcelables, so the write order and the read order must stay identical
 * field for field.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.alrinor.bravanix.utils.TextUtil;

import java.util.List;

public class GeneratealGoodBean {

    private boolean success;
    /**
     * The count is stored as given; nothing here checks it against the size of data.
     */
    private int total;
    private List<String> all_falias;
    /**
     * The row list has no default, so it stays null when the response carries no data.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<String> getAll_falias() {
        return all_falias;
    }

    public void setAll_falias(List<String> all_falias) {
        this.all_falias = all_falias;
    }

    /**
     * One row: compareTo gives its natural sort order, and the Parcelable members copy all sixteen
     * string fields.
     */
    public static class DataBean implements Comparable<DataBean>, Parcelable, Cloneable {
        private String std;
        private String lgname;
        private String sno;
        private String galias;
        private String lgid;
        private String lgtname;
        private String lgtid;
        private String unitlguname;
        private String amount;
        private String inamount;
        private String uprice;
        private String icomment;
        private String applyguname;
        private String remainamount;
        private String batchRemainitem;
        private String moveamount;

        @Override
        public int compareTo(@NonNull DataBean object) {
            // A null argument is treated as equal instead of throwing, despite the @NonNull
            // annotation.
            if (object == null) {
                return 0;
            } else {
                // Rows with an empty or null galias tie with each other and sort before all
                // other rows.
                boolean thisEmpty = TextUtil.isEmpty(this.galias);
                boolean otherEmpty = TextUtil.isEmpty(object.galias);
                if (thisEmpty || otherEmpty) {
                    // For example, a blank alias on this row against "B" gives -1, "B" against a
                    // blank gives 1, and two blanks give 0.
                    return thisEmpty == otherEmpty ? 0 : (thisEmpty ? -1 : 1);
                }
                // Upper-casing both sides, using the default locale, makes the order ignore letter
                // case: "abc" against "ABD" compares "ABC" with "ABD" and returns a negative
                // value.
                String o1 = this.galias.toUpperCase();
                String o2 = object.galias.toUpperCase();
                // This returns String.compareTo's difference, so callers should rely only on its
                // sign, not its size.
                return o1.compareTo(o2);
            }
        }

        public String getStd() {
            return std;
        }

        public void setStd(String std) {
            this.std = std;
        }

        public String getLgname() {
            return lgname;
        }

        public void setLgname(String lgname) {
            this.lgname = lgname;
        }

        public String getSno() {
            return sno;
        }

        public void setSno(String sno) {
            this.sno = sno;
        }

        public String getGalias() {
            return galias;
        }

        public void setGalias(String galias) {
            this.galias = galias;
        }

        public String getLgid() {
            return lgid;
        }

        public void setLgid(String lgid) {
            this.lgid = lgid;
        }

        public String getLgtname() {
            return lgtname;
        }

        public void setLgtname(String lgtname) {
            this.lgtname = lgtname;
        }

        public String getLgtid() {
            return lgtid;
        }

        public void setLgtid(String lgtid) {
            this.lgtid = lgtid;
        }

        public String getUnitlguname() {
            return unitlguname;
        }

        public void setUnitlguname(String unitlguname) {
            this.unitlguname = unitlguname;
        }

        public String getAmount() {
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

        public String getUprice() {
            return uprice;
        }

        public void setUprice(String uprice) {
            this.uprice = uprice;
        }

        public String getIcomment() {
            return icomment;
        }

        public void setIcomment(String icomment) {
            this.icomment = icomment;
        }

        public String getApplyguname() {
            return applyguname;
        }

        public void setApplyguname(String applyguname) {
            this.applyguname = applyguname;
        }

        public String getRemainamount() {
            return remainamount;
        }

        public void setRemainamount(String remainamount) {
            this.remainamount = remainamount;
        }

        public String getBatchRemainitem() {
            return batchRemainitem;
        }

        public void setBatchRemainitem(String batchRemainitem) {
            this.batchRemainitem = batchRemainitem;
        }

        public String getMoveamount() {
            return moveamount;
        }

        public void setMoveamount(String moveamount) {
            this.moveamount = moveamount;
        }

        @Override
        public int describeContents() {
            // Zero means the parcelled contents hold no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the sixteen strings in a fixed order that the Parcel constructor reads back
            // one for one. Adding, removing or reordering a field here without the same change
            // there shifts every later value into the wrong field.
            dest.writeString(this.std);
            dest.writeString(this.lgname);
            dest.writeString(this.sno);
            dest.writeString(this.galias);
            dest.writeString(this.lgid);
            dest.writeString(this.lgtname);
            dest.writeString(this.lgtid);
            dest.writeString(this.unitlguname);
            dest.writeString(this.amount);
            dest.writeString(this.inamount);
            dest.writeString(this.uprice);
            dest.writeString(this.icomment);
            dest.writeString(this.applyguname);
            dest.writeString(this.remainamount);
            dest.writeString(this.batchRemainitem);
            dest.writeString(this.moveamount);
        }

        /**
         * Restores the fields in exactly the order writeToParcel emitted them. Because this
         * constructor is protected, code outside the package and subclasses gets instances from a
         * Parcel through CREATOR.
         */
        protected DataBean(Parcel in) {
            this.std = in.readString();
            this.lgname = in.readString();
            this.sno = in.readString();
            this.galias = in.readString();
            this.lgid = in.readString();
            this.lgtname = in.readString();
            this.lgtid = in.readString();
            this.unitlguname = in.readString();
            this.amount = in.readString();
            this.inamount = in.readString();
            this.uprice = in.readString();
            this.icomment = in.readString();
            this.applyguname = in.readString();
            this.remainamount = in.readString();
            this.batchRemainitem = in.readString();
            this.moveamount = in.readString();
        }

        /**
         * Android looks up this static CREATOR field to rebuild DataBean objects and arrays from a
         * Parcel. createFromParcel only delegates to the Parcel constructor.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
