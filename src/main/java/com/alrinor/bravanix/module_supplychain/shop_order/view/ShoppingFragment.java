/*
 * Shows one goods category as two panes: a list of its subcategories and a paged list of goods for
 * the selected one. initParmers reads the arguments that newInstance packed, and initViews binds
 * the views. initValues then builds both adapters and loads the first subcategory. getGoodsList
 * serves a subcategory from the hosting ShoppingActivity's cache when it can, and otherwise asks
 * the presenter, whose success and failure callbacks fill the cache, the adapter and the page
 * counter. Quantity, remark and like edits go into the activity's edit map, and each loaded page
 * is overwritten from its car goods map. The id "-2" marks the favourites view, which is never
 * served from cache.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.PlgtidNewResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.presenter.ShoppingFragmentPresenter;
import com.alrinor.bravanix.module_supplychain.shop_order.view.adapter.GoodsAdapter;
import com.alrinor.bravanix.module_supplychain.shop_order.view.adapter.GoodsTypeAdapter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.EditGoodsRemarkDialog;
import com.alrinor.bravanix.view.SCM.FakeAddImageView;
import com.alrinor.bravanix.view.SCM.PointFTypeEvaluator;
import com.alrinor.greendao.bean.SCMAccount;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import common.bean.ErrorMsg;
import common.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 购物车
 */

public class ShoppingFragment extends BaseOAFragment_V4 implements IshoppingFragmentView, GoodsItemListener {
    /**
     * Subcategory pane; bound together with rvGoods and layout_root by
     * ShoppingFragment_ViewBinding in initViews.
     */
    @BindView(R.id.lv_type)
    ListView         lvType;
    @BindView(R.id.rv_goods)
    RecyclerView     rvGoods;
    @BindView(R.id.layout_root)
    LinearLayout     layout_root;
    /**
     * Set in initViews and used by releaseOnDestory to null the bound views.
     */
    Unbinder         unbinder;
    private String                               ldtid;
    private String                               uid;
    private String                               outldid;
    private String                               dislsid;
    private String                               arrivedate;
    /**
     * Subcategory whose goods are shown; load-more requests use it.
     */
    private String                               currentLgtid;
    /**
     * Copy of the last requested subcategory; notifyGoodsAdapter reloads it.
     */
    private String                               tempLgtid;
    private String                               from;
    private ShoppingActivity                     shoppingActivity;
    private PlgtidNewResponse.Goodtype           goodType;
    private ShoppingFragmentPresenter            presenter;
    private List<Goods>                          goodsList;
    private GoodsTypeAdapter                     typeAdapter;
    private List<PlgtidNewResponse.ChildGoodtype> typeList;  //货品类型
    private GoodsAdapter                         goodsAdapter;
    /**
     * 1-based number of the last page requested. onLoadMore raises it, a failed load-more lowers
     * it again, and a network reload resets it to 1.
     */
    private int                                  page = 1;   //当前页面
    /**
     * Page size sent to the server; a returned page shorter than this marks the end of the list.
     */
    private static final  int                    LIMIT     = 20;       //调用接口 每页的数量
    private String lsid;
    private String bShowPrice;


