/*
 * Shows a paged, depot-filtered list of receive records for one status in a three-column grid, and
 * lets the user draw signatures for sign rows and upload them. initParmers reads the status and
 * creates the presenter, initViews binds views and listeners, and onStart asks the presenter for
 * depots. setDepotSpinnerData then fills the spinner, and a depot selection records ldid and loads
 * page 1 through presenter.listData, whose callbacks fill the adapter and keep page and start
 * consistent. Signing goes showSignBoard, then save (PNG data URI stored in a
 * ProReceiveSignPicBean and queued in signList), then updateSign, presenter.addSign and
 * onAddSignSuccess. The host activity forwards orientation changes so the open board can be
 * rotated and scaled.
 */
package com.alrinor.bravanix.module.proreceive.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.base.bean.SignatureBean;
import com.alrinor.bravanix.module.common.DepotSpinnerWithBlueArrowAdapter;
import com.alrinor.bravanix.module.proreceive.adapter.ProReceiverListAdapter;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveListBean;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveSignPicBean;
import com.alrinor.bravanix.module.proreceive.presenter.ProReceiveListPresenter;
import com.alrinor.bravanix.module.proreceive.view.ProReceiveDetailListActivity;
import com.alrinor.bravanix.module.proreceive.view.ProReceiveTabActivity;
import com.alrinor.bravanix.module.proreceive.view.impl.IProReceiveListView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.bi.MathUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.alrinor.bravanix.view.popup.easy.signature.SignatureView;
import com.alrinor.greendao.bean.SCMAccount;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.utils.BitmapUtils;
import common.utils.GlideUtils;
import common.utils.RxBus;
import common.utils.ScreenUtils;
import common.utils.T;
import common.utils.View2BitmapUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Acts as the presenter's view, the spinner's selection listener, the adapter's option listener
 * and its item-click listener, so all list, depot and signature events come back into this one
 * object.
 */
