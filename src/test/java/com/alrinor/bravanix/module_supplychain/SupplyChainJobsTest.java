package com.alrinor.bravanix.module_supplychain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.FromTheStart;
import com.alrinor.bravanix.base.ScmApplication;
import com.alrinor.bravanix.module.changedelivery.view.CreateDeliveryChangeActivity;
import com.alrinor.bravanix.module.main.MainActivity;
import com.alrinor.bravanix.module.newpurchasein.view.GenerateallocationActivity;
import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;
import com.alrinor.bravanix.module.sortout.view.SortOutDetailActivity;
import com.alrinor.bravanix.module.sortout.view.fragment.RightWeightFragment;
import com.alrinor.bravanix.module.sortout.widget.SelectWareHousePopupWindow;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.DepotuseTimeResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.OfflineUtils;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.CreatePreCPActivity;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.SelectGoodsBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.view.CreateGodownEntryBillActivity;
import com.alrinor.bravanix.module_supplychain.godown_entry.view.GodownEntryActivity;
import com.alrinor.bravanix.module_supplychain.move.view.CreateWithinShopMoveActivity;
import com.alrinor.bravanix.module_supplychain.move.view.OrderCodeListActivity;
import com.alrinor.bravanix.view.SingleSelectView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Supply-chain jobs run from the program's start against the server stand-in, each up to the
 * result it stores: a warehouse entry made by hand, a count downloaded for working offline, a
 * daily count audited with the special event chosen, goods scanned out of a cargo area for
 * delivery, an order that keeps to the goods' limit and collects a goods, a delivery received
 * short and its goods shown by index letter (行政领用), a purchase-in order's transfer and
 * supplier grades (行政验收), a delivery change finding its application and keeping its remark
 * (行政换货), the moves (移动) of a shop without a type, a new move's goods amount entered again
 * after a lone point and a zero one, a new move's order codes asked again for its out depot, a
 * pre-count generated before its last page is in, an order (行政订货) that keeps its last goods
 * and totals the goods a filter finds, and a sort order (分拣) whose detail follows the order
 * handed to it, whose depot filter picked in its popup resets to every depot, and whose tare
 * buttons stay off while weighing is.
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

    /** Signs in as admin and opens the 行政验收 order of this code. */
    private Activity purchaseinOrder(String code) {
        Activity orders = show(openFeature(signInAsAdmin(), "行政验收"));
        tapRow(orders, "单号：" + code);
        return show(waitForStart(orders));
    }

    /** Picks the entry of a select view that has this name, once its entries are in. */
    private static void choose(View select, String name) {
        waitFor(() -> {
            select.performClick();
            AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
            return menu != null && menu.isShowing() && Arrays.asList(shadowOf(menu).getItems()).contains(name);
        });
        ShadowAlertDialog menu = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        menu.clickOnItem(Arrays.asList(menu.getItems()).indexOf(name));
    }

    /** Picks a grade in the spinner of an evaluation item. */
    private static void grade(View items, String item, String grade) {
        View row = rowOf(findText(items, item));
        AppCompatSpinner spinner = row.findViewById(R.id.dialog_evaluate_user_spinner);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (grade.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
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
    public void aWarehouseEntryLineRowShowsTheModeOfTheLineItShows() {
        // The bill to audit gets a second line, made by hand.
        JsonObject second = server.data().find("processinItems", "lnpiiid", "7811").deepCopy();
        second.addProperty("lnpiiid", "7812");
        second.addProperty("tbarcode", "");
        server.data().table("processinItems").add(second);
        Activity detail = openPendingEntryBill();
        waitFor(() -> ((List<?>) ReflectionHelpers.getField(detail, "detailItemBeanList")).size() == 2);
        ListView lines = detail.findViewById(R.id.lv);
        // The first line is being edited when its row scrolls off and comes back for the second.
        View row = lines.getAdapter().getView(0, null, lines);
        row.findViewById(R.id.tv_save).performClick();
        lines.getAdapter().getView(1, row, lines);
        assertEquals("编辑", ((TextView) row.findViewById(R.id.tv_save)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_amount).getVisibility());
    }

    @Test
    public void aWarehouseEntryBillsHeaderOpensFromItsLines() {
        Activity detail = openPendingEntryBill();
        detail.findViewById(R.id.tv_topbar_control_one).performClick();
        Activity header = show(waitForStart(detail));
        assertEquals("待审核", ((TextView) header.findViewById(R.id.tv_status)).getText().toString());
    }

    /** Opens the lines of the warehouse-entry bill waiting for audit. */
    private Activity openPendingEntryBill() {
        Activity entries = show(new Intent(signInAsAdmin(), GodownEntryActivity.class));
        waitFor(() -> layOutAsPhone(entries) && showsText(entries.getWindow().getDecorView(), "JGRK202403090001"));
        tapRow(entries, "JGRK202403090001");
        return show(waitForStart(entries));
    }

    @Test
    public void aPreCountTheServerTypesAsAStockCountTakesItsDayAsGiven() {
        // The company counts with several people, with the count's day bound to the order type.
        server.data().object("params").addProperty("bMultipleCheckpoint", "1");
        server.data().object("params").addProperty("bCheckPoint", "1");
        OfflineUtils.checkPointDao = ((ScmApplication) RuntimeEnvironment.getApplication()).getAppDatabase().checkPointDao();
        OfflineUtils.NeedSynchroniza.reset();
        Activity counts = show(openFeature(signInAsAdmin(), "配送盘点"));
        counts.findViewById(R.id.iv_add).performClick();
        CreatePreCPActivity create = (CreatePreCPActivity) show(waitForStart(counts));
        waitFor(() -> !(boolean) ReflectionHelpers.getField(create, "needInitialOrderType"));
        // Before a type is tapped, the depot's days come back for a 库存盘点 (type 1), as its radio sets.
        create.getDepotuseTimeSuccess(new Gson().fromJson("{\"type\":\"1\",\"defaultday\":\"2024-03-10\"}", DepotuseTimeResponse.class));
        assertTrue(((RadioButton) create.findViewById(R.id.rb_checkpoint)).isChecked());
        assertFalse(create.findViewById(R.id.view_depotusetime).findViewById(R.id.tv_date).isEnabled());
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
    public void aPreCountGeneratedBeforeItsSecondPageIsInNamesItsPartNotCounted() {
        // Eleven parts: the ten of the first page are counted, the one of the second is not.
        JsonArray parts = server.data().find("precheckpoints", "pcid", "9501").getAsJsonArray("modes");
        for (JsonElement line : parts.get(0).getAsJsonObject().getAsJsonArray("items")) {
            line.getAsJsonObject().addProperty("ifcheck", "1");
        }
        for (int i = 1; i <= 10; i++) {
            JsonObject part = parts.get(0).getAsJsonObject().deepCopy();
            part.addProperty("modeid", String.valueOf(9310 + i));
            part.addProperty("modename", "分项" + i);
            parts.add(part);
        }
        parts.get(10).getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject().addProperty("ifcheck", "0");
        OfflineUtils.checkPointDao = ((ScmApplication) RuntimeEnvironment.getApplication()).getAppDatabase().checkPointDao();
        OfflineUtils.NeedSynchroniza.reset();
        FragmentActivity counts = (FragmentActivity) show(openFeature(signInAsAdmin(), "配送盘点"));
        View pending = counts.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":1").requireView();
        waitFor(() -> layOutAsPhone(counts) && showsText(pending, "预盘--日盘--2024-03-12"));
        tapRow(findText(pending, "预盘--日盘--2024-03-12"));
        Activity detail = show(waitForStart(counts));
        TextView total = detail.findViewById(R.id.layout_total).findViewById(R.id.tv_total);
        waitFor(() -> "11".equals(total.getText().toString()));
        detail.findViewById(R.id.tv_generate).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\"分项10\"未盘点完毕,是否确认提交?"));
    }

    @Test
    public void aDailyCountIsAuditedWithTheSpecialEventChosen() {
        // The company asks for a special event when a daily count (日盘) is audited, and lets the
        // shop's user audit counts; the one line of the shop's daily count left is counted.
        server.data().object("params").addProperty("OrderForecast", "1");
        server.data().object("roles").getAsJsonObject("shop").getAsJsonArray("902104101").add("105");
        JsonObject count = server.data().find("checkpoints", "lcpid", "9401");
        for (JsonElement line : count.getAsJsonArray("items")) {
            line.getAsJsonObject().addProperty("ifcheck", "1");
        }
        OfflineUtils.checkPointDao = ((ScmApplication) RuntimeEnvironment.getApplication()).getAppDatabase().checkPointDao();
        OfflineUtils.NeedSynchroniza.reset();
        MainActivity main = signIn("demo", "zhangsan", "zs2024");
        FragmentActivity counts = (FragmentActivity) show(openFeature(main, "配送盘点"));
        View pending = counts.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":1").requireView();
        waitFor(() -> layOutAsPhone(counts) && showsText(pending, "单号：PD20240311001"));
        // 编辑, tick the count, 审核, and 确定 to what the audit asks.
        counts.findViewById(R.id.tv_topbar_control_two).performClick();
        waitFor(() -> layOutAsPhone(counts) && showsText(pending, "单号：PD20240311001"));
        tapRow(findText(pending, "单号：PD20240311001"));
        counts.findViewById(R.id.tv_audit).performClick();
        waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest.findViewById(R.id.rg) != null) {
                return true;
            }
            if (latest != null && latest.isShowing() && showsText(latest.getWindow().getDecorView(), "确定")) {
                findText(latest.getWindow().getDecorView(), "确定").performClick();
            }
            return false;
        });
        // 有特殊事件: 暴雨.
        Dialog events = ShadowDialog.getLatestDialog();
        events.findViewById(R.id.rb_you).performClick();
        View storm = findText(events.getWindow().getDecorView(), "暴雨");
        while (!storm.hasOnClickListeners()) {
            storm = (View) storm.getParent();
        }
        storm.performClick();
        events.findViewById(R.id.btn_submit).performClick();

        waitFor(() -> "2".equals(count.get("status").getAsString()));
        assertEquals("11", count.get("eventid").getAsString());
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
        tapRow(findText(list, "土豆"));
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
        View potatoes = rowOf(findText(cart.getWindow().getDecorView(), "土豆(散装)(斤)"));
        for (int i = 0; i < 3; i++) {
            potatoes.findViewById(R.id.iv_add).performClick();
        }
        assertEquals("2", ((EditText) potatoes.findViewById(R.id.et_editnum)).getText().toString());
        waitFor(() -> showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "土豆的订货数量不能超过最大订货量2"));

        potatoes.findViewById(R.id.iv_star).performClick();
        waitFor(() -> !server.data().table("favoriteGoods").isEmpty());
        Activity again = show(shopping);
        waitFor(() -> showsText(again.getWindow().getDecorView(), "土豆(散装)(斤)"));
        ImageView star = rowOf(findText(again.getWindow().getDecorView(), "土豆(散装)(斤)")).findViewById(R.id.iv_star);
        assertEquals(R.drawable.icon_star, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void anOrderQuantityLeftAsALonePointCountsAsNone() {
        MainActivity main = signIn("demo", "zhangsan", "zs2024");
        Activity orders = show(openFeature(main, "行政订货"));
        orders.findViewById(R.id.iv_add).performClick();
        Activity create = show(waitForStart(orders));
        waitFor(() -> {
            create.findViewById(R.id.layout_addgoods).performClick();
            return shadowOf(create).peekNextStartedActivity() != null;
        });
        Intent shopping = waitForStart(create);
        // As above, the cart builds its goods pages only while it is the task's top screen.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = shopping.getComponent();
        shadowOf((ActivityManager) create.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        Activity cart = show(shopping);
        waitFor(() -> showsText(cart.getWindow().getDecorView(), "土豆(散装)(斤)"));
        View potatoes = rowOf(findText(cart.getWindow().getDecorView(), "土豆(散装)(斤)"));
        EditText amount = potatoes.findViewById(R.id.et_editnum);
        amount.requestFocus();
        amount.setText(".");
        // Leaving the field takes the lone point as 0, and + adds one from there.
        potatoes.findViewById(R.id.iv_add).performClick();
        assertEquals("1", amount.getText().toString());
    }

    @Test
    public void aPurchaseinOrderArrivedOnADayOpensItsTimePicker() {
        Activity detail = purchaseinOrder("RK20240305001");
        waitFor(() -> showsText(detail.getWindow().getDecorView(), "评价"));
        detail.findViewById(R.id.tv_topbar_control_one).performClick();
        Activity head = show(waitForStart(detail));
        // The order's arrival is a day with no time of day (2024-03-05).
        head.findViewById(R.id.tv_arrivetime_root).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertNotNull(picker);
        assertTrue(picker.isShowing() && showsText(picker.getWindow().getDecorView(), "年"));
    }

    /**
     * Signs in as a shop's user and opens the lines of what the distribution centre delivered to
     * the shop (行政领用, PC202403060001).
     */
    private FragmentActivity openReceipt() {
        Activity receipts = show(openFeature(signIn("demo", "zhangsan", "zs2024"), "行政领用"));
        tapRow(receipts, "配出单号：PC202403060001");
        return (FragmentActivity) show(waitForStart(receipts));
    }

    // A phone's screen, here and below: on Robolectric's smaller default screen the receipt's totals
    // and bottom bar leave its lines no room.
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aReceiptShowsTheGoodsOfEachIndexLetterTapped() {
        FragmentActivity detail = openReceipt();
        View lines = detail.getWindow().getDecorView();
        waitFor(() -> layOutAsPhone(detail) && showsText(lines, "土豆(散装)(斤)") && showsText(lines, "猪五花肉(冷鲜)(公斤)"));
        // S (土豆, SC001), then R (猪五花肉, RL001).
        View bar = detail.findViewById(R.id.quickIndexBar);
        int cell = ReflectionHelpers.getField(bar, "mCellHeight");
        for (String letter : new String[]{"S", "R"}) {
            int row = ((List<?>) ReflectionHelpers.getField(bar, "letterList")).indexOf(letter);
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, row * cell + cell / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        layOutAsPhone(detail);
        assertTrue(showsText(lines, "猪五花肉(冷鲜)(公斤)"));
        assertFalse(showsText(lines, "土豆(散装)(斤)"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aReceiptLineAdjustedShortIsTakenInAsReceived() {
        FragmentActivity detail = openReceipt();
        View lines = detail.getWindow().getDecorView();
        waitFor(() -> showsText(lines, "土豆(散装)(斤)"));

        // 调整 asks for the reasons of a short receipt first: until they are in, a tap loads them.
        View adjust = rowOf(findText(lines, "土豆(散装)(斤)")).findViewById(R.id.dischasein_detail_option_01);
        waitFor(() -> {
            adjust.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return detail.getSupportFragmentManager().findFragmentByTag("edit_dialog") != null;
        });
        View edit = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("edit_dialog")).requireView();
        // 18 of the 20 sent came.
        ((EditText) edit.findViewById(R.id.dialog_edit_dischasein_revenue_count)).setText("18");
        findText(edit, "到货短少").performClick();
        edit.findViewById(R.id.tv_topbar_control_one).performClick();

        JsonObject line = server.data().find("dischaseinItems", "ldiiid", "7311");
        waitFor(() -> "1".equals(line.get("bcheck").getAsString()));
        assertEquals(0, new BigDecimal("18").compareTo(line.get("realamount").getAsBigDecimal()));
        assertEquals("809", line.get("lrsid").getAsString());
    }

    @Test
    public void anAuditedPurchaseinOrderGeneratesATransferOfItsGoods() {
        Activity detail = purchaseinOrder("RK20240306001");
        waitFor(() -> showsText(detail.getWindow().getDecorView(), "猪五花肉(冷鲜)(公斤)"));
        TextView generate = detail.findViewById(R.id.bottom_option_blue);
        assertEquals(View.VISIBLE, generate.getVisibility());
        assertEquals("生成调拨/领用单", generate.getText().toString());
        generate.performClick();
        // Its goods name no depot that applied for them: the user picks where they go.
        Intent allocation = waitForStart(detail);
        assertEquals(GenerateallocationActivity.class.getName(), allocation.getComponent().getClassName());
        Activity allocate = show(allocation);
        // A 调拨单, the company's own kind, of all its goods into 中央厨房 for 王管理.
        choose(allocate.findViewById(R.id.view_indepot), "中央厨房");
        choose(allocate.findViewById(R.id.view_inperson), "王管理");
        allocate.findViewById(R.id.loadmore_goods).performClick();
        waitFor(() -> showsText(allocate.getWindow().getDecorView(), "猪五花肉(冷鲜)(公斤)"));
        allocate.findViewById(R.id.bottom_option_blue).performClick();
        waitFor(allocate::isFinishing);
        JsonObject move = server.data().find("purchaseinMoves", "ldiid", "7202");
        assertEquals("3004", move.get("inldid").getAsString());
        assertEquals("0", move.get("ordertype").getAsString());
    }

    @Test
    public void aPendingPurchaseinOrderKeepsTheSupplierGradesGiven() {
        Activity detail = purchaseinOrder("RK20240305001");
        View view = detail.getWindow().getDecorView();
        // The company evaluates its suppliers while receiving.
        waitFor(() -> showsText(view, "评价"));
        findText(view, "评价").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "包装完好度"));
        MaterialDialog evaluate = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView items = evaluate.findViewById(R.id.dialog_evaluate_rv);
        grade(items, "送货及时性", "准时");
        grade(items, "包装完好度", "破损");
        findText(evaluate.getWindow().getDecorView(), "保存").performClick();

        JsonObject order = server.data().find("depotIns", "ldiid", "7201");
        waitFor(() -> order.has("evaluation") && order.getAsJsonObject("evaluation").has("12"));
        assertEquals("100", order.getAsJsonObject("evaluation").get("11").getAsString());
        assertEquals("50", order.getAsJsonObject("evaluation").get("12").getAsString());
    }

    @Test
    public void anAuditedPurchaseinOrderShowsItsSupplierGrades() {
        Activity detail = purchaseinOrder("RK20240306001");
        View view = detail.getWindow().getDecorView();
        waitFor(() -> showsText(view, "查看评价"));
        findText(view, "查看评价").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "评价供应商"));
        View grades = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> showsText(grades, "准时") && showsText(grades, "破损"));
    }

    /**
     * Signs in as a shop's user and starts a new delivery change (行政换货) of the application
     * PS202403100001, which 变更单号 lists for the shop's first depot and tomorrow.
     */
    private ActivityController<CreateDeliveryChangeActivity> newDeliveryChange() {
        Activity changes = show(openFeature(signIn("demo", "zhangsan", "zs2024"), "行政换货"));
        changes.findViewById(R.id.iv_add).performClick();
        ActivityController<CreateDeliveryChangeActivity> screen =
                Robolectric.buildActivity(CreateDeliveryChangeActivity.class, waitForStart(changes)).setup();
        Activity create = screen.get();
        View code = create.findViewById(R.id.layout_deliverychange_code);
        waitFor(() -> code.isEnabled() && ((SingleSelectView) create.findViewById(R.id.view_procurement_depot)).getValue().length() > 0);
        code.performClick();
        Intent listed = waitForStart(create);
        Activity codes = show(listed);
        tapRow(codes, "PS202403100001");
        shadowOf(create).receiveResult(listed, Activity.RESULT_OK, shadowOf(codes).getResultIntent());
        return screen;
    }

    /** Opens the goods cart of a new delivery change and returns its goods, once listed. */
    private static RecyclerView deliveryChangeGoods(Activity create) {
        create.findViewById(R.id.layout_addgoods).performClick();
        Activity cart = show(waitForStart(create));
        waitFor(() -> layOutAsPhone(cart) && cart.findViewById(R.id.rv_goods_cart_goods) != null
                && ((RecyclerView) cart.findViewById(R.id.rv_goods_cart_goods)).getChildCount() > 0);
        return cart.findViewById(R.id.rv_goods_cart_goods);
    }

    @Test
    public void aDeliveryChangeFindsTheApplicationsArrivingOnTheDayChosen() {
        Activity create = newDeliveryChange().get();
        assertEquals("PS202403100001", ((TextView) create.findViewById(R.id.tv_deliverychange_code)).getText().toString());
    }

    @Test
    public void aDeliveryChangeQuantityMayStartWithAPoint() {
        RecyclerView goods = deliveryChangeGoods(newDeliveryChange().get());
        // .5 is typed point first; the lone point counts as 0 until the 5 follows (30 ordered).
        ((EditText) goods.getChildAt(0).findViewById(R.id.et_editnum)).setText(".");
        ((EditText) goods.getChildAt(0).findViewById(R.id.et_editnum)).setText(".5");
        assertEquals("-29.5", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_adjust_quantity)).getText().toString());
    }

    @Test
    public void aDeliveryChangeKeepsTheRemarkEntered() {
        ActivityController<CreateDeliveryChangeActivity> screen = newDeliveryChange();
        Activity create = screen.get();
        RecyclerView goods = deliveryChangeGoods(create);
        ((EditText) goods.getChildAt(0).findViewById(R.id.et_editnum)).setText("31");
        Activity cart = (Activity) goods.getContext();
        cart.findViewById(R.id.tv_submit).performClick();
        // The goods come back to the screen still open, as a new intent.
        screen.newIntent(waitForStart(cart));
        ((EditText) create.findViewById(R.id.et_remark)).setText("多送一斤");
        create.findViewById(R.id.tv_topbar_control_one).performClick();
        waitFor(create::isFinishing);
        assertEquals("多送一斤", server.data().find("deliveryChanges", "lagid", "7601").get("comment").getAsString());
    }

    @Test
    public void theMovesOfAShopWithoutATypeAreBetweenItsDepots() {
        // A shop that names no type is taken as a distribution centre, whose moves are between
        // its depots.
        server.data().find("shops", "lsid", "1001").remove("stype");
        Activity moves = show(openFeature(signInAsAdmin(), "移动"));
        assertEquals("库间调拨单", ((TextView) moves.findViewById(R.id.tv_topbar_title)).getText().toString());
        moves.findViewById(R.id.iv_add).performClick();
        Activity create = show(waitForStart(moves));
        assertEquals("新建库间调拨单", ((TextView) create.findViewById(R.id.tv_topbar_title)).getText().toString());
    }

    @Test
    public void aNewMovesGoodsTakeTheAmountEnteredAfterAZeroOneWasRefused() {
        Activity moves = show(openFeature(signInAsAdmin(), "移动"));
        moves.findViewById(R.id.iv_add).performClick();
        ActivityController<CreateWithinShopMoveActivity> screen =
                Robolectric.buildActivity(CreateWithinShopMoveActivity.class, waitForStart(moves)).setup();
        Activity create = screen.get();
        waitFor(() -> layOutAsPhone(create) && showsText(create.findViewById(R.id.view_outdepot), "配送中心总仓"));
        choose(create.findViewById(R.id.view_indepot), "中央厨房");
        create.findViewById(R.id.layout_addgoods).performClick();
        Activity shopping = show(waitForStart(create));
        RecyclerView goods = shopping.findViewById(R.id.rv_goods);
        waitFor(() -> layOutAsPhone(shopping) && goods.getChildCount() > 0);
        goods.getChildAt(0).findViewById(R.id.iv_add).performClick();
        shopping.findViewById(R.id.tv_submit).performClick();
        // The goods come back to the screen still open, as a new intent.
        screen.newIntent(waitForStart(shopping));
        RecyclerView rows = create.findViewById(R.id.recycler_view);
        waitFor(() -> layOutAsPhone(create) && rows.getChildCount() == 2);

        // Its amount is left as a lone point, then set to 0, both refused, then to 3.
        rows.getChildAt(1).performClick();
        Intent toInfo = waitForStart(create);
        Activity info = show(toInfo);
        layOutAsPhone(info);
        EditText amount = info.findViewById(R.id.et_amount);
        amount.setText(".");
        info.findViewById(R.id.tv_topbar_control_one).performClick();
        amount.setText("0");
        info.findViewById(R.id.tv_topbar_control_one).performClick();
        amount.setText("3");
        info.findViewById(R.id.tv_topbar_control_one).performClick();
        shadowOf(create).receiveResult(toInfo, Activity.RESULT_OK, shadowOf(info).getResultIntent());
        layOutAsPhone(create);
        assertEquals("3斤", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_amount)).getText().toString());
    }

    @Test
    public void aNewMoveAsksAgainForTheOrderCodesOfItsOutDepot() {
        // A move arrived in 配送中心总仓 (3001) has goods left to move on; while one of its lines
        // lacks its goods, the stand-in fails the order-code look-up.
        JsonObject arrived = server.data().find("moveOrders", "ldmid", "7701");
        arrived.addProperty("status", "9");
        arrived.addProperty("inldid", "3001");
        JsonObject line = server.data().find("moveItems", "ldmiid", "7711");
        line.remove("lgid");
        Activity moves = show(openFeature(signInAsAdmin(), "移动"));
        moves.findViewById(R.id.iv_add).performClick();
        Activity create = show(waitForStart(moves));
        View orderCode = create.findViewById(R.id.layout_orderid);
        waitFor(() -> Boolean.FALSE.equals(orderCode.getTag()));

        // Once the line is whole again, a tap on the row asks again, and the next one picks.
        line.addProperty("lgid", "40001");
        orderCode.performClick();
        waitFor(() -> Boolean.TRUE.equals(orderCode.getTag()));
        orderCode.performClick();
        assertEquals(OrderCodeListActivity.class.getName(), waitForStart(create).getComponent().getClassName());
    }

    @Test
    public void anOrdersLastGoodsStaysAfterTheOtherWasDeleted() {
        MainActivity main = signIn("demo", "zhangsan", "zs2024");
        Activity orders = show(openFeature(main, "行政订货"));
        tapRow(orders, "单号：PS202403100001");
        Activity detail = show(waitForStart(orders));
        RecyclerView goods = detail.findViewById(R.id.rv_goods);
        waitFor(() -> layOutAsPhone(detail) && goods.getChildCount() == 2);
        goods.getChildAt(0).findViewById(R.id.tv_save).performClick();
        goods.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        waitFor(() -> layOutAsPhone(detail) && goods.getChildCount() == 1);

        // Deleting the one left is refused: an order keeps at least one goods.
        goods.getChildAt(0).findViewById(R.id.tv_save).performClick();
        goods.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "单据下货品不能为空"));
        assertEquals(1, server.data().find("deliveryApplies", "lagid", "7601").getAsJsonArray("items").size());
    }

    @Test
    public void anOrderFilteredByAGoodsNameTotalsTheGoodsFound() {
        Activity orders = show(openFeature(signIn("demo", "zhangsan", "zs2024"), "行政订货"));
        tapRow(orders, "单号：PS202403100001");
        Activity detail = show(waitForStart(orders));
        TextView total = detail.findViewById(R.id.layout_total).findViewById(R.id.tv_total);
        waitFor(() -> "2".equals(total.getText().toString()));
        detail.findViewById(R.id.tv_filter).performClick();
        Intent toFilter = waitForStart(detail);
        Activity filter = show(toFilter);
        ((EditText) filter.findViewById(R.id.et_goodsname)).setText("土豆");
        filter.findViewById(R.id.tv_search).performClick();
        waitFor(filter::isFinishing);
        shadowOf(detail).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", total.getText().toString());
    }

    /**
     * Signs in as admin on a tablet, where 分拣 is offered, and opens the sort order of this code
     * once its goods' lines are in.
     */
    private FragmentActivity sortOrder(String code) {
        Activity orders = show(openFeature(signInAsAdmin(), "分拣"));
        waitFor(() -> layOutAsPhone(orders) && showsText(orders.getWindow().getDecorView(), "分拣单单号：" + code));
        tapRow(orders, "分拣单单号：" + code);
        FragmentActivity sort = (FragmentActivity) show(waitForStart(orders));
        waitFor(() -> layOutAsPhone(sort) && showsText(sort.findViewById(R.id.center_control_layout), "解放路店 -- 解放路店仓库"));
        return sort;
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void aSortOrdersDetailHandedAnotherOrderShowsThatOrder() {
        Activity sort = sortOrder("FJ20240308002");
        sort.findViewById(R.id.tv_topbar_control_two).performClick();
        ActivityController<SortOutDetailActivity> detail =
                Robolectric.buildActivity(SortOutDetailActivity.class, waitForStart(sort)).setup();
        TextView code = detail.get().findViewById(R.id.code);
        waitFor(() -> "FJ20240308002".equals(code.getText().toString()));
        detail.newIntent(new Intent(sort, SortOutDetailActivity.class)
                .putExtra(SortOutDetailActivity.SCM_SO_SORT_LDSID_INTENT, "8001"));
        waitFor(() -> "FJ20240308001".equals(code.getText().toString()));
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void aSortOrdersDepotFilterResetShowsEveryDepotAgain() {
        FragmentActivity sort = sortOrder("FJ20240308002");
        TextView count = sort.findViewById(R.id.title_count);
        Fragment centre = sort.getSupportFragmentManager().findFragmentById(R.id.center_control_layout);
        sort.findViewById(R.id.iv_sort_shop_select).performClick();
        SelectWareHousePopupWindow popup = ReflectionHelpers.getField(centre, "popup");
        layOut(popup.getContentView());
        tapRow(popup.getContentView(), "人民路店厨房");
        popup.getContentView().findViewById(R.id.mBtnConfirm).performClick();
        waitFor(() -> "共0条数据".equals(count.getText().toString()));

        // 重置, then the popup is left (back).
        sort.findViewById(R.id.iv_sort_shop_select).performClick();
        popup = ReflectionHelpers.getField(centre, "popup");
        popup.getContentView().findViewById(R.id.mBtnCancel).performClick();
        popup.dismiss();
        waitFor(() -> "共1条数据".equals(count.getText().toString()));
        assertEquals("门店&仓库", ((TextView) sort.findViewById(R.id.tv_sort_shop_select)).getText().toString());
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void tareSettingsComingInWhileWeighingIsOffLeaveTheTareButtonsOff() {
        FragmentActivity sort = sortOrder("FJ20240308002");
        // No scale is connected, so weighing and its tare buttons are off.
        View tare = sort.findViewById(R.id.rl_num_peeling);
        assertFalse(tare.isEnabled());
        RightWeightFragment weight = (RightWeightFragment) sort.getSupportFragmentManager().findFragmentById(R.id.weight_control_layout);
        weight.onGetPeelSettingsSuccess(new Gson().fromJson(
                "{\"unit\":\"2\",\"peels\":[{\"name\":\"筐\",\"value\":\"1.5\",\"bshow\":\"1\"}]}", SettingsPeelBean.class));
        assertFalse(tare.isEnabled());
        assertEquals(View.GONE, sort.findViewById(R.id.ll_quick_peel).getVisibility());
    }
}
