/*
 * Extends PinyinBean with four text fields and supplies copyName, which passes the text field to
 * the inherited setName.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.bean;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.PinyinBean;

import java.io.Serializable;

public class TemplateStore extends PinyinBean implements Serializable {
    private String ldtid;
    private String text;

    private String usabletype;
    private String usabletext;

    public String getLdtid() {
        return ldtid;
    }

    public void setLdtid(String ldtid) {
        this.ldtid = ldtid;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUsabletype() {
        return usabletype;
    }

    public void setUsabletype(String usabletype) {
        this.usabletype = usabletype;
    }

    public String getUsabletext() {
        return usabletext;
    }

    public void setUsabletext(String usabletext) {
        this.usabletext = usabletext;
    }

    /**
     * Reads text at the moment it is called, so setText must come first. A later setText does not
     * change the inherited name until copyName runs again, and a null text is passed on as null.
     */
    @Override
    public void copyName() {
        super.setName(text);
    }
}
