/*
 * Carries the state of one goods move as plain strings: the source area, the target area and the
 * tray, each by name, id and code, plus the arrival date. Implementing Serializable lets the whole
 * object be passed as one value, for example as an Android intent extra. Every field starts null
 * until its setter runs, and the class has no logic beyond getters and setters.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.sweep.data.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * renaming a field changes it for any stored serialized copy.
 */
public class IntentParameter implements Serializable{


    private String outareaName;  //货调出区域名称
    private String sortareaName; // 货调入区域名称
    private String trayName; //托盘名称
    private String trayId; //托盘Id
    private String outareaId;  //货调出区域Id
    private String sortareaId; // 货调入区域Id

    /**
     * These code and date fields are set on their own; nothing here keeps a code consistent with
     * the matching name or id above.
     */
    private String trayCode;  //托盘码
    private String arrivetime;  //到货日期
    private String outareaCode; //出货区域码
    private String sortareaCode; //分区码

    /**
     * The no-argument constructor leaves every field null; callers fill the object through the
     * setters.
     */
    public IntentParameter() {
    }
    public String getOutareaName() {
        return outareaName;
    }

    public void setOutareaName(String outareaName) {
        this.outareaName = outareaName;
    }

    public String getSortareaName() {
        return sortareaName;
    }

    public void setSortareaName(String sortareaName) {
        this.sortareaName = sortareaName;
    }

    public String getTrayName() {
        return trayName;
    }

    public void setTrayName(String trayName) {
        this.trayName = trayName;
    }

    public String getTrayId() {
        return trayId;
    }

    public void setTrayId(String trayId) {
        this.trayId = trayId;
    }

    public String getOutareaId() {
        return outareaId;
    }

    public void setOutareaId(String outareaId) {
        this.outareaId = outareaId;
    }

    public String getSortareaId() {
        return sortareaId;
    }

    public void setSortareaId(String sortareaId) {
        this.sortareaId = sortareaId;
    }

    public String getTrayCode() {
        return trayCode;
    }

    public void setTrayCode(String trayCode) {
        this.trayCode = trayCode;
    }

    public String getArrivetime() {
        return arrivetime;
    }

    public void setArrivetime(String arrivetime) {
        this.arrivetime = arrivetime;
    }

    public String getOutareaCode() {
        return outareaCode;
    }

    public void setOutareaCode(String outareaCode) {
        this.outareaCode = outareaCode;
    }

    public String getSortareaCode() {
        return sortareaCode;
    }

    public void setSortareaCode(String sortareaCode) {
        this.sortareaCode = sortareaCode;
    }
}
