/*
 * Shows food records as four tabbed lists (all, pending review, reviewed, discarded), each a
 * FoodRecordListFragment built from a status string and paged by a ViewPager tied to a TabLayout.
 * initData reads the user's basic info, asks the presenter for meal periods and order makers, and
 * builds the fragments and pager. The presenter answers through loadMealPeriodSuccess and
 * loadOrderMakerSuccess, which store the lists that the filter popup is later built from.
 * mCurrentFragment tracks the page on screen, and batch audit, discard, filter results, refresh
 * events and success callbacks all act on it. Permission checks through CheckFcodes decide which
 * buttons and the bottom batch bar are shown.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalsafen.alrinor.core.base.DaggerBaseAdaptActivity;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.core.utils.UiUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.CheckFcodes;
import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.BasicInfo;
import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.contract.FoodRecordListActivityContract;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FilterFoodRecordListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.MealPeriodBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.OrderMakerBean;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordListActivityPresenter;
import cn.zalsafen.alrinor.food_record.mvp.view.FoodRecordConstants;
import cn.zalsafen.alrinor.food_record.mvp.view.adapter.FoodRecordListPagerAdapter;
import cn.zalsafen.alrinor.food_record.mvp.view.fragment.FoodRecordListFragment;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.SingleTonManager;
import cn.zalsafen.alrinor.food_record.mvp.view.widgets.FilterPop;
import cn.zalsafen.alrinor.widget.DialogUtils;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/food_record/mvp/view/FoodRecordListActivity")
public class FoodRecordListActivity extends DaggerBaseAdaptActivity<FoodRecordListActivityPresenter> implements FoodRecordListActivityContract.View {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.llBottomView)
    CardView llBottomView;
    @BindView(R.id.tvTotalDataCount)
    TextView tvTotalDataCount;
    @BindView(R.id.title)
    protected TextView title;
    @BindView(R.id.tvDiscard)
    protected TextView tvDiscard;
    @BindView(R.id.tvAudit)
    protected TextView tvAudit;
    @BindView(R.id.floatingActionButton)
    protected FloatingActionButton floatingActionButton;
    @BindView(R.id.clParent)
    View clParent;


    /**
     * Filled by loadMealPeriodSuccess and read only when the filter popup is first created.
     */
    private List<MealPeriodBean> mMealPeriodBeanList;
    private List<OrderMakerBean> mOrderMakerBeanList;
    /**
     * Holds the last filter chosen in the popup.
     */
    private FilterFoodRecordListBean mFilterFoodRecordListBean;
    //当前的Fragment
    protected FoodRecordListFragment mCurrentFragment;

    /**
     * Index-aligned with mStatus: the tab at index i shows mTitles[i] and its fragment is built
     * from mStatus[i], so index 1 is the pending-review tab with status "1".
     */
    private String[] mTitles = {"全部", "待审核", "已审核", "已废弃"};
    private String[] mStatus = {"-1", "1", "2", "0"};
    /**
     * One fragment per entry of mStatus, in the same order, so a tab position is also an index
     * into this list.
     */
    private List<Fragment> mFragments;

    //是否显示批量操作
    private boolean isShowBottomView;
    private String mUid;
    private FoodRecordListPagerAdapter mFoodRecordListPagerAdapter;
    private FilterPop mFilterPop;
    /**
     * Index 1 is the pending-review tab, selected shortly after start-up.
     */
    private static final int S_DEFAULT_POSITION = 1;

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_food_record_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // When no basic info is returned, meal periods are not loaded and mUid stays null, and
        // that null is what audit and discard later pass to the presenter.
        BasicInfo basicInfo = UserInfoOrParamUtils.getBasicInfo(this);
        if(basicInfo != null) {
            presenter.loadMealPeriod(basicInfo.getLsid());
            mUid = basicInfo.getSuid();
        }

        //判断是否显示批量操作
        isShowBottomView = CheckFcodes.isFcode(getApplicationContext(), SingleTonManager.getInstance().isProduce() ? "902113101" : "902114101", FoodRecordConstants.INVALID) ||
                CheckFcodes.isFcode(getApplicationContext(), SingleTonManager.getInstance().isProduce() ? "902113101" : "902114101", FoodRecordConstants.REVIEW);
        // Registered here and unregistered in onDestroy, so refreshList only receives events while
        // the activity lives.
        EventBus.getDefault().register(this); //EventBus
        //获取制单人列表
        presenter.loadOrderMaker();
        // Fragments must exist before initViewPager hands them to the adapter.
        initFragments();
        initViewPager();
        // The isProduce flag picks the title here and, in the checks around it, which permission
        // code is tested.
        title.setText(getString(SingleTonManager.getInstance().isProduce() ? R.string.title_food_produce_record : R.string.title_food_waste_record));
        // The add button is shown only when the user holds the ADD permission.
        floatingActionButton.setVisibility(CheckFcodes.isFcode(getApplicationContext(), SingleTonManager.getInstance().isProduce() ? "902113101" : "902114101", FoodRecordConstants.ADD) ? View.VISIBLE : View.GONE);
        // 根据权限显示废弃按钮
        tvDiscard.setVisibility(CheckFcodes.isFcode(getApplicationContext(), SingleTonManager.getInstance().isProduce() ? "902113101" : "902114101", FoodRecordConstants.INVALID) ? View.VISIBLE : View.GONE);
        // The audit button needs REVIEW, the same permission that, together with INVALID, feeds
        // isShowBottomView.
        tvAudit.setVisibility(CheckFcodes.isFcode(getApplicationContext(), SingleTonManager.getInstance().isProduce() ? "902113101" : "902114101", FoodRecordConstants.REVIEW) ? View.VISIBLE : View.GONE);
        // 默认进来显示
        tabLayout.postDelayed(() -> {
            // Runs 300 ms later; it makes the default tab the current fragment and shows the
            // bottom bar only when that fragment's mStatus is "2".
            mCurrentFragment = (FoodRecordListFragment) mFragments.get(S_DEFAULT_POSITION);
            isShowBottomView("2".equals(mCurrentFragment.mStatus));
            // Moving from tab 0 to tab 1 also fires onPageSelected, which reapplies the bottom-bar
            // rule and reloads that fragment.
            tabLayout.getTabAt(S_DEFAULT_POSITION).select();
        }, 300);
    }

    /**
     * 8.0 及以上透明Activity的屏幕方向处理
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Applied before super.onCreate runs, only on Android 8.0 and above and only when the
        // activity is translucent or floating.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && UiUtils.isTranslucentOrFloating(this)) {
            UiUtils.fixOrientation(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // For the same translucent or floating activities on Android 8.0 and above, orientation
        // requests are dropped instead of being passed to the superclass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && UiUtils.isTranslucentOrFloating(this)) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 收到刷新事件后，刷新当前的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(Event event) {
        // A null event is ignored.
        if (event == null) return;
        // Only this event type reloads the list, and only the fragment currently on screen.
        if (event.getEventType() == CommonEventType.EVENT_TYPE_ORDER_COMPLETE_AND_AUDIT_SUCCEED) {
            mCurrentFragment.loadData();
        }
    }

    /**
     * 初始化Fragment
     */
    private void initFragments() {
        // The list is created once and cleared on reuse, so calling this again replaces the four
        // fragments rather than appending four more.
        if (mFragments == null) {
            mFragments = new ArrayList<>(mTitles.length);
        }
        mFragments.clear();

        for (String status : mStatus) {
            mFragments.add(FoodRecordListFragment.getInstance(status));
        }
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        mFoodRecordListPagerAdapter = new FoodRecordListPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        viewPager.setAdapter(mFoodRecordListPagerAdapter);
        // The tabs take their labels from the adapter, which was given mTitles.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching tabs resets the popup's filter state.
                if (mFilterPop != null) {
                    mFilterPop.initFilterData();
                }
                // The bottom bar appears only on the pending-review tab (position 1) and only when
                // the user holds the discard or review permission.
                isShowBottomView(isShowBottomView && position == 1);
                mCurrentFragment = (FoodRecordListFragment) mFragments.get(position);
                // Passing null reloads the newly shown fragment without carrying over the previous
                // filter.
                mCurrentFragment.updateData(null);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick({R.id.tvDiscard, R.id.tvAudit, R.id.floatingActionButton, R.id.llFilter, R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDiscard:
                // "0" is the discard type, the same value as the discarded tab's status.
                orderAuditOrDiscard("0");
                break;
            case R.id.tvAudit:
                // "2" is the audit type, the same value as the reviewed tab's status.
                orderAuditOrDiscard("2");
                break;
            case R.id.floatingActionButton:
                //创建食品记录
                ARouter.getInstance().build("/food_record/mvp/view/CreateFoodRecordActivity").navigation();
                break;
            case R.id.llFilter:
                //显示筛选pop.
                showFilterPop();
                break;
            case R.id.ivBack:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 审核或者废弃食品订单
     */
    private void orderAuditOrDiscard(String type) {
        // Uses only the rows checked in the fragment currently on screen; with none checked, a
        // "please select documents" toast is shown and nothing is sent.
        List list = mCurrentFragment.getCheckedDataList();
        if (list.isEmpty()) {
            ToastUtils.showShort("请选择单据");
            return;
        } else {
            boolean isAudit = "2".equals(type);
            // The presenter is called only when the user confirms the dialog, which asks about
            // auditing or discarding depending on type.
            DialogUtils.showNormalDialog(this, isAudit ? "确定要审核单据吗？" : "确定要废弃单据吗？", new DialogUtils.OnButtonClickListener() {
                @Override
                public void onConfirmButtonClick() {
                    if (isAudit) {
                        //审核
                        presenter.orderAudit(list, mUid, "2");
                    } else {
                        //废弃
                        if ("0".equals(type)) {
                            // The discard call runs only for type "0"; any other type that is not
                            // "2" sends nothing.
                            presenter.orderDiscard(list, mUid, "0");
                        }
                    }
                }
            });
        }
    }

    /**
     * 显示筛选弹框
     */
    private void showFilterPop() {
        // The popup is built once and reused, so it keeps the meal-period and order-maker lists
        // held at the time of the first tap, even if they were still null then.
        if (this.mFilterPop == null) {
            // The lambda parameter shadows the field. The callback stores the chosen filter and
            // applies it to the adapter's fragment at the current pager position.
            this.mFilterPop = new FilterPop(this, clParent, mMealPeriodBeanList, mOrderMakerBeanList, mFilterFoodRecordListBean -> {
                //回调，获取到FilterFoodRecordListBean，刷新List
                this.mFilterFoodRecordListBean = mFilterFoodRecordListBean;
                if (viewPager != null) {
                    ((FoodRecordListFragment) mFoodRecordListPagerAdapter.getItem(viewPager.getCurrentItem())).updateData(mFilterFoodRecordListBean);
                }
            });
        }
        // Anchored to the root layout each time it is shown.
        this.mFilterPop.show(clParent);
    }

    @Override
    public void showToast(String content) {
        ToastUtils.showShort(content);
    }

    @Override
    public float getSizeInDp() {
        return 720;
    }

    @Override
    protected void onToolBarBackPressed() {

    }

    @Override
    public void onStartWithPresenter() {

    }

    @Override
    public void onCompleteWithPresenter() {

    }

    /**
     * After a successful audit, the current list is reloaded so audited rows leave the pending
     * tab.
     */
    @Override
    public void orderAuditSucceed() {
        //刷新
        mCurrentFragment.loadData();
    }

    /**
     * After a successful discard, the current list is reloaded.
     */
    @Override
    public void orderDiscardSucceed() {
        //刷新
        mCurrentFragment.loadData();
    }

    @Override
    public void loadOrderMakerSuccess(List<OrderMakerBean> list) {
        this.mOrderMakerBeanList = list;
    }

    @Override
    public void loadMealPeriodSuccess(List<MealPeriodBean> list) {
        this.mMealPeriodBeanList = list;
    }

    @Override
    public void showMessage(@NonNull String message) {
        T.show(this, message);
    }

    /**
     * Builds "共 N 条数据" ("N items in total"), with the count coloured differently from the text
     * around it. For a count of "12" it reads 共 12 条数据. Nothing is shown if the view is already
     * unbound.
     */
    public void updateTotalDataCount(String count) {
        if (tvTotalDataCount != null) {
            SpanUtils.with(tvTotalDataCount)
                    .append("共 ")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.status_color_deprecated))
                    .append(count)
                    .setForegroundColor(ContextCompat.getColor(this, R.color.status_color_haven))
                    .append(" 条数据")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.status_color_deprecated))
                    .create();
        }
    }

    /**
     * 是否显示底部批量操作.注意，还要结合fcode判断.
     */
    public void isShowBottomView(boolean isShow) {
        // Only sets visibility; callers decide whether permissions allow the bar.
        llBottomView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


}
