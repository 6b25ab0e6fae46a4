/*
 * Exercises FilterPop and OrderMakerPop under Robolectric without touch events. Clicks go straight
 * to onViewClicked with the view found by id, and row taps call the adapter's item-click listener.
 * FilterPop shows one list at a time: the meal periods first, then whichever list the last
 * tvMealPeriod or tvOrderMaker click opened. chooseOption therefore picks from the list currently
 * shown.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.widgets;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.zalsafen.alrinor.food_record.FoodRecordTestApplication;
import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FilterFoodRecordListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.MealPeriodBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.OrderMakerBean;
import cn.zalsafen.alrinor.food_record.mvp.view.adapter.OrderMakerListPopAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * The pops of the record screens: the list's filter (a start after the end is refused; otherwise
 * the chosen fields reach the list, and tapping a chosen meal period again clears it) and the
 * right-side choice lists (a tap hands the row on, marks it and closes).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FoodRecordTestApplication.class)
public class RecordPopsTest {

    @Test
    public void theFilterHandsOnTheChosenFields() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MealPeriodBean breakfast = new MealPeriodBean();
        breakfast.setBrid("901");
        MealPeriodBean lunch = new MealPeriodBean();
        lunch.setBrid("902");
        List<OrderMakerBean> makers = Arrays.asList(new Gson().fromJson("[{\"uid\":\"502\",\"name\":\"张三\"}]", OrderMakerBean[].class));
        FilterFoodRecordListBean[] chosen = new FilterFoodRecordListBean[1];
        FilterPop pop = new FilterPop(activity, activity.getWindow().getDecorView(), Arrays.asList(breakfast, lunch),
                makers, bean -> chosen[0] = bean);

        // A start later than the end: confirming must not call the listener, so chosen stays null.
        pop.tvStartTime.setText("2024-03-10");
        pop.tvEndTime.setText("2024-03-01");
        click(pop, R.id.tvConfirm);
        assertNull(chosen[0]);

        pop.tvEndTime.setText("2024-03-31");
        pop.rgTimeType.check(R.id.rbOrderTime);
        // Padded with spaces; the bean is expected to hold the name trimmed.
        pop.etFoodName.setText(" 鸡 ");
        // Position 1 of the meal period list, which is shown first, picks lunch (902).
        chooseOption(pop, 1);
        click(pop, R.id.tvOrderMaker);
        chooseOption(pop, 0);
        click(pop, R.id.tvConfirm);
        // The order-time radio button becomes time type 2.
        assertEquals("2", chosen[0].getTimetype());
        assertEquals("2024-03-10", chosen[0].getStarttime());
        assertEquals("902", chosen[0].getBrid());
        assertEquals("502", chosen[0].getCuid());
        assertEquals("鸡", chosen[0].getFoodName());

        // Reopens the meal period list and taps lunch, which is already chosen. That clears the
        // choice, so the bean carries an empty brid rather than 902.
        click(pop, R.id.tvMealPeriod);
        chooseOption(pop, 1);
        click(pop, R.id.tvConfirm);
        assertEquals("", chosen[0].getBrid());
    }

    @Test
    public void aChoiceListHandsOnTheTappedRowAndCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View anchor = activity.getWindow().getDecorView();
        List<OrderMakerBean> makers = Arrays.asList(new Gson().fromJson(
                "[{\"uid\":\"501\",\"name\":\"王管理\"},{\"uid\":\"502\",\"name\":\"张三\"}]", OrderMakerBean[].class));
        OrderMakerPop pop = new OrderMakerPop(activity, anchor, "选择出品人", makers);
        Object[] chosen = new Object[1];
        pop.setOnItemSelectedListener((t, position) -> chosen[0] = t);
        pop.show(anchor);
        BaseQuickAdapter adapter = (BaseQuickAdapter) pop.recyclerView.getAdapter();
        // Taps row 1 with a null view, as the helpers do; the listener receives the second maker,
        // uid 502.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 1);
        assertEquals("502", ((OrderMakerBean) chosen[0]).getUid());
        assertEquals(1, ((OrderMakerListPopAdapter) adapter).getSelectedPosition());
        assertFalse(pop.mPopupWindow.isShowing());

        // A different choice list with no rows still shows the title it was given.
        FoodWasteTypePop reasons = new FoodWasteTypePop(activity, anchor, "选择类型", new ArrayList<>());
        assertEquals("选择类型", reasons.tvPopTitle.getText().toString());
    }

    private static void click(FilterPop pop, int id) {
        // Looks the view up in the pop's content view, so the id must belong to FilterPop's
        // layout, and passes it straight to the click handler.
        pop.onViewClicked(pop.mPopupWindow.getContentView().findViewById(id));
    }

    private static void chooseOption(FilterPop pop, int position) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) pop.recyclerView.getAdapter();
        // Taps a row of whichever list the pop currently shows, by position, with a null view.
        adapter.getOnItemClickListener().onItemClick(adapter, null, position);
    }
}
