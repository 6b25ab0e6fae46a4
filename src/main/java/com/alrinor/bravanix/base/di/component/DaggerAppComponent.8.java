package com.alrinor.bravanix.base.di.component;
import android.app.Application;

import androidx.fragment.app.Fragment;
import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.RepositoryManager;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllFragmentModule_ContributeOrderListFragmentInjector;
import cn.zalsafen.alrinor.processstoreissue.di.module.ProcessStoreIssueAllFragmentModule_ContributeShoppingChildFragmentInjector;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeOrderCreateActivityInjector;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeOrderDetailActivityInjector;
import bravanix.alrinor.com.ask_price.di.module.AskPriceAllActivityModule_ContributeOrderListActivityInjector;
import bravanix.alrinor.com.ask_price.mvp.model.OrderCreateModel;
import bravanix.alrinor.com.ask_price.mvp.model.OrderCreateModel_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.OrderDetailModel;
import bravanix.alrinor.com.ask_price.mvp.model.OrderDetailModel_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.OrderModel;
import bravanix.alrinor.com.ask_price.mvp.model.OrderModel_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderResponsBeanMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.DepotMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.DepotMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.MinProductionTimeTransform;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.MinProductionTimeTransform_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderDetailItemGoodsTransform;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderDetailItemGoodsTransform_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderDetailListMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderDetailListMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderInfoWipCompleMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderInfoWipCompleMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.SelectGoodsAndGroupMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.SelectGoodsAndGroupMapper_Factory;
import bravanix.alrinor.com.ask_price.mvp.presenter.OrderCreatePresenter;
import bravanix.alrinor.com.ask_price.mvp.presenter.OrderCreatePresenter_Factory;
import bravanix.alrinor.com.ask_price.mvp.presenter.OrderDetailPresenter;
import bravanix.alrinor.com.ask_price.mvp.presenter.OrderDetailPresenter_Factory;
import bravanix.alrinor.com.ask_price.mvp.presenter.OrderPresenter;
import bravanix.alrinor.com.ask_price.mvp.presenter.OrderPresenter_Factory;
import bravanix.alrinor.com.ask_price.mvp.view.OrderCreateActivity;
import bravanix.alrinor.com.ask_price.mvp.view.OrderDetailActivity;
import bravanix.alrinor.com.ask_price.mvp.view.OrderListActivity;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Root component for the application graph: each nested Builder/Impl pair is a per-screen
 * subcomponent that reads the app-wide providers held in these fields, so those fields must be set
 * before any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Shared by every subcomponent; a screen's graph reads the same Application, repository, Gson
     * and error-handler instances rather than creating its own.
     */
    private Provider<Application> provideContextProvider;

    private Provider<RepositoryManager> repositoryManagerProvider;
    private Provider<Gson> provideGsonProvider;
    private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

    /**
     * Builder for the order detail screen's subcomponent; one builder yields one subcomponent
     * bound to exactly one activity instance.
     */
    private final class APAAM_CODAI_OrderDetailActivitySubcomponentBuilder
            extends AskPriceAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent.Builder {
        private OrderDetailActivity seedInstance;

        @Override
        public void seedInstance(OrderDetailActivity instance) {
            // A null activity fails here, at seeding time, instead of surfacing later as a null
            // presenter view.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AskPriceAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent build() {
            // Fails if build() is called before seedInstance(), because the presenter below needs
            // the activity as its view.
            Preconditions.checkBuilderRequirement(seedInstance, OrderDetailActivity.class);
            return new APAAM_CODAI_OrderDetailActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Per-activity graph: every DoubleCheck provider here is scoped to this subcomponent, so each
     * new OrderDetailActivity gets fresh mappers, model and presenter, while repeated get() calls
     * within one activity return the same instance.
     */
    private final class APAAM_CODAI_OrderDetailActivitySubcomponentImpl
            implements AskPriceAllActivityModule_ContributeOrderDetailActivityInjector.OrderDetailActivitySubcomponent {
        private Provider<OrderDetailActivity> seedInstanceProvider;

        private Provider<OrderDetailModel> orderDetailModelProvider;

        private Provider<OrderInfoWipCompleMapper> orderInfoWipCompleMapperProvider;
        private Provider<OrderDetailItemGoodsTransform> orderDetailItemGoodsTransformProvider;
        private Provider<OrderDetailListMapper> orderDetailListMapperProvider;
        private Provider<SelectGoodsAndGroupMapper> selectGoodsAndGroupMapperProvider;
        private Provider<CreateOrderMapper> createOrderMapperProvider;
        private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

        private APAAM_CODAI_OrderDetailActivitySubcomponentImpl(OrderDetailActivity seedInstance) {
            initialize(seedInstance);
        }

        /**
         * Order matters: each provider must be assigned before it is passed to a factory that
         * depends on it, or the factory captures a null provider.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final OrderDetailActivity seedInstance) {

            this.orderInfoWipCompleMapperProvider = DoubleCheck.provider(OrderInfoWipCompleMapper_Factory.create());

            this.orderDetailItemGoodsTransformProvider = DoubleCheck.provider(OrderDetailItemGoodsTransform_Factory.create());
            // Not wrapped in DoubleCheck, so every get() builds a new OrderDetailListMapper,
            // though they all share the single cached OrderDetailItemGoodsTransform.
            this.orderDetailListMapperProvider = OrderDetailListMapper_Factory.create(orderDetailItemGoodsTransformProvider);

            this.selectGoodsAndGroupMapperProvider = DoubleCheck.provider(SelectGoodsAndGroupMapper_Factory.create());
            // CreateOrderMapper is built from the SelectGoodsAndGroupMapper provider assigned on
            // the line above, so these two lines cannot be swapped.
            this.createOrderMapperProvider = DoubleCheck.provider(CreateOrderMapper_Factory.create(selectGoodsAndGroupMapperProvider));

            // The model depends on three mapper providers plus the shared repository and Gson; all
            // five must already be non-null at this point.
            this.orderDetailModelProvider =
                    DoubleCheck.provider(
                            OrderDetailModel_Factory.create(
                                    repositoryManagerProvider,
                                    provideGsonProvider,
                                    orderInfoWipCompleMapperProvider,
                                    orderDetailListMapperProvider,
                                    createOrderMapperProvider));

            // Wraps the already-existing activity so it can be handed to the presenter factory as
            // its view.
            this.seedInstanceProvider = InstanceFactory.create(seedInstance);

            // Because the presenter is cached, re-injecting the same activity through this
            // subcomponent hands back the same presenter rather than a new one.
            this.orderDetailPresenterProvider =
                    DoubleCheck.provider(
                            OrderDetailPresenter_Factory.create(
                                    orderDetailModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
        }

        @Override
        public void inject(OrderDetailActivity activity) {
            injectOrderDetailActivity(activity);
        }

        /**
         * The return value only allows chaining; inject() discards it.
         */
        @CanIgnoreReturnValue
        private OrderDetailActivity injectOrderDetailActivity(
                OrderDetailActivity instance) {
            // The presenter is injected before the fragment injector, and get() here is what first
            // creates the model and mappers.
            BaseActivity_MembersInjector.injectPresenter(instance, orderDetailPresenterProvider.get());
            DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    /**
     * Builder for the order create screen; same seeding and null rules as the detail builder.
     */
    private final class APAAM_COCAI_OrderCreateActivitySubcomponentBuilder
            extends AskPriceAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent.Builder {
        private OrderCreateActivity seedInstance;

        @Override
        public void seedInstance(OrderCreateActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AskPriceAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, OrderCreateActivity.class);
            return new APAAM_COCAI_OrderCreateActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Per-activity graph for order creation; it keeps its own cached SelectGoodsAndGroupMapper and
     * CreateOrderMapper, separate from those of the detail screen.
     */
    private final class APAAM_COCAI_OrderCreateActivitySubcomponentImpl
            implements AskPriceAllActivityModule_ContributeOrderCreateActivityInjector.OrderCreateActivitySubcomponent {
        private Provider<OrderCreateActivity> seedInstanceProvider;

        private Provider<OrderCreateModel> orderCreateModelProvider;

        private Provider<DepotMapper> depotMapperProvider;
        private Provider<MinProductionTimeTransform> minProductionTimeTransformProvider;
        private Provider<SelectGoodsAndGroupMapper> selectGoodsAndGroupMapperProvider;
        private Provider<CreateOrderMapper> createOrderMapperProvider;

        private Provider<OrderCreatePresenter> orderCreatePresenterProvider;

        private APAAM_COCAI_OrderCreateActivitySubcomponentImpl(OrderCreateActivity seedInstance) {
            initialize(seedInstance);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    ImmutableMap.of());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final OrderCreateActivity seedInstance) {

            this.depotMapperProvider = DoubleCheck.provider(DepotMapper_Factory.create());
            this.minProductionTimeTransformProvider = DoubleCheck.provider(MinProductionTimeTransform_Factory.create());

            this.selectGoodsAndGroupMapperProvider = DoubleCheck.provider(SelectGoodsAndGroupMapper_Factory.create());
            // Same dependency order as in the detail subcomponent: the select-goods mapper
            // provider must exist first.
            this.createOrderMapperProvider = DoubleCheck.provider(CreateOrderMapper_Factory.create(selectGoodsAndGroupMapperProvider));

            // CreateOrderResponsBeanMapper_Factory is created inline and not cached, so the
            // model's provider for that mapper is unscoped.
            this.orderCreateModelProvider =
                    DoubleCheck.provider(
                            OrderCreateModel_Factory.create(
                                    repositoryManagerProvider,
                                    provideGsonProvider,
                                    depotMapperProvider,
                                    minProductionTimeTransformProvider,
                                    createOrderMapperProvider,
                                    CreateOrderResponsBeanMapper_Factory.create()));

            this.seedInstanceProvider = InstanceFactory.create(seedInstance);

            this.orderCreatePresenterProvider =
                    DoubleCheck.provider(
                            OrderCreatePresenter_Factory.create(
                                    orderCreateModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
        }

        @Override
        public void inject(OrderCreateActivity activity) {
            injectOrderCreateActivity(activity);
        }

        @CanIgnoreReturnValue
        private OrderCreateActivity injectOrderCreateActivity(OrderCreateActivity instance) {
            // Triggers creation of the cached presenter, and with it the model and its mappers, on
            // first injection.
            BaseActivity_MembersInjector.injectPresenter(instance, orderCreatePresenterProvider.get());
            DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    /**
     * Builder for the order list screen; build() requires a seeded, non-null activity.
     */
    private final class APAAM_COLAI_OrderListActivitySubcomponentBuilder
            extends AskPriceAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder {
        private OrderListActivity seedInstance;

        @Override
        public void seedInstance(OrderListActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AskPriceAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, OrderListActivity.class);
            return new APAAM_COLAI_OrderListActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Smallest of the activity graphs: the list model needs only the shared repository and Gson,
     * no mappers.
     */
    private final class APAAM_COLAI_OrderListActivitySubcomponentImpl
            implements AskPriceAllActivityModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent {
        private Provider<OrderListActivity> seedInstanceProvider;

        private Provider<OrderModel> orderModelProvider;


        private Provider<OrderPresenter> orderPresenterProvider;

        private APAAM_COLAI_OrderListActivitySubcomponentImpl(OrderListActivity seedInstance) {
            initialize(seedInstance);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    ImmutableMap.of());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final OrderListActivity seedInstance) {
            // Cached per subcomponent, so the presenter and any later get() share one OrderModel.
            this.orderModelProvider =
                    DoubleCheck.provider(OrderModel_Factory.create(repositoryManagerProvider, provideGsonProvider));

            this.seedInstanceProvider = InstanceFactory.create(seedInstance);

            this.orderPresenterProvider =
                    DoubleCheck.provider(
                            OrderPresenter_Factory.create(
                                    orderModelProvider, seedInstanceProvider, provideRxErrorHandlerProvider));
        }

        @Override
        public void inject(OrderListActivity activity) {
            injectOrderListActivity(activity);
        }

        @CanIgnoreReturnValue
        private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
            // Injected before the fragment dispatcher, matching the other activity subcomponents.
            BaseActivity_MembersInjector.injectPresenter(instance, orderPresenterProvider.get());
            DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    /**
     * Builder for the shopping child fragment's subcomponent; a null fragment is rejected at
     * seeding.
     */
    private final class PSIAFM_CSCFI_ShoppingChildFragmentSubcomponentBuilder
            extends ProcessStoreIssueAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder {
        private cn.zalsafen.alrinor.processstoreissue.mvp.view.ShoppingChildFragment seedInstance;

        @Override
        public void seedInstance(cn.zalsafen.alrinor.processstoreissue.mvp.view.ShoppingChildFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ProcessStoreIssueAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance,
                    cn.zalsafen.alrinor.processstoreissue.mvp.view.ShoppingChildFragment.class);
            return new PSIAFM_CSCFI_ShoppingChildFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Unlike the activity graphs, this one caches nothing: every injection builds a new presenter,
     * model and set of mappers by direct construction.
     */
    private final class PSIAFM_CSCFI_ShoppingChildFragmentSubcomponentImpl
            implements ProcessStoreIssueAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent {
        private final cn.zalsafen.alrinor.processstoreissue.mvp.view.ShoppingChildFragment seedInstance;

        private PSIAFM_CSCFI_ShoppingChildFragmentSubcomponentImpl(cn.zalsafen.alrinor.processstoreissue.mvp.view.ShoppingChildFragment seedInstance) {
            // Stored directly rather than wrapped in a provider, since only
            // getSelectGoodsListPresenter reads it.
            this.seedInstance = seedInstance;
        }

        /**
         * Constructor injection first, then field injection; the presenter's RxErrorHandler is
         * only set after construction, so it is not available inside the constructor.
         */
        private cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SelectGoodsListPresenter
        getSelectGoodsListPresenter() {
            return injectSelectGoodsListPresenter(
                    cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SelectGoodsListPresenter_Factory.newSelectGoodsListPresenter(
                            getSelectGoodsModel(), seedInstance));
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    ImmutableMap.of());
        }

        @Override
        public void inject(cn.zalsafen.alrinor.processstoreissue.mvp.view.ShoppingChildFragment fragment) {
            injectShoppingChildFragment(fragment);
        }

        @CanIgnoreReturnValue
        private cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper injectSelectGoodsMapper(
                cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper instance) {
            // A new GoodsBeanMapper on every call; no instance is shared between mappers.
            cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper_MembersInjector.injectGoodsBeanMapper(
                    instance, new cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.GoodsBeanMapper());
            return instance;
        }

        /**
         * The repository comes from the shared app-level provider, so every SelectGoodsModel talks
         * to the same RepositoryManager.
         */
        private cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel getSelectGoodsModel() {
            return injectSelectGoodsModel(
                    cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel_Factory.newSelectGoodsModel(repositoryManagerProvider.get()));
        }

        @CanIgnoreReturnValue
        private cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel injectSelectGoodsModel(
                cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel instance) {
            // Field injection runs after construction: Gson, Application and the mappers are null
            // inside the SelectGoodsModel constructor.
            BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
            cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel_MembersInjector.injectApplication(
                    instance, provideContextProvider.get());
            // Builds a fresh SelectGoodsMapper, itself field-injected, for each model.
            cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel_MembersInjector.injectSelectGoodsMapper(
                    instance, getSelectGoodsMapper());
            cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel_MembersInjector.injectCreateOrderResponsBeanMapper(
                    instance, new cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderResponsBeanMapper());
            cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel_MembersInjector.injectTabMapper(
                    instance, new cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.TabMapper());
            return instance;
        }

        private cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper getSelectGoodsMapper() {
            return injectSelectGoodsMapper(
                    cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper_Factory.newSelectGoodsMapper());
        }

        @CanIgnoreReturnValue
        private cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SelectGoodsListPresenter injectSelectGoodsListPresenter(
                cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SelectGoodsListPresenter instance) {
            cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SelectGoodsListPresenter_MembersInjector.injectRxErrorHandler(
                    instance, provideRxErrorHandlerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private cn.zalsafen.alrinor.processstoreissue.mvp.view.ShoppingChildFragment injectShoppingChildFragment(
                cn.zalsafen.alrinor.processstoreissue.mvp.view.ShoppingChildFragment instance) {
            // Each call to inject builds a new presenter; injecting the same fragment twice
            // replaces its presenter with a different instance.
            BaseFragment_MembersInjector.injectPresenter(instance, getSelectGoodsListPresenter());
            DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    /**
     * Subcomponent for the order list fragment; it declares only a model provider field, and no
     * initialization or inject method is shown.
     */
    private final class PSIAFM_COLFI_OrderListFragmentSubcomponentImpl
            implements ProcessStoreIssueAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent {
        private Provider<cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderListModel> orderListModelProvider;

    }
}
