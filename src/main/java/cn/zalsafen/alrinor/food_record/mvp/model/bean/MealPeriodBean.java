/*
 * Holds brid, businessrange and a selected flag, each filled from the JSON key named in its
 * SerializedName annotation. Implementing Serializable lets instances be written with Java
 * serialization.
 */
package cn.zalsafen.alrinor.food_record.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MealPeriodBean implements Serializable {
    @SerializedName("isSelected")
    private boolean isSelected;
    @SerializedName("brid")
    private String brid;
    @SerializedName("businessrange")
    private String businessrange;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getBrid() {
        return brid;
    }

    public void setBrid(String brid) {
        this.brid = brid;
    }

    public String getBusinessrange() {
        return businessrange;
    }

    public void setBusinessrange(String businessrange) {
        this.businessrange = businessrange;
    }

    /**
     * The text shows brid and businessrange but leaves out isSelected.
     */
    @Override
    public String toString() {
        return "MealPeriodBean{" +
                "brid='" + brid + '\'' +
                ", businessrange='" + businessrange + '\'' +
                '}';
    }
}
