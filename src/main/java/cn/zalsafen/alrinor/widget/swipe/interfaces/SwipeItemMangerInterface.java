package cn.zalsafen.alrinor.widget.swipe.interfaces;

import cn.zalsafen.alrinor.widget.swipe.SwipeLayout;
import cn.zalsafen.alrinor.widget.swipe.util.Attributes;

import java.util.List;

/**
 * Open/close control over the swipe rows of an adapter, by position or by layout.
 */
public interface SwipeItemMangerInterface {

    void openItem(int position);

    void closeItem(int position);

    /**
     * Closes every remembered row except layout. SwipeLayout.open calls this in Single mode.
     */
    void closeAllExcept(SwipeLayout layout);

    void closeAllItems();

    List<Integer> getOpenItems();

    List<SwipeLayout> getOpenLayouts();

    /**
     * Forgets layout, so later close calls skip it.
     */
    void removeShownLayouts(SwipeLayout layout);

    boolean isOpen(int position);

    Attributes.Mode getMode();

    void setMode(Attributes.Mode mode);
}
