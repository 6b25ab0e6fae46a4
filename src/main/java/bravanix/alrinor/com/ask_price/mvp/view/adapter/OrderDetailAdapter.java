/*
 * Shows an inquiry order's lines as a multi-type list in which goods rows can be swiped open to
 * delete, have their price edited in place and get a note through a dialog. Edits are written
 * straight into the SelectGoodsAndGroupBean items, while etAmountAry and etCommentAry cache amount
 * and note text per adapter position for callers to read back. toggleEdit puts one position into
 * edit mode, addAmount and subAmount step an amount by one, and reSet clears that edit state.
 * Swipe open and close calls are passed on to a SwipeItemMangerImpl.
 */
package bravanix.alrinor.com.ask_price.mvp.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.core.utils.BigDecimalUtils;
import cn.zalsafen.alrinor.core.utils.LogUtils;
import cn.zalsafen.alrinor.core.utils.NumberUtils;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.core.utils.userPrivilege.CheckFcodes;
import cn.zalsafen.alrinor.widget.EditNoteInfoDialog;
import cn.zalsafen.alrinor.widget.search.simple.SimpleTextWatcher;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.widget.swipe.SwipeLayout;
import cn.zalsafen.alrinor.widget.swipe.implments.SwipeItemMangerImpl;
import cn.zalsafen.alrinor.widget.swipe.interfaces.SwipeAdapterInterface;
import cn.zalsafen.alrinor.widget.swipe.interfaces.SwipeItemMangerInterface;
import cn.zalsafen.alrinor.widget.swipe.util.Attributes;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import bravanix.alrinor.com.ask_price.R;

import java.util.List;

/****
 * 询价单
 * ***/
