/*
 * Shows purchase-in documents in a swipeable set of tabs, one list fragment per status code, where
 * the set of tabs depends on a supplier-confirmation setting. A tab click records the fragment's
 * status in mStatus, and the bottom red and blue buttons read that status to choose an action
 * (void, reverse-verify, verify or signature confirmation) carried out by the fragment. Signature
 * confirmation opens a grid of signature slots and a drawing board; each saved drawing becomes a
 * PNG data URI on its bean, collects in signList, and is sent as JSON to the fragment. A rotation
 * sensor turns the drawing board or the current fragment while signing. A Bluetooth icon and popup
 * report the scale link and the last battery reading received from SCMBlueToothManager.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.base.bean.SignatureBean;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.adapter.MutipleSignatureAdapter;
import com.alrinor.bravanix.module.newpurchasein.adapter.NewPurchaseinAdapter;
import com.alrinor.bravanix.module.newpurchasein.bean.NPSignatureBean;
import com.alrinor.bravanix.module.newpurchasein.view.fragment.NewPurchaseinListFragment;
import com.alrinor.bravanix.module.sortout.view.BatteryView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.ViewUtils;
import com.alrinor.bravanix.utils.bi.MathUtil;
import com.alrinor.bravanix.utils.bluetooth_device.SCMBlueToothManager;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.BottomTowOptionDialog;
import com.alrinor.bravanix.view.SCM.TabFragmentPageAdapter;
import com.alrinor.bravanix.view.popup.easy.signature.SignatureView;
import com.alrinor.bravanix.view.tab.SlidingTabLayout;
import com.google.gson.Gson;

import common.ui.Topbar;
import common.utils.BitmapUtils;
import common.utils.GlideUtils;
import common.utils.ScreenUtils;
import common.utils.View2BitmapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for the create-mode dialog, the rotation sensor, the signature adapter and
 * the Bluetooth manager, so all of their callbacks land on this one activity.
 */
