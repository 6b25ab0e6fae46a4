/*
 * Lets the user pick goods from an outgoing depot's stock list and enter a positive quantity for
 * each. The intent action decides between two modes. In result mode, picks collect in
 * selectedGoodsList, which starts from the caller's selected_goods extra, and all of them go back
 * together when the screen closes. Otherwise each save goes to the presenter's editItem for ldmid,
 * and the server callback either finishes the screen or resets the form. Both search and cancel
 * reload the list through the presenter, whose callbacks fill the adapter or show the error.
 */
package com.alrinor.bravanix.module.proreceive.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module.proreceive.adapter.GoodsSearchAdapter;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveGoodBean;
import com.alrinor.bravanix.module.proreceive.presenter.ProReceiveGoodsPresenter;
import com.alrinor.bravanix.module.proreceive.view.impl.IProReceiveGoodsView;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.SCM.MoveCalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.utils.DialogUtils;
import common.utils.KeyBoardUtils;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;

/**
 * 领用单添加货品：列出出货仓库的货品，选中后填写领用数量。
 * 带 "need_send_result" 的新建页：选好的货品以 "selected_goods" 返回；
 * 已有领用单（ldmid）：直接把货品添加到单据，完成后以 RESULT_OK 通知详情页刷新。
 */
public class ProReceiveGoodsActivity extends BaseOAActivity implements IProReceiveGoodsView {

    private static final String ACTION_NEED_SEND_RESULT = "need_send_result";

    private SCMSearchLayout searchLayout;
    private ListView lvData;
    private View layoutSelected;
    private TextView tvTitle;
    private TextView tvRemainamount;
    private EditText etAmount;

    private ProReceiveGoodsPresenter presenter;
    private GoodsSearchAdapter adapter;

    private String outDepotId;
    private String lsid;
    private String ldmid;
    /**
     * Set once from the intent action. It decides whether saves stay local or go to the presenter,
     * and what done() returns.
     */
    private boolean needSendResult;
    /**
     * Picks collected so far. Lookup and replacement use indexOf and remove, so matching depends
     * on ProReceiveGoodBean's equals.
     */
    private ArrayList<ProReceiveGoodBean> selectedGoodsList = new ArrayList<>();
    /**
     * The row whose quantity form is open. Null means no form is open, and then Done just leaves.
     */
    private ProReceiveGoodBean selectedGoods;
    /**
     * Set to true after any server-side add succeeds and never reset. done() uses it to return
     * RESULT_OK.
     */
    private boolean added;

