/*
 * Binds the fragment's bottom options, list header, batch and select-all check boxes,
 * previous-order rows and sort controls. It first lets the parent binding bind the fields the
 * parent fragment owns from the same root view. The constructor binds twenty fields by id, and
 * unbind nulls those same twenty before handing over to the parent's unbind.
 */
package com.alrinor.bravanix.module.sortout.view.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class CenterGoodsDatasCanSortFragment_ViewBinding extends CenterGoodsDatasFragment_ViewBinding {
  /**
   * This level keeps its own target reference, separate from the parent's, so it can clear its own
   * fields and detect a repeated unbind itself.
   */
  private CenterGoodsDatasCanSortFragment target;

  @UiThread
  public CenterGoodsDatasCanSortFragment_ViewBinding(CenterGoodsDatasCanSortFragment target,
      View source) {
    // The parent binds first, so its fields are set before any of the subclass lookups below run
    // against the same source view.
    super(target, source);

    this.target = target;

    target.mTvBottomOptionRed = Utils.findRequiredViewAsType(source, R.id.tv_bottom_option_red, "field 'mTvBottomOptionRed'", TextView.class);
    target.mTvBottomOptionBlue = Utils.findRequiredViewAsType(source, R.id.tv_bottom_option_blue, "field 'mTvBottomOptionBlue'", TextView.class);
    target.mTvBottomOptionCenter = Utils.findRequiredViewAsType(source, R.id.tv_bottom_option_center, "field 'mTvBottomOptionCenter'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    // Several fields have names that differ from their ids: optionToWeighing is iv_sort_shop_edit,
    // mIvEditText is iv_sort_shop_edit_list and cbSortByBatch is to_batch_sort. A layout id change
    // must be matched here.
    target.optionToWeighing = Utils.findRequiredViewAsType(source, R.id.iv_sort_shop_edit, "field 'optionToWeighing'", ImageView.class);
    target.titleApplyOffset = Utils.findRequiredViewAsType(source, R.id.title_apply_offset, "field 'titleApplyOffset'", TextView.class);
    target.titleCount = Utils.findRequiredViewAsType(source, R.id.title_count, "field 'titleCount'", TextView.class);
    target.cbSortByBatch = Utils.findRequiredViewAsType(source, R.id.to_batch_sort, "field 'cbSortByBatch'", CheckBox.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.to_select_all, "field 'cbSelectAll'", CheckBox.class);
    target.mIvEditText = Utils.findRequiredViewAsType(source, R.id.iv_sort_shop_edit_list, "field 'mIvEditText'", ImageView.class);
    target.sortDataListHeaderRoot = Utils.findRequiredViewAsType(source, R.id.sort_data_list_header_root, "field 'sortDataListHeaderRoot'", LinearLayout.class);
    target.simpleOffsetAmount = Utils.findRequiredViewAsType(source, R.id.simple_offsetamount, "field 'simpleOffsetAmount'", TextView.class);
    target.mLlPreviousOrderInfo = Utils.findRequiredViewAsType(source, R.id.mLlPreviousOrderInfo, "field 'mLlPreviousOrderInfo'", LinearLayout.class);
    target.mTvPreviousOrderName = Utils.findRequiredViewAsType(source, R.id.mTvPreviousOrderName, "field 'mTvPreviousOrderName'", TextView.class);
    target.mTvPreviousOrderNumber = Utils.findRequiredViewAsType(source, R.id.mTvPreviousOrderNumber, "field 'mTvPreviousOrderNumber'", TextView.class);
    target.mSimpleApplyAmount = Utils.findRequiredViewAsType(source, R.id.simple_applyamount, "field 'mSimpleApplyAmount'", TextView.class);
    target.tvNumSort = Utils.findRequiredViewAsType(source, R.id.tv_num_sort, "field 'tvNumSort'", TextView.class);
    target.tvSortUp = Utils.findRequiredViewAsType(source, R.id.tv_sort_up, "field 'tvSortUp'", TextView.class);
    target.tvSortDown = Utils.findRequiredViewAsType(source, R.id.tv_sort_down, "field 'tvSortDown'", TextView.class);
    // Every lookup is required, so a layout that lacks any of these ids fails the whole binding.
    target.rlSortNum = Utils.findRequiredViewAsType(source, R.id.rl_sort_num, "field 'rlSortNum'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CenterGoodsDatasCanSortFragment target = this.target;
    // A repeated unbind throws before it touches any field or the parent binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later call fails at the check above.
    this.target = null;

    target.mTvBottomOptionRed = null;
    target.mTvBottomOptionBlue = null;
    target.mTvBottomOptionCenter = null;
    target.mLlBottom = null;
    target.optionToWeighing = null;
    target.titleApplyOffset = null;
    target.titleCount = null;
    target.cbSortByBatch = null;
    target.cbSelectAll = null;
    target.mIvEditText = null;
    target.sortDataListHeaderRoot = null;
    target.simpleOffsetAmount = null;
    target.mLlPreviousOrderInfo = null;
    target.mTvPreviousOrderName = null;
    target.mTvPreviousOrderNumber = null;
    target.mSimpleApplyAmount = null;
    target.tvNumSort = null;
    target.tvSortUp = null;
    target.tvSortDown = null;
    target.rlSortNum = null;

    // The parent's unbind runs last and releases the fields it bound, after this level's fields
    // are already null.
    super.unbind();
  }
}
