/*
 * Dagger members injector that fills the fields of an already built SummaryFragmentModel: first
 * the Gson field declared by BaseModel, through that class's injector, then the summaryMapper
 * field. It suits instances made through newSummaryFragmentModel or by code other than the
 * factory.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.SummaryMapper;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryFragmentModel_MembersInjector
    implements MembersInjector<SummaryFragmentModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SummaryMapper> summaryMapperProvider;

  public SummaryFragmentModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<SummaryMapper> summaryMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.summaryMapperProvider = summaryMapperProvider;
  }

  public static MembersInjector<SummaryFragmentModel> create(
      Provider<Gson> gsonProvider, Provider<SummaryMapper> summaryMapperProvider) {
    return new SummaryFragmentModel_MembersInjector(gsonProvider, summaryMapperProvider);
  }

  @Override
  public void injectMembers(SummaryFragmentModel instance) {
    // Base class fields are injected before subclass fields, the same order the factory uses.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectSummaryMapper(instance, summaryMapperProvider.get());
  }

  /**
   * The field is package-private, which lets this class in the same package assign it directly.
   */
  public static void injectSummaryMapper(
      SummaryFragmentModel instance, SummaryMapper summaryMapper) {
    instance.summaryMapper = summaryMapper;
  }
}
