/*
 * Sets the injected fields of an existing OrderCreateModel. injectMembers applies Gson through the
 * BaseModel injector, then tabMapper through the static injectTabMapper, which writes the
 * package-visible field directly.
 */
package cn.zalsafen.alrinor.rejection.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.TabMapper;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCreateModel_MembersInjector implements MembersInjector<OrderCreateModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<TabMapper> tabMapperProvider;

  public OrderCreateModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<TabMapper> tabMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.tabMapperProvider = tabMapperProvider;
  }

  public static MembersInjector<OrderCreateModel> create(
      Provider<Gson> gsonProvider, Provider<TabMapper> tabMapperProvider) {
    return new OrderCreateModel_MembersInjector(gsonProvider, tabMapperProvider);
  }

  @Override
  public void injectMembers(OrderCreateModel instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectTabMapper(instance, tabMapperProvider.get());
  }

  /**
   * This is static so that OrderCreateModel_Factory can set the field without building an
   * injector. It can write the field directly because both classes share the model's package and
   * the field has default access.
   */
  public static void injectTabMapper(OrderCreateModel instance, TabMapper tabMapper) {
    instance.tabMapper = tabMapper;
  }
}
