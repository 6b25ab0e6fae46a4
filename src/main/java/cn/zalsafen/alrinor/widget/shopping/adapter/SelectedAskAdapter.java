/*
 * Binds a two-type list of chosen goods. Type 0 rows show a category name. Type 1 rows show the
 * name, the specification with its unit, a note line, and a field holding the item's amount after
 * a full-width yen sign. Typing in that field goes through a watcher, kept in the field's tag,
 * that stores a changed positive amount and posts a cart-change event. The note is edited in a
 * dialog that stores the text and rebinds the row, while addAmount and subAmount change the amount
 * and rebind it as well.
 */
package cn.zalsafen.alrinor.widget.shopping.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.zalsafen.alrinor.core.utils.BigDecimalUtils;
import cn.zalsafen.alrinor.core.utils.LogUtils;
import cn.zalsafen.alrinor.core.utils.NumberUtils;
import cn.zalsafen.alrinor.widget.EditNoteInfoDialog;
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
 * 类的描述:    已选商品的适配器
 */
public class SelectedAskAdapter extends
        BaseMultiItemQuickAdapter<SelectGoodsAndGroupBean, SelectedAskAdapter.ViewHolder> {

    private boolean mIsSelectGroup;
    private Context mContext;
    private boolean canDelete;
    private boolean isShowCollect = true;

    public SelectedAskAdapter(Context context, List<SelectGoodsAndGroupBean> datas, boolean isSelectGroup) {
        super(datas);
        addItemType(0, R.layout.item_header_view_widget);
        addItemType(1, R.layout.item_ask_select_goods_shop_widget);
        this.mIsSelectGroup = isSelectGroup;
        this.mContext = context;
    }

    @Override
    public void remove(int position) {
        // Closes the row's swipe layout first so a recycled view is not left open; this is skipped
        // when the lookup finds no view.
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
            helper.addOnClickListener(R.id.tvMinus, R.id.tvAdd, R.id.btnDelete_goodsItem);
            SwipeLayout swipeLayout = helper.getView(R.id.swipeLayout);
            swipeLayout.setSwipeEnabled(canDelete);
            TextView tvGoodsName = helper.<TextView>getView(R.id.tvGoodsName);
            TextView mTvDesc = helper.<TextView>getView(R.id.mTvDesc);
            TextView tvUnit = helper.<TextView>getView(R.id.unit);
            EditText editPrice = helper.<EditText>getView(R.id.editPrice);
            // A new listener is set on each bind so the dialog gets the item shown now. The
            // position is read at click time through getAdapterPosition, so it follows any moves
            // since the bind.
            helper.getView(R.id.ivEditGoodsDesc).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEditNoteInfoDialog(item, helper.getAdapterPosition());
                }
            });
            tvGoodsName.setText(item.getGoodsName());
            // Example: a norm of "500g" and a unit of "bag" show as "500g(bag)".
            tvUnit.setText(item.getGoodsNorm() + "(" + item.getGoodsUnit() + ")");
            // The old watcher is detached before setText, and the new one is attached only after
            // the text is set. As a result, a bind never runs a watcher and posts no event.
            if (editPrice.getTag() instanceof TextWatcher) {
                editPrice.removeTextChangedListener((TextWatcher) editPrice.getTag());
            }
            // The field always starts with the full-width yen sign; the watcher drops a leading
            // yen sign when one is present.
            editPrice.setText("\uffe5" + (item.getSelectGoodsNumber()));
            // An empty or null note leaves the label with nothing after the colon.
            mTvDesc.setText(String.format("备注：%s", TextUtils.isEmpty(item.getGoodsDesc()) ? "" : item.getGoodsDesc()));

            TextWatcher editPriceWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    //只剩下货币符号时不处理
                    if (s != null && "\uffe5".equals(s.toString())) {
                        return;
                    }
                    if (!TextUtils.isEmpty(s)) {
                        String text = TextUtils.isEmpty(s) ? "0" : s.toString();
                        //去掉开头的货币符号
                        String price = text.startsWith("\uffe5") ? text.substring(1) : text;
                        // An empty string or a lone decimal point after the sign is skipped, so it
                        // never reaches parseDouble.
                        if (TextUtils.isEmpty(price) || ".".equals(price)) {
                            return;
                        }
                        // Example: with "2" stored, editing to "￥3" gives 3, which differs from 2
                        // and is positive. The cursor moves to the end, the item stores the
                        // formatted value, and one change event is posted. "￥0" or a value equal
                        // to the stored one changes nothing.
                        String number = NumberUtils.deletZeroAndDot(Double.parseDouble(price));
                        if (Double.parseDouble(price) != Double.parseDouble(TextUtils.isEmpty(item.getSelectGoodsNumber()) ? "0" : item.getSelectGoodsNumber())) {
                            if (Double.parseDouble(price) > 0) {
                                // text is read from this same Editable, so the cursor goes after
                                // the last character.
                                if (editPrice.length() >= text.length()) {
                                    editPrice.setSelection(text.length());
                                }
                                item.setSelectGoodsNumber(number);
                                EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SHOPPING_SELECT_CART_CHANGE_GOODS, item));
                            }
                        }
                    }
                }
            };
            editPrice.addTextChangedListener(editPriceWatcher);
            // The tag holds the attached watcher so the next bind can find it and remove it.
            editPrice.setTag(editPriceWatcher);
        }
    }

    /**
     * 编辑每一项的备注信息
     *
     */
    private void showEditNoteInfoDialog(final SelectGoodsAndGroupBean selectGoodsAndGroupBean, int parentPosition) {
        // A new dialog is built for each tap and filled with the current note. The positive button
        // stores the text (null is stored as empty), closes the dialog and rebinds the row so the
        // note label updates. The negative button only logs.
        EditNoteInfoDialog editNoteInfoDialog = new EditNoteInfoDialog(mContext);
        editNoteInfoDialog.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.debugInfo("showEditNoteInfoDialog", "showEditNoteInfoDialog() calcel");
            }
        });
        editNoteInfoDialog.setEditNoteInfoText(selectGoodsAndGroupBean.getGoodsDesc());
        editNoteInfoDialog.setPositiveButton((v) -> {
            String text = editNoteInfoDialog.getEditNoteText();
            selectGoodsAndGroupBean.setGoodsDesc(null == text ? "" : text);
            editNoteInfoDialog.dismiss();
            notifyItemChanged(parentPosition);

        });
        editNoteInfoDialog.show();
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    //手动加
    public void addAmount(int position) {
        // Adds one through BigDecimalUtils and rebinds the row. The rebind sets the yen text with
        // the watcher detached, so no change event comes from this path.
        SelectGoodsAndGroupBean item = getItem(position);
        if (item != null) {
            item.setSelectGoodsNumber(String.valueOf(BigDecimalUtils.add(item.getSelectGoodsNumber(), "1")));
            notifyItemChanged(position);
        }
    }

    //手动减
    public void subAmount(int position) {
        SelectGoodsAndGroupBean item = getItem(position);
        if (item != null) {
            // Clamped at zero. Because the value is a double, it is stored as text such as "0.0";
            // "2.5" minus one is stored as "1.5".
            double sub = BigDecimalUtils.sub(item.getSelectGoodsNumber(), "1");
            if (0 > sub) sub = 0;
            item.setSelectGoodsNumber(String.valueOf(sub));
            notifyItemChanged(position);
        }
    }

    class ViewHolder extends BaseViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    public void setShowCollect(boolean showCollect) {
        this.isShowCollect = showCollect;
    }

}
