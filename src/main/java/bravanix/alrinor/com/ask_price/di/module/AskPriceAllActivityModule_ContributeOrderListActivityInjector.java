/*
 * Sets up injection for OrderListActivity through a subcomponent that handles only this activity
 * type, keyed in the injector map by OrderListActivity.class.
 */
package bravanix.alrinor.com.ask_price.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;

import bravanix.alrinor.com.ask_price.mvp.view.OrderListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AskPriceAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.class)
public abstract class AskPriceAllActivityModule_ContributeOrderListActivityInjector {
  private AskPriceAllActivityModule_ContributeOrderListActivityInjector() {}

  @Binds
  @ClassKey(OrderListActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderListActivitySubcomponent.Builder builder);

  /**
   * This subcomponent is scoped to ActivityScope while the root is Singleton. Dagger rejects a
   * subcomponent that reuses an ancestor's scope, so these two scopes must stay distinct.
   */
  @Subcomponent(modules = OnlyInjectActivityModule.class)
  @ActivityScope
  public interface OrderListActivitySubcomponent extends AndroidInjector<OrderListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderListActivity> {}
  }
}
