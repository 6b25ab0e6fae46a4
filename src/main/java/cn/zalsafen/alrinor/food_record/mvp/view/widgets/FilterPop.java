/*
 * The constructor keeps the two option lists, attaches the list adapter and clears the form
 * through initFilterData, which 重置 also calls. The chosen meal period and order maker, their row
 * positions and isChoosingMealPeriod are the state shared between the clicks. isChoosingMealPeriod
 * decides which list the adapter shows, and so whether onOptionClicked reads a tapped row as a
 * meal period or as an order maker. confirm reads all fields back into a FilterFoodRecordListBean.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.widgets;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalsafen.alrinor.core.utils.TimeUtil;
import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FilterFoodRecordListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.MealPeriodBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.OrderMakerAndMealPeriodBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.OrderMakerBean;
import cn.zalsafen.alrinor.food_record.mvp.view.FoodRecordConstants;
import cn.zalsafen.alrinor.food_record.mvp.view.adapter.FoodRecordFilterPopAdapter;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.DatePickerUtil;
import cn.zalsafen.alrinor.widget.picker.common.util.DateUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The record list's filter: date range by produce date or by order date, meal period, order maker
 * and dish name. The list below the fields offers the meal periods or the order makers, whichever
 * field was tapped; tapping the chosen row again clears it. 确定 hands the filter on.
 */
public class FilterPop extends BaseRightPop {

    @BindView(R.id.rgTimeType)
    RadioGroup rgTimeType;
    @BindView(R.id.tvStartTime)
    AppCompatTextView tvStartTime;
    @BindView(R.id.tvEndTime)
    AppCompatTextView tvEndTime;
    @BindView(R.id.tvMealPeriod)
    AppCompatTextView tvMealPeriod;
    @BindView(R.id.tvOrderMaker)
    AppCompatTextView tvOrderMaker;
    @BindView(R.id.etFoodName)
    AppCompatEditText etFoodName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * A null list passed to the constructor becomes an empty list, so showOptions can always
     * iterate it.
     */
    private List<MealPeriodBean> mMealPeriodBeanList;
    private List<OrderMakerBean> mOrderMakerBeanList;
    private OnFilterListener mListener;
    private FoodRecordFilterPopAdapter mAdapter;
    private MealPeriodBean mMealPeriodBean;
    private OrderMakerBean mOrderMakerBean;
    /**
     * Row positions within each kind's own list, with -1 meaning nothing is chosen. They are
     * compared with the tapped position, which is how a second tap on the chosen row clears it.
     */
    private int mMealPeriodPosition;
    private int mOrderMakerPosition;
    /**
     * True while the adapter shows meal periods, false while it shows order makers.
     */
    private boolean isChoosingMealPeriod;

