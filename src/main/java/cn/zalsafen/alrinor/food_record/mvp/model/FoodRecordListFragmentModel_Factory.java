/*
 * Creates FoodRecordListFragmentModel objects for Dagger. get hands the provided repository
 * manager to the constructor, then sets Gson via BaseModel_MembersInjector. Each invocation builds
 * a separate model.
 */
package cn.zalsafen.alrinor.food_record.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodRecordListFragmentModel_Factory
    implements Factory<FoodRecordListFragmentModel> {
  /**
   * Fetched during every get, so the provider's scope controls whether models share one repository
   * manager.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  public FoodRecordListFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FoodRecordListFragmentModel get() {
    FoodRecordListFragmentModel instance =
        new FoodRecordListFragmentModel(repositoryManagerProvider.get());
    // Happens after the constructor returns, so Gson is unavailable during construction.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static FoodRecordListFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    return new FoodRecordListFragmentModel_Factory(repositoryManagerProvider, gsonProvider);
  }

  /**
   * Constructs the model alone; Gson stays unset until injected by other means.
   */
  public static FoodRecordListFragmentModel newFoodRecordListFragmentModel(
      IRepositoryManager repositoryManager) {
    return new FoodRecordListFragmentModel(repositoryManager);
  }
}
