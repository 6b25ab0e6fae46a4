/*
 * Fills the title, back-frame and list fields of a RoundPop from its layout. It sets no click
 * listeners, so unbind has only fields to clear.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.widgets;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.food_record.R;

public class RoundPop_ViewBinding implements Unbinder {
  private RoundPop target;

  @UiThread
  public RoundPop_ViewBinding(RoundPop target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or if the view is not of the given
    // class.
    target.tvPopTitle = Utils.findRequiredViewAsType(source, R.id.tvPopTitle, "field 'tvPopTitle'", AppCompatTextView.class);
    target.flPopBack = Utils.findRequiredViewAsType(source, R.id.flPopBack, "field 'flPopBack'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoundPop target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopTitle = null;
    target.flPopBack = null;
    target.recyclerView = null;
  }
}
