/*
 * Wires the networking and data stack for the process-store-issue screens and hands each of their
 * activities and fragments a presenter. The shared stack comes from two modules: OkHttp client,
 * Retrofit, Gson, cache factory, RepositoryManager and RxErrorHandler. Builder.build checks that
 * both modules are set, the private constructor runs initialize once to create every provider, and
 * inject(BaseApplication) then gives the application a dispatching injector. When an activity or
 * fragment is injected, its class selects a subcomponent builder from that map. The builder is
 * seeded with the instance, and the resulting subcomponent wires a model and presenter from the
 * component's shared providers and injects them. Because every subcomponent reads the enclosing
 * instance's providers, initialize must have finished before any activity or fragment is injected.
 */
package cn.zalsafen.alrinor.processstoreissue.di.component;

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
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeCollectSortActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector.ModifyOrderInfoStoreIssueActivitySubcomponent;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeOrderCreateActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeOrderDetailActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeOrderListActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeScanningWorkGroupActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeScanningWorkGroupActivityInjector.ScanningWorkGroupActivitySubcomponent;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeSearchActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeSelectGoodsActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeSelectGoodsActivityInjector.SelectGoodsActivitySubcomponent;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeSelectGroupActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllFragmentModule_ContributeOrderListFragmentInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllFragmentModule_ContributeShoppingChildFragmentInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.CollectModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.CollectModel_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.CreateOrderProcessStoreIssueModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.CreateOrderProcessStoreIssueModel_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.ModifyOrderInfoStoreIssueModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.ModifyOrderInfoStoreIssueModel_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderCreateModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderCreateModel_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderDetailModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderDetailModel_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderListModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderListModel_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderModel_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.SearchModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.SearchModel_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderMapper_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderResponsBeanMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderResponsBeanMapper_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.DepotMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.DepotMapper_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.GoodsBeanMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.GoodsBeanMapper_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.MinProductionTimeTransform;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.MinProductionTimeTransform_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderDetailItemGoodsTransform;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderDetailItemGoodsTransform_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderDetailListMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderDetailListMapper_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderInfoWipCompleMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderInfoWipCompleMapper_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderItemTransform_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.PgnameDataMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.PgnameDataMapper_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsAndGroupMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsAndGroupMapper_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.TabMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.TabMapper_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.UserMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.UserMapper_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.CollectSortPresenter;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.CollectSortPresenter_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.CreateOrderProcessStoreIssuePresenter;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.CreateOrderProcessStoreIssuePresenter_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.ModifyOrderInfoStoreIssuePresenter;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.ModifyOrderInfoStoreIssuePresenter_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderCreatePresenter;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderCreatePresenter_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderDetailPresenter;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderDetailPresenter_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderListPresenter;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderListPresenter_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderPresenter;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderPresenter_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SearchPresenter;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SearchPresenter_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SearchPresenter_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SelectGoodsListPresenter;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SelectGoodsListPresenter_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SelectGoodsListPresenter_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SelectGoodsPresenter;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SelectGoodsPresenter_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.CollectSortActivity;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.ModifyOrderInfoStoreIssueActivity;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderCreateActivity;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderDetailActivity;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListActivity;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListFragment;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.ScanningWorkGroupActivity;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.SearchActivity;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.SelectGoodsActivity;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.ShoppingChildFragment;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.data.SelectGroupRepository;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.data.SelectGroupRepository_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.presenter.SelectGroupPresenter;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.presenter.SelectGroupPresenter_Factory;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view.SelectGroupActivity;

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
 * Implements ProcessStoreIssueModuleComponent; the constructor is private, so instances come only
 * from Builder.build. Every provider field below is assigned exactly once, inside initialize, and
 * the inner subcomponent classes read them through the enclosing instance.
 */
