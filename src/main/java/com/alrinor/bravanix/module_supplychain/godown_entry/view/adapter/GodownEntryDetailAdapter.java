/*
 * Renders each detail item of a godown entry as a list row that switches between a read-only view
 * and an edit mode, and writes edits back into the item beans. getView reuses rows through a
 * ViewHolder and points the holder's two text watchers at the current position, so typing updates
 * the bean that row shows. The button flips the bean's edit flag and swaps the text views for edit
 * fields. It resizes the row through setItemHeight, and on save it copies the field values into
 * the bean before calling the GoodsListener. The status string decides whether the button is
 * shown, and an empty tbarcode decides whether the date and group fields can be changed.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.form.FormDateTime;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GodownEntryDetailItemBean;
import com.alrinor.bravanix.utils.TextUtil;

import common.base.BasicAdapter;
import common.utils.DensityUtils;

import java.util.List;

public class GodownEntryDetailAdapter extends BasicAdapter<GodownEntryDetailItemBean> {
    /**
     * Only the value "1" makes the save/edit button visible in getView. It is compared with equals
     * on this field, so it must not be null.
     */
    private String status;
    /**
     * Receives the save, group-selection and keyboard callbacks from the row click handlers. Those
     * handlers call it directly, so it must be non-null whenever a row can be clicked.
     */
    private GoodsListener goodsListener;

    public GodownEntryDetailAdapter(Context context, List<GodownEntryDetailItemBean> datas,
                                    String status, GoodsListener goodsListener) {
        super(context, datas);
        this.goodsListener = goodsListener;
        this.status = status;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row inflates the layout, caches its child views in a ViewHolder and attaches one
        // amount watcher and one remarks watcher that stay with that row view. A reused row takes
        // its holder back from the tag.
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_godown_entry_detail_item, null);
            holder.tvGoodsName = convertView.findViewById(R.id.tv_goods_name);
            holder.tvProduceGroup = convertView.findViewById(R.id.tv_produce_group);
            holder.etAmount = convertView.findViewById(R.id.et_amount);
            holder.etRemarks = convertView.findViewById(R.id.et_remarks);
            holder.tvDelete = convertView.findViewById(R.id.tv_delete);
            holder.tvSave = convertView.findViewById(R.id.tv_save);
            holder.formDateTime = convertView.findViewById(R.id.form_date_time);
            holder.tvRemarks = convertView.findViewById(R.id.tv_remarks);
            holder.tvAmount = convertView.findViewById(R.id.tv_amount);
            holder.tvLable = convertView.findViewById(R.id.tv_label);
            holder.tvUnit = convertView.findViewById(R.id.tv_unit);
            holder.layoutAmount = convertView.findViewById(R.id.layout_amount);
            holder.layoutGroup = convertView.findViewById(R.id.layout_group);
            holder.layoutRemarks = convertView.findViewById(R.id.layout_remarks);
            holder.layoutGoods = convertView.findViewById(R.id.layout_goods);
            holder.tvProduceTime = convertView.findViewById(R.id.tv_produce_time);
            holder.layoutProduceTime = convertView.findViewById(R.id.layout_produce_time);
            holder.ivArrow = convertView.findViewById(R.id.iv_item_arrow);
            // The watchers are created once per inflated row. The position given here is only the
            // first one and is replaced on every bind below.
            holder.myAmountTextWatch = new MyAmountTextWatch(position, holder.etAmount);
            holder.myRemarksTextWatch = new MyRemarksTextWatch(position, holder.etRemarks);
            holder.etAmount.addTextChangedListener(holder.myAmountTextWatch);
            holder.etRemarks.addTextChangedListener(holder.myRemarksTextWatch);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both watchers must be repointed before any setText below, because setting the edit
        // fields fires them and they write into getData().get(position). With the old position, a
        // reused row would write this item's text into the bean it showed before.
        holder.myRemarksTextWatch.updatePosition(position);
        holder.myAmountTextWatch.updatePosition(position);
        final GodownEntryDetailItemBean goodsBean = getData().get(position);
        holder.tvGoodsName.setText(goodsBean.getName());
        holder.tvAmount.setText(goodsBean.getNum());
        holder.tvRemarks.setText(goodsBean.getIcomment());
        holder.tvProduceGroup.setText(goodsBean.getLpgname());
        // The spec label is hidden when getStd is empty; otherwise it is wrapped in parentheses,
        // so "500g" shows as "(500g)".
        if (TextUtil.isEmpty(goodsBean.getStd())) {
            holder.tvLable.setVisibility(View.GONE);
        } else {
            holder.tvLable.setText("(" + goodsBean.getStd() + ")");
            holder.tvLable.setVisibility(View.VISIBLE);
        }
        holder.tvUnit.setText("(" + goodsBean.getUnitname() + ")");
        // The edit mode of a row comes from the bean's edit flag and is set on the button label,
        // the fields and the heights, so a reused row does not keep the mode of the item it showed
        // before. An item being edited gets its own values in the edit fields.
        boolean isEdit = goodsBean.isEditFlag();
        holder.tvSave.setText(isEdit ? "保存" : "编辑");
        setItemHeight(holder, isEdit);
        holder.etAmount.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        holder.etRemarks.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        holder.tvAmount.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        holder.tvRemarks.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        if (isEdit) {
            holder.etRemarks.setText(goodsBean.getIcomment());
            holder.etAmount.setText(goodsBean.getNum());
        }
        // The button label was just set from the edit flag, so this text stands for the mode: the
        // edit label means the row is not being edited.
        String text = holder.tvSave.getText().toString();
        // Items without a tbarcode get the date form and a group row that reacts to clicks. Items
        // with a tbarcode show the date as plain text, with the arrow hidden and the date form not
        // clickable.
        if (TextUtil.isEmpty(goodsBean.getTbarcode())) {
            holder.layoutProduceTime.setVisibility(View.GONE);
            holder.formDateTime.setVisibility(View.VISIBLE);
            holder.formDateTime.setFormValue(goodsBean.getDepotintime());
            // The holder and position are kept as tags on the group row so the click handler reads
            // them from the view it was clicked on.
            holder.layoutGroup.setTag(R.id.vh, holder);
            holder.layoutGroup.setTag(R.id.position, position);
            holder.layoutGroup.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag(R.id.position);
                    ViewHolder holder = (ViewHolder) view.getTag(R.id.vh);
                    String text = holder.tvSave.getText().toString();
                    // Group selection is only offered while the row is in edit mode, that is while
                    // the button shows the save label.
                    if (text.equals("保存")) {
                        goodsListener.selectGroup(position);
                    }
                }
            });
            // Out of edit mode the arrow is hidden and the date form is locked; in edit mode both
            // are enabled.
            if (text.equals("编辑")) {
                holder.ivArrow.setVisibility(View.GONE);
                holder.formDateTime.setIsClickable(false);
            } else {
                holder.ivArrow.setVisibility(View.VISIBLE);
                holder.formDateTime.setIsClickable(true);
            }
        } else {
            holder.formDateTime.setVisibility(View.GONE);
            holder.layoutProduceTime.setVisibility(View.VISIBLE);
            holder.tvProduceTime.setText(goodsBean.getDepotintime());
            holder.ivArrow.setVisibility(View.GONE);
            holder.formDateTime.setIsClickable(false);
        }
        // With any status other than "1" the button is hidden. That button's handler is the only
        // place in this adapter that changes a bean's edit flag.
        if (status.equals("1")) {
            holder.tvSave.setVisibility(View.VISIBLE);
        } else {
            holder.tvSave.setVisibility(View.GONE);
        }
        holder.tvSave.setTag(R.id.vh, holder);
        holder.tvSave.setTag(R.id.position, position);
        // The handler branches on the label the button shows rather than on the bean flag. Each
        // branch sets the flag and the label together, so the two stay in step.
        holder.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag(R.id.position);
                ViewHolder holder = (ViewHolder) view.getTag(R.id.vh);
                TextView textView = (TextView) view;
                String text = textView.getText().toString();
                //点击编辑按钮
                if (text.equals("编辑")) {
                    // Entering edit mode copies the shown amount and remarks into the edit fields.
                    // Since the watchers already point at this position, those setText calls also
                    // write the same values back into the bean.
                    goodsBean.setEditFlag(true);
                    textView.setText("保存");
                    setItemHeight(holder, true);
                    holder.etAmount.setVisibility(View.VISIBLE);
                    holder.etRemarks.setVisibility(View.VISIBLE);
                    holder.tvAmount.setVisibility(View.GONE);
                    holder.tvRemarks.setVisibility(View.GONE);
                    holder.etRemarks.setText(holder.tvRemarks.getText());
                    holder.etAmount.setText(holder.tvAmount.getText());
                    goodsListener.showSoftInputListtenner(holder.etAmount);
                    if (TextUtil.isEmpty(goodsBean.getTbarcode())) {
                        holder.ivArrow.setVisibility(View.VISIBLE);
                        holder.formDateTime.setIsClickable(true);
                    } else {
                        holder.ivArrow.setVisibility(View.GONE);
                        holder.formDateTime.setIsClickable(false);
                    }
                    //点击保存编辑
                } else if (text.equals("保存")) {
                    // Saving reads the fields into the bean and the text views before calling
                    // saveGoods, so the listener sees the new values. The remarks are trimmed and
                    // the amount is kept as typed. For items without a tbarcode, the date also
                    // comes from the form.
                    goodsBean.setEditFlag(false);
                    textView.setText("编辑");
                    setItemHeight(holder, false);
                    String remarks = holder.etRemarks.getText().toString().trim();
                    String amount = holder.etAmount.getText().toString();
                    goodsBean.setIcomment(remarks);
                    goodsBean.setNum(amount);
                    holder.tvRemarks.setText(remarks);
                    holder.tvAmount.setText(amount);
                    if (TextUtil.isEmpty(goodsBean.getTbarcode())) {
                        String depotintime = holder.formDateTime.getFormValue();
                        goodsBean.setDepotintime(depotintime);
                    }
                    goodsListener.saveGoods(position);
                    goodsListener.hideSoftInputListtenner(holder.etAmount, holder.etRemarks);
                    holder.etAmount.setVisibility(View.GONE);
                    holder.etRemarks.setVisibility(View.GONE);
                    holder.ivArrow.setVisibility(View.GONE);
                    holder.tvAmount.setVisibility(View.VISIBLE);
                    holder.tvRemarks.setVisibility(View.VISIBLE);
                    holder.formDateTime.setIsClickable(false);
                }
            }
        });
        return convertView;
    }

    /**
     * With isShow true (edit mode), the goods, group, amount, remarks, date form and produce-time
     * rows are fixed at 40dp, and all but the goods row get no top margin. Otherwise they wrap
     * their content and all but the goods row get a 10dp top margin. The casts require each of
     * these views to sit in a LinearLayout.
     */
    void setItemHeight(ViewHolder holder, boolean isShow) {
        LinearLayout.LayoutParams ll = null;
        if (isShow) {
            ll = ((LinearLayout.LayoutParams) holder.layoutGoods.getLayoutParams());
            ll.height = DensityUtils.dp2px(getContext(), 40);
            ll = ((LinearLayout.LayoutParams) holder.layoutGroup.getLayoutParams());
            ll.height = DensityUtils.dp2px(getContext(), 40);
            ll.topMargin = 0;
            ll = ((LinearLayout.LayoutParams) holder.layoutAmount.getLayoutParams());
            ll.height = DensityUtils.dp2px(getContext(), 40);
            ll.topMargin = 0;
            ll = ((LinearLayout.LayoutParams) holder.layoutRemarks.getLayoutParams());
            ll.height = DensityUtils.dp2px(getContext(), 40);
            ll.topMargin = 0;
            ll = ((LinearLayout.LayoutParams) holder.formDateTime.getLayoutParams());
            ll.height = DensityUtils.dp2px(getContext(), 40);
            ll.topMargin = 0;
            ll = ((LinearLayout.LayoutParams) holder.layoutProduceTime.getLayoutParams());
            ll.height = DensityUtils.dp2px(getContext(), 40);
            ll.topMargin = 0;
        } else {
            ll = ((LinearLayout.LayoutParams) holder.layoutGoods.getLayoutParams());
            ll.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            ll = ((LinearLayout.LayoutParams) holder.layoutGroup.getLayoutParams());
            ll.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            ll.topMargin = DensityUtils.dp2px(getContext(), 10);
            ll = ((LinearLayout.LayoutParams) holder.layoutAmount.getLayoutParams());
            ll.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            ll.topMargin = DensityUtils.dp2px(getContext(), 10);
            ll = ((LinearLayout.LayoutParams) holder.layoutRemarks.getLayoutParams());
            ll.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            ll.topMargin = DensityUtils.dp2px(getContext(), 10);
            ll = ((LinearLayout.LayoutParams) holder.formDateTime.getLayoutParams());
            ll.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            ll.topMargin = DensityUtils.dp2px(getContext(), 10);
            ll = ((LinearLayout.LayoutParams) holder.layoutProduceTime.getLayoutParams());
            ll.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            ll.topMargin = DensityUtils.dp2px(getContext(), 10);
        }
    }

    /**
     * Callbacks to the host screen. The positions passed are indexes into getData().
     */
    public interface GoodsListener {
        void saveGoods(int position);

        void hideSoftInputListtenner(EditText etAmount, EditText etRemarks);

        void deleteGoods(int position);

        void selectGroup(int position);

        void showSoftInputListtenner(EditText etAmount);
    }

    /**
     * Caches the row's child views and its two watchers. It is stored as the row view's tag, and
     * also as a tag on the group row and the button so their click handlers can reach it.
     */
    static class ViewHolder {
        TextView tvGoodsName;
        TextView tvProduceGroup;
        EditText etAmount;
        EditText etRemarks;
        TextView tvDelete;
        TextView tvSave;
        TextView tvRemarks;
        TextView tvAmount;
        TextView tvLable;
        TextView tvUnit;
        FormDateTime formDateTime;
        MyAmountTextWatch myAmountTextWatch;
        MyRemarksTextWatch myRemarksTextWatch;
        LinearLayout layoutAmount;
        LinearLayout layoutGroup;
        LinearLayout layoutGoods;
        LinearLayout layoutRemarks;
        TextView tvProduceTime;
        LinearLayout layoutProduceTime;
        ImageView ivArrow;
    }

    ///////////////////////////////// 货品数量/备注EditText 监听 /////////////////////////////////

    private class MyAmountTextWatch implements TextWatcher {
        /**
         * Index into getData() that afterTextChanged writes to. It is reset on every bind because
         * the row view is reused for other items.
         */
        private int position;
        private EditText et_number;

        public MyAmountTextWatch(int position, EditText et_number) {
            this.position = position;
            this.et_number = et_number;
        }

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Corrects the field in place. More than two digits after the point are cut to two, a lone
         * "." becomes "0.", and a leading zero followed by anything other than a point collapses
         * the text to "0", so "05" becomes "0". Each setText runs this watcher again on the
         * corrected text.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //小数点后两位
            if (s.toString().contains(".")) {
                // Counts the characters after the point. For "3.456": length 5 minus 1 minus index
                // 1 gives 3, which is over 2, so the text is cut to the first 4 characters,
                // "3.45".
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    et_number.setText(s);
                    et_number.setSelection(s.length());
                }
            }
            //第一位不为0
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                et_number.setText(s);
                et_number.setSelection(2);
            }

            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    et_number.setText(s.subSequence(0, 1));
                    et_number.setSelection(1);
                    return;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Stores a normalized copy in the bean: decimals are cut to two and a trailing point
            // is dropped, so "12." is saved as "12". When onTextChanged corrects the field, this
            // also runs for the corrected text, and the last call decides the stored value.
            String newString = s.toString();
            if (newString.contains(".")) {
                if (newString.length() - 1 - newString.indexOf(".") > 2) {
                    newString = newString.substring(0, newString.indexOf(".") + 3);
                }
            }
            if (newString.endsWith(".")) {
                newString = newString.replace(".", "");
            }
            // Writes to whichever item position points at, which is why position must be kept
            // current on each bind.
            getData().get(position).setNum(newString);
        }

    }

    /**
     * Copies remark edits into the icomment of the item at the current position.
     */
    private class MyRemarksTextWatch implements TextWatcher {

        private int position;
        private EditText et;
        private String startString = "";

        public MyRemarksTextWatch(int position, EditText et) {
            this.position = position;
            this.et = et;
        }

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Records the text before the change so afterTextChanged can skip the write when
            // setText puts back the same text.
            startString = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            GodownEntryDetailItemBean goodsBean = getData().get(position);
            String tipsValue = s.toString();
            if (!startString.equals(tipsValue)) {
                goodsBean.setIcomment(s.toString());
            }
            // Moves the cursor to the end after every change, including the setText calls made
            // while binding.
            et.setSelection(s.length());
        }
    }
}
