/*
 * Plain data holder gathering the fields of a create-order request: several string ids and text
 * values plus a list of picked goods, each paired with its group. Callers fill it through setters
 * and read it back through getters. No method checks or changes a value, and nothing is computed
 * here.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CreateOrderProcesStoreIssueEntity implements Serializable {
    private String lpdoid;
    private String ldid;
    private String lpldid;
    private String ouid;
    private String depotintime;
    private String comment;
    /**
     * This is one String rather than a list, so any splitting or joining of several ids is left to
     * whoever sets or reads it.
     */
    private String deleteids;
    private String lpcoid;
    /**
     * Held by reference: the setter stores the given list itself and the getter returns that same
     * list, so later changes made by a caller show here too.
     */
    private ArrayList<SelectGoodsAndGroupEntity> mSelectGoodsAndGroupBeans;

    public String getLpdoid() {
        return lpdoid;
    }

    public void setLpdoid(String lpdoid) {
        this.lpdoid = lpdoid;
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

    public ArrayList<SelectGoodsAndGroupEntity> getSelectGoodsAndGroupBeans() {
        return mSelectGoodsAndGroupBeans;
    }

    public void setSelectGoodsAndGroupBeans(ArrayList<SelectGoodsAndGroupEntity> selectGoodsAndGroupBeans) {
        mSelectGoodsAndGroupBeans = selectGoodsAndGroupBeans;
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
