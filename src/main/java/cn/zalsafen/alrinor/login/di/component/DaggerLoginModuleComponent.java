/*
 * Wires the object graph for four activities and two fragments using Dagger providers. Builder
 * takes two config modules. initialize() assigns network, JSON, error-handling and repository
 * providers as per-component singletons, and inject(BaseApplication) gives the application a
 * dispatcher keyed by screen class. When a listed screen is injected, the dispatcher takes a new
 * subcomponent builder, seeds it with that screen and builds it. The subcomponent caches its own
 * mappers, model and presenter on top of the parent's shared providers, then sets the screen's
 * presenter and a child-fragment dispatcher. Nothing is constructed until some provider's get()
 * first runs, but every provider must be assigned before a factory that takes it.
 */
package cn.zalsafen.alrinor.login.di.component;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.BaseApplication;
import cn.zalsafen.alrinor.core.base.BaseApplication_MembersInjector;
import cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.di.module.BaseGlobalModule;
import cn.zalsafen.alrinor.core.di.module.BaseGlobalModule_ProvideContextFactory;
import cn.zalsafen.alrinor.core.di.module.ClientModule;
import cn.zalsafen.alrinor.core.di.module.ClientModule_ProvideGsonFactory;
import cn.zalsafen.alrinor.core.di.module.ClientModule_ProvideOkHttpClientBuilderFactory;
import cn.zalsafen.alrinor.core.di.module.ClientModule_ProvideOkHttpClientFactory;
import cn.zalsafen.alrinor.core.di.module.ClientModule_ProvideRetrofitBuilderFactory;
import cn.zalsafen.alrinor.core.di.module.ClientModule_ProvideRetrofitFactory;
import cn.zalsafen.alrinor.core.di.module.ClientModule_ProvideRxErrorHandlerFactory;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule_ProvideBaseUrlFactory;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule_ProvideCacheFactoryFactory;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule_ProvideExecutorServiceFactory;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule_ProvideFormatPrinterFactory;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule_ProvideGsonConfigurationFactory;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule_ProvideHttpInterceptorHandlerFactory;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule_ProvideInterceptorsFactory;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule_ProvideOkHttpConfigurationFactory;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule_ProvidePrintHttpLogLevelFactory;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule_ProvideResponseErrorListenerFactory;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule_ProvideRetrofitConfigurationFactory;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.core.repository.RepositoryManager_Factory;
import cn.zalsafen.alrinor.core.repository.cache.ICache;
import cn.zalsafen.alrinor.core.repository.http.HttpInterceptorHandler;
import cn.zalsafen.alrinor.core.repository.http.log.FormatPrinter;
import cn.zalsafen.alrinor.core.repository.http.log.RequestInterceptor;
import cn.zalsafen.alrinor.core.repository.http.log.RequestInterceptor_Factory;
import cn.zalsafen.alrinor.login.di.module.LoginAllActivityModule_ContributeCompanyActivityInjector;
import cn.zalsafen.alrinor.login.di.module.LoginAllActivityModule_ContributeLoginActivityInjector;
import cn.zalsafen.alrinor.login.di.module.LoginAllActivityModule_ContributeMainActivityInjector;
import cn.zalsafen.alrinor.login.di.module.LoginAllActivityModule_ContributeShopListActivityInjector;
import cn.zalsafen.alrinor.login.di.module.LoginAllFragmentModule_ContributeMeFragmentInjector;
import cn.zalsafen.alrinor.login.di.module.LoginAllFragmentModule_ContributeWorkFragmentInjector;
import cn.zalsafen.alrinor.login.mvp.model.CompanyModel;
import cn.zalsafen.alrinor.login.mvp.model.CompanyModel_Factory;
import cn.zalsafen.alrinor.login.mvp.model.LoginModel;
import cn.zalsafen.alrinor.login.mvp.model.LoginModel_Factory;
import cn.zalsafen.alrinor.login.mvp.model.MainModel;
import cn.zalsafen.alrinor.login.mvp.model.MainModel_Factory;
import cn.zalsafen.alrinor.login.mvp.model.MeModel;
import cn.zalsafen.alrinor.login.mvp.model.MeModel_Factory;
import cn.zalsafen.alrinor.login.mvp.model.ShopListModel;
import cn.zalsafen.alrinor.login.mvp.model.ShopListModel_Factory;
import cn.zalsafen.alrinor.login.mvp.model.WorkModel;
import cn.zalsafen.alrinor.login.mvp.model.WorkModel_Factory;
import cn.zalsafen.alrinor.login.mvp.model.mapper.CheckVersionResultMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.CheckVersionResultMapper_Factory;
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
import cn.zalsafen.alrinor.login.mvp.presenter.MePresenter;
import cn.zalsafen.alrinor.login.mvp.presenter.MePresenter_Factory;
import cn.zalsafen.alrinor.login.mvp.presenter.ShopListPresenter;
import cn.zalsafen.alrinor.login.mvp.presenter.ShopListPresenter_Factory;
import cn.zalsafen.alrinor.login.mvp.presenter.WorkPresenter;
import cn.zalsafen.alrinor.login.mvp.presenter.WorkPresenter_Factory;
import cn.zalsafen.alrinor.login.mvp.view.CompanyActivity;
import cn.zalsafen.alrinor.login.mvp.view.LoginActivity;
import cn.zalsafen.alrinor.login.mvp.view.MainActivity;
import cn.zalsafen.alrinor.login.mvp.view.MeFragment;
import cn.zalsafen.alrinor.login.mvp.view.ShopListActivity;
import cn.zalsafen.alrinor.login.mvp.view.WorkFragment;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root of the graph: build() creates one of these per call, and each DoubleCheck-wrapped provider
 * yields a single object per component instance. Two components therefore never share a Retrofit,
 * OkHttpClient, Gson or repository manager.
 */
