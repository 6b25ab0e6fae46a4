/*
 * Shows one stock-transfer order taken from the launching Intent and, depending on its status,
 * sub-status and the user's rights, lets the user change depots, people, remark and receive time,
 * or add signatures. initParmers reads the order and the logged-in account, and initViews needs
 * them, since it reads order and presenter. initValues fills every view in setOrdetInfo, then
 * locks or unlocks them in setViewEnable. Saves, signature uploads and depot or user lookups go
 * through MoveOrderDetailPresenter and come back through the IMoveOrderDetailView callbacks;
 * lookups carry a FLAG constant naming the selector to fill. Drawn signatures wait in tempSignList
 * as PNG data URIs until the confirm button uploads them, and a rotation listener turns the
 * drawing board while it is showing.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.base.bean.SignatureBean;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.view.ScreenRotateUtils;
import com.alrinor.bravanix.module_supplychain.move.bean.MoveOrder;
import com.alrinor.bravanix.module_supplychain.move.view.adapter.MoveDetailSignAdapter;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.DateUtils;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;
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
import common.utils.CommonUtils;
import common.utils.DialogUtils;
import common.utils.GlideUtils;
import common.utils.RxBus;
import common.utils.ScreenUtils;
import common.utils.T;
import common.utils.View2BitmapUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Description：调拨单详情
 */
