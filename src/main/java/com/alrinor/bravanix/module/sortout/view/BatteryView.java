/*
 * Draws a battery icon inside the padded area: a rounded outline, a small terminal on the right,
 * and an inner fill whose width follows the level. setPower, setChargeing and setColor each store
 * a value and invalidate, and onDraw reads all three on the next frame.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 蓝牙秤电量图标：电池外框加按电量(0-100)填充的电芯，充电时填满并显示充电色
 */
public class BatteryView extends View {

    private static final int CHARGING_COLOR = Color.parseColor("#4CD964");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int power = 100;
    private int color = Color.parseColor("#1E6FE0");
    private boolean charging;

    public BatteryView(Context context) {
        super(context);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Out-of-range values are clamped to 0..100; setting a level ends the charging display.
     */
    public void setPower(int power) {
        this.power = Math.max(0, Math.min(100, power));
        this.charging = false;
        invalidate();
    }

    public int getPower() {
        return power;
    }

    public void setChargeing(boolean charging) {
        this.charging = charging;
        invalidate();
    }

    public boolean isChargeing() {
        return charging;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // A view that is not yet laid out, or whose padding exceeds its size, draws nothing rather
        // than inverted rectangles.
        if (width <= 0 || height <= 0) return;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // Outline thickness is one tenth of the height, with a floor of one pixel.
        float stroke = Math.max(1f, height / 10f);
        float headWidth = width / 12f;
        float bodyRight = left + width - headWidth;
        int drawColor = charging ? CHARGING_COLOR : color;

        paint.setColor(drawColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        // The stroke straddles its path, so insetting by half the stroke keeps the outline inside
        // the body area.
        rect.set(left + stroke / 2, top + stroke / 2, bodyRight - stroke / 2, top + height - stroke / 2);
        canvas.drawRoundRect(rect, stroke, stroke, paint);

        paint.setStyle(Paint.Style.FILL);
        // The terminal spans the middle third of the height, from bodyRight to the right edge of
        // the content.
        rect.set(bodyRight, top + height / 3f, left + width, top + height * 2f / 3f);
        canvas.drawRect(rect, paint);

        // Worked example: 120x60 content gives stroke 6, a terminal 10 wide, a body right edge at
        // left+110, an inset of 9 and a full fill width of 110-18=92. Power 50 then draws a fill
        // 46 wide.
        float inner = stroke * 1.5f;
        float fullWidth = bodyRight - left - inner * 2;
        float level = charging ? 1f : power / 100f;
        rect.set(left + inner, top + inner, left + inner + fullWidth * level, top + height - inner);
        canvas.drawRect(rect, paint);
    }
}
