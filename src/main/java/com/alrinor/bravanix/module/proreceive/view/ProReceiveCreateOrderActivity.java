/*
 * Screen for building a move order between two depots. The account's lsid is read first; the
 * presenter is then built and asked for both depot lists. Each depot list fills a spinner, and
 * choosing a depot asks for that depot's users, while choosing a user only stores its uid. Goods
 * come from ProReceiveGoodsActivity under request code 1 and replace the rows, and amount edits
 * are written back into selectedGoods. Submitting disables the button, checks for non-empty,
 * non-zero amounts, runs the presenter's pre-check, and then sends the goods as JSON. Success
 * broadcasts a refresh event and closes; each failure path re-enables the button.
 */
package com.alrinor.bravanix.module.proreceive.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.module.common.DepotSpinnerWithBlueArrowAdapter;
import com.alrinor.bravanix.module.proreceive.adapter.MoveUserSpinnerAdapter;
import com.alrinor.bravanix.module.proreceive.adapter.ProReceiverCreateOrderAdapter;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveGoodBean;
import com.alrinor.bravanix.module.proreceive.presenter.ProReceiveCreateOrderPresenter;
import com.alrinor.bravanix.module.proreceive.view.impl.IProReceiveCreateOrderView;
import com.alrinor.bravanix.module_supplychain.move.bean.CheckAmount;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.greendao.bean.SCMAccount;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.utils.DialogUtils;
import common.utils.RxBus;

import java.util.ArrayList;
import java.util.List;

