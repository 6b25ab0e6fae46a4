package com.alrinor.bravanix.base.di.component;

import androidx.fragment.app.Fragment;
import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.repository.RepositoryManager;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllActivityModule_ContributeModifyOrderInfoWipCompletionActivityInjector;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllActivityModule_ContributeNewWipCompletionActivityInjector;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllActivityModule_ContributeScanningWorkGroupActivityInjector;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllActivityModule_ContributeSearchActivityInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.CreateOrderWipCompletionModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.CreateOrderWipCompletionModel_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.ModifyOrderInfoWipCompletionModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.ModifyOrderInfoWipCompletionModel_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.ScanningWorkGroupModel_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.SearchModel_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.CreateOrderWipCompleMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.CreateOrderWipCompleMapper_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.CreateOrderWipCompletionResponsBeanMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.CreateOrderWipCompletionResponsBeanMapper_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.GoodsAndWorkGroupDataMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.GoodsAndWorkGroupDataMapper_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.GoodsBeanMapper_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderItemTransform_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.PgnameDataMapper_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.CreateOrderWipCompletionPresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.CreateOrderWipCompletionPresenter_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.ModifyOrderInfoWipCompletionPresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.ModifyOrderInfoWipCompletionPresenter_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.ScanningWorkGroupPresenter_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SearchPresenter_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.CreateOrderWipCompletionActivity;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.ModifyOrderInfoWipCompletionActivity;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.ScanningWorkGroupActivity;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.SearchActivity;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Generated Dagger component. Every activity subcomponent below reads these three providers inside
 * its own initialize. They must be assigned before any subcomponent is built, or a null provider
 * is captured.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Gson> provideGsonProvider;
  private Provider<RepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  private final class WCAAM_CSWGAI_ScanningWorkGroupActivitySubcomponentBuilder
      extends WipCompletionAllActivityModule_ContributeScanningWorkGroupActivityInjector.ScanningWorkGroupActivitySubcomponent.Builder {
    /**
     * Set through seedInstance before build. It stays null if the caller skips that step.
     */
    private ScanningWorkGroupActivity seedInstance;

    @Override
    public void seedInstance(ScanningWorkGroupActivity instance) {
      // A null activity is rejected here, at seeding time, not later at build time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public WipCompletionAllActivityModule_ContributeScanningWorkGroupActivityInjector.ScanningWorkGroupActivitySubcomponent build() {
      // Throws if seedInstance was never called, so a subcomponent never exists without its
      // activity.
      Preconditions.checkBuilderRequirement(seedInstance, ScanningWorkGroupActivity.class);
      return new WCAAM_CSWGAI_ScanningWorkGroupActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class WCAAM_CSWGAI_ScanningWorkGroupActivitySubcomponentImpl implements WipCompletionAllActivityModule_ContributeScanningWorkGroupActivityInjector.ScanningWorkGroupActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.GoodsBeanMapper> goodsBeanMapperProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.PgnameDataMapper> pgnameDataMapperProvider;

    private Provider<GoodsAndWorkGroupDataMapper> goodsAndWorkGroupDataMapperProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.ScanningWorkGroupModel> scanningWorkGroupModelProvider;

    private Provider<ScanningWorkGroupActivity> seedInstanceProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.presenter.ScanningWorkGroupPresenter> scanningWorkGroupPresenterProvider;

    private WCAAM_CSWGAI_ScanningWorkGroupActivitySubcomponentImpl(ScanningWorkGroupActivity seedInstance) {

      initialize(seedInstance);

    }

    /**
     * A new dispatching injector is built on every call. The second map is empty, so only
     * class-keyed fragment factories are dispatched.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Order matters: each factory captures the provider objects passed to it. A provider used
     * before it is assigned here would be captured as null. So mappers come first, then the model,
     * then the presenter.
     */
    private void initialize(final ScanningWorkGroupActivity seedInstance) {
      // DoubleCheck memoizes for the life of this subcomponent only. Every
      // ScanningWorkGroupActivity injection builds a new subcomponent and so gets its own mapper
      // instances.
      this.goodsBeanMapperProvider = DoubleCheck.provider(GoodsBeanMapper_Factory.create());
      this.pgnameDataMapperProvider = DoubleCheck.provider(PgnameDataMapper_Factory.create());
      this.goodsAndWorkGroupDataMapperProvider = DoubleCheck.provider(GoodsAndWorkGroupDataMapper_Factory.create(goodsBeanMapperProvider, pgnameDataMapperProvider));
      // Not memoized, so each get() builds a new model. In practice the presenter provider below
      // is memoized and calls this only once.
      this.scanningWorkGroupModelProvider = ScanningWorkGroupModel_Factory.create(repositoryManagerProvider, provideGsonProvider, goodsAndWorkGroupDataMapperProvider);
      // Wraps the activity passed to the builder so it can be handed to the presenter factory like
      // any other dependency.
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // The presenter is memoized, so repeated inject calls on this subcomponent reuse one
      // presenter bound to the seeded activity.
      this.scanningWorkGroupPresenterProvider = DoubleCheck.provider(ScanningWorkGroupPresenter_Factory.create(scanningWorkGroupModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(ScanningWorkGroupActivity activity) {
      // Delegates to the helper so the same injection steps serve this interface method.
      injectScanningWorkGroupActivity(activity);
    }

    @CanIgnoreReturnValue
    private ScanningWorkGroupActivity injectScanningWorkGroupActivity(ScanningWorkGroupActivity instance) {
      // The presenter is injected before the fragment injector. Both are plain field writes, so
      // the order carries no dependency between them.
      BaseActivity_MembersInjector.injectPresenter(instance, scanningWorkGroupPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class WCAAM_CSAI_SearchActivitySubcomponentBuilder
      extends WipCompletionAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    @Override
    public void seedInstance(SearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public WipCompletionAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SearchActivity.class);
      return new WCAAM_CSAI_SearchActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class WCAAM_CSAI_SearchActivitySubcomponentImpl implements WipCompletionAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.GoodsBeanMapper> goodsBeanMapperProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.PgnameDataMapper> pgnameDataMapperProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.SearchModel> searchModelProvider;

    /**
     * Kept as a field because getSearchPresenter builds the presenter directly instead of through
     * an InstanceFactory provider.
     */
    private final SearchActivity seedInstance;

    private WCAAM_CSAI_SearchActivitySubcomponentImpl(SearchActivity seedInstance) {
      this.seedInstance = seedInstance;
      initialize(seedInstance);

    }

    /**
     * Unlike the other subcomponents, the search presenter is not memoized. Each call constructs a
     * fresh presenter around the cached SearchModel and this subcomponent's activity. Its error
     * handler is then set by field injection, after the constructor runs.
     */
    private cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SearchPresenter getSearchPresenter() {
      return injectSearchPresenter(cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SearchPresenter_Factory.newSearchPresenter(searchModelProvider.get(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final SearchActivity seedInstance) {
      this.goodsBeanMapperProvider = DoubleCheck.provider(GoodsBeanMapper_Factory.create());
      this.pgnameDataMapperProvider = DoubleCheck.provider(PgnameDataMapper_Factory.create());
      // The search model is memoized per subcomponent. Every presenter built by getSearchPresenter
      // shares one model. OrderItemTransform is passed unscoped, so the model factory may obtain a
      // new transform on each get.
      this.searchModelProvider = DoubleCheck.provider(SearchModel_Factory.create(repositoryManagerProvider, provideGsonProvider, goodsBeanMapperProvider, OrderItemTransform_Factory.create(), pgnameDataMapperProvider));
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    @CanIgnoreReturnValue
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      // Calls getSearchPresenter once per inject. Injecting the same activity twice leaves it with
      // a second, distinct presenter.
      BaseActivity_MembersInjector.injectPresenter(instance, getSearchPresenter());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SearchPresenter injectSearchPresenter(cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SearchPresenter instance) {
      // Runs after construction, so the presenter's constructor cannot rely on the error handler
      // being set yet.
      SearchPresenter_MembersInjector.injectRxErrorHandler(instance, provideRxErrorHandlerProvider.get());
      return instance;
    }
  }

  private final class ModifyOrderInfoWipCompletionActivitySubcomponentBuilder
      extends WipCompletionAllActivityModule_ContributeModifyOrderInfoWipCompletionActivityInjector.ModifyOrderInfoWipCompletionActivitySubcomponent.Builder {
    private ModifyOrderInfoWipCompletionActivity seedInstance;

    @Override
    public void seedInstance(ModifyOrderInfoWipCompletionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public WipCompletionAllActivityModule_ContributeModifyOrderInfoWipCompletionActivityInjector.ModifyOrderInfoWipCompletionActivitySubcomponent build() {
      // Fails fast when seedInstance was not supplied.
      Preconditions.checkBuilderRequirement(seedInstance, ModifyOrderInfoWipCompletionActivity.class);
      return new ModifyOrderInfoWipCompletionActivitySubcomponentImpl(seedInstance);
    }
  }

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
     * Same order rule as the other subcomponents: the depot and user mappers must exist before the
     * model factory captures them.
     */
    private void initialize(final ModifyOrderInfoWipCompletionActivity seedInstance) {
      this.depotMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.DepotMapper_Factory.create());
      this.userMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.UserMapper_Factory.create());
      // The model is unscoped. The memoized presenter below asks for it only once per
      // subcomponent.
      this.modifyOrderInfoWipCompletionModelProvider = ModifyOrderInfoWipCompletionModel_Factory.create(repositoryManagerProvider, provideGsonProvider, depotMapperProvider, userMapperProvider);
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // One presenter per subcomponent, tied to the seeded ModifyOrderInfoWipCompletionActivity.
      this.modifyOrderInfoWipCompletionPresenterProvider = DoubleCheck.provider(ModifyOrderInfoWipCompletionPresenter_Factory.create(modifyOrderInfoWipCompletionModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(ModifyOrderInfoWipCompletionActivity activity) {
      injectModifyOrderInfoWipCompletionActivity(activity);
    }

    @CanIgnoreReturnValue
    private ModifyOrderInfoWipCompletionActivity injectModifyOrderInfoWipCompletionActivity(ModifyOrderInfoWipCompletionActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, modifyOrderInfoWipCompletionPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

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
     * The mapper chain is built bottom-up. GoodsAndWorkGroupDataMapper needs the goods and pgname
     * mappers, and CreateOrderWipCompleMapper needs the select mapper. Reordering these lines
     * would pass null providers to the factories.
     */
    private void initialize(final CreateOrderWipCompletionActivity seedInstance) {
      this.goodsBeanMapperProvider = DoubleCheck.provider(GoodsBeanMapper_Factory.create());
      this.pgnameDataMapperProvider = DoubleCheck.provider(PgnameDataMapper_Factory.create());
      this.goodsAndWorkGroupDataMapperProvider = DoubleCheck.provider(GoodsAndWorkGroupDataMapper_Factory.create(goodsBeanMapperProvider, pgnameDataMapperProvider));
      this.createOrderWipCompletionResponsBeanMapperProvider = DoubleCheck.provider(CreateOrderWipCompletionResponsBeanMapper_Factory.create());
      this.selectGoodsAndGroupMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.SelectGoodsAndGroupMapper_Factory.create());
      this.createOrderWipCompleMapperProvider = DoubleCheck.provider(CreateOrderWipCompleMapper_Factory.create(selectGoodsAndGroupMapperProvider));
      // The model takes two different mappers, one for the response and one for the request side.
      // Each is memoized, so the model receives the same instances for the life of this
      // subcomponent.
      this.createOrderWipCompletionModelProvider = CreateOrderWipCompletionModel_Factory.create(repositoryManagerProvider, provideGsonProvider, goodsAndWorkGroupDataMapperProvider, createOrderWipCompletionResponsBeanMapperProvider, createOrderWipCompleMapperProvider);
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // The presenter is memoized. The unscoped model provider is therefore resolved only when the
      // presenter is first requested.
      this.createOrderWipCompletionPresenterProvider = DoubleCheck.provider(CreateOrderWipCompletionPresenter_Factory.create(createOrderWipCompletionModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(CreateOrderWipCompletionActivity activity) {
      // Delegates all field injection of the activity to a single helper.
      injectCreateOrderWipCompletionActivity(activity);
    }
  }
}
