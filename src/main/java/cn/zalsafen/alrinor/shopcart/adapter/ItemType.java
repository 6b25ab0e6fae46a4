package cn.zalsafen.alrinor.shopcart.adapter;

/**
 * 描述： 商品类型
 */
public @interface ItemType {
    /**
     * Values returned by getItemViewType: 0 for a category header row, 1 for a goods row.
     */
    int BIG_SORT = 0;//大类
    int SMALL_SORT = 1;//小类
}
