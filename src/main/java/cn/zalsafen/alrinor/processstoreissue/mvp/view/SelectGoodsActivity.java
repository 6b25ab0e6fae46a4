/*
 * Goods-picking screen for a process store-issue order. It reads the order bean and the append
 * flag from the launching intent, fills the inherited editGoodsMap with goods already chosen, and
 * asks the presenter for the tab list. The same bean instance and flag go to each shopping
 * fragment it builds. Cart add events update the map and write its values back into the bean, and
 * submit returns that bean as the activity result. Presenter callbacks drive the loading, content
 * and empty views.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.processstoreissue.R;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.SelectGoodsContract;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SelectGoodsPresenter;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsTabBean;
import cn.zalsafen.alrinor.widget.shopping.bean.TabBean;
import cn.zalsafen.alrinor.widget.shopping.shoppingcard.AbstractSelectGoodsActivity;
import cn.zalsafen.alrinor.widget.shopping.shoppingcard.AbstractShoppingFragment;

import java.util.ArrayList;
import java.util.List;

public class SelectGoodsActivity extends AbstractSelectGoodsActivity<SelectGoodsPresenter> implements SelectGoodsContract.View {

    /**
     * Copied from the bean. It is only checked for emptiness in new-order mode; the fetch reads
     * the time from the bean again.
     */
    private String mDepotintime;


    /**
     * Public so ShoppingChildFragment can reach it by casting getActivity() to this class.
     */
    public CreateOrderProcessStoreIssueBean mCreateOrderProcessStoreIssueBean;


    /**
     * Missing extras or a missing bean only show the error toast, and nothing is seeded or
     * fetched. Append mode needs a non-empty order id, and new mode needs a non-empty depot-in
     * time. In new mode an empty time shows the toast but seeding still continues. The fetch runs
     * whenever loadDate is true and the bean exists, even after a failed id or time check.
     */
    @Override
    public void getIntentParam(Intent intent, boolean loadDate) {

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mCreateOrderProcessStoreIssueBean = (CreateOrderProcessStoreIssueBean) bundle.getSerializable("createOrderBean");
            // Bundle.getBoolean returns false when the key is absent, so a missing flag means
            // new-order mode.
            isAppend = bundle.getBoolean("isAppend");

            if (mCreateOrderProcessStoreIssueBean == null) {
                showIntentParamErrToast();
            } else {
                mDepotintime = mCreateOrderProcessStoreIssueBean.getDepotintime();
                mOrderId = mCreateOrderProcessStoreIssueBean.getLpdoid();

                if (isAppend) {
                    // An empty order id in append mode leaves the map unseeded, so no earlier
                    // selection is shown.
                    if (TextUtils.isEmpty(mOrderId)) {
                        showIntentParamErrToast();
                    } else {
                        List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans = mCreateOrderProcessStoreIssueBean.getSelectGoodsAndGroupBeans();
                        if (selectGoodsAndGroupBeans != null) {
                            for (SelectGoodsAndGroupBean selectGoodsAndGroupBean : selectGoodsAndGroupBeans) {
                                // Keyed by goods id, so a later entry with the same id replaces an
                                // earlier one.
                                editGoodsMap.put(selectGoodsAndGroupBean.getGoodsId(), selectGoodsAndGroupBean);
                            }
                        }
                        // Refreshes the selected count so it matches the goods just seeded.
                        updateSelectNumber();
                    }

                } else {
                    if (TextUtils.isEmpty(mDepotintime)) {
                        showIntentParamErrToast();
                    }
                    if (mCreateOrderProcessStoreIssueBean != null) {
                        List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans = mCreateOrderProcessStoreIssueBean.getSelectGoodsAndGroupBeans();
                        if (selectGoodsAndGroupBeans != null) {
                            for (SelectGoodsAndGroupBean selectGoodsAndGroupBean : selectGoodsAndGroupBeans) {
                                editGoodsMap.put(selectGoodsAndGroupBean.getGoodsId(), selectGoodsAndGroupBean);
                            }
                        }
                        updateSelectNumber();
                    }
                }

                if (loadDate && mCreateOrderProcessStoreIssueBean != null) {
                    // The first two arguments and the last flag are fixed as null, null and false.
                    // Only the bean's ldid and depot-in time vary.
                    presenter.fetchGoodsTabList(null, null, mCreateOrderProcessStoreIssueBean.getLdid(), mCreateOrderProcessStoreIssueBean.getDepotintime(), false);
                }
            }

        } else {
            showIntentParamErrToast();
        }

        // Touching the root view hides the soft keyboard when a view has focus. The result of
        // hideSoftInputFromWindow decides whether the touch counts as consumed.
        mRlRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (getCurrentFocus() != null) {
                    InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } else {
                    return false;
                }
            }
        });



    }

    /**
     * Returns the bean under the same "createOrderBean" key it was received with. Its selection
     * list is whatever addShopCarGoods last wrote.
     */
    @Override
    protected void submit() {
        Intent intent = new Intent();
        intent.putExtra("createOrderBean", mCreateOrderProcessStoreIssueBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void go2SearchActivity(boolean isSearchActivity) {
        presenter.go2SearchActivity(mCreateOrderProcessStoreIssueBean, isSearchActivity);
    }

    @Override
    protected void addShopCarGoods(Event event) {
        // The event data must be a GoodsBean, or the cast throws.
        GoodsBean data = (GoodsBean) event.getData();
        data.setAdd(true);
        // The quantity string is parsed as a double. For example, "0" or "0.00" removes the goods,
        // while "2.5" stores a converted selection. A non-numeric string makes parseDouble throw
        // NumberFormatException.
        if (Double.parseDouble(data.getGoodsNumber()) == 0) {
            editGoodsMap.remove(data.getGoodsId());
        } else {
            editGoodsMap.put(data.getGoodsId(), presenter.convertSelectBean(data, isAppend));
        }

        // The bean's list is rebuilt from the whole map after each change, so submit and the
        // fragments sharing the bean see the current selection.
        mCreateOrderProcessStoreIssueBean.setSelectGoodsAndGroupBeans(new ArrayList<>(editGoodsMap.values()));
        updateSelectNumber();
    }

    @Override
    protected void updateShopCarGoods(Event event) {

    }

    @Override
    public void showSelectGoodsType(List<SelectGoodsListBean> typeList) {

    }

    @Override
    protected Bundle putShoppingFragmentBundleInfo(Bundle bundle) {
        // Tabs are only passed once showSelectGoodsTabWidget has stored a tab bean. The cast needs
        // the tab list to be an ArrayList.
        if (mSelectGoodsTabBean != null)
            bundle.putParcelableArrayList("tabList", (ArrayList<? extends Parcelable>) mSelectGoodsTabBean.getmTabList());
        bundle.putSerializable("createOrderBean", mCreateOrderProcessStoreIssueBean);
        bundle.putBoolean("isAppend", isAppend);
        return bundle;
    }

    @Override
    protected AbstractShoppingFragment initShoppingFragment() {
        // Passes the same bean instance, not a copy, so the fragment sees later changes to the
        // selection.
        return new ShoppingFragment(mCreateOrderProcessStoreIssueBean);
    }

    @Override
    protected Bundle putShoppingChildFragmentBundleInfo(Bundle bundle) {
        // Marks the child as the collected-goods entrance. ShoppingChildFragment turns this into
        // the true flag of its goods fetch.
        bundle.putInt(ShoppingChildFragment.INTENT_PASS_KEY_ENTRANCE_TYPE, ShoppingChildFragment.ENTRANCE_TYPE_COLLECT_GOODS);
        bundle.putSerializable("createOrderBean", mCreateOrderProcessStoreIssueBean);
        bundle.putBoolean("isAppend", isAppend);
        return bundle;
    }

    @Override
    protected ShoppingChildFragment initShoppingChildFragment() {
        return new ShoppingChildFragment(mCreateOrderProcessStoreIssueBean);
    }


    /**
     * A null tab bean is ignored. Otherwise the cart fragment is swapped in, and a null or empty
     * tab list switches to the empty view with the goods-empty text and image.
     */
    @Override
    public void showSelectGoodsTabWidget(SelectGoodsTabBean tabBean) {
        if (tabBean != null) {
            mSelectGoodsTabBean = tabBean;
            replaceFragment(getShoppingCartFragment());

            List<TabBean> tabBeanList = mSelectGoodsTabBean.getmTabList();
            showEmptyView(tabBeanList == null || tabBeanList.isEmpty());
            if (mEmptyLayout.getVisibility() == View.VISIBLE) {
                mTvEmptyText.setText(R.string.goods_empty_text);
                mIvEmptyImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.goods_empty_ico_core_widget));
            }
        }

    }


    @Override
    public void onStartWithPresenter() {
        // Called when a presenter request starts, showing the loading state.
        showLoading(false);
    }

    @Override
    public void onCompleteWithPresenter() {
        // Called when the request ends, switching back to the content.
        showContent();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onCollectSucceed() {
    }

    @Override
    public void onCollectFailure() {
    }

    @Override
    public void onCancelCollectSucceed() {
    }

    @Override
    public void onCancelCollectFailure() {
    }


}
