/*
 * Binds GoodItem rows of a stock-check search list in one of two layouts picked by showType: a
 * compact title row with a checkbox, or a full row with system amount, counted amount and two
 * assist amounts with their units. The checked state comes from a caller-supplied map keyed by
 * layout position. Visibility of the system amount and of the shipan block is fixed by constructor
 * inputs. setSelectMap must be given a non-null map before any row is bound in title mode, because
 * the map is read directly there.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.GoodItem;
import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.CheckPointSystemNumberVisibilityUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Map;

public class SearchCheckPointGoodAdpater extends BaseQuickAdapter<GoodItem, BaseViewHolder> {


    /**
     * Keys are adapter layout positions. A row counts as checked when its position maps to a
     * non-null item. The map is assigned as given, so the caller's later changes show on the next
     * bind.
     */
    private Map<Integer, GoodItem> mSelectMap;
    private String auditStatus;
    private String mUnittype;
    /**
     * Starts at 0, which selects the title layout. Any other value selects the full layout.
     */
    private int showType;
    private boolean isSystemNumberVisibility;//系统库存数量是否可见;


    public SearchCheckPointGoodAdpater(String auditStatus, String mUnittype) {
        super(R.layout.item_search_checkpoint_good);
        this.auditStatus = auditStatus;
        this.mUnittype = mUnittype;
        // Read only once, here, so later changes to the setting reach only adapters built after
        // them.
        isSystemNumberVisibility = CheckPointSystemNumberVisibilityUtil.getVisibility();
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodItem item) {
        if (showType == 0) {
            setTitleLayout(holder, item);
        } else {
            setAllLayout(holder, item);
        }
    }

    private void setTitleLayout(BaseViewHolder holder, GoodItem item) {
        holder.getView(R.id.layout_title).setVisibility(View.VISIBLE);
        holder.getView(R.id.layout_all).setVisibility(View.GONE);
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText(SOGoodsTitleUtil.getGoodsTitle(item));
        CheckBox checkBox = holder.getView(R.id.checkbox);
        // Uses the layout position rather than the item. For example, the row at position 3 is
        // checked only when mSelectMap has an entry for key 3.
        if (mSelectMap.get(holder.getLayoutPosition()) != null) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

    }

    private void setAllLayout(BaseViewHolder holder, GoodItem item) {
        holder.getView(R.id.layout_title).setVisibility(View.GONE);
        holder.getView(R.id.layout_all).setVisibility(View.VISIBLE);
        TextView tvTitle = holder.getView(R.id.tv_title2);
        tvTitle.setText(SOGoodsTitleUtil.getGoodsTitle(item));
        holder.setText(R.id.tv_samount, "系统数量:"+ CalculateAmountUtil.deletZeroAndDot(item.getSamount()))
                .setText(R.id.tv_aamount, "盘点数量:"+CalculateAmountUtil.deletZeroAndDot(item.getAamount()))
                .setText(R.id.tv_assist_aamount_1, TextUtils.isEmpty(item.getAssist_aamount_1()) ? "0" : item.getAssist_aamount_1())
                .setText(R.id.tv_assist_lguname_1, item.getAssist_lguname_1())
                .setText(R.id.tv_assist_aamount_2, !TextUtils.isEmpty(item.getAssist_aamount_2()) ? item.getAssist_aamount_2() : "0")
                .setText(R.id.tv_assist_lguname_2, item.getAssist_lguname_2());
        View shipanLayout = holder.getView(R.id.layout_shipan);
        // The block shows only when the unit type is "4" and the audit status is "1". mUnittype
        // may be null, but auditStatus must be non-null to reach equals.
        if (mUnittype != null && mUnittype.equals("4") && auditStatus.equals("1")) {
            shipanLayout.setVisibility(View.VISIBLE);
        } else {
            shipanLayout.setVisibility(View.GONE);
        }
        // Runs after the texts are set, so the system amount line is hidden whatever its content
        // when the setting reported it invisible.
        holder.getView(R.id.tv_samount).setVisibility(isSystemNumberVisibility ? View.VISIBLE : View.GONE);
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setSelectMap(Map<Integer, GoodItem> selectMap) {
        mSelectMap = selectMap;
    }
}
