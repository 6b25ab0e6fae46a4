/*
 * Runs the work-in-progress completion order list. It shows four status tabs, each backed by its
 * own OrderListFragment. The bottom buttons discard or audit whatever orders are selected in the
 * current fragment: their lpcoids are joined into one comma-separated string and handed to the
 * presenter. Success arrives either through the presenter's view callbacks or through tagged
 * EventBus events, and both reload the current fragment. Each fragment reports its own total,
 * which is cached by status, and the total for the selected tab is shown in the box message. On
 * startup the presenter checks two local Room tables, and if it reports an abnormal exit, a dialog
 * offers to resume that data or to clear it.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.core.utils.userPrivilege.CheckFcodes;
import cn.zalsafen.alrinor.core.utils.userPrivilege.SettingParamUtils;
import cn.zalsafen.alrinor.room.dao.CreateOrderGoodsInfoDao;
import cn.zalsafen.alrinor.room.dao.CreateOrderManagerInfoDao;
import cn.zalsafen.alrinor.room.database.CreateOrderGoodsInfoDatabase;
import cn.zalsafen.alrinor.room.database.CreateOrderManagerInfoDatabase;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderWipCompletBean;
import cn.zalsafen.alrinor.shopcart.widget.AbnormalExitDialog;
import cn.zalsafen.alrinor.widget.order.list.AbsOrderListActivity;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;
import cn.zalsafen.alrinor.wipcompletion.R;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.OrderContract;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderPresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * ClassName: OrderListActivity
 * description:订单列表模块主界面
 */
