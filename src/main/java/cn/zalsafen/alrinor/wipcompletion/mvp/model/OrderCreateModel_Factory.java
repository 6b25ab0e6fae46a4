/*
 * Builds fully wired OrderCreateModel instances for Dagger. get() constructs the model from the
 * repository manager provider, then injects Gson into the BaseModel part and the four mappers
 * through OrderCreateModel_MembersInjector's static setters. Every call asks each provider again
 * and returns a new instance, so keeping one model per activity has to come from whatever wraps
 * this factory. The static create and newOrderCreateModel methods are entry points that need no
 * factory instance.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.DepotMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.MinProductionTimeTransform;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.ProcessPlanOrderTransform;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.UserMapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCreateModel_Factory implements Factory<OrderCreateModel> {
  /**
   * One provider per dependency, stored so that values are drawn on each get() call and not when
   * the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserMapper> userTransformProvider;

  private final Provider<DepotMapper> depotTransformProvider;

  private final Provider<MinProductionTimeTransform> minProductionTimeTransformProvider;

  private final Provider<ProcessPlanOrderTransform> processPlanOrderTransformProvider;

  public OrderCreateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<UserMapper> userTransformProvider, 
      Provider<DepotMapper> depotTransformProvider, 
      Provider<MinProductionTimeTransform> minProductionTimeTransformProvider, 
      Provider<ProcessPlanOrderTransform> processPlanOrderTransformProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.userTransformProvider = userTransformProvider;
    this.depotTransformProvider = depotTransformProvider;
    this.minProductionTimeTransformProvider = minProductionTimeTransformProvider;
    this.processPlanOrderTransformProvider = processPlanOrderTransformProvider;
  }

  @Override
  public OrderCreateModel get() {
    OrderCreateModel instance = new OrderCreateModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    OrderCreateModel_MembersInjector.injectUserTransform(instance, userTransformProvider.get());
    OrderCreateModel_MembersInjector.injectDepotTransform(instance, depotTransformProvider.get());
    OrderCreateModel_MembersInjector.injectMinProductionTimeTransform(instance, minProductionTimeTransformProvider.get());
    OrderCreateModel_MembersInjector.injectProcessPlanOrderTransform(instance, processPlanOrderTransformProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that stores the providers in the same order without
   * checking them, so a null provider only shows up when get() calls it.
   */
  public static OrderCreateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<UserMapper> userTransformProvider, 
      Provider<DepotMapper> depotTransformProvider, 
      Provider<MinProductionTimeTransform> minProductionTimeTransformProvider, 
      Provider<ProcessPlanOrderTransform> processPlanOrderTransformProvider) {
    return new OrderCreateModel_Factory(repositoryManagerProvider, gsonProvider, userTransformProvider, depotTransformProvider, minProductionTimeTransformProvider, processPlanOrderTransformProvider);
  }

  /**
   * Runs only the constructor, leaving Gson and the four mapper fields unset until something such
   * as OrderCreateModel_MembersInjector.injectMembers fills them.
   */
  public static OrderCreateModel newOrderCreateModel(IRepositoryManager repositoryManager) {
    return new OrderCreateModel(repositoryManager);
  }
}
