/*
 * Carries a merge-order flag, a list of SortOutListBean entries and a name between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the three
 * fields in the same order. CREATOR rebuilds instances through that constructor.
 */
package com.alrinor.bravanix.module.sortout.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class IntentParameterBean implements Parcelable {
    private boolean mIsMergeOrderType;//合并订单
    private ArrayList<SortOutListBean> mMergeOrderList;
    private String mergeOrderName;//合并订单名称


    /**
     * Sets only the flag; the list and the name stay null until their setters run. A null list is
     * written by writeTypedList and read back as null by createTypedArrayList.
     */
    public IntentParameterBean(boolean mIsMergeOrderType) {
        this.mIsMergeOrderType = mIsMergeOrderType;
    }

    protected IntentParameterBean(Parcel in) {
        mIsMergeOrderType = in.readByte() != 0;
        mMergeOrderList = in.createTypedArrayList(SortOutListBean.CREATOR);
        mergeOrderName = in.readString();
    }

    public static final Creator<IntentParameterBean> CREATOR = new Creator<IntentParameterBean>() {
        @Override
        public IntentParameterBean createFromParcel(Parcel in) {
            return new IntentParameterBean(in);
        }

        @Override
        public IntentParameterBean[] newArray(int size) {
            return new IntentParameterBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is flag byte, typed list, then string. Changing it without also changing
        // the Parcel constructor makes each read pick up the wrong field. The flag is written as 1
        // or 0 and reads back true for any nonzero byte.
        dest.writeByte((byte) (mIsMergeOrderType ? 1 : 0));
        dest.writeTypedList(mMergeOrderList);
        dest.writeString(mergeOrderName);
    }

    public boolean ismIsMergeOrderType() {
        return mIsMergeOrderType;
    }

    public void setmIsMergeOrderType(boolean mIsMergeOrderType) {
        this.mIsMergeOrderType = mIsMergeOrderType;
    }

    public ArrayList<SortOutListBean> getmMergeOrderList() {
        return mMergeOrderList;
    }

    public void setmMergeOrderList(ArrayList<SortOutListBean> mMergeOrderList) {
        this.mMergeOrderList = mMergeOrderList;
    }

    public String getMergeOrderName() {
        return mergeOrderName;
    }

    public void setMergeOrderName(String mergeOrderName) {
        this.mergeOrderName = mergeOrderName;
    }
}
