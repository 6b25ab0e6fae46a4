/*
 * Shows one completion-to-stock order, whose header and goods lines the presenter loads by lpcoid.
 * The user can edit a line's quantity and comment, delete lines, audit or discard the whole order,
 * or append goods. Presenter callbacks such as showOrderHeader and setOrderGoodsList write the
 * results into the adapter and the totals. goodsList keeps the full list, while the quick index
 * bar and search can leave the adapter showing a subset. In processing-group mode, saving a
 * changed quantity goes through a group picker started with request code 5. editGoodsGroupId and
 * editPostion carry that edit over to onActivityResult. A successful audit or discard posts an
 * EventBus event and then finishes the page.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.core.base.EventBusManager;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.utils.BigDecimalUtils;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.core.utils.userPrivilege.CheckFcodes;
import cn.zalsafen.alrinor.core.utils.userPrivilege.SettingParamUtils;
import cn.zalsafen.alrinor.selectgroup.view.SelectGroupActivity;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderWipCompletBean;
import cn.zalsafen.alrinor.shopcart.mvp.view.SelectGoodsActivity;
import cn.zalsafen.alrinor.widget.CustomDialog;
import cn.zalsafen.alrinor.widget.SCMQuickIndexBar;
import cn.zalsafen.alrinor.widget.order.bean.OrderDetailHearderBean;
import cn.zalsafen.alrinor.widget.order.detail.AbsOrderDetailActivity;
import cn.zalsafen.alrinor.widget.search.simple.SimpleSearchView;
import cn.zalsafen.alrinor.widget.search.simple.utils.DimensUtils;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.wipcompletion.R;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.OrderDetailContract;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.OrderInfoWipCompletBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderDetailPresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.adapter.OrderDetailAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 完工入库订单详情页
 */
