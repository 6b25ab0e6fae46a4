/*
 * Builds the app's object graph with Dagger. A Builder takes a BaseGlobalModule and a
 * DefaultConfigModule, and initialize turns them into cached providers for the shared Application,
 * OkHttp client, Retrofit, Gson, RepositoryManager and RxErrorHandler. inject(BaseApplication)
 * gives the application a DispatchingAndroidInjector whose class-keyed map points at one builder
 * provider per activity or fragment. When an instance asks to be injected, its builder is seeded
 * with it and builds a fresh subcomponent, which assembles mappers, a model and a presenter from
 * the shared providers and writes them into the instance. The component must be fully built before
 * any inject call, since every subcomponent reads the outer provider fields.
 */
package bravanix.alrinor.com.ask_price.di.component;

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

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector.ModifyOrderInfoStoreIssueActivitySubcomponent;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeScanningWorkGroupActivityInjector.ScanningWorkGroupActivitySubcomponent;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeSelectGoodsActivityInjector.SelectGoodsActivitySubcomponent;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent;
import bravanix.alrinor.com.ask_price.mvp.model.CollectModel;
import bravanix.alrinor.com.ask_price.mvp.model.CollectModel_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.CreateOrderProcessStoreIssueModel;
import bravanix.alrinor.com.ask_price.mvp.model.CreateOrderProcessStoreIssueModel_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.ModifyOrderInfoStoreIssueModel;
import bravanix.alrinor.com.ask_price.mvp.model.ModifyOrderInfoStoreIssueModel_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.OrderCreateModel;
import bravanix.alrinor.com.ask_price.mvp.model.OrderCreateModel_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.OrderDetailModel;
import bravanix.alrinor.com.ask_price.mvp.model.OrderDetailModel_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.OrderListModel;
import bravanix.alrinor.com.ask_price.mvp.model.OrderListModel_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.OrderModel;
import bravanix.alrinor.com.ask_price.mvp.model.OrderModel_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.SearchModel;
import bravanix.alrinor.com.ask_price.mvp.model.SearchModel_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.SelectGoodsModel;
import bravanix.alrinor.com.ask_price.mvp.model.SelectGoodsModel_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.SelectGoodsModel_MembersInjector;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderResponsBeanMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderResponsBeanMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.DepotMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.DepotMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.GoodsBeanMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.GoodsBeanMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.MinProductionTimeTransform;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.MinProductionTimeTransform_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderDetailItemGoodsTransform;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderDetailItemGoodsTransform_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderDetailListMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderDetailListMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderInfoWipCompleMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderInfoWipCompleMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderItemTransform_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.PgnameDataMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.PgnameDataMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.SelectGoodsAndGroupMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.SelectGoodsAndGroupMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.SelectGoodsMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.SelectGoodsMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.SelectGoodsMapper_MembersInjector;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.TabMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.TabMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.UserMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.UserMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.presenter.CollectSortPresenter;
import bravanix.alrinor.com.ask_price.mvp.presenter.CollectSortPresenter_Factory;
import bravanix.alrinor.com.ask_price.mvp.presenter.CreateOrderProcessStoreIssuePresenter;
import bravanix.alrinor.com.ask_price.mvp.presenter.CreateOrderProcessStoreIssuePresenter_Factory;
import bravanix.alrinor.com.ask_price.mvp.presenter.ModifyOrderInfoStoreIssuePresenter;
import bravanix.alrinor.com.ask_price.mvp.presenter.ModifyOrderInfoStoreIssuePresenter_Factory;
import bravanix.alrinor.com.ask_price.mvp.presenter.OrderCreatePresenter;
import bravanix.alrinor.com.ask_price.mvp.presenter.OrderCreatePresenter_Factory;
import bravanix.alrinor.com.ask_price.mvp.presenter.OrderDetailPresenter;
import bravanix.alrinor.com.ask_price.mvp.presenter.OrderDetailPresenter_Factory;
import bravanix.alrinor.com.ask_price.mvp.presenter.OrderListPresenter;
import bravanix.alrinor.com.ask_price.mvp.presenter.OrderListPresenter_Factory;
import bravanix.alrinor.com.ask_price.mvp.presenter.OrderPresenter;
import bravanix.alrinor.com.ask_price.mvp.presenter.OrderPresenter_Factory;
import bravanix.alrinor.com.ask_price.mvp.presenter.SearchPresenter;
import bravanix.alrinor.com.ask_price.mvp.presenter.SearchPresenter_Factory;
import bravanix.alrinor.com.ask_price.mvp.presenter.SearchPresenter_MembersInjector;
import bravanix.alrinor.com.ask_price.mvp.presenter.SelectGoodsListPresenter;
import bravanix.alrinor.com.ask_price.mvp.presenter.SelectGoodsListPresenter_Factory;
import bravanix.alrinor.com.ask_price.mvp.presenter.SelectGoodsListPresenter_MembersInjector;
import bravanix.alrinor.com.ask_price.mvp.presenter.SelectGoodsPresenter;
import bravanix.alrinor.com.ask_price.mvp.presenter.SelectGoodsPresenter_Factory;
import bravanix.alrinor.com.ask_price.mvp.view.CollectSortActivity;
import bravanix.alrinor.com.ask_price.mvp.view.ModifyOrderInfoStoreIssueActivity;
import bravanix.alrinor.com.ask_price.mvp.view.OrderCreateActivity;
import bravanix.alrinor.com.ask_price.mvp.view.OrderDetailActivity;
import bravanix.alrinor.com.ask_price.mvp.view.OrderListActivity;
import bravanix.alrinor.com.ask_price.mvp.view.OrderListFragment;
import bravanix.alrinor.com.ask_price.mvp.view.ScanningWorkGroupActivity;
import bravanix.alrinor.com.ask_price.mvp.view.SearchActivity;
import bravanix.alrinor.com.ask_price.mvp.view.SelectGoodsActivity;
import bravanix.alrinor.com.ask_price.mvp.view.ShoppingChildFragment;
import bravanix.alrinor.com.ask_price.mvp.view.selectgroup.data.SelectGroupRepository;
import bravanix.alrinor.com.ask_price.mvp.view.selectgroup.data.SelectGroupRepository_Factory;
import bravanix.alrinor.com.ask_price.mvp.view.selectgroup.presenter.SelectGroupPresenter;
import bravanix.alrinor.com.ask_price.mvp.view.selectgroup.presenter.SelectGroupPresenter_Factory;
import bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view.SelectGroupActivity;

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
 * The app-wide providers below are set once in initialize and live as long as this component. Each
 * one wrapped in DoubleCheck yields one shared instance, so all eleven subcomponents reuse the
 * same RepositoryManager, Gson and RxErrorHandler. The builder providers are plain anonymous
 * providers instead, and they hand out a new builder on every get().
 */
