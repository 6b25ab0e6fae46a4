/*
 * Creates OrderDetailModel instances for the dependency graph. get() constructs the model with the
 * repository manager, then sets the base-class Gson field and the three mapper fields, calling
 * each provider's get() once per model. Construction must come first because the injection calls
 * write into that instance. create() wraps the five providers. newOrderDetailModel() returns a
 * model with nothing injected, so its mappers stay null until something injects them.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderDetailListMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderInfoWipCompleMapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailModel_Factory implements Factory<OrderDetailModel> {
  /**
   * Supplies the only constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Supplies the Gson written through BaseModel_MembersInjector into the field declared on
   * BaseModel.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * This provider and the two below feed the mapper fields of the same names on OrderDetailModel.
   */
  private final Provider<OrderInfoWipCompleMapper> orderInfoTransformProvider;

  private final Provider<OrderDetailListMapper> mOrderDetailListMapperProvider;

  private final Provider<CreateOrderMapper> mCreateOrderProcessStoreIssueMapperProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public OrderDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<OrderInfoWipCompleMapper> orderInfoTransformProvider,
      Provider<OrderDetailListMapper> mOrderDetailListMapperProvider,
      Provider<CreateOrderMapper> mCreateOrderProcessStoreIssueMapperProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.orderInfoTransformProvider = orderInfoTransformProvider;
    this.mOrderDetailListMapperProvider = mOrderDetailListMapperProvider;
    this.mCreateOrderProcessStoreIssueMapperProvider = mCreateOrderProcessStoreIssueMapperProvider;
  }

  @Override
  public OrderDetailModel get() {
    // The constructor runs first, then the base-class field, then the subclass fields, the same
    // order OrderDetailModel_MembersInjector.injectMembers uses.
    OrderDetailModel instance =
        new OrderDetailModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    OrderDetailModel_MembersInjector.injectOrderInfoTransform(
        instance, orderInfoTransformProvider.get());
    OrderDetailModel_MembersInjector.injectMOrderDetailListMapper(
        instance, mOrderDetailListMapperProvider.get());
    OrderDetailModel_MembersInjector.injectMCreateOrderProcessStoreIssueMapper(
        instance, mCreateOrderProcessStoreIssueMapperProvider.get());
    // The returned model is fully injected and ready for its request methods.
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor, with the providers in the same
   * order.
   */
  public static OrderDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<OrderInfoWipCompleMapper> orderInfoTransformProvider,
      Provider<OrderDetailListMapper> mOrderDetailListMapperProvider,
      Provider<CreateOrderMapper> mCreateOrderProcessStoreIssueMapperProvider) {
    return new OrderDetailModel_Factory(
        repositoryManagerProvider,
        gsonProvider,
        orderInfoTransformProvider,
        mOrderDetailListMapperProvider,
        mCreateOrderProcessStoreIssueMapperProvider);
  }

  /**
   * Unlike get(), this injects nothing, so calling a method that uses a mapper before injection
   * would reach a null field.
   */
  public static OrderDetailModel newOrderDetailModel(IRepositoryManager repositoryManager) {
    return new OrderDetailModel(repositoryManager);
  }
}
