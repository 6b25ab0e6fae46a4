/*
 * Holds the single lpdoid string behind a plain getter and setter.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.bean;

public class CreateOrderResponseBean {

  private String lpdoid;

  public String getLpdoid() {
    return lpdoid;
  }

  public void setLpdoid(String lpdoid) {
    this.lpdoid = lpdoid;
  }
}
