/*
 * Holds one template entry as five String fields, tldtid, pldtid, newflag, text and
 * is_force_defaultlsid, each with a getter and setter and no other logic.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.bean;

public class Template {
    /**
     * tldtid : 65
     * pldtid : 49
     * newflag : 0
     * text : zz测试
     */

    private String tldtid;
    private String pldtid;
    private String newflag;
    private String text;
    /**
     * Not in the sample listing above; it shares its name and accessor names with the field in
     * Invoice.
     */
    private String is_force_defaultlsid;

    public String getTldtid() {
        return tldtid;
    }

    public void setTldtid(String tldtid) {
        this.tldtid = tldtid;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getNewflag() {
        return newflag;
    }

    public void setNewflag(String newflag) {
        this.newflag = newflag;
    }

    public String getPldtid() {
        return pldtid;
    }

    public void setPldtid(String pldtid) {
        this.pldtid = pldtid;
    }

    public String getIs_force_defaultlsid() {
        return is_force_defaultlsid;
    }

    public void setIs_force_defaultlsid(String is_force_defaultlsid) {
        this.is_force_defaultlsid = is_force_defaultlsid;
    }
}
