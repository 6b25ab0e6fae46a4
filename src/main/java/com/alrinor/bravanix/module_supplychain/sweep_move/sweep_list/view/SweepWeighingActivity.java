/*
 * Runs a weighing and label-printing screen for one sort list and one goods/tray pair, both read
 * from the launching intent. Before weighing, it checks that a Bluetooth scale and then a label
 * printer are connected, and offers the binding screens when either is missing. Stable scale
 * readings are written into whichever dialog mCurrentDialog holds. The weight-entry dialog sends
 * the entered weight to the presenter's printer call. On printerSucceed the list is reloaded and a
 * label is printed. Leaving goes through a confirm dialog, then finishSorting, then
 * finishSortingSucceed, which returns RESULT_OK.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.view;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.landscape.LandscapeBindDevicesActivity;
import com.alrinor.bravanix.module.newpurchasein.ReadBlueToothActivity;
import com.alrinor.bravanix.module.sortout.view.BindBluetoothPrintActivity;
import com.alrinor.bravanix.module.sortout.view.BindDevicesActivity;
import com.alrinor.bravanix.module.sortout.view.utils.BluetoothPrintUtils;
import com.alrinor.bravanix.module_supplychain.sweep_move.adapter.SweepListAdapter;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.SweepListDataSource;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.bean.IntentParamWeighing;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.bean.SweepListBean;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.presenter.ISweepListPresenter;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.presenter.SweepListPresenter;
import com.alrinor.bravanix.utils.BigDecimalUtils;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.bluetooth_device.SCMBlueToothManager;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SweepListDialog;
import com.ixreno.mylibrary.manager.BluetoothDeviceManager;

import common.utils.DeviceUtils;
import common.utils.DialogUtils;
import common.utils.T;

import java.util.List;

/**
 * des  扫码收货依赖称重
 */
public class SweepWeighingActivity extends ReadBlueToothActivity implements ISweepListsView {

    /**
     * Both extras are read in initParmers and dereferenced without null checks, so a launching
     * intent must supply both Parcelables.
     */
    public final static String INTENT_PARAM_SWEEP_LIST = "IntentParamSweepList";
    public final static String INTENT_PARAM_WEIGHING = "IntentParamWeighing";
    /**
     * registerBlueReceive and onDestroy pass this same key, so the listener is registered and
     * removed as a pair.
     */
    public final static String BLUE_KEY = "EditGoods"; //电子秤标识，用于区分不同的电子秤
    /**
     * onActivityResult reacts to this code by running the printer check again.
     */
    public final static int GOTO_BIND_BLUETOOTHQRE_QUEST_CODE = 100;


    @BindView(R.id.mTvPartition)
    protected TextView mTvPartition;
    @BindView(R.id.mTvDate)
    protected TextView mTvDate;
    @BindView(R.id.mTvCargo)
    protected TextView mTvCargo;
    @BindView(R.id.title_name)
    protected TextView mTvTitle;
    @BindView(R.id.title_left_back)
    protected View mTitleLeftBack;
    @BindView(R.id.tv_warehouse)
    protected TextView mTvWarehouse;
    @BindView(R.id.inTray)
    protected TextView mTvInTray;

    @BindView(R.id.btnComplete)
    protected TextView mBtnComplete;
    @BindView(R.id.btnCompleteNumber)
    protected View mBtnCompleteNumber;


    @BindView(R.id.mLlCargoInfo)
    protected LinearLayout mLlCargoInfo;
    @BindView(R.id.tvAmount)
    protected TextView mTvAmount;
    @BindView(R.id.tvTotal)
    protected TextView mTvTotal;
    @BindView(com.alrinor.bravanix.beta.R.id.mRecyclerView)
    protected RecyclerView mRecyclerView;

    private SweepListAdapter mAdapter;
    private SweepListPresenter mPresenter;
    private SweepListBean mSweepList;
    /**
     * One shared slot for the dialog now showing. ShowConnectDialog and its negative button
     * replace it, and onBlueUpdateData writes stable weights into whatever it holds at that
     * moment.
     */
    private SweepListDialog mCurrentDialog;

    /**
     * Goods and tray ids, names and unit used for the header texts, print requests, label content
     * and finishSorting.
     */
    private IntentParamWeighing mIntentParamWeighing;

