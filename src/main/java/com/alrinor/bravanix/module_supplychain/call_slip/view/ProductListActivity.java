/*
 * Product picker that shows an alphabetised product list and returns the tapped product to the
 * calling screen as an activity result. The list either comes in through the intent or is loaded
 * by ProductListPresenter, which calls back into onGetProductsSuccess or onGetProductsFailed.
 * initValues relies on the adapter built in initParmers and the views bound in initViews. A
 * keyword search filters the master list into searchList, and the letter bar scrolls the list to
 * the first product under the chosen letter.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.view;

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
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Product;
import com.alrinor.bravanix.module_supplychain.call_slip.presenter.ProductListPresenter;
import com.alrinor.bravanix.module_supplychain.call_slip.view.adapter.PyAdapter;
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

public class ProductListActivity extends BaseOAActivity implements IProductList_View, AdapterView.OnItemClickListener {
    @BindView(R.id.layout_search)
    SCMSearchLayout searchLayout;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.quickIndexBar)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private Unbinder bind;
    private ProductListPresenter presenter;
    private PyAdapter adapter;
    private List<Product> productList;//商品
    /**
     * True only when the intent carried a non-empty list; initValues then skips the network load.
     */
    private boolean existFlag = false;
    /**
     * Class read from the intent and used as the component of the result Intent in onItemClick.
     */
    private Class<?> cls;
    /**
     * Hits of the latest non-empty search, cleared before each new one.
     */
    private List<Product> searchList;

    @Override
    public void initParmers() {
        productList = new ArrayList<>();
        searchList = new ArrayList<>();
        presenter = new ProductListPresenter(this);
        Intent intent = getIntent();
        cls = (Class<?>) intent.getSerializableExtra("scm_intent_from");
        // This local shadows the field; only a non-empty list replaces the empty list created
        // above, so the field is never null.
        List<Product> productList = (List) intent.getSerializableExtra("scm_cs_productlist");
        if (productList != null && productList.size() > 0) {
            existFlag = true;
            this.productList = productList;
        } else {
            existFlag = false;
        }
        // Built after the possible replacement, so the adapter is given the list that is actually
        // shown.
        adapter = new PyAdapter(this, this.productList);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_productlist);
        bind = ButterKnife.bind(this);
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void initValues() {
        lvData.setAdapter(adapter);
        lvData.setOnItemClickListener(this);
        searchLayout.setListener(new SCMSearchLayout.ISCMSearchListener() {
            @Override
            public void onSearch(String keyword) {
                searchByKeyword(keyword);
            }

            @Override
            public void onCancel() {
                searchByKeyword("");
            }
        });

        quickIndexBar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                showLetter(letter);
                // Scans in list order and selects the first product whose letter matches, which is
                // the head of that letter's group once the list is sorted; no match leaves the
                // scroll position as it is.
                for (int i = 0; i < productList.size(); i++) {
                    Product product = productList.get(i);
                    String selectedPy = product.getFletter();
                    // Falls back to the first character of galias when fletter is empty, e.g.
                    // galias "abc" gives "a", upper-cased to "A" for the comparison.
                    if (TextUtil.isEmpty(selectedPy)) {
                        selectedPy = product.getGalias().charAt(0) + "";
                    } else {
                        selectedPy = product.getFletter();
                    }

                    String pinyin = selectedPy.toUpperCase();
                    if (TextUtils.equals(letter, pinyin)) {
                        lvData.setSelection(i);//定位到指定位置
                        break;
                    }
                }
            }
        });
        //如果已经有了数据，就不用网络获取了
        showLoadingView();
        // Both paths replace the loading view shown just above with the real, empty or fail view.
        if (existFlag) {
            onGetProductsSuccess();
        } else {
            presenter.getProductsByplancode();
        }

    }

    /**
     * An empty keyword restores the master list. Otherwise a product matches when its name
     * contains the keyword exactly as typed, or its galias contains it regardless of case; e.g.
     * "ab" matches galias "xAbc". Hits gather in searchList through onNext, and onCompleted shows
     * them on the main thread, or shows the empty view when there are none.
     */
    private void searchByKeyword(final String keyword) {
        if (TextUtil.isEmpty(keyword)) {
            showRealView();
            adapter.setData(productList);
            return;
        }
        searchList.clear();

        Observable.from(productList)
                .filter(new Func1<Product, Boolean>() {
                    @Override
                    public Boolean call(Product product) {
                        return product.getName().contains(keyword) || product.getGalias().toUpperCase().contains(keyword.toUpperCase());
                    }
                }).subscribeOn(Schedulers.io())// 指定 subscribe() 发生在 IO 线程
                .observeOn(AndroidSchedulers.mainThread()) // 指定 Subscriber 的回调发生在主线程
                .subscribe(new Subscriber<Product>() {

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
                    public void onNext(Product product) {
                        searchList.add(product);
                    }
                });
    }

    @Override
    public void onGetProductsFailed(ErrorMsg msg) {
        T.showShort(getContext(), msg.getMsg());
        showFailView();
    }

    /**
     * Appends the loaded products to the master list rather than replacing it, sorts by Product's
     * natural order, and then rebuilds the index letters from the sorted list so they match the
     * list order. A null or empty response shows the empty view.
     */
    @Override
    public synchronized void onGetProductsSuccess(List<Product> productList) {
        if (productList != null && productList.size() > 0) {
            this.productList.addAll(productList);
            Collections.sort(this.productList);
            List<String> pyList = PYUtil.getFirstLetterList(this.productList);//获取拼音排列
            quickIndexBar.setLetterList(pyList);
            adapter.notifyDataSetChanged();
            showRealView();
        } else {
            showEmptyView();
        }
    }

    /**
     * Path for a list passed in through the intent: PYUtil.completionPY runs on it before the same
     * sort and index steps. There is no empty branch, because existFlag already guarantees a
     * non-empty list.
     */
    public void onGetProductsSuccess() {
        PYUtil.completionPY(productList);
        Collections.sort(productList);
        List<String> pyList = PYUtil.getFirstLetterList(productList);//获取拼音排列
        quickIndexBar.setLetterList(pyList);
        adapter.notifyDataSetChanged();
        showRealView();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tells which list the adapter shows by comparing its count with each list's size. The
        // master list is checked first; when a search matches every product, both lists hold the
        // same products in the same order, so the position still maps to the right item.
        int count = parent.getAdapter().getCount();
        Product product = null;
        if (count == productList.size()) {
            product = productList.get(position);
        } else if (count == searchList.size()) {
            product = searchList.get(position);
        }

        Intent intent = new Intent(ProductListActivity.this, cls);
        intent.putExtra("scm_select_product", product);
        intent.putExtra("scm_select_type", 2);//2表示商品
        // RESULT_OK with the product and type lets the screen that started this one read the
        // choice; finish then closes the picker.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Created when the activity is constructed, so it posts to the main thread's looper.
     */
    Handler mHandler = new Handler();

    /**
     * Shows the letter and hides it 1000 ms after the latest call. Removing all pending callbacks
     * first restarts the delay, so dragging across letters keeps the tip visible until one second
     * after the last letter.
     */
    public void showLetter(String text) {
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(text);
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // unbind nulls tvTip, so a hide that runs after destroy does nothing.
                if (tvTip != null) {
                    tvTip.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }

    @Override
    public void releaseOnDestory() {
        // bind is null if initViews never ran.
        if (bind != null) {
            bind.unbind();
        }
    }
}
