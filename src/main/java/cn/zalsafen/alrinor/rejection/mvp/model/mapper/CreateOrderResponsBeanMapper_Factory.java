/*
 * Supplies CreateOrderResponsBeanMapper instances for Dagger. The factory holds no state and one
 * copy is shared through create(), while get() and newCreateOrderResponsBeanMapper() each
 * construct a new mapper.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.mapper;

import dagger.internal.Factory;

public final class CreateOrderResponsBeanMapper_Factory
    implements Factory<CreateOrderResponsBeanMapper> {
  private static final CreateOrderResponsBeanMapper_Factory INSTANCE =
      new CreateOrderResponsBeanMapper_Factory();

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
