/*
 * Connects AddStorageActivity fields to views found under its root using ButterKnife. Clicks on
 * the goods code image, the goods-more layout and the group code image all go through debouncing
 * listeners to the activity's onViewClicked. unbind nulls every bound field and detaches the three
 * listeners. A second unbind throws.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class AddStorageActivity_ViewBinding implements Unbinder {
  private AddStorageActivity target;

  /**
   * Held only so unbind can detach the click listener. The same applies to the two fields below.
   */
  private View goodsCodeImageView;

  private View goodsMoreView;

  private View groupCodeImageView;

  @UiThread
  public AddStorageActivity_ViewBinding(AddStorageActivity target) {
    // The window's decor view is used as the search root, so any id in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStorageActivity_ViewBinding(final AddStorageActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type. The string names the field in
    // that error.
    target.goods = Utils.findRequiredViewAsType(source, R.id.goods, "field 'goods'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goodsNum, "field 'goodsNum'", TextView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'mTvGoodsName'", EditText.class);
    View view;
    // This view is bound as a field and also used as a click source, so the message names both.
    view = Utils.findRequiredView(source, R.id.goodsCodeImage, "field 'mIvGoodsCode' and method 'onViewClicked'");
    target.mIvGoodsCode = Utils.castView(view, R.id.goodsCodeImage, "field 'mIvGoodsCode'", ImageView.class);
    goodsCodeImageView = view;
    // Repeated fast clicks are filtered out. All three listeners call the same onViewClicked, so
    // the clicked view p0 is what tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoodsMore, "field 'mTvGoodsMore' and method 'onViewClicked'");
    target.mTvGoodsMore = Utils.castView(view, R.id.tvGoodsMore, "field 'mTvGoodsMore'", LinearLayout.class);
    goodsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGoodsGridView = Utils.findRequiredViewAsType(source, R.id.gvGoods, "field 'mGoodsGridView'", RecyclerView.class);
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tvGoodsNum, "field 'mTvGoodsNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.groupCodeImage, "field 'mIvGroupCode' and method 'onViewClicked'");
    target.mIvGroupCode = Utils.castView(view, R.id.groupCodeImage, "field 'mIvGroupCode'", ImageView.class);
    groupCodeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGroupRecyclerView = Utils.findRequiredViewAsType(source, R.id.groupRecyclerView, "field 'mGroupRecyclerView'", RecyclerView.class);
    // No cast is needed here because the field is a plain View.
    target.mDividerView = Utils.findRequiredView(source, R.id.dividerView, "field 'mDividerView'");
    target.mTvGoodsUnit = Utils.findRequiredViewAsType(source, R.id.mTvGoodsUnit, "field 'mTvGoodsUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStorageActivity target = this.target;
    // A binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeated call fails the check above.
    this.target = null;

    target.goods = null;
    target.goodsNum = null;
    target.mTvGoodsName = null;
    target.mIvGoodsCode = null;
    target.mTvGoodsMore = null;
    target.mGoodsGridView = null;
    target.mTvGoodsNum = null;
    target.mIvGroupCode = null;
    target.mGroupRecyclerView = null;
    target.mDividerView = null;
    target.mTvGoodsUnit = null;

    // Detaching the listeners stops the views from holding the anonymous classes that reference
    // the target.
    goodsCodeImageView.setOnClickListener(null);
    goodsCodeImageView = null;
    goodsMoreView.setOnClickListener(null);
    goodsMoreView = null;
    groupCodeImageView.setOnClickListener(null);
    groupCodeImageView = null;
  }
}
