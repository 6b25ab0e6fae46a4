/*
 * Builds the title bar from the common_topbar layout, fills title and button texts from XML
 * attributes, and routes taps to listeners set later. Listeners are read at click time, so they
 * may be set or replaced any time after construction, and a null control listener makes that
 * button's tap do nothing. The right buttons' visibility follows their text through the text
 * setters, while the visibility setters override it until the text is set again.
 */
package common.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.common.R;

/**
 * 标题栏: a back button on the left ("other"), the title in the middle and up to two text buttons on
 * the right (control one outermost). Title and button texts come from the topbarTitle,
 * topbarControlOneText and topbarControlTwoText attributes or the setters; a button shows only
 * while it has text, unless its visibility is set. Without an OnOtherListener the back button
 * finishes the screen.
 */
public class Topbar extends RelativeLayout {

    /**
     * Found once in the constructor from the inflated layout, so they are non-null only if
     * common_topbar holds all four ids.
     */
    private TextView tvBack;
    private TextView tvTitle;
    private TextView tvControlOne;
    private TextView tvControlTwo;

    /**
     * Each may be null; the click handlers check before calling.
     */
    private OnOtherListener onOtherListener;
    private OnControlOneListener onControlOneListener;
    private OnControlTwoListener onControlTwoListener;

    /**
     * A bar built in code has no attributes, so its title and both buttons start empty and the
     * buttons hidden.
     */
    public Topbar(Context context) {
        this(context, null);
    }

    public Topbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.common_topbar, this);
        tvBack = (TextView) findViewById(R.id.tv_topbar_back);
        tvTitle = (TextView) findViewById(R.id.tv_topbar_title);
        tvControlOne = (TextView) findViewById(R.id.tv_topbar_control_one);
        tvControlTwo = (TextView) findViewById(R.id.tv_topbar_control_two);
        // A background from XML or a style is kept; only a bar with none gets color c101.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.c101));
        }

        // A missing attribute reads as null, which the control setters treat as empty, hiding that
        // button.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Topbar);
        setTitleText(a.getString(R.styleable.Topbar_topbarTitle));
        setControl_one_text(a.getString(R.styleable.Topbar_topbarControlOneText));
        setControl_two_text(a.getString(R.styleable.Topbar_topbarControlTwoText));
        // Recycled at once, since every value needed was read out above.
        a.recycle();

        tvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOtherListener != null) {
                    onOtherListener.onOtherListener();
                } else {
                    // The context may wrap the activity rather than be one, so the chain is
                    // walked; if no activity is found the tap does nothing.
                    Activity activity = findActivity(getContext());
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        });
        tvControlOne.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onControlOneListener != null) {
                    onControlOneListener.onControlOneListener();
                }
            }
        });
        tvControlTwo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onControlTwoListener != null) {
                    onControlTwoListener.onControlTwoListener();
                }
            }
        });
    }

    private static Activity findActivity(Context context) {
        // Stops at the first Activity, or returns null at the first context that is not a
        // ContextWrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public void setControl_one_text(String text) {
        tvControlOne.setText(text);
        // Null or empty text hides the button with GONE: setControl_one_text("") hides it, any
        // non-empty text shows it.
        tvControlOne.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setControl_two_text(String text) {
        tvControlTwo.setText(text);
        tvControlTwo.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Holds only until the next setControl_one_text call, which sets the visibility from the text
     * again.
     */
    public void setTvControlOneTextVisibility(int visibility) {
        tvControlOne.setVisibility(visibility);
    }

    public void setTvControlTwoTextVisibility(int visibility) {
        tvControlTwo.setVisibility(visibility);
    }

    /**
     * The live TextView, so changes callers make to it show on the bar directly.
     */
    public TextView getTv_control_one_text() {
        return tvControlOne;
    }

    public void setOnOtherListener(OnOtherListener onOtherListener) {
        this.onOtherListener = onOtherListener;
    }

    public void setOnControlOneListener(OnControlOneListener onControlOneListener) {
        this.onControlOneListener = onControlOneListener;
    }

    public void setOnControlTwoListener(OnControlTwoListener onControlTwoListener) {
        this.onControlTwoListener = onControlTwoListener;
    }

    /**
     * 左侧返回
     */
    public interface OnOtherListener {
        void onOtherListener();
    }

    public interface OnControlOneListener {
        void onControlOneListener();
    }

    public interface OnControlTwoListener {
        void onControlTwoListener();
    }
}
