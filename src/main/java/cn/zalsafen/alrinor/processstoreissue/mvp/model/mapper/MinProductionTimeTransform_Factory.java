/*
 * Provides MinProductionTimeTransform objects to dependency injection. The mapper has no injected
 * fields, so get() and newMinProductionTimeTransform() both reduce to the constructor, and
 * create() returns the one static factory instance.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import dagger.internal.Factory;

public final class MinProductionTimeTransform_Factory implements Factory<MinProductionTimeTransform> {
  private static final MinProductionTimeTransform_Factory INSTANCE = new MinProductionTimeTransform_Factory();

  @Override
  public MinProductionTimeTransform get() {
    return new MinProductionTimeTransform();
  }

  public static MinProductionTimeTransform_Factory create() {
    return INSTANCE;
  }

  public static MinProductionTimeTransform newMinProductionTimeTransform() {
    return new MinProductionTimeTransform();
  }
}
