package cn.zalsafen.alrinor.core.base;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.mvp.IPresenter;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

/**
 * BaseFragment injected through dagger-android when it is attached; its child fragments are
 * injected from the same graph.
 */
public abstract class DaggerBaseFragment<P extends IPresenter> extends BaseFragment<P> {

    @Inject
    DispatchingAndroidInjector<Fragment> childFragmentInjector;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injecting before super.onAttach means the presenter is set before onCreate and
        // onViewCreated run. This needs the injector of the parent or of the activity to be set
        // already.
        findInjector(this).inject(this);
        super.onAttach(context);
    }

    /**
     * The injector of the nearest parent fragment that has one, else that of the hosting activity.
     * (dagger-android-support 2.22 only knows the old support-library fragments, so the lookup is
     * done here for AndroidX ones.)
     */
    static AndroidInjector<Fragment> findInjector(Fragment fragment) {
        Fragment parent = fragment;
        // Walks up through all ancestors. The nearest DaggerBaseFragment or
        // DaggerLazyLoadBaseFragment wins, even when another one sits higher up.
        while ((parent = parent.getParentFragment()) != null) {
            if (parent instanceof DaggerBaseFragment) {
                return ((DaggerBaseFragment<?>) parent).childFragmentInjector;
            }
            if (parent instanceof DaggerLazyLoadBaseFragment) {
                return ((DaggerLazyLoadBaseFragment<?>) parent).childFragmentInjector;
            }
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof DaggerBaseActivity) {
            return ((DaggerBaseActivity<?>) activity).supportFragmentInjector;
        }
        if (activity instanceof DaggerBaseAdaptActivity) {
            return ((DaggerBaseAdaptActivity<?>) activity).supportFragmentInjector;
        }
        // Reached when neither a Dagger parent fragment nor a Dagger activity hosts the fragment,
        // for example a DaggerBaseFragment placed in a plain activity.
        throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
    }
}
