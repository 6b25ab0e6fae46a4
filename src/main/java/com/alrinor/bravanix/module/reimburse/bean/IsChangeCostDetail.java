/*
 * Pairs a CostDetailItemBean with an int index and a change flag that starts false. The index
 * defaults to 0, which is also a valid first position, so an unset index reads as the first item.
 */
package com.alrinor.bravanix.module.reimburse.bean;

public class IsChangeCostDetail {

    private boolean isChange = false;
    private int index;
    private CostDetailItemBean costDetailItemBean;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public CostDetailItemBean getCostDetailItemBean() {
        return costDetailItemBean;
    }

    public void setCostDetailItemBean(CostDetailItemBean costDetailItemBean) {
        this.costDetailItemBean = costDetailItemBean;
    }
}
