/*
 * Lets a user choose goods for a delivery change order. Goods categories are loaded through the
 * presenter, and each category with children becomes a tab fragment behind a fixed leading tab.
 * The chosen goods are kept in selectedGoods, keyed by lgid. Fragments and the cart and search
 * popups report changes through the listener methods, which lead to onGoodsChange or onDelete.
 * These update selectedGoods, record removed detail ids in deleteidsGoodsBeanSet, notify the
 * registered fragments through the GoodsChange observer and refresh the badge count. Submitting
 * either returns the selection to CreateDeliveryChangeActivity, or sends it and the joined delete
 * ids to the presenter, whose success opens OrderDetailActivity.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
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
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module.changedelivery.bean.DeliveryChangeOrder;
import com.alrinor.bravanix.module.changedelivery.detail.data.bean.ReturnResultBean;
import com.alrinor.bravanix.module.changedelivery.detail.view.OrderDetailActivity;
import com.alrinor.bravanix.module.changedelivery.goodscart.GoodsChangeListener;
import com.alrinor.bravanix.module.changedelivery.goodscart.GoodsPopListener;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.ChildGoodsTypeBean;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsTypeBean;
import com.alrinor.bravanix.module.changedelivery.goodscart.observer.GoodsChange;
import com.alrinor.bravanix.module.changedelivery.goodscart.presenter.GoodsTypePresenter;
import com.alrinor.bravanix.module.changedelivery.view.CreateDeliveryChangeActivity;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.view.SCM.FakeAddImageView;
import com.alrinor.bravanix.view.SCM.PointFTypeEvaluator;
import com.alrinor.bravanix.view.tab.SlidingTabFragmentPageAdapter;
import com.alrinor.bravanix.view.tab.SlidingTabLayout;

import common.base.BaseFragmentActivity;
import common.bean.ErrorMsg;
import common.utils.DialogUtils;
import common.utils.KeyBoardUtils;
import common.utils.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscription;
import rx.functions.Action1;

public class GoodsCartActivity extends BaseOAFragmentActivity implements IGoodsTypeView, GoodsPopListener, GoodsChangeListener, PopupWindowForShopCart.ShopcarListener {

    /**
     * Request code that onActivityResult checks; the goods bean coming back with it is treated as
     * an add.
     */
    private static final int EDIT_GOODS_REQUEST_CODE_CART = 111;

    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.layout_root)
    LinearLayout layoutRoot;

    @BindView(R.id.layout_mygoods)
    View layoutMyGoods;

    @BindView(R.id.goods_card_search)
    TextView searchGoods;

    @BindView(R.id.tv_mygoodsnum)
    TextView tvMygoodsNum;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    private List<String> tabTitles;
    private ArrayList<Fragment> fragmentList;
    private SlidingTabFragmentPageAdapter mAdapter;
    private GoodsTypePresenter presenter;

    private GoodsChange mGoodsChangeObserver;


    private String lsid;
    private String ldid;
    private String uid;
    private String cls;


    private DeliveryChangeOrder currentDeliveryChangeOrder;

    /**
     * Passed as the category when the search popup opens.
     */
    public static final String GOODS_TYPE_ALL = "-1";// 全部
    /**
     * Used as the id of the prepended fixed tab and of its single child.
     */
    public static final String GOODS_TYPE_FAV = "-2";// 常用


    private PopupWindowForShopCart popupWindowForShopCart;


    /**
     * Category id mapped to its children, filled only for categories with at least one child and
     * cleared on each onGoodsTypeSuccess.
     */
    private Map<String, List<ChildGoodsTypeBean>> childMap = new HashMap<>();

    /**
     * Keyed by lgid, so a later bean for the same goods replaces the earlier one; seeded from the
     * intent in parseIntent.
     */
    private Map<String, GoodsBean> selectedGoods = new HashMap<>();//点餐页面原始需要带回来的数据

    /**
     * Holds laciid values of removed detail rows; being a set, repeats collapse, and an id is
     * taken out again when onGoodsChange sees the same laciid come back.
     */
    private Set<String> deleteidsGoodsBeanSet = new HashSet<>();//删除的单据明细id

    private PopupWindowForGoodsSearch popupWindowForGoodsSearch;

    /**
     * Index of the last tab clicked, used by onDismiss to refresh that fragment.
     */
    private int currentFragmentPosition = 0;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three must hold: a result intent exists, the code is ours, and the edit screen
        // reported RESULT_OK.
        if (data != null && requestCode == EDIT_GOODS_REQUEST_CODE_CART && resultCode == RESULT_OK) {
            GoodsBean goodsBean = data.getParcelableExtra("intent_goods");
            // onAdd ignores the view and goes through onGoodsChange, so the returned bean passes
            // the same amount check; onDismiss then refreshes the current tab.
            onAdd(goodsBean, null);
            onDismiss();
        }
    }

    private Unbinder bind;

    @Override
    public void initParmers() {
        presenter = new GoodsTypePresenter(this);
        mGoodsChangeObserver = new GoodsChange();
        // Fills ldid, uid, the order and the starting selection that the type request and the
        // fragments read later.
        parseIntent(getIntent());
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_goods_card_shopping_deliverychange);
        bind = ButterKnife.bind(this);
        tabTitles = new ArrayList<>();
        fragmentList = new ArrayList<>();
        slidingTabLayout.setFull(false);
        // Shows the number of entries in selectedGoods at this moment; zero hides the badge.
        updateBottomLayout();

    }

    @Override
    public void initValues() {

        lsid = SCMUserManager.getInstance().getAccount().getLsid();

        // The order's tldtid is sent as an empty string when either the order or its tldtid is
        // null.
        presenter.getGoodsType(lsid, ldid, currentDeliveryChangeOrder == null || currentDeliveryChangeOrder.getTldtid() == null ? "" : currentDeliveryChangeOrder.getTldtid());

        // Shows the error text in a single-button dialog, and only when no dialog is already
        // showing, so repeated errors do not stack dialogs.
        Subscription amountErrorSubscription = RxBus.getInstance().toSubscription("event_scm_so_goodsamount_error", new Action1<String>() {
            @Override
            public void call(String str) {
                ACLogUtils.getInstants().w(this.getClass().getSimpleName(), BaseFragmentActivity.getFcodeAndDeleteSternSeparator(), "amountErrorSubscription",
                        "RxBus amountErrorSubscription", "接收到用户输入错误的货品数量时，弹窗提示用户", ACLogUtils.getInstants().getRequestParams("msg", str));
                if (!DialogUtils.isShowing()) {
                    DialogUtils.showSingleButtonDialog(getContext(), str, "确定");
                }
            }
        });

        // Moving focus to tvSubmit pulls it off any amount field being edited;
        // checkedGoodHvaeFocus sends this event.
        Subscription clearFoucsSubscription = RxBus.getInstance().toSubscription("rxbus_clear_focus", new Action1<String>() {
            @Override
            public void call(String str) {
                // tvSubmit处于点餐页面下的焦点位置
                tvSubmit.setFocusable(true);
                // The view must be focusable in touch mode before requestFocus, or the request is
                // refused while the screen is touched.
                tvSubmit.setFocusableInTouchMode(true);
                tvSubmit.requestFocus();
            }
        });

        addSubscription(clearFoucsSubscription);
        addSubscription(amountErrorSubscription);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, such as the cls read in parseIntent, see this
        // intent.
        setIntent(intent);
        // Goods from the new intent are merged into selectedGoods; existing lgids are overwritten,
        // and others are kept.
        parseIntent(intent);

    }

    private void parseIntent(Intent intent) {
        if (intent != null) {
            currentDeliveryChangeOrder = (DeliveryChangeOrder) intent.getSerializableExtra("intent_create_order");
            ldid = intent.getStringExtra("intent_ldid");
            uid = intent.getStringExtra("intent_uid");

            // When the extra is absent, the current selection is left as it is.
            ArrayList<GoodsBean> goodsBeans = intent.getParcelableArrayListExtra("intent_goods");
            if (goodsBeans != null) {
                for (GoodsBean info : goodsBeans) {
                    selectedGoods.put(info.getLgid(), info);
                }
            }
            cls = getIntent().getStringExtra("intent_from_creat");
        }
    }


    @OnClick({R.id.goods_card_search, R.id.layout_mygoods, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_mygoods:
                KeyBoardUtils.closeKeybord(getWindow().getDecorView(), getContext());
                // An empty selection shows a toast instead of opening the cart popup.
                if (selectedGoods.size() > 0) {
                    showGoodsCartDialog();
                } else {
                    common.utils.T.showShort(getContext(), "请先添加货品");
                }
                break;
            case R.id.goods_card_search://menu搜索
                showGoodsSearchDialog();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }


    private void showGoodsCartDialog() {

        // If any selected bean is mid-edit, focus is cleared and the popup is not opened, so the
        // user must tap again.
        if (checkedGoodHvaeFocus(new ArrayList<>(selectedGoods.values()))) return;

        if (popupWindowForShopCart == null) {
            // Created once and reused on later opens.
            popupWindowForShopCart = new PopupWindowForShopCart(this, this, this);
        }
        // The popup gets a copied list of the values, so later map changes do not alter that list.
        popupWindowForShopCart.show(layoutMyGoods, new ArrayList<>(selectedGoods.values()));
    }


    private void showGoodsSearchDialog() {
        if (checkedGoodHvaeFocus(new ArrayList<>(selectedGoods.values()))) return;
        if (popupWindowForGoodsSearch == null) {
            popupWindowForGoodsSearch = new PopupWindowForGoodsSearch(this, this);
        }
        // Opens with the current selection, ids, order and GOODS_TYPE_ALL as the category.
        popupWindowForGoodsSearch.show(searchGoods, new ArrayList<GoodsBean>(selectedGoods.values()), lsid, ldid, uid, GOODS_TYPE_ALL, currentDeliveryChangeOrder);
    }

    /**
     * 提交数据
     */
    private void submit() {

        // Snapshot taken before the focus check, so the same list is checked and submitted.
        ArrayList<GoodsBean> selectGoodsBeans = new ArrayList<>(selectedGoods.values());

        if (checkedGoodHvaeFocus(selectGoodsBeans)) return;

        // Both popups are closed before this screen hands off or waits for the update.
        if (popupWindowForShopCart != null) {
            popupWindowForShopCart.dismiss();
        }
        if (popupWindowForGoodsSearch != null) {
            popupWindowForGoodsSearch.dismiss();
        }

        // When this screen came from the creation screen, the selection goes back there and no
        // server update is made; deleted ids are not sent on this path.
        if ("CreateDeliveryChangeActivity".equals(cls)) {
            Intent intent = new Intent(this, CreateDeliveryChangeActivity.class);
            intent.putExtra("intent_ldid", ldid);
            intent.putParcelableArrayListExtra("intent_goods", selectGoodsBeans);
            startActivity(intent);
            return;
        }
        // Joins the deleted ids with commas, in HashSet iteration order: {a, b} builds "a,b," and
        // the trailing comma is cut below to give "a,b".
        StringBuffer stringBuffer = new StringBuffer();

        for (String str : deleteidsGoodsBeanSet) {
            stringBuffer.append(str);
            stringBuffer.append(",");
        }

        CharSequence deleteids = "";

        // An empty set leaves the buffer at length 0 and deleteids stays empty; one id "x" gives
        // "x," (length 2), which is cut to "x".
        if (stringBuffer.length() > 1) {
            deleteids = stringBuffer.subSequence(0, stringBuffer.length() - 1);
        }

        // This path reads currentDeliveryChangeOrder, so it needs an order from the intent.
        presenter.updateOrderDetailList(currentDeliveryChangeOrder.getLacid(), ldid, selectGoodsBeans, deleteids.toString());

    }


    public void updateBottomLayout() {
        int goodsCount = selectedGoods.size();
        tvMygoodsNum.setText(String.valueOf(goodsCount));
        // The badge is hidden when the count is zero.
        tvMygoodsNum.setVisibility(goodsCount == 0 ? View.GONE : View.VISIBLE);
    }


    /**
     * Gives the badge's window position, used by showCarAnimation as the end point.
     */
    public void getLocationInWindow(int[] location) {
        tvMygoodsNum.getLocationInWindow(location);
    }

    @Override
    public void releaseOnDestory() {
        // bind is null if initViews never ran.
        if (bind != null) {
            bind.unbind();
        }
        if (popupWindowForShopCart != null) {
            popupWindowForShopCart.dismiss();
            popupWindowForShopCart = null;
        }
    }


    @Override
    public void onGoodsTypeSuccess(List<GoodsTypeBean> goodsTypeBeans) {
        tabTitles.clear();
        childMap.clear();


        // A null result is treated as empty, so the fixed tab still appears.
        if (goodsTypeBeans == null) {
            goodsTypeBeans = new ArrayList<>();
        }
        // Inserted at index 0, so the fixed tab is always the first tab.
        addMyFavTypeBean(goodsTypeBeans);
        for (GoodsTypeBean bean : goodsTypeBeans) {
            ArrayList<ChildGoodsTypeBean> childGoodsTypes = (ArrayList<ChildGoodsTypeBean>) bean.getChildGoodsTypeBeanList();
            // Categories without children get no tab and no childMap entry.
            if (childGoodsTypes != null && childGoodsTypes.size() > 0) {
                childMap.put(bean.getId(), childGoodsTypes);
                tabTitles.add(bean.getText());


                GoodsCartFragment shoppingDeliverChangeFragment = GoodsCartFragment.newInstance(
                        bean.getId(), bean.getText(), ldid, uid, currentDeliveryChangeOrder == null || currentDeliveryChangeOrder.getTldtid() == null ? "" : currentDeliveryChangeOrder.getTldtid(), childGoodsTypes);
                // Each fragment is registered so onGoodsEdited reaches every tab.
                mGoodsChangeObserver.registerObserver(shoppingDeliverChangeFragment);
                fragmentList.add(shoppingDeliverChangeFragment);
            }
        }

        mAdapter = new SlidingTabFragmentPageAdapter(getSupportFragmentManager(), fragmentList, tabTitles);
        viewPager.setAdapter(mAdapter);

        slidingTabLayout.setNeedStart(true);
        slidingTabLayout.setViewPager(viewPager, new SlidingTabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                // Recorded so onDismiss refreshes the same tab later.
                currentFragmentPosition = position;
                ((GoodsCartFragment) fragmentList.get(position)).onTabClick();
            }
        });

    }


    /**
     * Builds a local category with id GOODS_TYPE_FAV and one child of the same id, then prepends
     * it to the list passed in.
     */
    private void addMyFavTypeBean(List<GoodsTypeBean> goodsTypeBeans) {
        GoodsTypeBean goodsTypeBean = new GoodsTypeBean();
        ArrayList<ChildGoodsTypeBean> childGoodsTypes = new ArrayList<>();
        ChildGoodsTypeBean childGoodsTypeBean = new ChildGoodsTypeBean();
        childGoodsTypeBean.setId(GOODS_TYPE_FAV);
        childGoodsTypeBean.setText("全部");
        childGoodsTypes.add(childGoodsTypeBean);
        goodsTypeBean.setId(GOODS_TYPE_FAV);
        goodsTypeBean.setText("原单货品   |");
        goodsTypeBean.setChildGoodsTypeBeanList(childGoodsTypes);
        goodsTypeBeans.add(0, goodsTypeBean);
    }


    @Override
    public void onGoodsTypeFailed(ErrorMsg msg) {

    }

    @Override
    public void onUpdateOrderFail(String msg) {
        common.utils.T.showShort(getContext(), msg);
    }

    @Override
    public void onUpdateOrderSuccess(ReturnResultBean value) {
        // Popups are closed before moving to the detail screen.
        if (popupWindowForGoodsSearch != null) {
            popupWindowForGoodsSearch.dismiss();
        }
        if (popupWindowForShopCart != null) {
            popupWindowForShopCart.dismiss();
        }
        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
        Bundle bundle = new Bundle();
        // Passes the same order to the detail screen; finish removes this screen from the back
        // stack.
        bundle.putSerializable("orderBean", currentDeliveryChangeOrder);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }


    /**
     * Central handler for add, subtract and edit. It merges the bean into the selection or removes
     * it by amount, then notifies the fragments and the badge.
     */
    public void onGoodsChange(GoodsBean bean) {
        if (bean == null) {
            return;
        }
        // An existing entry supplies laciid and lagiid, so a bean coming from a fragment keeps the
        // detail ids already known for that goods.
        if (selectedGoods.get(bean.getLgid()) != null) {
            bean.setLaciid(selectedGoods.get(bean.getLgid()).getLaciid());
            bean.setLagiid(selectedGoods.get(bean.getLgid()).getLagiid());
        }

        // If this laciid had been marked deleted, the mark is removed because the item is back; a
        // zero amount below marks it again.
        Iterator<String> iterator = deleteidsGoodsBeanSet.iterator();
        while (iterator.hasNext()) {
            String deletid = iterator.next();
            if (deletid != null && deletid.equals(bean.getLaciid())) {
                iterator.remove();
            }
        }

        // With a null editamount, only the ids are copied and the deletion mark is cleared; the
        // selection, observers and badge stay unchanged.
        if (bean.getEditamount() != null) {

            // parseDouble throws on non-numeric text. "2.5" stores the bean, while "0" or "0.0"
            // removes the lgid and records its laciid.
            if (Double.parseDouble(bean.getEditamount()) != 0) {
                selectedGoods.put(bean.getLgid(), bean);
            } else {
                selectedGoods.remove(bean.getLgid());
                deleteidsGoodsBeanSet.add(bean.getLaciid());
            }

            // Every registered fragment is told of the change.
            mGoodsChangeObserver.onGoodsEdited(bean);
            updateBottomLayout();
        }
    }

    /**
     * Returns the live map, so changes by the caller alter the selection itself.
     */
    public Map<String, GoodsBean> getSelectedGoods() {
        return selectedGoods;
    }


    /**
     * 用于保存信息的时候界面显示的更新，而不是拿默认的数据
     */
    public void exchangeGoodsForEdited(List<GoodsBean> goodsBeans) {
        // Copies the user's pending amount, edit amount, comment and old amount onto freshly
        // loaded beans, so lists show edits instead of defaults; an empty selection or a null list
        // does nothing.
        if (selectedGoods.isEmpty() || goodsBeans == null) {
            return;
        }

        for (GoodsBean bean : goodsBeans) {
            GoodsBean amountGoodsBean = selectedGoods.get(bean.getLgid());

            if (amountGoodsBean != null) {
                bean.setAmount(amountGoodsBean.getAmount());
                bean.setEditamount(amountGoodsBean.getEditamount());
                bean.setIcomment(amountGoodsBean.getIcomment());
                bean.setOldamount(amountGoodsBean.getOldamount());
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
        // The bounds check covers calls made before the tabs are built.
        if (fragmentList != null && fragmentList.size() > currentFragmentPosition) {
            ((GoodsCartFragment) fragmentList.get(currentFragmentPosition)).onTabClick();
        }
    }


    @Override
    public void toEdit(GoodsBean bean) {
        // Only closes whichever popup is showing; the bean is not used here.
        if (popupWindowForShopCart != null && popupWindowForShopCart.isShowing()) {
            popupWindowForShopCart.dismiss();
        }
        if (popupWindowForGoodsSearch != null && popupWindowForGoodsSearch.isShowing()) {
            popupWindowForGoodsSearch.dismiss();
        }

    }

    @Override
    public void onEdit(GoodsBean bean) {
        onGoodsChange(bean);
    }

    @Override
    public void onSub(GoodsBean bean, View addView) {
        // The view argument is ignored; the change runs through onGoodsChange.
        onGoodsChange(bean);
    }

    @Override
    public void onAdd(GoodsBean bean, View subView) {
        onGoodsChange(bean);
    }

    @Override
    public void onDelete(GoodsBean bean, int position) {
        // Unlike a zero amount in onGoodsChange, this path does not notify the fragments through
        // the observer.
        if (bean == null) {
            return;
        }
        // An lgid that is not selected records nothing, but the badge is still refreshed.
        if (selectedGoods.containsKey(bean.getLgid())) {
            selectedGoods.remove(bean.getLgid());

            deleteidsGoodsBeanSet.add(bean.getLaciid());
        }

        updateBottomLayout();

    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void onEditMarker(int focusPosition, GoodsBean bean) {

    }

    /**
     * Animates a small dot from sendView to the badge; it does nothing if any view is null.
     */
    public void showCarAnimation(View sendView, ViewGroup rootLayout, View cayView) {
        if (sendView == null || rootLayout == null || cayView == null) {
            return;
        }

        int[] startLocation = new int[2];
        int[] endLocation = new int[2];
        int[] rootLocation = new int[2];

        sendView.getLocationInWindow(startLocation);

        getLocationInWindow(endLocation);
        cayView.getLocationInWindow(rootLocation);


        // 开始执行动画效果
        PointF startPoint = new PointF();
        PointF endPoint = new PointF();
        PointF controlPoint = new PointF();
        // 起始点位置
        startPoint.x = startLocation[0];
        // x stays in window coordinates, while y is offset by cayView's window top: a start at
        // window y 800 with cayView at 200 gives 600.
        startPoint.y = startLocation[1] - rootLocation[1];
        // 结束点位置
        endPoint.x = endLocation[0];
        endPoint.y = endLocation[1] - rootLocation[1];
        // 控制点位置

        controlPoint.x = endPoint.x;

        controlPoint.y = startPoint.y;

        final FakeAddImageView fakeAddImageView = new FakeAddImageView(getContext());
        rootLayout.addView(fakeAddImageView);
        fakeAddImageView.setImageResource(R.drawable.shape_redpoint);
        // Layout params exist only after addView, which assigns defaults, so the 40 px size is set
        // afterwards.
        fakeAddImageView.getLayoutParams().width = 40;
        fakeAddImageView.getLayoutParams().height = 40;
        fakeAddImageView.setVisibility(View.VISIBLE);
        final ViewGroup view = rootLayout;

        // 添加动画执行
        ObjectAnimator objectAnimator = ObjectAnimator.ofObject(fakeAddImageView, "mPointF",
                new PointFTypeEvaluator(controlPoint), startPoint, endPoint);
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                fakeAddImageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // On Android, onAnimationEnd also runs after a cancel, so the dot is removed in
                // either case.
                fakeAddImageView.setVisibility(View.GONE);
                view.removeView(fakeAddImageView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });

        AnimatorSet set = new AnimatorSet();
        set.play(objectAnimator);
        // The whole flight takes 300 ms.
        set.setDuration(300);
        set.start();

    }

    public DeliveryChangeOrder getCurrentDeliveryChangeOrder() {
        return currentDeliveryChangeOrder;
    }

    @Override
    public void submitGoods() {
        submit();
    }

    /**
     * 判断数据是否有正在编辑，有的话清除焦点，返回true，没有的话返回false继续执行业务
     */
    private boolean checkedGoodHvaeFocus(ArrayList<GoodsBean> beans) {
        // The first bean found in editing state sends the focus-clear event and returns true,
        // stopping the caller.
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).isEdting()) {
                RxBus.getInstance().send("rxbus_clear_focus");
                return true;
            }
        }
        return false;
    }
}
