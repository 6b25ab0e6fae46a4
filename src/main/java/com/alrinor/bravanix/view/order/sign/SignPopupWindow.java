/*
 * Shows a full-screen popup with a three-column grid of signature slots, drawn by SignShowAdapter
 * with this class as its OptionListener. Tapping an empty slot opens a second popup with a
 * SignatureView. Saving encodes the drawing as a base64 PNG data URI, stores it on the slot's
 * SignBean and records that bean in signList. Tapping a filled slot opens a third popup that
 * previews the image. While the board is showing, the activity's orientation sensor is registered,
 * and orientation callbacks rotate and rescale the board.
 */
package com.alrinor.bravanix.view.order.sign;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.alrinor.bravanix.module.proreceive.view.ProReceiveTabActivity;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.bi.MathUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.order.sign.bean.SignBean;
import com.alrinor.bravanix.view.popup.easy.signature.SignatureView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;

import common.utils.BitmapUtils;
import common.utils.GlideUtils;
import common.utils.ScreenUtils;
import common.utils.View2BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class SignPopupWindow extends PopupWindow implements BaseQuickAdapter.OnItemClickListener, ProReceiverDetailSignAdapter.OptionListener, SignShowAdapter.OptionListener, ScreenRotateUtils.ScreenOrientationListener {
    /**
     * Beans signed in this popup; the save handler adds them without duplicates and deleteSign
     * removes them, while updateSign stops early when the list is empty.
     */
    private List<SignBean> signList = new ArrayList<>();
    private Activity activity;
    private List<SignBean> signPicList;
    private RecyclerView rvSign;
    private SignShowAdapter signAdapter;

    PopupWindow showSignPop;
    ImageView signImageView;
    /**
     * Signing board popup, built on first use by showSignBoard and then reused, so its board view
     * and buttons persist between openings.
     */
    PopupWindow signaturePop;
    SignatureView signBoardView;
    ImageView clearView, saveView;
    /**
     * Assigned by both getSignBoardView and getShowSignView, so it refers to the root of whichever
     * of the two was built last.
     */
    RelativeLayout signRoot;

    /**
     * Adapter position of the slot being signed; showSignBoard sets it and the save button reads
     * it to choose which bean gets the image.
     */
    private int signPosition;

    public SignPopupWindow(Activity activity, List<SignBean> signPicList, ScreenRotateUtils mScreenRotateUtils) {
        this.activity = activity;
        this.signPicList = signPicList;
        this.initPopupWindow();
        this.mScreenRotateUtils = mScreenRotateUtils;
    }

    private void initPopupWindow() {
        // 设置布局
        this.setContentView(getSignView());

        // 设置宽
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置高
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置 获得焦点
        this.setFocusable(true);
        // 设置点落在区域外，关闭PopupWindow
        this.setOutsideTouchable(true);

        // 设置动画效果
        this.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
    }

    /**
     * The grid has three columns, and this popup is registered as both the adapter's option
     * listener and its item-click listener.
     */
    private View getSignView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_sign, null);
        rvSign = view.findViewById(R.id.rv_sign);
        signAdapter = new SignShowAdapter(R.layout.item_proreceiver_list_sign, signPicList, this);
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        rvSign.setAdapter(signAdapter);
        signAdapter.setOnItemClickListener(this);
        rvSign.setLayoutManager(manager);
        return view;
    }

    private void show(View view) {
        showAsDropDown(view);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Picks the source by the form of src. A path starting with logistics/pic/ is appended to
     * SCMAPIUtil's base URL. Any other non-empty value has the PNG data-URI header removed and is
     * decoded as base64, which throws IllegalArgumentException if the text is not valid base64.
     * Null or empty shows the add placeholder.
     */
    @Override
    public void displaySignImage(String src, ImageView imageView) {
        if (!TextUtils.isEmpty(src) && src.startsWith("logistics/pic/")) {
            String url = SCMAPIUtil.getBaseUrl() + src;
            GlideUtils.showImage(activity, url, imageView);
        } else if (!TextUtils.isEmpty(src)) {
            String base64Data = src.replace("data:image/png;base64,", "");
            GlideUtils.showImage(activity, Base64.decode(base64Data, Base64.NO_WRAP), imageView);
        } else {
            GlideUtils.showImage(activity, -1, R.drawable.ic_default_add, imageView);
        }
    }

    /**
     * Remembers the slot, then clears the board and closes it if it is still showing. Next it
     * registers the orientation sensor and finally centres the board over the anchor's window.
     */
    @Override
    public void showSignBoard(int position, View anchor) {
        signPosition = position;
        if (null == signaturePop) {
            signaturePop = new PopupWindow();
            signaturePop = new PopupWindow(getSignBoardView(), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
            signaturePop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
        }
        /** 若已显示 则先消失 **/
        this.dismissSignaturePop();

        /* 注册屏幕方向传感器 */
        this.registerSensor();

        signaturePop.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    /**
     * The preview goes through displaySignImage, so the same three source forms apply; any preview
     * still on screen is closed first.
     */
    @Override
    public void showSignImage(String src, View anchor) {
        if (null == showSignPop) {
            showSignPop = new PopupWindow();
            showSignPop = new PopupWindow(getShowSignView(), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
            showSignPop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
        }
        this.dismissShowSignPop();
        this.displaySignImage(src, signImageView);
        showSignPop.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    @Override
    public void deleteSign(int position) {
        // Clearing src makes the adapter rebind this slot with the placeholder and send its next
        // tap to the signing board.
        MultiItemEntity multiItemEntity = signAdapter.getItem(position);
        if (multiItemEntity instanceof SignBean) {
            SignBean signBean = (SignBean) multiItemEntity;
            signBean.setSrc(null);
            signList.remove(signBean);
            signAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Shows the progress dialog first. It is dismissed when nothing has been signed or when no
     * ProReceiveListBean is found at the mapped position; for example, position 5 looks up index
     * 2.
     */
    @Override
    public void updateSign(String ldmid, int position) {
        MyProgressDialog.show(activity);
        if (signList.isEmpty()) {
            MyProgressDialog.dismiss();
            return;
        }
        if (null == mGson) mGson = new Gson();
        realPosition = getRealListBeanPosition(position);
        ProReceiveListBean bean = getRealListBeanWithPosition(realPosition);
        mGson.toJson(signList);
        if (null == bean) {
            MyProgressDialog.dismiss();
        }
    }

    /**
     * Does nothing unless the host activity is a ProReceiveTabActivity.
     */
    private void registerSensor() {
        if (activity instanceof ProReceiveTabActivity)
            ((ProReceiveTabActivity) activity).registerSensor();
    }

    /**
     * 隐藏Pop签名板
     */
    private void dismissSignaturePop() {
        // Strokes are cleared even when the board is not showing, so every call leaves an empty
        // board.
        this.clearSignBoard();
        if (null != signaturePop && signaturePop.isShowing()) {
            // Unregistering only when the board was visible matches the registration that
            // showSignBoard makes each time it opens the board.
            unregisterSensor();
            signaturePop.dismiss();
        }
    }

    /**
     * 清空Pop签名板
     */
    private void clearSignBoard() {
        if (null != signBoardView) {
            signBoardView.clear();
        }
    }

    private void unregisterSensor() {
        if (activity instanceof ProReceiveTabActivity)
            ((ProReceiveTabActivity) activity).unregisterSensor();
    }

    /**
     * Inflates the signing board and wires its save and clear buttons, plus a tap on the root that
     * closes the board.
     */
    private View getSignBoardView() {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_new_purchasein_to_sign, null);
        signBoardView = dialogView.findViewById(R.id.sv_new_purchasein_to_sign);
        clearView = dialogView.findViewById(R.id.iv_new_purchasein_sign_clear);
        saveView = dialogView.findViewById(R.id.iv_new_purchasein_sign_save);
        signRoot = dialogView.findViewById(R.id.new_purchasein_show_sign_root);

        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /** 未签名 **/
                if (!signBoardView.isSignature()) {
                    // Saving an empty board just closes it and leaves the slot's source unchanged.
                    dismissSignaturePop();
                    return;
                }

                /** 带上头 **/
                String base64DataImage = "data:image/png;base64,";
                /** 创建View2Bitmap **/
                Bitmap bitmap = View2BitmapUtils.createView2Bitmap(signBoardView);
                /** 将Bitmap转为Byte **/
                byte[] bitmapToByte = BitmapUtils.bitmapToByte(bitmap);
                /** 将Byte转为Base64 **/
                String photo = Base64.encodeToString(bitmapToByte, Base64.NO_WRAP);
                // The result is data:image/png;base64, followed by the encoded bytes, which is the
                // same header that displaySignImage strips before decoding.
                String src = base64DataImage + photo;

                // If the item at signPosition is not a SignBean, the drawing is discarded, but the
                // board still closes.
                MultiItemEntity multiItemEntity = signAdapter.getItem(signPosition);
                if (multiItemEntity instanceof SignBean) {
                    SignBean signBean = (SignBean) multiItemEntity;
                    signBean.setSrc(src);
                    // A re-sign without deleting keeps the bean in the list once.
                    if (!signList.contains(signBean)) {
                        signList.add(signBean);
                    }
                    // Rebinding shows the new image, makes the delete icon visible and sends the
                    // slot's next tap to the preview instead of the board.
                    signAdapter.notifyItemChanged(signPosition);
                }

                SignPopupWindow.this.dismissSignaturePop();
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
                SignPopupWindow.this.dismissSignaturePop();
            }
        });

        return dialogView;
    }

    /**
     * Builds the preview content: a tap on the image does nothing, and a tap on the root closes
     * the preview.
     */
    private View getShowSignView() {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_new_purchasein_show_sign, null);
        signImageView = dialogView.findViewById(R.id.iv_new_purchasein_show_sign);
        signRoot = dialogView.findViewById(R.id.new_purchasein_show_sign_root);

        signImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /** 点击预览图不消失 **/
            }
        });
        signRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /** 点击消失 **/
                SignPopupWindow.this.dismissShowSignPop();
            }
        });

        return dialogView;
    }

    /**
     * 隐藏Pop显示签名
     */
    private void dismissShowSignPop() {
        if (null != showSignPop && showSignPop.isShowing()) {
            showSignPop.dismiss();
        }
    }

    @Nullable
    private ProReceiveListBean getRealListBeanWithPosition(int realPosition) {
        MultiItemEntity multiItemEntity = signAdapter.getItem(realPosition);
        if (multiItemEntity instanceof ProReceiveListBean) {
            return (ProReceiveListBean) multiItemEntity;
        }
        return null;
    }


    /* S 屏幕方向改变 */
    private int realPosition;
    private Gson mGson;
    private ScreenRotateUtils mScreenRotateUtils;

    /**
     * Portrait and reversed portrait both reset the board to upright; the callbacks' isRotate and
     * degree arguments are ignored.
     */
    @Override
    public void onProtrait(boolean isRotate, int degree) {
        this.onOrientationChanged(false, 0);
    }

    @Override
    public void onReprotrait(boolean isRotate, int degree) {
        this.onOrientationChanged(false, 0);
    }

    /**
     * Landscape turns the board by -90 degrees and reversed landscape by 90, and both also rescale
     * it.
     */
    @Override
    public void onLandscape(boolean isRotate, int degree) {
        this.onOrientationChanged(true, -90);
    }

    @Override
    public void onRelandscape(boolean isRotate, int degree) {
        this.onOrientationChanged(true, 90);
    }

    /**
     * Acts only while the board popup is showing. In portrait it animates to scale 1, offset 0 and
     * the given rotation, which undoes any earlier landscape transform. In landscape, the board's
     * width is scaled toward the content height (screen height minus the status bar) and its
     * height toward the screen width, because the rotation turns the board on its side.
     */
    public void onOrientationChanged(boolean isLandscape, int rotation) {
        /** 签名板中心点偏移量 **/
        float translateY = 0f;
        /** 签名板缩放值 **/
        float scaleX = 1f;
        float scaleY = 1f;
        /** 按钮区域旋转 **/
        if (null != signBoardView && null != signaturePop && signaturePop.isShowing()) {
            /** 屏幕宽高 **/
            int screenWidth = ScreenUtils.getScreenWidth(activity);
            int screenHeight = ScreenUtils.getScreenHeight(activity);
            /** 内容高度 **/
            int contentHeightPixels = screenHeight - ScreenUtils.getStatusHeight(activity);
            /** 签名板 宽高 **/
            int signBoardWidth = signBoardView.getMeasuredWidth();
            int signBoardHeight = signBoardView.getMeasuredHeight();

            /** 横屏 **/
            if (isLandscape) {
                /** 将签名板横向旋转 **/
                scaleX = MathUtil.div(contentHeightPixels, signBoardWidth, 4);
                scaleY = MathUtil.div(screenWidth, signBoardHeight, 4);
                // The halves use integer division before subtracting. For example, a board height
                // of 1701 and a content height of 1860 give 850 - 930 = -80, which moves the board
                // up 80 pixels.
                translateY = signBoardHeight / 2 - contentHeightPixels / 2;
            }

            // The buttons are only rotated, so they turn with the board but keep their size and
            // position.
            clearView.animate().rotation(rotation).start();
            saveView.animate().rotation(rotation).start();
            signBoardView.animate().rotation(rotation).translationY(translateY).scaleY(scaleY).scaleX(scaleX).start();
        }
    }
    /* E 屏幕方向改变 */


    private int getRealListBeanPosition(int position) {
        // Subtracts 3 and clamps at 0, so position 7 maps to 4 and positions 0 to 3 all map to 0.
        int realPosition = position - 3;
        if (realPosition < 0) realPosition = 0;
        return realPosition;
    }
}
