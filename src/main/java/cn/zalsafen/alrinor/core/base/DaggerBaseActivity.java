package cn.zalsafen.alrinor.core.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.mvp.IPresenter;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * BaseActivity injected through dagger-android before it is created; its fragments are injected
 * from the same graph. Screen-size adaptation is switched off (see DaggerBaseAdaptActivity).
 */
public abstract class DaggerBaseActivity<P extends IPresenter> extends BaseActivity<P>
        implements CancelAdapt {

    /**
     * Injects the fragments this activity hosts (see DaggerBaseFragment#findInjector).
     */
    @Inject
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter must be in place before BaseActivity.onCreate runs initData.
        AndroidInjection.inject(this);
        // Injection must also come before super.onCreate because fragments restored there call
        // findInjector in onAttach, and that reads supportFragmentInjector.
        super.onCreate(savedInstanceState);
    }
}