    @Override
    public void initParmers() {
        Intent intent = getIntent();
        // Result mode is chosen by the intent action string, not by an extra.
        needSendResult = ACTION_NEED_SEND_RESULT.equals(intent.getAction());
        outDepotId = intent.getStringExtra("out_depot_id");
        lsid = intent.getStringExtra("lsid");
        ldmid = intent.getStringExtra("ldmid");
        ArrayList<ProReceiveGoodBean> selected = intent.getParcelableArrayListExtra("selected_goods");
        if (selected != null) {
            selectedGoodsList.addAll(selected);
        }
        presenter = new ProReceiveGoodsPresenter(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_append_goods_layout);
        searchLayout = (SCMSearchLayout) findViewById(R.id.layout_search);
        lvData = (ListView) findViewById(R.id.lv_data);
        layoutSelected = findViewById(R.id.layout_selected_goods);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRemainamount = (TextView) findViewById(R.id.tv_remainamount);
        etAmount = (EditText) findViewById(R.id.et_amount);
        // The shared layout has a comment field, which this screen hides because only a quantity
        // is saved.
        findViewById(R.id.et_icomment).setVisibility(View.GONE);
        getTopbar().setTitleText("添加货品");
        getTopbar().setControl_one_text("完成");
        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                // With no goods chosen, Done leaves at once. With a form open, it saves first and
                // leaves only after a valid save: right away in result mode, or after the server
                // reply otherwise.
                if (selectedGoods == null) {
                    done();
                } else {
                    saveGoods(true);
                }
            }
        });
        // This topbar control leaves without saving an open form, the same as the system back key.
        getTopbar().setOnOtherListener(new Topbar.OnOtherListener() {
            @Override
            public void onOtherListener() {
                done();
            }
        });
        findViewById(R.id.tv_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedGoods == null) {
                    T.showShort(getContext(), "请选择货品");
                } else {
                    saveGoods(false);
                }
            }
        });
    }

    @Override
    public void initValues() {
        adapter = new GoodsSearchAdapter(this, R.layout.item_dischasein_search);
        lvData.setAdapter(adapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectGoods(adapter.getItem(position));
            }
        });
        searchLayout.setHint("编码/名称/首字母");
        searchLayout.setListener(new SCMSearchLayout.ISCMSearchListener() {
            @Override
            public void onSearch(String keyword) {
                loadGoods(keyword);
            }

            @Override
            public void onCancel() {
                loadGoods("");
            }
        });
        layoutSelected.setVisibility(View.GONE);
        // The first load uses an empty keyword, the same request that cancel sends.
        loadGoods("");
    }

    private void loadGoods(String text) {
        MyProgressDialog.show(this);
        // The progress dialog shown here is dismissed in both onGoodStoreSuccess and
        // onGoodStoreFailed.
        presenter.getGoodStore(outDepotId, lsid, text);
    }

    private void selectGoods(ProReceiveGoodBean goods) {
        if (goods == null) {
            return;
        }
        selectedGoods = goods;
        layoutSelected.setVisibility(View.VISIBLE);
        tvTitle.setText(SOGoodsTitleUtil.getGoodsTitle(goods.getLgname(), goods.getStd(), goods.getUnitlguname()));
        tvRemainamount.setText(String.format("库存数量：%s", MoveCalculateAmountUtil.deletZeroAndDot(goods.getRemainamount())));
        // Goods already in selectedGoodsList show their stored amount; any other goods start with
        // a blank field.
        int index = selectedGoodsList.indexOf(goods);
        etAmount.setText(index >= 0 ? selectedGoodsList.get(index).getAmount() : "");
        etAmount.requestFocus();
    }

    private void saveGoods(boolean isFinish) {
        String amount = etAmount.getText().toString().trim();
        // Rejects text that is not a number and any value at or below zero, so "", "0" and "-1"
        // all show the dialog and nothing is saved. For example, " 2.5 " is trimmed to "2.5" and
        // passes.
        if (!NumberUtils.isNumber(amount) || Double.parseDouble(amount) <= 0) {
            DialogUtils.showSingleButtonDialog(getContext(), "请填写领用数量", "确定");
            return;
        }
        KeyBoardUtils.closeKeybord(getWindow().getDecorView(), getContext());
        // The amount is written onto the bean before the branch, so in result mode the list entry
        // carries the typed text.
        selectedGoods.setAmount(amount);
        if (needSendResult) {
            // 同一货品（lgid 相同）只保留最新的数量
            selectedGoodsList.remove(selectedGoods);
            // Adding after the removal moves a re-edited goods to the end of the list.
            selectedGoodsList.add(selectedGoods);
            if (isFinish) {
                done();
            } else {
                clearSelected();
            }
        } else {
            MyProgressDialog.show(this);
            // isFinish travels through the presenter and returns in onEditItemSuccess, where it
            // decides between closing the screen and clearing the form.
            presenter.editItem(ldmid, selectedGoods.getLgid(), amount, false, isFinish);
        }
    }

    /**
     * 回到上一页：新建页拿到选好的货品，详情页在有货品添加成功时刷新
     */
    private void done() {
        KeyBoardUtils.closeKeybord(getWindow().getDecorView(), getContext());
        // Result mode always returns RESULT_OK with the full list, even when nothing was picked.
        // Server mode returns RESULT_OK only after at least one successful add; otherwise the
        // result stays canceled.
        if (needSendResult) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("selected_goods", selectedGoodsList);
            setResult(Activity.RESULT_OK, intent);
        } else if (added) {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }

    private void clearSelected() {
        selectedGoods = null;
        layoutSelected.setVisibility(View.GONE);
        etAmount.setText("");
    }

    /**
     * Back goes through done() so the picked goods or the added flag still reach the caller.
     */
    @Override
    public void onBackPressed() {
        done();
    }

    @Override
    public void onGoodStoreSuccess(List<ProReceiveGoodBean> data) {
        MyProgressDialog.dismiss();
        adapter.clear();
        if (data != null) {
            adapter.addAll(data);
        }
        // The adapter was cleared first, so a new search never mixes with old rows. Null or empty
        // data shows the empty view.
        if (adapter.getCount() > 0) {
            showRealView();
        } else {
            showEmptyView();
        }
    }

    @Override
    public void onGoodStoreFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), errorMsg.getMsg());
    }

    @Override
    public void onEditItemSuccess(boolean isFinish) {
        MyProgressDialog.dismiss();
        // Set before the form closes so a later Back or Done reports the add, even when it was the
        // only one.
        added = true;
        T.showShort(getContext(), "添加成功");
        if (isFinish) {
            done();
        } else {
            clearSelected();
        }
    }

    @Override
    public void onEditItemFailed(ErrorMsg errorMsg) {
        // On failure the form stays open with its amount, so the user can try again.
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), errorMsg.getMsg(), "确定");
    }

    @Override
    public void onClickable(int viewId) {
    }

    @Override
    public void releaseOnDestory() {
    }
}
