/*
 * Runs the food record activities under Robolectric against a new stub server for each test, with
 * data seeded through the module's models and read back through them. setUp starts the entry
 * activity with the login extras and the server's base URL, and checks that it forwards to the
 * list screen, so the module is signed in before any test opens another screen. Screens are opened
 * through open, which registers them so tearDown can destroy them. Taps call each screen's
 * onViewClicked, confirm presses the dialog's 确定, and waitFor polls while draining the main
 * looper. This is needed because the answers arrive from network threads.
 */
package cn.zalsafen.alrinor.food_record;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.food_record.mvp.EntranceMainActivityForFood;
import cn.zalsafen.alrinor.food_record.mvp.model.CreateFoodRecordActivityModel;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodDetailModel;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordListFragmentModel;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FilterFoodRecordListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodItemBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.ImageBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.MealPeriodBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.SaveFoodRecordBean;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.CreateFoodRecordActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodAccumulateActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodDetailActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodRecordDetailActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodRecordListActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.adapter.ImgSelectedAdapter;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.SingleTonManager;
import cn.zalsafen.alrinor.food_record.mvp.view.widgets.GoodsCommentDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The food record screens as the program starts them: the entry screen takes the login in and
 * opens the list; the list shows the pending records; an opened record shows its dishes and is
 * audited from there; the create screen loads the first meal
 * period's dishes and takes the remark from the comment dialog; a dish's screen turns a typed
 * weight into portions and saves the batch, and shows the server's refusal when the day is already
 * audited; the accumulate screen adds up steady readings, and its photos fill only the free
 * places of the dish's photo grid. Taps go to the screens' click handlers
 * (ButterKnife's debounce keeps a flag across tests that one test's unfinished tap can leave off).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FoodRecordTestApplication.class)
public class FoodRecordScreensTest {
    /**
     * The date used by every save, query and opened dish screen here.
     */
    private static final String DAY = "2024-03-05";
    private StubServer server;
    private FoodRecordServerRepository repository;
    /**
     * Every controller opened through open, in order; tearDown destroys each one.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        server.start(0);
        repository = new FoodRecordServerRepository(RuntimeEnvironment.getApplication(), server);
        // Reset for each test because the singleton's flag outlives it; true means the saves below
        // record production.
        SingleTonManager.getInstance().setIsProduce(true);
        // Login extras for the entry screen: the function codes, the balance setting, the user's
        // shop (lsid "2001", the shop of every save here) and suid "502", and the base URL that
        // points the module at this test's server.
        Intent entry = new Intent(RuntimeEnvironment.getApplication(), EntranceMainActivityForFood.class)
                .putExtra("fcode", "{\"902113101\":[\"101\",\"102\",\"104\",\"105\",\"521\"]}")
                .putExtra("loginParams", "{\"balanceConfig\":\"2\"}")
                .putExtra("userInfo", "{\"lsid\":\"2001\",\"lsname\":\"人民路店\",\"suid\":\"502\"}")
                .putExtra("username", "zhangsan")
                .putExtra("baseUrl", server.baseUrl());
        // setup() runs the entry activity through create, start and resume; the checked next
        // started activity proves it forwarded to the record list.
        EntranceMainActivityForFood activity = Robolectric.buildActivity(EntranceMainActivityForFood.class, entry).setup().get();
        assertEquals(FoodRecordListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The screens opened are closed again: they leave the scale and the event bus. */
    @After
    public void tearDown() {
        // pause, stop, destroy in lifecycle order, so each screen lets go of the scale and the
        // event bus before the server stops.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        server.stop();
    }

    /**
     * Registers the controller before setup, so tearDown also destroys a screen whose test fails
     * right after opening it.
     */
    private <T extends Activity> T open(ActivityController<T> controller) {
        screens.add(controller);
        return controller.setup().get();
    }

    /**
     * Saves one production batch of weight "1" to the lunch record ("902") of shop "2001" on DAY,
     * with no pictures and no waste type.
     */
    private BaseResponse<String> save(String wkid) {
        return new FoodDetailModel(repository).saveFoodRecord(new SaveFoodRecordBean("2001", "902", DAY, "502", "",
                "1", "3", "", "502", "", wkid, null, null, null)).blockingFirst();
    }