public class ProReceiveCreateOrderActivity extends BaseOAFragmentActivity implements IProReceiveCreateOrderView, AdapterView.OnItemSelectedListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private Unbinder bind;
    /**
     * Depot and user ids from the four spinners. They stay null until that spinner reports a
     * selection, and are passed to preCheckAmount and addGoods exactly as they are.
     */
    private String outDepotId;
    private String inDepotId;
    private String outUserId;
    private String inUserId;
    private TextView bottomOptionBlue;
    /**
     * Taken from the logged-in account in initParmers; it stays null when there is no account, and
     * is then passed as null to every presenter request.
     */
    private String lsid;
    private TextView tvAddGoods;
    private TextView tvGoodsNum;
    private AppCompatSpinner depotMoveOutSpinner;
    private DepotSpinnerWithBlueArrowAdapter depotMoveOutSpinnerAdapter;
    private AppCompatSpinner depotMoveInSpinner;
    private AppCompatSpinner userMoveOutSpinner;
    private AppCompatSpinner userMoveInSpinner;
    private DepotSpinnerWithBlueArrowAdapter depotMoveInSpinnerAdapter;
    private MoveUserSpinnerAdapter userMoveOutSpinnerAdapter;
    private MoveUserSpinnerAdapter userMoveInSpinnerAdapter;

    private ProReceiverCreateOrderAdapter mCreateOrderAdapter;
    private ProReceiveCreateOrderPresenter presenter;
    /**
     * The goods that will be submitted: replaced by the picker result in onActivityResult, and
     * reloaded from the adapter in onSubmit so that removed rows are not sent.
     */
    ArrayList<ProReceiveGoodBean> selectedGoods = null;

    @Override
    public void initParmers() {
        // A null account leaves lsid unset instead of failing here.
        SCMAccount account = SCMUserManager.getInstance().getAccount();
            if (account != null) {
                lsid = account.getLsid();
            }
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_pro_receive_create_order_layout);
        // Looked up directly rather than through ButterKnife; onSubmit disables it, and the
        // failure callbacks and the dismiss path turn it back on.
        bottomOptionBlue = (TextView)findViewById(R.id.bottom_option_blue );
        bottomOptionBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit(v);
            }
        });
        // ButterKnife fills mRecyclerView here, so initRecycler must run after this line: it uses
        // mRecyclerView for the adapter and uses its parent when inflating the header.
        bind = ButterKnife.bind(this);
        initRecycler();
    }

    @Override
    public void initValues() {
        // onItemSelected and onSubmit call the presenter, so they rely on this line having run.
        // Both depot requests go out together, and their results come back through the
        // onDepotMove...Success callbacks.
        presenter = new ProReceiveCreateOrderPresenter(this);
        presenter.getDepotMoveOut(lsid);
        presenter.getDepotMoveIn(lsid);
    }

    private void initRecycler() {

        setRecyclerItemDecoration();
        mCreateOrderAdapter = new ProReceiverCreateOrderAdapter(R.layout.item_pro_receive_create_order_layout, new ProReceiverCreateOrderAdapter.editTextListener() {
            @Override
            public void afterTextChange(String text, int position) {
                // Before the picker has returned any goods, selectedGoods is null and edits are
                // dropped. Otherwise row position 1, the first goods row, maps to index 0.
                if (selectedGoods != null) {
                    // position counts the header view
                    selectedGoods.get(position - 1).setAmount(text);
                }
            }
        });

        mCreateOrderAdapter.setHeaderAndEmpty(false);
        // The header holds the spinners and the add-goods link. It takes adapter position 0, which
        // is why the text listener subtracts one.
        mCreateOrderAdapter.addHeaderView(getHeaderView());
        mRecyclerView.setAdapter(mCreateOrderAdapter);
        mCreateOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click removes that row from the adapter only. selectedGoods catches up
                // on the next onSubmit, when it is reloaded from the adapter.
                mCreateOrderAdapter.remove(position);
            }
        });
    }

    private void setRecyclerItemDecoration() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        // A colour resource is loaded as the divider drawable for the vertical list.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.color.c109);
        dividerItemDecoration.setDrawable(drawable);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
    }


    @Override
    public void releaseOnDestory() {
        // bind is null if initViews never reached ButterKnife, so the guard avoids a null call on
        // teardown.
        if (bind != null) {
            bind.unbind();
        }
    }

    private View getHeaderView() {
        // Inflated with the RecyclerView's parent only for layout params and not attached (false),
        // because the adapter adds it as the header.
        View headerView = getLayoutInflater().inflate(R.layout.head_pro_receive_create_order_layout, ((ViewGroup) mRecyclerView.getParent()),
                false);
        depotMoveOutSpinner = (AppCompatSpinner) headerView.findViewById(R.id.spinner_depot_move_out);
        depotMoveInSpinner = (AppCompatSpinner) headerView.findViewById(R.id.spinner_depot_move_in);
        userMoveOutSpinner = (AppCompatSpinner) headerView.findViewById(R.id.spinner_user_move_out);
        userMoveInSpinner = (AppCompatSpinner) headerView.findViewById(R.id.spinner_user_move_in);
        tvAddGoods = (TextView) headerView.findViewById(R.id.tv_addgoods);
        tvGoodsNum = (TextView) headerView.findViewById(R.id.tv_goodsnum);
        // All four spinners report to this activity, and onItemSelected tells them apart by view
        // id.
        depotMoveOutSpinner.setOnItemSelectedListener(this);
        depotMoveInSpinner.setOnItemSelectedListener(this);
        userMoveOutSpinner.setOnItemSelectedListener(this);
        userMoveInSpinner.setOnItemSelectedListener(this);
        // Each drop-down opens offset down by the dimen_32dp dimension.
        int itemHeight = getResources().getDimensionPixelOffset(R.dimen.dimen_32dp);
        depotMoveOutSpinner.setDropDownVerticalOffset(itemHeight);
        depotMoveInSpinner.setDropDownVerticalOffset(itemHeight);
        userMoveOutSpinner.setDropDownVerticalOffset(itemHeight);
        userMoveInSpinner.setDropDownVerticalOffset(itemHeight);
        tvAddGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toAddGoods();
            }
        });
        return headerView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1, sent by toAddGoods, is handled. A cancelled result or missing data
        // leaves the rows as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 1:
                        // The picker returns the whole selection, which replaces both the adapter
                        // rows and the count label instead of being appended.
                        selectedGoods = data.getParcelableArrayListExtra("selected_goods");
                        if (mCreateOrderAdapter != null && selectedGoods != null) {
                            tvGoodsNum.setText(String.valueOf(selectedGoods.size()));
                            mCreateOrderAdapter.setNewData(selectedGoods);
                        }
                        break;
                }

            }
        }
    }

    private void toAddGoods() {
        Intent intent = new Intent(ProReceiveCreateOrderActivity.this, ProReceiveGoodsActivity.class);
        // The action string and request code 1 tie this launch to onActivityResult. The current
        // rows go out as selected_goods so the picker starts from them. outDepotId is null if no
        // depot has been chosen yet.
        intent.setAction("need_send_result");
        intent.putExtra("out_depot_id", outDepotId);
        intent.putExtra("lsid", lsid);
        ArrayList<ProReceiveGoodBean> data1 = null;
        if (mCreateOrderAdapter != null) {
            data1 = (ArrayList<ProReceiveGoodBean>) mCreateOrderAdapter.getData();
        }
        intent.putParcelableArrayListExtra("selected_goods", data1);
        startActivityForResult(intent, 1);
    }



    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A depot choice stores its ldid and, when the ldid is not null, requests that depot's
        // users; the reply refills the matching user spinner. A user choice only stores the uid.
        switch (parent.getId()) {
            case R.id.spinner_depot_move_out:
                Depot item = depotMoveOutSpinnerAdapter.getItem(position);
                if (item != null) {
                    outDepotId = item.getLdid();
                    if (outDepotId != null) {
                        presenter.getMoveOutUserByDepotId(outDepotId);
                    }
                }
                break;
            case R.id.spinner_depot_move_in:
                Depot item1 = depotMoveInSpinnerAdapter.getItem(position);
                if (item1 != null) {
                    inDepotId = item1.getLdid();
                    if (inDepotId != null) {
                        presenter.getMoveInUserByDepotId(inDepotId);
                    }
                }
                break;
            case R.id.spinner_user_move_out:
               User item2 = userMoveOutSpinnerAdapter.getItem(position);
                if (item2 != null) {
                    outUserId = item2.getUid();
                }
                break;
            case R.id.spinner_user_move_in:
                User item3 = userMoveInSpinnerAdapter.getItem(position);
                if (item3 != null) {
                    inUserId = item3.getUid();
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    @Override
    public void onClickable(int viewId) {
    }

    @Override
    public void onDepotMoveOutByUserSuccess(List<Depot> depots) {
        // A null result becomes an empty list, so the spinner still gets an adapter.
        if (depots == null) {
            depots = new ArrayList<>();
        }
        // The adapter is created on the first load and only refilled on later ones.
        if (depotMoveOutSpinnerAdapter == null) {
            depotMoveOutSpinnerAdapter = new DepotSpinnerWithBlueArrowAdapter(getContext(), depots);
        } else {
            depotMoveOutSpinnerAdapter.updateList(depots);
        }
        depotMoveOutSpinner.setAdapter(depotMoveOutSpinnerAdapter);
        // Preselects the first depot without animation. The user lookup comes from onItemSelected,
        // not from this method.
        depotMoveOutSpinner.setSelection(0, false);
    }

    @Override
    public void onDepotMoveOutByUserFailed(ErrorMsg msg) {

    }

    @Override
    public void onDepotMoveInByUserSuccess(List<Depot> depots) {
        if (depots == null) {
            depots = new ArrayList<>();
        }
        if (depotMoveInSpinnerAdapter == null) {
            depotMoveInSpinnerAdapter = new DepotSpinnerWithBlueArrowAdapter(getContext(), depots);
        } else {
            depotMoveInSpinnerAdapter.updateList(depots);
        }
        depotMoveInSpinner.setAdapter(depotMoveInSpinnerAdapter);
        depotMoveInSpinner.setSelection(0, false);
    }

    @Override
    public void onDepotMoveInByUserFailed(ErrorMsg msg) {

    }

    @Override
    public void onMoveOutUserByDepotIdSuccess(List<User> users) {
        // Same null handling as the depot callbacks, so a depot without users shows an empty
        // spinner.
        if (users == null) {
            users = new ArrayList<>();
        }

        if (userMoveOutSpinnerAdapter == null) {
            userMoveOutSpinnerAdapter = new MoveUserSpinnerAdapter(getContext(), users);
        } else {
            userMoveOutSpinnerAdapter.updateList(users);
        }
        userMoveOutSpinner.setAdapter(userMoveOutSpinnerAdapter);
        // Resets the out-user spinner to its first entry each time the out depot changes.
        userMoveOutSpinner.setSelection(0, true);
    }

    @Override
    public void onMoveOutUserByDepotIdFailed(ErrorMsg msg) {

    }

    @Override
    public void onMoveInUserByDepotIdSuccess(List<User> users) {
        if (users == null) {
            users = new ArrayList<>();
        }

        if (userMoveInSpinnerAdapter == null) {
            userMoveInSpinnerAdapter = new MoveUserSpinnerAdapter(getContext(), users);
        } else {
            userMoveInSpinnerAdapter.updateList(users);
        }
        userMoveInSpinner.setAdapter(userMoveInSpinnerAdapter);
        // Resets the in-user spinner to its first entry each time the in depot changes.
        userMoveInSpinner.setSelection(0, true);
    }

    @Override
    public void onMoveInUserByDepotIdFailed(ErrorMsg msg) {

    }

    @Override
    public void onAddGoodsSuccess() {
        // Posts event_scm_so_refresh_data on RxBus so listeners can reload, then closes this
        // screen.
        RxBus.getInstance().send("event_scm_so_refresh_data");
        finish();
    }

    @Override
    public void onAddGoodsFailed(ErrorMsg msg) {
        // Turns the submit button back on, since onSubmit disabled it, so the user can retry after
        // the dialog.
        bottomOptionBlue.setEnabled(true);
        DialogUtils.showSingleButtonDialog(getContext(), msg.getMsg(), "确定");
    }

    @Override
    public void onCheckAmountFailed(ErrorMsg msg) {
        bottomOptionBlue.setEnabled(true);
        DialogUtils.showSingleButtonDialog(getContext(), msg.toString(), "确定");
    }

    @Override
    public void onCheckAmountSuccess(CheckAmount checkAmount) {
        // A null or empty message means the pre-check raised nothing, so the goods are sent at
        // once. Otherwise the message is shown, and sending waits for confirm. Goods are
        // serialised with Gson from selectedGoods as onSubmit left it.
        if (checkAmount.getMsg() == null || checkAmount.getMsg().equals("")) {
            presenter.addGoods(lsid, outDepotId, inDepotId, outUserId, inUserId, new Gson().toJson(selectedGoods));
        } else {
            DialogUtils.showNormalDialog(getContext(), checkAmount.getMsg(), new DialogUtils
                    .OnButtonClickListener() {
                @Override
                public void onConfirmButtonClick() {
                    presenter.addGoods(lsid, outDepotId, inDepotId, outUserId, inUserId, new Gson().toJson(selectedGoods));
                }

                @Override
                public void OnDismissListener() {
                    // Dismissing the dialog turns submit back on.
                    super.OnDismissListener();
                    bottomOptionBlue.setEnabled(true);
                }
            });
        }
    }

    public void onSubmit(View view) {
        // Disabled first to block repeated taps while the checks and requests run; each early
        // return below turns it back on.
        bottomOptionBlue.setEnabled(false);
        if (mCreateOrderAdapter != null) {
            selectedGoods = (ArrayList<ProReceiveGoodBean>) mCreateOrderAdapter.getData();
        }
        if (selectedGoods == null || selectedGoods.isEmpty()) {
            DialogUtils.showSingleButtonDialog(getContext(), "请选择货品", "确认");
            bottomOptionBlue.setEnabled(true);
            return;
        }
        // A true result means a row failed and its dialog has already been shown.
        if (checkGoodsAmount(selectedGoods)) {
            bottomOptionBlue.setEnabled(true);
            return;
        }
        // The result arrives in onCheckAmountSuccess, which goes on to addGoods, or in
        // onCheckAmountFailed, which turns the button back on.
        presenter.preCheckAmount(outDepotId, selectedGoods);
    }

    /**
     * Stops at the first row whose amount is empty, exactly "0" or exactly "0.0" (case ignored),
     * shows a dialog naming that goods, and returns true. For amounts "2" and "0", the second row
     * stops it. Any other text passes.
     */
    private boolean checkGoodsAmount(ArrayList<ProReceiveGoodBean> data) {
        for (ProReceiveGoodBean d : data) {
            String amount = d.getAmount();
            if (!("0".equalsIgnoreCase(amount) || "0.0".equalsIgnoreCase(amount)) && !TextUtils.isEmpty(amount)) {
                continue;
            }
            DialogUtils.showSingleButtonDialog(getContext(), String.format("请填写货品%s的数量", d.getLgname()), "确认");
            return true;
        }
        return false;
    }

}
