/*
 * Runs one search screen whose mode comes from searchStatus: goods, orders or work groups.
 * initView picks the hint, empty page, adapter and click handling for that mode. onSearchStart
 * sends the query to the matching presenter method, and the presenter answers through the
 * onGetSearch…Success callbacks, which swap in the new list and show the empty or content page. In
 * goods mode, a row tap swaps the list for a one-item detail view, and collect toggles go through
 * the presenter; the collecting flag and mCollectGoodsBean are shared until a collect callback
 * arrives. In group mode, picking a group writes it into every selection of the order bean,
 * broadcasts the bean and closes the screen.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.core.base.navigation.AlrinorNavigationManager;
import cn.zalsafen.alrinor.core.utils.KeyBoardUtils;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.processstoreissue.R;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.SearchContract;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SearchPresenter;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.adapter.GoodsListAdapter;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.adapter.GroupListAdapter;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.adapter.OrderListAdapter;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;
import cn.zalsafen.alrinor.widget.search.SCMSearchLayout;
import cn.zalsafen.alrinor.widget.shopping.adapter.SelectGoodsAdapter;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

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

@Route(path = "/processstoreissue/mvp/view/SearchActivity")
public class SearchActivity extends DaggerBaseActivity<SearchPresenter> implements SearchContract.View ,View.OnFocusChangeListener, SCMSearchLayout.ISCMSearchLayoutListener {
    /**
     * True from the moment a collect or cancel-collect request is sent until one of the four
     * collect callbacks clears it; the list row callback ignores taps while it is set.
     */
    private boolean collecting = false ;
    /**
     * Replaced by the presenter's list on each goods search, so it holds whatever the goods list
     * adapter was last given.
     */
    private List<GoodsBean> goodsList = new ArrayList<>(); //上架商品列表新数据
    /**
     * Cleared and refilled with the one tapped goods each time a list row is clicked.
     */
    private List<GoodsBean> selectGoodsList = new ArrayList<>(); //已选商品列表新数据
    /**
     * Set just before a collect request is sent; the success callbacks use its goods id to flip
     * the matching flags in goodsList.
     */
    private GoodsBean mCollectGoodsBean; //收藏商品
    protected SelectGoodsAdapter mGoodsAdapter;
    private GoodsListAdapter mGoodsListAdapter;
    private List<OrderItem> mOrderItemList = new ArrayList<>();
    private List<GroupBean> groupBeanList = new ArrayList<>();
    private OrderListAdapter mOrderListAdapter;
    private GroupListAdapter  groupListAdapter;
    private AppCompatActivity mAppCompatActivity;
    @BindView(R.id.searchView_wipSearch)
    SCMSearchLayout searchView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Autowired
    String lpdoid;
    @Autowired
    String ldid;
    /**
     * 是否是在原来的基础上补货发布
     */
    @Autowired
    public boolean isAppend;
    /**
     * Any other value leaves the list without an adapter, and onSearchStart then sends nothing.
     */
    @Autowired
    String searchStatus; //search_order     search_goods     search_work_group
    @Autowired
    String depotintime;
    /**
     * Order under construction, read from the "searchActivity" bundle; null when that bundle or
     * entry is absent, which goods search tolerates but group picking and addGoods need non-null.
     */
    public CreateOrderProcessStoreIssueBean createOrderProcessStoreIssueBean;
    @BindView(R.id.layout_root)
    LinearLayout layoutRoot;
    @BindView(R.id.et_searchword)
    EditText etSearchWord;

    @Override
    protected void onToolBarBackPressed() {
    }

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_process_store_issue_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // When present, the serialized order bean overrides the ldid and depotintime taken from
        // the plain extras, so later goods searches use the order's values.
        Bundle extras = getIntent().getBundleExtra("searchActivity");
        if (extras != null) {
            createOrderProcessStoreIssueBean = (CreateOrderProcessStoreIssueBean) extras.getSerializable("createOrderProcessStoreIssueBean");
            if (createOrderProcessStoreIssueBean != null) {
                depotintime = createOrderProcessStoreIssueBean.getDepotintime();
                ldid = createOrderProcessStoreIssueBean.getLdid();
            }
        }
        initView();
    }

    @SuppressLint("AutoDispose")
    @Override
    protected void onResume() {
        super.onResume();
        // Waits 700 ms, then opens the keyboard on the search field on the main thread; the timer
        // emits one value and completes, so onComplete runs once per resume, and returning to the
        // screen reopens the keyboard.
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
        // Hides the keyboard as the screen pauses, pairing with the delayed open in onResume.
        KeyboardUtils.hideSoftInput(this);
        super.onPause();
    }

    private void initView() {
        // The search layout reports query, back and clear actions to this activity through its
        // listener.
        searchView.setListener(this);
        searchView.setFocusChangeListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The mode is chosen once here; onSearchStart branches on the same three values.
        if ("search_goods".equals(searchStatus)) {
            etSearchWord.setHint(getString(R.string.input_initial_or_goods_name));
            if (pageStateLayout != null) {
                pageStateLayout.updateEmptyLayout(R.layout.page_state_empty_goods_search_layout);
            }
            // The position callback toggles collection of a listed goods; taps are ignored while a
            // previous request is pending, and mCollectGoodsBean keeps the goods for the result
            // callbacks.
            mGoodsListAdapter = new GoodsListAdapter(R.layout.item_goods_process_store_issue, goodsList, position -> {
                GoodsBean tappedGoodsBean = mGoodsListAdapter.getItem(position);
                if (tappedGoodsBean != null && !collecting) {
                    mCollectGoodsBean = tappedGoodsBean;
                    collecting = true;
                    if (mCollectGoodsBean.isCollect()) {
                        presenter.cancelCollectGoods(lpdoid, mCollectGoodsBean.getGoodsId());
                    } else {
                        presenter.collectGoods(lpdoid, mCollectGoodsBean.getGoodsId());
                    }
                }

            });
            // Detail adapter for the single tapped goods; it is shown only after a row click.
            mGoodsAdapter = new SelectGoodsAdapter(this, selectGoodsList, false, false);
            mGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Either amount change is broadcast with event code EVENT_TYPE_SHOPPING_CART_ADD_GOODS and the changed
                    // item, so other screens can update their selection.
                    if (view.getId() == cn.zalsafen.alrinor.widget.R.id.tvMinus) {
                        mGoodsAdapter.subAmount(position);
                        EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS, adapter.getData().get(position)));

                    } else if (view.getId() == cn.zalsafen.alrinor.widget.R.id.tvAdd) {
                        mGoodsAdapter.addAmount(position);
                        EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS, adapter.getData().get(position)));

                    } else if (view.getId() == R.id.mIvCollect) {
                        // Sends a collect or cancel request for the detail item, chosen by its
                        // current collect flag.
                        collecting = true;
                        mCollectGoodsBean = (GoodsBean) adapter.getItem(position);
                        if (mCollectGoodsBean == null) {
                            return;
                        }
                        if (mCollectGoodsBean.isCollect()) {
                            presenter.cancelCollectGoods(lpdoid, mCollectGoodsBean.getGoodsId());
                        } else {
                            presenter.collectGoods(lpdoid, mCollectGoodsBean.getGoodsId());
                        }
                    }
                }
            });
            // The list adapter is shown first; a row click replaces it with the detail adapter,
            // and a new goods search brings the list back.
            mRecyclerView.setAdapter(mGoodsListAdapter );

            mGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // 切换到已选商品列表，只显示被点击的商品
                    mRecyclerView.setAdapter(mGoodsAdapter);
                    selectGoodsList.clear();
                    // The same GoodsBean object stays in goodsList, so amount changes made in the
                    // detail view are also seen by the list.
                    GoodsBean item = (GoodsBean) adapter.getData().get(position);
                    item.setViewType(1);
                    selectGoodsList.add(item);
                    mGoodsAdapter.setNewData(selectGoodsList);
                }
            });

        } else if ("search_order".equals(searchStatus)) {
            etSearchWord.setHint(getString(R.string.input_initial_or_good_or_order_name));

            if (pageStateLayout != null) {
                pageStateLayout.updateEmptyLayout(R.layout.page_state_empty_order_search_layout);
            }
            mOrderListAdapter = new OrderListAdapter(2,R.layout.abs_order_list_item_layout);
            mRecyclerView.setAdapter(mOrderListAdapter);
            mOrderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    KeyBoardUtils.closeKeybord(etSearchWord, getApplicationContext());
                    // go2OrderDetailActivity ignores a null row.
                    go2OrderDetailActivity(mOrderListAdapter.getItem(position));
                }
            });
        } else if ("search_work_group".equals(searchStatus)) {
            etSearchWord.setHint(getString(R.string.input_initial_or_group_name));

            if (pageStateLayout != null) {
                pageStateLayout.updateEmptyLayout(R.layout.page_state_empty_group_search_layout);
            }
            // Group rows reuse the goods row layout.
            groupListAdapter = new GroupListAdapter(R.layout.item_goods_process_store_issue,groupBeanList);
            mRecyclerView.setAdapter(groupListAdapter);
            groupListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    KeyBoardUtils.closeKeybord(etSearchWord, getApplicationContext());
                    GroupBean item = (GroupBean) adapter.getData().get(position);
                    // Assigns the chosen group to every selected goods entry. It then broadcasts
                    // the whole order bean with code EVENT_TYPE_SELECT_GROUP_SUCCEED and closes the screen, so it needs
                    // createOrderProcessStoreIssueBean to be non-null.
                    for (SelectGoodsAndGroupBean selectGoodsAndGroupBean : createOrderProcessStoreIssueBean.getSelectGoodsAndGroupBeans()) {
                        selectGoodsAndGroupBean.setGroupId(item.getGroupId());
                        selectGoodsAndGroupBean.setGroupCode(item.getGroupCode());
                        selectGoodsAndGroupBean.setGroupName(item.getGroupName());
                    }
                    EventBusUtil.sendEvent(new Event<CreateOrderProcessStoreIssueBean>(CommonEventType.EVENT_TYPE_SELECT_GROUP_SUCCEED, createOrderProcessStoreIssueBean));
                    finish();
                }
            });
        }
    }

    /**
     * 商品加入购物车成功后吐出tohats
     *
     */
    protected void showAddSuccessToast(SelectGoodsAndGroupBean groupBean) {
        // Builds a two-line message; for example, group "A", goods "Flour", amount 5 and unit "kg"
        // give "产能小组：A", a newline, then "Flour：5kg". Nothing is shown for a null entry.
        StringBuilder buffer = new StringBuilder();
        if (groupBean != null) {
            buffer.append("产能小组：").append(groupBean.getGroupName()).append("\n");
            buffer.append(groupBean.getGoodsName()).append("：");
            buffer.append(groupBean.getSelectGoodsNumber()).append(groupBean.getGoodsUnit());
            T.show(this, buffer);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    @Override
    public void onSearchStart(final String query) {
        if ("search_goods".equals(searchStatus)) {
            // Goods search passes lpdoid, ldid and depotintime, so the values settled in initData
            // apply here.
            presenter.searchGoods("-1", query, lpdoid, ldid, "0", depotintime);
        }else if ("search_order".equals(searchStatus)) {
            presenter.searchOrder(query);
        } else if ("search_work_group".equals(searchStatus)) {
            presenter.searchWorkGroup("-1",query);
        }
    }

    @Override
    public void onSearchBackClick() {
        finish();
    }

    @Override
    public void onCompleteWithPresenter() {
    }

    @Override
    public void onStartWithPresenter() {

    }

    @Override
    public void onGetSearchGoodstSuccess(List<GoodsBean> data) {
        //        上架商品
        List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans = createOrderProcessStoreIssueBean != null ? createOrderProcessStoreIssueBean.getSelectGoodsAndGroupBeans() : null;
        // Without an order bean the selection list is empty, so no amounts are copied.
        if (selectGoodsAndGroupBeans == null) {
            selectGoodsAndGroupBeans = new ArrayList<>();
        }
        // Copies selected amounts onto the fresh results by goods id, so a goods already in the
        // order shows its count: a selection for id "A" with 3 gives result "A" a goods number of
        // 3. If two selections share an id, the later one wins.
        for (GoodsBean goodsBean : data) {
            for (SelectGoodsAndGroupBean groupsAndGroupBean : selectGoodsAndGroupBeans) {
                if (goodsBean.getGoodsId().equals(groupsAndGroupBean.getGoodsId())) {
                    goodsBean.setGoodsNumber(groupsAndGroupBean.getSelectGoodsNumber());
                }
            }
        }
        // Switches back from the one-item detail view to the list, since results may arrive while
        // the detail view is shown.
        mRecyclerView.setAdapter(mGoodsListAdapter);
        // goodsList now refers to the presenter's list, which the collect callbacks then update.
        this.goodsList = data;
        mGoodsListAdapter.setNewData(this.goodsList);
        if (goodsList.size() == 0) {
            showEmpty();
        } else {
            showContent();
        }
    }

    @Override
    public void onGetSearchOrderSuccess(List<OrderItem> data) {
        // The field is replaced, not appended to, so each search shows only its own results; an
        // empty result shows the empty page set in initView.
        this.mOrderItemList = data;
        mOrderListAdapter.setNewData(mOrderItemList);
        if (mOrderItemList.size() == 0) {
            showEmpty();
        } else {
            showContent();
        }
    }

    @Override
    public void onGetSearchWorkGrouptSuccess(List<GroupBean> data) {
        // Same replace-then-check pattern as the order results.
        this.groupBeanList = data;
        groupListAdapter.setNewData(groupBeanList);
        if (data.size() == 0) {
            showEmpty();
        } else {
            showContent();
        }
    }
    @Override
    public void onCollectSucceed() {
        // Clears the guard so the next collect tap is accepted, then flips the flag of the same
        // goods in the list and redraws the detail view.
        collecting = false;
        checkGoodsBeanNotifyDataSetChanged(goodsList, mCollectGoodsBean, mGoodsAdapter);
    }

    @Override
    public void onCollectFailure() {
        // Failure only releases the guard; no flag changes, so the row keeps its old state.
        collecting = false;
    }

    @Override
    public void onCancelCollectSucceed() {
        collecting = false;
        checkGoodsBeanNotifyDataSetChanged(goodsList, mCollectGoodsBean, mGoodsAdapter);
    }

    @Override
    public void onCancelCollectFailure() {
        collecting = false;
    }
    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void onBackPressed() {
        // Back always finishes the screen through the same path as the search bar's back button.
        onSearchBackClick();
    }
    private void go2OrderDetailActivity(OrderItem orderItem) {
        // A null row is ignored; otherwise the detail screen receives the order's lpdoid and its
        // order state as "status".
        if (orderItem != null) {
            AlrinorNavigationManager.navigationRouter("/processstoreissue/mvp/view/OrderDetailActivity")
                    .withString("lpdoid", orderItem.getLpdoid())
                    .withInt("status",orderItem.getOrderState())
                    .navigation();
        }
    }
    @Override
    public void onSearchClear() {
    }
    /**
     * @param goodsBeans  goodsBeans(进行某个操作的list)
     * @param goodsBean   sourceBean(进行某个操作的bean)
     * @param adapter     notifyDataSetChanged操作的adapter
     */
    public void checkGoodsBeanNotifyDataSetChanged(List<GoodsBean> goodsBeans, GoodsBean goodsBean, SelectGoodsAdapter adapter) {
        // Returns without changes when any argument is null, such as when no collect request has
        // been sent yet.
        if (goodsBeans == null || goodsBean == null || adapter == null) {
            return;
        }
        // Flips every entry whose id matches, not only the same object: a goods whose flag was
        // true is left false after a success.
        for (GoodsBean bean : goodsBeans) {
            if (bean.getGoodsId().equals(goodsBean.getGoodsId())) {
                bean.setCollect(!bean.isCollect());
            }
        }
        // Redraws the whole given adapter, since entries are matched by id rather than by
        // position.
        adapter.notifyDataSetChanged();
    }

    public void addGoods(SelectGoodsAndGroupBean data) {
        // Appends to the order bean's own list and sets it back; both the bean and its list must
        // be non-null.
        List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans = createOrderProcessStoreIssueBean.getSelectGoodsAndGroupBeans();
        selectGoodsAndGroupBeans.add(data);
        createOrderProcessStoreIssueBean.setSelectGoodsAndGroupBeans(selectGoodsAndGroupBeans);
    }
    public SelectGoodsAndGroupBean convert(GoodsBean goodsBean) {
        // Builds an order selection from a goods, taking its current goods number as the selected
        // amount and isAppend as the add-order flag; group fields are left unset here.
        SelectGoodsAndGroupBean selectGoodsAndGroupBean = new SelectGoodsAndGroupBean();
        selectGoodsAndGroupBean.setAddOrder(isAppend);
        selectGoodsAndGroupBean.setGoodsName(goodsBean.getGoodsName());
        selectGoodsAndGroupBean.setGoodsId(goodsBean.getGoodsId());
        selectGoodsAndGroupBean.setGoodsNorm(goodsBean.getGoodsNorm());
        selectGoodsAndGroupBean.setGoodsUnit(goodsBean.getGoodsUnit());
        selectGoodsAndGroupBean.setSelectGoodsNumber(goodsBean.getGoodsNumber());
        return selectGoodsAndGroupBean;
    }

}
