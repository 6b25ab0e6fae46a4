/*
 * Lets ShoppingCartActivity be injected: the dispatcher looks up this module's map entry by class,
 * and the builder creates a new subcomponent seeded with the activity, which then fills the
 * activity's members.
 */
package cn.zalsafen.alrinor.rejection.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingCartActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RejectionAllActivityModule_ContributeAbsSelectGoodsActivityInjector.ShoppingCartActivitySubcomponent.class)
public abstract class RejectionAllActivityModule_ContributeAbsSelectGoodsActivityInjector {
  private RejectionAllActivityModule_ContributeAbsSelectGoodsActivityInjector() {}

  /**
   * Keyed by ShoppingCartActivity.class. A second binding under the same key in one graph is
   * rejected as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(ShoppingCartActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShoppingCartActivitySubcomponent.Builder builder);

  @Subcomponent(modules = {
      OnlyInjectActivityModule.class
  })
  @ActivityScope
  public interface ShoppingCartActivitySubcomponent extends AndroidInjector<ShoppingCartActivity> {
    // The builder takes the activity before build(), so bindings inside can depend on it.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShoppingCartActivity> {}
  }
}
