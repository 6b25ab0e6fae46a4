/*
 * Room entity for one item of an offline pre-checkpoint order, keyed by the pair pcid and modeid.
 * The same template or location id can therefore appear under several orders, but only once per
 * order. The three totals are stored as strings as received, and no arithmetic links them here.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.offline;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * 离线的预盘点单分项（盘点模板或货位），按 pcid + modeid 存储
 */
@Entity(primaryKeys = {"pcid", "modeid"})
public class CheckPointTemplateBean {

    // Both key fields need @NonNull because Room rejects nullable primary-key columns; pcid is
    // meant to match a CheckPointBeforehandOrderBean row, but no foreign key enforces that.
    @NonNull
    private String pcid;   //预盘点单id
    @NonNull
    private String modeid;   //模板/货位id
    private String modename;   //名称
    private String ouid;   //经办人id
    private String ouname;   //经办人
    private String total;   //商品总数
    // Nothing here keeps alreadyCheckTotal plus notCheckTotal equal to total; code that relies on
    // that must check it itself.
    private String alreadyCheckTotal;   //已盘点
    private String notCheckTotal;   //未盘点

    public String getPcid() {
        return pcid;
    }

    public void setPcid(@NonNull String pcid) {
        this.pcid = pcid;
    }

    public String getModeid() {
        return modeid;
    }

    public void setModeid(@NonNull String modeid) {
        this.modeid = modeid;
    }

    public String getModename() {
        return modename;
    }

    public void setModename(String modename) {
        this.modename = modename;
    }

    public String getOuid() {
        return ouid;
    }

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }

    public String getOuname() {
        return ouname;
    }

    public void setOuname(String ouname) {
        this.ouname = ouname;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getAlreadyCheckTotal() {
        return alreadyCheckTotal;
    }

    public void setAlreadyCheckTotal(String alreadyCheckTotal) {
        this.alreadyCheckTotal = alreadyCheckTotal;
    }

    public String getNotCheckTotal() {
        return notCheckTotal;
    }

    public void setNotCheckTotal(String notCheckTotal) {
        this.notCheckTotal = notCheckTotal;
    }
}
