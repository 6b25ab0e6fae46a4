/*
 * Collects what one create or edit request for this order needs: the order number lpdoid, the
 * company id, the production date, the receiving depot id, a comment, lpldid, the ids to delete
 * when editing, lpcoid, and the selected goods with their groups. The field notes mark several
 * values as required, but nothing enforces that, so any field can be null until it is set. The
 * class implements Serializable, so the list must hold serializable SelectGoodsAndGroupEntity
 * elements for serialization to succeed.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 和出副仓单的创建
 */

public class CreateOrderProcesStoreIssueEntity implements Serializable{


    /**
     * Has the same name and type as the id in CreateOrderStoreIssueResponseEntity, so a value read
     * from that response can be set here directly.
     */
    private String lpdoid;

    private String ldid;  //login 进去之后的id  必须要有

    private String depotintime; //生产日期 必须要有

    private String ouid;  //接货仓库id  必须要有

    private String comment;  //备注

    private String lpldid;  //来自 login 进去之后的id

    private String deleteids;  //编辑时使用要删除的id

    private String lpcoid;
    /**
     * Held by reference: the setter stores the caller's ArrayList and the getter returns that same
     * list, so edits made through either are shared.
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
