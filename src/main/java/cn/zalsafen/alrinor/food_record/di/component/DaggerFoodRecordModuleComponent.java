/*
 * Connects the food-record screens to one shared set of networking and storage objects through
 * Dagger. Builder collects the two config modules, and the constructor's initialize call turns
 * them into cached providers: context, OkHttp client, Retrofit, RepositoryManager, Gson and
 * RxErrorHandler. Calling inject on the application hands it a dispatcher keyed by screen class.
 * When a listed activity or fragment is injected, the dispatcher takes a fresh subcomponent
 * builder, seeds it with that screen and builds it. The subcomponent's inject then creates a new
 * model and presenter from the shared objects and sets them on the screen.
 */
package cn.zalsafen.alrinor.food_record.di.component;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.BaseApplication;
import cn.zalsafen.alrinor.core.base.BaseApplication_MembersInjector;
import cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseAdaptActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerLazyLoadBaseFragment_MembersInjector;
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
import cn.zalsafen.alrinor.core.repository.RepositoryManager;
import cn.zalsafen.alrinor.core.repository.RepositoryManager_Factory;
import cn.zalsafen.alrinor.core.repository.cache.ICache;
import cn.zalsafen.alrinor.core.repository.http.HttpInterceptorHandler;
import cn.zalsafen.alrinor.core.repository.http.log.FormatPrinter;
import cn.zalsafen.alrinor.core.repository.http.log.RequestInterceptor;
import cn.zalsafen.alrinor.core.repository.http.log.RequestInterceptor_Factory;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule_ContributeCreateFoodRecordActivityInjector.CreateFoodRecordActivitySubcomponent;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule_ContributeFoodAccumulateActivityInjector.FoodAccumulateActivitySubcomponent;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule_ContributeFoodDetailActivityInjector.FoodDetailActivitySubcomponent;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule_ContributeFoodRecordDetailActivityInjector.FoodRecordDetailActivitySubcomponent;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule_ContributeFoodRecordListActivityInjector.FoodRecordListActivitySubcomponent;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllFragmentModule_ContributeFoodRecordDetailFragmentInjector.FoodRecordDetailFragmentSubcomponent;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllFragmentModule_ContributeFoodRecordListFragmentInjector.FoodRecordListFragmentSubcomponent;
import cn.zalsafen.alrinor.food_record.mvp.model.CreateFoodRecordActivityModel;
import cn.zalsafen.alrinor.food_record.mvp.model.CreateFoodRecordActivityModel_Factory;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodAccumulateActivityModel;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodAccumulateActivityModel_Factory;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodDetailModel;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodDetailModel_Factory;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordDetailActivityModel;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordDetailActivityModel_Factory;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordDetailFragmentModel;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordDetailFragmentModel_Factory;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordListActivityModel;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordListActivityModel_Factory;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordListFragmentModel;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordListFragmentModel_Factory;
import cn.zalsafen.alrinor.food_record.mvp.presenter.CreateFoodRecordActivityPresenter;
import cn.zalsafen.alrinor.food_record.mvp.presenter.CreateFoodRecordActivityPresenter_Factory;
import cn.zalsafen.alrinor.food_record.mvp.presenter.CreateFoodRecordActivityPresenter_MembersInjector;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodAccumulateActivityPresenter;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodAccumulateActivityPresenter_Factory;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodAccumulateActivityPresenter_MembersInjector;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodDetailPresenter;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodDetailPresenter_Factory;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodDetailPresenter_MembersInjector;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordDetailActivityPresenter;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordDetailActivityPresenter_Factory;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordDetailActivityPresenter_MembersInjector;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordDetailFragmentPresenter;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordDetailFragmentPresenter_Factory;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordDetailFragmentPresenter_MembersInjector;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordListActivityPresenter;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordListActivityPresenter_Factory;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordListActivityPresenter_MembersInjector;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordListFragmentPresenter;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordListFragmentPresenter_Factory;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordListFragmentPresenter_MembersInjector;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.CreateFoodRecordActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodAccumulateActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodDetailActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodRecordDetailActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodRecordListActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.fragment.FoodRecordDetailFragment;
import cn.zalsafen.alrinor.food_record.mvp.view.fragment.FoodRecordListFragment;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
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
 * The raw and unchecked warnings come from the (Provider) casts below. They put providers of
 * specific subcomponent builders into a map typed for AndroidInjector factories of any screen, and
 * pass the interceptor provider to the client factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFoodRecordModuleComponent implements FoodRecordModuleComponent {
  // This and the six builder-provider fields after it are filled with plain anonymous providers in
  // initialize, not DoubleCheck ones, so every get() returns a new builder and no two screen
  // instances share a subcomponent.
  private Provider<FoodRecordListActivitySubcomponent.Builder> foodRecordListActivitySubcomponentBuilderProvider;

  private Provider<FoodRecordDetailActivitySubcomponent.Builder> foodRecordDetailActivitySubcomponentBuilderProvider;

  private Provider<CreateFoodRecordActivitySubcomponent.Builder> createFoodRecordActivitySubcomponentBuilderProvider;

  private Provider<FoodDetailActivitySubcomponent.Builder> foodDetailActivitySubcomponentBuilderProvider;

  private Provider<FoodAccumulateActivitySubcomponent.Builder> foodAccumulateActivitySubcomponentBuilderProvider;

  // The two fragment builder providers share the class-keyed map with the five activity ones, so
  // both the activity dispatcher and the fragment dispatchers can look them up.
  private Provider<FoodRecordListFragmentSubcomponent.Builder> foodRecordListFragmentSubcomponentBuilderProvider;

  private Provider<FoodRecordDetailFragmentSubcomponent.Builder> foodRecordDetailFragmentSubcomponentBuilderProvider;

  // The Application from BaseGlobalModule. The interceptor, client, Retrofit, cache factory,
  // repository, Gson and error handler providers all take it as an input.
  private Provider<Application> provideContextProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  private Provider<RequestInterceptor.Level> providePrintHttpLogLevelProvider;

  private Provider<HttpInterceptorHandler> provideHttpInterceptorHandlerProvider;

  private Provider<FormatPrinter> provideFormatPrinterProvider;

  // Log interceptor built from the handler, printer, level and context providers; its only
  // consumer here is the OkHttp client provider.
  private Provider<RequestInterceptor> requestInterceptorProvider;

  private Provider<List<Interceptor>> provideInterceptorsProvider;

  private Provider<ExecutorService> provideExecutorServiceProvider;

  private Provider<ClientModule.OkHttpConfiguration> provideOkHttpConfigurationProvider;

  // Single client per component, assembled from its builder, the log interceptor, the extra
  // interceptor list, the handler, the executor and the client configuration.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<HttpUrl> provideBaseUrlProvider;

  private Provider<ClientModule.RetrofitConfiguration> provideRetrofitConfigurationProvider;

  // Retrofit instance built on the shared client and base URL; in this component only the
  // repository provider consumes it.
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ICache.Factory> provideCacheFactoryProvider;

  // Repository handed to the constructor of every model; each model gets this same cached
  // instance, not a copy per screen.
  private Provider<RepositoryManager> repositoryManagerProvider;

  private Provider<ClientModule.GsonConfiguration> provideGsonConfigurationProvider;

  // Gson set on each model through BaseModel_MembersInjector after the model is constructed.
  private Provider<Gson> provideGsonProvider;

  private Provider<ResponseErrorListener> provideResponseErrorListenerProvider;

  // Error handler set on each presenter after construction, through that presenter's own members
  // injector.
  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  // Private, so instances come only from Builder.build, which has already checked that both
  // modules are present; every provider field is filled here before the component is returned.
  private DaggerFoodRecordModuleComponent(BaseGlobalModule baseGlobalModuleParam,
      DefaultConfigModule defaultConfigModuleParam) {

    initialize(baseGlobalModuleParam, defaultConfigModuleParam);

  }

  // Start here: call baseGlobalModule and defaultConfigModule, then build; skipping either setter
  // makes build throw.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new seven-entry map on each call, from the five activity classes and two fragment
  // classes to their builder providers. The activity dispatcher and every fragment dispatcher use
  // this same map, so the activity dispatcher also holds the fragment keys and each fragment
  // dispatcher the activity keys. To add a screen, add its builder provider field, its initialize
  // entry and a put here; ImmutableMap.Builder.build throws IllegalArgumentException if the same
  // class is put twice.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
        .put(FoodRecordListActivity.class, (Provider) foodRecordListActivitySubcomponentBuilderProvider)
        .put(FoodRecordDetailActivity.class, (Provider) foodRecordDetailActivitySubcomponentBuilderProvider)
        .put(CreateFoodRecordActivity.class, (Provider) createFoodRecordActivitySubcomponentBuilderProvider)
        .put(FoodDetailActivity.class, (Provider) foodDetailActivitySubcomponentBuilderProvider)
        .put(FoodAccumulateActivity.class, (Provider) foodAccumulateActivitySubcomponentBuilderProvider)
        .put(FoodRecordListFragment.class, (Provider) foodRecordListFragmentSubcomponentBuilderProvider)
        .put(FoodRecordDetailFragment.class, (Provider) foodRecordDetailFragmentSubcomponentBuilderProvider)
        .build();
  }

  // Pairs the class-keyed map with an empty map keyed by class name, so lookups go by class only.
  // A screen whose class is not in the class map gets no subcomponent from this dispatcher and is
  // rejected. Both maps are rebuilt on every call.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Order matters here. Each factory create call reads the provider fields passed to it at that
  // moment, so a provider must be assigned before any line that passes it on. Moving the
  // requestInterceptorProvider line above the handler, printer or level line, for example, would
  // pass a null provider to its factory. Each DoubleCheck wrapper builds its object on the first
  // get() and then returns that same object, so the network and storage objects are created lazily
  // and only once per component.
  @SuppressWarnings("unchecked")
  private void initialize(final BaseGlobalModule baseGlobalModuleParam,
      final DefaultConfigModule defaultConfigModuleParam) {
    // An anonymous Provider is enough here because the builder classes are inner classes of this
    // component. Each get() creates one builder that the dispatcher then seeds and builds.
    this.foodRecordListActivitySubcomponentBuilderProvider = new Provider<FoodRecordListActivitySubcomponent.Builder>() {
      @Override
      public FoodRecordListActivitySubcomponent.Builder get() {
        return new FoodRecordListActivitySubcomponentBuilder();
      }
    };
    this.foodRecordDetailActivitySubcomponentBuilderProvider = new Provider<FoodRecordDetailActivitySubcomponent.Builder>() {
      @Override
      public FoodRecordDetailActivitySubcomponent.Builder get() {
        return new FoodRecordDetailActivitySubcomponentBuilder();
      }
    };
    this.createFoodRecordActivitySubcomponentBuilderProvider = new Provider<CreateFoodRecordActivitySubcomponent.Builder>() {
      @Override
      public CreateFoodRecordActivitySubcomponent.Builder get() {
        return new CreateFoodRecordActivitySubcomponentBuilder();
      }
    };
    this.foodDetailActivitySubcomponentBuilderProvider = new Provider<FoodDetailActivitySubcomponent.Builder>() {
      @Override
      public FoodDetailActivitySubcomponent.Builder get() {
        return new FoodDetailActivitySubcomponentBuilder();
      }
    };
    this.foodAccumulateActivitySubcomponentBuilderProvider = new Provider<FoodAccumulateActivitySubcomponent.Builder>() {
      @Override
      public FoodAccumulateActivitySubcomponent.Builder get() {
        return new FoodAccumulateActivitySubcomponentBuilder();
      }
    };
    this.foodRecordListFragmentSubcomponentBuilderProvider = new Provider<FoodRecordListFragmentSubcomponent.Builder>() {
      @Override
      public FoodRecordListFragmentSubcomponent.Builder get() {
        return new FoodRecordListFragmentSubcomponentBuilder();
      }
    };
    this.foodRecordDetailFragmentSubcomponentBuilderProvider = new Provider<FoodRecordDetailFragmentSubcomponent.Builder>() {
      @Override
      public FoodRecordDetailFragmentSubcomponent.Builder get() {
        return new FoodRecordDetailFragmentSubcomponentBuilder();
      }
    };
    // Assigned first because seven later providers take it as an input; the module supplies the
    // Application once, and DoubleCheck caches it.
    this.provideContextProvider = DoubleCheck.provider(BaseGlobalModule_ProvideContextFactory.create(baseGlobalModuleParam));
    // Neither builder provider takes an input; they are handed later to the Retrofit and OkHttp
    // client factories, which receive the same cached builder each time.
    this.provideRetrofitBuilderProvider = DoubleCheck.provider(ClientModule_ProvideRetrofitBuilderFactory.create());
    this.provideOkHttpClientBuilderProvider = DoubleCheck.provider(ClientModule_ProvideOkHttpClientBuilderFactory.create());
    // The handler, printer and level providers are the three module-based inputs of the log
    // interceptor, so they must exist before it is assigned.
    this.provideHttpInterceptorHandlerProvider = DoubleCheck.provider(DefaultConfigModule_ProvideHttpInterceptorHandlerFactory.create(defaultConfigModuleParam));
    this.provideFormatPrinterProvider = DoubleCheck.provider(DefaultConfigModule_ProvideFormatPrinterFactory.create(defaultConfigModuleParam));
    this.providePrintHttpLogLevelProvider = DoubleCheck.provider(DefaultConfigModule_ProvidePrintHttpLogLevelFactory.create(defaultConfigModuleParam));
    // The interceptor factory gets the handler, printer, level and context providers in this
    // order; swapping two arguments of the same type would not be caught by the compiler, so keep
    // this argument order.
    this.requestInterceptorProvider = DoubleCheck.provider(RequestInterceptor_Factory.create(provideHttpInterceptorHandlerProvider, provideFormatPrinterProvider, providePrintHttpLogLevelProvider, provideContextProvider));
    // The extra interceptor list, executor and client configuration all come from
    // DefaultConfigModule and are needed before the client line.
    this.provideInterceptorsProvider = DoubleCheck.provider(DefaultConfigModule_ProvideInterceptorsFactory.create(defaultConfigModuleParam));
    this.provideExecutorServiceProvider = DoubleCheck.provider(DefaultConfigModule_ProvideExecutorServiceFactory.create(defaultConfigModuleParam));
    this.provideOkHttpConfigurationProvider = DoubleCheck.provider(DefaultConfigModule_ProvideOkHttpConfigurationFactory.create(defaultConfigModuleParam));
    // The client depends on seven providers assigned above. The raw cast drops the
    // RequestInterceptor provider's generic type so that it can be passed in the interceptor slot
    // of the client factory.
    this.provideOkHttpClientProvider = DoubleCheck.provider(ClientModule_ProvideOkHttpClientFactory.create(provideContextProvider, provideOkHttpClientBuilderProvider, (Provider) requestInterceptorProvider, provideInterceptorsProvider, provideHttpInterceptorHandlerProvider, provideExecutorServiceProvider, provideOkHttpConfigurationProvider));
    // Base URL and Retrofit configuration come from the config module; both must precede the
    // Retrofit line that consumes them.
    this.provideBaseUrlProvider = DoubleCheck.provider(DefaultConfigModule_ProvideBaseUrlFactory.create(defaultConfigModuleParam));
    this.provideRetrofitConfigurationProvider = DoubleCheck.provider(DefaultConfigModule_ProvideRetrofitConfigurationFactory.create(defaultConfigModuleParam));
    // Retrofit combines context, its builder, the cached client, the base URL and the
    // configuration, so asking for it the first time also creates the client and the log
    // interceptor.
    this.provideRetrofitProvider = DoubleCheck.provider(ClientModule_ProvideRetrofitFactory.create(provideContextProvider, provideRetrofitBuilderProvider, provideOkHttpClientProvider, provideBaseUrlProvider, provideRetrofitConfigurationProvider));
    // The cache factory depends on the module and the context, and must be assigned before the
    // repository that takes it.
    this.provideCacheFactoryProvider = DoubleCheck.provider(DefaultConfigModule_ProvideCacheFactoryFactory.create(defaultConfigModuleParam, provideContextProvider));
    // End of the storage chain: the first repository get() creates the context, Retrofit, client
    // and cache factory as needed, and all seven model factories receive this one instance.
    this.repositoryManagerProvider = DoubleCheck.provider(RepositoryManager_Factory.create(provideRetrofitProvider, provideContextProvider, provideCacheFactoryProvider));
    this.provideGsonConfigurationProvider = DoubleCheck.provider(DefaultConfigModule_ProvideGsonConfigurationFactory.create(defaultConfigModuleParam));
    // Gson needs only the context and the module's Gson configuration, so it can be created
    // without touching the network chain.
    this.provideGsonProvider = DoubleCheck.provider(ClientModule_ProvideGsonFactory.create(provideContextProvider, provideGsonConfigurationProvider));
    this.provideResponseErrorListenerProvider = DoubleCheck.provider(DefaultConfigModule_ProvideResponseErrorListenerFactory.create(defaultConfigModuleParam));
    // The error handler combines the context with the module's response error listener; presenters
    // receive it after construction.
    this.provideRxErrorHandlerProvider = DoubleCheck.provider(ClientModule_ProvideRxErrorHandlerFactory.create(provideContextProvider, provideResponseErrorListenerProvider));
  }

  // Hands the application its activity dispatcher; activities in the map reach their subcomponents
  // through that dispatcher.
  @Override
  public void inject(BaseApplication baseApplication) {
    injectBaseApplication(baseApplication);
  }

  // Builds a new dispatcher, with a new map, on each call, so calling inject again replaces the
  // application's dispatcher with an equivalent one.
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    BaseApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  // Both module setters are mandatory; the builder supplies no default module instances.
  public static final class Builder {
    private BaseGlobalModule baseGlobalModule;

    private DefaultConfigModule defaultConfigModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException at once on a null module, so the mistake surfaces
     * at the setter and not inside a provider later.
     */
    public Builder baseGlobalModule(BaseGlobalModule baseGlobalModule) {
      this.baseGlobalModule = Preconditions.checkNotNull(baseGlobalModule);
      return this;
    }

    /**
     * Same null rule as baseGlobalModule; calling a setter twice keeps the last module passed.
     */
    public Builder defaultConfigModule(DefaultConfigModule defaultConfigModule) {
      this.defaultConfigModule = Preconditions.checkNotNull(defaultConfigModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the module class when its setter
     * was never called; only when both are set is the component constructed.
     */
    public FoodRecordModuleComponent build() {
      Preconditions.checkBuilderRequirement(baseGlobalModule, BaseGlobalModule.class);
      Preconditions.checkBuilderRequirement(defaultConfigModule, DefaultConfigModule.class);
      return new DaggerFoodRecordModuleComponent(baseGlobalModule, defaultConfigModule);
    }
  }

  // All seven builder classes follow the same pattern. AndroidInjector.Builder.create calls
  // seedInstance with the screen and then build. The class is non-static so that the subcomponent
  // it returns can read the outer component's providers.
  private final class FoodRecordListActivitySubcomponentBuilder extends FoodRecordListActivitySubcomponent.Builder {
    private FoodRecordListActivity seedInstance;

    @Override
    public void seedInstance(FoodRecordListActivity foodRecordListActivity) {
      // A null activity is rejected here with NullPointerException; a second call replaces the
      // stored activity.
      this.seedInstance = Preconditions.checkNotNull(foodRecordListActivity);
    }

    @Override
    public FoodRecordListActivitySubcomponent build() {
      // Calling build without seedInstance throws IllegalStateException; otherwise the seeded
      // activity becomes the subcomponent's view argument.
      Preconditions.checkBuilderRequirement(seedInstance, FoodRecordListActivity.class);
      return new FoodRecordListActivitySubcomponentImpl(seedInstance);
    }
  }

  // Same seed-then-build contract for the record detail activity; the dispatcher creates a new one
  // of these per activity instance.
  private final class FoodRecordDetailActivitySubcomponentBuilder extends FoodRecordDetailActivitySubcomponent.Builder {
    private FoodRecordDetailActivity seedInstance;

    @Override
    public void seedInstance(FoodRecordDetailActivity foodRecordDetailActivity) {
      this.seedInstance = Preconditions.checkNotNull(foodRecordDetailActivity);
    }

    @Override
    public FoodRecordDetailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FoodRecordDetailActivity.class);
      return new FoodRecordDetailActivitySubcomponentImpl(seedInstance);
    }
  }

  // Builder for the create-record activity; it holds only the seeded activity, since everything
  // else comes from the outer component.
  private final class CreateFoodRecordActivitySubcomponentBuilder extends CreateFoodRecordActivitySubcomponent.Builder {
    private CreateFoodRecordActivity seedInstance;

    @Override
    public void seedInstance(CreateFoodRecordActivity createFoodRecordActivity) {
      this.seedInstance = Preconditions.checkNotNull(createFoodRecordActivity);
    }

    @Override
    public CreateFoodRecordActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CreateFoodRecordActivity.class);
      return new CreateFoodRecordActivitySubcomponentImpl(seedInstance);
    }
  }

  // Builder for the food detail activity; it fails in build if no activity was seeded, and in
  // seedInstance if the activity is null.
  private final class FoodDetailActivitySubcomponentBuilder extends FoodDetailActivitySubcomponent.Builder {
    private FoodDetailActivity seedInstance;

    @Override
    public void seedInstance(FoodDetailActivity foodDetailActivity) {
      this.seedInstance = Preconditions.checkNotNull(foodDetailActivity);
    }

    @Override
    public FoodDetailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FoodDetailActivity.class);
      return new FoodDetailActivitySubcomponentImpl(seedInstance);
    }
  }

  // Builder for the accumulate activity; the seeded activity is passed unchanged to the
  // subcomponent constructor.
  private final class FoodAccumulateActivitySubcomponentBuilder extends FoodAccumulateActivitySubcomponent.Builder {
    private FoodAccumulateActivity seedInstance;

    @Override
    public void seedInstance(FoodAccumulateActivity foodAccumulateActivity) {
      this.seedInstance = Preconditions.checkNotNull(foodAccumulateActivity);
    }

    @Override
    public FoodAccumulateActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FoodAccumulateActivity.class);
      return new FoodAccumulateActivitySubcomponentImpl(seedInstance);
    }
  }

  // Fragment builders work the same way but are reached through an activity's or fragment's
  // fragment dispatcher instead of the application's.
  private final class FoodRecordListFragmentSubcomponentBuilder extends FoodRecordListFragmentSubcomponent.Builder {
    private FoodRecordListFragment seedInstance;

    @Override
    public void seedInstance(FoodRecordListFragment foodRecordListFragment) {
      this.seedInstance = Preconditions.checkNotNull(foodRecordListFragment);
    }

    @Override
    public FoodRecordListFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FoodRecordListFragment.class);
      return new FoodRecordListFragmentSubcomponentImpl(seedInstance);
    }
  }

  // Builder for the record detail fragment; both null checks match the activity builders.
  private final class FoodRecordDetailFragmentSubcomponentBuilder extends FoodRecordDetailFragmentSubcomponent.Builder {
    private FoodRecordDetailFragment seedInstance;

    @Override
    public void seedInstance(FoodRecordDetailFragment foodRecordDetailFragment) {
      this.seedInstance = Preconditions.checkNotNull(foodRecordDetailFragment);
    }

    @Override
    public FoodRecordDetailFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FoodRecordDetailFragment.class);
      return new FoodRecordDetailFragmentSubcomponentImpl(seedInstance);
    }
  }

  // One instance per injected activity. It keeps the activity as seedInstance only so that the
  // presenter can be constructed with it as its view. Each inject call creates a new model and
  // presenter; the repository, Gson and error handler come from the shared outer providers.
  private final class FoodRecordListActivitySubcomponentImpl implements FoodRecordListActivitySubcomponent {
    private final FoodRecordListActivity seedInstance;

    private FoodRecordListActivitySubcomponentImpl(FoodRecordListActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * A new model on each call: the constructor receives the shared RepositoryManager, and Gson is
     * set on the model afterwards.
     */
    private FoodRecordListActivityModel getFoodRecordListActivityModel() {
      return injectFoodRecordListActivityModel(FoodRecordListActivityModel_Factory.newFoodRecordListActivityModel(repositoryManagerProvider.get()));
    }

    /**
     * The model is built first because the presenter constructor takes the model and the seeded
     * activity together.
     */
    private FoodRecordListActivityPresenter getFoodRecordListActivityPresenter() {
      return injectFoodRecordListActivityPresenter(FoodRecordListActivityPresenter_Factory.newFoodRecordListActivityPresenter(getFoodRecordListActivityModel(), seedInstance));
    }

    /**
     * Reuses the outer seven-entry map, so fragments inside this activity resolve to the two
     * fragment builder providers, while the activity keys never match a fragment.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Called by the dispatcher after build; it may receive an activity other than the seeded one,
     * but the presenter is always built with seedInstance.
     */
    @Override
    public void inject(FoodRecordListActivity activity) {
      injectFoodRecordListActivity(activity);
    }

    /**
     * Gson is set after construction, so the model's constructor runs before Gson has been set.
     */
    private FoodRecordListActivityModel injectFoodRecordListActivityModel(
        FoodRecordListActivityModel instance) {
      BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    private FoodRecordListActivityPresenter injectFoodRecordListActivityPresenter(
        FoodRecordListActivityPresenter instance) {
      // The error handler is likewise set after the presenter is constructed, so the presenter's
      // constructor cannot use it.
      FoodRecordListActivityPresenter_MembersInjector.injectRxErrorHandler(instance, provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * The activity gets its presenter through BaseActivity's injector and a fragment dispatcher
     * through DaggerBaseAdaptActivity's; both are newly created for this call.
     */
    private FoodRecordListActivity injectFoodRecordListActivity(FoodRecordListActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, getFoodRecordListActivityPresenter());
      DaggerBaseAdaptActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Subcomponent for the record detail activity; it follows the list activity's layout: a new
  // model and presenter per inject, with shared outer singletons.
  private final class FoodRecordDetailActivitySubcomponentImpl implements FoodRecordDetailActivitySubcomponent {
    private final FoodRecordDetailActivity seedInstance;

    private FoodRecordDetailActivitySubcomponentImpl(FoodRecordDetailActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * The shared repository enters through the model constructor and Gson through field injection,
     * in that order.
     */
    private FoodRecordDetailActivityModel getFoodRecordDetailActivityModel() {
      return injectFoodRecordDetailActivityModel(FoodRecordDetailActivityModel_Factory.newFoodRecordDetailActivityModel(repositoryManagerProvider.get()));
    }

    /**
     * The presenter pairs the fresh model with this subcomponent's seeded activity.
     */
    private FoodRecordDetailActivityPresenter getFoodRecordDetailActivityPresenter() {
      return injectFoodRecordDetailActivityPresenter(FoodRecordDetailActivityPresenter_Factory.newFoodRecordDetailActivityPresenter(getFoodRecordDetailActivityModel(), seedInstance));
    }

    /**
     * The same combined map as everywhere else, so this activity's fragments can be injected with
     * the list or detail fragment subcomponents.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(FoodRecordDetailActivity activity) {
      injectFoodRecordDetailActivity(activity);
    }

    /**
     * Sets only Gson, through BaseModel's injector; the repository was already given to the
     * constructor.
     */
    private FoodRecordDetailActivityModel injectFoodRecordDetailActivityModel(
        FoodRecordDetailActivityModel instance) {
      BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    private FoodRecordDetailActivityPresenter injectFoodRecordDetailActivityPresenter(
        FoodRecordDetailActivityPresenter instance) {
      FoodRecordDetailActivityPresenter_MembersInjector.injectRxErrorHandler(instance, provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * Injects the presenter and then the fragment dispatcher; each call to this method creates a
     * new presenter and model.
     */
    private FoodRecordDetailActivity injectFoodRecordDetailActivity(
        FoodRecordDetailActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, getFoodRecordDetailActivityPresenter());
      DaggerBaseAdaptActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Subcomponent for the create-record activity; apart from the types it is wired exactly like the
  // other activity subcomponents.
  private final class CreateFoodRecordActivitySubcomponentImpl implements CreateFoodRecordActivitySubcomponent {
    private final CreateFoodRecordActivity seedInstance;

    private CreateFoodRecordActivitySubcomponentImpl(CreateFoodRecordActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * Each call asks the repository provider again, and the DoubleCheck wrapper returns the
     * instance it already created.
     */
    private CreateFoodRecordActivityModel getCreateFoodRecordActivityModel(
        ) {
      return injectCreateFoodRecordActivityModel(CreateFoodRecordActivityModel_Factory.newCreateFoodRecordActivityModel(repositoryManagerProvider.get()));
    }

    /**
     * Building the presenter builds the model first; one inject call therefore creates exactly one
     * model and one presenter.
     */
    private CreateFoodRecordActivityPresenter getCreateFoodRecordActivityPresenter() {
      return injectCreateFoodRecordActivityPresenter(CreateFoodRecordActivityPresenter_Factory.newCreateFoodRecordActivityPresenter(getCreateFoodRecordActivityModel(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(CreateFoodRecordActivity activity) {
      injectCreateFoodRecordActivity(activity);
    }

    private CreateFoodRecordActivityModel injectCreateFoodRecordActivityModel(
        CreateFoodRecordActivityModel instance) {
      BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    /**
     * The error handler comes from the outer component and is the same instance for every
     * presenter this component creates.
     */
    private CreateFoodRecordActivityPresenter injectCreateFoodRecordActivityPresenter(
        CreateFoodRecordActivityPresenter instance) {
      CreateFoodRecordActivityPresenter_MembersInjector.injectRxErrorHandler(instance, provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * Uses BaseActivity's presenter injector and DaggerBaseAdaptActivity's fragment-injector
     * setter, as the other activities do.
     */
    private CreateFoodRecordActivity injectCreateFoodRecordActivity(
        CreateFoodRecordActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, getCreateFoodRecordActivityPresenter());
      DaggerBaseAdaptActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Subcomponent for the food detail activity; here the model and presenter types drop the
  // Activity suffix, but the wiring is the same.
  private final class FoodDetailActivitySubcomponentImpl implements FoodDetailActivitySubcomponent {
    private final FoodDetailActivity seedInstance;

    private FoodDetailActivitySubcomponentImpl(FoodDetailActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * New FoodDetailModel per call, taking the shared repository, then Gson.
     */
    private FoodDetailModel getFoodDetailModel() {
      return injectFoodDetailModel(FoodDetailModel_Factory.newFoodDetailModel(repositoryManagerProvider.get()));
    }

    /**
     * The presenter receives the model and the seeded food detail activity as its view.
     */
    private FoodDetailPresenter getFoodDetailPresenter() {
      return injectFoodDetailPresenter(FoodDetailPresenter_Factory.newFoodDetailPresenter(getFoodDetailModel(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(FoodDetailActivity activity) {
      injectFoodDetailActivity(activity);
    }

    /**
     * Gson is the only field set on the model; it is the same cached Gson instance that every
     * other model receives.
     */
    private FoodDetailModel injectFoodDetailModel(FoodDetailModel instance) {
      BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    private FoodDetailPresenter injectFoodDetailPresenter(FoodDetailPresenter instance) {
      FoodDetailPresenter_MembersInjector.injectRxErrorHandler(instance, provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * The presenter first, then a fresh fragment dispatcher built over the seven-entry map.
     */
    private FoodDetailActivity injectFoodDetailActivity(FoodDetailActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, getFoodDetailPresenter());
      DaggerBaseAdaptActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Subcomponent for the accumulate activity, with the same structure and sharing rules as the
  // other activity subcomponents.
  private final class FoodAccumulateActivitySubcomponentImpl implements FoodAccumulateActivitySubcomponent {
    private final FoodAccumulateActivity seedInstance;

    private FoodAccumulateActivitySubcomponentImpl(FoodAccumulateActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * The repository is passed into the model constructor, and Gson is set right after in
     * injectFoodAccumulateActivityModel.
     */
    private FoodAccumulateActivityModel getFoodAccumulateActivityModel() {
      return injectFoodAccumulateActivityModel(FoodAccumulateActivityModel_Factory.newFoodAccumulateActivityModel(repositoryManagerProvider.get()));
    }

    /**
     * The model is created inside the presenter call, so a presenter never shares a model with
     * another presenter.
     */
    private FoodAccumulateActivityPresenter getFoodAccumulateActivityPresenter() {
      return injectFoodAccumulateActivityPresenter(FoodAccumulateActivityPresenter_Factory.newFoodAccumulateActivityPresenter(getFoodAccumulateActivityModel(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(FoodAccumulateActivity activity) {
      injectFoodAccumulateActivity(activity);
    }

    private FoodAccumulateActivityModel injectFoodAccumulateActivityModel(
        FoodAccumulateActivityModel instance) {
      BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    private FoodAccumulateActivityPresenter injectFoodAccumulateActivityPresenter(
        FoodAccumulateActivityPresenter instance) {
      FoodAccumulateActivityPresenter_MembersInjector.injectRxErrorHandler(instance, provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * The activity ends up with a presenter and a fragment dispatcher; nothing else is set on it
     * here.
     */
    private FoodAccumulateActivity injectFoodAccumulateActivity(FoodAccumulateActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, getFoodAccumulateActivityPresenter());
      DaggerBaseAdaptActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Subcomponent for the record list fragment; its seed is the fragment, which becomes the
  // presenter's view.
  private final class FoodRecordListFragmentSubcomponentImpl implements FoodRecordListFragmentSubcomponent {
    private final FoodRecordListFragment seedInstance;

    private FoodRecordListFragmentSubcomponentImpl(FoodRecordListFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * A new fragment model per inject, constructed with the shared repository and then given Gson.
     */
    private FoodRecordListFragmentModel getFoodRecordListFragmentModel() {
      return injectFoodRecordListFragmentModel(FoodRecordListFragmentModel_Factory.newFoodRecordListFragmentModel(repositoryManagerProvider.get()));
    }

    private FoodRecordListFragmentPresenter getFoodRecordListFragmentPresenter() {
      // The fragment presenter takes the fresh model and the seeded fragment.
      return injectFoodRecordListFragmentPresenter(FoodRecordListFragmentPresenter_Factory.newFoodRecordListFragmentPresenter(getFoodRecordListFragmentModel(), seedInstance));
    }

    /**
     * A child-fragment dispatcher over the same combined map, so fragments nested in this fragment
     * can be injected by class too.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(FoodRecordListFragment fragment) {
      injectFoodRecordListFragment(fragment);
    }

    private FoodRecordListFragmentModel injectFoodRecordListFragmentModel(
        FoodRecordListFragmentModel instance) {
      BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    private FoodRecordListFragmentPresenter injectFoodRecordListFragmentPresenter(
        FoodRecordListFragmentPresenter instance) {
      FoodRecordListFragmentPresenter_MembersInjector.injectRxErrorHandler(instance, provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * The presenter is set through BaseFragment's injector, but the child injector goes through
     * DaggerLazyLoadBaseFragment's, unlike the detail fragment, which uses DaggerBaseFragment's.
     */
    private FoodRecordListFragment injectFoodRecordListFragment(FoodRecordListFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getFoodRecordListFragmentPresenter());
      DaggerLazyLoadBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Subcomponent for the record detail fragment; it is wired like the list fragment except for the
  // base class that receives the child injector.
  private final class FoodRecordDetailFragmentSubcomponentImpl implements FoodRecordDetailFragmentSubcomponent {
    private final FoodRecordDetailFragment seedInstance;

    private FoodRecordDetailFragmentSubcomponentImpl(FoodRecordDetailFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * New model per inject from the shared repository, followed by Gson injection.
     */
    private FoodRecordDetailFragmentModel getFoodRecordDetailFragmentModel() {
      return injectFoodRecordDetailFragmentModel(FoodRecordDetailFragmentModel_Factory.newFoodRecordDetailFragmentModel(repositoryManagerProvider.get()));
    }

    /**
     * The presenter gets the fresh model and the seeded detail fragment as its view.
     */
    private FoodRecordDetailFragmentPresenter getFoodRecordDetailFragmentPresenter() {
      return injectFoodRecordDetailFragmentPresenter(FoodRecordDetailFragmentPresenter_Factory.newFoodRecordDetailFragmentPresenter(getFoodRecordDetailFragmentModel(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(FoodRecordDetailFragment fragment) {
      injectFoodRecordDetailFragment(fragment);
    }

    private FoodRecordDetailFragmentModel injectFoodRecordDetailFragmentModel(
        FoodRecordDetailFragmentModel instance) {
      BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    private FoodRecordDetailFragmentPresenter injectFoodRecordDetailFragmentPresenter(
        FoodRecordDetailFragmentPresenter instance) {
      FoodRecordDetailFragmentPresenter_MembersInjector.injectRxErrorHandler(instance, provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * Sets the presenter through BaseFragment's injector and the child-fragment dispatcher through
     * DaggerBaseFragment's.
     */
    private FoodRecordDetailFragment injectFoodRecordDetailFragment(
        FoodRecordDetailFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getFoodRecordDetailFragmentPresenter());
      DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }
}
