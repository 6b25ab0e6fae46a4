/*
 * Empty marker interface; it declares no methods for implementers to provide.
 */
package cn.zalsafen.alrinor.core.base;

public interface IApp {
}
