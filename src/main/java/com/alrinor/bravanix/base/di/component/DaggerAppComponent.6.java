package com.alrinor.bravanix.base.di.component;
import android.app.Application;

import androidx.fragment.app.Fragment;
import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerLazyLoadBaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.RepositoryManager;
import cn.zalsafen.alrinor.di.module.SelectGoodsAllActivityModule_ContributeSelectGoodActivityInjector;
import cn.zalsafen.alrinor.shopcart.mvp.presenter.SelectGoodsPresenter;
import cn.zalsafen.alrinor.shopcart.mvp.view.SelectGoodsActivity;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeCollectSortActivityInjector;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeScanningWorkGroupActivityInjector;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeSelectGroupActivityInjector;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllFragmentModule_ContributeOrderListFragmentInjector;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllFragmentModule_ContributeShoppingChildFragmentInjector;
import bravanix.alrinor.com.ask_price.mvp.model.CollectModel;
import bravanix.alrinor.com.ask_price.mvp.model.CollectModel_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.CreateOrderProcessStoreIssueModel;
import bravanix.alrinor.com.ask_price.mvp.model.OrderListModel;
import bravanix.alrinor.com.ask_price.mvp.model.OrderListModel_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.SelectGoodsModel;
import bravanix.alrinor.com.ask_price.mvp.model.SelectGoodsModel_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.SelectGoodsModel_MembersInjector;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderResponsBeanMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.GoodsBeanMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderItemTransform_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.PgnameDataMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.SelectGoodsMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.SelectGoodsMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.SelectGoodsMapper_MembersInjector;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.TabMapper;
import bravanix.alrinor.com.ask_price.mvp.presenter.CreateOrderProcessStoreIssuePresenter;
import bravanix.alrinor.com.ask_price.mvp.presenter.OrderListPresenter;
import bravanix.alrinor.com.ask_price.mvp.presenter.OrderListPresenter_Factory;
import bravanix.alrinor.com.ask_price.mvp.view.OrderListFragment;
import bravanix.alrinor.com.ask_price.mvp.view.ScanningWorkGroupActivity;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers belong to the outer component, and every subcomponent reaches them through
   * DaggerAppComponent.this. Each subcomponent therefore sees the same repository manager, Gson,
   * Application and RxErrorHandler sources.
   */
  private Provider<RepositoryManager> repositoryManagerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Application> provideContextProvider;

  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  private final class SGAAM_CSGAI_SelectGoodsActivitySubcomponentBuilder extends SelectGoodsAllActivityModule_ContributeSelectGoodActivityInjector.SelectGoodsActivitySubcomponent.Builder {
    private SelectGoodsActivity seedInstance;

    @Override
    public void seedInstance(SelectGoodsActivity instance) {
      // A null instance fails here, at seeding time, rather than later during injection.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SelectGoodsAllActivityModule_ContributeSelectGoodActivityInjector.SelectGoodsActivitySubcomponent build() {
      // Throws if build() is called before seedInstance() has supplied the activity.
      Preconditions.checkBuilderRequirement(seedInstance, SelectGoodsActivity.class);
      return new SGAAM_CSGAI_SelectGoodsActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class SGAAM_CSGAI_SelectGoodsActivitySubcomponentImpl implements SelectGoodsAllActivityModule_ContributeSelectGoodActivityInjector.SelectGoodsActivitySubcomponent {
    private Provider<SelectGoodsPresenter> selectGoodsPresenterProvider;

    @CanIgnoreReturnValue
    private SelectGoodsActivity injectSelectGoodsActivity(
        SelectGoodsActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, selectGoodsPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class APAFM_CSCFI_ShoppingChildFragmentSubcomponentBuilder extends AskPriceAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder {
    private bravanix.alrinor.com.ask_price.mvp.view.ShoppingChildFragment seedInstance;

    @Override
    public void seedInstance(bravanix.alrinor.com.ask_price.mvp.view.ShoppingChildFragment instance) {
      // A null fragment is rejected immediately.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AskPriceAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent build() {
      // build() requires seedInstance() to have been called first. Otherwise it throws.
      Preconditions.checkBuilderRequirement(seedInstance, bravanix.alrinor.com.ask_price.mvp.view.ShoppingChildFragment.class);
      return new APAFM_CSCFI_ShoppingChildFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class APAFM_CSCFI_ShoppingChildFragmentSubcomponentImpl implements AskPriceAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent {
    private final bravanix.alrinor.com.ask_price.mvp.view.ShoppingChildFragment seedInstance;

    private APAFM_CSCFI_ShoppingChildFragmentSubcomponentImpl(bravanix.alrinor.com.ask_price.mvp.view.ShoppingChildFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(bravanix.alrinor.com.ask_price.mvp.view.ShoppingChildFragment fragment) {
      injectShoppingChildFragment(fragment);
    }

    private SelectGoodsModel getSelectGoodsModel() {
      // The model is constructed with the repository manager first. Its Gson, Application and
      // mapper fields are then filled by injectSelectGoodsModel before it is returned.
      return injectSelectGoodsModel(SelectGoodsModel_Factory.newSelectGoodsModel(repositoryManagerProvider.get()));
    }

    /**
     * Each call returns a new DispatchingAndroidInjector. The second map is empty, so only
     * class-keyed factories from the first map can be dispatched.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    private SelectGoodsMapper getSelectGoodsMapper() {
      return injectSelectGoodsMapper(SelectGoodsMapper_Factory.newSelectGoodsMapper());
    }

    @CanIgnoreReturnValue
    private bravanix.alrinor.com.ask_price.mvp.presenter.SelectGoodsListPresenter injectSelectGoodsListPresenter(
        bravanix.alrinor.com.ask_price.mvp.presenter.SelectGoodsListPresenter instance) {
      bravanix.alrinor.com.ask_price.mvp.presenter.SelectGoodsListPresenter_MembersInjector.injectRxErrorHandler(instance, provideRxErrorHandlerProvider.get());
      return instance;
    }

    private bravanix.alrinor.com.ask_price.mvp.presenter.SelectGoodsListPresenter getSelectGoodsListPresenter() {
      // Nothing in this subcomponent is cached. Each call builds a fresh SelectGoodsModel, its
      // SelectGoodsMapper and a new presenter bound to seedInstance, not to the fragment passed to
      // inject.
      return injectSelectGoodsListPresenter(bravanix.alrinor.com.ask_price.mvp.presenter.SelectGoodsListPresenter_Factory.newSelectGoodsListPresenter(getSelectGoodsModel(), seedInstance));
    }

    @CanIgnoreReturnValue
    private bravanix.alrinor.com.ask_price.mvp.view.ShoppingChildFragment injectShoppingChildFragment(bravanix.alrinor.com.ask_price.mvp.view.ShoppingChildFragment instance) {
      // The presenter is injected before the child fragment injector. This fragment receives a
      // newly built presenter on every inject call.
      BaseFragment_MembersInjector.injectPresenter(instance, getSelectGoodsListPresenter());
      DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectGoodsModel injectSelectGoodsModel(SelectGoodsModel instance) {
      // Fields are set in this order, and each call produces new CreateOrderResponsBeanMapper and
      // TabMapper instances. Gson and Application come from the providers shared at component
      // level.
      BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      SelectGoodsModel_MembersInjector.injectApplication(instance, provideContextProvider.get());
      SelectGoodsModel_MembersInjector.injectSelectGoodsMapper(instance, getSelectGoodsMapper());
      SelectGoodsModel_MembersInjector.injectCreateOrderResponsBeanMapper(instance, new CreateOrderResponsBeanMapper());
      SelectGoodsModel_MembersInjector.injectTabMapper(instance, new TabMapper());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectGoodsMapper injectSelectGoodsMapper(SelectGoodsMapper instance) {
      SelectGoodsMapper_MembersInjector.injectGoodsBeanMapper(instance, new GoodsBeanMapper());
      return instance;
    }
  }

  private final class APAFM_COLFI_OrderListFragmentSubcomponentBuilder extends AskPriceAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent.Builder {
    private OrderListFragment seedInstance;

    @Override
    public void seedInstance(OrderListFragment instance) {
      // A null fragment is rejected here.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AskPriceAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent build() {
      // A missing seed makes build() throw instead of creating a subcomponent without a view.
      Preconditions.checkBuilderRequirement(seedInstance, OrderListFragment.class);
      return new APAFM_COLFI_OrderListFragmentSubcomponentImpl(seedInstance);
    }
  }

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

    @SuppressWarnings("unchecked")
    private void initialize(final OrderListFragment seedInstance) {
      // initialize runs from the constructor, so every provider is set before inject can call
      // get(). The model provider must be assigned before the presenter factory is created,
      // because that factory keeps the provider reference it is given. Swapping the two lines
      // would hand it null.
      this.orderListModelProvider = DoubleCheck.provider(OrderListModel_Factory.create(DaggerAppComponent.this.repositoryManagerProvider, DaggerAppComponent.this.provideGsonProvider, OrderItemTransform_Factory.create()));

      // InstanceFactory exposes the seeded fragment as a provider, so the presenter receives this
      // exact fragment as its view.
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // DoubleCheck memoizes per subcomponent instance. Repeated get() calls on this subcomponent
      // return one presenter, and that presenter shares the single memoized OrderListModel. A new
      // subcomponent, built for another fragment, gets its own pair.
      this.orderListPresenterProvider = DoubleCheck.provider(OrderListPresenter_Factory.create(orderListModelProvider, seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(OrderListFragment fragment) {
      injectOrderListFragment(fragment);
    }

    @CanIgnoreReturnValue
    private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
      // Because the provider is memoized, injecting twice through one subcomponent reuses the same
      // presenter.
      BaseFragment_MembersInjector.injectPresenter(instance, orderListPresenterProvider.get());
      // OrderListFragment receives its child injector through the lazy-load base fragment
      // injector, not through DaggerBaseFragment_MembersInjector.
      DaggerLazyLoadBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class APAAM_CSGAI_SelectGroupActivitySubcomponentBuilder extends AskPriceAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent.Builder {
    private bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view.SelectGroupActivity seedInstance;

    @Override
    public void seedInstance(bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view.SelectGroupActivity instance) {
      // A null activity is rejected at seeding.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AskPriceAllActivityModule_ContributeSelectGroupActivityInjector.SelectGroupActivitySubcomponent build() {
      // build() throws when no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view.SelectGroupActivity.class);
      return new APAAM_CSGAI_SelectGroupActivitySubcomponentImpl(seedInstance);
    }
  }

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

    @SuppressWarnings("unchecked")
    private void initialize(final bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view.SelectGroupActivity seedInstance) {
      // This provider is not memoized, so each get() builds a new SelectGroupRepository. Only the
      // memoized presenter below calls it, so in practice one repository exists per subcomponent.
      this.selectGroupRepositoryProvider = bravanix.alrinor.com.ask_price.mvp.view.selectgroup.data.SelectGroupRepository_Factory.create(DaggerAppComponent.this.repositoryManagerProvider, DaggerAppComponent.this.provideGsonProvider, DaggerAppComponent.this.provideContextProvider);
      // The seeded activity is wrapped so the presenter factory receives it as its view argument.
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.selectGroupPresenterProvider = DoubleCheck.provider(bravanix.alrinor.com.ask_price.mvp.view.selectgroup.presenter.SelectGroupPresenter_Factory.create(selectGroupRepositoryProvider, seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view.SelectGroupActivity activity) {
      injectSelectGroupActivity(activity);
    }

    @CanIgnoreReturnValue
    private bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view.SelectGroupActivity injectSelectGroupActivity(bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view.SelectGroupActivity instance) {
      // The presenter comes from the memoized provider, so it is created on first injection and
      // reused afterwards.
      BaseActivity_MembersInjector.injectPresenter(instance, selectGroupPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class APAAM_CCSAI_CollectSortActivitySubcomponentBuilder extends AskPriceAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent.Builder {
    private bravanix.alrinor.com.ask_price.mvp.view.CollectSortActivity seedInstance;

    @Override
    public void seedInstance(bravanix.alrinor.com.ask_price.mvp.view.CollectSortActivity instance) {
      // A null activity is rejected at seeding.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AskPriceAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent build() {
      // build() throws unless seedInstance() was called.
      Preconditions.checkBuilderRequirement(seedInstance, bravanix.alrinor.com.ask_price.mvp.view.CollectSortActivity.class);
      return new APAAM_CCSAI_CollectSortActivitySubcomponentImpl(seedInstance);
    }
  }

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

    @SuppressWarnings("unchecked")
    private void initialize(final bravanix.alrinor.com.ask_price.mvp.view.CollectSortActivity seedInstance) {
      // CollectModel is not memoized either. The memoized CollectSortPresenter holds the only
      // instance this subcomponent creates.
      this.collectModelProvider = CollectModel_Factory.create(DaggerAppComponent.this.repositoryManagerProvider, DaggerAppComponent.this.provideGsonProvider, DaggerAppComponent.this.provideContextProvider);
      // The presenter is bound to the CollectSortActivity instance that built this subcomponent.
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.collectSortPresenterProvider = DoubleCheck.provider(bravanix.alrinor.com.ask_price.mvp.presenter.CollectSortPresenter_Factory.create(collectModelProvider, seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(bravanix.alrinor.com.ask_price.mvp.view.CollectSortActivity activity) {
      injectCollectSortActivity(activity);
    }

    @CanIgnoreReturnValue
    private bravanix.alrinor.com.ask_price.mvp.view.CollectSortActivity injectCollectSortActivity(bravanix.alrinor.com.ask_price.mvp.view.CollectSortActivity instance) {
      // This is the same pattern as the other activities. The memoized presenter is injected
      // first, then a new fragment injector.
      BaseActivity_MembersInjector.injectPresenter(instance, collectSortPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * This class holds providers for the model, the seeded activity, the presenter and two mappers
   * used for ScanningWorkGroupActivity.
   */
  private final class APAAM_CSWGAI_ScanningWorkGroupActivitySubcomponentImpl implements AskPriceAllActivityModule_ContributeScanningWorkGroupActivityInjector.ScanningWorkGroupActivitySubcomponent {
    private Provider<CreateOrderProcessStoreIssueModel> createOrderProcessStoreIssueModelProvider;

    private Provider<ScanningWorkGroupActivity> seedInstanceProvider;

    private Provider<CreateOrderProcessStoreIssuePresenter> createOrderProcessStoreIssuePresenterProvider;

    private Provider<CreateOrderMapper> createOrderMapperProvider;

    private Provider<PgnameDataMapper> pgnameDataMapperProvider;
  }
}
