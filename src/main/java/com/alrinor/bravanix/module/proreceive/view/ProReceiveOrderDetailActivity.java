/*
 * Shows one product-receive order passed in through the intent. While the order is in status "1",
 * a user with the right permission can change the out and in users and the remarks; for status "2"
 * orders, hand-drawn signatures are collected. The bean is read by parserIntent and rendered by
 * setViewStatusWithOrderStatus and setShowText, and the presenter fills the user pickers and
 * reports edit and signature results through the view callbacks. Signatures are drawn in a
 * full-screen popup, stored as base64 PNG data URLs in the adapter's items, and queued in
 * tempSignList until confirm sends them as JSON. While the board is open, orientation callbacks
 * rotate and scale it.
 */
package com.alrinor.bravanix.module.proreceive.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.base.bean.SignatureBean;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.view.ScreenRotateUtils;
import com.alrinor.bravanix.module.proreceive.adapter.ProReceiverDetailSignAdapter;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveListBean;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveSignPicBean;
import com.alrinor.bravanix.module.proreceive.presenter.ProReceiveOrderDetailPresenter;
import com.alrinor.bravanix.module.proreceive.view.impl.IProReceiveOrderDetailView;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.MoveCalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.ViewUtils;
import com.alrinor.bravanix.utils.bi.MathUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SingleSelectView;
import com.alrinor.bravanix.view.popup.easy.signature.SignatureView;
import com.alrinor.greendao.bean.SCMAccount;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.utils.BitmapUtils;
import common.utils.GlideUtils;
import common.utils.RxBus;
import common.utils.ScreenUtils;
import common.utils.T;
import common.utils.View2BitmapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view, the listener of both user pickers, the signature grid's option
 * callback and the orientation listener. These roles share the order bean, the picked uids and the
 * pending signature list held in the fields below.
 */
