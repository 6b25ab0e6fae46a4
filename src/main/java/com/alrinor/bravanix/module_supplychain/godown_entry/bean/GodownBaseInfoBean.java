/*
 * Holds the header of an entry: the out and in godowns, ouid and a comment. The MyGoodsBean
 * constructor copies all four values from an instance of this class.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.bean;

import java.io.Serializable;

/**
 * bean
 *
 */
public class GodownBaseInfoBean implements Serializable {

    /**
     * outdepot : 1
     * indepot : 1
     * ouid : 1
     * comment : 备注
     */

    private String outdepot;
    /**
     * Like the other three fields, this is a string id, as the sample value "1" above shows.
     */
    private String indepot;
    private String ouid;
    private String comment;

    public String getOutdepot() {
        return outdepot;
    }

    public void setOutdepot(String outdepot) {
        this.outdepot = outdepot;
    }

    public String getIndepot() {
        return indepot;
    }

    public void setIndepot(String indepot) {
        this.indepot = indepot;
    }

    public String getOuid() {
        return ouid;
    }

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
