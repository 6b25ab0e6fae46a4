/*
 * Binds the six view fields of a SummaryFragment to views found by id under the given source view,
 * and sets them to null on unbind. There is only the two-argument constructor, so the caller must
 * pass the inflated fragment root.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.wipcompletion.R;

public class SummaryFragment_ViewBinding implements Unbinder {
  private SummaryFragment target;

  @UiThread
  public SummaryFragment_ViewBinding(SummaryFragment target, View source) {
    this.target = target;

    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvTypeNum = Utils.findRequiredViewAsType(source, R.id.tv_type_num, "field 'tvTypeNum'", TextView.class);
    // lineGroup is bound as a plain View without a cast, which matches its field type; initData
    // only changes its visibility.
    target.lineGroup = Utils.findRequiredView(source, R.id.line_group, "field 'lineGroup'");
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
    target.llGroupNum = Utils.findRequiredViewAsType(source, R.id.ll_group_num, "field 'llGroupNum'", LinearLayout.class);
    target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryFragment target = this.target;
    // Unbinding twice throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvTypeNum = null;
    target.lineGroup = null;
    target.tvGroupNum = null;
    target.llGroupNum = null;
    target.rlGoods = null;
  }
}
