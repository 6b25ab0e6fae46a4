package cn.zalsafen.alrinor.core.base.swipeback;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * Wraps an activity's content so that dragging from the left edge slides the page away and
 * finishes the activity; the previous activity, when finishAnim is set, is shifted with the drag.
 */
public class SwipeBackLayout extends FrameLayout {

    /** Share of the width past which a released drag finishes the activity. */
    private static final float FINISH_THRESHOLD = 0.3f;
    /** How far, as a share of the width, the previous page starts shifted to the left. */
    private static final float BACKGROUND_OFFSET = 0.3f;

    /** Moves the previous activity along with the drag (set from isSupportBackgroundScale). */
    public boolean finishAnim;
    /** True while a drag or the settle that follows it is in progress. */
    public boolean mIsActivitySwipeing;
    /** True while the window has been made translucent for a drag. */
    public boolean mIsActivityTranslucent;

    private final ViewDragHelper dragHelper;
    private Activity activity;
    private View contentView;
    private View backgroundView;
    private boolean enableGesture = true;
    /**
     * Set once a release or startFinishAnim commits to finishing. From then on touches are left to
     * FrameLayout, so the slide-out cannot be grabbed again.
     */
    private boolean finishing;
    /**
     * Last left edge reported while dragging. onLayout restores it so a relayout does not snap the
     * page back.
     */
    private int contentLeft;

    public SwipeBackLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        // Only drags that start at the left edge are tracked. tryCaptureView checks the same edge.
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    /**
     * Moves the activity's content from the decor view into this layout and puts this layout in
     * its place.
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Takes the decor view's first child as the page content. Call once: after this the first
        // child is this layout.
        View content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        contentView = content;
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Links the previous activity's content, which is moved along when finishAnim is set.
     */
    public void bind() {
        Activity previous = SwipeBackFinishManager.getInstance().getPenultimateActivity(activity);
        // Null when there is no earlier activity. Every use checks for null.
        backgroundView = previous == null ? null : previous.getWindow().getDecorView();
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    public boolean getSwipeBackEnable() {
        return enableGesture;
    }

    /**
     * Slides the page out to the right and finishes the activity when it is gone.
     */
    public void startFinishAnim() {
        if (contentView == null || activity == null) {
            return;
        }
        finishing = true;
        mIsActivitySwipeing = true;
        // The window must be translucent before sliding, or the area the page uncovers stays
        // blank.
        makeTranslucent();
        // smoothSlideViewTo returns false when no animation is needed. The activity is then
        // finished at once.
        if (dragHelper.smoothSlideViewTo(contentView, getWidth(), 0)) {
            postInvalidateOnAnimation();
        } else {
            activity.finish();
        }
    }

    private void makeTranslucent() {
        if (!mIsActivityTranslucent && activity != null) {
            SwipeBackUtils.convertActivityToTranslucent(activity);
            mIsActivityTranslucent = true;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableGesture || finishing) {
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture || finishing) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        // Drives the settle frame by frame. onViewPositionChanged finishes the activity when the
        // left edge reaches the width.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Keeps the dragged position across relayouts.
        if (contentView != null && contentLeft != 0) {
            // Shifts by the difference. With contentLeft 300 and the layout placing the view at 0,
            // it moves by 300.
            contentView.offsetLeftAndRight(contentLeft - contentView.getLeft());
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == contentView && dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A nonzero range lets the helper capture horizontal drags.
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Keeps the page between 0 and the width. With width 1080, -20 gives 0 and 1200 gives
            // 1080.
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            mIsActivitySwipeing = true;
            makeTranslucent();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            contentLeft = left;
            if (finishAnim && backgroundView != null && getWidth() > 0) {
                float progress = (float) left / getWidth();
                // With width 1080 the previous page starts at -324 and reaches 0 at the right
                // edge. At left 540 (progress 0.5) it sits at -162.
                backgroundView.setTranslationX(-getWidth() * BACKGROUND_OFFSET * (1 - progress));
            }
            // isFinishing stops a second finish on later frames. The zero transition avoids an
            // exit animation after the page has already slid away.
            if (left >= getWidth() && activity != null && !activity.isFinishing()) {
                if (backgroundView != null) {
                    backgroundView.setTranslationX(0);
                }
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int width = getWidth();
            // && binds tighter than ||. So the drag finishes when moving right from any offset, or
            // when past 30% at any speed. With width 1080, past 324 px.
            boolean finish = xvel > 0 && releasedChild.getLeft() > 0 || releasedChild.getLeft() > width * FINISH_THRESHOLD;
            finishing = finish;
            dragHelper.settleCapturedViewAt(finish ? width : 0, 0);
            postInvalidateOnAnimation();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // While finishing, the window stays translucent until the activity is gone.
            if (state == ViewDragHelper.STATE_IDLE && !finishing) {
                // Back at rest without finishing: the window can be opaque again.
                mIsActivitySwipeing = false;
                if (backgroundView != null) {
                    backgroundView.setTranslationX(0);
                }
                if (mIsActivityTranslucent && activity != null) {
                    SwipeBackUtils.convertActivityFromTranslucent(activity);
                    mIsActivityTranslucent = false;
                }
            }
        }
    }
}
