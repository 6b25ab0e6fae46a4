/*
 * Registers SelectGoodsActivity for injection by declaring its subcomponent and mapping
 * SelectGoodsActivity.class to that subcomponent's builder in the injector map.
 */
package bravanix.alrinor.com.ask_price.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;

import bravanix.alrinor.com.ask_price.mvp.view.SelectGoodsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AskPriceAllActivityModule_ContributeSelectGoodsActivityInjector.SelectGoodsActivitySubcomponent.class)
public abstract class AskPriceAllActivityModule_ContributeSelectGoodsActivityInjector {
  private AskPriceAllActivityModule_ContributeSelectGoodsActivityInjector() {}

  /**
   * The wildcard factory type lets entries for different activity types share one map. The class
   * key is what pairs each entry with its type.
   */
  @Binds
  @ClassKey(SelectGoodsActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectGoodsActivitySubcomponent.Builder builder);

  /**
   * The subcomponent's modules match those named on the contributing method, keeping the two
   * declarations in step.
   */
  @Subcomponent(modules = OnlyInjectActivityModule.class)
  @ActivityScope
  public interface SelectGoodsActivitySubcomponent extends AndroidInjector<SelectGoodsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectGoodsActivity> {}
  }
}
