/*
 * Performs field injection on an existing CreateOrderProcessStoreIssueModel. injectMembers reads a
 * Gson and three mappers from its providers and writes them into the model, delegating the Gson
 * field to BaseModel's injector. The per-field static setters are shared with
 * CreateOrderProcessStoreIssueModel_Factory, which calls them after constructing the model, so
 * both paths write the same four fields. No repository manager provider is kept here because that
 * value arrives through the constructor, not a field.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderResponsBeanMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.PgnameDataMapper;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateOrderProcessStoreIssueModel_MembersInjector implements MembersInjector<CreateOrderProcessStoreIssueModel> {
  /**
   * Feeds the gson field declared on BaseModel rather than on the model itself.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<CreateOrderResponsBeanMapper> createOrderWipCompletionResponsBeanMapperProvider;

  private final Provider<CreateOrderMapper> mCreateOrderWipCompleMapperProvider;

  private final Provider<PgnameDataMapper> mPgnameDataMapperProvider;

  public CreateOrderProcessStoreIssueModel_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<CreateOrderResponsBeanMapper> createOrderWipCompletionResponsBeanMapperProvider,
      Provider<CreateOrderMapper> mCreateOrderWipCompleMapperProvider,
      Provider<PgnameDataMapper> mPgnameDataMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.createOrderWipCompletionResponsBeanMapperProvider = createOrderWipCompletionResponsBeanMapperProvider;
    this.mCreateOrderWipCompleMapperProvider = mCreateOrderWipCompleMapperProvider;
    this.mPgnameDataMapperProvider = mPgnameDataMapperProvider;
  }

  public static MembersInjector<CreateOrderProcessStoreIssueModel> create(
      Provider<Gson> gsonProvider,
      Provider<CreateOrderResponsBeanMapper> createOrderWipCompletionResponsBeanMapperProvider,
      Provider<CreateOrderMapper> mCreateOrderWipCompleMapperProvider,
      Provider<PgnameDataMapper> mPgnameDataMapperProvider) {
    return new CreateOrderProcessStoreIssueModel_MembersInjector(gsonProvider, createOrderWipCompletionResponsBeanMapperProvider, mCreateOrderWipCompleMapperProvider, mPgnameDataMapperProvider);
  }

  @Override
  public void injectMembers(CreateOrderProcessStoreIssueModel instance) {
    // The superclass field is set first, then the subclass fields; each setter only assigns, so
    // the order does not change the result.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectCreateOrderWipCompletionResponsBeanMapper(instance, createOrderWipCompletionResponsBeanMapperProvider.get());
    injectMCreateOrderWipCompleMapper(instance, mCreateOrderWipCompleMapperProvider.get());
    injectMPgnameDataMapper(instance, mPgnameDataMapperProvider.get());
  }

  /**
   * Assigns the package-private field directly with no check, so a null from the provider is
   * stored as null and any earlier value is replaced.
   */
  public static void injectCreateOrderWipCompletionResponsBeanMapper(CreateOrderProcessStoreIssueModel instance, CreateOrderResponsBeanMapper createOrderWipCompletionResponsBeanMapper) {
    instance.createOrderWipCompletionResponsBeanMapper = createOrderWipCompletionResponsBeanMapper;
  }

  public static void injectMCreateOrderWipCompleMapper(CreateOrderProcessStoreIssueModel instance, CreateOrderMapper mCreateOrderWipCompleMapper) {
    instance.mCreateOrderWipCompleMapper = mCreateOrderWipCompleMapper;
  }

  /**
   * This is the mapper getLpCode applies to response data; if it is left unset, that map step
   * throws.
   */
  public static void injectMPgnameDataMapper(CreateOrderProcessStoreIssueModel instance, PgnameDataMapper mPgnameDataMapper) {
    instance.mPgnameDataMapper = mPgnameDataMapper;
  }
}
