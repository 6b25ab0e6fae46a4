/*
 * Binds each MyGoodsBean to a freshly inflated row showing its name, amount, remark and other item
 * fields, and lets one row at a time switch between a read-only look and an editing look. Two
 * TextWatchers per row write the typed amount and remark back into the item as the user types; the
 * amount one normalizes input to at most two decimals. The Save/Edit button flips the item's edit
 * flag. It refuses to start editing while any item is already editing and refuses to save an empty
 * amount. It then calls the GoodsListener so the host can persist the row and hide the keyboard.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.MyGoodsBean;
import com.alrinor.bravanix.utils.TextUtil;

import common.base.BasicAdapter;
import common.utils.DensityUtils;
import common.utils.T;

import java.util.List;

public class ScanningAddGoodsAdapter extends BasicAdapter<MyGoodsBean> {

    /**
     * Host callbacks for delete, save and keyboard hiding, set once by the constructor.
     */
    private GoodsListener goodsListener;

    public ScanningAddGoodsAdapter(Context context, List<MyGoodsBean> dataSource,
                                   GoodsListener goodsListener) {
        super(context, dataSource);
        this.goodsListener = goodsListener;
    }

    /**
     * Built anew for every row in getView and carried to the Save/Edit click handler through the
     * view tag R.id.vh.
     */
    static class ViewHolder {

        TextView tvGoodsName;
        TextView tvProduceGroup;
        EditText etAmount;
        EditText etRemarks;
        TextView tvDelete;
        TextView tvSave;
        TextView tvProduceTime;
        TextView tvRemarks;
        TextView tvAmount;
        TextView tvLable;
        TextView tvUnit;

        MyAmountTextWatch myAmountTextWatch;
        MyRemarksTextWatch myRemarksTextWatch;

        LinearLayout layoutGoods;
        LinearLayout layoutGroup;
        LinearLayout layoutAmount;
        LinearLayout layoutRemarks;
        LinearLayout layoutTime;

    }

    public interface GoodsListener {

        /**
         * 删除
         * @param position
         */
        void deleteGoods(int position);

        /**
         * 保存
         * @param position
         */
        void saveGoods(int position);

        /**
         * 隐藏键盘
         * @param etAmount
         * @param etRemarks
         */
        void hideSoftInputListtenner(EditText etAmount, EditText etRemarks);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is not reused, so each row gets its
        // own holder and its own watchers bound to this position.
        final ViewHolder holder = new ViewHolder();
        convertView = getLayoutInflater().inflate(R.layout.layout_scanning_add_goods_item, null);
        holder.tvGoodsName = (TextView) convertView.findViewById(R.id.tv_goods_name);
        holder.tvProduceGroup = (TextView) convertView.findViewById(R.id.tv_produce_group);
        holder.etAmount = (EditText) convertView.findViewById(R.id.et_amount);
        holder.etRemarks = (EditText) convertView.findViewById(R.id.et_remarks);
        holder.tvDelete = (TextView) convertView.findViewById(R.id.tv_delete);
        holder.tvSave = (TextView) convertView.findViewById(R.id.tv_save);
        holder.tvProduceTime = (TextView) convertView.findViewById(R.id.tv_produce_time);
        holder.tvRemarks = (TextView) convertView.findViewById(R.id.tv_remarks);
        holder.tvAmount = (TextView) convertView.findViewById(R.id.tv_amount);
        holder.tvLable = (TextView) convertView.findViewById(R.id.tv_label);
        holder.tvUnit = (TextView) convertView.findViewById(R.id.tv_unit);

        holder.layoutAmount = (LinearLayout) convertView.findViewById(R.id.layout_amount);
        holder.layoutGroup = (LinearLayout) convertView.findViewById(R.id.layout_group);
        holder.layoutRemarks = (LinearLayout) convertView.findViewById(R.id.layout_remarks);
        holder.layoutGoods = (LinearLayout) convertView.findViewById(R.id.layout_goods);
        holder.layoutTime = (LinearLayout) convertView.findViewById(R.id.layout_time);

        // Watchers are attached before the fields are filled, so the setText calls below already
        // run through them and write the normalized amount and the remark back into the bean; e.g.
        // a stored '3.' becomes '3'.
        holder.myAmountTextWatch = new MyAmountTextWatch(position, holder.etAmount);
        holder.myRemarksTextWatch = new MyRemarksTextWatch(position, holder.etRemarks);

        holder.etAmount.addTextChangedListener(holder.myAmountTextWatch);
        holder.etRemarks.addTextChangedListener(holder.myRemarksTextWatch);

        final MyGoodsBean goodsBean = getData().get(position);
        holder.tvGoodsName.setText(goodsBean.getData().getName());
        holder.tvAmount.setText(goodsBean.getData().getNum());
        holder.etAmount.setText(goodsBean.getData().getNum());
        holder.tvRemarks.setText(goodsBean.getData().getIcomment());
        holder.etRemarks.setText(goodsBean.getData().getIcomment());
        holder.tvProduceTime.setText(goodsBean.getData().getDepotintime());
        holder.tvProduceGroup.setText(goodsBean.getData().getLpgname());

        // The spec is shown in parentheses only when present; otherwise the label is cleared.
        if (TextUtil.isEmpty(goodsBean.getData().getStd())) {
            holder.tvLable.setText("");
        }else{
            holder.tvLable.setText("(" + goodsBean.getData().getStd() + ")");
        }

        holder.tvUnit.setText("(" + goodsBean.getData().getUnitname() + ")");

        // Restores the mode kept in the bean, so a row redrawn while editing reopens in edit mode
        // with focus on the amount.
        if (goodsBean.isEditFlag()) {
            setEditUI(holder);
            holder.tvSave.setText("保存");
            holder.etAmount.requestFocus();
        } else {
            setSave(holder);
            holder.tvSave.setText("编辑");
        }

        // The position is read back from the tag at click time and handed to the host, which
        // decides how to remove the item.
        holder.tvDelete.setTag(position);
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                goodsListener.deleteGoods(position);
            }
        });

        // The holder and position travel on the button's tags so the click handler works on this
        // row's views.
        holder.tvSave.setTag(R.id.vh, holder);
        holder.tvSave.setTag(R.id.position, position);
        holder.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ViewHolder vhTag = (ViewHolder) v.getTag(R.id.vh);
                int position = (int) v.getTag(R.id.position);
                TextView tvSave = (TextView) v;

                // flag is the mode to switch to: true means the row is entering edit mode.
                boolean flag = !goodsBean.isEditFlag();

                if (flag) {
                    // Only one row may edit at a time; this row is not editing in this branch, so
                    // a true result comes from another item.
                    if (checkEditState()) {
                        T.showShort(getContext(), "有货品正在编辑中！");
                    } else {
                        tvSave.setText("保存");
                        setEditUI(vhTag);
                        goodsBean.setEditFlag(flag);
                    }
                } else {
                    // The amount is read from the bean, which the amount watcher keeps current, so
                    // an empty field blocks saving and leaves the row in edit mode.
                    if (TextUtil.isEmpty(goodsBean.getData().getNum())) {
                        T.showShort(getContext(), "数量不能为空！");
                        return;
                    }
                    // The UI switches and the flag is cleared before saveGoods, so the host sees
                    // the item already out of edit mode.
                    tvSave.setText("编辑");
                    setSave(vhTag);
                    goodsBean.setEditFlag(flag);
                    goodsListener.saveGoods(position);
                    goodsListener.hideSoftInputListtenner(vhTag.etAmount, vhTag.etRemarks);
                }
            }
        });

        return convertView;
    }

    /**
     * 只允许有一个编辑
     * @return
     */
    private boolean checkEditState() {
        // Scans every item and stops at the first one in edit mode; an empty list yields false.
        for (MyGoodsBean myGoodsBean : getData()) {
            if (myGoodsBean.isEditFlag()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Read-only mode: the EditTexts become INVISIBLE and keep their space, while the TextViews
     * show and take over the edited text.
     */
    private void setSave(ViewHolder holder) {
        setItemHeight(holder, false);
        holder.etAmount.setVisibility(View.INVISIBLE);
        holder.etRemarks.setVisibility(View.INVISIBLE);
        holder.tvAmount.setVisibility(View.VISIBLE);
        holder.tvRemarks.setVisibility(View.VISIBLE);

        holder.tvAmount.setText(holder.etAmount.getText());
        holder.tvRemarks.setText(holder.etRemarks.getText());
    }

    /**
     * Edit mode: the TextViews are GONE and their text is copied into the EditTexts, which fires
     * the watchers and rewrites the bean's amount and remark.
     */
    private void setEditUI(ViewHolder holder) {
        setItemHeight(holder, true);
        holder.etAmount.setVisibility(View.VISIBLE);
        holder.etRemarks.setVisibility(View.VISIBLE);
        holder.tvAmount.setVisibility(View.GONE);
        holder.tvRemarks.setVisibility(View.GONE);

        holder.etAmount.setText(holder.tvAmount.getText());
        holder.etRemarks.setText(holder.tvRemarks.getText());
    }

    /**
     * 设置每一项的高度
     * @param holder
     * @param flag 是否是编辑状态
     */
    void setItemHeight(ViewHolder holder, boolean flag) {

        // Editing fixes each of the five sections at 40dp with no top margin; read-only mode lets
        // them wrap content with a 10dp top margin. The existing layout params objects are changed
        // in place.
        if (flag) {
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) holder.layoutGoods
                    .getLayoutParams();
            linearLayoutParams.height = DensityUtils.dp2px(getContext(), 40);

            LinearLayout.LayoutParams linearLayoutParams1 = (LinearLayout.LayoutParams) holder.layoutGroup
                    .getLayoutParams();
            linearLayoutParams1.height = DensityUtils.dp2px(getContext(), 40);
            linearLayoutParams1.topMargin = 0;

            LinearLayout.LayoutParams linearLayoutParams2 = (LinearLayout.LayoutParams) holder.layoutAmount
                    .getLayoutParams();
            linearLayoutParams2.height = DensityUtils.dp2px(getContext(), 40);
            linearLayoutParams2.topMargin = 0;

            LinearLayout.LayoutParams linearLayoutParams3 = (LinearLayout.LayoutParams) holder.layoutRemarks
                    .getLayoutParams();
            linearLayoutParams3.height = DensityUtils.dp2px(getContext(), 40);
            linearLayoutParams3.topMargin = 0;

            LinearLayout.LayoutParams linearLayoutParams4 = (LinearLayout.LayoutParams) holder.layoutTime
                    .getLayoutParams();
            linearLayoutParams4.height = DensityUtils.dp2px(getContext(), 40);
            linearLayoutParams4.topMargin = 0;

        } else {
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) holder.layoutGoods
                    .getLayoutParams();
            linearLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;

            LinearLayout.LayoutParams linearLayoutParams1 = (LinearLayout.LayoutParams) holder.layoutGroup
                    .getLayoutParams();
            linearLayoutParams1.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            linearLayoutParams1.topMargin = DensityUtils.dp2px(getContext(), 10);

            LinearLayout.LayoutParams linearLayoutParams2 = (LinearLayout.LayoutParams) holder.layoutAmount
                    .getLayoutParams();
            linearLayoutParams2.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            linearLayoutParams2.topMargin = DensityUtils.dp2px(getContext(), 10);

            LinearLayout.LayoutParams linearLayoutParams3 = (LinearLayout.LayoutParams) holder.layoutRemarks
                    .getLayoutParams();
            linearLayoutParams3.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            linearLayoutParams3.topMargin = DensityUtils.dp2px(getContext(), 10);

            LinearLayout.LayoutParams linearLayoutParams4 = (LinearLayout.LayoutParams) holder.layoutTime
                    .getLayoutParams();
            linearLayoutParams4.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            linearLayoutParams4.topMargin = DensityUtils.dp2px(getContext(), 10);
        }
    }

    private class MyAmountTextWatch implements TextWatcher {
        /**
         * Index of the item this watcher writes to, fixed when the row is created in getView.
         */
        private int position;
        private EditText et;

        public MyAmountTextWatch(int position, EditText et) {
            this.position = position;
            this.et = et;
        }

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        /**
         * Trims the field itself, and every et.setText call re-enters this method. '12.345' has
         * three digits after the dot (6 - 1 - 2 = 3 > 2), so it becomes '12.34' with the cursor at
         * the end.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString()
                            .subSequence(0,
                                    s.toString().indexOf(".") + 3);
                    et.setText(s);
                    et.setSelection(s.length());
                }
            }
            // A lone '.' is turned into '0.' with the cursor after the dot.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                et.setText(s);
                et.setSelection(2);
            }

            // A leading zero followed by anything but a dot collapses the field to '0', e.g. '07'
            // becomes '0'.
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    et.setText(s.subSequence(0, 1));
                    et.setSelection(1);
                    return;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Stores a normalized copy: extra decimals are cut as above, and text ending in a dot
            // has every dot removed, so '3.' is saved as '3'. The field itself keeps what was
            // typed.
            String sb = s.toString();
            if (sb.contains(".")) {
                if (sb.length() - 1 - sb.indexOf(".") > 2) {
                    sb = sb.substring(0,
                            sb.indexOf(".") + 3);
                }
            }
            if (sb.endsWith(".")){
                sb = sb.replace(".","");
            }

            getData().get(position).getData().setNum(sb);
        }
    }

    /**
     * Remark watcher; it keeps et, but only position is used when writing.
     */
    private class MyRemarksTextWatch implements TextWatcher {
        private int position;
        private EditText et;

        public MyRemarksTextWatch(int position, EditText et) {
            this.position = position;
            this.et = et;
        }

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every change copies the full remark into the item at the stored position.
            getData().get(position).getData().setIcomment(s.toString());
        }
    }
}
