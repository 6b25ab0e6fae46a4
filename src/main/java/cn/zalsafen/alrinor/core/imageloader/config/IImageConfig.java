package cn.zalsafen.alrinor.core.imageloader.config;

/**
 * 加载图片的基类,所有配置属性由子类自行维护
 *
 */
public interface IImageConfig {
}
