/*
 * Shows one reusable full-screen dialog for entering the counted quantity of a single goods item
 * during a stock check, with a calculator keyboard popup as the only way to type. A single shared
 * instance holds the dialog, its views and the current item. notifyData rebuilds the dialog only
 * when none exists, the owning activity is finishing or destroyed, the caller's activity class
 * differs, or the checkpoint status changed; it then refills the fields and shows the dialog. When
 * the order's unit type is "4", two fields take quantities in two assist units; otherwise only the
 * second field is used and its value goes to the item's aamount. checkCount evaluates formulas,
 * moves focus between fields, validates and saves the entry, and reports the item through
 * CheckPointDialogListener.
 */
package com.alrinor.bravanix.view.SCM;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointListBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.GoodItem;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.KeyboardCalculatorPopupwindow;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.CheckPointSystemNumberVisibilityUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;

import common.utils.DensityUtils;
import common.utils.ScreenUtils;
import common.utils.T;

/**
 * Held in a static field, so the Context and views it keeps belong to whichever activity last
 * caused a rebuild in notifyData.
 */
public class CheckPointDialog {
    private CheckPointDialogListener mListener;
    private Context mContext;
    private Dialog dialog;
    private GoodItem mGoodItem;
    private CheckPointListBean mOrder;
    private TextView mTvContinue;
    private TextView mTvSubmit;
    private boolean isSystemNumberVisibility;
    private static CheckPointDialog instance = null;
    /**
     * Status passed at the last rebuild; a different status on the next notifyData forces a new
     * dialog.
     */
    private String mChecnpointStatus;
    private View viewLine;
    EditText mEtAssistAamount1;
    EditText mEtAssistAamount2;
    TextView mTvAssistLguname1;
    TextView mTvAssistLguname2;
    TextView mTvSamount;
    TextView mTvAamount;
    TextView mTvTitle;
    /**
     * Calculator keyboard bound to both quantity fields; it opens whenever the dialog is shown and
     * is dismissed with it.
     */
    KeyboardCalculatorPopupwindow alarmPopup;
    /**
     * Chooses which callback the continue button fires: onContinue when true, onSubmit when false.
     */
    public boolean canContinue;

    /**
     * Creates the single shared instance on the first call and returns that same object
     * afterwards.
     */
    public static CheckPointDialog getInstance() {
        if (instance == null) {
            instance = new CheckPointDialog();
        }
        return instance;
    }

