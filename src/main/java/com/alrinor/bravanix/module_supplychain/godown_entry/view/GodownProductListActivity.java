/*
 * Lists the selectable goods fetched from SelectGoodsListPresenter, sorts them, and lets the user
 * jump by initial letter through QuickIndexBar. Tapping a row returns that SelectGoodsBean with
 * select type 2 to the caller through setResult, then closes the screen. The class passed as
 * scm_intent_from is used only as the target component of the result intent.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module_supplychain.call_slip.view.adapter.PyAdapter;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.SelectGoodsBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.presenter.SelectGoodsListPresenter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;

import common.bean.ErrorMsg;
import common.utils.T;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择货品列表
 */
public class GodownProductListActivity extends BaseOAActivity implements ISelectGoodsListView, AdapterView.OnItemClickListener {

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.quickIndexBar)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    private PyAdapter adapter;
    private SelectGoodsListPresenter presenter;
    /**
     * Never set to false in this class, so initValues always requests the goods.
     */
    private boolean isNeedLoad = true;
    List<SelectGoodsBean> productList;
    private Unbinder bind;
    private String lsid;
    private Class<?> cls;
    @Override
    public void initParmers() {
        productList = new ArrayList<>();
        presenter = new SelectGoodsListPresenter(this);
        cls = (Class<?>) getIntent().getSerializableExtra("scm_intent_from");
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
        adapter = new PyAdapter(this, productList);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_productlist);
        bind = ButterKnife.bind(this);
    }

    @Override
    public void initValues() {
        lvData.setAdapter(adapter);
        lvData.setOnItemClickListener(this);

        // The loading view shows until the reply switches to the list, empty or fail view.
        if (isNeedLoad) {
            showLoadingView();
            presenter.getGoods(lsid);
        }
        quickIndexBar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                showLetter(letter);
                // 找到首字母与letter相同的第一项,让listview按照该索引进行定位
                for (int i = 0; i < productList.size(); i++) {
                    // 根据位置得到货品
                    SelectGoodsBean goodsBean = productList.get(i);
                    // 得到每个货品的首字母,没有时取别名的第一个字
                    String py = TextUtil.isEmpty(goodsBean.getFletter()) ?
                            goodsBean.getGalias().charAt(0) + "" : goodsBean.getFletter();
                    String firstWord = py.toUpperCase(); // 得到拼音的首字母
                    // The bar's letter is compared with the upper-cased initial, so a fletter of
                    // "a" matches "A". The scan stops at the first match, and the list stays where
                    // it is when nothing matches.
                    if (TextUtils.equals(letter, firstWord)) {
                        lvData.setSelection(i);// 按照指定的索引进行定位
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes productList directly because the adapter was built on this same list.
        SelectGoodsBean goodsBean = productList.get(position);
        Intent intent = new Intent(this,cls);
        intent.putExtra("scm_select_product",goodsBean);
        // Type 2 marks a product pick for the receiving onActivityResult;
        // GodownEntryDetailActivity uses type 1 for groups.
        intent.putExtra("scm_select_type",2);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * Handler used only to hide the letter tip after a delay.
     */
    Handler mHandler = new Handler();

    public void showLetter(String letter) {
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(letter);
        // 每次执行这个方法 都移除之前的任务 再开启新的任务
        // 移除之前所有的消息
        mHandler.removeCallbacksAndMessages(null);
        // Each new letter restarts the timer, so the tip hides 1000 ms after the last letter, not
        // the first.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 当runnable对象被执行时 执行此方法
                if (tvTip != null) {
                    // unbind sets tvTip to null, so this hide is skipped once the views are
                    // released.
                    tvTip.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }

    @Override
    public void releaseOnDestory() {
        if (bind != null) {
            bind.unbind();
        }
    }

    @Override
    public void onGetGoodsListSuccess(List<SelectGoodsBean> goodsBeans) {
        if (goodsBeans!=null&&goodsBeans.size()>0){
            // New items are appended to the existing list, and the whole list is re-sorted in the
            // beans' natural order.
            productList.addAll(goodsBeans);
            Collections.sort(productList);
            adapter.notifyDataSetChanged();

            showRealView();
        }else {
            // A null or empty reply shows the empty view and leaves the list as it was.
            showEmptyView();
        }

    }

    @Override
    public void onGetGoodsListFail(ErrorMsg errorMsg) {
        // The server message is shown as a toast before the fail view covers the list.
        T.showShort(getContext(),errorMsg.getMsg());
        showFailView();
    }



}
