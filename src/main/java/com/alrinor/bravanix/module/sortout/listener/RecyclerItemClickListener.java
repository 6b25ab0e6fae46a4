/*
 * Routes every touch event a RecyclerView sees into a GestureDetector that the constructor binds
 * to that RecyclerView. The detector resolves a tap or a long press to the row under the finger
 * and its adapter position, then calls the supplied listener. onInterceptTouchEvent only feeds the
 * detector, so scrolling stays with the RecyclerView.
 */
package com.alrinor.bravanix.module.sortout.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns taps and long presses on RecyclerView rows into OnRecyclerItemClickListener calls. Touches
 * are never consumed, so click listeners on a row's own children still fire.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetector gestureDetector;
    private final OnRecyclerItemClickListener listener;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnRecyclerItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                // Both "no child under the touch" and "a child whose adapter position is not
                // settled" yield NO_POSITION, and either one suppresses the callback.
                int position = child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
                // A null listener is accepted; gestures are then detected but dropped.
                if (position != RecyclerView.NO_POSITION && RecyclerItemClickListener.this.listener != null) {
                    RecyclerItemClickListener.this.listener.onItemClick(child, position);
                }
                // onInterceptTouchEvent ignores the detector's return value, so returning true
                // here has no effect on how touches are routed.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                int position = child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
                if (position != RecyclerView.NO_POSITION && RecyclerItemClickListener.this.listener != null) {
                    RecyclerItemClickListener.this.listener.onItemLongClick(child, position);
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        return false;
    }

    /**
     * RecyclerView calls this only after an intercept returns true, which never happens here, so
     * it stays empty.
     */
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
