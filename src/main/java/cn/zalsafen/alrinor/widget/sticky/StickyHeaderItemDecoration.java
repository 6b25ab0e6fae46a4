/*
 * Draws section headers for a RecyclerView from one shared header view that is never attached to a
 * window, and that a callback rebinds before each draw. The callback fills the position list once,
 * at construction. getItemOffsets opens a header-high gap above each listed position. onDrawOver
 * paints a header into each visible gap, then pins the header of the section holding the first
 * laid-out child at the top. It records what it pinned and where, and findGroupItemUnder reads
 * that record, so a hit test is only as fresh as the last frame.
 */
package cn.zalsafen.alrinor.widget.sticky;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one header view above each sticky position of the list and keeps the header of the
 * section being scrolled pinned to the top; the next section's header pushes it up.
 */
public class StickyHeaderItemDecoration extends RecyclerView.ItemDecoration implements IStickyHeaderItemDecoration {

    private final Context mContext;
    private final View mHeaderView;
    private final DecorationCallback mCallback;
    /**
     * Shared by reference with the callback that fills it. Order does not matter, because every
     * lookup scans the whole list; with duplicate positions the first match wins.
     */
    private final List<StickyHeaderItem> mStickyHeaderList = new ArrayList<>();

    // The header drawn by the last onDrawOver and where it was drawn, for hit testing.
    private StickyHeaderItem mDrawnItem;
    /**
     * Negative while the next section's header is pushing the pinned one off the top.
     */
    private int mDrawnTop;

    public StickyHeaderItemDecoration(Context context, View headerView, DecorationCallback callback) {
        this.mContext = context;
        this.mHeaderView = headerView;
        this.mCallback = callback;
        callback.setStickyHeaderList(mStickyHeaderList);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view being removed reports NO_POSITION (-1), which matches nothing unless -1 is
        // listed. The offset is the shared view's height as last bound, so every section's header
        // is expected to measure the same.
        int position = parent.getChildAdapterPosition(view);
        if (findItem(position) != null) {
            measureHeader(parent);
            outRect.top = mHeaderView.getMeasuredHeight();
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Cleared first, so a frame that pins nothing leaves no stale hit target.
        mDrawnItem = null;
        if (parent.getChildCount() == 0) {
            return;
        }
        // Example: with sticky positions 0, 5 and 12, a first position of 7 gives current 5 and
        // next 12, and a first position of 3 gives current 0 and next 5. If no listed position is
        // at or before the first, nothing is pinned.
        int firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        StickyHeaderItem current = null;
        StickyHeaderItem next = null;
        for (StickyHeaderItem item : mStickyHeaderList) {
            if (item.getPosition() <= firstPosition) {
                if (current == null || item.getPosition() > current.getPosition()) {
                    current = item;
                }
            } else if (next == null || item.getPosition() < next.getPosition()) {
                next = item;
            }
        }
        measureHeader(parent);
        // Each visible listed row gets its header painted into the gap reserved above it,
        // rebinding the shared view per row. The pinned header is drawn after these, on top of
        // them.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            StickyHeaderItem item = findItem(parent.getChildAdapterPosition(child));
            if (item != null) {
                mCallback.buildStickyHeader(mHeaderView, item);
                c.save();
                c.translate(parent.getPaddingLeft(), child.getTop() - mHeaderView.getMeasuredHeight());
                mHeaderView.draw(c);
                c.restore();
            }
        }
        if (current == null) {
            return;
        }
        measureHeader(parent);
        mCallback.buildStickyHeader(mHeaderView, current);
        int headerHeight = mHeaderView.getMeasuredHeight();
        // The pinned header sits at y 0 unless the next header comes within one header height of
        // the top. Example: with height 40 and the next item's top at 60, the next header's top is
        // 20, so top becomes -20 and only the lower 20 px show, meeting the next header. With the
        // next item's top at 100, the next header's top is 60, not under 40, so top stays 0. If
        // the next item has no laid-out holder, top also stays 0.
        int top = 0;
        if (next != null) {
            RecyclerView.ViewHolder nextHolder = parent.findViewHolderForAdapterPosition(next.getPosition());
            if (nextHolder != null) {
                // The next section's header sits right above its first item.
                int nextHeaderTop = nextHolder.itemView.getTop() - headerHeight;
                if (nextHeaderTop < headerHeight) {
                    top = nextHeaderTop - headerHeight;
                }
            }
        }
        c.save();
        c.translate(parent.getPaddingLeft(), top);
        mHeaderView.draw(c);
        c.restore();
        mDrawnItem = current;
        mDrawnTop = top;
    }

    private void measureHeader(RecyclerView parent) {
        // Width is clamped at 0 because, before the list is laid out, its width can be smaller
        // than its padding, and a negative size would spill into the spec's mode bits. Height is
        // unspecified so the header takes its natural height.
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        mHeaderView.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Nothing else lays this detached view out, so without this it would keep zero bounds and
        // draw nothing.
        mHeaderView.layout(0, 0, mHeaderView.getMeasuredWidth(), mHeaderView.getMeasuredHeight());
    }

    private StickyHeaderItem findItem(int position) {
        for (StickyHeaderItem item : mStickyHeaderList) {
            if (item.getPosition() == position) {
                return item;
            }
        }
        return null;
    }

    @Override
    public StickyHeaderItem findGroupItemUnder(int x, int y) {
        // Only the header pinned in the last frame answers. The box runs from the recorded top
        // over the measured height, and from x 0 over the measured width. Example: top -20 and
        // height 40 match y 0 to 19.
        if (mDrawnItem != null && y >= mDrawnTop && y < mDrawnTop + mHeaderView.getMeasuredHeight()
                && x >= 0 && x < mHeaderView.getMeasuredWidth()) {
            return mDrawnItem;
        }
        return null;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    /**
     * A binding must fully overwrite the shared view, because it is called once per visible listed
     * row and again for the pinned header, in every frame.
     */
    public interface DecorationCallback {
        /**
         * Fills the list with the positions that get a header; called once, from the constructor.
         */
        void setStickyHeaderList(List<StickyHeaderItem> stickyHeaderList);

        /**
         * Binds the shared header view for the section about to be drawn.
         */
        void buildStickyHeader(View headerView, StickyHeaderItem stickyHeaderItem);
    }
}
