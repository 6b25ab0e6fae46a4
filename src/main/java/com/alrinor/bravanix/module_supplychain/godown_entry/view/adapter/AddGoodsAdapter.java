/*
 * Renders editable rows for manual goods entry, each with goods name, production group, production
 * time, amount and remarks, and writes edits back into the GoodsBean at that row's position.
 * Amount and remarks use TextWatchers made once per inflated row. Every getView points them at the
 * current position, because ListView recycles rows. Taps on the date picker, group, goods and
 * delete controls go to the AddGoodsAdapterListener given to the constructor, with each row's
 * position kept in the view tags. The delete icon shows only when there is more than one row.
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
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GoodsBean;
import com.alrinor.bravanix.utils.TextUtil;

import common.base.BasicAdapter;

import java.util.List;

/**
 * 手动添加商品的Adapter
 */

public class AddGoodsAdapter extends BasicAdapter<GoodsBean> {
    /**
     * Called directly from the row click and date handlers, so it has to be non-null before any of
     * those taps happen.
     */
    private AddGoodsAdapterListener goodsListener;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        final GoodsBean goodsBean = getData().get(position);

        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.item_manual, null);
            viewHolder.tvGoods = (TextView) convertView.findViewById(R.id.tv_goods);
            viewHolder.tvGoodsName = (TextView) convertView.findViewById(R.id.tv_goods_name);
            viewHolder.tvProduceGroup = (TextView) convertView.findViewById(R.id.tv_produce_group);
            viewHolder.etAmount = (EditText) convertView.findViewById(R.id.et_amount);
            viewHolder.etRemarks = (EditText) convertView.findViewById(R.id.et_remarks);
            viewHolder.ivDelete = (ImageView) convertView.findViewById(R.id.iv_delete);
            viewHolder.formDateTime = (FormDateTime) convertView.findViewById(R.id.form_produce_time);
            viewHolder.layoutGroup = (LinearLayout) convertView.findViewById(R.id.layout_group);
            viewHolder.layoutGoods = (LinearLayout) convertView.findViewById(R.id.layout_goods);
            // Watchers are attached only when a row is inflated; a recycled row keeps its watchers
            // and has their position updated below.
            viewHolder.myAmountTextWatch = new MyAmountTextWatch(position, viewHolder.etAmount);
            viewHolder.myRemarksTextWatch = new MyRemarksTextWatch(position, viewHolder.etRemarks);
            viewHolder.etAmount.addTextChangedListener(viewHolder.myAmountTextWatch);
            viewHolder.etRemarks.addTextChangedListener(viewHolder.myRemarksTextWatch);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // This has to come before the setText calls below: setText fires the watchers, and a stale
        // position would write this row's amount or remark into the bean of the row last shown in
        // this view.
        viewHolder.myRemarksTextWatch.updatePosition(position);
        viewHolder.myAmountTextWatch.updatePosition(position);

        // 控制删除按钮的显隐
        if (getData().size() > 1) {
            viewHolder.ivDelete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivDelete.setVisibility(View.GONE);
        }
        // The label is 1-based, e.g. position 0 shows "货品1".
        viewHolder.tvGoods.setText("货品" + (position + 1));

        // 商品名称
        String goodsName = goodsBean.getGoodsName();
        if (TextUtil.isEmpty(goodsName)) {
            viewHolder.tvGoodsName.setText("");
        } else {
            viewHolder.tvGoodsName.setText(goodsName);
        }

        // 备注
        String comment = goodsBean.getComment();
        if (TextUtil.isEmpty(comment)) {
            // setText fires MyRemarksTextWatch, which writes the comment back only when the text
            // differs from what the field held before.
            viewHolder.etRemarks.setText("");
        } else {
            viewHolder.etRemarks.setText(comment);
        }

        // 日期选择器控件设置值
        viewHolder.formDateTime.setFormValue(goodsBean.getProduceTime());

        // 生产组
        String produceGroup = goodsBean.getProduceGroup();
        if (TextUtil.isEmpty(produceGroup)) {
            viewHolder.tvProduceGroup.setText("");
        } else {
            viewHolder.tvProduceGroup.setText(produceGroup);
        }

        // 数量
        String amount = goodsBean.getAmount();
        if (TextUtil.isEmpty(amount)) {
            viewHolder.etAmount.setText("");
        } else {
            viewHolder.etAmount.setText(amount);
        }

        // A fresh listener is set on every bind so it captures this row's goodsBean; the new time
        // is stored in the bean before the listener is told.
        viewHolder.formDateTime.setDateTimeListener(new FormDateTime.SelectDateTimeListener() {
            @Override
            public void selectDateTime(String newTime) {
                goodsBean.setProduceTime(newTime);
                goodsListener.selectDate(newTime);
            }
        });

        // 选择生产组
        viewHolder.layoutGroup.setTag(position);
        // The position is read from the tag at click time, so a recycled view reports the position
        // from its latest bind; the goods and delete handlers below work the same way.
        viewHolder.layoutGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int key = (Integer) view.getTag();
                goodsListener.selectGroup(key);
            }
        });

        // 选择货品
        viewHolder.layoutGoods.setTag(position);
        viewHolder.layoutGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int key = (Integer) view.getTag();
                goodsListener.selectGoods(key);
            }
        });

        // 删除商品
        viewHolder.ivDelete.setTag(position);
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int key = (Integer) view.getTag();
                goodsListener.deleteGoods(key);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        TextView tvGoods;
        TextView tvGoodsName;
        TextView tvProduceGroup;
        EditText etAmount;
        EditText etRemarks;
        ImageView ivDelete;
        FormDateTime formDateTime;
        LinearLayout layoutGroup;
        LinearLayout layoutGoods;
        MyAmountTextWatch myAmountTextWatch;
        MyRemarksTextWatch myRemarksTextWatch;
    }

    /**
     * 构造方法
     *
     * @param context
     * @param list
     */
    public AddGoodsAdapter(Context context, List<GoodsBean> list, AddGoodsAdapterListener goodsListener) {
        super(context, list);
        this.goodsListener = goodsListener;
    }

    /**
     * 数量的文本监听
     */
    private class MyAmountTextWatch implements TextWatcher {
        /**
         * Row index whose bean receives the amount; the whole watcher limits input to two decimals
         * and tidies a leading "." or "0".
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
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // More than two digits after the point are cut, e.g. "1.234" gives 5 - 1 - 1 = 3 > 2,
            // so it becomes "1.23"; setText runs the watcher again on the shorter text.
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    et.setText(s);
                    et.setSelection(s.length());
                }
            }
            // A lone "." becomes "0." with the cursor after it.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                et.setText(s);
                et.setSelection(2);
            }

            // Leading zeros are blocked: "05" is cut back to "0", while "0.5" passes because its
            // second char is ".".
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
            // The bean receives the text cut to two decimals and, when it ends in a point, with
            // the point removed, e.g. "12." is stored as "12" while the field still shows "12.".
            String text = s.toString();
            if (text.contains(".")) {
                if (s.length() - 1 - text.indexOf(".") > 2) {
                    text = text
                            .substring(0,
                                    text.indexOf(".") + 3);
                }
            }

            if (text.endsWith(".")) {
                text = text.replace(".", "");
            }

            getData().get(position).setAmount(text);
            // Keeps the cursor at the end after any rewrite above.
            et.setSelection(et.getText().length());
        }
    }

    /**
     * 备注的文本监听
     */
    private class MyRemarksTextWatch implements TextWatcher {
        /**
         * Row index whose bean receives the comment, updated on every bind.
         */
        private int position;
        private EditText et;
        /**
         * Text before the current change, captured in beforeTextChanged.
         */
        private String startString = "";

        public MyRemarksTextWatch(int position, EditText et) {
            this.position = position;
            this.et = et;
        }

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            this.startString = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable remarks) {
            GoodsBean negativeGoodsBean = getData().get(position);
            // Only a real change is written, e.g. setText with the text the field already holds
            // leaves the bean untouched.
            if (!startString.equals(remarks.toString())) {
                negativeGoodsBean.setComment(remarks.toString());
            }
            et.setSelection(remarks.length());
        }
    }

    /**
     * 添加商品监听
     */
    public interface AddGoodsAdapterListener {
        /**
         * Gets the newly picked time after it is stored in the row's bean; the other methods get
         * the row's position in the adapter's data.
         */
        void selectDate(String dateTime);

        void deleteGoods(int position);

        void selectGroup(int position);

        void selectGoods(int position);
    }
}
