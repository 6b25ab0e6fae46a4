/*
 * Shows one stock-count order passed in through the intent, lets the user edit the count user,
 * count date and remarks, and runs the audit and abandon actions against the server through
 * CheckPointOrderDetailPresenter. The presenter reports each request back through the
 * ICheckPointOrderDetailView callbacks here, so every action is split into a request method and a
 * success/failure pair. Auditing is a chain: checkFlush, one or two confirm dialogs, an optional
 * special-event choice, lock, valid, then unlock. The order bean, the lock list and the derived
 * order-type label are shared between these steps. RxBus events tell other screens to refresh or
 * close after a save, audit or abandon.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMLoginParam;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckFlushResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointListBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.DepotuseTimeResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEvent;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEventItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.presenter.CheckPointOrderDetailPresenter;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.ParseDialogTextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.SelectDateView;
import com.alrinor.bravanix.view.SCM.SpecialEventDialog;
import com.alrinor.bravanix.view.SingleSelectView;
import com.alrinor.greendao.bean.SCMAccount;
import com.google.gson.Gson;

import common.base.BaseActivity;
import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.utils.DialogUtils;
import common.utils.RxBus;
import common.utils.SpUtils;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;

/**
 * Field binding happens in initViews and is undone in releaseOnDestory; the base class is relied
 * on to call initParmers, initViews and initValues, and initParmers must run first because the top
 * bar listener and setViewEnable use the presenter, order and permission flag it sets.
 */
public class CheckPointOrderDetailActivity extends BaseOAActivity implements ICheckPointOrderDetailView {
    @BindView(R.id.et_remarks) EditText mEtRemarks;

    /**
     * Created with this activity as its view, so each request's outcome arrives as one of the
     * callback methods below.
     */
    CheckPointOrderDetailPresenter presenter;

    private Unbinder unbinder;
    @BindView(R.id.scrollview) ScrollView scrollview;
    @BindView(R.id.tv_status) TextView mTvStatus;
    @BindView(R.id.tv_code) TextView mTvCode;
    @BindView(R.id.tv_depot) TextView mTvDepot;
    @BindView(R.id.tv_totalmoney) TextView mTvTotalmoney;
    @BindView(R.id.tv_ordertype) TextView mTvOrdertype;
    @BindView(R.id.tv_uttypename) TextView mTvUttypename;
    @BindView(R.id.tv_cuser) TextView mTvCuser;
    @BindView(R.id.tv_ctime) TextView mTvCtime;
    @BindView(R.id.tv_remarks) TextView mTvRemarks;
    @BindView(R.id.layout_bottom) LinearLayout mLayoutBottom;

    private Topbar mTopbar;
    private SCMAccount account;
    private String lsid;

    /**
     * Read from the "scm_checkpointlistbean" intent extra and may be null, in which case
     * initValues returns early. It is replaced by the server's copy after a successful edit, so
     * later audit, lock and abandon calls use the saved values.
     */
    private CheckPointListBean order;
    /**
     * Gates whether the count user and date can be changed and whether the top bar save button is
     * shown, but only for orders that reach the editable branch of setViewEnable.
     */
    private boolean modifyAuth;

    @BindView(R.id.tv_iuser) TextView mTvIuser;
    @BindView(R.id.tv_auser) TextView mTvAuser;
    @BindView(R.id.tv_itime) TextView mTvItime;
    @BindView(R.id.tv_atime) TextView mTvAtime;
    @BindView(R.id.tv_audit) TextView mTvAudit;
    @BindView(R.id.layout_auditinfo) LinearLayout layout_auditinfo;
    @BindView(R.id.tv_cancel) TextView mTvCancel;
    @BindView(R.id.layout_cancelinfo) LinearLayout layout_cancelinfo;
    @BindView(R.id.layout_model) LinearLayout layout_model;
    @BindView(R.id.tv_modeltitle) TextView tv_modeltitle;
    @BindView(R.id.tv_modelname) TextView tv_modelname;//模板


    /**
     * If there is no logged-in account, currentUserid and lsid stay null and the later user-list
     * request is sent with a null lsid.
     */
    @Override public void initParmers() {
        order = (CheckPointListBean) getIntent().getSerializableExtra("scm_checkpointlistbean");
        account = SCMUserManager.getInstance().getAccount();
        if (account != null) {
            currentUserid = account.getSuid();
            lsid = account.getLsid();
        }
        presenter = new CheckPointOrderDetailPresenter(this);

        modifyAuth = CheckFcodes.isFcode("902104101","102",getFcode());
    }

