package com.alrinor.bravanix.base.di.component;
import android.app.Application;

import androidx.fragment.app.Fragment;
import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.repository.RepositoryManager;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule_ContributeAbsSelectGoodsActivityInjector;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule_ContributeModifyOrderInfoActivityInjector;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule_ContributeOrderCreateActivityInjector;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule_ContributeOrderDetailActivityInjector;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule_ContributeOrderSearchActivityInjector;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule_ContributeSelectGoodsActivityInjector;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule_ContributeSelectGroupActivityInjector;
import cn.zalsafen.alrinor.rejection.mvp.model.ModifyOrderInfoModel;
import cn.zalsafen.alrinor.rejection.mvp.model.ModifyOrderInfoModel_Factory;
import cn.zalsafen.alrinor.rejection.mvp.presenter.ModifyOrderInfoPresenter;
import cn.zalsafen.alrinor.rejection.mvp.presenter.ModifyOrderInfoPresenter_Factory;
import cn.zalsafen.alrinor.rejection.mvp.view.ModifyOrderInfoActivity;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderSearchActivity;
import cn.zalsafen.alrinor.rejection.selectgroup.data.SelectGroupModel;
import cn.zalsafen.alrinor.rejection.selectgroup.data.SelectGroupModel_Factory;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingCartActivity;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingCartActivity_MembersInjector;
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
 * Holds the app-wide providers that every activity subcomponent below reads through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  private Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * Collects the activity before a subcomponent is built. build() fails if seedInstance was never
   * called.
   */
  private final class OrderSearchActivitySubcomponentBuilder
      extends RejectionAllActivityModule_ContributeOrderSearchActivityInjector.OrderSearchActivitySubcomponent.Builder {
    private OrderSearchActivity seedInstance;

    @Override
    public void seedInstance(OrderSearchActivity instance) {
      // A null activity is rejected here with a NullPointerException, so build() never sees a null
      // seed.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RejectionAllActivityModule_ContributeOrderSearchActivityInjector.OrderSearchActivitySubcomponent build() {
      // Throws IllegalStateException when seedInstance was not set, so a subcomponent never exists
      // without its activity.
      Preconditions.checkBuilderRequirement(seedInstance, OrderSearchActivity.class);
      return new OrderSearchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for one ModifyOrderInfoActivity. Its DoubleCheck providers live as long as this
   * object, so the model and presenter are shared only within one injection of one activity.
   */
  private final class ModifyOrderInfoActivitySubcomponentImpl
      implements RejectionAllActivityModule_ContributeModifyOrderInfoActivityInjector.ModifyOrderInfoActivitySubcomponent {
    private Provider<ModifyOrderInfoModel> modifyOrderInfoModelProvider;

    private Provider<ModifyOrderInfoPresenter> modifyOrderInfoPresenterProvider;

    private Provider<ModifyOrderInfoActivity> seedInstanceProvider;

    private ModifyOrderInfoActivitySubcomponentImpl(ModifyOrderInfoActivity seedInstance) {

      initialize(seedInstance);
    }

    /**
     * Builds a new fragment injector on each call from the app-wide factory map. The second map is
     * empty, so no factories are keyed by class name string.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Order matters. Each factory captures the provider fields as they stand when create() runs,
     * so the model and seed providers must be assigned before the presenter factory is made.
     * Otherwise the presenter would be built from null.
     */
    private void initialize(final ModifyOrderInfoActivity seedInstance) {
      // DoubleCheck makes the model a lazy single instance for this subcomponent. The repository
      // manager and Gson come from the app component.
      this.modifyOrderInfoModelProvider = DoubleCheck.provider(ModifyOrderInfoModel_Factory.create(DaggerAppComponent.this.repositoryManagerProvider, DaggerAppComponent.this.provideGsonProvider));
      // Wraps the activity being injected so that the presenter receives this exact instance as
      // its view.
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // The presenter is also held by DoubleCheck, so repeated get() calls return the same
      // presenter bound to this activity.
      this.modifyOrderInfoPresenterProvider = DoubleCheck.provider(ModifyOrderInfoPresenter_Factory.create(modifyOrderInfoModelProvider, seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(ModifyOrderInfoActivity instance) {
      injectModifyOrderInfoActivity(instance);
    }

    @CanIgnoreReturnValue
    private ModifyOrderInfoActivity injectModifyOrderInfoActivity(ModifyOrderInfoActivity instance) {
      // The presenter is set before the fragment injector. Both are members declared on the base
      // activity classes.
      BaseActivity_MembersInjector.injectPresenter(instance, modifyOrderInfoPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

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
   * Same shape as the other activity subcomponents, except that the model provider is not wrapped
   * in DoubleCheck.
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

    private void initialize(final cn.zalsafen.alrinor.rejection.selectgroup.view.SelectGroupActivity seedInstance) {
      // Without DoubleCheck, each get() on this provider builds a new SelectGroupModel. The
      // presenter is scoped and asks for a model once, so this activity still ends up with one
      // model. This model also receives the Application as its context.
      this.selectGroupModelProvider = SelectGroupModel_Factory.create(DaggerAppComponent.this.repositoryManagerProvider, DaggerAppComponent.this.provideGsonProvider, DaggerAppComponent.this.provideContextProvider);
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // Model and seed providers must already be set when this factory is created, because it
      // captures them here.
      this.selectGroupPresenterProvider = DoubleCheck.provider(cn.zalsafen.alrinor.rejection.selectgroup.presenter.SelectGroupPresenter_Factory.create(selectGroupModelProvider, seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(cn.zalsafen.alrinor.rejection.selectgroup.view.SelectGroupActivity instance) {
      injectSelectGroupActivity(instance);
    }

    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.rejection.selectgroup.view.SelectGroupActivity injectSelectGroupActivity(cn.zalsafen.alrinor.rejection.selectgroup.view.SelectGroupActivity instance) {
      // get() on the scoped provider creates the presenter on the first call and reuses it on
      // later calls.
      BaseActivity_MembersInjector.injectPresenter(instance, selectGroupPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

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
   * Subcomponent for ShoppingCartActivity, which is contributed by the select-goods injector
   * module. Besides the presenter, it also injects a Gson field.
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
     * Providers are wired bottom-up: mapper first, then the model that takes the mapper, then the
     * presenter that takes the model. Each create() captures the fields assigned before it.
     */
    private void initialize(final ShoppingCartActivity seedInstance) {
      // The mapper providers are unscoped, so each model instance gets its own mappers.
      // GoodsBeanMapper has no dependencies, so its factory takes no arguments.
      this.selectGoodsMapperProvider = cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper_Factory.create(cn.zalsafen.alrinor.rejection.mvp.model.mapper.GoodsBeanMapper_Factory.create());
      // The model is unscoped. It is built once here only because the scoped presenter requests it
      // once.
      this.selectGoodsModelProvider = cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel_Factory.create(DaggerAppComponent.this.repositoryManagerProvider, DaggerAppComponent.this.provideGsonProvider, DaggerAppComponent.this.provideContextProvider, selectGoodsMapperProvider, cn.zalsafen.alrinor.rejection.mvp.model.mapper.CreateOrderResponsBeanMapper_Factory.create(), cn.zalsafen.alrinor.rejection.mvp.model.mapper.TabMapper_Factory.create());
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.selectGoodsPresenterProvider = DoubleCheck.provider(cn.zalsafen.alrinor.rejection.shoppingcard.presenter.SelectGoodsPresenter_Factory.create(selectGoodsModelProvider, seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(ShoppingCartActivity instance) {
      injectShoppingCartActivity(instance);
    }

    @CanIgnoreReturnValue
    private ShoppingCartActivity injectShoppingCartActivity(ShoppingCartActivity instance) {
      // The presenter and fragment injector go through the base-class injectors. The Gson field
      // belongs to ShoppingCartActivity itself, so it is injected last through that class's own
      // injector.
      BaseActivity_MembersInjector.injectPresenter(instance, selectGoodsPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // This is the same app-wide Gson provider that the model receives, so the activity and the
      // model share whatever that provider returns.
      ShoppingCartActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      return instance;
    }
  }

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
     * The activity argument is accepted only to match the builder contract and is not stored.
     */
    private RAAM_CSGAI_SelectGoodsActivitySubcomponentImpl(cn.zalsafen.alrinor.rejection.mvp.view.SelectGoodsActivity seedInstance) {

    }

    /**
     * Intentionally empty, so calling inject leaves every field of the activity untouched.
     */
    @Override
    public void inject(cn.zalsafen.alrinor.rejection.mvp.view.SelectGoodsActivity instance) {
    }
  }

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
   * Follows the same pattern as ModifyOrderInfo: the model and presenter are each scoped to this
   * subcomponent, and the activity itself is the presenter's view.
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
     * The model must be assigned before the presenter factory is created, since the factory
     * captures the provider field at creation time.
     */
    private void initialize(final cn.zalsafen.alrinor.rejection.mvp.view.OrderDetailActivity seedInstance) {
      this.orderDetailModelProvider = DoubleCheck.provider(cn.zalsafen.alrinor.rejection.mvp.model.OrderDetailModel_Factory.create(DaggerAppComponent.this.repositoryManagerProvider, DaggerAppComponent.this.provideGsonProvider));
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.orderDetailPresenterProvider = DoubleCheck.provider(cn.zalsafen.alrinor.rejection.mvp.presenter.OrderDetailPresenter_Factory.create(orderDetailModelProvider, seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(cn.zalsafen.alrinor.rejection.mvp.view.OrderDetailActivity instance) {
      injectOrderDetailActivity(instance);
    }

    @CanIgnoreReturnValue
    private cn.zalsafen.alrinor.rejection.mvp.view.OrderDetailActivity injectOrderDetailActivity(cn.zalsafen.alrinor.rejection.mvp.view.OrderDetailActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, orderDetailPresenterProvider.get());
      DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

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
   * The create-order model also takes a TabMapper, created from its no-argument factory on each
   * create() call.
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

    private void initialize(final cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity seedInstance) {
      // Here the model is scoped with DoubleCheck, unlike SelectGoodsModel. The one TabMapper
      // passed in is resolved through that single model instance.
      this.orderCreateModelProvider = DoubleCheck.provider(cn.zalsafen.alrinor.rejection.mvp.model.OrderCreateModel_Factory.create(DaggerAppComponent.this.repositoryManagerProvider, DaggerAppComponent.this.provideGsonProvider, cn.zalsafen.alrinor.rejection.mvp.model.mapper.TabMapper_Factory.create()));
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // Created last, because it captures the model and seed providers assigned just above.
      this.orderCreatePresenterProvider = DoubleCheck.provider(cn.zalsafen.alrinor.rejection.mvp.presenter.OrderCreatePresenter_Factory.create(orderCreateModelProvider, seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
    }

    @Override
    public void inject(cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity instance) {
      injectOrderCreateActivity(instance);
    }
  }
}