    public FilterPop(Activity activity, View view, List<MealPeriodBean> mealPeriodBeanList,
                     List<OrderMakerBean> orderMakerBeanList, OnFilterListener listener) {
        // The super constructor binds the @BindView fields, so recyclerView and the other views
        // can be used from here on.
        super(activity, view);
        mMealPeriodBeanList = mealPeriodBeanList != null ? mealPeriodBeanList : new ArrayList<>();
        mOrderMakerBeanList = orderMakerBeanList != null ? orderMakerBeanList : new ArrayList<>();
        mListener = listener;
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new FoodRecordFilterPopAdapter(R.layout.item_food_record_filter_pop, mActivity);
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> onOptionClicked(position));
        recyclerView.setAdapter(mAdapter);
        // initFilterData uses mAdapter, so it can only run after the adapter exists.
        initFilterData();
    }

    @Override
    protected int layoutId() {
        return R.layout.pop_food_record_filter;
    }

    /**
     * Clears every field: no dates, no meal period, no order maker, no dish name, by produce date.
     */
    public void initFilterData() {
        rgTimeType.check(R.id.rbProduceTime);
        tvStartTime.setText("");
        tvEndTime.setText("");
        etFoodName.setText("");
        mMealPeriodBean = null;
        mOrderMakerBean = null;
        mMealPeriodPosition = -1;
        mOrderMakerPosition = -1;
        tvMealPeriod.setText("");
        tvOrderMaker.setText("");
        // The selection of both kinds, meal period (true) and order maker (false), is set to -1,
        // which shows no row as chosen.
        mAdapter.setSelectedPosition(true, -1);
        mAdapter.setSelectedPosition(false, -1);
        // After a reset, the list always shows the meal periods.
        showOptions(true);
    }

    @OnClick({R.id.flPopBack, R.id.tvStartTime, R.id.tvEndTime, R.id.tvMealPeriod, R.id.tvOrderMaker,
            R.id.tvReset, R.id.tvConfirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.flPopBack) {
            mPopupWindow.dismiss();
        } else if (id == R.id.tvStartTime) {
            pickDate(tvStartTime, "开始日期");
        } else if (id == R.id.tvEndTime) {
            pickDate(tvEndTime, "结束日期");
        } else if (id == R.id.tvMealPeriod) {
            showOptions(true);
        } else if (id == R.id.tvOrderMaker) {
            showOptions(false);
        } else if (id == R.id.tvReset) {
            initFilterData();
        } else if (id == R.id.tvConfirm) {
            confirm();
        }
    }

    /**
     * Rebuilds the rows from the kept list. Each row wraps one bean and leaves the other side
     * null. The chosen positions are not touched, so switching back to a kind keeps its choice.
     */
    private void showOptions(boolean mealPeriod) {
        isChoosingMealPeriod = mealPeriod;
        List<OrderMakerAndMealPeriodBean> options = new ArrayList<>();
        if (mealPeriod) {
            for (MealPeriodBean bean : mMealPeriodBeanList) {
                options.add(new OrderMakerAndMealPeriodBean(bean, null));
            }
        } else {
            for (OrderMakerBean bean : mOrderMakerBeanList) {
                options.add(new OrderMakerAndMealPeriodBean(null, bean));
            }
        }
        mAdapter.setNewData(options);
    }

    private void onOptionClicked(int position) {
        OrderMakerAndMealPeriodBean option = mAdapter.getItem(position);
        if (option == null) {
            return;
        }
        if (isChoosingMealPeriod) {
            // This is a toggle. With the meal period at row 2, tapping row 2 gives -1 and empties
            // the text, while tapping row 0 moves the choice to row 0.
            mMealPeriodPosition = mMealPeriodPosition == position ? -1 : position;
            mMealPeriodBean = mMealPeriodPosition == -1 ? null : option.getMealPeriodBean();
            tvMealPeriod.setText(mMealPeriodBean == null ? "" : mMealPeriodBean.getBusinessrange());
            mAdapter.setSelectedPosition(true, mMealPeriodPosition);
        } else {
            // The same toggle as for meal periods, applied to the order maker position.
            mOrderMakerPosition = mOrderMakerPosition == position ? -1 : position;
            mOrderMakerBean = mOrderMakerPosition == -1 ? null : option.getOrderMakerBean();
            tvOrderMaker.setText(mOrderMakerBean == null ? "" : mOrderMakerBean.getName());
            mAdapter.setSelectedPosition(false, mOrderMakerPosition);
        }
    }

    /**
     * The picker opens on today's date. The chosen date is written as year-month-day, with month
     * and day padded to two digits (month 3 and day 7 become 03 and 07); the year is not padded.
     */
    private void pickDate(AppCompatTextView target, String title) {
        DatePickerUtil.showYMDDatePicker(mActivity, title, TimeUtil.getCurrentYear(), TimeUtil.getCurrentMonth(),
                TimeUtil.getCurrentDay(), (year, month, day) -> target.setText(String.format("%s-%s-%s", year,
                        month.length() < 2 ? "0" + month : month, day.length() < 2 ? "0" + day : day)));
    }

    /**
     * A start after the end is refused; otherwise the filter goes to the listener and the pop
     * closes. The status is left empty for the list to fill in.
     */
    private void confirm() {
        // An empty string means no date was picked for that end of the range.
        String start = tvStartTime.getText() == null ? "" : tvStartTime.getText().toString();
        String end = tvEndTime.getText() == null ? "" : tvEndTime.getText().toString();
        // A true result is taken to mean the start is later than the end; the pop stays open with
        // the form unchanged.
        if (DateUtils.comparisonDifference(start, end)) {
            ToastUtils.showShort("开始日期不能晚于结束日期");
            return;
        }
        Editable foodName = etFoodName.getText();
        // The time type is sent only when at least one date is set. With no dates it is empty;
        // otherwise it is the order time when rbOrderTime is checked, else the produce time.
        String timeType = TextUtils.isEmpty(start) && TextUtils.isEmpty(end) ? ""
                : rgTimeType.getCheckedRadioButtonId() == R.id.rbOrderTime
                ? FoodRecordConstants.TIME_TYPE_ORDER : FoodRecordConstants.TIME_TYPE_PRODUCE;
        // The meal period goes by its brid, the order maker by its uid and the dish name trimmed.
        // Any unset field becomes an empty string.
        FilterFoodRecordListBean bean = new FilterFoodRecordListBean("", timeType, start, end,
                mMealPeriodBean == null ? "" : mMealPeriodBean.getBrid(),
                mOrderMakerBean == null ? "" : mOrderMakerBean.getUid(),
                foodName == null ? "" : foodName.toString().trim());
        if (mListener != null) {
            mListener.onFilter(bean);
        }
        // The pop closes even when no listener was given.
        mPopupWindow.dismiss();
    }

    public interface OnFilterListener {
        void onFilter(FilterFoodRecordListBean filterFoodRecordListBean);
    }
}
