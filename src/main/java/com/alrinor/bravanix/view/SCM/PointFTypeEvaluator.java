/*
 * Animates a PointF along a quadratic Bezier curve from start to end, bent toward the control
 * point given to the constructor.
 */
package com.alrinor.bravanix.view.SCM;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 动画估值器
 */
public class PointFTypeEvaluator implements TypeEvaluator<PointF> {

    PointF  mPointF = new PointF();
    PointF control;

    public PointFTypeEvaluator(PointF control) {
        this.control = control;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        return getBezierPoint(startValue, endValue, control, t);
    }

    /**
     * Example: begin (0,0), control (100,0), end (100,100) and t 0.5 give x 75 and y 25. The same
     * mPointF is returned on every call, so callers must copy it to keep a value.
     */
    private PointF getBezierPoint(PointF begin , PointF end, PointF control, float t) {
        mPointF.x = (1 - t) * (1 - t) * begin.x + 2 * t * (1 - t) * control.x + t * t * end.x;
        mPointF.y = (1 - t) * (1 - t) * begin.y + 2 * t * (1 - t) * control.y + t * t * end.y;
        return mPointF;
    }
}
