/*
 * Hosts a three-pane screen for sorting and replenishing orders: a left list of goods or shops, a
 * centre list of rows to sort, and a right weighing pane, each a fragment picked by the order's
 * sort type. The launching Intent supplies one SortOutListBean or, in merge mode, a list of them
 * whose ids are joined into one comma-separated string for the fragments. A three-way switch tab
 * sets the shared status string ("1", "2" or "4"), which decides the centre fragment and is pushed
 * to the left and weighing fragments. An overlay input bar with a soft keyboard is driven here:
 * keyboard closing is inferred from global layout changes, touches on the bar are hit-tested by
 * hand in dispatchTouchEvent, and text, option clicks and dismissals are fanned out to registered
 * SoftwareInputLayoutListener fragments. RxBus events for batch sorting and scale clearing are
 * forwarded to the weighing fragment until releaseOnDestory unsubscribes them.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.sortout.bean.IntentParameterBean;
import com.alrinor.bravanix.module.sortout.bean.SortDataByGoodTypeBean;
import com.alrinor.bravanix.module.sortout.bean.SortDataByShopTypeBean;
import com.alrinor.bravanix.module.sortout.bean.SortGoodsByGoodTypeBean;
import com.alrinor.bravanix.module.sortout.bean.SortOutListBean;
import com.alrinor.bravanix.module.sortout.view.fragment.CenterGoodsDatasCanSortFragment;
import com.alrinor.bravanix.module.sortout.view.fragment.CenterShopDatasCanSortFragment;
import com.alrinor.bravanix.module.sortout.view.fragment.CenterWaitReplenishmentFragment;
import com.alrinor.bravanix.module.sortout.view.fragment.LeftGoodsFragment;
import com.alrinor.bravanix.module.sortout.view.fragment.LeftShopsFragment;
import com.alrinor.bravanix.module.sortout.view.fragment.RightWeightFragment;
import com.alrinor.bravanix.utils.BigDecimalUtils;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.ViewUtils;
import com.alrinor.bravanix.view.SwitchTabLayout;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.view.ViewPropertyAnimator;

import common.ui.Topbar;
import common.ui.adapter.TextWatcherAdapter;
import common.utils.KeyBoardUtils;
import common.utils.RxBus;
import common.utils.ScreenUtils;
import common.utils.T;

import java.util.ArrayList;

import rx.Subscription;
import rx.functions.Action1;

/**
 * @des 分拣/补货 编辑页(带称重)
 */
public class SortOutEditDetailListActivity extends BaseOAFragmentActivity implements SwitchTabLayout.OnSwitchListener {

    /**
     * Tags used when the goods-mode left and centre fragments are placed;
     * updateSortDataFragmentStatus reuses the centre tag when it restores that fragment.
     */
    public static final String SORT_GOODS_BY_GOOD_TYPE_FRAGMENT = "SortGoodsByGoodTypeFragment";
    public static final String SORT_DATA_BY_GOOD_TYPE_EDITFRAGMENT = "SortDataByGoodTypeEditFragment";

    /**
     * Tags for the shop-mode left and centre fragments, used the same way as the goods-mode pair.
     */
    public static final String SORT_SHOPS_BY_SHOP_TYPE_FRAGMENT = "SortShopsByShopTypeFragment";
    public static final String SORT_DATA_BY_SHOP_TYPE_EDITFRAGMENT = "SortDataByShopTypeEditFragment";

    public static final String SORT_WEIGHT_FRAGMENT = "SortWeightFragment";

    /**
     * The single order that was opened, read back from the "SortOutListBean" extra; its ldsid,
     * type and amounts are used whenever merge mode is off.
     */
    public SortOutListBean bean;


    @BindView(R.id.left_control_layout)
    FrameLayout leftControlLayout;

    @BindView(R.id.weight_control_layout)
    FrameLayout weightControlLayout;

    @BindView(R.id.switch_tab_layout)
    SwitchTabLayout mSwitchTabLayout;

    @BindView(R.id.software_peels)
    TextView softwarePeels;

    @BindView(R.id.software_input_layout)
    LinearLayout softwareInputLayout;

    @BindView(R.id.software_input_edit)
    EditText softwareInputEdit;

    @BindView(R.id.software_input_clear)
    TextView softwareInputClear;

    @BindView(R.id.software_input_name)
    TextView softwareInputName;

    @BindView(R.id.software_input_option_according_order)
    TextView softwareInputOptionAccordingOrder;

    @BindView(R.id.software_input_option)
    TextView softwareInputOption;

    /**
     * Guard in milliseconds: a touch above the input bar within 500 ms of showSoftware is consumed
     * but does not hide the keyboard.
     */
    private static final Long sTHE_LAST_TIME = 500L;

    private long mTheLastTime;

    /**
     * Both subscriptions are held so releaseOnDestory can cancel them; their callbacks dereference
     * rightWeightFragment.
     */
    private Subscription batchSortSubscribe, clearScale;

    public static final String INTENT_PARAMETER_INTENT_PARAMETER_BEAN = "IntentParameterIntentParameterBean";

    /**
     * Shared by every fragment change; each method that replaces fragments begins a fresh
     * transaction here and commits it before it returns.
     */
    private FragmentTransaction transaction;


