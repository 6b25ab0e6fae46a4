/*
 * ImageView that can clip its drawn image to the shape of a mask bitmap named by a styleable
 * attribute. Without a mask it draws like a plain ImageView.
 */
package com.alrinor.bravanix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.alrinor.bravanix.R;

/**
 * <pre>
 *      desc   : 气泡图片
 * </pre>
 */
public class BubbleImage extends ImageView {
    private int maskResId; // 遮罩资源文件

    public BubbleImage(Context context) {
        this(context, null);
    }

    public BubbleImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BubbleImage);
        // Reads index 0 of the BubbleImage styleable. The result is 0 when the attribute is
        // absent, which turns masking off.
        maskResId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (maskResId == 0) {
            super.onDraw(canvas);
            return;
        }
        // Drawing into an offscreen layer keeps the mask blend limited to this view's pixels
        // instead of whatever is already on the canvas.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        Paint paint = new Paint(Paint.DITHER_FLAG);
        // Decoded again on every draw; maskResId 0 is drawn without a mask above.
        Bitmap mask = BitmapFactory.decodeResource(getResources(), maskResId);
        // DST_IN keeps the already-drawn image only where the mask has alpha, scaled by that
        // alpha, so transparent mask areas cut the image away. The mask is stretched over the full
        // view bounds.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(mask, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        canvas.restoreToCount(saveCount);
    }
}
