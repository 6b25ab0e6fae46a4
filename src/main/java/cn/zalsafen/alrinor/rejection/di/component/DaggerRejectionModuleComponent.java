/*
 * Wires the rejection screens' dependency graph with Dagger. A Builder takes the two config
 * modules, and initialize() turns them into cached providers for the shared networking, storage,
 * Gson and error-handling objects. inject(BaseApplication) then gives the application a dispatcher
 * that maps each supported activity or fragment class to a provider of a subcomponent builder.
 * When a screen is injected, a fresh builder for its class is seeded with the screen and built
 * into a per-screen subcomponent, whose inject method sets the presenter, a child-fragment
 * dispatcher and, for two activities, Gson. Subcomponents are inner classes that read the outer
 * singletons, so every screen shares one RepositoryManager, Gson, Application and RxErrorHandler.
 */
package cn.zalsafen.alrinor.rejection.di.component;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.BaseApplication;
import cn.zalsafen.alrinor.core.base.BaseApplication_MembersInjector;
import cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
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
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule_ContributeAbsSelectGoodsActivityInjector;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule_ContributeGoodsSearchActivityInjector;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule_ContributeModifyOrderInfoActivityInjector;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule_ContributeOrderCreateActivityInjector;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule_ContributeOrderDetailActivityInjector;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule_ContributeOrderListActivityInjector;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule_ContributeOrderSearchActivityInjector;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule_ContributeSearchActivityInjector;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule_ContributeSelectGoodsActivityInjector;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule_ContributeSelectGroupActivityInjector;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllFragmentModule_ContributeOrderListFragmentInjector;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllFragmentModule_ContributeShoppingChildFragmentInjector;
import cn.zalsafen.alrinor.rejection.mvp.model.ModifyOrderInfoModel;
import cn.zalsafen.alrinor.rejection.mvp.model.ModifyOrderInfoModel_Factory;
import cn.zalsafen.alrinor.rejection.mvp.model.OrderCreateModel;
import cn.zalsafen.alrinor.rejection.mvp.model.OrderCreateModel_Factory;
import cn.zalsafen.alrinor.rejection.mvp.model.OrderDetailModel;
import cn.zalsafen.alrinor.rejection.mvp.model.OrderDetailModel_Factory;
import cn.zalsafen.alrinor.rejection.mvp.model.OrderListModel;
import cn.zalsafen.alrinor.rejection.mvp.model.OrderListModel_Factory;
import cn.zalsafen.alrinor.rejection.mvp.model.OrderModel;
import cn.zalsafen.alrinor.rejection.mvp.model.OrderModel_Factory;
import cn.zalsafen.alrinor.rejection.mvp.model.OrderSearchModel;
import cn.zalsafen.alrinor.rejection.mvp.model.OrderSearchModel_Factory;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.CreateOrderResponsBeanMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.CreateOrderResponsBeanMapper_Factory;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.GoodsBeanMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.GoodsBeanMapper_Factory;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper_Factory;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper_MembersInjector;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.TabMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.TabMapper_Factory;
import cn.zalsafen.alrinor.rejection.mvp.presenter.ModifyOrderInfoPresenter;
import cn.zalsafen.alrinor.rejection.mvp.presenter.ModifyOrderInfoPresenter_Factory;
import cn.zalsafen.alrinor.rejection.mvp.presenter.OrderCreatePresenter;
import cn.zalsafen.alrinor.rejection.mvp.presenter.OrderCreatePresenter_Factory;
import cn.zalsafen.alrinor.rejection.mvp.presenter.OrderDetailPresenter;
import cn.zalsafen.alrinor.rejection.mvp.presenter.OrderDetailPresenter_Factory;
import cn.zalsafen.alrinor.rejection.mvp.presenter.OrderListPresenter;
import cn.zalsafen.alrinor.rejection.mvp.presenter.OrderListPresenter_Factory;
import cn.zalsafen.alrinor.rejection.mvp.presenter.OrderPresenter;
import cn.zalsafen.alrinor.rejection.mvp.presenter.OrderPresenter_Factory;
import cn.zalsafen.alrinor.rejection.mvp.presenter.OrderSearchPresenter;
import cn.zalsafen.alrinor.rejection.mvp.presenter.OrderSearchPresenter_Factory;
import cn.zalsafen.alrinor.rejection.mvp.view.ModifyOrderInfoActivity;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity_MembersInjector;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderDetailActivity;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderListFragment;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderSearchActivity;
import cn.zalsafen.alrinor.rejection.mvp.view.SelectGoodsActivity;
import cn.zalsafen.alrinor.rejection.selectgroup.data.SearchModel;
import cn.zalsafen.alrinor.rejection.selectgroup.data.SearchModel_Factory;
import cn.zalsafen.alrinor.rejection.selectgroup.data.SelectGroupModel;
import cn.zalsafen.alrinor.rejection.selectgroup.data.SelectGroupModel_Factory;
import cn.zalsafen.alrinor.rejection.selectgroup.presenter.SearchPresenter;
import cn.zalsafen.alrinor.rejection.selectgroup.presenter.SearchPresenter_Factory;
import cn.zalsafen.alrinor.rejection.selectgroup.presenter.SearchPresenter_MembersInjector;
import cn.zalsafen.alrinor.rejection.selectgroup.presenter.SelectGroupPresenter;
import cn.zalsafen.alrinor.rejection.selectgroup.presenter.SelectGroupPresenter_Factory;
import cn.zalsafen.alrinor.rejection.selectgroup.view.SearchActivity;
import cn.zalsafen.alrinor.rejection.selectgroup.view.SelectGroupActivity;
import cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel;
import cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel_Factory;
import cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel_MembersInjector;
import cn.zalsafen.alrinor.rejection.shoppingcard.presenter.GoodsSearchPresenter;
import cn.zalsafen.alrinor.rejection.shoppingcard.presenter.GoodsSearchPresenter_Factory;
import cn.zalsafen.alrinor.rejection.shoppingcard.presenter.GoodsSearchPresenter_MembersInjector;
import cn.zalsafen.alrinor.rejection.shoppingcard.presenter.SelectGoodsListPresenter;
import cn.zalsafen.alrinor.rejection.shoppingcard.presenter.SelectGoodsListPresenter_Factory;
import cn.zalsafen.alrinor.rejection.shoppingcard.presenter.SelectGoodsListPresenter_MembersInjector;
import cn.zalsafen.alrinor.rejection.shoppingcard.presenter.SelectGoodsPresenter;
import cn.zalsafen.alrinor.rejection.shoppingcard.presenter.SelectGoodsPresenter_Factory;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.GoodsSearchActivity;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingCartActivity;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingCartActivity_MembersInjector;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingChildFragment;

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
 * Root component. Its provider fields are assigned only in initialize() and never reassigned
 * afterwards, so every object cached behind them lives as long as this component object.
 */
