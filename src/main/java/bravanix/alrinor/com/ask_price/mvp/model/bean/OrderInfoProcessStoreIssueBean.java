/*
 * Carries an issue-order header into the view layer as mutable strings. Every field and accessor
 * matches one in OrderInfoProcessStoreIssueEntity, so a mapper can copy field by field, and lpdoid
 * is the one extra member. Nothing is validated or defaulted: unset fields stay null, and a reader
 * such as OrderDetailActivity.showOrderHeader has to check for null itself. Times are kept as the
 * server's text, so any ordering or formatting has to parse them first.
 */
package bravanix.alrinor.com.ask_price.mvp.model.bean;

/**
 * 出仓单表头, 界面用; 字段与 OrderInfoProcessStoreIssueEntity 一一对应, lpdoid 是单据主键.
 */
public class OrderInfoProcessStoreIssueBean {
    /**
     * Order number, the only field OrderDetailActivity reads from this bean; it is shown in the
     * detail header when the bean is not null.
     */
    private String code;
    private String ldid;
    /**
     * Status is text here, while the list rows carry it as an int, so comparing the two needs a
     * conversion such as String.valueOf.
     */
    private String status;
    /**
     * The uid, name and time fields come in groups per step: cuid/cname/ctime, auid/aname/atime,
     * iuid/iname/itime, lrname/lrtime and duid/dname. Each one is independent, so a name can be
     * set without its uid.
     */
    private String cuid;
    private String ctime;
    private String atime;
    private String itime;
    private String auid;
    private String ldname;
    /**
     * Stands alone, with no uid or name beside it, unlike the step groups.
     */
    private String depotintime;
    private String aname;
    private String iname;
    private String cname;
    private String iuid;
    private String lrtime;
    private String duid;
    private String lrname;
    private String dname;
    private String comment;
    /**
     * Has no counterpart in the entity, so a copy taken from the entity must set it separately or
     * it stays null.
     */
    private String lpdoid;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLdid() {
        return ldid;
    }

    public void setLdid(String ldid) {
        this.ldid = ldid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCuid() {
        return cuid;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getAtime() {
        return atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getAuid() {
        return auid;
    }

    public void setAuid(String auid) {
        this.auid = auid;
    }

    public String getLdname() {
        return ldname;
    }

    public void setLdname(String ldname) {
        this.ldname = ldname;
    }

    public String getDepotintime() {
        return depotintime;
    }

    public void setDepotintime(String depotintime) {
        this.depotintime = depotintime;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getIname() {
        return iname;
    }

    public void setIname(String iname) {
        this.iname = iname;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getIuid() {
        return iuid;
    }

    public void setIuid(String iuid) {
        this.iuid = iuid;
    }

    public String getLrtime() {
        return lrtime;
    }

    public void setLrtime(String lrtime) {
        this.lrtime = lrtime;
    }

    public String getDuid() {
        return duid;
    }

    public void setDuid(String duid) {
        this.duid = duid;
    }

    public String getLrname() {
        return lrname;
    }

    public void setLrname(String lrname) {
        this.lrname = lrname;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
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

}
