/*
 * Binds the six views that AbsOrderListActivity needs and later clears them. The constructors look
 * up each id under a root view and store the result in the matching protected field. unbind nulls
 * every field and rejects a second call.
 */
package cn.zalsafen.alrinor.widget.order.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.widget.R;
import cn.zalsafen.alrinor.widget.order.list.layout.CoordinatorTabLayout;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class AbsOrderListActivity_ViewBinding implements Unbinder {
  private AbsOrderListActivity target;

  @UiThread
  public AbsOrderListActivity_ViewBinding(AbsOrderListActivity target) {
    // With no explicit root, views are looked up from the window's decor view, which contains the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsOrderListActivity_ViewBinding(AbsOrderListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field text names the field in that error.
    target.coordinatorTabLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorTabLayout, "field 'coordinatorTabLayout'", CoordinatorTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.floatingActionButton, "field 'floatingActionButton'", FloatingActionButton.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.optionButtonLeft = Utils.findRequiredViewAsType(source, R.id.option_button_left, "field 'optionButtonLeft'", TextView.class);
    target.optionButtonRight = Utils.findRequiredViewAsType(source, R.id.option_button_right, "field 'optionButtonRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsOrderListActivity target = this.target;
    // The target is cleared before the fields, so any later unbind hits this exception instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorTabLayout = null;
    target.viewPager = null;
    target.floatingActionButton = null;
    target.bottomNavigationView = null;
    target.optionButtonLeft = null;
    target.optionButtonRight = null;
  }
}
