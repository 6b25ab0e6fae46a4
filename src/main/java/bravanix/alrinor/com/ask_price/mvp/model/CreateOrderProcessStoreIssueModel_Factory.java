/*
 * Creates CreateOrderProcessStoreIssueModel instances for Dagger. It holds one provider for the
 * constructor argument and four for injected fields. get() constructs the model and then sets the
 * inherited Gson field and the three mapper fields. A model is therefore complete only after get()
 * returns.
 */
package bravanix.alrinor.com.ask_price.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderResponsBeanMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.PgnameDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * All five providers are final and set once in the constructor. Each get() call resolves them
 * again.
 */
public final class CreateOrderProcessStoreIssueModel_Factory implements Factory<CreateOrderProcessStoreIssueModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CreateOrderResponsBeanMapper> createOrderWipCompletionResponsBeanMapperProvider;

  private final Provider<CreateOrderMapper> mCreateOrderWipCompleMapperProvider;

  private final Provider<PgnameDataMapper> mPgnameDataMapperProvider;

  public CreateOrderProcessStoreIssueModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<CreateOrderResponsBeanMapper> createOrderWipCompletionResponsBeanMapperProvider,
      Provider<CreateOrderMapper> mCreateOrderWipCompleMapperProvider,
      Provider<PgnameDataMapper> mPgnameDataMapperProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.createOrderWipCompletionResponsBeanMapperProvider =
        createOrderWipCompletionResponsBeanMapperProvider;
    this.mCreateOrderWipCompleMapperProvider = mCreateOrderWipCompleMapperProvider;
    this.mPgnameDataMapperProvider = mPgnameDataMapperProvider;
  }

  @Override
  public CreateOrderProcessStoreIssueModel get() {
    // Constructor injection first, field injection second: the fields can only be set on an object
    // that already exists.
    CreateOrderProcessStoreIssueModel instance =
        newCreateOrderProcessStoreIssueModel(repositoryManagerProvider.get());
    // Gson belongs to BaseModel, so its injector comes from the base class's injector rather than
    // this model's.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    // Each mapper is set through the static helper of the model's members injector. This keeps the
    // assignments the same whether the model comes from this factory or from injectMembers.
    CreateOrderProcessStoreIssueModel_MembersInjector.injectCreateOrderWipCompletionResponsBeanMapper(
        instance, createOrderWipCompletionResponsBeanMapperProvider.get());
    CreateOrderProcessStoreIssueModel_MembersInjector.injectMCreateOrderWipCompleMapper(
        instance, mCreateOrderWipCompleMapperProvider.get());
    CreateOrderProcessStoreIssueModel_MembersInjector.injectMPgnameDataMapper(
        instance, mPgnameDataMapperProvider.get());
    return instance;
  }

  /**
   * Static creation method that takes the same five providers as the constructor, in the same
   * order. Swapping two providers of the same type here would go unnoticed by the type checker.
   */
  public static CreateOrderProcessStoreIssueModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<CreateOrderResponsBeanMapper> createOrderWipCompletionResponsBeanMapperProvider,
      Provider<CreateOrderMapper> mCreateOrderWipCompleMapperProvider,
      Provider<PgnameDataMapper> mPgnameDataMapperProvider) {
    return new CreateOrderProcessStoreIssueModel_Factory(
        repositoryManagerProvider,
        gsonProvider,
        createOrderWipCompletionResponsBeanMapperProvider,
        mCreateOrderWipCompleMapperProvider,
        mPgnameDataMapperProvider);
  }

  /**
   * Builds the model with only its repository manager. The mapper and Gson fields stay null until
   * the injection helpers run.
   */
  public static CreateOrderProcessStoreIssueModel newCreateOrderProcessStoreIssueModel(
      IRepositoryManager repositoryManager) {
    return new CreateOrderProcessStoreIssueModel(repositoryManager);
  }
}
