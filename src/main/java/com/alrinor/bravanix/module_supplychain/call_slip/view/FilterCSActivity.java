/*
 * Filters one order's records. The order and its product and group lists arrive as intent extras.
 * The user picks a state with three buttons and a group or product through picker screens, then
 * searches. Picker choices come back through onActivityResult and are held in selectGroup,
 * selectProduct and the two text views, while the state lives in buttonFlag. Search calls
 * presenter.getRawMaterialsRecords, and on the success callback the records are set as this
 * screen's result and it finishes.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.view;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Group;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Product;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.RawMterialsOrdersResponse;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Record;
import com.alrinor.bravanix.module_supplychain.call_slip.presenter.CallslipDetailPresenter;

import common.bean.ErrorMsg;
import common.utils.T;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 筛选 领料单
 */
public class FilterCSActivity extends BaseOAActivity implements ICallslipDetailView {


    /**
     * The three state buttons behave as one choice: updateButton selects one of them to match
     * buttonFlag.
     */
    @BindView(R.id.btn_state_all)
    Button btnStateAll;
    @BindView(R.id.btn_state_weiruku)
    Button btnStateWeiruku;
    @BindView(R.id.btn_state_yiruku)
    Button btnStateYiruku;
    @BindView(R.id.tv_lingliaoxiaozu)
    TextView tvLingliaoxiaozu;
    @BindView(R.id.layout_lingliaoxiaozu)
    LinearLayout layoutLingliaoxiaozu;
    /**
     * Shows the picked product's name, and this text is what request sends as the product
     * argument, an empty string after reset.
     */
    @BindView(R.id.tv_jiagongchupin)
    TextView tvJiagongchupin;
    @BindView(R.id.layout_jiagongchupin)
    LinearLayout layoutJiagongchupin;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    private Unbinder bind;

    private CallslipDetailPresenter presenter;

    private List<Record> recordList;
    /**
     * Passed unchanged to the picker screens so they can show these lists.
     */
    private List<Product> orderProductList;
    private List<Group> orderGroupList;
    private Product selectProduct;
    private Group selectGroup;
    private RawMterialsOrdersResponse order;
    /**
     * Values -1, 0 and 1 correspond to btnStateAll, btnStateWeiruku and btnStateYiruku; -1 matches
     * what reset() applies.
     */
    private int buttonFlag = -1;
    /**
     * Shared by both picker launches; onActivityResult tells the results apart by the
     * scm_select_type extra, not by this code.
     */
    private int requestCode = 999;


