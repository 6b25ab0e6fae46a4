/*
 * Moves the view by the finger's travel in raw screen coordinates from its position at touch-down,
 * clamped to the parent's bounds. Once the travel passes the touch slop the gesture becomes a
 * drag, and from then on its move and up events are consumed so the superclass does not treat the
 * touch as a click.
 */
package cn.zalsafen.alrinor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Floating round button with a text label that the user can drag anywhere inside its parent; on
 * release it snaps to the nearer side edge. A touch that does not move is a click.
 */
public class DragFloatActionButton extends AppCompatTextView {

    /**
     * System touch slop in pixels; travel up to this distance still counts as a tap.
     */
    private final int mTouchSlop;
    private float mDownRawX;
    private float mDownRawY;
    private float mStartX;
    private float mStartY;
    private boolean mDragging;

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-based, so they stay steady while the view itself
                // moves under the finger.
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mStartX = getX();
                mStartY = getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                    // Clears any press highlight the superclass set on down, since this touch is
                    // no longer a click.
                    setPressed(false);
                }
                if (mDragging && parent != null) {
                    setX(clamp(mStartX + dx, 0, parent.getWidth() - getWidth()));
                    setY(clamp(mStartY + dy, 0, parent.getHeight() - getHeight()));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    if (parent != null) {
                        // Snaps by the button's centre: in a parent 1080 wide, a 150-wide button
                        // with its centre at 400 goes to x 0, and one with its centre at 700 goes
                        // to 930.
                        float targetX = getX() + getWidth() / 2f < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
                        animate().x(targetX).setDuration(200).start();
                    }
                    mDragging = false;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private static float clamp(float value, float min, float max) {
        // The inner max(min, max) covers a parent smaller than the button: bounds 0 and -50 give 0
        // for any value.
        return Math.max(min, Math.min(value, Math.max(min, max)));
    }
}
