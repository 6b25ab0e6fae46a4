/*
 * Builds the object graph for the goods-selection screens. A Builder takes a BaseGlobalModule and
 * a DefaultConfigModule, and initialize then wires the shared network stack (OkHttp client,
 * Retrofit, Gson, RxErrorHandler) and a RepositoryManager behind DoubleCheck providers, so each is
 * created once per component. Injecting BaseApplication gives it a dispatching injector that maps
 * one fragment class and three activity classes to subcomponent builders. When a screen asks to be
 * injected, its builder is seeded with the instance and built into a subcomponent, which creates
 * the screen's repository and presenter from the shared providers and sets them on the screen.
 */
package cn.zalsafen.alrinor.di.component;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.collectsort.data.CollectRepository;
import cn.zalsafen.alrinor.collectsort.data.CollectRepository_Factory;
import cn.zalsafen.alrinor.collectsort.presenter.CollectSortPresenter;
import cn.zalsafen.alrinor.collectsort.presenter.CollectSortPresenter_Factory;
import cn.zalsafen.alrinor.collectsort.view.CollectSortActivity;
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
import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.core.repository.RepositoryManager;
import cn.zalsafen.alrinor.core.repository.RepositoryManager_Factory;
import cn.zalsafen.alrinor.core.repository.cache.ICache;
import cn.zalsafen.alrinor.core.repository.http.HttpInterceptorHandler;
import cn.zalsafen.alrinor.core.repository.http.log.FormatPrinter;
import cn.zalsafen.alrinor.core.repository.http.log.RequestInterceptor;
import cn.zalsafen.alrinor.core.repository.http.log.RequestInterceptor_Factory;
import cn.zalsafen.alrinor.di.module.SelectGoodsAllActivityModule_ContributeCollectSortActivityInjector;
import cn.zalsafen.alrinor.di.module.SelectGoodsAllActivityModule_ContributeSelectGoodActivityInjector;
import cn.zalsafen.alrinor.di.module.SelectGoodsAllActivityModule_ContributeSelectGroupActivityInjector;
import cn.zalsafen.alrinor.di.module.SelectGoodsAllFragmentModule_ContributeShoppingChildFragmentInjector;
import cn.zalsafen.alrinor.selectgroup.data.SelectGroupRepository;
import cn.zalsafen.alrinor.selectgroup.data.SelectGroupRepository_Factory;
import cn.zalsafen.alrinor.selectgroup.presenter.SelectGroupPresenter;
import cn.zalsafen.alrinor.selectgroup.presenter.SelectGroupPresenter_Factory;
import cn.zalsafen.alrinor.selectgroup.view.SelectGroupActivity;
import cn.zalsafen.alrinor.shopcart.mvp.data.SelectGoodsRepository;
import cn.zalsafen.alrinor.shopcart.mvp.data.SelectGoodsRepository_Factory;
import cn.zalsafen.alrinor.shopcart.mvp.data.SelectGoodsRepository_MembersInjector;
import cn.zalsafen.alrinor.shopcart.mvp.presenter.SelectGoodsListPresenter;
import cn.zalsafen.alrinor.shopcart.mvp.presenter.SelectGoodsListPresenter_Factory;
import cn.zalsafen.alrinor.shopcart.mvp.presenter.SelectGoodsListPresenter_MembersInjector;
import cn.zalsafen.alrinor.shopcart.mvp.presenter.SelectGoodsPresenter;
import cn.zalsafen.alrinor.shopcart.mvp.presenter.SelectGoodsPresenter_Factory;
import cn.zalsafen.alrinor.shopcart.mvp.view.SelectGoodsActivity;
import cn.zalsafen.alrinor.shopcart.mvp.view.ShoppingChildFragment;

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

public final class DaggerSelectGoodsModuleComponent implements SelectGoodsModuleComponent {
  /**
   * Each provider field is assigned exactly once in initialize. All except the four
   * subcomponent-builder providers wrap their factory in DoubleCheck, so the first get() creates
   * the value and every later get() on this component returns that same object.
   */
  private Provider<HttpUrl> provideBaseUrlProvider;