    /**
     * Item, order and canContinue are stored before any rebuild because initView reads mOrder to
     * set the first field's initial visibility. The condition short-circuits on dialog == null, so
     * the finishing and activity-class checks, which cast mContext, run only after a Context has
     * been stored.
     */
    public void notifyData(GoodItem goodItem, Context context, CheckPointDialogListener listener, String checkpointStatus, CheckPointListBean order, boolean canContinue) {
        mGoodItem = goodItem;
        mOrder = order;
        this.canContinue = canContinue;
        if (dialog == null || getActivityIsFinish() || !isSameActivity(context) || !mChecnpointStatus.equals(checkpointStatus)) {
            this.mContext = context;
            this.mListener = listener;
            this.mChecnpointStatus = checkpointStatus;
            // Read only when rebuilding, so a changed visibility setting takes effect at the next
            // rebuild, not on a reused dialog.
            this.isSystemNumberVisibility = CheckPointSystemNumberVisibilityUtil.getVisibility();
            initDialog();
        }
        // Title and counts are refilled on every call, including when the existing dialog is
        // reused.
        mTvTitle.setText(SOGoodsTitleUtil.getGoodsTitle(goodItem));
        mTvSamount.setText("系统数量:" + CalculateAmountUtil.deletZeroAndDot(goodItem.getSamount()));
        mTvAamount.setText("盘点数量:" + CalculateAmountUtil.deletZeroAndDot(goodItem.getAamount()));
        if ("3".equals(SCMUserManager.getInstance().getAccount().getStype())){
            SCMSettingParamUtils.getParams().getIfDefaultAmount();
        }else {
            SCMSettingParamUtils.getParams().getIfDefaultAmountShop();
        }

        // Unit type "4" uses both assist-unit fields. If both unit names are equal, for example
        // "box" and "box", the first field is hidden and input starts in the second; otherwise
        // input starts in the first. Focus plus select-all lets the first keypress replace the
        // shown value.
        if (mOrder.getUnittype() != null && mOrder.getUnittype().equals("4")) {
            // An empty first assist amount is shown as 0.
            mEtAssistAamount1.setText(CalculateAmountUtil.deletZeroAndDot(TextUtils.isEmpty(goodItem.getAssist_aamount_1()) ? "0" : goodItem.getAssist_aamount_1()));
            mTvAssistLguname1.setText(goodItem.getAssist_lguname_1());
            mTvAssistLguname2.setText(goodItem.getAssist_lguname_2());
            if (goodItem.getAssist_lguname_1() != null && goodItem.getAssist_lguname_2() != null && goodItem.getAssist_lguname_1().equals(goodItem.getAssist_lguname_2())) {
                mEtAssistAamount1.setVisibility(View.GONE);
                mTvAssistLguname1.setVisibility(View.GONE);
                mEtAssistAamount2.requestFocus();
                Selection.selectAll(mEtAssistAamount2.getText());
                alarmPopup.setSeletAll(true);
            } else {
                mEtAssistAamount1.setVisibility(View.VISIBLE);
                mTvAssistLguname1.setVisibility(View.VISIBLE);
                mEtAssistAamount1.requestFocus();
                Selection.selectAll(mEtAssistAamount1.getText());
                alarmPopup.setSeletAll(true);
            }
            // With the multi-unit setting "0", the second field shows the base counted amount
            // instead of the second assist amount.
            if("0".equals(SCMSettingParamUtils.getParams().getbCheckpoStringMutiUnit())){
                mEtAssistAamount2.setText(CalculateAmountUtil.deletZeroAndDot(goodItem.getAamount()));
            }else {
                mEtAssistAamount2.setText(CalculateAmountUtil.deletZeroAndDot(goodItem.getAssist_aamount_2()));
            }

        } else {
            // Single-unit orders hide the first field, so all input goes to the second.
            mEtAssistAamount1.setVisibility(View.GONE);
            mTvAssistLguname1.setVisibility(View.GONE);
            mEtAssistAamount2.requestFocus();
            Selection.selectAll(mEtAssistAamount2.getText());
            alarmPopup.setSeletAll(true);
            // 相同的单位才同步显示
            if("1".equals(SCMSettingParamUtils.getParams().getbCheckpoStringMutiUnit()) &&
                    goodItem.getAssist_lguname_1() != null && goodItem.getAssist_lguname_2() != null && goodItem.getAssist_lguname_1().equals(goodItem.getAssist_lguname_2())) {
                // Example: setting "1" with unit names "kg" and "kg" shows assist_aamount_2, or 0
                // when it is empty; any other combination falls through to aamount.
                mEtAssistAamount2.setText(CalculateAmountUtil.deletZeroAndDot(TextUtils.isEmpty(goodItem.getAssist_aamount_2()) ? "0" : goodItem.getAssist_aamount_2()));
            } else {
                mEtAssistAamount2.setText(CalculateAmountUtil.deletZeroAndDot(goodItem.getAamount()));
            }
        }
        // The continue button and its divider start hidden on every show, and both buttons are
        // re-enabled to clear any disabled state left by an earlier press.
        viewLine.setVisibility(View.GONE);
        mTvContinue.setVisibility(View.GONE);
        mTvSubmit.setEnabled(true);
        mTvContinue.setEnabled(true);
        // Showing the dialog also fires the OnShowListener that opens the keyboard popup; the
        // popup's select-all state is refreshed afterwards.
        dialog.show();
        alarmPopup.setmTvSelectAll();
    }

