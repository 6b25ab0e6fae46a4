/*
 * Fills the injectable fields of an already constructed SelectGoodsModel. injectMembers() takes
 * one value from each of five providers and assigns it, setting the base model's Gson first and
 * then the application and three mapper fields. The static setters are direct field writes that
 * SelectGoodsModel_Factory.get() also calls, so their names and parameters must stay in step with
 * that factory. The repository manager is not handled here and must come from the constructor.
 */
package bravanix.alrinor.com.ask_price.mvp.model;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderResponsBeanMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.SelectGoodsMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.TabMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectGoodsModel_MembersInjector implements MembersInjector<SelectGoodsModel> {
  // Held as providers, so values are requested on each injectMembers call rather than when the
  // injector is created.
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

  // Only wraps the providers; no value is requested until injectMembers runs.
  public static MembersInjector<SelectGoodsModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<SelectGoodsMapper> selectGoodsMapperProvider,
      Provider<CreateOrderResponsBeanMapper> createOrderResponsBeanMapperProvider,
      Provider<TabMapper> tabMapperProvider) {
    return new SelectGoodsModel_MembersInjector(gsonProvider, applicationProvider, selectGoodsMapperProvider, createOrderResponsBeanMapperProvider, tabMapperProvider);
  }

  @Override
  public void injectMembers(SelectGoodsModel instance) {
    // Base-class field first, then subclass fields, in the same order as the factory. The
    // assignments are independent, so reordering them changes nothing.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectSelectGoodsMapper(instance, selectGoodsMapperProvider.get());
    injectCreateOrderResponsBeanMapper(instance, createOrderResponsBeanMapperProvider.get());
    injectTabMapper(instance, tabMapperProvider.get());
  }

  // Direct assignment with no null check; the field must stay non-private on SelectGoodsModel for
  // this write to compile.
  public static void injectApplication(SelectGoodsModel instance, Application application) {
    instance.application = application;
  }

  // Overwrites any earlier value, so a second call keeps the last mapper passed.
  public static void injectSelectGoodsMapper(SelectGoodsModel instance,
      SelectGoodsMapper selectGoodsMapper) {
    instance.selectGoodsMapper = selectGoodsMapper;
  }

  // Same direct-write pattern; a null argument leaves the field null.
  public static void injectCreateOrderResponsBeanMapper(SelectGoodsModel instance,
      CreateOrderResponsBeanMapper createOrderResponsBeanMapper) {
    instance.createOrderResponsBeanMapper = createOrderResponsBeanMapper;
  }

  // Also called directly by SelectGoodsModel_Factory.get(), so renaming the field means updating
  // both places.
  public static void injectTabMapper(SelectGoodsModel instance, TabMapper tabMapper) {
    instance.tabMapper = tabMapper;
  }
}
