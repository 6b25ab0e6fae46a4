/*
 * Integer codes in two separate pairs, row kind and search phase, whose values 0 and 1 overlap.
 */
package com.alrinor.bravanix.module.purchaserefund;

public class RefundConstants {
    public static final int TYPE_DATA_ITEM = 0;
    public static final int TYPE_SIGN_ITEM = 1;
    public static final int TYPE_FIRST_SEARCH = 0;//首次进入列表
    public static final int TYPE_SEC_SEARCH = 1;//首次进入列表后的搜索
}
