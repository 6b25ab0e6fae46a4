package com.alrinor.bravanix.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.rejection.mvp.view.EntranceMainActivityForReejection;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderSearchActivity;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.login.view.NewLoginActivity;
import com.alrinor.bravanix.module.main.MainActivity;
import com.alrinor.bravanix.user.SCMUserManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The program's start: ScmApplication from the manifest, its launcher (the sign-in screen), the
 * company code and the sign-in against the server stand-in, then the main screen and a feature
 * opened from it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScmApplicationStartTest extends FromTheStart {

    @Test
    public void signsInWithASeededUserAndShowsTheMainScreenWithItsFeatures() {
        MainActivity main = signIn("demo", "admin", "123456");

        // admin's role has every function code: each seeded module of the company is offered but
        // the pad-only sorting (902109101), which a phone leaves out, and 更多 comes last.
        List<String> expected = new ArrayList<>();
        for (JsonObject module : server.data().table("modules")) {
            if (!"902109101".equals(module.get("moduleId").getAsString())) {
                expected.add(module.get("name").getAsString());
            }
        }
        expected.add("更多");
        assertEquals(expected, featureTitles(main));
        assertEquals("中央配送中心", ((TextView) main.findViewById(R.id.tv_ls)).getText().toString());
    }

    @Test
    public void aFeatureOpensFromTheMainScreenInjectedByTheAppComponentAndRoutedByARouter() {
        MainActivity main = signIn("demo", "admin", "123456");
        Intent entrance = openFeature(main, "退货");
        assertEquals(EntranceMainActivityForReejection.class.getName(), entrance.getComponent().getClassName());
        Activity entry = Robolectric.buildActivity(EntranceMainActivityForReejection.class, entrance).setup().get();
        Intent list = shadowOf(entry).getNextStartedActivity();

        // The library part's screen gets its presenter and fragments through ScmApplication's
        // component, and reads the company's orders with the signed-in user's settings.
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, list).setup().get();
        waitFor(() -> showsText(orders.getWindow().getDecorView(), "TK202403020001"));

        orders.onMenuItemClick(new RoboMenuItem(R.id.action_search));
        Intent search = waitForStart(orders);
        assertEquals(OrderSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(1, search.getIntExtra("searchStatus", -1));
    }

    @Test
    public void aScreenHearsTheKeyboardThroughTheListenerItSets() {
        Activity entry = show(openFeature(signIn("demo", "admin", "123456"), "退货"));
        OrderListActivity orders = (OrderListActivity) show(shadowOf(entry).getNextStartedActivity());
        int[] keyboard = new int[1];
        orders.setOnKeyboardListener((isPopup, height) -> keyboard[0] = isPopup ? height : 0);
        // The keyboard covers the lowest 600 pixels of the window.
        View window = orders.getWindow().getDecorView();
        Rect visible = new Rect();
        window.getWindowVisibleDisplayFrame(visible);
        window.layout(0, 0, visible.right, visible.bottom + 600);
        window.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(600, keyboard[0]);
    }

    @Test
    public void eachFeatureOfTheMainScreenOpensItsScreen() throws Exception {
        MainActivity main = signIn("demo", "admin", "123456");
        List<String> titles = featureTitles(main);
        RecyclerView features = main.findViewById(R.id.recyclerview);
        for (int i = 0; i < titles.size(); i++) {
            // An answer of the work tab that comes late (its function codes, its messages) lays
            // the grid out again at the screen's height, with fewer rows: lay it out anew.
            layOut(features);
            features.getChildAt(i).findViewById(R.id.layout_moduelclick).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // A library part's entrance screen hands on to its list at once; AM asks the server first.
            Intent next = "AM".equals(titles.get(i)) ? waitForStart(main) : shadowOf(main).getNextStartedActivity();
            for (int depth = 0; next != null && depth < 2; depth++) {
                Activity shown = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(titles.get(i), shown.isFinishing() && shadowOf(shown).peekNextStartedActivity() == null);
                next = shadowOf(shown).getNextStartedActivity();
            }
        }
    }

    @Test
    public void aWrongPasswordIsRefusedOnTheSignInScreen() {
        NewLoginActivity signIn = signInScreenOfCompany("demo");
        enter(signIn, "admin", "654321");

        waitFor(() -> "用户名或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(signIn).getNextStartedActivity());
        assertFalse(signIn.isFinishing());
        assertTrue(signIn.findViewById(R.id.tvLogin).isEnabled());
        assertNull(SCMUserManager.getInstance().getAccount());
    }

    @Test
    public void aShopTheServerRefusesOnTheMainScreenLiftsTheLoadingDialog() {
        NewLoginActivity signIn = signInScreenOfCompany("demo");
        enter(signIn, "admin", "123456");
        Intent next = waitForStart(signIn);
        // admin's shops are taken away between the sign-in and the main screen's shop choice.
        synchronized (server.data()) {
            server.data().find("users", "suid", SCMUserManager.getInstance().getAccount().getSuid())
                    .add("lsids", new JsonArray());
        }
        Robolectric.buildActivity(MainActivity.class, next).setup();

        waitFor(() -> "无权选择该门店".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
