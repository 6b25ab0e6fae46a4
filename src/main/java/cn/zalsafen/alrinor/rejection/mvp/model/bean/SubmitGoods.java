/*
 * Describes one goods line to submit: a comment, a line id, the goods id, a production id, an
 * amount and a batch. Amount and batch are kept as strings, and nothing here checks that they hold
 * numbers, so parsing and formatting are up to the caller. Following the field notes, lpriiid
 * stays null when the line comes from order creation.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.bean;

public class SubmitGoods {
    private String icomment;     //备注信息，当提交以及创建单据功能使用时传入
    private String lpriiid;      //来自创建单据功能时不传,其他两项传入
    private String lgid;         //商品id
    private String lpgid;        //生产id
    private String amount;       //数量
    private String batchamount;  //批次
    public String getIcomment() {
        return icomment;
    }

    public void setIcomment(String icomment) {
        this.icomment = icomment;
    }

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

    public String getBatchamount() {
        return batchamount;
    }

    public void setBatchamount(String batchamount) {
        this.batchamount = batchamount;
    }
}
