/*
 * Dagger factory for SummaryGroupGoodsMapper. create() returns the single INSTANCE factory, and
 * get() or newSummaryGroupGoodsMapper() construct a new mapper each time.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import dagger.internal.Factory;

public final class SummaryGroupGoodsMapper_Factory implements Factory<SummaryGroupGoodsMapper> {
  private static final SummaryGroupGoodsMapper_Factory INSTANCE = new SummaryGroupGoodsMapper_Factory();

  @Override
  public SummaryGroupGoodsMapper get() {
    return new SummaryGroupGoodsMapper();
  }

  public static SummaryGroupGoodsMapper_Factory create() {
    return INSTANCE;
  }

  public static SummaryGroupGoodsMapper newSummaryGroupGoodsMapper() {
    return new SummaryGroupGoodsMapper();
  }
}
