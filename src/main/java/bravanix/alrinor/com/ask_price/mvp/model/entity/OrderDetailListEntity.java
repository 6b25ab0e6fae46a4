/*
 * Maps a JSON group object to Java through Gson's @SerializedName. It holds the group's id, name
 * and alias strings plus a list of goods entries, each read and written through plain accessors
 * without checks.
 */
package bravanix.alrinor.com.ask_price.mvp.model.entity;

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
     * The JSON key goodList is bound to the differently named field mGoodsBeans, so renaming the
     * field leaves the key unchanged; the list stays null when the key is absent.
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
