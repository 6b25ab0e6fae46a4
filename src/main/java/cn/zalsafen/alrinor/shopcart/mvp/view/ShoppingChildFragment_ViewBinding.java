/*
 * Binds the views of a ShoppingChildFragment to its fields from an inflated root view, and
 * releases them again. The constructor looks up each view id in source through
 * Utils.findRequiredViewAsType, which fails when a view is missing or has the wrong type. unbind
 * nulls every bound field and drops the stored target, so the binding can be cleared only once.
 */
package cn.zalsafen.alrinor.shopcart.mvp.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.alrinor.alrinor.shoppingcart.R;

public class ShoppingChildFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ShoppingChildFragment target;

  @UiThread
  public ShoppingChildFragment_ViewBinding(ShoppingChildFragment target, View source) {
    this.target = target;

    target.imgCart = Utils.findRequiredViewAsType(source, R.id.imgCart, "field 'imgCart'", ImageView.class);
    // Several fields are bound to ids with different names: anim_mask_layout to containerLayout,
    // mRecyclerViewType to typeRecyclerView, and mValueRecycler to itemRecyclerView.
    target.anim_mask_layout = Utils.findRequiredViewAsType(source, R.id.containerLayout, "field 'anim_mask_layout'", ViewGroup.class);
    target.mRecyclerViewType = Utils.findRequiredViewAsType(source, R.id.typeRecyclerView, "field 'mRecyclerViewType'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.mValueRecycler = Utils.findRequiredViewAsType(source, R.id.itemRecyclerView, "field 'mValueRecycler'", RecyclerView.class);
    // Uses findRequiredView with no type check, so this field only needs to be a View.
    target.mGoodsListLayout = Utils.findRequiredView(source, R.id.goodsListLayout, "field 'mGoodsListLayout'");
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mIvEmptyImage = Utils.findRequiredViewAsType(source, R.id.mIvEmptyImage, "field 'mIvEmptyImage'", ImageView.class);
    target.mTvEmptyText = Utils.findRequiredViewAsType(source, R.id.mTvEmptyText, "field 'mTvEmptyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingChildFragment target = this.target;
    // A second unbind reaches this line and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later call fails at the check above.
    this.target = null;

    target.imgCart = null;
    target.anim_mask_layout = null;
    target.mRecyclerViewType = null;
    target.tvCount = null;
    target.tvCost = null;
    target.tvSubmit = null;
    target.tvTips = null;
    target.mValueRecycler = null;
    target.mGoodsListLayout = null;
    target.mEmptyLayout = null;
    target.mIvEmptyImage = null;
    target.mTvEmptyText = null;
  }
}
