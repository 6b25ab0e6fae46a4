/*
 * Gives ShoppingChildFragment an injector. Its builder is found in the class-keyed factory map and
 * builds a subcomponent seeded with the fragment, which fills the fragment's members using
 * OnlyInjectFragmentModule.
 */
package cn.zalsafen.alrinor.rejection.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectFragmentModule;
import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingChildFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RejectionAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.class)
public abstract class RejectionAllFragmentModule_ContributeShoppingChildFragmentInjector {
  private RejectionAllFragmentModule_ContributeShoppingChildFragmentInjector() {}

  /**
   * ShoppingChildFragment.class is the lookup key. Without this entry, injecting the fragment
   * fails because no factory matches.
   */
  @Binds
  @IntoMap
  @ClassKey(ShoppingChildFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShoppingChildFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = OnlyInjectFragmentModule.class
  )
  @FragmentScope
  public interface ShoppingChildFragmentSubcomponent extends AndroidInjector<ShoppingChildFragment> {
    /**
     * The fragment instance is seeded before build(), so bindings inside the new subcomponent may
     * depend on it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShoppingChildFragment> {
    }
  }
}
