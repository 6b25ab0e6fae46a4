/*
 * Draws one cell of a vertical timeline: a dot between an upper and a lower connector line, with
 * the dot image taken from the TrackView styleable. A list can hide the outer connectors at its
 * ends and mark the dot selected.
 */
package com.alrinor.bravanix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alrinor.bravanix.R;

/**
 * 记录轨迹view
 */
public class TrackView extends LinearLayout {
    private View lineUp, lineDown;
    private ImageView iv_trackPoint;
    private int trackPointId;

    /**
     * Private and given null attrs, so every attribute falls back to its default and the dot image
     * id becomes 0.
     */
    private TrackView(Context context) {
        super(context);
        init(context, null);
    }

    public TrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TrackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TrackView);
        // The image resource id at index 2 of the styleable, or 0 when absent.
        trackPointId = a.getResourceId(2, 0);

        View view = LayoutInflater.from(context).inflate(R.layout.track_vertical, this);

        lineUp = view.findViewById(R.id.view_up);
        lineDown = view.findViewById(R.id.view_down);
        iv_trackPoint = (ImageView)view.findViewById(R.id.iv_trackPoint);
        iv_trackPoint.setImageResource(trackPointId);
        // The dot starts neither selected nor enabled. Only setIsDoing changes the selected state
        // afterwards; enabled stays false.
        iv_trackPoint.setSelected(false);
        iv_trackPoint.setEnabled(false);

        // Recycled only after its value has been read, since the array must not be used after
        // recycle.
        a.recycle();
    }

    // 首项隐藏上方连线，末项隐藏下方连线
    public void showTrackByPostion(int position, int itemCount){
        // INVISIBLE keeps the line's space so the dot stays aligned. With itemCount 1 and position
        // 0, both lines are hidden.
        if(position == 0) {
            lineUp.setVisibility(View.INVISIBLE);
        }else{
            lineUp.setVisibility(View.VISIBLE);
        }
        if(position == itemCount -1){
            lineDown.setVisibility(View.INVISIBLE);
        }else{
            lineDown.setVisibility(View.VISIBLE);
        }
    }

    public void setIsDoing(boolean isDoing){
        iv_trackPoint.setSelected(isDoing);
    }
}
