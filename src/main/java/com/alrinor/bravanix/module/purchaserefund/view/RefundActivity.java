/*
 * Hosts the purchase-return list as four swipeable tabs, each a RefundListFragment for one status
 * string, and drives a shared bottom action bar whose buttons depend on the current tab's status
 * and on permission flags read once in checkAuth. Button taps and the second topbar control are
 * forwarded to the current fragment, which the activity tracks through tab clicks and
 * setCurrentFragment. It also runs a multi-signature flow with three popups: a grid of signature
 * slots, a drawing board whose result becomes a base64 PNG data URI kept in signList, and a
 * preview. updateSign sends signList as JSON to a fragment. The rotation sensor is started when
 * the drawing board opens and stopped when it or the grid closes, and rotation events either turn
 * the board or go to the current fragment.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.view.ScreenRotateUtils;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundSignatureBean;
import com.alrinor.bravanix.module.purchaserefund.view.adapter.RefundMutipleSignatureAdapter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.ViewUtils;
import com.alrinor.bravanix.utils.bi.MathUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.SCMCreateOrderDialog;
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
 * 新入库采购退货列表
 */

public class RefundActivity extends BaseOAFragmentActivity implements SCMCreateOrderDialog.SCMCreateOrderDialogListener, RefundMutipleSignatureAdapter.OptionListener , ScreenRotateUtils.ScreenOrientationListener {


    /**
     * Tab titles by index (all, pending review, reviewed, voided); initValues builds the fragments
     * in the same order with statuses "all", "1", "2", "0", so index i pairs title i with status
     * i.
     */
    public static final String[] tabArr = new String[]{"全部", "待审核", "已审核", "已作废"};

