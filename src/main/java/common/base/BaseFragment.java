/*
 * Base for fragments that builds its content view in fixed lifecycle steps and forwards view,
 * loading-state and subscription work to helper objects. onAttach caches the host activity and an
 * inflater, onCreateView runs initParmers then initViews and returns rootView, which inject fills,
 * and onActivityCreated then runs initValues. View lookups, visibility, text and load, empty or
 * fail switching go through an anonymous ViewHelperImpl that reads rootView and uses the host
 * activity as its context. Rx subscriptions are kept in a per-fragment IRxBusHelperImpl.
 */
package common.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.common.R;
import com.handmark.pulltorefresh.library.IPullToRefresh;

import common.ui.Topbar;
import common.ui.datacontent.IFailLayout;

import rx.Subscription;
import rx.functions.Action1;

public abstract class BaseFragment extends Fragment implements IViewControl, IViewHelper, View.OnClickListener, IRxBusHelper {

    /**
     * Assigned by inject. onCreateView hands whatever it holds after initViews to the framework,
     * and the view helper searches it for every id lookup.
     */
    protected View rootView;

    /**
     * Cached host activity. getHostActivity refills it from getActivity while it is still null.
     */
    private FragmentActivity fragmentActivity;
    /**
     * Taken from the context in onAttach and replaced by the framework's inflater in onCreateView.
     * inject needs it, so inject only works from onAttach onward.
     */
    private LayoutInflater inflater;

    private IRxBusHelper iRxBusHelper = new IRxBusHelperImpl();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        fragmentActivity = (FragmentActivity) getActivity();
        inflater = LayoutInflater.from(context);
    }

    public FragmentActivity getHostActivity() {
        if (fragmentActivity == null) {
            fragmentActivity = (FragmentActivity) getActivity();
        }
        return fragmentActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // Parameters are prepared before initViews, which must leave rootView assigned, normally
        // through inject, or the fragment reports a null view.
        initParmers();
        initViews();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so initValues can fill views found through getView.
        initValues();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /* *****************************************************************************
     *
     *                                      ViewHelper抽离出来的功能
     *
     * *****************************************************************************
     */
    private IViewHelper iViewHelper = new ViewHelperImpl() {
        // The rootView the cache was built for. It is compared by reference, so a new tree from
        // inject invalidates earlier lookups.
        private View cachedRoot;

        @Override
        public <T> T getView(int viewId, Class<T> className) {
            // views are looked up in rootView once and cached
            if (cachedRoot != BaseFragment.this.rootView) {
                // For example, after inject runs a second time rootView points to a new tree,
                // cachedRoot no longer matches, and every id is searched again.
                viewMap.clear();
                cachedRoot = BaseFragment.this.rootView;
            }
            if (viewMap.containsKey(viewId)) {
                // The cache is keyed by id and cleared whenever rootView changes, so cached
                // entries always belong to the current rootView.
                return (T) viewMap.get(viewId);
            }
            // Requires rootView to be set. Called before inject, this dereferences null.
            View view = BaseFragment.this.rootView.findViewById(viewId);
            viewMap.put(viewId, view);
            return (T) viewMap.get(viewId);
        }

        @Override
        public Context getContext() {
            // Helper work uses the host activity as its context, which is also what
            // BaseFragment.getContext returns.
            return getHostActivity();
        }
    };

    @Override
    public Topbar getTopbar() {
        return iViewHelper.getTopbar();
    }

    @Override
    final public void setOnClickListener(View.OnClickListener listener, int... viewIds) {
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
    public void onClick(View v) {
        // Clicks on views registered with this fragment as their listener are dispatched by id to
        // onClickable.
        onClickable(v.getId());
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

    @Override
    public Context getContext() {
        return iViewHelper.getContext();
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


    final public View inject(int layoutId) {
        // Inflating with a null parent means layout params declared on the layout's root element
        // are not applied. The framework attaches the view once onCreateView returns it.
        rootView = inflater.inflate(layoutId, null);
        rootView.setBackgroundColor(getBackgroundColor());
        return rootView;
    }

    /**
     * Subclasses can override this to change the background inject paints. It resolves through
     * getContext, so it needs an attached host.
     */
    public int getBackgroundColor() {
        return getContext().getResources().getColor(R.color.c110);
    }



    @Override
    public void addSubscription(Subscription subscription) {
        // Subscriptions are held by this fragment's own helper instance and released together
        // through unAllSubscription.
        iRxBusHelper.addSubscription(subscription);
    }

    @Override
    public void addSubscription(Object tag, Action1 callback) {
        iRxBusHelper.addSubscription(tag, callback);
    }

    @Override
    public void unAllSubscription() {
        iRxBusHelper.unAllSubscription();
    }

}
