/*
 * Lets the user pick a capacity group for an order bean that must arrive through the intent or
 * saved state; without it the screen closes at once. The presenter loads workshops, and
 * showSelectGroupList flattens them into the right-hand rows while mapping each workshop to its
 * header row. A tap on the left scrolls the right list, and scrolling the right list moves the
 * left selection. A tapped group is written into the bean by the presenter and posted on the event
 * bus. This activity's own subscriber receives that post, returns the bean as the RESULT_OK data
 * and finishes, so the result always goes through the bus.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view;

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
import cn.zalsafen.alrinor.processstoreissue.R;
import cn.zalsafen.alrinor.processstoreissue.R2;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.presenter.SelectGroupPresenter;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择产能小组: workshops on the left, their capacity groups on the right, kept in step both ways.
 * Picking a group gives it to every goods entry of the order bean and hands the bean back as the
 * result ("createOrderBean"), through event EVENT_TYPE_SELECT_GROUP_SUCCEED that the scanning screen also listens to.
 */
public class SelectGroupActivity extends DaggerBaseActivity<SelectGroupPresenter> implements ISelectGroupView {

    /**
     * Left list, driven by mTypeAdapter over mSelectGoodsList; the right list below is driven by
     * mGoodsAdapter over the flattened mTotalGoodsList.
     */
    @BindView(R2.id.typeRecyclerView)
    protected RecyclerView mRecyclerViewType;
    @BindView(R2.id.itemRecyclerView)
    protected RecyclerView mValueRecycler;
    /**
     * One key serves both the intent extra and the saved state, so initData reads the same value
     * on both paths.
     */
    public static final String INTENT_PASS_KEY_CURRENT_GOODS_BEAN = "currentBean";
    private GoodsTypeAdapter mTypeAdapter;
    private SelectGoodsAdapter mGoodsAdapter;
    private GoodsBean mCurrentGoodsBean;
    private boolean isAppend;
    /**
     * Required: initData closes the screen without it, and both the group pick and the search hand
     * this same object on.
     */
    public CreateOrderProcessStoreIssueBean mCreateOrderProcessStoreIssueBean;
    private List<SelectGoodsListBean> mSelectGoodsList;
    /**
     * Rows built by presenter.convertSelectList from mSelectGoodsList; null until the first data
     * arrives, which the scroll listener checks.
     */
    private List<GoodsBean> mTotalGoodsList;
    /**
     * A workshop's position in the left list → the row of its header in the flat group list.
     */
    private final Map<Integer, Integer> indexMap = new HashMap<>();