public final class DaggerProcessStoreIssueModuleComponent
    implements ProcessStoreIssueModuleComponent {
  /**
   * Supplies the Application taken from BaseGlobalModule. It is wrapped in DoubleCheck, so every
   * consumer, from RequestInterceptor to the Retrofit, Gson, cache and RxErrorHandler factories
   * and several models, sees the same object for the life of this component.
   */
  private Provider<Application> provideContextProvider;

  /**
   * Cached ExecutorService from DefaultConfigModule; in this class it is consumed only by the
   * OkHttp client factory.
   */
  private Provider<ExecutorService> provideExecutorServiceProvider;

  /**
   * Customisation hook from DefaultConfigModule for the OkHttp client; passed only to
   * ClientModule_ProvideOkHttpClientFactory. The Gson and Retrofit configuration fields that
   * follow play the same role for their own factories.
   */
  private Provider<ClientModule.OkHttpConfiguration> provideOkHttpConfigurationProvider;

  private Provider<ClientModule.GsonConfiguration> provideGsonConfigurationProvider;

  private Provider<ClientModule.RetrofitConfiguration>
      provideRetrofitConfigurationProvider;

  /**
   * Single RepositoryManager shared by every subcomponent's model or repository. It is built from
   * the cached Retrofit, the Application and the cache factory, so its first get() can trigger
   * construction of the whole HTTP chain.
   */
  private Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * Base URL from DefaultConfigModule; it reaches the program only through the Retrofit factory.
   */
  private Provider<HttpUrl> provideBaseUrlProvider;

  /**
   * Log level handed to RequestInterceptor together with the printer and the interceptor handler.
   */
  private Provider<RequestInterceptor.Level> providePrintHttpLogLevelProvider;

  private Provider<FormatPrinter> provideFormatPrinterProvider;

  private Provider<HttpInterceptorHandler> provideHttpInterceptorHandlerProvider;

  /**
   * Cached RequestInterceptor assembled from four other providers. It is handed to the OkHttp
   * client factory through a raw Provider cast in initialize.
   */
  private Provider<RequestInterceptor> requestInterceptorProvider;

  /**
   * Extra interceptor list from DefaultConfigModule, consumed alongside RequestInterceptor when
   * the OkHttp client is built.
   */
  private Provider<List<Interceptor>> provideInterceptorsProvider;

  /**
   * Cached OkHttpClient.Builder; its factory takes no module, so the same builder object is reused
   * for the single client built below.
   */
  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  /**
   * Cached OkHttpClient, which Retrofit wraps; one client serves every request made through
   * RepositoryManager.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  /**
   * Cached Retrofit instance, the first input of RepositoryManager.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ICache.Factory> provideCacheFactoryProvider;

  /**
   * Cached Gson built from the Application and the Gson configuration; every model factory in the
   * subcomponents receives this provider.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<ResponseErrorListener> provideResponseErrorListenerProvider;

  /**
   * Cached RxErrorHandler that every presenter receives, either through its factory or by member
   * injection. It is built from the Application and the response error listener.
   */
  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  /**
   * Unlike the fields above, the subcomponent builder providers are not wrapped in DoubleCheck.
   * Each get() returns a new builder, so every activity or fragment instance gets its own
   * subcomponent and its own scoped presenter.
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
   * Private so that the module null checks in Builder.build cannot be bypassed; the whole provider
   * graph is set up here by a single call to initialize.
   */
  private DaggerProcessStoreIssueModuleComponent(
      BaseGlobalModule baseGlobalModuleParam,
      DefaultConfigModule defaultConfigModuleParam) {
    initialize(baseGlobalModuleParam, defaultConfigModuleParam);
  }

  /**
   * Entry point: set both modules on the returned Builder, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The only injection method on this component. Every activity and fragment listed in the class
   * map is reached only through the dispatching injector placed into the application here.
   */
  @Override
  public void inject(BaseApplication application) {
    injectBaseApplication(application);
  }

  /**
   * Builds a new ImmutableMap on every call. It holds eleven entries, nine activity classes and
   * two fragment classes, each mapped to its subcomponent builder provider. The raw Provider casts
   * are needed because each builder provider is declared with its own Builder type, while the
   * map's value type is Provider<AndroidInjector.Factory<?>>. The same map backs both the activity
   * dispatcher and every fragment dispatcher in this class.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
        .put(OrderListActivity.class, (Provider) orderListActivitySubcomponentBuilderProvider)
        .put(OrderCreateActivity.class, (Provider) orderCreateActivitySubcomponentBuilderProvider)
        .put(OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentBuilderProvider)
        .put(
            ModifyOrderInfoStoreIssueActivity.class,
            (Provider) modifyOrderInfoStoreIssueActivitySubcomponentBuilderProvider)
        .put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider)
        .put(SelectGoodsActivity.class, (Provider) selectGoodsActivitySubcomponentBuilderProvider)
        .put(
            ScanningWorkGroupActivity.class,
            (Provider) scanningWorkGroupActivitySubcomponentBuilderProvider)
        .put(
            CollectSortActivity.class,
            (Provider) collectSortActivitySubcomponentBuilderProvider)
        .put(
            SelectGroupActivity.class,
            (Provider) selectGroupActivitySubcomponentBuilderProvider)
        .put(OrderListFragment.class, (Provider) orderListFragmentSubcomponentBuilderProvider)
        .put(ShoppingChildFragment.class, (Provider) shoppingChildFragmentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * The class-keyed map supplies all factories; the second map passed is empty, so nothing is
   * found by any other key.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
  }

  /**
   * Assignment order matters. Each factory.create call captures the provider objects it is given
   * at that moment, so a dependency field must already hold its provider before a consumer is
   * built from it. For example, requestInterceptorProvider must come after the handler, printer,
   * log level and context providers. The builder providers come first because their get() reads no
   * fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final BaseGlobalModule baseGlobalModuleParam,
      final DefaultConfigModule defaultConfigModuleParam) {
    // Each anonymous provider creates an inner builder bound to this component instance, which
    // lets the resulting subcomponent reach the shared outer providers.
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
    // Assigned before the HTTP chain because the request interceptor, OkHttp client, Retrofit,
    // cache factory, Gson and RxErrorHandler factories all take it.
    this.provideContextProvider =
        DoubleCheck.provider(BaseGlobalModule_ProvideContextFactory.create(baseGlobalModuleParam));
    // The DefaultConfigModule-backed bindings from here on are each wrapped in DoubleCheck. The
    // module method therefore runs at most once, on first get(), rather than when initialize runs.
    this.provideExecutorServiceProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideExecutorServiceFactory.create(defaultConfigModuleParam));
    this.provideOkHttpConfigurationProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideOkHttpConfigurationFactory.create(
                defaultConfigModuleParam));
    this.provideGsonConfigurationProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideGsonConfigurationFactory.create(defaultConfigModuleParam));
    this.provideRetrofitConfigurationProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideRetrofitConfigurationFactory.create(
                defaultConfigModuleParam));
    this.provideBaseUrlProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideBaseUrlFactory.create(defaultConfigModuleParam));
    this.providePrintHttpLogLevelProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvidePrintHttpLogLevelFactory.create(defaultConfigModuleParam));
    this.provideFormatPrinterProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideFormatPrinterFactory.create(defaultConfigModuleParam));
    this.provideHttpInterceptorHandlerProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideHttpInterceptorHandlerFactory.create(
                defaultConfigModuleParam));
    // Combines the interceptor handler, format printer, log level and Application, all assigned
    // just above; moving this assignment earlier would hand the factory null providers.
    this.requestInterceptorProvider =
        DoubleCheck.provider(
            RequestInterceptor_Factory.create(
                provideHttpInterceptorHandlerProvider,
                provideFormatPrinterProvider,
                providePrintHttpLogLevelProvider,
                provideContextProvider));
    // Independent of the request interceptor; both are passed separately to the OkHttp client
    // factory below.
    this.provideInterceptorsProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideInterceptorsFactory.create(defaultConfigModuleParam));
    // No module argument; the builder comes from ClientModule's own static factory.
    this.provideOkHttpClientBuilderProvider =
        DoubleCheck.provider(ClientModule_ProvideOkHttpClientBuilderFactory.create());
    // Seven inputs feed one cached client. The raw cast on requestInterceptorProvider lets it
    // stand where the factory declares a different provider type parameter. The executor and
    // OkHttp configuration are also applied at this point.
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
    // Like the OkHttp builder, the Retrofit builder needs no module and is cached.
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(ClientModule_ProvideRetrofitBuilderFactory.create());
    // Depends on the client and base URL assigned above. Building Retrofit on first get()
    // therefore also builds the OkHttp client and its interceptors if they are not yet cached.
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
    // Must come after the Retrofit and cache factory providers, because RepositoryManager_Factory
    // captures both.
    this.repositoryManagerProvider =
        DoubleCheck.provider(
            RepositoryManager_Factory.create(
                provideRetrofitProvider, provideContextProvider, provideCacheFactoryProvider));
    // Gson is assembled from the Application and the configuration assigned earlier.
    this.provideGsonProvider =
        DoubleCheck.provider(
            ClientModule_ProvideGsonFactory.create(
                provideContextProvider, provideGsonConfigurationProvider));
    // The response error listener exists only to feed the RxErrorHandler below.
    this.provideResponseErrorListenerProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideResponseErrorListenerFactory.create(
                defaultConfigModuleParam));
    // Last in order because it depends on the listener just created. Every presenter factory in
    // the subcomponents receives this provider.
    this.provideRxErrorHandlerProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRxErrorHandlerFactory.create(
                provideContextProvider, provideResponseErrorListenerProvider));
  }

  /**
   * Calls getDispatchingAndroidInjectorOfActivity, which builds a new map and injector on each
   * call. The application therefore holds a snapshot made at injection time and receives nothing
   * else from this component.
   */
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    BaseApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Seeded with the OrderListActivity being injected, then built into a subcomponent whose
   * providers live only as long as that subcomponent.
   */
  private final class OrderListActivitySubcomponentBuilder
      extends ProcessStoreIssueAllActivityModule_ContributeOrderListActivityInjector
          .OrderListActivitySubcomponent.Builder {
    private OrderListActivity seedInstance;

    @Override
    public void seedInstance(OrderListActivity instance) {
      // Rejects null at once with Dagger's NullPointerException, so build only ever sees a real
      // activity or an unset field.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public
        ProcessStoreIssueAllActivityModule_ContributeOrderListActivityInjector
            .OrderListActivitySubcomponent
        build() {
      // Guards against build being called without seedInstance, which would otherwise leave the
      // presenter without its view.
      if (seedInstance == null) {
        throw new IllegalStateException(OrderListActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderListActivitySubcomponentImpl(this);
    }
  }

  /**
   * Per-activity graph: the model and presenter are cached within this subcomponent only, so two
   * OrderListActivity instances get two separate presenters while sharing the outer
   * RepositoryManager, Gson and RxErrorHandler.
   */
  private final class OrderListActivitySubcomponentImpl
      implements ProcessStoreIssueAllActivityModule_ContributeOrderListActivityInjector
          .OrderListActivitySubcomponent {
    private Provider<OrderListActivity> seedInstanceProvider;

    private Provider<OrderModel> orderModelProvider;

    private Provider<OrderPresenter> orderPresenterProvider;

    private OrderListActivitySubcomponentImpl(
        OrderListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The fragment dispatcher reuses the outer class map, which lists the two fragment
     * subcomponents alongside the activities; a new dispatcher is built each time this is called.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OrderListActivitySubcomponentBuilder builder) {
      // OrderModel receives the shared RepositoryManager through a raw cast, because the factory
      // declares a different provider type parameter, plus the shared Gson. DoubleCheck keeps one
      // model per subcomponent.
      this.orderModelProvider =
          DoubleCheck.provider(
              OrderModel_Factory.create(
                  (Provider) DaggerProcessStoreIssueModuleComponent.this.repositoryManagerProvider,
                  DaggerProcessStoreIssueModuleComponent.this.provideGsonProvider));
      // Wraps the already null-checked activity so that the presenter factory can receive it as
      // its view.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Assigned last because it captures orderModelProvider and seedInstanceProvider, both set
      // above.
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
     * The presenter is injected first and the fragment dispatcher second. The first get() on the
     * presenter provider triggers construction of OrderModel and, if not yet cached, the shared
     * repository stack.
     */
    private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, orderPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class OrderCreateActivitySubcomponentBuilder
      extends ProcessStoreIssueAllActivityModule_ContributeOrderCreateActivityInjector
          .OrderCreateActivitySubcomponent.Builder {
    private OrderCreateActivity seedInstance;

    @Override
    public void seedInstance(OrderCreateActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public
        ProcessStoreIssueAllActivityModule_ContributeOrderCreateActivityInjector
            .OrderCreateActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OrderCreateActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderCreateActivitySubcomponentImpl(this);
    }
  }

  /**
   * OrderCreateActivity's graph chains four mappers into OrderCreateModel, then the model into
   * OrderCreatePresenter, all cached per subcomponent.
   */
  private final class OrderCreateActivitySubcomponentImpl
      implements ProcessStoreIssueAllActivityModule_ContributeOrderCreateActivityInjector
          .OrderCreateActivitySubcomponent {
    private Provider<OrderCreateActivity> seedInstanceProvider;

    private Provider<DepotMapper> depotMapperProvider;

    private Provider<MinProductionTimeTransform> minProductionTimeTransformProvider;

    private Provider<SelectGoodsAndGroupMapper> selectGoodsAndGroupMapperProvider;

    private Provider<CreateOrderMapper> createOrderMapperProvider;

    private Provider<OrderCreateModel> orderCreateModelProvider;

    private Provider<OrderCreatePresenter> orderCreatePresenterProvider;

    private OrderCreateActivitySubcomponentImpl(
        OrderCreateActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OrderCreateActivitySubcomponentBuilder builder) {
      // DepotMapper, MinProductionTimeTransform and SelectGoodsAndGroupMapper have factories
      // without arguments, so each is created on first use and cached for this subcomponent.
      this.depotMapperProvider = DoubleCheck.provider(DepotMapper_Factory.create());
      this.minProductionTimeTransformProvider =
          DoubleCheck.provider(MinProductionTimeTransform_Factory.create());
      this.selectGoodsAndGroupMapperProvider =
          DoubleCheck.provider(SelectGoodsAndGroupMapper_Factory.create());
      // CreateOrderMapper depends on the SelectGoodsAndGroupMapper provider just assigned, so
      // these two lines must stay in this order.
      this.createOrderMapperProvider =
          DoubleCheck.provider(
              CreateOrderMapper_Factory.create(selectGoodsAndGroupMapperProvider));
      // Six inputs are passed to the model factory. The response mapper factory is created inline
      // without DoubleCheck, so its mapper is not cached here, though the model is requested only
      // once because the model itself is cached.
      this.orderCreateModelProvider =
          DoubleCheck.provider(
              OrderCreateModel_Factory.create(
                  (Provider) DaggerProcessStoreIssueModuleComponent.this.repositoryManagerProvider,
                  DaggerProcessStoreIssueModuleComponent.this.provideGsonProvider,
                  depotMapperProvider,
                  minProductionTimeTransformProvider,
                  createOrderMapperProvider,
                  CreateOrderResponsBeanMapper_Factory.create()));
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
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
     * Getting the presenter first builds the model with its mappers; the fragment dispatcher is
     * attached after the presenter is injected.
     */
    private OrderCreateActivity injectOrderCreateActivity(OrderCreateActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, orderCreatePresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class OrderDetailActivitySubcomponentBuilder
      extends ProcessStoreIssueAllActivityModule_ContributeOrderDetailActivityInjector
          .OrderDetailActivitySubcomponent.Builder {
    private OrderDetailActivity seedInstance;

    @Override
    public void seedInstance(OrderDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public
        ProcessStoreIssueAllActivityModule_ContributeOrderDetailActivityInjector
            .OrderDetailActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OrderDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderDetailActivitySubcomponentImpl(this);
    }
  }

  /**
   * OrderDetailActivity's graph feeds three mapper chains into OrderDetailModel. Its mappers are
   * separate instances from those of the OrderCreate subcomponent, even where the types match.
   */
  private final class OrderDetailActivitySubcomponentImpl
      implements ProcessStoreIssueAllActivityModule_ContributeOrderDetailActivityInjector
          .OrderDetailActivitySubcomponent {
    private Provider<OrderDetailActivity> seedInstanceProvider;

    private Provider<OrderInfoWipCompleMapper> orderInfoWipCompleMapperProvider;

    private Provider<OrderDetailItemGoodsTransform> orderDetailItemGoodsTransformProvider;

    private Provider<OrderDetailListMapper> orderDetailListMapperProvider;

    private Provider<SelectGoodsAndGroupMapper> selectGoodsAndGroupMapperProvider;

    private Provider<CreateOrderMapper> createOrderMapperProvider;

    private Provider<OrderDetailModel> orderDetailModelProvider;

    private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

    private OrderDetailActivitySubcomponentImpl(
        OrderDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OrderDetailActivitySubcomponentBuilder builder) {
      // Cached mapper for this subcomponent; it has no constructor dependencies.
      this.orderInfoWipCompleMapperProvider =
          DoubleCheck.provider(OrderInfoWipCompleMapper_Factory.create());
      this.orderDetailItemGoodsTransformProvider =
          DoubleCheck.provider(OrderDetailItemGoodsTransform_Factory.create());
      // OrderDetailListMapper is not wrapped in DoubleCheck, so each get() yields a new mapper. It
      // is asked for only when the cached OrderDetailModel is first built. It must follow
      // orderDetailItemGoodsTransformProvider, which it captures.
      this.orderDetailListMapperProvider =
          OrderDetailListMapper_Factory.create(orderDetailItemGoodsTransformProvider);
      this.selectGoodsAndGroupMapperProvider =
          DoubleCheck.provider(SelectGoodsAndGroupMapper_Factory.create());
      // Same CreateOrderMapper wiring as in the OrderCreate subcomponent, recreated here so that
      // this subcomponent owns its own instances.
      this.createOrderMapperProvider =
          DoubleCheck.provider(
              CreateOrderMapper_Factory.create(selectGoodsAndGroupMapperProvider));
      // The model factory captures all three mapper providers above plus the shared repository
      // manager and Gson.
      this.orderDetailModelProvider =
          DoubleCheck.provider(
              OrderDetailModel_Factory.create(
                  (Provider) DaggerProcessStoreIssueModuleComponent.this.repositoryManagerProvider,
                  DaggerProcessStoreIssueModuleComponent.this.provideGsonProvider,
                  orderInfoWipCompleMapperProvider,
                  orderDetailListMapperProvider,
                  createOrderMapperProvider));
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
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

    /**
     * Presenter first, which also builds the model and its mapper chain, then the fragment
     * dispatcher.
     */
    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, orderDetailPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class ModifyOrderInfoStoreIssueActivitySubcomponentBuilder
      extends ProcessStoreIssueAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector
          .ModifyOrderInfoStoreIssueActivitySubcomponent.Builder {
    private ModifyOrderInfoStoreIssueActivity seedInstance;

    @Override
    public void seedInstance(ModifyOrderInfoStoreIssueActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public
        ProcessStoreIssueAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector
            .ModifyOrderInfoStoreIssueActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ModifyOrderInfoStoreIssueActivity.class.getCanonicalName() + " must be set");
      }
      return new ModifyOrderInfoStoreIssueActivitySubcomponentImpl(this);
    }
  }

  /**
   * ModifyOrderInfoStoreIssueActivity's graph: two cached mappers, a model that is not cached, and
   * a cached presenter.
   */
  private final class ModifyOrderInfoStoreIssueActivitySubcomponentImpl
      implements ProcessStoreIssueAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector
          .ModifyOrderInfoStoreIssueActivitySubcomponent {
    private Provider<ModifyOrderInfoStoreIssueActivity> seedInstanceProvider;

    private Provider<DepotMapper> depotMapperProvider;

    private Provider<UserMapper> userMapperProvider;

    private Provider<ModifyOrderInfoStoreIssueModel> modifyOrderInfoStoreIssueModelProvider;

    private Provider<ModifyOrderInfoStoreIssuePresenter> modifyOrderInfoStoreIssuePresenterProvider;

    private ModifyOrderInfoStoreIssueActivitySubcomponentImpl(
        ModifyOrderInfoStoreIssueActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ModifyOrderInfoStoreIssueActivitySubcomponentBuilder builder) {
      // DepotMapper and UserMapper take no constructor arguments and are cached for the life of
      // this subcomponent.
      this.depotMapperProvider = DoubleCheck.provider(DepotMapper_Factory.create());
      this.userMapperProvider = DoubleCheck.provider(UserMapper_Factory.create());
      // Without DoubleCheck every get() builds a new model. Because the presenter provider below
      // is cached, the model is in practice created once, when the presenter is first requested.
      this.modifyOrderInfoStoreIssueModelProvider =
          ModifyOrderInfoStoreIssueModel_Factory.create(
              (Provider) DaggerProcessStoreIssueModuleComponent.this.repositoryManagerProvider,
              DaggerProcessStoreIssueModuleComponent.this.provideGsonProvider,
              depotMapperProvider,
              userMapperProvider);
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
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

    /**
     * The presenter getter may trigger the model's construction; the fragment dispatcher is
     * attached afterwards.
     */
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
      extends ProcessStoreIssueAllActivityModule_ContributeSearchActivityInjector
          .SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    @Override
    public void seedInstance(SearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public
        ProcessStoreIssueAllActivityModule_ContributeSearchActivityInjector
            .SearchActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchActivitySubcomponentImpl(this);
    }
  }

  /**
   * SearchActivity's subcomponent keeps the activity itself rather than a provider, because the
   * presenter is constructed directly instead of through a factory provider.
   */
  private final class SearchActivitySubcomponentImpl
      implements ProcessStoreIssueAllActivityModule_ContributeSearchActivityInjector
          .SearchActivitySubcomponent {
    private Provider<PgnameDataMapper> pgnameDataMapperProvider;

    private Provider<SelectGoodsMapper> selectGoodsMapperProvider;

    private Provider<SearchModel> searchModelProvider;

    /**
     * Copied from the builder in the constructor before initialize runs; getSearchPresenter passes
     * it to the presenter's constructor.
     */
    private final SearchActivity seedInstance;

    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
      initialize(builder);
    }

    /**
     * Not cached: every call builds a new SearchPresenter from the cached model and the activity,
     * then runs member injection on it. In this class it is called once per inject.
     */
    private SearchPresenter getSearchPresenter() {
      return injectSearchPresenter(
          SearchPresenter_Factory.newSearchPresenter(searchModelProvider.get(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchActivitySubcomponentBuilder builder) {
      // PgnameDataMapper is cached; the other mappers in this subcomponent are not.
      this.pgnameDataMapperProvider = DoubleCheck.provider(PgnameDataMapper_Factory.create());
      // SelectGoodsMapper is unscoped and gets its own GoodsBeanMapper factory, so each mapper it
      // produces holds a new GoodsBeanMapper.
      this.selectGoodsMapperProvider =
          SelectGoodsMapper_Factory.create(GoodsBeanMapper_Factory.create());
      // SearchModel receives a separate GoodsBeanMapper factory and an OrderItemTransform factory,
      // both created inline and uncached. The model's own GoodsBeanMapper is therefore a different
      // object from the one inside SelectGoodsMapper.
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
     * RxErrorHandler is set by member injection after construction, so the presenter's constructor
     * cannot use it; it becomes available only once this method returns.
     */
    private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
      SearchPresenter_MembersInjector.injectRxErrorHandler(
          instance, DaggerProcessStoreIssueModuleComponent.this.provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * getSearchPresenter runs constructor and member injection before the presenter is handed to
     * the activity, so the activity never receives a presenter without its error handler.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, getSearchPresenter());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class SelectGoodsActivitySubcomponentBuilder
      extends ProcessStoreIssueAllActivityModule_ContributeSelectGoodsActivityInjector
          .SelectGoodsActivitySubcomponent.Builder {
    private SelectGoodsActivity seedInstance;

    @Override
    public void seedInstance(SelectGoodsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public
        ProcessStoreIssueAllActivityModule_ContributeSelectGoodsActivityInjector
            .SelectGoodsActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelectGoodsActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectGoodsActivitySubcomponentImpl(this);
    }
  }

  /**
   * SelectGoodsActivity's graph: an uncached mapper and model feed a cached SelectGoodsPresenter.
   */
  private final class SelectGoodsActivitySubcomponentImpl
      implements ProcessStoreIssueAllActivityModule_ContributeSelectGoodsActivityInjector
          .SelectGoodsActivitySubcomponent {
    private Provider<SelectGoodsActivity> seedInstanceProvider;

    private Provider<SelectGoodsMapper> selectGoodsMapperProvider;

    private Provider<SelectGoodsModel> selectGoodsModelProvider;

    private Provider<SelectGoodsPresenter> selectGoodsPresenterProvider;

    private SelectGoodsActivitySubcomponentImpl(
        SelectGoodsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectGoodsActivitySubcomponentBuilder builder) {
      // The same SelectGoodsMapper and GoodsBeanMapper wiring as in the search subcomponent,
      // created fresh here.
      this.selectGoodsMapperProvider =
          SelectGoodsMapper_Factory.create(GoodsBeanMapper_Factory.create());
      // The model receives the Application as well as the repository manager and Gson. It also
      // gets the response and tab mapper factories inline, none of them cached, so a new model is
      // built only when the cached presenter is first created.
      this.selectGoodsModelProvider =
          SelectGoodsModel_Factory.create(
              (Provider) DaggerProcessStoreIssueModuleComponent.this.repositoryManagerProvider,
              DaggerProcessStoreIssueModuleComponent.this.provideGsonProvider,
              DaggerProcessStoreIssueModuleComponent.this.provideContextProvider,
              selectGoodsMapperProvider,
              CreateOrderResponsBeanMapper_Factory.create(),
              TabMapper_Factory.create());
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Captures the model provider, the seeded activity and the shared RxErrorHandler;
      // DoubleCheck keeps a single presenter per subcomponent.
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

    /**
     * Presenter first, then the fragment dispatcher, the same order used by every activity
     * subcomponent here.
     */
    private SelectGoodsActivity injectSelectGoodsActivity(SelectGoodsActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, selectGoodsPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class ScanningWorkGroupActivitySubcomponentBuilder
      extends ProcessStoreIssueAllActivityModule_ContributeScanningWorkGroupActivityInjector
          .ScanningWorkGroupActivitySubcomponent.Builder {
    private ScanningWorkGroupActivity seedInstance;

    @Override
    public void seedInstance(ScanningWorkGroupActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public
        ProcessStoreIssueAllActivityModule_ContributeScanningWorkGroupActivityInjector
            .ScanningWorkGroupActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ScanningWorkGroupActivity.class.getCanonicalName() + " must be set");
      }
      return new ScanningWorkGroupActivitySubcomponentImpl(this);
    }
  }

  /**
   * ScanningWorkGroupActivity receives a CreateOrderProcessStoreIssuePresenter built over a
   * CreateOrderProcessStoreIssueModel, with the mappers cached per subcomponent.
   */
  private final class ScanningWorkGroupActivitySubcomponentImpl
      implements ProcessStoreIssueAllActivityModule_ContributeScanningWorkGroupActivityInjector
          .ScanningWorkGroupActivitySubcomponent {
    private Provider<ScanningWorkGroupActivity> seedInstanceProvider;

    private Provider<SelectGoodsAndGroupMapper> selectGoodsAndGroupMapperProvider;

    private Provider<CreateOrderMapper> createOrderMapperProvider;

    private Provider<PgnameDataMapper> pgnameDataMapperProvider;

    private Provider<CreateOrderProcessStoreIssueModel> createOrderProcessStoreIssueModelProvider;

    private Provider<CreateOrderProcessStoreIssuePresenter>
        createOrderProcessStoreIssuePresenterProvider;

    private ScanningWorkGroupActivitySubcomponentImpl(
        ScanningWorkGroupActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScanningWorkGroupActivitySubcomponentBuilder builder) {
      // CreateOrderMapper needs SelectGoodsAndGroupMapper, so the two are assigned in this order;
      // PgnameDataMapper has no inputs.
      this.selectGoodsAndGroupMapperProvider =
          DoubleCheck.provider(SelectGoodsAndGroupMapper_Factory.create());
      this.createOrderMapperProvider =
          DoubleCheck.provider(
              CreateOrderMapper_Factory.create(selectGoodsAndGroupMapperProvider));
      this.pgnameDataMapperProvider = DoubleCheck.provider(PgnameDataMapper_Factory.create());
      // The model is not cached; the cached presenter below asks for it once. The response mapper
      // comes from an inline factory and is not cached.
      this.createOrderProcessStoreIssueModelProvider =
          CreateOrderProcessStoreIssueModel_Factory.create(
              (Provider) DaggerProcessStoreIssueModuleComponent.this.repositoryManagerProvider,
              DaggerProcessStoreIssueModuleComponent.this.provideGsonProvider,
              CreateOrderResponsBeanMapper_Factory.create(),
              createOrderMapperProvider,
              pgnameDataMapperProvider);
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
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

    /**
     * The presenter's first get() builds the model and mappers; the fragment dispatcher is
     * attached afterwards.
     */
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
      extends ProcessStoreIssueAllActivityModule_ContributeCollectSortActivityInjector
          .CollectSortActivitySubcomponent.Builder {
    private CollectSortActivity seedInstance;

    @Override
    public void seedInstance(CollectSortActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public
        ProcessStoreIssueAllActivityModule_ContributeCollectSortActivityInjector
            .CollectSortActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            CollectSortActivity.class.getCanonicalName() + " must be set");
      }
      return new CollectSortActivitySubcomponentImpl(this);
    }
  }

  /**
   * CollectSortActivity's graph is a single model feeding a cached CollectSortPresenter, with no
   * mappers of its own.
   */
  private final class CollectSortActivitySubcomponentImpl
      implements ProcessStoreIssueAllActivityModule_ContributeCollectSortActivityInjector
          .CollectSortActivitySubcomponent {
    private Provider<CollectSortActivity> seedInstanceProvider;

    private Provider<CollectModel> collectModelProvider;

    private Provider<CollectSortPresenter> collectSortPresenterProvider;

    private CollectSortActivitySubcomponentImpl(
        CollectSortActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CollectSortActivitySubcomponentBuilder builder) {
      // CollectModel takes the repository manager, Gson and Application directly from the outer
      // component and is not cached itself.
      this.collectModelProvider =
          CollectModel_Factory.create(
              (Provider) DaggerProcessStoreIssueModuleComponent.this.repositoryManagerProvider,
              DaggerProcessStoreIssueModuleComponent.this.provideGsonProvider,
              DaggerProcessStoreIssueModuleComponent.this.provideContextProvider);
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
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

    /**
     * Injects the cached presenter, then a fresh fragment dispatcher built from the outer map.
     */
    private CollectSortActivity injectCollectSortActivity(CollectSortActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, collectSortPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class SelectGroupActivitySubcomponentBuilder
      extends ProcessStoreIssueAllActivityModule_ContributeSelectGroupActivityInjector
          .SelectGroupActivitySubcomponent.Builder {
    private SelectGroupActivity seedInstance;

    @Override
    public void seedInstance(SelectGroupActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public
        ProcessStoreIssueAllActivityModule_ContributeSelectGroupActivityInjector
            .SelectGroupActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SelectGroupActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectGroupActivitySubcomponentImpl(this);
    }
  }

  /**
   * SelectGroupActivity's presenter sits on a SelectGroupRepository rather than a model class, but
   * is wired in the same way as the others.
   */
  private final class SelectGroupActivitySubcomponentImpl
      implements ProcessStoreIssueAllActivityModule_ContributeSelectGroupActivityInjector
          .SelectGroupActivitySubcomponent {
    private Provider<SelectGroupRepository> selectGroupRepositoryProvider;

    private Provider<SelectGroupActivity> seedInstanceProvider;

    private Provider<SelectGroupPresenter> selectGroupPresenterProvider;

    private SelectGroupActivitySubcomponentImpl(
        SelectGroupActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectGroupActivitySubcomponentBuilder builder) {
      // The repository is built from the shared repository manager, Gson and Application and is
      // not cached; the presenter below is the only consumer.
      this.selectGroupRepositoryProvider =
          SelectGroupRepository_Factory.create(
              (Provider) DaggerProcessStoreIssueModuleComponent.this.repositoryManagerProvider,
              DaggerProcessStoreIssueModuleComponent.this.provideGsonProvider,
              DaggerProcessStoreIssueModuleComponent.this.provideContextProvider);
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Assigned after both providers it captures; DoubleCheck gives one presenter per
      // SelectGroupActivity subcomponent.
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
      extends ProcessStoreIssueAllFragmentModule_ContributeOrderListFragmentInjector
          .OrderListFragmentSubcomponent.Builder {
    private OrderListFragment seedInstance;

    @Override
    public void seedInstance(OrderListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public
        ProcessStoreIssueAllFragmentModule_ContributeOrderListFragmentInjector
            .OrderListFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OrderListFragment.class.getCanonicalName() + " must be set");
      }
      return new OrderListFragmentSubcomponentImpl(this);
    }
  }

  /**
   * OrderListFragment's graph mirrors the activity pattern: a cached OrderListModel and a cached
   * OrderListPresenter whose view is the fragment.
   */
  private final class OrderListFragmentSubcomponentImpl
      implements ProcessStoreIssueAllFragmentModule_ContributeOrderListFragmentInjector
          .OrderListFragmentSubcomponent {
    private Provider<OrderListFragment> seedInstanceProvider;

    private Provider<OrderListModel> orderListModelProvider;

    private Provider<OrderListPresenter> orderListPresenterProvider;

    private OrderListFragmentSubcomponentImpl(
        OrderListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OrderListFragmentSubcomponentBuilder builder) {
      // OrderListModel receives an inline OrderItemTransform factory, which is not cached,
      // alongside the shared repository manager and Gson.
      this.orderListModelProvider =
          DoubleCheck.provider(
              OrderListModel_Factory.create(
                  (Provider) DaggerProcessStoreIssueModuleComponent.this.repositoryManagerProvider,
                  DaggerProcessStoreIssueModuleComponent.this.provideGsonProvider,
                  OrderItemTransform_Factory.create()));
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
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
     * Uses the fragment-side injectors: BaseFragment's presenter setter and
     * DaggerLazyLoadBaseFragment's child fragment injector, which receives the outer class map.
     */
    private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, orderListPresenterProvider.get());
      DaggerLazyLoadBaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class ShoppingChildFragmentSubcomponentBuilder
      extends ProcessStoreIssueAllFragmentModule_ContributeShoppingChildFragmentInjector
          .ShoppingChildFragmentSubcomponent.Builder {
    private ShoppingChildFragment seedInstance;

    @Override
    public void seedInstance(ShoppingChildFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public
        ProcessStoreIssueAllFragmentModule_ContributeShoppingChildFragmentInjector
            .ShoppingChildFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ShoppingChildFragment.class.getCanonicalName() + " must be set");
      }
      return new ShoppingChildFragmentSubcomponentImpl(this);
    }
  }

  private final class ShoppingChildFragmentSubcomponentImpl
      implements ProcessStoreIssueAllFragmentModule_ContributeShoppingChildFragmentInjector
          .ShoppingChildFragmentSubcomponent {
    /**
     * This subcomponent has no providers or initialize; everything is built on each inject call
     * from this fragment reference and the outer providers.
     */
    private final ShoppingChildFragment seedInstance;

    /**
     * Only stores the fragment. Nothing here is cached, so every inject call creates a new
     * presenter, model and set of mappers.
     */
    private ShoppingChildFragmentSubcomponentImpl(
        ShoppingChildFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    /**
     * Uses the no-argument constructor path and then supplies GoodsBeanMapper by member injection,
     * instead of the constructor-argument factory used in the activity subcomponents.
     */
    private SelectGoodsMapper getSelectGoodsMapper() {
      return injectSelectGoodsMapper(SelectGoodsMapper_Factory.newSelectGoodsMapper());
    }

    /**
     * Constructs the model with RepositoryManager fetched right away through get(). The shared
     * repository stack is therefore built at this point if it is not already cached.
     */
    private SelectGoodsModel getSelectGoodsModel() {
      return injectSelectGoodsModel(
          SelectGoodsModel_Factory.newSelectGoodsModel(
              DaggerProcessStoreIssueModuleComponent.this.repositoryManagerProvider.get()));
    }

    /**
     * Builds the model first, then the presenter around it and this fragment, then runs member
     * injection so that RxErrorHandler is set before the presenter is returned.
     */
    private SelectGoodsListPresenter getSelectGoodsListPresenter() {
      return injectSelectGoodsListPresenter(
          SelectGoodsListPresenter_Factory.newSelectGoodsListPresenter(
              getSelectGoodsModel(), seedInstance));
    }

    /**
     * The outer map is named explicitly here; it resolves to the same method the other
     * subcomponents call unqualified.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerProcessStoreIssueModuleComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ShoppingChildFragment fragment) {
      injectShoppingChildFragment(fragment);
    }

    /**
     * A new GoodsBeanMapper is created with new for each SelectGoodsMapper.
     */
    private SelectGoodsMapper injectSelectGoodsMapper(SelectGoodsMapper instance) {
      SelectGoodsMapper_MembersInjector.injectGoodsBeanMapper(instance, new GoodsBeanMapper());
      return instance;
    }

    /**
     * Five members are set after construction: the shared Gson and Application from the outer
     * component, a new SelectGoodsMapper from getSelectGoodsMapper, and new response and tab
     * mappers. Code in the model's constructor cannot see any of them.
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
     * Sets the shared RxErrorHandler after construction, as the search subcomponent does for its
     * presenter.
     */
    private SelectGoodsListPresenter injectSelectGoodsListPresenter(
        SelectGoodsListPresenter instance) {
      SelectGoodsListPresenter_MembersInjector.injectRxErrorHandler(
          instance, DaggerProcessStoreIssueModuleComponent.this.provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * The presenter is built fully, model and member injection included, before being handed to
     * BaseFragment. The child fragment injector is then set through DaggerBaseFragment's injector,
     * not the lazy-load one that OrderListFragment uses.
     */
    private ShoppingChildFragment injectShoppingChildFragment(ShoppingChildFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getSelectGoodsListPresenter());
      DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Collects the two modules that initialize passes to the module-backed factories; both are
   * required.
   */
  public static final class Builder {
    private BaseGlobalModule baseGlobalModule;

    private DefaultConfigModule defaultConfigModule;

    private Builder() {}

    /**
     * Null is rejected at once with a NullPointerException, so build can treat a null field as
     * simply unset. Calling this again replaces the earlier module.
     */
    public Builder baseGlobalModule(BaseGlobalModule baseGlobalModule) {
      this.baseGlobalModule = Preconditions.checkNotNull(baseGlobalModule);
      return this;
    }

    /**
     * Same null rule as baseGlobalModule. This module backs most of the configuration providers,
     * from the executor and base URL to the interceptors, cache factory and error listener.
     */
    public Builder defaultConfigModule(DefaultConfigModule defaultConfigModule) {
      this.defaultConfigModule = Preconditions.checkNotNull(defaultConfigModule);
      return this;
    }

    /**
     * BaseGlobalModule is checked first, so when both are missing the exception names
     * BaseGlobalModule. Only when both are set is the component constructed and initialize run.
     */
    public ProcessStoreIssueModuleComponent build() {
      if (baseGlobalModule == null) {
        throw new IllegalStateException(BaseGlobalModule.class.getCanonicalName() + " must be set");
      }
      if (defaultConfigModule == null) {
        throw new IllegalStateException(
            DefaultConfigModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerProcessStoreIssueModuleComponent(baseGlobalModule, defaultConfigModule);
    }
  }
}
