/*
 * Dagger factory for SummaryModel. Each get() call constructs a model with the repository manager
 * and then sets the Gson field inherited from BaseModel. There is no subclass field to inject, so
 * only two providers are kept.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryModel_Factory implements Factory<SummaryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  public SummaryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SummaryModel get() {
    SummaryModel instance = new SummaryModel(repositoryManagerProvider.get());
    // Gson is set after construction because BaseModel receives it by field injection, not through
    // the constructor.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static SummaryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    return new SummaryModel_Factory(repositoryManagerProvider, gsonProvider);
  }

  /**
   * This skips field injection, so the returned model's Gson field stays unset unless
   * SummaryModel_MembersInjector is applied later.
   */
  public static SummaryModel newSummaryModel(IRepositoryManager repositoryManager) {
    return new SummaryModel(repositoryManager);
  }
}
