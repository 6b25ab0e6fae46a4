/*
 * Drives the order-entry activity under Robolectric against a local StubServer whose address is
 * saved as the app's base URL. Scanned codes are fed straight to the activity or to its camera
 * page, and quantities are typed into the manual page. Results are read from the activity status,
 * from toasts, from the two draft DAOs and from the server's completionOrders table. Work posted
 * to the main looper shows up only when the test idles it, so waitFor keeps idling until its
 * condition holds.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.utils.DataHelper;
import cn.zalsafen.alrinor.room.dao.CreateOrderGoodsInfoDao;
import cn.zalsafen.alrinor.room.dao.CreateOrderManagerInfoDao;
import cn.zalsafen.alrinor.room.database.CreateOrderGoodsInfoDatabase;
import cn.zalsafen.alrinor.room.database.CreateOrderManagerInfoDatabase;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderWipCompletBean;
import cn.zalsafen.alrinor.widget.scaning.ScanningVerifyZxingFragment;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.wipcompletion.WipCompletionTestApplication;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.Data;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Creating an order on the entry screen: a goods is picked by its scanned code, its quantity typed
 * on the manual page and its work group scanned, then the order is submitted; a refused append
 * keeps the screen and the local draft.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WipCompletionTestApplication.class)
public class CreateOrderWipCompletionActivityTest {
    private StubServer server;
    private Application app;
    private CreateOrderGoodsInfoDao goodsDraft;
    private CreateOrderManagerInfoDao headerDraft;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        server.start(0);
        app = RuntimeEnvironment.getApplication();
        // Saved under baseUrl so that the screen's requests reach this server.
        DataHelper.setStringSF(app, "baseUrl", server.baseUrl());
        // Granted up front so that the camera page does not stop on a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        goodsDraft = CreateOrderGoodsInfoDatabase.getInstance(app).getCreateOrderGoodsDao();
        headerDraft = CreateOrderManagerInfoDatabase.getInstance(app).getCreateOrderManagerDao();
        // Both draft tables are emptied first, since the tests count their rows.
        goodsDraft.deletAll();
        headerDraft.deletAll();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static CreateOrderWipCompletBean header() {
        CreateOrderWipCompletBean bean = new CreateOrderWipCompletBean();
        bean.setLpldid("3201");
        bean.setLdid("3101");
        bean.setDepotintime("2024-05-06");
        bean.setOuid("501");
        bean.setComment("");
        return bean;
    }

    /**
     * setup() takes the activity through create, start and resume, with the header bean and the
     * append flag in the intent.
     */
    private CreateOrderWipCompletionActivity open(CreateOrderWipCompletBean bean, boolean append) {
        Intent intent = new Intent(app, CreateOrderWipCompletionActivity.class);
        intent.putExtra(CreateOrderWipCompletionActivity.KEY_CREATE_ORDER_BEAN, bean);
        intent.putExtra(CreateOrderWipCompletionActivity.KEY_IS_ADD_ORDER, append);
        return Robolectric.buildActivity(CreateOrderWipCompletionActivity.class, intent).setup().get();
    }

    /**
     * Finds the manual quantity page among the activity's fragments; the AssertionError makes a
     * missing page fail the test plainly.
     */
    private static ManualVerifyFragment manualPage(CreateOrderWipCompletionActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ManualVerifyFragment) {
                return (ManualVerifyFragment) fragment;
            }
        }
        throw new AssertionError("no manual page");
    }

    @Test
    public void scannedGoodsTypedQuantityAndScannedGroupBecomeAnOrder() throws Exception {
        CreateOrderWipCompletionActivity activity = open(header(), false);
        // Opening the screen stores the header as a draft row right away.
        assertEquals(1, headerDraft.getAll().size());

        // The goods of the processing depot arrive from the server; until then no code is known.
        waitFor(() -> activity.onGetCodeSuccess("sc001") != null);
        // A known goods code moves the screen to manual quantity entry for that goods.
        assertEquals(CreateOrderWipCompletionActivity.STATUS_GOODS_NUM_MANUAL, activity.getActivityStatus());
        assertEquals("土豆", activity.getSelectGoodsAndGroupBean().getGoodsName());

        ManualVerifyFragment manual = manualPage(activity);
        // A zero quantity is refused with a toast, and the screen stays on quantity entry.
        manual.etGoodsNum.setText("0");
        manual.tvSure.performClick();
        assertEquals("数量必须大于0", ShadowToast.getTextOfLatestToast());
        assertEquals(CreateOrderWipCompletionActivity.STATUS_GOODS_NUM_MANUAL, activity.getActivityStatus());
        // Idling the looper here keeps the next tap from being swallowed by the debounce.
        shadowOf(Looper.getMainLooper()).idle();
        manual.etGoodsNum.setText("2.5");
        manual.tvSure.performClick();
        // An accepted quantity moves the screen on to scanning the work group.
        assertEquals(CreateOrderWipCompletionActivity.STATUS_WORK_GROUP_SCANNING, activity.getActivityStatus());

        // An unknown group code shows a toast and confirms nothing.
        activity.onGetCodeSuccess("G999");
        assertEquals("未找到该工作组", ShadowToast.getTextOfLatestToast());
        assertEquals("0", activity.tvConfirmedGoodsNum.getText().toString());
        // G301 resolves to group 301, as the saved order shows. The line is now complete, so it
        // counts as confirmed, is kept in the goods draft, and the screen returns to scanning the
        // next goods.
        activity.onGetCodeSuccess("G301");
        assertEquals("1", activity.tvConfirmedGoodsNum.getText().toString());
        assertEquals(CreateOrderWipCompletionActivity.STATUS_GOODS_TYPE_SCANNING, activity.getActivityStatus());
        assertEquals(1, goodsDraft.getAll().size());

        // Taps are debounced until the main looper runs again.
        shadowOf(Looper.getMainLooper()).idle();
        activity.mTvSubmit.performClick();
        // A successful submit finishes the activity, and both drafts are emptied.
        waitFor(activity::isFinishing);
        assertTrue(goodsDraft.getAll().isEmpty());
        assertTrue(headerDraft.getAll().isEmpty());
        // The server's newest order holds exactly what was typed and scanned: lpldid 3201, goods
        // 40001, amount 2.5, group 301.
        JsonObject order = newestOrder();
        assertEquals("3201", Data.text(order, "lpldid"));
        JsonObject line = order.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("40001", Data.text(line, "lgid"));
        assertEquals("2.5", Data.text(line, "amount"));
        assertEquals("301", Data.text(line, "lpgid"));
    }

    @Test
    public void refusedAppendKeepsTheScreenAndTheDraft() throws Exception {
        // The server answers this lpcoid with a toast containing 单据不存在, so the append is refused.
        CreateOrderWipCompletBean bean = header();
        bean.setLpcoid("999999");
        // Every field of the line is filled and the line is flagged as appended, so it counts as
        // confirmed as soon as the screen opens.
        SelectGoodsAndGroupBean goods = new SelectGoodsAndGroupBean();
        goods.setGoodsId("40001");
        goods.setGoodsName("土豆");
        goods.setSelectGoodsNumber("1");
        goods.setGroupId("301");
        goods.setGroupName("炒锅一组");
        goods.setAddOrder(true);
        List<SelectGoodsAndGroupBean> list = new ArrayList<>();
        list.add(goods);
        bean.setSelectGoodsAndGroupBeans(list);
        CreateOrderWipCompletionActivity activity = open(bean, true);
        assertEquals("1", activity.tvConfirmedGoodsNum.getText().toString());

        activity.tvSubmit.performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("单据不存在"));
        // After a refused append the screen stays open, submit is enabled again, and both drafts
        // remain, with the order's lpcoid, for another try.
        assertFalse(activity.isFinishing());
        assertTrue(activity.mTvSubmit.isEnabled());
        assertEquals(1, goodsDraft.getAll().size());
        assertEquals("999999", headerDraft.getAll().get(0).getLpcoid());
    }

    @Test
    public void aTurnedScreenTakesTheCodeItsCameraPageScans() throws Exception {
        Intent intent = new Intent(app, CreateOrderWipCompletionActivity.class);
        intent.putExtra(CreateOrderWipCompletionActivity.KEY_CREATE_ORDER_BEAN, header());
        intent.putExtra(CreateOrderWipCompletionActivity.KEY_IS_ADD_ORDER, false);
        ActivityController<CreateOrderWipCompletionActivity> screen =
                Robolectric.buildActivity(CreateOrderWipCompletionActivity.class, intent).setup();
        // Turning the phone makes the system build the screen and its pages anew.
        screen.recreate();
        CreateOrderWipCompletionActivity activity = screen.get();
        // The scanning page is looked up on the rebuilt activity, so the scan below goes through
        // the page the system created anew.
        ScanningVerifyZxingFragment camera = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ScanningVerifyZxingFragment) {
                camera = (ScanningVerifyZxingFragment) fragment;
            }
        }
        // The loop reassigns camera, so the lambda needs this effectively final copy.
        ScanningVerifyZxingFragment scanned = camera;
        // The scan is repeated each round, because a code is not taken until the goods have
        // arrived from the server.
        waitFor(() -> {
            scanned.onScanQRCodeSuccess("sc001");
            return CreateOrderWipCompletionActivity.STATUS_GOODS_NUM_MANUAL.equals(activity.getActivityStatus());
        });
        assertEquals("土豆", activity.getSelectGoodsAndGroupBean().getGoodsName());
    }

    /**
     * Takes the table's last row as the order just submitted; an empty table throws on get before
     * the null check runs.
     */
    private JsonObject newestOrder() {
        List<JsonObject> orders = server.data().table("completionOrders");
        JsonObject order = orders.get(orders.size() - 1);
        assertNotNull(order);
        return order;
    }

    /**
     * Polls up to 200 times, 25 ms apart (about 5 seconds), idling the main looper each round so
     * that posted results are delivered. The final assert fails the test if the condition never
     * held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