public class ProReceiveListFragment extends BaseOAFragment_V4 implements IProReceiveListView, AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener, ProReceiverListAdapter.OptionListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Argument key written by newInstance and read back in initParmers; the value is passed
     * unchanged to every listData request.
     */
    public static final String SCM_SO_PRORECEIVE_STATUS_INTENT = "scm_so_proreceive_status_intent";

    @BindView(R.id.rv_pro_receive)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.depot_spinner)
    AppCompatSpinner depotSpinner;

    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;

    /**
     * Subscription to the RxBus refresh event; it is kept so releaseOnDestory can unsubscribe it.
     */
    Subscription refreshDataSubscription;

    private ProReceiverListAdapter mProReceiverListAdapter;
    private String status;
    /**
     * Paging state: page is 1-based and start is the row offset, always (page - 1) * limit, so
     * with limit 10, page 3 gives start 20.
     */
    private int limit = 10, page = 1, start = 0;
    Unbinder unbinder;
    private ProReceiveListPresenter presenter;
    private DepotSpinnerWithBlueArrowAdapter mDepotSpinnerWithBlueArrowAdapter;

    /**
     * Null until a depot is selected; the placeholder value "-1" is rewritten to an empty string
     * by toLoadData before a request.
     */
    private String ldid = null;
    private String lsid;

    /**
     * Storing the status in the arguments bundle, rather than in a field, lets it survive fragment
     * recreation.
     */
    public static ProReceiveListFragment newInstance(String status) {
        ProReceiveListFragment fragment = new ProReceiveListFragment();
        Bundle args = new Bundle();
        args.putString(SCM_SO_PRORECEIVE_STATUS_INTENT, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParmers() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            status = arguments.getString(SCM_SO_PRORECEIVE_STATUS_INTENT);
        }
        presenter = new ProReceiveListPresenter(this);
    }

    @Override
    public void initViews() {
        // Binding must run before the listener calls below, because the bound fields are null
        // until then.
        unbinder = ButterKnife.bind(this, inject(R.layout.fragment_pro_receive_list));
        depotSpinner.setOnItemSelectedListener(this);
        initRefreshLayout();
        // The retry action of the global frame layout reloads page 1 with the progress dialog.
        initGlobalFrameLayout(v -> refreshData(true));
        initRecyclerView();
    }

    private void initRefreshLayout() {
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // Pull-to-refresh reloads without the progress dialog because the swipe indicator already
        // shows progress; updateUI or onListDataFailed stops it.
        swipeContainer.setOnRefreshListener(() -> refreshData(false));
    }

    private void initRecyclerView() {
        // Starts with no data; the first successful page fills it through setNewData.
        mProReceiverListAdapter = new ProReceiverListAdapter(null, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        // Rows of view type 1 take one of the three columns, and every other type spans the whole
        // row, so up to three type-1 items share a line under a full-width item.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = mProReceiverListAdapter.getItemViewType(position);
                // 只有类型 1 占一格，其余占满整行
                return itemViewType != 1 ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        mRecyclerView.setAdapter(mProReceiverListAdapter);
        mProReceiverListAdapter.setOnItemClickListener(this);
        mProReceiverListAdapter.setEnableLoadMore(true);
        mProReceiverListAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        // Scrolling to the end calls loadMoreData, which advances the page before requesting.
        mProReceiverListAdapter.setOnLoadMoreListener(this::loadMoreData, mRecyclerView);
        mRecyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void initValues() {
        initRxBus();
        // lsid stays null when there is no account, and it is still passed to getDepot and
        // listData.
        SCMAccount account = SCMUserManager.getInstance().getAccount();
        if (null != account) {
            lsid = account.getLsid();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Depots are fetched on every start, so the spinner is rebuilt and set back to its first
        // entry each time the fragment becomes visible again.
        presenter.getDepot(lsid);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private void initRxBus() {
        // Any post of this event reloads page 1 with the progress dialog.
        refreshDataSubscription = RxBus.getInstance().toSubscription("event_scm_so_refresh_data", o -> refreshData(true));
    }

    private void refreshData(boolean isShowLoading) {
        resetPage();
        toLoadData(isShowLoading);
    }

    private void loadMoreData() {
        subPage();
        toLoadData(false);
    }

    /**
     * Advances before the request is made; onListDataFailed moves back a page if that request
     * fails.
     */
    private void subPage() {
        page++;
        start = (page - 1) * limit;
    }

    private void resetPage() {
        page = 1;
        start = (page - 1) * limit;
    }

    private void toLoadData(boolean isShowLoading) {
        if (isShowLoading) {
            MyProgressDialog.show(getContext());
        }

        // 仓库的默认值是 -1，按空值请求
        if ("-1".equals(ldid)) {
            // The field itself is overwritten, so after the first request ldid holds an empty
            // string instead of the placeholder.
            ldid = "";
        }

        presenter.listData(lsid, ldid, status, limit, start, page);
    }

    /**
     * Hides both progress indicators, then chooses the empty or real view from the adapter's item
     * count rather than from the server total.
     */
    private void updateUI(int total) {
        MyProgressDialog.dismiss();
        if (null != swipeContainer && swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        totalDataLayout.setTotal(total);
        if (mProReceiverListAdapter.getData().size() <= 0) {
            showEmptyView();
        } else {
            showRealView();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // 记录ldid
        ldid = mDepotSpinnerWithBlueArrowAdapter.getItem(position).getLdid();
        resetPage();
        toLoadData(true);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only ProReceiveListBean rows open the detail page; taps on sign-picture rows and other
        // item types are ignored.
        MultiItemEntity item = mProReceiverListAdapter.getItem(position);
        ProReceiveListBean proReceiveListBean = item instanceof ProReceiveListBean ? (ProReceiveListBean) item : null;
        if (null != proReceiveListBean) {
            jumpToDetailListPage(proReceiveListBean);
        }
    }

    private void jumpToDetailListPage(ProReceiveListBean proReceiveListBean) {
        Intent intent = ProReceiveDetailListActivity.createJumpIntent(getContext(), proReceiveListBean);
        startActivity(intent);
    }

    @Override
    public void releaseOnDestory() {
        // Both releases are null-guarded, so they are skipped when initViews or initRxBus never
        // ran.
        if (unbinder != null) unbinder.unbind();
        if (refreshDataSubscription != null) refreshDataSubscription.unsubscribe();
    }

    public void onTabChange() {
        // Resets the spinner to its first entry when the host switches tabs.
        selectDepotSpinnerDefault();
    }

    @Override
    public void onListDataSuccess(List<MultiItemEntity> newMultiSettlementDetailBeanList, int totalSize) {
        // 加载数据
        if (page == 1) {
            // Page 1 replaces the adapter content and later pages append, which is why a refresh
            // must call resetPage first.
            mProReceiverListAdapter.setNewData(newMultiSettlementDetailBeanList);
        } else {
            mProReceiverListAdapter.addData(newMultiSettlementDetailBeanList);
        }

        // This counts every entity in the returned list; with limit 10, a reply of 7 ends
        // load-more, while exactly 10 allows another page request.
        if (newMultiSettlementDetailBeanList.size() < limit) {
            mProReceiverListAdapter.loadMoreEnd();
        } else {
            mProReceiverListAdapter.loadMoreComplete();
        }
        updateUI(totalSize);
    }

    @Override
    public void onListDataFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        if (null != swipeContainer && swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        // A failed later page is rolled back: a failure on page 3 returns to page 2 and start 10,
        // and loadMoreFail lets the user retry. A failed page 1 leaves the list as it was.
        if (page > 1) {
            page--;
            start = (page - 1) * limit;
            mProReceiverListAdapter.loadMoreFail();
        }
    }

    @Override
    public void onAddSignFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
    }

    @Override
    public void onAddSignSuccess(ProReceiveListBean data) {
        // realPosition was set by updateSign, so the server's bean replaces the list row that was
        // signed; clearing signList means the next upload sends only new signatures.
        mProReceiverListAdapter.setData(realPosition, data);
        signList.clear();
        MyProgressDialog.dismiss();

        T.showShort(getContext(), getString(R.string.msg_signature_success));
    }

    @Override
    public void onGetDepotSuccess(List<Depot> depotList) {
        setDepotSpinnerData(depotList);
    }

    @Override
    public void onGetDepotFailed(ErrorMsg errorMsg) {
        // A failed fetch still builds the spinner, with only the two default entries.
        setDepotSpinnerData(null);
    }

    private void setDepotSpinnerData(List<Depot> depotList) {
        // Returns early when checkFragmentAdded is false, since the getResources call below would
        // fail on a detached fragment.
        if (!checkFragmentAdded()) return;
        if (null == depotList) {
            depotList = new ArrayList<Depot>();
        }
        // Each call inserts at index 0, so the second entry ends up first: the result is
        // [placeholder "-1", empty value, fetched depots...].
        appendDefaultDepot(depotList, "\u5168\u90e8", "");
        appendDefaultDepot(depotList, "\u8bf7\u9009\u62e9\u4ed3\u5e93", "-1");
        // The adapter is created once and afterwards only given the new list.
        if (null == mDepotSpinnerWithBlueArrowAdapter) {
            mDepotSpinnerWithBlueArrowAdapter = new DepotSpinnerWithBlueArrowAdapter(getContext(), depotList);
        } else {
            mDepotSpinnerWithBlueArrowAdapter.updateList(depotList);
        }
        depotSpinner.setDropDownVerticalOffset(getResources().getDimensionPixelOffset(R.dimen.dimen_28dp));
        depotSpinner.setAdapter(mDepotSpinnerWithBlueArrowAdapter);
        selectDepotSpinnerDefault();
    }

    private void selectDepotSpinnerDefault() {
        if (null != depotSpinner) {
            depotSpinner.setSelection(0, false);
        }
    }

    private void appendDefaultDepot(List<Depot> depotList, String name, String value) {
        Depot depot = new Depot();
        depot.setLdname(name);
        depot.setLdid(value);
        depotList.add(0, depot);
    }

    @Override
    public void displaySignImage(String src, ImageView imageView) {
        // PNG data URIs are decoded as base64 after the data-URI prefix is removed; web addresses
        // are loaded as they are, other non-empty sources are treated as paths relative to the SCM
        // base URL, and an empty source shows the add placeholder.
        if (!TextUtils.isEmpty(src) && src.startsWith("data:image/png;base64,")) {
            // Removing the prefix leaves only the base64 payload, which is decoded with NO_WRAP,
            // the same flag the save handler uses to encode.
            byte[] base64Src = Base64.decode(src.replace("data:image/png;base64,", ""), Base64.NO_WRAP);
            GlideUtils.showImage(this, base64Src, imageView);
        } else if (!TextUtils.isEmpty(src)) {
            GlideUtils.showImage(this, SignatureBean.isHttpOrHttpsStarWith(src) ? src : SCMAPIUtil.getBaseUrl() + src, imageView);
        } else {
            GlideUtils.showImage(this, -1, R.drawable.ic_default_add, imageView);
        }
    }

    @Override
    public void showSignBoard(int position, View contentView) {
        // Remembered so the save handler knows which adapter row receives the drawing.
        signPosition = position;
        // The popup and its board view are inflated only once and reused on later openings.
        if (null == signaturePop) {
            signaturePop = new PopupWindow();
            signaturePop = new PopupWindow(getSignBoardView(), FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
            signaturePop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
        }
        // Dismissing first clears the board and closes any copy of this popup that is already
        // showing, so it is never shown twice.
        dismissSignaturePop();
        // The host activity's sensor is unregistered again in dismissSignaturePop, and only when
        // the popup was actually showing.
        registerSensor();
        signaturePop.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * Works only when the host is ProReceiveTabActivity; any other host gets no sensor and so no
     * orientation callbacks.
     */
    private void registerSensor() {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof ProReceiveTabActivity) {
            ((ProReceiveTabActivity) activity).registerSensor();
        }
    }

    private void unregisterSensor() {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof ProReceiveTabActivity) {
            ((ProReceiveTabActivity) activity).unregisterSensor();
        }
    }

    @Override
    public void showSignImage(String src, View contentView) {
        if (null == showSignPop) {
            showSignPop = new PopupWindow();
            showSignPop = new PopupWindow(getShowSignView(), FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT, true);
            showSignPop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
        }
        dismissSignPop();
        // signImageView is assigned by getShowSignView when the popup is first created, so it is
        // set by the time this runs.
        displaySignImage(src, signImageView);
        showSignPop.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void deleteSign(int position) {
        // Deleting clears the picture, removes the bean from the pending uploads and redraws only
        // that row.
        MultiItemEntity item = mProReceiverListAdapter.getItem(position);
        ProReceiveSignPicBean proReceiveSignPicBean = item instanceof ProReceiveSignPicBean ? (ProReceiveSignPicBean) item : null;
        if (proReceiveSignPicBean != null) {
            proReceiveSignPicBean.setSrc(null);
            signList.remove(proReceiveSignPicBean);
            mProReceiverListAdapter.notifyItemChanged(position);
        }
    }

    private Gson mGson;
    /**
     * Sign-picture beans holding new drawings that have not been uploaded yet; the save handler
     * checks contains before adding, so a redrawn slot is queued once.
     */
    private List<ProReceiveSignPicBean> signList = new ArrayList<>();

    /**
     * Adapter index of the list row being signed, kept until onAddSignSuccess replaces that row.
     */
    private int realPosition;

    @Override
    public void updateSign(String billSrc, int realIndex) {
        // The dialog is shown first and dismissed here on every early exit; only the presenter
        // path leaves it for the onAddSign callbacks to close.
        MyProgressDialog.show(getContext());
        if (signList.isEmpty()) {
            MyProgressDialog.dismiss();
            return;
        }
        if (null == mGson) {
            mGson = new Gson();
        }
        realPosition = realIndex;
        // 获取要修改的bean
        ProReceiveListBean beanWithPosition = getRealListBeanWithPosition(realIndex);
        // One JSON array carries every pending signature, each with its data-URI source.
        String signJson = mGson.toJson(signList);
        if (beanWithPosition != null) {
            presenter.addSign(signJson, billSrc, beanWithPosition);
        } else {
            MyProgressDialog.dismiss();
        }
    }

    @Nullable
    private ProReceiveListBean getRealListBeanWithPosition(int position) {
        MultiItemEntity item = mProReceiverListAdapter.getItem(position);
        return item instanceof ProReceiveListBean ? (ProReceiveListBean) item : null;
    }

    @Override
    public void onClickable(int viewId) {

    }

    /**
     * These views are assigned when the two popups inflate their layouts; signRoot is reassigned
     * by both inflaters, so it refers to whichever layout was inflated last.
     */
    private int signPosition;
    SignatureView signBoardView;
    ImageView clearView;
    ImageView saveView;
    ImageView signImageView;

    RelativeLayout signRoot;
    PopupWindow signaturePop;
    PopupWindow showSignPop;

    private View getSignBoardView() {
        View mContentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_purchasein_to_sign, null);
        signBoardView = (SignatureView) mContentView.findViewById(R.id.sv_new_purchasein_to_sign);
        clearView = mContentView.findViewById(R.id.iv_new_purchasein_sign_clear);
        saveView = mContentView.findViewById(R.id.iv_new_purchasein_sign_save);
        signRoot = mContentView.findViewById(R.id.new_purchasein_show_sign_root);
        // Saving acts only when something was drawn: the board view is rendered to a bitmap,
        // encoded as a PNG data URI that displaySignImage can decode, stored on the row and queued
        // in signList.
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signBoardView.isSignature()) {
                    byte[] bitmapByte = BitmapUtils.bitmapToByte(View2BitmapUtils.createView2Bitmap(signBoardView));
                    String base64Src = "data:image/png;base64," + Base64.encodeToString(bitmapByte, Base64.NO_WRAP);
                    MultiItemEntity item = mProReceiverListAdapter.getItem(signPosition);
                    ProReceiveSignPicBean proReceiveSignPicBean = item instanceof ProReceiveSignPicBean ? (ProReceiveSignPicBean) item : null;
                    if (proReceiveSignPicBean != null) {
                        proReceiveSignPicBean.setSrc(base64Src);
                        if (!signList.contains(proReceiveSignPicBean)) {
                            signList.add(proReceiveSignPicBean);
                        }
                        mProReceiverListAdapter.notifyItemChanged(signPosition);
                        setUpdateIconStatus(proReceiveSignPicBean);
                    }
                }
                // The popup closes even when the board is empty, and closing also clears the
                // board.
                dismissSignaturePop();
            }
        });
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSignBoard();
            }
        });
        // A tap on the root layout, outside the board and buttons, closes the popup.
        signRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSignaturePop();
            }
        });
        return mContentView;
    }

    private void setUpdateIconStatus(ProReceiveSignPicBean proReceiveSignPicBean) {
        // The bean gives an offset relative to its own row, and the result is clamped at 0:
        // signPosition 5 with offset -3 targets row 2, while offset -8 gives -3, which becomes 0.
        int updateIconPosition = signPosition + proReceiveSignPicBean.getUpdateIconPosition();
        updateIconPosition = (updateIconPosition < 0) ? 0 : updateIconPosition;
        MultiItemEntity item = mProReceiverListAdapter.getItem(updateIconPosition);
        if (item instanceof ProReceiveSignPicBean) {
            ProReceiveSignPicBean signPicBean = (ProReceiveSignPicBean) item;
            boolean active = signPicBean.isActive();
            // The row is redrawn only on its first activation, so repeated saves cause no extra
            // refreshes.
            if (!active) {
                signPicBean.setActive(true);
                mProReceiverListAdapter.notifyItemChanged(updateIconPosition);
            }
        }
    }

    private void clearSignBoard() {
        if (signBoardView != null) {
            signBoardView.clear();
        }
    }

    private View getShowSignView() {
        View mContentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_purchasein_show_sign, null);
        signImageView = (ImageView) mContentView.findViewById(R.id.iv_new_purchasein_show_sign);
        signRoot = mContentView.findViewById(R.id.new_purchasein_show_sign_root);
        // This empty listener consumes taps on the image, so they do not reach the root layout and
        // close the popup.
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
        return mContentView;
    }

    private void dismissSignaturePop() {
        // Clearing happens on every call, even when the popup is not showing, so the board always
        // opens blank.
        clearSignBoard();
        if (signaturePop != null) {
            if (signaturePop.isShowing()) {
                unregisterSensor();
                signaturePop.dismiss();
            }
        }
    }

    private void dismissSignPop() {
        if (showSignPop != null) {
            if (showSignPop.isShowing()) {
                showSignPop.dismiss();
            }
        }
    }

    /**
     * Works only while the board popup is showing. In landscape the target width is screen height
     * minus status bar and the target height is screen width; scales are target over measured
     * size, rounded to 4 places. For example, a 1080x1500 board on a 1080x1920 screen with a 60 px
     * status bar gives 1.7222 and 0.72, and translationY 750 - 930 = -180. Portrait resets the
     * scale to 1 and the translation to 0.
     */
    public void onOrientationChanged(boolean isLandscape, int rotation) {
        if (signBoardView == null || signaturePop == null || !signaturePop.isShowing()) return;
        int width;
        int height;

        if (isLandscape) {
            width = ScreenUtils.getScreenWidth(getContext());
            height = ScreenUtils.getScreenHeight(getContext());
            width = height - ScreenUtils.getStatusHeight(getContext());
            height = ScreenUtils.getScreenWidth(getContext());

        } else {
            width = ScreenUtils.getScreenWidth(getContext());
            height = ScreenUtils.getScreenHeight(getContext());
        }
        int measuredWidth = signBoardView.getMeasuredWidth();
        int measuredHeight = signBoardView.getMeasuredHeight();
        float scaleX = 1;
        float scaleY = 1;
        float signatureTranslationY = 0;

        if (isLandscape) {
            scaleX = MathUtil.div(width, measuredWidth, 4);
            scaleY = MathUtil.div(height, measuredHeight, 4);
            signatureTranslationY = measuredHeight / 2 - width / 2;
        }

        // The clear and save icons rotate with the board but are not scaled or moved.
        clearView.animate().rotation(rotation).start();
        saveView.animate().rotation(rotation).start();
        signBoardView.animate().rotation(rotation).translationY(signatureTranslationY).scaleY(scaleY).scaleX(scaleX).start();
    }

}
