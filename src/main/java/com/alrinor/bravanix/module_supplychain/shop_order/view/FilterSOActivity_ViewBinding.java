/*
 * Binds the filter screen's views into its fields and sends clicks on reset and search to its
 * onViewClicked method, under ButterKnife's Unbinder contract. Each clickable view is also kept in
 * a field of this class so unbind can remove its listener. unbind nulls the bound fields as well
 * and can run only once.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SingleSelectView;

public class FilterSOActivity_ViewBinding implements Unbinder {
  private FilterSOActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View tvResetClickView;

  private View tvSearchClickView;

  @UiThread
  public FilterSOActivity_ViewBinding(FilterSOActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterSOActivity_ViewBinding(final FilterSOActivity target, View source) {
    this.target = target;

    target.et_goodsname = Utils.findRequiredViewAsType(source, R.id.et_goodsname, "field 'et_goodsname'", EditText.class);
    target.layoutGoodsname = Utils.findRequiredViewAsType(source, R.id.layout_goodsname, "field 'layoutGoodsname'", LinearLayout.class);
    View view;
    // Looked up once and then cast, since the same view is both the tvReset field and a click
    // source; a missing id or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetClickView = view;
    // DebouncingOnClickListener ignores a further click until the main thread has handled the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewDepot = Utils.findRequiredViewAsType(source, R.id.view_depot, "field 'viewDepot'", SingleSelectView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterSOActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_goodsname = null;
    target.layoutGoodsname = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.viewDepot = null;

    // Listeners are removed after the target fields are nulled, which works because these views
    // are held in this class's own fields.
    tvResetClickView.setOnClickListener(null);
    tvResetClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
