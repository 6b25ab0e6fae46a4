/*
 * Holds the header fields shared by SaveCostApplyRequest, SaveCostLoanRequest and
 * SaveCostReimburseRequest, which extend it and add their own row lists. Values go in through the
 * eleven-argument constructor or the setters and come out through the matching getters. The class
 * has no other logic and checks nothing it is given.
 */
package com.alrinor.bravanix.api.request.entity.cloudfi;

public class BaseSaveBillRequest {
    //申请人
    private String applierid;
    //归口部门
    private String applyadminid;
    //申请人所属部门
    private String paydept;
    //申请人所属公司
    private String costcompany;
    private String settlementtypeid;
    // 成本归属部门
    private String costdept;
    private String reason;
    private String applydate;
    /**
     * Header amounts are double, while the row classes in the subclasses mostly hold their amounts
     * as String, so a caller filling both must convert between the two forms.
     */
    private double applyamount;
    private double confirmamount;
    // 成本申请：申请单id
    // 费用报销：付款单id
    private String id;
    /**
     * Leaves every String null and both amounts at 0.0. The subclasses declare no constructors, so
     * they always start here through the implicit super() call and are filled through setters.
     */
    public BaseSaveBillRequest() {
    }

    /**
     * Takes id first, ahead of applierid, although id is declared last among the fields. All
     * eleven arguments are stored as given, with no checks for null, empty or negative values.
     */
    public BaseSaveBillRequest(String id,String applierid, String applyadminid, String paydept, String costcompany, String settlementtypeid, String costdept, String reason, String applydate, double applyamount, double confirmamount) {
        this.id = id;
        this.applierid = applierid;
        this.applyadminid = applyadminid;
        this.paydept = paydept;
        this.costcompany = costcompany;
        this.settlementtypeid = settlementtypeid;
        this.costdept = costdept;
        this.reason = reason;
        this.applydate = applydate;
        this.applyamount = applyamount;
        this.confirmamount = confirmamount;
    }

    public String getApplierid() {
        return applierid;
    }

    public void setApplierid(String applierid) {
        this.applierid = applierid;
    }

    public String getApplyadminid() {
        return applyadminid;
    }

    public void setApplyadminid(String applyadminid) {
        this.applyadminid = applyadminid;
    }

    public String getPaydept() {
        return paydept;
    }

    public void setPaydept(String paydept) {
        this.paydept = paydept;
    }

    public String getCostcompany() {
        return costcompany;
    }

    public void setCostcompany(String costcompany) {
        this.costcompany = costcompany;
    }

    public String getSettlementtypeid() {
        return settlementtypeid;
    }

    public void setSettlementtypeid(String settlementtypeid) {
        this.settlementtypeid = settlementtypeid;
    }

    public String getCostdept() {
        return costdept;
    }

    public void setCostdept(String costdept) {
        this.costdept = costdept;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getApplydate() {
        return applydate;
    }

    public void setApplydate(String applydate) {
        this.applydate = applydate;
    }

    public double getApplyamount() {
        return applyamount;
    }

    public void setApplyamount(double applyamount) {
        this.applyamount = applyamount;
    }

    public double getConfirmamount() {
        return confirmamount;
    }

    public void setConfirmamount(double confirmamount) {
        this.confirmamount = confirmamount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
