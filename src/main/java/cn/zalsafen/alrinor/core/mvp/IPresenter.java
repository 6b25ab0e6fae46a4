/*
 * Declares attach and destroy hooks for a presenter that observes lifecycles.
 */
package cn.zalsafen.alrinor.core.mvp;

import androidx.lifecycle.LifecycleObserver;

public interface IPresenter extends LifecycleObserver {

    void onDestroy();

    void onAttach();

}
