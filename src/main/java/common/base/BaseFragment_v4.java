/*
 * Fragment base with the same helpers as the activity bases, wired into the fragment lifecycle.
 * onCreate clears the fragment code buffer. onCreateView keeps the inflater, runs initParmers and
 * initViews, and returns rootView. initViews must call inject, otherwise rootView is null and the
 * fragment shows no view. initValues waits for onActivityCreated, when the host activity is
 * attached. View lookups search rootView, the helper's context is the host activity, and onDestroy
 * calls releaseOnDestory before cancelling the fragment's subscriptions.
 */
package common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.common.R;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.IPullToRefresh;

import common.permission.BasePermissionFragment_v4;
import common.ui.Topbar;
import common.ui.datacontent.IEmptyLayout;
import common.ui.datacontent.IFailLayout;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Support-library counterpart of BaseFragment: initViews must call inject() so rootView is set
 * before onCreateView returns it; initValues runs once the host activity exists; onDestroy runs
 * releaseOnDestory and ends the fragment's RxBus subscriptions.
 */
public abstract class BaseFragment_v4 extends BasePermissionFragment_v4 implements IViewControl, IViewHelper, View.OnClickListener, IRxBusHelper {

    /**
     * Function codes checked on fragment screens, each followed by a comma (see
     * CheckFcodes.isFcode); a new fragment starts it over.
     */
    private static final StringBuilder fcode = new StringBuilder();

    /**
     * Set only by inject. It stays null if initViews never calls inject, and getView then returns
     * null.
     */
    protected View rootView;

    /**
     * Saved in onCreateView so that inject, called from initViews, can inflate without being
     * passed an inflater.
     */
    private LayoutInflater inflater;

    private static final Gson GSON = new Gson();

    private final IRxBusHelper iRxBusHelper = new IRxBusHelperImpl();

    /**
     * Binds the helper to this fragment: views are searched in rootView, and the context is the
     * host activity, which is null while detached.
     */
    private final ViewHelperImpl iViewHelper = new ViewHelperImpl() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> T getView(int viewId, Class<T> className) {
            // The null check turns lookups made before inject into null results instead of a
            // NullPointerException; the class argument is not used, so the cast is unchecked.
            return rootView == null ? null : (T) rootView.findViewById(viewId);
        }

