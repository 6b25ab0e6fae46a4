/*
 * Connects the views of the inflated layout to SelectGoodsFragment's annotated fields and clears
 * them again. The constructor finds each id in source and fails with the field name if the view is
 * missing or of the wrong type. unbind nulls every field and may run only once.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;

public class SelectGoodsFragment_ViewBinding implements Unbinder {
  private SelectGoodsFragment target;

  @UiThread
  public SelectGoodsFragment_ViewBinding(SelectGoodsFragment target, View source) {
    this.target = target;

    target.lvType = Utils.findRequiredViewAsType(source, R.id.lv_goods_cart_type, "field 'lvType'", ListView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods_cart_goods, "field 'rvGoods'", RecyclerView.class);
    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
    target.tvEmptyFav = Utils.findRequiredViewAsType(source, R.id.tv_empty_fav, "field 'tvEmptyFav'", TextView.class);
    target.tvUnlikeAll = Utils.findRequiredViewAsType(source, R.id.tv_unlike_all, "field 'tvUnlikeAll'", TextView.class);
    target.quickIndexBar = Utils.findRequiredViewAsType(source, R.id.quickIndexBar, "field 'quickIndexBar'", QuickIndexBar.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGoodsFragment target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so an unbind interrupted partway still counts as done.
    this.target = null;

    target.lvType = null;
    target.rvGoods = null;
    target.layout_root = null;
    target.tvEmptyFav = null;
    target.tvUnlikeAll = null;
    target.quickIndexBar = null;
    target.tvTip = null;
  }
}
