/*
 * Shows one delivery-application invoice passed in the intent, lists its goods in a RecyclerView
 * and lets the user edit, delete, filter and add goods, or cancel and audit the invoice. Every
 * server request goes through ShopOrderDetailPresenter, which answers through the
 * IShopOrderDetailView callbacks here, while row actions come from ShopOrderdetailAdapter through
 * its listener interface. The goods list object is shared with the adapter and is changed only
 * through GoodListHandler messages, so the adapter sees each change in place. Audit and cancel run
 * a fixed chain: optional pre-check, lock, server action, then unlock with the IDs the lock
 * reported. RxBus events both update this screen and tell other screens to reload.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMLoginParam;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.CheckAuditDataResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Invoice;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.presenter.ShopOrderDetailPresenter;
import com.alrinor.bravanix.module_supplychain.shop_order.view.adapter.ShopOrderdetailAdapter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.ParseDialogTextUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.ui.datacontent.IEmptyLayout;
import common.ui.datacontent.IFailLayout;
import common.utils.DialogUtils;
import common.utils.KeyBoardUtils;
import common.utils.RxBus;
import common.utils.SpUtils;
import common.utils.T;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class ShopOrderDetailActivity extends BaseOAActivity implements IShopOrderDetailView, ShopOrderdetailAdapter.SOdetailAdapterLinstener {
    /**
     * Page size passed to every goods-list request made by loadData.
     */
    private static final int SIZE = 10;

    /**
     * Request codes that onActivityResult uses to route results from the filter screen and the
     * add-goods screen.
     */
    private static final int SOFILTER_REQUESTCODE = 999;
    private static final int ADDGOODS_REQUESTCODE = 1000;

    @BindView(R.id.layout_total)
    TotalDataLayout layoutTotal;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_addgoods)
    TextView tvAddgoods;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_audit)
    TextView tvAudit;
    /**
     * Page requested by loadData; refreshData resets it to 1, and a successful response for page 1
     * clears the current rows before the new ones are added.
     */
    private int page = 1;

    private ShopOrderdetailAdapter adapter;

    private String applygood_in_type;
    private String bOpenDepotControl;

    /**
     * Row list handed by reference to the adapter in initValues, so it must stay the same object;
     * GoodListHandler clears and refills it instead of replacing it.
     */
    private List<Goods> goodsList;
    /**
     * Holds the last list the server returned, which the add-goods screen receives as the goods
     * already on the invoice.
     */
    private List<Goods> oldGoodsList;

    private ShopOrderDetailPresenter presenter;
    /**
     * Server-side row count for the invoice; delete and save use it to stop the last row from
     * being removed or zeroed.
     */
    private int total;
    private Invoice order;
    /**
     * Depot choices for the per-row depot picker; null until the first getDepotByUser call
     * succeeds.
     */
    private List<Depot> depotList;
    private List<Depot> dList;
    private String lsid;
    /**
     * Lock IDs the server reports as held by this user; unlock sends them back so only those locks
     * are released.
     */
    private List<String> lockedbyself;
    private boolean canModify;
    private CompositeSubscription compositeSubscription;

    private Unbinder bind;
    private String bShowPrice;
    private String stype;

    /**
     * True only between onResume and onPause; the goods-amount error event is ignored while false.
     */
    private boolean isForegroundExhibit;
    /**
     * True when the list shows goods images, i.e. when the stored default list type is "2".
     */
    private boolean isShowModel;

    @BindView(R.id.ivShowGoodsImage)
    protected ImageView mIvShowGoodsImage;

    @Override
    public void initParmers() {
        // The handler is created here, before any list operation, and binds to the looper of the
        // thread running this method.
        mGoodListHandler = new GoodListHandler();

        presenter = new ShopOrderDetailPresenter(this);
        oldGoodsList = new ArrayList<>();
        goodsList = new ArrayList<>();

        // Uses the same permission check that decides add-goods visibility in initViews.
        canModify = CheckFcodes.isFcode("902101101", "102", getFcode());

        order = (Invoice) getIntent().getSerializableExtra("scm_so_invoice");
        lsid = SCMUserManager.getInstance().getAccount().getLsid();

        bShowPrice = SpUtils.getInstance().get("bshowprice", "1");

        stype = SCMUserManager.getInstance().getAccount().getStype();

        bOpenDepotControl = SCMSettingParamUtils.getParams().getbOpenDepotControl();
        applygood_in_type = SCMSettingParamUtils.getParams().getApplygoodInType();

        // Without the invoice extra nothing on this screen can be loaded, so the activity is asked
        // to finish.
        if (order == null) {
            finish();
        }
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_shoporder_detail);
        bind = ButterKnife.bind(this);

        // The top bar control opens the invoice head screen with the current invoice object,
        // including any fields updated by the refresh-invoice event.
        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                Intent intent = new Intent();
                intent.setClass(ShopOrderDetailActivity.this, DeliveryApplicationFormHeadActivity.class);
                intent.putExtra("scm_so_invoice", order);
                startActivity(intent);
            }
        });

        // The account's stype picks the title: "3" shows the transfer-management title, any other
        // value the delivery-application title.
        getTopbar().setTitleText(stype.equals("3") ? "配送调拨管理详情" : "配送申请单详情");

        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // Both the reload button of the failure view and a tap on the empty view reload from page
        // 1.
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        }, new IEmptyLayout.OnClickEmptyLayoutListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // Cancel, audit and add goods live in the bottom bar, which is shown only for invoices
        // with status "1"; add goods additionally needs permission code "102".
        if ("1".equals(order.getStatus())) {
            layoutBottom.setVisibility(View.VISIBLE);
            tvAddgoods.setVisibility(CheckFcodes.isFcode("902101101", "102", getFcode()) ? View.VISIBLE : View.GONE);
        } else {
            layoutBottom.setVisibility(View.GONE);
            tvAddgoods.setVisibility(View.GONE);
        }

        // Cancel and audit buttons stay visible but are disabled unless the user holds permission
        // codes "104" and "105" respectively.
        tvCancel.setEnabled(CheckFcodes.isFcode("902101101", "104", getFcode()));
        tvAudit.setEnabled(CheckFcodes.isFcode("902101101", "105", getFcode()));
    }

    @Override
    public void initValues() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvGoods.setLayoutManager(linearLayoutManager);
        // The adapter receives the invoice status and the price-visibility setting, plus this
        // activity as its row-action listener.
        adapter = new ShopOrderdetailAdapter(this, this, goodsList, order.getStatus(), bShowPrice, this);
        rvGoods.setAdapter(adapter);
        showLoadingView();
        // Preloads depots with position 0 and a null goods row, so the success callback only
        // stores the list and opens no picker.
        presenter.getDepotByUser(order.getLagid(), lsid, 0, null);

        String scmParam = SpUtils.getInstance().get("scm_param", "");
        SCMLoginParam scmLoginParam = new Gson().fromJson(scmParam, SCMLoginParam.class);
        String applygoodListDefaultType=scmLoginParam.getApplygoodListDefaultType();
        // Image mode is read from the stored login parameters: "2" turns it on and the adapter is
        // switched to image mode before the first load.
        isShowModel = "2".equals(applygoodListDefaultType);
        if (isShowModel){
            adapter.updateShowImageModel();
        }
        // setBackground needs API 16; on older devices the toggle icon keeps its layout default
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mIvShowGoodsImage.setBackground(getResources().getDrawable(isShowModel ? R.drawable.icon_detail_normal : R.drawable.icon_detail_press));
        }

        // The goods list load and the depot load run independently; whichever answers first does
        // not block the other.
        loadData();

        initRxBus();
    }

    private void initRxBus() {
        // Shows goods-quantity errors sent by other components as a single-button dialog, but only
        // while this screen is in the foreground.
        Subscription subscribeGoodsAmountError = RxBus.getInstance().toSubscription("event_scm_so_goodsamount_error", new Action1<String>() {
            @Override
            public void call(String s) {
                /**
                 * 本页面不是显示状态就不执行操作
                 */
                if (!isForegroundExhibit) {
                    return;
                }

                ACLogUtils.getInstants()
                        .w(getClass().getSimpleName(),
                                getFcodeAndDeleteSternSeparator(),
                                "call",
                                "收到错误信息",
                                "接收到用户输入错误的货品数量时，弹窗提示用户",
                                ACLogUtils.getInstants().getRequestParams("msg",s)
                        );
                DialogUtils.showSingleButtonDialog(getContext(), s, "确定");
            }
        });
        // Copies seven fields of a received invoice into the current invoice so screens opened
        // afterwards get the updated values; a null invoice is only logged.
        Subscription subscribeRefreshInvoice = RxBus.getInstance().toSubscription("event_scm_so_refresh_invoice", new Action1<Invoice>() {
            @Override
            public void call(Invoice invoice) {
                ACLogUtils.getInstants()
                        .w(getClass().getSimpleName(),
                                getFcodeAndDeleteSternSeparator(),
                                "call",
                                "收到刷新订单详情",
                                "收到刷新订单详情的订单信息",
                                ACLogUtils.getInstants().getRequestParams("Invoice",invoice)
                        );
                /**
                 * 用收到的订单信息刷新当前订单信息。
                 */
                if (invoice != null) {
                    order.setSlsid(invoice.getSlsid());
                    order.setSlsname(invoice.getSlsname());
                    order.setOusername(invoice.getOusername());
                    order.setOuid(invoice.getOuid());
                    order.setReasonname(invoice.getReasonname());
                    order.setLrsid(invoice.getLrsid());
                    order.setComment(invoice.getComment());
                }

            }
        });

        // Both subscriptions are kept so releaseOnDestory can unsubscribe them together.
        addSubscription(subscribeGoodsAmountError);
        addSubscription(subscribeRefreshInvoice);
    }


    @Override
    public void addSubscription(Subscription subscription) {
        // The composite is created lazily on the first subscription added.
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscription);
    }

    /**
     * Reloads from the first page and shows the swipe spinner, which onlistitemSuccess turns off
     * again.
     */
    private void refreshData() {
        page = 1;
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(true);
        }
        loadData();
        ACLogUtils.getInstants()
                .w(4, 2, 3,
                        getClass().getSimpleName(),
                        getFcodeAndDeleteSternSeparator(),
                        "refreshData",
                        "刷新订单数据",
                        "",
                        null,
                        null,
                        null,
                        ACLogUtils.getInstants().getRequestParams()
                );
    }

    private void loadData() {
        // Requests the current page of goods for this invoice; the answer arrives in
        // onlistitemSuccess or onlistitemFailed.
        presenter.listitem(order.getLagid(), lsid, page, SIZE);
    }

    @Override
    public void onlistitemFailed(ErrorMsg error) {
        T.showShort(this, error.getMsg());
        showFailView();
    }

    @Override
    public void onlistitemSuccess(List<Goods> goodsList, int total) {
        // The spinner is stopped before the list is touched so it also stops when the result is
        // empty.
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }
        // clearGoodlist runs its message synchronously, so the rows are cleared before the add-all
        // message below is queued.
        if (page == 1) {
            clearGoodlist();
        }
        oldGoodsList = goodsList;
        addallGoodList(goodsList);

        // The total is set here but shown when updateUI runs, both now and again when the queued
        // add-all message is handled.
        this.total = total;
        updateUI();
    }

    @Override
    public void ongetDepotByUserSuccess(List<Depot> dList, int position, Goods goods) {
        this.depotList = dList;
        if (goods != null) {
            showDepotMenu(position, goods);
        }
    }

    @Override
    public void ongetDepotByUserFailed(ErrorMsg error) {

    }

    @Override
    public void onClickable(int viewId) {
    }

    private void updateUI() {
        // Zero rows shows the empty view; otherwise the real view is shown and the adapter redraws
        // every row.
        if (goodsList.size() == 0) {
            showEmptyView();
        } else {
            showRealView();
            adapter.notifyDataSetChanged();
        }
        if (layoutTotal != null) {
            layoutTotal.setTotal(total);
        }
    }

    @OnClick({R.id.tv_filter, R.id.tv_addgoods, R.id.tv_cancel, R.id.tv_audit, R.id.ivShowGoodsImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Flips image mode by writing the opposite list type into the stored parameters, then
            // reads it back. Example: isShowModel true writes "1", the reread gives "1", so
            // isShowModel becomes false and the pressed icon is shown.
            case R.id.ivShowGoodsImage:
                /**
                 * 更改显示图片模式标记,同时保存到本地配置参数中
                 */
                String scmParam = SpUtils.getInstance().get("scm_param", "");
                SCMLoginParam scmLoginParam = new Gson().fromJson(scmParam, SCMLoginParam.class);
                scmLoginParam.setApplygoodListDefaultType(isShowModel?"1":"2");

                SpUtils.getInstance().put("scm_param", new Gson().toJson(scmLoginParam));

                String scmParamNew = SpUtils.getInstance().get("scm_param", "");
                scmLoginParam = new Gson().fromJson(scmParamNew, SCMLoginParam.class);
                String applygoodListDefaultTypeNew=scmLoginParam.getApplygoodListDefaultType();
                isShowModel = "2".equals(applygoodListDefaultTypeNew);
                mIvShowGoodsImage.setBackgroundDrawable(getResources().getDrawable(isShowModel ? R.drawable.icon_detail_normal : R.drawable.icon_detail_press));

                adapter.updateShowImageModel();
                break;
            // The filter screen receives the invoice and depot list and returns the filtered rows
            // through onActivityResult.
            case R.id.tv_filter:
                // 筛选
                Intent intent = new Intent(this, FilterSOActivity.class);
                intent.putExtra("scm_so_invoice", order);
                intent.putExtra("scm_so_depotlist", (Serializable) depotList);
                startActivityForResult(intent, SOFILTER_REQUESTCODE);
                break;
            // The add-goods screen receives the invoice fields it needs plus oldGoodsList; the
            // cast requires that list to be an ArrayList of Parcelable goods.
            case R.id.tv_addgoods:
                // 添加商品
                Intent intentAddGoods = new Intent(this, ShoppingActivity.class);
                intentAddGoods.putExtra("scm_so_shopping_from", "from_detail");
                intentAddGoods.putExtra("scm_so_ldtid", order.getTldtid());
                intentAddGoods.putExtra("scm_so_uid", order.getOuid());
                intentAddGoods.putExtra("scm_so_arrivedate", order.getArriveddatetime());
                intentAddGoods.putExtra("scm_so_dislsid", order.getSlsid());
                intentAddGoods.putExtra("scm_so_itemldid", order.getItemldid());
                intentAddGoods.putParcelableArrayListExtra("scm_so_addgoods_ordergoodslist", (ArrayList<? extends Parcelable>) oldGoodsList);
                intentAddGoods.putExtra("scm_so_depotlist", (Serializable) depotList);
                intentAddGoods.putExtra("scm_cs_order", order);
                startActivityForResult(intentAddGoods, ADDGOODS_REQUESTCODE);

                break;
            // Cancel asks for confirmation first; the lock and server call follow only on confirm.
            case R.id.tv_cancel:
                showCancelComfirmDiaLog();
                break;
            case R.id.tv_audit:
                // 审核——先锁后解锁
                audit();

                break;
            default:
                break;
        }
    }

    /**
     * Runs the audit flow: merge check, unsaved-edit warning, server pre-check, lock, audit,
     * unlock.
     */
    public void audit() {
        /**
         * 需要合并的单据先提示合并，否则直接审核
         */
        if (bOpenDepotControl.equals("1") && applygood_in_type.equals("1") && "1".equals(order.getBshowmerge())) {
            DialogUtils.showCustomMessageDialog(getContext(), "当前单据未进行合并，请先合并后再审核！", "取消", "去合并", new DialogUtils.OnButtonClickListener() {
                        @Override
                        public void onConfirmButtonClick() {
                            finish();
                        }
                    }

            );

        } else {
            showAuditComfirmDiaLog();
        }
    }

    private void showAuditComfirmDiaLog() {
        // Rows marked as edited but not saved trigger a warning; confirming still runs the
        // pre-check without saving them.
        if (isHasDataNoSave()) {
            DialogUtils.showNormalDialog(this, "有数据未保存，是否确定提交？", new DialogUtils.OnButtonClickListener() {
                @Override
                public void onConfirmButtonClick() {
                    presenter.checkAuditData(order.getLagid(), lsid);
                }
            });
        } else {
            presenter.checkAuditData(order.getLagid(), lsid);
        }

    }

    /**
     * 判断是否有数据编辑过没有提交
     */
    private boolean isHasDataNoSave() {
        // Returns true on the first row whose edit flag is set, false for an empty list.
        for (Goods g : goodsList) {
            if (g.isEdit()) {
                return true;
            }
        }
        return false;

    }

    /**
     * Shows progress and locks the invoice; isCheck true leads to audit after the lock, false to
     * cancellation.
     */
    private void lock(boolean isCheck) {
        MyProgressDialog.show(getContext());
        presenter.lock(order.getLagid(), order.getCode(), isCheck);
    }

    @Override
    public void onLockFailed(ErrorMsg error) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), error.getMsg());
    }

    @Override
    public void onLockFailed(LockResponse lockResponse) {

        MyProgressDialog.dismiss();

        /**
         * 返回菜单已被锁定的提示框
         */
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(lockResponse.getMsg()), "确定");
        lockedbyself = lockResponse.getLockedbyself();
        /**
         * 任何一个请求失败，就尝试解锁已经被锁定的部分请求ID
         */
        unlock();
    }

    @Override
    public void onLockSuccessed(LockResponse lockResponse, boolean isCheck) {
        lockedbyself = lockResponse.getLockedbyself();
        if (isCheck) {
            //审核
            presenter.checkinvoice(order.getLagid(), lsid);
        } else {
            //作废
            presenter.invalidinvoice(order.getLagid(), lsid);
        }
    }

    @Override
    public void oncheckAuditDataFailed(ErrorMsg error) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), error.getMsg());
    }

    @Override
    public void oncheckAuditDataFailed(CheckAuditDataResponse data) {
        MyProgressDialog.dismiss();
        String diemsg = data.getDiemsg();
        if (!TextUtil.isEmpty(diemsg)) {
            DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(diemsg), "确定");
        } else {
            /**
             * 返回审核预览的提示框
             */
            DialogUtils.showCustomMessageDialog(getContext(), ParseDialogTextUtil.parseString(data.getMsg()), "取消", "确定",
                    new DialogUtils.OnButtonClickListener() {
                        @Override
                        public void onConfirmButtonClick() {
                            /**
                             * 点击「确定」，锁
                             */
                            MyProgressDialog.show(getContext());
                            lock(true);

                        }

                        @Override
                        public void onCancelButtonClick() {

                        }
                    });

        }
    }

    @Override
    public void oncheckAuditDataSuccess() {
        lock(true);
    }

    @Override
    public void oncheckinvoiceFailed(ErrorMsg error) {
        unlock();
        MyProgressDialog.dismiss();

        final String msg = error.getMsg();
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(msg), "确定",
                new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        if (msg != null && msg.contains("刷新页面")) {
                            RxBus.getInstance().send("event_scm_so_refresh_data");
                            finish();
                        }
                    }
                });

    }

    @Override
    public void oncheckinvoiceSuccess() {
        unlock();
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "审核成功");
        lockedbyself.clear();
        RxBus.getInstance().send("event_scm_so_refresh_data");
        finish();
    }

    /**
     * Sends the lock IDs from the last lock response; lockedbyself is null until a lock has
     * answered.
     */
    private void unlock() {
        presenter.unlock(order.getLagid(), order.getCode(), lockedbyself);
    }


    private void showCancelComfirmDiaLog() {
        DialogUtils.showCustomMessageDialog(getContext(), "待审核单据废弃后，将变为已废弃单据，是否确认废弃单据?",
                "取消", "确定", new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        MyProgressDialog.show(getContext());
                        lock(false);
                    }
                });
    }

    @Override
    public void oninvalidinvoiceFailed(ErrorMsg error) {
        unlock();
        MyProgressDialog.dismiss();
        T.showShort(getContext(), error.getMsg());
    }

    @Override
    public void oninvalidinvoiceSuccess() {
        unlock();
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "废弃成功");
        RxBus.getInstance().send("event_scm_so_refresh_data");
        finish();
    }

    @Override
    public void onDeleteClikc(int position, Goods goods) {
        if (total == 1) {
            DialogUtils.showSingleButtonDialog(this, "单据下货品不能为空", "确定");
        } else {
            MyProgressDialog.show(getContext());
            presenter.delItem(order.getLagid(), goods.getLgid(), goods.getLagiid(), position);
        }
    }

    @Override
    public void ondelItemFailed(ErrorMsg error) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), error.getMsg());
    }

    @Override
    public void ondelItemSuccess(int position) {
        MyProgressDialog.dismiss();
        // The server deletion succeeded, so the local row, the total and the total shown each
        // drop by one.
        removeGoodlist(position);
        total--;
        layoutTotal.subOne();
    }

    @Override
    public void onDepotClick(final int position, final Goods goods) {
        // 仓库列表尚未加载时先请求，加载后再弹出选择
        if (depotList == null) {
            presenter.getDepotByUser(order.getLagid(), lsid, position, goods);
        } else {
            showDepotMenu(position, goods);
        }
    }

    @Override
    public void onSaveGoods(int position, Goods goods, boolean isEdit) {
        // Saving a zero quantity is refused when it is the only row, for the same reason as
        // delete.
        if (total == 1 && goods.getAmount().equals("0")) {
            DialogUtils.showSingleButtonDialog(this, "单据下货品不能为空", "确定");
            return;
        }

        // The edit flag is set and redrawn before the request, and the keyboard is closed so the
        // edited row is visible.
        goods.setEdit(isEdit);
        adapter.notifyItemChanged(position);
        KeyBoardUtils.closeKeybord(getWindow().getDecorView(), getContext());
        presenter.edititem(goods.getLagid(), goods.getLagiid(), goods.getLdid(), goods);
    }

    @Override
    public void onedititemFailed(ErrorMsg error) {

        T.showShort(getContext(), error.getMsg());
        refreshData();
    }

    @Override
    public void onedititemSuccess() {
        refreshData();
        RxBus.getInstance().send("event_scm_so_refresh_data");
    }


    /**
     * Builds the picker from depot names in list order, so the chosen index maps straight back to
     * depotList.
     */
    private void showDepotMenu(final int position, final Goods goods) {
        List<String> list = new ArrayList<>();
        for (Depot d : depotList) {
            list.add(d.getLdname());
        }

        DialogUtils.showSingleDialog(getContext(), null, list, new DialogUtils.OnItemClickListener() {

            @Override
            public void onSelection(int index, CharSequence value) {
                goods.setLdname(depotList.get(index).getLdname());
                goods.setLdid(depotList.get(index).getLdid());
                adapter.notifyItemChanged(position);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case SOFILTER_REQUESTCODE:
                    filterResult(data);
                    break;
                case ADDGOODS_REQUESTCODE:
                    addGoodsResult(data);
                    break;
                default:
                    break;
            }
        }
    }

    private void filterResult(Intent data) {
        // The filtered rows replace the current rows through a queued add-all message.
        List<Goods> goodsList = (List<Goods>) data.getSerializableExtra("scm_so_listiitem");
        addallGoodList(goodsList);
        adapter.notifyDataSetChanged();
        // After filtering, the total shown is the filtered row count, not the server total. It is
        // posted after the list change, whose update shows the server total.
        mGoodListHandler.post(() -> layoutTotal.setTotal(this.goodsList.size()));
    }

    private void addGoodsResult(Intent data) {

        refreshData();
        RxBus.getInstance().send("event_scm_so_refresh_data");
        RxBus.getInstance().send("event_scm_sosubmit");
    }

    /**
     * Returns a comma-separated list of lagiid values for current rows whose lgid is absent from
     * newGoods, with the trailing comma removed. Example: current rows with lgid A and B, newGoods
     * with A only, gives B's lagiid.
     */
    private String getDeleteIds(ArrayList<Goods> newGoods) {
        Map<String, Goods> hashMap = new HashMap<>();
        for (Goods g : newGoods) {
            hashMap.put(g.getLgid(), g);
        }
        StringBuffer buffer = new StringBuffer();
        for (Goods g : goodsList) {
            String lagiid = g.getLagiid();
            
            if (!hashMap.containsKey(g.getLgid())) {
                buffer.append(lagiid
                        + ",");
            }
        }

        String deleteIds = buffer.toString();
        if (!TextUtil.isEmpty(deleteIds) && deleteIds.endsWith(",")) {
            deleteIds = deleteIds.substring(0, deleteIds.lastIndexOf(","));
        }
        return deleteIds;
    }

    @Override
    public void releaseOnDestory() {
        if (bind != null) {
            bind.unbind();
        }

        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
    }

    private void clearGoodlist() {
        // Unlike the other two helpers, this calls handleMessage directly, so the clear happens
        // immediately on the calling thread instead of being queued.
        Message msg = mGoodListHandler.obtainMessage();
        msg.what = CLEAR_GOODSLIST;
        mGoodListHandler.handleMessage(msg);
    }

    /**
     * Queues removal of one row; the index travels in the message bundle under "index".
     */
    private void removeGoodlist(int position) {
        Message msg = mGoodListHandler.obtainMessage();
        msg.what = REMOVE_GOODSLIST;
        Bundle bundle = new Bundle();
        bundle.putInt("index", position);
        msg.setData(bundle);
        mGoodListHandler.sendMessage(msg);
    }

    /**
     * Queues a replacement of all rows with the given list, passed in the bundle under
     * "goodslist".
     */
    private void addallGoodList(List<Goods> goodsList) {
        Message msg = mGoodListHandler.obtainMessage();
        msg.what = ADDALL_GOODSLIST;
        Bundle bundle = new Bundle();
        bundle.putSerializable("goodslist", (Serializable) goodsList);
        msg.setData(bundle);
        mGoodListHandler.sendMessage(msg);
    }

    /**
     * Message codes understood by GoodListHandler.
     */
    private static final int CLEAR_GOODSLIST = 1;
    private static final int REMOVE_GOODSLIST = 2;
    private static final int ADDALL_GOODSLIST = 3;
    ShopOrderDetailActivity.GoodListHandler mGoodListHandler;

    /**
     * Performs every change to the shared goods list, keeping the adapter notification together
     * with each change.
     */
    class GoodListHandler extends Handler {

        public GoodListHandler() {
        }

        public GoodListHandler(Looper L) {
            super(L);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CLEAR_GOODSLIST:
                    if (goodsList != null) {
                        goodsList.clear();
                    }
                    break;
                case REMOVE_GOODSLIST:
                    // The index is read back from the bundle; notifyItemRangeChanged then rebinds
                    // the shifted rows. Example: five rows, removing index 1 leaves four, so rows
                    // from index 1 with count 4 rebind.
                    int index = msg.getData().getInt("index");
                    if (goodsList != null) {
                        goodsList.remove(index);
                    }
                    adapter.notifyItemRemoved(index);
                    adapter.notifyItemRangeChanged(index, goodsList.size());
                    break;
                case ADDALL_GOODSLIST:
                    // Replaces, not appends: the list is cleared and refilled when goods is
                    // non-null; a null list leaves the rows as they were but still redraws and
                    // refreshes the empty view and total.
                    List<Goods> goods = (List<Goods>) msg.getData().getSerializable("goodslist");
                    if (goods != null) {
                        goodsList.clear();
                        goodsList.addAll(goods);
                    }
                    adapter.notifyDataSetChanged();
                    updateUI();
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the screen visible so RxBus error events are shown.
        isForegroundExhibit = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the screen hidden so RxBus error events are ignored.
        isForegroundExhibit = false;
    }

}
