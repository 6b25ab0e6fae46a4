package com.alrinor.bravanix.base.di.component;

import android.app.Activity;
import cn.zalsafen.alrinor.collectsort.view.CollectSortActivity;
import cn.zalsafen.alrinor.core.di.module.BaseGlobalModule;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule;
import cn.zalsafen.alrinor.di.module.SelectGoodsAllActivityModule_ContributeCollectSortActivityInjector;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule_ContributeCreateFoodRecordActivityInjector;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule_ContributeFoodAccumulateActivityInjector;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule_ContributeFoodDetailActivityInjector;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule_ContributeFoodRecordDetailActivityInjector;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule_ContributeFoodRecordListActivityInjector;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllFragmentModule_ContributeFoodRecordDetailFragmentInjector;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllFragmentModule_ContributeFoodRecordListFragmentInjector;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.CreateFoodRecordActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodAccumulateActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodDetailActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodRecordDetailActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodRecordListActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.fragment.FoodRecordDetailFragment;
import cn.zalsafen.alrinor.food_record.mvp.view.fragment.FoodRecordListFragment;
import cn.zalsafen.alrinor.login.di.module.LoginAllActivityModule_ContributeCompanyActivityInjector;
import cn.zalsafen.alrinor.login.di.module.LoginAllActivityModule_ContributeLoginActivityInjector;
import cn.zalsafen.alrinor.login.di.module.LoginAllActivityModule_ContributeMainActivityInjector;
import cn.zalsafen.alrinor.login.di.module.LoginAllFragmentModule_ContributeMeFragmentInjector;
import cn.zalsafen.alrinor.login.di.module.LoginAllFragmentModule_ContributeWorkFragmentInjector;
import cn.zalsafen.alrinor.login.mvp.view.CompanyActivity;
import cn.zalsafen.alrinor.login.mvp.view.LoginActivity;
import cn.zalsafen.alrinor.login.mvp.view.MainActivity;
import cn.zalsafen.alrinor.login.mvp.view.MeFragment;
import cn.zalsafen.alrinor.login.mvp.view.ShopListActivity;
import cn.zalsafen.alrinor.login.mvp.view.WorkFragment;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeCollectSortActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule_ContributeGoodsSearchActivityInjector;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule_ContributeModifyOrderInfoActivityInjector;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule_ContributeOrderCreateActivityInjector;
import cn.zalsafen.alrinor.rejection.mvp.view.ModifyOrderInfoActivity;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderSearchActivity;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.GoodsSearchActivity;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingCartActivity;
import cn.zalsafen.alrinor.selectgroup.view.SelectGroupActivity;
import cn.zalsafen.alrinor.shopcart.mvp.view.SelectGoodsActivity;
import cn.zalsafen.alrinor.shopcart.mvp.view.ShoppingChildFragment;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllActivityModule_ContributeModifyOrderInfoWipCompletionActivityInjector;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllActivityModule_ContributeNewWipCompletionActivityInjector;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllActivityModule_ContributeOrderCreateActivityInjector;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllActivityModule_ContributeSummaryActivityInjector;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllFragmentModule_ContributeManualVerifyFragmentInjector;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllFragmentModule_ContributeSummaryFragmentInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.CreateOrderWipCompletionActivity;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.ManualVerifyFragment;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.ModifyOrderInfoWipCompletionActivity;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.SummaryActivity;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.SummaryFragment;
import com.google.common.collect.ImmutableMap;