public final class DaggerLoginModuleComponent implements LoginModuleComponent {
  /**
   * Application from BaseGlobalModule; the interceptor, client, Retrofit, cache, Gson,
   * error-handler and several screen-model factories all take this provider, so it has to be
   * assigned before any of them.
   */
  private Provider<Application> provideContextProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  private Provider<HttpInterceptorHandler> provideHttpInterceptorHandlerProvider;

  private Provider<FormatPrinter> provideFormatPrinterProvider;

  private Provider<RequestInterceptor.Level> providePrintHttpLogLevelProvider;

  /**
   * Logging interceptor assembled from the handler, printer and log-level providers; the
   * OkHttpClient factory receives it through a raw cast.
   */
  private Provider<RequestInterceptor> requestInterceptorProvider;

  /**
   * Extra interceptors supplied by DefaultConfigModule, passed to the OkHttpClient factory
   * alongside the request interceptor.
   */
  private Provider<List<Interceptor>> provideInterceptorsProvider;

  private Provider<ExecutorService> provideExecutorServiceProvider;

  private Provider<ClientModule.OkHttpConfiguration> provideOkHttpConfigurationProvider;

  /**
   * One client per component; the Retrofit provider takes this same provider, so Retrofit is built
   * on this client.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<HttpUrl> provideBaseUrlProvider;

  private Provider<ClientModule.RetrofitConfiguration> provideRetrofitConfigurationProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ICache.Factory> provideCacheFactoryProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ClientModule.GsonConfiguration> provideGsonConfigurationProvider;

  /**
   * Gson shared by all six screen models, built from the GsonConfiguration that
   * DefaultConfigModule supplies.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<ResponseErrorListener> provideResponseErrorListenerProvider;

  /**
   * Passed as the third argument to each of the six presenter factories, so every screen reports
   * errors through one RxErrorHandler and its ResponseErrorListener.
   */
  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  /**
   * The only mapper held at the parent level. Every MainActivity subcomponent reuses this one
   * CheckVersionResultMapper, while the other mappers are created anew for each screen
   * subcomponent.
   */
  private Provider<CheckVersionResultMapper> checkVersionResultMapperProvider;

