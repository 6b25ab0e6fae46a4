/*
 * Wires the object graph for the work-in-progress completion screens. One root object is built
 * from a global module and a config module; it keeps the network, JSON, cache and error-handling
 * singletons as memoizing providers and gives the application a dispatching injector. That
 * injector maps eight activity classes and three fragment classes to providers of per-screen
 * builders. When a screen is injected, a fresh builder is seeded with that screen and builds a
 * per-screen object, which then sets the screen's presenter and a child fragment injector.
 * Per-screen objects read the root's singletons through the enclosing instance, so the root's
 * initialize must finish before any screen is injected.
 */
package cn.zalsafen.alrinor.wipcompletion.di.component;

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
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllActivityModule_ContributeModifyOrderInfoWipCompletionActivityInjector;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllActivityModule_ContributeNewWipCompletionActivityInjector;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllActivityModule_ContributeOrderCreateActivityInjector;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllActivityModule_ContributeOrderDetailActivityInjector;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllActivityModule_ContributeOrderListActivityInjector;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllActivityModule_ContributeScanningWorkGroupActivityInjector;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllActivityModule_ContributeSearchActivityInjector;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllActivityModule_ContributeSummaryActivityInjector;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllFragmentModule_ContributeManualVerifyFragmentInjector;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllFragmentModule_ContributeOrderListFragmentInjector;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllFragmentModule_ContributeSummaryFragmentInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.CreateOrderWipCompletionModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.CreateOrderWipCompletionModel_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.ManualVerifyModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.ManualVerifyModel_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.ModifyOrderInfoWipCompletionModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.ModifyOrderInfoWipCompletionModel_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderCreateModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderCreateModel_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderDetailModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderDetailModel_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderListModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderListModel_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderModel_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.ScanningWorkGroupModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.ScanningWorkGroupModel_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.SearchModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.SearchModel_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.SummaryFragmentModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.SummaryFragmentModel_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.SummaryFragmentModel_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.SummaryModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.SummaryModel_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.CreateOrderWipCompleMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.CreateOrderWipCompleMapper_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.CreateOrderWipCompletionResponsBeanMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.CreateOrderWipCompletionResponsBeanMapper_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.DepotMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.DepotMapper_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.GoodsAndWorkGroupDataMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.GoodsAndWorkGroupDataMapper_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.GoodsBeanMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.GoodsBeanMapper_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.MinProductionTimeTransform;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.MinProductionTimeTransform_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderDetailItemGoodsTransform;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderDetailItemGoodsTransform_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderInfoWipCompleMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderInfoWipCompleMapper_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderItemTransform_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.PgnameDataMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.PgnameDataMapper_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.ProcessPlanOrderTransform;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.ProcessPlanOrderTransform_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.SelectGoodsAndGroupMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.SelectGoodsAndGroupMapper_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.SummaryGroupGoodsMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.SummaryMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.SummaryMapper_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.SummaryMapper_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.UserMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.UserMapper_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.CreateOrderWipCompletionPresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.CreateOrderWipCompletionPresenter_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.ManualVerifyPresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.ModifyOrderInfoWipCompletionPresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.ModifyOrderInfoWipCompletionPresenter_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderCreatePresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderCreatePresenter_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderDetailPresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderDetailPresenter_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderListPresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderListPresenter_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderPresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderPresenter_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.ScanningWorkGroupPresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.ScanningWorkGroupPresenter_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SearchPresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SearchPresenter_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SearchPresenter_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SummaryFragmentPresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SummaryFragmentPresenter_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SummaryFragmentPresenter_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SummaryPresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.CreateOrderWipCompletionActivity;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.ManualVerifyFragment;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.ModifyOrderInfoWipCompletionActivity;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderCreateActivity;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderDetailActivity;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListActivity;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListFragment;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.ScanningWorkGroupActivity;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.SearchActivity;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.SummaryActivity;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.SummaryFragment;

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
 * Only the nested Builder can create this root, through the private constructor. All providers are
 * assigned once in initialize and never reassigned. Singletons such as the repository manager and
 * Gson therefore stay the same instance for as long as this root object is reachable.
 */
public final class DaggerWipCompletionModuleComponent implements WipCompletionModuleComponent {
  /**
   * The Application from the global module, memoized. It is passed into the request interceptor,
   * HTTP client, Retrofit, cache factory, Gson and error-handler factories, so every one of them
   * receives the same instance.
   */
  private Provider<Application> provideContextProvider;

  /**
   * A memoized Retrofit builder. Only the Retrofit factory consumes it, so a single builder object
   * is configured for the one Retrofit instance.
   */
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  /**
   * A memoized HTTP client builder, consumed only by the client factory in the same way the
   * Retrofit builder is.
   */
  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  /**
   * The interceptor handler from the config module. It goes both into the request interceptor and
   * directly into the client factory, and because it is memoized both receive one object.
   */
  private Provider<HttpInterceptorHandler> provideHttpInterceptorHandlerProvider;

  /**
   * The log printer from the config module. It is one of the three config-module inputs of the
   * request interceptor.
   */
  private Provider<FormatPrinter> provideFormatPrinterProvider;

  /**
   * The HTTP log level from the config module, the third config-module input of the request
   * interceptor.
   */
  private Provider<RequestInterceptor.Level> providePrintHttpLogLevelProvider;

  /**
   * Built from the handler, printer, level and Application providers. It is handed to the client
   * factory through a raw cast, because its declared generic type differs from the parameter type
   * that factory takes.
   */
  private Provider<RequestInterceptor> requestInterceptorProvider;

  /**
   * An extra interceptor list from the config module, added to the client alongside the request
   * interceptor.
   */
  private Provider<List<Interceptor>> provideInterceptorsProvider;

  /**
   * The executor service that the config module supplies for the HTTP client.
   */
  private Provider<ExecutorService> provideExecutorServiceProvider;

  /**
   * A client configuration object from the config module, applied by the client factory.
   */
  private Provider<ClientModule.OkHttpConfiguration> provideOkHttpConfigurationProvider;

  /**
   * The single OkHttpClient. Its first get pulls the Application, the builder, the request
   * interceptor, the interceptor list, the handler, the executor and the configuration, in that
   * order of arguments.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * The base URL for Retrofit, taken from the config module.
   */
  private Provider<HttpUrl> provideBaseUrlProvider;

  /**
   * A Retrofit configuration object from the config module.
   */
  private Provider<ClientModule.RetrofitConfiguration> provideRetrofitConfigurationProvider;

  /**
   * The single Retrofit instance. It depends on the client provider, so building Retrofit forces
   * the whole client chain to be built first.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * The cache factory, built by the config module from the Application.
   */
  private Provider<ICache.Factory> provideCacheFactoryProvider;

  /**
   * The shared repository manager. Every model in every per-screen object gets it from here,
   * either as a provider or through get(), so all screens share one instance and therefore one
   * Retrofit and one cache factory.
   */
  private Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * A Gson configuration callback from the config module, applied when the single Gson is built.
   */
  private Provider<ClientModule.GsonConfiguration> provideGsonConfigurationProvider;

  /**
   * The single Gson. Per-screen models receive it as a constructor provider, or by field injection
   * when the model is built directly.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * The response error listener from the config module. It is the only input besides the
   * Application to the error handler.
   */
  private Provider<ResponseErrorListener> provideResponseErrorListenerProvider;

