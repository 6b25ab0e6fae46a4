/*
 * A two-pane screen where the user reorders goods categories on the left, and the goods inside the
 * selected category on the right, by long-press drag, then saves the result. initData reads the
 * category list and a process id from the Intent extras; when the list is missing or empty it
 * shows a message and closes the screen, otherwise it wires both lists. Drag callbacks swap items
 * directly inside mSelectGoodsList and inside the current category's own goods list, so the data
 * follows the on-screen order. The save button turns that order into JSON and passes it, with the
 * process id, to saveCollectSort, which each subclass implements.
 */
package cn.zalsafen.alrinor.widget.shopping.collectsort;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.core.mvp.IPresenter;
import cn.zalsafen.alrinor.core.utils.LogUtils;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.widget.R;
import cn.zalsafen.alrinor.widget.R2;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.widget.shopping.collectsort.adapter.DragTouchAdapter;
import cn.zalsafen.alrinor.widget.shopping.collectsort.adapter.DragTouchChildAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractCollectSortActivity<P extends IPresenter> extends DaggerBaseActivity<P> {
    /**
     * Intent extra keys: this one carries a Parcelable ArrayList of SelectGoodsListBean, and the
     * next carries a string id passed unchanged to saveCollectSort.
     */
    public static final String INTENT_PASS_KEY_GOODS_CORT_LIST = "goodsCortList";
    public static final String INTENT_PASS_KEY_PROCESS_ID = "processId";

    private DragTouchAdapter mAdapterType;
    private DragTouchChildAdapter mChildAdapter;

    @BindView(R2.id.mRecyclerViewType)
    protected SwipeRecyclerView mRecyclerViewType;
    @BindView(R2.id.mRecyclerViewValue)
    protected SwipeRecyclerView mRecyclerViewValue;

    private List<SelectGoodsListBean> mSelectGoodsList;
    /**
     * The category shown in the right list; child drags swap inside its goods list, and it keeps
     * pointing at the same object when categories are reordered.
     */
    private SelectGoodsListBean mCurrentSelectList;

    private String mProcessId;

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_collect_sort_layout_widget;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // getParcelableArrayList returns null when the key is absent, and the check below treats
        // that like an empty list.
        mSelectGoodsList = bundle.getParcelableArrayList(INTENT_PASS_KEY_GOODS_CORT_LIST);
        mProcessId = bundle.getString(INTENT_PASS_KEY_PROCESS_ID);
        if (mSelectGoodsList == null || mSelectGoodsList.isEmpty()) {
            T.show(this, getString(R.string.goods_cansort_collect_empty_text));
            finish();
        } else {
            setRecyclerView();
        }
    }

    private void setRecyclerView() {
        mRecyclerViewType.setLongPressDragEnabled(true);
        mAdapterType = new DragTouchAdapter(this, mSelectGoodsList, mRecyclerViewType);

        mRecyclerViewType.setLayoutManager(new LinearLayoutManager(this));    // 布局管理器。
        mRecyclerViewType.addItemDecoration(createParentItemDecoration());               // RecyclerView的Item分割线。可以在adapter的onBindViewHolder()中设置margin来代替此方案。
        mRecyclerViewType.setAdapter(mAdapterType);
        mRecyclerViewType.setOnItemMoveListener(onItemMoveListenerParent);              // 监听拖拽，更新UI。

        mChildAdapter = new DragTouchChildAdapter(mRecyclerViewValue);
        mRecyclerViewValue.setAdapter(mChildAdapter);
        mRecyclerViewValue.setLongPressDragEnabled(true);    // 监听长按拖拽，更新UI。
        mRecyclerViewValue.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewValue.addItemDecoration(createItemDecoration());
        mRecyclerViewValue.setOnItemMoveListener(onItemMoveListenerChild);
        mAdapterType.setNewData(mSelectGoodsList);

        // Preselects the first category by marking it checked and filling the right list with its
        // goods; the condition is always true because initData calls this only with a non-empty
        // list.
        if (mSelectGoodsList.size() > 0) {
            SelectGoodsListBean bean = mSelectGoodsList.get(0);
            bean.setCheck(true);
            mCurrentSelectList = bean;
            mChildAdapter.setNewData(mCurrentSelectList.getList());
            mCurrentSelectList = bean;
        }

        mAdapterType.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking a category makes it current, moves the check mark through the adapter
                // and replaces the right list with its goods, whose type ids getList stamps again.
                mCurrentSelectList = mSelectGoodsList.get(position);
                mAdapterType.setCheck(position);
                mChildAdapter.setNewData(mCurrentSelectList.getList());
            }
        });
    }

    /**
     * 创建右侧分割线
     */
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DefaultItemDecoration(ContextCompat.getColor(this, R.color.transparent_background), 100, 3);
    }

    /**
     * 创建左侧分割线
     */
    protected RecyclerView.ItemDecoration createParentItemDecoration() {
        return new DefaultItemDecoration(ContextCompat.getColor(this, R.color.transparent_background), 4, 18);
    }


    /**
     * 父列表数据
     */
    private OnItemMoveListener onItemMoveListenerParent = new OnItemMoveListener() {

        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            int fromPosition = srcHolder.getItemViewType();
            int toPosition = targetHolder.getItemViewType();
            if (fromPosition != toPosition) {
                // 不同一组，不可以移动。
                return false;
            }
            // 更新列表UI。
            int fromPosition1 = srcHolder.getAdapterPosition();
            int toPosition1 = targetHolder.getAdapterPosition();
            // The swap acts on mSelectGoodsList itself, so getCollectSortJsonStr later emits the
            // categories in the dragged order.
            Collections.swap(mSelectGoodsList, fromPosition1, toPosition1);
            mAdapterType.notifyItemMoved(fromPosition1, toPosition1);

            return true;
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

        }
    };

    /**
     * 子列表数据
     */
    private OnItemMoveListener onItemMoveListenerChild = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            int fromPosition = srcHolder.getItemViewType();
            int toPosition = targetHolder.getItemViewType();
            if (fromPosition != toPosition) {
                // 不同一组，不可以移动。
                return false;
            }
            // 更新列表UI。
            int fromPosition1 = srcHolder.getAdapterPosition();
            int toPosition1 = targetHolder.getAdapterPosition();

            // getList returns the stored list rather than a copy, so this swap reorders the very
            // list the save JSON reads.
            Collections.swap(mCurrentSelectList.getList(), fromPosition1, toPosition1);
            mChildAdapter.notifyItemMoved(fromPosition1, toPosition1);

            // Logs the flattened order of all goods after each move; it does not change the data.
            List<GoodsBean> totalGoods = getTotalCollectList(mSelectGoodsList);
            for (GoodsBean good : totalGoods)
                LogUtils.warnInfo("+++++排序后：" + good.getGoodsName());
            return true;
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

        }
    };

    /**
     * Flattens the goods of all categories into one new list, category by category in their
     * current order.
     */
    public List<GoodsBean> getTotalCollectList(List<SelectGoodsListBean> goodsList) {
        List<GoodsBean> totalList = new ArrayList<>();
        for (SelectGoodsListBean cortListBean : goodsList) {
            totalList.addAll(cortListBean.getList());
        }
        return totalList;
    }

    /**
     * Subclasses persist the order: id is the process id from the Intent, and jsonStr is the array
     * built by getCollectSortJsonStr.
     */
    protected abstract void saveCollectSort(String id, String jsonStr);

    /**
     * Overridden with an empty body; leaving the screen goes through the btnLeftBack click handled
     * below.
     */
    @Override
    protected void onToolBarBackPressed() {
    }

    /**
     * The annotation uses R2 ids because ButterKnife needs compile-time constants, which R fields
     * in a library module are not; the runtime comparison below uses R.
     */
    @OnClick({R2.id.btnLeftBack, R2.id.mIvSave})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btnLeftBack) {
            finish();
        } else if (i == R.id.mIvSave) {
            String jsonStr = getCollectSortJsonStr(mSelectGoodsList);
            saveCollectSort(mProcessId, jsonStr);
        }
    }

    /**
     * Builds one object per category holding its lgtid and its goods ids in current order,
     * skipping null goods; null or empty ids appear as "0". Example: category "7" with goods "12"
     * then "15" gives [{"lgtid":"7","goodlist":["12","15"]}].
     */
    public String getCollectSortJsonStr(List<SelectGoodsListBean> goodsList) {
        List<CollectSortJsonBean> beans = new ArrayList<>();
        for (SelectGoodsListBean cortListBean : goodsList) {
            CollectSortJsonBean bean = new CollectSortJsonBean();
            bean.setLgtid(cortListBean.getTypeId());
            List<GoodsBean> goodsList1 = cortListBean.getList();
            List<String> goodlist = new ArrayList<>();
            for (GoodsBean goodsBean : goodsList1) {
                if (goodsBean != null)
                    goodlist.add(goodsBean.getGoodsId());
            }
            bean.setGoodlist(goodlist);
            beans.add(bean);
        }
        Gson gson = new Gson();
        return gson.toJson(beans);
    }

    /**
     * Shape of one JSON element; Gson uses the field names lgtid and goodlist as the JSON keys.
     */
    private class CollectSortJsonBean {
        private String lgtid;
        private List<String> goodlist;

        public String getLgtid() {
            return lgtid;
        }

        public void setLgtid(String lgtid) {
            this.lgtid = lgtid;
        }

        public List<String> getGoodlist() {
            return goodlist;
        }

        public void setGoodlist(List<String> goodlist) {
            this.goodlist = goodlist;
        }
    }
}