    @Override
    public void initParmers() {
        // getExtras() is dereferenced directly, so the activity must be started with extras.
        final Bundle extras = getIntent().getExtras();
        mSweepList=extras.getParcelable(INTENT_PARAM_SWEEP_LIST);
        mIntentParamWeighing=extras.getParcelable(INTENT_PARAM_WEIGHING);

        // The presenter reports back through the ISweepListsView callbacks below, such as
        // fetchPrintCode, printerSucceed and finishSortingSucceed.
        mPresenter=new SweepListPresenter(this,new SweepListDataSource());
        // With an empty goods id no list is requested here, and the list stays empty until a print
        // succeeds and printerSucceed requests it.
        if (!TextUtil.isEmpty(mIntentParamWeighing.getGoodsId())) {
            mPresenter.fetchPrintCode(mIntentParamWeighing.getGoodsId(), mIntentParamWeighing.getTrayId(), mSweepList.getId(), mSweepList.getWarehouseId());
        }
        // Registers the scale listener, which is removed again in onDestroy.
        registerBlueReceive();
    }

    @Override
    public void initViews() {
        // Reads mIntentParamWeighing and mSweepList, so initParmers must have run before this
        // method.
        setContentView(R.layout.activity_weighing_sweep_list_layout);
        ButterKnife.bind(this);

        mAdapter = new SweepListAdapter(this,null,null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        // The adapter starts with no list, and fetchTrayGoodsByShop and fetchPrintCode fill it
        // later through setList.
        mAdapter.setSweepModel(1);

        // Each header string resource is formatted with one value from the intent beans.
        StringBuffer goodsName = new StringBuffer()
                .append(String.format(getString(R.string.goods_name),mIntentParamWeighing.getGoodsName()));
        mTvCargo.setText(goodsName.toString());
        mTvPartition.setText(String.format(getString(R.string.tray_name),mIntentParamWeighing.getTrayCode()));
        mLlCargoInfo.setVisibility(View.VISIBLE);
        mTvWarehouse.setText(String.format(getString(R.string.warehouse_name),mIntentParamWeighing.getWarehouseName()));
        mTvDate.setText(String.format(getString(R.string.shop_name),mSweepList.getLeftTopText()));
        mTvTitle.setText(getString(R.string.sortarea_text));

        mTvInTray.setOnClickListener(this);
        mBtnCompleteNumber.setOnClickListener(this);
        mTitleLeftBack.setOnClickListener(this);

        mCurrentDialog = new SweepListDialog(this);
        // If no scale is connected, a type 5 prompt appears. Either button then moves on to the
        // printer check, and the positive button first opens the device-binding screen. If a scale
        // is connected, the flow goes straight to the printer check.
        if(!isConnectBluetooth()){
            mCurrentDialog.setEnterType(5);
            mCurrentDialog.setTitleMessage(getString(R.string.bluetooth_err));
            mCurrentDialog.setNegativeButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCurrentDialog.dismiss();
                    ShowConnectDialog();
                }
            });
            mCurrentDialog.setPositiveButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoBindBlueToothActivity();
                    mCurrentDialog.dismiss();
                    ShowConnectDialog();
                }
            });
            mCurrentDialog.show();
        }else{
            ShowConnectDialog();
        }
    }

    /**
     * Opens BindDevicesActivity on a pad and LandscapeBindDevicesActivity on any other device,
     * starting it in a new task.
     */
    private void gotoBindBlueToothActivity() {
        Intent intent = null;
        if (DeviceUtils.isPad(getContext())) {
            intent = new Intent(this, BindDevicesActivity.class);
        } else {
            intent = new Intent(this, LandscapeBindDevicesActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * A result carrying GOTO_BIND_BLUETOOTHQRE_QUEST_CODE runs the printer check again. Any other
     * result only reaches the superclass.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GOTO_BIND_BLUETOOTHQRE_QUEST_CODE){
            ShowConnectDialog();
        }
    }

    /**
     * Shows nothing while printer 0 is connected. Otherwise the negative button continues without
     * binding by building a fresh dialog set up for weight entry, and the positive button opens
     * the printer-binding screen.
     */
    private void ShowConnectDialog() {
        if (!isConnectBluetoothPrint()) {
            mCurrentDialog = new SweepListDialog(this);
            mCurrentDialog.setEnterType(5);
            mCurrentDialog.setTitleMessage(getString(R.string.bluetooth_print_err));
            mCurrentDialog.setNegativeButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCurrentDialog.dismiss();
                    mCurrentDialog = new SweepListDialog(SweepWeighingActivity.this);
                    showPrinterDialog();
                    mCurrentDialog.show();
                }
            });
            mCurrentDialog.setPositiveButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(SweepWeighingActivity.this, BindBluetoothPrintActivity.class));
                    mCurrentDialog.dismiss();
                }
            });
            mCurrentDialog.show();
        }
    }

    /**
     * Reuses the current dialog as the type 2 weight-entry form and clears any old number.
     * Confirming sends the entered text, goods, tray, sort-list and warehouse ids to
     * presenter.printer. Cancelling only dismisses the dialog.
     */
    private void showPrinterDialog(){
        mCurrentDialog.setEnterType(2);
        mCurrentDialog.setNumberText("");
        mCurrentDialog.setGoodsInfo(mIntentParamWeighing.getGoodsName(), mIntentParamWeighing.getGoodsUnit());
        mCurrentDialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentDialog.dismiss();
                mPresenter.printer(mIntentParamWeighing.getGoodsId(),
                        mCurrentDialog.getNumberText(),
                        mIntentParamWeighing.getTrayId(),
                        mSweepList.getId(),
                        mIntentParamWeighing.getWarehouseId());
            }
        });
        mCurrentDialog.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentDialog.dismiss();
            }
        });
        mCurrentDialog.show();
    }

    /**
     * The back key is consumed by returning true, so it never closes the screen directly. The
     * screen only finishes after the confirm dialog succeeds.
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                showCompletedDialog();
                return true;
            default:return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Prints on printer index 0, the same index isConnectBluetoothPrint checks. For the quantity
     * field, a unit weight equal to the string "0" sends the raw weight, so weight "12.5" prints
     * as "12.5". Any other unit weight sends String.valueOf of BigDecimalUtils.div(weight,
     * unitweight).
     */
    private void printInfo(String weight){
        BluetoothPrintUtils.sendLabel(
                0,
                mSweepList.getSlsName(),
                mSweepList.getSortAreaCode(),
                mSweepList.getLeftTopText(),
                mSweepList.getWarehouseName(),
                mIntentParamWeighing.getGoodsName(),
                mIntentParamWeighing.getGoodsUnit(),
                "0".equals(mSweepList.getUnitweight())?weight:String.valueOf(BigDecimalUtils.div(weight, mSweepList.getUnitweight())),
                mIntentParamWeighing.getGoodsUnit(),
                mSweepList.getGoodsCode()
        );
    }

    @Override
    public void showLoading() {
        MyProgressDialog.show(getContext());
    }

    @Override
    public void hiddenLoading() {
        MyProgressDialog.dismiss();
    }

    @Override
    public void onClickable(final int viewId) {
        // The title back button and btnCompleteNumber both lead to the finish confirmation, and
        // inTray opens the weight-entry dialog.
        switch (viewId) {
            case R.id.title_left_back:
            case R.id.btnCompleteNumber:
                showCompletedDialog();
                break;
            case R.id.inTray:
                showPrinterDialog();
                break;
        }
    }

    @Override
    public void setPresenter(ISweepListPresenter presenter) {

    }

    //显示完成弹窗
    private void showCompletedDialog(){
        // Confirming asks the presenter to finish sorting for this tray, and success arrives in
        // finishSortingSucceed. Cancelling leaves the screen as it is.
        DialogUtils.showCustomMessageDialog(this, getString(R.string.weighing_err), "取消", "确定", new DialogUtils
                .OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                mPresenter.finishSorting(mIntentParamWeighing.getTrayId());
            }
        });
    }

    @Override
    public void showTrayList(List<SweepListBean> list) {

    }

    @Override
    public void showToast(String msg) {
        T.showShort(this, msg);
    }

    @Override
    public void fetchTrayGoodsByShop(List<SweepListBean> list) {
        mAdapter.setList(list);
    }

    @Override
    public void fetchPrintCode(List<SweepListBean> list, String sortAmount, String totalAmount) {
        mAdapter.setList(list);
        mAdapter.setEditorModel(false);
        mAdapter.setIsFlowNumber(true);
        // An empty sorted amount shows as "0". totalAmount has no such default and is shown as given.
        mTvAmount.setText((TextUtil.isEmpty(sortAmount)?"0":sortAmount)+mSweepList.getUnit());
        mTvTotal.setText("/"+totalAmount+mSweepList.getUnit());
    }

    @Override
    public void bindTraySucceed(String trayCode, String trayId) {

    }

    @Override
    public void editorGoodsNumberSucceed() {

    }

    @Override
    public void finishSortingSucceed() {
        finishActivity();
    }

    @Override
    public void finishOutSucceed() {

    }

    @Override
    public void editTurnoverGoodInfoSucceed() {

    }

    @Override
    public void printerSucceed(String weight) {
        // The list reload is requested before the label is sent, using the weight passed back by
        // the presenter.
        mPresenter.fetchPrintCode(mIntentParamWeighing.getGoodsId(), mIntentParamWeighing.getTrayId(), mSweepList.getId(), mSweepList.getWarehouseId());
        //打印信息
        printInfo(weight);
    }

    @Override
    public void showSweepListWidget(List<SweepListBean> list,boolean isWeighing) {

    }

    @Override
    public void showShopListWidget(List<SweepListBean> list) {

    }

    //关闭页面
    private void finishActivity() {
        // Signals completion to the caller before the screen closes.
        setResult(RESULT_OK);
        finish();
    }

    /*************************蓝牙相关***************************/

    /**
     * 检查是否连接蓝牙打印机
     */
    private boolean isConnectBluetoothPrint() {
        return BluetoothPrintUtils.isConnectBluetoothPrinter(0);
    }

    /**
     * 检测蓝牙连接情况
     */
    private boolean isConnectBluetooth() {
        // Counts as connected only when the manager reports its current device as connected.
        BluetoothDevice mBluetoothDevice = BluetoothDeviceManager.getInstance().getConnectDevice();
        return BluetoothDeviceManager.getInstance().isConnected(mBluetoothDevice);
    }

    public void registerBlueReceive(){
        // Of these callbacks, only the weight callback acts, by forwarding to onBlueUpdateData.
        // The rest ignore their events.
        toRegistBlueReceive(BLUE_KEY, new SCMBlueToothManager.BlueToothChangeListenter() {

            @Override
            public void blueReceivePeel(String isPeel) {

            }

            @Override
            public void blueReceiveWeight(String data, String weight, String unit) {
                onBlueUpdateData(data, weight);
            }

            @Override
            public void blueReceiveIsStable(boolean stable) {

            }

            @Override
            public void blueReceiveRssi(int rssi) {

            }

            @Override
            public void blueVoltage(boolean isChage, Double voltage) {

            }

            @Override
            public void blueReceiveUnit(String unit) {

            }

            @Override
            public void blueStatus(String status) {

            }

            @Override
            public void blueSetPeelStatus(boolean success, String status) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters the scale listener before the superclass tears down the activity.
        toUnRegistBlueReceive(BLUE_KEY);
        super.onDestroy();
    }

    /**
     * Called from the weight listener with the scale's raw frame and the weight read from it; the
     * weight is what lands in the dialog.
     */
    public void onBlueUpdateData(String data, String weight) {

        // Stability is judged from the raw frame. An overloaded frame counts as unstable and shows
        // a toast each time it arrives.
        boolean mIsSteady = SCMBlueToothManager.getInstance().getDataIsStable(data);
        if (SCMBlueToothManager.getInstance().isOverLoad(data)) {
            mIsSteady = false;
            T.showShort(getContext(), "超载");
        }
        // Readings reach the dialog only once stable and not overloaded; unstable or overloaded
        // readings return early and the dialog keeps the last stable value.
        if (!mIsSteady) {
            return;
        }
        if(mCurrentDialog != null){
            mCurrentDialog.setNumberText(weight);
        }
    }

}
