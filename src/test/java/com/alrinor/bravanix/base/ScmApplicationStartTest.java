package com.alrinor.bravanix.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.rejection.mvp.view.EntranceMainActivityForReejection;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderSearchActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.login.view.CompanyActivity;
import com.alrinor.bravanix.module.login.view.NewLoginActivity;
import com.alrinor.bravanix.module.main.MainActivity;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.view.new_version.CustomEditText;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * The program's start: ScmApplication from the manifest, its launcher (the sign-in screen), the
 * company code and the sign-in against the server stand-in, then the main screen and a feature
 * opened from it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScmApplicationStartTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Started inside the test, where the TLS provider that the stand-in's https port takes is
        // the one the program's requests use.
        server = new StubServer();
        server.start(0);
        // A fresh process holds no signed-in user; this JVM's singleton may hold another test's.
        SCMUserManager.getInstance().setAccount(null);
        // Likewise ARouter keeps in statics the application it was first started with, which in
        // this JVM may be an earlier test's: start it again with this one (its stop is offered in
        // debug mode only).
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // The signed-in account is kept in a process-wide singleton, which outlives one test.
        SCMUserManager.getInstance().resetAccount();
        server.stop();
    }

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
        featureTitles(main);
        RecyclerView features = main.findViewById(R.id.recyclerview);
        for (int i = 0; i < features.getChildCount(); i++) {
            View item = features.getChildAt(i);
            if ("退货".equals(((TextView) item.findViewById(R.id.tv_title)).getText().toString())) {
                item.findViewById(R.id.layout_moduelclick).performClick();
            }
        }
        Intent entrance = shadowOf(main).getNextStartedActivity();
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
    public void eachFeatureOfTheMainScreenOpensItsScreen() throws Exception {
        MainActivity main = signIn("demo", "admin", "123456");
        List<String> titles = featureTitles(main);
        RecyclerView features = main.findViewById(R.id.recyclerview);
        for (int i = 0; i < features.getChildCount(); i++) {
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

    /**
     * Starts the program as the launcher does, then picks the company by its code on the company
     * screen, which returns to the sign-in screen.
     */
    private NewLoginActivity signInScreenOfCompany(String code) {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ScmApplication);
        // The user has allowed what the app asks for (storage, camera, ...).
        shadowOf(app).grantPermissions(requestedPermissions(app));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(NewLoginActivity.class.getName(), launch.getComponent().getClassName());
        NewLoginActivity first = Robolectric.buildActivity(NewLoginActivity.class, launch).setup().get();

        first.findViewById(R.id.llChangeCompany).performClick();
        Intent toCompany = shadowOf(first).getNextStartedActivity();
        assertEquals(CompanyActivity.class.getName(), toCompany.getComponent().getClassName());
        CompanyActivity company = Robolectric.buildActivity(CompanyActivity.class, toCompany).setup().get();
        ((CustomEditText) company.findViewById(R.id.etCompanyId)).setEditContent(code);
        assertTrue(company.findViewById(R.id.tvOk).isEnabled());
        company.findViewById(R.id.tvOk).performClick();

        Intent back = waitForStart(company);
        assertEquals(NewLoginActivity.class.getName(), back.getComponent().getClassName());
        return Robolectric.buildActivity(NewLoginActivity.class, back).setup().get();
    }

    /**
     * Types the account and password into the account page of the sign-in screen and taps 登录.
     */
    private static void enter(NewLoginActivity signIn, String account, String password) {
        Fragment page = signIn.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        ((CustomEditText) page.requireView().findViewById(R.id.etAccount)).setEditContent(account);
        ((CustomEditText) page.requireView().findViewById(R.id.etPassword)).setEditContent(password);
        View login = signIn.findViewById(R.id.tvLogin);
        assertTrue(login.isEnabled());
        login.performClick();
    }

    /**
     * Signs in on the sign-in screen of the company and returns the main screen it opens.
     */
    private MainActivity signIn(String company, String account, String password) {
        NewLoginActivity signIn = signInScreenOfCompany(company);
        enter(signIn, account, password);
        Intent next = waitForStart(signIn);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(signIn.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /**
     * The titles of the work tab's feature grid, once the server's modules are in.
     */
    private static List<String> featureTitles(MainActivity main) {
        RecyclerView features = main.findViewById(R.id.recyclerview);
        waitFor(() -> features.getAdapter() != null && features.getAdapter().getItemCount() > 0);
        features.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        features.layout(0, 0, 1080, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < features.getChildCount(); i++) {
            titles.add(((TextView) features.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    private static String[] requestedPermissions(Application app) {
        try {
            return app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Intent waitForStart(Activity from) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Runs the main looper until the condition holds: the program's requests run on Rx worker
     * threads and answer on the main thread.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; last message shown: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
