/*
 * Provides the injector for ShoppingChildFragment. The subcomponent injects that fragment's
 * members, and the binding files its builder in the class-keyed injector map under
 * ShoppingChildFragment.class.
 */
package bravanix.alrinor.com.ask_price.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectFragmentModule;
import cn.zalsafen.alrinor.core.di.scope.FragmentScope;

import bravanix.alrinor.com.ask_price.mvp.view.ShoppingChildFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AskPriceAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.class)
public abstract class AskPriceAllFragmentModule_ContributeShoppingChildFragmentInjector {
  private AskPriceAllFragmentModule_ContributeShoppingChildFragmentInjector() {}

  /**
   * Binds maps the concrete builder to the factory type held in the map without adding a provider
   * method.
   */
  @Binds
  @ClassKey(ShoppingChildFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShoppingChildFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = OnlyInjectFragmentModule.class)
  @FragmentScope
  public interface ShoppingChildFragmentSubcomponent extends AndroidInjector<ShoppingChildFragment> {
    /**
     * The builder seeds the fragment instance before building, so bindings inside the subcomponent
     * can ask for the fragment itself.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShoppingChildFragment> {}
  }
}
