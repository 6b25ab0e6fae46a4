/*
 * Screen for creating a pre-count (预盘点) order. It loads the user's depots and count units through
 * CreatePreCPPresenter, lets the user choose an order type with three radio buttons, a count mode,
 * a depot, a unit type, a time and a remark, and submits them. Presenter results come back through
 * the ICreatePreCPView callbacks, which fill the select views. ordertype is shared state: it
 * starts at "2" and changes when a radio button is clicked or, until the user clicks one, to the
 * type returned by the time-range request; it drives both the count-mode list and the time-range
 * query. Saving runs in two steps: a back-tracking check first, then either a manual add or an
 * automatic count, with the save button unclickable until one of those paths ends.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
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
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointListBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckpointUnit;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.DepotuseTimeResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.presenter.CreatePreCPPresenter;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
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
 * 功能描述：新建预盘点单页面
 */
public class CreatePreCPActivity extends BaseOAActivity implements ICreatePreCPView {


    @BindView(R.id.view_checkpointmodel)
    SingleSelectView mViewCheckpointmodel;
    @BindView(R.id.view_depot)
    SingleSelectView mViewDepot;
    @BindView(R.id.view_unittype)
    SingleSelectView mViewUnittype;
    @BindView(R.id.view_depotusetime)
    SelectDateView mViewDepotusetime;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    /**
     * Holds the binding created in initViews; releaseOnDestory uses it to clear the bound view
     * fields.
     */
    private Unbinder bind;

    private CreatePreCPPresenter mPresenter;
    // 用预盘点单类型
    private String ordertype = "2";
    // 盘点模式list数据
    private List<SelectBean> modelList;

    private String lsid;
    private List<Depot> depotList;
    @BindView(R.id.rb_checkpoint)
    RadioButton mRbCheckpoint;
    @BindView(R.id.rb_daycheck)
    RadioButton mRbDaycheck;
    @BindView(R.id.rb_weekcheck)
    RadioButton mRbWeekcheck;

    /**
     * Set to true by any radio click and never reset here; once it is set, getDepotuseTimeSuccess
     * stops overwriting ordertype with the server's type, so a manual choice wins.
     */
    private boolean mIsFirstClick;
    // 判断是否是第一次进来，第一次进来要判断类型返回的单据类型
    private boolean needInitialOrderType = true;
    private String type;
    private String ldid;


    /**
     * Must run before initValues, which uses mPresenter and lsid; lsid comes from the logged-in
     * SCM account and is sent with the depot query and with add.
     */
    @Override
    public void initParmers() {
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
        mPresenter = new CreatePreCPPresenter(this);
        modelList = new ArrayList<>();
    }

    /**
     * The topbar's other action goes through confirmExit, the same path as the back key.
     */
    @Override
    public void initViews() {
        setContentView(R.layout.activity_create_precheckpoint);
        bind = ButterKnife.bind(this);
        getTopbar().setOnOtherListener(new Topbar.OnOtherListener() {
            @Override
            public void onOtherListener() {
                confirmExit();
            }
        });
    }


    /**
     * Builds the count-mode list for the starting ordertype "2" and fires the depot and unit
     * requests, whose results arrive later in onGetDepotByUserSuccess and
     * getCheckpointUnitSuccess. The time-range query triggered here only goes out once a depot
     * value is set. Picking a mode or a depot re-queries the time range; picking a unit triggers
     * nothing.
     */
    @Override
    public void initValues() {
        updateModelListByOrderType();
        mPresenter.getDepotByUser(lsid);
        mPresenter.getCheckpointUnit();

        mViewCheckpointmodel.setListener(new SingleSelectView.SingleSelectViewListener() {
            @Override
            public void OnEmptyDataClick(View view) {
                T.showShort(getContext(), "没有数据");
            }

            @Override
            public void OnItemClick(View view, String value) {
                getDepotuseTime();
            }
        });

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
        mViewUnittype.setListener(new SingleSelectView.SingleSelectViewListener() {
            @Override
            public void OnEmptyDataClick(View view) {
                T.showShort(getContext(), "没有数据");

            }

            @Override
            public void OnItemClick(View view, String value) {

            }
        });
    }

    /**
     * 根据单据类型的变化，修改盘点模式list数据
     */
    private void updateModelListByOrderType() {
        List<SelectBean> modelList = new ArrayList<>();

        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "updateModelListByOrderType", "根据单据类型的变化，修改盘点模式list数据", "",
                ACLogUtils.getInstants().getRequestParams("ordertype", ordertype));

