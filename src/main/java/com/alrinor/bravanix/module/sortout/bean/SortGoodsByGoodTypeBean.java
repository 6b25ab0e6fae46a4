/*
 * Holds one goods row deserialized by Gson; every field is a string, including numeric-looking ids
 * and the amount, each taken from the JSON key named in its @SerializedName. Getters and setters
 * pass values straight through except getIfbalance. Rows order themselves by galias, ignoring
 * case, so a list of them can be sorted with Collections.sort.
 */
package com.alrinor.bravanix.module.sortout.bean;

import androidx.annotation.NonNull;

import com.alrinor.bravanix.utils.TextUtil;
import com.google.gson.annotations.SerializedName;

public class SortGoodsByGoodTypeBean implements Comparable<SortGoodsByGoodTypeBean> {

    /**
     * ldsid : 243
     * notsort : 1
     * ifbalance : (null)
     * name : (国产)白菜王
     * std : 2kg/厢
     * unit : 箱
     * galias : 白菜
     * lguname : 配送1组
     * lgid : 2101
     * sno : 2x0xx6
     * applylguid : 2136
     * amount : 4
     */
    @SerializedName("ifbalance")
    private String ifbalance;

    @SerializedName("ldsid")
    private String ldsid;
    @SerializedName("notsort")
    private String notsort;
    @SerializedName("name")
    private String name;
    @SerializedName("std")
    private String std;
    @SerializedName("unit")
    private String unit;
    @SerializedName("galias")
    private String galias;
    @SerializedName("lguname")
    private String lguname;
    @SerializedName("lgid")
    private String lgid;
    @SerializedName("sno")
    private String sno;
    @SerializedName("applylguid")
    private String applylguid;
    /**
     * Kept as text, for example "4" in the sample above, so a caller needs to parse it before
     * doing arithmetic.
     */
    @SerializedName("amount")
    private String amount;

    public String getLdsid() {
        return ldsid;
    }

    public void setLdsid(String ldsid) {
        this.ldsid = ldsid;
    }

    public String getNotsort() {
        return notsort;
    }

    public void setNotsort(String notsort) {
        this.notsort = notsort;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStd() {
        return std;
    }

    public void setStd(String std) {
        this.std = std;
    }

    public String getGalias() {
        return galias;
    }

    public void setGalias(String galias) {
        this.galias = galias;
    }

    public String getLguname() {
        return lguname;
    }

    public void setLguname(String lguname) {
        this.lguname = lguname;
    }

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getApplylguid() {
        return applylguid;
    }

    public void setApplylguid(String applylguid) {
        this.applylguid = applylguid;
    }

    /**
     * Whatever Gson or setIfbalance stored, including a JSON null, is ignored here; the field is
     * kept, but no method of this class reads it.
     */
    public String getIfbalance() {
        // 不使用保存的值，固定返回 "0"
        return "0";
    }

    public void setIfbalance(String ifbalance) {
        this.ifbalance = ifbalance;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * 按字母排序
     */
    @Override
    public int compareTo(@NonNull SortGoodsByGoodTypeBean compareBean) {
        // Both galias values must be non-empty to be compared. They are upper-cased and compared
        // by String.compareTo, so "abc" and "ABC" tie at 0. Chinese aliases such as the sample's
        // are unaffected by upper-casing and order by UTF-16 code units.
        if (!TextUtil.isEmpty(this.galias) && !TextUtil.isEmpty(compareBean.galias)) {
            return this.galias.toUpperCase().compareTo(compareBean.galias.toUpperCase());
        }
        // With an empty galias on either side, the pair counts as equal.
        return 0;
    }

}
