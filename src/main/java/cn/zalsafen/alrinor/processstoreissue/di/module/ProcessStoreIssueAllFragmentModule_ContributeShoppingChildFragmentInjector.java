/*
 * Supplies the class-keyed injector factory for ShoppingChildFragment. Behind it, a
 * fragment-scoped subcomponent performs the member injection.
 */
package cn.zalsafen.alrinor.processstoreissue.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectFragmentModule;
import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.ShoppingChildFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProcessStoreIssueAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.class)
public abstract class ProcessStoreIssueAllFragmentModule_ContributeShoppingChildFragmentInjector {
  /**
   * The constructor is private because the module holds only abstract bindings.
   */
  private ProcessStoreIssueAllFragmentModule_ContributeShoppingChildFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ShoppingChildFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShoppingChildFragmentSubcomponent.Builder builder);

  /**
   * As a child graph, it sees the parent's bindings, singletons included, plus those of
   * OnlyInjectFragmentModule.
   */
  @Subcomponent(modules = OnlyInjectFragmentModule.class)
  @FragmentScope
  public interface ShoppingChildFragmentSubcomponent extends AndroidInjector<ShoppingChildFragment> {
    /**
     * seedInstance from the inherited builder makes the fragment available as a binding inside its
     * own subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShoppingChildFragment> {}
  }
}
