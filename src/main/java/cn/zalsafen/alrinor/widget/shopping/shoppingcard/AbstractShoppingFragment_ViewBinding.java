/*
 * Binds the pager, tab strip and tab-list button of an AbstractShoppingFragment into its fields,
 * and nulls them again on unbind. The binding can be unbound only once.
 */
package cn.zalsafen.alrinor.widget.shopping.shoppingcard;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.widget.R;

import com.google.android.material.tabs.TabLayout;

public class AbstractShoppingFragment_ViewBinding implements Unbinder {
  private AbstractShoppingFragment target;

  @UiThread
  public AbstractShoppingFragment_ViewBinding(AbstractShoppingFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type fails the binding here, and the quoted field name
    // appears in the error.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mIvOtherTab = Utils.findRequiredViewAsType(source, R.id.mIvOtherTab, "field 'mIvOtherTab'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractShoppingFragment target = this.target;
    // A repeated unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.mTabLayout = null;
    target.mIvOtherTab = null;
  }
}
