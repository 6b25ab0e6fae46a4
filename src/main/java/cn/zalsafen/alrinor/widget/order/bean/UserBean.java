/*
 * Plain mutable holder for a person's uid and name; both stay null until their setters are called.
 */
package cn.zalsafen.alrinor.widget.order.bean;

/**
 * 订货人/询价人, 供选择人员的弹窗使用.
 */
public class UserBean {

    private String uid;
    private String name;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
