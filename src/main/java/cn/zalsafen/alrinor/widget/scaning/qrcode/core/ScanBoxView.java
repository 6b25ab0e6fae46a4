/*
 * Draws a square outline, centred across the view, with tip text below it, one drawn line per
 * newline-separated line. The square is recomputed on every size change, and setTipText redraws at
 * once. Stroke width and text size scale with screen density.
 */
package cn.zalsafen.alrinor.widget.scaning.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

/**
 * The square scan frame drawn over the preview, with the tip text under it.
 */
public class ScanBoxView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFramingRect = new Rect();
    private String mTipText = "将二维码放入框内，即可自动扫描";
    private boolean mOnlyDecodeScanBoxArea;
    private boolean mAutoZoom;

    public ScanBoxView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * density);
        mPaint.setColor(Color.parseColor("#2D6CDF"));
        mTipPaint.setColor(Color.WHITE);
        mTipPaint.setTextSize(14 * density);
        mTipPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The side is two thirds of the shorter edge, centred across and placed a third of the
        // spare height down: a 1080×1920 view gives side 720, left 180, top 400.
        int size = Math.min(w, h) * 2 / 3;
        int left = (w - size) / 2;
        int top = (h - size) / 3;
        mFramingRect.set(left, top, left + size, top + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(mFramingRect, mPaint);
        if (!TextUtils.isEmpty(mTipText)) {
            // The first line sits two text heights below the frame's bottom, and each further line
            // moves down 1.5 text heights; with text size 38.5 px the offsets are 77 and then
            // 57.75.
            float y = mFramingRect.bottom + mTipPaint.getTextSize() * 2;
            for (String line : mTipText.split("\n")) {
                canvas.drawText(line, getWidth() / 2f, y, mTipPaint);
                y += mTipPaint.getTextSize() * 1.5f;
            }
        }
    }

    public String getTipText() {
        return mTipText;
    }

    public void setTipText(String tipText) {
        mTipText = tipText;
        // invalidate schedules onDraw, so the new text shows without waiting for another redraw.
        invalidate();
    }

    public void setOnlyDecodeScanBoxArea(boolean onlyDecodeScanBoxArea) {
        mOnlyDecodeScanBoxArea = onlyDecodeScanBoxArea;
    }

    public void setAutoZoom(boolean autoZoom) {
        mAutoZoom = autoZoom;
    }
}
