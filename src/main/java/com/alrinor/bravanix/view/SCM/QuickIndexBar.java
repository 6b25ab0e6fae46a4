/*
 * Draws a vertical column of index letters, one per fixed-height row, and turns touches on that
 * column into letter callbacks. The letter list and the row height are set from outside and drive
 * measuring, drawing and the mapping from a touch's y position to a row. The index field marks the
 * highlighted row. Sliding mode moves it on down and move events and redraws, while click mode
 * only reports the row under the lifted finger.
 */
package com.alrinor.bravanix.view.SCM;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

import com.alrinor.bravanix.R;

import common.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class QuickIndexBar extends View {

    private OnLetterChangeListener mOnLetterChangeListener;
    private OnLetterOptionListener mOnLetterOptionListener;
    private List<String> letterList;
    private Paint mPaint;
    private int mCellHeight;
    private int mCellWidth;
    private int mDefaultCellHeight;
    /**
     * Row of the highlighted letter, starting at the first row; onDraw and getLetter read it and
     * only the sliding handler moves it.
     */
    private int index = 0;
    private boolean supportSlidingSwitch = true;

    public QuickIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        mOnLetterChangeListener = listener;
    }

    public void setOnLetterOptionListener(OnLetterOptionListener listener) {
        mOnLetterOptionListener = listener;
    }

    public QuickIndexBar(Context context) {
        this(context, null);
    }


    public QuickIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void init(Context context) {
        letterList = new ArrayList();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Text size is 15dp and the default row height is 20dp, both converted to pixels for the
        // screen density; mCellHeight starts at that default until setCellHeight lowers it.
        mPaint.setTextSize(DensityUtils.dp2px(context, 15));
        mPaint.setColor(getContext().getResources().getColor(R.color.c101));
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mCellWidth = DensityUtils.dp2px(getContext(), 40);
        mDefaultCellHeight = DensityUtils.dp2px(getContext(), 20);
        mCellHeight = mDefaultCellHeight;
    }

    /**
     * Only changes the field; the highlight returns to the first row on the next draw.
     */
    public void resetIndex() {
        index = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letterList == null) return;
        for (int i = 0; i < letterList.size(); i++) {
            String text = letterList.get(i);
            float textWidth = mPaint.measureText(text);
            float x = (getWidth() * 0.5f) - 0.5f * textWidth;
            Rect bounds = new Rect();
            mPaint.getTextBounds(text, 0, text.length(), bounds);
            float textHeight = bounds.height();
            // The baseline is the row's middle plus half the glyph height, which centres the glyph
            // in row i; e.g. with 60px rows and a 30px tall glyph, row 2 gets y = 15 + 120 + 30 =
            // 165.
            float y = 0.5f * textHeight + (mCellHeight * i) + 0.5f * mCellHeight;
            // The paint is shared by all rows, so its colour is set on every pass; otherwise red
            // would carry over to the rows after the highlighted one.
            if (index == i) {
                mPaint.setColor(Color.RED);
            } else {
                mPaint.setColor(getContext().getResources().getColor(R.color.c101));
            }
            canvas.drawText(text, x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (supportSlidingSwitch) {
            return onTouchEventLisenter(event);
        } else {
            return onTouchClickLisenter(event);
        }
    }

    private boolean onTouchEventLisenter(MotionEvent event) {
        int action = MotionEventCompat.getActionMasked(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Float division then truncation maps y to a row; e.g. y = 130 with 60px rows
                // gives row 2, and y = -10 truncates to 0, so only points a full row or more above
                // the top fail the range check.
                int move = (int) (event.getY() / mCellHeight);
                if (move >= 0 && move < letterList.size()) {
                    // Touching the row that is already highlighted sends nothing; otherwise
                    // listeners hear the new letter before index moves to it.
                    if (index != move) {
                        String l = letterList.get(move);
                        if (mOnLetterChangeListener != null) {
                            mOnLetterChangeListener.onLetterChange(l);
                        }
                        if (mOnLetterOptionListener != null) {
                            mOnLetterOptionListener.onLetterClick(l);
                        }
                        index = move;
                    }
                }
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                int move = (int) (event.getY() / mCellHeight);
                if (move >= 0 && move < letterList.size()) {
                    // Same as touch-down, but the option listener gets onLetterMove, so a drag
                    // fires one pair of callbacks per row entered, not per move event.
                    if (index != move) {
                        String l = letterList.get(move);
                        if (mOnLetterChangeListener != null) {
                            mOnLetterChangeListener.onLetterChange(l);
                        }
                        if (mOnLetterOptionListener != null) {
                            mOnLetterOptionListener.onLetterMove(l);
                        }
                        index = move;
                    }
                }
            }
            break;
            // Lifting always reports the row under the finger through onLetterSelected, even when
            // it equals index, and leaves index unchanged.
            case MotionEvent.ACTION_UP:
                int move = (int) (event.getY() / mCellHeight);
                if (move >= 0 && move < letterList.size()) {
                    if (mOnLetterOptionListener != null) {
                        String l = letterList.get(move);
                        mOnLetterOptionListener.onLetterSelected(l);
                    }
                }
                break;
        }
        // Redraws after every event so the red highlight follows index; returning true keeps the
        // rest of the gesture coming to this view.
        invalidate();
        return true;
    }

    /**
     * Click mode ignores down and move, so here index and the highlight never change and
     * onLetterChange is never called.
     */
    private boolean onTouchClickLisenter(MotionEvent event) {
        int action = MotionEventCompat.getActionMasked(event);
        switch (action) {
            case MotionEvent.ACTION_UP:
                int move = (int) (event.getY() / mCellHeight);
                if (move >= 0 && move < letterList.size()) {
                    if (mOnLetterOptionListener != null) {
                        String l = letterList.get(move);
                        mOnLetterOptionListener.onLetterSelected(l);
                    }
                }
                break;
        }
        return true;
    }

    public void setCellHeight(int height) {
        // Caps the row height at the 20dp default; e.g. where the default is 60px, 80 becomes 60
        // while 40 is kept.
        mCellHeight = height > mDefaultCellHeight ? mDefaultCellHeight : height;
        postInvalidate();
    }

    public void setLetterList(List<String> list) {
        letterList = list;
        postInvalidate(); //在有些情况下只能在主线程用invalidate()
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Height is rows times row height whatever the height spec says, and 0 with no list; width
        // takes the spec's size in any mode.
        int measureHeight = (letterList != null) ? mCellHeight * letterList.size() : 0;
        setMeasuredDimension(measureWidth, measureHeight);
    }

    public String getLetter() {
        // Returns an empty string when there is no list or index lies past its end, e.g. after a
        // shorter list replaced a longer one.
        return (letterList != null && letterList.size() > index) ?
                letterList.get(index) : "";
    }


    public void setSupportSlidingSwitch(boolean supportSlidingSwitch) {
        this.supportSlidingSwitch = supportSlidingSwitch;
    }

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }

    public interface OnLetterOptionListener {

        void onLetterClick(String letter);

        void onLetterSelected(String letter);

        void onLetterMove(String letter);
    }
}
