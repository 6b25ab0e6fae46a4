/*
 * Builds a requisition or transfer order from a source document whose id arrives as an intent
 * extra. The user picks a bill type, an inbound depot, a person in charge and a set of goods, then
 * submits. The three pickers sit in the list header and report to this activity. Depot lists
 * return through ongetDepotSuccess, keyed by bill type, and are cached per type. Choosing a depot
 * loads its people through getlistpurchaser. goodslist is what the adapter shows and what is
 * submitted; it is filled by the select-all toggle or by GoodsActivity's result, and totalGoodsNum
 * mirrors its size on screen. The simple name of the caller class decides which presenter calls
 * fetch goods and submit.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMLoginParam;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.newpurchasein.adapter.GeneratealAdapter;
import com.alrinor.bravanix.module.newpurchasein.bean.GeneratealGoodBean;
import com.alrinor.bravanix.module.newpurchasein.presenter.GenerateallocationPresenter;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.view.SingleSelectView;
import com.alrinor.greendao.bean.SCMAccount;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import common.ui.Topbar;
import common.utils.DialogUtils;
import common.utils.SpUtils;
import common.utils.T;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GenerateallocationActivity extends BaseOAActivity implements IGenerateView, SingleSelectView.SingleSelectViewListener {
    /**
     * Depots cached for bill type "1", so switching back to that type reuses them instead of
     * calling getDepot again.
     */
    private List<Depot> collarList = new ArrayList<>();
    /**
     * Depots cached for bill type "0", used the same way as collarList.
     */
    private List<Depot> allocationList = new ArrayList<>();

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private Unbinder bind;

    private SingleSelectView viewindepot;
    private SingleSelectView tv_selection;
    private TextView text_check;
    private TextView text_addgoods;
    private TextView text_goodsnum;


    private GeneratealAdapter mAdapter;
    private String ldiid;
    private GenerateallocationPresenter generateallocationPresenter;
    /**
     * Goods listed on screen and sent on submit; handed to the adapter through setNewData after
     * each load.
     */
    private ArrayList<GeneratealGoodBean.DataBean> goodslist = new ArrayList<>();
    private String lsid;

    private String TAG = GenerateallocationActivity.class.getName();
    private SingleSelectView viewinperson;
    @BindView(R.id.bottom_option_blue)
    TextView text_confirm;
    /**
     * Request code for GoodsActivity, matched again in onActivityResult.
     */
    private int GetGoodsRequest = 0;
    /**
     * Select-all state: 0 is unchecked and 1 is checked, and it decides which check icon
     * text_check shows. A delete always resets it to 0.
     */
    private int checkgoods;
    /**
     * Count shown in text_goodsnum; the load paths set it to goodslist's size and a delete lowers
     * it by one.
     */
    private int totalGoodsNum = 0;
    private String bill;
    /**
     * Rows as last received before filtering, from the select-all fetch or from GoodsActivity's
     * result; sent back to GoodsActivity so it can see rows that were dropped from goodslist.
     */
    private ArrayList<GeneratealGoodBean.DataBean> multiSourcesDynamic = new ArrayList<>();
    /**
     * Class of the screen that opened this one; a simple name of "DischaseinDetailFragment"
     * switches the goods fetch and the submit to the other presenter methods.
     */
    private Class<?> cls;

    private SCMAccount account;
    private String MakeMoveType;
    /**
     * Intent extra key under which MakeMoveType is read.
     */
    public static String MAkEMOVE_TYPE = "makemove_tpye";

    @Override
    public void initParmers() {
        mAdapter = new GeneratealAdapter();

    }

    @Override
    public void initViews() {

        setContentView(R.layout.activity_generateallocation);
        bind = ButterKnife.bind(this);
        // ldiid identifies the source document and is passed to GoodsActivity and to every goods
        // and submit call.
        ldiid = getIntent().getStringExtra("scm_so_newpurchasein_bean_intent");
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
        bill = getIntent().getStringExtra("bill");
        cls = (Class<?>) getIntent().getSerializableExtra("scm_intent_from");
        MakeMoveType = getIntent().getStringExtra(MAkEMOVE_TYPE);
        generateallocationPresenter = new GenerateallocationPresenter(this);
        account = SCMUserManager.getInstance().getAccount();
        // The top bar's extra button asks for confirmation before finishing, because leaving drops
        // everything entered.
        getTopbar().setOnOtherListener(new Topbar.OnOtherListener() {
            @Override
            public void onOtherListener() {
                DialogUtils.showCustomMessageDialog(GenerateallocationActivity.this, "确定退出?\n退出后不保存已填写的内容", "取消", "确定", new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        finish();
                    }
                });
            }
        });
        getTopbar().setTitleText("生成调拨/领用单");
    }

    @Override
    public void initValues() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // setHeader attaches its view to mAdapter and calls the presenter, so both must already
        // exist here.
        setHeader();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete: {
                        showDeleteConfirmDialog(adapter, position);
                        break;
                    }
                }
            }
        });
        // Submit checks, in order, the inbound depot, the person in charge and at least one good,
        // stopping at the first failure with a toast; an empty picker value means nothing was
        // chosen.
        text_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if ("".equals(viewindepot.getValue())) {
                    T.showShort(GenerateallocationActivity.this, "请选择调入仓库");

                } else if ("".equals(viewinperson.getValue())) {
                    T.showShort(GenerateallocationActivity.this, "请选择调入负责人");

                } else if (goodslist.size() == 0) {
                    T.showShort(GenerateallocationActivity.this, "请选择货品");

                } else {
                    // A DischaseinDetailFragment caller submits through generateOrder, and any
                    // other caller through generateOrderForDispatcht, with the same arguments.
                    if ("DischaseinDetailFragment".equals(cls.getSimpleName())) {
                        generateallocationPresenter.generateOrder(ldiid, tv_selection.getValue(), viewindepot.getValue(), viewinperson.getValue(), goodslist);
                    } else {
                        generateallocationPresenter.generateOrderForDispatcht(ldiid, tv_selection.getValue(), viewindepot.getValue(), viewinperson.getValue(), goodslist);

                    }

                }
            }
        });
    }

    /***
     * 操作提示
     *
     * @param adapter
     */
    private void showDeleteConfirmDialog(BaseQuickAdapter adapter, int position) {
        final GeneratealGoodBean.DataBean item = (GeneratealGoodBean.DataBean) adapter.getItem(position);
        if (item != null) {
            DialogUtils.showCustomMessageDialog(getContext(), "确定删除\"" + item.getLgname() + "\"货品吗?", "取消", "确定", new DialogUtils.OnButtonClickListener() {
                @Override
                public void onConfirmButtonClick() {
                    // Once an item is gone the list is no longer the full set, so the count drops
                    // by one and select-all returns to unchecked.
                    adapter.remove(position);
                    totalGoodsNum = totalGoodsNum - 1;
                    text_goodsnum.setText(String.valueOf(totalGoodsNum));
                    checkgoods = 0;
                    Drawable topDrawable = getResources().getDrawable(R.drawable.check_unselected);
                    topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
                    text_check.setCompoundDrawables(topDrawable, null, null, null);
                }
            });
        }

    }


    /**
     * Inflates the list header with the bill type, depot and person pickers plus the select-all
     * and add-goods controls, and registers this activity as listener of each picker.
     */
    private void setHeader() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_generatealocation_header, null);
        tv_selection = view.findViewById(R.id.view_bill);
        viewindepot = view.findViewById(R.id.view_indepot);
        viewinperson = view.findViewById(R.id.view_inperson);
        tv_selection.setListener(this);
        viewindepot.setListener(this);
        viewinperson.setListener(this);

        text_check = view.findViewById(R.id.loadmore_goods);
        text_goodsnum = view.findViewById(R.id.tv_goodsnum);
        text_addgoods = view.findViewById(R.id.tv_addgoods);
        text_addgoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goGoodsActivity();
            }
        });
        mAdapter.setHeaderView(view);
        // Bill type values are "1" and "0"; the value is later sent as the depot query type and
        // picks the success message.
        List<SelectBean> list = new ArrayList<>();
        list.add(new SelectBean("领用单", "1", "0"));
        list.add(new SelectBean("调拨单", "0", "0"));
        tv_selection.setDatas(list);

        // Preselects the bill type whose value equals makeMove_type in the stored "scm_param"
        // JSON; when no option matches, no default is set.
        SCMLoginParam param = new Gson().fromJson(SpUtils.getInstance().get("scm_param", ""), SCMLoginParam.class);
        for (SelectBean bean : list) {
            if (bean.getValue().equals(param.getMakeMove_type())) {
                tv_selection.setDefaultItem(bean);
            }
        }
        // Depots for the selected bill type are requested at once, so the depot picker is filled
        // before the user opens it.
        generateallocationPresenter.getDepot(lsid, viewindepot.getValue(), tv_selection.getValue());
        text_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // true makes checking select-all also fetch the goods from the server.
                checkStatusChange(true);

            }
        });


    }

    @Override
    public void releaseOnDestory() {
        // bind stays null if initViews never ran, so the check avoids unbinding nothing.
        if (bind != null) {
            bind.unbind();
        }
    }

    /**
     * Sends the current selection and the unfiltered rows to the goods picker; its answer arrives
     * in onActivityResult under GetGoodsRequest.
     */
    private void goGoodsActivity() {
        Intent goodsIntent = new Intent(this, GoodsActivity.class);
        goodsIntent.putExtra("intent_ldiid", ldiid);
        goodsIntent.putExtra("intent_goods", goodslist);
        goodsIntent.putExtra("multiSourcesDynamic", multiSourcesDynamic);
        goodsIntent.putExtra("scm_intent_from", cls);
        startActivityForResult(goodsIntent, GetGoodsRequest);
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void ongetDepotFailed(String msg) {
        T.showShort(this, msg);
    }

    @Override
    public void ongetDepotSuccess(List<Depot> depotlist, String type) {

        // type is the bill type of the request: a "1" list always replaces the depot options,
        // while a "0" list fills them only when no depot is chosen yet.
        if ("1".equals(type)) {
            collarList.clear();
            collarList.addAll(depotlist);
            setviewindepot(collarList);

        } else if ("0".equals(type)) {
            allocationList.clear();
            allocationList.addAll(depotlist);
            if (TextUtils.isEmpty(viewindepot.getValue())) {
                setviewindepot(allocationList);
            }
        }


    }

    @Override
    public void ongetUsersSuccess(List<User> users, int status) {
        List<SelectBean> list = new ArrayList<>();
        // The old default is cleared before the options are replaced, since the new people belong
        // to a different depot.
        viewinperson.cleanDefaultItem();
        for (User user : users) {
            list.add(new SelectBean(user.getName(), user.getUid(), "0"));
        }
        viewinperson.setDatas(list);

    }

    /**
     * Answers the select-all fetch. multiSourcesDynamic keeps every returned row and goodslist
     * keeps only those with something to move; a null result leaves both unchanged.
     */
    @Override
    public void ongetGoodsSuccess(List<GeneratealGoodBean.DataBean> goods, int status) {
        if (goods != null) {

            goodslist.clear();
            goodslist.addAll(goods);
            multiSourcesDynamic.clear();
            multiSourcesDynamic.addAll(goods);
            Iterator<GeneratealGoodBean.DataBean> iter = goodslist.iterator();
            while (iter.hasNext()) {
                GeneratealGoodBean.DataBean goodsbean = iter.next();
                // Drops rows with an empty amount or an empty or zero move amount, so only goods
                // with something to move stay listed. parseDouble throws on a non-numeric
                // move amount.
                if ("".equals(goodsbean.getAmount()) || TextUtils.isEmpty(goodsbean.getMoveamount()) || Double.parseDouble(goodsbean.getMoveamount()) == 0) {
                    iter.remove();
                }
            }
            // Example: 5 rows returned, 2 with move amount "0", gives goodslist 3 rows and a count
            // of 3, while multiSourcesDynamic holds all 5.
            totalGoodsNum = goodslist.size();
            text_goodsnum.setText(String.valueOf(totalGoodsNum));
            mAdapter.setNewData(goodslist);


        }

    }


    @Override
    public void onGetenerateOrderForDispatchtFaild(String msg) {

        // The failure message is shown in a one-button dialog whose button only closes it.
        DialogUtils.showSingleButtonDialog(GenerateallocationActivity.this, msg, "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                DialogUtils.closeDialog();
            }
        });
    }

    @Override
    public void onGetenerateOrderForDispatchtSuccess(Object o) {

        // The message follows the bill type selected now, and the screen then closes.
        if ("1".equals(tv_selection.getValue())) {
            T.showShort(this, "生成领用单成功!");
        } else {
            T.showShort(this, "生成调拨单成功!");
        }

        finish();


    }

    /**
     * Runs when a picker is opened with no options: the depot picker retries getDepot, and the
     * person picker first requires a chosen depot.
     */
    @Override
    public void OnEmptyDataClick(View view) {
        switch (view.getId()) {
            case R.id.view_bill:

                break;
            case R.id.view_indepot: {
                generateallocationPresenter.getDepot(lsid, viewindepot.getValue(), tv_selection.getValue());
                break;
            }
            case R.id.view_inperson: {
                if ("".equals(viewindepot.getValue())) {
                    T.showShort(this, "请选择调入仓库");
                    return;
                }
                Log.d(TAG, viewinperson.getName());
                break;
            }
        }
    }

    @Override
    public void OnItemClick(View view, String value) {
        Log.d(TAG, value);
        switch (view.getId()) {
            case R.id.view_bill:
                viewindepot.cleanData();
                viewinperson.cleanData();
                if (value.equals("1")) {
                    if (collarList != null && collarList.size() > 0) {
                        setviewindepot(collarList);
                    } else {
                        generateallocationPresenter.getDepot(lsid, viewindepot.getValue(), tv_selection.getValue());
                    }
                } else if (value.equals("0")) {
                    if (allocationList != null && allocationList.size() > 0) {
                        setviewindepot(allocationList);
                    } else {
                        generateallocationPresenter.getDepot(lsid, viewindepot.getValue(), tv_selection.getValue());
                    }
                }
                break;
            case R.id.view_indepot: {
                viewinperson.cleanData();
                if ("".equals(viewindepot.getValue())) {
                    T.showShort(this, "请选择调入仓库");
                    return;
                }
                generateallocationPresenter.getlistpurchaser(viewindepot.getValue());
                break;
            }
            case R.id.view_inperson: {
                Log.d(TAG, viewinperson.getName());
            }
            break;
        }
    }

    /**
     * Maps each Depot to a SelectBean of name, id and depot type, keeping list order.
     */
    private void setviewindepot(List<Depot> list) {
        List<SelectBean> depotlist = new ArrayList<>();
        for (Depot depot : list) {
            depotlist.add(new SelectBean(depot.getLdname(), depot.getLdid(), depot.getDepottype()));
        }
        viewindepot.setDatas(depotlist);
    }

    /**
     * Handles GoodsActivity's result: multiSourcesDynamic is replaced by the returned rows, then
     * rows with nothing to move are filtered out under the same rule as ongetGoodsSuccess.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /**
         * 货品页面返回
         */


        if (requestCode == GetGoodsRequest && resultCode == RESULT_OK) {

            List<GeneratealGoodBean.DataBean> tempList = data.getParcelableArrayListExtra("resultlist");
            ArrayList<GeneratealGoodBean.DataBean> beanArrayList = data.getParcelableArrayListExtra("multiSourcesDynamic");
            multiSourcesDynamic.clear();
            multiSourcesDynamic.addAll(beanArrayList);
            Iterator<GeneratealGoodBean.DataBean> iter = tempList.iterator();
            boolean removeItem = false;
            while (iter.hasNext()) {
                GeneratealGoodBean.DataBean goodsbean = iter.next();
                if ("".equals(goodsbean.getAmount()) || TextUtils.isEmpty(goodsbean.getMoveamount()) || Double.parseDouble(goodsbean.getMoveamount()) == 0) {
                    removeItem = true;
                    iter.remove();
                }
            }
            // If a row was dropped the selection is incomplete, so a checked select-all is
            // unchecked; if none was dropped, an unchecked one becomes checked. In both cases
            // goodslist is then replaced by the filtered rows. Example: 4 rows back, 1 with an
            // empty move amount, leaves select-all unchecked and 3 goods listed.
            if (removeItem) {
                if (checkgoods == 1) {
                    checkgoods = 0;
                    Drawable topDrawable = getResources().getDrawable(R.drawable.check_unselected);
                    topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
                    text_check.setCompoundDrawables(topDrawable, null, null, null);
                    goodslist.clear();
                    totalGoodsNum = 0;
                    text_goodsnum.setText(String.valueOf(totalGoodsNum));
                    mAdapter.setNewData(goodslist);

                }

            } else {
                if (checkgoods == 0) {
                    checkgoods = 1;
                    Drawable topDrawable = getResources().getDrawable(R.drawable.check_selected);
                    topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
                    text_check.setCompoundDrawables(topDrawable, null, null, null);

                }

            }
            goodslist.clear();
            goodslist.addAll(tempList);
            totalGoodsNum = goodslist.size();
            text_goodsnum.setText(String.valueOf(totalGoodsNum));
            mAdapter.setNewData(goodslist);
        }

    }

    /**
     * Toggles select-all. Checking sets the icon and, when request is true, fetches goods with 3
     * (getgoods for a DischaseinDetailFragment caller, getgoodsForPurchase otherwise), so
     * goodslist fills later in ongetGoodsSuccess. Unchecking empties goodslist and the count right
     * away.
     */
    private void checkStatusChange(boolean request) {

        if (checkgoods == 0) {
            checkgoods = 1;
            Drawable topDrawable = getResources().getDrawable(R.drawable.check_selected);
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            text_check.setCompoundDrawables(topDrawable, null, null, null);
            if (request) {
                if ("DischaseinDetailFragment".equals(cls.getSimpleName())) {
                    generateallocationPresenter.getgoods(ldiid, 3);
                } else {
                    generateallocationPresenter.getgoodsForPurchase(ldiid, 3);
                }
            }

        } else {
            checkgoods = 0;
            Drawable topDrawable = getResources().getDrawable(R.drawable.check_unselected);
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            text_check.setCompoundDrawables(topDrawable, null, null, null);
            goodslist.clear();
            totalGoodsNum = 0;
            text_goodsnum.setText(String.valueOf(totalGoodsNum));
            mAdapter.setNewData(goodslist);

        }

    }


}
