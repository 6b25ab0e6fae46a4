/*
 * Hosts the rejection order list screen. It builds one OrderListFragment per status tab, tracks
 * the selected tab's status, and shows the total count each fragment reports for that status. The
 * discard and audit actions read the checked orders from the current fragment, join their ids with
 * commas and hand them to the presenter. The presenter answers through the success or failure
 * callbacks, and a success, whether from the presenter or from a tagged event-bus message, reloads
 * the current fragment. Function-code checks decide which action buttons, bottom bar and create
 * button appear, and create opens OrderCreateActivity with a flag that chooses the create mode.
 */
package cn.zalsafen.alrinor.rejection.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.core.utils.userPrivilege.CheckFcodes;
import cn.zalsafen.alrinor.core.utils.userPrivilege.SettingParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.BasicInfo;
import cn.zalsafen.alrinor.rejection.R;
import cn.zalsafen.alrinor.rejection.mvp.contract.OrderContract;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.OrderListItemEntity;
import cn.zalsafen.alrinor.rejection.mvp.presenter.OrderPresenter;
import cn.zalsafen.alrinor.widget.CustomDialog;
import cn.zalsafen.alrinor.widget.bottomdialog.BottomDialog;
import cn.zalsafen.alrinor.widget.order.list.AbsOrderListActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/rejection/mvp/view/OrderListActivity")
public class OrderListActivity extends AbsOrderListActivity<OrderPresenter> implements OrderContract.View {
    /**
     * Holds the latest total count string per status key, filled by updateTotalCount as fragments
     * report. Counts are kept for tabs that are not on screen, so switching tabs can show the
     * stored count at once.
     */
    private SparseArray<String> totalArray = new SparseArray<>();
    private String lsid;
    /**
     * Status of the selected tab, using the same keys as getStatusWithTab. It starts at 1 and is
     * also passed to the search screen.
     */
    private int currentStatus = 1;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // lsid must be set before initFragments builds the fragments, because each fragment copies
        // it into its arguments when it is created. Without basic info it stays null, and that
        // null is passed on.
        BasicInfo basicInfo = UserInfoOrParamUtils.getBasicInfo(OrderListActivity.this);
        if (basicInfo != null) {
            lsid = basicInfo.getLsid();
        }
        super.initData(savedInstanceState);

        // The bottom bar is shown if either of the two button function codes is held; each button
        // below is then shown only for its own code.
        if (CheckFcodes.isFcode(this, "902106105", "104")
                || CheckFcodes.isFcode(this, "902106105", "105")) {
            bottomNavigationView.setVisibility(View.VISIBLE);
        } else {
            bottomNavigationView.setVisibility(View.GONE);
        }
        if (optionButtonLeft != null) {
            optionButtonLeft.setText(getString(R.string.discard));
            if (CheckFcodes.isFcode(this, "902106105", "104")) {
                optionButtonLeft.setVisibility(View.VISIBLE);
            } else {
                optionButtonLeft.setVisibility(View.GONE);
            }
        }

