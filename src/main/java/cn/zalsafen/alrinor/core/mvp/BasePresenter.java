/*
 * Base presenter that holds a model and a view, ties itself to the view's lifecycle and collects
 * Rx subscriptions for disposal. The constructor calls onAttach, which registers this presenter,
 * and the model if it observes lifecycles, with a lifecycle-owning view. It also registers with
 * the event bus when useEventBus returns true. onDestroy disposes the subscriptions, destroys the
 * model, unregisters from the bus and leaves model and view null.
 */
package cn.zalsafen.alrinor.core.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import cn.zalsafen.alrinor.core.base.EventBusManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;


public class BasePresenter<M extends IModel, V extends IView> implements IPresenter, LifecycleObserver {

  protected CompositeDisposable compositeDisposable;
  protected M model;
  protected V view;


  public BasePresenter(M model, V view) {
    this.model = model;
    this.view = view;
    // onAttach runs inside the constructor, so a subclass override of useEventBus runs before the
    // subclass's own field initializers.
    onAttach();
  }


  @Override
  public void onDestroy() {
    unDispose();
    if (model != null) {
      model.onDestroy();
    }
    if (useEventBus()) {
      EventBusManager.getInstance().unregister(this);
    }
    this.model = null;
    this.view = null;
    this.compositeDisposable = null;
  }

  @Override
  public void onAttach() {
    if (view instanceof LifecycleOwner) {
      Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
      lifecycle.addObserver(this);
      if (model instanceof LifecycleObserver) {
        lifecycle.addObserver(((LifecycleObserver) model));
      }
    }
    if (useEventBus()) {
      EventBusManager.getInstance().register(this);
    }
  }


  /**
   * Only removes this observer when the owner is destroyed; it does not call the no-argument
   * onDestroy.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void onDestroy(LifecycleOwner owner) {
    owner.getLifecycle().removeObserver(this);
  }


  public boolean useEventBus() {
    return false;
  }


  /**
   * The composite is created lazily on first use, including after onDestroy has set it to null.
   */
  protected void addDispose(Disposable disposable) {
    if (compositeDisposable == null) {
      compositeDisposable = new CompositeDisposable();
    }
    compositeDisposable.add(disposable);
  }

  protected void unDispose() {
    if (compositeDisposable != null) {
      // clear disposes the held subscriptions but keeps the composite usable for later additions.
      compositeDisposable.clear();
    }
  }

}
