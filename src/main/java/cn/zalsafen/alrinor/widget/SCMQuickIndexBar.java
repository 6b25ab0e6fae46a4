/*
 * Vertical letter index bar. Letters from setLetterList are drawn one per cell, and the view
 * measures itself tall enough to hold every cell. A touch is mapped to a cell by dividing its y by
 * the cell height. Pressing or moving onto a new cell reports that letter to the listeners and
 * makes it current, and onDraw paints the current letter red. Lifting the finger reports the
 * letter under it as selected even if it did not change. resetIndex moves the highlight back to
 * the first letter.
 */
package cn.zalsafen.alrinor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.MotionEventCompat;

import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:快速索引
 */
public class SCMQuickIndexBar extends View {
    private List<String> letterList;
    private int mDefaultCellHeight;
    /**
     * Position of the highlighted letter. It starts at 0, so the first letter is red before any
     * touch.
     */
    private int index = 0;
    private int mCellWidth;
    /**
     * Height actually used for drawing, touch mapping and measuring. setCellHeight can lower it
     * but never raise it above the 20dp default.
     */
    private int mCellHeight;
    private Paint mPaint;

    // 利用接口回调更新列表的第一个可见的item
    private OnLetterChangeListener mOnLetterChangeListener;
    private OnLetterOptionListener mOnLetterOptionListener;

    public void setOnLetterChangeListener(OnLetterChangeListener onLetterChangeListener) {
        mOnLetterChangeListener = onLetterChangeListener;
    }

    public void setOnLetterOptionListener(OnLetterOptionListener onLetterOptionListener) {
        mOnLetterOptionListener = onLetterOptionListener;
    }


    public SCMQuickIndexBar(Context context) {
        this(context, null);
    }

    public SCMQuickIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SCMQuickIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        letterList = new ArrayList<>();

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(DensityUtil.dp2px(15));
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.title_text_color));

        mPaint.setTypeface(Typeface.DEFAULT_BOLD);

        // Sizes are converted from dp to pixels so the bar keeps its physical size on every screen
        // density.
        mCellWidth = DensityUtil.dp2px(40);
        mDefaultCellHeight = DensityUtil.dp2px(20);
        mCellHeight = mDefaultCellHeight;
    }

    /**
     * 重新设置列表头部第一个可见字母的位置
     */
    public void resetIndex() {
        index = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letterList == null) {
            return;
        }
        for (int i = 0; i < letterList.size(); i++) {

            String letter = letterList.get(i);

            float letterWidth = mPaint.measureText(letter);

            float x = mCellWidth * 0.5f - letterWidth * 0.5f;

            Rect bounds = new Rect();

            mPaint.getTextBounds(letter, 0, letter.length(), bounds);

            float letterHeight = bounds.height();

            // Puts the glyph's vertical centre on the centre of cell i; for example, cell height
            // 60, text height 20 and i = 2 give a baseline at 30 + 10 + 120 = 160.
            float y = mCellHeight * 0.5f + letterHeight * 0.5f + mCellHeight * i;

            // 让被按到的文字的颜色改变
            mPaint.setColor(index == i ? Color.RED : ContextCompat.getColor(getContext(), R.color.title_text_color));

            canvas.drawText(letter, x, y, mPaint);
        }
    }

    // 在触摸事件中根据触摸的位置,换算出item的索引
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = MotionEventCompat.getActionMasked(event);
        switch (action) {
            case MotionEvent.ACTION_MOVE: {//滑动
                // Truncating the division gives the cell under the finger; for example, y 125 with
                // cell height 60 gives cell 2. Touches past either end of the list fall outside
                // the range and are ignored.
                int currentIndex = (int) (event.getY() / mCellHeight);
                if (currentIndex >= 0 && currentIndex < letterList.size()) {
                    // Listeners fire only when the finger enters a different cell, not on every
                    // move event within the same cell.
                    if (index != currentIndex) {
                        String selectedLetter = letterList.get(currentIndex);
                        if (mOnLetterChangeListener != null) {
                            mOnLetterChangeListener.onLetterChange(selectedLetter);
                        }
                        if (mOnLetterOptionListener != null) {
                            mOnLetterOptionListener.onLetterMove(selectedLetter);
                        }
                        index = currentIndex;
                    }
                }
            }
            break;
            case MotionEvent.ACTION_DOWN: {//点击
                int currentIndex = (int) (event.getY() / mCellHeight);
                if (currentIndex >= 0 && currentIndex < letterList.size()) {
                    // Pressing the cell that is already current reports nothing, including the
                    // first letter before any other letter has been chosen.
                    if (index != currentIndex) {
                        String selectedLetter = letterList.get(currentIndex);
                        if (mOnLetterChangeListener != null) {
                            mOnLetterChangeListener.onLetterChange(selectedLetter);
                        }
                        if (mOnLetterOptionListener != null) {
                            mOnLetterOptionListener.onLetterClick(selectedLetter);
                        }
                        index = currentIndex;
                    }
                }
            }
            break;
            case MotionEvent.ACTION_UP: {//抬起
                int currentIndex = (int) (event.getY() / mCellHeight);
                // Selection is reported whenever the finger lifts over a letter, whether or not
                // the cell changed.
                if (currentIndex >= 0 && currentIndex < letterList.size()) {

                    if (mOnLetterOptionListener != null) {
                        String selectedLetter = letterList.get(currentIndex);
                        mOnLetterOptionListener.onLetterSelected(selectedLetter);
                    }
                }
            }
            break;
        }
        // Redraws after every event so the highlight follows index. Returning true keeps the rest
        // of the gesture coming to this view.
        invalidate();
        return true;
    }

    public void setCellHeight(int cellHeight) {
        // Caps the height at the default; for example, against a 60px default, 30px stays 30px and
        // 90px becomes 60px.
        mCellHeight = cellHeight > mDefaultCellHeight ? mDefaultCellHeight : cellHeight;
        postInvalidate();
    }

    /**
     * 设置字母列表
     */
    public void setLetterList(List<String> letterList) {
        this.letterList = letterList;
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is the cell height times the letter count, so 26 letters at 60px gives 1560px.
        // The parent's height constraint is ignored.
        int height = letterList != null ? (mCellHeight * letterList.size()) : 0;
        setMeasuredDimension(width, height);
    }

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }

    public interface OnLetterOptionListener {
        /**
         * 移动事件
         */
        void onLetterMove(String letter);

        /**
         * 点击事件
         */
        void onLetterClick(String letter);

        /**
         * 抬起选中
         */
        void onLetterSelected(String letter);
    }
}
