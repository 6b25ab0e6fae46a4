/*
 * Dagger factory for SelectStoreMapper. create() always returns the same static factory, while
 * get() and newSelectStoreMapper() each build a new mapper, because the constructor needs nothing.
 */
package cn.zalsafen.alrinor.login.mvp.model.mapper;

import dagger.internal.Factory;

public final class SelectStoreMapper_Factory implements Factory<SelectStoreMapper> {
  private static final SelectStoreMapper_Factory INSTANCE = new SelectStoreMapper_Factory();

  @Override
  public SelectStoreMapper get() {
    return new SelectStoreMapper();
  }

  public static SelectStoreMapper_Factory create() {
    return INSTANCE;
  }

  public static SelectStoreMapper newSelectStoreMapper() {
    return new SelectStoreMapper();
  }
}