public class NewPurchaseinTabActivity extends BaseOAFragmentActivity implements BottomTowOptionDialog.DialogOptionListener,
        ScreenRotateUtils.ScreenOrientationListener, NewPurchaseinAdapter.OptionListener, SCMBlueToothManager.BlueToothChangeListenter {

    /**
     * Status codes sent to each list fragment and compared with mStatus; the bottom-bar logic
     * treats 2, 3 and 4 alike as already-verified documents and 1 as awaiting verification.
     */
    public static final String STATUS_ALL = "0";
    public static final String STATUS_VERIFY = "1";
    public static final String STATUS_ACKNOWLEDGE = "2";
    public static final String STATUS_ACKNOWLEDGED = "3";
    public static final String STATUS_VERIFIED = "4";
    public static final String STATUS_INVALID = "5";
    public static final String STATUS_REVERIFY = "6";

    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mPager;
    @BindView(R.id.bottom_option_root)
    LinearLayout bottomOptionRoot;
    @BindView(R.id.tv_bottom_option_blue)
    TextView tvBottomOptionBlue;
    @BindView(R.id.tv_bottom_option_red)
    TextView tvBottomOptionRed;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.blue_status)
    ImageView blueStatus;

    private Topbar topbar;
    /**
     * Starts as STATUS_VERIFY to match the tab the pager opens on, so the bottom bar has a valid
     * status before any tab is clicked.
     */
    private String mStatus = "1";
    /**
     * Stays null until the first tab click, which is why toggleTopbar checks it.
     */
    private NewPurchaseinListFragment mCurrentFragment;
    private boolean isByOrder;
    private boolean isBySelf;

    /**
     * Tab titles by position; the six-entry array lines up with the six fragments built when
     * supplier confirmation is on, and the five-entry array with the five built when it is off.
     */
    public static final String[] VERIFY_TAB_ARR = {"全部", "待审核", "待确认", "已确认", "已作废", "反审核"};
    public static final String[] NO_VERIFY_TAB_ARR = {"全部", "待审核", "已审核", "已作废", "反审核"};

    /**
     * prePosition is set to the clicked position at the end of each tab click, so outside that
     * handler it equals the current tab; inside the handler it still names the tab being left.
     */
    private int prePosition = 0;
    private int currPosition = 0;

    private Unbinder bind;
    private ArrayList<Fragment> fragmentList;
    private TabFragmentPageAdapter tabPagerAdapter;
    private TranslateAnimation mShowAnimation;
    private TranslateAnimation mHiddenAnimation;
    private ScreenRotateUtils mScreenRotateUtils;

    /**
     * Beans whose signature was drawn while the multi-signature board is open; saving adds a bean
     * once, deleting removes it, and dismissing the board empties it.
     */
    private List<NPSignatureBean> signList = new ArrayList<>();
    private PopupWindow signaturePop;
    private ImageView clearView;
    private ImageView saveView;
    private RelativeLayout signRoot;
    private PopupWindow showSignPop;
    private ImageView signImageView;
    private SignatureView signBoardView;
    private Gson mGson;
    private MutipleSignatureAdapter mutipleSignatureAdapter;

    private PopupWindow mutipleSignaturePop;
    /**
     * Adapter index of the slot being signed, set by showSignBoard and read by the save handler
     * and setUpdateIconStatus.
     */
    private int signPosition;
    /**
     * Battery reading from the scale, floored to an int; 0 means no reading yet, and the popup
     * then hides the battery row.
     */
    private int blueVoltage;
    private boolean isVoltageChage;

    /**
     * Creates the fragment list that initValues later fills, so it has to run first.
     */
    @Override
    public void initParmers() {
        fragmentList = new ArrayList<>();
        // The utility reports orientation back to this activity, but sensing starts only when
        // registerSensor is called.
        mScreenRotateUtils = ScreenRotateUtils.getInstance(getContext(), this);

        // 创建动画
        settingAnim();
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_tab_new_pruchasein);
        bind = ButterKnife.bind(this);
        topbar = getTopbar();
        // First top-bar control opens the search screen.
        topbar.setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                Intent intent = new Intent(NewPurchaseinTabActivity.this, SearchNewPurchaseinActivity.class);
                startActivity(intent);
            }
        });

        // Second top-bar control asks the current list fragment to switch its top-bar text.
        topbar.setOnControlTwoListener(new Topbar.OnControlTwoListener() {
            @Override
            public void onControlTwoListener() {
                toggleTopbar();
            }
        });
    }

    private void toggleTopbar() {
        if (mCurrentFragment != null) {
            mCurrentFragment.toggleTopbarTowText();
        }
    }

    /**
     * Builds the fragments in tab order. With supplier confirmation on, statuses are 0,1,2,3,5,6
     * (six tabs); with it off, 0,1,4,5,6 (five tabs). Index 1 is status 1 in both layouts.
     */
    @Override
    public void initValues() {
        String[] tabArr;
        // 固定的tab
        fragmentList.add(NewPurchaseinListFragment.newInstance(STATUS_ALL));  // 0. 全部
        fragmentList.add(NewPurchaseinListFragment.newInstance(STATUS_VERIFY));  // 1. 待审核
        if (SCMSettingParamUtils.isChainsroutineSupplierquire()) {
            fragmentList.add(NewPurchaseinListFragment.newInstance(STATUS_ACKNOWLEDGE));  // 2. 待确认即 status=2
            fragmentList.add(NewPurchaseinListFragment.newInstance(STATUS_ACKNOWLEDGED));  // 3. 已确认即 status=3
            fragmentList.add(NewPurchaseinListFragment.newInstance(STATUS_INVALID));  // 5. 已作废即 status=5
            tabArr = VERIFY_TAB_ARR;
        } else {
            fragmentList.add(NewPurchaseinListFragment.newInstance(STATUS_VERIFIED));  // 4. 已审核即 status=4
            fragmentList.add(NewPurchaseinListFragment.newInstance(STATUS_INVALID));  // 5. 已作废即 status=5
            tabArr = NO_VERIFY_TAB_ARR;
        }
        fragmentList.add(NewPurchaseinListFragment.newInstance(STATUS_REVERIFY));  // 6. 反审核
        // Titles are looked up by position, so tabArr must have the same length as fragmentList.
        tabPagerAdapter = new TabFragmentPageAdapter(getSupportFragmentManager(), fragmentList) {
            @Override
            public CharSequence getPageTitle(int position) {
                return tabArr[position];
            }
        };
        mPager.setAdapter(tabPagerAdapter);
        slidingTabLayout.setFull(true);
        // On each tab click the second top-bar control is shown only on tabs that allow bulk
        // actions, the list state moves to the new fragment, and mStatus follows it.
        slidingTabLayout.setViewPager(mPager, new SlidingTabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                // Position 1 is the awaiting-verification tab in both layouts; positions 2 and 3
                // are awaiting and confirmed when confirmation is on, and position 2 is verified
                // when it is off.
                if (position == 1) {
                    topbar.setTvControlTwoTextVisibility(View.VISIBLE);
                } else {
                    if (SCMSettingParamUtils.isChainsroutineSupplierquire()) {
                        if (position == 2 || position == 3) {  // 待确认和已确认时需要显示控制
                            topbar.setTvControlTwoTextVisibility(View.VISIBLE);
                        } else {
                            topbar.setTvControlTwoTextVisibility(View.GONE);
                        }
                    } else {
                        if (position == 2) {
                            topbar.setTvControlTwoTextVisibility(View.VISIBLE);
                        } else {
                            topbar.setTvControlTwoTextVisibility(View.GONE);
                        }
                    }
                }


                currPosition = position;
                // prePosition still holds the old tab here, so the previous fragment's option
                // button is closed before the switch.
                NewPurchaseinListFragment preFragment = (NewPurchaseinListFragment) fragmentList.get(prePosition);
                // 关闭按钮
                preFragment.closeOptionButton();
                mCurrentFragment = (NewPurchaseinListFragment) fragmentList.get(position);
                String currFragmentStatus = mCurrentFragment.getPageStatus();
                // An empty status leaves mStatus and the bottom bar unchanged.
                if (!TextUtils.isEmpty(currFragmentStatus)) {
                    mStatus = currFragmentStatus;
                    // 处理底部状态
                    mCurrentFragment.onTabChange();
                }
                prePosition = position;
            }
        });
        // Opens on the awaiting-verification tab.
        mPager.setCurrentItem(1);

        // Two permission checks decide which create modes are offered; with neither granted the
        // add button is hidden.
        isByOrder = CheckFcodes.isFcode("902102101", "373", getFcode());
        isBySelf = CheckFcodes.isFcode("902102101", "374", getFcode());

        if (!isByOrder && !isBySelf) {
            ivAdd.setVisibility(View.GONE);
        }
        showBlueToothStatus();
    }

    /**
     * When the scale is already connected, registering the receiver lets battery callbacks reach
     * blueVoltage; otherwise a gray icon is shown. The icon's visibility depends only on the
     * steelyard setting, whatever the connection state.
     */
    private void showBlueToothStatus() {
        boolean isConnect = SCMBlueToothManager.getInstance().isBlueConnected();
        if (isConnect) {
            SCMBlueToothManager.getInstance().toRegistBlueReceive(this, this);
        } else {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_bluetooth_gray);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
            }
            blueStatus.setImageDrawable(drawable);

        }
        blueStatus.setVisibility(SCMSettingParamUtils.isSteelyardApp() ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a new popup on each tap from the current connection state. For example, a stored
     * reading of 57 shows "57%" and a battery at 57 with the charging flag; a reading of 0 leaves
     * the battery row out.
     */
    private void showBlueToothStatusPop() {
        boolean isConnect = SCMBlueToothManager.getInstance().isBlueConnected();
        View mutipleSignView = LayoutInflater.from(getContext()).inflate(R.layout.blue_status_toast_item, null);
        TextView tvBluetoothStatus = (TextView) mutipleSignView.findViewById(R.id.tv_bluetooth_status);
        TextView tvBluetoothName = (TextView) mutipleSignView.findViewById(R.id.tv_bluetooth_name);
        TextView tvBluetoothVol = (TextView) mutipleSignView.findViewById(R.id.tv_bluetooth_vol);
        BatteryView batteryBluetoothVol = (BatteryView) mutipleSignView.findViewById(R.id.battery_bluetooth_vol);
        if (isConnect) {
            tvBluetoothName.setVisibility(View.VISIBLE);
            String mac = SCMBlueToothManager.getInstance().getBluetoothDevice().getName();
            tvBluetoothStatus.setText("已绑定");
            tvBluetoothName.setText(mac);
            if (blueVoltage != 0) {
                batteryBluetoothVol.setVisibility(View.VISIBLE);
                tvBluetoothVol.setVisibility(View.VISIBLE);
                tvBluetoothVol.setText(blueVoltage + "%");
                batteryBluetoothVol.setPower(blueVoltage);
                batteryBluetoothVol.setChargeing(isVoltageChage);
            }
        } else {
            tvBluetoothStatus.setText("未绑定");
            tvBluetoothName.setVisibility(View.GONE);
            tvBluetoothVol.setVisibility(View.GONE);
            batteryBluetoothVol.setVisibility(View.GONE);
        }

        PopupWindow toastPopupWindow = new PopupWindow(mutipleSignView);
        toastPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#cc000000")));
        toastPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        toastPopupWindow.setHeight(getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_32dp));
        // Focusable plus outside-touchable lets a tap anywhere dismiss the popup.
        toastPopupWindow.setFocusable(true);
        // 设置点击外面可以让popwindow消失
        toastPopupWindow.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toastPopupWindow.setElevation(10);
        }
        toastPopupWindow.showAsDropDown(blueStatus);
    }

    /**
     * Dispatches the four bound clicks; the red and blue buttons act according to mStatus.
     */
    @OnClick({R.id.iv_add, R.id.tv_bottom_option_red, R.id.tv_bottom_option_blue, R.id.blue_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.blue_status:
                showBlueToothStatusPop();
                break;
            case R.id.iv_add:
                // With the destine-order setting on, the add button always opens custom creation
                // and skips the permission choice.
                if (SCMSettingParamUtils.isOpenDestineOrder()) {
                    onRightClick();
                } else {
                    toOptionWithAdd();  // 根据具体的权限来展示新建单据的方式
                }
                break;
            case R.id.tv_bottom_option_red:  // 反审核或者作废
                toOptionRed();
                break;
            case R.id.tv_bottom_option_blue:  // 审核或者签字确认
                toOptionBlue();
                break;
            default:
                break;
        }
    }

    /**
     * 根据具体的权限来展示新建单据的方式
     */
    private void toOptionWithAdd() {
        // Only the custom-create permission opens custom creation directly; only the by-order
        // permission opens by-order creation; with both, a dialog offers the two and calls back
        // into onLeftClick or onRightClick.
        if (isBySelf || !isByOrder) {
            // 没有按订货新建的权限，直接打开自定义新建
            if (isBySelf && !isByOrder) {
                onRightClick();
            } else {
                new BottomTowOptionDialog.Builder(getContext())
                        .setLeftIcon(R.drawable.ic_create_by_order_for_new_pur)
                        .setRightIcon(R.drawable.ic_create_by_self_for_new_pur)
                        .setLeftText("按订货入库新建")
                        .setRightText("自定义新建")
                        .setListener(this)
                        .build().show();
            }
        } else {
            // 只有按订货新建的权限，直接打开按订货新建
            onLeftClick();
        }
    }

    /**
     * Plays the slide animation on every call, but changes visibility only when it differs, so
     * repeated calls do not reset the view.
     */
    public void setLayoutBottomVisibility(int visibility) {
        bottomOptionRoot.startAnimation(visibility == View.VISIBLE ? mShowAnimation : mHiddenAnimation);//动画开始
        if (bottomOptionRoot.getVisibility() != visibility) {
            bottomOptionRoot.setVisibility(visibility);
        }

        // When shown, statuses 2, 3 and 4 get reverse-verify on red and signature confirm on blue;
        // status 1 gets verify on blue and void on red. Other statuses keep whatever labels were
        // set last.
        if (visibility == View.VISIBLE) {
            // 状态是待确认、已确认或已审核
            if (STATUS_ACKNOWLEDGE.equals(mStatus)
                    || STATUS_ACKNOWLEDGED.equals(mStatus)
                    || STATUS_VERIFIED.equals(mStatus)) {
                tvBottomOptionRed.setText(R.string.option_reverify);
                // Each button is enabled only when the user holds the matching function code.
                tvBottomOptionRed.setEnabled(CheckFcodes.isFcode("902102101", "134", getFcode()));
                tvBottomOptionBlue.setText(R.string.sign_confirm);
                updateBottomBlueVisible();

            } else if (STATUS_VERIFY.equals(mStatus)) {  // 状态是待审核
                tvBottomOptionBlue.setText(R.string.option_verify);
                tvBottomOptionBlue.setEnabled(CheckFcodes.isFcode("902102101", "105", getFcode()));
                tvBottomOptionRed.setText(R.string.option_invalid);
                tvBottomOptionRed.setEnabled(CheckFcodes.isFcode("902102101", "104", getFcode()));
                tvBottomOptionRed.setVisibility(View.VISIBLE);
                tvBottomOptionBlue.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The blue signature button appears only for statuses 2, 3 or 4 and only when the
     * sign-on-receipt setting is on.
     */
    private void updateBottomBlueVisible() {
        boolean isStatusOrder = STATUS_ACKNOWLEDGE.equals(mStatus)
                || STATUS_ACKNOWLEDGED.equals(mStatus)
                || STATUS_VERIFIED.equals(mStatus);
        if (SCMSettingParamUtils.isSignDepotin() && isStatusOrder) {
            ViewUtils.setVisible(tvBottomOptionBlue);
        } else {
            ViewUtils.setGone(tvBottomOptionBlue);
        }
    }

    /**
     * Releases the rotation utility when the screen stops; releaseOnDestory releases it again
     * together with the view bindings.
     */
    @Override
    protected void onStop() {
        if (mScreenRotateUtils != null) {
            mScreenRotateUtils.recycle();
        }
        super.onStop();
    }

    @Override
    public void releaseOnDestory() {
        if (bind != null) {
            bind.unbind();
        }
        if (mScreenRotateUtils != null) {
            mScreenRotateUtils.recycle();
        }
    }

    /**
     * 采购入库底部红色事件，包括作废和反审核
     */
    private void toOptionRed() {
        if (STATUS_VERIFY.equals(mStatus)) {  // 作废采购入库单据
            ACLogUtils.getInstants().w(this.getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                    "toOptionRed()", "废弃采购入库单据", "用户废弃采购入库单据",
                    ACLogUtils.getInstants().getRequestParams());
            NewPurchaseinListFragment fragment = (NewPurchaseinListFragment) fragmentList.get(currPosition);
            fragment.invalid();
        } else if (STATUS_ACKNOWLEDGE.equals(mStatus) || STATUS_ACKNOWLEDGED.equals(mStatus) || STATUS_VERIFIED.equals(mStatus)) { // 反审核采购入库单据
            ACLogUtils.getInstants().w(this.getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                    "toOptionRed()", "反审核采购入库单据", "用户反审核采购入库单据",
                    ACLogUtils.getInstants().getRequestParams());
            NewPurchaseinListFragment fragment = (NewPurchaseinListFragment) fragmentList.get(currPosition);
            fragment.oppositeAudit();
        }
    }

    /**
     * 采购入库底部蓝色按钮事件，包括审核和签字确认事件
     */
    private void toOptionBlue() {
        if (STATUS_VERIFY.equals(mStatus)) {  // 审核采购入库单据
            NewPurchaseinListFragment fragment = (NewPurchaseinListFragment) fragmentList.get(1);
            fragment.audit();
            ACLogUtils.getInstants().w(this.getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                    "toOptionBlue()", "审核单据", "用户审核单据",
                    ACLogUtils.getInstants().getRequestParams());
        } else if (STATUS_ACKNOWLEDGE.equals(mStatus) || STATUS_ACKNOWLEDGED.equals(mStatus) || STATUS_VERIFIED.equals(mStatus)) { // 签字确认采购入库单据
            ACLogUtils.getInstants().w(this.getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                    "toOptionBlue()", "用户签字确认", "用户签字确认",
                    ACLogUtils.getInstants().getRequestParams());
            NewPurchaseinListFragment fragment = (NewPurchaseinListFragment) fragmentList.get(prePosition);
            // The board opens only when the fragment reports that signatures can be taken for its
            // selection.
            if (fragment.checkShowMutipleSignature()) {
                showMutipleSignBoard(tvBottomOptionRed, fragment);
            }
        }
    }

    /**
     * Show slides the bar up from one bar height below its place to its place, and hide does the
     * reverse, each over 200 ms.
     */
    private void settingAnim() {
        mShowAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        mShowAnimation.setDuration(200);//设置动画持续时间
        mShowAnimation.setFillAfter(true);
        mHiddenAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        mHiddenAnimation.setDuration(200);
        mShowAnimation.setFillAfter(true);
    }

    /**
     * Mode 1 in the intent extra opens by-order creation, and mode 2 in onRightClick opens custom
     * creation.
     */
    @Override
    public void onLeftClick() {
        // 打开按订货新建
        Intent intent = new Intent(NewPurchaseinTabActivity.this
                , NewPurchaseinCreateNewOrderDetailActivity.class);
        intent.putExtra("create_model_intent", 1);
        startActivity(intent);
    }

    @Override
    public void onRightClick() {
        // 打开自定义新建
        Intent intent = new Intent(NewPurchaseinTabActivity.this
                , NewPurchaseinCreateNewOrderDetailActivity.class);
        intent.putExtra("create_model_intent", 2);
        startActivity(intent);
    }

    /**
     * Both portrait callbacks restore rotation 0; the sensor flag and angle are not used.
     */
    @Override
    public void onProtrait(boolean isFromSensor, int angle) {
        toChangeOrientation(false, 0);
    }

    @Override
    public void onReprotrait(boolean isFromSensor, int angle) {
        toChangeOrientation(false, 0);
    }

    /**
     * Landscape maps to -90 degrees and reverse landscape to 90, so the board turns to face the
     * user.
     */
    @Override
    public void onLandscape(boolean isFromSensor, int angle) {
        toChangeOrientation(true, -90);
    }

    @Override
    public void onRelandscape(boolean isFromSensor, int angle) {
        toChangeOrientation(true, 90);
    }

    /**
     * While the multi-signature popup is up, rotation goes to this activity's own handler, which
     * acts only if the drawing board is showing; otherwise it goes to the current fragment, with a
     * bounds check on the adapter count.
     */
    private void toChangeOrientation(boolean isLandscape, int orientation) {
        // 多张签名的PopWindow不为空且显示中
        if (mutipleSignaturePop != null && mutipleSignaturePop.isShowing()) {
            onOrientationChanged(isLandscape, orientation);
            return;
        }
        Fragment fragment = null;
        if (tabPagerAdapter != null && tabPagerAdapter.getCount() > currPosition) {
            fragment = tabPagerAdapter.getItem(currPosition);
        }
        if (fragment instanceof NewPurchaseinListFragment) {
            ((NewPurchaseinListFragment) fragment).onOrientationChanged(isLandscape, orientation);
        }
    }

    /**
     * Called when the drawing board opens; unregisterSensor is called from both dismiss paths so
     * the sensor runs only while signing.
     */
    public void registerSensor() {
        if (mScreenRotateUtils != null) {
            mScreenRotateUtils.start();
        }
    }

    public void unregisterSensor() {
        if (mScreenRotateUtils != null) {
            mScreenRotateUtils.stop();
        }
    }

    /**
     * The first call builds the popup and its adapter from the fragment's signature data; later
     * calls only swap in the fresh data. Dismissing before showing stops the sensor and clears any
     * leftover signatures from an earlier session.
     */
    private void showMutipleSignBoard(View v, NewPurchaseinListFragment fragment) {
        // 展示签名
        if (mutipleSignaturePop == null) {
            mutipleSignaturePop = new PopupWindow();
            View mutipleSignView = getMutipleSignBoardView(fragment);
            mutipleSignaturePop = new PopupWindow(mutipleSignView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
            mutipleSignaturePop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
        } else {
            List<NPSignatureBean> list = fragment.getMutipleSignatureData();
            mutipleSignatureAdapter.setNewData(list);
        }
        dismissMutipleSignaturePop();
        mutipleSignaturePop.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * Lays the signature slots out in a three-column grid; a tap on the root outside the grid
     * closes the board. signRoot is reassigned by each popup builder, so it holds the root of
     * whichever was built last.
     */
    private View getMutipleSignBoardView(NewPurchaseinListFragment fragment) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mutiple_signature_pop_layout, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.mutiple_signature_recycler);
        signRoot = (RelativeLayout) view.findViewById(R.id.new_purchasein_show_sign_root);
        signRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissMutipleSignaturePop();
            }
        });
        List<NPSignatureBean> list = fragment.getMutipleSignatureData();
        mutipleSignatureAdapter = new MutipleSignatureAdapter(list, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setAdapter(mutipleSignatureAdapter);
        recyclerView.setLayoutManager(gridLayoutManager);
        return view;
    }

    /**
     * Order matters: stop the sensor, clear the drawn signatures so a reopened board starts empty,
     * then close.
     */
    private void dismissMutipleSignaturePop() {
        if (mutipleSignaturePop != null && mutipleSignaturePop.isShowing()) {
            unregisterSensor();
            clearMutipleSignatures();
            mutipleSignaturePop.dismiss();
        }
    }

    /**
     * Clears the adapter's signatures and empties signList.
     */
    private void clearMutipleSignatures() {
        if (mutipleSignatureAdapter != null) {
            mutipleSignatureAdapter.clearSignatures();
        }
        if (signList != null) {
            signList.clear();
        }
    }


    /**
     * Also fills the full-screen preview in showSignImage.
     */
    @Override
    public void displaySignImage(String url, ImageView view) {
        // Data URIs have the data-URI prefix stripped and are Base64-decoded into bytes. Web
        // addresses are loaded as they are. Other non-empty values are loaded as paths relative
        // to the API base URL. An empty value shows the placeholder.
        if (!TextUtils.isEmpty(url) && url.startsWith("data:image/png;base64,")) {
            byte[] bytes = Base64.decode(url.replace("data:image/png;base64,", ""), Base64.NO_WRAP);
            GlideUtils.showImage(this, bytes, view);
        } else if (!TextUtils.isEmpty(url) && SignatureBean.isHttpOrHttpsStarWith(url)) {
            GlideUtils.showImage(this, url, view);
        } else if (!TextUtils.isEmpty(url)) {
            GlideUtils.showImage(this, SCMAPIUtil.getBaseUrl() + url, view);
        } else {
            GlideUtils.showImage(this, -1, R.drawable.ic_default_add, view);
        }
    }

    /**
     * Records which slot is being signed, then reuses one board popup. The dismiss call clears any
     * old strokes before showing, and the sensor starts so the board can rotate.
     */
    @Override
    public void showSignBoard(int position, View view) {
        LinearLayout v = bottomOptionRoot;
        signPosition = position;
        if (signaturePop == null) {
            signaturePop = new PopupWindow();
            View mutipleSignView = getSignBoardView();
            signaturePop = new PopupWindow(mutipleSignView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
            signaturePop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
        }
        dismissSignaturePop();
        registerSensor();
        signaturePop.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * Reuses one preview popup and loads the image before showing it.
     */
    @Override
    public void showSignImage(String url, View view) {
        LinearLayout v = bottomOptionRoot;
        if (showSignPop == null) {
            showSignPop = new PopupWindow();
            View mutipleSignView = getShowSignView();
            showSignPop = new PopupWindow(mutipleSignView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
            showSignPop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
        }
        dismissSignPop();
        displaySignImage(url, signImageView);
        showSignPop.showAtLocation(v, Gravity.CENTER, 0, 0);
    }


    /**
     * Clears the slot's drawing and active flag, drops it from signList and refreshes that row,
     * then updates the marker icon that setUpdateIconStatus picks.
     */
    @Override
    public void deleteSign(int position) {
        NPSignatureBean data = mutipleSignatureAdapter.getItem(position);
        if (data != null) {
            data.setSrc(null);
            data.setActive(false);
            signList.remove(data);
            mutipleSignatureAdapter.notifyItemChanged(position);
            setUpdateIconStatus(data);
        }
    }

    /**
     * Shows the progress dialog first. With nothing signed it closes at once and the board stays
     * open; otherwise signList goes to the fragment as a JSON array, and the board is closed,
     * which also empties signList.
     */
    @Override
    public void updateSign(String src, int position) {
        MyProgressDialog.show(getContext());
        if (signList.isEmpty()) {
            MyProgressDialog.dismiss();
            return;
        }
        if (mGson == null) {
            mGson = new Gson();
        }
        String array = mGson.toJson(signList);
        if (!TextUtils.isEmpty(array)) {
            NewPurchaseinListFragment fragment = (NewPurchaseinListFragment) fragmentList.get(prePosition);
            fragment.addSign(array);
        } else {
            MyProgressDialog.dismiss();
        }
        dismissMutipleSignaturePop();
        toggleTopbar();
    }

    /**
     * Builds the drawing board. Save does nothing but close when no stroke was drawn. Otherwise it
     * renders the view to a bitmap, Base64-encodes it without line breaks and adds the same
     * data-URI prefix that displaySignImage detects.
     */
    private View getSignBoardView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_purchasein_to_sign, null);
        signBoardView = (SignatureView) view.findViewById(R.id.sv_new_purchasein_to_sign);
        clearView = (ImageView) view.findViewById(R.id.iv_new_purchasein_sign_clear);
        saveView = (ImageView) view.findViewById(R.id.iv_new_purchasein_sign_save);
        signRoot = (RelativeLayout) view.findViewById(R.id.new_purchasein_show_sign_root);
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSignature = signBoardView.isSignature();
                if (!isSignature) {
                    dismissSignaturePop();
                    return;
                }
                Bitmap bitmap = View2BitmapUtils.createView2Bitmap(signBoardView);
                byte[] bytes = BitmapUtils.bitmapToByte(bitmap);
                String string = Base64.encodeToString(bytes, Base64.NO_WRAP);
                String signSrc = "data:image/png;base64," + string;
                NPSignatureBean data = mutipleSignatureAdapter.getItem(signPosition);
                // 设置更新
                if (data != null) {
                    data.setSrc(signSrc);
                    // Signing the same slot again replaces its image without adding a second entry
                    // to signList.
                    if (!signList.contains(data)) {
                        signList.add(data);
                    }
                    mutipleSignatureAdapter.notifyItemChanged(signPosition);
                    setUpdateIconStatus(data);
                }
                dismissSignaturePop();
            }
        });

        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSignBoard();
            }
        });

        signRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSignaturePop();
            }
        });
        return view;
    }

    // 更新展示签名状态
    private void setUpdateIconStatus(NPSignatureBean updateIcon) {
        boolean mActive = signList != null && signList.size() > 0;
        int index = signPosition + updateIcon.getUpdateIconPosition();
        int iconIndex = index < 0 ? 0 : index;
        NPSignatureBean iconBean = mutipleSignatureAdapter.getItem(iconIndex);
        if (iconBean != null) {
            iconBean.setActive(mActive);
            mutipleSignatureAdapter.notifyItemChanged(iconIndex);
        }
    }

    /**
     * 清空签名
     */
    private void clearSignBoard() {
        if (signBoardView != null) {
            signBoardView.clear();
        }
    }

    /**
     * Tapping the dim root closes the preview; the image consumes its own taps, so tapping the
     * picture does not close it.
     */
    private View getShowSignView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_purchasein_show_sign, null);
        signImageView = (ImageView) view.findViewById(R.id.iv_new_purchasein_show_sign);
        signRoot = (RelativeLayout) view.findViewById(R.id.new_purchasein_show_sign_root);
        signImageView.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View v) {
                                                 //仅阻断事件
                                             }
                                         }

        );

        signRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSignPop();
            }
        });
        return view;
    }

    /**
     * Clears the board even when it is not showing, which is why showSignBoard calls this first to
     * reset the strokes.
     */
    private void dismissSignaturePop() {
        clearSignBoard();
        if (signaturePop != null && signaturePop.isShowing()) {
            unregisterSensor();
            signaturePop.dismiss();
        }
    }

    private void dismissSignPop() {
        if (showSignPop != null && showSignPop.isShowing()) {
            showSignPop.dismiss();
        }
    }

    /**
     * Fits the drawing board to a rotated screen. For example, on a 1080x1920 screen with a 60 px
     * status bar, screenHeight is 1860; a 1080x1500 board gives scaleX 1860/1080, about 1.72,
     * scaleY 1080/1500 = 0.72, and transY 750 - 930 = -180. In portrait the values stay 1, 1 and
     * 0, which undoes the change.
     */
    public void onOrientationChanged(boolean isLandscape, int orientation) {
        // 展示签名 - 屏幕翻转 区域内判断
        if (signBoardView != null && signaturePop != null && signaturePop.isShowing()) {
            // 获取屏幕的大小
            int screenWidth = ScreenUtils.getScreenWidth(getContext()); // 屏幕宽度
            int screenHeight = ScreenUtils.getScreenHeight(getContext())
                    - ScreenUtils.getStatusHeight(getContext());  //屏幕高度 - 去掉状态栏高度

            int width = signBoardView.getMeasuredWidth();  // 签名view宽度
            int height = signBoardView.getMeasuredHeight(); // 签名view的高度
            float scaleX = 1.0f;
            float scaleY = 1.0f;
            float transY = 0;
            if (isLandscape) {  //横屏
                // 签名横向：宽度缩放到屏幕可用高度
                scaleX = MathUtil.div(screenHeight, width, 4);
                // 签名纵向：高度缩放到屏幕宽度
                scaleY = MathUtil.div(screenWidth, height, 4);
                // 签名y轴，偏移高度差值的一半
                transY = height / 2 - screenHeight / 2;
            }
            // Rotating the clear and save icons by the same angle keeps them upright beside the
            // turned board.
            clearView.animate().rotation(orientation)
                    .start();
            saveView.animate().rotation(orientation)
                    .start();
            signBoardView.animate().rotation(orientation)
                    .translationY(transY) // 签名y轴，偏移高度差值的一半
                    .scaleY(scaleY)  // 签名纵向：高度缩放到屏幕宽度
                    .scaleX(scaleX) // 签名横向：宽度缩放到屏幕可用高度
                    .start();
        }
    }

    /**
     * Stops the Bluetooth callbacks registered by showBlueToothStatus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SCMBlueToothManager.getInstance().toUnRegistBlueReceive(this);
    }

    /**
     * Only stores the reading, for example 87.6 becomes 87; the popup shows it the next time it
     * opens.
     */
    @Override
    public void blueVoltage(boolean isChgingVoltage, Double voltage) {
        blueVoltage = (int) Math.floor(voltage);
        isVoltageChage = isChgingVoltage;
    }

    /**
     * This screen uses only the battery reading, so these scale callbacks do nothing.
     */
    @Override
    public void blueReceiveIsStable(boolean isStable) {
    }

    @Override
    public void blueReceivePeel(String peel) {
    }

    @Override
    public void blueReceiveRssi(int rssi) {

    }

    @Override
    public void blueReceiveUnit(String unit) {

    }

    @Override
    public void blueReceiveWeight(String data, String weight, String unit) {
    }

    @Override
    public void blueSetPeelStatus(boolean isSuccess, String status) {
    }

    @Override
    public void blueStatus(String status) {

    }

    /**
     * No action is taken for this adapter callback.
     */
    @Override
    public void onClickable(int viewId) {
    }
}
