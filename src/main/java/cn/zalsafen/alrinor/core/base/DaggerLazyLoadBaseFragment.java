package cn.zalsafen.alrinor.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.mvp.IPresenter;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

/**
 * Injected fragment for ViewPager pages: lazyLoadData runs when the page becomes visible while its
 * view exists, so pages that are never shown load nothing; once a subclass reports its data loaded
 * (loadDataComplete), showing the page again loads nothing more.
 */
public abstract class DaggerLazyLoadBaseFragment<P extends IPresenter> extends BaseFragment<P> {

    @Inject
    DispatchingAndroidInjector<Fragment> childFragmentInjector;

    private boolean viewCreated;
    private boolean dataLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so the presenter and childFragmentInjector are set
        // by the time the base class's attach code runs.
        DaggerBaseFragment.findInjector(this).inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        // The visibility hint can arrive before the view exists. This catches a page that was
        // already visible when its view was built.
        if (getUserVisibleHint()) {
            tryLazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            tryLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared first so a hint that arrives while there is no view loads nothing. dataLoaded is
        // not reset, so a rebuilt view does not load again.
        viewCreated = false;
        super.onDestroyView();
    }

    private void tryLazyLoad() {
        // Loads only with a view present and until loadDataComplete has been called. Each visible
        // hint or view creation before that calls lazyLoadData again.
        if (viewCreated && !dataLoaded) {
            lazyLoadData();
        }
    }

    /**
     * Marks the page's data as loaded.
     */
    protected void loadDataComplete() {
        dataLoaded = true;
    }

    /**
     * Called when the page becomes visible with its view created, until loadDataComplete.
     */
    protected abstract void lazyLoadData();
}
