/*
 * Declares the teardown hook that a presenter calls on its model when destroyed.
 */
package cn.zalsafen.alrinor.core.mvp;

public interface IModel {

  void onDestroy();

}
