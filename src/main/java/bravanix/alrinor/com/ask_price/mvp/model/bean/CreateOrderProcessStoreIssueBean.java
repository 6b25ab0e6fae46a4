/*
 * Bundles a date range and market string, several id strings, an in-time string, a comment, a list
 * of selected goods and a delete-id string into one Serializable value. Every member is a bare
 * field with a getter and setter, so nothing is checked or converted here. Callers fill it and
 * read it back.
 */
package bravanix.alrinor.com.ask_price.mvp.model.bean;

import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes the list in mSelectGoodsAndGroupBeans, so it
 * succeeds only when that list and each element in it are serializable.
 */
public class CreateOrderProcessStoreIssueBean implements Serializable {
    private String lgmtid;
    /**
     * Dates are kept as raw strings, so no format is enforced and no start-before-end order is
     * checked.
     */
    private String startdate;
    private String enddate;
    private String market;

    private String uid;
    private String ldid;
    private String lpdoid;

    private String depotintime;
    private String comment;

    /**
     * Set and returned by reference with no copy, so changes a caller makes to the list show
     * through this object.
     */
    private List<SelectGoodsAndGroupBean> mSelectGoodsAndGroupBeans;
    /**
     * A single string rather than a list, so any separator between ids is up to the code that
     * builds it.
     */
    private String deleteids;

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getLgmtid() {
        return lgmtid;
    }

    public void setLgmtid(String lgmtid) {
        this.lgmtid = lgmtid;
    }



    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLdid() {
        return ldid;
    }

    public void setLdid(String ldid) {
        this.ldid = ldid;
    }

    public String getLpdoid() {
        return lpdoid;
    }

    public void setLpdoid(String lpdoid) {
        this.lpdoid = lpdoid;
    }

    public String getDepotintime() {
        return depotintime;
    }

    public void setDepotintime(String depotintime) {
        this.depotintime = depotintime;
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

    public void setDeleteids(String deleteids) {
        this.deleteids = deleteids;
    }

    public List<SelectGoodsAndGroupBean> getSelectGoodsAndGroupBeans() {
        return mSelectGoodsAndGroupBeans;
    }

    public void setSelectGoodsAndGroupBeans(List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans) {
        mSelectGoodsAndGroupBeans = selectGoodsAndGroupBeans;
    }
}
