/*
 * Maps one order goods line from JSON through Gson: the amount, galias, the comment, ids such as
 * lgid, lpriid, lpgid and lpriiid, the name fields, sno and std. Every value stays a String, so
 * amounts like "4.00" need parsing before use. Each @SerializedName repeats its field name, which
 * fixes the JSON key even if a field is renamed. Accessors are plain, and unset fields read null.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class OrderGoods {

    /**
     * amount : 4.00
     * galias : 辣
     * icomment : wecs
     * lgname : 干青椒
     * lguname : ganqingjiao
     * sno : A3100150
     * std : 1kg
     */

    @SerializedName("amount")
    private String amount;

    @SerializedName("galias")
    private String galias;

    @SerializedName("icomment")
    private String icomment;

    @SerializedName("lgid")
    private String lgid;

    /**
     * These accessors sit above the field they use. Java allows members in any order, so this
     * placement has no effect.
     */
    public String getLpriid() {
        return lpriid;
    }

    public void setLpriid(String lpriid) {
        this.lpriid = lpriid;
    }

    /**
     * lpriid and lpriiid differ by one letter and map to separate JSON keys, so mixing them up
     * reads or sets the wrong id.
     */
    @SerializedName("lpriid")
    private String lpriid;


    @SerializedName("lgname")
    private String lgname;
    @SerializedName("lguname")
    private String lguname;
    @SerializedName("lpgid")
    private String lpgid;
    @SerializedName("lpgname")
    private String lpgname;
    @SerializedName("lpriiid")
    private String lpriiid;
    @SerializedName("sno")
    private String sno;
    @SerializedName("std")
    private String std;

    public String getLpriiid() {
        return lpriiid;
    }

    public void setLpriiid(String lpriiid) {
        this.lpriiid = lpriiid;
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

    public String getStd() {
        return std;
    }

    public void setStd(String std) {
        this.std = std;
    }

    public String getLgname() {
        return lgname;
    }

    public void setLgname(String lgname) {
        this.lgname = lgname;
    }

    public String getLpgid() {
        return lpgid;
    }

    public void setLpgid(String lpgid) {
        this.lpgid = lpgid;
    }

    public String getLpgname() {
        return lpgname;
    }

    public void setLpgname(String lpgname) {
        this.lpgname = lpgname;
    }

    /**
     * Returns the amount as text, for example "4.00" from the sample above. Parse it before doing
     * any arithmetic.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getIcomment() {
        return icomment;
    }

    public void setIcomment(String icomment) {
        this.icomment = icomment;
    }
}
