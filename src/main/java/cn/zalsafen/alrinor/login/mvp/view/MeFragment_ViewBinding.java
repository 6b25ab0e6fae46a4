/*
 * Binds a MeFragment to its root view. It stores the logout text in tvLogout and attaches
 * debouncing click listeners that forward to onClick, for that view and for two views that have no
 * field. There is only the two-argument constructor, so the caller supplies the fragment's view.
 * unbind clears the field and the three listeners, and a second call throws.
 */
package cn.zalsafen.alrinor.login.mvp.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.login.R;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  private View logoutViewRef;
  private View openCameraViewRef;
  private View amViewRef;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent under source, and the cast throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClick'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    logoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is bound here; the view is kept solely so unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.tvOpenCameraActivity, "method 'onClick'");
    openCameraViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAM, "method 'onClick'");
    amViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // Because target is nulled before clearing, a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogout = null;

    logoutViewRef.setOnClickListener(null);
    logoutViewRef = null;
    openCameraViewRef.setOnClickListener(null);
    openCameraViewRef = null;
    amViewRef.setOnClickListener(null);
    amViewRef = null;
  }
}