public final class DaggerRejectionModuleComponent implements RejectionModuleComponent {
  /**
   * Named for a context factory but typed as Application. It is the single Application passed to
   * the request interceptor, client, Retrofit, cache factory, repository, Gson, error handler and
   * two of the screen models.
   */
  private Provider<Application> provideContextProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  private Provider<HttpInterceptorHandler> provideHttpInterceptorHandlerProvider;

  private Provider<FormatPrinter> provideFormatPrinterProvider;

  /**
   * Log level for RequestInterceptor, read from DefaultConfigModule. Like the printer and the
   * handler above, the module is asked for it at most once because the provider is wrapped in
   * DoubleCheck.
   */
  private Provider<RequestInterceptor.Level> providePrintHttpLogLevelProvider;

  private Provider<RequestInterceptor> requestInterceptorProvider;

  /**
   * Extra interceptors from DefaultConfigModule, handed to the OkHttpClient factory together with
   * the RequestInterceptor provider.
   */
  private Provider<List<Interceptor>> provideInterceptorsProvider;

  private Provider<ExecutorService> provideExecutorServiceProvider;

  private Provider<ClientModule.OkHttpConfiguration> provideOkHttpConfigurationProvider;

  /**
   * The one OkHttpClient for this component. DoubleCheck creates it lazily, on the first get(),
   * and not when the component is built.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<HttpUrl> provideBaseUrlProvider;

  private Provider<ClientModule.RetrofitConfiguration> provideRetrofitConfigurationProvider;

  /**
   * Retrofit instance that RepositoryManager is built on, combining the shared client, the base
   * URL and the Retrofit configuration.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ICache.Factory> provideCacheFactoryProvider;

  /**
   * The single RepositoryManager. Through raw-typed casts it is handed to every screen model that
   * takes a repository.
   */
  private Provider<RepositoryManager> repositoryManagerProvider;

  private Provider<ClientModule.GsonConfiguration> provideGsonConfigurationProvider;

  /**
   * Shared Gson. Models receive it as a dependency, and OrderCreateActivity and
   * ShoppingCartActivity also receive it directly, so all of them hold the same instance.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<ResponseErrorListener> provideResponseErrorListenerProvider;

  /**
   * Shared RxErrorHandler. Every presenter built in the subcomponents below receives this same
   * instance.
   */
  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  /**
   * Each of the twelve builder-provider fields returns a new builder on every get(). Each build()
   * then makes a new subcomponent with its own cached model and presenter, so two screen instances
   * never share a presenter.
   */
  private Provider<RejectionAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder>
      orderListActivitySubcomponentBuilderProvider;

  private Provider<RejectionAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.Builder>
      orderCreateActivitySubcomponentBuilderProvider;

  private Provider<RejectionAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent.Builder>
      orderDetailActivitySubcomponentBuilderProvider;

  private Provider<RejectionAllActivityModule_ContributeSelectGoodsActivityInjector.SelectGoodsActivitySubcomponent.Builder>
      selectGoodsActivitySubcomponentBuilderProvider;

  private Provider<RejectionAllActivityModule_ContributeAbsSelectGoodsActivityInjector.ShoppingCartActivitySubcomponent.Builder>
      shoppingCartActivitySubcomponentBuilderProvider;

  private Provider<RejectionAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent.Builder>
      selectGroupActivitySubcomponentBuilderProvider;

  private Provider<RejectionAllActivityModule_ContributeModifyOrderInfoActivityInjector.ModifyOrderInfoActivitySubcomponent.Builder>
      modifyOrderInfoActivitySubcomponentBuilderProvider;

  private Provider<RejectionAllActivityModule_ContributeOrderSearchActivityInjector.OrderSearchActivitySubcomponent.Builder>
      orderSearchActivitySubcomponentBuilderProvider;

  private Provider<RejectionAllActivityModule_ContributeGoodsSearchActivityInjector.GoodsSearchActivitySubcomponent.Builder>
      goodsSearchActivitySubcomponentBuilderProvider;

  private Provider<RejectionAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentBuilderProvider;

  private Provider<RejectionAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent.Builder>
      orderListFragmentSubcomponentBuilderProvider;

  private Provider<RejectionAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder>
      shoppingChildFragmentSubcomponentBuilderProvider;

  /**
   * Private so that instances only come from Builder.build(), which has already rejected a missing
   * module. All wiring happens in initialize() before the constructor returns.
   */
  private DaggerRejectionModuleComponent(
      BaseGlobalModule baseGlobalModule, DefaultConfigModule defaultConfigModule) {
    initialize(baseGlobalModule, defaultConfigModule);
  }

