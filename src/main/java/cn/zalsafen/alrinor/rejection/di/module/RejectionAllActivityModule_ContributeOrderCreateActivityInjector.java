/*
 * Makes OrderCreateActivity injectable. Its subcomponent is reached through the factory map under
 * the activity's class, and a new subcomponent is built for each activity instance that asks for
 * injection.
 */
package cn.zalsafen.alrinor.rejection.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RejectionAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.class)
public abstract class RejectionAllActivityModule_ContributeOrderCreateActivityInjector {
  private RejectionAllActivityModule_ContributeOrderCreateActivityInjector() {}

  /**
   * Looked up by OrderCreateActivity.class at injection time. A missing entry means injection of
   * this activity fails.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderCreateActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderCreateActivitySubcomponent.Builder builder);

  @Subcomponent(modules = {
      OnlyInjectActivityModule.class
  })
  @ActivityScope
  public interface OrderCreateActivitySubcomponent extends AndroidInjector<OrderCreateActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderCreateActivity> {}
  }
}
