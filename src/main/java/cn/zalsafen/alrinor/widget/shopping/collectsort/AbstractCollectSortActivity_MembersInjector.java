/*
 * Dagger members injector for AbstractCollectSortActivity: it holds providers for the presenter
 * and for the support-fragment injector. On injectMembers it fetches one instance from each and
 * hands them to the base-class injection helpers. create is the static factory that builds it from
 * the two providers.
 */
package cn.zalsafen.alrinor.widget.shopping.collectsort;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.mvp.IPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AbstractCollectSortActivity_MembersInjector<P extends IPresenter> implements MembersInjector<AbstractCollectSortActivity<P>> {
    private final Provider<P> presenterProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    public AbstractCollectSortActivity_MembersInjector(
            Provider<P> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
        this.presenterProvider = presenterProvider;
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    }

    public static <P extends IPresenter> MembersInjector<AbstractCollectSortActivity<P>> create(
            Provider<P> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
        return new AbstractCollectSortActivity_MembersInjector<P>(
                presenterProvider, supportFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(AbstractCollectSortActivity<P> instance) {
        // Each call pulls values from the providers again, so whether the same presenter is reused
        // depends on the scope of the provider's binding.
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
    }
}
