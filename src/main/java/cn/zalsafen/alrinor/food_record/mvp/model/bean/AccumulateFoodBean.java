/*
 * Carries one weighing reading: a boolean stability flag, the weight kept as text and an image
 * string. Each field is read and written through plain accessors that do no checking or
 * conversion.
 */
package cn.zalsafen.alrinor.food_record.mvp.model.bean;

public class AccumulateFoodBean {
    private boolean bleStable;
    private String weightValue;
    private String foodImg;

    public boolean isBleStable() {
        return bleStable;
    }

    public void setBleStable(boolean bleStable) {
        this.bleStable = bleStable;
    }

    public String getWeightValue() {
        return weightValue;
    }

    public void setWeightValue(String weightValue) {
        this.weightValue = weightValue;
    }

    public String getFoodImg() {
        return foodImg;
    }

    public void setFoodImg(String foodImg) {
        this.foodImg = foodImg;
    }
}
