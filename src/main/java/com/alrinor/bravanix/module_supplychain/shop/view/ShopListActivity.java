/*
 * Shows the user's shops in a letter-indexed list, lets the user filter it by keyword, and returns
 * the tapped shop to the caller. initValues uses the adapter created in initParmers and the views
 * bound in initViews, so those two must run first; it then asks the presenter for shops.
 * onGetUserLsidSuccess fills and sorts shopList and feeds the index bar. shopList holds the full
 * set and searchList holds the latest filter result; onItemClick works out which one is on screen
 * by comparing counts. The chosen Shop goes back under the "scm_select_shop" extra with RESULT_OK.
 */
package com.alrinor.bravanix.module_supplychain.shop.view;

import android.app.Activity;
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
import com.alrinor.bravanix.api.resopnse.entity.SCM.Shop;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module_supplychain.call_slip.view.adapter.PyAdapter;
import com.alrinor.bravanix.module_supplychain.shop.presenter.ShopListPresenter;
import com.alrinor.bravanix.utils.SCM.PYUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;

import common.bean.ErrorMsg;
import common.utils.KeyBoardUtils;
import common.utils.T;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ShopListActivity extends BaseOAActivity implements IShopList_View, AdapterView.OnItemClickListener{

    /**
     * Used by showLetter to hide the letter tip after a delay.
     */
    Handler mHandler = new Handler();

    @BindView(R.id.layout_search)
    SCMSearchLayout searchLayout;

    @BindView(R.id.lv_data)
    ListView lvData;

    @BindView(R.id.quickIndexBar)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * shopList is the full sorted list shown by default; searchList is cleared and refilled on
     * each non-empty keyword search.
     */
    private List<Shop> shopList, searchList;
    private PyAdapter adapter;
    private ShopListPresenter presenter;

    /**
     * Activity class read from the "scm_intent_from" extra and used as the component of the result
     * Intent built in onItemClick.
     */
    private Class<?> cls;
    private Unbinder bind;
    @Override
    public void initParmers() {
        shopList = new ArrayList<>();
        searchList = new ArrayList<>();
        presenter = new ShopListPresenter(this);   //P侧导入
        cls = (Class<?>)getIntent().getSerializableExtra("scm_intent_from");
        adapter = new PyAdapter(this,shopList);
    }


    @Override
    public void initViews() {
        setContentView(R.layout.activity_shoplist);
        bind = ButterKnife.bind(this);
    }

    @Override
    public void initValues() {
        lvData.setAdapter(adapter);
        lvData.setOnItemClickListener(this);
        searchLayout.setListener(new SCMSearchLayout.ISCMSearchListener() {
            @Override
            public void onSearch(String keyword) {  //根据关键字搜索正在显示的列表
                searchByKeyword(keyword);
            }

            @Override
            public void onCancel() {  //取消搜索，显示全部列表
                // Cancelling passes an empty keyword, which searchByKeyword treats as a request to
                // restore the full list.
                searchByKeyword("");
            }

        });

        quickIndexBar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                showLetter(letter);
                // Scrolls to the first shop whose index letter matches. The index letter is
                // fletter when it is set, otherwise the first character of galias: a shop with
                // empty fletter and galias "BJ" matches letter "B".
                for (int i = 0; i < shopList.size(); i++) {
                    Shop shop = shopList.get(i);
                    if (TextUtils.equals(letter, TextUtil.isEmpty(shop.getFletter())
                            ? shop.getGalias().charAt(0) + ""
                            : shop.getFletter())) {
                        lvData.setSelection(i);
                        break;
                    }
                }
            }
        });

        // The loading view stays until a presenter callback switches to the real, empty or fail
        // view.
        showLoadingView();
        presenter.getUserLsid();
    }

    /**
     * An empty keyword restores the full list at once. Otherwise a shop matches if its name
     * contains the keyword (case-sensitive) or its galias contains it ignoring case: keyword "bj"
     * matches galias "ABJ". Hits fill searchList, which is then shown, or the empty view appears
     * if nothing matched.
     */
    private void searchByKeyword(final String keyword) {
        if (TextUtil.isEmpty(keyword)) {
            showRealView();
            adapter.setData(shopList);
            return;
        }
        // Cleared before the stream starts so hits from the previous search never mix into this
        // one.
        searchList.clear();
        // The filter runs on an IO thread, while onNext and onCompleted are delivered on the main
        // thread, so searchList and the adapter are only touched there.
        Observable.from(shopList).filter(new Func1<Shop, Boolean>() {
            @Override
            public Boolean call(Shop shop) {
                return shop.getName().contains(keyword) || shop.getGalias().toUpperCase().contains(keyword.toUpperCase());
            }
        }).subscribeOn(Schedulers.io())//指定 subscribe() 发生在 IO 线程
                .observeOn(AndroidSchedulers.mainThread())//指定 Subscriber 的回调发生在主线程
                .subscribe(new Subscriber<Shop>() {
            @Override
            public void onCompleted() {
                Thread name = Thread.currentThread();
                name.getName();
                // The result is only decided once every shop has been tested.
                if(searchList.size()>0) {
                    showRealView();
                    adapter.setData(searchList);
                }else{
                    showEmptyView();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Shop shop) {
                searchList.add(shop);

            }
        });
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void onGetUserLsidFailed(ErrorMsg errorMsg) {
        // A failed load shows the server message as a toast and leaves the fail view in place of
        // the list.
        T.showShort(getContext(),errorMsg.getMsg());
        showFailView();
    }

    @Override
    public void onGetUserLsidSuccess(List<Shop> jsonArray) {
        // A null or empty response shows the empty view. Otherwise PYUtil processes the shops
        // before they are appended and sorted by Shop's natural ordering, which requires Shop to
        // be Comparable.
        if (jsonArray != null && jsonArray.size() > 0) {
            PYUtil.completionPYAndNameFromShop(jsonArray);
            shopList.addAll(jsonArray);
            Collections.sort(shopList);
            //准备QuickIndexBar对应的List
            List<String> indexLetterList = PYUtil.getFirstLetterList(shopList);
            // The index letters are taken from the already sorted list.
            quickIndexBar.setLetterList(indexLetterList);
            adapter.notifyDataSetChanged();
            showRealView();
        } else {
            showEmptyView();
        }

    }

    @Override
    public void releaseOnDestory() {
        // bind stays null until initViews has run, so it is checked before unbinding.
        if(bind!=null){
            bind.unbind();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        //得到被点击条目对应的bean
        int itemCount = adapterView.getAdapter().getCount();
        Shop shop = null;
        if (itemCount == shopList.size()) {
            shop = shopList.get(i);
        } else if (itemCount == searchList.size()) {
            shop = searchList.get(i);
        }
        // The keyboard is closed before finishing.
        KeyBoardUtils.closeKeybord(getWindow().getDecorView(), getContext());
        Intent intent = new Intent(this, cls);
        intent.putExtra("scm_select_shop",shop);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
    /**
     * 显示字母
     * @param letter
     */
    public void showLetter(String letter) {
        // Each call cancels any pending hide, so the tip stays visible until one second after the
        // last letter change.
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(letter);
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // tvTip is set to null by unbind, so the delayed runnable checks it before hiding.
                if(tvTip!=null){
                    tvTip.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }
}
