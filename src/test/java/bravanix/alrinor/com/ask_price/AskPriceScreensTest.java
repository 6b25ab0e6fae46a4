/*
 * Drives the ask-price screens under Robolectric against a StubServer. setUp starts the entry
 * activity with the login extras and the server's base URL; that activity records the user and
 * opens the order list, which points the app's requests at the server. Each test then builds one
 * screen, acts on its views and waits for the asynchronous answer with waitFor. Afterwards the
 * test checks the server's state through a separate OrderDetailModel, not through the screen.
 * tearDown has to clear the global domain the entry screen set.
 */
package bravanix.alrinor.com.ask_price;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import bravanix.alrinor.com.ask_price.mvp.model.OrderDetailModel;
import bravanix.alrinor.com.ask_price.mvp.model.entity.OrderDetailInfo;
import bravanix.alrinor.com.ask_price.mvp.model.entity.OrderDetailListBean;
import bravanix.alrinor.com.ask_price.mvp.view.EntranceMainActivityForAsk;
import bravanix.alrinor.com.ask_price.mvp.view.ModifyOrderInfoStoreIssueActivity;
import bravanix.alrinor.com.ask_price.mvp.view.OrderCreateActivity;
import bravanix.alrinor.com.ask_price.mvp.view.OrderDetailActivity;
import bravanix.alrinor.com.ask_price.mvp.view.OrderListActivity;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ask-price screens as the program starts them: the entry screen takes the login in and opens
 * the list; the create screen starts with an inquirer; the detail prices a goods and saves it; the
 * edit screen changes the header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AskPriceTestApplication.class)
public class AskPriceScreensTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        server.start(0);
        // userInfo supplies the store id and suid that later requests use, and baseUrl sends the
        // app's requests to this test's server.
        Intent entry = new Intent(RuntimeEnvironment.getApplication(), EntranceMainActivityForAsk.class)
                .putExtra("fcode", "{\"902105104\":[\"101\",\"102\",\"104\",\"356\"]}")
                .putExtra("loginParams", "{}")
                .putExtra("userInfo", "{\"lsid\":\"1001\",\"lsname\":\"中央配送中心\",\"suid\":\"501\"}")
                .putExtra("username", "admin")
                .putExtra("baseUrl", server.baseUrl());
        EntranceMainActivityForAsk activity = Robolectric.buildActivity(EntranceMainActivityForAsk.class, entry).setup().get();
        // The entry screen must hand over to the order list and store suid 501; the other tests
        // rely on that stored login.
        assertEquals(OrderListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("501", UserInfoOrParamUtils.getBasicInfo(activity).getSuid());
    }

    @After
    public void tearDown() {
        server.stop();
        // The entry sets the process-wide global domain; later tests would be sent to this stopped server.
        RetrofitUrlManager.getInstance().removeGlobalDomain();
    }

    private OrderDetailModel model() {
        // A fresh repository on the same server, used to read back what a screen saved without
        // going through the screen.
        return new OrderDetailModel(new AskPriceServerRepository(RuntimeEnvironment.getApplication(), server));
    }

    @Test
    public void theCreateScreenOpensWithTheFirstInquirerPicked() throws Exception {
        OrderCreateActivity activity = Robolectric.buildActivity(OrderCreateActivity.class).setup().get();
        TextView inquirer = activity.findViewById(R.id.createInquirerValue);
        // The inquirer list loads asynchronously, so the text stays empty until the main looper
        // has run the answer.
        waitFor(() -> inquirer.getText().length() > 0);
        assertEquals("王管理", inquirer.getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theDetailPricesAGoodsAndSavesIt() throws Exception {
        // Status 1 opens the order as editable, so the price fields and the save button are
        // active.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("lpdoid", "8102")
                .putExtra("status", 1);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // Without an explicit measure and layout the RecyclerView creates no child views, and
        // getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        EditText price = list.getChildAt(0).findViewById(R.id.editPrice);
        // The field may show a currency sign in front of the number; the saved price is expected
        // to be 1.9, without the sign.
        price.setText("￥1.9");
        // The left option button saves the order; success is seen only as a toast, so the test
        // waits for its text.
        activity.findViewById(R.id.option_button_left).performClick();
        waitFor(() -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        List<OrderDetailListBean> lines = model().getOrderGoodsList("8102", true, "", "", "").blockingFirst();
        assertEquals("1.9", lines.get(0).getUprice());
        // The second line was not touched and keeps the 30 it already had.
        assertEquals("30", lines.get(1).getUprice());
    }

    @Test
    public void aPriceWithItsSignDeletedIsSavedWhole() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("lpdoid", "8102")
                .putExtra("status", 1);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        EditText price = list.getChildAt(0).findViewById(R.id.editPrice);
        // Deleting the sign afterwards leaves "12" in the field, and the whole number has to be
        // saved, not a truncated one.
        price.setText("￥12");
        price.getText().delete(0, 1);
        activity.findViewById(R.id.option_button_left).performClick();
        waitFor(() -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        assertEquals("12", model().getOrderGoodsList("8102", true, "", "", "").blockingFirst().get(0).getUprice());
    }

    @Test
    public void theEditScreenChangesTheMarket() throws Exception {
        OrderDetailInfo info = model().getOrderDetailInfo("8102").blockingFirst();
        // The edit screen reads the order header from this extra, so the bean passes straight from
        // the detail answer to the intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyOrderInfoStoreIssueActivity.class)
                .putExtra("OrderInfoProcessStoreIssueBean", info);
        ModifyOrderInfoStoreIssueActivity activity = Robolectric.buildActivity(ModifyOrderInfoStoreIssueActivity.class, intent).setup().get();
        EditText market = activity.findViewById(R.id.editMarket);
        assertEquals("新发地批发市场", market.getText().toString());

        market.setText("岳各庄市场");
        activity.findViewById(R.id.tv_save).performClick();
        // The screen finishes itself after a successful save; the new market is then read back
        // from the server.
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("岳各庄市场", model().getOrderDetailInfo("8102").blockingFirst().getMarket());
    }

    @Test
    public void theEditScreenOpensForAnOrderWithoutMarket() throws Exception {
        OrderDetailInfo info = model().getOrderDetailInfo("8102").blockingFirst();
        // Clearing the market checks that a header without one opens with an empty field, and the
        // screen neither crashes nor closes.
        info.setMarket(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyOrderInfoStoreIssueActivity.class)
                .putExtra("OrderInfoProcessStoreIssueBean", info);
        ModifyOrderInfoStoreIssueActivity activity = Robolectric.buildActivity(ModifyOrderInfoStoreIssueActivity.class, intent).setup().get();
        assertEquals("", ((EditText) activity.findViewById(R.id.editMarket)).getText().toString());
        assertFalse(activity.isFinishing());
    }

    /**
     * Polls up to 200 times at 25 ms, about five seconds, idling the main looper each round so
     * posted network callbacks run. It returns quietly on timeout, which is why every caller
     * asserts the condition again afterwards.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