  /**
   * Six builder providers, one per injectable screen class; they become the values of the
   * class-keyed injector map.
   */
  private Provider<LoginAllActivityModule_ContributeCompanyActivityInjector.CompanyActivitySubcomponent.Builder>
      companyActivitySubcomponentBuilderProvider;

  private Provider<LoginAllActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<LoginAllActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<LoginAllActivityModule_ContributeShopListActivityInjector.ShopListActivitySubcomponent.Builder>
      shopListActivitySubcomponentBuilderProvider;

  private Provider<LoginAllFragmentModule_ContributeWorkFragmentInjector.WorkFragmentSubcomponent.Builder>
      workFragmentSubcomponentBuilderProvider;

  private Provider<LoginAllFragmentModule_ContributeMeFragmentInjector.MeFragmentSubcomponent.Builder>
      meFragmentSubcomponentBuilderProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that both modules
   * are present. The constructor only wires providers; no module method runs here.
   */
  private DaggerLoginModuleComponent(
      BaseGlobalModule baseGlobalModuleParam, DefaultConfigModule defaultConfigModuleParam) {
    initialize(baseGlobalModuleParam, defaultConfigModuleParam);
  }

  /**
   * Entry point: set both modules on the returned builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new immutable map on every call, from each of the six screen classes to its builder
   * provider. The raw casts are needed because Java generics are invariant: a Provider of a
   * specific Builder type does not convert to a Provider of AndroidInjector.Factory. The activity
   * dispatcher and every fragment dispatcher use this same map, so each one sees all six entries.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
        .put(CompanyActivity.class, (Provider) companyActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(ShopListActivity.class, (Provider) shopListActivitySubcomponentBuilderProvider)
        .put(WorkFragment.class, (Provider) workFragmentSubcomponentBuilderProvider)
        .put(MeFragment.class, (Provider) meFragmentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Given an activity, the dispatcher looks up its class in the map, gets a new builder from the
   * provider, seeds it with the activity, builds the subcomponent and calls its inject. For
   * example, a LoginActivity leads to loginActivitySubcomponentBuilderProvider.get(), then a
   * LoginActivitySubcomponentImpl, then injectLoginActivity. The string-keyed map is empty, so
   * only class keys take part.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Assigns every provider field in dependency order. Each factory's create call receives the
   * provider references it is given at that moment. If a line moved above one of its inputs, that
   * factory would be given null and fail on its first get(). DoubleCheck runs the wrapped factory
   * once on the first get() and returns the cached object after that.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final BaseGlobalModule baseGlobalModuleParam,
      final DefaultConfigModule defaultConfigModuleParam) {
    // Each get() returns a new subcomponent builder, so every injected screen instance gets its
    // own subcomponent and with it its own presenter and model. These providers read no other
    // fields, so they can come first.
    this.companyActivitySubcomponentBuilderProvider =
        new Provider<LoginAllActivityModule_ContributeCompanyActivityInjector.CompanyActivitySubcomponent.Builder>() {
          @Override
          public LoginAllActivityModule_ContributeCompanyActivityInjector.CompanyActivitySubcomponent.Builder get() {
            return new CompanyActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<LoginAllActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Builder>() {
          @Override
          public LoginAllActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<LoginAllActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder>() {
          @Override
          public LoginAllActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.shopListActivitySubcomponentBuilderProvider =
        new Provider<LoginAllActivityModule_ContributeShopListActivityInjector.ShopListActivitySubcomponent.Builder>() {
          @Override
          public LoginAllActivityModule_ContributeShopListActivityInjector.ShopListActivitySubcomponent.Builder get() {
            return new ShopListActivitySubcomponentBuilder();
          }
        };
    // The two fragment builder providers work the same way as the activity ones. They are reached
    // through the child-fragment dispatchers that the subcomponents install, not through the
    // application's activity dispatcher.
    this.workFragmentSubcomponentBuilderProvider =
        new Provider<LoginAllFragmentModule_ContributeWorkFragmentInjector.WorkFragmentSubcomponent.Builder>() {
          @Override
          public LoginAllFragmentModule_ContributeWorkFragmentInjector.WorkFragmentSubcomponent.Builder get() {
            return new WorkFragmentSubcomponentBuilder();
          }
        };
    this.meFragmentSubcomponentBuilderProvider =
        new Provider<LoginAllFragmentModule_ContributeMeFragmentInjector.MeFragmentSubcomponent.Builder>() {
          @Override
          public LoginAllFragmentModule_ContributeMeFragmentInjector.MeFragmentSubcomponent.Builder get() {
            return new MeFragmentSubcomponentBuilder();
          }
        };
    // Context singleton assigned ahead of the interceptor, client, Retrofit, cache, Gson and
    // error-handler providers that capture it.
    this.provideContextProvider =
        DoubleCheck.provider(BaseGlobalModule_ProvideContextFactory.create(baseGlobalModuleParam));
    // Created by static factories with no module instance. Caching gives each component exactly
    // one Retrofit builder and one OkHttpClient builder.
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(ClientModule_ProvideRetrofitBuilderFactory.create());
    this.provideOkHttpClientBuilderProvider =
        DoubleCheck.provider(ClientModule_ProvideOkHttpClientBuilderFactory.create());
    // One handler per component: both the request interceptor and the OkHttpClient factory receive
    // this same cached provider.
    this.provideHttpInterceptorHandlerProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideHttpInterceptorHandlerFactory.create(
                defaultConfigModuleParam));
    this.provideFormatPrinterProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideFormatPrinterFactory.create(defaultConfigModuleParam));
    this.providePrintHttpLogLevelProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvidePrintHttpLogLevelFactory.create(defaultConfigModuleParam));
    // Needs the handler, printer, log level and context, all assigned above. Wrapping it in
    // DoubleCheck means the client factory always receives one interceptor object per component.
    this.requestInterceptorProvider =
        DoubleCheck.provider(
            RequestInterceptor_Factory.create(
                provideHttpInterceptorHandlerProvider,
                provideFormatPrinterProvider,
                providePrintHttpLogLevelProvider,
                provideContextProvider));
    this.provideInterceptorsProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideInterceptorsFactory.create(defaultConfigModuleParam));
    this.provideExecutorServiceProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideExecutorServiceFactory.create(defaultConfigModuleParam));
    this.provideOkHttpConfigurationProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideOkHttpConfigurationFactory.create(defaultConfigModuleParam));
    // The raw cast adapts Provider<RequestInterceptor> to the parameter type declared by the
    // client factory. On the first get(), the client is built from the cached builder, both
    // interceptor sources, the handler, the executor and the OkHttpConfiguration.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ClientModule_ProvideOkHttpClientFactory.create(
                provideContextProvider,
                provideOkHttpClientBuilderProvider,
                (Provider) requestInterceptorProvider,
                provideInterceptorsProvider,
                provideHttpInterceptorHandlerProvider,
                provideExecutorServiceProvider,
                provideOkHttpConfigurationProvider));
    // Base URL and Retrofit configuration come from DefaultConfigModule. Both are assigned after
    // the client but before Retrofit, which needs all three.
    this.provideBaseUrlProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideBaseUrlFactory.create(defaultConfigModuleParam));
    this.provideRetrofitConfigurationProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideRetrofitConfigurationFactory.create(
                defaultConfigModuleParam));
    // Retrofit captures the client provider assigned just above. Asking for Retrofit the first
    // time therefore also constructs the OkHttpClient and its interceptor chain.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRetrofitFactory.create(
                provideContextProvider,
                provideRetrofitBuilderProvider,
                provideOkHttpClientProvider,
                provideBaseUrlProvider,
                provideRetrofitConfigurationProvider));
    // Takes the module and context, so context must already be assigned. The repository manager
    // below captures this provider.
    this.provideCacheFactoryProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideCacheFactoryFactory.create(
                defaultConfigModuleParam, provideContextProvider));
    // The repository manager needs Retrofit, context and the cache factory, all assigned above.
    // Every screen model takes this single shared instance from the parent.
    // RepositoryModule binds IRepositoryManager to RepositoryManager; the raw cast stands for it.
    this.repositoryManagerProvider =
        (Provider) DoubleCheck.provider(
            RepositoryManager_Factory.create(
                provideRetrofitProvider, provideContextProvider, provideCacheFactoryProvider));
    // The Gson configuration is assigned just before Gson itself. Neither depends on the
    // repository manager, so placing them after it does not matter.
    this.provideGsonConfigurationProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideGsonConfigurationFactory.create(defaultConfigModuleParam));
    this.provideGsonProvider =
        DoubleCheck.provider(
            ClientModule_ProvideGsonFactory.create(
                provideContextProvider, provideGsonConfigurationProvider));
    // The listener comes from DefaultConfigModule and is captured by the RxErrorHandler factory
    // below, so it must be assigned first.
    this.provideResponseErrorListenerProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideResponseErrorListenerFactory.create(defaultConfigModuleParam));
    this.provideRxErrorHandlerProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRxErrorHandlerFactory.create(
                provideContextProvider, provideResponseErrorListenerProvider));
    // Mapper with no inputs, cached at this level so MainModel in every MainActivity subcomponent
    // receives the same instance.
    this.checkVersionResultMapperProvider =
        DoubleCheck.provider(CheckVersionResultMapper_Factory.create());
  }

  /**
   * The one injection the root performs directly. The application receives the activity
   * dispatcher, and the listed activities are injected through it later.
   */
  @Override
  public void inject(BaseApplication application) {
    injectBaseApplication(application);
  }

