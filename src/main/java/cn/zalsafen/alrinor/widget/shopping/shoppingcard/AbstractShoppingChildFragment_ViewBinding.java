/*
 * Binds the views of an AbstractShoppingChildFragment layout into that fragment's fields, and
 * clears them again. The constructor looks up each id under the source view and assigns the result
 * to the matching field of the target. unbind releases the target and nulls the same fields. Each
 * binding can be unbound once; a second call throws.
 */
package cn.zalsafen.alrinor.widget.shopping.shoppingcard;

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

import cn.zalsafen.alrinor.widget.R;

public class AbstractShoppingChildFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private AbstractShoppingChildFragment target;

  @UiThread
  public AbstractShoppingChildFragment_ViewBinding(AbstractShoppingChildFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class fails the binding, and the
    // quoted text names the field in that error.
    target.imgCart = Utils.findRequiredViewAsType(source, R.id.imgCart, "field 'imgCart'", ImageView.class);
    // Field names do not always follow the ids: anim_mask_layout takes containerLayout, and below
    // mRecyclerViewType takes typeRecyclerView and mValueRecycler takes itemRecyclerView.
    target.anim_mask_layout = Utils.findRequiredViewAsType(source, R.id.containerLayout, "field 'anim_mask_layout'", ViewGroup.class);
    target.mRecyclerViewType = Utils.findRequiredViewAsType(source, R.id.typeRecyclerView, "field 'mRecyclerViewType'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.mValueRecycler = Utils.findRequiredViewAsType(source, R.id.itemRecyclerView, "field 'mValueRecycler'", RecyclerView.class);
    // Looked up without a type check, so this field holds a plain View.
    target.mGoodsListLayout = Utils.findRequiredView(source, R.id.goodsListLayout, "field 'mGoodsListLayout'");
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mIvEmptyImage = Utils.findRequiredViewAsType(source, R.id.mIvEmptyImage, "field 'mIvEmptyImage'", ImageView.class);
    target.mTvEmptyText = Utils.findRequiredViewAsType(source, R.id.mTvEmptyText, "field 'mTvEmptyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractShoppingChildFragment target = this.target;
    // Makes a second unbind an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared, so the guard above already fires if
    // unbind is called again.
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
