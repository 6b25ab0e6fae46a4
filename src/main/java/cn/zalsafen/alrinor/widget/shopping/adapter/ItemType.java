/*
 * Row kinds: BIG_SORT binds a header row, SMALL_SORT a goods row.
 */
package cn.zalsafen.alrinor.widget.shopping.adapter;

public @interface ItemType {
    int BIG_SORT = 0;
    int SMALL_SORT = 1;

}
