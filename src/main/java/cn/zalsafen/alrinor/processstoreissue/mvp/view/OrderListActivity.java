/*
 * Lists process store-issue orders in tabs by status and lets the user discard, audit or
 * reverse-audit the orders selected in the current tab's fragment. getStatusWithTab maps each tab
 * title to a numeric status. That status chooses the fragment to create, the bottom buttons'
 * labels and visibility, and which cached count the tab badge shows. Each action goes through the
 * presenter after a confirmation dialog. Success callbacks, whether they come from the presenter
 * or from event-bus tags, refresh the current fragment. Button visibility and the create button
 * depend on privilege codes checked through CheckFcodes.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.core.utils.userPrivilege.CheckFcodes;
import cn.zalsafen.alrinor.processstoreissue.R;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.OrderContract;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderPresenter;
import cn.zalsafen.alrinor.widget.CustomDialog;
import cn.zalsafen.alrinor.widget.order.list.AbsOrderListActivity;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/processstoreissue/mvp/view/OrderListActivity")
public class OrderListActivity extends AbsOrderListActivity<OrderPresenter> implements OrderContract.View {
    /**
     * Counts keyed by status value and filled by updateTotalCount; a status with no entry returns
     * null, which the badge shows as "0".
     */
    private SparseArray<String> totalArray = new SparseArray<>();//单据数组管理

    /**
     * Starts at 1, so the showBottomNavigationView call in initData sets the discard and audit
     * labels before any tab is selected.
     */
    private int currentStatus = 1;//当前选择类型

    @Override
    public boolean useEventBus() {
        // Needed so the Subscriber methods below receive the audit, discard and reverse-audit
        // events.
        return true;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showBottomNavigationView(true);
    }

    @Subscriber(tag = "event_key_audit_success")
    public void onAuditSuccess(int position) {
        auditSuccess();//审核成功
    }

    @Subscriber(tag = "event_key_discard_success")
    public void onDiscardSuccess(int position) {
        discardSuccess();//废弃成功
    }

    @Subscriber(tag = "event_key_antiaudit_success")
    public void onAntiuditSuccess(int position) {
        // Only refreshes the list; unlike the other two event handlers it shows no toast.
        if (currentFragment != null)
            //刷新列表数据
            ((OrderListFragment) currentFragment).toRefresh();
    }

    @Override
    protected void onOptionBtnLeftClick() {

        if (currentFragment != null) {
            List<OrderItem> selectedOrder = ((OrderListFragment) currentFragment).getSelectedOrder();
            // An empty selection stops here, which also keeps the id join below from trimming a
            // string that has no trailing comma.
            if (selectedOrder.size() == 0) {
                T.showWraning(this, "请选择单据");//请选择单据
            } else {
                CustomDialog dialog = new CustomDialog(this);
                dialog.setmTvDialogMessage(getString(R.string.abandoned_prompt));
                dialog.setNegativeButton(view -> dialog.dismiss());
                dialog.setPositiveButton(view -> {
                    // Builds a comma-separated id list: for example, orders 5 and 9 give "5,9,",
                    // and the substring drops the final comma so "5,9" is sent.
                    StringBuilder idStr = new StringBuilder();
                    for (OrderItem order : selectedOrder) {
                        idStr.append(order.getLpdoid()).append(",");
                    }
                    presenter.discard(idStr.substring(0, idStr.length() - 1));
                });
                dialog.show();
            }
        }
    }

    @Override
    protected void onOptionBtnRightClick() {
        if (currentFragment != null) {
            List<OrderItem> selectedOrder = ((OrderListFragment) currentFragment).getSelectedOrder();
            if (selectedOrder.size() == 0) {
                T.showWraning(this, "请选择单据");//请选择单据
            } else {
                StringBuilder idStr = new StringBuilder();
                for (OrderItem order : selectedOrder) {
                    idStr.append(order.getLpdoid()).append(",");
                }
                // The first selected order's state picks the action for the whole selection: 2
                // means reverse audit, and any other value means audit.
                int orderState = selectedOrder.get(0).getOrderState();
                CustomDialog dialog = new CustomDialog(this);

                dialog.setmTvDialogMessage(orderState == 2 ? getString(R.string.counter_revie_prompt) : getString(R.string.audit_prompt));
                dialog.setNegativeButton(view -> dialog.dismiss());
                dialog.setPositiveButton(view -> {
                    if (orderState == 2) {
                        //请求反审核接口
                        presenter.antiauditOrder(idStr.substring(0, idStr.length() - 1));
                    } else {
                        //请求审核接口
                        presenter.audit(idStr.substring(0, idStr.length() - 1));
                    }
                });
                dialog.show();
            }
        }
    }

    @Override
    protected void onCreateOrder() {
        // Starts the create screen directly by class, while search goes through ARouter by path.
        startActivity(new Intent(this, OrderCreateActivity.class));
    }

    @Override
    protected String pageTitle() {
        return getResources().getString(R.string.title_process_store_issue);
    }


    @Override
    protected String[] initTabs() {
        // The order of these titles sets the order of the fragments; each title must match a
        // string in getStatusWithTab, because an unmatched title falls back to status 1.
        return new String[]{"全部", "待审核", "已审核", "已废弃", "反审核"};
    }


    @Override
    protected void initFragments() {
        // The list is reused and cleared, so calling this again does not append duplicate
        // fragments.
        if (null == mFragments) {
            mFragments = new ArrayList<>(tabs.length);
        }
        mFragments.clear();
        for (String title : tabs) {
            mFragments.add(OrderListFragment.getInstance(getStatusWithTab(title)));
        }
    }


    /**
     * Maps the first tab title to -1, the second to 1, the third to 2, the fourth to 0 and the
     * fifth to 6, and any other title to 1; the local variable shadows the field, so this call
     * leaves currentStatus unchanged.
     */
    private int getStatusWithTab(String title) {
        int currentStatus;
        if ("全部".equals(title)) {
            currentStatus = -1;
        } else if ("待审核".equals(title)) {
            currentStatus = 1;
        } else if ("已审核".equals(title)) {
            currentStatus = 2;
        } else if ("已废弃".equals(title)) {
            currentStatus = 0;
        } else if ("反审核".equals(title)) {
            currentStatus = 6;
        } else {
            currentStatus = 1;
        }
        return currentStatus;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getText() != null) {
            // For example, selecting the third tab sets status 2, which shows the bar with the
            // reverse-audit button and puts totalArray's entry for 2, or "0", in the badge.
            currentStatus = getStatusWithTab(tab.getText().toString());

            showFloatingActionButton(checkShowFloatingActionButton());

            // The bar shows only for statuses 1 and 2, the only ones showBottomNavigationView sets
            // the buttons up for.
            showBottomNavigationView(currentStatus == 1 || currentStatus == 2);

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
    public void showBottomNavigationView(boolean isShow) {
        // Status 1 shows discard and audit, each gated by its own code, and status 2 hides the
        // left button and turns the right one into reverse audit; other statuses leave the buttons
        // as they were.
        if (currentStatus == 1) {
            if (null != optionButtonLeft) {
                optionButtonLeft.setText(getString(R.string.discard));
            }
            if (null != optionButtonRight) {
                optionButtonRight.setText(getString(R.string.audit));
            }
            optionButtonLeft.setVisibility(CheckFcodes.isFcode(getApplicationContext(), "902106104", "104") ? View.VISIBLE : View.GONE);
            optionButtonRight.setVisibility(CheckFcodes.isFcode(getApplicationContext(), "902106104", "105") ? View.VISIBLE : View.GONE);
        } else if (currentStatus == 2) {
            optionButtonRight.setText(getString(R.string.counter_revie));
            optionButtonLeft.setVisibility(View.GONE);
            optionButtonRight.setVisibility(CheckFcodes.isFcode(getApplicationContext(), "902106104", "134") ? View.VISIBLE : View.GONE);
        }
        bottomNavigationView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStartWithPresenter() {
        // Shows loading while a presenter request runs; onCompleteWithPresenter switches back to
        // the content.
        showLoading(false);
    }

    @Override
    public void onCompleteWithPresenter() {
        showContent();
    }

    @Override
    protected void onToolBarBackPressed() {
        this.onBackPressed();
    }

    @Override
    protected boolean checkShowFloatingActionButton() {
        // Decides whether the create-order floating button shows; it is checked again on every tab
        // change.
        return CheckFcodes.isFcode(this, "902106104", "101");
    }

    /**
     * 更新标签栏上的单据数目，为空时显示0
     */
    private void updateBoxMessage(String count) {
        // A null count, from a status missing in totalArray, is shown as "0".
        if (coordinatorTabLayout != null)
            coordinatorTabLayout.updateBoxMessage(null == count ? "0" : count);
    }

    /**
     * Stores every status's count but updates the badge only for the status on screen; the other
     * counts appear when their tab is selected.
     */
    public void updateTotalCount(int status, String total) {
        totalArray.put(status, total);
        if (currentStatus == status) {
            updateBoxMessage(total);
        }
    }

    @Override
    public void auditSuccess() {
        // Reloads the current tab so the list shows the changed order states.
        if (currentFragment != null) {
            ((OrderListFragment) currentFragment).toRefresh();
        }
        T.showSuccess(this, getString(R.string.audit_success));//审核成功
    }

    @Override
    public void auditFailed(String message) {
        T.showFail(this, message);
    }

    @Override
    public void antiauditSuccess() {
        if (currentFragment != null) {
            ((OrderListFragment) currentFragment).toRefresh();
        }
        T.showSuccess(this, getString(R.string.audit_success));
    }

    @Override
    public void antiauditFailed(String message) {
        T.showFail(this, message);
    }

    @Override
    public void discardSuccess() {
        if (currentFragment != null) {
            ((OrderListFragment) currentFragment).toRefresh();
        }
        T.showSuccess(this, getString(R.string.abandon_success));//废弃成功
    }

    @Override
    public void discardFailed(String message) {
        T.showFail(this, message);
    }

    @Override
    protected void toSearch() {
        // Opens the search screen through its ARouter path, passing "search_order" as
        // searchStatus.
        go2SearchActivity("search_order");
    }

    private void go2SearchActivity(String searchStatus) {
        ARouter.getInstance().build("/processstoreissue/mvp/view/SearchActivity")
                .withString("searchStatus", searchStatus)
                .navigation();
    }
}
