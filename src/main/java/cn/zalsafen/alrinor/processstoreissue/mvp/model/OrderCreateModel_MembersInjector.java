/*
 * Fills the injected fields of an OrderCreateModel that already exists; it neither constructs one
 * nor has a repository manager provider. injectMembers calls each of the five providers once and
 * writes the values, first the Gson field on BaseModel through BaseModel_MembersInjector, then the
 * four mapper fields. The static inject methods each write one field directly, and
 * OrderCreateModel_Factory.get() reuses them after construction. This works because the fields are
 * package-private and this class lives in the same package. No argument is checked, so a null
 * passed in is stored as is.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderResponsBeanMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.DepotMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.MinProductionTimeTransform;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCreateModel_MembersInjector implements MembersInjector<OrderCreateModel> {
  /**
   * Feeds the base-class Gson field; it is written through BaseModel_MembersInjector rather than
   * directly.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * This provider and the three below match the OrderCreateModel fields of the same names, one for
   * one.
   */
  private final Provider<DepotMapper> depotTransformProvider;

  private final Provider<MinProductionTimeTransform> minProductionTimeTransformProvider;

  private final Provider<CreateOrderMapper> mCreateOrderProcessStoreIssueMapperProvider;

  private final Provider<CreateOrderResponsBeanMapper> createOrderResponsBeanMapperProvider;

  /**
   * Only stores the providers; values are fetched on each injectMembers call, not here.
   */
  public OrderCreateModel_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<DepotMapper> depotTransformProvider,
      Provider<MinProductionTimeTransform> minProductionTimeTransformProvider,
      Provider<CreateOrderMapper> mCreateOrderProcessStoreIssueMapperProvider,
      Provider<CreateOrderResponsBeanMapper> createOrderResponsBeanMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.depotTransformProvider = depotTransformProvider;
    this.minProductionTimeTransformProvider = minProductionTimeTransformProvider;
    this.mCreateOrderProcessStoreIssueMapperProvider = mCreateOrderProcessStoreIssueMapperProvider;
    this.createOrderResponsBeanMapperProvider = createOrderResponsBeanMapperProvider;
  }

  /**
   * Static entry point that returns the injector typed as MembersInjector, with the providers in
   * the constructor's order.
   */
  public static MembersInjector<OrderCreateModel> create(
      Provider<Gson> gsonProvider,
      Provider<DepotMapper> depotTransformProvider,
      Provider<MinProductionTimeTransform> minProductionTimeTransformProvider,
      Provider<CreateOrderMapper> mCreateOrderProcessStoreIssueMapperProvider,
      Provider<CreateOrderResponsBeanMapper> createOrderResponsBeanMapperProvider) {
    return new OrderCreateModel_MembersInjector(
        gsonProvider,
        depotTransformProvider,
        minProductionTimeTransformProvider,
        mCreateOrderProcessStoreIssueMapperProvider,
        createOrderResponsBeanMapperProvider);
  }

  /**
   * The base-class field is set before the subclass fields, the same order
   * OrderCreateModel_Factory.get() uses.
   */
  @Override
  public void injectMembers(OrderCreateModel instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectDepotTransform(instance, depotTransformProvider.get());
    injectMinProductionTimeTransform(instance, minProductionTimeTransformProvider.get());
    injectMCreateOrderProcessStoreIssueMapper(
        instance, mCreateOrderProcessStoreIssueMapperProvider.get());
    injectCreateOrderResponsBeanMapper(instance, createOrderResponsBeanMapperProvider.get());
  }

  /**
   * Writes the field unconditionally, so calling it twice keeps the last value.
   */
  public static void injectDepotTransform(
      OrderCreateModel instance, DepotMapper depotTransform) {
    instance.depotTransform = depotTransform;
  }

  /**
   * Sets the mapper that getMinProductionTime depends on.
   */
  public static void injectMinProductionTimeTransform(
      OrderCreateModel instance, MinProductionTimeTransform minProductionTimeTransform) {
    instance.minProductionTimeTransform = minProductionTimeTransform;
  }

  /**
   * Sets the mapper whose reverse direction submit uses to build its request.
   */
  public static void injectMCreateOrderProcessStoreIssueMapper(
      OrderCreateModel instance, CreateOrderMapper mCreateOrderProcessStoreIssueMapper) {
    instance.mCreateOrderProcessStoreIssueMapper = mCreateOrderProcessStoreIssueMapper;
  }

  /**
   * Sets the mapper that turns the submit response payload into CreateOrderResponseBean.
   */
  public static void injectCreateOrderResponsBeanMapper(
      OrderCreateModel instance, CreateOrderResponsBeanMapper createOrderResponsBeanMapper) {
    instance.createOrderResponsBeanMapper = createOrderResponsBeanMapper;
  }
}
