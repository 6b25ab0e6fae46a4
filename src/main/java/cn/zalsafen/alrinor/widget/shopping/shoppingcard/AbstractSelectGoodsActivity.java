/*
 * Runs a goods-picking page with a cart. initData finds the views, wires the search, back, sort
 * and submit buttons and the tab switch, then lets the subclass read the Intent and registers for
 * EventBus. Add and delete events carry a GoodsBean and cart-sheet changes a
 * SelectGoodsAndGroupBean; onReceiveEvent hands both to the subclass, and refreshSheet rebuilds
 * the sheet list from a copy of editGoodsMap. The cart and favourites fragments are created once
 * and swapped by hiding and showing, and updateSelectNumber keeps the badge and submit button in
 * step with the map's size.
 */
package cn.zalsafen.alrinor.widget.shopping.shoppingcard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.core.mvp.IPresenter;
import cn.zalsafen.alrinor.widget.CustomDialog;
import cn.zalsafen.alrinor.widget.R;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;
import cn.zalsafen.alrinor.widget.shopping.adapter.SelectedAdapter;
import cn.zalsafen.alrinor.widget.shopping.adapter.SelectedAskAdapter;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsTabBean;

import com.flipboard.bottomsheet.BottomSheetLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择商品页的基类: 顶部在"选择商品"(分类标签页)与"收藏商品"之间切换, 底部是已选数量与提交,
 * 点数量弹出已选清单. 已选商品按货品 id 存在 editGoodsMap 里; 子类决定入参, 提交和搜索.
 */
public abstract class AbstractSelectGoodsActivity<P extends IPresenter> extends DaggerBaseActivity<P> {

    public boolean isAppend;
    protected String mOrderId;
    /**
     * Picks the cart sheet's adapter, and is copied into the favourites fragment when that
     * fragment is first created.
     */
    protected boolean mIsAskPrice;
    /**
     * Insertion order is kept, so the sheet and the submitted list follow the order goods were
     * first added.
     */
    protected Map<String, SelectGoodsAndGroupBean> editGoodsMap = new LinkedHashMap<>();
    /**
     * Null until the subclass sets it; while null, choosing the cart tab swaps nothing.
     */
    protected SelectGoodsTabBean mSelectGoodsTabBean;

    protected View mRlRoot;
    protected LinearLayout mBottomLayout;
    protected ImageView mIvCollectSort;
    protected LinearLayout mEmptyLayout;
    protected TextView mTvEmptyText;
    protected ImageView mIvEmptyImage;
    protected RadioGroup mRadioGroup;
    protected TextView mTvSelectGoodsNumber;
    protected TextView mTvSubmit;
    protected BottomSheetLayout mBottomSheetLayout;

    protected SelectedAdapter mSelectAdapter;
    protected SelectedAskAdapter mSelectAskAdapter;
    private View mBottomSheet;
    private RecyclerView mSelectRecyclerView;

