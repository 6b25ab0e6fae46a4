/*
 * Holds a flat, mutable record of text values plus one flag. Each field has a plain getter and
 * setter, with no checks, conversions or logic between them. Callers fill it field by field and
 * read it back the same way, so the object keeps no invariant beyond what they put in. Every
 * String starts as null, and the one boolean as false, until its setter runs.
 */
package bravanix.alrinor.com.ask_price.mvp.model.entity;

public class OrderDetailListBean {

    /**
     * Values such as this one are plain text, so compare them with equals rather than ==, since
     * two equal Strings may be different objects.
     */
    private String lepgiid;
    private String lgid;
    private String common;
    /**
     * The price is kept as text, so any arithmetic needs a parse first. Double.parseDouble throws
     * on null or non-numeric text, and nothing here supplies a default.
     */
    private String uprice;
    private String galias;
    private String pricecircleComment;
    /**
     * Like uprice and recentdepotinprice, this stays a String. Comparing two values as text puts
     * "10" before "9", so numeric ordering needs conversion first.
     */
    private String lastamount;
    private String recentdepotinprice;
    private String applylguname;
    private String std;
    private String lgname;
    private String lepid;
    private String lfpname;
    private String lfpcode;
    private String code;
    private String market;
    private String enquiryname;
    //    负责人
    private String uid;
    //    省市地区
    private String areas;
    //    报价开始日期
    private String startdate;
    //    报价结束日期
    private String enddate;
    //  报价内容
    private String comment;
    //    报价状态
    private String status;
    //    报价项状态
    private String statusname;
    private String ltpid;
    //    报价单模板
    private String templatename;
    //    分配人
    private String aname;
    //    分配时间
    private String atime;
    private String iname;
    //    询价时间
    private String itime;
    //    创建人
    private String cname;
    //    创建时间
    private String ctime;
    /**
     * The only non-String field is a primitive that can never be null and reads false until
     * setIsedit(true) runs, so a missing value cannot be told apart from an explicit false.
     */
    private boolean isedit;

    /**
     * Each getter returns the stored reference as is, which is null for any field never set, so
     * display or parse code needs its own null handling.
     */
    public String getLepgiid() {
        return lepgiid;
    }

    /**
     * Each setter stores its argument unchanged and accepts null, empty or malformed text; nothing
     * trims, validates or converts it.
     */
    public void setLepgiid(String lepgiid) {
        this.lepgiid = lepgiid;
    }

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public String getCommon() {
        return common;
    }

    public void setCommon(String common) {
        this.common = common;
    }

    public String getUprice() {
        return uprice;
    }

    public void setUprice(String uprice) {
        this.uprice = uprice;
    }

    public String getGalias() {
        return galias;
    }

    public void setGalias(String galias) {
        this.galias = galias;
    }

    public String getPricecircleComment() {
        return pricecircleComment;
    }

    public void setPricecircleComment(String pricecircleComment) {
        this.pricecircleComment = pricecircleComment;
    }

    public String getLastamount() {
        return lastamount;
    }

    public void setLastamount(String lastamount) {
        this.lastamount = lastamount;
    }

    public String getRecentdepotinprice() {
        return recentdepotinprice;
    }

    public void setRecentdepotinprice(String recentdepotinprice) {
        this.recentdepotinprice = recentdepotinprice;
    }

    public String getApplylguname() {
        return applylguname;
    }

    public void setApplylguname(String applylguname) {
        this.applylguname = applylguname;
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

    public String getLepid() {
        return lepid;
    }

    public void setLepid(String lepid) {
        this.lepid = lepid;
    }

    public String getLfpname() {
        return lfpname;
    }

    public void setLfpname(String lfpname) {
        this.lfpname = lfpname;
    }

    public String getLfpcode() {
        return lfpcode;
    }

    public void setLfpcode(String lfpcode) {
        this.lfpcode = lfpcode;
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

    public String getEnquiryname() {
        return enquiryname;
    }

    public void setEnquiryname(String enquiryname) {
        this.enquiryname = enquiryname;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    /**
     * Dates are plain text, so no format is enforced and nothing checks that startdate comes
     * before enddate.
     */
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

    /**
     * status and statusname are set independently, and nothing keeps one consistent with the
     * other.
     */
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

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    /**
     * Like itime and ctime, this time value is text with no format enforced.
     */
    public String getAtime() {
        return atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public String getIname() {
        return iname;
    }

    public void setIname(String iname) {
        this.iname = iname;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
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

    /**
     * The getter name is "is" plus the field name, so bean introspection derives the property
     * "isedit" from this getter together with setIsedit.
     */
    public boolean isIsedit() {
        return isedit;
    }

    public void setIsedit(boolean isedit) {
        this.isedit = isedit;
    }
}
