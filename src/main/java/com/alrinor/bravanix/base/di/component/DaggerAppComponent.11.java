package com.alrinor.bravanix.base.di.component;

import androidx.fragment.app.Fragment;
import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.repository.RepositoryManager;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeOrderCreateActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeOrderDetailActivityInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllActivityModule_ContributeOrderListActivityInjector;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllFragmentModule_ContributeShoppingChildFragmentInjector;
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
  /**
   * The outer providers are read by every subcomponent's initialize, so they must be set before
   * any subcomponent builder is used. Whatever instances they hand out are what all activities
   * below share.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  private Provider<RepositoryManager> repositoryManagerProvider;

  private final class PSIAAM_COLAI_OrderListActivitySubcomponentBuilder extends ProcessStoreIssueAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder {
    /**
     * Set only through seedInstance(). It stays null until then, which build() checks.
     */
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListActivity seedInstance;

    @Override
    public void seedInstance(cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListActivity instance) {
      // A null activity is rejected here with a NullPointerException, so build() can only fail for
      // a seed that was never supplied.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ProcessStoreIssueAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent build() {
      // This throws IllegalStateException when seedInstance() was never called. A subcomponent
      // cannot exist without the activity it injects.
      Preconditions.checkBuilderRequirement(this.seedInstance, cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListActivity.class);
      return new PSIAAM_COLAI_OrderListActivitySubcomponentImpl(this.seedInstance);
    }
  }

  private final class PSIAAM_COLAI_OrderListActivitySubcomponentImpl implements ProcessStoreIssueAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderModel> orderModelProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderPresenter> orderPresenterProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListActivity> seedInstanceProvider;

    private PSIAAM_COLAI_OrderListActivitySubcomponentImpl(
        cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListActivity seedInstance) {

      // All providers are wired once here; later inject calls only read them.
      initialize(seedInstance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatcher is built on every call, but it reads the outer component's fragment
      // factory map. Fragments of this activity therefore resolve through the app-wide bindings.
      // The empty second map means there are no string-keyed factories.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListActivity seedInstance) {
      // Providers must be assigned before they are handed to a factory that depends on them, so
      // the model provider is set before the presenter provider that reads it. Swapping the lines
      // would pass a null provider into OrderPresenter_Factory.
      this.orderModelProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderModel_Factory.create(DaggerAppComponent.this.repositoryManagerProvider, DaggerAppComponent.this.provideGsonProvider));
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // DoubleCheck memoizes, so every get() within this subcomponent returns the same presenter.
      // One subcomponent serves one seeded activity, so each activity gets its own presenter and
      // model.
      this.orderPresenterProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderPresenter_Factory.create(this.orderModelProvider, this.seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListActivity activity) {
      injectOrderListActivity(activity);
    }

    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListActivity injectOrderListActivity(cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListActivity instance) {
      // The presenter is set before the fragment injector. Calling inject again on the same
      // subcomponent hands over the same memoized presenter, not a new one.
      BaseActivity_MembersInjector.injectPresenter(instance, this.orderPresenterProvider.get());
      // This is a fresh dispatcher per injection; it is not cached on the subcomponent.
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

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

    private void initialize(final cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderCreateActivity seedInstance) {
      this.depotMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.DepotMapper_Factory.create());
      this.minProductionTimeTransformProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.MinProductionTimeTransform_Factory.create());
      this.selectGoodsAndGroupMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsAndGroupMapper_Factory.create());
      // CreateOrderMapper needs the SelectGoodsAndGroupMapper provider, so that line must stay
      // above this one. These mappers live in this subcomponent and are not shared with the detail
      // activity's copies.
      this.createOrderMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderMapper_Factory.create(this.selectGoodsAndGroupMapperProvider));
      // CreateOrderResponsBeanMapper has no memoizing wrapper. The factory receives a fresh
      // unscoped provider rather than a field.
      this.orderCreateModelProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderCreateModel_Factory.create(DaggerAppComponent.this.repositoryManagerProvider, DaggerAppComponent.this.provideGsonProvider, this.depotMapperProvider, this.minProductionTimeTransformProvider, this.createOrderMapperProvider, cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderResponsBeanMapper_Factory.create()));
      // Wraps the activity as a constant provider, so the presenter gets exactly the instance
      // passed to seedInstance. The same holds at the other seed providers.
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // Both orderCreateModelProvider and seedInstanceProvider must be assigned before this line.
      // Reordering them would capture null.
      this.orderCreatePresenterProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderCreatePresenter_Factory.create(this.orderCreateModelProvider, this.seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderCreateActivity activity) {
      injectOrderCreateActivity(activity);
    }

    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderCreateActivity injectOrderCreateActivity(cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderCreateActivity instance) {
      // The presenter is memoized, so repeated injection of the same subcomponent reuses one
      // presenter and one model.
      BaseActivity_MembersInjector.injectPresenter(instance, this.orderCreatePresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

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

  private final class PSIAAM_CODAI_OrderDetailActivitySubcomponentImpl implements ProcessStoreIssueAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent {
    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderInfoWipCompleMapper> orderInfoWipCompleMapperProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderDetailItemGoodsTransform> orderDetailItemGoodsTransformProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderDetailListMapper> orderDetailListMapperProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsAndGroupMapper> selectGoodsAndGroupMapperProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderMapper> createOrderMapperProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderDetailModel> orderDetailModelProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderDetailActivity> seedInstanceProvider;

    private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderDetailPresenter> orderDetailPresenterProvider;

    private PSIAAM_CODAI_OrderDetailActivitySubcomponentImpl(
        cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderDetailActivity seedInstance) {

      initialize(seedInstance);
    }

    private void initialize(final cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderDetailActivity seedInstance) {
      this.orderInfoWipCompleMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderInfoWipCompleMapper_Factory.create());
      this.orderDetailItemGoodsTransformProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderDetailItemGoodsTransform_Factory.create());
      // This one provider is not wrapped in DoubleCheck, so each get() builds a new
      // OrderDetailListMapper. Its only consumer here is the memoized detail model, which asks
      // once, so in practice there is one per model.
      this.orderDetailListMapperProvider = cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderDetailListMapper_Factory.create(this.orderDetailItemGoodsTransformProvider);
      this.selectGoodsAndGroupMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsAndGroupMapper_Factory.create());
      // The detail activity keeps its own SelectGoodsAndGroupMapper and CreateOrderMapper,
      // separate from the ones built for the create activity.
      this.createOrderMapperProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderMapper_Factory.create(this.selectGoodsAndGroupMapperProvider));
      // All five dependencies must already be assigned above. The mapper providers are per
      // subcomponent, while the repository manager and Gson come from the outer component.
      this.orderDetailModelProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderDetailModel_Factory.create(DaggerAppComponent.this.repositoryManagerProvider, DaggerAppComponent.this.provideGsonProvider, this.orderInfoWipCompleMapperProvider, this.orderDetailListMapperProvider, this.createOrderMapperProvider));
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // The presenter ties the memoized detail model to this activity. The error handler is shared
      // app-wide through the outer component.
      this.orderDetailPresenterProvider = DoubleCheck.provider(cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderDetailPresenter_Factory.create(this.orderDetailModelProvider, this.seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderDetailActivity activity) {
      injectOrderDetailActivity(activity);
    }

    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderDetailActivity injectOrderDetailActivity(cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderDetailActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, this.orderDetailPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class RAFM_CSCFI_ShoppingChildFragmentSubcomponentImpl implements RejectionAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent {
    private final cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingChildFragment seedInstance;

    private RAFM_CSCFI_ShoppingChildFragmentSubcomponentImpl(
        cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingChildFragment seedInstance) {
      // Unlike the activity builders, nothing here checks for null. The fragment reference is kept
      // as-is and passed directly to presenters.
      this.seedInstance = seedInstance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingChildFragment fragment) {
      injectShoppingChildFragment(fragment);
    }

    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper injectSelectGoodsMapper(cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper instance) {
      // Each call creates a new GoodsBeanMapper; nothing here is scoped or shared.
      cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper_MembersInjector.injectGoodsBeanMapper(instance, new cn.zalsafen.alrinor.rejection.mvp.model.mapper.GoodsBeanMapper());
      return instance;
    }

    private cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel getSelectGoodsModel() {
      // Not memoized: each call makes a new SelectGoodsModel, fetching the repository manager from
      // the outer provider at call time.
      return injectSelectGoodsModel(cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel_Factory.newSelectGoodsModel(DaggerAppComponent.this.repositoryManagerProvider.get()));
    }

    private cn.zalsafen.alrinor.rejection.shoppingcard.presenter.SelectGoodsListPresenter getSelectGoodsListPresenter() {
      // Each call builds a new presenter with a new model, bound to this subcomponent's fragment.
      return injectSelectGoodsListPresenter(cn.zalsafen.alrinor.rejection.shoppingcard.presenter.SelectGoodsListPresenter_Factory.newSelectGoodsListPresenter(getSelectGoodsModel(), this.seedInstance));
    }

    private cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper getSelectGoodsMapper() {
      // Each call returns a new mapper with its own GoodsBeanMapper.
      return injectSelectGoodsMapper(cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper_Factory.newSelectGoodsMapper());
    }
  }
}