  /**
   * The shared error handler. It reaches presenters as a constructor provider, or by field
   * injection for the search and summary-fragment presenters.
   */
  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  /**
   * One provider per activity screen. Each get returns a new builder, and the dispatching injector
   * calls get once for each injection, so every injection of a screen gets its own builder and its
   * own per-screen object.
   */
  private Provider<WipCompletionAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder> orderListActivitySubcomponentBuilderProvider;

  private Provider<WipCompletionAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.Builder> orderCreateActivitySubcomponentBuilderProvider;

  private Provider<WipCompletionAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent.Builder> orderDetailActivitySubcomponentBuilderProvider;

  private Provider<WipCompletionAllActivityModule_ContributeNewWipCompletionActivityInjector.CreateOrderWipCompletionActivitySubcomponent.Builder> createOrderWipCompletionActivitySubcomponentBuilderProvider;

  private Provider<WipCompletionAllActivityModule_ContributeModifyOrderInfoWipCompletionActivityInjector.ModifyOrderInfoWipCompletionActivitySubcomponent.Builder> modifyOrderInfoWipCompletionActivitySubcomponentBuilderProvider;

  private Provider<WipCompletionAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;

  private Provider<WipCompletionAllActivityModule_ContributeScanningWorkGroupActivityInjector.ScanningWorkGroupActivitySubcomponent.Builder> scanningWorkGroupActivitySubcomponentBuilderProvider;

  private Provider<WipCompletionAllActivityModule_ContributeSummaryActivityInjector.SummaryActivitySubcomponent.Builder> summaryActivitySubcomponentBuilderProvider;

  /**
   * The three fragment builder providers follow the same pattern. They sit in the same map as the
   * activity ones, and that map also backs each screen's child fragment injector.
   */
  private Provider<WipCompletionAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent.Builder> orderListFragmentSubcomponentBuilderProvider;

  private Provider<WipCompletionAllFragmentModule_ContributeManualVerifyFragmentInjector.ManualVerifyFragmentSubcomponent.Builder> manualVerifyFragmentSubcomponentBuilderProvider;

  private Provider<WipCompletionAllFragmentModule_ContributeSummaryFragmentInjector.SummaryFragmentSubcomponent.Builder> summaryFragmentSubcomponentBuilderProvider;

  /**
   * Private: only Builder.build calls this, and only after both modules have passed their null
   * checks. All wiring is left to initialize.
   */
  private DaggerWipCompletionModuleComponent(
      BaseGlobalModule baseGlobalModuleParam, DefaultConfigModule defaultConfigModuleParam) {

    // Must run inside the constructor. Every provider field stays null until this returns, and
    // inject or any per-screen object would fail on a null provider.
    initialize(baseGlobalModuleParam, defaultConfigModuleParam);
  }

