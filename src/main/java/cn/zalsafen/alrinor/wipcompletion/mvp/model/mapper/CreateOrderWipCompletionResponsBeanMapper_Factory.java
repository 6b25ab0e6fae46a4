/*
 * Dagger factory for CreateOrderWipCompletionResponsBeanMapper. The mapper has no dependencies, so
 * one shared factory instance serves every caller.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import dagger.internal.Factory;

public final class CreateOrderWipCompletionResponsBeanMapper_Factory implements Factory<CreateOrderWipCompletionResponsBeanMapper> {
  /**
   * Holds no state, so create hands out this single instance instead of allocating a new factory.
   */
  private static final CreateOrderWipCompletionResponsBeanMapper_Factory INSTANCE = new CreateOrderWipCompletionResponsBeanMapper_Factory();

  @Override
  public CreateOrderWipCompletionResponsBeanMapper get() {
    return new CreateOrderWipCompletionResponsBeanMapper();
  }

  public static CreateOrderWipCompletionResponsBeanMapper_Factory create() {
    return INSTANCE;
  }

  public static CreateOrderWipCompletionResponsBeanMapper newCreateOrderWipCompletionResponsBeanMapper() {
    return new CreateOrderWipCompletionResponsBeanMapper();
  }
}
