/*
 * Sets the field-injected members of an existing CreateOrderProcessStoreIssueModel: Gson from
 * BaseModel and three mappers. injectMembers resolves every provider and assigns the fields in a
 * fixed order. The static per-field helpers are also called by the model's factory, so both
 * creation paths go through the same assignments.
 */
package bravanix.alrinor.com.ask_price.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderResponsBeanMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.PgnameDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers only, not values, so the objects are looked up at injection time rather than
 * when this injector is built.
 */
public final class CreateOrderProcessStoreIssueModel_MembersInjector implements MembersInjector<CreateOrderProcessStoreIssueModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<CreateOrderResponsBeanMapper> createOrderWipCompletionResponsBeanMapperProvider;

  private final Provider<CreateOrderMapper> mCreateOrderWipCompleMapperProvider;

  private final Provider<PgnameDataMapper> mPgnameDataMapperProvider;

  /**
   * The two mapper providers for CreateOrderMapper-related types differ only in type, so their
   * argument order matters to whoever builds this injector.
   */
  public CreateOrderProcessStoreIssueModel_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<CreateOrderResponsBeanMapper> createOrderWipCompletionResponsBeanMapperProvider,
      Provider<CreateOrderMapper> mCreateOrderWipCompleMapperProvider,
      Provider<PgnameDataMapper> mPgnameDataMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.createOrderWipCompletionResponsBeanMapperProvider =
        createOrderWipCompletionResponsBeanMapperProvider;
    this.mCreateOrderWipCompleMapperProvider = mCreateOrderWipCompleMapperProvider;
    this.mPgnameDataMapperProvider = mPgnameDataMapperProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. It is otherwise the same as
   * calling the constructor.
   */
  public static MembersInjector<CreateOrderProcessStoreIssueModel> create(
      Provider<Gson> gsonProvider,
      Provider<CreateOrderResponsBeanMapper> createOrderWipCompletionResponsBeanMapperProvider,
      Provider<CreateOrderMapper> mCreateOrderWipCompleMapperProvider,
      Provider<PgnameDataMapper> mPgnameDataMapperProvider) {
    return new CreateOrderProcessStoreIssueModel_MembersInjector(
        gsonProvider,
        createOrderWipCompletionResponsBeanMapperProvider,
        mCreateOrderWipCompleMapperProvider,
        mPgnameDataMapperProvider);
  }

  /**
   * Runs the base-class injection first and then this class's three fields. Calling it again on
   * the same instance replaces every field with newly provided values.
   */
  @Override
  public void injectMembers(CreateOrderProcessStoreIssueModel instance) {
    // Delegates to BaseModel's injector because the Gson field is declared there, not in this
    // model.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectCreateOrderWipCompletionResponsBeanMapper(
        instance, createOrderWipCompletionResponsBeanMapperProvider.get());
    injectMCreateOrderWipCompleMapper(instance, mCreateOrderWipCompleMapperProvider.get());
    injectMPgnameDataMapper(instance, mPgnameDataMapperProvider.get());
  }

  /**
   * Direct assignment to a package-private field. It would stop compiling if the field became
   * private or the classes moved to different packages.
   */
  public static void injectCreateOrderWipCompletionResponsBeanMapper(
      CreateOrderProcessStoreIssueModel instance,
      CreateOrderResponsBeanMapper createOrderWipCompletionResponsBeanMapper) {
    instance.createOrderWipCompletionResponsBeanMapper =
        createOrderWipCompletionResponsBeanMapper;
  }

  /**
   * Same direct-assignment pattern as the helper above.
   * CreateOrderProcessStoreIssueModel_Factory.get calls it as well.
   */
  public static void injectMCreateOrderWipCompleMapper(
      CreateOrderProcessStoreIssueModel instance, CreateOrderMapper mCreateOrderWipCompleMapper) {
    instance.mCreateOrderWipCompleMapper = mCreateOrderWipCompleMapper;
  }

  /**
   * Sets the mapper that getLpCode uses to turn the response data into GroupBean objects.
   */
  public static void injectMPgnameDataMapper(
      CreateOrderProcessStoreIssueModel instance, PgnameDataMapper mPgnameDataMapper) {
    instance.mPgnameDataMapper = mPgnameDataMapper;
  }
}
