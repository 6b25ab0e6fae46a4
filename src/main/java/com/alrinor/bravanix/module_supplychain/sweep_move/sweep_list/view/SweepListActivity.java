/*
 * Runs a scanner-driven list screen for three flows chosen by an integer in the launching intent:
 * outbound (0), sorting (1) and turnover box (2). initParmers reads the extras and registers a
 * scan-result receiver, and initValues then builds the presenter and adapter from those extras and
 * the views bound in initViews before starting the first fetch. The presenter answers through the
 * view callbacks, which replace the adapter list and show or hide layout sections. The flag
 * isClickBack records whether the screen is at its top level or drilled into a tray, goods or shop
 * list, and clicks, the complete button and Back all branch on it together with mEnterType.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module_supplychain.sweep_move.adapter.ContainsValidCode;
import com.alrinor.bravanix.module_supplychain.sweep_move.adapter.SweepListAdapter;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep.data.bean.CodeData;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep.data.bean.IntentParameter;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.SweepListDataSource;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.bean.IntentParamWeighing;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.bean.SweepListBean;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.presenter.ISweepListPresenter;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.presenter.SweepListPresenter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.OnItemClickListener;
import com.alrinor.bravanix.utils.OnItemFocusListener;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SweepListDialog;
import com.alrinor.greendao.bean.SCMAccount;

import common.utils.DialogUtils;
import common.utils.T;

import java.util.List;

/**
 * 扫描列表页Activity
 */

public class SweepListActivity extends BaseOAActivity implements ISweepListsView, OnItemClickListener<SweepListBean>, OnItemFocusListener<SweepListBean> {
    /**
     * Extra keys a caller must use when starting this screen; initParmers reads each of them from
     * the intent bundle.
     */
    public static final String INTENT_PARAM_ENTER_TYPE = "enterType";
    public static final String INTENT_PARAM_CODE_DATA = "codeData";
    public static final String INTENT_PARAM_INTENT_PARAMETER = "IntentParameter";
    public static final String INTENT_PARAM_SORT_UNIT = "mSortUnit";

    /**
     * 进入0出库:  1分拣:  2:周转箱: ,
     */
    private int mEnterType;
    protected List<SweepListBean> mList;
    private SweepListAdapter mAdapter;

    @BindView(R.id.title_name)
    protected TextView mTvTitle;
    @BindView(R.id.title_left_back)
    protected View mTitleLeftBack;
    @BindView(R.id.mTvDate)
    protected TextView mTvDate;
    @BindView(R.id.mTvCargo)
    protected TextView mTvCargo;
    @BindView(R.id.mTvPartition)
    protected TextView mTvPartition;
    @BindView(R.id.btnComplete)
    protected TextView mBtnComplete;
    @BindView(R.id.btnCompleteNumber)
    protected View mBtnCompleteNumber;
    @BindView(R.id.mTvTray)
    protected TextView mTvTray;
    @BindView(R.id.inTray)
    protected TextView mTvInTray;
    @BindView(R.id.inTrayLayout)
    protected LinearLayout mInTrayLayout;
    @BindView(R.id.mLlCargoInfo)
    protected LinearLayout mLlCargoInfo;
    @BindView(R.id.mLlTray)
    protected LinearLayout mLlTray;
    //查看扫描系列数据结构成员变量
    private CodeData mCodeData;
    private SCMAccount mAccountInfo;
    private IntentParameter mIntentParameter;

    //次界面点击后退按钮 大托盘
    private boolean isClickBack;

    /**
     * Set only by bindTraySucceed, so it stays null until a tray is bound in the outbound flow;
     * finishOut, editGoodsNumber and bindTray all receive it.
     */
    private String mCurrentTrayId;
    private String mCurrentTrayCode;

    /**
     * mEnterType is compared with this value to select the outbound flow.
     */
    public static final int ZERT = 0;

    private String mSortUnit;

    @BindView(com.alrinor.bravanix.beta.R.id.mRecyclerView)
    protected RecyclerView mRecyclerView;

    private SweepListPresenter mPresenter;
    /**
     * Page-level dialog for replacing a tray (dialog type 0) or scanning a goods or shop code
     * (type 3); onKeyUp reads its type to route the Enter key.
     */
    private SweepListDialog mCurrentDialog;
    /**
     * Per-row dialog opened by onItemClickLister (type 4 for outbound edits, type 1 for box
     * edits); Enter handling checks it before mCurrentDialog.
     */
    private SweepListDialog mItemCurrentDialog;
    /**
     * Overwritten from the focused or clicked row by initCurrentSelectGoods, from the first row by
     * showTrayList, or from a scanned goods code by fetchGoodsList.
     */
    private CodeData.GooddataBean mCurrentSelectGoods;
    /**
     * Set only when a scanned code matches shop data in fetchGoodsList; its id is sent with
     * turnover edits when isGoodsSweepModel is false.
     */
    private CodeData.ShopdataBean mCurrentSelectShop;
    private String mTempCodeStr;
    /**
     * True when the last scanned code matched a goods entry, false after a shop match or no match;
     * it picks which id a turnover edit sends and how the cargo label is built.
     */
    private boolean isGoodsSweepModel;
    /**
     * Set once the weighing screen returns RESULT_OK; after that, an empty goods list in
     * fetchTrayGoodsByShop sends the screen back to the tray list.
     */
    private boolean isSweepWeighingActivityBack;
    private SweepListBean mCurrentGoods;

