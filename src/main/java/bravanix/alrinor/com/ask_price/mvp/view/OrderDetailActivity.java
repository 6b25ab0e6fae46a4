/*
 * Shows one ask-price order and, while it is pending, lets the user price, delete and append goods
 * and then save or submit it. initData reads the routed extras and the user's lsid, lays the page
 * out and starts the two filter fetches. onResume loads the header and goods the first time, and
 * again whenever refresh has been set by onNewIntent or by a return from the goods picker. The
 * presenter answers through the contract callbacks, which update isPendingReview and goodsList.
 * Filter choices live as check flags on the FilterData beans and become cycleIds and typeIds,
 * which every goods reload sends. Save and submit both serialize goodsList through goodsData.
 */
package bravanix.alrinor.com.ask_price.mvp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.core.base.EventBusManager;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.utils.NumberUtils;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.core.utils.userPrivilege.CheckFcodes;
import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.BasicInfo;
import cn.zalsafen.alrinor.widget.CustomDialog;
import cn.zalsafen.alrinor.widget.SCMQuickIndexBar;
import cn.zalsafen.alrinor.widget.order.bean.OrderDetailHearderBean;
import cn.zalsafen.alrinor.widget.order.detail.AbsOrderDetailActivity;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;

import bravanix.alrinor.com.ask_price.R;
import bravanix.alrinor.com.ask_price.mvp.AskPriceConstants;
import bravanix.alrinor.com.ask_price.mvp.contract.OrderDetailContract;
import bravanix.alrinor.com.ask_price.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import bravanix.alrinor.com.ask_price.mvp.model.bean.FilterData;
import bravanix.alrinor.com.ask_price.mvp.model.bean.OrderInfoProcessStoreIssueBean;
import bravanix.alrinor.com.ask_price.mvp.model.entity.OrderDetailInfo;
import bravanix.alrinor.com.ask_price.mvp.presenter.OrderDetailPresenter;
import bravanix.alrinor.com.ask_price.mvp.presenter.SelectGoodsPresenter;
import bravanix.alrinor.com.ask_price.mvp.view.adapter.ChildGoodsAdapter;
import bravanix.alrinor.com.ask_price.mvp.view.adapter.OrderDetailAdapter;
import bravanix.alrinor.com.ask_price.mvp.view.adapter.ParentGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 询价单详情: the header, the goods with the price each one is quoted at, the filter by price cycle
 * and goods type, and, while the order waits to be submitted, pricing, deleting and appending goods,
 * saving and submitting, and opening the header edit screen.
 */
