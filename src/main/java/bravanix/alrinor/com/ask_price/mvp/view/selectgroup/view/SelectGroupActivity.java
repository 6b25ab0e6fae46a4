/*
 * Shows a two-pane picker: a category list (typeRecyclerView) and a flat goods list
 * (itemRecyclerView). The presenter fetches groups and calls showSelectGroupList, which flattens
 * them through convertSelectList and records in indexMap where each category starts in the flat
 * list. That map lets a category tap scroll the goods pane, and scrolling the goods pane
 * highlights the matching category. Tapping a goods entry of view type 1 merges it into the order
 * bean via the presenter and posts an event. The activity's own subscriber then returns the bean
 * as a RESULT_OK result and finishes.
 */
package bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;
import cn.zalsafen.alrinor.widget.shopping.adapter.GoodsTypeAdapter;
import cn.zalsafen.alrinor.widget.shopping.adapter.SelectGoodsAdapter;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import bravanix.alrinor.com.ask_price.R;
import bravanix.alrinor.com.ask_price.R2;
import bravanix.alrinor.com.ask_price.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import bravanix.alrinor.com.ask_price.mvp.view.selectgroup.presenter.SelectGroupPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectGroupActivity extends DaggerBaseActivity<SelectGroupPresenter> implements ISelectGroupView {

    @BindView(R2.id.typeRecyclerView)
    protected RecyclerView mRecyclerViewType;
    @BindView(R2.id.itemRecyclerView)
    protected RecyclerView mValueRecycler;
    /**
     * Key used both for the intent extra and for the saved-state entry, so restore and first start
     * read the same value.
     */
    public static final String INTENT_PASS_KEY_CURRENT_GOODS_BEAN = "currentBean";
    private GoodsTypeAdapter mTypeAdapter;

    private SelectGoodsAdapter mGoodsAdapter;
    private GoodsBean mCurrentGoodsBean;
    /**
     * Read from the intent or saved state, defaulting to false, and only passed on to the search
     * and order-creation routes.
     */
    private boolean isAppend;
    /**
     * Carries the order being built; item taps replace its selected goods-and-group list, and it
     * is returned to the caller as the result.
     */
    public CreateOrderProcessStoreIssueBean mCreateOrderProcessStoreIssueBean;
    /**
     * Category list delivered by the presenter; it stays null until showSelectGroupList runs.
     */
    private List<SelectGoodsListBean> mSelectGoodsList;
    /**
     * Flattened goods list shown in the right pane; an entry whose position field is not -1 marks
     * the start of the category with that index.
     */
    private List<GoodsBean> mTotalGoodsList;
    /**
     * Maps a category index to the index of its first entry in mTotalGoodsList, which is used to
     * scroll the goods pane when a category is tapped.
     */
    private final Map<Integer, Integer> indexMap = new HashMap<>();
    private Class<?> cls;

    @Override
    public int layoutId(@Nullable Bundle bundle) {
        return R.layout.activity_select_group_process_stroe_issue;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        cls = (Class<?>) getIntent().getSerializableExtra("scm_intent_from");
        // Saved state wins over the intent, so changes made to the order bean during the session
        // survive recreation.
        if (bundle != null) {
            mCurrentGoodsBean = bundle.getParcelable(INTENT_PASS_KEY_CURRENT_GOODS_BEAN);
            mCreateOrderProcessStoreIssueBean = (CreateOrderProcessStoreIssueBean) bundle.getSerializable("createOrderBean");
            isAppend = bundle.getBoolean("isAppend");
        } else {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                mCurrentGoodsBean = extras.getParcelable(INTENT_PASS_KEY_CURRENT_GOODS_BEAN);
                mCreateOrderProcessStoreIssueBean = (CreateOrderProcessStoreIssueBean) extras.getSerializable("createOrderBean");
                isAppend = extras.getBoolean("isAppend", false);
            } else {
                // finish() only schedules closing, so the fetch and view setup below still run on
                // this path.
                finish();
            }
        }
        // The result comes back through showSelectGroupList, which fills the adapters that
        // initView creates.
        presenter.fetchGroupData(true);
        initView();

        // Registration lets onReceiveEvent receive events, including sticky ones posted earlier;
        // onDestroy undoes it.
        EventBusUtil.register(SelectGroupActivity.this);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Keys match the ones initData reads from the bundle, so a recreated activity restores the
        // same three values.
        outState.putParcelable(INTENT_PASS_KEY_CURRENT_GOODS_BEAN, mCurrentGoodsBean);
        outState.putSerializable("createOrderBean", mCreateOrderProcessStoreIssueBean);
        outState.putBoolean("isAppend", isAppend);
    }

    @OnClick({R2.id.mIvLeftBack, R2.id.mIvSearch})
    public void onViewClick(View v) {
        if (v.getId() == R.id.mIvLeftBack) {
            finish();
        } else if (v.getId() == R.id.mIvSearch) {
            go2SearchActivity();
        }
    }

    private void initView() {
        //设置RecyclerView 的layoutManager
        mRecyclerViewType.setLayoutManager(new LinearLayoutManager(this));
        mTypeAdapter = new GoodsTypeAdapter(getApplicationContext(), mSelectGoodsList);
        mRecyclerViewType.setAdapter(mTypeAdapter);

        mGoodsAdapter = new SelectGoodsAdapter(SelectGroupActivity.this, mTotalGoodsList, true, false);
        mValueRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mValueRecycler.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                GoodsBean bean = (GoodsBean) adapter.getData().get(i);
                // Only entries with view type 1 are selectable; taps on any other entry do
                // nothing.
                if (bean.getViewType() == 1) {
                    List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans = mCreateOrderProcessStoreIssueBean.getSelectGoodsAndGroupBeans();
                    // The presenter combines the tapped bean with the current selection, and the
                    // returned list replaces the order bean's list before it is sent.
                    mCreateOrderProcessStoreIssueBean.setSelectGoodsAndGroupBeans(presenter.setGroupData(selectGoodsAndGroupBeans, bean));
                    // Event EVENT_TYPE_SELECT_GROUP_SUCCEED is also caught by this activity's own subscriber, which returns
                    // the updated bean as the result and closes the screen.
                    EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SELECT_GROUP_SUCCEED, mCreateOrderProcessStoreIssueBean));
                }
            }
        });

        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Highlight the tapped category and centre it in the left pane.
                mTypeAdapter.setSelectedPosition(i);
                presenter.moveToMiddle(mRecyclerViewType, i);
                ((LinearLayoutManager) mValueRecycler.getLayoutManager()).scrollToPositionWithOffset(indexMap.get(i), 0);
            }
        });

        mValueRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //滚动时  停留第一个可见子项的position
                int firstVisibleItemPosition = ((LinearLayoutManager) mValueRecycler.getLayoutManager()).findFirstVisibleItemPosition();

                // -1 means no item is visible, for example while the list is empty.
                if (firstVisibleItemPosition == -1) return;
                // Only entries carrying a category index update the left pane; entries with -1
                // leave the current highlight unchanged.
                if (mTotalGoodsList.get(firstVisibleItemPosition).position != -1) {
                    presenter.moveToMiddle(mRecyclerViewType, mTotalGoodsList.get(firstVisibleItemPosition).position);
                    mTypeAdapter.setSelectedPosition(mTotalGoodsList.get(firstVisibleItemPosition).position);
                }

            }
        });
    }

    /**
     * 跳转创建单据界面
     */
    private void gotoCreateOrderActivity() {
        // Opens order creation with the current order bean and the append flag.
        ARouter.getInstance().build("/processstoreissue/mvp/view/OrderCreateActivity")
                .withSerializable("create_order_wip_complete_bean", mCreateOrderProcessStoreIssueBean)
                .withBoolean("is_add_order_wip_complete", isAppend)
                .navigation();
    }

    @Override
    public void showSelectGroupList(List<SelectGoodsListBean> selectGoodsList) {
        mSelectGoodsList = selectGoodsList;
        // The adapters exist only after initView; until then the list is just stored.
        if (mTypeAdapter != null) {
            mTypeAdapter.setNewData(mSelectGoodsList);
            //转换，添加type类型
            mTotalGoodsList = presenter.convertSelectList(mSelectGoodsList);

            mGoodsAdapter.setNewData(mTotalGoodsList);

            //记录每个分类位置在列表中的下标
            for (int i = 0; i < mTotalGoodsList.size(); i++) {
                if (mTotalGoodsList.get(i).position != -1) {
                    // An entry with a repeated category index overwrites the earlier mapping, so
                    // the last such entry wins.
                    indexMap.put(mTotalGoodsList.get(i).position, i);
                }
            }
        }
    }

    @Override
    public void onStartWithPresenter() {
    }

    @Override
    public void onCompleteWithPresenter() {
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * The body is empty, so this class does nothing on the toolbar back action; the back icon is
     * handled in onViewClick.
     */
    @Override
    protected void onToolBarBackPressed() {

    }

    @Override
    protected void onDestroy() {

        // Unregister before the base teardown so no event reaches a destroyed activity.
        EventBusUtil.unregister(SelectGroupActivity.this);
        super.onDestroy();
    }

    /**
     * Sticky, so an event posted before registration is still delivered; EVENT_TYPE_SHOPPING_CART_ADD_GOODS_SUCCEED closes the screen,
     * and EVENT_TYPE_SELECT_GROUP_SUCCEED with an order bean returns it via setResult.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(Event event) {
        if (event != null && event.getEventType() == CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS_SUCCEED) {
            finish();
        } else if (event != null && event.getEventType() == CommonEventType.EVENT_TYPE_SELECT_GROUP_SUCCEED) {
            Object eventData = event.getData();
            // Events of this type whose data is not an order bean are ignored and leave the screen
            // open.
            if (eventData instanceof CreateOrderProcessStoreIssueBean) {
                CreateOrderProcessStoreIssueBean orderBean = (CreateOrderProcessStoreIssueBean) eventData;

                Intent intent = new Intent();
                // The extra is stored under "createOrderBean", the same key initData reads the
                // bean from.
                intent.putExtra("createOrderBean", orderBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }


    /**
     * 跳转搜索界面
     */
    private void go2SearchActivity() {
        // Without an order bean the search tap does nothing, because every route argument comes
        // from that bean.
        if (mCreateOrderProcessStoreIssueBean != null) {
            // 将搜索页需要的数据填入SearchActivity
            Bundle bundle = new Bundle();
            // The whole bean goes in a bundle under "searchActivity", and its date and id fields
            // are also sent as separate string extras.
            bundle.putSerializable("createOrderProcessStoreIssueBean", mCreateOrderProcessStoreIssueBean);
            ARouter.getInstance().build("/ask_price/mvp/view/SearchActivity")
                    .withString("depotintime", mCreateOrderProcessStoreIssueBean.getDepotintime())
                    .withString("lpdoid", mCreateOrderProcessStoreIssueBean.getLpdoid())
                    .withString("searchStatus", "search_work_group")
                    .withBoolean("isAppend", isAppend)
                    .withBundle("searchActivity", bundle)
                    .navigation();
        }
    }
}
