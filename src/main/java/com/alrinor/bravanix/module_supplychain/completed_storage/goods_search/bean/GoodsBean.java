/*
 * Holds one goods item for the storage goods search, with its id, name, spec, branch text and
 * favourite flag, and passes it between Android components as a Parcelable. The parcel constructor
 * reads the fields in the same order that writeToParcel writes them, with liked packed into a
 * single byte. copyName copies the goods name into the name held by the PinyinBean parent.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.PinyinBean;

/**
 * @desc 入库货品
 */

public class GoodsBean extends PinyinBean implements Parcelable {


    /**
     * Android calls this to rebuild single beans and arrays of beans from a parcel.
     */
    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel in) {
            return new GoodsBean(in);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };

    /**
     * 是否收藏
     */
    private boolean liked;
    /**
     * 货品ID
     */
    private String lgid;
    /**
     * 货品名称
     */
    private String lgname;

    /**
     * 货品规格
     */
    private String std;
    /**
     * 适用分店
     */
    private String lguname;

    /**
     * The read order must match writeToParcel exactly (lgid, lgname, std, lguname, then the liked
     * byte); swapping one side would put strings into the wrong fields. Parent fields are neither
     * written nor read, so a rebuilt bean has no parent name until copyName runs.
     */
    protected GoodsBean(Parcel in) {
        lgid = in.readString();
        lgname = in.readString();
        std = in.readString();
        lguname = in.readString();
        liked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lgid);
        dest.writeString(lgname);
        dest.writeString(std);
        dest.writeString(lguname);
        // Writes liked as 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (liked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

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

    public String getStd() {
        return std;
    }

    public void setStd(String std) {
        this.std = std;
    }

    public String getLguname() {
        return lguname;
    }

    public void setLguname(String lguname) {
        this.lguname = lguname;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    /**
     * Copies the current lgname into the parent's name, so it must run after lgname is set; a
     * later setLgname does not update the parent.
     */
    @Override
    public void copyName() {
        super.setName(lgname);
    }


}
