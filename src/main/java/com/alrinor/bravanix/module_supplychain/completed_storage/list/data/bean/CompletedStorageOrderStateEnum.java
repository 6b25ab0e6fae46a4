/*
 * Maps each completed-storage order state to its int code and its display label, and maps an int
 * code back to a state through getEnum. Code 3 (ALL) is the value the data source turns into an
 * empty status filter.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean;

/**
 * 描述 成品入库订单状态枚举类
 */

public enum CompletedStorageOrderStateEnum {

    //全部
    ALL(3),
    //待审核
    WAIT_REWIEW(1),
    //已审核
    HAS_REWIEW(2),
    //已废弃
    DISCARD(0);

    private int mValue;
    private String mName;

    CompletedStorageOrderStateEnum(int state) {
        this.mValue = state;
        // Sets the label from the code. Each declared constant hits one case, but a new constant
        // with another code would leave mName null.
        switch (mValue) {
            case 1:
                this.mName = "待审核";
                break;
            case 2:
                this.mName = "已审核";
                break;
            case 0:
                this.mName = "已废弃";
                break;
            case 3:
                this.mName = "全部";
                break;
        }
    }

    /**
     * Returns null for values other than 0 to 3, so callers must check before use.
     */
    public static CompletedStorageOrderStateEnum getEnum(int value) {
        switch (value) {
            case 1:
                return WAIT_REWIEW;
            case 2:
                return HAS_REWIEW;
            case 0:
                return DISCARD;
            case 3:
                return ALL;
            default:
                return null;
        }
    }

    public int getValue() {
        return mValue;
    }

    public String getName() {
        return mName;
    }
}
