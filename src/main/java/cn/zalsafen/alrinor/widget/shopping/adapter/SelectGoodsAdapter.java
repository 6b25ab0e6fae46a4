/*
 * Binds a grouped goods list: header rows show a category name, and goods rows show name, spec,
 * unit and an editable quantity. Typed quantities are written into the row's GoodsBean and posted
 * as add events through EventBusUtil. This happens only while the quantity field has focus, so
 * text set during binding posts nothing. Each bind swaps out the previous quantity watcher, kept
 * in the view's tag under R.id.count. A zero quantity is drawn small and gray and any other value
 * large and colored, both at bind time and as the user types.
 */
package cn.zalsafen.alrinor.widget.shopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.core.utils.BigDecimalUtils;
import cn.zalsafen.alrinor.widget.R;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.swipe.SwipeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectGoodsAdapter extends BaseMultiItemQuickAdapter<GoodsBean, SelectGoodsAdapter.ViewHolder> {

    private boolean isShowCollect = true;
    /**
     * When true, goods rows hide the quantity editor, the collect icon and the spec, showing only
     * the name.
     */
    private boolean mIsSelectGroup;
    private Context mContext;
    private boolean canDelete;

    public SelectGoodsAdapter(Context context, List<GoodsBean> data, boolean isSelectGroup, boolean canDelete) {
        super(data);
        addItemType(ItemType.BIG_SORT, R.layout.item_header_view_widget);
        addItemType(ItemType.SMALL_SORT, R.layout.item_goods_shop_editnum_widget);
        mIsSelectGroup = isSelectGroup;
        mContext = context;
        this.canDelete = canDelete;
    }

    /**
     * Closes the swipe layout first so the view is not reused still open; rows not laid out give
     * null and are skipped.
     */
    @Override
    public void remove(int position) {
        SwipeLayout view = (SwipeLayout) getViewByPosition(position, R.id.swipeLayout);
        if (view != null) {
            view.close();
        }
        super.remove(position);
    }

    @Override
    protected void convert(SelectGoodsAdapter.ViewHolder helper, GoodsBean item) {
        if (item.getItemType() == ItemType.BIG_SORT) {
            TextView typeName = (TextView) helper.getView(R.id.typeName);
            typeName.setText(item.getGoodsTypeName());
        } else if (item.getItemType() == ItemType.SMALL_SORT) {
            // Minus, plus, delete and collect clicks go to the adapter's child click listener
            // rather than being handled here.
            helper.addOnClickListener(R.id.tvMinus, R.id.tvAdd, R.id.btnDelete_goodsItem, R.id.mIvCollect);
            SwipeLayout swipeLayout = (SwipeLayout) helper.getView(R.id.swipeLayout);
            swipeLayout.setSwipeEnabled(canDelete);
            TextView goodsName = (TextView) helper.getView(R.id.tvGoodsName);
            TextView tvSpecification = (TextView) helper.getView(R.id.tvSpecification);
            ImageView mIvCollect = (ImageView) helper.getView(R.id.mIvCollect);
            RelativeLayout rl_num_edit = (RelativeLayout) helper.getView(R.id.rl_num_edit);
            TextView count = (TextView) helper.getView(R.id.count);
            TextView goodsUnit = (TextView) helper.getView(R.id.goodsUnit);
            goodsName.setText(item.getGoodsName());
            if (!mIsSelectGroup) {
                rl_num_edit.setVisibility(View.VISIBLE);
                tvSpecification.setText(item.getGoodsNorm());
                mIvCollect.setImageDrawable(
                        ContextCompat.getDrawable(mContext,
                                item.isCollect() ? R.drawable.icon_goods_collection_pressed_core_lib : R.drawable.icon_goods_collection_normal_core_lib));
                mIvCollect.setVisibility(isShowCollect ? View.VISIBLE : View.GONE);
                // goodsNumber must parse as a number. An empty string counts as 0, as in addAmount.
                if (Double.parseDouble(TextUtils.isEmpty(item.getGoodsNumber()) ? "0" : item.getGoodsNumber()) == 0) {
                    // setTextSize takes sp, so zero shows at 12sp and any other value at 20sp; the
                    // 0.0 that subAmount stores also counts as zero.
                    count.setTextColor(ContextCompat.getColor(mContext, R.color.textGray));
                    count.setTextSize(12);
                } else {
                    count.setTextColor(ContextCompat.getColor(mContext, R.color.collect_type_color));
                    count.setTextSize(20);
                }
                count.setText(item.getGoodsNumber());
                goodsUnit.setText(item.getGoodsUnit());
                count.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            // Select-all applies on later focus gains, so entering the field again
                            // selects the whole quantity.
                            count.setSelectAllOnFocus(true);
                        }
                    }
                });
                // The watcher from the previous bind is removed, so a recycled view keeps only one.
                Object oldWatcher = count.getTag(R.id.count);
                if (oldWatcher instanceof TextWatcher) {
                    count.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Empty text counts as 0, both for styling and for the value stored in the
                        // bean.
                        String temp = TextUtils.isEmpty(s) ? "0" : s.toString();
                        if (Double.parseDouble(temp) == 0) {
                            count.setTextColor(ContextCompat.getColor(mContext, R.color.textGray));
                            count.setTextSize(12);
                        } else {
                            count.setTextColor(ContextCompat.getColor(mContext, R.color.collect_type_color));
                            count.setTextSize(20);
                        }
                        // 仅在用户输入时同步数量
                        if (count.hasFocus()) {
                            // The position is read at edit time, so the bean that matches the row
                            // is updated even after rows move; the stored text is the raw typed
                            // string, or 0 when empty.
                            getData().get(helper.getAdapterPosition()).setGoodsNumber(temp);
                            EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS, getData().get(helper.getAdapterPosition())));
                        }
                    }
                };
                count.addTextChangedListener(watcher);
                // Kept under the R.id.count key, which the next bind reads to remove it.
                count.setTag(R.id.count, watcher);
            } else {
                rl_num_edit.setVisibility(View.GONE);
                mIvCollect.setVisibility(View.GONE);
                tvSpecification.setVisibility(View.GONE);
            }
            // Touching the goods area hides the keyboard when the Activity has a focused view, and
            // consumes the touch only if hiding succeeded; otherwise the touch passes on.
            helper.getView(R.id.ll_goods).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (mContext instanceof Activity) {
                        if (((Activity) mContext).getCurrentFocus() != null) {
                            InputMethodManager imm = (InputMethodManager) (((Activity) mContext).getSystemService(Context.INPUT_METHOD_SERVICE));
                            View currentFocusView = ((Activity) mContext).getCurrentFocus();
                            return currentFocusView != null && imm.hideSoftInputFromWindow(currentFocusView.getWindowToken(), 0);
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * An empty count is treated as 0, one is added with BigDecimalUtils, and the row is rebound to
     * show it.
     */
    public void addAmount(int position) {
        GoodsBean goodsBean = getItem(position);
        if (goodsBean != null) {
            String goodsNumber = goodsBean.getGoodsNumber();
            goodsBean.setGoodsNumber(String.valueOf(BigDecimalUtils.add(TextUtils.isEmpty(goodsNumber) ? "0" : goodsNumber, "1")));
            notifyItemChanged(position);
        }
    }

    /**
     * Stores no less than zero as a double string, so 3 becomes 2.0 and 0 becomes 0.0; unlike
     * addAmount, an empty number is passed to sub unchanged.
     */
    public void subAmount(int position) {
        GoodsBean goodsBean = getItem(position);
        double goodsNumber = 0;
        if (goodsBean != null) {
            goodsNumber = BigDecimalUtils.sub(goodsBean.getGoodsNumber(), "1");
            goodsBean.setGoodsNumber(String.valueOf(0 > goodsNumber ? 0 : goodsNumber));
            notifyItemChanged(position);
        }
    }

    /**
     * Read only when a row is bound, so it takes effect on the next bind.
     */
    public void setShowCollect(boolean showCollect) {
        isShowCollect = showCollect;
    }

    class ViewHolder extends BaseViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }
}