    /**
     * Stores every value under a key that initParmers reads back, so both sets of keys must stay
     * in step.
     */
    public static ShoppingFragment newInstance(PlgtidNewResponse.Goodtype goodtype, String ldtid, String uid, String outldid, String dislsid, String arrivedate, String from) {
        ShoppingFragment fragment = new ShoppingFragment();
        Bundle           bundle   = new Bundle();
        bundle.putSerializable("scm_so_goodtype", goodtype);
        bundle.putString("scm_so_ldtid", ldtid);
        bundle.putString("scm_so_uid", uid);
        bundle.putString("scm_so_outldid", outldid);
        bundle.putString("scm_so_dislsid", dislsid);
        bundle.putString("scm_so_arrivedate", arrivedate);
        bundle.putString("scm_so_shopping_from", from);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initParmers() {
        // The presenter reports back through this fragment's onGetGoodStore and onLike callbacks.
        presenter = new ShoppingFragmentPresenter(this);
        goodsList = new ArrayList<>();
        SCMAccount account = SCMUserManager.getInstance().getAccount();
        if (account != null) {
            lsid = account.getLsid();
        }
        // Price-display flag from shared preferences, "1" when none is stored; it is handed to
        // GoodsAdapter unchanged.
        bShowPrice = SpUtils.getInstance().get("bshowprice", "1");
        Bundle bundle = getArguments();
        if (null != bundle) {
            ldtid = bundle.getString("scm_so_ldtid");
            uid = bundle.getString("scm_so_uid");
            goodType = (PlgtidNewResponse.Goodtype) bundle.getSerializable("scm_so_goodtype");
            outldid = bundle.getString("scm_so_outldid");
            dislsid = bundle.getString("scm_so_dislsid");
            arrivedate = bundle.getString("scm_so_arrivedate");
            from = bundle.getString("scm_so_shopping_from");
            // The bundle must carry a goodtype, or this line throws. For favourites (id "-2") the
            // subcategories become a single "全部" entry whose id is also "-2".
            if (goodType.getId().equals("-2")) {
                typeList = getCollectionTypeList();
            } else {
                typeList = goodType.getCdata();
            }
            ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "initParmers", "初始化参数", "获得bundle传来的数据", ACLogUtils.getInstants().getRequestParams("ldtid", ldtid, "uid", uid, "goodType", goodType, "outldid", outldid, "dislsid", dislsid, "arrivedate", arrivedate, "from", from, "typeList", typeList));

        }

    }