    private ScreenRotateUtils mScreenRotateUtils;
    /**
     * Permission flags filled by checkAuth from getFcode(); setLayoutBottomVisibility,
     * onViewClicked and addOrder read them, so they are all false until initValues has run.
     */
    private boolean CREATE_BETWEENSHOP_AUTH;
    private boolean INVALID_AUTH;
    private boolean AUDIT_AUTH;
    private boolean COLLCET_AUTH;
    private boolean RETURN_AUTH;
    private ArrayList<Fragment> fragmentList;
    private TabFragmentPageAdapter tabPagerAdapter;
    /**
     * Status string of the tab in use; it selects what the bottom bar's buttons show and do. It is
     * null until initValues sets it to "1".
     */
    private String mCurrentStatus;
    private String stype;
    private Unbinder bind;
    private RefundListFragment mCurrentFragment;// 当前Fragment
    /**
     * Slide animations for layoutBottom, built once in initAnimation and reused on every toggle.
     */
    private TranslateAnimation mShowAnimation;
    private TranslateAnimation mhidddenAnimation;
    private Topbar topbar;

    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mPager;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_blue)
    TextView tvblue;
    @BindView(R.id.tv_red)
    TextView tvRed;

    @Override
    public void initParmers() {
        stype = SCMUserManager.getInstance().getAccount().getStype();
        // initValues adds the tab fragments to this list, so it must be created here first.
        fragmentList = new ArrayList<>();
        // The activity is passed as the ScreenOrientationListener, so rotation callbacks arrive at
        // onProtrait, onReprotrait, onLandscape and onRelandscape; start and stop are called from
        // registerSensor and unregisterSensor.
        mScreenRotateUtils = ScreenRotateUtils.getInstance(getContext(), RefundActivity.this);
        initAnimation();
    }

    /**
     * Both animations move layoutBottom by its own height, each in 200 ms: show runs from one
     * height below (Y 1.0) up to its place, and hide runs from its place down to one height below.
     */
    private void initAnimation() {
        //获取实例并设定一个动画(从底部向上移动)
        mShowAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                1.0f, Animation.RELATIVE_TO_SELF, 0);
        mShowAnimation.setDuration(200); //设置时间200毫秒
        mShowAnimation.setFillAfter(true); //设置此动画停留在最后的状态
        //获取实例并设定一个动画(向下移动)
        mhidddenAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF
                , 0, Animation.RELATIVE_TO_SELF, 1.0f);
        mhidddenAnimation.setDuration(200); //设置时间200毫秒
        //设置此动画停留在最后的状态
        mShowAnimation.setFillAfter(true);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_refund);
        // Binding must follow setContentView, since ButterKnife looks up the @BindView ids in the
        // inflated layout; bind is kept so releaseOnDestory can unbind.
        bind = ButterKnife.bind(this);
        // topbar右滑搜索
        topbar = getTopbar();
        topbar.setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                Intent intentSearch = new Intent(RefundActivity.this, SearchRefundActivity.class);
                intentSearch.putExtra("scm_movetype", 2);
                startActivity(intentSearch);
            }
        });

        topbar = getTopbar();
        topbar.setOnControlTwoListener(new Topbar.OnControlTwoListener() {
            @Override
            public void onControlTwoListener() {
                // Before any fragment is tracked, this topbar tap does nothing.
                if (mCurrentFragment != null) {
                    mCurrentFragment.toggleTopbarTowText();
                }
            }
        });
    }

    @Override
    public void initValues() {
        // The order here must match tabArr; the second argument is 1 for every tab.
        fragmentList.add(RefundListFragment.newInstance("all", 1));
        fragmentList.add(RefundListFragment.newInstance("1", 1));
        fragmentList.add(RefundListFragment.newInstance("2", 1));
        fragmentList.add(RefundListFragment.newInstance("0", 1));
        tabPagerAdapter = new TabFragmentPageAdapter(getSupportFragmentManager(), fragmentList) {
            @Override
            public CharSequence getPageTitle(int position) {
                return tabArr[position];
            }
        };
        mPager.setAdapter(tabPagerAdapter);
        // Tab clicks are the only place in this activity that update prePosition and currPosition,
        // which toChangeOrientation and updateSign read.
        slidingTabLayout.setViewPager(mPager, new SlidingTabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                currPosition = position;
                RefundListFragment curFragment = (RefundListFragment) fragmentList.get(prePosition);
                //将前一个Fragment的菜单关闭
                curFragment.closeOptionButton();
                //将当前要显示Fragment托管给当前Fragment
                mCurrentFragment = (RefundListFragment) fragmentList.get(position);
                //判断当前的是不是正常的Fragemnt
                String status = mCurrentFragment.getStatus();
                // A fragment with an empty status still becomes current, but mCurrentStatus keeps
                // the previous tab's value and onTabChange is not called.
                if (!TextUtils.isEmpty(status)) {
                    mCurrentStatus = status;
                    mCurrentFragment.onTabChange();
                }
                // Stored so the next click can close this tab's menu; updateSign also uses it to
                // pick the fragment that receives signatures.
                prePosition = position;
            }
        });
        // The screen opens on the pending tab, so the status is set to "1" by hand to match it.
        mPager.setCurrentItem(1);
        mCurrentStatus = "1";
        //检测权限
        checkAuth();
    }

    @OperationInterceptTrace
    private void checkAuth() {
        //新建
        CREATE_BETWEENSHOP_AUTH = CheckFcodes.isFcode("902103102", "101", getFcode());
        // Without create permission the add button is hidden, and addOrder checks the same flag,
        // so a tap does nothing.
        if (CREATE_BETWEENSHOP_AUTH) {
            ivAdd.setVisibility(View.VISIBLE);
        } else {
            ivAdd.setVisibility(View.GONE);
        }
        //作废
        INVALID_AUTH = CheckFcodes.isFcode("902103102", "104", getFcode());
        //审核
        AUDIT_AUTH = CheckFcodes.isFcode("902103102", "105", getFcode());
        //收集签名
        COLLCET_AUTH = CheckFcodes.isFcode("902103102", "145", getFcode());
        //退货
        RETURN_AUTH = CheckFcodes.isFcode("902103102", "386", getFcode());
    }

    /**
     * 设置底部操作栏的显示和隐藏
     *
     * @param status  显示或隐藏
     * @param billNum
     */
    @OperationInterceptTrace
    public void setLayoutBottomVisibility(int status, int billNum) {
        // The animation starts before the visibility change, so the hide slide plays while the bar
        // is still visible.
        if (status == View.VISIBLE) {
            layoutBottom.startAnimation(mShowAnimation);
        } else {
            layoutBottom.startAnimation(mhidddenAnimation);
        }
        // Status "1": both buttons are shown, red discards and blue audits, and each is enabled
        // only with its own permission.
        if (mCurrentStatus.equals("1")) {
            ViewUtils.setVisible(tvRed);
            ViewUtils.setVisible(tvblue);
            tvRed.setText("废弃");
            tvRed.setEnabled(INVALID_AUTH);
            tvblue.setText("审核");
            tvblue.setEnabled(AUDIT_AUTH);
        } else if (mCurrentStatus.equals("2")) {
            ViewUtils.setGone(tvRed);
            tvblue.setEnabled(COLLCET_AUTH);
            if (SCMSettingParamUtils.isSignDepotreject()) {
                tvblue.setText(R.string.sign_confirm);
                ViewUtils.setVisible(tvblue);
            } else {
                ViewUtils.setGone(tvblue);
            }
        }
        layoutBottom.setVisibility(status);
    }

    @OnClick({R.id.iv_add, R.id.tv_blue, R.id.tv_red})
    public void onViewClicked(View view) {
        // With no tracked fragment, every button is ignored, the add button included.
        if (mCurrentFragment == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_add:
                addOrder();
                break;
            case R.id.tv_blue:
                // Blue follows the same status split as setLayoutBottomVisibility: audit on "1",
                // and the signature grid on "2" only when checkShowMutipleSignature allows it.
                // Other statuses do nothing.
                if (mCurrentStatus.equals("1")) {
                    mCurrentFragment.audit();
                } else if (mCurrentStatus.equals("2")) {
                    if(mCurrentFragment.checkShowMutipleSignature()){
                        showMutipleSignBoard(tvblue, mCurrentFragment);
                    }
                }
                break;
            case R.id.tv_red:
                if (mCurrentStatus.equals("1")) {
                    mCurrentFragment.delBill();
                }
                break;
        }
    }

    @OperationInterceptTrace
    private void addOrder() {
        if (CREATE_BETWEENSHOP_AUTH) {
            // If the account is DC or direct dispatch is off, and it lacks permission code 529,
            // the warehouse-arrival type opens without asking. Otherwise SCMCreateOrderDialog is
            // built with this activity as its listener, whose three callbacks each open
            // CreateWithinShopRefundActivity with a different intent_refund_order value.
            if ((SCMSettingParamUtils.isDC() || !SCMSettingParamUtils.isOpenDirectly()) && !CheckFcodes.isFcode("902103102", "529", getFcode())) {
                onMiddleClick();
            } else {
                new SCMCreateOrderDialog(this, this);
            }
        }
    }

    @Override
    @OperationInterceptTrace
    public void onLeftClick() {
        //门店直发
        Intent intent = new Intent(this, CreateWithinShopRefundActivity.class);
        intent.putExtra("intent_refund_order", "28");//intent_refund_order：值代表采购收货单或采购退货单的ordersourceerpcode 值,退货单1为仓库到货
        startActivity(intent);
    }

    @Override
    public void onMiddleClick() {
        //仓库到货
        Intent intent = new Intent(this, CreateWithinShopRefundActivity.class);
        intent.putExtra("intent_refund_order", "1");
        startActivity(intent);
    }

    @Override
    @OperationInterceptTrace
    public void onRightClick() {
        //移动门店直发
        Intent intent = new Intent(this, CreateWithinShopRefundActivity.class);
        intent.putExtra("intent_refund_order", "0");
        startActivity(intent);
    }

    /**
     * @param mCurrentFragment 左右滑动是监听到当前显示的Fragemnt为哪个
     */
    @OperationInterceptTrace
    public void setCurrentFragment(RefundListFragment mCurrentFragment, int status) {
        // A null fragment is ignored, so the last tracked one stays current.
        if (mCurrentFragment == null) {
            return;
        }
        this.mCurrentFragment = mCurrentFragment;
        setCurrentStatus();
    }

    @OperationInterceptTrace
    public void setCurrentStatus() {
        String status = mCurrentFragment.getStatus();
        // An empty status falls back to "1", so the bottom bar then acts as it does on the pending
        // tab.
        mCurrentStatus = TextUtil.isEmpty(status) ? "1" : status;
    }


    /**
     * prePosition is the tab clicked last and currPosition the tab that toChangeOrientation
     * forwards to; both start at 0.
     */
    private int prePosition = 0;
    private int currPosition = 0;


    @Override
    public void releaseOnDestory() {
        // bind is null if initViews never ran, hence the check.
        if (bind != null) {
            bind.unbind();
        }
    }

    @Override
    public void onProtrait(boolean hasSensor, int plateFormRotate) {
        // Portrait and reverse portrait both restore rotation 0; the landscape pair differ only in
        // direction, -90 and 90.
        toChangeOrientation(false, 0);
    }

    @Override
    public void onReprotrait(boolean hasSensor, int plateFormRotate) {
        toChangeOrientation(false, 0);
    }

    @Override
    public void onLandscape(boolean hasSensor, int plateFormRotate) {
        toChangeOrientation(true, -90);

    }

    @Override
    public void onRelandscape(boolean hasSensor, int plateFormRotate) {
        toChangeOrientation(true, 90);
    }

    @Override
    public void onClickable(int viewId) {

    }

    @OperationInterceptTrace
    private void toChangeOrientation(boolean isLandscape, int rotation) {
        // With the grid popup open, the rotation goes to this activity's board handling. Otherwise
        // it goes to the fragment at currPosition, if the adapter has that many pages and the page
        // is a RefundListFragment.
        if (mutipleSignaturePop != null && mutipleSignaturePop.isShowing()) {
            onOrientationChanged(isLandscape, rotation);
        } else {
            Fragment currentFragment = null;
            if (tabPagerAdapter != null && tabPagerAdapter.getCount() > currPosition) {
                currentFragment = tabPagerAdapter.getItem(currPosition);
            }
            if (currentFragment instanceof RefundListFragment) {
                ((RefundListFragment) currentFragment).onOrientationChanged(isLandscape, rotation);
            }
        }
    }

    @OperationInterceptTrace
    public void registerSensor() {
        if (mScreenRotateUtils != null) {
            mScreenRotateUtils.start();
        }
    }

    @OperationInterceptTrace
    public void unregisterSensor() {
        if (mScreenRotateUtils != null) {
            mScreenRotateUtils.stop();
        }
    }

    /**
     * Signature flow state: each PopupWindow is built on first use and then reused. signList holds
     * the slots that have a drawn signature, in the order they were saved, and signPosition is the
     * slot the drawing board was opened for.
     */
    private PopupWindow mutipleSignaturePop;
    private RefundMutipleSignatureAdapter mutipleSignatureAdapter;
    private PopupWindow showSignPop;
    private ImageView signImageView;
    private PopupWindow signaturePop;
    private List<RefundSignatureBean> signList = new ArrayList<>();
    private RelativeLayout signRoot;
    private int signPosition;
    private ImageView clearView;
    private ImageView saveView;
    private SignatureView signBoardView;
    private Gson mGson;

    @OperationInterceptTrace
    private void showMutipleSignBoard(View view,RefundListFragment refundListFragment) {
        // On first show, the grid view is built from the fragment's data; on later shows the
        // existing adapter gets fresh data from the fragment instead.
        if (mutipleSignaturePop == null) {
            mutipleSignaturePop = new PopupWindow();
            mutipleSignaturePop = new PopupWindow(getMutipleSignBoardView(refundListFragment), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mutipleSignaturePop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
        } else {
            List<RefundSignatureBean> mutipleSignatureData = refundListFragment.getMutipleSignatureData();
            mutipleSignatureAdapter.setNewData(mutipleSignatureData);
        }
        // Dismissing first means a call made while the grid is open clears the collected
        // signatures and stops the sensor before it shows again.
        dismissMutipleSignaturePop();
        mutipleSignaturePop.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @OperationInterceptTrace
    private View getMutipleSignBoardView(RefundListFragment refundListFragment) {
        View mutipleSignLayout = LayoutInflater.from(getContext()).inflate(R.layout.mutiple_signature_pop_layout, null);
        RecyclerView recyclerView = mutipleSignLayout.findViewById(R.id.mutiple_signature_recycler);
        // signRoot is shared by the three popup builders and ends up pointing at the last one
        // inflated; each root gets its listener right here, so a tap on this root dismisses the
        // grid.
        signRoot = mutipleSignLayout.findViewById(R.id.new_purchasein_show_sign_root);
        signRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissMutipleSignaturePop();
            }
        });
        List<RefundSignatureBean> mutipleSignatureData = refundListFragment.getMutipleSignatureData();
        mutipleSignatureAdapter = new RefundMutipleSignatureAdapter(mutipleSignatureData, this);
        // Slots are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setAdapter(mutipleSignatureAdapter);
        recyclerView.setLayoutManager(gridLayoutManager);
        return mutipleSignLayout;
    }

    @OperationInterceptTrace
    private void dismissMutipleSignaturePop() {
        // Closing stops the sensor and empties both the adapter's signatures and signList, so a
        // reopened grid starts without them.
        if (mutipleSignaturePop != null && mutipleSignaturePop.isShowing()) {
            unregisterSensor();
            clearMutipleSignatures();
            mutipleSignaturePop.dismiss();
        }
    }

    @OperationInterceptTrace
    private void clearMutipleSignatures() {
        if (mutipleSignatureAdapter != null) {
            mutipleSignatureAdapter.clearSignatures();
        }
        if (signList != null) {
            signList.clear();
        }
    }

    @Override
    @OperationInterceptTrace
    public void displaySignImage(String imgUrl, ImageView imageView) {
        // PNG data URIs are treated as an inline base64 PNG: the prefix is removed and the bytes
        // decoded. Web addresses are loaded as they are; other non-empty values are loaded as paths
        // relative to the API base URL. Empty values show the add placeholder.
        if (!TextUtils.isEmpty(imgUrl) && imgUrl.startsWith("data:image/png;base64,")) {
            byte[] cameraBitmapByteArray = Base64.decode(imgUrl.replace("data:image/png;base64,", ""), Base64.NO_WRAP);
            GlideUtils.showImage(this, cameraBitmapByteArray, imageView);
        } else if (!TextUtils.isEmpty(imgUrl))
            GlideUtils.showImage(this, SignatureBean.isHttpOrHttpsStarWith(imgUrl) ? imgUrl : SCMAPIUtil.getBaseUrl() + imgUrl, imageView);
        else {
            GlideUtils.showImage(this, -1, R.drawable.ic_default_add, imageView);
        }
    }

    @Override
    @OperationInterceptTrace
    public void showSignBoard(int position, View view) {
        // The popup anchors on layoutBottom rather than on the tapped view.
        LinearLayout parentView = layoutBottom;
        signPosition = position;
        if (signaturePop == null) {
            signaturePop = new PopupWindow();
            signaturePop = new PopupWindow(getSignBoardView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            signaturePop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
        }
        dismissSignaturePop();
        // The sensor starts after dismissSignaturePop, which would otherwise stop it again.
        registerSensor();
        signaturePop.showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }

    @Override
    @OperationInterceptTrace
    public void showSignImage(String imgUrl, View view) {
        LinearLayout parentView = layoutBottom;
        if (showSignPop == null) {
            showSignPop = new PopupWindow();
            showSignPop = new PopupWindow(getShowSignView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            showSignPop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
        }
        dismissSignPop();
        // The image loads after any earlier preview is closed and before the popup shows, into the
        // one shared signImageView.
        displaySignImage(imgUrl, signImageView);
        showSignPop.showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }

    @Override
    @OperationInterceptTrace
    public void deleteSign(int position) {
        // Clearing a slot resets src and active, removes the bean from signList, redraws the cell,
        // then refreshes the update icon through setUpdateIconStatus, which turns it inactive once
        // signList is empty.
        RefundSignatureBean item = mutipleSignatureAdapter.getItem(position);
        if(item!=null){
            item.setSrc(null);
            item.setActive(false);
            signList.remove(item);
            mutipleSignatureAdapter.notifyItemChanged(position);
            setUpdateIconStatus(item);
        }
    }

    @Override
    @OperationInterceptTrace
    public void updateSign(String signs,int billId) {
        // The progress dialog is shown first and dismissed here only when there is nothing to
        // send; after addSign it is still up when this method returns.
        MyProgressDialog.show(getContext());
        if (signList.isEmpty()) {
            MyProgressDialog.dismiss();
            return;
        }
        if(mGson==null){
            mGson = new Gson();
        }
        // The JSON must be built before dismissMutipleSignaturePop below, which empties signList.
        String json = mGson.toJson(signList);
        if(!TextUtils.isEmpty(json)){
            // The receiving fragment is the one at prePosition, the tab clicked last.
            RefundListFragment refundListFragment = (RefundListFragment) fragmentList.get(prePosition);
            refundListFragment.addSign(json);
        }else {
            MyProgressDialog.dismiss();
        }
        dismissMutipleSignaturePop();
        toggleTopbar();
    }

    @OperationInterceptTrace
    private void toggleTopbar() {
        if(mCurrentFragment!=null){
            mCurrentFragment.toggleTopbarTowText();
        }
    }

    @OperationInterceptTrace
    private View getSignBoardView() {
        View signBorderRootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_purchasein_to_sign, null);
        signBoardView = signBorderRootView.findViewById(R.id.sv_new_purchasein_to_sign);
        clearView = signBorderRootView.findViewById(R.id.iv_new_purchasein_sign_clear);
        saveView = signBorderRootView.findViewById(R.id.iv_new_purchasein_sign_save);
        signRoot = signBorderRootView.findViewById(R.id.new_purchasein_show_sign_root);
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A board with nothing drawn is closed without changing the slot.
                if (!signBoardView.isSignature()){
                    dismissSignaturePop();
                    return;
                }
                //获取手签的Bitmap
                Bitmap temp = View2BitmapUtils.createView2Bitmap(signBoardView);
                //获取手签的byte数组
                byte[] signStreamArray = BitmapUtils.bitmapToByte(temp);
                //把byte数组转成字符串
                String signEndBase64 = android.util.Base64.encodeToString(signStreamArray, android.util.Base64.NO_WRAP);
                // The PNG data URI prefix lets displaySignImage decode the image inline instead of
                // loading it as a URL.
                String signStr = "data:image/png;base64," + signEndBase64;
                RefundSignatureBean item = mutipleSignatureAdapter.getItem(signPosition);
                if(item!=null){
                    item.setSrc(signStr);
                    // An item saved again is kept once, so deleteSign's remove takes it out.
                    if (!signList.contains(item)) {
                        signList.add(item);
                    }
                    mutipleSignatureAdapter.notifyItemChanged(signPosition);
                    setUpdateIconStatus(item);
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
        return signBorderRootView;
    }

    @OperationInterceptTrace
    private void setUpdateIconStatus(RefundSignatureBean item) {
        // The update icon is active while signList has any entry. Its slot is signPosition plus
        // the item's getUpdateIconPosition offset, clamped at 0: signPosition 2 with offset -3
        // gives -1, so slot 0 is used.
        boolean isActive = (signList!=null && signList.size() >0);
        int position = signPosition + item.getUpdateIconPosition();
        if(position<0){
            position = 0;
        }
        RefundSignatureBean item1 = mutipleSignatureAdapter.getItem(position);
        if(item1!=null){
            item1.setActive(isActive);
            mutipleSignatureAdapter.notifyItemChanged(position);
        }
    }

    @OperationInterceptTrace
    private void clearSignBoard() {
        if (signBoardView != null) {
            signBoardView.clear();
        }
    }

    @OperationInterceptTrace
    private View getShowSignView() {
        View showSignRootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_purchasein_show_sign, null);
        signImageView = showSignRootView.findViewById(R.id.iv_new_purchasein_show_sign);
        signRoot = showSignRootView.findViewById(R.id.new_purchasein_show_sign_root);
        // The empty listener makes the image clickable, so taps on it are consumed and do not
        // reach signRoot, which would close the preview.
        signImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        signRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSignPop();
            }
        });
        return showSignRootView;
    }

    @OperationInterceptTrace
    private void dismissSignaturePop() {
        // The board is cleared even when the popup is not showing, so showSignBoard always opens
        // an empty board.
        clearSignBoard();
        if (signaturePop != null && signaturePop.isShowing()) {
            unregisterSensor();
            signaturePop.dismiss();
        }
    }

    @OperationInterceptTrace
    private void dismissSignPop() {
        if (showSignPop != null && showSignPop.isShowing()) {
            showSignPop.dismiss();
        }
    }

    @OperationInterceptTrace
    public void onOrientationChanged(boolean isLandscape, int rotation) {
        // Only the drawing board is turned, and nothing happens unless that popup is showing.
        if (signBoardView != null && signaturePop != null && signaturePop.isShowing()) {
            int appWidth = ScreenUtils.getScreenWidth(getContext());
            int appHeight = ScreenUtils.getScreenHeight(getContext());
            int windowWidth = appWidth;
            // The usable height excludes the status bar.
            int windowHeight = appHeight - ScreenUtils.getStatusHeight(getContext());
            int signWidth = signBoardView.getMeasuredWidth();
            int signHeight = signBoardView.getMeasuredHeight();
            float rotatePositionY = 0;
            float rotateScaleX = 1;
            float rotateScaleY = 1;
            // In portrait the scales stay 1 and the offset 0, which undoes any earlier landscape
            // turn. In landscape the board is scaled so its width spans the window height and its
            // height spans the window width.
            if (isLandscape) {
                //当角度旋转到90度的时候位置是跟Y轴需要向上移动，偏移距离为上下高度相差的二分之一。
                rotateScaleX = MathUtil.div(windowHeight, signWidth, 4);
                rotateScaleY = MathUtil.div(windowWidth, signHeight, 4);
                // Integer division here: signHeight 600 and windowHeight 1800 give 300 - 900 =
                // -600, moving the board up 600 px.
                rotatePositionY = (signHeight / 2 - windowHeight / 2);
            }
            // The clear and save icons turn by the same angle as the board, so they keep their
            // place relative to it.
            clearView.animate().rotation(rotation).start();
            saveView.animate().rotation(rotation).start();
            signBoardView.animate().rotation(rotation).translationY(rotatePositionY).scaleY(rotateScaleY).scaleX(rotateScaleX).start();
        }
    }

}
