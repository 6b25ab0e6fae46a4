/*
 * Exposes SearchActivity to member injection through two pieces: a subcomponent bound to that one
 * activity type, and a map binding keyed by its class that returns the subcomponent's builder.
 */
package bravanix.alrinor.com.ask_price.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;

import bravanix.alrinor.com.ask_price.mvp.view.SearchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AskPriceAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.class)
public abstract class AskPriceAllActivityModule_ContributeSearchActivityInjector {
  private AskPriceAllActivityModule_ContributeSearchActivityInjector() {}

  @Binds
  @ClassKey(SearchActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchActivitySubcomponent.Builder builder);

  /**
   * Each injected SearchActivity gets its own subcomponent from the builder, so ActivityScope
   * bindings are not shared between two search screens.
   */
  @Subcomponent(modules = OnlyInjectActivityModule.class)
  @ActivityScope
  public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchActivity> {}
  }
}
