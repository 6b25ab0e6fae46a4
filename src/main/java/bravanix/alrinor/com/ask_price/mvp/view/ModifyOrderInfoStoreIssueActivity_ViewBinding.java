/*
 * Binds the views of the store-issue order editing screen into the activity's fields and sends
 * taps on five of them to the activity's single onViewClicked handler. The constructor finds each
 * view by resource id under a source view and assigns it to the target. For each clickable view it
 * also keeps the view in a private field, so that unbind can later detach the listener. unbind may
 * run only once: it clears the target reference, nulls every bound field on the activity and
 * removes the five listeners, and a second call throws.
 */
package bravanix.alrinor.com.ask_price.mvp.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bravanix.alrinor.com.ask_price.R;

public class ModifyOrderInfoStoreIssueActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value here means the
   * bindings were already released.
   */
  private ModifyOrderInfoStoreIssueActivity target;

  /**
   * This field and the four below each hold a view that received a click listener, kept only so
   * unbind can remove that listener.
   */
  private View processWarehouseClickView;

  private View createStartTimeClickView;

  private View createEndTimeClickView;

  private View saveClickView;

  private View storeIssuePeopleClickView;

  @UiThread
  public ModifyOrderInfoStoreIssueActivity_ViewBinding(ModifyOrderInfoStoreIssueActivity target) {
    // The window's decor view becomes the search root, so every id below must exist somewhere in
    // the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyOrderInfoStoreIssueActivity_ViewBinding(ModifyOrderInfoStoreIssueActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.editMarket = Utils.findRequiredViewAsType(source, R.id.editMarket, "field 'editMarket'", EditText.class);
    // A clickable view is fetched once as a plain View, then cast for the field and stored for
    // unbind before its listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_process_warehouse, "field 'tvProcessWarehouse' and method 'onViewClicked'");
    target.tvProcessWarehouse = Utils.castView(view, R.id.tv_process_warehouse, "field 'tvProcessWarehouse'", TextView.class);
    processWarehouseClickView = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views share this handler, so onViewClicked must tell them apart by
        // the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.createStartTimeValue, "field 'createStartTimeValue' and method 'onViewClicked'");
    target.createStartTimeValue = Utils.castView(view, R.id.createStartTimeValue, "field 'createStartTimeValue'", TextView.class);
    createStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.createEndTimeValue, "field 'createEndTimeValue' and method 'onViewClicked'");
    target.createEndTimeValue = Utils.castView(view, R.id.createEndTimeValue, "field 'createEndTimeValue'", TextView.class);
    createEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStoreIssuePeopleCode = Utils.findRequiredViewAsType(source, R.id.tv_store_issue_people_code, "field 'tvStoreIssuePeopleCode'", TextView.class);
    target.tvOrderMaker = Utils.findRequiredViewAsType(source, R.id.tv_order_maker, "field 'tvOrderMaker'", TextView.class);
    target.tvOrderMakerTime = Utils.findRequiredViewAsType(source, R.id.tv_order_maker_time, "field 'tvOrderMakerTime'", TextView.class);
    // The id tv_comment is bound to an EditText field named etComment, so search by the id when
    // changing the layout.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'etComment'", EditText.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llDataProduced = Utils.findRequiredViewAsType(source, R.id.ll_date_produced, "field 'llDataProduced'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_store_issue_people, "field 'llStoreIssuePeople' and method 'onViewClicked'");
    target.llStoreIssuePeople = Utils.castView(view, R.id.ll_store_issue_people, "field 'llStoreIssuePeople'", LinearLayout.class);
    storeIssuePeopleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llProcessWarehouse = Utils.findRequiredViewAsType(source, R.id.ll_process_warehouse, "field 'llProcessWarehouse'", LinearLayout.class);
    target.tvListCode = Utils.findRequiredViewAsType(source, R.id.tvListCode, "field 'tvListCode'", TextView.class);
    target.tvListName = Utils.findRequiredViewAsType(source, R.id.tvListName, "field 'tvListName'", TextView.class);
    target.tvListModel = Utils.findRequiredViewAsType(source, R.id.tvListModel, "field 'tvListModel'", TextView.class);
    target.img_date_produced = Utils.findRequiredViewAsType(source, R.id.img_date_produced, "field 'img_date_produced'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyOrderInfoStoreIssueActivity target = this.target;
    // Guards against a second unbind, which throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call fails the check above even if
    // the steps below throw.
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvOrderStatus = null;
    target.editMarket = null;
    target.tvProcessWarehouse = null;
    target.createStartTimeValue = null;
    target.createEndTimeValue = null;
    target.tvStoreIssuePeopleCode = null;
    target.tvOrderMaker = null;
    target.tvOrderMakerTime = null;
    target.etComment = null;
    target.layoutRoot = null;
    target.tvSave = null;
    target.llDataProduced = null;
    target.llStoreIssuePeople = null;
    target.llProcessWarehouse = null;
    target.tvListCode = null;
    target.tvListName = null;
    target.tvListModel = null;
    target.img_date_produced = null;

    // Each listener captures the target activity, so removing them stops the views from keeping
    // the activity reachable after unbind.
    processWarehouseClickView.setOnClickListener(null);
    processWarehouseClickView = null;
    createStartTimeClickView.setOnClickListener(null);
    createStartTimeClickView = null;
    createEndTimeClickView.setOnClickListener(null);
    createEndTimeClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    storeIssuePeopleClickView.setOnClickListener(null);
    storeIssuePeopleClickView = null;
  }
}
