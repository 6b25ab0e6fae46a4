/*
 * Carries the data for creating an order: single-value String fields plus a list of
 * SelectGoodsAndGroupEntity items. Each is set and read through plain getters and setters with no
 * checks, so any field may be null. Because the class implements Serializable, the whole object
 * can go through Java serialization, which also needs the list's element type to be serializable.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CreateOrderWipCompletEntity implements Serializable {

    private String ldid;
    private String lpldid;
    private String lpcoid;
    private String depotintime;
    private String ouid;
    private String comment;
    /**
     * Kept as one String, not a collection, so several ids must already be joined into it by the
     * caller.
     */
    private String deleteids;
    private ArrayList<SelectGoodsAndGroupEntity> mSelectGoodsAndGroupBeans;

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

    /**
     * Returns the stored list itself, not a copy, so edits made through the returned list change
     * this object.
     */
    public ArrayList<SelectGoodsAndGroupEntity> getSelectGoodsAndGroupBeans() {
        return mSelectGoodsAndGroupBeans;
    }

    public void setSelectGoodsAndGroupBeans(ArrayList<SelectGoodsAndGroupEntity> SelectGoodsAndGroupBeans) {
        this.mSelectGoodsAndGroupBeans = SelectGoodsAndGroupBeans;
    }

    public String getDeleteids() {
        return deleteids;
    }

    public void setDeleteids(String deleteids) {
        this.deleteids = deleteids;
    }

    public String getLpcoid() {
        return lpcoid;
    }

    public void setLpcoid(String lpcoid) {
        this.lpcoid = lpcoid;
    }
}
