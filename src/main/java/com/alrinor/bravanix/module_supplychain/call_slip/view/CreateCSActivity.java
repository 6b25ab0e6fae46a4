/*
 * Screen for composing a new call slip from a date, a depot and a growing list of Record rows
 * shown by NewRecordAdapter. Depots load from CreateCsPresenter on start, while the group and
 * product lists arrive over RxBus and are passed on to picker activities. Each picker is started
 * with the row's position as its request code, so its result updates that row. Submit checks the
 * form, shows a loading view and sends everything to the presenter; on success it broadcasts
 * event_scm_refresh_data and closes.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.view;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Group;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Product;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Record;
import com.alrinor.bravanix.module_supplychain.call_slip.presenter.CreateCsPresenter;
import com.alrinor.bravanix.module_supplychain.call_slip.view.adapter.NewRecordAdapter;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SCM.JiagongcangkuView;
import com.alrinor.bravanix.view.SCM.JiagongriqiView;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.utils.DialogUtils;
import common.utils.KeyBoardUtils;
import common.utils.RxBus;
import common.utils.T;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class CreateCSActivity extends BaseOAActivity implements ICreateCsView, NewRecordAdapter.OnRecordListener {
    @BindView(R.id.layout_jiagongriqi)
    JiagongriqiView layoutJiagongriqi;
    @BindView(R.id.layout_jiagongcangku)
    JiagongcangkuView layoutJiagongcangku;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    private Unbinder bind;
    private CompositeSubscription compositeSubscription;
    private String lsid;
    private NewRecordAdapter mAdapter;
    private CreateCsPresenter presenter;
    /**
     * The adapter holds this same list, so each add or remove must be followed by the matching
     * notify call.
     */
    List<Record> recordList;
    List<Depot> deoptList;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Set only by an event_scm_grouplist event; until one arrives it is null and is passed as null
     * to the picker.
     */
    List<Group> groupList;
    List<Product> productList;

    @Override
    public void initParmers() {
        presenter = new CreateCsPresenter(this);
        deoptList = new ArrayList<>();
        recordList = new ArrayList<>();
        // Starts with one blank row so there is an entry to fill in.
        recordList.add(new Record());
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
    }

    @Override
    public void initViews() {
        // The content view must be set before ButterKnife.bind, which looks up views in it.
        setContentView(R.layout.activity_create_cs);

        bind = ButterKnife.bind(this);
        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                submit();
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
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        // The activity is both the context and the OnRecordListener that receives row clicks.
        mAdapter = new NewRecordAdapter(this, recordList, this);
        mRecyclerView.setAdapter(mAdapter);
        initRxBus();
        // false means the picker is not opened after loading; the event_scm_getdepot event reloads
        // with true so onGetDepotSuccess opens it.
        presenter.getDepot(lsid, false);
    }


    private void initRxBus() {
        Subscription tvGrouplistSubscription = RxBus.getInstance().toSubscription("event_scm_grouplist", new Action1<List<Group>>() {
            @Override
            public void call(List<Group> groups) {
                groupList = groups;
            }
        });
        Subscription tvPrductListSubscription = RxBus.getInstance().toSubscription("event_scm_productlist", new Action1<List<Product>>() {
            @Override
            public void call(List<Product> products) {
                productList = products;
            }
        });
        Subscription rlDepotSubscription = RxBus.getInstance().toSubscription("event_scm_getdepot", new Action1<Object>() {
            @Override
            public void call(Object o) {
                presenter.getDepot(lsid, true);
            }
        });
        addSubscription(tvGrouplistSubscription);
        addSubscription(tvPrductListSubscription);
        addSubscription(rlDepotSubscription);
    }


    @Override
    public void addSubscription(Subscription subscription) {
        // Created on first use, so subscriptions added before initRxBus still get a container.
        if (compositeSubscription == null)
            compositeSubscription = new CompositeSubscription();
        compositeSubscription.add(subscription);
    }

    @Override
    public void onGetDepotFailed(ErrorMsg errorMsg) {
        T.showShort(getContext(), errorMsg.getMsg());
    }

    @Override
    public void onGetDepotSuccess(List<Depot> depots, boolean isClick) {
        this.deoptList = depots;
        layoutJiagongcangku.setDatas(deoptList);
        // The first depot is preselected; an empty list leaves no selection, which checkForm then
        // reports.
        if (depots != null && depots.size() > 0) {
            layoutJiagongcangku.setSelectItem(deoptList.get(0));
        }
        // Opens the depot picker only when the reload came from the event_scm_getdepot event.
        if (isClick) layoutJiagongcangku.performClick();

    }

    @Override
    public void onClickable(int viewId) {
    }

    @Override
    public void onRawMterialsOrdersAddFailed(ErrorMsg errorMsg) {
        showRealView();
        T.showShort(getContext(), errorMsg.getMsg());
    }

    @Override
    public void onRawMterialsOrdersAddSuccess() {
        showRealView();
        T.showShort(getContext(), "提交成功");
        // Lists subscribed to this event reload from page 1.
        RxBus.getInstance().send("event_scm_refresh_data");
        finish();
    }


    @Override
    public void releaseOnDestory() {
        if (bind != null) {
            bind.unbind();
        }
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }

    }

    @Override
    public void onLingliaoxiaozuClick(int position) {
        Intent intent = new Intent(this, ProcessGroupActivity.class);
        intent.putExtra("scm_processgroup_list", (java.io.Serializable) groupList);
        intent.putExtra("scm_intent_from", CreateCSActivity.class);
        // The row position is the request code, so onActivityResult knows which Record to update.
        startActivityForResult(intent, position);
    }

    @Override
    public void onJiagongchupinClick(int position) {
        Intent intent = new Intent(this, ProductListActivity.class);
        intent.putExtra("scm_product_list", (java.io.Serializable) productList);
        intent.putExtra("scm_intent_from", CreateCSActivity.class);
        startActivityForResult(intent, position);
    }

    @Override
    public void onDeleteClick(int position) {
        if (recordList.get(position) != null) {
            recordList.remove(position);
            mAdapter.notifyItemRemoved(position);//删除动画
            // For example, deleting row 1 of three rebinds from 1 with count 2, and deleting row 1
            // of two leaves one row and rebinds from 0 with count 1.
            mAdapter.notifyItemRangeChanged(recordList.size() == 1 ? 0 : position, recordList.size());

        }
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        recordList.add(new Record());
        // The index of the new row, the last one, is passed here.
        mAdapter.notifyItemInserted(recordList.size() - 1);
        // When the second row appears, row 0 is rebound too, mirroring the single-row case in
        // onDeleteClick.
        if (recordList.size() == 2) {
            mAdapter.notifyItemChanged(0);
        }
        mRecyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // A missing type reads as 0, matches no case and leaves only the rebind below.
                int selectType = data.getIntExtra("scm_select_type", 0);
                switch (selectType) {
                    // 选择了领料小组
                    case 1:
                        Group group = (Group) data.getSerializableExtra("scm_select_group");
                        recordList.get(requestCode).setRawgroup(group);

                        break;
                    // 选择了加工出品
                    case 2:
                        Product product = (Product) data.getSerializableExtra("scm_select_product");
                        recordList.get(requestCode).setProduct(product);
                        // Only a product pick updates the adapter's current position.
                        mAdapter.setCurrentPosition(requestCode);
                        break;
                }
                mAdapter.notifyItemChanged(requestCode);
                // Scrolls down only when the updated row is the last one.
                if (requestCode == recordList.size() - 1) {
                    mRecyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                }
            }
        }
    }

    /*提交数据*/
    private void submit() {
        // The keyboard is closed first so the error toast or loading view is not hidden behind it.
        KeyBoardUtils.closeKeybord(getWindow().getDecorView(), getContext());

        String error = checkForm();
        // An empty result from checkForm means every check passed.
        if (TextUtil.isEmpty(error)) {
            showLoadingView();
            presenter.rawMterialsOrdersAdd(layoutJiagongriqi.getDate(), layoutJiagongcangku.getSelectBeanId(),
                    recordList);
            // The screen stays open until the result arrives; the success callback shows a
            // message, sends the refresh event and closes it.
        } else {
            T.showShort(getContext(), error);
        }

    }

    /*检查表单结果*/
    private String checkForm() {

        // Checks run in the order date, depot, rows, and the message of the first failure is
        // returned.
        String date = layoutJiagongriqi.getDate();
        if (TextUtil.isEmpty(date)) {
            return "请选择加工日期";
        }
        String deoptid = layoutJiagongcangku.getSelectBeanId();
        if (TextUtil.isEmpty(deoptid)) {
            return "请选择加工仓库";
        }
        if (recordList == null || recordList.size() == 0) {
            return "请添加领料记录";
        } else {
            return checkRecord();
        }
    }

    private String checkRecord() {
        for (int i = 0; i < recordList.size(); i++) {
            String msg = recordList.get(i).check();
            if (!TextUtil.isEmpty(msg)) {
                // Rows are numbered from 1, so a problem in the third row reads 请完善领料记录3 followed
                // by that row's own message.
                return "请完善领料记录" + (1 + i) + msg;

            }
        }
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and sent through confirmExit, the same as the topbar's other button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void confirmExit() {
        // Leaves without asking only when at most one row exists and it is empty; otherwise a
        // dialog must confirm before the screen closes.
        if (recordList.size() <= 1 && recordList.get(0).isEmpty()) {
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

}
