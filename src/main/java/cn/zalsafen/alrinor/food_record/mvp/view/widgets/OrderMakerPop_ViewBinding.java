/*
 * Extends the base list-pop binding with OrderMakerPop's own back area, title and list fields. The
 * base binding runs first in the constructor, and the base unbind runs last, after this class has
 * cleared its fields and detached the back-area listener.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.widgets;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.food_record.R;

public class OrderMakerPop_ViewBinding extends BaseRightListPop_ViewBinding {
  private OrderMakerPop target;

  private View flPopBackView;

  @UiThread
  public OrderMakerPop_ViewBinding(final OrderMakerPop target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The back area is both a field and a click target, so it is found once and then cast to
    // FrameLayout.
    view = Utils.findRequiredView(source, R.id.flPopBack, "field 'flPopBack' and method 'onViewClicked'");
    target.flPopBack = Utils.castView(view, R.id.flPopBack, "field 'flPopBack'", FrameLayout.class);
    flPopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, which dismisses the popup window.
        target.onViewClicked();
      }
    });
    target.tvPopTitle = Utils.findRequiredViewAsType(source, R.id.tvPopTitle, "field 'tvPopTitle'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderMakerPop target = this.target;
    // Clearing target before super.unbind makes a repeated call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flPopBack = null;
    target.tvPopTitle = null;
    target.recyclerView = null;

    flPopBackView.setOnClickListener(null);
    flPopBackView = null;

    super.unbind();
  }
}
