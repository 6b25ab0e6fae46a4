package com.alrinor.bravanix.module_supplychain.completed_storage;

import android.app.Activity;
import android.content.Intent;

import com.alrinor.bravanix.base.FromTheStart;
import com.alrinor.bravanix.module.main.MainActivity;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.view.CompletedStorageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The completed-storage screens after signing in: an order of the list opens its detail, which
 * shows its goods. (No screen of the program starts the list; it is started here as Android
 * would.)
 */
@RunWith(RobolectricTestRunner.class)
public class CompletedStorageFromTheStartTest extends FromTheStart {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anOrdersDetailShowsItsGoods() {
        MainActivity main = signInAsAdmin();
        Activity list = show(new Intent(main, CompletedStorageListActivity.class));
        waitFor(() -> showsText(list.getWindow().getDecorView(), "单号：WG20240301001"));
        tapRow(list, "单号：WG20240301001");

        Activity detail = show(waitForStart(list));
        waitFor(() -> showsText(detail.getWindow().getDecorView(), "土豆(散装)(斤)"));
    }
}