    /**
     * Sort type of the order, or of the first merged order: "2" builds the shop layout, "1" the
     * goods layout, and any other value finishes the activity.
     */
    private String sortType;

    /**
     * Current tab status: index 0 of the switch maps to "1", index 1 to "2", index 2 to "4"; it is
     * passed to fragments when they are created and changed by tab switches.
     */
    private String status = "1";

    private IntentParameterBean mIntentParameterBean;

    /**
     * Only one left/centre pair is created, depending on sortType; the other pair stays null,
     * which is why callers null-check these fields.
     */
    private LeftGoodsFragment leftGoodsFragment;

    private LeftShopsFragment leftShopsFragment;

    private CenterGoodsDatasCanSortFragment dataByGoodFragment;

    private CenterShopDatasCanSortFragment dataByShopFragment;

    private RightWeightFragment rightWeightFragment;

    private CenterWaitReplenishmentFragment mWaitReplenishmentFragment;

    /**
     * Fragments that receive input-bar events; setSoftwareInputLayoutListener skips duplicates, so
     * this acts as an ordered set.
     */
    private ArrayList<SoftwareInputLayoutListener> softwareInputLayoutListeners = new ArrayList(2);

    private Topbar topbar;

    /**
     * 编辑状态为初始未分拣状态，已分拣状态切过来不用强制更改计算方式
     */
    private boolean isChangeSwitchTab = false;

    /**
     * Last value received on "event_batch_sorting"; while it is true,
     * toOptionWeightBoardWithOutStatus leaves the weighing board as it is.
     */
    private boolean isBatchSort;

    /**
     * Last goods item chosen on the left, recorded by toListSortDataByGood.
     */
    private SortGoodsByGoodTypeBean mLeftSelectBean;

    /**
     * Whether the weighing pane is open, set by updateWeighingOption. When true, the bar's option
     * button sends the scale's final weight; when false, it sends the selected row's applied
     * amount, and showSoftware may show the tare line.
     */
    private boolean rightWeightFragmentIsShow = true;

    /**
     * initParmers reads both extras back under these same keys, so the keys must stay in step.
     */
    public static Intent createJumpIntent(Context context, SortOutListBean bean, IntentParameterBean parameterBean) {
        Intent jump = new Intent();
        jump.setClass(context, SortOutEditDetailListActivity.class);
        jump.putExtra("SortOutListBean", bean);
        jump.putExtra(INTENT_PARAMETER_INTENT_PARAMETER_BEAN, parameterBean);
        return jump;
    }

    @Override
    public void initParmers() {
        // A missing extra leaves the field null; the merge checks below depend on
        // mIntentParameterBean.
        bean = getIntent().getParcelableExtra("SortOutListBean");
        mIntentParameterBean = getIntent().getParcelableExtra(INTENT_PARAMETER_INTENT_PARAMETER_BEAN);
        // && binds tighter than ||, so the order list is checked only in merge mode: a missing
        // bean, or merge mode with no list, shows a toast and finishes.
        if (mIntentParameterBean == null || mIntentParameterBean.ismIsMergeOrderType() && mIntentParameterBean.getmMergeOrderList() == null) {
            finish();
            T.showShort(getContext(), "参数异常请稍后再试");
        }
    }

    @Override
    public void initViews() {
        // Order matters: views are bound first, the tab is chosen (which sets status) before
        // setContentBySortType builds fragments with that status, and the fragments exist before
        // registerEvent, whose callbacks use rightWeightFragment.
        setContentView(R.layout.sort_sorted_detail_activity_layout);
        ButterKnife.bind(this);

        initTopSwitch();

        initSoftwareInput();

        globalSoftwareListener();

        setWeightRootWidth();
        setLeftRootWidth();
        setContentBySortType();
        registerEvent();
    }

    @Override
    public void initValues() {

    }

    public void registerEvent() {
        // The payload is cast to Boolean, so anything else posted under "event_batch_sorting"
        // throws ClassCastException inside the callback.
        batchSortSubscribe = RxBus.getInstance().toSubscription("event_batch_sorting", new Action1() {
            @Override
            public void call(Object o) {
                isBatchSort = (Boolean) o;
                rightWeightFragment.setBatchSortingStatus((Boolean) o);
            }
        });

        // Any post on "event_clear_scale" clears the scale, whatever its payload.
        clearScale = RxBus.getInstance().toSubscription("event_clear_scale", new Action1() {
            @Override
            public void call(Object o) {
                rightWeightFragment.clearScale();
            }
        });
    }


    @Override
    public void onClickable(int id) {

    }

    /**
     * Only the shop centre fragment has an empty widget; in goods mode this does nothing.
     */
    public void showEmptyWidget() {
        if (dataByShopFragment != null)
            dataByShopFragment.showEmptyWidget();
    }

