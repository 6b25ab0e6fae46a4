/*
 * Fills the @Inject fields of a SelectGoodsModel that has already been constructed. injectMembers
 * reads one value from each of its five providers. It delegates the Gson field to
 * BaseModel_MembersInjector and writes the rest through its own static helpers.
 * SelectGoodsModel_Factory calls those static helpers directly after building a model, so both
 * paths write the same fields in the same order.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.model;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.CreateOrderResponsBeanMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.TabMapper;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectGoodsModel_MembersInjector implements MembersInjector<SelectGoodsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SelectGoodsMapper> selectGoodsMapperProvider;

  private final Provider<CreateOrderResponsBeanMapper> createOrderResponsBeanMapperProvider;

  private final Provider<TabMapper> tabMapperProvider;

  public SelectGoodsModel_MembersInjector(Provider<Gson> gsonProvider,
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

  // Static entry point that wraps the providers. Nothing is read from them until injectMembers
  // runs.
  public static MembersInjector<SelectGoodsModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<SelectGoodsMapper> selectGoodsMapperProvider,
      Provider<CreateOrderResponsBeanMapper> createOrderResponsBeanMapperProvider,
      Provider<TabMapper> tabMapperProvider) {
    return new SelectGoodsModel_MembersInjector(gsonProvider, applicationProvider, selectGoodsMapperProvider, createOrderResponsBeanMapperProvider, tabMapperProvider);
  }

  // The superclass field is set before the subclass fields. Each provider is read once per call,
  // so injecting the same instance twice may replace its fields with new values.
  @Override
  public void injectMembers(SelectGoodsModel instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectSelectGoodsMapper(instance, selectGoodsMapperProvider.get());
    injectCreateOrderResponsBeanMapper(instance, createOrderResponsBeanMapperProvider.get());
    injectTabMapper(instance, tabMapperProvider.get());
  }

  // This is a direct field write, which works because the field in SelectGoodsModel is
  // package-private and this class is in the same package.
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

  // tabMapper must be set before fetchGoodsTabList is subscribed, because its map step calls it.
  public static void injectTabMapper(SelectGoodsModel instance, TabMapper tabMapper) {
    instance.tabMapper = tabMapper;
  }
}
