/*
 * Describes one shop entry and feeds its display name into the pinyin-aware base class through
 * copyName.
 */
package com.alrinor.bravanix.api.resopnse.entity.SCM;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.PinyinBean;

public class Shop extends PinyinBean {

    private String lsid;
    private String lsname;
    private String stype;
    private String slsid;

    public String getLsid() {
        return lsid;
    }

    public void setLsid(String lsid) {
        this.lsid = lsid;
    }

    public String getLsname() {
        return lsname;
    }

    public void setLsname(String lsname) {
        this.lsname = lsname;
    }

    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public String getSlsid() {
        return slsid;
    }

    public void setSlsid(String slsid) {
        this.slsid = slsid;
    }

    /**
     * Copies lsname into the inherited name through super.setName. Call it after lsname is set,
     * because a later setLsname does not update the name again, and a null lsname is passed on as
     * null.
     */
    @Override
    public void copyName() {
        super.setName(lsname);
    }



}
