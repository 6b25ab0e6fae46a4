/*
 * Holds one work-group row decoded from JSON, with Gson keys given by the @SerializedName
 * annotations, and lets it travel between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor move the six string fields in one fixed order, which CREATOR relies on
 * when rebuilding an instance. As a MultiItemEntity it reports a fixed item type, so a multi-type
 * adapter list can tell it apart from other entries.
 */
package cn.zalsafen.alrinor.rejection.selectgroup.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class Group implements MultiItemEntity, Parcelable {
    @SerializedName("lpwid")
    private String lpwid;
    @SerializedName("lpgid")
    private String lpgid;
    @SerializedName("name")
    private String name;
    @SerializedName("alias")
    private String alias;
    @SerializedName("sno")
    private String sno;

    /**
     * The only field without an explicit JSON key; it is still written to and read from the Parcel
     * like the others.
     */
    private String typeName;

    public String getLpwid() {
        return lpwid;
    }

    public void setLpwid(String lpwid) {
        this.lpwid = lpwid;
    }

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

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly,
        // because Parcel strings carry no names; adding or reordering a field on one side alone
        // shifts every later value into the wrong field.
        dest.writeString(this.lpwid);
        dest.writeString(this.lpgid);
        dest.writeString(this.name);
        dest.writeString(this.alias);
        dest.writeString(this.sno);
        dest.writeString(this.typeName);
    }

    public Group() {
    }

    protected Group(Parcel in) {
        this.lpwid = in.readString();
        this.lpgid = in.readString();
        this.name = in.readString();
        this.alias = in.readString();
        this.sno = in.readString();
        this.typeName = in.readString();
    }

    public static final Creator<Group> CREATOR = new Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel source) {
            return new Group(source);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };

    /**
     * Returns the constant 1 for every Group, so an adapter that mixes Group rows with other
     * MultiItemEntity rows can pick the Group layout by this value.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
