package com.alrinor.bravanix.base.di.component;
import android.app.Application;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.collectsort.data.CollectRepository;
import cn.zalsafen.alrinor.collectsort.data.CollectRepository_Factory;
import cn.zalsafen.alrinor.collectsort.presenter.CollectSortPresenter;
import cn.zalsafen.alrinor.collectsort.presenter.CollectSortPresenter_Factory;
import cn.zalsafen.alrinor.collectsort.view.CollectSortActivity;
import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseAdaptActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.RepositoryManager;
import cn.zalsafen.alrinor.di.module.SelectGoodsAllActivityModule_ContributeCollectSortActivityInjector;
import cn.zalsafen.alrinor.di.module.SelectGoodsAllActivityModule_ContributeSelectGoodActivityInjector;
import cn.zalsafen.alrinor.di.module.SelectGoodsAllActivityModule_ContributeSelectGroupActivityInjector;
import cn.zalsafen.alrinor.di.module.SelectGoodsAllFragmentModule_ContributeShoppingChildFragmentInjector;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule_ContributeFoodRecordDetailActivityInjector;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule_ContributeFoodRecordListActivityInjector;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordDetailActivityModel;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordDetailActivityModel_Factory;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordListActivityModel;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordListActivityModel_Factory;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordDetailActivityPresenter;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordDetailActivityPresenter_Factory;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordDetailActivityPresenter_MembersInjector;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordListActivityPresenter;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordListActivityPresenter_Factory;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordListActivityPresenter_MembersInjector;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodRecordDetailActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodRecordListActivity;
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
 * Application-wide graph. The four providers below are read only when a subcomponent builds or
 * injects something, so they must be assigned before any subcomponent's inject or constructor
 * runs; a null here fails at that point, not at startup.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the Application used as the context argument for repositories and injected into
   * SelectGoodsRepository.
   */
  private Provider<Application> provideContextProvider;

  private Provider<RepositoryManager> repositoryManagerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  /**
   * Injects one FoodRecordDetailActivity. Nothing here is memoized: each call builds a fresh model
   * and presenter, so calling inject twice on the same instance replaces the activity's presenter
   * with a new one.
   */
  private final class FoodRecordDetailActivitySubcomponentImpl
      implements FoodRecordAllActivityModule_ContributeFoodRecordDetailActivityInjector.FoodRecordDetailActivitySubcomponent {
    private final FoodRecordDetailActivity seedInstance;

    /**
     * The builder has already rejected null, so seedInstance is non-null for the life of this
     * object.
     */
    private FoodRecordDetailActivitySubcomponentImpl(FoodRecordDetailActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * The model is constructed with the shared RepositoryManager first and only then gets Gson by
     * member injection, so Gson is not available inside its constructor.
     */
    private FoodRecordDetailActivityModel getFoodRecordDetailActivityModel() {
      return injectFoodRecordDetailActivityModel(FoodRecordDetailActivityModel_Factory.newFoodRecordDetailActivityModel(
          DaggerAppComponent.this.repositoryManagerProvider.get()));
    }

    /**
     * The presenter receives this subcomponent's activity as its view, so each presenter is tied
     * to exactly one activity instance.
     */
    private FoodRecordDetailActivityPresenter getFoodRecordDetailActivityPresenter() {
      return injectFoodRecordDetailActivityPresenter(FoodRecordDetailActivityPresenter_Factory.newFoodRecordDetailActivityPresenter(
          getFoodRecordDetailActivityModel(), seedInstance));
    }

    /**
     * Built anew on every call from the application-wide factory map plus an empty string-keyed
     * map, so fragments hosted here resolve the same injectors as everywhere else; a new injector
     * is created per activity injection.
     */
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
     * The presenter is injected before the fragment injector, so the presenter is already in place
     * if anything triggered by the second step reads it.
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
   * Collects the activity to seed the subcomponent. seedInstance must be called before build.
   */
  private final class FoodRecordDetailActivitySubcomponentBuilder
      extends FoodRecordAllActivityModule_ContributeFoodRecordDetailActivityInjector.FoodRecordDetailActivitySubcomponent.Builder {
    private FoodRecordDetailActivity seedInstance;

    @Override
    public void seedInstance(FoodRecordDetailActivity activity) {
      // Fails fast on a null activity instead of deferring the failure to build or inject.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public FoodRecordAllActivityModule_ContributeFoodRecordDetailActivityInjector.FoodRecordDetailActivitySubcomponent build() {
      // Throws if seedInstance was never called, so a subcomponent never exists without its
      // activity.
      Preconditions.checkBuilderRequirement(seedInstance, FoodRecordDetailActivity.class);
      return new FoodRecordDetailActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same shape as the detail subcomponent: one new model and presenter per inject call, with the
   * list activity as the presenter's view.
   */
  private final class FoodRecordListActivitySubcomponentImpl
      implements FoodRecordAllActivityModule_ContributeFoodRecordListActivityInjector.FoodRecordListActivitySubcomponent {
    private final FoodRecordListActivity seedInstance;

    private FoodRecordListActivitySubcomponentImpl(FoodRecordListActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * Gson is set after construction, as for the detail model.
     */
    private FoodRecordListActivityModel getFoodRecordListActivityModel() {
      return injectFoodRecordListActivityModel(FoodRecordListActivityModel_Factory.newFoodRecordListActivityModel(
          DaggerAppComponent.this.repositoryManagerProvider.get()));
    }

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
     * Presenter first, then the fragment injector, matching the detail activity.
     */
    @CanIgnoreReturnValue
    private FoodRecordListActivity injectFoodRecordListActivity(FoodRecordListActivity activity) {
      BaseActivity_MembersInjector.injectPresenter(activity, getFoodRecordListActivityPresenter());
      DaggerBaseAdaptActivity_MembersInjector.injectSupportFragmentInjector(activity,
          getDispatchingAndroidInjectorOfFragment());
      return activity;
    }
  }

  private final class FoodRecordListActivitySubcomponentBuilder
      extends FoodRecordAllActivityModule_ContributeFoodRecordListActivityInjector.FoodRecordListActivitySubcomponent.Builder {
    private FoodRecordListActivity seedInstance;

    @Override
    public void seedInstance(FoodRecordListActivity activity) {
      // Null is rejected here; build then checks that this was called at all.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public FoodRecordAllActivityModule_ContributeFoodRecordListActivityInjector.FoodRecordListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FoodRecordListActivity.class);
      return new FoodRecordListActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects a ShoppingChildFragment. The fragment itself is the presenter's view, and every inject
   * call creates a new repository and presenter.
   */
  private final class SGAFM_CSCFI_ShoppingChildFragmentSubcomponentImpl
      implements SelectGoodsAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent {
    private final ShoppingChildFragment seedInstance;

    private SGAFM_CSCFI_ShoppingChildFragmentSubcomponentImpl(ShoppingChildFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * The repository is built with the RepositoryManager, then gets Gson and the Application
     * through member injection below.
     */
    private SelectGoodsRepository getSelectGoodsRepository() {
      return injectSelectGoodsRepository(SelectGoodsRepository_Factory.newSelectGoodsRepository(
          DaggerAppComponent.this.repositoryManagerProvider.get()));
    }

    private SelectGoodsListPresenter getSelectGoodsListPresenter() {
      return injectSelectGoodsListPresenter(SelectGoodsListPresenter_Factory.newSelectGoodsListPresenter(
          getSelectGoodsRepository(), seedInstance));
    }

    /**
     * The child fragment injector uses the same application-wide map, so nested fragments resolve
     * through the same factories.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ShoppingChildFragment fragment) {
      injectShoppingChildFragment(fragment);
    }

    /**
     * Both members are set before the repository is handed to the presenter, so the presenter
     * never sees a repository missing Gson or the Application.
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
     * Fragments use the fragment-specific injectors: BaseFragment for the presenter and
     * DaggerBaseFragment for child fragments.
     */
    @CanIgnoreReturnValue
    private ShoppingChildFragment injectShoppingChildFragment(ShoppingChildFragment fragment) {
      BaseFragment_MembersInjector.injectPresenter(fragment, getSelectGoodsListPresenter());
      DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(fragment,
          getDispatchingAndroidInjectorOfFragment());
      return fragment;
    }
  }

  private final class SGAFM_CSCFI_ShoppingChildFragmentSubcomponentBuilder
      extends SelectGoodsAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder {
    private ShoppingChildFragment seedInstance;

    @Override
    public void seedInstance(ShoppingChildFragment fragment) {
      // Null is rejected immediately; build throws if this was never called.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public SelectGoodsAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ShoppingChildFragment.class);
      return new SGAFM_CSCFI_ShoppingChildFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects a CollectSortActivity through providers rather than direct construction. Because the
   * presenter provider memoizes, repeated inject calls on the same subcomponent reuse one
   * presenter.
   */
  private final class SGAAM_CCSAI_CollectSortActivitySubcomponentImpl
      implements SelectGoodsAllActivityModule_ContributeCollectSortActivityInjector.CollectSortActivitySubcomponent {
    private Provider<CollectRepository> collectRepositoryProvider;

    private Provider<CollectSortPresenter> collectSortPresenterProvider;

    private Provider<CollectSortActivity> seedInstanceProvider;

    /**
     * All providers are wired once at construction, so later inject calls only read them.
     */
    private SGAAM_CCSAI_CollectSortActivitySubcomponentImpl(CollectSortActivity activity) {
      initialize(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The order matters. The presenter factory keeps the provider references it is given at
     * creation, so the repository and seed providers must be assigned first; reordering would hand
     * it null providers and fail on the first get.
     */
    private void initialize(CollectSortActivity activity) {
      // Not memoized: each presenter creation asks for a new repository. Because the presenter is
      // memoized, in practice one repository is built per subcomponent.
      this.collectRepositoryProvider = CollectRepository_Factory.create(DaggerAppComponent.this.repositoryManagerProvider,
          DaggerAppComponent.this.provideGsonProvider, DaggerAppComponent.this.provideContextProvider);
      // Wraps the already non-null activity so it can be passed where a Provider is expected; get
      // always returns this same instance.
      this.seedInstanceProvider = InstanceFactory.create(activity);
      // The presenter is scoped to this subcomponent
      this.collectSortPresenterProvider = DoubleCheck.provider(CollectSortPresenter_Factory.create(collectRepositoryProvider,
          seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(CollectSortActivity activity) {
      injectCollectSortActivity(activity);
    }

    @CanIgnoreReturnValue
    private CollectSortActivity injectCollectSortActivity(CollectSortActivity activity) {
      // The first get creates the presenter; later calls return the same one for this
      // subcomponent.
      BaseActivity_MembersInjector.injectPresenter(activity, collectSortPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(activity,
          getDispatchingAndroidInjectorOfFragment());
      return activity;
    }
  }

  /**
   * Builder for the collect-sort subcomponent. It needs exactly one non-null activity.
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
      // Throws if seedInstance was skipped, so initialize never receives a null activity.
      Preconditions.checkBuilderRequirement(seedInstance, CollectSortActivity.class);
      return new SGAAM_CCSAI_CollectSortActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same provider wiring as collect-sort: one memoized presenter per subcomponent, backed by a
   * repository built from the manager, Gson and Application.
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
     * The repository and seed providers are assigned before the presenter provider that captures
     * them; keep this order.
     */
    private void initialize(SelectGroupActivity activity) {
      this.selectGroupRepositoryProvider = SelectGroupRepository_Factory.create(DaggerAppComponent.this.repositoryManagerProvider,
          DaggerAppComponent.this.provideGsonProvider, DaggerAppComponent.this.provideContextProvider);
      this.seedInstanceProvider = InstanceFactory.create(activity);
      // Memoized, so every inject on this subcomponent gets the same presenter, whose view is the
      // seeded activity.
      this.selectGroupPresenterProvider = DoubleCheck.provider(SelectGroupPresenter_Factory.create(selectGroupRepositoryProvider,
          seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(SelectGroupActivity activity) {
      injectSelectGroupActivity(activity);
    }

    @CanIgnoreReturnValue
    private SelectGroupActivity injectSelectGroupActivity(SelectGroupActivity activity) {
      // The presenter is created lazily here on the first inject.
      BaseActivity_MembersInjector.injectPresenter(activity, selectGroupPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(activity,
          getDispatchingAndroidInjectorOfFragment());
      return activity;
    }
  }

  /**
   * Requires a non-null activity before build.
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
   * Provider-wired like the select-group subcomponent, with a memoized SelectGoodsPresenter whose
   * view is the seeded activity.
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
     * The repository provider and seed provider must exist before the memoized presenter factory
     * is created from them.
     */
    private void initialize(SelectGoodsActivity activity) {
      this.selectGoodsRepositoryProvider = SelectGoodsRepository_Factory.create(DaggerAppComponent.this.repositoryManagerProvider,
          DaggerAppComponent.this.provideGsonProvider, DaggerAppComponent.this.provideContextProvider);
      this.seedInstanceProvider = InstanceFactory.create(activity);
      this.selectGoodsPresenterProvider = DoubleCheck.provider(SelectGoodsPresenter_Factory.create(selectGoodsRepositoryProvider,
          seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    /**
     * Delegates to the member-injection routine for SelectGoodsActivity.
     */
    @Override
    public void inject(SelectGoodsActivity activity) {
      injectSelectGoodsActivity(activity);
    }
  }
}
