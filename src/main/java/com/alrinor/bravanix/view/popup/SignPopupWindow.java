/*
 * Shows a full-screen popup with a three-column grid of signature slots and acts as that grid
 * adapter's OptionListener. Tapping an empty slot opens a second popup with a drawing board.
 * Saving turns the drawing into a base64 PNG data URL, stores it in that slot's src and adds the
 * slot to signList; deleting clears src and removes the slot again. Tapping a filled slot opens a
 * third popup that only displays the image. While the board shows, a hosting ProReceiveTabActivity
 * has its sensor registered and the orientation callbacks below rotate and scale the board;
 * closing the board unregisters the sensor.
 */
package com.alrinor.bravanix.view.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.view.ScreenRotateUtils;
import com.alrinor.bravanix.module.proreceive.adapter.ProReceiverDetailSignAdapter;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveListBean;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveSignPicBean;
import com.alrinor.bravanix.module.proreceive.view.ProReceiveTabActivity;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.bi.MathUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.popup.easy.signature.SignatureView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import common.utils.BitmapUtils;
import common.utils.GlideUtils;
import common.utils.ScreenUtils;
import common.utils.View2BitmapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 签字PopupWindow
 */
public class SignPopupWindow extends PopupWindow implements BaseQuickAdapter.OnItemClickListener, ProReceiverDetailSignAdapter.OptionListener,SignShowAdapter.OptionListener, ScreenRotateUtils.ScreenOrientationListener {
    private List<ProReceiveSignPicBean> signPicList;

    private Activity activity;
    private RecyclerView rvSign;
    private SignShowAdapter signAdapter;
    /**
     * Slots that got a drawn signature in this window. Save adds an item at most once, delete
     * removes it, and updateSign stops early when this is empty.
     */
    private List<ProReceiveSignPicBean> signList=new ArrayList<>();


    PopupWindow signaturePop;
    SignatureView signBoardView;
    ImageView clearView;
    ImageView saveView;
    RelativeLayout signRoot;
    /**
     * Set in showSignBoard and read by the save listener; one field serves every slot, so the slot
     * opened last is the one that gets filled.
     */
    private int signPosition;
    private ScreenRotateUtils mScreenRotateUtils;

    //查看签名图片
    PopupWindow showSignPop;
    ImageView signImageView;
    private Gson mGson;
    private int realPosition;

    /**
     * The content view is built during construction, so the adapter and grid exist before any
     * caller shows the window.
     */
    public SignPopupWindow(Activity activity, List<ProReceiveSignPicBean> signPicList, ScreenRotateUtils screenRotateUtils) {
        this.activity = activity;
        this.signPicList = signPicList;
        initPopupWindow();

        mScreenRotateUtils = screenRotateUtils;
    }

    private void initPopupWindow() {
        setContentView(getSignView());
        /**
         *  设置弹出窗口特征;
         */
        // 设置弹出窗体的宽度
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高度
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        //触摸点击区域之外消失触发
        this.setOutsideTouchable(true);

        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
    }

