/*
 * Static helpers that run view animations: an endless loading spin tied to the view's attach
 * state, a one-shot rotation between two angles, and a dot that is added to a parent, moved frame
 * by frame from an update listener and removed when its animator ends.
 */
package cn.zalsafen.alrinor.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * 动画工具: 加载图标的旋转, 箭头的翻转, 加入购物车的抛物线.
 */
public class AnimationUtils {

    /**
     * 让图片一直匀速旋转(加载中).
     */
    public static void startImageAnim(final ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // One full turn every 1000 ms at constant speed, repeated until the animator is ended or
        // cancelled.
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, View.ROTATION, 0f, 360f);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // Detaching ends the endless animator so it does not keep running for a view that has left
        // the window; attaching again starts it over from 0 degrees.
        final View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                animator.start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                animator.end();
            }
        };
        // Once the animator is cancelled, its attach listener goes away, so a later attach does
        // not start it again.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                imageView.removeOnAttachStateChangeListener(listener);
            }
        });
        imageView.addOnAttachStateChangeListener(listener);
        // With auto-cancel, starting this animator cancels any other running animator that rotates
        // the same view, such as one from an earlier call, and that animator's cancel callback
        // then drops its own attach listener.
        animator.setAutoCancel(true);
        animator.start();
    }

    /**
     * 从 from 度转到 to 度.
     */
    public static void rotate(View view, float from, float to) {
        if (view == null) {
            return;
        }
        // Each call makes a new 300 ms animator; for example rotate(arrow, 0, 180) flips an arrow
        // and rotate(arrow, 180, 0) turns it back.
        ObjectAnimator.ofFloat(view, View.ROTATION, from, to).setDuration(300).start();
    }

    /**
     * A dot flies from the centre of startView to the centre of endView along a curve bent toward
     * the top of the path, drawn in parent, and is removed when it lands.
     */
    public static void addGoodsToShopCartAnimation(Activity activity, View startView, View endView, final ViewGroup parent) {
        if (activity == null || startView == null || endView == null || parent == null) {
            return;
        }
        // All three locations are window coordinates, so subtracting the parent's location puts
        // start and end in the parent's own coordinates, where the dot is placed.
        int[] parentLocation = new int[2];
        parent.getLocationInWindow(parentLocation);
        int[] startLocation = new int[2];
        startView.getLocationInWindow(startLocation);
        int[] endLocation = new int[2];
        endView.getLocationInWindow(endLocation);

        // 16 dp in pixels, at least 1; at density 2.75 this is 44.
        int size = Math.max(1, Math.round(16 * activity.getResources().getDisplayMetrics().density));
        final ImageView dot = new ImageView(activity);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(Color.parseColor("#FF6A00"));
        dot.setImageDrawable(shape);
        parent.addView(dot, new ViewGroup.LayoutParams(size, size));

        // Centre of the view minus half the dot: with the parent at (0, 100), a start view at (40,
        // 300) sized 80 by 40 and size 48, start becomes (56, 196).
        PointF start = new PointF(startLocation[0] - parentLocation[0] + startView.getWidth() / 2f - size / 2f,
                startLocation[1] - parentLocation[1] + startView.getHeight() / 2f - size / 2f);
        PointF end = new PointF(endLocation[0] - parentLocation[0] + endView.getWidth() / 2f - size / 2f,
                endLocation[1] - parentLocation[1] + endView.getHeight() / 2f - size / 2f);
        // The control point takes the end's x and the higher of the two y values, so the dot
        // rises first and then falls onto the target.
        PointF control = new PointF(end.x, Math.min(start.y, end.y) - size * 4);

        ValueAnimator animator = ValueAnimator.ofObject(new PointFTypeEvaluator(control), start, end);
        animator.setDuration(600);
        animator.addUpdateListener(animation -> {
            PointF point = (PointF) animation.getAnimatedValue();
            dot.setX(point.x);
            dot.setY(point.y);
        });
        // onAnimationEnd also follows a cancel, so the dot is removed from the parent either way.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                parent.removeView(dot);
            }
        });
        animator.start();
    }
}
