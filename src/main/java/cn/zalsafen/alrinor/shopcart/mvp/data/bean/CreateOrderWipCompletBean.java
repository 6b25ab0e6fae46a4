/*
 * Serializable bean with the same top-level order fields as CreateOrderServiceBean. Its items are
 * SelectGoodsAndGroupBean objects from the shopping widget rather than nested GoodsBean records.
 * Its only logic is the null-safe item getter.
 */
package cn.zalsafen.alrinor.shopcart.mvp.data.bean;

import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateOrderWipCompletBean implements Serializable {

    private String lpcoid;
    private String ldid;
    private String lpldid;
    private String depotintime;
    private String ouid;
    private String comment;
    private String deleteids;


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

    /**
     * Java serialization of a non-empty list needs SelectGoodsAndGroupBean to be Serializable as
     * well; otherwise writeObject throws NotSerializableException.
     */
    private List<SelectGoodsAndGroupBean> mSelectGoodsAndGroupBeans;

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
     * When nothing was set, each call returns a fresh empty ArrayList that is not stored. Adding
     * to it does not change this bean, so items must be attached through the setter.
     */
    public List<SelectGoodsAndGroupBean> getSelectGoodsAndGroupBeans() {
        return mSelectGoodsAndGroupBeans == null ? new ArrayList<>() : mSelectGoodsAndGroupBeans;
    }

    public void setSelectGoodsAndGroupBeans(List<SelectGoodsAndGroupBean> mSelectGoodsAndGroupBeans) {
        this.mSelectGoodsAndGroupBeans = mSelectGoodsAndGroupBeans;
    }

    public String getDeleteids() {
        return deleteids;
    }

    public void setDeleteids(String deleteids) {
        this.deleteids = deleteids;
    }
}
