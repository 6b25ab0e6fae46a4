/*
 * Screen for reordering grouped goods by dragging. The left list shows the groups passed in the
 * intent, and the right list shows the goods of the group currently selected. A long-press drag in
 * either list swaps entries in the backing lists, and tapping a group switches the right list to
 * that group. Save asks the presenter to turn the whole group list into JSON and submit it with
 * the process id, and showSaveSucceedMessage then closes the screen.
 */
package cn.zalsafen.alrinor.collectsort.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alrinor.alrinor.shoppingcart.R;
import cn.alrinor.alrinor.shoppingcart.R2;
import cn.zalsafen.alrinor.collectsort.presenter.CollectSortPresenter;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.core.utils.LogUtils;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.listener.OnItemClickListener;
import cn.zalsafen.alrinor.shopcart.adapter.DragTouchAdapter;
import cn.zalsafen.alrinor.shopcart.adapter.DragTouchChildAdapter;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.GoodsBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsListBean;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.Collections;
import java.util.List;

/**
 * @描述: 集合排序页面
 */
public class CollectSortActivity extends DaggerBaseActivity<CollectSortPresenter> implements
        OnItemClickListener, ICollectSortView {

    /**
     * Intent extra keys read by initData: callers put a parcelable ArrayList of
     * SelectGoodsListBean under the first key and the process id string under the second.
     */
    public static final String INTENT_PASS_KEY_GOODS_CORT_LIST = "goodsCortList";
    public static final String INTENT_PASS_KEY_PROCESS_ID      = "processId";
    @BindView(R2.id.mSwipeRecyclerViewType) protected SwipeRecyclerView mRecyclerViewType;
    @BindView(R2.id.mSwipeRecyclerViewValue) protected SwipeRecyclerView mRecyclerViewValue;

    /**
     * 待排序的集合数据.
     */
    private List<SelectGoodsListBean> mSelectGoodsList;
    /**
     * Process id from the intent, sent unchanged with the save request.
     */
    private String                    mProcessId;

    private DragTouchAdapter             mAdapterType;
    private DragTouchChildAdapter        mChildAdapter;
    /**
     * 当前选择的集合对象.
     */
    private SelectGoodsListBean          mCurrentSelectList;


    /**
     * Drag handler for the group list. It rejects moves between rows of different view types,
     * swaps the two groups in mSelectGoodsList and tells the adapter, so the order serialized on
     * save matches the screen. Example: dragging row 2 onto row 1 swaps entries 1 and 2.
     */
    private OnItemMoveListener onItemMoveListenerParent = new OnItemMoveListener() {

        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                return false;
            }

            int fromPosition = srcHolder.getAdapterPosition();
            int toPosition   = targetHolder.getAdapterPosition();

            Collections.swap(mSelectGoodsList, fromPosition, toPosition);
            mAdapterType.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
        }
    };

    /**
     * Same swap logic for the goods list, applied to the current group's list. After each move it
     * logs every goods name in the flattened order that the presenter builds from all groups.
     */
    private OnItemMoveListener onItemMoveListenerChild = new OnItemMoveListener() {

        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                return false;
            }

            int fromPosition = srcHolder.getAdapterPosition();
            int toPosition   = targetHolder.getAdapterPosition();

            Collections.swap(mCurrentSelectList.getList(), fromPosition, toPosition);
            mChildAdapter.notifyItemMoved(fromPosition, toPosition);
            List<GoodsBean> totalCollectList = presenter.getTotalCollectList(mSelectGoodsList);
            for (GoodsBean goodsBean : totalCollectList) {
                LogUtils.warnInfo("+++++排序后："+ goodsBean.getGoodsName());
            }
            return true;
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
        }
    };

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_collect_sort_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // A null or empty list closes the screen with a toast, so the rest of the activity can
        // assume there is at least one group.
        mSelectGoodsList = bundle.getParcelableArrayList(INTENT_PASS_KEY_GOODS_CORT_LIST);
        mProcessId = bundle.getString(INTENT_PASS_KEY_PROCESS_ID);
        if (mSelectGoodsList == null || mSelectGoodsList.isEmpty()) {
            T.show(this, getString(R.string.goods_cansort_collect_empty_text));
            finish();
        } else {
            setRecyclerView();
        }
    }

    /**
     * 初始化布局管理器.
     */
    private void setRecyclerView() {

        mRecyclerViewType.setLongPressDragEnabled(true);
        // This activity is the click listener, so a tap on a group reaches itemClickListener.
        mAdapterType = new DragTouchAdapter(this, mRecyclerViewType, this);
        mRecyclerViewType.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewType.addItemDecoration(createParentItemDecoration());
        mRecyclerViewType.setAdapter(mAdapterType);
        mRecyclerViewType.setOnItemMoveListener(onItemMoveListenerParent);
        mAdapterType.notifyDataSetChanged(mSelectGoodsList);

        mRecyclerViewValue.setLongPressDragEnabled(true);
        // Goods rows get no click listener, so only dragging changes them.
        mChildAdapter = new DragTouchChildAdapter(this, mRecyclerViewValue, null);
        mRecyclerViewValue.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewValue.addItemDecoration(createItemDecoration());
        mRecyclerViewValue.setAdapter(mChildAdapter);
        mRecyclerViewValue.setOnItemMoveListener(onItemMoveListenerChild);
        // The first group starts checked and its goods fill the right list. This also sets
        // mCurrentSelectList before any goods drag can read it.
        if (mSelectGoodsList.size() > 0) {
            SelectGoodsListBean bean = mSelectGoodsList.get(0);
            bean.setCheck(true);
            mChildAdapter.notifyDataSetChanged(bean.getList());
            mCurrentSelectList = bean;
        }
    }

    /**
     * 具体的ItemDecoration.
     */
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // The divider is transparent, so it only adds spacing, 3 px between goods rows.
        return new DefaultItemDecoration(ContextCompat.getColor(this, R.color.transparent_background), 100, 3);
    }


    protected RecyclerView.ItemDecoration createParentItemDecoration() {
        // Same transparent spacing for the group list, with 18 px between rows.
        return new DefaultItemDecoration(ContextCompat.getColor(this, R.color.transparent_background), 4, 18);
    }

    @Override
    protected void onToolBarBackPressed() {

    }

    @Override
    public void itemClickListener(@NonNull View view, int position, @Nullable Object o) {
        // The position indexes mSelectGoodsList directly because the group adapter was filled from
        // that same list. The tapped group is marked checked and its goods replace the right list.
        mCurrentSelectList = mSelectGoodsList.get(position);
        mAdapterType.setCheck(position);
        mChildAdapter.notifyDataSetChanged(mCurrentSelectList.getList());

    }


    @OnClick({R2.id.mIvLeftBack, R2.id.mIvSave})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.mIvLeftBack) {
            finish();
        } else if (viewId == R.id.mIvSave) {
            mChildAdapter.getList();

            // The JSON covers all groups in their current order, not just the selected one. The
            // view's success callback then finishes the activity.
            presenter.saveCollectSort(mProcessId,presenter.getCollectSortJsonStr(mSelectGoodsList));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onStartWithPresenter() {

    }

    @Override
    public void onCompleteWithPresenter() {

    }

    @Override
    public void showSaveSucceedMessage(String message) {
        // Only closes the screen once the presenter reports a successful save.
        finish();
    }
}
