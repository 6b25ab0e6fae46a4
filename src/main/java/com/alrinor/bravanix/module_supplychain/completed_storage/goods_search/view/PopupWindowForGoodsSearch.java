/*
 * Full-screen popup that searches goods by text within the lpldid given to show, lists them, and
 * lets the user favorite or pick one. Text from the search bar, the reload button or a cancel (as
 * "") goes to toSearch, which shows a loading state and asks GoodsSearchPresenter. Results come
 * back through the GoodsChangeListener methods below, which fill one adapter shared by both lists
 * and toggle the empty hint. show must run before any search or like, since both pass the stored
 * lpldid. Picking a goods item publishes it on the event bus and opens AddStorageActivity, and
 * every dismissal is forwarded to the GoodsPopListener.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.view;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.AddStorageActivity;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.adpter.GoodsListAdapter;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.presenter.GoodsSearchPresenter;
import com.alrinor.bravanix.utils.eventbus.CommonEventType;
import com.alrinor.bravanix.utils.eventbus.Event;
import com.alrinor.bravanix.utils.eventbus.EventBusUtil;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.bean.ErrorMsg;
import common.ui.AnimationUtils;
import common.ui.datacontent.GlobalFrameLayout;
import common.ui.datacontent.IFailLayout;
import common.utils.T;

import java.util.List;

/**
 * 已完成入库/添加收货的单品搜索pop
 */
public class PopupWindowForGoodsSearch implements PopupWindow.OnDismissListener, GoodsChangeListener {
    /**
     * These view fields are filled by ButterKnife.bind in getContentView, which the constructor
     * reaches through initPop, and are nulled again by unbind.
     */
    @BindView(R.id.layout_search)
    SCMSearchLayout searchLayout;
    @BindView(R.id.rv_goods_search_goods)
    RecyclerView rvGoodsSearchGoods;
    @BindView(R.id.rv_goods_search_name)
    RecyclerView rvGoodsSearchName;
    @BindView(R.id.globalFrameLayout)
    GlobalFrameLayout globalFrameLayout;
    @BindView(R.id.mTvSearchIsEmpty)
    TextView mTvSearchIsEmpty;
    @BindView(R.id.layout_root)
    LinearLayout layout_root;

    /**
     * Created in initPop with this popup as its callback target, after the content view is bound.
     */
    GoodsSearchPresenter presenter;
    private SelectGoodsActivity mActivity;

    private PopupWindow pop;
    private GoodsPopListener listener;

    /**
     * Set by show and sent with every search and like request; it stays null until show is first
     * called.
     */
    private String lpldid;
    /**
     * Last text searched, so the reload button can repeat the same query.
     */
    private String mCurSearchTxt;
    /**
     * When false, the next toSearch sets it back to true and animates rvGoodsSearchName into view.
     */
    private boolean isToSearch = true;

    /**
     * Building the popup here means the layout is inflated and bound as soon as the object exists,
     * before show.
     */
    public PopupWindowForGoodsSearch(SelectGoodsActivity context, GoodsPopListener listener) {
        this.listener = listener;
        this.mActivity = context;
        initPop();
    }

    private void initPop() {
        // The fourth argument makes the popup focusable, so it takes key input such as back
        // presses, and MATCH_PARENT makes it cover the whole window.
        pop = new PopupWindow(getContentView(), WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, true);
        // A background drawable, here fully transparent, is what lets outside touches dismiss a
        // PopupWindow on platform versions that require one.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setTouchable(true);
        // Registering this routes every way of closing the popup (back, outside touch, item pick)
        // into onDismiss.
        pop.setOnDismissListener(this);
        pop.setAnimationStyle(R.style.shop_search_popwindow_anim_style);

        presenter = new GoodsSearchPresenter(this);
    }

    /**
     * The single adapter is attached to both RecyclerViews, so both show the same data and refresh
     * together.
     */
    GoodsListAdapter mSelectedGoodsListAdapter;

