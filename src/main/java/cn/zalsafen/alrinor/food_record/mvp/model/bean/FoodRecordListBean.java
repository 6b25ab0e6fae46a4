/*
 * Describes one row in a list of food records: date, meal period values, remark, status code,
 * pwid, an info count and a check flag. Gson fills pwid from either a "pwid" or a "wwid" key.
 * Every value except check is a String and is stored unchanged.
 */
package cn.zalsafen.alrinor.food_record.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class FoodRecordListBean {

    private String date;     //日期
    private String businessRange;//餐别 ID
    private String cname;     //餐别名称
    private String comment;   //备注
    /**
     * 状态：0,已操作；1，未操作；2，有批次，但是未审核 3,已审核 4,有废弃菜品的 5，有废弃菜品，但未审核
     */
    private String status;
    /**
     * 返回字段为 wwid 时也解析到 pwid
     */
    @SerializedName(alternate = "wwid", value = "pwid")
    private String pwid;
    /**
     * check has no comment or annotation. It starts false and, within this class, changes only
     * through setCheck.
     */
    private boolean check;
    /**
     * infoNum is kept as text, and no parsing happens here.
     */
    private String infoNum;   //	出品信息条数

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getPwid() {
        return pwid;
    }

    public void setPwid(String pwid) {
        this.pwid = pwid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getBusinessRange() {
        return businessRange;
    }

    public void setBusinessRange(String businessRange) {
        this.businessRange = businessRange;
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

    public String getInfoNum() {
        return infoNum;
    }

    public void setInfoNum(String infoNum) {
        this.infoNum = infoNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
