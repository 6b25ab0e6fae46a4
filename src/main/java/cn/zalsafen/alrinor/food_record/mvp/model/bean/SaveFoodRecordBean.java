/*
 * Collects the fields of one food record save: lsid, brid, date, cuid and a comment at record
 * level, a group of dish_ fields for one dish entry, a waste_type, and two picture lists. All
 * values are set together in one constructor and can be changed later through setters. Nothing is
 * validated or converted, and every scalar value stays a String.
 */
package cn.zalsafen.alrinor.food_record.mvp.model.bean;

import java.util.List;

public class SaveFoodRecordBean {
    private String lsid;
    private String brid;
    private String date;
    private String cuid;
    private String comment;
    /**
     * The dish weight and count are text, like the String weights and counts in FoodItemBean; no
     * unit or number format is fixed here.
     */
    private String dish_product_weight;
    private String dish_produce_number;
    private String dish_iproduct_date;
    private String dish_produce_uid;
    private String dish_icomment;
    private String dish_wkid;
    private String waste_type;

    private List<String> dish_pic;
    private List<String> dish_pic_del;

    /**
     * Parameters follow field order until the end, where dish_pic and dish_pic_del come before
     * waste_type. Twelve of the fourteen are Strings, so swapping two adjacent String arguments
     * still compiles and puts values into the wrong fields.
     */
    public SaveFoodRecordBean(String lsid, String brid, String date, String cuid,
                              String comment, String dish_product_weight, String dish_produce_number,
                              String dish_iproduct_date, String dish_produce_uid, String dish_icomment,
                              String dish_wkid, List<String> dish_pic, List<String> dish_pic_del, String waste_type) {
        this.lsid = lsid;
        this.brid = brid;
        this.date = date;
        this.cuid = cuid;
        this.comment = comment;
        this.dish_product_weight = dish_product_weight;
        this.dish_produce_number = dish_produce_number;
        this.dish_iproduct_date = dish_iproduct_date;
        this.dish_produce_uid = dish_produce_uid;
        this.dish_icomment = dish_icomment;
        this.dish_wkid = dish_wkid;
        // Both lists are stored by reference, so changes a caller makes to them afterwards show up
        // in this bean.
        this.dish_pic = dish_pic;
        this.dish_pic_del = dish_pic_del;
        this.waste_type = waste_type;
    }

    /**
     * The dish_pic_del accessors come first and the waste_type accessors last, out of field order,
     * but each pair reads and writes only its own field.
     */
    public List<String> getDish_pic_del() {
        return dish_pic_del;
    }

    public void setDish_pic_del(List<String> dish_pic_del) {
        this.dish_pic_del = dish_pic_del;
    }

    public String getLsid() {
        return lsid;
    }

    public void setLsid(String lsid) {
        this.lsid = lsid;
    }

    public String getBrid() {
        return brid;
    }

    public void setBrid(String brid) {
        this.brid = brid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCuid() {
        return cuid;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDish_product_weight() {
        return dish_product_weight;
    }

    public void setDish_product_weight(String dish_product_weight) {
        this.dish_product_weight = dish_product_weight;
    }

    public String getDish_produce_number() {
        return dish_produce_number;
    }

    public void setDish_produce_number(String dish_produce_number) {
        this.dish_produce_number = dish_produce_number;
    }

    public String getDish_iproduct_date() {
        return dish_iproduct_date;
    }

    public void setDish_iproduct_date(String dish_iproduct_date) {
        this.dish_iproduct_date = dish_iproduct_date;
    }

    public String getDish_produce_uid() {
        return dish_produce_uid;
    }

    public void setDish_produce_uid(String dish_produce_uid) {
        this.dish_produce_uid = dish_produce_uid;
    }

    public String getDish_icomment() {
        return dish_icomment;
    }

    public void setDish_icomment(String dish_icomment) {
        this.dish_icomment = dish_icomment;
    }

    public String getDish_wkid() {
        return dish_wkid;
    }

    public void setDish_wkid(String dish_wkid) {
        this.dish_wkid = dish_wkid;
    }

    public List<String> getDish_pic() {
        return dish_pic;
    }

    public void setDish_pic(List<String> dish_pic) {
        this.dish_pic = dish_pic;
    }

    public void setWaste_type(String waste_type) {
        this.waste_type = waste_type;
    }

    public String getWaste_type() {
        return waste_type;
    }
}
