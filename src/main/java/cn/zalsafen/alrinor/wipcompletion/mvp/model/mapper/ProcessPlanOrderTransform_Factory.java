/*
 * Dagger factory for ProcessPlanOrderTransform. create() returns the shared INSTANCE factory, and
 * each get() or newProcessPlanOrderTransform() call constructs a new transform.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import dagger.internal.Factory;

public final class ProcessPlanOrderTransform_Factory implements Factory<ProcessPlanOrderTransform> {
  private static final ProcessPlanOrderTransform_Factory INSTANCE = new ProcessPlanOrderTransform_Factory();

  @Override
  public ProcessPlanOrderTransform get() {
    return new ProcessPlanOrderTransform();
  }

  public static ProcessPlanOrderTransform_Factory create() {
    return INSTANCE;
  }

  public static ProcessPlanOrderTransform newProcessPlanOrderTransform() {
    return new ProcessPlanOrderTransform();
  }
}
