package com.alrinor.bravanix.module_supplychain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.FromTheStart;
import com.alrinor.bravanix.base.ScmApplication;
import com.alrinor.bravanix.module.main.MainActivity;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.OfflineUtils;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.SelectGoodsBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.view.CreateGodownEntryBillActivity;
import com.alrinor.bravanix.module_supplychain.godown_entry.view.GodownEntryActivity;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Supply-chain jobs run from the program's start against the server stand-in, each up to the
 * result it stores: a warehouse entry made by hand, a count downloaded for working offline, goods
 * scanned out of a cargo area for delivery, an order that keeps to the goods' limit and collects
 * a goods.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplyChainJobsTest extends FromTheStart {

    /**
     * Opens the picker that a tap on a row starts for a result, taps its first entry and hands
     * the answer back to the screen. Returns the entry.
     */
    private static Object pickFirst(Activity screen) {
        Intent started = waitForStart(screen);
        Activity picker = show(started);
        ListView list = picker.findViewById(R.id.lv_data);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        Object first = list.getAdapter().getItem(0);
        list.performItemClick(null, 0, 0);
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        return first;
    }

    /** The row of a list that shows this text. */
    private static View row(View list, String text) {
        View view = findText(list, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void aWarehouseEntryMadeByHandBecomesABillToAudit() {
        MainActivity main = signInAsAdmin();
        // No feature of the work tab opens the entry bills; their screen is started as the bill
        // screens return to it.
        GodownEntryActivity entries = (GodownEntryActivity) show(new Intent(main, GodownEntryActivity.class));
        entries.findViewById(R.id.iv_add).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.layout_right).performClick();
        Intent manual = waitForStart(entries);
        assertEquals(CreateGodownEntryBillActivity.class.getName(), manual.getComponent().getClassName());
        Activity create = show(manual);
        waitFor(() -> showsText(create.getWindow().getDecorView(), "成品仓")
                && showsText(create.getWindow().getDecorView(), "王管理"));

        create.findViewById(R.id.layout_goods).performClick();
        SelectGoodsBean goods = (SelectGoodsBean) pickFirst(create);
        create.findViewById(R.id.layout_group).performClick();
        pickFirst(create);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) create.findViewById(R.id.et_amount)).setText("12");
        create.findViewById(R.id.tv_topbar_control_one).performClick();

        waitFor(create::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> bills = server.data().findAll("processins", "inldid", "3101");
        JsonObject bill = bills.get(bills.size() - 1);
        assertEquals("1", bill.get("status").getAsString());
        JsonObject line = server.data().find("processinItems", "lnpiid", bill.get("lnpiid").getAsString());
        assertEquals(goods.getLgid(), line.get("lgid").getAsString());
        assertEquals("12", line.get("num").getAsString());
    }

    @Test
    public void aPendingCountIsKeptForCountingOffline() {
        // A fresh process binds the offline store to its own application's database; this JVM's
        // statics may hold an earlier test's, with changes waiting to be synchronised.
        OfflineUtils.checkPointDao = ((ScmApplication) RuntimeEnvironment.getApplication()).getAppDatabase().checkPointDao();
        OfflineUtils.NeedSynchroniza.reset();
        MainActivity main = signInAsAdmin();
        // The pending tab downloads the shop's pending counts for working offline.
        show(openFeature(main, "配送盘点"));
        waitFor(() -> OfflineUtils.getGoodItemListByType("9402", "notcheck").size() == 4);
        assertNotNull(OfflineUtils.checkPointDao.loadAllCheckPointOrderBeanByLcpid("9402"));
    }

    @Test
    public void goodsScannedOutOfACargoAreaTakeTheAmountEntered() {
        MainActivity main = signInAsAdmin();
        Activity sweep = show(openFeature(main, "配送入库"));
        // The first day with goods still to go out comes from the server.
        waitFor(() -> "2024-03-10".equals(((TextView) sweep.findViewById(R.id.mTvDate)).getText().toString()));
        ((EditText) sweep.findViewById(R.id.mTvCargoCode)).setText("HQ01");
        ((EditText) sweep.findViewById(R.id.mTvPartitionCode)).setText("FQ01");
        // Until the area codes are in, a tap asks to try again.
        waitFor(() -> {
            sweep.findViewById(R.id.mTvConfirm).performClick();
            return shadowOf(sweep).peekNextStartedActivity() != null;
        });
        Activity out = show(waitForStart(sweep));
        View list = out.findViewById(R.id.mRecyclerView);
        waitFor(() -> showsText(list, "土豆"));

        // A tray is put under the area's goods.
        out.findViewById(R.id.btnComplete).performClick();
        Dialog tray = ShadowDialog.getLatestDialog();
        ((EditText) tray.findViewById(R.id.mEtSweepCode)).setText("TP01");
        tray.findViewById(R.id.mTvConfirm).performClick();
        waitFor(() -> out.findViewById(R.id.inTrayLayout).getVisibility() == View.VISIBLE);

        // 10 of the 35 of 土豆 go out.
        row(list, "土豆").performClick();
        Dialog amount = ShadowDialog.getLatestDialog();
        ((EditText) amount.findViewById(R.id.mEtGoodsNumber)).setText("10");
        amount.findViewById(R.id.mTvConfirm).performClick();
        waitFor(() -> "10".equals(server.data().find("sortTasks", "stid", "7951").get("outamount").getAsString()));
    }

    @Test
    public void anOrderKeepsToTheGoodsLimitAndItsCollectedGoodsComeBackCollected() {
        // 土豆 may be ordered 2 at most (the company limits orders to the goods' maximum).
        server.data().find("goods", "lgid", "40001").addProperty("maxamount", "2");
        // A shop's user orders from the distribution centre, by template.
        MainActivity main = signIn("demo", "zhangsan", "zs2024");
        Activity orders = show(openFeature(main, "行政订货"));
        orders.findViewById(R.id.iv_add).performClick();
        Activity create = show(waitForStart(orders));
        // Until the order's template, user, depot and distribution centre are in, 添加货品 fetches them.
        waitFor(() -> {
            create.findViewById(R.id.layout_addgoods).performClick();
            return shadowOf(create).peekNextStartedActivity() != null;
        });
        Intent shopping = waitForStart(create);
        // The cart builds its goods pages only while it is the task's top screen, as on a device;
        // Robolectric's host reports no running tasks until told.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = shopping.getComponent();
        shadowOf((ActivityManager) create.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        Activity cart = show(shopping);
        waitFor(() -> showsText(cart.getWindow().getDecorView(), "土豆(散装)(斤)"));
        View potatoes = row(cart.getWindow().getDecorView(), "土豆(散装)(斤)");
        for (int i = 0; i < 3; i++) {
            potatoes.findViewById(R.id.iv_add).performClick();
        }
        assertEquals("2", ((EditText) potatoes.findViewById(R.id.et_editnum)).getText().toString());
        waitFor(() -> showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "土豆的订货数量不能超过最大订货量2"));

        potatoes.findViewById(R.id.iv_star).performClick();
        waitFor(() -> !server.data().table("favoriteGoods").isEmpty());
        Activity again = show(shopping);
        waitFor(() -> showsText(again.getWindow().getDecorView(), "土豆(散装)(斤)"));
        ImageView star = row(again.getWindow().getDecorView(), "土豆(散装)(斤)").findViewById(R.id.iv_star);
        assertEquals(R.drawable.icon_star, shadowOf(star.getDrawable()).getCreatedFromResId());
    }
}
