/*
 * Makes ModifyOrderInfoStoreIssueActivity injectable. The subcomponent here injects only that
 * activity, and the binding below enters its builder into the injector map under the activity
 * class, which is how an injection request for that activity reaches it.
 */
package bravanix.alrinor.com.ask_price.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;

import bravanix.alrinor.com.ask_price.mvp.view.ModifyOrderInfoStoreIssueActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AskPriceAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector.ModifyOrderInfoStoreIssueActivitySubcomponent.class)
public abstract class AskPriceAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector {
  /**
   * The private constructor keeps the module from being subclassed or instantiated. Dagger only
   * reads its abstract binding and its nested subcomponent.
   */
  private AskPriceAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector() {}

  @Binds
  @ClassKey(ModifyOrderInfoStoreIssueActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ModifyOrderInfoStoreIssueActivitySubcomponent.Builder builder);

  @Subcomponent(modules = OnlyInjectActivityModule.class)
  @ActivityScope
  public interface ModifyOrderInfoStoreIssueActivitySubcomponent extends AndroidInjector<ModifyOrderInfoStoreIssueActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ModifyOrderInfoStoreIssueActivity> {}
  }
}
