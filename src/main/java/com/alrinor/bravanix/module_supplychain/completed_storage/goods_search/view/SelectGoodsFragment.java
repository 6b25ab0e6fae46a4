/*
 * Shows goods categories in a list on the left and goods in a list on the right, so a user can
 * pick an item for completed-goods storage, star it as a favourite, or jump by first letter.
 * newInstance packs the arguments, initParmers reads them, and initValues builds both lists before
 * onTabClick starts the first load. Presenter callbacks close the progress dialog and push results
 * into the adapters. Like and unlike requests flip the star at once and flip it back on failure.
 * mGoodsList keeps the last full result so the letter filter can always restore it.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module.newpurchasein.goodscart.observer.GoodsObserver;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.AddStorageActivity;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.adpter.GoodsListAdapter;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.adpter.GoodsTypeTabAdapter;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsTypeResponseBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.presenter.GoodsItemPresenter;
import com.alrinor.bravanix.module_supplychain.completed_storage.review.RemoveGoodsBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.PlgtidNewResponse;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.PYUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.ViewUtils;
import com.alrinor.bravanix.utils.eventbus.CommonEventType;
import com.alrinor.bravanix.utils.eventbus.Event;
import com.alrinor.bravanix.utils.eventbus.EventBusUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;
import com.alrinor.greendao.bean.SCMAccount;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.bean.ErrorMsg;
import common.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 完工入库—商品搜索界面
 */
