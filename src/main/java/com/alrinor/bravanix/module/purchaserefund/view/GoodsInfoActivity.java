/*
 * Edits one purchase-return goods line. It reads the goods bean, list position, order id and
 * calling class from the launching intent, shows stock figures, and lets the user edit quantity,
 * outbound unit price, subtotal and remark. Three text watchers keep price, quantity and subtotal
 * in step, and each recomputes only while its own field has focus, so text set by another watcher
 * does not bounce back. Pressing the top bar's control button validates the input and writes
 * amount, prices and totals into the bean. The bean then goes either to
 * GoodsInfoPresenter.updateItem, whose outcome arrives through updateItemSuccess or
 * updateItemFaild, or straight back as an activity result when the caller is
 * CreateWithinShopRefundActivity.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundGoodsBean;
import com.alrinor.bravanix.module.purchaserefund.presenter.GoodsInfoPresenter;
import com.alrinor.bravanix.utils.KeyboardCalculatorPopupwindowforDouble;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.SCM.MoveCalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.utils.StringUtils;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.bi.PriceUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;

import common.ui.Topbar;
import common.ui.adapter.TextWatcherAdapter;
import common.utils.DensityUtils;
import common.utils.DialogUtils;
import common.utils.KeyBoardUtils;
import common.utils.RxBus;

public class GoodsInfoActivity extends BaseOAActivity implements GoodsInfoView {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_remainamount)
    TextView mTvRemainamount;
    @BindView(R.id.tv_remainamount_batch)
    TextView mTvRemainamountBatch;
    @BindView(R.id.et_amount)
    EditText mEtAmount;
    @BindView(R.id.et_icomment)
    EditText mEtIcomment;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.et_outbound_price)
    EditText mEtOutboundPrice;
    @BindView(R.id.et_subtotal)
    EditText mEtSubtotal;
    private Unbinder bind;
    private GoodsInfoPresenter mPresenter;
    /**
     * Order id passed to the presenter with the edited goods.
     */
    private String ldrid;
    /**
     * Echoed back unchanged in the result intent so the caller can find the edited row.
     */
    private int position;
    /**
     * Calling activity class; it decides the read-only check in initViews, the save path and the
     * result intent's target.
     */
    private Class<?> cls;
    private KeyboardCalculatorPopupwindowforDouble mPopupwindowforDouble;
    private RefundGoodsBean.DataBean goods;
    /**
     * Computed from fixed codes checked against getFcode(); when false, every input is disabled
     * and the save button is hidden.
     */
    private boolean canModify;
    /**
     * Order type code ("0", "1" or "28") that picks the quantity limit, its error text and the
     * stock labels shown; any other value skips all three.
     */
    private String returnOrderType;
    private String returnOrderStatus;

    /**
     * initViews and initValues read the fields set here, so this has to run before them.
     */
    @Override
    public void initParmers() {
        mPresenter = new GoodsInfoPresenter(this);
        Intent intent = getIntent();
        goods = (RefundGoodsBean.DataBean) intent.getSerializableExtra("intent_goods");
        position = intent.getIntExtra("intent_position", 0);
        ldrid = intent.getStringExtra("intent_ldrid");
        cls = (Class<?>) intent.getSerializableExtra("scm_intent_from");
        canModify = CheckFcodes.isFcode("902103102", "102", getFcode());
        returnOrderStatus = getIntent().getStringExtra("intent_order_status");
        returnOrderType = getIntent().getStringExtra("intent_refund_order");
    }

    @Override
    public void onClickable(int viewId) {
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_goodsinfo_refund);
        bind = ButterKnife.bind(this);

        // The caller is matched by simple class name: opened from RefundDetailActivity with a
        // status other than "1", the screen is read-only; otherwise the quantity field takes focus
        // and the keyboard is forced open.
        if (RefundDetailActivity.class.getSimpleName().equals(cls.getSimpleName()) && !"1".equals(returnOrderStatus)) {
            setNoCompile();
        } else
            showSoftInputFromWindow(this, mEtAmount);

        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                KeyBoardUtils.closeKeybord(getWindow().getDecorView(), getContext());
                String trim = mEtAmount.getText().toString();
                // An empty quantity stops the save with a prompt before any parsing.
                if (TextUtil.isEmpty(trim)) {
                    DialogUtils.showSingleButtonDialog(getContext(), "请填写采购退货数量", "确定");
                    return;
                } else {
                    // When not DC and the direct setting is on, the limit is 0 < quantity <=
                    // inamount whatever the order type. Otherwise the type decides: "0" caps at
                    // remainamount only when negative inventory is closed and else only needs a
                    // positive value, "1" caps at remainamount when closed and at inamount when
                    // open, and "28" always caps at inamount. Example: type "1", closed,
                    // remainamount "5": 6 is rejected and 5 passes.
                    if (!SCMSettingParamUtils.isDC() && SCMSettingParamUtils.isOpenDirectly()) {

                        if (Double.parseDouble(trim) <= 0 || Double.parseDouble(trim) > Double.parseDouble(goods.getInamount())) {
                            DialogUtils.showSingleButtonDialog(getContext(), getReturnNumErrorInfo(), "确定");
                            MyProgressDialog.dismiss();
                            return;
                        }
                    } else {
                        if ("0".equals(returnOrderType)) {
                            if (SCMSettingParamUtils.isNegaticeInventoryClosed()) {
                                if (Double.parseDouble(trim) <= 0 || Double.parseDouble(trim) > Double.parseDouble(goods.getRemainamount())) {
                                    DialogUtils.showSingleButtonDialog(getContext(), getReturnNumErrorInfo(), "确定");
                                    MyProgressDialog.dismiss();
                                    return;
                                }
                            } else {
                                if (Double.parseDouble(trim) <= 0) {
                                    DialogUtils.showSingleButtonDialog(getContext(), getReturnNumErrorInfo(), "确定");
                                    MyProgressDialog.dismiss();
                                    return;
                                }
                            }

                        } else if ("1".equals(returnOrderType)) {

                            if (SCMSettingParamUtils.isNegaticeInventoryClosed()) {
                                if (Double.parseDouble(trim) <= 0 || Double.parseDouble(trim) > Double.parseDouble(goods.getRemainamount())) {
                                    DialogUtils.showSingleButtonDialog(getContext(), getReturnNumErrorInfo(), "确定");
                                    MyProgressDialog.dismiss();
                                    return;
                                }
                            } else {
                                if (Double.parseDouble(trim) <= 0 || Double.parseDouble(trim) > Double.parseDouble(goods.getInamount())) {
                                    DialogUtils.showSingleButtonDialog(getContext(), getReturnNumErrorInfo(), "确定");
                                    MyProgressDialog.dismiss();
                                    return;
                                }
                            }


                        } else if ("28".equals(returnOrderType)) {
                            if (Double.parseDouble(trim) <= 0 || Double.parseDouble(trim) > Double.parseDouble(goods.getInamount())) {
                                DialogUtils.showSingleButtonDialog(getContext(), getReturnNumErrorInfo(), "确定");
                                MyProgressDialog.dismiss();
                                return;
                            }
                        }
                    }
                    // The amount is stored only after the range check passes, so a rejected value
                    // leaves the bean's amount as it was.
                    goods.setAmount(trim);
                }
                goods.setIcomment(mEtIcomment.getText().toString().trim());
                // A remark is required only while the isSetDischaseOutAddComment setting is on.
                if (TextUtils.isEmpty(goods.getIcomment()) && SCMSettingParamUtils.isSetDischaseOutAddComment()) {
                    DialogUtils.showSingleButtonDialog(getContext(), "请填写备注", "确认");
                    MyProgressDialog.dismiss();
                    return;
                }
                if (TextUtil.isEmpty(mEtOutboundPrice.getText().toString())) {
                    DialogUtils.showSingleButtonDialog(getContext(), "请填写出库单价", "确定");
                    MyProgressDialog.dismiss();
                    return;
                }
                goods.setOriginuprice("-1");

                // The "-" that initViews shows for a negative stock price maps back to "-1", so
                // the multiplication below can still parse it.
                if ("-".equals(mEtOutboundPrice.getText().toString())) {
                    //等于-,存储为-1
                    goods.setStockuprice("-1");
                } else {
                    goods.setStockuprice(mEtOutboundPrice.getText().toString());
                }
                // Totals are stored as string concatenations of a double, e.g. amount "2" and
                // price "1.5" give stocktotal "3.0"; a "-1" price gives a negative stocktotal such
                // as "-2.0".
                goods.setStocktotal(Double.parseDouble(goods.getAmount()) * Double.parseDouble(goods.getStockuprice()) + "");
                goods.setTotal(Double.parseDouble(goods.getAmount()) * Double.parseDouble(goods.getUprice()) + "");
                // Compared by full class name: only CreateWithinShopRefundActivity gets the bean
                // back directly, and every other caller goes through the presenter's update.
                if (!CreateWithinShopRefundActivity.class.getName().equals(cls.getName())) {
                    mPresenter.updateItem(ldrid, goods);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("intent_goods", goods);
                    intent.putExtra("intent_position", position);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        mEtOutboundPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Decimals are trimmed to the report unit-price digits first, and the subtotal is
                // recomputed as price × quantity only when the user is typing here; a non-numeric
                // price or quantity clears the subtotal instead.
                String s1 = keepDecimalForEdt(mEtOutboundPrice, s, SCMSettingParamUtils.getReportUPriceDigit());
                if (mEtOutboundPrice.hasFocus()) {
                    try {
                        double i = Double.parseDouble(s1) * Double.parseDouble(mEtAmount.getText().toString());
                        setSubTotal(i);
                    } catch (Exception e) {
                        mEtSubtotal.setText("");
                    }
                }
            }
        });
        mEtSubtotal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = keepDecimalForEdt(mEtSubtotal, s, SCMSettingParamUtils.getTotalDigit());
                // Price is derived back as subtotal / quantity and formatted to the price digits,
                // e.g. subtotal 10 and quantity 4 give 2.5. The price field lacks focus at this
                // point, so its own watcher only trims decimals and does not rewrite the subtotal.
                if (mEtSubtotal.hasFocus()) {
                    try {
                        double i = Double.parseDouble(s1) / Double.parseDouble(mEtAmount.getText().toString());
                        mEtOutboundPrice.setText(PriceUtil.getPriceConvert(i, SCMSettingParamUtils.getReportUPriceDigit()));
                    } catch (Exception e) {
                        mEtOutboundPrice.setText("");
                    }
                }
            }
        });
        mEtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the price watcher, a parse failure here shows a zero subtotal through
                // setSubTotal, which may display it as "-".
                String s1 = keepDecimalForEdt(mEtAmount, s, SCMSettingParamUtils.getAmountDigit());
                if (mEtAmount.hasFocus()) {
                    try {
                        double i = Double.parseDouble(s1) * Double.parseDouble(mEtOutboundPrice.getText().toString());
                        setSubTotal(i);
                    } catch (Exception e) {
                        setSubTotal(0);
                    }
                }
            }
        });
        mEtIcomment.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the bean's remark in step on every keystroke, not only on save.
                goods.setIcomment(mEtIcomment.getText().toString().trim());
            }
        });
        // Price and subtotal are editable only when the goods allows price changes; the canModify
        // check below runs afterwards and overrides this.
        mEtOutboundPrice.setEnabled(goods.getIsupdateprice());
        mEtSubtotal.setEnabled(goods.getIsupdateprice());

        if (!canModify) {
            mEtOutboundPrice.setEnabled(false);
            mEtAmount.setEnabled(false);
            mEtSubtotal.setEnabled(false);
            mEtIcomment.setEnabled(false);
            getTopbar().getTv_control_one_text().setVisibility(View.GONE);
        }

        mTvAmount.setText(StringUtils.getRequiredString("退货数量:"));
        // The starting subtotal comes from the stored stocktotal, or 0 when it is not numeric.
        setSubTotal(NumberUtils.isNumber(goods.getStocktotal()) ? Double.parseDouble(goods.getStocktotal()) : 0d);
        //当出库单价小于0的时候，出库单价输入框显示为-；
        if (Double.parseDouble(goods.getStockuprice()) < 0) {
            // Setting the text runs the price watcher, which recomputes the subtotal only if the
            // price field has focus.
            mEtOutboundPrice.setText("-");
        } else {
            mEtOutboundPrice.setText(goods.getStockuprice());
        }
    }

    @Override
    public void initValues() {
        // Without goods no labels or values are filled.
        if (goods == null)
            return;
        SpannableString goodsTitle;
        // With double units on, the unit name is left out of the title.
        if (SCMSettingParamUtils.isOpenDoubleUnit()) {
            goodsTitle = SOGoodsTitleUtil.getGoodsTitle(goods.getLgname(), goods.getStd(), "");
        } else {
            goodsTitle = SOGoodsTitleUtil.getGoodsTitle(goods.getLgname(), goods.getStd(), goods.getApplylguname());
        }
        mTvTitle.setText(goodsTitle);
        // Labels follow the order type: "0" shows total stock only, "1" shows total stock when
        // negative inventory is closed and otherwise inbound quantity plus batch remainder, and
        // "28" always shows inbound quantity plus batch remainder.
        if ("0".equals(returnOrderType)) {
            mTvRemainamount.setText(String.format("所有库存数量:%s", MoveCalculateAmountUtil.deletZeroAndDot(goods.getRemainamount())));
            mTvRemainamountBatch.setVisibility(View.GONE);
        } else if ("1".equals(returnOrderType)) {
            if (SCMSettingParamUtils.isNegaticeInventoryClosed()) {
                mTvRemainamount.setText(String.format("所有库存数量:%s", MoveCalculateAmountUtil.deletZeroAndDot(goods.getRemainamount())));
                mTvRemainamountBatch.setVisibility(View.GONE);
            } else {
                mTvRemainamount.setText(String.format("入库数量:%s", MoveCalculateAmountUtil.deletZeroAndDot(goods.getInamount())));
                mTvRemainamountBatch.setVisibility(View.VISIBLE);
                mTvRemainamountBatch.setText(String.format("本批次剩余数量:%s", MoveCalculateAmountUtil.deletZeroAndDot(goods.getRemainamount())));
            }
        } else if ("28".equals(returnOrderType)) {
            mTvRemainamount.setText(String.format("入库数量:%s", MoveCalculateAmountUtil.deletZeroAndDot(goods.getInamount())));
            mTvRemainamountBatch.setVisibility(View.VISIBLE);
            mTvRemainamountBatch.setText(String.format("本批次剩余数量:%s", MoveCalculateAmountUtil.deletZeroAndDot(goods.getRemainamount())));
        }
        // If the quantity field has focus, this also recomputes the subtotal from the price set in
        // initViews.
        mEtAmount.setText(MoveCalculateAmountUtil.deletZeroAndDot(goods.getAmount()));
        mEtAmount.setSelection(mEtAmount.getText().length());
        // Created here only so that onKeyDown can dismiss it when shown.
        mPopupwindowforDouble = new KeyboardCalculatorPopupwindowforDouble(
                this, WindowManager.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 300), null);
        String icomment = goods.getIcomment();
        if (!TextUtil.isEmpty(icomment))
            mEtIcomment.setText(icomment);
    }

    @OperationInterceptTrace
    private void setSubTotal(double i) {
        // The subtotal is formatted to the total digits, then replaced by "-" when negative
        // inventory is closed and the value is negative, or is zero with remainamount zero. It is
        // also replaced when the bean's stored stock price is negative; the bean is read, not the
        // field, so a typed price does not change this until it is saved.
        String convert = PriceUtil.getPriceConvert(i, SCMSettingParamUtils.getTotalDigit());
        if (goods != null && NumberUtils.isNumber(goods.getRemainamount())) {
            if (SCMSettingParamUtils.isNegaticeInventoryClosed())
                if (i < 0 || (Double.parseDouble(goods.getRemainamount()) == 0 && i == 0)) {
                    convert = "-";
                }
        }

        if (Double.parseDouble(goods.getStockuprice()) < 0) {
            convert = "-";
        }

        mEtSubtotal.setText(convert);
    }

    @Override
    @OperationInterceptTrace
    public void releaseOnDestory() {
        if (bind != null)
            bind.unbind();
    }

    @Override
    @OperationInterceptTrace
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With double units on, a key press while the calculator popup is showing only closes it
        // and is consumed.
        if (SCMSettingParamUtils.isOpenDoubleUnit()) {
            if (mPopupwindowforDouble != null && mPopupwindowforDouble.isShowing()) {
                mPopupwindowforDouble.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @OperationInterceptTrace
    public void updateItemSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // The result intent targets the caller class; the edited goods is also posted on RxBus as
        // "event_scm_move_editgoods" before the screen closes.
        Intent intent = new Intent(this, cls);
        intent.putExtra("intent_goods", goods);
        intent.putExtra("intent_position", position);
        setResult(RESULT_OK, intent);
        RxBus.getInstance().send("event_scm_move_editgoods", goods);
        finish();
    }

    @Override
    public void updateItemFaild(String msg) {
        // On failure the screen stays open with the user's edits so the save can be retried.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 设置金额输入框小数位数
     */
    @OperationInterceptTrace
    private String keepDecimalForEdt(EditText editText, CharSequence s, int digit) {
        // Returns the possibly corrected text; each setText below re-enters the same watcher,
        // which then sees valid text and returns it unchanged.
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        if (s.toString().contains(".")) {
            // Counts the digits after the dot and truncates beyond the limit, e.g. digit 2:
            // "1.234" becomes "1.23".
            int i = s.length() - 1 - s.toString().indexOf(".");
            if (i > digit) {
                s = s.subSequence(0, s.toString().indexOf(".") + digit + 1);
                editText.setText(s);
                editText.setSelection(s.length());
                return s.toString();
            }
        }
        // A lone "." becomes "0." with the cursor after it.
        if (".".equals(s.toString())) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
            return s.toString();
        }
        // A leading zero followed by anything but a dot is cut back to "0", e.g. "05" becomes "0".
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            if (!".".equals(s.toString().substring(1, 2))) {
                s = s.subSequence(0, 1);
                editText.setText(s);
                editText.setSelection(1);
                return s.toString();
            }
        }
        // A negative number is replaced by its absolute value.
        if (NumberUtils.isNumber(s) && Double.parseDouble(s.toString()) < 0) {
            s = NumberUtils.deletZeroAndDot(Math.abs(Double.parseDouble(s.toString())));
            editText.setText(s);
            editText.setSelection(s.length());
        }
        return s.toString();
    }

    @OperationInterceptTrace
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Forces the soft keyboard visible for this window in addition to focusing the field.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground.
        KeyBoardUtils.closeKeybord(getContext(),getWindow().getDecorView().getWindowToken());
    }

    @OperationInterceptTrace
    private void setNoCompile() {
        // Same lockdown as when canModify is false: save button hidden and all four inputs
        // disabled.
        getTopbar().getTv_control_one_text().setVisibility(View.GONE);
        mEtSubtotal.setEnabled(false);
        mEtAmount.setEnabled(false);
        mEtIcomment.setEnabled(false);
        mEtOutboundPrice.setEnabled(false);
    }

    @OperationInterceptTrace
    private String getReturnNumErrorInfo() {
        // Returns text matching the range checks for each order type; any other type gets an empty
        // message.
        String msg = "";
        if ("0".equals(returnOrderType)) {
            if (SCMSettingParamUtils.isNegaticeInventoryClosed())
                msg = "0<退货数量<=库存数量";
            else
                msg = "0<退货数量";
        } else if ("1".equals(returnOrderType)) {
            if (SCMSettingParamUtils.isNegaticeInventoryClosed())
                msg = "0<退货数量<=库存数量";
            else
                msg = "0<退货数量<=入库数量";
        } else if ("28".equals(returnOrderType)) {
            msg = "0<退货数量<=入库数量";
        }

        return msg;
    }


}
