/*
 * Dagger factory for CreateOrderProcessStoreIssueModel that holds one provider per dependency.
 * Each get() builds the model through its constructor with the repository manager. It then assigns
 * the BaseModel Gson field and the three mapper fields through the static setters of
 * CreateOrderProcessStoreIssueModel_MembersInjector. Constructor injection always precedes field
 * injection, so no injected field is usable inside the constructor. create is the static entry
 * that builds the factory, and newCreateOrderProcessStoreIssueModel returns an instance whose
 * injected fields stay null.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderResponsBeanMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.PgnameDataMapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateOrderProcessStoreIssueModel_Factory implements Factory<CreateOrderProcessStoreIssueModel> {
  /**
   * Supplies the only constructor argument; every other provider feeds a field after construction.
   */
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
    this.createOrderWipCompletionResponsBeanMapperProvider = createOrderWipCompletionResponsBeanMapperProvider;
    this.mCreateOrderWipCompleMapperProvider = mCreateOrderWipCompleMapperProvider;
    this.mPgnameDataMapperProvider = mPgnameDataMapperProvider;
  }

  @Override
  public CreateOrderProcessStoreIssueModel get() {
    // The model exists here with all mapper fields and gson still null until the setters below
    // run.
    CreateOrderProcessStoreIssueModel instance = 
        new CreateOrderProcessStoreIssueModel(repositoryManagerProvider.get());
    // Gson is declared on BaseModel, so BaseModel's injector writes it rather than this model's
    // injector.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    // The three mapper assignments only store values and do not depend on each other; each reads
    // its provider once per get() call.
    CreateOrderProcessStoreIssueModel_MembersInjector.injectCreateOrderWipCompletionResponsBeanMapper(instance, createOrderWipCompletionResponsBeanMapperProvider.get());
    CreateOrderProcessStoreIssueModel_MembersInjector.injectMCreateOrderWipCompleMapper(instance, mCreateOrderWipCompleMapperProvider.get());
    CreateOrderProcessStoreIssueModel_MembersInjector.injectMPgnameDataMapper(instance, mPgnameDataMapperProvider.get());
    return instance;
  }

  public static CreateOrderProcessStoreIssueModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<CreateOrderResponsBeanMapper> createOrderWipCompletionResponsBeanMapperProvider,
      Provider<CreateOrderMapper> mCreateOrderWipCompleMapperProvider,
      Provider<PgnameDataMapper> mPgnameDataMapperProvider) {
    return new CreateOrderProcessStoreIssueModel_Factory(repositoryManagerProvider, gsonProvider, createOrderWipCompletionResponsBeanMapperProvider, mCreateOrderWipCompleMapperProvider, mPgnameDataMapperProvider);
  }

  /**
   * Skips all field injection, so the caller must assign the mapper fields before getLpCode
   * reaches mPgnameDataMapper.
   */
  public static CreateOrderProcessStoreIssueModel newCreateOrderProcessStoreIssueModel(IRepositoryManager repositoryManager) {
    return new CreateOrderProcessStoreIssueModel(repositoryManager);
  }
}
