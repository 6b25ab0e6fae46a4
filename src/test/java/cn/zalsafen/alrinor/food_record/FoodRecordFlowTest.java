/*
 * Drives the food record models straight against a new in-process stub server for each test, so
 * records saved in one test never reach another. setUp starts the server, wraps it in the
 * repository that every model here is built on, and turns the shared produce flag on. The helpers
 * save, day, dish and records each wrap one blocking round trip, so a test reads as a plain
 * sequence of server calls and checks. Because SingleTonManager keeps the produce flag for the
 * whole process, a test that turns it off relies on setUp turning it back on for the next test.
 */
package cn.zalsafen.alrinor.food_record;

import android.graphics.Bitmap;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.food_record.mvp.model.CreateFoodRecordActivityModel;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodDetailModel;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordDetailActivityModel;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordListActivityModel;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordListFragmentModel;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FilterFoodRecordListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodItemBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodRecordListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.SaveFoodRecordBean;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.SingleTonManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The food record jobs through the module's own models, against the server stand-in: recording a
 * dish's batches, the day's dishes and record, the record list, completing with audit, batch audit
 * and discard, waste records and pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FoodRecordTestApplication.class)
public class FoodRecordFlowTest {
    /**
     * Date, shop and meal period shared by every save and query; the record list reports this meal
     * period as 午餐.
     */
    private static final String DAY = "2024-03-05";
    private static final String SHOP = "2001";
    private static final String LUNCH = "902";

