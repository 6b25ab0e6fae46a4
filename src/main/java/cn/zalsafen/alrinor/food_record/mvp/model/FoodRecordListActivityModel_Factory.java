/*
 * Constructs FoodRecordListActivityModel instances for Dagger. get passes the provided repository
 * manager to the constructor and then injects Gson through BaseModel_MembersInjector. A new model
 * results from every call.
 */
package cn.zalsafen.alrinor.food_record.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodRecordListActivityModel_Factory
    implements Factory<FoodRecordListActivityModel> {
  /**
   * Queried inside get, so each model receives whatever repository manager the provider returns at
   * that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  public FoodRecordListActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FoodRecordListActivityModel get() {
    FoodRecordListActivityModel instance =
        new FoodRecordListActivityModel(repositoryManagerProvider.get());
    // Injection runs only after construction completes, so Gson is not yet set while the
    // constructor runs.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static FoodRecordListActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    return new FoodRecordListActivityModel_Factory(repositoryManagerProvider, gsonProvider);
  }

  /**
   * Skips the Gson step that get performs, so the returned model has no Gson until one is
   * injected.
   */
  public static FoodRecordListActivityModel newFoodRecordListActivityModel(
      IRepositoryManager repositoryManager) {
    return new FoodRecordListActivityModel(repositoryManager);
  }
}
