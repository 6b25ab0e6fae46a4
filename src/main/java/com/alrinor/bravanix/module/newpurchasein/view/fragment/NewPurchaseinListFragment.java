/*
 * Shows one status tab of inbound purchase orders as a paged, pull-to-refresh list, fetching pages
 * through NewPurchaseinPreshenter and rendering the rows it returns through the presenter's view
 * callbacks. The tab argument fixes the status filters sent with every request, while page and
 * start move together as pages load. In edit mode the user selects rows and starts audit, invalid
 * or reverse-audit actions; audit and invalid first lock the order, run the action when the lock
 * succeeds, and unlock afterwards whether the action succeeded or failed. The fields ldiid, code
 * and lockedBySelf carry the current order between those steps. A supplier evaluation dialog can
 * gate an audit, and a signature board popup turns drawn signatures into base64 PNG strings that
 * wait in signList until they are uploaded.
 */
package com.alrinor.bravanix.module.newpurchasein.view.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.adapter.NewPurchaseinAdapter;
import com.alrinor.bravanix.module.newpurchasein.adapter.NewPurchaseinEvaluateMultiAdapter;
import com.alrinor.bravanix.module.newpurchasein.bean.BaseMutilType4NewPurchaseinEvaluateInfoBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NPSignatureBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinEvaluateInfoBean;
import com.alrinor.bravanix.module.newpurchasein.presenter.NewPurchaseinPreshenter;
import com.alrinor.bravanix.module.newpurchasein.view.INewPurchaseinView;
import com.alrinor.bravanix.module.newpurchasein.view.NewPurchaseinDetailActivity;
import com.alrinor.bravanix.module.newpurchasein.view.NewPurchaseinGoodsListActivity;
import com.alrinor.bravanix.module.newpurchasein.view.NewPurchaseinTabActivity;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.CheckPointActivity;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.DateUtils;
import com.alrinor.bravanix.utils.ImageUtils;
import com.alrinor.bravanix.utils.PopupwindowUtils;
import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.ParseDialogTextUtil;
import com.alrinor.bravanix.utils.bi.MathUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.alrinor.bravanix.view.SingleSelectView;
import com.alrinor.bravanix.view.popup.easy.signature.SignatureView;
import com.alrinor.greendao.bean.SCMAccount;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.ui.adapter.TextWatcherAdapter;
import common.ui.datacontent.IFailLayout;
import common.utils.BitmapUtils;
import common.utils.DialogUtils;
import common.utils.RxBus;
import common.utils.ScreenUtils;
import common.utils.T;
import common.utils.View2BitmapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Acts both as the presenter's view and as the adapter's listener. Adapter rows mix order rows
 * (NewPurchaseinBean) and signature rows (NPSignatureBean), so any position passed around here
 * indexes that mixed list and must be type-checked before use.
 */
