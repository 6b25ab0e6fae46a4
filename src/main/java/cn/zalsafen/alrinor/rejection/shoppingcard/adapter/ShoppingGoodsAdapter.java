/*
 * Binds a shopping-cart list of goods headers and goods rows built from GoodsBean. At most one row
 * at a time is in comment-edit mode, tracked by editPosition and switched by toggleEdit. Comment
 * text typed in edit mode is written to the bean and cached per adapter position in etCommentAry.
 * Count text typed by the user is written to the bean and posted as an add-goods event. addAmount
 * and subAmount change the count by one and rebind the row, and CustomViewHolder keeps one watcher
 * per view id so each rebind swaps listeners instead of stacking them.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.core.utils.BigDecimalUtils;
import cn.zalsafen.alrinor.core.utils.LogUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.CheckFcodes;
import cn.zalsafen.alrinor.core.utils.userPrivilege.SettingParamUtils;
import cn.zalsafen.alrinor.rejection.R;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;
import cn.zalsafen.alrinor.widget.search.simple.SimpleTextWatcher;
import cn.zalsafen.alrinor.widget.swipe.SwipeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShoppingGoodsAdapter extends BaseMultiItemQuickAdapter<GoodsBean, ShoppingGoodsAdapter.CustomViewHolder> {
    private Context mContext;
    /**
     * -1 means no row is being edited; otherwise this is the adapter position of the one row shown
     * in edit mode.
     */
    private int editPosition = -1;
    /**
     * Last comment text seen per adapter position, used to skip watcher calls that would change
     * nothing. Keys are positions, not items.
     */
    private SparseArray<String> etCommentAry = new SparseArray<>();
    private boolean modify;
    private boolean isByOrder;

    public ShoppingGoodsAdapter(Context context, List<GoodsBean> data, boolean isByOrder) {
        super(data);
        addItemType(ShoppingGoodsItemType.GOODS_TYPE_HEADER, R.layout.item_header_view_layout);
        addItemType(ShoppingGoodsItemType.GOODS_ITEM, R.layout.item_shopping_goods_layout);
        this.isByOrder = isByOrder;
        this.mContext = context;
        // Evaluated once here from CheckFcodes, so it holds for the adapter's lifetime and gates
        // the description edit icon.
        this.modify = CheckFcodes.isFcode(mContext, "902106105", "102");

    }

    @Override
    public void remove(int position) {
        // Returns null when the row has no bound view. Otherwise the row is closed before removal
        // so its view is not reused while swiped open.
        SwipeLayout swipeLayout = (SwipeLayout) getViewByPosition(position, R.id.swipeLayout);
        if (swipeLayout != null) {
            swipeLayout.close();
        }
        super.remove(position);
    }

    @Override
    protected void convert(CustomViewHolder helper, GoodsBean item) {
        // Compared with the holder's position at bind time, so only the row at editPosition
        // renders in edit mode.
        boolean isEdit = editPosition == helper.getAdapterPosition();
        if (item.getItemType() == ShoppingGoodsItemType.GOODS_TYPE_HEADER) {
            TextView typeName = helper.getView(R.id.typeName);
            typeName.setText(item.getGoodsTypeName());
        } else if (item.getItemType() == ShoppingGoodsItemType.GOODS_ITEM) {
            EditText count = helper.getView(R.id.count);
            // Clearing focus on every bind lets the count watcher's hasFocus guard ignore the
            // setText done below.
            count.clearFocus();
            helper.addOnClickListener(R.id.tvMinus, R.id.tvAdd,
                    R.id.btnDelete_goodsItem, R.id.ivEditGoodsDesc, R.id.btnSave);
            SwipeLayout swipeLayout = helper.getView(R.id.swipeLayout);
            // Swiping is always off for these rows; deletion is reported through the
            // btnDelete_goodsItem click.
            swipeLayout.setSwipeEnabled(false);
            helper.replaceTextChangeListener(R.id.editComment, new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The watcher is attached before editComment's setText below, so binding fires
                    // it. When the text matches the cached value, such as the comment seeded by
                    // toggleEdit, nothing is written. An absent cache entry never equals the text,
                    // so a row's first bind writes its own comment back and caches it.
                    if (TextUtils.equals(etCommentAry.get(helper.getAdapterPosition()), s.toString())) {
                        return;
                    }
                    item.setComment(s.toString());
                    etCommentAry.put(helper.getAdapterPosition(), s.toString());
                }
            });
            // In setGone the boolean means visible. By-order mode shows byOrderGroup and hides the
            // top inventory text. The description icon needs by-order mode, the modify flag and no
            // edit in progress. Edit mode shows goodsEditGroup and the comment title and hides the
            // read-only comment, which otherwise shows only when non-empty.
            helper.setGone(R.id.byOrderGroup, isByOrder)
                    .setGone(R.id.tvTopInventoryAmount, !isByOrder)
                    .setGone(R.id.tvComment, !TextUtils.isEmpty(item.getComment()) && !isEdit)
                    .setGone(R.id.tvGroupName, SettingParamUtils.isOpenProcessingGroupManagerMode(mContext))
                    .setGone(R.id.ivEditGoodsDesc, !isEdit && modify && isByOrder)
                    .setGone(R.id.goodsEditGroup, isEdit)
                    .setGone(R.id.tvCommentTitle, isEdit || !TextUtils.isEmpty(item.getComment()))
                    .setText(R.id.tvGoodsName, item.getGoodsName())
                    .setText(R.id.tvGoodsNorm, item.getGoodsNorm())
                    .setText(R.id.goodsUnit, item.getGoodsUnit())
                    .setText(R.id.tvTopInventoryAmount, String.format("库存：%1s%2s", item.getRemainamount(), item.getGoodsUnit()))
                    .setText(R.id.tvIncomeAmount, String.format("入库数量：%s", item.getRemainamount()))
                    .setText(R.id.tvInventoryAmount, String.format("本批次库存数量：%s", item.getBatchamount()))
                    .setText(R.id.tvGroupName, String.format("产能小组：%s", item.getGroupName()))
                    .setText(R.id.tvComment, item.getComment())
                    .setText(R.id.editComment, item.getComment());
            // Runs before updateGoodsCountColor, which treats null, empty or non-numeric text as 0.
            count.setText(item.getGoodsNumber());
            updateGoodsCountColor(item.getGoodsNumber(), count);
            // Replacing rather than adding keeps a single count watcher per holder, bound to the
            // item currently shown.
            helper.replaceTextChangeListener(R.id.count, new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // only react to user input, not to programmatic setText
                    if (!count.hasFocus()) return;
                    LogUtils.debugInfo("AAAAA", s.toString());
                    // An emptied field is treated as 0, so clearing it shows gray and posts EVENT_TYPE_SHOPPING_CART_ADD_GOODS
                    // with a zero count.
                    String number = TextUtils.isEmpty(s) ? "0" : s.toString();
                    updateGoodsCountColor(number, count);
                    item.setGoodsNumber(number);
                    EventBusUtil.sendEvent(new Event(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS, item));
                }
            });
        }
    }

    /**
     * Empty or unparseable text counts as 0: "", "abc" and "0.0" all give small gray text, while
     * "1.5" gives large highlighted text.
     */
    private void updateGoodsCountColor(String count, TextView view) {
        double value;
        try {
            value = TextUtils.isEmpty(count) ? 0 : Double.parseDouble(count);
        } catch (NumberFormatException e) {
            value = 0;
        }
        if (value == 0) {
            view.setTextColor(ContextCompat.getColor(mContext, R.color.textGray));
            view.setTextSize(12);
        } else {
            view.setTextColor(ContextCompat.getColor(mContext, R.color.collect_type_color));
            view.setTextSize(20);
        }
    }

    /**
     * With no row editing, the given row enters edit mode and its current comment seeds the cache,
     * so the bind's setText is not written back. With a row already editing, any call ends edit
     * mode but rebinds only the given position, so callers pass the editing row to close it.
     */
    public void toggleEdit(int adapterPosition, GoodsBean selectGoodsBean) {
        if (editPosition == -1) {
            editPosition = adapterPosition;
            etCommentAry.put(adapterPosition, selectGoodsBean.getComment());
        } else {
            editPosition = -1;
        }
        notifyItemChanged(adapterPosition);
    }

    public void addAmount(int position) {
        GoodsBean goodsBean = getItem(position);
        if (goodsBean != null) {
            String goodsCount = goodsBean.getGoodsNumber();
            // An empty count starts from 0, so "" becomes "1.0". "2" becomes "3.0" because the
            // double result is stored via String.valueOf.
            if (TextUtils.isEmpty(goodsCount)) {
                goodsCount = "0";
            }
            String init = "1";
            double number = BigDecimalUtils.add(goodsCount, init);
            goodsBean.setGoodsNumber(String.valueOf(number));
            notifyItemChanged(position);
        }
    }

    /**
     * Counts are floored at zero: "0.5" gives -0.5, which is clamped and stored as "0.0". A
     * position with no item does nothing.
     */
    public void subAmount(int position) {
        GoodsBean goodsBean = getItem(position);
        if (goodsBean != null) {
            String init = "1";
            String goodsCount = goodsBean.getGoodsNumber();
            double number = BigDecimalUtils.sub(goodsCount, init);
            number = 0 > number ? 0 : number;
            goodsBean.setGoodsNumber(String.valueOf(number));
            notifyItemChanged(position);
        }
    }

    public static class CustomViewHolder extends BaseViewHolder {
        /**
         * One watcher per view id, remembered so the next bind can detach it.
         */
        private final SparseArray<TextWatcher> textWatchers = new SparseArray<>();

        public CustomViewHolder(View view) {
            super(view);
        }

        /**
         * Adds the watcher without recording it, so replaceTextChangeListener will not detach it
         * later.
         */
        public BaseViewHolder addTextChangeListener(@IdRes int viewId, TextWatcher textWatcher) {
            EditText view = getView(viewId);
            view.addTextChangedListener(textWatcher);
            return this;
        }

        /**
         * Detaches the watcher stored for this id, if any, then attaches and records the new one.
         */
        private void replaceTextChangeListener(@IdRes int viewId, TextWatcher textWatcher) {
            EditText view = getView(viewId);
            TextWatcher old = textWatchers.get(viewId);
            if (old != null) {
                view.removeTextChangedListener(old);
            }
            textWatchers.put(viewId, textWatcher);
            view.addTextChangedListener(textWatcher);
        }
    }
}
