/*
 * Wires the app's dependency graph with Dagger. The top-level component keeps cached providers for
 * the shared HTTP stack, Gson, RxErrorHandler and RepositoryManager, plus one builder provider for
 * each of the 62 injectable screen classes. ScmApplication receives a DispatchingAndroidInjector
 * built from a map from screen class to builder provider. When a screen is injected, its builder
 * is seeded with that screen, and the resulting subcomponent usually builds a model, then a
 * presenter, and sets the presenter and a child-fragment injector on the screen. Subcomponents are
 * inner classes that read the shared providers through the enclosing instance, so initialize must
 * finish before any screen is injected.
 */
package com.alrinor.bravanix.base.di.component;

import android.app.Activity;
import android.app.Application;
import androidx.fragment.app.Fragment;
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
import bravanix.alrinor.com.ask_price.mvp.view.ModifyOrderInfoStoreIssueActivity;
import bravanix.alrinor.com.ask_price.mvp.view.OrderCreateActivity;
import bravanix.alrinor.com.ask_price.mvp.view.OrderDetailActivity;
import bravanix.alrinor.com.ask_price.mvp.view.OrderListActivity;
import bravanix.alrinor.com.ask_price.mvp.view.OrderListFragment;
import bravanix.alrinor.com.ask_price.mvp.view.ScanningWorkGroupActivity;
import bravanix.alrinor.com.ask_price.mvp.view.SearchActivity;
import cn.zalsafen.alrinor.collectsort.data.CollectRepository;
import cn.zalsafen.alrinor.collectsort.data.CollectRepository_Factory;
import cn.zalsafen.alrinor.collectsort.presenter.CollectSortPresenter;
import cn.zalsafen.alrinor.collectsort.presenter.CollectSortPresenter_Factory;
import cn.zalsafen.alrinor.collectsort.view.CollectSortActivity;
import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.BaseApplication_MembersInjector;
import cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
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
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule_ContributeCreateFoodRecordActivityInjector;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule_ContributeFoodAccumulateActivityInjector;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule_ContributeFoodDetailActivityInjector;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule_ContributeFoodRecordDetailActivityInjector;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule_ContributeFoodRecordListActivityInjector;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllFragmentModule_ContributeFoodRecordDetailFragmentInjector;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllFragmentModule_ContributeFoodRecordListFragmentInjector;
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
import cn.zalsafen.alrinor.rejection.mvp.model.ModifyOrderInfoModel;
import cn.zalsafen.alrinor.rejection.mvp.model.ModifyOrderInfoModel_Factory;
import cn.zalsafen.alrinor.rejection.mvp.model.OrderSearchModel;
import cn.zalsafen.alrinor.rejection.mvp.model.OrderSearchModel_Factory;
import cn.zalsafen.alrinor.rejection.mvp.presenter.ModifyOrderInfoPresenter;
import cn.zalsafen.alrinor.rejection.mvp.presenter.ModifyOrderInfoPresenter_Factory;
import cn.zalsafen.alrinor.rejection.mvp.presenter.OrderSearchPresenter;
import cn.zalsafen.alrinor.rejection.mvp.presenter.OrderSearchPresenter_Factory;
import cn.zalsafen.alrinor.rejection.mvp.view.ModifyOrderInfoActivity;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity_MembersInjector;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderSearchActivity;
import cn.zalsafen.alrinor.rejection.selectgroup.data.SelectGroupModel;
import cn.zalsafen.alrinor.rejection.selectgroup.data.SelectGroupModel_Factory;
import cn.zalsafen.alrinor.rejection.shoppingcard.presenter.GoodsSearchPresenter;
import cn.zalsafen.alrinor.rejection.shoppingcard.presenter.GoodsSearchPresenter_Factory;
import cn.zalsafen.alrinor.rejection.shoppingcard.presenter.GoodsSearchPresenter_MembersInjector;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.GoodsSearchActivity;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingCartActivity;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingCartActivity_MembersInjector;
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
import cn.zalsafen.alrinor.wipcompletion.mvp.model.ScanningWorkGroupModel_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.SummaryFragmentModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.SummaryFragmentModel_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.SummaryFragmentModel_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.SummaryModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.SummaryModel_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.CreateOrderWipCompleMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.CreateOrderWipCompleMapper_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.CreateOrderWipCompletionResponsBeanMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.CreateOrderWipCompletionResponsBeanMapper_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.GoodsAndWorkGroupDataMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.GoodsAndWorkGroupDataMapper_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.ProcessPlanOrderTransform_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.SummaryGroupGoodsMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.SummaryMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.SummaryMapper_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.SummaryMapper_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.CreateOrderWipCompletionPresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.CreateOrderWipCompletionPresenter_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.ManualVerifyPresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.ModifyOrderInfoWipCompletionPresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.ModifyOrderInfoWipCompletionPresenter_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.ScanningWorkGroupPresenter_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SummaryFragmentPresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SummaryFragmentPresenter_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SummaryFragmentPresenter_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SummaryPresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.CreateOrderWipCompletionActivity;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.ManualVerifyFragment;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.ModifyOrderInfoWipCompletionActivity;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.SummaryActivity;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.SummaryFragment;
import com.alrinor.bravanix.base.ScmApplication;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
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
 * Root object graph for the application. Each field holds a provider that the component hands out
 * on request, either a factory for a per-screen subcomponent builder or a cached singleton for
 * shared infrastructure. Fields that share a simple type name but come from different feature
 * modules are told apart only by a numeric suffix (2, 3, 4), so the suffix, not the name, says
 * which module a provider belongs to.
 *
 * <p>Built only through Builder; both modules must be supplied or build() throws. The app-wide
 * providers are shared by every subcomponent below through DaggerAppComponent.this, so one
 * RepositoryManager, Gson and RxErrorHandler serve all screens.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The Application given to BaseGlobalModule, cached by DoubleCheck so every reader gets one
   * object. The request interceptor, OkHttpClient, Retrofit, cache, RepositoryManager, Gson and
   * RxErrorHandler factories take it, and several models and repositories also receive it
   * directly.
   */
  private Provider<Application> provideContextProvider;

  /**
   * Executor from DefaultConfigModule, cached; the OkHttpClient factory is its only reader in this
   * file.
   */
  private Provider<ExecutorService> provideExecutorServiceProvider;

  /**
   * Cache factory from DefaultConfigModule, built with the Application; only RepositoryManager
   * reads it.
   */
  private Provider<ICache.Factory> provideCacheFactoryProvider;

  /**
   * Gson configuration hook from DefaultConfigModule; read only when the shared Gson is first
   * built.
   */
  private Provider<ClientModule.GsonConfiguration> provideGsonConfigurationProvider;

  /**
   * The single app-wide Gson. Models built through get methods receive it from BaseModel's members
   * injector. Model and repository factories receive the provider itself. ShoppingCartActivity and
   * the rejection OrderCreateActivity also get it through their own Gson members.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Log printer from DefaultConfigModule; RequestInterceptor is its only reader.
   */
  private Provider<FormatPrinter> provideFormatPrinterProvider;

  /**
   * HTTP log level from DefaultConfigModule; RequestInterceptor is its only reader.
   */
  private Provider<RequestInterceptor.Level> providePrintHttpLogLevelProvider;

  /**
   * The single RequestInterceptor, built from the interceptor handler, printer, log level and
   * Application. It reaches the OkHttpClient factory through a raw Provider cast.
   */
  private Provider<RequestInterceptor> requestInterceptorProvider;

  /**
   * Extra OkHttp interceptors from DefaultConfigModule, cached as one list and passed to the
   * OkHttpClient factory next to RequestInterceptor.
   */
  private Provider<List<Interceptor>> provideInterceptorsProvider;

  /**
   * Response error listener from DefaultConfigModule; apart from the Application, it is
   * RxErrorHandler's only input.
   */
  private Provider<ResponseErrorListener> provideResponseErrorListenerProvider;

  /**
   * Base URL from DefaultConfigModule; read only when Retrofit is first built.
   */
  private Provider<HttpUrl> provideBaseUrlProvider;

  /**
   * Retrofit.Builder from ClientModule, cached, so the Retrofit factory always works on the same
   * builder object.
   */
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  /**
   * OkHttpClient.Builder from ClientModule, cached and read only by the OkHttpClient factory.
   */
  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  /**
   * OkHttp configuration hook from DefaultConfigModule, passed to the OkHttpClient factory.
   */
  private Provider<ClientModule.OkHttpConfiguration> provideOkHttpConfigurationProvider;

  /**
   * The single OkHttpClient, assembled from seven providers in initialize; Retrofit is its only
   * reader here.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Retrofit configuration hook from DefaultConfigModule, passed to the Retrofit factory.
   */
  private Provider<ClientModule.RetrofitConfiguration> provideRetrofitConfigurationProvider;

  /**
   * Interceptor handler from DefaultConfigModule. Both RequestInterceptor and the OkHttpClient
   * factory take it, and DoubleCheck makes them share one instance.
   */
  private Provider<HttpInterceptorHandler> provideHttpInterceptorHandlerProvider;

  /**
   * The single Retrofit; it is the first input of RepositoryManager.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Version-check mapper, cached at the top level rather than per screen. MainActivity's model is
   * its only reader; every other mapper in this file is cached inside its own subcomponent.
   */
  private Provider<CheckVersionResultMapper> checkVersionResultMapperProvider;

  /**
   * The single RxErrorHandler, built from the Application and the response error listener. Every
   * presenter in this file receives it, either through its factory or through a members injector,
   * except SummaryPresenter and ManualVerifyPresenter, which are built with new.
   */
  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  /**
   * The single RepositoryManager, built from Retrofit, the Application and the cache factory.
   * repositoryManager() exposes it as IRepositoryManager. Every model and repository below is
   * built on it, and many factories take it through a raw Provider cast.
   */
  private Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * Rejection module's group picker. Its map key is
   * cn.zalsafen.alrinor.rejection.selectgroup.view.SelectGroupActivity, and initialize fills it
   * with RAAM_CSGAI_SelectGroupActivitySubcomponentBuilder.
   */
  private Provider<RejectionAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent.Builder>
      selectGroupActivitySubcomponentBuilderProvider;

  /**
   * WipCompletion search screen. Its map key is
   * cn.zalsafen.alrinor.wipcompletion.mvp.view.SearchActivity, served by
   * WCAAM_CSAI_SearchActivitySubcomponentBuilder.
   */
  private Provider<WipCompletionAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentBuilderProvider;

  /**
   * Login screen. Its map key is LoginActivity, served by LoginActivitySubcomponentBuilder.
   */
  private Provider<LoginAllActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  /**
   * WipCompletion work-group scanner. Its map key is the wipcompletion ScanningWorkGroupActivity,
   * served by WCAAM_CSWGAI_ScanningWorkGroupActivitySubcomponentBuilder.
   */
  private Provider<WipCompletionAllActivityModule_ContributeScanningWorkGroupActivityInjector.ScanningWorkGroupActivitySubcomponent.Builder>
      scanningWorkGroupActivitySubcomponentBuilderProvider;

  /**
   * ProcessStoreIssue collect-sort screen. Its map key is
   * cn.zalsafen.alrinor.processstoreissue.mvp.view.CollectSortActivity, served by
   * PSIAAM_CCSAI_CollectSortActivitySubcomponentBuilder.
   */
  private Provider<ProcessStoreIssueAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent.Builder> collectSortActivitySubcomponentBuilderProvider;

  /**
   * WipCompletion order list activity. Its map key is the wipcompletion OrderListActivity, served
   * by WCAAM_COLAI_OrderListActivitySubcomponentBuilder.
   */
  private Provider<WipCompletionAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder>
      orderListActivitySubcomponentBuilderProvider;

  /**
   * Food-record creation screen. Its map key is CreateFoodRecordActivity.
   */
  private Provider<FoodRecordAllActivityModule_ContributeCreateFoodRecordActivityInjector.CreateFoodRecordActivitySubcomponent.Builder>
      createFoodRecordActivitySubcomponentBuilderProvider;

  /**
   * Food-record accumulation screen. Its map key is FoodAccumulateActivity.
   */
  private Provider<FoodRecordAllActivityModule_ContributeFoodAccumulateActivityInjector.FoodAccumulateActivitySubcomponent.Builder>
      foodAccumulateActivitySubcomponentBuilderProvider;

  /**
   * Food detail screen. Its map key is FoodDetailActivity.
   */
  private Provider<FoodRecordAllActivityModule_ContributeFoodDetailActivityInjector.FoodDetailActivitySubcomponent.Builder>
      foodDetailActivitySubcomponentBuilderProvider;

  /**
   * Food-record detail activity. The fragment with a similar name has its own field further down.
   */
  private Provider<FoodRecordAllActivityModule_ContributeFoodRecordDetailActivityInjector.FoodRecordDetailActivitySubcomponent.Builder>
      foodRecordDetailActivitySubcomponentBuilderProvider;

  /**
   * Food-record list activity. The list fragment has its own field further down.
   */
  private Provider<FoodRecordAllActivityModule_ContributeFoodRecordListActivityInjector.FoodRecordListActivitySubcomponent.Builder>
      foodRecordListActivitySubcomponentBuilderProvider;

  /**
   * ProcessStoreIssue order-info editor. It has no suffix, yet the ask-price editor uses the
   * suffixed field. Its map key is the processstoreissue ModifyOrderInfoStoreIssueActivity.
   */
  private Provider<ProcessStoreIssueAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector.ModifyOrderInfoStoreIssueActivitySubcomponent.Builder>
      modifyOrderInfoStoreIssueActivitySubcomponentBuilderProvider;

  /**
   * WipCompletion order creation. Its map key is the wipcompletion OrderCreateActivity, served by
   * WCAAM_COCAI_OrderCreateActivitySubcomponentBuilder.
   */
  private Provider<WipCompletionAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.Builder>
      orderCreateActivitySubcomponentBuilderProvider;

  /**
   * WipCompletion order detail. Its map key is the wipcompletion OrderDetailActivity, served by
   * WCAAM_CODAI_OrderDetailActivitySubcomponentBuilder.
   */
  private Provider<WipCompletionAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent.Builder>
      orderDetailActivitySubcomponentBuilderProvider;

  /**
   * Rejection goods picker. Its map key is
   * cn.zalsafen.alrinor.rejection.mvp.view.SelectGoodsActivity, whose subcomponent injects
   * nothing.
   */
  private Provider<RejectionAllActivityModule_ContributeSelectGoodsActivityInjector.SelectGoodsActivitySubcomponent.Builder>
      selectGoodsActivitySubcomponentBuilderProvider;

  /**
   * Company selection screen. Its map key is CompanyActivity.
   */
  private Provider<LoginAllActivityModule_ContributeCompanyActivityInjector.CompanyActivitySubcomponent.Builder> companyActivitySubcomponentBuilderProvider;

  /**
   * Shop list screen. Its map key is ShopListActivity.
   */
  private Provider<LoginAllActivityModule_ContributeShopListActivityInjector.ShopListActivitySubcomponent.Builder>
      shopListActivitySubcomponentBuilderProvider;

  /**
   * Main screen. Its map key is MainActivity; its subcomponent is the only reader of the top-level
   * version-check mapper.
   */
  private Provider<LoginAllActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  /**
   * Rejection search screen. Its map key is
   * cn.zalsafen.alrinor.rejection.selectgroup.view.SearchActivity, served by
   * RAAM_CSAI_SearchActivitySubcomponentBuilder.
   */
  private Provider<RejectionAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentBuilderProvider2;

  /**
   * Rejection order list activity, served by RAAM_COLAI_OrderListActivitySubcomponentBuilder.
   */
  private Provider<RejectionAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder>
      orderListActivitySubcomponentBuilderProvider2;

  /**
   * Rejection order detail, served by RAAM_CODAI_OrderDetailActivitySubcomponentBuilder.
   */
  private Provider<RejectionAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent.Builder>
      orderDetailActivitySubcomponentBuilderProvider2;

  /**
   * WipCompletion new-order screen, contributed by the NewWipCompletion injector module. Its map
   * key is CreateOrderWipCompletionActivity.
   */
  private Provider<WipCompletionAllActivityModule_ContributeNewWipCompletionActivityInjector.CreateOrderWipCompletionActivitySubcomponent.Builder>
      createOrderWipCompletionActivitySubcomponentBuilderProvider;

  /**
   * Rejection order creation, served by RAAM_COCAI_OrderCreateActivitySubcomponentBuilder.
   */
  private Provider<RejectionAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.Builder> orderCreateActivitySubcomponentBuilderProvider2;

  /**
   * WipCompletion manual verification fragment. Its map key is ManualVerifyFragment.
   */
  private Provider<WipCompletionAllFragmentModule_ContributeManualVerifyFragmentInjector.ManualVerifyFragmentSubcomponent.Builder>
      manualVerifyFragmentSubcomponentBuilderProvider;

  /**
   * WipCompletion order list fragment; this is the unsuffixed order-list fragment field. It is
   * served by WCAFM_COLFI_OrderListFragmentSubcomponentBuilder.
   */
  private Provider<WipCompletionAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent.Builder>
      orderListFragmentSubcomponentBuilderProvider;

  /**
   * ProcessStoreIssue work-group scanner, served by
   * PSIAAM_CSWGAI_ScanningWorkGroupActivitySubcomponentBuilder.
   */
  private Provider<ProcessStoreIssueAllActivityModule_ContributeScanningWorkGroupActivityInjector.ScanningWorkGroupActivitySubcomponent.Builder>
      scanningWorkGroupActivitySubcomponentBuilderProvider2;

  /**
   * WipCompletion order-info editor. Its map key is ModifyOrderInfoWipCompletionActivity.
   */
  private Provider<WipCompletionAllActivityModule_ContributeModifyOrderInfoWipCompletionActivityInjector.ModifyOrderInfoWipCompletionActivitySubcomponent.Builder>
      modifyOrderInfoWipCompletionActivitySubcomponentBuilderProvider;

  /**
   * Profile fragment of the login module. Its map key is MeFragment.
   */
  private Provider<LoginAllFragmentModule_ContributeMeFragmentInjector.MeFragmentSubcomponent.Builder>
      meFragmentSubcomponentBuilderProvider;

  /**
   * ProcessStoreIssue search screen, served by PSIAAM_CSAI_SearchActivitySubcomponentBuilder.
   */
  private Provider<ProcessStoreIssueAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentBuilderProvider3;

  /**
   * Rejection goods search. Its map key is GoodsSearchActivity from the rejection shoppingcard
   * package.
   */
  private Provider<RejectionAllActivityModule_ContributeGoodsSearchActivityInjector.GoodsSearchActivitySubcomponent.Builder>
      goodsSearchActivitySubcomponentBuilderProvider;

  /**
   * ProcessStoreIssue group picker. Its map key is
   * cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view.SelectGroupActivity.
   */
  private Provider<ProcessStoreIssueAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent.Builder>
      selectGroupActivitySubcomponentBuilderProvider2;

  /**
   * Rejection shopping cart, contributed by the AbsSelectGoods injector module. Its map key is
   * ShoppingCartActivity.
   */
  private Provider<RejectionAllActivityModule_ContributeAbsSelectGoodsActivityInjector.ShoppingCartActivitySubcomponent.Builder>
      shoppingCartActivitySubcomponentBuilderProvider;

  /**
   * ProcessStoreIssue goods picker, served by PSIAAM_CSGAI_SelectGoodsActivitySubcomponentBuilder.
   */
  private Provider<ProcessStoreIssueAllActivityModule_ContributeSelectGoodsActivityInjector.SelectGoodsActivitySubcomponent.Builder>
      selectGoodsActivitySubcomponentBuilderProvider2;

  /**
   * Rejection order-info editor. Its map key is ModifyOrderInfoActivity.
   */
  private Provider<RejectionAllActivityModule_ContributeModifyOrderInfoActivityInjector.ModifyOrderInfoActivitySubcomponent.Builder>
      modifyOrderInfoActivitySubcomponentBuilderProvider;

  /**
   * ProcessStoreIssue order list activity, served by
   * PSIAAM_COLAI_OrderListActivitySubcomponentBuilder.
   */
  private Provider<ProcessStoreIssueAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder>
      orderListActivitySubcomponentBuilderProvider3;

  /**
   * ProcessStoreIssue order detail, served by PSIAAM_CODAI_OrderDetailActivitySubcomponentBuilder.
   */
  private Provider<ProcessStoreIssueAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent.Builder>
      orderDetailActivitySubcomponentBuilderProvider3;

  /**
   * Rejection order search. Its map key is OrderSearchActivity.
   */
  private Provider<RejectionAllActivityModule_ContributeOrderSearchActivityInjector.OrderSearchActivitySubcomponent.Builder>
      orderSearchActivitySubcomponentBuilderProvider;

  /**
   * ProcessStoreIssue order creation, served by
   * PSIAAM_COCAI_OrderCreateActivitySubcomponentBuilder.
   */
  private Provider<ProcessStoreIssueAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.Builder>
      orderCreateActivitySubcomponentBuilderProvider3;

  /**
   * Rejection order list fragment, served by RAFM_COLFI_OrderListFragmentSubcomponentBuilder.
   */
  private Provider<RejectionAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent.Builder>
      orderListFragmentSubcomponentBuilderProvider2;

  /**
   * Rejection shopping child fragment. Its map key is
   * cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingChildFragment.
   */
  private Provider<RejectionAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder>
      shoppingChildFragmentSubcomponentBuilderProvider;

  /**
   * Ask-price collect-sort screen. Its map key is
   * bravanix.alrinor.com.ask_price.mvp.view.CollectSortActivity.
   */
  private Provider<AskPriceAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent.Builder>
      collectSortActivitySubcomponentBuilderProvider2;

  /**
   * Select-goods module collect-sort screen. Its map key is the imported
   * cn.zalsafen.alrinor.collectsort.view.CollectSortActivity, served by
   * SGAAM_CCSAI_CollectSortActivitySubcomponentBuilder.
   */
  private Provider<SelectGoodsAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent.Builder>
      collectSortActivitySubcomponentBuilderProvider3;

  /**
   * Food-record detail fragment. Its map key is FoodRecordDetailFragment.
   */
  private Provider<FoodRecordAllFragmentModule_ContributeFoodRecordDetailFragmentInjector.FoodRecordDetailFragmentSubcomponent.Builder>
      foodRecordDetailFragmentSubcomponentBuilderProvider;

  /**
   * Food-record list fragment. Its map key is FoodRecordListFragment.
   */
  private Provider<FoodRecordAllFragmentModule_ContributeFoodRecordListFragmentInjector.FoodRecordListFragmentSubcomponent.Builder>
      foodRecordListFragmentSubcomponentBuilderProvider;

  /**
   * Ask-price order-info editor. Its map key is the imported bravanix
   * ModifyOrderInfoStoreIssueActivity, served by
   * APAAM_CMOISIAI_ModifyOrderInfoStoreIssueActivitySubcomponentBuilder.
   */
  private Provider<AskPriceAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector.ModifyOrderInfoStoreIssueActivitySubcomponent.Builder> modifyOrderInfoStoreIssueActivitySubcomponentBuilderProvider2;

  /**
   * Ask-price order creation. Its map key is the imported bravanix OrderCreateActivity.
   */
  private Provider<AskPriceAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.Builder>
      orderCreateActivitySubcomponentBuilderProvider4;

  /**
   * Ask-price order detail. Its map key is the imported bravanix OrderDetailActivity.
   */
  private Provider<AskPriceAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent.Builder>
      orderDetailActivitySubcomponentBuilderProvider4;

  /**
   * Ask-price order list activity. Its map key is the imported bravanix OrderListActivity.
   */
  private Provider<AskPriceAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder>
      orderListActivitySubcomponentBuilderProvider4;

  /**
   * ProcessStoreIssue order list fragment, served by
   * PSIAFM_COLFI_OrderListFragmentSubcomponentBuilder.
   */
  private Provider<ProcessStoreIssueAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent.Builder>
      orderListFragmentSubcomponentBuilderProvider3;

  /**
   * Ask-price order list fragment. Its map key is the imported bravanix OrderListFragment.
   */
  private Provider<AskPriceAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent.Builder>
      orderListFragmentSubcomponentBuilderProvider4;

  /**
   * Ask-price work-group scanner. Its map key is the imported bravanix ScanningWorkGroupActivity.
   */
  private Provider<AskPriceAllActivityModule_ContributeScanningWorkGroupActivityInjector.ScanningWorkGroupActivitySubcomponent.Builder>
      scanningWorkGroupActivitySubcomponentBuilderProvider3;

  /**
   * Ask-price search screen. Its map key is the imported bravanix SearchActivity.
   */
  private Provider<AskPriceAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentBuilderProvider4;

  /**
   * Ask-price goods picker. Its map key is
   * bravanix.alrinor.com.ask_price.mvp.view.SelectGoodsActivity.
   */
  private Provider<AskPriceAllActivityModule_ContributeSelectGoodsActivityInjector.SelectGoodsActivitySubcomponent.Builder>
      selectGoodsActivitySubcomponentBuilderProvider3;

  /**
   * Select-goods module goods picker. Its map key is the imported
   * cn.zalsafen.alrinor.shopcart.mvp.view.SelectGoodsActivity, served by
   * SGAAM_CSGAI_SelectGoodsActivitySubcomponentBuilder.
   */
  private Provider<SelectGoodsAllActivityModule_ContributeSelectGoodActivityInjector.SelectGoodsActivitySubcomponent.Builder>
      selectGoodsActivitySubcomponentBuilderProvider4;

  /**
   * Ask-price group picker. Its map key is
   * bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view.SelectGroupActivity.
   */
  private Provider<AskPriceAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent.Builder>
      selectGroupActivitySubcomponentBuilderProvider3;

  /**
   * Select-goods module group picker. Its map key is the imported
   * cn.zalsafen.alrinor.selectgroup.view.SelectGroupActivity.
   */
  private Provider<SelectGoodsAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent.Builder>
      selectGroupActivitySubcomponentBuilderProvider4;

  /**
   * ProcessStoreIssue shopping child fragment, served by
   * PSIAFM_CSCFI_ShoppingChildFragmentSubcomponentBuilder.
   */
  private Provider<ProcessStoreIssueAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder>
      shoppingChildFragmentSubcomponentBuilderProvider2;

  /**
   * Ask-price shopping child fragment, served by
   * APAFM_CSCFI_ShoppingChildFragmentSubcomponentBuilder.
   */
  private Provider<AskPriceAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder>
      shoppingChildFragmentSubcomponentBuilderProvider3;

  /**
   * Select-goods module shopping child fragment. Its map key is the imported
   * cn.zalsafen.alrinor.shopcart.mvp.view.ShoppingChildFragment.
   */
  private Provider<SelectGoodsAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder>
      shoppingChildFragmentSubcomponentBuilderProvider4;

  /**
   * Work tab fragment of the login module. Its map key is WorkFragment.
   */
  private Provider<LoginAllFragmentModule_ContributeWorkFragmentInjector.WorkFragmentSubcomponent.Builder> workFragmentSubcomponentBuilderProvider;

  /**
   * WipCompletion summary activity. Its map key is SummaryActivity.
   */
  private Provider<WipCompletionAllActivityModule_ContributeSummaryActivityInjector.SummaryActivitySubcomponent.Builder> summaryActivitySubcomponentBuilderProvider;

  /**
   * WipCompletion summary fragment. Its map key is SummaryFragment.
   */
  private Provider<WipCompletionAllFragmentModule_ContributeSummaryFragmentInjector.SummaryFragmentSubcomponent.Builder> summaryFragmentSubcomponentBuilderProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that both modules
   * are present; all wiring happens in initialize.
   */
  private DaggerAppComponent(BaseGlobalModule baseGlobalModuleParam,
      DefaultConfigModule defaultConfigModuleParam) {
    initialize(baseGlobalModuleParam, defaultConfigModuleParam);
  }

  /**
   * Start here: set both modules on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the class-to-builder map behind every screen injection. A new ImmutableMap is made on
   * each call, and every subcomponent calls this again for its child-fragment injector. So
   * injecting one screen builds one more map. Activity and fragment classes share this single map,
   * so the application's activity injector and every screen's fragment injector resolve against
   * the same 62 entries.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The expected size of 62 matches the put calls below. Guava's builder throws at build() on a
    // duplicate key, so two modules must never contribute the same class. Each value is cast to a
    // raw Provider because, with invariant generics, a provider of a specific builder type is not
    // a Provider<AndroidInjector.Factory<?>>. Unqualified names resolve through the imports: for
    // example, OrderListActivity is the ask_price one and SelectGoodsActivity the shopcart one.
    // Check the import before editing a key.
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
   * Wraps the full map in an Activity-typed DispatchingAndroidInjector. The string-keyed map is
   * empty, so only the class keys decide which builder serves an activity. Only
   * injectScmApplication calls this.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Assigns every provider field. The 62 builder providers come first; their get methods only
   * create a builder, so assigning them reads no other field and their order is free. The
   * infrastructure providers after them capture other fields at creation time, so each must follow
   * the providers it takes. Moving the RequestInterceptor line above the handler, printer or
   * log-level lines would hand its factory null.
   */
  private void initialize(final BaseGlobalModule baseGlobalModule,
      final DefaultConfigModule defaultConfigModule) {
    // Anonymous providers with no caching: every get returns a new builder, so each injection
    // request gets a fresh subcomponent seeded with its own screen, and no screen state leaks
    // between requests.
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
    // The WipCompletion builders start here: eight activities, then the order-list, manual-verify
    // and summary fragments.
    this.orderListActivitySubcomponentBuilderProvider =
        new Provider<WipCompletionAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder>() {
          @Override
          public WipCompletionAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder get() {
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
    // The Rejection builders: nine activities, then the order-list and shopping-child fragments.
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
    // The ProcessStoreIssue builders: nine activities, then two fragments. Their builder classes
    // mirror the ask-price ones further down.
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
    // The ask-price builders. Their map keys come from the bravanix.alrinor.com.ask_price
    // packages.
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
    // The select-goods module builders. Their keys are the shopcart, selectgroup and collectsort
    // classes imported at the top.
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
    // The food-record builders, whose activities inject through DaggerBaseAdaptActivity rather
    // than DaggerBaseActivity.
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
    // Shared infrastructure begins here. DoubleCheck defers each object to its first get and then
    // returns that same object. The Application comes first because most factories below take it.
    this.provideContextProvider =
        DoubleCheck.provider(BaseGlobalModule_ProvideContextFactory.create(baseGlobalModule));
    // Builders for Retrofit and OkHttp have no inputs, so they can be assigned early; they are
    // read only when the client and Retrofit are first built.
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(ClientModule_ProvideRetrofitBuilderFactory.create());
    this.provideOkHttpClientBuilderProvider =
        DoubleCheck.provider(ClientModule_ProvideOkHttpClientBuilderFactory.create());
    // One handler instance, shared by RequestInterceptor and the OkHttpClient factory below; both
    // take this same cached provider.
    this.provideHttpInterceptorHandlerProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideHttpInterceptorHandlerFactory.create(defaultConfigModule));
    this.provideFormatPrinterProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideFormatPrinterFactory.create(defaultConfigModule));
    this.providePrintHttpLogLevelProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvidePrintHttpLogLevelFactory.create(defaultConfigModule));
    // Needs the handler, printer, log level and Application, all assigned above. Creating this
    // provider builds nothing yet.
    this.requestInterceptorProvider =
        DoubleCheck.provider(
            RequestInterceptor_Factory.create(
                provideHttpInterceptorHandlerProvider,
                provideFormatPrinterProvider,
                providePrintHttpLogLevelProvider,
                provideContextProvider));
    // Interceptor list, OkHttp configuration and executor must all exist before the client
    // provider that takes them.
    this.provideInterceptorsProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideInterceptorsFactory.create(defaultConfigModule));
    this.provideExecutorServiceProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideExecutorServiceFactory.create(defaultConfigModule));
    this.provideOkHttpConfigurationProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideOkHttpConfigurationFactory.create(defaultConfigModule));
    // Takes seven providers, in the order the factory declares them. The raw cast drops the
    // generic type of the RequestInterceptor provider for this parameter. Retrofit below is the
    // only reader.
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
    // The base URL and Retrofit configuration must be assigned before the Retrofit provider that
    // takes them.
    this.provideBaseUrlProvider =
        DoubleCheck.provider(DefaultConfigModule_ProvideBaseUrlFactory.create(defaultConfigModule));
    this.provideRetrofitConfigurationProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideRetrofitConfigurationFactory.create(defaultConfigModule));
    // First get of Retrofit also resolves the Application, the Retrofit builder, the OkHttpClient
    // (and so RequestInterceptor and its inputs), the base URL and the Retrofit configuration.
    // Later gets return the stored Retrofit.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRetrofitFactory.create(
                provideContextProvider,
                provideRetrofitBuilderProvider,
                provideOkHttpClientProvider,
                provideBaseUrlProvider,
                provideRetrofitConfigurationProvider));
    // Cache factory takes the module and the Application; it must exist before RepositoryManager
    // below.
    this.provideCacheFactoryProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideCacheFactoryFactory.create(
                defaultConfigModule, provideContextProvider));
    // Trace of the first repositoryManager() call: this DoubleCheck asks RepositoryManager_Factory
    // for an instance, which resolves Retrofit (and with it the whole HTTP stack above), the
    // Application and the cache factory. Later calls return the stored manager, so all screens
    // share one.
    this.repositoryManagerProvider =
        DoubleCheck.provider(
            RepositoryManager_Factory.create(
                provideRetrofitProvider, provideContextProvider, provideCacheFactoryProvider));
    // Gson depends only on the Application and this configuration, so it does not pull in the HTTP
    // stack.
    this.provideGsonConfigurationProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideGsonConfigurationFactory.create(defaultConfigModule));
    this.provideGsonProvider =
        DoubleCheck.provider(
            ClientModule_ProvideGsonFactory.create(
                provideContextProvider, provideGsonConfigurationProvider));
    // RxErrorHandler takes the Application and this listener; every presenter that receives it
    // shares the one instance.
    this.provideResponseErrorListenerProvider =
        DoubleCheck.provider(
            DefaultConfigModule_ProvideResponseErrorListenerFactory.create(defaultConfigModule));
    this.provideRxErrorHandlerProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRxErrorHandlerFactory.create(
                provideContextProvider, provideResponseErrorListenerProvider));
    // Assigned last, which is fine because only MainActivity's subcomponent reads it, and that
    // happens after initialize has returned.
    this.checkVersionResultMapperProvider =
        DoubleCheck.provider(CheckVersionResultMapper_Factory.create());
  }

  /**
   * The only injection the top-level component performs itself; screens are injected through the
   * subcomponents reached from the injector it sets.
   */
  @Override
  public void inject(ScmApplication application) {
    injectScmApplication(application);
  }

  /**
   * Returns the one cached RepositoryManager. The first call builds the whole network stack, as
   * traced in initialize.
   */
  @Override
  public IRepositoryManager repositoryManager() {
    return repositoryManagerProvider.get();
  }

  /**
   * Sets only the DispatchingAndroidInjector declared on BaseApplication. Each call builds a new
   * injector over a new map.
   */
  @CanIgnoreReturnValue
  private ScmApplication injectScmApplication(ScmApplication application) {
    BaseApplication_MembersInjector.injectDispatchingAndroidInjector(
        application, getDispatchingAndroidInjectorOfActivity());
    return application;
  }

  /**
   * Collects both modules. Each setter throws NullPointerException on null right away. build()
   * throws if either setter was never called, so a missing module fails at startup instead of
   * surfacing later as a null provider input.
   */
  public static final class Builder {
    private BaseGlobalModule baseGlobalModule;

    private DefaultConfigModule defaultConfigModule;

    private Builder() {
    }

    public Builder baseGlobalModule(BaseGlobalModule baseGlobalModule) {
      this.baseGlobalModule = Preconditions.checkNotNull(baseGlobalModule);
      return this;
    }

    public Builder defaultConfigModule(DefaultConfigModule defaultConfigModule) {
      this.defaultConfigModule = Preconditions.checkNotNull(defaultConfigModule);
      return this;
    }

    /**
     * The checked modules go straight to the private constructor; nothing else is validated.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(baseGlobalModule, BaseGlobalModule.class);
      Preconditions.checkBuilderRequirement(defaultConfigModule, DefaultConfigModule.class);
      return new DaggerAppComponent(baseGlobalModule, defaultConfigModule);
    }
  }

  /**
   * Builder for the food-record detail fragment's subcomponent;
   * foodRecordDetailFragmentSubcomponentBuilderProvider creates a new one per request. The
   * dispatcher reaches it through AndroidInjector.Builder.create, which calls seedInstance and
   * then build.
   */
  private final class FoodRecordDetailFragmentSubcomponentBuilder
      extends FoodRecordAllFragmentModule_ContributeFoodRecordDetailFragmentInjector
      .FoodRecordDetailFragmentSubcomponent.Builder {
    private FoodRecordDetailFragment seedInstance;

    /**
     * Stores the fragment being injected. A null argument fails here with NullPointerException
     * rather than later in build().
     */
    @Override
    public void seedInstance(FoodRecordDetailFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    /**
     * Throws IllegalStateException if seedInstance was never called; otherwise passes the stored
     * fragment to a new Impl.
     */
    @Override
    public FoodRecordAllFragmentModule_ContributeFoodRecordDetailFragmentInjector
        .FoodRecordDetailFragmentSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, FoodRecordDetailFragment.class);
      return new FoodRecordDetailFragmentSubcomponentImpl(seedInstance);
    }
      }

  /**
   * Builder for the food-record list fragment; it keeps the seed until build() hands it to
   * FoodRecordListFragmentSubcomponentImpl.
   */
  private final class FoodRecordListFragmentSubcomponentBuilder
      extends FoodRecordAllFragmentModule_ContributeFoodRecordListFragmentInjector
      .FoodRecordListFragmentSubcomponent.Builder {
    private FoodRecordListFragment seedInstance;

    @Override
    public void seedInstance(FoodRecordListFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public FoodRecordAllFragmentModule_ContributeFoodRecordListFragmentInjector
        .FoodRecordListFragmentSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, FoodRecordListFragment.class);
      return new FoodRecordListFragmentSubcomponentImpl(seedInstance);
    }
      }

  /**
   * Builder for FoodAccumulateActivity; build() fails if no activity was seeded.
   */
  private final class FoodAccumulateActivitySubcomponentBuilder
      extends FoodRecordAllActivityModule_ContributeFoodAccumulateActivityInjector
      .FoodAccumulateActivitySubcomponent.Builder {
    private FoodAccumulateActivity seedInstance;

    @Override
    public void seedInstance(FoodAccumulateActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public FoodRecordAllActivityModule_ContributeFoodAccumulateActivityInjector
        .FoodAccumulateActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, FoodAccumulateActivity.class);
      return new FoodAccumulateActivitySubcomponentImpl(seedInstance);
    }
      }

  /**
   * Builder for FoodDetailActivity; same seed and build rules as the other builders.
   */
  private final class FoodDetailActivitySubcomponentBuilder
      extends FoodRecordAllActivityModule_ContributeFoodDetailActivityInjector
      .FoodDetailActivitySubcomponent.Builder {
    private FoodDetailActivity seedInstance;

    @Override
    public void seedInstance(FoodDetailActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public FoodRecordAllActivityModule_ContributeFoodDetailActivityInjector
        .FoodDetailActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, FoodDetailActivity.class);
      return new FoodDetailActivitySubcomponentImpl(seedInstance);
    }
      }

  /**
   * Builder for CreateFoodRecordActivity; the seeded activity becomes the view passed to
   * CreateFoodRecordActivityPresenter.
   */
  private final class CreateFoodRecordActivitySubcomponentBuilder
      extends FoodRecordAllActivityModule_ContributeCreateFoodRecordActivityInjector
      .CreateFoodRecordActivitySubcomponent.Builder {
    private CreateFoodRecordActivity seedInstance;

    @Override
    public void seedInstance(CreateFoodRecordActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public FoodRecordAllActivityModule_ContributeCreateFoodRecordActivityInjector
        .CreateFoodRecordActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, CreateFoodRecordActivity.class);
      return new CreateFoodRecordActivitySubcomponentImpl(seedInstance);
    }
      }

  /**
   * Injects FoodRecordDetailFragment with no cached providers. Each inject call builds a new model
   * and presenter through the get methods below, so calling inject twice would make two
   * presenters. The only stored state is the seed fragment, which becomes the presenter's view.
   */
  private final class FoodRecordDetailFragmentSubcomponentImpl
      implements FoodRecordAllFragmentModule_ContributeFoodRecordDetailFragmentInjector
      .FoodRecordDetailFragmentSubcomponent {
    private final FoodRecordDetailFragment seedInstance;

    private FoodRecordDetailFragmentSubcomponentImpl(FoodRecordDetailFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * New model on every call: constructed with the shared RepositoryManager, then given Gson by
     * injectFoodRecordDetailFragmentModel.
     */
    private FoodRecordDetailFragmentModel getFoodRecordDetailFragmentModel() {
      return injectFoodRecordDetailFragmentModel(
          FoodRecordDetailFragmentModel_Factory.newFoodRecordDetailFragmentModel(
              repositoryManagerProvider.get()));
    }

    /**
     * Builds the model first, then the presenter from it and the seed. The fragment passed to
     * inject is not used here, so inject must receive the same fragment that seeded the builder,
     * or the presenter would point at a different view.
     */
    private FoodRecordDetailFragmentPresenter getFoodRecordDetailFragmentPresenter() {
      return injectFoodRecordDetailFragmentPresenter(
          FoodRecordDetailFragmentPresenter_Factory.newFoodRecordDetailFragmentPresenter(
              getFoodRecordDetailFragmentModel(), seedInstance));
    }

    /**
     * Child fragments of this fragment are looked up in the component's full map. Each child
     * therefore gets its own subcomponent built on the top-level providers, and nothing in this
     * class is shared with it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(FoodRecordDetailFragment fragment) {
      injectFoodRecordDetailFragment(fragment);
    }

    /**
     * Gson is the only member set on the model, and it goes into the BaseModel part.
     */
    @CanIgnoreReturnValue
    private FoodRecordDetailFragmentModel injectFoodRecordDetailFragmentModel(
        FoodRecordDetailFragmentModel instance) {
      BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    /**
     * The shared RxErrorHandler is set after construction, because this presenter's factory takes
     * only the model and the view.
     */
    @CanIgnoreReturnValue
    private FoodRecordDetailFragmentPresenter injectFoodRecordDetailFragmentPresenter(
        FoodRecordDetailFragmentPresenter instance) {
      FoodRecordDetailFragmentPresenter_MembersInjector.injectRxErrorHandler(
          instance, provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * Sets the presenter on the BaseFragment part, then the child-fragment injector on the
     * DaggerBaseFragment part. These calls compile only while the fragment extends both base
     * classes.
     */
    @CanIgnoreReturnValue
    private FoodRecordDetailFragment injectFoodRecordDetailFragment(
        FoodRecordDetailFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getFoodRecordDetailFragmentPresenter());
      DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
      }

  /**
   * Same shape as the detail fragment's subcomponent: model, then presenter, then injection, all
   * rebuilt on each inject call. The difference is that the child injector goes through
   * DaggerLazyLoadBaseFragment's members injector.
   */
  private final class FoodRecordListFragmentSubcomponentImpl
      implements FoodRecordAllFragmentModule_ContributeFoodRecordListFragmentInjector
      .FoodRecordListFragmentSubcomponent {
    private final FoodRecordListFragment seedInstance;

    private FoodRecordListFragmentSubcomponentImpl(FoodRecordListFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * New list model on every call, created over the shared RepositoryManager; Gson is added right
     * after.
     */
    private FoodRecordListFragmentModel getFoodRecordListFragmentModel() {
      return injectFoodRecordListFragmentModel(
          FoodRecordListFragmentModel_Factory.newFoodRecordListFragmentModel(
              repositoryManagerProvider.get()));
    }

    /**
     * Presenter gets the new model and the stored seed fragment as its view, not the fragment
     * passed to inject.
     */
    private FoodRecordListFragmentPresenter getFoodRecordListFragmentPresenter() {
      return injectFoodRecordListFragmentPresenter(
          FoodRecordListFragmentPresenter_Factory.newFoodRecordListFragmentPresenter(
              getFoodRecordListFragmentModel(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(FoodRecordListFragment fragment) {
      injectFoodRecordListFragment(fragment);
    }

    @CanIgnoreReturnValue
    private FoodRecordListFragmentModel injectFoodRecordListFragmentModel(
        FoodRecordListFragmentModel instance) {
      BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FoodRecordListFragmentPresenter injectFoodRecordListFragmentPresenter(
        FoodRecordListFragmentPresenter instance) {
      FoodRecordListFragmentPresenter_MembersInjector.injectRxErrorHandler(
          instance, provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * Child-fragment injector goes to DaggerLazyLoadBaseFragment, so changing this fragment's base
     * class means changing this call.
     */
    @CanIgnoreReturnValue
    private FoodRecordListFragment injectFoodRecordListFragment(FoodRecordListFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getFoodRecordListFragmentPresenter());
      DaggerLazyLoadBaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
      }

  /**
   * Builds everything on each inject call: a model over the shared RepositoryManager with Gson,
   * then a presenter with that model, the seed activity and the shared RxErrorHandler. The
   * food-record activities get their fragment injector through DaggerBaseAdaptActivity instead of
   * DaggerBaseActivity.
   */
  private final class FoodAccumulateActivitySubcomponentImpl
      implements FoodRecordAllActivityModule_ContributeFoodAccumulateActivityInjector
      .FoodAccumulateActivitySubcomponent {
    private final FoodAccumulateActivity seedInstance;

    private FoodAccumulateActivitySubcomponentImpl(FoodAccumulateActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * Fresh FoodAccumulateActivityModel per call; the constructor takes only the
     * RepositoryManager, and Gson is set by the inject method below.
     */
    private FoodAccumulateActivityModel getFoodAccumulateActivityModel() {
      return injectFoodAccumulateActivityModel(
          FoodAccumulateActivityModel_Factory.newFoodAccumulateActivityModel(
              repositoryManagerProvider.get()));
    }

    /**
     * Presenter is bound to the seed activity captured by the builder.
     */
    private FoodAccumulateActivityPresenter getFoodAccumulateActivityPresenter() {
      return injectFoodAccumulateActivityPresenter(
          FoodAccumulateActivityPresenter_Factory.newFoodAccumulateActivityPresenter(
              getFoodAccumulateActivityModel(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(FoodAccumulateActivity activity) {
      injectFoodAccumulateActivity(activity);
    }

    @CanIgnoreReturnValue
    private FoodAccumulateActivityModel injectFoodAccumulateActivityModel(
        FoodAccumulateActivityModel instance) {
      BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FoodAccumulateActivityPresenter injectFoodAccumulateActivityPresenter(
        FoodAccumulateActivityPresenter instance) {
      FoodAccumulateActivityPresenter_MembersInjector.injectRxErrorHandler(
          instance, provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * Sets the presenter on BaseActivity, then the support-fragment injector on
     * DaggerBaseAdaptActivity.
     */
    @CanIgnoreReturnValue
    private FoodAccumulateActivity injectFoodAccumulateActivity(FoodAccumulateActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, getFoodAccumulateActivityPresenter());
      DaggerBaseAdaptActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
      }

  /**
   * Food detail screen: same per-call construction as the other food-record activities, with
   * FoodDetailModel and FoodDetailPresenter.
   */
  private final class FoodDetailActivitySubcomponentImpl
      implements FoodRecordAllActivityModule_ContributeFoodDetailActivityInjector
      .FoodDetailActivitySubcomponent {
    private final FoodDetailActivity seedInstance;

    private FoodDetailActivitySubcomponentImpl(FoodDetailActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * New FoodDetailModel over the shared RepositoryManager, finished with Gson before it is
     * returned.
     */
    private FoodDetailModel getFoodDetailModel() {
      return injectFoodDetailModel(
          FoodDetailModel_Factory.newFoodDetailModel(repositoryManagerProvider.get()));
    }

    /**
     * Model first, then the presenter with the seed activity as its view.
     */
    private FoodDetailPresenter getFoodDetailPresenter() {
      return injectFoodDetailPresenter(
          FoodDetailPresenter_Factory.newFoodDetailPresenter(
              getFoodDetailModel(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(FoodDetailActivity activity) {
      injectFoodDetailActivity(activity);
    }

    @CanIgnoreReturnValue
    private FoodDetailModel injectFoodDetailModel(
        FoodDetailModel instance) {
      BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FoodDetailPresenter injectFoodDetailPresenter(
        FoodDetailPresenter instance) {
      FoodDetailPresenter_MembersInjector.injectRxErrorHandler(
          instance, provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * Presenter first, then the fragment injector; both setters target base classes of
     * FoodDetailActivity.
     */
    @CanIgnoreReturnValue
    private FoodDetailActivity injectFoodDetailActivity(FoodDetailActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, getFoodDetailPresenter());
      DaggerBaseAdaptActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
      }

  /**
   * Creation screen for food records. It builds a CreateFoodRecordActivityModel and presenter on
   * every inject call; nothing is cached in this class.
   */
  private final class CreateFoodRecordActivitySubcomponentImpl
      implements FoodRecordAllActivityModule_ContributeCreateFoodRecordActivityInjector
      .CreateFoodRecordActivitySubcomponent {
    private final CreateFoodRecordActivity seedInstance;

    private CreateFoodRecordActivitySubcomponentImpl(CreateFoodRecordActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * Constructed with the RepositoryManager; Gson is set before the model reaches the presenter.
     */
    private CreateFoodRecordActivityModel getCreateFoodRecordActivityModel() {
      return injectCreateFoodRecordActivityModel(
          CreateFoodRecordActivityModel_Factory.newCreateFoodRecordActivityModel(
              repositoryManagerProvider.get()));
    }

    /**
     * Presenter takes the fresh model and the seed activity; RxErrorHandler is added afterwards.
     */
    private CreateFoodRecordActivityPresenter getCreateFoodRecordActivityPresenter() {
      return injectCreateFoodRecordActivityPresenter(
          CreateFoodRecordActivityPresenter_Factory.newCreateFoodRecordActivityPresenter(
              getCreateFoodRecordActivityModel(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(CreateFoodRecordActivity activity) {
      injectCreateFoodRecordActivity(activity);
    }

    @CanIgnoreReturnValue
    private CreateFoodRecordActivityModel injectCreateFoodRecordActivityModel(
        CreateFoodRecordActivityModel instance) {
      BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateFoodRecordActivityPresenter injectCreateFoodRecordActivityPresenter(
        CreateFoodRecordActivityPresenter instance) {
      CreateFoodRecordActivityPresenter_MembersInjector.injectRxErrorHandler(
          instance, provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * Order: presenter on BaseActivity, then the support-fragment injector on
     * DaggerBaseAdaptActivity.
     */
    @CanIgnoreReturnValue
    private CreateFoodRecordActivity injectCreateFoodRecordActivity(
        CreateFoodRecordActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(
          instance, getCreateFoodRecordActivityPresenter());
      DaggerBaseAdaptActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
      }

  /**
   * Detail activity for food records. It builds a fresh model and presenter on each inject and
   * reads the shared providers explicitly through DaggerAppComponent.this.
   */
  private final class FoodRecordDetailActivitySubcomponentImpl
      implements FoodRecordAllActivityModule_ContributeFoodRecordDetailActivityInjector.FoodRecordDetailActivitySubcomponent {
    private final FoodRecordDetailActivity seedInstance;

    private FoodRecordDetailActivitySubcomponentImpl(FoodRecordDetailActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * Model over the shared RepositoryManager, with Gson set right after construction.
     */
    private FoodRecordDetailActivityModel getFoodRecordDetailActivityModel() {
      return injectFoodRecordDetailActivityModel(FoodRecordDetailActivityModel_Factory.newFoodRecordDetailActivityModel(
          DaggerAppComponent.this.repositoryManagerProvider.get()));
    }

    /**
     * Presenter from the fresh model and the seeded activity.
     */
    private FoodRecordDetailActivityPresenter getFoodRecordDetailActivityPresenter() {
      return injectFoodRecordDetailActivityPresenter(FoodRecordDetailActivityPresenter_Factory.newFoodRecordDetailActivityPresenter(
          getFoodRecordDetailActivityModel(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(FoodRecordDetailActivity activity) {
      injectFoodRecordDetailActivity(activity);
    }

    @CanIgnoreReturnValue
    private FoodRecordDetailActivityModel injectFoodRecordDetailActivityModel(FoodRecordDetailActivityModel model) {
      BaseModel_MembersInjector.injectGson(model, DaggerAppComponent.this.provideGsonProvider.get());
      return model;
    }

    @CanIgnoreReturnValue
    private FoodRecordDetailActivityPresenter injectFoodRecordDetailActivityPresenter(FoodRecordDetailActivityPresenter presenter) {
      FoodRecordDetailActivityPresenter_MembersInjector.injectRxErrorHandler(presenter,
          DaggerAppComponent.this.provideRxErrorHandlerProvider.get());
      return presenter;
    }

    /**
     * The injected activity receives the presenter and a fragment injector over the full component
     * map.
     */
    @CanIgnoreReturnValue
    private FoodRecordDetailActivity injectFoodRecordDetailActivity(FoodRecordDetailActivity activity) {
      BaseActivity_MembersInjector.injectPresenter(activity, getFoodRecordDetailActivityPresenter());
      DaggerBaseAdaptActivity_MembersInjector.injectSupportFragmentInjector(activity,
          getDispatchingAndroidInjectorOfFragment());
      return activity;
    }
      }

  /**
   * Builder for FoodRecordDetailActivity; seedInstance rejects null and build() rejects a missing
   * seed.
   */
  private final class FoodRecordDetailActivitySubcomponentBuilder
      extends FoodRecordAllActivityModule_ContributeFoodRecordDetailActivityInjector.FoodRecordDetailActivitySubcomponent.Builder {
    private FoodRecordDetailActivity seedInstance;

    @Override
    public void seedInstance(FoodRecordDetailActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public FoodRecordAllActivityModule_ContributeFoodRecordDetailActivityInjector.FoodRecordDetailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FoodRecordDetailActivity.class);
      return new FoodRecordDetailActivitySubcomponentImpl(seedInstance);
    }
      }

  /**
   * List activity for food records. A new FoodRecordListActivityModel and presenter are built each
   * time inject runs.
   */
  private final class FoodRecordListActivitySubcomponentImpl
      implements FoodRecordAllActivityModule_ContributeFoodRecordListActivityInjector.FoodRecordListActivitySubcomponent {
    private final FoodRecordListActivity seedInstance;

    private FoodRecordListActivitySubcomponentImpl(FoodRecordListActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * Model gets the shared RepositoryManager through its factory's constructor and Gson through
     * BaseModel's members injector.
     */
    private FoodRecordListActivityModel getFoodRecordListActivityModel() {
      return injectFoodRecordListActivityModel(FoodRecordListActivityModel_Factory.newFoodRecordListActivityModel(
          DaggerAppComponent.this.repositoryManagerProvider.get()));
    }

    /**
     * Presenter binds the model to the seed activity.
     */
    private FoodRecordListActivityPresenter getFoodRecordListActivityPresenter() {
      return injectFoodRecordListActivityPresenter(FoodRecordListActivityPresenter_Factory.newFoodRecordListActivityPresenter(
          getFoodRecordListActivityModel(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(FoodRecordListActivity activity) {
      injectFoodRecordListActivity(activity);
    }

    @CanIgnoreReturnValue
    private FoodRecordListActivityModel injectFoodRecordListActivityModel(FoodRecordListActivityModel model) {
      BaseModel_MembersInjector.injectGson(model, DaggerAppComponent.this.provideGsonProvider.get());
      return model;
    }

    @CanIgnoreReturnValue
    private FoodRecordListActivityPresenter injectFoodRecordListActivityPresenter(FoodRecordListActivityPresenter presenter) {
      FoodRecordListActivityPresenter_MembersInjector.injectRxErrorHandler(presenter,
          DaggerAppComponent.this.provideRxErrorHandlerProvider.get());
      return presenter;
    }

    /**
     * Presenter first, then the DaggerBaseAdaptActivity fragment injector.
     */
    @CanIgnoreReturnValue
    private FoodRecordListActivity injectFoodRecordListActivity(FoodRecordListActivity activity) {
      BaseActivity_MembersInjector.injectPresenter(activity, getFoodRecordListActivityPresenter());
      DaggerBaseAdaptActivity_MembersInjector.injectSupportFragmentInjector(activity,
          getDispatchingAndroidInjectorOfFragment());
      return activity;
    }
      }

  /**
   * Builder for FoodRecordListActivity; the seed it stores becomes the presenter's view.
   */
  private final class FoodRecordListActivitySubcomponentBuilder
      extends FoodRecordAllActivityModule_ContributeFoodRecordListActivityInjector.FoodRecordListActivitySubcomponent.Builder {
    private FoodRecordListActivity seedInstance;

    @Override
    public void seedInstance(FoodRecordListActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public FoodRecordAllActivityModule_ContributeFoodRecordListActivityInjector.FoodRecordListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FoodRecordListActivity.class);
      return new FoodRecordListActivitySubcomponentImpl(seedInstance);
    }
      }

  /**
   * Shopcart ShoppingChildFragment, injected with a SelectGoodsListPresenter over a
   * SelectGoodsRepository. Both are rebuilt on every inject call. The repository receives Gson
   * and, unlike the plain models, the Application through its own members injector.
   */
  private final class SGAFM_CSCFI_ShoppingChildFragmentSubcomponentImpl
      implements SelectGoodsAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent {
    private final ShoppingChildFragment seedInstance;

    private SGAFM_CSCFI_ShoppingChildFragmentSubcomponentImpl(ShoppingChildFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * Constructs the repository with the RepositoryManager only; injectSelectGoodsRepository sets
     * the rest.
     */
    private SelectGoodsRepository getSelectGoodsRepository() {
      return injectSelectGoodsRepository(SelectGoodsRepository_Factory.newSelectGoodsRepository(
          DaggerAppComponent.this.repositoryManagerProvider.get()));
    }

    /**
     * Repository first, then the presenter with the seed fragment as its view.
     */
    private SelectGoodsListPresenter getSelectGoodsListPresenter() {
      return injectSelectGoodsListPresenter(SelectGoodsListPresenter_Factory.newSelectGoodsListPresenter(
          getSelectGoodsRepository(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ShoppingChildFragment fragment) {
      injectShoppingChildFragment(fragment);
    }

    /**
     * Sets Gson on the BaseModel part first, then the Application on the repository's own member.
     */
    @CanIgnoreReturnValue
    private SelectGoodsRepository injectSelectGoodsRepository(SelectGoodsRepository repository) {
      BaseModel_MembersInjector.injectGson(repository, DaggerAppComponent.this.provideGsonProvider.get());
      SelectGoodsRepository_MembersInjector.injectApplication(repository,
          DaggerAppComponent.this.provideContextProvider.get());
      return repository;
    }

    @CanIgnoreReturnValue
    private SelectGoodsListPresenter injectSelectGoodsListPresenter(SelectGoodsListPresenter presenter) {
      SelectGoodsListPresenter_MembersInjector.injectRxErrorHandler(presenter,
          DaggerAppComponent.this.provideRxErrorHandlerProvider.get());
      return presenter;
    }

    /**
     * Presenter on BaseFragment, then the child-fragment injector on DaggerBaseFragment.
     */
    @CanIgnoreReturnValue
    private ShoppingChildFragment injectShoppingChildFragment(ShoppingChildFragment fragment) {
      BaseFragment_MembersInjector.injectPresenter(fragment, getSelectGoodsListPresenter());
      DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(fragment,
          getDispatchingAndroidInjectorOfFragment());
      return fragment;
    }
      }

  /**
   * Builder for the shopcart ShoppingChildFragment; build() passes the stored seed to
   * SGAFM_CSCFI_ShoppingChildFragmentSubcomponentImpl.
   */
  private final class SGAFM_CSCFI_ShoppingChildFragmentSubcomponentBuilder
      extends SelectGoodsAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder {
    private ShoppingChildFragment seedInstance;

    @Override
    public void seedInstance(ShoppingChildFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public SelectGoodsAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ShoppingChildFragment.class);
      return new SGAFM_CSCFI_ShoppingChildFragmentSubcomponentImpl(seedInstance);
    }
      }

  /**
   * Collect-sort screen of the select-goods module. It uses providers created once in initialize,
   * not get methods. The repository provider is not cached, but the presenter factory is its only
   * reader here and the presenter is cached, so one repository backs the presenter for this
   * subcomponent's lifetime.
   */
  private final class SGAAM_CCSAI_CollectSortActivitySubcomponentImpl
      implements SelectGoodsAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent {
    private Provider<CollectRepository> collectRepositoryProvider;

    private Provider<CollectSortPresenter> collectSortPresenterProvider;

    /**
     * Wraps the seed activity for the presenter factory; InstanceFactory rejects a null instance
     * when created.
     */
    private Provider<CollectSortActivity> seedInstanceProvider;

    /**
     * The activity goes straight into initialize and is not stored as a field; only
     * seedInstanceProvider keeps it.
     */
    private SGAAM_CCSAI_CollectSortActivitySubcomponentImpl(CollectSortActivity activity) {
      initialize(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The repository and seed providers must be assigned before the presenter provider that takes
     * them. The repository gets the RepositoryManager provider through a raw cast, plus Gson and
     * the Application.
     */
    private void initialize(CollectSortActivity activity) {
      this.collectRepositoryProvider = CollectRepository_Factory.create((Provider) DaggerAppComponent.this.repositoryManagerProvider,
          DaggerAppComponent.this.provideGsonProvider, DaggerAppComponent.this.provideContextProvider);
      this.seedInstanceProvider = InstanceFactory.create(activity);
      // The presenter is scoped to this subcomponent
      this.collectSortPresenterProvider = DoubleCheck.provider(CollectSortPresenter_Factory.create(collectRepositoryProvider,
          seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(CollectSortActivity activity) {
      injectCollectSortActivity(activity);
    }

    /**
     * Sets the cached presenter, so repeated inject calls on this subcomponent set the same
     * presenter each time.
     */
    @CanIgnoreReturnValue
    private CollectSortActivity injectCollectSortActivity(CollectSortActivity activity) {
      BaseActivity_MembersInjector.injectPresenter(activity, collectSortPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(activity,
          getDispatchingAndroidInjectorOfFragment());
      return activity;
    }
      }

  /**
   * Builder for the collectsort CollectSortActivity; a missing seed makes build() throw.
   */
  private final class SGAAM_CCSAI_CollectSortActivitySubcomponentBuilder
      extends SelectGoodsAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent.Builder {
    private CollectSortActivity seedInstance;

    @Override
    public void seedInstance(CollectSortActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public SelectGoodsAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CollectSortActivity.class);
      return new SGAAM_CCSAI_CollectSortActivitySubcomponentImpl(seedInstance);
    }
      }

  /**
   * Group picker of the select-goods module: an uncached SelectGroupRepository, the seed in an
   * InstanceFactory, and a cached SelectGroupPresenter built from both plus RxErrorHandler.
   */
  private final class SGAAM_CSGAI_SelectGroupActivitySubcomponentImpl
      implements SelectGoodsAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent {
    private Provider<SelectGroupActivity> seedInstanceProvider;

    private Provider<SelectGroupPresenter> selectGroupPresenterProvider;

    private Provider<SelectGroupRepository> selectGroupRepositoryProvider;

    private SGAAM_CSGAI_SelectGroupActivitySubcomponentImpl(SelectGroupActivity activity) {
      initialize(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Repository first, then the seed wrapper, then the presenter provider that captures both;
     * reordering would capture null.
     */
    private void initialize(SelectGroupActivity activity) {
      this.selectGroupRepositoryProvider = SelectGroupRepository_Factory.create((Provider) DaggerAppComponent.this.repositoryManagerProvider,
          DaggerAppComponent.this.provideGsonProvider, DaggerAppComponent.this.provideContextProvider);
      this.seedInstanceProvider = InstanceFactory.create(activity);
      this.selectGroupPresenterProvider = DoubleCheck.provider(SelectGroupPresenter_Factory.create(selectGroupRepositoryProvider,
          seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(SelectGroupActivity activity) {
      injectSelectGroupActivity(activity);
    }

    /**
     * Sets the cached presenter and a fresh fragment injector on the activity's base classes.
     */
    @CanIgnoreReturnValue
    private SelectGroupActivity injectSelectGroupActivity(SelectGroupActivity activity) {
      BaseActivity_MembersInjector.injectPresenter(activity, selectGroupPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(activity,
          getDispatchingAndroidInjectorOfFragment());
      return activity;
    }
      }

  /**
   * Builder for the selectgroup SelectGroupActivity contributed by the select-goods module.
   */
  private final class SGAAM_CSGAI_SelectGroupActivitySubcomponentBuilder
      extends SelectGoodsAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent.Builder {
    private SelectGroupActivity seedInstance;

    @Override
    public void seedInstance(SelectGroupActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public SelectGoodsAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SelectGroupActivity.class);
      return new SGAAM_CSGAI_SelectGroupActivitySubcomponentImpl(seedInstance);
    }
      }

  /**
   * Goods picker of the select-goods module: a SelectGoodsRepository provider (not cached) feeding
   * a cached SelectGoodsPresenter, with the seed kept only inside an InstanceFactory.
   */
  private final class SGAAM_CSGAI_SelectGoodsActivitySubcomponentImpl
      implements SelectGoodsAllActivityModule_ContributeSelectGoodActivityInjector.SelectGoodsActivitySubcomponent {
    private Provider<SelectGoodsActivity> seedInstanceProvider;

    private Provider<SelectGoodsPresenter> selectGoodsPresenterProvider;

    private Provider<SelectGoodsRepository> selectGoodsRepositoryProvider;

    private SGAAM_CSGAI_SelectGoodsActivitySubcomponentImpl(SelectGoodsActivity activity) {
      initialize(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The repository takes the RepositoryManager (raw cast), Gson and Application. The presenter
     * provider must come after both the repository and seed providers.
     */
    private void initialize(SelectGoodsActivity activity) {
      this.selectGoodsRepositoryProvider = SelectGoodsRepository_Factory.create((Provider) DaggerAppComponent.this.repositoryManagerProvider,
          DaggerAppComponent.this.provideGsonProvider, DaggerAppComponent.this.provideContextProvider);
      this.seedInstanceProvider = InstanceFactory.create(activity);
      this.selectGoodsPresenterProvider = DoubleCheck.provider(SelectGoodsPresenter_Factory.create(selectGoodsRepositoryProvider,
          seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(SelectGoodsActivity activity) {
      injectSelectGoodsActivity(activity);
    }

    /**
     * Presenter first, then the support-fragment injector.
     */
    @CanIgnoreReturnValue
    private SelectGoodsActivity injectSelectGoodsActivity(
        SelectGoodsActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, selectGoodsPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
      }

  /**
   * Builder for the shopcart SelectGoodsActivity.
   */
  private final class SGAAM_CSGAI_SelectGoodsActivitySubcomponentBuilder extends SelectGoodsAllActivityModule_ContributeSelectGoodActivityInjector.SelectGoodsActivitySubcomponent.Builder {
    private SelectGoodsActivity seedInstance;

    @Override
    public void seedInstance(SelectGoodsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SelectGoodsAllActivityModule_ContributeSelectGoodActivityInjector.SelectGoodsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SelectGoodsActivity.class);
      return new SGAAM_CSGAI_SelectGoodsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for the ask-price ShoppingChildFragment; its seed is kept by the Impl and becomes the
   * list presenter's view.
   */
  private final class APAFM_CSCFI_ShoppingChildFragmentSubcomponentBuilder extends AskPriceAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder {
    private bravanix.alrinor.com.ask_price.mvp.view.ShoppingChildFragment seedInstance;

    @Override
    public void seedInstance(bravanix.alrinor.com.ask_price.mvp.view.ShoppingChildFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AskPriceAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, bravanix.alrinor.com.ask_price.mvp.view.ShoppingChildFragment.class);
      return new APAFM_CSCFI_ShoppingChildFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Ask-price shopping child fragment. Each inject call builds an ask_price SelectGoodsModel and
   * SelectGoodsListPresenter. The model's mappers are new objects made during that call, so two
   * injections share only the top-level Gson, Application, RepositoryManager and RxErrorHandler.
   */
  private final class APAFM_CSCFI_ShoppingChildFragmentSubcomponentImpl implements AskPriceAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent {
    private final bravanix.alrinor.com.ask_price.mvp.view.ShoppingChildFragment seedInstance;

    private APAFM_CSCFI_ShoppingChildFragmentSubcomponentImpl(bravanix.alrinor.com.ask_price.mvp.view.ShoppingChildFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(bravanix.alrinor.com.ask_price.mvp.view.ShoppingChildFragment fragment) {
      injectShoppingChildFragment(fragment);
    }

    /**
     * Constructs the model over the RepositoryManager and hands it to injectSelectGoodsModel,
     * which sets its five other members.
     */
    private SelectGoodsModel getSelectGoodsModel() {
      return injectSelectGoodsModel(SelectGoodsModel_Factory.newSelectGoodsModel(repositoryManagerProvider.get()));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * New SelectGoodsMapper, finished with a new GoodsBeanMapper; called once per model.
     */
    private SelectGoodsMapper getSelectGoodsMapper() {
      return injectSelectGoodsMapper(SelectGoodsMapper_Factory.newSelectGoodsMapper());
    }

    /**
     * Only the RxErrorHandler is set on the presenter after construction.
     */
    @CanIgnoreReturnValue
    private bravanix.alrinor.com.ask_price.mvp.presenter.SelectGoodsListPresenter injectSelectGoodsListPresenter(
        bravanix.alrinor.com.ask_price.mvp.presenter.SelectGoodsListPresenter instance) {
      bravanix.alrinor.com.ask_price.mvp.presenter.SelectGoodsListPresenter_MembersInjector.injectRxErrorHandler(instance, provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * The model is built inside this call, so one inject creates one model, one mapper pair and
     * one presenter.
     */
    private bravanix.alrinor.com.ask_price.mvp.presenter.SelectGoodsListPresenter getSelectGoodsListPresenter() {
      return injectSelectGoodsListPresenter(bravanix.alrinor.com.ask_price.mvp.presenter.SelectGoodsListPresenter_Factory.newSelectGoodsListPresenter(getSelectGoodsModel(), seedInstance));
    }

    /**
     * Presenter on BaseFragment, then the child-fragment injector on DaggerBaseFragment.
     */
    @CanIgnoreReturnValue
    private bravanix.alrinor.com.ask_price.mvp.view.ShoppingChildFragment injectShoppingChildFragment(bravanix.alrinor.com.ask_price.mvp.view.ShoppingChildFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getSelectGoodsListPresenter());
      DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Sets five members in this order: Gson, Application, a SelectGoodsMapper, a new
     * CreateOrderResponsBeanMapper and a new TabMapper. The last two are made with new instead of
     * through their factories.
     */
    @CanIgnoreReturnValue
    private SelectGoodsModel injectSelectGoodsModel(SelectGoodsModel instance) {
      BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      SelectGoodsModel_MembersInjector.injectApplication(instance, provideContextProvider.get());
      SelectGoodsModel_MembersInjector.injectSelectGoodsMapper(instance, getSelectGoodsMapper());
      SelectGoodsModel_MembersInjector.injectCreateOrderResponsBeanMapper(instance, new CreateOrderResponsBeanMapper());
      SelectGoodsModel_MembersInjector.injectTabMapper(instance, new TabMapper());
      return instance;
    }

    /**
     * GoodsBeanMapper is the mapper's only injected member.
     */
    @CanIgnoreReturnValue
    private SelectGoodsMapper injectSelectGoodsMapper(SelectGoodsMapper instance) {
      SelectGoodsMapper_MembersInjector.injectGoodsBeanMapper(instance, new GoodsBeanMapper());
      return instance;
    }
  }

  /**
   * Builder for the ask-price OrderListFragment.
   */
  private final class APAFM_COLFI_OrderListFragmentSubcomponentBuilder extends AskPriceAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent.Builder {
    private OrderListFragment seedInstance;

    @Override
    public void seedInstance(OrderListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AskPriceAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderListFragment.class);
      return new APAFM_COLFI_OrderListFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Ask-price order list fragment. The OrderListModel and the OrderListPresenter are both cached
   * per subcomponent. The model also takes an OrderItemTransform factory that is not cached here.
   */
  private final class APAFM_COLFI_OrderListFragmentSubcomponentImpl implements AskPriceAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent {
    private Provider<OrderListModel> orderListModelProvider;

    private Provider<OrderListFragment> seedInstanceProvider;

    private Provider<OrderListPresenter> orderListPresenterProvider;

    private APAFM_COLFI_OrderListFragmentSubcomponentImpl(OrderListFragment seedInstance) {

      initialize(seedInstance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Model provider first, then the seed wrapper, then the presenter provider that takes both
     * with RxErrorHandler. The suppression covers the raw Provider cast on the RepositoryManager.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OrderListFragment seedInstance) {
      this.orderListModelProvider = DoubleCheck.provider(OrderListModel_Factory.create((Provider) DaggerAppComponent.this.repositoryManagerProvider, DaggerAppComponent.this.provideGsonProvider, OrderItemTransform_Factory.create()));

      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.orderListPresenterProvider = DoubleCheck.provider(OrderListPresenter_Factory.create(orderListModelProvider, seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(OrderListFragment fragment) {
      injectOrderListFragment(fragment);
    }

    /**
     * The child injector goes through DaggerLazyLoadBaseFragment, like the other order-list
     * fragments.
     */
    @CanIgnoreReturnValue
    private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, orderListPresenterProvider.get());
      DaggerLazyLoadBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for the ask-price SelectGroupActivity in the selectgroup.view package.
   */
  private final class APAAM_CSGAI_SelectGroupActivitySubcomponentBuilder extends AskPriceAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent.Builder {
    private bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view.SelectGroupActivity seedInstance;

    @Override
    public void seedInstance(bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view.SelectGroupActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AskPriceAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view.SelectGroupActivity.class);
      return new APAAM_CSGAI_SelectGroupActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Ask-price group picker: a repository from the ask_price selectgroup.data package, with a
   * cached presenter from selectgroup.presenter.
   */
  private final class APAAM_CSGAI_SelectGroupActivitySubcomponentImpl implements AskPriceAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent {
    private Provider<bravanix.alrinor.com.ask_price.mvp.view.selectgroup.data.SelectGroupRepository> selectGroupRepositoryProvider;

    private Provider<bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view.SelectGroupActivity> seedInstanceProvider;

    private Provider<bravanix.alrinor.com.ask_price.mvp.view.selectgroup.presenter.SelectGroupPresenter> selectGroupPresenterProvider;

    private APAAM_CSGAI_SelectGroupActivitySubcomponentImpl(bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view.SelectGroupActivity seedInstance) {

      initialize(seedInstance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The repository takes the RepositoryManager (raw cast), Gson and Application; the presenter
     * provider must come after it and the seed wrapper.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view.SelectGroupActivity seedInstance) {
      this.selectGroupRepositoryProvider = bravanix.alrinor.com.ask_price.mvp.view.selectgroup.data.SelectGroupRepository_Factory.create((Provider) DaggerAppComponent.this.repositoryManagerProvider, DaggerAppComponent.this.provideGsonProvider, DaggerAppComponent.this.provideContextProvider);
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.selectGroupPresenterProvider = DoubleCheck.provider(bravanix.alrinor.com.ask_price.mvp.view.selectgroup.presenter.SelectGroupPresenter_Factory.create(selectGroupRepositoryProvider, seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view.SelectGroupActivity activity) {
      injectSelectGroupActivity(activity);
    }

    /**
     * Cached presenter and a fresh fragment injector go onto the activity.
     */
    @CanIgnoreReturnValue
    private bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view.SelectGroupActivity injectSelectGroupActivity(bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view.SelectGroupActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, selectGroupPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for the ask-price CollectSortActivity.
   */
  private final class APAAM_CCSAI_CollectSortActivitySubcomponentBuilder extends AskPriceAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent.Builder {
    private bravanix.alrinor.com.ask_price.mvp.view.CollectSortActivity seedInstance;

    @Override
    public void seedInstance(bravanix.alrinor.com.ask_price.mvp.view.CollectSortActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AskPriceAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, bravanix.alrinor.com.ask_price.mvp.view.CollectSortActivity.class);
      return new APAAM_CCSAI_CollectSortActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Ask-price collect-sort screen. An uncached CollectModel provider feeds a cached
   * CollectSortPresenter, so one model is built when the presenter is first read.
   */
  private final class APAAM_CCSAI_CollectSortActivitySubcomponentImpl implements AskPriceAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent {
    private Provider<CollectModel> collectModelProvider;

    private Provider<bravanix.alrinor.com.ask_price.mvp.view.CollectSortActivity> seedInstanceProvider;

    private Provider<bravanix.alrinor.com.ask_price.mvp.presenter.CollectSortPresenter> collectSortPresenterProvider;

    private APAAM_CCSAI_CollectSortActivitySubcomponentImpl(bravanix.alrinor.com.ask_price.mvp.view.CollectSortActivity seedInstance) {

      initialize(seedInstance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The model takes the RepositoryManager, Gson and Application. The presenter provider is
     * created after the model and seed providers it reads.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final bravanix.alrinor.com.ask_price.mvp.view.CollectSortActivity seedInstance) {
      this.collectModelProvider = CollectModel_Factory.create((Provider) DaggerAppComponent.this.repositoryManagerProvider, DaggerAppComponent.this.provideGsonProvider, DaggerAppComponent.this.provideContextProvider);
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.collectSortPresenterProvider = DoubleCheck.provider(bravanix.alrinor.com.ask_price.mvp.presenter.CollectSortPresenter_Factory.create(collectModelProvider, seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(bravanix.alrinor.com.ask_price.mvp.view.CollectSortActivity activity) {
      injectCollectSortActivity(activity);
    }

    /**
     * Presenter on BaseActivity, then the support-fragment injector on DaggerBaseActivity.
     */
    @CanIgnoreReturnValue
    private bravanix.alrinor.com.ask_price.mvp.view.CollectSortActivity injectCollectSortActivity(bravanix.alrinor.com.ask_price.mvp.view.CollectSortActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, collectSortPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Ask-price work-group scanning screen, presented by CreateOrderProcessStoreIssuePresenter over
   * CreateOrderProcessStoreIssueModel. Three mappers are cached per subcomponent. The
   * response-bean mapper is passed as a factory that is not cached.
   */
  private final class APAAM_CSWGAI_ScanningWorkGroupActivitySubcomponentImpl implements AskPriceAllActivityModule_ContributeScanningWorkGroupActivityInjector.ScanningWorkGroupActivitySubcomponent {
    private Provider<CreateOrderProcessStoreIssueModel> createOrderProcessStoreIssueModelProvider;

    private Provider<ScanningWorkGroupActivity> seedInstanceProvider;

    private Provider<CreateOrderProcessStoreIssuePresenter> createOrderProcessStoreIssuePresenterProvider;

    private Provider<CreateOrderMapper> createOrderMapperProvider;

    private Provider<PgnameDataMapper> pgnameDataMapperProvider;

    private Provider<SelectGoodsAndGroupMapper> selectGoodsAndGroupMapperProvider;

    private APAAM_CSWGAI_ScanningWorkGroupActivitySubcomponentImpl(ScanningWorkGroupActivity scanningWorkGroupActivityArg) {

      initialize(scanningWorkGroupActivityArg);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * SelectGoodsAndGroupMapper must be assigned before CreateOrderMapper, which takes it. The
     * model then takes the RepositoryManager, Gson, response-bean factory, order mapper and pgname
     * mapper, and the cached presenter takes the model, the seed and RxErrorHandler.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ScanningWorkGroupActivity scanningWorkGroupActivityArg) {
      this.selectGoodsAndGroupMapperProvider = DoubleCheck.provider(SelectGoodsAndGroupMapper_Factory.create());
      this.createOrderMapperProvider = DoubleCheck.provider(CreateOrderMapper_Factory.create(selectGoodsAndGroupMapperProvider));
      this.pgnameDataMapperProvider = DoubleCheck.provider(PgnameDataMapper_Factory.create());
      this.createOrderProcessStoreIssueModelProvider = CreateOrderProcessStoreIssueModel_Factory.create((Provider) repositoryManagerProvider, provideGsonProvider, CreateOrderResponsBeanMapper_Factory.create(), createOrderMapperProvider, pgnameDataMapperProvider);
      this.seedInstanceProvider = InstanceFactory.create(scanningWorkGroupActivityArg);
      this.createOrderProcessStoreIssuePresenterProvider = DoubleCheck.provider(CreateOrderProcessStoreIssuePresenter_Factory.create(createOrderProcessStoreIssueModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(ScanningWorkGroupActivity activity) {
      injectScanningWorkGroupActivity(activity);
    }

    /**
     * The activity receives the cached presenter, so repeated inject calls on this subcomponent
     * set the same one.
     */
    @CanIgnoreReturnValue
    private ScanningWorkGroupActivity injectScanningWorkGroupActivity(ScanningWorkGroupActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, createOrderProcessStoreIssuePresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Ask-price order detail. The model takes three mappers, and OrderDetailListMapper itself takes
   * the cached OrderDetailItemGoodsTransform. The list mapper is not cached, but its only reader
   * is the cached model, so one list mapper backs that model.
   */
  private final class APAAM_CODAI_OrderDetailActivitySubcomponentImpl
      implements AskPriceAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent {
    private Provider<CreateOrderMapper> createOrderMapperProvider;

    private Provider<SelectGoodsAndGroupMapper> selectGoodsAndGroupMapperProvider;

    private Provider<OrderInfoWipCompleMapper> orderInfoWipCompleMapperProvider;

    private Provider<OrderDetailItemGoodsTransform> orderDetailItemGoodsTransformProvider;

    private Provider<OrderDetailListMapper> orderDetailListMapperProvider;

    private Provider<OrderDetailModel> orderDetailModelProvider;

    private Provider<OrderDetailActivity> seedInstanceProvider;

    private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

    private APAAM_CODAI_OrderDetailActivitySubcomponentImpl(OrderDetailActivity orderDetailActivityArg) {

      initialize(orderDetailActivityArg);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Mappers are assigned before the model that takes them: the transform before the list mapper,
     * and SelectGoodsAndGroupMapper before CreateOrderMapper. The seed wrapper and presenter come
     * last.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OrderDetailActivity seedInstance) {

      this.orderInfoWipCompleMapperProvider = DoubleCheck.provider(OrderInfoWipCompleMapper_Factory.create());

      this.orderDetailItemGoodsTransformProvider = DoubleCheck.provider(OrderDetailItemGoodsTransform_Factory.create());
      this.orderDetailListMapperProvider = OrderDetailListMapper_Factory.create(orderDetailItemGoodsTransformProvider);

      this.selectGoodsAndGroupMapperProvider = DoubleCheck.provider(SelectGoodsAndGroupMapper_Factory.create());
      this.createOrderMapperProvider = DoubleCheck.provider(CreateOrderMapper_Factory.create(selectGoodsAndGroupMapperProvider));

      this.orderDetailModelProvider =
          DoubleCheck.provider(
              OrderDetailModel_Factory.create(
                  (Provider) repositoryManagerProvider,
                  provideGsonProvider,
                  orderInfoWipCompleMapperProvider,
                  orderDetailListMapperProvider,
                  createOrderMapperProvider));

      this.seedInstanceProvider = InstanceFactory.create(seedInstance);

      this.orderDetailPresenterProvider =
          DoubleCheck.provider(
              OrderDetailPresenter_Factory.create(
                  orderDetailModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(OrderDetailActivity activity) {
      injectOrderDetailActivity(activity);
    }

    /**
     * Cached presenter, then a fresh fragment injector over the full component map.
     */
    @CanIgnoreReturnValue
    private OrderDetailActivity injectOrderDetailActivity(
        OrderDetailActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, orderDetailPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
      }

  /**
   * Ask-price order-info editor: cached DepotMapper and UserMapper feed an uncached
   * ModifyOrderInfoStoreIssueModel provider, and its only reader is the cached presenter.
   */
  private final class APAAM_CMOISIAI_ModifyOrderInfoStoreIssueActivitySubcomponentImpl
      implements AskPriceAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector.ModifyOrderInfoStoreIssueActivitySubcomponent {
    private Provider<DepotMapper> depotMapperProvider;

    private Provider<UserMapper> userMapperProvider;

    private Provider<ModifyOrderInfoStoreIssueModel> modifyOrderInfoStoreIssueModelProvider;

    private Provider<ModifyOrderInfoStoreIssueActivity> seedInstanceProvider;

    private Provider<ModifyOrderInfoStoreIssuePresenter> modifyOrderInfoStoreIssuePresenterProvider;

    private APAAM_CMOISIAI_ModifyOrderInfoStoreIssueActivitySubcomponentImpl(ModifyOrderInfoStoreIssueActivity modifyOrderInfoStoreIssueActivityArg) {

      initialize(modifyOrderInfoStoreIssueActivityArg);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Both mappers come before the model provider that takes them; the presenter provider comes
     * last.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ModifyOrderInfoStoreIssueActivity modifyOrderInfoStoreIssueActivityArg) {
      this.depotMapperProvider = DoubleCheck.provider(DepotMapper_Factory.create());
      this.userMapperProvider = DoubleCheck.provider(UserMapper_Factory.create());
      this.modifyOrderInfoStoreIssueModelProvider = ModifyOrderInfoStoreIssueModel_Factory.create((Provider) repositoryManagerProvider, provideGsonProvider, depotMapperProvider, userMapperProvider);
      this.seedInstanceProvider = InstanceFactory.create(modifyOrderInfoStoreIssueActivityArg);
      this.modifyOrderInfoStoreIssuePresenterProvider = DoubleCheck.provider(ModifyOrderInfoStoreIssuePresenter_Factory.create(modifyOrderInfoStoreIssueModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(ModifyOrderInfoStoreIssueActivity activity) {
      injectModifyOrderInfoStoreIssueActivity(activity);
    }

    /**
     * Presenter first, then the support-fragment injector.
     */
    @CanIgnoreReturnValue
    private ModifyOrderInfoStoreIssueActivity injectModifyOrderInfoStoreIssueActivity(ModifyOrderInfoStoreIssueActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, modifyOrderInfoStoreIssuePresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
      }

  /**
   * Builder for the ask-price ModifyOrderInfoStoreIssueActivity.
   */
  private final class APAAM_CMOISIAI_ModifyOrderInfoStoreIssueActivitySubcomponentBuilder extends AskPriceAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector.ModifyOrderInfoStoreIssueActivitySubcomponent.Builder {
    private ModifyOrderInfoStoreIssueActivity seedInstance;

    @Override
    public void seedInstance(ModifyOrderInfoStoreIssueActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AskPriceAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector.ModifyOrderInfoStoreIssueActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ModifyOrderInfoStoreIssueActivity.class);
      return new APAAM_CMOISIAI_ModifyOrderInfoStoreIssueActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Ask-price search. The SearchModel is cached in initialize, but getSearchPresenter builds a new
   * presenter on every call, so repeated inject calls give new presenters sharing one model. The
   * seed is stored as a field for that presenter rather than wrapped in a provider.
   */
  private final class APAAM_CSAI_SearchActivitySubcomponentImpl
      implements AskPriceAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent {
    private Provider<PgnameDataMapper> pgnameDataMapperProvider;

    private Provider<SelectGoodsMapper> selectGoodsMapperProvider;

    private Provider<SearchModel> searchModelProvider;

    private final SearchActivity seedInstance;

    /**
     * The field is set before initialize runs; initialize does not read it, but getSearchPresenter
     * does.
     */
    private APAAM_CSAI_SearchActivitySubcomponentImpl(SearchActivity seedInstanceArg) {
      this.seedInstance = seedInstanceArg;
      initialize(seedInstanceArg);
    }

    /**
     * New presenter each call, over the cached model and the stored seed.
     */
    private SearchPresenter getSearchPresenter() {
      return injectSearchPresenter(SearchPresenter_Factory.newSearchPresenter(searchModelProvider.get(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The model receives GoodsBeanMapper twice: once as a direct factory and once inside
     * SelectGoodsMapper. Neither is cached here, while PgnameDataMapper and the model are. An
     * OrderItemTransform factory is passed too.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SearchActivity seedInstanceArg) {
      this.pgnameDataMapperProvider = DoubleCheck.provider(PgnameDataMapper_Factory.create());
      this.selectGoodsMapperProvider = SelectGoodsMapper_Factory.create(GoodsBeanMapper_Factory.create());
      this.searchModelProvider = DoubleCheck.provider(SearchModel_Factory.create((Provider) repositoryManagerProvider, provideGsonProvider, GoodsBeanMapper_Factory.create(), OrderItemTransform_Factory.create(), pgnameDataMapperProvider, selectGoodsMapperProvider));
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    /**
     * RxErrorHandler is the presenter's only member set after construction.
     */
    @CanIgnoreReturnValue
    private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
      SearchPresenter_MembersInjector.injectRxErrorHandler(instance, provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * Presenter on BaseActivity, then the support-fragment injector.
     */
    @CanIgnoreReturnValue
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, getSearchPresenter());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
      }

  /**
   * Builder for the ask-price SearchActivity.
   */
  private final class APAAM_CSAI_SearchActivitySubcomponentBuilder extends AskPriceAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    @Override
    public void seedInstance(SearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AskPriceAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SearchActivity.class);
      return new APAAM_CSAI_SearchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Ask-price goods picker. Here SelectGoodsModel is built by its factory with all six inputs as
   * providers, while the ask-price shopping child fragment builds the same model type by members
   * injection. The presenter is cached.
   */
  private final class APAAM_CSGAI_SelectGoodsActivitySubcomponentImpl
      implements AskPriceAllActivityModule_ContributeSelectGoodsActivityInjector.SelectGoodsActivitySubcomponent {
    private Provider<SelectGoodsMapper> selectGoodsMapperProvider;

    private Provider<SelectGoodsModel> selectGoodsModelProvider;

    private Provider<bravanix.alrinor.com.ask_price.mvp.view.SelectGoodsActivity> seedInstanceProvider;

    private Provider<bravanix.alrinor.com.ask_price.mvp.presenter.SelectGoodsPresenter> selectGoodsPresenterProvider;

    private APAAM_CSGAI_SelectGoodsActivitySubcomponentImpl(bravanix.alrinor.com.ask_price.mvp.view.SelectGoodsActivity selectGoodsActivityArg) {

      initialize(selectGoodsActivityArg);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The mapper provider comes before the model, and the model before the presenter. The
     * response-bean and tab mappers are passed as factories that are not cached.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final bravanix.alrinor.com.ask_price.mvp.view.SelectGoodsActivity selectGoodsActivityArg) {
      this.selectGoodsMapperProvider = SelectGoodsMapper_Factory.create(GoodsBeanMapper_Factory.create());
      this.selectGoodsModelProvider = SelectGoodsModel_Factory.create((Provider) repositoryManagerProvider, provideGsonProvider, provideContextProvider, selectGoodsMapperProvider, CreateOrderResponsBeanMapper_Factory.create(), TabMapper_Factory.create());
      this.seedInstanceProvider = InstanceFactory.create(selectGoodsActivityArg);
      this.selectGoodsPresenterProvider = DoubleCheck.provider(bravanix.alrinor.com.ask_price.mvp.presenter.SelectGoodsPresenter_Factory.create(selectGoodsModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(bravanix.alrinor.com.ask_price.mvp.view.SelectGoodsActivity activity) {
      injectSelectGoodsActivity(activity);
    }

    /**
     * The cached presenter goes onto the activity with a fresh fragment injector.
     */
    @CanIgnoreReturnValue
    private bravanix.alrinor.com.ask_price.mvp.view.SelectGoodsActivity injectSelectGoodsActivity(bravanix.alrinor.com.ask_price.mvp.view.SelectGoodsActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, selectGoodsPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
      }

  /**
   * Builder for the ask-price SelectGoodsActivity.
   */
  private final class APAAM_CSGAI_SelectGoodsActivitySubcomponentBuilder extends AskPriceAllActivityModule_ContributeSelectGoodsActivityInjector.SelectGoodsActivitySubcomponent.Builder {
    private bravanix.alrinor.com.ask_price.mvp.view.SelectGoodsActivity seedInstance;

    @Override
    public void seedInstance(bravanix.alrinor.com.ask_price.mvp.view.SelectGoodsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AskPriceAllActivityModule_ContributeSelectGoodsActivityInjector.SelectGoodsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, bravanix.alrinor.com.ask_price.mvp.view.SelectGoodsActivity.class);
      return new APAAM_CSGAI_SelectGoodsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for the ask-price ScanningWorkGroupActivity.
   */
  private final class APAAM_CSWGAI_ScanningWorkGroupActivitySubcomponentBuilder extends AskPriceAllActivityModule_ContributeScanningWorkGroupActivityInjector.ScanningWorkGroupActivitySubcomponent.Builder {
    private ScanningWorkGroupActivity seedInstance;

    @Override
    public void seedInstance(ScanningWorkGroupActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AskPriceAllActivityModule_ContributeScanningWorkGroupActivityInjector.ScanningWorkGroupActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ScanningWorkGroupActivity.class);
      return new APAAM_CSWGAI_ScanningWorkGroupActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for the ask-price OrderDetailActivity.
   */
  private final class APAAM_CODAI_OrderDetailActivitySubcomponentBuilder
      extends AskPriceAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent.Builder {
    private OrderDetailActivity seedInstance;

    @Override
    public void seedInstance(OrderDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AskPriceAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderDetailActivity.class);
      return new APAAM_CODAI_OrderDetailActivitySubcomponentImpl(seedInstance);
    }
      }

  /**
   * Builder for the ask-price OrderCreateActivity.
   */
  private final class APAAM_COCAI_OrderCreateActivitySubcomponentBuilder
      extends AskPriceAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.Builder {
    private OrderCreateActivity seedInstance;

    @Override
    public void seedInstance(OrderCreateActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AskPriceAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderCreateActivity.class);
      return new APAAM_COCAI_OrderCreateActivitySubcomponentImpl(seedInstance);
    }
      }

  /**
   * Ask-price order creation. The model and presenter are cached, and the model takes four mapping
   * helpers besides the RepositoryManager and Gson.
   */
  private final class APAAM_COCAI_OrderCreateActivitySubcomponentImpl
      implements AskPriceAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent {
    private Provider<OrderCreateActivity> seedInstanceProvider;

    private Provider<OrderCreateModel> orderCreateModelProvider;

    private Provider<DepotMapper> depotMapperProvider;

    private Provider<MinProductionTimeTransform> minProductionTimeTransformProvider;

    private Provider<SelectGoodsAndGroupMapper> selectGoodsAndGroupMapperProvider;

    private Provider<CreateOrderMapper> createOrderMapperProvider;

    private Provider<OrderCreatePresenter> orderCreatePresenterProvider;

    private APAAM_COCAI_OrderCreateActivitySubcomponentImpl(OrderCreateActivity seedInstance) {
      initialize(seedInstance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of());
    }

    /**
     * The depot mapper and production-time transform come first, then SelectGoodsAndGroupMapper
     * before CreateOrderMapper, then the model, seed wrapper and presenter. The response-bean
     * mapper factory is passed without caching.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OrderCreateActivity seedInstance) {

      this.depotMapperProvider = DoubleCheck.provider(DepotMapper_Factory.create());
      this.minProductionTimeTransformProvider = DoubleCheck.provider(MinProductionTimeTransform_Factory.create());

      this.selectGoodsAndGroupMapperProvider = DoubleCheck.provider(SelectGoodsAndGroupMapper_Factory.create());
      this.createOrderMapperProvider = DoubleCheck.provider(CreateOrderMapper_Factory.create(selectGoodsAndGroupMapperProvider));

      this.orderCreateModelProvider =
          DoubleCheck.provider(
              OrderCreateModel_Factory.create(
                  (Provider) repositoryManagerProvider,
                  provideGsonProvider,
                  depotMapperProvider,
                  minProductionTimeTransformProvider,
                  createOrderMapperProvider,
                  CreateOrderResponsBeanMapper_Factory.create()));

      this.seedInstanceProvider = InstanceFactory.create(seedInstance);

      this.orderCreatePresenterProvider =
          DoubleCheck.provider(
              OrderCreatePresenter_Factory.create(
                  orderCreateModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(OrderCreateActivity activity) {
      injectOrderCreateActivity(activity);
    }

    /**
     * Presenter on BaseActivity, then the support-fragment injector on DaggerBaseActivity.
     */
    @CanIgnoreReturnValue
    private OrderCreateActivity injectOrderCreateActivity(OrderCreateActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, orderCreatePresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
      }

  /**
   * Builder for the ask-price OrderListActivity.
   */
  private final class APAAM_COLAI_OrderListActivitySubcomponentBuilder
      extends AskPriceAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder {
    private OrderListActivity seedInstance;

    @Override
    public void seedInstance(OrderListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AskPriceAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderListActivity.class);
      return new APAAM_COLAI_OrderListActivitySubcomponentImpl(seedInstance);
    }
      }

  /**
   * Ask-price order list activity. Its presenter is OrderPresenter over an OrderModel that needs
   * only the RepositoryManager and Gson; both are cached.
   */
  private final class APAAM_COLAI_OrderListActivitySubcomponentImpl
      implements AskPriceAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent {
    private Provider<OrderListActivity> seedInstanceProvider;

    private Provider<OrderModel> orderModelProvider;

    private Provider<OrderPresenter> orderPresenterProvider;

    private APAAM_COLAI_OrderListActivitySubcomponentImpl(OrderListActivity seedInstance) {
      initialize(seedInstance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of());
    }

    /**
     * Model, then seed wrapper, then presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OrderListActivity seedInstance) {
      this.orderModelProvider =
          DoubleCheck.provider(OrderModel_Factory.create((Provider) repositoryManagerProvider, provideGsonProvider));

      this.seedInstanceProvider = InstanceFactory.create(seedInstance);

      this.orderPresenterProvider =
          DoubleCheck.provider(
              OrderPresenter_Factory.create(
                  orderModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(OrderListActivity activity) {
      injectOrderListActivity(activity);
    }

    /**
     * The activity receives the cached OrderPresenter and a new fragment injector.
     */
    @CanIgnoreReturnValue
    private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, orderPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
      }

  /**
   * Builder for the processstoreissue ShoppingChildFragment.
   */
  private final class PSIAFM_CSCFI_ShoppingChildFragmentSubcomponentBuilder
      extends ProcessStoreIssueAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder {
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.ShoppingChildFragment seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.processstoreissue.mvp.view.ShoppingChildFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ProcessStoreIssueAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance,
          cn.zalsafen.alrinor.processstoreissue.mvp.view.ShoppingChildFragment.class);
      return new PSIAFM_CSCFI_ShoppingChildFragmentSubcomponentImpl(seedInstance);
    }
      }

  /**
   * ProcessStoreIssue shopping child fragment. It mirrors the ask-price version with
   * processstoreissue types: the model, mapper and presenter are all rebuilt on each inject call.
   */
  private final class PSIAFM_CSCFI_ShoppingChildFragmentSubcomponentImpl
      implements ProcessStoreIssueAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent {
    private final cn.zalsafen.alrinor.processstoreissue.mvp.view.ShoppingChildFragment seedInstance;

    private PSIAFM_CSCFI_ShoppingChildFragmentSubcomponentImpl(cn.zalsafen.alrinor.processstoreissue.mvp.view.ShoppingChildFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * Builds the model inside this call, then the presenter with the seed fragment as its view.
     */
    private cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SelectGoodsListPresenter
    getSelectGoodsListPresenter() {
      return injectSelectGoodsListPresenter(
          cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SelectGoodsListPresenter_Factory.newSelectGoodsListPresenter(
              getSelectGoodsModel(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of());
    }

    @Override
    public void inject(cn.zalsafen.alrinor.processstoreissue.mvp.view.ShoppingChildFragment fragment) {
      injectShoppingChildFragment(fragment);
    }

    /**
     * Sets a new GoodsBeanMapper, the only member of this SelectGoodsMapper.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper injectSelectGoodsMapper(
        cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper instance) {
      cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper_MembersInjector.injectGoodsBeanMapper(
          instance, new cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.GoodsBeanMapper());
      return instance;
    }

    /**
     * Constructs the model over the RepositoryManager and lets injectSelectGoodsModel fill in the
     * rest.
     */
    private cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel getSelectGoodsModel() {
      return injectSelectGoodsModel(
          cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel_Factory.newSelectGoodsModel(repositoryManagerProvider.get()));
    }

    /**
     * Gson, Application, mapper, a new CreateOrderResponsBeanMapper and a new TabMapper, set in
     * that order.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel injectSelectGoodsModel(
        cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel instance) {
      BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel_MembersInjector.injectApplication(
          instance, provideContextProvider.get());
      cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel_MembersInjector.injectSelectGoodsMapper(
          instance, getSelectGoodsMapper());
      cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel_MembersInjector.injectCreateOrderResponsBeanMapper(
          instance, new cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderResponsBeanMapper());
      cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel_MembersInjector.injectTabMapper(
          instance, new cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.TabMapper());
      return instance;
    }

    /**
     * Fresh mapper for each model.
     */
    private cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper getSelectGoodsMapper() {
      return injectSelectGoodsMapper(
          cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper_Factory.newSelectGoodsMapper());
    }

    /**
     * Sets the shared RxErrorHandler on the new presenter.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SelectGoodsListPresenter injectSelectGoodsListPresenter(
        cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SelectGoodsListPresenter instance) {
      cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SelectGoodsListPresenter_MembersInjector.injectRxErrorHandler(
          instance, provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * Presenter on BaseFragment, then the child injector on DaggerBaseFragment.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.ShoppingChildFragment injectShoppingChildFragment(
        cn.zalsafen.alrinor.processstoreissue.mvp.view.ShoppingChildFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getSelectGoodsListPresenter());
      DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
      }

  /**
   * ProcessStoreIssue order list fragment. Its model and presenter are cached for this
   * subcomponent, and the model also takes an OrderItemTransform factory that is not cached.
   */
  private final class PSIAFM_COLFI_OrderListFragmentSubcomponentImpl
      implements ProcessStoreIssueAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent {
    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderListModel> orderListModelProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListFragment> seedInstanceProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderListPresenter> orderListPresenterProvider;

    private PSIAFM_COLFI_OrderListFragmentSubcomponentImpl(
        cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListFragment fragment) {
      initialize(fragment);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Model first, then the seed wrapper, then the presenter that takes both with RxErrorHandler.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListFragment fragment) {
      this.orderListModelProvider =
          DoubleCheck.provider(
              cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderListModel_Factory.create(
                  (Provider) DaggerAppComponent.this.repositoryManagerProvider,
                  DaggerAppComponent.this.provideGsonProvider,
                  cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderItemTransform_Factory.create()));
      this.seedInstanceProvider = InstanceFactory.create(fragment);
      this.orderListPresenterProvider =
          DoubleCheck.provider(
              cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderListPresenter_Factory.create(
                  orderListModelProvider,
                  seedInstanceProvider,
                  DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListFragment fragment) {
      injectOrderListFragment(fragment);
    }

    /**
     * Sets the cached presenter, then the lazy-load fragment injector.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListFragment injectOrderListFragment(
        cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, orderListPresenterProvider.get());
      DaggerLazyLoadBaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
      }

  /**
   * Builder for the processstoreissue OrderListFragment.
   */
  private final class PSIAFM_COLFI_OrderListFragmentSubcomponentBuilder
      extends ProcessStoreIssueAllFragmentModule_ContributeOrderListFragmentInjector
          .OrderListFragmentSubcomponent.Builder {
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListFragment seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ProcessStoreIssueAllFragmentModule_ContributeOrderListFragmentInjector
            .OrderListFragmentSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(
          seedInstance, cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListFragment.class);
      return new PSIAFM_COLFI_OrderListFragmentSubcomponentImpl(seedInstance);
    }
          }

  /**
   * ProcessStoreIssue group picker: a SelectGroupRepository provider (not cached) and a cached
   * SelectGroupPresenter from the processstoreissue selectgroup packages.
   */
  private final class PSIAAM_CSGAI_SelectGroupActivitySubcomponentImpl
      implements ProcessStoreIssueAllActivityModule_ContributeSelectGroupActivityInjector
          .SelectGroupActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.data.SelectGroupRepository> selectGroupRepositoryProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view.SelectGroupActivity> seedInstanceProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.presenter.SelectGroupPresenter> selectGroupPresenterProvider;

    private PSIAAM_CSGAI_SelectGroupActivitySubcomponentImpl(
        cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view.SelectGroupActivity activity) {
      initialize(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The repository takes the RepositoryManager (raw cast), Gson and Application; the presenter
     * provider must follow it and the seed wrapper.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view.SelectGroupActivity activity) {
      this.selectGroupRepositoryProvider =
          cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.data.SelectGroupRepository_Factory.create(
              (Provider) DaggerAppComponent.this.repositoryManagerProvider,
              DaggerAppComponent.this.provideGsonProvider,
              DaggerAppComponent.this.provideContextProvider);
      this.seedInstanceProvider = InstanceFactory.create(activity);
      this.selectGroupPresenterProvider =
          DoubleCheck.provider(
              cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.presenter.SelectGroupPresenter_Factory.create(
                  selectGroupRepositoryProvider,
                  seedInstanceProvider,
                  DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(
        cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view.SelectGroupActivity activity) {
      injectSelectGroupActivity(activity);
    }

    /**
     * The activity gets the cached presenter and a fresh fragment injector.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view.SelectGroupActivity injectSelectGroupActivity(
        cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view.SelectGroupActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, selectGroupPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
          }

  /**
   * Builder for the processstoreissue SelectGroupActivity.
   */
  private final class PSIAAM_CSGAI_SelectGroupActivitySubcomponentBuilder
      extends ProcessStoreIssueAllActivityModule_ContributeSelectGroupActivityInjector
          .SelectGroupActivitySubcomponent.Builder {
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view.SelectGroupActivity seedInstance;

    @Override
    public void seedInstance(
        cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view.SelectGroupActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ProcessStoreIssueAllActivityModule_ContributeSelectGroupActivityInjector
            .SelectGroupActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(
          seedInstance,
          cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view.SelectGroupActivity.class);
      return new PSIAAM_CSGAI_SelectGroupActivitySubcomponentImpl(seedInstance);
    }
          }

  /**
   * ProcessStoreIssue collect-sort screen. An uncached CollectModel provider is read only by the
   * cached presenter, so one model backs that presenter.
   */
  private final class PSIAAM_CCSAI_CollectSortActivitySubcomponentImpl
      implements ProcessStoreIssueAllActivityModule_ContributeCollectSortActivityInjector
          .CollectSortActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.CollectModel> collectModelProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.view.CollectSortActivity> seedInstanceProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.presenter.CollectSortPresenter> collectSortPresenterProvider;

    private PSIAAM_CCSAI_CollectSortActivitySubcomponentImpl(
        cn.zalsafen.alrinor.processstoreissue.mvp.view.CollectSortActivity activity) {
      initialize(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Model, seed wrapper, then presenter; the model takes the RepositoryManager, Gson and
     * Application.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final cn.zalsafen.alrinor.processstoreissue.mvp.view.CollectSortActivity activity) {
      this.collectModelProvider =
          cn.zalsafen.alrinor.processstoreissue.mvp.model.CollectModel_Factory.create(
              (Provider) DaggerAppComponent.this.repositoryManagerProvider,
              DaggerAppComponent.this.provideGsonProvider,
              DaggerAppComponent.this.provideContextProvider);
      this.seedInstanceProvider = InstanceFactory.create(activity);
      this.collectSortPresenterProvider =
          DoubleCheck.provider(
              cn.zalsafen.alrinor.processstoreissue.mvp.presenter.CollectSortPresenter_Factory.create(
                  collectModelProvider,
                  seedInstanceProvider,
                  DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(cn.zalsafen.alrinor.processstoreissue.mvp.view.CollectSortActivity activity) {
      injectCollectSortActivity(activity);
    }

    /**
     * Presenter first, then the support-fragment injector.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.CollectSortActivity injectCollectSortActivity(
        cn.zalsafen.alrinor.processstoreissue.mvp.view.CollectSortActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, collectSortPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
          }

  /**
   * Builder for the processstoreissue CollectSortActivity.
   */
  private final class PSIAAM_CCSAI_CollectSortActivitySubcomponentBuilder
      extends ProcessStoreIssueAllActivityModule_ContributeCollectSortActivityInjector
          .CollectSortActivitySubcomponent.Builder {
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.CollectSortActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.processstoreissue.mvp.view.CollectSortActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ProcessStoreIssueAllActivityModule_ContributeCollectSortActivityInjector
            .CollectSortActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(
          seedInstance, cn.zalsafen.alrinor.processstoreissue.mvp.view.CollectSortActivity.class);
      return new PSIAAM_CCSAI_CollectSortActivitySubcomponentImpl(seedInstance);
    }
          }

  /**
   * ProcessStoreIssue work-group scanner, using the same presenter and model types as the
   * ask-price scanner, but from processstoreissue packages.
   */
  private final class PSIAAM_CSWGAI_ScanningWorkGroupActivitySubcomponentImpl
      implements ProcessStoreIssueAllActivityModule_ContributeScanningWorkGroupActivityInjector
          .ScanningWorkGroupActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsAndGroupMapper> selectGoodsAndGroupMapperProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderMapper> createOrderMapperProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.PgnameDataMapper> pgnameDataMapperProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.CreateOrderProcessStoreIssueModel>
        createOrderProcessStoreIssueModelProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.view.ScanningWorkGroupActivity> seedInstanceProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.presenter.CreateOrderProcessStoreIssuePresenter>
        createOrderProcessStoreIssuePresenterProvider;

    private PSIAAM_CSWGAI_ScanningWorkGroupActivitySubcomponentImpl(
        cn.zalsafen.alrinor.processstoreissue.mvp.view.ScanningWorkGroupActivity activity) {
      initialize(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * SelectGoodsAndGroupMapper before CreateOrderMapper, then the pgname mapper, the uncached
     * model, the seed wrapper and the cached presenter; each provider is created after the
     * providers it takes.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final cn.zalsafen.alrinor.processstoreissue.mvp.view.ScanningWorkGroupActivity activity) {
      this.selectGoodsAndGroupMapperProvider =
          DoubleCheck.provider(
              cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsAndGroupMapper_Factory.create());
      this.createOrderMapperProvider =
          DoubleCheck.provider(
              cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderMapper_Factory.create(
                  selectGoodsAndGroupMapperProvider));
      this.pgnameDataMapperProvider =
          DoubleCheck.provider(
              cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.PgnameDataMapper_Factory.create());
      this.createOrderProcessStoreIssueModelProvider =
          cn.zalsafen.alrinor.processstoreissue.mvp.model.CreateOrderProcessStoreIssueModel_Factory.create(
              (Provider) DaggerAppComponent.this.repositoryManagerProvider,
              DaggerAppComponent.this.provideGsonProvider,
              cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderResponsBeanMapper_Factory.create(),
              createOrderMapperProvider,
              pgnameDataMapperProvider);
      this.seedInstanceProvider = InstanceFactory.create(activity);
      this.createOrderProcessStoreIssuePresenterProvider =
          DoubleCheck.provider(
              cn.zalsafen.alrinor.processstoreissue.mvp.presenter.CreateOrderProcessStoreIssuePresenter_Factory.create(
                  createOrderProcessStoreIssueModelProvider,
                  seedInstanceProvider,
                  DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(cn.zalsafen.alrinor.processstoreissue.mvp.view.ScanningWorkGroupActivity activity) {
      injectScanningWorkGroupActivity(activity);
    }

    /**
     * The cached presenter goes onto the activity, followed by a fresh fragment injector.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.ScanningWorkGroupActivity injectScanningWorkGroupActivity(
        cn.zalsafen.alrinor.processstoreissue.mvp.view.ScanningWorkGroupActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(
          instance, createOrderProcessStoreIssuePresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
          }

  /**
   * Builder for the processstoreissue ScanningWorkGroupActivity.
   */
  private final class PSIAAM_CSWGAI_ScanningWorkGroupActivitySubcomponentBuilder
      extends ProcessStoreIssueAllActivityModule_ContributeScanningWorkGroupActivityInjector
          .ScanningWorkGroupActivitySubcomponent.Builder {
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.ScanningWorkGroupActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.processstoreissue.mvp.view.ScanningWorkGroupActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ProcessStoreIssueAllActivityModule_ContributeScanningWorkGroupActivityInjector
            .ScanningWorkGroupActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(
          seedInstance, cn.zalsafen.alrinor.processstoreissue.mvp.view.ScanningWorkGroupActivity.class);
      return new PSIAAM_CSWGAI_ScanningWorkGroupActivitySubcomponentImpl(seedInstance);
    }
          }

  /**
   * ProcessStoreIssue goods picker. SelectGoodsModel is built by its factory from six providers,
   * and the presenter is cached.
   */
  private final class PSIAAM_CSGAI_SelectGoodsActivitySubcomponentImpl
      implements ProcessStoreIssueAllActivityModule_ContributeSelectGoodsActivityInjector
          .SelectGoodsActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel> selectGoodsModelProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper> selectGoodsMapperProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.view.SelectGoodsActivity> seedInstanceProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SelectGoodsPresenter> selectGoodsPresenterProvider;

    private PSIAAM_CSGAI_SelectGoodsActivitySubcomponentImpl(
        cn.zalsafen.alrinor.processstoreissue.mvp.view.SelectGoodsActivity activity) {
      initialize(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The mapper provider comes first because the model takes it; the seed wrapper and presenter
     * come last.
     */
    private void initialize(final cn.zalsafen.alrinor.processstoreissue.mvp.view.SelectGoodsActivity activity) {
      this.selectGoodsMapperProvider = cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper_Factory.create(cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.GoodsBeanMapper_Factory.create());

      this.selectGoodsModelProvider =
          cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel_Factory.create(
            (Provider) DaggerAppComponent.this.repositoryManagerProvider,
            DaggerAppComponent.this.provideGsonProvider,
            DaggerAppComponent.this.provideContextProvider,
            selectGoodsMapperProvider,
              cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderResponsBeanMapper_Factory.create(),
              cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.TabMapper_Factory.create());

      this.seedInstanceProvider = InstanceFactory.create(activity);

      this.selectGoodsPresenterProvider =
          DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SelectGoodsPresenter_Factory.create(
        selectGoodsModelProvider,
        seedInstanceProvider,
        DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(cn.zalsafen.alrinor.processstoreissue.mvp.view.SelectGoodsActivity activity) {
      injectSelectGoodsActivity(activity);
    }

    /**
     * The cached presenter is set before the fragment injector.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.SelectGoodsActivity injectSelectGoodsActivity(cn.zalsafen.alrinor.processstoreissue.mvp.view.SelectGoodsActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, selectGoodsPresenterProvider.get());
      // Uses the component-level fragment injector declared on DaggerAppComponent.
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
          }

  /**
   * Builder for the processstoreissue SelectGoodsActivity.
   */
  private final class PSIAAM_CSGAI_SelectGoodsActivitySubcomponentBuilder
      extends ProcessStoreIssueAllActivityModule_ContributeSelectGoodsActivityInjector
          .SelectGoodsActivitySubcomponent.Builder {
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.SelectGoodsActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.processstoreissue.mvp.view.SelectGoodsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ProcessStoreIssueAllActivityModule_ContributeSelectGoodsActivityInjector
            .SelectGoodsActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, cn.zalsafen.alrinor.processstoreissue.mvp.view.SelectGoodsActivity.class);
      return new PSIAAM_CSGAI_SelectGoodsActivitySubcomponentImpl(seedInstance);
    }
          }

  /**
   * ProcessStoreIssue search. The model is cached, but a new presenter is built on every
   * getSearchPresenter call, over the stored seed.
   */
  private final class PSIAAM_CSAI_SearchActivitySubcomponentImpl
      implements ProcessStoreIssueAllActivityModule_ContributeSearchActivityInjector
          .SearchActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.SearchModel> searchModelProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.PgnameDataMapper> pgnameDataMapperProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper> selectGoodsMapperProvider;

    private final cn.zalsafen.alrinor.processstoreissue.mvp.view.SearchActivity seedInstance;

    /**
     * The seed is stored before initialize; getSearchPresenter reads it later.
     */
    private PSIAAM_CSAI_SearchActivitySubcomponentImpl(cn.zalsafen.alrinor.processstoreissue.mvp.view.SearchActivity seedInstance) {

      this.seedInstance = seedInstance;
      initialize(seedInstance);

    }

    /**
     * New presenter over the cached model and the stored seed each time.
     */
    private cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SearchPresenter getSearchPresenter() {
      return injectSearchPresenter(cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SearchPresenter_Factory.newSearchPresenter(searchModelProvider.get(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * PgnameDataMapper is cached and SelectGoodsMapper is not. The model also receives separate
     * GoodsBeanMapper and OrderItemTransform factories.
     */
    private void initialize(final cn.zalsafen.alrinor.processstoreissue.mvp.view.SearchActivity activity) {
      this.pgnameDataMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.PgnameDataMapper_Factory.create());

      this.selectGoodsMapperProvider = cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper_Factory.create(cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.GoodsBeanMapper_Factory.create());

      this.searchModelProvider =
          DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.SearchModel_Factory.create(
        (Provider) DaggerAppComponent.this.repositoryManagerProvider,
        DaggerAppComponent.this.provideGsonProvider,
        cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.GoodsBeanMapper_Factory.create(),
        cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderItemTransform_Factory.create(),
              pgnameDataMapperProvider,
    selectGoodsMapperProvider

));

    }

    @Override
    public void inject(cn.zalsafen.alrinor.processstoreissue.mvp.view.SearchActivity activity) {
      injectSearchActivity(activity);
    }

    /**
     * RxErrorHandler is set on the presenter after construction.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SearchPresenter injectSearchPresenter(cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SearchPresenter instance) {
      cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SearchPresenter_MembersInjector.injectRxErrorHandler(
          instance, DaggerAppComponent.this.provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * Presenter on BaseActivity, then the support-fragment injector.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.SearchActivity injectSearchActivity(cn.zalsafen.alrinor.processstoreissue.mvp.view.SearchActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, getSearchPresenter());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
          }

  /**
   * Builder for the processstoreissue SearchActivity.
   */
  private final class PSIAAM_CSAI_SearchActivitySubcomponentBuilder
      extends ProcessStoreIssueAllActivityModule_ContributeSearchActivityInjector
          .SearchActivitySubcomponent.Builder {
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.SearchActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.processstoreissue.mvp.view.SearchActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ProcessStoreIssueAllActivityModule_ContributeSearchActivityInjector
            .SearchActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, cn.zalsafen.alrinor.processstoreissue.mvp.view.SearchActivity.class);
      return new PSIAAM_CSAI_SearchActivitySubcomponentImpl(seedInstance);
    }
          }

  /**
   * ProcessStoreIssue order-info editor. Cached depot and user mappers feed an uncached model
   * provider, whose only reader is the cached presenter.
   */
  private final class PSIAAM_CMOISIAI_ModifyOrderInfoStoreIssueActivitySubcomponentImpl
      implements
          ProcessStoreIssueAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector
              .ModifyOrderInfoStoreIssueActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.ModifyOrderInfoStoreIssueModel> modifyOrderInfoStoreIssueModelProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.view.ModifyOrderInfoStoreIssueActivity> seedInstanceProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.DepotMapper> depotMapperProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.UserMapper> userMapperProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.presenter.ModifyOrderInfoStoreIssuePresenter> modifyOrderInfoStoreIssuePresenterProvider;

    private PSIAAM_CMOISIAI_ModifyOrderInfoStoreIssueActivitySubcomponentImpl(
        cn.zalsafen.alrinor.processstoreissue.mvp.view.ModifyOrderInfoStoreIssueActivity activity) {
      initialize(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Both mappers come before the model; the seed wrapper and presenter follow.
     */
    private void initialize(final cn.zalsafen.alrinor.processstoreissue.mvp.view.ModifyOrderInfoStoreIssueActivity activity) {
      this.depotMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.DepotMapper_Factory.create());

      this.userMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.UserMapper_Factory.create());

      this.modifyOrderInfoStoreIssueModelProvider =
          cn.zalsafen.alrinor.processstoreissue.mvp.model.ModifyOrderInfoStoreIssueModel_Factory.create(
            (Provider) DaggerAppComponent.this.repositoryManagerProvider,
            DaggerAppComponent.this.provideGsonProvider,
            depotMapperProvider,
            userMapperProvider);

      this.seedInstanceProvider = InstanceFactory.create(activity);

      this.modifyOrderInfoStoreIssuePresenterProvider =
          DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.presenter.ModifyOrderInfoStoreIssuePresenter_Factory.create(
        modifyOrderInfoStoreIssueModelProvider,
        seedInstanceProvider,
        DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(cn.zalsafen.alrinor.processstoreissue.mvp.view.ModifyOrderInfoStoreIssueActivity activity) {
      injectModifyOrderInfoStoreIssueActivity(activity);
    }

    /**
     * Presenter first, then the support-fragment injector.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.ModifyOrderInfoStoreIssueActivity injectModifyOrderInfoStoreIssueActivity(
        cn.zalsafen.alrinor.processstoreissue.mvp.view.ModifyOrderInfoStoreIssueActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(
          instance, modifyOrderInfoStoreIssuePresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
              }

  /**
   * Builder for the processstoreissue ModifyOrderInfoStoreIssueActivity.
   */
  private final class PSIAAM_CMOISIAI_ModifyOrderInfoStoreIssueActivitySubcomponentBuilder
      extends ProcessStoreIssueAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector
          .ModifyOrderInfoStoreIssueActivitySubcomponent.Builder {
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.ModifyOrderInfoStoreIssueActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.processstoreissue.mvp.view.ModifyOrderInfoStoreIssueActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ProcessStoreIssueAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector
            .ModifyOrderInfoStoreIssueActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, cn.zalsafen.alrinor.processstoreissue.mvp.view.ModifyOrderInfoStoreIssueActivity.class);
      return new PSIAAM_CMOISIAI_ModifyOrderInfoStoreIssueActivitySubcomponentImpl(seedInstance);
    }
          }

  /**
   * ProcessStoreIssue order detail. It has the same provider graph as the ask-price detail screen,
   * but with processstoreissue model, mapper and presenter types.
   */
  private final class PSIAAM_CODAI_OrderDetailActivitySubcomponentImpl
      implements ProcessStoreIssueAllActivityModule_ContributeOrderDetailActivityInjector
          .OrderDetailActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderDetailModel> orderDetailModelProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderDetailActivity> seedInstanceProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderDetailListMapper> orderDetailListMapperProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderDetailItemGoodsTransform> orderDetailItemGoodsTransformProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderInfoWipCompleMapper> orderInfoWipCompleMapperProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderMapper> createOrderMapperProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsAndGroupMapper> selectGoodsAndGroupMapperProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderDetailPresenter> orderDetailPresenterProvider;

    private PSIAAM_CODAI_OrderDetailActivitySubcomponentImpl(cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderDetailActivity activity) {
      initialize(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The transform comes before the list mapper, and SelectGoodsAndGroupMapper before
     * CreateOrderMapper; the model, seed wrapper and presenter follow in that order.
     */
    private void initialize(final cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderDetailActivity seedInstance) {
      this.orderInfoWipCompleMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderInfoWipCompleMapper_Factory.create());
      this.orderDetailItemGoodsTransformProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderDetailItemGoodsTransform_Factory.create());
      this.orderDetailListMapperProvider = cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderDetailListMapper_Factory.create(this.orderDetailItemGoodsTransformProvider);
      this.selectGoodsAndGroupMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsAndGroupMapper_Factory.create());
      this.createOrderMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderMapper_Factory.create(this.selectGoodsAndGroupMapperProvider));
      this.orderDetailModelProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderDetailModel_Factory.create((Provider) DaggerAppComponent.this.repositoryManagerProvider, DaggerAppComponent.this.provideGsonProvider, this.orderInfoWipCompleMapperProvider, this.orderDetailListMapperProvider, this.createOrderMapperProvider));
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.orderDetailPresenterProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderDetailPresenter_Factory.create(this.orderDetailModelProvider, this.seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderDetailActivity activity) {
      injectOrderDetailActivity(activity);
    }

    /**
     * The cached presenter and a fresh fragment injector go onto the activity.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderDetailActivity injectOrderDetailActivity(cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderDetailActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, this.orderDetailPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
          }

  /**
   * Builder for the processstoreissue OrderListActivity.
   */
  private final class PSIAAM_COLAI_OrderListActivitySubcomponentBuilder extends ProcessStoreIssueAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder {
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ProcessStoreIssueAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(this.seedInstance, cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListActivity.class);
      return new PSIAAM_COLAI_OrderListActivitySubcomponentImpl(this.seedInstance);
    }
  }

  /**
   * ProcessStoreIssue order list activity: a cached OrderModel over the RepositoryManager and
   * Gson, and a cached OrderPresenter.
   */
  private final class PSIAAM_COLAI_OrderListActivitySubcomponentImpl implements ProcessStoreIssueAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderModel> orderModelProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderPresenter> orderPresenterProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListActivity> seedInstanceProvider;

    private PSIAAM_COLAI_OrderListActivitySubcomponentImpl(
        cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListActivity seedInstance) {

      initialize(seedInstance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Model, seed wrapper, then presenter.
     */
    private void initialize(final cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListActivity seedInstance) {
      this.orderModelProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderModel_Factory.create((Provider) DaggerAppComponent.this.repositoryManagerProvider, DaggerAppComponent.this.provideGsonProvider));
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.orderPresenterProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderPresenter_Factory.create(this.orderModelProvider, this.seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListActivity activity) {
      injectOrderListActivity(activity);
    }

    /**
     * Sets the cached presenter, then the support-fragment injector.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListActivity injectOrderListActivity(cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, this.orderPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for the processstoreissue OrderCreateActivity.
   */
  private final class PSIAAM_COCAI_OrderCreateActivitySubcomponentBuilder extends ProcessStoreIssueAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.Builder {
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderCreateActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderCreateActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ProcessStoreIssueAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(this.seedInstance, cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderCreateActivity.class);
      return new PSIAAM_COCAI_OrderCreateActivitySubcomponentImpl(this.seedInstance);
    }
  }

  /**
   * ProcessStoreIssue order creation. The model takes depot, production-time, create-order and
   * response-bean mappers; everything except the response-bean factory is cached.
   */
  private final class PSIAAM_COCAI_OrderCreateActivitySubcomponentImpl implements ProcessStoreIssueAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.DepotMapper> depotMapperProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.MinProductionTimeTransform> minProductionTimeTransformProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsAndGroupMapper> selectGoodsAndGroupMapperProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderMapper> createOrderMapperProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderCreateModel> orderCreateModelProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderCreateActivity> seedInstanceProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderCreatePresenter> orderCreatePresenterProvider;

    private PSIAAM_COCAI_OrderCreateActivitySubcomponentImpl(
        cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderCreateActivity seedInstance) {

      initialize(seedInstance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Each mapper is assigned before any provider that takes it; the model, seed wrapper and
     * presenter come last.
     */
    private void initialize(final cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderCreateActivity seedInstance) {
      this.depotMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.DepotMapper_Factory.create());
      this.minProductionTimeTransformProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.MinProductionTimeTransform_Factory.create());
      this.selectGoodsAndGroupMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsAndGroupMapper_Factory.create());
      this.createOrderMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderMapper_Factory.create(this.selectGoodsAndGroupMapperProvider));
      this.orderCreateModelProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderCreateModel_Factory.create((Provider) DaggerAppComponent.this.repositoryManagerProvider, DaggerAppComponent.this.provideGsonProvider, this.depotMapperProvider, this.minProductionTimeTransformProvider, this.createOrderMapperProvider, cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderResponsBeanMapper_Factory.create()));
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.orderCreatePresenterProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderCreatePresenter_Factory.create(this.orderCreateModelProvider, this.seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderCreateActivity activity) {
      injectOrderCreateActivity(activity);
    }

    /**
     * Presenter first, then the support-fragment injector.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderCreateActivity injectOrderCreateActivity(cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderCreateActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, this.orderCreatePresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for the processstoreissue OrderDetailActivity.
   */
  private final class PSIAAM_CODAI_OrderDetailActivitySubcomponentBuilder extends ProcessStoreIssueAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent.Builder {
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderDetailActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ProcessStoreIssueAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(this.seedInstance, cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderDetailActivity.class);
      return new PSIAAM_CODAI_OrderDetailActivitySubcomponentImpl(this.seedInstance);
    }
  }

  /**
   * Rejection shopping child fragment. Each inject call builds a rejection.shoppingcard
   * SelectGoodsModel and SelectGoodsListPresenter; the model's mappers come from
   * rejection.mvp.model.mapper.
   */
  private final class RAFM_CSCFI_ShoppingChildFragmentSubcomponentImpl implements RejectionAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent {
    private final cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingChildFragment seedInstance;

    private RAFM_CSCFI_ShoppingChildFragmentSubcomponentImpl(
        cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingChildFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingChildFragment fragment) {
      injectShoppingChildFragment(fragment);
    }

    /**
     * GoodsBeanMapper is the only member set on the mapper.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper injectSelectGoodsMapper(cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper instance) {
      cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper_MembersInjector.injectGoodsBeanMapper(instance, new cn.zalsafen.alrinor.rejection.mvp.model.mapper.GoodsBeanMapper());
      return instance;
    }

    /**
     * Model over the RepositoryManager, finished by injectSelectGoodsModel.
     */
    private cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel getSelectGoodsModel() {
      return injectSelectGoodsModel(cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel_Factory.newSelectGoodsModel(DaggerAppComponent.this.repositoryManagerProvider.get()));
    }

    /**
     * Builds the model inside this call, then the presenter with the stored seed as its view.
     */
    private cn.zalsafen.alrinor.rejection.shoppingcard.presenter.SelectGoodsListPresenter getSelectGoodsListPresenter() {
      return injectSelectGoodsListPresenter(cn.zalsafen.alrinor.rejection.shoppingcard.presenter.SelectGoodsListPresenter_Factory.newSelectGoodsListPresenter(getSelectGoodsModel(), this.seedInstance));
    }

    /**
     * New mapper for each model.
     */
    private cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper getSelectGoodsMapper() {
      return injectSelectGoodsMapper(cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper_Factory.newSelectGoodsMapper());
    }

    /**
     * Gson, Application, mapper, a new CreateOrderResponsBeanMapper and a new TabMapper, in that
     * order.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel injectSelectGoodsModel(
        cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel instance) {
      BaseModel_MembersInjector.injectGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel_MembersInjector.injectApplication(instance, DaggerAppComponent.this.provideContextProvider.get());
      cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel_MembersInjector.injectSelectGoodsMapper(instance, getSelectGoodsMapper());
      cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel_MembersInjector.injectCreateOrderResponsBeanMapper(instance, new cn.zalsafen.alrinor.rejection.mvp.model.mapper.CreateOrderResponsBeanMapper());
      cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel_MembersInjector.injectTabMapper(instance, new cn.zalsafen.alrinor.rejection.mvp.model.mapper.TabMapper());
      return instance;
    }

    /**
     * RxErrorHandler is set after construction.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.rejection.shoppingcard.presenter.SelectGoodsListPresenter injectSelectGoodsListPresenter(
        cn.zalsafen.alrinor.rejection.shoppingcard.presenter.SelectGoodsListPresenter instance) {
      cn.zalsafen.alrinor.rejection.shoppingcard.presenter.SelectGoodsListPresenter_MembersInjector.injectRxErrorHandler(instance, DaggerAppComponent.this.provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * Presenter on BaseFragment, then the child-fragment injector.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingChildFragment injectShoppingChildFragment(
        cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingChildFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getSelectGoodsListPresenter());
      DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for the rejection ShoppingChildFragment.
   */
  private final class RAFM_CSCFI_ShoppingChildFragmentSubcomponentBuilder
      extends RejectionAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder {
    private cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingChildFragment seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingChildFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RejectionAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingChildFragment.class);
      return new RAFM_CSCFI_ShoppingChildFragmentSubcomponentImpl(seedInstance);
    }
      }

  /**
   * Rejection order list fragment. Its OrderListModel takes only the RepositoryManager and Gson,
   * with no item transform, unlike the other three order-list fragment subcomponents. The model
   * and presenter are cached.
   */
  private final class RAFM_COLFI_OrderListFragmentSubcomponentImpl
      implements RejectionAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent {
    private Provider<cn.zalsafen.alrinor.rejection.mvp.model.OrderListModel> orderListModelProvider;

    private Provider<cn.zalsafen.alrinor.rejection.mvp.presenter.OrderListPresenter> orderListPresenterProvider;

    private Provider<cn.zalsafen.alrinor.rejection.mvp.view.OrderListFragment> seedInstanceProvider;

    private RAFM_COLFI_OrderListFragmentSubcomponentImpl(
        cn.zalsafen.alrinor.rejection.mvp.view.OrderListFragment fragment) {

      initialize(fragment);

    }

    private DispatchingAndroidInjector<Fragment>
    getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Model, seed wrapper, presenter.
     */
    private void initialize(cn.zalsafen.alrinor.rejection.mvp.view.OrderListFragment fragment) {
      this.orderListModelProvider = DoubleCheck.provider(cn.zalsafen.alrinor.rejection.mvp.model.OrderListModel_Factory.create((Provider) DaggerAppComponent.this.repositoryManagerProvider
          , DaggerAppComponent.this.provideGsonProvider));
      this.seedInstanceProvider = InstanceFactory.create(fragment);
      this.orderListPresenterProvider = DoubleCheck.provider(cn.zalsafen.alrinor.rejection.mvp.presenter.OrderListPresenter_Factory.create(orderListModelProvider
          , seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));

    }

    @Override
    public void inject(cn.zalsafen.alrinor.rejection.mvp.view.OrderListFragment fragment) {
      injectOrderListFragment(fragment);
    }

    /**
     * Cached presenter, then the lazy-load fragment injector.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.rejection.mvp.view.OrderListFragment injectOrderListFragment(
        cn.zalsafen.alrinor.rejection.mvp.view.OrderListFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, orderListPresenterProvider.get());
      DaggerLazyLoadBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
      }

  /**
   * Builder for the rejection OrderListFragment.
   */
  private final class RAFM_COLFI_OrderListFragmentSubcomponentBuilder
      extends RejectionAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent.Builder {
    private cn.zalsafen.alrinor.rejection.mvp.view.OrderListFragment seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.rejection.mvp.view.OrderListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RejectionAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, cn.zalsafen.alrinor.rejection.mvp.view.OrderListFragment.class);
      return new RAFM_COLFI_OrderListFragmentSubcomponentImpl(seedInstance);
    }
      }

  /**
   * Rejection search. Its selectgroup.data SearchModel takes only the RepositoryManager and Gson
   * and is cached. A new presenter is built on each getSearchPresenter call.
   */
  private final class RAAM_CSAI_SearchActivitySubcomponentImpl
      implements RejectionAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent {
    private final cn.zalsafen.alrinor.rejection.selectgroup.view.SearchActivity seedInstance;

    private Provider<cn.zalsafen.alrinor.rejection.selectgroup.data.SearchModel> searchModelProvider;

    /**
     * The seed is stored for getSearchPresenter; initialize does not use it.
     */
    private RAAM_CSAI_SearchActivitySubcomponentImpl(
        cn.zalsafen.alrinor.rejection.selectgroup.view.SearchActivity activity) {

      this.seedInstance = activity;


      initialize(activity);

    }

    /**
     * New presenter over the cached model and the stored seed.
     */
    private cn.zalsafen.alrinor.rejection.selectgroup.presenter.SearchPresenter getSearchPresenter() {
      return injectSearchPresenter(cn.zalsafen.alrinor.rejection.selectgroup.presenter.SearchPresenter_Factory.newSearchPresenter(searchModelProvider.get(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment>
    getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The only provider this subcomponent caches.
     */
    private void initialize(cn.zalsafen.alrinor.rejection.selectgroup.view.SearchActivity activity) {
      this.searchModelProvider = DoubleCheck.provider(cn.zalsafen.alrinor.rejection.selectgroup.data.SearchModel_Factory.create((Provider) DaggerAppComponent.this.repositoryManagerProvider, DaggerAppComponent.this.provideGsonProvider));
    }

    @Override
    public void inject(cn.zalsafen.alrinor.rejection.selectgroup.view.SearchActivity activity) {
      injectSearchActivity(activity);
    }

    /**
     * RxErrorHandler is set after construction.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.rejection.selectgroup.presenter.SearchPresenter injectSearchPresenter(cn.zalsafen.alrinor.rejection.selectgroup.presenter.SearchPresenter instance) {
      cn.zalsafen.alrinor.rejection.selectgroup.presenter.SearchPresenter_MembersInjector.injectRxErrorHandler(instance, DaggerAppComponent.this.provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * Presenter first, then the support-fragment injector.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.rejection.selectgroup.view.SearchActivity injectSearchActivity(
        cn.zalsafen.alrinor.rejection.selectgroup.view.SearchActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, getSearchPresenter());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
      }

  /**
   * Builder for the rejection selectgroup SearchActivity.
   */
  private final class RAAM_CSAI_SearchActivitySubcomponentBuilder
      extends RejectionAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Builder {
    private cn.zalsafen.alrinor.rejection.selectgroup.view.SearchActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.rejection.selectgroup.view.SearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RejectionAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, cn.zalsafen.alrinor.rejection.selectgroup.view.SearchActivity.class);
      return new RAAM_CSAI_SearchActivitySubcomponentImpl(seedInstance);
    }
      }

  /**
   * Rejection goods search. It caches nothing: each inject call builds a SelectGoodsMapper, a
   * rejection.shoppingcard SelectGoodsModel and a GoodsSearchPresenter, set up the same way as in
   * the rejection shopping child fragment.
   */
  private final class GoodsSearchActivitySubcomponentImpl
      implements RejectionAllActivityModule_ContributeGoodsSearchActivityInjector.GoodsSearchActivitySubcomponent {
    private final GoodsSearchActivity seedInstance;

    /**
     * Only the seed is kept; there is no initialize step.
     */
    private GoodsSearchActivitySubcomponentImpl(
        GoodsSearchActivity activity) {

      this.seedInstance = activity;


    }

    /**
     * New mapper, with a new GoodsBeanMapper set on it.
     */
    private cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper getSelectGoodsMapper() {
      return injectSelectGoodsMapper(cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper_Factory.newSelectGoodsMapper());
    }

    /**
     * Model over the RepositoryManager, finished by injectSelectGoodsModel.
     */
    private cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel getSelectGoodsModel() {
      return injectSelectGoodsModel(cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel_Factory.newSelectGoodsModel(DaggerAppComponent.this.repositoryManagerProvider.get()));
    }

    /**
     * Builds the model, then the presenter, with the stored seed as its view.
     */
    private GoodsSearchPresenter getGoodsSearchPresenter() {
      return injectGoodsSearchPresenter(GoodsSearchPresenter_Factory.newGoodsSearchPresenter(getSelectGoodsModel(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment>
    getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(GoodsSearchActivity activity) {
      injectGoodsSearchActivity(activity);
    }

    /**
     * GoodsBeanMapper is the mapper's only member.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper injectSelectGoodsMapper(
        cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper instance) {
      cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper_MembersInjector.injectGoodsBeanMapper(instance, new cn.zalsafen.alrinor.rejection.mvp.model.mapper.GoodsBeanMapper());
      return instance;
    }

    /**
     * Gson, Application, mapper, then new response-bean and tab mappers.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel injectSelectGoodsModel(
        cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel instance) {
      BaseModel_MembersInjector.injectGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel_MembersInjector.injectApplication(instance, DaggerAppComponent.this.provideContextProvider.get());
      cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel_MembersInjector.injectSelectGoodsMapper(instance, getSelectGoodsMapper());
      cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel_MembersInjector.injectCreateOrderResponsBeanMapper(instance, new cn.zalsafen.alrinor.rejection.mvp.model.mapper.CreateOrderResponsBeanMapper());
      cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel_MembersInjector.injectTabMapper(instance, new cn.zalsafen.alrinor.rejection.mvp.model.mapper.TabMapper());
      return instance;
    }

    /**
     * RxErrorHandler is set after construction.
     */
    @CanIgnoreReturnValue
    private GoodsSearchPresenter injectGoodsSearchPresenter(
        GoodsSearchPresenter instance) {
      GoodsSearchPresenter_MembersInjector.injectRxErrorHandler(instance, DaggerAppComponent.this.provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * Presenter on BaseActivity, then the support-fragment injector.
     */
    @CanIgnoreReturnValue
    private GoodsSearchActivity injectGoodsSearchActivity(
        GoodsSearchActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, getGoodsSearchPresenter());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
      }

  /**
   * Builder for GoodsSearchActivity.
   */
  private final class GoodsSearchActivitySubcomponentBuilder
      extends RejectionAllActivityModule_ContributeGoodsSearchActivityInjector.GoodsSearchActivitySubcomponent.Builder {
    private GoodsSearchActivity seedInstance;

    @Override
    public void seedInstance(GoodsSearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RejectionAllActivityModule_ContributeGoodsSearchActivityInjector.GoodsSearchActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, GoodsSearchActivity.class);
      return new GoodsSearchActivitySubcomponentImpl(seedInstance);
    }
      }

  /**
   * Rejection order search: a cached OrderSearchModel over the RepositoryManager and Gson, and a
   * cached presenter.
   */
  private final class OrderSearchActivitySubcomponentImpl
      implements RejectionAllActivityModule_ContributeOrderSearchActivityInjector.OrderSearchActivitySubcomponent {
    private Provider<OrderSearchModel> orderSearchModelProvider;

    private Provider<OrderSearchPresenter> orderSearchPresenterProvider;

    private Provider<OrderSearchActivity> seedInstanceProvider;

    private OrderSearchActivitySubcomponentImpl(OrderSearchActivity activity) {

      initialize(activity);

    }

    private DispatchingAndroidInjector<Fragment>
    getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Model, seed wrapper, presenter.
     */
    private void initialize(OrderSearchActivity activity) {
      this.orderSearchModelProvider = DoubleCheck.provider(OrderSearchModel_Factory.create((Provider) DaggerAppComponent.this.repositoryManagerProvider,
          DaggerAppComponent.this.provideGsonProvider));
      this.seedInstanceProvider = InstanceFactory.create(activity);
      this.orderSearchPresenterProvider = DoubleCheck.provider(OrderSearchPresenter_Factory.create(orderSearchModelProvider,
          seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(OrderSearchActivity activity) {
      injectOrderSearchActivity(activity);
    }

    /**
     * Cached presenter, then the fragment injector.
     */
    @CanIgnoreReturnValue
    private OrderSearchActivity injectOrderSearchActivity(
        OrderSearchActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, orderSearchPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
      }

  /**
   * Builder for OrderSearchActivity.
   */
  private final class OrderSearchActivitySubcomponentBuilder
      extends RejectionAllActivityModule_ContributeOrderSearchActivityInjector.OrderSearchActivitySubcomponent.Builder {
    private OrderSearchActivity seedInstance;

    @Override
    public void seedInstance(OrderSearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RejectionAllActivityModule_ContributeOrderSearchActivityInjector.OrderSearchActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderSearchActivity.class);
      return new OrderSearchActivitySubcomponentImpl(seedInstance);
    }
      }

  /**
   * Rejection order-info editor. The model takes only the RepositoryManager and Gson; it and the
   * presenter are cached.
   */
  private final class ModifyOrderInfoActivitySubcomponentImpl
      implements RejectionAllActivityModule_ContributeModifyOrderInfoActivityInjector.ModifyOrderInfoActivitySubcomponent {
    private Provider<ModifyOrderInfoModel> modifyOrderInfoModelProvider;

    private Provider<ModifyOrderInfoPresenter> modifyOrderInfoPresenterProvider;

    private Provider<ModifyOrderInfoActivity> seedInstanceProvider;

    private ModifyOrderInfoActivitySubcomponentImpl(ModifyOrderInfoActivity seedInstance) {

      initialize(seedInstance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Model, seed wrapper, presenter.
     */
    private void initialize(final ModifyOrderInfoActivity seedInstance) {
      this.modifyOrderInfoModelProvider = DoubleCheck.provider(ModifyOrderInfoModel_Factory.create((Provider) DaggerAppComponent.this.repositoryManagerProvider, DaggerAppComponent.this.provideGsonProvider));
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.modifyOrderInfoPresenterProvider = DoubleCheck.provider(ModifyOrderInfoPresenter_Factory.create(modifyOrderInfoModelProvider, seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(ModifyOrderInfoActivity instance) {
      injectModifyOrderInfoActivity(instance);
    }

    /**
     * Presenter first, then the support-fragment injector.
     */
    @CanIgnoreReturnValue
    private ModifyOrderInfoActivity injectModifyOrderInfoActivity(ModifyOrderInfoActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, modifyOrderInfoPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
      }

  /**
   * Builder for ModifyOrderInfoActivity.
   */
  private final class ModifyOrderInfoActivitySubcomponentBuilder
      extends RejectionAllActivityModule_ContributeModifyOrderInfoActivityInjector.ModifyOrderInfoActivitySubcomponent.Builder {
    private ModifyOrderInfoActivity seedInstance;

    @Override
    public void seedInstance(ModifyOrderInfoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RejectionAllActivityModule_ContributeModifyOrderInfoActivityInjector.ModifyOrderInfoActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ModifyOrderInfoActivity.class);
      return new ModifyOrderInfoActivitySubcomponentImpl(seedInstance);
    }
      }

  /**
   * Rejection group picker, using SelectGroupModel from rejection.selectgroup.data. The model
   * provider is not cached and is read only by the cached presenter.
   */
  private final class RAAM_CSGAI_SelectGroupActivitySubcomponentImpl
      implements RejectionAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.rejection.selectgroup.view.SelectGroupActivity> seedInstanceProvider;

    private Provider<SelectGroupModel> selectGroupModelProvider;

    private Provider<cn.zalsafen.alrinor.rejection.selectgroup.presenter.SelectGroupPresenter> selectGroupPresenterProvider;

    private RAAM_CSGAI_SelectGroupActivitySubcomponentImpl(cn.zalsafen.alrinor.rejection.selectgroup.view.SelectGroupActivity seedInstance) {

      initialize(seedInstance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The model takes the RepositoryManager, Gson and Application, and must be assigned before the
     * presenter.
     */
    private void initialize(final cn.zalsafen.alrinor.rejection.selectgroup.view.SelectGroupActivity seedInstance) {
      this.selectGroupModelProvider = SelectGroupModel_Factory.create((Provider) DaggerAppComponent.this.repositoryManagerProvider, DaggerAppComponent.this.provideGsonProvider, DaggerAppComponent.this.provideContextProvider);
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.selectGroupPresenterProvider = DoubleCheck.provider(cn.zalsafen.alrinor.rejection.selectgroup.presenter.SelectGroupPresenter_Factory.create(selectGroupModelProvider, seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(cn.zalsafen.alrinor.rejection.selectgroup.view.SelectGroupActivity instance) {
      injectSelectGroupActivity(instance);
    }

    /**
     * Cached presenter and a fresh fragment injector go onto the activity.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.rejection.selectgroup.view.SelectGroupActivity injectSelectGroupActivity(cn.zalsafen.alrinor.rejection.selectgroup.view.SelectGroupActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, selectGroupPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
      }

  /**
   * Builder for the rejection selectgroup SelectGroupActivity.
   */
  private final class RAAM_CSGAI_SelectGroupActivitySubcomponentBuilder
      extends RejectionAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent.Builder {
    private cn.zalsafen.alrinor.rejection.selectgroup.view.SelectGroupActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.rejection.selectgroup.view.SelectGroupActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RejectionAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, cn.zalsafen.alrinor.rejection.selectgroup.view.SelectGroupActivity.class);
      return new RAAM_CSGAI_SelectGroupActivitySubcomponentImpl(seedInstance);
    }
      }

  /**
   * Rejection shopping cart. The SelectGoodsModel is built by its factory from six providers, and
   * the presenter is cached. The activity also receives Gson directly.
   */
  private final class ShoppingCartActivitySubcomponentImpl
      implements RejectionAllActivityModule_ContributeAbsSelectGoodsActivityInjector.ShoppingCartActivitySubcomponent {
    private Provider<ShoppingCartActivity> seedInstanceProvider;

    private Provider<cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper> selectGoodsMapperProvider;

    private Provider<cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel> selectGoodsModelProvider;

    private Provider<cn.zalsafen.alrinor.rejection.shoppingcard.presenter.SelectGoodsPresenter> selectGoodsPresenterProvider;

    private ShoppingCartActivitySubcomponentImpl(ShoppingCartActivity seedInstance) {

      initialize(seedInstance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The mapper comes before the model and the model before the presenter; the response-bean and
     * tab mappers are passed as factories that are not cached.
     */
    private void initialize(final ShoppingCartActivity seedInstance) {
      this.selectGoodsMapperProvider = cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper_Factory.create(cn.zalsafen.alrinor.rejection.mvp.model.mapper.GoodsBeanMapper_Factory.create());
      this.selectGoodsModelProvider = cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel_Factory.create((Provider) DaggerAppComponent.this.repositoryManagerProvider, DaggerAppComponent.this.provideGsonProvider, DaggerAppComponent.this.provideContextProvider, selectGoodsMapperProvider, cn.zalsafen.alrinor.rejection.mvp.model.mapper.CreateOrderResponsBeanMapper_Factory.create(), cn.zalsafen.alrinor.rejection.mvp.model.mapper.TabMapper_Factory.create());
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.selectGoodsPresenterProvider = DoubleCheck.provider(cn.zalsafen.alrinor.rejection.shoppingcard.presenter.SelectGoodsPresenter_Factory.create(selectGoodsModelProvider, seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(ShoppingCartActivity instance) {
      injectShoppingCartActivity(instance);
    }

    /**
     * Three steps: presenter, then fragment injector, then Gson through ShoppingCartActivity's own
     * members injector. It is the same Gson instance the model holds.
     */
    @CanIgnoreReturnValue
    private ShoppingCartActivity injectShoppingCartActivity(ShoppingCartActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, selectGoodsPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ShoppingCartActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      return instance;
    }
      }

  /**
   * Builder for ShoppingCartActivity.
   */
  private final class ShoppingCartActivitySubcomponentBuilder
      extends RejectionAllActivityModule_ContributeAbsSelectGoodsActivityInjector.ShoppingCartActivitySubcomponent.Builder {
    private ShoppingCartActivity seedInstance;

    @Override
    public void seedInstance(ShoppingCartActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RejectionAllActivityModule_ContributeAbsSelectGoodsActivityInjector.ShoppingCartActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ShoppingCartActivity.class);
      return new ShoppingCartActivitySubcomponentImpl(seedInstance);
    }
      }

  // This activity has no injected members, so the subcomponent does nothing.
  private final class RAAM_CSGAI_SelectGoodsActivitySubcomponentImpl
      implements RejectionAllActivityModule_ContributeSelectGoodsActivityInjector.SelectGoodsActivitySubcomponent {
    /**
     * The seed is accepted but not stored, yet the builder below still rejects a null or missing
     * seed.
     */
    private RAAM_CSGAI_SelectGoodsActivitySubcomponentImpl(cn.zalsafen.alrinor.rejection.mvp.view.SelectGoodsActivity seedInstance) {

    }

    /**
     * The activity gets neither a presenter nor a fragment injector from this component.
     */
    @Override
    public void inject(cn.zalsafen.alrinor.rejection.mvp.view.SelectGoodsActivity instance) {
    }
      }

  /**
   * Builder for the rejection SelectGoodsActivity; it validates the seed even though the Impl
   * never reads it.
   */
  private final class RAAM_CSGAI_SelectGoodsActivitySubcomponentBuilder
      extends RejectionAllActivityModule_ContributeSelectGoodsActivityInjector.SelectGoodsActivitySubcomponent.Builder {
    private cn.zalsafen.alrinor.rejection.mvp.view.SelectGoodsActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.rejection.mvp.view.SelectGoodsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RejectionAllActivityModule_ContributeSelectGoodsActivityInjector.SelectGoodsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, cn.zalsafen.alrinor.rejection.mvp.view.SelectGoodsActivity.class);
      return new RAAM_CSGAI_SelectGoodsActivitySubcomponentImpl(seedInstance);
    }
      }

  /**
   * Rejection order detail. The model takes only the RepositoryManager and Gson; it and the
   * presenter are cached.
   */
  private final class RAAM_CODAI_OrderDetailActivitySubcomponentImpl
      implements RejectionAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.rejection.mvp.model.OrderDetailModel> orderDetailModelProvider;

    private Provider<cn.zalsafen.alrinor.rejection.mvp.presenter.OrderDetailPresenter> orderDetailPresenterProvider;

    private Provider<cn.zalsafen.alrinor.rejection.mvp.view.OrderDetailActivity> seedInstanceProvider;

    private RAAM_CODAI_OrderDetailActivitySubcomponentImpl(cn.zalsafen.alrinor.rejection.mvp.view.OrderDetailActivity seedInstance) {

      initialize(seedInstance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Model, seed wrapper, presenter.
     */
    private void initialize(final cn.zalsafen.alrinor.rejection.mvp.view.OrderDetailActivity seedInstance) {
      this.orderDetailModelProvider = DoubleCheck.provider(cn.zalsafen.alrinor.rejection.mvp.model.OrderDetailModel_Factory.create((Provider) DaggerAppComponent.this.repositoryManagerProvider, DaggerAppComponent.this.provideGsonProvider));
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.orderDetailPresenterProvider = DoubleCheck.provider(cn.zalsafen.alrinor.rejection.mvp.presenter.OrderDetailPresenter_Factory.create(orderDetailModelProvider, seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(cn.zalsafen.alrinor.rejection.mvp.view.OrderDetailActivity instance) {
      injectOrderDetailActivity(instance);
    }

    /**
     * Presenter first, then the support-fragment injector.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.rejection.mvp.view.OrderDetailActivity injectOrderDetailActivity(cn.zalsafen.alrinor.rejection.mvp.view.OrderDetailActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, orderDetailPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
      }

  /**
   * Builder for the rejection OrderDetailActivity.
   */
  private final class RAAM_CODAI_OrderDetailActivitySubcomponentBuilder
      extends RejectionAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent.Builder {
    private cn.zalsafen.alrinor.rejection.mvp.view.OrderDetailActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.rejection.mvp.view.OrderDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RejectionAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, cn.zalsafen.alrinor.rejection.mvp.view.OrderDetailActivity.class);
      return new RAAM_CODAI_OrderDetailActivitySubcomponentImpl(seedInstance);
    }
      }

  /**
   * Rejection order creation. The model takes a TabMapper factory besides the RepositoryManager
   * and Gson. The activity also gets Gson directly.
   */
  private final class RAAM_COCAI_OrderCreateActivitySubcomponentImpl
      implements RejectionAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.rejection.mvp.model.OrderCreateModel> orderCreateModelProvider;

    private Provider<cn.zalsafen.alrinor.rejection.mvp.presenter.OrderCreatePresenter> orderCreatePresenterProvider;

    private Provider<cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity> seedInstanceProvider;

    private RAAM_COCAI_OrderCreateActivitySubcomponentImpl(cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity seedInstance) {

      initialize(seedInstance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Model, seed wrapper, then the cached presenter.
     */
    private void initialize(final cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity seedInstance) {
      this.orderCreateModelProvider = DoubleCheck.provider(cn.zalsafen.alrinor.rejection.mvp.model.OrderCreateModel_Factory.create((Provider) DaggerAppComponent.this.repositoryManagerProvider, DaggerAppComponent.this.provideGsonProvider, cn.zalsafen.alrinor.rejection.mvp.model.mapper.TabMapper_Factory.create()));
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.orderCreatePresenterProvider = DoubleCheck.provider(cn.zalsafen.alrinor.rejection.mvp.presenter.OrderCreatePresenter_Factory.create(orderCreateModelProvider, seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity instance) {
      injectOrderCreateActivity(instance);
    }

    /**
     * After the base-class members, Gson is set through the rejection OrderCreateActivity's own
     * members injector.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity injectOrderCreateActivity(cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, orderCreatePresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      OrderCreateActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      return instance;
    }
      }

  /**
   * Builder for the rejection OrderCreateActivity.
   */
  private final class RAAM_COCAI_OrderCreateActivitySubcomponentBuilder extends RejectionAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.Builder {
    private cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public RejectionAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity.class);
      return new RAAM_COCAI_OrderCreateActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Rejection order list activity: a cached OrderModel and OrderPresenter.
   */
  private final class RAAM_COLAI_OrderListActivitySubcomponentImpl implements RejectionAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.rejection.mvp.model.OrderModel> orderModelProvider;

    private Provider<cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity> seedInstanceProvider;

    private Provider<cn.zalsafen.alrinor.rejection.mvp.presenter.OrderPresenter> orderPresenterProvider;

    private RAAM_COLAI_OrderListActivitySubcomponentImpl(cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity activity) {

      initialize(activity);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Model, seed wrapper, presenter.
     */
    private void initialize(final cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity activity) {

      this.orderModelProvider = DoubleCheck.provider(cn.zalsafen.alrinor.rejection.mvp.model.OrderModel_Factory.create((Provider) repositoryManagerProvider, provideGsonProvider));

      this.seedInstanceProvider = InstanceFactory.create(activity);

      this.orderPresenterProvider = DoubleCheck.provider(cn.zalsafen.alrinor.rejection.mvp.presenter.OrderPresenter_Factory.create(orderModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));

    }

    @Override
    public void inject(cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity activity) {

      injectOrderListActivity(activity);

    }

    /**
     * Cached presenter, then the support-fragment injector.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity injectOrderListActivity(cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, orderPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for the rejection OrderListActivity.
   */
  private final class RAAM_COLAI_OrderListActivitySubcomponentBuilder extends RejectionAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder {
    private cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public RejectionAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity.class);
      return new RAAM_COLAI_OrderListActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * WipCompletion summary activity. A new SummaryModel and SummaryPresenter are built on each
   * inject call.
   */
  private final class SummaryActivitySubcomponentImpl implements WipCompletionAllActivityModule_ContributeSummaryActivityInjector.SummaryActivitySubcomponent {
    private final SummaryActivity seedInstance;

    private SummaryActivitySubcomponentImpl(cn.zalsafen.alrinor.wipcompletion.mvp.view.SummaryActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * Model over the RepositoryManager, finished with Gson.
     */
    private SummaryModel getSummaryModel() {
      return injectSummaryModel(SummaryModel_Factory.newSummaryModel(repositoryManagerProvider.get()));
    }

    /**
     * Built with new from the model and the seed; no members injector runs on it, so it receives
     * no RxErrorHandler here, unlike most presenters in this file.
     */
    private SummaryPresenter getSummaryPresenter() {
      return new SummaryPresenter(getSummaryModel(), seedInstance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(cn.zalsafen.alrinor.wipcompletion.mvp.view.SummaryActivity activity) {

      injectSummaryActivity(activity);

    }

    /**
     * Gson is the only member set.
     */
    @CanIgnoreReturnValue
    private SummaryModel injectSummaryModel(SummaryModel instance) {
      cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    /**
     * The fully qualified BaseActivity and BaseModel calls name the same core classes imported at
     * the top.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.wipcompletion.mvp.view.SummaryActivity injectSummaryActivity(cn.zalsafen.alrinor.wipcompletion.mvp.view.SummaryActivity instance) {
      cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector.injectPresenter(instance, getSummaryPresenter());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for SummaryActivity.
   */
  private final class SummaryActivitySubcomponentBuilder extends WipCompletionAllActivityModule_ContributeSummaryActivityInjector.SummaryActivitySubcomponent.Builder {
    private SummaryActivity seedInstance;

    @Override
    public void seedInstance(SummaryActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public WipCompletionAllActivityModule_ContributeSummaryActivityInjector.SummaryActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SummaryActivity.class);
      return new SummaryActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * WipCompletion order list fragment. The model also takes an OrderItemTransform factory that is
   * not cached; the model and presenter are cached.
   */
  private final class WCAFM_COLFI_OrderListFragmentSubcomponentImpl implements WipCompletionAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent {
    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderListModel> orderListModelProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListFragment> seedInstanceProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderListPresenter> orderListPresenterProvider;

    private WCAFM_COLFI_OrderListFragmentSubcomponentImpl(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListFragment fragment) {

      initialize(fragment);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Model, seed wrapper, presenter.
     */
    private void initialize(final cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListFragment fragment) {

      this.orderListModelProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderListModel_Factory.create((Provider) repositoryManagerProvider, provideGsonProvider, cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderItemTransform_Factory.create()));

      this.seedInstanceProvider = InstanceFactory.create(fragment);

      this.orderListPresenterProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderListPresenter_Factory.create(orderListModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));

    }

    @Override
    public void inject(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListFragment fragment) {

      injectOrderListFragment(fragment);

    }

    /**
     * Cached presenter, then the lazy-load fragment injector.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListFragment injectOrderListFragment(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, orderListPresenterProvider.get());
      DaggerLazyLoadBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for the wipcompletion OrderListFragment.
   */
  private final class WCAFM_COLFI_OrderListFragmentSubcomponentBuilder extends WipCompletionAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent.Builder {
    private cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListFragment seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public WipCompletionAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListFragment.class);
      return new WCAFM_COLFI_OrderListFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * WipCompletion summary fragment. Each inject call builds a SummaryMapper, a
   * SummaryFragmentModel and a SummaryFragmentPresenter.
   */
  private final class SummaryFragmentSubcomponentImpl implements WipCompletionAllFragmentModule_ContributeSummaryFragmentInjector.SummaryFragmentSubcomponent {
    private final SummaryFragment seedInstance;

    private SummaryFragmentSubcomponentImpl(SummaryFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * New SummaryMapper, finished with its group-goods mapper.
     */
    private SummaryMapper getSummaryMapper() {
      return injectSummaryMapper(SummaryMapper_Factory.newSummaryMapper());
    }

    /**
     * Model over the RepositoryManager, finished with Gson and a SummaryMapper.
     */
    private SummaryFragmentModel getSummaryFragmentModel() {
      return injectSummaryFragmentModel(SummaryFragmentModel_Factory.newSummaryFragmentModel(repositoryManagerProvider.get()));
    }

    /**
     * Presenter from the fresh model and the stored seed.
     */
    private SummaryFragmentPresenter getSummaryFragmentPresenter() {
      return injectSummaryFragmentPresenter(SummaryFragmentPresenter_Factory.newSummaryFragmentPresenter(getSummaryFragmentModel(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(SummaryFragment fragment) {

      injectSummaryFragment(fragment);

    }

    /**
     * SummaryGroupGoodsMapper is made with new rather than by a factory.
     */
    @CanIgnoreReturnValue
    private SummaryMapper injectSummaryMapper(SummaryMapper instance) {
      SummaryMapper_MembersInjector.injectSummaryGroupGoodsMapper(instance, new SummaryGroupGoodsMapper());
      return instance;
    }

    /**
     * Gson first, then the mapper.
     */
    @CanIgnoreReturnValue
    private SummaryFragmentModel injectSummaryFragmentModel(SummaryFragmentModel instance) {
      BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      SummaryFragmentModel_MembersInjector.injectSummaryMapper(instance, getSummaryMapper());
      return instance;
    }

    /**
     * RxErrorHandler is set after construction.
     */
    @CanIgnoreReturnValue
    private SummaryFragmentPresenter injectSummaryFragmentPresenter(SummaryFragmentPresenter instance) {
      SummaryFragmentPresenter_MembersInjector.injectRxErrorHandler(instance, provideRxErrorHandlerProvider.get());
      return instance;
    }

    /**
     * Presenter on BaseFragment, then the child injector on DaggerBaseFragment.
     */
    @CanIgnoreReturnValue
    private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getSummaryFragmentPresenter());
      DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for SummaryFragment.
   */
  private final class SummaryFragmentSubcomponentBuilder extends WipCompletionAllFragmentModule_ContributeSummaryFragmentInjector.SummaryFragmentSubcomponent.Builder {
    private SummaryFragment seedInstance;

    @Override
    public void seedInstance(SummaryFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public WipCompletionAllFragmentModule_ContributeSummaryFragmentInjector.SummaryFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SummaryFragment.class);
      return new SummaryFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * WipCompletion manual verification fragment. The model and presenter are rebuilt on each inject
   * call.
   */
  private final class ManualVerifyFragmentSubcomponentImpl implements WipCompletionAllFragmentModule_ContributeManualVerifyFragmentInjector.ManualVerifyFragmentSubcomponent {
    private final ManualVerifyFragment seedInstance;

    private ManualVerifyFragmentSubcomponentImpl(ManualVerifyFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * Model over the RepositoryManager, finished with Gson.
     */
    private ManualVerifyModel getManualVerifyModel() {
      return injectManualVerifyModel(ManualVerifyModel_Factory.newManualVerifyModel(repositoryManagerProvider.get()));
    }

    /**
     * Built with new from the model and the seed; no member injection runs on it here, so no
     * RxErrorHandler is set.
     */
    private ManualVerifyPresenter getManualVerifyPresenter() {
      return new ManualVerifyPresenter(getManualVerifyModel(), seedInstance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ManualVerifyFragment fragment) {

      injectManualVerifyFragment(fragment);

    }

    /**
     * Gson is the only member set.
     */
    @CanIgnoreReturnValue
    private ManualVerifyModel injectManualVerifyModel(ManualVerifyModel instance) {
      cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    /**
     * Presenter first, then the child-fragment injector.
     */
    @CanIgnoreReturnValue
    private ManualVerifyFragment injectManualVerifyFragment(ManualVerifyFragment instance) {
      cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector.injectPresenter(instance, getManualVerifyPresenter());
      DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for ManualVerifyFragment.
   */
  private final class ManualVerifyFragmentSubcomponentBuilder extends WipCompletionAllFragmentModule_ContributeManualVerifyFragmentInjector.ManualVerifyFragmentSubcomponent.Builder {
    private ManualVerifyFragment seedInstance;

    @Override
    public void seedInstance(ManualVerifyFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public WipCompletionAllFragmentModule_ContributeManualVerifyFragmentInjector.ManualVerifyFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ManualVerifyFragment.class);
      return new ManualVerifyFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for the wipcompletion ScanningWorkGroupActivity.
   */
  private final class WCAAM_CSWGAI_ScanningWorkGroupActivitySubcomponentBuilder
      extends WipCompletionAllActivityModule_ContributeScanningWorkGroupActivityInjector.ScanningWorkGroupActivitySubcomponent.Builder {
    private cn.zalsafen.alrinor.wipcompletion.mvp.view.ScanningWorkGroupActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.wipcompletion.mvp.view.ScanningWorkGroupActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public WipCompletionAllActivityModule_ContributeScanningWorkGroupActivityInjector.ScanningWorkGroupActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, cn.zalsafen.alrinor.wipcompletion.mvp.view.ScanningWorkGroupActivity.class);
      return new WCAAM_CSWGAI_ScanningWorkGroupActivitySubcomponentImpl(seedInstance);
    }
      }

  /**
   * WipCompletion work-group scanner. GoodsAndWorkGroupDataMapper combines the cached goods-bean
   * and pgname mappers, and the model provider is read only by the cached presenter.
   */
  private final class WCAAM_CSWGAI_ScanningWorkGroupActivitySubcomponentImpl implements WipCompletionAllActivityModule_ContributeScanningWorkGroupActivityInjector.ScanningWorkGroupActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.GoodsBeanMapper> goodsBeanMapperProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.PgnameDataMapper> pgnameDataMapperProvider;

    private Provider<GoodsAndWorkGroupDataMapper> goodsAndWorkGroupDataMapperProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.ScanningWorkGroupModel> scanningWorkGroupModelProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.view.ScanningWorkGroupActivity> seedInstanceProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.presenter.ScanningWorkGroupPresenter> scanningWorkGroupPresenterProvider;

    private WCAAM_CSWGAI_ScanningWorkGroupActivitySubcomponentImpl(cn.zalsafen.alrinor.wipcompletion.mvp.view.ScanningWorkGroupActivity seedInstance) {

      initialize(seedInstance);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The two mappers come before the combined mapper, which comes before the model; the seed
     * wrapper and presenter follow.
     */
    private void initialize(final cn.zalsafen.alrinor.wipcompletion.mvp.view.ScanningWorkGroupActivity seedInstance) {
      this.goodsBeanMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.GoodsBeanMapper_Factory.create());
      this.pgnameDataMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.PgnameDataMapper_Factory.create());
      this.goodsAndWorkGroupDataMapperProvider = DoubleCheck.provider(GoodsAndWorkGroupDataMapper_Factory.create(goodsBeanMapperProvider, pgnameDataMapperProvider));
      this.scanningWorkGroupModelProvider = ScanningWorkGroupModel_Factory.create((Provider) repositoryManagerProvider, provideGsonProvider, goodsAndWorkGroupDataMapperProvider);
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.scanningWorkGroupPresenterProvider = DoubleCheck.provider(ScanningWorkGroupPresenter_Factory.create(scanningWorkGroupModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(cn.zalsafen.alrinor.wipcompletion.mvp.view.ScanningWorkGroupActivity activity) {
      injectScanningWorkGroupActivity(activity);
    }

    /**
     * Cached presenter, then the support-fragment injector.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.wipcompletion.mvp.view.ScanningWorkGroupActivity injectScanningWorkGroupActivity(cn.zalsafen.alrinor.wipcompletion.mvp.view.ScanningWorkGroupActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, scanningWorkGroupPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for the wipcompletion SearchActivity.
   */
  private final class WCAAM_CSAI_SearchActivitySubcomponentBuilder
      extends WipCompletionAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Builder {
    private cn.zalsafen.alrinor.wipcompletion.mvp.view.SearchActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.wipcompletion.mvp.view.SearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public WipCompletionAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, cn.zalsafen.alrinor.wipcompletion.mvp.view.SearchActivity.class);
      return new WCAAM_CSAI_SearchActivitySubcomponentImpl(seedInstance);
    }
      }

  /**
   * WipCompletion search. Unlike the ask-price and processstoreissue searches, its GoodsBeanMapper
   * is cached here; a new presenter is still built on every getSearchPresenter call.
   */
  private final class WCAAM_CSAI_SearchActivitySubcomponentImpl implements WipCompletionAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.GoodsBeanMapper> goodsBeanMapperProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.PgnameDataMapper> pgnameDataMapperProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.SearchModel> searchModelProvider;

    private final cn.zalsafen.alrinor.wipcompletion.mvp.view.SearchActivity seedInstance;

    /**
     * The seed is stored before initialize for getSearchPresenter to read.
     */
    private WCAAM_CSAI_SearchActivitySubcomponentImpl(cn.zalsafen.alrinor.wipcompletion.mvp.view.SearchActivity seedInstance) {
      this.seedInstance = seedInstance;
      initialize(seedInstance);

    }

    /**
     * New presenter over the cached model and the stored seed.
     */
    private cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SearchPresenter getSearchPresenter() {
      return injectSearchPresenter(cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SearchPresenter_Factory.newSearchPresenter(searchModelProvider.get(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The goods-bean and pgname mappers come before the model; an OrderItemTransform factory is
     * passed without caching.
     */
    private void initialize(final cn.zalsafen.alrinor.wipcompletion.mvp.view.SearchActivity seedInstance) {
      this.goodsBeanMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.GoodsBeanMapper_Factory.create());
      this.pgnameDataMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.PgnameDataMapper_Factory.create());
      this.searchModelProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.SearchModel_Factory.create((Provider) repositoryManagerProvider, provideGsonProvider, goodsBeanMapperProvider, cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderItemTransform_Factory.create(), pgnameDataMapperProvider));
    }

    @Override
    public void inject(cn.zalsafen.alrinor.wipcompletion.mvp.view.SearchActivity activity) {
      injectSearchActivity(activity);
    }

    /**
     * Presenter first, then the support-fragment injector.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.wipcompletion.mvp.view.SearchActivity injectSearchActivity(cn.zalsafen.alrinor.wipcompletion.mvp.view.SearchActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, getSearchPresenter());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * RxErrorHandler is set after construction.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SearchPresenter injectSearchPresenter(cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SearchPresenter instance) {
      cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SearchPresenter_MembersInjector.injectRxErrorHandler(instance, provideRxErrorHandlerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ModifyOrderInfoWipCompletionActivity.
   */
  private final class ModifyOrderInfoWipCompletionActivitySubcomponentBuilder
      extends WipCompletionAllActivityModule_ContributeModifyOrderInfoWipCompletionActivityInjector.ModifyOrderInfoWipCompletionActivitySubcomponent.Builder {
    private ModifyOrderInfoWipCompletionActivity seedInstance;

    @Override
    public void seedInstance(ModifyOrderInfoWipCompletionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public WipCompletionAllActivityModule_ContributeModifyOrderInfoWipCompletionActivityInjector.ModifyOrderInfoWipCompletionActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ModifyOrderInfoWipCompletionActivity.class);
      return new ModifyOrderInfoWipCompletionActivitySubcomponentImpl(seedInstance);
    }
      }

  /**
   * WipCompletion order-info editor. Cached depot and user mappers feed an uncached model
   * provider, whose only reader is the cached presenter.
   */
  private final class ModifyOrderInfoWipCompletionActivitySubcomponentImpl implements WipCompletionAllActivityModule_ContributeModifyOrderInfoWipCompletionActivityInjector.ModifyOrderInfoWipCompletionActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.DepotMapper> depotMapperProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.UserMapper> userMapperProvider;

    private Provider<ModifyOrderInfoWipCompletionModel> modifyOrderInfoWipCompletionModelProvider;

    private Provider<ModifyOrderInfoWipCompletionActivity> seedInstanceProvider;

    private Provider<ModifyOrderInfoWipCompletionPresenter> modifyOrderInfoWipCompletionPresenterProvider;

    private ModifyOrderInfoWipCompletionActivitySubcomponentImpl(ModifyOrderInfoWipCompletionActivity seedInstance) {

      initialize(seedInstance);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Mappers, model, seed wrapper, presenter.
     */
    private void initialize(final ModifyOrderInfoWipCompletionActivity seedInstance) {
      this.depotMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.DepotMapper_Factory.create());
      this.userMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.UserMapper_Factory.create());
      this.modifyOrderInfoWipCompletionModelProvider = ModifyOrderInfoWipCompletionModel_Factory.create((Provider) repositoryManagerProvider, provideGsonProvider, depotMapperProvider, userMapperProvider);
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.modifyOrderInfoWipCompletionPresenterProvider = DoubleCheck.provider(ModifyOrderInfoWipCompletionPresenter_Factory.create(modifyOrderInfoWipCompletionModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(ModifyOrderInfoWipCompletionActivity activity) {
      injectModifyOrderInfoWipCompletionActivity(activity);
    }

    /**
     * Presenter first, then the support-fragment injector.
     */
    @CanIgnoreReturnValue
    private ModifyOrderInfoWipCompletionActivity injectModifyOrderInfoWipCompletionActivity(ModifyOrderInfoWipCompletionActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, modifyOrderInfoWipCompletionPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * WipCompletion new-order screen. It has the largest graph here: two mapper chains feed
   * CreateOrderWipCompletionModel, and every provider except the model is cached.
   */
  private final class CreateOrderWipCompletionActivitySubcomponentImpl implements WipCompletionAllActivityModule_ContributeNewWipCompletionActivityInjector.CreateOrderWipCompletionActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.GoodsBeanMapper> goodsBeanMapperProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.PgnameDataMapper> pgnameDataMapperProvider;

    private Provider<GoodsAndWorkGroupDataMapper> goodsAndWorkGroupDataMapperProvider;

    private Provider<CreateOrderWipCompletionResponsBeanMapper> createOrderWipCompletionResponsBeanMapperProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.SelectGoodsAndGroupMapper> selectGoodsAndGroupMapperProvider;

    private Provider<CreateOrderWipCompleMapper> createOrderWipCompleMapperProvider;

    private Provider<CreateOrderWipCompletionModel> createOrderWipCompletionModelProvider;

    private Provider<CreateOrderWipCompletionActivity> seedInstanceProvider;

    private Provider<CreateOrderWipCompletionPresenter> createOrderWipCompletionPresenterProvider;

    private CreateOrderWipCompletionActivitySubcomponentImpl(CreateOrderWipCompletionActivity seedInstance) {

      initialize(seedInstance);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * GoodsBeanMapper and PgnameDataMapper must come before GoodsAndWorkGroupDataMapper, and
     * SelectGoodsAndGroupMapper before CreateOrderWipCompleMapper; the model takes three of these
     * plus the RepositoryManager and Gson.
     */
    private void initialize(final CreateOrderWipCompletionActivity seedInstance) {
      this.goodsBeanMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.GoodsBeanMapper_Factory.create());
      this.pgnameDataMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.PgnameDataMapper_Factory.create());
      this.goodsAndWorkGroupDataMapperProvider = DoubleCheck.provider(GoodsAndWorkGroupDataMapper_Factory.create(goodsBeanMapperProvider, pgnameDataMapperProvider));
      this.createOrderWipCompletionResponsBeanMapperProvider = DoubleCheck.provider(CreateOrderWipCompletionResponsBeanMapper_Factory.create());
      this.selectGoodsAndGroupMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.SelectGoodsAndGroupMapper_Factory.create());
      this.createOrderWipCompleMapperProvider = DoubleCheck.provider(CreateOrderWipCompleMapper_Factory.create(selectGoodsAndGroupMapperProvider));
      this.createOrderWipCompletionModelProvider = CreateOrderWipCompletionModel_Factory.create((Provider) repositoryManagerProvider, provideGsonProvider, goodsAndWorkGroupDataMapperProvider, createOrderWipCompletionResponsBeanMapperProvider, createOrderWipCompleMapperProvider);
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.createOrderWipCompletionPresenterProvider = DoubleCheck.provider(CreateOrderWipCompletionPresenter_Factory.create(createOrderWipCompletionModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(CreateOrderWipCompletionActivity activity) {
      injectCreateOrderWipCompletionActivity(activity);
    }

    /**
     * Cached presenter, then the support-fragment injector.
     */
    @CanIgnoreReturnValue
    private CreateOrderWipCompletionActivity injectCreateOrderWipCompletionActivity(CreateOrderWipCompletionActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, createOrderWipCompletionPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for CreateOrderWipCompletionActivity.
   */
  private final class CreateOrderWipCompletionActivitySubcomponentBuilder extends WipCompletionAllActivityModule_ContributeNewWipCompletionActivityInjector.CreateOrderWipCompletionActivitySubcomponent.Builder {
    private CreateOrderWipCompletionActivity seedInstance;

    @Override
    public void seedInstance(CreateOrderWipCompletionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public WipCompletionAllActivityModule_ContributeNewWipCompletionActivityInjector.CreateOrderWipCompletionActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CreateOrderWipCompletionActivity.class);
      return new CreateOrderWipCompletionActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * WipCompletion order detail. Its model takes OrderDetailItemGoodsTransform directly, with no
   * list mapper and no create-order mapper, unlike the ask-price and processstoreissue detail
   * screens.
   */
  private final class WCAAM_CODAI_OrderDetailActivitySubcomponentImpl implements WipCompletionAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderInfoWipCompleMapper> orderInfoWipCompleMapperProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderDetailItemGoodsTransform> orderDetailItemGoodsTransformProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderDetailModel> orderDetailModelProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderDetailActivity> seedInstanceProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderDetailPresenter> orderDetailPresenterProvider;

    private WCAAM_CODAI_OrderDetailActivitySubcomponentImpl(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderDetailActivity seedInstanceParam) {
      initialize(seedInstanceParam);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The two mappers, then the model, seed wrapper and presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderDetailActivity seedInstanceParam) {
      this.orderInfoWipCompleMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderInfoWipCompleMapper_Factory.create());
      this.orderDetailItemGoodsTransformProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderDetailItemGoodsTransform_Factory.create());
      this.orderDetailModelProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderDetailModel_Factory.create((Provider) repositoryManagerProvider, provideGsonProvider, orderInfoWipCompleMapperProvider, orderDetailItemGoodsTransformProvider));
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      this.orderDetailPresenterProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderDetailPresenter_Factory.create(orderDetailModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderDetailActivity instance) {
      injectOrderDetailActivity(instance);
    }

    /**
     * Presenter first, then the support-fragment injector.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderDetailActivity injectOrderDetailActivity(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderDetailActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, orderDetailPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for the wipcompletion OrderDetailActivity.
   */
  private final class WCAAM_CODAI_OrderDetailActivitySubcomponentBuilder extends WipCompletionAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent.Builder {
    private cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderDetailActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public WipCompletionAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderDetailActivity.class);
      return new WCAAM_CODAI_OrderDetailActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * WipCompletion order creation. The model takes user, depot, production-time and process-plan
   * helpers; everything is cached.
   */
  private final class WCAAM_COCAI_OrderCreateActivitySubcomponentImpl implements WipCompletionAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.UserMapper> userMapperProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.DepotMapper> depotMapperProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.MinProductionTimeTransform> minProductionTimeTransformProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.ProcessPlanOrderTransform> processPlanOrderTransformProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderCreateModel> orderCreateModelProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderCreateActivity> seedInstanceProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderCreatePresenter> orderCreatePresenterProvider;

    private WCAAM_COCAI_OrderCreateActivitySubcomponentImpl(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderCreateActivity seedInstanceParam) {
      initialize(seedInstanceParam);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The four helpers come before the model; the seed wrapper and presenter follow.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderCreateActivity seedInstanceParam) {
      this.userMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.UserMapper_Factory.create());
      this.depotMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.DepotMapper_Factory.create());
      this.minProductionTimeTransformProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.MinProductionTimeTransform_Factory.create());
      this.processPlanOrderTransformProvider = DoubleCheck.provider(ProcessPlanOrderTransform_Factory.create());
      this.orderCreateModelProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderCreateModel_Factory.create((Provider) repositoryManagerProvider, provideGsonProvider, userMapperProvider, depotMapperProvider, minProductionTimeTransformProvider, processPlanOrderTransformProvider));
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      this.orderCreatePresenterProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderCreatePresenter_Factory.create(orderCreateModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderCreateActivity instance) {
      injectOrderCreateActivity(instance);
    }

    /**
     * Cached presenter, then the support-fragment injector.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderCreateActivity injectOrderCreateActivity(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderCreateActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, orderCreatePresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for the wipcompletion OrderCreateActivity.
   */
  private final class WCAAM_COCAI_OrderCreateActivitySubcomponentBuilder extends WipCompletionAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.Builder {
    private cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderCreateActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderCreateActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public WipCompletionAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderCreateActivity.class);
      return new WCAAM_COCAI_OrderCreateActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * WipCompletion order list activity: a cached OrderModel and OrderPresenter.
   */
  private final class WCAAM_COLAI_OrderListActivitySubcomponentImpl implements WipCompletionAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderModel> orderModelProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListActivity> seedInstanceProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderPresenter> orderPresenterProvider;

    private WCAAM_COLAI_OrderListActivitySubcomponentImpl(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListActivity seedInstanceParam) {
      initialize(seedInstanceParam);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Model, seed wrapper, presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListActivity seedInstanceParam) {
      this.orderModelProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderModel_Factory.create((Provider) repositoryManagerProvider, provideGsonProvider));
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      this.orderPresenterProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderPresenter_Factory.create(orderModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListActivity instance) {
      injectOrderListActivity(instance);
    }

    /**
     * Presenter first, then the support-fragment injector.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListActivity injectOrderListActivity(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, orderPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for the wipcompletion OrderListActivity.
   */
  private final class WCAAM_COLAI_OrderListActivitySubcomponentBuilder extends WipCompletionAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder {
    private cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public WipCompletionAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListActivity.class);
      return new WCAAM_COLAI_OrderListActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Profile fragment. The cached MeModel takes only the RepositoryManager and Gson, and the cached
   * MePresenter takes that model.
   */
  private final class MeFragmentSubcomponentImpl implements LoginAllFragmentModule_ContributeMeFragmentInjector.MeFragmentSubcomponent {
    private Provider<MeModel> meModelProvider;

    private Provider<MeFragment> seedInstanceProvider;

    private Provider<MePresenter> mePresenterProvider;

    private MeFragmentSubcomponentImpl(MeFragment seedInstanceParam) {
      initialize(seedInstanceParam);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Model, seed wrapper, presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MeFragment seedInstanceParam) {
      this.meModelProvider = DoubleCheck.provider(MeModel_Factory.create((Provider) repositoryManagerProvider, provideGsonProvider));
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      this.mePresenterProvider = DoubleCheck.provider(MePresenter_Factory.create(meModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(MeFragment instance) {
      injectMeFragment(instance);
    }

    /**
     * Presenter on BaseFragment, then the child injector on DaggerBaseFragment.
     */
    @CanIgnoreReturnValue
    private MeFragment injectMeFragment(MeFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, mePresenterProvider.get());
      DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for MeFragment.
   */
  private final class MeFragmentSubcomponentBuilder extends LoginAllFragmentModule_ContributeMeFragmentInjector.MeFragmentSubcomponent.Builder {
    private MeFragment seedInstance;

    @Override
    public void seedInstance(MeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public LoginAllFragmentModule_ContributeMeFragmentInjector.MeFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MeFragment.class);
      return new MeFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Work tab fragment. WorkModel takes four mappers and the Application; all providers here are
   * cached.
   */
  private final class WorkFragmentSubcomponentImpl implements LoginAllFragmentModule_ContributeWorkFragmentInjector.WorkFragmentSubcomponent {
    private Provider<WorkModel> workModelProvider;

    private Provider<UserFcodeMapper> userFcodeMapperProvider;

    private Provider<ModuleMapper> moduleMapperProvider;

    private Provider<WarningMessageMapper> warningMessageMapperProvider;

    private Provider<WarningMessageDetailsMapper> warningMessageDetailsMapperProvider;

    private Provider<WorkFragment> seedInstanceProvider;

    private Provider<SelectStoreMapper> selectStoreMapperProvider;

    private Provider<WorkPresenter> workPresenterProvider;

    private WorkFragmentSubcomponentImpl(WorkFragment workFragmentParam) {

      initialize(workFragmentParam);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * WarningMessageDetailsMapper must be assigned before WarningMessageMapper, which takes it.
     * All mappers come before WorkModel, and the model and seed wrapper come before the presenter.
     */
    private void initialize(final WorkFragment workFragmentParam) {

      this.userFcodeMapperProvider = DoubleCheck.provider(UserFcodeMapper_Factory.create());
      this.selectStoreMapperProvider = DoubleCheck.provider(SelectStoreMapper_Factory.create());
      this.moduleMapperProvider = DoubleCheck.provider(ModuleMapper_Factory.create());
      this.warningMessageDetailsMapperProvider = DoubleCheck.provider(WarningMessageDetailsMapper_Factory.create());
      this.warningMessageMapperProvider = DoubleCheck.provider(WarningMessageMapper_Factory.create(warningMessageDetailsMapperProvider));
      this.workModelProvider = DoubleCheck.provider(WorkModel_Factory.create((Provider) repositoryManagerProvider, provideGsonProvider, userFcodeMapperProvider, selectStoreMapperProvider, moduleMapperProvider, warningMessageMapperProvider, provideContextProvider));
      this.seedInstanceProvider = InstanceFactory.create(workFragmentParam);
      this.workPresenterProvider = DoubleCheck.provider(WorkPresenter_Factory.create(workModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(WorkFragment fragment) {
      injectWorkFragment(fragment);
    }

    /**
     * Cached presenter, then the child-fragment injector.
     */
    @CanIgnoreReturnValue
    private WorkFragment injectWorkFragment(WorkFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, workPresenterProvider.get());
      DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for WorkFragment.
   */
  private final class WorkFragmentSubcomponentBuilder extends LoginAllFragmentModule_ContributeWorkFragmentInjector.WorkFragmentSubcomponent.Builder {
    private WorkFragment seedInstance;

    @Override
    public void seedInstance(WorkFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public LoginAllFragmentModule_ContributeWorkFragmentInjector.WorkFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WorkFragment.class);
      return new WorkFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Shop list screen: a cached ShopListModel over the RepositoryManager and Gson, and a cached
   * presenter.
   */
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

    /**
     * Model, seed wrapper, presenter.
     */
    private void initialize(final ShopListActivity shopListActivityParam) {

      this.shopListModelProvider = DoubleCheck.provider(ShopListModel_Factory.create((Provider) repositoryManagerProvider, provideGsonProvider));
      this.seedInstanceProvider = InstanceFactory.create(shopListActivityParam);
      this.shopListPresenterProvider = DoubleCheck.provider(ShopListPresenter_Factory.create(shopListModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(ShopListActivity activity) {
      injectShopListActivity(activity);
    }

    /**
     * Presenter first, then the support-fragment injector.
     */
    @CanIgnoreReturnValue
    private ShopListActivity injectShopListActivity(ShopListActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, shopListPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for ShopListActivity.
   */
  private final class ShopListActivitySubcomponentBuilder extends LoginAllActivityModule_ContributeShopListActivityInjector.ShopListActivitySubcomponent.Builder {
    private ShopListActivity seedInstance;

    @Override
    public void seedInstance(ShopListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public LoginAllActivityModule_ContributeShopListActivityInjector.ShopListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ShopListActivity.class);
      return new ShopListActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Main screen. Its model takes the top-level cached version-check mapper, so every MainActivity
   * subcomponent shares that one mapper.
   */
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

    /**
     * The mapper provider was assigned in the top-level initialize, so it exists before any
     * MainActivity is injected.
     */
    private void initialize(final MainActivity mainActivityParam) {

      this.mainModelProvider = DoubleCheck.provider(MainModel_Factory.create((Provider) repositoryManagerProvider, provideGsonProvider, checkVersionResultMapperProvider));
      this.seedInstanceProvider = InstanceFactory.create(mainActivityParam);
      this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(mainModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Cached presenter, then the support-fragment injector.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, mainPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for MainActivity.
   */
  private final class MainActivitySubcomponentBuilder extends LoginAllActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public LoginAllActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Login screen. The cached LoginModel takes a LoginInfoMapper and the Application besides the
   * RepositoryManager and Gson.
   */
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

    /**
     * The mapper comes before the model, and the model and seed wrapper before the presenter.
     */
    private void initialize(final LoginActivity loginActivityParam) {

      this.loginInfoMapperProvider = DoubleCheck.provider(LoginInfoMapper_Factory.create());
      this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create((Provider) repositoryManagerProvider, provideGsonProvider, loginInfoMapperProvider, provideContextProvider));
      this.seedInstanceProvider = InstanceFactory.create(loginActivityParam);
      this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(loginModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Presenter first, then the support-fragment injector.
     */
    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, loginPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for LoginActivity.
   */
  private final class LoginActivitySubcomponentBuilder extends LoginAllActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public LoginAllActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LoginActivity.class);
      return new LoginActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Company selection screen. The cached CompanyModel takes a CompanyMapper and the Application.
   */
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

    /**
     * Mapper, model, seed wrapper, presenter.
     */
    private void initialize(final CompanyActivity companyActivityParam) {

      this.companyMapperProvider = DoubleCheck.provider(CompanyMapper_Factory.create());
      this.companyModelProvider = DoubleCheck.provider(CompanyModel_Factory.create((Provider) repositoryManagerProvider, provideGsonProvider, companyMapperProvider, provideContextProvider));
      this.seedInstanceProvider = InstanceFactory.create(companyActivityParam);
      this.companyPresenterProvider = DoubleCheck.provider(CompanyPresenter_Factory.create(companyModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(CompanyActivity activity) {
      injectCompanyActivity(activity);
    }

    /**
     * Presenter first, then the support-fragment injector.
     */
    @CanIgnoreReturnValue
    private CompanyActivity injectCompanyActivity(CompanyActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, companyPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for CompanyActivity.
   */
  private final class CompanyActivitySubcomponentBuilder extends LoginAllActivityModule_ContributeCompanyActivityInjector.CompanyActivitySubcomponent.Builder {
    private CompanyActivity seedInstance;

    @Override
    public void seedInstance(CompanyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public LoginAllActivityModule_ContributeCompanyActivityInjector.CompanyActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CompanyActivity.class);
      return new CompanyActivitySubcomponentImpl(seedInstance);
    }
  }
}
