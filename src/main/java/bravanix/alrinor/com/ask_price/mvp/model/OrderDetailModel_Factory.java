/*
 * Builds OrderDetailModel instances for Dagger. get() constructs the model with a repository
 * manager from its provider, then sets the Gson field through BaseModel_MembersInjector and the
 * three mapper fields through OrderDetailModel_MembersInjector. Each get() asks every provider
 * again, so whether mappers are shared between models depends on how those providers are scoped.
 * create() only wraps the five providers. newOrderDetailModel() builds a bare model whose injected
 * fields stay unset until something fills them.
 */
package bravanix.alrinor.com.ask_price.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderDetailListMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderInfoWipCompleMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OrderDetailModel_Factory implements Factory<OrderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OrderInfoWipCompleMapper> orderInfoTransformProvider;

  private final Provider<OrderDetailListMapper> mOrderDetailListMapperProvider;

  /**
   * Supplies the CreateOrderMapper that ends up in the model's mCreateOrderProcessStoreIssueMapper
   * field.
   */
  private final Provider<CreateOrderMapper> mCreateOrderProcessStoreIssueMapperProvider;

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
    this.mCreateOrderProcessStoreIssueMapperProvider =
        mCreateOrderProcessStoreIssueMapperProvider;
  }

  @Override
  public OrderDetailModel get() {
    // The constructor runs before any setter because fields can only be assigned once an instance
    // exists. The setters then run in a fixed order, Gson first and then the three mappers, so
    // none of these fields is set while the constructor runs.
    OrderDetailModel instance =
        new OrderDetailModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    OrderDetailModel_MembersInjector.injectOrderInfoTransform(
        instance, orderInfoTransformProvider.get());
    OrderDetailModel_MembersInjector.injectMOrderDetailListMapper(
        instance, mOrderDetailListMapperProvider.get());
    OrderDetailModel_MembersInjector.injectMCreateOrderProcessStoreIssueMapper(
        instance, mCreateOrderProcessStoreIssueMapperProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call; the providers are stored as given and nothing is resolved
   * until get().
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
   * Uses constructor injection only, so gson and the three mapper fields stay unset unless the
   * caller injects them afterwards, for example with OrderDetailModel_MembersInjector.
   */
  public static OrderDetailModel newOrderDetailModel(IRepositoryManager repositoryManager) {
    return new OrderDetailModel(repositoryManager);
  }
}
