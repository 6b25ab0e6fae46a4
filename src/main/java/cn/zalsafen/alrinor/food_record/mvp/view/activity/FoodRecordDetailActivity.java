/*
 * Shows one food produce or waste record. initData reads the order id and state from the intent,
 * asks the presenter for the detail and registers on EventBus. The presenter answers through
 * showDetailInfo, which builds the dish-kind tabs, collects the recorded dishes into the cart list
 * and fills the header texts. The audit button and the cart icon both read that list, so they act
 * only after a detail has loaded. Confirming an audit calls the presenter, whose success callback
 * posts a completion event and closes the screen, while a SaveFoodRecordEvent triggers a reload of
 * the same order.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalsafen.alrinor.core.base.DaggerBaseAdaptActivity;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.core.utils.userPrivilege.CheckFcodes;
import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.BasicInfo;
import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.R2;
import cn.zalsafen.alrinor.food_record.mvp.contract.FoodRecordDetailActivityContract;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.MealPeriodBean;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordDetailActivityPresenter;
import cn.zalsafen.alrinor.food_record.mvp.view.FoodRecordConstants;
import cn.zalsafen.alrinor.food_record.mvp.view.adapter.FoodRecordDetailPagerAdapter;
import cn.zalsafen.alrinor.food_record.mvp.view.adapter.FoodRecordShoppingCartAdapter;
import cn.zalsafen.alrinor.food_record.mvp.view.event.SaveFoodRecordEvent;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.BottomSheetViewUtils;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.MathUtils;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.SingleTonManager;
import cn.zalsafen.alrinor.food_record.mvp.view.widgets.TitleBarView;
import cn.zalsafen.alrinor.widget.DialogUtils;
import cn.zalsafen.alrinor.widget.LoadingDialog;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/food_record/mvp/view/FoodRecordDetailActivity")
public class FoodRecordDetailActivity extends DaggerBaseAdaptActivity<FoodRecordDetailActivityPresenter> implements FoodRecordDetailActivityContract.View {

    @BindView(R2.id.expandLayout) ExpandableLayout mExpandableLayout;
    @BindView(R2.id.ivToggle) ImageView mIvToggle;
    @BindView(R2.id.viewPager) ViewPager mViewPager;
    @BindView(R2.id.tabLayout) TabLayout mTabLayout;
    @BindView(R2.id.mBottomSheetLayout) BottomSheetLayout mBottomSheetLayout;
    @BindView(R2.id.tvProduceDate) protected TextView tvProduceDate;
    @BindView(R2.id.tvMealPeriod) protected TextView tvMealPeriod;
    @BindView(R2.id.tvOrderMaker) protected TextView tvOrderMaker;
    @BindView(R2.id.tvOrderMakeDate) protected TextView tvOrderMakeDate;
    @BindView(R2.id.tvAuditor) protected TextView tvAuditor;
    @BindView(R2.id.tvAuditDate) protected TextView tvAuditDate;
    @BindView(R2.id.tvRemark) protected TextView tvRemark;
    @BindView(R2.id.mTvSelectGoodsNumber) TextView mTvSelectGoodsNumber;
    @BindView(R2.id.tvRecordCount) AppCompatTextView tvRecordCount;
    @BindView(R2.id.titleBarView) protected TitleBarView titleBarView;
    @BindView(R2.id.tvAudit) protected TextView tvAudit;
    private FoodRecordShoppingCartAdapter mFoodRecordShoppingCartAdapter;
    /**
     * Dishes whose status is "2", rebuilt in place on every detail load; feeds the cart badge, the
     * cart sheet and the audit check.
     */
    private List<FoodListBean.DishBean> mRecordDishList;
    /**
     * Every dish of the loaded record, passed with mRecordDishList to the helper that counts
     * unrecorded dishes before an audit.
     */
    private List<FoodListBean.DishBean> mTotalDishList;
    private FoodRecordDetailPagerAdapter mFoodRecordDetailPagerAdapter;
    /**
     * Header data of the last loaded record; null until showDetailInfo runs, and read by the audit
     * call and the getters below.
     */
    private FoodListBean.DataBean mDataBean;
    private String mOrderDetailId;
    /**
     * Raw order state string from the intent; "2" or "0" marks the record as closed for review.
     */
    public String isPendingReview;
    public static final String INTENT_KEY_ORDER_ID = "pwid";
    public static final String INTENT_KEY_ORDER_STATE = "OrderState";

    // Toolbar back press does nothing on this screen.
    @Override protected void onToolBarBackPressed() {
    }

    /**
     * Matches the register call in initData so the bus keeps no reference to a destroyed screen.
     */
    @Override protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_food_record_detail;
    }

    /**
     * Cart sheet view, built on the first cart click and reused afterwards.
     */
    protected View mBottomSheet;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // getExtras() is dereferenced directly, so the screen must be started with extras or this
        // line throws.
        mOrderDetailId = extras.getString(INTENT_KEY_ORDER_ID);
        isPendingReview = extras.getString(INTENT_KEY_ORDER_STATE);
        basicInfo = UserInfoOrParamUtils.getBasicInfo(this);
        // The result arrives later through showDetailInfo, with the loading dialog shown and
        // dismissed by onStartWithPresenter and onCompleteWithPresenter.
        presenter.fetchProductDetail(mOrderDetailId);
        initExpandableLayout();

        EventBus.getDefault().register(this);
        // The shared produce flag picks both this title and the permission code in
        // isCanReviewPermission.
        titleBarView.setTvTitleName(getString(SingleTonManager.getInstance().isProduce() ? R.string.title_food_produce_record : R.string.title_food_waste_record));

        // Closed records never show the audit button, and open ones show it only with the review
        // permission. For example, state "1" with permission gives VISIBLE, while state "2" gives
        // GONE regardless of permission.
        tvAudit.setVisibility(isReviewEndOrDeprecated() ? View.GONE : isCanReviewPermission() ? View.VISIBLE : View.GONE);
    }

    BasicInfo basicInfo;

    private void initViewPager(FoodListBean foodListBean) {
        List<FoodListBean.DishkindBean> dishkind = foodListBean.getDishkind();
        // Prepends an "all foods" kind with id "-1" so the first tab lists every dish. This
        // changes the list held by foodListBean, and each reload builds a new adapter from the
        // newly fetched bean.
        dishkind.add(0, new FoodListBean.DishkindBean(String.valueOf(-1), getResources().getString(R.string.all_foods)));
        mFoodRecordDetailPagerAdapter = null;
        MealPeriodBean periodBean = new MealPeriodBean();
        periodBean.setBrid(foodListBean.getData().getBrid());
        periodBean.setBusinessrange(foodListBean.getData().getBusinessRange());

        mFoodRecordDetailPagerAdapter = new FoodRecordDetailPagerAdapter(getSupportFragmentManager(), dishkind, foodListBean, false, periodBean);
        mTotalDishList = foodListBean.getDish();
        // Keeps as many pages alive as getDishkind() reports, so swiping between tabs does not
        // rebuild them.
        mViewPager.setOffscreenPageLimit(foodListBean.getDishkind().size());
        mViewPager.setAdapter(mFoodRecordDetailPagerAdapter);
        // Tab titles come from the adapter, so this call must follow setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);
    }


    private void initExpandableLayout() {
        // Rotates the arrow to 180 degrees when the layout is fully expanded and back to 0 when it
        // is fully collapsed; intermediate states leave the arrow as it is.
        mExpandableLayout.setOnExpansionUpdateListener((expansionFraction, state) -> {
            if (state == ExpandableLayout.State.COLLAPSED) {
                mIvToggle.animate().rotation(0).start();
            } else if (state == ExpandableLayout.State.EXPANDED) {
                mIvToggle.animate().rotation(180).start();
            }
        });
    }

    /**
     * A null state or any other value counts as still reviewable.
     */
    public boolean isReviewEndOrDeprecated() {
        return "2".equals(isPendingReview) || "0".equals(isPendingReview);
    }

    private boolean isCanReviewPermission() {
        // Checks the review right under a different function code for produce and waste records.
        return CheckFcodes.isFcode(getApplicationContext(), SingleTonManager.getInstance().isProduce() ? "902113101" : "902114101", FoodRecordConstants.REVIEW);
    }

    @Override public void onStartWithPresenter() {
        LoadingDialog.show(this);
    }

    @Override public void onCompleteWithPresenter() {
        LoadingDialog.dismiss();
    }

    @Override public void showMessage(@NonNull String message) {
        T.show(this, message);
    }

    @OnClick({R2.id.ivToggle,  R2.id.tvAudit, R2.id.ivShoppingCart})
    public void onViewClicked(View view) {
        // Ids are compared against R while the annotation uses R2; both must name the same views.
        int id = view.getId();
        if (id == R.id.ivToggle) {
            mExpandableLayout.toggle();
        } else if (id == R.id.tvAudit) {
            audit();
        } else if (id == R.id.ivShoppingCart) {
            showShoppingCard();
        }
    }

    private void audit() {

        // With nothing recorded there is nothing to audit, so only a toast is shown.
        if (mRecordDishList == null || mRecordDishList.isEmpty()) {
            ToastUtils.showShort("暂无数据可审核");
            return;
        }
        // A positive count switches to a warning text and the ALL_RECORD_NO result. For example,
        // if the helper returns 3, the dialog names 3 dishes and the presenter receives
        // ALL_RECORD_NO, while 0 gives a plain confirmation and ALL_RECORD.
        if (MathUtils.getNoRecordFoodNum(mTotalDishList, mRecordDishList) > 0) {
            String content = "还有" + MathUtils.getNoRecordFoodNum(mTotalDishList, mRecordDishList) + "个菜品没有记录，一旦审核后不可再修改菜品记录信息。确认记录完成并审核吗？";
            doAudit(content, CreateFoodRecordActivity.ALL_RECORD_NO);
        } else {
            String content = "确定要审核单据吗？";
            doAudit(content, CreateFoodRecordActivity.ALL_RECORD);
        }
    }

    private void doAudit(String text, final String result) {
        DialogUtils.showNormalDialog(this, text, new DialogUtils.OnButtonClickListener() {
            @Override public void onConfirmButtonClick() {
                // Runs only on confirm. Date, brid and comment come from the loaded record, and
                // lsid and suid come from the user info read in initData.
                presenter.orderCompleteAndAudit(mDataBean.getDate(), mDataBean.getBrid(), basicInfo.getLsid(), mDataBean.getComment(), basicInfo.getSuid(), result);
            }
        });

    }

    private View createBottomSheetView() {
        // The adapter is created together with the sheet view, so after the first build
        // showShoppingCard finds it non-null.
        mFoodRecordShoppingCartAdapter = new FoodRecordShoppingCartAdapter(R.layout.item_food_record_shopping_cart);
        return BottomSheetViewUtils.createBottomSheetView(this, mBottomSheetLayout, getResources().getString(R.string.record_food), this.mFoodRecordShoppingCartAdapter);
    }

    @Override public void showDetailInfo(FoodListBean foodListBean) {
        initViewPager(foodListBean);
        setRecordDishList(foodListBean);
        mDataBean = foodListBean.getData();
        if (mDataBean != null) {
            setTextValue(mDataBean);
        }

        if (foodListBean.getDish() != null) {
            // Counts every dish, recorded or not. For example, 12 dishes with 5 recorded show 12
            // here and 5 on the cart badge.
            tvRecordCount.setText(String.format(getResources().getString(R.string.total_record_count), String.valueOf(foodListBean.getDish().size())));
        }
    }

    private void setTextValue(FoodListBean.DataBean dataBean) {
        tvProduceDate.setText(String.format(getString(R.string.produce_date_value), dataBean.getDate()));
        tvMealPeriod.setText(String.format(getString(R.string.meal_period_value), dataBean.getBusinessRange()));
        tvOrderMaker.setText(String.format(getString(R.string.order_maker_value), dataBean.getCname()));
        tvOrderMakeDate.setText(String.format(getString(R.string.order_make_date_value), dataBean.getCtime()));
        // Status is compared as a number. 2 shows the auditor and audit time, 0 reuses the same
        // two views for the discard name and time, and 1 hides them; any other value leaves their
        // visibility unchanged.
        boolean isEnded = Integer.parseInt("2") == dataBean.getStatus(); //审核完成
        if (isEnded) {
            tvAuditor.setText(String.format(getString(R.string.auditor_value), dataBean.getAname()));
            tvAuditDate.setText(String.format(getString(R.string.audit_date_value), dataBean.getAtime()));
            tvAuditor.setVisibility(View.VISIBLE);
            tvAuditDate.setVisibility(View.VISIBLE);
            mIvToggle.setVisibility(View.VISIBLE);

        } else
            if (Integer.parseInt("0") == dataBean.getStatus()) {
            tvAuditor.setText(String.format(getString(R.string.discard_value), dataBean.getDname()));
            tvAuditDate.setText(String.format(getString(R.string.discard_date_value), dataBean.getDtime()));
            tvAuditor.setVisibility(View.VISIBLE);
            tvAuditDate.setVisibility(View.VISIBLE);
            mIvToggle.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt("1") == dataBean.getStatus()) {
            // For status 1 the toggle arrow appears only when a comment exists.
            if (TextUtils.isEmpty(dataBean.getComment())){
                mIvToggle.setVisibility(View.GONE);
            }else {
                mIvToggle.setVisibility(View.VISIBLE);
            }
            tvAuditor.setVisibility(View.GONE);
            tvAuditDate.setVisibility(View.GONE);
        }

        // INVISIBLE keeps the remark's space in the layout even when the comment is empty.
        tvRemark.setVisibility(TextUtils.isEmpty(dataBean.getComment()) ? View.INVISIBLE : View.VISIBLE);
        tvRemark.setText(String.format(getString(R.string.remark_value), dataBean.getComment()));

    }

    private void showShoppingCard() {
        // An empty cart shows a toast and never opens the sheet.
        if (mRecordDishList == null || mRecordDishList.size() == 0) {
            ToastUtils.showShort("购物车为空!");
            return;
        }
        if (mBottomSheet == null) {
            mBottomSheet = createBottomSheetView();
        }
        if (mFoodRecordShoppingCartAdapter != null) {
            // Hands the current list to the adapter on every open, so a reload is reflected the
            // next time the sheet appears.
            mFoodRecordShoppingCartAdapter.setNewData(mRecordDishList);
        }

        // The same click both opens and closes the sheet.
        if (mBottomSheetLayout.isSheetShowing()) {
            this.mBottomSheetLayout.dismissSheet();
        } else {
            this.mBottomSheetLayout.showWithSheetView(mBottomSheet);
        }
    }

    private void setRecordDishList(FoodListBean list) {
        // Reuses one list instance across loads, clearing the previous load's dishes first.
        if (mRecordDishList == null) {
            mRecordDishList = new ArrayList<>();
        } else {
            mRecordDishList.clear();
        }


        if (list != null && list.getDish() != null && list.getDish().size() > 0) {
            for (FoodListBean.DishBean dish : list.getDish()) {
                // Only dishes with status "2" count as recorded.
                if ("2".equals(dish.getStatus())) {
                    mRecordDishList.add(dish);
                }
            }
        }

        // The badge hides when nothing is recorded and otherwise shows the count.
        if (mRecordDishList.size() == 0) {
            mTvSelectGoodsNumber.setVisibility(View.GONE);
        } else {
            mTvSelectGoodsNumber.setVisibility(View.VISIBLE);
            mTvSelectGoodsNumber.setText(String.valueOf(mRecordDishList.size()));
        }
    }


    @Override public void orderCompleteAndAuditSucceed() {
        // Posts the completion event before finishing so that listening screens can refresh.
        Event<Integer> event = new Event<>(CommonEventType.EVENT_TYPE_ORDER_COMPLETE_AND_AUDIT_SUCCEED);
        EventBus.getDefault().post(event);
        finish();
    }

    @Override public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Both getters return an empty string until a detail has loaded.
     */
    public String getDate() {
        return mDataBean != null ? mDataBean.getDate() : "";
    }

    public String getRemark() {
        return mDataBean != null ? mDataBean.getComment() : "";
    }


    @Override public float getSizeInDp() {
        return 720f;
    }

    /**
     * Delivered on the main thread. Reloads the same order after a record is saved, which rebuilds
     * the tabs, cart list and header through showDetailInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveFoodRecordSuccess(SaveFoodRecordEvent event) {
        presenter.fetchProductDetail(mOrderDetailId);
    }
}
