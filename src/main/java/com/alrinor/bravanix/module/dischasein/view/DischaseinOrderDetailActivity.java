/*
 * Shows one order passed in the intent and lets the user edit its handler, arrival time, remark
 * and image attachments when the order status and a permission code allow it; the presenter saves
 * the changes. initParmers reads the order and two switches from stored login parameters.
 * initViews fills and locks the views from that state. initValues asks the presenter for handlers,
 * total and attachments, whose results come back through the view callbacks. Saving first compares
 * the attachment layout with the server list loaded in onVoucher, then sends the edited fields; a
 * successful edit updates the order bean and broadcasts it on RxBus.
 */
package com.alrinor.bravanix.module.dischasein.view;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMLoginParam;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.event.DCIMEvent;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module.common_select_photo.view.PictureBean;
import com.alrinor.bravanix.module.common_select_photo.view.SelectPhotoActivity;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinOrderBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinOrderForDataBean;
import com.alrinor.bravanix.module.dischasein.presenter.DischaseinOrderDetailPresenter;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.FolderConfig;
import com.alrinor.bravanix.utils.PhotoPoolUtils;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SingleSelectView;
import com.alrinor.bravanix.view.voucher.VoucherAttachment;
import com.alrinor.bravanix.view.voucher.VoucherAttachmentBean;
import com.alrinor.greendao.bean.SCMAccount;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.ui.adapter.TextWatcherAdapter;
import common.utils.FileUtils;
import common.utils.RxBus;
import common.utils.RxJavaCreaterUtils;
import common.utils.SpUtils;
import common.utils.T;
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

/**
 * 功能：调拨单详情
 */
