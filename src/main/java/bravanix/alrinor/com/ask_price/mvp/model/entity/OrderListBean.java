/*
 * Holds one ask-price order row for the list screens, with no logic of its own. Unlike
 * OrderDetailInfo, where status is text, status here is an int, so it can be compared with the
 * status constants directly. A status never set stays 0, which is none of the three documented
 * states.
 */
package bravanix.alrinor.com.ask_price.mvp.model.entity;

/**
 * 询价单列表的一行(enquiry/list 的一项); status 是 int(1 待提交, 2 已提交, 3 已废弃), 其余为文本.
 */
public class OrderListBean {
    /**
     * Order key; the detail screen receives it under the extra name lpdoid.
     */
    private String lepid;
    private String code;
    private int status;
    private String statusname;
    private String market;
    private String startdate;
    private String enddate;
    private String goodtypes; // 所含货品类别
    /**
     * Kept as display text; nothing splits it into counts.
     */
    private String rate; // 已报价货品/全部货品
    /**
     * Code and name of the pricing order, as in OrderDetailInfo.
     */
    private String lfpcode;
    private String lfpname;
    private String cname;
    private String comment;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusname() {
        return statusname;
    }

    public void setStatusname(String statusname) {
        this.statusname = statusname;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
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

    public String getGoodtypes() {
        return goodtypes;
    }

    public void setGoodtypes(String goodtypes) {
        this.goodtypes = goodtypes;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

}