  /**
   * Makes a fresh dispatcher and map for this call, sets it on the application, and returns the
   * same instance it was given.
   */
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    BaseApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Collects the two required modules. Setters reject null at once and build() fails if either
   * module was never set, so a missing module surfaces when the component is built rather than on
   * first use.
   */
  public static final class Builder {
    private BaseGlobalModule baseGlobalModule;

    private DefaultConfigModule defaultConfigModule;

    private Builder() {}

    /**
     * Calling this again replaces the module set earlier; returns this so calls can be chained.
     */
    public Builder baseGlobalModule(BaseGlobalModule baseGlobalModule) {
      this.baseGlobalModule = Preconditions.checkNotNull(baseGlobalModule);
      return this;
    }

    public Builder defaultConfigModule(DefaultConfigModule defaultConfigModule) {
      this.defaultConfigModule = Preconditions.checkNotNull(defaultConfigModule);
      return this;
    }

    /**
     * Each call returns a new component with its own singletons, even when given the same module
     * objects.
     */
    public LoginModuleComponent build() {
      Preconditions.checkBuilderRequirement(baseGlobalModule, BaseGlobalModule.class);
      Preconditions.checkBuilderRequirement(defaultConfigModule, DefaultConfigModule.class);
      return new DaggerLoginModuleComponent(baseGlobalModule, defaultConfigModule);
    }
  }

