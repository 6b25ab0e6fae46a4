/*
 * Gathers order-level strings (lpdoid, ldid, lpldid, an in-time, ouid, a comment and lpcoid) with
 * an ArrayList of SelectGoodsAndGroupEntity items and a delete-id string into one Serializable
 * value. Compared with CreateOrderProcessStoreIssueBean, it drops the date, market, lgmtid and uid
 * fields, adds lpldid, ouid and lpcoid, and declares its list as a concrete ArrayList.
 */
package bravanix.alrinor.com.ask_price.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CreateOrderProcesStoreIssueEntity implements Serializable {
    private String lpdoid;

    private String ldid;
    private String lpldid;
    private String depotintime;
    private String ouid;
    private String comment;
    private String lpcoid;

    /**
     * Declared as ArrayList, which is Serializable, but writing this object still needs each
     * SelectGoodsAndGroupEntity element to be serializable.
     */
    private ArrayList<SelectGoodsAndGroupEntity> mSelectGoodsAndGroupBeans;
    /**
     * One string, not a list, so how several ids are joined is left to whoever sets it.
     */
    private String deleteids;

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
