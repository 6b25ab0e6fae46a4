/*
 * Extends the shop-data binding with the extra views a CenterShopDatasCanSortFragment uses: bottom
 * option buttons, three checkboxes, a header row, previous-order details and amount labels. The
 * parent constructor runs first, so inherited fields are bound before these. unbind works in
 * reverse: it nulls this class's fields and then hands off to the parent's unbind. Each instance
 * can be unbound only once.
 */
package com.alrinor.bravanix.module.sortout.view.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.TitleWithSearchLayout;

public class CenterShopDatasCanSortFragment_ViewBinding extends CenterShopDatasFragment_ViewBinding {
  /**
   * Typed to the subclass so its extra fields can be set and cleared; null once unbind has run.
   */
  private CenterShopDatasCanSortFragment target;

  @UiThread
  public CenterShopDatasCanSortFragment_ViewBinding(CenterShopDatasCanSortFragment target, View source) {
    // Binds the fields the parent binding handles first, against the same source view.
    super(target, source);

    this.target = target;

    target.mTvBottomOptionRed = Utils.findRequiredViewAsType(source, R.id.tv_bottom_option_red, "field 'mTvBottomOptionRed'", TextView.class);
    target.ivSortShopList = Utils.findRequiredViewAsType(source, R.id.iv_sort_shop_list, "field 'ivSortShopList'", ImageView.class);
    target.mTvBottomOptionBlue = Utils.findRequiredViewAsType(source, R.id.tv_bottom_option_blue, "field 'mTvBottomOptionBlue'", TextView.class);
    target.mTvBottomOptionCenter = Utils.findRequiredViewAsType(source, R.id.tv_bottom_option_center, "field 'mTvBottomOptionCenter'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    // Field name and id differ here: optionToWeighing is bound to the iv_sort_shop_edit view.
    target.optionToWeighing = Utils.findRequiredViewAsType(source, R.id.iv_sort_shop_edit, "field 'optionToWeighing'", ImageView.class);
    target.titleCount = Utils.findRequiredViewAsType(source, R.id.title_count, "field 'titleCount'", TextView.class);
    // The three checkboxes use ids whose names do not match their fields (for example
    // to_show_only_sort feeds cbShowCanSort), so a rename on either side must keep this pairing.
    target.cbShowCanSort = Utils.findRequiredViewAsType(source, R.id.to_show_only_sort, "field 'cbShowCanSort'", CheckBox.class);
    target.cbSortByBatch = Utils.findRequiredViewAsType(source, R.id.to_batch_sort, "field 'cbSortByBatch'", CheckBox.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.to_select_all, "field 'cbSelectAll'", CheckBox.class);
    target.mLlParentLayout = Utils.findRequiredViewAsType(source, R.id.mLlParentLayout, "field 'mLlParentLayout'", LinearLayout.class);
    target.mTitleWithSearchLayout = Utils.findRequiredViewAsType(source, R.id.layout_title_with_search, "field 'mTitleWithSearchLayout'", TitleWithSearchLayout.class);
    target.sortDataListHeaderRoot = Utils.findRequiredViewAsType(source, R.id.sort_data_list_header_root, "field 'sortDataListHeaderRoot'", LinearLayout.class);
    target.simpleOffsetAmount = Utils.findRequiredViewAsType(source, R.id.simple_offsetamount, "field 'simpleOffsetAmount'", TextView.class);
    target.mLlPreviousOrderInfo = Utils.findRequiredViewAsType(source, R.id.mLlPreviousOrderInfo, "field 'mLlPreviousOrderInfo'", LinearLayout.class);
    target.mTvPreviousOrderName = Utils.findRequiredViewAsType(source, R.id.mTvPreviousOrderName, "field 'mTvPreviousOrderName'", TextView.class);
    target.mTvPreviousOrderNumber = Utils.findRequiredViewAsType(source, R.id.mTvPreviousOrderNumber, "field 'mTvPreviousOrderNumber'", TextView.class);
    target.mSimpleApplyAmount = Utils.findRequiredViewAsType(source, R.id.simple_applyamount, "field 'mSimpleApplyAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    CenterShopDatasCanSortFragment target = this.target;
    // A second unbind fails here, because this.target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBottomOptionRed = null;
    target.ivSortShopList = null;
    target.mTvBottomOptionBlue = null;
    target.mTvBottomOptionCenter = null;
    target.mLlBottom = null;
    target.optionToWeighing = null;
    target.titleCount = null;
    target.cbShowCanSort = null;
    target.cbSortByBatch = null;
    target.cbSelectAll = null;
    target.mLlParentLayout = null;
    target.mTitleWithSearchLayout = null;
    target.sortDataListHeaderRoot = null;
    target.simpleOffsetAmount = null;
    target.mLlPreviousOrderInfo = null;
    target.mTvPreviousOrderName = null;
    target.mTvPreviousOrderNumber = null;
    target.mSimpleApplyAmount = null;

    // Called last, after this class's own fields are cleared, so the parent's bound fields are
    // released too.
    super.unbind();
  }
}
