/*
 * Shows a full-screen popup in which the user searches goods by keyword and taps a name to show
 * that one item in an editable goods list below. Each search goes to GoodsSearchPresenter, which
 * answers through onGetGoodSuccess or onGetGoodFailed; both take the GlobalFrameLayout out of its
 * loading view. Quantity and edit events from the goods list are passed on to GoodsCartActivity,
 * while cart, submit, collection and dismiss events go to the GoodsPopListener. show() should run
 * before any search, because it stores the ids that every presenter query uses.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.view;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.goodscart.GoodsChangeListener;
import com.alrinor.bravanix.module.newpurchasein.goodscart.GoodsPopListener;
import com.alrinor.bravanix.module.newpurchasein.goodscart.adapter.GoodsListAdapter;
import com.alrinor.bravanix.module.newpurchasein.goodscart.adapter.GoodsNameListAdapter;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.module.newpurchasein.goodscart.presenter.GoodsSearchPresenter;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.bean.ErrorMsg;
import common.ui.AnimationUtils;
import common.ui.datacontent.GlobalFrameLayout;
import common.ui.datacontent.IFailLayout;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance handles three kinds of events: the popup's own dismissal, changes in the goods-list
 * adapter and taps in the name list.
 */
public class PopupWindowForGoodsSearch implements PopupWindow.OnDismissListener, GoodsChangeListener, BaseQuickAdapter.OnItemClickListener {

    private PopupWindow pop;
    private GoodsCartActivity mActivity;
    @BindView(R.id.rv_goods_search_goods)
    RecyclerView rvGoodsSearchGoods;
    @BindView(R.id.rv_goods_search_name)
    RecyclerView rvGoodsSearchName;
    @BindView(R.id.layout_root)
    LinearLayout layout_root;
    @BindView(R.id.layout_search)
    SCMSearchLayout searchLayout;
    @BindView(R.id.globalFrameLayout)
    GlobalFrameLayout globalFrameLayout;
    GoodsSearchPresenter presenter;
    /**
     * These ids are set only by show() and are passed to the presenter on every search, so they
     * are null until the popup has been shown.
     */
    private String lsid, lspid, ldid;
    GoodsListAdapter mSelectedGoodsListAdapter;
    GoodsNameListAdapter mGoodsNameListAdapter;
    private List<GoodsBean> goodsList;
    private GoodsPopListener listener;
    /**
     * True while the name list is visible. Tapping a name sets it false and hides that list, and
     * the next search sets it true and shows the list again.
     */
    private boolean isToSearch = true;
    /**
     * Holds the last keyword sent so that the reload button can repeat exactly the same query.
     */
    private String mCurSearchTxt;

    public PopupWindowForGoodsSearch(GoodsCartActivity mActivity, GoodsPopListener listener) {
        this.listener = listener;
        this.mActivity = mActivity;
        initPop();
    }

