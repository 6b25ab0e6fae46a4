/*
 * Loads one order through OrderDetailPresenter and renders its callbacks: showOrderHeader sets the
 * status-dependent rights and header rows, and setOrderGoodsList fills the list and the letter
 * index bar. Adding goods takes two round trips. SelectGoodsActivity returns goods into a header
 * panel; the panel's confirm button opens a work-group screen, whose result goes to presenter.add,
 * after which onAddSuccess empties the panel and reloads. In group mode, saving a changed amount
 * takes one more trip, which must return the line's original group. The fields status,
 * isPendingReview, orderInfo, goodsList, editPosition and editGoodsGroupId carry state between
 * these callbacks and the activity results.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.core.base.EventBusManager;
import cn.zalsafen.alrinor.core.base.Constants;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.utils.BigDecimalUtils;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.core.utils.userPrivilege.CheckFcodes;
import cn.zalsafen.alrinor.core.utils.userPrivilege.SettingParamUtils;
import cn.zalsafen.alrinor.processstoreissue.R;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.OrderDetailContract;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.OrderInfoProcessStoreIssueBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderDetailPresenter;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.adapter.OrderDetailAdapter;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view.SelectGroupActivity;
import cn.zalsafen.alrinor.widget.CustomDialog;
import cn.zalsafen.alrinor.widget.SCMQuickIndexBar;
import cn.zalsafen.alrinor.widget.order.bean.OrderDetailHearderBean;
import cn.zalsafen.alrinor.widget.order.detail.AbsOrderDetailActivity;
import cn.zalsafen.alrinor.widget.search.simple.SimpleSearchView;
import cn.zalsafen.alrinor.widget.shopping.adapter.SelectGoodsAdapter;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 加工发料单详情页: the header, the goods grouped by the work group that picked them up (a title
 * row, then its goods), editing and deleting a line, adding goods under a work group, changing the
 * header, and audit, discard or reversing the audit. Pending (1) and reversed (6) orders can be
 * changed; an audited one (2) can only be reversed.
 */
