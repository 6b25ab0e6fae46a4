/*
 * Binds each Goods row of the move cart list, showing its quantity, stock and remark, and wires
 * the quantity field, plus and minus buttons, remark icon and delete button to a
 * GoodsItemListener. In double-unit mode, read through SCMSettingParamUtils, the row uses a second
 * layout that can also show an apply quantity in its own unit; otherwise one amount is shown and
 * the unit goes into the title. When a field loses focus or a button is pressed, the quantity is
 * recomputed through MoveCalculateAmountUtil, written to the field and the Goods item, and then
 * reported to the listener. The adapter remembers the last focused EditText, so cleanFocus can
 * commit a pending edit before a button action runs.
 */
package com.alrinor.bravanix.module_supplychain.move.view.adapter;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.move.bean.Goods;
import com.alrinor.bravanix.module_supplychain.move.view.GoodsItemListener;
import com.alrinor.bravanix.module_supplychain.move.view.MoveShopCarActivity;
import com.alrinor.bravanix.utils.SCM.ActionDoneListener;
import com.alrinor.bravanix.utils.SCM.MoveCalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.utils.StringUtils;
import com.alrinor.bravanix.utils.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import common.utils.DensityUtils;

import java.util.List;

public class MoveShopcarAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    /**
     * Container whose height is set to 430dp just before the activity's shared popup is shown for
     * a quantity field.
     */
    private ViewGroup mLayoutRoot;
    private Context mContext;
    /**
     * Receives every row event, together with the adapter position taken when the row was bound.
     */
    private GoodsItemListener listener;

    public MoveShopcarAdapter(Context context, ViewGroup layoutRoot, List<Goods> data, GoodsItemListener listener) {
        super(R.layout.item_move_shopcar, data);
        // The layout is swapped after super, so double-unit rows inflate the layout that has the
        // extra apply-quantity views. The mode is read only once here, but convert reads it again
        // on every bind.
        if (SCMSettingParamUtils.isOpenDoubleUnit())
            mLayoutResId = R.layout.item_move_shopcar_double;
        this.mContext = context;
        this.mLayoutRoot = layoutRoot;
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Goods goods) {
        // Taken once per bind, this position is the one every listener callback in this row
        // receives.
        final int position = helper.getAdapterPosition();
        if (SCMSettingParamUtils.isOpenDoubleUnit()) {
            // The apply quantity is shown only when its unit differs from the stock unit. For
            // example, apply unit "box" with stock unit "piece" shows both fields, while equal
            // units hide it. getApplyunit must be non-null, because equals is called on it.
            if (!goods.getApplyunit().equals(goods.getUnitlguname())) {
                //申请数量显示
                helper.setVisible(R.id.edt_applyamount, true);
                helper.setVisible(R.id.tv_applyunit, true);
                helper.setText(R.id.edt_applyamount, StringUtils.numValueOf(goods.getApplyamount()));
                helper.setText(R.id.tv_applyunit, "(" + goods.getApplyunit() + ")");

            } else {
                //不显示申请数量
                helper.setVisible(R.id.edt_applyamount, false);
                helper.setVisible(R.id.tv_applyunit, false);
            }
            //实际数量显示
            helper.setText(R.id.et_editnum, StringUtils.numValueOf(goods.getStoreamount()));

            helper.setText(R.id.tv_title, SOGoodsTitleUtil.getGoodsTitle(goods.getLgname(), goods.getStd(), ""));
            helper.setText(R.id.tv_unitlguname, "(" + goods.getUnitlguname() + ")");

            ((EditText) (helper.getView(R.id.edt_applyamount))).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // On focus gain the field becomes the one cleanFocus will clear. On focus loss
                    // the typed text is normalised by calculateAmountByEdit, written back to the
                    // field and the goods item, then reported.
                    if (hasFocus) {
                        currentEdittext = (EditText) v;
                    } else {
                        EditText editText = (EditText) v;
                        String applyamount = MoveCalculateAmountUtil.calculateAmountByEdit(editText.getText().toString(), goods);
                        editText.setText(applyamount);
                        if (SCMSettingParamUtils.isOpenDoubleUnit())
                            goods.setApplyamount(applyamount);

                        listener.onEditApplyAmount(position, goods);
                    }
                }
            });
        } else {
            //实际数量显示
            helper.setText(R.id.et_editnum, StringUtils.numValueOf(goods.getAmount()));
            // In single-unit mode the unit is part of the title, and no separate unit label is
            // set.
            helper.setText(R.id.tv_title, SOGoodsTitleUtil.getGoodsTitle(goods.getLgname(), goods.getStd(), goods.getUnitlguname()));

        }
        //库存信息

        helper.setText(R.id.tv_remainamount, "库存数量：" + StringUtils.numValueOf(goods.getRemainamount()));
        //显示备注
        TextView tv_icomment = helper.getView(R.id.tv_icomment);
        // A recycled view may still be hidden from an earlier row, so VISIBLE is set explicitly
        // whenever a remark exists.
        if (TextUtil.isEmpty(goods.getIcomment())) {
            tv_icomment.setVisibility(View.GONE);
        } else {
            tv_icomment.setText(goods.getIcomment());
            tv_icomment.setVisibility(View.VISIBLE);
        }

        //点击备注
        helper.getView(R.id.iv_marker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing focus first fires the focused field's focus-lost handler, so a typed
                // quantity is saved before the remark editor opens.
                cleanFocus();
                listener.onEditMarker(position, goods);

            }
        });
        //调拨数量的输入框
        final EditText et_editnum = (EditText) helper.getView(R.id.et_editnum);
        et_editnum.setOnEditorActionListener(new ActionDoneListener(et_editnum.getContext(), et_editnum));
        //禁用系统输入框
        et_editnum.setInputType(InputType.TYPE_NULL);
        et_editnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus opens the popup in both modes. The click handler below also
                // reopens it, but only in single-unit mode, for a field that already has focus.
                if (hasFocus) {
                    currentEdittext = (EditText) v;
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(mContext, 430f));
                    // The isShowing check avoids resizing the root and showing the popup a second
                    // time while it is open.
                    if (!MoveShopCarActivity.alarmPopup.isShowing()) {
                        mLayoutRoot.setLayoutParams(layoutParams);
                        MoveShopCarActivity.alarmPopup.show(et_editnum);
                    }

                } else {
                    EditText editText = (EditText) v;

                    // This uses the same normalisation as the apply field, but the result is
                    // stored through setShownAmount.
                    String amount = MoveCalculateAmountUtil.calculateAmountByEdit(editText.getText().toString(), goods);
                    editText.setText(amount);
                    MoveCalculateAmountUtil.setShownAmount(goods, amount);
                    listener.onEditAmount(position, goods);

                }
            }
        });
        et_editnum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SCMSettingParamUtils.isOpenDoubleUnit()) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(mContext, 430f));
                    if (!MoveShopCarActivity.alarmPopup.isShowing()) {
                        mLayoutRoot.setLayoutParams(layoutParams);
                        MoveShopCarActivity.alarmPopup.show(et_editnum);
                    }
                }
            }
        });
        //减一
        helper.getView(R.id.iv_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Committing any focused field first means the step below works from the latest
                // typed value rather than a stale one.
                cleanFocus();
                String amount = MoveCalculateAmountUtil.calculateAmountBySub(goods);

                et_editnum.setText(amount);
                // The step writes the field the row shows: storeamount in double-unit mode,
                // amount otherwise.
                MoveCalculateAmountUtil.setShownAmount(goods, amount);
                listener.onSub(position, goods);

            }
        });
        //加一
        helper.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanFocus();
                String amount = MoveCalculateAmountUtil.calculateAmountByAdd(goods);

                et_editnum.setText(amount);
                MoveCalculateAmountUtil.setShownAmount(goods, amount);
                // Unlike onSub, onAdd also receives the clicked view.
                listener.onAdd(position, goods, v);


            }
        });
        //删除
        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanFocus();
                // The holder is passed along so the listener can act on this row's views.
                listener.onDelete(position,goods,helper);
            }
        });


        // Group items cannot be deleted or stepped. In double-unit mode both quantity fields are
        // disabled; in single-unit mode the stock line is replaced by the move amount.
        if (goods.isGroup()) {
            //删除及加减控件隐藏
            helper.getView(R.id.tv_delete).setVisibility(View.GONE);
            helper.getView(R.id.ll_edt).setVisibility(View.GONE);
            if(SCMSettingParamUtils.isOpenDoubleUnit()){
                helper.getView(R.id.et_editnum).setEnabled(false);
                ((EditText)(helper.getView(R.id.edt_applyamount))).setEnabled(false);
            }else
                helper.setText(R.id.tv_remainamount, "调拨数量：" + StringUtils.numValueOf(goods.getAmount()));


        } else {
            // Holders are recycled from group rows, so visibility and enabled state must be
            // restored here.
            helper.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_edt).setVisibility(View.VISIBLE);
            if (SCMSettingParamUtils.isOpenDoubleUnit()) {
                helper.getView(R.id.et_editnum).setEnabled(true);
                helper.getView(R.id.edt_applyamount).setEnabled(true);
            }
        }
    }
    /**
     * 清除输入框焦点
     */
    private EditText currentEdittext;
    /**
     * Clearing focus only when the field still holds it triggers that field's focus-lost handler,
     * which commits its value.
     */
    public void cleanFocus() {
        if (currentEdittext != null && currentEdittext.hasFocus()) {
            currentEdittext.clearFocus();
        }
    }
}
