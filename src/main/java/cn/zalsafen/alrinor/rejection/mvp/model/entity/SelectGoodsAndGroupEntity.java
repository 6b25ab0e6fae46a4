/*
 * Plain holder for one scanned entry: a scan time, two ids, an amount and a comment, all stored as
 * strings. It has no JSON key annotations and no parcel support, so Gson, if used on it, matches
 * JSON keys to these field names directly.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.entity;

public class SelectGoodsAndGroupEntity {
    private String scantime; //扫描时间
    private String lgid;
    private String lpgid;
    /**
     * The amount is text, so callers parse it before adding or comparing.
     */
    private String amount;
    private String comment;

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
}
