/*
 * Screen for creating a single-person checkpoint order. initParmers reads the order type and the
 * account ids, and initValues starts up to four presenter requests (depots, unit types, counters,
 * and templates unless the type is "1"). Each success callback fills one SingleSelectView and
 * picks a default. Loading the depots, or picking one, fetches the allowed consumption-date range.
 * save validates the input and disables the button; for type "1" it first asks the presenter
 * whether the count can be balanced automatically, and otherwise calls add, whose success opens
 * the detail screen and broadcasts a refresh.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CPAddResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckBackTrackBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckpointUnit;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.DepotuseTimeResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.TemplateStore;
import com.alrinor.bravanix.module_supplychain.checkpoint.presenter.CreateCPPresenter;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.SelectDateView;
import com.alrinor.bravanix.view.SingleSelectView;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.utils.DialogUtils;
import common.utils.RxBus;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：新建盘点单页面（单人盘点）
 * 单据类型由 scm_checkpoint_ordertype 传入："1" 库存盘点，"2" 日盘，"3" 周盘；日盘、周盘按模板盘点
 */
public class CreateCPActivity extends BaseOAActivity implements ICreateCPView {

    @BindView(R.id.tv_ordertype)
    TextView mTvOrdertype;
    @BindView(R.id.view_depot)
    SingleSelectView mViewDepot;
    @BindView(R.id.view_template)
    SingleSelectView mViewTemplate;
    @BindView(R.id.ss_ouser)
    SingleSelectView mSsOuser;
    @BindView(R.id.view_unittype)
    SingleSelectView mViewUnittype;
    @BindView(R.id.view_depotusetime)
    SelectDateView mViewDepotusetime;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    /**
     * Kept so releaseOnDestory can unbind; ButterKnife's unbind sets the bound view fields to
     * null, which is why late callbacks check mTvSave for null.
     */
    private Unbinder bind;

    private CreateCPPresenter mPresenter;
    private String ordertype;
    /**
     * Store id of the logged-in account, sent with the depot, user and template requests.
     */
    private String lsid;
    /**
     * Logged-in user's id, used only to preselect the counter.
     */
    private String suid;

    @Override
    public void initParmers() {
        ordertype = getIntent().getStringExtra("scm_checkpoint_ordertype");
        // A missing extra gives null and an empty one gives ""; both become "1", so the String
        // switch in initValues never gets null.
        if (TextUtils.isEmpty(ordertype)) {
            ordertype = "1";
        }
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
        suid = SCMUserManager.getInstance().getAccount().getSuid();
        // initValues sends its first requests through mPresenter, so it has to exist before then.
        mPresenter = new CreateCPPresenter(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_create_checkpoint);
        bind = ButterKnife.bind(this);
        // Topbar's other button and the back key in onKeyDown both go through confirmExit, so both
        // ask before leaving.
        getTopbar().setOnOtherListener(new Topbar.OnOtherListener() {
            @Override
            public void onOtherListener() {
                confirmExit();
            }
        });
    }

