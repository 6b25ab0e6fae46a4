/*
 * Fills the injectable fields of an OrderCreateModel that has already been constructed.
 * injectMembers draws one value from each provider and writes Gson through
 * BaseModel_MembersInjector, then the user, depot, minimum-production-time and process-plan-order
 * mappers through the static setters below. OrderCreateModel_Factory reuses the same static
 * setters, so both paths assign the same fields in the same order.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.DepotMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.MinProductionTimeTransform;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.ProcessPlanOrderTransform;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.UserMapper;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCreateModel_MembersInjector implements MembersInjector<OrderCreateModel> {
  /**
   * Providers are queried on every injectMembers call, so two injected models may receive
   * different mapper instances, depending on how each provider is bound.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<UserMapper> userTransformProvider;

  private final Provider<DepotMapper> depotTransformProvider;

  private final Provider<MinProductionTimeTransform> minProductionTimeTransformProvider;

  private final Provider<ProcessPlanOrderTransform> processPlanOrderTransformProvider;

  public OrderCreateModel_MembersInjector(
      Provider<Gson> gsonProvider, 
      Provider<UserMapper> userTransformProvider, 
      Provider<DepotMapper> depotTransformProvider, 
      Provider<MinProductionTimeTransform> minProductionTimeTransformProvider, 
      Provider<ProcessPlanOrderTransform> processPlanOrderTransformProvider) {
    this.gsonProvider = gsonProvider;
    this.userTransformProvider = userTransformProvider;
    this.depotTransformProvider = depotTransformProvider;
    this.minProductionTimeTransformProvider = minProductionTimeTransformProvider;
    this.processPlanOrderTransformProvider = processPlanOrderTransformProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. The parameters start with Gson,
   * while the factory's start with the repository manager.
   */
  public static MembersInjector<OrderCreateModel> create(
      Provider<Gson> gsonProvider, 
      Provider<UserMapper> userTransformProvider, 
      Provider<DepotMapper> depotTransformProvider, 
      Provider<MinProductionTimeTransform> minProductionTimeTransformProvider, 
      Provider<ProcessPlanOrderTransform> processPlanOrderTransformProvider) {
    return new OrderCreateModel_MembersInjector(gsonProvider, userTransformProvider, depotTransformProvider, minProductionTimeTransformProvider, processPlanOrderTransformProvider);
  }

  @Override
  public void injectMembers(OrderCreateModel instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectUserTransform(instance, userTransformProvider.get());
    injectDepotTransform(instance, depotTransformProvider.get());
    injectMinProductionTimeTransform(instance, minProductionTimeTransformProvider.get());
    injectProcessPlanOrderTransform(instance, processPlanOrderTransformProvider.get());
  }

  /**
   * Writes the field directly, which works only because OrderCreateModel's field is
   * package-private and this class is in the same package. Renaming the field means changing this
   * setter as well.
   */
  public static void injectUserTransform(OrderCreateModel instance, UserMapper userTransform) {
    instance.userTransform = userTransform;
  }

  /**
   * Called both from injectMembers and from OrderCreateModel_Factory.get.
   */
  public static void injectDepotTransform(OrderCreateModel instance, DepotMapper depotTransform) {
    instance.depotTransform = depotTransform;
  }

  /**
   * Same direct field write as the other setters; the model's minimum-production-time lambda
   * depends on it being set before a response arrives.
   */
  public static void injectMinProductionTimeTransform(OrderCreateModel instance, MinProductionTimeTransform minProductionTimeTransform) {
    instance.minProductionTimeTransform = minProductionTimeTransform;
  }

  /**
   * Sets the mapper that getProcessPlanOrder's map lambda reads.
   */
  public static void injectProcessPlanOrderTransform(OrderCreateModel instance, ProcessPlanOrderTransform processPlanOrderTransform) {
    instance.processPlanOrderTransform = processPlanOrderTransform;
  }
}
