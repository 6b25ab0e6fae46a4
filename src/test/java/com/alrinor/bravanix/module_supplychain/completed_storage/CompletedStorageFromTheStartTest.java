package com.alrinor.bravanix.module_supplychain.completed_storage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.FromTheStart;
import com.alrinor.bravanix.module.main.MainActivity;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.view.CompletedStorageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The completed-storage screens after signing in: an order of the list opens its detail, which
 * shows its goods, and a pending order's amount that is not a number is refused on save. (No
 * screen of the program starts the list; it is started here as Android would.)
 */
@RunWith(RobolectricTestRunner.class)
public class CompletedStorageFromTheStartTest extends FromTheStart {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anOrdersDetailShowsItsGoods() {
        MainActivity main = signInAsAdmin();
        // Started directly because no screen of the program opens the list.
        Activity list = show(new Intent(main, CompletedStorageListActivity.class));
        // The first order has to be on screen before its row can be tapped.
        waitFor(() -> showsText(list.getWindow().getDecorView(), "单号：WG20240301001"));
        tapRow(list, "单号：WG20240301001");

        // waitForStart returns the intent that the row tap started.
        Activity detail = show(waitForStart(list));
        waitFor(() -> showsText(detail.getWindow().getDecorView(), "土豆(散装)(斤)"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aLoneDecimalPointAsAnAmountIsRefusedOnSave() {
        // A pending order of a company without processing groups, whose amounts are typed in.
        synchronized (server.data()) {
            server.data().find("completionOrders", "lpcoid", "5001").addProperty("status", 1);
            server.data().object("params").addProperty("bOpenProcessingGroup", "0");
        }
        MainActivity main = signInAsAdmin();
        Activity list = show(new Intent(main, CompletedStorageListActivity.class));
        tapRow(list, "单号：WG20240301001");
        Activity detail = show(waitForStart(list));
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> showsText(screen, "土豆(散装)(斤)"));

        findText(rowOf(findText(screen, "土豆(散装)(斤)")), "编辑").performClick();
        // The row has switched to editing only once it shows 保存 in the phone layout.
        waitFor(() -> layOutAsPhone(detail) && showsText(rowOf(findText(screen, "土豆(散装)(斤)")), "保存"));
        // The row is looked up again once it shows 保存, so the amount field found is the one of the
        // editing state.
        View row = rowOf(findText(screen, "土豆(散装)(斤)"));
        ((EditText) row.findViewById(R.id.tv_amount)).setText(".");
        findText(row, "保存").performClick();
        waitFor(() -> "请输入正确数量".equals(ShadowToast.getTextOfLatestToast()));
    }
}
