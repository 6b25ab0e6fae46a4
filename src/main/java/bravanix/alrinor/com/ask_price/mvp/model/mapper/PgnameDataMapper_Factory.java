/*
 * Supplies PgnameDataMapper through Dagger's Factory interface. create() returns a single shared
 * factory, while get() and newPgnameDataMapper() each construct a new mapper per call.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

import dagger.internal.Factory;

public final class PgnameDataMapper_Factory implements Factory<PgnameDataMapper> {
  private static final PgnameDataMapper_Factory INSTANCE = new PgnameDataMapper_Factory();

  @Override
  public PgnameDataMapper get() {
    return new PgnameDataMapper();
  }

  public static PgnameDataMapper_Factory create() {
    return INSTANCE;
  }

  public static PgnameDataMapper newPgnameDataMapper() {
    return new PgnameDataMapper();
  }
}