  /**
   * The entry point for creating the root. Both modules must be set on the returned builder before
   * build is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked suppression covers the raw Provider casts below. Assignment order is a rule
   * here: a factory stores the provider fields it is given at the moment it is created, so a field
   * must already be assigned when it is passed on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final BaseGlobalModule baseGlobalModuleParam,
      final DefaultConfigModule defaultConfigModuleParam) {
    // The builder providers come first. They read no other field, so their place in the order is
    // free. Their get bodies run only later, when a screen is injected, and each call builds a
    // fresh builder holding at most one seed.
    this.orderListActivitySubcomponentBuilderProvider =
        new Provider<
            WipCompletionAllActivityModule_ContributeOrderListActivityInjector
                .OrderListActivitySubcomponent.Builder>() {
          @Override
          public WipCompletionAllActivityModule_ContributeOrderListActivityInjector
                  .OrderListActivitySubcomponent.Builder
              get() {
            return new OrderListActivitySubcomponentBuilder();
          }
        };
    this.orderCreateActivitySubcomponentBuilderProvider =
        new Provider<
            WipCompletionAllActivityModule_ContributeOrderCreateActivityInjector
                .OrderCreateActivitySubcomponent.Builder>() {
          @Override
          public WipCompletionAllActivityModule_ContributeOrderCreateActivityInjector
                  .OrderCreateActivitySubcomponent.Builder
              get() {
            return new OrderCreateActivitySubcomponentBuilder();
          }
        };
    this.orderDetailActivitySubcomponentBuilderProvider =
        new Provider<
            WipCompletionAllActivityModule_ContributeOrderDetailActivityInjector
                .OrderDetailActivitySubcomponent.Builder>() {
          @Override
          public WipCompletionAllActivityModule_ContributeOrderDetailActivityInjector
                  .OrderDetailActivitySubcomponent.Builder
              get() {
            return new OrderDetailActivitySubcomponentBuilder();
          }
        };
    this.createOrderWipCompletionActivitySubcomponentBuilderProvider =
        new Provider<
            WipCompletionAllActivityModule_ContributeNewWipCompletionActivityInjector
                .CreateOrderWipCompletionActivitySubcomponent.Builder>() {
          @Override
          public WipCompletionAllActivityModule_ContributeNewWipCompletionActivityInjector
                  .CreateOrderWipCompletionActivitySubcomponent.Builder
              get() {
            return new CreateOrderWipCompletionActivitySubcomponentBuilder();
          }
        };
    this.modifyOrderInfoWipCompletionActivitySubcomponentBuilderProvider =
        new Provider<
            WipCompletionAllActivityModule_ContributeModifyOrderInfoWipCompletionActivityInjector
                .ModifyOrderInfoWipCompletionActivitySubcomponent.Builder>() {
          @Override
          public WipCompletionAllActivityModule_ContributeModifyOrderInfoWipCompletionActivityInjector
                  .ModifyOrderInfoWipCompletionActivitySubcomponent.Builder
              get() {
            return new ModifyOrderInfoWipCompletionActivitySubcomponentBuilder();
          }
        };
    this.searchActivitySubcomponentBuilderProvider =
        new Provider<
            WipCompletionAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Builder>() {
          @Override
          public WipCompletionAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Builder
              get() {
            return new SearchActivitySubcomponentBuilder();
          }
        };
    this.scanningWorkGroupActivitySubcomponentBuilderProvider =
        new Provider<
            WipCompletionAllActivityModule_ContributeScanningWorkGroupActivityInjector
                .ScanningWorkGroupActivitySubcomponent.Builder>() {
          @Override
          public WipCompletionAllActivityModule_ContributeScanningWorkGroupActivityInjector
                  .ScanningWorkGroupActivitySubcomponent.Builder
              get() {
            return new ScanningWorkGroupActivitySubcomponentBuilder();
          }
        };
    this.summaryActivitySubcomponentBuilderProvider =
        new Provider<
            WipCompletionAllActivityModule_ContributeSummaryActivityInjector
                .SummaryActivitySubcomponent.Builder>() {
          @Override
          public WipCompletionAllActivityModule_ContributeSummaryActivityInjector
                  .SummaryActivitySubcomponent.Builder
              get() {
            return new SummaryActivitySubcomponentBuilder();
          }
        };
    this.orderListFragmentSubcomponentBuilderProvider =
        new Provider<
            WipCompletionAllFragmentModule_ContributeOrderListFragmentInjector
                .OrderListFragmentSubcomponent.Builder>() {
          @Override
          public WipCompletionAllFragmentModule_ContributeOrderListFragmentInjector
                  .OrderListFragmentSubcomponent.Builder
              get() {
            return new OrderListFragmentSubcomponentBuilder();
          }
        };
    this.manualVerifyFragmentSubcomponentBuilderProvider =
        new Provider<
            WipCompletionAllFragmentModule_ContributeManualVerifyFragmentInjector
                .ManualVerifyFragmentSubcomponent.Builder>() {
          @Override
          public WipCompletionAllFragmentModule_ContributeManualVerifyFragmentInjector
                  .ManualVerifyFragmentSubcomponent.Builder
              get() {
            return new ManualVerifyFragmentSubcomponentBuilder();
          }
        };
    this.summaryFragmentSubcomponentBuilderProvider =
        new Provider<
            WipCompletionAllFragmentModule_ContributeSummaryFragmentInjector
                .SummaryFragmentSubcomponent.Builder>() {
          @Override
          public WipCompletionAllFragmentModule_ContributeSummaryFragmentInjector
                  .SummaryFragmentSubcomponent.Builder
              get() {
            return new SummaryFragmentSubcomponentBuilder();
          }
        };
    // From here on the order carries dependencies. For example, the request interceptor line reads
    // the handler, printer, level and context fields; placing it above them would pass null
    // providers, which would fail on the first get rather than here.
    this.provideContextProvider = DoubleCheck.provider(BaseGlobalModule_ProvideContextFactory.create(baseGlobalModuleParam));
    this.provideRetrofitBuilderProvider = DoubleCheck.provider(ClientModule_ProvideRetrofitBuilderFactory.create());
    this.provideOkHttpClientBuilderProvider = DoubleCheck.provider(ClientModule_ProvideOkHttpClientBuilderFactory.create());
    this.provideHttpInterceptorHandlerProvider = DoubleCheck.provider(DefaultConfigModule_ProvideHttpInterceptorHandlerFactory.create(defaultConfigModuleParam));
    this.provideFormatPrinterProvider = DoubleCheck.provider(DefaultConfigModule_ProvideFormatPrinterFactory.create(defaultConfigModuleParam));
    this.providePrintHttpLogLevelProvider = DoubleCheck.provider(DefaultConfigModule_ProvidePrintHttpLogLevelFactory.create(defaultConfigModuleParam));
    // Wrapped in DoubleCheck like every singleton here. The first get builds the interceptor and
    // later gets return that same object, even under concurrent calls.
    this.requestInterceptorProvider = DoubleCheck.provider(RequestInterceptor_Factory.create(provideHttpInterceptorHandlerProvider, provideFormatPrinterProvider, providePrintHttpLogLevelProvider, provideContextProvider));
    this.provideInterceptorsProvider = DoubleCheck.provider(DefaultConfigModule_ProvideInterceptorsFactory.create(defaultConfigModuleParam));
    this.provideExecutorServiceProvider = DoubleCheck.provider(DefaultConfigModule_ProvideExecutorServiceFactory.create(defaultConfigModuleParam));
    this.provideOkHttpConfigurationProvider = DoubleCheck.provider(DefaultConfigModule_ProvideOkHttpConfigurationFactory.create(defaultConfigModuleParam));
    // The raw cast of the request interceptor provider is the only cast in this chain. Nothing is
    // built yet: the client and everything it needs are created on the first get, which happens
    // when Retrofit is first built.
    this.provideOkHttpClientProvider = DoubleCheck.provider(ClientModule_ProvideOkHttpClientFactory.create(provideContextProvider, provideOkHttpClientBuilderProvider, (Provider) requestInterceptorProvider, provideInterceptorsProvider, provideHttpInterceptorHandlerProvider, provideExecutorServiceProvider, provideOkHttpConfigurationProvider));
    this.provideBaseUrlProvider = DoubleCheck.provider(DefaultConfigModule_ProvideBaseUrlFactory.create(defaultConfigModuleParam));
    this.provideRetrofitConfigurationProvider = DoubleCheck.provider(DefaultConfigModule_ProvideRetrofitConfigurationFactory.create(defaultConfigModuleParam));
    // Retrofit takes the client provider assigned just above. A first call such as retrofit.get()
    // therefore runs client builder, then the interceptor chain, then the client, and then the
    // Retrofit builder.
    this.provideRetrofitProvider = DoubleCheck.provider(ClientModule_ProvideRetrofitFactory.create(provideContextProvider, provideRetrofitBuilderProvider, provideOkHttpClientProvider, provideBaseUrlProvider, provideRetrofitConfigurationProvider));
    this.provideCacheFactoryProvider = DoubleCheck.provider(DefaultConfigModule_ProvideCacheFactoryFactory.create(defaultConfigModuleParam, provideContextProvider));
    // Lazy end of the network chain. The first screen whose model asks for the repository manager
    // triggers, in turn, Retrofit, the client, the request interceptor and the cache factory, and
    // every later screen reuses all of them.
    this.repositoryManagerProvider = DoubleCheck.provider(RepositoryManager_Factory.create(provideRetrofitProvider, provideContextProvider, provideCacheFactoryProvider));
    this.provideGsonConfigurationProvider = DoubleCheck.provider(DefaultConfigModule_ProvideGsonConfigurationFactory.create(defaultConfigModuleParam));
    // Gson depends only on the Application and its configuration, so building it does not touch
    // the network chain.
    this.provideGsonProvider = DoubleCheck.provider(ClientModule_ProvideGsonFactory.create(provideContextProvider, provideGsonConfigurationProvider));
    this.provideResponseErrorListenerProvider = DoubleCheck.provider(DefaultConfigModule_ProvideResponseErrorListenerFactory.create(defaultConfigModuleParam));
    // The last assignment. The error handler reads the response error listener assigned just
    // before it, and presenters in per-screen objects read this field.
    this.provideRxErrorHandlerProvider = DoubleCheck.provider(ClientModule_ProvideRxErrorHandlerFactory.create(provideContextProvider, provideResponseErrorListenerProvider));
  }

  /**
   * Builds a new immutable map on each call. That happens once for the activity injector and once
   * per screen for every child fragment injector. Guava's builder throws IllegalArgumentException
   * at build if the same class is put twice, so each screen class may appear only once.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Eleven entries in total: eight activities and three fragments. The raw casts let a builder
    // provider be stored where the map expects a provider of AndroidInjector.Factory. A screen
    // class that is absent here cannot be injected through the dispatching injectors;
    // dagger.android's inject throws IllegalArgumentException for it.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
        .put(OrderListActivity.class, (Provider) orderListActivitySubcomponentBuilderProvider)
        .put(OrderCreateActivity.class, (Provider) orderCreateActivitySubcomponentBuilderProvider)
        .put(
            OrderDetailActivity.class,
            (Provider) orderDetailActivitySubcomponentBuilderProvider)
        .put(
            CreateOrderWipCompletionActivity.class,
            (Provider) createOrderWipCompletionActivitySubcomponentBuilderProvider)
        .put(
            ModifyOrderInfoWipCompletionActivity.class,
            (Provider) modifyOrderInfoWipCompletionActivitySubcomponentBuilderProvider)
        .put(
            SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider)
        .put(
            ScanningWorkGroupActivity.class,
            (Provider) scanningWorkGroupActivitySubcomponentBuilderProvider)
        .put(SummaryActivity.class, (Provider) summaryActivitySubcomponentBuilderProvider)
        .put(OrderListFragment.class, (Provider) orderListFragmentSubcomponentBuilderProvider)
        .put(ManualVerifyFragment.class, (Provider) manualVerifyFragmentSubcomponentBuilderProvider)
        .put(SummaryFragment.class, (Provider) summaryFragmentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Combines the class-keyed map with an empty string-keyed map. The result is what the
   * application hands out for activity injection.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
  }

  /**
   * The one injection target this root exposes. Every screen reaches its own per-screen object
   * only through the injector set here.
   */
  @Override
  public void inject(BaseApplication baseApplication) {
    injectBaseApplication(baseApplication);
  }

