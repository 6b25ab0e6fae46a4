/*
 * Supplies TabMapper through one shared factory from create() that holds no state. get() and
 * newTabMapper() each return a separate new mapper, since TabMapper needs no dependencies.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.mapper;

import dagger.internal.Factory;

public final class TabMapper_Factory implements Factory<TabMapper> {
  private static final TabMapper_Factory INSTANCE = new TabMapper_Factory();

  @Override
  public TabMapper get() {
    return new TabMapper();
  }

  public static TabMapper_Factory create() {
    return INSTANCE;
  }

  public static TabMapper newTabMapper() {
    return new TabMapper();
  }
}
