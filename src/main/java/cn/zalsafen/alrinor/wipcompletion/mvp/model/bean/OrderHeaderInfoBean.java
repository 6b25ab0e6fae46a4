/*
 * Wraps one OrderInfoWipCompletBean under the field info, which stays null until set.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.bean;

public class OrderHeaderInfoBean {

  private OrderInfoWipCompletBean info;

  public OrderInfoWipCompletBean getInfo() {
    return info;
  }

  public void setInfo(OrderInfoWipCompletBean info) {
    this.info = info;
  }
}
