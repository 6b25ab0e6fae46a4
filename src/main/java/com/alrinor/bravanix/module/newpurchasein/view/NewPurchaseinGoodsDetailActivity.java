/*
 * Shows one goods line of a purchase inbound order under an unchecked/checked tab switch,
 * rebuilding NewPurchaseinGoodsDetailFragment on each switch. The bean, supplier id and arrival
 * date come from the launch intent; if the bean is missing, the activity finishes. The starting
 * tab comes from the bean's receiving flag and can be read through getChecked. Bluetooth scale
 * callbacks are forwarded to the latest fragment whenever one exists. The last voltage reading is
 * kept so a popup under the Bluetooth icon can show the bound device and its battery level.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchGoodsBean;
import com.alrinor.bravanix.module.newpurchasein.view.fragment.NewPurchaseinGoodsDetailFragment;
import com.alrinor.bravanix.module.sortout.view.BatteryView;
import com.alrinor.bravanix.utils.bluetooth_device.SCMBlueToothManager;
import com.alrinor.bravanix.view.SwitchTabLayout;

import common.ui.Topbar;
import common.utils.CommonUtils;

/**
 * 按货品入库单界面
 */
public class NewPurchaseinGoodsDetailActivity extends BaseOAFragmentActivity implements SwitchTabLayout.OnSwitchListener,
        SCMBlueToothManager.BlueToothChangeListenter {
    /**
     * The bean travels as a Serializable extra under this key, while the supplier id and arrival
     * date use the literal keys "intent_lspid" and "intent_arriveddate".
     */
    public static final String NEWPURCH_GOODS_BEAN = "NewPurchGoodsBean";
    private Topbar topbar;
    private Unbinder unbinder;
    @BindView(R.id.dischasein_top_tab)
    SwitchTabLayout mSwitchTabLayout;
    private String checked = "-1";
    private NewPurchGoodsBean mNewPurchGoodsBean;
    private NewPurchaseinGoodsDetailFragment mCurrentFragment;
    /**
     * lspid and arriveddate are only passed through to each new fragment.
     */
    private String lspid;
    private String arriveddate;
    @BindView(R.id.blue_status)
    ImageView blueStatus;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    public static Intent createJumpIntent(Context context,NewPurchGoodsBean goodsBean,String lspid,String arriveddate) {
        Intent intent = new Intent(context, NewPurchaseinGoodsDetailActivity.class);
        intent.putExtra(NEWPURCH_GOODS_BEAN, goodsBean);
        intent.putExtra("intent_lspid",lspid);
        intent.putExtra("intent_arriveddate",arriveddate);
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parserIntent(intent);
        toSwitchTopTab();
    }

    @Override
    public void initParmers() {
        parserIntent(getIntent());
    }

    private void parserIntent(Intent intent) {
        if(intent == null){
            return;
        }
        mNewPurchGoodsBean = (NewPurchGoodsBean) intent.getSerializableExtra(NEWPURCH_GOODS_BEAN);
        if(mNewPurchGoodsBean == null){
            // finish() does not return, so return here before the null bean is used.
            finish();
            return;
        }
        lspid = intent.getStringExtra("intent_lspid");
        arriveddate = intent.getStringExtra("intent_arriveddate");
        // For example, a bean that already has receiving selects the checked tab ("1"); otherwise
        // the unchecked tab ("0") is selected.
        checked = mNewPurchGoodsBean.isHasReceiving()? "1":"0";
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_dischasein_according_goods_detail);
        unbinder = ButterKnife.bind(this);
        topbar = getTopbar();
        // Taps on the icon are handled in onClickable, which opens the status popup for this id.
        blueStatus.setOnClickListener(this);
        toSwitchTopTab();
        showBlueToothStatus();
    }

    public void onViewClicked(View view) {
    }

    /**
     * Unlike the order detail page, the tab bar is always shown here, and the title text is
     * cleared to make room for it.
     */
    private void toSwitchTopTab() {
        topbar.setTitleText("");
        mSwitchTabLayout.setText("未核对", "已核对")
                .setOnSwitchListener(this);
        if("1".equals(checked)){
            mSwitchTabLayout.setSelectedTab(1);
        }else{
            mSwitchTabLayout.setSelectedTab(0);
        }
    }

    @Override
    public void onSwitch(int index, String title) {
        if (index == 0) {
            checked = "0";
        }else if(index == 1){
            checked = "1";
        }
        // The new fragment receives no tab value, so the selected tab is available to other code
        // only through getChecked.
        replaceFragment(NewPurchaseinGoodsDetailFragment.newInstance(mNewPurchGoodsBean,lspid,arriveddate));
    }

    private void replaceFragment(Fragment from) {
        // Only a NewPurchaseinGoodsDetailFragment may be passed in. Keeping it here sends later
        // scale callbacks to the newest fragment.
        mCurrentFragment = (NewPurchaseinGoodsDetailFragment) from;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.replace(R.id.fragment_container, from,"NewPurchaseinGoodsDetailFragment");
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void onClickable(int viewId) {
        if(viewId == R.id.blue_status){
            showBlueToothStatusPop();
        }
    }

    @Override
    public void releaseOnDestory() {
        SCMBlueToothManager.getInstance().toUnRegistBlueReceive(this);
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void blueReceiveWeight(String data, String weight, String unit) {
        // Unlike the order detail page, there is no visibility check; any existing fragment
        // receives the reading.
        if(mCurrentFragment != null){
            mCurrentFragment.blueReceiveWeight(data, weight, unit);
        }
    }

    @Override
    public void blueReceivePeel(String isPeel) {
        if(mCurrentFragment != null){
            mCurrentFragment.blueReceivePeel(isPeel);
        }
    }

    @Override
    public void blueReceiveUnit(String unit) {
        if(mCurrentFragment != null){
            mCurrentFragment.blueReceiveUnit(unit);
        }
    }

    @Override
    public void blueReceiveIsStable(boolean isStable) {
        if(mCurrentFragment != null){
            mCurrentFragment.blueReceiveIsStable(isStable);
        }
    }

    @Override
    public void blueSetPeelStatus(boolean success, String status) {
        if(mCurrentFragment != null){
            mCurrentFragment.blueSetPeelStatus(success, status);
        }
    }

    @Override
    public void blueReceiveRssi(int rssi) {
        if(mCurrentFragment != null){
            mCurrentFragment.blueReceiveRssi(rssi);
        }
    }

    @Override
    public void blueStatus(String status) {
        if(mCurrentFragment != null){
            mCurrentFragment.blueStatus(status);
        }
    }

    /**
     * Last charging state and voltage, kept for the status popup. A voltage of 0 means no reading
     * yet, and the popup then hides the battery view.
     */
    private boolean isVoltageChage;
    private int blueVoltage;
    @Override
    public void blueVoltage(boolean isChage, Double voltage) {
        isVoltageChage = isChage;
        String v = String.valueOf(voltage);
        // The voltage text is rounded with a scale of 0 before being parsed as a whole number for
        // display.
        String vBit = CommonUtils.round(v, 0);
        blueVoltage = Integer.parseInt(vBit);
        if(mCurrentFragment != null){
            mCurrentFragment.blueVoltage(isChage, voltage);
        }
    }

    /**
     * 判断蓝牙链接状态
     */
    private void showBlueToothStatus(){
        // The receiver is registered only if the scale is already connected when the screen is
        // built. When the setting is on but there is no connection, a gray icon is shown; when the
        // setting is off, nothing changes.
        boolean isBlueConnect = SCMBlueToothManager.getInstance().isBlueConnected();
        if(SCMSettingParamUtils.isSteelyardApp()){
            if(isBlueConnect){
                //注册蓝牙广播
                SCMBlueToothManager.getInstance().toRegistBlueReceive(this,this);
            }else{
                Drawable drawable= ContextCompat.getDrawable(getContext(), R.drawable.ic_bluetooth_gray);
                if(drawable!= null){
                    // Both bounds use the minimum width, giving a square drawable.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
                }
                blueStatus.setImageDrawable(drawable);
            }
        }
    }

    /**
     * 弹出蓝牙连接状态
     */
    private void showBlueToothStatusPop(){
        boolean isBlueConnect = SCMBlueToothManager.getInstance().isBlueConnected();
        // The popup content is inflated again on every tap, so each popup shows the current
        // connection state.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.blue_status_toast_item, null);
        TextView tvStatus = contentView.findViewById(R.id.tv_bluetooth_status);
        TextView tvName = contentView.findViewById(R.id.tv_bluetooth_name);
        TextView tvVol = contentView.findViewById(R.id.tv_bluetooth_vol);
        BatteryView batteryView = contentView.findViewById(R.id.battery_bluetooth_vol);
        //连接成功
        if(isBlueConnect){
            tvName.setVisibility(View.VISIBLE);
            // The device name is read only in the connected branch, where a bound device is
            // expected.
            String buleToothName = SCMBlueToothManager.getInstance().getBluetoothDevice().getName();
            tvStatus.setText("已绑定");
            tvName.setText(buleToothName);
            // The battery view and percentage stay hidden until a nonzero voltage reading has been
            // cached.
            if(blueVoltage != 0){
                batteryView.setVisibility(View.VISIBLE);
                tvVol.setVisibility(View.VISIBLE);
                tvVol.setText(blueVoltage+"%");
                batteryView.setPower(blueVoltage);
                //是否正在充电
                batteryView.setChargeing(isVoltageChage);
            }
        }else{
            tvStatus.setText("未绑定");
            tvName.setVisibility(View.GONE);
            tvVol.setVisibility(View.GONE);
            batteryView.setVisibility(View.GONE);
        }
        //构建一个popupwindow的布局
        PopupWindow popupWindow = new PopupWindow(contentView);
        // The popup gets a semi-transparent black background and a fixed 32dp height, with its
        // width wrapping the content.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#cc000000")));
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        int dimensionPixelOffset = getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_32dp);
        popupWindow.setHeight(dimensionPixelOffset);
        //可获取焦点，点击外部关闭
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //设置阴影
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(10f);
        }
        //显示在蓝牙图标下方
        popupWindow.showAsDropDown(blueStatus);
    }

    /**
     * Returns the currently selected tab as "0" or "1".
     */
    public String getChecked() {
        return checked;
    }

    @Override
    public void initValues() {
    }
}
