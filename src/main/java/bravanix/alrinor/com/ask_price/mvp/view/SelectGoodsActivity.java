/*
 * Drives the ask-price goods selection screen: it reads the order bean and append flag from the
 * launching intent, fills the shared editGoodsMap with the goods already chosen, and asks the
 * presenter for the goods tab list. Cart add, remove and quantity events rewrite editGoodsMap,
 * then copy its values back into mCreateOrderProcessStoreIssueBean. That keeps the bean in step
 * with the selection before it is bundled into the shopping fragments, passed to search or read on
 * submit. Submitting builds a SelectedAskAdapter from the map and hands the order fields plus the
 * converted selection to the presenter, whose outcome arrives through createSucceed or
 * createAndUpdateFailure.
 */
package bravanix.alrinor.com.ask_price.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.BasicInfo;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;
import cn.zalsafen.alrinor.widget.shopping.adapter.SelectedAskAdapter;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsTabBean;
import cn.zalsafen.alrinor.widget.shopping.bean.TabBean;
import cn.zalsafen.alrinor.widget.shopping.shoppingcard.AbstractSelectGoodsActivity;
import cn.zalsafen.alrinor.widget.shopping.shoppingcard.AbstractShoppingFragment;

import bravanix.alrinor.com.ask_price.R;
import bravanix.alrinor.com.ask_price.mvp.contract.SelectGoodsContract;
import bravanix.alrinor.com.ask_price.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import bravanix.alrinor.com.ask_price.mvp.presenter.SelectGoodsPresenter;

import java.util.ArrayList;
import java.util.List;

public class SelectGoodsActivity extends AbstractSelectGoodsActivity<SelectGoodsPresenter> implements SelectGoodsContract.View {

    /**
     * Public so ShoppingChildFragment can read it by casting getActivity(); it stays null when the
     * extras lack "createOrderBean", and submit and the cart event handlers read it directly, so
     * they rely on getIntentParam having set it.
     */
    public  CreateOrderProcessStoreIssueBean mCreateOrderProcessStoreIssueBean;
    /**
     * Taken from the stored BasicInfo; stays null when no BasicInfo is available, and is then
     * passed as null to the tab fetch.
     */
    private String lsid;

    /**
     * Both the append and the new-order branch seed editGoodsMap the same way, keyed by goods id,
     * before the selected count is refreshed; the tab fetch only runs when the bean was present
     * and needTabList is true.
     */
    @Override
    public void getIntentParam(Intent intent, boolean needTabList) {
        BasicInfo basicInfo = UserInfoOrParamUtils.getBasicInfo(this);
        if(null != basicInfo){
            lsid = basicInfo.getLsid();
        }
        Bundle extras = intent.getExtras();
        if(null != extras){
            mCreateOrderProcessStoreIssueBean = (CreateOrderProcessStoreIssueBean) extras.getSerializable("createOrderBean");
            // Bundle.getBoolean yields false when "isAppend" is absent, so a missing flag means a
            // new order.
            isAppend = extras.getBoolean("isAppend");
            if(null == mCreateOrderProcessStoreIssueBean){
                showIntentParamErrToast();
            }else{
                // 追加订货
                if(isAppend){
                    List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans = mCreateOrderProcessStoreIssueBean.getSelectGoodsAndGroupBeans();
                    if (selectGoodsAndGroupBeans != null) {
                        for (SelectGoodsAndGroupBean bean : selectGoodsAndGroupBeans) {
                            // Entries sharing a goods id overwrite each other, so the last one in
                            // the list wins.
                            editGoodsMap.put(bean.getGoodsId(), bean);
                        }
                    }

                    // Called after seeding so the displayed count reflects the preselected goods.
                    updateSelectNumber();
                } else {
                    if (mCreateOrderProcessStoreIssueBean != null) {
                        List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans = mCreateOrderProcessStoreIssueBean.getSelectGoodsAndGroupBeans();
                        if (selectGoodsAndGroupBeans != null) {
                            for (SelectGoodsAndGroupBean bean : selectGoodsAndGroupBeans) {
                                editGoodsMap.put(bean.getGoodsId(), bean);
                            }
                        }

                        updateSelectNumber();
                    }
                }
                if(needTabList){
                    // The result comes back through showSelectGoodsTabWidget, which builds the
                    // shopping fragment.
                    presenter.fetchGoodsTabList(lsid, null, false);
                }
            }
        }else{
            showIntentParamErrToast();
        }
        // Runs even after an error toast, so the screen is in ask-price mode with a "save" button
        // in every case.
        setIsAskPrice(true);
        mTvSubmit.setText(getResources().getText(R.string.save));
    }

    @Override
    protected void submit() {
        // The adapter is rebuilt from the current map on each submit; the ldid is sent only when
        // appending, otherwise an empty string goes in its place.
        mSelectAskAdapter = new SelectedAskAdapter(this, editGoodsMap2List(), false);
        presenter.createAndUpdateOrder(
                isAppend?mCreateOrderProcessStoreIssueBean.getLdid():"",
                mCreateOrderProcessStoreIssueBean.getMarket(),
                mCreateOrderProcessStoreIssueBean.getStartdate(),
                mCreateOrderProcessStoreIssueBean.getEnddate(),
                mCreateOrderProcessStoreIssueBean.getLgmtid(),
                mCreateOrderProcessStoreIssueBean.getComment(),
                mCreateOrderProcessStoreIssueBean.getUid(),
                presenter.convert(mSelectAskAdapter.getData()));
    }

