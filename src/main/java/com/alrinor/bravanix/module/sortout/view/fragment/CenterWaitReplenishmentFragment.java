/*
 * Shows the goods rows of one sorting document that still wait for replenishment, lets the user
 * set an apply amount on each row, and submits rows for sorting. loadData sends the ldsid and
 * search text to the presenter, which answers through onGetReplenishDataSuccess or
 * onGetReplenishDataFail; the success callback fills the adapter and pushes the first row's amount
 * to the host activity. The host activity's weighing panel state is read in onWeightShow and
 * onWeightHide, and this decides whether soft-keyboard input edits amounts. toSorting joins the
 * chosen rows into comma lists, may first ask about connecting a Bluetooth printer, and
 * onSortSuccessed reloads the list and prints labels from sortList.
 */
package com.alrinor.bravanix.module.sortout.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.sortout.adapter.CenterWaitReplenishmentAdapter;
import com.alrinor.bravanix.module.sortout.bean.SortDataByGoodTypeBean;
import com.alrinor.bravanix.module.sortout.presenter.CenterWaitReplenishmentPresenter;
import com.alrinor.bravanix.module.sortout.view.BindBluetoothPrintActivity;
import com.alrinor.bravanix.module.sortout.view.ICenterWaitReplenishmentView;
import com.alrinor.bravanix.module.sortout.view.SortOutEditDetailListActivity;
import com.alrinor.bravanix.module.sortout.view.utils.BluetoothPrintUtils;
import com.alrinor.bravanix.utils.ViewUtils;
import com.alrinor.bravanix.utils.eventbus.CommonEventType;
import com.alrinor.bravanix.utils.eventbus.Event;
import com.alrinor.bravanix.utils.eventbus.EventBusUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.TopTitleWithSearchLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.view.ViewPropertyAnimator;

import common.bean.ErrorMsg;
import common.utils.DialogUtils;
import common.utils.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The host must be a SortOutEditDetailListActivity, because initViews casts getActivity() to it
 * without a check, and any other host throws ClassCastException there.
 */
