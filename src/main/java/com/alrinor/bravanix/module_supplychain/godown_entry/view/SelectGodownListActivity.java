/*
 * Shows a letter-indexed list of goods loaded through SelectGoodsListPresenter for the account's
 * lsid, lets the user filter it by keyword, and returns the tapped item to the calling screen.
 * initParmers, initViews and initValues are written to run in that order: lists, adapter and lsid
 * are created first, then the layout is bound, then listeners are attached and the load starts.
 * productList holds the full sorted data and searchList the last filter result. The adapter shows
 * one or the other, and onItemClick works out which from the adapter's count. The picked bean goes
 * back through setResult in an Intent aimed at the Class passed in the scm_intent_from extra.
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
import com.alrinor.bravanix.utils.SCM.PYUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;

import common.bean.ErrorMsg;
import common.utils.T;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 选择仓库列表
 */

public class SelectGodownListActivity extends BaseOAActivity implements ISelectGoodsListView, AdapterView.OnItemClickListener {

    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.layout_search)
    SCMSearchLayout searchLayout;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.quickIndexBar)
    QuickIndexBar quickIndexBar;
    /**
     * Handle returned by ButterKnife.bind in initViews; unbinding it in releaseOnDestory sets the
     * bound view fields back to null.
     */
    private Unbinder bind;
    /**
     * Full loaded list; the adapter is built over this same list object, so addAll plus
     * notifyDataSetChanged is enough to show new data.
     */
    private List<SelectGoodsBean> productList;
    private PyAdapter adapter;
    private SelectGoodsListPresenter presenter;
    /**
     * Results of the latest non-empty keyword search, cleared at the start of each search.
     */
    private List<SelectGoodsBean> searchList;
    private String lsid;
    /**
     * Target of the result Intent; a missing extra leaves it null, and a Serializable that is not
     * a Class fails the cast.
     */
    private Class<?> cls;

    /**
     * Used only to hide the index-letter tip after a delay.
     */
    Handler mHandler = new Handler();

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void initParmers() {
        productList = new ArrayList<>();
        searchList = new ArrayList<>();
        presenter = new SelectGoodsListPresenter(this);
        // Only the Intent target is read from the extras here.
        cls = (Class<?>) getIntent().getSerializableExtra("scm_intent_from");
        adapter = new PyAdapter(this, productList);
        SCMUserManager manager = SCMUserManager.getInstance();
        // Account id that selects which goods the presenter loads.
        lsid = manager.getAccount().getLsid();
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

        // Cancel passes an empty keyword, which restores the full list without filtering.
        searchLayout.setListener(new SCMSearchLayout.ISCMSearchListener() {
            @Override
            public void onSearch(String keyword) {//这里用户点击了搜索
                searchByKeyword(keyword);
            }

            @Override
            public void onCancel() {
                searchByKeyword("");
            }
        });

        // Jumps to the first item whose first letter matches the tapped index letter; because
        // productList is sorted, matching items are grouped together.
        quickIndexBar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                showLetter(letter);
                for (int i = 0; i < productList.size(); i++) {
                    SelectGoodsBean product = productList.get(i);
                    String fletter = product.getFletter();
                    // When fletter is empty the first char of galias is used, and the comparison
                    // is upper-cased, e.g. letter "B" matches fletter "b"; with no match the list
                    // does not move.
                    fletter = TextUtil.isEmpty(fletter) ? product.getGalias().charAt(0) + "" : fletter;
                    if (TextUtils.equals(letter, fletter.toUpperCase())) {
                        lvData.setSelection(i);
                        break;
                    }
                }
            }
        });
        // The presenter answers through onGetGoodsListSuccess or onGetGoodsListFail.
        showLoadingView();
        presenter.getGoods(lsid);
    }

    /**
     * 按关键字查询
     *
     * @param key
     */
    private void searchByKeyword(final String key) {
        // An empty keyword shows productList again and skips filtering.
        if (TextUtil.isEmpty(key)) {
            showRealView();
            adapter.setData(productList);
            return;
        }
        searchList.clear();
        Observable.from(productList)
                .filter(new Func1<SelectGoodsBean, Boolean>() {
                    @Override
                    public Boolean call(SelectGoodsBean bean) {
                        // Name is matched case-sensitively and galias case-insensitively, e.g. key
                        // "ab" matches galias "XABY"; filtering runs on an io thread, and onNext
                        // and onCompleted run on the main thread.
                        return bean.getName().contains(key) || bean.getGalias().toUpperCase().contains(key.toUpperCase());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectGoodsBean>() {
                    @Override
                    public void onCompleted() {
                        Thread.currentThread().getName();
                        if (searchList.size() > 0) {
                            showRealView();
                            adapter.setData(searchList);
                        } else {
                            showEmptyView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(SelectGoodsBean bean) {
                        searchList.add(bean);
                    }
                });

    }

    @Override
    public void onGetGoodsListSuccess(List<SelectGoodsBean> goodsList) {
        // A null or empty result shows the empty view and leaves the list as it was.
        if (goodsList != null && goodsList.size() > 0) {
            buildPinyinName(goodsList);
            productList.addAll(goodsList);
            // Sorted by SelectGoodsBean's own ordering after copyName has run on each bean, so the
            // index letters and the letter jump follow that order.
            Collections.sort(productList);
            // Letters for the index bar are taken from the sorted list.
            List<String> letterList = PYUtil.getFirstLetterList(productList);
            quickIndexBar.setLetterList(letterList);
            adapter.notifyDataSetChanged();
            showRealView();
        } else {
            showEmptyView();
        }

    }

    private void buildPinyinName(List<SelectGoodsBean> goodsList) {
        for (SelectGoodsBean bean : goodsList) {
            bean.copyName();
        }
    }

    @Override
    public void onGetGoodsListFail(ErrorMsg errorMsg) {
        // Shows the error text, then the failure view.
        T.showShort(getContext(), errorMsg.getMsg());
        showFailView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SelectGoodsBean bean = null;
        // A count equal to productList.size() means the full list is on screen; one equal to
        // searchList.size() means search results are; a count matching neither leaves bean null.
        int count = parent.getAdapter().getCount();
        if (count == productList.size()) {
            bean = productList.get(position);
        } else if (count == searchList.size()) {
            bean = searchList.get(position);
        }
        Intent intent = new Intent(SelectGodownListActivity.this, cls);
        intent.putExtra("scm_select_product", bean);
        // The chosen bean travels with a fixed scm_select_type of 2, then the screen closes.
        intent.putExtra("scm_select_type", 2);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Removing pending callbacks restarts the 1-second timer on each new letter, so the tip stays
     * visible while the user keeps moving along the bar.
     */
    public void showLetter(String letter) {
        // 显示对应首字母
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(letter);

        // 移除之前延迟操作
        mHandler.removeCallbacksAndMessages(null);

        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // unbind sets tvTip to null, so a hide that fires after teardown skips it.
                if (tvTip != null)
                    tvTip.setVisibility(View.GONE);
            }
        }, 1000);// 1秒后再让字母消失
    }

    @Override
    public void releaseOnDestory() {
        // bind is null only if initViews never ran.
        if (bind != null) {
            bind.unbind();
        }
    }
}
