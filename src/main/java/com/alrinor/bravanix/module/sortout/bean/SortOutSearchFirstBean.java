/*
 * Holds one first-level sort-out search hit, filled by Gson from the JSON keys flag, id and name.
 * It has no logic, and every field stays null until it is parsed or set.
 */
package com.alrinor.bravanix.module.sortout.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 分拣一级搜索结果：flag 标明 id 的种类（1 分拣单 ldsid，2 分拣类别 ldtid），二级搜索原样带回
 */
public class SortOutSearchFirstBean {
    @SerializedName("flag")
    private String flag;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
