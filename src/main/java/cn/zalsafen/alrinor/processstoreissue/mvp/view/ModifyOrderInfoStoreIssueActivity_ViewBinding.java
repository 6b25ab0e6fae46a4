/*
 * Looks up the views of the modify-order screen in a source view and stores each one in a field of
 * the target activity. It also gives the save button and three row layouts debounced click
 * listeners, and each of those listeners forwards to the activity's single onViewClicked handler.
 * The one-argument constructor uses the activity window's decor view as the source. unbind undoes
 * this work: it clears the target's fields and detaches the four listeners. It works once only,
 * because a second call finds the target already null and throws.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view;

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

import cn.zalsafen.alrinor.processstoreissue.R;

public class ModifyOrderInfoStoreIssueActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; unbind sets it to null, which also marks the
   * binding as already cleared.
   */
  private ModifyOrderInfoStoreIssueActivity target;

  /**
   * Each view that got a click listener is kept here so unbind can remove that listener after the
   * activity's own fields have been nulled.
   */
  private View tvSaveClickView;
  private View llDataProducedClickView;
  private View llStoreIssuePeopleClickView;
  private View llProcessWarehouseClickView;

  @UiThread
  public ModifyOrderInfoStoreIssueActivity_ViewBinding(
      ModifyOrderInfoStoreIssueActivity target) {
    // Passes the decor view, so the lookups search the whole window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyOrderInfoStoreIssueActivity_ViewBinding(
      final ModifyOrderInfoStoreIssueActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field from the description string, if the id is
    // missing from the layout or the view has a different type, so a mismatched layout fails here
    // instead of later as a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvProcessWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_process_warehouse, "field 'tvProcessWarehouse'", TextView.class);
    target.tvDateProduced = Utils.findRequiredViewAsType(source, R.id.tv_date_produced, "field 'tvDateProduced'", TextView.class);
    target.tvStoreIssuePeopleCode = Utils.findRequiredViewAsType(source, R.id.tv_store_issue_people_code, "field 'tvStoreIssuePeopleCode'", TextView.class);
    target.tvOrderMaker = Utils.findRequiredViewAsType(source, R.id.tv_order_maker, "field 'tvOrderMaker'", TextView.class);
    target.tvOrderMakerTime = Utils.findRequiredViewAsType(source, R.id.tv_order_maker_time, "field 'tvOrderMakerTime'", TextView.class);
    // The etComment field is bound from the tv_comment id and must be an EditText.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'etComment'", EditText.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", LinearLayout.class);
    // Clickable views are first found as plain View and then cast for the field, so the same
    // uncast view can be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
    // The debouncing listener suppresses rapid repeated clicks; all four listeners pass the
    // clicked view along, so onViewClicked must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date_produced, "field 'llDataProduced' and method 'onViewClicked'");
    target.llDataProduced = Utils.castView(view, R.id.ll_date_produced, "field 'llDataProduced'", LinearLayout.class);
    llDataProducedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_issue_people, "field 'llStoreIssuePeople' and method 'onViewClicked'");
    target.llStoreIssuePeople = Utils.castView(view, R.id.ll_store_issue_people, "field 'llStoreIssuePeople'", LinearLayout.class);
    llStoreIssuePeopleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgDataProduced = Utils.findRequiredViewAsType(source, R.id.img_date_produced, "field 'imgDataProduced'", ImageView.class);
    target.imgStoreIssuePeople = Utils.findRequiredViewAsType(source, R.id.img_store_issue_people, "field 'imgStoreIssuePeople'", ImageView.class);
    target.imgProcessWarehouse = Utils.findRequiredViewAsType(source, R.id.img_process_warehouse, "field 'imgProcessWarehouse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_process_warehouse, "field 'llProcessWarehouse' and method 'onViewClicked'");
    target.llProcessWarehouse = Utils.castView(view, R.id.ll_process_warehouse, "field 'llProcessWarehouse'", LinearLayout.class);
    llProcessWarehouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyOrderInfoStoreIssueActivity target = this.target;
    // A repeat call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so the local copy is what the resets below use.
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvOrderStatus = null;
    target.tvOrderCode = null;
    target.tvProcessWarehouse = null;
    target.tvDateProduced = null;
    target.tvStoreIssuePeopleCode = null;
    target.tvOrderMaker = null;
    target.tvOrderMakerTime = null;
    target.etComment = null;
    target.layoutRoot = null;
    target.tvSave = null;
    target.llDataProduced = null;
    target.llStoreIssuePeople = null;
    target.imgDataProduced = null;
    target.imgStoreIssuePeople = null;
    target.imgProcessWarehouse = null;
    target.llProcessWarehouse = null;

    // The anonymous listeners capture the activity, so removing them from the kept views drops
    // those references.
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
    llDataProducedClickView.setOnClickListener(null);
    llDataProducedClickView = null;
    llStoreIssuePeopleClickView.setOnClickListener(null);
    llStoreIssuePeopleClickView = null;
    llProcessWarehouseClickView.setOnClickListener(null);
    llProcessWarehouseClickView = null;
  }
}
