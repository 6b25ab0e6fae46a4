package cn.zalsafen.alrinor.core.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.mvp.IPresenter;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Like DaggerBaseActivity, but without CancelAdapt, so the screen-size adaptation applies.
 */
public abstract class DaggerBaseAdaptActivity<P extends IPresenter> extends BaseActivity<P> implements CustomAdapt {

    /**
     * Injects the fragments this activity hosts (see DaggerBaseFragment#findInjector).
     */
    @Inject
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // As in DaggerBaseActivity, the presenter and the fragment injector must be set before
        // super.onCreate runs initData or restores fragments.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * The design size that subclasses give in getSizeInDp is a width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
