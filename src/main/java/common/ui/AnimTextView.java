/*
 * Fades a TextView in over 300 ms whenever it goes from not visible to visible; every other
 * visibility change is applied with no animation.
 */
package common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that fades in each time it turns visible.
 */
public class AnimTextView extends AppCompatTextView {

    public AnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        // Read before super changes it: setting VISIBLE on a view that is already visible gives
        // false and starts no fade.
        boolean appearing = visibility == VISIBLE && getVisibility() != VISIBLE;
        super.setVisibility(visibility);
        if (appearing) {
            AlphaAnimation animation = new AlphaAnimation(0f, 1f);
            animation.setDuration(300);
            startAnimation(animation);
        }
    }
}