  private Provider<ICache.Factory> provideCacheFactoryProvider;

  private Provider<Application> provideContextProvider;

  private Provider<ExecutorService> provideExecutorServiceProvider;

  private Provider<FormatPrinter> provideFormatPrinterProvider;

  private Provider<ClientModule.GsonConfiguration> provideGsonConfigurationProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<HttpInterceptorHandler> provideHttpInterceptorHandlerProvider;

  private Provider<List<Interceptor>> provideInterceptorsProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  /**
   * Holds the single OkHttpClient. It is assembled from the Application, a client builder, the
   * RequestInterceptor, the extra interceptor list, the HTTP handler, the executor and the OkHttp
   * configuration.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<ClientModule.OkHttpConfiguration> provideOkHttpConfigurationProvider;

  private Provider<RequestInterceptor.Level> providePrintHttpLogLevelProvider;

  private Provider<ResponseErrorListener> provideResponseErrorListenerProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<ClientModule.RetrofitConfiguration> provideRetrofitConfigurationProvider;

  /**
   * Holds the single Retrofit instance. Its first get() pulls the OkHttpClient, so the whole
   * client chain is created lazily on first use.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  private Provider<RequestInterceptor> requestInterceptorProvider;

  /**
   * Unlike the component's other providers, the four subcomponent-builder providers are not
   * wrapped in DoubleCheck. Every get() returns a new builder, so each injection request gets its
   * own subcomponent.
   */
  private Provider<SelectGoodsAllActivityModule_ContributeSelectGoodActivityInjector.SelectGoodsActivitySubcomponent.Builder>
      selectGoodsActivitySubcomponentBuilderProvider;

  private Provider<SelectGoodsAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder>
      shoppingChildFragmentSubcomponentBuilderProvider;

  private Provider<SelectGoodsAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent.Builder> selectGroupActivitySubcomponentBuilderProvider;

  private Provider<SelectGoodsAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent.Builder> collectSortActivitySubcomponentBuilderProvider;

