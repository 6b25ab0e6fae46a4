package cn.zalsafen.alrinor.room.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 货品信息 实体
 * */
@Entity(tableName = "createGoodsBean")
public class CreateOrderManagerInfoRoomBean implements Serializable {

    /**
     * Room treats a key of 0 as unset and assigns the next generated value when the row is
     * inserted.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private int primaryKey;

    /**
     * Each String field becomes a nullable text column named after the field; no format is checked
     * here.
     */
    private String lpcoid;
    private String ldid;
    private String lpldid;
    private String depotintime;
    private String ouid;

    // 备注
    private String comment;
    // 取消的货品
    private String deleteids;

    @NonNull
    public int getPrimaryKey() {
        return primaryKey;
    }

    /**
     * A nonzero key set before insertion is stored as given instead of a generated one.
     */
    public void setPrimaryKey(@NonNull int primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getLpcoid() {
        return lpcoid;
    }

    public void setLpcoid(String lpcoid) {
        this.lpcoid = lpcoid;
    }

    public String getLdid() {
        return ldid;
    }

    public void setLdid(String ldid) {
        this.ldid = ldid;
    }

    public String getLpldid() {
        return lpldid;
    }

    public void setLpldid(String lpldid) {
        this.lpldid = lpldid;
    }

    public String getDepotintime() {
        return depotintime;
    }

    public void setDepotintime(String depotintime) {
        this.depotintime = depotintime;
    }

    public String getOuid() {
        return ouid;
    }

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDeleteids() {
        return deleteids;
    }

    /**
     * Holds all cancelled goods as a single string; this class imposes no separator or format.
     */
    public void setDeleteids(String deleteids) {
        this.deleteids = deleteids;
    }
}
