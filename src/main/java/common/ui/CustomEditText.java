package common.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText whose right drawable, when one is set, is a clear button: a tap on it empties the text.
 */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the right drawable (null removes it) and keeps the left one.
     */
    public void setLeftRightCompoundDrawables(Drawable right) {
        // The array order is left, top, right, bottom, so top and bottom are kept as well. The
        // right drawable needs its bounds set, or it has no size.
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        // The tap area runs from the drawable's left edge to the view's right edge: width 600,
        // right padding 20 and drawable 40 give x ≥ 540. Only ACTION_UP is checked; down and move
        // events still go to super.
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            // Consuming the up event keeps it from also moving the cursor or firing a click.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