  /**
   * The one RepositoryManager shared by every subcomponent. The three activity subcomponents reach
   * it through DaggerSelectGoodsModuleComponent.this, and the fragment subcomponent calls get() on
   * it directly.
   */
  private Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * Reached only through Builder.build, which has already ensured both modules are non-null. All
   * wiring happens in initialize before the object is handed out.
   */
  private DaggerSelectGoodsModuleComponent(
      BaseGlobalModule baseGlobalModuleParam, DefaultConfigModule defaultConfigModuleParam) {

    initialize(baseGlobalModuleParam, defaultConfigModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Maps each injectable screen class to the provider of its subcomponent builder. The raw
   * Provider casts are needed because a Provider of a specific Builder type is not a Provider of
   * AndroidInjector.Factory under Java generics, even though the Builder is such a factory. A new
   * ImmutableMap sized for exactly four entries is built on every call. The same table feeds the
   * Activity dispatcher here and the Fragment dispatchers in the subcomponents.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(4)
        .put(ShoppingChildFragment.class, (Provider) shoppingChildFragmentSubcomponentBuilderProvider)
        .put(SelectGoodsActivity.class, (Provider) selectGoodsActivitySubcomponentBuilderProvider)
        .put(SelectGroupActivity.class, (Provider) selectGroupActivitySubcomponentBuilderProvider)
        .put(CollectSortActivity.class, (Provider) collectSortActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Passes an empty string-keyed map, so lookup is by class only. Each call returns a fresh
   * dispatcher over a freshly built map.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * The order of assignments matters. Each factory captures the provider fields it is given at
   * that moment, so a provider must be assigned before any later factory that depends on it. For
   * example, requestInterceptorProvider needs the handler, printer, log-level and context
   * providers assigned above it. If the order were swapped, the factory would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final BaseGlobalModule baseGlobalModuleParam, final DefaultConfigModule defaultConfigModuleParam) {
    // The four anonymous providers instantiate the inner builder classes, which can read this
    // component's providers because they are non-static inner classes.
    this.shoppingChildFragmentSubcomponentBuilderProvider =
        new Provider<SelectGoodsAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder>() {
          @Override
          public SelectGoodsAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder get() {
            return new ShoppingChildFragmentSubcomponentBuilder();
          }
        };
    this.selectGoodsActivitySubcomponentBuilderProvider =
        new Provider<SelectGoodsAllActivityModule_ContributeSelectGoodActivityInjector.SelectGoodsActivitySubcomponent.Builder>() {
          @Override
          public SelectGoodsAllActivityModule_ContributeSelectGoodActivityInjector.SelectGoodsActivitySubcomponent.Builder get() {
            return new SelectGoodsActivitySubcomponentBuilder();
          }
        };
    this.selectGroupActivitySubcomponentBuilderProvider =
        new Provider<SelectGoodsAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent.Builder>() {
          @Override
          public SelectGoodsAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent.Builder get() {
            return new SelectGroupActivitySubcomponentBuilder();
          }
        };
    this.collectSortActivitySubcomponentBuilderProvider =
        new Provider<SelectGoodsAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent.Builder>() {
          @Override
          public SelectGoodsAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent.Builder get() {
            return new CollectSortActivitySubcomponentBuilder();
          }
        };
    // The Application comes from BaseGlobalModule. It feeds the request interceptor, the OkHttp
    // client, Retrofit, the cache factory, the RepositoryManager, Gson, the RxErrorHandler and the
    // subcomponents' repositories.
    this.provideContextProvider =
        DoubleCheck.provider(BaseGlobalModule_ProvideContextFactory.create(baseGlobalModuleParam));
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(ClientModule_ProvideRetrofitBuilderFactory.create());
    this.provideOkHttpClientBuilderProvider =
        DoubleCheck.provider(ClientModule_ProvideOkHttpClientBuilderFactory.create());
    this.provideHttpInterceptorHandlerProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideHttpInterceptorHandlerFactory.create(defaultConfigModuleParam));
    this.provideFormatPrinterProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideFormatPrinterFactory.create(defaultConfigModuleParam));
    this.providePrintHttpLogLevelProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvidePrintHttpLogLevelFactory.create(defaultConfigModuleParam));
    // Combines the HTTP handler, the format printer, the log level and the Application into one
    // scoped RequestInterceptor, which is then handed to the OkHttp client below.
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
    // The request interceptor is passed through a raw Provider cast so that it fits the factory's
    // parameter type. Because every input is itself scoped, the client is built from the same
    // interceptor, handler and executor instances used elsewhere in this component.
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
    this.provideBaseUrlProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideBaseUrlFactory.create(defaultConfigModuleParam));
    this.provideRetrofitConfigurationProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideRetrofitConfigurationFactory.create(defaultConfigModuleParam));
    // Retrofit combines the Retrofit builder, the OkHttp client, the base URL and the Retrofit
    // configuration, so it must come after all four of those providers are assigned.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRetrofitFactory.create(
                provideContextProvider,
                provideRetrofitBuilderProvider,
                provideOkHttpClientProvider,
                provideBaseUrlProvider,
                provideRetrofitConfigurationProvider));
    // The cache factory takes both the config module and the Application provider, which is why it
    // is assigned only after provideContextProvider.
    this.provideCacheFactoryProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideCacheFactoryFactory.create(
                defaultConfigModuleParam, provideContextProvider));
    // The RepositoryManager depends on Retrofit, the Application and the cache factory. It is
    // assigned after all three, and before any subcomponent can exist, because subcomponents are
    // created only through the builders.
    this.repositoryManagerProvider =
        DoubleCheck.provider(
            RepositoryManager_Factory.create(
                provideRetrofitProvider, provideContextProvider, provideCacheFactoryProvider));
    this.provideGsonConfigurationProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideGsonConfigurationFactory.create(defaultConfigModuleParam));
    // Gson is built from the Application and the Gson configuration. The same instance is set on
    // every repository created by the subcomponents.
    this.provideGsonProvider =
        DoubleCheck.provider(
            ClientModule_ProvideGsonFactory.create(
                provideContextProvider, provideGsonConfigurationProvider));
    this.provideResponseErrorListenerProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideResponseErrorListenerFactory.create(defaultConfigModuleParam));
    // A single RxErrorHandler, built from the Application and the response error listener, is
    // shared by every presenter in every subcomponent.
    this.provideRxErrorHandlerProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRxErrorHandlerFactory.create(
                provideContextProvider, provideResponseErrorListenerProvider));
  }

  @Override
  public void inject(BaseApplication baseApplication) {
    injectBaseApplication(baseApplication);
  }

  /**
   * Returns the same instance so that calls can be chained; inject ignores the result. Each call
   * installs a newly built dispatcher.
   */
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    BaseApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * seedInstance must be called before build. checkNotNull rejects a null fragment at seeding
   * time, and checkBuilderRequirement makes build fail if no fragment was ever seeded.
   */
  private final class ShoppingChildFragmentSubcomponentBuilder
      extends SelectGoodsAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder {
    private ShoppingChildFragment seedInstance;

    @Override
    public void seedInstance(ShoppingChildFragment shoppingChildFragmentParam) {
      this.seedInstance = Preconditions.checkNotNull(shoppingChildFragmentParam);
    }

    @Override
    public SelectGoodsAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ShoppingChildFragment.class);
      return new ShoppingChildFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Unlike the activity subcomponents, this one keeps no providers of its own. Each inject call
   * constructs a new repository and a new presenter on the spot.
   */
  private final class ShoppingChildFragmentSubcomponentImpl
      implements SelectGoodsAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent {
    private final ShoppingChildFragment seedInstance;

    private ShoppingChildFragmentSubcomponentImpl(ShoppingChildFragment shoppingChildFragmentParam) {

      this.seedInstance = shoppingChildFragmentParam;
    }

    /**
     * Constructs the repository with the shared RepositoryManager, then sets its Gson and
     * Application fields. Those fields are therefore only filled after the constructor has run.
     */
    private SelectGoodsRepository getSelectGoodsRepository() {
      return injectSelectGoodsRepository(
          SelectGoodsRepository_Factory.newSelectGoodsRepository(
              (IRepositoryManager) repositoryManagerProvider.get()));
    }

    /**
     * The presenter receives a fresh repository and the seeded fragment as its view. The fragment
     * is the instance given to the builder, not the one passed to inject.
     */
    private SelectGoodsListPresenter getSelectGoodsListPresenter() {
      return injectSelectGoodsListPresenter(
          SelectGoodsListPresenter_Factory.newSelectGoodsListPresenter(
              getSelectGoodsRepository(), seedInstance));
    }

    /**
     * Uses the component's four-entry map, so the fragment's child injector can dispatch to any of
     * the same screen classes.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(ShoppingChildFragment shoppingChildFragment) {
      injectShoppingChildFragment(shoppingChildFragment);
    }

    /**
     * Gson is set through the BaseModel injector and the Application through the repository's own
     * injector. Both values come from the outer component's scoped providers.
     */
    private SelectGoodsRepository injectSelectGoodsRepository(SelectGoodsRepository instance) {
      BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      SelectGoodsRepository_MembersInjector.injectApplication(instance, provideContextProvider.get());
      return instance;
    }

    /**
     * Only the RxErrorHandler is set after construction; the repository and the view were already
     * passed to the constructor.
     */
    private SelectGoodsListPresenter injectSelectGoodsListPresenter(
        SelectGoodsListPresenter instance) {
      SelectGoodsListPresenter_MembersInjector.injectRxErrorHandler(
          instance, provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * Sets the presenter first, then the child fragment injector. Injecting the same fragment
     * twice creates and sets a second presenter, replacing the first.
     */
    private ShoppingChildFragment injectShoppingChildFragment(ShoppingChildFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getSelectGoodsListPresenter());
      DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Same contract as the fragment builder. The activity must be seeded with a non-null value
   * before build, or build fails.
   */
  private final class SelectGoodsActivitySubcomponentBuilder
      extends SelectGoodsAllActivityModule_ContributeSelectGoodActivityInjector.SelectGoodsActivitySubcomponent.Builder {
    private SelectGoodsActivity seedInstance;

    @Override
    public void seedInstance(SelectGoodsActivity selectGoodsActivityParam) {
      this.seedInstance = Preconditions.checkNotNull(selectGoodsActivityParam);
    }

    @Override
    public SelectGoodsAllActivityModule_ContributeSelectGoodActivityInjector.SelectGoodsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SelectGoodsActivity.class);
      return new SelectGoodsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builds its providers once per subcomponent. The presenter is wrapped in DoubleCheck, so
   * repeated inject calls on this subcomponent set the same presenter object.
   */
  private final class SelectGoodsActivitySubcomponentImpl
      implements SelectGoodsAllActivityModule_ContributeSelectGoodActivityInjector.SelectGoodsActivitySubcomponent {
    private Provider<SelectGoodsRepository> selectGoodsRepositoryProvider;

    private Provider<SelectGoodsActivity> seedInstanceProvider;

    private Provider<SelectGoodsPresenter> selectGoodsPresenterProvider;

    @SuppressWarnings("unchecked")
    private SelectGoodsActivitySubcomponentImpl(SelectGoodsActivity selectGoodsActivityParam) {

      initialize(selectGoodsActivityParam);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectGoodsActivity selectGoodsActivityParam) {
      // The repository provider is not scoped. It receives the shared RepositoryManager (through a
      // raw cast), Gson and Application providers, and is consulted when the scoped presenter is
      // first created.
      this.selectGoodsRepositoryProvider =
          SelectGoodsRepository_Factory.create(
              (Provider) DaggerSelectGoodsModuleComponent.this.repositoryManagerProvider,
              provideGsonProvider,
              provideContextProvider);

      // InstanceFactory wraps the seeded activity so it can be passed where a Provider is
      // expected; get() always returns that same activity.
      this.seedInstanceProvider = InstanceFactory.create(selectGoodsActivityParam);
      // The presenter is created on the first get() from the repository, the seeded activity and
      // the shared RxErrorHandler, and is then cached for this subcomponent's lifetime.
      this.selectGoodsPresenterProvider =
          DoubleCheck.provider(
              SelectGoodsPresenter_Factory.create(
                  selectGoodsRepositoryProvider,
                  seedInstanceProvider,
                  provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(SelectGoodsActivity selectGoodsActivity) {
      injectSelectGoodsActivity(selectGoodsActivity);
    }

    /**
     * Sets the cached presenter and then a new support-fragment dispatcher, through which the
     * activity's fragments, such as ShoppingChildFragment, can be injected.
     */
    private SelectGoodsActivity injectSelectGoodsActivity(SelectGoodsActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, selectGoodsPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Requires a non-null SelectGroupActivity to be seeded before build, as the other builders do.
   */
  private final class SelectGroupActivitySubcomponentBuilder extends SelectGoodsAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent.Builder {


    private SelectGroupActivity seedInstance;

    @Override
    public void seedInstance(SelectGroupActivity selectGroupActivityParam) {
      this.seedInstance = Preconditions.checkNotNull(selectGroupActivityParam);
    }

    @Override
    public SelectGoodsAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SelectGroupActivity.class);
      return new SelectGroupActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same structure as the SelectGoodsActivity subcomponent, with the select-group repository and
   * presenter.
   */
  private final class SelectGroupActivitySubcomponentImpl
      implements SelectGoodsAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent {
    private Provider<SelectGroupRepository> selectGroupRepositoryProvider;

    private Provider<SelectGroupActivity> seedInstanceProvider;

    private Provider<SelectGroupPresenter> selectGroupPresenterProvider;

    @SuppressWarnings("unchecked")
    private SelectGroupActivitySubcomponentImpl(SelectGroupActivity selectGroupActivityParam) {

      initialize(selectGroupActivityParam);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectGroupActivity selectGroupActivityParam) {
      // The repository provider is unscoped and draws on the outer component's RepositoryManager
      // (through a raw cast), Gson and Application providers.
      this.selectGroupRepositoryProvider =
          SelectGroupRepository_Factory.create(
              (Provider) DaggerSelectGoodsModuleComponent.this.repositoryManagerProvider,
              provideGsonProvider,
              provideContextProvider);

      this.seedInstanceProvider = InstanceFactory.create(selectGroupActivityParam);
      // Scoped per subcomponent, so one SelectGroupPresenter is bound to the seeded activity.
      this.selectGroupPresenterProvider =
          DoubleCheck.provider(
              SelectGroupPresenter_Factory.create(
                  selectGroupRepositoryProvider,
                  seedInstanceProvider,
                  provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(SelectGroupActivity selectGroupActivity) {
      injectSelectGroupActivity(selectGroupActivity);
    }

    /**
     * Injects the presenter before the fragment dispatcher, the same order the other activities
     * use.
     */
    private SelectGroupActivity injectSelectGroupActivity(SelectGroupActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, selectGroupPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Requires a non-null CollectSortActivity to be seeded before build.
   */
  private final class CollectSortActivitySubcomponentBuilder extends SelectGoodsAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent.Builder {


    private CollectSortActivity seedInstance;

    @Override
    public void seedInstance(CollectSortActivity collectSortActivityParam) {
      this.seedInstance = Preconditions.checkNotNull(collectSortActivityParam);
    }

    @Override
    public SelectGoodsAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CollectSortActivity.class);
      return new CollectSortActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same structure as the other activity subcomponents, with CollectRepository and
   * CollectSortPresenter.
   */
  private final class CollectSortActivitySubcomponentImpl
      implements SelectGoodsAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent {
    private Provider<CollectRepository> collectRepositoryProvider;

    private Provider<CollectSortActivity> seedInstanceProvider;

    private Provider<CollectSortPresenter> collectSortPresenterProvider;

    @SuppressWarnings("unchecked")
    private CollectSortActivitySubcomponentImpl(CollectSortActivity collectSortActivityParam) {

      initialize(collectSortActivityParam);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CollectSortActivity collectSortActivityParam) {
      // An unscoped repository provider built from the shared RepositoryManager (through a raw
      // cast), Gson and Application providers.
      this.collectRepositoryProvider =
          CollectRepository_Factory.create(
              (Provider) DaggerSelectGoodsModuleComponent.this.repositoryManagerProvider,
              provideGsonProvider,
              provideContextProvider);

      this.seedInstanceProvider = InstanceFactory.create(collectSortActivityParam);
      // DoubleCheck keeps one CollectSortPresenter per subcomponent, built from the repository,
      // the seeded activity and the shared error handler.
      this.collectSortPresenterProvider =
          DoubleCheck.provider(
              CollectSortPresenter_Factory.create(
                  collectRepositoryProvider,
                  seedInstanceProvider,
                  provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(CollectSortActivity collectSortActivity) {
      injectCollectSortActivity(collectSortActivity);
    }

    /**
     * Sets the cached presenter, then a new support-fragment dispatcher over the four-entry map.
     */
    private CollectSortActivity injectCollectSortActivity(CollectSortActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, collectSortPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Both modules are mandatory. Each setter rejects null immediately, calling a setter twice keeps
   * the last value, and build fails if either module was never supplied.
   */
  public static final class Builder {
    private BaseGlobalModule baseGlobalModule;

    private DefaultConfigModule defaultConfigModule;

    private Builder() {}

    public Builder baseGlobalModule(BaseGlobalModule baseGlobalModule) {
      this.baseGlobalModule = Preconditions.checkNotNull(baseGlobalModule);
      return this;
    }

    public Builder defaultConfigModule(DefaultConfigModule defaultConfigModule) {
      this.defaultConfigModule = Preconditions.checkNotNull(defaultConfigModule);
      return this;
    }

    /**
     * Checks both modules before constructing, so initialize never receives a null module. The
     * component is returned through its interface type.
     */
    public SelectGoodsModuleComponent build() {
      Preconditions.checkBuilderRequirement(baseGlobalModule, BaseGlobalModule.class);
      Preconditions.checkBuilderRequirement(defaultConfigModule, DefaultConfigModule.class);
      return new DaggerSelectGoodsModuleComponent(baseGlobalModule, defaultConfigModule);
    }
  }
}