@Route(path = "/wipcompletion/mvp/view/OrderListActivity")
public class OrderListActivity extends AbsOrderListActivity<OrderPresenter>
        implements OrderContract.View{
    /**
     * Maps a status value (-1, 0, 1 or 2) to the last total string its fragment reported through
     * updateTotalCount; a status that has not reported yet reads as null, which updateBoxMessage
     * shows as "0".
     */
    private SparseArray<String> totalArray = new SparseArray<>();
    /**
     * Starts at the pending-review value 1, the same default getStatusWithTab uses; onTabSelected
     * keeps it in step with the selected tab.
     */
    private int currentStatus = 1;

    //已删除状态(废弃)
    public final static int DEPRECATED_TAB_STATUS = 0;
    //待审核状态
    public final static int PENDING_REVIEW_TAB_STATUS = 1;
    //已审核状态
    public final static int REVIEWED_TAB_STATUS = 2;
    //所有状态
    public final static int ALL_TAB_STATUS = -1;

    /**
     * These labels are shown as tab text and are also the keys getStatusWithTab matches by string
     * equality, so each label must stay distinct from the others.
     */
    public final static String ALL_TAB = "全部";
    public final static String PENDING_REVIEW_TAB = "待审核";
    public final static String REVIEWED_TAB = "已审核";
    public final static String DEPRECATED_TAB = "已废弃";

    //数据库实例
    private CreateOrderGoodsInfoDao mCreateOrderGoodsInfoDao;
    /**
     * Both DAOs are assigned in initData and later reused by the abnormal-exit dialog's button
     * handlers.
     */
    private CreateOrderManagerInfoDao mCreateOrderManagerInfoDao;

    @Override
    public boolean useEventBus() {
        // Returning true registers the activity for events, so the two @Subscriber methods below
        // receive the audit and discard success tags.
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The option buttons are inherited and null-checked before they are relabelled; the left
        // one discards and the right one audits, matching onOptionBtnLeftClick and
        // onOptionBtnRightClick.
        if (optionButtonLeft != null) {
            optionButtonLeft.setText(getString(R.string.discard));
        }

        if (optionButtonRight != null) {
            optionButtonRight.setText(getString(R.string.audit));
        }
        //设置数据库
        mCreateOrderGoodsInfoDao = CreateOrderGoodsInfoDatabase.getInstance(getApplicationContext()).getCreateOrderGoodsDao();
        mCreateOrderManagerInfoDao = CreateOrderManagerInfoDatabase.getInstance(getApplicationContext()).getCreateOrderManagerDao();
        // Both DAOs must already be assigned at this point, because the presenter inspects them
        // here and the dialog's handlers use them afterwards.
        if (presenter.isAbnormalExitApplication(mCreateOrderGoodsInfoDao,mCreateOrderManagerInfoDao)){
            showAbnormalExitDialog();
        }
    }


    /**
     * 审核成功
     */
    @Subscriber(tag = "event_key_audit_success")
    public void onAuditSuccess(int position) {
        // An event with this tag takes the same path as the presenter's success callback: the
        // current fragment reloads, whatever position is passed.
        auditSuccess();
    }

    /**
     * 报废成功
     */
    @Subscriber(tag = "event_key_discard_success")
    public void onDiscardSuccess(int position) {
        discardSuccess();
    }

    @Override
    protected void onOptionBtnLeftClick() {
        // With no current fragment the click does nothing. An empty selection only shows a
        // warning. Otherwise ids are joined with a trailing comma that substring then drops, so
        // lpcoids "A" and "B" become "A,B,", which is trimmed to "A,B". The list is non-empty, so
        // there is always a comma to drop.
        if (currentFragment != null) {
            List<OrderItem> orders = ((OrderListFragment) currentFragment).getSelectedOrder();
            if (orders.size() == 0) {
                cn.zalsafen.alrinor.core.utils.T.showWraning(this, "请选择单据");
            } else {
                StringBuilder lpcoids = new StringBuilder();
                for (OrderItem order : orders) {
                    lpcoids.append(order.getLpcoid()).append(",");
                }

                presenter.discard(lpcoids.substring(0, lpcoids.length() - 1));
            }
        }
    }

    @Override
    protected void onOptionBtnRightClick() {
        audit();
    }

    /**
     * Uses the same selection check and comma-join as the discard handler, but sends the ids to
     * presenter.audit instead.
     */
    private void audit() {
        if (currentFragment != null) {
            List<OrderItem> orders = ((OrderListFragment) currentFragment).getSelectedOrder();
            if (orders.size() == 0) {
                cn.zalsafen.alrinor.core.utils.T.showWraning(this, "请选择单据");
            } else {
                StringBuilder lpcoids = new StringBuilder();
                for (OrderItem order : orders) {
                    lpcoids.append(order.getLpcoid()).append(",");
                }

                presenter.audit(lpcoids.substring(0, lpcoids.length() - 1));
            }
        }
    }

    @Override
    protected void onCreateOrder() {
        Intent intent = new Intent(this, OrderCreateActivity.class);
        startActivity(intent);
    }

    @Override
    protected String pageTitle() {
        return getResources().getString(R.string.title_wip_completion);
    }

    @Override
    protected String[] initTabs() {
        // The order of this array fixes the tab order and, through initFragments, which fragment
        // sits at each index.
        return new String[]{ALL_TAB, PENDING_REVIEW_TAB, REVIEWED_TAB, DEPRECATED_TAB};
    }

    @Override
    protected void initFragments() {
        // The list is created once and cleared before it is filled, so calling this again gives
        // exactly one fragment per tab rather than appending duplicates.
        if (mFragments == null) {
            mFragments = new ArrayList<>(tabs.length);
        }
        mFragments.clear();

        int status;
        for (String tab : tabs) {
            status = getStatusWithTab(tab);
            mFragments.add(OrderListFragment.getInstance(status));
        }
    }

    private int getStatusWithTab(String tabName) {
        // Any label that matches none of the four constants falls back to pending review, so that
        // tab would load pending-review orders.
        int status = PENDING_REVIEW_TAB_STATUS;
        if (ALL_TAB.equals(tabName)) {
            status = ALL_TAB_STATUS;
        } else if (PENDING_REVIEW_TAB.equals(tabName)) {
            status = PENDING_REVIEW_TAB_STATUS;
        } else if (REVIEWED_TAB.equals(tabName)) {
            status = REVIEWED_TAB_STATUS;
        } else if (DEPRECATED_TAB.equals(tabName)) {
            status = DEPRECATED_TAB_STATUS;
        }

        return status;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab text is mapped back to a status. The floating button follows the privilege
        // check, while the bottom bar and the summary menu item appear only for pending review
        // (1). The box shows the cached total for the new tab; for example, switching to reviewed
        // before its fragment has reported shows "0". actionSummary is null until the options menu
        // has been created, hence the check.
        if (tab.getText() != null) {
            currentStatus = getStatusWithTab(tab.getText().toString());
            showFloatingActionButton(checkShowFloatingActionButton());
            showBottomNavigationView(currentStatus == 1);
            updateBoxMessage(totalArray.get(currentStatus));
            if (actionSummary != null) {
                actionSummary.setVisible(1 == currentStatus);
            }
        }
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
        // The floating button appears only when both the setting check and the function-code check
        // pass; the code strings are passed as they stand.
        return SettingParamUtils.isOpenProcessingGroupManagerMode(this)
                && CheckFcodes.isFcode(this, "902106102", "101");
    }

    private void updateBoxMessage(String total) {
        if (coordinatorTabLayout != null) {
            // A missing total is shown as "0" rather than being passed through as null.
            coordinatorTabLayout.updateBoxMessage(total == null ? "0" : total);
        }
    }

    public void updateTotalCount(int status, String total) {
        // Every fragment stores its total here under its own status, but only the current tab's
        // value is redisplayed. A fragment in another tab updates the cache without changing what
        // is on screen.
        totalArray.put(status, total);
        updateBoxMessage(totalArray.get(currentStatus));
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * Refreshes only the current fragment; other tabs reload through their own onResume or
     * visibility hooks.
     */
    @Override
    public void auditSuccess() {
        if (currentFragment != null) {
            ((OrderListFragment) currentFragment).toRefresh();
        }
    }

    @Override
    public void auditFailed(String msg) {
        // The presenter's failure message is shown as it arrives.
        cn.zalsafen.alrinor.core.utils.T.showFail(this, msg);
    }

    @Override
    public void discardSuccess() {
        if (currentFragment != null) {
            ((OrderListFragment) currentFragment).toRefresh();
        }
    }

    @Override
    public void discardFailed(String msg) {
        cn.zalsafen.alrinor.core.utils.T.showFail(this, msg);
    }

    @Override
    protected void toSearch() {
        go2SearchActivity();
    }

    /**
     * 显示异常退出dialog
     */
    private void showAbnormalExitDialog() {
        // The close icon and the negative button both clear both tables. The positive button
        // builds a bean from every stored manager and goods row and opens the creation screen. The
        // third argument it passes is true only when the rebuilt bean carries a non-empty lpcoid.
        AbnormalExitDialog dialog = new AbnormalExitDialog(OrderListActivity.this);
        dialog.setIvDelete(v -> {
            presenter.clearDatabaseAllData(mCreateOrderGoodsInfoDao,mCreateOrderManagerInfoDao);
        });
        dialog.setNegativeButton(v -> {
            presenter.clearDatabaseAllData(mCreateOrderGoodsInfoDao,mCreateOrderManagerInfoDao);
        });
        dialog.setPositiveButton(v -> {
            CreateOrderWipCompletBean createOrderWipCompletBean = presenter.convertIntentPassBean(mCreateOrderManagerInfoDao.getAll(), mCreateOrderGoodsInfoDao.getAll());
            CreateOrderWipCompletionActivity.jump(this, createOrderWipCompletBean, !TextUtils.isEmpty(createOrderWipCompletBean.getLpcoid()), true);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 搜索界面
     */
    private void go2SearchActivity() {
        // The search screen is opened through the router with searchStatus set to "search_order".
        ARouter.getInstance()
                .build("/wipcompletion/mvp/view/SearchActivity")
                .withString("searchStatus", "search_order")
                .navigation();
    }

    /**
     * Set in onCreateOptionsMenu and null before then; onTabSelected toggles its visibility.
     */
    private MenuItem actionSummary;
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Both menu ids are compared against the widget module's R, and true is returned for every
        // item, handled or not.
        if (item.getItemId() == cn.zalsafen.alrinor.widget.R.id.action_search) {
            toSearch();
        } else if (item.getItemId() == cn.zalsafen.alrinor.widget.R.id.action_summary) {
            toSummary();
        }
        return true;
    }

    private void toSummary() {
        // The selected ids are joined the same way as for discard and audit, then passed as the
        // "lpcoid" extra; an empty selection shows a toast and returns before any Intent is built.
        List<OrderItem> orders = ((OrderListFragment)currentFragment).getSelectedOrder();
        if (orders.size() == 0) {
            ToastUtils.showShort("请先选择单据");
            return;
        }
        StringBuilder lpcoids = new StringBuilder();
        for (OrderItem order : orders) {
            lpcoids.append(order.getLpcoid()).append(",");
        }
        String str = lpcoids.substring(0, lpcoids.length() - 1);

        Intent intent = new Intent(this, SummaryActivity.class);
        intent.putExtra("lpcoid", str);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(cn.zalsafen.alrinor.widget.R.menu.toolbar_only_search_core_widget, menu);
        // The first item of the inflated menu becomes the summary entry: it is made visible, given
        // the summary string coloured white as its condensed title, and kept in actionSummary.
        MenuItem menuItem = menu.getItem(0);
        menuItem.setVisible(true);
        SpannableString spannableString = new SpannableString(getString(R.string.summary));
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.white)), 0
                , spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        menuItem.setTitleCondensed(spannableString);
        actionSummary = menuItem;

        return true;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
}
