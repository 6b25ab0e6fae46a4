/*
 * Groups the string codes that this module compares against server fields, such as sort status,
 * out status, unit and sort type, together with the int view types used for list headers and
 * items. SortOutDetailActivity matches the SORT_STATUS values against a detail's sortStatus.
 */
package com.alrinor.bravanix.module.sortout.view;

public class SortConstant {

    /**
     * 分拣状态为待分拣
     */
    public static final String SORT_STATUS_UNSORT = "1";
    /**
     * 分拣状态已分拣
     */
    public static final String SORT_STATUS_SORTED = "2";
    /**
     * 分拣状态分拣中
     */
    public static final String SORT_STATUS_SORTING = "3";

    /**
     * Not matched in setShowText, so a detail with this sort status keeps the earlier status text.
     */
    public static final String SORT_STATUS_WAIT_REPLENISHMENT ="4";

    /**待分拣报货单*/
    public static final int MULTI_HEADER_TYPE_RED = 1;
    /**出队报货单*/
    public static final int MULTI_HEADER_TYPE_GREEN = 2;
    /**分拣报货单*/
    public static final int MULTI_ITEM = 3;


    /**无法分拣报货单出队状态*/
    public static final String OUT_STATUS_CANOT_SORT= "3";

    public static final String KG = "1";

    public static final String JIN = "2";

//  商品（1）分拣  商家（2）分拣
    public static final String SORT_TYPE_GOOD = "1";
    /**
     * Same "1"/"2" codes as KG and JIN; the field's context decides which meaning applies.
     */
    public static final String SORT_TYPE_SHOP = "2";
}
