/*
 * Lets the user search production group names within one group, given by an intent id, and pick
 * one. initParmers reads the intent extras and closes the screen with a toast when the bundle or
 * the group id is missing. initViews binds the views with ButterKnife and wires the search bar,
 * and initValues attaches a ProduceGroupNameAdapter to the bound RecyclerView. Each search runs a
 * ProduceGroupDataSource query with the stored keyword and switches between the list and the
 * empty-result text. Picking a row builds a GoodsBean from the group and the passed goods number,
 * posts it on the event bus and closes the screen.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.data.IProduceGroupDataSource;
import com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.data.ProduceGroupDataSource;
import com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.data.bean.ProduceGroupBean;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.eventbus.CommonEventType;
import com.alrinor.bravanix.utils.eventbus.Event;
import com.alrinor.bravanix.utils.eventbus.EventBusUtil;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;

import common.bean.ErrorMsg;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索分组名称
 */
public class SearchProduceGroupActivity extends BaseOAActivity implements ProduceGroupNameAdapter.OnItemClickListener {

    private static final String TAG = "SearchProduceGroupActivity";

    // 生产分组 ID
    public static final String INTENT_PARAM_KEY_PRODUCE_GROUP_ID = "produceGroupId";

    // 输入关键字搜索框
    @BindView(R.id.layout_search)
    protected SCMSearchLayout mLayoutSearch;

    // 分组名称
    @BindView(R.id.mRecyclerViewGoodsName)
    protected RecyclerView mRecyclerViewGroupName;
    // 搜索为空
    @BindView(R.id.mTvSearchIsEmpty)
    protected TextView mTvSearchIsEmpty;

    private ProduceGroupNameAdapter mProduceGroupAdapter;

    private String mProduceGroupId;
    private List<GoodsBean> goodsAndGroupList; // 选中的商品分组
    private List<GoodsBean> mGoodsList;
    private String mProcessWarehouseId;
    private String mGoodsNumber;
    private String mOrderId;


    /**
     * Last keyword from the search bar. fetchSearchData reads this field, so it is set just before
     * each query.
     */
    private String mSearchStr;


    @Override
    public void initParmers() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            mProduceGroupId = bundle.getString(INTENT_PARAM_KEY_PRODUCE_GROUP_ID);
            //已经选择过的分组名称
            goodsAndGroupList = bundle.getParcelableArrayList("goodsAndGroupList");
            mGoodsList = bundle.getParcelableArrayList("goodsList");
            mProcessWarehouseId = bundle.getString("processWarehouseId");
            mGoodsNumber = bundle.getString("goodsNumber");
            mOrderId = bundle.getString("orderId");
            // Only the group id is checked. The other extras can stay null without closing the
            // screen.
            if (TextUtil.isEmpty(mProduceGroupId)) {
                showIntentErrToast();
            }
        } else {
            showIntentErrToast();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_search_producd_group_layout);
        ButterKnife.bind(this);

        // Must run after ButterKnife.bind, because it uses mLayoutSearch, which stays null until
        // binding.
        setClickListener();
    }

    @Override
    public void initValues() {
        mProduceGroupAdapter = new ProduceGroupNameAdapter(this, this);
        mRecyclerViewGroupName.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewGroupName.setAdapter(mProduceGroupAdapter);

        // Starts with the list visible and the empty-result text hidden, before any search has
        // run.
        isShowSearchDataIsEmpty(false);
    }

    private void setClickListener() {
        mLayoutSearch.setListener(new SCMSearchLayout.ISCMSearchListener() {
            @Override
            public void onSearch(String keyword) {
                mSearchStr = keyword;
                fetchSearchData();
            }

            @Override
            public void onCancel() {
                // Cancel empties the adapter's list in place and shows the empty-result text.
                mProduceGroupAdapter.clearList();
                isShowSearchDataIsEmpty(true);
            }
        });

        mLayoutSearch.setBackListener(new SCMSearchLayout.BackListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    private void fetchSearchData() {
        ProduceGroupDataSource dataSource = new ProduceGroupDataSource();
                dataSource.fetchProduceGroupNameByType(mProduceGroupId, mSearchStr, new IProduceGroupDataSource.OnGroupProduceListener<List<ProduceGroupBean>>() {
            @Override
            public void onSucceed(List<ProduceGroupBean> produceGroupBeans) {
                // Null or empty results show the empty-result text. The result is still handed to
                // the adapter, cast to the ArrayList type that setList takes, and getItemCount
                // counts a null list as 0.
                isShowSearchDataIsEmpty((null == produceGroupBeans || produceGroupBeans.isEmpty()) ? true : false);
                mProduceGroupAdapter.setList((ArrayList<ProduceGroupBean>) produceGroupBeans);
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                // Shows the server's message, or the intent_key_err string when the message object
                // or its text is empty.
                T.showShort(getApplicationContext(), (null == msg || TextUtil.isEmpty(msg.getMsg())) ? getString(R.string.intent_key_err) : msg.getMsg());
                isShowSearchDataIsEmpty(true);
            }
        });
    }

    private void showIntentErrToast() {
        // finish() does not return from this method, so the toast after it still shows.
        finish();
        T.showShort(getApplicationContext(), getString(R.string.intent_key_err));
    }

    /**
     * true shows the empty-result text and hides the list, and false does the reverse.
     */
    private void isShowSearchDataIsEmpty(boolean show) {
        mRecyclerViewGroupName.setVisibility(show ? View.GONE : View.VISIBLE);
        mTvSearchIsEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClickable(int viewId) {
    }

    @Override
    public void releaseOnDestory() {
    }

    @Override
    public void onProduceGroupNameItemClickListener(ProduceGroupBean bean) {
        // Maps the picked group's id and name onto a new GoodsBean for the receiver.
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setGroupId(bean.getLpgid());
        goodsBean.setGroupName(bean.getName());
        // A missing goods number becomes 0. For example, "" gives 0.0 and "12.5" gives 12.5, while
        // a non-numeric string makes parseDouble throw NumberFormatException.
        goodsBean.setGoodsNum(Double.parseDouble(TextUtil.isEmpty(mGoodsNumber) ? "0" : mGoodsNumber));

        // Event code EVENT_TYPE_FIRST_PRODUCE_GROUT must match the receiver that waits for the chosen group.
        EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_FIRST_PRODUCE_GROUT, goodsBean));
        // Closes only after the event is posted, so the chosen group reaches the receiver before
        // this screen goes away.
        finish();
    }
}
