/*
 * Search screen that runs one of three searches, chosen by the searchStatus extra: goods, orders
 * or work groups. initData reads the optional order bean from the searchActivity bundle and the
 * user's lsid, then initView sets the hint, empty-state layout and list adapter for that mode. A
 * query calls onSearchStart, which asks the presenter for results. The presenter answers through
 * the onGet...Success callbacks, which fill the adapter and switch between the empty and content
 * views. In goods mode the collect icon sends a collect or cancel request, and the matching
 * callback flips the tapped goods' flag; in group mode a tap writes the group into the order bean,
 * broadcasts it and closes the screen.
 */
package bravanix.alrinor.com.ask_price.mvp.view;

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
import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.BasicInfo;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;
import cn.zalsafen.alrinor.widget.search.SCMSearchLayout;
import cn.zalsafen.alrinor.widget.shopping.adapter.SelectAskGoodsAdapter;
import cn.zalsafen.alrinor.widget.shopping.adapter.SelectGoodsAdapter;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import bravanix.alrinor.com.ask_price.R;
import bravanix.alrinor.com.ask_price.R2;
import bravanix.alrinor.com.ask_price.mvp.contract.SearchContract;
import bravanix.alrinor.com.ask_price.mvp.model.bean.CollectBean;
import bravanix.alrinor.com.ask_price.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import bravanix.alrinor.com.ask_price.mvp.presenter.SearchPresenter;
import bravanix.alrinor.com.ask_price.mvp.view.adapter.GroupListAdapter;
import bravanix.alrinor.com.ask_price.mvp.view.adapter.OrderListAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/ask_price/mvp/view/SearchActivity")
public class SearchActivity extends DaggerBaseActivity<SearchPresenter>
        implements SearchContract.View, View.OnFocusChangeListener, SCMSearchLayout.ISCMSearchLayoutListener {

    /**
     * Order id from the intent, sent with goods searches and with every collect or cancel request.
     */
    @Autowired
    String lpdoid;
    @Autowired
    String depotintime;
    /**
     * Copied into each SelectGoodsAndGroupBean built by convert(GoodsBean) as its addOrder flag;
     * stays false when the extra is absent.
     */
    @Autowired
    public boolean isAppend;
    /**
     * Mode switch read by initView and onSearchStart. Any value other than search_goods,
     * search_order and search_work_group leaves the list without an adapter and makes searches do
     * nothing.
     */
    @Autowired
    String searchStatus;
    @BindView(R2.id.searchView_wipSearch)
    SCMSearchLayout searchView;
    @BindView(R2.id.layout_root)
    LinearLayout layoutRoot;
    @BindView(R2.id.et_searchword)
    EditText etSearchWord;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Cart-style adapter over selectGoodsList whose plus and minus buttons change amounts; it is
     * built in goods mode, but the list shows mGoodsListAdapter.
     */
    protected SelectGoodsAdapter mGoodsAdapter;
    /**
     * Adapter shown in goods mode; each search result replaces its data, and its collect icon
     * starts a collect request.
     */
    private SelectAskGoodsAdapter mGoodsListAdapter;
    private OrderListAdapter mOrderListAdapter;
    /**
     * Order being built, read from the searchActivity bundle. It supplies the date range for goods
     * searches and receives the chosen group in group mode. It stays null if no bundle was passed.
     */
    public CreateOrderProcessStoreIssueBean createOrderProcessStoreIssueBean;

    private GroupListAdapter groupListAdapter;

    private AppCompatActivity mAppCompatActivity;
    /**
     * Replaced by every goods search result; the collect callbacks look up the tapped goods in
     * this list.
     */
    private List<GoodsBean> goodsList = new ArrayList<>();
    private List<GoodsBean> selectGoodsList = new ArrayList<>();
    /**
     * User's lsid, captured once in initData and written into each collect request; stays null if
     * no basic info is stored.
     */
    private String lsid;


    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_process_store_issue_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The order bean arrives inside a nested bundle under the key searchActivity, not as a
        // top-level extra.
        Bundle bundle = getIntent().getBundleExtra("searchActivity");
        if (bundle != null) {
            createOrderProcessStoreIssueBean = (CreateOrderProcessStoreIssueBean) bundle.getSerializable("createOrderProcessStoreIssueBean");
        }

        BasicInfo basicInfo = UserInfoOrParamUtils.getBasicInfo(getApplicationContext());
        if (basicInfo != null) {
            lsid = basicInfo.getLsid();
        }

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opens the soft keyboard on etSearchWord 700 ms after each resume, on the main thread;
        // the emitted value is ignored and only completion acts.
        @SuppressLint("AutoDispose")
        Observable<Long> longObservable = Observable.timer(700, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        longObservable.subscribe(new Observer<Long>() {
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
        // Hides the soft keyboard opened in onResume before pausing.
        KeyboardUtils.hideSoftInput(this);
        super.onPause();
    }

    /**
     * Sets up the screen for searchStatus. Each mode sets its own hint, its own empty-state layout
     * (only when pageStateLayout exists), its adapter and its click handling.
     */
    private void initView() {
        searchView.setListener(this);
        searchView.setFocusChangeListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        if ("search_goods".equals(searchStatus)) {
            etSearchWord.setHint(getString(R.string.input_initial_or_goods_name));
            if (pageStateLayout != null) {
                pageStateLayout.updateEmptyLayout(R.layout.page_state_empty_goods_search_layout);
            }
            // Starts with no data; rows arrive later through setNewData in
            // onGetSearchGoodstSuccess.
            mGoodsListAdapter = new SelectAskGoodsAdapter(getApplicationContext(), null, false, false);
            mGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.mIvCollect) {//询价-货品收藏
                        // Remembers which goods the pending request is for. The success callbacks
                        // read mCollectGoodsBean, so a second tap before the reply moves the
                        // toggle to the later item.
                        collecting = true;
                        mCollectGoodsBean = (GoodsBean) adapter.getItem(position);
                        if (mCollectGoodsBean == null) {
                            return;
                        }
                        // An item that is already collected gets a cancel request, otherwise a
                        // collect request; both carry the JSON from convert together with lpdoid.
                        if (mCollectGoodsBean.isCollect()) {
                            presenter.cancelCollectGoods(lpdoid, convert(mCollectGoodsBean, false));
                        } else {
                            presenter.collectGoods(lpdoid, convert(mCollectGoodsBean, true));
                        }
                    }
                }
            });
            // Handles collect taps the same way as the list above, and broadcasts the updated item
            // after every plus or minus change.
            mGoodsAdapter = new SelectGoodsAdapter(this, selectGoodsList, false, false);
            mGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The plus and minus ids come from the widget module's R, while the collect
                    // icon id comes from this module's R.
                    if (view.getId() == cn.zalsafen.alrinor.widget.R.id.tvMinus) {
                        mGoodsAdapter.subAmount(position);
                        // Event EVENT_TYPE_SHOPPING_CART_ADD_GOODS carries the item after its amount has changed, so listeners
                        // get the new count.
                        EventBusUtil.sendEvent(new Event(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS, adapter.getData().get(position)));
                    } else if (view.getId() == cn.zalsafen.alrinor.widget.R.id.tvAdd) {
                        mGoodsAdapter.addAmount(position);
                        EventBusUtil.sendEvent(new Event(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS, adapter.getData().get(position)));
                    } else if (view.getId() == R.id.mIvCollect) {//询价-货品收藏
                        collecting = true;
                        mCollectGoodsBean = (GoodsBean) adapter.getItem(position);
                        if (mCollectGoodsBean == null) {
                            return;
                        }
                        if (mCollectGoodsBean.isCollect()) {
                            presenter.cancelCollectGoods(lpdoid, convert(mCollectGoodsBean, false));
                        } else {
                            presenter.collectGoods(lpdoid, convert(mCollectGoodsBean, true));
                        }
                    }
                }
            });
            // The result adapter is attached here, and onGetSearchGoodstSuccess attaches it again
            // on each result.
            mRecyclerView.setAdapter(mGoodsListAdapter);
        } else if ("search_order".equals(searchStatus)) {
            etSearchWord.setHint(getString(R.string.input_ask_initial_or_good_or_order_name));
            if (pageStateLayout != null) {
                pageStateLayout.updateEmptyLayout(R.layout.page_state_empty_order_search_layout);
            }
            mOrderListAdapter = new OrderListAdapter(2, R.layout.ask_order_list_item_layout);
            mRecyclerView.setAdapter(mOrderListAdapter);
            // Each tap closes the keyboard and opens the order detail for the tapped row.
            mOrderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    KeyBoardUtils.closeKeybord(etSearchWord, getApplicationContext());
                    go2OrderDetailActivity(mOrderListAdapter.getItem(position));
                }
            });
        } else if ("search_work_group".equals(searchStatus)) {
            etSearchWord.setHint(getString(R.string.input_initial_or_group_name));
            if (pageStateLayout != null) {
                pageStateLayout.updateEmptyLayout(R.layout.page_state_empty_group_search_layout);
            }

            // Starts from groupBeanList, which search results later replace.
            groupListAdapter = new GroupListAdapter(R.layout.item_goods_process_store_issue, groupBeanList);
            mRecyclerView.setAdapter(groupListAdapter);
            groupListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    KeyBoardUtils.closeKeybord(etSearchWord, getApplicationContext());

                    GroupBean groupBean = (GroupBean) adapter.getData().get(position);

                    // Picking a group writes it into every selected goods entry, then sends event
                    // EVENT_TYPE_SELECT_GROUP_SUCCEED with the whole bean and closes; this throws if no bean was passed in
                    // the bundle.
                    for (SelectGoodsAndGroupBean s : createOrderProcessStoreIssueBean.getSelectGoodsAndGroupBeans()) {//为所选货品填入小组
                        s.setGroupId(groupBean.getGroupId());
                        s.setGroupCode(groupBean.getGroupCode());
                        s.setGroupName(groupBean.getGroupName());
                    }
                    EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SELECT_GROUP_SUCCEED, createOrderProcessStoreIssueBean));
                    finish();
                }
            });
        }
    }

    // 生成收藏/取消收藏请求的 JSON，liked 与 isLiked 相反
    private String convert(GoodsBean goodsBean, boolean isLiked) {
        // Builds the request body from the goods id and type id, the user's lsid and the fixed
        // type constant, then serializes it to JSON with Gson.
        CollectBean collectBean = new CollectBean();
        collectBean.setLiked(!isLiked);
        collectBean.setLgid(goodsBean.getGoodsId());
        collectBean.setLsid(lsid);
        collectBean.set_utype_(CollectBean.S_U_TYYPE);
        collectBean.setLgtid(goodsBean.getGoodsTypeId());
        Gson gson = new Gson();
        return gson.toJson(collectBean);
    }

    /**
     * 搜索框的点击事件
     *
     * @param key 搜索关键字
     */
    @Override
    public void onSearchStart(String key) {
        // Reads lsid afresh on each search and falls back to an empty string, unlike the field
        // read once in initData.
        BasicInfo basicInfo = UserInfoOrParamUtils.getBasicInfo(SearchActivity.this);
        String lsid = "";
        if (basicInfo != null) {
            lsid = basicInfo.getLsid();
        }

        if ("search_goods".equals(searchStatus)) {
            // Goods searches take the start and end dates from the order bean, so goods mode
            // relies on that bean being in the bundle.
            presenter.searchGoods(lsid, createOrderProcessStoreIssueBean.getStartdate(), key, lpdoid, "0", createOrderProcessStoreIssueBean.getEnddate());
        } else if ("search_order".equals(searchStatus)) {
            presenter.searchOrder(lsid, key);

        } else if ("search_work_group".equals(searchStatus)) {//工作小组
            presenter.searchWorkGroup("-1", key);
        }
    }

    /**
     * 清楚输入框中内容的点击事件
     */
    @Override
    public void onSearchClear() {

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
    public void onGetSearchGoodstSuccess(List<GoodsBean> goodsList) {
        // Reattaches the result adapter and replaces goodsList, so later collect toggles look in
        // these rows; an empty result shows the empty-state layout.
        mRecyclerView.setAdapter(mGoodsListAdapter);
        this.goodsList = goodsList;
        mGoodsListAdapter.setNewData(this.goodsList);
        mGoodsListAdapter.notifyDataSetChanged();
        if (this.goodsList.size() == 0) {
            showEmpty();
        } else {
            showContent();
        }
    }

    @Override
    public void onGetSearchOrderSuccess(List<OrderItem> mOrderItemList) {
        // Keeps the rows in mOrderItemList and picks the empty or content view by their count.
        this.mOrderItemList = mOrderItemList;
        mOrderListAdapter.setNewData(this.mOrderItemList);
        if (this.mOrderItemList.size() == 0) {
            showEmpty();
        } else {
            showContent();
        }

    }


    @Override
    public void onGetSearchWorkGrouptSuccess(List<GroupBean> groupBeanList) {
        // Stores the groups for later taps and shows the empty view when none match.
        this.groupBeanList = groupBeanList;
        groupListAdapter.setNewData(this.groupBeanList);

        if (groupBeanList.size() == 0) {
            showEmpty();
        } else {
            showContent();
        }
    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Goods of the last collect tap; the success callbacks use it to find which rows to flip.
     */
    private GoodsBean mCollectGoodsBean;//收藏数据bean
    /**
     * Set on each collect tap and cleared by all four collect callbacks.
     */
    private boolean collecting = false;

    @Override
    public void onCollectSucceed() {
        collecting = false;
        // On success the local flag is flipped instead of reloading the results; the failure
        // callbacks leave the flag as it was.
        checkGoodsBeanNotifyDataSetChanged(goodsList, mCollectGoodsBean, mGoodsListAdapter);
    }

    @Override
    public void onCollectFailure() {
        collecting = false;
    }

    @Override
    public void onCancelCollectSucceed() {
        collecting = false;
        checkGoodsBeanNotifyDataSetChanged(goodsList, mCollectGoodsBean, mGoodsListAdapter);
    }

    @Override
    public void onCancelCollectFailure() {
        collecting = false;
    }

    @Override
    protected void onToolBarBackPressed() {
    }

    @Override
    public void onBackPressed() {
        // The system back key is routed to the search bar's back handling, which closes the screen
        // without calling super.
        onSearchBackClick();
    }

    private List<OrderItem> mOrderItemList = new ArrayList<>();

    /**
     * Opens the order detail with the order's lpdoid and state as extras; a null order opens
     * nothing.
     */
    private void go2OrderDetailActivity(OrderItem order) {
        if (order != null) {
            AlrinorNavigationManager.navigationRouter("/ask_price/mvp/view/OrderDetailActivity")
                    .withString("lpdoid", order.getLpdoid())
                    .withInt("status", order.getOrderState())
                    .navigation();
        }
    }

    /**
     * Flips isCollect on every entry of goodsList whose goods id equals the tapped one, so
     * duplicates all flip, then redraws the whole list. A null list, bean or adapter makes it
     * return early. Example: goods G with collect false becomes true after onCollectSucceed.
     */
    public void checkGoodsBeanNotifyDataSetChanged(List<GoodsBean> goodsList, GoodsBean mGoodsBean, SelectAskGoodsAdapter goodsAdapter) {
        if (goodsList == null || mGoodsBean == null) {
            return;
        }
        if (goodsAdapter == null) {
            return;
        }
        for (GoodsBean goodsBean : goodsList) {
            if (goodsBean.getGoodsId().equals(mGoodsBean.getGoodsId())) {
                goodsBean.setCollect(!goodsBean.isCollect());
            }

        }
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    private List<GroupBean> groupBeanList = new ArrayList<>();

    /**
     * Maps a goods item to a selection entry and tags it with isAppend. It copies name, id, norm,
     * unit and amount but sets no group, since the group tap in this file fills in the group
     * fields.
     */
    public SelectGoodsAndGroupBean convert(GoodsBean goodsBean) {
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
