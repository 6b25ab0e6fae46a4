/*
 * Declares the header hit-test and Context that sticky-header click handling needs.
 */
package cn.zalsafen.alrinor.widget.sticky;

import android.content.Context;

public interface IStickyHeaderItemDecoration {
    StickyHeaderItem findGroupItemUnder(int x, int y);
    Context getContext();
}
