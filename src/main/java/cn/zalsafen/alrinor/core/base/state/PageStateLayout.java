/*
 * Container that shows one page state at a time by changing which children are visible: the
 * content children, or a loading, empty, error or no-network view. Each state view is inflated
 * from a layout resource the first time it is needed. Every show method hides all children,
 * records the new state, inflates and adds the state view on first use, then makes it visible. The
 * ids of inflated state views go into states so showContent can tell them apart from content
 * children. A retry listener must be set before the first showError or showNetError, because it is
 * attached only when those views are inflated.
 */
package cn.zalsafen.alrinor.core.base.state;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zalsafen.alrinor.core.R;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * @Description: 自定义页面状态布局(加载中/空/错误/无网络/内容)
 */
public class PageStateLayout extends RelativeLayout implements IPageState {

    private static final String TAG = "PageStateLayout";

    /**
     * -1 is MATCH_PARENT, so every added state or content view fills this layout.
     */
    private static final RelativeLayout.LayoutParams DEFAULT_LAYOUT_PARAMS
            = new RelativeLayout.LayoutParams(-1, -1);

    private View loadingView;
    private View emptyView;
    private View errorView;
    private View netErrorView;
    private View contentView;
    private View retryView;

    /**
     * One of the IPageState STATE_ constants; it starts at 0, which is STATE_CONTENT.
     */
    private int state;

    /**
     * Ids of inflated state views; showContent hides children whose id is listed and shows the
     * rest, matching by id rather than by view.
     */
    private ArrayList<Integer> states = new ArrayList<>();

    @LayoutRes
    private int loadingViewResId;
    @LayoutRes
    private int emptyViewResId;
    @LayoutRes
    private int errorViewResId;
    @LayoutRes
    private int netErrorViewResId;
    @LayoutRes
    private int contentViewResId;

    private LayoutInflater inflater;
    private View.OnClickListener onRetryClickListener;

    public PageStateLayout(@NonNull Context context) {
        this(context, null);
    }

