/*
 * Shows the goods lines of one receive bill passed in through the intent and loads them page by
 * page through the presenter. From here the user can check, adjust, delete or add goods, void the
 * bill, or audit it. The bill status and the ifCheck flag decide which tabs, bottom buttons and
 * add-goods entry are shown: for status "1" the list splits into unchecked ("0") and checked ("1")
 * tabs, otherwise ifCheck stays "-1". Each presenter call reports back through a matching success
 * or failed callback. Audit runs as lock, then auditBill, then unlock, with the locked ids kept in
 * lockedbyself between those steps.
 */
package com.alrinor.bravanix.module.proreceive.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.proreceive.adapter.ProReceiveDetailAdapter;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveDetailBean;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveListBean;
import com.alrinor.bravanix.module.proreceive.presenter.ProReceiveDetailPresenter;
import com.alrinor.bravanix.module.proreceive.view.impl.IProReceiveDetailView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.ParseDialogTextUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.ViewUtils;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.alrinor.bravanix.view.SwitchTabLayout;
import com.alrinor.greendao.bean.SCMAccount;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.ui.adapter.TextWatcherAdapter;
import common.ui.datacontent.IFailLayout;
import common.utils.DialogUtils;
import common.utils.KeyBoardUtils;
import common.utils.RxBus;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Acts as the presenter's view, and also receives tab switches, search-box events and row button
 * clicks.
 */
