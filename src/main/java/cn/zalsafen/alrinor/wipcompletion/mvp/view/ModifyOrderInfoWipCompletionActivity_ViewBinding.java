/*
 * Looks up the activity's views by id under one root view, stores them in the activity's fields,
 * and sends clicks on the two warehouse rows and the save text to the activity's onViewClicked.
 * The constructor fills every field and attaches the three click listeners in one pass, keeping
 * its own reference to each clickable view. unbind reverses this by nulling the fields, removing
 * the listeners and dropping the activity reference. It may run only once after binding, and a
 * second call throws.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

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

import cn.zalsafen.alrinor.wipcompletion.R;

public class ModifyOrderInfoWipCompletionActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ModifyOrderInfoWipCompletionActivity target;

  /**
   * This and the next two fields keep the clickable views so unbind can still reach them to remove
   * listeners after the activity's own fields are nulled.
   */
  private View llWarehouseStorageView;

  private View llWarehouseStorageKeeperView;

  private View tvSaveView;

  @UiThread
  public ModifyOrderInfoWipCompletionActivity_ViewBinding(ModifyOrderInfoWipCompletionActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyOrderInfoWipCompletionActivity_ViewBinding(final ModifyOrderInfoWipCompletionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvOrderPlanCode = Utils.findRequiredViewAsType(source, R.id.tv_order_plan_code, "field 'tvOrderPlanCode'", TextView.class);
    target.llOrderPlanCode = Utils.findRequiredViewAsType(source, R.id.ll_order_plan_code, "field 'llOrderPlanCode'", LinearLayout.class);
    target.tvProcessWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_process_warehouse, "field 'tvProcessWarehouse'", TextView.class);
    target.tvDateProduced = Utils.findRequiredViewAsType(source, R.id.tv_date_produced, "field 'tvDateProduced'", TextView.class);
    target.tvWarehouseStorage = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_storage, "field 'tvWarehouseStorage'", TextView.class);
    target.tvWarehouseStorageKeeperCode = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_storage_keeper_code, "field 'tvWarehouseStorageKeeperCode'", TextView.class);
    target.tvOrderMaker = Utils.findRequiredViewAsType(source, R.id.tv_order_maker, "field 'tvOrderMaker'", TextView.class);
    target.tvOrderMakerTime = Utils.findRequiredViewAsType(source, R.id.tv_order_maker_time, "field 'tvOrderMakerTime'", TextView.class);
    // The EditText field is read from the id tv_comment, so the layout must place an EditText, or
    // a subclass of it, under that id.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'etComment'", EditText.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", LinearLayout.class);
    target.imgWarehouseStorage = Utils.findRequiredViewAsType(source, R.id.img_warehouse_storage, "field 'imgWarehouseStorage'", ImageView.class);
    target.imgWarehouseStorageKeeper = Utils.findRequiredViewAsType(source, R.id.img_warehouse_storage_keeper, "field 'imgWarehouseStorageKeeper'", ImageView.class);
    // The lookup and the cast are separate steps so the untyped view can be stored for unbind and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.ll_warehouse_storage, "field 'llWarehouseStorage' and method 'onViewClicked'");
    target.llWarehouseStorage = Utils.castView(view, R.id.ll_warehouse_storage, "field 'llWarehouseStorage'", LinearLayout.class);
    llWarehouseStorageView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick. All three views
    // share one handler, which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warehouse_storage_keeper, "field 'llWarehouseStorageKeeper' and method 'onViewClicked'");
    target.llWarehouseStorageKeeper = Utils.castView(view, R.id.ll_warehouse_storage_keeper, "field 'llWarehouseStorageKeeper'", LinearLayout.class);
    llWarehouseStorageKeeperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyOrderInfoWipCompletionActivity target = this.target;
    // A null target means unbind already ran. Failing here stops a second clear from dereferencing
    // views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means that even if a later step fails, this object no longer
    // holds the activity.
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvOrderStatus = null;
    target.tvOrderCode = null;
    target.tvOrderPlanCode = null;
    target.llOrderPlanCode = null;
    target.tvProcessWarehouse = null;
    target.tvDateProduced = null;
    target.tvWarehouseStorage = null;
    target.tvWarehouseStorageKeeperCode = null;
    target.tvOrderMaker = null;
    target.tvOrderMakerTime = null;
    target.etComment = null;
    target.layoutRoot = null;
    target.imgWarehouseStorage = null;
    target.imgWarehouseStorageKeeper = null;
    target.llWarehouseStorage = null;
    target.llWarehouseStorageKeeper = null;
    target.tvSave = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the activity. Without this, the views would keep the activity reachable.
    llWarehouseStorageView.setOnClickListener(null);
    llWarehouseStorageView = null;
    llWarehouseStorageKeeperView.setOnClickListener(null);
    llWarehouseStorageKeeperView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
