/*
 * Makes ScanningWorkGroupActivity injectable through dispatch. A class-keyed map entry points to a
 * builder for a subcomponent that injects one activity instance.
 */
package cn.zalsafen.alrinor.processstoreissue.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.ScanningWorkGroupActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProcessStoreIssueAllActivityModule_ContributeScanningWorkGroupActivityInjector.ScanningWorkGroupActivitySubcomponent.class)
public abstract class ProcessStoreIssueAllActivityModule_ContributeScanningWorkGroupActivityInjector {
  private ProcessStoreIssueAllActivityModule_ContributeScanningWorkGroupActivityInjector() {}

  /**
   * Each injection of the activity asks the map for this builder and creates a new subcomponent,
   * so scoped state does not carry over between activity instances.
   */
  @Binds
  @IntoMap
  @ClassKey(ScanningWorkGroupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScanningWorkGroupActivitySubcomponent.Builder builder);

  @Subcomponent(modules = OnlyInjectActivityModule.class)
  @ActivityScope
  public interface ScanningWorkGroupActivitySubcomponent extends AndroidInjector<ScanningWorkGroupActivity> {
    /**
     * The Builder inherits create, which seeds the activity and then builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScanningWorkGroupActivity> {}
  }
}
