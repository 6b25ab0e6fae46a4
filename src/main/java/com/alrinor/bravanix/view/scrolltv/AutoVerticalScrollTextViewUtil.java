/*
 * Cycles a list of strings through an AutoVerticalScrollTextView by posting one Runnable on a
 * main-looper Handler. start() shows the first string and schedules the Runnable. Each run
 * advances the index with wrap-around, shows that string and schedules itself again after duration
 * ms. An attach-state listener removes the pending run when the view leaves the window and
 * reschedules it on return if running is still set. The running flag, index and texts list are
 * shared by start, stop, the Runnable and that listener, all on the main thread.
 */
package com.alrinor.bravanix.view.scrolltv;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 让 AutoVerticalScrollTextView 按固定间隔轮流滚动显示一组文字
 */
public class AutoVerticalScrollTextViewUtil {

    private final AutoVerticalScrollTextView textView;
    /**
     * Holds its own copy of the string references. Later changes to the caller's list do not
     * affect what is shown.
     */
    private final List<String> texts = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long duration = 3000;
    private int index;
    private boolean running;

    private final Runnable scroll = new Runnable() {
        @Override
        public void run() {
            // Drops a run that was already queued before stop() cleared the flag or the list
            // became empty.
            if (!running || texts.isEmpty()) {
                return;
            }
            // Wraps around. With three texts the index goes 1, 2, 0, 1 and so on.
            index = (index + 1) % texts.size();
            textView.next();
            textView.setText(texts.get(index));
            handler.postDelayed(this, duration);
        }
    };

    public AutoVerticalScrollTextViewUtil(AutoVerticalScrollTextView textView, List<String> texts) {
        this.textView = textView;
        this.textView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // On reattach a full interval starts over. Removing the callback first keeps at
                // most one run pending.
                if (running) {
                    handler.removeCallbacks(scroll);
                    handler.postDelayed(scroll, duration);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(scroll);
            }
        });
        if (texts != null) {
            this.texts.addAll(texts);
        }
    }

    public AutoVerticalScrollTextViewUtil setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void start() {
        if (texts.isEmpty()) {
            return;
        }
        running = true;
        index = 0;
        textView.setText(texts.get(0));
        // Removing any queued run first means repeated start() calls do not stack up extra ticks.
        handler.removeCallbacks(scroll);
        handler.postDelayed(scroll, duration);
    }

    private void stop() {
        running = false;
        handler.removeCallbacks(scroll);
    }

    /**
     * 换一组文字，从第一条重新开始
     */
    public void setNewData(List<String> newTexts) {
        texts.clear();
        if (newTexts != null) {
            texts.addAll(newTexts);
        }
        // If the new list is null or empty, start() returns early. Scrolling then stays stopped
        // and the view keeps its last text.
        stop();
        start();
    }
}