    private SweepListBean mCurrentSweepList;

    @Override
    public void initParmers() {
        Bundle arguments = getIntent().getExtras();
        mEnterType = arguments.getInt(INTENT_PARAM_ENTER_TYPE, -1);
        mCodeData = (CodeData) arguments.getSerializable(INTENT_PARAM_CODE_DATA);
        mIntentParameter = (IntentParameter) arguments.getSerializable(INTENT_PARAM_INTENT_PARAMETER);
        mSortUnit = arguments.getString(INTENT_PARAM_SORT_UNIT);
        // -1 is the default for a missing enter type. finish() does not stop this method, so the
        // receiver below is still registered, which keeps the unregisterReceiver call in onDestroy
        // balanced.
        if (mEnterType == -1) {
            T.showShort(getContext(), getString(R.string.empty_msg));
            finish();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("techain.intent.action.DISPLAY_SCAN_RESULT");
        registerReceiver(mScannerReceiver, filter);
    }

    /**
     * Reacts only to a scan-result broadcast with non-empty decode_data while a box-edit item
     * dialog (type 1) exists. It then moves focus to that dialog's number field, so the next entry
     * goes into the quantity.
     */
    private BroadcastReceiver mScannerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (("techain.intent.action.DISPLAY_SCAN_RESULT").equals(intent.getAction())
                    && !TextUtil.isEmpty(intent.getStringExtra("decode_data")) && mItemCurrentDialog != null
                    && mItemCurrentDialog.getEnterType() == 1) {
                EditText editText = mItemCurrentDialog.getNumberEditText();
                if (editText != null) {
                    // The focus change is posted with a 300 ms delay instead of being run at once.
                    editText.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            editText.setFocusable(true);
                            //获取焦点
                            editText.requestFocus();
                            //获取到焦点
                            editText.findFocus();
                        }
                    }, 300);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Matches the registerReceiver call in initParmers.
        unregisterReceiver(mScannerReceiver);
        super.onDestroy();
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_sweep_list_layout);
        ButterKnife.bind(this);
    }

    @Override
    public void initValues() {
        // setPresenter may later replace this reference with whatever presenter is passed to it.
        mPresenter = new SweepListPresenter(this, new SweepListDataSource());
        mAdapter = new SweepListAdapter(this, this, this);
        mAdapter.setSweepModel(mEnterType);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mAccountInfo = SCMUserManager.getInstance().getAccount();
        // Outbound loads goods without the load flag. Sorting and box both fetch the tray list
        // with an empty shop id and empty ldid; the boolean argument is true only for sorting.
        if (mEnterType == ZERT) {
            //出库 fetchOutGoodData
            setOutWarehouseView();
            fetchOutGoodData(false);
        } else if (mEnterType == 1 || mEnterType == 2) {
            //分拣 2是周转箱
            setUnSweepView();
            mPresenter.fetchTrayList(mIntentParameter.getTrayId(), "", (mEnterType == 1), "");
        }
        mTitleLeftBack.setOnClickListener(this);
        mBtnComplete.setOnClickListener(this);
        mTvInTray.setOnClickListener(this);
        mBtnCompleteNumber.setOnClickListener(this);

    }

    /**
     * 设置分拣单位界面
     */
    private void setUnSweepView() {
        mBtnComplete.setVisibility(View.VISIBLE);
        // The title depends on whether the flow is sorting or turnover box. The replace-tray row,
        // cargo info and date are hidden, and the tray row shows the tray name from the intent.
        mTvTitle.setText(getString(mEnterType == 1 ? R.string.sortarea_scan_text : R.string.un_sortarea_scan_text));
        mInTrayLayout.setVisibility(View.GONE);
        mLlCargoInfo.setVisibility(View.GONE);
        mTvDate.setVisibility(View.GONE);
        mLlTray.setVisibility(View.VISIBLE);
        mTvTray.setText(String.format(getString(R.string.tray_name), mIntentParameter.getTrayName()));
    }

    /**
     * 设置出库界面
     */
    private void setOutWarehouseView() {
        mTvDate.setText(String.format(getString(R.string.date_move), mIntentParameter.getArrivetime()));
        mTvCargo.setText(String.format(getString(R.string.outarea_name), mIntentParameter.getOutareaName()));
        // The partition row is shown only when a sort-area name exists. isShowPartitionLayout
        // writes a tray label into it, so the next line has to come after it to replace that text
        // with the sort-area name.
        isShowPartitionLayout(!TextUtil.isEmpty(mIntentParameter.getSortareaName()), mIntentParameter.getSortareaName());
        mTvPartition.setText(String.format(getString(R.string.sortarea_name), mIntentParameter.getSortareaName()));
        mTvTitle.setText(getString(R.string.outarea_text));
        mLlTray.setVisibility(View.GONE);
        mInTrayLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClickable(int id) {
        switch (id) {
            case R.id.title_left_back:
                backClick();
                break;
            case R.id.btnComplete: {
                completedBtnClick();
                break;
            }
            case R.id.btnCompleteNumber:
                // When any row is still unchecked, a confirmation naming the out-area and
                // sort-area is shown first, and finishOut runs only on confirm.
                if (mAdapter.isAllCheck()) {
                    mPresenter.finishOut(mCurrentTrayId);
                } else {
                    DialogUtils.showCustomMessageDialog(SweepListActivity.this, String.format(getString(R.string.commit_err), mIntentParameter.getOutareaName(), mIntentParameter.getSortareaName()), "取消", "确定", new DialogUtils.OnButtonClickListener() {
                        @Override
                        public void onConfirmButtonClick() {
                            mPresenter.finishOut(mCurrentTrayId);
                        }
                    });
                }
                break;
            case R.id.inTray: {
                // Opens the replace-tray dialog again from the drilled-in tray view.
                mCurrentDialog = new SweepListDialog(this);
                replaceTray(mCurrentDialog);
                break;
            }
        }
    }

    private void completedBtnClick() {
        // A fresh page dialog is created on every call, even on branches that never show it.
        // Outbound opens the replace-tray dialog. The box flow finishes sorting when drilled in
        // and otherwise asks for a goods or shop code. Sorting opens the weighing screen when
        // drilled in and otherwise loads the selected goods for the tray.
        mCurrentDialog = new SweepListDialog(this);
        if (mEnterType == ZERT) {
            replaceTray(mCurrentDialog);
        } else if (mEnterType == 2) {
            //周转箱
            if (isClickBack) {
                //完成
                if (mAdapter.isAllCheck()) {
                    // The box flow finishes sorting at once when every row is checked; otherwise
                    // the user must confirm.
                    mPresenter.finishSorting(mIntentParameter.getTrayId());
                } else {
                    DialogUtils.showCustomMessageDialog(SweepListActivity.this, getString(R.string.completed_err), "取消", "确定", new DialogUtils.OnButtonClickListener() {
                        @Override
                        public void onConfirmButtonClick() {
                            mPresenter.finishSorting(mIntentParameter.getTrayId());
                        }
                    });
                }
            } else {
                //弹出Dialog
                mCurrentDialog.setEnterType(3);
                mCurrentDialog.setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        goodsPositiveButton();
                    }
                });
                mCurrentDialog.setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                mCurrentDialog.show();
            }
        } else if (mEnterType == 1) {
            //分拣
            if (isClickBack) {
                //扫描查看
                if (mCurrentSweepList.isCheck()) {
                    // A row that is already checked is not opened for weighing again.
                    return;
                }
                Intent intent = new Intent(SweepListActivity.this, SweepWeighingActivity.class);
                Bundle mBundle = new Bundle();
                IntentParamWeighing data = new IntentParamWeighing();
                // Goods details come from the current row when there is one, otherwise from the
                // row remembered at top level in mCurrentGoods. The goods name is taken from the
                // cargo label text through convertGoodsName.
                if (mCurrentSweepList != null) {
                    data.setGoodsId(mCurrentSweepList.getGoodsId());
                    data.setGoodsName(mPresenter.convertGoodsName(mTvCargo.getText().toString()));
                    data.setGoodsUnit(mCurrentSweepList.getUnit());
                    data.setWarehouseId(mCurrentSweepList.getWarehouseId());
                } else if (mCurrentGoods != null) {
                    data.setGoodsId(mCurrentGoods.getId());
                    data.setGoodsName(mCurrentGoods.getLeftTopText());
                    data.setGoodsUnit(mCurrentGoods.getUnit());
                    data.setWarehouseId(mCurrentGoods.getWarehouseId());
                }
                if (mIntentParameter != null) {
                    data.setTrayCode(mIntentParameter.getTrayCode());
                    data.setTrayId(mIntentParameter.getTrayId());
                    data.setWarehouseName(mCurrentSweepList.getWarehouseName());
                }
                // Both the built parameters and the current row itself go to the weighing screen;
                // request code 100 is matched in onActivityResult.
                mBundle.putParcelable("IntentParamWeighing", data);
                mBundle.putParcelable("IntentParamSweepList", mCurrentSweepList);

                intent.putExtras(mBundle);
                startActivityForResult(intent, 100);
            } else {
                // At the top level of sorting, this loads the tray's goods filtered by the
                // selected goods id, and fetchTrayGoodsByShop then shows them drilled in.
                mPresenter.fetchTrayGoodsByShop(mIntentParameter.getTrayId(), mCurrentSelectGoods.getId());
            }
        }
    }

    /**
     * 托盘商品 点击完成 Dialog  商品确定按钮  自动扫描完成调用
     */
    private void goodsPositiveButton() {
        // The scanned text is kept in a field because editTurnoverGoodInfoSucceed calls
        // fetchGoodsList again later and needs the same code to refresh the same drill-down.
        mTempCodeStr = mCurrentDialog.getEtSweepCodeStr();
        fetchGoodsList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the weighing screen (request 100) reloads the tray's goods
        // for the goods just weighed, taken from the current row or else from mCurrentGoods.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            isSweepWeighingActivityBack = true;
            String goodsId = "";
            if (mCurrentSweepList != null) {
                goodsId = mCurrentSweepList.getGoodsId();
            } else if (mCurrentGoods != null) {
                goodsId = mCurrentGoods.getGoodsId();
            }
            if (mPresenter != null && mIntentParameter != null) {
                mPresenter.fetchTrayGoodsByShop(mIntentParameter.getTrayId(), goodsId);
            }
        }
    }

    @Override
    public void setPresenter(ISweepListPresenter presenter) {
        // The cast requires the passed presenter to be a SweepListPresenter; any other
        // implementation throws ClassCastException.
        this.mPresenter = (SweepListPresenter) presenter;
    }

    @Override
    public void onItemClickLister(View view, int position, final SweepListBean temp) {
        // Checked rows are ignored in every flow. Outbound and box rows also respond only after
        // drilling in (isClickBack true), while sorting rows respond at either level.
        if (mEnterType != 1) {
            if (temp.isCheck()) {
                return;
            }
            if (!isClickBack) {
                //点击的是条目
                return;
            }
        } else {
            if (temp.isCheck()) {
                return;
            }
        }
        mItemCurrentDialog = new SweepListDialog(this);
        mCurrentSweepList = temp;
        mItemCurrentDialog.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemCurrentDialog.dismiss();
            }
        });


        // Outbound edit: the dialog is filled with the row's name, unit and current number, and
        // the adapter moves focus to the clicked row.
        if (mEnterType == ZERT) {
            //出库编辑
            initCurrentSelectGoods(temp);
            mItemCurrentDialog.setEnterType(4);
            mItemCurrentDialog.setGoodsInfo(temp.getLeftTopText(), temp.getUnit(), temp.getNumber());
            mAdapter.setOnItemSelectFocusable(position);
        } else if (mEnterType == 1) {
            //分拣编辑
            if (!isClickBack) {
                mCurrentGoods = temp;
            }
            initCurrentSelectGoods(temp);
            completedBtnClick();
        } else if (mEnterType == 2) {
            //周转箱
            if (!isClickBack) {
                return;
                //点击的是条目
            }
            mItemCurrentDialog.setEnterType(1);
            // The box label uses the parsed cargo name in goods mode or the scanned shop name in
            // shop mode; with neither selection the dialog opens without box info.
            if (isGoodsSweepModel && mCurrentSelectGoods != null) {
                mItemCurrentDialog.setBoxInfo(temp, mPresenter.convertGoodsName(mTvCargo.getText().toString()), isGoodsSweepModel);
            } else if (!isGoodsSweepModel && mCurrentSelectShop != null) {
                mItemCurrentDialog.setBoxInfo(temp, mCurrentSelectShop.getName(), isGoodsSweepModel);
            }
            mAdapter.setOnItemSelectFocusable(position);
        }

        mItemCurrentDialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemOnClickDialogPositiveButton(temp);
            }
        });
        // Sorting skips showing the dialog because completedBtnClick has already acted.
        if (mEnterType != 1) {
            mItemCurrentDialog.show();
        }
    }

    private void itemOnClickDialogPositiveButton(SweepListBean temp) {
        if (mEnterType == ZERT) {
            String numberText = mItemCurrentDialog.getNumberText();
            // With a unit weight of zero, the quantity must be above 0, no more than the row's
            // number and no more than the remaining stock. Otherwise the waiting-total check is
            // skipped. Example: number "5", remain "3", input "4" passes 4 ≤ 5 but fails 4 > 3, so
            // the stock toast appears and the dialog stays open.
            if (Double.parseDouble(temp.getUnitweight()) == 0) {
                if (editNumberLessZero(numberText)) {
                    if (comparisonWaitTotal(numberText, temp.getNumber())) {
                        if (comparisonStock(numberText, temp.getRemainAmount())) {
                            mPresenter.editGoodsNumber(temp.getId(), numberText, mCurrentTrayId,
                                    mIntentParameter.getArrivetime(),
                                    mIntentParameter.getOutareaId(),
                                    mIntentParameter.getSortareaId(),
                                    mIntentParameter.getSortareaCode());
                            mItemCurrentDialog.dismiss();
                        }
                    }
                }
            } else {
                if (editNumberLessZero(numberText)) {
                    if (comparisonStock(numberText, temp.getRemainAmount())) {
                        mPresenter.editGoodsNumber(temp.getId(), numberText, mCurrentTrayId,
                                mIntentParameter.getArrivetime(),
                                mIntentParameter.getOutareaId(),
                                mIntentParameter.getSortareaId(),
                                mIntentParameter.getSortareaCode());
                        mItemCurrentDialog.dismiss();
                    }
                }
            }


            if (TextUtil.isEmpty(numberText) || Double.parseDouble(numberText) <= 0) {
                showToast(getString(R.string.number_text));
            } else if (Double.parseDouble(numberText) > Double.parseDouble(temp.getNumber())) {
                showToast(getString(R.string.number_text_err));
            } else if (Double.parseDouble(numberText) > Double.parseDouble(temp.getRemainAmount())) {
                showToast(getString(R.string.edit_number_text_err));
            }
        } else if (mEnterType == 2) {
            String boxCodeStr = mItemCurrentDialog.getBoxCodeStr();
            // A non-numeric entry is treated as negative and rejected below. An empty field reads
            // as 0, and a value of 0 passes and is sent as an edit.
            double numberStr;
            try {
                numberStr = Double.parseDouble(mItemCurrentDialog.getNumberText());
            } catch (NumberFormatException e) {
                numberStr = -1;
            }
            // An entered box code must exist in the scanned box data, but the field may be left
            // empty. Checks run in order: box code, then a negative or non-numeric quantity, then
            // a quantity above the row's number.
            boolean containsBoxCode = ContainsValidCode.isContainsBoxCode(mCodeData.getBoxdata(), boxCodeStr);
            if (!TextUtil.isEmpty(boxCodeStr) && !containsBoxCode) {
                showToast(getString(R.string.box_code_err_text));
            } else if (numberStr < 0) {
                showToast(getString(R.string.number_text));
                //请输入正确的商品数量
            } else if (numberStr > Double.parseDouble(temp.getNumber())) {
                // The over-limit message names goods, warehouse and cargo in goods mode, or shop,
                // warehouse and goods in shop mode.
                if (isGoodsSweepModel && mCurrentSelectGoods != null) {
                    showToast(String.format(getString(R.string.edit_number_err), temp.getLeftTopText(), temp.getLeftBottomText(), mPresenter.convertGoodsName(mTvCargo.getText().toString())));
                } else if (!isGoodsSweepModel && mCurrentSelectShop != null) {
                    showToast(String.format(getString(R.string.edit_number_err), mCurrentSelectShop.getName(), temp.getWarehouseName(), temp.getLeftTopText()));
                }
            } else {
                String number = mItemCurrentDialog.getNumberText();
                CodeData.BoxdataBean boxdataBean = ContainsValidCode.getContainsBoxCode(mCodeData.getBoxdata(), boxCodeStr);
                // The edit is keyed by the scanned goods id in goods mode or the scanned shop id
                // in shop mode.
                String id = isGoodsSweepModel ? mCurrentSelectGoods.getId() : mCurrentSelectShop.getId();
                //编辑针对此种商品和数量
                mPresenter.editTurnoverGoodInfo(temp.getGoodsId(), number, mIntentParameter.getTrayId(), boxdataBean.getId(), id, temp.getWarehouseId());
                mItemCurrentDialog.dismiss();
            }
        }
    }

    /**
     * Each check shows its own toast and returns false, so callers can nest them and stop at the
     * first failure. Empty text or a value ≤ 0 fails. Text that is not a number makes
     * Double.parseDouble throw NumberFormatException, which is not caught here.
     */
    private boolean editNumberLessZero(String numberText) {
        if (TextUtil.isEmpty(numberText) || Double.parseDouble(numberText) <= 0) {
            showToast(getString(R.string.number_text));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Equal values pass: input "5" against "5" returns true, and only a strictly larger quantity
     * is rejected.
     */
    private boolean comparisonWaitTotal(String numberText, String compareText) {
        if (Double.parseDouble(numberText) > Double.parseDouble(compareText)) {
            showToast(getString(R.string.number_text_err));
            return false;
        } else {
            return true;
        }
    }

    private boolean comparisonStock(String numberText, String compareText) {
        if (Double.parseDouble(numberText) > Double.parseDouble(compareText)) {
            showToast(getString(R.string.edit_number_text_err));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onItemFocusLister(View view, int position, SweepListBean temp, boolean hasFocus) {
        // Gaining focus on an unchecked row makes it the current row. It also replaces the
        // selected goods, except in the box flow's goods mode, where the scanned goods must
        // survive for the edit id. Focus on a checked row only updates the current row, and losing
        // focus changes nothing.
        if (hasFocus && !temp.isCheck()) {
            mCurrentSweepList = temp;
            if (mEnterType != 2 || !isGoodsSweepModel) {
                initCurrentSelectGoods(temp);
            }
            if (mEnterType == 1) {
                //分拣需要商品
                if (!isClickBack) {
                    mCurrentGoods = temp;
                }
            }
        } else if (hasFocus) {
            mCurrentSweepList = temp;
        }
    }

    /**
     * Builds a goods entry from the row's id and top-left text, so later calls can treat a tapped
     * row like a scanned goods code.
     */
    private void initCurrentSelectGoods(SweepListBean temp) {
        mCurrentSelectGoods = new CodeData.GooddataBean();
        mCurrentSelectGoods.setId(temp.getId());
        mCurrentSelectGoods.setName(temp.getLeftTopText());
    }


    /**
     * 扫描后获取商品数据
     */
    private void fetchGoodsList() {
        // The goods match is tested first, so a code that matches both goods and shop data is
        // treated as goods. When nothing matches, a toast is shown and the scan dialog stays open.
        boolean goods = ContainsValidCode.isContainsGoodsCode(mCodeData.getGooddata(), mTempCodeStr);
        boolean shop = ContainsValidCode.isContainsShopCode(mCodeData.getShopdata(), mTempCodeStr);
        if (!TextUtil.isEmpty(mTempCodeStr) && goods) {
            isGoodsSweepModel = true;
            mCurrentSelectGoods = ContainsValidCode.getContainsGoodsCode(mCodeData.getGooddata(), mTempCodeStr);
            mPresenter.fetchTrayGoodsByShop(mIntentParameter.getTrayId(), mCurrentSelectGoods.getId());
            dialogDismiss();
        } else if (!TextUtil.isEmpty(mTempCodeStr) && shop) {
            isGoodsSweepModel = false;
            mCurrentSelectShop = ContainsValidCode.getContainsShopCode(mCodeData.getShopdata(), mTempCodeStr);
            String ldid = "";
            // The shop's ldid is sent only when the sort unit is "2"; otherwise an empty string
            // goes to fetchTrayList.
            if ("2".equals(mSortUnit)) {
                if (mCurrentSelectShop != null) {
                    ldid = mCurrentSelectShop.getLdid();
                }
            }
            mPresenter.fetchTrayList(mIntentParameter.getTrayId(), mCurrentSelectShop.getId(), (mEnterType == 1), ldid);
            dialogDismiss();
        } else {
            isGoodsSweepModel = false;
            showToast(getString(R.string.code_err_text));
        }
    }


    /**
     * 替换托盘
     *
     * @param mCurrentDialog
     */
    private void replaceTray(final SweepListDialog mCurrentDialog) {
        // Type 0 lets onKeyUp route Enter to replaceTrayClickPositiveButton. The parameter shadows
        // the field of the same name.
        mCurrentDialog.setEnterType(0);
        mCurrentDialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                replaceTrayClickPositiveButton(mCurrentDialog);
            }
        });
        mCurrentDialog.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        mCurrentDialog.show();
    }

    private void replaceTrayClickPositiveButton(SweepListDialog mCurrentDialog) {
        String etSweepCodeStr = mCurrentDialog.getEtSweepCodeStr();
        // The scanned code must match tray data. The selected goods id is optional and is sent as
        // an empty string when nothing is selected. The current tray id is sent along and is null
        // before the first bind.
        if (!TextUtil.isEmpty(etSweepCodeStr) && ContainsValidCode.isContainsTrayCode(mCodeData.getTraydata(), etSweepCodeStr)) {
            StringBuffer id = new StringBuffer();
            if (mCurrentSelectGoods != null) {
                id.append(mCurrentSelectGoods.getId());
            }
            CodeData.TraydataBean traydataBean = ContainsValidCode.getContainsTrayCode(mCodeData.getTraydata(), etSweepCodeStr);
            mPresenter.bindTray(traydataBean.getId(),
                    traydataBean.getCode(),
                    id.toString(),
                    mAccountInfo.getLsid(),
                    mIntentParameter.getArrivetime(),
                    mIntentParameter.getOutareaId(),
                    mIntentParameter.getSortareaId(),
                    mIntentParameter.getSortareaCode(),
                    mCurrentTrayId);
        } else {
            showToast(getString(R.string.tray_err_text));
        }
    }


    @Override
    public void showLoading() {
        MyProgressDialog.show(SweepListActivity.this);
    }

    @Override
    public void hiddenLoading() {
        MyProgressDialog.dismiss();
    }

    @Override
    public void bindTraySucceed(String trayCode, String trayId) {
        //扫描后换托盘 或No托盘获取新托盘 两个界面响应同一个UI数据
        isClickBack = true;
        mCurrentTrayId = trayId;
        mCurrentTrayCode = trayCode;
        mLlTray.setVisibility(View.VISIBLE);
        mInTrayLayout.setVisibility(View.VISIBLE);
        mBtnComplete.setVisibility(View.GONE);

        mAdapter.setEditorModel(true);

        //从而重新获取布局数据 或获取新托盘号
        fetchOutGoodData(true);
        mTvTray.setText(String.format(getString(R.string.tray_name), trayCode));
        dialogDismiss();
    }

    @Override
    public void editorGoodsNumberSucceed() {
        //重新获取数据
        fetchOutGoodData(true);
        dialogDismiss();
    }

    @Override
    public void showTrayList(List<SweepListBean> data) {
        // Sorting rebuilds the selected goods from the current row, or from the first row when
        // none is current. An empty list leaves it with no id.
        mAdapter.setList(data);
        if (mEnterType == 1) {
            mCurrentSelectGoods = new CodeData.GooddataBean();
            if (!data.isEmpty()) {
                if (mCurrentSweepList == null) {
                    mCurrentSweepList = data.get(0);
                }
                mCurrentSelectGoods.setId(mCurrentSweepList.getId());
                mCurrentSelectGoods.setName(mCurrentSweepList.getLeftTopText());
            }
            mBtnComplete.setText(getString(R.string.completed_text));
            mAdapter.setEditorModel(true);
        } else if (mEnterType == 2) {
            // In the box flow, returning from a drill-down restores the top-level layout and the
            // begin-scan button text.
            mAdapter.setEditorModel(false);
            if (isClickBack) {
                setUnSweepView();
                mBtnComplete.setText(getString(R.string.begin_sweep));
            }
        }
        // Every tray-list result puts the screen back at top level, which finishSortingSucceed and
        // backClick rely on to step out of a drill-down.
        isClickBack = false;
    }


    @Override
    public void showSweepListWidget(List<SweepListBean> data, boolean isClickBack) {
        // The presenter decides the level. The flag is stored even when data is null or the flow
        // is not outbound, but only outbound with data refreshes the list and the editor mode.
        this.isClickBack = isClickBack;
        //只有大托盘才有Dialog弹出
        if (data != null && mEnterType == ZERT) {
            //刷新UI
            mBtnComplete.setVisibility(this.isClickBack ? View.GONE : View.VISIBLE);
            mAdapter.setList(data);
            if (!isClickBack) {
                setOutWarehouseView();
                mAdapter.setEditorModel(false);
            } else {
                mAdapter.setEditorModel(true);
            }
        }
    }

    @Override
    public void showShopListWidget(List<SweepListBean> data) {
        // Drilled-in shop or goods view. The label needs mCurrentSelectGoods in goods mode and
        // mCurrentSelectShop in shop mode. With sort unit "2" it shows the warehouse name, and the
        // tray row is reused to show the shop.
        isClickBack = true;
        mAdapter.setList(data);
        mAdapter.setEditorModel(true);
        mLlCargoInfo.setVisibility(View.VISIBLE);
        mLlTray.setVisibility(View.GONE);
        StringBuffer name = new StringBuffer();
        if (isGoodsSweepModel) {
            name.append(String.format(getString(R.string.goods_name), mCurrentSelectGoods.getName()));
        } else {
            if ("2".equals(mSortUnit)) {
                name.append(String.format(getString(R.string.warehouse_name), mCurrentSelectShop.getLdname()));
                mLlTray.setVisibility(View.VISIBLE);
                mTvTray.setText(String.format(getString(R.string.shop_name), mCurrentSelectShop.getName()));
            } else {
                name.append(String.format(getString(R.string.shop_name), mCurrentSelectShop.getName()));
            }

        }
        mTvCargo.setText(name.toString());
        isShowPartitionLayout(true, mIntentParameter.getTrayCode());
        setCompleteText();
    }

    @Override
    public void fetchTrayGoodsByShop(List<SweepListBean> data) {
        // The goods-mode label prefers the first returned row's goods name and falls back to the
        // selected goods; shop mode reads the current row.
        isClickBack = true;
        StringBuffer name = new StringBuffer();
        if (isGoodsSweepModel) {
            //商品扫描
            if (data.size() > 0) {
                SweepListBean goodsdata = data.get(0);
                name.append(String.format(getString(R.string.goods_name), goodsdata.getGoodsName()));
            } else {
                name.append(String.format(getString(R.string.goods_name), mCurrentSelectGoods.getName()));
            }

        } else {
            //分店扫描
            if ("2".equals(mSortUnit)) {
                name.append(String.format(getString(R.string.warehouse_name), mCurrentSweepList.getGoodsName()));
            } else {
                name.append(String.format(getString(R.string.shop_name), mCurrentSweepList.getGoodsName()));
            }

        }
        mTvCargo.setText(name.toString());
        isShowPartitionLayout(true, mIntentParameter.getTrayCode());
        mLlCargoInfo.setVisibility(View.VISIBLE);
        mLlTray.setVisibility(View.GONE);

        mAdapter.setList(data);
        setCompleteText();
        // After the weighing screen has returned, an empty goods list sends the screen back to the
        // tray list instead of leaving an empty page. A warehouse id is passed only for sort unit
        // "2".
        if (data.isEmpty() && isSweepWeighingActivityBack) {
            mPresenter.fetchTrayList(mIntentParameter.getTrayId(), "", (mEnterType == 1), "2".equals(mSortUnit) ? (mCurrentSweepList != null ? mCurrentSweepList.getWarehouseId() : "") : "");
        }
    }

    /**
     * show only controls visibility; the text is always overwritten with a tray label.
     */
    private void isShowPartitionLayout(boolean show, String trayCode) {
        mTvPartition.setVisibility(show ? View.VISIBLE : View.GONE);
        mTvPartition.setText(String.format(getString(R.string.tray_name), trayCode));
    }

    private void setCompleteText() {
        // Puts the drilled-in view in editor mode with a visible "completed" button.
        mAdapter.setEditorModel(true);
        mBtnComplete.setVisibility(View.VISIBLE);
        mBtnComplete.setText(getString(R.string.completed_text));
    }

    @Override
    public void showToast(String msg) {
        T.showShort(this, msg);
    }

    @Override
    public void releaseOnDestory() {

    }

    @Override
    public void printerSucceed(String msg) {
    }

    @Override
    public void fetchPrintCode(List<SweepListBean> list, String sortAmount, String totalAmount) {
        // Replaces the list with the adapter in non-editor mode.
        mAdapter.setEditorModel(false);
        mAdapter.setList(list);
    }

    @Override
    public void editTurnoverGoodInfoSucceed() {
        //重新拉取数据
        showToast(getString(R.string.save_success));
        dialogDismiss();
        mAdapter.setEditorModel(true);
        fetchGoodsList();
    }

    @Override
    public void finishOutSucceed() {
        finish();
    }

    @Override
    public void finishSortingSucceed() {
        //重新刷新 结束当前托盘 返回扫描界面
        //重新拉取数据更新数据
        mPresenter.fetchTrayList(mIntentParameter.getTrayId(), "", (mEnterType == 1), "2".equals(mSortUnit) ? (mCurrentSweepList != null ? mCurrentSweepList.getWarehouseId() : "") : "");
    }


    private void fetchOutGoodData(boolean isLoad) {
        // isLoad is false on first load and on Back, and true after a tray bind or a quantity
        // edit. The last string argument is always empty here.
        mPresenter.fetchOutGoodData(mAccountInfo.getLsid(), mIntentParameter.getArrivetime(), mIntentParameter.getOutareaId(),
                mIntentParameter.getSortareaId(), "", isLoad);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_ENTER:
                // Enter handling follows a priority order: an open item dialog confirms against
                // the current row, then an open page dialog is confirmed by its type (0 replace
                // tray, 3 code scan; other types do nothing), and otherwise the complete button
                // runs. The key is consumed in every case.
                if (mItemCurrentDialog != null && mItemCurrentDialog.isShowing()) {
                    //点击Item 出库Dialog 分拣Dialog
                    itemOnClickDialogPositiveButton(mCurrentSweepList);
                } else if (mCurrentDialog != null && mCurrentDialog.isShowing()) {
                    //大托盘Dialog 分拣Dialog
                    int enterType = mCurrentDialog.getEnterType();
                    if (enterType == 0) {
                        replaceTrayClickPositiveButton(mCurrentDialog);
                    } else if (enterType == 3) {
                        goodsPositiveButton();
                    }
                } else {
                    //大托盘完成按钮，出库完成按钮
                    completedBtnClick();
                }
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                // Focus moves in the adapter, then the list scrolls two rows above the new focus
                // going up and one row below it going down.
                mAdapter.setUpPositionFocusable();
                mRecyclerView.scrollToPosition(mAdapter.getFocusablePosition() - 2);
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                mAdapter.setNextPositionFocusable();
                mRecyclerView.scrollToPosition(mAdapter.getFocusablePosition() + 1);
                return true;
            case KeyEvent.KEYCODE_BACK:
                // Back never finishes directly; backClick decides whether to leave or to step out
                // one level.
                backClick();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    private void backClick() {
        // At top level the screen closes. Drilled-in outbound reloads its data unflagged and lets
        // showSweepListWidget reset the level, while sorting and box return to the tray list.
        if (mEnterType == ZERT) {
            if (!isClickBack) {
                finish();
            } else {
                fetchOutGoodData(false);
            }
        } else if (mEnterType == 2 || mEnterType == 1) {
            if (!isClickBack) {
                finish();
            } else {
                finishSortingSucceed();
            }
        }
    }

    private void dialogDismiss() {
        // Clearing the reference means onKeyUp no longer sees a page dialog, so Enter falls
        // through to the complete button.
        if (mCurrentDialog != null) {
            mCurrentDialog.dismiss();
            mCurrentDialog = null;
        }
    }
}
