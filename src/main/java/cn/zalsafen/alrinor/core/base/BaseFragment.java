/*
 * Base fragment that inflates its view through layoutId, finds an optional PageStateLayout and
 * binds views, then hands over to initData. The page-state calls are forwarded to that layout.
 * Event-bus registration follows useEventBus in onCreate and onDestroy, and the presenter is
 * destroyed and cleared in onDestroy. If the view has no pageStateLayout, each state call does
 * nothing and getState reports 0.
 */
package cn.zalsafen.alrinor.core.base;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.zalsafen.alrinor.core.R;
import cn.zalsafen.alrinor.core.base.state.IPageState;
import cn.zalsafen.alrinor.core.base.state.PageStateLayout;
import cn.zalsafen.alrinor.core.mvp.IPresenter;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Fragment counterpart of BaseActivity: inflates layoutId, binds views, finds the optional
 * pageStateLayout and then calls initData.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements IFragment, IPageState {

    /**
     * Simple name of the concrete subclass, used as the log tag.
     */
    protected final String TAG = this.getClass().getSimpleName();

    @Inject
    public P presenter;

    @Nullable
    public PageStateLayout pageStateLayout;

    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {
            EventBusManager.getInstance().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return layoutId(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout lookup and view binding both happen before initData, so initData can already
        // use bound views and switch page states.
        pageStateLayout = view.findViewById(R.id.pageStateLayout);
        unbinder = ButterKnife.bind(this, view);
        initData(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Cleared together with the view because the fragment can outlive it. State calls made
        // before a new view is created then do nothing.
        pageStateLayout = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // The presenter is torn down with the fragment, not with its view, so it survives when
            // the view is recreated.
            presenter.onDestroy();
        }
        // useEventBus is asked again here, so unregistration matches registration only while it
        // keeps returning the same value.
        if (useEventBus()) {
            EventBusManager.getInstance().unregister(this);
        }
        this.presenter = null;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * Messages sent to a fragment that does not handle them are only logged.
     */
    @Override
    public void option(@NonNull Message msg) {
        Timber.tag(TAG).d("unhandled message what=%d", msg.what);
    }

    @Override
    public int getState() {
        return pageStateLayout != null ? pageStateLayout.getState() : 0;
    }

    @Override
    public void showContent() {
        if (pageStateLayout != null) pageStateLayout.showContent();
    }

    @Override
    public void showLoading(boolean showToolbar) {
        if (pageStateLayout != null) pageStateLayout.showLoading(showToolbar);
    }

    @Override
    public void showEmpty() {
        if (pageStateLayout != null) pageStateLayout.showEmpty();
    }

    @Override
    public void showError() {
        if (pageStateLayout != null) pageStateLayout.showError();
    }

    @Override
    public void showNetError() {
        if (pageStateLayout != null) pageStateLayout.showNetError();
    }

    @Override
    public void setRetryClickListener(View.OnClickListener listener) {
        if (pageStateLayout != null) pageStateLayout.setRetryClickListener(listener);
    }
}
