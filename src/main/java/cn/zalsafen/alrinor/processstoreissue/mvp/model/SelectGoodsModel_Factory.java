/*
 * Builds SelectGoodsModel instances for Dagger's object graph. get() passes the repository manager
 * to the constructor, then sets the Gson, Application and three mapper fields through the static
 * methods of BaseModel_MembersInjector and SelectGoodsModel_MembersInjector. The six providers are
 * stored at construction and asked for a value only when get() runs. Each get() call therefore
 * creates a new model and requests exactly one value from every provider. create() is the static
 * entry point that wires the providers in, while newSelectGoodsModel() builds a model without any
 * field injection.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderResponsBeanMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.TabMapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectGoodsModel_Factory implements Factory<SelectGoodsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SelectGoodsMapper> selectGoodsMapperProvider;

  private final Provider<CreateOrderResponsBeanMapper> createOrderResponsBeanMapperProvider;

  private final Provider<TabMapper> tabMapperProvider;

  public SelectGoodsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<SelectGoodsMapper> selectGoodsMapperProvider,
      Provider<CreateOrderResponsBeanMapper> createOrderResponsBeanMapperProvider,
      Provider<TabMapper> tabMapperProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.selectGoodsMapperProvider = selectGoodsMapperProvider;
    this.createOrderResponsBeanMapperProvider = createOrderResponsBeanMapperProvider;
    this.tabMapperProvider = tabMapperProvider;
  }

  /**
   * The constructor runs first because the fields can only be set once the instance exists. The
   * Gson field, handled by the base model's injector, is written before the subclass's own fields.
   * The instance is returned only after all five fields have been assigned, so callers never
   * receive a half-filled model from this path.
   */
  @Override
  public SelectGoodsModel get() {
    SelectGoodsModel instance = new SelectGoodsModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SelectGoodsModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    SelectGoodsModel_MembersInjector.injectSelectGoodsMapper(instance, selectGoodsMapperProvider.get());
    SelectGoodsModel_MembersInjector.injectCreateOrderResponsBeanMapper(instance, createOrderResponsBeanMapperProvider.get());
    SelectGoodsModel_MembersInjector.injectTabMapper(instance, tabMapperProvider.get());
    return instance;
  }

  public static SelectGoodsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<SelectGoodsMapper> selectGoodsMapperProvider,
      Provider<CreateOrderResponsBeanMapper> createOrderResponsBeanMapperProvider,
      Provider<TabMapper> tabMapperProvider) {
    return new SelectGoodsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider, selectGoodsMapperProvider, createOrderResponsBeanMapperProvider, tabMapperProvider);
  }

  /**
   * Calls only the constructor, so the Gson, Application and mapper fields are left for the caller
   * to set before the model is used, for example with
   * SelectGoodsModel_MembersInjector.injectMembers.
   */
  public static SelectGoodsModel newSelectGoodsModel(IRepositoryManager repositoryManager) {
    return new SelectGoodsModel(repositoryManager);
  }
}