@Route(path = "/processstoreissue/mvp/view/OrderDetailActivity")
public class OrderDetailActivity extends AbsOrderDetailActivity<MultiItemEntity, OrderDetailAdapter.CustomViweHolder, OrderDetailPresenter>
        implements OrderDetailContract.View, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    /**
     * Permission module passed with each function code to CheckFcodes.isFcode in
     * viewLimitsSetting: 104 gates discard, 105 audit, 134 reversing the audit, and 102 editing
     * and adding goods.
     */
    private static final String MODULE_CODE = "902106104";
    /** SelectGoodsActivity: the goods to add, shown in the header for confirmation. */
    private static final int REQUEST_SELECT_GOODS = 3;
    /** Work group of the confirmed goods; the result is added to the order. */
    private static final int REQUEST_SELECT_GROUP = 4;
    /** Work group checked again for a line whose amount changed. */
    private static final int REQUEST_CHECK_GROUP = 5;

    /**
     * When true, the next onResume reloads the header even after the first load, then clears the
     * flag.
     */
    @Autowired
    boolean refresh;

    /**
     * Every presenter call on this screen is keyed by this id; parseIntent replaces it only when
     * an intent carries the key.
     */
    @Autowired
    String lpdoid;

    /**
     * Starts from the extra and is later replaced by the header's status. Here 2 counts as audited
     * for buttons and dialogs, and 1 or 6 make isPendingReview true.
     */
    @Autowired
    int status;

    /**
     * Created in initData and shut down in onDestroy; it speaks the add confirmations and the
     * group-mismatch warning.
     */
    private TextToSpeech mTextToSpeech;
    /**
     * Runs the delayed hide of the index-bar letter tip; its callbacks are removed in onDestroy.
     */
    private final Handler tipHandler = new Handler(Looper.getMainLooper());
    /**
     * Derived from status (1 or 6). It drives the adapter's edit mode and most button visibility,
     * and is recomputed whenever status changes.
     */
    private boolean isPendingReview;
    /**
     * Makes onResume fetch the header only once unless refresh is set; the goods list is fetched
     * on every resume regardless.
     */
    private boolean isFirstLoaded;
    /**
     * Last header that had a non-empty code. While it is null, jumpToAppendGoods and
     * jumpToEditOrder do nothing and orderBean leaves depot, date and comment unset.
     */
    private OrderInfoProcessStoreIssueBean orderInfo;

    private View headerView;
    private SelectGoodsAdapter mGoodsAdapter;
    /**
     * Backing list of the header adapter; showConfirmedGoods replaces its contents in place and
     * keeps the same list object.
     */
    private final List<GoodsBean> confirmedGoodsList = new ArrayList<>();

    /** The last full list from the presenter; the index bar filters it. */
    private List<SelectGoodsAndGroupBean> goodsList = new ArrayList<>();
    /**
     * editGoodsGroupId and editPosition remember the line sent for a work-group check
     * (REQUEST_CHECK_GROUP), so its group can be restored and compared when the result returns.
     * editPosition stays -1 until the first check.
     */
    private String editGoodsGroupId;
    private int editPosition = -1;

    @Override
    protected String pageTitle() {
        return "加工发料单详情";
    }

    @Override
    protected boolean isCreateOrderPage() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTextToSpeech = new TextToSpeech(this, code -> {
            if (code == TextToSpeech.SUCCESS) {
                // Chinese is selected only when the engine reports SUCCESS; all the text spoken
                // later is Chinese.
                mTextToSpeech.setLanguage(Locale.CHINESE);
            }
        });
        // The status decides the adapter's edit rights, so it is read before the base class
        // builds the adapter.
        parseIntent(getIntent());
        // Everything below uses views and orderAdapter provided by the base class, so it has to
        // come after this call.
        super.initData(savedInstanceState);
        optionButtonLeft.setText(getString(R.string.discard));
        // The right button serves as either audit or reverse audit; showOrderHeader rewrites its
        // text if the server's status differs from the one passed in.
        optionButtonRight.setText(getString(status == 2 ? R.string.counter_revie : R.string.audit));
        detailInDepotName.setVisibility(View.GONE);
        detailInDepotValue.setVisibility(View.GONE);
        // The in-user row is relabelled as the issuing worker, and showOrderHeader fills it with
        // dname.
        detailInUserName.setText("发料人");
        orderAdapter.setOnItemChildClickListener(this);
        // Added before any data, so the header is always adapter row 0; onItemChildClick and
        // editGoodsSuccess rely on getHeaderLayoutCount for that offset.
        orderAdapter.addHeaderView(createHeaderView());
        initQuickIndexBar();
    }

    @Override
    protected OrderDetailAdapter initAdapter() {
        // Edit rights are fixed at construction from isPendingReview; later status changes reach
        // the adapter through updateStatus in showOrderHeader.
        return new OrderDetailAdapter(this, null, isPendingReview);
    }

    @Override
    protected void viewLimitsSetting() {
        Context context = getApplicationContext();
        // Example: status 2 with code 134 shows only the reverse-audit button and the bottom bar.
        // Status 6 with 104, 105 and 102 shows discard, audit, edit and the add button.
        boolean audited = status == 2;
        optionButtonLeft.setVisibility(isPendingReview && CheckFcodes.isFcode(context, MODULE_CODE, "104")
                ? View.VISIBLE : View.GONE);
        optionButtonRight.setVisibility((audited ? CheckFcodes.isFcode(context, MODULE_CODE, "134")
                : isPendingReview && CheckFcodes.isFcode(context, MODULE_CODE, "105")) ? View.VISIBLE : View.GONE);
        detailBtnEditOrder.setVisibility(isPendingReview && CheckFcodes.isFcode(context, MODULE_CODE, "102")
                ? View.VISIBLE : View.GONE);
        floatingActionButton.setVisibility(isPendingReview && CheckFcodes.isFcode(context, MODULE_CODE, "102")
                ? View.VISIBLE : View.GONE);
        // Any status other than 1, 2 or 6 hides the whole bottom bar, which makes such orders
        // read-only here.
        bottomNavigationView.setVisibility(isPendingReview || audited ? View.VISIBLE : View.GONE);
    }

    private void parseIntent(Intent intent) {
        // Uses the status field as it stands; this method never reads a status extra, so after
        // onNewIntent the old status holds until a header with a different one arrives.
        isPendingReview = status == 1 || status == 6;
        Bundle bundle = intent == null ? null : intent.getExtras();
        if (bundle != null) {
            // getBoolean defaults to false, so any intent that has extras but no refresh key
            // clears a pending refresh.
            refresh = bundle.getBoolean("refresh");
            // lpdoid is replaced only when the key is present, so a new intent without it keeps
            // showing the same order.
            if (bundle.containsKey("lpdoid")) {
                lpdoid = bundle.getString("lpdoid");
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is parsed but not stored with setIntent; the reload happens in the
        // onResume that follows.
        parseIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The header is fetched on the first resume and whenever refresh was set, and refresh is
        // cleared so the next resume skips the fetch.
        if (!isFirstLoaded || refresh) {
            isFirstLoaded = true;
            refresh = false;
            presenter.loadOrderHeaderInfo(lpdoid);
        }
        // The goods are refetched on every resume with an empty keyword, which replaces any search
        // results shown before.
        presenter.loadOrderGoodsList(lpdoid, "");
    }

    /**
     * The header holds goods waiting for a work group: those picked in SelectGoodsActivity or a
     * group copied with tv_copy. It is hidden while empty.
     */
    private View createHeaderView() {
        // Inflated without a parent, so layout params from the XML root are not applied.
        headerView = getLayoutInflater().inflate(R.layout.order_detail_goods_hearder_process_store_issue, null);
        // Stays hidden until showConfirmedGoods receives a non-empty list.
        headerView.setVisibility(View.GONE);
        TextView tvClear = headerView.findViewById(R.id.tv_clear);
        RecyclerView rlConfirmed = headerView.findViewById(R.id.rl_confirmed);
        TextView tvPickingWorkSure = headerView.findViewById(R.id.tv_picking_work_sure);
        tvClear.setOnClickListener(this);
        tvPickingWorkSure.setOnClickListener(this);
        mGoodsAdapter = new SelectGoodsAdapter(this, confirmedGoodsList, false, true);
        mGoodsAdapter.setShowCollect(false);
        mGoodsAdapter.setOnItemChildClickListener(this);
        mGoodsAdapter.bindToRecyclerView(rlConfirmed);
        rlConfirmed.setLayoutManager(new LinearLayoutManager(this));
        rlConfirmed.setAdapter(mGoodsAdapter);
        return headerView;
    }

    private void showConfirmedGoods(List<GoodsBean> goods) {
        // Replaces the waiting goods instead of appending, so picking goods or copying a group
        // discards anything still waiting in the header.
        confirmedGoodsList.clear();
        confirmedGoodsList.addAll(goods);
        mGoodsAdapter.setNewData(confirmedGoodsList);
        headerView.setVisibility(confirmedGoodsList.isEmpty() ? View.GONE : View.VISIBLE);
        // Scrolls to the top so the header, row 0, comes into view.
        mRecyclerView.scrollToPosition(0);
    }

    private void initQuickIndexBar() {
        index_bar.setOnLetterOptionListener(new SCMQuickIndexBar.OnLetterOptionListener() {
            @Override
            public void onLetterClick(String str) {
                showLetter(str);
            }

            @Override
            public void onLetterMove(String str) {
                showLetter(str);
            }

            @Override
            public void onLetterSelected(String str) {
                // Keeps the groups whose work-group alias starts with the letter, their title rows
                // with them; "全" or no match shows everything again.
                List<MultiItemEntity> selected = new ArrayList<>();
                for (SelectGoodsAndGroupBean bean : goodsList) {
                    String alias = bean.getPgGalias();
                    if (!TextUtils.isEmpty(alias) && alias.substring(0, 1).equalsIgnoreCase(str)) {
                        selected.add(bean);
                    }
                }
                ((OrderDetailAdapter) orderAdapter).reSet();
                // The fallback copies goodsList, so the adapter never mutates the full list. For
                // example, letter B with no alias starting with B shows every row again.
                orderAdapter.setNewData(selected.isEmpty() ? new ArrayList<MultiItemEntity>(goodsList) : selected);
                // Totals follow the filtered rows, so kinds and amount describe only what is
                // shown.
                updateGoodsMessage(orderAdapter.getData());
            }
        });
    }

    private void showLetter(String str) {
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(str);
        // Pending hides are dropped first, so dragging across letters keeps the tip visible until
        // one second after the last letter.
        tipHandler.removeCallbacksAndMessages(null);
        tipHandler.postDelayed(() -> {
            if (tvTip != null) {
                tvTip.setVisibility(View.GONE);
            }
        }, 1000);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_only_search_core_widget, menu);
        final MenuItem item = menu.findItem(R.id.action_search);
        searchView.setMenuItem(item);
        searchView.setSearchBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.shape_search_edittext_core_widget));
        searchView.setOnSearchViewListener(new SimpleSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
                item.setVisible(false);
            }

            @Override
            public void onSearchViewClosed() {
                // Closing the search reloads the unfiltered list with an empty keyword.
                presenter.loadOrderGoodsList(lpdoid, "");
                item.setVisible(true);
            }

            @Override
            public void onSearchViewShownAnimation() {
                appBarLayout.setExpanded(false);
            }

            @Override
            public void onSearchViewClosedAnimation() {
                appBarLayout.setExpanded(true);
            }
        });
        searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each text change starts its own load with the current text as the keyword, and
                // setOrderGoodsList then shows the result.
                presenter.loadOrderGoodsList(lpdoid, newText);
                return false;
            }

            @Override
            public boolean onQueryTextCleared() {
                return false;
            }
        });
        return true;
    }

    @Override
    protected void onToolBarBackPressed() {
        // An open search view consumes the back press, so the screen stays.
        if (searchView.onBackPressed()) {
            return;
        }
        super.onToolBarBackPressed();
    }

    @Override
    public void showOrderHeader(OrderInfoProcessStoreIssueBean bean) {
        // A header without a code is ignored, leaving the previous header and status untouched.
        if (bean == null || TextUtils.isEmpty(bean.getCode())) {
            return;
        }
        orderInfo = bean;
        // Edit rights, button text and visibility are recomputed only when the status changes. For
        // example, if the screen opened with 1 and the server says 2, the adapter leaves edit mode
        // and the right button becomes reverse audit.
        if (status != bean.getStatus()) {
            status = bean.getStatus();
            isPendingReview = status == 1 || status == 6;
            ((OrderDetailAdapter) orderAdapter).updateStatus(isPendingReview);
            optionButtonRight.setText(getString(status == 2 ? R.string.counter_revie : R.string.audit));
            viewLimitsSetting();
        }
        detailOrderId.setText(bean.getCode());
        detailProcessDepotValue.setText(bean.getLdname());
        detailProductionTimeValue.setText(bean.getDepotintime());
        detailInUserValue.setText(bean.getDname());
        // Rows are rebuilt from scratch on each call, so repeated loads do not stack duplicates.
        mHearderBeans.clear();
        mHearderBeans.add(new OrderDetailHearderBean("单据状态", Constants.orderStatusCode2OrderStatusDesc(bean.getStatus())));
        mHearderBeans.add(new OrderDetailHearderBean(getString(R.string.create_order_user), bean.getCname()));
        mHearderBeans.add(new OrderDetailHearderBean(getString(R.string.title_create_order_time), bean.getCtime()));
        // Auditor rows appear only when aname is non-empty, so an unaudited order shows four rows:
        // status, maker, time and comment.
        if (!TextUtils.isEmpty(bean.getAname())) {
            mHearderBeans.add(new OrderDetailHearderBean("审核人", bean.getAname()));
            mHearderBeans.add(new OrderDetailHearderBean("审核时间", bean.getAtime()));
        }
        mHearderBeans.add(new OrderDetailHearderBean(getString(R.string.title_comment), bean.getComment()));
        updateHearderLayout(mHearderBeans);
    }

    @Override
    public void setOrderGoodsList(List<SelectGoodsAndGroupBean> goods, List<String> groups) {
        ((OrderDetailAdapter) orderAdapter).reSet();
        // Kept as the unfiltered source for the index bar, while the adapter gets a copy, so
        // filtering never alters it.
        goodsList = goods;
        orderAdapter.setNewData(new ArrayList<MultiItemEntity>(goods));
        updateGoodsMessage(orderAdapter.getData());
        if (goods.isEmpty()) {
            showEmpty();
        } else {
            showContent();
        }
        // The groups become the index letters with 全 in front. For example, [A, C] gives [全, A,
        // C], and an empty list leaves only 全, which hides the bar.
        List<String> letters = new ArrayList<>(groups);
        letters.add(0, "全");
        index_bar.setLetterList(letters);
        index_bar.requestLayout();
        index_bar.setVisibility(letters.size() <= 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Goods kinds and, when only one kind is listed, its total amount; title rows are not goods.
     */
    private void updateGoodsMessage(List<MultiItemEntity> data) {
        Set<String> ids = new HashSet<>();
        double total = 0.0;
        for (MultiItemEntity entity : data) {
            // Every row is cast to SelectGoodsAndGroupBean, so the adapter must hold only these
            // beans, title rows included.
            SelectGoodsAndGroupBean goods = (SelectGoodsAndGroupBean) entity;
            if (goods.getItemType() == OrderDetailAdapter.TYPE_BEAN) {
                total = BigDecimalUtils.add(String.valueOf(total), goods.getSelectGoodsNumber());
                // Ids go into a set, so the same goods under several work groups counts as one
                // kind.
                ids.add(goods.getGoodsId());
            }
        }
        // Example: two lines of one goods id with 2 and 3.5 give 1 kind and a visible total of
        // 5.5. Any second id makes 2 kinds and hides the total row, though the sum is still
        // computed.
        showGoodsTotal.setVisibility(ids.size() > 1 ? View.GONE : View.VISIBLE);
        updateGoodsMessage("货品种类: ", ids.size(), "数量合计: ", total);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        // Clicks from both adapters arrive here. The header adapter is checked first and returns
        // early, so its positions are never used against orderAdapter's data.
        if (adapter == mGoodsAdapter) {
            // The goods waiting in the header for a work group.
            if (viewId == cn.zalsafen.alrinor.widget.R.id.tvMinus) {
                mGoodsAdapter.subAmount(position);
            } else if (viewId == cn.zalsafen.alrinor.widget.R.id.tvAdd) {
                mGoodsAdapter.addAmount(position);
            } else if (viewId == R.id.btnDelete_goodsItem) {
                mGoodsAdapter.remove(position);
                // Removing the last waiting goods hides the header, just as showConfirmedGoods
                // does for an empty list.
                if (mGoodsAdapter.getData().isEmpty()) {
                    headerView.setVisibility(View.GONE);
                }
            }
            return;
        }
        // The header view is the list's first row, so the adapter row is the data index + 1.
        int row = position + orderAdapter.getHeaderLayoutCount();
        // position indexes getData() directly, while toggleEdit takes row, which includes the
        // header offset.
        SelectGoodsAndGroupBean bean = (SelectGoodsAndGroupBean) orderAdapter.getData().get(position);
        OrderDetailAdapter detailAdapter = (OrderDetailAdapter) orderAdapter;
        if (viewId == R.id.btnEdit) {
            detailAdapter.toggleEdit(row, bean);
        } else if (viewId == R.id.btnAdd) {
            detailAdapter.addAmount(position);
        } else if (viewId == R.id.btnSub) {
            detailAdapter.subAmount(position);
        } else if (viewId == R.id.btnSave) {
            // An empty or zero amount is refused before anything is saved; for example, "0.00"
            // parses to 0 and shows the warning.
            if (TextUtils.isEmpty(bean.getSelectGoodsNumber()) || Double.parseDouble(bean.getSelectGoodsNumber()) == 0) {
                T.show(this, "领料数量不能为0");
                return;
            }
            // A changed amount in group mode has to be confirmed by the same work group again.
            if (bean.isModifyAmount() && SettingParamUtils.isOpenProcessingGroupManagerMode(getApplicationContext())) {
                editGoodsGroupId = bean.getGroupId();
                editPosition = position;
                // The group is blanked on the bean sent for checking so the selection screen picks
                // one afresh; the original stays in editGoodsGroupId for the comparison on return.
                bean.setGroupId("");
                List<SelectGoodsAndGroupBean> editGoods = new ArrayList<>();
                editGoods.add(bean);
                startSelectGroupActivity(editGoods, REQUEST_CHECK_GROUP);
            } else {
                // When the amount did not change, or group mode is off, editing closes and the
                // save goes straight to the presenter with the line's own group.
                detailAdapter.toggleEdit(row, bean);
                toSaveGoodsEdit(position, bean.getGroupId());
            }
        } else if (viewId == R.id.btnDelete) {
            CustomDialog dialog = new CustomDialog(this);
            dialog.setmTvDialogMessage(getString(cn.zalsafen.alrinor.widget.R.string.delete_goods_verify));
            dialog.setNegativeButton(v -> dialog.dismiss());
            dialog.setPositiveButton(v -> {
                dialog.dismiss();
                showLoading(false);
                // deleteGoodsSuccess receives position but reloads the list instead of removing
                // that row.
                presenter.deleteGoods(position, lpdoid, bean.getItemId());
            });
            dialog.show();
        } else if (viewId == R.id.tv_copy) {
            // The group's goods go to the header, to be added again under another work group.
            List<GoodsBean> copied = new ArrayList<>();
            for (MultiItemEntity entity : orderAdapter.getData()) {
                SelectGoodsAndGroupBean goods = (SelectGoodsAndGroupBean) entity;
                // Lines are matched by both scantime and groupId, so the same work group scanned
                // at another time counts as a separate group and is not copied.
                if (goods.getItemType() == OrderDetailAdapter.TYPE_BEAN
                        && TextUtils.equals(goods.getScantime(), bean.getScantime())
                        && TextUtils.equals(goods.getGroupId(), bean.getGroupId())) {
                    copied.add(toGoods(goods));
                }
            }
            showConfirmedGoods(copied);
        }
    }

    private void toSaveGoodsEdit(int position, String groupId) {
        // Reads the bean from the adapter again, so the amount sent is whatever the row holds now;
        // a null note is sent as an empty string.
        SelectGoodsAndGroupBean goods = (SelectGoodsAndGroupBean) orderAdapter.getData().get(position);
        showLoading(false);
        presenter.editGoods(position, lpdoid, goods.getItemId(), goods.getSelectGoodsNumber(),
                goods.getGoodsDesc() == null ? "" : goods.getGoodsDesc(), groupId);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_clear) {
            CustomDialog dialog = new CustomDialog(this);
            dialog.setmTvDialogMessage(getString(cn.zalsafen.alrinor.widget.R.string.clear_goods_verify));
            dialog.setNegativeButton(view -> dialog.dismiss());
            dialog.setPositiveButton(view -> {
                dialog.dismiss();
                // Only the waiting list on this screen is emptied; nothing is sent to the server.
                showConfirmedGoods(new ArrayList<>());
            });
            dialog.show();
        } else if (v.getId() == R.id.tv_picking_work_sure) {
            List<SelectGoodsAndGroupBean> goods = new ArrayList<>();
            for (GoodsBean bean : mGoodsAdapter.getData()) {
                // Waiting goods are converted back into order beans marked as additions; an empty
                // header returns before any screen is opened.
                goods.add(toGoodsAndGroup(bean));
            }
            if (goods.isEmpty()) {
                return;
            }
            startSelectGroupActivity(goods, REQUEST_SELECT_GROUP);
        }
    }

    /**
     * Copies name, id, unit, spec and the line amount into a header item with view type 1; the
     * group, item id, scan time and note are not carried over.
     */
    private static GoodsBean toGoods(SelectGoodsAndGroupBean bean) {
        GoodsBean goods = new GoodsBean();
        goods.setGoodsName(bean.getGoodsName());
        goods.setGoodsId(bean.getGoodsId());
        goods.setGoodsUnit(bean.getGoodsUnit());
        goods.setGoodsNorm(bean.getGoodsNorm());
        goods.setGoodsNumber(bean.getSelectGoodsNumber());
        goods.setViewType(1);
        return goods;
    }

    /**
     * Reverse of toGoods for the fields both types share: the amount becomes the selected amount
     * and the bean is marked as an addition, with no group set here.
     */
    private static SelectGoodsAndGroupBean toGoodsAndGroup(GoodsBean goods) {
        SelectGoodsAndGroupBean bean = new SelectGoodsAndGroupBean();
        bean.setGoodsName(goods.getGoodsName());
        bean.setGoodsId(goods.getGoodsId());
        bean.setGoodsUnit(goods.getGoodsUnit());
        bean.setGoodsNorm(goods.getGoodsNorm());
        bean.setSelectGoodsNumber(goods.getGoodsNumber());
        bean.setAddOrder(true);
        return bean;
    }

    /**
     * The order bean with this order's id, depot, date and comment, and the given goods.
     */
    private CreateOrderProcessStoreIssueBean orderBean(List<SelectGoodsAndGroupBean> goods) {
        CreateOrderProcessStoreIssueBean bean = new CreateOrderProcessStoreIssueBean();
        bean.setLpdoid(lpdoid);
        // Before the header loads, only the id and goods are filled, so the receiving screen then
        // sees no depot, date or comment.
        if (orderInfo != null) {
            bean.setLdid(orderInfo.getLdid());
            bean.setDepotintime(orderInfo.getDepotintime());
            bean.setComment(orderInfo.getComment());
        }
        bean.setSelectGoodsAndGroupBeans(goods);
        return bean;
    }

    /**
     * The manual setting opens the group list, otherwise the scanning screen; both return the bean
     * with the chosen group under "createOrderBean".
     */
    private void startSelectGroupActivity(List<SelectGoodsAndGroupBean> goods, int requestCode) {
        Intent intent;
        if (SettingParamUtils.isManualWorkGroupCompletedStorage(this)) {
            intent = new Intent(this, SelectGroupActivity.class);
            // Both branches pass the origin class under scm_intent_from but use different keys: a
            // Bundle with createOrderBean and isAppend, or direct extras create_order_bean and
            // is_add_order.
            intent.putExtra("scm_intent_from", OrderDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("createOrderBean", orderBean(goods));
            bundle.putBoolean("isAppend", true);
            intent.putExtras(bundle);
        } else {
            intent = new Intent(this, ScanningWorkGroupActivity.class);
            intent.putExtra("scm_intent_from", OrderDetailActivity.class);
            intent.putExtra("create_order_bean", orderBean(goods));
            intent.putExtra("is_add_order", true);
        }
        // The request code tells onActivityResult whether the result adds new goods or checks an
        // edited line.
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void jumpToAppendGoods() {
        // Appending waits for the header, because orderBean takes its depot, date and comment from
        // orderInfo.
        if (orderInfo == null) {
            return;
        }
        Intent intent = new Intent(this, SelectGoodsActivity.class);
        intent.putExtra("isAppend", true);
        // An empty goods list goes out; the picked goods come back under createOrderBean with
        // REQUEST_SELECT_GOODS.
        intent.putExtra("createOrderBean", orderBean(new ArrayList<>()));
        startActivityForResult(intent, REQUEST_SELECT_GOODS);
    }

    @Override
    protected void jumpToEditOrder() {
        if (orderInfo != null) {
            ModifyOrderInfoStoreIssueActivity.jump(this, orderInfo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The search view gets the result first, and if it handles it nothing else runs.
        if (searchView.onActivityResult_2(requestCode, resultCode, data)) {
            return;
        }
        // Cancelled results, a missing extra or a bean without goods fall through to the base
        // class unchanged.
        CreateOrderProcessStoreIssueBean bean = data == null || resultCode != RESULT_OK ? null
                : (CreateOrderProcessStoreIssueBean) data.getSerializableExtra("createOrderBean");
        if (bean == null || bean.getSelectGoodsAndGroupBeans() == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        List<SelectGoodsAndGroupBean> goods = bean.getSelectGoodsAndGroupBeans();
        // Picked goods are shown in the header, replacing any already waiting; nothing is saved
        // until a work group is chosen.
        if (requestCode == REQUEST_SELECT_GOODS) {
            List<GoodsBean> picked = new ArrayList<>();
            for (SelectGoodsAndGroupBean item : goods) {
                picked.add(toGoods(item));
            }
            showConfirmedGoods(picked);
        } else if (requestCode == REQUEST_SELECT_GROUP && !goods.isEmpty()) {
            // The announcement is made as soon as the group comes back; the add itself is
            // confirmed in onAddSuccess, which clears the header and reloads only on success.
            showAddSuccessToast(bean);
            // lpdoid is set again, so the goods are added to this order whatever id the returned
            // bean holds.
            bean.setLpdoid(lpdoid);
            presenter.add(bean);
        } else if (requestCode == REQUEST_CHECK_GROUP && !goods.isEmpty() && editPosition >= 0
                && editPosition < orderAdapter.getData().size()) {
            SelectGoodsAndGroupBean edited = (SelectGoodsAndGroupBean) orderAdapter.getData().get(editPosition);
            // The original group goes back on the row before the comparison, whatever the outcome.
            edited.setGroupId(editGoodsGroupId);
            // The save proceeds only if the chosen group equals the original. For example,
            // original G1 and chosen G1 saves, while chosen G2 keeps the row unsaved and speaks a
            // warning.
            if (TextUtils.equals(editGoodsGroupId, goods.get(0).getGroupId())) {
                ((OrderDetailAdapter) orderAdapter).toggleEdit(editPosition + orderAdapter.getHeaderLayoutCount(), edited);
                toSaveGoodsEdit(editPosition, editGoodsGroupId);
                showAddSuccessToast(bean);
            } else {
                // Marked as changed again, so the next save repeats the group check.
                edited.setModifyAmount(true);
                mTextToSpeech.speak("产能小组要和原纪录小组保持一致", TextToSpeech.QUEUE_FLUSH, null);
                T.show(this, "产能小组要和原纪录小组保持一致");
            }
        }
    }

    /**
     * Speaks and shows the work group with each goods and amount, e.g. "领料人：炒锅一组，\n土豆：3斤。".
     */
    protected void showAddSuccessToast(CreateOrderProcessStoreIssueBean bean) {
        StringBuilder msg = new StringBuilder();
        List<SelectGoodsAndGroupBean> goods = bean.getSelectGoodsAndGroupBeans();
        for (int i = 0; i < goods.size(); i++) {
            SelectGoodsAndGroupBean item = goods.get(i);
            // Only the first line's group name is used in the message.
            if (i == 0) {
                msg.append("领料人：").append(item.getGroupName()).append("，");
            }
            msg.append("\n").append(item.getGoodsName()).append("：").append(item.getSelectGoodsNumber())
                    .append(item.getGoodsUnit()).append("。");
        }
        // QUEUE_FLUSH cuts off anything still being spoken, so quick successive adds finish only
        // the latest message.
        mTextToSpeech.speak(msg.toString(), TextToSpeech.QUEUE_FLUSH, null);
        T.show(this, msg);
    }

    @Override
    public void onAddSuccess(BaseResponse entity) {
        // On failure the header keeps the waiting goods, so they can be confirmed again.
        if (entity.isSuccess()) {
            showConfirmedGoods(new ArrayList<>());
            presenter.loadOrderGoodsList(lpdoid, "");
        } else {
            T.showFail(this, entity.getMsg());
        }
    }

    @Override
    public void deleteGoodsSuccess(BaseResponse response, int position) {
        if (response.isSuccess()) {
            // Reloaded rather than removed, so a group left without goods loses its title row.
            presenter.loadOrderGoodsList(lpdoid, "");
        } else {
            // An empty server message falls back to a fixed text.
            T.showWraning(this, TextUtils.isEmpty(response.getMsg()) ? "删除失败" : response.getMsg());
        }
        // Called on both outcomes, after the loading shown when the delete was confirmed.
        showContent();
    }

    @Override
    public void editGoodsSuccess(BaseResponse response, int position, String quantity, String reserve) {
        // Position is bounds-checked in case the list changed. The row is updated locally with the
        // values the presenter hands back, with no reload.
        if (position < orderAdapter.getData().size()) {
            SelectGoodsAndGroupBean goods = (SelectGoodsAndGroupBean) orderAdapter.getData().get(position);
            goods.setSelectGoodsNumber(quantity);
            goods.setGoodsDesc(reserve);
            // Clearing the changed flag means a later save of this row skips the work-group check
            // unless the amount changes again.
            goods.setModifyAmount(false);
            // notifyItemChanged takes the adapter row, hence the header offset.
            orderAdapter.notifyItemChanged(position + orderAdapter.getHeaderLayoutCount());
        }
        showContent();
        updateGoodsMessage(orderAdapter.getData());
        T.showSuccess(this, TextUtils.isEmpty(response.getMsg()) ? "修改成功" : response.getMsg());
    }

    @Override
    public void editGoodsFail(Error error) {
        showContent();
        T.showFail(this, error.getMessage());
        // The list goes back to what the server holds.
        presenter.loadOrderGoodsList(lpdoid, "");
    }

    @Override
    protected void onOptionBtnRightClick() {
        // audited is captured when the dialog is built, so the confirmed action always matches the
        // prompt shown.
        boolean audited = status == 2;
        CustomDialog dialog = new CustomDialog(this);
        dialog.setmTvDialogMessage(getString(audited ? R.string.counter_revie_prompt : R.string.audit_prompt));
        dialog.setNegativeButton(view -> dialog.dismiss());
        dialog.setPositiveButton(view -> {
            dialog.dismiss();
            if (audited) {
                presenter.antiaudit(lpdoid);
            } else {
                presenter.audit(lpdoid);
            }
        });
        dialog.show();
    }

    @Override
    protected void onOptionBtnLeftClick() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setmTvDialogMessage(getString(R.string.abandoned_prompt));
        dialog.setNegativeButton(view -> dialog.dismiss());
        dialog.setPositiveButton(view -> {
            dialog.dismiss();
            presenter.discard(lpdoid);
        });
        dialog.show();
    }

    @Override
    public void auditSuccess() {
        // Each finishing outcome posts its own event key for listening screens, and this screen
        // then closes.
        EventBusManager.getInstance().post(0, cn.zalsafen.alrinor.processstoreissue.mvp.Constants.EVENT_KEY_AUDIT_SUCCESS);
        finish();
    }

    @Override
    public void auditFailed(String msg) {
        T.showFail(this, msg);
    }

    @Override
    public void discardSuccess() {
        EventBusManager.getInstance().post(0, cn.zalsafen.alrinor.processstoreissue.mvp.Constants.EVENT_KEY_DISCARD_SUCCESS);
        finish();
    }

    @Override
    public void discardFailed(String msg) {
        T.showFail(this, msg);
    }

    @Override
    public void antiauditSuccess(BaseResponse entity) {
        EventBusManager.getInstance().post(0, cn.zalsafen.alrinor.processstoreissue.mvp.Constants.EVENT_KEY_ANTIAUDIT_SUCCESS);
        finish();
    }

    @Override
    public void antiauditFail(Error error) {
        T.showFail(this, error.getMessage());
    }

    /**
     * The presenter start and complete hooks do nothing here; loading is shown and hidden by
     * explicit calls elsewhere in this class.
     */
    @Override
    public void onStartWithPresenter() {
    }

    @Override
    public void onCompleteWithPresenter() {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * The base class's header field pickers do nothing on this screen; header changes go through
     * ModifyOrderInfoStoreIssueActivity from jumpToEditOrder.
     */
    @Override
    protected void showProcessDepotsPop() {
    }

    @Override
    protected void showProductionTimePop(CharSequence text) {
    }

    @Override
    protected void showProductionTimePop(CharSequence text, int type) {
    }

    @Override
    protected void showInUserPop() {
    }

    @Override
    protected void showInDepotsPop() {
    }

    @Override
    protected void onDestroy() {
        // Pending tip hides are dropped and the speech engine is released before the base class
        // tears down.
        tipHandler.removeCallbacksAndMessages(null);
        if (mTextToSpeech != null) {
            mTextToSpeech.shutdown();
        }
        super.onDestroy();
    }
}
