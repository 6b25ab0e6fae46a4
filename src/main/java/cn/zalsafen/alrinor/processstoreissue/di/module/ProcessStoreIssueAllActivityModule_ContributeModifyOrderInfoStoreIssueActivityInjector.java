/*
 * Maps ModifyOrderInfoStoreIssueActivity to an injector factory. Dispatching injection finds it by
 * the activity's class and injects the activity through its own scoped subcomponent.
 */
package cn.zalsafen.alrinor.processstoreissue.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.ModifyOrderInfoStoreIssueActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProcessStoreIssueAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector.ModifyOrderInfoStoreIssueActivitySubcomponent.class)
public abstract class ProcessStoreIssueAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector {
  private ProcessStoreIssueAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector() {}

  /**
   * The key is the exact class. Lookup uses the runtime class of the instance, so a subclass of
   * this activity would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ModifyOrderInfoStoreIssueActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ModifyOrderInfoStoreIssueActivitySubcomponent.Builder builder);

  /**
   * As a subcomponent, it sees every binding of the parent component, singletons included, in
   * addition to those of OnlyInjectActivityModule.
   */
  @Subcomponent(modules = OnlyInjectActivityModule.class)
  @ActivityScope
  public interface ModifyOrderInfoStoreIssueActivitySubcomponent extends AndroidInjector<ModifyOrderInfoStoreIssueActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ModifyOrderInfoStoreIssueActivity> {}
  }
}
