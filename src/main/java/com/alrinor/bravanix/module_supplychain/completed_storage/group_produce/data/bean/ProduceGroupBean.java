/*
 * Holds one selectable production group name: a check flag and its lpgid, with the name and galias
 * values inherited from PinyinBean.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.data.bean;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.PinyinBean;

/**
 * @desc: 生产组名数据对象
 */

public class ProduceGroupBean extends PinyinBean {

    private boolean isCheck;
    private String lpgid;  //组名id


    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getLpgid() {
        return lpgid;
    }

    public void setLpgid(String lpgid) {
        this.lpgid = lpgid;
    }


    /**
     * Empty override: unlike the type bean, nothing is copied into the inherited name here.
     */
    @Override
    public void copyName() {
        // do nothing
    }
}