public class CenterWaitReplenishmentFragment extends BaseOAFragment_V4 implements ICenterWaitReplenishmentView, TopTitleWithSearchLayout.OnSearchListener, SortOutEditDetailListActivity.SoftwareInputLayoutListener {
    /**
     * Bundle keys: newInstance writes both values and initParmers reads them back.
     */
    public static final String SCM_SO_SORT_LDSID_INTENT = "scm_so_sort_ldsid_intent";
    public static final String SCM_SO_SORT_STATUS_INTENT = "scm_so_sort_status_intent";
    public CenterWaitReplenishmentAdapter mWaitReplenishmentAdapter;
    Unbinder unbinder;
    @BindView(R.id.layout_top_title_with_search)
    TopTitleWithSearchLayout mTopTitleWithSearchLayout;
    @BindView(R.id.tv_bottom_option_red)
    TextView tvBottomOptionRed;
    @BindView(R.id.tv_bottom_option_center)
    TextView tvBottomOptionCenter;
    @BindView(R.id.tv_bottom_option_blue)
    TextView tvBottomOptionBlue;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.rv_pro_receive)
    RecyclerView rvProReceive;
    @BindView(R.id.iv_sort_shop_edit)
    ImageView optionToWeighing;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    /**
     * Stays true while the activity's right weight fragment is shown; while it is true, item taps
     * do not open the soft input and onEditTextChange ignores text.
     */
    private boolean isShowWeighing = true;
    private String ldsid;
    private String status;
    private String searchText;
    /**
     * Set in initViews and null before it, so onWeightShow and onWeightHide do nothing until the
     * views exist.
     */
    private SortOutEditDetailListActivity mActivity;
    private CenterWaitReplenishmentPresenter mPresenter;
    /**
     * Recorded only when smoothMoveToPosition has to scroll past the last visible row.
     */
    private boolean mShouldScroll;
    private int mToPosition;


    /**
     * Values go into the fragment arguments rather than fields, so they are still there when the
     * framework recreates the fragment.
     */
    public static CenterWaitReplenishmentFragment newInstance(String ldsid, String status) {
        CenterWaitReplenishmentFragment centerWaitReplenishmentFragment = new CenterWaitReplenishmentFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SCM_SO_SORT_LDSID_INTENT, ldsid);
        bundle.putString(SCM_SO_SORT_STATUS_INTENT, status);
        centerWaitReplenishmentFragment.setArguments(bundle);
        return centerWaitReplenishmentFragment;
    }

    /**
     * Without a bundle, ldsid and status stay null and the first request still goes out with a
     * null ldsid.
     */
    @Override
    public void initParmers() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            ldsid = arguments.getString(SCM_SO_SORT_LDSID_INTENT);
            status = arguments.getString(SCM_SO_SORT_STATUS_INTENT);
        }
        // The presenter has to exist before loadData, which calls it without a null check.
        mPresenter = new CenterWaitReplenishmentPresenter(this);
        loadData();
    }

    /**
     * Each return to this fragment syncs the weigh-dependent UI and fetches the list again, for
     * example after BindBluetoothPrintActivity closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        onWeightShow();
        loadData();
    }

    @Override
    public void initViews() {
        View view = inject(R.layout.sort_data_wait_replenishment_type_fragment);
        // ButterKnife fills the @BindView fields from the inflated view, so every use of those
        // fields below depends on this call.
        unbinder = ButterKnife.bind(this, view);

        mActivity = (SortOutEditDetailListActivity) getActivity();
        initRefreshLayout();

        // Placeholder count text that stays until onGetReplenishDataSuccess or onSortDataEmpty
        // writes the real count.
        mTopTitleWithSearchLayout.setText2TextBox("共条数据");
        mTopTitleWithSearchLayout.setTextSizeForTextBox(14);
        mTopTitleWithSearchLayout.setTextColorForTextBox(ContextCompat.getColor(getContext(), R.color.text));
        mTopTitleWithSearchLayout.setSearchHint("货品名称/首字母/编号");
        mTopTitleWithSearchLayout.setTextSizeForSearchHint(14);
        mTopTitleWithSearchLayout.setTextColorForSearchHint(R.color.text);
        mTopTitleWithSearchLayout.addSearchListener(this);

        mWaitReplenishmentAdapter = new CenterWaitReplenishmentAdapter();
        rvProReceive.setLayoutManager(new LinearLayoutManager(getContext()));
        rvProReceive.setAdapter(mWaitReplenishmentAdapter);


        // The weighing icon asks the host activity to toggle its weight panel, passing true.
        optionToWeighing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() instanceof SortOutEditDetailListActivity) {
                    ((SortOutEditDetailListActivity) getActivity()).onWeightToggle(true);
                }
            }
        });

        // A tap marks the row, pushes its apply amount to the activity and the event bus, and only
        // when the weighing panel is hidden opens the soft input filled with that row's amount.
        mWaitReplenishmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mWaitReplenishmentAdapter.setSelectedPosition(position);
                //发送数据
                sendApplyAmountValue(position);
                if (isShowWeighing) {
                    return;
                }
                FragmentActivity activity = CenterWaitReplenishmentFragment.this.getActivity();
                if (activity instanceof SortOutEditDetailListActivity) {
                    // The row is cast to SortDataByGoodTypeBean, so every item in this adapter
                    // must be of that type.
                    MultiItemEntity multiItemEntity = mWaitReplenishmentAdapter.
                            getItem(position);
                    if (multiItemEntity != null) {
                        ((SortOutEditDetailListActivity) activity).showSoftware(((SortDataByGoodTypeBean) multiItemEntity).getApplyamount());
                    }
                }
            }
        });


        // The fragment itself is the click listener, and button ids are handled in onClickable.
        tvBottomOptionRed.setOnClickListener(this);
        tvBottomOptionCenter.setOnClickListener(this);
        tvBottomOptionBlue.setOnClickListener(this);
        // The blue button is hidden, so only the red and center actions can be tapped.
        tvBottomOptionBlue.setVisibility(View.GONE);
    }


    private void initRefreshLayout() {

        // The refresh spinner cycles through these four colors.
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads with the current search text; updateUI stops the spinner
                // in both presenter callbacks.
                loadData();
            }
        });
    }

    @Override
    public void releaseOnDestory() {
        // The null check covers a release that comes before initViews has bound the views.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onClickable(int viewId) {
        // Red sets the amount to "0". Blue sorts with an empty number, which keeps each row's
        // current amount. Center sorts the full amount by copying amount into applyamount.
        if (viewId == R.id.tv_bottom_option_red) {
            toChangeApplyAmount("0");
        } else if (viewId == R.id.tv_bottom_option_blue) {
            toSorting("", false);
        } else if (viewId == R.id.tv_bottom_option_center) {
            toSorting(null, true);
        }
    }

    /**
     * update ui
     */
    private void updateUI() {
        // swipeContainer can be null once the views are unbound, and a late callback must not
        // touch it.
        if (swipeContainer != null && swipeContainer.isRefreshing()){
            swipeContainer.setRefreshing(false);
        }
    }

    @Override
    public void initValues() {
    }


    @Override
    public void onSearchStart() {

    }

    @Override
    public void toSearch(String str) {
        // The text is kept, so later refreshes, resumes and post-sort reloads apply the same
        // filter.
        searchText = str;
        loadData();
    }

    @Override
    public void toQuickSearch(String s) {

    }

    @Override
    public void onSearchClosed() {

    }

    /**
     * Clearing the selection first stops an old index from pointing into the new list. The
     * progress dialog shown here is dismissed by both presenter callbacks.
     */
    private void loadData() {
        resetSelectedPosition();
        MyProgressDialog.show(getContext());
        mPresenter.getReplenishData(ldsid, searchText);
    }

    /**
     * 重置进货数据选择状态
     */
    private void resetSelectedPosition() {
        // The adapter is null until initViews has run, and initParmers may load before that.
        if (mWaitReplenishmentAdapter != null) {
            mWaitReplenishmentAdapter.resetSelectedPosition();
        }
    }

    @Override
    public void onGetReplenishDataSuccess(List<SortDataByGoodTypeBean> list) {
        // With 12 rows this reads "共 12 条数据"; list must be non-null, since size() is called on it
        // here and below.
        if (mTopTitleWithSearchLayout != null) {
            mTopTitleWithSearchLayout.setText2TextBox("共 " + list.size() + " 条数据");
        }
        mWaitReplenishmentAdapter.setNewData(list);
        // Row 0's amount is sent to the activity and the event bus, but the row is not marked as
        // selected, because loadData reset the selection.
        if (list.size() > 0) {
            sendApplyAmountValue(0);
        }
        updateUI();
        MyProgressDialog.dismiss();
    }

    @Override
    public void onGetReplenishDataFail(ErrorMsg errorMsg) {
        // On failure the previously shown rows stay in place; only the dialog and the spinner are
        // cleared.
        MyProgressDialog.dismiss();
        updateUI();
    }

    @Override
    public void onSortReplenish(String sortResult) {

    }

    @Override
    public void onSortFailed(ErrorMsg errorMsg) {
        // errorMsg is dereferenced, so the presenter must pass a non-null error.
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), errorMsg.getMsg(), "确定");
    }

    @Override
    public void onSortSuccessed() {
        // Order matters: sortList still holds the submitted rows, because loadData does not clear
        // it, so printInfo can print them after the reload has started.
        MyProgressDialog.dismiss();
        common.utils.T.showShort(getContext(), "分拣成功");
        RxBus.getInstance().send("event_clear_scale");
        loadData();
        printInfo();
    }

    /**
     * onWeightShow and onWeightHide run the same steps and read the activity's current panel
     * state, not a direction, so either one brings the icon, the bottom bar and the edit mode in
     * line with it.
     */
    public void onWeightShow() {
        if (mActivity == null) {
            return;
        }

        upOptionToWeighing();

        // The bottom bar is shown only while the right weight fragment is hidden.
        updateBottomOption(!mActivity.isRightWeightFragmentIsShow());

        updateIsShowWeighing(mActivity.isRightWeightFragmentIsShow());
    }

    public void onWeightHide() {
        if (mActivity == null) {
            return;
        }

        upOptionToWeighing();

        updateBottomOption(!mActivity.isRightWeightFragmentIsShow());

        updateIsShowWeighing(mActivity.isRightWeightFragmentIsShow());
    }


    /**
     * The local copy shadows the field. The icon is gone while the weight panel is shown and
     * visible otherwise.
     */
    private void upOptionToWeighing() {
        SortOutEditDetailListActivity mActivity = this.mActivity;
        if (mActivity == null) {
            return;
        }
        if (optionToWeighing != null) {

            if (mActivity.isRightWeightFragmentIsShow()) {
                ViewUtils.setGone(optionToWeighing);
            } else {
                ViewUtils.setVisible(optionToWeighing);
            }
        }
    }

    /**
     * Hiding slides the bar down by its own height and sets it GONE when the 200 ms animation
     * ends. Showing slides it back to 0 and sets it VISIBLE at the end.
     */
    private void updateBottomOption(boolean isShow) {
        if (mLlBottom != null) {
            if (isShow) {
                ViewPropertyAnimator.animate(mLlBottom)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                ViewUtils.setVisible(mLlBottom);
                            }
                        })
                        .translationY(0)
                        .setDuration(200);
            } else {
                ViewPropertyAnimator.animate(mLlBottom)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                ViewUtils.setGone(mLlBottom);
                            }
                        })
                        .translationY(mLlBottom.getHeight())
                        .setDuration(200);
            }
        }
    }

    /**
     * The adapter's edit background flag follows the weighing state; the adapter exists by now,
     * because mActivity is set before it and the callers return early while mActivity is null.
     */
    private void updateIsShowWeighing(boolean isShow) {
        mWaitReplenishmentAdapter.setShowEditBg(isShow);
        isShowWeighing = isShow;
    }


    /**
     * Chooses between checked-rows mode and single-selected-row mode in toChangeApplyAmount,
     * toSorting and printInfo.
     */
    private boolean isShowItemCheckBox;

    /**
     * Does nothing unless checked-rows mode is on.
     */
    public void toAdjustedZero() {
        if (isShowItemCheckBox) {
            toChangeApplyAmount("0");
        }
    }

    /**
     * In checked-rows mode every checked row gets the amount and all rows are redrawn. Otherwise
     * only the selected row changes, and nothing happens when the selected index gives no item.
     */
    private void toChangeApplyAmount(String applyAmount) {
        if (isShowItemCheckBox) {
            for (SortDataByGoodTypeBean entity : mWaitReplenishmentAdapter.getData()) {
                if (entity != null) {
                    if (entity.isChecked()) {
                        entity.setApplyamount(applyAmount);
                    }
                }
            }
            mWaitReplenishmentAdapter.notifyItemRangeChanged(0, mWaitReplenishmentAdapter.getItemCount());
        } else {
            int index = mWaitReplenishmentAdapter.getSelectedPosition();
            SortDataByGoodTypeBean entity = mWaitReplenishmentAdapter.getItem(index);
            if (entity != null) {
                entity.setApplyamount(applyAmount);
                mWaitReplenishmentAdapter.setData(index, entity);
            }
        }

    }

    @Override
    public void onSoftwareDismiss() {

    }

    /**
     * Empties the list, stops the refresh spinner and shows a count of 0.
     */
    public void onSortDataEmpty(String s) {
        if (mWaitReplenishmentAdapter != null) {
            mWaitReplenishmentAdapter.setNewData(null);
            updateUI();
            if (mTopTitleWithSearchLayout != null) {
                mTopTitleWithSearchLayout.setText2TextBox("共 " + 0 + " 条数据");
            }
        }
    }

    /**
     * When the index gives no item, or the host is another activity, neither the activity nor the
     * event bus is told anything.
     */
    private void sendApplyAmountValue(int postion) {
        SortDataByGoodTypeBean entity = mWaitReplenishmentAdapter.
                getItem(postion);
        FragmentActivity activity = getActivity();
        if (activity instanceof SortOutEditDetailListActivity) {
            if (entity != null) {
                ((SortOutEditDetailListActivity) activity).sendApplyAmountValue(entity.getApplyamount());
                EventBusUtil.sendEvent(new Event<SortDataByGoodTypeBean>(CommonEventType.EVENT_TYPE_SEND_WAIT_REPLENISHMENT_INFO, entity));
            }
        }
    }

    /**
     * Running smallest difference for toRecommendedWeight, reset to 100000 after every search; a
     * difference of 100000 or more never counts as a match.
     */
    double chazhi = 100000;
    /**
     * Index of the closest row found by toRecommendedWeight.
     */
    int minPostion = -1;

    /**
     * 向秤机推荐数量
     */
    public void toRecommendedWeight(double amount) {
        if (mWaitReplenishmentAdapter == null) {
            return;
        }
        List<SortDataByGoodTypeBean> data = mWaitReplenishmentAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            double tempChazhi = Math.abs(Double.parseDouble(data.get(i).getOffsetamount()));
            if (chazhi > Math.abs(tempChazhi - amount)) {
                chazhi = Math.abs(tempChazhi - amount);
                minPostion = i;
            }
        }
        if (minPostion != -1) {
            smoothMoveToPosition(rvProReceive, minPostion);
        } else {
            smoothMoveToPosition(rvProReceive, 0);
        }
        chazhi = 100000;

    }

    /**
     * Example: rows 5 to 9 visible and target 7 give movePosition 2, so the list scrolls by child
     * 2's top and row 7 lands at the top. A target above the visible range uses
     * smoothScrollToPosition directly. A target below it is scrolled into view and recorded. In
     * every case the target becomes the selected row.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 如果跳转位置在第一个可见位置之前，就smoothScrollToPosition可以直接跳转
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 跳转位置在第一个可见项之后，且在最后一个可见项之前
            // smoothScrollBy来滑动到指定位置
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 如果要跳转的位置在最后可见项之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
        mWaitReplenishmentAdapter.setSelectedPosition(position);
    }


    /**
     * #输入框文本发生变化
     *
     * @param sequence
     */
    @Override
    public void onEditTextChange(CharSequence sequence) {
        // Only applies while weighing is hidden; null or empty text becomes "0", so clearing the
        // box sets the amount to zero.
        if (!isShowWeighing) {
            toChangeApplyAmount(sequence == null || TextUtils.isEmpty(sequence) ? "0" : sequence.toString());
        }
    }

    /**
     * #底部输入框选项按钮
     *
     * @param number 输入框内容
     */
    @Override
    public void onOptionClick(String number, boolean isFullOption) {
        // Submits only when the activity reports status "4"; any other status ignores the option
        // button.
        SortOutEditDetailListActivity mActivity = (SortOutEditDetailListActivity) getActivity();
        if (mActivity == null) {
            return;
        }
        if ("4".equals(mActivity.getStatus())) {
            toSorting(number, isFullOption);
        }
    }

    /**
     * Rows of the latest submission; toSorting clears and refills the list, and printInfo reads it
     * after a successful sort.
     */
    private List<SortDataByGoodTypeBean> sortList = new ArrayList<>();

    /**
     * 点击分拣
     *
     * @param number
     */
    private void toSorting(String number, boolean isFullAmount) {
        sortList.clear();
        if (isShowItemCheckBox) {
            for (SortDataByGoodTypeBean entity : mWaitReplenishmentAdapter.getData()) {
                if (entity != null) {
                    if (entity.isChecked()) {
                        sortList.add(entity);
                    }
                }
            }
            mWaitReplenishmentAdapter.notifyItemRangeChanged(0, mWaitReplenishmentAdapter.getItemCount());
        } else {
            int index = mWaitReplenishmentAdapter.getSelectedPosition();
            SortDataByGoodTypeBean entity = mWaitReplenishmentAdapter.getItem(index);
            // Full-amount sorting copies amount into applyamount before the row is submitted.
            if (isFullAmount) {
                if (entity != null) {
                    //分拣默认等于应该采购
                    entity.setApplyamount(entity.getAmount());
                    sortList.add(entity);
                }
            } else {
                if (entity != null) {
                    // An empty number keeps the row's current applyamount; a null number is also
                    // empty to TextUtils.
                    if (!TextUtils.isEmpty(number)) {
                        entity.setApplyamount(number);
                    }
                    sortList.add(entity);
                }
            }
        }

        int size = sortList.size();
        // Ids and amounts are joined in the same order, for example rows "a" with 1.5 and "b" with
        // 2 give "a,b" and "1.5,2".
        if (size > 0) {
            int lastPosition = size - 1;
            StringBuilder ldsiidSb = new StringBuilder();
            StringBuilder applyAmountSb = new StringBuilder();
            for (int i = 0; i < size; i++) {
                ldsiidSb.append(sortList.get(i).getLdsiid());
                applyAmountSb.append(sortList.get(i).getApplyamount());
                if (i < lastPosition) {
                    ldsiidSb.append(",");
                    applyAmountSb.append(",");
                }
            }
            // If printing is on but printer 0 is not connected, the user is asked first; in every
            // other case the rows are submitted at once.
            if (SCMSettingParamUtils.isOpenBluetoothPrinter()) {
                if (!BluetoothPrintUtils.isConnectBluetoothPrinter(0)) {
                    showConnectBluetoothDialog(ldsiidSb.toString(), applyAmountSb.toString());
                } else {
                    sort(ldsiidSb.toString(), applyAmountSb.toString());
                }
            } else {
                sort(ldsiidSb.toString(), applyAmountSb.toString());
            }

        } else {
            common.utils.T.showShort(getContext(), "请选择数据");
        }

    }

    /**
     * The last amount string sent to the server.
     */
    private String applyAmountSb;

    /**
     * Choosing "是" opens the printer binding screen without submitting, and the reload in onResume
     * means the user must submit again. Choosing "否" submits without printing, but only when both
     * strings are non-empty.
     */
    private void showConnectBluetoothDialog(String ldsiidSb, String applyAmountSb) {
        DialogUtils.showCustomMessageDialog(getContext(), getString(R.string.print_connect_hint),
                "否", "是", new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        startActivity(new Intent(getActivity(), BindBluetoothPrintActivity.class));
                    }

                    @Override
                    public void onCancelButtonClick() {
                        super.onCancelButtonClick();
                        if (!TextUtils.isEmpty(ldsiidSb) && !TextUtils.isEmpty(applyAmountSb)) {
                            sort(ldsiidSb, applyAmountSb);
                        }
                    }
                });
    }

    /**
     * The progress dialog shown here is dismissed by onSortFailed or onSortSuccessed.
     */
    private void sort(String ldsiid, String applyAmountSb) {
        MyProgressDialog.show(getContext());
        mPresenter.sort(ldsiid, applyAmountSb);
        this.applyAmountSb = applyAmountSb;
    }

    /**
     * Prints only when printing is enabled and printer 0 is connected. With checkboxes, goods
     * fields come from goodsItemBean, the last row received through event EVENT_TYPE_SEND_WAIT_REPLENISHMENT_INFO, so nothing prints
     * until such an event has arrived. Otherwise the sorted row is printed.
     */
    private void printInfo() {
        SortOutEditDetailListActivity mActivity = (SortOutEditDetailListActivity) getActivity();
        if (mActivity == null) {
            return;
        }
        if (!SCMSettingParamUtils.isOpenBluetoothPrinter()) {
            return;
        }
        // The printer connection is checked again at print time, because it may have dropped since
        // the submission.
        if (isShowItemCheckBox && BluetoothPrintUtils.isConnectBluetoothPrinter(0)) {
            if (!sortList.isEmpty()) {
                for (SortDataByGoodTypeBean entity : sortList) {
                    if (goodsItemBean != null) {
                        BluetoothPrintUtils.sendLabel(0, entity.getDeliveryname(), mActivity.bean.getCode(), entity.getLsname(), entity.getLdname(), goodsItemBean.getName(), goodsItemBean.getStd(), entity.getApplyamount(), goodsItemBean.getLguname(), entity.getqCode());
                    }

                }
            }
        } else if (!isShowItemCheckBox && BluetoothPrintUtils.isConnectBluetoothPrinter(0)) {
            // In single-row mode the submitted row comes first, and goodsItemBean is used only
            // when sortList is empty; the local variable shadows the field.
            SortDataByGoodTypeBean goodsItemBean = sortList.isEmpty() ? this.goodsItemBean : sortList.get(0);
            if (goodsItemBean != null) {
                BluetoothPrintUtils.sendLabel(0, goodsItemBean.getDeliveryname(), mActivity.bean.getCode(), goodsItemBean.getLsname(), goodsItemBean.getLdname(), goodsItemBean.getName(), goodsItemBean.getStd(), goodsItemBean.getApplyamount(), goodsItemBean.getLguname(), goodsItemBean.getqCode());
            }
        }
    }

    /**
     * Holds the row from the latest EVENT_TYPE_SEND_WAIT_REPLENISHMENT_INFO event and is null
     * until such an event arrives.
     */
    private SortDataByGoodTypeBean goodsItemBean;

    /**
     * The base class handles the event first. Only the replenishment info type is read here, and
     * its data is cast to SortDataByGoodTypeBean.
     */
    @Override
    public void onReceiveEvent(Event messageEvent) {
        super.onReceiveEvent(messageEvent);
        if (messageEvent.getEventType() == CommonEventType.EVENT_TYPE_SEND_WAIT_REPLENISHMENT_INFO) {
            goodsItemBean = (SortDataByGoodTypeBean) messageEvent.getData();
        }
    }
}
