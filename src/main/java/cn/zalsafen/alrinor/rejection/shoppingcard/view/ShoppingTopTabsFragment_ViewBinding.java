/*
 * Binds the view pager, tab layout and overflow icon of a ShoppingTopTabsFragment by id, and
 * clears those three fields in unbind. A binding can be unbound only once; a second call throws.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.rejection.R;

import com.google.android.material.tabs.TabLayout;

public class ShoppingTopTabsFragment_ViewBinding implements Unbinder {
  private ShoppingTopTabsFragment target;

  @UiThread
  public ShoppingTopTabsFragment_ViewBinding(ShoppingTopTabsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another type, so the
    // layout must contain all three views.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mIvOtherTab = Utils.findRequiredViewAsType(source, R.id.mIvOtherTab, "field 'mIvOtherTab'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingTopTabsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.viewpager = null;
    target.mTabLayout = null;
    target.mIvOtherTab = null;
  }
}
