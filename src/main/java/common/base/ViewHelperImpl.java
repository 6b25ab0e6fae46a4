/*
 * Implements the view helpers once for all base screens: every helper goes through the abstract
 * getView, so a subclass only decides how an id becomes a view and which context it has. The
 * click, visibility and text helpers skip ids whose view is not found. The page-state helpers
 * fetch the GlobalFrameLayout again on each call rather than holding it, and the init overloads
 * hand it a listener, real view or fail message that the state calls use later.
 */
package common.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.R;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.IPullToRefresh;

import common.ui.Topbar;
import common.ui.datacontent.GlobalFrameLayout;
import common.ui.datacontent.IEmptyLayout;
import common.ui.datacontent.IFailLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * The shared part of the view helpers; each base screen supplies how views are found and its
 * context. The state methods act on the GlobalFrameLayout with id globalFrameLayout, and do nothing
 * on a screen without one.
 */
public abstract class ViewHelperImpl implements IViewHelper {

    /**
     * Views already looked up, by id, for the screens that cache their lookups.
     */
    protected Map<Integer, Object> viewMap = new HashMap<>();

    @Override
    public abstract <T> T getView(int viewId, Class<T> className);

    @Override
    public abstract Context getContext();

    @Override
    public Topbar getTopbar() {
        // Goes through getView like every other lookup; the result is not checked here, so callers
        // get whatever getView gives for a layout without a topbar.
        return getView(R.id.topbar, Topbar.class);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener, int... viewIds) {
        // Each id is handled on its own: a missing view is skipped and the rest still get the
        // listener; with no ids nothing happens.
        for (int viewId : viewIds) {
            View view = getView(viewId, View.class);
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    @Override
    public void setVisiable(int... viewIds) {
        setVisibility(View.VISIBLE, viewIds);
    }

    @Override
    public void setGone(int... viewIds) {
        setVisibility(View.GONE, viewIds);
    }

    /**
     * Shared by setVisiable and setGone so both skip missing views in the same way.
     */
    private void setVisibility(int visibility, int... viewIds) {
        for (int viewId : viewIds) {
            View view = getView(viewId, View.class);
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    @Override
    public void setViewText(int viewId, String... texts) {
        TextView textView = getView(viewId, TextView.class);
        if (textView == null) {
            return;
        }
        // Null parts are dropped rather than appended as the text null: texts a, null, b give ab,
        // and no texts at all set an empty string.
        StringBuilder sb = new StringBuilder();
        for (String text : texts) {
            if (text != null) {
                sb.append(text);
            }
        }
        textView.setText(sb.toString());
    }

    @Override
    public <T extends TextView> String getViewText(int viewId) {
        TextView textView = getView(viewId, TextView.class);
        // An empty string, not null, when the view is missing, so callers can use the result
        // directly.
        return textView == null ? "" : textView.getText().toString();
    }

    /**
     * Looked up again on every call rather than kept in a field, so it follows whatever getView
     * returns at that moment.
     */
    private GlobalFrameLayout getGlobalFrameLayout() {
        return getView(R.id.globalFrameLayout, GlobalFrameLayout.class);
    }

    @Override
    public void initGlobalFrameLayout(IFailLayout.OnClickReloadButtonListener onClickReloadButtonListener) {
        GlobalFrameLayout layout = getGlobalFrameLayout();
        if (layout != null) {
            layout.setOnClickReloadButton(onClickReloadButtonListener);
        }
    }

    @Override
    public void initGlobalFrameLayout(IFailLayout.OnClickReloadButtonListener onClickReloadButtonListener, View realView) {
        GlobalFrameLayout layout = getGlobalFrameLayout();
        if (layout != null) {
            layout.setOnClickReloadButton(onClickReloadButtonListener);
            layout.setRealView(realView);
        }
    }

    @Override
    public void initGlobalFrameLayout(IFailLayout.OnClickReloadButtonListener onClickReloadButtonListener, String failMessage) {
        GlobalFrameLayout layout = getGlobalFrameLayout();
        if (layout != null) {
            layout.setOnClickReloadButton(onClickReloadButtonListener);
            // The layout only stores the message and writes it into the fail view each time
            // showFailView runs, so setting it after a failure shows takes effect at the next
            // showFailView.
            layout.setFailMessage(failMessage);
        }
    }

    /**
     * A tap on the empty view calls the empty listener, on the fail view's button the reload one.
     */
    public void initGlobalFrameLayout(IFailLayout.OnClickReloadButtonListener onClickReloadButtonListener,
                                      IEmptyLayout.OnClickEmptyLayoutListener onClickEmptyLayoutListener) {
        // Not declared in IViewHelper, so callers need a ViewHelperImpl reference to reach this
        // overload.
        GlobalFrameLayout layout = getGlobalFrameLayout();
        if (layout != null) {
            layout.setOnClickReloadButton(onClickReloadButtonListener);
            layout.setOnClickEmptyLayoutListener(onClickEmptyLayoutListener);
        }
    }

    @Override
    public void showLoadingView() {
        GlobalFrameLayout layout = getGlobalFrameLayout();
        if (layout != null) {
            layout.showLoadingView();
        }
    }

    @Override
    public void showEmptyView() {
        GlobalFrameLayout layout = getGlobalFrameLayout();
        if (layout != null) {
            layout.showEmptyView();
        }
    }

    @Override
    public void showFailView() {
        GlobalFrameLayout layout = getGlobalFrameLayout();
        if (layout != null) {
            layout.showFailView();
        }
    }

    @Override
    public void showRealView() {
        GlobalFrameLayout layout = getGlobalFrameLayout();
        if (layout != null) {
            layout.showRealView();
        }
    }

    @Override
    public void showRealViewWithoutAnimation() {
        GlobalFrameLayout layout = getGlobalFrameLayout();
        if (layout != null) {
            layout.showRealViewWithoutAnimation();
        }
    }

    @Override
    public void setStatusBarColor(Activity activity, int color) {
        // Colors the window of the activity passed in, which need not be the screen this helper
        // serves; activity must not be null.
        activity.getWindow().setStatusBarColor(color);
    }

    @Override
    public void setNavigationBarColor(Activity activity, int color) {
        activity.getWindow().setNavigationBarColor(color);
    }

    @Override
    public void initPtrText(IPullToRefresh ptr) {
        // The labels go through the loading-layout proxy, which passes each one on to the view's
        // loading layouts.
        ILoadingLayout labels = ptr.getLoadingLayoutProxy();
        labels.setPullLabel("下拉刷新");
        labels.setReleaseLabel("松开刷新");
        labels.setRefreshingLabel("正在刷新...");
    }
}
