package common.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.IPullToRefresh;

import common.ui.Topbar;
import common.ui.datacontent.IFailLayout;

/**
 * View helpers shared by the base screens: lookups in the screen's view, the Topbar, and the
 * loading / empty / fail / real states of its GlobalFrameLayout (id globalFrameLayout).
 */
public interface IViewHelper extends INoData {

    /**
     * Null when the screen has no view with id topbar.
     */
    Topbar getTopbar();

    /**
     * Ids that have no view are skipped.
     */
    void setOnClickListener(View.OnClickListener listener, int... viewIds);

    void setVisiable(int... viewIds);

    void setGone(int... viewIds);

    <T> T getView(int viewId, Class<T> className);

    /**
     * Sets the texts, joined, on the TextView of that id.
     */
    void setViewText(int viewId, String... texts);

    <T extends TextView> String getViewText(int viewId);

    /**
     * May be null while the screen has no host activity.
     */
    Context getContext();

    void initGlobalFrameLayout(IFailLayout.OnClickReloadButtonListener onClickReloadButtonListener);

    /**
     * realView is the view the states hide and show, instead of the layout's own children.
     */
    void initGlobalFrameLayout(IFailLayout.OnClickReloadButtonListener onClickReloadButtonListener, View realView);

    /**
     * failMessage is the text the fail view shows.
     */
    void initGlobalFrameLayout(IFailLayout.OnClickReloadButtonListener onClickReloadButtonListener, String failMessage);

    void setStatusBarColor(Activity activity, int color);

    void setNavigationBarColor(Activity activity, int color);

    /**
     * Chinese pull, release and refreshing labels for a pull-to-refresh view.
     */
    void initPtrText(IPullToRefresh ptr);
}
