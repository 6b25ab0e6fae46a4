/*
 * Binds views from a ShoppingChildFragment's layout to its fields, then clears them. The
 * constructor looks up twelve ids under the given source view and casts each view to its field's
 * type. unbind nulls the same twelve fields and drops the target, so each binding can be unbound
 * only once.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.view;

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

import cn.zalsafen.alrinor.rejection.R;

public class ShoppingChildFragment_ViewBinding implements Unbinder {
  private ShoppingChildFragment target;

  @UiThread
  public ShoppingChildFragment_ViewBinding(ShoppingChildFragment target, View source) {
    // Kept so that unbind can reach the same fragment. It is set to null as soon as unbinding
    // starts.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.imgCart = Utils.findRequiredViewAsType(source, R.id.imgCart, "field 'imgCart'", ImageView.class);
    // The field name and the id differ here: anim_mask_layout is bound to containerLayout.
    target.anim_mask_layout = Utils.findRequiredViewAsType(source, R.id.containerLayout, "field 'anim_mask_layout'", ViewGroup.class);
    target.mRecyclerViewType = Utils.findRequiredViewAsType(source, R.id.typeRecyclerView, "field 'mRecyclerViewType'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.mValueRecycler = Utils.findRequiredViewAsType(source, R.id.itemRecyclerView, "field 'mValueRecycler'", RecyclerView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.mGoodsListLayout = Utils.findRequiredView(source, R.id.goodsListLayout, "field 'mGoodsListLayout'");
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mIvEmptyImage = Utils.findRequiredViewAsType(source, R.id.mIvEmptyImage, "field 'mIvEmptyImage'", ImageView.class);
    target.mTvEmptyText = Utils.findRequiredViewAsType(source, R.id.mTvEmptyText, "field 'mTvEmptyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingChildFragment target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment release the old view tree once its view is destroyed.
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
