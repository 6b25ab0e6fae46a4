/*
 * Tracks open rows in two independent insertion-ordered sets. One holds adapter positions, which
 * drive rebinding through notifyDatasetChanged; the other holds live SwipeLayout instances, which
 * are closed directly. Neither set updates the other, so a layout opened by a drag does not appear
 * among the open positions.
 */
package cn.zalsafen.alrinor.widget.swipe.implments;

import cn.zalsafen.alrinor.widget.swipe.SwipeLayout;
import cn.zalsafen.alrinor.widget.swipe.interfaces.SwipeAdapterInterface;
import cn.zalsafen.alrinor.widget.swipe.interfaces.SwipeItemMangerInterface;
import cn.zalsafen.alrinor.widget.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps which rows of a swipe adapter are open. Positions opened through openItem are redrawn by
 * the adapter; layouts that opened themselves are remembered so the others can be closed.
 */
public class SwipeItemMangerImpl implements SwipeItemMangerInterface {

    private final SwipeAdapterInterface mSwipeAdapter;
    private Attributes.Mode mode = Attributes.Mode.Single;
    private final Set<Integer> mOpenPositions = new LinkedHashSet<>();
    private final Set<SwipeLayout> mShownLayouts = new LinkedHashSet<>();

    public SwipeItemMangerImpl(SwipeAdapterInterface swipeAdapter) {
        this.mSwipeAdapter = swipeAdapter;
    }

    @Override
    public void openItem(int position) {
        if (mode == Attributes.Mode.Single) {
            // Example: in Single mode, opening 3 then 5 leaves {5}; in any other mode it leaves
            // {3, 5}.
            mOpenPositions.clear();
        }
        mOpenPositions.add(position);
        mSwipeAdapter.notifyDatasetChanged();
    }

    @Override
    public void closeItem(int position) {
        // On a Set this boxes the int and removes by value; on a List the same call would remove
        // by index.
        mOpenPositions.remove(position);
        mSwipeAdapter.notifyDatasetChanged();
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout shown : mShownLayouts) {
            if (shown != layout) {
                // close() never calls back into this manager, so the set is not changed while it
                // is iterated. A null layout closes every row and leaves the set empty.
                shown.close();
            }
        }
        mShownLayouts.clear();
        if (layout != null) {
            mShownLayouts.add(layout);
        }
    }

    @Override
    public void closeAllItems() {
        mOpenPositions.clear();
        // Unlike closeAllExcept, this keeps the layouts in the set, and it does not notify the
        // adapter.
        for (SwipeLayout shown : mShownLayouts) {
            shown.close();
        }
    }

    @Override
    public List<Integer> getOpenItems() {
        // A copy in the order the positions were opened, so callers may change it freely.
        return new ArrayList<>(mOpenPositions);
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        List<SwipeLayout> open = new ArrayList<>();
        for (SwipeLayout shown : mShownLayouts) {
            // Layouts that are mid-slide or closed are left out.
            if (shown.isOpened()) {
                open.add(shown);
            }
        }
        return open;
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        mShownLayouts.remove(layout);
    }

    @Override
    public boolean isOpen(int position) {
        return mOpenPositions.contains(position);
    }

    @Override
    public Attributes.Mode getMode() {
        return mode;
    }

    @Override
    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        // The shown layouts are forgotten here without being closed.
        mOpenPositions.clear();
        mShownLayouts.clear();
        mSwipeAdapter.notifyDatasetChanged();
    }
}
