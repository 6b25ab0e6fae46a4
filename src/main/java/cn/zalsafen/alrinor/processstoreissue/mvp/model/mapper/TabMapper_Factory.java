/*
 * Lets Dagger obtain TabMapper through one shared factory. get and newTabMapper each return a
 * newly built mapper that has no dependencies.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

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
