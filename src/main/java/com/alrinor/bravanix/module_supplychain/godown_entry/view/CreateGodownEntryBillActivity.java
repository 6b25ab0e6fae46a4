/*
 * Screen for creating a processing warehouse entry bill. A header holds the entry depot, working
 * depot, manager and remarks, and below it each goods item is an editable row in a RecyclerView.
 * initValues needs initParmers to have created the presenter and the list, and initViews to have
 * bound mRecyclerView. It then builds the adapter over the shared goodsBeanList, inflates the
 * header, adds a first empty row and asks AddEntryGodownBillPresenter for depots and managers.
 * Group and product picks run in other activities started for result, with the row index as
 * request code. The top bar's first control validates and submits, and leaving goes through a
 * confirmation.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Group;
import com.alrinor.bravanix.module_supplychain.call_slip.view.ProcessGroupActivity;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.AddEntryGodownBillBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GodownManager;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GoodsBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GoodsInfoBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.MySelectBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.ProcessDepotBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.SelectGoodsBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.presenter.AddEntryGodownBillPresenter;
import com.alrinor.bravanix.module_supplychain.godown_entry.view.adapter.ManualAdapter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.DateUtils;
import com.alrinor.bravanix.utils.SCM.ActionDoneListener;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.alrinor.bravanix.view.SingleSelectView;
import com.alrinor.greendao.bean.SCMAccount;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.utils.DialogUtils;
import common.utils.KeyBoardUtils;
import common.utils.RxBus;
import common.utils.T;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * des:新建加工入库单界面
 */
public class CreateGodownEntryBillActivity extends BaseOAActivity implements IAddEntryGodownBillView, ManualAdapter.ManualListener {

