/*
 * Fills the injectable fields of a SelectGoodsModel that already exists. injectMembers() asks each
 * of its five providers for a value and hands it to a static method that writes straight into the
 * matching field of the model. The repository manager has no provider here because the model
 * receives it through its constructor. SelectGoodsModel_Factory calls the same static inject
 * methods, so both paths write the same fields in the same order: Gson first, through the base
 * model's injector, then Application and the three mappers.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderResponsBeanMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.TabMapper;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectGoodsModel_MembersInjector implements MembersInjector<SelectGoodsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SelectGoodsMapper> selectGoodsMapperProvider;

  private final Provider<CreateOrderResponsBeanMapper> createOrderResponsBeanMapperProvider;

  private final Provider<TabMapper> tabMapperProvider;

  public SelectGoodsModel_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<SelectGoodsMapper> selectGoodsMapperProvider,
      Provider<CreateOrderResponsBeanMapper> createOrderResponsBeanMapperProvider,
      Provider<TabMapper> tabMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.selectGoodsMapperProvider = selectGoodsMapperProvider;
    this.createOrderResponsBeanMapperProvider = createOrderResponsBeanMapperProvider;
    this.tabMapperProvider = tabMapperProvider;
  }

  public static MembersInjector<SelectGoodsModel> create(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<SelectGoodsMapper> selectGoodsMapperProvider,
      Provider<CreateOrderResponsBeanMapper> createOrderResponsBeanMapperProvider,
      Provider<TabMapper> tabMapperProvider) {
    return new SelectGoodsModel_MembersInjector(gsonProvider, applicationProvider, selectGoodsMapperProvider, createOrderResponsBeanMapperProvider, tabMapperProvider);
  }

  /**
   * Each call fetches new values from the providers and overwrites whatever the fields already
   * held. Running it twice on one model therefore replaces the dependencies set by the first call.
   */
  @Override
  public void injectMembers(SelectGoodsModel instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectSelectGoodsMapper(instance, selectGoodsMapperProvider.get());
    injectCreateOrderResponsBeanMapper(instance, createOrderResponsBeanMapperProvider.get());
    injectTabMapper(instance, tabMapperProvider.get());
  }

  /**
   * Assigns the field directly instead of calling a setter, which requires the field in
   * SelectGoodsModel to be non-private and reachable from this package. Making it private would
   * break both this class and the factory.
   */
  public static void injectApplication(SelectGoodsModel instance, Application application) {
    instance.application = application;
  }

  public static void injectSelectGoodsMapper(SelectGoodsModel instance,
      SelectGoodsMapper selectGoodsMapper) {
    instance.selectGoodsMapper = selectGoodsMapper;
  }

  public static void injectCreateOrderResponsBeanMapper(SelectGoodsModel instance,
      CreateOrderResponsBeanMapper createOrderResponsBeanMapper) {
    instance.createOrderResponsBeanMapper = createOrderResponsBeanMapper;
  }

  public static void injectTabMapper(SelectGoodsModel instance, TabMapper tabMapper) {
    instance.tabMapper = tabMapper;
  }
}
