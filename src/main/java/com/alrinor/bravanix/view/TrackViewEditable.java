/*
 * Draws the same vertical timeline cell as TrackView, but the dot's selected and enabled states
 * come from XML attributes and can be changed later. init reads the styleable, inflates the dot
 * and two connector lines, and applies both states. The two setters keep the stored flags and the
 * dot image in step.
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
 * 记录轨迹view(可改变)
 */
public class TrackViewEditable extends LinearLayout {
    private View lineUp, lineDown;
    private ImageView iv_trackPoint;
    private int trackPointId;
    private boolean isPointSelected,isPointEnable;

    /**
     * Private and given null attrs, so the image id becomes 0 and both states start false.
     */
    private TrackViewEditable(Context context) {
        super(context);
        init(context,null);
    }

    public TrackViewEditable(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TrackViewEditable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Reuses the TrackView styleable. Index 2 gives the dot image, index 1 the initial
        // selected state and index 0 the initial enabled state, defaulting to 0 or false.
        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.TrackView);
        trackPointId = a.getResourceId(2,0);
        isPointSelected = a.getBoolean(1,false);
        isPointEnable = a.getBoolean(0,false);


        View view = LayoutInflater.from(context).inflate(R.layout.track_vertical,this);

        lineUp = view.findViewById(R.id.view_up);
        lineDown = view.findViewById(R.id.view_down);
        iv_trackPoint = (ImageView) view.findViewById(R.id.iv_trackPoint);
        iv_trackPoint.setImageResource(trackPointId);

        iv_trackPoint.setSelected(isPointSelected);
        iv_trackPoint.setEnabled(isPointEnable);

        // Recycled after all three values have been read, since the array must not be used after
        // recycle.
        a.recycle();
    }

    // 首项隐藏上方连线，末项隐藏下方连线
    public void showTrackByPostion(int position, int itemCount) {
        // INVISIBLE rather than GONE keeps the cell height fixed. With 3 items, position 0 hides
        // only the upper line, position 2 hides only the lower line, and position 1 shows both.
        if (position == 0) {
            lineUp.setVisibility(View.INVISIBLE);
        } else {
            lineUp.setVisibility(View.VISIBLE);
        }
        if (position == itemCount - 1) {
            lineDown.setVisibility(View.INVISIBLE);
        } else {
            lineDown.setVisibility(View.VISIBLE);
        }
    }

    // 设置点是否是选中状态
    public void setPointSelected(boolean isPointSelected){
        this.isPointSelected = isPointSelected;
        iv_trackPoint.setSelected(this.isPointSelected);
    }

    // 更新点是否可用
    public void setPointEnable(boolean isPointEnable) {
        this.isPointEnable = isPointEnable;
        iv_trackPoint.setEnabled(this.isPointEnable);
    }
}
