/*
 * Wraps text character by character, inserting a line break wherever the next character would pass
 * the view's inner width as measured with the view's own paint.
 */
package cn.zalsafen.alrinor.shopcart.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 描述:商品名称自动换行
 */

@SuppressLint({"ViewConstructor", "AppCompatCustomView"})
public class WrapTextView extends TextView {

    public WrapTextView(Context context) {
        super(context);
    }

    public WrapTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 设置文本，并按控件可用宽度逐字插入换行
     */
    public void setAdaptiveText(String text) {
        // The text is set first so adaptiveText reads it back from the view; before layout
        // getWidth is 0, and then each character after the first on a line gets a line of its own.
        setText(text);
        setText(adaptiveText(this));
    }


    private String adaptiveText(TextView mtv) {
        String str = mtv.getText().toString();
        Paint paint = mtv.getPaint();
        int allWidth = mtv.getWidth() - mtv.getPaddingLeft() - mtv.getPaddingRight();
        str = str.replaceAll("\r", "");
        String lines[] = str.split("\n");
        StringBuilder wrapped = new StringBuilder();
        for (int j = 0; j < lines.length; j++) {
            if (paint.measureText(lines[j]) <= allWidth) {
                wrapped.append(lines[j]);
            } else {
                float textAllWidth = 0;
                for (int i = 0; i != lines[j].length(); i++) {
                    float charWidth = paint.measureText(lines[j].charAt(i) + "");
                    textAllWidth += charWidth;
                    // 行首字符即使超宽也直接放入，避免反复换行
                    if (textAllWidth <= allWidth || textAllWidth == charWidth) {
                        wrapped.append(lines[j].charAt(i));
                    } else {
                        wrapped.append("\n");
                        textAllWidth = 0;
                        // Stepping back re-measures this character as the first of the new line,
                        // where the width check admits it. Example: width 100, characters 40 wide:
                        // two fit at 80, the third reaches 120, so a break is added and it starts
                        // the next line at 40.
                        --i;
                    }
                }
            }
        }
        return wrapped.toString();
    }
}
