/*
 * Shows a goods-picking screen whose tabs are goods categories loaded for one warehouse id.
 * initParmers creates the presenter and change observer and reads the intent extras. initViews
 * inflates and binds the layout and subscribes to a close message. initValues asks the presenter
 * for categories, and the reply in onGoodsTypeSuccess builds one SelectGoodsFragment per tab, each
 * registered with the shared GoodsChange observer. The tracked tab position links tab clicks, the
 * search popup's dismiss callback and edit results, which all refresh that tab's fragment through
 * onTabClick; showCarAnimation flies a red dot from an item to the cart.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;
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
import com.alrinor.bravanix.module.newpurchasein.goodscart.observer.GoodsChange;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsTypeResponseBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.presenter.GoodsTypePresenter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.eventbus.BindEventBus;
import com.alrinor.bravanix.utils.eventbus.CommonEventType;
import com.alrinor.bravanix.utils.eventbus.Event;
import com.alrinor.bravanix.view.SCM.FakeAddImageView;
import com.alrinor.bravanix.view.SCM.PointFTypeEvaluator;
import com.alrinor.bravanix.view.tab.SlidingTabFragmentPageAdapter;
import com.alrinor.bravanix.view.tab.SlidingTabLayout;

import common.bean.ErrorMsg;
import common.utils.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * Closes itself when the "event_scm_select_goods" RxBus message arrives or an event of type EVENT_TYPE_FINISH_GOODS_SELECT_PAGE
 * is received, so other screens can end goods selection.
 */
@BindEventBus
public class SelectGoodsActivity extends BaseOAFragmentActivity implements IGoodsTypeView, GoodsPopListener{

