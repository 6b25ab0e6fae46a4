/*
 * Screen for recording one day's food production or waste for each meal period, and for submitting
 * the result for audit. initData shows today's date, reads the lsid from the user's basic info and
 * asks the presenter for meal periods. loadMealPeriodSuccess picks the selected period and calls
 * loadFoodList, whose result builds the dish-kind tabs and the cart of recorded dishes. A change
 * of period or date, or a SaveFoodRecordEvent, reloads the list. The audit button asks for
 * confirmation, and on success the screen posts a completion event and closes.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalsafen.alrinor.core.base.DaggerBaseAdaptActivity;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.core.utils.TimeUtil;
import cn.zalsafen.alrinor.core.utils.userPrivilege.CheckFcodes;
import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.BasicInfo;
import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.contract.CreateFoodRecordActivityContract;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.MealPeriodBean;
import cn.zalsafen.alrinor.food_record.mvp.presenter.CreateFoodRecordActivityPresenter;
import cn.zalsafen.alrinor.food_record.mvp.view.FoodRecordConstants;
import cn.zalsafen.alrinor.food_record.mvp.view.adapter.CreateFoodRecordMealPeriodAdapter;
import cn.zalsafen.alrinor.food_record.mvp.view.adapter.FoodRecordDetailPagerAdapter;
import cn.zalsafen.alrinor.food_record.mvp.view.adapter.FoodRecordShoppingCartAdapter;
import cn.zalsafen.alrinor.food_record.mvp.view.event.SaveFoodRecordEvent;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.BottomSheetViewUtils;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.DatePickerUtil;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.MathUtils;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.SingleTonManager;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.XPopUtil;
import cn.zalsafen.alrinor.food_record.mvp.view.widgets.TitleBarView;
import cn.zalsafen.alrinor.widget.DialogUtils;
import cn.zalsafen.alrinor.widget.EditGoodsCommentDialog;
import cn.zalsafen.alrinor.widget.LoadingDialog;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/food_record/mvp/view/CreateFoodRecordActivity")
public class CreateFoodRecordActivity extends DaggerBaseAdaptActivity<CreateFoodRecordActivityPresenter> implements CreateFoodRecordActivityContract.View {


    /**
     * Flag passed to orderCompleteAndAudit: audit() sends ALL_RECORD when no dish is left
     * unrecorded and ALL_RECORD_NO when at least one is.
     */
    public static String ALL_RECORD = "0";
    public static String ALL_RECORD_NO = "1";

    BasicInfo basicInfo;
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.tvDate)
    AppCompatTextView tvDate;
    @BindView(R.id.tvRecord)
    AppCompatTextView tvRecord;
    @BindView(R.id.tvRecordCount)
    AppCompatTextView tvRecordCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.bottomSheetLayout)
    BottomSheetLayout mBottomSheetLayout;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.tvRemark)
    AppCompatTextView tvRemark;
    @BindView(R.id.tvRemarkValue)
    AppCompatTextView tvRemarkValue;
    @BindView(R.id.tvSelectGoodsNumber)
    TextView mTvSelectGoodsNumber;
    @BindView(R.id.tvAudit)
    TextView tvAudit;
    @BindView(R.id.ivShoppingCart)
    ImageView ivShoppingCart;
    private CreateFoodRecordMealPeriodAdapter mCreateFoodRecordMealPeriodAdapter;
    private EditGoodsCommentDialog mEditGoodsCommentDialog;
    private FoodRecordDetailPagerAdapter mFoodRecordDetailPagerAdapter;
    private FoodRecordShoppingCartAdapter mFoodRecordShoppingCartAdapter;
    /**
     * Every dish from the last loaded list, compared with the recorded list to count dishes not
     * yet recorded.
     */
    private List<FoodListBean.DishBean> mTotalDishList;
    /**
     * Dishes from the last loaded list whose status equals DISH_RECORD_STATUS; it feeds the cart
     * and the badge count.
     */
    private List<FoodListBean.DishBean> mRecordDishList;
    private MealPeriodBean mMealPeriodBean;
    private View mBottomSheet;
    /**
     * 默认展示当前年月日
     */
    private int mYear = TimeUtil.getCurrentYear(), mMonth = TimeUtil.getCurrentMonth(), mDay = TimeUtil.getCurrentDay();
    private List<MealPeriodBean> mealPeriodBeanList;
    private String lsid;
    /**
     * Last remark entered; it is prefilled the next time the remark dialog opens.
     */
    private String mComment = "";

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_food_record_create;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Month and day are padded to two digits, so month 3 and day 14 become "03" and "14". This
        // text is later sent to the presenter as the record date.
        tvDate.setText(String.format("%s-%s-%s", mYear,
                mMonth < 10 ? ("0" + mMonth) : mMonth,
                mDay < 10 ? ("0" + mDay) : mDay));
        basicInfo = UserInfoOrParamUtils.getBasicInfo(this);
        // Without basic info there is no lsid. finish() only schedules the close, so the rest of
        // this method still runs.
        if (basicInfo != null) {
            lsid = basicInfo.getLsid();
        } else {
            finish();
        }
        titleBarView.setTvTitleName(getString(SingleTonManager.getInstance().isProduce() ? R.string.title_food_produce_record : R.string.title_food_waste_record));
        presenter.loadMealPeriod(lsid);
        // Registered here and unregistered in onDestroy, so onSaveFoodRecordSuccess receives save
        // events only while this screen exists.
        EventBus.getDefault().register(this);
        initRecyclerView();
        // The audit button is visible only if the user holds the REVIEW operation under the
        // function code for the current mode. The produce/waste flag that picks the title also
        // picks this code.
        tvAudit.setVisibility(!CheckFcodes.isFcode(getApplicationContext(),
                SingleTonManager.getInstance().isProduce() ? "902113101" : "902114101",
                FoodRecordConstants.REVIEW) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(CreateFoodRecordActivity.this, RecyclerView.HORIZONTAL, false));
        mCreateFoodRecordMealPeriodAdapter = new CreateFoodRecordMealPeriodAdapter(R.layout.item_create_food_record_meal_period, CreateFoodRecordActivity.this);
        // Tapping a period highlights it, makes it the current period and reloads the dishes for
        // that period.
        mCreateFoodRecordMealPeriodAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCreateFoodRecordMealPeriodAdapter.setSelectedPosition(position);
            mMealPeriodBean = (MealPeriodBean) Objects.requireNonNull(adapter.getItem(position));
            loadFoodList();
        });
        recyclerView.setAdapter(mCreateFoodRecordMealPeriodAdapter);
    }

    private void initViewPager(FoodListBean foodListBean) {
        List<FoodListBean.DishkindBean> kindBeanList = foodListBean.getDishkind();
        // Prepends an "all foods" kind with id -1, so the first tab covers every dish.
        kindBeanList.add(0, new FoodListBean.DishkindBean(String.valueOf(-1), getResources().getString(R.string.all_foods)));
        mFoodRecordDetailPagerAdapter = null;
        // A new pager adapter is built on each load, so the tabs follow the current date and
        // period.
        mFoodRecordDetailPagerAdapter = new FoodRecordDetailPagerAdapter(getSupportFragmentManager(), kindBeanList, foodListBean, true, mMealPeriodBean);
        mTotalDishList = foodListBean.getDish();
        mViewPager.setOffscreenPageLimit(foodListBean.getDishkind().size());
        mViewPager.setAdapter(mFoodRecordDetailPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);    //mTabLayout和mViewPager关联起来
    }

    @Override
    public void onStartWithPresenter() {
        LoadingDialog.show(CreateFoodRecordActivity.this);
    }

    @Override
    public void onCompleteWithPresenter() {
        LoadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        T.show(CreateFoodRecordActivity.this, message);
    }

    @Override
    protected void onToolBarBackPressed() {

    }

    @OnClick({R.id.tvDate, R.id.tvRemarkValue, R.id.tvAudit, R.id.ivShoppingCart})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tvDate) {
            showDatePicker("生产日期", mYear, mMonth, mDay);
        } else if (viewId == R.id.tvRemarkValue) {
            showEditRemarkDialog();
        } else if (viewId == R.id.tvAudit) {
            audit();
        } else if (viewId == R.id.ivShoppingCart) {
            showShoppingCard();
        }
    }

    private void audit() {
        // An empty or not-yet-loaded recorded list leaves nothing to audit.
        if (mRecordDishList == null || mRecordDishList.isEmpty()) {
            ToastUtils.showShort("暂无数据可审核");
            return;
        }
        //未记录的菜品数量
        int isAllRecord = MathUtils.getNoRecordFoodNum(mTotalDishList, mRecordDishList);
        if (isAllRecord > 0) {
            doAudit("还有" + MathUtils.getNoRecordFoodNum(mTotalDishList, mRecordDishList) + "个菜品没有记录，一旦审核后不可再修改菜品记录信息。确认记录完成并审核吗？", ALL_RECORD_NO);
        } else {
            doAudit("确定要审核单据吗？", ALL_RECORD);
        }
    }

    /**
     * The message is only shown in a confirm dialog; the audit request goes out only when the user
     * confirms.
     */
    private void doAudit(String message, String isAllRecord) {
        DialogUtils.showNormalDialog(this, message, new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                // Relies on basicInfo being non-null. Without a meal period, an empty brid is
                // sent. The recorded list is non-empty only after a food list has loaded.
                presenter.orderCompleteAndAudit(tvDate.getText().toString(), mMealPeriodBean != null ? mMealPeriodBean.getBrid() : "",
                        lsid, tvRemarkValue.getText().toString(), basicInfo.getSuid(), isAllRecord);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void showEditRemarkDialog() {
        // The returned text becomes the displayed remark and is kept in mComment for the next
        // opening.
        XPopUtil.showGoodsCommentDialog(mComment, this, text -> {
            tvRemarkValue.setText(text);
            mComment = tvRemarkValue.getText().toString();
        });
    }


    private void showShoppingCard() {
        if (mRecordDishList == null || mRecordDishList.size() == 0) {
            ToastUtils.showShort("购物车为空!");
            return;
        }
        // The sheet view and its cart adapter are created once and reused; later taps only refresh
        // the adapter's data.
        if (mBottomSheet == null) {
            mBottomSheet = createBottomSheetView();
        }
        if (mFoodRecordShoppingCartAdapter != null) {
            mFoodRecordShoppingCartAdapter.setNewData(mRecordDishList);
        }
        // The cart button toggles the sheet, closing it if it is already open.
        if (mBottomSheetLayout.isSheetShowing()) {
            mBottomSheetLayout.dismissSheet();
        } else {
            mBottomSheetLayout.showWithSheetView(mBottomSheet);
        }
    }

    private View createBottomSheetView() {
        mFoodRecordShoppingCartAdapter = new FoodRecordShoppingCartAdapter(R.layout.item_food_record_shopping_cart);
        return BottomSheetViewUtils.createBottomSheetView(this, mBottomSheetLayout, getResources().getString(R.string.record_food), mFoodRecordShoppingCartAdapter);
    }

    private void showDatePicker(String title, int mYear, int mMonth, int mDay) {
        // The picker returns strings. They are parsed back into the fields so the next opening
        // starts at the chosen date, the padded text is rebuilt, and the list reloads for that
        // date.
        DatePickerUtil.showYMDDatePicker(CreateFoodRecordActivity.this, title, mYear, mMonth, mDay, (year, month, day) -> {
            this.mYear = Integer.parseInt(year);
            this.mMonth = Integer.parseInt(month);
            this.mDay = Integer.parseInt(day);
            tvDate.setText(String.format("%s-%s-%s",
                    this.mYear,
                    this.mMonth < 10 ? ("0" + this.mMonth) : this.mMonth,
                    this.mDay < 10 ? ("0" + this.mDay) : this.mDay));
            loadFoodList();
        });
    }

    @Override
    public void loadMealPeriodSuccess(List<MealPeriodBean> mealPeriodBeans) {
        this.mealPeriodBeanList = mealPeriodBeans;
        // With an empty period list nothing is selected, so mMealPeriodBean keeps its previous
        // value (null on first load).
        if (mCreateFoodRecordMealPeriodAdapter != null && !mealPeriodBeanList.isEmpty()) {
            mCreateFoodRecordMealPeriodAdapter.setNewData(mealPeriodBeanList);
            // The adapter's selected position chooses the current period.
            mMealPeriodBean = mealPeriodBeanList.get(mCreateFoodRecordMealPeriodAdapter.getSelectedPosition());
        }
        // The food list loads even when no period exists; loadFoodList then sends an empty brid.
        loadFoodList();
    }

    @Override
    public void loadFoodListSuccess(FoodListBean foodListBean) {
        initViewPager(foodListBean);
        setRecordDishList(foodListBean);
        List<FoodListBean.DishBean> dish = foodListBean.getDish();
        if (dish != null) {
            tvRecordCount.setText(String.format(getResources().getString(R.string.total_record_count), String.valueOf(dish.size())));
        }
    }


    private void setRecordDishList(FoodListBean foodListBean) {
        // The same list instance is cleared and refilled, so entries from a previous date or
        // period never remain.
        if (mRecordDishList == null) {
            mRecordDishList = new ArrayList<>();
        } else {
            mRecordDishList.clear();
        }
        if (foodListBean != null) {
            List<FoodListBean.DishBean> dish = foodListBean.getDish();
            if (dish != null && dish.size() > 0) {
                for (FoodListBean.DishBean dishBean : dish) {
                    if (FoodRecordConstants.DISH_RECORD_STATUS.equals(dishBean.getStatus())) {
                        mRecordDishList.add(dishBean);
                    }
                }
            }
        }
        // The badge appears only when at least one dish is recorded; for example, three recorded
        // dishes show "3".
        if (mRecordDishList.size() == 0) {
            mTvSelectGoodsNumber.setVisibility(View.GONE);
        } else {
            mTvSelectGoodsNumber.setVisibility(View.VISIBLE);
            mTvSelectGoodsNumber.setText(String.valueOf(mRecordDishList.size()));
        }
    }

    private void loadFoodList() {
        // Sends the displayed date text, the lsid and the current period's brid, or an empty brid
        // when no period is selected.
        presenter.loadFoodList(tvDate.getText().toString(), lsid, mMealPeriodBean != null ? mMealPeriodBean.getBrid() : "");
    }

    /**
     * Returns an empty string instead of failing when the view is not bound.
     */
    public String getRemark() {
        if (tvRemarkValue != null) {
            return tvRemarkValue.getText().toString();
        }
        return "";
    }

    public String getDate() {
        if (tvDate != null) {
            return tvDate.getText().toString();
        }
        return "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveFoodRecordSuccess(SaveFoodRecordEvent event) {
        loadFoodList();
    }


    @Override
    public void orderCompleteAndAuditSucceed() {
        // Posts event code EVENT_TYPE_ORDER_COMPLETE_AND_AUDIT_SUCCEED before closing, so subscribers can act on the completed audit.
        Event event = new Event<>(CommonEventType.EVENT_TYPE_ORDER_COMPLETE_AND_AUDIT_SUCCEED);
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public float getSizeInDp() {
        return 720f;
    }
}
