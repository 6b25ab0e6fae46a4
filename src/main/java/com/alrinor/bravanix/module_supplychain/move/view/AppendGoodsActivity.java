/*
 * Adds goods to an existing move bill one at a time. initParmers collects the lgid of every row
 * already in the bill from the passed item list. A search asks the presenter for matching stock, a
 * tap on a result selects it unless its lgid is taken, and save checks the amount before sending
 * the item to the presenter. The success callback closes the progress dialog, records the new
 * lgid, hides the input panel and broadcasts a refresh event. The finishAfter flag, carried
 * through editItem, decides whether the screen then closes.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.move.bean.GoodGroup;
import com.alrinor.bravanix.module_supplychain.move.bean.Goods;
import com.alrinor.bravanix.module_supplychain.move.presenter.AppendGoodsPresenter;
import com.alrinor.bravanix.module_supplychain.move.view.adapter.MoveGoodsTextAdapter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.utils.DialogUtils;
import common.utils.KeyBoardUtils;
import common.utils.RxBus;
import common.utils.T;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 调拨单详情里添加货品：按名称/首字母搜索调出仓库的货品，选中一件、填写调拨数量后加入单据。
 * “继续添加”保存后留在本页，右上角“完成”保存后返回详情。单据里已有的货品不能重复添加。
 */
public class AppendGoodsActivity extends BaseOAActivity implements IAppendGoodsView {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_goods)
    ListView lvGoods;
    @BindView(R.id.layout_selected)
    View layoutSelected;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_unit)
    TextView tvUnit;

    private Unbinder bind;
    private AppendGoodsPresenter presenter;
    private MoveGoodsTextAdapter adapter;
    private String lsid;
    /**
     * Passed to the stock search together with lsid and the search text.
     */
    private String ldid;
    /**
     * Passed to editItem together with the selected goods.
     */
    private String ldmid;
    /**
     * lgid of every goods the bill already holds, including those added here.
     */
    private final Set<String> existLgids = new HashSet<>();
    /**
     * Goods picked from the list and awaiting an amount; null when nothing is selected, which save
     * treats as nothing to add.
     */
    private Goods selectedGoods;

    @Override
    public void initParmers() {
        presenter = new AppendGoodsPresenter(this);
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
        Intent intent = getIntent();
        ldid = intent.getStringExtra("intent_ldid");
        ldmid = intent.getStringExtra("intent_ldmid");
        // The bill's rows may be groups or single goods; both kinds contribute their lgid, and any
        // other entry type is skipped.
        List<MultiItemEntity> items = (List<MultiItemEntity>) intent.getSerializableExtra("intent_moveitem_list");
        // Without this extra the set starts empty, and no goods is refused as a duplicate.
        if (items != null) {
            for (MultiItemEntity item : items) {
                if (item instanceof GoodGroup) {
                    existLgids.add(((GoodGroup) item).getLgid());
                } else if (item instanceof Goods) {
                    existLgids.add(((Goods) item).getLgid());
                }
            }
        }
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_move_appendgoods);
        bind = ButterKnife.bind(this);
        // The top-bar control saves and then closes; with nothing selected, save(true) only
        // closes.
        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                save(true);
            }
        });
        adapter = new MoveGoodsTextAdapter(this, new ArrayList<Goods>());
        lvGoods.setAdapter(adapter);
        lvGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectGoods(adapter.getItem(position));
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; returning false lets other
                // editor actions keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initValues() {
        // The amount panel stays hidden until a goods is selected.
        layoutSelected.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_search, R.id.tv_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                search();
                break;
            case R.id.tv_continue:
                save(false);
                break;
        }
    }

    @OperationInterceptTrace
    private void search() {
        // The trimmed text is sent as it is, so an empty query is still passed to the presenter.
        KeyBoardUtils.closeKeybord(etSearch, getContext());
        MyProgressDialog.show(getContext());
        presenter.getGoodStore(lsid, ldid, etSearch.getText().toString().trim());
    }

    @OperationInterceptTrace
    private void selectGoods(Goods goods) {
        // Goods already in the bill, including ones added earlier on this screen, are refused so
        // one lgid cannot appear twice.
        if (existLgids.contains(goods.getLgid())) {
            DialogUtils.showSingleButtonDialog(getContext(), "单据中已有该货品", "确定");
            return;
        }
        selectedGoods = goods;
        layoutSelected.setVisibility(View.VISIBLE);
        tvTitle.setText(SOGoodsTitleUtil.getGoodsTitle(goods.getLgname(), goods.getStd(), ""));
        tvUnit.setText(goods.getUnitlguname());
        // The amount is cleared and focused so each selection starts with a fresh entry.
        etAmount.setText("");
        etAmount.requestFocus();
    }

    /**
     * The amount must be a number above 0; with double units it is the stock-unit amount.
     */
    @OperationInterceptTrace
    private void save(boolean finishAfter) {
        // With nothing selected, the finishing path simply leaves the screen, while "continue"
        // asks the user to pick a goods.
        if (selectedGoods == null) {
            if (finishAfter) {
                finish();
            } else {
                T.showShort(getContext(), "请选择货品");
            }
            return;
        }
        String amount = etAmount.getText().toString().trim();
        double value;
        // Unparsable text becomes 0 so it fails the same check as an empty or non-positive amount;
        // for example "0.5" passes, while "abc", "0" and "-2" are all rejected.
        try {
            value = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            value = 0;
        }
        if (TextUtil.isEmpty(amount) || value <= 0) {
            DialogUtils.showSingleButtonDialog(getContext(), "请填写调拨数量且调拨数量不可为0", "确定");
            return;
        }
        // With double units on, the same text is also stored as the stock-unit amount; amount is
        // set in both cases.
        if (SCMSettingParamUtils.isOpenDoubleUnit()) {
            selectedGoods.setStoreamount(amount);
        }
        selectedGoods.setAmount(amount);
        // The dialog is closed by onEidtItemSuccess or onEditItemFailed.
        MyProgressDialog.show(getContext());
        presenter.editItem(ldmid, selectedGoods, finishAfter);
    }

    @Override
    public void onGetGoodStoreSuccess(List<Goods> goods, int total) {
        MyProgressDialog.dismiss();
        // A null result is shown as an empty list rather than passed to the adapter.
        adapter.setData(goods == null ? new ArrayList<Goods>() : goods);
        if (goods == null || goods.isEmpty()) {
            T.showShort(getContext(), "没有找到货品");
        }
    }

    @Override
    public void onGetGoodStoreFailed(ErrorMsg error) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), error.getMsg());
    }

    @Override
    public void onEidtItemSuccess(boolean finishAfter) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "添加成功");
        // Recording the lgid before clearing the selection keeps a repeat add of the same goods
        // blocked while the screen stays open.
        existLgids.add(selectedGoods.getLgid());
        selectedGoods = null;
        layoutSelected.setVisibility(View.GONE);
        // Broadcasts the refresh event so that subscribers to it can reload the bill.
        RxBus.getInstance().send("event_scm_move_refresh_data");
        if (finishAfter) {
            finish();
        }
    }

    @Override
    public void onEditItemFailed(ErrorMsg error) {
        // On failure the selection and the typed amount stay, so the user can correct them and
        // retry.
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), error.getMsg(), "确定");
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void releaseOnDestory() {
        // bind is still null if initViews never ran, so it is checked before unbinding.
        if (bind != null) {
            bind.unbind();
        }
    }
}
