/*
 * Shows one tab of the goods cart: a category list on the left and a paged goods list on the
 * right, loaded through GoodsItemPresenter and filled in by the IGoodsListView callbacks.
 * Arguments from newInstance are read in initParmers, the views are bound in initViews, and
 * initValues builds both adapters. Each request sends the current page, and each reply sets the
 * next page. The favourites tab, marked by tab id "-2", first fetches its own category list and
 * then loads goods. Like and unlike flip the row at once and flip it back if the request fails.
 * Item actions are passed on to the hosting GoodsCartActivity.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.module.newpurchasein.goodscart.GoodsChangeListener;
import com.alrinor.bravanix.module.newpurchasein.goodscart.adapter.GoodsListAdapter;
import com.alrinor.bravanix.module.newpurchasein.goodscart.adapter.GoodsTypeTabAdapter;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.ChildGoodsTypeBean;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.module.newpurchasein.goodscart.observer.GoodsObserver;
import com.alrinor.bravanix.module.newpurchasein.goodscart.presenter.GoodsItemPresenter;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.PlgtidNewResponse;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.ViewUtils;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.greendao.bean.SCMAccount;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.bean.ErrorMsg;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoodsCartFragment extends BaseOAFragment_V4
        implements GoodsChangeListener, IGoodsListView, GoodsObserver, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Page size of each request, and also the cut-off for load-more: a reply shorter than this
     * ends paging.
     */
    public static final int LIMIT = 10;
    Unbinder unbinder;
    @BindView(R.id.lv_goods_cart_type)
    ListView lvType;
    @BindView(R.id.rv_goods_cart_goods)
    RecyclerView rvGoods;
    @BindView(R.id.layout_root)
    LinearLayout layout_root;
    @BindView(R.id.tv_empty_fav)
    TextView tvEmptyFav;
    private GoodsTypeTabAdapter typeAdapter;
    private List<ChildGoodsTypeBean> childGoodsTypeList;
    private GoodsListAdapter goodsListAdapter;
    private GoodsCartActivity mActivity;
    private GoodsItemPresenter presenter;
    private String lgtid;
    /**
     * Next page to request; it is reset to 1 on any category change or reload, and only
     * onGetGoodSuccess moves it forward.
     */
    private int page = 1;
    private String lsid;
    private String lspid;
    private String ldid;
    private String tabID;
    private String tabTitle;
    /**
     * True only when the tab id is "-2", the same id getCollectionTypeList gives its single "全部"
     * entry. It switches the request to favourites and enables the empty-favourites text.
     */
    private boolean isFav;


    /**
     * The bundle keys here must match the ones read back in initParmers.
     */
    public static GoodsCartFragment newInstance(String tabID, String tabTitle, String lspid, String ldid, ArrayList<ChildGoodsTypeBean> childGoodsTypeList) {
        GoodsCartFragment goodsCartFragment = new GoodsCartFragment();
        Bundle args = new Bundle();
        args.putString("scm_intent_tab_id", tabID);
        args.putString("scm_intent_tab_title", tabTitle);
        args.putString("scm_intent_lspid", lspid);
        args.putString("scm_intent_ldid", ldid);
        args.putParcelableArrayList("scm_intent_child_goods_type_list", childGoodsTypeList);
        goodsCartFragment.setArguments(args);

        return goodsCartFragment;
    }

    @Override
    public void initParmers() {
        presenter = new GoodsItemPresenter(this);
        // lsid stays null when no account is signed in, and it is still sent with every request.
        SCMAccount scmAccount = SCMUserManager.getInstance().getAccount();
        if (scmAccount != null) {
            lsid = scmAccount.getLsid();
        }

        if (getArguments() != null) {
            tabID = getArguments().getString("scm_intent_tab_id");
            tabTitle = getArguments().getString("scm_intent_tab_title");
            lspid = getArguments().getString("scm_intent_lspid");
            ldid = getArguments().getString("scm_intent_ldid");
            childGoodsTypeList = getArguments().getParcelableArrayList("scm_intent_child_goods_type_list");
            isFav = "-2".equals(tabID);
        }
    }

    @Override
    public void initViews() {
        View view = inject(R.layout.fragment_goods_list_shopping);
        unbinder = ButterKnife.bind(this, view);


    }

    @Override
    public void initValues() {
        // mActivity must be set before any goods reply arrives, because exchangeGoodsForEdited and
        // every item action go through it.
        mActivity = (GoodsCartActivity) getActivity();
        initGoodsLeftTab();
        initGoodsRightList();
        // Only the favourites tab starts loading by itself; other tabs load nothing until
        // onTabClick is called.
        if (isFav) {
            onTabClick();
        }
    }

    private void initGoodsRightList() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvGoods.setLayoutManager(manager);
        rvGoods.setHasFixedSize(true);
        goodsListAdapter = new GoodsListAdapter(R.layout.item_goods_card_goods, this);
        goodsListAdapter.setLspid(lspid);
        goodsListAdapter.setEnableLoadMore(true);
        goodsListAdapter.disableLoadMoreIfNotFullPage(rvGoods);
        // Load-more requests the current category again with the page that the last full reply
        // moved forward.
        goodsListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getGoodsList(lgtid);
            }
        }, rvGoods);
        goodsListAdapter.setOnItemChildClickListener(this);

        rvGoods.setAdapter(goodsListAdapter);
    }

    /**
     * Selects the first category and reloads from page 1; when there are no categories, the empty
     * view is shown and no request is made.
     */
    private void setDefaultTab() {
        if (childGoodsTypeList != null && childGoodsTypeList.size() > 0) {
            ChildGoodsTypeBean bean = childGoodsTypeList.get(0);
            if (bean != null) {
                page = 1;
                lgtid = bean.getId();
                getGoodsList(lgtid);
            }
        } else {
            showEmptyView();
        }
    }

    private void initGoodsLeftTab() {
        typeAdapter = new GoodsTypeTabAdapter(getContext(), childGoodsTypeList);
        lvType.setAdapter(typeAdapter);
        lvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the category that is already selected does nothing, so its loaded pages
                // are kept.
                if (typeAdapter.getCurrentIndex() == position) {
                    return;
                }
                typeAdapter.setCurrentIndex(position);
                ChildGoodsTypeBean bean = typeAdapter.getItem(position);
                // Resetting page to 1 makes the reply replace the list instead of being appended.
                page = 1;
                lgtid = bean.getId();
                getGoodsList(lgtid);
            }
        });
    }

    private void getGoodsList(String lgtid) {
        // The dialog is dismissed in onGetGoodSuccess and in onGetGoodFailed.
        MyProgressDialog.show(getContext());
        // The third argument is "1" on the favourites tab and "0" on the others.
        presenter.getGoodByDepot(page, LIMIT, isFav ? "1" : "0", lspid, lgtid, ldid, lsid, null);
    }

    @Override
    public void releaseOnDestory() {
        // unbinder is set only in initViews, so it is null if that never ran; unbinding clears the
        // bound view fields.
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

    /**
     * 收藏菜单，只有一项（全部）
     */
    public List<PlgtidNewResponse.ChildGoodtype> getCollectionTypeList() {
        List<PlgtidNewResponse.ChildGoodtype> list = new ArrayList<>();
        list.add(new PlgtidNewResponse.ChildGoodtype("-2", "全部"));
        return list;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void toEdit(GoodsBean bean) {
        mActivity.toEdit(bean);
    }

    @Override
    public void onEdit(GoodsBean bean) {

        mActivity.onEdit(bean);
    }

    @Override
    public void onSub(GoodsBean bean, View view) {
        mActivity.onSub(bean, view);

    }

    @Override
    public void onAdd(GoodsBean bean, View view) {

        mActivity.onAdd(bean, view);
        // The add-to-cart animation runs only when a source view is given; the cart update itself
        // happens either way.
        if (view != null) {
            mActivity.showCarAnimation(view, layout_root, rvGoods);
        }

    }

    @Override
    public void onDelete(GoodsBean bean, int which) {
        mActivity.onDelete(bean, which);
    }

    @Override
    public void onCollection(GoodsBean bean, int position) {
        // The flag is flipped before the request, so the new value decides the call: a row that is
        // now liked sends like, otherwise unlike. A null bean sends nothing.
        if (toggleCollection(bean, position)) return;

        if (bean.isLiked()) {
            presenter.like(bean.getLgid(), lsid, position);
        } else {
            presenter.unlike(bean.getLgid(), lsid, position);
        }

    }

    /**
     * Returns true only for a null bean, which tells the caller to stop. The same flip is used to
     * undo a failed request.
     */
    private boolean toggleCollection(GoodsBean bean, int position) {
        if (bean == null) {
            return true;
        }
        bean.setLiked(!bean.isLiked());
        goodsListAdapter.notifyItemChanged(position);
        return false;
    }


    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void onGoodsEdited(GoodsBean bean) {

    }

    @Override
    public void onGoodsRemoved(GoodsBean bean) {

    }

    @Override
    public void onGetGoodFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        // Marks the load-more footer as failed, so the same page can be requested again.
        goodsListAdapter.loadMoreFail();
        T.showShort(getContext(), msg.getMsg());
    }



    @Override
    public void onGetGoodSuccess(List<GoodsBean> goodsBeanList, String msg) {

        MyProgressDialog.dismiss();
        // The user's cart edits are copied onto the fresh beans before they are shown.
        exchangeGoodsForEdited(goodsBeanList);
        if (page == 1) {
            goodsListAdapter.setNewData(goodsBeanList);
        } else {
            goodsListAdapter.addData(goodsBeanList);
        }

        // With LIMIT 10, a first reply of 10 items moves page to 2; a next reply of 4 ends paging
        // and leaves page at 2.
        if (goodsBeanList.size() < LIMIT) {
            goodsListAdapter.loadMoreEnd(true);
        } else {
            goodsListAdapter.loadMoreComplete();
            page = page + 1;
        }

        // The empty-favourites text is shown only on the favourites tab when this reply holds no
        // items; in every other case it is hidden.
        if (isFav && goodsBeanList.size() <= 0) {
            ViewUtils.setVisible(tvEmptyFav);
        } else {
            ViewUtils.setGone(tvEmptyFav);
        }

    }

    @Override
    public void onGetFavTabListFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
    }

    @Override
    public void onGetFavTabListSuccess(List<ChildGoodsTypeBean> childs) {
        MyProgressDialog.dismiss();
        // The new categories replace the left list, and then the default category is loaded.
        typeAdapter.updateAll(childs);
        setDefaultTab();

    }

    @Override
    public void onLikeSuccess(int position) {

    }

    @Override
    public void onLikeFailed(ErrorMsg msg, int position) {
        onCollectionFailed(msg, position);
    }

    @Override
    public void onUnLikeSuccess(int position) {
        if (isFav) {
            // On the favourites tab, an unliked item must leave the list, so the selected category
            // is reloaded.
            page = 1;
            getGoodsList(lgtid);
        }
    }

    @Override
    public void onUnLikeFailed(ErrorMsg msg, int position) {
        onCollectionFailed(msg, position);
    }

    /**
     * 取消或者添加收藏失败
     */
    private void onCollectionFailed(ErrorMsg msg, int position) {
        // Flips the liked flag back and redraws the row at the position given when the request was
        // sent.
        toggleCollection(goodsListAdapter.getItem(position), position);
        T.showShort(getContext(), msg.getMsg());
    }


    /**
     * Goods already chosen in the activity, looked up by lgid, give their edited picture, price,
     * amounts, comment, tax and deduction rate to the matching server beans. Beans with no match
     * are left as they are, and an empty map returns at once.
     */
    private void exchangeGoodsForEdited(List<GoodsBean> goodsBeans) {
        Map<String, GoodsBean> goods = mActivity.getSelectedGoods();
        if (goods.isEmpty()) {
            return;
        }
        for (GoodsBean goodsBean : goodsBeans) {
            GoodsBean goodsBean1 = goods.get(goodsBean.getLgid());
            if (null != goodsBean1) {
                goodsBean.setPicdata(goodsBean1.getPicdata());
                goodsBean.setStockuprice(goodsBean1.getStockuprice());
                goodsBean.setPurchaseOrderAmount(goodsBean1.getPurchaseOrderAmount());
                goodsBean.setInAmount(goodsBean1.getInAmount());
                goodsBean.setGiveAmount(goodsBean1.getGiveAmount());
                goodsBean.setIcomment(goodsBean1.getIcomment());
                goodsBean.setTax(goodsBean1.getTax());
                goodsBean.setDeductrate(goodsBean1.getDeductrate());
            }

        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        if (view == null) {
            return;
        }
        // Only the favourite icon is handled; clicks on other child views are ignored.
        if (view.getId() == R.id.iv_goods_fav) {
            toFav(position);
        }

    }

    private void toFav(int position) {
        // Flips the local flag and sends the matching like or unlike request.
        onCollection(goodsListAdapter.getItem(position), position);

    }

    /**
     * On the favourites tab, the category list is fetched first, and its reply then calls
     * setDefaultTab; other tabs call setDefaultTab directly.
     */
    public void onTabClick() {
        if (isFav) {
            onFavToGetTabList();
        } else {
            setDefaultTab();
        }
    }

    private void onFavToGetTabList() {
//        拉取收藏的分类
        presenter.getFavTabList(lsid, lspid, ldid);
    }


}
