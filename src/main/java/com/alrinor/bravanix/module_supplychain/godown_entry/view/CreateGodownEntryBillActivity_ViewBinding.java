/*
 * Binds the activity's recycler view and add-goods button by resource id and routes clicks on that
 * button to addGoods through a debouncing listener. The one-argument constructor searches the
 * window's decor view. unbind clears both fields and the click listener; it works once, and any
 * later call throws IllegalStateException.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class CreateGodownEntryBillActivity_ViewBinding implements Unbinder {
  private CreateGodownEntryBillActivity target;

  /**
   * Holds the button so unbind can remove its click listener after the target is gone.
   */
  private View view7f0a00d1;

  @UiThread
  public CreateGodownEntryBillActivity_ViewBinding(CreateGodownEntryBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateGodownEntryBillActivity_ViewBinding(final CreateGodownEntryBillActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The button is required: if the id is not found, binding fails with a message naming both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.btn_add_goods, "field 'btnAddGoods' and method 'addGoods'");
    target.btnAddGoods = Utils.castView(view, R.id.btn_add_goods, "field 'btnAddGoods'", Button.class);
    view7f0a00d1 = view;
    // A debouncing listener keeps a fast double tap from calling addGoods twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addGoods();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateGodownEntryBillActivity target = this.target;
    // A second unbind finds target already null and fails here, before touching any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.btnAddGoods = null;

    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
  }
}
