/*
 * Holds one adapter position, fixed once built, above which a sticky header is drawn.
 */
package cn.zalsafen.alrinor.widget.sticky;

/**
 * 列表里需要吸顶的一个位置.
 */
public class StickyHeaderItem {

    private final int position;

    public StickyHeaderItem(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
