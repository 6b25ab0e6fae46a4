/*
 * Carries one create or edit request: the company id, lpldid, the production date, a depot id, a
 * comment, the ids to delete, lpcoid, and the selected goods with their groups. It has the same
 * fields and accessors as CreateOrderProcesStoreIssueEntity except lpdoid. Nothing is validated,
 * and each field reads null until set. Serializable holds only if the list and its
 * SelectGoodsAndGroupEntity elements are serializable.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CreateOrderWipCompletEntity implements Serializable{

    private String ldid;

    private String lpldid;  //来自 login 进去之后的id

    private String depotintime; //生产日期
    private String ouid;

    private String comment;

    private String deleteids;  //编辑时使用，要删除的商品id

    /**
     * Has the same name and type as the id carried by CreateOrderWipCompletionResponseEntity, so a
     * value taken from that response can be set here directly.
     */
    private String lpcoid;  //编辑使用


    /**
     * The setter keeps the caller's ArrayList and not a copy, so changes to it after setting are
     * carried along.
     */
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
