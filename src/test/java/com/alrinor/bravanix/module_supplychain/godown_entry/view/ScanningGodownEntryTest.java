package com.alrinor.bravanix.module_supplychain.godown_entry.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.FromTheStart;
import com.alrinor.bravanix.module.main.MainActivity;
import com.alrinor.bravanix.view.SingleSelectView;
import com.alrinor.bravanix.zxing.app.SCMCaptureActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import server.Data;

/**
 * 扫码入库: a plan barcode typed on the scanner's page becomes a line of the entry bill. No feature
 * of the main screen opens the entry bills' list (GodownEntryActivity), so after signing in the
 * test opens it itself, the nearest point a user could start from.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanningGodownEntryTest extends FromTheStart {

    @Test
    public void aTypedPlanBarcodeOpensTheEntryDetailWithItsGoods() {
        MainActivity main = signInAsAdmin();
        Activity list = show(new Intent(main, GodownEntryActivity.class));
        // The add button opens a dialog, and its left choice starts the bill screen.
        list.findViewById(R.id.iv_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_left).performClick();
        Activity bill = show(shadowOf(list).getNextStartedActivity());
        // The scan checks the form first: both warehouses (getProcessDepot) and the keeper shown.
        waitFor(() -> !((SingleSelectView) bill.findViewById(R.id.view_out_godown)).getValue().isEmpty()
                && !((SingleSelectView) bill.findViewById(R.id.view_entry_godown)).getValue().isEmpty()
                && !((SingleSelectView) bill.findViewById(R.id.view_godown_manager)).getValue().isEmpty()
                && !((List<?>) ReflectionHelpers.getField(bill, "godownGoodsBeanList")).isEmpty()
                && ReflectionHelpers.getField(bill, "groupMap") != null);
        // The scan is only tapped after the form and the loaded goods and group fields checked
        // above are filled.
        bill.findViewById(R.id.btn_scanning).performClick();

        Activity scanner = show(shadowOf(bill).getNextStartedActivity());
        assertTrue(scanner instanceof SCMCaptureActivity);
        // The expected values come from the server data rather than from fixed text, so they
        // follow any change to it.
        JsonObject plan = server.data().findAll("applyplanGoods", "lsid", "1001").get(0);
        // Typing the code on the manual-entry page takes the place of a camera scan.
        typeAndConfirm(scanner, Data.text(plan, "barcode"));

        Intent next = waitForStart(scanner);
        assertEquals(ScanningGodownEntryDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = show(next);
        ListView lines = detail.findViewById(R.id.lv_goods);
        // One scanned plan barcode gives exactly one line.
        assertEquals(1, lines.getAdapter().getCount());
        View row = lines.getAdapter().getView(0, null, lines);
        // The goods name and group name are looked up through the plan's lgid and lpgid.
        assertTrue(showsText(row, Data.text(server.data().find("goods", "lgid", Data.text(plan, "lgid")), "lgname")));
        assertTrue(showsText(row, Data.text(server.data().find("workGroups", "lpgid", Data.text(plan, "lpgid")), "name")));
        // The scanner closes itself once it hands over the code.
        assertTrue(scanner.isFinishing());
    }

    /**
     * Types the code on the scanner's manual-entry page and taps 确定.
     */
    private static void typeAndConfirm(Activity scanner, String code) {
        View page = scanner.findViewById(android.R.id.content);
        // The page is expected to hold one text field, and the first one found is used.
        findView(page, EditText.class).setText(code);
        findText(page, "确定").performClick();
    }
}