  /**
   * Handed out by the company provider. The dispatcher seeds it with the activity being injected,
   * and build() refuses to continue without that seed.
   */
  private final class CompanyActivitySubcomponentBuilder
      extends LoginAllActivityModule_ContributeCompanyActivityInjector.CompanyActivitySubcomponent.Builder {
    private CompanyActivity seedInstance;

    /**
     * checkNotNull throws on null, so a seeded builder holds a non-null activity.
     */
    @Override
    public void seedInstance(CompanyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public LoginAllActivityModule_ContributeCompanyActivityInjector.CompanyActivitySubcomponent build() {
      // Fails if seedInstance was never called. The seed later becomes the presenter factory's
      // second argument.
      Preconditions.checkBuilderRequirement(seedInstance, CompanyActivity.class);
      return new CompanyActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same seed-then-build rule as the company builder, applied to LoginActivity.
   */
  private final class LoginActivitySubcomponentBuilder
      extends LoginAllActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public LoginAllActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LoginActivity.class);
      return new LoginActivitySubcomponentImpl(this);
    }
  }

  /**
   * Seed-then-build builder for MainActivity; build() fails without a seeded activity.
   */
  private final class MainActivitySubcomponentBuilder
      extends LoginAllActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public LoginAllActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(this);
    }
  }

  /**
   * Seed-then-build builder for ShopListActivity, with the same null and missing-seed checks.
   */
  private final class ShopListActivitySubcomponentBuilder
      extends LoginAllActivityModule_ContributeShopListActivityInjector.ShopListActivitySubcomponent.Builder {
    private ShopListActivity seedInstance;

    @Override
    public void seedInstance(ShopListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public LoginAllActivityModule_ContributeShopListActivityInjector.ShopListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ShopListActivity.class);
      return new ShopListActivitySubcomponentImpl(this);
    }
  }

  /**
   * Fragment builder with the same contract; it is reached through a child-fragment dispatcher
   * rather than the activity one.
   */
  private final class WorkFragmentSubcomponentBuilder
      extends LoginAllFragmentModule_ContributeWorkFragmentInjector.WorkFragmentSubcomponent.Builder {
    private WorkFragment seedInstance;

    @Override
    public void seedInstance(WorkFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public LoginAllFragmentModule_ContributeWorkFragmentInjector.WorkFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WorkFragment.class);
      return new WorkFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Seed-then-build builder for MeFragment; build() rejects a missing seed.
   */
  private final class MeFragmentSubcomponentBuilder
      extends LoginAllFragmentModule_ContributeMeFragmentInjector.MeFragmentSubcomponent.Builder {
    private MeFragment seedInstance;

    @Override
    public void seedInstance(MeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public LoginAllFragmentModule_ContributeMeFragmentInjector.MeFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MeFragment.class);
      return new MeFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Per-activity graph. The mapper, model and presenter are cached per subcomponent, while
   * repository, Gson, context and error handler come from the enclosing component via
   * DaggerLoginModuleComponent.this.
   */
  private final class CompanyActivitySubcomponentImpl
      implements LoginAllActivityModule_ContributeCompanyActivityInjector.CompanyActivitySubcomponent {
    private Provider<CompanyActivity> seedInstanceProvider;

    private Provider<CompanyMapper> companyMapperProvider;

    private Provider<CompanyModel> companyModelProvider;

    private Provider<CompanyPresenter> companyPresenterProvider;

    private CompanyActivitySubcomponentImpl(CompanyActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Uses the enclosing component's map method, so fragments inside this activity are looked up
     * in the same six-entry class map. A new dispatcher is made on each inject.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CompanyActivitySubcomponentBuilder builder) {
      // The mapper is assigned first because the model factory below captures its provider.
      this.companyMapperProvider = DoubleCheck.provider(CompanyMapper_Factory.create());
      this.companyModelProvider =
          DoubleCheck.provider(
              CompanyModel_Factory.create(
                  DaggerLoginModuleComponent.this.repositoryManagerProvider,
                  DaggerLoginModuleComponent.this.provideGsonProvider,
                  companyMapperProvider,
                  DaggerLoginModuleComponent.this.provideContextProvider));
      // Wraps the seeded activity so it can be passed as a provider. It is assigned before the
      // presenter, which takes it as its second argument.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.companyPresenterProvider =
          DoubleCheck.provider(
              CompanyPresenter_Factory.create(
                  companyModelProvider,
                  seedInstanceProvider,
                  DaggerLoginModuleComponent.this.provideRxErrorHandlerProvider));
    }

    /**
     * Entry point that the dispatcher calls after building this subcomponent for one activity.
     */
    @Override
    public void inject(CompanyActivity activity) {
      injectCompanyActivity(activity);
    }

    /**
     * Fetching the presenter drives the first get() down the chain: presenter, model and mapper,
     * plus the parent's repository, Retrofit and OkHttpClient if this component has not built them
     * yet. Only after that does the activity receive its fragment dispatcher.
     */
    private CompanyActivity injectCompanyActivity(CompanyActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, companyPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Same shape as the company graph, with LoginInfoMapper feeding LoginModel. Because each
   * dispatch builds a new subcomponent, there is one of these per injected LoginActivity.
   */
  private final class LoginActivitySubcomponentImpl
      implements LoginAllActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent {
    private Provider<LoginActivity> seedInstanceProvider;

    private Provider<LoginInfoMapper> loginInfoMapperProvider;

    private Provider<LoginModel> loginModelProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      // Mapper before model, so the model factory captures a provider that has already been
      // assigned.
      this.loginInfoMapperProvider = DoubleCheck.provider(LoginInfoMapper_Factory.create());
      this.loginModelProvider =
          DoubleCheck.provider(
              LoginModel_Factory.create(
                  DaggerLoginModuleComponent.this.repositoryManagerProvider,
                  DaggerLoginModuleComponent.this.provideGsonProvider,
                  loginInfoMapperProvider,
                  DaggerLoginModuleComponent.this.provideContextProvider));
      // The seeded LoginActivity is wrapped here and handed to the presenter factory as its second
      // argument.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.loginPresenterProvider =
          DoubleCheck.provider(
              LoginPresenter_Factory.create(
                  loginModelProvider,
                  seedInstanceProvider,
                  DaggerLoginModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Presenter first, then the fragment dispatcher. The presenter and model are built lazily on
     * this get() and cached for any later call on this subcomponent.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, loginPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Unlike the other activity graphs, this one has no local mapper. MainModel takes the parent's
   * CheckVersionResultMapper and does not take context.
   */
  private final class MainActivitySubcomponentImpl
      implements LoginAllActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private Provider<MainActivity> seedInstanceProvider;

    private Provider<MainModel> mainModelProvider;

    private Provider<MainPresenter> mainPresenterProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // Every input comes from the parent, so no local provider has to be assigned before the
      // model.
      this.mainModelProvider =
          DoubleCheck.provider(
              MainModel_Factory.create(
                  DaggerLoginModuleComponent.this.repositoryManagerProvider,
                  DaggerLoginModuleComponent.this.provideGsonProvider,
                  DaggerLoginModuleComponent.this.checkVersionResultMapperProvider));
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.mainPresenterProvider =
          DoubleCheck.provider(
              MainPresenter_Factory.create(
                  mainModelProvider,
                  seedInstanceProvider,
                  DaggerLoginModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Presenter get() builds MainPresenter and MainModel here, after which the activity gets its
      // fragment dispatcher.
      BaseActivity_MembersInjector.injectPresenter(instance, mainPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * The smallest activity graph: ShopListModel takes only the repository and Gson from the parent.
   */
  private final class ShopListActivitySubcomponentImpl
      implements LoginAllActivityModule_ContributeShopListActivityInjector.ShopListActivitySubcomponent {
    private Provider<ShopListActivity> seedInstanceProvider;

    private Provider<ShopListModel> shopListModelProvider;

    private Provider<ShopListPresenter> shopListPresenterProvider;

    private ShopListActivitySubcomponentImpl(ShopListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShopListActivitySubcomponentBuilder builder) {
      // Two parent providers feed the model, so nothing local has to precede it.
      this.shopListModelProvider =
          DoubleCheck.provider(
              ShopListModel_Factory.create(
                  DaggerLoginModuleComponent.this.repositoryManagerProvider,
                  DaggerLoginModuleComponent.this.provideGsonProvider));
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.shopListPresenterProvider =
          DoubleCheck.provider(
              ShopListPresenter_Factory.create(
                  shopListModelProvider,
                  seedInstanceProvider,
                  DaggerLoginModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(ShopListActivity activity) {
      injectShopListActivity(activity);
    }

    private ShopListActivity injectShopListActivity(ShopListActivity instance) {
      // Builds presenter and model on first use, then installs the fragment dispatcher.
      BaseActivity_MembersInjector.injectPresenter(instance, shopListPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * The largest graph here: four mappers with no inputs, plus a warning mapper built on the
   * details mapper, all feed WorkModel. Each is cached once per fragment subcomponent.
   */
  private final class WorkFragmentSubcomponentImpl
      implements LoginAllFragmentModule_ContributeWorkFragmentInjector.WorkFragmentSubcomponent {
    private Provider<WorkFragment> seedInstanceProvider;

    private Provider<UserFcodeMapper> userFcodeMapperProvider;

    private Provider<SelectStoreMapper> selectStoreMapperProvider;

    private Provider<ModuleMapper> moduleMapperProvider;

    private Provider<WarningMessageDetailsMapper> warningMessageDetailsMapperProvider;

    private Provider<WarningMessageMapper> warningMessageMapperProvider;

    private Provider<WorkModel> workModelProvider;

    private Provider<WorkPresenter> workPresenterProvider;

    private WorkFragmentSubcomponentImpl(WorkFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WorkFragmentSubcomponentBuilder builder) {
      // These three mappers take no inputs, so their order among themselves does not matter.
      this.userFcodeMapperProvider = DoubleCheck.provider(UserFcodeMapper_Factory.create());
      this.selectStoreMapperProvider = DoubleCheck.provider(SelectStoreMapper_Factory.create());
      this.moduleMapperProvider = DoubleCheck.provider(ModuleMapper_Factory.create());
      // The details mapper must be assigned before the warning mapper, whose factory captures this
      // provider.
      this.warningMessageDetailsMapperProvider =
          DoubleCheck.provider(WarningMessageDetailsMapper_Factory.create());
      this.warningMessageMapperProvider =
          DoubleCheck.provider(
              WarningMessageMapper_Factory.create(warningMessageDetailsMapperProvider));
      // WorkModel takes the repository, Gson, four mappers and context, so the UserFcode,
      // SelectStore, Module and Warning mapper providers must all be assigned by this point.
      this.workModelProvider =
          DoubleCheck.provider(
              WorkModel_Factory.create(
                  DaggerLoginModuleComponent.this.repositoryManagerProvider,
                  DaggerLoginModuleComponent.this.provideGsonProvider,
                  userFcodeMapperProvider,
                  selectStoreMapperProvider,
                  moduleMapperProvider,
                  warningMessageMapperProvider,
                  DaggerLoginModuleComponent.this.provideContextProvider));
      // Wraps the seeded fragment, which is passed as the presenter factory's second argument.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.workPresenterProvider =
          DoubleCheck.provider(
              WorkPresenter_Factory.create(
                  workModelProvider,
                  seedInstanceProvider,
                  DaggerLoginModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(WorkFragment fragment) {
      injectWorkFragment(fragment);
    }

    /**
     * Fragments use the base-fragment injectors: the presenter first, then a child-fragment
     * dispatcher over the same class map, built new on each inject.
     */
    private WorkFragment injectWorkFragment(WorkFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, workPresenterProvider.get());
      DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * A fragment graph with no mappers; MeModel takes only the repository and Gson.
   */
  private final class MeFragmentSubcomponentImpl
      implements LoginAllFragmentModule_ContributeMeFragmentInjector.MeFragmentSubcomponent {
    private Provider<MeFragment> seedInstanceProvider;

    private Provider<MeModel> meModelProvider;

    private Provider<MePresenter> mePresenterProvider;

    private MeFragmentSubcomponentImpl(MeFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MeFragmentSubcomponentBuilder builder) {
      // Both inputs come from the parent component, so the model can be assigned first.
      this.meModelProvider =
          DoubleCheck.provider(
              MeModel_Factory.create(
                  DaggerLoginModuleComponent.this.repositoryManagerProvider,
                  DaggerLoginModuleComponent.this.provideGsonProvider));
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.mePresenterProvider =
          DoubleCheck.provider(
              MePresenter_Factory.create(
                  meModelProvider,
                  seedInstanceProvider,
                  DaggerLoginModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(MeFragment fragment) {
      injectMeFragment(fragment);
    }

    /**
     * The first presenter get() builds the presenter and model for this subcomponent; later calls
     * return the cached presenter.
     */
    private MeFragment injectMeFragment(MeFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, mePresenterProvider.get());
      DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }
}
