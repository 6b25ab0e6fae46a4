/*
 * Holds one order-detail line as Gson reads it, all as strings: goods identifiers and naming, the
 * group lpgid and lpgname, an amount, a comment, the lpdoid and lpdoiid identifiers and a scan
 * time. Each field has an explicit @SerializedName, so renaming a Java field keeps the JSON key
 * unchanged.
 */
package bravanix.alrinor.com.ask_price.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class OrderDetailItemGoodsEntity {

    @SerializedName("lgid")
    private String lgid;
    /**
     * The only field whose Java name differs from its key: the JSON lgname lands in name, so
     * getName returns it.
     */
    @SerializedName("lgname")
    private String name;
    @SerializedName("std")
    private String std;
    @SerializedName("lguname")
    private String lguname;

    @SerializedName("lpgname")
    private String lpgname;

    @SerializedName("lpgid")
    private String lpgid;

    /**
     * Kept as text, so a quantity like "3" or "1.5" is not parsed or range-checked here.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("comment")
    private String comment;

    @SerializedName("lpdoid")
    private String lpdoid;

    @SerializedName("lpdoiid")
    private String lpdoiid;

    /**
     * A raw string with no parsing; a missing key leaves it null, as with every field.
     */
    @SerializedName("scantime")
    private String scantime;

    public String getScantime() {
        return scantime;
    }

    public void setScantime(String scantime) {
        this.scantime = scantime;
    }

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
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

    public String getLguname() {
        return lguname;
    }

    public void setLguname(String lguname) {
        this.lguname = lguname;
    }

    public String getLpgname() {
        return lpgname;
    }

    public void setLpgname(String lpgname) {
        this.lpgname = lpgname;
    }

    public String getLpgid() {
        return lpgid;
    }

    public void setLpgid(String lpgid) {
        this.lpgid = lpgid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getLpdoid() {
        return lpdoid;
    }

    public void setLpdoid(String lpdoid) {
        this.lpdoid = lpdoid;
    }

    public String getLpdoiid() {
        return lpdoiid;
    }

    public void setLpdoiid(String lpdoiid) {
        this.lpdoiid = lpdoiid;
    }

}
