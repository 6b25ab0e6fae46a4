package com.alrinor.bravanix.base.di.component;
import cn.zalsafen.alrinor.core.di.module.BaseGlobalModule;
import cn.zalsafen.alrinor.core.di.module.BaseGlobalModule_ProvideContextFactory;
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
import cn.zalsafen.alrinor.core.repository.RepositoryManager_Factory;
import cn.zalsafen.alrinor.core.repository.http.log.RequestInterceptor_Factory;
import cn.zalsafen.alrinor.di.module.SelectGoodsAllActivityModule_ContributeCollectSortActivityInjector;
import cn.zalsafen.alrinor.di.module.SelectGoodsAllActivityModule_ContributeSelectGoodActivityInjector;
import cn.zalsafen.alrinor.di.module.SelectGoodsAllActivityModule_ContributeSelectGroupActivityInjector;
import cn.zalsafen.alrinor.di.module.SelectGoodsAllFragmentModule_ContributeShoppingChildFragmentInjector;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule_ContributeCreateFoodRecordActivityInjector;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule_ContributeFoodAccumulateActivityInjector;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule_ContributeFoodDetailActivityInjector;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule_ContributeFoodRecordDetailActivityInjector;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule_ContributeFoodRecordListActivityInjector;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllFragmentModule_ContributeFoodRecordDetailFragmentInjector;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllFragmentModule_ContributeFoodRecordListFragmentInjector;
import cn.zalsafen.alrinor.login.di.module.LoginAllActivityModule_ContributeCompanyActivityInjector;
import cn.zalsafen.alrinor.login.di.module.LoginAllActivityModule_ContributeLoginActivityInjector;
import cn.zalsafen.alrinor.login.di.module.LoginAllActivityModule_ContributeMainActivityInjector;
import cn.zalsafen.alrinor.login.di.module.LoginAllActivityModule_ContributeShopListActivityInjector;
import cn.zalsafen.alrinor.login.di.module.LoginAllFragmentModule_ContributeMeFragmentInjector;
import cn.zalsafen.alrinor.login.di.module.LoginAllFragmentModule_ContributeWorkFragmentInjector;
import cn.zalsafen.alrinor.login.mvp.model.mapper.CheckVersionResultMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.CheckVersionResultMapper_Factory;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeCollectSortActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeOrderCreateActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeOrderDetailActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeOrderListActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeScanningWorkGroupActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeSearchActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeSelectGoodsActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeSelectGroupActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllFragmentModule_ContributeOrderListFragmentInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllFragmentModule_ContributeShoppingChildFragmentInjector;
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

