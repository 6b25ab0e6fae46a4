/*
 * Pairs a picked goods id with the id of the group it sits in, plus amount, comment and scan time,
 * all as strings. Lists of it go into CreateOrderProcesStoreIssueEntity.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.entity;

//选择的商品和所在组的对象
public class SelectGoodsAndGroupEntity {
    private String lgid;
    private String lpgid;
    /**
     * A String with no parsing here; callers convert it if they need a number.
     */
    private String amount;
    private String comment;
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