@SuppressWarnings("all")
public final class DaggerProcessStoreIssueModuleComponent implements ProcessStoreIssueModuleComponent {
  /**
   * The Application from BaseGlobalModule. The interceptor, OkHttp, Retrofit, cache, repository,
   * Gson and error-handler factories all take it. The select-goods and collect models and the
   * select-group repository also receive it directly.
   */
  private Provider<Application> provideContextProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  private Provider<HttpInterceptorHandler> provideHttpInterceptorHandlerProvider;

  private Provider<FormatPrinter> provideFormatPrinterProvider;

  private Provider<RequestInterceptor.Level> providePrintHttpLogLevelProvider;

  /**
   * Logs HTTP traffic. It is built from the interceptor handler, printer, log level and
   * Application, and is handed to the OkHttp client factory through a raw Provider cast.
   */
  private Provider<RequestInterceptor> requestInterceptorProvider;

  private Provider<List<Interceptor>> provideInterceptorsProvider;

  private Provider<ExecutorService> provideExecutorServiceProvider;

  private Provider<ClientModule.OkHttpConfiguration> provideOkHttpConfigurationProvider;

  /**
   * The single OkHttpClient under Retrofit. It combines the shared OkHttpClient.Builder, the
   * logging interceptor, the module's extra interceptor list, the interceptor handler, the
   * executor service and the OkHttp configuration hook.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<HttpUrl> provideBaseUrlProvider;

  private Provider<ClientModule.RetrofitConfiguration> provideRetrofitConfigurationProvider;

  /**
   * One Retrofit for the component's life, built over the cached client, base URL and Retrofit
   * configuration hook.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ICache.Factory> provideCacheFactoryProvider;

  /**
   * Built from Retrofit, the Application and the cache factory. Every model and repository in the
   * subcomponents is constructed with this one instance.
   */
  private Provider<RepositoryManager> repositoryManagerProvider;

  private Provider<ClientModule.GsonConfiguration> provideGsonConfigurationProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<ResponseErrorListener> provideResponseErrorListenerProvider;

  /**
   * Built from the module's ResponseErrorListener and the Application. Every presenter receives
   * this same instance, either through its factory or by field injection.
   */
  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  /**
   * Each of the eleven builder providers below is registered in the injector map under its
   * activity or fragment class. get() never caches, so every injection request gets a new builder
   * and therefore a new subcomponent with its own scoped objects.
   */
  private Provider<OrderListActivitySubcomponent.Builder>
      orderListActivitySubcomponentBuilderProvider;

  private Provider<OrderCreateActivitySubcomponent.Builder>
      orderCreateActivitySubcomponentBuilderProvider;

  private Provider<OrderDetailActivitySubcomponent.Builder>
      orderDetailActivitySubcomponentBuilderProvider;

  private Provider<ModifyOrderInfoStoreIssueActivitySubcomponent.Builder>
      modifyOrderInfoStoreIssueActivitySubcomponentBuilderProvider;

  private Provider<SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentBuilderProvider;

  private Provider<SelectGoodsActivitySubcomponent.Builder>
      selectGoodsActivitySubcomponentBuilderProvider;

  private Provider<ScanningWorkGroupActivitySubcomponent.Builder>
      scanningWorkGroupActivitySubcomponentBuilderProvider;

  private Provider<CollectSortActivitySubcomponent.Builder>
      collectSortActivitySubcomponentBuilderProvider;

  private Provider<SelectGroupActivitySubcomponent.Builder>
      selectGroupActivitySubcomponentBuilderProvider;

  private Provider<OrderListFragmentSubcomponent.Builder>
      orderListFragmentSubcomponentBuilderProvider;

  private Provider<ShoppingChildFragmentSubcomponent.Builder>
      shoppingChildFragmentSubcomponentBuilderProvider;

  /**
   * Private, so the component can only come from Builder.build(), which has already checked that
   * both modules are present. ClientModule needs no instance here because its factories are
   * created without one.
   */
  private DaggerProcessStoreIssueModuleComponent(
      BaseGlobalModule baseGlobalModuleParam, DefaultConfigModule defaultConfigModuleParam) {

    initialize(baseGlobalModuleParam, defaultConfigModuleParam);
  }

