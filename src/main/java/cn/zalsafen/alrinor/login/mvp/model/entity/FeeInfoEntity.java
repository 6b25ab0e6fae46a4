/*
 * Entity counterpart of FeeInfo with the same two fields, bjumpservFee and servfeemsg. Its setter
 * stores the list reference itself, so lists copied by FeeInfoMapper stay shared.
 */
package cn.zalsafen.alrinor.login.mvp.model.entity;

import java.util.List;

public class FeeInfoEntity {

    private String bjumpservFee;
    private List<String> servfeemsg;

    public String getBjumpservFee() {
        return bjumpservFee;
    }

    public void setBjumpservFee(String bjumpservFee) {
        this.bjumpservFee = bjumpservFee;
    }

    public List<String> getServfeemsg() {
        return servfeemsg;
    }

    public void setServfeemsg(List<String> servfeemsg) {
        this.servfeemsg = servfeemsg;
    }
}
