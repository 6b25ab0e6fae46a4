/*
 * Holds one bill row: its number, two godown names, a status string and a flag for whether a
 * checkbox is shown. The class has no logic beyond field access.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.bean;

import java.io.Serializable;

public class BillBean implements Serializable{
    private String billNumber;
    private  String entryGodown;
    private String workingGodown;
    /**
     * Any string is accepted; no fixed set of status values is enforced.
     */
    private String status;
    /**
     * Because the field is named isVisiableCheckBox, the accessors are isVisiableCheckBox and
     * setVisiableCheckBox. A mapper that works from accessors sees the property visiableCheckBox,
     * while a field-based one sees isVisiableCheckBox.
     */
    private boolean isVisiableCheckBox;

    public String getBillNumber() {
        return billNumber;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public String getEntryGodown() {
        return entryGodown;
    }

    public void setEntryGodown(String entryGodown) {
        this.entryGodown = entryGodown;
    }

    public String getWorkingGodown() {
        return workingGodown;
    }

    public void setWorkingGodown(String workingGodown) {
        this.workingGodown = workingGodown;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isVisiableCheckBox() {
        return isVisiableCheckBox;
    }

    public void setVisiableCheckBox(boolean visiableCheckBox) {
        isVisiableCheckBox = visiableCheckBox;
    }
}
