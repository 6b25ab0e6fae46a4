/*
 * Keeps at most one CountDownTimer in timer. start() saves the current text and disables the view,
 * each tick rewrites the text, and the timer's end or stop() enables the view again, but with
 * different text.
 */
package com.alrinor.bravanix.module.login.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码按钮：start()后60秒内不可点击并显示剩余秒数，结束或stop()后恢复原文字
 */
public class CountDownTextView extends AppCompatTextView {
    private static final long TOTAL_TIME = 60 * 1000;
    private static final long INTERVAL_TIME = 1000;

    private CharSequence normalText;
    private CountDownTimer timer;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Cancels any running countdown first, so repeated starts never leave two timers writing
        // the text.
        stop();
        normalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(TOTAL_TIME, INTERVAL_TIME) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division of the remaining milliseconds: 42350 ms shows 42s.
                setText(millisUntilFinished / INTERVAL_TIME + "s");
            }

            @Override
            public void onFinish() {
                // Clearing timer makes a later stop() do nothing, so the retry text stays instead
                // of the saved text.
                timer = null;
                setText("重新获取");
                setEnabled(true);
            }
        };
        timer.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(normalText);
            setEnabled(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the timer so it stops updating a view that has left the window.
        stop();
        super.onDetachedFromWindow();
    }
}