    private void initTopSwitch() {
        topbar = getTopbar();
        if (topbar != null) {
            // In merge mode there is no single order to open, so the second control's text is
            // cleared; otherwise that control opens SortOutDetailActivity with the single order's
            // ldsid and sort status.
            if (mIntentParameterBean.ismIsMergeOrderType()){
                topbar.setControl_two_text("");
                topbar.setOnControlOneListener(null);
            }else {
                topbar.setOnControlTwoListener(new Topbar.OnControlTwoListener() {
                    @Override
                    public void onControlTwoListener() {
                        Intent orderIntent = new Intent(SortOutEditDetailListActivity.this, SortOutDetailActivity.class);
                        orderIntent.putExtra("scm_so_sort_ldsid_intent", bean.getLdsid());
                        orderIntent.putExtra("scm_so_sort_status_intent", bean.getSortStatus());
                        startActivity(orderIntent);
                    }
                });
            }

            topbar.setTitleText("");
        }
        // The three labels sit at indices 0, 1 and 2, which onSwitch maps to statuses "1", "2" and
        // "4".
        mSwitchTabLayout.setText("未分拣", "已分拣", "待补货").setOnSwitchListener(this);
        // Initial tab: sorted when every order's amount equals its sorted amount, otherwise
        // unsorted. Example: amount 10 with sortedAmount 10 opens on the sorted tab; 10 with 7
        // opens on unsorted.
        if (mIntentParameterBean.ismIsMergeOrderType()) {
            if (isMergeSorted(mIntentParameterBean.getmMergeOrderList()))
                selectSorted();
            else
                selectUnsort();
        } else {
            if (bean.getAmount() == bean.getSortedAmount())
                selectSorted();
            else
                selectUnsort();
        }
    }

    /**
     * A null list counts as not sorted; an empty list returns true because no order fails the
     * check.
     */
    private boolean isMergeSorted(ArrayList<SortOutListBean> beans) {
        if (beans == null)
            return false;
        for (SortOutListBean bean : beans) {
            if (bean.getAmount() != bean.getSortedAmount()) {
                return false;
            }
        }
        return true;
    }

    private void selectSorted() {
        // Marks the automatic jump in onLeftDataEmpty as done, so a screen that opens on the
        // sorted tab never triggers it.
        isChangeSwitchTab = true;
        mSwitchTabLayout.setSelectedTab(1);
        status = "2";
    }

    private void selectUnsort() {
        // Leaves the automatic jump to the sorted tab possible for the first empty left list.
        isChangeSwitchTab = false;
        mSwitchTabLayout.setSelectedTab(0);
        status = "1";
    }

    private void setContentBySortType() {
        if (mIntentParameterBean.ismIsMergeOrderType()) {
            // In merge mode the first merged order's type decides the layout for all of them; an
            // empty list would throw IndexOutOfBoundsException here.
            sortType = mIntentParameterBean.getmMergeOrderList().get(0).getStype();
        } else {
            sortType = bean.getStype();
        }
        if ("2".equals(sortType)) {
            replaceFragmentByShops();
        } else if ("1".equals(sortType)) {
            replaceFragmentByGoods();
        } else {
            finish();
        }
    }

    @Override
    public void onSwitch(int index, String text) {
        if (index == 0) {
            updateSortDataFragmentStatus("1");
        } else if (index == 1) {
            updateSortDataFragmentStatus("2");
        } else if (index == 2) {
            updateSortDataFragmentStatus("4");
        }
        softwareInputOption.setText(index == 0 ? "分拣" : "重新分拣");
    }

