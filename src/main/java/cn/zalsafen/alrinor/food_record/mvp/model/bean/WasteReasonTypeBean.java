/*
 * Holds one waste reason choice as two unchecked Strings, lrsid and name; SaveFoodRecordBean and
 * ItemBean each keep a separate waste_type String.
 */
package cn.zalsafen.alrinor.food_record.mvp.model.bean;

public class WasteReasonTypeBean {

    private String lrsid;//废弃原因类型id

    private String name;//废弃原因类型名称


    public String getLrsid() {
        return lrsid;
    }

    public void setLrsid(String lrsid) {
        this.lrsid = lrsid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
