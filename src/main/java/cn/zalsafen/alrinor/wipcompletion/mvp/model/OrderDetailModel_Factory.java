/*
 * Creates OrderDetailModel instances with all dependencies set. get() calls the constructor with
 * the repository manager, then injects Gson into the BaseModel part and the order-info and goods
 * mappers through OrderDetailModel_MembersInjector's static setters. A new model is built on every
 * call, so sharing one per activity depends on whatever wraps this factory.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderDetailItemGoodsTransform;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderInfoWipCompleMapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailModel_Factory implements Factory<OrderDetailModel> {
  /**
   * Each provider is held and queried inside get(), so dependencies are resolved per model and not
   * when the factory is created.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OrderInfoWipCompleMapper> orderInfoTransformProvider;

  private final Provider<OrderDetailItemGoodsTransform> orderGoodsTransformProvider;

  public OrderDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<OrderInfoWipCompleMapper> orderInfoTransformProvider, 
      Provider<OrderDetailItemGoodsTransform> orderGoodsTransformProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.orderInfoTransformProvider = orderInfoTransformProvider;
    this.orderGoodsTransformProvider = orderGoodsTransformProvider;
  }

  @Override
  public OrderDetailModel get() {
    OrderDetailModel instance = new OrderDetailModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    OrderDetailModel_MembersInjector.injectOrderInfoTransform(instance, orderInfoTransformProvider.get());
    OrderDetailModel_MembersInjector.injectOrderGoodsTransform(instance, orderGoodsTransformProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the four providers, in the same order as the constructor,
   * without checking them.
   */
  public static OrderDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<OrderInfoWipCompleMapper> orderInfoTransformProvider, 
      Provider<OrderDetailItemGoodsTransform> orderGoodsTransformProvider) {
    return new OrderDetailModel_Factory(repositoryManagerProvider, gsonProvider, orderInfoTransformProvider, orderGoodsTransformProvider);
  }

  /**
   * Constructs without field injection, so the Gson and mapper fields stay empty until they are
   * injected separately.
   */
  public static OrderDetailModel newOrderDetailModel(IRepositoryManager repositoryManager) {
    return new OrderDetailModel(repositoryManager);
  }
}
