/*
 * Serializable holder passed around as one object, with five String fields and a list of
 * SelectGoodsAndGroupBean. The fields are read and written through plain accessors that do no
 * validation or defaulting, so any field that is never set stays null.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.bean;

import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import java.io.Serializable;
import java.util.List;

public class CreateOrderProcessStoreIssueBean implements Serializable {
  private String ldid;
  private String lpdoid;
  private String depotintime;
  private String comment;
  private String deleteids;
  private List<SelectGoodsAndGroupBean> mSelectGoodsAndGroupBeans;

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

  /**
   * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
   * bean. The setter likewise keeps the caller's list reference.
   */
  public List<SelectGoodsAndGroupBean> getSelectGoodsAndGroupBeans() {
    return mSelectGoodsAndGroupBeans;
  }

  public void setSelectGoodsAndGroupBeans(List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans) {
    mSelectGoodsAndGroupBeans = selectGoodsAndGroupBeans;
  }
}
