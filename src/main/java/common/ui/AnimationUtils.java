package common.ui;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

/**
 * 控件动画
 */
public class AnimationUtils {

    /**
     * In milliseconds.
     */
    private static final long DURATION = 300;

    private AnimationUtils() {
    }

    /**
     * Fades the view in and makes it visible.
     */
    public static void show(View view) {
        // Made visible before the fade starts so the fade can be seen.
        view.setVisibility(View.VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }

    /**
     * Fades the view out and leaves it gone.
     */
    public static void hide(final View view) {
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(DURATION);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is set GONE only when the fade ends. Until then it is still laid out
                // and still receives touches.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    /**
     * 收藏动画: the star swells to 1.3 times its size and back.
     */
    public static void scaleFav(View view) {
        // Pivots on the view's centre, so the view grows in place.
        ScaleAnimation animation = new ScaleAnimation(1f, 1.3f, 1f, 1.3f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // 150 ms to grow plus 150 ms to shrink back: one repeat in REVERSE plays the swell
        // backwards, 300 ms in total.
        animation.setDuration(DURATION / 2);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

    /**
     * Starts the frame animation the image shows (an animation-list drawable); other images stay
     * as they are.
     */
    public static void startImageAnim(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            // start() does nothing while the animation is running, so it is stopped first to
            // restart from the first frame.
            animationDrawable.stop();
            animationDrawable.start();
        }
    }
}
