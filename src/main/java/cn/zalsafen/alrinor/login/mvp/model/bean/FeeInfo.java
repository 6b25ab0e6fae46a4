/*
 * Holds a bjumpservFee string and a servfeemsg list behind plain accessors. FeeInfoMapper copies
 * both values to and from FeeInfoEntity, and the setter keeps whatever list reference it is given.
 */
package cn.zalsafen.alrinor.login.mvp.model.bean;

import java.util.List;

public class FeeInfo {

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
