/*
 * Carries a second-level category with its GroupBean list, a checked flag and a set of selected
 * keys, and can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order: typeId, typeName, list, isCheck.
 */
package cn.zalsafen.alrinor.selectgroup.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;

import java.util.List;
import java.util.Set;

/**
 *描述：二级分类的bean类
 */

public class SelectGroupListBean implements Parcelable {

    private String typeId;
    private String typeName;
    private List<GroupBean> list;

    private boolean isCheck;
    
    /**
     * selectSet is not written to the parcel, so it is null on any copy rebuilt from a Parcel.
     */
    private Set<String> selectSet;

    public Set<String> getSelectSet() {
        return selectSet;
    }

    public void setSelectSet(Set<String> selectSet) {
        this.selectSet = selectSet;
    }

    protected SelectGroupListBean(Parcel in) {
        typeId = in.readString();
        typeName = in.readString();
        list = in.createTypedArrayList(GroupBean.CREATOR);
        // The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        isCheck = in.readByte() != 0;
    }

    public static final Creator<SelectGroupListBean> CREATOR = new Creator<SelectGroupListBean>() {
        @Override
        public SelectGroupListBean createFromParcel(Parcel in) {
            return new SelectGroupListBean(in);
        }

        @Override
        public SelectGroupListBean[] newArray(int size) {
            return new SelectGroupListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(typeId);
        dest.writeString(typeName);
        dest.writeTypedList(list);
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * The no-argument constructor leaves every field at its default: null references and isCheck
     * false.
     */
    public SelectGroupListBean() { }
    
    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<GroupBean> getList() {
        return list;
    }

    public void setList(List<GroupBean> list) {
        this.list = list;
    }

  
}