    @Test
    public void theListShowsThePendingRecords() throws Exception {
        assertTrue(save("9201").isSuccess());
        FoodRecordListActivity activity = open(Robolectric.buildActivity(FoodRecordListActivity.class));
        TextView count = activity.findViewById(R.id.tvTotalDataCount);
        // The list loads asynchronously, so the test waits until the count mentions 1 before it
        // checks the exact text.
        waitFor(() -> count.getText().toString().contains("1"));
        assertEquals("共 1 条数据", count.getText().toString());
        assertEquals("出品记录", ((TextView) activity.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void anOpenedRecordShowsItsDishesAndIsAuditedFromThere() throws Exception {
        assertTrue(save("9201").isSuccess());
        assertTrue(save("9202").isSuccess());
        // The pwid of the only pending record, which holds both batches just saved.
        String pwid = new FoodRecordListFragmentModel(repository).loadFoodRecordList(
                new FilterFoodRecordListBean("1", "", "", "", "", "", "")).blockingFirst().getData().get(0).getPwid();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodRecordDetailActivity.class)
                .putExtra(FoodRecordDetailActivity.INTENT_KEY_ORDER_ID, pwid)
                .putExtra(FoodRecordDetailActivity.INTENT_KEY_ORDER_STATE, "1");
        FoodRecordDetailActivity activity = open(Robolectric.buildActivity(FoodRecordDetailActivity.class, intent));
        TextView period = activity.findViewById(R.id.tvMealPeriod);
        // The detail loads from the server, so the test waits for the meal period label to fill
        // before it checks the counts.
        waitFor(() -> period.getText().length() > 0);
        assertEquals("餐段：午餐", period.getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.mTvSelectGoodsNumber)).getText().toString());
        assertEquals("共4条记录", ((TextView) activity.findViewById(R.id.tvRecordCount)).getText().toString());

        // Auditing from the detail asks for confirmation; after 确定 the screen finishes, and the
        // "-1" list then shows the record with status "2".
        activity.onViewClicked(activity.findViewById(R.id.tvAudit));
        confirm();
        waitFor(activity::isFinishing);
        assertEquals("2", new FoodRecordListFragmentModel(repository).loadFoodRecordList(
                new FilterFoodRecordListBean("-1", "", "", "", "", "", "")).blockingFirst().getData().get(0).getStatus());
    }

    @Test
    public void theCreateScreenLoadsTheFirstMealPeriodsDishes() throws Exception {
        CreateFoodRecordActivity activity = open(Robolectric.buildActivity(CreateFoodRecordActivity.class));
        TextView count = activity.findViewById(R.id.tvRecordCount);
        // The create screen's count fills after the dish list arrives; the adapter of recyclerView
        // holds the 3 meal periods.
        waitFor(() -> count.getText().length() > 0);
        assertEquals("共3条记录", count.getText().toString());
        RecyclerView periods = activity.findViewById(R.id.recyclerView);
        assertEquals(3, periods.getAdapter().getItemCount());
    }

    @Test
    public void aTypedWeightIsSavedWithItsPortions() throws Exception {
        FoodDetailActivity activity = openDish("宫保鸡丁");
        EditText weight = activity.findViewById(R.id.tvFoodWeight);
        // Waits until the producer's name 张三 is shown, which means the screen's data has loaded
        // before a weight is typed.
        waitFor(() -> "张三".contentEquals(((TextView) activity.findViewById(R.id.tvProducerValue)).getText()));
        weight.setText("1.5");
        // Portions are computed when the weight field loses focus, so the listener is called by
        // hand; 1.5 yields "2" portions.
        weight.getOnFocusChangeListener().onFocusChange(weight, false);
        assertEquals("2", ((TextView) activity.findViewById(R.id.tvProduceCopiesValue)).getText().toString());

        // Save asks for confirmation; the batch is written asynchronously, so the test waits for
        // batches() to stop returning null.
        activity.onViewClicked(activity.findViewById(R.id.cvSave));
        confirm();
        waitFor(() -> batches() != null);
        FoodItemBean batches = batches();
        assertEquals("1.5", batches.getItem().get(0).getReal_weight());
        assertEquals("2", batches.getItem().get(0).getReal_number());
        assertEquals("张三", batches.getItem().get(0).getIuname());
    }

