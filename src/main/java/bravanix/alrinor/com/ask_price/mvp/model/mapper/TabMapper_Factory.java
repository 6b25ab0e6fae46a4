/*
 * Supplies TabMapper through Dagger's Factory interface. create() returns one shared factory, and
 * each get() or newTabMapper() call builds a new mapper.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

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