public class MoveOrderDetailActivity extends BaseOAActivity implements IMoveOrderDetailView
        , BaseQuickAdapter.OnItemClickListener
        , MoveDetailSignAdapter.OptionListener
        , ScreenRotateUtils.ScreenOrientationListener {
    /**
     * Flags passed to the presenter's getDepot and getUser calls and handed back in their
     * callbacks, so a result reaches the right selector: FLAG_IN for the in side, FLAG_OUT for the
     * out side, FLAG_GET for the receiver list.
     */
    private static final int FLAG_IN = 0;
    private static final int FLAG_OUT = 1;
    private static final int FLAG_GET = 2;
    //调出仓库
    @BindView(R.id.ss_outdepot)
    SingleSelectView mSsOutdepot;
    //调出人
    @BindView(R.id.ss_outman)
    SingleSelectView mSsOutman;
    //调入仓库
    @BindView(R.id.ss_indepot)
    SingleSelectView mSsIndepot;
    //调入人
    @BindView(R.id.ss_inman)
    SingleSelectView mSsInman;
    //调出门店
    @BindView(R.id.tv_outshop)
    TextView mTvOutshop;
    //调入门店
    @BindView(R.id.tv_inshop)
    TextView mTvInshop;
    //调出单编码
    @BindView(R.id.tv_code)
    TextView mTvCode;
    //总价
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    //撤销人和时间部分
    @BindView(R.id.layout_cancelinfo)
    LinearLayout mLayoutCancelinfo;
    //调拨人和时间部分
    @BindView(R.id.layout_auditinfo)
    LinearLayout mLayoutAuditinfo;
    @BindView(R.id.layout_out)
    LinearLayout mLayoutOut;
    //退货人和时间部分
    @BindView(R.id.layout_return)
    LinearLayout mLayoutReturn;
    //调入人和时间部分
    @BindView(R.id.layout_in)
    LinearLayout mLayoutIn;
    //收货人和时间部分
    @BindView(R.id.layout_get)
    LinearLayout mLayoutGet;
    //备注
    @BindView(R.id.et_remarks)
    EditText mEtRemarks;
    //备注
    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;
    //收货人
    @BindView(R.id.ss_getman)
    SingleSelectView mSsGetman;
    //收货时间
    @BindView(R.id.tv_gettime)
    TextView mTvGettime;
    /**
     * Tapping this row opens the date-time picker; setViewEnable makes it unclickable for a
     * read-only status-9 order.
     */
    @BindView(R.id.layout_gettime)
    LinearLayout mLayoutGettime;
    /**
     * Hidden together with the unclickable receive-time row, so nothing suggests that the time can
     * be changed.
     */
    @BindView(R.id.iv_gettime_arrow)
    ImageView iv_gettime_arrow;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.scrollview)
    ScrollView mScrollview;
    @BindView(R.id.tv_cuser)
    TextView mTvCuser;
    @BindView(R.id.tv_ctime)
    TextView mTvCtime;
    //审核人
    @BindView(R.id.tv_auser)
    TextView mTvAuser;
    //审核时间
    @BindView(R.id.tv_atime)
    TextView mTvAtime;
    @BindView(R.id.tv_iuser)
    TextView mTvIuser;
    @BindView(R.id.tv_itime)
    TextView mTvItime;
    //退货人
    @BindView(R.id.tv_ruser)
    TextView mTvRuser;
    //退货时间
    @BindView(R.id.tv_returntime)
    TextView mTvReturntime;
    //签名
    @BindView(R.id.root_sign)
    LinearLayout rootSign;
    //总额
    @BindView(R.id.total_price_root)
    LinearLayout totalPriceRoot;
    //指定签名的RecyclerView
    @BindView(R.id.sign_recycler_view)
    RecyclerView signRecyclerView;
    //指定确认签名
    @BindView(R.id.sign_confirm)
    TextView signConfirm;
    //确认人和时间部分
    @BindView(R.id.layout_confirm)
    LinearLayout layoutConfirm;
    @BindView(R.id.tv_confirmor)
    TextView tvConfirmor;
    @BindView(R.id.tv_confirm_time)
    TextView tvConfirmTime;
    @BindView(R.id.layout_reject)
    LinearLayout layoutReject;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.layout_reject_name)
    LinearLayout layoutRejectName;
    @BindView(R.id.tv_reject_name)
    TextView tvRejectName;
    @BindView(R.id.layout_reject_time)
    LinearLayout layoutRejectTime;
    @BindView(R.id.tv_reject_time)
    TextView tvRejectTime;
    /**
     * The presenter gets this activity as its view and reports every request's result through the
     * callbacks below.
     */
    private MoveOrderDetailPresenter presenter;
    /**
     * Set from the Intent extra, and replaced by the server copy in onEditSuccess; all later
     * requests and the date picker read from it.
     */
    private MoveOrder order;
    private Unbinder unbinder;
    /**
     * Read from the "scm_movetype" extra; it defaults to 2 when the extra is absent and only
     * affects the title.
     */
    private int moveType;
    /**
     * Copied from the SCM account when one exists; lsid is sent with every edit and compared with
     * the order's in-shop id for status 9.
     */
    private String stype, lsid, currentUserid;//当前登录用户的uid
    private Gson mGson;
    /**
     * Result of the function-code check; for status-1 orders it decides whether selectors are
     * loaded for editing and the save control is shown.
     */
    private boolean modifyAuth;
    private Topbar mTopbar;
    /**
     * The order's signature slots, handed to the sign adapter as its data.
     */
    private List<MoveOrder.SignpicBean> signPicList;
    private MoveDetailSignAdapter signAdapter;
    PopupWindow signaturePop, showSignPop;
    SignatureView signBoardView;
    ImageView clearView, saveView, signImageView;
    /**
     * Adapter position of the slot whose board is open; the board's save handler writes the new
     * signature into this slot.
     */
    private int signPosition;
    /**
     * Slots signed on this device but not yet uploaded; onConfirm serialises exactly this list,
     * and it is cleared only after a successful upload.
     */
    private List<MoveOrder.SignpicBean> tempSignList = new ArrayList<>();
    /**
     * Assigned by both popup view builders, so it holds whichever was built last; each builder
     * sets its own click listener at build time.
     */
    RelativeLayout signRoot;
    private SCMAccount account;
    /**
     * Orientation sensor helper; started when the signing board opens, stopped when it closes,
     * recycled in onStop and releaseOnDestory.
     */
    private ScreenRotateUtils mScreenRotateUtils;


    @Override
    public void initParmers() {
        // The order arrives as a Serializable extra; initViews and setOrdetInfo dereference it, so
        // launchers must always supply it.
        order = (MoveOrder) getIntent().getSerializableExtra("intent_moveorder");
        moveType = getIntent().getIntExtra("scm_movetype", 2);//2是店间
        account = SCMUserManager.getInstance().getAccount();
        if (account != null) {
            currentUserid = account.getSuid();
            lsid = account.getLsid();
            stype = account.getStype();
        }
        presenter = new MoveOrderDetailPresenter(this);
        signPicList = order.getSignpic();
        mScreenRotateUtils = ScreenRotateUtils.getInstance(getContext(), this);
        // Rights for this screen come from a function-code check against getFcode(); the result
        // gates editing of status-1 orders.
        modifyAuth = CheckFcodes.isFcode("902104106", "102", getFcode());
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_move_orderdetail);
        unbinder = ButterKnife.bind(this);
        mTopbar = getTopbar();
        // moveType 2 means a between-shops transfer. Otherwise stype "3" or none picks the
        // between-depots title, as MoveActivity treats a null stype like "3", and anything else
        // picks the in-shop title.
        String title = moveType == 2 ? "店间调拨单详情" : (stype == null || stype.equals("3") ? "库间调拨单详情" : "店内调拨单详情");
        mTopbar.setTitleText(title);
        mTopbar.setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                //当调入仓库和调出仓库相同的时候
                if (mSsIndepot.getValue().equalsIgnoreCase(mSsOutdepot.getValue())) {
                    DialogUtils.showSingleButtonDialog(getContext(), "调入仓库和调出仓库不能相同", "确认");
                    // Turning the save text back on after the dialog lets the user change a depot
                    // and tap save again.
                    getTopbar().getTv_control_one_text().setEnabled(true);
                } else {
                    MyProgressDialog.show(getContext());
                    // Arguments go in depot order in-then-out and people in-then-out, followed by
                    // the trimmed remark, the displayed receive time, the receiver, the user's
                    // shop id and the order; the reply arrives in onEditSuccess or onEditFailed,
                    // both of which dismiss the progress dialog.
                    presenter.edit(order.getLdmid(), mSsIndepot.getValue(), mSsOutdepot.getValue()
                            , mSsInman.getValue(), mSsOutman.getValue(), mEtRemarks.getText().toString().trim()
                            , mTvGettime.getText().toString(), mSsGetman.getValue(), lsid, order);
                }
            }
        });
        signConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onConfirm(view);
            }
        });

        //显示 指定签名 区域的条件
        if ((order.getStatus().equals("1")
                && !TextUtils.isEmpty(order.getIstatus())
                && order.getIstatus().equals("5"))
                || (!TextUtils.isEmpty(order.getIstatus()) && order.getStatus().equals("2"))) {
            rootSign.setVisibility(View.VISIBLE);
        } else {
            rootSign.setVisibility(View.GONE);
        }
    }

    @Override
    public void initValues() {
        // With no order nothing is filled, and every view keeps its layout defaults.
        if (order == null) return;
        setOrdetInfo();
        // setViewEnable must run after setOrdetInfo, because setting a click listener makes an
        // Android view clickable again and would undo setClickable(false) on the receive-time row.
        setViewEnable();
        // Filling the views can move the scroll position, so the page is put back at the top.
        mScrollview.scrollTo(0, 0);
    }

    /**
     * 设置订单详情信息
     */
    @OperationInterceptTrace
    private void setOrdetInfo() {
        //状态
        mTvStatus.setText(order.getStatustext());
        // status is used with equals on its own value, so the order must carry a non-null status;
        // istatus is always compared from the literal side and may be null.
        String status = order.getStatus();
        //状态1或istatus为4：色值GRAY115
        if (status.equals("1") || "4".equals(order.getIstatus())) {
            mTvStatus.setTextColor(getResources().getColor(R.color.c115));
        }
        //状态2：色值PRIMARY
        else if (status.equals("2")) {
            mTvStatus.setTextColor(getResources().getColor(R.color.c103));
        }
        //状态1 & istatus：5   色值PRIMARY
        else if (status.equals("1")
                && !TextUtils.isEmpty(order.getIstatus())
                && "5".equals(order.getIstatus())) {
            mTvStatus.setTextColor(getResources().getColor(R.color.c103));
        } else {
            mTvStatus.setTextColor(getResources().getColor(R.color.c103));
        }

        //只有状态2和9才显示总价
        if (status.equals("2")
                || status.equals("9")) {
            totalPriceRoot.setVisibility(View.VISIBLE);
            mTvTotalPrice.setText(CommonUtils.deletZeroAndDot(order.getTotal()));
        } else {
            totalPriceRoot.setVisibility(View.GONE);
        }

        //初始化签名Recycler
        if ((status.equals("1")
                && !TextUtils.isEmpty(order.getIstatus())
                && order.getIstatus().equals("5"))
                || (!TextUtils.isEmpty(order.getIstatus()) && status.equals("2"))) {
            initSignRecycler();
        }

        //调出单编码
        mTvCode.setText(order.getCode());
        //调出门店
        mTvOutshop.setText(order.getOutshop());
        //调出仓库
        mSsOutdepot.clearHint();
        // Each selector first shows the order's stored name and id; for editable orders
        // setViewEnable later loads full lists, and a matching entry replaces this default.
        SelectBean bean_Outdepot = new SelectBean(order.getOutldname(), order.getOutldid());
        mSsOutdepot.setDefaultItem(bean_Outdepot);
        //调出人
        mSsOutman.clearHint();
        SelectBean bean_outman = new SelectBean(order.getOutuser(), order.getOutuid());
        mSsOutman.setDefaultItem(bean_outman);
        //调入门店
        mTvInshop.setText(order.getInshop());
        //调入仓库
        mSsIndepot.clearHint();
        SelectBean bean_Indepot = new SelectBean(order.getInldname(), order.getInldid());
        mSsIndepot.setDefaultItem(bean_Indepot);
        //调入人
        mSsInman.clearHint();
        SelectBean bean_Inman = new SelectBean(order.getInuser(), order.getInuid());
        mSsInman.setDefaultItem(bean_Inman);
        //收货人
        mSsGetman.clearHint();
        SelectBean bean_getman = new SelectBean(order.getShopinuser(), order.getShopinuid());
        mSsGetman.setDefaultItem(bean_getman);
        //收货时间
        mTvGettime.setText(order.getShopintime());

        // The picker is seeded from the order's stored receive time, not from the text the user
        // last picked.
        mLayoutGettime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDataPicker();
            }
        });
        mTvCuser.setText(order.getCname());
        mTvCtime.setText(order.getCtime());
        // Without a comment both remark views keep their layout text, whichever of the two
        // setViewEnable shows.
        if (order.getComment() != null) {
            mEtRemarks.setText(order.getComment());
            mTvRemarks.setText(order.getComment());
        }

        // Each of the following names and times is written only when present, so a null value
        // leaves the layout's placeholder text.
        String aname = order.getAname();
        if (aname != null) {
            mTvAuser.setText(aname);
        }

        String atime = order.getAtime();
        if (atime != null) {
            mTvAtime.setText(atime);
        }

        String iname = order.getIname();
        if (iname != null) {
            mTvIuser.setText(iname);
        }

        String itime = order.getItime();
        if (itime != null) {
            mTvItime.setText(itime);
        }

        String returnuser = order.getReturnuser();
        if (returnuser != null) {
            mTvRuser.setText(returnuser);
        }
        String returntime = order.getReturntime();
        if (returntime != null) {
            mTvReturntime.setText(returntime);
        }
        String confirmor = order.getConfirmuser();
        if (confirmor != null) {
            tvConfirmor.setText(confirmor);
        }
        String confirmTime = order.getConfirmtime();
        if (confirmTime != null) {
            tvConfirmTime.setText(confirmTime);
        }
        String rejectreason = order.getRejectreason();
        // The reject rows start from the layout's visibility and are only ever revealed here, each
        // one when its own value is non-empty.
        if (!TextUtil.isEmpty(rejectreason)) {
            layoutReject.setVisibility(View.VISIBLE);
            tvReject.setText(rejectreason);
        }
        String rejectuser = order.getRejectuser();
        if (!TextUtil.isEmpty(rejectuser)) {
            layoutRejectName.setVisibility(View.VISIBLE);
            tvRejectName.setText(rejectuser);
        }
        String rejecttime = order.getRejecttime();
        if (!TextUtil.isEmpty(rejecttime)) {
            layoutRejectTime.setVisibility(View.VISIBLE);
            tvRejectTime.setText(rejecttime);
        }
    }


    /**
     * @param view 调拨界面：点击了签名的确定按钮
     */
    @OperationInterceptTrace
    public void onConfirm(View view) {
        // The progress dialog goes up first and is dismissed on every exit that makes no request;
        // after addSign it is dismissed by the success or failure callback.
        MyProgressDialog.show(getContext());
        if (tempSignList.isEmpty()) {
            MyProgressDialog.dismiss();
            return;
        }
        if (mGson == null) mGson = new Gson();
        // Each element of tempSignList carries its slot data plus the new src data URI, so the
        // upload sends only the slots signed on this device.
        String signData = mGson.toJson(tempSignList);
        if (order != null) {
            presenter.addSign(signData, order.getLdmid());
        } else {
            MyProgressDialog.dismiss();
        }
    }

    /**
     * 初始化 底部的 签名Recycler
     */
    @OperationInterceptTrace
    private void initSignRecycler() {
        // The adapter reads and writes the shared signature list and calls back into this activity
        // for image display, the signing board, viewing and deleting.
        signAdapter = new MoveDetailSignAdapter(R.layout.item_proreceiver_list_sign, signPicList, this);
        // Signature slots are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        signRecyclerView.setAdapter(signAdapter);
        signAdapter.setOnItemClickListener(this);
        signRecyclerView.setLayoutManager(layoutManager);
        // Sets the confirm button's visibility and enabled state from the freshly bound data.
        updateConfirmStatus();
    }

    /**
     * 更新 签名确定 按钮的状态
     */
    @OperationInterceptTrace
    private void updateConfirmStatus() {
        // Visibility comes from the adapter's data and enabled state from tempSignList; e.g. an
        // empty slot with nothing drawn yet leaves the button visible but disabled.
        checkUnsignStatus();
        if (tempSignList == null || tempSignList.isEmpty()) {
            signConfirm.setEnabled(false);
        } else {
            signConfirm.setEnabled(true);
        }
    }

    /**
     * 更新 确定 按钮显示和隐藏
     */
    @OperationInterceptTrace
    private void checkUnsignStatus() {
        // A slot counts as unsigned when its src is empty or does not start with "logistics/pic/";
        // a freshly drawn data URI therefore still counts until upload. E.g. two stored paths and
        // one data URI make the button visible, while all stored paths or an empty list hide it.
        List<MoveOrder.SignpicBean> listSignPic = signAdapter.getData();
        String unsignable = "0";
        for (MoveOrder.SignpicBean bean : listSignPic) {
            String imagePic = bean.getSrc();
            if (TextUtils.isEmpty(imagePic) || !imagePic.startsWith("logistics/pic/")) {
                unsignable = "1";
                break;
            }
        }
        //有未签名的图片，把确定按钮显示出来
        if ("1".equals(unsignable)) {
            ViewUtils.setVisible(signConfirm);
        } else {
            ViewUtils.setGone(signConfirm);
        }
    }

    /**
     * 调拨单：显示 时间选择弹出窗
     */
    @OperationInterceptTrace
    private void showDataPicker() {
        DateTimePicker picker = new DateTimePicker(this, 0);
        picker.setGravity(Gravity.CENTER, 1.0f);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The picker's strings are joined as year-month-day hour:minute, and this text is
                // what the save request sends as the receive time.
                mTvGettime.setText(String.format("%s-%s-%s %s:%s", year, month, day, hour, minute));
            }
        });

        // The stored receive time is parsed into a Calendar so the wheels open at that moment.
        Calendar calendar = DateUtils.strToCalendar(order.getShopintime());//用订单的收货时间
        //获取当前的年(选中状态)
        int selectedYear = calendar.get(Calendar.YEAR);
        //获取滚轮的实际月份(选中状态)。因为Calendar.MONTH的取值是[0-11]。因此MONTH+1后取值是[1-12]，与文本表示一致
        int selectedMonth = calendar.get(Calendar.MONTH) + 1;
        //获取当前的日期(选中状态)
        int selectedDay = calendar.get(Calendar.DAY_OF_MONTH);

        //获取当前的小时(选中状态)
        int selectedHour = calendar.get(Calendar.HOUR_OF_DAY);
        //获取当前的分钟(选中状态)
        int selectedMinute = calendar.get(Calendar.MINUTE);
        // Month was shifted by one above, so e.g. a January Calendar value of 0 is selected as 1.
        picker.setSelectedItem(selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute);

        picker.setCancelTextColor(ContextCompat.getColor(getContext(), R.color.c101));
        picker.setSubmitTextColor(ContextCompat.getColor(getContext(), R.color.c101));
        picker.show();
    }

    /**
     * 设置界面的editView
     */
    @OperationInterceptTrace
    private void setViewEnable() {
        // Each status decides whether the save control shows, which selectors stay editable and
        // which info blocks appear; status "1" with sub-status "5" is fully read-only except for
        // the confirm block.
        switch (order.getStatus()) {
            case "1":
                // Set first from modifyAuth, then overridden to hidden when the sub-status is "5".
                mTopbar.setTvControlOneTextVisibility(modifyAuth ? View.VISIBLE : View.GONE);
                if ("5".equals(order.getIstatus())) {
                    mTopbar.setTvControlOneTextVisibility(View.GONE);
                    mSsOutdepot.setUnavailable();
                    mSsOutman.setUnavailable();
                    mSsIndepot.setUnavailable();
                    mSsInman.setUnavailable();
                    layoutConfirm.setVisibility(View.VISIBLE);
                    mEtRemarks.setVisibility(View.GONE);
                    mTvRemarks.setVisibility(View.VISIBLE);
                } else {
                    if (modifyAuth) {//全部可编辑
                        // Depots are loaded by each side's shop id and users by each side's depot
                        // id; the four replies return asynchronously and are routed by the FLAG
                        // argument.
                        presenter.getDepot(order.getOutlsid(), FLAG_OUT);
                        presenter.getDepot(order.getInlsid(), FLAG_IN);
                        presenter.getUser(order.getOutldid(), FLAG_OUT);
                        presenter.getUser(order.getInldid(), FLAG_IN);
                        mEtRemarks.setVisibility(View.VISIBLE);
                        mTvRemarks.setVisibility(View.GONE);
                    } else {
                        mSsOutdepot.setUnavailable();
                        mSsOutman.setUnavailable();
                        mSsIndepot.setUnavailable();
                        mSsInman.setUnavailable();
                        mEtRemarks.setVisibility(View.GONE);
                        mTvRemarks.setVisibility(View.VISIBLE);
                    }
                }
                break;
            //已撤销
            case "0":
                mTopbar.setTvControlOneTextVisibility(View.GONE);
                mSsOutdepot.setUnavailable();
                mSsOutman.setUnavailable();
                mSsIndepot.setUnavailable();
                mSsInman.setUnavailable();
                mLayoutCancelinfo.setVisibility(View.VISIBLE);
                mEtRemarks.setVisibility(View.GONE);
                mTvRemarks.setVisibility(View.VISIBLE);
                break;
            //收货人和收货时间可修改
            case "9":
                // Only a user who passes the function-code check and belongs to the order's
                // receiving shop can change the receiver and receive time; the receiver list loads
                // with FLAG_GET.
                if (CheckFcodes.isFcode("902104106", "196") && lsid.equals(order.getInlsid())) {
                    mTopbar.setTvControlOneTextVisibility(View.VISIBLE);
                    presenter.getUser(order.getInldid(), FLAG_GET);
                } else {
                    //只能查看
                    mTopbar.setTvControlOneTextVisibility(View.GONE);
                    mSsGetman.setUnavailable();
                    iv_gettime_arrow.setVisibility(View.GONE);
                    mLayoutGettime.setClickable(false);
                }
                mSsOutdepot.setUnavailable();
                mSsOutman.setUnavailable();
                mSsIndepot.setUnavailable();
                mSsInman.setUnavailable();
                mLayoutAuditinfo.setVisibility(View.VISIBLE);
                mLayoutGet.setVisibility(View.VISIBLE);
                mEtRemarks.setVisibility(View.GONE);
                mTvRemarks.setVisibility(View.VISIBLE);
                break;
            //显示退货人和时间
            case "15":
                mTopbar.setTvControlOneTextVisibility(View.GONE);
                mSsOutdepot.setUnavailable();
                mSsOutman.setUnavailable();
                mSsIndepot.setUnavailable();
                mSsInman.setUnavailable();
                // Status "15" swaps the approval block for the return block, which holds the
                // return person and time.
                mLayoutAuditinfo.setVisibility(View.GONE);
                mLayoutReturn.setVisibility(View.VISIBLE);
                mEtRemarks.setVisibility(View.GONE);
                mTvRemarks.setVisibility(View.VISIBLE);
                break;
            default:
                mTopbar.setTvControlOneTextVisibility(View.GONE);
                mSsOutdepot.setUnavailable();
                mSsOutman.setUnavailable();
                mSsIndepot.setUnavailable();
                mSsInman.setUnavailable();
                mLayoutAuditinfo.setVisibility(View.VISIBLE);
                mEtRemarks.setVisibility(View.GONE);
                mTvRemarks.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void ongetUserFailed(ErrorMsg msg, int flag) {
        // FLAG_IN marks the in-person selector as failed to load; any other flag marks the
        // out-person selector.
        if (flag == FLAG_IN) {
            mSsInman.setTag(false);
        } else {
            mSsOutman.setTag(false);
        }
        T.showShort(MoveOrderDetailActivity.this, msg.getMsg());
    }

    @Override
    public void ongetUserSuccess(List<User> data, int flag) {
        // The in or out selector is tagged as loaded even when the list comes back empty; FLAG_GET
        // sets no tag.
        if (flag == FLAG_IN) {
            mSsInman.setTag(true);
        } else if (flag == FLAG_OUT) {
            mSsOutman.setTag(true);
        }
        // An empty or null list keeps the default item set in setOrdetInfo and leaves the
        // selector's options unchanged.
        if (data == null || data.size() == 0) return;
        if (flag == FLAG_OUT) {
            String outuid = order.getOutuid();
            List<SelectBean> list_outuser = new ArrayList<SelectBean>();
            // Every user becomes an option, and the one whose uid equals the order's stored out
            // uid becomes the selected default; with no match the earlier default stays.
            for (User outuser : data) {
                SelectBean bean = new SelectBean(outuser.getName(), outuser.getUid());
                list_outuser.add(bean);
                if (outuser.getUid() != null && outuser.getUid().equals(outuid)) {
                    mSsOutman.setDefaultItem(bean);
                }
            }
            mSsOutman.setDatas(list_outuser);

        } else if (flag == FLAG_IN) {
            String inuid = order.getInuid();
            List<SelectBean> list_Inuser = new ArrayList<SelectBean>();
            for (User outuser : data) {
                SelectBean bean = new SelectBean(outuser.getName(), outuser.getUid());
                list_Inuser.add(bean);
                if (outuser.getUid() != null && outuser.getUid().equals(inuid)) {
                    mSsInman.setDefaultItem(bean);
                }
            }
            mSsInman.setDatas(list_Inuser);

        } else {
            //收货人
            String shopinuid = order.getShopinuid();
            List<SelectBean> list_shopinuser = new ArrayList<SelectBean>();
            for (User shopinuser : data) {
                SelectBean bean = new SelectBean(shopinuser.getName(), shopinuser.getUid());
                list_shopinuser.add(bean);
                if (shopinuser.getUid() != null && shopinuser.getUid().equals(shopinuid)) {
                    mSsGetman.setDefaultItem(bean);
                }
            }
            mSsGetman.setDatas(list_shopinuser);
        }
    }

    /**
     * 获取仓库失败
     *
     * @param msg
     */
    @Override
    public void ongetDepotFailed(ErrorMsg msg, int flag) {
        // FLAG_IN marks the in-depot selector as failed; every other flag marks the out-depot one.
        if (flag == FLAG_IN) {
            mSsIndepot.setTag(false);
        } else {
            mSsOutdepot.setTag(false);
        }
        T.showShort(MoveOrderDetailActivity.this, msg.getMsg());
    }

    @Override
    public void onEditFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), msg.getMsg(), "确定");
    }

    @Override
    public void onAddSignFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        T.showLong(getContext(), msg.getMsg());
    }

    @Override
    public void onAddSignSuccess(List<MoveOrder.SignpicBean> list) {
        // The server's list replaces the order's slots and the adapter data, so uploaded slots now
        // carry stored paths and count as signed.
        order.setSignpic(list);
        signAdapter.setNewData(list);
        // Clearing the pending list keeps these signatures from being sent a second time.
        tempSignList.clear();
        updateConfirmStatus();
        // A "refreshData" broadcast and an RxBus event both tell other screens to reload before
        // this screen closes.
        Intent intent = new Intent("refreshData");
        intent.putExtra("event_scm_so_refresh_data", "1");
        sendBroadcast(intent);
        finish();
        MyProgressDialog.dismiss();
        T.showShort(getContext(), getString(R.string.msg_signature_success));
        RxBus.getInstance().send("event_scm_so_refresh_data");
    }

    @Override
    public void onEditSuccess(MoveOrder order) {
        MyProgressDialog.dismiss();
        T.showShort(MoveOrderDetailActivity.this, getString(R.string.save_success));
        //对order重新赋值
        this.order = order;
        // The changed order and a general refresh signal go out over RxBus to whatever listens for
        // these event names.
        RxBus.getInstance().send("event_scm_move_refresh_order", order);
        RxBus.getInstance().send("event_scm_move_refresh_data");
    }

    @Override
    public void ongetDepotSuccess(List<Depot> data, int flag) {
        // Any flag other than FLAG_IN is handled as the out side; only FLAG_IN and FLAG_OUT are
        // used for depot requests here.
        if (flag == FLAG_IN) {
            mSsIndepot.setTag(true);
        } else {
            mSsOutdepot.setTag(true);
        }
        if (data == null || data.size() == 0) return;
        if (flag == FLAG_OUT) {
            String outldid = order.getOutldid();
            List<SelectBean> list_outdepot = new ArrayList<SelectBean>();
            for (Depot depot : data) {
                // Each depot becomes an option, and the one whose id matches the order's stored
                // depot id is preselected.
                SelectBean bean = new SelectBean(depot.getLdname(), depot.getLdid());
                list_outdepot.add(bean);
                if (depot.getLdid() != null && depot.getLdid().equals(outldid)) {
                    mSsOutdepot.setDefaultItem(bean);
                }
            }
            mSsOutdepot.setDatas(list_outdepot);
        } else {
            String inldid = order.getInldid();
            List<SelectBean> list_indepot = new ArrayList<SelectBean>();
            for (Depot depot : data) {
                SelectBean bean = new SelectBean(depot.getLdname(), depot.getLdid());
                list_indepot.add(bean);
                if (depot.getLdid() != null && depot.getLdid().equals(inldid)) {
                    mSsIndepot.setDefaultItem(bean);
                }
            }
            mSsIndepot.setDatas(list_indepot);
        }
    }

    @Override
    @OperationInterceptTrace
    protected void onStop() {
        if (mScreenRotateUtils != null) {
            // Stops orientation tracking when the screen leaves the foreground, even if the
            // signing board is still up.
            mScreenRotateUtils.recycle();
        }
        super.onStop();
    }

    @Override
    @OperationInterceptTrace
    public void releaseOnDestory() {
        // Unbinding releases the ButterKnife view bindings made in initViews.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mScreenRotateUtils != null) {
            mScreenRotateUtils.recycle();
        }
    }

    /**
     * 展示结果图片, 签名图片url路径加前缀
     *
     * @param srcUrl
     * @param imageView
     */
    @Override
    @OperationInterceptTrace
    public void displaySignImage(String srcUrl, ImageView imageView) {
        // An inline PNG data URI has its prefix stripped and the rest base64-decoded with NO_WRAP,
        // the same flag used when encoding in getSignBoardView. A web address is loaded as it is;
        // any other non-empty value is treated as a server-relative path.
        if (!TextUtils.isEmpty(srcUrl) && srcUrl.startsWith("data:image/png;base64,")) {
            //含有前缀，先去掉
            String base64Data = srcUrl.replace("data:image/png;base64,", "");
            //用Base64.decode转化为二进制图片
            byte[] bytes = Base64.decode(base64Data, Base64.NO_WRAP);
            GlideUtils.showImage(MoveOrderDetailActivity.this, bytes, imageView);
        } else if (!TextUtils.isEmpty(srcUrl)) {
            //相对路径，拼接服务器地址
            String src = SignatureBean.isHttpOrHttpsStarWith(srcUrl) ? srcUrl : SCMAPIUtil.getBaseUrl() + srcUrl;
            GlideUtils.showImage(MoveOrderDetailActivity.this, src, imageView);
        } else {
            // An empty src shows the add placeholder, which marks a slot that can still be signed.
            GlideUtils.showImage(MoveOrderDetailActivity.this, -1, R.drawable.ic_default_add, imageView);
        }
    }

    @Override
    @OperationInterceptTrace
    public void showSignBoard(int position, View anchor) {
        // Stored so the board's save handler writes into the slot that was tapped.
        signPosition = position;
        // The board popup and its views are built once and reused for every slot.
        if (signaturePop == null) {
            signaturePop = new PopupWindow();
            signaturePop = new PopupWindow(getSignBoardView(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
            signaturePop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
        }
        // Called before showing so the board opens blank; the popup is not showing yet, so this
        // only clears strokes.
        dismissSignaturePop();
        // Orientation events are needed only while the board is up, and onOrientationChanged
        // ignores them at any other time.
        registerSensor();
        signaturePop.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    @Override
    @OperationInterceptTrace
    public void showSignImage(String srcUrl, View anchor) {
        // The viewer popup is built once; building it sets signImageView, which displaySignImage
        // needs below.
        if (showSignPop == null) {
            showSignPop = new PopupWindow();
            showSignPop = new PopupWindow(getShowSignView(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
            showSignPop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
        }
        dismissShowSignPop();
        displaySignImage(srcUrl, signImageView);
        showSignPop.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClickable(int viewId) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    @OperationInterceptTrace
    public void deleteSign(int position) {
        // A null bean means the position is outside the adapter data, and nothing changes.
        MoveOrder.SignpicBean bean = signAdapter.getItem(position);
        if (bean == null) {
            return;
        }
        // Clearing src makes the slot show the add placeholder and count as unsigned again.
        bean.setSrc(null);
        // Removing the bean keeps a deleted signature out of the next upload.
        tempSignList.remove(bean);
        signAdapter.notifyItemChanged(position);
        updateConfirmStatus();
    }

    /**
     * @return :查看签名图片弹窗的View
     */
    @OperationInterceptTrace
    private View getShowSignView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_purchasein_show_sign, null);
        signImageView = view.findViewById(R.id.iv_new_purchasein_show_sign);
        signRoot = view.findViewById(R.id.new_purchasein_show_sign_root);
        // An empty listener makes the image consume taps, so only taps outside it reach the root
        // and close the viewer.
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

    /**
     * @return :签名板弹窗的View
     */
    @OperationInterceptTrace
    private View getSignBoardView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_purchasein_to_sign, null);
        signBoardView = view.findViewById(R.id.sv_new_purchasein_to_sign);
        clearView = view.findViewById(R.id.iv_new_purchasein_sign_clear);
        saveView = view.findViewById(R.id.iv_new_purchasein_sign_save);
        signRoot = view.findViewById(R.id.new_purchasein_show_sign_root);
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without any strokes leaves the slot as it was.
                if (!signBoardView.isSignature()) {
                    dismissSignaturePop();
                    return;
                }
                //保存
                Bitmap saveBm = View2BitmapUtils.createView2Bitmap(signBoardView);
                byte[] imageBytes = BitmapUtils.bitmapToByte(saveBm);
                // The PNG bytes become a data URI with NO_WRAP, which displaySignImage decodes
                // with the same flag.
                String signData = "data:image/png;base64," + Base64.encodeToString(imageBytes, Base64.NO_WRAP);
                MoveOrder.SignpicBean signpic = signAdapter.getItem(signPosition);
                if (signpic != null) {
                    signpic.setSrc(signData);
                    // The signed slot is queued for the next upload, and the confirm button is
                    // refreshed to match.
                    tempSignList.add(signpic);
                    signAdapter.notifyItemChanged(signPosition);
                    updateConfirmStatus();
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
        // Tapping the backdrop closes the board and discards any unsaved strokes, as
        // dismissSignaturePop clears it.
        signRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSignaturePop();
            }
        });
        return view;
    }

    @OperationInterceptTrace
    private void clearSignBoard() {
        if (signBoardView != null) {
            signBoardView.clear();
        }
    }

    @OperationInterceptTrace
    private void dismissSignaturePop() {
        // The board is cleared on every close, so the next slot starts blank.
        clearSignBoard();
        // The sensor is stopped only when the popup was actually up; the call in showSignBoard,
        // made before showing, leaves it running.
        if (signaturePop != null && signaturePop.isShowing()) {
            unregisterSensor();
            signaturePop.dismiss();
        }
    }

    @OperationInterceptTrace
    private void dismissShowSignPop() {
        if (showSignPop != null && showSignPop.isShowing()) {
            showSignPop.dismiss();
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

    @OperationInterceptTrace
    @Override
    public void onProtrait(boolean reverse, int screenOriention) {
        //竖屏
        onOrientationChanged(false, 0);
    }

    @OperationInterceptTrace
    @Override
    public void onReprotrait(boolean reverse, int screenOriention) {
        //反竖屏。类似于竖屏
        onOrientationChanged(false, 0);
    }

    @OperationInterceptTrace
    @Override
    public void onLandscape(boolean reverse, int screenOriention) {
        //横屏(旋转90度)
        onOrientationChanged(true, -90);
    }

    @OperationInterceptTrace
    @Override
    public void onRelandscape(boolean reverse, int screenOriention) {
        //反横屏(也是横屏)
        onOrientationChanged(true, +90);
    }

    /**
     * @param landscape
     * @param rotation
     * @description 签名板弹窗显示时，按屏幕方向旋转按钮和签名板，横屏时缩放签名板以适配屏幕
     */
    @OperationInterceptTrace
    public void onOrientationChanged(boolean landscape, int rotation) {
        // Acts only while the board popup is showing and its views exist, so sensor events at
        // other times do nothing.
        if (signBoardView != null && signaturePop != null && signaturePop.isShowing()) {
            int width = ScreenUtils.getScreenWidth(getContext());
            int statusBarHeight = ScreenUtils.getStatusHeight(getContext());
            // The board fills the screen minus the status bar, and that height is the length the
            // rotated board's width must span.
            int height = ScreenUtils.getScreenHeight(getContext()) - statusBarHeight;
            float signRight = 1;
            float signLeft = 1;
            int signBoardWidth = signBoardView.getMeasuredWidth();
            int signBoardHeight = signBoardView.getMeasuredHeight();
            //solve the screen height and width switch , mainly to repair Y-axis direction.
            float offsetY = 0;
            if (landscape) {
                // After a quarter turn the board's width lies along the screen height and its
                // height along the screen width. E.g. a 1080x1920 screen with an 80 status bar
                // gives height 1840; a 1080x1500 board gets scaleX from the ratio 1840/1080, about
                // 1.7037, and scaleY from 1080/1500, 0.72.
                signRight = MathUtil.div(height, signBoardWidth, 4);
                signLeft = MathUtil.div(width, signBoardHeight, 4);
                // Integer halves move the rotated board so it sits centred; in the example 1500/2
                // - 1840/2 = 750 - 920 = -170.
                offsetY = signBoardHeight / 2 - height / 2;
            }
            // The buttons are only rotated, not scaled or moved.
            clearView.animate().rotation(rotation).start();
            saveView.animate().rotation(rotation).start();
            signBoardView.animate().rotation(rotation).translationY(offsetY).scaleY(signLeft).scaleX(signRight).start();
        }
    }


}
