/*
 * Fills MainModel's injected fields on an existing instance. injectMembers takes a Gson and a
 * CheckVersionResultMapper from its providers and writes them in that order, the Gson through
 * BaseModel_MembersInjector.
 */
package cn.zalsafen.alrinor.login.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.login.mvp.model.mapper.CheckVersionResultMapper;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainModel_MembersInjector implements MembersInjector<MainModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<CheckVersionResultMapper> checkVersionResultMapperProvider;

  public MainModel_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<CheckVersionResultMapper> checkVersionResultMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.checkVersionResultMapperProvider = checkVersionResultMapperProvider;
  }

  public static MembersInjector<MainModel> create(
      Provider<Gson> gsonProvider,
      Provider<CheckVersionResultMapper> checkVersionResultMapperProvider) {
    return new MainModel_MembersInjector(gsonProvider, checkVersionResultMapperProvider);
  }

  @Override
  public void injectMembers(MainModel instance) {
    // Providers are read on each call, so every injectMembers call fetches its dependencies anew.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectCheckVersionResultMapper(instance, checkVersionResultMapperProvider.get());
  }

  /**
   * Public and static so MainModel_Factory can reuse it; the write works because
   * MainModel.checkVersionResultMapper is package-private and both classes share this package.
   */
  public static void injectCheckVersionResultMapper(MainModel instance,
      CheckVersionResultMapper checkVersionResultMapper) {
    instance.checkVersionResultMapper = checkVersionResultMapper;
  }
}
