/*
 * List adapter over MyGoodsBean items that holds a GoodsListener for row callbacks and two
 * TextWatcher kinds that write an amount and a remark back into the item at their stored position.
 * The amount watcher trims the field as it is typed, keeping at most two decimals and a single
 * leading zero, then stores the normalized string through setNum. getView here returns the view it
 * receives unchanged, so this class binds no row itself.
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

import com.alrinor.bravanix.module_supplychain.godown_entry.bean.MyGoodsBean;

import common.base.BasicAdapter;

import java.util.List;

public class ScanAdapter extends BasicAdapter<MyGoodsBean> {

    /**
     * Receiver of the delete, save, keyboard-hiding and other-item callbacks, set once by the
     * constructor.
     */
    private GoodsListener goodsListener;

    public ScanAdapter(Context context, List<MyGoodsBean> dataSource,
                       GoodsListener goodsListener) {
        super(context, dataSource);
        this.goodsListener = goodsListener;
    }

    /**
     * Per-row view cache that also keeps the watchers attached to its two EditTexts, so a reused
     * row could retarget them through updatePosition.
     */
    class ViewHolder {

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
         *
         * @param position
         */
        public void deleteGoods(int position);

        /**
         * 保存
         *
         * @param position
         */
        public void saveGoods(int position);

        /**
         * 隐藏键盘
         *
         * @param etAmount
         * @param etRemarks
         */
        public void hideSoftInputListtenner(EditText etAmount, EditText etRemarks);


        /**
         * 判断是否是其它项
         *
         * @param type
         */
        public boolean isOtherEdit(String type);

    }

    /**
     * Hands back convertView exactly as passed, with no inflation or data binding.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        return convertView;
    }


    private class MyAmountTextWatch implements TextWatcher {
        /**
         * Index into getData() that afterTextChanged writes to; it must match the item the
         * EditText currently shows.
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
         * Edits the field in place, and each et.setText call re-enters this watcher with the new
         * text. Example: '12.345' has three digits after the dot (6 - 1 - 2 = 3 > 2), so it
         * becomes '12.34' with the cursor at the end.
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
            // A lone '.' becomes '0.' with the cursor placed after the dot.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                et.setText(s);
                et.setSelection(2);
            }

            // A leading zero not followed by a dot collapses the field to '0', e.g. '05' becomes
            // '0', and the method returns early.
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
            // Stores a normalized copy without touching the field: extra decimals are cut off, and
            // text ending in a dot loses its dots, so '3.' is saved as '3'.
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

    private class MyRemarksTextWatch implements TextWatcher {
        private int position;

        public MyRemarksTextWatch(int position) {
            this.position = position;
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
            // Copies the remark text verbatim into the item at the stored position on every
            // change.
            getData().get(position).getData().setIcomment(s.toString());
        }
    }


}