    private View getContentView() {

        // With a null parent, the root layout's own layout params are not applied; the popup's
        // MATCH_PARENT size governs instead.
        View view = LayoutInflater.from(mActivity.getContext()).inflate(R.layout.dialog_goods_search_layout, null);
        ButterKnife.bind(this, view);
        globalFrameLayout.setOnClickReloadButton(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View v) {
                // Reload repeats the last query; before any search, mCurSearchTxt is null and is
                // passed as is.
                toSearch(mCurSearchTxt);
            }
        });
        searchLayout.setHint("首字母/货品名称");
        searchLayout.setListener(new SCMSearchLayout.ISCMSearchListener() {
            @Override
            public void onSearch(String searchTxt) {
                toSearch(searchTxt);
            }

            @Override
            public void onCancel() {
                // Cancelling runs a new search with the empty string rather than only clearing the
                // list.
                toSearch("");
            }
        });
        searchLayout.setBackListener(new SCMSearchLayout.BackListener() {
            @Override
            public void onBackClick() {
                dismiss();
            }
        });

        //搜过的货物ui
        initSearchGoods();

        initSearchName();

        return view;
    }

    private void initSearchGoods() {
        //创建layoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity.getContext());
        rvGoodsSearchGoods.setLayoutManager(layoutManager);
        rvGoodsSearchGoods.setHasFixedSize(true);

        //创建列表适配器
        mSelectedGoodsListAdapter = new GoodsListAdapter(R.layout.item_select_goods, this);

        //不需要显示减号 只需要显示收藏
        mSelectedGoodsListAdapter.setShowDelete(false);

        // Selecting an item sends it as event EVENT_TYPE_FIRST_GOODS carrying the add-storage bean, closes the
        // popup, then opens AddStorageActivity, which receives the chosen goods id, name and unit
        // through that event.
        mSelectedGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position indexes the adapter's current data directly.
                GoodsBean bean = mSelectedGoodsListAdapter.getData().get(position);
                com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean bean1
                        = new com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean();
                bean1.setGoodsId(bean.getLgid());
                bean1.setGoodsName(bean.getLgname());
                bean1.setGoodsUnit(bean.getLguname());
                EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_FIRST_GOODS, bean1));
                dismiss();
                Intent intent = new Intent(mActivity, AddStorageActivity.class);
                mActivity.startActivity(intent);
            }
        });
        //設置Adapter
        rvGoodsSearchGoods.setAdapter(mSelectedGoodsListAdapter);
    }

    private void initSearchName() {
        //创建layoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity.getContext());
        // This list reuses the adapter built in initSearchGoods, so initSearchGoods must run first
        // or null would be attached here.
        rvGoodsSearchName.setLayoutManager(layoutManager);
        rvGoodsSearchName.setHasFixedSize(true);

        //设置adapter
        rvGoodsSearchName.setAdapter(mSelectedGoodsListAdapter);
    }

    /**
     * Stores lpldid before showing, so any search or like made while open uses this value.
     */
    public void show(View v, String lpldid) {
        this.lpldid = lpldid;

        if (pop != null) {
            pop.showAtLocation(v, Gravity.CENTER, 0, 0);
        }
    }

    public boolean isShowing() {
        return pop != null && pop.isShowing();
    }

    public void dismiss() {
        // The check avoids calling dismiss on a popup that is already hidden.
        if (isShowing()) {
            pop.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // A null listener is allowed; the dismissal is then only local.
        if (listener != null) {
            listener.onDismiss();
        }
    }

    //--------------------------------------------------------------------
    private void toSearch(String searchTxt) {
        if (!isToSearch) {
            isToSearch = true;
            AnimationUtils.show(rvGoodsSearchName);
        }

        if (globalFrameLayout != null) {
            globalFrameLayout.showLoadingView();
        }
        mCurSearchTxt = searchTxt;
        // The first argument is always the fixed string "-1"; for example, a reload after
        // searching "ab" sends ("-1", lpldid, "ab").
        presenter.getGoodByLpldid("-1", lpldid, mCurSearchTxt);
    }

    @Override
    public void onGetGoodFailed(ErrorMsg msg) {
        // On failure the earlier list stays in the adapter; only the loading view is replaced by
        // the real view.
        T.showShort(mActivity, msg.getMsg());
        if (globalFrameLayout != null) {
            globalFrameLayout.showRealView();
        }
    }

    @Override
    public void onGetGoodSuccess(List<GoodsBean> beans, String lpldid) {
        // setNewData replaces the whole list, and beans must be non-null because its size is read
        // below.
        mSelectedGoodsListAdapter.setNewData(beans);
        if (globalFrameLayout != null) {
            globalFrameLayout.showRealView();
        }
        //判断是否显示暂无相关商品的提示
        setLayoutForSearchIsEmpty(beans.size() == 0);
    }

    @Override
    public void toLike(GoodsBean item, int position) {
        // The current liked flag picks the request: a liked item is unliked, otherwise liked, with
        // the row position carried along for the answer.
        if (item.isLiked()) {
            presenter.unlike(item.getLgid(), lpldid, position);
        } else {
            presenter.likeForCompletedStorage(item.getLgid(), lpldid, position);
        }
    }

    @Override
    public void onLikeSuccess(int position) {
        // The position indexes the adapter's current data, so that row must still exist when the
        // answer arrives.
        GoodsBean bean = mSelectedGoodsListAdapter.getData().get(position);
        bean.setLiked(true);
        mSelectedGoodsListAdapter.notifyItemChanged(position);
    }

    @Override
    public void onUnLikeSuccess(int position) {
        GoodsBean bean = mSelectedGoodsListAdapter.getData().get(position);
        bean.setLiked(false);
        mSelectedGoodsListAdapter.notifyItemChanged(position);
    }


    /**
     * The liked flag is left unchanged, so the row keeps showing its previous state.
     */
    @Override
    public void onLikeFailed(ErrorMsg msg, int position) {

    }

    @Override
    public void onUnLikeFailed(ErrorMsg msg, int position) {

    }



    /**
     * An empty result shows the "no matching goods" text; any non-empty result hides it.
     */
    public void setLayoutForSearchIsEmpty(boolean isEmpty){
        if (isEmpty) {
            mTvSearchIsEmpty.setVisibility(View.VISIBLE);
        }else {
            mTvSearchIsEmpty.setVisibility(View.GONE);
        }
    }
}
