/*
 * An image view whose position follows a PointF property, so an ObjectAnimator targeting "mPointF"
 * can move it along a path by passing each animated point to setMPointF.
 */
package com.alrinor.bravanix.view.SCM;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 加入购物车动画里飞向购物车的小球；属性动画通过 "mPointF" 改变它的位置
 */
public class FakeAddImageView extends AppCompatImageView {

    private PointF mPointF;

    public FakeAddImageView(Context context) {
        this(context, null);
    }

    public FakeAddImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * setX and setY place the view's top-left corner at the point, in its parent's coordinates.
     */
    public void setMPointF(PointF pointF) {
        this.mPointF = pointF;
        setX(pointF.x);
        setY(pointF.y);
    }

    public PointF getMPointF() {
        return mPointF;
    }
}
