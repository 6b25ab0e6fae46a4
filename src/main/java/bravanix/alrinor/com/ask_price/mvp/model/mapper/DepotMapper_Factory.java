/*
 * Provides DepotMapper instances through one shared factory that holds no state; get() and
 * newDepotMapper() each construct a new mapper.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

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
