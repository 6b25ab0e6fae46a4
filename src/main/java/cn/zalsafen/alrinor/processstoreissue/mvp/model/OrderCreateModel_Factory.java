/*
 * Creates OrderCreateModel instances for the dependency graph. get() first builds the model with
 * the repository manager, then fills the Gson field declared on BaseModel and the four mapper
 * fields, calling each provider's get() once per model. Construction has to come first because the
 * injection calls write into that instance. create() only wraps the six providers.
 * newOrderCreateModel() builds a model with nothing injected, leaving its mapper fields null.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderResponsBeanMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.DepotMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.MinProductionTimeTransform;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The component calls get() each time it needs an OrderCreateModel.
 */
public final class OrderCreateModel_Factory implements Factory<OrderCreateModel> {
  /**
   * Supplies the only constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Supplies the Gson that BaseModel_MembersInjector writes into the base-class field rather than
   * into OrderCreateModel itself.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * This provider and the three below feed the mapper fields of the same names on
   * OrderCreateModel.
   */
  private final Provider<DepotMapper> depotTransformProvider;

  private final Provider<MinProductionTimeTransform> minProductionTimeTransformProvider;

  private final Provider<CreateOrderMapper> mCreateOrderProcessStoreIssueMapperProvider;

  private final Provider<CreateOrderResponsBeanMapper> createOrderResponsBeanMapperProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public OrderCreateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<DepotMapper> depotTransformProvider,
      Provider<MinProductionTimeTransform> minProductionTimeTransformProvider,
      Provider<CreateOrderMapper> mCreateOrderProcessStoreIssueMapperProvider,
      Provider<CreateOrderResponsBeanMapper> createOrderResponsBeanMapperProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.depotTransformProvider = depotTransformProvider;
    this.minProductionTimeTransformProvider = minProductionTimeTransformProvider;
    this.mCreateOrderProcessStoreIssueMapperProvider = mCreateOrderProcessStoreIssueMapperProvider;
    this.createOrderResponsBeanMapperProvider = createOrderResponsBeanMapperProvider;
  }

  @Override
  public OrderCreateModel get() {
    // The constructor runs first, then the base-class field, then the subclass fields, the same
    // order OrderCreateModel_MembersInjector.injectMembers uses.
    OrderCreateModel instance =
        new OrderCreateModel(repositoryManagerProvider.get());
    // Reuses the base-class injector's static setter, because the Gson field belongs to BaseModel.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    OrderCreateModel_MembersInjector.injectDepotTransform(instance, depotTransformProvider.get());
    OrderCreateModel_MembersInjector.injectMinProductionTimeTransform(
        instance, minProductionTimeTransformProvider.get());
    OrderCreateModel_MembersInjector.injectMCreateOrderProcessStoreIssueMapper(
        instance, mCreateOrderProcessStoreIssueMapperProvider.get());
    OrderCreateModel_MembersInjector.injectCreateOrderResponsBeanMapper(
        instance, createOrderResponsBeanMapperProvider.get());
    // The returned model is fully injected, so its request methods can be called straight away.
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor; it takes the six providers in the
   * same order.
   */
  public static OrderCreateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<DepotMapper> depotTransformProvider,
      Provider<MinProductionTimeTransform> minProductionTimeTransformProvider,
      Provider<CreateOrderMapper> mCreateOrderProcessStoreIssueMapperProvider,
      Provider<CreateOrderResponsBeanMapper> createOrderResponsBeanMapperProvider) {
    return new OrderCreateModel_Factory(
        repositoryManagerProvider,
        gsonProvider,
        depotTransformProvider,
        minProductionTimeTransformProvider,
        mCreateOrderProcessStoreIssueMapperProvider,
        createOrderResponsBeanMapperProvider);
  }

  /**
   * Unlike get(), this injects nothing: the returned model has null mappers until its members are
   * injected separately.
   */
  public static OrderCreateModel newOrderCreateModel(IRepositoryManager repositoryManager) {
    return new OrderCreateModel(repositoryManager);
  }
}
