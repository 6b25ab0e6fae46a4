package com.alrinor.bravanix.module.sortout.widget;

import android.graphics.Canvas;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the group header of the first visible row drawn at the top of the list. A row counts as a
 * header when its view type was given to setPinnedTypeHeader and the creator registered for that
 * type agrees; the next header pushes the pinned one up as it arrives.
 */
public class PinnedHeaderDecoration extends RecyclerView.ItemDecoration {

    private final SparseArray<PinnedHeaderCreator> creators = new SparseArray<>();
    /**
     * Empty by default, so nothing is pinned until setPinnedTypeHeader is called.
     */
    private int[] pinnedTypes = new int[0];

    /**
     * One holder is reused across draws and is only recreated when the header's view type changes.
     */
    private RecyclerView.ViewHolder pinnedHolder;

    public void setPinnedTypeHeader(int... types) {
        // A null argument clears all pinned types.
        pinnedTypes = types == null ? new int[0] : types;
    }

    public void registerTypePinnedHeader(int type, PinnedHeaderCreator creator) {
        creators.put(type, creator);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // This runs after the rows are drawn, so the header covers whatever row is at the top.
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) return;
        // Uses the adapter position of the topmost attached child. A child being removed has no
        // position, and then nothing is drawn this frame.
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (first == RecyclerView.NO_POSITION) return;
        int headerPosition = findHeaderPosition(parent, adapter, first);
        if (headerPosition == RecyclerView.NO_POSITION) return;

        View header = getHeaderView(parent, adapter, headerPosition);
        int offset = 0;
        // The next header on screen pushes this one up once it reaches the pinned header's bottom.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && isPinnedHeader(parent, adapter, position)) {
                // Example: the header is 48 px high and the next header's top is at 30, so the
                // offset is -18 and 18 px of the pinned header slide off the top.
                if (child.getTop() < header.getHeight()) {
                    offset = child.getTop() - header.getHeight();
                }
                // Only the first header below the top child can push the pinned one.
                break;
            }
        }
        c.save();
        // Shifted by the left padding because the header is measured to the padded width. The top
        // padding is not applied.
        c.translate(parent.getPaddingLeft(), offset);
        header.draw(c);
        c.restore();
    }

    private int findHeaderPosition(RecyclerView parent, RecyclerView.Adapter adapter, int from) {
        // Walks back from the first visible row to the nearest header. If there is no header at or
        // above it, nothing is drawn.
        for (int position = from; position >= 0; position--) {
            if (isPinnedHeader(parent, adapter, position)) return position;
        }
        return RecyclerView.NO_POSITION;
    }

    private boolean isPinnedHeader(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        // Positions at or past the item count are never headers.
        if (position >= adapter.getItemCount()) return false;
        int type = adapter.getItemViewType(position);
        for (int pinnedType : pinnedTypes) {
            if (pinnedType == type) {
                // A pinned type with no registered creator is never treated as a header.
                PinnedHeaderCreator creator = creators.get(type);
                return creator != null && creator.create(parent, position);
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private View getHeaderView(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        int type = adapter.getItemViewType(position);
        if (pinnedHolder == null || pinnedHolder.getItemViewType() != type) {
            pinnedHolder = adapter.createViewHolder(parent, type);
        }
        // Bound on every draw, so the header follows data changes of its row.
        adapter.bindViewHolder(pinnedHolder, position);
        View view = pinnedHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A fixed layout height is used exactly. Otherwise the header wraps its content, capped at
        // the list's height.
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.AT_MOST);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        // Laid out by hand at 0,0 because the view is never attached to the list. Without measure
        // and layout it would draw with zero size.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    /**
     * Decides, for a row of a pinned type, whether it is drawn as the pinned header.
     */
    public interface PinnedHeaderCreator {
        boolean create(RecyclerView parent, int adapterPosition);
    }
}
