/*
 * Collects finger strokes into a single Path and draws them in black on a white background.
 * clear() wipes the strokes and resets the signed flag. isSignature() reports whether any line has
 * been drawn.
 */
package com.alrinor.bravanix.view.popup.easy.signature;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手写签名板：手指划过的轨迹画成黑线，clear 清空，isSignature 表示是否已经签过
 */
public class SignatureView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Set to true only when a MOVE event adds a line segment. A tap alone, which is a DOWN then an
     * UP, leaves it false, so isSignature() does not count a dot as a signature.
     */
    private boolean signature;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Stroke width is 3 density-independent pixels. At a density of 2.0 that is 6 px.
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density * 3);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each DOWN starts a new subpath at the touch point, so earlier strokes stay in
                // the path and remain visible.
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                signature = true;
                break;
            default:
                break;
        }
        invalidate();
        // Returning true for every action, DOWN included, keeps this view receiving the MOVE
        // events of the gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    public void clear() {
        path.reset();
        signature = false;
        invalidate();
    }

    public boolean isSignature() {
        return signature;
    }
}
