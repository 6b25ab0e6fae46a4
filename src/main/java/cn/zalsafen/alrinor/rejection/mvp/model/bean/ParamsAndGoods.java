/*
 * Gathers the header fields and the chosen goods of one order form so they can be carried
 * together: header id, production date, two order numbers, company and depot ids, a comment, ids
 * to delete, and the selected goods with their groups. All values except the list are plain
 * strings. Nothing is validated or defaulted, so unset fields stay null. Because the class
 * implements Serializable, the whole object can be written out only if SelectGoodsAndGroupBean and
 * the list's runtime type are serializable too.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.bean;

import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsAndGroupBean;

import java.io.Serializable;
import java.util.List;

public class ParamsAndGoods implements Serializable {

    private String lpriid;  //头id
    private String depotintime;  //生产日期
    private String lpcoid;   //编辑用 CO单号
    private String bybatch;      //添加用 CO单号
    private String ldid;         //公司id  login 进去必须要
    private String lpldid;       //仓库id
    private String comment;      //副仓单备注
    /**
     * This is a single String and not a list, so the separator between several ids is decided by
     * the code that builds and reads it.
     */
    private String deleteids;    //要删除的商品
    private List<SelectGoodsAndGroupBean> mSelectGoodsAndGroupBeans;       //备货区的商品id
    public String getLpriid() {
        return lpriid;
    }

    public void setLpriid(String lpriid) {
        this.lpriid = lpriid;
    }

    public String getDepotintime() {
        return depotintime;
    }

    public void setDepotintime(String depotintime) {
        this.depotintime = depotintime;
    }

    public String getLpcoid() {
        return lpcoid;
    }

    public void setLpcoid(String lpcoid) {
        this.lpcoid = lpcoid;
    }

    public String getBybatch() {
        return bybatch;
    }

    public void setBybatch(String bybatch) {
        this.bybatch = bybatch;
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

    /**
     * Stores the caller's list itself and not a copy, so adding or removing goods afterwards
     * changes what this object carries.
     */
    public void setSelectGoodsAndGroupBeans(List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans) {
        mSelectGoodsAndGroupBeans = selectGoodsAndGroupBeans;
    }
}
