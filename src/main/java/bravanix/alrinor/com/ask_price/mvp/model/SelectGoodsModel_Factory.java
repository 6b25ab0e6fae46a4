/*
 * Builds SelectGoodsModel instances. get() calls the constructor with a repository manager, then
 * sets the base model's Gson field and the model's application, SelectGoodsMapper,
 * CreateOrderResponsBeanMapper and TabMapper fields through static setters on the two members
 * injectors. Each get() asks all six providers for a value and returns a new model. create() only
 * wraps the providers, and newSelectGoodsModel() runs just the constructor.
 */
package bravanix.alrinor.com.ask_price.mvp.model;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderResponsBeanMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.SelectGoodsMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.TabMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectGoodsModel_Factory implements Factory<SelectGoodsModel> {
  /**
   * Feeds the constructor; the remaining five providers feed field assignment after construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SelectGoodsMapper> selectGoodsMapperProvider;

  private final Provider<CreateOrderResponsBeanMapper> createOrderResponsBeanMapperProvider;

  private final Provider<TabMapper> tabMapperProvider;

  public SelectGoodsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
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

  @Override
  public SelectGoodsModel get() {
    // The model must exist before any setter can write into it, so construction comes first. The
    // injected fields are null until the setters below run.
    SelectGoodsModel instance = new SelectGoodsModel(repositoryManagerProvider.get());
    // Gson lives on the base model, so its setter comes from BaseModel_MembersInjector rather than
    // SelectGoodsModel's own injector.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SelectGoodsModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    SelectGoodsModel_MembersInjector.injectSelectGoodsMapper(instance, selectGoodsMapperProvider.get());
    SelectGoodsModel_MembersInjector.injectCreateOrderResponsBeanMapper(instance, createOrderResponsBeanMapperProvider.get());
    SelectGoodsModel_MembersInjector.injectTabMapper(instance, tabMapperProvider.get());
    // Each field holds whatever its provider returned; no null checks are made.
    return instance;
  }

  /**
   * Stores the providers without calling any of them; resolution happens only in get().
   */
  public static SelectGoodsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<SelectGoodsMapper> selectGoodsMapperProvider,
      Provider<CreateOrderResponsBeanMapper> createOrderResponsBeanMapperProvider,
      Provider<TabMapper> tabMapperProvider) {
    return new SelectGoodsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider, selectGoodsMapperProvider, createOrderResponsBeanMapperProvider, tabMapperProvider);
  }

  /**
   * Leaves application, the three mappers and Gson unset; callers must inject them separately, for
   * example with SelectGoodsModel_MembersInjector.injectMembers.
   */
  public static SelectGoodsModel newSelectGoodsModel(IRepositoryManager repositoryManager) {
    return new SelectGoodsModel(repositoryManager);
  }
}
