/*
 * Dagger factory that builds a fully injected SummaryFragmentModel. The three providers are kept,
 * and every get() call queries them again, so it returns a new model unless the providers
 * themselves reuse objects. Construction comes first, then the BaseModel Gson field, then the
 * summary mapper.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.SummaryMapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryFragmentModel_Factory implements Factory<SummaryFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SummaryMapper> summaryMapperProvider;

  public SummaryFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<SummaryMapper> summaryMapperProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.summaryMapperProvider = summaryMapperProvider;
  }

  @Override
  public SummaryFragmentModel get() {
    // The repository manager can only come through the constructor, so the instance must exist
    // before either field can be set.
    SummaryFragmentModel instance = new SummaryFragmentModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    // This calls the same static setter that the members injector uses, so field injection stays
    // in one place.
    SummaryFragmentModel_MembersInjector.injectSummaryMapper(instance, summaryMapperProvider.get());
    return instance;
  }

  public static SummaryFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<SummaryMapper> summaryMapperProvider) {
    return new SummaryFragmentModel_Factory(
        repositoryManagerProvider, gsonProvider, summaryMapperProvider);
  }

  /**
   * This does constructor injection only, so the returned model has no Gson and a null
   * summaryMapper until a members injector runs on it.
   */
  public static SummaryFragmentModel newSummaryFragmentModel(
      IRepositoryManager repositoryManager) {
    return new SummaryFragmentModel(repositoryManager);
  }
}
