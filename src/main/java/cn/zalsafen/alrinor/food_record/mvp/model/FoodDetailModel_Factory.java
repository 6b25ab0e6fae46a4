/*
 * Supplies FoodDetailModel instances to the dependency graph. Each get() builds a new model from
 * the repository manager provider and then sets its Gson member from the Gson provider.
 */
package cn.zalsafen.alrinor.food_record.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodDetailModel_Factory implements Factory<FoodDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;

  public FoodDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FoodDetailModel get() {
    // The model is built before Gson is assigned, so its constructor cannot use Gson.
    FoodDetailModel instance = new FoodDetailModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static FoodDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    return new FoodDetailModel_Factory(repositoryManagerProvider, gsonProvider);
  }

  /** Proxies {@link FoodDetailModel#FoodDetailModel(IRepositoryManager)}. */
  public static FoodDetailModel newFoodDetailModel(IRepositoryManager repositoryManager) {
    // Builds the model without the Gson step that get() performs, so the returned instance has no
    // Gson set here.
    return new FoodDetailModel(repositoryManager);
  }
}
