package com.alrinor.bravanix.base.di.component;
import android.app.Application;

import androidx.fragment.app.Fragment;
import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.repository.RepositoryManager;
import cn.zalsafen.alrinor.shopcart.mvp.presenter.SelectGoodsPresenter;
import cn.zalsafen.alrinor.shopcart.mvp.presenter.SelectGoodsPresenter_Factory;
import cn.zalsafen.alrinor.shopcart.mvp.view.SelectGoodsActivity;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeOrderDetailActivityInjector;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeScanningWorkGroupActivityInjector;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeSearchActivityInjector;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeSelectGoodsActivityInjector;
import bravanix.alrinor.com.ask_price.mvp.model.CreateOrderProcessStoreIssueModel;
import bravanix.alrinor.com.ask_price.mvp.model.CreateOrderProcessStoreIssueModel_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.ModifyOrderInfoStoreIssueModel;
import bravanix.alrinor.com.ask_price.mvp.model.ModifyOrderInfoStoreIssueModel_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.OrderDetailModel;
import bravanix.alrinor.com.ask_price.mvp.model.SearchModel;
import bravanix.alrinor.com.ask_price.mvp.model.SearchModel_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.SelectGoodsModel;
import bravanix.alrinor.com.ask_price.mvp.model.SelectGoodsModel_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderResponsBeanMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.DepotMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.DepotMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.GoodsBeanMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderDetailItemGoodsTransform;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderDetailListMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderInfoWipCompleMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderItemTransform_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.PgnameDataMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.PgnameDataMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.SelectGoodsAndGroupMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.SelectGoodsAndGroupMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.SelectGoodsMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.SelectGoodsMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.TabMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.UserMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.UserMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.presenter.CreateOrderProcessStoreIssuePresenter;
import bravanix.alrinor.com.ask_price.mvp.presenter.CreateOrderProcessStoreIssuePresenter_Factory;
import bravanix.alrinor.com.ask_price.mvp.presenter.ModifyOrderInfoStoreIssuePresenter;
import bravanix.alrinor.com.ask_price.mvp.presenter.ModifyOrderInfoStoreIssuePresenter_Factory;
import bravanix.alrinor.com.ask_price.mvp.presenter.OrderDetailPresenter;
import bravanix.alrinor.com.ask_price.mvp.presenter.SearchPresenter;
import bravanix.alrinor.com.ask_price.mvp.presenter.SearchPresenter_Factory;
import bravanix.alrinor.com.ask_price.mvp.presenter.SearchPresenter_MembersInjector;
import bravanix.alrinor.com.ask_price.mvp.view.ModifyOrderInfoStoreIssueActivity;
import bravanix.alrinor.com.ask_price.mvp.view.OrderDetailActivity;
import bravanix.alrinor.com.ask_price.mvp.view.ScanningWorkGroupActivity;
import bravanix.alrinor.com.ask_price.mvp.view.SearchActivity;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Top-level component: holds the app-wide providers (context, Gson, repository manager,
 * RxErrorHandler) that every activity subcomponent below reads directly from the enclosing
 * instance, so these fields must be set before any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<RepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  /**
   * Subcomponent for OrderDetailActivity. Its provider fields are declared here, but the
   * initialize method that fills them lives elsewhere in this class.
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

    /**
     * Each call builds a new fragment injector over the shared map of fragment factories. The
     * second map is empty, so fragments resolve only by class key, never by string key.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

  }

  /**
   * Subcomponent for ModifyOrderInfoStoreIssueActivity. One instance serves one activity instance,
   * so its DoubleCheck providers are single per activity, not per app.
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
     * Order matters: each provider is built only after the providers it takes are assigned. Moving
     * a line above its dependency passes null into the factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ModifyOrderInfoStoreIssueActivity modifyOrderInfoStoreIssueActivityArg) {
      // DoubleCheck caches the first instance, so both mappers are shared by every model this
      // subcomponent creates.
      this.depotMapperProvider = DoubleCheck.provider(DepotMapper_Factory.create());
      this.userMapperProvider = DoubleCheck.provider(UserMapper_Factory.create());
      // Not wrapped in DoubleCheck, so each get() yields a new model. Only the cached presenter
      // below calls it, so in practice one model is made.
      this.modifyOrderInfoStoreIssueModelProvider = ModifyOrderInfoStoreIssueModel_Factory.create(repositoryManagerProvider, provideGsonProvider, depotMapperProvider, userMapperProvider);
      // Wraps the already-built activity as a provider so the presenter factory can receive the
      // view it belongs to.
      this.seedInstanceProvider = InstanceFactory.create(modifyOrderInfoStoreIssueActivityArg);
      // Cached, so repeated injection of the same activity through this subcomponent gets the same
      // presenter.
      this.modifyOrderInfoStoreIssuePresenterProvider = DoubleCheck.provider(ModifyOrderInfoStoreIssuePresenter_Factory.create(modifyOrderInfoStoreIssueModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(ModifyOrderInfoStoreIssueActivity activity) {
      injectModifyOrderInfoStoreIssueActivity(activity);
    }

    @CanIgnoreReturnValue
    private ModifyOrderInfoStoreIssueActivity injectModifyOrderInfoStoreIssueActivity(ModifyOrderInfoStoreIssueActivity instance) {
      // The presenter is injected before the fragment injector. Both go through base-class member
      // injectors, so the activity fields are declared in BaseActivity and DaggerBaseActivity, not
      // in this activity.
      BaseActivity_MembersInjector.injectPresenter(instance, modifyOrderInfoStoreIssuePresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder called by the Android injector: seedInstance must run before build(), or build()
   * throws.
   */
  private final class APAAM_CMOISIAI_ModifyOrderInfoStoreIssueActivitySubcomponentBuilder extends AskPriceAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector.ModifyOrderInfoStoreIssueActivitySubcomponent.Builder {
    private ModifyOrderInfoStoreIssueActivity seedInstance;

    @Override
    public void seedInstance(ModifyOrderInfoStoreIssueActivity instance) {
      // Rejects a null activity at once, so the failure surfaces here rather than later inside the
      // subcomponent.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AskPriceAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector.ModifyOrderInfoStoreIssueActivitySubcomponent build() {
      // Throws IllegalStateException naming ModifyOrderInfoStoreIssueActivity when seedInstance
      // was never called.
      Preconditions.checkBuilderRequirement(seedInstance, ModifyOrderInfoStoreIssueActivity.class);
      return new APAAM_CMOISIAI_ModifyOrderInfoStoreIssueActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for SearchActivity. Unlike the others, it keeps the activity itself rather than
   * an InstanceFactory, because the presenter is made directly and not through a provider.
   */
  private final class APAAM_CSAI_SearchActivitySubcomponentImpl
      implements AskPriceAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent {
    private Provider<PgnameDataMapper> pgnameDataMapperProvider;

    private Provider<SelectGoodsMapper> selectGoodsMapperProvider;

    private Provider<SearchModel> searchModelProvider;

    private final SearchActivity seedInstance;

    private APAAM_CSAI_SearchActivitySubcomponentImpl(SearchActivity seedInstanceArg) {
      this.seedInstance = seedInstanceArg;
      initialize(seedInstanceArg);
    }

    /**
     * Not cached: each call makes a fresh SearchPresenter, then field-injects its RxErrorHandler.
     * Two inject() calls on one subcomponent give two presenters that share a single SearchModel.
     */
    private SearchPresenter getSearchPresenter() {
      return injectSearchPresenter(SearchPresenter_Factory.newSearchPresenter(searchModelProvider.get(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchActivity seedInstanceArg) {
      this.pgnameDataMapperProvider = DoubleCheck.provider(PgnameDataMapper_Factory.create());
      // Left uncached, so each get() makes a new SelectGoodsMapper. GoodsBeanMapper is also
      // created anew here and again in the next line, so the model and this mapper hold separate
      // factories.
      this.selectGoodsMapperProvider = SelectGoodsMapper_Factory.create(GoodsBeanMapper_Factory.create());
      // The model is cached, so every presenter from this subcomponent shares one model and one of
      // each mapper it captured.
      this.searchModelProvider = DoubleCheck.provider(SearchModel_Factory.create(repositoryManagerProvider, provideGsonProvider, GoodsBeanMapper_Factory.create(), OrderItemTransform_Factory.create(), pgnameDataMapperProvider, selectGoodsMapperProvider));
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    @CanIgnoreReturnValue
    private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
      // The RxErrorHandler is set by field injection after construction, so it is still unset
      // while the constructor runs.
      SearchPresenter_MembersInjector.injectRxErrorHandler(instance, provideRxErrorHandlerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      // The presenter is built fully, including its error handler, before being handed to the
      // activity.
      BaseActivity_MembersInjector.injectPresenter(instance, getSearchPresenter());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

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
   * Subcomponent for the ask_price SelectGoodsActivity. It is fully qualified because the imported
   * SelectGoodsActivity and SelectGoodsPresenter are the shopcart ones of the same name.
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

    @SuppressWarnings("unchecked")
    private void initialize(final bravanix.alrinor.com.ask_price.mvp.view.SelectGoodsActivity selectGoodsActivityArg) {
      this.selectGoodsMapperProvider = SelectGoodsMapper_Factory.create(GoodsBeanMapper_Factory.create());
      // Only this model takes the Application provider. The model itself is uncached, but the
      // cached presenter below means one model is made per subcomponent.
      this.selectGoodsModelProvider = SelectGoodsModel_Factory.create(repositoryManagerProvider, provideGsonProvider, provideContextProvider, selectGoodsMapperProvider, CreateOrderResponsBeanMapper_Factory.create(), TabMapper_Factory.create());
      this.seedInstanceProvider = InstanceFactory.create(selectGoodsActivityArg);
      // Uses the ask_price presenter factory. The imported SelectGoodsPresenter_Factory belongs to
      // shopcart and takes a different model.
      this.selectGoodsPresenterProvider = DoubleCheck.provider(bravanix.alrinor.com.ask_price.mvp.presenter.SelectGoodsPresenter_Factory.create(selectGoodsModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(bravanix.alrinor.com.ask_price.mvp.view.SelectGoodsActivity activity) {
      injectSelectGoodsActivity(activity);
    }

    @CanIgnoreReturnValue
    private bravanix.alrinor.com.ask_price.mvp.view.SelectGoodsActivity injectSelectGoodsActivity(bravanix.alrinor.com.ask_price.mvp.view.SelectGoodsActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, selectGoodsPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class APAAM_CSGAI_SelectGoodsActivitySubcomponentBuilder extends AskPriceAllActivityModule_ContributeSelectGoodsActivityInjector.SelectGoodsActivitySubcomponent.Builder {
    private bravanix.alrinor.com.ask_price.mvp.view.SelectGoodsActivity seedInstance;

    @Override
    public void seedInstance(bravanix.alrinor.com.ask_price.mvp.view.SelectGoodsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AskPriceAllActivityModule_ContributeSelectGoodsActivityInjector.SelectGoodsActivitySubcomponent build() {
      // Checks against the ask_price class, matching the qualified field type.
      Preconditions.checkBuilderRequirement(seedInstance, bravanix.alrinor.com.ask_price.mvp.view.SelectGoodsActivity.class);
      return new APAAM_CSGAI_SelectGoodsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for ScanningWorkGroupActivity. It wires a CreateOrderProcessStoreIssuePresenter,
   * so the activity's presenter type must match that presenter.
   */
  private final class APAAM_CSWGAI_ScanningWorkGroupActivitySubcomponentImpl
      implements AskPriceAllActivityModule_ContributeScanningWorkGroupActivityInjector.ScanningWorkGroupActivitySubcomponent {
    private Provider<SelectGoodsAndGroupMapper> selectGoodsAndGroupMapperProvider;

    private Provider<CreateOrderMapper> createOrderMapperProvider;

    private Provider<PgnameDataMapper> pgnameDataMapperProvider;

    private Provider<CreateOrderProcessStoreIssueModel> createOrderProcessStoreIssueModelProvider;

    private Provider<ScanningWorkGroupActivity> seedInstanceProvider;

    private Provider<CreateOrderProcessStoreIssuePresenter> createOrderProcessStoreIssuePresenterProvider;

    private APAAM_CSWGAI_ScanningWorkGroupActivitySubcomponentImpl(ScanningWorkGroupActivity scanningWorkGroupActivityArg) {

      initialize(scanningWorkGroupActivityArg);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScanningWorkGroupActivity scanningWorkGroupActivityArg) {
      this.selectGoodsAndGroupMapperProvider = DoubleCheck.provider(SelectGoodsAndGroupMapper_Factory.create());
      // Receives the cached SelectGoodsAndGroupMapper, so both mappers are single per
      // subcomponent. That mapper must be assigned first.
      this.createOrderMapperProvider = DoubleCheck.provider(CreateOrderMapper_Factory.create(selectGoodsAndGroupMapperProvider));
      this.pgnameDataMapperProvider = DoubleCheck.provider(PgnameDataMapper_Factory.create());
      // CreateOrderResponsBeanMapper is not cached and is created new for each model.
      this.createOrderProcessStoreIssueModelProvider = CreateOrderProcessStoreIssueModel_Factory.create(repositoryManagerProvider, provideGsonProvider, CreateOrderResponsBeanMapper_Factory.create(), createOrderMapperProvider, pgnameDataMapperProvider);
      this.seedInstanceProvider = InstanceFactory.create(scanningWorkGroupActivityArg);
      // The cached presenter pins one model, and through it one set of mappers, for the life of
      // this subcomponent.
      this.createOrderProcessStoreIssuePresenterProvider = DoubleCheck.provider(CreateOrderProcessStoreIssuePresenter_Factory.create(createOrderProcessStoreIssueModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(ScanningWorkGroupActivity activity) {
      injectScanningWorkGroupActivity(activity);
    }

    @CanIgnoreReturnValue
    private ScanningWorkGroupActivity injectScanningWorkGroupActivity(ScanningWorkGroupActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, createOrderProcessStoreIssuePresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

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

}
