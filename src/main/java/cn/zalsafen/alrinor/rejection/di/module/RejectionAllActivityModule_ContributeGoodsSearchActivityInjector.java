/*
 * Supplies GoodsSearchActivity's injector. The class-keyed map entry exposes the subcomponent
 * builder, and each injection builds a fresh subcomponent that uses OnlyInjectActivityModule.
 */
package cn.zalsafen.alrinor.rejection.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.GoodsSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RejectionAllActivityModule_ContributeGoodsSearchActivityInjector.GoodsSearchActivitySubcomponent.class)
public abstract class RejectionAllActivityModule_ContributeGoodsSearchActivityInjector {
  private RejectionAllActivityModule_ContributeGoodsSearchActivityInjector() {}

  /**
   * The builder counts as an AndroidInjector.Factory, so it is bound into the map under
   * GoodsSearchActivity.class without any adapter.
   */
  @Binds
  @IntoMap
  @ClassKey(GoodsSearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GoodsSearchActivitySubcomponent.Builder builder);

  @Subcomponent(modules = {
      OnlyInjectActivityModule.class
  })
  @ActivityScope
  public interface GoodsSearchActivitySubcomponent extends AndroidInjector<GoodsSearchActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GoodsSearchActivity> {}
  }
}
