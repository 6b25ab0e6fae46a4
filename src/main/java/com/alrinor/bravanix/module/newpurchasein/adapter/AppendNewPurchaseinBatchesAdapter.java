/*
 * Binds each purchase-in batch (GoodsBean.BatchBean) to one list row, with its title, production
 * time, inbound and gift amounts, tare label, rounding mode and an electronic-scale status and
 * operation area. On each bind the inbound amount is rounded. A temporary rounding key stored in
 * SharedPreferences wins over the item's own rounding way. Amount edits go back into the item and
 * are reported through BatchMessageChangeListener with the row's position, but only while an
 * amount field holds focus. The fields storageAmountChange, selectPpostion, mEditText and
 * llScalesOperation are shared by all rows and hold the state of the most recently focused or
 * bound row. The host context must be AppendNewPurchaseinBatchesActivity, because convert casts
 * mContext to read settingRoundEnable.
 */
package com.alrinor.bravanix.module.newpurchasein.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.NewPurchaseinUtils;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.module.newpurchasein.view.AppendNewPurchaseinBatchesActivity;
import com.alrinor.bravanix.utils.BigDecimalUtils;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.utils.SharedPreferencesUtils;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.bluetooth_device.SCMBlueToothManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import common.ui.AnimationUtils;
import common.ui.adapter.TextWatcherAdapter;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class AppendNewPurchaseinBatchesAdapter extends BaseQuickAdapter<GoodsBean.BatchBean, BaseViewHolder> {
    // 是否获得焦点
    private boolean storageAmountChange = false;
    // 添加批次无法编辑，编辑批次才可以编辑
    private boolean isModify;
    private String lguname;
    // 是否启用电子称
    // 该商品是否接入电子称的标识
    private boolean isBalance = false;
    // 捕获数量的光标选择
    private int selectPpostion = 0;
    /**
     * Inbound-amount field of the row bound most recently by convert, which need not be the
     * focused row; getEditText returns it.
     */
    private EditText mEditText;

    /**
     * 默认数值
     */
    private double defaultStorageAmount = 0;
    /**
     * Receives amount edits and round or tare clicks, each tagged with the row's index among the
     * data items, header rows excluded.
     */
    private BatchMessageChangeListener mBatchMessageChangeListener;
    /**
     * LlScalesOperation的ViewHeight
     */
    private int llScalesOperationViewHeight;
    /**
     * Scale operation panel of the last bound row; it stays null until convert first runs, and
     * setGoneLlScalesOperationView acts on it.
     */
    private View llScalesOperation;

    /**
     * The isbalance argument is only a starting value, because convert recomputes isBalance for
     * every row from the item flag and the steelyard setting.
     */
    public AppendNewPurchaseinBatchesAdapter(BatchMessageChangeListener batchMessageChangeListener, int layoutResId, String
            lguname, boolean isbalance) {
        super(layoutResId);
        mBatchMessageChangeListener = batchMessageChangeListener;
        this.lguname = lguname;
        this.isBalance = isbalance;
    }

    /**
     * Stores the flag and rebinds all rows, but convert overwrites isBalance per item, so the
     * stored value lasts only until the next bind.
     */
    public void setBalance(boolean isBalance) {
        this.isBalance = isBalance;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsBean.BatchBean item) {
        final boolean ifbalance = "1".equals(item.getIfbalance());
        // Subtracting the header count makes the first batch position 0, which feeds the title
        // ("批次 1") and every listener callback.
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        final View llScalesOperation = helper.getView(R.id.ll_scales_operation);
        this.llScalesOperation = llScalesOperation;
        // Reassigned on every bind: true only when the item's ifbalance is "1" and
        // SCMSettingParamUtils reports a steelyard app.
        isBalance = "1".equals(item.getIfbalance()) && SCMSettingParamUtils.isSteelyardApp();

        // 删除按钮
        if (position != 0) {
            helper.setVisible(R.id.tv_batch_delete, true);
        } else {
            helper.setVisible(R.id.tv_batch_delete, false);
        }
        // These clicks go to BaseQuickAdapter's child-click listener, which the host sets, not to
        // this class.
        helper.addOnClickListener(R.id.tv_batch_delete);
        helper.addOnClickListener(R.id.batch_produce_time_layout);

        final LinearLayout llEditStorageAmount = helper.getView(R.id.ll_edit_storage_amount);
        final ImageView steelyardStatus = helper.getView(R.id.iv_batch_steelyard_status);
        // The status area shows only for a scale item while Bluetooth is connected. A stable
        // reading gets a green icon and the normal background; otherwise the red icon animates and
        // the amount box turns red.
        if (isBalance && SCMBlueToothManager.getInstance().isBlueConnected()) {
            if (item.isStable()) {
                helper.setImageResource(R.id.iv_batch_steelyard_status, R.drawable.ic_steelyard_green);
                llEditStorageAmount.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_scm_editbg));
            } else {
                steelyardStatus.setImageResource(R.drawable.ic_steelyard_red_anim);
                AnimationUtils.startImageAnim(steelyardStatus);
                llEditStorageAmount.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_edit_red_background));
            }
            helper.getView(R.id.ll_batch_steelyard_status).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_batch_steelyard_status).setVisibility(View.GONE);
        }

        // 数量单位
        helper.setText(R.id.tv_weight_unit, item.getEntrylguname());

        // In add mode (isModify false) the time picker, delete button and both amount fields are
        // disabled; setModify does not rebind, so a change shows only on the next bind.
        if (!isModify) {
            helper.getView(R.id.batch_produce_time_layout).setEnabled(false);
            helper.getView(R.id.tv_batch_delete).setEnabled(false);
            helper.getView(R.id.et_batch_storage_amount).setEnabled(false);
            helper.getView(R.id.et_batch_gave_amount).setEnabled(false);
        } else {
            helper.getView(R.id.batch_produce_time_layout).setEnabled(true);
            helper.getView(R.id.tv_batch_delete).setEnabled(true);
            helper.getView(R.id.et_batch_storage_amount).setEnabled(true);
            helper.getView(R.id.et_batch_gave_amount).setEnabled(true);
        }

        // Detaches this adapter's watchers before the programmatic setText calls, so a recycled
        // row does not report the new item's values as user edits for the old position.
        replaceTextWatcher((EditText) helper.getView(R.id.et_batch_storage_amount), null);
        replaceTextWatcher((EditText) helper.getView(R.id.et_batch_gave_amount), null);
        helper.setText(R.id.tv_batch_title, String.format("批次 %s", String.valueOf(position + 1)))
                .setText(R.id.tv_batch_produce_time, item.getDepotintime())
                .setText(R.id.et_batch_storage_amount, CalculateAmountUtil.deletZeroAndDot(item.getInamount()))
                .setText(R.id.et_batch_gave_amount, CalculateAmountUtil.deletZeroAndDot(item.getGiveamount()));

        // Empty or null amounts become "", which getWeightFinallyValue then rounds as "0".
        String inamount = TextUtils.isEmpty(item.getInamount()) ? "" : item.getInamount();

        String settingRoundKey = SharedPreferencesUtils.getInstans(mContext).getSettingRoundKey();

        // The temporary key overrides the item's roundWay; with neither set, inamount is kept as
        // is. For example, key "down" and amount "12.37" call BigDecimalUtils.round with scale 0
        // and mode 1.
        if (!TextUtil.isEmpty(settingRoundKey)) {
            CharSequence charSequence = getWeightFinallyValue(inamount, settingRoundKey);
            item.setInamount(charSequence.toString());

        } else {
            if (!TextUtil.isEmpty(item.getRoundWay())) {
                CharSequence charSequence = getWeightFinallyValue(inamount, item.getRoundWay());
                item.setInamount(charSequence.toString());
            }
        }

        // 入库数量
        final EditText etStorageAmount = helper.getView(R.id.et_batch_storage_amount);
        mEditText = etStorageAmount;
        // Shows the rounded value; no watcher is attached yet, so this set does not fire a change
        // callback.
        mEditText.setText(item.getInamount());
        // Copy and paste are blocked when NewPurchaseinUtils says this ifbalance value does not
        // allow focusing the amount.
        if (!NewPurchaseinUtils.canHasFocusGoodsNum(item.getIfbalance())) { //到货数量不可调整
            NewPurchaseinUtils.disableCopyAndPaste(etStorageAmount);
        }
        etStorageAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // One flag is shared by every row and by both amount fields. The watchers drop
                // changes while it is false, so text set in code on unfocused fields never reaches
                // the listener.
                storageAmountChange = hasFocus;
                if (hasFocus) {
                    selectPpostion = position;
                    if (!TextUtils.isEmpty(etStorageAmount.getText())) {
                        // Keeps the value at focus time. Non-numeric text counts as 0.
                        try {
                            defaultStorageAmount = Double.parseDouble(etStorageAmount.getText().toString());
                        } catch (NumberFormatException e) {
                            defaultStorageAmount = 0;
                        }
                    } else {
                        defaultStorageAmount = 0;
                    }
                    // 显示电子秤状态
                    steelyardStatus.setVisibility(View.VISIBLE);
                    // The panel opens only when Bluetooth is connected and the item is a scale
                    // item; sellScalesOperationVisibility also requires the steelyard app setting.
                    sellScalesOperationVisibility(llScalesOperation, SCMBlueToothManager.getInstance().isBlueConnected() && ifbalance);
                } else {
                    // On blur the raw typed text is saved without rounding; the next bind rounds
                    // it.
                    item.setInamount(etStorageAmount.getText().toString());
                    steelyardStatus.setVisibility(View.GONE);
                    helper.getView(R.id.tv_peel_sign).setVisibility(View.GONE);
                }
            }
        });
        replaceTextWatcher(etStorageAmount, new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Ignores changes that did not come from a focused amount field.
                if (!storageAmountChange) {
                    return;
                }
                // Each keystroke builds its own one-value Observable, and the result is delivered
                // on the main thread.
                Observable.just(s)
                        .debounce(300, TimeUnit.MILLISECONDS)
                        .switchMap(new Func1<Editable, Observable<Editable>>() {
                            @Override
                            public Observable<Editable> call(Editable s) {
                                return Observable.just(s);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Editable>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Editable editable) {
                                if (mBatchMessageChangeListener != null) {
                                    double amount = 0;
                                    if (!TextUtils.isEmpty(editable.toString())) {
                                        // Empty text counts as 0. The item stores
                                        // String.valueOf(double), so typing "5" stores "5.0".
                                        amount = Double.parseDouble(editable.toString());
                                    }
                                    item.setInamount(String.valueOf(amount));
                                    mBatchMessageChangeListener.onStorageAmountChange(amount, position);
                                }
                            }
                        });
            }
        });
        // 赠送数量
        final EditText etGaveAmount = helper.getView(R.id.et_batch_gave_amount);
        // Shares storageAmountChange with the inbound field, so focus on either field enables both
        // watchers.
        etGaveAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                storageAmountChange = hasFocus;
            }
        });
        replaceTextWatcher(etGaveAmount, new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!storageAmountChange) {
                    return;
                }
                Observable.just(s)
                        .debounce(300, TimeUnit.MILLISECONDS)
                        .switchMap(new Func1<Editable, Observable<Editable>>() {
                            @Override
                            public Observable<Editable> call(Editable s) {
                                return Observable.just(s);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Editable>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Editable editable) {
                                if (mBatchMessageChangeListener != null) {
                                    double amount = 0;
                                    if (!TextUtils.isEmpty(editable.toString())) {
                                        amount = Double.parseDouble(editable.toString());
                                    }
                                    // Gift amount is stored the same way as the inbound amount,
                                    // e.g. "" becomes "0.0", before the listener gets the parsed
                                    // value.
                                    item.setGiveamount(String.valueOf(amount));
                                    mBatchMessageChangeListener.onGiveAmountChange(amount, position);
                                }
                            }
                        });
            }
        });
        final TextView tvPeelName = helper.getView(R.id.tv_peel_name);

        String peelValue = item.getPeelValue();

        // The tare label appears only for a non-empty, nonzero value, suffixed with the configured
        // balance unit; "0" or "0.00" hides and clears it.
        if (!TextUtil.isEmpty(peelValue) && Double.parseDouble(peelValue) != 0) {
            tvPeelName.setText(peelValue + SCMSettingParamUtils.getBalanceConfig());
            tvPeelName.setVisibility(View.VISIBLE);
        } else {
            tvPeelName.setVisibility(View.GONE);
            tvPeelName.setText("");
        }

        final RelativeLayout relativeLayout = helper.getView(R.id.rl_round);

        // Copies the activity's current setting into every bound item. This overrides any value
        // setRoundEnable wrote earlier.
        item.setRoundEnable(((AppendNewPurchaseinBatchesActivity) mContext).settingRoundEnable);
        // This enabled state is provisional; the lock code below sets it again for codes "1", "2",
        // "3" and empty.
        relativeLayout.setEnabled(item.isRoundEnable());

        final LinearLayout rlNumPeeling = helper.getView(R.id.rl_num_peeling);

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is captured at bind time and passed back so the host can open the
                // rounding choice for this batch.
                mBatchMessageChangeListener.onClickRound(position);
            }
        });

        rlNumPeeling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mBatchMessageChangeListener.onClickNumPeeling(position);
            }
        });

        // Scale type "2" hides the tare-by-count button; every other value shows it.
        rlNumPeeling.setVisibility(("2".equals(SCMSettingParamUtils.getIntelligenceScaleType())) ? View.GONE : View.VISIBLE);

        TextView tvRoundWay = helper.getView(R.id.tv_round_way);


        ImageView imgRoundLock = helper.getView(R.id.img_round_lock);

        // 优先处理临时状态
        String paramRoundVal = "";//取整方式
        String paramRoundLock = "";//取整控制
        // Without a temporary key the item's own way and lock code are used. With a key, lock is
        // forced to "3" so the lock icon shows.
        if (TextUtil.isEmpty(SharedPreferencesUtils.getInstans(mContext).getSettingRoundKey())) {
            //临时状态未设置
            paramRoundVal = item.getRoundWay();
            paramRoundLock = item.getRoundStatus();
        } else {
            //临时状态已设置
            paramRoundVal = SharedPreferencesUtils.getInstans(mContext).getSettingRoundKey();
            paramRoundLock = "3";
        }


        // Lock "1" disables the rounding row and hides its text; "2" or empty enables it without
        // the icon; "3" enables it with the icon. Any other code leaves the enabled state from the
        // item's roundEnable.
        if ("1".equals(paramRoundLock)) {
            //1=不可编辑，不显示取整方式
            relativeLayout.setEnabled(false);

            tvRoundWay.setVisibility(View.GONE);
            imgRoundLock.setVisibility(View.GONE);

        } else if ("2".equals(paramRoundLock) || TextUtils.isEmpty(paramRoundLock)) {
            //2=可编辑，显示当前取整方式

            relativeLayout.setEnabled(true);

            tvRoundWay.setVisibility(View.VISIBLE);
            imgRoundLock.setVisibility(View.GONE);

        } else if ("3".equals(paramRoundLock)) {
            //3=可编辑，显示取整方式和锁定图标

            relativeLayout.setEnabled(true);

            tvRoundWay.setVisibility(View.VISIBLE);
            imgRoundLock.setVisibility(View.VISIBLE);

        }
        // Maps the six known rounding keys to labels; any other value, including empty, hides the
        // label even if the lock code showed it.
        if ("down".equals(paramRoundVal)) {
            // 下取整
            tvRoundWay.setText("向下取整");
        } else if ("downTen".equals(paramRoundVal)) {
            // 下取整十分位
            tvRoundWay.setText("向下取整十分位");
        } else if ("up".equals(paramRoundVal)) {
            // 上取整
            tvRoundWay.setText("向上取整");
        } else if ("upTen".equals(paramRoundVal)) {
            // 上取整十分位
            tvRoundWay.setText("向上取整十分位");
        } else if ("round".equals(paramRoundVal)) {
            // 整数（四舍五入）
            tvRoundWay.setText("整数（四舍五入）");
        } else if ("roundTen".equals(paramRoundVal)) {
            // 十分位（四舍五入）
            tvRoundWay.setText("十分位（四舍五入）");
        } else {
            tvRoundWay.setText("");
            tvRoundWay.setVisibility(View.GONE);
        }

        // Same tare test as the label above, but NumberUtils.isNumber guards the parse instead of
        // an empty check.
        if (NumberUtils.isNumber(item.getPeelValue()) && Double.parseDouble(item.getPeelValue()) != 0) {
            helper.getView(R.id.tv_peel_sign).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_peel_sign).setVisibility(View.GONE);
        }

        // After a rebind (e.g. notifyDataSetChanged) focus returns to the last selected row. This
        // fires its focus listener and sets storageAmountChange to true again.
        if (selectPpostion == position && !etStorageAmount.hasFocus()) {
            etStorageAmount.requestFocus();
        }
        // Only the focused, selected scale row keeps the panel open while Bluetooth is connected;
        // all other rows collapse theirs.
        sellScalesOperationVisibility(llScalesOperation, SCMBlueToothManager.getInstance().isBlueConnected() && ifbalance && etStorageAmount.hasFocus() && selectPpostion == position);

    }

    public void setModify(boolean modify) {
        isModify = modify;
    }

    /**
     * The watcher is kept in the view's tag under the view's own id, so each EditText carries at
     * most one watcher from this adapter. Passing null removes the old one without adding a new
     * one.
     */
    private void replaceTextWatcher(EditText editText, TextWatcher watcher) {
        Object old = editText.getTag(editText.getId());
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        editText.setTag(editText.getId(), watcher);
        if (watcher != null) {
            editText.addTextChangedListener(watcher);
        }
    }

    /**
     * Positions in all callbacks are data indices, with headers already subtracted.
     */
    public interface BatchMessageChangeListener {

        void onStorageAmountChange(double amount, int position);

        void onGiveAmountChange(double amount, int position);

        void onStorageAmountFocus(int position);

        void onStorageAmountUnFocus(int position);

        void onClickRound(int position);

        void onClickNumPeeling(int position);
    }

    /**
     * Turns a rounding key into a scale (0 or 1 decimal places) and a mode code for
     * BigDecimalUtils.round. Examples: "down" gives 0 and "1", "downTen" 1 and "1", "up" 0 and
     * "0", "upTen" 1 and "0", "round" 0 and "4", "roundTen" 1 and "4".
     */
    private CharSequence getWeightFinallyValue(String value, String settingHuiwei) {

        // 向下取整
        boolean isDownWeightZero = "down".equals(settingHuiwei);
        // 向下取整十分位
        boolean isDownOneWeimal = "downTen".equals(settingHuiwei);
        // 向上取整
        boolean isUPWeightZero = "up".equals(settingHuiwei);
        // 向上取整十分位
        boolean isUPOneWeimal = "upTen".equals(settingHuiwei);
        // 整数（四舍五入）
        boolean isRoundWeightZero = "round".equals(settingHuiwei);
        // 十分位（四舍五入）
        boolean isRoundOneWeimal = "roundTen".equals(settingHuiwei);
        // Defaults give scale 0 and mode "1", so an unrecognised key is handled the same way as
        // "down".
        String hwType = "1";
        int isWeightZero = 0;
        if (!isDownWeightZero) {
            if (isDownOneWeimal) {
                isWeightZero = 1;
            } else {
                isWeightZero = 0;
            }

        }
        if (isUPWeightZero) {
            isWeightZero = 0;
            hwType = "0";
        } else if (isUPOneWeimal) {
            isWeightZero = 1;
            hwType = "0";
        } else if (isRoundWeightZero) {
            isWeightZero = 0;
            hwType = "4";
        } else if (isRoundOneWeimal) {
            hwType = "4";
            isWeightZero = 1;
        }

        // An empty value is rounded as "0", and the result passes through
        // NumberUtils.deletZeroAndDot before it is returned.
        CharSequence roundValue = NumberUtils.deletZeroAndDot(BigDecimalUtils.round(TextUtils.isEmpty(value) ? "0" : value,
                isWeightZero, Integer.parseInt(hwType)));
        return roundValue;
    }

    /**
     * Position of the last inbound field that gained focus; 0 before any focus, which makes
     * convert try to focus the first row.
     */
    public int getSelectPostion() {
        return selectPpostion;
    }

    /**
     * 是否显示LlScalesOperation
     *
     * @param visible 是否显示
     */
    private void sellScalesOperationVisibility(final View llScalesOperation, Boolean visible) {

        // Remembers the panel's last nonzero height so it can be restored after it was collapsed
        // to 0.
        ViewGroup.LayoutParams layoutParams = llScalesOperation.getLayoutParams();
        if (layoutParams.height != 0) {
            llScalesOperationViewHeight = layoutParams.height;
        }

        // Showing also needs the steelyard app setting; otherwise the panel is collapsed to height
        // 0 and GONE.
        if (visible && SCMSettingParamUtils.isSteelyardApp()) {
            layoutParams.height = llScalesOperationViewHeight;
            llScalesOperation.setVisibility(View.VISIBLE);
        } else {
            layoutParams.height = 0;
            llScalesOperation.setVisibility(View.GONE);
        }

        llScalesOperation.setLayoutParams(layoutParams);

    }

    //设置所有item行的取整是否可用
    public void setRoundEnable(boolean v) {
        // Writes the flag into every item and rebinds, but convert then resets each item's
        // roundEnable from the activity's settingRoundEnable.
        for (GoodsBean.BatchBean item : getData()) {
            item.setRoundEnable(v);
        }
        notifyDataSetChanged();
    }

    public EditText getEditText() {
        return mEditText;
    }

    public void setLguname(String name) {
        lguname = name;
    }

    /**
     * 设置 llScalesOperation 为Gone
     */
    public void setGoneLlScalesOperationView() {
        // Acts only on the panel of the last bound row, and only when that panel is visible.
        if (llScalesOperation.getVisibility() == View.VISIBLE) {
            sellScalesOperationVisibility(llScalesOperation, false);
        }
    }
}
