package com.alrinor.bravanix.base.di.component;
import android.app.Application;

import androidx.fragment.app.Fragment;
import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerLazyLoadBaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.RepositoryManager;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule_ContributeGoodsSearchActivityInjector;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule_ContributeOrderSearchActivityInjector;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllActivityModule_ContributeSearchActivityInjector;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllFragmentModule_ContributeOrderListFragmentInjector;
import cn.zalsafen.alrinor.rejection.di.module.RejectionAllFragmentModule_ContributeShoppingChildFragmentInjector;
import cn.zalsafen.alrinor.rejection.mvp.model.OrderSearchModel;
import cn.zalsafen.alrinor.rejection.mvp.model.OrderSearchModel_Factory;
import cn.zalsafen.alrinor.rejection.mvp.presenter.OrderSearchPresenter;
import cn.zalsafen.alrinor.rejection.mvp.presenter.OrderSearchPresenter_Factory;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderSearchActivity;
import cn.zalsafen.alrinor.rejection.shoppingcard.presenter.GoodsSearchPresenter;
import cn.zalsafen.alrinor.rejection.shoppingcard.presenter.GoodsSearchPresenter_Factory;
import cn.zalsafen.alrinor.rejection.shoppingcard.presenter.GoodsSearchPresenter_MembersInjector;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.GoodsSearchActivity;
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
 * Dagger component wiring for the rejection screens. The four app-wide providers below are shared
 * by every nested subcomponent through DaggerAppComponent.this, so each subcomponent sees the same
 * Gson, RxErrorHandler, Application and RepositoryManager that the outer component supplies.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Application> provideContextProvider;
    private Provider<Gson> provideGsonProvider;
    private Provider<RxErrorHandler> provideRxErrorHandlerProvider;
    private Provider<RepositoryManager> repositoryManagerProvider;

    /**
     * Subcomponent for ShoppingChildFragment. Unlike the other fragment subcomponent, it keeps no
     * providers of its own and calls helpers that are not declared in this class.
     */
    private final class RAFM_CSCFI_ShoppingChildFragmentSubcomponentImpl
            implements RejectionAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent {

        @CanIgnoreReturnValue
        private cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel injectSelectGoodsModel(
                cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel instance) {
            // Gson goes in first through the BaseModel injector, then the
            // SelectGoodsModel-specific fields. Each mapper here is a fresh instance per model, so
            // two models never share a CreateOrderResponsBeanMapper or TabMapper.
            BaseModel_MembersInjector.injectGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
            cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel_MembersInjector.injectApplication(instance, DaggerAppComponent.this.provideContextProvider.get());
            cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel_MembersInjector.injectSelectGoodsMapper(instance, getSelectGoodsMapper());
            cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel_MembersInjector.injectCreateOrderResponsBeanMapper(instance, new cn.zalsafen.alrinor.rejection.mvp.model.mapper.CreateOrderResponsBeanMapper());
            cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel_MembersInjector.injectTabMapper(instance, new cn.zalsafen.alrinor.rejection.mvp.model.mapper.TabMapper());
            return instance;
        }

        @CanIgnoreReturnValue
        private cn.zalsafen.alrinor.rejection.shoppingcard.presenter.SelectGoodsListPresenter injectSelectGoodsListPresenter(
                cn.zalsafen.alrinor.rejection.shoppingcard.presenter.SelectGoodsListPresenter instance) {
            // Only the error handler is field-injected; any other presenter state comes from its
            // constructor, which this method does not create.
            cn.zalsafen.alrinor.rejection.shoppingcard.presenter.SelectGoodsListPresenter_MembersInjector.injectRxErrorHandler(instance, DaggerAppComponent.this.provideRxErrorHandlerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingChildFragment injectShoppingChildFragment(
                cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingChildFragment instance) {
            // A new presenter is produced per injection, not cached in a DoubleCheck, so injecting
            // the same fragment twice replaces its presenter with a different object.
            BaseFragment_MembersInjector.injectPresenter(instance, getSelectGoodsListPresenter());
            DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    /**
     * Builder for the ShoppingChildFragment subcomponent. It holds the fragment until build() is
     * called.
     */
    private final class RAFM_CSCFI_ShoppingChildFragmentSubcomponentBuilder
            extends RejectionAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent.Builder {
        private cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingChildFragment seedInstance;

        @Override
        public void seedInstance(cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingChildFragment instance) {
            // Null is rejected here, so a missing fragment fails at seeding time rather than
            // inside injection.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public RejectionAllFragmentModule_ContributeShoppingChildFragmentInjector.ShoppingChildFragmentSubcomponent build() {
            // build() throws if seedInstance was never called, because the subcomponent cannot be
            // created without its fragment.
            Preconditions.checkBuilderRequirement(seedInstance, cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingChildFragment.class);
            return new RAFM_CSCFI_ShoppingChildFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for OrderListFragment. The model and presenter are DoubleCheck-scoped, so one
     * instance of each lives as long as this subcomponent.
     */
    private final class RAFM_COLFI_OrderListFragmentSubcomponentImpl
            implements RejectionAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent {
        private Provider<cn.zalsafen.alrinor.rejection.mvp.model.OrderListModel> orderListModelProvider;

        private Provider<cn.zalsafen.alrinor.rejection.mvp.presenter.OrderListPresenter> orderListPresenterProvider;

        private Provider<cn.zalsafen.alrinor.rejection.mvp.view.OrderListFragment> seedInstanceProvider;

        /**
         * All providers are wired once in the constructor; inject() only reads them.
         */
        private RAFM_COLFI_OrderListFragmentSubcomponentImpl(
                cn.zalsafen.alrinor.rejection.mvp.view.OrderListFragment fragment) {

            initialize(fragment);

        }

        private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
            // A new DispatchingAndroidInjector is built on each call from the app-level injector
            // map, with an empty string-keyed map, so child fragments resolve only through class
            // keys.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        /**
         * Order matters here. The model and seed providers must be assigned before the presenter
         * factory is created, because the factory captures those provider references; a null
         * captured here would fail on the first get().
         */
        private void initialize(cn.zalsafen.alrinor.rejection.mvp.view.OrderListFragment fragment) {
            this.orderListModelProvider = DoubleCheck.provider(cn.zalsafen.alrinor.rejection.mvp.model.OrderListModel_Factory.create(DaggerAppComponent.this.repositoryManagerProvider
                    , DaggerAppComponent.this.provideGsonProvider));
            // Wraps the fragment that seeded this subcomponent, so the presenter always receives
            // that same fragment as its view.
            this.seedInstanceProvider = InstanceFactory.create(fragment);
            // DoubleCheck memoizes the presenter. Repeated inject() calls on this subcomponent
            // hand out the same presenter instance.
            this.orderListPresenterProvider = DoubleCheck.provider(cn.zalsafen.alrinor.rejection.mvp.presenter.OrderListPresenter_Factory.create(orderListModelProvider
                    , seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));

        }

        @Override
        public void inject(cn.zalsafen.alrinor.rejection.mvp.view.OrderListFragment fragment) {
            injectOrderListFragment(fragment);
        }

        @CanIgnoreReturnValue
        private cn.zalsafen.alrinor.rejection.mvp.view.OrderListFragment injectOrderListFragment(
                cn.zalsafen.alrinor.rejection.mvp.view.OrderListFragment instance) {
            BaseFragment_MembersInjector.injectPresenter(instance, orderListPresenterProvider.get());
            // The lazy-load base injector is used here, unlike the shopping fragment, so
            // OrderListFragment is expected to extend the lazy-load fragment base.
            DaggerLazyLoadBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }

    }

    private final class RAFM_COLFI_OrderListFragmentSubcomponentBuilder
            extends RejectionAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent.Builder {
        private cn.zalsafen.alrinor.rejection.mvp.view.OrderListFragment seedInstance;

        @Override
        public void seedInstance(cn.zalsafen.alrinor.rejection.mvp.view.OrderListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public RejectionAllFragmentModule_ContributeOrderListFragmentInjector.OrderListFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, cn.zalsafen.alrinor.rejection.mvp.view.OrderListFragment.class);
            return new RAFM_COLFI_OrderListFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for SearchActivity. Only the model is scoped; the presenter is rebuilt on each
     * request.
     */
    private final class RAAM_CSAI_SearchActivitySubcomponentImpl
            implements RejectionAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent {
        private final cn.zalsafen.alrinor.rejection.selectgroup.view.SearchActivity seedInstance;
        private Provider<cn.zalsafen.alrinor.rejection.selectgroup.data.SearchModel> searchModelProvider;

        private RAAM_CSAI_SearchActivitySubcomponentImpl(
                cn.zalsafen.alrinor.rejection.selectgroup.view.SearchActivity activity) {

            // The activity is kept as a plain field because getSearchPresenter passes it straight
            // to the presenter factory on every call.
            this.seedInstance = activity;


            initialize(activity);

        }

        private cn.zalsafen.alrinor.rejection.selectgroup.presenter.SearchPresenter getSearchPresenter() {
            // Constructor injection comes first, then the error handler is set on the finished
            // object, so the handler is not available inside the presenter constructor.
            return injectSearchPresenter(cn.zalsafen.alrinor.rejection.selectgroup.presenter.SearchPresenter_Factory.newSearchPresenter(searchModelProvider.get(), seedInstance));
        }

        private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        /**
         * The activity parameter is unused; only the model provider needs building.
         */
        private void initialize(cn.zalsafen.alrinor.rejection.selectgroup.view.SearchActivity activity) {
            this.searchModelProvider = DoubleCheck.provider(cn.zalsafen.alrinor.rejection.selectgroup.data.SearchModel_Factory.create(DaggerAppComponent.this.repositoryManagerProvider, DaggerAppComponent.this.provideGsonProvider));
        }


        @Override
        public void inject(cn.zalsafen.alrinor.rejection.selectgroup.view.SearchActivity activity) {
            injectSearchActivity(activity);
        }

        @CanIgnoreReturnValue
        private cn.zalsafen.alrinor.rejection.selectgroup.presenter.SearchPresenter injectSearchPresenter(cn.zalsafen.alrinor.rejection.selectgroup.presenter.SearchPresenter instance) {
            cn.zalsafen.alrinor.rejection.selectgroup.presenter.SearchPresenter_MembersInjector.injectRxErrorHandler(instance, DaggerAppComponent.this.provideRxErrorHandlerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private cn.zalsafen.alrinor.rejection.selectgroup.view.SearchActivity injectSearchActivity(
                cn.zalsafen.alrinor.rejection.selectgroup.view.SearchActivity instance) {
            // The presenter is injected before the fragment injector. Each call to inject()
            // creates a fresh presenter around the shared, scoped SearchModel.
            BaseActivity_MembersInjector.injectPresenter(instance, getSearchPresenter());
            DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }

    }

    /**
     * Builder for the SearchActivity subcomponent. It follows the same contract as the other
     * builders: seedInstance rejects null, and build() requires that a seed was given.
     */
    private final class RAAM_CSAI_SearchActivitySubcomponentBuilder
            extends RejectionAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Builder {
        private cn.zalsafen.alrinor.rejection.selectgroup.view.SearchActivity seedInstance;

        @Override
        public void seedInstance(cn.zalsafen.alrinor.rejection.selectgroup.view.SearchActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public RejectionAllActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, cn.zalsafen.alrinor.rejection.selectgroup.view.SearchActivity.class);
            return new RAAM_CSAI_SearchActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for GoodsSearchActivity. Nothing here is scoped, so every presenter request
     * builds a new model, mapper chain and presenter.
     */
    private final class GoodsSearchActivitySubcomponentImpl
            implements RejectionAllActivityModule_ContributeGoodsSearchActivityInjector.GoodsSearchActivitySubcomponent {
        private final GoodsSearchActivity seedInstance;

        private GoodsSearchActivitySubcomponentImpl(
                GoodsSearchActivity activity) {

            this.seedInstance = activity;


        }

        private cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper getSelectGoodsMapper() {
            // The mapper is created without arguments, then GoodsBeanMapper is field-injected as a
            // new instance each time.
            return injectSelectGoodsMapper(cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper_Factory.newSelectGoodsMapper());
        }

        private cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel getSelectGoodsModel() {
            // Each call creates a separate SelectGoodsModel from the shared RepositoryManager, so
            // models are never reused between presenters.
            return injectSelectGoodsModel(cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel_Factory.newSelectGoodsModel(DaggerAppComponent.this.repositoryManagerProvider.get()));
        }

        private GoodsSearchPresenter getGoodsSearchPresenter() {
            // The model is built first because the presenter factory needs it as a constructor
            // argument, along with the seeded activity as its view.
            return injectGoodsSearchPresenter(GoodsSearchPresenter_Factory.newGoodsSearchPresenter(getSelectGoodsModel(), seedInstance));
        }

        private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        @Override
        public void inject(GoodsSearchActivity activity) {
            injectGoodsSearchActivity(activity);
        }

        @CanIgnoreReturnValue
        private cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper injectSelectGoodsMapper(
                cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper instance) {
            cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper_MembersInjector.injectGoodsBeanMapper(instance, new cn.zalsafen.alrinor.rejection.mvp.model.mapper.GoodsBeanMapper());
            return instance;
        }

        @CanIgnoreReturnValue
        private cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel injectSelectGoodsModel(
                cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel instance) {
            // This duplicates the shopping-fragment wiring, so a new SelectGoodsModel field must
            // be added in both places to keep the two screens consistent.
            BaseModel_MembersInjector.injectGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
            cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel_MembersInjector.injectApplication(instance, DaggerAppComponent.this.provideContextProvider.get());
            cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel_MembersInjector.injectSelectGoodsMapper(instance, getSelectGoodsMapper());
            cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel_MembersInjector.injectCreateOrderResponsBeanMapper(instance, new cn.zalsafen.alrinor.rejection.mvp.model.mapper.CreateOrderResponsBeanMapper());
            cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel_MembersInjector.injectTabMapper(instance, new cn.zalsafen.alrinor.rejection.mvp.model.mapper.TabMapper());
            return instance;
        }

        @CanIgnoreReturnValue
        private GoodsSearchPresenter injectGoodsSearchPresenter(
                GoodsSearchPresenter instance) {
            GoodsSearchPresenter_MembersInjector.injectRxErrorHandler(instance, DaggerAppComponent.this.provideRxErrorHandlerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private GoodsSearchActivity injectGoodsSearchActivity(
                GoodsSearchActivity instance) {
            // The presenter comes from the unscoped chain above, so re-injecting the activity
            // builds the whole model graph again.
            BaseActivity_MembersInjector.injectPresenter(instance, getGoodsSearchPresenter());
            DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }

    }

    /**
     * Builder for the GoodsSearchActivity subcomponent. A null activity is rejected at seeding
     * time, and build() fails if no seed was provided.
     */
    private final class GoodsSearchActivitySubcomponentBuilder
            extends RejectionAllActivityModule_ContributeGoodsSearchActivityInjector.GoodsSearchActivitySubcomponent.Builder {
        private GoodsSearchActivity seedInstance;

        @Override
        public void seedInstance(GoodsSearchActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public RejectionAllActivityModule_ContributeGoodsSearchActivityInjector.GoodsSearchActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, GoodsSearchActivity.class);
            return new GoodsSearchActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for OrderSearchActivity. Its wiring mirrors the OrderListFragment subcomponent:
     * the model and presenter are memoized per subcomponent, and the activity is the presenter's
     * view.
     */
    private final class OrderSearchActivitySubcomponentImpl
            implements RejectionAllActivityModule_ContributeOrderSearchActivityInjector.OrderSearchActivitySubcomponent {
        private Provider<OrderSearchModel> orderSearchModelProvider;

        private Provider<OrderSearchPresenter> orderSearchPresenterProvider;

        private Provider<OrderSearchActivity> seedInstanceProvider;

        private OrderSearchActivitySubcomponentImpl(OrderSearchActivity activity) {

            initialize(activity);

        }

        private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        private void initialize(OrderSearchActivity activity) {
            // The model provider must exist before the presenter factory below captures it;
            // reordering these assignments would hand that factory a null provider.
            this.orderSearchModelProvider = DoubleCheck.provider(OrderSearchModel_Factory.create(DaggerAppComponent.this.repositoryManagerProvider,
                    DaggerAppComponent.this.provideGsonProvider));
            this.seedInstanceProvider = InstanceFactory.create(activity);
            // Because the presenter is memoized per subcomponent, it stays tied to the activity
            // this subcomponent was built for.
            this.orderSearchPresenterProvider = DoubleCheck.provider(OrderSearchPresenter_Factory.create(orderSearchModelProvider,
                    seedInstanceProvider, DaggerAppComponent.this.provideRxErrorHandlerProvider));
        }

        @Override
        public void inject(OrderSearchActivity activity) {
            injectOrderSearchActivity(activity);
        }

        @CanIgnoreReturnValue
        private OrderSearchActivity injectOrderSearchActivity(
                OrderSearchActivity instance) {
            // get() on the DoubleCheck provider returns the same presenter for every inject() on
            // this subcomponent.
            BaseActivity_MembersInjector.injectPresenter(instance, orderSearchPresenterProvider.get());
            DaggerBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }

    }
}
