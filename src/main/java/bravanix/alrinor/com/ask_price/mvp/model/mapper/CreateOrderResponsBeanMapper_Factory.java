/*
 * Supplies CreateOrderResponsBeanMapper instances. The mapper has no dependencies, so one shared
 * factory serves every caller, while get() still builds a new mapper each time.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

import dagger.internal.Factory;

public final class CreateOrderResponsBeanMapper_Factory implements Factory<CreateOrderResponsBeanMapper> {
  /**
   * The factory holds no state, so every create() call returns this one static instance.
   */
  private static final CreateOrderResponsBeanMapper_Factory INSTANCE = new CreateOrderResponsBeanMapper_Factory();

  @Override
  public CreateOrderResponsBeanMapper get() {
    return new CreateOrderResponsBeanMapper();
  }

  public static CreateOrderResponsBeanMapper_Factory create() {
    return INSTANCE;
  }

  public static CreateOrderResponsBeanMapper newCreateOrderResponsBeanMapper() {
    return new CreateOrderResponsBeanMapper();
  }
}