public class SelectGoodsFragment extends BaseOAFragment_V4 implements IGoodsListView, GoodsObserver, GoodsChangeListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Page size sent with every goods request; page is reset to 1 before each category load and
     * never advanced in this class.
     */
    public static final int LIMIT = 10;
    @BindView(R.id.layout_root)
    LinearLayout layout_root;
    /**
     * 左侧分类列表
     */
    @BindView(R.id.lv_goods_cart_type)
    ListView lvType;
    /**
     * 右侧商品列表
     */
    @BindView(R.id.rv_goods_cart_goods)
    RecyclerView rvGoods;
    /**
     * Shown only on the favourites tab when a load returns no goods.
     */
    @BindView(R.id.tv_empty_fav)
    TextView tvEmptyFav;
    /**
     * Clears all favourites after a confirm dialog; it is visible only when the default tab chosen
     * by setDefaultTab has id "-2".
     */
    @BindView(R.id.tv_unlike_all)
    TextView tvUnlikeAll;

    /**
     * 右侧快捷索引
     */
    @BindView(R.id.quickIndexBar)
    QuickIndexBar quickIndexBar;
    /**
     * Big letter shown while the index bar is used; showLetter hides it one second after the last
     * letter.
     */
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private GoodsTypeTabAdapter typeAdapter;
    /**
     * 商品分类标签列表
     */
    private List<GoodsTypeResponseBean.DataBean.CdataBean> childGoodsTypeList;
    /**
     * Cast in initValues, so the host activity must be a SelectGoodsActivity or a
     * ClassCastException is thrown.
     */
    private SelectGoodsActivity mActivity;
    private String tabID;
    Unbinder unbinder;

    private String tabTitle;
    /**
     * 是否选择的是收藏商品分类
     */
    private boolean isFav;
    private int page = 1;
    /**
     * Id of the category whose goods are shown; set by setDefaultTab and by taps on the left list.
     */
    private String lgtid;
    private String lpldid;
    private String lsid;
    private GoodsListAdapter goodsListAdapter;
    private GoodsItemPresenter presenter;
    /**
     * Static, so every instance of this fragment shares one handler and one queue of pending tip
     * hides.
     */
    private static Handler mHandler = new Handler();

    /**
     * Holds the full last result; quickMultiSources holds the subset matching the selected letter
     * and is cleared before each filter.
     */
    private List<GoodsBean> mGoodsList = new ArrayList<>();
    private List<GoodsBean> quickMultiSources = new ArrayList<>();

    /**
     * The bundle keys here must match the ones read in initParmers, or the fragment starts with
     * null values.
     */
    public static SelectGoodsFragment newInstance(String id, String title, ArrayList<GoodsTypeResponseBean.DataBean.CdataBean> changGoodsTypeList, String ldlpid) {
        SelectGoodsFragment fragment = new SelectGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("scm_intent_tab_id", id);
        bundle.putString("scm_intent_tab_title", title);
        bundle.putParcelableArrayList("scm_intent_child_goods_type_list", changGoodsTypeList);
        bundle.putString("intent_ldlpid", ldlpid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParmers() {
        // Created first because onTabClick and the click listeners set up later all go through the
        // presenter.
        presenter = new GoodsItemPresenter(this);
        SCMAccount account = SCMUserManager.getInstance().getAccount();
        if (account != null) {
            lsid = account.getLsid();
        }
        if (getArguments() != null) {
            tabID = getArguments().getString("scm_intent_tab_id");
            tabTitle = getArguments().getString("scm_intent_tab_title");
            childGoodsTypeList = getArguments().getParcelableArrayList("scm_intent_child_goods_type_list");
            // Tab id "-2" marks the favourites tab; it decides the isCollection flag, the first
            // request in onTabClick and the empty-favourites text.
            isFav = "-2".equals(tabID);
            lpldid = getArguments().getString("intent_ldlpid");
        }
    }

    @Override
    public void initViews() {
        // The returned Unbinder is kept so releaseOnDestory can clear the bound views.
        unbinder = ButterKnife.bind(this, inject(R.layout.fragment_goods_list_shopping_forcompleted));
    }

    @Override
    public void initValues() {
        mActivity = (SelectGoodsActivity) getActivity();
        // Both adapters are built before onTabClick, because the load it starts ends in callbacks
        // that fill them.
        initGoodsLeftTab();
        initGoodsRightList();
        onTabClick();
        tvUnlikeAll.setOnClickListener(v -> {
            DialogUtils.showCustomMessageDialog(getContext(), "是否确认清空收藏？", "取消", "确定", new DialogUtils.OnButtonClickListener() {
                @Override
                public void onConfirmButtonClick() {
                    presenter.unlikeAll(lpldid);
                }
            });
        });

        // Click and move only show the letter tip; only a final selection filters the list.
        quickIndexBar.setOnLetterOptionListener(new QuickIndexBar.OnLetterOptionListener() {
            @Override
            public void onLetterClick(String letter) {
                showLetter(letter);
            }

            @Override
            public void onLetterMove(String letter) {
                showLetter(letter);
            }

            @Override
            public void onLetterSelected(String letter) {
                onQuickSelected(letter);
            }
        });
    }

    private void initGoodsRightList() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvGoods.setLayoutManager(manager);
        rvGoods.setHasFixedSize(true);
        goodsListAdapter = new GoodsListAdapter(R.layout.item_select_goods, this);
        goodsListAdapter.setOnItemClickListener(this);
        rvGoods.setAdapter(goodsListAdapter);
    }

    /**
     * 选择默认Tab，并加载对应商品数据
     */
    private void setDefaultTab() {
        // Null or empty categories show the empty view instead of starting a request.
        if (childGoodsTypeList != null && childGoodsTypeList.size() > 0) {
            GoodsTypeResponseBean.DataBean.CdataBean defaultTab = childGoodsTypeList.get(0);
            if (defaultTab != null) {
                page = 1;
                lgtid = defaultTab.getId();
                getGoodsList(lgtid);
                // Shows the clear-all button only when the first category is the "-2" favourites
                // entry.
                tvUnlikeAll.setVisibility("-2".equals(lgtid) ? View.VISIBLE : View.GONE);
            }
        } else {
            showEmptyView();
        }
    }

    /**
     * 初始化商品分类Tab
     */
    private void initGoodsLeftTab() {
        typeAdapter = new GoodsTypeTabAdapter(getContext(), childGoodsTypeList);
        lvType.setAdapter(typeAdapter);
        lvType.setOnItemClickListener((parent, view, position, id) -> {
            // Tapping the selected category again returns early, so no second request is sent.
            if (typeAdapter.getCurrentIndex() == position) {
                return;
            }
            typeAdapter.setCurrentIndex(position);
            GoodsTypeResponseBean.DataBean.CdataBean cdataBean = typeAdapter.getItem(position);
            page = 1;
            lgtid = cdataBean.getId();
            getGoodsList(lgtid);
        });
    }

    /**
     * 获取商品列表
     */
    private void getGoodsList(String lgtid) {
        MyProgressDialog.show(getActivity());
        // "1" asks for favourite goods only, "0" for all goods of the category.
        String isCollection = isFav ? "1" : "0";
        presenter.getGoodByDepot(page, lgtid, LIMIT, "", lpldid, isCollection);
    }


    @Override
    public void releaseOnDestory() {
        // Null when initViews never ran, so there is nothing to unbind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 获取商品收藏Tab
     */
    public List<PlgtidNewResponse.ChildGoodtype> getCollectionTypeList() {
        // Builds a single entry with the favourites id "-2" and the title 全部.
        List<PlgtidNewResponse.ChildGoodtype> favTypeList = new ArrayList<>();
        favTypeList.add(new PlgtidNewResponse.ChildGoodtype("-2", "全部"));
        return favTypeList;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Flips the bean's liked flag and redraws only that row; a null bean changes nothing and
     * returns true. The same flip is used before the request and again to undo it on failure.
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
    public void onGetGoodFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
    }

    @Override
    public void onGetGoodSuccess(List<GoodsBean> list, String AvperPrice) {
        MyProgressDialog.dismiss();
        // mGoodsList becomes a copy of the result, so later filtering of the adapter data never
        // changes it.
        mGoodsList.clear();
        mGoodsList.addAll(list);
        goodsListAdapter.setNewData(list);
        // Marks that no more pages follow; true hides the load-more footer.
        goodsListAdapter.loadMoreEnd(true);
        if (isFav && list.size() <= 0) {
            ViewUtils.setVisible(tvEmptyFav);
        } else {
            ViewUtils.setGone(tvEmptyFav);
        }

        // "全" is put at the front of the letters; unless a goods alias starts with it, selecting
        // it matches nothing and onQuickSelected restores the full list.
        List<String> letterList = PYUtil.getFirstLetterListByGoodsForCompletedStorage(list);
        letterList.add(0, "全");
        quickIndexBar.setLetterList(letterList);
        // Asks the bar to measure and draw again, since the number of letters may have changed.
        quickIndexBar.requestLayout();
    }


    @Override
    public void onLikeFailed(ErrorMsg msg, int pos) {
        onCollectionFailed(msg, pos);
    }

    @Override
    public void onLikeSuccess(int pos) {
        // The server confirms the like, so the bean is marked liked and that one row is redrawn.
        GoodsBean bean = goodsListAdapter.getData().get(pos);
        bean.setLiked(true);
        goodsListAdapter.notifyItemChanged(pos);
        // Copies the row into the add-storage GoodsBean type, which is what the collect event
        // carries to its listeners.
        GoodsBean goodsListBean = goodsListAdapter.getData().get(pos);
        com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean mGoodsBean = new com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean();
        mGoodsBean.setGoodsId(goodsListBean.getLgid());
        mGoodsBean.setGoodsName(goodsListBean.getLgname());
        mGoodsBean.setGoodsUnit(goodsListBean.getLguname());
        mGoodsBean.setGoodsNorm(goodsListBean.getStd());
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onLikeSuccess()", "收藏货品", "完工入库收藏货品成功，收藏的货品是：" + goodsListBean.getLgname(), ACLogUtils.getInstants().getRequestParams());
        EventBusUtil.sendEvent(new Event(CommonEventType.EVENT_TYPE_COLLECT_GOODS, mGoodsBean));

    }

    @Override
    public void onUnLikeFailed(ErrorMsg msg, int pos) {
        onCollectionFailed(msg, pos);
    }

    @Override
    public void onUnLikeSuccess(int pos) {
        // On the favourites tab the list is reloaded from the first category so the item
        // disappears. Elsewhere only the star is cleared, which repeats the flip already made in
        // toLike.
        if (isFav) {
            setDefaultTab();
        } else {
            GoodsBean bean = goodsListAdapter.getData().get(pos);
            bean.setLiked(false);
            goodsListAdapter.notifyItemChanged(pos);
        }
        // getItem gives null for a position outside the data, so the log and the cancel event are
        // sent only when that row still exists.
        GoodsBean goodsListBean = goodsListAdapter.getItem(pos);
        if (goodsListBean != null) {
            ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onUnLikeSuccess()", "取消收藏货品", "完工入库取消收藏货品成功，收藏的货品是：" + goodsListBean.getLgname(), ACLogUtils.getInstants().getRequestParams());
            RemoveGoodsBean goodsBean2 = new RemoveGoodsBean();
            goodsBean2.setName(goodsListBean.getLgname());
            goodsBean2.setId(goodsListBean.getLgid());
            EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_CANCEL_COLLECT_GOODS, goodsBean2));
        }

    }

    @Override
    public void onUnLikeAllSuccess() {
        // Reloads the first category so the emptied favourites show, then tells listeners that
        // every favourite was removed.
        setDefaultTab();
        EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_CANCEL_ALL_COLLECT_GOODS));
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onUnLikeAllSuccess()", "一键取消收藏货品", "用户完工入库一键取消所有收藏货品", ACLogUtils.getInstants().getRequestParams());
    }

    /**
     * Undoes the early star flip from toLike for the failed row and shows the server's message.
     */
    private void onCollectionFailed(ErrorMsg msg, int pos) {
        GoodsBean goodsBean = goodsListAdapter.getItem(pos);
        toggleCollection(goodsBean, pos);
        common.utils.T.showShort(getContext(), msg.getMsg());
    }

    /**
     * 加载分类Tab及对应商品数据，收藏分类先获取收藏Tab列表
     */
    public void onTabClick() {
        // The favourites tab fetches its categories first, and onGetFavTabListSuccess then calls
        // setDefaultTab; other tabs load their first category at once.
        if (isFav) {
            MyProgressDialog.show(getContext());
            presenter.getGoodsTypeForFav(lpldid);
        } else {
            setDefaultTab();
        }
    }


    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void onGoodsEdited(com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean bean) {

    }

    /**
     * The request follows the bean's current state: a liked item is unliked, any other item is
     * liked. The star is then flipped at once, and a failure flips it back. The row position is
     * passed along so the callback can redraw the same row.
     */
    @Override
    public void toLike(GoodsBean bean, int position) {
        if (bean.isLiked()) {
            presenter.unlike(bean.getLgid(), lpldid, position);
        } else {
            presenter.likeForCompletedStorage(bean.getLgid(), lpldid, position);
        }
        toggleCollection(bean, position);
    }

    @Override
    public void onGoodsRemoved(com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean bean) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the data the adapter shows now, which is the letter-filtered list while a
        // filter is active.
        GoodsBean goodsBean = goodsListAdapter.getData().get(position);
        com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean mGoodsBean = new com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean();
        mGoodsBean.setGoodsId(goodsBean.getLgid());
        mGoodsBean.setGoodsName(goodsBean.getLgname());
        mGoodsBean.setGoodsUnit(goodsBean.getLguname());
        mGoodsBean.setGoodsNorm(goodsBean.getStd());
        // The goods are posted on the event bus before AddStorageActivity is started.
        EventBusUtil.sendEvent(new Event(CommonEventType.EVENT_TYPE_FIRST_GOODS, mGoodsBean));
        startActivity(new Intent(mActivity, AddStorageActivity.class));
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onItemClick()", "货品选择", "用户完工入库货品选择，用户选择的货品是：" + goodsBean.getLgname(), ACLogUtils.getInstants().getRequestParams());
    }

    @Override
    public void onGetFavTabListSuccess(List<GoodsTypeResponseBean.DataBean.CdataBean> typeNewResponseList) {
        MyProgressDialog.dismiss();
        // Puts the favourite categories into the left list before the default tab is loaded.
        typeAdapter.updateAll(typeNewResponseList);
        setDefaultTab();
    }

    public void showLetter(String letter) {
        this.tvTip.setVisibility(View.VISIBLE);
        this.tvTip.setText(letter);
        // Cancels any earlier hide so the tip stays up one second after the latest letter; a move
        // to A, then to B 0.6 s later, hides it at 1.6 s.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() { //显示1s后自动消失
                // The view may already be unbound when the delayed task runs.
                if (tvTip != null) {
                    tvTip.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }

    private void onQuickSelected(String letter) {
        showLetter(letter);

        quickMultiSources.clear();
        for (Object temp : mGoodsList) {
            if (temp instanceof GoodsBean) { // 1，类型拆解转换。
                GoodsBean goodsBean = (GoodsBean) temp;
                String firstAlias = getGoodFirstChar(goodsBean);
                // Compares the letter with the first character of the alias, ignoring case: letter
                // "B" matches alias "beer".
                if (TextUtils.equals(letter.toLowerCase(), firstAlias.toLowerCase())) { // 2，数据过滤，数据还原；
                    quickMultiSources.add(goodsBean);
                }
            }
        }
        // With no match the adapter goes back to the full list instead of showing nothing.
        if (quickMultiSources.size() > 0) {
            goodsListAdapter.setNewData(quickMultiSources);
        } else {
            goodsListAdapter.setNewData(mGoodsList);
        }

    }

    /**
     * Gives the first character of galias as a string, or "" when the alias is empty, and ""
     * matches no non-empty letter.
     */
    private String getGoodFirstChar(@NonNull GoodsBean goodsBean) {
        String firstAlias = "";
        // 1,联想的别名。
        if (TextUtil.isEmpty(firstAlias)) {
            String bean = goodsBean.getGalias();
            if (!TextUtils.isEmpty(bean)) {
                firstAlias = bean.charAt(0) + "";
            }
        }
        return firstAlias;
    }
}
