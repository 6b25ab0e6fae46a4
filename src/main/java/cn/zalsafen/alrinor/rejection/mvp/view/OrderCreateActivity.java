/*
 * Builds a new return order from a header form and a list of selected goods, then submits it. The
 * presenter loads the return and production depots, and their callbacks preselect the first depot
 * in the header rows. The user picks a date, depots and, in by-order mode, a return code. Those
 * choices live in the selection fields and are validated before the presenter fetches goods, after
 * which the shopping cart screen opens. Its result replaces the goods list, and submit turns that
 * list into JSON and sends it with the header choices.
 */
package cn.zalsafen.alrinor.rejection.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.core.utils.TimeUtil;
import cn.zalsafen.alrinor.rejection.R;
import cn.zalsafen.alrinor.rejection.mvp.contract.OrderCreateContract;
import cn.zalsafen.alrinor.rejection.mvp.model.bean.DepotBean;
import cn.zalsafen.alrinor.rejection.mvp.model.bean.ParamsAndGoods;
import cn.zalsafen.alrinor.rejection.mvp.model.bean.RejectionOrderDetailHeader;
import cn.zalsafen.alrinor.rejection.mvp.model.bean.SubmitGoods;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.RejectionOrderCode;
import cn.zalsafen.alrinor.rejection.mvp.presenter.OrderCreatePresenter;
import cn.zalsafen.alrinor.rejection.mvp.view.adapter.OrderCreateAdapter;
import cn.zalsafen.alrinor.rejection.mvp.view.adapter.OrderDetailAdapter;
import cn.zalsafen.alrinor.rejection.mvp.view.adapter.RejectionOrderDetailAdapter;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingCartActivity;
import cn.zalsafen.alrinor.widget.CustomDialog;
import cn.zalsafen.alrinor.widget.order.bean.OrderDetailHeaderType;
import cn.zalsafen.alrinor.widget.order.detail.AbsNewOrderDetailActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@Route(path = "/rejection/mvp/view/OrderCreateActivity")
public class OrderCreateActivity
        extends AbsNewOrderDetailActivity<SelectGoodsAndGroupBean, OrderDetailAdapter.CustomViewHolder, OrderCreatePresenter>
        implements OrderCreateContract.View, Toolbar.OnMenuItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Request code for the shopping cart screen; onActivityResult only reads results that carry
     * it.
     */
    private static final int REQUEST_ADD_GOODS = 0x2;

    /**
     * The date parts seed the picker and the first productTime, and are updated on every pick so
     * the picker reopens on the last chosen date.
     */
    private int mYear = TimeUtil.getCurrentYear();
    private int mMonth = TimeUtil.getCurrentMonth();
    private int mDay = TimeUtil.getCurrentDay();
    /**
     * 按单退货,自定义退库
     */
    @Autowired
    boolean isByOrder;

    /**
     * Both lists are null until their presenter callbacks run, and each is used as the data of its
     * selection dialog.
     */
    private List<DepotBean> productionDepots;
    private List<DepotBean> rejectionDepots;
    /**
     * Replaced by each listCode result; the code dialog refuses to open while this is null or
     * empty.
     */
    private List<RejectionOrderCode> rejectionCodes;

    /**
     * Formatted as year-month-day without zero padding, so month 3 and day 7 give "-3-7" rather
     * than "-03-07"; set when the lower header is built, so it is non-empty from then on.
     */
    private String productTime;
    /**
     * The selected ids start null and are checked with StringUtils.isEmpty, which counts both null
     * and "" as unset.
     */
    private String rejectionSelectDepotID;
    /**
     * The id sent as lpcoid, paired with the code shown in the row; both are cleared whenever a
     * new code list arrives.
     */
    private String rejectionSelectLpcoid;
    private String rejectionSelectCode;
    /**
     * Only set in custom mode, because the production depot row and its callback handling exist
     * only when isByOrder is false.
     */
    private String productionSelectDepotID;
    /**
     * Saved from the row at the moment it enters edit mode.
     */
    private String tempComment;
    private String tempAmount;
    /**
     * Serializes the submitted goods list to JSON in jumpToSubmit.
     */
    @Inject
    Gson mGson;

    /**
     * The upper grid holds the return depot at row 0 and the mode label at row 1. The lower grid
     * holds the date at row 0, the mode-specific row at row 1 and the comment at row 2. Other
     * methods read these rows by index.
     */
    private RejectionOrderDetailAdapter mUpHeadAdapter, mDownHeadAdapter;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parserIntent(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // isByOrder is read before super.initData so that header setup sees the right mode,
        // because settingDownHeadRecycler picks row 1 from it. A missing "rejection_create_type"
        // extra means custom mode.
        parserIntent(getIntent());
        isByOrder = getIntent().getBooleanExtra("rejection_create_type", false);
        super.initData(savedInstanceState);
        toggleExpand();

        if (toolbar != null) {
            toolbar.inflateMenu(R.menu.toolbar_only_search_core_widget);
            toolbar.setOnMenuItemClickListener(this);
        }

        if (optionButtonLeft != null) optionButtonLeft.setText(getString(R.string.discard));
        if (optionButtonRight != null) optionButtonRight.setText(getString(R.string.audit));
        floatingActionButton.setText("添加货品");
        // Child-view clicks on goods rows go to onItemChildClick.
        orderAdapter.setOnItemChildClickListener(this);
        // Both depot loads start here, and their callbacks write into header rows by index, so the
        // header adapters must already exist.
        presenter.rejectionDepots();
        presenter.productionDepots();
    }

    @Override
    protected void jumpToSubmit() {
        // An empty goods list stops with a toast before any loading is shown.
        List<SelectGoodsAndGroupBean> l = orderAdapter.getData();
        if (l.size() <= 0) {
            ToastUtils.showShort("请先添加货品");
            return;
        }
        showLoading(false);
        // Each selected row becomes one SubmitGoods holding goods id, amount, group id, batch
        // amount and the row's note.
        final List<SubmitGoods> g = new ArrayList<>();
        for (SelectGoodsAndGroupBean bean : l) {
            SubmitGoods s = new SubmitGoods();
            s.setLgid(bean.getGoodsId());
            s.setAmount(bean.getSelectGoodsNumber());
            s.setLpgid(bean.getGroupId());
            s.setBatchamount(bean.getBatchamount());
            s.setIcomment(bean.getGoodsDesc());
            g.add(s);
        }
        // Row 2 of the lower header is the comment input; its text is sent as typed.
        EditText comment = (EditText) mDownHeadAdapter.getViewByPosition(2, R.id.detailValueInput);
        // In by-order mode productionSelectDepotID is still null here, and in custom mode
        // rejectionSelectLpcoid is. Both are passed as they are. The comment falls back to "" when
        // its row view cannot be found.
        presenter.submit(rejectionSelectDepotID, productionSelectDepotID, rejectionSelectLpcoid, productTime, mGson.toJson(g),
                comment == null ? "" : comment.getText().toString());
    }

    @Override
    protected BaseQuickAdapter<SelectGoodsAndGroupBean, OrderDetailAdapter.CustomViewHolder> initAdapter() {
        // onItemChildClick casts orderAdapter to OrderCreateAdapter, so the adapter returned here
        // must keep that type.
        return new OrderCreateAdapter(R.layout.order_detail_list_item_layout);
    }

    @Override
    protected void jumpToAppendGoods() {
        // Appending goes through the same checks as the first add.
        jumpToAddGoods();
    }

    @Override
    protected void jumpToAddGoods() {
        // The checks run in a fixed order: date, return depot, then the field the mode needs
        // (return code in by-order mode, production depot in custom mode). The first missing value
        // toasts and stops, so only one message shows at a time.
        if (StringUtils.isEmpty(productTime)) {
            ToastUtils.showShort("请选择生产日期");
            return;
        }
        if (StringUtils.isEmpty(rejectionSelectDepotID)) {
            ToastUtils.showShort("请选择退货仓库");
            return;
        }
        if (isByOrder) {
            if (StringUtils.isEmpty(rejectionSelectLpcoid)) {
                ToastUtils.showShort("退货单号不能为空");
                return;
            }
        } else {
            if (StringUtils.isEmpty(productionSelectDepotID)) {
                ToastUtils.showShort("请选择生产仓库");
                return;
            }

        }
        // The "1"/"0" flag matches the bybatch value sent to the cart screen, and a successful
        // fetch leads to onFetchCompleted.
        presenter.fetchGoodsTabList(
                productTime,
                isByOrder ? "1" : "0",
                rejectionSelectLpcoid,
                rejectionSelectDepotID,
                productionSelectDepotID
        );
    }

    @Override
    protected void settingUpHeadRecycler(RecyclerView headerUp) {
        if (headerUp != null) {
            // Two columns, so the depot row and the type label share one line.
            headerUp.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
            mUpHeadAdapter = new RejectionOrderDetailAdapter(R.layout.item_abs_order_detail_layout);
            headerUp.setAdapter(mUpHeadAdapter);
            mUpHeadAdapter.addData(0, new RejectionOrderDetailHeader(RejectionOrderDetailHeader.ID_REJECTION_DEPOT, "退货仓库:", "选择退库仓库", OrderDetailHeaderType.SPINNER, true));
            mUpHeadAdapter.addData(1, new RejectionOrderDetailHeader(RejectionOrderDetailHeader.ID_REJECTION_TYPE, "退货类型:", isByOrder ? "按订单退货" : "自定义退库", OrderDetailHeaderType.NORMAL, false));
            // The listener does not check the position, so every child click in this grid opens
            // the return depot dialog.
            mUpHeadAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                RejectionOrderDetailHeader h = mUpHeadAdapter.getItem(position);
                if (h != null) {
                    showRejectionDepotSelectDialog(h, mUpHeadAdapter, position);
                }
            });
        }
    }

    @Override
    protected void settingDownHeadRecycler(RecyclerView headerDown) {
        if (headerDown != null) {
            headerDown.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
            mDownHeadAdapter = new RejectionOrderDetailAdapter(R.layout.item_abs_order_detail_layout);
            // bindToRecyclerView, rather than only setAdapter, lets getViewByPosition in
            // jumpToSubmit find the comment EditText at row 2.
            mDownHeadAdapter.bindToRecyclerView(headerDown);
            // INPUT rows span both columns and all other rows take one. The date and mode rows
            // share a line, and the comment gets a full-width line of its own.
            mDownHeadAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
                OrderDetailHeaderType type = mDownHeadAdapter.getItem(position).getType();
                if (type == OrderDetailHeaderType.INPUT) {
                    return 2;
                }
                return 1;
            });
            // productTime is assigned inline, so the date row and the field start equal, both
            // holding the current date.
            final RejectionOrderDetailHeader productTimeHeader = new RejectionOrderDetailHeader(RejectionOrderDetailHeader.ID_PRODUCT_TIME, "生产日期:", (productTime = String.format("%s-%s-%s", mYear, mMonth, mDay)), OrderDetailHeaderType.SPINNER, false);
            final RejectionOrderDetailHeader rejectionCodeHeader = new RejectionOrderDetailHeader(RejectionOrderDetailHeader.ID_REJECTION_CODE, "退货单号:", "选择退货单号", OrderDetailHeaderType.SPINNER, true);
            final RejectionOrderDetailHeader productDepotHeader = new RejectionOrderDetailHeader(RejectionOrderDetailHeader.ID_PRODUCT_DEPOT, "加工仓库:", "选择加工仓库", OrderDetailHeaderType.SPINNER, true);
            final RejectionOrderDetailHeader commentHeader = new RejectionOrderDetailHeader(RejectionOrderDetailHeader.ID_REJECTION_COMMENT, "备注:", "请输入备注信息", OrderDetailHeaderType.INPUT, true);

            // Row order is fixed: date at 0, the mode row at 1 and the comment at 2. The depot and
            // code callbacks write to index 1, and jumpToSubmit reads index 2.
            mDownHeadAdapter.addData(0, productTimeHeader);
            if (isByOrder) {
                mDownHeadAdapter.addData(1, rejectionCodeHeader);
            } else {
                mDownHeadAdapter.addData(1, productDepotHeader);
            }
            mDownHeadAdapter.addData(2, commentHeader);

            mDownHeadAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                RejectionOrderDetailHeader h = mDownHeadAdapter.getItem(position);
                if (h != null) {
                    // Rows are told apart by option view id, so ids 3, 4 and 5 must stay distinct.
                    // productDepotHeader and rejectionCodeHeader are never both in the list, so only
                    // one of those branches can match.
                    if (rejectionCodeHeader.getOptionViewId() == h.getOptionViewId()) {
                        showRejectionCodeSelectDialog(h, mDownHeadAdapter, position);
                    } else if (productDepotHeader.getOptionViewId() == h.getOptionViewId()) {
                        showProductionDepotSelectDialog(h, mDownHeadAdapter, position);
                    } else if (productTimeHeader.getOptionViewId() == h.getOptionViewId()) {
                        // The picker returns strings, which are parsed back into the int fields so
                        // the next picker opens on this date.
                        showYearMonthDayPicker("选择生产日期", (year, month, day) -> {
                            mYear = Integer.parseInt(year);
                            mMonth = Integer.parseInt(month);
                            mDay = Integer.parseInt(day);
                            productTime = String.format("%s-%s-%s", year, month, day);
                            h.setValue(productTime);
                            h.setHint(false);
                            mDownHeadAdapter.notifyItemChanged(position);
                            // A new date reloads the return codes in by-order mode, and
                            // onListCodeComplete then clears any code chosen for the old date.
                            if (isByOrder) {
                                fetchRejectionCode();
                            }
                        }, mYear, mMonth, mDay);
                    }
                }
            });
        }
    }

    /**
     * Uses the same first two checks as jumpToAddGoods; the result arrives in onListCodeComplete.
     */
    private void fetchRejectionCode() {
        if (StringUtils.isEmpty(productTime)) {
            ToastUtils.showShort("请选择生产日期");
            return;
        }
        if (StringUtils.isEmpty(rejectionSelectDepotID)) {
            ToastUtils.showShort("请选择退货仓库");
            return;
        }
        presenter.listCode(rejectionSelectDepotID, productTime);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * Loading shows when a presenter call starts, and the content view returns when it completes.
     */
    @Override
    public void onStartWithPresenter() {
        showLoading(false);
    }

    @Override
    public void onCompleteWithPresenter() {
        showContent();
    }

    @Override
    protected String pageTitle() {
        return "新建完工退库单";
    }

    @Override
    protected String orderCode() {
        // A new order has no code yet, so an empty string is returned; together with the two flags
        // below it marks this screen as a creation page that is not pending review.
        return "";
    }

    @Override
    protected boolean isPendingReviewStatus() {
        return false;
    }

    @Override
    protected boolean isCreateOrderPage() {
        return true;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item means the position no longer maps to a row, so the click is ignored.
        SelectGoodsAndGroupBean item = orderAdapter.getItem(position);
        if (item == null) {
            return;
        }
        int id = view.getId();
        // Edit toggles the row into edit mode, while save toggles it back only if checkAmount
        // accepts the amount, so a zero amount keeps the row editable.
        if (id == R.id.btnEdit) {
            ((OrderCreateAdapter) orderAdapter).toggleEdit(position, item);
            tempComment = item.getGoodsDesc();
            tempAmount = item.getSelectGoodsNumber();
        } else if (id == R.id.btnSave) {
            if (checkAmount(item.getSelectGoodsNumber())) {
                ((OrderCreateAdapter) orderAdapter).toggleEdit(position, item);
            }
        } else if (id == R.id.btnDelete) {
            // The row is removed first, then recoverStatus runs for the same position.
            adapter.remove(position);
            ((OrderCreateAdapter) adapter).recoverStatus(position);
        } else if (id == R.id.btnAdd) {
            ((OrderCreateAdapter) orderAdapter).addAmount(position);
        } else if (id == R.id.btnSub) {
            ((OrderCreateAdapter) orderAdapter).subAmount(position);
        }
    }

    /**
     * Fails with a toast when the amount is empty or parses to zero. For example, "0.0" fails,
     * while "2" and "-1" pass because only zero is rejected.
     */
    private boolean checkAmount(String amount) {
        boolean success;
        String msg;
        if (!TextUtils.isEmpty(amount) && Double.parseDouble(amount) != 0) {
            success = true;
            msg = "";
        } else {
            msg = "领料数量不能为0";
            success = false;
        }
        if (!success) {
            ToastUtils.showShort(msg);
        }
        return success;
    }

    @Override
    public void onProductionDepotsComplete(List<DepotBean> dataList) {
        // The list is always stored for the dialog. Row 1 is the production depot row only in
        // custom mode, so the header is touched only then: the first depot is preselected, or an
        // empty list resets the row to its hint and the id to "".
        this.productionDepots = dataList;
        if (!isByOrder) {
            if (productionDepots != null && productionDepots.size() > 0) {
                DepotBean depot = productionDepots.get(0);
                mDownHeadAdapter.getData().get(1).setValue(depot.getLdname());
                mDownHeadAdapter.getData().get(1).setHint(false);
                mDownHeadAdapter.notifyDataSetChanged();
                productionSelectDepotID = depot.getLdid();
            } else {
                mDownHeadAdapter.getData().get(1).setValue("选择加工仓库");
                mDownHeadAdapter.getData().get(1).setHint(true);
                mDownHeadAdapter.notifyDataSetChanged();
                productionSelectDepotID = "";
            }
        }
    }

    @Override
    public void onRejectionDepotsComplete(List<DepotBean> dataList) {
        // Preselects the first depot. A null or empty list leaves the row and
        // rejectionSelectDepotID unchanged.
        this.rejectionDepots = dataList;
        if (rejectionDepots != null && rejectionDepots.size() > 0) {
            DepotBean depot = rejectionDepots.get(0);
            mUpHeadAdapter.getData().get(0).setValue(depot.getLdname());
            mUpHeadAdapter.getData().get(0).setHint(false);
            mUpHeadAdapter.notifyDataSetChanged();
            rejectionSelectDepotID = depot.getLdid();
        }
    }

    @Override
    public void onListCodeComplete(List<RejectionOrderCode> dataList) {
        // In by-order mode every new list clears the chosen code and id and resets row 1 to its
        // hint, so a code picked for an old date or depot cannot stay selected.
        this.rejectionCodes = dataList;
        if (isByOrder) {
            RejectionOrderDetailHeader header = mDownHeadAdapter.getData().get(1);
            rejectionSelectLpcoid = rejectionSelectCode = "";
            if (header != null) {
                header.setValue("选择退货单号");
                header.setHint(true);
            }
            mDownHeadAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSubmitComplete() {
        // A successful submit closes the screen, and a failure only shows the message.
        finish();
    }

    @Override
    public void onSubmitError(String e) {
        ToastUtils.showShort(e);
    }

    @Override
    public void onFetchCompleted() {
        // Once the presenter has fetched the goods tab list, the cart screen opens with the
        // current selection.
        startSelectGoodsActivity();
    }

    @Override
    public void onFetchError(String e) {
        ToastUtils.showShort(e);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns false, so menu clicks are not consumed here.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean success = resultCode == RESULT_OK;
        // Only an OK result for REQUEST_ADD_GOODS is read. Its "createOrderBean" extra uses the
        // same key as the one sent in startSelectGoodsActivity, and it replaces the whole goods
        // list.
        if (success && requestCode == REQUEST_ADD_GOODS) {
            ParamsAndGoods params = (ParamsAndGoods) data.getSerializableExtra("createOrderBean");
            setNewData(params.getSelectGoodsAndGroupBeans());
        }
    }

    private void setNewData(List<SelectGoodsAndGroupBean> list) {
        // Passing null, as the return depot dialog does, empties the goods list, and the buttons
        // are then updated to match.
        orderAdapter.setNewData(list);
        updateOptionButton();
    }

    private void updateOptionButton() {
        // With goods present, the floating button and submit bar show and the add-goods bar hides;
        // with none, the reverse.
        boolean show = orderAdapter.getItemCount() > 0;
        floatingActionButton.setVisibility(show ? View.VISIBLE : View.GONE);
        bottomNavigationViewSubmit.setVisibility(show ? View.VISIBLE : View.GONE);
        bottomNavigationViewAddGoods.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void startSelectGoodsActivity() {
        // Sends the current header choices and the current goods, so the cart starts from what is
        // already selected; "isAppend" is false.
        ParamsAndGoods params = new ParamsAndGoods();
        params.setDepotintime(productTime);
        params.setBybatch(isByOrder ? "1" : "0");//0:手动创建  1:按订单创建
        params.setLpcoid(rejectionSelectLpcoid);//退货单号
        params.setLdid(rejectionSelectDepotID);//退货仓库
        params.setLpldid(productionSelectDepotID);//加工仓库
        params.setSelectGoodsAndGroupBeans(orderAdapter.getData());
        Intent intent = new Intent(OrderCreateActivity.this, ShoppingCartActivity.class);
        intent.putExtra("isAppend", false);
        intent.putExtra("isByOrder", isByOrder);
        intent.putExtra("createOrderBean", params);
        startActivityForResult(intent, REQUEST_ADD_GOODS);
    }

    private void showRejectionDepotSelectDialog(RejectionOrderDetailHeader customer, RejectionOrderDetailAdapter adapter, int position) {
        // The dialog ticks the depot whose id matches the current selection.
        BaseQuickAdapter<DepotBean, BaseViewHolder> ad = new BaseQuickAdapter<DepotBean, BaseViewHolder>(R.layout.spinner_single_check_item_layout, rejectionDepots) {
            @Override
            protected void convert(BaseViewHolder helper, DepotBean item) {
                helper.setText(R.id.checkedTextView, item.getLdname());
                helper.setChecked(R.id.checkedTextView, rejectionSelectDepotID != null && rejectionSelectDepotID.equals(item.getLdid()));
            }
        };
        showSingleSelectDialog("选择退货仓库",
                ad,
                (int position1, DepotBean item) -> {
                    // Nothing happens if the same depot is picked again. A different depot updates
                    // the row and, in by-order mode, reloads the codes. It then clears the goods
                    // list, because those goods were chosen for the old depot.
                    if (!rejectionSelectDepotID.equals(item.getLdid())) {
                        rejectionSelectDepotID = item.getLdid();
                        customer.setValue(item.getLdname());
                        customer.setHint(false);
                        adapter.notifyItemChanged(position);
                        if (isByOrder) {
                            fetchRejectionCode();
                        }
                        setNewData(null);
                    }
                }
        );
    }

    private void showProductionDepotSelectDialog(RejectionOrderDetailHeader customer, RejectionOrderDetailAdapter adapter, int position) {
        // The dialog ticks the depot whose id matches the current production depot.
        BaseQuickAdapter<DepotBean, BaseViewHolder> ad = new BaseQuickAdapter<DepotBean, BaseViewHolder>(R.layout.spinner_single_check_item_layout, productionDepots) {
            @Override
            protected void convert(BaseViewHolder helper, DepotBean item) {
                helper.setText(R.id.checkedTextView, item.getLdname());
                helper.setChecked(R.id.checkedTextView, productionSelectDepotID != null && productionSelectDepotID.equals(item.getLdid()));
            }
        };
        showSingleSelectDialog("选择加工仓库",
                ad,
                (int position1, DepotBean item) -> {
                    // The comparison is written so that a null current id still counts as a
                    // change. Unlike the return depot dialog, a change here keeps the goods list.
                    if (!item.getLdid().equals(productionSelectDepotID)) {
                        productionSelectDepotID = item.getLdid();
                        customer.setValue(item.getLdname());
                        customer.setHint(false);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * The dialog needs a date and a return depot, and also a loaded non-empty code list; with no
     * codes it shows a toast instead of opening.
     */
    private void showRejectionCodeSelectDialog(RejectionOrderDetailHeader customer, RejectionOrderDetailAdapter adapter, int position) {
        if (StringUtils.isEmpty(productTime)) {
            ToastUtils.showShort("请选择生产日期");
            return;
        }
        if (StringUtils.isEmpty(rejectionSelectDepotID)) {
            ToastUtils.showShort("请选择退货仓库");
            return;
        }
        if (rejectionCodes != null && rejectionCodes.size() != 0) {
            BaseQuickAdapter<RejectionOrderCode, BaseViewHolder> ad = new BaseQuickAdapter<RejectionOrderCode, BaseViewHolder>(R.layout.spinner_single_check_item_layout, rejectionCodes) {
                @Override
                protected void convert(BaseViewHolder helper, RejectionOrderCode item) {
                    helper.setText(R.id.checkedTextView, item.getCode());
                    helper.setChecked(R.id.checkedTextView, rejectionSelectLpcoid != null && rejectionSelectLpcoid.equals(item.getLpcoid()));
                }
            };
            showSingleSelectDialog("选择退货单号",
                    ad,
                    (int position1, RejectionOrderCode item) -> {
                        // The code is what the row shows, while lpcoid is what jumpToAddGoods
                        // checks and what gets sent.
                        rejectionSelectCode = item.getCode();
                        rejectionSelectLpcoid = item.getLpcoid();
                        customer.setValue(rejectionSelectCode);
                        customer.setHint(false);
                        mDownHeadAdapter.notifyDataSetChanged();
                    });
        } else {
            ToastUtils.showShort("没有相关联的退货单号");
        }
    }

    /**
     * Counts distinct goods ids and group ids; a null list gives zero for both. For example, rows
     * with goods A, A, B and groups g1, g2, g2 give 2 goods and 2 groups.
     */
    private void updateGoodsMessage(List<SelectGoodsAndGroupBean> l) {
        int goodsType, groupType;
        goodsType = groupType = 0;
        if (l != null) {
            Set<String> goods = new HashSet<>();
            Set<String> groups = new HashSet<>();
            for (SelectGoodsAndGroupBean item : l) {
                goods.add(item.getGoodsId());
                groups.add(item.getGroupId());
            }

            goodsType = goods.size();
            groupType = groups.size();
            goods.clear();
            groups.clear();
        }
        updateGoodsMessage("货品种类: ", goodsType, "涉及产能小组: ", groupType);
    }

    @Override
    public void onBackPressed() {
        // Back always opens a confirmation dialog instead of calling super: cancel dismisses it,
        // and confirm finishes the screen.
        showSaveDataDialog();
    }

    private void showSaveDataDialog() {
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setmTvDialogMessage(getString(R.string.back_alert));
        customDialog.setNegativeButton(v -> customDialog.dismiss());
        customDialog.setPositiveButton(v -> finish());
        customDialog.show();
    }

    private void parserIntent(Intent intent) {
    }
}