    /**
     * A new server per test, so its data starts over each time.
     */
    private StubServer server;
    private FoodRecordServerRepository repository;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        server.start(0);
        repository = new FoodRecordServerRepository(RuntimeEnvironment.getApplication(), server);
        // SingleTonManager outlives the test, and wasteNeedsADishProducedThatDayAndAReason turns
        // this flag off, so it is set again here before each test.
        SingleTonManager.getInstance().setIsProduce(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Saves one batch of the day's lunch record and blocks for the first answer. The fixed "5"
     * adds up per batch: two saves give the dish an all_number of "10". The remark "少盐" becomes
     * the day's record comment. A null wasteType with the produce flag on records production.
     */
    private BaseResponse<String> save(String date, String wkid, String weight, String wasteType, List<String> pictures) {
        return new FoodDetailModel(repository).saveFoodRecord(new SaveFoodRecordBean(SHOP, LUNCH, date, "502", "少盐",
                weight, "5", "", "502", "", wkid, pictures, null, wasteType)).blockingFirst();
    }

    /**
     * The day's dish list for SHOP and LUNCH; its getData() is the day's record and stays null
     * until a batch is saved.
     */
    private FoodListBean day(String date) {
        return new CreateFoodRecordActivityModel(repository).loadFoodList(date, SHOP, LUNCH).blockingFirst().getData();
    }

    /**
     * Linear search by dish name; throwing AssertionError makes a missing dish fail the test with
     * its name instead of a NullPointerException.
     */
    private static FoodListBean.DishBean dish(FoodListBean bean, String name) {
        for (FoodListBean.DishBean dish : bean.getDish()) {
            if (dish.getDish().equals(name)) {
                return dish;
            }
        }
        throw new AssertionError("no dish " + name);
    }

    /**
     * Lists records by status with every other filter empty; as the tests show, "1" holds pending
     * records, "2" audited ones and "0" discarded ones.
     */
    private List<FoodRecordListBean> records(String status) {
        return new FoodRecordListFragmentModel(repository)
                .loadFoodRecordList(new FilterFoodRecordListBean(status, "", "", "", "", "", ""))
                .blockingFirst().getData();
    }

    @Test
    public void aRecordedDishMakesTheDayPendingAndTheAuditClosesIt() {
        // Before any save there is no record for the day, 宫保鸡丁 has status "1", and 小米粥 is not
        // offered; the failure message prints the whole dish list.
        FoodListBean before = day(DAY);
        assertNull(before.getData());
        assertEquals("1", dish(before, "宫保鸡丁").getStatus());
        assertFalse(before.getDish().toString(), before.getDish().stream().anyMatch(d -> d.getDish().equals("小米粥")));

        // Two batches for the same dish and day: 1.5 + 2 gives an all_weight of "3.5". The dish's
        // status moves from "1" to "2", and the day's record gets status 1.
        assertTrue(save(DAY, "9201", "1.5", null, null).isSuccess());
        assertTrue(save(DAY, "9201", "2", null, null).isSuccess());
        FoodListBean after = day(DAY);
        assertEquals(1, after.getData().getStatus());
        assertEquals("少盐", after.getData().getComment());
        assertEquals("2", dish(after, "宫保鸡丁").getStatus());
        assertEquals("3.5", dish(after, "宫保鸡丁").getAll_weight());

        FoodItemBean batches = new FoodDetailModel(repository).getRecordItemList(SHOP, LUNCH, DAY, "9201").blockingFirst().getData();
        assertEquals("10", batches.getAll_number());
        assertEquals("张三", batches.getItem().get(0).getIuname());

        // Both batches fall in one day and meal period, so there is a single pending record whose
        // infoNum "2" counts them.
        List<FoodRecordListBean> pending = records("1");
        assertEquals(1, pending.size());
        assertEquals("午餐", pending.get(0).getBusinessRange());
        assertEquals("2", pending.get(0).getInfoNum());
        assertEquals("宫保鸡丁", dish(new FoodRecordDetailActivityModel(repository)
                .fetchProductDetail(pending.get(0).getPwid()).blockingFirst().getData(), "宫保鸡丁").getDish());

        // Completing and auditing the day moves the record from the "1" list to the "2" list under
        // the same pwid.
        BaseResponse audited = new CreateFoodRecordActivityModel(repository)
                .orderCompleteAndAudit(DAY, LUNCH, SHOP, "", "501", "1").blockingFirst();
        assertTrue(audited.getMsg(), audited.isSuccess());
        assertTrue(records("1").isEmpty());
        assertEquals(pending.get(0).getPwid(), records("2").get(0).getPwid());

        // Once the day is audited, a further batch is refused, and the server's message names the
        // audit.
        BaseResponse<String> late = save(DAY, "9202", "1", null, null);
        assertFalse(late.isSuccess());
        assertTrue(late.getMsg(), late.getMsg().contains("已审核"));
    }

    @Test
    public void aWeightNotAboveZeroIsRefusedAndNothingIsRecorded() {
        // A zero weight is refused with the server's message, and the list with "-1" stays empty,
        // so no record was created either.
        BaseResponse<String> refused = save(DAY, "9201", "0", null, null);
        assertFalse(refused.isSuccess());
        assertEquals("记录重量需大于0", refused.getMsg());
        assertTrue(records("-1").isEmpty());
    }

    @Test
    public void wasteNeedsADishProducedThatDayAndAReason() {
        // One production batch for 9202 first, then the flag switches the server into waste mode
        // for the rest of the test.
        assertTrue(save(DAY, "9202", "3", null, null).isSuccess());
        SingleTonManager.getInstance().setIsProduce(false);

        FoodListBean waste = day(DAY);
        assertEquals("0", dish(waste, "宫保鸡丁").getStatus());
        assertEquals("1", dish(waste, "红烧肉").getStatus());
        // 9201 had nothing produced this day, so waste is refused for it even with a waste type.
        assertFalse(save(DAY, "9201", "1", "931", null).isSuccess());
        // An empty waste type is refused with its own message.
        assertEquals("请选择报损类型", save(DAY, "9202", "1", "", null).getMsg());

        // An accepted waste batch; the batch reads back the waste type's name from the server, not
        // the code that was sent.
        assertTrue(save(DAY, "9202", "0.5", "932", null).isSuccess());
        FoodItemBean batches = new FoodDetailModel(repository).getRecordItemList(SHOP, LUNCH, DAY, "9202").blockingFirst().getData();
        assertEquals("变质", batches.getItem().get(0).getWaste_type_name());
        // With the flag off, the pending list holds a single record whose infoNum "1" counts one
        // batch.
        List<FoodRecordListBean> wasteRecords = records("1");
        assertEquals(1, wasteRecords.size());
        assertEquals("1", wasteRecords.get(0).getInfoNum());
    }

    @Test
    public void batchAuditAndDiscardChangeAllChosenRecordsOrNone() {
        // Two different days give two separate pending records, first and second.
        save("2024-03-05", "9201", "1", null, null);
        save("2024-03-06", "9201", "1", null, null);
        List<FoodRecordListBean> pending = records("1");
        String first = pending.get(0).getPwid();
        String second = pending.get(1).getPwid();
        FoodRecordListActivityModel model = new FoodRecordListActivityModel(repository);

        // Auditing first alone succeeds and moves it out of the pending list.
        BaseResponse audited = model.orderAudit(first, "501", "2").blockingFirst();
        assertEquals("审核成功", audited.getData());
        // A comma-joined discard that includes the already audited first is refused as a whole:
        // second is still pending afterwards.
        BaseResponse refused = model.orderDiscard(first + "," + second, "501", "0").blockingFirst();
        assertFalse(refused.isSuccess());
        assertEquals(second, records("1").get(0).getPwid());

        // Discarded alone, second moves to the "0" list, and its detail's record status reads 0.
        assertTrue(model.orderDiscard(second, "501", "0").blockingFirst().isSuccess());
        assertEquals(second, records("0").get(0).getPwid());
        assertEquals(0, new FoodRecordDetailActivityModel(repository).fetchProductDetail(second).blockingFirst().getData().getData().getStatus());
    }

    @Test
    public void aDeletedBatchLeavesItsRecord() {
        // The save returns the new batch's id in its data.
        String batch = save(DAY, "9203", "0.8", null, null).getData();
        assertTrue(new FoodDetailModel(repository).deleteRecordItem(batch).blockingFirst().isSuccess());
        // With its only batch gone, the dish has no batches, yet the record stays pending with
        // infoNum "0"; deleting the same id again fails.
        assertNull(new FoodDetailModel(repository).getRecordItemList(SHOP, LUNCH, DAY, "9203").blockingFirst().getData());
        assertEquals("0", records("1").get(0).getInfoNum());
        assertFalse(new FoodDetailModel(repository).deleteRecordItem(batch).blockingFirst().isSuccess());
    }

    @Test
    public void anUploadedPictureIsServedAndKeptWithItsBatch() throws Exception {
        // A real 16×16 PNG written to the app's cache directory, so the upload sends a decodable
        // image.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dish.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String url = new FoodDetailModel(repository).uploadImage(photo.getPath()).blockingFirst().getData();
        // The returned URL is fetched with a plain OkHttp client, which shows the server serves
        // the uploaded file.
        try (Response picture = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, picture.code());
        }
        assertTrue(save(DAY, "9204", "1", null, Collections.singletonList(url)).isSuccess());
        FoodItemBean batches = new FoodDetailModel(repository).getRecordItemList(SHOP, LUNCH, DAY, "9204").blockingFirst().getData();
        // The batch keeps exactly the URL list it was saved with.
        assertEquals(Collections.singletonList(url), batches.getItem().get(0).getPic());
    }

    @Test
    public void theWeighingSettingsAreReadWithoutAToken() {
        FoodDetailModel model = new FoodDetailModel(repository);
        // Reads the peel and rounding settings through the same model with no saved state; the
        // values are the stub server's settings.
        assertEquals("2", model.getPeelSetting().blockingFirst().getUnit());
        assertEquals("1", model.getRoundSetting().blockingFirst().getRoundTen());
    }
}
