/*
 * Binds goods rows of an order. Each row has a swipe-to-delete layer, an inline edit mode for
 * amount and comment, plus and minus buttons, and a left divider whose color cycles with position.
 * At most one row is in edit mode, tracked by editPosition. toggleEdit enters edit mode and
 * snapshots the row's amount and comment into the two SparseArrays, which the text watchers
 * compare against and update. The watchers write edits straight into the bound bean.
 * CustomViewHolder keeps a single watcher per EditText across rebinds. Swipe open and close state
 * lives in mItemManger, to which all swipe interface methods delegate.
 */
package cn.zalsafen.alrinor.rejection.mvp.view.adapter;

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
import cn.zalsafen.alrinor.core.utils.NumberUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.CheckFcodes;
import cn.zalsafen.alrinor.core.utils.userPrivilege.SettingParamUtils;
import cn.zalsafen.alrinor.rejection.R;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.widget.search.simple.SimpleTextWatcher;
import cn.zalsafen.alrinor.widget.swipe.SwipeLayout;
import cn.zalsafen.alrinor.widget.swipe.implments.SwipeItemMangerImpl;
import cn.zalsafen.alrinor.widget.swipe.interfaces.SwipeAdapterInterface;
import cn.zalsafen.alrinor.widget.swipe.interfaces.SwipeItemMangerInterface;
import cn.zalsafen.alrinor.widget.swipe.util.Attributes;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<SelectGoodsAndGroupBean, OrderDetailAdapter.CustomViewHolder> implements SwipeItemMangerInterface, SwipeAdapterInterface {
    // 圆点可以有4中颜色，所以累加值为 4
    public static final int COLOR_TYPE_COUNT = 4;
    /**
     * Owns which swipe rows are open. Every SwipeItemMangerInterface method below forwards to it.
     */
    private SwipeItemMangerImpl mItemManger = new SwipeItemMangerImpl(this);
    /**
     * Together with the permission checks, this flag gates the edit button and the swipe action.
     * It changes only through the constructor or updateStatus.
     */
    private boolean isPendingReview;
    private boolean isOpenProcessingGroupManagerMode;
    private boolean modify;
    // 当前正在编辑的item的索引，即当前哪一处于编辑状态
    private int editPosition = -1;
    // 保存编辑item商品的数量和备注
    private SparseArray<String> etAmountAry = new SparseArray<>();
    private SparseArray<String> etCommentAry = new SparseArray<>();

    public OrderDetailAdapter(boolean isPendingReview,int layoutResId) {
        super(layoutResId);
        this.isPendingReview = isPendingReview;
        // Both flags are read once, here. A later change to the setting or permission is not seen
        // by this adapter instance.
        isOpenProcessingGroupManagerMode = SettingParamUtils.isOpenProcessingGroupManagerMode(mContext);
        modify = CheckFcodes.isFcode(mContext, "902106105", "102");
    }

    @Override
    protected void convert(OrderDetailAdapter.CustomViewHolder helper, SelectGoodsAndGroupBean item) {
        //0.更改item状态：如果该item处于选使用状态应该将他的隐藏置gone出他的编辑状态
        boolean isEditing = editPosition == helper.getAdapterPosition();
        //1.更改容器的状态：使得如果不是正在编辑则侧滑使用删除，否则不能使用删除
        ((SwipeLayout) helper.getView(R.id.swipeLayout)).setSwipeEnabled(
                !isEditing && isPendingReview && CheckFcodes.isFcode(mContext, "902106105", "103"));

        // 2.更改控件状态
        helper.setGone(R.id.btnEdit, isPendingReview && !isEditing&&modify)
                .setGone(R.id.goodsEditGroup, isEditing)
                .setGone(R.id.showGoodsAmount, !isEditing)
                .setGone(R.id.goodsEditAmountGroup, isEditing)
                .setGone(R.id.workGroup, isOpenProcessingGroupManagerMode)
                .setGone(R.id.showComment, !TextUtils.isEmpty(item.getGoodsDesc()) && !isEditing);
        // 添加某些控件的监听事件，供其在内部使用，也可以在外部进行使用，需要记得添加到这里
        helper.addOnClickListener(
                R.id.btnSave,
                R.id.btnEdit,
                R.id.btnAdd,
                R.id.btnSub,
                R.id.btnDelete
        );

        //设置控制指定的颜色在数组中的范围
        View view = helper.getView(R.id.leftColorDivider);
        // Example: position 5 gives 5 % 4 = 1, so green; position 8 gives 0, so orange. A position
        // of -1 gives -1 in Java, matches no branch, and keeps the old background.
        if (helper.getAdapterPosition() % COLOR_TYPE_COUNT == 0) {
            view.setBackgroundResource(R.drawable.shape_gradient_oragne_core_widget);
        } else if (helper.getAdapterPosition() % COLOR_TYPE_COUNT == 1) {
            view.setBackgroundResource(R.drawable.shape_gradient_green_core_widget);
        } else if (helper.getAdapterPosition() % COLOR_TYPE_COUNT == 2) {
            view.setBackgroundResource(R.drawable.shape_gradient_yellow_core_widget);
        } else if (helper.getAdapterPosition() % COLOR_TYPE_COUNT == 3) {
            view.setBackgroundResource(R.drawable.shape_gradient_blue_core_widget);
        }

        helper.addTextChangeListener(R.id.editComment, new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher is attached before the setText below, so binding fires it. It
                // returns early when the text equals the snapshot stored for this position.
                if (TextUtils.equals(etCommentAry.get(helper.getAdapterPosition()), s.toString()))
                    return;
                LogUtils.debugInfo("comment --->" + s);
                item.setGoodsDesc(s.toString());
                // Records the latest comment for this position, so repeating the same text is
                // skipped next time.
                etCommentAry.put(helper.getAdapterPosition(), s.toString());
            }
        });
        // Views are reused, so every bind replaces the watcher that the previous bind attached to
        // the same EditText.
        helper.addTextChangeListener(R.id.editGoodsAmount, new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //控制不会重复刷新
                if (TextUtils.equals(etCommentAry.get(helper.getAdapterPosition()), s.toString()))
                    return;
                // An empty field is stored in the bean as "0". etAmountAry keeps the raw text,
                // which may be empty.
                item.setSelectGoodsNumber(TextUtils.isEmpty(s.toString()) ? "0" : s.toString());
                //将编辑item的商品数量更新到items中
                etAmountAry.put(helper.getAdapterPosition(), s.toString());
            }
        });

        //satte文字显示
        TextView goodsTitle = helper.getView(R.id.goodsTitle);
        // The name is drawn large and bold, and the spec follows directly in smaller gray text
        // with no separator.
        SpanUtils.with(goodsTitle)
                .append(item.getGoodsName()).setFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_size_16sp)).setForegroundColor(ContextCompat.getColor(mContext, R.color.status_color_haven)).setBold()
                .append(item.getGoodsNorm()).setFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_size_12sp)).setForegroundColor(ContextCompat.getColor(mContext, R.color.textGray))
                .create();
        TextView goodsAmount = helper.getView(R.id.showGoodsAmount);
        // Shows the amount, then a 2dp transparent gap, then the unit in smaller gray text.
        SpanUtils.with(goodsAmount)
                .append(String.valueOf(item.getSelectGoodsNumber())).setFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_din_size_20sp)).setForegroundColor(ContextCompat.getColor(mContext, R.color.collect_type_color))
                .appendSpace(mContext.getResources().getDimensionPixelSize(R.dimen.dimen_2dp), ContextCompat.getColor(mContext, R.color.transparent))
                .append(item.getGoodsUnit()).setFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_size_12sp)).setForegroundColor(ContextCompat.getColor(mContext, R.color.textGray))
                .create();

        // A null group name prints as an empty value. A null description would print "null" in
        // showComment, but that view is hidden for an empty description. These setText calls run
        // after the watchers are attached, so they trigger them.
        helper.setText(R.id.workGroup, String.format("产能小组:%s", item.getGroupName() == null ? "" : item.getGroupName()))
                .setText(R.id.showComment, String.format("备注:%s", item.getGoodsDesc()))
                .setText(R.id.editComment, item.getGoodsDesc())
                .setText(R.id.editGoodsAmount, String.valueOf(item.getSelectGoodsNumber()))
                .setText(R.id.editGoodsUnit, item.getGoodsUnit());
    }

    /**
     * 记录当前item的编辑状态
     */
    public void toggleEdit(int position, SelectGoodsAndGroupBean data) {

        // With no row in edit mode, this row enters edit mode with its current values as
        // snapshots. Otherwise any call ends editing, even for another position. Example:
        // toggleEdit(3) sets 3; toggleEdit(5) then sets -1 and refreshes only row 5.
        if (editPosition == -1) {
            editPosition = position;
            etAmountAry.put(position, data.getSelectGoodsNumber());
            etCommentAry.put(position, data.getGoodsDesc());
        } else {
            editPosition = -1;
        }
        notifyItemChanged(position);
    }

    //状态更改
    public void updateStatus(boolean isPendingReview) {
        // Rebinds every row only when the flag actually changes, since it affects each row's
        // buttons and swipe.
        if (this.isPendingReview != isPendingReview) {
            this.isPendingReview = isPendingReview;
            notifyDataSetChanged();
        }
    }

    /**
     * 数量自增
     */
    public void addAmount(int position) {
        SelectGoodsAndGroupBean data = getItem(position);
        if (data != null) {
            // Marks the bean as changed by hand, then adds 1 with BigDecimalUtils. The result is
            // passed through NumberUtils.deletZeroAndDot before it is stored.
            data.setModifyAmount(true);
            String selectGoodEditNum = NumberUtils.deletZeroAndDot(String.valueOf(BigDecimalUtils.add(data.getSelectGoodsNumber(), "1")));
            data.setSelectGoodsNumber(selectGoodEditNum);
            //更新数据
            etAmountAry.put(position + 1, selectGoodEditNum);
            notifyItemChanged(position);
        }
    }

    /**
     * 数量自减
     */
    public void subAmount(int position) {
        SelectGoodsAndGroupBean data = getItem(position);
        if (data != null) {
            String selectGoodEditNum = data.getSelectGoodsNumber();
            // Decrements only values that parse as numbers and exceed 1. "2" becomes "1" and "1"
            // stays unchanged, while a value such as "1.5" can still drop below 1.
            if (NumberUtils.isNumber(selectGoodEditNum) && Double.parseDouble(selectGoodEditNum) > 1) {
                data.setModifyAmount(true);
                String result = NumberUtils.deletZeroAndDot(String.valueOf(BigDecimalUtils.sub(selectGoodEditNum, "1")));
                data.setSelectGoodsNumber(result);
                //更新数据
                etAmountAry.put(position + 1, result);
                notifyItemChanged(position);
            }
        }
    }

    //将指定item的状态恢复
    public void recoverStatus(int position) {
        // getViewByPosition gives null when no view is bound for that position, and then nothing
        // is closed.
        SwipeLayout viewByPosition = (SwipeLayout) getViewByPosition(position, R.id.swipeLayout);
        if (viewByPosition != null)
            viewByPosition.close();
    }

    /**
     * 侧滑布局的id
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe layout id, whatever its position.
        return R.id.swipeLayout;
    }

    @Override
    public void notifyDatasetChanged() {
        // Maps the swipe interface's spelling onto RecyclerView's full data refresh.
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


    //<editor-fold desc="自定义viewHolder">
    public static class CustomViewHolder extends BaseViewHolder {
        // 每个EditText当前绑定的watcher
        private final SparseArray<TextWatcher> textWatchers = new SparseArray<>();

        public CustomViewHolder(View view) {
            super(view);
        }

        /**
         * 给指定的EditText添加addTextChangedListener
         */
        public BaseViewHolder addTextChangeListener(@IdRes int viewId, TextWatcher watcher) {
            EditText editText = getView(viewId);
            TextWatcher oldWatcher = textWatchers.get(viewId);
            // Watchers are keyed by view id, one per EditText. Without this removal, each rebind
            // would stack another watcher, and typing would update every item this holder had
            // shown before.
            if (oldWatcher != null)
                editText.removeTextChangedListener(oldWatcher);
            textWatchers.put(viewId, watcher);
            editText.addTextChangedListener(watcher);
            return this;
        }
    }
    //</editor-fold>

}
