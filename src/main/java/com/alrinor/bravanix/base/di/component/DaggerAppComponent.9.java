package com.alrinor.bravanix.base.di.component;
import android.app.Application;

import androidx.fragment.app.Fragment;
import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerLazyLoadBaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.repository.RepositoryManager;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeCollectSortActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeScanningWorkGroupActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeSelectGoodsActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeSelectGroupActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllFragmentModule_ContributeOrderListFragmentInjector;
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
 * Root component. The app-wide providers held below are shared by every nested subcomponent
 * through DaggerAppComponent.this, so those providers must be assigned before any subcomponent is
 * built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<RepositoryManager> repositoryManagerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Application> provideContextProvider;

  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  private final class PSIAFM_COLFI_OrderListFragmentSubcomponentImpl
      implements ProcessStoreIssueAllFragmentModule_ContributeOrderListFragmentInjector
          .OrderListFragmentSubcomponent {
    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderListModel> orderListModelProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListFragment> seedInstanceProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderListPresenter> orderListPresenterProvider;

    private PSIAFM_COLFI_OrderListFragmentSubcomponentImpl(
        cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListFragment fragment) {
      initialize(fragment);
    }

    /**
     * A fresh dispatching injector is built on each call from the app-wide map of injector
     * factories; the second map is empty, so lookups go by class only.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListFragment fragment) {
      // The model is scoped with DoubleCheck, so every request within this subcomponent returns
      // one shared OrderListModel; a new OrderItemTransform is created for each call of the inner
      // factory, which runs only once here.
      this.orderListModelProvider =
          DoubleCheck.provider(
              cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderListModel_Factory.create(
                  DaggerAppComponent.this.repositoryManagerProvider,
                  DaggerAppComponent.this.provideGsonProvider,
                  cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderItemTransform_Factory.create()));
      // The fragment is wrapped as a fixed instance so the presenter gets the same view object the
      // subcomponent was built for.
      this.seedInstanceProvider = InstanceFactory.create(fragment);
      // The presenter is scoped per subcomponent, so one fragment instance receives exactly one
      // presenter even if inject runs more than once.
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

    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListFragment injectOrderListFragment(
        cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListFragment instance) {
      // The presenter goes in before the child injector, so it is already set whenever the child
      // fragment injector is used.
      BaseFragment_MembersInjector.injectPresenter(instance, orderListPresenterProvider.get());
      DaggerLazyLoadBaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class PSIAFM_COLFI_OrderListFragmentSubcomponentBuilder
      extends ProcessStoreIssueAllFragmentModule_ContributeOrderListFragmentInjector
          .OrderListFragmentSubcomponent.Builder {
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListFragment seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListFragment fragment) {
      // A null fragment fails here, at seeding, instead of later inside build.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ProcessStoreIssueAllFragmentModule_ContributeOrderListFragmentInjector
            .OrderListFragmentSubcomponent
        build() {
      // build throws if seedInstance was never called, because the subcomponent cannot create its
      // presenter without the view.
      Preconditions.checkBuilderRequirement(
          seedInstance, cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListFragment.class);
      return new PSIAFM_COLFI_OrderListFragmentSubcomponentImpl(seedInstance);
    }
  }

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

    @SuppressWarnings("unchecked")
    private void initialize(
        final cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view.SelectGroupActivity activity) {
      // The repository is not wrapped in DoubleCheck, so each get() yields a new
      // SelectGroupRepository; only the presenter below is cached, so in practice it is created
      // once per activity.
      this.selectGroupRepositoryProvider =
          cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.data.SelectGroupRepository_Factory.create(
              DaggerAppComponent.this.repositoryManagerProvider,
              DaggerAppComponent.this.provideGsonProvider,
              DaggerAppComponent.this.provideContextProvider);
      this.seedInstanceProvider = InstanceFactory.create(activity);
      // Scoped with DoubleCheck so repeated injection of the same activity reuses one presenter.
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

    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view.SelectGroupActivity injectSelectGroupActivity(
        cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view.SelectGroupActivity instance) {
      // Both member injections use fields declared on the base activity types, so the order here
      // matches the base classes rather than SelectGroupActivity itself.
      BaseActivity_MembersInjector.injectPresenter(instance, selectGroupPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class PSIAAM_CSGAI_SelectGroupActivitySubcomponentBuilder
      extends ProcessStoreIssueAllActivityModule_ContributeSelectGroupActivityInjector
          .SelectGroupActivitySubcomponent.Builder {
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view.SelectGroupActivity seedInstance;

    @Override
    public void seedInstance(
        cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view.SelectGroupActivity activity) {
      // A null activity is rejected as soon as it is seeded.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ProcessStoreIssueAllActivityModule_ContributeSelectGroupActivityInjector
            .SelectGroupActivitySubcomponent
        build() {
      // Building without a seeded activity throws instead of producing a subcomponent with no
      // view.
      Preconditions.checkBuilderRequirement(
          seedInstance,
          cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view.SelectGroupActivity.class);
      return new PSIAAM_CSGAI_SelectGroupActivitySubcomponentImpl(seedInstance);
    }
  }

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

    @SuppressWarnings("unchecked")
    private void initialize(final cn.zalsafen.alrinor.processstoreissue.mvp.view.CollectSortActivity activity) {
      // Unscoped: each get() creates a new CollectModel, but the scoped presenter below asks for
      // it only once.
      this.collectModelProvider =
          cn.zalsafen.alrinor.processstoreissue.mvp.model.CollectModel_Factory.create(
              DaggerAppComponent.this.repositoryManagerProvider,
              DaggerAppComponent.this.provideGsonProvider,
              DaggerAppComponent.this.provideContextProvider);
      this.seedInstanceProvider = InstanceFactory.create(activity);
      // One CollectSortPresenter per subcomponent, tied to the seeded activity and the app-level
      // error handler.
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

    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.CollectSortActivity injectCollectSortActivity(
        cn.zalsafen.alrinor.processstoreissue.mvp.view.CollectSortActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, collectSortPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class PSIAAM_CCSAI_CollectSortActivitySubcomponentBuilder
      extends ProcessStoreIssueAllActivityModule_ContributeCollectSortActivityInjector
          .CollectSortActivitySubcomponent.Builder {
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.CollectSortActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.processstoreissue.mvp.view.CollectSortActivity activity) {
      // Null activities are rejected at seeding time.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ProcessStoreIssueAllActivityModule_ContributeCollectSortActivityInjector
            .CollectSortActivitySubcomponent
        build() {
      // Fails fast if seedInstance was skipped.
      Preconditions.checkBuilderRequirement(
          seedInstance, cn.zalsafen.alrinor.processstoreissue.mvp.view.CollectSortActivity.class);
      return new PSIAAM_CCSAI_CollectSortActivitySubcomponentImpl(seedInstance);
    }
  }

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

    @SuppressWarnings("unchecked")
    private void initialize(
        final cn.zalsafen.alrinor.processstoreissue.mvp.view.ScanningWorkGroupActivity activity) {
      // The mappers are scoped to this subcomponent, so CreateOrderMapper and the model share the
      // same SelectGoodsAndGroupMapper instance.
      this.selectGoodsAndGroupMapperProvider =
          DoubleCheck.provider(
              cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsAndGroupMapper_Factory.create());
      // This has to come after selectGoodsAndGroupMapperProvider is assigned; if the order were
      // swapped, the factory would be handed a null provider.
      this.createOrderMapperProvider =
          DoubleCheck.provider(
              cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderMapper_Factory.create(
                  selectGoodsAndGroupMapperProvider));
      this.pgnameDataMapperProvider =
          DoubleCheck.provider(
              cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.PgnameDataMapper_Factory.create());
      // The model is left unscoped, but the two mapper providers passed in are scoped, so repeated
      // model instances still share those mappers. A new CreateOrderResponsBeanMapper factory is
      // made inline and is not cached.
      this.createOrderProcessStoreIssueModelProvider =
          cn.zalsafen.alrinor.processstoreissue.mvp.model.CreateOrderProcessStoreIssueModel_Factory.create(
              DaggerAppComponent.this.repositoryManagerProvider,
              DaggerAppComponent.this.provideGsonProvider,
              cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderResponsBeanMapper_Factory.create(),
              createOrderMapperProvider,
              pgnameDataMapperProvider);
      this.seedInstanceProvider = InstanceFactory.create(activity);
      // Set last, because it depends on the model provider and the seeded activity, both of which
      // must already be assigned.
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

    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.ScanningWorkGroupActivity injectScanningWorkGroupActivity(
        cn.zalsafen.alrinor.processstoreissue.mvp.view.ScanningWorkGroupActivity instance) {
      // The presenter type differs from the activity name, and ScanningWorkGroupActivity receives
      // a CreateOrderProcessStoreIssuePresenter.
      BaseActivity_MembersInjector.injectPresenter(
          instance, createOrderProcessStoreIssuePresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class PSIAAM_CSWGAI_ScanningWorkGroupActivitySubcomponentBuilder
      extends ProcessStoreIssueAllActivityModule_ContributeScanningWorkGroupActivityInjector
          .ScanningWorkGroupActivitySubcomponent.Builder {
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.ScanningWorkGroupActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.processstoreissue.mvp.view.ScanningWorkGroupActivity activity) {
      // Null is rejected at seeding.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ProcessStoreIssueAllActivityModule_ContributeScanningWorkGroupActivityInjector
            .ScanningWorkGroupActivitySubcomponent
        build() {
      // build throws if the activity was never seeded.
      Preconditions.checkBuilderRequirement(
          seedInstance, cn.zalsafen.alrinor.processstoreissue.mvp.view.ScanningWorkGroupActivity.class);
      return new PSIAAM_CSWGAI_ScanningWorkGroupActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class PSIAAM_CSGAI_SelectGoodsActivitySubcomponentImpl
      implements ProcessStoreIssueAllActivityModule_ContributeSelectGoodsActivityInjector
          .SelectGoodsActivitySubcomponent {
    /**
     * The providers for SelectGoods are only declared here; the constructor calls initialize to
     * assign them before any injection.
     */
    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel> selectGoodsModelProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper> selectGoodsMapperProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.view.SelectGoodsActivity> seedInstanceProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SelectGoodsPresenter> selectGoodsPresenterProvider;

    private PSIAAM_CSGAI_SelectGoodsActivitySubcomponentImpl(
        cn.zalsafen.alrinor.processstoreissue.mvp.view.SelectGoodsActivity activity) {
      initialize(activity);
    }

    /**
     * Same pattern as the other subcomponents: a new injector per call, backed by the shared
     * app-level factory map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

  }

}
