package common.ui.datacontent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import com.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * FrameLayout around real content (the children it is inflated with, or the view given to
 * setRealView) that can show an empty view in place of that content. The state views fill the
 * layout and are made on first use.
 */
public class SimpleEmptyFrameLayout extends FrameLayout implements IEmptyLayout {

    private final List<View> realViews = new ArrayList<>();
    private final List<View> stateViews = new ArrayList<>();
    private View emptyView;
    private OnClickEmptyLayoutListener onClickEmptyLayoutListener;

    public SimpleEmptyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Takes the inflated children only when setRealView has not filled the list already. State
        // views are added later, so they are never counted as real content.
        if (realViews.isEmpty()) {
            for (int i = 0; i < getChildCount(); i++) {
                realViews.add(getChildAt(i));
            }
        }
    }

    /**
     * The view the states hide and show, in place of the inflated children.
     */
    public void setRealView(View realView) {
        // Null leaves no real content, and showing a state then hides nothing else. The view need
        // not be a child of this layout.
        realViews.clear();
        if (realView != null) {
            realViews.add(realView);
        }
    }

    @Override
    public void showEmptyView() {
        if (emptyView == null) {
            emptyView = addStateView(R.layout.common_layout_empty);
            emptyView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickEmptyLayoutListener != null) {
                        onClickEmptyLayoutListener.onClick(v);
                    }
                }
            });
        }
        showStateView(emptyView);
    }

    @Override
    public void setOnClickEmptyLayoutListener(OnClickEmptyLayoutListener listener) {
        this.onClickEmptyLayoutListener = listener;
    }

    /**
     * Shows the real content again, fading it in.
     */
    public void showRealView() {
        showRealViewWithoutAnimation();
        for (View view : realViews) {
            // Each real view fades in from fully transparent over 300ms after being made visible.
            AlphaAnimation animation = new AlphaAnimation(0f, 1f);
            animation.setDuration(300);
            view.startAnimation(animation);
        }
    }

    public void showRealViewWithoutAnimation() {
        showStateView(null);
    }

    /**
     * Inflates a state layout into this layout, filling it and hidden until shown.
     */
    protected View addStateView(int layoutId) {
        // Inflating against this layout without attaching produces its layout params; MATCH_PARENT
        // then overrides them so the state covers the content.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        view.setVisibility(GONE);
        // Hidden before it is added, so no frame shows it early. Added last, it draws above the
        // real content.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        stateViews.add(view);
        return view;
    }

    /**
     * Shows only the given state view, or the real content when it is null.
     */
    protected void showStateView(View shown) {
        // At most one state view is visible at a time; a null argument hides them all and shows
        // the real views.
        for (View view : stateViews) {
            view.setVisibility(view == shown ? VISIBLE : GONE);
        }
        for (View view : realViews) {
            view.setVisibility(shown == null ? VISIBLE : GONE);
        }
    }
}
