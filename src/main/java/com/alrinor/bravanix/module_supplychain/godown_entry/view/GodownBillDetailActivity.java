/*
 * Shows one return-to-warehouse entry bill passed in the intent under "scm_godown_entry_bill", and
 * lets a pending bill be edited, scrapped or audited. initParmers builds the two presenters and
 * reads the bill and the account lsid. initValues then asks GodownPresenter for depots and
 * warehouse keepers, and fills the fixed fields from the bill. The depot and keeper lists arrive
 * through the IGodownView callbacks, which load the two single-select forms and preselect the
 * bill's stored ids. Save, scrap and audit go through GodownBillDetailPresenter, whose
 * IGodownBillDetailView callbacks dismiss the shared progress dialog, post RxBus refresh events
 * and, after scrap or audit, return to the list.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module.form.FormSingleSelect;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GodownEntryBillBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GodownManager;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.MySelectBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.ProcessDepotBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.presenter.GodownBillDetailPresenter;
import com.alrinor.bravanix.module_supplychain.godown_entry.presenter.GodownPresenter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.utils.DialogUtils;
import common.utils.RxBus;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 入库单（返库）详情
 */
public class GodownBillDetailActivity extends BaseOAActivity implements IGodownBillDetailView, IGodownView {


    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_bill_num)
    TextView tvBillNum;
    @BindView(R.id.tv_working_godown)
    TextView tvWorkingGodown;
    @BindView(R.id.tv_take_bill_people)
    TextView tvTakeBillPeople;
    @BindView(R.id.tv_scrap)
    TextView tvScrap;
    @BindView(R.id.tv_auditing)
    TextView tvAuditing;
    @BindView(R.id.tv_bill_get_data_num)
    TextView tvBillGetDataNum;
    @BindView(R.id.form_entry_godown)
    FormSingleSelect formEntryGodown;
    @BindView(R.id.form_entry_godown_manager)
    FormSingleSelect formEntryGodownManager;
    @BindView(R.id.tv_take_bill_time)
    TextView tvTakeBillTime;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;

    /**
     * Bill read from the intent. Every field value and every presenter call takes the bill id and
     * stored values from here, and updateEdit writes saved edits back into it. initViewValue needs
     * it to be non-null.
     */
    private GodownEntryBillBean billBean;
    private GodownBillDetailPresenter godownBillDetailPresenter;
    private GodownPresenter godownPresenter;

    @Override
    public void initParmers() {
        // Both presenters get this activity as their view, so their results come back through the
        // callbacks below.
        godownBillDetailPresenter = new GodownBillDetailPresenter(this);
        godownPresenter = new GodownPresenter(this);
        Intent intent = getIntent();
        if (intent != null) {
            billBean = (GodownEntryBillBean) intent.getSerializableExtra("scm_godown_entry_bill");
        }
        // Account id passed to both list requests, both here and from the empty-data listeners.
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_godown_bill_detail);
        ButterKnife.bind(this);
        // The top bar's right control saves the edits; initViewValue shows it only for pending
        // bills.
        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {// 右边按钮功能设置，回调onControlOneListener
            @Override
            public void onControlOneListener() {
                save();
            }
        });
    }

    private String lsid;

    @Override
    public void initValues() {
        // Both lists are requested before the fields are filled, and their callbacks preselect ids
        // from billBean, so initParmers must already have set it. No progress dialog is shown for
        // these first requests, although their callbacks dismiss one.
        godownPresenter.getGodownManager(lsid);
        godownPresenter.getDepot(lsid);
        initViewValue();
    }

    void initViewValue() {
        String status = billBean.getStatus();
        tvStatus.setText(status);
        // getStatusval must be a decimal integer string, or parseInt throws NumberFormatException.
        // Values 0 and 1 each get their own colour, and 2 shares c103 with every other value.
        int parseInt = Integer.parseInt(billBean.getStatusval());
        switch (parseInt){
            case 0:
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.c113));
                break;
            case 1:
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.c115));
                break;
            case 2:
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.c103));
                break;
            default:
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.c103));
                break;
        }
        tvBillNum.setText(billBean.getCode()); // 单号
        tvBillGetDataNum.setText(billBean.getLnpccode());// 接单单号
        tvWorkingGodown.setText(billBean.getLpname());//线下生产加工仓
        // The forms first show only the stored names with an empty value, until the depot and
        // keeper lists arrive and setFormValue selects by id.
        formEntryGodown.setFormValueNotList("", billBean.getLdname());//返入仓库
        formEntryGodownManager.setFormValueNotList("", billBean.getOname());//库管员
        tvTakeBillPeople.setText(billBean.getCname());// 制单人
        tvTakeBillTime.setText(billBean.getCtime()); // 制单时间
        etRemarks.setText(billBean.getComment());
        tvRemarks.setText(billBean.getComment());
        // A bill is editable when its status is "1" or the text 待审核. The status must be non-null,
        // because the second test calls equals on it. Editable bills get clickable forms, the
        // editable remark field, the bottom scrap/audit bar and the save control. Other bills show
        // the remark read-only and hide all three.
        if ("1".equals(billBean.getStatus()) || billBean.getStatus().equals("待审核")) {
            formEntryGodown.setIsClickable(true);       // 选择返入仓库
            formEntryGodownManager.setIsClickable(true);// 库管员
            tvRemarks.setVisibility(View.GONE);
            etRemarks.setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.VISIBLE);
            getTopbar().setTvControlOneTextVisibility(View.VISIBLE);
        } else {
            formEntryGodown.setIsClickable(false);
            formEntryGodownManager.setIsClickable(false);
            tvRemarks.setVisibility(View.VISIBLE);
            etRemarks.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.GONE);
            getTopbar().setTvControlOneTextVisibility(View.GONE);
        }
        // When a form asks for data it does not have, this shows the dialog and requests the list
        // again; the success or failure callback dismisses the dialog.
        formEntryGodown.setIDataIsEmptyListener(new FormSingleSelect.IDataIsEmptyListener() {
            @Override
            public void getData(View view) {
                MyProgressDialog.show(getContext());
                godownPresenter.getDepot(lsid);
            }
        });
        formEntryGodownManager.setIDataIsEmptyListener(new FormSingleSelect.IDataIsEmptyListener() {
            @Override
            public void getData(View view) {
                MyProgressDialog.show(getContext());
                godownPresenter.getGodownManager(lsid);
            }
        });
    }


    @OnClick({R.id.tv_scrap, R.id.tv_auditing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_scrap: // 废弃
                operate(getResources().getString(R.string.scrap_prompt), 0);
                break;
            case R.id.tv_auditing: // 审核
                operate(getResources().getString(R.string.auditing_prompt), 1);
                break;
        }
    }

    /**
     * 取消或审核提示
     *
     * @param s    提示内容
     * @param flag 操作：0，废弃；1，审核
     */
    private void operate(String s, final int flag) {
        // Only the confirm button acts: flag 0 scraps, 1 audits, and any other flag does nothing.
        DialogUtils.showCustomMessageDialog(this, s, "取消", "确认", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                if (flag == 0) {
                    cancel();
                } else if (flag == 1) {
                    audit();
                }
            }
        });
    }

    /**
     * 废弃
     */
    void cancel() {
        MyProgressDialog.show(getContext());
        // Uses the bill's lnpiid as the id; the result arrives in onCancelSuccess or onCancelFail.
        godownBillDetailPresenter.cancel(billBean.getLnpiid());
    }

    /**
     * 审核
     */
    void audit() {
        MyProgressDialog.show(getContext());
        godownBillDetailPresenter.audit(billBean.getLnpiid());
    }

    /**
     * 保存
     */
    void save() {
        MyProgressDialog.show(getContext());
        // Sends the bill id, the remark text and the selected ids of the depot and keeper forms.
        // onSaveGodownBillDetailSuccess copies the same values into billBean.
        godownBillDetailPresenter.edit(billBean.getLnpiid(), etRemarks.getText().toString(), formEntryGodown.getFormValue(), formEntryGodownManager.getFormValue());
    }

    @Override
    public void onCancelSuccess() {
        MyProgressDialog.dismiss();
        T.showShort(this, "单据已废弃");
        // Tells other screens to reload their bill data before this one closes.
        RxBus.getInstance().send("event_scm_refresh_data");
        goToGodownEntryActivity();
    }

    private void goToGodownEntryActivity() {
        Intent intent = new Intent(this, GodownEntryActivity.class);
        // Passes indexTab "1" to the list and finishes this screen, so Back does not return to the
        // scrapped or audited bill.
        intent.putExtra("indexTab", "1");
        startActivity(intent);
        finish();
    }

    @Override
    public void onCancelFail(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        T.showShort(this, errorMsg.getMsg());
    }

    @Override
    public void onAuditSuccess() {
        MyProgressDialog.dismiss();
        T.showShort(this, "审核成功");
        RxBus.getInstance().send("event_scm_refresh_data");
        goToGodownEntryActivity();
    }

    @Override
    public void onAuditFiail(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        // Audit failure shows the message in a dialog that needs confirming, unlike the toast used
        // for scrap and save failures.
        DialogUtils.showSingleButtonDialog(this, errorMsg.getMsg(), "确认");
    }

    @Override
    public void onGetDepotSuccess(List<ProcessDepotBean> list) {
        MyProgressDialog.dismiss();
        // Each depot becomes a select entry with ldid as its value and ldname as its label.
        List<MySelectBean> mySelectBeans = new ArrayList<>();
        for (ProcessDepotBean depotBean : list) {
            MySelectBean mySelectBean = new MySelectBean();
            mySelectBean.setValue(depotBean.getLdid());
            mySelectBean.setName(depotBean.getLdname());
            mySelectBeans.add(mySelectBean);
        }
        formEntryGodown.setSelectBeanList(mySelectBeans);
        // Selects the bill's stored inldid once the list is in place.
        formEntryGodown.setFormValue(billBean.getInldid());
    }

    @Override
    public void onGetDepotFailed(ErrorMsg errorMsg) {
        // The failure message is not shown; the form's empty-data listener can request the list
        // again.
        MyProgressDialog.dismiss();
    }

    @Override
    public void onGetGodownManagerSuccess(List<GodownManager> list) {
        MyProgressDialog.dismiss();
        // Each keeper becomes a select entry with uid as its value and name as its label; the
        // bill's ouid is then selected.
        List<MySelectBean> mySelectBeans = new ArrayList<>();
        for (GodownManager godownManager : list) {
            MySelectBean mySelectBean = new MySelectBean();
            mySelectBean.setValue(godownManager.getUid());
            mySelectBean.setName(godownManager.getName());
            mySelectBeans.add(mySelectBean);
        }
        formEntryGodownManager.setSelectBeanList(mySelectBeans);
        formEntryGodownManager.setFormValue(billBean.getOuid());
    }

    @Override
    public void onGetGodownManagerFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
    }

    @Override
    public void onSaveGodownBillDetailSuccess() {
        // billBean is updated first, so the event posted next carries the saved keeper, remark and
        // depot. The screen stays open after saving.
        updateEdit();
        RxBus.getInstance().send("event_scm_refresh_godownentrybillbean",billBean);//刷新列表
        RxBus.getInstance().send("event_scm_refresh_data");//刷新列表
        MyProgressDialog.dismiss();
        T.showShort(this, "保存成功！");

    }

    private void updateEdit(){
        // Stores the selected keeper id, the remark and the depot id. The name fields oname and
        // ldname are not changed here.
        billBean.setOuid(formEntryGodownManager.getFormValue());
        billBean.setComment(etRemarks.getText().toString());
        billBean.setInldid(formEntryGodown.getFormValue());
    }

    @Override
    public void onSaveGodownBillDetailFail(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        T.showShort(this, errorMsg.getMsg());

    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void releaseOnDestory() {

    }
}
