/*
 * Carries one depot entry, ldname and ldid, read by Gson from keys of the same names. It reports
 * view type 1 to the com.chad.library multi-item adapter through MultiItemEntity.
 */
package com.alrinor.bravanix.module.sortout.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class SortDepotBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 1;
    }


    /**
     * ldname : 配送2组
     * ldid : 2102
     */

    @SerializedName("ldname")
    private String ldname;
    @SerializedName("ldid")
    private String ldid;

    public String getLdname() {
        return ldname;
    }

    public void setLdname(String ldname) {
        this.ldname = ldname;
    }

    public String getLdid() {
        return ldid;
    }

    public void setLdid(String ldid) {
        this.ldid = ldid;
    }
}