    /**
     * Created lazily by the getters below and kept for the activity's life.
     */
    private AbstractShoppingFragment mShoppingFragment;
    private AbstractShoppingChildFragment mCollectFragment;
    protected Fragment mCurrentFragment;

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_goods_layout_widget;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pan instead of resize, so the keyboard moves the window rather than shrinking the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mRlRoot = findViewById(R.id.mRlRoot);
        mBottomLayout = findViewById(R.id.mBottomLayout);
        mIvCollectSort = findViewById(R.id.mIvCollectSort);
        mEmptyLayout = findViewById(R.id.emptyLayout);
        mTvEmptyText = findViewById(R.id.mTvEmptyText);
        mIvEmptyImage = findViewById(R.id.mIvEmptyImage);
        mRadioGroup = findViewById(R.id.radioGroup);
        mTvSelectGoodsNumber = findViewById(R.id.mTvSelectGoodsNumber);
        mTvSubmit = findViewById(R.id.mTvSubmit);
        mBottomSheetLayout = findViewById(R.id.mBottomSheetLayout);
        findViewById(R.id.select_layout).setOnClickListener(v -> showBottomSheetLayout());
        findViewById(R.id.mIvSearch).setOnClickListener(v -> go2SearchActivity(false));
        findViewById(R.id.mIvLeftBack).setOnClickListener(v -> onBackPressed());
        mIvCollectSort.setOnClickListener(v -> {
            // Only the favourites page can open sorting; on the cart page the icon is hidden.
            if (mCurrentFragment instanceof AbstractShoppingChildFragment) {
                ((AbstractShoppingChildFragment) mCurrentFragment).gotoCollectSortActivity();
            }
        });
        mTvSubmit.setOnClickListener(v -> {
            // Checked here as well as by disabling the button, so this button never calls submit
            // with an empty cart.
            if (!editGoodsMap.isEmpty()) {
                submit();
            }
        });
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioBtnShoppingCart) {
                mIvCollectSort.setVisibility(View.GONE);
                // The sort icon is hidden even when the tab bean is missing and no page is swapped
                // in.
                if (mSelectGoodsTabBean != null) {
                    replaceFragment(getShoppingCartFragment());
                    // A missing or empty tab list shows the page's empty view and hides the bottom
                    // bar and sheet.
                    showEmptyView(mSelectGoodsTabBean.getmTabList() == null || mSelectGoodsTabBean.getmTabList().isEmpty());
                }
            } else if (checkedId == R.id.radioBtnGoodsCollect) {
                // Cleared first so the favourites page is never covered by the cart's empty view.
                showEmptyView(false);
                replaceFragment(getGoodsCollectFragment());
                mIvCollectSort.setVisibility(View.VISIBLE);
            }
        });
        // loadData is true here on first start; onNewIntent passes false.
        getIntentParam(getIntent(), true);
        // Registered last, so events sent during getIntentParam are not received here.
        EventBusUtil.register(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new Intent reaches this existing instance; the fragments keep the arguments they got
        // when first created.
        getIntentParam(intent, false);
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    /**
     * Does nothing; leaving goes through the back icon, which calls onBackPressed.
     */
    @Override
    protected void onToolBarBackPressed() {
    }

    /**
     * Leaving with goods in the cart asks first; the cart is dropped either way.
     */
    @Override
    public void onBackPressed() {
        // An empty cart leaves at once, with no dialog.
        if (editGoodsMap.isEmpty()) {
            finish();
            return;
        }
        CustomDialog dialog = new CustomDialog(this);
        dialog.setmTvDialogMessage(getString(R.string.back_alert));
        dialog.setNegativeButton(null);
        dialog.setPositiveButton(v -> {
            editGoodsMap.clear();
            finish();
        });
        dialog.show();
    }

    /**
     * EVENT_TYPE_SHOPPING_CART_ADD_GOODS adds or changes a goods of the lists,
     * EVENT_TYPE_SHOPPING_CART_DEL_GOODS removes one, EVENT_TYPE_SHOPPING_SELECT_CART_CHANGE_GOODS
     * is a change made in the cart sheet; EVENT_TYPE_SHOPPING_CART_ADD_GOODS_SUCCEED and
     * EVENT_TYPE_SHOPPING_CART_CANCEL_GOODS close the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(Event event) {
        if (event == null) {
            return;
        }
        int type = event.getEventType();
        // Add and delete both go to addShopCarGoods, which receives the whole event and so its
        // type; events whose data is of another class are ignored.
        if ((type == CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS || type == CommonEventType.EVENT_TYPE_SHOPPING_CART_DEL_GOODS) && event.getData() instanceof GoodsBean) {
            addShopCarGoods(event);
            // refreshSheet does nothing until the sheet has been opened once.
            refreshSheet();
        } else if (type == CommonEventType.EVENT_TYPE_SHOPPING_SELECT_CART_CHANGE_GOODS && event.getData() instanceof SelectGoodsAndGroupBean) {
            // No refreshSheet here: the sheet sends this event itself after changing its own rows,
            // so its list already shows the change.
            updateShopCarGoods(event);
        } else if (type == CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS_SUCCEED || type == CommonEventType.EVENT_TYPE_SHOPPING_CART_CANCEL_GOODS) {
            // Either event closes the page without the back dialog.
            finish();
        }
    }

    public void setIsAskPrice(boolean isAskPrice) {
        this.mIsAskPrice = isAskPrice;
    }

    public Map<String, SelectGoodsAndGroupBean> getEditGoodsMap() {
        return editGoodsMap;
    }

    protected List<SelectGoodsAndGroupBean> editGoodsMap2List() {
        // Returns a copy in insertion order; changing the list does not change the map.
        return new ArrayList<>(editGoodsMap.values());
    }

    /**
     * The badge shows how many goods are in the cart and hides at zero; submit is enabled only
     * with something in the cart.
     */
    public void updateSelectNumber() {
        // Guard for calls made before initData has found the views.
        if (mTvSelectGoodsNumber == null) {
            return;
        }
        int size = editGoodsMap.size();
        mTvSelectGoodsNumber.setText(String.valueOf(size));
        // For example, 3 goods show "3" with submit enabled in the title colour; 0 hides the badge
        // and greys submit.
        mTvSelectGoodsNumber.setVisibility(size >= 1 ? View.VISIBLE : View.GONE);
        mTvSubmit.setEnabled(size > 0);
        mTvSubmit.setBackgroundColor(ContextCompat.getColor(this, size > 0 ? R.color.title_text_color : R.color.color_gray));
    }

    public void showIntentParamErrToast() {
        Toast.makeText(getApplicationContext(), getString(R.string.hint_page_state_error_text), Toast.LENGTH_LONG).show();
        finish();
    }

    public void showEmptyView(boolean isEmpty) {
        mEmptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mBottomSheetLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mBottomLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * The collect page has nothing to show: the page's own empty view stays hidden and the
     * bottom bar is kept, because the fragment shows its own empty state.
     */
    public void showEmptyView() {
        mEmptyLayout.setVisibility(View.GONE);
        mBottomLayout.setVisibility(View.VISIBLE);
    }

    protected synchronized void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The previous page is hidden, not removed, so its state and scroll survive switching
        // back.
        if (mCurrentFragment != null) {
            transaction.hide(mCurrentFragment);
        }
        // Adding a fragment that is already added throws, so it is only shown.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_fragment_layout_content, fragment);
        }
        // Allowing state loss lets the switch run after the activity state is saved, at the cost
        // of losing it if the activity is restored.
        transaction.commitAllowingStateLoss();
        // Set right away, although the commit runs later, so the next switch hides this fragment.
        mCurrentFragment = fragment;
    }

    protected synchronized AbstractShoppingFragment getShoppingCartFragment() {
        if (mShoppingFragment == null) {
            // Created and given its arguments once; later calls, including after onNewIntent,
            // return the same instance with its first arguments.
            mShoppingFragment = initShoppingFragment();
            mShoppingFragment.setArguments(putShoppingFragmentBundleInfo(new Bundle()));
        }
        return mShoppingFragment;
    }

    protected synchronized AbstractShoppingChildFragment getGoodsCollectFragment() {
        if (mCollectFragment == null) {
            mCollectFragment = initShoppingChildFragment();
            // mIsAskPrice is copied only here, so calling setIsAskPrice after the page was first
            // shown does not reach it.
            mCollectFragment.setIsAskPrice(mIsAskPrice);
            mCollectFragment.setArguments(putShoppingChildFragmentBundleInfo(new Bundle()));
        }
        return mCollectFragment;
    }

    private void showBottomSheetLayout() {
        // Tapping the count toggles the sheet: a second tap closes it.
        if (mBottomSheetLayout.isSheetShowing()) {
            mBottomSheetLayout.dismissSheet();
            return;
        }
        if (editGoodsMap.isEmpty()) {
            return;
        }
        if (mBottomSheet == null) {
            // Inflated once with no parent; the same view and list are reused on every open.
            mBottomSheet = LayoutInflater.from(this).inflate(R.layout.layout_bottom_sheet, null, false);
            mSelectRecyclerView = mBottomSheet.findViewById(R.id.selectRecyclerView);
            mSelectRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mBottomSheet.findViewById(R.id.tvCancel).setOnClickListener(v -> mBottomSheetLayout.dismissSheet());
        }
        // Rebuilt before showing so the list matches the map at this moment.
        refreshSheet();
        mBottomSheetLayout.showWithSheetView(mBottomSheet);
    }

    private void refreshSheet() {
        if (mSelectRecyclerView == null) {
            return;
        }
        if (mIsAskPrice) {
            // A new adapter over a fresh copy each time; rows removed from it leave editGoodsMap
            // untouched until the change event is handled.
            mSelectAskAdapter = new SelectedAskAdapter(this, editGoodsMap2List(), false);
            mSelectRecyclerView.setAdapter(mSelectAskAdapter);
        } else {
            mSelectAdapter = new SelectedAdapter(this, editGoodsMap2List(), false);
            // Only the plain adapter gets delete and amount buttons wired here; the ask-price one
            // has no child click handling in this class.
            mSelectAdapter.setCanDelete(true);
            mSelectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.tvAdd) {
                    // addAmount and subAmount change the row in place; the same row is then sent
                    // as a change event below.
                    mSelectAdapter.addAmount(position);
                } else if (view.getId() == R.id.tvMinus) {
                    mSelectAdapter.subAmount(position);
                } else if (view.getId() == R.id.btnDelete_goodsItem) {
                    SelectGoodsAndGroupBean removed = mSelectAdapter.getItem(position);
                    if (removed != null) {
                        // Set to "0" before the event so the receiver sees the goods as removed.
                        removed.setSelectGoodsNumber("0");
                        mSelectAdapter.remove(position);
                        EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SHOPPING_SELECT_CART_CHANGE_GOODS, removed));
                    }
                    // The return is needed: after remove, position points at the next row, and the
                    // code below would send that row as changed.
                    return;
                }
                SelectGoodsAndGroupBean changed = mSelectAdapter.getItem(position);
                if (changed != null) {
                    EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SHOPPING_SELECT_CART_CHANGE_GOODS, changed));
                }
            });
            mSelectRecyclerView.setAdapter(mSelectAdapter);
        }
    }

    //region 子类实现
    public abstract void getIntentParam(Intent intent, boolean loadData);

    /**
     * The submit button calls this only when editGoodsMap is not empty.
     */
    protected abstract void submit();

    protected abstract void go2SearchActivity(boolean isSearchActivity);

    /**
     * 商品列表里选择/移除了一个商品 (GoodsBean)
     */
    protected abstract void addShopCarGoods(Event event);

    /**
     * 已选清单里修改了一个商品 (SelectGoodsAndGroupBean)
     */
    protected abstract void updateShopCarGoods(Event event);

    /**
     * Gets a fresh Bundle once, when the cart fragment is first created; the returned Bundle
     * becomes its arguments.
     */
    protected abstract Bundle putShoppingFragmentBundleInfo(Bundle bundle);

    /**
     * Called once, the first time getShoppingCartFragment runs.
     */
    protected abstract AbstractShoppingFragment initShoppingFragment();

    /**
     * Same as above for the favourites fragment, called after setIsAskPrice has been applied to
     * it.
     */
    protected abstract Bundle putShoppingChildFragmentBundleInfo(Bundle bundle);

    /**
     * Called once, the first time getGoodsCollectFragment runs.
     */
    protected abstract AbstractShoppingChildFragment initShoppingChildFragment();
    //endregion
}
