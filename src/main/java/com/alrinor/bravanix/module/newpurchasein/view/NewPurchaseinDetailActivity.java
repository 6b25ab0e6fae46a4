/*
 * Shows the detail page of one purchase inbound order and hosts NewPurchaseinDetailFragment in
 * R.id.fragment_container. createJumpIntent packs the extras, and parserIntent reads them back
 * into fields on first start and again in onNewIntent. toSwitchTopTab uses the page status,
 * whether the bean has an order code (Lcode), and the window-mode setting to choose one of two
 * layouts: an unchecked/checked tab switch whose onSwitch rebuilds the fragment, or a hidden tab
 * bar with a single fragment whose check value is "-1". Bluetooth scale callbacks are forwarded to
 * the current fragment only while it reports itself visible. The scale receiver is registered in
 * onResume and unregistered in releaseOnDestory.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinBean;
import com.alrinor.bravanix.module.newpurchasein.view.fragment.NewPurchaseinDetailFragment;
import com.alrinor.bravanix.utils.bluetooth_device.SCMBlueToothManager;
import com.alrinor.bravanix.view.SwitchTabLayout;

import common.ui.Topbar;

public class NewPurchaseinDetailActivity extends BaseOAFragmentActivity implements SwitchTabLayout.OnSwitchListener , SCMBlueToothManager.BlueToothChangeListenter {
    //是否显示供应商评价
    public static final String SCM_SO_NEWPURCHASEIN_IS_SHOW_EVALUALTE = "scm_so_newpurchasein_is_show_evaluate";
    public static final String SCM_SO_NEWPURCHASEIN_BEAN_INTENT = "scm_so_newpurchasein_bean_intent";
    public static final String SCM_SO_NEWPURCHASEIN_STATUS_INTENT = "scm_so_newpurchasein_status_intent";
    public static final String SCM_SO_NEWPURCHASEIN_CHECKED_INTENT = "scm_so_newpurchasein_checked_intent";
    /**
     * 是否是补录入库单
     */
    public static final String SCM_SO_NEWPURCHASEIN_IS_APPEND_INTENT = "scm_so_newpurchasein_is_append_intent";
    private Topbar topbar;
    private Unbinder unbinder;
    @BindView(R.id.dischasein_top_tab)
    SwitchTabLayout mSwitchTabLayout;
    /**
     * Check filter handed to the fragment: "-1" means no split by check state, "0" is the
     * unchecked tab and "1" is the checked tab.
     */
    private String checked = "-1";
    /**
     * Only the value "1" enables the tab logic and the Bluetooth receiver registration; any other
     * value, including null, takes the single-fragment path.
     */
    private String mPageStatus;
    private boolean isShowEvalualte;
    private boolean isAppend;
    private NewPurchaseinBean dataBean;
    /**
     * True when the bean carries a non-empty Lcode. For page status "1" it decides between the
     * order-created path (tabs or window mode) and the append path.
     */
    private boolean isByOrderCreate = false;
    private NewPurchaseinDetailFragment mNewPurchaseinDetailFragment;
    public static final String SCM_SO_NEWPURCHASEIN_BSHOWGENERTE = "scm_so_newpurchasein_bShowGenerateOrder";
    public static final String SCM_SO_NEWPUR_REQUEST_STATUS_INTENT = "scm_so_newpur_request_status_intent";
    private String mRequestStatus = "";
    public static final String SCM_SO_NEWPUR_REQUEST_SUP_STATUS_INTENT = "scm_so_newpur_request_sup_status_intent";
    private String mRequestSupStatus = "";

    /**
     * @param isShowEvalualte 是否显示评价
     * @param dataBean  订单
     * @param mPageStatus   页面状态  0未入库编辑状态   1已入库查看编辑状态
     */
    public static Intent createJumpIntent(Context context, boolean isShowEvalualte, NewPurchaseinBean dataBean,
                                          String mRequestStatus, String mRequestSupStatus, String mPageStatus){
        // No check value is sent; parserIntent derives it from the bean.
        Intent intent = new Intent(context,NewPurchaseinDetailActivity.class);
        intent.putExtra(SCM_SO_NEWPURCHASEIN_IS_SHOW_EVALUALTE,isShowEvalualte);
        intent.putExtra(SCM_SO_NEWPURCHASEIN_BEAN_INTENT,dataBean);
        intent.putExtra(SCM_SO_NEWPUR_REQUEST_STATUS_INTENT,mRequestStatus);
        intent.putExtra(SCM_SO_NEWPUR_REQUEST_SUP_STATUS_INTENT,mRequestSupStatus);
        intent.putExtra(SCM_SO_NEWPURCHASEIN_STATUS_INTENT, mPageStatus);
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The same activity instance is reused, so the fields are parsed again and the tabs and
        // fragment are rebuilt for the new bean.
        parserIntent(intent);
        toSwitchTopTab();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Weight callbacks arrive only if the steelyard setting is on, the page status is "1" and
        // the scale was already connected on resume; otherwise none of the blue* methods are
        // reached.
        if(SCMSettingParamUtils.isSteelyardApp() && "1".equals(mPageStatus)){
            //连接成功
            if(SCMBlueToothManager.getInstance().isBlueConnected()){
                //注册蓝牙广播
                SCMBlueToothManager.getInstance().toRegistBlueReceive(this,this);
            }
        }
    }

    @Override
    public void initParmers() {
        parserIntent(getIntent());
    }

    private void parserIntent(Intent intent) {
        if(intent == null){
            return;
        }
        isShowEvalualte = intent.getBooleanExtra(SCM_SO_NEWPURCHASEIN_IS_SHOW_EVALUALTE,false);
        dataBean = intent.getParcelableExtra(SCM_SO_NEWPURCHASEIN_BEAN_INTENT);
        mPageStatus = intent.getStringExtra(SCM_SO_NEWPURCHASEIN_STATUS_INTENT);
        mRequestStatus = intent.getStringExtra(SCM_SO_NEWPUR_REQUEST_STATUS_INTENT);
        mRequestSupStatus = intent.getStringExtra(SCM_SO_NEWPUR_REQUEST_SUP_STATUS_INTENT);
        // For example, an Lcode of "" gives false, and with page status "1" toSwitchTopTab then
        // takes the append branch.
        isByOrderCreate = !TextUtils.isEmpty(dataBean.getLcode());
        // For example, a BNotcheckNum of 3 gives "0" (unchecked tab first) and 0 gives "1". Window
        // mode then overrides either value to "-1".
        if("1".equals(mPageStatus)){
            //如果未核对的数大于0，则选中未核对tab   否则  选择已核对
            checked = dataBean.getBNotcheckNum()>0? "0":"1";
            //开窗模式下不区分核对状态
            if(SCMSettingParamUtils.isWindowModeForNewPurschasein(dataBean.getIsAddUseOrder(),dataBean.getDepotInType())){
                checked = "-1";
            }
        }else{
            checked = "-1";
        }
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_dischasein_detail);
        unbinder = ButterKnife.bind(this);
        topbar = getTopbar();
        topbar.setTitleText("采购入库单详情");
        toSwitchTopTab();
    }

    /**
     * Reads the fields set by parserIntent, so it must run after parsing. Each call also resets
     * isAppend, and in most branches checked, before building a fragment.
     */
    private void toSwitchTopTab() {
        if("1".equals(mPageStatus)){
            if(isByOrderCreate()){
                isAppend = false;
                if(SCMSettingParamUtils.isWindowModeForNewPurschasein(dataBean.getIsAddUseOrder(), dataBean.getDepotInType())){
                    //开窗模式不显示tab
                    mSwitchTabLayout.setVisibility(View.GONE);
                    checked = "-1";
                    mNewPurchaseinDetailFragment = NewPurchaseinDetailFragment.newInstance(isAppend, isShowEvalualte, mPageStatus, mRequestStatus, mRequestSupStatus, checked, dataBean);
                    replaceFragment(mNewPurchaseinDetailFragment);
                }else{
                    //非开窗模式显示未核对、已核对的tab
                    topbar.setTitleText("");
                    // In this branch no fragment is built here. The fragment is created only in
                    // onSwitch, when a tab is chosen.
                    mSwitchTabLayout.setText("未核对", "已核对")
                            .setOnSwitchListener(this);
                    //如果未核对的数大于0，则选中未核对tab
                    if("1".equals(checked)){
                        mSwitchTabLayout.setSelectedTab(1);
                    }else{
                        mSwitchTabLayout.setSelectedTab(0);
                    }
                }
            }else{
                mSwitchTabLayout.setVisibility(View.GONE);
                isAppend = true;
                checked = "-1";
                mNewPurchaseinDetailFragment = NewPurchaseinDetailFragment.newInstance(isAppend, isShowEvalualte, mPageStatus, mRequestStatus, mRequestSupStatus, checked, dataBean);
                replaceFragment(mNewPurchaseinDetailFragment);
            }
        }else{
            mSwitchTabLayout.setVisibility(View.GONE);
            isAppend = false;
            checked = "-1";
            mNewPurchaseinDetailFragment = NewPurchaseinDetailFragment.newInstance(isAppend, isShowEvalualte, mPageStatus, mRequestStatus, mRequestSupStatus, checked, dataBean);
            replaceFragment(mNewPurchaseinDetailFragment);
        }
        // The evaluation flag only reaches fragments built up to this point. Fragments created
        // later by onSwitch receive false.
        isShowEvalualte = false;
    }

    @Override
    public void onSwitch(int index, String title) {
        // An index other than 0 or 1 keeps the previous check value but still rebuilds the
        // fragment.
        if (index == 0) {
            checked = "0";
        }else if(index == 1){
            checked = "1";
        }
        mNewPurchaseinDetailFragment = NewPurchaseinDetailFragment.newInstance(isAppend, isShowEvalualte, mPageStatus, mRequestStatus, mRequestSupStatus, checked, dataBean);
        replaceFragment(mNewPurchaseinDetailFragment);
    }

    /**
     * Every call replaces the container's fragment under the same tag and adds a back-stack entry.
     * mNewPurchaseinDetailFragment is assigned before each call, so scale data goes to the newest
     * fragment.
     */
    private void replaceFragment(Fragment from) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.replace(R.id.fragment_container, from,"DischaseinDetailFragment");
        ft.addToBackStack(null);
        ft.commit();
    }


    public boolean isByOrderCreate() {
        return isByOrderCreate;
    }

    @Override
    public void releaseOnDestory() {
        SCMBlueToothManager.getInstance().toUnRegistBlueReceive(this);
    }

    @Override
    public void onBackPressed() {
        // Closes the page directly instead of popping the fragment back stack that replaceFragment
        // fills.
        finish();
    }

    @Override
    public void blueReceiveWeight(String data, String weight, String unit) {
        // Readings that arrive when no fragment exists, or when it is not visible, are dropped
        // rather than queued. The same guard applies to every scale callback below.
        if(mNewPurchaseinDetailFragment != null && mNewPurchaseinDetailFragment.isFragmentCanVisible()){
            mNewPurchaseinDetailFragment.blueReceiveWeight(data,weight,unit);
        }
    }

    @Override
    public void blueReceivePeel(String isPeel) {
        if(mNewPurchaseinDetailFragment != null && mNewPurchaseinDetailFragment.isFragmentCanVisible()){
            mNewPurchaseinDetailFragment.blueReceivePeel(isPeel);
        }
    }

    @Override
    public void blueReceiveUnit(String unit) {
        if(mNewPurchaseinDetailFragment != null && mNewPurchaseinDetailFragment.isFragmentCanVisible()){
            mNewPurchaseinDetailFragment.blueReceiveUnit(unit);
        }
    }

    @Override
    public void blueReceiveIsStable(boolean isStable) {
        if(mNewPurchaseinDetailFragment != null && mNewPurchaseinDetailFragment.isFragmentCanVisible()){
            mNewPurchaseinDetailFragment.blueReceiveIsStable(isStable);
        }
    }

    @Override
    public void blueSetPeelStatus(boolean success, String status) {
        if(mNewPurchaseinDetailFragment != null && mNewPurchaseinDetailFragment.isFragmentCanVisible()){
            mNewPurchaseinDetailFragment.blueSetPeelStatus(success,status);
        }
    }

    @Override
    public void blueReceiveRssi(int rssi) {
        if(mNewPurchaseinDetailFragment != null && mNewPurchaseinDetailFragment.isFragmentCanVisible()){
            mNewPurchaseinDetailFragment.blueReceiveRssi(rssi);
        }
    }

    @Override
    public void blueStatus(String status) {
        if(mNewPurchaseinDetailFragment != null && mNewPurchaseinDetailFragment.isFragmentCanVisible()){
            mNewPurchaseinDetailFragment.blueStatus(status);
        }
    }

    @Override
    public void blueVoltage(boolean isChage, Double voltage) {
        if(mNewPurchaseinDetailFragment != null && mNewPurchaseinDetailFragment.isFragmentCanVisible()){
            mNewPurchaseinDetailFragment.blueVoltage(isChage,voltage);
        }
    }

    @Override
    public void initValues() {
    }

    @Override
    public void onClickable(int viewId) {
    }
}