    @Override public void initViews() {
        setContentView(R.layout.activity_checkpoint_orderdetail);
        this.unbinder = ButterKnife.bind(this);

        mTopbar = getTopbar();
        // The save button sends the currently selected user, the date view's value and the trimmed
        // remarks. The progress dialog shown here is dismissed in onEditSuccess or onEditFailed.
        mTopbar.setOnControlOneListener(() -> {
            MyProgressDialog.show(getContext());
            presenter.edit(order.getLcpid(), mSsOuser.getValue(), mViewDepotusetime.getDate(),
                    mEtRemarks.getText().toString().trim(),order);
        });
    }

    @BindView(R.id.ss_ouser) SingleSelectView mSsOuser;
    @BindView(R.id.view_depotusetime) SelectDateView mViewDepotusetime;

    /**
     * setOrdetInfo must run before setViewEnable because it fills mOrderType, which the date-lock
     * rule reads. The scroll reset puts the view back at the top after the content is filled.
     */
    @Override public void initValues() {
        if (order == null) {
            return;
        }
        setOrdetInfo();
        setViewEnable();
        scrollview.scrollTo(0, 0);
    }

    private String currentUserid;
    private void setOrdetInfo() {

        //单据状态
        String status = order.getStatus();
        mTvStatus.setText(status);
        // The status may be the code "1" or a text value, so both forms of the first state are
        // matched; any status other than the two tested literals gets the third colour.
        if ("1".equals(status)||status.equals("\u5f85\u5ba1\u6838")) {
            mTvStatus.setTextColor(getResources().getColor(R.color.c105));
        } else if (status.equals("\u5df2\u5ba1\u6838")) {
            mTvStatus.setTextColor(getResources().getColor(R.color.c101));
        } else {
            mTvStatus.setTextColor(getResources().getColor(R.color.c113));
        }
        //单据编号
        mTvCode.setText(order.getCode());

        //部门
        mTvDepot.setText(order.getLdname());

        //单据类型
        String typeStr = null;
        // Maps the type code to a label: "1", "2" and "3" each get their own literal, and any
        // other code leaves typeStr null, so the type row is empty and mOrderType stays null.
        switch (order.getType()) {
            case "1":
                typeStr = "\u5e93\u5b58\u76d8\u70b9";
                break;
            case "2":
                typeStr = "\u65e5\u76d8";
                break;
            case "3":
                typeStr = "\u5468\u76d8";
                break;
        }
        // Kept in a field because setViewEnable compares it with the type "1" label to decide
        // whether the count date may be edited.
        mOrderType = typeStr;
        mTvOrdertype.setText(mOrderType);
        //模板

        if(order.getLdtid() != null && order.getLdtname() != null &&  !order.getType().equals("1")){
            layout_model.setVisibility(View.VISIBLE);

            String modelStr = "";
            switch (order.getType()) {
                case "2":
                    modelStr = "\u65e5\u76d8\u6a21\u677f";
                    break;
                case "3":
                    modelStr = "\u5468\u76d8\u6a21\u677f";
                    break;
                default:
                    modelStr = "\u6a21\u677f";
                    break;
            }

            tv_modeltitle.setText(modelStr);
            tv_modelname.setText(order.getLdtname());
        }else {
            layout_model.setVisibility(View.GONE);
        }

        //物料分类
        mTvUttypename.setText(order.getUttypename());

        //物料总成本
        mTvTotalmoney.setText(CalculateAmountUtil.deletZeroAndDot(order.getTotalmoney()));
        //盘点人
        mSsOuser.clearHint();
        // Sets the selection from the order straight away so the field is filled before the user
        // list request returns; onGetUserSuccess then re-selects the same uid from the fetched
        // list.
        mSsOuser.setDefaultItem(new SelectBean(order.getOname(), order.getOuid()));
        //盘点日期
        mViewDepotusetime.setDetaultValue(order.getDepotusetime());
        //建单人
        mTvCuser.setText(order.getCname());
        //建单时间
        mTvCtime.setText(order.getCtime());
        //备注
        mEtRemarks.setText(order.getComment());
        //审核人
        String aname = order.getAname();
        // Null values leave whatever text the layout already holds, so these rows do not show
        // empty strings.
        if (aname != null) {
            mTvAuser.setText(aname);
        }
        String atime = order.getAtime();
        if (atime != null) {
            mTvAtime.setText(atime);
        }
        //撤销人
        String iname = order.getIname();
        if (iname != null) {
            mTvIuser.setText(iname);
        }
        //撤销时间
        String itime = order.getItime();
        if (itime != null) {
            mTvItime.setText(itime);
        }
    }