import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeCollectSortActivityInjector;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector;
import bravanix.alrinor.com.ask_price.mvp.view.ModifyOrderInfoStoreIssueActivity;
import bravanix.alrinor.com.ask_price.mvp.view.OrderCreateActivity;
import bravanix.alrinor.com.ask_price.mvp.view.OrderDetailActivity;
import bravanix.alrinor.com.ask_price.mvp.view.OrderListActivity;
import bravanix.alrinor.com.ask_price.mvp.view.OrderListFragment;
import bravanix.alrinor.com.ask_price.mvp.view.ScanningWorkGroupActivity;
import bravanix.alrinor.com.ask_price.mvp.view.SearchActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds a provider of a subcomponent builder for one screen. The builder type is the
   * key used to inject that screen, and its provider is put into the class-keyed map under that
   * screen's class.
   */
  private Provider<LoginAllActivityModule_ContributeCompanyActivityInjector.CompanyActivitySubcomponent.Builder> companyActivitySubcomponentBuilderProvider;

  private Provider<LoginAllActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<LoginAllActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<LoginAllFragmentModule_ContributeWorkFragmentInjector.WorkFragmentSubcomponent.Builder> workFragmentSubcomponentBuilderProvider;

  private Provider<LoginAllFragmentModule_ContributeMeFragmentInjector.MeFragmentSubcomponent.Builder> meFragmentSubcomponentBuilderProvider;

  private Provider<WipCompletionAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.Builder> orderCreateActivitySubcomponentBuilderProvider;

  private Provider<WipCompletionAllActivityModule_ContributeNewWipCompletionActivityInjector.CreateOrderWipCompletionActivitySubcomponent.Builder> createOrderWipCompletionActivitySubcomponentBuilderProvider;

  private Provider<WipCompletionAllActivityModule_ContributeSummaryActivityInjector.SummaryActivitySubcomponent.Builder> summaryActivitySubcomponentBuilderProvider;

  private Provider<WipCompletionAllFragmentModule_ContributeManualVerifyFragmentInjector.ManualVerifyFragmentSubcomponent.Builder> manualVerifyFragmentSubcomponentBuilderProvider;

  private Provider<WipCompletionAllFragmentModule_ContributeSummaryFragmentInjector.SummaryFragmentSubcomponent.Builder> summaryFragmentSubcomponentBuilderProvider;

  /**
   * Suffix 2 separates the rejection module's OrderCreateActivity builder from the wip-completion
   * one above; both nested types share the simple name OrderCreateActivitySubcomponent but live
   * under different module classes.
   */
  private Provider<RejectionAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.Builder> orderCreateActivitySubcomponentBuilderProvider2;

  private Provider<RejectionAllActivityModule_ContributeModifyOrderInfoActivityInjector.ModifyOrderInfoActivitySubcomponent.Builder> modifyOrderInfoActivitySubcomponentBuilderProvider;

  private Provider<RejectionAllActivityModule_ContributeGoodsSearchActivityInjector.GoodsSearchActivitySubcomponent.Builder> goodsSearchActivitySubcomponentBuilderProvider;

  private Provider<ProcessStoreIssueAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector.ModifyOrderInfoStoreIssueActivitySubcomponent.Builder> modifyOrderInfoStoreIssueActivitySubcomponentBuilderProvider;

  /**
   * Suffix 2 marks the ask-price copy; the process-store-issue copy is the unsuffixed field above,
   * and each is mapped to the ModifyOrderInfoStoreIssueActivity of its own package.
   */
  private Provider<AskPriceAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector.ModifyOrderInfoStoreIssueActivitySubcomponent.Builder> modifyOrderInfoStoreIssueActivitySubcomponentBuilderProvider2;

  private Provider<WipCompletionAllActivityModule_ContributeModifyOrderInfoWipCompletionActivityInjector.ModifyOrderInfoWipCompletionActivitySubcomponent.Builder> modifyOrderInfoWipCompletionActivitySubcomponentBuilderProvider;

  /**
   * The three CollectSortActivity builders come from three modules and are mapped to three
   * different CollectSortActivity classes: this one to the process-store-issue class, suffix 2 to
   * the ask-price class, suffix 3 to the collectsort class.
   */
  private Provider<ProcessStoreIssueAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent.Builder> collectSortActivitySubcomponentBuilderProvider;

  private Provider<AskPriceAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent.Builder> collectSortActivitySubcomponentBuilderProvider2;

  private Provider<SelectGoodsAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent.Builder> collectSortActivitySubcomponentBuilderProvider3;

  private Provider<FoodRecordAllActivityModule_ContributeFoodRecordListActivityInjector.FoodRecordListActivitySubcomponent.Builder> foodRecordListActivitySubcomponentBuilderProvider;

  private Provider<FoodRecordAllActivityModule_ContributeFoodRecordDetailActivityInjector.FoodRecordDetailActivitySubcomponent.Builder> foodRecordDetailActivitySubcomponentBuilderProvider;

  private Provider<FoodRecordAllActivityModule_ContributeCreateFoodRecordActivityInjector.CreateFoodRecordActivitySubcomponent.Builder> createFoodRecordActivitySubcomponentBuilderProvider;

  private Provider<FoodRecordAllActivityModule_ContributeFoodDetailActivityInjector.FoodDetailActivitySubcomponent.Builder> foodDetailActivitySubcomponentBuilderProvider;

  private Provider<FoodRecordAllActivityModule_ContributeFoodAccumulateActivityInjector.FoodAccumulateActivitySubcomponent.Builder> foodAccumulateActivitySubcomponentBuilderProvider;

  private Provider<FoodRecordAllFragmentModule_ContributeFoodRecordListFragmentInjector.FoodRecordListFragmentSubcomponent.Builder> foodRecordListFragmentSubcomponentBuilderProvider;

  private Provider<FoodRecordAllFragmentModule_ContributeFoodRecordDetailFragmentInjector.FoodRecordDetailFragmentSubcomponent.Builder> foodRecordDetailFragmentSubcomponentBuilderProvider;

  /**
   * Construction is private so instances come only from the Builder. All provider fields are
   * assigned in initialize, so the provider map must not be built before this constructor has run
   * that step; a field left unassigned would be stored as null in the map, and ImmutableMap
   * rejects null values with a NullPointerException.
   */
  private DaggerAppComponent(BaseGlobalModule baseGlobalModuleParam,
      DefaultConfigModule defaultConfigModuleParam) {
    initialize(baseGlobalModuleParam, defaultConfigModuleParam);
  }

  /**
   * Entry point for creating the component. Both module arguments are passed through to
   * initialize, so the Builder decides their values.
   */
  public static Builder builder() {
    return new Builder();
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The map is keyed by the concrete class of the Activity or Fragment being injected, so
    // same-named screens from different packages are separate keys and need fully qualified names
    // here. ImmutableMap.Builder.build() throws IllegalArgumentException on a duplicate key, so
    // adding a second put for an already listed class fails when the map is first built, not at
    // compile time. The expected size of 62 only presizes the builder; it does not cap or check
    // the entry count, so it can drift from the real number of puts without error, but keeping it
    // equal avoids resizing.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(62)
        .put(CompanyActivity.class, (Provider) companyActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(ShopListActivity.class, (Provider) shopListActivitySubcomponentBuilderProvider)
        .put(WorkFragment.class, (Provider) workFragmentSubcomponentBuilderProvider)
        .put(MeFragment.class, (Provider) meFragmentSubcomponentBuilderProvider)
        .put(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListActivity.class, (Provider) orderListActivitySubcomponentBuilderProvider)
        .put(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderCreateActivity.class, (Provider) orderCreateActivitySubcomponentBuilderProvider)
        .put(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentBuilderProvider)
        .put(CreateOrderWipCompletionActivity.class, (Provider) createOrderWipCompletionActivitySubcomponentBuilderProvider)
        .put(ModifyOrderInfoWipCompletionActivity.class, (Provider) modifyOrderInfoWipCompletionActivitySubcomponentBuilderProvider)
        .put(cn.zalsafen.alrinor.wipcompletion.mvp.view.SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider)
        .put(cn.zalsafen.alrinor.wipcompletion.mvp.view.ScanningWorkGroupActivity.class, (Provider) scanningWorkGroupActivitySubcomponentBuilderProvider)
        .put(SummaryActivity.class, (Provider) summaryActivitySubcomponentBuilderProvider)
        .put(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListFragment.class, (Provider) orderListFragmentSubcomponentBuilderProvider)
        .put(ManualVerifyFragment.class, (Provider) manualVerifyFragmentSubcomponentBuilderProvider)
        .put(SummaryFragment.class, (Provider) summaryFragmentSubcomponentBuilderProvider)
        .put(cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity.class, (Provider) orderListActivitySubcomponentBuilderProvider2)
        .put(cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity.class, (Provider) orderCreateActivitySubcomponentBuilderProvider2)
        .put(cn.zalsafen.alrinor.rejection.mvp.view.OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentBuilderProvider2)
        .put(cn.zalsafen.alrinor.rejection.mvp.view.SelectGoodsActivity.class, (Provider) selectGoodsActivitySubcomponentBuilderProvider)
        .put(ShoppingCartActivity.class, (Provider) shoppingCartActivitySubcomponentBuilderProvider)
        .put(cn.zalsafen.alrinor.rejection.selectgroup.view.SelectGroupActivity.class, (Provider) selectGroupActivitySubcomponentBuilderProvider)
        .put(ModifyOrderInfoActivity.class, (Provider) modifyOrderInfoActivitySubcomponentBuilderProvider)
        .put(OrderSearchActivity.class, (Provider) orderSearchActivitySubcomponentBuilderProvider)
        .put(GoodsSearchActivity.class, (Provider) goodsSearchActivitySubcomponentBuilderProvider)
        .put(cn.zalsafen.alrinor.rejection.selectgroup.view.SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider2)
        .put(cn.zalsafen.alrinor.rejection.mvp.view.OrderListFragment.class, (Provider) orderListFragmentSubcomponentBuilderProvider2)
        .put(cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingChildFragment.class, (Provider) shoppingChildFragmentSubcomponentBuilderProvider)
        .put(cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListActivity.class, (Provider) orderListActivitySubcomponentBuilderProvider3)
        .put(cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderCreateActivity.class, (Provider) orderCreateActivitySubcomponentBuilderProvider3)
        .put(cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentBuilderProvider3)
        .put(cn.zalsafen.alrinor.processstoreissue.mvp.view.ModifyOrderInfoStoreIssueActivity.class, (Provider) modifyOrderInfoStoreIssueActivitySubcomponentBuilderProvider)
        .put(cn.zalsafen.alrinor.processstoreissue.mvp.view.SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider3)
        .put(cn.zalsafen.alrinor.processstoreissue.mvp.view.SelectGoodsActivity.class, (Provider) selectGoodsActivitySubcomponentBuilderProvider2)
        .put(cn.zalsafen.alrinor.processstoreissue.mvp.view.ScanningWorkGroupActivity.class, (Provider) scanningWorkGroupActivitySubcomponentBuilderProvider2)
        .put(cn.zalsafen.alrinor.processstoreissue.mvp.view.CollectSortActivity.class, (Provider) collectSortActivitySubcomponentBuilderProvider)
        .put(cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view.SelectGroupActivity.class, (Provider) selectGroupActivitySubcomponentBuilderProvider2)
        .put(cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListFragment.class, (Provider) orderListFragmentSubcomponentBuilderProvider3)
        .put(cn.zalsafen.alrinor.processstoreissue.mvp.view.ShoppingChildFragment.class, (Provider) shoppingChildFragmentSubcomponentBuilderProvider2)
        .put(OrderListActivity.class, (Provider) orderListActivitySubcomponentBuilderProvider4)
        .put(OrderCreateActivity.class, (Provider) orderCreateActivitySubcomponentBuilderProvider4)
        .put(OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentBuilderProvider4)
        .put(ModifyOrderInfoStoreIssueActivity.class, (Provider) modifyOrderInfoStoreIssueActivitySubcomponentBuilderProvider2)
        .put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider4)
        .put(bravanix.alrinor.com.ask_price.mvp.view.SelectGoodsActivity.class, (Provider) selectGoodsActivitySubcomponentBuilderProvider3)
        .put(ScanningWorkGroupActivity.class, (Provider) scanningWorkGroupActivitySubcomponentBuilderProvider3)
        .put(bravanix.alrinor.com.ask_price.mvp.view.CollectSortActivity.class, (Provider) collectSortActivitySubcomponentBuilderProvider2)
        .put(bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view.SelectGroupActivity.class, (Provider) selectGroupActivitySubcomponentBuilderProvider3)
        .put(OrderListFragment.class, (Provider) orderListFragmentSubcomponentBuilderProvider4)
        .put(bravanix.alrinor.com.ask_price.mvp.view.ShoppingChildFragment.class, (Provider) shoppingChildFragmentSubcomponentBuilderProvider3)
        .put(SelectGoodsActivity.class, (Provider) selectGoodsActivitySubcomponentBuilderProvider4)
        .put(SelectGroupActivity.class, (Provider) selectGroupActivitySubcomponentBuilderProvider4)
        .put(CollectSortActivity.class, (Provider) collectSortActivitySubcomponentBuilderProvider3)
        .put(ShoppingChildFragment.class, (Provider) shoppingChildFragmentSubcomponentBuilderProvider4)
        .put(FoodRecordListActivity.class, (Provider) foodRecordListActivitySubcomponentBuilderProvider)
        .put(FoodRecordDetailActivity.class, (Provider) foodRecordDetailActivitySubcomponentBuilderProvider)
        .put(CreateFoodRecordActivity.class, (Provider) createFoodRecordActivitySubcomponentBuilderProvider)
        .put(FoodDetailActivity.class, (Provider) foodDetailActivitySubcomponentBuilderProvider)
        .put(FoodAccumulateActivity.class, (Provider) foodAccumulateActivitySubcomponentBuilderProvider)
        .put(FoodRecordListFragment.class, (Provider) foodRecordListFragmentSubcomponentBuilderProvider)
        .put(FoodRecordDetailFragment.class, (Provider) foodRecordDetailFragmentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Dispatches injection for Activity instances by looking up the runtime class in the map built
   * above. A class with no entry there cannot be injected through this injector. The map is
   * rebuilt on every call, so each returned injector holds a fresh immutable snapshot of the
   * current provider fields.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // The second argument is the string-keyed injector map, passed empty here, so every lookup
    // goes through the class-keyed map. Because the class-keyed map also holds Fragment keys, the
    // same entries are visible to this Activity injector, but only classes that are Activities can
    // be dispatched through it.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }
}
