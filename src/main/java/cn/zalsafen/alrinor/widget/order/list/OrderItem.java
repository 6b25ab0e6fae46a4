/*
 * Flat, mutable row model with a getter and setter per field and no logic of its own. Converters
 * fill the fields they have and leave the rest null, or 0 for the state. Every field but
 * orderState is a String, so counts and dates arrive as text and are not parsed here.
 */
package cn.zalsafen.alrinor.widget.order.list;

/**
 * 订单列表的一行, 由各订单模块的实体转换而来.
 * orderState 是状态码(0 作废, 1 待审核, 2 已审核), orderStateDesc 是它的文字.
 */
public class OrderItem {

    /**
     * Identifier as text; nothing here requires it to be non-null or unique.
     */
    private String orderID;
    /**
     * An int with default 0, so an item whose state is never set carries the first code listed
     * above.
     */
    private int orderState;
    /**
     * Display text kept apart from the code; nothing here keeps the two in step, so callers set
     * both.
     */
    private String orderStateDesc;
    private String comment;
    /**
     * A count held as text rather than as a number.
     */
    private String goodsTypeCount;
    private String inDepot;
    private String processDepot;
    private String productTime;
    private String lpcoid;
    private String lpdoid;
    // 询价单
    private String market;
    /**
     * Start and end dates of an inquiry are plain strings; no format, and no order between the
     * two, is checked here.
     */
    private String startdate;
    private String enddate;
    private String goodtypes;
    private String rate;
    private String lfpcode;
    private String lfpname;
    private String cname;

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public int getOrderState() {
        return orderState;
    }

    /**
     * Changes only the code; orderStateDesc keeps its old text until it is set separately.
     */
    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public String getOrderStateDesc() {
        return orderStateDesc;
    }

    public void setOrderStateDesc(String orderStateDesc) {
        this.orderStateDesc = orderStateDesc;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getGoodsTypeCount() {
        return goodsTypeCount;
    }

    public void setGoodsTypeCount(String goodsTypeCount) {
        this.goodsTypeCount = goodsTypeCount;
    }

    public String getInDepot() {
        return inDepot;
    }

    public void setInDepot(String inDepot) {
        this.inDepot = inDepot;
    }

    public String getProcessDepot() {
        return processDepot;
    }

    public void setProcessDepot(String processDepot) {
        this.processDepot = processDepot;
    }

    public String getProductTime() {
        return productTime;
    }

    public void setProductTime(String productTime) {
        this.productTime = productTime;
    }

    public String getLpcoid() {
        return lpcoid;
    }

    public void setLpcoid(String lpcoid) {
        this.lpcoid = lpcoid;
    }

    public String getLpdoid() {
        return lpdoid;
    }

    public void setLpdoid(String lpdoid) {
        this.lpdoid = lpdoid;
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
}
