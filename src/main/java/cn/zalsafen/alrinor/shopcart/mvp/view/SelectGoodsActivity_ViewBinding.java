/*
 * Binds the SelectGoodsActivity views by id into its fields and sends taps on five views to
 * onViewClick. The constructor looks up each required view under the given root and casts the
 * typed ones. It keeps each clickable view in a field of its own so that unbind can remove its
 * listener. unbind then nulls the activity's fields, detaches the listeners, and can run only
 * once.
 */
package cn.zalsafen.alrinor.shopcart.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alrinor.alrinor.shoppingcart.R;

import com.flipboard.bottomsheet.BottomSheetLayout;

public class SelectGoodsActivity_ViewBinding implements Unbinder {
  private SelectGoodsActivity target;

  private View viewSelectLayout;

  private View viewMIvCollectSort;

  private View viewMIvSearch;

  private View viewMIvLeftBack;

  private View viewMTvSubmit;

  @UiThread
  public SelectGoodsActivity_ViewBinding(SelectGoodsActivity target) {
    // Uses the window decor view as the root, so setContentView must already have run or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGoodsActivity_ViewBinding(final SelectGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // class, so the layout and the field types must agree.
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.mBottomLayout, "field 'mBottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mIvCollectSort, "field 'mIvCollectSort' and method 'onViewClick'");
    target.mIvCollectSort = Utils.castView(view, R.id.mIvCollectSort, "field 'mIvCollectSort'", ImageView.class);
    viewMIvCollectSort = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still pending, so
    // a quick double tap calls onViewClick once; each listener passes its own view to the same
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mTvEmptyText = Utils.findRequiredViewAsType(source, R.id.mTvEmptyText, "field 'mTvEmptyText'", TextView.class);
    target.mIvEmptyImage = Utils.findRequiredViewAsType(source, R.id.mIvEmptyImage, "field 'mIvEmptyImage'", ImageView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mTvSelectGoodsNumber = Utils.findRequiredViewAsType(source, R.id.mTvSelectGoodsNumber, "field 'mTvSelectGoodsNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvSubmit, "field 'mTvSubmit' and method 'onViewClick'");
    target.mTvSubmit = Utils.castView(view, R.id.mTvSubmit, "field 'mTvSubmit'", TextView.class);
    viewMTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mBottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.mBottomSheetLayout, "field 'mBottomSheetLayout'", BottomSheetLayout.class);
    // select_layout, mIvSearch and mIvLeftBack have no field on the activity; only the local
    // reference kept here lets unbind remove their listeners.
    view = Utils.findRequiredView(source, R.id.select_layout, "method 'onViewClick'");
    viewSelectLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvSearch, "method 'onViewClick'");
    viewMIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvLeftBack, "method 'onViewClick'");
    viewMIvLeftBack = view;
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
    SelectGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomLayout = null;
    target.mIvCollectSort = null;
    target.mEmptyLayout = null;
    target.mTvEmptyText = null;
    target.mIvEmptyImage = null;
    target.mRadioGroup = null;
    target.mTvSelectGoodsNumber = null;
    target.mTvSubmit = null;
    target.mBottomSheetLayout = null;

    // Listeners are removed as well as fields cleared, since each anonymous listener holds the
    // activity and could otherwise keep it reachable through the views.
    viewSelectLayout.setOnClickListener(null);
    viewSelectLayout = null;
    viewMIvCollectSort.setOnClickListener(null);
    viewMIvCollectSort = null;
    viewMIvSearch.setOnClickListener(null);
    viewMIvSearch = null;
    viewMIvLeftBack.setOnClickListener(null);
    viewMIvLeftBack = null;
    viewMTvSubmit.setOnClickListener(null);
    viewMTvSubmit = null;
  }
}
