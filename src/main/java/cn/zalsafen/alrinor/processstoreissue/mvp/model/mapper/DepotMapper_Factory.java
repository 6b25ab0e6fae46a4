/*
 * Injection factory for DepotMapper. create() returns one shared static factory, while get() and
 * newDepotMapper() build a new mapper on every call.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import dagger.internal.Factory;

public final class DepotMapper_Factory implements Factory<DepotMapper> {
  private static final DepotMapper_Factory INSTANCE = new DepotMapper_Factory();

  @Override
  public DepotMapper get() {
    return new DepotMapper();
  }

  public static DepotMapper_Factory create() {
    return INSTANCE;
  }

  public static DepotMapper newDepotMapper() {
    return new DepotMapper();
  }
}
