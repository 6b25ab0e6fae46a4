/*
 * Supplies CreateOrderResponsBeanMapper objects to dependency injection. The mapper has no
 * injected fields, so get() and newCreateOrderResponsBeanMapper both just call the constructor,
 * and each call yields a new object.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import dagger.internal.Factory;

public final class CreateOrderResponsBeanMapper_Factory implements Factory<CreateOrderResponsBeanMapper> {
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