  /**
   * Entry point: set both modules on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh map on each call with twelve entries: ten activity classes and two fragment
   * classes, each keyed to its subcomponent builder provider. The raw (Provider) casts let the
   * specifically typed builder providers sit in a map of Provider<AndroidInjector.Factory<?>>,
   * which is why unchecked warnings are suppressed. Guava's ImmutableMap builder throws at build()
   * on a repeated key, so each class may appear only once.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
        .put(OrderListActivity.class, (Provider) orderListActivitySubcomponentBuilderProvider)
        .put(OrderCreateActivity.class, (Provider) orderCreateActivitySubcomponentBuilderProvider)
        .put(OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentBuilderProvider)
        .put(SelectGoodsActivity.class, (Provider) selectGoodsActivitySubcomponentBuilderProvider)
        .put(ShoppingCartActivity.class, (Provider) shoppingCartActivitySubcomponentBuilderProvider)
        .put(SelectGroupActivity.class, (Provider) selectGroupActivitySubcomponentBuilderProvider)
        .put(ModifyOrderInfoActivity.class, (Provider) modifyOrderInfoActivitySubcomponentBuilderProvider)
        .put(OrderSearchActivity.class, (Provider) orderSearchActivitySubcomponentBuilderProvider)
        .put(GoodsSearchActivity.class, (Provider) goodsSearchActivitySubcomponentBuilderProvider)
        .put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider)
        .put(OrderListFragment.class, (Provider) orderListFragmentSubcomponentBuilderProvider)
        .put(ShoppingChildFragment.class, (Provider) shoppingChildFragmentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Activity dispatcher for the application. It reuses the mixed activity-and-fragment map, so the
   * fragment entries are present but unused through this Activity-typed injector. The second,
   * String-keyed map is empty, so only the Class keys can match.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Order matters here. The builder providers come first, but they capture only this. Every later
   * factory keeps the provider objects passed to it, so each provider must be assigned before any
   * line that passes it on; moving a line earlier would hand a factory a null field. Each
   * DoubleCheck wrapper makes its value a lazy singleton for this component, created on the first
   * get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final BaseGlobalModule baseGlobalModule, final DefaultConfigModule defaultConfigModule) {
    // Anonymous providers instead of factories. Each get() constructs a new inner builder, which
    // through its outer instance can reach this component's shared provider fields.
    this.orderListActivitySubcomponentBuilderProvider =
        new Provider<RejectionAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder>() {
          @Override
          public RejectionAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder get() {
            return new OrderListActivitySubcomponentBuilder();
          }
        };
    this.orderCreateActivitySubcomponentBuilderProvider =
        new Provider<RejectionAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.Builder>() {
          @Override
          public RejectionAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.Builder get() {
            return new OrderCreateActivitySubcomponentBuilder();
          }
        };
    this.orderDetailActivitySubcomponentBuilderProvider =
        new Provider<RejectionAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent.Builder>() {
          @Override
          public RejectionAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent.Builder get() {
            return new OrderDetailActivitySubcomponentBuilder();
          }
        };
    this.selectGoodsActivitySubcomponentBuilderProvider =
        new Provider<RejectionAllActivityModule_ContributeSelectGoodsActivityInjector.SelectGoodsActivitySubcomponent.Builder>() {
          @Override
          public RejectionAllActivityModule_ContributeSelectGoodsActivityInjector.SelectGoodsActivitySubcomponent.Builder get() {
            return new SelectGoodsActivitySubcomponentBuilder();
          }
        };
    this.shoppingCartActivitySubcomponentBuilderProvider =
        new Provider<RejectionAllActivityModule_ContributeAbsSelectGoodsActivityInjector.ShoppingCartActivitySubcomponent.Builder>() {
          @Override
          public RejectionAllActivityModule_ContributeAbsSelectGoodsActivityInjector.ShoppingCartActivitySubcomponent.Builder get() {
            return new ShoppingCartActivitySubcomponentBuilder();
          }
        };
    this.selectGroupActivitySubcomponentBuilderProvider =
        new Provider<RejectionAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent.Builder>() {
          @Override
          public RejectionAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent.Builder get() {
            return new SelectGroupActivitySubcomponentBuilder();
          }
        };
    this.modifyOrderInfoActivitySubcomponentBuilderProvider =
        new Provider<RejectionAllActivityModule_ContributeModifyOrderInfoActivityInjector.ModifyOrderInfoActivitySubcomponent.Builder>() {
          @Override
          public RejectionAllActivityModule_ContributeModifyOrderInfoActivityInjector.ModifyOrderInfoActivitySubcomponent.Builder get() {
            return new ModifyOrderInfoActivitySubcomponentBuilder();
          }
        };
    this.orderSearchActivitySubcomponentBuilderProvider =
        new Provider<RejectionAllActivityModule_ContributeOrderSearchActivityInjector.OrderSearchActivitySubcomponent.Builder>() {
          @Override
          public RejectionAllActivityModule_ContributeOrderSearchActivityInjector.OrderSearchActivitySubcomponent.Builder get() {
            return new OrderSearchActivitySubcomponentBuilder();
          }
        };
    this.goodsSearchActivitySubcomponentBuilderProvider =
        new Provider<RejectionAllActivityModule_ContributeGoodsSearchActivityInjector.GoodsSearchActivitySubcomponent.Builder>() {
          @Override
          public RejectionAllActivityModule_ContributeGoodsSearchActivityInjector.GoodsSearchActivitySubcomponent.Builder get() {
            return new GoodsSearchActivitySubcomponentBuilder();
          }
        };
    this.searchActivitySubcomponentBuilderProvider =
        new Provider<RejectionAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Builder>() {
          @Override
          public RejectionAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Builder get() {
            return new SearchActivitySubcomponentBuilder();
          }
        };
    this.orderListFragmentSubcomponentBuilderProvider =
        new Provider<RejectionAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent.Builder>() {
          @Override
          public RejectionAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent.Builder get() {
            return new OrderListFragmentSubcomponentBuilder();
          }
        };
    this.shoppingChildFragmentSubcomponentBuilderProvider =
        new Provider<RejectionAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder>() {
          @Override
          public RejectionAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder get() {
            return new ShoppingChildFragmentSubcomponentBuilder();
          }
        };
    // Application from BaseGlobalModule, assigned first among the shared providers because most of
    // the factories below take it as an argument.
    this.provideContextProvider =
        DoubleCheck.provider(BaseGlobalModule_ProvideContextFactory.create(baseGlobalModule));
    // The OkHttpClient and Retrofit builders come from ClientModule factories that take no module
    // instance, so their create() calls have no arguments.
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(ClientModule_ProvideRetrofitBuilderFactory.create());
    this.provideOkHttpClientBuilderProvider =
        DoubleCheck.provider(ClientModule_ProvideOkHttpClientBuilderFactory.create());
    this.provideHttpInterceptorHandlerProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideHttpInterceptorHandlerFactory.create(
                defaultConfigModule));
    this.provideFormatPrinterProvider =
        DoubleCheck.provider(DefaultConfigModule_ProvideFormatPrinterFactory.create(defaultConfigModule));
    this.providePrintHttpLogLevelProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvidePrintHttpLogLevelFactory.create(defaultConfigModule));
    // Needs the handler, printer, level and Application providers, all assigned above. Reordering
    // would pass null fields into the factory.
    this.requestInterceptorProvider =
        DoubleCheck.provider(
            RequestInterceptor_Factory.create(
                provideHttpInterceptorHandlerProvider,
                provideFormatPrinterProvider,
                providePrintHttpLogLevelProvider,
                provideContextProvider));
    this.provideInterceptorsProvider =
        DoubleCheck.provider(DefaultConfigModule_ProvideInterceptorsFactory.create(defaultConfigModule));
    this.provideExecutorServiceProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideExecutorServiceFactory.create(defaultConfigModule));
    this.provideOkHttpConfigurationProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideOkHttpConfigurationFactory.create(defaultConfigModule));
    // The raw cast lets the RequestInterceptor provider fill a parameter typed for a different
    // provider type. The client is assembled from seven providers: Application, client builder,
    // request interceptor, extra interceptors, handler, executor service and OkHttp configuration.
    // All of them must already be set.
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
    // Base URL from DefaultConfigModule. It is cached after its first use, so a URL change inside
    // the module after that point would not reach Retrofit.
    this.provideBaseUrlProvider =
        DoubleCheck.provider(DefaultConfigModule_ProvideBaseUrlFactory.create(defaultConfigModule));
    this.provideRetrofitConfigurationProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideRetrofitConfigurationFactory.create(defaultConfigModule));
    // Assigned after the client, base-URL and Retrofit-configuration providers it consumes. The
    // resulting Retrofit is the one that RepositoryManager is built on.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRetrofitFactory.create(
                provideContextProvider,
                provideRetrofitBuilderProvider,
                provideOkHttpClientProvider,
                provideBaseUrlProvider,
                provideRetrofitConfigurationProvider));
    // The cache factory takes both the module and the Application provider, so it has to come
    // after provideContextProvider.
    this.provideCacheFactoryProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideCacheFactoryFactory.create(
                defaultConfigModule, provideContextProvider));
    // Joins Retrofit, Application and the cache factory. DoubleCheck makes this the single
    // repository that every screen model in this component shares.
    this.repositoryManagerProvider =
        DoubleCheck.provider(
            RepositoryManager_Factory.create(
                provideRetrofitProvider, provideContextProvider, provideCacheFactoryProvider));
    this.provideGsonConfigurationProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideGsonConfigurationFactory.create(defaultConfigModule));
    // Gson is made from the Application and the Gson configuration supplied by
    // DefaultConfigModule, then cached like the other shared objects.
    this.provideGsonProvider =
        DoubleCheck.provider(
            ClientModule_ProvideGsonFactory.create(
                provideContextProvider, provideGsonConfigurationProvider));
    this.provideResponseErrorListenerProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideResponseErrorListenerFactory.create(
                defaultConfigModule));
    // Assigned last because it needs the response error listener set just above, and nothing else
    // in initialize() takes it. Subcomponents read this field only later, when they are created.
    this.provideRxErrorHandlerProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRxErrorHandlerFactory.create(
                provideContextProvider, provideResponseErrorListenerProvider));
  }

  /**
   * The root component's only injection target. The application receives the activity dispatcher,
   * and through it reaches every screen's subcomponent.
   */
  @Override
  public void inject(BaseApplication base) {
    injectBaseApplication(base);
  }

