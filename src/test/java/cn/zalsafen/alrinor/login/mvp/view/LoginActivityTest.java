/*
 * Drives LoginActivity in Robolectric against a local StubServer instead of a mocked model. The
 * server's address is saved as "baseUrl" before the activity is built, so the app's Retrofit
 * points at it. Replies arrive off the main thread and post back to the main looper, so the test
 * polls for a toast or a started activity rather than asserting right after the click.
 */
package cn.zalsafen.alrinor.login.mvp.view;

import android.content.Intent;
import android.os.Looper;

import cn.zalsafen.alrinor.core.utils.DataHelper;
import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;
import cn.zalsafen.alrinor.login.LoginTestApplication;
import cn.zalsafen.alrinor.login.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = LoginTestApplication.class)
public class LoginActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        // Port 0 lets the system pick a free port; baseUrl() then reports the one in use.
        server.start(0);
        // What CompanyActivity keeps for the company's server; Retrofit is built from it.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "baseUrl", server.baseUrl());
    }

    @After
    public void tearDown() {
        // Stops the server after every test, so it does not outlive the test that started it.
        server.stop();
    }

    @Test
    public void wrongPasswordIsRefusedThenTheRightOneOpensTheMainScreen() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        activity.etPhone.setText("zhangsan");
        activity.etPassword.setText("wrong");
        activity.btnLogin.performClick();
        // The toast shows only after the server's refusal has been handled on the main looper.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login must leave no basic info stored.
        assertNull(UserInfoOrParamUtils.getBasicInfo(activity));

        activity.etPassword.setText("zs2024");
        activity.btnLogin.performClick();
        // The second click succeeds once the main screen's intent has been started.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("502", UserInfoOrParamUtils.getBasicInfo(activity).getSuid());
        // The login screen finishes itself after starting the main screen.
        assertTrue(activity.isFinishing());
    }

    /**
     * Polls up to 200 times with 25 ms sleeps, about 5 seconds, idling the main looper each round
     * so that posted callbacks run. It returns quietly on timeout, and the assertion that follows
     * then fails.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
