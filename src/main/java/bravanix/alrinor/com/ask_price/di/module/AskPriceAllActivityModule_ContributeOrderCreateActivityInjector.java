/*
 * Registers the injector for OrderCreateActivity: an ActivityScope subcomponent that installs
 * OnlyInjectActivityModule, plus a map binding that exposes its builder under the activity's
 * class.
 */
package bravanix.alrinor.com.ask_price.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;

import bravanix.alrinor.com.ask_price.mvp.view.OrderCreateActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AskPriceAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.class)
public abstract class AskPriceAllActivityModule_ContributeOrderCreateActivityInjector {
  private AskPriceAllActivityModule_ContributeOrderCreateActivityInjector() {}

  @Binds
  @ClassKey(OrderCreateActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderCreateActivitySubcomponent.Builder builder);

  @Subcomponent(modules = OnlyInjectActivityModule.class)
  @ActivityScope
  public interface OrderCreateActivitySubcomponent extends AndroidInjector<OrderCreateActivity> {
    /**
     * The builder's create call seeds the activity instance into the subcomponent and then builds
     * it, so anything the subcomponent provides can depend on the activity itself.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderCreateActivity> {}
  }
}
