/*
 * Binds GoodsCommentDialog's comment field and its two buttons within the inflated dialog view.
 * Both buttons are routed to the same onViewClicked, which tells them apart by id. The click views
 * are kept so that unbind can detach their listeners and release every reference.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.widgets;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.food_record.R;

public class GoodsCommentDialog_ViewBinding implements Unbinder {
  private GoodsCommentDialog target;

  private View tvCancelView;
  private View tvConfirmView;

  /**
   * Only the two-argument form exists; the dialog passes the layout it inflates in initView as
   * source, and each lookup throws if its id is missing there.
   */
  @UiThread
  public GoodsCommentDialog_ViewBinding(final GoodsCommentDialog target, View source) {
    this.target = target;

    View view;
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    tvCancelView = view;
    // The debouncing listener ignores a second tap that arrives in the same frame, so a double tap
    // on confirm reaches the listener only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCommentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComment = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