    /**
     * These header widgets live in the view inflated by setHeader, not in the content layout, so
     * ButterKnife does not bind them and they stay null until initValues has run.
     */
    SingleSelectView viewEntryGodown;
    SingleSelectView viewWorkingGodown;
    SingleSelectView viewGodownManager;
    EditText etRemarks;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_add_goods)
    Button btnAddGoods;

    private ManualAdapter mAdapter;
    private Unbinder bind;
    List<SelectGoodsBean> productList;
    List<Group> groupList;
    /**
     * Produce time given to each new row. It is empty only before the first row; after that it is
     * copied from the last row, so each new item starts with the previous item's time.
     */
    private String lastDate = "";
    TotalDataLayout totalDataLayout;

    /**
     * Data rows shared with ManualAdapter. An adapter position is the list index plus one, because
     * position 0 is the header.
     */
    private List<GoodsBean> goodsBeanList;
    /**
     * Field of the row whose group is being picked. It is kept only across that pick so the
     * keyboard can be reopened on it, and it is cleared after every activity result.
     */
    private EditText currentEdittext;
    private AddEntryGodownBillPresenter godownBillPresenter;
    private String currentUserid;
    private String lsid;

    @Override
    public void initParmers() {
        //获取用户信息

        SCMAccount scmAccount = SCMUserManager.getInstance().getAccount();
        // With no account, the user id and lsid stay null: no manager is matched to the current
        // user, and the depot and manager requests get a null lsid.
        if (scmAccount != null) {
            currentUserid = scmAccount.getSuid();
            lsid = scmAccount.getLsid();
        }
        godownBillPresenter = new AddEntryGodownBillPresenter(this);
        goodsBeanList = new ArrayList<>();
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_create_godown_entry_bill);
        bind = ButterKnife.bind(this);
        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                //先检查所有货物是否已填好
                if (checkValue()) submit();
            }
        });
        getTopbar().setOnOtherListener(new Topbar.OnOtherListener() {
            @Override
            public void onOtherListener() {
                confirmExit();
            }
        });
    }

    @Override
    public void initValues() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter must exist before setHeader and addGoods run, because both use it.
        mAdapter = new ManualAdapter(this, goodsBeanList, this);
        mRecyclerView.setAdapter(mAdapter);
        // The header must be set before addGoods, which writes the row count into totalDataLayout
        // from that header.
        setHeader();
        addGoods();
        godownBillPresenter.getDepot(lsid);
        godownBillPresenter.getGodownManager(lsid);
    }

    private void setHeader() {
        // Inflated without a parent and handed to the adapter as its header view, so its children
        // are looked up by hand here.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_create_godown_entry_bill_header, null);
        viewEntryGodown = (SingleSelectView) view.findViewById(R.id.view_entry_godown);
        viewWorkingGodown = (SingleSelectView) view.findViewById(R.id.view_working_godown);
        viewGodownManager = (SingleSelectView) view.findViewById(R.id.view_godown_manager);
        totalDataLayout = (TotalDataLayout) view.findViewById(R.id.layout_total);
        etRemarks = (EditText) view.findViewById(R.id.et_remarks);
        etRemarks.setOnEditorActionListener(new ActionDoneListener(this, etRemarks));
        mAdapter.setHeaderView(view);
    }

    @OnClick(R.id.btn_add_goods)
    public void addGoods() {
        // On the first call the row gets the current time formatted as yyyy-MM-dd HH:mm. Later
        // calls take the last row's produce time, including any edit the user has made to it
        // since.
        if (TextUtil.isEmpty(lastDate)) {
            lastDate = DateUtils.timeStamp2Date(System.currentTimeMillis() + "", "yyyy-MM-dd HH:mm");
        } else {
            lastDate = goodsBeanList.get(goodsBeanList.size() - 1).getProduceTime();
        }
        GoodsBean goodsBean = new GoodsBean(lastDate);
        goodsBean.setLastCreate(true);
        goodsBeanList.add(goodsBean);
        mAdapter.notifyItemInserted(mAdapter.getItemCount());
        mRecyclerView.smoothScrollToPosition(mAdapter.getItemCount());
        // When a second row appears, the first data row (adapter position 1, after the header) is
        // redrawn too, because its look depends on whether it is alone; deleteGoods handles the
        // reverse case.
        if (goodsBeanList.size() == 2) {
            mAdapter.notifyItemChanged(1);
        }
        // The header total always equals the number of rows.
        totalDataLayout.setTotal(goodsBeanList.size());
    }

    @Override
    public void onAddEntryGoDownBillFailed(ErrorMsg msg) {
        // Closes the progress dialog that submit opened; the success path closes it as well.
        MyProgressDialog.dismiss();
        T.showShort(this, msg.getMsg());
    }

    @Override
    public void onAddEntryGoDownBillSuccess() {
        T.showShort(this, "提交成功");
        MyProgressDialog.dismiss();
        // Broadcasts a refresh event on RxBus before this screen closes, so subscribed screens can
        // reload.
        RxBus.getInstance().send("event_scm_refresh_data");
        finish();
    }

    @Override
    public void onGetDepotSuccess(List<ProcessDepotBean> depot) {
        // Both depot pickers share one option list, with the depot name as label and ldid as
        // value. Both default to the first depot when any exist; with an empty list nothing is
        // preselected.
        List<SelectBean> data = new ArrayList<>();
        for (ProcessDepotBean bean : depot) {
            MySelectBean mySelectBean = new MySelectBean();
            mySelectBean.setName(bean.getLdname());
            mySelectBean.setValue(bean.getLdid());
            data.add(mySelectBean);
        }
        viewEntryGodown.setDatas(data);
        viewWorkingGodown.setDatas(data);
        if (data.size() > 0) {
            viewEntryGodown.setDefaultItem(data.get(0));
            viewWorkingGodown.setDefaultItem(data.get(0));
        }
    }

    @Override
    public void onGetDepotFailed(ErrorMsg msg) {
        T.showShort(this, msg.getMsg());
    }

    @Override
    public void onGetGodownManagerSuccess(List<GodownManager> managerList) {
        List<SelectBean> data = new ArrayList<>();
        // Preselects the manager whose uid equals the logged-in user's id, or the first manager if
        // none matches. If the id occurs twice, the later match wins because the loop keeps
        // overwriting.
        SelectBean defaultItem = null;
        for (GodownManager manager : managerList) {
            MySelectBean mySelectBean = new MySelectBean();
            mySelectBean.setName(manager.getName());
            String uid = manager.getUid();
            mySelectBean.setValue(uid);
            data.add(mySelectBean);
            if (currentUserid != null && currentUserid.equals(uid)) {
                defaultItem = mySelectBean;
            }
        }
        viewGodownManager.setDatas(data);

        if (data.size() > 0) {
            viewGodownManager.setDefaultItem(defaultItem == null ? data.get(0) : defaultItem);
        }
    }

    @Override
    public void onGetGodownManagerFailed(ErrorMsg msg) {
        T.showShort(this, msg.getMsg());
    }

    /**
     * 提交加工表单
     */
    private void submit() {
        KeyBoardUtils.closeKeybord(getWindow().getDecorView(), getContext());
        // Copies the header picks, then one GoodsInfoBean per row in list order: goodsId becomes
        // lgid, produceGroupId becomes lpgid and produceTime becomes depotintime.
        AddEntryGodownBillBean addEntryGodownBillBean = new AddEntryGodownBillBean();
        addEntryGodownBillBean.setComment(etRemarks.getText().toString());
        addEntryGodownBillBean.setIndepot(viewEntryGodown.getValue());
        addEntryGodownBillBean.setOutdepot(viewWorkingGodown.getValue());
        addEntryGodownBillBean.setOuid(viewGodownManager.getValue());
        List<GoodsInfoBean> goodInfoBeanlist = new ArrayList<>();
        for (GoodsBean goodsBean : goodsBeanList) {
            GoodsInfoBean goodsInfoBean = new GoodsInfoBean();
            goodsInfoBean.setAmount(goodsBean.getAmount());
            goodsInfoBean.setIcomment(goodsBean.getComment());
            goodsInfoBean.setLgid(goodsBean.getGoodsId());
            goodsInfoBean.setLpgid(goodsBean.getProduceGroupId());
            goodsInfoBean.setDepotintime(goodsBean.getProduceTime());
            goodInfoBeanlist.add(goodsInfoBean);
        }
        addEntryGodownBillBean.setData(goodInfoBeanlist);
        // The dialog stays open until the presenter reports success or failure, and each of those
        // callbacks closes it.
        MyProgressDialog.show(getContext());
        godownBillPresenter.save(addEntryGodownBillBean);
    }


    /**
     * Checks the three header picks first, then each row in order, and stops at the first gap with
     * a toast. Row numbers in messages are 1-based, so index 2 is reported as 货品3. Remarks and row
     * comments are optional.
     */
    private boolean checkValue() {
        if (TextUtil.isEmpty(viewEntryGodown.getValue())) {
            T.showShort(this, "入库仓库不能为空!");
            return false;
        } else if (TextUtil.isEmpty(viewWorkingGodown.getValue())) {
            T.showShort(this, "加工仓库不能为空!");
            return false;
        } else if (TextUtil.isEmpty(viewGodownManager.getValue())) {
            T.showShort(this, "库管员不能为空！");
            return false;
        }
        for (int i = 0; i < goodsBeanList.size(); i++) {
            GoodsBean goodsBean = goodsBeanList.get(i);
            if (TextUtil.isEmpty(goodsBean.getGoodsName())) {
                T.showShort(this, "货品" + (i + 1) + " 货品名称不能为空！");
                return false;
            } else if (TextUtil.isEmpty(goodsBean.getProduceGroup())) {
                T.showShort(this, "货品" + (i + 1) + " 产能小组不能为空!");
                return false;
            } else if (TextUtil.isEmpty(goodsBean.getAmount())) {
                T.showShort(this, "货品" + (i + 1) + " 入库数量不能为空!");
                return false;
            }
        }
        return true;
    }

    @Override
    public void deleteGoods(int position) {
        goodsBeanList.remove(position);
        // For example, deleting index 1 of 3 removes adapter item 2 and refreshes from there on.
        // If only one row is left, the refresh starts at adapter position 1 so that remaining row
        // is redrawn as well.
        mAdapter.notifyItemRemoved(position + 1);
        //如果删除后只剩一个货物，从第一项开始刷新
        mAdapter.notifyItemRangeChanged(goodsBeanList.size() == 1 ? 1 : (position + 1), mAdapter.getItemCount());
        totalDataLayout.setTotal(goodsBeanList.size());
    }

    @Override
    public void selectDate(String date) {

    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void selectGroup(int position, EditText editText) {
        // Remembers the row's field so the keyboard can be reopened on it once a group comes back.
        currentEdittext = editText;
        Intent intent = new Intent(this, ProcessGroupActivity.class);
        intent.putExtra("scm_processgroup_list", (Serializable) groupList);
        intent.putExtra("scm_intent_from", CreateGodownEntryBillActivity.class);
        // The row index doubles as the request code, which onActivityResult uses to find the row
        // to update.
        startActivityForResult(intent, position);
    }

    @Override
    public void selectGoods(int position) {
        Intent intent = new Intent(this, SelectGodownListActivity.class);
        intent.putExtra("scm_product_list", (Serializable) productList);
        intent.putExtra("scm_intent_from", CreateGodownEntryBillActivity.class);
        startActivityForResult(intent, position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one without data changes no row, but currentEdittext is still
        // cleared below.
        if (resultCode == RESULT_OK && data != null) {
            // 1 means a group came back, which sets the row's group name and lpgid; 2 means a
            // product, which sets the goods name and lgid. Any other value only redraws the row.
            int type = data.getIntExtra("scm_select_type", 0);
            // requestCode is the row index passed in selectGroup or selectGoods, so that row must
            // still exist at the same index.
            GoodsBean goodsBean = goodsBeanList.get(requestCode);
            switch (type) {
                case 1:
                    Group group = (Group) data.getSerializableExtra("scm_select_group");
                    goodsBean.setProduceGroup(group.getName());
                    goodsBean.setProduceGroupId(group.getLpgid());
                    break;
                case 2:
                    SelectGoodsBean product = (SelectGoodsBean) data.getSerializableExtra("scm_select_product");
                    goodsBean.setGoodsName(product.getLgname());
                    goodsBean.setGoodsId(product.getLgid());
                    break;
            }
            // Redraws at index plus one to skip the header.
            mAdapter.notifyItemChanged(requestCode + 1);
            // The keyboard is reopened only after a group pick, and only on the field saved in
            // selectGroup.
            if (type == 1 && currentEdittext != null) showKeyboard();
        }
        currentEdittext = null;
    }

    private void showKeyboard() {
        currentEdittext.requestFocus();
        KeyBoardUtils.openKeybord(currentEdittext, getContext());
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so leaving by back always goes through confirmExit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void confirmExit() {
        // Closes at once only when all three pickers and the remarks are empty and the bill has at
        // most one row that reports itself empty. Any other input opens a dialog whose confirm
        // button closes the screen and whose cancel button keeps it open.
        if (TextUtil.isEmpty(viewEntryGodown.getValue()) &&
                TextUtil.isEmpty(viewWorkingGodown.getValue()) &&
                TextUtil.isEmpty(viewGodownManager.getValue()) &&
                TextUtil.isEmpty(etRemarks.getText().toString()) && (goodsBeanList.size() <= 1 &&
                goodsBeanList.get(0).isEmpty())) {
            finish();
        } else {
            DialogUtils.showCustomMessageDialog(this, "您的数据未提交，确认离开?", "取消", "确定", new DialogUtils.OnButtonClickListener() {
                @Override
                public void onConfirmButtonClick() {
                    finish();
                }
            });
        }
    }

    @Override
    public void releaseOnDestory() {
        // Releases the ButterKnife binding made in initViews; bind is still null if initViews
        // never ran.
        if (bind != null) {
            bind.unbind();
        }
    }
}
