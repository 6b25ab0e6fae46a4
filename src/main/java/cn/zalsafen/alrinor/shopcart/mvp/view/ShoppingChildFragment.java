/*
 * Shows one page of the goods picker: categories on the left and a flat goods list on the right,
 * loaded for one category id or for the liked goods, depending on the entrance type in the
 * arguments. The presenter answers through showSelectGoodsType, which feeds both adapters and maps
 * each category to its header row. Category taps scroll the goods list, and scrolling it moves the
 * category selection back. Tapping a goods row asks for a quantity, posts the goods to the cart
 * over EventBus and opens the group choice.
 */
package cn.zalsafen.alrinor.shopcart.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alrinor.alrinor.shoppingcart.R;
import cn.zalsafen.alrinor.collectsort.view.CollectSortActivity;
import cn.zalsafen.alrinor.core.base.DaggerBaseFragment;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.utils.NumberUtils;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.shopcart.adapter.GoodsTypeAdapter;
import cn.zalsafen.alrinor.shopcart.adapter.SelectGoodsAdapter;
import cn.zalsafen.alrinor.shopcart.adapter.base.SimpleRecyclerAdapter;
import cn.zalsafen.alrinor.shopcart.mvp.data.SelectGoodsContract;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.GoodsBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsTabBean;
import cn.zalsafen.alrinor.shopcart.mvp.presenter.SelectGoodsListPresenter;
import cn.zalsafen.alrinor.shopcart.widget.SelectGoodsDialog;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择商品二级界面: left the goods categories of one tab (or the collected goods), right their
 * goods. Tapping a goods asks for its quantity, puts it in the cart and goes on to pick its group.
 */
public class ShoppingChildFragment extends DaggerBaseFragment<SelectGoodsListPresenter> implements SelectGoodsContract.View {

    /**
     * Values for the entranceType argument; any other value, including 0 when no arguments are
     * given, takes the collect path in fetchGoodsList.
     */
    public static final int ENTRANCE_TYPE_SELECT_GOODS = 4097;
    public static final int ENTRANCE_TYPE_COLLECT_GOODS = 4098;
    public static final String INTENT_PASS_KEY_ENTRANCE_TYPE = "entranceType";
    public static final String INTENT_PASS_KEY_GOODS_TYPE_ID = "goodsTypeId";
    public static final String INTENT_PASS_KEY_PROCESS_ID = "processId";
    public static final String INTENT_PASS_KEY_CREATE_TIME = "createTime";

    ImageView imgCart;
    ViewGroup anim_mask_layout;
    RecyclerView mRecyclerViewType;
    TextView tvCount;
    TextView tvCost;
    TextView tvSubmit;
    TextView tvTips;
    RecyclerView mValueRecycler;
    View mGoodsListLayout;
    LinearLayout mEmptyLayout;
    ImageView mIvEmptyImage;
    TextView mTvEmptyText;

    private int mEntranceType;
    private String mGoodsTypeId;
    private String mProcessId;
    private String mCreateTimeStr;

    /**
     * Replaced, not updated, on each showSelectGoodsType; it is an ArrayList so that it can go
     * into a Bundle as a parcelable list.
     */
    private ArrayList<SelectGoodsListBean> mSelectGoodsList = new ArrayList<>();
    /**
     * Holds the flattened rows that the goods adapter shows; the scroll listener indexes it with
     * adapter positions, so it must be the same list that was given to mGoodsAdapter.
     */
    private List<GoodsBean> mTotalGoodsList = new ArrayList<>();
    private GoodsTypeAdapter mTypeAdapter;
    private SelectGoodsAdapter mGoodsAdapter;
    /**
     * Maps a category's index in the side list to the row index of its header in mTotalGoodsList.
     */
    private final Map<Integer, Integer> indexMap = new HashMap<>();
    /**
     * The goods of the last collect or cancel request, kept for the reply callback; a second event
     * arriving before the reply replaces it.
     */
    private GoodsBean mCollectGoodsBean;

