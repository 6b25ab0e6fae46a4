/*
 * Builds FoodRecordDetailFragmentModel objects for Dagger. get first constructs the model from the
 * repository manager the provider supplies, then sets its Gson through BaseModel_MembersInjector.
 * Each call to get returns a new, separately built instance.
 */
package cn.zalsafen.alrinor.food_record.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodRecordDetailFragmentModel_Factory implements Factory<FoodRecordDetailFragmentModel> {
  /**
   * Read on every get, so the repository manager's lifetime is decided by the provider's scope,
   * not by this factory.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  public FoodRecordDetailFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FoodRecordDetailFragmentModel get() {
    FoodRecordDetailFragmentModel instance =
        new FoodRecordDetailFragmentModel(repositoryManagerProvider.get());
    // Gson is set after the constructor has run, so the constructor itself cannot use it.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static FoodRecordDetailFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    return new FoodRecordDetailFragmentModel_Factory(repositoryManagerProvider, gsonProvider);
  }

  /**
   * Builds the model without setting Gson; callers of this method must inject it separately.
   */
  public static FoodRecordDetailFragmentModel newFoodRecordDetailFragmentModel(
      IRepositoryManager repositoryManager) {
    return new FoodRecordDetailFragmentModel(repositoryManager);
  }
}
