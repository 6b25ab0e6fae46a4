/*
 * Dagger factory that creates a new MinProductionTimeTransform on each get. The mapper has no
 * dependencies, so create returns one shared factory instance.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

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
