/*
 * Dagger factory for ModuleMapper. create() returns the single static factory, and get() and
 * newModuleMapper() each construct a new mapper.
 */
package cn.zalsafen.alrinor.login.mvp.model.mapper;

import dagger.internal.Factory;

public final class ModuleMapper_Factory implements Factory<ModuleMapper> {
  private static final ModuleMapper_Factory INSTANCE = new ModuleMapper_Factory();

  @Override
  public ModuleMapper get() {
    return new ModuleMapper();
  }

  public static ModuleMapper_Factory create() {
    return INSTANCE;
  }

  public static ModuleMapper newModuleMapper() {
    return new ModuleMapper();
  }
}
