/*
 * Holds one goods category tab (lgtid, name, seq) and writes it to a Parcel, so that a list of
 * tabs can be sent in a Bundle.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一个货品分类标签; 作为 Parcelable 列表放进选货页的参数.
 */
public class TabBean implements Parcelable {
    private String lgtid;
    private String name;
    private String seq;

    /**
     * Needed alongside the Parcel constructor, so that code can build a tab and fill it through
     * the setters.
     */
    public TabBean() {
    }

    public String getLgtid() {
        return lgtid;
    }

    public void setLgtid(String lgtid) {
        this.lgtid = lgtid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings must be read back in this same order in the Parcel constructor, or the
        // fields get swapped.
        dest.writeString(this.lgtid);
        dest.writeString(this.name);
        dest.writeString(this.seq);
    }

    protected TabBean(Parcel in) {
        this.lgtid = in.readString();
        this.name = in.readString();
        this.seq = in.readString();
    }

    /**
     * Lets Android recreate tabs from a Parcel; newArray only sizes an empty array for typed
     * lists.
     */
    public static final Creator<TabBean> CREATOR = new Creator<TabBean>() {
        @Override
        public TabBean createFromParcel(Parcel source) {
            return new TabBean(source);
        }

        @Override
        public TabBean[] newArray(int size) {
            return new TabBean[size];
        }
    };
}
