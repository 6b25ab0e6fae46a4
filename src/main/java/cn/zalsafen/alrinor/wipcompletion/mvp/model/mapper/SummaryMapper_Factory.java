/*
 * Dagger factory for SummaryMapper, holding a provider for the SummaryGroupGoodsMapper dependency.
 * Each create() call builds a new factory around that provider.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryMapper_Factory implements Factory<SummaryMapper> {
  private final Provider<SummaryGroupGoodsMapper> summaryGroupGoodsMapperProvider;

  public SummaryMapper_Factory(Provider<SummaryGroupGoodsMapper> summaryGroupGoodsMapperProvider) {
    this.summaryGroupGoodsMapperProvider = summaryGroupGoodsMapperProvider;
  }

  @Override
  public SummaryMapper get() {
    // The constructor takes no arguments, so the mapper field gets its value only in the injector
    // call that follows. Each get() asks the provider again.
    SummaryMapper instance = new SummaryMapper();
    SummaryMapper_MembersInjector.injectSummaryGroupGoodsMapper(instance, summaryGroupGoodsMapperProvider.get());
    return instance;
  }

  public static SummaryMapper_Factory create(
      Provider<SummaryGroupGoodsMapper> summaryGroupGoodsMapperProvider) {
    return new SummaryMapper_Factory(summaryGroupGoodsMapperProvider);
  }

  /**
   * The mapper returned here still has a null summaryGroupGoodsMapper, and the caller must inject
   * one before using it.
   */
  public static SummaryMapper newSummaryMapper() {
    return new SummaryMapper();
  }
}
