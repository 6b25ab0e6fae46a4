/*
 * Search screen for orders. initData reads the status and lsid filters from the intent and wires
 * up the search layout and list. Each search sends those filters plus the typed key to the
 * presenter. The presenter answers through onLoadComplete or onLoadError, which refill the adapter
 * and switch between the empty and content page states. Tapping a row opens the order detail
 * route. The soft keyboard opens 700 ms after every resume and is hidden on pause and on finish.
 */
package cn.zalsafen.alrinor.rejection.mvp.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.core.base.navigation.AlrinorNavigationManager;
import cn.zalsafen.alrinor.core.utils.KeyBoardUtils;
import cn.zalsafen.alrinor.core.utils.LogUtils;
import cn.zalsafen.alrinor.rejection.R;
import cn.zalsafen.alrinor.rejection.R2;
import cn.zalsafen.alrinor.rejection.mvp.contract.OrderSearchContract;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.OrderListItemEntity;
import cn.zalsafen.alrinor.rejection.mvp.presenter.OrderSearchPresenter;
import cn.zalsafen.alrinor.rejection.mvp.view.adapter.OrderListAdapter;
import cn.zalsafen.alrinor.widget.search.SCMSearchLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/rejection/mvp/view/OrderSearchActivity")
public class OrderSearchActivity extends DaggerBaseActivity<OrderSearchPresenter> implements OrderSearchContract.View, View.OnFocusChangeListener, SCMSearchLayout.ISCMSearchLayoutListener {

    @BindView(R2.id.searchView)
    SCMSearchLayout searchView;
    @Autowired
    int status;
    @Autowired
    String lsid;

    //订单状态列表
    private List<OrderListItemEntity> mOrderItemList = new ArrayList<>();
    @BindView(R2.id.et_searchword)
    EditText etSearchWord;
    private OrderListAdapter mOrderListAdapter;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_order_layout;
    }

    @Override
    public void onStartWithPresenter() {

    }

    @Override
    public void onCompleteWithPresenter() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // These extras overwrite whatever the fields held before. A missing "searchStatus"
            // gives 0, and a missing "searchLsid" gives null.
            status = intent.getIntExtra("searchStatus", 0);
            lsid = intent.getStringExtra("searchLsid");
        }
        // initView dereferences the bound views, so the bindings must already exist when initData
        // runs.
        initView();
    }

    @Override
    @SuppressLint("AutoDispose")
    protected void onResume() {
        super.onResume();
        // The timer emits once and then completes. Only onComplete acts, opening the keyboard on
        // etSearchWord on the main thread. A new timer starts on every resume.
        Observable.timer(700, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long aLong) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                KeyBoardUtils.openKeybord(etSearchWord, getApplicationContext());
            }
        });
    }

    @Override
    protected void onPause() {
        // The keyboard is hidden before super.onPause, while the activity is still in the resumed
        // state.
        KeyboardUtils.hideSoftInput(this);
        super.onPause();
    }

    private void initView() {
        searchView.setListener(this);
        searchView.setFocusChangeListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        etSearchWord.setHint(getString(R.string.input_initial));
        //设置缺省页
        if (pageStateLayout != null)
            pageStateLayout.updateEmptyLayout(R.layout.page_state_empty_order_search_layout);
        //创建adapter
        mOrderListAdapter = new OrderListAdapter(2, R.layout.abs_order_list_item_layout);
        mRecyclerView.setAdapter(mOrderListAdapter);
        //单据点击：点击可查看详情
        mOrderListAdapter.setOnItemClickListener(
                (BaseQuickAdapter adapter, View view, int position) ->
                        go2OrderDetailActivity(mOrderListAdapter.getItem(position))
        );
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @Override
    public void onSearchStart(String key) {
        // Searches always use the status and lsid set in initData, together with the typed key.
        presenter.loadData(status, lsid, key);
    }

    @Override
    public void onSearchBackClick() {
        finish();
    }

    @Override
    public void onSearchClear() {

    }

    @Override
    protected void onToolBarBackPressed() {

    }

    @Override
    public void onBackPressed() {
        // Back goes through onSearchBackClick to finish(), so the keyboard is closed on this path
        // too.
        onSearchBackClick();
    }

    private void go2OrderDetailActivity(OrderListItemEntity model) {
        // The detail screen receives the whole row as a parcelable plus its status as an int. A
        // null model navigates nowhere.
        if (model != null)
            AlrinorNavigationManager.navigationRouter("/rejection/mvp/view/OrderDetailActivity")
                    .withParcelable("rejection_key_order", model)
                    .withInt("status", model.getStatus())
                    .navigation();
    }

    @Override
    public void onLoadComplete(List<OrderListItemEntity> data) {
        // This clears the list the adapter currently shows, then replaces the field with the
        // caller's list. The adapter ends up holding data itself.
        if (this.mOrderItemList != null)
            this.mOrderItemList.clear();

        this.mOrderItemList = data;
        //显示订单状态列表
        this.mOrderListAdapter.setNewData(this.mOrderItemList);
        // data must not be null here, because size() is called on it and again below through the
        // field.
        LogUtils.debugInfo("size -->" + data.size());
        // An empty result switches to the empty page state, and any other result switches to
        // content.
        if (this.mOrderItemList.size() == 0) {
            this.showEmpty();
        } else {
            this.showContent();
        }
    }

    @Override
    public void onLoadError(String message) {
        // Any error leaves the screen with an empty list and the empty state, whatever the message
        // says.
        if (this.mOrderItemList != null)
            this.mOrderItemList.clear();
        this.mOrderListAdapter.setNewData(this.mOrderItemList);
        this.showEmpty();
    }

    @Override
    public void finish() {
        // The keyboard is closed on the search layout's own edit text before the activity
        // finishes.
        KeyBoardUtils.closeKeybord(searchView.getEditText(), this);
        super.finish();
    }
}