    /**
     * Inflates the grid with three slots per row and registers this window as SignShowAdapter's
     * OptionListener and item-click listener.
     */
    private View getSignView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_sign, null);
        rvSign=view.findViewById(R.id.rv_sign);
        signAdapter = new SignShowAdapter(R.layout.item_proreceiver_list_sign, signPicList, this);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(activity,3);
        rvSign.setAdapter(signAdapter);
        signAdapter.setOnItemClickListener(this);
        rvSign.setLayoutManager(gridLayoutManager);
        return view;
    }

    private void show(View v) {
        showAsDropDown(v);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void displaySignImage(String src, ImageView view) {
        // Three cases by src. A value starting with the server picture path is loaded from the SCM
        // base URL plus that path. Any other non-empty value is treated as a data URL and decoded.
        // Null or empty shows the default add icon.
        if (!TextUtils.isEmpty(src)&&src.startsWith("logistics/pic/")){
            String url = SCMAPIUtil.getBaseUrl() + src;
            GlideUtils.showImage(activity,url,view);
        }else if (!TextUtils.isEmpty(src)){
            // Stripping the prefix that the save listener adds leaves plain base64, decoded with
            // NO_WRAP. A src without the prefix passes through unchanged.
            String base64Data = src.replace("data:image/png;base64,", "");
            GlideUtils.showImage(activity,Base64.decode(base64Data, Base64.NO_WRAP),view);
        }else {
            GlideUtils.showImage(activity,-1, R.drawable.ic_default_add,view);
        }
    }

    @Override
    public void showSignBoard(int position,View view) {
        this.signPosition=position;
        // The board popup and its views are created once and then reused; the last constructor
        // argument makes the popup focusable.
        if (signaturePop == null) {
            signaturePop = new PopupWindow();
            signaturePop = new PopupWindow(getSignBoardView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            // 设置弹出窗体动画效果
            signaturePop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);

        }
        // Clearing first makes each opening start blank. If the board is still showing, this also
        // unregisters the sensor before registerSensor registers it again, so registrations stay
        // paired.
        dismissSignaturePop();
        registerSensor();
        signaturePop.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @Override
    public void showSignImage(String src,View view) {
        if (showSignPop == null) {
            showSignPop = new PopupWindow();
            showSignPop = new PopupWindow(getShowSignView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            // 设置弹出窗体动画效果
            showSignPop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);

        }
        dismissShowSignPop();
        // signImageView exists only after getShowSignView has run, which the lazy creation above
        // ensures.
        displaySignImage(src,signImageView);
        showSignPop.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @Override
    public void deleteSign(int position) {
        // With src cleared, convert rebinds the slot as empty. Its next tap then opens the board
        // instead of the viewer, and the delete icon hides.
        Object o = signAdapter.getItem(position);
        if (o instanceof ProReceiveSignPicBean){
            ProReceiveSignPicBean proReceiveSignPicBean = (ProReceiveSignPicBean) o;
            proReceiveSignPicBean.setSrc(null);
            signList.remove(proReceiveSignPicBean);
            signAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void updateSign(String ldmid,int position) {
        // The progress dialog is dismissed on each early return: when no signatures were saved, or
        // when the mapped position holds no ProReceiveListBean.
        MyProgressDialog.show(activity);
        if (signList.isEmpty()) {
            MyProgressDialog.dismiss();
            return;
        }
        if (mGson == null){
            mGson = new Gson();
        }
        // Both lookups below use the shifted index from getRealListBeanPosition, not the tapped
        // position.
        realPosition = getRealListBeanPosition(position);
        ProReceiveListBean realListBeanWithPosition = getRealListBeanWithPosition(realPosition);
        mGson.toJson(signList);
        if (realListBeanWithPosition == null) {
            MyProgressDialog.dismiss();
            return;
        }
    }
    private void registerSensor() {
        if (activity != null && activity instanceof ProReceiveTabActivity) {
            ((ProReceiveTabActivity) activity).registerSensor();
        }
    }

    private void dismissSignaturePop() {
        // The board is cleared even when its popup is not showing. The sensor is unregistered only
        // when it is showing, matching the registration made on show.
        clearSignBoard();
        if (signaturePop != null && signaturePop.isShowing()) {
            unregisterSensor();
            signaturePop.dismiss();
        }
    }

    private void clearSignBoard() {
        if (signBoardView != null) {
            signBoardView.clear();
        }
    }
    private void unregisterSensor() {
        if (activity != null && activity instanceof ProReceiveTabActivity) {
            ((ProReceiveTabActivity) activity).unregisterSensor();
        }
    }
    /**
     * @describe 显示Sign
     */
    private View getSignBoardView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_new_purchasein_to_sign, null);
        signBoardView = (SignatureView) view.findViewById(R.id.sv_new_purchasein_to_sign);
        clearView = (ImageView) view.findViewById(R.id.iv_new_purchasein_sign_clear);
        saveView = (ImageView) view.findViewById(R.id.iv_new_purchasein_sign_save);
        // signRoot is also reassigned by getShowSignView. Each listener is attached right after
        // its own lookup, so each popup's backdrop still dismisses its own popup.
        signRoot = (RelativeLayout) view.findViewById(R.id.new_purchasein_show_sign_root);
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断是否签字
                if (!signBoardView.isSignature()) {
                    // An untouched board just closes without storing anything.
                    dismissSignaturePop();
                    return;
                }
                // 以base64形式保存位图
                byte[] bytes = BitmapUtils.bitmapToByte(View2BitmapUtils.createView2Bitmap(signBoardView));
                String base64 = "data:image/png;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP);
                Object item = signAdapter.getItem(signPosition);
                // When getItem yields null nothing is stored, but the board still closes.
                if (item !=null ){
                    ProReceiveSignPicBean proReceiveSignPicBean = (ProReceiveSignPicBean) item;
                    proReceiveSignPicBean.setSrc(base64);
                    // Signing the same item twice keeps it in the list once.
                    if (!signList.contains(proReceiveSignPicBean)) {
                        signList.add(proReceiveSignPicBean);
                    }
                    // The rebind shows the new image and switches the tap to the viewer. It also
                    // reveals the delete icon, since a data URL never starts with the server path.
                    signAdapter.notifyItemChanged(signPosition);
                }
                dismissSignaturePop();
            }
        });
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 清除签字板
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

    private View getShowSignView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_new_purchasein_show_sign, null);
        signImageView = (ImageView) view.findViewById(R.id.iv_new_purchasein_show_sign);
        signRoot = (RelativeLayout) view.findViewById(R.id.new_purchasein_show_sign_root);
        // Making the image clickable keeps taps on it from reaching signRoot, so only taps on the
        // backdrop dismiss the viewer.
        signImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        signRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissShowSignPop();
            }
        });
        return view;
    }

    private void dismissShowSignPop() {
        if (showSignPop != null && showSignPop.isShowing()) {
            showSignPop.dismiss();
        }
    }
    @Nullable
    private ProReceiveListBean getRealListBeanWithPosition(int position) {
        Object item = signAdapter.getItem(position);
        if (item instanceof ProReceiveListBean)return (ProReceiveListBean) item;
        return null;
    }

    /**
     * 正向竖屏
     */
    @Override
    public void onProtrait(boolean isPortrait, int portraitAngle) {
        // Both portrait callbacks reset to angle 0, scale 1 and no shift; landscape uses -90
        // degrees and reverse landscape uses 90.
        onOrientationChanged(false, 0);
    }

    /**
     * 反向竖屏
     */
    @Override
    public void onReprotrait(boolean isPortrait, int portraitAngle) {
        onOrientationChanged(false, 0);
    }

    /**
     * 横屏
     */
    @Override
    public void onLandscape(boolean isLandscape, int landScapeAngle) {
        onOrientationChanged(true, -90);
    }

    /**
     * 反向横屏
     */
    @Override
    public void onRelandscape(boolean isLandscape, int reLandScapeAngle) {
        onOrientationChanged(true, 90);
    }
    /**
     * Acts only while the board is showing. In landscape the board turns a quarter, so its width
     * is scaled against the usable height (screen minus status bar) and its height against the
     * screen width, each through MathUtil.div. The clear and save icons only rotate.
     */
    public void onOrientationChanged(boolean isLandscape, final int angle) {
        if (signBoardView != null && signaturePop != null && signaturePop.isShowing()) {
            int width = ScreenUtils.getScreenWidth(activity);
            int height = ScreenUtils.getScreenHeight(activity) - ScreenUtils.getStatusHeight(activity);
            // 做缩放操作，映射用户横竖屏的转动
            int flyWidth = signBoardView.getMeasuredWidth();
            int flyHeight = signBoardView.getMeasuredHeight();
            float scaleX = 1;
            float scaleY = 1;
            float ty = 0;
            if (isLandscape) {
                scaleX = MathUtil.div(height, flyWidth, 4);
                scaleY = MathUtil.div(width, flyHeight, 4);
                // Integer math recenters the board: with a measured height of 1000 and a usable
                // height of 1800, ty = 500 - 900 = -400 px.
                ty = flyHeight / 2 - height / 2;
            }
            clearView.animate().rotation(angle).start();
            saveView.animate().rotation(angle).start();
            signBoardView.animate().rotation(angle).translationY(ty).scaleY(scaleY).scaleX(scaleX).start();
        }
    }

    /**
     * 获取集合的真实位置
     */
    private int getRealListBeanPosition(int position) {
        // Shifts the position back by three and clamps at 0: position 5 gives 2, and positions 0
        // to 3 give 0.
        int pos = position - 3;
        if (pos < 0) return 0;
        return pos;
    }



}