  /**
   * Sets a single member, the dispatching activity injector, which is freshly built with its own
   * copy of the map. It returns the same instance it was given.
   */
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    BaseApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Collects the two required modules. Both setters reject null, and build rejects a missing
   * module, so a root can only exist with both present.
   */
  public static final class Builder {
    private BaseGlobalModule baseGlobalModule;

    private DefaultConfigModule defaultConfigModule;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {}

    /**
     * Throws NullPointerException on null. Calling it again replaces the earlier module, and only
     * the last value reaches build.
     */
    public Builder baseGlobalModule(BaseGlobalModule baseGlobalModule) {
      this.baseGlobalModule = Preconditions.checkNotNull(baseGlobalModule);
      return this;
    }

    /**
     * Same contract as the global module setter: null is refused and the last call wins.
     */
    public Builder defaultConfigModule(DefaultConfigModule defaultConfigModule) {
      this.defaultConfigModule = Preconditions.checkNotNull(defaultConfigModule);
      return this;
    }

    /**
     * Each call creates a new root with its own singletons. Two roots built from the same modules
     * therefore do not share a repository manager or an HTTP client.
     */
    public WipCompletionModuleComponent build() {
      // Throws IllegalStateException naming the module class if the setter was never called,
      // before any wiring starts.
      Preconditions.checkBuilderRequirement(baseGlobalModule, BaseGlobalModule.class);
      Preconditions.checkBuilderRequirement(defaultConfigModule, DefaultConfigModule.class);
      return new DaggerWipCompletionModuleComponent(baseGlobalModule, defaultConfigModule);
    }
  }

