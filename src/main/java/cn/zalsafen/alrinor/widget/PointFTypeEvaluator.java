/*
 * Animator evaluator that moves a point along a quadratic Bezier curve from the start value to the
 * end value, bent toward the control point given at construction.
 */
package cn.zalsafen.alrinor.widget;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 说明：贝塞尔曲线估值器
 */
public class PointFTypeEvaluator implements TypeEvaluator<PointF> {


    PointF mPointF = new PointF();

    //控制点坐标
    PointF control;

    public PointFTypeEvaluator(PointF control) {
        this.control = control;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        return getBezierPoint(startValue, endValue, control, fraction);
    }

    private PointF getBezierPoint(PointF start, PointF end, PointF control, float fraction) {

        // For example, at fraction 0.5 with start x 0, control x 10 and end x 20, this gives
        // 0.25*0 + 0.5*10 + 0.25*20 = 10.
        float xPoint = (1 - fraction) * (1 - fraction) * start.x + 2 * fraction * (1 - fraction) * control.x + fraction * fraction * end.x;
        float yPoint = (1 - fraction) * (1 - fraction) * start.y + 2 * fraction * (1 - fraction) * control.y + fraction * fraction * end.y;
        // Each call overwrites and returns the same PointF instance instead of allocating one per
        // frame.
        mPointF.x = xPoint;
        mPointF.y = yPoint;
        return mPointF;
    }
}
