/*
 * Sets SummaryMapper's summaryGroupGoodsMapper field in one of two ways. injectMembers takes the
 * value from the held provider. The static injectSummaryGroupGoodsMapper assigns a value the
 * caller has already fetched, which is the path SummaryMapper_Factory.get uses.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryMapper_MembersInjector implements MembersInjector<SummaryMapper> {
  private final Provider<SummaryGroupGoodsMapper> summaryGroupGoodsMapperProvider;

  public SummaryMapper_MembersInjector(Provider<SummaryGroupGoodsMapper> summaryGroupGoodsMapperProvider) {
    this.summaryGroupGoodsMapperProvider = summaryGroupGoodsMapperProvider;
  }

  public static MembersInjector<SummaryMapper> create(
      Provider<SummaryGroupGoodsMapper> summaryGroupGoodsMapperProvider) {
    return new SummaryMapper_MembersInjector(summaryGroupGoodsMapperProvider);
  }

  @Override
  public void injectMembers(SummaryMapper instance) {
    // Each call asks the provider again, so whether the same SummaryGroupGoodsMapper is reused
    // depends on how that provider is bound.
    injectSummaryGroupGoodsMapper(instance, summaryGroupGoodsMapperProvider.get());
  }

  public static void injectSummaryGroupGoodsMapper(SummaryMapper instance,
      SummaryGroupGoodsMapper summaryGroupGoodsMapper) {
    // This is a direct field write. It works because this class is in SummaryMapper's package and
    // the field is not private.
    instance.summaryGroupGoodsMapper = summaryGroupGoodsMapper;
  }
}
