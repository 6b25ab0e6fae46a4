/*
 * Lets a row be dragged left with ViewDragHelper to uncover a menu placed flush against its right
 * edge. Drags, flings and open/close calls all move only the surface. Its offset is kept in
 * mSurfaceLeft, which onLayout reapplies after every layout pass. Once the view is laid out,
 * slides are animated through computeScroll; before that, they jump. Opening looks up the nearest
 * RecyclerView's adapter so a Single-mode manager can close the other rows.
 */
package cn.zalsafen.alrinor.widget.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.widget.swipe.interfaces.SwipeItemMangerInterface;
import cn.zalsafen.alrinor.widget.swipe.util.Attributes;

/**
 * A row that slides its top (last) child to the left to reveal the first child, the menu, lying
 * at its right edge. In an adapter whose mode is Single, opening one row closes the others.
 */
public class SwipeLayout extends FrameLayout {

    private final ViewDragHelper mDragHelper;
    private boolean mSwipeEnabled = true;
    /**
     * The surface's left edge: 0 when closed and minus the menu width when open. onLayout and
     * isOpened both read it.
     */
    private int mSurfaceLeft;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return mSwipeEnabled && child == getSurfaceView();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Example: a 180 px menu keeps left within -180..0, so dragging right of the
                // closed spot does nothing.
                return Math.max(-getDragDistance(), Math.min(0, left));
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // A nonzero range lets the helper treat horizontal motion as a drag while
                // intercepting. With a single child the range is 0.
                return getDragDistance();
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                mSurfaceLeft = left;
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                // Past half the menu width, or flung to the left, the row opens; otherwise it
                // springs back.
                boolean open = xvel < 0 || (xvel == 0 && -mSurfaceLeft > getDragDistance() / 2);
                // Example with a 180 px menu and no velocity: releasing at -100 opens, since 100 >
                // 90, while releasing at -80 closes. Any rightward velocity closes, even from
                // fully open.
                if (open) {
                    open();
                } else {
                    close();
                }
            }
        });
    }

    private View getSurfaceView() {
        // The last child is drawn on top, so it is the draggable surface. With one child it is the
        // only child, and there is no menu.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private int getDragDistance() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = getBottomView();
        if (bottomView != null) {
            int width = right - left;
            // Example: in a 400 px wide row, a 180 px menu is placed at 220..400 and keeps its
            // vertical placement.
            bottomView.layout(width - bottomView.getMeasuredWidth(), bottomView.getTop(), width, bottomView.getBottom());
        }
        View surface = getSurfaceView();
        if (surface != null) {
            // FrameLayout has just put the surface back at its start. Without this shift, any
            // relayout would snap an open row shut.
            surface.offsetLeftAndRight(mSurfaceLeft - surface.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mSwipeEnabled) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        // Once the surface has moved, ancestors such as the list are told not to take the rest of
        // the gesture as a scroll.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mSurfaceLeft != 0) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Consuming every event, ACTION_DOWN included, keeps the later events of the gesture
        // coming here.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame advances the slide. Position changes flow back through onViewPositionChanged,
        // so mSurfaceLeft follows the animation.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void setSwipeEnabled(boolean enabled) {
        mSwipeEnabled = enabled;
        if (!enabled) {
            close();
        }
    }

    public boolean isOpened() {
        // False mid-slide, and always false for a row without a menu, where the distance is 0 and
        // the first check fails.
        return mSurfaceLeft != 0 && mSurfaceLeft == -getDragDistance();
    }

    /**
     * Slides the menu into view; the owning adapter, in Single mode, closes its other rows.
     */
    public void open() {
        moveSurfaceTo(-getDragDistance());
        SwipeItemMangerInterface manager = findManager();
        // closeAllExcept also makes this the only layout the manager remembers; in other modes the
        // layout is not recorded.
        if (manager != null && manager.getMode() == Attributes.Mode.Single) {
            manager.closeAllExcept(this);
        }
    }

    public void close() {
        moveSurfaceTo(0);
    }

    private void moveSurfaceTo(int left) {
        View surface = getSurfaceView();
        if (surface == null) {
            mSurfaceLeft = 0;
            return;
        }
        // smoothSlideViewTo returns false when there is no distance to cover. In that case, or
        // before the first layout, the surface jumps and the offset is recorded so that onLayout
        // reapplies it.
        if (isLaidOut() && mDragHelper.smoothSlideViewTo(surface, left, surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            surface.offsetLeftAndRight(left - surface.getLeft());
            mSurfaceLeft = left;
        }
    }

    private SwipeItemMangerInterface findManager() {
        ViewParent parent = getParent();
        // Stops at the nearest RecyclerView, even when it is nested inside another. Returns null
        // when no ancestor is a RecyclerView or its adapter lacks the interface.
        while (parent instanceof ViewGroup) {
            if (parent instanceof RecyclerView) {
                RecyclerView.Adapter adapter = ((RecyclerView) parent).getAdapter();
                return adapter instanceof SwipeItemMangerInterface ? (SwipeItemMangerInterface) adapter : null;
            }
            parent = parent.getParent();
        }
        return null;
    }
}
