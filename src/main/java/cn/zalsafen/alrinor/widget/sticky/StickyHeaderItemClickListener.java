/*
 * Turns taps and long presses on a RecyclerView into group-header callbacks. Every intercepted
 * event goes to a GestureDetector, which asks the decoration for the header under the touch point
 * and, if one is found and a listener is set, notifies it. Events are never consumed.
 */
package cn.zalsafen.alrinor.widget.sticky;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderItemClickListener implements RecyclerView.OnItemTouchListener{

    IStickyHeaderItemDecoration mDecoration;
    OnGroupItemClickListener mListener;

    GestureDetector mGestureDetector;

    public StickyHeaderItemClickListener(final IStickyHeaderItemDecoration decoration, final OnGroupItemClickListener listener) {
        this.mDecoration = decoration;
        this.mListener = listener;
        mGestureDetector = new GestureDetector(decoration.getContext(), new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onSingleTapUp(MotionEvent event) {

                // Touch coordinates are truncated to whole pixels before the hit-test; a null
                // result means no header is under the tap.
                StickyHeaderItem item = decoration.findGroupItemUnder((int)event.getX(), (int)event.getY());
                if(item != null){
                    if(mListener != null){
                        mListener.onGroupItemClick(item);
                    }
                }

                // onInterceptTouchEvent ignores the detector's result, so this return value does
                // not affect the list.
                return false;
            }

            @Override
            public void onLongPress(MotionEvent event) {

                StickyHeaderItem item = decoration.findGroupItemUnder((int)event.getX(), (int)event.getY());
                if(item != null){
                    if(mListener != null){
                        mListener.onGroupItemLongClick(item);
                    }
                }

            }
        });

    }


    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        mGestureDetector.onTouchEvent(motionEvent);

        // Returning false never claims the gesture, so scrolling and child views still receive
        // every event.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }

    public interface OnGroupItemClickListener{
        void onGroupItemClick(StickyHeaderItem item);

        void onGroupItemLongClick(StickyHeaderItem item);
    }


}
