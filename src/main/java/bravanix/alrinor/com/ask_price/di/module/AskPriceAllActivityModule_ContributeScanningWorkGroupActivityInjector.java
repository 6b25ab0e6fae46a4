/*
 * Provides the injector for ScanningWorkGroupActivity. Its subcomponent installs only
 * OnlyInjectActivityModule, and its builder is published in the class-keyed injector map that the
 * root component collects.
 */
package bravanix.alrinor.com.ask_price.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;

import bravanix.alrinor.com.ask_price.mvp.view.ScanningWorkGroupActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AskPriceAllActivityModule_ContributeScanningWorkGroupActivityInjector.ScanningWorkGroupActivitySubcomponent.class)
public abstract class AskPriceAllActivityModule_ContributeScanningWorkGroupActivityInjector {
  private AskPriceAllActivityModule_ContributeScanningWorkGroupActivityInjector() {}

  /**
   * Without this entry, a lookup by ScanningWorkGroupActivity.class finds no factory in the
   * injector map.
   */
  @Binds
  @ClassKey(ScanningWorkGroupActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScanningWorkGroupActivitySubcomponent.Builder builder);

  @Subcomponent(modules = OnlyInjectActivityModule.class)
  @ActivityScope
  public interface ScanningWorkGroupActivitySubcomponent extends AndroidInjector<ScanningWorkGroupActivity> {
    /**
     * Extending AndroidInjector.Builder supplies the seed and build steps, so the class body stays
     * empty.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScanningWorkGroupActivity> {}
  }
}