  /**
   * Entry point: call baseGlobalModule and defaultConfigModule on the returned Builder, then
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new immutable map on every call. It maps each class to the provider of its injector
   * factory, with eleven entries: nine activities and two fragments. The raw Provider casts let a
   * provider of a concrete subcomponent builder sit under the wildcard AndroidInjector.Factory
   * type. ImmutableMap.build() throws on a repeated key, so listing a class twice fails when this
   * runs. The activity injector and every fragment injector read this same map.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
        .put(OrderListActivity.class, ((Provider) orderListActivitySubcomponentBuilderProvider))
        .put(OrderCreateActivity.class, ((Provider) orderCreateActivitySubcomponentBuilderProvider))
        .put(OrderDetailActivity.class, ((Provider) orderDetailActivitySubcomponentBuilderProvider))
        .put(
            ModifyOrderInfoStoreIssueActivity.class,
            ((Provider) modifyOrderInfoStoreIssueActivitySubcomponentBuilderProvider))
        .put(SearchActivity.class, ((Provider) searchActivitySubcomponentBuilderProvider))
        .put(SelectGoodsActivity.class, ((Provider) selectGoodsActivitySubcomponentBuilderProvider))
        .put(
            ScanningWorkGroupActivity.class,
            ((Provider) scanningWorkGroupActivitySubcomponentBuilderProvider))
        .put(
            CollectSortActivity.class,
            ((Provider) collectSortActivitySubcomponentBuilderProvider))
        .put(
            SelectGroupActivity.class,
            ((Provider) selectGroupActivitySubcomponentBuilderProvider))
        .put(
            OrderListFragment.class,
            ((Provider) orderListFragmentSubcomponentBuilderProvider))
        .put(
            ShoppingChildFragment.class,
            ((Provider) shoppingChildFragmentSubcomponentBuilderProvider))
        .build();
  }

  /**
   * Wraps the class-keyed map in a DispatchingAndroidInjector for activities. The string-keyed map
   * is empty, so only an instance whose runtime class is a key can be injected; inject throws for
   * any other. Example: an OrderDetailActivity is found under OrderDetailActivity.class. Its
   * provider yields a new builder, create seeds the activity and builds
   * OrderDetailActivitySubcomponentImpl, and that subcomponent injects it.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Assigns every provider field in dependency order. Each factory captures the provider objects
   * it is given at this moment, so a field must be assigned before any factory that takes it;
   * otherwise that factory would receive null. No instance is built here, because DoubleCheck
   * defers each factory call to the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final BaseGlobalModule baseGlobalModuleParam,
      final DefaultConfigModule defaultConfigModuleParam) {
    // The builder providers come first because they depend on nothing. Each anonymous class is an
    // inner class of the component, so the builders and subcomponents it creates can reach the
    // outer provider fields later.
    this.orderListActivitySubcomponentBuilderProvider =
        new Provider<OrderListActivitySubcomponent.Builder>() {
          @Override
          public OrderListActivitySubcomponent.Builder get() {
            return new OrderListActivitySubcomponentBuilder();
          }
        };
    this.orderCreateActivitySubcomponentBuilderProvider =
        new Provider<OrderCreateActivitySubcomponent.Builder>() {
          @Override
          public OrderCreateActivitySubcomponent.Builder get() {
            return new OrderCreateActivitySubcomponentBuilder();
          }
        };
    this.orderDetailActivitySubcomponentBuilderProvider =
        new Provider<OrderDetailActivitySubcomponent.Builder>() {
          @Override
          public OrderDetailActivitySubcomponent.Builder get() {
            return new OrderDetailActivitySubcomponentBuilder();
          }
        };
    this.modifyOrderInfoStoreIssueActivitySubcomponentBuilderProvider =
        new Provider<ModifyOrderInfoStoreIssueActivitySubcomponent.Builder>() {
          @Override
          public ModifyOrderInfoStoreIssueActivitySubcomponent.Builder get() {
            return new ModifyOrderInfoStoreIssueActivitySubcomponentBuilder();
          }
        };
    this.searchActivitySubcomponentBuilderProvider =
        new Provider<SearchActivitySubcomponent.Builder>() {
          @Override
          public SearchActivitySubcomponent.Builder get() {
            return new SearchActivitySubcomponentBuilder();
          }
        };
    this.selectGoodsActivitySubcomponentBuilderProvider =
        new Provider<SelectGoodsActivitySubcomponent.Builder>() {
          @Override
          public SelectGoodsActivitySubcomponent.Builder get() {
            return new SelectGoodsActivitySubcomponentBuilder();
          }
        };
    this.scanningWorkGroupActivitySubcomponentBuilderProvider =
        new Provider<ScanningWorkGroupActivitySubcomponent.Builder>() {
          @Override
          public ScanningWorkGroupActivitySubcomponent.Builder get() {
            return new ScanningWorkGroupActivitySubcomponentBuilder();
          }
        };
    this.collectSortActivitySubcomponentBuilderProvider =
        new Provider<CollectSortActivitySubcomponent.Builder>() {
          @Override
          public CollectSortActivitySubcomponent.Builder get() {
            return new CollectSortActivitySubcomponentBuilder();
          }
        };
    this.selectGroupActivitySubcomponentBuilderProvider =
        new Provider<SelectGroupActivitySubcomponent.Builder>() {
          @Override
          public SelectGroupActivitySubcomponent.Builder get() {
            return new SelectGroupActivitySubcomponentBuilder();
          }
        };
    this.orderListFragmentSubcomponentBuilderProvider =
        new Provider<OrderListFragmentSubcomponent.Builder>() {
          @Override
          public OrderListFragmentSubcomponent.Builder get() {
            return new OrderListFragmentSubcomponentBuilder();
          }
        };
    this.shoppingChildFragmentSubcomponentBuilderProvider =
        new Provider<ShoppingChildFragmentSubcomponent.Builder>() {
          @Override
          public ShoppingChildFragmentSubcomponent.Builder get() {
            return new ShoppingChildFragmentSubcomponentBuilder();
          }
        };
    // DoubleCheck caches the first result. For example, the first get() calls the module's context
    // method, and every later get() from any subcomponent returns that same Application. Its
    // double-checked locking keeps concurrent first calls to one instance.
    this.provideContextProvider =
        DoubleCheck.provider(
            BaseGlobalModule_ProvideContextFactory.create(baseGlobalModuleParam));
    // ClientModule factories are created without a module instance, which is why the Builder never
    // asks for a ClientModule.
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(ClientModule_ProvideRetrofitBuilderFactory.create());
    this.provideOkHttpClientBuilderProvider =
        DoubleCheck.provider(ClientModule_ProvideOkHttpClientBuilderFactory.create());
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
    // Placed after the handler, printer, level and context providers because the interceptor is
    // built from all four.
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
            DefaultConfigModule_ProvideOkHttpConfigurationFactory.create(
                defaultConfigModuleParam));
    // Needs seven providers, all assigned above: context, the OkHttp builder, the request
    // interceptor, the interceptor list, the handler, the executor service and the configuration.
    // The raw cast lets the RequestInterceptor provider fill a parameter whose declared generic
    // type differs; the object passed is the same.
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
    // The base URL for Retrofit comes from DefaultConfigModule and is cached like the other
    // configuration values.
    this.provideBaseUrlProvider =
        DoubleCheck.provider(DefaultConfigModule_ProvideBaseUrlFactory.create(defaultConfigModuleParam));
    this.provideRetrofitConfigurationProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideRetrofitConfigurationFactory.create(
                defaultConfigModuleParam));
    // Built only from providers set above, including the cached OkHttpClient, so one Retrofit
    // wraps one client for the component's whole life.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRetrofitFactory.create(
                provideContextProvider,
                provideRetrofitBuilderProvider,
                provideOkHttpClientProvider,
                provideBaseUrlProvider,
                provideRetrofitConfigurationProvider));
    // The cache factory takes both the module and the Application, so it must follow
    // provideContextProvider.
    this.provideCacheFactoryProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideCacheFactoryFactory.create(
                defaultConfigModuleParam, provideContextProvider));
    // Assigned after Retrofit and the cache factory because it captures both. Every subcomponent
    // passes this provider to its model or repository.
    this.repositoryManagerProvider =
        DoubleCheck.provider(
            RepositoryManager_Factory.create(
                provideRetrofitProvider, provideContextProvider, provideCacheFactoryProvider));
    this.provideGsonConfigurationProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideGsonConfigurationFactory.create(
                defaultConfigModuleParam));
    // Gson is set up through the module's Gson configuration hook and then cached. Models receive
    // it as a constructor argument, or by field in the shopping fragment.
    this.provideGsonProvider =
        DoubleCheck.provider(
            ClientModule_ProvideGsonFactory.create(
                provideContextProvider, provideGsonConfigurationProvider));
    this.provideResponseErrorListenerProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideResponseErrorListenerFactory.create(
                defaultConfigModuleParam));
    // Assigned last because it depends on the context and the response error listener.
    this.provideRxErrorHandlerProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRxErrorHandlerFactory.create(
                provideContextProvider, provideResponseErrorListenerProvider));
  }

  /**
   * Called on the application once the component is built. It stores only the activity dispatcher;
   * fragments get theirs from the subcomponents that inject their hosts or themselves.
   */
  @Override
  public void inject(BaseApplication baseApplication) {
    injectBaseApplication(baseApplication);
  }