  /**
   * Receives the screen through seedInstance, which the dispatching injector calls before build.
   * It is used for exactly one injection.
   */
  private final class OrderListActivitySubcomponentBuilder
      extends WipCompletionAllActivityModule_ContributeOrderListActivityInjector
          .OrderListActivitySubcomponent.Builder {
    private OrderListActivity seedInstance;

    @Override
    public void seedInstance(OrderListActivity instance) {
      // A null screen fails here with NullPointerException. A second call would overwrite the
      // first seed.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public WipCompletionAllActivityModule_ContributeOrderListActivityInjector
            .OrderListActivitySubcomponent
        build() {
      // Fails with IllegalStateException if build runs before seedInstance. That cannot happen
      // when dagger.android drives the builder, but it can on a direct call.
      Preconditions.checkBuilderRequirement(seedInstance, OrderListActivity.class);
      return new OrderListActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Per-screen object for the order list activity. Its model and presenter providers are memoized
   * only within this object, so a second injection of the same activity class builds a new object
   * with a new presenter.
   */
  private final class OrderListActivitySubcomponentImpl
      implements WipCompletionAllActivityModule_ContributeOrderListActivityInjector
          .OrderListActivitySubcomponent {
    private Provider<OrderListActivity> seedInstanceProvider;

    private Provider<OrderModel> orderModelProvider;

    private Provider<OrderPresenter> orderPresenterProvider;

    private OrderListActivitySubcomponentImpl(OrderListActivity seedInstanceParam) {

      initialize(seedInstanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OrderListActivity seedInstanceParam) {
      // Combines the root's shared repository manager and Gson with a memoization that lives only
      // as long as this object. The raw cast passes the repository manager provider where the
      // model factory's parameter type differs generically.
      this.orderModelProvider =
          DoubleCheck.provider(
              OrderModel_Factory.create(
                  (Provider) DaggerWipCompletionModuleComponent.this.repositoryManagerProvider,
                  DaggerWipCompletionModuleComponent.this.provideGsonProvider));
      // Returns the seeded activity on every get. This is how the presenter receives the screen as
      // its view.
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      // The presenter gets the model, the activity and the shared error handler. It is built on
      // the first get, which happens in the injection method below.
      this.orderPresenterProvider =
          DoubleCheck.provider(
              OrderPresenter_Factory.create(
                  orderModelProvider,
                  seedInstanceProvider,
                  DaggerWipCompletionModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(OrderListActivity activity) {
      injectOrderListActivity(activity);
    }

    /**
     * Order: the presenter first, then the child fragment injector. The first step is what first
     * triggers the presenter, then the model, then the root's repository manager chain.
     */
    private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, orderPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Each call builds a new dispatching injector over a new copy of the root's map. Fragments
     * hosted by this activity are therefore routed to the same fragment builders as every other
     * screen.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerWipCompletionModuleComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }
  }

  /**
   * Same seed-then-build contract as the order list builder: a null seed and a missing seed are
   * both rejected.
   */
  private final class OrderCreateActivitySubcomponentBuilder
      extends WipCompletionAllActivityModule_ContributeOrderCreateActivityInjector
          .OrderCreateActivitySubcomponent.Builder {
    private OrderCreateActivity seedInstance;

    @Override
    public void seedInstance(OrderCreateActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public WipCompletionAllActivityModule_ContributeOrderCreateActivityInjector
            .OrderCreateActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderCreateActivity.class);
      return new OrderCreateActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Per-screen object for the order create activity. Four stateless helpers are memoized here,
   * giving one instance of each per injection and none shared with other screens.
   */
  private final class OrderCreateActivitySubcomponentImpl
      implements WipCompletionAllActivityModule_ContributeOrderCreateActivityInjector
          .OrderCreateActivitySubcomponent {
    private Provider<OrderCreateActivity> seedInstanceProvider;

    private Provider<UserMapper> userMapperProvider;

    private Provider<DepotMapper> depotMapperProvider;

    private Provider<MinProductionTimeTransform> minProductionTimeTransformProvider;

    private Provider<ProcessPlanOrderTransform> processPlanOrderTransformProvider;

    private Provider<OrderCreateModel> orderCreateModelProvider;

    private Provider<OrderCreatePresenter> orderCreatePresenterProvider;

    private OrderCreateActivitySubcomponentImpl(OrderCreateActivity seedInstanceParam) {

      initialize(seedInstanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OrderCreateActivity seedInstanceParam) {
      // The user and depot mappers and the two transforms have no inputs. They are assigned before
      // the model line because the model factory stores these providers.
      this.userMapperProvider = DoubleCheck.provider(UserMapper_Factory.create());
      this.depotMapperProvider = DoubleCheck.provider(DepotMapper_Factory.create());
      this.minProductionTimeTransformProvider =
          DoubleCheck.provider(MinProductionTimeTransform_Factory.create());
      this.processPlanOrderTransformProvider =
          DoubleCheck.provider(ProcessPlanOrderTransform_Factory.create());
      // Takes six providers: the root's repository manager and Gson, then the four helpers, in the
      // order the model factory declares. Reordering arguments of the same type would pass the
      // wrong helper without a compile error only if two types matched, and here all four types
      // differ.
      this.orderCreateModelProvider =
          DoubleCheck.provider(
              OrderCreateModel_Factory.create(
                  (Provider) DaggerWipCompletionModuleComponent.this.repositoryManagerProvider,
                  DaggerWipCompletionModuleComponent.this.provideGsonProvider,
                  userMapperProvider,
                  depotMapperProvider,
                  minProductionTimeTransformProvider,
                  processPlanOrderTransformProvider));
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      // Memoized, so the model and helpers are created once, the first time the presenter is
      // requested during injection.
      this.orderCreatePresenterProvider =
          DoubleCheck.provider(
              OrderCreatePresenter_Factory.create(
                  orderCreateModelProvider,
                  seedInstanceProvider,
                  DaggerWipCompletionModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(OrderCreateActivity activity) {
      injectOrderCreateActivity(activity);
    }

    /**
     * Sets the presenter, then the child fragment injector. Each screen object does the same two
     * steps; only the presenter type differs.
     */
    private OrderCreateActivity injectOrderCreateActivity(OrderCreateActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, orderCreatePresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerWipCompletionModuleComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }
  }

  /**
   * Holds the seeded order detail activity until build. It is rejected if null or missing.
   */
  private final class OrderDetailActivitySubcomponentBuilder
      extends WipCompletionAllActivityModule_ContributeOrderDetailActivityInjector
          .OrderDetailActivitySubcomponent.Builder {
    private OrderDetailActivity seedInstance;

    @Override
    public void seedInstance(OrderDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public WipCompletionAllActivityModule_ContributeOrderDetailActivityInjector
            .OrderDetailActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderDetailActivity.class);
      return new OrderDetailActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Per-screen object for the order detail activity. Two helpers feed its model, and the model and
   * presenter are memoized within this object.
   */
  private final class OrderDetailActivitySubcomponentImpl
      implements WipCompletionAllActivityModule_ContributeOrderDetailActivityInjector
          .OrderDetailActivitySubcomponent {
    private Provider<OrderDetailActivity> seedInstanceProvider;

    private Provider<OrderInfoWipCompleMapper> orderInfoWipCompleMapperProvider;

    private Provider<OrderDetailItemGoodsTransform> orderDetailItemGoodsTransformProvider;

    private Provider<OrderDetailModel> orderDetailModelProvider;

    private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

    private OrderDetailActivitySubcomponentImpl(OrderDetailActivity seedInstanceParam) {

      initialize(seedInstanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OrderDetailActivity seedInstanceParam) {
      // The order info mapper and item goods transform need nothing, so they can be created before
      // the model that stores their providers.
      this.orderInfoWipCompleMapperProvider =
          DoubleCheck.provider(OrderInfoWipCompleMapper_Factory.create());
      this.orderDetailItemGoodsTransformProvider =
          DoubleCheck.provider(OrderDetailItemGoodsTransform_Factory.create());
      // Four inputs: shared repository manager, shared Gson, and the two local helpers. The model
      // is built only when the presenter is first requested.
      this.orderDetailModelProvider =
          DoubleCheck.provider(
              OrderDetailModel_Factory.create(
                  (Provider) DaggerWipCompletionModuleComponent.this.repositoryManagerProvider,
                  DaggerWipCompletionModuleComponent.this.provideGsonProvider,
                  orderInfoWipCompleMapperProvider,
                  orderDetailItemGoodsTransformProvider));
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      // The presenter's inputs are the memoized model, this activity and the root's error handler.
      this.orderDetailPresenterProvider =
          DoubleCheck.provider(
              OrderDetailPresenter_Factory.create(
                  orderDetailModelProvider,
                  seedInstanceProvider,
                  DaggerWipCompletionModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(OrderDetailActivity activity) {
      injectOrderDetailActivity(activity);
    }

    /**
     * Injection order is presenter, then fragment injector. The presenter get is the step that
     * builds the model and helpers.
     */
    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, orderDetailPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerWipCompletionModuleComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }
  }

  /**
   * Seeds the new-work-in-progress-completion activity. Its builder provider sits under the
   * CreateOrderWipCompletionActivity key in the root map.
   */
  private final class CreateOrderWipCompletionActivitySubcomponentBuilder
      extends WipCompletionAllActivityModule_ContributeNewWipCompletionActivityInjector
          .CreateOrderWipCompletionActivitySubcomponent.Builder {
    private CreateOrderWipCompletionActivity seedInstance;

    @Override
    public void seedInstance(CreateOrderWipCompletionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public WipCompletionAllActivityModule_ContributeNewWipCompletionActivityInjector
            .CreateOrderWipCompletionActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, CreateOrderWipCompletionActivity.class);
      return new CreateOrderWipCompletionActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Per-screen object for the create-completion activity. Six helper providers form two small
   * trees that feed one model, and that model feeds the memoized presenter.
   */
  private final class CreateOrderWipCompletionActivitySubcomponentImpl
      implements WipCompletionAllActivityModule_ContributeNewWipCompletionActivityInjector
          .CreateOrderWipCompletionActivitySubcomponent {
    private Provider<CreateOrderWipCompletionActivity> seedInstanceProvider;

    private Provider<GoodsBeanMapper> goodsBeanMapperProvider;

    private Provider<PgnameDataMapper> pgnameDataMapperProvider;

    private Provider<GoodsAndWorkGroupDataMapper> goodsAndWorkGroupDataMapperProvider;

    private Provider<CreateOrderWipCompletionResponsBeanMapper>
        createOrderWipCompletionResponsBeanMapperProvider;

    private Provider<SelectGoodsAndGroupMapper> selectGoodsAndGroupMapperProvider;

    private Provider<CreateOrderWipCompleMapper> createOrderWipCompleMapperProvider;

    private Provider<CreateOrderWipCompletionModel> createOrderWipCompletionModelProvider;

    private Provider<CreateOrderWipCompletionPresenter>
        createOrderWipCompletionPresenterProvider;

    private CreateOrderWipCompletionActivitySubcomponentImpl(
        CreateOrderWipCompletionActivity seedInstanceParam) {

      initialize(seedInstanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CreateOrderWipCompletionActivity seedInstanceParam) {
      // Memoized leaves. The goods-and-work-group mapper below stores these providers, so they
      // must be assigned first.
      this.goodsBeanMapperProvider = DoubleCheck.provider(GoodsBeanMapper_Factory.create());
      this.pgnameDataMapperProvider = DoubleCheck.provider(PgnameDataMapper_Factory.create());
      // Built from the goods bean mapper and PgnameDataMapper, so it shares those two memoized
      // instances within this object.
      this.goodsAndWorkGroupDataMapperProvider =
          DoubleCheck.provider(
              GoodsAndWorkGroupDataMapper_Factory.create(
                  goodsBeanMapperProvider, pgnameDataMapperProvider));
      // Has no inputs. It is passed straight into the model.
      this.createOrderWipCompletionResponsBeanMapperProvider =
          DoubleCheck.provider(
              CreateOrderWipCompletionResponsBeanMapper_Factory.create());
      // The leaf that the CreateOrderWipCompleMapper below depends on.
      this.selectGoodsAndGroupMapperProvider =
          DoubleCheck.provider(SelectGoodsAndGroupMapper_Factory.create());
      // Wraps the select mapper assigned just above. Moving this line up would hand its factory a
      // null provider.
      this.createOrderWipCompleMapperProvider =
          DoubleCheck.provider(
              CreateOrderWipCompleMapper_Factory.create(
                  selectGoodsAndGroupMapperProvider));
      // Not wrapped in DoubleCheck, so every get builds a new model. The presenter provider is
      // memoized, and its factory reads this once when the presenter is first built, so one
      // injection still yields one model.
      this.createOrderWipCompletionModelProvider =
          CreateOrderWipCompletionModel_Factory.create(
              (Provider) DaggerWipCompletionModuleComponent.this.repositoryManagerProvider,
              DaggerWipCompletionModuleComponent.this.provideGsonProvider,
              goodsAndWorkGroupDataMapperProvider,
              createOrderWipCompletionResponsBeanMapperProvider,
              createOrderWipCompleMapperProvider);
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      // Memoized. Its single build is the moment the unmemoized model above is actually created.
      this.createOrderWipCompletionPresenterProvider =
          DoubleCheck.provider(
              CreateOrderWipCompletionPresenter_Factory.create(
                  createOrderWipCompletionModelProvider,
                  seedInstanceProvider,
                  DaggerWipCompletionModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(CreateOrderWipCompletionActivity activity) {
      injectCreateOrderWipCompletionActivity(activity);
    }

    /**
     * The presenter get triggers the whole helper tree. The child fragment injector is then set
     * from a new copy of the root map.
     */
    private CreateOrderWipCompletionActivity injectCreateOrderWipCompletionActivity(
        CreateOrderWipCompletionActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(
          instance, createOrderWipCompletionPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerWipCompletionModuleComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }
  }

  /**
   * Seeds the modify-order-info activity and enforces a non-null seed before build.
   */
  private final class ModifyOrderInfoWipCompletionActivitySubcomponentBuilder
      extends WipCompletionAllActivityModule_ContributeModifyOrderInfoWipCompletionActivityInjector
          .ModifyOrderInfoWipCompletionActivitySubcomponent.Builder {
    private ModifyOrderInfoWipCompletionActivity seedInstance;

    @Override
    public void seedInstance(ModifyOrderInfoWipCompletionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public WipCompletionAllActivityModule_ContributeModifyOrderInfoWipCompletionActivityInjector
            .ModifyOrderInfoWipCompletionActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, ModifyOrderInfoWipCompletionActivity.class);
      return new ModifyOrderInfoWipCompletionActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Per-screen object for the modify-order-info activity. The depot and user mappers here are
   * separate instances from those in the order create object, because each object memoizes its
   * own.
   */
  private final class ModifyOrderInfoWipCompletionActivitySubcomponentImpl
      implements WipCompletionAllActivityModule_ContributeModifyOrderInfoWipCompletionActivityInjector
          .ModifyOrderInfoWipCompletionActivitySubcomponent {
    private Provider<ModifyOrderInfoWipCompletionActivity> seedInstanceProvider;

    private Provider<DepotMapper> depotMapperProvider;

    private Provider<UserMapper> userMapperProvider;

    private Provider<ModifyOrderInfoWipCompletionModel> modifyOrderInfoWipCompletionModelProvider;

    private Provider<ModifyOrderInfoWipCompletionPresenter>
        modifyOrderInfoWipCompletionPresenterProvider;

    private ModifyOrderInfoWipCompletionActivitySubcomponentImpl(
        ModifyOrderInfoWipCompletionActivity seedInstanceParam) {

      initialize(seedInstanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ModifyOrderInfoWipCompletionActivity seedInstanceParam) {
      // Memoized within this object. The model factory stores these two providers, so they come
      // before it.
      this.depotMapperProvider = DoubleCheck.provider(DepotMapper_Factory.create());
      this.userMapperProvider = DoubleCheck.provider(UserMapper_Factory.create());
      // Unmemoized like the create-completion model: a new model per get, read once when the
      // memoized presenter is first built.
      this.modifyOrderInfoWipCompletionModelProvider =
          ModifyOrderInfoWipCompletionModel_Factory.create(
              (Provider) DaggerWipCompletionModuleComponent.this.repositoryManagerProvider,
              DaggerWipCompletionModuleComponent.this.provideGsonProvider,
              depotMapperProvider,
              userMapperProvider);
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      // Inputs are the model, the seeded activity and the shared error handler.
      this.modifyOrderInfoWipCompletionPresenterProvider =
          DoubleCheck.provider(
              ModifyOrderInfoWipCompletionPresenter_Factory.create(
                  modifyOrderInfoWipCompletionModelProvider,
                  seedInstanceProvider,
                  DaggerWipCompletionModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(ModifyOrderInfoWipCompletionActivity activity) {
      injectModifyOrderInfoWipCompletionActivity(activity);
    }

    /**
     * Presenter first, which builds the model with the repository manager, Gson and both mappers,
     * then the fragment injector.
     */
    private ModifyOrderInfoWipCompletionActivity injectModifyOrderInfoWipCompletionActivity(
        ModifyOrderInfoWipCompletionActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(
          instance, modifyOrderInfoWipCompletionPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerWipCompletionModuleComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }
  }

  /**
   * Seeds the search activity. Its object keeps the seed as a plain field instead of a provider.
   */
  private final class SearchActivitySubcomponentBuilder
      extends WipCompletionAllActivityModule_ContributeSearchActivityInjector
          .SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    @Override
    public void seedInstance(SearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public WipCompletionAllActivityModule_ContributeSearchActivityInjector
            .SearchActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, SearchActivity.class);
      return new SearchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Per-screen object for the search activity. Unlike most screens, its presenter is not memoized:
   * it is built directly on each request, and its error handler is set by field injection after
   * construction.
   */
  private final class SearchActivitySubcomponentImpl
      implements WipCompletionAllActivityModule_ContributeSearchActivityInjector
          .SearchActivitySubcomponent {
    private Provider<GoodsBeanMapper> goodsBeanMapperProvider;

    private Provider<PgnameDataMapper> pgnameDataMapperProvider;

    private Provider<SearchModel> searchModelProvider;

    /**
     * Kept as a final field because the presenter is constructed with the activity directly, with
     * no provider in between.
     */
    private final SearchActivity seedInstance;

    private SearchActivitySubcomponentImpl(SearchActivity seedInstanceParam) {
      // Assigned before initialize runs. Initialize does not read it, but getSearchPresenter does,
      // and that can only run after the constructor.
      this.seedInstance = seedInstanceParam;
      initialize(seedInstanceParam);
    }

    /**
     * Each call constructs a new presenter from the memoized model and the activity, then injects
     * its error handler. Two calls give two presenters that share one model.
     */
    private SearchPresenter getSearchPresenter() {
      return injectSearchPresenter(
          SearchPresenter_Factory.newSearchPresenter(
              searchModelProvider.get(), seedInstance));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchActivity seedInstanceParam) {
      // Memoized helpers. The model factory below stores them, so their order relative to it
      // matters.
      this.goodsBeanMapperProvider = DoubleCheck.provider(GoodsBeanMapper_Factory.create());
      this.pgnameDataMapperProvider = DoubleCheck.provider(PgnameDataMapper_Factory.create());
      // OrderItemTransform_Factory.create() is passed unmemoized, so each model build gets a new
      // transform. Because the model is memoized, that happens once per search object.
      this.searchModelProvider =
          DoubleCheck.provider(
              SearchModel_Factory.create(
                  (Provider) DaggerWipCompletionModuleComponent.this.repositoryManagerProvider,
                  DaggerWipCompletionModuleComponent.this.provideGsonProvider,
                  goodsBeanMapperProvider,
                  OrderItemTransform_Factory.create(),
                  pgnameDataMapperProvider));
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    /**
     * The error handler is set on a field after the constructor returns, so it is still null
     * inside the presenter constructor. The read goes through the enclosing root's provider field.
     */
    private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
      SearchPresenter_MembersInjector.injectRxErrorHandler(
          instance, provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * Builds the presenter in place, which includes its field injection, then sets the child
     * fragment injector.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, getSearchPresenter());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerWipCompletionModuleComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }
  }

  /**
   * Seeds the scanning-work-group activity. Build fails if no seed was given.
   */
  private final class ScanningWorkGroupActivitySubcomponentBuilder
      extends WipCompletionAllActivityModule_ContributeScanningWorkGroupActivityInjector
          .ScanningWorkGroupActivitySubcomponent.Builder {
    private ScanningWorkGroupActivity seedInstance;

    @Override
    public void seedInstance(ScanningWorkGroupActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public WipCompletionAllActivityModule_ContributeScanningWorkGroupActivityInjector
            .ScanningWorkGroupActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, ScanningWorkGroupActivity.class);
      return new ScanningWorkGroupActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Per-screen object for the scanning-work-group activity. It builds a goods-and-work-group
   * mapper from two leaf mappers, an unmemoized model and a memoized presenter.
   */
  private final class ScanningWorkGroupActivitySubcomponentImpl
      implements WipCompletionAllActivityModule_ContributeScanningWorkGroupActivityInjector
          .ScanningWorkGroupActivitySubcomponent {
    private Provider<ScanningWorkGroupActivity> seedInstanceProvider;

    private Provider<GoodsBeanMapper> goodsBeanMapperProvider;

    private Provider<PgnameDataMapper> pgnameDataMapperProvider;

    private Provider<GoodsAndWorkGroupDataMapper> goodsAndWorkGroupDataMapperProvider;

    private Provider<ScanningWorkGroupModel> scanningWorkGroupModelProvider;

    private Provider<ScanningWorkGroupPresenter> scanningWorkGroupPresenterProvider;

    private ScanningWorkGroupActivitySubcomponentImpl(
        ScanningWorkGroupActivity seedInstanceParam) {

      initialize(seedInstanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScanningWorkGroupActivity seedInstanceParam) {
      // Leaf mappers, assigned before the combined mapper that stores them.
      this.goodsBeanMapperProvider = DoubleCheck.provider(GoodsBeanMapper_Factory.create());
      this.pgnameDataMapperProvider = DoubleCheck.provider(PgnameDataMapper_Factory.create());
      // Shares this object's goods bean and PgnameDataMapper instances. It is the only local input
      // to the model.
      this.goodsAndWorkGroupDataMapperProvider =
          DoubleCheck.provider(
              GoodsAndWorkGroupDataMapper_Factory.create(
                  goodsBeanMapperProvider, pgnameDataMapperProvider));
      // Unmemoized: each get makes a new model. The memoized presenter reads it once, on its first
      // build.
      this.scanningWorkGroupModelProvider =
          ScanningWorkGroupModel_Factory.create(
              (Provider) DaggerWipCompletionModuleComponent.this.repositoryManagerProvider,
              DaggerWipCompletionModuleComponent.this.provideGsonProvider,
              goodsAndWorkGroupDataMapperProvider);
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      // The presenter gets the model, the seeded activity and the shared error handler.
      this.scanningWorkGroupPresenterProvider =
          DoubleCheck.provider(
              ScanningWorkGroupPresenter_Factory.create(
                  scanningWorkGroupModelProvider,
                  seedInstanceProvider,
                  DaggerWipCompletionModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(ScanningWorkGroupActivity activity) {
      injectScanningWorkGroupActivity(activity);
    }

    /**
     * Presenter first, then the child fragment injector from a fresh copy of the root map.
     */
    private ScanningWorkGroupActivity injectScanningWorkGroupActivity(
        ScanningWorkGroupActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(
          instance, scanningWorkGroupPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerWipCompletionModuleComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }
  }

  /**
   * Seeds the summary activity and rejects null or missing seeds.
   */
  private final class SummaryActivitySubcomponentBuilder
      extends WipCompletionAllActivityModule_ContributeSummaryActivityInjector
          .SummaryActivitySubcomponent.Builder {
    private SummaryActivity seedInstance;

    @Override
    public void seedInstance(SummaryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public WipCompletionAllActivityModule_ContributeSummaryActivityInjector
            .SummaryActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, SummaryActivity.class);
      return new SummaryActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Per-screen object for the summary activity. It has no providers and no initialize: each inject
   * builds a model and a presenter on the spot.
   */
  private final class SummaryActivitySubcomponentImpl
      implements WipCompletionAllActivityModule_ContributeSummaryActivityInjector
          .SummaryActivitySubcomponent {
    /**
     * Stored directly because the presenter is built with new, not through a factory.
     */
    private final SummaryActivity seedInstance;

    private SummaryActivitySubcomponentImpl(SummaryActivity seedInstanceParam) {
      this.seedInstance = seedInstanceParam;
    }

    /**
     * Built from the root's repository manager instance via get, which may trigger the network
     * chain on first use. Gson is then added by field injection.
     */
    private SummaryModel getSummaryModel() {
      return injectSummaryModel(
          SummaryModel_Factory.newSummaryModel(
              DaggerWipCompletionModuleComponent.this.repositoryManagerProvider.get()));
    }

    private SummaryPresenter getSummaryPresenter() {
      // Plain constructor call. Each injection creates one new model and one new presenter for
      // this activity.
      return new SummaryPresenter(getSummaryModel(), seedInstance);
    }

    /**
     * Gson comes from a field set after construction, so the model constructor cannot use it.
     */
    private SummaryModel injectSummaryModel(SummaryModel instance) {
      BaseModel_MembersInjector.injectGson(
          instance, DaggerWipCompletionModuleComponent.this.provideGsonProvider.get());
      return instance;
    }

    @Override
    public void inject(SummaryActivity activity) {
      injectSummaryActivity(activity);
    }

    /**
     * Sets the freshly built presenter, then the child fragment injector.
     */
    private SummaryActivity injectSummaryActivity(SummaryActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, getSummaryPresenter());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerWipCompletionModuleComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }
  }

  /**
   * Seeds the order list fragment. This builder provider is reached through any screen's child
   * fragment injector.
   */
  private final class OrderListFragmentSubcomponentBuilder
      extends WipCompletionAllFragmentModule_ContributeOrderListFragmentInjector
          .OrderListFragmentSubcomponent.Builder {
    private OrderListFragment seedInstance;

    @Override
    public void seedInstance(OrderListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public WipCompletionAllFragmentModule_ContributeOrderListFragmentInjector
            .OrderListFragmentSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderListFragment.class);
      return new OrderListFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Per-screen object for the order list fragment. Its model and presenter are memoized within
   * this object, with the fragment itself as the presenter's view.
   */
  private final class OrderListFragmentSubcomponentImpl
      implements WipCompletionAllFragmentModule_ContributeOrderListFragmentInjector
          .OrderListFragmentSubcomponent {
    private Provider<OrderListFragment> seedInstanceProvider;

    private Provider<OrderListModel> orderListModelProvider;

    private Provider<OrderListPresenter> orderListPresenterProvider;

    private OrderListFragmentSubcomponentImpl(OrderListFragment seedInstanceParam) {

      initialize(seedInstanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OrderListFragment seedInstanceParam) {
      // The order item transform is passed unmemoized, but the memoized model means it is built
      // once per fragment object.
      this.orderListModelProvider =
          DoubleCheck.provider(
              OrderListModel_Factory.create(
                  (Provider) DaggerWipCompletionModuleComponent.this.repositoryManagerProvider,
                  DaggerWipCompletionModuleComponent.this.provideGsonProvider,
                  OrderItemTransform_Factory.create()));
      // Assigned after the model but before the presenter that stores it. Presenter creation is
      // the first point where a null here would fail.
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      // Shares the root's error handler with every other presenter.
      this.orderListPresenterProvider =
          DoubleCheck.provider(
              OrderListPresenter_Factory.create(
                  orderListModelProvider,
                  seedInstanceProvider,
                  DaggerWipCompletionModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(OrderListFragment fragment) {
      injectOrderListFragment(fragment);
    }

    /**
     * Uses the lazy-load base fragment's injector for the child fragment injector, whereas the
     * other two fragments use the plain base fragment's.
     */
    private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, orderListPresenterProvider.get());
      DaggerLazyLoadBaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Children of this fragment resolve against the same root map of eleven screen classes.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerWipCompletionModuleComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }
  }

  /**
   * Seeds the manual-verify fragment and rejects a null or missing seed.
   */
  private final class ManualVerifyFragmentSubcomponentBuilder
      extends WipCompletionAllFragmentModule_ContributeManualVerifyFragmentInjector
          .ManualVerifyFragmentSubcomponent.Builder {
    private ManualVerifyFragment seedInstance;

    @Override
    public void seedInstance(ManualVerifyFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public WipCompletionAllFragmentModule_ContributeManualVerifyFragmentInjector
            .ManualVerifyFragmentSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, ManualVerifyFragment.class);
      return new ManualVerifyFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Per-screen object for the manual-verify fragment. Like the summary activity, it keeps no
   * providers and builds its model and presenter on each inject.
   */
  private final class ManualVerifyFragmentSubcomponentImpl
      implements WipCompletionAllFragmentModule_ContributeManualVerifyFragmentInjector
          .ManualVerifyFragmentSubcomponent {
    private final ManualVerifyFragment seedInstance;

    private ManualVerifyFragmentSubcomponentImpl(ManualVerifyFragment seedInstanceParam) {
      this.seedInstance = seedInstanceParam;
    }

    /**
     * Constructs the model with the shared repository manager, then sets Gson on it by field
     * injection.
     */
    private ManualVerifyModel getManualVerifyModel() {
      return injectManualVerifyModel(
          ManualVerifyModel_Factory.newManualVerifyModel(
              DaggerWipCompletionModuleComponent.this.repositoryManagerProvider.get()));
    }

    private ManualVerifyPresenter getManualVerifyPresenter() {
      // A direct constructor call with a new model and the seeded fragment. No error handler is
      // supplied here.
      return new ManualVerifyPresenter(getManualVerifyModel(), seedInstance);
    }

    private ManualVerifyModel injectManualVerifyModel(ManualVerifyModel instance) {
      BaseModel_MembersInjector.injectGson(
          instance, DaggerWipCompletionModuleComponent.this.provideGsonProvider.get());
      return instance;
    }

    @Override
    public void inject(ManualVerifyFragment fragment) {
      injectManualVerifyFragment(fragment);
    }

    /**
     * Presenter first, then the child fragment injector through the plain base fragment injector.
     */
    private ManualVerifyFragment injectManualVerifyFragment(ManualVerifyFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getManualVerifyPresenter());
      DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerWipCompletionModuleComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }
  }

  /**
   * Seeds the summary fragment before build. Build fails without a seed.
   */
  private final class SummaryFragmentSubcomponentBuilder
      extends WipCompletionAllFragmentModule_ContributeSummaryFragmentInjector
          .SummaryFragmentSubcomponent.Builder {
    private SummaryFragment seedInstance;

    @Override
    public void seedInstance(SummaryFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public WipCompletionAllFragmentModule_ContributeSummaryFragmentInjector
            .SummaryFragmentSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, SummaryFragment.class);
      return new SummaryFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Per-screen object for the summary fragment. Each inject builds a chain from scratch: the
   * presenter wraps a model, the model holds a mapper, and the mapper holds a group-goods mapper.
   */
  private final class SummaryFragmentSubcomponentImpl
      implements WipCompletionAllFragmentModule_ContributeSummaryFragmentInjector
          .SummaryFragmentSubcomponent {
    private final SummaryFragment seedInstance;

    private SummaryFragmentSubcomponentImpl(SummaryFragment seedInstanceParam) {
      this.seedInstance = seedInstanceParam;
    }

    /**
     * Creates the mapper, then sets its group-goods mapper by field injection. Each call yields a
     * new pair.
     */
    private SummaryMapper getSummaryMapper() {
      return injectSummaryMapper(SummaryMapper_Factory.newSummaryMapper());
    }

    /**
     * The constructor takes the shared repository manager; Gson and the mapper are filled in
     * afterwards.
     */
    private SummaryFragmentModel getSummaryFragmentModel() {
      return injectSummaryFragmentModel(
          SummaryFragmentModel_Factory.newSummaryFragmentModel(
              DaggerWipCompletionModuleComponent.this.repositoryManagerProvider.get()));
    }

    /**
     * Constructed with the model and the fragment, then given the shared error handler by field
     * injection.
     */
    private SummaryFragmentPresenter getSummaryFragmentPresenter() {
      return injectSummaryFragmentPresenter(
          SummaryFragmentPresenter_Factory.newSummaryFragmentPresenter(
              getSummaryFragmentModel(), seedInstance));
    }

    /**
     * The group-goods mapper is created with new and never memoized, so each summary mapper has
     * its own.
     */
    private SummaryMapper injectSummaryMapper(SummaryMapper instance) {
      SummaryMapper_MembersInjector.injectSummaryGroupGoodsMapper(
          instance, new SummaryGroupGoodsMapper());
      return instance;
    }

    /**
     * Two field steps in order: Gson first, then a new summary mapper. Neither is available inside
     * the model constructor.
     */
    private SummaryFragmentModel injectSummaryFragmentModel(SummaryFragmentModel instance) {
      BaseModel_MembersInjector.injectGson(
          instance, DaggerWipCompletionModuleComponent.this.provideGsonProvider.get());
      SummaryFragmentModel_MembersInjector.injectSummaryMapper(instance, getSummaryMapper());
      return instance;
    }

    /**
     * Sets the root's error handler after construction, so the presenter constructor sees it as
     * null.
     */
    private SummaryFragmentPresenter injectSummaryFragmentPresenter(
        SummaryFragmentPresenter instance) {
      SummaryFragmentPresenter_MembersInjector.injectRxErrorHandler(
          instance, DaggerWipCompletionModuleComponent.this.provideRxErrorHandlerProvider.get());
      return instance;
    }

    @Override
    public void inject(SummaryFragment fragment) {
      injectSummaryFragment(fragment);
    }

    /**
     * Building the presenter runs the whole chain once per injection: mapper, model, then
     * presenter. The child fragment injector is set afterwards.
     */
    private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getSummaryFragmentPresenter());
      DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Same routing map as every other screen, rebuilt on each call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerWipCompletionModuleComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }
  }
}
