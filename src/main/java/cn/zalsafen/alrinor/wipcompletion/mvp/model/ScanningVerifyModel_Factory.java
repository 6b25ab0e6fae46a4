/*
 * Produces ScanningVerifyModel instances. get builds one from a provided repository manager and
 * then sets its Gson through the base-model injector; the field can only be set once the object
 * exists, which fixes the order. create wraps the two providers in a factory.
 * newScanningVerifyModel builds a model from a repository manager directly and does not set the
 * Gson.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanningVerifyModel_Factory implements Factory<ScanningVerifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  public ScanningVerifyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ScanningVerifyModel get() {
    // Every get call creates a new model and asks each provider again.
    ScanningVerifyModel instance = new ScanningVerifyModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static ScanningVerifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    return new ScanningVerifyModel_Factory(repositoryManagerProvider, gsonProvider);
  }

  public static ScanningVerifyModel newScanningVerifyModel(IRepositoryManager repositoryManager) {
    return new ScanningVerifyModel(repositoryManager);
  }
}
