/*
 * Supplies FoodAccumulateActivityModel instances to the dependency graph. Each get() builds a new
 * model from the repository manager provider and then sets its Gson member from the Gson provider.
 */
package cn.zalsafen.alrinor.food_record.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodAccumulateActivityModel_Factory
    implements Factory<FoodAccumulateActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;

  public FoodAccumulateActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FoodAccumulateActivityModel get() {
    // The constructor runs before Gson is set, so the model cannot use Gson while it is being
    // constructed.
    FoodAccumulateActivityModel instance =
        new FoodAccumulateActivityModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static FoodAccumulateActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    return new FoodAccumulateActivityModel_Factory(repositoryManagerProvider, gsonProvider);
  }

  /**
   * Proxies {@link FoodAccumulateActivityModel#FoodAccumulateActivityModel(IRepositoryManager)}.
   */
  public static FoodAccumulateActivityModel newFoodAccumulateActivityModel(
      IRepositoryManager repositoryManager) {
    // Builds the model without the Gson step that get() performs, so the returned instance has no
    // Gson set by this call.
    return new FoodAccumulateActivityModel(repositoryManager);
  }
}