    /**
     * Splits on status: anything that is neither "1" nor the pending literal is read-only, and
     * only the pending branch loads selectable users and dates and shows the bottom action bar.
     */
    private void setViewEnable() {

        if (!"1".equals(order.getStatus())&& !order.getStatus().equals("\u5f85\u5ba1\u6838") ) {
            // Both read-only branches lock the user and date fields and hide the save button and
            // bottom bar; they differ only in whether the audit-info or the cancel-info block is
            // visible.
            if (order.getStatus().equals("\u5df2\u5ba1\u6838")) {
                //已审核单据
                mTopbar.setTvControlOneTextVisibility(View.GONE);//盘点人日期不可编辑
                mSsOuser.setUnavailable();
                mViewDepotusetime.setUnavailable();

                layout_auditinfo.setVisibility(View.VISIBLE);
                layout_cancelinfo.setVisibility(View.GONE);
                mLayoutBottom.setVisibility(View.GONE);
                //不可操作
                getTopbar().setTvControlOneTextVisibility(View.GONE);

            } else {
                //已废弃单据
                mTopbar.setTvControlOneTextVisibility(View.GONE);//盘点人日期不可编辑
                mSsOuser.setUnavailable();
                mViewDepotusetime.setUnavailable();

                layout_auditinfo.setVisibility(View.GONE);
                layout_cancelinfo.setVisibility(View.VISIBLE);
                mLayoutBottom.setVisibility(View.GONE);
                //不可操作
                getTopbar().setTvControlOneTextVisibility(View.GONE);
            }
        } else {
            //待审核单据
            //..可以编辑
            mTopbar.setTvControlOneTextVisibility(View.VISIBLE);
            // The user list and the allowed count dates are only needed when the fields can be
            // edited, so they are fetched only here.
            presenter.getUser(lsid);
            presenter.getDepotuseTime(order.getCtime(),order.getLdid(),order.getType());

            layout_auditinfo.setVisibility(View.GONE);
            layout_cancelinfo.setVisibility(View.GONE);
            mLayoutBottom.setVisibility(View.VISIBLE);

            // Without the modify permission the fields are locked even though the order is still
            // pending.
            if(!modifyAuth){
                mSsOuser.setUnavailable();
                mViewDepotusetime.setUnavailable();
            }
            // When this setting is "1" and the order type label equals the type "1" label, the
            // date is locked regardless of permission; day and week counts are not affected by
            // this rule.
            String result = SCMSettingParamUtils.getParams().getbCheckPoint();
            //库存盘点不允许修改盘点日期
            if("1".equals(result) && "\u5e93\u5b58\u76d8\u70b9".equals(mOrderType)){
                mViewDepotusetime.setUnavailable();
            }

            // Abandon and audit are enabled by separate permission sub-codes, so a user may be
            // able to audit but not abandon, or the reverse.
            mTvCancel.setEnabled(CheckFcodes.isFcode("902104101","104",getFcode()));
            mTvAudit.setEnabled(CheckFcodes.isFcode("902104101","105",getFcode()));

            // Overrides the VISIBLE set at the start of this branch, so the save button ends up
            // shown only with the modify permission.
            getTopbar().setTvControlOneTextVisibility(modifyAuth?View.VISIBLE:View.GONE);
        }
    }

    @Override public void onGetUserFailed(ErrorMsg msg) {
        T.showShort(this, msg.getMsg());
    }

    /**
     * A null or empty list keeps the default set from the order. Every user becomes a choice; if
     * several share the order's uid, the last one is the one left selected.
     */
    @Override public void onGetUserSuccess(List<User> list) {
        if (list != null && list.size() > 0) {
            String ouid = order.getOuid();
            //盘点人
            List<SelectBean> userBeans = new ArrayList<>();
            for (User user : list) {
                SelectBean selectBean = new SelectBean(user.getName(), user.getUid());
                userBeans.add(selectBean);
                if (user.getUid() != null && user.getUid().equals(ouid)) {
                    mSsOuser.setDefaultItem(selectBean);
                }
            }
            mSsOuser.setDatas(userBeans);
        }
    }

    @Override public void getDepotuseTimeFailed(ErrorMsg msg) {
        T.showShort(this, msg.getMsg());
    }

    /**
     * The date view gets its selectable data first and then the order's own date again, so the
     * shown value stays the order's date after the data is loaded.
     */
    @Override public void getDepotuseTimeSuccess(DepotuseTimeResponse data) {
        mViewDepotusetime.setData(data);
        mViewDepotusetime.setDetaultValue(order.getDepotusetime());

    }