    @Test
    public void aRefusedSaveShowsTheServersMessage() throws Exception {
        assertTrue(save("9202").isSuccess());
        // The day is completed and audited through the model before the dish screen opens, so the
        // screen's save is refused.
        assertTrue(new CreateFoodRecordActivityModel(repository).orderCompleteAndAudit(DAY, "902", "2001", "", "501", "0")
                .blockingFirst().isSuccess());
        FoodDetailActivity activity = openDish("宫保鸡丁");
        EditText weight = activity.findViewById(R.id.tvFoodWeight);
        weight.setText("1");
        weight.getOnFocusChangeListener().onFocusChange(weight, false);
        activity.onViewClicked(activity.findViewById(R.id.cvSave));
        confirm();
        // The server's refusal comes back asynchronously as a toast, which shows the server's
        // message word for word; no batch exists for 9201.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("已审核"));
        assertEquals("单据已审核或已作废，不能再记录", ShadowToast.getTextOfLatestToast());
        assertNull(batches());
    }

    @Test
    public void theRemarkComesFromTheCommentDialog() {
        CreateFoodRecordActivity activity = open(Robolectric.buildActivity(CreateFoodRecordActivity.class));
        // Tapping the remark opens GoodsCommentDialog, tagged with the activity's class name;
        // idling the looper lets the fragment transaction commit so findFragmentByTag sees it.
        activity.onViewClicked(activity.findViewById(R.id.tvRemarkValue));
        shadowOf(Looper.getMainLooper()).idle();
        GoodsCommentDialog dialog = (GoodsCommentDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(CreateFoodRecordActivity.class.getName());
        ((EditText) dialog.getDialog().findViewById(R.id.etComment)).setText("少放辣");
        // Confirming the dialog copies its text into the activity's remark label.
        dialog.onViewClicked(dialog.getDialog().findViewById(R.id.tvConfirm));
        assertEquals("少放辣", ((TextView) activity.findViewById(R.id.tvRemarkValue)).getText().toString());
    }

    @Test
    public void accumulatedWeighingsAddUpAndTheLastCanBeTakenBack() {
        // The accumulate screen gets the dish as the "DishBean" extra, which is also the key
        // openDish uses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodAccumulateActivity.class)
                .putExtra("DishBean", dish("红烧肉"));
        FoodAccumulateActivity activity = open(Robolectric.buildActivity(FoodAccumulateActivity.class, intent));
        shadowOf(Looper.getMainLooper()).idle();
        weigh(activity, "1.25");
        weigh(activity, "0.75");
        TextView total = activity.findViewById(R.id.tvTotalAccumulateValue);
        // 1.25 + 0.75 is shown as "2.0", the plain text form of the summed value.
        assertEquals("2.0", total.getText().toString());

        // llBackOut removes the last weighing after confirmation: 2.0 − 0.75 leaves "1.25".
        activity.onViewClicked(activity.findViewById(R.id.llBackOut));
        confirm();
        assertEquals("1.25", total.getText().toString());
        // Completing returns RESULT_OK with the running total as TOTAL_ACCUMULATE_WEIGHT.
        activity.onViewClicked(activity.findViewById(R.id.cvComplete));
        confirm();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("1.25", shadowOf(activity).getResultIntent().getStringExtra(FoodAccumulateActivity.TOTAL_ACCUMULATE_WEIGHT));
    }

    @Test
    public void accumulatedPhotosFillOnlyTheFreePlacesOfTheGrid() throws Exception {
        FoodDetailActivity activity = openDish("宫保鸡丁");
        for (int i = 1; i <= 5; i++) {
            // Five upload answers fed straight to the screen put five photo URLs in the grid
            // before the accumulate screen's photos arrive.
            activity.uploadImageSucceed("", "http://photo/" + i);
        }
        ArrayList<String> taken = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            // Three real PNG files, so an upload of any of them would send decodable images.
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "accumulated" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            taken.add(photo.getPath());
        }
        // The accumulate screen's answer to the dish screen's request (REQUEST_CODE_TO_ACCUMULATE).
        Intent request = new Intent(activity, FoodAccumulateActivity.class);
        // Robolectric only delivers a result to a request it has seen started, so the request is
        // started with the same code before receiveResult.
        activity.startActivityForResult(request, 0x0110);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(FoodAccumulateActivity.TOTAL_ACCUMULATE_WEIGHT, "2.0")
                .putExtra(FoodAccumulateActivity.IMAGE_PATH_LIST, taken));
        List<ImageBean> grid = ((ImgSelectedAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter()).getData();
        // Waits for the grid to be rebuilt from the result before checking it.
        waitFor(() -> grid.get(0).getItemType() != ImageBean.TYPE_ADD);
        // Time for any further upload to come back.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The grid ends with 6 entries, and the five URLs from before keep the first five places
        // in their order.
        assertEquals(6, grid.size());
        for (int i = 1; i <= 5; i++) {
            assertEquals("http://photo/" + i, grid.get(i - 1).getImagePath());
        }
    }

