/*
 * Builds fully wired SearchModel instances for dependency injection. get() first constructs the
 * model with a repository manager. It then sets the Gson field declared on the base model through
 * BaseModel_MembersInjector, and the four mapper fields through the static setters of
 * SearchModel_MembersInjector. Every get() call asks each of the six providers for a value, so
 * whether mappers are shared between models depends on how those providers are scoped.
 */
package bravanix.alrinor.com.ask_price.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import bravanix.alrinor.com.ask_price.mvp.model.mapper.GoodsBeanMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderItemTransform;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.PgnameDataMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.SelectGoodsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModel_Factory implements Factory<SearchModel> {
  /**
   * Supplies the only constructor argument; the other five providers feed field assignment after
   * construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GoodsBeanMapper> mGoodsBeanMapperProvider;

  private final Provider<OrderItemTransform> mOrderItemTransformProvider;

  private final Provider<PgnameDataMapper> pgnameDataMapperProvider;

  private final Provider<SelectGoodsMapper> selectGoodsMapperProvider;

  public SearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<GoodsBeanMapper> mGoodsBeanMapperProvider,
      Provider<OrderItemTransform> mOrderItemTransformProvider,
      Provider<PgnameDataMapper> pgnameDataMapperProvider,
      Provider<SelectGoodsMapper> selectGoodsMapperProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.mGoodsBeanMapperProvider = mGoodsBeanMapperProvider;
    this.mOrderItemTransformProvider = mOrderItemTransformProvider;
    this.pgnameDataMapperProvider = pgnameDataMapperProvider;
    this.selectGoodsMapperProvider = selectGoodsMapperProvider;
  }

  @Override
  public SearchModel get() {
    // Construction must come first, because the static setters below need an existing instance to
    // write into; until they run, the injected fields are null.
    SearchModel instance = new SearchModel(repositoryManagerProvider.get());
    // Gson is a field of the base model, so it is set through the base class's injector rather
    // than SearchModel's own.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SearchModel_MembersInjector.injectMGoodsBeanMapper(instance, mGoodsBeanMapperProvider.get());
    SearchModel_MembersInjector.injectMOrderItemTransform(instance, mOrderItemTransformProvider.get());
    SearchModel_MembersInjector.injectPgnameDataMapper(instance, pgnameDataMapperProvider.get());
    SearchModel_MembersInjector.injectSelectGoodsMapper(instance, selectGoodsMapperProvider.get());
    // Fields hold whatever the providers returned; none of the setters check for null.
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get() runs.
   */
  public static SearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<GoodsBeanMapper> mGoodsBeanMapperProvider,
      Provider<OrderItemTransform> mOrderItemTransformProvider,
      Provider<PgnameDataMapper> pgnameDataMapperProvider,
      Provider<SelectGoodsMapper> selectGoodsMapperProvider) {
    return new SearchModel_Factory(repositoryManagerProvider, gsonProvider, mGoodsBeanMapperProvider, mOrderItemTransformProvider, pgnameDataMapperProvider, selectGoodsMapperProvider);
  }

  /**
   * Returns a model with only the repository manager set. Callers must fill the Gson and mapper
   * fields themselves, for example with SearchModel_MembersInjector.injectMembers.
   */
  public static SearchModel newSearchModel(IRepositoryManager repositoryManager) {
    return new SearchModel(repositoryManager);
  }
}
