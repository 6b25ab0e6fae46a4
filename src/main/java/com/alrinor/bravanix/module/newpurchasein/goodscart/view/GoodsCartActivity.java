/*
 * Shows purchasable goods as tabbed category fragments and keeps a cart of selected goods keyed by
 * each bean's lgid, which is finally handed to NewPurchaseinCreateNewOrderDetailActivity. Order
 * context and any preselected goods come from intent extras in parseIntent. initValues asks
 * GoodsTypePresenter for goods types, and onGoodsTypeSuccess builds one fragment per type that has
 * children, with a favourites tab always put first. Fragments and the two popups report quantity
 * and edit changes through the listener callbacks, which funnel into onGoodsChange or onDelete to
 * update selectedGoods, notify the fragments through the GoodsChange observer and refresh the
 * bottom count and total. Editing one item goes to GoodsEditActivity for a result that comes back
 * into the cart through onAdd.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.module.newpurchasein.goodscart.GoodsChangeListener;
import com.alrinor.bravanix.module.newpurchasein.goodscart.GoodsPopListener;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.ChildGoodsTypeBean;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsTypeBean;
import com.alrinor.bravanix.module.newpurchasein.goodscart.observer.GoodsChange;
import com.alrinor.bravanix.module.newpurchasein.goodscart.presenter.GoodsTypePresenter;
import com.alrinor.bravanix.module.newpurchasein.view.NewPurchaseinCreateNewOrderDetailActivity;
import com.alrinor.bravanix.statistics.util.DateUtil;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.BigDecimalUtils;
import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SCM.FakeAddImageView;
import com.alrinor.bravanix.view.SCM.PointFTypeEvaluator;
import com.alrinor.bravanix.view.tab.SlidingTabFragmentPageAdapter;
import com.alrinor.bravanix.view.tab.SlidingTabLayout;

import common.bean.ErrorMsg;
import common.utils.KeyBoardUtils;
import common.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoodsCartActivity extends BaseOAFragmentActivity implements IGoodsTypeView,
        GoodsPopListener, GoodsChangeListener {
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private SlidingTabFragmentPageAdapter mAdapter;
    private ArrayList<Fragment> fragmentList;
    private List<String> tabTitles;

    /**
     * Category id to its child categories, filled only for categories with at least one child and
     * cleared on each goods-type response.
     */
    private Map<String, List<ChildGoodsTypeBean>> childMap = new HashMap<>();
    /**
     * The cart. Adding a bean whose lgid is already present replaces the earlier entry instead of
     * adding a second line, so the map size is the distinct-goods count shown on the badge.
     */
    private Map<String, GoodsBean> selectedGoods = new HashMap<>();
    /**
     * Sentinel category ids kept apart from the server's type ids; GOODS_TYPE_FAV is the id of the
     * favourites tab and of its only child.
     */
    public static final String GOODS_TYPE_ALL = "-1";
    public static final String GOODS_TYPE_FAV = "-2";

    @BindView(R.id.layout_root)
    LinearLayout layoutRoot;
    @BindView(R.id.layout_mygoods)
    View layoutMyGoods;
    @BindView(R.id.goods_card_search)
    TextView searchGoods;
    @BindView(R.id.tv_mygoodsnum)
    TextView tvMygoodsNum;
    @BindView(R.id.tv_totalmoney)
    TextView tvTotalMoney;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    /**
     * Index of the tab last clicked; onDismiss and onCollection forward to the fragment at this
     * index. Its start value of 0 is the favourites tab, since addMyFavTypeBean inserts that tab
     * first.
     */
    private int currentFragmentPosition = 0;

    private GoodsTypePresenter presenter;
    private PopupWindowForShopCart popupWindowForShopCart;
    private PopupWindowForGoodsSearch popupWindowForGoodsSearch;
    private Unbinder bind;
    private GoodsChange mGoodsChangeObserver;

    /**
     * The fields from here to ifTax are order context read from the intent and passed on unchanged
     * to the search popup, the edit screen and the order-detail screen.
     */
    private String lspid;
    private String lspidName;
    private String ldid;
    private String ldidName;
    private String lsid;
    private int mode;
    private String ifTax;

    /**
     * Ties the GoodsEditActivity launch in toEdit to its result in onActivityResult.
     */
    private static final int EDIT_GOODS_REQUEST_CODE_CART = 111;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            // 编辑修改的商品
            if (requestCode == EDIT_GOODS_REQUEST_CODE_CART && resultCode == RESULT_OK) {
                // The edited bean goes through onAdd, so it replaces the cart entry with the same
                // lgid and is broadcast to the fragments; onDismiss then refreshes the current
                // tab.
                GoodsBean goodsBean = data.getParcelableExtra("goods");
                onAdd(goodsBean, null);
                onDismiss();
            }

        }
    }

    @Override
    public void initParmers() {
        // The presenter gets this activity as its view, so responses come back through
        // onGoodsTypeSuccess or onGoodsTypeFailed.
        presenter = new GoodsTypePresenter(this);
        mGoodsChangeObserver = new GoodsChange();
        parseIntent(getIntent());
    }


    @Override
    public void initViews() {
        setContentView(R.layout.activity_goods_card_shopping);
        // The Unbinder is kept so releaseOnDestory can clear the bound view fields.
        bind = butterknife.ButterKnife.bind(this);
        tabTitles = new ArrayList<>();
        fragmentList = new ArrayList<>();

        slidingTabLayout.setFull(false);
        // updateBottomLayout writes to tvMygoodsNum and tvTotalMoney, so it can only run after the
        // bind above.
        updateBottomLayout();
    }

    @Override
    public void initValues() {
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
        // lspid here is the value parseIntent read from the launching intent.
        presenter.getGoodsType(lsid, lspid);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras. The goods list is merged into
        // the existing cart: new lgids are added, existing keys are replaced and nothing is
        // removed.
        setIntent(intent);
        parseIntent(intent);
    }

    private void parseIntent(Intent intent) {
        if (intent != null) {
            // mode falls back to -1 when the extra is absent. These are the same extra keys that
            // submit writes.
            mode = intent.getIntExtra("create_model_intent", -1);
            lspid = intent.getStringExtra("create_lspid_intent");
            ifTax = intent.getStringExtra("create_if_tax_intent");
            ldid = intent.getStringExtra("create_ldid_intent");
            ldidName = intent.getStringExtra("create_ldid_name_intent");
            lspidName = intent.getStringExtra("create_lspid_name_intent");

            List<Parcelable> mList = intent.getParcelableArrayListExtra("create_goods_list_intent");
            if (mList != null) {
                for (Object o : mList) {
                    // Each parcelable is cast to GoodsBean and stored under its lgid, so duplicate
                    // lgids in the list collapse to the last one.
                    GoodsBean bean = (GoodsBean) o;
                    selectedGoods.put(bean.getLgid(), bean);
                }
            }
        }
    }

    @OnClick({R.id.layout_mygoods, R.id.goods_card_search, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_mygoods:
                KeyBoardUtils.closeKeybord(getWindow().getDecorView(), getContext());
                // The cart popup opens only when the cart holds at least one item.
                if (selectedGoods.size() > 0) {
                    showGoodsCartDialog();
                } else {
                    T.showShort(getContext(), "请先添加货品");
                }
                break;
            case R.id.goods_card_search:
                showGoodsSearchDialog();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * The popup is created once and reused. Each show gets a new ArrayList of the cart's beans, so
     * list changes inside the popup leave the map alone, although the bean objects are shared.
     */
    private void showGoodsCartDialog() {
        if (popupWindowForShopCart == null) {
            popupWindowForShopCart = new PopupWindowForShopCart(this, this);
        }
        popupWindowForShopCart.show(layoutMyGoods, new ArrayList<>(selectedGoods.values()));
    }

    private void showGoodsSearchDialog() {
        if (popupWindowForGoodsSearch == null) {
            popupWindowForGoodsSearch = new PopupWindowForGoodsSearch(this, this);
        }
        popupWindowForGoodsSearch.show(searchGoods, new ArrayList<>(selectedGoods.values()), lsid, lspid, ldid);
    }

    /**
     * Passes the order context and every cart bean to the order-detail screen. The bean order
     * follows HashMap iteration, not insertion, and this activity stays open with its cart intact.
     */
    private void submit() {
        Intent intent = new Intent(this, NewPurchaseinCreateNewOrderDetailActivity.class);
        intent.putExtra("create_model_intent", mode);
        intent.putExtra("create_ldid_name_intent", ldidName);
        intent.putExtra("create_lspid_name_intent", lspidName);
        intent.putExtra("create_ldid_intent", ldid);
        intent.putExtra("create_lspid_intent", lspid);
        intent.putExtra("create_if_tax_intent", ifTax);
        intent.putParcelableArrayListExtra("create_goods_list_intent", new ArrayList<Parcelable>(selectedGoods.values()));
        startActivity(intent);
    }

    public void updateBottomLayout() {
        // The count badge is hidden when the cart is empty, and the total goes through
        // deletZeroAndDot before the currency prefix is added.
        int num = selectedGoods.size();
        tvMygoodsNum.setText(String.valueOf(num));
        tvMygoodsNum.setVisibility(num == 0 ? View.GONE : View.VISIBLE);
        double total = getAllGoodsTotalPrice();
        tvTotalMoney.setText(String.format("|\uffe5 %s", CalculateAmountUtil.deletZeroAndDot(total)));
    }

    /**
     * Sums stockuprice times purchaseOrderAmount over the cart through BigDecimalUtils. Example: a
     * price of "2.5" with amount "4" plus a blank price with amount "3" gives 10 + 0 = 10, because
     * an empty price counts as "0". An empty cart gives 0.
     */
    private double getAllGoodsTotalPrice() {
        double totalPrice = 0;
        Set<String> keySet = selectedGoods.keySet();
        Iterator<String> iterator = keySet.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            GoodsBean goodsBean = selectedGoods.get(key);
            if (goodsBean != null) {
                totalPrice = BigDecimalUtils.add(totalPrice, BigDecimalUtils.mul(Double.parseDouble(TextUtil.isEmpty(goodsBean.getStockuprice()) ? "0" : goodsBean.getStockuprice()), Double.parseDouble(goodsBean.getPurchaseOrderAmount())));
            }
        }
        return totalPrice;
    }

    /**
     * Fills the array with the window position of the count badge; showCarAnimation uses it as the
     * animation's end point.
     */
    public void getLocationInWindow(int[] startLocation) {
        tvMygoodsNum.getLocationInWindow(startLocation);
    }


    @Override
    public void onGoodsTypeSuccess(List<GoodsTypeBean> list) {
        tabTitles.clear();
        childMap.clear();
        if (list == null){
            list = new ArrayList<>();
        }

        addMyFavTypeBean(list);
        for (GoodsTypeBean item : list) {
            List<ChildGoodsTypeBean> childList = item.getChildGoodsTypeBeanList();
            if (childList != null && childList.size() > 0) {
                childMap.put(item.getId(), childList);
                tabTitles.add(item.getText());
                GoodsCartFragment fragment = GoodsCartFragment.newInstance(item.getId(),
                        item.getText(),
                        lspid,
                        ldid,
                        (ArrayList<ChildGoodsTypeBean>) childList);
                mGoodsChangeObserver.registerObserver(fragment);
                fragmentList.add(fragment);
            }
        }

        mAdapter = new SlidingTabFragmentPageAdapter(getSupportFragmentManager(), fragmentList, tabTitles);
        viewPager.setAdapter(mAdapter);
        slidingTabLayout.setNeedStart(true);
        slidingTabLayout.setViewPager(viewPager, new SlidingTabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int i) {
                // Records the clicked index and has that fragment refresh through onTabClick. The
                // cast holds because only GoodsCartFragment instances are added to fragmentList.
                currentFragmentPosition = i;
                GoodsCartFragment goodsCartFragment = (GoodsCartFragment) fragmentList.get(i);
                goodsCartFragment.onTabClick();

            }
        });
    }

    /**
     * Builds the favourites type and its single child, both with id GOODS_TYPE_FAV. Because it has
     * one child it passes the non-empty check in onGoodsTypeSuccess, and inserting it at index 0
     * makes it the first tab.
     */
    private void addMyFavTypeBean(List<GoodsTypeBean> list) {
        GoodsTypeBean item = new GoodsTypeBean();
        ArrayList<ChildGoodsTypeBean> childCateList = new ArrayList<>();
        ChildGoodsTypeBean childGoodsTypeBean = new ChildGoodsTypeBean();
        childGoodsTypeBean.setId(GOODS_TYPE_FAV);
        childGoodsTypeBean.setText("全部");
        childCateList.add(childGoodsTypeBean);

        item.setId(GOODS_TYPE_FAV);
        item.setText("收藏   |");
        item.setChildGoodsTypeBeanList(childCateList);
        list.add(0, item);
    }


    @Override
    public void onGoodsTypeFailed(ErrorMsg errorMsg) {

    }

    @Override
    public void releaseOnDestory() {
        // Clears the view bindings, then dismisses and drops the cart popup.
        if (bind != null) bind.unbind();
        if (popupWindowForShopCart != null) {
            popupWindowForShopCart.dismiss();
            popupWindowForShopCart = null;
        }
    }

    @Override
    public void onClickable(int viewId) {

    }

    /**
     * Shared path for add, subtract, edit and edit results. A null bean is ignored. Otherwise the
     * bean is stored under its lgid with whatever amount it carries, every registered fragment is
     * notified, and the bottom bar is redrawn. Only onDelete removes an entry.
     */
    public void onGoodsChange(GoodsBean goodsBean) {
        if (goodsBean != null) {
            selectedGoods.put(goodsBean.getLgid(), goodsBean);
            mGoodsChangeObserver.onGoodsEdited(goodsBean);
            updateBottomLayout();
        }
    }

    /**
     * Returns the live map rather than a copy, so a caller's changes alter the cart itself.
     */
    public Map<String, GoodsBean> getSelectedGoods() {
        return selectedGoods;
    }

    /**
     * For each bean already in the cart (matched by lgid), copies the cart's price, purchase
     * amount, in amount, give amount and comment onto it, so freshly loaded lists show the user's
     * edits. Nothing happens when the cart is empty or the list is null.
     */
    public void exchangeGoodsForEdited(List<GoodsBean> goodsList) {
        if (!selectedGoods.isEmpty() && goodsList != null) {
            for (GoodsBean goods : goodsList) {
                GoodsBean selectedGoodBean = selectedGoods.get(goods.getLgid());
                if (selectedGoodBean != null) {
                    goods.setStockuprice(selectedGoodBean.getStockuprice());
                    goods.setPurchaseOrderAmount(selectedGoodBean.getPurchaseOrderAmount());
                    goods.setInAmount(selectedGoodBean.getInAmount());
                    goods.setGiveAmount(selectedGoodBean.getGiveAmount());
                    goods.setIcomment(selectedGoodBean.getIcomment());
                }
            }
        }
    }

    @Override
    public void onSubmit() {
        submit();
    }

    @Override
    public void onShowCart() {
        showGoodsCartDialog();
    }

    @Override
    public void onDismiss() {
        // The size check skips the refresh when the index has no fragment, for example before the
        // goods types have loaded.
        if (fragmentList != null && fragmentList.size() > currentFragmentPosition) {
            GoodsCartFragment goodsCartFragment = (GoodsCartFragment) fragmentList.get(currentFragmentPosition);
            goodsCartFragment.onTabClick();
        }
    }

    @Override
    public void toEdit(GoodsBean goodsBean) {
        // Closes whichever popup is open before leaving. GoodsEditActivity is started for a result
        // with today's date string, and the result comes back in onActivityResult.
        if (popupWindowForShopCart != null && popupWindowForShopCart.isShowing()) {
            popupWindowForShopCart.dismiss();
        }

        if (popupWindowForGoodsSearch != null && popupWindowForGoodsSearch.isShowing()) {
            popupWindowForGoodsSearch.dismiss();
        }

        GoodsEditActivity.jump(this, EDIT_GOODS_REQUEST_CODE_CART, lspid, ifTax, mode, goodsBean, DateUtil.getDateString());
    }

    @Override
    public void onEdit(GoodsBean goodsBean) {
        onGoodsChange(goodsBean);
    }

    @Override
    public void onSub(GoodsBean goodsBean, View view) {
        onGoodsChange(goodsBean);
    }

    @Override
    public void onAdd(GoodsBean goodsBean, View view) {
        onGoodsChange(goodsBean);
    }

    @Override
    public void onDelete(GoodsBean goodsBean, int position) {
        // A null bean is ignored. An lgid not in the cart removes nothing, but the bottom bar is
        // still redrawn.
        if (goodsBean == null) return;
        if (selectedGoods.containsKey(goodsBean.getLgid())) {
            selectedGoods.remove(goodsBean.getLgid());
        }
        updateBottomLayout();
    }

    @Override
    public void onCollection(GoodsBean goodsBean, int position) {
        // Favourite toggles are handed to the fragment of the last clicked tab, with the same
        // index guard as onDismiss.
        if (fragmentList != null && fragmentList.size() > currentFragmentPosition) {
            GoodsCartFragment goodsCartFragment = (GoodsCartFragment) fragmentList.get(currentFragmentPosition);
            goodsCartFragment.onCollection(goodsBean, position);
        }
    }


