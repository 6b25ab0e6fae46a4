/*
 * Registers BaseActivityComponent as a subcomponent of any component that includes this module.
 */
package com.alrinor.bravanix.base.di.module;

import cn.zalsafen.alrinor.core.di.component.BaseActivityComponent;

import dagger.Module;

@Module(subcomponents = BaseActivityComponent.class)
public abstract class AppAllActivityModule {}
