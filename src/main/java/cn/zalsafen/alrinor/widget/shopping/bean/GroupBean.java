/*
 * Holds a work group's id, code and name as a Parcelable so it can travel in an Intent or Bundle;
 * the Parcel constructor and writeToParcel must handle the three strings in the same order.
 */
package cn.zalsafen.alrinor.widget.shopping.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分组(工作组)信息: id, 编码和名称.
 */
public class GroupBean implements Parcelable {

    private String groupId;
    private String groupCode;
    private String groupName;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public GroupBean() {
    }

    /**
     * Reads in the order writeToParcel wrote: id, code, name; reordering either side silently
     * swaps values.
     */
    protected GroupBean(Parcel in) {
        groupId = in.readString();
        groupCode = in.readString();
        groupName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeString(groupCode);
        dest.writeString(groupName);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    public static final Creator<GroupBean> CREATOR = new Creator<GroupBean>() {
        @Override
        public GroupBean createFromParcel(Parcel in) {
            return new GroupBean(in);
        }

        @Override
        public GroupBean[] newArray(int size) {
            return new GroupBean[size];
        }
    };
}
