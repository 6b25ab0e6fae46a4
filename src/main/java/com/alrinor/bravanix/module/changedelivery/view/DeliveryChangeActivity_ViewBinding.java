/*
 * Assigns DeliveryChangeActivity's bound fields by looking up views by id under a root view, and
 * sends clicks on the add icon and the two bottom buttons to onViewClicked. The one-argument
 * constructor uses the window's decor view as that root. unbind nulls every bound field and
 * removes the three click listeners, and a second call throws IllegalStateException.
 */
package com.alrinor.bravanix.module.changedelivery.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.TabLayout;
import com.alrinor.bravanix.view.SwitchTabLayout;

public class DeliveryChangeActivity_ViewBinding implements Unbinder {
  private DeliveryChangeActivity target;

  /**
   * Keeps the view bound to ivAdd so unbind can remove its listener; the next two fields do the
   * same for tvRed and tvblue.
   */
  private View view2131362715;

  private View view2131364664;

  private View view2131364265;

  @UiThread
  public DeliveryChangeActivity_ViewBinding(DeliveryChangeActivity target) {
    // The decor view is the window's top view, so views anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryChangeActivity_ViewBinding(final DeliveryChangeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type, and the quoted text names the field
    // in the message.
    target.mSwitchTabLayout = Utils.findRequiredViewAsType(source, R.id.dischasein_top_tab, "field 'mSwitchTabLayout'", SwitchTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view2131362715 = view;
    // The debouncing listener ignores a click that arrives just after one was handled;
    // onViewClicked then chooses the action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_red, "field 'tvRed' and method 'onViewClicked'");
    target.tvRed = Utils.castView(view, R.id.tv_red, "field 'tvRed'", TextView.class);
    view2131364664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_blue, "field 'tvblue' and method 'onViewClicked'");
    target.tvblue = Utils.castView(view, R.id.tv_blue, "field 'tvblue'", TextView.class);
    view2131364265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so they are only looked up and assigned.
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_withinshop, "field 'mPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryChangeActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding these views after unbinding.
    target.mSwitchTabLayout = null;
    target.ivAdd = null;
    target.tvRed = null;
    target.tvblue = null;
    target.layoutBottom = null;
    target.mTablayout = null;
    target.mPager = null;

    // Removing the listeners drops their reference to the activity held in target.
    view2131362715.setOnClickListener(null);
    view2131362715 = null;
    view2131364664.setOnClickListener(null);
    view2131364664 = null;
    view2131364265.setOnClickListener(null);
    view2131364265 = null;
  }
}
