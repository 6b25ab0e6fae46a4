/*
 * Holds the header of one ask-price order as strings, and stays Serializable so that the whole
 * object can travel in an Intent to the edit screen. OrderDetailActivity fills its header rows
 * from it, decides whether editing is allowed from status, and builds the append-goods request
 * from lepid, market, dates, uid, comment and ltpid. Fields stay null until they are set, and the
 * detail screen turns null dates into empty text before it shows them.
 */
package bravanix.alrinor.com.ask_price.mvp.model.entity;

import java.io.Serializable;

/**
 * 询价单表头(enquiry/info 的 data), 也作为 Serializable 交给编辑页 ModifyOrderInfoStoreIssueActivity;
 * uid 与 enquiryname 是询价员, ltpid 与 templatename 是所用模板, lfpcode 与 lfpname 是引用它的定价单.
 */
public class OrderDetailInfo implements Serializable {
    /**
     * Order key. OrderDetailActivity passes it to the goods picker as ldid when goods are
     * appended.
     */
    private String lepid;
    private String code; // 询价单号
    private String market; // 询价市场
    private String uid; // 询价员
    private String enquiryname;
    private String areas; // 省市地区
    /**
     * The detail screen shows the two dates joined as "start - end". A missing one prints as
     * empty, so a header with only a start date shows "start - ".
     */
    private String startdate; // 报价开始日期
    private String enddate; // 报价结束日期
    private String comment;
    /**
     * Kept as text. OrderDetailActivity compares it with String.valueOf(PENDING_REVIEW_TAB_STATUS)
     * through equals, so a value with spaces or leading zeros would not count as pending.
     */
    private String status; // 1 待提交, 2 已提交, 3 已废弃
    private String statusname;
    /**
     * Sent to the goods picker as lgmtid when goods are appended.
     */
    private String ltpid;
    private String templatename;
    private String lfpcode;
    private String lfpname;
    private String cname; // 创建人
    private String ctime; // 创建时间
    /**
     * Shown as-is in the 已报价 header row; nothing parses it.
     */
    private String rate; // 已报价货品/全部货品

    public String getLepid() {
        return lepid;
    }

    public void setLepid(String lepid) {
        this.lepid = lepid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getEnquiryname() {
        return enquiryname;
    }

    public void setEnquiryname(String enquiryname) {
        this.enquiryname = enquiryname;
    }

    public String getAreas() {
        return areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusname() {
        return statusname;
    }

    public void setStatusname(String statusname) {
        this.statusname = statusname;
    }

    public String getLtpid() {
        return ltpid;
    }

    public void setLtpid(String ltpid) {
        this.ltpid = ltpid;
    }

    public String getTemplatename() {
        return templatename;
    }

    public void setTemplatename(String templatename) {
        this.templatename = templatename;
    }

    public String getLfpcode() {
        return lfpcode;
    }

    public void setLfpcode(String lfpcode) {
        this.lfpcode = lfpcode;
    }

    public String getLfpname() {
        return lfpname;
    }

    public void setLfpname(String lfpname) {
        this.lfpname = lfpname;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

}
