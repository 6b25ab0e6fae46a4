/*
 * Binds the list, the scan button and the root layout to ScanningGodownEntryDetailActivity by id,
 * and routes the button's clicks to onViewClicked. The constructor runs when ButterKnife.bind is
 * called; unbind clears every reference it set.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class ScanningGodownEntryDetailActivity_ViewBinding implements Unbinder {
  private ScanningGodownEntryDetailActivity target;

  private View btnScanningView;

  @UiThread
  public ScanningGodownEntryDetailActivity_ViewBinding(ScanningGodownEntryDetailActivity target) {
    // Uses the window's decor view as the root, so all ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanningGodownEntryDetailActivity_ViewBinding(
    final ScanningGodownEntryDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a layout without these
    // views fails at bind time.
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_scanning, "field 'btnScanning' and method 'onViewClicked'");
    target.btnScanning = Utils.castView(view, R.id.btn_scanning, "field 'btnScanning'", Button.class);
    btnScanningView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a
    // double tap starts only one scanner.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanningGodownEntryDetailActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvGoods = null;
    target.btnScanning = null;
    target.root = null;

    // Detaching the listener stops the button's anonymous listener from keeping the activity
    // reachable.
    btnScanningView.setOnClickListener(null);
    btnScanningView = null;
  }
}
