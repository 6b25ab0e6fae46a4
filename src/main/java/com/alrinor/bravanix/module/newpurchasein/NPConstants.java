/*
 * Integer codes that tell the list item kinds of the new purchase-in screens apart, plus how many
 * tags a scrolling strip shows.
 */
package com.alrinor.bravanix.module.newpurchasein;

public class NPConstants {
    public static final int TYPE_DATA_ITEM = 0; //选择收货单数据列表
    public static final int TYPE_SIGN_ITEM = 1; //选择标签item
    public static final int TYPE_SIGN_UPDATE_ITEM = 2; //修改标签item
    public static final int TYPE_SEARCH_ITEM = 3; //搜索item
    public static final int SIGN_COUNT = 3; //标签滑动显示条目个数
}
