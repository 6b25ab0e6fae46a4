package cn.zalsafen.alrinor.core.di.module;

/**
 * 服务于只有Fragment没有绑定Module的类
 */
@dagger.Module
public abstract class OnlyInjectFragmentModule {
}