    @Override public void onEditFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), msg.getMsg(), "\u786e\u5b9a");
    }

    /**
     * The returned bean becomes the current order, but the fields are not redrawn from it; the two
     * events carry the new bean to listeners and ask the list to refresh.
     */
    @Override public void onEditSuccess(CheckPointListBean data) {
        MyProgressDialog.dismiss();
        T.showShort(this, getString(R.string.save_success));
        order = data;
        RxBus.getInstance().send("event_scm_cp_refresh_order", data);
        RxBus.getInstance().send("event_scm_cp_refresh_data");
    }

    /**
     * The audit button is made unclickable at once to stop repeated taps from starting parallel
     * audits; each later dialog button or failure path makes it clickable again.
     */
    @OnClick({R.id.tv_audit, R.id.tv_cancel}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_audit:
                ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onViewClicked", "\u70b9\u51fbtv_audit", "", ACLogUtils.getInstants().getRequestParams());
                mTvAudit.setClickable(false);
                audit();
                break;
            case R.id.tv_cancel:
                ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onViewClicked", "\u70b9\u51fbcancel", "", ACLogUtils.getInstants().getRequestParams());
                cancel();
                break;
        }
    }

    public void audit() {
        presenter.checkFlush(order.getLcpid());
    }
    @Override
    public void oncheckFlushFailed(ErrorMsg msg) {
        mTvAudit.setClickable(true);
        MyProgressDialog.dismiss();
        T.showShort(getContext(),msg.getMsg());
    }

    @Override
    public void oncheckFlushSuccessed(CheckFlushResponse bean) {
        String count = bean.getCount();
        if (count != null && !count.equals("0")){
            DialogUtils.showCustomMessageDialog(
                    getContext(),
                    bean.getMsg(),
                "\u53d6\u6d88",
                "\u786e\u5b9a",
                    new DialogUtils.OnButtonClickListener() {
                        @Override
                        public void onCancelButtonClick() {
                            mTvAudit.setClickable(true);
                        }
                        @Override
                        public void onConfirmButtonClick() {
                            showAuditComfirmDiaLog();
                        }
                    });
        }else {
            showAuditComfirmDiaLog();
        }
    }
    /**
     * On confirm, daily-count orders that meet getAddEvent first fetch special events and lock
     * with the chosen item; all others lock with no item. The audit button is made clickable again
     * as soon as the request starts, not when it finishes.
     */
    private void showAuditComfirmDiaLog(){
        DialogUtils.showCustomMessageDialog(
                getContext(),
                "\u5f85\u5ba1\u6838\u5355\u636e\u5ba1\u6838\u540e\uff0c\u5c06\u53d8\u4e3a\u5df2\u5ba1\u6838\u5355\u636e\uff0c\u662f\u5426\u786e\u8ba4\u5ba1\u6838\u5355\u636e?",
                "\u53d6\u6d88",
                "\u786e\u5b9a",
                new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        ACLogUtils.getInstants().w(getClass().getSimpleName(), BaseActivity.getFcodeAndDeleteSternSeparator(), "onConfirmButtonClick", "\u70b9\u51fb\u786e\u8ba4\u5ba1\u6838", "", ACLogUtils.getInstants().getRequestParams());
                        if (getAddEvent()) {
                            MyProgressDialog.show(getContext());
                            //获取特殊事件
                            presenter.getSpecialEvent();
                        } else {
                            //加锁
                            lock(null);
                        }
                        mTvAudit.setClickable(true);
                    }
                    @Override
                    public void onCancelButtonClick() {
                        super.onCancelButtonClick();
                        mTvAudit.setClickable(true);
                    }

                    @Override
                    public void OnDismissListener() {
                        super.OnDismissListener();
                        mTvAudit.setClickable(true);
                    }
                });
    }

    @Override public void ongetSpecialEventFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), msg.getMsg());
    }

    /**
     * No lock is requested until the user picks an item in this dialog; closing it without a
     * choice ends the audit chain.
     */
    @Override public void ongetSpecialEventSuccessed(List<SpecialEvent> data) {
        MyProgressDialog.dismiss();
        new SpecialEventDialog(getContext(), data, item -> lock(item));
    }

    /**
     * The progress dialog shown here stays up through lock and valid, and is dismissed by
     * whichever failure or success callback ends the chain.
     */
    private void lock(SpecialEventItem item) {
        MyProgressDialog.show(getContext());
        presenter.lock(order, item);
    }

    @Override public void onLockFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), msg.getMsg());
    }

    /**
     * Even on failure the server may report locks held by this user; they are stored and released
     * at once so the order is not left locked.
     */
    @Override public void onLockFailed(LockResponse bean) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(bean.getMsg()), "\u786e\u5b9a");
        lockedbyself = bean.getLockedbyself();
        unlock();
    }

    /**
     * Lock keys returned by the server for this user; unlock sends them back and then drops the
     * list, so a second unlock does nothing.
     */
    private List<String> lockedbyself;
    /**
     * The audit sends the order bean's count date, not the date view's current value, so an
     * unsaved date change is not used. A chosen special event adds the flag "1" and its swid;
     * otherwise both are null.
     */
    @Override public void onLockSuccessed(LockResponse data,SpecialEventItem item) {
        lockedbyself = data.getLockedbyself();
        if(item != null){
            //审核
            presenter.valid(order.getLcpid(), order.getDepotusetime(), "1",item.getSwid());
        }else {
            //审核
            presenter.valid(order.getLcpid(), order.getDepotusetime(), null, null);
        }
    }

    /**
     * A failed audit still releases the locks taken by the successful lock call before it.
     */
    @Override public void onvalidFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        String msgStr = msg.getMsg();
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(msgStr), "\u786e\u5b9a");
        unlock();
    }

    /**
     * Locks are released before closing, and the two events refresh the list and close other
     * detail screens before this one finishes.
     */
    @Override public void onvalidSuccessed() {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "\u5ba1\u6838\u6210\u529f");
        //如果加了锁，则在服务器解锁
        unlock();
        if (lockedbyself != null) {
            lockedbyself.clear();
        }
        RxBus.getInstance().send("event_scm_cp_refresh_data");
        RxBus.getInstance().send("event_scm_cp_finish_detailactivity");
        finish();
    }

    /**
     * The server is called only when there is at least one lock key; the list is cleared to null
     * in every case.
     */
    private void unlock() {

        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "unlock", "\u89e3\u9501", "", ACLogUtils.getInstants().getRequestParams());
        if (lockedbyself != null && lockedbyself.size() > 0) {
            presenter.unlock(order, lockedbyself);
        }
        lockedbyself = null;
    }
    String mOrderType = null;

    /**
     * Reads the stored "scm_param" JSON each time. Returns true only when its order forecast value
     * is "1", the account's stype is not "3" and the order type is "2"; for example forecast "1",
     * stype "2" and type "2" gives true, and changing stype to "3" gives false.
     */
    public boolean getAddEvent() {// true:日盘添加特殊事件
        String scm_param = SpUtils.getInstance().get("scm_param", "");
        SCMLoginParam scmLoginParam = new Gson().fromJson(scm_param, SCMLoginParam.class);
        String orderXread = scmLoginParam.getOrderForecast();
        String stype = account.getStype();

        boolean isStypeThree = false;
        if (stype != null) isStypeThree = stype.equals("3");
        boolean isDailyCount = false;
        if (order != null) isDailyCount = order.getType().equals("2");  //日盘
       return orderXread != null && orderXread.equals("1") && !isStypeThree && isDailyCount;
    }

    //废弃单据
    public void cancel() {

        // The abandon request is sent only after the user confirms this dialog; cancelling just
        // closes it.
        DialogUtils.showCustomMessageDialog(
                getContext(),
                "\u5f85\u5ba1\u6838\u5355\u636e\u5e9f\u5f03\u540e\uff0c\u5c06\u53d8\u4e3a\u5df2\u5e9f\u5f03\u5355\u636e\uff0c\u662f\u5426\u786e\u8ba4\u5e9f\u5f03\u5355\u636e?",
                "\u53d6\u6d88",
                "\u786e\u5b9a",
                new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        ACLogUtils.getInstants().w(getClass().getSimpleName(), BaseActivity.getFcodeAndDeleteSternSeparator(), "onConfirmButtonClick", "\u70b9\u51fb\u786e\u8ba4\u5e9f\u5f03\u5355\u636e", "", ACLogUtils.getInstants().getRequestParams("lcpid",order.getLcpid()));
                        presenter.abandon(order.getLcpid()
                        );
                    }
                });
    }

    @Override public void onabandonFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), msg.getMsg(), "\u786e\u5b9a");
    }

    /**
     * Matches the audit success path: refresh the list, close other detail screens, then finish
     * this one.
     */
    @Override public void onabandonSuccess() {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "\u5e9f\u5f03\u6210\u529f");
        RxBus.getInstance().send("event_scm_cp_refresh_data");
        RxBus.getInstance().send("event_scm_cp_finish_detailactivity");
        finish();
    }

    @Override public void onClickable(int viewId) {

    }

    /**
     * The null check covers the case where initViews never ran, so no binding was made.
     */
    @Override public void releaseOnDestory() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
