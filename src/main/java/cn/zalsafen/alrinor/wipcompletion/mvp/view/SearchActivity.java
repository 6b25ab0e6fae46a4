/*
 * A single search screen with three modes, chosen by the searchStatus extra: goods, orders or work
 * groups. initData starts text-to-speech, reads the order-draft bean from the launch bundle and
 * calls initView, which installs the hint, the empty layout and the adapter for the current mode.
 * onSearchStart sends the typed word to the matching presenter query. The presenter answers
 * through the onGet...Success callbacks, which swap the adapter data and switch between the empty
 * and content states. Picking a goods item or a group adds to or completes the shared
 * CreateOrderWipCompletBean draft, then forwards it to the group picker or to order creation and
 * finishes this screen.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.core.base.navigation.AlrinorNavigationManager;
import cn.zalsafen.alrinor.core.utils.KeyBoardUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.SettingParamUtils;
import cn.zalsafen.alrinor.selectgroup.view.SelectGroupActivity;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderWipCompletBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.GoodsBean;
import cn.zalsafen.alrinor.shopcart.widget.SelectGoodsDialog;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;
import cn.zalsafen.alrinor.widget.search.SCMSearchLayout;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.wipcompletion.R;
import cn.zalsafen.alrinor.wipcompletion.R2;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.SearchContract;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SearchPresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.adapter.GoodsListAdapter;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.adapter.GroupListAdapter;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.adapter.OrderListAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@Route(path = "/wipcompletion/mvp/view/SearchActivity")
public class SearchActivity extends DaggerBaseActivity<SearchPresenter> implements SearchContract.View,
        View.OnFocusChangeListener, SCMSearchLayout.ISCMSearchLayoutListener {

    @BindView(R2.id.searchView_wipSearch)
    SCMSearchLayout searchView;
    @BindView(R2.id.layout_root)
    LinearLayout layoutRoot;
    @BindView(R2.id.et_searchword)
    EditText etSearchWord;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Passed unchanged to goods searches and to the collect and cancel-collect requests.
     */
    @Autowired
    String lpldid;
    /**
     * Sent only with goods searches.
     */
    @Autowired
    String depotintime;
    /**
     * Copied into each new selection entry and forwarded to the next screen. It defaults to false
     * when the extra is absent.
     */
    @Autowired
    public boolean isAppend;
    /**
     * Selects the mode. A value other than the three known ones sets no adapter, leaves searches
     * without effect and keeps back presses from closing the screen.
     */
    @Autowired
    String searchStatus;

    /**
     * Order draft shared with the following screens. It is read from the launch bundle and changed
     * in place by addGoods and by group clicks, so both need it to be present.
     */
    public CreateOrderWipCompletBean createOrderWipCompletedBean;
    /**
     * Current goods results. Each search response replaces the whole list, and collect toggles
     * flip flags on entries of this same list.
     */
    private List<GoodsBean> goodsList = new ArrayList<>();
    private GoodsListAdapter mGoodsListAdapter;
    private GroupListAdapter groupListAdapter;
    private OrderListAdapter mOrderListAdapter;
    /**
     * Blocks a second collect request while one is pending. Each of the four collect result
     * callbacks clears it.
     */
    private boolean collecting = false;
    private List<OrderItem> mOrderItemList = new ArrayList<>();
    private List<GroupBean> groupBeanList =new ArrayList<>();

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wip_search;
    }

    /**
     * Created in initData and shut down in onDestroy. Its language is set only after
     * initialization reports success.
     */
    private TextToSpeech mTextToSpeech;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The engine initializes asynchronously, so the language can only be set inside this
        // callback.
        mTextToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // 设置朗读语言
                    mTextToSpeech.setLanguage(Locale.CHINESE);
                }
            }
        });
        // The bundle is optional. Without it, the draft bean stays null.
        Bundle bundle = getIntent().getBundleExtra("searchActivity");
        if (bundle != null) {
            createOrderWipCompletedBean = (CreateOrderWipCompletBean) bundle.getSerializable("createOrderWipCompletedBean");
        }
        // Must run after searchStatus holds its launch value, because initView picks the mode from
        // it.
        initView();
    }

    @SuppressLint("AutoDispose")
    @Override
    protected void onResume() {
        super.onResume();

        // On each resume, waits 700 ms and then opens the keyboard on etSearchWord on the main
        // thread. Only completion is handled, and the subscription is not kept.
        Observable.timer(700, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long value) {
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
        // Hides the keyboard before the screen leaves the foreground.
        KeyboardUtils.hideSoftInput(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine, which was created in initData.
        if (mTextToSpeech != null) {
            mTextToSpeech.shutdown();
        }
        super.onDestroy();
    }

    private void initView() {
        searchView.setListener(this);
        searchView.setFocusChangeListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Goods mode: the list shows goods, a tap opens the quantity dialog, and the adapter's
        // callback toggles collection.
        if ("search_goods".equals(searchStatus)) {
            etSearchWord.setHint(getString(R.string.input_initial_or_goods_name));

            if (pageStateLayout != null) {
                pageStateLayout.updateEmptyLayout(R.layout.page_state_empty_goods_search_layout);
            }

            // Collect callback: it remembers the tapped item, ignores the tap while a request is
            // pending, and then sends a cancel or a collect depending on the item's current flag.
            // The flag itself flips only when the presenter reports success.
            mGoodsListAdapter = new GoodsListAdapter(R.layout.item_goods_wipcompletion, goodsList, position -> {
                mCollectGoodsBean = mGoodsListAdapter.getItem(position);
                if (null != mCollectGoodsBean) {
                    if (collecting) {
                        return;
                    }
                    collecting = true;
                    if (mCollectGoodsBean.isCollect()) {
                        presenter.cancelCollectGoods(lpldid, mCollectGoodsBean.getGoodsId());
                    } else {
                        presenter.collectGoods(lpldid, mCollectGoodsBean.getGoodsId());
                    }
                }
            });
            mRecyclerView.setAdapter(mGoodsListAdapter);
            mGoodsListAdapter.setOnItemClickListener((adapter, view, position) -> {
                // 点击某个物料
                final GoodsBean bean = mGoodsListAdapter.getItem(position);
                showSelectGoodsDialog(bean);
            });
        } else if ("search_order".equals(searchStatus)) {
            etSearchWord.setHint(getString(R.string.input_initial_or_good_or_order_name));

            if (pageStateLayout != null) {
                pageStateLayout.updateEmptyLayout(R.layout.page_state_empty_order_search_layout);
            }

            // Order mode: tapping a row opens that order's detail screen.
            mOrderListAdapter = new OrderListAdapter(2, R.layout.abs_order_list_item_layout);
            mRecyclerView.setAdapter(mOrderListAdapter);
            mOrderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    go2OrderDetailActivity(mOrderListAdapter.getItem(position));
                }
            });
        } else if ("search_work_group".equals(searchStatus)) {
            etSearchWord.setHint(getString(R.string.input_initial_or_group_name));

            if (pageStateLayout != null) {
                pageStateLayout.updateEmptyLayout(R.layout.page_state_empty_group_search_layout);
            }

            // Group mode: tapping a group assigns it to the goods entry chosen last.
            groupListAdapter = new GroupListAdapter(R.layout.item_goods_wipcompletion, groupBeanList);
            mRecyclerView.setAdapter(groupListAdapter);
            groupListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Sets the tapped group's name and id, plus the append flag, on the last entry
                    // of the draft, then announces it and moves on to order creation. For example,
                    // with three entries, the one at index 2 gets the group. With no entries, the
                    // tap does nothing.
                    GroupBean groupBean = ((GroupBean) adapter.getData().get(position));
                    List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans = createOrderWipCompletedBean.getSelectGoodsAndGroupBeans();
                    int size = selectGoodsAndGroupBeans.size();
                    if (size > 0) {
                        SelectGoodsAndGroupBean bean = selectGoodsAndGroupBeans.get(size - 1);
                        bean.setGroupName(groupBean.getGroupName());
                        bean.setGroupId(groupBean.getGroupId());
                        bean.setAddOrder(isAppend);
                        showAddSuccessToast(bean);
                        gotoCreateOrderActivity();
                    }
                }
            });
        }
    }

    /**
     * Builds the group name, a newline, the goods name, a full-width colon, then the quantity and
     * unit. For example, group "A", goods "B", number "3" and unit "kg" give "A\nB：3kg". The text
     * is spoken, replacing anything still queued, and shown as a toast. A null bean does nothing.
     */
    protected void showAddSuccessToast(SelectGoodsAndGroupBean bean) {
        // 关键流程添加语音播报
        StringBuilder sb = new StringBuilder();
        if (bean != null) {
                sb.append(bean.getGroupName());
                sb.append("\n");
                sb.append(bean.getGoodsName());
                sb.append("：");
                sb.append(bean.getSelectGoodsNumber());
                sb.append(bean.getGoodsUnit());
            mTextToSpeech.speak(sb.toString(), TextToSpeech.QUEUE_FLUSH, null);
            cn.zalsafen.alrinor.core.utils.T.show(this, sb);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    /**
     * Closes the keyboard, then sends the word to the query for the current mode. Goods searches
     * also carry lpldid and depotintime.
     */
    @Override
    public void onSearchStart(String searchWord) {
        KeyBoardUtils.closeKeybord(etSearchWord, getApplicationContext());
        if ("search_goods".equals(searchStatus)) {
            presenter.searchGoods("-1", searchWord, lpldid, "0", depotintime);
        } else if ("search_order".equals(searchStatus)) {
            presenter.searchOrder(searchWord);
        } else if ("search_work_group".equals(searchStatus)) {
            presenter.searchWorkGroup("-1", searchWord);

        }
    }

    @Override
    public void onSearchClear() {

    }

    @Override
    public void onSearchBackClick() {
        // Each known mode simply finishes. An unknown mode leaves the screen open.
        if ("search_goods".equals(searchStatus)) {
            finish();
        } else if ("search_order".equals(searchStatus)) {
            finish();
        } else if ("search_work_group".equals(searchStatus)) {
            finish();

        }
    }

    /**
     * 物料搜索结果
     */
    @Override
    public void onGetSearchGoodstSuccess(List<GoodsBean> dataList) {
        // The list reference is replaced so that later collect toggles act on the rows shown now.
        goodsList = dataList;
        mGoodsListAdapter.setNewData(goodsList);
        // An empty result switches to the mode's empty layout, which initView chose.
        if (goodsList.size() == 0) {
            showEmpty();
        } else {
            showContent();
        }
    }

    /**
     * 单据搜索结果
     *
     * @param mOrderItemList 单据列表
     */
    @Override
    public void onGetSearchOrderSuccess(List<OrderItem> mOrderItemList) {
        // Keeps the latest order results and shows the empty layout when there are none.
        this.mOrderItemList = mOrderItemList;
        mOrderListAdapter.setNewData(mOrderItemList);
        if (mOrderItemList.size() == 0) {
            showEmpty();
        } else {
            showContent();
        }
    }

    @Override
    public void onGetSearchWorkGrouptSuccess(List<GroupBean> mOrderItemList) {
        // Keeps the latest group results and shows the empty layout when there are none.
        this.groupBeanList = mOrderItemList;
        groupListAdapter.setNewData(mOrderItemList);
        if (mOrderItemList.size() == 0) {
            showEmpty();
        } else {
            showContent();
        }
    }

    /**
     * The goods item whose collect or cancel request is pending. The success callbacks match it by
     * goods id.
     */
    private GoodsBean mCollectGoodsBean;

    @Override
    public void onCollectSucceed() {
        // Clears the guard before flipping the flag, so the next tap can send a new request.
        collecting = false;
        checkGoodsBeanNotifyDataSetChanged(goodsList, mCollectGoodsBean, mGoodsListAdapter);
    }

    @Override
    public void onCollectFailure() {
        // On failure only the guard is cleared, and the item's flag stays as it was.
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

    /**
     * The toolbar back action does nothing here.
     */
    @Override
    protected void onToolBarBackPressed() {
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * The hardware back key uses the same mode check as the search bar's back button.
     */
    @Override
    public void onBackPressed() {
        // 物理键返回需要处理
        onSearchBackClick();
    }

    @Override
    public void onStartWithPresenter() {

    }

    @Override
    public void onCompleteWithPresenter() {

    }

    private void go2OrderDetailActivity(OrderItem item) {
        // A null item is ignored. Otherwise the order's id and state are passed as the "lpcoid"
        // and "status" extras.
        if (item != null) {
            AlrinorNavigationManager.navigationRouter("/wipcompletion/mvp/view/OrderDetailActivity")
                    .withString("lpcoid", item.getLpcoid())
                    .withInt("status", item.getOrderState())
                    .navigation();
        }
    }

    /**
     * Flips the collect flag of every entry whose goods id equals goodsBean's id, so duplicates
     * flip together, then redraws all rows. A null list, bean or adapter skips the update. Because
     * the flag is toggled rather than set, it must match the request sent.
     */
    public void checkGoodsBeanNotifyDataSetChanged(List<GoodsBean> mDataList, GoodsBean goodsBean, GoodsListAdapter adapter) {
        if (mDataList == null || goodsBean == null || adapter == null) {
            return;
        }
        for (GoodsBean bean : mDataList) {
            if (bean.getGoodsId().equals(goodsBean.getGoodsId())) {
                bean.setCollect(!bean.isCollect());
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Only the exact text "0" is rejected, with a toast, and the dialog stays open. Any other text
     * becomes the goods quantity, is appended to the draft, and moves the flow on before the
     * dialog is dismissed.
     */
    private void showSelectGoodsDialog(GoodsBean goodsBean) {
        SelectGoodsDialog dialog = new SelectGoodsDialog(this);
        dialog.setNegativeButton((v) -> dialog.dismiss());
        dialog.setGoodsInfo(goodsBean);
        dialog.setPositiveButton((v) -> {
            String number = dialog.getNumberText();
            if ("0".equals(number)) {
                Toast.makeText(this, this.getString(R.string.goods_number_input_err_text), Toast.LENGTH_LONG).show();
            } else {
                goodsBean.setGoodsNumber(number);
                addGoods(convert(goodsBean));
                // A setting decides whether the user picks a work group next or goes straight to
                // order creation.
                if (SettingParamUtils.isManualWorkGroupCompletedStorage(this)) {
                    gotoSelectGroupActivity(goodsBean);
                } else {
                    gotoCreateOrderActivity();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Passes the draft, the chosen goods and the append flag to the group picker, then finishes so
     * back does not return here.
     */
    private void gotoSelectGroupActivity(GoodsBean goodsBean) {
        Intent intent = new Intent(this, SelectGroupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("createOrderBean", createOrderWipCompletedBean);
        bundle.putParcelable("currentBean", goodsBean);
        bundle.putBoolean("isAppend", isAppend);
        intent.putExtras(bundle);
        startActivity(intent);
        SearchActivity.this.finish();
    }

    /**
     * Hands the draft and the append flag to order creation, then finishes this screen.
     */
    private void gotoCreateOrderActivity() {
        ARouter.getInstance().build("/wipcompletion/mvp/view/CreateOrderWipCompletionActivity")
                .withSerializable("create_order_wip_complete_bean", createOrderWipCompletedBean)
                .withBoolean("is_add_order_wip_complete", isAppend)
                .navigation();
        SearchActivity.this.finish();
    }

    /**
     * Adds the entry to the draft's own list in place, then sets the list back on the draft.
     */
    public void addGoods(SelectGoodsAndGroupBean bean) {
        List<SelectGoodsAndGroupBean> goodsList = createOrderWipCompletedBean.getSelectGoodsAndGroupBeans();
        goodsList.add(bean);
        createOrderWipCompletedBean.setSelectGoodsAndGroupBeans(goodsList);
    }

    /**
     * Copies the goods fields into a new selection entry. The quantity comes from goodsNumber,
     * which the dialog has just set. The group fields stay empty until a group is chosen.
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