    @Override
    protected void go2SearchActivity(boolean needTabList) {
        // The search screen receives the same bean, which by now carries the current selection.
        presenter.go2SearchActivity(mCreateOrderProcessStoreIssueBean, needTabList);
    }
    /**
     * 添加购物车商品，移除事件时删除该商品
     */
    @Override
    protected void addShopCarGoods(Event event) {
        // A non-delete event stores the presenter-converted bean, replacing any entry with the
        // same goods id; a delete event removes the entry whatever its quantity.
        GoodsBean data = (GoodsBean) event.getData();
        data.setAdd(true);
        // Any event type other than EVENT_TYPE_SHOPPING_CART_DEL_GOODS is treated as add or update; only EVENT_TYPE_SHOPPING_CART_DEL_GOODS removes the
        // goods entirely.
        if(null == event || event.getEventType() != CommonEventType.EVENT_TYPE_SHOPPING_CART_DEL_GOODS){
            // 更新操作
            editGoodsMap.put(data.getGoodsId(), presenter.convertSelectBean(data, isAppend, mIsAskPrice));
        } else {
            // 移除操作，则去除所有份数
            editGoodsMap.remove(data.getGoodsId());
        }

        // Mirrors the map into the bean so fragments, search and submit see the change; the list
        // order follows the map's iteration order.
        mCreateOrderProcessStoreIssueBean.setSelectGoodsAndGroupBeans(new ArrayList(editGoodsMap.values()));
        updateSelectNumber();
        // The list adapter is notified only when one has been created.
        if (mSelectAskAdapter != null) {
            mSelectAskAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新购物车商品，增加或者删除购物车商品份数
     */
    @Override
    protected void updateShopCarGoods(Event event) {
        // The quantity string is parsed as a double, so "0" and "0.0" both remove the goods while
        // "1.5" stores the bean; a non-numeric string throws NumberFormatException.
        SelectGoodsAndGroupBean data = (SelectGoodsAndGroupBean) event.getData();
        if (Double.parseDouble(data.getSelectGoodsNumber()) == 0) {
            editGoodsMap.remove(data.getGoodsId());
        } else {
            editGoodsMap.put(data.getGoodsId(), data);
        }

        mCreateOrderProcessStoreIssueBean.setSelectGoodsAndGroupBeans(new ArrayList(editGoodsMap.values()));
        updateSelectNumber();
        if (mSelectAskAdapter != null) {
            mSelectAskAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected Bundle putShoppingFragmentBundleInfo(Bundle bundle) {
        // The tab list is added only after showSelectGoodsTabWidget has stored a tab bean.
        if(null != mSelectGoodsTabBean){
            bundle.putParcelableArrayList("tabList", (ArrayList) mSelectGoodsTabBean.getmTabList());
        }
        bundle.putSerializable("createOrderBean",mCreateOrderProcessStoreIssueBean);
        bundle.putBoolean("isAppend", isAppend);
        return bundle;
    }

    @Override
    protected AbstractShoppingFragment initShoppingFragment() {
        return new ShoppingFragment();
    }

    @Override
    protected Bundle putShoppingChildFragmentBundleInfo(Bundle bundle) {
        // Marks the child fragment's entrance as collect goods, which ShoppingChildFragment
        // compares against mEntranceType to ask for collected goods.
        bundle.putInt(ShoppingChildFragment.INTENT_PASS_KEY_ENTRANCE_TYPE,ShoppingChildFragment.ENTRANCE_TYPE_COLLECT_GOODS);
        bundle.putSerializable("createOrderBean",mCreateOrderProcessStoreIssueBean);
        bundle.putBoolean("isAppend", isAppend);
        return bundle;
    }

    @Override
    protected ShoppingChildFragment initShoppingChildFragment() {
        return new ShoppingChildFragment();
    }

    @Override
    public void showSelectGoodsType(List<SelectGoodsListBean> beanList) {
    }

    @Override
    public void showSelectGoodsTabWidget(SelectGoodsTabBean mSelectGoodsTabBean) {
        // A null tab bean is ignored, leaving the previous fragment and tab state in place.
        if(null != mSelectGoodsTabBean){
            this.mSelectGoodsTabBean = mSelectGoodsTabBean;
            replaceFragment(getShoppingCartFragment());
            // 判断null获取空状态提示
            List<TabBean> tabBeans = this.mSelectGoodsTabBean.getmTabList();
            // The empty view is shown when the tab list is null or has no entries; only then are
            // the goods-empty text and icon set.
            showEmptyView(null == tabBeans || tabBeans.isEmpty());
            if(mEmptyLayout.getVisibility() == View.VISIBLE){
                mTvEmptyText.setText(R.string.goods_empty_text);
                mIvEmptyImage.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.goods_empty_ico_core_widget));
            }
        }
    }

    @Override
    public void createSucceed() {
        // Only a new order raises event EVENT_TYPE_SHOPPING_CART_ORDER_ADD_GOODS_SUCCEED before closing; an append just finishes.
        if (isAppend) {
            finish();
        } else {
            EventBusUtil.sendEvent(new Event(CommonEventType.EVENT_TYPE_SHOPPING_CART_ORDER_ADD_GOODS_SUCCEED));
            finish();
        }
    }

    @Override
    public void createAndUpdateFailure(String msg) {
        // The failure message is shown with the application context.
        cn.zalsafen.alrinor.core.utils.T.show(this.getApplicationContext(),msg);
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

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void onStartWithPresenter() {
        // Loading is shown when a presenter request starts and replaced by the content view when
        // it completes.
        showLoading(false);
    }

    @Override
    public void onCompleteWithPresenter() {
        showContent();
    }
}