  /**
   * Builds a new DispatchingAndroidInjector and writes it into the application's field. Calling
   * inject again replaces it with an equivalent injector over a newly built map.
   */
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    BaseApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Takes the activity to inject, then builds the subcomponent for it.
   * AndroidInjector.Builder.create calls seedInstance and then build, so each builder serves one
   * activity.
   */
  private final class OrderListActivitySubcomponentBuilder
      extends OrderListActivitySubcomponent.Builder {
    private OrderListActivity seedInstance;

    @Override
    public void seedInstance(OrderListActivity instance) {
      // Rejects a null activity at once with NullPointerException, rather than failing later
      // inside the subcomponent.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public OrderListActivitySubcomponent build() {
      // Throws IllegalStateException if build() runs before seedInstance, so no subcomponent is
      // ever built without its activity.
      Preconditions.checkBuilderRequirement(seedInstance, OrderListActivity.class);
      return new OrderListActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Holds the order-list graph for one activity instance: an OrderModel and an OrderPresenter,
   * both cached here. Repeated get() calls within this subcomponent return the same objects, while
   * a new activity gets new ones.
   */
  private final class OrderListActivitySubcomponentImpl
      implements OrderListActivitySubcomponent {
    private Provider<OrderListActivity> seedInstanceProvider;

    private Provider<OrderModel> orderModelProvider;

    private Provider<OrderPresenter> orderPresenterProvider;

    private OrderListActivitySubcomponentImpl(OrderListActivity instance) {

      initialize(instance);
    }

    /**
     * Gives the activity a fragment dispatcher over the same outer map, so a fragment injected
     * through it can match only the OrderListFragment or ShoppingChildFragment entries. The map is
     * built anew on each call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OrderListActivity instance) {
      // The model takes the shared RepositoryManager and Gson. The raw Provider cast lets the
      // RepositoryManager provider fill a parameter whose declared generic type differs; the
      // object passed is the same.
      this.orderModelProvider =
          DoubleCheck.provider(
              OrderModel_Factory.create(
                  (Provider) DaggerProcessStoreIssueModuleComponent.this.repositoryManagerProvider,
                  DaggerProcessStoreIssueModuleComponent.this.provideGsonProvider));

      // Wraps the existing activity as a provider so the presenter factory can take it like any
      // other dependency. It must be assigned before the presenter provider is created.
      this.seedInstanceProvider = InstanceFactory.create(instance);
      // The presenter combines the model, the activity as its view and the RxErrorHandler. Because
      // of DoubleCheck, the single get() in the inject method builds it once per subcomponent.
      this.orderPresenterProvider =
          DoubleCheck.provider(
              OrderPresenter_Factory.create(
                  orderModelProvider,
                  seedInstanceProvider,
                  DaggerProcessStoreIssueModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(OrderListActivity activity) {
      injectOrderListActivity(activity);
    }

    /**
     * Sets the cached presenter first, so the presenter and its model are actually constructed
     * here on first use. It then installs a fresh fragment dispatcher and returns the same
     * instance it was given.
     */
    private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, orderPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Same one-shot seed-then-build pattern as the order-list builder, for OrderCreateActivity.
   */
  private final class OrderCreateActivitySubcomponentBuilder
      extends OrderCreateActivitySubcomponent.Builder {
    private OrderCreateActivity seedInstance;

    @Override
    public void seedInstance(OrderCreateActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public OrderCreateActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderCreateActivity.class);
      return new OrderCreateActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Holds the order-creation graph for one activity. Depot, production-time and goods-and-group
   * mappers feed a CreateOrderMapper, and all of them plus the shared RepositoryManager and Gson
   * feed OrderCreateModel, which the presenter uses.
   */
  private final class OrderCreateActivitySubcomponentImpl
      implements OrderCreateActivitySubcomponent {
    private Provider<OrderCreateActivity> seedInstanceProvider;

    private Provider<DepotMapper> depotMapperProvider;

    private Provider<MinProductionTimeTransform> minProductionTimeTransformProvider;

    private Provider<SelectGoodsAndGroupMapper> selectGoodsAndGroupMapperProvider;

    private Provider<CreateOrderMapper> createOrderMapperProvider;

    private Provider<OrderCreateModel> orderCreateModelProvider;

    private Provider<OrderCreatePresenter> orderCreatePresenterProvider;

    private OrderCreateActivitySubcomponentImpl(OrderCreateActivity instance) {

      initialize(instance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OrderCreateActivity instance) {
      // These leaf mappers take no dependencies and are cached per subcomponent.
      this.depotMapperProvider = DoubleCheck.provider(DepotMapper_Factory.create());
      this.minProductionTimeTransformProvider =
          DoubleCheck.provider(MinProductionTimeTransform_Factory.create());
      this.selectGoodsAndGroupMapperProvider =
          DoubleCheck.provider(SelectGoodsAndGroupMapper_Factory.create());
      // Must follow selectGoodsAndGroupMapperProvider because the create-order mapper is built
      // from it.
      this.createOrderMapperProvider =
          DoubleCheck.provider(
              CreateOrderMapper_Factory.create(selectGoodsAndGroupMapperProvider));
      // CreateOrderResponsBeanMapper_Factory is passed unwrapped, so it builds a new mapper on
      // every get(). The model is cached, so it gets one such mapper when it is first built.
      this.orderCreateModelProvider =
          DoubleCheck.provider(
              OrderCreateModel_Factory.create(
                  (Provider) DaggerProcessStoreIssueModuleComponent.this.repositoryManagerProvider,
                  DaggerProcessStoreIssueModuleComponent.this.provideGsonProvider,
                  depotMapperProvider,
                  minProductionTimeTransformProvider,
                  createOrderMapperProvider,
                  CreateOrderResponsBeanMapper_Factory.create()));
      this.seedInstanceProvider = InstanceFactory.create(instance);
      this.orderCreatePresenterProvider =
          DoubleCheck.provider(
              OrderCreatePresenter_Factory.create(
                  orderCreateModelProvider,
                  seedInstanceProvider,
                  DaggerProcessStoreIssueModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(OrderCreateActivity activity) {
      injectOrderCreateActivity(activity);
    }

    /**
     * Injecting the cached OrderCreatePresenter triggers construction of the model and all its
     * mappers at this point, before the fragment dispatcher is installed.
     */
    private OrderCreateActivity injectOrderCreateActivity(OrderCreateActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, orderCreatePresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class OrderDetailActivitySubcomponentBuilder
      extends OrderDetailActivitySubcomponent.Builder {
    private OrderDetailActivity seedInstance;

    @Override
    public void seedInstance(OrderDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public OrderDetailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderDetailActivity.class);
      return new OrderDetailActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Holds the order-detail graph for one activity. An OrderInfoWipCompleMapper, a list mapper
   * built on an item-goods transform, and a create-order mapper built on the goods-and-group
   * mapper all feed OrderDetailModel.
   */
  private final class OrderDetailActivitySubcomponentImpl
      implements OrderDetailActivitySubcomponent {
    private Provider<OrderDetailActivity> seedInstanceProvider;

    private Provider<OrderInfoWipCompleMapper> orderInfoWipCompleMapperProvider;

    private Provider<OrderDetailItemGoodsTransform> orderDetailItemGoodsTransformProvider;

    private Provider<OrderDetailListMapper> orderDetailListMapperProvider;

    private Provider<SelectGoodsAndGroupMapper> selectGoodsAndGroupMapperProvider;

    private Provider<CreateOrderMapper> createOrderMapperProvider;

    private Provider<OrderDetailModel> orderDetailModelProvider;

    private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

    private OrderDetailActivitySubcomponentImpl(OrderDetailActivity instance) {

      initialize(instance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OrderDetailActivity instance) {
      this.orderInfoWipCompleMapperProvider =
          DoubleCheck.provider(OrderInfoWipCompleMapper_Factory.create());
      this.orderDetailItemGoodsTransformProvider =
          DoubleCheck.provider(OrderDetailItemGoodsTransform_Factory.create());
      // Unlike its neighbours, the list mapper is not wrapped in DoubleCheck, so each get() builds
      // a new one around the cached transform. It is only read when the cached model is built.
      this.orderDetailListMapperProvider =
          OrderDetailListMapper_Factory.create(orderDetailItemGoodsTransformProvider);
      this.selectGoodsAndGroupMapperProvider =
          DoubleCheck.provider(SelectGoodsAndGroupMapper_Factory.create());
      this.createOrderMapperProvider =
          DoubleCheck.provider(
              CreateOrderMapper_Factory.create(selectGoodsAndGroupMapperProvider));
      // Needs all five providers set above. Because the model is cached, its mappers stay fixed
      // for this subcomponent.
      this.orderDetailModelProvider =
          DoubleCheck.provider(
              OrderDetailModel_Factory.create(
                  (Provider) DaggerProcessStoreIssueModuleComponent.this.repositoryManagerProvider,
                  DaggerProcessStoreIssueModuleComponent.this.provideGsonProvider,
                  orderInfoWipCompleMapperProvider,
                  orderDetailListMapperProvider,
                  createOrderMapperProvider));
      this.seedInstanceProvider = InstanceFactory.create(instance);
      this.orderDetailPresenterProvider =
          DoubleCheck.provider(
              OrderDetailPresenter_Factory.create(
                  orderDetailModelProvider,
                  seedInstanceProvider,
                  DaggerProcessStoreIssueModuleComponent.this.provideRxErrorHandlerProvider));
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

  private final class ModifyOrderInfoStoreIssueActivitySubcomponentBuilder
      extends ModifyOrderInfoStoreIssueActivitySubcomponent.Builder {
    private ModifyOrderInfoStoreIssueActivity seedInstance;

    @Override
    public void seedInstance(ModifyOrderInfoStoreIssueActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ModifyOrderInfoStoreIssueActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ModifyOrderInfoStoreIssueActivity.class);
      return new ModifyOrderInfoStoreIssueActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Holds the modify-order graph. Cached depot and user mappers, plus the shared RepositoryManager
   * and Gson, build the model; the cached presenter wraps it with the activity and the
   * RxErrorHandler.
   */
  private final class ModifyOrderInfoStoreIssueActivitySubcomponentImpl
      implements ModifyOrderInfoStoreIssueActivitySubcomponent {
    private Provider<ModifyOrderInfoStoreIssueActivity> seedInstanceProvider;

    private Provider<DepotMapper> depotMapperProvider;

    private Provider<UserMapper> userMapperProvider;

    private Provider<ModifyOrderInfoStoreIssueModel> modifyOrderInfoStoreIssueModelProvider;

    private Provider<ModifyOrderInfoStoreIssuePresenter> modifyOrderInfoStoreIssuePresenterProvider;

    private ModifyOrderInfoStoreIssueActivitySubcomponentImpl(
        ModifyOrderInfoStoreIssueActivity instance) {

      initialize(instance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ModifyOrderInfoStoreIssueActivity instance) {
      this.depotMapperProvider = DoubleCheck.provider(DepotMapper_Factory.create());
      this.userMapperProvider = DoubleCheck.provider(UserMapper_Factory.create());
      // The model provider is not cached, so each get() makes a new model. Only the cached
      // presenter reads it, so one model is made per subcomponent when the presenter is first
      // built.
      this.modifyOrderInfoStoreIssueModelProvider =
          ModifyOrderInfoStoreIssueModel_Factory.create(
              (Provider) DaggerProcessStoreIssueModuleComponent.this.repositoryManagerProvider,
              DaggerProcessStoreIssueModuleComponent.this.provideGsonProvider,
              depotMapperProvider,
              userMapperProvider);
      this.seedInstanceProvider = InstanceFactory.create(instance);
      this.modifyOrderInfoStoreIssuePresenterProvider =
          DoubleCheck.provider(
              ModifyOrderInfoStoreIssuePresenter_Factory.create(
                  modifyOrderInfoStoreIssueModelProvider,
                  seedInstanceProvider,
                  DaggerProcessStoreIssueModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(ModifyOrderInfoStoreIssueActivity activity) {
      injectModifyOrderInfoStoreIssueActivity(activity);
    }

    private ModifyOrderInfoStoreIssueActivity injectModifyOrderInfoStoreIssueActivity(
        ModifyOrderInfoStoreIssueActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(
          instance, modifyOrderInfoStoreIssuePresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class SearchActivitySubcomponentBuilder
      extends SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    @Override
    public void seedInstance(SearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SearchActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SearchActivity.class);
      return new SearchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * The search graph differs from the others. The activity is kept as a plain field rather than a
   * provider, and the presenter is neither provided nor cached: it is built on request and then
   * field-injected with the RxErrorHandler.
   */
  private final class SearchActivitySubcomponentImpl implements SearchActivitySubcomponent {
    private Provider<PgnameDataMapper> pgnameDataMapperProvider;

    private Provider<SelectGoodsMapper> selectGoodsMapperProvider;

    private Provider<SearchModel> searchModelProvider;

    /**
     * Set in the constructor before initialize, so getSearchPresenter can pass it straight to the
     * presenter constructor.
     */
    private final SearchActivity seedInstance;

    private SearchActivitySubcomponentImpl(SearchActivity instance) {
      this.seedInstance = instance;
      initialize(instance);
    }

    /**
     * Builds a new SearchPresenter from the cached model and the activity on every call, then sets
     * its RxErrorHandler. inject calls this once, so each activity gets one presenter.
     */
    private SearchPresenter getSearchPresenter() {
      return injectSearchPresenter(
          SearchPresenter_Factory.newSearchPresenter(searchModelProvider.get(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchActivity instance) {
      this.pgnameDataMapperProvider = DoubleCheck.provider(PgnameDataMapper_Factory.create());
      // Not cached: each get() makes a new SelectGoodsMapper, which itself receives a new
      // GoodsBeanMapper from its own unscoped factory.
      this.selectGoodsMapperProvider =
          SelectGoodsMapper_Factory.create(GoodsBeanMapper_Factory.create());
      // The model is cached and takes six inputs. The two factories created inline here are
      // unscoped, so this model gets its own GoodsBeanMapper, separate from the one inside the
      // select-goods mapper.
      this.searchModelProvider =
          DoubleCheck.provider(
              SearchModel_Factory.create(
                  (Provider) DaggerProcessStoreIssueModuleComponent.this.repositoryManagerProvider,
                  DaggerProcessStoreIssueModuleComponent.this.provideGsonProvider,
                  GoodsBeanMapper_Factory.create(),
                  OrderItemTransform_Factory.create(),
                  pgnameDataMapperProvider,
                  selectGoodsMapperProvider));
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    /**
     * The handler is set only after the constructor has run, so the presenter's constructor cannot
     * rely on it. It is the same cached handler every other presenter gets.
     */
    private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
      SearchPresenter_MembersInjector.injectRxErrorHandler(
          instance, DaggerProcessStoreIssueModuleComponent.this.provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * Building the presenter pulls the cached model, and with it the model's mappers; a fresh
     * fragment dispatcher is installed afterwards.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, getSearchPresenter());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class SelectGoodsActivitySubcomponentBuilder
      extends SelectGoodsActivitySubcomponent.Builder {
    private SelectGoodsActivity seedInstance;

    @Override
    public void seedInstance(SelectGoodsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SelectGoodsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SelectGoodsActivity.class);
      return new SelectGoodsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Holds the goods-selection graph. An uncached SelectGoodsMapper and an uncached
   * SelectGoodsModel feed a cached presenter; the model also takes the Application and new
   * response and tab mappers.
   */
  private final class SelectGoodsActivitySubcomponentImpl
      implements SelectGoodsActivitySubcomponent {
    private Provider<SelectGoodsActivity> seedInstanceProvider;

    private Provider<SelectGoodsMapper> selectGoodsMapperProvider;

    private Provider<SelectGoodsModel> selectGoodsModelProvider;

    private Provider<SelectGoodsPresenter> selectGoodsPresenterProvider;

    private SelectGoodsActivitySubcomponentImpl(SelectGoodsActivity instance) {

      initialize(instance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectGoodsActivity instance) {
      this.selectGoodsMapperProvider =
          SelectGoodsMapper_Factory.create(GoodsBeanMapper_Factory.create());
      // Neither the model nor its mapper is cached here. The cached presenter reads the model
      // once, so one model and one mapper exist per subcomponent.
      this.selectGoodsModelProvider =
          SelectGoodsModel_Factory.create(
              (Provider) DaggerProcessStoreIssueModuleComponent.this.repositoryManagerProvider,
              DaggerProcessStoreIssueModuleComponent.this.provideGsonProvider,
              DaggerProcessStoreIssueModuleComponent.this.provideContextProvider,
              selectGoodsMapperProvider,
              CreateOrderResponsBeanMapper_Factory.create(),
              TabMapper_Factory.create());
      this.seedInstanceProvider = InstanceFactory.create(instance);
      this.selectGoodsPresenterProvider =
          DoubleCheck.provider(
              SelectGoodsPresenter_Factory.create(
                  selectGoodsModelProvider,
                  seedInstanceProvider,
                  DaggerProcessStoreIssueModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(SelectGoodsActivity activity) {
      injectSelectGoodsActivity(activity);
    }

    private SelectGoodsActivity injectSelectGoodsActivity(SelectGoodsActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, selectGoodsPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class ScanningWorkGroupActivitySubcomponentBuilder
      extends ScanningWorkGroupActivitySubcomponent.Builder {
    private ScanningWorkGroupActivity seedInstance;

    @Override
    public void seedInstance(ScanningWorkGroupActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ScanningWorkGroupActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ScanningWorkGroupActivity.class);
      return new ScanningWorkGroupActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Drives the scanning activity with the create-order process graph. A create-order mapper over a
   * cached goods-and-group mapper, a cached PgnameDataMapper and a new response mapper build an
   * uncached model, and a cached CreateOrderProcessStoreIssuePresenter drives the activity.
   */
  private final class ScanningWorkGroupActivitySubcomponentImpl
      implements ScanningWorkGroupActivitySubcomponent {
    private Provider<ScanningWorkGroupActivity> seedInstanceProvider;

    private Provider<SelectGoodsAndGroupMapper> selectGoodsAndGroupMapperProvider;

    private Provider<CreateOrderMapper> createOrderMapperProvider;

    private Provider<PgnameDataMapper> pgnameDataMapperProvider;

    private Provider<CreateOrderProcessStoreIssueModel>
        createOrderProcessStoreIssueModelProvider;

    private Provider<CreateOrderProcessStoreIssuePresenter>
        createOrderProcessStoreIssuePresenterProvider;

    private ScanningWorkGroupActivitySubcomponentImpl(ScanningWorkGroupActivity instance) {

      initialize(instance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScanningWorkGroupActivity instance) {
      // Order matters here: the create-order mapper captures selectGoodsAndGroupMapperProvider, so
      // that field is set first.
      this.selectGoodsAndGroupMapperProvider =
          DoubleCheck.provider(SelectGoodsAndGroupMapper_Factory.create());
      this.createOrderMapperProvider =
          DoubleCheck.provider(
              CreateOrderMapper_Factory.create(selectGoodsAndGroupMapperProvider));
      this.pgnameDataMapperProvider = DoubleCheck.provider(PgnameDataMapper_Factory.create());
      this.createOrderProcessStoreIssueModelProvider =
          CreateOrderProcessStoreIssueModel_Factory.create(
              (Provider) DaggerProcessStoreIssueModuleComponent.this.repositoryManagerProvider,
              DaggerProcessStoreIssueModuleComponent.this.provideGsonProvider,
              CreateOrderResponsBeanMapper_Factory.create(),
              createOrderMapperProvider,
              pgnameDataMapperProvider);
      this.seedInstanceProvider = InstanceFactory.create(instance);
      this.createOrderProcessStoreIssuePresenterProvider =
          DoubleCheck.provider(
              CreateOrderProcessStoreIssuePresenter_Factory.create(
                  createOrderProcessStoreIssueModelProvider,
                  seedInstanceProvider,
                  DaggerProcessStoreIssueModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(ScanningWorkGroupActivity activity) {
      injectScanningWorkGroupActivity(activity);
    }

    private ScanningWorkGroupActivity injectScanningWorkGroupActivity(
        ScanningWorkGroupActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(
          instance, createOrderProcessStoreIssuePresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class CollectSortActivitySubcomponentBuilder
      extends CollectSortActivitySubcomponent.Builder {
    private CollectSortActivity seedInstance;

    @Override
    public void seedInstance(CollectSortActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public CollectSortActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CollectSortActivity.class);
      return new CollectSortActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Holds the collect-sort graph: an uncached CollectModel over the shared RepositoryManager, Gson
   * and Application, and a cached CollectSortPresenter.
   */
  private final class CollectSortActivitySubcomponentImpl
      implements CollectSortActivitySubcomponent {
    private Provider<CollectSortActivity> seedInstanceProvider;

    private Provider<CollectModel> collectModelProvider;

    private Provider<CollectSortPresenter> collectSortPresenterProvider;

    private CollectSortActivitySubcomponentImpl(CollectSortActivity instance) {

      initialize(instance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CollectSortActivity instance) {
      this.collectModelProvider =
          CollectModel_Factory.create(
              (Provider) DaggerProcessStoreIssueModuleComponent.this.repositoryManagerProvider,
              DaggerProcessStoreIssueModuleComponent.this.provideGsonProvider,
              DaggerProcessStoreIssueModuleComponent.this.provideContextProvider);
      this.seedInstanceProvider = InstanceFactory.create(instance);
      this.collectSortPresenterProvider =
          DoubleCheck.provider(
              CollectSortPresenter_Factory.create(
                  collectModelProvider,
                  seedInstanceProvider,
                  DaggerProcessStoreIssueModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(CollectSortActivity activity) {
      injectCollectSortActivity(activity);
    }

    private CollectSortActivity injectCollectSortActivity(CollectSortActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, collectSortPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class SelectGroupActivitySubcomponentBuilder
      extends SelectGroupActivitySubcomponent.Builder {
    private SelectGroupActivity seedInstance;

    @Override
    public void seedInstance(SelectGroupActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SelectGroupActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SelectGroupActivity.class);
      return new SelectGroupActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Holds the group-selection graph. A SelectGroupRepository stands where the other subcomponents
   * put a model; the repository is uncached while the presenter is cached.
   */
  private final class SelectGroupActivitySubcomponentImpl
      implements SelectGroupActivitySubcomponent {
    private Provider<SelectGroupActivity> seedInstanceProvider;

    private Provider<SelectGroupRepository> selectGroupRepositoryProvider;

    private Provider<SelectGroupPresenter> selectGroupPresenterProvider;

    private SelectGroupActivitySubcomponentImpl(SelectGroupActivity instance) {

      initialize(instance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectGroupActivity instance) {
      this.selectGroupRepositoryProvider =
          SelectGroupRepository_Factory.create(
              (Provider) DaggerProcessStoreIssueModuleComponent.this.repositoryManagerProvider,
              DaggerProcessStoreIssueModuleComponent.this.provideGsonProvider,
              DaggerProcessStoreIssueModuleComponent.this.provideContextProvider);
      this.seedInstanceProvider = InstanceFactory.create(instance);
      this.selectGroupPresenterProvider =
          DoubleCheck.provider(
              SelectGroupPresenter_Factory.create(
                  selectGroupRepositoryProvider,
                  seedInstanceProvider,
                  DaggerProcessStoreIssueModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(SelectGroupActivity activity) {
      injectSelectGroupActivity(activity);
    }

    private SelectGroupActivity injectSelectGroupActivity(SelectGroupActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, selectGroupPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class OrderListFragmentSubcomponentBuilder
      extends OrderListFragmentSubcomponent.Builder {
    private OrderListFragment seedInstance;

    @Override
    public void seedInstance(OrderListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public OrderListFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderListFragment.class);
      return new OrderListFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Holds the order-list fragment graph: a cached OrderListModel with a new OrderItemTransform,
   * and a cached presenter that takes the fragment as its view.
   */
  private final class OrderListFragmentSubcomponentImpl
      implements OrderListFragmentSubcomponent {
    private Provider<OrderListFragment> seedInstanceProvider;

    private Provider<OrderListModel> orderListModelProvider;

    private Provider<OrderListPresenter> orderListPresenterProvider;

    private OrderListFragmentSubcomponentImpl(OrderListFragment instance) {

      initialize(instance);
    }

    /**
     * Gives the fragment a child-fragment dispatcher over the same outer map, so a child fragment
     * can match only the OrderListFragment or ShoppingChildFragment keys.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OrderListFragment instance) {
      this.orderListModelProvider =
          DoubleCheck.provider(
              OrderListModel_Factory.create(
                  (Provider) DaggerProcessStoreIssueModuleComponent.this.repositoryManagerProvider,
                  DaggerProcessStoreIssueModuleComponent.this.provideGsonProvider,
                  OrderItemTransform_Factory.create()));
      this.seedInstanceProvider = InstanceFactory.create(instance);
      this.orderListPresenterProvider =
          DoubleCheck.provider(
              OrderListPresenter_Factory.create(
                  orderListModelProvider,
                  seedInstanceProvider,
                  DaggerProcessStoreIssueModuleComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(OrderListFragment fragment) {
      injectOrderListFragment(fragment);
    }

    /**
     * Uses the base-fragment presenter injector and the lazy-load base fragment's child injector.
     * The shopping fragment instead uses the plain Dagger base fragment's injector.
     */
    private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, orderListPresenterProvider.get());
      DaggerLazyLoadBaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class ShoppingChildFragmentSubcomponentBuilder
      extends ShoppingChildFragmentSubcomponent.Builder {
    private ShoppingChildFragment seedInstance;

    @Override
    public void seedInstance(ShoppingChildFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ShoppingChildFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ShoppingChildFragment.class);
      return new ShoppingChildFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builds everything by direct construction instead of providers: there is no initialize and
   * nothing is cached. Each inject call creates a new SelectGoodsListPresenter, SelectGoodsModel
   * and SelectGoodsMapper, then fills them by field injection from the shared Gson, Application
   * and RxErrorHandler.
   */
  private final class ShoppingChildFragmentSubcomponentImpl
      implements ShoppingChildFragmentSubcomponent {
    private final ShoppingChildFragment seedInstance;

    /**
     * Only stores the fragment. There are no provider fields to set up, so nothing else runs here.
     */
    private ShoppingChildFragmentSubcomponentImpl(ShoppingChildFragment instance) {
      this.seedInstance = instance;

    }

    /**
     * Constructs the mapper with no arguments, then sets a newly built GoodsBeanMapper on it by
     * field.
     */
    private SelectGoodsMapper getSelectGoodsMapper() {
      return injectSelectGoodsMapper(SelectGoodsMapper_Factory.newSelectGoodsMapper());
    }

    /**
     * The constructor takes only the RepositoryManager, read from the outer component's cached
     * provider. Everything else is set in injectSelectGoodsModel, so the constructor cannot use
     * those fields.
     */
    private SelectGoodsModel getSelectGoodsModel() {
      return injectSelectGoodsModel(
          SelectGoodsModel_Factory.newSelectGoodsModel(repositoryManagerProvider.get()));
    }

    /**
     * The model is built first, then the presenter with the model and the fragment, and then the
     * RxErrorHandler is set. Each call yields a fresh chain.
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

    private SelectGoodsMapper injectSelectGoodsMapper(SelectGoodsMapper instance) {
      SelectGoodsMapper_MembersInjector.injectGoodsBeanMapper(
          instance, new GoodsBeanMapper());
      return instance;
    }

    /**
     * Sets BaseModel's Gson first, then the SelectGoodsModel fields: the Application, a newly
     * built SelectGoodsMapper, and new response and tab mappers. As a result, two shopping
     * fragments never share these mappers.
     */
    private SelectGoodsModel injectSelectGoodsModel(SelectGoodsModel instance) {
      BaseModel_MembersInjector.injectGson(
          instance, DaggerProcessStoreIssueModuleComponent.this.provideGsonProvider.get());
      SelectGoodsModel_MembersInjector.injectApplication(
          instance, DaggerProcessStoreIssueModuleComponent.this.provideContextProvider.get());
      SelectGoodsModel_MembersInjector.injectSelectGoodsMapper(instance, getSelectGoodsMapper());
      SelectGoodsModel_MembersInjector.injectCreateOrderResponsBeanMapper(
          instance, new CreateOrderResponsBeanMapper());
      SelectGoodsModel_MembersInjector.injectTabMapper(instance, new TabMapper());
      return instance;
    }

    /**
     * Sets the shared RxErrorHandler after construction, as the search presenter's injection does.
     */
    private SelectGoodsListPresenter injectSelectGoodsListPresenter(
        SelectGoodsListPresenter instance) {
      SelectGoodsListPresenter_MembersInjector.injectRxErrorHandler(
          instance, DaggerProcessStoreIssueModuleComponent.this.provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * Builds the whole presenter chain here, on inject, and installs a child-fragment dispatcher
     * through the Dagger base fragment's injector.
     */
    private ShoppingChildFragment injectShoppingChildFragment(ShoppingChildFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getSelectGoodsListPresenter());
      DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Each setter rejects null and returns the builder for chaining. build() checks both fields, so
   * a missing module fails there with IllegalStateException rather than later during injection.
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
     * Example: builder().baseGlobalModule(g).build() with no defaultConfigModule call throws
     * IllegalStateException at the second check, before any provider exists. Calling a setter
     * twice keeps the last module.
     */
    public ProcessStoreIssueModuleComponent build() {
      Preconditions.checkBuilderRequirement(baseGlobalModule, BaseGlobalModule.class);
      Preconditions.checkBuilderRequirement(defaultConfigModule, DefaultConfigModule.class);
      return new DaggerProcessStoreIssueModuleComponent(baseGlobalModule, defaultConfigModule);
    }
  }
}