        @Override
        public Context getContext() {
            return getActivity();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static and shared by all BaseFragment_v4 instances, so creating any fragment clears
        // codes recorded by the others.
        fcode.setLength(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must be stored before initViews runs, because inject reads this field.
        this.inflater = inflater;
        initParmers();
        initViews();
        // Whatever initViews left in rootView is the fragment's view; null means no view.
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so initValues can use both the views and the host activity.
        initValues();
    }

    @Override
    public void onDestroy() {
        // Subclass cleanup runs before unAllSubscription, while its subscriptions are still
        // active.
        releaseOnDestory();
        unAllSubscription();
        super.onDestroy();
    }

    public FragmentActivity getHostActivity() {
        // Same as getContext but typed as FragmentActivity; null while the fragment is detached.
        return getActivity();
    }

    public Gson getGson() {
        return GSON;
    }

    public StringBuilder getFcode() {
        // Hands out the shared static buffer directly, not a copy.
        return fcode;
    }

    /**
     * The checked codes without the trailing comma, e.g. "101,105".
     */
    public static String getFcodeAndDeleteSternSeparator() {
        int length = fcode.length();
        // For "3,9," the length is 4 and index 3 is a comma, so the result is "3,9". An empty
        // buffer returns "" without reading charAt.
        if (length > 0 && fcode.charAt(length - 1) == ',') {
            return fcode.substring(0, length - 1);
        }
        return fcode.toString();
    }

    /**
     * Inflates the fragment's layout as its root view, on the background colour of
     * getBackgroundColor().
     */
    final public View inject(int layoutId) {
        // Inflating with a null parent means the layout's root loses its layout_ attributes, and
        // the view is not attached here; onCreateView returns it to the framework.
        rootView = inflater.inflate(layoutId, null);
        // The background is set on the root view rather than on the window as in the activity
        // bases, so a getBackgroundColor override applies per fragment.
        rootView.setBackgroundColor(getBackgroundColor());
        return rootView;
    }

    public int getBackgroundColor() {
        return getResources().getColor(R.color.c110);
    }

    @Override
    public void onClick(View v) {
        // Clicks on views that use this fragment as their listener reach onClickable as ids.
        onClickable(v.getId());
    }

    @Override
    public Topbar getTopbar() {
        // From here on, each method delegates unchanged to the view helper or the subscription
        // helper.
        return iViewHelper.getTopbar();
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener, int... viewIds) {
        iViewHelper.setOnClickListener(listener, viewIds);
    }

    @Override
    public void setVisiable(int... viewIds) {
        iViewHelper.setVisiable(viewIds);
    }

    @Override
    public void setGone(int... viewIds) {
        iViewHelper.setGone(viewIds);
    }

    @Override
    public <T> T getView(int viewId, Class<T> className) {
        return iViewHelper.getView(viewId, className);
    }

    @Override
    public void setViewText(int viewId, String... texts) {
        iViewHelper.setViewText(viewId, texts);
    }

    @Override
    public <T extends TextView> String getViewText(int viewId) {
        return iViewHelper.getViewText(viewId);
    }

    /**
     * The host activity; null while detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void initGlobalFrameLayout(IFailLayout.OnClickReloadButtonListener onClickReloadButtonListener) {
        iViewHelper.initGlobalFrameLayout(onClickReloadButtonListener);
    }

    @Override
    public void initGlobalFrameLayout(IFailLayout.OnClickReloadButtonListener onClickReloadButtonListener, View realView) {
        iViewHelper.initGlobalFrameLayout(onClickReloadButtonListener, realView);
    }

    @Override
    public void initGlobalFrameLayout(IFailLayout.OnClickReloadButtonListener onClickReloadButtonListener, String failMessage) {
        iViewHelper.initGlobalFrameLayout(onClickReloadButtonListener, failMessage);
    }

    public void initGlobalFrameLayout(IFailLayout.OnClickReloadButtonListener onClickReloadButtonListener,
                                      IEmptyLayout.OnClickEmptyLayoutListener onClickEmptyLayoutListener) {
        iViewHelper.initGlobalFrameLayout(onClickReloadButtonListener, onClickEmptyLayoutListener);
    }

    @Override
    public void showLoadingView() {
        iViewHelper.showLoadingView();
    }

    @Override
    public void showEmptyView() {
        iViewHelper.showEmptyView();
    }

    @Override
    public void showFailView() {
        iViewHelper.showFailView();
    }

    @Override
    public void showRealView() {
        iViewHelper.showRealView();
    }

    @Override
    public void showRealViewWithoutAnimation() {
        iViewHelper.showRealViewWithoutAnimation();
    }

    @Override
    public void setStatusBarColor(Activity activity, int color) {
        iViewHelper.setStatusBarColor(activity, color);
    }

    @Override
    public void setNavigationBarColor(Activity activity, int color) {
        iViewHelper.setNavigationBarColor(activity, color);
    }

    @Override
    public void initPtrText(IPullToRefresh ptr) {
        iViewHelper.initPtrText(ptr);
    }

    @Override
    public void addSubscription(Subscription subscription) {
        iRxBusHelper.addSubscription(subscription);
    }

    @Override
    public <T> void addSubscription(Object type, Action1<T> action) {
        iRxBusHelper.addSubscription(type, action);
    }

    @Override
    public void unAllSubscription() {
        iRxBusHelper.unAllSubscription();
    }

    @Override
    public void unSubscription(Subscription subscription) {
        iRxBusHelper.unSubscription(subscription);
    }
}