public class OrderDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, OrderDetailAdapter.CustomViweHolder>
        implements SwipeItemMangerInterface, SwipeAdapterInterface {
    /**
     * View type whose layout is registered in the constructor; convert binds views only for
     * TYPE_BEAN.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_BEAN = 2;
    /**
     * Number of left-bar gradients cycled by position; position 6 gives 6 % 4 = 2, the yellow one.
     */
    public static final int COLOR_TYPE_COUNT = 4;//颜色的种类
    /**
     * Together with isPendingReview, decides whether the price field and note area are enabled.
     */
    private boolean modify;
    private SwipeItemMangerImpl mItemManger = new SwipeItemMangerImpl(this);
    /**
     * Adapter position of the row in edit mode, or -1 when none, so at most one row is in edit
     * mode at a time.
     */
    private int editPosition = -1;
    private boolean isPendingReview;
    private boolean mIsCreate;//用来判断是否是新建
    /**
     * Together with isPendingReview and !mIsCreate, decides whether a goods row can be swiped open
     * to delete.
     */
    private boolean isDelGoodsPermiss;   //是否有 权限,此权限 控制着 删除商品列表中的行

    /**
     * Keyed by adapter position rather than by item, so after rows are inserted or removed an
     * entry refers to whatever item now sits at that position.
     */
    SparseArray<String> etAmountAry = new SparseArray<>(); //价格的cache
    SparseArray<String> etCommentAry = new SparseArray<>();//备注的cache

    public OrderDetailAdapter(Context context, List<MultiItemEntity> data, boolean isPendingReview, boolean isCreate) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.order_title_list_item_layout_process_store_issue);
        addItemType(TYPE_BEAN, R.layout.order_ask_detail_list_item_layout_process_store_issue);
        this.isPendingReview = isPendingReview;
        mIsCreate = isCreate;
        // Both permission flags come from the same call with the same arguments, so they hold the
        // same value.
        modify = CheckFcodes.isFcode(context, "902105104", "102");
        isDelGoodsPermiss = CheckFcodes.isFcode(context, "902105104", "102");

    }


    /**
     * 删除
     **/
    @Override
    public void remove(int position) {
        // getViewByPosition returns null for a row that is not laid out, so only a visible row has
        // its swipe layout closed before the item is removed.
        SwipeLayout swipeLayout = (SwipeLayout) getViewByPosition(position, cn.zalsafen.alrinor.widget.R.id.swipeLayout);
        if (swipeLayout != null) {
            swipeLayout.close();
        }
        super.remove(position);
    }


    @Override
    protected void convert(CustomViweHolder helper, MultiItemEntity item) {

        final SelectGoodsAndGroupBean detailBean = (SelectGoodsAndGroupBean) item;
        // Only goods rows are bound. Swipe is enabled when the row is not in edit mode, the user
        // has the delete permission, the order is pending review and is not being created; each
        // bind also closes the swipe so a recycled view does not stay open.
        if (TYPE_BEAN == item.getItemType()) {
            // 是否在编辑状态
            boolean modifiable = editPosition == helper.getAdapterPosition();

            // 商品编辑  是否有权限
            ((SwipeLayout) helper.getView(R.id.swipeLayout)).setSwipeEnabled(!modifiable && isDelGoodsPermiss && isPendingReview && !mIsCreate);
            ((SwipeLayout) helper.getView(R.id.swipeLayout)).close();
            // The two edit groups are shown only on the row that is in edit mode.
            helper.setGone(R.id.goodsEditGroup, modifiable)
                    .setGone(R.id.goodsEditAmountGroup, modifiable);
            View dirverView = helper.getView(R.id.leftColorDivider);
            // Picks the gradient from the adapter position modulo 4: 0 orange, 1 green, 2 yellow,
            // 3 blue.
            if (helper.getAdapterPosition() % COLOR_TYPE_COUNT == 0) {
                dirverView.setBackgroundResource(R.drawable.shape_gradient_oragne_core_widget);
            } else if (helper.getAdapterPosition() % COLOR_TYPE_COUNT == 1) {
                dirverView.setBackgroundResource(R.drawable.shape_gradient_green_core_widget);
            } else if (helper.getAdapterPosition() % COLOR_TYPE_COUNT == 2) {
                dirverView.setBackgroundResource(R.drawable.shape_gradient_yellow_core_widget);
            } else if (helper.getAdapterPosition() % COLOR_TYPE_COUNT == 3) {
                dirverView.setBackgroundResource(R.drawable.shape_gradient_blue_core_widget);
            }
            // Added through CustomViweHolder, so a rebind replaces this view's earlier watcher
            // instead of stacking a new one. Text equal to the cached note for this position is
            // ignored; any other text is stored as the amount, with empty text stored as "0", and
            // the raw text goes into etAmountAry.
            helper.addTextChangeListener(R.id.editGoodsAmount, new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (TextUtils.equals(etCommentAry.get(helper.getAdapterPosition()), s.toString())) {
                        return;
                    }
                    detailBean.setSelectGoodsNumber(TextUtils.isEmpty(s.toString()) ? "0" : s.toString());
                    etAmountAry.put(helper.getAdapterPosition(), s.toString());
                }
            });
            // Any focus change, gained or lost, marks the amount as changed by the user.
            helper.getView(R.id.editGoodsAmount).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    detailBean.setModifyAmount(true);
                }
            });
            //设置商品名称 规格
            SpanUtils.with((TextView) helper.getView(R.id.goodsTitle))
                    .append(detailBean.getGoodsName())
                    .setFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_size_16sp))
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.textBlackMain))
                    .append(detailBean.getGoodsNorm())
                    .setFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_size_12sp))
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.textGray))
                    .append("(" + detailBean.getGoodsUnit() + ")")
                    .setFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_size_12sp))
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.textGray))
                    .create();
            // 备注信息
            TextView mTvDesc = helper.getView(R.id.mTvDesc);
            ImageView ivEditGoodsDesc = helper.getView(R.id.ivEditGoodsDesc);
            // A missing note shows as an empty value after the label.
            mTvDesc.setText(String.format("备注:%s", TextUtils.isEmpty(detailBean.getGoodsDesc()) ? "" : detailBean.getGoodsDesc()));
            // The position is read when the note area is tapped, so the dialog rebinds the row's
            // current position.
            helper.getView(R.id.descLayout).setOnClickListener(view -> {
                showEditNoteInfoDialog(detailBean, helper.getAdapterPosition());
            });
            ((TextView) helper.getView(R.id.priceRecent)).setText(new StringBuilder().append("￥").append(TextUtils.isEmpty(detailBean.getGroupId()) ? "" : detailBean.getGroupId()).toString());
            ((TextView) helper.getView(R.id.number)).setText(TextUtils.isEmpty(detailBean.getGroupName()) ? "" : detailBean.getGroupName());
            EditText editPriceText = helper.getView(R.id.editPrice);
            // An amount of "0" is shown as the bare ￥ prefix.
            String selectNum = "0".equals(detailBean.getSelectGoodsNumber()) ? "" : detailBean.getSelectGoodsNumber();
            //step 1：移除监听缓存的监听事件
            if (editPriceText.getTag() instanceof TextWatcher) {
                // The watcher from the previous bind captured the old bean, so it must come off
                // before setText, or setText would write this row's value into that bean.
                TextWatcher lastTextWatcher = (TextWatcher) editPriceText.getTag();
                editPriceText.removeTextChangedListener(lastTextWatcher);
            }
            editPriceText.setText("￥" + selectNum);
            // Price and note can be edited only with the permission and while the order is pending
            // review.
            editPriceText.setEnabled(modify && isPendingReview);
            helper.getView(R.id.descLayout).setEnabled(modify && isPendingReview);
            ivEditGoodsDesc.setVisibility(modify && isPendingReview ? View.VISIBLE : View.GONE);

            ((TextView) helper.getView(R.id.price_type)).setText(!TextUtils.isEmpty(detailBean.getGroupCode()) ? detailBean.getGroupCode() : "");
            // Delete button taps are delivered to the caller's child click listener.
            helper.addOnClickListener(R.id.btnDelete);
            //step 2：获取焦点时，光标移到文本末尾
            editPriceText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Moving the cursor past the text stops input from landing before the ￥
                    // prefix.
                    if (hasFocus) {
                        editPriceText.setSelection(editPriceText.getText().toString().length());
                    }
                }
            });
            //step 3：添加文本变化监听
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    //当只剩一个“￥”时数量设置为“0”
                    if (editable != null && "￥".equals(editable.toString())) {
                        // A field holding only the prefix means an amount of 0; returning leaves
                        // the prefix in place.
                        detailBean.setSelectGoodsNumber("0");
                        return;
                    }

                    if (TextUtils.isEmpty(editable)) {
                        // Refilling the field with the prefix calls this watcher again, which then
                        // takes the branch above and sets the amount to "0".
                        editPriceText.setText("￥");
                    }
                    //如果输入了内容
                    if (!TextUtils.isEmpty(editable)) {
                        String temp;
                        if (TextUtils.isEmpty(editable)) {
                            temp = "0";
                        } else {
                            temp = editable.toString();
                        }
                        //截取掉数字前面的￥符号
                        String priceText = temp.startsWith("￥") ? temp.substring(1, temp.length()) : temp;
                        // A lone "." is skipped since it cannot be parsed; otherwise, for "￥12.5",
                        // priceText is "12.5" and num is that value passed through
                        // NumberUtils.deletZeroAndDot.
                        if (!".".equals(priceText)) {
                            String num = NumberUtils.deletZeroAndDot(Double.parseDouble(priceText));
                            //不同 && 大于零
                            if (Double.parseDouble(priceText) != Double.parseDouble(!TextUtils.isEmpty(detailBean.getSelectGoodsNumber()) ? detailBean.getSelectGoodsNumber() : "0")
                                    && Double.parseDouble(priceText) > 0) {

                                // The bean is updated only when the typed value differs from the
                                // stored amount and is above zero, so typing "0" keeps the old
                                // amount.
                                if (editPriceText.length() >= temp.length()) {
                                    editPriceText.setSelection(temp.length());
                                }
                                detailBean.setSelectGoodsNumber(num);
                            }
                        }
                    }
                    // Puts the cursor at the end after every change, including the prefix refill
                    // above.
                    editPriceText.setSelection(editPriceText.getText().toString().length());
                }

            };
            //step : 4：添加监听，并缓存cache，后面移除
            editPriceText.addTextChangedListener(textWatcher);
            // Stored in the view tag so the next bind of this view can remove it before setting
            // text.
            editPriceText.setTag(textWatcher);
        }
    }

    //编辑信息弹框
    private void showEditNoteInfoDialog(SelectGoodsAndGroupBean entity, final int position) {
        // The note is written to the bean only on the positive button; the negative button only
        // logs.
        final EditNoteInfoDialog editNoteInfoDialog = new EditNoteInfoDialog(mContext);
        editNoteInfoDialog.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.debugInfo("showEditNoteInfoDialog", "showEditNoteInfoDialog() calcel");
            }
        });
        editNoteInfoDialog.setEditNoteInfoText(entity.getGoodsDesc());//设置备注内容
        editNoteInfoDialog.setPositiveButton(view -> {
            String str = editNoteInfoDialog.getEditNoteText();
            // A null note is stored as empty text; notifyItemChanged then rebinds just this row to
            // show it.
            entity.setGoodsDesc(str == null ? "" : str);//获取输入的备注
            editNoteInfoDialog.dismiss();
            notifyItemChanged(position);
        });
        editNoteInfoDialog.show();
    }

    //点击 编辑
    public void toggleEdit(int position, SelectGoodsAndGroupBean entity) {
        // The first call puts the given position into edit mode and snapshots its amount and note
        // into the caches. Any later call leaves edit mode whatever position is passed, and only
        // the passed position is rebound.
        if (editPosition == -1) {
            editPosition = position;
            etAmountAry.put(position, entity.getSelectGoodsNumber());
            etCommentAry.put(position, entity.getGoodsDesc());
        } else {
            editPosition = -1;
        }
        notifyItemChanged(position);
    }

    public void updateStatus(boolean isPendingReview) {
        // Rebinds everything only when the status actually changes, since it affects swipe and
        // edit rights on every row.
        if (this.isPendingReview != isPendingReview) {
            this.isPendingReview = isPendingReview;
            notifyDataSetChanged();
        }

    }

    /**
     * Adds 1 to the item's amount string through BigDecimalUtils and stores the result after
     * NumberUtils.deletZeroAndDot. The item is read at position, but the cache entry and the
     * rebound row use position + 1.
     */
    public void addAmount(int position) {
        MultiItemEntity entity = getItem(position);
        if (entity instanceof SelectGoodsAndGroupBean) {
            SelectGoodsAndGroupBean selectGoods = (SelectGoodsAndGroupBean) getItem(position);
            if (selectGoods != null) {
                String number = selectGoods.getSelectGoodsNumber();
                selectGoods.setModifyAmount(true);
                number = String.valueOf(BigDecimalUtils.add(number, "1"));
                number = NumberUtils.deletZeroAndDot(number);
                selectGoods.setSelectGoodsNumber(number);
                etAmountAry.put(position + 1, number);
                notifyItemChanged(position + 1);
            }
        }
    }

    /**
     * Reduces only a numeric amount above 1, so a value such as 1.5 becomes 0.5 and never reaches
     * 0 here; 1, smaller amounts and non-numbers get a toast instead. As in addAmount, the cache
     * and rebind use position + 1.
     */
    public void subAmount(int position) {
        MultiItemEntity entity = getItem(position);
        if (entity instanceof SelectGoodsAndGroupBean) {
            SelectGoodsAndGroupBean selectGoods = (SelectGoodsAndGroupBean) getItem(position);
            if (selectGoods != null) {
                String number = selectGoods.getSelectGoodsNumber();
                //如果数量大于一进行减一操作
                if (NumberUtils.isNumber(number) && Double.parseDouble(number) > 1) {
                    selectGoods.setModifyAmount(true);
                    number = String.valueOf(BigDecimalUtils.sub(number, "1"));
                    number = NumberUtils.deletZeroAndDot(number);
                    selectGoods.setSelectGoodsNumber(number);
                    etAmountAry.put(position + 1, number);
                    notifyItemChanged(position + 1);
                } else {
                    // The toast tells the user the quantity cannot be 0 and the line should be
                    // deleted instead.
                    T.show(mContext, "货品数量不能为0，如果不需要可以删除");
                }
            }
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipeLayout;
    }

    /**
     * Lets the swipe interface's notifyDatasetChanged call reach RecyclerView's
     * notifyDataSetChanged.
     */
    @Override
    public void notifyDatasetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * This and the swipe methods below pass straight to mItemManger, which keeps the open and
     * closed state of the swipe rows.
     */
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
     * Leaves edit mode and empties both caches without notifying the list, so rows already bound
     * keep their current look until they are bound again.
     */
    public void reSet() {
        editPosition = -1;
        etCommentAry.clear();
        etAmountAry.clear();
    }


    public static class CustomViweHolder extends BaseViewHolder {
        // 每个EditText当前绑定的watcher
        private final SparseArray<TextWatcher> textWatchers = new SparseArray<>();

        public CustomViweHolder(View view) {
            super(view);
        }

        /**
         * Replaces the watcher that an earlier call attached to the same view.
         */
        public BaseViewHolder addTextChangeListener(@IdRes int viewId, TextWatcher textWatcher) {
            EditText editText = getView(viewId);
            // The map lives on each holder, so a recycled view removes only the watcher it added
            // itself; watchers added directly on the EditText are not tracked here.
            TextWatcher oldWatcher = textWatchers.get(viewId);
            if (oldWatcher != null)
                editText.removeTextChangedListener(oldWatcher);
            textWatchers.put(viewId, textWatcher);
            editText.addTextChangedListener(textWatcher);
            return this;
        }


    }

    /**
     * Returns the live cache itself, keyed by adapter position, holding the raw amount text.
     */
    public SparseArray<String> getEtAmountAry() {
        return etAmountAry;
    }

    /**
     * Returns the live cache itself, keyed by adapter position, holding the note text captured by
     * toggleEdit.
     */
    public SparseArray<String> getEtCommentAry() {
        return etCommentAry;
    }
}
