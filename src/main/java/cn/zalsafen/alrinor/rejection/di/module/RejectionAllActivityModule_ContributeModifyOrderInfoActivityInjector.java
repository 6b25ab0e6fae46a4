/*
 * Connects ModifyOrderInfoActivity to injection. A map entry keyed by the activity's class points
 * at the builder of a scoped subcomponent, and that subcomponent performs the member injection
 * using OnlyInjectActivityModule.
 */
package cn.zalsafen.alrinor.rejection.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.rejection.mvp.view.ModifyOrderInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RejectionAllActivityModule_ContributeModifyOrderInfoActivityInjector.ModifyOrderInfoActivitySubcomponent.class)
public abstract class RejectionAllActivityModule_ContributeModifyOrderInfoActivityInjector {
  private RejectionAllActivityModule_ContributeModifyOrderInfoActivityInjector() {}

  /**
   * Registers the builder as this activity's factory in the multibound map. The map holds only one
   * entry per class key.
   */
  @Binds
  @IntoMap
  @ClassKey(ModifyOrderInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ModifyOrderInfoActivitySubcomponent.Builder builder);

  @Subcomponent(modules = {
      OnlyInjectActivityModule.class
  })
  @ActivityScope
  public interface ModifyOrderInfoActivitySubcomponent extends AndroidInjector<ModifyOrderInfoActivity> {
    // Seeding the activity instance before build() lets bindings inside the subcomponent request
    // ModifyOrderInfoActivity itself.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ModifyOrderInfoActivity> {}
  }
}
