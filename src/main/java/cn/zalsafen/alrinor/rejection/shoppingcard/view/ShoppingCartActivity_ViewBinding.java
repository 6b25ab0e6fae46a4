/*
 * Attaches ShoppingCartActivity's views to its fields by looking up ids under a source view, and
 * wires four views to the activity's onViewClick through debouncing click listeners. The
 * constructor must run before unbind, and unbind may run only once because it clears target and
 * every stored field. Three views with listeners are not stored on the activity: select_layout,
 * mIvSearch and mIvLeftBack. Their only reference is here, so unbind can still detach their
 * listeners.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.rejection.R;

import com.flipboard.bottomsheet.BottomSheetLayout;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private ShoppingCartActivity target;

  /**
   * This field and the three below keep each view that got a click listener, so unbind can remove
   * the listener later.
   */
  private View view7f0b0191;

  private View view7f0b0210;

  private View view7f0b0187;

  private View view7f0b0184;

  @UiThread
  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the view has a different type, and the
    // message includes the quoted field description.
    target.mTvSelectGoodsNumber = Utils.findRequiredViewAsType(source, R.id.mTvSelectGoodsNumber, "field 'mTvSelectGoodsNumber'", TextView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.mBottomLayout, "field 'mBottomLayout'", LinearLayout.class);
    target.mBottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.mBottomSheetLayout, "field 'mBottomSheetLayout'", BottomSheetLayout.class);
    // The submit view is looked up once and then used both as the activity's mTvSubmit field and
    // as a click source.
    view = Utils.findRequiredView(source, R.id.mTvSubmit, "field 'mTvSubmit' and method 'onViewClick'");
    target.mTvSubmit = Utils.castView(view, R.id.mTvSubmit, "field 'mTvSubmit'", TextView.class);
    view7f0b0191 = view;
    // Every listener forwards the clicked view to the same onViewClick, which tells the sources
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mIvEmptyImage = Utils.findRequiredViewAsType(source, R.id.mIvEmptyImage, "field 'mIvEmptyImage'", ImageView.class);
    target.mTvEmptyText = Utils.findRequiredViewAsType(source, R.id.mTvEmptyText, "field 'mTvEmptyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_layout, "method 'onViewClick'");
    view7f0b0210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvSearch, "method 'onViewClick'");
    view7f0b0187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvLeftBack, "method 'onViewClick'");
    view7f0b0184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectGoodsNumber = null;
    target.mBottomLayout = null;
    target.mBottomSheetLayout = null;
    target.mTvSubmit = null;
    target.mEmptyLayout = null;
    target.mIvEmptyImage = null;
    target.mTvEmptyText = null;

    // Removing the listeners drops the anonymous classes that still refer to the activity through
    // the captured target.
    view7f0b0191.setOnClickListener(null);
    view7f0b0191 = null;
    view7f0b0210.setOnClickListener(null);
    view7f0b0210 = null;
    view7f0b0187.setOnClickListener(null);
    view7f0b0187 = null;
    view7f0b0184.setOnClickListener(null);
    view7f0b0184 = null;
  }
}