public class ProReceiveDetailListActivity
        extends BaseOAFragmentActivity
        implements IProReceiveDetailView,
        SwitchTabLayout.OnSwitchListener,
        TotalDataLayout.OnSearchListener,
        BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Extra key that createJumpIntent writes the bean under and parserIntent reads it back from.
     */
    public static final String SCM_SO_PRORECEIVE_BEAN_INTENT = "scm_so_proreceive_bean_intent";

    private Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;
    @BindView(R.id.switch_tab_layout)
    SwitchTabLayout mSwitchTabLayout;

    @BindView(R.id.bottom_option_root)
    LinearLayout mBottomOptionRoot;
    @BindView(R.id.bottom_option_red)
    TextView mBottomOptionRed;
    @BindView(R.id.bottom_option_blue)
    TextView mBottomOptionBlue;

    private Topbar topbar;
    private ProReceiveDetailPresenter presenter;

    private String lsid;
    private String ldmid;
    private String status;
    /**
     * Sent to presenter.listItem as is: "-1" means the list is not split, "0" is the unchecked tab
     * and "1" is the checked tab.
     */
    private String ifCheck = "-1";

    private int limit = 10; // 一次请求的数量
    private int page = 1; // 加载第几页数据
    /**
     * Row offset derived from page as (page - 1) * limit, so page 3 with limit 10 gives 20.
     */
    private int start = 0;

    /**
     * Replaced on every successful load, so it holds only the most recently received page; search
     * filters this list and closing the search restores it.
     */
    private List<ProReceiveDetailBean> sources;
    /**
     * Set to a fresh list on every non-empty search; onSearchClosed restores the full list only
     * when this is non-null.
     */
    private List<ProReceiveDetailBean> searchSources = null;
    private ProReceiveDetailAdapter mProReceiveDetailAdapter;

    private ProReceiveListBean dataBean;
    /**
     * Set by the adjust dialog's buttons and read by its dismiss listener, which runs after the
     * button callback.
     */
    private boolean showProgress = false; // 关闭dialog之后要不要显示加载框，默认不显示

    /**
     * Set from each lock response and read by unlock(), which sends these ids to the presenter and
     * then sets the field to null.
     */
    private List<String> lockedbyself; // 从锁定的接口中获取，用于解锁

    public static Intent createJumpIntent(Context context, ProReceiveListBean bean) {
        Intent intent = new Intent(context, ProReceiveDetailListActivity.class);
        intent.putExtra(SCM_SO_PRORECEIVE_BEAN_INTENT, bean);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 comes from the add-goods screen and reloads the list. Request code 2
        // comes from the order detail screen opened from the top bar. Results that are not OK are
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                refreshData(true);
            } else if (requestCode == 2) {
                if (data != null) {
                    // Only the bean is replaced; status, ldmid and ifCheck are not recalculated
                    // here, so the list keeps its current tab and filter.
                    dataBean = data.getParcelableExtra("pro_receive_bean_intent");
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 这个方法是自来页面任务栈顶，被调用的，重新获取intent进行赋值即可
        parserIntent(intent);
        // parserIntent already sets the tabs, and this runs the same selection again for the new
        // bean.
        switchTopTabWithStatus();
    }

    @Override
    public void initParmers() {
        // lsid stays null when no account is signed in, and it is passed as null to the list, void
        // and audit calls.
        SCMAccount account = SCMUserManager.getInstance().getAccount();
        if (account != null) {
            lsid = account.getLsid();
        }

        // initRecyclerView attaches this adapter, so it must exist before initViews runs.
        mProReceiveDetailAdapter = new ProReceiveDetailAdapter(
                R.layout.item_pro_receive_detail_layout);
        presenter = new ProReceiveDetailPresenter(this);
        // Row button clicks are routed to onItemChildClick.
        mProReceiveDetailAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Reads the bill bean, or closes the screen if the bean is missing. It then sets status, ldmid
     * and ifCheck, updates the bottom bar, tabs and header, and loads page 1 with a progress
     * dialog. With a null intent, the fields keep their earlier values but the views are still
     * updated and the data still reloads.
     */
    private void parserIntent(Intent intent) {
        if (intent != null) {
            dataBean = intent.getParcelableExtra(SCM_SO_PRORECEIVE_BEAN_INTENT);

            if (dataBean == null) {
                finish();
                return;
            }

            status = dataBean.getStatus();
            ldmid = dataBean.getLdmid();

            if ("1".equals(status)) {
                // For status "1", bNotcheckNum true opens the unchecked tab ("0") and false opens
                // the checked tab ("1").
                ifCheck = dataBean.isbNotcheckNum() ? "0" : "1"; // 已核对要作为默认页
            } else {
                ifCheck = "-1";
            }
        }

        // The view helpers run before the load; setViewStatuWithStatus runs again in
        // onListItemSuccess, once the adapter count is known.
        setViewStatuWithStatus();
        switchTopTabWithStatus();
        changeTotalLayoutTextWithStatus();
        refreshData(true);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_pro_receive_detail_list_layout);

        // Binding must happen before the init helpers below, because they all touch bound views.
        unbinder = ButterKnife.bind(this);

        initTopbar();
        initRefreshLayout();
        initTotalDataLayout();
        initRecyclerView();

        // The reload button on the failure layout reloads page 1 with a progress dialog.
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View v) {
                refreshData(true);
            }
        });
    }

    private void initTopbar() {
        topbar = getTopbar();
        topbar.setTitleText("调拨领用单详情");
        topbar.setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                // Request code 2 is matched in onActivityResult, which reads back the bean this
                // screen may return.
                startActivityForResult(
                        ProReceiveOrderDetailActivity.createJumpIntent(
                                getContext(),
                                dataBean
                        ),
                        2
                );
            }
        });

    }

    /**
     * Pull-to-refresh reloads page 1 without the progress dialog, since the swipe spinner already
     * shows progress and updateUI stops it.
     */
    private void initRefreshLayout() {
        swipeContainer.setColorSchemeResources(
                android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light
        );

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 刷新数据
                refreshData(false);
            }
        });

    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);

        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_scm_line));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(mProReceiveDetailAdapter);
    }

    private void initTotalDataLayout() {
        tvShowSetting();
        ivSearchSetting();
    }

    private void tvShowSetting() {
        totalDataLayout.getTvShowFirst().setTextColor(getResources().getColor(R.color.c101));
        totalDataLayout.getTvShow().setTextColor(getResources().getColor(R.color.c101));
    }

    /**
     * Wires the search box so its events reach onSearchStart, toSearch, toQuickSearch and
     * onSearchClosed.
     */
    private void ivSearchSetting() {
        totalDataLayout.getIvSearch().setVisibility(View.VISIBLE);
        totalDataLayout.getEtSearch().setTextColor(getResources().getColor(R.color.black));
        totalDataLayout.getEtSearch().setHint("按名称/首字母");
        totalDataLayout.addSearchListener(this);
    }

    /**
     * For status "1", shows the two tabs and selects the one matching ifCheck. For any other
     * status, hides the tabs and forces ifCheck to "-1" so the list request is not split.
     */
    private void switchTopTabWithStatus() {
        if ("1".equals(status)) { // 待接收
            topbar.setTitleText("");

            mSwitchTabLayout.setText("未核对", "已核对")
                    .setOnSwitchListener(this);

            if ("1".equals(ifCheck)) {
                mSwitchTabLayout.setSelectedTab(1);
            } else {
                mSwitchTabLayout.setSelectedTab(0);
            }
        } else {
            mSwitchTabLayout.setVisibility(View.GONE);
            ifCheck = "-1"; // 此状态下不区分是否核对
        }
    }

    /**
     * The bottom bar is shown only for status "1". On the unchecked tab with rows it offers the
     * one-tap check; on an empty unchecked tab or on the checked tab it offers void and audit.
     * Returns early if the bottom root is not bound.
     */
    private void setViewStatuWithStatus() {
        if (mBottomOptionRoot == null) {
            return;
        }

        if ("1".equals(status)) {
            ViewUtils.setVisible(mBottomOptionRoot);

            if ("0".equals(ifCheck)) {
                int dataCount = 0;
                if (mProReceiveDetailAdapter != null) {
                    // The count comes from the adapter, so the result depends on the data already
                    // set; onListItemSuccess calls this after setting the new data.
                    dataCount = mProReceiveDetailAdapter.getItemCount();
                }

                if (dataCount > 0) {
                    setUnCheckTab();
                } else {
                    setCheckedTab();
                }
            } else {
                setCheckedTab();
            }
        } else {
            ViewUtils.setGone(mBottomOptionRoot);
        }
    }

    private void setCheckedTab() {
        ViewUtils.setVisible(mBottomOptionRed);
        mBottomOptionRed.setText("废弃");
        mBottomOptionBlue.setText("审核领用");

        // Each button is enabled only when CheckFcodes.isFcode accepts its code pair for the
        // current user's getFcode() value.
        if (CheckFcodes.isFcode("902104105", "104", getFcode())) {
            ViewUtils.setEnable(mBottomOptionRed, true);
        } else {
            ViewUtils.setEnable(mBottomOptionRed, false);
        }

        if (CheckFcodes.isFcode("902104105", "105", getFcode())) {
            ViewUtils.setEnable(mBottomOptionBlue, true);
        } else {
            ViewUtils.setEnable(mBottomOptionBlue, false);
        }

        // The click listeners are assigned again on every call, replacing earlier ones, so the
        // blue button switches between one-tap check and audit as the tab changes.
        mBottomOptionRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 废弃
                toInvalid();
            }
        });

        mBottomOptionBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 审核领用
                toVerify();
            }
        });
    }

    private void setUnCheckTab() {
        // setCheckedTab makes the red button visible again, so switching tabs back restores it.
        ViewUtils.setGone(mBottomOptionRed);
        mBottomOptionBlue.setText("一键核对");

        if (CheckFcodes.isFcode("902104105", "372", getFcode())) {
            ViewUtils.setEnable(mBottomOptionBlue, true);
        } else {
            ViewUtils.setEnable(mBottomOptionBlue, false);
        }

        mBottomOptionBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 一键核对
                toCheckAll();
            }
        });
    }

    private void changeTotalLayoutTextWithStatus() {
        // The add-goods entry needs all three conditions: status "1", the unchecked tab, and this
        // permission code.
        boolean bAddGoodsCode = CheckFcodes.isFcode("902104105", "102", getFcode());

        if ("1".equals(status)
                && "0".equals(ifCheck)
                && bAddGoodsCode) {
            totalDataLayout.getTvShow().setVisibility(View.VISIBLE);
            totalDataLayout.getTvShow().setText("添加货品");
            totalDataLayout.getTvShow().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 添加货品
                    toAppendGoods();
                }
            });
        } else {
            totalDataLayout.getTvShow().setVisibility(View.GONE);
        }
    }

    @Override
    public void onSwitch(int position, String content) {
        // A position other than 0 or 1 leaves ifCheck unchanged but still reloads.
        if (position == 0) {
            ifCheck = "0"; // 未核对
        } else if (position == 1) {
            ifCheck = "1"; // 已核对
        }

        refreshData(true);
        // 更改顶部右侧的文字
        changeTotalLayoutTextWithStatus();
    }

    @Override
    public void initValues() {
        parserIntent(getIntent());
    }

    /**
     * Resetting to page 1 makes onListItemSuccess replace the adapter data instead of appending to
     * it.
     */
    private void refreshData(boolean bProgress) {
        resetPage();
        toLoadData(bProgress);
    }

    /**
     * Advances one page and loads without the dialog; page is then above 1, so onListItemSuccess
     * appends with addData.
     */
    private void loadMoreData() {
        subPage();
        toLoadData(false);
    }

    private void subPage() {
        page = page + 1;
        // With limit 10, moving to page 2 gives start 10 and page 3 gives start 20.
        start = (page - 1) * limit;
    }

    private void resetPage() {
        page = 1;
        start = (page - 1) * limit;
    }


    private void toLoadData(boolean bProgress) {
        if (bProgress) {
            MyProgressDialog.show(getContext());
        }

        // The result arrives in onListItemSuccess or onListItemFailed.
        presenter.listItem(lsid, ldmid, ifCheck, limit, start, page);
    }

    @Override
    public void releaseOnDestory() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onSearchStart() {

    }

    @Override
    public void toSearch(final String key) {
        // The dialog is shown before the empty-key check; the empty branch dismisses it through
        // updateUI.
        MyProgressDialog.show(getContext());
        if (TextUtil.isEmpty(key)) { // 搜索框为空要将源数据给到adapter
            // An empty key restores the last loaded page instead of filtering.
            mProReceiveDetailAdapter.setNewData(sources);
            updateUI();
            return;
        }

        final List<ProReceiveDetailBean> results = new ArrayList<>();
        // searchSources points at the same list that onNext fills, so it holds the matches as they
        // arrive.
        searchSources = results;

        Observable.from(sources)
                .filter(new Func1<ProReceiveDetailBean, Boolean>() {
                    @Override
                    public Boolean call(ProReceiveDetailBean bean) {
                        // A row matches when its galias contains the key ignoring case, or its
                        // lgname contains the key exactly. For example, key "ab" matches galias
                        // "XABY". Null rows are skipped.
                        if (bean != null
                                && (bean.getGalias().toUpperCase().contains(key.toUpperCase())
                                || bean.getLgname().contains(key))) {
                            return true;
                        }
                        return false;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProReceiveDetailBean>() {
                    @Override
                    public void onCompleted() {
                        // 关闭正在刷新提示框
                        MyProgressDialog.dismiss();
                        // The total shows the match count; with no matches the empty view is shown
                        // and the count is set to 0.
                        if (results.size() > 0) {
                            mProReceiveDetailAdapter.setNewData(results);
                            totalDataLayout.setTotal(results.size());
                            showRealView();
                        } else {
                            totalDataLayout.setTotal(0);
                            showEmptyView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the dialog is closed and the list is left as it was.
                        MyProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(ProReceiveDetailBean productList) {
                        results.add(productList);
                    }
                });
    }

    @Override
    public void toQuickSearch(String key) {
        // Typing triggers the same filter as an explicit search.
        toSearch(key);
    }

    @Override
    public void onSearchClosed() {
        if (mProReceiveDetailAdapter != null && searchSources != null) {
            mProReceiveDetailAdapter.setNewData(sources);
            updateUI();
        }
    }

    /**
     * Closes the progress dialog and stops the swipe spinner. It then shows either the list with
     * the adapter's row count, or the empty view with a count of 0.
     */
    private void updateUI() {
        MyProgressDialog.dismiss();

        if (swipeContainer != null && swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }

        // 根据tab更新顶部计数数据,更新空页面的显示
        if (mProReceiveDetailAdapter != null && mProReceiveDetailAdapter.getData().size() > 0) {
            showRealView();
            totalDataLayout.setTotal(mProReceiveDetailAdapter.getData().size());
        } else {
            showEmptyView();
            totalDataLayout.setTotal(0);
        }
    }

    // 添加货品
    private void toAppendGoods() {
        // The add-goods screen gets the out depot id, the out lsid and the bill id; request code 1
        // makes an OK result reload page 1.
        Intent intent = new Intent(this, ProReceiveGoodsActivity.class);
        intent.putExtra("out_depot_id", dataBean.getOutldid());
        intent.putExtra("lsid", dataBean.getOutlsid());
        intent.putExtra("ldmid", dataBean.getLdmid());

        startActivityForResult(intent, 1);
    }

    // 一键核对
    private void toCheckAll() {
        MyProgressDialog.show(getContext());
        // The result arrives in onCheckSuccess or onCheckFailed.
        presenter.toCheckAll(ldmid);
    }

    // 审核领用
    private void toVerify() {
        MyProgressDialog.show(getContext());
        // Audit begins by locking the bill; onLockSuccessed then calls auditBill, and each failure
        // path releases the lock.
        presenter.lock(dataBean.getLdmid(), dataBean.getCode());
    }

    // 废弃
    private void toInvalid() {
        // deleteOrder runs only after confirmation; success broadcasts a refresh event and closes
        // the screen.
        DialogUtils.showCustomMessageDialog(getContext(), "废弃成功后将无法再次处理该单据，是否确认废弃?",
                "取消", "确定", new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        MyProgressDialog.show(getContext());
                        presenter.deleteOrder(lsid, ldmid);
                    }
                });
    }

    @Override
    public void onListItemFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
    }

    @Override
    public void onListItemSuccess(List<ProReceiveDetailBean> list, int total) {
        // 源数据
        sources = list;

        // 加载前再次确定状态和核对标记
        mProReceiveDetailAdapter.setStatusAndIfCheck(status, ifCheck);

        // 刷新界面
        if (page == 1) {
            mProReceiveDetailAdapter.setNewData(list);
        } else {
            mProReceiveDetailAdapter.addData(list);
        }

        // A page shorter than limit ends load-more: 7 rows of 10 calls loadMoreEnd, while exactly
        // 10 calls loadMoreComplete.
        checkDataLengthForLoadStatus(list.size());

        updateUI();
        // Runs after updateUI so the bottom bar sees the new row count.
        setViewStatuWithStatus();
        KeyBoardUtils.closeKeybord(getContext(), getWindow().getDecorView().getWindowToken());

        // Only status "1" has tabs, so only then can an empty list switch tabs.
        if ("1".equals(status)) {
            ifSwitchTab();
        }
    }

    private void checkDataLengthForLoadStatus(int dataLength) {
        if (dataLength < limit) {
            mProReceiveDetailAdapter.loadMoreEnd();
        } else {
            mProReceiveDetailAdapter.loadMoreComplete();
        }
    }

    /**
     * An empty list reopens the screen on the checked tab. An unchecked tab that still has rows
     * sets bNotcheckNum to true, which later lets jumpToSwitchTab run once.
     */
    private void ifSwitchTab() {
        // 若刷新后未核对数据为0，tab切换至已核对
        if (mProReceiveDetailAdapter.getData().isEmpty()) {
            jumpToSwitchTab();
        } else if ("0".equalsIgnoreCase(ifCheck)) { // 未核对页仍有数据
            if (dataBean != null) {
                dataBean.setbNotcheckNum(true);
            }
        }
    }

    /**
     * Runs only while bNotcheckNum is true and clears it before building the intent, so the
     * reopened screen's parserIntent picks the checked tab ("1") and the jump does not repeat.
     */
    private void jumpToSwitchTab() {
        // 重新打开本页面，以已核对页作为默认页
        if (dataBean != null && dataBean.isbNotcheckNum()) {
            dataBean.setbNotcheckNum(false);
            startActivity(createJumpIntent(getContext(), dataBean));
        }
    }

    @Override
    public void onCheckFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
    }

    @Override
    public void onCheckSuccess() {
        MyProgressDialog.dismiss();

        // After a successful one-tap check, the unchecked tab is treated as done and the screen
        // moves to the checked tab.
        jumpToSwitchTab();
    }

    @Override
    public void onDeleteFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
    }

    @Override
    public void onDeleteSuccess() {
        // Broadcasts a refresh event through RxBus so other listening screens reload, then closes
        // this one.
        RxBus.getInstance().send("event_scm_so_refresh_data");
        finish();
    }

    @Override
    public void onAuditFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
    }

    @Override
    public void onAuditSuccess() {
        MyProgressDialog.dismiss();
        // 审核成功时需要确定解锁
        unlock();
        if (lockedbyself != null) { // 解锁后置空
            lockedbyself.clear();
        }

        RxBus.getInstance().send("event_scm_so_refresh_data");

        // 审核成功后关闭页面
        finish();
    }

    @Override
    public void onDeleteGoodsFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
    }

    @Override
    public void onDeleteGoodsSuccess() {
        // Reloads page 1 so the deleted row disappears and the counts update.
        refreshData(true);
    }

    @Override
    public void onEditItemFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
    }

    @Override
    public void onEditItemSuccess() {
        // Reloads page 1 after a save or check so rows move between tabs.
        refreshData(true);
    }

    /**
     * This overload receives a plain error, shows it as a toast and releases nothing.
     */
    @Override
    public void onLockFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(),errorMsg.getMsg());
    }

    /**
     * This overload receives a lock response whose message is parsed for a dialog. Any ids it
     * reports as locked by this user are stored and released at once.
     */
    @Override
    public void onLockFailed(LockResponse response) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(),
                ParseDialogTextUtil.parseString(response.getMsg()), "确定");
        lockedbyself = response.getLockedbyself();
        unlock();
    }

    // 释放
    private void unlock() {
        // The presenter is called only when there are ids to release; the field is reset to null
        // either way.
        if (lockedbyself != null && lockedbyself.size() > 0) {
            presenter.unlock(dataBean, lockedbyself);
        }
        lockedbyself = null;
    }

    @Override
    public void onLockSuccessed(LockResponse response) {
        // Stored before auditBill so that both the success path and the failure path can release
        // the lock.
        lockedbyself = response.getLockedbyself();

        // 锁定成功，然后处理
        presenter.auditBill(lsid, ldmid);
    }

    // 失败弹出提示，并且释放锁
    private void onPresenterFailedToShowToast(ErrorMsg errorMsg) {
        // Shared by the failure callbacks: close the progress dialog, show the message, and
        // release any held lock.
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), errorMsg.getMsg(), "确认");
        // 失败之后，如果有锁定的id记录的话，此时需要释放
        unlock();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns early when the adapter has no item at the clicked position.
        final ProReceiveDetailBean bean = mProReceiveDetailAdapter.getItem(position);
        if (bean == null) {
            return;
        }

        int id = view.getId();
        if (R.id.detail_option_01 == id) {
            // 调整货品
            toCheckOrRecheck(bean);
        } else if (R.id.detail_option_02 == id) {
            // 核对
            MyProgressDialog.show(getContext());
            // The row check button saves the current amount with the presenter's progress flag on;
            // success reloads the list.
            toEditItem(bean, true);
        } else if (R.id.detail_option_03 == id) {
            // 删除
            toDeleteGoods(bean);
        }
    }

    private void toCheckOrRecheck(final ProReceiveDetailBean bean) {
        // Snapshot of the amount, because the text watcher writes every edit into the bean; the
        // close button restores this value.
        final String tempAmount = bean.getAmount();
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        final View dialogView = getCheckDialogView(bean);

        builder.title("调整货品")
                .customView(dialogView, false)
                .autoDismiss(true)
                .canceledOnTouchOutside(false)
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        KeyBoardUtils.closeKeybord(getContext(), getWindow().getDecorView().getWindowToken());
                        // Save sets the flag before auto-dismiss runs this listener, so the
                        // progress dialog appears only for a save. The flag is reset here once it
                        // has been used.
                        if (showProgress) {
                            MyProgressDialog.show(getContext());
                        }
                        showProgress = false;
                    }
                })
                .neutralText("关闭")
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        showProgress = false;
                        bean.setAmount(tempAmount);
                    }
                })
                .positiveText("保存")
                .positiveColor(getResources().getColor(R.color.c101))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // 此处调用编辑接口
                        showProgress = true;
                        toEditItem(bean, false);
                    }
                });

        // The check button is added only on the unchecked tab.
        if ("0".equalsIgnoreCase(ifCheck)) { // 未核对
            builder.negativeText("核对")
                    .negativeColor(getResources().getColor(R.color.c101))
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // 此处调用核对接口
                            toEditItem(bean, true);
                        }
                    });
        }

        MaterialDialog dialog = builder.build();
        dialog.show();
    }

    private View getCheckDialogView(final ProReceiveDetailBean bean) {
        // Inflated with a null parent because MaterialDialog attaches the view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_check_good_layout, null);

        TextView goodName = (TextView) view.findViewById(R.id.check_good_name);
        TextView remainAmount = (TextView) view.findViewById(R.id.check_remain_amount);
        EditText etCheckAmount = (EditText) view.findViewById(R.id.et_check_amount);

        goodName.setText(SOGoodsTitleUtil.getGoodsTitle(bean.getLgname(), bean.getStd(), bean.getUnitlguname()));
        remainAmount.setText(String.format("库存数量：%s", bean.getRemainamount()));
        etCheckAmount.setText(bean.getAmount());

        // Writes each edit straight into the bean, so save and check send the text as it is when
        // pressed.
        etCheckAmount.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                bean.setAmount(editable.toString());
            }
        });

        return view;
    }

    private void toEditItem(ProReceiveDetailBean bean, boolean bShowProgress) {
        // Sends the bean's current amount; bShowProgress is passed through to the presenter, and
        // the result arrives in onEditItemSuccess or onEditItemFailed.
        presenter.editItem(bean.getLdmid(), bean.getLdmiid(), bean.getLgid(), bean.getAmount(), bShowProgress);
    }

    private void toDeleteGoods(final ProReceiveDetailBean bean) {
        DialogUtils.showCustomMessageDialog(getContext(), "是否确认删除该货品?",
                "取消", "确定", new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        MyProgressDialog.show(getContext());
                        // The goods line is deleted only after confirmation; success reloads page
                        // 1.
                        presenter.deleteGoods(bean.getLdmid(), bean.getLdmiid());
                    }
                });
    }

    @Override
    public void onClickable(int viewId) {

    }
}
