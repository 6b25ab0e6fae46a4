/*
 * Binds a grouped goods list: header rows show a category name, and goods rows let the user type a
 * purchase price after a fixed currency sign. Price edits are written back into the row's
 * GoodsBean, into both its goods number and its unit price, and posted through EventBusUtil as add
 * events. Clearing the digits right after the sign posts a delete event. Each bind removes the
 * previous price watcher, kept in the EditText's tag, before setting the text, then attaches a new
 * one. The note dialog, addAmount and subAmount change the bean and rebind the row with
 * notifyItemChanged.
 */
package cn.zalsafen.alrinor.widget.shopping.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.core.utils.BigDecimalUtils;
import cn.zalsafen.alrinor.core.utils.LogUtils;
import cn.zalsafen.alrinor.core.utils.NumberUtils;
import cn.zalsafen.alrinor.widget.EditNoteInfoDialog;
import cn.zalsafen.alrinor.widget.R;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.swipe.SwipeLayout;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectAskGoodsAdapter extends BaseMultiItemQuickAdapter<GoodsBean, SelectAskGoodsAdapter.ViewHolder> {
    /**
     * Currency sign shown in front of every price; afterTextChanged strips it again before
     * parsing.
     */
    public static final String price = "￥";

    /**
     * Changed through setShowCollect and read only when a row is bound, so rows already shown keep
     * their old state until rebound.
     */
    private boolean isShowCollect = true;
    /**
     * When true, goods rows hide the collect icon and skip all price-editing setup.
     */
    private boolean mIsSelectGroup;
    private Context mContext;
    /**
     * Turns swipe-to-delete on or off for every goods row.
     */
    private boolean canDelete;

    public SelectAskGoodsAdapter(Context mContext, List<GoodsBean> data, boolean isSelectGroup, boolean canDelete) {
        super(data);
        addItemType(ItemType.BIG_SORT, R.layout.item_header_view_widget);
        addItemType(ItemType.SMALL_SORT, R.layout.item_ask_goods_shop_editnum_widget);
        mIsSelectGroup = isSelectGroup;
        this.mContext = mContext;
        this.canDelete = canDelete;
    }

    /**
     * Closes the row's swipe layout before removal so its view is not reused still open;
     * getViewByPosition gives null for rows not laid out, and those are skipped.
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
    protected void convert(SelectAskGoodsAdapter.ViewHolder helper, GoodsBean item) {
        if (item.getItemType() == ItemType.BIG_SORT) {
            TextView typeName = (TextView) helper.getView(R.id.typeName);
            typeName.setText(item.getGoodsTypeName());
        } else if (item.getItemType() == ItemType.SMALL_SORT) {
            // Clicks on the delete button and the collect icon go to the adapter's child click
            // listener rather than being handled here.
            helper.addOnClickListener(R.id.btnDelete_goodsItem, R.id.mIvCollect);
            SwipeLayout swipeLayout = (SwipeLayout) helper.getView(R.id.swipeLayout);
            swipeLayout.setSwipeEnabled(canDelete);
            TextView goodsName = (TextView) helper.getView(R.id.tvGoodsName);
            ImageView mIvCollect = (ImageView) helper.getView(R.id.mIvCollect);
            TextView unit = (TextView) helper.getView(R.id.unit);
            TextView priceType = (TextView) helper.getView(R.id.priceType);
            TextView tvStockNumber = (TextView) helper.getView(R.id.tv_stock_number);
            TextView stockPrice = (TextView) helper.getView(R.id.stock_price);
            EditText editPrice = (EditText) helper.getView(R.id.editPrice);
            TextView mTvDesc = (TextView) helper.getView(R.id.mTvDesc);
            // Name in large colored text, followed by spec and unit in smaller gray text; spec
            // 500g and unit box give 500g(box).
            SpanUtils.with(goodsName)
                    .append(item.getGoodsName())
                    .setFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_size_16sp))
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.status_color_haven))
                    .append(item.getGoodsNorm() + "(" + item.getGoodsUnit() + ")")
                    .setFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_size_12sp))
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.textGray))
                    .create();

            if (!mIsSelectGroup) {
                mIvCollect.setImageDrawable(
                        ContextCompat.getDrawable(mContext,
                                item.isCollect() ? R.drawable.icon_goods_collection_pressed_core_lib : R.drawable.icon_goods_collection_normal_core_lib));
                mIvCollect.setVisibility(isShowCollect ? View.VISIBLE : View.GONE);
                priceType.setText(item.getPricecircleComment());//币种圈存
                tvStockNumber.setText(item.getLastamount());//库存
                stockPrice.setText(item.getRecentdepotinprice());//入库单价
                // An empty or "0" number shows only the currency sign, leaving the field ready for
                // typing.
                String goodsNumber = "";
                if (!TextUtils.isEmpty(item.getGoodsNumber()) && !"0".equals(item.getGoodsNumber())) {
                    goodsNumber = item.getGoodsNumber();
                }
                // Removing the old watcher first keeps the setText below from firing a watcher
                // bound to a different bean.
                if (editPrice.getTag() instanceof TextWatcher) {
                    editPrice.removeTextChangedListener((TextWatcher) editPrice.getTag());
                }
                //采购价
                editPrice.setText(price + goodsNumber);
                mTvDesc.setVisibility(TextUtils.isEmpty(item.getGroupName()) ? View.GONE : View.VISIBLE);
                mTvDesc.setText(String.format("备注: %s", item.getGroupName()));
                // The position is read at click time, so it still matches after rows above are
                // inserted or removed.
                helper.getView(R.id.editDesc).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showEditNoteInfoDialog(item, helper.getAdapterPosition());
                    }
                });
                // Moves the cursor to the end on focus so typing appends after the sign and the
                // digits.
                editPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            editPrice.setSelection(editPrice.getText().toString().length());
                        }
                    }
                });
                // Built on each bind so it captures this row's item and editPrice; it writes into
                // the bean only when the typed value is positive and differs from the unit price.
                TextWatcher priceWatcher = new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before,
                                              int count) {
                        //货币符号后的内容被删除时通知
                        if (start == 1 && count == 0) {
                            // A deletion that starts at index 1, right after the sign, lands here:
                            // deleting 1 from ￥1, or selecting 12 in ￥12 and deleting it, gives
                            // start 1 and count 0.
                            EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SHOPPING_CART_DEL_GOODS, item));
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Log.i("+++afterTextChanged", "输入结束后的内容为 [" + s.toString() + " ] 即将显示在屏幕上");
                        //只剩货币符号时不处理，为空时补回货币符号
                        if (s != null && price.equals(s.toString())) {
                            return;
                        } else if (TextUtils.isEmpty(s)) {
                            // Putting the sign back runs this watcher again, and that run returns
                            // on the branch above.
                            editPrice.setText(price);
                        }
                        if (!TextUtils.isEmpty(s)) {
                            String currentPrice = TextUtils.isEmpty(s) ? "0" : s.toString();
                            // Removes the one-character sign when present, so "￥12.50" becomes "12.50".
                            String price = currentPrice.startsWith(SelectAskGoodsAdapter.price)
                                    ? currentPrice.substring(1, currentPrice.length()) : currentPrice;
                            //过滤掉输入为.的情况
                            if (!".".equals(price)) {
                                String priceText;
                                priceText = NumberUtils.deletZeroAndDot(Double.parseDouble(price));//去掉无效的0
                                // A value equal to the stored unit price (empty counts as 0) sends
                                // nothing. With unit price 12, typing 12.0 parses to 12 and posts
                                // no event; a zero value posts nothing either.
                                if (Double.parseDouble(price) != Double.parseDouble(TextUtils.isEmpty(item.getUprice()) ? "0" : item.getUprice())
                                        && Double.parseDouble(price) > 0) {
                                    if (editPrice.length() >= currentPrice.length()) {
                                        editPrice.setSelection(currentPrice.length());
                                    }
                                    // The formatted price goes into both fields, so the next bind
                                    // shows it after the sign through goodsNumber.
                                    item.setGoodsNumber(priceText);
                                    item.setUprice(priceText);
                                    EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS, item));
                                }
                            }
                        }
                        editPrice.setSelection(editPrice.getText().toString().length());
                    }
                };
                editPrice.addTextChangedListener(priceWatcher);
                // Stored in the tag so the next bind of this view can remove it.
                editPrice.setTag(priceWatcher);
            } else {
                mIvCollect.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Cancel only logs. The dialog opens with the current note; confirming saves the text as the
     * bean's group name and rebinds the row at pos, which shows or hides mTvDesc.
     */
    private void showEditNoteInfoDialog(final GoodsBean groupBean, final int pos) {
        final EditNoteInfoDialog dialog = new EditNoteInfoDialog(mContext);
        dialog.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.debugInfo("showEditNoteInfoDialog", "showEditNoteInfoDialog() calcel");
            }
        });
        dialog.setEditNoteInfoText(groupBean.getGroupName());
        dialog.setPositiveButton(view -> {
            String editNoteInfoText = dialog.getEditNoteText();
            groupBean.setGroupName(editNoteInfoText);
            dialog.dismiss();
            notifyItemChanged(pos);
        });
        dialog.show();
    }

    /**
     * An empty count is treated as 0, one is added with BigDecimalUtils, and the row is rebound so
     * the new count shows.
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
     * Same increment applied to a bean directly, without rebinding; the caller must refresh the
     * list.
     */
    public void addAmount(GoodsBean goodsBean) {
        if (goodsBean != null) {
            String goodsNumber = goodsBean.getGoodsNumber();
            goodsBean.setGoodsNumber(String.valueOf(BigDecimalUtils.add(TextUtils.isEmpty(goodsNumber) ? "0" : goodsNumber, "1")));
        }
    }

    /**
     * Subtracts one and stores no less than zero. The ternary yields a double, so 3 becomes 2.0
     * and 0 becomes 0.0.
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

    public void setShowCollect(boolean showCollect) {
        isShowCollect = showCollect;
    }

    class ViewHolder extends BaseViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }
}