public class DischaseinOrderDetailActivity extends BaseOAFragmentActivity implements IDischaseinOrderDetailView,
        DateTimePicker.OnYearMonthDayTimePickListener, SingleSelectView.SingleSelectViewListener {

    /**
     * Request code checked in onActivityResult; only a camera result under this code with
     * RESULT_OK leads to disposeCameraResult.
     */
    private static final int REQUEST_CODE_CAMERA = 1001;

    @BindView(R.id.tv_arrivetime_root)
    public LinearLayout arriveTimeRoot;
    @BindView(R.id.root_take_bill_people_root)
    public LinearLayout takeBillPeople;
    @BindView(R.id.root_confirm_people_root)
    public LinearLayout confirmBillPeople;
    @BindView(R.id.root_check_people_root)
    public LinearLayout checkBillPeople;
    @BindView(R.id.iv_arrow)
    public ImageView mImgArrow;
    @BindView(R.id.form_user)
    public SingleSelectView ssFormUser;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_code_01)
    public TextView tvBillCode01;
    @BindView(R.id.tv_code_02)
    public TextView tvBillCode02;
    @BindView(R.id.tv_code_03)
    public TextView tvBillCode03;
    @BindView(R.id.tv_ldname)
    public TextView tvLdname;
    @BindView(R.id.tv_lsname)
    public TextView tvLsname;
    @BindView(R.id.tv_total)
    public TextView tvTotal;
    @BindView(R.id.tv_deliverytime)
    public TextView tvDeliveryTime;
    @BindView(R.id.tv_plantime)
    public TextView tvPlanTime;
    @BindView(R.id.tv_plantime_root)
    public LinearLayout planTimeRoot;
    @BindView(R.id.tv_arrivetime)
    public TextView tvArriveTime;
    @BindView(R.id.et_remarks)
    public EditText etCommtent;
    @BindView(R.id.tv_remarks)
    public TextView evCommtent;
    @BindView(R.id.layout_att)
    public VoucherAttachment mVoucherAttachmentLayout;
    @BindView(R.id.layout_aitotal)
    public LinearLayout layoutTotal;

    @BindView(R.id.tv_take_bill_people)
    public TextView tvTakeBillPeople;
    @BindView(R.id.tv_take_bill_time)
    public TextView tvTakeBillTime;
    @BindView(R.id.tv_confirm_people)
    public TextView tvConfirmBillPeople;
    @BindView(R.id.tv_confirm_time)
    public TextView tvConfirmBillTime;
    @BindView(R.id.tv_check_people)
    public TextView tvCheckBillPeople;
    @BindView(R.id.tv_check_time)
    public TextView tvCheckBillTime;

    @BindView(R.id.tv_rlrs_name)
    public TextView tvRlrsName;
    @BindView(R.id.tv_rlrs_name_root)
    public LinearLayout tvRlrsNameRoot;
    @BindView(R.id.tv_rlrs_time)
    public TextView tvRlrsTime;
    @BindView(R.id.tv_rlrs_time_root)
    public LinearLayout tvRlrsTimeRoot;
    @BindView(R.id.tv_rlrs_message)
    public TextView tvRlrsMessage;
    @BindView(R.id.tv_rlrs_message_root)
    public LinearLayout tvRlrsMessageRoot;

    private Unbinder unbinder;

    /**
     * True only when the order has status "1" and the fcode check passes. It decides whether
     * saving, attachment changes, handler choice, arrival time and the remark editor are open, and
     * whether an empty attachment list hides the layout.
     */
    private boolean isModify = false;

    private DateTimePicker datePicker;

    private String bOpenConfirmDispatchin; //是否开启调拨单确认提货开关
    private String isShowUprice; //是否显示单价

    /**
     * Target file handed to the camera; kept as a field because the photo is read from it later in
     * disposeCameraResult, after the camera activity returns.
     */
    private File cameraFile;

    private DischaseinOrderDetailPresenter mPresenter;
    /**
     * Copied from the bean's realstatus in parserIntent; "0", "1", "2" and "3" each get a label in
     * setViewStatusWithOrderStatus.
     */
    private String status;

    /**
     * Working remark and handler id, seeded from the bean in setShowText and changed by the remark
     * watcher and OnItemClick; toSaveOrderContent sends these fields, not the view contents.
     */
    private String mComment;
    private String mOuid;
    private DischaseinBean.DataBean mDataBean;
    private String lsid;
    /**
     * Scratch list rebuilt on each save: attachments that are not yet on the server, to be
     * uploaded.
     */
    private List<DischaseinOrderBean> localOrderBeans;
    /**
     * Server attachment list from onVoucher; toSaveVoucher removes every entry still shown, so
     * what remains names the attachments to delete.
     */
    private List<DischaseinOrderBean> orginOrderBeans;
    /**
     * Scratch list rebuilt on each save: server attachments still shown, each with the comment now
     * in the layout.
     */
    private List<DischaseinOrderForDataBean> dataOrderBeans;
    private Gson gson;
    private Subscription mSubForPicture;


    @OperationInterceptTrace
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            disposeCameraResult();
        }
    }

    @OperationInterceptTrace
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-reads the order from the new intent; only mDataBean and status change here, and the
        // views filled in initViews are not redrawn.
        parserIntent(intent);
    }

    @Override
    public void initParmers() {
        mPresenter = new DischaseinOrderDetailPresenter(this);
        parserIntent(getIntent());
        Gson gson = new Gson();
        // Switches come from login parameters stored as JSON under "scm_param". This local Gson
        // hides the gson field, which stays unset until getDataFromOrginOrderBeans creates it.
        SCMLoginParam param = gson.fromJson(SpUtils.getInstance().get("scm_param", ""), SCMLoginParam.class);
        bOpenConfirmDispatchin = param.getBOpenConfirmDispatchin();
        isShowUprice = param.getIsShowUprice();
        // With no stored account, lsid stays null and is passed as null to getOUsers in
        // initValues.
        SCMAccount account = SCMUserManager.getInstance().getAccount();
        if (account != null) {
            lsid = account.getLsid();
        }
    }

    @OperationInterceptTrace
    private void parserIntent(Intent intent) {
        // A null intent keeps the earlier order. An intent without the "scm_so_dischasein"
        // parcelable finishes the activity.
        if (intent != null) {
            mDataBean = intent.getParcelableExtra("scm_so_dischasein");
            if (null != mDataBean) {
                status = mDataBean.getRealstatus();
            } else {
                finish();
            }
        }
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_dischasein_order_detail);
        unbinder = ButterKnife.bind(this);
        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                // Attachments are sent before the order fields, and both calls use the order's
                // ldiid. toSaveVoucher shows the progress dialog that the voucher callbacks
                // dismiss.
                String id = mDataBean.getLdiid();
                toSaveVoucher(id);  //保存附件
                toSaveOrderContent(id); //保存单据
            }
        });
        // Runs first so isModify is known before the rest of the setup. It is derived from status
        // and from bOpenConfirmDispatchin, both read in initParmers.
        setViewStatusWithOrderStatus();
        //添加拿人显示
        setAndCheckPeople();
        setShowText();
        setViewListeners();
        mVoucherAttachmentLayout.setOnClickCameraPhotoListener(new VoucherAttachment.OnClickCameraPhotoListener() {
            @Override
            public void onSelectCamera(VoucherAttachment vga) {
                requestCamera();
            }

            @Override
            public void onSelectPhoto(VoucherAttachment vga) {
                requestStorage();
            }

            @Override
            public void onSelectFile(VoucherAttachment vga) {

            }
        });
        arriveTimeRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onArriveTimeClick(v);
            }
        });
    }

    @Override
    public void initValues() {
        // Three presenter requests whose answers arrive in onOUsers, onTotalAmount and onVoucher;
        // initRxBus then listens for photos chosen in the gallery screen.
        mPresenter.getOUsers(lsid);
        mPresenter.getTotalAmount(mDataBean.getLdiid()); //获取总金额
        mPresenter.getVoucher(mDataBean.getLdiid());//获取附件
        initRxBus();
    }

    @OperationInterceptTrace
    private void setShowText() {
        mComment = mDataBean.getComment(); //备注
        mOuid = mDataBean.getOuid();   //经手人
        // The total row appears only when isShowUprice is exactly "1"; onTotalAmount later
        // overwrites the bean's total.
        if (isShowUprice()) {
            layoutTotal.setVisibility(View.VISIBLE);
        } else {
            layoutTotal.setVisibility(View.GONE);
        }
        tvBillCode01.setText(mDataBean.getCode());
        tvBillCode02.setText(mDataBean.getLdocode());
        tvBillCode03.setText(mDataBean.getApplycode());
        tvLdname.setText(mDataBean.getLdname());
        tvLsname.setText(mDataBean.getLsname());
        tvTotal.setText(mDataBean.getTotal());
        tvDeliveryTime.setText(mDataBean.getDeliverytime());
        tvPlanTime.setText(mDataBean.getPlantime());
        tvArriveTime.setText(mDataBean.getArrivetime());
        // The remark goes to both the editor and the read-only text; setViewStatusWithOrderStatus
        // has already chosen which one is visible.
        etCommtent.setText(mComment);
        evCommtent.setText(mComment);
    }

    @OperationInterceptTrace
    private void setAndCheckPeople() {
        // Each person block shows name and time together and is hidden when the name is empty; the
        // three return rows are each hidden on their own field.
        if (!TextUtils.isEmpty(mDataBean.getCname())) {
            tvTakeBillPeople.setText(mDataBean.getCname());
            tvTakeBillTime.setText(mDataBean.getCtime());
        } else {
            setGone(R.id.root_take_bill_people_root);
        }
        if (!TextUtils.isEmpty(mDataBean.getConfirmname())) {
            tvConfirmBillPeople.setText(mDataBean.getConfirmname());
            tvConfirmBillTime.setText(mDataBean.getConfirmtime());
        } else {
            setGone(R.id.root_confirm_people_root);
        }
        if (!TextUtils.isEmpty(mDataBean.getAname())) {
            tvCheckBillPeople.setText(mDataBean.getAname());
            tvCheckBillTime.setText(mDataBean.getAtime());
        } else {
            setGone(R.id.root_check_people_root);
        }

        if (!TextUtils.isEmpty(mDataBean.getReturnreason())) {
            tvRlrsMessage.setText(mDataBean.getReturnreason());
        } else {
            setGone(R.id.tv_rlrs_message_root);
        }

        if (!TextUtils.isEmpty(mDataBean.getReturnname())) {
            tvRlrsName.setText(mDataBean.getReturnname());
        } else {
            setGone(R.id.tv_rlrs_name_root);
        }

        if (!TextUtils.isEmpty(mDataBean.getReturntime())) {
            tvRlrsTime.setText(mDataBean.getReturntime());
        } else {
            setGone(R.id.tv_rlrs_time_root);
        }
    }


    @OperationInterceptTrace
    private void setViewStatusWithOrderStatus() {
        // Only status "1" can be editable, and only if CheckFcodes accepts the user's fcode for
        // "902102102" and "102"; its label depends on the confirm switch. Any other value,
        // including an unknown one, leaves isModify false.
        if ("1".equals(status)) {
            if (!isOpenConfirmDispatchin()) {
                tvStatus.setText("待审核");
                tvStatus.setTextColor(getResources().getColor(R.color.c115));
            } else {
                tvStatus.setText("待确认");
                tvStatus.setTextColor(getResources().getColor(R.color.c105));
            }

            isModify = CheckFcodes.isFcode("902102102", "102", getFcode());
        } else if ("2".equals(status)) {
            tvStatus.setText("已审核");
            tvStatus.setTextColor(getResources().getColor(R.color.c100));
            isModify = false;
            // The arrow is hidden only for status "2".
            mImgArrow.setVisibility(View.GONE);
        } else if ("3".equals(status)) {
            isModify = false;
            tvStatus.setText("已确认待审核");
            tvStatus.setTextColor(getResources().getColor(R.color.c101));
        } else if ("0".equals(status)) {
            isModify = false;
            tvStatus.setText("已废弃");
            tvStatus.setTextColor(getResources().getColor(R.color.c113));
        }
        // Read-only mode hides the save control, locks attachments, handler and arrival time, and
        // swaps the editor for the plain remark text.
        if (!isModify) {
            getTopbar().setTvControlOneTextVisibility(View.GONE);
            mVoucherAttachmentLayout.setUnAccessory(true);
            ssFormUser.setUnavailable();
            arriveTimeRoot.setEnabled(false);
            arriveTimeRoot.setClickable(false);
            evCommtent.setVisibility(View.VISIBLE);
            etCommtent.setVisibility(View.GONE);
        } else {
            etCommtent.setVisibility(View.VISIBLE);
            evCommtent.setVisibility(View.GONE);
        }
    }

    @OperationInterceptTrace
    private void setViewListeners() {
        ssFormUser.setListener(this);
        // Keeps mComment in step with every edit, so the save and onEditSccess use the typed text.
        etCommtent.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable arg0) {
                mComment = arg0.toString();
            }
        });
    }

    @OperationInterceptTrace
    private void toSaveOrderContent(String id) {
        // Arrival time is read from the text view, so it is whatever the bean held or the picker
        // last wrote.
        mPresenter.toEdit(id, mOuid, mComment, tvArriveTime.getText().toString());
    }

    @OperationInterceptTrace
    private void toSaveVoucher(String id) {
        if (mVoucherAttachmentLayout == null) {
            return;
        }
        MyProgressDialog.show(getContext());
        if (this.localOrderBeans == null) {
            this.localOrderBeans = new ArrayList<>();
        } else {
            this.localOrderBeans.clear();
        }
        if (dataOrderBeans == null) {
            this.dataOrderBeans = new ArrayList<>();
        } else {
            dataOrderBeans.clear();
        }
        // Example: the server list has lbvids 11, 12 and 13 with paths A, B and C; the layout
        // shows A and one local file. A matches, becomes data entry {11, A's comment} and leaves
        // orginOrderBeans. The local file goes to localOrderBeans. The delete ids become "12,13".
        List<VoucherAttachmentBean> vabs = mVoucherAttachmentLayout.getVoucherAttachments();
        for (VoucherAttachmentBean bean : vabs) {
            if (!bean.getUrl().startsWith("http://")) { //本地图片
                DischaseinOrderBean orderBean = new DischaseinOrderBean();
                orderBean.setPath(bean.getUrl());
                orderBean.setContent(bean.getComment());
                localOrderBeans.add(orderBean);
            } else {    //网络图片
                removeDeleFromOrginOrderBeans(bean);
            }
        }
        // Must run after the loop, because the loop shrinks orginOrderBeans down to the entries
        // that are no longer shown.
        String ridBeans = getDelIdsOrginOrderBeans();
        String dataBeans = getDataFromOrginOrderBeans();
        mPresenter.addVoucher(id, ridBeans, dataBeans, this.localOrderBeans);
    }

    @OperationInterceptTrace
    private void removeDeleFromOrginOrderBeans(VoucherAttachmentBean bean) {
        // Without a loaded server list, nothing is matched and no data entries are made for server
        // images.
        if (orginOrderBeans == null)
            return;
        String url = bean.getUrl();
        String comment = bean.getComment();
        Iterator<DischaseinOrderBean> iterator = orginOrderBeans.iterator();
        while (iterator.hasNext()) {
            DischaseinOrderBean obean = iterator.next();
            // Every server entry with the same path is moved, not only the first, and each carries
            // the comment now shown in the layout.
            if (url.equals(obean.getPath())) {
                DischaseinOrderForDataBean dfdb = new DischaseinOrderForDataBean();
                dfdb.setLbvid(obean.getLbvid());
                dfdb.setContent(comment);
                this.dataOrderBeans.add(dfdb);
                // Removing through the iterator keeps the walk over the list valid. It also
                // changes the list that onVoucher stored.
                iterator.remove();
            }
        }
    }

    @OperationInterceptTrace
    private String getDelIdsOrginOrderBeans() {
        StringBuilder sb = new StringBuilder();
        if (orginOrderBeans == null) {
            return sb.toString();
        }
        for (DischaseinOrderBean bean : orginOrderBeans) {
            sb.append(bean.getLbvid());
            sb.append(",");
        }
        // Drops the trailing separator, so "12,13," becomes "12,13"; an empty list gives an empty
        // string.
        if (!TextUtils.isEmpty(sb.toString())) {
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        return sb.toString();
    }

    @OperationInterceptTrace
    private String getDataFromOrginOrderBeans() {
        // When called from toSaveVoucher the list is always set, so the result is a JSON array,
        // "[]" when no server image was kept.
        if (dataOrderBeans == null) return null;
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(dataOrderBeans);
    }

    private void checkDateTimePickerNull() {
        if (datePicker == null) {
            // Built once and reused. It opens on the current time, with the month raised by one
            // because Calendar months start at zero.
            datePicker = new DateTimePicker(this, 0);
            datePicker.setGravity(Gravity.CENTER, 1.0f);
            Calendar calendar = TimeUtils.getCurrentCalendar();
            datePicker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            datePicker.setOnDateTimePickListener(this);
            datePicker.setCancelTextColor(ContextCompat.getColor(getContext(), R.color.c101));
            datePicker.setSubmitTextColor(ContextCompat.getColor(getContext(), R.color.c101));
        }
    }

    @OperationInterceptTrace
    @Override
    public void onGetCameraPerm(boolean b) {
        if (!b) {
            T.showShort(this, "未获得打开相机权限");
            return;
        }
        openCamera();  //打开相机
    }

    @OperationInterceptTrace
    @Override
    public void onGetStoragePerm(boolean b) {
        if (!b) {
            T.showShort(this, "未获得打开相册权限");
            return;
        }
        gotoSelectPhotoActivity(); //打开相册
    }

    @OperationInterceptTrace
    private void openCamera() {
        try {
            // The path is the send-image folder plus a UUID and ".png"; the file is created empty
            // before the camera writes to it through EXTRA_OUTPUT.
            cameraFile = new File(FolderConfig.getInstance().getSendImage() + UUIDUtil.getUUid() + ".png");
            if (!cameraFile.getParentFile().exists()) { //相机只有在此时创建Parent File
                cameraFile.getParentFile().mkdirs();
            }
            try {
                // A failure to create the file is only logged, and the camera is still started.
                cameraFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE"); //android 自带相机
            intent.putExtra("return-data", true);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.getUriCompatibleN(this, cameraFile));
            startActivityForResult(intent, REQUEST_CODE_CAMERA); //打开相机并返回结果
        } catch (Exception e) {
            e.printStackTrace();
            T.showShort(getContext(), "相机不存在");
        }
    }

    @OperationInterceptTrace
    private void gotoSelectPhotoActivity() {
        // Loads the current attachments into the shared photo pool, cleared first, before the
        // picker opens. Chosen photos come back through the "event_dcim" event in initRxBus, not
        // through an activity result.
        updatePhotoPool();
        Intent intent = new Intent(getContext(), SelectPhotoActivity.class);
        startActivity(intent);
    }

    @OperationInterceptTrace
    private void updatePhotoPool() {
        PhotoPoolUtils pool = PhotoPoolUtils.getInstance();
        pool.clear();
        List<VoucherAttachmentBean> vabs = mVoucherAttachmentLayout.getVoucherAttachments();
        for (VoucherAttachmentBean bean : vabs) {
            PictureBean pictureBean = new PictureBean();
            pictureBean.setFilePath(bean.getUrl());
            pool.add(pictureBean);
        }
    }

    @OperationInterceptTrace
    private void disposeCameraResult() {

        // A zero-length file is cut to the attachment folder on a background observable; a
        // non-empty file is inserted directly. The cut branch inserts afterCut's path, the
        // other branch cameraFile's original absolute path.
        if (cameraFile.length() == 0) {
            RxJavaCreaterUtils.createObservable(new RxJavaCreaterUtils.SimpleRxJavaCallback<File>() {
                @Override
                public void call(Subscriber<? super File> subscriber) {
                    // Runs inside the observable's call; onNext then inserts the moved file's
                    // path.
                    File afterCut = new File(FolderConfig.getInstance().getAttachmentImage() + UUIDUtil.getUUid() + ".png");
                    FileUtils.cutFile(cameraFile, afterCut);
                    subscriber.onNext(afterCut);
                    subscriber.onCompleted();
                }

                @Override
                public void onNext(File file) {
                    insertPhoto(file.getAbsolutePath());
                }
            });
        } else {
            insertPhoto(cameraFile.getAbsolutePath());
        }
    }

    @OperationInterceptTrace
    private void initRxBus() {
        // Each path in the event is added as a new attachment. The subscription is registered with
        // addSubscription and released again in onDestroy.
        mSubForPicture = RxBus.getInstance().toSubscription("event_dcim", new Action1<DCIMEvent>() {
            @Override
            public void call(DCIMEvent dcimEvent) {
                for (PictureBean bean : dcimEvent.dcimBeanList) {
                    insertPhoto(bean.getFilePath());
                }
            }
        });
        addSubscription(mSubForPicture);
    }

    @OperationInterceptTrace
    private void insertPhoto(String filepath) {
        VoucherAttachmentBean bean = new VoucherAttachmentBean();
        bean.setUrl(filepath);
        mVoucherAttachmentLayout.addVoucherAttachment(bean);
    }

    //============================================回调====================================================================


    @OperationInterceptTrace
    @Override
    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
        // Writes the parts as year-month-day hour:minute, exactly as the picker supplies them;
        // this text is what gets saved.
        tvArriveTime.setText(String.format("%s-%s-%s %s:%s", year, month, day, hour, minute));
    }

    @OperationInterceptTrace
    public void onArriveTimeClick(View view) {
        checkDateTimePickerNull();
        datePicker.show();
    }


    @Override
    public void OnEmptyDataClick(View view) {

    }

    @Override
    public void onClickable(int viewId) {
    }

    @OperationInterceptTrace
    @Override
    public void onOUsers(List<SelectBean> users) {
        // The first user whose value equals mOuid, ignoring case, is set as the default before the
        // list is set. A null or empty list disables the selector.
        if (users != null && users.size() > 0) {
            for (SelectBean u : users) {
                if (u == null)
                    continue;
                if (mOuid != null && mOuid.equalsIgnoreCase(u.getValue())) {
                    ssFormUser.setDefaultItem(new SelectBean(u.getName(), u.getValue()));
                    break;
                }
            }
            ssFormUser.setDatas(users);
        } else {
            ssFormUser.setUnavailable();
        }
    }

    @OperationInterceptTrace
    @Override
    public void onTotalAmount(String amount) {
        tvTotal.setText(amount);
    }

    @OperationInterceptTrace
    @Override
    public void onVoucher(List<DischaseinOrderBean> orderBeans) {
        // Keeps a reference to the server list, not a copy, for the comparison made on save.
        orginOrderBeans = orderBeans;
        List<VoucherAttachmentBean> vabs = new ArrayList<>();
        for (DischaseinOrderBean bean : orderBeans) {
            VoucherAttachmentBean vb = new VoucherAttachmentBean();
            vb.setComment(bean.getContent());
            vb.setUrl(bean.getPath());
            vabs.add(vb);
        }
        // The layout is hidden only when there is nothing to show and nothing may be added.
        if (vabs.isEmpty() && !isModify) {
            mVoucherAttachmentLayout.setVisibility(View.GONE);
        }
        mVoucherAttachmentLayout.updateVoucherAttachments(vabs);
        MyProgressDialog.dismiss();
    }

    @Override
    public void onAddVoucherFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        T.showLong(getContext(), errorMsg.getMsg());
    }

    @Override
    public void onVoucherFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        T.showLong(getContext(), errorMsg.getMsg());
    }

    @Override
    public void onEditSccess() {
        // Copies the saved values back into the bean, taking the handler name and id from the
        // selector, then broadcasts the bean under "event_scm_so_refresh_dischasein_data".
        mDataBean.setOname(ssFormUser.getName());
        mDataBean.setOuid(ssFormUser.getValue());
        mDataBean.setArrivetime(tvArriveTime.getText().toString());
        mDataBean.setComment(mComment);
        RxBus.getInstance().send("event_scm_so_refresh_dischasein_data", mDataBean);
        T.showLong(getContext(), "保存成功");
    }

    @Override
    public void onEditFailed(ErrorMsg errorMsg) {
        T.showLong(getContext(), errorMsg.getMsg());
    }

    @OperationInterceptTrace
    @Override
    public void OnItemClick(View view, String viewtag) {
        // The selector passes the chosen id as the tag; only mOuid changes until the next save.
        mOuid = viewtag;
    }

    @Override
    public void releaseOnDestory() {

    }


    @OperationInterceptTrace
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unSubscription(mSubForPicture);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // The picker is dismissed and dropped only when it is showing.
        if (datePicker != null && datePicker.isShowing()) {
            datePicker.dismiss();
            datePicker = null;
        }
    }

    @OperationInterceptTrace
    public boolean isOpenConfirmDispatchin() {
        // Only the exact string "1" turns the switch on; null or any other value means off.
        return "1".equals(bOpenConfirmDispatchin);
    }

    @OperationInterceptTrace
    public boolean isShowUprice() {
        // Same rule as isOpenConfirmDispatchin: only "1" shows prices and the total row.
        return "1".equals(isShowUprice);
    }

}
