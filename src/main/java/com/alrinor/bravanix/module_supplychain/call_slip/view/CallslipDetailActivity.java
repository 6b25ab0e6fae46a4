/*
 * Edits the material records of one call slip passed in the "scm_cs_order" extra: it loads them
 * through CallslipDetailPresenter, shows them with DetailRecordAdapter2, and reacts to callbacks
 * from both. recordList is the one list the adapter shows, so each change is followed by a
 * matching notify call and, where the count changes, a total update. Request codes are
 * multiplexed: filter_requestCode marks the filter screen, and any other code is the row position
 * whose group or product is being picked. Only orders with status "1" get the add button and the
 * save control.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Group;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Product;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.RawMterialsOrdersResponse;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Record;
import com.alrinor.bravanix.module_supplychain.call_slip.presenter.CallslipDetailPresenter;
import com.alrinor.bravanix.module_supplychain.call_slip.view.adapter.DetailRecordAdapter2;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.utils.KeyBoardUtils;
import common.utils.T;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CallslipDetailActivity extends BaseOAActivity implements ICallslipDetailView, DetailRecordAdapter2.OnDetailRecordListener {


    @BindView(R.id.rv_record)
    RecyclerView mRecyclerView;

    private DetailRecordAdapter2 mAdapter;
    /**
     * Mutated in place and never reassigned, so the adapter always sees the current rows.
     */
    private List<Record> recordList;
    private RawMterialsOrdersResponse order;
    private CallslipDetailPresenter presenter;
    private CompositeSubscription compositeSubscription;
    private Unbinder bind;
    /**
     * Row awaiting removal; set in onDeleteClick and reset to -1 once deleteRecord finishes.
     */
    private int deletePosition;
    /**
     * Request code that tells the filter result apart from row-position codes in onActivityResult.
     */
    private int filter_requestCode = 9999;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;

    @Override
    public void onClickable(int viewId) {
    }

    @Override
    public void initParmers() {
        presenter = new CallslipDetailPresenter(this);
        recordList = new ArrayList<>();
        // Later code dereferences order without checks, so callers must supply this extra.
        order = (RawMterialsOrdersResponse) getIntent().getSerializableExtra("scm_cs_order");
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_callslip_detail);
        bind = ButterKnife.bind(this);
        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                // Collects distinct products by getLgid and groups by getLpgid in first-seen order
                // and skips null ones; records with products A, A, B give [A, B].
                List<Product> productList = new ArrayList<>();
                List<Group> groupList = new ArrayList<>();
                List<String> pIds = new ArrayList<>();//产品id
                List<String> gIds = new ArrayList<>();//组id
                for (Record record : recordList) {
                    Product product = record.getProduct();
                    if (product != null && !pIds.contains(product.getLgid())) {
                        productList.add(product);
                        pIds.add(product.getLgid());
                    }
                    Group group = record.getRawgroup();
                    if (group != null && !gIds.contains(group.getLpgid())) {
                        groupList.add(group);
                        gIds.add(group.getLpgid());
                    }
                }

                Intent intent = new Intent(CallslipDetailActivity.this, FilterCSActivity.class);
                intent.putExtra("scm_cs_order", order);
                // The cast picks the Serializable overload of putExtra; the result returns through
                // onActivityResult to filterResult.
                intent.putExtra("scm_cs_productlist", (Serializable) productList);
                intent.putExtra("scm_cs_grouplist", (Serializable) groupList);
                startActivityForResult(intent, filter_requestCode);
            }
        });
        getTopbar().setOnControlTwoListener(new Topbar.OnControlTwoListener() {
            @Override
            public void onControlTwoListener() {
                submit();
            }
        });


        // Status "1" is pending review; saving and adding both depend on code 102, and without it
        // the add button stays visible but disabled.
        if (order.getStatusval().equals("1")) {//待审核
            boolean enable = CheckFcodes.isFcode("902106101", "102", getFcode());//保存
            getTopbar().setTvControlTwoTextVisibility(enable ? View.VISIBLE : View.GONE);
            tvAdd.setVisibility(View.VISIBLE);
            tvAdd.setEnabled(enable);
        } else {
            getTopbar().setTvControlTwoTextVisibility(View.GONE);
            tvAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public void initValues() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter gets the same list instance, the order's status and this activity as its row
        // listener.
        mAdapter = new DetailRecordAdapter2(getContext(), recordList, order.getStatusval(), this);
        mRecyclerView.setAdapter(mAdapter);

        // Loaded only after the adapter is attached, so the success callback has an adapter to
        // notify.
        loadData();
    }

    private void loadData() {
        // The loading view stays until a success or failure callback replaces it.
        showLoadingView();
        presenter.getRawMaterialsRecords(order.getCode());
    }

    @Override
    public void addSubscription(Subscription subscription) {
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscription);
    }

    private void submit() {
        KeyBoardUtils.closeKeybord(getWindow().getDecorView(), getContext());

        // Validation stops at the first record whose check returns a message and numbers rows from
        // 1, so a failing third record yields "请完善领料记录3" followed by that message.
        String errorMsg = checkRecord();
        if (!TextUtil.isEmpty(errorMsg)) {
            T.showShort(getContext(), errorMsg);
        } else {
            showLoadingView();
            // The whole list is sent, including rows that came from the server unchanged.
            presenter.rawMterialsOrdersAdd(order.getRawid(), order.getPlandate(), order.getLpldid(), recordList);
        }
    }

    private String checkRecord() {
        for (int i = 0; i < recordList.size(); i++) {
            String s = recordList.get(i).check();
            if (!TextUtil.isEmpty(s)) {
                return "请完善领料记录" + (i + 1) + s;
            }
        }
        return null;
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        // Appends a blank Record at the end and updates the total.
        recordList.add(new Record());
        // The new record sits at index size-1, so this notifies an insertion at that position.
        mAdapter.notifyItemInserted(recordList.size() - 1);
        mRecyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);

        totalDataLayout.setTotal(recordList.size());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (requestCode == filter_requestCode) {
                    filterResult(data);
                } else {
                    // Here requestCode is the row position passed from onJiagongchupinClick or
                    // onLingliaoxiaozuClick.
                    groupAndProductResult(data, requestCode);
                }
            }
        }
    }

    private void groupAndProductResult(Intent data, int requestCode) {
        // Type 1 sets the row's group and 2 its product; any other value changes nothing, but the
        // row is still refreshed.
        int selectType = data.getIntExtra("scm_select_type", 0);
        switch (selectType) {
            case 1://组
                Group group = (Group) data.getSerializableExtra("scm_select_group");
                recordList.get(requestCode).setRawgroup(group);
                break;
            case 2://产品
                Product product = (Product) data.getSerializableExtra("scm_select_product");
                recordList.get(requestCode).setProduct(product);
                break;
        }
        mAdapter.notifyItemChanged(requestCode);
        //选到了最后一个数据
        if (requestCode == recordList.size() - 1) {
            mRecyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    private void filterResult(Intent data) {
        // Replaces the contents in place instead of reassigning, so the adapter keeps pointing at
        // recordList.
        List<Record> list = (List<Record>) data.getSerializableExtra("scm_cs_list");
        recordList.clear();
        recordList.addAll(list);
        mAdapter.notifyDataSetChanged();

        totalDataLayout.setTotal(recordList.size());
    }

    @Override
    public void onGetRawMaterialsRecordsFailed(ErrorMsg errorMsg) {
        T.showShort(getContext(), errorMsg.getMsg());

        showFailView();
    }

    @Override
    public void onGetRawMaterialsRecordsSuccess(List<Record> records, int totalnum) {
        // The total comes from the server's totalnum, not from the list size.
        totalDataLayout.setTotal(totalnum);
        // Appends, which is why onRawMterialsOrdersAddSuccess clears the list before reloading.
        recordList.addAll(records);
        mAdapter.notifyDataSetChanged();

        showRealView();
    }

    @Override
    public void onDelRawMaterialsRecordFailed(ErrorMsg errorMsg) {
        T.showShort(getContext(), errorMsg.getMsg());
    }

    @Override
    public void onDelRawMaterialsRecordSuccess() {
        T.showShort(getContext(), "删除记录成功");
        // Only deletes if a pending position is still set.
        if (deletePosition != -1) {
            deleteRecord();
        }
    }

    @Override
    public void onRawMterialsOrdersAddFailed(ErrorMsg errorMsg) {
        // Restores the content that submit hid behind the loading view.
        showRealView();
        T.showShort(getContext(), errorMsg.getMsg());
    }

    @Override
    public void onRawMterialsOrdersAddSuccess() {
        T.showShort(getContext(), "保存成功");
        // Clears and reloads so the list reflects the saved state.
        recordList.clear();
        loadData();
    }

    @Override
    public void onJiagongchupinClick(int position) {
        Intent intent = new Intent(this, ProductListActivity.class);
        intent.putExtra("scm_intent_from", CallslipDetailActivity.class);
        // The row position is the request code, which groupAndProductResult uses as the index.
        startActivityForResult(intent, position);
    }

    @Override
    public void onLingliaoxiaozuClick(int position) {
        Intent intent = new Intent(this, ProcessGroupActivity.class);
        intent.putExtra("scm_intent_from", CallslipDetailActivity.class);
        startActivityForResult(intent, position);
    }

    @Override
    public void onDeleteClick(int position) {
        // Records with an empty rawcid are removed locally only; saved ones are removed after the
        // server confirms, and the call is refused when only one record remains.
        Record record = recordList.get(position);
        if (record != null) {
            String id = record.getRawcid();
            deletePosition = position;
            if (TextUtil.isEmpty(id)) {//未添加不用调用接口
                deleteRecord();
            } else {
                if (recordList.size() > 1) {
                    presenter.delRawMaterialsRecord(id);
                } else {
                    T.showShort(getContext(), "最少保留一条记录");
                }
            }
        }
    }

    @Override
    public void onOpenClick(int position) {
        Record record = recordList.get(position);
        if (record != null) {
            // Flips the row's open flag and re-binds just that row.
            record.setOpen(!record.isOpen());
            mAdapter.notifyItemChanged(position);
        }
    }

    private void deleteRecord() {
        recordList.remove(deletePosition);
        mAdapter.notifyItemRemoved(deletePosition);
        // Re-binds from the removed index so later rows refresh their positions: removing index 2
        // of 5 leaves 4 rows and re-binds from 2, or from 0 when one row is left.
        mAdapter.notifyItemRangeChanged(recordList.size() == 1 ? 0 : deletePosition, recordList.size());

        totalDataLayout.setTotal(recordList.size());

        deletePosition = -1;
    }


    @Override
    public void releaseOnDestory() {
        // Unbinding views and unsubscribing stop presenter callbacks from reaching a destroyed
        // screen.
        if (bind != null) {
            bind.unbind();
        }
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
    }
}