@Route(path = "/wipcompletion/mvp/view/OrderDetailActivity")
public class OrderDetailActivity extends AbsOrderDetailActivity<SelectGoodsAndGroupBean, OrderDetailAdapter.CustomViewHolder, OrderDetailPresenter>
        implements OrderDetailContract.View, Toolbar.OnMenuItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Created in initData with Chinese set only after a successful init. It speaks the
     * group-mismatch warning and the save summary, and onDestroy stops it and shuts it down.
     */
    private TextToSpeech mTextToSpeech;
    /**
     * 是否待审核状态
     */
    private boolean isPendingReview = false;

    /**
     * 首次加载
     */
    private boolean isFirstLoaded = false;

    /**
     * The last header received in showOrderHeader. jumpToAppendGoods checks it for null.
     * jumpToEditOrder and startSelectGroupActivity use it as it stands, so they rely on the header
     * having arrived.
     */
    private OrderInfoWipCompletBean orderInfoWipCompletBean;

    public OrderDetailActivity() {
    }

    /**
     * Set by ARouter injection and again by parseIntent. When true, refreshOrderHeaderInfo reloads
     * the header as well as the goods.
     */
    @Autowired
    boolean refresh;

    /**
     * Order id passed to every presenter request made by this page.
     */
    @Autowired
    String lpcoid;

    /**
     * parseIntent treats the value 1 as pending review; every other value makes the order
     * read-only.
     */
    @Autowired
    int status;

    /**
     * Static, so all instances share it. showLetter clears all of its pending callbacks before
     * posting, so only the most recent hide of the letter tip runs.
     */
    private static Handler sHandler = new Handler();

    @Override
    protected String pageTitle() {
        return "完工入库详情页";
    }

    /**
     * Empty body: this page supplies no popup for this hook, nor for the similar popup hooks
     * below.
     */
    @Override
    protected void showInUserPop() {

    }

    @Override
    protected void showInDepotsPop() {

    }

    @Override
    protected void showProductionTimePop(CharSequence depotintime) {

    }

    @Override
    protected void showProcessDepotsPop() {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void showProductionTimePop(CharSequence depotintime, int code) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTextToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    mTextToSpeech.setLanguage(Locale.CHINESE);
                }
            }
        });
        // isPendingReview is set before super.initData, so a base-class call to initAdapter during
        // setup builds the adapter with the correct flag.
        parseIntent(getIntent());
        super.initData(savedInstanceState);
        if (toolbar != null) {
            toolbar.inflateMenu(R.menu.toolbar_only_search_core_widget);
            toolbar.setOnMenuItemClickListener(this);
        }

        if (optionButtonLeft != null) {
            optionButtonLeft.setText(getString(R.string.discard));
        }
        if (optionButtonRight != null) {
            optionButtonRight.setText(getString(R.string.audit));
        }
        // Edit controls are closed first when the order is not pending review. After that, the
        // goods list is requested with an empty filter.
        toggleEditState();
        refreshOrderHeaderInfo();
        orderAdapter.setOnItemChildClickListener(this);
        initQuickIndexBar();
    }

    /**
     * A click or a drag on a letter only flashes the tip; selecting a letter filters the list.
     */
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
                // A good matches when the first character of its galias equals the letter,
                // ignoring case. Goods with an empty galias never match. For example, letter "B"
                // with aliases "bolt", "Brace" and "axle" shows the first two. When nothing
                // matches, as with "全" unless an alias starts with it, the adapter goes back to
                // the full goodsList.
                quickSelectedSources.clear();
                for (SelectGoodsAndGroupBean goodsBean : goodsList) {
                    String spell = goodsBean.getGalias();
                    if (!TextUtils.isEmpty(spell)) {
                        if (TextUtils.equals(str.toLowerCase(), spell.toLowerCase().substring(0, 1))) {
                            quickSelectedSources.add(goodsBean);
                        }
                    }
                }
                if (quickSelectedSources.size() > 0) {
                    // The adapter now holds the quickSelectedSources list object itself.
                    // deleteGoodsSuccess relies on this identity to tell a filtered view from the
                    // full list.
                    orderAdapter.setNewData(quickSelectedSources);
                } else {
                    orderAdapter.setNewData(goodsList);
                }
                // Totals are recomputed over whatever the adapter now shows, full or filtered.
                updateGoodsMessage(orderAdapter.getData());
            }
        });
    }

    /**
     * Each call cancels the pending hide and posts a new one 1000 ms later. Dragging across
     * letters therefore keeps the tip visible until one second after the last letter.
     */
    private void showLetter(String str) {
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(str);
        sHandler.removeCallbacksAndMessages(null);
        sHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tvTip != null) {
                    tvTip.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }

    @Override
    protected void viewLimitsSetting() {
        // Privilege codes under group 902106102 decide what is shown: 104 the discard button, 105
        // the audit button and 102 the edit button. The add-goods button also needs
        // processing-group manager mode and a pending-review order.
        Context context = getApplicationContext();
        optionButtonLeft.setVisibility(CheckFcodes.isFcode(context, "902106102", "104") ? View.VISIBLE :
                View.GONE);
        optionButtonRight.setVisibility(CheckFcodes.isFcode(context, "902106102", "105") ? View.VISIBLE :
                View.GONE);
        detailBtnEditOrder.setVisibility(CheckFcodes.isFcode(context, "902106102", "102") ?
                View.VISIBLE : View.GONE);
        boolean isAddGoodsEnable = SettingParamUtils.isOpenProcessingGroupManagerMode(context)
                && CheckFcodes.isFcode(context, "902106102", "102");
        boolean isAddGoodsShow = isAddGoodsEnable && isPendingReview;
        floatingActionButton.setVisibility(isAddGoodsShow ?
                View.VISIBLE : View.GONE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only refresh is re-read from the new intent. isPendingReview is recomputed from the
        // status already held, and lpcoid is left unchanged.
        parseIntent(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume loads the header and the goods outright. Every resume, the first
        // included, then runs refreshOrderHeaderInfo, which loads the goods again and also the
        // header when refresh is set.
        if (!isFirstLoaded) {
            isFirstLoaded = true;
            presenter.loadOrderHeaderInfo(lpcoid);
            presenter.loadOrderGoodsList(lpcoid, "");
        }
        refreshOrderHeaderInfo();
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine before the activity is torn down.
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
            mTextToSpeech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_only_search_core_widget, menu);
        setupSearchView(menu);
        return true;
    }

    private void setupSearchView(Menu menu) {
        final MenuItem item = menu.findItem(R.id.action_search);
        // The search view drives this menu item: the item is hidden while the search is open and
        // shown again when it closes.
        searchView.setMenuItem(item);
        searchView.setSearchBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.shape_search_edittext_core_widget));
        searchView.setOnSearchViewListener(new SimpleSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
                item.setVisible(false);
            }

            @Override
            public void onSearchViewClosed() {
                // Closing the search reloads the full list with an empty filter.
                presenter.loadOrderGoodsList(lpcoid, "");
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
                // Each keystroke asks the presenter to reload the goods with the typed text as the
                // filter. Submit does nothing extra.
                presenter.loadOrderGoodsList(lpcoid, newText);
                return false;
            }

            @Override
            public boolean onQueryTextCleared() {
                return false;
            }
        });
        // Moves the reveal animation's center 12 dp to the left, converted to pixels for this
        // screen.
        searchView.getRevealAnimationCenter().x -= DimensUtils.convertDpToPx(12, this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Consumes every toolbar menu click without further action.
        return true;
    }

    @Override
    public void onStartWithPresenter() {

    }

    @Override
    protected void onToolBarBackPressed() {
        // An open search view takes the back press first; the page only closes when the search
        // view declines it.
        if (searchView.onBackPressed()) {
            return;
        }
        super.onToolBarBackPressed();
    }

    @Override
    public void onCompleteWithPresenter() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Recomputes isPendingReview from status. refresh is overwritten whenever the intent has
     * extras, and it becomes false when the key is missing. With no intent or no extras, refresh
     * keeps its value.
     */
    private void parseIntent(Intent intent) {
        isPendingReview = status == 1;
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                refresh = bundle.getBoolean("refresh");
            }
        }
    }

    /**
     * The header reloads only on request, but the goods always reload, unfiltered.
     */
    private void refreshOrderHeaderInfo() {
        if (refresh) {
            presenter.loadOrderHeaderInfo(lpcoid);
        }
        presenter.loadOrderGoodsList(lpcoid, "");
    }

    private void toggleEditState() {
        if (!isPendingReview) {
            closeEdit();
        }
        if (null != orderAdapter) {
            ((OrderDetailAdapter) orderAdapter).updateStatus(isPendingReview);
        }
    }

    private void toSaveGoodsEdit(int position, String goodGroupId) {
        // The comment is read from the row's live EditText. If the row has no view at that
        // position, an empty comment is sent.
        EditText editText = (EditText) orderAdapter.getViewByPosition(position, R.id.editComment);
        CharSequence comment = editText == null ? "" : editText.getText();
        SelectGoodsAndGroupBean goods = orderAdapter.getItem(position);
        if (null == goods) {
            return;
        }
        // checkNeedToSave always returns true, so each call shows loading and sends editGoods with
        // the line's quantity, comment and group id.
        if (checkNeedToSave(goods, comment)) {
            showLoading(false);
            presenter.editGoods(position, lpcoid, goods.getItemId(), goods
                    .getSelectGoodsNumber(), comment.toString(), goodGroupId);
        }

    }

    @Override
    protected void onOptionBtnRightClick() {
        // The confirm button only sends the audit request. auditSuccess finishes the page, and
        // auditFailed shows the message.
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setmTvDialogMessage(getString(R.string.audit_prompt));
        customDialog.setNegativeButton(view -> {
            customDialog.dismiss();
        });
        customDialog.setPositiveButton(view -> {
            presenter.audit(lpcoid);
        });
        customDialog.show();
    }

    @Override
    protected void onOptionBtnLeftClick() {
        // Same flow as audit, but it sends a discard request and the abandoned prompt.
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setmTvDialogMessage(getString(R.string.abandoned_prompt));
        customDialog.setNegativeButton(view -> {
            customDialog.dismiss();
        });
        customDialog.setPositiveButton(view -> {
            presenter.discard(lpcoid);
        });
        customDialog.show();
    }

    @Override
    protected void jumpToAppendGoods() {
        // Does nothing until the header has loaded. The bean carries the header ids and the
        // adapter's current data, which may be a filtered subset.
        if (orderInfoWipCompletBean != null && orderAdapter != null) {
            CreateOrderWipCompletBean bean = new CreateOrderWipCompletBean();
            bean.setLdid(orderInfoWipCompletBean.getLdid());
            bean.setLpldid(orderInfoWipCompletBean.getLpldid());
            bean.setDepotintime(orderInfoWipCompletBean.getDepotintime());
            bean.setOuid(orderInfoWipCompletBean.getOuid());
            bean.setComment(orderInfoWipCompletBean.getComment());
            bean.setLpcoid(orderInfoWipCompletBean.getLpcoid());
            bean.setSelectGoodsAndGroupBeans(orderAdapter.getData());
            gotoCreateOrderActivity(bean);
        }
    }

    private void gotoCreateOrderActivity(CreateOrderWipCompletBean bean) {
        // The manual-goods setting opens SelectGoodsActivity in append mode. Otherwise the ARouter
        // create route opens with the bean and its add flag set to true.
        if (SettingParamUtils.isManualGoodsCompletedStorage(this)) {
            Intent intent = new Intent(this, SelectGoodsActivity.class);
            intent.putExtra("createOrderBean", bean);
            intent.putExtra("isAppend", true);
            startActivity(intent);
        } else {
            ARouter.getInstance().build("/wipcompletion/mvp/view/CreateOrderWipCompletionActivity")
                    .withSerializable("create_order_wip_complete_bean", bean)
                    .withBoolean("is_add_order_wip_complete", true)
                    .navigation();
        }
    }

    @Override
    protected void jumpToEditOrder() {
        ModifyOrderInfoWipCompletionActivity.jump(this, orderInfoWipCompletBean);
    }

    @Override
    protected OrderDetailAdapter initAdapter() {
        // The edit-enabled state comes from isPendingReview at the moment the adapter is built.
        // toggleEditState updates it afterwards.
        return new OrderDetailAdapter(isPendingReview,
                R.layout.order_detail_list_item_layout);
    }

    @Override
    public void showOrderHeader(OrderInfoWipCompletBean orderInfoWipCompletBean) {
        // A null header is ignored. Each call clears mHearderBeans before adding the four rows
        // (creator, create time, plan code and comment), so repeated loads do not duplicate rows.
        if (orderInfoWipCompletBean != null) {
            this.orderInfoWipCompletBean = orderInfoWipCompletBean;
            detailOrderId.setText(orderInfoWipCompletBean.getCode());
            detailProcessDepotValue.setText(orderInfoWipCompletBean.getLdname());
            detailInDepotValue.setText(orderInfoWipCompletBean.getInldname());
            detailProductionTimeValue.setText(orderInfoWipCompletBean.getDepotintime());
            detailInUserValue.setText(orderInfoWipCompletBean.getOname());
            mHearderBeans.clear();
            mHearderBeans.add(new OrderDetailHearderBean(getString(R.string.create_order_user), orderInfoWipCompletBean.getCname()));
            mHearderBeans.add(new OrderDetailHearderBean(getString(R.string.title_create_order_time), orderInfoWipCompletBean.getCtime()));
            mHearderBeans.add(new OrderDetailHearderBean(getString(R.string.title_process_plan_orders), orderInfoWipCompletBean.getPlancode()));
            mHearderBeans.add(new OrderDetailHearderBean(getString(R.string.title_comment), orderInfoWipCompletBean.getComment()));
            updateHearderLayout(mHearderBeans);
        }
    }

    /**
     * Full goods list from the last presenter load. The adapter may show a subset of it.
     */
    List<SelectGoodsAndGroupBean> goodsList = new ArrayList<>();
    /**
     * Reused buffer for the letter filter, cleared on each selection.
     */
    private List<SelectGoodsAndGroupBean> quickSelectedSources = new ArrayList<>();

    @Override
    public void setOrderGoodsList(List<SelectGoodsAndGroupBean> goodsList, List<String> letterList) {
        ((OrderDetailAdapter) orderAdapter).reSet();
        this.goodsList = goodsList;
        // The adapter takes the same list object, so goodsList and the adapter data stay identical
        // until a letter filter replaces it.
        orderAdapter.setNewData(goodsList);
        updateGoodsMessage(goodsList);
        if (null != goodsList && goodsList.size() > 0) {
            showContent();
        } else {
            showEmpty();
        }
        // Inserts "全" at the front of the caller's list, so letterList must be non-null and
        // mutable. With no real letters the size is 1 and the index bar is hidden.
        letterList.add(0, "全");
        index_bar.setLetterList(letterList);
        index_bar.requestLayout();
        index_bar.setVisibility(letterList.size() <= 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Counts distinct goodsIds and sums quantities through BigDecimalUtils.add, feeding the
     * running total back in as a string. For example, quantities "1.5" and "2" with ids A and A
     * give one kind, a total of 3.5 and a visible showGoodsTotal. Two different ids hide it. A
     * null list leaves the display as it was.
     */
    private void updateGoodsMessage(List<SelectGoodsAndGroupBean> data) {
        if (data == null) {
            return;
        }
        Set<String> ids = new HashSet<>();
        double countNumber = 0.0;
        for (SelectGoodsAndGroupBean goods : data) {
            countNumber = BigDecimalUtils.add(String.valueOf(countNumber), goods.getSelectGoodsNumber());
            ids.add(goods.getGoodsId());
        }
        showGoodsTotal.setVisibility(ids.size() > 1 ? View.GONE : View.VISIBLE);
        updateGoodsMessage("货品种类: ", ids.size(), "数量合计: ", countNumber);
    }

    @Override
    public void deleteGoodsSuccess(BaseResponse response, int position) {
        if (response.isSuccess()) {
            if (orderAdapter != null) {
                SelectGoodsAndGroupBean item = orderAdapter.getItem(position);
                orderAdapter.remove(position);
                if (item != null && orderAdapter.getData() != goodsList) {
                    goodsList.remove(item);
                }
                updateGoodsMessage(goodsList);
            }
        } else {
            T.showWraning(this, "删除失败");
        }
        showContent();
    }

    @Override
    public void editGoodsSuccess(BaseResponse response, int position, String selectGoodsNumber,
                                 String comment) {
        // Applies the quantity and comment the server accepted. The comment is stored as
        // goodsDesc, and the totals are recomputed over what the adapter shows.
        SelectGoodsAndGroupBean goods = orderAdapter.getItem(position);
        if (null != goods) {
            goods.setSelectGoodsNumber(selectGoodsNumber);
            goods.setGoodsDesc(comment);
            orderAdapter.notifyItemChanged(position);
        }
        showContent();
        updateGoodsMessage(orderAdapter.getData());
        T.showSuccess(this, response.getMsg());
    }


    @Override
    public void auditSuccess() {
        // Notifies EventBus subscribers with value 0 and the audit key before closing the page.
        EventBusManager.getInstance().post(0, "event_key_audit_success");
        finish();
    }

    @Override
    public void auditFailed(String msg) {
        T.showFail(this, msg);
    }

    @Override
    public void discardSuccess() {
        // Same as auditSuccess, but with the discard key.
        EventBusManager.getInstance().post(0, "event_key_discard_success");
        finish();
    }

    @Override
    public void discardFailed(String msg) {
        T.showFail(this, msg);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatches by the id of the clicked child view: edit toggle, save, delete, or quantity
        // up and down.
        int viewId = view.getId();
        if (viewId == R.id.btnEdit) {
            ((OrderDetailAdapter) orderAdapter).toggleEdit(position, (SelectGoodsAndGroupBean) adapter.getData().get(position));
        } else if (viewId == R.id.btnSave) {
            SelectGoodsAndGroupBean bean = orderAdapter.getData().get
                    (position);
            // An empty quantity or one that parses to zero is rejected before any save.
            if (TextUtils.isEmpty(bean.getSelectGoodsNumber()) || Double.parseDouble(bean
                    .getSelectGoodsNumber()) == 0) {
                T.show(this, "领料数量不能为0");
                return;
            }
            // When the quantity changed in processing-group mode, the original group is remembered
            // and cleared on the bean. A picker then opens with request code 5, and
            // onActivityResult compares the chosen group with the original. Otherwise the row
            // leaves edit mode and saves with its current group.
            if (bean.isModifyAmount() && SettingParamUtils.isOpenProcessingGroupManagerMode
                    (getApplicationContext())) {
                editGoodsGroupId = bean.getGroupId();
                bean.setGroupId("");
                List<SelectGoodsAndGroupBean> list = new ArrayList<>();
                list.add(bean);
                startSelectGroupActivity(list, 5);
                editPostion = position;
            } else {
                ((OrderDetailAdapter) orderAdapter).toggleEdit(position,
                        orderAdapter.getData().get(position));
                toSaveGoodsEdit(position, bean.getGroupId());
            }
        } else if (viewId == R.id.btnDelete) {
            // Loading is shown before the request. The row's edit state is restored at once,
            // without waiting for deleteGoodsSuccess.
            showLoading(false);
            SelectGoodsAndGroupBean goods = orderAdapter.getItem(position);
            if (null != goods) {
                presenter.deleteGoods(position, lpcoid, goods.getItemId());
                ((OrderDetailAdapter) adapter).recoverStatus(position);
            }
        } else if (viewId == R.id.btnAdd) {
            ((OrderDetailAdapter) orderAdapter).addAmount(position);
        } else if (viewId == R.id.btnSub) {
            ((OrderDetailAdapter) orderAdapter).subAmount(position);
        }
    }

    /**
     * Original group of the line being saved through the picker; onActivityResult compares the
     * returned group against it.
     */
    private String editGoodsGroupId;
    /**
     * Adapter position of that line, or -1 before any picker has been started.
     */
    private int editPostion = -1;

    private void startSelectGroupActivity(List<SelectGoodsAndGroupBean> beans, int requestCode) {
        // The bean takes the header ids and the current text of the production-time and comment
        // fields.
        CreateOrderWipCompletBean bean = new CreateOrderWipCompletBean();
        bean.setLdid(orderInfoWipCompletBean.getLdid());
        bean.setDepotintime(createProductionTimeValue.getText().toString());
        bean.setComment(createCommentValue.getText().toString());
        bean.setLpcoid(orderInfoWipCompletBean.getLpcoid());
        bean.setLpldid(orderInfoWipCompletBean.getLpldid());
        bean.setSelectGoodsAndGroupBeans(beans);
        Intent intent;
        // The manual work-group setting chooses SelectGroupActivity with isAppend true. Otherwise
        // ScanningWorkGroupActivity opens with is_add_order false. Both receive this class as
        // scm_intent_from.
        if (SettingParamUtils.isManualWorkGroupCompletedStorage(this)) {
            intent = new Intent(this, SelectGroupActivity.class);
            intent.putExtra("scm_intent_from", OrderDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("createOrderBean", bean);
            bundle.putBoolean("isAppend", true);
            intent.putExtras(bundle);
        } else {
            intent = new Intent(this, ScanningWorkGroupActivity.class);
            intent.putExtra("scm_intent_from", OrderDetailActivity.class);
            intent.putExtra("create_order_bean", bean);
            intent.putExtra("is_add_order", false);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean result;
        // The search view handles the result first; a handled result stops here.
        result = searchView.onActivityResult_2(requestCode, resultCode, data);
        if (result) {
            return;
        }
        // For request 5 only the first returned goods is checked. If the original group was "G1"
        // and "G1" comes back, the row leaves edit mode, saves and announces the result. Any other
        // group keeps modifyAmount true, so the next Save opens the picker again, and the warning
        // is spoken and shown.
        if (requestCode == 5 && resultCode == Activity.RESULT_OK && data != null) {
            CreateOrderWipCompletBean orderBean = (CreateOrderWipCompletBean) data.getSerializableExtra("createOrderBean");
            SelectGoodsAndGroupBean goods = orderBean.getSelectGoodsAndGroupBeans().get(0);
            if (editGoodsGroupId.equals(goods.getGroupId())) {
                ((OrderDetailAdapter) orderAdapter).toggleEdit(editPostion, orderAdapter.getData().get(editPostion));
                toSaveGoodsEdit(editPostion, goods.getGroupId());
                showAddSuccessToast(orderBean);
            } else {
                orderAdapter.getData().get(editPostion).setModifyAmount(true);
                mTextToSpeech.speak("产能小组要和原纪录小组保持一致", TextToSpeech.QUEUE_FLUSH, null);
                T.show(this, "产能小组要和原纪录小组保持一致");
            }
        }
        result = searchView.onActivityResult_2(requestCode, resultCode, data);
        if (result) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the text as the first goods' group name and "，", then for each goods a new line with
     * name, "：", quantity, unit and "。". For example, group "A" with goods "Bolt" at 2 "pcs" gives
     * "A，\nBolt：2pcs。". The text is spoken and shown as a toast.
     */
    protected void showAddSuccessToast(CreateOrderWipCompletBean bean) {
        StringBuilder builder = new StringBuilder();
        if (null != bean) {
            for (int i = 0; i < bean.getSelectGoodsAndGroupBeans().size(); i++) {
                SelectGoodsAndGroupBean goods = bean.getSelectGoodsAndGroupBeans().get(i);
                if (i == 0) {
                    builder.append(goods.getGroupName());
                    builder.append("，");
                }
                builder.append("\n");
                builder.append(goods.getGoodsName());
                builder.append("：");
                builder.append(goods.getSelectGoodsNumber());
                builder.append(goods.getGoodsUnit());
                builder.append("。");
            }
            mTextToSpeech.speak(builder.toString(), TextToSpeech.QUEUE_FLUSH, null);
            T.show(this, builder);
        }
    }

    private boolean checkNeedToSave(SelectGoodsAndGroupBean mGoodsBean, CharSequence
            comment) {
        // Always true, so toSaveGoodsEdit sends every save.
        return true;
    }

    @Override
    protected boolean isCreateOrderPage() {
        // Tells the base class this page shows an existing order rather than creating one.
        return false;
    }
}
