/*
 * Holds one signature slot: a type code, an image source, a name, a flag and an ldmid, plus UI
 * state for first-add, grid position and whether an update icon shows. Gson maps type, src, name
 * and flag to the listed JSON keys. Parcelable lets the bean travel through a Parcel, and
 * MultiItemEntity lets a multi-type BaseQuickAdapter place it. Writes and reads run in one fixed
 * field order, and position is not parceled, so it comes back as 0 after a round trip.
 */
package com.alrinor.bravanix.view.order.sign.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class SignBean implements Parcelable,MultiItemEntity {
    public static  final int SEND_TYPE=1;
    public static final int RECEIVE_TYPE=2;
    public static final int REVIEW_TYPE=3;
    public static final int UPDATE_TYPE=4;

    @SerializedName("type")
    private int type;
    @SerializedName("src")
    private String src;
    @SerializedName("name")
    private String name;
    @SerializedName("flag")
    private String flag;
    private String ldmid;
    /**是否是首次添加**/
    private boolean firstAdd=true;

    /**
     * Not written to the Parcel, so a copy built through CREATOR starts at 0 here.
     */
    private int position;
    private boolean showUpdateIcon;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isShowUpdateIcon() {
        return showUpdateIcon;
    }

    public void setShowUpdateIcon(boolean showUpdateIcon) {
        this.showUpdateIcon = showUpdateIcon;
    }

    public SignBean() {}
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getLdmid() {
        return ldmid;
    }

    public void setLdmid(String ldmid) {
        this.ldmid = ldmid;
    }

    public boolean isFirstAdd() {
        return firstAdd;
    }

    public void setFirstAdd(boolean firstAdd) {
        this.firstAdd = firstAdd;
    }

    /**
     * Must read in exactly the order writeToParcel writes: the int type, four strings, then two
     * flag bytes. Any nonzero byte becomes true, matching the 1 or 0 the writer stores.
     */
    protected SignBean(Parcel in) {
        type = in.readInt();
        src = in.readString();
        name = in.readString();
        flag = in.readString();
        ldmid = in.readString();
        firstAdd = in.readByte() != 0;
        showUpdateIcon = in.readByte() != 0;
    }

    public static final Creator<SignBean> CREATOR = new Creator<SignBean>() {
        @Override
        public SignBean createFromParcel(Parcel in) {
            return new SignBean(in);
        }

        @Override
        public SignBean[] newArray(int size) {
            return new SignBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(src);
        dest.writeString(name);
        dest.writeString(flag);
        dest.writeString(ldmid);
        dest.writeByte((byte) (firstAdd ? 1 : 0));
        dest.writeByte((byte) (showUpdateIcon ?1 :0));
    }

    /**
     * Reports SEND_TYPE whatever the type field holds, so a multi-type adapter treats every
     * SignBean as SEND_TYPE.
     */
    @Override
    public int getItemType() {
        return SEND_TYPE;
    }
}
