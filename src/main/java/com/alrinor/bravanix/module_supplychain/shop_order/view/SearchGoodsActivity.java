/*
 * Lets a shop user search goods page by page, pick one result into a detail panel, and change its
 * amount, remark and liked state, with each change mirrored into a shared cart. Searches go
 * through SearchGoodsPresenter and come back via onGetGoodStoreSuccess or onGetGoodStoreFailed.
 * Pull-to-refresh and the search box restart at page 1, and adapter load-more advances the page.
 * The cart map is the same static object ShoppingActivity holds, so edits here are seen there.
 * Submit sends the cart to the order-creation page or back to the detail page as a result,
 * depending on the from extra.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMLoginParam;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Invoice;
import com.alrinor.bravanix.module_supplychain.shop_order.presenter.SearchGoodsPresenter;
import com.alrinor.bravanix.module_supplychain.shop_order.view.adapter.GoodsTextAdpater;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.BigDecimalUtils;
import com.alrinor.bravanix.utils.CommonUtil;
import com.alrinor.bravanix.utils.SCM.ActionDoneListener;
import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.ViewUtils;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.EditGoodsRemarkDialog;
import com.alrinor.bravanix.view.SCM.FakeAddImageView;
import com.alrinor.bravanix.view.SCM.PointFTypeEvaluator;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;
import com.alrinor.bravanix.view.SCM.ShopCarPop;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.ui.AnimationUtils;
import common.ui.datacontent.GlobalFrameLayout;
import common.ui.datacontent.IEmptyLayout;
import common.ui.datacontent.IFailLayout;
import common.utils.DialogUtils;
import common.utils.KeyBoardUtils;
import common.utils.RxBus;
import common.utils.SpUtils;
import common.utils.T;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 类描述：物品搜索页
 */
