/*
 * Holds the tab list for the selection screen as a plain wrapper, which is not itself Parcelable,
 * around TabBean entries, which are. Each TabBean carries an id and a tab name and parcels them as
 * two strings, id first.
 */
package cn.zalsafen.alrinor.shopcart.mvp.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 菜品选择tabBean
 */

public class SelectGoodsTabBean {
    /**
     * Null until setmTabList is called; the getter returns it as is.
     */
    private List<TabBean> mTabList;

    public List<TabBean> getmTabList() {
        return mTabList;
    }

    public void setmTabList(List<TabBean> mTabList) {
        this.mTabList = mTabList;
    }

    public static class TabBean implements Parcelable {
        private String id;//tabId
        private String tabName;//tab名称

        public TabBean() {
        }

        /**
         * Must read id and then tabName, matching the order writeToParcel writes them.
         */
        protected TabBean(Parcel in) {
            id = in.readString();
            tabName = in.readString();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(tabName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The public static CREATOR that Android requires to rebuild a TabBean from a Parcel.
         * newArray only allocates, leaving every slot null.
         */
        public static final Creator<TabBean> CREATOR = new Creator<TabBean>() {
            @Override
            public TabBean createFromParcel(Parcel in) {
                return new TabBean(in);
            }

            @Override
            public TabBean[] newArray(int size) {
                return new TabBean[size];
            }
        };
    }
}
