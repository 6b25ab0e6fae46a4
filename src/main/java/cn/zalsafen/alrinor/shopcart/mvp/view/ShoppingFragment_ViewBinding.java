/*
 * Binds the pager, the tab layout and the more-tabs icon of a ShoppingFragment from its root view,
 * failing when a view is missing or has the wrong type. unbind nulls those three fields and drops
 * the target, so a second call throws.
 */
package cn.zalsafen.alrinor.shopcart.mvp.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.alrinor.alrinor.shoppingcart.R;

import com.google.android.material.tabs.TabLayout;

public class ShoppingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings are already cleared.
   */
  private ShoppingFragment target;

  @UiThread
  public ShoppingFragment_ViewBinding(ShoppingFragment target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mIvOtherTab = Utils.findRequiredViewAsType(source, R.id.mIvOtherTab, "field 'mIvOtherTab'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.mTabLayout = null;
    target.mIvOtherTab = null;
  }
}
