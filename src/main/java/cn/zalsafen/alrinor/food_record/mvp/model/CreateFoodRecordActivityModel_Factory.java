/*
 * Supplies CreateFoodRecordActivityModel instances to the dependency graph. Each get() builds a
 * new model from the repository manager provider and then sets its Gson member from the Gson
 * provider.
 */
package cn.zalsafen.alrinor.food_record.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateFoodRecordActivityModel_Factory
    implements Factory<CreateFoodRecordActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;

  public CreateFoodRecordActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CreateFoodRecordActivityModel get() {
    // Construction must come first because Gson is set as a member afterwards, so the constructor
    // cannot rely on it.
    CreateFoodRecordActivityModel instance =
        new CreateFoodRecordActivityModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static CreateFoodRecordActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider) {
    return new CreateFoodRecordActivityModel_Factory(repositoryManagerProvider, gsonProvider);
  }

  /** Proxies {@link CreateFoodRecordActivityModel#CreateFoodRecordActivityModel(IRepositoryManager)}. */
  public static CreateFoodRecordActivityModel newCreateFoodRecordActivityModel(
      IRepositoryManager repositoryManager) {
    // Builds the model without the Gson step that get() performs, so the returned instance has no
    // Gson set by this call.
    return new CreateFoodRecordActivityModel(repositoryManager);
  }
}