public class SearchGoodsActivity extends BaseOAActivity implements ISearchGoodsView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Page size sent with every search; a page returning fewer rows than this ends load-more in
     * onGetGoodStoreSuccess.
     */
    private static final int SIZE                          = 10;
    @BindView(R.id.lv_data) RecyclerView            mRecyclerView;
    @BindView(R.id.swipe_container) SwipeRefreshLayout swipeContainer;
    @BindView(R.id.globalFrameLayout) GlobalFrameLayout globalFrameLayout;
    @BindView(R.id.layout_search) SCMSearchLayout       searchLayout;
    @BindView(R.id.layout_total) TotalDataLayout      layoutTotal;
    @BindView(R.id.layout_bottom) LinearLayout          layoutBottom;
    @BindView(R.id.tv_mygoodsnum) TextView              tvMygoodsNum;
    @BindView(R.id.tv_totalmoney) TextView              tvTotalMoney;
    @BindView(R.id.layout_goodsitem) LinearLayout          layoutGoodsitem;
    @BindView(R.id.tv_title) TextView              tvTitle;
    @BindView(R.id.tv_price) TextView              tvPrice;
    @BindView(R.id.tv_deliveryRemain) TextView tvDeliveryRemain;
    @BindView(R.id.tv_shopRemain) TextView tvShopRemain;
    @BindView(R.id.goodsImage) protected ImageView goodsImages;
    @BindView(R.id.tv_icomment) TextView              tvIcomment;
    @BindView(R.id.iv_star) ImageView               ivStar;
    @BindView(R.id.iv_sub) ImageView               ivSub;
    @BindView(R.id.et_editnum) EditText etEditnum;
    @BindView(R.id.iv_add) ImageView               ivAdd;
    @BindView(R.id.iv_marker) ImageView               ivMarker;
    @BindView(R.id.tv_submit)
    TextView              tvSubmit;
    /**
     * Search results accumulated across loaded pages, with duplicates by lgid dropped; cleared
     * when a page-1 response arrives.
     */
    private List<Goods>       goodsList;
    private Subscription      subscription;
    private Unbinder          bind;
    private GoodsTextAdpater  adapter;
    private SearchGoodsPresenter presenter;
    /**
     * The goods shown in the detail panel, set in onItemClick; the amount, remark, like and
     * submit-on-focus-loss paths all read it, so they assume an item has been clicked first.
     */
    private Goods             selectGoods;
    /**
     * Assigned in initParmers to the very map ShoppingActivity holds, so a put or remove here
     * changes that page's cart too; insertion order is the order the cart iterates in.
     */
    public static LinkedHashMap<String, Goods> carGoodsMap; // 加入购物车的数据
    private List<Goods> orderGoods;// 外面传进来的商品列表
    private Invoice           order;
    private Map<String, Goods> editGoodsMap; // 传进来的已编辑的数据
    @BindView(R.id.layout_root) RelativeLayout        layout_root;
    private List<Depot>       depotList;
    private String     model; // 创建单据的模式
    private String     from; // 从哪里来（详情的添加，创建的添加）
    private String     bShowPrice; // 是否显示价格
    private String     ldtid;
    private String     uid;
    private String     arrivedate;
    private String     dislsid;
    private String     outldid;
    private String itemLdid;
    @BindView(R.id.tv_mygoods) TextView tvMygoods;
    /**
     * Cart total cached by updateBottomLayout; submit sends this cached value, so it is as fresh
     * as the last bottom-bar update.
     */
    private double     totalPrice;
    @BindView(R.id.layout_mygoods)
    View                 LayoutMygoods;
    private String lsid;
    /**
     * One-based index of the page being requested; reset to 1 by refreshData and advanced by
     * onLoadMore.
     */
    private int    page = 1;
    private String code = ""; // 搜索的条件
    Handler handler = new Handler();
    /**
     * Adapter item count recorded before the last load-more request; compared against mTotal, the
     * row count the latest successful search reported, to decide whether more pages exist.
     */
    private int mCurrentCounter;
    private int mTotal;

    @Override public void initParmers() {
        // The presenter calls back into this activity through ISearchGoodsView, so it is created
        // before any search can run.
        presenter = new SearchGoodsPresenter(this);

        goodsList = new ArrayList<Goods>();
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
        // 是否显示价格
        bShowPrice = SpUtils.getInstance().get("bshowprice", "1");
        Intent intent = getIntent();
        // 模版、常用、查询商品
        model = intent.getStringExtra("create_so_model");
        // 设置从哪里来
        from = intent.getStringExtra("scm_so_shopping_from");
        // 设置上个页面传过来的属性
        ldtid = intent.getStringExtra("scm_so_ldtid");

        uid = intent.getStringExtra("scm_so_uid");
        outldid = intent.getStringExtra("scm_so_outldid");
        dislsid = intent.getStringExtra("scm_so_dislsid");
        arrivedate = intent.getStringExtra("scm_so_arrivedate");

        // orderGoods stays null unless the page was opened from the detail screen;
        // backToShoppingActiity passes it on either way.
        if ("from_detail".equals(from)) {
            orderGoods = intent.getParcelableArrayListExtra("scm_so_addgoods_ordergoodslist");
        }

        order = (Invoice) intent.getSerializableExtra("scm_cs_order");
        editGoodsMap = (Map<String, Goods>) intent.getSerializableExtra("scm_so_editgoodsmap");
        // 不清空购物车
        carGoodsMap = ShoppingActivity.carGoodsMap;
        depotList = (List<Depot>) intent.getSerializableExtra("scm_so_depotlist");
        // itemLdid is only read for the detail flow; addToEditGoodsMap(Goods) uses it to place
        // goods that have no lagid.
        if ("from_detail".equals(from)) {
            itemLdid = intent.getStringExtra("scm_so_itemldid");
        }
        adapter = new GoodsTextAdpater(R.layout.item_goodstext);
    }

    @Override public void initViews() {
        setContentView(R.layout.activity_searchgoods_forshop);
        bind = ButterKnife.bind(this);
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // Both the failure and empty placeholders retry with the current code and page, without
        // resetting page the way refreshData does.
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override public void onClick(View v) {
                searchByCode();
            }
        }, new IEmptyLayout.OnClickEmptyLayoutListener() {
            @Override public void onClick(View v) {
                searchByCode();
            }
        });
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                refreshData();
            }
        });
        searchLayout.setListener(new SCMSearchLayout.ISCMSearchListener() {

            // A new search term replaces code and restarts from page 1; cancelling repeats the
            // search with an empty code.
            @Override public void onSearch(String value) {
                code = value;
                refreshData();
            }

            @Override public void onCancel() {
                code = "";
                refreshData();
            }
        });
        // The search bar's back arrow and the hardware back key both rebuild the shopping page
        // rather than simply finishing.
        searchLayout.setBackListener(new SCMSearchLayout.BackListener() {
            @Override
            public void onBackClick() {
                backToShoppingActiity();
            }
        });
        searchLayout.setHint("首字母/名称/编码");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(true);
        // Load-more is disabled while the list does not fill the screen, and onLoadMoreRequested
        // fires when the user scrolls to the end.
        adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
    }

    @Override public void initValues() {

        // Draws the cart count and total from the shared map before any search, so goods carried
        // over from the shopping page show at once.
        updateBottomLayout();
        initGoodsItem();
        initRxBus();
    }

    private void initGoodsItem() {

        // Typed amounts are committed only when the field loses focus: calculateAmountByEdit
        // normalises the text, the result goes back into both the field and selectGoods, and the
        // change then reaches editGoodsMap and the cart.
        etEditnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String num = CalculateAmountUtil.calculateAmountByEdit(etEditnum.getText().toString(), selectGoods);
                    etEditnum.setText(num);
                    selectGoods.setAmount(num);
                    addToEditGoodsMap();
                }
            }
        });
        // The done key on the soft keyboard is handled by ActionDoneListener for this field.
        etEditnum.setOnEditorActionListener(new ActionDoneListener(this, etEditnum));
    }

    private void initRxBus() {
        // Other parts of the order flow post amount-validation messages on this event; each
        // message is shown in a one-button dialog until releaseOnDestory unsubscribes.
        subscription = RxBus.getInstance().toSubscription("event_scm_so_goodsamount_error", new Action1<String>() {
            @Override public void call(String msg) {
                ACLogUtils.getInstants().w(4,2,3,getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"call",
                        "用户输入错误货品数量时弹窗",msg,null,null,null, ACLogUtils.getInstants().getRequestParams("msg",msg));
                DialogUtils.showSingleButtonDialog(getContext(), msg, "确定");
            }
        });
    }

    private void refreshData() {
        ACLogUtils.getInstants().w(4,2,3,getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"refreshData",
                "刷新数据",null,null,null,null, ACLogUtils.getInstants().getRequestParams("page",1));
        // Resetting mCurrentCounter with page lets onLoadMoreRequested start counting again from
        // an empty list.
        page = 1;
        mCurrentCounter = 0;
        swipeContainer.setRefreshing(true);
        searchByCode();
    }

    private void onLoadMore() {
        ACLogUtils.getInstants().w(4,2,3,getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"refreshData",
                "刷新数据",null,null,null,null, ACLogUtils.getInstants().getRequestParams("page",page+1));
        // The page is advanced before the request; the page-1 clear in onGetGoodStoreSuccess is
        // skipped for later pages, so results append.
        page++;
        searchByCode();
    }

    private void searchByCode() {
        // Every search returns the screen to the list view, hiding the detail panel and bottom bar
        // until another item is clicked.
        globalFrameLayout.setVisibility(View.VISIBLE);
        layoutGoodsitem.setVisibility(View.GONE);
        layoutBottom.setVisibility(View.GONE);
        ACLogUtils.getInstants().w(4,2,3,getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"searchByCode",
                "搜索数据","控件隐藏显示，做搜索的网络访问",null,null,null, ACLogUtils.getInstants().getRequestParams("globalFrameLayoutIsVisiblity",globalFrameLayout.getVisibility(),"globalFrameLayoutIsVisibility",globalFrameLayout.getVisibility()
                ,"layoutBottomIsVisiblity",layoutBottom.getVisibility(),"lsid",lsid,"ldtid",ldtid,"uid",uid,"outldid",outldid,"dislsid",dislsid,"arrivedate",arrivedate,"code",code,"page",page,"SIZE",10));
        presenter.getGoodStore(lsid, ldtid, uid, outldid, dislsid, arrivedate, code, page, SIZE);
    }

    /**
     * 将搜索的物品更新到editGoodsMap里，通知editGoodsMap更新
     */
    public void addToEditGoodsMap() {

        ACLogUtils.getInstants().w(4,2,3,getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"addToEditGoodsMap()",
                "改变购物车数据","搜索出的物品编辑后，通过此方法修改购物车状态",null,null,null, ACLogUtils.getInstants().getRequestParams("lgid",selectGoods.getLgid(),"selectGoods",new Gson().toJson(selectGoods)));
        // Keyed by lgid, so editing the same goods again replaces its entry instead of adding a
        // second one.
        editGoodsMap.put(selectGoods.getLgid(), selectGoods);
        // Listeners on this event receive the edited goods object itself; addToCar then syncs the
        // cart and bottom bar.
        RxBus.getInstance().send("event_scm_so_editgoods", selectGoods);
        addToCar();
    }

    /**
     * 将搜索的物品更新到editGoodsMap里，通知editGoodsMap更新
     */
    public void addToEditGoodsMap(Goods goods) {
        ACLogUtils.getInstants().w(4,2,3,getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"addToEditGoodsMap(Goods goods)",
                "改变购物车数据","搜索出的物品编辑后，通过此方法修改购物车状态",null,null,null, ACLogUtils.getInstants().getRequestParams("lgid",goods.getLgid(),"selectGoods",new Gson().toJson(goods)));
        // Goods edited from the cart popup arrive here instead of through selectGoods.
        editGoodsMap.put(goods.getLgid(), goods);
        if (from.equals("from_detail")){
            if (TextUtil.isEmpty(goods.getLagid())){ // 没有lagid的货品归到当前的ldid下
                // The ldid is set after the put, but it is the same object, so the entry in
                // editGoodsMap carries the new ldid too.
                goods.setLdid(itemLdid);
            }
        }
        RxBus.getInstance().send("event_scm_so_editgoods", goods);
        // Amount is a string that must parse as a double; a positive amount keeps or adds the
        // goods in the cart, and zero or less removes its lgid.
        if ((Double.parseDouble(goods.getAmount())) > 0) {
            carGoodsMap.put(goods.getLgid(), goods);
        } else {
            carGoodsMap.remove(goods.getLgid());
        }
        updateBottomLayout();
    }

    /**
     * 根据amount新增或者删除goods，然后更新底部的购物车状态
     */
    private synchronized void addToCar() {
        ACLogUtils.getInstants().w(4,2,3,getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"addToCar",
                "改变购物车数据","根据amount新增或者删除goods，然后更新底部的购物车状态",null,null,null, ACLogUtils.getInstants().getRequestParams("selectGoods.getAmount()",selectGoods.getAmount()));
        // Same rule as the Goods overload but for selectGoods: for example an amount of "0" after
        // pressing minus removes the lgid from the cart, while "2" puts it back.
        if ((Double.parseDouble(selectGoods.getAmount())) > 0) {
            carGoodsMap.put(selectGoods.getLgid(), selectGoods);
        } else {
            carGoodsMap.remove(selectGoods.getLgid());
        }
        updateBottomLayout();
    }

    /**
     * 更新底部状态栏的显示（购物车为 0 的时候隐藏数量）
     */
    public void updateBottomLayout() {
        // Each cart entry counts once regardless of its amount, so three units of one goods show
        // as 1.
        int numNow = carGoodsMap.size();
        tvMygoodsNum.setText(String.valueOf(numNow));
        tvMygoodsNum.setVisibility(numNow == 0 ? View.GONE : View.VISIBLE);
        // The total is recomputed even when prices are hidden, because submit sends it either way.
        totalPrice = getTotalPrice();
        if (bShowPrice.equals("0")) {
            tvTotalMoney.setVisibility(View.GONE);
        } else {
            tvTotalMoney.setVisibility(View.VISIBLE);
            // The total is shown after a bar and a yuan sign, with trailing zeros trimmed by
            // deletZeroAndDot.
            tvTotalMoney.setText("|" + "￥" + CalculateAmountUtil.deletZeroAndDot(totalPrice));
        }
        ACLogUtils.getInstants().w(4,2,3,getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"updateBottomLayout",
                "更新底部状态栏数据","购物车货品变化时，改变显示数据",null,null,null, ACLogUtils.getInstants().getRequestParams("carGoodsSize",numNow,"tvMygoodsNum",tvMygoodsNum.getText().toString(),"totalPrice",totalPrice,"tvTotalMoneyIsVisbility",tvTotalMoney.getVisibility()
                ,"tvTotalMonty",tvTotalMoney.getText().toString()));
    }

    /**
     * Sums every cart entry's total-price string through BigDecimalUtils.add, passing the running
     * double back in as a string on each step; an empty cart gives 0.
     */
    private double getTotalPrice() {
        double              price    = 0;
        Set<String>         keySet   = carGoodsMap.keySet();
        Iterator<String>    iterator = keySet.iterator();
        String              key;
        Goods               values;
        while (iterator.hasNext()) {
            key = iterator.next();
            values = carGoodsMap.get(key);
            price = BigDecimalUtils.add(price + "", values.getTotalPrice());
        }
        return price;
    }

    @Override public void onGetGoodStoreFailed(ErrorMsg msg) {
        showFailView();
        T.showShort(getContext(), msg.getMsg());
    }

    @Override public void onGetGoodStoreSuccess(List<Goods> goods,int total) {
        mTotal = total;
        // When the activity is not in the foreground the rows are dropped, though mTotal has
        // already been updated.
        if (!CommonUtil.isForeground(getContext(), getClass().getName())) { return; }
        swipeContainer.setRefreshing(false);

        if (page == 1) {
            // Only a page-1 response clears the list, so refresh replaces results and load-more
            // appends them.
            goodsList.clear();
        }
        // 移除相同lgid的数据
        for (Iterator<Goods> iterator = goods.iterator(); iterator.hasNext(); ) {
            Goods newgood = iterator.next();
            for (Goods good : goodsList) {
                if (good.getLgid().equals(newgood.getLgid())) {
                    iterator.remove();
                    break;
                }
            }
        }

        goodsList.addAll(goods);
        // An empty response on a later page still leaves earlier rows, so the empty view appears
        // only when nothing has been loaded at all.
        if (goodsList.size() > 0) {
            showRealView();
            // Fewer rows than SIZE (for example 7 of 10) means the last page was reached, so
            // load-more stops; a full page keeps it open.
            if (goods.size() < SIZE ) {
                adapter.loadMoreEnd();
            }else {
                adapter.loadMoreComplete();
            }
            adapter.setNewData(goodsList);
            adapter.notifyDataSetChanged();
            layoutTotal.setTotal(total);
        } else {
            showEmptyView();
        }
    }

    @Override public void onLikeFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), msg.getMsg());
    }

    @Override public void onLikeSuccess(Goods goods) {
        MyProgressDialog.dismiss();
        // The liked flag is flipped locally on success instead of being re-read from the server.
        goods.setLiked(!goods.isLiked());
        addToEditGoodsMap();
        // The icon is read from selectGoods, not from the goods passed to this callback.
        ivStar.setImageResource(selectGoods.isLiked() ? R.drawable.icon_star : R.drawable.icon_emptystar);
    }

    /**
     * 更新商品详情页信息
     */
    private void updateGoodsItem() {
        // Fills the detail panel for selectGoods; it runs on every item click, so each view is set
        // shown or hidden explicitly rather than relying on its earlier state.
        tvTitle.setText(SOGoodsTitleUtil.getGoodsTitle(selectGoods));

        if (bShowPrice.equals("0")) {
            tvPrice.setVisibility(View.GONE);
        } else {
            String price = CalculateAmountUtil.deletZeroAndDot(selectGoods.getPrice());
            tvPrice.setText("单价：" + price);
            tvPrice.setVisibility(View.VISIBLE);
        }

        // Store levels are shown only when the corresponding setting flags allow them.
        if (SCMSettingParamUtils.isDeliveryRemain()){
            ViewUtils.setVisible(tvDeliveryRemain);
            tvDeliveryRemain.setText("配送中心库存："+selectGoods.getDeliveryamount());
        } else ViewUtils.setGone(tvDeliveryRemain);
        if (SCMSettingParamUtils.isShopRemain()){
            ViewUtils.setVisible(tvShopRemain);
            tvShopRemain.setText("库存数量："+selectGoods.getRemainamount());
        } else ViewUtils.setGone(tvShopRemain);

        // The image mode comes from the login parameters stored as JSON under scm_param; a parse
        // yields an SCMLoginParam whose default type must be "2" for pictures to show.
        String scmParam = SpUtils.getInstance().get("scm_param", "");
        SCMLoginParam loginParam = new Gson().fromJson(scmParam, SCMLoginParam.class);
        boolean isShowImageHow = "2".equals(loginParam.getApplygoodListDefaultType()); // 显示图片的列表的方式
        goodsImages.setVisibility(isShowImageHow&&!TextUtil.isEmpty(selectGoods.getGoodsImagePathUrl()) ? View.VISIBLE : View.GONE);
        if (goodsImages.getVisibility()==View.VISIBLE&&!TextUtil.isEmpty(selectGoods.getGoodsImagePathUrl())){
            // Rounded corners of 20 pixels with full disk caching; loading is skipped when the
            // view is hidden or there is no URL.
            RequestOptions myOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
            Glide.with(this)
                    .load(selectGoods.getGoodsImagePathUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(myOptions)
                    .into(goodsImages);
        }

        if (TextUtil.isEmpty(selectGoods.getIcomment())) {
            tvIcomment.setVisibility(View.GONE);
        } else {
            tvIcomment.setText(selectGoods.getIcomment());
            tvIcomment.setVisibility(View.VISIBLE);
        }
        ivStar.setImageResource(selectGoods.isLiked() ? R.drawable.icon_star : R.drawable.icon_emptystar);
        // The amount field shows the stored amount string as it is, without normalising it.
        etEditnum.setText(selectGoods.getAmount());
    }

    @OnClick({ 2131364787, 2131364643, 2131362789, 2131362839, 2131362842, 2131362715, 2131362951, 2131364754 }) public void
    onViewClicked(View view) {
        // Ids not matched by any case fall through with no action.
        switch (view.getId()) {
            case R.id.layout_mygoods:
                // Clearing focus first commits any amount still being typed, so the cart popup
                // sees it.
                cleanFocus();
                KeyBoardUtils.closeKeybord(getWindow().getDecorView(), getContext());
                // The popup opens only when the cart has at least one entry.
                if (carGoodsMap.size() != 0) {
                    showShopcar();
                } else {
                    T.showShort(getContext(), "请先添加货品");
                }
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.iv_sub:
                sub();
                break;
            case R.id.iv_add:
                add();
                break;
            case R.id.iv_marker:
                marker();
                break;
            case R.id.iv_star:
                collection(view);
                break;
        }
    }

    private void submit() {
        ACLogUtils.getInstants().w(4,2,3,getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"sbumit",
                "提交货品改变","点击提交按钮",null,null,null, ACLogUtils.getInstants().getRequestParams("from",from));
        // Clearing focus commits a pending typed amount before the cart is read and sent.
        cleanFocus();
        // From the creation flow the cart list, entry count, mode and cached total go forward to
        // TemplateCreateSOActivity, and this page closes; any other from value other than the two
        // handled does nothing.
        if (from.equals("from_createso")) {
            Intent intent = new Intent(this, TemplateCreateSOActivity.class);
            intent.putExtra("scm_so_goodslist", new ArrayList(carGoodsMap.values()));
            intent.putExtra("scm_so_total_goodsnum", carGoodsMap.size());
            intent.putExtra("create_so_model", model);
            intent.putExtra("scm_so_total_goodsprice", totalPrice);
            startActivity(intent);
            finish();
            ACLogUtils.getInstants().w(4,2,3,getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"sbumit",
                    "提交货品改变","从创建页面来，则跳转到创建页面",null,null,null, ACLogUtils.getInstants().getRequestParams("from",from,"IntentKey.SCM_SO_GOODSLIST",new Gson().toJson(new ArrayList<Goods>(carGoodsMap.values())),
                    "IntentKey.SCM_SO_TOTAL_GOODSNUM",carGoodsMap.size(),"IntentKey.CREATE_SO_MODEL",model,"IntentKey.SCM_SO_TOTAL_GOODSPRICE",totalPrice));
        } else if (from.equals("from_detail")) {
            // From the detail flow the cart goes back as an OK result, both as a list and as the
            // map itself; the class on the intent plays no part in delivering a result.
            Intent intent = new Intent(this, ShopOrderDetailActivity.class);
            intent.putExtra("scm_so_goodslist", new ArrayList(carGoodsMap.values()));
            intent.putExtra("scm_so_addgoodsmap", carGoodsMap);
            setResult(Activity.RESULT_OK, intent);
            ACLogUtils.getInstants().w(4,2,3,getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"sbumit",
                    "提交货品改变","从详情页面来，则跳转到详情页面",null,null,null, ACLogUtils.getInstants().getRequestParams("from",from,"IntentKey.SCM_SO_GOODSLIST",new Gson().toJson(new ArrayList<Goods>(carGoodsMap.values())),
                    "IntentKey.SCM_SO_TOTAL_GOODSNUM",carGoodsMap.size()));
            finish();
        }
    }

    /**
     * 购物车列表展示
     */
    private void showShopcar() {
        ACLogUtils.getInstants().w(4,2,3,getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"showShopcar",
                "展示购物车","展示购物车信息",null,null,null, ACLogUtils.getInstants().getRequestParams("carGoodsMap",new Gson().toJson(carGoodsMap),"depotList",new Gson().toJson(depotList),"from",from,"itemLdid",itemLdid));
        // The popup edits the shared cart map in place; its submit refreshes the bar and then runs
        // the same submit, and per-goods edits come back through addToEditGoodsMap(Goods).
        new ShopCarPop(this, carGoodsMap, depotList, from,itemLdid, new ShopCarPop.ShopCarPopListener() {
            @Override public void onSubmit() {
                updateBottomLayout();
                submit();
            }

            @Override public void addToEditGoodsMap(Goods goods) {
                SearchGoodsActivity.this.addToEditGoodsMap(goods);
            }

            @Override public void onPopDismiss() {
                updateBottomLayout();
            }
        }).show(layout_root);
    }

    private void add() {
        // Commits any typed amount first, so the increment starts from what the user entered.
        cleanFocus();
        CalculateAmountUtil.AddResult addResult = CalculateAmountUtil.calculateAmountByAdd(selectGoods);
        String  num         = addResult.getAmount();
        etEditnum.setText(num);
        selectGoods.setAmount(num);
        ACLogUtils.getInstants().w(4,2,3,getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"add",
                "添加货品动作","做添加货品的显示(按加号)",null,null,null, ACLogUtils.getInstants().getRequestParams("resultNum添加后的数量",num));
        // The flying-dot animation is skipped when the increment hit the upper limit, so the user
        // gets no added-to-cart cue for a capped press.
        if (!addResult.isLimitMax()){
            showCarAnimation();
        }
        addToEditGoodsMap();
    }

    /**
     * 显示动画
     */
    private void showCarAnimation() {

        //小球从加号飞到底部的购物车数量上
        int[]  mViewLocation        = new int[2];
        // Window coordinates for the plus button, the cart count and the root layout; the root's
        // offset is subtracted from y so the dot is placed in layout_root's own space.
        int[]      mDestinationLocation = new int[2];
        int[]       mAnimLayerLocation   = new int[2];
        ivAdd.getLocationInWindow(mViewLocation);
        tvMygoodsNum.getLocationInWindow(mDestinationLocation);
        layout_root.getLocationInWindow(mAnimLayerLocation);

        PointF startPointF = new PointF();
        PointF endPointF = new PointF();
        PointF controlPointF = new PointF();

        startPointF.x = mViewLocation[0];
        startPointF.y = mViewLocation[1]- mAnimLayerLocation[1];
        endPointF.x = mDestinationLocation[0] ;
        endPointF.y = mDestinationLocation[1]- mAnimLayerLocation[1];
        // The control point takes the destination's x and the start's y; for a start of (100, 800)
        // and an end of (40, 1500) it is (40, 800), and it is handed to the evaluator together
        // with both end points.
        controlPointF.x =endPointF.x ;
        controlPointF.y = startPointF.y ;

        final FakeAddImageView fakeAddImageView = new FakeAddImageView(getContext());
        // A temporary 40 by 40 pixel dot is added to the root layout for each press, so quick
        // presses run several dots at once.
        layout_root.addView(fakeAddImageView);
        fakeAddImageView.setImageResource(R.drawable.shape_redpoint);
        fakeAddImageView.getLayoutParams().width =  40;
        fakeAddImageView.getLayoutParams().height =  40;
        fakeAddImageView.setVisibility(View.VISIBLE);

        // ObjectAnimator animates the named property through the matching setter on
        // FakeAddImageView, using PointFTypeEvaluator to blend start and end with the control
        // point.
        ObjectAnimator objectAnimator = ObjectAnimator.ofObject(fakeAddImageView,"mPointF",new PointFTypeEvaluator(controlPointF),startPointF,endPointF);
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {
                fakeAddImageView.setVisibility(View.VISIBLE);
            }
            @Override public void onAnimationEnd(Animator animation) {
                fakeAddImageView.setVisibility(View.GONE);
                // The dot removes itself when done; the null check covers the root view being
                // unbound by releaseOnDestory while the animation was still running.
                if (layout_root!=null) layout_root.removeView(fakeAddImageView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(objectAnimator);
        // Each flight lasts 800 ms, with the accelerate interpolator speeding the dot up toward
        // the cart.
        animatorSet.setDuration(800);
        animatorSet.start();
    }

    private void sub() {
        // As in add, focus is cleared first so the decrement applies to the amount just typed.
        cleanFocus();
        String num = CalculateAmountUtil.calculateAmountBySub(selectGoods);
        etEditnum.setText(num);
        selectGoods.setAmount(num);
        ACLogUtils.getInstants().w(4,2,3,getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"sub",
                "减少货品","做减少货品的计算和显示",null,null,null, ACLogUtils.getInstants().getRequestParams("resultNum减少后的数量",num));
        addToEditGoodsMap();
    }

    /**
     * 弹出商品备注的dialog
     */
    private void marker() {
        ACLogUtils.getInstants().w(4,2,3,getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"marker",
                "点击编辑","弹出添加货品备注的弹窗",null,null,null, ACLogUtils.getInstants().getRequestParams());
        cleanFocus();
        // Changes made in the dialog are applied to selectGoods, then pushed to editGoodsMap and
        // the cart on dismiss, and the remark line is shown again or hidden.
        new EditGoodsRemarkDialog(getContext(), selectGoods, new DialogInterface.OnDismissListener() {
            @Override public void onDismiss(DialogInterface dialog) {
                addToEditGoodsMap();
                if (TextUtil.isEmpty(selectGoods.getIcomment())) {
                    tvIcomment.setVisibility(View.GONE);
                } else {
                    tvIcomment.setText(selectGoods.getIcomment());
                    tvIcomment.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 收藏：货品没有ldtid时按类型3收藏，否则按类型1收藏
     */
    private void collection(View view) {
        cleanFocus();
        MyProgressDialog.show(getContext());
        // The progress dialog shown here stays up until onLikeSuccess or onLikeFailed dismisses
        // it.
        AnimationUtils.scaleFav(view);
        String ldt = selectGoods.getLdtid();
        boolean isCustom = false;
        // A goods counts as custom when its own ldtid is "-1" or empty.
        if ("-1".equals(ldt) || TextUtil.isEmpty(ldt)){
            isCustom = true;
        }
        ACLogUtils.getInstants().w(4,2,3,getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"collection",
                "收藏动作","点击星号收藏",null,null,null, ACLogUtils.getInstants().getRequestParams("ldtid",ldt,"isCustom",isCustom));
        if (isCustom) {
            presenter.like(ldt, lsid, "3", selectGoods);
        } else {
            // The non-custom branch sends the page-level ldtid from the intent rather than the
            // goods' own value.
            presenter.like(ldtid, lsid, "1", selectGoods);
        }
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so the user returns through the rebuilt shopping page rather than the
        // previous back stack entry.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backToShoppingActiity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backToShoppingActiity(){
        // A new ShoppingActivity is started with every extra this page received, so it can rebuild
        // the same order context; the cart itself is not passed, since both pages share the static
        // map.
        Intent intent = new Intent(this, ShoppingActivity.class);
        intent.putParcelableArrayListExtra("scm_so_addgoods_ordergoodslist", (ArrayList<? extends Parcelable>) orderGoods);
        intent.putExtra("scm_cs_order", order);
        intent.putExtra("create_so_model", model);
        intent.putExtra("scm_so_shopping_from", from);
        intent.putExtra("scm_so_uid", uid);
        intent.putExtra("scm_so_arrivedate", arrivedate);
        intent.putExtra("scm_so_ldtid", ldtid);
        intent.putExtra("scm_so_dislsid", dislsid);
        intent.putExtra("scm_so_outldid", outldid);
        intent.putExtra("scm_so_itemldid", itemLdid);
        intent.putExtra("scm_so_depotlist", (Serializable) depotList);
        ACLogUtils.getInstants().w(4, 2, 3, getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "backToShoppingActiity",
                "返回到购物车页面", "", null, null, null, ACLogUtils.getInstants().getRequestParams("model",model,"from",from,
                        "uid",uid,"arrivedate",arrivedate,"ldtid",ldtid,"dislsid",dislsid,"outldid",outldid,"itemLdid",itemLdid,
                        "depotList",getGson().toJson(depotList)));
        startActivity(intent);
        finish();
    }

    @Override public void releaseOnDestory() {
        if (bind != null) {
            // Unbinding clears the bound views, which is why cleanFocus and the animation end
            // callback check for null.
            bind.unbind();
        }
        if (subscription != null) subscription.unsubscribe();
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Goods good = goodsList.get(position);
        ACLogUtils.getInstants().w(4,2,3,getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"onItemClick",
                "点击搜索结果的货品","",null,null,null, ACLogUtils.getInstants().getRequestParams("positon",position,"goods",getGson().toJson(good)));
        // Rows without an lgid are rejected because lgid is the key for both the cart and
        // editGoodsMap.
        if (good == null || good.getLgid() == null) {
            T.showShort(getContext(), "请刷新列表后重试");
            return;
        }
        // If the goods is already in the cart, the cart's instance is edited, so amounts set
        // earlier carry on and later changes land on the object the cart holds.
        selectGoods = carGoodsMap.containsKey(good.getLgid()) ? carGoodsMap.get(good.getLgid()) : good;
        updateGoodsItem();

        // Switches from the list to the detail panel; the next searchByCode switches back.
        globalFrameLayout.setVisibility(View.GONE);
        layoutGoodsitem.setVisibility(View.VISIBLE);
        layoutBottom.setVisibility(View.VISIBLE);
    }


    @Override
    public void onLoadMoreRequested() {
        // Once the count recorded before the previous request reaches the server total, load-more
        // ends; for example with 25 in total the loads at 10 and 20 rows proceed, while a page
        // under SIZE rows ends load-more earlier.
        if (mCurrentCounter >= mTotal) {
            adapter.loadMoreEnd(true);
        } else {
            mCurrentCounter = adapter.getItemCount();
            onLoadMore();
        }
    }

    public void cleanFocus(){
        // Losing focus triggers the listener from initGoodsItem, which is how a typed amount gets
        // committed before another action runs.
        if (etEditnum != null && etEditnum.hasFocus()) {
            etEditnum.clearFocus();
        }
    }

}
