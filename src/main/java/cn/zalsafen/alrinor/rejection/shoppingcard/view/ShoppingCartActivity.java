/*
 * Keeps a shopping cart of selected goods lines in an insertion-ordered map keyed by
 * goods-and-group key. The map is first filled from the intent's ParamsAndGoods and then changed
 * by EventBus add events and by the bottom sheet's minus, add, edit and delete controls. The
 * presenter loads tab data, which is shown in a single reused ShoppingTopTabsFragment.
 * updateSelectNumber keeps the count badge and the submit button in step with the map's size.
 * Submitting either sends the lines to the presenter as JSON (append mode) or returns the updated
 * ParamsAndGoods as this activity's result; leaving with a non-empty cart asks for confirmation
 * and posts a cancel event.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.core.utils.BigDecimalUtils;
import cn.zalsafen.alrinor.rejection.R;
import cn.zalsafen.alrinor.rejection.mvp.model.bean.ParamsAndGoods;
import cn.zalsafen.alrinor.rejection.mvp.model.bean.SubmitGoods;
import cn.zalsafen.alrinor.rejection.shoppingcard.adapter.SelectedGoodsAdapter;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.GoodsBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsTabBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.TabBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.contract.SelectGoodsContract;
import cn.zalsafen.alrinor.rejection.shoppingcard.presenter.SelectGoodsPresenter;
import cn.zalsafen.alrinor.widget.CustomDialog;
import cn.zalsafen.alrinor.widget.EditGoodsCommentDialog;
import cn.zalsafen.alrinor.widget.EditGoodsInfoDialog;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View side of SelectGoodsContract; the presenter and mGson are set by
 * ShoppingCartActivity_MembersInjector before use.
 */
public class ShoppingCartActivity extends DaggerBaseActivity<SelectGoodsPresenter> implements SelectGoodsContract.View {
    public static final int ENTER_TYPE_IS_APPEND_ORDER = 0x00000001;//单据页面
    public static final int ENTER_TYPE_IS_SELECT_GOODS = 0x00000002;//选货页
    /**
     * Keys read by getIntentParam and written again into the fragment's arguments by
     * getShoppingTopTabsFragment, so the fragment sees the same bean and flags.
     */
    public static final String INTENT_PASS_KEY_ENTER_TYPE_APPEND = "isAppend";
    public static final String INTENT_PASS_KEY_ENTER_TYPE_BYORDER = "isByOrder";
    public static final String INTENT_PASS_KEY_ENTER_TYPE = "enterType";//页面类型
    public static final String INTENT_PASS_KEY_CREATE_ORDER_BEAN = "createOrderBean";//选货自带数据
    /**
     * Chooses the submit path: a presenter upload when true, returning the bean as the result when
     * false.
     */
    public boolean isAppend;
    /**
     * Picks the comment-only dialog over the amount-and-comment dialog, and is passed to the
     * sheet's adapter and the search screen.
     */
    public boolean isByOrder;
    /**
     * One line per goods-and-group key; insertion order is the order shown in the sheet and
     * submitted, and putting an existing key replaces its value without moving it.
     */
    protected Map<String, SelectGoodsAndGroupBean> editGoodsMap;
    protected ShoppingTopTabsFragment mShoppingTopTabsFragment;
    /**
     * Last fragment passed to replaceFragment; it is hidden before the next one is shown and
     * receives the forwarded activity results.
     */
    protected Fragment mCurrentFragment;
    @BindView(R.id.tvSelectGoodsNumber)
    protected TextView mTvSelectGoodsNumber;
    @BindView(R.id.mTvSubmit)
    protected TextView mTvSubmit;
    protected String mOrderId;
    protected SelectedGoodsAdapter selectAdapter;
    /**
     * Request parameters plus the current selection list, which addShopCarGoods and the non-append
     * submit rewrite from the map.
     */
    public ParamsAndGoods mParamsAndGoods;
    /**
     * Inflated once by createBottomSheetView on the first showBottomSheetLayout call and reused
     * afterwards.
     */
    protected View mBottomSheet;
    @BindView(R.id.bottom_sheet)
    protected BottomSheetLayout mBottomSheetLayout;
    @BindView(R.id.empty_layout)
    protected LinearLayout mEmptyLayout;
    @BindView(R.id.mll_bottom_layout)
    protected LinearLayout mBottomLayout;
    @BindView(R.id.iv_empty_image)
    protected ImageView mIvEmptyImage;
    @BindView(R.id.tv_empty_text)
    protected TextView mTvEmptyText;