    @Override
    public int layoutId(@Nullable Bundle bundle) {
        return R.layout.activity_select_group_process_stroe_issue;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // After recreation the values written in onSaveInstanceState replace the intent extras, so
        // the keys here must stay in step with that method.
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
            }
        }
        // Neither the bundle nor the extras is guaranteed to carry the bean; return skips loading,
        // view setup and bus registration.
        if (mCreateOrderProcessStoreIssueBean == null) {
            finish();
            return;
        }
        // Data is requested before initView creates the adapters; showSelectGroupList always
        // stores the list but fills the adapters only when mTypeAdapter exists.
        presenter.fetchGroupData(true);
        initView();
        // The subscriber is sticky, so an Event posted as sticky before this call is delivered on
        // registering and can close the screen immediately.
        EventBusUtil.register(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same keys that initData reads, so a recreated screen gets back the bean, the goods bean
        // and the append flag.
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
        mRecyclerViewType.setLayoutManager(new LinearLayoutManager(this));
        mTypeAdapter = new GoodsTypeAdapter(getApplicationContext(), mSelectGoodsList);
        mRecyclerViewType.setAdapter(mTypeAdapter);

        mGoodsAdapter = new SelectGoodsAdapter(this, mTotalGoodsList, true, false);
        mValueRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mValueRecycler.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The adapter's data is mTotalGoodsList once showSelectGroupList has run, so i
                // indexes the flat rows.
                GoodsBean bean = (GoodsBean) adapter.getData().get(i);
                // Rows of view type 1 are groups; the workshop headers are not selectable.
                if (bean.getViewType() == 1) {
                    List<SelectGoodsAndGroupBean> goods = mCreateOrderProcessStoreIssueBean.getSelectGoodsAndGroupBeans();
                    // The bean is updated with the list returned by presenter.setGroupData before
                    // it is posted, so receivers get the chosen group.
                    mCreateOrderProcessStoreIssueBean.setSelectGoodsAndGroupBeans(presenter.setGroupData(goods, bean));
                    // This post reaches onReceiveEvent here as well, which sets the result and
                    // finishes; nothing closes the screen directly in this listener.
                    EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SELECT_GROUP_SUCCEED, mCreateOrderProcessStoreIssueBean));
                }
            }
        });

        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The highlight, the centring and the right-hand jump all use the same index i,
                // the workshop's position in the left list.
                mTypeAdapter.setSelectedPosition(i);
                presenter.moveToMiddle(mRecyclerViewType, i);
                // A workshop with no header row has no entry and the right list stays put; with
                // indexMap {0→0, 1→3}, tapping the second workshop brings row 3 to the top at
                // offset 0.
                Integer row = indexMap.get(i);
                if (row != null) {
                    ((LinearLayoutManager) mValueRecycler.getLayoutManager()).scrollToPositionWithOffset(row, 0);
                }
            }
        });

        mValueRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // -1 means no row is visible, as with an empty list; mTotalGoodsList is null
                // before the first data.
                int first = ((LinearLayoutManager) mValueRecycler.getLayoutManager()).findFirstVisibleItemPosition();
                if (first == -1 || mTotalGoodsList == null) {
                    return;
                }
                // Only workshop header rows carry a position, so the left column follows them.
                if (mTotalGoodsList.get(first).position != -1) {
                    // Runs on every scroll step, including the scroll triggered by a left-hand
                    // tap; while a group row is first, the left selection stays on the last header
                    // seen.
                    presenter.moveToMiddle(mRecyclerViewType, mTotalGoodsList.get(first).position);
                    mTypeAdapter.setSelectedPosition(mTotalGoodsList.get(first).position);
                }
            }
        });
    }

    @Override
    public void showSelectGroupList(List<SelectGoodsListBean> selectGoodsList) {
        mSelectGoodsList = selectGoodsList;
        if (mTypeAdapter != null) {
            mTypeAdapter.setNewData(mSelectGoodsList);
            // The flat list is rebuilt on every call, and indexMap is cleared first so rows from
            // an earlier load do not linger.
            mTotalGoodsList = presenter.convertSelectList(mSelectGoodsList);
            mGoodsAdapter.setNewData(mTotalGoodsList);
            indexMap.clear();
            // If rows 0 and 3 carry positions 0 and 1 and the rest carry -1, the map becomes {0→0,
            // 1→3}; a repeated position keeps its last row.
            for (int i = 0; i < mTotalGoodsList.size(); i++) {
                if (mTotalGoodsList.get(i).position != -1) {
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

    @Override
    protected void onToolBarBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initData, done before super.onDestroy.
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    /**
     * EVENT_TYPE_SHOPPING_CART_ADD_GOODS_SUCCEED closes the screen; EVENT_TYPE_SELECT_GROUP_SUCCEED with an order bean (from a pick here or from the work-group
     * search) returns it as the result.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(Event event) {
        // Both event types end the screen; only the group event passes data back, and only when
        // its data is an order bean.
        if (event != null && event.getEventType() == CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS_SUCCEED) {
            finish();
        } else if (event != null && event.getEventType() == CommonEventType.EVENT_TYPE_SELECT_GROUP_SUCCEED) {
            Object eventData = event.getData();
            if (eventData instanceof CreateOrderProcessStoreIssueBean) {
                Intent intent = new Intent();
                intent.putExtra("createOrderBean", (CreateOrderProcessStoreIssueBean) eventData);
                // The bean is returned under the same "createOrderBean" key it arrived with.
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * 跳转搜索界面: the work-group search gives the found group to the same bean.
     */
    private void go2SearchActivity() {
        Bundle bundle = new Bundle();
        // The bean travels inside a nested Bundle under its own key, while the date, lpdoid,
        // search mode and append flag go as plain extras.
        bundle.putSerializable("createOrderProcessStoreIssueBean", mCreateOrderProcessStoreIssueBean);
        ARouter.getInstance().build("/processstoreissue/mvp/view/SearchActivity")
                .withString("depotintime", mCreateOrderProcessStoreIssueBean.getDepotintime())
                .withString("lpdoid", mCreateOrderProcessStoreIssueBean.getLpdoid())
                .withString("searchStatus", "search_work_group")
                .withBoolean("isAppend", isAppend)
                .withBundle("searchActivity", bundle)
                .navigation();
    }
}
