/*
 * Holds one issue-order row as parsed from a list response. Status is an int while the header
 * types keep it as text, so code that passes it on as a string has to convert it. lpdoid matches
 * the extra name that OrderDetailActivity reads.
 */
package bravanix.alrinor.com.ask_price.mvp.model.entity;

/**
 * 出仓单列表的一行; OrderItemTransform 把它转成列表控件的 OrderItem.
 */
public class OrderListItemEntity {
    private String lpdoid;
    private String code;
    private int status;
    /**
     * A count sent as text; arithmetic on it needs parsing first.
     */
    private String goodnum; // 货品种类数
    private String ldname; // 仓库
    private String depotintime;
    private String comment;

    public String getLpdoid() {
        return lpdoid;
    }

    public void setLpdoid(String lpdoid) {
        this.lpdoid = lpdoid;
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

    public String getGoodnum() {
        return goodnum;
    }

    public void setGoodnum(String goodnum) {
        this.goodnum = goodnum;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

}