    @Override
    public void initValues() {
        switch (ordertype) {
            case "2":
                mTvOrdertype.setText("日盘");
                mViewTemplate.setViewName("日盘模板");
                break;
            case "3":
                mTvOrdertype.setText("周盘");
                mViewTemplate.setViewName("周盘模板");
                break;
            // Any other code is labelled as a stock count here, while the template visibility and
            // the template request below test for "1" exactly.
            default:
                mTvOrdertype.setText("库存盘点");
                break;
        }
        // 库存盘点不按模板，不选模板
        mViewTemplate.setVisibility("1".equals(ordertype) ? View.GONE : View.VISIBLE);
        // 库存盘点的耗料时间由回溯检验决定
        if ("1".equals(ordertype) && "1".equals(SCMSettingParamUtils.getParams().getbCheckPoint())) {
            // With back-tracking on, a stock count's date can't be picked by hand;
            // onCheckBackTrackingSuccess may later set it from the server reply.
            mViewDepotusetime.setUnavailable();
        }

        // Nothing here orders these requests; each callback fills only its own view, so the order
        // in which they arrive doesn't matter.
        mPresenter.getDepotByUser(lsid);
        mPresenter.getCheckpointUnit();
        mPresenter.getUser(lsid);
        if (!"1".equals(ordertype)) {
            mPresenter.getTemplateStore(lsid, ordertype);
        }

        // Shared by the three views whose choice needs no follow-up: an empty list shows a toast,
        // and picking an item does nothing more.
        SingleSelectView.SingleSelectViewListener emptyListener = new SingleSelectView.SingleSelectViewListener() {
            @Override
            public void OnEmptyDataClick(View view) {
                T.showShort(getContext(), "没有数据");
            }

            @Override
            public void OnItemClick(View view, String value) {
            }
        };
        mViewTemplate.setListener(emptyListener);
        mSsOuser.setListener(emptyListener);
        mViewUnittype.setListener(emptyListener);
        // Depot is the only choice with a side effect: each pick fetches the consumption-date
        // range again for that depot.
        mViewDepot.setListener(new SingleSelectView.SingleSelectViewListener() {
            @Override
            public void OnEmptyDataClick(View view) {
                T.showShort(getContext(), "没有数据");
            }

            @Override
            public void OnItemClick(View view, String value) {
                getDepotuseTime();
            }
        });
    }

    /**
     * 获取时间范围
     */
    private void getDepotuseTime() {
        // Skipped while the depot view holds no value, for example after an empty depot list.
        if (!TextUtils.isEmpty(mViewDepot.getValue())) {
            mPresenter.getDepotuseTime(ordertype, mViewDepot.getValue());
        }
    }

