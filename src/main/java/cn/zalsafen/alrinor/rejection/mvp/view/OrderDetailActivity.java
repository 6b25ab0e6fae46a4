/*
 * Shows one order's header fields and its goods lines, and lets the user edit, delete or append
 * lines and audit or discard the order. parserIntent reads order data from the intent. The
 * presenter delivers lines to onLoadComplete, which keeps the full list in mDataDetailBeans while
 * the adapter may show a letter-filtered subset. Edits and deletes go to the presenter and come
 * back through editItemComplete and deleteItemComplete, which bring the adapter and the full list
 * back in line and recount goods and groups. On a successful audit or discard the page posts an
 * event bus message and finishes.
 */
package cn.zalsafen.alrinor.rejection.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.core.base.EventBusManager;
import cn.zalsafen.alrinor.core.base.navigation.AlrinorNavigationManager;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.core.utils.userPrivilege.CheckFcodes;
import cn.zalsafen.alrinor.core.utils.userPrivilege.SettingParamUtils;
import cn.zalsafen.alrinor.rejection.R;
import cn.zalsafen.alrinor.rejection.mvp.contract.OrderDetailContract;
import cn.zalsafen.alrinor.rejection.mvp.model.bean.ParamsAndGoods;
import cn.zalsafen.alrinor.rejection.mvp.model.bean.RejectionOrderDetailHeader;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.OrderListItemEntity;
import cn.zalsafen.alrinor.rejection.mvp.presenter.OrderDetailPresenter;
import cn.zalsafen.alrinor.rejection.mvp.view.adapter.OrderDetailAdapter;
import cn.zalsafen.alrinor.rejection.mvp.view.adapter.RejectionOrderDetailAdapter;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingCartActivity;
import cn.zalsafen.alrinor.widget.CustomDialog;
import cn.zalsafen.alrinor.widget.SCMQuickIndexBar;
import cn.zalsafen.alrinor.widget.order.detail.AbsNewOrderDetailActivity;
import cn.zalsafen.alrinor.widget.search.simple.SimpleSearchView;
import cn.zalsafen.alrinor.widget.search.simple.utils.DimensUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Route(path = "/rejection/mvp/view/OrderDetailActivity")
public class OrderDetailActivity
        extends AbsNewOrderDetailActivity<SelectGoodsAndGroupBean, OrderDetailAdapter.CustomViewHolder, OrderDetailPresenter>
        implements OrderDetailContract.View, Toolbar.OnMenuItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * onActivityResult reloads the lines only when this request code comes back with RESULT_OK.
     */
    public static final int REQUEST_APPEND_GOODS = 0x03;
    ParamsAndGoods mParamsAndGoods;
    /**
     * parserIntent overwrites order and status from the intent in initData and onNewIntent, so any
     * value set here is replaced there.
     */
    @Autowired
    OrderListItemEntity order;
    @Autowired
    int status;
    /**
     * Copied from order in parserIntent and used as the order key when loading, deleting, auditing
     * and discarding.
     */
    private String lpriid;
    /**
     * tempComment and tempAmount hold a line's comment and amount from when its edit began, so
     * editItemComplete can put them back if the save fails.
     */
    private String tempComment;
    private String tempAmount;
    /**
     * This list is reused and cleared on each letter selection. When it has matches, it becomes
     * the adapter's data.
     */
    private List<SelectGoodsAndGroupBean> quickSelectedSources = new ArrayList<>();
    /**
     * Holds the full line list from the last load. The adapter may show quickSelectedSources
     * instead, so deletes and goods counts work from this list.
     */
    private List<SelectGoodsAndGroupBean> mDataDetailBeans = new ArrayList<>();

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parserIntent(intent);
    }

    @Override
    protected String pageTitle() {
        return "完工退库单";
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This runs before super.initData so that order, status and lpriid are already set. Hooks
        // such as initAdapter, orderCode and the header setters read them, and the status checks
        // below need status.
        parserIntent(getIntent());
        super.initData(savedInstanceState);
        if (toolbar != null) {
            toolbar.inflateMenu(R.menu.toolbar_only_search_core_widget);
            toolbar.setOnMenuItemClickListener(this);
        }

        // The floating button appears only when this permission check passes and the order is
        // pending review (status 1).
        if (CheckFcodes.isFcode(this, "902106105", "102") && status == 1) {
            floatingActionButton.setVisibility(View.VISIBLE);
        } else {
            floatingActionButton.setVisibility(View.GONE);
        }

        // The bottom option bar needs status 1 plus at least one of the "104" and "105" checks.
        // Those same checks decide the left and right buttons below.
        if (status != 1) {
            bottomNavigationViewOption.setVisibility(View.GONE);
        } else if (CheckFcodes.isFcode(this, "902106105", "104") || CheckFcodes.isFcode(this, "902106105", "105")) {
            bottomNavigationViewOption.setVisibility(View.VISIBLE);
        } else {
            bottomNavigationViewOption.setVisibility(View.GONE);
        }

        if (optionButtonLeft != null) {
            // The "104" check controls the discard button, whose click goes to
            // onOptionBtnLeftClick.
            if (CheckFcodes.isFcode(this, "902106105",  "104")) {
                optionButtonLeft.setText(getString(R.string.discard));
                optionButtonLeft.setVisibility(View.VISIBLE);
            } else {
                optionButtonLeft.setVisibility(View.GONE);
            }
        }

        if (optionButtonRight != null) {
            // The "105" check controls the audit button, whose click goes to
            // onOptionBtnRightClick.
            if (CheckFcodes.isFcode(this, "902106105", "105")) {
                optionButtonRight.setText(getString(R.string.audit));
                optionButtonRight.setVisibility(View.VISIBLE);
            } else {
                optionButtonRight.setVisibility(View.GONE);
            }
        }

        orderAdapter.setOnItemChildClickListener(this);
        // The loaded lines arrive in onLoadComplete, which also fills the letter bar.
        presenter.loadListItem(lpriid);

        quickIndexBar.setVisibility(View.VISIBLE);
        quickIndexBar.setOnLetterOptionListener(new SCMQuickIndexBar.OnLetterOptionListener() {
            @Override
            public void onLetterSelected(String s) {

                // Matches the letter against the first character of each alias, ignoring case. For
                // example, "B" keeps aliases "beef" and "Bun" and drops "apple". Empty aliases are
                // skipped.
                quickSelectedSources.clear();
                for (SelectGoodsAndGroupBean goodsAndGroupBean : mDataDetailBeans) {
                    String name = goodsAndGroupBean.getPgGalias();
                    if (!TextUtils.isEmpty(name) && TextUtils.equals(s.toLowerCase(), name.toLowerCase().substring(0, 1))) {
                        quickSelectedSources.add(goodsAndGroupBean);
                    }
                }

                // When no alias matches, the full list is shown again. The "全" entry added in
                // onLoadComplete normally falls into this branch.
                if (quickSelectedSources.size() > 0) {
                    orderAdapter.setNewData(quickSelectedSources);
                } else {
                    orderAdapter.setNewData(mDataDetailBeans);
                }

            }

            @Override
            public void onLetterClick(String s) {

            }

            @Override
            public void onLetterMove(String s) {

            }
        });
    }

    private void parserIntent(Intent intent) {
        if (intent != null) {
            // The key "rejection_key_order" is the same one jumpToEditOrder sends. A missing
            // status becomes 2, which isPendingReviewStatus treats as not pending.
            order = intent.getParcelableExtra("rejection_key_order");
            status = intent.getIntExtra("status", 2);
            lpriid = order.getLpriid();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_APPEND_GOODS) {
            presenter.loadListItem(lpriid);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_only_search_core_widget, menu);
        // This attaches the search menu item to searchView and wires its listeners.
        setupSearchView(menu);
        return true;
    }

    private void setupSearchView(Menu menu) {
        final MenuItem item = menu.findItem(R.id.action_search);
        searchView.setMenuItem(item);
        searchView.setHint("货品搜索/产能搜索");
        searchView.setSearchBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.shape_search_edittext_core_widget));
        searchView.setOnSearchViewListener(new SimpleSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
                item.setVisible(false);
            }

            @Override
            public void onSearchViewClosed() {
                // Closing the search reloads with an empty query so the unfiltered lines come
                // back.
                presenter.loadListItem(lpriid, "");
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
                // Each text change reloads the lines from the presenter filtered by the new text.
                // Returning false leaves default handling in place.
                presenter.loadListItem(lpriid, newText);
                return false;
            }

            @Override
            public boolean onQueryTextCleared() {
                return false;
            }
        });
        // Moves the reveal animation's center 12dp to the left, converted to pixels for this
        // screen.
        searchView.getRevealAnimationCenter().x -= DimensUtils.convertDpToPx(12, this);
    }

    @Override
    protected boolean isPendingReviewStatus() {
        // Status 1 means pending review. It drives the adapter mode, the floating button and the
        // bottom bar.
        return status == 1;
    }

    @Override
    protected BaseQuickAdapter<SelectGoodsAndGroupBean, OrderDetailAdapter.CustomViewHolder> initAdapter() {
        // This reads status through isPendingReviewStatus, so status must be parsed before the
        // base class creates the adapter.
        return new OrderDetailAdapter(isPendingReviewStatus(), R.layout.order_detail_list_item_layout);
    }

    @Override
    protected boolean isCreateOrderPage() {
        return false;
    }

    @Override
    protected String orderCode() {
        // Falls back to an empty code while order is null.
        return order == null ? "" : order.getCode();
    }

    @Override
    protected void settingUpHeadRecycler(RecyclerView topRecyclerView) {
        if (topRecyclerView == null) {
            return;
        }
        // Two-column grid that shows label/value pairs, here the warehouse and the production
        // date.
        topRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        RejectionOrderDetailAdapter rejectionOrderDetailAdapter =
                new RejectionOrderDetailAdapter(R.layout.item_abs_order_detail_layout);
        topRecyclerView.setAdapter(rejectionOrderDetailAdapter);
        List<RejectionOrderDetailHeader> headers = new ArrayList<>();
        headers.add(new RejectionOrderDetailHeader("退货仓库:", order.getLdname()));
        headers.add(new RejectionOrderDetailHeader("生产日期:", order.getDepotintime()));
        rejectionOrderDetailAdapter.setNewData(headers);
    }

    @Override
    protected void settingDownHeadRecycler(RecyclerView bottomRecyclerView) {
        if (bottomRecyclerView == null) {
            return;
        }
        bottomRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        RejectionOrderDetailAdapter rejectionOrderDetailAdapter =
                new RejectionOrderDetailAdapter(R.layout.item_abs_order_detail_layout);
        bottomRecyclerView.setAdapter(rejectionOrderDetailAdapter);
        List<RejectionOrderDetailHeader> headers = new ArrayList<>();
        headers.add(new RejectionOrderDetailHeader("制单人:", order.getCname()));
        headers.add(new RejectionOrderDetailHeader("制单日期:", order.getCtime()));
        isPendingReviewStatus();
        // The return type and return number depend on order.isByOrder(). The number is blank for
        // custom returns.
        headers.add(new RejectionOrderDetailHeader("退货类型:", order.isByOrder() ? "按订单退货" : "自定义退货"));
        headers.add(new RejectionOrderDetailHeader("退货单号:", order.isByOrder() ? order.getIncode() : ""));
        // The comment row is added only when the comment is non-empty.
        if (!TextUtils.isEmpty(order.getComment())) {
            headers.add(new RejectionOrderDetailHeader("备注:", order.getComment()));
        }
        rejectionOrderDetailAdapter.setNewData(headers);
    }

    @Override
    protected void onOptionBtnRightClick() {
        // With the processing-group manager mode setting on, a plain confirm dialog sends "0" as
        // the audit's second argument. Otherwise a ConfirmDialog collects a value pw and passes it
        // instead.
        if (SettingParamUtils.isOpenProcessingGroupManagerMode(getApplicationContext())) {
            final CustomDialog customDialog = new CustomDialog(OrderDetailActivity.this);
            customDialog.setmTvDialogMessage(getString(R.string.audit_prompt) + "");
            customDialog.setNegativeButton(v -> {
                customDialog.dismiss();
            });
            customDialog.setPositiveButton(v -> {
                // The positive button does not dismiss the dialog. The page closes in
                // auditSuccess.
                presenter.audit(lpriid, "0");
            });
            customDialog.show();
        } else {
            ConfirmDialog confirmDialog = new ConfirmDialog(this, pw -> {
                presenter.audit(lpriid, pw);
            });
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.asCustom(confirmDialog).show();
        }
    }

    @Override
    protected void onOptionBtnLeftClick() {
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setmTvDialogMessage(getString(R.string.abandoned_prompt));
        customDialog.setNegativeButton(v -> {
            customDialog.dismiss();
        });
        customDialog.setPositiveButton(v -> {
            // The positive button does not dismiss the dialog. The page closes in discardSuccess.
            presenter.discard(lpriid);
        });
        customDialog.show();
    }

    @Override
    protected void jumpToAppendGoods() {
        startSelectGoodsActivity();
    }

    @Override
    protected void jumpToEditOrder() {
        // Sends the order under the same key parserIntent reads, along with the order's own
        // status.
        AlrinorNavigationManager
                .navigationRouter("/rejection/mvp/view/ModifyOrderInfoActivity")
                .withParcelable("rejection_key_order", order)
                .withInt("status", order.getStatus())
                .navigation();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning true marks every toolbar menu click as handled without any other action.
        return true;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position refers to the list the adapter currently shows, which may be the
        // letter-filtered subset.
        SelectGoodsAndGroupBean item = orderAdapter.getItem(position);
        if (item == null) return;
        int viewId = view.getId();
        // Starting an edit saves the line's current comment and amount, which editItemComplete
        // restores if the save fails.
        if (viewId == R.id.btnEdit) {
            ((OrderDetailAdapter)orderAdapter).toggleEdit(position, item);
            tempComment = item.getGoodsDesc();
            tempAmount = item.getSelectGoodsNumber();
        } else if (viewId == R.id.btnSave) {
            // The adapter leaves edit mode and the edit is sent only when the amount passes
            // checkAmount. Otherwise the line stays editable.
            if (checkAmount(item.getSelectGoodsNumber())) {
                ((OrderDetailAdapter)orderAdapter).toggleEdit(position, item);
                presenter.editItem(position, item.getItemId(), item.getGoodsDesc(), item.getGoodsId(), item.getGroupId(), null, item.getSelectGoodsNumber());
            }
        } else if (viewId == R.id.btnDelete) {
            // A loading view covers the delete request. The response arrives in deleteItemComplete
            // with the same position.
            showLoading(false);
            presenter.deleteItem(position, lpriid, item.getItemId());
            ((OrderDetailAdapter)adapter).recoverStatus(position);
        } else if (viewId == R.id.btnAdd) {
            ((OrderDetailAdapter)orderAdapter).addAmount(position);
        } else if (viewId == R.id.btnSub) {
            ((OrderDetailAdapter)orderAdapter).subAmount(position);
        }
    }

    /**
     * 判断数量是否正确
     *
     * @return 正确-true，错误-false
     */
    private boolean checkAmount(String amount) {
        // Empty, zero or non-numeric counts are rejected.
        try {
            // For example, "2.5" and "-1" pass because only zero is tested, while "0.0" fails.
            if (!TextUtils.isEmpty(amount) && Double.parseDouble(amount) != 0) {
                return true;
            }
        } catch (NumberFormatException e) {
            // non-numeric text is refused like zero, below
        }
        ToastUtils.showShort("领料数量不能为0");
        return false;
    }

    @Override
    public void onLoadComplete(List<SelectGoodsAndGroupBean> beans, List<String> names) {
        // The adapter is given this same list object, so deleteItemComplete can compare by
        // reference to tell whether the full list is on screen.
        this.mDataDetailBeans = beans;
        orderAdapter.setNewData(beans);
        // Prepends "全" to the letter list. For example, ["A","B"] becomes ["全","A","B"].
        names.add(0, "全");
        quickIndexBar.setLetterList(names);
        quickIndexBar.requestLayout();
        // The bar is hidden when only "全" is left, meaning the load returned no letters.
        quickIndexBar.setVisibility(names.size() <= 1 ? View.GONE : View.VISIBLE);
        updateGoodsMessage(beans);
    }

    @Override
    public void auditSuccess() {
        // Other screens can listen for this key. Then the page finishes.
        EventBusManager.getInstance().post(0, "event_key_audit_success");
        finish();
    }

    @Override
    public void auditFailed(String message) {
        T.showFail(this, message);
    }

    @Override
    public void discardSuccess() {
        EventBusManager.getInstance().post(0, "event_key_discard_success");
        finish();
    }

    @Override
    public void discardFailed(String message) {
        T.showFail(this, message);
    }

    @Override
    public void deleteItemComplete(BaseResponse baseResponse, int position) {
        if (baseResponse.isSuccess()) {
            SelectGoodsAndGroupBean item = orderAdapter.getItem(position);
            orderAdapter.remove(position);
            // If the adapter is showing the full list, remove has already dropped the item from
            // it. Otherwise the adapter is showing a filtered subset, and the item must also be
            // removed from mDataDetailBeans.
            if (item != null && orderAdapter.getData() != mDataDetailBeans) {
                mDataDetailBeans.remove(item);
            }
            // Counts are always taken from the full list, not from the subset on screen.
            updateGoodsMessage(mDataDetailBeans);
        }
        ToastUtils.showShort(baseResponse.getMsg());
    }

    @Override
    public void editItemComplete(BaseResponse baseResponse, int position, String comment, String amount) {
        // On failure, the saved comment and amount are written back to the line and the saved
        // values are cleared.
        if (!baseResponse.isSuccess()) {
            SelectGoodsAndGroupBean item = orderAdapter.getItem(position);
            if (item != null) {
                item.setGoodsDesc(tempComment);
                item.setSelectGoodsNumber(tempAmount);
                orderAdapter.notifyItemChanged(position);
                tempComment = null;
                tempAmount = null;
            }
        } else {
            orderAdapter.notifyDataSetChanged();
        }
        ToastUtils.showShort(baseResponse.getMsg());
    }

    private void updateGoodsMessage(List<SelectGoodsAndGroupBean> goodsAndGroupBeans) {
        int goodsCount = 0;
        int groupCount = 0;
        if (goodsAndGroupBeans != null) {
            // Counts distinct ids. For example, goods ids g1, g1, g2 with group ids a, b, b give 2
            // goods kinds and 2 groups. A null list gives 0 and 0, and a null id counts as one
            // value.
            Set<Object> goodsSet = new HashSet<>();
            Set<Object> groupSet = new HashSet<>();
            for (SelectGoodsAndGroupBean bean : goodsAndGroupBeans) {
                goodsSet.add(bean.getGoodsId());
                groupSet.add(bean.getGroupId());
            }
            goodsCount = goodsSet.size();
            groupCount = groupSet.size();
            goodsSet.clear();
            groupSet.clear();
        }
        updateGoodsMessage("货品种类: ", goodsCount, "涉及产能小组: ", groupCount);
    }

    @Override
    public void onStartWithPresenter() {
        // onStartWithPresenter and onCompleteWithPresenter toggle between the loading view and the
        // content.
        showLoading(false);
    }

    @Override
    public void onCompleteWithPresenter() {
        showContent();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    private void startSelectGoodsActivity() {
        ParamsAndGoods paramsAndGoods = new ParamsAndGoods();
        paramsAndGoods.setLpriid(lpriid);
        paramsAndGoods.setDepotintime(order.getDepotintime());
        // The by-order flag is sent as the string "1" or "0".
        paramsAndGoods.setBybatch(order.isByOrder() ? "1":"0");
        paramsAndGoods.setLpcoid(order.getLpcoid());
        paramsAndGoods.setLdid(order.getLdid());
        paramsAndGoods.setLpldid(order.getLpldid());
        // Passes the lines the adapter shows now, which may be the letter-filtered subset.
        paramsAndGoods.setSelectGoodsAndGroupBeans(orderAdapter.getData());
        Intent intent = new Intent(this, ShoppingCartActivity.class);
        intent.putExtra("isAppend", true);
        intent.putExtra("isByOrder", order.isByOrder());
        intent.putExtra("createOrderBean", paramsAndGoods);
        // The result comes back in onActivityResult under REQUEST_APPEND_GOODS.
        startActivityForResult(intent, REQUEST_APPEND_GOODS);
    }

    @Override
    public void onBackPressed() {
        // Back closes the page directly, with no confirmation.
        finish();
    }

    private void showSaveDataDialog(){
        CustomDialog customDialog = new CustomDialog(OrderDetailActivity.this);
        customDialog.setmTvDialogMessage(getString(cn.zalsafen.alrinor.widget.R.string.back_alert) + "");
        customDialog.setNegativeButton(v -> {
            customDialog.dismiss();
        });
        customDialog.setPositiveButton(v -> {
            finish();
        });
        customDialog.show();
    }
}
