/*
 * Dagger members injector that fills the @Inject fields of an OrderCreateModel that already
 * exists. injectMembers takes one value from each provider per call and writes the base class Gson
 * first, then the four mapper fields. The static inject methods assign the package-private fields
 * directly, which requires this class to sit in the model's package. OrderCreateModel_Factory
 * calls the same static methods after it constructs an instance.
 */
package bravanix.alrinor.com.ask_price.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderResponsBeanMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.DepotMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.MinProductionTimeTransform;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCreateModel_MembersInjector implements MembersInjector<OrderCreateModel> {

    /**
     * This is the only provider aimed at a BaseModel field, so its value goes to
     * BaseModel_MembersInjector and is not set here.
     */
    private final Provider<Gson> gsonProvider;

    private final Provider<DepotMapper> depotTransformProvider;

    private final Provider<MinProductionTimeTransform> minProductionTimeTransformProvider;

    private final Provider<CreateOrderMapper> mCreateOrderProcessStoreIssueMapperProvider;

    private final Provider<CreateOrderResponsBeanMapper> createOrderResponsBeanMapperProvider;

    public OrderCreateModel_MembersInjector(Provider<Gson> gsonProvider
            , Provider<DepotMapper> depotTransformProvider
            , Provider<MinProductionTimeTransform> minProductionTimeTransformProvider
            , Provider<CreateOrderMapper> mCreateOrderProcessStoreIssueMapperProvider, Provider<CreateOrderResponsBeanMapper> createOrderResponsBeanMapperProvider) {
        this.gsonProvider = gsonProvider;
        this.depotTransformProvider = depotTransformProvider;
        this.minProductionTimeTransformProvider = minProductionTimeTransformProvider;
        this.mCreateOrderProcessStoreIssueMapperProvider = mCreateOrderProcessStoreIssueMapperProvider;
        this.createOrderResponsBeanMapperProvider = createOrderResponsBeanMapperProvider;
    }

    /**
     * Builds the injector from providers only; no value is taken from them until injectMembers
     * runs.
     */
    public static MembersInjector<OrderCreateModel> create(Provider<Gson> gsonProvider
            , Provider<DepotMapper> depotTransformProvider
            , Provider<MinProductionTimeTransform> minProductionTimeTransformProvider
            , Provider<CreateOrderMapper> mCreateOrderProcessStoreIssueMapperProvider, Provider<CreateOrderResponsBeanMapper> createOrderResponsBeanMapperProvider) {
        return new OrderCreateModel_MembersInjector(gsonProvider
                , depotTransformProvider, minProductionTimeTransformProvider, mCreateOrderProcessStoreIssueMapperProvider, createOrderResponsBeanMapperProvider);
    }

    @Override
    public void injectMembers(OrderCreateModel instance) {
        BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
        injectDepotTransform(instance, depotTransformProvider.get());
        injectMinProductionTimeTransform(instance, minProductionTimeTransformProvider.get());
        injectMCreateOrderProcessStoreIssueMapper(instance, mCreateOrderProcessStoreIssueMapperProvider.get());
        injectCreateOrderResponsBeanMapper(instance, createOrderResponsBeanMapperProvider.get());
    }


    /**
     * Writes the field directly, so any value passed in, null included, replaces the current one.
     */
    public static void injectDepotTransform(
            OrderCreateModel instance, DepotMapper depotTransform) {
        instance.depotTransform = depotTransform;
    }


    /**
     * Sets the mapper that getMinProductionTime applies to its response data.
     */
    public static void injectMinProductionTimeTransform(
            OrderCreateModel instance, MinProductionTimeTransform minProductionTimeTransform) {
        instance.minProductionTimeTransform = minProductionTimeTransform;
    }


    /**
     * Static setters like this one let the factory inject fields without creating an injector
     * object.
     */
    public static void injectMCreateOrderProcessStoreIssueMapper(
            OrderCreateModel instance, CreateOrderMapper mCreateOrderProcessStoreIssueMapper) {
        instance.mCreateOrderProcessStoreIssueMapper = mCreateOrderProcessStoreIssueMapper;
    }

    /**
     * Assigns the response mapper field directly, just like the other setters.
     */
    public static void injectCreateOrderResponsBeanMapper(OrderCreateModel instance, CreateOrderResponsBeanMapper createOrderResponsBeanMapper) {
        instance.createOrderResponsBeanMapper = createOrderResponsBeanMapper;
    }
}
