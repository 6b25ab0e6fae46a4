package cn.zalsafen.alrinor.food_record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodDetailActivity;

import com.alrinor.bravanix.base.FromTheStart;
import com.alrinor.bravanix.module.main.MainActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.Data;

/**
 * 原材料入库, the food record module, from the program's start: a dish of a new record is weighed by
 * hand, which admin's codes allow, and its batch is saved with that weight.
 */
@RunWith(RobolectricTestRunner.class)
public class FoodRecordFromTheStartTest extends FromTheStart {

    private ActivityController<FoodDetailActivity> dishScreen;

    /**
     * The dish's screen is left, which lets go of the scale; the library part keeps the company
     * server in a process-wide setting, which outlives this test's server.
     */
    @After
    public void leave() {
        // Null when the test failed before the dish screen was built.
        if (dishScreen != null) {
            dishScreen.pause().stop().destroy();
        }
    }

    @Test
    public void aWeightTypedByHandIsRecorded() {
        MainActivity main = signInAsAdmin();
        Activity entrance = show(openFeature(main, "原材料入库"));
        // The entrance screen passes straight on to the list, which is taken from the activity it
        // started.
        Activity list = show(shadowOf(entrance).getNextStartedActivity());
        list.findViewById(R.id.floatingActionButton).performClick();
        // The create screen may start only after the click's work completes, so it is waited for.
        Activity create = show(waitForStart(list));
        // A dish of the first meal period, 早餐.
        tapRow(create, "米饭");
        // Built through a controller so that leave() can take this screen through pause, stop and
        // destroy.
        dishScreen = Robolectric.buildActivity(FoodDetailActivity.class, waitForStart(create)).setup();
        FoodDetailActivity dish = dishScreen.get();
        // The producer name appears once the dish's details have loaded; typing any earlier could
        // be overwritten.
        waitFor(() -> ((TextView) dish.findViewById(R.id.tvProducerValue)).getText().length() > 0);

        EditText weight = dish.findViewById(R.id.tvFoodWeight);
        // Enabled only because admin's codes allow weighing by hand.
        assertTrue(weight.isEnabled());
        weight.setText("1.5");
        // setText moves no focus, so the focus-loss listener is called directly to make the screen
        // act on the typed weight before saving.
        weight.getOnFocusChangeListener().onFocusChange(weight, false);
        dish.findViewById(R.id.cvSave).performClick();
        // Saving asks for confirmation first.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // Once the server has answered, the dish's batches are fetched again and counted on its
        // cart; until then the stand-in may hold the day's record still without this batch.
        TextView batches = dish.findViewById(R.id.tvRecordNumber);
        waitFor(() -> "1".contentEquals(batches.getText()));

        List<JsonObject> records = server.data().table("foodRecords");
        JsonObject batch = records.get(0).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("9204", Data.text(batch, "wkid"));
        assertEquals("1.5", Data.text(batch, "real_weight"));
    }
}