public class NewPurchaseinListFragment extends BaseOAFragment_V4 implements INewPurchaseinView, AdapterView.OnItemClickListener, NewPurchaseinAdapter.CheckModeListener, NewPurchaseinAdapter.OptionListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_receive)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;
    @BindView(R.id.tv_according_goods_receiving)
    TextView tvAccordingGoodsReceiving;
    /**
     * Page size. The offset is derived as start = (page - 1) * LIMIT, so page 3 requests rows from
     * offset 20.
     */
    private static final int LIMIT = 10;
    private int start = 0;
    private int page = 1;
    /**
     * Status filter sent with every list request. It is set once in initParmers and stays empty if
     * the tab value matches none of the known tabs.
     */
    private String mRequestStatus = "";
    /**
     * Secondary status filter. Only tabs "2" and "3" set it, so every other tab sends an empty
     * string; it is also passed on to the detail screen.
     */
    private String mRequestSupStatus = "";
    private Unbinder unbinder;
    private NewPurchaseinAdapter mNewPurchaseinAdapter;
    private NewPurchaseinPreshenter presenter;
    private SCMAccount account;
    private Subscription refreshDataSubscription;
    private List<NewPurchaseinBean> mNewPurchaseinBeans;
    private NewPurchaseinTabActivity activity;
    private List<SelectBean> ssvUserList;
    /**
     * Id of the order the current action works on. audit, invalid and oppositeAudit set it before
     * any dialog opens, and the lock, audit, invalid, evaluation, batch-question and unlock calls
     * read it later from this field.
     */
    private String ldiid;
    private String mPageStatus;
    private String code;
    /**
     * Scores entered in the evaluation dialog, held as single-entry maps of rule id to score.
     * checkSelectedEvaluate treats -1.0 as an unscored rule, and the whole list goes to the
     * presenter when the evaluation is saved.
     */
    private List<Map<String, Double>> userEvaluateList = new ArrayList<>();
    /**
     * Ids returned by the last successful lock. Every success and failure callback of audit and
     * invalid passes them to unlock.
     */
    private List<String> lockedBySelf = new ArrayList<>();
    boolean isLogisticsType;
    boolean isLpoid;

    /**
     * Mirrors the adapter's edit flag and the visibility of the activity's bottom bar. Only
     * toggleTopbarTowText changes it, so the three stay in step.
     */
    private boolean isEditFlag = false;
    /**
     * Becomes true after the first successful load. onTabChange reloads only once this is set.
     */
    private boolean isInited = false;
    /**
     * When true, updateUI calls openOptionButton after the next load. toggleTopbarTowText and
     * onTabChange clear it.
     */
    private boolean toToggleTopOption = false;
    private String evaluateName = "";
    private String ordertype = "1";
    public static final int LOCK_OPTION_TYPE_AUDIO = 1;
    public static final int LOCK_OPTION_TYPE_INVALID = 2;
    /**
     * Records which action a pending lock belongs to: toAudit and toInvalid set it, and
     * onLockSuccessed reads it. It is static, so every instance of this fragment shares one value.
     */
    public static int LOCK_OPTION_TYPE = -1;
    private Topbar topbar;
    private String lCode;

    /**
     * Stores the tab status under the same key that initParmers reads back. Tabs "0" to "6" map to
     * request filters there.
     */
    public static NewPurchaseinListFragment newInstance(String pageStatus) {
        NewPurchaseinListFragment fragment = new NewPurchaseinListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("scm_so_newpurchasein_status_intent", pageStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    public String getPageStatus() {
        return this.mPageStatus;
    }

    @Override
    public void initParmers() {
        // Both casts in this method assume the host activity is a NewPurchaseinTabActivity, which
        // is also a BaseOAFragmentActivity; any other host throws ClassCastException here.
        activity = (NewPurchaseinTabActivity) getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPageStatus = bundle.getString("scm_so_newpurchasein_status_intent");
            // map the page tab to the status values sent with the list request
            if ("0".equals(mPageStatus)) {
                mRequestStatus = "all";
            } else if ("1".equals(mPageStatus)) {
                mRequestStatus = "1";
            } else if ("2".equals(mPageStatus)) {
                // Tabs "2" and "3" send the same status "2" and differ only in the secondary
                // filter ("0" and "1"). Tab "4" also sends "2" but leaves the secondary filter
                // empty.
                mRequestStatus = "2";
                mRequestSupStatus = "0";
            } else if ("3".equals(mPageStatus)) {
                mRequestStatus = "2";
                mRequestSupStatus = "1";
            } else if ("4".equals(mPageStatus)) {
                mRequestStatus = "2";
            } else if ("5".equals(mPageStatus)) {
                mRequestStatus = "0";
            } else if ("6".equals(mPageStatus)) {
                mRequestStatus = "6";
            }
        }
        // The account is read once here, and loadData, oppositeAudit and the list-user request all
        // use its lsid.
        account = SCMUserManager.getInstance().getAccount();
        presenter = new NewPurchaseinPreshenter(this);
        mNewPurchaseinBeans = new ArrayList<>();
        topbar = ((BaseOAFragmentActivity) getActivity()).getTopbar();
    }

    @Override
    public void initViews() {

        // Views are bound before the two init calls below because both use the injected fields.
        unbinder = ButterKnife.bind(this, inject(R.layout.fragment_new_purchasein_list));
        initRefreshLayout();
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View v) {
                // A reload from the failure layout shows the progress dialog, unlike a swipe
                // refresh, which already shows its own spinner.
                refreshData(true);
            }
        });

        initRecyclerView();
    }

    private void initRefreshLayout() {
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData(false);
            }
        });
    }

    private void initRecyclerView() {
        // The adapter starts with no data. onDataSuccess fills it with setNewData for page 1 and
        // addData for later pages.
        mNewPurchaseinAdapter = new NewPurchaseinAdapter(null, this, this);
        // The grid has three columns. Example: three consecutive rows of view type 1 share one
        // line, and any other row type takes the whole line.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // items of view type 1 take one column, all others the full row
                boolean isFullRow = mNewPurchaseinAdapter.getItemViewType(position) != 1;
                return isFullRow ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        mRecyclerView.setAdapter(mNewPurchaseinAdapter);
        mNewPurchaseinAdapter.setOnItemClickListener(this);
        mNewPurchaseinAdapter.setEnableLoadMore(true);
        // Load more is switched off while the rows do not fill the screen. When it fires, the
        // listener calls loadMoreData, which moves to the next page before requesting it.
        mNewPurchaseinAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);

        mNewPurchaseinAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, mRecyclerView);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // The goods-receiving shortcut appears only when SCMSettingParamUtils.isSteelyardApp() is
        // true, and it opens NewPurchaseinGoodsListActivity.
        tvAccordingGoodsReceiving.setVisibility(SCMSettingParamUtils.isSteelyardApp() ? View.VISIBLE : View.GONE);
        tvAccordingGoodsReceiving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), NewPurchaseinGoodsListActivity.class));
            }
        });
    }

    /**
     * Toggles the edit mode and the topbar's second button text.
     */
    public void toggleTopbarTowText() {
        // Without a topbar nothing changes, not even the adapter. Otherwise the flag flips, the
        // second topbar button text follows it, and the adapter and bottom bar are updated to
        // match below.
        if (topbar == null) {
            return;
        } else {
            // Clearing this here means any toggle, including the ones made by openOptionButton and
            // closeOptionButton, cancels a pending reopen in updateUI.
            toToggleTopOption = false;
            isEditFlag = !isEditFlag;
            if (isEditFlag) {
                topbar.setControl_two_text("\u5b8c\u6210");
            } else {
                topbar.setControl_two_text("\u7f16\u8f91");
            }
        }
        mNewPurchaseinAdapter.setEditFlag(isEditFlag);
        // Redraws every row because the edit flag can change how each row is displayed.
        mNewPurchaseinAdapter.notifyDataSetChanged();
        activity.setLayoutBottomVisibility(isEditFlag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initValues() {
        // Subscribes to the refresh event before the first load, so a refresh posted while that
        // load is running still triggers a reload.
        initRxBus();
        loadData(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the fragment resumes, for example after returning from the
        // detail screen, and drops any pages loaded by scrolling.
        refreshData(false);
    }

    private void initRxBus() {
        refreshDataSubscription = RxBus.getInstance().toSubscription("event_scm_so_refresh_data", new Action1<Object>() {
            @Override
            public void call(Object obj) {
                // The null check skips the reload once the view binding is gone, since the
                // subscription can outlive the views until releaseOnDestory runs.
                if (swipeContainer != null) {
                    refreshData(false);
                }
            }
        });
    }

    /**
     * Reloads the first page.
     *
     * @param showDialog
     */
    private void refreshData(boolean showDialog) {
        // Resetting first makes onDataSuccess see page 1 and replace the rows instead of appending
        // to them.
        resetPage();
        loadData(showDialog);
    }

    private void loadMoreData() {
        subPage();
        loadData(false);
    }

    /**
     * Advances one page and recomputes the offset. Example: from page 1, page becomes 2 and start
     * becomes 10.
     */
    private void subPage() {
        page++;
        start = (page - 1) * LIMIT;
    }

    private void resetPage() {
        page = 1;
        start = (page - 1) * LIMIT;
    }

    private void loadData(boolean showDialog) {
        if (showDialog) {
            MyProgressDialog.show(getContext());
        }
        // Sends both the row offset and the page number together with LIMIT, using the filters
        // fixed in initParmers.
        presenter.getData(mRequestStatus, mRequestSupStatus, account.getLsid(), start, page, LIMIT);
    }

    @Override
    public void releaseOnDestory() {
        // Both references are released, so no RxBus event reaches this fragment once it has been
        // destroyed.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (refreshDataSubscription != null) {
            refreshDataSubscription.unsubscribe();
        }
    }

    @Override
    public void onDataFailed(ErrorMsg errorMsg) {
        // On failure the empty view replaces the list even when earlier pages had loaded. The
        // spinner stops only if a swipe refresh is running.
        T.showShort(getActivity(), errorMsg.getMsg());
        showEmptyView();
        MyProgressDialog.dismiss();
        if (swipeContainer != null && swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
    }

    @Override
    public void onDataSuccess(List<MultiItemEntity> result, int total) {
        if (!isInited) {
            isInited = true;
        }
        // Any new data discards signatures that were drawn but not uploaded, because the rows they
        // belong to are being replaced.
        if (null != signList && signList.size() > 0) {
            signList.clear();
        }
        // Page 1 replaces the rows and later pages are appended. The decision relies on page
        // having been set by resetPage or subPage before the request.
        if (page == 1) {
            mNewPurchaseinAdapter.setNewData(result);

        } else {
            mNewPurchaseinAdapter.addData(result);
        }
        // a page shorter than the limit means there is nothing more to load
        if (result.size() < LIMIT) {
            mNewPurchaseinAdapter.loadMoreEnd();
        } else {
            mNewPurchaseinAdapter.loadMoreComplete();
        }
        updateUI(total);
    }

    private void updateUI(int total) {
        MyProgressDialog.dismiss();
        // The total comes from the server response, not from the number of rows currently shown.
        totalDataLayout.setTotal(total);
        if (swipeContainer != null && swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        if (toToggleTopOption) {
            openOptionButton();
        }

        // The empty or real view is chosen from all rows now in the adapter, not from the size of
        // the last page.
        if (mNewPurchaseinAdapter.getData().size() <= 0) {
            showEmptyView();
        } else {
            showRealView();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows that are not orders, such as signature rows, give null here, so clicks on them are
        // ignored.
        NewPurchaseinBean item = getNewPurchaseinBean(position);
        if (null != item) {
            // In edit mode a tap flips the row's checkbox and adds or removes the row in the
            // adapter's selection map, keyed by position. Outside edit mode it opens the detail
            // screen.
            if (isEditFlag) {
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
                boolean isCheck = !checkBox.isChecked();
                checkBox.setChecked(isCheck);
                if (isCheck) {
                    mNewPurchaseinAdapter.addSelectItem(position, item);
                } else {
                    mNewPurchaseinAdapter.removeSelectItem(position);
                }
            } else {
                // Passes the row's real status twice together with the secondary filter of this
                // tab.
                Intent intent = NewPurchaseinDetailActivity.createJumpIntent(getActivity(), false, item, item.getRealStatus(), mRequestSupStatus, item.getRealStatus());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Unlike the other click handler, this one casts the item straight to an order without a
        // type check.
        NewPurchaseinBean new_purchasein_bean = (NewPurchaseinBean) parent.getAdapter().getItem(position);
        if (isEditFlag) {
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            boolean isCheck = !checkBox.isChecked();
            checkBox.setChecked(isCheck);
            if (isCheck) {
                mNewPurchaseinAdapter.addSelectItem(position, new_purchasein_bean);
            } else {
                mNewPurchaseinAdapter.removeSelectItem(position);
            }
        } else {
            Intent intent = NewPurchaseinDetailActivity.createJumpIntent(getActivity(), false, new_purchasein_bean, new_purchasein_bean.getRealStatus(), mRequestSupStatus, new_purchasein_bean.getRealStatus());
            startActivity(intent);
        }
    }

    public void oppositeAudit() {
        // Reverse audit runs in two passes when the user list is missing. The first pass requests
        // it, and onGetListUserSuccess caches the list and calls this method again, which then
        // shows the dialog.
        if (!checkSelectCountWhitOption(true)) {
            return;
        }
        // A null bean means nothing is selected, because checkSelectCountWhitOption only rejects
        // selections of more than one.
        NewPurchaseinBean bean = getSelectedBean();
        if (bean != null) {
            if (ssvUserList != null) {
                ldiid = bean.getLdiid();
                showOppositeAuditDialog(bean);
            } else {
                MyProgressDialog.show(getContext());
                presenter.listUser(account.getLsid(), bean.getLdid());
            }
        } else {
            Toast.makeText(getActivity(), "\u8bf7\u9009\u62e9\u5355\u636e", Toast.LENGTH_SHORT).show();
        }
    }

    public void audit() {

        if (!checkSelectCountWhitOption(true)) {
            return;
        }
        NewPurchaseinBean bean = getSelectedBean();
        if (bean != null) {
            // only receipts arriving today may be audited when the arrival check is on
            if (SCMSettingParamUtils.isBArrivedCheck()) {
                // checkArrivedDate passes when the arrival date is today or later, so an earlier
                // date stops the audit with a single-button dialog.
                if (!checkArrivedDate(bean.getArriveddate())) {
                    DialogUtils.showSingleButtonDialog(getContext(), "\u8be5\u5165\u5e93\u5355\u7684\u5230\u8d27\u65e5\u671f\u4e0d\u662f\u4eca\u5929,\u4e0d\u80fd\u5ba1\u6838", "\u786e\u8ba4");
                    return;
                }
            }
            // These fields are filled before the dialog opens because the confirm callbacks, the
            // lock request and unlock all read them later.
            ldiid = bean.getLdiid();
            code = bean.getCode();
            lCode = bean.getLcode();
            showAuditDialog(bean, true);
        } else {
            Toast.makeText(getActivity(), "\u8bf7\u9009\u62e9\u5355\u636e", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks whether the arrival date is today or later.
     *
     * @param arrived
     * @return
     */
    private boolean checkArrivedDate(String arrived) {
        // Compares the order's date string with today's date formatted as yyyy-MM-dd.
        return DateUtils.isDateEqualsBigger(arrived, DateUtils.getCurrDateString("yyyy-MM-dd"));
    }

    public void invalid() {
        if (!checkSelectCountWhitOption(true)) {
            return;
        }
        NewPurchaseinBean bean = getSelectedBean();
        if (bean != null) {
            ldiid = bean.getLdiid();
            code = bean.getCode();
            isLogisticsType = TextUtils.equals("3", bean.getLogisticstype());
            // isLpoid decides both the invalid dialog message and which presenter call
            // onLockSuccessed makes after the lock succeeds.
            isLpoid = !TextUtils.isEmpty(bean.getLpoid());

            showInvalidDialog(bean, code);
        } else {
            Toast.makeText(getActivity(), "\u8bf7\u9009\u62e9\u5355\u636e", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called only with true in this file. More than one selected row shows a dialog and returns
     * false, while zero or one row passes.
     */
    private boolean checkSelectCountWhitOption(boolean isInvalid) {
        if (isInvalid && mNewPurchaseinAdapter.getSelectMap() != null && mNewPurchaseinAdapter.getSelectMap().size() > 1) {
            DialogUtils.showSingleButtonDialog(getContext(),
                    getString(R.string.np_select_item_multiple_select_err_prompt), getString(R.string.option_acknowledge));
            return false;
        }
        return true;
    }

    @Nullable
    private NewPurchaseinBean getSelectedBean() {
        NewPurchaseinBean bean = null;
        if (mNewPurchaseinAdapter.getSelectMap().size() > 0) {
            Map<Integer, NewPurchaseinBean> bean_map = mNewPurchaseinAdapter.getSelectMap();
            Iterator<Integer> iterator = bean_map.keySet().iterator();
            while (iterator.hasNext()) {
                bean = bean_map.get(iterator.next());
            }
        }
        return bean;
    }

    private void showErrorComfirmDialog() {
        DialogUtils.showCustomMessageDialog(getContext(), "\u8d27\u54c1\u672a\u5168\u90e8\u6838\u5bf9", "\u53d6\u6d88", "\u786e\u5b9a", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {

            }
        });
    }

    private void showInvalidDialog(final NewPurchaseinBean bean, final String code) {
        // The message depends on isLpoid and on the storage-control setting. The shelf name is
        // appended only when it is not empty.
        String msg;
        if (isLpoid) {
            if (SCMSettingParamUtils.isOpenStoreageControl()) {
                msg = "\u5e9f\u5f03\u540e\u5f53\u524d\u5355\u636e\u4e0d\u53ef\u6062\u590d\uff0c\u8bf7\u786e\u8ba4\u5bf9\u5e94\u8ba2\u8d27\u5355\u6240\u5c5e\u6279\u6b21\u6240\u5c5e\u8d27\u67b6"
                        + (TextUtils.isEmpty(bean.getLsaidName()) ? "" : bean.getLsaidName())
                        + "\u662f\u5426\u5904\u7406\u5b8c\u6bd5\uff1f";
            } else {
                msg = "\u5e9f\u5f03\u540e\u5f53\u524d\u5355\u636e\u4e0d\u53ef\u6062\u590d\uff0c\u8bf7\u786e\u8ba4\u5bf9\u5e94\u8ba2\u8d27\u5355\u662f\u5426\u5904\u7406\u5b8c\u6bd5\uff1f";
            }
        } else {
            msg = "\u5f85\u5ba1\u6838\u5355\u636e\u5e9f\u5f03\u540e\uff0c\u5c06\u53d8\u4e3a\u5df2\u5e9f\u5f03\u5355\u636e\uff0c\u662f\u5426\u786e\u8ba4\u5e9f\u5f03\u5355\u636e\uff1f";
        }
        DialogUtils.showCustomMessageDialog(getContext(), msg, "\u53d6\u6d88", "\u786e\u8ba4", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                // Uses the order id from the bean and the code captured when the dialog was built.
                // The lock comes first, and the actual invalid call waits for onLockSuccessed.
                toInvalid(bean.getLdiid(), code);
            }
        });
    }

    /**
     * Asks for audit confirmation; may require a supplier evaluation first.
     */
    private void showAuditDialog(final NewPurchaseinBean dataBean, final boolean isCheckEvaluate) {
        String amount = CalculateAmountUtil.deletZeroAndDot(dataBean.getStocktotal());
        String msg = "\u5f53\u524d\u5165\u5e93\uff1a\u4f9b\u5e94\u5546\uff1a" + dataBean.getLspname() + ";\u5165\u5e93\u4ed3\u5e93\uff1a" + dataBean.getLdname() + ";\u5165\u5e93\u91d1\u989d\uff1a" + amount + ";\u8bf7\u786e\u8ba4\u662f\u5426\u7ee7\u7eed\u5ba1\u6838\uff1f";
        DialogUtils.showCustomMessageDialog(getContext(), msg, "\u53d6\u6d88", "\u786e\u8ba4", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                // Any one of these skips evaluation and goes straight to the lock: the second pass
                // (isCheckEvaluate false), no lcode on the order, supplier evaluation turned off,
                // or evaluation not forced.
                if (!isCheckEvaluate || TextUtils.isEmpty(dataBean.getLcode()) || !SCMSettingParamUtils.isOpenSupplierEvaluation() || !SCMSettingParamUtils.isBForceEvaluation()) {
                    toAudit();
                    return;
                }
                // When the evaluation is incomplete, a user who passes checkEvaluate gets the
                // evaluation dialog, and anyone else is blocked with a message. A complete
                // evaluation proceeds to the audit.
                if (!checkSelectedEvaluate()) {
                    if (checkEvaluate()) {
                        getEvaluate(dataBean);
                    } else {
                        DialogUtils.showSingleButtonDialog(getContext(),
                                "\u5f53\u524d\u5355\u636e\u672a\u8bc4\u4ef7\uff0c\u8bf7\u8bc4\u4ef7\u540e\u518d\u8fdb\u884c\u5ba1\u6838\uff01", "\u786e\u5b9a");

                    }
                } else {
                    toAudit();
                }
            }
        });
    }

    /**
     * @param bean
     */
    private void showOppositeAuditDialog(NewPurchaseinBean bean) {
        final SingleSelectView ssv = new SingleSelectView(getContext());

        // Preselects the user whose value matches the order's ouid, ignoring case. The loop stops
        // at the first match, and the default is set before the data.
        String ou_uid = bean.getOuid();
        if (!TextUtils.isEmpty(ou_uid)) {
            for (SelectBean s_bean : ssvUserList) {
                if (s_bean != null && (ou_uid.equalsIgnoreCase(s_bean.getValue()))) {
                    ssv.setDefaultItem(new SelectBean(s_bean.getName(), s_bean.getValue()));
                    break;
                }

            }
        }
        ssv.setDatas(ssvUserList);

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title("\u53cd\u5ba1\u6838\u5355\u636e")
                .customView(ssv, false);
        builder.titleColor(getResources().getColor(R.color.black))
                .contentColor(getResources().getColor(R.color.c102))
                .negativeText("\u53d6\u6d88")
                .negativeColor(getResources().getColor(R.color.c101))
                .positiveText("\u4fdd\u5b58")
                .positiveColor(getResources().getColor(R.color.c101))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Passes the id of the selected user to the second confirmation, which
                        // sends the reverse audit for the order in ldiid.
                        showToOppositeAuditDialog(ssv.getValue());
                    }
                });
        MaterialDialog dialog = builder.build();
        // Not cancelable, so the dialog closes only through one of its buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * @param userID
     */
    private void showToOppositeAuditDialog(final String userID) {
        DialogUtils.showCustomMessageDialog(getContext(), "\u53cd\u5ba1\u6838\u540e\u53d8\u4e3a\u5df2\u53cd\u5ba1\u72b6\u6001\uff0c\u540c\u65f6\u4f1a\u751f\u6210\u65b0\u7684\u5f85\u5ba1\u6838\u5355\u636e\uff0c\u786e\u8ba4\u53cd\u5ba1\u6838\u5355\u636e\u5417\uff1f", "\u53d6\u6d88", "\u786e\u5b9a", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                MyProgressDialog.show(getContext());
                // Logs the reverse-audit confirmation with the order id and the chosen user before
                // the request is sent.
                ACLogUtils.getInstants().w(4, 2, 1,
                        getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "oppositeAudit",
                        "\u8fd4\u5ba1\u6838", "\u53cd\u5ba1\u6838\u786e\u8ba4\u5bf9\u8bdd\u6846\uff0c\u5f39\u7a97\u63d0\u793a\u7528\u6237", null, null, null,
                        ACLogUtils.getInstants().getRequestParams("ldiid", ldiid,
                                "inuid", userID));
                presenter.toOppositeAudit(ldiid, userID);
            }
        });

    }

    /**
     * @param bean
     */
    private void getEvaluate(NewPurchaseinBean bean) {
        MyProgressDialog.show(getContext());
        // The evaluation request uses ldiid, which audit stored before the confirm dialog opened.
        presenter.getEvaluateInfo(bean, ldiid);
    }

    private void toAudit() {
        MyProgressDialog.show(getContext());
        // Set before the lock request so that onLockSuccessed knows to call toAudit. The audit
        // itself is never sent here.
        LOCK_OPTION_TYPE = LOCK_OPTION_TYPE_AUDIO;
        ACLogUtils.getInstants().w(4, 2, 1,
                getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "lock",
                "\u5ba1\u6838\u64cd\u4f5c", "\u5ba1\u6838\u5bf9\u8bdd\u6846\uff0c\u5f39\u7a97\u63d0\u793a\u7528\u6237", null, null, null,
                ACLogUtils.getInstants().getRequestParams("ldiid", ldiid,
                        "code", code));
        // Only the lock is requested here. The audit follows in onLockSuccessed, and a lock
        // failure goes to onLockFailed.
        presenter.onOrderLock(ldiid, code);
    }

    private void toInvalid(String ldiid, String code) {
        MyProgressDialog.show(getContext());
        // Marks the pending lock as an invalid action. onLockSuccessed then picks one of three
        // invalid calls.
        LOCK_OPTION_TYPE = LOCK_OPTION_TYPE_INVALID;
        ACLogUtils.getInstants().w(4, 2, 1,
                getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "lock",
                "\u5e9f\u5f03\u64cd\u4f5c", "\u5e9f\u5f03\u64cd\u4f5c\uff0c\u5f39\u7a97\u63d0\u793a\u7528\u6237", null, null, null,
                ACLogUtils.getInstants().getRequestParams("ldiid", ldiid, "code", code));
        presenter.onOrderLock(ldiid, code);
    }

    @Override
    public void onAcknowledgeFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
    }

    @Override
    public void onAcknowledgeSuccess() {
        MyProgressDialog.dismiss();
        // Reloads with the current page and start, without resetting them to page 1.
        loadData(true);
    }

    @Override
    public void onEvaluateInfoFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
    }

    @Override
    public void onEvaluateInfoSuccess(NewPurchaseinBean bean, NewPurchaseinEvaluateInfoBean entity) {
        MyProgressDialog.dismiss();
        // A null result only closes the progress dialog, and the audit flow stops here.
        if (entity == null) {
            return;
        }
        showEvaluateDialog(bean, entity);
    }

    /**
     * Shows the supplier evaluation dialog.
     *
     * @param dataBean
     * @param entity
     */
    private void showEvaluateDialog(NewPurchaseinBean dataBean, NewPurchaseinEvaluateInfoBean entity) {
        View view = getEvaluateDialogView(entity);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title("\u8bc4\u4ef7\u4f9b\u5e94\u5546")
                .customView(view, false);
        builder.titleColor(getResources().getColor(R.color.black))
                .contentColor(getResources().getColor(R.color.c102))
                .negativeColor(getResources().getColor(R.color.c101))
                .positiveColor(getResources().getColor(R.color.c101))
                .neutralColor(getResources().getColor(R.color.c102))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The audit button saves only when the name and every score are filled.
                        // The save button below saves without that check. Both paths lead to
                        // onSaveEvaluateSuccess, which reopens the audit confirmation.
                        if (!checkSelectedEvaluate()) {
                            T.showShort(getContext(), "\u8bf7\u586b\u5199\u8bc4\u8bba\u624d\u80fd\u5ba1\u6838");
                        } else {
                            toSaveEvaluate(dataBean);
                        }
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        toSaveEvaluate(dataBean);
                    }
                });
        // Button texts are set after the callbacks. The neutral button has no callback of its own.
        builder.neutralText("\u5173\u95ed")
                .negativeText("\u4fdd\u5b58")
                .positiveText("\u5ba1\u6838");
        MaterialDialog dialog = builder.build();
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onSaveEvaluateFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
    }

    @Override
    public void onSaveEvaluateSuccess(NewPurchaseinBean dataBean) {
        MyProgressDialog.dismiss();
        // The second confirmation passes false, so this time the audit skips the evaluation check
        // and goes straight to the lock.
        showAuditDialog(dataBean, false);
    }

    @Override
    public void onAuditFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
        // The lock taken before the audit is released, and the list is reloaded from page 1.
        unlock(lockedBySelf);
        refreshData(true);
    }

    /**
     * Audit failed; a "checkpoint" type offers to open the stock check.
     *
     * @param type
     * @param errorMsg
     */
    @Override
    public void onAuditFailed(String type, ErrorMsg errorMsg) {
        refreshData(true);
        unlock(lockedBySelf);
        // Only the "checkpoint" type offers to open CheckPointActivity. Every other type shows the
        // error in a dialog.
        if ("checkpoint".equals(type)) {
            DialogUtils.showCustomMessageDialog(getContext(), errorMsg.getMsg(), "\u77e5\u9053\u4e86", "\u53bb\u76d8\u70b9",
                    new DialogUtils.OnButtonClickListener() {
                        @Override
                        public void onConfirmButtonClick() {
                            startActivity(new Intent(getActivity(), CheckPointActivity.class));
                        }
                    });
        } else {
            onPresenterFailedToShowToast(errorMsg);
        }
    }

    @Override
    public void onAuditSuccess(String orderType) {
        // closeOptionButton goes through toggleTopbarTowText when edit mode is on, and that call
        // clears toToggleTopOption again.
        toToggleTopOption = true;
        closeOptionButton();
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "\u5ba1\u6838\u6210\u529f");

        unlock(lockedBySelf);
        // Order type "1" asks a yes or no question about the batch. "Yes" calls putInByAuidt and
        // "No" calls addNewOrder, and the callbacks of both reload the list. Other types reload
        // right away.
        if ("1".equals(orderType)) {
            showAuditByPitchDiaglog();
        } else {
            refreshData(true);
        }
    }

    @Override
    public void onInvalidForNewPurchaseinFailed(ErrorMsg errorMsg) {
        unlock(lockedBySelf);
        onPresenterFailedToShowToast(errorMsg);
        refreshData(true);
    }

    @Override
    public void onInvalidForNewPurchaseinSuccess(String msg) {
        toToggleTopOption = true;
        closeOptionButton();
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "\u5e9f\u5f03\u6210\u529f");
        unlock(lockedBySelf);

        refreshData(true);
    }

    /**
     * Once the order is locked, runs the pending invalid or audit request.
     */
    @Override
    public void onLockSuccessed(LockResponse lockResponse) {
        // Replaces the stored lock ids with the ones this lock returned, so the next unlock
        // releases exactly these.
        lockedBySelf.clear();
        lockedBySelf.addAll(lockResponse.getLockedbyself());
        if (LOCK_OPTION_TYPE == LOCK_OPTION_TYPE_INVALID) {
            // For invalid, an order with an lpoid uses invalidConfirmItem when storage control is
            // on and invalidConfirm when it is off. An order without one uses toInvalid. Any other
            // stored type sends nothing.
            if (isLpoid) {
                if (SCMSettingParamUtils.isOpenStoreageControl())
                    presenter.invalidConfirmItem(ldiid);
                else
                    presenter.invalidConfirm(ldiid);
            } else {
                presenter.toInvalid(ldiid);
            }
        } else if (LOCK_OPTION_TYPE == LOCK_OPTION_TYPE_AUDIO) {
            presenter.toAudit(ldiid);
        }
    }

    @Override
    public void onGetListUserFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), errorMsg.getMsg());
    }

    @Override
    public void onGetListUserSuccess(List<SelectBean> list) {
        MyProgressDialog.dismiss();
        // Caches the user list, so later reverse audits in this fragment skip the request.
        ssvUserList = list;
        oppositeAudit();
    }

    @Override
    public void onOppositeAuditFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
    }

    @Override
    public void onOppositeAuditSuccess() {
        toToggleTopOption = true;
        closeOptionButton();
        T.showShort(getContext(), "\u53cd\u5ba1\u6838\u6210\u529f");
        MyProgressDialog.dismiss();

        refreshData(true);
    }

    @Override
    public void onDepotInTypeFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
    }

    @Override
    public void onDepotInTypeSuccess(int position, String depotInType) {
        MyProgressDialog.dismiss();
        // Updates the row in place after a depot-in type change instead of reloading the list.
        NewPurchaseinBean item = getNewPurchaseinBean(position);
        if (null != item) {
            item.setDepotInType(depotInType);
            mNewPurchaseinAdapter.notifyDataSetChanged();
        }
    }

    @Nullable
    private NewPurchaseinBean getNewPurchaseinBean(int position) {
        // Returns null for signature rows and for any row that is not an order.
        MultiItemEntity item = mNewPurchaseinAdapter.getItem(position);
        if (item instanceof NewPurchaseinBean) {
            return (NewPurchaseinBean) item;
        }
        return null;
    }

    @Override
    public void onAddNewOrderFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
        refreshData(true);
    }

    @Override
    public void onAddNewOrderSuccess() {
        T.showShort(getContext(), "\u64cd\u4f5c\u6210\u529f");
        refreshData(true);
    }

    @Override
    public void onPutInByAuidtFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
        refreshData(true);
    }

    @Override
    public void onPutInByAuidtSuccess() {
        T.showShort(getContext(), "\u5165\u5e93\u5b8c\u6bd5");
        refreshData(true);
    }

    @Override
    public void onInvalidConfirmFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
        refreshData(true);
    }

    @Override
    public void onInvalidConfirmSuccess() {
        T.showShort(getContext(), "\u64cd\u4f5c\u6210\u529f");
        refreshData(true);
    }

    @Override
    public void onInvalidConfirmItemFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
        refreshData(true);
    }

    @Override
    public void onInvalidConfirmItemSuccess() {
        T.showShort(getContext(), "\u64cd\u4f5c\u6210\u529f");
        refreshData(true);
    }

    /**
     * @param errorMsg
     */
    @Override
    public void onAddSignFailed(ErrorMsg errorMsg) {
        T.showShort(getContext(), errorMsg.getMsg());
        MyProgressDialog.dismiss();
    }

    @Override
    public void onAddSignSuccess(NewPurchaseinBean b) {
        if (null == b) {
            refreshData(true);
        } else {
            // Replaces the order row at realPosition, which updateSign stored. A null bean reloads
            // page 1 instead.
            mNewPurchaseinAdapter.setData(realPosition, b);
        }
        // The uploaded signatures are no longer pending.
        signList.clear();
        MyProgressDialog.dismiss();
        T.showShort(getContext(), getString(R.string.msg_signature_success));
    }

    @Override
    public void onLockFailed(String errorMsgStr, List<String> lockedbyselfs) {
        MyProgressDialog.dismiss();
        // An empty error message is replaced with a fixed fallback text. No unlock is sent,
        // because no lock was taken.
        if (TextUtils.isEmpty(errorMsgStr)) {
            errorMsgStr = "-\u6570\u636e\u8fd4\u56de\u9519\u8bef-";
        }
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(errorMsgStr), "\u786e\u5b9a");

    }

    private void unlock(List<String> lockedBySelf) {
        // Releases the locks for the order in ldiid and code, which are the order of the current
        // action.
        presenter.onOrderUnLock(ldiid, code, lockedBySelf);
    }

    private void showAuditByPitchDiaglog() {
        DialogUtils.showCustomMessageDialog(getContext(), "\u5f53\u524d\u5355\u636e\u5ba1\u6838\u6210\u529f\uff0c\u6240\u5c5e\u6279\u6b21\u662f\u5426\u5165\u5e93\u5b8c\u6bd5?", "\u5426", "\u662f", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onCancelButtonClick() {
                presenter.addNewOrder(ldiid);
            }

            @Override
            public void onConfirmButtonClick() {
                presenter.putInByAuidt(ldiid);
            }
        });

    }

    /**
     * Returns false while the evaluator name is empty or any score is unset (-1).
     */
    private boolean checkSelectedEvaluate() {
        // Example: name "A" with scores [{r1: 3.0}, {r2: -1.0}] returns false because r2 is
        // unscored. A non-empty name with an empty score list returns true.
        if (TextUtils.isEmpty(evaluateName)) {
            return false;
        }
        if (userEvaluateList == null || userEvaluateList.size() <= 0) {
            return true;
        }
        for (Map<String, Double> map : userEvaluateList) {
            Iterator<Map.Entry<String, Double>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Double> entry = iterator.next();
                if (entry.getValue() == -1.0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Checks whether the user holds the evaluation permission.
     */
    private boolean checkEvaluate() {
        // Checks the current user's fcode against two fixed codes through CheckFcodes.
        return CheckFcodes.isFcode("902102101", "254", getFcode());
    }

    private void toSaveEvaluate(NewPurchaseinBean dataBean) {
        MyProgressDialog.show(getContext());
        // Sends the evaluator name and every score entered so far for the order in ldiid.
        presenter.toSaveEvaluate(dataBean, ldiid, evaluateName, userEvaluateList);
    }

    private View getEvaluateDialogView(NewPurchaseinEvaluateInfoBean entity) {
        // System rules come first, followed by the user rules, in one list for the adapter.
        List<BaseMutilType4NewPurchaseinEvaluateInfoBean> newList = new ArrayList<>();
        newList.addAll(entity.getSysEvaluate());
        newList.addAll(entity.getUseEvaluate());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_evaluate_layout, null);
        TextView textView = (TextView) view.findViewById(R.id.dialog_evaluate_rname);
        EditText editText = (EditText) view.findViewById(R.id.et_dialog_evaluate_rname);
        textView.setVisibility(View.GONE);
        editText.setVisibility(View.VISIBLE);
        // Prefilled from the server's approver value. The watcher is added before setText, so the
        // prefilled text also passes through it and evaluateName becomes the text actually shown.
        evaluateName = entity.getApprovaluid();
        editText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    evaluateName = "";
                } else {
                    evaluateName = editable.toString();
                }
            }
        });
        editText.setText(TextUtils.isEmpty(evaluateName) ? "" : (evaluateName));

        RecyclerView rvEvaluate = (RecyclerView) view.findViewById(R.id.dialog_evaluate_rv);
        rvEvaluate.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_scm_line));
        rvEvaluate.addItemDecoration(dividerItemDecoration);
        NewPurchaseinEvaluateMultiAdapter kitchenCheckMultiAdapter = new NewPurchaseinEvaluateMultiAdapter(getContext(), newList, mPageStatus);
        rvEvaluate.setAdapter(kitchenCheckMultiAdapter);
        kitchenCheckMultiAdapter.setUseEvaluateMapListener(new NewPurchaseinEvaluateMultiAdapter.UseEvaluateMapListener() {
            @Override
            public void setUseEvaluateMap(String ruleid, double score) {
                // Updates the map that already holds the rule id, or appends a new single-entry
                // map. Example: scoring rule r1 with 3 and then 4 leaves one map {r1: 4.0}.
                boolean flag = false;
                for (Map<String, Double> map : userEvaluateList) {
                    if (map.containsKey(ruleid)) {
                        flag = true;
                        map.put(ruleid, score);
                    }
                }
                if (!flag) {
                    Map<String, Double> map = new HashMap<>();
                    map.put(ruleid, score);
                    userEvaluateList.add(map);
                }
            }
        });
        return view;
    }

    private void onPresenterFailedToShowToast(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        // Failures are shown in a single-button dialog rather than a toast, after the progress
        // dialog closes.
        DialogUtils.showSingleButtonDialog(getContext(), errorMsg.getMsg(), "\u786e\u8ba4");
    }

    /**
     * Enters edit mode if not already in it.
     */
    public void openOptionButton() {
        // Toggles only when edit mode is off, so repeated calls do not flip the mode back.
        if (!isEditFlag) {
            toggleTopbarTowText();
        }
    }

    /**
     * Leaves edit mode if currently in it.
     */
    public void closeOptionButton() {
        if (isEditFlag) {
            toggleTopbarTowText();
        }
    }

    public void onTabChange() {
        // Cancels any pending edit-mode reopen. The reload keeps the current page and runs only
        // after the first successful load.
        toToggleTopOption = false;
        if (isInited) {
            MyProgressDialog.show(getContext());
            loadData(true);
        }
    }

    @Override
    public void onCheckMode(int position, String depotInType) {
        MyProgressDialog.show(getContext());
        // The presenter reports back to onDepotInTypeSuccess with the same position, and that
        // callback updates the row.
        presenter.setDepotInType(position, depotInType);
    }

    @Override
    public void hideSingListPopupWindow() {

    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void showSingListPopupWindow() {

    }


    /**
     * The signature board popup is created on first use and reused after that.
     */
    private PopupWindow signaturePop;
    private SignatureView signBoardView;
    private ImageView clearView;
    private ImageView saveView;

    /**
     * The popup that shows a saved signature image is also created once and reused.
     */
    private PopupWindow showSignPop;
    private RelativeLayout signRoot;
    private ImageView signImageView;

    /**
     * Dims the window while the popup is shown and toggles the popup.
     *
     * @param popupWindow
     */
    private void setPopupWindowAttribute(PopupWindow popupWindow) {

        final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();

        // Dims the activity window to 70% while the popup is open. The dismiss listener below sets
        // it back to full opacity.
        params.alpha = 0.7f;

        getActivity().getWindow().setAttributes(params);

        if (popupWindow.isShowing()) {

            popupWindow.dismiss();

        } else {

            // Anchors the popup below the activity's lv_shoporder view, shifted up by 50dp.
            popupWindow.showAsDropDown(
                    getActivity().findViewById(R.id.lv_shoporder), 0,
                    -PopupwindowUtils.dip2px(50));

        }

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);

            }

        });

    }

    public boolean checkShowMutipleSignature() {
        boolean isMutipleSignature = true;
        // Signing needs at least one selected order. With none, a prompt dialog appears and the
        // method returns false.
        if (mNewPurchaseinAdapter.getSelectMap() == null || mNewPurchaseinAdapter.getSelectMap().size() <= 0) {
            DialogUtils.showSingleButtonDialog(getContext(),
                    getString(R.string.signature_multiple_select_err_prompt), getString(R.string.option_acknowledge));
            isMutipleSignature = false;
        }

        return isMutipleSignature;
    }

    public List<NPSignatureBean> getMutipleSignatureData() {
        if (mNewPurchaseinAdapter == null) {
            return new ArrayList<>();
        }

        boolean isSingle = false;
        boolean isShowIcon = false;

        Map<Integer, NewPurchaseinBean> mNewPurchaseinAdapterSelectMap = mNewPurchaseinAdapter.getSelectMap();
        if (mNewPurchaseinAdapterSelectMap == null || mNewPurchaseinAdapterSelectMap.size() <= 0) {
            return new ArrayList<>();
        }
        NewPurchaseinBean newPurchaseinBean;
        // isShowIcon becomes true as soon as any signature of any selected order shows the update
        // icon, and stays true after that.
        for (Integer key : mNewPurchaseinAdapterSelectMap.keySet()) {
            newPurchaseinBean = mNewPurchaseinAdapterSelectMap.get(key);
            for (NPSignatureBean signature : newPurchaseinBean.getSignatures()) {
                isShowIcon = isShowIcon ? isShowIcon : signature.isShowUpdateIcon();
            }

        }
        // existing signature images are only copied when a single order is selected
        isSingle = (mNewPurchaseinAdapterSelectMap.size() == 1 ? true : false);
        // The first selected order serves as the template for the signature slots.
        NewPurchaseinBean newPurchaseinBeanFirst = mNewPurchaseinAdapterSelectMap.values().iterator().next();
        if (newPurchaseinBeanFirst == null) {
            return new ArrayList<>();
        }

        return getMutipleSignatures(isSingle, isShowIcon, newPurchaseinBeanFirst);

    }

    @NonNull
    private List<NPSignatureBean> getMutipleSignatures(boolean isSingle, boolean isShowIcon, NewPurchaseinBean newPurchaseinBean) {
        // Each copy starts inactive and keeps the slot's metadata. Only the last copy gets the
        // combined icon flag computed by the caller.
        List<NPSignatureBean> npSignatureBeen = new ArrayList<>(newPurchaseinBean.getSignatures().size());
        NPSignatureBean npSignatureBean;
        for (NPSignatureBean signature : newPurchaseinBean.getSignatures()) {
            npSignatureBean = new NPSignatureBean();
            if (isSingle) {
                npSignatureBean.setSrc(signature.getSrc());
            } else {
                npSignatureBean.setSrc("");
            }
            npSignatureBean.setActive(false);
            npSignatureBean.setLdiid(signature.getLdiid());
            npSignatureBean.setName(signature.getName());
            npSignatureBean.setSignSize(signature.getSignSize());
            npSignatureBean.setUpdateIconPosition(signature.getUpdateIconPosition());
            npSignatureBean.setShowUpdateIcon(signature.isShowUpdateIcon());
            npSignatureBean.setFlag(signature.getFlag());
            npSignatureBean.setType(signature.getType());
            npSignatureBeen.add(npSignatureBean);
        }
        NPSignatureBean signatureBeanLast = npSignatureBeen.get(npSignatureBeen.size() - 1);
        if (signatureBeanLast != null) {
            signatureBeanLast.setShowUpdateIcon(isShowIcon);
        }
        return npSignatureBeen;
    }

    @Override
    public void displaySignImage(String signPath, ImageView iv) {
        ImageUtils.displayImage(getContext(), signPath, iv);
    }

    @Override
    public void showSignBoard(int position, View view) {
        // The position is stored for the save button. The board is cleared before showing, and the
        // orientation sensor runs only while the board is open.
        signPosition = position;
        if (signaturePop == null) {
            signaturePop = new PopupWindow();
            signaturePop = new PopupWindow(getSignBoardView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            signaturePop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
        }
        dismissSignaturePop();
        registerSensor();
        signaturePop.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @Override
    public void showSignImage(String signPath, View view) {
        if (showSignPop == null) {
            showSignPop = new PopupWindow();
            showSignPop = new PopupWindow(getShowSignView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            showSignPop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
        }
        dismissSignPop();
        // Loads the image into the view that getShowSignView created when the popup was first
        // built.
        displaySignImage(signPath, signImageView);
        showSignPop.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @Override
    public void deleteSign(int position) {
        // Clears the slot's image and drops it from the pending list, then updates the active
        // state of the related icon row, which depends on whether anything is still pending.
        signPosition = position;
        MultiItemEntity item = mNewPurchaseinAdapter.getItem(signPosition);
        if (item instanceof NPSignatureBean) {
            NPSignatureBean npSignatureBean = (NPSignatureBean) item;
            npSignatureBean.setSrc(null);
            signList.remove(npSignatureBean);
            setUpdateIconStatus(npSignatureBean);
            mNewPurchaseinAdapter.notifyItemChanged(signPosition);
        }
    }

    private Gson mGson;
    private List<NPSignatureBean> signList = new ArrayList<>();
    private int signPosition, realPosition;

    /**
     * Uploads the pending signatures for the order at the given position.
     *
     * @param type
     * @param realPosition
     */
    @Override
    public void updateSign(String type, int realPosition) {
        MyProgressDialog.show(getContext());
        // With no pending signatures, nothing is sent and the progress dialog closes at once.
        if (signList.isEmpty()) {
            MyProgressDialog.dismiss();
            return;
        }
        if (mGson == null) {
            mGson = new Gson();
        }
        // Stored so onAddSignSuccess can replace this row with the updated order.
        this.realPosition = realPosition;
        NewPurchaseinBean dataBean = null;
        dataBean = getRealListBeanWithPosition(realPosition);
        // All pending signatures are serialized to JSON in one string.
        String singListString = mGson.toJson(signList);
        if (dataBean != null) {
            presenter.addSign(singListString, type, dataBean);
        } else {
            MyProgressDialog.dismiss();
        }
        dismissSignaturePop();
    }

    public void addSign(String singListString) {
        // join the ids of all selected orders with commas
        Map<Integer, NewPurchaseinBean> selectMap = mNewPurchaseinAdapter.getSelectMap();
        String mlist = "";
        StringBuilder stringBuilder = new StringBuilder();
        NewPurchaseinBean newPurchaseinBean = null;
        Iterator<Integer> iterator = selectMap.keySet().iterator();
        while (iterator.hasNext()) {
            newPurchaseinBean = selectMap.get(iterator.next());

            if (stringBuilder.length() > 0) {
                stringBuilder.append(",");
            }
            if (newPurchaseinBean != null) {
                stringBuilder.append(newPurchaseinBean.getLdiid());
            }

        }
        mlist = stringBuilder.toString();
        // The order bean is passed as null because this request covers several orders.
        presenter.addSign(singListString, mlist, null);
    }

    private void registerSensor() {
        FragmentActivity activity = getActivity();
        // The sensor is registered only when the host is a NewPurchaseinTabActivity.
        if (activity == null || !(activity instanceof NewPurchaseinTabActivity)) {
            return;
        }
        ((NewPurchaseinTabActivity) activity).registerSensor();
    }

    private void unregisterSensor() {
        FragmentActivity activity = getActivity();
        if (activity == null || !(activity instanceof NewPurchaseinTabActivity)) {
            return;
        }
        ((NewPurchaseinTabActivity) activity).unregisterSensor();
    }

    @Nullable
    private NewPurchaseinBean getRealListBeanWithPosition(int position) {
        MultiItemEntity item = mNewPurchaseinAdapter.getItem(position);
        if (item instanceof NewPurchaseinBean) {
            return (NewPurchaseinBean) item;
        }
        return null;
    }

    private View getSignBoardView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_purchasein_to_sign, null);
        signBoardView = (SignatureView) view.findViewById(R.id.sv_new_purchasein_to_sign);
        clearView = (ImageView) view.findViewById(R.id.iv_new_purchasein_sign_clear);
        saveView = (ImageView) view.findViewById(R.id.iv_new_purchasein_sign_save);
        signRoot = (RelativeLayout) view.findViewById(R.id.new_purchasein_show_sign_root);
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A board with nothing drawn on it closes without changing any row.
                if (!signBoardView.isSignature()) {
                    dismissSignaturePop();
                    return;
                }
                Bitmap mapOld = View2BitmapUtils.createView2Bitmap(signBoardView);
                byte[] bitmapBytes = BitmapUtils.bitmapToByte(mapOld);
                // Renders the board view to a bitmap and encodes its bytes as a base64 PNG data
                // URI, with no line breaks.
                String srcSign = "data:image/png;base64," + Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);
                MultiItemEntity item = mNewPurchaseinAdapter.getItem(signPosition);
                if (item instanceof NPSignatureBean) {
                    NPSignatureBean npSignatureBean = (NPSignatureBean) item;
                    npSignatureBean.setSrc(srcSign);
                    // keep the new signature until it is uploaded
                    if (!signList.contains(npSignatureBean)) {
                        signList.add(npSignatureBean);
                    }
                    setUpdateIconStatus(npSignatureBean);
                    mNewPurchaseinAdapter.notifyItemChanged(signPosition);
                }

                dismissSignaturePop();
            }
        });

        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSignBoard();
            }
        });
        signRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSignaturePop();
            }
        });
        return view;
    }

    private void setUpdateIconStatus(NPSignatureBean npSignatureBean) {
        // The update icon row sits at an offset from the signature row. Example: signPosition 5
        // with offset -2 targets row 3. A negative result is clamped to row 0.
        int newPosition = signPosition + npSignatureBean.getUpdateIconPosition();
        newPosition = newPosition >= 0 ? newPosition : 0;
        MultiItemEntity item = mNewPurchaseinAdapter.getItem(newPosition);
        if (item instanceof NPSignatureBean) {
            NPSignatureBean signatureBean = (NPSignatureBean) item;
            // The icon row is active while any signature is waiting to be uploaded.
            signatureBean.setActive(isShowUpdateIcon());
            mNewPurchaseinAdapter.notifyItemChanged(newPosition);
        }
    }

    private boolean isShowUpdateIcon() {
        return !(signList == null || signList.size() == 0);
    }

    private void clearSignBoard() {
        if (signBoardView != null) {
            signBoardView.clear();
        }
    }

    private View getShowSignView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_purchasein_show_sign, null);
        signImageView = (ImageView) view.findViewById(R.id.iv_new_purchasein_show_sign);
        signRoot = (RelativeLayout) view.findViewById(R.id.new_purchasein_show_sign_root);
        // This listener consumes taps on the image, so only taps outside it reach the root
        // listener, which closes the popup.
        signImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        signRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSignPop();
            }
        });
        return view;
    }

    private void dismissSignaturePop() {
        // The board is cleared even when the popup is not showing. The sensor is unregistered only
        // when the popup was open.
        clearSignBoard();
        if (signaturePop != null && signaturePop.isShowing()) {
            unregisterSensor();
            signaturePop.dismiss();
        }
    }

    private void dismissSignPop() {
        if (showSignPop != null && showSignPop.isShowing()) {
            showSignPop.dismiss();
        }
    }

    public void onOrientationChanged(boolean isLanscape, int orientation) {
        if (signBoardView == null) {
            return;
        }
        // Runs only while the signature board is open.
        if (signaturePop == null || !signaturePop.isShowing()) {
            return;
        }
        int width = ScreenUtils.getScreenWidth(getContext());
        // The usable height leaves out the status bar.
        int height = ScreenUtils.getScreenHeight(getContext()) - ScreenUtils.getStatusHeight(getContext());
        int signWidth = signBoardView.getMeasuredWidth();
        int signHeight = signBoardView.getMeasuredHeight();

        float scalex = 1f, scaley = 1f, translateY = 0;
        if (isLanscape) {
            // stretch the rotated board over the screen
            scalex = MathUtil.div(height, signWidth, 4);
            scaley = MathUtil.div(width, signHeight, 4);
            translateY = signHeight / 2 - height / 2;
        }
        // The clear and save icons rotate with the board and are not scaled.
        clearView.animate().rotation(orientation).start();
        saveView.animate().rotation(orientation).start();
        signBoardView.animate().rotation(orientation)
                .translationY(translateY)
                .scaleY(scaley).scaleX(scalex).start();
    }
}
