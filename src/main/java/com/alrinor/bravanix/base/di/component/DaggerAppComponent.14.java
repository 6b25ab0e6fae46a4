package com.alrinor.bravanix.base.di.component;

import androidx.fragment.app.Fragment;
import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerLazyLoadBaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.RepositoryManager;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule_ContributeOrderCreateActivityInjector;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule_ContributeOrderListActivityInjector;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllActivityModule_ContributeSummaryActivityInjector;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllFragmentModule_ContributeManualVerifyFragmentInjector;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllFragmentModule_ContributeOrderListFragmentInjector;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllFragmentModule_ContributeSummaryFragmentInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.ManualVerifyModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.ManualVerifyModel_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.SummaryFragmentModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.SummaryFragmentModel_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.SummaryFragmentModel_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.SummaryModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.SummaryModel_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.SummaryGroupGoodsMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.SummaryMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.SummaryMapper_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.SummaryMapper_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.ManualVerifyPresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SummaryFragmentPresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SummaryFragmentPresenter_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SummaryFragmentPresenter_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SummaryPresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.ManualVerifyFragment;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.SummaryActivity;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.SummaryFragment;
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
 * Root component. The Gson, repository and error-handler providers are shared by every
 * subcomponent below.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Gson> provideGsonProvider;

  private Provider<RepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  /**
   * Subcomponent for one OrderCreateActivity. The activity captured at build time is the one the
   * presenter receives.
   */
  private final class RAAM_COCAI_OrderCreateActivitySubcomponentImpl implements RejectionAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent  {
    private Provider<cn.zalsafen.alrinor.rejection.mvp.presenter.OrderCreatePresenter> orderCreatePresenterProvider;

    private RAAM_COCAI_OrderCreateActivitySubcomponentImpl(cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity activity) {

      initialize(activity);

    }

    /**
     * Every call makes a new OrderModel from the shared repository and then sets its Gson.
     */
    private cn.zalsafen.alrinor.rejection.mvp.model.OrderModel getOrderModel() {
      return injectOrderModel(cn.zalsafen.alrinor.rejection.mvp.model.OrderModel_Factory.newOrderModel(repositoryManagerProvider.get()));
    }

    private void initialize(final cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity activity) {

      // Not wrapped in DoubleCheck: every get builds a new OrderCreatePresenter with a new
      // OrderModel, and it always uses the activity captured at build time, not the one later
      // passed to inject.
      this.orderCreatePresenterProvider = new Provider<cn.zalsafen.alrinor.rejection.mvp.presenter.OrderCreatePresenter>() {
        @Override
        public cn.zalsafen.alrinor.rejection.mvp.presenter.OrderCreatePresenter get() {
          return new cn.zalsafen.alrinor.rejection.mvp.presenter.OrderCreatePresenter(getOrderModel(),
              activity);      }
      };

    }

    @Override
    public void inject(cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity activity) {

      injectOrderCreateActivity(activity);

    }

    /**
     * Gson is set after construction, so the model's constructor cannot use it.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.rejection.mvp.model.OrderModel injectOrderModel(cn.zalsafen.alrinor.rejection.mvp.model.OrderModel instance) {
      BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity injectOrderCreateActivity(cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity instance) {
      // The presenter is built before the other members are set, so its construction cannot rely
      // on the fragment injector or Gson already being on the activity.
      BaseActivity_MembersInjector.injectPresenter(instance, orderCreatePresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      OrderCreateActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the OrderCreateActivity subcomponent. seedInstance must be called before build.
   */
  private final class RAAM_COCAI_OrderCreateActivitySubcomponentBuilder extends RejectionAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.Builder  {
    private cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity activity) {
      // Rejects a null activity right away instead of failing later during injection.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public RejectionAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent build() {
      // Throws if seedInstance was never called, so a subcomponent never exists without its
      // activity.
      Preconditions.checkBuilderRequirement(seedInstance, cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity.class);
      return new RAAM_COCAI_OrderCreateActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for one OrderListActivity. Its model and presenter are cached for as long as this
   * subcomponent lives.
   */
  private final class RAAM_COLAI_OrderListActivitySubcomponentImpl implements RejectionAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent  {
    private Provider<cn.zalsafen.alrinor.rejection.mvp.model.OrderModel> orderModelProvider;

    private Provider<cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity> seedInstanceProvider;

    private Provider<cn.zalsafen.alrinor.rejection.mvp.presenter.OrderPresenter> orderPresenterProvider;

    private RAAM_COLAI_OrderListActivitySubcomponentImpl(cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity activity) {

      initialize(activity);

    }

    /**
     * A new dispatching injector is made on each call, built from the class-to-factory map and an
     * empty string-keyed map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity activity) {

      // The presenter provider below reads this provider and the seed provider, so both must be
      // assigned before it; reordering leaves it holding null. DoubleCheck memoizes, so one
      // OrderModel is shared by every call on this subcomponent.
      this.orderModelProvider = DoubleCheck.provider(cn.zalsafen.alrinor.rejection.mvp.model.OrderModel_Factory.create(repositoryManagerProvider, provideGsonProvider));

      // Wraps the activity so it can be passed as a provider; every get returns this same
      // instance.
      this.seedInstanceProvider = InstanceFactory.create(activity);

      // DoubleCheck makes this presenter a per-subcomponent single instance: injecting the same
      // subcomponent twice hands back the same OrderPresenter, bound to the activity given at
      // build time rather than the one passed to inject.
      this.orderPresenterProvider = DoubleCheck.provider(cn.zalsafen.alrinor.rejection.mvp.presenter.OrderPresenter_Factory.create(orderModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));

    }

    @Override
    public void inject(cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity activity) {

      injectOrderListActivity(activity);

    }

    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity injectOrderListActivity(cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity instance) {
      // The cached presenter is set first, and then the fragment injector that child fragments
      // use.
      BaseActivity_MembersInjector.injectPresenter(instance, orderPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for the OrderListActivity subcomponent. The seed is required.
   */
  private final class RAAM_COLAI_OrderListActivitySubcomponentBuilder extends RejectionAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder  {
    private cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public RejectionAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent build() {
      // Fails when no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity.class);
      return new RAAM_COLAI_OrderListActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for one SummaryActivity. It holds no providers, so each injection builds its
   * objects from scratch.
   */
  private final class SummaryActivitySubcomponentImpl implements WipCompletionAllActivityModule_ContributeSummaryActivityInjector.SummaryActivitySubcomponent  {
    private final SummaryActivity seedInstance;

    private SummaryActivitySubcomponentImpl(cn.zalsafen.alrinor.wipcompletion.mvp.view.SummaryActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    private SummaryModel getSummaryModel() {
      return injectSummaryModel(SummaryModel_Factory.newSummaryModel(repositoryManagerProvider.get()));
    }

    private SummaryPresenter getSummaryPresenter() {
      // No caching here: each call builds a new presenter and model. The presenter is bound to the
      // seed instance, not to the activity handed to inject.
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
     * Sets Gson on a model that is already built.
     */
    @CanIgnoreReturnValue
    private SummaryModel injectSummaryModel(SummaryModel instance) {
      cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.wipcompletion.mvp.view.SummaryActivity injectSummaryActivity(cn.zalsafen.alrinor.wipcompletion.mvp.view.SummaryActivity instance) {
      cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector.injectPresenter(instance, getSummaryPresenter());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for the SummaryActivity subcomponent. The seed is required.
   */
  private final class SummaryActivitySubcomponentBuilder extends WipCompletionAllActivityModule_ContributeSummaryActivityInjector.SummaryActivitySubcomponent.Builder  {
    private SummaryActivity seedInstance;

    @Override
    public void seedInstance(SummaryActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public WipCompletionAllActivityModule_ContributeSummaryActivityInjector.SummaryActivitySubcomponent build() {
      // Fails when no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, SummaryActivity.class);
      return new SummaryActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for one OrderListFragment. The model and presenter are cached per subcomponent.
   */
  private final class WCAFM_COLFI_OrderListFragmentSubcomponentImpl implements WipCompletionAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent  {
    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderListModel> orderListModelProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListFragment> seedInstanceProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderListPresenter> orderListPresenterProvider;

    private WCAFM_COLFI_OrderListFragmentSubcomponentImpl(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListFragment fragment) {

      initialize(fragment);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListFragment fragment) {

      // The model receives the shared repository and Gson providers plus a new OrderItemTransform
      // per factory call; DoubleCheck keeps one model for the life of this subcomponent. This must
      // run before the presenter provider is built.
      this.orderListModelProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderListModel_Factory.create(repositoryManagerProvider, provideGsonProvider, cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderItemTransform_Factory.create()));

      this.seedInstanceProvider = InstanceFactory.create(fragment);

      // Memoized like the model, so the presenter stays tied to the fragment seeded at build time
      // even if inject is later called with another instance.
      this.orderListPresenterProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderListPresenter_Factory.create(orderListModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));

    }

    @Override
    public void inject(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListFragment fragment) {

      injectOrderListFragment(fragment);

    }

    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListFragment injectOrderListFragment(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, orderListPresenterProvider.get());
      // Uses the lazy-load fragment injector, unlike the other fragments, which use the plain base
      // fragment injector.
      DaggerLazyLoadBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for the OrderListFragment subcomponent. The seed is required.
   */
  private final class WCAFM_COLFI_OrderListFragmentSubcomponentBuilder extends WipCompletionAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent.Builder  {
    private cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListFragment seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public WipCompletionAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent build() {
      // Fails when no fragment was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListFragment.class);
      return new WCAFM_COLFI_OrderListFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for one SummaryFragment. Every injection builds a fresh presenter, model and
   * mapper chain.
   */
  private final class SummaryFragmentSubcomponentImpl implements WipCompletionAllFragmentModule_ContributeSummaryFragmentInjector.SummaryFragmentSubcomponent  {
    private final SummaryFragment seedInstance;

    private SummaryFragmentSubcomponentImpl(SummaryFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * A new mapper on each call, with its group-goods mapper set before it is returned.
     */
    private SummaryMapper getSummaryMapper() {
      return injectSummaryMapper(SummaryMapper_Factory.newSummaryMapper());
    }

    /**
     * Builds the model from the shared repository, then sets Gson and the mapper.
     */
    private SummaryFragmentModel getSummaryFragmentModel() {
      return injectSummaryFragmentModel(SummaryFragmentModel_Factory.newSummaryFragmentModel(repositoryManagerProvider.get()));
    }

    private SummaryFragmentPresenter getSummaryFragmentPresenter() {
      // Field injection of the error handler runs after construction, so the presenter's
      // constructor cannot use it.
      return injectSummaryFragmentPresenter(SummaryFragmentPresenter_Factory.newSummaryFragmentPresenter(getSummaryFragmentModel(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(SummaryFragment fragment) {

      injectSummaryFragment(fragment);

    }

    @CanIgnoreReturnValue
    private SummaryMapper injectSummaryMapper(SummaryMapper instance) {
      SummaryMapper_MembersInjector.injectSummaryGroupGoodsMapper(instance, new SummaryGroupGoodsMapper());
      return instance;
    }

    @CanIgnoreReturnValue
    private SummaryFragmentModel injectSummaryFragmentModel(SummaryFragmentModel instance) {
      BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      // Gson is set before the mapper; each model gets its own new mapper holding a new
      // SummaryGroupGoodsMapper, so nothing is shared between models.
      SummaryFragmentModel_MembersInjector.injectSummaryMapper(instance, getSummaryMapper());
      return instance;
    }

    @CanIgnoreReturnValue
    private SummaryFragmentPresenter injectSummaryFragmentPresenter(SummaryFragmentPresenter instance) {
      SummaryFragmentPresenter_MembersInjector.injectRxErrorHandler(instance, provideRxErrorHandlerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
      // The presenter chain is fully built, with model, mapper and error handler, before it is
      // assigned.
      BaseFragment_MembersInjector.injectPresenter(instance, getSummaryFragmentPresenter());
      DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for the SummaryFragment subcomponent. The seed is required.
   */
  private final class SummaryFragmentSubcomponentBuilder extends WipCompletionAllFragmentModule_ContributeSummaryFragmentInjector.SummaryFragmentSubcomponent.Builder  {
    private SummaryFragment seedInstance;

    @Override
    public void seedInstance(SummaryFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public WipCompletionAllFragmentModule_ContributeSummaryFragmentInjector.SummaryFragmentSubcomponent build() {
      // Fails when no fragment was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, SummaryFragment.class);
      return new SummaryFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for one ManualVerifyFragment. It holds no cached providers.
   */
  private final class ManualVerifyFragmentSubcomponentImpl implements WipCompletionAllFragmentModule_ContributeManualVerifyFragmentInjector.ManualVerifyFragmentSubcomponent  {
    private final ManualVerifyFragment seedInstance;

    private ManualVerifyFragmentSubcomponentImpl(ManualVerifyFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    private ManualVerifyModel getManualVerifyModel() {
      return injectManualVerifyModel(ManualVerifyModel_Factory.newManualVerifyModel(repositoryManagerProvider.get()));
    }

    private ManualVerifyPresenter getManualVerifyPresenter() {
      // A new presenter and model on every call, bound to the fragment seeded at build time.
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
     * Sets Gson after construction, the same as the other models.
     */
    @CanIgnoreReturnValue
    private ManualVerifyModel injectManualVerifyModel(ManualVerifyModel instance) {
      cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ManualVerifyFragment injectManualVerifyFragment(ManualVerifyFragment instance) {
      cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector.injectPresenter(instance, getManualVerifyPresenter());
      DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for the ManualVerifyFragment subcomponent. The seed is required.
   */
  private final class ManualVerifyFragmentSubcomponentBuilder extends WipCompletionAllFragmentModule_ContributeManualVerifyFragmentInjector.ManualVerifyFragmentSubcomponent.Builder  {
    private ManualVerifyFragment seedInstance;

    @Override
    public void seedInstance(ManualVerifyFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public WipCompletionAllFragmentModule_ContributeManualVerifyFragmentInjector.ManualVerifyFragmentSubcomponent build() {
      // Fails when no fragment was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, ManualVerifyFragment.class);
      return new ManualVerifyFragmentSubcomponentImpl(seedInstance);
    }
  }

}
