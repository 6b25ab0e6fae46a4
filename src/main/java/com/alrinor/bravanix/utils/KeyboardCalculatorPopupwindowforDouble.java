/*
 * Calculator keypad popup for one amount view at a time, chosen by each show call. Keys go to
 * CalculatorKeyPad.apply without select-all. NEXT is handed to the listener; without one, the
 * formula is evaluated and the popup closed. The goods overload chains formula evaluation, the
 * amount conversion in MoveCalculateAmountUtil and a row edit callback.
 */
package com.alrinor.bravanix.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.move.bean.Goods;
import com.alrinor.bravanix.module_supplychain.move.view.GoodsItemListener;
import com.alrinor.bravanix.utils.SCM.MoveCalculateAmountUtil;

/**
 * 单个数量输入框的计算器键盘，show 时指定要输入的控件
 */
public class KeyboardCalculatorPopupwindowforDouble extends PopupWindow {

    private final Context context;
    private final IPopuWindowListener listener;
    /**
     * Set by show and kept after dismiss. Keys are ignored until the first show.
     */
    private TextView target;

    public KeyboardCalculatorPopupwindowforDouble(Context context, int width, int height, IPopuWindowListener listener) {
        super(width, height);
        this.context = context;
        this.listener = listener;
        setContentView(CalculatorKeyPad.create(context, new CalculatorKeyPad.OnKeyListener() {
            @Override
            public void onKey(View view, String key) {
                // Presses before any show has set a target do nothing.
                if (target == null) {
                    return;
                }
                if (CalculatorKeyPad.NEXT.equals(key)) {
                    if (KeyboardCalculatorPopupwindowforDouble.this.listener != null) {
                        KeyboardCalculatorPopupwindowforDouble.this.listener.next(target);
                    } else {
                        calculateResultByFormula(target);
                        dismiss();
                    }
                    return;
                }
                CalculatorKeyPad.apply(target, key, false);
            }
        }));
        setOutsideTouchable(false);
        setFocusable(false);
    }

    public void show(TextView textView) {
        // The target is replaced even when the popup is already showing, so another view can take
        // over the open keypad without reshowing it.
        this.target = textView;
        if (isShowing() || !(context instanceof Activity)) {
            return;
        }
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void calculateResultByFormula(TextView textView) {
        String result = FormulaCalculator.calculate(textView.getText().toString());
        if (result != null) {
            textView.setText(result);
            if (textView instanceof EditText) {
                ((EditText) textView).setSelection(result.length());
            }
        }
    }

    /**
     * Works out the formula in a goods' amount field, stores the result as that goods' amount (the
     * stock-unit amount with double units) and reports the edit for the row.
     */
    public void calculateResultByFormula(TextView textView, Goods goods, GoodsItemListener listener, int position) {
        // If the formula is invalid, the raw text is left in place and passed as typed to the
        // conversion below.
        calculateResultByFormula(textView);
        String amount = MoveCalculateAmountUtil.calculateAmountByEdit(textView.getText().toString(), goods);
        // Overwrites the evaluated text with the converted amount.
        textView.setText(amount);
        // With double units on, the result goes to the stock-unit amount field; otherwise it goes
        // to the plain amount.
        if (SCMSettingParamUtils.isOpenDoubleUnit()) {
            goods.setStoreamount(amount);
        } else {
            goods.setAmount(amount);
        }
        // position is passed through untouched to identify the row.
        if (listener != null) {
            listener.onEditAmount(position, goods);
        }
    }

    public interface IPopuWindowListener {
        void next(TextView mEdittext);
    }
}