    private void initPop() {
        // The popup fills the window and is focusable so it receives key and touch input.
        // getContentView() inflates and binds the layout here, so every @BindView field is set
        // before the constructor returns.
        pop = new PopupWindow(getContentView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A fully transparent background. PopupWindow needs a background drawable for
        // setOutsideTouchable to close it on outside taps on some Android releases.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setTouchable(true);
        pop.setOnDismissListener(this);
        pop.setAnimationStyle(R.style.shop_search_popwindow_anim_style);
        // The presenter is created after the views are bound because its callbacks update
        // globalFrameLayout and the name adapter.
        presenter = new GoodsSearchPresenter(this);
    }

    private View getContentView() {
        View view = LayoutInflater.from(mActivity.getContext()).inflate(R.layout.dialog_goods_search_layout, null);
        // Binding has to come before the listener setup below, which uses globalFrameLayout and
        // searchLayout.
        ButterKnife.bind(this, view);
        view.findViewById(R.id.layout_button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only notifies the listener and leaves the search popup open.
                listener.onShowCart();
            }
        });
        view.findViewById(R.id.layout_button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSubmit();
                // Dismissing here also triggers onDismiss, so the listener sees onSubmit first and
                // then onDismiss.
                pop.dismiss();
            }
        });
        globalFrameLayout.setOnClickReloadButton(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View v) {
                toSearch(mCurSearchTxt);
            }
        });
        searchLayout.setHint("首字母/货品名称");
        searchLayout.setListener(new SCMSearchLayout.ISCMSearchListener() {
            @Override
            public void onSearch(String key) {
                toSearch(key);
            }

            @Override
            public void onCancel() {
                // Cancelling runs a query with an empty keyword instead of clearing the current
                // results.
                toSearch("");
            }
        });
        searchLayout.setBackListener(new SCMSearchLayout.BackListener() {
            @Override
            public void onBackClick() {
                dismiss();
            }
        });
        initSearchGoods();
        initSearchName();
        return view;
    }

    /**
     * 初始化对应首字母货品的list
     */
    private void initSearchGoods() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity.getContext());
        rvGoodsSearchGoods.setLayoutManager(linearLayoutManager);
        rvGoodsSearchGoods.setHasFixedSize(true);
        // Passing this as the change listener routes add, subtract and edit events through the
        // methods below. Delete is hidden because this list shows a search pick, not the cart.
        mSelectedGoodsListAdapter = new GoodsListAdapter(R.layout.item_goods_card_goods, this);
        mSelectedGoodsListAdapter.setShowDelete(false);
        rvGoodsSearchGoods.setAdapter(mSelectedGoodsListAdapter);
    }

    /**
     * 显示首字简拼名称list
     */
    private void initSearchName() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity.getContext());
        rvGoodsSearchName.setLayoutManager(linearLayoutManager);
        rvGoodsSearchName.setHasFixedSize(true);
        mGoodsNameListAdapter = new GoodsNameListAdapter(R.layout.item_goods_search_name);
        rvGoodsSearchName.setAdapter(mGoodsNameListAdapter);
        mGoodsNameListAdapter.setOnItemClickListener(this);
    }

    /**
     * Shows the popup without starting a search, so the name list still holds whatever the
     * previous search left in it.
     */
    public void show(View v, List<GoodsBean> goodsList, String lsId, String lspId, String ldid) {
        this.goodsList = goodsList;
        this.lsid = lsId;
        this.lspid = lspId;
        this.ldid = ldid;
        if (pop != null) {
            pop.showAtLocation(v, Gravity.CENTER, 0, 0);
        }
    }

    public boolean isShowing() {
        return pop != null && pop.isShowing();
    }

    public void dismiss() {
        // The guard makes calling this while the popup is hidden a no-op.
        if (isShowing()) {
            pop.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // Runs for every way the popup closes, including the back button in the search bar, an
        // outside tap and submit.
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void toEdit(GoodsBean goods) {
        mActivity.toEdit(goods);
    }

    @Override
    public void onEdit(GoodsBean goods) {
        mActivity.onEdit(goods);
    }

    @Override
    public void onSub(GoodsBean good, View targetView) {
        mActivity.onSub(good, targetView);
    }

    @Override
    public void onAdd(GoodsBean good, View targetView) {
        mActivity.onAdd(good, targetView);
        // The fly-to-cart animation runs only when the tapped view is known, and layout_root is
        // passed as both container arguments.
        if (targetView != null) {
            mActivity.showCarAnimation(targetView, layout_root, layout_root);
        }
    }

    @Override
    public void onDelete(GoodsBean goods, int position) {
        // Negative positions are dropped before they reach the activity.
        if (position < 0) {
            return;
        }
        mActivity.onDelete(goods, position);
    }

    @Override
    public void onCollection(GoodsBean item, int position) {
        if (listener != null) {
            listener.onCollection(item, position);
        }
    }

    /**
     * 搜索
     *
     * @param key 搜索关键字
     */
    private void toSearch(String key) {
        if (!isToSearch) {
            isToSearch = true;
            AnimationUtils.show(rvGoodsSearchName);
        }
        if (globalFrameLayout != null) {
            // The loading view stays up until one of the two callbacks below calls showRealView.
            globalFrameLayout.showLoadingView();
        }
        mCurSearchTxt = key;
        presenter.getGoodByDepot(lspid, ldid, lsid, mCurSearchTxt);
    }

    public void onGetGoodFailed(ErrorMsg error) {
        // The error is shown as a toast and the lists keep their previous data.
        T.showShort(mActivity, error.getMsg());
        if (globalFrameLayout != null) {
            globalFrameLayout.showRealView();
        }
    }

    public void onGetGoodSuccess(List<GoodsBean> goods, String key) {
        // The activity receives the result list before the name adapter does, so the adapter shows
        // the list as the activity leaves it.
        mActivity.exchangeGoodsForEdited(goods);
        mGoodsNameListAdapter.setNewData(goods);
        if (globalFrameLayout != null) {
            globalFrameLayout.showRealView();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Picking a name hides the name list so the goods list below becomes the main content
        // until the next search.
        if (isToSearch) {
            isToSearch = false;
            AnimationUtils.hide(rvGoodsSearchName);
        }
        GoodsBean goodsBean = mGoodsNameListAdapter.getItem(i);
        if (goodsBean != null) {
            // For example, tapping the third name (i = 2) replaces the goods list with a one-item
            // list holding that bean; a null item leaves the goods list unchanged.
            List<GoodsBean> list = new ArrayList<>();
            list.add(goodsBean);
            mSelectedGoodsListAdapter.setNewData(list);
        }
    }
}
