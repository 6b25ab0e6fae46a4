package com.alrinor.bravanix.base.di.component;
import android.app.Application;

import androidx.fragment.app.Fragment;
import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.repository.RepositoryManager;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeOrderDetailActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeSearchActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeSelectGoodsActivityInjector;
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

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  private Provider<RepositoryManager> repositoryManagerProvider;

  private final class PSIAAM_CSGAI_SelectGoodsActivitySubcomponentImpl
      implements
          ProcessStoreIssueAllActivityModule_ContributeSelectGoodsActivityInjector
              .SelectGoodsActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.view.SelectGoodsActivity> seedInstanceProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel> selectGoodsModelProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper> selectGoodsMapperProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SelectGoodsPresenter> selectGoodsPresenterProvider;

    private PSIAAM_CSGAI_SelectGoodsActivitySubcomponentImpl(cn.zalsafen.alrinor.processstoreissue.mvp.view.SelectGoodsActivity activity) {
      initialize(activity);
    }

    private void initialize(final cn.zalsafen.alrinor.processstoreissue.mvp.view.SelectGoodsActivity activity) {
      // Not wrapped in DoubleCheck, so the model provider gets a fresh SelectGoodsMapper each time
      // a model is created. It must be assigned before selectGoodsModelProvider, which reads it.
      this.selectGoodsMapperProvider = cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper_Factory.create(cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.GoodsBeanMapper_Factory.create());

      // Also unscoped: every get() builds a new SelectGoodsModel. Only the presenter that holds it
      // is cached.
      this.selectGoodsModelProvider =
          cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel_Factory.create(
            DaggerAppComponent.this.repositoryManagerProvider,
            DaggerAppComponent.this.provideGsonProvider,
            DaggerAppComponent.this.provideContextProvider,
            selectGoodsMapperProvider,
              cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderResponsBeanMapper_Factory.create(),
              cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.TabMapper_Factory.create());

      // Must stay above the presenter provider below, which reads this field when it is built; if
      // this ran later the presenter factory would capture null instead of the activity.
      this.seedInstanceProvider = InstanceFactory.create(activity);

      // DoubleCheck keeps one presenter for the life of this subcomponent, so repeated get() calls
      // return the same instance. Each build() makes a new subcomponent and with it a new
      // presenter.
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

    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.SelectGoodsActivity injectSelectGoodsActivity(cn.zalsafen.alrinor.processstoreissue.mvp.view.SelectGoodsActivity instance) {
      // The presenter is injected before the fragment injector. Both go through shared
      // base-activity injectors, so the activity's base class owns the fields.
      BaseActivity_MembersInjector.injectPresenter(instance, selectGoodsPresenterProvider.get());
      // Uses the component-level fragment injector declared on DaggerAppComponent.
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder contract: seedInstance must be called with a non-null activity before build().
   */
  private final class PSIAAM_CSGAI_SelectGoodsActivitySubcomponentBuilder
      extends ProcessStoreIssueAllActivityModule_ContributeSelectGoodsActivityInjector
          .SelectGoodsActivitySubcomponent.Builder {
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.SelectGoodsActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.processstoreissue.mvp.view.SelectGoodsActivity activity) {
      // Rejects null at once, so the failure points at the caller, not at later injection.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ProcessStoreIssueAllActivityModule_ContributeSelectGoodsActivityInjector
            .SelectGoodsActivitySubcomponent
        build() {
      // Throws if seedInstance was never called, so a subcomponent never exists without its
      // activity.
      Preconditions.checkBuilderRequirement(seedInstance, cn.zalsafen.alrinor.processstoreissue.mvp.view.SelectGoodsActivity.class);
      return new PSIAAM_CSGAI_SelectGoodsActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class PSIAAM_CSAI_SearchActivitySubcomponentImpl
      implements ProcessStoreIssueAllActivityModule_ContributeSearchActivityInjector
          .SearchActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.SearchModel> searchModelProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.PgnameDataMapper> pgnameDataMapperProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper> selectGoodsMapperProvider;

    /**
     * The activity is held directly rather than through a provider, because the presenter is built
     * by a direct constructor call in getSearchPresenter.
     */
    private final cn.zalsafen.alrinor.processstoreissue.mvp.view.SearchActivity seedInstance;

    private PSIAAM_CSAI_SearchActivitySubcomponentImpl(cn.zalsafen.alrinor.processstoreissue.mvp.view.SearchActivity seedInstance) {

      this.seedInstance = seedInstance;
      initialize(seedInstance);

    }

    /**
     * No DoubleCheck here: each call builds a new SearchPresenter. Only SearchModel is shared, so
     * two presenters from one subcomponent would share one model.
     */
    private cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SearchPresenter getSearchPresenter() {
      // The constructor receives the model and the view. The RxErrorHandler is set afterwards by
      // member injection, so it is not available inside the constructor.
      return injectSearchPresenter(cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SearchPresenter_Factory.newSearchPresenter(searchModelProvider.get(), seedInstance));
    }


    /**
     * Builds a new injector on every call. The second map is empty, so only class-keyed fragment
     * factories are dispatched.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }
        

    private void initialize(final cn.zalsafen.alrinor.processstoreissue.mvp.view.SearchActivity activity) {
      // Cached for this subcomponent. It must be set before searchModelProvider, which captures
      // it.
      this.pgnameDataMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.PgnameDataMapper_Factory.create());

      // Unscoped, unlike the mapper above. It is captured by the scoped SearchModel, so in
      // practice one instance is used per model.
      this.selectGoodsMapperProvider = cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper_Factory.create(cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.GoodsBeanMapper_Factory.create());

      // Scoped, so every presenter from this subcomponent shares one SearchModel. GoodsBeanMapper
      // and OrderItemTransform get new unscoped factories here, separate from the one inside
      // SelectGoodsMapper.
      this.searchModelProvider =
          DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.SearchModel_Factory.create(
        DaggerAppComponent.this.repositoryManagerProvider,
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

    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SearchPresenter injectSearchPresenter(cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SearchPresenter instance) {
      // Field injection that runs after construction. Code in the presenter constructor must not
      // rely on this handler.
      cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SearchPresenter_MembersInjector.injectRxErrorHandler(
          instance, DaggerAppComponent.this.provideRxErrorHandlerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.SearchActivity injectSearchActivity(cn.zalsafen.alrinor.processstoreissue.mvp.view.SearchActivity instance) {
      // A new presenter is created for each inject call, because getSearchPresenter is unscoped.
      BaseActivity_MembersInjector.injectPresenter(instance, getSearchPresenter());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class PSIAAM_CSAI_SearchActivitySubcomponentBuilder
      extends ProcessStoreIssueAllActivityModule_ContributeSearchActivityInjector
          .SearchActivitySubcomponent.Builder {
    /**
     * Stays null until seedInstance is called; build() checks it.
     */
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.SearchActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.processstoreissue.mvp.view.SearchActivity activity) {
      // Null is rejected here, so the subcomponent constructor may store the value without
      // checking it.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ProcessStoreIssueAllActivityModule_ContributeSearchActivityInjector
            .SearchActivitySubcomponent
        build() {
      // Throws if seedInstance was skipped.
      Preconditions.checkBuilderRequirement(seedInstance, cn.zalsafen.alrinor.processstoreissue.mvp.view.SearchActivity.class);
      return new PSIAAM_CSAI_SearchActivitySubcomponentImpl(seedInstance);
    }
  }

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


    /**
     * A fresh injector is made on each call, with no per-activity caching.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }
        

    private void initialize(final cn.zalsafen.alrinor.processstoreissue.mvp.view.ModifyOrderInfoStoreIssueActivity activity) {
      // Both mappers are scoped to this subcomponent. They must be assigned before the model
      // provider that captures them.
      this.depotMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.DepotMapper_Factory.create());

      this.userMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.UserMapper_Factory.create());

      // Unscoped model. The scoped presenter below holds one instance, so in practice one model is
      // used per activity.
      this.modifyOrderInfoStoreIssueModelProvider =
          cn.zalsafen.alrinor.processstoreissue.mvp.model.ModifyOrderInfoStoreIssueModel_Factory.create(
            DaggerAppComponent.this.repositoryManagerProvider,
            DaggerAppComponent.this.provideGsonProvider,
            depotMapperProvider,
            userMapperProvider);

      // Assigned before the presenter provider, which needs it.
      this.seedInstanceProvider = InstanceFactory.create(activity);

      // Cached: one presenter per subcomponent, reused on repeated get().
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

    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.ModifyOrderInfoStoreIssueActivity injectModifyOrderInfoStoreIssueActivity(
        cn.zalsafen.alrinor.processstoreissue.mvp.view.ModifyOrderInfoStoreIssueActivity instance) {
      // The cached presenter from this subcomponent is handed to the base activity.
      BaseActivity_MembersInjector.injectPresenter(
          instance, modifyOrderInfoStoreIssuePresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class PSIAAM_CMOISIAI_ModifyOrderInfoStoreIssueActivitySubcomponentBuilder
      extends ProcessStoreIssueAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector
          .ModifyOrderInfoStoreIssueActivitySubcomponent.Builder {
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.ModifyOrderInfoStoreIssueActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.processstoreissue.mvp.view.ModifyOrderInfoStoreIssueActivity activity) {
      // Null fails here instead of at injection time.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ProcessStoreIssueAllActivityModule_ContributeModifyOrderInfoStoreIssueActivityInjector
            .ModifyOrderInfoStoreIssueActivitySubcomponent
        build() {
      // Throws when no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, cn.zalsafen.alrinor.processstoreissue.mvp.view.ModifyOrderInfoStoreIssueActivity.class);
      return new PSIAAM_CMOISIAI_ModifyOrderInfoStoreIssueActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Only providers and the fragment injector getter are declared here. Its initialize and inject
   * members are not part of this class body.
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

    /**
     * Calls initialize with the seeded activity.
     */
    private PSIAAM_CODAI_OrderDetailActivitySubcomponentImpl(cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderDetailActivity activity) {
      initialize(activity);
    }


    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Built fresh on every call. It dispatches only class-keyed fragment factories.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }
  }
}
