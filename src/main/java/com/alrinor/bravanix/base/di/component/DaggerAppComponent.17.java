package com.alrinor.bravanix.base.di.component;

import android.app.Application;

import androidx.fragment.app.Fragment;
import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.di.module.BaseGlobalModule;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule;
import cn.zalsafen.alrinor.core.repository.RepositoryManager;
import cn.zalsafen.alrinor.login.di.module.LoginAllActivityModule_ContributeCompanyActivityInjector;
import cn.zalsafen.alrinor.login.di.module.LoginAllActivityModule_ContributeLoginActivityInjector;
import cn.zalsafen.alrinor.login.di.module.LoginAllActivityModule_ContributeMainActivityInjector;
import cn.zalsafen.alrinor.login.di.module.LoginAllActivityModule_ContributeShopListActivityInjector;
import cn.zalsafen.alrinor.login.di.module.LoginAllFragmentModule_ContributeWorkFragmentInjector;
import cn.zalsafen.alrinor.login.mvp.model.CompanyModel;
import cn.zalsafen.alrinor.login.mvp.model.CompanyModel_Factory;
import cn.zalsafen.alrinor.login.mvp.model.LoginModel;
import cn.zalsafen.alrinor.login.mvp.model.LoginModel_Factory;
import cn.zalsafen.alrinor.login.mvp.model.MainModel;
import cn.zalsafen.alrinor.login.mvp.model.MainModel_Factory;
import cn.zalsafen.alrinor.login.mvp.model.ShopListModel;
import cn.zalsafen.alrinor.login.mvp.model.ShopListModel_Factory;
import cn.zalsafen.alrinor.login.mvp.model.WorkModel;
import cn.zalsafen.alrinor.login.mvp.model.WorkModel_Factory;
import cn.zalsafen.alrinor.login.mvp.model.mapper.CheckVersionResultMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.CompanyMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.CompanyMapper_Factory;
import cn.zalsafen.alrinor.login.mvp.model.mapper.LoginInfoMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.LoginInfoMapper_Factory;
import cn.zalsafen.alrinor.login.mvp.model.mapper.ModuleMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.ModuleMapper_Factory;
import cn.zalsafen.alrinor.login.mvp.model.mapper.SelectStoreMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.SelectStoreMapper_Factory;
import cn.zalsafen.alrinor.login.mvp.model.mapper.UserFcodeMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.UserFcodeMapper_Factory;
import cn.zalsafen.alrinor.login.mvp.model.mapper.WarningMessageDetailsMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.WarningMessageDetailsMapper_Factory;
import cn.zalsafen.alrinor.login.mvp.model.mapper.WarningMessageMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.WarningMessageMapper_Factory;
import cn.zalsafen.alrinor.login.mvp.presenter.CompanyPresenter;
import cn.zalsafen.alrinor.login.mvp.presenter.CompanyPresenter_Factory;
import cn.zalsafen.alrinor.login.mvp.presenter.LoginPresenter;
import cn.zalsafen.alrinor.login.mvp.presenter.LoginPresenter_Factory;
import cn.zalsafen.alrinor.login.mvp.presenter.MainPresenter;
import cn.zalsafen.alrinor.login.mvp.presenter.MainPresenter_Factory;
import cn.zalsafen.alrinor.login.mvp.presenter.ShopListPresenter;
import cn.zalsafen.alrinor.login.mvp.presenter.ShopListPresenter_Factory;
import cn.zalsafen.alrinor.login.mvp.presenter.WorkPresenter;
import cn.zalsafen.alrinor.login.mvp.presenter.WorkPresenter_Factory;
import cn.zalsafen.alrinor.login.mvp.view.CompanyActivity;
import cn.zalsafen.alrinor.login.mvp.view.LoginActivity;
import cn.zalsafen.alrinor.login.mvp.view.MainActivity;
import cn.zalsafen.alrinor.login.mvp.view.ShopListActivity;
import cn.zalsafen.alrinor.login.mvp.view.WorkFragment;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Root injector built only through Builder; both modules must be supplied or build() throws. Field
 * providers are shared by every subcomponent below, so one RepositoryManager, Gson and
 * RxErrorHandler serve all screens.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<CheckVersionResultMapper> checkVersionResultMapperProvider;

  private Provider<Application> provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  private Provider<RepositoryManager> repositoryManagerProvider;

  private final class WorkFragmentSubcomponentImpl implements LoginAllFragmentModule_ContributeWorkFragmentInjector.WorkFragmentSubcomponent {
    private Provider<WorkFragment> seedInstanceProvider;

    private Provider<UserFcodeMapper> userFcodeMapperProvider;

    private Provider<SelectStoreMapper> selectStoreMapperProvider;

    private Provider<ModuleMapper> moduleMapperProvider;

    private Provider<WarningMessageDetailsMapper> warningMessageDetailsMapperProvider;

    private Provider<WarningMessageMapper> warningMessageMapperProvider;

    private Provider<WorkModel> workModelProvider;

    private Provider<WorkPresenter> workPresenterProvider;

    private WorkFragmentSubcomponentImpl(WorkFragment workFragmentParam) {

      initialize(workFragmentParam);

    }

    /**
     * Built fresh on every call from the shared factory map with no string-keyed entries, so child
     * fragments of this one are injected through the same lookup.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final WorkFragment workFragmentParam) {

      // Each mapper is wrapped in DoubleCheck, so repeated get() calls within this subcomponent
      // return the same object rather than a new one.
      this.userFcodeMapperProvider = DoubleCheck.provider(UserFcodeMapper_Factory.create());
      this.selectStoreMapperProvider = DoubleCheck.provider(SelectStoreMapper_Factory.create());
      this.moduleMapperProvider = DoubleCheck.provider(ModuleMapper_Factory.create());
      this.warningMessageDetailsMapperProvider = DoubleCheck.provider(WarningMessageDetailsMapper_Factory.create());
      // WarningMessageMapper depends on the details mapper, so that provider must be assigned
      // first; reordering would pass a null provider into the factory.
      this.warningMessageMapperProvider = DoubleCheck.provider(WarningMessageMapper_Factory.create(warningMessageDetailsMapperProvider));
      // The model pulls both root-level providers and the mappers set just above; every argument
      // must already be assigned here or the factory receives null.
      this.workModelProvider = DoubleCheck.provider(WorkModel_Factory.create(repositoryManagerProvider, provideGsonProvider, userFcodeMapperProvider, selectStoreMapperProvider, moduleMapperProvider, warningMessageMapperProvider, provideContextProvider));
      // Wraps the fragment being injected so the presenter can receive it as its view; one
      // subcomponent serves exactly one fragment instance.
      this.seedInstanceProvider = InstanceFactory.create(workFragmentParam);
      // Presenter is created last because it needs the model and the seed instance; DoubleCheck
      // makes it a single instance per subcomponent.
      this.workPresenterProvider = DoubleCheck.provider(WorkPresenter_Factory.create(workModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(WorkFragment fragment) {
      injectWorkFragment(fragment);
    }

    @CanIgnoreReturnValue
    private WorkFragment injectWorkFragment(WorkFragment instance) {
      // Calling get() here forces the whole chain (mappers, model, presenter) to be constructed at
      // injection time rather than on first use.
      BaseFragment_MembersInjector.injectPresenter(instance, workPresenterProvider.get());
      // Injected after the presenter so a child fragment attached later can still find its
      // injector through this fragment.
      DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class WorkFragmentSubcomponentBuilder extends LoginAllFragmentModule_ContributeWorkFragmentInjector.WorkFragmentSubcomponent.Builder {
    private WorkFragment seedInstance;

    @Override
    public void seedInstance(WorkFragment instance) {
      // Rejects null at once, so a bad seed fails here instead of later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public LoginAllFragmentModule_ContributeWorkFragmentInjector.WorkFragmentSubcomponent build() {
      // Throws if seedInstance was never called; a subcomponent cannot be built without the
      // fragment it injects.
      Preconditions.checkBuilderRequirement(seedInstance, WorkFragment.class);
      return new WorkFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class ShopListActivitySubcomponentImpl implements LoginAllActivityModule_ContributeShopListActivityInjector.ShopListActivitySubcomponent {
    private Provider<ShopListActivity> seedInstanceProvider;

    private Provider<ShopListModel> shopListModelProvider;

    private Provider<ShopListPresenter> shopListPresenterProvider;

    private ShopListActivitySubcomponentImpl(ShopListActivity shopListActivityParam) {

      initialize(shopListActivityParam);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final ShopListActivity shopListActivityParam) {

      // Only the two root providers are needed here; this model takes no mapper or context.
      this.shopListModelProvider = DoubleCheck.provider(ShopListModel_Factory.create(repositoryManagerProvider, provideGsonProvider));
      this.seedInstanceProvider = InstanceFactory.create(shopListActivityParam);
      // Model and seed provider must be set before this line; the presenter is scoped to this
      // activity's subcomponent.
      this.shopListPresenterProvider = DoubleCheck.provider(ShopListPresenter_Factory.create(shopListModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(ShopListActivity activity) {
      injectShopListActivity(activity);
    }

    @CanIgnoreReturnValue
    private ShopListActivity injectShopListActivity(ShopListActivity instance) {
      // The presenter is built on this get(), and with DoubleCheck a second inject on the same
      // subcomponent reuses it.
      BaseActivity_MembersInjector.injectPresenter(instance, shopListPresenterProvider.get());
      // Lets fragments hosted by this activity be injected through the shared factory map.
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class ShopListActivitySubcomponentBuilder extends LoginAllActivityModule_ContributeShopListActivityInjector.ShopListActivitySubcomponent.Builder {
    private ShopListActivity seedInstance;

    @Override
    public void seedInstance(ShopListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public LoginAllActivityModule_ContributeShopListActivityInjector.ShopListActivitySubcomponent build() {
      // Throws if no activity was seeded before build().
      Preconditions.checkBuilderRequirement(seedInstance, ShopListActivity.class);
      return new ShopListActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class MainActivitySubcomponentImpl implements LoginAllActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private Provider<MainActivity> seedInstanceProvider;

    private Provider<MainModel> mainModelProvider;

    private Provider<MainPresenter> mainPresenterProvider;

    private MainActivitySubcomponentImpl(MainActivity mainActivityParam) {

      initialize(mainActivityParam);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final MainActivity mainActivityParam) {

      // Unlike the other screens, this model also takes the version-check mapper held at root
      // level, so that root provider must be set before any subcomponent is created.
      this.mainModelProvider = DoubleCheck.provider(MainModel_Factory.create(repositoryManagerProvider, provideGsonProvider, checkVersionResultMapperProvider));
      this.seedInstanceProvider = InstanceFactory.create(mainActivityParam);
      // Same order rule: model and seed instance first, presenter last.
      this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(mainModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      // Presenter is resolved at injection, before fragment support is wired in.
      BaseActivity_MembersInjector.injectPresenter(instance, mainPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class MainActivitySubcomponentBuilder extends LoginAllActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public LoginAllActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent build() {
      // Throws when build() is called without a seeded activity.
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class LoginActivitySubcomponentImpl implements LoginAllActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent {
    private Provider<LoginActivity> seedInstanceProvider;

    private Provider<LoginInfoMapper> loginInfoMapperProvider;

    private Provider<LoginModel> loginModelProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private LoginActivitySubcomponentImpl(LoginActivity loginActivityParam) {

      initialize(loginActivityParam);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final LoginActivity loginActivityParam) {

      // The login-info mapper is scoped to this subcomponent, so each login screen gets its own.
      this.loginInfoMapperProvider = DoubleCheck.provider(LoginInfoMapper_Factory.create());
      // Needs the mapper from the previous line plus the root context provider.
      this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(repositoryManagerProvider, provideGsonProvider, loginInfoMapperProvider, provideContextProvider));
      this.seedInstanceProvider = InstanceFactory.create(loginActivityParam);
      // Depends on both the model and the seed; keep this assignment after them.
      this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(loginModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // Forces construction of the mapper, model and presenter chain now.
      BaseActivity_MembersInjector.injectPresenter(instance, loginPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class LoginActivitySubcomponentBuilder extends LoginAllActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public LoginAllActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent build() {
      // A missing seed throws here instead of producing an activity without a presenter.
      Preconditions.checkBuilderRequirement(seedInstance, LoginActivity.class);
      return new LoginActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class CompanyActivitySubcomponentImpl implements LoginAllActivityModule_ContributeCompanyActivityInjector.CompanyActivitySubcomponent {
    private Provider<CompanyActivity> seedInstanceProvider;

    private Provider<CompanyMapper> companyMapperProvider;

    private Provider<CompanyModel> companyModelProvider;

    private Provider<CompanyPresenter> companyPresenterProvider;

    private CompanyActivitySubcomponentImpl(CompanyActivity companyActivityParam) {

      initialize(companyActivityParam);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final CompanyActivity companyActivityParam) {

      // Company mapper is created per subcomponent and must exist before the model that consumes
      // it.
      this.companyMapperProvider = DoubleCheck.provider(CompanyMapper_Factory.create());
      // Combines root-level providers with the local mapper; argument order follows the model's
      // factory signature.
      this.companyModelProvider = DoubleCheck.provider(CompanyModel_Factory.create(repositoryManagerProvider, provideGsonProvider, companyMapperProvider, provideContextProvider));
      this.seedInstanceProvider = InstanceFactory.create(companyActivityParam);
      // Last of the chain; requires model and seed to be assigned.
      this.companyPresenterProvider = DoubleCheck.provider(CompanyPresenter_Factory.create(companyModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(CompanyActivity activity) {
      injectCompanyActivity(activity);
    }

    @CanIgnoreReturnValue
    private CompanyActivity injectCompanyActivity(CompanyActivity instance) {
      // Presenter is set before the fragment injector, matching the other screens.
      BaseActivity_MembersInjector.injectPresenter(instance, companyPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class CompanyActivitySubcomponentBuilder extends LoginAllActivityModule_ContributeCompanyActivityInjector.CompanyActivitySubcomponent.Builder {
    private CompanyActivity seedInstance;

    @Override
    public void seedInstance(CompanyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public LoginAllActivityModule_ContributeCompanyActivityInjector.CompanyActivitySubcomponent build() {
      // Throws if the activity was never supplied.
      Preconditions.checkBuilderRequirement(seedInstance, CompanyActivity.class);
      return new CompanyActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Both modules are mandatory; setters reject null and build() rejects an unset module, so a
   * component is never half-configured.
   */
  public static final class Builder {
    private BaseGlobalModule baseGlobalModule;

    private DefaultConfigModule defaultConfigModule;

    private Builder() {
    }

    public Builder baseGlobalModule(BaseGlobalModule baseGlobalModule) {
      // Null is refused on the spot rather than deferred to build().
      this.baseGlobalModule = Preconditions.checkNotNull(baseGlobalModule);
      return this;
    }

    public Builder defaultConfigModule(DefaultConfigModule defaultConfigModule) {
      this.defaultConfigModule = Preconditions.checkNotNull(defaultConfigModule);
      return this;
    }

    public AppComponent build() {
      // Checked in this order, so a missing global module is reported before a missing config
      // module.
      Preconditions.checkBuilderRequirement(baseGlobalModule, BaseGlobalModule.class);
      Preconditions.checkBuilderRequirement(defaultConfigModule, DefaultConfigModule.class);
      return new DaggerAppComponent(baseGlobalModule, defaultConfigModule);
    }
  }
}
