package com.alrinor.bravanix.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.FromTheStart;
import com.alrinor.bravanix.module.common_select_photo.view.SelectPhotoActivity;
import com.alrinor.bravanix.module.dischasein.view.DischaseinOrderDetailActivity;
import com.alrinor.bravanix.module.main.MainActivity;
import com.alrinor.bravanix.module.newpurchasein.view.EditNewPurchaseinBatchesActivity;
import com.alrinor.bravanix.module.newpurchasein.view.NewPurchaseinOrderDetailActivity;
import com.alrinor.bravanix.module.purchaserefund.view.RefundOrderDetailActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Screens that open on layouts and strings written for the build, run from the program's start:
 * the order information with its voucher photos (行政验收, its batch adjusting, 行政退货, 行政领用),
 * the evaluation asked for on confirming (行政领用, 行政验收), the receipt's bottom bar and the
 * ask-price order's editing.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenResourcesTest extends FromTheStart {

    /**
     * The order information is reached from the order's top bar, and its voucher block takes a
     * photo by camera and then offers the photo picker.
     */
    @Test
    public void purchaseinOrderInformationTakesVoucherPhotos() {
        Activity detail = purchaseinOrder("未核对");
        tap(detail.findViewById(R.id.tv_topbar_control_one));
        Activity info = show(waitForStart(detail));
        assertTrue(info instanceof NewPurchaseinOrderDetailActivity);

        // 上传凭证: 相机, and the camera hands its photo back; then 相册, the photo picker. The
        // order's vouchers (none) replace the photos shown when they come, which shows nothing:
        // the photo is taken once the screen has had them.
        waitFor(() -> ReflectionHelpers.<Boolean>getField(info, "onVoucherSuccess"));
        View voucher = info.findViewById(R.id.layout_att);
        tap(voucher.findViewById(R.id.take_photo));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The camera's answer carries no data; RESULT_OK alone makes the screen add its photo.
        shadowOf(info).receiveResult(waitForStart(info), Activity.RESULT_OK, null);
        RecyclerView photos = voucher.findViewById(R.id.rv_photo);
        // Each poll lays the screen out again, because new photo rows appear only on layout.
        waitFor(() -> layOutAsPhone(info) && photos.getChildCount() == 2);
        assertTrue(photos.getChildAt(0).findViewById(R.id.iv_photo).isShown());

        tap(voucher.findViewById(R.id.take_photo));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Only the picker's start is checked; the picker itself is not opened.
        assertEquals(SelectPhotoActivity.class.getName(), waitForStart(info).getComponent().getClassName());
    }

    @Test
    public void purchaseinLineAdjustsItsBatches() {
        Activity detail = purchaseinOrder("未核对");
        // 调整 is found by its text on the pending line, so the tab opened by purchaseinOrder must
        // show that line.
        tap(findText(detail.getWindow().getDecorView(), "调整"));
        Activity batches = show(waitForStart(detail));
        assertTrue(batches instanceof EditNewPurchaseinBatchesActivity);
        layOutAsPhone(batches);
        assertTrue(batches.findViewById(R.id.voucher_attachment).isShown());
        assertTrue(showsText(batches.getWindow().getDecorView(), "确认核对"));
    }

    @Test
    public void purchaseinAuditAsksForTheSupplierEvaluation() {
        // The company evaluates its suppliers on audit, grading each item by a formula (the seed
        // has neither yet).
        synchronized (server.data()) {
            server.data().object("params").addProperty("openSupplierEvaluation", "1");
            server.data().object("params").addProperty("bForceEvaluation", "1");
            for (JsonObject item : server.data().table("purchaseinEvaluates")) {
                // Each item gets two grades. pickFirstGrades chooses the first, 好.
                item.add("formula", JsonParser.parseString(
                        "[{\"lsfid\":\"1\",\"name\":\"好\",\"score\":100},{\"lsfid\":\"2\",\"name\":\"差\",\"score\":40}]"));
            }
        }
        Activity detail = purchaseinOrder("已核对");
        tap(detail.findViewById(R.id.bottom_option_blue));
        // The audit is asked about first and goes ahead only on 确认.
        confirm();
        Dialog evaluation = waitForDialog("评价供应商");
        // Both items must offer grades, or fewer than 2 are picked.
        assertEquals(2, pickFirstGrades(evaluation));
        waitFor(() -> showsText(evaluation.getWindow().getDecorView(), "好"));
    }

    @Test
    public void refundOrderInformationOpens() {
        MainActivity main = signInAsAdmin();
        switchShop(main, "人民路店");
        Activity list = show(openFeature(main, "行政退货"));
        tapRow(list, "单号：CT202403050001");
        Activity detail = show(started(list));
        tap(detail.findViewById(R.id.tv_topbar_control_one));
        Activity info = show(waitForStart(detail));
        assertTrue(info instanceof RefundOrderDetailActivity);
        layOutAsPhone(info);
        assertTrue(info.findViewById(R.id.layout_att).findViewById(R.id.take_photo).isShown());
    }

    @Test
    public void dischaseinOrderInformationOpens() {
        Activity detail = dischaseinReceipt();
        tap(detail.findViewById(R.id.tv_topbar_control_one));
        Activity info = show(waitForStart(detail));
        assertTrue(info instanceof DischaseinOrderDetailActivity);
        layOutAsPhone(info);
        assertTrue(info.findViewById(R.id.layout_att).findViewById(R.id.take_photo).isShown());
    }

    @Test
    public void dischaseinReceiptIsCheckedEvaluatedAndAudited() {
        Activity detail = dischaseinReceipt();
        TextView checkAll = detail.findViewById(R.id.deschasein_bottom_option_blue);
        assertEquals("一键核对", checkAll.getText().toString());
        tap(checkAll);
        confirm();
        // Checked, the receipt opens again on its checked goods and asks for the evaluation.
        Activity checked = show(waitForStart(detail));
        tap(findText(checked.getWindow().getDecorView(), "已核对"));
        Dialog evaluation = waitForDialog("配送评价");
        assertEquals(2, pickFirstGrades(evaluation));
        tap(findText(evaluation.getWindow().getDecorView(), "保存"));
        confirm();
        // Status "2" is what audited() reads as audited. Polling lets the server's answer arrive.
        waitFor(() -> {
            synchronized (server.data()) {
                return "2".equals(server.data().find("dischaseinOrders", "ldiid", "7301").get("status").getAsString());
            }
        });
    }

    @Test
    public void dischaseinAuditAsksForAnItemLeftUngraded() {
        // Only the last item, 货品质量, was graded before; 准时送达 is not yet.
        synchronized (server.data()) {
            server.data().find("dischaseinOrders", "ldiid", "7301").add("evaluations",
                    JsonParser.parseString("{\"7402\":{\"lsfid\":\"7421\",\"note\":\"\"}}"));
        }
        Activity detail = dischaseinReceipt();
        tap(detail.findViewById(R.id.deschasein_bottom_option_blue));
        confirm();
        Activity checked = show(waitForStart(detail));
        tap(findText(checked.getWindow().getDecorView(), "已核对"));
        Dialog evaluation = waitForDialog("配送评价");
        // Closing without 保存 leaves 准时送达 still ungraded.
        evaluation.dismiss();
        // 审核 asks for the evaluation again instead of auditing the order.
        tap(checked.findViewById(R.id.deschasein_bottom_option_blue));
        confirm();
        // The wait ends on either outcome, and only a dialog other than the dismissed one counts.
        // An audit that went through fails the next assertion at once instead of timing out.
        waitFor(() -> audited("7301") || ShadowDialog.getLatestDialog() != evaluation
                && ShadowDialog.getLatestDialog().isShowing()
                && showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "配送评价"));
        assertTrue(!audited("7301"));
    }

    /**
     * Reads the order's status under the data's lock; "2" counts as audited.
     */
    private boolean audited(String ldiid) {
        synchronized (server.data()) {
            return "2".equals(server.data().find("dischaseinOrders", "ldiid", ldiid).get("status").getAsString());
        }
    }

    @Test
    public void askPriceOrderEditingAsksForTheMarket() {
        MainActivity main = signInAsAdmin();
        Activity entrance = show(openFeature(main, "询价"));
        Activity list = show(shadowOf(entrance).getNextStartedActivity());
        tapRow(list, "XJ20240311001");
        Activity detail = show(started(list));
        // 编辑 edits the order's information, which the detail shows once the server has sent it.
        waitFor(() -> showsText(detail.getWindow().getDecorView(), "新发地批发市场"));
        tap(detail.findViewById(R.id.detailBtnEditOrder));
        Activity edit = show(waitForStart(detail));
        ((EditText) edit.findViewById(R.id.editMarket)).setText("");
        tap(edit.findViewById(R.id.tv_save));
        // String.valueOf turns a missing toast into "null". endsWith lets the toast carry text
        // before the message.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("询价市场不能为空"));
    }

    /** 行政验收's pending order from its purchase order, on the tab of its goods that the user picks. */
    private Activity purchaseinOrder(String goodsTab) {
        MainActivity main = signInAsAdmin();
        Activity list = show(openFeature(main, "行政验收"));
        tapRow(list, "单号：RK20240305001");
        Activity detail = show(started(list));
        tap(findText(detail.getWindow().getDecorView(), goodsTab));
        // The tab's list may not exist yet, so the wait also needs a non-null list with at least
        // one laid-out row.
        waitFor(() -> layOutAsPhone(detail) && detail.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) detail.findViewById(R.id.recycler_view)).getChildCount() > 0);
        return detail;
    }

    /** 行政领用's receipt of 人民路店, on its unchecked goods. */
    private Activity dischaseinReceipt() {
        MainActivity main = signInAsAdmin();
        switchShop(main, "人民路店");
        Activity list = show(openFeature(main, "行政领用"));
        tapRow(list, "配出单号：PC202403060001");
        Activity detail = show(started(list));
        tap(findText(detail.getWindow().getDecorView(), "未核对"));
        // The wait ends once the unchecked goods, with their 核对 text, are shown.
        waitFor(() -> layOutAsPhone(detail) && showsText(detail.getWindow().getDecorView(), "核对"));
        return detail;
    }

    /** Picks the shop on the shop list that the work tab's shop name opens. */
    private static void switchShop(MainActivity main, String name) {
        // The work tab names the shop signed in to once the server has taken it; a shop picked
        // before that would be undone by its answer.
        waitFor(() -> "中央配送中心".equals(((TextView) main.findViewById(R.id.tv_ls)).getText().toString()));
        tap(main.findViewById(R.id.tv_ls));
        Intent toShops = waitForStart(main);
        Activity shops = show(toShops);
        tapRow(shops, name);
        // The shop list's result is handed back by hand, as Robolectric does not deliver it.
        shadowOf(main).receiveResult(toShops, shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        // The work tab must show the picked shop before anything else is opened under it.
        waitFor(() -> name.equals(((TextView) main.findViewById(R.id.tv_ls)).getText().toString()));
    }

    /** The screen that a screen starts, by itself or through a route of the application. */
    private static Intent started(Activity from) {
        // A one-slot array carries the intent out of the lambda, which can only see effectively
        // final locals.
        Intent[] started = new Intent[1];
        // getNextStartedActivity consumes what it returns, so the screen's own starts are read
        // before the application's.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null
                || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** A user taps only what the screen shows, and the tap runs its course. */
    private static void tap(View view) {
        // The message names the view, so a tap on something hidden fails with the culprit.
        assertTrue(view + " not shown", view.isShown());
        view.performClick();
        // Click handlers take the next tap only once the main looper has run after this one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps 确认 on the question asked last. */
    private static void confirm() {
        // The question may come after a server answer, so the test waits until it is showing.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog question = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static Dialog waitForDialog(String title) {
        // The title is matched as any text the dialog shows.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), title));
        return ShadowDialog.getLatestDialog();
    }

    /** Opens each graded item's choices in the evaluation and picks the first grade; returns how many. */
    private static int pickFirstGrades(Dialog evaluation) {
        RecyclerView items = evaluation.findViewById(R.id.dialog_evaluate_rv);
        int picked = 0;
        for (int i = 0; i < items.getChildCount(); i++) {
            // Rows without a grade spinner are not graded and are skipped.
            Spinner grades = items.getChildAt(i).findViewById(R.id.dialog_evaluate_user_spinner);
            if (grades != null) {
                tap(grades);
                // Position 1 is the first grade; pickFirstGrades picks the first grade, not what
                // sits at 0.
                grades.setSelection(1);
                picked++;
            }
        }
        return picked;
    }
}