        if (optionButtonRight != null) {
            optionButtonRight.setText(getString(R.string.audit));
            if (CheckFcodes.isFcode(this, "902106105", "105")) {
                optionButtonRight.setVisibility(View.VISIBLE);
            } else {
                optionButtonRight.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Lets another screen trigger the same reload of the current tab as a direct audit success.
     */
    @Subscriber(tag = "event_key_audit_success")
    public void onAuditSuccess(int status) {
        auditSuccess();
    }

    @Subscriber(tag = "event_key_discard_success")
    public void onDiscardSuccess(int status) {
        discardSuccess();
    }

    @Override
    protected void onOptionBtnLeftClick() {
        showConfirmDialog(0);
    }

    /**
     * Needs at least one checked order; with none, a warning toast is shown and nothing is sent.
     */
    private void discard() {
        if (currentFragment != null) {
            List<OrderListItemEntity> orderList = ((OrderListFragment) currentFragment).getSelectedOrder();
            if (orderList.size() == 0) {
                T.showWraning(OrderListActivity.this, "请选择单据");
            } else {
                StringBuilder lpriIds = new StringBuilder();
                for (OrderListItemEntity order : orderList) {
                    lpriIds.append(order.getLpriid()).append(",");
                }
                // Strips the trailing comma. For checked ids 12 and 15 the builder holds "12,15,"
                // and the presenter receives "12,15". The list is non-empty here, so the substring
                // end is never negative.
                presenter.discard(lpriIds.substring(0, lpriIds.length() - 1));
            }
        }
    }

    @Override
    protected void onOptionBtnRightClick() {
        // In processing-group manager mode an audit is confirmed first and then sent with memo
        // "0"; otherwise it goes straight to a memo dialog. Discard always asks for confirmation.
        if (SettingParamUtils.isOpenProcessingGroupManagerMode(getApplicationContext())) {
            showConfirmDialog(1);
        } else {
            audit();
        }
    }

    private void audit() {
        if (currentFragment != null) {
            List<OrderListItemEntity> orderList = ((OrderListFragment) currentFragment).getSelectedOrder();
            if (orderList.size() == 0) {
                T.showWraning(OrderListActivity.this, "请选择单据");
            } else {
                StringBuilder lpriIds = new StringBuilder();
                for (OrderListItemEntity order : orderList) {
                    lpriIds.append(order.getLpriid()).append(",");
                }
                if (SettingParamUtils.isOpenProcessingGroupManagerMode(getApplicationContext())) {
                    presenter.audit(lpriIds.substring(0, lpriIds.length() - 1), "0");
                } else {
                    // The memo the user enters in ConfirmDialog becomes the second audit argument;
                    // the id string is built the same way as in discard.
                    new XPopup.Builder(this).asCustom(new ConfirmDialog(this,
                            memo -> presenter.audit(lpriIds.substring(0, lpriIds.length() - 1), memo)))
                            .show();
                }
            }
        }
    }

    @Override
    protected void onCreateOrder() {
        // Holding both create codes gives a choice sheet, holding exactly one opens that create
        // mode directly, and holding neither does nothing. checkShowFloatingActionButton uses the
        // same two codes.
        if (CheckFcodes.isFcode(this, "902106105", "528")
                && CheckFcodes.isFcode(this, "902106105", "529")) {
            showOptionDialog();
        } else if (CheckFcodes.isFcode(this, "902106105", "529")) {
            jumpToCreateNoOrder();
        } else if (CheckFcodes.isFcode(this, "902106105", "528")) {
            jumpToCreateInOrder();
        }
    }

    private void showOptionDialog() {
        BottomDialog dialog = BottomDialog.create(getSupportFragmentManager());
        dialog.setViewListener(v -> {
            v.findViewById(R.id.btnNoOrder).setOnClickListener(v1 -> {
                jumpToCreateNoOrder();
                dialog.dismiss();
            });
            v.findViewById(R.id.btnInOrder).setOnClickListener(v12 -> {
                jumpToCreateInOrder();
                dialog.dismiss();
            });
        }).setLayoutRes(R.layout.dialog_order_option_layout).show();
    }

    private void jumpToCreateInOrder() {
        Intent intent = new Intent(OrderListActivity.this, OrderCreateActivity.class);
        // true marks creation against an existing order; jumpToCreateNoOrder sends false under the
        // same key.
        intent.putExtra("rejection_create_type", true);
        startActivity(intent);
    }

    private void jumpToCreateNoOrder() {
        Intent intent = new Intent(OrderListActivity.this, OrderCreateActivity.class);
        intent.putExtra("rejection_create_type", false);
        startActivity(intent);
    }

    @Override
    protected String pageTitle() {
        return getResources().getString(R.string.title_rejection);
    }

    @Override
    protected String[] initTabs() {
        // The labels double as keys, because getStatusWithTab maps them by their text, so changing
        // a label here must be matched there.
        return new String[]{"全部", "待审核", "已审核", "已废弃"};
    }

    @Override
    protected void initFragments() {
        // Clearing before refilling keeps exactly one fragment per tab, in tab order, if this runs
        // again.
        if (mFragments == null) {
            mFragments = new ArrayList<>(tabs.length);
        }
        mFragments.clear();
        for (String tab : tabs) {
            mFragments.add(OrderListFragment.getInstance(getStatusWithTab(tab), lsid));
        }
    }

    private int getStatusWithTab(String tab) {
        // Maps tab text to the status each fragment loads with: the first tab gives -1, then 1, 2
        // and 0. Unknown text falls back to 1.
        int status = 1;
        if ("全部".equals(tab)) {
            status = -1;
        } else if ("待审核".equals(tab)) {
            status = 1;
        } else if ("已审核".equals(tab)) {
            status = 2;
        } else if ("已废弃".equals(tab)) {
            status = 0;
        }
        return status;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getText() != null) {
            // A tab without text changes nothing. Only the tab with status 1 shows the bottom bar,
            // and the badge switches to the stored count for the new status, or "0" if that tab
            // has not reported yet.
            currentStatus = getStatusWithTab(tab.getText().toString());
            showFloatingActionButton(checkShowFloatingActionButton());
            showBottomNavigationView(currentStatus == 1);
            updateBoxMessage(totalArray.get(currentStatus));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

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
    public void showMessage(@NonNull String message) {

    }

    @Override
    protected void onToolBarBackPressed() {
        onBackPressed();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected boolean checkShowFloatingActionButton() {
        return CheckFcodes.isFcode(this, "902106105", "528") ||
                CheckFcodes.isFcode(this, "902106105", "529");
    }

    private void updateBoxMessage(String c) {
        if (coordinatorTabLayout != null) {
            // A status with no reported count yet reads as null from the SparseArray and is shown
            // as "0".
            coordinatorTabLayout.updateBoxMessage(c == null ? "0" : c);
        }
    }

    /**
     * Called by fragments after they load. The badge follows only currentStatus, so a count from a
     * background tab is stored but not shown. Example: with currentStatus 1, a report of (2, "7")
     * leaves the badge alone; selecting the status-2 tab then shows 7.
     */
    public void updateTotalCount(int status, String totalCount) {
        totalArray.put(status, totalCount);
        updateBoxMessage(totalArray.get(currentStatus));
    }

    @Override
    public void auditSuccess() {
        // Only the visible fragment reloads here; the others reload on their own resume or
        // visibility change.
        if (currentFragment != null) {
            ((OrderListFragment) currentFragment).toRefresh();
        }
    }

    @Override
    public void auditFailed(String errMsg) {
        T.showFail(this, errMsg);
    }

    @Override
    public void discardSuccess() {
        if (currentFragment != null) {
            ((OrderListFragment) currentFragment).toRefresh();
        }
    }

    @Override
    public void discardFailed(String errMsg) {
        T.showFail(this, errMsg);
    }

    @Override
    protected void toSearch() {
        go2SearchActivity();
    }

    private void go2SearchActivity() {
        // The search screen receives the current tab's status and the location id, so it searches
        // the same subset.
        ARouter.getInstance().build("/rejection/mvp/view/OrderSearchActivity")
                .withInt("searchStatus", currentStatus)
                .withString("searchLsid", lsid)
                .navigation();
    }

    /**
     * type 0 is discard and 1 is audit; it selects both the prompt text and the action run on
     * confirm.
     */
    private void showConfirmDialog(int type) {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setmTvDialogMessage(getString(type == 0 ? R.string.abandoned_prompt : R.string.audit_prompt));
        dialog.setNegativeButton(v -> dialog.dismiss());
        dialog.setPositiveButton(v -> {
            switch (type) {
                case 0:
                    discard();
                    break;
                case 1:
                    audit();
                    break;
            }
        });
        dialog.show();
    }
}
