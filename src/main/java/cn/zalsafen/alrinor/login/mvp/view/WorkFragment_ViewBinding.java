/*
 * Finds WorkFragment's four views under the fragment's root and stores them in its fields. It also
 * wires the store label's click to onViewClicked, and undoes all of this in unbind.
 */
package cn.zalsafen.alrinor.login.mvp.view;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.login.R;

/**
 * Binds WorkFragment's views and routes the shop label to onViewClicked.
 */
public class WorkFragment_ViewBinding implements Unbinder {
  private WorkFragment target;

  private View shopViewRef;

  @UiThread
  public WorkFragment_ViewBinding(final WorkFragment target, View source) {
    this.target = target;

    View view;
    // The store label is fetched as a plain View first, so the same reference can be kept in
    // shopViewRef and its listener cleared on unbind.
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    shopViewRef = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been
    // processed, so a quick double tap opens the shop list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLicence = Utils.findRequiredViewAsType(source, R.id.tv_licence, "field 'tvLicence'", TextView.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
    target.gvModule = Utils.findRequiredViewAsType(source, R.id.gv_module, "field 'gvModule'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShop = null;
    target.tvLicence = null;
    target.tvWarning = null;
    target.gvModule = null;

    // Removing the listener stops the label from referring back to the fragment after unbind.
    shopViewRef.setOnClickListener(null);
    shopViewRef = null;
  }
}
