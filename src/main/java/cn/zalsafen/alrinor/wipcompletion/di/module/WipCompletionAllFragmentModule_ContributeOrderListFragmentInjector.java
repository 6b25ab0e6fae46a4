/*
 * Supplies member injection for OrderListFragment through a FragmentScope subcomponent whose
 * builder is the map value under OrderListFragment.class.
 */
package cn.zalsafen.alrinor.wipcompletion.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectFragmentModule;
import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WipCompletionAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent.class)
public abstract class WipCompletionAllFragmentModule_ContributeOrderListFragmentInjector {
    /**
     * The class is never instantiated; Dagger reads only the declarations below.
     */
    private WipCompletionAllFragmentModule_ContributeOrderListFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(OrderListFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(OrderListFragmentSubcomponent.Builder builder);

    /**
     * Bindings come from OnlyInjectFragmentModule and the parent graph; FragmentScope bindings
     * last for one subcomponent, which serves one injected fragment.
     */
    @FragmentScope
    @Subcomponent(modules = OnlyInjectFragmentModule.class)
    public interface OrderListFragmentSubcomponent extends AndroidInjector<OrderListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderListFragment> {}
    }
}
