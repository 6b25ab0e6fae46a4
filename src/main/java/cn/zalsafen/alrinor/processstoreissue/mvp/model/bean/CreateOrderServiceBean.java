/*
 * Groups the ldid and depotintime strings with a list of nested GoodsBean entries for one request.
 * Each GoodsBean holds lgid, amount, lpgid and comment as Strings, and every value is set and read
 * through plain accessors without checks.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 新增加工单
 */
public class CreateOrderServiceBean implements Serializable{

  /**
   * Serializable, and the nested GoodsBean implements Serializable as well, so a non-empty
   * goods list is serialized together with the bean.
   */
  private String ldid;//仓库id
  private String depotintime;//加工时间
  private List<GoodsBean> mGoodsBeans;//商品列表

  public String getLdid() {
    return ldid;
  }

  public void setLdid(String ldid) {
    this.ldid = ldid;
  }

  public String getDepotintime() {
    return depotintime;
  }

  public void setDepotintime(String depotintime) {
    this.depotintime = depotintime;
  }

  /**
   * Returns the stored list reference, so edits made through it change this bean.
   */
  public List<GoodsBean> getGoodsBeans() {
    return mGoodsBeans;
  }

  public void setGoodsBeans(List<GoodsBean> goodsBeans) {
    mGoodsBeans = goodsBeans;
  }

  public static class GoodsBean implements Serializable {

    private String lgid;
    /**
     * The amount is kept as a String, so callers must parse it before doing any arithmetic.
     */
    private String amount;
    private String lpgid;
    private String comment;

    public String getLgid() {
      return lgid;
    }

    public void setLgid(String lgid) {
      this.lgid = lgid;
    }

    public String getAmount() {
      return amount;
    }

    public void setAmount(String amount) {
      this.amount = amount;
    }

    public String getLpgid() {
      return lpgid;
    }

    public void setLpgid(String lpgid) {
      this.lpgid = lpgid;
    }

    public String getComment() {
      return comment;
    }

    public void setComment(String comment) {
      this.comment = comment;
    }
  }
}
