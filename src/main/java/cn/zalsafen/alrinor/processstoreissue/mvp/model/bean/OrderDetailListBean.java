/*
 * Pairs the lpgid, lpgname and galias strings with a list of SelectGoodsAndGroupBean entries, all
 * exposed through plain accessors. The class is neither Serializable nor Parcelable.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.bean;

import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import java.util.List;

/**
 * Description:订单详情列表
 */

public class OrderDetailListBean {
  private String lpgid;
  private String lpgname;
  private String galias;
  private List<SelectGoodsAndGroupBean> mGoodsBeans;

  public String getLpgid() {
    return lpgid;
  }

  public void setLpgid(String lpgid) {
    this.lpgid = lpgid;
  }

  public String getLpgname() {
    return lpgname;
  }

  public void setLpgname(String lpgname) {
    this.lpgname = lpgname;
  }

  /**
   * Returns the held list reference directly. The field carries an m prefix, so a serializer that
   * maps by field name sees mGoodsBeans rather than goodsBeans.
   */
  public List<SelectGoodsAndGroupBean> getGoodsBeans() {
    return mGoodsBeans;
  }

  public void setGoodsBeans(List<SelectGoodsAndGroupBean> goodsBeans) {
    mGoodsBeans = goodsBeans;
  }

  public String getGalias() {
    return galias;
  }

  public void setGalias(String galias) {
    this.galias = galias;
  }
}
