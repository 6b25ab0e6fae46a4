/*
 * Wires seven views of the confirm fragment from the root view the caller supplies: the goods
 * list, a quick index bar, tip text, a totals layout, and a bottom bar with its two option
 * buttons. unbind nulls all seven. Unlike the activity binding, there is no decor-view
 * constructor, so an inflated view must be passed in.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;

public class MoveDetailConfirmFragment_ViewBinding implements Unbinder {
  private MoveDetailConfirmFragment target;

  @UiThread
  public MoveDetailConfirmFragment_ViewBinding(MoveDetailConfirmFragment target, View source) {
    this.target = target;

    // Every lookup is required. A layout that lacks any of these ids stops binding at that field
    // with an exception, and the fields after it stay unset.
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvGoods'", RecyclerView.class);
    target.quickIndexBar = Utils.findRequiredViewAsType(source, R.id.quickIndexBar, "field 'quickIndexBar'", QuickIndexBar.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
    target.mBottomOptionRoot = Utils.findRequiredViewAsType(source, R.id.bottom_option_root, "field 'mBottomOptionRoot'", LinearLayout.class);
    target.mBottomOptionBlue = Utils.findRequiredViewAsType(source, R.id.bottom_option_blue, "field 'mBottomOptionBlue'", TextView.class);
    target.mBottomOptionRed = Utils.findRequiredViewAsType(source, R.id.bottom_option_red, "field 'mBottomOptionRed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveDetailConfirmFragment target = this.target;
    // Guards against unbinding twice. Afterwards the fragment holds no view references, so its
    // code must not touch these fields once they are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGoods = null;
    target.quickIndexBar = null;
    target.tvTip = null;
    target.totalDataLayout = null;
    // The bottom bar root and both option buttons are cleared together, just as they were bound
    // together.
    target.mBottomOptionRoot = null;
    target.mBottomOptionBlue = null;
    target.mBottomOptionRed = null;
  }
}