        // index picks the default entry. For "2" it is 1, so 按日盘模板盘点 is preselected; for "1" it is
        // 按货位盘点, and for "3" the single entry 按周盘模板盘点, whose value "2" is the same as the day
        // template's.
        int index = 0;
        switch (ordertype) {
            case "1":
                modelList.add(new SelectBean("按货位盘点", "1"));
                modelList.add(new SelectBean("自定义盘点", "3"));
                break;

            case "2":
                modelList.add(new SelectBean("按货位盘点", "1"));
                modelList.add(new SelectBean("按日盘模板盘点", "2"));
                modelList.add(new SelectBean("自定义盘点", "3"));
                index = 1;
                break;
            case "3":
                modelList.add(new SelectBean("按周盘模板盘点", "2"));
                break;
            default:
                break;

        }
        mViewCheckpointmodel.setDatas(modelList);
        mViewCheckpointmodel.setDefaultItem(modelList.get(index));

        // Re-query the time range, because ordertype is sent with that query once the first
        // response has arrived and it may have just changed.
        getDepotuseTime();
    }

    /**
     * 获取时间范围
     */
    public void getDepotuseTime() {
        // Skips the request while no depot is selected. Until the first successful response the
        // type argument is empty, which leaves the order type to the server's reply; after that
        // the current ordertype is sent.
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "getDepotuseTime", "获取时间范围", "",
                ACLogUtils.getInstants().getRequestParams());
        if (!TextUtils.isEmpty(mViewDepot.getValue()))
            mPresenter.getDepotuseTime(mViewDepot.getValue(), needInitialOrderType ? "" : ordertype);
    }

    /**
     * When the bCheckPoint setting is "1", type "1" (rb_checkpoint) disables the time picker and
     * types "2" and "3" enable it; with any other setting the picker is left alone. Each click
     * then sets mIsFirstClick and rebuilds the mode list, which re-queries the time range with the
     * new type.
     */
    @OnClick({R.id.rb_daycheck, R.id.rb_weekcheck, R.id.rb_checkpoint})
    public void onViewClicked(View v) {
        String bCheckPoint = SCMSettingParamUtils.getParams().getbCheckPoint();
        switch (v.getId()) {
            case R.id.rb_daycheck:
                ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onViewClicked", "点击rb_daycheck", "",
                        ACLogUtils.getInstants().getRequestParams("bCheckPoint", bCheckPoint));
                if ("1".equals(bCheckPoint)) {
                    mViewDepotusetime.setAvailable();
                }
                ordertype = "2";
                break;
            case R.id.rb_weekcheck:
                ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onViewClicked", "点击rb_weekcheck", "",
                        ACLogUtils.getInstants().getRequestParams("bCheckPoint", bCheckPoint));
                if ("1".equals(bCheckPoint)) {
                    mViewDepotusetime.setAvailable();
                }
                ordertype = "3";
                break;
            case R.id.rb_checkpoint:
                ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onViewClicked", "点击rb_checkpoint", "",
                        ACLogUtils.getInstants().getRequestParams("bCheckPoint", bCheckPoint));
                if ("1".equals(bCheckPoint)) {
                    mViewDepotusetime.setUnavailable();
                }
                ordertype = "1";
                break;
        }

        mIsFirstClick = true;
        updateModelListByOrderType();
    }

    /**
     * The button is made unclickable first so that repeated taps do not start several submissions.
     * Each early return, onCheckBackTrackingFailed, onAddSuccess, onAddFailed, onAutoCheckSuccess,
     * onAutoCheckFailed and the choice dialog's dismissal make it clickable again. Only depot and
     * unit are checked here; nothing is added until the back-tracking result reaches
     * onCheckBackTrackingSuccess.
     */
    @OnClick(R.id.tv_save)
    public void save(View view) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onViewClicked", "点击tv_save", "",
                ACLogUtils.getInstants().getRequestParams());
        mTvSave.setClickable(false);
        if (TextUtil.isEmpty(mViewDepot.getValue())) {
            T.showShort(getContext(), "请选择仓库");
            mTvSave.setClickable(true);
            return;
        }
        if (TextUtil.isEmpty(mViewUnittype.getValue())) {
            T.showShort(getContext(), "请选择单位类型");
            mTvSave.setClickable(true);
            return;
        }

        mPresenter.Checkbacktracking(ordertype, mViewDepot.getValue());
    }


    @Override
    public void onGetDepotByUserFailed(ErrorMsg msg) {
        T.showShort(this, msg.getMsg());
    }

    /**
     * Maps depots to select entries, with the name shown and ldid as the value, and defaults to
     * the first one. When SCMSettingParamUtils.isDC() is false, the first depot with bdefault "1"
     * overrides that choice. Example: depots A, B (bdefault "1") and C give B outside DC and A in
     * DC. The time-range query follows in every case, including an empty list, and sends a request
     * only if a depot value is set.
     */
    @Override
    public void onGetDepotByUserSuccess(List<Depot> datas) {
        depotList = datas;
        if (datas != null && datas.size() > 0) {
            List<SelectBean> selectBeanList = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                selectBeanList.add(new SelectBean(datas.get(i).getLdname(), datas.get(i).getLdid()));
            }
            mViewDepot.setDatas(selectBeanList);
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

        getDepotuseTime();
    }

    @Override
    public void getCheckpointUnitFailed(ErrorMsg msg) {
        T.showShort(this, msg.getMsg());
    }

    /**
     * Preselects the unit whose unitid equals getDefaultUnitId(). The loop does not break, so if
     * several units match the last one wins, and if none matches the first unit is used. A null or
     * empty list leaves the unit view unchanged.
     */
    @Override
    public void getCheckpointUnitSuccess(List<CheckpointUnit> datas) {
        String unitid = getDefaultUnitId();
        if (datas != null && datas.size() > 0) {
            List<SelectBean> selectBeanList = new ArrayList<>();
            SelectBean select = null;
            for (int i = 0; i < datas.size(); i++) {
                SelectBean selectBean = new SelectBean(datas.get(i).getName(), datas.get(i).getUnitid());
                selectBeanList.add(selectBean);
                if (datas.get(i).getUnitid().equals(unitid)) {
                    select = selectBean;
                }
            }
            mViewUnittype.setDatas(selectBeanList);
            mViewUnittype.setDefaultItem(select == null ? selectBeanList.get(0) : select);
        }
    }

    /**
     * 根据当前信息获取默认单位的id
     */
    private String getDefaultUnitId() {
        String unitid = "1";
        // 是否开启多单位盘点
        if (SCMSettingParamUtils.getParams().getbCheckpointMutiUnit()) {
            unitid = "4";
        } else {
            String bCheckpointUnit = SCMSettingParamUtils.getParams().getbCheckpointUnit();
            // 判断单位是否特殊指定了
            if (bCheckpointUnit != null && bCheckpointUnit.equals("1")) {
                unitid = "3";
            }
        }

        return unitid;
    }

    @Override
    public void getDepotuseTimeFailed(ErrorMsg msg) {
        T.showShort(this, msg.getMsg());
    }

    /**
     * Any success clears needInitialOrderType, so later queries send ordertype. The returned type
     * is applied only while the user has not clicked a radio button, and the buttons are then
     * checked by hand to match it. A non-empty type other than "1", "2" or "3" still replaces
     * ordertype but leaves the buttons and the time picker as they were.
     */
    @Override
    public void getDepotuseTimeSuccess(DepotuseTimeResponse bean) {
        needInitialOrderType = false;
        mViewDepotusetime.setData(bean);
        // 用户未手动切换过单据类型时，按返回的类型设置单据类型
        String type = bean.getType();
        if (!mIsFirstClick && !TextUtil.isEmpty(type)) {
            String bCheckPoint = SCMSettingParamUtils.getParams().getbCheckPoint();
            ordertype = type;
            // As in onViewClicked, type "1" disables the time picker and types "2" and "3" enable
            // it.
            if ("1".equals(type)) {
                if ("1".equals(bCheckPoint)) {
                    mViewDepotusetime.setUnavailable();
                }

                mRbDaycheck.setChecked(false);
                mRbWeekcheck.setChecked(false);
                mRbCheckpoint.setChecked(true);
            } else if ("2".equals(type)) {
                if ("1".equals(bCheckPoint)) {
                    mViewDepotusetime.setAvailable();
                }

                mRbDaycheck.setChecked(true);
                mRbWeekcheck.setChecked(false);
                mRbCheckpoint.setChecked(false);
            } else if ("3".equals(type)) {
                if ("1".equals(bCheckPoint)) {
                    mViewDepotusetime.setAvailable();
                }

                mRbDaycheck.setChecked(false);
                mRbWeekcheck.setChecked(true);
                mRbCheckpoint.setChecked(false);
            }

        }
    }

    /**
     * The isFinishing check skips the button, progress and dialog work once the activity is
     * closing.
     */
    @Override
    public void onAddFailed(ErrorMsg error) {
        if (!isFinishing()) {
            if (mTvSave != null) mTvSave.setClickable(true);
            MyProgressDialog.dismiss();
            DialogUtils.showSingleButtonDialog(getContext(), error.getMsg(), "确定");
        }
    }

    /**
     * Opens the detail page with the new order under the key scm_checkpointlistbean, sets result
     * code 2000 and posts event_scm_cp_refresh_data on RxBus before closing.
     */
    @Override
    public void onAddSuccess(CPAddResponse bean) {
        if (!isFinishing()) {
            if (mTvSave != null) mTvSave.setClickable(true);
            MyProgressDialog.dismiss();
            T.showShort(this, "新建成功");
            CheckPointListBean checkpointlistbean = bean.getInfor();
            Intent intent = new Intent(this, PreCheckPointDetailActivity.class);
            intent.putExtra("scm_checkpointlistbean", checkpointlistbean);
            startActivity(intent);
            setResult(2000);
            RxBus.getInstance().send("event_scm_cp_refresh_data");
            finish();
        }
    }

    /**
     * Only a successful check with auto "1" opens the dialog. There, 自动结存 (confirm) runs autoCheck
     * for the depot, and 手动盘点 (cancel) adds the order with the form values. Any other result,
     * including a check that failed while auto is "1", adds the order straight away.
     */
    @Override
    public void onCheckBackTrackingSuccess(CheckBackTrackBean bean) {
        boolean success = bean.isSuccess();
        if (success && "1".equals(bean.getAuto())) {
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
                            MyProgressDialog.show(getContext());
                            mPresenter.add(lsid, ordertype, mViewCheckpointmodel.getValue(), mViewDepot.getValue(),
                                    mViewUnittype.getValue(), mEtRemark.getText().toString().trim(), mViewDepotusetime.getDate());
                        }
                    },new DialogInterface.OnDismissListener() {
                        // Runs when the dialog closes, which includes a touch outside because of
                        // setCanceledOnTouchOutside(true), so that save becomes usable again.
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            mTvSave.setClickable(true);
                        }
                    }).setCanceledOnTouchOutside(true);
            // Copies the returned time into the picker as soon as the dialog opens, so that the
            // manual path's add sends that time through getDate.
            mViewDepotusetime.setDate(bean.getDepotusetime());
        } else {
            MyProgressDialog.show(getContext());
            mPresenter.add(lsid, ordertype, mViewCheckpointmodel.getValue(), mViewDepot.getValue(),
                    mViewUnittype.getValue(), mEtRemark.getText().toString().trim(), mViewDepotusetime.getDate());
        }
    }

    /**
     * Only makes save clickable again; this callback shows no message.
     */
    @Override
    public void onCheckBackTrackingFailed(ErrorMsg error) {
        mTvSave.setClickable(true);
    }

    /**
     * Closes the choice dialog and returns result code 3000, which differs from the 2000 set after
     * a manual add, and opens no detail page.
     */
    @Override
    public void onAutoCheckSuccess(Object object) {
        MyProgressDialog.dismiss();
        mTvSave.setClickable(true);
        DialogUtils.closeDialog();
        setResult(3000);
        finish();
    }

    @Override
    public void onAutoCheckFailed(ErrorMsg error) {
        mTvSave.setClickable(true);
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), error.getMsg(), "确定");
    }

    /**
     * Back is consumed by returning true, so the screen closes only through confirmExit; other
     * keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                confirmExit();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Only the 确定 button finishes the activity; 取消 leaves the form as it is.
     */
    private void confirmExit() {
        DialogUtils.showCustomMessageDialog(this, "您的数据未提交，确认离开?", "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                finish();
            }
        });
    }

    /**
     * bind is null if initViews never ran, and the check avoids unbinding in that case.
     */
    @Override
    public void releaseOnDestory() {
        if (bind != null) {
            bind.unbind();
        }
    }

    @Override
    public void onClickable(int viewId) {

    }
}
