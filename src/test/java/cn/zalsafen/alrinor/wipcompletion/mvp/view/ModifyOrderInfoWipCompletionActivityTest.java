/*
 * Drives the order-information edit screen against a local StubServer, entered the way the
 * signed-in app hands over its login data. A pending order is put straight into the server's
 * completionOrders table. An audited order passed in the intent is refused on save, while the
 * pending one is saved. The test reads the change back from the same JsonObject the server holds.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import cn.zalsafen.alrinor.core.utils.AdapterLoginParamsUtils;
import cn.zalsafen.alrinor.wipcompletion.WipCompletionTestApplication;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.OrderInfoWipCompletBean;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import server.Data;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Changing an order's information: the comment typed is saved for a pending order; an audited
 * order's change is refused and the screen stays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WipCompletionTestApplication.class)
public class ModifyOrderInfoWipCompletionActivityTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        server.start(0);
        app = RuntimeEnvironment.getApplication();
        // What EntranceMainActivity hands over from the signed-in app: no function codes, default settings.
        AdapterLoginParamsUtils.adapter(app, "{}", "{}", "{\"lsid\":\"1001\",\"suid\":\"501\"}", server.baseUrl(), "admin");
    }

    @After
    public void tearDown() {
        server.stop();
        // The entry sets the process-wide global domain; later tests would be sent to this stopped server.
        RetrofitUrlManager.getInstance().removeGlobalDomain();
    }

    /**
     * Opens the screen with a header bean under the extra key OrderInfoWipCompletBean; only lpcoid
     * and status vary between calls, and the other fields are fixed.
     */
    private ModifyOrderInfoWipCompletionActivity open(String lpcoid, int status) {
        OrderInfoWipCompletBean bean = new OrderInfoWipCompletBean();
        bean.setLpcoid(lpcoid);
        bean.setStatus(status);
        bean.setLdid("3101");
        bean.setOuid("501");
        bean.setDepotintime("2024-05-06");
        bean.setComment("");
        Intent intent = new Intent(app, ModifyOrderInfoWipCompletionActivity.class);
        intent.putExtra("OrderInfoWipCompletBean", bean);
        return Robolectric.buildActivity(ModifyOrderInfoWipCompletionActivity.class, intent).setup().get();
    }

    @Test
    public void pendingOrderTakesTheNewCommentAuditedOneIsRefused() throws Exception {
        // The pending order is added as a raw row with status 1 and no items. The asserts at the
        // end read this same object, so the save has to change it where it is.
        JsonObject pending = new JsonObject();
        pending.addProperty("lpcoid", "7001");
        pending.addProperty("ldid", "3101");
        pending.addProperty("lpldid", "3201");
        pending.addProperty("status", 1);
        pending.add("items", new JsonArray());
        server.data().table("completionOrders").add(pending);

        // Status 2 marks the order as audited; saving it is refused with a toast and the screen
        // stays open.
        ModifyOrderInfoWipCompletionActivity audited = open("5001", 2);
        audited.tvSave.performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("不能修改"));
        assertFalse(audited.isFinishing());

        // The pending order is saved with the typed comment, and the screen closes on success.
        ModifyOrderInfoWipCompletionActivity activity = open("7001", 1);
        activity.etComment.setText("夜班补录");
        activity.tvSave.performClick();
        waitFor(activity::isFinishing);
        assertEquals("夜班补录", Data.text(pending, "comment"));
        // The date was never edited, yet it is stored as the bean gave it, so the save sends the
        // header's other fields along with the comment.
        assertEquals("2024-05-06", Data.text(pending, "depotintime"));
    }

    /**
     * Same polling as the entry-screen test: at most 200 rounds of 25 ms, idling the main looper
     * each round.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