    @Override
    public void initViews() {
        View view = inject(R.layout.fragment_shopping);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void initValues() {
        // The fragment must be hosted by ShoppingActivity, or this cast throws.
        shoppingActivity = (ShoppingActivity) getActivity();

        //设置货物类型
        typeAdapter = new GoodsTypeAdapter(getContext(), typeList);
        lvType.setAdapter(typeAdapter);
        lvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the selected entry returns early, so it sends no duplicate request.
                if (typeAdapter.getCurrentIndex() == position) {
                    return;
                }
                typeAdapter.setCurrentIndex(position);
                String id_ = ((PlgtidNewResponse.ChildGoodtype) parent.getAdapter().getItem(position)).getId();
                getGoodsList(id_);

            }
        });


        //设置货品列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvGoods.setLayoutManager(layoutManager);
        rvGoods.setHasFixedSize(true);
        // The adapter shares the activity's edit map, so edits survive switching subcategories.
        goodsAdapter = new GoodsAdapter(getContext(), this, shoppingActivity.getEditGoodsMap(), bShowPrice, rvGoods);
        rvGoods.setAdapter(goodsAdapter);

        // The first subcategory loads on start; an empty or missing list leaves the goods pane
        // empty.
        if (typeList != null && typeList.size() > 0) {
            String lgtid = typeList.get(0).getId();
            getGoodsList(lgtid);
        }

        goodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Whether more pages exist is guessed from the item count. For example, 40 items
                // is a multiple of 20, so page 3 is requested; 45 items means the last page was
                // short, so loading ends. An empty list also counts as a multiple.
                if (goodsAdapter.getData().size() % LIMIT == 0) {
                    //加载更多
                    onLoadMore(currentLgtid);
                } else {
                    //加载完成，list没有更多Item
                    goodsAdapter.loadMoreEnd();
                }

            }
        }, rvGoods);


    }

    /**
     * 获取货物列表
     */
    private void getGoodsList(String lgtId) {
        this.currentLgtid = lgtId;
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "getGoodsList", "获取货品列表", "如果activity中有缓存且lgtid不等于-2则使用缓存货品，如果没有做网络访问", ACLogUtils.getInstants().getRequestParams("lgtid", currentLgtid));
        tempLgtid = currentLgtid;
        List<Goods> cache = shoppingActivity.getCache(tempLgtid);
        // Favourites skip the cache and are always fetched again, because like changes alter their
        // contents.
        if (cache != null && !currentLgtid.equals("-2")) {
            //数据来源activity中
            goodsAdapter.setNewData(cache);
            // The cache holds every page loaded so far, so paging continues after its last page.
            page = Math.max(1, cache.size() / LIMIT);
            if (cache.size() > 0) {
                rvGoods.scrollToPosition(0);
            }
        } else {
            //网络获取
            MyProgressDialog.show(getContext());
            page = 1;
            loadData(currentLgtid);
        }

    }

    @Override
    public void onGetGoodStoreFailed(ErrorMsg errorMsg) {
        // Only a failed load-more rolls page back; a first-page failure just shows the message.
        MyProgressDialog.dismiss();
        if (page > 1) {
            page--;
            goodsAdapter.loadMoreFail();
        }
        common.utils.T.showShort(getContext(), errorMsg.getMsg());
    }

    @Override
    public void onGetGoodStoreSuccess(String lgtId, List<Goods> goodsList, int total, int page) {
        //页面切换
        if (!typeAdapter.getSelectLgtid().equals(lgtId)) {
            MyProgressDialog.dismiss();
            return;
        }
        // Read before caching: for later pages the new goods are appended in place to the list
        // cached for earlier pages.
        List<Goods> old = shoppingActivity.getCache(lgtId);
        // This page is the callback argument, not the field.
        if (page == 1) {
            shoppingActivity.cacheGoodsList(lgtId, goodsList);
            goodsAdapter.setNewData(goodsList);
            if (goodsList.size() > 0) {
                rvGoods.scrollToPosition(0);
            }
        } else {
            old.addAll(goodsList);
            shoppingActivity.cacheGoodsList(lgtId, old);
            goodsAdapter.setNewData(old);

        }
        // Example: 12 returned goods end loading; exactly 20 allow another load-more.
        if (goodsList.size() < LIMIT) {
            goodsAdapter.loadMoreEnd(true);  //最后一页
        } else {
            goodsAdapter.loadMoreComplete();
        }
        MyProgressDialog.dismiss();

        //遍历cacheList把数据改成已修改的数据
        exchangeGoodsForEdited(goodsList);


    }

    private void onLoadMore(String lgtid) {
        // The page number is incremented before the request and is rolled back if it fails.
        page++;
        loadData(lgtid);
    }

    /**
     * Sends the current order parameters with the page field and LIMIT; the result comes back
     * through onGetGoodStoreSuccess or onGetGoodStoreFailed.
     */
    private void loadData(String lgtid) {
        presenter.getGoodStore(lgtid, lsid, ldtid, uid, outldid, dislsid, arrivedate, page, LIMIT);
    }

    /**
     * 改变源列表中数据
     */
    private void exchangeGoodsForEdited(List<Goods> goodsList) {
        // Matches goods by lgid, and a match takes the apply amount, store amount, amount and
        // comment from the car entry.
        Map<String, Goods> carGoodsMap = shoppingActivity.getCarGoodsMap();
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "exchangeGoodsForEdited", "改变列表数据", "网络返回的数据列表基础上按照用户做修改的数据列表修改货品信息", ACLogUtils.getInstants().getRequestParams("carGoodsMap", getGson().toJson(shoppingActivity.getCarGoodsMap()), "goodsList", getGson().toJson(goodsList)));
        if (carGoodsMap.isEmpty()) {
            return;
        }
        for (Goods goods : goodsList) {
            Goods carGoods = carGoodsMap.get(goods.getLgid());
            if (null != carGoods) {
                goods.setApplyamount(carGoods.getApplyamount());
                goods.setStoreamount(carGoods.getStoreamount());
                goods.setAmount(carGoods.getAmount());
                goods.setIcomment(carGoods.getIcomment());
            }
        }

    }


    /**
     * 点了收藏喜欢
     */
    @Override
    public void onLikeFailed(ErrorMsg errorMsg, int position) {
        // Redraws the row from its unchanged Goods, so the like control returns to its old state.
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onLikeFailed", "收藏动作失败", "", ACLogUtils.getInstants().getRequestParams("errorMsg", errorMsg, "position", position));
        common.utils.T.showShort(getContext(), errorMsg.getMsg());
        goodsAdapter.notifyItemChanged(position);
    }

    @Override
    public void onLikeSuccess(Goods goods, int position) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onLikeSuccess", "收藏动作成功", "收藏动作成功，刷新适配器", ACLogUtils.getInstants().getRequestParams("goods", getGson().toJson(goods), "position", position));
        // The like flag flips only after the server reports success, and the goods is then
        // recorded as edited.
        goods.setLiked(!goods.isLiked());
        shoppingActivity.addToEditGoodsMap(goods);
        // In favourites the goods just lost its like, so the row is removed. The range notify then
        // rebinds the rows after it with their new positions.
        if (goodType.getId().equals("-2")) {
            // 收藏夹中取消收藏后从列表移除
            goodsAdapter.getData().remove(position);
            goodsAdapter.notifyItemRemoved(position);
            goodsAdapter.notifyItemRangeChanged(position, goodsAdapter.getData().size());
        } else {
            goodsAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onEditMarker(final int position, final Goods goods) {
        // The dialog edits the goods; on dismiss the change is recorded and the row redrawn.
        new EditGoodsRemarkDialog(getContext(), goods, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                shoppingActivity.addToEditGoodsMap(goods);
                goodsAdapter.notifyItemChanged(position);

            }
        });

    }

    @Override
    public void onEditAmount(int position, Goods goods) {
        shoppingActivity.addToEditGoodsMap(goods);
    }

    @Override
    public void onEditApplyAmount(int position, Goods goods) {
        shoppingActivity.addToEditGoodsMap(goods);
    }

    @Override
    public void onDepotClick(int position, Goods goods) {

    }

    @Override
    public void onCollection(int position, Goods goods) {
        String ldtid = goods.getLdtid();
        // A goods whose own ldtid is "-1" is liked with that ldtid and type "3"; any other uses
        // the fragment's ldtid and type "1".
        boolean hasLdtid = ldtid != null && ldtid.equals("-1");
        if (hasLdtid) {
            presenter.like(ldtid, lsid, "3", goods, position);

        } else {
            presenter.like(this.ldtid, lsid, "1", goods, position);
        }

    }

    @Override
    public void onSub(int position, Goods goods) {
        shoppingActivity.addToEditGoodsMap(goods);

    }

    @Override
    public void onAdd(int position, Goods goods, View view) {
        // The fly-to-cart animation runs only when a source view is given; the edit is recorded
        // either way.
        if (view != null) {
            showCarAnimation(view);
        }
        shoppingActivity.addToEditGoodsMap(goods);

    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void onDelete(int position, Goods goods, BaseViewHolder goodsHolder) {

    }

    /**
     * 抛物线动画
     */
    private void showCarAnimation(View startView) {
        int[]  location      = new int[2];
        int[]  endLocation   = new int[2];
        int[]  rclocation    = new int[2];
        View   ball          = startView;
        // Window coordinates of the tapped view, of the cart target reported by the activity, and
        // of the goods list.
        ball.getLocationInWindow(location);
        //购物车 x 坐标y
        shoppingActivity.getLocationInWindow(endLocation);
        rvGoods.getLocationInWindow(rclocation);
        PointF startPoint = new PointF(); //图片开始坐标
        PointF endPoint   = new PointF(); //图片结束坐标
        PointF pointF     = new PointF(); //控制坐标点
        startPoint.x = location[0];
        // Subtracting the list's window y puts both y values in the same frame. Example: start
        // (100, 900), list top 200 and target (600, 1500) give start (100, 700) and end (600,
        // 1300).
        startPoint.y = location[1] - rclocation[1];
        endPoint.x = endLocation[0];
        endPoint.y = endLocation[1] - rclocation[1];
        // The control point takes the end's x and the start's y, here (600, 700), so the curve
        // runs sideways first and then drops onto the target.
        pointF.x = endPoint.x;
        pointF.y = startPoint.y;


        final FakeAddImageView iv = new FakeAddImageView(getContext());
        // A temporary 40×40 red dot is added to the root and removed when the animation ends.
        layout_root.addView(iv);
        iv.setImageResource(R.drawable.shape_redpoint);
        iv.getLayoutParams().width = 40;
        iv.getLayoutParams().height = 40;
        iv.setVisibility(View.VISIBLE);
        //属性动画
        ObjectAnimator anim = ObjectAnimator.ofObject(iv, "mPointF", new PointFTypeEvaluator(pointF), startPoint, endPoint);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                iv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                iv.setVisibility(View.GONE);
                // The 800 ms animation can end after unbind has nulled layout_root, so this check
                // guards removeView.
                if (null != layout_root) {
                    layout_root.removeView(iv);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        AnimatorSet set = new AnimatorSet();
        set.play(anim);
        set.setDuration(800);
        set.start();
    }

    /**
     * 刷新适配器
     */
    public void notifyGoodsAdapter() {
        // Reloads the last requested subcategory, from the activity cache when present or from the
        // network.
        getGoodsList(tempLgtid);
    }

    /**
     * 给收藏夹做一个类型
     */
    public List<PlgtidNewResponse.ChildGoodtype> getCollectionTypeList() {
        List<PlgtidNewResponse.ChildGoodtype> list = new ArrayList<>();
        // One pseudo-type for favourites, id "-2", which getGoodsList and setUserVisibleHint treat
        // as the favourites view.
        list.add(new PlgtidNewResponse.ChildGoodtype("-2", "全部"));
        return list;
    }

    /**
     * 清除降输入框焦点
     */
    public void clearEdittextFocus() {
        // Null before initValues has run.
        if (goodsAdapter != null) {
            goodsAdapter.cleanFocus();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "setUserVisibleHint", "", "", ACLogUtils.getInstants().getRequestParams("isVisibleToUser", isVisibleToUser));
        // This can be called before initParmers or initValues, and the null checks skip it then.
        // Favourites are fetched again on every show; other categories are just redrawn so edits
        // made on other pages appear.
        if (isVisibleToUser && goodsList != null && goodsAdapter != null) {
            if (goodType.getId().equals("-2")) {
                //收藏夹
                getGoodsList("-2");
            } else {
                goodsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void releaseOnDestory() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 更新初始化参数
     */
    public void updateParams(String ldtid, String uid, String outldid, String dislsid, String arrivedate, String from) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "updateParams", "更新参数", "刷新fragmetn参数", ACLogUtils.getInstants().getRequestParams("ldtid", ldtid, "uid", uid, "outldid", outldid, "dislsid", dislsid, "arrivedate", arrivedate, "from", from));
        // Replaces the order parameters, then reloads the current subcategory through
        // getGoodsList, which still prefers cached goods.
        this.ldtid = ldtid;
        this.uid = uid;
        this.outldid = outldid;
        this.dislsid = dislsid;
        this.arrivedate = arrivedate;
        this.from = from;
        notifyGoodsAdapter();
    }

    /**
     * 是否显示图片
     */
    public void updateAdapterShowImageModel() {
        // Null before initValues has run.
        if(goodsAdapter!=null){
            goodsAdapter.updateShowImageModel();
        }
    }
}