    @Override
    public void initParmers() {
        presenter = new CallslipDetailPresenter(this);
        recordList = new ArrayList<>();

        // order has to be present, because request reads order.getCode() on every search.
        Intent intent = getIntent();
        order = (RawMterialsOrdersResponse) intent.getSerializableExtra("scm_cs_order");
        orderProductList = (List<Product>) intent.getSerializableExtra("scm_cs_productlist");
        orderGroupList = (List<Group>) intent.getSerializableExtra("scm_cs_grouplist");
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_filtercs);
        bind = ButterKnife.bind(this);

    }

    /**
     * reset touches the bound views, so it needs initViews to have run ButterKnife.bind first.
     */
    @Override
    public void initValues() {
        reset();
    }

    @Override
    public void onClickable(int viewId) {

    }



    /**
     * Each case maps one of the seven listed views to a state change, a picker launch, reset or
     * search.
     */
    @OnClick({R.id.btn_state_all, R.id.btn_state_weiruku, R.id.btn_state_yiruku, R.id.layout_lingliaoxiaozu, R.id.layout_jiagongchupin, R.id.tv_reset, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_state_all:

                updateButton(-1);
                break;
            case R.id.btn_state_weiruku:

                updateButton(0);
                break;
            case R.id.btn_state_yiruku:
                updateButton(1);
                break;
            case R.id.layout_lingliaoxiaozu:
                goAddProcessGroupActivity();
                break;
            case R.id.layout_jiagongchupin:
                goAddProductActivity();
                break;
            case R.id.tv_reset:
                reset();
                break;
            case R.id.tv_search:
                request();
                break;
        }
    }

    /**
     * Stores the flag and marks only the matching button as selected; a value other than -1, 0 or
     * 1 updates buttonFlag but leaves the buttons unchanged.
     */
    private void updateButton(int type) {
        buttonFlag = type;
        switch (buttonFlag) {
            case -1:
                btnStateAll.setSelected(true);
                btnStateWeiruku.setSelected(false);
                btnStateYiruku.setSelected(false);
                break;
            case 0:
                btnStateAll.setSelected(false);
                btnStateWeiruku.setSelected(true);
                btnStateYiruku.setSelected(false);
                break;
            case 1:
                btnStateAll.setSelected(false);
                btnStateWeiruku.setSelected(false);
                btnStateYiruku.setSelected(true);
                break;
        }
    }

    private void request() {
        showLoadingView();
        // Example: right after reset a search sends (order code, -1, null, ""); with
        // btnStateYiruku selected and a group and product picked, it sends (order code, 1, the
        // group's getLpgid(), the product name).
        presenter.getRawMaterialsRecords(order.getCode(), buttonFlag, selectGroup != null?selectGroup.getLpgid():null, tvJiagongchupin.getText().toString());
    }

    /**
     * Returns every filter to its starting state, so the next search sends -1, null and an empty
     * string.
     */
    private void reset() {
        updateButton(-1);
        selectGroup = null;
        selectProduct = null;
        tvLingliaoxiaozu.setText("");
        tvJiagongchupin.setText("");
    }

    /**
     * 跳到 加工组/半成品 列表
     */
    private void goAddProductActivity() {
        Intent intent = new Intent(this, ProductListActivity.class);
        intent.putExtra("scm_intent_from", FilterCSActivity.class);
        intent.putExtra("scm_cs_productlist", (Serializable) orderProductList);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 跳到 领料组 列表
     */
    private void goAddProcessGroupActivity() {
        // ProcessGroupActivity shows a non-empty passed list directly and only asks its presenter
        // when the list is null or empty.
        Intent intent = new Intent(this, ProcessGroupActivity.class);
        intent.putExtra("scm_intent_from", FilterCSActivity.class);
        intent.putExtra("scm_cs_grouplist", (Serializable) orderGroupList);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or data-less results change nothing; a missing scm_select_type defaults to 0,
        // which matches no case.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                int type = data.getIntExtra("scm_select_type", 0);
                switch (type){
                    // Type 1 is what ProcessGroupActivity sends, with the chosen group in
                    // scm_select_group.
                    case 1:
                        selectGroup = (Group) data.getSerializableExtra("scm_select_group");
                        tvLingliaoxiaozu.setText(selectGroup.getName());
                        break;
                    // Type 2 carries a Product in scm_select_product; only its name is shown and
                    // later sent by request.
                    case 2:
                        selectProduct = (Product) data.getSerializableExtra("scm_select_product");
                        tvJiagongchupin.setText(selectProduct.getName());
                        break;
                }
            }
        }
    }

    /**
     * Restores the real view with the filters untouched so the user can search again.
     */
    @Override
    public void onGetRawMaterialsRecordsFailed(ErrorMsg msg) {
        T.showShort(getContext(), msg.getMsg());
        showRealView();
    }

    /**
     * totalSize is ignored. The list goes back in scm_cs_list to the activity that started this
     * one for a result; the cast succeeds only when the list object is Serializable.
     */
    @Override
    public void onGetRawMaterialsRecordsSuccess(List<Record> listBean, int totalSize) {
        Intent intent = new Intent(this, CallslipDetailActivity.class);
        intent.putExtra("scm_cs_list", (Serializable) listBean);
        setResult(RESULT_OK, intent);
        showRealView();
        finish();
    }

    /**
     * Left empty: this screen only calls getRawMaterialsRecords on its presenter.
     */
    @Override
    public void onRawMterialsOrdersAddSuccess() {

    }

    @Override
    public void onRawMterialsOrdersAddFailed(ErrorMsg msg) {

    }

    @Override
    public void onDelRawMaterialsRecordSuccess() {

    }

    @Override
    public void onDelRawMaterialsRecordFailed(ErrorMsg msg) {

    }

    @Override
    public void releaseOnDestory() {
        // Skips unbinding when binding never happened.
        if (bind != null) {
            bind.unbind();
        }
    }
}
