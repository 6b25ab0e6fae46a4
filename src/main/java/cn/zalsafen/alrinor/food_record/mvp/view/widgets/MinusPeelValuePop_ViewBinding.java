/*
 * Connects MinusPeelValuePop's title, list, input and unit views by id, and routes the back area
 * and the confirm button to onViewClicked. The two click views are kept so that unbind can detach
 * their listeners. unbind clears the four view fields and those two views, and throws if run
 * twice.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.widgets;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.food_record.R;

public class MinusPeelValuePop_ViewBinding implements Unbinder {
  private MinusPeelValuePop target;

  private View flPopBackView;
  private View tvConfirmView;

  /**
   * Every lookup must succeed in source, otherwise construction throws with the field or method
   * name in the message.
   */
  @UiThread
  public MinusPeelValuePop_ViewBinding(final MinusPeelValuePop target, View source) {
    this.target = target;

    View view;
    target.tvPopTitle = Utils.findRequiredViewAsType(source, R.id.tvPopTitle, "field 'tvPopTitle'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etPeelValue = Utils.findRequiredViewAsType(source, R.id.etPeelValue, "field 'etPeelValue'", AppCompatEditText.class);
    target.tvPeelValueUnit = Utils.findRequiredViewAsType(source, R.id.tvPeelValueUnit, "field 'tvPeelValueUnit'", AppCompatTextView.class);
    // The back area and confirm share one handler, which dispatches on the id of the clicked view.
    view = Utils.findRequiredView(source, R.id.flPopBack, "method 'onViewClicked'");
    flPopBackView = view;
    // Debounced, so a double tap on confirm within the same frame reaches onSure only once.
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
    MinusPeelValuePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopTitle = null;
    target.recyclerView = null;
    target.etPeelValue = null;
    target.tvPeelValueUnit = null;

    // Listeners are detached so the views no longer reach this binding's target.
    flPopBackView.setOnClickListener(null);
    flPopBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
