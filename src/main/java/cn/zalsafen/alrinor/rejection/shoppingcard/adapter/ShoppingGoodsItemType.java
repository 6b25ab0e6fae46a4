/*
 * Row kinds for ShoppingGoodsAdapter: 0 marks a header row and 1 marks a goods row.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.adapter;

import androidx.annotation.IntDef;

@IntDef({
        ShoppingGoodsItemType.GOODS_TYPE_HEADER,
        ShoppingGoodsItemType.GOODS_ITEM,
})
public @interface ShoppingGoodsItemType {
    int GOODS_TYPE_HEADER = 0;
    int GOODS_ITEM = 1;
}
