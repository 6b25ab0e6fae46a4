/*
 * One group in an order detail, with its id, name, alias and the goods lines nested under it,
 * mapped from JSON by Gson.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetailListEntity {
    @SerializedName("lpgid")
    private String lpgid;
    @SerializedName("lpgname")
    private String lpgname;
    @SerializedName("galias")
    private String galias;
    /**
     * The JSON array under goodList fills this field. If the key is absent, Gson leaves the field
     * null, so callers of getGoodsBeans must handle null.
     */
    @SerializedName("goodList")
    private List<OrderDetailItemGoodsEntity> mGoodsBeans;

    public String getLpgid() {
        return lpgid;
    }

    public void setLpgid(String lpgid) {
        this.lpgid = lpgid;
    }

    public String getLpgname() {
        return lpgname;
    }

    public void setLpgname(String lpgname) {
        this.lpgname = lpgname;
    }

    public List<OrderDetailItemGoodsEntity> getGoodsBeans() {
        return mGoodsBeans;
    }

    public void setGoodsBeans(List<OrderDetailItemGoodsEntity> mGoodsBeans) {
        this.mGoodsBeans = mGoodsBeans;
    }

    public String getGalias() {
        return galias;
    }

    public void setGalias(String galias) {
        this.galias = galias;
    }
}
