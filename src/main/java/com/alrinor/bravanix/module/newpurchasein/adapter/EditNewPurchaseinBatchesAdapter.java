/*
 * Binds each purchase-in batch to a card with an editable storage amount, an editable given
 * amount, rounding labels, a peel weight and a weighing panel. While binding, the global rounding
 * lock or the batch's own round way is applied to the stored amount. That rounded value is written
 * back into the batch and added to a running total. Focus and debounced text changes on the two
 * amount fields go to a BatchMessageChangeListener host. A flag shared by all rows lets the text
 * watchers report only while one of those fields has focus. isModify, isWindow and the remembered
 * selected position are read at bind time, so setters take effect on the next rebind.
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
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.NewPurchaseinUtils;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDetailBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundBean;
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
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * Rows are the batches of one item, and row 0 is batch 1. The fields below are shared by every
 * row, so focus on one row's field changes how every row's watchers behave.
 */
public class EditNewPurchaseinBatchesAdapter extends BaseQuickAdapter<NewPurchaseinDetailBean.NPDDataBean.BatchsBean, BaseViewHolder> {


    private BatchMessageChangeListener mBatchMessageChangeListener;
    /**
     * Set when a storage field gains focus, and reset to 0 when that field is emptied; the storage
     * watcher reports this value.
     */
    private double defaultStorageAmount = 0;
    /**
     * Running sum of each bound row's rounded storage amount; every bind adds to it, and
     * subTotalAmount takes away from it.
     */
    private double totalStorageAmount = 0;
    private double defaultInAmount = -1;
    private boolean isShowing = false;
    private boolean isModify;
    /**
     * True while a storage or given field has focus. Both text watchers return early when it is
     * false, so text set during binding is not reported.
     */
    private boolean storageAmountChange = false;
    /**
     * In window mode both amount fields are read-only, the weighing panel stays collapsed and the
     * scale status icon is not shown on focus.
     */
    private boolean isWindow = false;
    private boolean isBalance = false;
    //记录点击的位置
    private int selectPpostion = 0;

    public int getSelectPostion() {
        return selectPpostion;
    }

    /**
     * The row at this position requests focus on its storage field the next time it is bound.
     */
    public void setSelectPostion(int selectPpostion) {
        this.selectPpostion = selectPpostion;
    }

    /**
     * 数码视频电子称一体机操作界面高度
     */
    private int llScalesOperationViewHeight;

