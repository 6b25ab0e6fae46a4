package cn.zalsafen.alrinor.food_record.mvp.model.bean;

/**
 * The filter of one record list tab, sent field by field to getProduct / getWaste: status, time
 * type (by produce date or by order date), start and end date, meal period (brid), order maker
 * (cuid) and dish name. An empty field does not filter.
 */
public class FilterFoodRecordListBean {
    /**
     * All fields are strings and are kept as given; null stays null and is not turned into "".
     */
    private String status;
    private String timetype;
    private String starttime;
    private String endtime;
    private String brid;
    private String cuid;
    private String foodName;

    /**
     * Argument order is status, timetype, starttime, endtime, brid, cuid, foodName; swapping two
     * of them still compiles but filters on the wrong field.
     */
    public FilterFoodRecordListBean(String status, String timetype, String starttime, String endtime,
                                    String brid, String cuid, String foodName) {
        this.status = status;
        this.timetype = timetype;
        this.starttime = starttime;
        this.endtime = endtime;
        this.brid = brid;
        this.cuid = cuid;
        this.foodName = foodName;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The setters let one tab change a single filter field without building a new bean.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getTimetype() {
        return timetype;
    }

    public void setTimetype(String timetype) {
        this.timetype = timetype;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getBrid() {
        return brid;
    }

    public void setBrid(String brid) {
        this.brid = brid;
    }

    public String getCuid() {
        return cuid;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }
}