import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeCollectSortActivityInjector;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeOrderCreateActivityInjector;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeOrderDetailActivityInjector;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeOrderListActivityInjector;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeScanningWorkGroupActivityInjector;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeSearchActivityInjector;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeSelectGoodsActivityInjector;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeSelectGroupActivityInjector;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllFragmentModule_ContributeOrderListFragmentInjector;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllFragmentModule_ContributeShoppingChildFragmentInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root object graph for the application. Each field holds a provider that the component hands out
 * on request, either a factory for a per-screen subcomponent builder or a cached singleton for
 * shared infrastructure. Fields that share a simple type name but come from different feature
 * modules are told apart only by a numeric suffix (2, 3, 4), so the suffix, not the name, says
 * which module a provider belongs to.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each builder provider below is indexed per activity or fragment class. When a screen asks to
   * be injected, its builder is looked up and a fresh subcomponent is built for that one instance.
   */
  private Provider<LoginAllActivityModule_ContributeCompanyActivityInjector.CompanyActivitySubcomponent.Builder> companyActivitySubcomponentBuilderProvider;

  private Provider<LoginAllActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<LoginAllActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<LoginAllFragmentModule_ContributeMeFragmentInjector.MeFragmentSubcomponent.Builder>
      meFragmentSubcomponentBuilderProvider;

  /**
   * The unsuffixed order-create provider belongs to the work-in-progress completion module. The
   * rejection, store-issue and ask-price modules use suffixes 2, 3 and 4, so renaming or
   * reordering these fields must keep that pairing.
   */
  private Provider<WipCompletionAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.Builder>
      orderCreateActivitySubcomponentBuilderProvider;

  private Provider<WipCompletionAllActivityModule_ContributeNewWipCompletionActivityInjector.CreateOrderWipCompletionActivitySubcomponent.Builder>
      createOrderWipCompletionActivitySubcomponentBuilderProvider;

  private Provider<WipCompletionAllActivityModule_ContributeModifyOrderInfoWipCompletionActivityInjector.ModifyOrderInfoWipCompletionActivitySubcomponent.Builder>
      modifyOrderInfoWipCompletionActivitySubcomponentBuilderProvider;

  private Provider<WipCompletionAllFragmentModule_ContributeManualVerifyFragmentInjector.ManualVerifyFragmentSubcomponent.Builder>
      manualVerifyFragmentSubcomponentBuilderProvider;

  /**
   * Suffix 2 marks the rejection module's builder. It shares its simple name with the providers of
   * the other order modules.
   */
  private Provider<RejectionAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.Builder>
      orderCreateActivitySubcomponentBuilderProvider2;

  private Provider<RejectionAllActivityModule_ContributeModifyOrderInfoActivityInjector.ModifyOrderInfoActivitySubcomponent.Builder>
      modifyOrderInfoActivitySubcomponentBuilderProvider;

  private Provider<RejectionAllActivityModule_ContributeGoodsSearchActivityInjector.GoodsSearchActivitySubcomponent.Builder>
      goodsSearchActivitySubcomponentBuilderProvider;

  private Provider<ProcessStoreIssueAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector.ModifyOrderInfoStoreIssueActivitySubcomponent.Builder>
      modifyOrderInfoStoreIssueActivitySubcomponentBuilderProvider;

  private Provider<ProcessStoreIssueAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent.Builder>
      collectSortActivitySubcomponentBuilderProvider;

  /**
   * Suffix 2 here marks the ask-price module. The unsuffixed field of the same name belongs to the
   * process-store-issue module.
   */
  private Provider<AskPriceAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector.ModifyOrderInfoStoreIssueActivitySubcomponent.Builder>
      modifyOrderInfoStoreIssueActivitySubcomponentBuilderProvider2;

  /**
   * Three collect-sort builders exist. The unsuffixed one is process-store-issue, 2 is ask-price
   * and 3 is select-goods.
   */
  private Provider<AskPriceAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent.Builder>
      collectSortActivitySubcomponentBuilderProvider2;

  private Provider<SelectGoodsAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent.Builder>
      collectSortActivitySubcomponentBuilderProvider3;

  private Provider<FoodRecordAllActivityModule_ContributeFoodRecordListActivityInjector.FoodRecordListActivitySubcomponent.Builder>
      foodRecordListActivitySubcomponentBuilderProvider;

  private Provider<FoodRecordAllActivityModule_ContributeFoodRecordDetailActivityInjector.FoodRecordDetailActivitySubcomponent.Builder>
      foodRecordDetailActivitySubcomponentBuilderProvider;

  private Provider<FoodRecordAllActivityModule_ContributeCreateFoodRecordActivityInjector.CreateFoodRecordActivitySubcomponent.Builder>
      createFoodRecordActivitySubcomponentBuilderProvider;

  private Provider<FoodRecordAllActivityModule_ContributeFoodDetailActivityInjector.FoodDetailActivitySubcomponent.Builder>
      foodDetailActivitySubcomponentBuilderProvider;

  private Provider<FoodRecordAllActivityModule_ContributeFoodAccumulateActivityInjector.FoodAccumulateActivitySubcomponent.Builder>
      foodAccumulateActivitySubcomponentBuilderProvider;

  private Provider<FoodRecordAllFragmentModule_ContributeFoodRecordListFragmentInjector.FoodRecordListFragmentSubcomponent.Builder>
      foodRecordListFragmentSubcomponentBuilderProvider;

  private Provider<FoodRecordAllFragmentModule_ContributeFoodRecordDetailFragmentInjector.FoodRecordDetailFragmentSubcomponent.Builder>
      foodRecordDetailFragmentSubcomponentBuilderProvider;

  /**
   * This mapper is held once per component through the double-checked provider assigned at the end
   * of initialize.
   */
  private Provider<CheckVersionResultMapper> checkVersionResultMapperProvider;

  /**
   * Wires every provider field, and must run once before anything is requested from the component.
   * The order of statements matters only for the cached infrastructure providers near the end. A
   * factory's create call captures the provider objects passed to it at that moment. If a field is
   * read before it has been assigned, the null is captured, and the failure shows up only later
   * when that dependency is first requested. The two module arguments are kept by the factories
   * that receive them and are consulted lazily, on first get, not during this method.
   */
  private void initialize(final BaseGlobalModule baseGlobalModule,
      final DefaultConfigModule defaultConfigModule) {
    // The subcomponent builder providers are not cached. Every get returns a new builder, so each
    // activity or fragment instance gets its own subcomponent and its own scoped objects. Wrapping
    // these in a caching provider would make separate screens share one builder and its state.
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
    // These builder providers are created in no required order. None of them reads another field
    // until get is called, and that only happens after initialize has finished.
    this.orderListActivitySubcomponentBuilderProvider =
        new Provider<WipCompletionAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder>() {
          @Override
          public WipCompletionAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder get() {
            // The concrete builder class name carries a prefix tied to its module. It picks the
            // work-in-progress completion variant out of several same-named order-list
            // subcomponents.
            return new WCAAM_COLAI_OrderListActivitySubcomponentBuilder();
          }
        };
    this.orderCreateActivitySubcomponentBuilderProvider =
        new Provider<WipCompletionAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.Builder>() {
          @Override
          public WipCompletionAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.Builder get() {
            return new WCAAM_COCAI_OrderCreateActivitySubcomponentBuilder();
          }
        };
    this.orderDetailActivitySubcomponentBuilderProvider =
        new Provider<WipCompletionAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent.Builder>() {
          @Override
          public WipCompletionAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent.Builder get() {
            return new WCAAM_CODAI_OrderDetailActivitySubcomponentBuilder();
          }
        };
    this.createOrderWipCompletionActivitySubcomponentBuilderProvider =
        new Provider<WipCompletionAllActivityModule_ContributeNewWipCompletionActivityInjector.CreateOrderWipCompletionActivitySubcomponent.Builder>() {
          @Override
          public WipCompletionAllActivityModule_ContributeNewWipCompletionActivityInjector.CreateOrderWipCompletionActivitySubcomponent.Builder get() {
            return new CreateOrderWipCompletionActivitySubcomponentBuilder();
          }
        };
    this.modifyOrderInfoWipCompletionActivitySubcomponentBuilderProvider =
        new Provider<WipCompletionAllActivityModule_ContributeModifyOrderInfoWipCompletionActivityInjector.ModifyOrderInfoWipCompletionActivitySubcomponent.Builder>() {
          @Override
          public WipCompletionAllActivityModule_ContributeModifyOrderInfoWipCompletionActivityInjector.ModifyOrderInfoWipCompletionActivitySubcomponent.Builder get() {
            return new ModifyOrderInfoWipCompletionActivitySubcomponentBuilder();
          }
        };
    this.searchActivitySubcomponentBuilderProvider =
        new Provider<WipCompletionAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Builder>() {
          @Override
          public WipCompletionAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Builder get() {
            return new WCAAM_CSAI_SearchActivitySubcomponentBuilder();
          }
        };
    this.scanningWorkGroupActivitySubcomponentBuilderProvider =
        new Provider<WipCompletionAllActivityModule_ContributeScanningWorkGroupActivityInjector.ScanningWorkGroupActivitySubcomponent.Builder>() {
          @Override
          public WipCompletionAllActivityModule_ContributeScanningWorkGroupActivityInjector.ScanningWorkGroupActivitySubcomponent.Builder get() {
            return new WCAAM_CSWGAI_ScanningWorkGroupActivitySubcomponentBuilder();
          }
        };
    this.summaryActivitySubcomponentBuilderProvider =
        new Provider<WipCompletionAllActivityModule_ContributeSummaryActivityInjector.SummaryActivitySubcomponent.Builder>() {
          @Override
          public WipCompletionAllActivityModule_ContributeSummaryActivityInjector.SummaryActivitySubcomponent.Builder get() {
            return new SummaryActivitySubcomponentBuilder();
          }
        };
    this.orderListFragmentSubcomponentBuilderProvider =
        new Provider<WipCompletionAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent.Builder>() {
          @Override
          public WipCompletionAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent.Builder get() {
            return new WCAFM_COLFI_OrderListFragmentSubcomponentBuilder();
          }
        };
    this.manualVerifyFragmentSubcomponentBuilderProvider =
        new Provider<WipCompletionAllFragmentModule_ContributeManualVerifyFragmentInjector.ManualVerifyFragmentSubcomponent.Builder>() {
          @Override
          public WipCompletionAllFragmentModule_ContributeManualVerifyFragmentInjector.ManualVerifyFragmentSubcomponent.Builder get() {
            return new ManualVerifyFragmentSubcomponentBuilder();
          }
        };
    this.summaryFragmentSubcomponentBuilderProvider =
        new Provider<WipCompletionAllFragmentModule_ContributeSummaryFragmentInjector.SummaryFragmentSubcomponent.Builder>() {
          @Override
          public WipCompletionAllFragmentModule_ContributeSummaryFragmentInjector.SummaryFragmentSubcomponent.Builder get() {
            return new SummaryFragmentSubcomponentBuilder();
          }
        };
    // From here on the rejection module's builders are assigned, paired with fields whose suffix
    // is 2 where a name collides.
    this.orderListActivitySubcomponentBuilderProvider2 =
        new Provider<RejectionAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder>() {
          @Override
          public RejectionAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder get() {
            return new RAAM_COLAI_OrderListActivitySubcomponentBuilder();
          }
        };
    this.orderCreateActivitySubcomponentBuilderProvider2 =
        new Provider<RejectionAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.Builder>() {
          @Override
          public RejectionAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.Builder get() {
            return new RAAM_COCAI_OrderCreateActivitySubcomponentBuilder();
          }
        };
    this.orderDetailActivitySubcomponentBuilderProvider2 =
        new Provider<RejectionAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent.Builder>() {
          @Override
          public RejectionAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent.Builder get() {
            return new RAAM_CODAI_OrderDetailActivitySubcomponentBuilder();
          }
        };
    this.selectGoodsActivitySubcomponentBuilderProvider =
        new Provider<RejectionAllActivityModule_ContributeSelectGoodsActivityInjector.SelectGoodsActivitySubcomponent.Builder>() {
          @Override
          public RejectionAllActivityModule_ContributeSelectGoodsActivityInjector.SelectGoodsActivitySubcomponent.Builder get() {
            return new RAAM_CSGAI_SelectGoodsActivitySubcomponentBuilder();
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
            return new RAAM_CSGAI_SelectGroupActivitySubcomponentBuilder();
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
    this.searchActivitySubcomponentBuilderProvider2 =
        new Provider<RejectionAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Builder>() {
          @Override
          public RejectionAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Builder get() {
            return new RAAM_CSAI_SearchActivitySubcomponentBuilder();
          }
        };
    this.orderListFragmentSubcomponentBuilderProvider2 =
        new Provider<RejectionAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent.Builder>() {
          @Override
          public RejectionAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent.Builder get() {
            return new RAFM_COLFI_OrderListFragmentSubcomponentBuilder();
          }
        };
    this.shoppingChildFragmentSubcomponentBuilderProvider =
        new Provider<RejectionAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder>() {
          @Override
          public RejectionAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder get() {
            return new RAFM_CSCFI_ShoppingChildFragmentSubcomponentBuilder();
          }
        };
    // Process-store-issue builders follow, using suffix 3 where a name collides (the
    // modify-order-info and collect-sort fields are unsuffixed in this module).
    this.orderListActivitySubcomponentBuilderProvider3 =
        new Provider<ProcessStoreIssueAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder>() {
          @Override
          public ProcessStoreIssueAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder get() {
            return new PSIAAM_COLAI_OrderListActivitySubcomponentBuilder();
          }
        };
    this.orderCreateActivitySubcomponentBuilderProvider3 =
        new Provider<ProcessStoreIssueAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.Builder>() {
          @Override
          public ProcessStoreIssueAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.Builder get() {
            return new PSIAAM_COCAI_OrderCreateActivitySubcomponentBuilder();
          }
        };
    this.orderDetailActivitySubcomponentBuilderProvider3 =
        new Provider<ProcessStoreIssueAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent.Builder>() {
          @Override
          public ProcessStoreIssueAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent.Builder get() {
            return new PSIAAM_CODAI_OrderDetailActivitySubcomponentBuilder();
          }
        };
    this.modifyOrderInfoStoreIssueActivitySubcomponentBuilderProvider =
        new Provider<ProcessStoreIssueAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector.ModifyOrderInfoStoreIssueActivitySubcomponent.Builder>() {
          @Override
          public ProcessStoreIssueAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector.ModifyOrderInfoStoreIssueActivitySubcomponent.Builder get() {
            return new PSIAAM_CMOISIAI_ModifyOrderInfoStoreIssueActivitySubcomponentBuilder();
          }
        };
    this.searchActivitySubcomponentBuilderProvider3 =
        new Provider<ProcessStoreIssueAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Builder>() {
          @Override
          public ProcessStoreIssueAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Builder get() {
            return new PSIAAM_CSAI_SearchActivitySubcomponentBuilder();
          }
        };
    this.selectGoodsActivitySubcomponentBuilderProvider2 =
        new Provider<ProcessStoreIssueAllActivityModule_ContributeSelectGoodsActivityInjector.SelectGoodsActivitySubcomponent.Builder>() {
          @Override
          public ProcessStoreIssueAllActivityModule_ContributeSelectGoodsActivityInjector.SelectGoodsActivitySubcomponent.Builder get() {
            return new PSIAAM_CSGAI_SelectGoodsActivitySubcomponentBuilder();
          }
        };
    this.scanningWorkGroupActivitySubcomponentBuilderProvider2 =
        new Provider<ProcessStoreIssueAllActivityModule_ContributeScanningWorkGroupActivityInjector.ScanningWorkGroupActivitySubcomponent.Builder>() {
          @Override
          public ProcessStoreIssueAllActivityModule_ContributeScanningWorkGroupActivityInjector.ScanningWorkGroupActivitySubcomponent.Builder get() {
            return new PSIAAM_CSWGAI_ScanningWorkGroupActivitySubcomponentBuilder();
          }
        };
    this.collectSortActivitySubcomponentBuilderProvider =
        new Provider<ProcessStoreIssueAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent.Builder>() {
          @Override
          public ProcessStoreIssueAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent.Builder get() {
            return new PSIAAM_CCSAI_CollectSortActivitySubcomponentBuilder();
          }
        };
    this.selectGroupActivitySubcomponentBuilderProvider2 =
        new Provider<ProcessStoreIssueAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent.Builder>() {
          @Override
          public ProcessStoreIssueAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent.Builder get() {
            return new PSIAAM_CSGAI_SelectGroupActivitySubcomponentBuilder();
          }
        };
    this.orderListFragmentSubcomponentBuilderProvider3 =
        new Provider<ProcessStoreIssueAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent.Builder>() {
          @Override
          public ProcessStoreIssueAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent.Builder get() {
            return new PSIAFM_COLFI_OrderListFragmentSubcomponentBuilder();
          }
        };
    this.shoppingChildFragmentSubcomponentBuilderProvider2 =
        new Provider<ProcessStoreIssueAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder>() {
          @Override
          public ProcessStoreIssueAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder get() {
            return new PSIAFM_CSCFI_ShoppingChildFragmentSubcomponentBuilder();
          }
        };
    // Ask-price builders use suffix 4 for order screens and search. They use 2 or 3 where fewer
    // modules share the name.
    this.orderListActivitySubcomponentBuilderProvider4 =
        new Provider<AskPriceAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder>() {
          @Override
          public AskPriceAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder get() {
            return new APAAM_COLAI_OrderListActivitySubcomponentBuilder();
          }
        };
    this.orderCreateActivitySubcomponentBuilderProvider4 =
        new Provider<AskPriceAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.Builder>() {
          @Override
          public AskPriceAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.Builder get() {
            return new APAAM_COCAI_OrderCreateActivitySubcomponentBuilder();
          }
        };
    this.orderDetailActivitySubcomponentBuilderProvider4 =
        new Provider<AskPriceAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent.Builder>() {
          @Override
          public AskPriceAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent.Builder get() {
            return new APAAM_CODAI_OrderDetailActivitySubcomponentBuilder();
          }
        };
    this.modifyOrderInfoStoreIssueActivitySubcomponentBuilderProvider2 =
        new Provider<AskPriceAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector.ModifyOrderInfoStoreIssueActivitySubcomponent.Builder>() {
          @Override
          public AskPriceAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector.ModifyOrderInfoStoreIssueActivitySubcomponent.Builder get() {
            return new APAAM_CMOISIAI_ModifyOrderInfoStoreIssueActivitySubcomponentBuilder();
          }
        };
    this.searchActivitySubcomponentBuilderProvider4 =
        new Provider<AskPriceAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Builder>() {
          @Override
          public AskPriceAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Builder get() {
            return new APAAM_CSAI_SearchActivitySubcomponentBuilder();
          }
        };
    this.selectGoodsActivitySubcomponentBuilderProvider3 =
        new Provider<AskPriceAllActivityModule_ContributeSelectGoodsActivityInjector.SelectGoodsActivitySubcomponent.Builder>() {
          @Override
          public AskPriceAllActivityModule_ContributeSelectGoodsActivityInjector.SelectGoodsActivitySubcomponent.Builder get() {
            return new APAAM_CSGAI_SelectGoodsActivitySubcomponentBuilder();
          }
        };
    this.scanningWorkGroupActivitySubcomponentBuilderProvider3 =
        new Provider<AskPriceAllActivityModule_ContributeScanningWorkGroupActivityInjector.ScanningWorkGroupActivitySubcomponent.Builder>() {
          @Override
          public AskPriceAllActivityModule_ContributeScanningWorkGroupActivityInjector.ScanningWorkGroupActivitySubcomponent.Builder get() {
            return new APAAM_CSWGAI_ScanningWorkGroupActivitySubcomponentBuilder();
          }
        };
    this.collectSortActivitySubcomponentBuilderProvider2 =
        new Provider<AskPriceAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent.Builder>() {
          @Override
          public AskPriceAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent.Builder get() {
            return new APAAM_CCSAI_CollectSortActivitySubcomponentBuilder();
          }
        };
    this.selectGroupActivitySubcomponentBuilderProvider3 =
        new Provider<AskPriceAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent.Builder>() {
          @Override
          public AskPriceAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent.Builder get() {
            return new APAAM_CSGAI_SelectGroupActivitySubcomponentBuilder();
          }
        };
    this.orderListFragmentSubcomponentBuilderProvider4 =
        new Provider<AskPriceAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent.Builder>() {
          @Override
          public AskPriceAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent.Builder get() {
            return new APAFM_COLFI_OrderListFragmentSubcomponentBuilder();
          }
        };
    this.shoppingChildFragmentSubcomponentBuilderProvider3 =
        new Provider<AskPriceAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder>() {
          @Override
          public AskPriceAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder get() {
            return new APAFM_CSCFI_ShoppingChildFragmentSubcomponentBuilder();
          }
        };
    // Select-goods module builders. They take the highest suffix in each name family because they
    // are registered last.
    this.selectGoodsActivitySubcomponentBuilderProvider4 =
        new Provider<SelectGoodsAllActivityModule_ContributeSelectGoodActivityInjector.SelectGoodsActivitySubcomponent.Builder>() {
          @Override
          public SelectGoodsAllActivityModule_ContributeSelectGoodActivityInjector.SelectGoodsActivitySubcomponent.Builder get() {
            return new SGAAM_CSGAI_SelectGoodsActivitySubcomponentBuilder();
          }
        };
    this.selectGroupActivitySubcomponentBuilderProvider4 =
        new Provider<SelectGoodsAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent.Builder>() {
          @Override
          public SelectGoodsAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent.Builder get() {
            return new SGAAM_CSGAI_SelectGroupActivitySubcomponentBuilder();
          }
        };
    this.collectSortActivitySubcomponentBuilderProvider3 =
        new Provider<SelectGoodsAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent.Builder>() {
          @Override
          public SelectGoodsAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent.Builder get() {
            return new SGAAM_CCSAI_CollectSortActivitySubcomponentBuilder();
          }
        };
    this.shoppingChildFragmentSubcomponentBuilderProvider4 =
        new Provider<SelectGoodsAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder>() {
          @Override
          public SelectGoodsAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder get() {
            return new SGAFM_CSCFI_ShoppingChildFragmentSubcomponentBuilder();
          }
        };
    // Food-record builders have names that occur only once, so they carry no suffix.
    this.foodRecordListActivitySubcomponentBuilderProvider =
        new Provider<FoodRecordAllActivityModule_ContributeFoodRecordListActivityInjector.FoodRecordListActivitySubcomponent.Builder>() {
          @Override
          public FoodRecordAllActivityModule_ContributeFoodRecordListActivityInjector.FoodRecordListActivitySubcomponent.Builder get() {
            return new FoodRecordListActivitySubcomponentBuilder();
          }
        };
    this.foodRecordDetailActivitySubcomponentBuilderProvider =
        new Provider<FoodRecordAllActivityModule_ContributeFoodRecordDetailActivityInjector.FoodRecordDetailActivitySubcomponent.Builder>() {
          @Override
          public FoodRecordAllActivityModule_ContributeFoodRecordDetailActivityInjector.FoodRecordDetailActivitySubcomponent.Builder get() {
            return new FoodRecordDetailActivitySubcomponentBuilder();
          }
        };
    this.createFoodRecordActivitySubcomponentBuilderProvider =
        new Provider<FoodRecordAllActivityModule_ContributeCreateFoodRecordActivityInjector.CreateFoodRecordActivitySubcomponent.Builder>() {
          @Override
          public FoodRecordAllActivityModule_ContributeCreateFoodRecordActivityInjector.CreateFoodRecordActivitySubcomponent.Builder get() {
            return new CreateFoodRecordActivitySubcomponentBuilder();
          }
        };
    this.foodDetailActivitySubcomponentBuilderProvider =
        new Provider<FoodRecordAllActivityModule_ContributeFoodDetailActivityInjector.FoodDetailActivitySubcomponent.Builder>() {
          @Override
          public FoodRecordAllActivityModule_ContributeFoodDetailActivityInjector.FoodDetailActivitySubcomponent.Builder get() {
            return new FoodDetailActivitySubcomponentBuilder();
          }
        };
    this.foodAccumulateActivitySubcomponentBuilderProvider =
        new Provider<FoodRecordAllActivityModule_ContributeFoodAccumulateActivityInjector.FoodAccumulateActivitySubcomponent.Builder>() {
          @Override
          public FoodRecordAllActivityModule_ContributeFoodAccumulateActivityInjector.FoodAccumulateActivitySubcomponent.Builder get() {
            return new FoodAccumulateActivitySubcomponentBuilder();
          }
        };
    this.foodRecordListFragmentSubcomponentBuilderProvider =
        new Provider<FoodRecordAllFragmentModule_ContributeFoodRecordListFragmentInjector.FoodRecordListFragmentSubcomponent.Builder>() {
          @Override
          public FoodRecordAllFragmentModule_ContributeFoodRecordListFragmentInjector.FoodRecordListFragmentSubcomponent.Builder get() {
            return new FoodRecordListFragmentSubcomponentBuilder();
          }
        };
    this.foodRecordDetailFragmentSubcomponentBuilderProvider =
        new Provider<FoodRecordAllFragmentModule_ContributeFoodRecordDetailFragmentInjector.FoodRecordDetailFragmentSubcomponent.Builder>() {
          @Override
          public FoodRecordAllFragmentModule_ContributeFoodRecordDetailFragmentInjector.FoodRecordDetailFragmentSubcomponent.Builder get() {
            return new FoodRecordDetailFragmentSubcomponentBuilder();
          }
        };
    // Everything from here down is wrapped in a double-checked provider. Each value is made at
    // most once per component, on first request, and the same instance is returned afterwards,
    // including across threads. Removing the wrapper would create a new client, cache or parser on
    // every injection. The context comes first because many later factories take it as an input.
    this.provideContextProvider =
        DoubleCheck.provider(BaseGlobalModule_ProvideContextFactory.create(baseGlobalModule));
    // The Retrofit and OkHttp builders take no inputs and have no ordering constraint. They must
    // still exist before the client and Retrofit factories below capture them.
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(ClientModule_ProvideRetrofitBuilderFactory.create());
    this.provideOkHttpClientBuilderProvider =
        DoubleCheck.provider(ClientModule_ProvideOkHttpClientBuilderFactory.create());
    // The interceptor handler is shared by the request interceptor and by the OkHttp client, so it
    // must be assigned before both.
    this.provideHttpInterceptorHandlerProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideHttpInterceptorHandlerFactory.create(defaultConfigModule));
    this.provideFormatPrinterProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideFormatPrinterFactory.create(defaultConfigModule));
    this.providePrintHttpLogLevelProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvidePrintHttpLogLevelFactory.create(defaultConfigModule));
    // The request interceptor depends on the handler, printer, log level and context assigned just
    // above. Moving this statement earlier would capture unassigned fields.
    this.requestInterceptorProvider =
        DoubleCheck.provider(
            RequestInterceptor_Factory.create(
                provideHttpInterceptorHandlerProvider,
                provideFormatPrinterProvider,
                providePrintHttpLogLevelProvider,
                provideContextProvider));
    // The extra interceptor list, executor and OkHttp configuration come from the default config
    // module and are fed into the client factory next.
    this.provideInterceptorsProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideInterceptorsFactory.create(defaultConfigModule));
    this.provideExecutorServiceProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideExecutorServiceFactory.create(defaultConfigModule));
    this.provideOkHttpConfigurationProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideOkHttpConfigurationFactory.create(defaultConfigModule));
    // The OkHttp client needs seven inputs, all assigned above. Because it is cached, every
    // Retrofit instance and repository shares one client, and with it one connection pool and
    // dispatcher.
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
    // The base URL is resolved once, on first use, and cached afterwards. A value that changes
    // later at runtime is not picked up by the already-built Retrofit instance.
    this.provideBaseUrlProvider =
        DoubleCheck.provider(DefaultConfigModule_ProvideBaseUrlFactory.create(defaultConfigModule));
    this.provideRetrofitConfigurationProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideRetrofitConfigurationFactory.create(defaultConfigModule));
    // Retrofit is built from the shared client, base URL and configuration. All of these must be
    // assigned before this line.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRetrofitFactory.create(
                provideContextProvider,
                provideRetrofitBuilderProvider,
                provideOkHttpClientProvider,
                provideBaseUrlProvider,
                provideRetrofitConfigurationProvider));
    // The cache factory takes the module and the context, so the context provider must already be
    // set.
    this.provideCacheFactoryProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideCacheFactoryFactory.create(
                defaultConfigModule, provideContextProvider));
    // The repository manager depends on Retrofit, the context and the cache factory. That makes it
    // the last step of the network chain, and it has to follow all three assignments.
    this.repositoryManagerProvider =
        DoubleCheck.provider(
            RepositoryManager_Factory.create(
                provideRetrofitProvider, provideContextProvider, provideCacheFactoryProvider));
    // The Gson configuration and Gson provider depend only on the config module and context. They
    // could move anywhere after the context assignment.
    this.provideGsonConfigurationProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideGsonConfigurationFactory.create(defaultConfigModule));
    this.provideGsonProvider =
        DoubleCheck.provider(
            ClientModule_ProvideGsonFactory.create(
                provideContextProvider, provideGsonConfigurationProvider));
    // The response error listener feeds the Rx error handler below, so it is assigned first.
    this.provideResponseErrorListenerProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideResponseErrorListenerFactory.create(defaultConfigModule));
    this.provideRxErrorHandlerProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRxErrorHandlerFactory.create(
                provideContextProvider, provideResponseErrorListenerProvider));
    // The version-check mapper has no dependencies. Its factory takes no arguments, and placing it
    // last has no ordering effect.
    this.checkVersionResultMapperProvider =
        DoubleCheck.provider(CheckVersionResultMapper_Factory.create());
  }

}