    /**
     * Casts mContext to Activity; isDestroyed is consulted only on API 17 and above, where it
     * exists.
     */
    public boolean getActivityIsFinish() {
        boolean finish = ((Activity) mContext).isFinishing();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            finish = finish || ((Activity) mContext).isDestroyed();
        }
        return finish;
    }

    /**
     * Inflates a fresh layout and a new dialog sized to the full screen width and height.
     */
    private void initDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_checkpoint, null);
        initView(view);
        dialog = new Dialog(mContext, R.style.Dialog);
        dialog.setContentView(view);
        // Dismissing the dialog by any route, such as back or outside tap, also closes the
        // keyboard popup.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (alarmPopup != null) {
                    alarmPopup.dismiss();
                }
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.ActionSheetAnimation);
            window.setGravity(Gravity.CENTER);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ScreenUtils.getScreenWidth(mContext);
            layoutParams.height = ScreenUtils.getScreenHeight(mContext) - 0;
            window.setAttributes(layoutParams);
        }
        // Opens the keyboard popup every time the dialog becomes visible.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                alarmPopup.show();
            }

        });
    }

    /**
     * Looks up every view and wires all listeners; the new views replace the fields from any
     * earlier build.
     */
    private void initView(View view) {
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);

        mTvSamount = (TextView) view.findViewById(R.id.tv_samount);
        mTvAamount = (TextView) view.findViewById(R.id.tv_aamount);
        mEtAssistAamount1 = (EditText) view.findViewById(R.id.et_assist_aamount_1);
        // TYPE_NULL keeps the system soft keyboard from opening, so digits come only from the
        // calculator popup.
        mEtAssistAamount1.setInputType(InputType.TYPE_NULL);
        mTvAssistLguname1 = (TextView) view.findViewById(R.id.tv_assist_lguname_1);
        mEtAssistAamount2 = (EditText) view.findViewById(R.id.et_assist_aamount_2);
        mEtAssistAamount2.setInputType(InputType.TYPE_NULL);
        mTvAssistLguname2 = (TextView) view.findViewById(R.id.tv_assist_lguname_2);
        viewLine = view.findViewById(R.id.line);
        mTvContinue = (TextView) view.findViewById(R.id.tv_continue);
        mTvSubmit = (TextView) view.findViewById(R.id.tv_submit);

        // Relies on isSystemNumberVisibility and mOrder, both set in notifyData before initDialog
        // runs.
        mTvSamount.setVisibility(isSystemNumberVisibility ? View.VISIBLE : View.GONE);

        if(mOrder.getUnittype() != null && mOrder.getUnittype().equals("4")){
            mEtAssistAamount1.setVisibility(View.VISIBLE);
            mTvAssistLguname1.setVisibility(View.VISIBLE);
        } else {
            mEtAssistAamount1.setVisibility(View.GONE);
            mTvAssistLguname1.setVisibility(View.GONE);
        }
        // Submit goes through checkCount with isDimiss true, so a valid entry also closes the
        // dialog.
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCount(v, mEtAssistAamount1, mEtAssistAamount2, true);
            }
        });
        // Continue disables itself at once; it is re-enabled only when validation fails, so after
        // a successful press it stays disabled until resetButton or the next notifyData. Unlike
        // checkCount it does no formula evaluation and no field-to-field advance.
        mTvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setEnabled(false);
                if(mOrder.getUnittype() != null && mOrder.getUnittype().equals("4")){
                    String assist_aamount_1 = mEtAssistAamount1.getText().toString();
                    String assist_aamount_2 = mEtAssistAamount2.getText().toString();
                    if (!NumberUtils.isNumber(assist_aamount_1) || !NumberUtils.isNumber(assist_aamount_2)) {
                        T.showShort(mContext, "请输入正确的盘点数量");
                        v.setEnabled(true);
                        return;
                    }
                    mGoodItem.setAssist_aamount_1(assist_aamount_1);
                    mGoodItem.setAssist_aamount_2(assist_aamount_2);
                } else {
                    String amount = mEtAssistAamount2.getText().toString();
                    if (!NumberUtils.isNumber(amount)) {
                        T.showShort(mContext, "请输入正确的盘点数量");
                        v.setEnabled(true);
                        return;
                    }
                    mGoodItem.setAamount(amount);
                }
                if (mListener != null) {
                    if(canContinue){
                        mListener.onContinue(mGoodItem);
                    } else {
                        mListener.onSubmit(mGoodItem);
                    }
                }
            }
        });
        // Closing saves nothing into the item and calls no listener.
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alarmPopup.dismiss();
                dialog.dismiss();
            }
        });
        // The popup's next key calls checkCount with isDimiss false, so a valid entry is reported
        // while the dialog stays open.
        alarmPopup = new KeyboardCalculatorPopupwindow(mContext, -1,
                DensityUtils.dp2px(mContext, 300),
                mEtAssistAamount1,
                mEtAssistAamount2,
                new KeyboardCalculatorPopupwindow.IPopuWindowListener() {
                    @Override
                    public void next(View view, EditText etCashCount1, EditText etCashCount2, EditText editText) {
                        checkCount(view, etCashCount1, etCashCount2, false);
                    }
                });
        // Moves the cursor to the end after every change, so keypad input is appended at the end
        // of the text.
        mEtAssistAamount1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mEtAssistAamount1.setSelection(mEtAssistAamount1.length(), mEtAssistAamount1.length());
            }
        });
        // Same cursor rule for the second field.
        mEtAssistAamount2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mEtAssistAamount2.setSelection(mEtAssistAamount2.length(), mEtAssistAamount2.length());
            }
        });
        // A tap reopens the keyboard and selects all text, so the next key replaces the value.
        mEtAssistAamount1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alarmPopup.show();
                Selection.selectAll(mEtAssistAamount1.getText());
                alarmPopup.setSeletAll(true);
            }
        });
        mEtAssistAamount2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Selection.selectAll(mEtAssistAamount2.getText());
                alarmPopup.setSeletAll(true);
                alarmPopup.show();
            }
        });
        // The field's own touch handling runs while the input type is TYPE_NULL, so the system
        // keyboard stays closed; the type is then set back to text. The selection ends as
        // select-all, and returning true consumes the event.
        mEtAssistAamount1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mEtAssistAamount1.setInputType(InputType.TYPE_NULL);
                mEtAssistAamount1.onTouchEvent(event);
                mEtAssistAamount1.setInputType(InputType.TYPE_CLASS_TEXT);
                CharSequence text = mEtAssistAamount1.getText();
                if (text instanceof Spannable) {
                    Spannable spanText = (Spannable) text;
                    Selection.setSelection(spanText, text.length());
                }
                Selection.selectAll(mEtAssistAamount1.getText());
                alarmPopup.setSeletAll(true);
                return true;
            }
        });
        // Mirrors the first field's touch handling for the second field.
        mEtAssistAamount2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mEtAssistAamount2.setInputType(InputType.TYPE_NULL);
                mEtAssistAamount2.onTouchEvent(event);
                mEtAssistAamount2.setInputType(InputType.TYPE_CLASS_TEXT);
                CharSequence text = mEtAssistAamount1.getText();
                if (text instanceof Spannable) {
                    Spannable spanText = (Spannable) text;
                    Selection.setSelection(spanText, text.length());
                }
                Selection.selectAll(mEtAssistAamount2.getText());
                alarmPopup.setSeletAll(true);
                return true;
            }
        });
    }

    /**
     * Compares activity classes, not instances, so a new instance of the same activity class
     * reuses the dialog unless the stored one is finishing or destroyed.
     */
    public boolean isSameActivity(Context context) {
        return ((Activity) mContext).getClass() == ((Activity) context).getClass();
    }

    /**
     * Re-enables both buttons; the null checks allow a call before any dialog has been built.
     */
    public void resetButton() {
        if (mTvSubmit != null) {
            mTvSubmit.setEnabled(true);
        }
        if (mTvContinue != null) {
            mTvContinue.setEnabled(true);
        }
    }

    /**
     * checkCount always reports through onContinue, including from the submit button; onSubmit is
     * reached only from the continue button when canContinue is false.
     */
    public interface CheckPointDialogListener {
        void onContinue(GoodItem goodItem);

        void onSubmit(GoodItem goodItem);
    }

    /**
     * Handles one press of submit or the keypad's next key in stages, each of which may return
     * early: evaluate a formula in the first field, else in the second; advance from the first
     * field to the second when the unit names differ; validate; save into mGoodItem; notify; reset
     * focus; close when isDimiss. Example: the first field holds "2*3", so the press only
     * evaluates it in place and moves focus to the second field, saving nothing.
     */
    private void checkCount(View v, EditText etCashCount1, EditText etCashCount2, boolean isDimiss) {
        v.setEnabled(false);
        String assist_aamount_1 = etCashCount1.getText().toString().trim();
        String assist_aamount_2 = etCashCount2.getText().toString().trim();
        // Any '*', '-' or '+' marks a formula, so a leading minus sign also routes the text to
        // formula evaluation.
        if (assist_aamount_1.contains("*") || assist_aamount_1.contains("-") || assist_aamount_1.contains("+")) {
            alarmPopup.calculateResultByFormula(etCashCount1);
            etCashCount2.setCursorVisible(true);
            etCashCount2.requestFocus();
            v.setEnabled(true);
            return;
        } else if (assist_aamount_2.contains("*") || assist_aamount_2.contains("-") || assist_aamount_2.contains("+")) {
            alarmPopup.calculateResultByFormula(etCashCount2);
            v.setEnabled(true);
            return;
        }
        String assist_lguname_1 = mGoodItem.getAssist_lguname_1();
        String assist_lguname_2 = mGoodItem.getAssist_lguname_2();
        // With two different non-null unit names and focus on the first field, this press only
        // moves to the second field; a null name skips this step.
        if (assist_lguname_1 != null && assist_lguname_2 != null && !assist_lguname_1.equals(assist_lguname_2) && etCashCount1.hasFocus()) {
            alarmPopup.setSeletAll(true);
            etCashCount2.setCursorVisible(true);
            etCashCount2.requestFocus();
            v.setEnabled(true);
            return;
        }
        // Invalid input shows a toast and clears only the field that failed, keeping the other
        // value.
        if(mOrder.getUnittype() != null && mOrder.getUnittype().equals("4")){
            String assist_aamount_1_s = etCashCount1.getText().toString();
            String assist_aamount_2_s = etCashCount2.getText().toString();
            if (!NumberUtils.isNumber(assist_aamount_1_s)) {
                T.showShort(mContext, "请输入正确的盘点数量");
                etCashCount1.setText("");
                v.setEnabled(true);
                return;
            }
            if (!NumberUtils.isNumber(assist_aamount_2_s)) {
                T.showShort(mContext, "请输入正确的盘点数量");
                etCashCount2.setText("");
                v.setEnabled(true);
                return;
            }
            mGoodItem.setAssist_aamount_1(assist_aamount_1_s);
            mGoodItem.setAssist_aamount_2(assist_aamount_2_s);
        } else {
            // In single-unit mode only the second field is read, and it is stored as aamount.
            String amount = etCashCount2.getText().toString();
            if (!NumberUtils.isNumber(amount)) {
                T.showShort(mContext, "请输入正确的盘点数量");
                etCashCount2.setText("");
                v.setEnabled(true);
                return;
            }
            mGoodItem.setAamount(amount);
        }
        // The pressed control is re-enabled and focus reset only inside this branch.
        if (mListener != null) {
            mListener.onContinue(mGoodItem);
            v.setEnabled(true);
            // A null first unit name counts as different, as in notifyData, so focus returns to
            // the first field.
            if (mOrder.getUnittype() != null && mOrder.getUnittype().equals("4") && mGoodItem.getAssist_lguname_1() != null && mGoodItem.getAssist_lguname_1().equals(mGoodItem.getAssist_lguname_2())) {
                etCashCount2.setCursorVisible(true);
                etCashCount2.requestFocus();
            } else {
                etCashCount1.setCursorVisible(true);
                etCashCount1.requestFocus();
            }
        }
        // Only submit passes true, so only a valid submit closes the dialog; every early return
        // above leaves it open.
        if (isDimiss) {
            alarmPopup.dismiss();
            dialog.dismiss();
        }
    }

    /**
     * Requires a dialog already built by an earlier notifyData.
     */
    public void checkPointDialogDismiss() {
        dialog.dismiss();
    }

}