@Route(path = "/ask_price/mvp/view/OrderDetailActivity")
public class OrderDetailActivity extends AbsOrderDetailActivity<MultiItemEntity, OrderDetailAdapter.CustomViweHolder, OrderDetailPresenter>
        implements OrderDetailContract.View, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Module code handed to CheckFcodes for the modify and commit permission checks.
     */
    private static final String FCODE_MODULE = "902105104";
    /**
     * Request code for the goods picker; onActivityResult matches only this one to force a reload
     * on return.
     */
    private static final int REQUEST_APPEND_GOODS = 6;

    /**
     * The order's lepid; the list screens pass it under this key.
     */
    @Autowired
    String lpdoid;

    /**
     * The tab status the order was opened from. It decides isPendingReview until the header
     * arrives, and then the order's own status replaces that decision.
     */
    @Autowired
    int status;

    /**
     * When true, the next onResume reloads the header and goods; onResume clears it, so one flag
     * gives one reload.
     */
    @Autowired
    boolean refresh;

    /**
     * Whether the order can still be edited. It drives the button visibility, the adapter's edit
     * mode and closeEdit.
     */
    private boolean isPendingReview;
    /**
     * False until the first onResume load, so the first resume loads even when refresh is false.
     */
    private boolean isFirstLoaded;
    /**
     * Store id from the logged-in user's basic info. It stays null if none is stored, and it is
     * sent with the goods-type filter fetch.
     */
    private String lsid;
    /**
     * Latest header delivered to showOrderInfo. It is null until that call, and while it is null
     * the edit and append jumps do nothing.
     */
    private OrderDetailInfo orderDetailInfo;

    /**
     * The goods rows of the current filter as the presenter last delivered them; the letter index,
     * the totals and the save data all read this list.
     */
    private List<SelectGoodsAndGroupBean> goodsList = new ArrayList<>();
    /**
     * Scratch list for the letter index, rebuilt on each letter selection.
     */
    private List<SelectGoodsAndGroupBean> quickSelectedSources = new ArrayList<>();

    /**
     * Both filter lists stay null until their fetch answers, and the filter dialog will not open
     * while either one is null.
     */
    private List<FilterData.CdataBean> filterCycles;
    private List<FilterData> filterTypes;
    /**
     * Ids chosen in the filter dialog, as the presenter builds them; an empty value means no
     * filter, and that is what the first load sends.
     */
    private String cycleIds = "";
    private String typeIds = "";

    /**
     * Static and shared by every instance, so removeCallbacksAndMessages in showLetter cancels any
     * pending hide that was posted on it.
     */
    private static Handler sHandler = new Handler();

    @Override
    protected String pageTitle() {
        return "询价单详情";
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getBasicInfo may return null, in which case lsid stays null.
        BasicInfo basicInfo = UserInfoOrParamUtils.getBasicInfo(this);
        if (basicInfo != null) {
            lsid = basicInfo.getLsid();
        }
        // The extras are read again on top of the routed injection, so an intent started by class
        // still sets lpdoid, status and refresh.
        parseIntent(getIntent());
        // Provisional decision based on the tab status; showOrderInfo replaces it with the order's
        // own status.
        isPendingReview = status == AskPriceConstants.PENDING_REVIEW_TAB_STATUS;
        // Before super.initData, so the base lays the page out as an ask-price page.
        showAskPriceTitle();
        super.initData(savedInstanceState);
        mRadioGroup.setVisibility(View.GONE);
        optionButtonLeft.setText(getString(R.string.save));
        optionButtonRight.setText("提交");
        filter.setOnClickListener(v -> onFilterGoodsClick());
        orderAdapter.setOnItemChildClickListener(this);
        initQuickIndexBar();
        // Applies permissions and edit mode with the provisional status before any data arrives.
        toggleEditState();
        // Both filter lists are fetched up front so that the dialog can open without waiting.
        presenter.fetchFilterCycle();
        presenter.fetchFilterData(lsid);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent this screen was brought back with.
        setIntent(intent);
        parseIntent(intent);
    }

    /**
     * The route's extras, also when the screen is started by class or brought back by the edit
     * screen (singleTask) with refresh set.
     */
    private void parseIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // A missing refresh key reads as false. status keeps its value when absent, and lpdoid
            // is replaced only by a non-empty value.
            refresh = bundle.getBoolean("refresh");
            status = bundle.getInt("status", status);
            if (!TextUtils.isEmpty(bundle.getString("lpdoid"))) {
                lpdoid = bundle.getString("lpdoid");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: the first resume loads because isFirstLoaded is false. A later resume without
        // refresh does nothing. A return from the picker has set refresh, so the header and goods
        // load again.
        if (!isFirstLoaded || refresh) {
            isFirstLoaded = true;
            refresh = false;
            presenter.loadOrderDetailInfo(lpdoid);
            loadGoods();
        }
    }

    private void loadGoods() {
        // Always a full refresh with the current filter ids; the last argument is always empty.
        presenter.loadOrderGoodsList(lpdoid, true, cycleIds, typeIds, "");
    }

    @Override
    protected OrderDetailAdapter initAdapter() {
        // isPendingReview is still the tab-based value at this point; updateStatus in
        // toggleEditState corrects the adapter later.
        return new OrderDetailAdapter(this, null, isPendingReview, false);
    }

    @Override
    protected boolean isCreateOrderPage() {
        return false;
    }

    @Override
    protected void viewLimitsSetting() {
        Context context = getApplicationContext();
        // modify controls save, header edit and append, and commit controls submit. The bottom bar
        // shows only for a pending order with at least one of the two; for example, a pending
        // order with only commit shows the bar with just 提交.
        boolean modify = CheckFcodes.isFcode(context, FCODE_MODULE, AskPriceConstants.MODIFY);
        boolean commit = CheckFcodes.isFcode(context, FCODE_MODULE, AskPriceConstants.COMMIT);
        optionButtonLeft.setVisibility(modify ? View.VISIBLE : View.GONE);
        optionButtonRight.setVisibility(commit ? View.VISIBLE : View.GONE);
        detailBtnEditOrder.setVisibility(modify && isPendingReview ? View.VISIBLE : View.GONE);
        floatingActionButton.setVisibility(modify && isPendingReview ? View.VISIBLE : View.GONE);
        bottomNavigationView.setVisibility(isPendingReview && (modify || commit) ? View.VISIBLE : View.GONE);
    }

    private void toggleEditState() {
        viewLimitsSetting();
        // A non-pending order is closed for editing, but nothing here reopens it, so a later
        // switch back to pending relies on the adapter's updateStatus.
        if (!isPendingReview) {
            closeEdit();
        }
        ((OrderDetailAdapter) orderAdapter).updateStatus(isPendingReview);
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
                // Goods whose alias starts with the letter, ignoring case; none (and "全") shows all.
                quickSelectedSources.clear();
                for (SelectGoodsAndGroupBean goods : goodsList) {
                    String spell = goods.getPgGalias();
                    // substring(0, 1) runs only on non-empty aliases because the isEmpty check
                    // comes first.
                    if (!TextUtils.isEmpty(spell) && str.equalsIgnoreCase(spell.substring(0, 1))) {
                        quickSelectedSources.add(goods);
                    }
                }
                // A copy is handed to the adapter, so changes to the adapter's rows leave
                // goodsList and the scratch list as they are.
                orderAdapter.setNewData(new ArrayList<>(quickSelectedSources.isEmpty() ? goodsList : quickSelectedSources));
            }
        });
    }

    private void showLetter(String str) {
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(str);
        // Each letter event cancels the pending hide, so the tip disappears one second after the
        // last event.
        sHandler.removeCallbacksAndMessages(null);
        sHandler.postDelayed(() -> {
            if (tvTip != null) {
                tvTip.setVisibility(View.GONE);
            }
        }, 1000);
    }

    @Override
    public void showOrderInfo(OrderDetailInfo orderInfo) {
        orderDetailInfo = orderInfo;
        // From here on the order's own status decides editing; for example, an order opened from
        // the pending tab that has since been submitted becomes read-only.
        isPendingReview = String.valueOf(AskPriceConstants.PENDING_REVIEW_TAB_STATUS).equals(orderInfo.getStatus());
        detailOrderId.setText(orderInfo.getCode());
        detailProcessDepotName.setText("询价市场");
        detailProcessDepotValue.setText(orderInfo.getMarket());
        detailInDepotName.setText("询价员");
        detailInDepotValue.setText(orderInfo.getEnquiryname());
        detailProductionTimeName.setText("定价时间");
        // Null dates print as empty, so only a start date gives "start - ".
        detailProductionTimeValue.setText(String.format("%s - %s", text(orderInfo.getStartdate()), text(orderInfo.getEnddate())));
        detailInUserName.setText("状态");
        detailInUserValue.setText(orderInfo.getStatusname());
        // The extra header rows are rebuilt from scratch on each load, so repeated loads do not
        // stack duplicates.
        mHearderBeans.clear();
        mHearderBeans.add(new OrderDetailHearderBean("询价模板", orderInfo.getTemplatename()));
        mHearderBeans.add(new OrderDetailHearderBean("已报价", orderInfo.getRate()));
        mHearderBeans.add(new OrderDetailHearderBean("制单人", orderInfo.getCname()));
        mHearderBeans.add(new OrderDetailHearderBean("制单时间", orderInfo.getCtime()));
        mHearderBeans.add(new OrderDetailHearderBean("定价单", orderInfo.getLfpcode()));
        mHearderBeans.add(new OrderDetailHearderBean("备注", orderInfo.getComment()));
        updateHearderLayout(mHearderBeans);
        toggleEditState();
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void showOrderHeader(OrderInfoProcessStoreIssueBean orderInfo) {
        if (orderInfo != null) {
            detailOrderId.setText(orderInfo.getCode());
        }
    }

    @Override
    public void setOrderGoodsList(List<SelectGoodsAndGroupBean> items, List<String> letters, boolean refresh) {
        ((OrderDetailAdapter) orderAdapter).reSet();
        // goodsList now refers to the presenter's list itself, so later removals in
        // deleteGoodsSuccess change that list.
        goodsList = items;
        orderAdapter.setNewData(new ArrayList<>(items));
        if (items.isEmpty()) {
            showEmpty();
        } else {
            showContent();
        }
        // 全 is prepended to the caller's list. For example, [A, B] becomes [全, A, B] and the bar
        // shows, while an empty list becomes [全] alone and the bar is hidden.
        letters.add(0, "全");
        index_bar.setLetterList(letters);
        index_bar.requestLayout();
        index_bar.setVisibility(letters.size() <= 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateTotal(String total) {
        // A non-numeric or empty total counts as 0. The goods-kind count is the size of goodsList,
        // which holds the rows of the current filter.
        double sum = NumberUtils.isNumber(total) ? Double.parseDouble(total) : 0;
        totalText.setText(String.format("货品种类：%s  报价合计：￥%s", goodsList.size(), NumberUtils.deletZeroAndDot(sum)));
        updateGoodsMessage("货品种类: ", goodsList.size(), "报价合计: ￥", sum);
    }

    @Override
    public void showFilterCycle(List<FilterData> filterCycle) {
        // The presenter flattens the cycles into CdataBean, the same type as the goods sub-types,
        // so one child adapter can show both.
        filterCycles = presenter.convert(filterCycle);
    }

    @Override
    public void showFilterData(List<FilterData> filterData) {
        filterTypes = filterData;
    }

    @Override
    protected void onFilterGoodsClick() {
        // If either list is missing, both are fetched again and the user is asked to wait; nothing
        // opens on this click.
        if (filterCycles == null || filterTypes == null) {
            T.showWraning(this, "筛选条件加载中，请稍候");
            presenter.fetchFilterCycle();
            presenter.fetchFilterData(lsid);
            return;
        }
        showFilterDialog();
    }

    /**
     * The filter: price cycles in one list, goods types beside their sub-types in the other; the
     * checks stay on the beans, so the dialog opens again as it was left.
     */
    private void showFilterDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View content = getLayoutInflater().inflate(R.layout.dialog_ask_price_filter, null);
        dialog.setContentView(content);
        TextView tabCycle = content.findViewById(R.id.tvFilterCycle);
        TextView tabType = content.findViewById(R.id.tvFilterType);
        RecyclerView parentList = content.findViewById(R.id.rvFilterParent);
        RecyclerView childList = content.findViewById(R.id.rvFilterChild);
        ChildGoodsAdapter childAdapter = new ChildGoodsAdapter(this, null);
        // One-element array so that the click lambda can reach the adapter it is being passed to.
        ParentGoodsAdapter[] parentAdapter = new ParentGoodsAdapter[1];
        parentAdapter[0] = new ParentGoodsAdapter(this, (item, view, position) -> {
            // Exactly one type ends up checked, the one clicked, and its sub-types fill the child
            // list.
            for (FilterData type : filterTypes) {
                type.setCheck(type == item);
            }
            parentAdapter[0].notifyDataSetChanged();
            childAdapter.setList(((FilterData) item).getCdata());
        });
        parentList.setLayoutManager(new LinearLayoutManager(this));
        childList.setLayoutManager(new LinearLayoutManager(this));
        parentList.setAdapter(parentAdapter[0]);
        childList.setAdapter(childAdapter);
        parentAdapter[0].setList(filterTypes);

        tabCycle.setOnClickListener(v -> {
            selectTab(tabCycle, tabType);
            // Cycles have no parent level, so the parent list is hidden and the child adapter is
            // switched to cycle mode.
            parentList.setVisibility(View.GONE);
            childAdapter.setSelectCycle(true);
            childAdapter.setList(filterCycles);
        });
        tabType.setOnClickListener(v -> {
            selectTab(tabType, tabCycle);
            parentList.setVisibility(View.VISIBLE);
            childAdapter.setSelectCycle(false);
            // Shows the last checked type, or checks the first one when none is checked; when
            // there are no types at all, the child list is cleared.
            FilterData shown = null;
            for (FilterData type : filterTypes) {
                if (type.isCheck()) {
                    shown = type;
                }
            }
            if (shown == null && !filterTypes.isEmpty()) {
                shown = filterTypes.get(0);
                shown.setCheck(true);
                parentAdapter[0].notifyDataSetChanged();
            }
            childAdapter.setList(shown == null ? null : shown.getCdata());
        });
        content.findViewById(R.id.tvFilterReset).setOnClickListener(v -> {
            // Reset clears only the child-level checks and keeps the dialog open; nothing is
            // applied until confirm.
            for (FilterData.CdataBean cycle : filterCycles) {
                cycle.setCheck(false);
            }
            for (FilterData type : filterTypes) {
                if (type.getCdata() != null) {
                    for (FilterData.CdataBean child : type.getCdata()) {
                        child.setCheck(false);
                    }
                }
            }
            childAdapter.notifyDataSetChanged();
        });
        content.findViewById(R.id.tvFilterConfirm).setOnClickListener(v -> {
            // The presenter turns the checked beans into id strings; when both come back empty,
            // the button reads 筛选 again.
            cycleIds = presenter.getSelectCycleListName(filterCycles).get("id");
            typeIds = presenter.getSelectTypeListGoodsName(filterTypes).get("id");
            filter.setText(TextUtils.isEmpty(cycleIds) && TextUtils.isEmpty(typeIds) ? "筛选" : "筛选(已选)");
            dialog.dismiss();
            loadGoods();
        });
        // Opens on the cycle tab by running its click handler.
        tabCycle.performClick();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private void selectTab(TextView selected, TextView other) {
        selected.setTextColor(ContextCompat.getColor(this, R.color.textDarkBlue));
        selected.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        other.setTextColor(ContextCompat.getColor(this, R.color.textBlackMain));
        other.setBackgroundColor(ContextCompat.getColor(this, R.color.backgroundGray));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the delete button is handled. The row's item id is sent together with its position
        // so that the success callback can remove the same row.
        if (view.getId() == R.id.btnDelete) {
            MultiItemEntity item = orderAdapter.getItem(position);
            if (item instanceof SelectGoodsAndGroupBean) {
                presenter.deleteGoods(position, lpdoid, ((SelectGoodsAndGroupBean) item).getItemId());
            }
        }
    }

    @Override
    public void deleteGoodsSuccess(BaseResponse baseResponse, int position) {
        if (baseResponse.isSuccess()) {
            // The item is read before remove so it can be dropped from goodsList too; after that,
            // the header and goods reload so the rate and totals match.
            MultiItemEntity removed = orderAdapter.getItem(position);
            orderAdapter.remove(position);
            goodsList.remove(removed);
            presenter.loadOrderDetailInfo(lpdoid);
            loadGoods();
        } else {
            T.showFail(this, baseResponse.getMsg());
        }
    }

    /**
     * The goods as the save call sends them: goods id, the quoted price (none as "null") and the
     * note of each row.
     */
    private String goodsData() {
        List<SelectGoodsPresenter.SelectBean> rows = new ArrayList<>();
        for (SelectGoodsAndGroupBean goods : goodsList) {
            SelectGoodsPresenter.SelectBean row = new SelectGoodsPresenter.SelectBean();
            row.setLgid(goods.getGoodsId());
            // An empty or "0" price becomes the text null. For example, a row priced 12.5 sends
            // "12.5", and an unpriced row sends "null".
            row.setUprice(TextUtils.isEmpty(goods.getSelectGoodsNumber()) || "0".equals(goods.getSelectGoodsNumber())
                    ? "null" : goods.getSelectGoodsNumber());
            row.setCommon(goods.getGoodsDesc());
            rows.add(row);
        }
        return new Gson().toJson(rows);
    }

    /**
     * 保存: the prices and notes are kept, the order stays to be submitted.
     */
    @Override
    protected void onOptionBtnLeftClick() {
        // The two flags tell the presenter that this is a save rather than a submit.
        presenter.updateGoods(lpdoid, goodsData(), true, false);
    }

    /**
     * 提交: saved as well, every goods must have its price.
     */
    @Override
    protected void onOptionBtnRightClick() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setmTvDialogMessage("提交后不能再修改，确定提交该询价单？");
        dialog.setNegativeButton(v -> dialog.dismiss());
        // Runs only after the user confirms; the flags are the reverse of save's.
        dialog.setPositiveButton(v -> presenter.updateGoods(lpdoid, goodsData(), false, true));
        dialog.show();
    }

    /**
     * After a submit, the list screens are told through the event bus and the page closes. After a
     * save, the header and goods reload so the rate and prices show the saved state.
     */
    public void updateSucceed(boolean isCommit) {
        if (isCommit) {
            T.showSuccess(this, "提交成功");
            EventBusManager.getInstance().post(0, AskPriceConstants.EVENT_KEY_AUDIT_SUCCESS);
            finish();
        } else {
            T.showSuccess(this, "保存成功");
            presenter.loadOrderDetailInfo(lpdoid);
            loadGoods();
        }
    }

    @Override
    protected void jumpToEditOrder() {
        if (orderDetailInfo != null) {
            ModifyOrderInfoStoreIssueActivity.jump(this, orderDetailInfo);
        }
    }

    /**
     * 追加货品: the goods picker in append mode, holding this order's goods; ldid carries the lepid.
     */
    @Override
    protected void jumpToAppendGoods() {
        if (orderDetailInfo == null) {
            return;
        }
        CreateOrderProcessStoreIssueBean bean = new CreateOrderProcessStoreIssueBean();
        bean.setLdid(orderDetailInfo.getLepid());
        bean.setMarket(orderDetailInfo.getMarket());
        bean.setStartdate(orderDetailInfo.getStartdate());
        bean.setEnddate(orderDetailInfo.getEnddate());
        bean.setUid(orderDetailInfo.getUid());
        bean.setComment(orderDetailInfo.getComment());
        bean.setLgmtid(orderDetailInfo.getLtpid());
        // A copy of the current goods, so the picker can see what the order already holds without
        // changing this list.
        bean.setSelectGoodsAndGroupBeans(new ArrayList<>(goodsList));
        Intent intent = new Intent(this, SelectGoodsActivity.class);
        intent.putExtra("createOrderBean", bean);
        intent.putExtra("isAppend", true);
        startActivityForResult(intent, REQUEST_APPEND_GOODS);
    }

    @Override
    protected void onAppendGoodsCkick() {
        jumpToAppendGoods();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_APPEND_GOODS) {
            // Any return from the picker, whatever the result code, sets refresh; onResume, which
            // runs after this callback, then reloads.
            refresh = true;
        }
    }

    @Override
    public void editGoodsFail(Error error) {
        T.showFail(this, error.getMessage());
    }

    @Override
    public void editGoodsSuccess(BaseResponse baseResponse, int position, String value, String operator) {
        // The row is updated in place without a reload: the returned value becomes its price and
        // operator becomes its note.
        MultiItemEntity item = orderAdapter.getItem(position);
        if (item instanceof SelectGoodsAndGroupBean) {
            ((SelectGoodsAndGroupBean) item).setSelectGoodsNumber(value);
            ((SelectGoodsAndGroupBean) item).setGoodsDesc(operator);
            orderAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onAddSuccess(BaseResponse baseResponse) {
        if (baseResponse.isSuccess()) {
            // A successful add reloads only the goods, not the header.
            loadGoods();
        } else {
            T.showFail(this, baseResponse.getMsg());
        }
    }

    @Override
    public void auditSuccess() {
        // Audit, discard and anti-audit each post their own event for the list screens and close
        // the page; their failures only show a message.
        EventBusManager.getInstance().post(0, AskPriceConstants.EVENT_KEY_AUDIT_SUCCESS);
        finish();
    }

    @Override
    public void auditFailed(String message) {
        T.showFail(this, message);
    }

    @Override
    public void discardSuccess() {
        EventBusManager.getInstance().post(0, AskPriceConstants.EVENT_KEY_DISCARD_SUCCESS);
        finish();
    }

    @Override
    public void discardFailed(String msg) {
        T.showFail(this, msg);
    }

    @Override
    public void antiauditSuccess(BaseResponse baseResponse) {
        EventBusManager.getInstance().post(0, AskPriceConstants.EVENT_KEY_ANTIAUDIT_SUCCESS);
        finish();
    }

    @Override
    public void antiauditFail(Error error) {
        T.showFail(this, error.getMessage());
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Every presenter message is shown with the failure style.
        T.showFail(this, message);
    }

    @Override
    public void onStartWithPresenter() {
    }

    @Override
    public void onCompleteWithPresenter() {
    }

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
}
