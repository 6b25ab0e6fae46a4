/*
 * Supplies MinProductionTimeTransform instances through one shared factory object. Both get() and
 * newMinProductionTimeTransform() construct a new transform, and there is nothing to inject.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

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