public class ProReceiveOrderDetailActivity extends BaseOAFragmentActivity implements IProReceiveOrderDetailView,
        SingleSelectView.SingleSelectViewListener, BaseQuickAdapter.OnItemClickListener, ProReceiverDetailSignAdapter.OptionListener,
        ScreenRotateUtils.ScreenOrientationListener {


    public static final int REQUEST_FOR_EDIT_GOODS = 2;

    /**
     * Extra key under which the Parcelable ProReceiveListBean travels into this screen and back
     * out in the result intent.
     */
    public static final String PRO_RECEIVE_BEAN_INTENT = "pro_receive_bean_intent";

    @BindView(R.id.tv_code)
    public TextView tvCode;
    @BindView(R.id.tv_out_depot)
    public TextView tvOutDepot;
    @BindView(R.id.tv_in_depot)
    public TextView tvInDepot;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_total_price)
    public TextView tvTotalPrice;
    @BindView(R.id.tv_itime)
    public TextView tvITime;
    @BindView(R.id.tv_ctime)
    public TextView tvCTime;
    @BindView(R.id.tv_atime)
    public TextView tvATime;
    @BindView(R.id.tv_iname)
    public TextView tvIName;
    @BindView(R.id.tv_cname)
    public TextView tvCName;
    @BindView(R.id.tv_aname)
    public TextView tvAName;
    @BindView(R.id.root_i_root)
    public LinearLayout rootILayout;
    @BindView(R.id.root_c_root)
    public LinearLayout rootCLayout;
    @BindView(R.id.root_a_root)
    public LinearLayout rootALayout;
    @BindView(R.id.et_remarks)
    public EditText etCommtent;
    @BindView(R.id.tv_remarks)
    public TextView evCommtent;
    @BindView(R.id.form_in_user)
    public SingleSelectView formInUser;
    @BindView(R.id.form_out_user)
    public SingleSelectView formOutUser;
    @BindView(R.id.root_sign)
    public LinearLayout rootSignLayout;
    @BindView(R.id.sign_recycler_view)
    public RecyclerView signRecycler;
    @BindView(R.id.sign_confirm)
    public TextView tvConfirm;

    private ProReceiveOrderDetailPresenter presenter;
    private Unbinder unbinder;

    /**
     * Copied from the bean on each parserIntent. outUid and inUid then track the pickers' current
     * choices, and those values are what the save request sends.
     */
    private String status;
    private String outUid;
    private String inUid;
    /**
     * Taken from the signed-in SCM account when one exists; it stays null otherwise.
     */
    private String lsid;
    private List<ProReceiveSignPicBean> signPicList;
    /**
     * Signature items drawn in this session but not yet confirmed. The same objects also sit in
     * the adapter's data. Whether this list is empty decides whether confirm is enabled and
     * whether onConfirm sends anything.
     */
    private List<ProReceiveSignPicBean> tempSignList = new ArrayList<>();
    private ProReceiverDetailSignAdapter signAdapter;
    private ProReceiveListBean bean;
    private Gson mGson;
    /**
     * True only for status "1" orders when the user passes the fcode check; it decides whether the
     * save control and the editable widgets are shown.
     */
    private boolean isModify = false;

    /**
     * parserIntent calls getters on the bean straight away, so callers pass a non-null bean here.
     */
    public static Intent createJumpIntent(Context context, ProReceiveListBean bean) {
        Intent intent = new Intent(context, ProReceiveOrderDetailActivity.class);
        intent.putExtra(ProReceiveOrderDetailActivity.PRO_RECEIVE_BEAN_INTENT, bean);
        return intent;
    }

    /**
     * Only the fields are reloaded from the new intent; nothing here re-renders the views.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parserIntent(intent);
    }

    /**
     * Prepares the presenter, the rotation helper (with this activity as its listener) and the
     * order fields that initViews and initValues read.
     */
    @Override
    public void initParmers() {
        presenter = new ProReceiveOrderDetailPresenter(this);
        mScreenRotateUtils = ScreenRotateUtils.getInstance(getContext(), this);
        SCMAccount scmAccount = SCMUserManager.getInstance().getAccount();
        if (scmAccount != null) {
            lsid = scmAccount.getLsid();
        }
        parserIntent(getIntent());

    }

    /**
     * A null intent leaves every field unchanged. A present intent must carry the bean under
     * PRO_RECEIVE_BEAN_INTENT, because its getters are called without a check.
     */
    private void parserIntent(Intent intent) {
        if (intent != null) {
            bean = intent.getParcelableExtra(PRO_RECEIVE_BEAN_INTENT);
            status = bean.getStatus();
            outUid = bean.getOutuid();
            inUid = bean.getInuid();
            signPicList = bean.getSignpic();
        }
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_pro_receive_order_detail_layout);
        unbinder = ButterKnife.bind(this);
        // The first top-bar control saves the edits; the handler passes the bean's ldmid to
        // toSaveOrderContent.
        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                //保存
                String ldmid = bean.getLdmid();
                toSaveOrderContent(ldmid);
            }
        });
        // The other top-bar action returns the bean with RESULT_OK. Because toSaveOrderContent
        // writes edits into that bean, the caller receives the edited values.
        getTopbar().setOnOtherListener(new Topbar.OnOtherListener() {
            @Override
            public void onOtherListener() {
                Intent intent = new Intent();
                intent.putExtra(PRO_RECEIVE_BEAN_INTENT, bean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // The status layout runs before setShowText. It decides which remark widget is visible and
        // whether the pickers are locked, and for status "2" it builds the signature grid.
        setViewStatusWithOrderStatus();
        setShowText();
        setViewListeners();
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProReceiveOrderDetailActivity.this.onConfirm(view);
            }
        });
    }

    /**
     * Asks for the selectable users of the out and in depots. The results arrive in
     * onMoveOutUserByDepotIdSuccess and onMoveInUserByDepotIdSuccess.
     */
    @Override
    public void initValues() {
        if (bean != null) {
            presenter.getMoveOutUserByDepotId(bean.getOutldid());
            presenter.getMoveInUserByDepotId(bean.getInldid());
        }
    }


    /**
     * Both remark widgets get the same comment, because only one of them is left visible. The
     * pickers start with the bean's own name and uid pairs, so they show a value before the depot
     * user lists load.
     */
    private void setShowText() {
        tvCode.setText(bean.getCode());
        tvOutDepot.setText(bean.getOutldname());
        tvInDepot.setText(bean.getInldname());
        tvTotalPrice.setText(MoveCalculateAmountUtil.deletZeroAndDot(bean.getTotal()));
        formOutUser.setDefaultItem(new SelectBean(bean.getOutuser(), bean.getOutuid()));
        formInUser.setDefaultItem(new SelectBean(bean.getInuser(), bean.getInuid()));
        String comment = bean.getComment();
        etCommtent.setText(comment);
        evCommtent.setText(comment);

    }

    private void setViewStatusWithOrderStatus() {
        isModify = false;
        tvCName.setText(bean.getCname());
        tvCTime.setText(bean.getCtime());
        // Status "1" is the only branch where editing can be switched on, and only when the fcode
        // check passes for the current user.
        if ("1".equalsIgnoreCase(status)) {
            tvStatus.setText("待审核");
            tvStatus.setTextColor(getResources().getColor(R.color.c115));
            isModify = CheckFcodes.isFcode("902104105", "102", getFcode());
        } else if ("2".equalsIgnoreCase(status)) {
            tvStatus.setText("已审核");
            tvStatus.setTextColor(getResources().getColor(R.color.c103));
            tvAName.setText(bean.getAname());
            tvATime.setText(bean.getAtime());
            setVisiable(R.id.root_a_root);
            setVisiable(R.id.root_sign);
            initSignRecycler();
        } else if ("0".equalsIgnoreCase(status)) {
            tvStatus.setText("已作废");
            tvStatus.setTextColor(getResources().getColor(R.color.c113));
            tvIName.setText(bean.getIname());
            tvITime.setText(bean.getItime());
            setVisiable(R.id.root_i_root);
        }
        // Read-only mode hides the save control, locks both pickers and swaps the edit box for the
        // plain text view.
        if (!isModify) {
            getTopbar().setTvControlOneTextVisibility(View.GONE);
            formOutUser.setUnavailable();
            formInUser.setUnavailable();
            evCommtent.setVisibility(View.VISIBLE);
            etCommtent.setVisibility(View.GONE);
        } else {
            etCommtent.setVisibility(View.VISIBLE);
            evCommtent.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a three-column grid of signature slots backed by the bean's signPicList.
     * updateConfirmStatus runs once at the end, so confirm starts disabled: it is hidden if every
     * slot is already stored on the server, and shown otherwise.
     */
    private void initSignRecycler() {
        signAdapter = new ProReceiverDetailSignAdapter(R.layout.item_proreceiver_list_sign, signPicList, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        signRecycler.setAdapter(signAdapter);
        signAdapter.setOnItemClickListener(this);
        signRecycler.setLayoutManager(gridLayoutManager);
        updateConfirmStatus();
    }

    private void setViewListeners() {
        formOutUser.setListener(this);
        formInUser.setListener(this);
    }

    /**
     * Releases the orientation helper whenever the screen stops; releaseOnDestory recycles it
     * again at teardown.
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
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (mScreenRotateUtils != null) {
            mScreenRotateUtils.recycle();
        }
    }

    /**
     * Records the picked uid for whichever picker fired. The display name is read back from the
     * picker itself when the order is saved.
     */
    @Override
    public void OnItemClick(View view, String value) {
        switch (view.getId()) {
            case R.id.form_out_user:
                outUid = value;
                break;
            case R.id.form_in_user:
                inUid = value;
                break;
        }
    }

    @Override
    public void OnEmptyDataClick(View view) {
    }

    @Override
    public void onClickable(int viewId) {

    }

    /**
     * Looks for the entry whose value matches the bean's out uid, ignoring case, and makes it the
     * default so the server's current name is shown. Null entries are skipped; with no match, the
     * default set in setShowText stays. The full list is handed to the picker afterwards in every
     * case, so beans must not be null.
     */
    @Override
    public void onMoveOutUserByDepotIdSuccess(List<SelectBean> beans) {
        for (SelectBean bean : beans) {
            if (bean == null) {
                continue;
            }
            if (this.bean != null && this.bean.getOutuid().equalsIgnoreCase(bean.getValue())) {
                formOutUser.setDefaultItem(new SelectBean(bean.getName(), bean.getValue()));
                break;
            }
        }
        formOutUser.setDatas(beans);

    }

    /**
     * Works like the out-user callback, matching against the bean's in uid.
     */
    @Override
    public void onMoveInUserByDepotIdSuccess(List<SelectBean> beans) {
        for (SelectBean bean : beans) {
            if (bean == null) {
                continue;
            }
            if (this.bean != null && this.bean.getInuid().equalsIgnoreCase(bean.getValue())) {
                formInUser.setDefaultItem(new SelectBean(bean.getName(), bean.getValue()));
                break;
            }
        }
        formInUser.setDatas(beans);

    }

    /**
     * Closes the progress dialog opened by toSaveOrderContent and shows the server's message.
     */
    @Override
    public void onEditFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        T.showLong(getContext(), errorMsg.getMsg());
    }

    /**
     * Posts the refresh event on RxBus so any subscriber reloads its data. The bean already holds
     * the new values, because toSaveOrderContent wrote them before the request.
     */
    @Override
    public void onEditSuccess() {
        MyProgressDialog.dismiss();
        T.showLong(getContext(), "修改成功");
        RxBus.getInstance().send("event_scm_so_refresh_data");
    }

    @Override
    public void onAddSignFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        T.showLong(getContext(), errorMsg.getMsg());
    }

    /**
     * The returned list replaces both the bean's signatures and the adapter data, and the pending
     * queue is cleared. As a result confirm becomes disabled, and it is hidden when every returned
     * src starts with the stored-picture prefix.
     */
    @Override
    public void onAddSignSuccess(List<ProReceiveSignPicBean> signPicBeans) {
        bean.setSignpic(signPicBeans);
        signAdapter.setNewData(signPicBeans);
        tempSignList.clear();
        updateConfirmStatus();
        MyProgressDialog.dismiss();
        T.showShort(getContext(), getString(R.string.msg_signature_success));
        RxBus.getInstance().send("event_scm_so_refresh_data");
    }

    @Override
    public void displaySignImage(String path, ImageView scannerView) {
        // Inline base64 PNGs are decoded, web addresses are loaded as they are, other non-empty
        // paths are loaded relative to the SCM base URL, and an empty path shows the add
        // placeholder.
        if (!TextUtils.isEmpty(path) && path.startsWith("data:image/png;base64,")) {
            byte[] decode = Base64.decode(path.replace("data:image/png;base64,", ""), Base64.NO_WRAP);
            GlideUtils.showImage(this, decode, scannerView);
        } else if (!TextUtils.isEmpty(path) && SignatureBean.isHttpOrHttpsStarWith(path)) {
            GlideUtils.showImage(this, path, scannerView);
        } else if (!TextUtils.isEmpty(path)) {
            GlideUtils.showImage(this, SCMAPIUtil.getBaseUrl() + path, scannerView);
        } else {
            GlideUtils.showImage(this, -1, R.drawable.ic_default_add, scannerView);
        }
    }

    /**
     * Grid position of the slot being signed; showSignBoard sets it and the board's save button
     * reads it.
     */
    private int signPosition;

    /**
     * 显示手写框
     */
    @Override
    public void showSignBoard(int position, View parent) {
        // The popup is built once and reused. dismissSignaturePop clears the board before each
        // showing, so it always opens blank. Starting the sensor lets the board follow rotation
        // until the popup is dismissed.
        signPosition = position;

        if (signaturePop == null) {
            signaturePop = new PopupWindow();
            signaturePop = new PopupWindow(getSignBoardView(),
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT, true);
            // 设置动画效果
            signaturePop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
        }
        dismissSignaturePop();
        registerSensor();
        signaturePop.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void showSignImage(String path, View parent) {
        // Shows a slot's signature full screen, reusing one popup and its ImageView.
        // displaySignImage loads data URLs, web addresses and relative server paths alike.
        if (showSignPop == null) {
            showSignPop = new PopupWindow();
            showSignPop = new PopupWindow(getShowSignView(),
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT, true);
            // 设置动画效果
            showSignPop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
        }
        dismissShowSignPop();
        displaySignImage(path, signImageView);
        showSignPop.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void deleteSign(int position) {
        // Clearing src makes the slot count as unsigned again, and it is dropped from the pending
        // queue if it was queued. The adapter redraws only that cell before confirm is
        // re-evaluated.
        ProReceiveSignPicBean itemBean = signAdapter.getItem(position);
        if (itemBean != null) {
            itemBean.setSrc(null);
            tempSignList.remove(itemBean);
            signAdapter.notifyItemChanged(position);
            updateConfirmStatus();
        }
    }

    //=========手写签字框弹框======start
    PopupWindow signaturePop;
    /**
     * These board and button views are assigned when getSignBoardView inflates the popup;
     * onOrientationChanged animates these same views.
     */
    SignatureView signBoardView;
    ImageView clearView;
    ImageView saveView;
    RelativeLayout signRoot;

    /**
     * 创建手写框视图
     */
    private View getSignBoardView() {
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_new_purchasein_to_sign, null);
        signBoardView = (SignatureView)
                view.findViewById(R.id.sv_new_purchasein_to_sign);
        clearView = (ImageView) view.findViewById(R.id.iv_new_purchasein_sign_clear);
        saveView = (ImageView) view.findViewById(R.id.iv_new_purchasein_sign_save);
        signRoot = (RelativeLayout) view.findViewById(R.id.new_purchasein_show_sign_root);
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving a blank board just closes the popup and leaves the slot untouched.
                if (!signBoardView.isSignature()) {
                    dismissSignaturePop();
                    return;
                }
                // Turns the board view into a bitmap and then into bytes, and prefixes the base64
                // text with the PNG data-URL header that displaySignImage recognises.
                Bitmap signBitmap = View2BitmapUtils.createView2Bitmap(signBoardView);
                byte[] bitmapBytes = BitmapUtils.bitmapToByte(signBitmap);
                String signStr = "data:image/png;base64,"
                        + Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);
                // The slot takes the data URL as its src and joins the pending queue. Its src
                // lacks the stored-picture prefix, so checkUnsignStatus keeps confirm visible, and
                // the non-empty queue enables it.
                ProReceiveSignPicBean itemBean = signAdapter.getItem(signPosition);
                if (itemBean != null) {
                    itemBean.setSrc(signStr);
                    tempSignList.add(itemBean);
                    signAdapter.notifyItemChanged(signPosition);
                    updateConfirmStatus();
                }
                // Dismissing also clears the board and stops the orientation sensor.
                dismissSignaturePop();
            }
        });
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSignBoard();
            }
        });
        // A tap on the backdrop closes the popup without saving anything.
        signRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSignaturePop();
            }
        });
        return view;
    }

    private void clearSignBoard() {
        if (signBoardView != null) {
            signBoardView.clear();
        }
    }

    //=========手写签字框弹框======end

    //=========展示手写签字框弹框======start
    PopupWindow showSignPop;
    ImageView signImageView;

    private View getShowSignView() {
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_new_purchasein_show_sign, null);
        signImageView = (ImageView) view
                .findViewById(R.id.iv_new_purchasein_show_sign);
        signRoot = (RelativeLayout) view.findViewById(R.id.new_purchasein_show_sign_root);
        // Swallow clicks on the image so they do not close the popup
        signImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // A tap on the backdrop closes the viewer.
        signRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissShowSignPop();
            }
        });
        return view;

    }
    //=========展示手写签字框弹框======end

    private void dismissSignaturePop() {
        // The board is cleared on every call, even when the popup is not showing. The sensor stops
        // only when a visible popup is actually dismissed.
        clearSignBoard();
        if (signaturePop != null && signaturePop.isShowing()) {
            unregisterSensor();
            signaturePop.dismiss();
        }
    }

    private void dismissShowSignPop() {
        if (showSignPop != null && showSignPop.isShowing()) {
            showSignPop.dismiss();
        }
    }

    /**
     * Visibility and the enabled state are decided separately. Example: three slots, one with a
     * stored "logistics/pic/" path and two empty, leave confirm visible but disabled. After one
     * slot is drawn, confirm becomes enabled; once confirm succeeds and all three come back
     * stored, it is hidden.
     */
    private void updateConfirmStatus() {
        checkUnsignStatus();
        if (tempSignList != null && !tempSignList.isEmpty()) {
            tvConfirm.setEnabled(true);
        } else {
            tvConfirm.setEnabled(false);
        }
    }

    private void checkUnsignStatus() {
        // A slot counts as signed only when its src starts with "logistics/pic/". An empty src or
        // a freshly drawn data URL counts as unsigned. An empty grid therefore hides confirm, and
        // signAdapter must already exist.
        List<ProReceiveSignPicBean> signList = signAdapter.getData();
        boolean unsignExisted = false;
        for (ProReceiveSignPicBean bean : signList) {
            String signUrl = bean.getSrc();
            if (TextUtils.isEmpty(signUrl) || !signUrl.startsWith("logistics/pic/")) {
                unsignExisted = true;
                break;
            }
        }
        if (unsignExisted) {
            ViewUtils.setVisible(tvConfirm);
        } else {
            ViewUtils.setGone(tvConfirm);
        }
    }

    /**
     * 确认签收
     */
    public void onConfirm(View v) {
        MyProgressDialog.show(getContext());

        // With nothing pending, no request is made and the dialog opened above is closed again.
        if (tempSignList.isEmpty()) {
            MyProgressDialog.dismiss();
            return;
        }
        if (mGson == null) {
            mGson = new Gson();
        }
        // The whole pending list is sent as one JSON array together with the order's ldmid.
        // onAddSignSuccess or onAddSignFailed then closes the dialog.
        String json = mGson.toJson(tempSignList);
        if (bean != null) {
            presenter.addSign(json, bean.getLdmid(), bean);
        } else {
            MyProgressDialog.dismiss();
        }
    }

    //===================屏幕旋转 start ============

    private ScreenRotateUtils mScreenRotateUtils;

    /**
     * Both portrait callbacks reset the board to rotation 0, scale 1 and no offset.
     */
    @Override
    public void onProtrait(boolean isFristCreate, int lastOrientation) {
        onOrientationChanged(false, 0);
    }

    @Override
    public void onReprotrait(boolean isFristCreate, int lastOrientation) {
        onOrientationChanged(false, 0);

    }

    /**
     * The two landscape directions turn the board by -90 and 90 degrees respectively.
     */
    @Override
    public void onLandscape(boolean isFristCreate, int lastOrientation) {
        onOrientationChanged(true, -90);
    }

    @Override
    public void onRelandscape(boolean isFristCreate, int lastOrientation) {
        onOrientationChanged(true, 90);
    }

    public void onOrientationChanged(boolean isLandscape, int rotation) {
        // Acts only while the signing popup is showing and the board exists. The measured board
        // size is compared with the screen less the status bar.
        if (signBoardView == null || signaturePop == null ||
                !signaturePop.isShowing()) return;
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        int screenHeight = ScreenUtils.getScreenHeight(getContext());
        int statusHeight = ScreenUtils.getStatusHeight(getContext());
        int validScreenHeight = screenHeight - statusHeight;
        int width = signBoardView.getMeasuredWidth();
        int height = signBoardView.getMeasuredHeight();
        float flipScaleX = 1;
        float flipScaleY = 1;
        float translationY = 0;
        // In landscape the board is scaled so its width spans the usable height and its height
        // spans the screen width, then shifted to the middle. Example: a 1080×2340 screen with a
        // 60 px status bar leaves 2280 usable. A 1080×2000 board then gets scaleX 2280/1080 ≈
        // 2.1111, scaleY 1080/2000 = 0.54 and translationY 1000 − 1140 = −140, using integer
        // halves.
        if (isLandscape) {
            flipScaleX = MathUtil.div(validScreenHeight, width, 4);
            flipScaleY = MathUtil.div(screenWidth, height, 4);
            translationY = (height / 2) - (validScreenHeight / 2);
        }
        // The buttons only rotate; the scale and the offset apply to the board alone.
        clearView.animate()
                .rotation(rotation)
                .start();
        saveView.animate()
                .rotation(rotation)
                .start();
        signBoardView.animate()
                .rotation(rotation)
                .translationY(translationY)
                .scaleX(flipScaleX)
                .scaleY(flipScaleY)
                .start();
    }

    /**
     * 注册监听手机方向
     * Register listen phone direction
     */
    public void registerSensor() {
        if (mScreenRotateUtils != null) {
            mScreenRotateUtils.start();
        }
    }

    /**
     * 注销监听手机方向
     * Logout listen phone direction
     */
    public void unregisterSensor() {
        if (mScreenRotateUtils != null) {
            mScreenRotateUtils.stop();
        }
    }


    //===================屏幕旋转 end ============

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private void toSaveOrderContent(String lmid) {
        // The picker names, the chosen uids and the remark are written into the bean before the
        // request. The bean therefore holds the new values whichever callback follows. The request
        // uses bean.getLdmid(), the same value the top-bar handler passes in as lmid, and sends
        // the bean's shopintime unchanged.
        MyProgressDialog.show(getContext());
        bean.setInuser(formInUser.getName());
        bean.setInuid(inUid);
        bean.setOutuser(formOutUser.getName());
        bean.setOutuid(outUid);
        bean.setComment(etCommtent.getText().toString());
        presenter.toEdit(bean.getLdmid(), outUid, inUid, etCommtent.getText().toString(), bean.getShopintime());
    }
}