    @Inject
    Gson mGson;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the fragment shown, so results meant for it reach it
        // through this activity.
        if (mCurrentFragment != null) {
            mCurrentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_rejection_select_goods_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Created only when absent, so getIntentParam below can put into it; later intents add to
        // this same map.
        if (editGoodsMap == null) {
            editGoodsMap = new LinkedHashMap<>();
        }
        // true asks the presenter for tab data once; onNewIntent passes false and only merges
        // lines.
        getIntentParam(getIntent(), true);
        // Registered after the map is filled, so onReceiveEvent never sees an empty, unloaded
        // cart.
        EventBusUtil.register(this);//注册消息总线
    }


    @Override
    protected void onToolBarBackPressed() {
        //不需要实现
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getIntentParam(intent, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops events from reaching addShopCarGoods once the map is cleared.
        EventBusUtil.unregister(this);
        editGoodsMap.clear();
        super.onDestroy();
    }

    @OnClick({R.id.select_layout,
            R.id.mIvSearch,
            R.id.mIvLeftBack,
            R.id.mTvSubmit
    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.select_layout:
                // Before acting, the clicked view takes focus, moving focus off whichever view
                // held it.
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                showBottomSheetLayout();
                break;
            case R.id.mIvSearch:
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                go2SearchActivity();
                break;
            case R.id.mIvLeftBack:
                // The back arrow and the system back button share the same exit path.
                showSaveDataDialog();
                break;
            case R.id.mTvSubmit:
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                confirmSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * A missing extras bundle shows an error toast and finishes. When the bundle has no bean, the
     * two flags are still updated but the map and badge stay as they were and nothing is fetched.
     * Otherwise each preselected line is put under its key, a later duplicate overwriting an
     * earlier one, and the badge is refreshed.
     */
    public void getIntentParam(Intent intent, boolean isInitData) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mParamsAndGoods = (ParamsAndGoods) bundle.getSerializable(INTENT_PASS_KEY_CREATE_ORDER_BEAN);
            isAppend = bundle.getBoolean(INTENT_PASS_KEY_ENTER_TYPE_APPEND);
            isByOrder = bundle.getBoolean(INTENT_PASS_KEY_ENTER_TYPE_BYORDER);
            if (mParamsAndGoods == null) {
                return;
            }
            List<SelectGoodsAndGroupBean> selectData = mParamsAndGoods.getSelectGoodsAndGroupBeans();
            if (selectData != null) {
                for (SelectGoodsAndGroupBean bean : selectData) {
                    editGoodsMap.put(bean.getGoodAndGroupKey(), bean);
                }
            }
            updateSelectNumber();
            if (isInitData) {
                // Only the first call, from initData, loads the tabs, using five values from the
                // bean.
                presenter.fetchGoodsTabList(mParamsAndGoods.getDepotintime(),
                        mParamsAndGoods.getBybatch(),
                        mParamsAndGoods.getLpcoid(),
                        mParamsAndGoods.getLdid(),
                        mParamsAndGoods.getLpldid());
            }
        } else {
            showIntentParamErrToast();
        }

    }


    /**
     * 提交方法
     */
    protected void submit() {
        // Append mode copies each line into a SubmitGoods, serializes the list with Gson and
        // uploads it under the bean's lpriid; the outcome comes back through
        // onSubmitAppendComplete or onSubmitAppendError, and the screen stays open meanwhile.
        if (isAppend) {
            List<SelectGoodsAndGroupBean> groupBeans = editGoodsMap2List();
            List<SubmitGoods> submitGoodsList = new ArrayList<>();
            for (SelectGoodsAndGroupBean groupsBean : groupBeans) {
                SubmitGoods submitGoods = new SubmitGoods();
                submitGoods.setLgid(groupsBean.getGoodsId());
                submitGoods.setAmount(groupsBean.getSelectGoodsNumber());
                submitGoods.setLpgid(groupsBean.getGroupId());
                submitGoods.setBatchamount(groupsBean.getBatchamount());
                submitGoods.setIcomment(groupsBean.getGoodsDesc());
                submitGoods.setLpriiid(groupsBean.getLpriiid());

                submitGoodsList.add(submitGoods);
            }
            presenter.submitAppend(mParamsAndGoods.getLpriid(), mGson.toJson(submitGoodsList));
        } else {
            //非追加 就赋值然后将参数返回加在上层界面
            mParamsAndGoods.setSelectGoodsAndGroupBeans(editGoodsMap2List());
            Intent intent = new Intent();
            // The literal key has the same value as INTENT_PASS_KEY_CREATE_ORDER_BEAN, which the
            // caller can read the bean back with.
            intent.putExtra("createOrderBean", mParamsAndGoods);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 去搜索界面的方法
     */
    protected void go2SearchActivity() {
        // Passes the current bean, whose selection list mirrors the map, so the search screen
        // starts from the same cart.
        presenter.go2SearchActivity(mParamsAndGoods, isByOrder, isAppend);
    }


    /**
     * 添加数据的方法
     */
    protected void addShopCarGoods(Event event) {
        // The event's data must be a GoodsBean. Its quantity string is parsed as a double: zero,
        // e.g. "0" or "0.0", removes the key (nothing happens if absent), and any other value
        // stores the bean converted by the presenter. A null quantity throws NullPointerException
        // and a non-numeric one throws NumberFormatException.
        GoodsBean goodsBean = (GoodsBean) event.getData();
        goodsBean.setAdd(true);
        if (Double.parseDouble(goodsBean.getGoodsNumber()) == 0) {
            editGoodsMap.remove(goodsBean.getGoodAndGroupKey());
        } else {
            if (editGoodsMap.containsKey(goodsBean.getGoodAndGroupKey())) {
                //如果选了 然后还选的话
                editGoodsMap.put(goodsBean.getGoodAndGroupKey(), presenter.convertSelectBean(goodsBean, isAppend, editGoodsMap.get(goodsBean.getGoodAndGroupKey()).getLpriiid()));
            } else {
                // A line not yet in the cart starts with an empty lpriiid.
                editGoodsMap.put(goodsBean.getGoodAndGroupKey(), presenter.convertSelectBean(goodsBean, isAppend, ""));
            }
        }
        // A fresh list, so later map changes do not alter it, though the beans inside are shared
        // with the map.
        mParamsAndGoods.setSelectGoodsAndGroupBeans(new ArrayList<>(editGoodsMap.values()));

        updateSelectNumber();
    }


    /**
     * 展示分类和商品
     */
    @Override
    public void showSelectGoodsTabWidget(SelectGoodsTabBean tabBean) {
        // A null tab bean changes nothing. Otherwise the fragment is reused with new arguments. A
        // null or empty tab list switches to the empty view with the goods-empty text and image,
        // hiding the sheet and the bottom bar.
        if (tabBean != null) {
            replaceFragment(getShoppingTopTabsFragment(tabBean));

            List<TabBean> mTabList = tabBean.getmTabList();
            showEmptyView(mTabList == null || mTabList.isEmpty());
            if (mEmptyLayout.getVisibility() == View.VISIBLE) {
                mTvEmptyText.setText(R.string.goods_empty_text);
                mIvEmptyImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.goods_empty_ico_core_widget));
            }
        }
    }

    @Override
    public void showSelectGoodsType(List<SelectGoodsListBean> typeListBean) {
        //不需要实现
    }

    @Override
    public void onLoadError(String msg) {
        ToastUtils.showShort(msg);
    }


    @Override
    public void onSubmitAppendComplete() {
        // Append success returns RESULT_OK with no data, unlike the non-append path in submit.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSubmitAppendError(String msg) {
        ToastUtils.showShort(msg);
    }


    /**
     * 开始请求数据回调
     */
    @Override
    public void onStartWithPresenter() {
        // The presenter brackets each request with this callback and onCompleteWithPresenter,
        // which restores the content.
        showLoading(false);
    }

    /**
     * 结束请求数据回调
     */
    @Override
    public void onCompleteWithPresenter() {
        showContent();
    }


    /**
     * 展示接收错误消息
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onBackPressed() {
        showSaveDataDialog();
    }

    /**
     * Delivered on the main thread, so map changes here never race with the sheet or badge. A
     * success or cancel event closes the screen, including cancel events this activity posts
     * itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onReceiveEvent(Event event) {
        switch (event.getEventType()) {
            case CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS:
                addShopCarGoods(event);
                break;
            case CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS_SUCCEED:
                finish();
                break;
            case CommonEventType.EVENT_TYPE_SHOPPING_CART_CANCEL_GOODS:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The badge counts distinct lines, not quantities: two lines of 3 and 1.5 show "2".
     */
    public void updateSelectNumber() {
        updateSelectNumberText(editGoodsMap, mTvSelectGoodsNumber);
        setTvSubmitBg(editGoodsMap, getApplicationContext(), mTvSubmit);
    }

    public void updateSelectNumberText(Map<String, SelectGoodsAndGroupBean> map, TextView textView) {
        if (map != null && textView != null) {
            int number = map.size();
            textView.setText(number + "");
            // An empty cart hides the badge rather than showing 0.
            textView.setVisibility(number >= 1 ? View.VISIBLE : View.GONE);
        }
    }

    public void setTvSubmitBg(Map<String, SelectGoodsAndGroupBean> map, Context context, TextView tvSubmit) {
        if (map != null && tvSubmit != null) {
            // Submit is enabled only with at least one line, turning grey when disabled.
            tvSubmit.setBackgroundColor(ContextCompat.getColor(context, map.size() > 0 ? R.color.title_text_color : R.color.color_gray_bg));
            tvSubmit.setEnabled(map.size() > 0);
        }
    }

    /**
     * 展示 底部弹层 已加入的菜品
     */
    public void showBottomSheetLayout() {
        // Creating the sheet also creates selectAdapter, so the dialogs and removeLine, reachable
        // only from the sheet, always find it set.
        if (mBottomSheet == null) {
            mBottomSheet = createBottomSheetView();
        }
        // Acts as a toggle. Closing runs the tabs fragment's onResume by hand and relies on
        // showSelectGoodsTabWidget having created that fragment.
        if (mBottomSheetLayout.isSheetShowing()) {
            mShoppingTopTabsFragment.onResume();
            mBottomSheetLayout.dismissSheet();
        } else {
            // An empty cart never opens the sheet; when it opens, the adapter is reloaded since
            // the map may have changed while it was closed.
            if (editGoodsMap.size() == 0) return;
            selectAdapter.setNewData(editGoodsMap2List());
            mBottomSheetLayout.showWithSheetView(mBottomSheet);
        }
    }


    public void showIntentParamErrToast() {
        Toast.makeText(getApplicationContext(), getString(R.string.hint_page_state_error_text), Toast.LENGTH_LONG).show();
        // A screen without its parameters is closed right after the toast.
        finish();
    }


    /**
     * 编辑商品描述的对话框
     */
    private void showEditGoodsCommentDialog(final SelectGoodsAndGroupBean editBean) {
        final EditGoodsCommentDialog commentDialog = new EditGoodsCommentDialog(this);
        commentDialog.setPositiveButton(v -> {
            // editBean is the same object stored in the map, so setting it changes the cart
            // without another put.
            editBean.setGoodsDesc(commentDialog.getComment());
            selectAdapter.notifyDataSetChanged();
            EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_RELOAD_GOODS));
            commentDialog.dismiss();
        });
        commentDialog.setNegativeButton(v -> commentDialog.dismiss());
        commentDialog.setComment(editBean.getGoodsDesc());
        if (!commentDialog.isShowing()) {
            commentDialog.show();
        }
    }

    /**
     * 编辑商品信息的对话框
     */
    private void showEditGoodsInfoDialog(final SelectGoodsAndGroupBean editBean) {
        // Amount and comment are written into the stored bean first. Then an amount of zero or
        // less, e.g. "0", removes the line through removeLine, while "3" only redraws; a
        // non-numeric amount throws NumberFormatException.
        final EditGoodsInfoDialog goodsInfoDialog = new EditGoodsInfoDialog(this);
        goodsInfoDialog.setPositiveButton(v -> {
            editBean.setSelectGoodsNumber(goodsInfoDialog.getRejectionAmount());
            editBean.setGoodsDesc(goodsInfoDialog.getComment());
            if (Double.parseDouble(goodsInfoDialog.getRejectionAmount()) <= 0) {
                removeLine(editBean);
            } else {
                selectAdapter.notifyDataSetChanged();
            }
            // Event EVENT_TYPE_RELOAD_GOODS is posted after every edit made in the sheet.
            EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_RELOAD_GOODS));
            goodsInfoDialog.dismiss();
        });
        goodsInfoDialog.setNegativeButton(v -> goodsInfoDialog.dismiss());
        goodsInfoDialog.setGoodsName(String.format("货品：%s", editBean.getGoodsName()));
        // No inventory figure is shown here.
        goodsInfoDialog.setInventoryAmount(null);
        goodsInfoDialog.setRejectionAmountUnit(editBean.getGoodsUnit());
        goodsInfoDialog.setRejectionAmount(editBean.getSelectGoodsNumber());
        goodsInfoDialog.setComment(editBean.getGoodsDesc());
        if (!goodsInfoDialog.isShowing()) {
            goodsInfoDialog.show();
        }
    }

    /**
     * 创建已选商品底部弹层
     */
    private View createBottomSheetView() {
        // Inflated without a parent; the BottomSheetLayout becomes its host when shown.
        View view = LayoutInflater.from(ShoppingCartActivity.this).inflate(R.layout.layout_bottom_sheet_widget, null, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.selectRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(ShoppingCartActivity.this));
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> mBottomSheetLayout.dismissSheet());

        selectAdapter = new SelectedGoodsAdapter(ShoppingCartActivity.this, editGoodsMap2List(), false, isByOrder);
        selectAdapter.setShowCollect(false);
        selectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Quantities are strings; subtraction goes through BigDecimalUtils and a result
                // below zero is clamped. E.g. "2.5" becomes 1.5 and stays, while "0.5" gives -0.5,
                // clamped to 0 and stored as "0.0", so the key is removed and the list and badge
                // refresh.
                if (view.getId() == R.id.tvMinus) {
                    SelectGoodsAndGroupBean changedData = (SelectGoodsAndGroupBean) adapter.getData().get(position);
                    if (changedData != null) {
                        //如果直接减到0就做移除操作 不然 按数量对  根据单位 做赋值
                        double selectNum = BigDecimalUtils.sub(changedData.getSelectGoodsNumber(), "1");
                        if (0 > selectNum) {
                            selectNum = 0;
                        }
                        changedData.setSelectGoodsNumber(String.valueOf(selectNum));
                        if (selectNum == 0) {
                            editGoodsMap.remove(changedData.getGoodAndGroupKey());
                            selectAdapter.setNewData(editGoodsMap2List());
                            updateSelectNumber();
                        }
                        selectAdapter.notifyDataSetChanged();
                        // The update event carries a copy with the new quantity; addShopCarGoods,
                        // which this activity also subscribes with, parses "0.0" as zero and
                        // removes the key again, which is harmless.
                        Event<GoodsBean> update = new Event<>(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS, goodsAndGroup2Goods(changedData));
                        EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_RELOAD_GOODS));
                        EventBusUtil.sendEvent(update);
                    }
                } else if (view.getId() == R.id.tvAdd) {
                    // The bean read after addAmount carries whatever quantity the adapter left on
                    // it; the update event is sent before the list reload, so a main-thread
                    // delivery to addShopCarGoods has already replaced the map entry when
                    // setNewData reads the map.
                    selectAdapter.addAmount(position);
                    SelectGoodsAndGroupBean changedData = (SelectGoodsAndGroupBean) adapter.getData().get(position);
                    Event<GoodsBean> update = new Event<>(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS, goodsAndGroup2Goods(changedData));
                    EventBusUtil.sendEvent(update);
                    EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_RELOAD_GOODS));
                    selectAdapter.setNewData(editGoodsMap2List());
                } else if (view.getId() == R.id.ivEditGoodsDesc) {
                    final SelectGoodsAndGroupBean editBean = (SelectGoodsAndGroupBean) adapter.getData().get(position);
                    // Order-based carts only allow comment edits; others may also change the
                    // amount.
                    if (isByOrder) {
                        showEditGoodsCommentDialog(editBean);//编辑 备注
                    } else {
                        showEditGoodsInfoDialog(editBean);//编辑 商品
                    }
                } else if (view.getId() == R.id.btnDelete_goodsItem) {
                    final SelectGoodsAndGroupBean removeBean = (SelectGoodsAndGroupBean) adapter.getData().get(position);
                    // Deleting a line sends an EVENT_TYPE_SHOPPING_CART_ADD_GOODS event with a zero quantity, like minus reaching
                    // zero, followed by EVENT_TYPE_RELOAD_GOODS.
                    removeLine(removeBean);
                    EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_RELOAD_GOODS));
                }
            }
        });
        recyclerView.setAdapter(selectAdapter);
        return view;
    }

    /**
     * Takes a line out of the sheet and tells the goods lists, as minus reaching zero does, with
     * an EVENT_TYPE_SHOPPING_CART_ADD_GOODS event of zero quantity.
     */
    private void removeLine(SelectGoodsAndGroupBean line) {
        // The copy made below gets quantity "0"; the bean removed from the map keeps its old
        // quantity.
        editGoodsMap.remove(line.getGoodAndGroupKey());
        selectAdapter.setNewData(editGoodsMap2List());
        updateSelectNumber();
        GoodsBean removedGoods = goodsAndGroup2Goods(line);
        removedGoods.setGoodsNumber("0");
        EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS, removedGoods));
    }

    /**
     * 将Group to Goods
     */
    protected GoodsBean goodsAndGroup2Goods(SelectGoodsAndGroupBean changedData) {
        // Builds a new bean each call, so events never hand out the cart's own object; view type 1
        // is set on every copy.
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setGoodsName(changedData.getGoodsName());
        goodsBean.setGoodsId(changedData.getGoodsId());
        goodsBean.setGoodsTypeId(changedData.getGoodsTypeId());
        goodsBean.setGoodsUnit(changedData.getGoodsUnit());
        goodsBean.setGoodsNorm(changedData.getGoodsNorm());
        goodsBean.setGoodsNumber(changedData.getSelectGoodsNumber());
        goodsBean.setBatchamount(changedData.getBatchamount());
        goodsBean.setComment(changedData.getGoodsDesc());
        goodsBean.setGroupId(changedData.getGroupId());
        goodsBean.setGroupName(changedData.getGroupName());
        goodsBean.setLpriiid(changedData.getLpriiid());
        goodsBean.setViewType(1);
        return goodsBean;
    }

    /**
     * 将Map to List
     */
    private List<SelectGoodsAndGroupBean> editGoodsMap2List() {
        // Each call returns a new list, but setting the item type changes the shared beans in
        // place, so the map's beans carry type 1 too.
        ArrayList list = new ArrayList<>(editGoodsMap.values());
        for (SelectGoodsAndGroupBean bean : (ArrayList<SelectGoodsAndGroupBean>) list) {
            bean.setItemType(1);
        }
        return list;
    }


    /**
     * 显示是否退出对话框  询问用户是否保存数据
     */
    private void showSaveDataDialog() {
        // With nothing selected the screen leaves without asking, posting EVENT_TYPE_SHOPPING_CART_CANCEL_GOODS first so the other
        // listeners also close.
        if (editGoodsMap == null || editGoodsMap.size() <= 0) {
            // An empty cart needs no confirmation.
            EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SHOPPING_CART_CANCEL_GOODS));
            finish();
        } else {
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setmTvDialogMessage(getString(R.string.back_alert));
            customDialog.setNegativeButton(v -> customDialog.dismiss());
            // Confirming drops the selection: the cancel event closes the other listeners and this
            // screen finishes without a result.
            customDialog.setPositiveButton(v -> {
                EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SHOPPING_CART_CANCEL_GOODS));
                finish();
            });
            customDialog.show();
        }
    }


    /**
     * One fragment instance is kept; every call rebuilds its arguments from the current bean and
     * flags. getmTabList must hold an ArrayList at runtime, or the cast throws ClassCastException.
     */
    protected synchronized ShoppingTopTabsFragment getShoppingTopTabsFragment(final SelectGoodsTabBean tabBean) {
        if (mShoppingTopTabsFragment == null) {
            mShoppingTopTabsFragment = new ShoppingTopTabsFragment();
        }
        Bundle argument = new Bundle();
        if (tabBean != null) {
            argument.putParcelableArrayList("tabList", (ArrayList<? extends Parcelable>) tabBean.getmTabList());
        }
        argument.putSerializable(INTENT_PASS_KEY_CREATE_ORDER_BEAN, mParamsAndGoods);
        argument.putBoolean(INTENT_PASS_KEY_ENTER_TYPE_APPEND, isAppend);
        argument.putBoolean(INTENT_PASS_KEY_ENTER_TYPE_BYORDER, isByOrder);
        mShoppingTopTabsFragment.setArguments(argument);
        return mShoppingTopTabsFragment;
    }

    /**
     * Hides the current fragment and shows or adds the new one in one transaction; passing the
     * shown fragment again hides and reshows it. commitAllowingStateLoss permits a commit after
     * the state is saved, at the cost of that change possibly being lost on restore.
     */
    protected synchronized void replaceFragment(Fragment fragment) {
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            mFragmentTransaction.hide(mCurrentFragment);
        }
        if (fragment.isAdded()) {
            mFragmentTransaction.show(fragment);
        } else {
            mFragmentTransaction.add(R.id.main_fragment_layout_content, fragment);
        }
        mFragmentTransaction.commitAllowingStateLoss();
        mCurrentFragment = fragment;
    }

    /**
     * The empty layout and the two working areas always switch together, one shown and the other
     * hidden.
     */
    protected void showEmptyView(boolean showEmpty) {
        mEmptyLayout.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
        mBottomSheetLayout.setVisibility(showEmpty ? View.GONE : View.VISIBLE);
        mBottomLayout.setVisibility(showEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Hides only the bottom bar, leaving the empty layout and the sheet untouched.
     */
    public void showEmptyView() {
        if (mBottomLayout != null) {
            mBottomLayout.setVisibility(View.GONE);
        }
    }


    private void confirmSubmit() {
        if (editGoodsMap != null && editGoodsMap.size() > 0) {
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setmTvDialogMessage("是否确认提交？");
            customDialog.setNegativeButton(v -> customDialog.dismiss());
            // The positive button does not dismiss the dialog; non-append submit finishes the
            // screen, and append mode waits for the presenter's callback.
            customDialog.setPositiveButton(v -> {
                submit();
            });
            customDialog.show();
        } else {
            // Nothing finishes here; the screen closes when the posted cancel event reaches
            // onReceiveEvent.
            EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SHOPPING_CART_CANCEL_GOODS));
        }
    }

    /**
     * Returns the live map, not a copy, so callers' changes act directly on the cart and badge
     * inputs.
     */
    public Map<String, SelectGoodsAndGroupBean> getEditGoodsMap() {
        return editGoodsMap;
    }
}
