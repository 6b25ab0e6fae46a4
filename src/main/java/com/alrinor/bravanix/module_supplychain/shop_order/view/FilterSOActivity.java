/*
 * Lets the user pick a depot and type a goods name, asks FilterSOPresenter for the matching items
 * of the invoice passed in, and returns the goods it finds as this activity's result. initParmers
 * reads the depot list and invoice from intent extras and the lsid from the signed-in account.
 * initViews binds the layout, and initValues then fills the depot selector, so both must run
 * first. The search button shows a progress dialog that each presenter callback dismisses. Only a
 * non-empty result closes the screen.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Invoice;
import com.alrinor.bravanix.module_supplychain.shop_order.presenter.FilterSOPresenter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.StringUtils;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SingleSelectView;

import common.bean.ErrorMsg;
import common.utils.T;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 配送申请单商品搜索的筛选条件
 */
public class FilterSOActivity extends BaseOAActivity implements IFilterSOView {
    @BindView(R.id.view_depot) SingleSelectView viewDepot;
    @BindView(R.id.tv_reset) TextView tvReset;
    @BindView(R.id.tv_search) TextView tvSearch;
    private List<Depot> depotList;
    private Unbinder bind;
    private FilterSOPresenter presenter;
    /**
     * Holds the all-depots entry first, then one entry per depot; stays null when no depot list
     * was passed, which reset checks.
     */
    List<SelectBean> depotSelectBeanList;
    private Invoice order;
    private String lsid;
    @BindView(R.id.et_goodsname)
    EditText et_goodsname;
    @BindView(R.id.layout_goodsname)
    LinearLayout layoutGoodsname;

    @Override
    public void onlistitemSuccess(List<Goods> goods, int total) {
        MyProgressDialog.dismiss();
        // A null or empty list leaves the screen and the filter as they were and shows a toast.
        if (goods == null || goods.size() <= 0) {
            T.showShort(this, "没有数据");
            return;
        } else {
            Intent intent = new Intent(this, ShopOrderDetailActivity.class);
            // The list goes back under scm_so_listiitem with RESULT_OK; the cast requires the
            // presenter to deliver a Serializable list.
            intent.putExtra("scm_so_listiitem", (Serializable) goods);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onlistitemFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        T.showShort(this, errorMsg.getMsg());
    }

    @Override
    public void initParmers() {
        presenter = new FilterSOPresenter(this);
        // Without the depot list the selector gets no options, but a search still reads order, so
        // the invoice extra must be supplied.
        depotList = (List<Depot>) getIntent().getSerializableExtra("scm_so_depotlist");
        order = (Invoice) getIntent().getSerializableExtra("scm_so_invoice");
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_filterso);
        bind = ButterKnife.bind(this);
    }

    @Override
    public void initValues() {
        if(depotList!=null){
            depotSelectBeanList = new ArrayList<>();
            // Value -1 stands for all depots; with depots A and B the selector holds all, A, B,
            // and index 0 is the default.
            depotSelectBeanList.add(new SelectBean("全部仓库", "-1"));
            for (Depot depot : depotList) {
                depotSelectBeanList.add(new SelectBean(depot.getLdname(), depot.getLdid()));
            }
            viewDepot.setDatas(depotSelectBeanList);
            viewDepot.setViewName(StringUtils.getRequiredString("订货仓库"));
            viewDepot.setDefaultItem(depotSelectBeanList.get(0));
        }

        et_goodsname.performClick();
    }

    @Override
    public void releaseOnDestory() {
        // Skipped when the views were never bound; the binding throws if it is unbound twice.
        if (null != bind)
            bind.unbind();
    }

    @Override
    public void onClickable(int viewId) {
    }

    @OnClick({R.id.tv_reset, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                ACLogUtils.getInstants().w(4, 2, 1, this.getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onViewClicked", "点击tv_reset(重置)按钮", "重置筛选条件", null, null, null, null);
                reset();
                break;
            case R.id.tv_search:
                // The log records the same four values the presenter gets next: invoice lagid,
                // lsid, the selected depot value (-1 for all) and the goods name text, which may
                // be empty.
                ACLogUtils.getInstants().w(4, 2, 1, this.getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onViewClicked", "点击tv_search(搜索)按钮", "按照筛选条件进行搜索", null, null, null, ACLogUtils.getInstants().getRequestParams("lagid",order.getLagid(),"lsid", lsid,"depot", viewDepot.getValue(),"goodsname", et_goodsname.getText().toString()));
                MyProgressDialog.show(this);
                presenter.listitem(order.getLagid(),lsid,viewDepot.getValue(),et_goodsname.getText().toString());
                break;
            default:
                break;
        }
    }

    private void reset() {
        // Restores the all-depots entry only if depots were loaded; no request is sent.
        if (null != depotSelectBeanList)
            viewDepot.setDefaultItem(depotSelectBeanList.get(0));
        et_goodsname.setText("");
    }
}
