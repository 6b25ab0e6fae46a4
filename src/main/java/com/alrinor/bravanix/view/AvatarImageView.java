/*
 * An image view that, when it holds no drawable, draws a filled circle with centred white text
 * instead. setTextAndColor switches to text mode by clearing the drawable, and setImageResource
 * switches back by clearing the text. onDraw picks the mode on each draw.
 */
package com.alrinor.bravanix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形头像：没有图片时画一个带颜色的圆和一两个字
 */
public class AvatarImageView extends AppCompatImageView {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;

    public AvatarImageView(Context context) {
        this(context, null);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 显示文字头像，同时去掉图片
     */
    public void setTextAndColor(String text, int color) {
        this.text = text;
        bgPaint.setColor(color);
        super.setImageDrawable(null);
        invalidate();
    }

    @Override
    public void setImageResource(int resId) {
        text = null;
        super.setImageResource(resId);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A drawable set another way, such as through setImageDrawable, is drawn instead of the
        // text without clearing it.
        if (text == null || getDrawable() != null) {
            super.onDraw(canvas);
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The circle fits the shorter side: a 100 by 60 view gets radius 30.
        float radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius, bgPaint);
        // A single character uses 0.9 of the radius and longer text uses 0.7, so radius 50 gives
        // sizes 45 and 35.
        textPaint.setTextSize(radius * (text.length() > 1 ? 0.7f : 0.9f));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // until the glyphs are centred on cy.
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
