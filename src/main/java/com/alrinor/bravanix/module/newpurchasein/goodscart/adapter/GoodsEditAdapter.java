/*
 * Binds each batch of a goods item to a list row with editable storage and give amounts, an
 * electronic scale status, a peel value and rounding controls. convert first rounds the batch's
 * inamount, using the global round setting if there is one and otherwise the batch's own round
 * way, and writes the result back into the bean before showing it. The focus listeners on both
 * amount fields share the storageAmountChange flag and the selected position. The text watchers
 * report edits only while that flag is set: they parse the text into the bean and then call
 * BatchMessageChangeListener with the row's data index. The modify and round setters take effect
 * when rows are rebound, and the selected row takes focus again on each rebind.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.adapter;

import android.text.Editable;
import android.text.TextUtils;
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

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class GoodsEditAdapter extends BaseQuickAdapter<GoodsBean.BatchBean, BaseViewHolder> {
    /**
     * Holds the storage-amount field of the row bound most recently, which is not necessarily the
     * focused row; getEditText returns it.
     */
    private EditText mEditText;
    /**
     * True while either amount field in any row has focus. Text written by setText while no amount
     * field is focused is therefore not reported back to the listener.
     */
    private boolean storageAmountChange = false;
    private boolean isShowing;
    /**
     * Remembers the last non-zero layout height of the scale operation bar, so the bar can be
     * restored after it has been collapsed to height 0.
     */
    private int llScalesOperationViewHeight;
    /**
     * False by default, so every row's controls stay disabled until setModify(true) is called and
     * the rows are rebound.
     */
    private boolean isModify;
    /** 能否使用电子秤 **/
    private boolean isBalance = false;
    /** 选中的条目 **/
    private int selectPpostion = 0;
    /** 默认的入库量 **/
    private double defaultStorageAmount = 0;
    /** 总入库量 **/
    private double totalStorageAmount = 0;
    /**
     * The text watchers skip reporting when this is null.
     */
    private BatchMessageChangeListener mBatchMessageChangeListener;
    /** 电子秤操作按钮 **/
    private View llScalesOperation;

    /**
     * Stable ids are paired with getItemId, which returns the row position itself as the id.
     */
    public GoodsEditAdapter(BatchMessageChangeListener batchMessageChangeListener, int layoutResId, boolean isBalance) {
        super(layoutResId);
        this.mBatchMessageChangeListener = batchMessageChangeListener;
        this.isBalance = isBalance;
        setHasStableIds(true);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsBean.BatchBean item) {
        // True only when the field is exactly "1"; null or any other value gives false.
        final boolean ifbalance = "1".equals(item.getIfbalance());
        // Subtracting the header count turns the adapter position into an index into getData().
        // Every listener below captures this index at bind time.
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        final EditText etStorageAmount = (EditText) helper.getView(R.id.et_batch_storage_amount);
        helper.setVisible(R.id.tv_batch_delete, false);
        helper.addOnClickListener(R.id.tv_batch_delete);
        helper.addOnClickListener(R.id.batch_produce_time_layout);

        // Also stored in the field, so setGoneLlScalesOperationView acts on the bar of the row
        // bound last.
        final View llScalesOperation = this.llScalesOperation = helper.getView(R.id.ll_scales_operation);
        LinearLayout llEditStorageAmount = helper.getView(R.id.ll_edit_storage_amount);
        final ImageView ivScalesStatus = helper.getView(R.id.iv_batch_steelyard_status);

        // The scale status shows only when scales are allowed and Bluetooth is connected. A stable
        // reading gets the green icon, and an unstable one gets the animated red icon with a red
        // edit background.
        if (isBalance && SCMBlueToothManager.getInstance().isBlueConnected()) {
            if (item.isStable()) {
                helper.setImageResource(R.id.iv_batch_steelyard_status, R.drawable.ic_steelyard_green);
                llEditStorageAmount.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_scm_editbg));
            } else {
                ivScalesStatus.setImageResource(R.drawable.ic_steelyard_red_anim);
                AnimationUtils.startImageAnim(ivScalesStatus);
                llEditStorageAmount.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_edit_red_background));
            }
        } else {
            helper.getView(R.id.ll_batch_steelyard_status).setVisibility(View.GONE);
        }
        TextView tvPeel = helper.getView(R.id.tv_peel_name);
        String peel = item.getPeelValue();
        // A peel is shown only when it is numeric and non-zero. For example, "0.5" shows 0.5
        // followed by the balance config text, while "0" or non-numeric text hides the view and
        // clears it.
        if (NumberUtils.isNumber(peel) && Double.parseDouble(peel) != 0) {
            tvPeel.setText(peel + SCMSettingParamUtils.getBalanceConfig());
            tvPeel.setVisibility(View.VISIBLE);
        } else {
            tvPeel.setVisibility(View.GONE);
            tvPeel.setText("");
        }

        String storageDefaultAmount = TextUtils.isEmpty(item.getInamount()) ? "" : item.getInamount();
        String org = item.getGiveamount();
        // The global setting key takes precedence over the batch's round way. The rounded value is
        // written back so that the bean holds it; for example, "12.36" with "downTen" becomes
        // 12.3.
        String setRoundWay = SharedPreferencesUtils.getInstans(mContext).getSettingRoundKey();
        if (!TextUtil.isEmpty(setRoundWay)) {
            storageDefaultAmount = getWeightFinallyValue(storageDefaultAmount, setRoundWay).toString();
            item.setInamount(storageDefaultAmount);
        } else if (!TextUtil.isEmpty(item.getRoundWay())) {
            storageDefaultAmount = getWeightFinallyValue(storageDefaultAmount, item.getRoundWay()).toString();
            item.setInamount(storageDefaultAmount);
        }
        // 入库量
        if (!TextUtils.isEmpty(storageDefaultAmount))
            totalStorageAmount = BigDecimalUtils.round(BigDecimalUtils.add(totalStorageAmount, Double.parseDouble(storageDefaultAmount)));
        // 库存量单位 桶/袋
        helper.setText(R.id.tv_weight_unit, item.getEntrylguname());

        // Every editable control in the row follows isModify, so the row is either fully editable
        // or fully read-only.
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

        // 入库量
        if (!TextUtils.isEmpty(storageDefaultAmount))
            totalStorageAmount = BigDecimalUtils.round(BigDecimalUtils.add(totalStorageAmount, Double.parseDouble(storageDefaultAmount)));

        // Copy and paste are blocked in the storage field whenever canHasFocusGoodsNum rejects the
        // batch's ifbalance value.
        if (!NewPurchaseinUtils.canHasFocusGoodsNum(item.getIfbalance())) {
            NewPurchaseinUtils.disableCopyAndPaste(etStorageAmount);
        }

        mEditText = etStorageAmount;
        final EditText finalEtStorageAmount = etStorageAmount;
        // On gaining focus, the listener marks this row as selected and takes the current text as
        // defaultStorageAmount, with empty or non-numeric text giving 0. It then shows the scale
        // icon, the peel sign, and the operation bar, the last only for connected items whose
        // ifbalance is "1". On losing focus, it copies the raw text into the bean and hides the
        // icon and peel sign.
        etStorageAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                storageAmountChange = hasFocus;
                if (hasFocus) {
                    selectPpostion = position;

                    if (!TextUtils.isEmpty(finalEtStorageAmount.getText()))
                        try {
                            defaultStorageAmount = Double.parseDouble(finalEtStorageAmount.getText().toString());
                        } catch (NumberFormatException e) {
                            defaultStorageAmount = 0;
                        }
                    else
                        defaultStorageAmount = 0;

                    ivScalesStatus.setVisibility(View.VISIBLE);
                    if (NumberUtils.isNumber(item.getPeelValue()) && Double.parseDouble(item.getPeelValue()) != 0)
                        helper.getView(R.id.tv_peel_sign).setVisibility(View.VISIBLE);///剥皮符号显示
                    else
                        helper.getView(R.id.tv_peel_sign).setVisibility(View.GONE);///剥皮符号显示
                    // 只有返回true且是能使用蓝牙的商品才能显示出操作按钮的动态效果
                    sellScalesOperationVisibility(llScalesOperation, SCMBlueToothManager.getInstance().isBlueConnected() && ifbalance);
                } else {
                    item.setInamount(finalEtStorageAmount.getText().toString());
                    ivScalesStatus.setVisibility(View.GONE);
                    helper.getView(R.id.tv_peel_sign).setVisibility(View.GONE);///剥皮符号显示
                }
            }
        });
        // Rows are recycled, so the watcher from an earlier bind is kept in the view's tag and
        // removed here. Otherwise a watcher tied to another batch item and position would keep
        // firing on this field.
        TextWatcherAdapter oldStorageWatcher = (TextWatcherAdapter) etStorageAmount.getTag(R.id.et_batch_storage_amount);
        if (oldStorageWatcher != null) {
            etStorageAmount.removeTextChangedListener(oldStorageWatcher);
        }
        TextWatcherAdapter storageWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // This skips changes made while no amount field is focused, for example the
                // setText calls further down in convert.
                if (!storageAmountChange) return;
                // The edited text is passed through an Rx chain that delivers it to the observer
                // on the main thread.
                Observable.just(s)
                        .debounce(300, TimeUnit.MILLISECONDS)
                        .switchMap(new Func1<Editable, Observable<Editable>>() {
                            @Override
                            public Observable<Editable> call(Editable editable) {
                                return Observable.just(editable);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Editable>() {
                            @Override
                            public void onCompleted() {
                                //do nothing
                            }

                            @Override
                            public void onError(Throwable e) {
                                //do nothing
                            }

                            @Override
                            public void onNext(Editable editable) {
                                if (mBatchMessageChangeListener != null) {
                                    double storageAmount = 0.0;
                                    // Empty text counts as 0.
                                    if (!TextUtils.isEmpty(editable.toString())) {
                                        storageAmount = Double.parseDouble(editable.toString());
                                    }
                                    defaultStorageAmount = storageAmount;
                                    // The value is stored as String.valueOf(double), so typing "5"
                                    // stores "5.0" in the bean.
                                    item.setInamount(String.valueOf(defaultStorageAmount));
                                    mBatchMessageChangeListener.onStorageAmountChange(defaultStorageAmount, position);
                                }
                            }
                        });
            }
        };
        etStorageAmount.setTag(R.id.et_batch_storage_amount, storageWatcher);
        etStorageAmount.addTextChangedListener(storageWatcher);

        final EditText etGaveAmount = helper.getView(R.id.et_batch_gave_amount);
        // The give field also sets the shared flag so that its edits are reported, but unlike the
        // storage field it leaves selectPpostion unchanged.
        etGaveAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                storageAmountChange = hasFocus;
            }
        });
        TextWatcherAdapter oldGaveWatcher = (TextWatcherAdapter) etGaveAmount.getTag(R.id.et_batch_gave_amount);
        if (oldGaveWatcher != null) {
            etGaveAmount.removeTextChangedListener(oldGaveWatcher);
        }
        TextWatcherAdapter gaveWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!storageAmountChange) return;
                Observable.just(s)
                        .debounce(300, TimeUnit.MILLISECONDS)// 延迟
                        .switchMap(new Func1<Editable, Observable<Editable>>() {
                            @Override
                            public Observable<Editable> call(Editable editable) {
                                return Observable.just(editable);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Editable>() {
                            @Override
                            public void onCompleted() {
                                //do nothing
                            }

                            @Override
                            public void onError(Throwable e) {
                                //do nothing
                            }

                            @Override
                            public void onNext(Editable editable) {
                                if (mBatchMessageChangeListener != null) {
                                    double giveAmount = 0.0;
                                    if (!TextUtils.isEmpty(editable.toString())) {
                                        giveAmount = Double.parseDouble(editable.toString());
                                    }
                                    // As with the storage amount, empty text becomes 0 and is
                                    // stored as a double string before the listener is told.
                                    item.setGiveamount(String.valueOf(giveAmount));
                                    mBatchMessageChangeListener.onGiveAmountChange(giveAmount, position);
                                }
                            }
                        });
            }
        };
        etGaveAmount.setTag(R.id.et_batch_gave_amount, gaveWatcher);
        etGaveAmount.addTextChangedListener(gaveWatcher);

        // The title numbers batches from 1, so data index 0 shows as batch 1. These setText calls
        // run after the watchers are attached and are reported only if storageAmountChange is true
        // at that moment.
        helper.setText(R.id.tv_batch_title, String.format("批次 %s", String.valueOf(position + 1)))
                .setText(R.id.tv_batch_produce_time, item.getDepotintime())
                .setText(R.id.et_batch_storage_amount, CalculateAmountUtil.deletZeroAndDot(item.getInamount()))
                .setText(R.id.et_batch_gave_amount, CalculateAmountUtil.deletZeroAndDot(item.getGiveamount()));

        /** 取整 **/
        final RelativeLayout rlRound = helper.getView(R.id.rl_round);
        // This enabled state stands only when the round status below is not "1", "2" or "3".
        rlRound.setEnabled(item.isRoundEnable());

        /** 调整剥皮 **/
        final LinearLayout rlPeel = helper.getView(R.id.rl_num_peeling);
        rlRound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBatchMessageChangeListener.onClickRound(position);
            }
        });
        rlPeel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBatchMessageChangeListener.onClickNumPeeling(position);
            }
        });
        // The peel row is hidden only when the intelligence scale type is "2".
        boolean isShowPeel = "2".equals(SCMSettingParamUtils.getIntelligenceScaleType()) ? false : true;
        rlPeel.setVisibility(isShowPeel ? View.VISIBLE : View.GONE);

        // 设置展示取整
        final TextView tvRount = helper.getView(R.id.tv_round_way);
        ImageView ivRoundLock = helper.getView(R.id.img_round_lock);
        String roundWay;
        String roundStatus;
        // A global round setting forces status "3". Status "1" disables rounding and hides both
        // the label and the lock, "2" enables rounding and shows the label, and "3" enables it and
        // shows both the label and the lock.
        if (!TextUtil.isEmpty(setRoundWay)) {
            roundWay = setRoundWay;
            roundStatus = "3";
        } else {
            roundWay = item.getRoundWay();
            roundStatus = item.getRoundStatus();
        }
        if ("1".equals(roundStatus)) {
            rlRound.setEnabled(false);
            tvRount.setVisibility(View.GONE);
            ivRoundLock.setVisibility(View.GONE);
        } else if ("2".equals(roundStatus)) {
            rlRound.setEnabled(true);
            tvRount.setVisibility(View.VISIBLE);
            ivRoundLock.setVisibility(View.GONE);
        } else if ("3".equals(roundStatus)) {
            rlRound.setEnabled(true);
            tvRount.setVisibility(View.VISIBLE);
            ivRoundLock.setVisibility(View.VISIBLE);
        }
        // Each known round-way key gets its own label. An unknown or null way clears the label and
        // hides it, even when the status above made it visible.
        if ("down".equals(roundWay)) {
            tvRount.setText("向下取整");
        } else if ("downTen".equals(roundWay)) {
            tvRount.setText("向下取整十分位");
        } else if ("up".equals(roundWay)) {
            tvRount.setText("向上取整");
        } else if ("upTen".equals(roundWay)) {
            tvRount.setText("向上取整十分位");
        } else if ("round".equals(roundWay)) {
            tvRount.setText("整数（四舍五入）");
        } else if ("roundTen".equals(roundWay)) {
            tvRount.setText("十分位（四舍五入）");
        } else {
            tvRount.setText("");
            tvRount.setVisibility(View.GONE);
        }
        if (NumberUtils.isNumber(item.getPeelValue()) && Double.parseDouble(item.getPeelValue()) != 0) {
            helper.getView(R.id.tv_peel_sign).setVisibility(View.VISIBLE);///剥皮符号显示
        } else {
            helper.getView(R.id.tv_peel_sign).setVisibility(View.GONE);///剥皮符号显示
        }
        // After each rebind, the selected row takes focus again and the cursor moves to the end of
        // its text.
        if (selectPpostion == position) {
            if (!etStorageAmount.hasFocus())
                etStorageAmount.requestFocus();
            etStorageAmount.setSelection(etStorageAmount.getText().length());

        }
        // For connected items whose ifbalance is "1", the bar is shown only while this row is both
        // focused and selected.
        if (SCMBlueToothManager.getInstance().isBlueConnected() && ifbalance) {
            //剥皮按钮能用
            sellScalesOperationVisibility(llScalesOperation, etStorageAmount.hasFocus() && selectPpostion == position);
        }
    }

    /**
     * This takes effect at the next bind of each row.
     */
    public void setModify(boolean modify) {
        isModify = modify;
    }

    /**
     * This sets the flag on every batch and rebinds all rows, so each row's round control is
     * re-enabled or disabled from isRoundEnable.
     */
    public void setRoundEnable(boolean enable) {
        List<GoodsBean.BatchBean> batchBeans = getData();
        for (GoodsBean.BatchBean batchBean : batchBeans) {
            batchBean.setRoundEnable(enable);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the data index of the storage field that last gained focus, or 0 before any field
     * has gained focus.
     */
    public int getSelectPostion() {
        return selectPpostion;
    }

    /**
     * 显示或隐藏电子秤操作栏
     */
    private void sellScalesOperationVisibility(View llScalesOperation, Boolean isShow) {
        ViewGroup.LayoutParams layoutParams = llScalesOperation.getLayoutParams();
        if (layoutParams.height != 0) {
            llScalesOperationViewHeight = layoutParams.height;
        }
        if (isShow && SCMSettingParamUtils.isSteelyardApp()) {
            layoutParams.height = llScalesOperationViewHeight;
            llScalesOperation.setVisibility(View.VISIBLE);
        } else {
            layoutParams.height = 0;
            llScalesOperation.setVisibility(View.GONE);
        }
        llScalesOperation.setLayoutParams(layoutParams);
    }

    /**
     * Maps the flag to a scale and a rounding mode, and an unknown or null flag keeps scale 0 with
     * ROUND_DOWN. For example, 2.35 with "upTen" gives 2.4, 2.5 with "round" gives 3, and 2.9 with
     * "down" gives 2.
     */
    private CharSequence getWeightFinallyValue(String str, String falg) {
        int scale = 0;
        int round = BigDecimal.ROUND_DOWN;
        if ("down".equals(falg)) {
            scale = 0;
            round = BigDecimal.ROUND_DOWN;
        } else if ("downTen".equals(falg)) {
            scale = 1;
            round = BigDecimal.ROUND_DOWN;
        } else if ("up".equals(falg)) {
            scale = 0;
            round = BigDecimal.ROUND_UP;
        } else if ("upTen".equals(falg)) {
            scale = 1;
            round = BigDecimal.ROUND_UP;
        } else if ("round".equals(falg)) {
            scale = 0;
            round = BigDecimal.ROUND_HALF_UP;
        } else if ("roundTen".equals(falg)) {
            scale = 1;
            round = BigDecimal.ROUND_HALF_UP;
        }
        return NumberUtils.deletZeroAndDot(BigDecimalUtils.round(str, scale, round));
    }

    /**
     * Callbacks to the host screen; each position argument is the batch's data index.
     */
    public interface BatchMessageChangeListener {

        /**
         * 当前的入库量改变激动回调
         *
         * @param newAmount 新的入库量
         * @param position  当前的批次位置
         */
        void onStorageAmountChange(double newAmount, int position);

        /**
         * 当前的赠送量改变激动回调
         *
         * @param newAmount 新的赠送量
         * @param position  当前的批次位置
         */
        void onGiveAmountChange(double newAmount, int position);

        /**
         * 当前的入库量获得焦点
         *
         * @param position 当前的批次位置
         */
        void onStorageAmountFocus(int position);

        void onStorageAmountUnFocus(int position);

        void onClickRound(int position);

        void onClickNumPeeling(int position);

        void onCheckAmountFailed();
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * Ids stay stable only while each batch keeps its index, so inserting or removing a batch
     * shifts the ids of every batch after it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 设置 电子称隐藏
     */
    public void setGoneLlScalesOperationView() {
        if (llScalesOperation.getVisibility() == View.VISIBLE) {
            sellScalesOperationVisibility(llScalesOperation, false);
        }
    }
}
