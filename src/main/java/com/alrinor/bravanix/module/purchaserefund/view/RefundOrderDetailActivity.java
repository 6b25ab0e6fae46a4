/*
 * Shows the detail of one purchase refund order passed in by intent and, when the order's status
 * and the user's permission allow, lets the user edit the cause, storekeeper, arrival time,
 * remarks and voucher attachments. initParmers reads the order, the account and the edit
 * permission and creates the presenter. initViews binds the views and sets up the top bar, the
 * signature grid and the attachment picker. initValues relies on both: it fills the fields, sets
 * which controls are editable, asks the presenter for signatures and vouchers, and subscribes to
 * gallery events. Saving sends a voucher request and a field edit request side by side, each
 * reported through its own presenter callback.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.base.bean.SignatureBean;
import com.alrinor.bravanix.event.DCIMEvent;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module.common_select_photo.view.PictureBean;
import com.alrinor.bravanix.module.common_select_photo.view.SelectPhotoActivity;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinReasonBean;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinOrderBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinOrderForDataBean;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundOrder;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundSignatureBean;
import com.alrinor.bravanix.module.purchaserefund.view.adapter.RefundMutipleSignatureAdapter;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.DateUtils;
import com.alrinor.bravanix.utils.FolderConfig;
import com.alrinor.bravanix.utils.PhotoPoolUtils;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.ViewUtils;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SingleSelectView;
import com.alrinor.bravanix.view.voucher.VoucherAttachment;
import com.alrinor.bravanix.view.voucher.VoucherAttachmentBean;
import com.alrinor.greendao.bean.SCMAccount;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.utils.DialogUtils;
import common.utils.FileUtils;
import common.utils.GlideUtils;
import common.utils.RxBus;
import common.utils.RxJavaCreaterUtils;
import common.utils.TimeUtils;
import common.utils.UUIDUtil;
import common.utils.UriUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

public class RefundOrderDetailActivity extends BaseOAFragmentActivity implements IRefundOrderDetailView, RefundMutipleSignatureAdapter.OptionListener {
    /**
     * Current account; currentUserid, lsid and stype stay null when the user manager has no
     * account.
     */
    private SCMAccount account;
    private String lsid;
    private String stype;
    private String currentUserid;
    /**
     * Server-side attachments from the latest voucher fetch. toSaveVoucher removes from this list,
     * in place, every entry still shown, so what is left are the attachments the user deleted.
     */
    private List<NewPurchaseinOrderBean> orginOrderBeans;
    /**
     * Kept server attachments, holding their id and current comment, rebuilt on each save and sent
     * as JSON.
     */
    private List<NewPurchaseinOrderForDataBean> dataOrderBeans;
    private List<NewPurchaseinOrderBean> localOrderBeans;
    /**
     * Created on first use in getDataFromOrginOrderBeans.
     */
    private Gson gson;

    private static final int FLAG_IN = 0;
    private static final int FLAG_OUT = 1;
    private static final int FLAG_GET = 2;
    /**
     * Order parsed from the "intent_moveorder" extra; when it is null, initValues returns before
     * filling anything.
     */
    private RefundOrder order;

    private RefundOrderDetailPresenter presenter;
    @BindView(R.id.signature_rv)
    public RecyclerView signatureRv;
    @BindView(R.id.select_cause)
    SingleSelectView mSelectCause;
    @BindView(R.id.et_remarks)
    EditText mEtRemarks;

    @BindView(R.id.tv_store_keeper)
    SingleSelectView mTvStoreKeeper;
    @BindView(R.id.tv_arrivetime)
    public TextView tvArriveTime;
    @BindView(R.id.tv_arrivetime_root)
    public LinearLayout tvArriveTimeRoot;

    @BindView(R.id.layout_cancelinfo)
    LinearLayout mLayoutCancelinfo;
    @BindView(R.id.layout_auditinfo)
    LinearLayout mLayoutAuditinfo;
    @BindView(R.id.layout_return)
    LinearLayout mLayoutReturn;
    @BindView(R.id.layout_get)
    LinearLayout mLayoutGet;
    @BindView(R.id.layout_provider)
    LinearLayout mLayoutProvider;
    @BindView(R.id.layout_in)
    LinearLayout mLayoutIn;
    @BindView(R.id.layout_gettime)
    LinearLayout mLayoutGettime;
    @BindView(R.id.tv_gettime)
    TextView mTvGettime;
    @BindView(R.id.scrollview)
    ScrollView mScrollview;
    @BindView(R.id.ss_getman)
    SingleSelectView mSsGetman;
    @BindView(R.id.tv_cuser)
    TextView mTvCuser;
    @BindView(R.id.tv_ctime)
    TextView mTvCtime;
    @BindView(R.id.tv_auser)
    TextView mTvAuser;
    @BindView(R.id.tv_atime)
    TextView mTvAtime;
    @BindView(R.id.tv_itime)
    TextView mTvItime;
    @BindView(R.id.tv_iuser)
    TextView mTvIuser;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.tv_provider)
    TextView mTvProvider;
    @BindView(R.id.tv_refund_type)
    TextView mTvRefundType;
    @BindView(R.id.tv_depot)
    TextView mTvDepot;
    @BindView(R.id.tv_ruser)
    TextView mTvRuser;
    @BindView(R.id.tv_returntime)
    TextView mTvReturntime;
    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;
    @BindView(R.id.iv_gettime_arrow)
    ImageView iv_gettime_arrow;
    @BindView(R.id.ll_return_storage_code)
    LinearLayout llReturnStorageCode;
    @BindView(R.id.tv_return_storage_code)
    TextView tvReturnStorgeCode;

    @BindView(R.id.layout_att)
    public VoucherAttachment mVoucherAttachmentLayout;

    private Topbar mTopbar;
    @BindView(R.id.signature_rv_root)
    RelativeLayout signatureRvRoot;
    private PopupWindow showSignPop;
    private RefundMutipleSignatureAdapter mutipleSignatureAdapter;
    /**
     * Edit permission. It starts from the function-code check, and setOrdetInfo turns it off for
     * any status other than "1".
     */
    private boolean modifyAuth;
    private Unbinder unbinder;
    private ImageView signImageView;
    private RelativeLayout signRoot;
    private String status;
    private Subscription mSubForPicture;
    /**
     * File reserved before the camera opens; disposeCameraResult reads it when request code 1
     * returns.
     */
    private File cameraFile;
    /**
     * Together with onEditSuccess, lets showSuccessToast wait until both save requests have
     * reported back.
     */
    private boolean onVoucherSuccess;
    private boolean onEditSuccess;

    @Override
    @OperationInterceptTrace
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            disposeCameraResult();
        }
    }


    @Override
    @OperationInterceptTrace
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parserIntent(intent);
    }

    @Override
    public void initParmers() {
        parserIntent(getIntent());
        account = SCMUserManager.getInstance().getAccount();
        if (account != null) {
            currentUserid = account.getSuid();
            lsid = account.getLsid();
            stype = account.getStype();
        }
        presenter = new RefundOrderDetailPresenter(this);
        // The permission is read from the user's function codes and is narrowed later by the order
        // status.
        modifyAuth = CheckFcodes.isFcode("902103102", "102", getFcode());
    }

    /**
     * A null intent leaves the current order as it is.
     */
    private void parserIntent(Intent intent) {
        if (intent != null) {
            order = (RefundOrder) intent.getParcelableExtra("intent_moveorder");
        }
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_refund_orderdetail);
        unbinder = ButterKnife.bind(this);
        initTopbar();
        initSignatures();
        initVoucher();
    }

    /**
     * Selector passed to showDataPicker(int) so that the picked time goes to the arrival time
     * field.
     */
    private final int ARRIVE_TIME_TYPE = 1;

    /**
     * Opens a date-time picker preselected to the order's actual out time, or to now when that is
     * empty, and writes the picked value back in the same "yyyy-MM-dd HH:mm" shape so it parses
     * again on the next open. Calendar months are zero-based, so index 0 is passed to the picker
     * as month 1.
     */
    private void showDataPicker(int type) {
        DateTimePicker picker = new DateTimePicker(this, 0);
        picker.setGravity(Gravity.CENTER, 1);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                if (type == ARRIVE_TIME_TYPE) {
                    tvArriveTime.setText(String.format("%s-%s-%s %s:%s", year, month, day, hour, minute));
                }
            }
        });
        Calendar calendar = null;
        if (type == ARRIVE_TIME_TYPE) {
            String actualouttime = order.getActualouttime();
            if (TextUtils.isEmpty(actualouttime)) {
                actualouttime = TimeUtils.parseLongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
            }
            calendar = DateUtils.strToCalendar(actualouttime);
        }
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        picker.setCancelTextColor(ContextCompat.getColor(getContext(), R.color.c101));
        picker.setSubmitTextColor(ContextCompat.getColor(getContext(), R.color.c101));
        picker.show();
    }

    @OperationInterceptTrace
    private void initTopbar() {
        // The top bar's control button is the save action; setViewEnable decides whether it is
        // visible.
        mTopbar = getTopbar();
        mTopbar.setTitleText("采购退货单详情");
        mTopbar.setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                // Both flags are reset before the two requests go out, so a toast from an earlier
                // save cannot fire. For invoice type "0", when the setting asks for a description,
                // saving is blocked with a toast until a cause is chosen; other types skip this
                // check.
                String ldrid = order.getLdrid();

                onVoucherSuccess = false;
                onEditSuccess = false;
                if ("0".equals(order.getInvoicetype())
                        && TextUtils.isEmpty(mSelectCause.getName()) && SCMSettingParamUtils.createWithinIsShowDesc()) {
                    common.utils.T.showShort(getContext(), "请选择原因备注");
                    return;
                }
                // The progress dialog stays up until a success or failure callback dismisses it.
                MyProgressDialog.show(getContext());
                toSaveVoucher(ldrid);
                toSaveOrderEdit(ldrid);
            }
        });

    }

    @OperationInterceptTrace
    private void toSaveOrderEdit(String ldrid) {
        presenter.edit(ldrid, mSelectCause.getValue(), mTvStoreKeeper.getValue(), tvArriveTime.getText().toString(), mEtRemarks.getText().toString());
    }

    @OperationInterceptTrace
    private void initSignatures() {
        mutipleSignatureAdapter = new RefundMutipleSignatureAdapter(null, this);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        signatureRv.setAdapter(mutipleSignatureAdapter);
        signatureRv.setLayoutManager(manager);
        if (SCMSettingParamUtils.isSignDepotreject()) {
            ViewUtils.setVisible(signatureRvRoot);
        }
    }

    @OperationInterceptTrace
    private void initVoucher() {
        mVoucherAttachmentLayout.updateMaxCount(6);
        mVoucherAttachmentLayout.setOnClickCameraPhotoListener(new VoucherAttachment.OnClickCameraPhotoListener() {
            @Override
            public void onSelectCamera(VoucherAttachment layout) {
                requestCamera();
            }

            @Override
            public void onSelectPhoto(VoucherAttachment layout) {
                requestStorage();
            }

            @Override
            public void onSelectFile(VoucherAttachment layout) {
            }
        });
    }

    @Override
    public void initValues() {
        if (order == null) {
            return;
        }
        setOrdetInfo();
        setViewEnable();
        mScrollview.scrollTo(0, 0);
        onVoucherSuccess = false;
        presenter.fetchSignList(order.getLdrid());
        presenter.getVoucher(order.getLdrid());
        initRxBus();
    }

    @OperationInterceptTrace
    private void initRxBus() {
        mSubForPicture = RxBus.getInstance().toSubscription("event_dcim", new Action1<DCIMEvent>() {
            @Override
            public void call(DCIMEvent event) {
                for (PictureBean bean : event.dcimBeanList) {
                    insertPhoto(bean.getFilePath());
                }
            }
        });
        addSubscription(mSubForPicture);
    }

    @OperationInterceptTrace
    private void setOrdetInfo() {
        status = order.getStatus(); //1 待审核 2 已审核 其他 已废弃
        if ("1".equals(status)) {
            mTvStatus.setText("待审核");
            mTvStatus.setTextColor(getResources().getColor(R.color.c115));
        } else if ("2".equals(status)) {
            mTvStoreKeeper.setUnAvailable(order.getOname());
            mSelectCause.setUnAvailable(order.getLrsname());
            mTvStatus.setText("已审核");
            mTvStatus.setTextColor(getResources().getColor(R.color.c119));
            modifyAuth = false;
        } else {
            mTvStoreKeeper.setUnAvailable(order.getOname());
            mSelectCause.setUnAvailable(order.getLrsname());
            mTvStatus.setText("已废弃");
            mTvStatus.setTextColor(getResources().getColor(R.color.c103));
            modifyAuth = false;
        }
        if (!modifyAuth) {
            mVoucherAttachmentLayout.setUnAccessory(true);
        }
        mTvCode.setText(order.getCode());
        mTvProvider.setText(order.getLspname());
        mTvDepot.setText(order.getLdname());
        mTvRefundType.setText(getInvoiceType(order.getInvoicetype()));
        mTvCuser.setText(order.getCname());
        mTvCtime.setText(order.getCtime());
        mTvAuser.setText(order.getAname());
        mTvAtime.setText(order.getAtime());
        mEtRemarks.setText(order.getComment());
        mTvItime.setText(order.getItime());
        mTvIuser.setText(order.getIname());

        // The get-time row uses the picker overload without preselection, which writes to
        // mTvGettime.
        mLayoutGettime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDataPicker();
            }
        });
        tvArriveTime.setText(order.getActualouttime());
        mEtRemarks.setText(order.getComment());

        // The return storage code row is shown only when the order has a non-empty batch code.
        if (TextUtils.isEmpty(order.getRkbatch())) {
            llReturnStorageCode.setVisibility(View.GONE);
        } else {
            llReturnStorageCode.setVisibility(View.VISIBLE);
            tvReturnStorgeCode.setText(order.getRkbatch());
        }

        tvArriveTimeRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDataPicker(ARRIVE_TIME_TYPE);
            }
        });
    }

    @OperationInterceptTrace
    private void showDataPicker() {
        DateTimePicker picker = new DateTimePicker(this, 0);
        picker.setGravity(Gravity.CENTER, 1);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                mTvGettime.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
            }
        });
        picker.setCancelTextColor(ContextCompat.getColor(getContext(), R.color.c101));
        picker.setSubmitTextColor(ContextCompat.getColor(getContext(), R.color.c101));
        picker.show();
    }

    @OperationInterceptTrace
    private void setViewEnable() {
        switch (order.getStatus()) {
            case "1":
                mTopbar.setTvControlOneTextVisibility(modifyAuth ? View.VISIBLE : View.GONE);
                if (modifyAuth) {
                    mTopbar.setTvControlOneTextVisibility(View.VISIBLE);
                    mEtRemarks.setVisibility(View.VISIBLE);
                    mTvRemarks.setVisibility(View.GONE);
                    // The options are loaded only when editing is possible. Their callbacks
                    // preselect the order's current storekeeper and cause.
                    presenter.getListUser(order.getLdid());
                    presenter.getResonAll();
                } else {
                    mTopbar.setTvControlOneTextVisibility(View.GONE);
                    mEtRemarks.setVisibility(View.GONE);
                    mTvRemarks.setVisibility(View.VISIBLE);
                    mTvStoreKeeper.setUnAvailable(order.getOname());
                    mSelectCause.setUnAvailable(order.getLrsname());
                }
                break;
            case "0":
                mTopbar.setTvControlOneTextVisibility(View.GONE);
                mLayoutCancelinfo.setVisibility(View.VISIBLE);
                mEtRemarks.setVisibility(View.GONE);
                mTvRemarks.setVisibility(View.VISIBLE);
                break;
            case "9":
                mLayoutAuditinfo.setVisibility(View.VISIBLE);
                mLayoutGet.setVisibility(View.VISIBLE);
                mEtRemarks.setVisibility(View.GONE);
                mTvRemarks.setVisibility(View.VISIBLE);
                break;
            case "15":
                mTopbar.setTvControlOneTextVisibility(View.GONE);
                mLayoutAuditinfo.setVisibility(View.GONE);
                mLayoutReturn.setVisibility(View.VISIBLE);
                mEtRemarks.setVisibility(View.GONE);
                mTvRemarks.setVisibility(View.VISIBLE);
                break;
            default:
                mTopbar.setTvControlOneTextVisibility(View.GONE);
                mLayoutAuditinfo.setVisibility(View.VISIBLE);
                mEtRemarks.setVisibility(View.GONE);
                mTvRemarks.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onEditFailed(String msg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), msg, "确定");
    }

    @Override
    public void onGetListUserSuccess(List<User> users) {
        List<SelectBean> selectBeans = new ArrayList<>();
        SelectBean defaultBean = null;
        for (User user : users) {
            SelectBean selectBean = new SelectBean(user.getName(), user.getUid());
            selectBeans.add(selectBean);
            if (user.getUid().equals(order.getOuid())) {
                defaultBean = selectBean;
            }
        }
        mTvStoreKeeper.setDatas(selectBeans);
        if (defaultBean != null) {
            mTvStoreKeeper.setDefaultItem(defaultBean);
        }
    }

    @Override
    public void onGetListUserFailed(ErrorMsg errorMsg) {
        common.utils.T.showShort(this, errorMsg.getMsg());
    }

    @Override
    public void onGetResonAllSuccess(DischaseinReasonBean data) {
        List<SelectBean> list = new ArrayList<>();
        SelectBean defaultBean = null;
        for (DischaseinReasonBean.DataBean dataBean : data.getData()) {
            SelectBean selectBean = new SelectBean(dataBean.getName(), dataBean.getLrsid());
            list.add(selectBean);
            if (selectBean.getValue().equals(order.getLrsid())) {
                defaultBean = selectBean;
            }
        }
        mSelectCause.setDatas(list);
        if (defaultBean != null) {
            mSelectCause.setDefaultItem(defaultBean);
        }
    }

    @Override
    public void onGetResonAllFailed(String msg) {
        common.utils.T.showShort(this, msg);
    }

    @Override
    public void onEditSuccess(String msg) {
        order.setLrsid(mSelectCause.getValue());
        order.setOuid(mTvStoreKeeper.getValue());
        order.setComment(mEtRemarks.getText().toString());
        common.utils.T.showShort(this, msg);
        RxBus.getInstance().send("event_scm_move_refresh_order", order);
        RxBus.getInstance().send("event_scm_refund_refresh_data");
        MyProgressDialog.dismiss();
    }

    @Override
    public void onVoucherSuccess(List<NewPurchaseinOrderBean> orginOrderBeans) {
        this.orginOrderBeans = orginOrderBeans;
        List<VoucherAttachmentBean> attachmentBeans = new ArrayList<>();
        for (NewPurchaseinOrderBean newPurchaseinOrderBean : orginOrderBeans) {
            VoucherAttachmentBean voucherAttachmentBean = new VoucherAttachmentBean();
            voucherAttachmentBean.setComment(newPurchaseinOrderBean.getContent());
            voucherAttachmentBean.setUrl(newPurchaseinOrderBean.getPath());
            attachmentBeans.add(voucherAttachmentBean);
        }
        if (attachmentBeans.isEmpty() && !modifyAuth) {
            mVoucherAttachmentLayout.setVisibility(View.GONE);
        }
        if (mVoucherAttachmentLayout != null) {
            mVoucherAttachmentLayout.updateVoucherAttachments(attachmentBeans);
        }
        onVoucherSuccess = true;
        showSuccessToast();
    }

    @Override
    public void onAddVoucherFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        common.utils.T.showLong(getContext(), errorMsg.getMsg());
    }

    @Override
    public void onVoucherFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        common.utils.T.showLong(getContext(), errorMsg.getMsg());
    }

    @Override
    public void onFetchSignListSuccess(List<RefundSignatureBean> checkSignList) {
        if (checkSignList != null && checkSignList.size() > 0) {
            ViewUtils.setVisible(signatureRv);
            mutipleSignatureAdapter.setNewData(checkSignList);
        } else {
            ViewUtils.setGone(signatureRv);
        }
    }

    @OperationInterceptTrace
    private void showSuccessToast() {
        if (onEditSuccess && onVoucherSuccess) {
            MyProgressDialog.dismiss();
            common.utils.T.showLong(getContext(), "保存成功");
        }
    }

    @OperationInterceptTrace
    private void toSaveVoucher(String patternorderid) {
        if (localOrderBeans == null) {
            localOrderBeans = new ArrayList<>();
        } else {
            localOrderBeans.clear();
        }
        if (dataOrderBeans == null) {
            dataOrderBeans = new ArrayList<>();
        } else {
            dataOrderBeans.clear();
        }
        for (VoucherAttachmentBean attachmentBean : mVoucherAttachmentLayout.getVoucherAttachments()) {
            if (attachmentBean.getUrl().startsWith("http://")) {
                removeDeleFromOrginOrderBeans(attachmentBean);
            } else {
                NewPurchaseinOrderBean newBean = new NewPurchaseinOrderBean();
                newBean.setPath(attachmentBean.getUrl());
                newBean.setContent(attachmentBean.getComment());
                localOrderBeans.add(newBean);
            }
        }
        String delIds = getDelIdsOrginOrderBeans();
        String datas = getDataFromOrginOrderBeans();
        presenter.addVoucher(patternorderid, delIds, datas, localOrderBeans);
    }

    @OperationInterceptTrace
    private void removeDeleFromOrginOrderBeans(VoucherAttachmentBean attachmentBean) {
        if (orginOrderBeans == null) {
            return;
        }
        String url = attachmentBean.getUrl();
        String comment = attachmentBean.getComment();
        Iterator<NewPurchaseinOrderBean> iterator = orginOrderBeans.iterator();
        while (iterator.hasNext()) {
            NewPurchaseinOrderBean orginOrderBean = iterator.next();
            if (url.equals(orginOrderBean.getPath())) {
                NewPurchaseinOrderForDataBean dataBean = new NewPurchaseinOrderForDataBean();
                dataBean.setLbvid(orginOrderBean.getLbvid());
                dataBean.setContent(comment);
                dataOrderBeans.add(dataBean);
                iterator.remove();
            }
        }
    }

    @OperationInterceptTrace
    private String getDelIdsOrginOrderBeans() {
        StringBuilder stringBuilder = new StringBuilder();
        if (orginOrderBeans == null) {
            return stringBuilder.toString();
        }
        for (NewPurchaseinOrderBean orginOrderBean : orginOrderBeans) {
            stringBuilder.append(orginOrderBean.getLbvid());
            stringBuilder.append(",");
        }
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
        }
        return stringBuilder.toString();
    }

    @OperationInterceptTrace
    private String getDataFromOrginOrderBeans() {
        if (dataOrderBeans == null)
            return null;
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(dataOrderBeans);
    }

    @OperationInterceptTrace
    @Override
    public void onGetCameraPerm(boolean isOpen) {
        if (isOpen) {
            openCamera();
        } else {
            common.utils.T.showShort(this, "未获得打开相机权限");
        }
    }

    @OperationInterceptTrace
    @Override
    public void onGetStoragePerm(boolean isOpen) {
        if (isOpen) {
            gotoSelectPhotoActivity();
        } else {
            common.utils.T.showShort(this, "未获得打开相册权限");
        }
    }

    @OperationInterceptTrace
    private void openCamera() {
        try {
            cameraFile = new File(FolderConfig.getInstance().getSendImage() + UUIDUtil.getUUid() + ".png");
            if (!cameraFile.getParentFile().exists()) {
                cameraFile.getParentFile().mkdirs();
            }
            try {
                cameraFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("return-data", true);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.getUriCompatibleN(this, cameraFile));
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
            common.utils.T.showShort(getContext(), "相机不存在");
        }
    }

    @OperationInterceptTrace
    private void gotoSelectPhotoActivity() {
        PhotoPoolUtils.setMaxCount(6);
        updatePhotoPool();
        Intent intent = new Intent(getContext(), SelectPhotoActivity.class);
        startActivity(intent);
    }

    @OperationInterceptTrace
    private void updatePhotoPool() {
        PhotoPoolUtils poolUtils = PhotoPoolUtils.getInstance();
        poolUtils.clear();
        for (VoucherAttachmentBean bean : mVoucherAttachmentLayout.getVoucherAttachments()) {
            PictureBean pictureBean = new PictureBean();
            pictureBean.setFilePath(bean.getUrl());
            poolUtils.add(pictureBean);
        }
    }

    @OperationInterceptTrace
    private void disposeCameraResult() {
        if (cameraFile.length() == 0) {
            RxJavaCreaterUtils.createObservable(new RxJavaCreaterUtils.SimpleRxJavaCallback<File>() {
                @Override
                public void call(Subscriber<? super File> subscriber) {
                    File thumbailPhoto = new File(FolderConfig.getInstance().getAttachmentImage() + UUIDUtil.getUUid() + ".png");
                    FileUtils.cutFile(cameraFile, thumbailPhoto);
                    subscriber.onNext(thumbailPhoto);
                    subscriber.onCompleted();
                }

                @Override
                public void onNext(File file) {
                    insertPhoto(cameraFile.getAbsolutePath());
                }
            });
            return;
        }

        insertPhoto(cameraFile.getAbsolutePath());
    }

    @OperationInterceptTrace
    private void insertPhoto(String imagePath) {
        VoucherAttachmentBean bean = new VoucherAttachmentBean();
        bean.setUrl(imagePath);
        mVoucherAttachmentLayout.addVoucherAttachment(bean);
    }

    @Override
    public void updateSign(String data, int position) {

    }

    @Override
    public void showSignBoard(int position, View v) {

    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void deleteSign(int position) {

    }

    @OperationInterceptTrace
    @Override
    public void displaySignImage(String signatureUrl, ImageView imageView) {
        // Only PNG data URIs are Base64-decoded after removing the data-URI prefix. Web addresses
        // are loaded as they are; other non-empty values are resolved against the SCM base URL. An
        // empty value shows the add placeholder.
        if (!TextUtils.isEmpty(signatureUrl) && signatureUrl.startsWith("data:image/png;base64,")) {
            GlideUtils.showImage(this, Base64.decode(signatureUrl.replace("data:image/png;base64,", ""), Base64.NO_WRAP), imageView);
        } else if (!TextUtils.isEmpty(signatureUrl)) {
            GlideUtils.showImage(this, SignatureBean.isHttpOrHttpsStarWith(signatureUrl) ? signatureUrl : SCMAPIUtil.getBaseUrl() + signatureUrl, imageView);
        } else {
            GlideUtils.showImage(this, -1, R.drawable.ic_default_add, imageView);
        }
    }

    @OperationInterceptTrace
    @Override
    public void showSignImage(String signatureUrl, View anchorView) {
        if (showSignPop == null) {
            showSignPop = new PopupWindow();
            showSignPop = new PopupWindow(getShowSignView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            showSignPop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
        }
        dismissSignPop();
        displaySignImage(signatureUrl, signImageView);
        showSignPop.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }

    @OperationInterceptTrace
    private View getShowSignView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_purchasein_show_sign, null);
        signImageView = (ImageView) view.findViewById(R.id.iv_new_purchasein_show_sign);
        signRoot = (RelativeLayout) view.findViewById(R.id.new_purchasein_show_sign_root);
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

        return view;
    }

    @OperationInterceptTrace
    private void dismissSignPop() {
        if (showSignPop != null && showSignPop.isShowing()) {
            showSignPop.dismiss();
        }
    }

    @OperationInterceptTrace
    @Override
    public void releaseOnDestory() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OperationInterceptTrace
    @Override
    public boolean destroyed() {
        if (Build.VERSION.SDK_INT >= 17) {
            return isDestroyed() || isFinishing();
        } else {
            return isFinishing();
        }
    }

    @OperationInterceptTrace
    private String getInvoiceType(String invoiceType) {
        if ("0".equals(invoiceType)) {
            return "无订单退货";
        } else if ("1".equals(invoiceType)) {
            return "按批次退货";
        } else if ("28".equals(invoiceType)) {
            return "直拨退货";
        }
        return "";
    }
}