    /**
     * 按店铺分拣
     */
    private void replaceFragmentByShops() {
        transaction = getSupportFragmentManager().beginTransaction();
        // Builds the id string: one merged order gives its ldsid alone, several are joined with
        // commas and the trailing comma is cut. Example: ldsids A1 and B2 give "A1,B2".
        StringBuffer buffer = new StringBuffer();
        if (mIntentParameterBean.ismIsMergeOrderType()) {
            ArrayList<SortOutListBean> mergeOrderList = mIntentParameterBean.getmMergeOrderList();
            if (mergeOrderList != null && mergeOrderList.size() == 1) {
                buffer.append(mergeOrderList.get(0).getLdsid());
            } else {
                for (SortOutListBean bean : mIntentParameterBean.getmMergeOrderList()) {
                    buffer.append(bean.getLdsid() + ",");
                }
                // Cuts the last character, the trailing comma left by the loop, and puts the
                // result back into the same buffer.
                String sbuffer = buffer.substring(0, buffer.length() - 1);
                buffer.replace(0, buffer.length(), sbuffer);
            }
        } else {
            buffer.append(bean.getLdsid());
        }
        // The left and replenishment fragments get the id string and current status; the shop
        // centre fragment starts empty and is filled later through toListSortDataByShop.
        leftShopsFragment = LeftShopsFragment.newInstance(buffer.toString(), status, mIntentParameterBean, false);
        dataByShopFragment = CenterShopDatasCanSortFragment.newInstance();
        rightWeightFragment = RightWeightFragment.newInstance(status);
        mWaitReplenishmentFragment = CenterWaitReplenishmentFragment.newInstance(buffer.toString(), status);

        // The weighing, centre and replenishment fragments all hear input-bar events; the left
        // shop fragment is not registered.
        setSoftwareInputLayoutListener(rightWeightFragment);
        setSoftwareInputLayoutListener(dataByShopFragment);
        setSoftwareInputLayoutListener(mWaitReplenishmentFragment);

        // The centre fragment reports sort completion and cleared selections back to the left list
        // through SortOptionListener.
        dataByShopFragment.setSortOptionListener(leftShopsFragment);
        transaction.replace(R.id.left_control_layout, leftShopsFragment, SORT_SHOPS_BY_SHOP_TYPE_FRAGMENT);
        transaction.replace(R.id.center_control_layout, dataByShopFragment, SORT_DATA_BY_SHOP_TYPE_EDITFRAGMENT);
        transaction.replace(R.id.weight_control_layout, rightWeightFragment);
        // onBackPressed finishes the activity directly instead of popping this back-stack entry.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * 按商品分拣
     */
    private void replaceFragmentByGoods() {
        transaction = getSupportFragmentManager().beginTransaction();
        // Same id joining as the shop variant, but here the goods centre fragment receives the id
        // string and status when it is created.
        StringBuilder builder = new StringBuilder();
        if (mIntentParameterBean.ismIsMergeOrderType()) {
            ArrayList<SortOutListBean> mergeOrderList = mIntentParameterBean.getmMergeOrderList();
            if (mergeOrderList != null && mergeOrderList.size() == 1) {
                builder.append(mergeOrderList.get(0).getLdsid());
            } else {
                for (SortOutListBean bean : mIntentParameterBean.getmMergeOrderList()) {
                    builder.append(bean.getLdsid() + ",");
                }
                String sbuffer = builder.substring(0, builder.length() - 1);
                builder.replace(0, builder.length(), sbuffer);
            }
        } else {
            builder.append(bean.getLdsid());
        }
        leftGoodsFragment = LeftGoodsFragment.newInstance(builder.toString(), status, mIntentParameterBean, false);
        dataByGoodFragment = CenterGoodsDatasCanSortFragment.newInstance(builder.toString(), status);
        rightWeightFragment = RightWeightFragment.newInstance(status);
        mWaitReplenishmentFragment = CenterWaitReplenishmentFragment.newInstance(builder.toString(), status);

        setSoftwareInputLayoutListener(rightWeightFragment);
        setSoftwareInputLayoutListener(dataByGoodFragment);
        setSoftwareInputLayoutListener(mWaitReplenishmentFragment);

        // As in shop mode, the goods centre fragment reports sort results back to the left goods
        // list.
        dataByGoodFragment.setSortOptionListener(leftGoodsFragment);
        transaction.replace(R.id.left_control_layout, leftGoodsFragment, SORT_GOODS_BY_GOOD_TYPE_FRAGMENT);
        transaction.replace(R.id.center_control_layout, dataByGoodFragment, SORT_DATA_BY_GOOD_TYPE_EDITFRAGMENT);
        transaction.replace(R.id.weight_control_layout, rightWeightFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * 选择商品
     */
    public void toListSortDataByGood(SortGoodsByGoodTypeBean selectBean, String status, String printType) {
        // Print type "4" shows the replenishment fragment; any other type shows the goods centre
        // fragment and forwards the selection. commit() is asynchronous, so the data is handed to
        // the fragment before the replace has run.
        mLeftSelectBean = selectBean;
        transaction = getSupportFragmentManager().beginTransaction();
        if ("4".equals(printType)) {
            transaction.replace(R.id.center_control_layout, mWaitReplenishmentFragment).commit();
        } else {
            transaction.replace(R.id.center_control_layout, dataByGoodFragment).commit();
            if (dataByGoodFragment != null) {
                dataByGoodFragment.toListSortDataByGood(selectBean, status, printType);
            }
        }
    }

    /**
     * 选择门店
     */
    public void toListSortDataByShop(String status, String toAlloctID, String recvstor, String printType) {
        // Shop counterpart of toListSortDataByGood: "4" goes to replenishment, anything else to
        // the shop centre fragment together with the chosen shop ids.
        transaction = getSupportFragmentManager().beginTransaction();
        if ("4".equals(printType)) {
            transaction.replace(R.id.center_control_layout, mWaitReplenishmentFragment).commit();
        } else {
            transaction.replace(R.id.center_control_layout, dataByShopFragment).commit();
            if (dataByShopFragment != null) {
                dataByShopFragment.toListSortDataByShop(status, toAlloctID, recvstor, printType);
            }
        }

    }

    /***
     * 更新已分拣未分拣状态
     */
    private void updateSortDataFragmentStatus(String newStatus) {
        // Status "4" hides the left pane and shows the replenishment list. "1" or "2" shows the
        // left pane, passes it the new status and restores the centre data fragment under its tag.
        status = newStatus;
        if ("2".equals(sortType)) {
            if (leftShopsFragment != null) {
                leftControlLayout.setVisibility(View.VISIBLE);
                if ("4".equals(status)) {
                    leftControlLayout.setVisibility(View.GONE);
                } else {
                    //更改出库单状态、清空二级左侧选择集合，重置二级左侧选择状态以及标志位、更改二级左侧相关按钮的显示。
                    leftControlLayout.setVisibility(View.VISIBLE);
                    // Only the unsorted and sorted statuses reach the left fragment; the
                    // replenishment status never does.
                    leftShopsFragment.toChangeStatus(status);
                }
            }

            transaction = getSupportFragmentManager().beginTransaction();
            if ("4".equals(status)) {
                transaction.replace(R.id.center_control_layout, mWaitReplenishmentFragment).commit();
            } else {
                transaction.replace(R.id.center_control_layout, dataByShopFragment, SORT_DATA_BY_SHOP_TYPE_EDITFRAGMENT).commit();
            }
        } else if ("1".equals(sortType)) {
            if (leftGoodsFragment != null) {
                if ("4".equals(status)) {
                    leftControlLayout.setVisibility(View.GONE);
                } else {
                    leftControlLayout.setVisibility(View.VISIBLE);
                    leftGoodsFragment.toChangeStatus(status);
                }
            }
            // Goods-mode counterpart of the shop branch above, with the same status-to-pane
            // mapping.
            transaction = getSupportFragmentManager().beginTransaction();
            if ("4".equals(status)) {
                transaction.replace(R.id.center_control_layout, mWaitReplenishmentFragment).commit();
            } else {
                transaction.replace(R.id.center_control_layout, dataByGoodFragment, SORT_DATA_BY_GOOD_TYPE_EDITFRAGMENT).commit();
            }
        }

        // The weighing pane's sort text follows every status change, whatever the sort type.
        if (rightWeightFragment != null)
            rightWeightFragment.setWeightSortingTextWithStatus(status);
    }

    @Override
    public void releaseOnDestory() {
        // Each subscription is cancelled only if it exists and is still active, so calling this
        // twice does no harm.
        if (batchSortSubscribe != null && !batchSortSubscribe.isUnsubscribed())
            batchSortSubscribe.unsubscribe();
        if (clearScale != null && !clearScale.isUnsubscribed())
            clearScale.unsubscribe();

    }

    @Override
    public void onBackPressed() {
        // Finishes at once, skipping the back stack built by the replace transactions.
        finish();
    }

    /**
     * 弹出软键盘
     */
    public void showSoftware(String value) {
        // The tare line appears only when the scale can weigh and the weighing pane is hidden;
        // otherwise it is hidden.
        if (rightWeightFragment.isCanWeighting() && !rightWeightFragmentIsShow) {
            softwarePeels.setText("去皮:" + rightWeightFragment.getTempPeeling() + SCMSettingParamUtils.getBalanceConfigText());
            softwarePeels.setVisibility(View.VISIBLE);
        } else {
            softwarePeels.setVisibility(View.GONE);
        }
        ViewUtils.setVisible(softwareInputLayout);
        // Resets the counters read by the global layout listener, which reports a dismissal only
        // after more than one layout pass.
        lastHeight = 0;
        number = 0;
        softwareInputEdit.setText(value);
        // Selecting all text makes the first key press replace the preset value instead of
        // appending to it.
        softwareInputEdit.selectAll();
        KeyBoardUtils.openKeybord(softwareInputEdit, getContext());
        // Starts the 500 ms window during which dispatchTouchEvent will not hide the keyboard.
        mTheLastTime = System.currentTimeMillis();
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftware() {
        // Only the keyboard is closed here; the input bar itself is hidden later, when the layout
        // listener sees the window height recover.
        softwareInputEdit.clearFocus();
        KeyBoardUtils.closeKeybord(softwareInputEdit, getContext());
    }

    /**
     * Keyboard tracking state: the last height difference seen and the number of layout passes
     * since showSoftware or the last dismissal.
     */
    private int lastHeight;
    private int number;

    /**
     * 获取全局布局监听，键盘的监听
     */
    private void globalSoftwareListener() {
        // The listener stays attached to the decor view for the whole activity, so it runs on
        // every layout pass, not only around the keyboard.
        final View view = getWindow().getDecorView();
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect outRect = new Rect();
                view.getWindowVisibleDisplayFrame(outRect);
                int contentHeight = outRect.bottom - outRect.top;
                int decorHeight = view.getHeight();
                // Decor height minus visible frame height; it grows while the keyboard covers the
                // window.
                int heightDifference = decorHeight - contentHeight;
                // Example after showSoftware: readings of 0, 600 and then 40. The third pass sees
                // 40 <= 200, 40 != 600 and number 2 > 1, so it hides the bar and notifies the
                // listeners and the weighing, goods-left and shop-centre fragments.
                if (heightDifference <= 200 && heightDifference != lastHeight && number > 1) {
                    ViewUtils.setGone(softwareInputLayout);
                    // 软键盘隐藏
                    toSendSoftwareDissmissEvent();
                    if (rightWeightFragment != null)
                        rightWeightFragment.onSoftwareDismiss();
                    if (leftGoodsFragment != null)
                        leftGoodsFragment.onSoftwareDismiss();
                    if (dataByShopFragment != null)
                        dataByShopFragment.onSoftwareDismiss();
                    lastHeight = 0;
                    number = 0;
                } else if (lastHeight > 0 && lastHeight != heightDifference) {
                    if (rightWeightFragment != null)
                        rightWeightFragment.onSoftwareShow();
                    if (leftGoodsFragment != null)
                        leftGoodsFragment.onSoftwareShow();
                }
                // This runs after the reset above as well, so after a dismissal lastHeight holds
                // the current reading and number is 1.
                lastHeight = heightDifference;
                number++;
            }
        });
    }

    /**
     * 初始化软件盘相关控件对象
     */
    private void initSoftwareInput() {
        softwareInputEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only edits made while the field has focus are broadcast. The tare is subtracted
                // first, so text 5.2 with tare 0.2 sends their difference; non-numeric text or
                // tare sends "0".
                if (softwareInputEdit.hasFocus()) {
                    String text = s.toString();

                    String result = "0";
                    if (NumberUtils.isNumber(text) && NumberUtils.isNumber(rightWeightFragment.getTempPeeling())) {
                        //最后的编辑框的值需要减去称重去皮的值
                        result = String.valueOf(BigDecimalUtils.sub(text, rightWeightFragment.getTempPeeling()));
                    }
                    toSendEditTextChangeEvent(result);
                }
                // Focus is requested again after every change.
                softwareInputEdit.requestFocus();
            }
        });
        softwareInputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus sends the raw text with no tare subtraction, unlike
                // afterTextChanged.
                if (hasFocus) {
                    toSendEditTextChangeEvent(softwareInputEdit.getText().toString());
                }
            }
        });
    }

    public void setSoftwareInputLayoutListener(SoftwareInputLayoutListener listener) {
        // Relies on equals, so registering the same fragment again is ignored and each fragment
        // gets each event once.
        if (!softwareInputLayoutListeners.contains(listener)) {
            softwareInputLayoutListeners.add(listener);
        }
    }

    public void onWeightToggle(boolean isOpen) {
        // Entry point for the weighing toggle; it shows or hides the weighing pane.
        updateWeighingOption(isOpen);
    }

    private void setWeightRootWidth() {
        LinearLayout.LayoutParams weightParam = (LinearLayout.LayoutParams) weightControlLayout.getLayoutParams();
        // Integer quarter of the screen width, e.g. 1280 px gives 320 px; the left pane gets the
        // same width.
        weightParam.width = ScreenUtils.getScreenWidth(getContext()) / 4;
        weightControlLayout.setLayoutParams(weightParam);
    }

    private void setLeftRootWidth() {
        LinearLayout.LayoutParams leftParam = (LinearLayout.LayoutParams) leftControlLayout.getLayoutParams();
        leftParam.width = ScreenUtils.getScreenWidth(getContext()) / 4;
        leftControlLayout.setLayoutParams(leftParam);
    }

    /**
     * 相应左边选项通知刷新右边称重板(称重不是必须的时候)
     *
     * @param batchSorting 勾选了无需称重的时候
     */
    public void toOptionWeightBoardWithOutStatus(boolean show, boolean batchSorting) {
        // Ignored while batch sorting is on. The first board argument is true only when both show
        // and batchSorting are true.
        if (rightWeightFragment != null && !isBatchSort) {
            rightWeightFragment.updateWeightBoard(show && batchSorting, show);
        }
    }

    /**
     * 点击不称重半斤/件的时候
     */
    public void toOptionWeightBoardWithCheckBox(boolean checked) {
        if (rightWeightFragment != null) {
            // Checking the no-weigh box passes false as the first board argument and always true
            // as the second, then updates the final value and sort text for the new check state.
            rightWeightFragment.updateWeightBoard(!checked, true);
            rightWeightFragment.setWeightFinallyValueOnCheckedToggle(checked);
            rightWeightFragment.setWeightSortingTextOnCheckedToggle(checked);
        }
    }

    public void sendGoodsUnit(String goodsUnit) {
        if (rightWeightFragment != null) {
            rightWeightFragment.sendGoodsUnit(goodsUnit);
        }
    }

    /**
     * 发出 需分拣数量
     */
    public void sendApplyAmountValue(String value) {
        if (rightWeightFragment != null) {
            rightWeightFragment.sendApplyAmountValue(value);
        }
    }

    /**
     * 分拣项目
     */
    public void toSorting(String value, boolean isOrder) {
        // Routes a sort request from outside through the same checks as the input bar's buttons.
        toSendOptionClickEvent(value, isOrder);
    }

    public void toSortReplenish(String replenishValue) {
        toSortReplenishEvent(replenishValue);
    }

    /**
     * 发出 选中的编辑框内容值
     */
    private void toSendEditTextChangeEvent(CharSequence s) {
        // Every registered fragment gets the text, in registration order; null entries are
        // skipped.
        for (SoftwareInputLayoutListener softwareInputLayoutListener : softwareInputLayoutListeners) {
            if (softwareInputLayoutListener != null)
                softwareInputLayoutListener.onEditTextChange(s);
        }
    }

    /**
     * 发出 补货数量 的事件
     */
    private void toSortReplenishEvent(String replenishValue) {
        // Replenishment amounts are fanned out without numeric checks.
        for (SoftwareInputLayoutListener softwareInputLayoutListener : softwareInputLayoutListeners) {
            if (softwareInputLayoutListener != null)
                softwareInputLayoutListener.onSortReplenish(replenishValue);
        }
    }

    /**
     * 发出 通知软键盘消失
     */
    private void toSendSoftwareDissmissEvent() {
        // Called from the layout listener once the keyboard is seen closing.
        for (SoftwareInputLayoutListener softwareInputLayoutListener : softwareInputLayoutListeners) {
            if (softwareInputLayoutListener != null)
                softwareInputLayoutListener.onSoftwareDismiss();
        }
    }

    /**
     * 发出 分拣/重新分拣 点击选中的选项事件
     *
     * @param isOrder 点击的是按要货按钮
     */
    private void toSendOptionClickEvent(String value, boolean isOrder) {
        // A null or empty value becomes "0". For non-order clicks, a value that is not a number or
        // is below zero shows a toast and skips that listener; the check sits inside the loop, so
        // each non-null listener gets its own toast. Example: "-1" is rejected, "2.5" passes.
        // Order clicks skip the check.
        if (TextUtils.isEmpty(value))
            value = "0";
        for (SoftwareInputLayoutListener softwareInputLayoutListener : softwareInputLayoutListeners) {
            if (softwareInputLayoutListener != null) {
                if (!isOrder) {
                    if (!NumberUtils.isNumber(value) || !(Double.parseDouble(value) >= 0)) {
                        T.showShort(getContext(), "分拣数量不符合规范");
                        continue;
                    }
                }
                softwareInputLayoutListener.onOptionClick(value, isOrder);
            }
        }
    }

    /**
     * Each existing centre fragment, and the replenishment fragment, is asked to zero its value.
     */
    public void toAdjustedZero() {
        if (dataByGoodFragment != null) {
            dataByGoodFragment.toAdjustedZero();
        }
        if (dataByShopFragment != null) {
            dataByShopFragment.toAdjustedZero();
        }
        if (mWaitReplenishmentFragment != null) {
            mWaitReplenishmentFragment.toAdjustedZero();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With the input bar gone, touches go through normal dispatch. Otherwise, raw screen
        // coordinates are hit-tested against the bar's children, and any match consumes the whole
        // gesture.
        if (softwareInputLayout == null || softwareInputLayout.getVisibility() == View.GONE)
            return super.dispatchTouchEvent(ev);
        float x = ev.getRawX();
        float y = ev.getRawY();
        RectF softwareInputRec = calcViewScreenLocation(softwareInputName);
        // Touches on the name label are swallowed. Anything above its top edge closes the keyboard
        // once the 500 ms guard has passed and is consumed, so panes behind the bar cannot be
        // tapped while it is open.
        if (softwareInputRec.contains(x, y)) {
            return true;
        } else if (y < softwareInputRec.top) {
            if ((System.currentTimeMillis() - mTheLastTime) > sTHE_LAST_TIME) {
                hideSoftware();
            }
            return true;
        }
        RectF softwareInputEditRec = calcViewScreenLocation(softwareInputEdit);
        // Tapping the field only reselects all text on release; the touch is still consumed.
        if (softwareInputEditRec.contains(x, y)) {
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                softwareInputEdit.selectAll();
            }
            return true;
        }
        RectF softwareInputClearRec = calcViewScreenLocation(softwareInputClear);
        // The clear button empties the field on release, which triggers afterTextChanged.
        if (softwareInputClearRec.contains(x, y)) {
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                softwareInputEdit.setText("");
            }
            return true;
        }
        RectF softwareInputOptionRec = calcViewScreenLocation(softwareInputOption);
        // On release, with the weighing pane open, the scale's final weight is sent. Otherwise the
        // applied amount of the selected row in the centre list for the current status is sent;
        // non-numeric values pass as null and become "0" in toSendOptionClickEvent.
        if (softwareInputOptionRec.contains(x, y)) {
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                if (softwareInputEdit != null) {
                    if (rightWeightFragmentIsShow) {
                        // 打开称重且为分拣按钮时需要发出 分拣数量和该选择项对象
                        toSendOptionClickEvent(!TextUtils.isEmpty(rightWeightFragment.getWeightFinally()) ? rightWeightFragment.getWeightFinally() : null, false);
                    } else {
                        if (dataByGoodFragment != null && !"4".equals(status)) {
                            // getSelectedPosition must be a valid index into the adapter's data,
                            // or get throws.
                            String applyamount = dataByGoodFragment.sortDataAdapter.getData().get(dataByGoodFragment.sortDataAdapter.getSelectedPosition()).getApplyamount();
                            toSendOptionClickEvent(NumberUtils.isNumber(applyamount) ? applyamount : null, false);
                        } else if (dataByShopFragment != null && !"4".equals(status)) {
                            String applyamount = dataByShopFragment.sortDataAdapter.getData().get(dataByShopFragment.sortDataAdapter.getSelectedPosition()).getApplyamount();
                            toSendOptionClickEvent(NumberUtils.isNumber(applyamount) ? applyamount : null, false);
                        } else if (mWaitReplenishmentFragment != null && "4".equals(status)) {
                            String applyamount = mWaitReplenishmentFragment.mWaitReplenishmentAdapter.getData().get(mWaitReplenishmentFragment.mWaitReplenishmentAdapter.getSelectedPosition()).getApplyamount();
                            toSendOptionClickEvent(NumberUtils.isNumber(applyamount) ? applyamount : null, false);
                        }
                    }
                }
                // The keyboard is closed after the click is handled; the layout listener then
                // hides the bar.
                KeyBoardUtils.closeKeybord(softwareInputEdit, getContext());
            }
            return true;
        }
        RectF softwareInputOptionOrderRec = calcViewScreenLocation(softwareInputOptionAccordingOrder);
        // The order button always sends "1" with isOrder true, which skips the numeric check in
        // toSendOptionClickEvent.
        if (softwareInputOptionOrderRec.contains(x, y)) {
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                if (softwareInputEdit != null) {
                    toSendOptionClickEvent("1", true);
                }
                KeyBoardUtils.closeKeybord(softwareInputEdit, getContext());
            }
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 获取指定控件在屏幕的区域
     */
    public static RectF calcViewScreenLocation(View view) {
        // Builds the view's bounds in screen space to match MotionEvent raw coordinates. Example:
        // a 200×50 view at (100, 600) gives the rect from 100,600 to 300,650.
        int[] location = new int[2];
        // 获取控件在屏幕中的位置
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + view.getWidth(),
                location[1] + view.getHeight());
    }

    /**
     * 切换称重
     */
    public void updateWeighingOption(boolean isOpen) {
        // The flag is set before the animation starts, so touch handling and showSoftware switch
        // at once. Opening slides the pane back to translationX 0 over 200 ms and makes it visible
        // at the end; closing slides it right by its own width over 50 ms and then sets it gone.
        rightWeightFragmentIsShow = isOpen;
        // 右边称重栏显示/隐藏 动画
        if (isOpen) {
            ViewPropertyAnimator.animate(weightControlLayout).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    ViewUtils.setVisible(weightControlLayout);
                }
            }).translationX(0).setDuration(200);
            // Each centre fragment that exists is told the weighing pane is showing.
            if (dataByGoodFragment != null) {
                dataByGoodFragment.onWeightShow();
            }
            if (dataByShopFragment != null) {
                dataByShopFragment.onWeightShow();
            }
            if (mWaitReplenishmentFragment != null) {
                mWaitReplenishmentFragment.onWeightShow();
            }
        } else {
            ViewPropertyAnimator.animate(weightControlLayout).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    ViewUtils.setGone(weightControlLayout);
                }
            }).translationX(weightControlLayout.getWidth()).setDuration(50);
            // Each centre fragment that exists is told the weighing pane is hidden.
            if (dataByGoodFragment != null) {
                dataByGoodFragment.onWeightHide();
            }
            if (dataByShopFragment != null) {
                dataByShopFragment.onWeightHide();
            }
            if (mWaitReplenishmentFragment != null) {
                mWaitReplenishmentFragment.onWeightHide();
            }
        }
    }

    /**
     * 当 左边列表数据源为空时，改变未分拣、分拣完成的切换器的选中及显示状态
     */
    public void onLeftDataEmpty() {
        if (mSwitchTabLayout != null) {
            // Only the first empty result while on the unsorted tab moves the view to the sorted
            // tab.
            if (mSwitchTabLayout.getSelectedTab() == 0 && !isChangeSwitchTab) {
                isChangeSwitchTab = true;
                mSwitchTabLayout.setSelectedTab(1);
                status = "2";
            }

            // The current status, changed or not, is then passed to every centre fragment that
            // exists.
            if (dataByGoodFragment != null) {
                dataByGoodFragment.onSortDataEmpty(status);
            }
            if (dataByShopFragment != null) {
                dataByShopFragment.onSortDataEmpty(status);
            }
            if (mWaitReplenishmentFragment != null) {
                mWaitReplenishmentFragment.onSortDataEmpty(status);
            }
        }
    }

    /**
     * 是否按配送货品分拣
     */
    public boolean isAccordingDeliveryGoods() {
        // True only for sort type "1", the goods layout; "2" and any other value give false.
        if ("1".equals(sortType)) {
            return true;
        }
        return false;
    }

    /**
     * Implemented by the fragments registered through setSoftwareInputLayoutListener; each
     * input-bar event goes to all of them in registration order.
     */
    public interface SoftwareInputLayoutListener {
        /**
         * 编辑框内容改变
         */
        void onEditTextChange(CharSequence s);

        /**
         * 键盘消失
         */
        void onSoftwareDismiss();

        /**
         * 点击了分拣/重新分拣
         */
        void onOptionClick(String value, boolean isOrder);

        /**
         * 点击了补货输入额度
         */
        void onSortReplenish(String replenishValue);
    }

    /**
     * Implemented by the left list fragments; the centre fragments receive them through
     * setSortOptionListener.
     */
    public interface SortOptionListener {
        /**
         * 分拣项目
         */
        void onSortEnd(String sortStatus);

        /**
         * 选择集合被清空
         */
        void onSortClear();
    }

    public void toRecommendedWeight(double espWeight) {
        // Weights of zero or below are dropped. On the replenishment tab the weight goes to that
        // fragment; otherwise only the goods centre fragment gets it, so in shop mode it has no
        // effect outside status "4".
        if ("4".equals(status)) {
            if (mWaitReplenishmentFragment != null && espWeight > 0)
                mWaitReplenishmentFragment.toRecommendedWeight(espWeight);
        } else {
            if (dataByGoodFragment != null && espWeight > 0)
                dataByGoodFragment.toRecommendedWeight(espWeight);
        }
    }

    public boolean isBatchSort() {
        // Reflects the last batch-sorting value from the bus; it is false until the first event
        // arrives.
        return isBatchSort;
    }

    public String getStatus() {
        return status;
    }

    public boolean isRightWeightFragmentIsShow() {
        return rightWeightFragmentIsShow;
    }

}
