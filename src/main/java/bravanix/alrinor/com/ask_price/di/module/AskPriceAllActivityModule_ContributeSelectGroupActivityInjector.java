/*
 * Declares the injector for SelectGroupActivity, which lives in the selectgroup view package, and
 * registers its builder in the class-keyed injector map alongside the other purchasing screens.
 */
package bravanix.alrinor.com.ask_price.di.module;

import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;

import bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view.SelectGroupActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AskPriceAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent.class)
public abstract class AskPriceAllActivityModule_ContributeSelectGroupActivityInjector {
  private AskPriceAllActivityModule_ContributeSelectGroupActivityInjector() {}

  @Binds
  @ClassKey(SelectGroupActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectGroupActivitySubcomponent.Builder builder);

  /**
   * Like the other screens, this subcomponent installs OnlyInjectActivityModule and carries
   * ActivityScope, so its scoped bindings last for one activity's injection.
   */
  @Subcomponent(modules = OnlyInjectActivityModule.class)
  @ActivityScope
  public interface SelectGroupActivitySubcomponent extends AndroidInjector<SelectGroupActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectGroupActivity> {}
  }
}
