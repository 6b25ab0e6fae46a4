package com.alrinor.bravanix.base.di.component;

import androidx.fragment.app.Fragment;
import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.repository.RepositoryManager;
import cn.zalsafen.alrinor.login.di.module.LoginAllFragmentModule_ContributeMeFragmentInjector;
import cn.zalsafen.alrinor.login.di.module.LoginAllFragmentModule_ContributeWorkFragmentInjector;
import cn.zalsafen.alrinor.login.mvp.model.MeModel;
import cn.zalsafen.alrinor.login.mvp.model.MeModel_Factory;
import cn.zalsafen.alrinor.login.mvp.model.WorkModel;
import cn.zalsafen.alrinor.login.mvp.model.mapper.ModuleMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.SelectStoreMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.UserFcodeMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.WarningMessageDetailsMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.WarningMessageMapper;
import cn.zalsafen.alrinor.login.mvp.presenter.MePresenter;
import cn.zalsafen.alrinor.login.mvp.presenter.MePresenter_Factory;
import cn.zalsafen.alrinor.login.mvp.view.MeFragment;
import cn.zalsafen.alrinor.login.mvp.view.WorkFragment;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllActivityModule_ContributeNewWipCompletionActivityInjector;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllActivityModule_ContributeOrderCreateActivityInjector;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllActivityModule_ContributeOrderDetailActivityInjector;
import cn.zalsafen.alrinor.wipcompletion.di.module.WipCompletionAllActivityModule_ContributeOrderListActivityInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.ProcessPlanOrderTransform_Factory;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.CreateOrderWipCompletionPresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.CreateOrderWipCompletionActivity;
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
 * Root component for the app's injection graph. Every per-screen subcomponent below reads the
 * three shared providers declared here, so these must be assigned before any subcomponent is
 * built. Otherwise a subcomponent's factories would capture null providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every model factory below, so all screens parse with the same Gson instance this
   * provider yields.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Passed to every presenter factory. Each presenter therefore receives the error handler from
   * this one provider.
   */
  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  /**
   * Every model factory takes this as its first argument. Network and cache access for all screens
   * goes through it.
   */
  private Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * Subcomponent for one CreateOrderWipCompletionActivity. Its presenter provider is per
   * subcomponent, so each activity instance gets its own graph.
   */
  private final class CreateOrderWipCompletionActivitySubcomponentImpl implements WipCompletionAllActivityModule_ContributeNewWipCompletionActivityInjector.CreateOrderWipCompletionActivitySubcomponent {
    private Provider<CreateOrderWipCompletionPresenter> createOrderWipCompletionPresenterProvider;

    /**
     * Sets the presenter before the fragment injector, the same order used by the other activity
     * subcomponents in this file.
     */
    @CanIgnoreReturnValue
    private CreateOrderWipCompletionActivity injectCreateOrderWipCompletionActivity(CreateOrderWipCompletionActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, createOrderWipCompletionPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Collects the activity before building its subcomponent. build() refuses to run until
   * seedInstance has been called.
   */
  private final class CreateOrderWipCompletionActivitySubcomponentBuilder extends WipCompletionAllActivityModule_ContributeNewWipCompletionActivityInjector.CreateOrderWipCompletionActivitySubcomponent.Builder {
    private CreateOrderWipCompletionActivity seedInstance;

    @Override
    public void seedInstance(CreateOrderWipCompletionActivity instance) {
      // A null activity fails here with NullPointerException, not later inside a factory.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public WipCompletionAllActivityModule_ContributeNewWipCompletionActivityInjector.CreateOrderWipCompletionActivitySubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called, so no subcomponent ever
      // exists without its activity.
      Preconditions.checkBuilderRequirement(seedInstance, CreateOrderWipCompletionActivity.class);
      return new CreateOrderWipCompletionActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for one OrderDetailActivity. All providers it creates live as long as this
   * object, which means one model and one presenter per activity instance.
   */
  private final class WCAAM_CODAI_OrderDetailActivitySubcomponentImpl implements WipCompletionAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderInfoWipCompleMapper> orderInfoWipCompleMapperProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderDetailItemGoodsTransform> orderDetailItemGoodsTransformProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderDetailModel> orderDetailModelProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderDetailActivity> seedInstanceProvider;

    private Provider<cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderDetailPresenter> orderDetailPresenterProvider;

    /**
     * The graph is fully wired in the constructor, so inject() can be called right after build().
     */
    private WCAAM_CODAI_OrderDetailActivitySubcomponentImpl(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderDetailActivity seedInstanceParam) {
      initialize(seedInstanceParam);
    }

    /**
     * Builds a new dispatcher on each call rather than caching one. The second map is the
     * string-keyed variant and is empty, so fragments are resolved by class only.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Order matters. Each factory captures the provider fields it is given at the moment it is
     * created. Assigning a field after a factory that uses it would hand that factory null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderDetailActivity seedInstanceParam) {
      // DoubleCheck memoizes the first instance. Repeated get() calls inside this subcomponent
      // return the same mapper.
      this.orderInfoWipCompleMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderInfoWipCompleMapper_Factory.create());
      this.orderDetailItemGoodsTransformProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderDetailItemGoodsTransform_Factory.create());
      // The model depends on the two mappers above, plus the root's repository and Gson providers.
      this.orderDetailModelProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderDetailModel_Factory.create(repositoryManagerProvider, provideGsonProvider, orderInfoWipCompleMapperProvider, orderDetailItemGoodsTransformProvider));
      // Wraps the activity itself so the presenter can receive it as its view.
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      // Built last because it needs the model, the view and the error handler to be in place.
      // Being memoized, it gives one presenter per subcomponent even if get() runs more than once.
      this.orderDetailPresenterProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderDetailPresenter_Factory.create(orderDetailModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderDetailActivity instance) {
      injectOrderDetailActivity(instance);
    }

    /**
     * Presenter first, then the dispatcher used to inject this activity's fragments. The return
     * value may be ignored.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderDetailActivity injectOrderDetailActivity(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderDetailActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, orderDetailPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: a non-null activity must be seeded before build().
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
   * Subcomponent for one OrderCreateActivity. Its model needs four mappers/transforms, each
   * memoized per subcomponent.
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
     * Mappers first, then the model that takes them, then the view wrapper, then the presenter.
     * Each line uses only fields assigned above it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderCreateActivity seedInstanceParam) {
      this.userMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.UserMapper_Factory.create());
      this.depotMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.DepotMapper_Factory.create());
      this.minProductionTimeTransformProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.MinProductionTimeTransform_Factory.create());
      // Uses the factory imported by simple name. It is the same class family as the fully
      // qualified mappers around it.
      this.processPlanOrderTransformProvider = DoubleCheck.provider(ProcessPlanOrderTransform_Factory.create());
      // Argument order follows the factory's create signature: repository, Gson, then the four
      // mappers in this order. Swapping two providers of different types would fail to compile.
      this.orderCreateModelProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderCreateModel_Factory.create(repositoryManagerProvider, provideGsonProvider, userMapperProvider, depotMapperProvider, minProductionTimeTransformProvider, processPlanOrderTransformProvider));
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      this.orderCreatePresenterProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderCreatePresenter_Factory.create(orderCreateModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderCreateActivity instance) {
      injectOrderCreateActivity(instance);
    }

    /**
     * Presenter is set before the fragment injector, matching the other activities.
     */
    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderCreateActivity injectOrderCreateActivity(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderCreateActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, orderCreatePresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Rejects a null or missing OrderCreateActivity the same way as the other builders.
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
   * Subcomponent for one OrderListActivity. Its model needs only the shared repository and Gson,
   * so there are no local mappers.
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
     * Model, view wrapper, presenter, in dependency order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListActivity seedInstanceParam) {
      this.orderModelProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderModel_Factory.create(repositoryManagerProvider, provideGsonProvider));
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      this.orderPresenterProvider = DoubleCheck.provider(cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderPresenter_Factory.create(orderModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListActivity instance) {
      injectOrderListActivity(instance);
    }

    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListActivity injectOrderListActivity(cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, orderPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Rejects a null or missing OrderListActivity before construction.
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
   * Subcomponent for one MeFragment. Its presenter is memoized per fragment subcomponent.
   */
  private final class MeFragmentSubcomponentImpl implements LoginAllFragmentModule_ContributeMeFragmentInjector.MeFragmentSubcomponent {
    private Provider<MeModel> meModelProvider;

    private Provider<MeFragment> seedInstanceProvider;

    private Provider<MePresenter> mePresenterProvider;

    private MeFragmentSubcomponentImpl(MeFragment seedInstanceParam) {
      initialize(seedInstanceParam);
    }

    /**
     * The dispatcher returned here is used for this fragment's child fragments.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Model before presenter, because the presenter factory captures the model provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MeFragment seedInstanceParam) {
      this.meModelProvider = DoubleCheck.provider(MeModel_Factory.create(repositoryManagerProvider, provideGsonProvider));
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      this.mePresenterProvider = DoubleCheck.provider(MePresenter_Factory.create(meModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(MeFragment instance) {
      injectMeFragment(instance);
    }

    /**
     * Uses the fragment-side injectors. The child fragment injector is set rather than the support
     * fragment injector used for activities.
     */
    @CanIgnoreReturnValue
    private MeFragment injectMeFragment(MeFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, mePresenterProvider.get());
      DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Requires a non-null MeFragment before build(), with the same failures as the activity
   * builders.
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
   * Subcomponent for one WorkFragment. It holds the work model, the view wrapper and five mappers
   * as per-subcomponent providers.
   */
  private final class WorkFragmentSubcomponentImpl implements LoginAllFragmentModule_ContributeWorkFragmentInjector.WorkFragmentSubcomponent {
    private Provider<WorkModel> workModelProvider;

    private Provider<UserFcodeMapper> userFcodeMapperProvider;

    private Provider<ModuleMapper> moduleMapperProvider;

    private Provider<WarningMessageMapper> warningMessageMapperProvider;

    private Provider<WarningMessageDetailsMapper> warningMessageDetailsMapperProvider;

    private Provider<WorkFragment> seedInstanceProvider;

    private Provider<SelectStoreMapper> selectStoreMapperProvider;
  }

}
