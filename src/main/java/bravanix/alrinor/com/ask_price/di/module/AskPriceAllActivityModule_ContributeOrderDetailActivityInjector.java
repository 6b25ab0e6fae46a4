/*
 * Connects OrderDetailActivity to the injection map. The binding maps the activity class to this
 * subcomponent's builder, and the subcomponent, scoped to one activity, performs the member
 * injection.
 */
package bravanix.alrinor.com.ask_price.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;

import bravanix.alrinor.com.ask_price.mvp.view.OrderDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AskPriceAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent.class)
public abstract class AskPriceAllActivityModule_ContributeOrderDetailActivityInjector {
  private AskPriceAllActivityModule_ContributeOrderDetailActivityInjector() {}

  /**
   * Binds only changes the declared type from the concrete builder to the wildcard factory the map
   * holds. No code constructs the builder here; the subcomponent declaration supplies it.
   */
  @Binds
  @ClassKey(OrderDetailActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderDetailActivitySubcomponent.Builder builder);

  @Subcomponent(modules = OnlyInjectActivityModule.class)
  @ActivityScope
  public interface OrderDetailActivitySubcomponent extends AndroidInjector<OrderDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderDetailActivity> {}
  }
}
