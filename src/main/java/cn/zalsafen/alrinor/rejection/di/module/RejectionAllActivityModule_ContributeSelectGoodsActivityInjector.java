/*
 * Supplies SelectGoodsActivity's injector, which is found by class in the factory map. It builds a
 * fresh subcomponent with OnlyInjectActivityModule for each activity being injected, and the
 * subcomponent can use the parent's singletons.
 */
package cn.zalsafen.alrinor.rejection.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.rejection.mvp.view.SelectGoodsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RejectionAllActivityModule_ContributeSelectGoodsActivityInjector.SelectGoodsActivitySubcomponent.class)
public abstract class RejectionAllActivityModule_ContributeSelectGoodsActivityInjector {
  private RejectionAllActivityModule_ContributeSelectGoodsActivityInjector() {}

  /**
   * This entry is what allows SelectGoodsActivity to be injected. It is distinct from the
   * ShoppingCartActivity entry, which has a similar module name.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectGoodsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectGoodsActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = OnlyInjectActivityModule.class
  )
  @ActivityScope
  public interface SelectGoodsActivitySubcomponent extends AndroidInjector<SelectGoodsActivity> {
    /**
     * The builder seeds the activity, then builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectGoodsActivity> {
    }
  }
}