    /** A steady reading from the scale (its stand-in), then 确认累加. */
    private static void weigh(FoodAccumulateActivity activity, String weight) {
        // Marks the reading as stable before the weight arrives, so the screen takes the weight as
        // a steady reading it can add.
        activity.blueReceiveIsStable(true);
        activity.blueReceiveWeight("", weight, "斤");
        activity.onViewClicked(activity.findViewById(R.id.cvConfirmAccumulate));
        confirm();
    }

    /** The batches of 宫保鸡丁 in the day's lunch record, null while there are none. */
    private FoodItemBean batches() {
        // Data is null while 9201 has no batches on DAY, which waitFor and assertNull rely on.
        return new FoodDetailModel(repository).getRecordItemList("2001", "902", DAY, "9201").blockingFirst().getData();
    }

    private FoodListBean.DishBean dish(String name) {
        // The dish is read from the server's day list, so the screen gets the same DishBean the
        // create screen would pass.
        FoodListBean day = new CreateFoodRecordActivityModel(repository).loadFoodList(DAY, "2001", "902").blockingFirst().getData();
        for (FoodListBean.DishBean each : day.getDish()) {
            if (each.getDish().equals(name)) {
                return each;
            }
        }
        throw new AssertionError("no dish " + name);
    }

    private FoodDetailActivity openDish(String name) throws Exception {
        FoodListBean.DishBean dish = dish(name);
        // A hand-made lunch period matching the "902" used by every save here, named as the list
        // reports it.
        MealPeriodBean lunch = new MealPeriodBean();
        lunch.setBrid("902");
        lunch.setBusinessrange("午餐");
        // The extras are packed into one Bundle under "2FoodDetailBundle"; isCreate true opens the
        // dish as part of a new record.
        Bundle bundle = new Bundle();
        bundle.putSerializable("DishBean", dish);
        bundle.putSerializable("MealPeriodBean", lunch);
        bundle.putString("Remark", "");
        bundle.putString("Date", DAY);
        bundle.putBoolean("isCreate", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodDetailActivity.class)
                .putExtra("2FoodDetailBundle", bundle);
        FoodDetailActivity activity = open(Robolectric.buildActivity(FoodDetailActivity.class, intent));
        // Runs what the screen posted while it started before the test touches it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Presses 确定 in the dialog shown last. */
    private static void confirm() {
        // The dialog shown last; each tap that asks for confirmation opens a new one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // If no 确定 button is found, find returns null and performClick throws
        // NullPointerException, which fails the test.
        Button sure = find(dialog.getWindow().getDecorView(), "确定");
        sure.performClick();
        // Lets the click's posted work run before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search of the view tree; returns the first Button whose text equals the given
     * text, or null if none matches.
     */
    private static Button find(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times 25 ms, about 5 seconds, draining the main looper each time so
        // callbacks posted from network threads run. On timeout it returns quietly, and the
        // caller's next assertion reports the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