    /**
     * Extra key for the warehouse id, written by createJumpIntent and read by parseIntent, so both
     * sides must use this constant rather than a literal.
     */
    public static final String INTENT_LPLDID = "intent_ldlpid";
    private static final String TAG = "SelectGoodsActivity";
    /**
     * Id given to the favourites category that addMyFavTypeBean prepends, and to its single child
     * entry.
     */
    public final static String GOODS_TYPE_FAV = "-2";
    public final static String GOODS_TYPE_ALL = "-1";
    /**
     * Request code checked in onActivityResult; 0x006f is 111 in decimal.
     */
    private static final int EDIT_GOODS_REQUEST_CODE_CART = 0x006f;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.layout_root)
    LinearLayout layoutRoot;
    @BindView(R.id.goods_card_search)
    TextView searchGoods;

    private SlidingTabFragmentPageAdapter mAdapter;
    private GoodsTypePresenter presenter;
    private String lpldid;
    private String lsid;
    private Unbinder bind;
    /**
     * Category id mapped to its non-empty child list; cleared and refilled on each
     * onGoodsTypeSuccess.
     */
    private Map<String, List<GoodsTypeResponseBean.DataBean.CdataBean>> childMap = new HashMap<>();
    private List<String> tabTitles;
    private ArrayList<Fragment> fragmentList;
    //选中的商品
    private Map<String, com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsBean> selectedGoods = new HashMap<>();
    private List<GoodsBean> goodsAndGroupList;
    private String mOrderId;
    /**
     * Every tab fragment built in onGoodsTypeSuccess is registered with this observer.
     */
    private GoodsChange mGoodsChangeObserver;
    /**
     * Created on the first search click and then reused, so its state survives between openings.
     */
    private PopupWindowForGoodsSearch popupWindowForGoodsSearch;

    /**
     * 跳转到添加商品页面
     *
     * @param lpldid 仓库lpid
     * @param goods  商品集合.
     */
    public static Intent createJumpIntent(Context context, String lpldid, List<GoodsBean> goods, String mOrderId) {
        Intent intent = new Intent(context, SelectGoodsActivity.class);
        intent.putExtra(INTENT_LPLDID, lpldid);
        intent.putExtra("orderId", mOrderId);
        // The list is cast to ArrayList, so callers must pass an ArrayList or the cast throws
        // ClassCastException.
        intent.putParcelableArrayListExtra("goodsList", (ArrayList) goods);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A missing result Intent returns at once, even when the result code is RESULT_OK.
        if (data == null) return;
        switch (requestCode) {
            case EDIT_GOODS_REQUEST_CODE_CART:
                // A successful edit result refreshes the currently tracked tab through the same
                // path as a popup dismiss.
                if (resultCode == Activity.RESULT_OK) {
                    com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsBean bean = data.getParcelableExtra("goods");
                    //通知数据改变
                    onDismiss();
                }
                break;
        }
    }

    @Override
    public void initParmers() {
        // The activity is passed as IGoodsTypeView, so category results come back through
        // onGoodsTypeSuccess or onGoodsTypeFailed.
        presenter = new GoodsTypePresenter(this);
        mGoodsChangeObserver = new GoodsChange();
        // lpldid must be parsed here before initValues sends it to the presenter.
        parseIntent(getIntent());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_select_goods);
        // The Unbinder is kept so releaseOnDestory can clear the bound views.
        bind = ButterKnife.bind(this);
        tabTitles = new ArrayList<>();
        fragmentList = new ArrayList<>();
        slidingTabLayout.setFull(false);
        //监听关闭界面的消息
        addSubscription(
                RxBus.getInstance().
                        toSubscription(
                                "event_scm_select_goods"
                                , new Action1() {
                                    @Override
                                    public void call(Object o) {
                                        // Any message on this RxBus topic closes the screen; the
                                        // payload is ignored.
                                        finish();
                                    }
                                }));

    }

    @Override
    public void initValues() {
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
        // Categories are requested for the warehouse id taken from the intent; an empty tab list
        // results until onGoodsTypeSuccess runs.
        presenter.getGoodsType(lpldid);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent; parseIntent overwrites the
        // id, order id and goods list, but no new category request is made here.
        setIntent(intent);
        parseIntent(intent);
    }

    /**
     * 解析intent
     */
    private void parseIntent(Intent intent) {
        // A null intent leaves the previously parsed values in place.
        if (intent != null) {
            lpldid = intent.getStringExtra(INTENT_LPLDID);
            mOrderId = intent.getStringExtra("orderId");
            goodsAndGroupList = intent.getParcelableArrayListExtra("goodsList");
        }

    }

    @OnClick(R.id.goods_card_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_card_search:
                showGoodsSearchDialog();
                break;
        }
    }

    /**
     * 展开商品搜索框
     */
    private void showGoodsSearchDialog() {
        if (popupWindowForGoodsSearch == null) {
            popupWindowForGoodsSearch = new PopupWindowForGoodsSearch(this, this);
        }
        // The popup is anchored to the search text view and receives the current warehouse id.
        popupWindowForGoodsSearch.show(searchGoods, lpldid);
    }

    @Override
    public void releaseOnDestory() {
        // The null check covers teardown when initViews never bound the views.
        if (bind != null) {
            bind.unbind();
        }
    }

    @Override
    public void onReceiveEvent(Event event) {
        if (event != null) {
            // EVENT_TYPE_FINISH_GOODS_SELECT_PAGE is the event type that closes this screen; other types are ignored.
            if (event.getEventType() == CommonEventType.EVENT_TYPE_FINISH_GOODS_SELECT_PAGE) {
                Log.i(TAG, "onReceiveEvent() ===> finish()");
                finish();
            }
        }
    }

    /**
     * 获取商品类别
     */
    @Override
    public void onGoodsTypeSuccess(List<GoodsTypeResponseBean.DataBean> data) {
        // Titles and the child map are rebuilt from scratch on every response.
        tabTitles.clear();
        childMap.clear();
        if (data == null) {
            data = new ArrayList<>();
        }
        //在最前面添加收藏分类
        addMyFavTypeBean(data);
        // Favourites sit at index 0, and categories with null or empty children get no tab, so tab
        // positions can differ from response positions: for the list [favourites, A with no
        // children, B with two], the tabs are favourites and B, and tab 1 is B.
        for (GoodsTypeResponseBean.DataBean dataBean : data) {
            List<GoodsTypeResponseBean.DataBean.CdataBean> cdata = dataBean.getCdata();
            if (cdata != null && cdata.size() > 0) {
                childMap.put(dataBean.getId(), cdata);// 子类别的小标签
                tabTitles.add(dataBean.getText());
                SelectGoodsFragment fragment = SelectGoodsFragment.
                        newInstance(dataBean.getId()
                                , dataBean.getText()
                                , (ArrayList<GoodsTypeResponseBean.DataBean.CdataBean>)cdata
                                , lpldid);
                // Registering lets GoodsChange notify each tab fragment of goods changes.
                mGoodsChangeObserver.registerObserver(fragment);
                fragmentList.add(fragment);
            }
        }

        mAdapter = new SlidingTabFragmentPageAdapter(getSupportFragmentManager(), fragmentList, tabTitles);
        viewPager.setAdapter(mAdapter);
        slidingTabLayout.setNeedStart(true);
        slidingTabLayout.setViewPager(viewPager, new SlidingTabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int pos) {
                // currentFragmentPosition is assigned only here, so it stays 0 until the first tab
                // click and then holds the last clicked tab.
                currentFragmentPosition = pos;
                SelectGoodsFragment selectGoodsFragment = (SelectGoodsFragment) fragmentList.get(pos);
                selectGoodsFragment.onTabClick();
            }
        });
    }

    /**
     * 给数据添加收藏分类
     *
     * @param data
     */
    private void addMyFavTypeBean(List<GoodsTypeResponseBean.DataBean> data) {
        // The favourites entry gets one child, so its child list is never empty and it always gets
        // a tab; inserting at index 0 changes the caller's list in place.
        GoodsTypeResponseBean.DataBean dataBean = new GoodsTypeResponseBean.DataBean();
        List<GoodsTypeResponseBean.DataBean.CdataBean> cdata = new ArrayList<>();
        GoodsTypeResponseBean.DataBean.CdataBean cdataBean = new GoodsTypeResponseBean.DataBean.CdataBean();
        cdataBean.setId(GOODS_TYPE_FAV);
        cdataBean.setText("全部");
        cdata.add(cdataBean);
        dataBean.setId(GOODS_TYPE_FAV);
        dataBean.setText("收藏   |");
        dataBean.setCdata(cdata);
        data.add(0, dataBean);
    }

    /**
     * 获取已经选中的商品
     */
    public Map<String, com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsBean> getSelectedGoods() {
        return selectedGoods;
    }

    @Override
    public void onClickable(int viewId) {
    }

    @Override
    public void onGoodsTypeFailed(ErrorMsg errorMsg) {

    }

    // 点击段落的收藏按钮的回调
    @Override
    public void onCollection(com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean goods, int currenPosition) {
    }

    private int currentFragmentPosition = 0;

    @Override
    public void onDismiss() {
        // Returns when tabs are not built yet, for example an empty list with position 0, which
        // avoids an index error.
        if(fragmentList == null ) {
            return;
        } else if (fragmentList.size() <= currentFragmentPosition){
            return;
        }
        SelectGoodsFragment selectGoodsFragment = (SelectGoodsFragment) fragmentList.get(currentFragmentPosition);
        selectGoodsFragment.onTabClick();
    }

    /**
     * 加入购物动画
     *
     * @param sharedImage
     * @param root
     * @param shopCartImage
     */
    public void showCarAnimation(final View sharedImage, final ViewGroup root, View shopCartImage) {
        // If any of the three views is null, no animation runs.
        if (sharedImage == null || root == null || shopCartImage == null) {
            return;
        }
        int[] beginLocation = new int[2];
        int[] targetLocation = new int[2];
        int[] endLocation = new int[2];

        // All three positions are window coordinates; subtracting the root's y gives y relative to
        // the root, while x is used unchanged.
        sharedImage.getLocationInWindow(beginLocation);
        shopCartImage.getLocationInWindow(targetLocation);
        root.getLocationInWindow(endLocation);

        PointF startPoint = new PointF();
        PointF targetPoint = new PointF();
        PointF controlPoint = new PointF();

        startPoint.x = beginLocation[0];
        startPoint.y = beginLocation[1] - endLocation[1];
        targetPoint.x = targetLocation[0];
        targetPoint.y = targetLocation[1] - endLocation[1];
        // Worked example: item at (100, 500), cart at (40, 1200), root top at 200 give start (100,
        // 300), target (40, 1000) and control point (40, 300), which is passed to
        // PointFTypeEvaluator.
        controlPoint.x = targetPoint.x;
        controlPoint.y = startPoint.y;

        final FakeAddImageView fakeAddImageView = new FakeAddImageView(getContext());
        // The view is added to root first because a view has no layout params until it has a
        // parent, and the next lines change those params.
        root.addView(fakeAddImageView);
        fakeAddImageView.setImageResource(R.drawable.shape_redpoint);
        fakeAddImageView.getLayoutParams().width = 40;
        fakeAddImageView.getLayoutParams().height = 40;
        fakeAddImageView.setVisibility(View.VISIBLE);

        // ObjectAnimator finds the property by reflection, so FakeAddImageView must have a
        // setMPointF method taking a PointF.
        ObjectAnimator animator = ObjectAnimator.ofObject(fakeAddImageView,
                "mPointF",
                new PointFTypeEvaluator(controlPoint),
                startPoint,
                targetPoint);

        // The accelerating interpolator makes the dot speed up as it nears the cart.
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                fakeAddImageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Each run removes its own temporary view when the animation ends, so repeated
                // taps do not leave dots in the root.
                fakeAddImageView.setVisibility(View.GONE);
                root.removeView(fakeAddImageView);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        AnimatorSet set = new AnimatorSet();
        set.play(animator);
        // The whole flight lasts 300 milliseconds.
        set.setDuration(300);
        set.start();
    }
}
