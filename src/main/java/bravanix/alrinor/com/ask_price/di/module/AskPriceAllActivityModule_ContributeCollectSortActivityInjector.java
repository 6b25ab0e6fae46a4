/*
 * Declares the injection subcomponent for CollectSortActivity and publishes its builder in the
 * class-keyed injector map. A request to inject a CollectSortActivity finds this builder by the
 * activity's class, builds a subcomponent seeded with that instance and fills its injectable
 * fields.
 */
package bravanix.alrinor.com.ask_price.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;

import bravanix.alrinor.com.ask_price.mvp.view.CollectSortActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AskPriceAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent.class)
public abstract class AskPriceAllActivityModule_ContributeCollectSortActivityInjector {
  private AskPriceAllActivityModule_ContributeCollectSortActivityInjector() {}

  /**
   * The ClassKey must name the same type the subcomponent injects. A second entry with this key
   * anywhere in the graph fails the build.
   */
  @Binds
  @ClassKey(CollectSortActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CollectSortActivitySubcomponent.Builder builder);

  @Subcomponent(modules = OnlyInjectActivityModule.class)
  @ActivityScope
  public interface CollectSortActivitySubcomponent extends AndroidInjector<CollectSortActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CollectSortActivity> {}
  }
}
