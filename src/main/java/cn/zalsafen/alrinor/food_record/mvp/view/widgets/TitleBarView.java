/*
 * Draws a title bar that inflates its own layout and binds the title text and the back button. The
 * TBTitleName and TBIsFinish attributes are read once, at construction. They set the title and
 * decide whether tapping back finishes the host activity. setBackClickListener can later replace
 * that back behavior.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zalsafen.alrinor.food_record.R;

/**
 * 标题栏
 */
public class TitleBarView extends RelativeLayout {
    @BindView(R.id.tvTitleName)
    TextView tvTitleName;

    @BindView(R.id.ivBack)
    FrameLayout ivBack;
    private Context mContext;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TitleBarView(Context context, AttributeSet attributeSet, int value) {
        super(context, attributeSet, value);
        View view = LayoutInflater.from(context).inflate(R.layout.view_title_bar, this);
        ButterKnife.bind(this, view);
        this.mContext = context;
        TypedArray typedArray = mContext.obtainStyledAttributes(attributeSet, R.styleable.TitleBarView);
        String title = typedArray.getString(R.styleable.TitleBarView_TBTitleName);
        tvTitleName.setText(title);
        // TBIsFinish defaults to true when absent. The back tap then casts the context to
        // Activity, so the view must be created with an Activity context.
        final boolean isFinish = typedArray.getBoolean(R.styleable.TitleBarView_TBIsFinish, true);
        if (isFinish) {
            ivBack.setOnClickListener(v -> ((Activity) mContext).finish());
        }
        // The TypedArray is recycled only after both attributes have been read from it.
        typedArray.recycle();
    }

    /**
     * 设置标题名称
     *
     * @param titleName 标题
     */
    public void setTvTitleName(String titleName) {
        if (tvTitleName != null) {
            // A null or empty title is shown as an empty string.
            tvTitleName.setText(TextUtils.isEmpty(titleName) ? "" : titleName);
        }
    }

    /**
     * Replaces the finish-on-back listener set in the constructor, if one was set.
     */
    public void setBackClickListener(View.OnClickListener listener) {
        ivBack.setOnClickListener(listener);
    }
}