    /**
     * isWindow and isBalance are fixed for the adapter's life, and layoutResId must contain every
     * view id that convert looks up.
     */
    public EditNewPurchaseinBatchesAdapter(BatchMessageChangeListener batchMessageChangeListener, int layoutResId, boolean isWindow, boolean isBalance) {
        super(layoutResId);
        this.mBatchMessageChangeListener = batchMessageChangeListener;
        this.isWindow = isWindow;
        this.isBalance = isBalance;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewPurchaseinDetailBean.NPDDataBean.BatchsBean item) {
        // Counts batches only, leaving out header views; batch numbering and most callbacks below
        // use this bind-time value.
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        TextView tv_round_way = helper.getView(R.id.tv_round_way);
        RelativeLayout rl_round = helper.getView(R.id.rl_round);
        ImageView img_round_lock = helper.getView(R.id.img_round_lock);
        TextView tv_peel_sign = helper.getView(R.id.tv_peel_sign);


        // The delete label is hidden on the first batch, so only later batches offer deletion.
        if (position != 0) {
            helper.setVisible(R.id.tv_batch_delete, true);
        } else {
            helper.setVisible(R.id.tv_batch_delete, false);

        }
        // Clicks on delete and on the production-time row go to the item-child click listener set
        // by the host, which tells them apart by view id.
        helper.addOnClickListener(R.id.tv_batch_delete);
        helper.addOnClickListener(R.id.batch_produce_time_layout);
        LinearLayout scalesBackground = helper.getView(R.id.ll_edit_storage_amount);
        ImageView scalesStatus = helper.getView(R.id.iv_batch_steelyard_status);
        //如果是电子称APP 跟衡器一体化的应用 则显示
        if (SCMSettingParamUtils.isSteelyardApp() && isBalance&&SCMBlueToothManager.getInstance().isBlueConnected() && !isWindow) {
            // Reached only in the scale-integrated app, in balance mode, with the Bluetooth scale
            // connected and outside window mode. A stable reading gets a green icon and the normal
            // background; an unstable one gets an animated red icon and a red background.
            if (item.isStable()) {
                helper.setImageResource(R.id.iv_batch_steelyard_status, R.drawable.ic_steelyard_green);
                scalesBackground.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_scm_editbg));
            } else {
                scalesStatus.setImageResource(R.drawable.ic_steelyard_red_anim);
                AnimationUtils.startImageAnim(scalesStatus);
                scalesBackground.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_edit_red_background));
            }
        } else {
            //如果没有连接蓝牙设备或是电子称一体化的应用 显示电子称标示
            helper.getView(R.id.ll_batch_steelyard_status).setVisibility(View.GONE);
        }
        TextView peelTextView = helper.getView(R.id.tv_peel_name);
        String peelValue = item.getPeelValue();
        // Shown with the configured balance unit only when the peel value parses as a nonzero
        // number. "0" or non-numeric text hides it, and the text is cleared so a recycled view
        // shows no old value.
        if (NumberUtils.isNumber(peelValue) && Double.parseDouble(peelValue) != 0) {
            peelTextView.setText(peelValue + SCMSettingParamUtils.getBalanceConfigText());
            peelTextView.setVisibility(View.VISIBLE);
        } else {
            peelTextView.setVisibility(View.GONE);
            peelTextView.setText("");

        }
        // A missing storage amount shows as an empty field, while a missing given amount falls
        // back to "0".
        String inamount = TextUtils.isEmpty(item.getInamount()) ? "" : item.getInamount();
        String giveamount = TextUtils.isEmpty(item.getGiveamount()) ? "0" : item.getGiveamount();
        SettingsRoundBean settingsRoundLock = SharedPreferencesUtils.getInstans(mContext).getSettingsRoundLock();
        // The global rounding lock takes precedence over the batch's own round way. The rounded
        // text is written back into the batch, so the display, the total and later reads share it.
        // Example: 12.36 with downTen becomes 12.3, and an empty amount becomes "0".
        if (settingsRoundLock != null && !TextUtil.isEmpty(settingsRoundLock.getRoundKey())) {
            inamount = getWeightFinallyValue(inamount, settingsRoundLock.getRoundKey()).toString();
            item.setInamount(inamount);
        } else if (!TextUtil.isEmpty(item.getRoundWay())) {
            inamount = getWeightFinallyValue(inamount, item.getRoundWay()).toString();
            item.setInamount(inamount);
        }
        //计算入库总量时也用四舍五入抹零后的值
        if (!TextUtils.isEmpty(inamount)) {
            totalStorageAmount = BigDecimalUtils.round(BigDecimalUtils.add(totalStorageAmount, Double.parseDouble(inamount)));
        }
        final View llScalesOperation = helper.getView(R.id.ll_scales_operation);
        //批次编号从 1 开始
        item.setIndex(position + 1);
        helper.setText(R.id.tv_batch_title, String.format("批次 %s", String.valueOf(position + 1)))
                .setText(R.id.tv_batch_produce_time, TextUtils.isEmpty(item.getDepotintime()) ? item.getProductdate() : item.getDepotintime())
                .setText(R.id.et_batch_storage_amount, inamount)
                .setText(R.id.et_batch_gave_amount, CalculateAmountUtil.deletZeroAndDot(giveamount))
                .setText(R.id.tv_weight_unit, item.getEntrylguname());
        // For the two amount fields these enabled flags are replaced further down, where window
        // mode and the function-code check decide.
        if (!this.isModify) {
            helper.getView(R.id.batch_produce_time_layout).setEnabled(false);
            helper.getView(R.id.tv_batch_delete).setEnabled(false);
            helper.getView(R.id.et_batch_storage_amount).setEnabled(false);
            helper.getView(R.id.et_batch_gave_amount).setEnabled(false);
        } else {
            helper.getView(R.id.batch_produce_time_layout).setEnabled(true);
            helper.getView(R.id.tv_batch_delete).setEnabled(true);
            helper.getView(R.id.et_batch_storage_amount);
            helper.getView(R.id.et_batch_gave_amount).setEnabled(true);
        }

        // Puts the cursor after the last character, so typing appends to the bound value.
        final EditText storageAmountView = helper.getView(R.id.et_batch_storage_amount);
        storageAmountView.setSelection(storageAmountView.getText().toString().length());
        // At bind time the panel opens only if the field already holds focus, as when a focused
        // row is rebound. sellScalesOperationVisibility adds the scale-app and non-window
        // conditions.
        boolean isBatchBalance = "1".equals(item.getIfbalance());
        //只要是称必须同时满足电子称一体化 电子称连接 入库总量可编辑 称批次 这4个条件
        if (SCMBlueToothManager.getInstance().isBlueConnected() && storageAmountView.hasFocus() && isBatchBalance ) {
            sellScalesOperationVisibility(llScalesOperation, true);
        } else {
            sellScalesOperationVisibility(llScalesOperation, false);
        }

        EditText givenUNumberView = helper.getView(R.id.et_batch_gave_amount);
        // Window mode disables both fields whatever isModify says.
        if (isWindow) {
            storageAmountView.setEnabled(false);
            givenUNumberView.setEnabled(false);
            storageAmountView.setSelectAllOnFocus(false);
            givenUNumberView.setSelectAllOnFocus(false);
        } else {
            // When not in window mode, the storage amount is editable only in modify mode and if
            // the function-code check passes; the given amount is editable in modify mode.
            storageAmountView.setEnabled(isModify && CheckFcodes.isFcode("902102101", "102"));
            givenUNumberView.setEnabled(isModify);
            storageAmountView.setSelectAllOnFocus(true);
            givenUNumberView.setSelectAllOnFocus(true);
        }

        // When canHasFocusGoodsNum rejects the batch's ifbalance value, copy and paste are blocked
        // on the storage field.
        if(!NewPurchaseinUtils.canHasFocusGoodsNum(item.getIfbalance())){
            NewPurchaseinUtils.disableCopyAndPaste(storageAmountView);
        }

        //入库总量焦点监听
        storageAmountView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Set first, so the watchers start or stop reporting as soon as focus moves.
                storageAmountChange = b;
                if (b) {
                    // Remembered so a later rebind of this row puts focus back here.
                    selectPpostion = position;
                    //选中状态
                    if (mBatchMessageChangeListener != null) {
                        // The focus callbacks compute the position when the event happens, while
                        // the text and click callbacks use the position captured at bind.
                        mBatchMessageChangeListener.onStorageAmountFocus(helper.getAdapterPosition() - getHeaderLayoutCount());
                    }
                    if (!TextUtils.isEmpty(storageAmountView.getText())) {
                        // The value held at focus time is what onStorageAmountChange reports, not
                        // the newly typed text; non-numeric text counts as 0.
                        try {
                            defaultStorageAmount = Double.parseDouble(storageAmountView.getText().toString());
                        } catch (NumberFormatException e) {
                            defaultStorageAmount = 0;
                        }
                    } else {
                        defaultStorageAmount = 0;
                    }

                    // Bluetooth state and batch type are checked again, because they can differ
                    // from the moment of binding.
                    boolean isBatchBalance = "1".equals(item.getIfbalance());
                    if (SCMBlueToothManager.getInstance().isBlueConnected() && isBatchBalance) {
                        sellScalesOperationVisibility(llScalesOperation, true);
                    }
                    if (!isWindow) {
                        scalesStatus.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mBatchMessageChangeListener != null) {
                        mBatchMessageChangeListener.onStorageAmountUnFocus(helper.getAdapterPosition() - getHeaderLayoutCount());
                    }
                    // On blur the panel closes and the typed text is stored as it is; rounding is
                    // applied to it only when the row is next bound.
                    sellScalesOperationVisibility(llScalesOperation, false);
                    //保存入库总量数值
                    item.setInamount(storageAmountView.getText().toString());
                    scalesStatus.setVisibility(View.GONE);
                    tv_peel_sign.setVisibility(View.GONE);
                    //非选中状态
                }
                // Runs on both gain and loss of focus, so the peel sign follows focus.
                showRoundStatus(item, storageAmountView, tv_round_way, img_round_lock, tv_peel_sign, rl_round);
            }
        });

        //入库数量监听
        removeOldWatcher(storageAmountView);
        // The watchers built here close over this bind's item and position. The previous one is
        // removed first so a recycled field does not also update the batch it showed before.
        TextWatcher storageWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Ignores changes made while neither amount field has focus. That covers the
                // setText calls during binding, which the previous watcher still sees because it
                // is detached only after them.
                if (!storageAmountChange) {
                    return;
                }

                //使用debounce操作符限制用户输入操作
                //这里做了300ms的间隔限制，如果300ms内没有执行 onTextChange 方法 则会执行最新的一次数据
                //我们只需要这最新的一次数据，其他数据都可以舍弃了，参考 switchMap 的使用，只执行最新的一次

                Observable.just(editable)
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
                                    // An emptied field stores "" in the batch and resets
                                    // defaultStorageAmount to 0 before the host is told.
                                    String inamount = "";
                                    if (!TextUtils.isEmpty(editable.toString())) {
                                        inamount = editable.toString();
                                    } else {
                                        defaultStorageAmount = 0;
                                    }
                                    item.setInamount(inamount);
                                    mBatchMessageChangeListener.onStorageAmountChange(defaultStorageAmount, position);
                                }

                            }
                        });

            }
        };
        storageAmountView.addTextChangedListener(storageWatcher);
        // Keyed by the view's own id, so removeOldWatcher can find and detach it on this view's
        // next bind.
        storageAmountView.setTag(storageAmountView.getId(), storageWatcher);

        //实收数量获焦监听
        givenUNumberView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus on the given field raises the same shared flag, which lets the given
                // watcher report.
                storageAmountChange = hasFocus;

            }
        });

        //实收数量编辑监听
        removeOldWatcher(givenUNumberView);
        TextWatcher givenWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (!storageAmountChange) {
                    return;
                }

                //使用debounce操作符限制用户输入操作
                //这里做了300ms的间隔限制，如果300ms内没有执行 onTextChange 方法 则会执行最新的一次数据
                //我们只需要这最新的一次数据，其他数据都可以舍弃了，参考 switchMap 的使用，只执行最新的一次
                Observable.just(editable)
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
                                    // An empty field reports 0. A typed "5" is stored as "5.0",
                                    // which the next bind passes through deletZeroAndDot for
                                    // display.
                                    double giveamount = 0;
                                    if (!TextUtils.isEmpty(editable.toString())) {
                                        giveamount = Double.parseDouble(editable.toString());
                                    }
                                    item.setGiveamount(String.valueOf(giveamount));
                                    mBatchMessageChangeListener.onGiveAmountChange(giveamount, position);

                                }

                            }
                        });
            }
        };
        givenUNumberView.addTextChangedListener(givenWatcher);
        givenUNumberView.setTag(givenUNumberView.getId(), givenWatcher);
        // Clickability comes from the batch flag, which showRoundStatus below may override
        // according to the round status.
        boolean roundEnable = item.isRoundEnable();
        rl_round.setEnabled(roundEnable);

        //是电子称 不显示扣重按钮
        final LinearLayout llNumPeeling = helper.getView(R.id.rl_num_peeling);

        rl_round.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBatchMessageChangeListener.onClickRound(position);
            }
        });

        llNumPeeling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBatchMessageChangeListener.onClickNumPeeling(position);
            }
        });
        // The peeling button is hidden when the intelligence scale type setting is "2".
        llNumPeeling.setVisibility("2".equals(SCMSettingParamUtils.getIntelligenceScaleType()) ? View.GONE : View.VISIBLE);
        showRoundStatus(item, storageAmountView, tv_round_way, img_round_lock, tv_peel_sign, rl_round);
        // Restores focus to the last selected row when a rebind has left it unfocused, which in
        // turn runs the focus listener above.
        if (selectPpostion == position && storageAmountView.hasFocus() == false) {
            storageAmountView.requestFocus();
        }

    }

    /**
     * Takes the round way and status from the global lock, treated as status "3", or else from the
     * batch itself.
     */
    private void showRoundStatus(NewPurchaseinDetailBean.NPDDataBean.BatchsBean item, EditText
            storageAmountView, TextView tv_round_way, ImageView img_round_lock, TextView tv_peel_sign, RelativeLayout rl_round) {
        String roundWay;
        String roundStatus;
        SettingsRoundBean settingsRoundLock = SharedPreferencesUtils.getInstans(mContext).getSettingsRoundLock();
        if (settingsRoundLock != null && !TextUtil.isEmpty(settingsRoundLock.getRoundKey())) {
            roundWay = settingsRoundLock.getRoundKey();
            roundStatus = "3";
        } else {
            roundWay = item.getRoundWay();
            roundStatus = item.getRoundStatus();
        }

        //1 没有抹零  2 上次抹零  3 统一抹零又锁定
        if ("1".equals(roundStatus)) {
            // Any status other than "1", "2" or "3" leaves the button, label and lock as convert
            // left them.
            rl_round.setEnabled(false);
            tv_round_way.setVisibility(View.GONE);
            img_round_lock.setVisibility(View.GONE);
        } else if ("2".equals(roundStatus)) {
            rl_round.setEnabled(true);
            tv_round_way.setVisibility(View.VISIBLE);
            img_round_lock.setVisibility(View.GONE);

        } else if ("3".equals(roundStatus)) {
            rl_round.setEnabled(true);
            tv_round_way.setVisibility(View.VISIBLE);
            img_round_lock.setVisibility(View.VISIBLE);
        }

        // An unknown or empty round way hides the label, even when the status would show it.
        if ("down".equals(roundWay)) {
            tv_round_way.setText("向下取整");
        } else if ("downTen".equals(roundWay)) {
            tv_round_way.setText("向下取整十分位");
        } else if ("up".equals(roundWay)) {
            tv_round_way.setText("向上取整");
        } else if ("upTen".equals(roundWay)) {
            tv_round_way.setText("向上取整十分位");
        } else if ("round".equals(roundWay)) {
            tv_round_way.setText("整数（四舍五入）");
        } else if ("roundTen".equals(roundWay)) {
            tv_round_way.setText("十分位（四舍五入）");
        } else {
            tv_round_way.setText("");
            tv_round_way.setVisibility(View.GONE);
        }
        // The peel sign appears only while the storage field has focus and the peel value is a
        // nonzero number.
        if (NumberUtils.isNumber(item.getPeelValue()) && Double.parseDouble(item.getPeelValue()) != 0 && storageAmountView.hasFocus()) {
            tv_peel_sign.setVisibility(View.VISIBLE);
        } else {
            tv_peel_sign.setVisibility(View.GONE);
        }
    }

    public void setModify(boolean modify) {
        isModify = modify;
    }

    /**
     * Detaches the watcher that an earlier bind stored under the view-id tag; a view bound for the
     * first time has no such tag and is left alone.
     */
    private void removeOldWatcher(EditText view) {
        Object old = view.getTag(view.getId());
        if (old instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) old);
        }
    }

    public void setDefaultInAmount(double defaultInAmount) {
        this.defaultInAmount = defaultInAmount;
    }

    /**
     * Applies the flag to every batch and rebinds all rows, and each rebind adds its row's amount
     * to the running total again.
     */
    public void setRoundEnable(boolean roundEnable) {
        for (NewPurchaseinDetailBean.NPDDataBean.BatchsBean item : getData()) {
            item.setRoundEnable(roundEnable);
        }
        notifyDataSetChanged();
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

    /**
     * 计算修改入库数
     *
     * @param amount
     */
    public void subTotalAmount(double amount) {
        // Takes an amount out of the running total built up in convert and rounds the result with
        // BigDecimalUtils.
        this.totalStorageAmount = BigDecimalUtils.round(BigDecimalUtils.sub(totalStorageAmount, amount));
    }

    //通过传递的抹零方式，剪掉对应的小数位数
    private CharSequence getWeightFinallyValue(String weight, String roundWay) {

        //BigDecimal.ROUND_HALF_UP四舍五入 BigDecimal.ROUND_DOWN向下取整 BigDecimal.ROUND_UP向上取整
        int scale = 0;
        // Maps a round way to a decimal scale and a BigDecimal rounding mode. Examples: "up" turns
        // 12.1 into 13, "round" turns 12.5 into 13 and "roundTen" turns 12.36 into 12.4. An
        // unknown way cuts to an integer like "down", so 12.9 becomes 12.
        int type;
        if ("down".equals(roundWay)) {
            scale = 0;
            type = BigDecimal.ROUND_DOWN;
        } else if ("downTen".equals(roundWay)) {
            scale = 1;
            type = BigDecimal.ROUND_DOWN;
        } else if ("up".equals(roundWay)) {
            scale = 0;
            type = BigDecimal.ROUND_UP;
        } else if ("upTen".equals(roundWay)) {
            scale = 1;
            type = BigDecimal.ROUND_UP;
        } else if ("round".equals(roundWay)) {
            scale = 0;
            type = BigDecimal.ROUND_HALF_UP;
        } else if ("roundTen".equals(roundWay)) {
            scale = 1;
            type = BigDecimal.ROUND_HALF_UP;
        } else {
            scale = 0;
            type = BigDecimal.ROUND_DOWN;
        }


        // Checked after the mode is chosen but before any parsing, so empty input never reaches
        // BigDecimalUtils.
        if (TextUtils.isEmpty(weight)) {
            return "0";
        }
        return NumberUtils.deletZeroAndDot(BigDecimalUtils.round(weight, scale, type));
    }


    /**
     * Positions passed to the host count batches without headers. onStorageAmountChange receives
     * the amount held at focus time, and onGiveAmountChange receives the newly parsed given
     * amount.
     */
    public interface BatchMessageChangeListener {
        /**
         * 入库总量焦点获取监听
         */
        void onStorageAmountFocus(int position);

        /**
         * 入库总量焦点获取后失去焦点
         */
        void onStorageAmountUnFocus(int position);

        /**
         * @param storageAmount 实际输入值改变
         * @param position
         */
        void onStorageAmountChange(double storageAmount, int position);

        /**
         * @param givenAmount
         * @param position
         */
        void onGiveAmountChange(double givenAmount, int position);

        /**
         * 输入校验不通过
         */
        void onCheckAmountFailed();

        void onClickRound(int position);

        void onClickNumPeeling(int position);
    }


    /**
     * 显示或隐藏称重操作面板
     */
    private void sellScalesOperationVisibility(View view, Boolean isVisibility) {
        // The last nonzero height is cached so the panel can reopen at its laid-out height after
        // being collapsed to 0. The cache is one field shared by every row.
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams.height != 0) {
            llScalesOperationViewHeight = layoutParams.height;
        }
        // The panel opens only in the scale-integrated app outside window mode, whatever the
        // caller asks.
        if (isVisibility && SCMSettingParamUtils.isSteelyardApp() && !isWindow) {
            layoutParams.height = llScalesOperationViewHeight;
            view.setVisibility(View.VISIBLE);
        } else {
            layoutParams.height = 0;
            view.setVisibility(View.GONE);
        }
        view.setLayoutParams(layoutParams);

    }
}