    @OnClick(R.id.tv_save)
    public void save(View view) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "save", "点击tv_save", "",
                ACLogUtils.getInstants().getRequestParams("ordertype", ordertype));
        // Disabled at once to stop double submits; every later path has to enable it again: the
        // failed checks below, onCheckBackTrackingFailed, the dialog's dismiss listener, the add
        // callbacks and the auto-check callbacks.
        mTvSave.setClickable(false);
        String error = null;
        // Checks run in screen order and only the first failure is shown; a template is required
        // only when the type isn't "1".
        if (TextUtil.isEmpty(mViewDepot.getValue())) {
            error = "请选择仓库";
        } else if (!"1".equals(ordertype) && TextUtil.isEmpty(mViewTemplate.getValue())) {
            error = "请选择模板";
        } else if (TextUtil.isEmpty(mSsOuser.getValue())) {
            error = "请选择盘点人";
        } else if (TextUtil.isEmpty(mViewUnittype.getValue())) {
            error = "请选择单位类型";
        }
        if (error != null) {
            T.showShort(getContext(), error);
            mTvSave.setClickable(true);
            return;
        }
        if ("1".equals(ordertype)) {
            // 库存盘点先检验能否按当时的库存自动结存
            mPresenter.Checkbacktracking(ordertype, mViewDepot.getValue());
        } else {
            add();
        }
    }

    private void add() {
        // The progress dialog opened here is closed by onaddSuccessed or onaddFailed.
        MyProgressDialog.show(getContext());
        // The remark is trimmed, the template is sent as null for a stock count, and the date is
        // whatever the date view holds, possibly set from the back-tracking reply.
        mPresenter.add(ordertype, mViewDepot.getValue(), mSsOuser.getValue(), mViewUnittype.getValue(),
                mEtRemark.getText().toString().trim(), mViewDepotusetime.getDate(),
                "1".equals(ordertype) ? null : mViewTemplate.getValue());
    }

    @Override
    public void onGetDepotByUserFailed(ErrorMsg msg) {
        T.showShort(this, msg.getMsg());
    }

    @Override
    public void onGetDepotByUserSuccess(List<Depot> datas) {
        // A null or empty list leaves the view unfilled; getDepotuseTime below still runs but
        // sends a request only if the view holds a value.
        if (datas != null && datas.size() > 0) {
            List<SelectBean> selectBeanList = new ArrayList<>();
            for (Depot depot : datas) {
                selectBeanList.add(new SelectBean(depot.getLdname(), depot.getLdid()));
            }
            mViewDepot.setDatas(selectBeanList);
            // The first depot is the default; when isDC() is false, the first depot whose bdefault
            // is "1" replaces it. Example: flags "0","1","1" select the second depot.
            mViewDepot.setDefaultItem(selectBeanList.get(0));
            if (!SCMSettingParamUtils.isDC()) {
                for (int i = 0; i < datas.size(); i++) {
                    if ("1".equals(datas.get(i).getBdefault())) {
                        mViewDepot.setDefaultItem(selectBeanList.get(i));
                        break;
                    }
                }
            }
        }
        // Fetches the date range for the depot just made the default.
        getDepotuseTime();
    }

    @Override
    public void onGetUserSuccess(List<User> userList) {
        if (userList != null && userList.size() > 0) {
            List<SelectBean> selectBeanList = new ArrayList<>();
            SelectBean select = null;
            for (User user : userList) {
                SelectBean selectBean = new SelectBean(user.getName(), user.getUid());
                selectBeanList.add(selectBean);
                // 默认当前登录人为盘点人
                if (user.getUid() != null && user.getUid().equals(suid)) {
                    select = selectBean;
                }
            }
            mSsOuser.setDatas(selectBeanList);
            // Falls back to the first user when the logged-in id isn't in the list.
            mSsOuser.setDefaultItem(select == null ? selectBeanList.get(0) : select);
        }
    }

    @Override
    public void onGetUserFailed(ErrorMsg msg) {
        T.showShort(this, msg.getMsg());
    }

    @Override
    public void ongetTemplateStoreSuccess(List<TemplateStore> data) {
        if (data != null && data.size() > 0) {
            List<SelectBean> selectBeanList = new ArrayList<>();
            for (TemplateStore store : data) {
                // The label is the template text and the value its ldtid, which add later sends as
                // the template.
                selectBeanList.add(new SelectBean(store.getText(), store.getLdtid()));
            }
            mViewTemplate.setDatas(selectBeanList);
            mViewTemplate.setDefaultItem(selectBeanList.get(0));
        }
    }

    @Override
    public void ongetTemplateStoreFailed(ErrorMsg msg) {
        T.showShort(this, msg.getMsg());
    }

    @Override
    public void getCheckpointUnitSuccess(List<CheckpointUnit> datas) {
        // The default comes from settings: multi-unit on gives "4"; otherwise bCheckpointUnit "1"
        // gives "3"; otherwise "1". Example: multi-unit off and bCheckpointUnit "1" select unitid
        // "3" if the server lists it, else the first entry.
        String unitid = "1";
        if (SCMSettingParamUtils.getParams().getbCheckpointMutiUnit()) {
            unitid = "4";
        } else if ("1".equals(SCMSettingParamUtils.getParams().getbCheckpointUnit())) {
            unitid = "3";
        }
        if (datas != null && datas.size() > 0) {
            List<SelectBean> selectBeanList = new ArrayList<>();
            SelectBean select = null;
            for (CheckpointUnit unit : datas) {
                SelectBean selectBean = new SelectBean(unit.getName(), unit.getUnitid());
                selectBeanList.add(selectBean);
                if (unitid.equals(unit.getUnitid())) {
                    select = selectBean;
                }
            }
            mViewUnittype.setDatas(selectBeanList);
            mViewUnittype.setDefaultItem(select == null ? selectBeanList.get(0) : select);
        }
    }

    @Override
    public void getCheckpointUnitFailed(ErrorMsg msg) {
        T.showShort(this, msg.getMsg());
    }

    @Override
    public void getDepotuseTimeSuccess(DepotuseTimeResponse response) {
        mViewDepotusetime.setData(response);
    }

    @Override
    public void getDepotuseTimeFailed(ErrorMsg msg) {
        T.showShort(this, msg.getMsg());
    }

    @Override
    public void onCheckBackTrackingSuccess(CheckBackTrackBean bean) {
        // Only a successful reply with auto "1" offers the choice; any other reply submits at once
        // with the current date.
        if (bean.isSuccess() && "1".equals(bean.getAuto())) {
            // Confirm asks the server to balance the count from stock and then leaves; cancel
            // creates the order normally so counts are entered by hand.
            DialogUtils.showVersionMessageDialog(this,
                    "您正在生成耗料时间为" + bean.getDepotusetime() + "的库存盘点单，您可以手动录入盘点数据，也可以系统自动以当时的库存结存，请选择：",
                    "手动盘点", "自动结存", new DialogUtils.OnButtonClickListener() {
                        @Override
                        public void onConfirmButtonClick() {
                            MyProgressDialog.show(getContext());
                            mPresenter.autoCheck(mViewDepot.getValue());
                        }

                        @Override
                        public void onCancelButtonClick() {
                            add();
                        }
                    }, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Runs on any dismissal, by either button or by touching outside;
                            // mTvSave is checked because unbind sets it to null.
                            if (mTvSave != null) mTvSave.setClickable(true);
                        }
                    }).setCanceledOnTouchOutside(true);
            // Set right after the dialog opens, so the date named in the prompt is also the one
            // add sends if the user picks manual.
            mViewDepotusetime.setDate(bean.getDepotusetime());
        } else {
            add();
        }
    }

    @Override
    public void onCheckBackTrackingFailed(ErrorMsg msg) {
        mTvSave.setClickable(true);
        T.showShort(this, msg.getMsg());
    }

    @Override
    public void onaddSuccessed(CPAddResponse response) {
        // Skips the work when the reply arrives after the screen has begun finishing.
        if (!isFinishing()) {
            if (mTvSave != null) mTvSave.setClickable(true);
            MyProgressDialog.dismiss();
            T.showShort(this, "新建成功");
            Intent intent = new Intent(this, SingleCheckPointDetailActivity.class);
            // Hands the created order to the detail screen, then broadcasts
            // event_scm_cp_refresh_data so subscribers reload before this screen closes.
            intent.putExtra("scm_checkpointlistbean", response.getInfor());
            startActivity(intent);
            RxBus.getInstance().send("event_scm_cp_refresh_data");
            finish();
        }
    }

    @Override
    public void onaddFailed(ErrorMsg msg) {
        if (!isFinishing()) {
            if (mTvSave != null) mTvSave.setClickable(true);
            MyProgressDialog.dismiss();
            DialogUtils.showSingleButtonDialog(getContext(), msg.getMsg(), "确定");
        }
    }

    @Override
    public void onAutoCheckSuccess(Object data) {
        MyProgressDialog.dismiss();
        mTvSave.setClickable(true);
        // No detail screen follows an automatic balance; the screen only broadcasts the refresh
        // and finishes.
        DialogUtils.closeDialog();
        RxBus.getInstance().send("event_scm_cp_refresh_data");
        finish();
    }

    @Override
    public void onAutoCheckFailed(ErrorMsg msg) {
        mTvSave.setClickable(true);
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), msg.getMsg(), "确定");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so leaving goes through confirmExit and does not close the screen
        // directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void confirmExit() {
        // Cancel only dismisses; confirm finishes the screen without saving anything.
        DialogUtils.showCustomMessageDialog(this, "您的数据未提交，确认离开?", "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                finish();
            }
        });
    }

    @Override
    public void releaseOnDestory() {
        // bind is null if initViews never ran, hence the check.
        if (bind != null) {
            bind.unbind();
        }
    }

    @Override
    public void onClickable(int viewId) {

    }
}
