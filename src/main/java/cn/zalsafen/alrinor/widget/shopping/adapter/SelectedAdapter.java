/*
 * Binds a two-type list of chosen goods: type 0 rows show a category name, and type 1 rows show a
 * goods line that can swipe to reveal a delete button. Outside group mode, a goods row also shows
 * its specification, a collect icon and an editable quantity with its unit; in group mode those
 * parts are hidden. The quantity changes in two ways. addAmount and subAmount change the item and
 * rebind the row. Typing goes through a per-row TextWatcher that writes back while the field is
 * focused and posts change events on the event bus. The setters only change fields that convert
 * reads, so they show on the next bind.
 */
package cn.zalsafen.alrinor.widget.shopping.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.core.utils.BigDecimalUtils;
import cn.zalsafen.alrinor.widget.R;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.widget.swipe.SwipeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 类的描述:    已选商品列表的adapter
 */
public class SelectedAdapter extends
        BaseMultiItemQuickAdapter<SelectGoodsAndGroupBean,
                SelectedAdapter.ViewHolder> {

    /**
     * Fixed at construction; when true, the quantity, collect icon and specification are hidden on
     * every goods row.
     */
    private boolean mIsSelectGroup;
    private Context mContext;
    /**
     * Read in convert to enable or block swiping on each goods row. It is false by default, so
     * rows cannot swipe until setCanDelete(true) is called and the rows are bound again.
     */
    private boolean canDelete;
    private boolean isShowCollect = true;

    public SelectedAdapter(Context context, List<SelectGoodsAndGroupBean> datas, boolean isSelectGroup) {
        super(datas);
        // Type 0 maps to the header layout and type 1 to the goods layout; convert only binds
        // these two types.
        addItemType(0, R.layout.item_header_view_widget);
        addItemType(1, R.layout.item_goods_shop_editnum_widget);
        this.mIsSelectGroup = isSelectGroup;
        this.mContext = context;
    }

    @Override
    public void remove(int position) {
        // Closes the row's swipe layout before removal so the view is not shown open once it is
        // recycled. When the lookup finds no view, only the removal runs.
        SwipeLayout viewByPosition = (SwipeLayout) getViewByPosition(position, R.id.swipeLayout);
        if (viewByPosition != null) {
            viewByPosition.close();
        }
        super.remove(position);
    }

    @Override
    protected void convert(ViewHolder helper, SelectGoodsAndGroupBean item) {
        if (item.getItemType() == 0) {
            helper.<TextView>getView(R.id.typeName).setText(item.getGoodsTypeName());
        } else if (item.getItemType() == 1) {
            // Taps on minus, add and delete go to the adapter's child-click callback rather than
            // being handled here.
            helper.addOnClickListener(R.id.tvMinus, R.id.tvAdd, R.id.btnDelete_goodsItem);
            SwipeLayout swipeLayout = helper.getView(R.id.swipeLayout);
            swipeLayout.setSwipeEnabled(canDelete);
            TextView tvGoodsName = helper.<TextView>getView(R.id.tvGoodsName);
            TextView tvSpecification = helper.<TextView>getView(R.id.tvSpecification);
            ImageView ivCollect = helper.<ImageView>getView(R.id.mIvCollect);
            RelativeLayout rl_num_edit = helper.<RelativeLayout>getView(R.id.rl_num_edit);
            EditText etAmount = helper.<EditText>getView(R.id.count);
            TextView tvUnit = helper.<TextView>getView(R.id.goodsUnit);
            tvGoodsName.setText(item.getGoodsName());
            if (!mIsSelectGroup) {
                rl_num_edit.setVisibility(View.VISIBLE);
                String spec = item.getGoodsNorm();
                tvSpecification.setText(spec);
                ivCollect.setImageDrawable(ContextCompat.
                        getDrawable(mContext, item.isCollect() ?
                                R.drawable.icon_goods_collection_pressed_core_lib :
                                R.drawable.icon_goods_collection_normal_core_lib));
                ivCollect.setVisibility(isShowCollect ? View.VISIBLE : View.GONE);
                // The event code is chosen from the collect state at click time, so one listener
                // sends EVENT_TYPE_CANCEL_COLLECT_GOODS for a collected item and
                // EVENT_TYPE_COLLECT_GOODS for one that is not.
                ivCollect.setOnClickListener(view ->
                        EventBusUtil.sendEvent(new Event<>(item.isCollect() ?
                                CommonEventType.EVENT_TYPE_CANCEL_COLLECT_GOODS : CommonEventType.EVENT_TYPE_COLLECT_GOODS,
                                item)));
                // An empty or non-numeric stored quantity is styled as zero. A zero quantity is shown
                // small and grey, any other value large and coloured.
                double  selectNum;
                try {
                    // Example: after clamping, subAmount leaves "0.0", which parses to 0 and takes
                    // the grey 12sp style.
                    selectNum = Double.parseDouble(item.getSelectGoodsNumber());
                } catch (NumberFormatException e) {
                    selectNum = 0;
                }
                if (selectNum == 0) {
                    etAmount.setTextColor(ContextCompat.getColor(mContext, R.color.textGray));
                    etAmount.setTextSize(12);
                } else {
                    etAmount.setTextColor(ContextCompat.getColor(mContext, R.color.collect_type_color));
                    etAmount.setTextSize(20);
                }
                // setText fires the text watcher on this EditText left by the previous bind of
                // this view, so each rebind sends the change events again.
                etAmount.setText(item.getSelectGoodsNumber());
                tvUnit.setText(item.getGoodsUnit());
            } else {
                rl_num_edit.setVisibility(View.GONE);
                ivCollect.setVisibility(View.GONE);
                tvSpecification.setVisibility(View.GONE);
            }

            // Any focus change asks the field to select all its text on focus, so a later focus
            // selects the whole quantity.
            etAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    etAmount.setSelectAllOnFocus(true);
                }
            });

            // The watcher from the previous bind is removed before a new one is added, so a
            // recycled view keeps only the watcher for the item it shows now.
            if (helper.amountWatcher != null) {
                etAmount.removeTextChangedListener(helper.amountWatcher);
            }
            helper.amountWatcher = new TextWatcher() {
                /**
                 * 每输入一次会走这一个方法
                 * @param s 当前的内容
                 * @param start 从哪个位置开始
                 */
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                /**
                 * 编辑中的时候会走这一个方法
                 * @param s 当前的内容
                 * @param start 从哪个位置开始
                 */
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                /**
                 *
                 * @param s 当前的内容
                 */
                @Override
                public void afterTextChanged(Editable s) {
                    // Only edits made while the field has focus are copied to the item, so text
                    // set by a rebind is not copied back; both events are still posted for every
                    // change.
                    if (etAmount.hasFocus()) {
                        item.setSelectGoodsNumber(etAmount.getText().toString());
                    }
                    //内容改变后发送事件
                    EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SHOPPING_SELECT_CART_CHANGE_GOODS, item));
                    EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS, item));
                }
            };
            // The watcher is kept on the holder so the next bind of this view can detach it.
            etAmount.addTextChangedListener(helper.amountWatcher);
        }
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    //手动加
    public void addAmount(int position) {
        // Adds one to the stored quantity through BigDecimalUtils. notifyItemChanged then makes
        // convert set the new text on the row, which runs the row's watcher.
        SelectGoodsAndGroupBean item = getItem(position);
        if (item != null) {
            item.setSelectGoodsNumber(String.valueOf(BigDecimalUtils.
                    add(item.getSelectGoodsNumber(), "1")));
            notifyItemChanged(position);
        }
    }

    //手动减
    public void subAmount(int position) {
        SelectGoodsAndGroupBean item = getItem(position);
        if (item != null) {
            // A result below zero is clamped to zero. Because sub is a double, the stored text has
            // a decimal part: "0.5" minus one gives -0.5, which is stored as "0.0".
            double sub = BigDecimalUtils.sub(item.getSelectGoodsNumber(), "1");
            if (0 > sub) sub = 0;
            item.setSelectGoodsNumber(String.valueOf(sub));
            notifyItemChanged(position);
        }
    }

    class ViewHolder extends BaseViewHolder {
        /**
         * The watcher attached by the latest bind of this holder; null until the holder's first
         * goods bind.
         */
        TextWatcher amountWatcher;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Affects only the collect icon on goods rows bound after the call, and only outside group
     * mode.
     */
    public void setShowCollect(boolean showCollect) {
        this.isShowCollect = showCollect;
    }
}