//====================================购物车动画start==============================================

    public void showCarAnimation(View targetView, ViewGroup mViewRoot, View startLocationView) {
        // Flies a 40 by 40 red dot from targetView to the count badge. X uses raw window
        // coordinates, and Y is made relative to startLocationView by subtracting its window Y.
        // Example: target at y 900, badge at y 1800 and parent at y 200 give a start y of 700 and
        // an end y of 1600.
        if (targetView == null || mViewRoot == null || startLocationView == null) return;
        final int startLocation[] = new int[2];// 动画开始的X、Y坐标
        targetView.getLocationInWindow(startLocation);
        final FakeAddImageView buyImg = new FakeAddImageView(getContext());// 动画的小球

        int[] endLocation = new int[2];// 存储动画结束位置的X、Y坐标
        getLocationInWindow(endLocation);

        int[] parentLocation = new int[2];
        startLocationView.getLocationInWindow(parentLocation);

        PointF start = new PointF();
        PointF end = new PointF();
        PointF pointF = new PointF();
        start.x = startLocation[0];
        start.y = startLocation[1] - parentLocation[1];
        end.x = endLocation[0];
        end.y = endLocation[1] - parentLocation[1];
        // This third point takes the end's x and the start's y, and is handed to
        // PointFTypeEvaluator with the start and end points.
        pointF.x = end.x;
        pointF.y = start.y;

        // The ball has to be added before its layout params are read below, because a new view has
        // no LayoutParams until addView assigns them.
        mViewRoot.addView(buyImg);// 把动画小球添加到动画层

        buyImg.setImageResource(R.drawable.shape_redpoint);// 设置buyImg的图片
        buyImg.getLayoutParams().width = 40;
        buyImg.getLayoutParams().height = 40;
        buyImg.setVisibility(View.VISIBLE);
        // 小球移动轨迹
        ObjectAnimator objectAnimator = ObjectAnimator.ofObject(buyImg, "mPointF", new PointFTypeEvaluator(pointF), start, end);
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                buyImg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                buyImg.setVisibility(View.GONE);
                // Removing the ball when the animation ends keeps repeated animations from piling
                // up views in mViewRoot.
                mViewRoot.removeView(buyImg);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        AnimatorSet set = new AnimatorSet();
        set.play(objectAnimator);
        // The duration set on the AnimatorSet also applies to the animator it plays.
        set.setDuration(300);
        set.start();


    }

//====================================购物车动画end==============================================
}
