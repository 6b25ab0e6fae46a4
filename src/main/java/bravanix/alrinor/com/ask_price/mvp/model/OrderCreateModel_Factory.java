/*
 * Dagger factory that builds a fully injected OrderCreateModel. get() calls the constructor with
 * the repository manager, then passes the Gson for BaseModel to BaseModel_MembersInjector and sets
 * the four mapper fields through the static methods of OrderCreateModel_MembersInjector. Each
 * get() asks every provider again, so whether instances are shared is up to the providers.
 * newOrderCreateModel only runs the constructor and leaves every injected field null.
 */
package bravanix.alrinor.com.ask_price.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderResponsBeanMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.DepotMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.MinProductionTimeTransform;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCreateModel_Factory implements Factory<OrderCreateModel> {

    /**
     * Providers are stored instead of values, so nothing is resolved until get() is called.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * Supplies the Gson of BaseModel, which is injected through BaseModel_MembersInjector and not
     * through the constructor.
     */
    private final Provider<Gson> gsonProvider;

    private final Provider<DepotMapper> depotTransformProvider;

    private final Provider<MinProductionTimeTransform> minProductionTimeTransformProvider;


    private final Provider<CreateOrderMapper> mCreateOrderProcessStoreIssueMapperProvider;

    private final Provider<CreateOrderResponsBeanMapper> createOrderResponsBeanMapperProvider;

    public OrderCreateModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<DepotMapper> depotTransformProvider, Provider<MinProductionTimeTransform> minProductionTimeTransformProvider, Provider<CreateOrderMapper> mCreateOrderProcessStoreIssueMapperProvider, Provider<CreateOrderResponsBeanMapper> createOrderResponsBeanMapperProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.depotTransformProvider = depotTransformProvider;
        this.minProductionTimeTransformProvider = minProductionTimeTransformProvider;
        this.mCreateOrderProcessStoreIssueMapperProvider = mCreateOrderProcessStoreIssueMapperProvider;
        this.createOrderResponsBeanMapperProvider = createOrderResponsBeanMapperProvider;
    }

    @Override
    public OrderCreateModel get() {
        // Construction has to come first: the field setters need an instance, and the constructor
        // takes only the repository manager.
        OrderCreateModel instance = new OrderCreateModel(repositoryManagerProvider.get());
        // The base class Gson is injected before the subclass fields, in the same order as
        // injectMembers in OrderCreateModel_MembersInjector.
        BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
        OrderCreateModel_MembersInjector.injectDepotTransform(instance, depotTransformProvider.get());
        OrderCreateModel_MembersInjector.injectMinProductionTimeTransform(instance, minProductionTimeTransformProvider.get());
        OrderCreateModel_MembersInjector.injectMCreateOrderProcessStoreIssueMapper(instance, mCreateOrderProcessStoreIssueMapperProvider.get());
        OrderCreateModel_MembersInjector.injectCreateOrderResponsBeanMapper(instance, createOrderResponsBeanMapperProvider.get());
        return instance;
    }

    /**
     * Static entry point for creating the factory. It only stores the providers and resolves none
     * of them.
     */
    public static OrderCreateModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider
            , Provider<Gson> gsonProvider, Provider<DepotMapper> depotTransformProvider
            , Provider<MinProductionTimeTransform> minProductionTimeTransformProvider, Provider<CreateOrderMapper> mCreateOrderProcessStoreIssueMapperProvider, Provider<CreateOrderResponsBeanMapper> createOrderResponsBeanMapperProvider) {
        return new OrderCreateModel_Factory(repositoryManagerProvider, gsonProvider
                , depotTransformProvider, minProductionTimeTransformProvider, mCreateOrderProcessStoreIssueMapperProvider, createOrderResponsBeanMapperProvider);
    }

    /**
     * Returns a bare instance whose mapper fields are null, so they must be injected, for example
     * with OrderCreateModel_MembersInjector, before the methods that use them run.
     */
    public static OrderCreateModel newOrderCreateModel(IRepositoryManager repositoryManager) {
        return new OrderCreateModel(repositoryManager);
    }
}
