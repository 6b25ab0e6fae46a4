/*
 * Lists price-inquiry orders in four status tabs (all, pending submission, submitted, discarded),
 * each backed by an OrderListFragment. It lets the user discard or submit the orders selected in
 * the current tab. currentStatus holds the current tab's status code; it decides which bottom
 * buttons show and which cached count is displayed from totalArray. Discard and submit send a
 * comma-separated id list to the presenter, and its callbacks and event-bus events refresh the
 * current fragment and show a toast.
 */
package bravanix.alrinor.com.ask_price.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.core.utils.userPrivilege.CheckFcodes;
import cn.zalsafen.alrinor.widget.order.list.AbsOrderListActivity;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;

import bravanix.alrinor.com.ask_price.R;
import bravanix.alrinor.com.ask_price.mvp.contract.OrderContract;
import bravanix.alrinor.com.ask_price.mvp.presenter.OrderPresenter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/ask_price/mvp/view/OrderListActivity")
public class OrderListActivity extends AbsOrderListActivity<OrderPresenter> implements OrderContract.View {

    /**
     * Maps a status code to the total last passed to updateTotalCount; a status never reported
     * gives null, which is shown as 0.
     */
    private SparseArray<String> totalArray = new SparseArray<>();

    // 1 = 待提交
    private int currentStatus = 1;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showBottomNavigationView(true);
    }

    /**
     * Handles the event posted on the event bus under this tag and ignores the count argument.
     */
    @Subscriber(tag = "event_key_audit_success")
    public void onAuditSuccess(int count) {
        auditSuccess();
    }

    @Subscriber(tag = "event_key_discard_success")
    public void onDiscardSuccess(int count) {
        discardSuccess();
    }

    @Subscriber(tag = "event_key_antiaudit_success")
    public void onAntiuditSuccess(int count) {
        if (null != currentFragment) {
            ((OrderListFragment)currentFragment).toRefresh();
        }
    }

    @Override
    protected void onOptionBtnLeftClick() {
        if (null != currentFragment) {

            // The cast relies on initFragments adding only OrderListFragment instances.
            List<OrderItem> selectedOrder = ((OrderListFragment)currentFragment).getSelectedOrder();

            if (selectedOrder.size() == 0) {
                T.showWraning(this, "请选择单据");
            } else {
                StringBuilder builder = new StringBuilder();
                for (OrderItem item : selectedOrder) {
                    builder.append(item.getLpdoid());
                    builder.append(",");
                }
                // Cuts the trailing comma: ids 12 and 15 give "12,15". The list is non-empty here,
                // so the builder is never empty.
                presenter.discard(builder.substring(0, builder.length() - 1));
            }
        }
    }

    @Override
    protected void onOptionBtnRightClick() {
        if (null != currentFragment) {
            List<OrderItem> selectedOrder = ((OrderListFragment)currentFragment).getSelectedOrder();
            //检查市场字段是否为空
            String splitString=checkMarket(selectedOrder);
            // checkMarket returns an empty string for an empty selection, so only the no-selection
            // warning can show in that case.
            if (selectedOrder.size() == 0) {
                T.showWraning(this, "请选择单据");
            } else if(!TextUtils.isEmpty(splitString)){
                T.showWraning(this, splitString);
            }else {
                StringBuilder builder = new StringBuilder();
                for (OrderItem item : selectedOrder) {
                    builder.append(item.getLpdoid());
                    builder.append(",");
                }
                // Only the first selected order's state is checked, and the submit request goes
                // out only when that state is 1, otherwise nothing happens.
                if (selectedOrder.get(0).getOrderState() == 1) {
                    presenter.audit(builder.substring(0, builder.length() - 1));
                }
            }
        }
    }
    /**
     * Builds one warning listing every selected order that has an empty market, each ID followed
     * by a slash; e.g. orders A1 and B2 give the prefix, then "A1/B2/", then the suffix. It
     * returns an empty string when every order has a market.
     */
    private String checkMarket(List<OrderItem> selectedOrder){
        StringBuffer message = new StringBuffer();

        boolean isOnlyEmptyMarket=false;
        message.append("询价单");
        for (OrderItem item : selectedOrder) {
            if (TextUtils.isEmpty(item.getMarket())) {
                isOnlyEmptyMarket=true;
                message.append(item.getOrderID() + "/");
            }
        }
        message.append("询价市场为空，不能提交，请重新选择");
        return isOnlyEmptyMarket?message.toString():"";
    }

    @Override
    protected void onCreateOrder() {
        startActivity(new Intent(this, OrderCreateActivity.class));
    }

    @Override
    protected String pageTitle() {
        return getResources().getString(R.string.title_process_store_ask_price);
    }

    @Override
    protected String[] initTabs() {
        return new String[]{"全部", "待提交", "已提交", "已废弃"};
    }

    @Override
    protected void initFragments() {
        if (null == mFragments) {
            // The list is sized to the tab count and cleared before refilling, so repeated calls
            // do not add duplicate fragments.
            mFragments = new ArrayList<>(tabs.length);
        }
        mFragments.clear();
        for (String tab : tabs) {
            mFragments.add(OrderListFragment.getInstance(getStatusWithTab(tab)));
        }
    }

    /**
     * Maps a tab label to a status: all gives -1, pending 1, submitted 2, discarded 3. Any other
     * label falls back to 1.
     */
    private int getStatusWithTab(String tab) {
        int status = 1;
        if ("全部".equals(tab)) {
            status = -1;
        } else if ("待提交".equals(tab)) {
            status = 1;
        } else if ("已提交".equals(tab)) {
            status = 2;
        } else if ("已废弃".equals(tab)) {
            status = 3;
        }
        return status;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A tab with no text leaves currentStatus and the bars unchanged.
        if (null != tab.getText()) {
            currentStatus = getStatusWithTab(tab.getText().toString());
            showFloatingActionButton(checkShowFloatingActionButton());
            // The bottom bar is offered only on the pending tab, the only one where discard and
            // submit apply.
            showBottomNavigationView(currentStatus == 1);
            // Shows the count cached for the new tab; if none was reported yet, updateBoxMessage
            // shows 0.
            updateBoxMessage(totalArray.get(currentStatus));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showBottomNavigationView(boolean visible) {
        //右按钮是提交
        if (currentStatus == 1) {
            if (null != optionButtonLeft) {
                optionButtonLeft.setText(getString(R.string.discard));
            }

            if (null != optionButtonRight) optionButtonRight.setText("提交");
            // Each button appears only when the user holds its own permission code, checked
            // through CheckFcodes.
            optionButtonLeft.setVisibility(CheckFcodes.isFcode(getApplicationContext(), "902105104", "104")? android.view.View.VISIBLE:android.view.View.GONE);
            optionButtonRight.setVisibility(CheckFcodes.isFcode(getApplicationContext(), "902105104", "356")?android.view.View.VISIBLE:android.view.View.GONE);
        }
        // On other tabs the buttons keep their last visibility. If both are hidden, the bar stays
        // gone even when visible is true.
        boolean isBothGone=optionButtonLeft.getVisibility() == android.view.View.GONE && optionButtonRight.getVisibility() == android.view.View.GONE;
        bottomNavigationView.setVisibility(visible && !isBothGone ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onStartWithPresenter() {
        showLoading(false);
    }

    @Override
    public void onCompleteWithPresenter() {
        showContent();
    }

    @Override
    protected void onToolBarBackPressed() {
        onBackPressed();
    }

    @Override
    protected boolean checkShowFloatingActionButton() {
        // The create button is shown only when the user holds the matching permission code.
        return CheckFcodes.isFcode(this, "902105104", "101");
    }

    private void updateBoxMessage(String total) {
        if (null != coordinatorTabLayout) {
            coordinatorTabLayout.updateBoxMessage(null == total?"0":total);
        }
    }

    /**
     * @param total 总数
     **/
    public void updateTotalCount(int state, String total) {
        // The total is always cached but shown only for the current tab; e.g. a count of 5 for
        // status 2 while on the pending tab is stored and shown when the user switches to
        // submitted.
        totalArray.put(state, total);
        if (currentStatus == state) {
            updateBoxMessage(total);
        }
    }

    @Override
    protected void toSearch() {
        go2SearchActivity();
    }

    private void go2SearchActivity() {
        // Opens the search screen through the router, passing searchStatus "search_order".
        ARouter.getInstance().build("/ask_price/mvp/view/SearchActivity").withString("searchStatus", "search_order").navigation();
    }

    @Override
    public void auditSuccess() {
        if (null != currentFragment) {
            ((OrderListFragment)currentFragment).toRefresh();
        }
        T.showSuccess(this, "提交成功");
    }

    @Override
    public void auditFailed(String msg) {
        T.showError(this, msg);
    }

    /**
     * Success after an anti-audit refreshes the current tab just as audit and discard do.
     */
    @Override
    public void antiauditSuccess() {
        if (null != currentFragment) {
            ((OrderListFragment)currentFragment).toRefresh();
        }
        T.showSuccess(this, getString(R.string.audit_success));
    }

    @Override
    public void antiauditFailed(String msg) {
        T.showError(this, msg);
    }

    @Override
    public void discardSuccess() {
        if (null != currentFragment) {
            ((OrderListFragment)currentFragment).toRefresh();
        }
        T.showSuccess(this, "废弃成功");
    }

    @Override
    public void discardFailed(String msg) {
        T.showError(this, msg);
    }
}