    public PageStateLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads optional layout overrides from XML attributes and falls back to the library's default
     * layouts. contentView falls back to -1, meaning the children declared in XML are the content.
     */
    public PageStateLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageStateLayout, defStyleAttr, 0);
        try {
            loadingViewResId = typedArray.getResourceId(R.styleable.PageStateLayout_loadingView, R.layout.page_state_loading_layout_core_lib);
            emptyViewResId = typedArray.getResourceId(R.styleable.PageStateLayout_emptyView, R.layout.page_state_empty_layout_core_lib);
            errorViewResId = typedArray.getResourceId(R.styleable.PageStateLayout_errorView, R.layout.page_state_error_layout_core_lib);
            netErrorViewResId = typedArray.getResourceId(R.styleable.PageStateLayout_netErrorView, R.layout.page_state_net_error_layout_core_lib);
            contentViewResId = typedArray.getResourceId(R.styleable.PageStateLayout_contentView, -1);
        } finally {
            typedArray.recycle();
        }
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Timber.tag(TAG).d("onFinishInflate Called");
        // Shows the first page. With no contentView attribute, every XML child becomes visible;
        // otherwise the content layout is inflated and the XML children stay gone.
        showContent();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Timber.tag(TAG).d("onDetachedFromWindow Called");
        // Removes the state views from this layout and drops every cached reference, so a show
        // call after re-attachment inflates fresh views and registers fresh ids.
        clear(loadingView, emptyView, errorView, netErrorView);
        loadingView = null;
        emptyView = null;
        errorView = null;
        netErrorView = null;
        retryView = null;
        if (states != null) {
            states.clear();
        }
        // After detach, the inflater is recreated when a show method next needs to inflate a
        // view.
        inflater = null;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void showContent() {
        goneAll();
        state = STATE_CONTENT;
        // Existing or XML-declared content is reused; only a configured but not yet inflated
        // content layout takes the else branch.
        if (contentView != null || contentViewResId == -1) {
            //通过遍历当前ContentLayout的所有子类,过滤掉StateLayout用到的
            int count = getChildCount();
            for (int i = 0; i < count; ++i) {
                View child = getChildAt(i);
                if (states.contains(child.getId())) {
                    setViewGone(child);
                } else {
                    setViewVisibility(child);
                }
            }
        } else {
            contentView = inflaterView(contentViewResId);
            // Index 0 places the content beneath any state view already added.
            addView(contentView, 0, DEFAULT_LAYOUT_PARAMS);
        }
    }


    @Override
    public void showLoading(boolean forceShow) {
        // Without forceShow, a call while content is showing keeps the content visible and lays
        // the loading view over it; for example, state CONTENT with showLoading(false) hides
        // nothing.
        if (forceShow || state != STATE_CONTENT) {
            goneAll();
        }
        state = STATE_LOADING;
        if (loadingView == null) {
            loadingView = inflaterView(loadingViewResId);
            states.add(loadingView.getId());
            // Index -1 appends the loading view last so it draws above the content, unlike the
            // other state views, which are inserted at index 0.
            addView(loadingView, -1, DEFAULT_LAYOUT_PARAMS);
        }

        setViewVisibility(loadingView);
    }

    /**
     * 更新EmptyLayout
     *
     * @param emptyViewResId
     */
    public void updateEmptyLayout(@LayoutRes int emptyViewResId) {
        // Dropping the cached view makes the next showEmpty inflate the new resource; the old view
        // stays a child and is hidden by goneAll.
        emptyView = null;
        this.emptyViewResId = emptyViewResId;
    }

    /**
     * 更新ErrorLayout
     *
     * @param errorViewResId
     */
    public void updateErrorLayout(@LayoutRes int errorViewResId) {
        errorView = null;
        this.errorViewResId = errorViewResId;
    }

    /**
     * 更新NetEmptyLayout
     *
     * @param netErrorViewResId
     */
    public void updateNetEmptyLayout(@LayoutRes int netErrorViewResId) {
        netErrorView = null;
        this.netErrorViewResId = netErrorViewResId;
    }

    /**
     * 更新LoadingLayout
     *
     * @param loadingViewResId
     */
    public void updateLoadingLayout(@LayoutRes int loadingViewResId) {
        // Same pattern: the next showLoading inflates and adds the new layout.
        loadingView = null;
        this.loadingViewResId = loadingViewResId;
    }

    @Override
    public void showEmpty() {
        goneAll();
        state = STATE_EMPTY;
        if (emptyView == null) {
            emptyView = inflaterView(emptyViewResId);
            states.add(emptyView.getId());
            addView(emptyView, 0, DEFAULT_LAYOUT_PARAMS);
        }
        setViewVisibility(emptyView);
    }

    @Override
    public void showError() {
        goneAll();
        state = STATE_ERROR;
        if (errorView == null) {
            errorView = inflaterView(errorViewResId);
            // The listener covers the whole error view and is attached only here, at first
            // inflation; a listener set later does not reach an error view that already exists.
            if (onRetryClickListener != null) {
                errorView.setOnClickListener(onRetryClickListener);
            }
            states.add(errorView.getId());
            addView(errorView, 0, DEFAULT_LAYOUT_PARAMS);
        }
        setViewVisibility(errorView);
    }

    @Override
    public void showNetError() {
        goneAll();
        state = STATE_NO_NETWORK;
        if (netErrorView == null) {
            netErrorView = inflaterView(netErrorViewResId);
            if (netErrorView != null) {
                // Only a view with id retryView inside the no-network layout receives the retry
                // listener, and again only at first inflation.
                retryView = netErrorView.findViewById(R.id.retryView);
            }
            if (retryView != null && onRetryClickListener != null) {
                retryView.setOnClickListener(onRetryClickListener);
            }
            states.add(netErrorView.getId());
            addView(netErrorView, 0, DEFAULT_LAYOUT_PARAMS);
        }
        setViewVisibility(netErrorView);
    }

    @Override
    public void setRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    private void goneAll() {
        int count = getChildCount();
        for (int i = 0; i < count; ++i) {
            setViewGone(getChildAt(i));
        }
    }

    private void setViewVisibility(View view) {
        if (view != null && view.getVisibility() != VISIBLE) {
            view.setVisibility(VISIBLE);
        }
    }

    private void setViewGone(View view) {
        if (view != null && view.getVisibility() != GONE) {
            view.setVisibility(GONE);
        }
    }

    /**
     * Inflating with a null parent ignores the root's own layout params; the addView calls supply
     * DEFAULT_LAYOUT_PARAMS instead.
     */
    private View inflaterView(int resId) {
        if (inflater == null) {
            inflater = LayoutInflater.from(getContext());
        }
        return inflater.inflate(resId, null);
    }

    private void clear(View... views) {
        if (views == null) {
            return;
        }
        // Exceptions from removeView are printed and swallowed, so removal stops at the failing
        // view without propagating.
        try {
            for (View v : views) {
                if (v != null) {
                    removeView(v);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
