/*
 * Binds the goods lines of one order to swipeable rows and lets one row at a time be edited in
 * place: its quantity, via the add and subtract buttons or the amount field, and its remark.
 * toggleEdit picks the row being edited and seeds two SparseArray caches with its values. The text
 * watchers attached in convert write typed text into the bound item and into those caches.
 * addAmount and subAmount change the item, update the cache and rebind the row. Swipe open and
 * close calls are forwarded to a SwipeItemMangerImpl, and reSet clears the edit state.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view.adapter;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.core.utils.BigDecimalUtils;
import cn.zalsafen.alrinor.core.utils.NumberUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.CheckFcodes;
import cn.zalsafen.alrinor.core.utils.userPrivilege.SettingParamUtils;
import cn.zalsafen.alrinor.widget.search.simple.SimpleTextWatcher;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.widget.swipe.SwipeLayout;
import cn.zalsafen.alrinor.widget.swipe.implments.SwipeItemMangerImpl;
import cn.zalsafen.alrinor.widget.swipe.interfaces.SwipeAdapterInterface;
import cn.zalsafen.alrinor.widget.swipe.interfaces.SwipeItemMangerInterface;
import cn.zalsafen.alrinor.widget.swipe.util.Attributes;
import cn.zalsafen.alrinor.wipcompletion.R;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<SelectGoodsAndGroupBean, OrderDetailAdapter.CustomViewHolder>
    implements SwipeItemMangerInterface, SwipeAdapterInterface {

    /**
     * Every swipe-state method of the two interfaces forwards to this manager, which is built with
     * the adapter itself.
     */
    private SwipeItemMangerImpl mItemManger = new SwipeItemMangerImpl(this);
    private boolean isPendingReview;
    private boolean isOpenProcessingGroupManagerMode;

    public static final int COLOR_TYPE_COUNT = 4;
    /**
     * Adapter position of the row in edit mode, or -1 when no row is being edited.
     */
    private int editPosition = -1;
    /**
     * Last quantity text seen per position; a watcher compares against it and skips events that
     * carry no change.
     */
    SparseArray<String> etAmountAry = new SparseArray<>();
    SparseArray<String> etCommentAry = new SparseArray<>();
    private boolean modify;
    private boolean isDelGoodsPermiss;

    /**
     * The group-mode and permission flags are read once here, and convert only reads the stored
     * values.
     */
    public OrderDetailAdapter(boolean isPendingReview,@LayoutRes int layoutResId) {
        super(layoutResId);
        this.isPendingReview = isPendingReview;
        this.isOpenProcessingGroupManagerMode = SettingParamUtils.isOpenProcessingGroupManagerMode(mContext);
        this.modify = CheckFcodes.isFcode(mContext, "902106102", "102"); // 编辑
        this.isDelGoodsPermiss = CheckFcodes.isFcode(mContext, "902106102", "159"); // 删除单个商品
    }


    /**
     * Each bind replaces the holder's previous watchers, so only the watchers of the item
     * currently bound write to it.
     */
    @Override
    protected void convert(final CustomViewHolder helper, final SelectGoodsAndGroupBean item) {
        // Only the row at editPosition shows the edit fields; every other row shows read-only
        // text.
        boolean isEditing = editPosition == helper.getAdapterPosition();
        SwipeLayout swipeLayout = (SwipeLayout) helper.getView(R.id.swipeLayout);
        // Swipe-to-delete works only when the row is not being edited, the user may delete single
        // goods, and the order is pending review.
        swipeLayout.setSwipeEnabled(!isEditing && isDelGoodsPermiss && isPendingReview);
        // setGone shows the view when its flag is true, so the edit button appears only for a
        // pending order, outside edit mode, with edit rights.
        helper.setGone(R.id.btnEdit, isPendingReview && !isEditing && modify)
                .setGone(R.id.goodsEditGroup, isEditing)
                .setGone(R.id.showGoodsAmount, !isEditing)
                .setGone(R.id.goodsEditAmountGroup, isEditing)
                .setGone(R.id.workGroup, !TextUtils.isEmpty(item.getGroupName()) && isOpenProcessingGroupManagerMode )
                .setGone(R.id.showComment, !TextUtils.isEmpty(item.getGoodsDesc()) && !isEditing)
                .addOnClickListener(R.id.btnSave, R.id.btnEdit,R.id.btnAdd ,R.id.btnSub, R.id.btnDelete);

        //根据位置修改左侧色条颜色
        View view = helper.getView(R.id.leftColorDivider);
        // The stripe colour cycles every four rows, e.g. position 6 gives 6 % 4 = 2 and the yellow
        // drawable; a position of -1 gives a remainder of -1, so no branch runs and the view keeps
        // its earlier background.
        if(helper.getAdapterPosition() % COLOR_TYPE_COUNT == 0) {
            view.setBackgroundResource(R.drawable.shape_gradient_oragne_core_widget);
        }else if(helper.getAdapterPosition() % COLOR_TYPE_COUNT == 1) {
            view.setBackgroundResource(R.drawable.shape_gradient_green_core_widget);
        }else if(helper.getAdapterPosition() % COLOR_TYPE_COUNT == 2) {
            view.setBackgroundResource(R.drawable.shape_gradient_yellow_core_widget);
        }else if(helper.getAdapterPosition() % COLOR_TYPE_COUNT == 3) {
            view.setBackgroundResource(R.drawable.shape_gradient_blue_core_widget);
        }


        // The position is read when the text changes, not at bind time, so the cache key follows
        // the row if it has moved.
        helper.addTextChangeListener(R.id.editComment, new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String value = etCommentAry.get(helper.getAdapterPosition());
                // Returning on equal text keeps an unchanged value, such as the one set during
                // binding below, from being written back into the item.
                if(TextUtils.equals(value, s.toString())) { // 不变化
                    return;
                }
                item.setGoodsDesc(s.toString());
                etCommentAry.put(helper.getAdapterPosition(), s.toString());//缓存编辑的值
            }
        });

        helper.addTextChangeListener(R.id.editGoodsAmount, new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String value = etAmountAry.get(helper.getAdapterPosition());
                if(TextUtils.equals(value, s.toString())) { // 不变化
                    return;
                }
                // An emptied field stores "0" in the item, while the cache keeps the raw empty
                // text.
                item.setSelectGoodsNumber(TextUtils.isEmpty(s.toString()) ? "0" : s.toString());
                etAmountAry.put(helper.getAdapterPosition(), s.toString());//缓存编辑的值
            }
        });


        // The goods name is drawn at 16sp in the main text colour, followed by the spec at 12sp in
        // grey.
        SpanUtils.with(helper.getView(R.id.goodsTitle))
                .append(item.getGoodsName())
                .setFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_size_16sp))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.textBlackMain))
                .append(item.getGoodsNorm())
                .setFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_size_12sp))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.textGray))
                .create();

        SpanUtils.with(helper.getView(R.id.showGoodsAmount))
                .append(String.valueOf(item.getSelectGoodsNumber()))
                .setFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_din_size_20sp))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.collect_type_color))
                .appendSpace(mContext.getResources().getDimensionPixelSize(R.dimen.dimen_2dp),  ContextCompat.getColor(mContext, R.color.transparent))
                .append(item.getGoodsUnit())
                .setFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_size_12sp))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.textGray))
                .create();

        // Setting the two edit fields fires the watchers attached above, which the cache
        // comparison turns into no-ops when the text is unchanged.
        helper.setText(R.id.workGroup, String.format("产能小组:%s", item.getGroupName()))
                .setText(R.id.showComment, String.format("备注:%s", item.getGoodsDesc()))
                .setText(R.id.editComment, item.getGoodsDesc())
                .setText(R.id.editGoodsAmount, String.valueOf(item.getSelectGoodsNumber()))
                .setText(R.id.editGoodsUnit, item.getGoodsUnit());
    }

    /**
     * A call while no row is editing opens the given row and caches its starting quantity and
     * remark; any other call closes the row currently editing, whatever position is passed, e.g.
     * with row 3 editing, toggleEdit(5, …) closes 3 and only refreshes 5.
     */
    public void toggleEdit(int position, SelectGoodsAndGroupBean item) {
        if (editPosition == -1) {
            editPosition = position;
            etAmountAry.put(position, item.getSelectGoodsNumber()); // 缓存初始数量
            etCommentAry.put(position, item.getGoodsDesc());
        }else {
            notifyItemChanged(editPosition);
            editPosition = -1;
        }
        notifyItemChanged(position);
    }

    /**
     * Rebinds all rows only when the flag actually changes, since it controls swipe and
     * edit-button visibility on every row.
     */
    public void updateStatus(boolean isPendingReview) {
        if(this.isPendingReview != isPendingReview) {
            this.isPendingReview = isPendingReview;
            notifyDataSetChanged();
        }

    }


    //数量加一
    public void addAmount(int position) {
        SelectGoodsAndGroupBean addBean = getItem(position);
        if(addBean != null) {
            addBean.setModifyAmount(true);
            // The quantity string is added to "1" with BigDecimal arithmetic, avoiding double
            // rounding, and the result is passed through NumberUtils.deletZeroAndDot before it is
            // stored.
            String newValue = NumberUtils.deletZeroAndDot(String.valueOf(BigDecimalUtils.add(addBean.getSelectGoodsNumber(), "1")));
            addBean.setSelectGoodsNumber(newValue );
            etAmountAry.put(position+1, newValue); //缓存编辑的值
            notifyItemChanged(position);
        }
    }
    //数量减一
    public void subAmount(int position) {
        SelectGoodsAndGroupBean subBean = getItem(position);
        if(subBean != null) {

            String selectGoodsNumber = subBean.getSelectGoodsNumber();
            if(NumberUtils.isNumber(selectGoodsNumber)) {//是数字
                // Only numeric values above 1 are decreased, e.g. 3 becomes 2 and 1.5 becomes 0.5,
                // while 1, 0 or non-numeric text are left unchanged.
                if(Double.parseDouble(selectGoodsNumber) > 1) {
                    subBean.setModifyAmount(true);
                    String newValue = NumberUtils.deletZeroAndDot(String.valueOf(BigDecimalUtils.sub(selectGoodsNumber, "1")));
                    subBean.setSelectGoodsNumber(newValue );
                    etAmountAry.put(position+1, newValue);//缓存编辑的值
                    notifyItemChanged(position);
                }
            }
        }

    }


    public void recoverStatus(int position) {
        SwipeLayout swipeLayout = (SwipeLayout) getViewByPosition(position, R.id.swipeLayout);
        swipeLayout.close();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipeLayout;
    }

    @Override
    public void notifyDatasetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public void openItem(int position) {
        mItemManger.openItem(position);
    }

    @Override
    public void closeItem(int position) {
        mItemManger.closeItem(position);
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        mItemManger.closeAllExcept(layout);
    }

    @Override
    public void closeAllItems() {
        mItemManger.closeAllItems();
    }

    @Override
    public List<Integer> getOpenItems() {
        return mItemManger.getOpenItems();
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        return mItemManger.getOpenLayouts();
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        mItemManger.removeShownLayouts(layout);
    }

    @Override
    public boolean isOpen(int position) {
        return mItemManger.isOpen(position);
    }

    @Override
    public Attributes.Mode getMode() {
        return mItemManger.getMode();
    }

    @Override
    public void setMode(Attributes.Mode mode) {
        mItemManger.setMode(mode);
    }


    /**
     * Clears the edit row and both caches without notifying, so the caller must refresh the list
     * afterwards.
     */
    public void reSet() {
        this.editPosition = -1;
        this.etCommentAry.clear();
        this.etAmountAry.clear();
    }



    /**
     * Holds one watcher per EditText id so that a rebind can detach the previous item's watcher
     * before attaching the new one.
     */
    public static class CustomViewHolder extends BaseViewHolder {
        // 每个EditText当前绑定的watcher
        private final SparseArray<TextWatcher> textWatchers = new SparseArray<>();

        public CustomViewHolder(View view) {
            super(view);
        }

        /**
         * Replaces the watcher that an earlier call attached to the same view.
         */
        public BaseViewHolder addTextChangeListener(@IdRes final int viewId, TextWatcher watcher) {
            // Without removing the old watcher, a recycled row would keep writing edits into every
            // item it had shown before.
            EditText editText = getView(viewId);
            TextWatcher oldWatcher = textWatchers.get(viewId);
            if (oldWatcher != null)
                editText.removeTextChangedListener(oldWatcher);
            textWatchers.put(viewId, watcher);
            editText.addTextChangedListener(watcher);
            return this;
        }

    }
}
