/*
 * Binds a list that mixes category header rows (type 0) with selected goods rows (type 1). Goods
 * rows show either an editable count field or a read-only count, depending on isByOrder. Typing
 * into the field writes the quantity into the bean and posts a reload-goods event. Clicks on
 * minus, add, description edit and delete go to whoever listens on the adapter's child clicks.
 * addAmount adds one and rebinds the row, and canDelete decides whether goods rows can be swiped
 * open.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.core.utils.BigDecimalUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.SettingParamUtils;
import cn.zalsafen.alrinor.rejection.R;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;
import cn.zalsafen.alrinor.widget.search.simple.SimpleTextWatcher;
import cn.zalsafen.alrinor.widget.swipe.SwipeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectedGoodsAdapter extends BaseMultiItemQuickAdapter<SelectGoodsAndGroupBean, SelectedGoodsAdapter.ViewHolder> {
    private Context mContext;
    private List<SelectGoodsAndGroupBean> mDataList;
    private boolean isShowCollect = true;
    /**
     * Read on every goods-row bind, so a change only reaches rows once they are rebound.
     */
    private boolean canDelete = true;
    /**
     * Fixed at construction; true shows the editable count layout, false the read-only count
     * layout.
     */
    private boolean isByOrder;
    private boolean mIsSelectGroup;

    public SelectedGoodsAdapter(Context context, List<SelectGoodsAndGroupBean> data, boolean mIsSelectGroup, boolean isByOrder) {
        super(data);
        // item type 0: group header, item type 1: goods item
        addItemType(0, R.layout.item_header_view_layout);
        addItemType(1, R.layout.item_selected_goods_layout);
        this.mIsSelectGroup = mIsSelectGroup;
        this.mContext = context;
        this.mDataList = data;
        this.isByOrder = isByOrder;

    }

    @Override
    protected void convert(ViewHolder helper, SelectGoodsAndGroupBean item) {
        if (item.getItemType() == 0) {
            TextView typeName = helper.getView(R.id.typeName);
            typeName.setText(item.getGoodsTypeName());
        } else if (item.getItemType() == 1) {
            // These ids are reported through the adapter's item-child click listener; the adapter
            // itself does not react to them.
            helper.addOnClickListener(R.id.tvMinus, R.id.tvAdd, R.id.ivEditGoodsDesc, R.id.btnDelete_goodsItem);
            SwipeLayout swipeLayout = helper.getView(R.id.swipeLayout);
            swipeLayout.setSwipeEnabled(canDelete);
            // A recycled row may still be swiped open from the item it showed before, so it is
            // closed on each bind.
            swipeLayout.close();
            // In setGone the boolean means visible. llGoodsCount shows when not by order,
            // editGoodsNumberLayout shows when by order, and tvGroupName shows only in
            // processing-group manager mode. An empty group name or description still shows its
            // label with nothing after it.
            helper.setGone(R.id.llGoodsCount, !this.isByOrder).setGone(R.id.editGoodsNumberLayout, this.isByOrder)
                    .setGone(R.id.tvGroupName, SettingParamUtils.isOpenProcessingGroupManagerMode(mContext))
                    .setText(R.id.tvGoodsName, item.getGoodsName())
                    .setText(R.id.goodsUnit, item.getGoodsUnit())
                    .setText(R.id.tvGoodsUnit, item.getGoodsUnit())
                    .setText(R.id.tvGoodsNorm, item.getGoodsNorm())
                    .setText(R.id.tvGroupName, String.format("产能小组：%s", TextUtils.isEmpty(item.getGroupName()) ? "" : item.getGroupName()))
                    .setText(R.id.tvComment, String.format("备注：%s", !TextUtils.isEmpty(item.getGoodsDesc()) ? item.getGoodsDesc() : ""));
            EditText etGoodsCount = helper.getView(R.id.etGoodsCount);
            TextView tvGoodsCount = helper.getView(R.id.tvGoodsCount);
            TextView goodsUnit = helper.getView(R.id.goodsUnit);
            TextView tvGoodsUnit = helper.getView(R.id.tvGoodsUnit);
            // The watcher from the previous bind is removed so a recycled EditText only feeds
            // text into the bean it is currently bound to.
            if (helper.countWatcher != null) {
                etGoodsCount.removeTextChangedListener(helper.countWatcher);
            }
            helper.countWatcher = new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    // An emptied field is stored as "0", so the bean keeps a number that
                    // parseDouble accepts on the next bind.
                    String goodsCount = TextUtils.isEmpty(s) ? "0" : s.toString();
                    item.setSelectGoodsNumber(goodsCount);
                    // notify listeners that the selected quantity changed
                    EventBusUtil.sendEvent(new Event(CommonEventType.EVENT_TYPE_RELOAD_GOODS));
                }
            };
            // Requires the bean's count to be a numeric string, since parseDouble throws
            // otherwise. "0" or "0.0" gives small gray text; "2.5" gives large highlighted text.
            if (Double.parseDouble(item.getSelectGoodsNumber()) == 0) {
                etGoodsCount.setTextColor(ContextCompat.getColor(mContext, R.color.textGray));
                tvGoodsCount.setTextColor(ContextCompat.getColor(mContext, R.color.textGray));
                tvGoodsCount.setTextSize(12);
                etGoodsCount.setTextSize(12);
            } else {
                etGoodsCount.setTextColor(ContextCompat.getColor(mContext, R.color.collect_type_color));
                tvGoodsCount.setTextColor(ContextCompat.getColor(mContext, R.color.collect_type_color));
                etGoodsCount.setTextSize(20);
                tvGoodsCount.setTextSize(20);
            }

            // The watcher is attached after setText so binding does not re-store the value or
            // send the event.
            etGoodsCount.setText(item.getSelectGoodsNumber());
            etGoodsCount.addTextChangedListener(helper.countWatcher);
            tvGoodsCount.setText(item.getSelectGoodsNumber());
            goodsUnit.setText(item.getGoodsUnit());
            tvGoodsUnit.setText(item.getGoodsUnit());
        }

    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    /**
     * BigDecimalUtils.add returns a double, so the stored text takes its string form: "2" becomes
     * "3.0". A position with no item does nothing. The rebind sets the field's text while no
     * watcher is attached, so no reload event is sent.
     */
    public void addAmount(int position) {
        SelectGoodsAndGroupBean selectGoodsAndGroupBean = getItem(position);
        if (selectGoodsAndGroupBean != null) {
            String init = "1";
            String goodsCount = selectGoodsAndGroupBean.getSelectGoodsNumber();
            double number = BigDecimalUtils.add(goodsCount, init);
            selectGoodsAndGroupBean.setSelectGoodsNumber(String.valueOf(number));
            notifyItemChanged(position);
        }
    }

    public void subAmount(int position) {
        SelectGoodsAndGroupBean selectGoodsAndGroupBean = getItem(position);
    }

    public void setShowCollect(boolean isShowCollect) {
        this.isShowCollect = isShowCollect;
    }

    class ViewHolder extends BaseViewHolder {
        /**
         * Watcher currently attached to this holder's etGoodsCount; it is null until the holder
         * first binds a goods row.
         */
        SimpleTextWatcher countWatcher;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
