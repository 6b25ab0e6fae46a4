package com.alrinor.bravanix.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.login.view.CompanyActivity;
import com.alrinor.bravanix.module.login.view.NewLoginActivity;
import com.alrinor.bravanix.module.main.MainActivity;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.view.new_version.CustomEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * The program's start: ScmApplication from the manifest, its launcher (the sign-in screen), the
 * company code and the sign-in against the server stand-in, then the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ScmApplicationStartTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer();
        server.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void signOut() {
        // The signed-in account is kept in a process-wide singleton, which outlives one test.
        SCMUserManager.getInstance().resetAccount();
    }

    @Test
    public void signsInWithASeededUserAndShowsTheMainScreenWithItsFeatures() {
        NewLoginActivity signIn = signInScreenOfCompany("demo");
        enter(signIn, "admin", "123456");

        Intent next = waitForStart(signIn);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(signIn.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView features = main.findViewById(R.id.recyclerview);
        waitFor(() -> features.getAdapter() != null && features.getAdapter().getItemCount() > 0);
        features.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        features.layout(0, 0, 1080, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < features.getChildCount(); i++) {
            titles.add(((TextView) features.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        // admin's role has every function code: each seeded module of the company is offered.
        assertEquals(server.data().table("modules").size(), features.getAdapter().getItemCount());
        assertTrue(titles.toString(), titles.contains("行政订货"));
        assertTrue(titles.toString(), titles.contains("分拣"));
        assertEquals("中央配送中心", ((TextView) main.findViewById(R.id.tv_ls)).getText().toString());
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
    private static NewLoginActivity signInScreenOfCompany(String code) {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ScmApplication);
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
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