    @Override
    public View layoutId(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shopping_child_layout, container, false);
    }

    @Override
    public void initData(@NonNull View parentView, @Nullable Bundle savedInstanceState) {
        // Arguments are read before initView and fetchGoodsList because the fetch depends on the
        // entrance type and the ids; without arguments every value keeps its default.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mEntranceType = arguments.getInt(INTENT_PASS_KEY_ENTRANCE_TYPE);
            mGoodsTypeId = arguments.getString(INTENT_PASS_KEY_GOODS_TYPE_ID);
            mProcessId = arguments.getString(INTENT_PASS_KEY_PROCESS_ID);
            mCreateTimeStr = arguments.getString(INTENT_PASS_KEY_CREATE_TIME);
        }
        initView();
        EventBusUtil.register(this);
        fetchGoodsList();
    }

    /**
     * A goods tab loads that category; the collect page loads the collected goods (liked).
     */
    private void fetchGoodsList() {
        if (mEntranceType == ENTRANCE_TYPE_SELECT_GOODS) {
            // Without a category id no request is sent; only an error hint appears, and the lists
            // stay as they were.
            if (TextUtils.isEmpty(mGoodsTypeId)) {
                T.show(getContext(), getString(R.string.hint_page_state_error_text));
                return;
            }
            presenter.fetchGoodsListByTypeId(mProcessId, mCreateTimeStr, false, mGoodsTypeId);
        } else {
            presenter.fetchGoodsListByTypeId(mProcessId, mCreateTimeStr, true, null);
        }
    }

    @Override
    public void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    private void initView() {
        mRecyclerViewType.setLayoutManager(new LinearLayoutManager(getContext()));
        mTypeAdapter = new GoodsTypeAdapter(getContext());
        mRecyclerViewType.setAdapter(mTypeAdapter);
        mValueRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mGoodsAdapter = new SelectGoodsAdapter(getContext(), false);
        mValueRecycler.setAdapter(mGoodsAdapter);

        mTypeAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<SelectGoodsListBean>() {
            @Override
            public void onItemClick(SelectGoodsListBean itemData, int position) {
                // Marks the tapped category, centers it in the side list, and scrolls its header
                // to the top of the goods list; a category with no entry in indexMap is only
                // marked.
                mTypeAdapter.setSelectedPosition(position);
                presenter.moveToMiddle(mRecyclerViewType, position);
                Integer goodsPosition = indexMap.get(position);
                if (goodsPosition != null) {
                    ((LinearLayoutManager) mValueRecycler.getLayoutManager()).scrollToPositionWithOffset(goodsPosition, 0);
                }
            }
        });
        mGoodsAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<GoodsBean>() {
            @Override
            public void onItemClick(GoodsBean itemData, int position) {
                // Only rows of view type 1 open the quantity dialog; rows of other view types
                // ignore taps.
                if (itemData.getViewType() == 1) {
                    showSelectGoodsDialog(itemData);
                }
            }
        });
        mValueRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // findFirstVisibleItemPosition gives -1 for an empty list; both ends are checked
                // before indexing mTotalGoodsList.
                int topPosition = ((LinearLayoutManager) mValueRecycler.getLayoutManager()).findFirstVisibleItemPosition();
                if (topPosition < 0 || topPosition >= mTotalGoodsList.size()) {
                    return;
                }
                GoodsBean currentGoodsItem = mTotalGoodsList.get(topPosition);
                // Rows whose position is not -1 carry a category index, so when such a row reaches
                // the top, the side list selects and centers that category.
                if (currentGoodsItem.position != -1) {
                    presenter.moveToMiddle(mRecyclerViewType, currentGoodsItem.position);
                    mTypeAdapter.setSelectedPosition(currentGoodsItem.position);
                }
            }
        });
    }

    /**
     * Asks for the quantity; a positive number puts the goods into the cart
     * (EVENT_TYPE_SHOPPING_CART_ADD_GOODS), counts it on its category and opens the group choice
     * for it.
     */
    private void showSelectGoodsDialog(GoodsBean goodsBean) {
        SelectGoodsDialog dialog = new SelectGoodsDialog(getActivity());
        dialog.setGoodsInfo(goodsBean);
        dialog.setNegativeButton(null);
        dialog.setPositiveButton(v -> {
            String number = dialog.getNumberText();
            // isNumber guards parseDouble against text it cannot parse, and amounts of 0 or below
            // are refused with a hint.
            if (!NumberUtils.isNumber(number) || Double.parseDouble(number) <= 0) {
                T.show(getContext(), "请输入正确的数量");
                return;
            }
            // The quantity is set on the bean before the cart event is sent, so subscribers read
            // the entered amount from the same object.
            goodsBean.setGoodsNumber(number);
            EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS, goodsBean));
            // Counts the goods on its category, then refreshes the side list so that its count
            // badge shows the change.
            presenter.addGoodsTypeCount(mSelectGoodsList, goodsBean);
            mTypeAdapter.notifyDataSetChanged();
            // Casting the host to SelectGoodsActivity ties this step to that activity; if
            // getActivity is null because the fragment is detached, the group choice is skipped
            // even though the cart event was already sent.
            SelectGoodsActivity activity = (SelectGoodsActivity) getActivity();
            if (activity != null) {
                presenter.gotoSelectGroupActivity(activity, activity, goodsBean, activity.isAppend);
            }
        });
        dialog.show();
    }

    /**
     * EVENT_TYPE_COLLECT_GOODS collects a goods, EVENT_TYPE_CANCEL_COLLECT_GOODS cancels it; both
     * come from the collect icon of a goods row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(Event event) {
        // Events without a GoodsBean payload are ignored, and so is any event while this fragment
        // is not visible.
        if (event == null || !(event.getData() instanceof GoodsBean) || !isVisible()) {
            return;
        }
        GoodsBean goodsBean = (GoodsBean) event.getData();
        if (event.getEventType() == CommonEventType.EVENT_TYPE_COLLECT_GOODS) {
            mCollectGoodsBean = goodsBean;
            presenter.collectGoods(mProcessId, goodsBean.getGoodsId());
        } else if (event.getEventType() == CommonEventType.EVENT_TYPE_CANCEL_COLLECT_GOODS) {
            mCollectGoodsBean = goodsBean;
            presenter.cancelCollectGoods(mProcessId, goodsBean.getGoodsId());
        }
    }

    /**
     * Opens the sort page for the collected goods of this page.
     */
    public void gotoCollectSortActivity() {
        if (mSelectGoodsList == null || mSelectGoodsList.isEmpty()) {
            T.show(getContext(), getString(R.string.goods_cansort_collect_empty_text));
            return;
        }
        Intent intent = new Intent(getActivity(), CollectSortActivity.class);
        Bundle bundle = new Bundle();
        // The whole category list goes as parcelables; the selection counts are not parcelled, so
        // the sort page sees them as null.
        bundle.putParcelableArrayList(CollectSortActivity.INTENT_PASS_KEY_GOODS_CORT_LIST, mSelectGoodsList);
        bundle.putString(CollectSortActivity.INTENT_PASS_KEY_PROCESS_ID, mProcessId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * This page ignores tab data; the order and presenter lifecycle callbacks below are empty as
     * well.
     */
    @Override
    public void showSelectGoodsTabWidget(SelectGoodsTabBean goodsTabBean) {
    }

    @Override
    public void showSelectGoodsType(List<SelectGoodsListBean> sectionBeans) {
        // Copies the list so that later changes to the caller's list do not reach the adapters; a
        // null list counts as empty.
        mSelectGoodsList = sectionBeans == null ? new ArrayList<>() : new ArrayList<>(sectionBeans);
        boolean empty = mSelectGoodsList.isEmpty();
        mGoodsListLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        mEmptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            mTvEmptyText.setText(mEntranceType == ENTRANCE_TYPE_COLLECT_GOODS
                    ? R.string.goods_collect_empty_text : R.string.goods_empty_text);
            mIvEmptyImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.goods_empty_ico_core_widget));
            return;
        }
        mSelectGoodsList.get(0).setCheck(true);
        mTypeAdapter.setListData(mSelectGoodsList);
        mTotalGoodsList = presenter.convertSelectList(mSelectGoodsList);
        mGoodsAdapter.setListData(mTotalGoodsList);
        // Rebuilt from scratch so that positions from an earlier load do not linger. If the rows
        // came as the header of category 0, two goods, then the header of category 1 and one
        // goods, the map would be 0 to 0 and 1 to 3.
        indexMap.clear();
        for (int i = 0; i < mTotalGoodsList.size(); i++) {
            if (mTotalGoodsList.get(i).position != -1) {
                indexMap.put(mTotalGoodsList.get(i).position, i);
            }
        }
    }

    @Override
    public void onCollectSucceed() {
        // Passes the rows and the remembered goods to the presenter, which refreshes the goods
        // list after a collect.
        presenter.checkGoodsBeanNotifyDataSetChanged(mTotalGoodsList, mCollectGoodsBean, mGoodsAdapter);
    }

    @Override
    public void onCollectFailure() {
        T.show(getContext(), "收藏失败");
    }

    @Override
    public void onCancelCollectSucceed() {
        // On the collect page an un-collected goods has to leave the list, so the page reloads; on
        // a category page the row stays and is only refreshed.
        if (mEntranceType == ENTRANCE_TYPE_COLLECT_GOODS) {
            fetchGoodsList();
        } else {
            presenter.checkGoodsBeanNotifyDataSetChanged(mTotalGoodsList, mCollectGoodsBean, mGoodsAdapter);
        }
    }

    @Override
    public void onCancelCollectFailure() {
        T.show(getContext(), "取消收藏失败");
    }

    @Override
    public void showCreateOrderSucceedToast(String msg, String lpcoid) {
    }

    @Override
    public void showCreateOrderFailureToast(String msg) {
    }

    @Override
    public void showAppendOrderToast(BaseResponse msg) {
    }

    @Override
    public void onStartWithPresenter() {
    }

    @Override
    public void onCompleteWithPresenter() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        T.show(getContext(), message);
    }
}