  /**
   * Creates a new dispatcher, and with it a new twelve-entry map, on every call. The provider
   * fields inside are the same objects each time. The instance is returned only for chaining.
   */
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    BaseApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Collects the OrderListActivity to inject. seedInstance must be given a non-null activity
   * before build(): a null argument throws NullPointerException, and building without a seed
   * throws IllegalStateException naming the activity class.
   */
  private final class OrderListActivitySubcomponentBuilder
      extends RejectionAllActivityModule_ContributeOrderListActivityInjector
          .OrderListActivitySubcomponent
          .Builder {
    private OrderListActivity seedInstance;

    @Override
    public void seedInstance(OrderListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RejectionAllActivityModule_ContributeOrderListActivityInjector
            .OrderListActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderListActivity.class);
      return new OrderListActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Graph for one OrderListActivity. The model and presenter are each cached for the life of this
   * subcomponent and built on the outer repository, Gson and error handler.
   */
  private final class OrderListActivitySubcomponentImpl
      implements RejectionAllActivityModule_ContributeOrderListActivityInjector
          .OrderListActivitySubcomponent {
    private Provider<OrderListActivity> seedInstanceProvider;

    private Provider<OrderModel> orderModelProvider;

    private Provider<OrderPresenter> orderPresenterProvider;

    private OrderListActivitySubcomponentImpl(OrderListActivity seedInstance) {
      initialize(seedInstance);
    }

    /**
     * Dispatcher for fragments hosted by this activity. Because it draws on the same outer map, a
     * child such as OrderListFragment is found there by its class.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OrderListActivity seedInstance) {
      // The raw cast passes the RepositoryManager provider to a factory whose parameter type
      // differs. The model is cached per subcomponent, so the presenter always receives this one
      // model.
      this.orderModelProvider =
          DoubleCheck.provider(
              OrderModel_Factory.create(
                  (Provider) DaggerRejectionModuleComponent.this.repositoryManagerProvider,
                  DaggerRejectionModuleComponent.this.provideGsonProvider));
      // Wraps the activity itself so the presenter factory can take it as a provider, like its
      // other inputs. The wrapper always returns this same activity.
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // Assigned after the model and seed providers it consumes. The presenter is created on its
      // first get(), which happens during injection below.
      this.orderPresenterProvider =
          DoubleCheck.provider(
              OrderPresenter_Factory.create(
                  orderModelProvider,
                  seedInstanceProvider,
                  DaggerRejectionModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(OrderListActivity activity) {
      injectOrderListActivity(activity);
    }

    private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
      // The first get() here creates the presenter and its cached model for this activity. Later
      // calls on the same subcomponent would return the same presenter.
      BaseActivity_MembersInjector.injectPresenter(instance, orderPresenterProvider.get());
      // A new fragment dispatcher lets this activity inject its own child fragments through the
      // shared class map.
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Same contract as every builder in this component: seedInstance rejects null, and build()
   * refuses to run until an activity has been seeded.
   */
  private final class OrderCreateActivitySubcomponentBuilder
      extends RejectionAllActivityModule_ContributeOrderCreateActivityInjector
          .OrderCreateActivitySubcomponent
          .Builder {
    private OrderCreateActivity seedInstance;

    @Override
    public void seedInstance(OrderCreateActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RejectionAllActivityModule_ContributeOrderCreateActivityInjector
            .OrderCreateActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderCreateActivity.class);
      return new OrderCreateActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Like the order-list graph, except that the model also takes a TabMapper and the activity
   * additionally receives Gson directly.
   */
  private final class OrderCreateActivitySubcomponentImpl
      implements RejectionAllActivityModule_ContributeOrderCreateActivityInjector
          .OrderCreateActivitySubcomponent {
    private Provider<OrderCreateActivity> seedInstanceProvider;

    private Provider<OrderCreateModel> orderCreateModelProvider;

    private Provider<OrderCreatePresenter> orderCreatePresenterProvider;

    private OrderCreateActivitySubcomponentImpl(OrderCreateActivity seedInstance) {
      initialize(seedInstance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OrderCreateActivity seedInstance) {
      // TabMapper_Factory is not wrapped in DoubleCheck, so each model creation would get a new
      // TabMapper. Because the model itself is cached, that happens once per subcomponent.
      this.orderCreateModelProvider =
          DoubleCheck.provider(
              OrderCreateModel_Factory.create(
                  (Provider) DaggerRejectionModuleComponent.this.repositoryManagerProvider,
                  DaggerRejectionModuleComponent.this.provideGsonProvider,
                  TabMapper_Factory.create()));
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.orderCreatePresenterProvider =
          DoubleCheck.provider(
              OrderCreatePresenter_Factory.create(
                  orderCreateModelProvider,
                  seedInstanceProvider,
                  DaggerRejectionModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(OrderCreateActivity activity) {
      injectOrderCreateActivity(activity);
    }

    private OrderCreateActivity injectOrderCreateActivity(OrderCreateActivity instance) {
      // Sets the order-creation presenter. Its model, repository and Gson come into being through
      // this get() if they do not exist yet.
      BaseActivity_MembersInjector.injectPresenter(instance, orderCreatePresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // This Gson is the same instance the model received, because both come from the outer
      // DoubleCheck provider.
      OrderCreateActivity_MembersInjector.injectMGson(
          instance, DaggerRejectionModuleComponent.this.provideGsonProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the order-detail subcomponent. It requires a non-null seeded activity before
   * build(), as the other builders do.
   */
  private final class OrderDetailActivitySubcomponentBuilder
      extends RejectionAllActivityModule_ContributeOrderDetailActivityInjector
          .OrderDetailActivitySubcomponent
          .Builder {
    private OrderDetailActivity seedInstance;

    @Override
    public void seedInstance(OrderDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RejectionAllActivityModule_ContributeOrderDetailActivityInjector
            .OrderDetailActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderDetailActivity.class);
      return new OrderDetailActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same shape as the order-list graph, with the detail model and detail presenter in their place
   * and the same shared repository, Gson and error handler.
   */
  private final class OrderDetailActivitySubcomponentImpl
      implements RejectionAllActivityModule_ContributeOrderDetailActivityInjector
          .OrderDetailActivitySubcomponent {
    private Provider<OrderDetailActivity> seedInstanceProvider;

    private Provider<OrderDetailModel> orderDetailModelProvider;

    private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

    private OrderDetailActivitySubcomponentImpl(OrderDetailActivity seedInstance) {
      initialize(seedInstance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OrderDetailActivity seedInstance) {
      this.orderDetailModelProvider =
          DoubleCheck.provider(
              OrderDetailModel_Factory.create(
                  (Provider) DaggerRejectionModuleComponent.this.repositoryManagerProvider,
                  DaggerRejectionModuleComponent.this.provideGsonProvider));
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.orderDetailPresenterProvider =
          DoubleCheck.provider(
              OrderDetailPresenter_Factory.create(
                  orderDetailModelProvider,
                  seedInstanceProvider,
                  DaggerRejectionModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(OrderDetailActivity activity) {
      injectOrderDetailActivity(activity);
    }

    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, orderDetailPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for SelectGoodsActivity. The seed check still applies, even though the subcomponent it
   * builds makes no use of the activity.
   */
  private final class SelectGoodsActivitySubcomponentBuilder
      extends RejectionAllActivityModule_ContributeSelectGoodsActivityInjector
          .SelectGoodsActivitySubcomponent
          .Builder {
    private SelectGoodsActivity seedInstance;

    @Override
    public void seedInstance(SelectGoodsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RejectionAllActivityModule_ContributeSelectGoodsActivityInjector
            .SelectGoodsActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, SelectGoodsActivity.class);
      return new SelectGoodsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Holds no providers, and its inject sets no members. The seeded activity is accepted by the
   * constructor but not stored, so injecting a SelectGoodsActivity leaves it unchanged.
   */
  private final class SelectGoodsActivitySubcomponentImpl
      implements RejectionAllActivityModule_ContributeSelectGoodsActivityInjector
          .SelectGoodsActivitySubcomponent {
    private SelectGoodsActivitySubcomponentImpl(SelectGoodsActivity seedInstance) {}

    @Override
    public void inject(SelectGoodsActivity activity) {}
  }

  /**
   * Builder for ShoppingCartActivity, declared inside the AbsSelectGoods injector module. The map
   * keys it by ShoppingCartActivity.class.
   */
  private final class ShoppingCartActivitySubcomponentBuilder
      extends RejectionAllActivityModule_ContributeAbsSelectGoodsActivityInjector
          .ShoppingCartActivitySubcomponent
          .Builder {
    private ShoppingCartActivity seedInstance;

    @Override
    public void seedInstance(ShoppingCartActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RejectionAllActivityModule_ContributeAbsSelectGoodsActivityInjector
            .ShoppingCartActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, ShoppingCartActivity.class);
      return new ShoppingCartActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * The shopping-cart graph adds a goods mapper and a model with more dependencies than the order
   * screens, while keeping the usual cached presenter.
   */
  private final class ShoppingCartActivitySubcomponentImpl
      implements RejectionAllActivityModule_ContributeAbsSelectGoodsActivityInjector
          .ShoppingCartActivitySubcomponent {
    private Provider<ShoppingCartActivity> seedInstanceProvider;

    private Provider<SelectGoodsMapper> selectGoodsMapperProvider;

    private Provider<SelectGoodsModel> selectGoodsModelProvider;

    private Provider<SelectGoodsPresenter> selectGoodsPresenterProvider;

    private ShoppingCartActivitySubcomponentImpl(ShoppingCartActivity seedInstance) {
      initialize(seedInstance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShoppingCartActivity seedInstance) {
      // Neither this mapper provider nor the model provider below is cached, so each get() builds
      // a new object, with a new GoodsBeanMapper for each mapper. Since only the presenter is
      // cached, one model and one mapper are made per subcomponent.
      this.selectGoodsMapperProvider = SelectGoodsMapper_Factory.create(GoodsBeanMapper_Factory.create());
      // The model factory gets six inputs: the repository (raw cast), Gson, Application, the
      // mapper provider above, and fresh CreateOrderResponsBeanMapper and TabMapper factories.
      this.selectGoodsModelProvider =
          SelectGoodsModel_Factory.create(
              (Provider) DaggerRejectionModuleComponent.this.repositoryManagerProvider,
              DaggerRejectionModuleComponent.this.provideGsonProvider,
              DaggerRejectionModuleComponent.this.provideContextProvider,
              selectGoodsMapperProvider,
              CreateOrderResponsBeanMapper_Factory.create(),
              TabMapper_Factory.create());
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // Caching happens here and not on the model, so the presenter, and the single model it pulls
      // in, are built once per activity injection.
      this.selectGoodsPresenterProvider =
          DoubleCheck.provider(
              SelectGoodsPresenter_Factory.create(
                  selectGoodsModelProvider,
                  seedInstanceProvider,
                  DaggerRejectionModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(ShoppingCartActivity activity) {
      injectShoppingCartActivity(activity);
    }

    private ShoppingCartActivity injectShoppingCartActivity(ShoppingCartActivity instance) {
      // Pulls the presenter, and with it the uncached model and mapper, into existence for this
      // activity.
      BaseActivity_MembersInjector.injectPresenter(instance, selectGoodsPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The activity also gets the shared Gson, the same instance passed to its model.
      ShoppingCartActivity_MembersInjector.injectMGson(
          instance, DaggerRejectionModuleComponent.this.provideGsonProvider.get());
      return instance;
    }
  }

  /**
   * Builder for SelectGroupActivity. It rejects a null seed and refuses build() without one.
   */
  private final class SelectGroupActivitySubcomponentBuilder
      extends RejectionAllActivityModule_ContributeSelectGroupActivityInjector
          .SelectGroupActivitySubcomponent
          .Builder {
    private SelectGroupActivity seedInstance;

    @Override
    public void seedInstance(SelectGroupActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RejectionAllActivityModule_ContributeSelectGroupActivityInjector
            .SelectGroupActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, SelectGroupActivity.class);
      return new SelectGroupActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Group-selection graph. Unlike most screens here, its model is not cached, but it is only
   * requested when the cached presenter is first built.
   */
  private final class SelectGroupActivitySubcomponentImpl
      implements RejectionAllActivityModule_ContributeSelectGroupActivityInjector
          .SelectGroupActivitySubcomponent {
    private Provider<SelectGroupActivity> seedInstanceProvider;

    private Provider<SelectGroupModel> selectGroupModelProvider;

    private Provider<SelectGroupPresenter> selectGroupPresenterProvider;

    private SelectGroupActivitySubcomponentImpl(SelectGroupActivity seedInstance) {
      initialize(seedInstance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectGroupActivity seedInstance) {
      // The model takes the repository (raw cast), Gson and Application. Without DoubleCheck,
      // every get() on this provider returns a new model.
      this.selectGroupModelProvider =
          SelectGroupModel_Factory.create(
              (Provider) DaggerRejectionModuleComponent.this.repositoryManagerProvider,
              DaggerRejectionModuleComponent.this.provideGsonProvider,
              DaggerRejectionModuleComponent.this.provideContextProvider);
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.selectGroupPresenterProvider =
          DoubleCheck.provider(
              SelectGroupPresenter_Factory.create(
                  selectGroupModelProvider,
                  seedInstanceProvider,
                  DaggerRejectionModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(SelectGroupActivity activity) {
      injectSelectGroupActivity(activity);
    }

    private SelectGroupActivity injectSelectGroupActivity(SelectGroupActivity instance) {
      // Setting the presenter creates it, along with its one model, the first time this
      // subcomponent injects.
      BaseActivity_MembersInjector.injectPresenter(instance, selectGroupPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for ModifyOrderInfoActivity, with the same non-null seed requirement as the others.
   */
  private final class ModifyOrderInfoActivitySubcomponentBuilder
      extends RejectionAllActivityModule_ContributeModifyOrderInfoActivityInjector
          .ModifyOrderInfoActivitySubcomponent
          .Builder {
    private ModifyOrderInfoActivity seedInstance;

    @Override
    public void seedInstance(ModifyOrderInfoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RejectionAllActivityModule_ContributeModifyOrderInfoActivityInjector
            .ModifyOrderInfoActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, ModifyOrderInfoActivity.class);
      return new ModifyOrderInfoActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Order-info editing graph. The model and presenter are cached, and both are built from the
   * shared repository, Gson and error handler.
   */
  private final class ModifyOrderInfoActivitySubcomponentImpl
      implements RejectionAllActivityModule_ContributeModifyOrderInfoActivityInjector
          .ModifyOrderInfoActivitySubcomponent {
    private Provider<ModifyOrderInfoActivity> seedInstanceProvider;

    private Provider<ModifyOrderInfoModel> modifyOrderInfoModelProvider;

    private Provider<ModifyOrderInfoPresenter> modifyOrderInfoPresenterProvider;

    private ModifyOrderInfoActivitySubcomponentImpl(ModifyOrderInfoActivity seedInstance) {
      initialize(seedInstance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ModifyOrderInfoActivity seedInstance) {
      this.modifyOrderInfoModelProvider =
          DoubleCheck.provider(
              ModifyOrderInfoModel_Factory.create(
                  (Provider) DaggerRejectionModuleComponent.this.repositoryManagerProvider,
                  DaggerRejectionModuleComponent.this.provideGsonProvider));
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.modifyOrderInfoPresenterProvider =
          DoubleCheck.provider(
              ModifyOrderInfoPresenter_Factory.create(
                  modifyOrderInfoModelProvider,
                  seedInstanceProvider,
                  DaggerRejectionModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(ModifyOrderInfoActivity activity) {
      injectModifyOrderInfoActivity(activity);
    }

    /**
     * Sets the presenter and the fragment dispatcher, as every screen with a presenter does.
     * Returning the instance only allows chaining.
     */
    private ModifyOrderInfoActivity injectModifyOrderInfoActivity(ModifyOrderInfoActivity instance
    ) {
      BaseActivity_MembersInjector.injectPresenter(instance, modifyOrderInfoPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for OrderSearchActivity. A null seed throws, and build() requires the activity to have
   * been seeded.
   */
  private final class OrderSearchActivitySubcomponentBuilder
      extends RejectionAllActivityModule_ContributeOrderSearchActivityInjector
          .OrderSearchActivitySubcomponent
          .Builder {
    private OrderSearchActivity seedInstance;

    @Override
    public void seedInstance(OrderSearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RejectionAllActivityModule_ContributeOrderSearchActivityInjector
            .OrderSearchActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderSearchActivity.class);
      return new OrderSearchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Order-search graph. The model and presenter are cached per subcomponent in the same way as the
   * order-list graph.
   */
  private final class OrderSearchActivitySubcomponentImpl
      implements RejectionAllActivityModule_ContributeOrderSearchActivityInjector
          .OrderSearchActivitySubcomponent {
    private Provider<OrderSearchActivity> seedInstanceProvider;

    private Provider<OrderSearchModel> orderSearchModelProvider;

    private Provider<OrderSearchPresenter> orderSearchPresenterProvider;

    private OrderSearchActivitySubcomponentImpl(OrderSearchActivity seedInstance) {
      initialize(seedInstance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OrderSearchActivity seedInstance) {
      this.orderSearchModelProvider =
          DoubleCheck.provider(
              OrderSearchModel_Factory.create(
                  (Provider) DaggerRejectionModuleComponent.this.repositoryManagerProvider,
                  DaggerRejectionModuleComponent.this.provideGsonProvider));
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.orderSearchPresenterProvider =
          DoubleCheck.provider(
              OrderSearchPresenter_Factory.create(
                  orderSearchModelProvider,
                  seedInstanceProvider,
                  DaggerRejectionModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(OrderSearchActivity activity) {
      injectOrderSearchActivity(activity);
    }

    private OrderSearchActivity injectOrderSearchActivity(OrderSearchActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, orderSearchPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for GoodsSearchActivity. The seeded activity is later handed straight to the presenter
   * constructor.
   */
  private final class GoodsSearchActivitySubcomponentBuilder
      extends RejectionAllActivityModule_ContributeGoodsSearchActivityInjector
          .GoodsSearchActivitySubcomponent
          .Builder {
    private GoodsSearchActivity seedInstance;

    @Override
    public void seedInstance(GoodsSearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RejectionAllActivityModule_ContributeGoodsSearchActivityInjector
            .GoodsSearchActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, GoodsSearchActivity.class);
      return new GoodsSearchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Uses no provider fields. Each inject builds a new model, mapper and presenter by direct
   * construction, then sets their remaining dependencies member by member.
   */
  private final class GoodsSearchActivitySubcomponentImpl
      implements RejectionAllActivityModule_ContributeGoodsSearchActivityInjector
          .GoodsSearchActivitySubcomponent {
    /**
     * Kept as a plain final field because the presenter is constructed with it directly, not
     * through a provider.
     */
    private final GoodsSearchActivity seedInstance;

    private GoodsSearchActivitySubcomponentImpl(GoodsSearchActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * Constructs the model with only the shared RepositoryManager, then fills its other
     * dependencies as members. This get() creates the repository if no earlier screen has done so.
     */
    private SelectGoodsModel getSelectGoodsModel() {
      return injectSelectGoodsModel(
          SelectGoodsModel_Factory.newSelectGoodsModel(
              DaggerRejectionModuleComponent.this.repositoryManagerProvider.get()));
    }

    /**
     * A new mapper on each call, given its own new GoodsBeanMapper by the member injection below.
     */
    private SelectGoodsMapper getSelectGoodsMapper() {
      return injectSelectGoodsMapper(SelectGoodsMapper_Factory.newSelectGoodsMapper());
    }

    /**
     * Each call returns a new presenter with a new model. inject calls it once, so each activity
     * instance gets its own presenter and model.
     */
    private GoodsSearchPresenter getGoodsSearchPresenter() {
      return injectGoodsSearchPresenter(
          GoodsSearchPresenter_Factory.newGoodsSearchPresenter(
              getSelectGoodsModel(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(GoodsSearchActivity activity) {
      injectGoodsSearchActivity(activity);
    }

    /**
     * Sets five members: Gson, Application, a goods mapper, a new CreateOrderResponsBeanMapper and
     * a new TabMapper. Together with the repository passed to the constructor, these match the six
     * inputs the shopping-cart model factory receives.
     */
    private SelectGoodsModel injectSelectGoodsModel(SelectGoodsModel instance) {
      BaseModel_MembersInjector.injectGson(
          instance, DaggerRejectionModuleComponent.this.provideGsonProvider.get());
      SelectGoodsModel_MembersInjector.injectApplication(
          instance, DaggerRejectionModuleComponent.this.provideContextProvider.get());
      // A fresh mapper per model. It is never shared with another model or another screen.
      SelectGoodsModel_MembersInjector.injectSelectGoodsMapper(instance, getSelectGoodsMapper());
      SelectGoodsModel_MembersInjector.injectCreateOrderResponsBeanMapper(
          instance, new CreateOrderResponsBeanMapper());
      SelectGoodsModel_MembersInjector.injectTabMapper(instance, new TabMapper());
      return instance;
    }

    /**
     * Gives the mapper a new GoodsBeanMapper. Nothing else holds that instance.
     */
    private SelectGoodsMapper injectSelectGoodsMapper(SelectGoodsMapper instance) {
      SelectGoodsMapper_MembersInjector.injectGoodsBeanMapper(instance, new GoodsBeanMapper());
      return instance;
    }

    /**
     * The presenter receives the shared RxErrorHandler as a member, after construction, not as a
     * constructor argument.
     */
    private GoodsSearchPresenter injectGoodsSearchPresenter(GoodsSearchPresenter instance) {
      GoodsSearchPresenter_MembersInjector.injectRxErrorHandler(
          instance, DaggerRejectionModuleComponent.this.provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * The model, mapper and presenter are all built inside this call, so they come into being at
     * injection time, not when the subcomponent is created.
     */
    private GoodsSearchActivity injectGoodsSearchActivity(GoodsSearchActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, getGoodsSearchPresenter());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for SearchActivity. A non-null seed is required before build().
   */
  private final class SearchActivitySubcomponentBuilder
      extends RejectionAllActivityModule_ContributeSearchActivityInjector
          .SearchActivitySubcomponent
          .Builder {
    private SearchActivity seedInstance;

    @Override
    public void seedInstance(SearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RejectionAllActivityModule_ContributeSearchActivityInjector
            .SearchActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, SearchActivity.class);
      return new SearchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Mixes both styles. The model is a cached provider for this subcomponent, while a new presenter
   * is constructed directly with the stored activity each time one is requested.
   */
  private final class SearchActivitySubcomponentImpl
      implements RejectionAllActivityModule_ContributeSearchActivityInjector
          .SearchActivitySubcomponent {
    private Provider<SearchModel> searchModelProvider;

    /**
     * Assigned in the constructor before initialize() runs. getSearchPresenter reads this field
     * when building the presenter.
     */
    private final SearchActivity seedInstance;

    private SearchActivitySubcomponentImpl(SearchActivity seedInstance) {
      this.seedInstance = seedInstance;
      initialize(seedInstance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchActivity seedInstance) {
      // The model is cached, so every presenter built from this subcomponent shares it, along with
      // the outer repository and Gson.
      this.searchModelProvider =
          DoubleCheck.provider(
              SearchModel_Factory.create(
                  (Provider) DaggerRejectionModuleComponent.this.repositoryManagerProvider,
                  DaggerRejectionModuleComponent.this.provideGsonProvider));
    }

    /**
     * A new presenter on every call, always with the one cached model and this activity as its
     * view.
     */
    private SearchPresenter getSearchPresenter() {
      return injectSearchPresenter(
          SearchPresenter_Factory.newSearchPresenter(
              searchModelProvider.get(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    /**
     * Sets the shared error handler after construction, in the same way as the goods-search
     * presenter.
     */
    private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
      SearchPresenter_MembersInjector.injectRxErrorHandler(
          instance, DaggerRejectionModuleComponent.this.provideRxErrorHandlerProvider.get());
      return instance;
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      // getSearchPresenter runs here, so the presenter is created during injection and is owned by
      // this activity.
      BaseActivity_MembersInjector.injectPresenter(instance, getSearchPresenter());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Fragment builders keep the same contract as activity ones: a non-null seed is required before
   * build().
   */
  private final class OrderListFragmentSubcomponentBuilder
      extends RejectionAllFragmentModule_ContributeOrderListFragmentInjector
          .OrderListFragmentSubcomponent
          .Builder {
    private OrderListFragment seedInstance;

    @Override
    public void seedInstance(OrderListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RejectionAllFragmentModule_ContributeOrderListFragmentInjector
            .OrderListFragmentSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderListFragment.class);
      return new OrderListFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Order-list fragment graph. The model and presenter are cached for the subcomponent, and the
   * fragment itself is the presenter's view.
   */
  private final class OrderListFragmentSubcomponentImpl
      implements RejectionAllFragmentModule_ContributeOrderListFragmentInjector
          .OrderListFragmentSubcomponent {
    private Provider<OrderListFragment> seedInstanceProvider;

    private Provider<OrderListModel> orderListModelProvider;

    private Provider<OrderListPresenter> orderListPresenterProvider;

    private OrderListFragmentSubcomponentImpl(OrderListFragment seedInstance) {
      initialize(seedInstance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OrderListFragment seedInstance) {
      this.orderListModelProvider =
          DoubleCheck.provider(
              OrderListModel_Factory.create(
                  (Provider) DaggerRejectionModuleComponent.this.repositoryManagerProvider,
                  DaggerRejectionModuleComponent.this.provideGsonProvider));
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.orderListPresenterProvider =
          DoubleCheck.provider(
              OrderListPresenter_Factory.create(
                  orderListModelProvider,
                  seedInstanceProvider,
                  DaggerRejectionModuleComponent.this.provideRxErrorHandlerProvider));
    }

    /**
     * Dispatcher for this fragment's own child fragments, again drawn from the outer class map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(OrderListFragment fragment) {
      injectOrderListFragment(fragment);
    }

    private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
      // The presenter is set through BaseFragment's injector, but the child dispatcher goes
      // through the lazy-load fragment base. ShoppingChildFragment uses DaggerBaseFragment for
      // that step instead.
      BaseFragment_MembersInjector.injectPresenter(instance, orderListPresenterProvider.get());
      DaggerLazyLoadBaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for ShoppingChildFragment. It rejects a null fragment and refuses build() without one.
   */
  private final class ShoppingChildFragmentSubcomponentBuilder
      extends RejectionAllFragmentModule_ContributeShoppingChildFragmentInjector
          .ShoppingChildFragmentSubcomponent
          .Builder {
    private ShoppingChildFragment seedInstance;

    @Override
    public void seedInstance(ShoppingChildFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RejectionAllFragmentModule_ContributeShoppingChildFragmentInjector
            .ShoppingChildFragmentSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, ShoppingChildFragment.class);
      return new ShoppingChildFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same direct-construction style as the goods-search graph, with a list presenter in place of
   * the search presenter and the fragment as its view.
   */
  private final class ShoppingChildFragmentSubcomponentImpl
      implements RejectionAllFragmentModule_ContributeShoppingChildFragmentInjector
          .ShoppingChildFragmentSubcomponent {
    /**
     * Stored so that the list presenter can be constructed with this fragment directly.
     */
    private final ShoppingChildFragment seedInstance;

    private ShoppingChildFragmentSubcomponentImpl(ShoppingChildFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * Builds the model around the shared repository, creating that repository if it does not exist
     * yet, then completes the model through member injection.
     */
    private SelectGoodsModel getSelectGoodsModel() {
      return injectSelectGoodsModel(
          SelectGoodsModel_Factory.newSelectGoodsModel(
              DaggerRejectionModuleComponent.this.repositoryManagerProvider.get()));
    }

    private SelectGoodsMapper getSelectGoodsMapper() {
      return injectSelectGoodsMapper(SelectGoodsMapper_Factory.newSelectGoodsMapper());
    }

    /**
     * A new presenter and a new model on each call. It is called once per injection, so every
     * fragment instance owns its own pair.
     */
    private SelectGoodsListPresenter getSelectGoodsListPresenter() {
      return injectSelectGoodsListPresenter(
          SelectGoodsListPresenter_Factory.newSelectGoodsListPresenter(
              getSelectGoodsModel(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(ShoppingChildFragment fragment) {
      injectShoppingChildFragment(fragment);
    }

    /**
     * Sets the same five members as the goods-search model, with new mapper, response mapper and
     * tab mapper instances each time.
     */
    private SelectGoodsModel injectSelectGoodsModel(SelectGoodsModel instance) {
      BaseModel_MembersInjector.injectGson(
          instance, DaggerRejectionModuleComponent.this.provideGsonProvider.get());
      SelectGoodsModel_MembersInjector.injectApplication(
          instance, DaggerRejectionModuleComponent.this.provideContextProvider.get());
      SelectGoodsModel_MembersInjector.injectSelectGoodsMapper(instance, getSelectGoodsMapper());
      SelectGoodsModel_MembersInjector.injectCreateOrderResponsBeanMapper(
          instance, new CreateOrderResponsBeanMapper());
      SelectGoodsModel_MembersInjector.injectTabMapper(instance, new TabMapper());
      return instance;
    }

    private SelectGoodsMapper injectSelectGoodsMapper(SelectGoodsMapper instance) {
      SelectGoodsMapper_MembersInjector.injectGoodsBeanMapper(instance, new GoodsBeanMapper());
      return instance;
    }

    /**
     * Attaches the shared RxErrorHandler to the freshly built list presenter.
     */
    private SelectGoodsListPresenter injectSelectGoodsListPresenter(
        SelectGoodsListPresenter instance) {
      SelectGoodsListPresenter_MembersInjector.injectRxErrorHandler(
          instance, DaggerRejectionModuleComponent.this.provideRxErrorHandlerProvider.get());
      return instance;
    }

    private ShoppingChildFragment injectShoppingChildFragment(ShoppingChildFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getSelectGoodsListPresenter());
      // The child dispatcher is set through DaggerBaseFragment here, unlike the order-list
      // fragment, which uses the lazy-load base.
      DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Collects both modules. The setters may be called in any order, and calling one twice replaces
   * the earlier module.
   */
  public static final class Builder {
    private BaseGlobalModule baseGlobalModule;

    private DefaultConfigModule defaultConfigModule;

    private Builder() {}

    /**
     * A null module throws NullPointerException immediately, not later at build().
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
     * Checks both modules before construction. A missing one throws IllegalStateException naming
     * the module class, and no provider is created.
     */
    public RejectionModuleComponent build() {
      Preconditions.checkBuilderRequirement(baseGlobalModule, BaseGlobalModule.class);
      Preconditions.checkBuilderRequirement(defaultConfigModule, DefaultConfigModule.class);
      // Each build() produces a separate component, so two builds would each hold their own
      // singletons, including their own RepositoryManager and OkHttpClient.
      return new DaggerRejectionModuleComponent(baseGlobalModule, defaultConfigModule);
    }
  }
}
