/*
 * Holds the reason-list reply: a message, a success flag, an openDeliveryApplyReasonRemark value
 * and a list of ReasonRemark entries pairing an lrsid with a display name. The delivery form
 * presenter turns each entry into a selection option, using name as the label and lrsid as the
 * value.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.bean;

import java.util.List;

public class ReasonRemarkListResponse {
    private String msg;
    private String openDeliveryApplyReasonRemark;
    private List<ReasonRemark> reasonList;
    /**
     * success starts as true on construction and changes only through setSuccess.
     */
    private boolean success = true;

    public String getOpenDeliveryApplyReasonRemark() {
        return openDeliveryApplyReasonRemark;
    }

    public void setOpenDeliveryApplyReasonRemark(String openDeliveryApplyReasonRemark) {
        this.openDeliveryApplyReasonRemark = openDeliveryApplyReasonRemark;
    }

    public List<ReasonRemark> getReasonList() {
        return reasonList;
    }

    public void setReasonList(List<ReasonRemark> reasonList) {
        this.reasonList = reasonList;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Declared as a non-static inner class, so each instance needs an enclosing
     * ReasonRemarkListResponse to be created.
     */
    public class ReasonRemark {
        /**
         * lrsid : 75
         * name : 其他
         */

        private String lrsid;
        private String name;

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
}
