/*
 * Hands out GoodsBeanMapper instances from one shared factory, since the mapper needs no
 * dependencies; each get() builds a new mapper.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

import dagger.internal.Factory;

public final class GoodsBeanMapper_Factory implements Factory<GoodsBeanMapper> {
  private static final GoodsBeanMapper_Factory INSTANCE = new GoodsBeanMapper_Factory();

  @Override
  public GoodsBeanMapper get() {
    return new GoodsBeanMapper();
  }

  public static GoodsBeanMapper_Factory create() {
    return INSTANCE;
  }

  public static GoodsBeanMapper newGoodsBeanMapper() {
    return new GoodsBeanMapper();
  }
}
