package com.alrinor.bravanix.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.FromTheStart;
import com.alrinor.bravanix.module.h5.view.OtherModuleWebViewActivity;
import com.alrinor.bravanix.module.main.me.view.MainTabMeActivity;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs of the 我 screen, opened from the work tab after signing in: the charge centre, a web
 * page handed the user's function codes and shop through its bridge, and the upload of the
 * operation log.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabJobsTest extends FromTheStart {

    /**
     * Opens 我 from the work tab of a signed-in admin and checks that 我 is the screen started.
     */
    private Activity meScreen() {
        MainActivity main = signInAsAdmin();
        // The work tab has chosen the shop and has its modules.
        featureTitles(main);
        main.findViewById(R.id.tab_me).performClick();
        Intent me = waitForStart(main);
        assertEquals(MainTabMeActivity.class.getName(), me.getComponent().getClassName());
        return show(me);
    }

    @Test
    public void theWebPageIsHandedTheRolesFunctionCodesAndTheShop() throws Exception {
        // The company shows its charge centre, the web page that 我 opens.
        Activity me = meScreen();
        View pay = me.findViewById(R.id.btn_pay);
        assertEquals(View.VISIBLE, pay.getVisibility());
        pay.performClick();
        Intent page = waitForStart(me);
        assertEquals(OtherModuleWebViewActivity.class.getName(), page.getComponent().getClassName());
        Activity web = show(page);

        // The page reaches this object as window.android.
        Object bridge = shadowOf(findView(web.getWindow().getDecorView(), WebView.class)).getJavascriptInterface("android");
        // The shop is handed once the work tab's change of shop (changeShop, sent beside
        // selectStore) has been answered, which may be after the modules show.
        waitFor(() -> handedBy(bridge).optJSONObject("shop_auth").has("lsid"));
        JSONObject handed = handedBy(bridge);
        // admin's role may make custom delivery applications (行政订货, code 264).
        String fcodes = handed.getJSONArray("fcodes").toString();
        // The code is module 902101101 followed by function 264. The array is the failure message.
        assertTrue(fcodes, fcodes.contains("\"902101101264\""));
        JSONObject shop = handed.getJSONObject("shop_auth");
        assertEquals("1001", shop.getString("lsid"));
        assertEquals("中央配送中心", shop.getString("lsname"));
    }

    /**
     * What the web page's bridge hands it (window.android.getJsBridge()).
     */
    private static JSONObject handedBy(Object bridge) {
        try {
            Method get = bridge.getClass().getMethod("getJsBridge");
            // This lets the call work even when the bridge's class is not public.
            get.setAccessible(true);
            return new JSONObject((String) get.invoke(bridge));
        } catch (ReflectiveOperationException | JSONException e) {
            // A missing method or bad JSON fails the test.
            throw new AssertionError(e);
        }
    }

    @Test
    public void theOperationLogIsUploaded() {
        Activity me = meScreen();
        me.findViewById(R.id.tv_aclog_s).performClick();
        // Either toast ends the wait, so a failed upload shows as the wrong text instead of a
        // timeout.
        waitFor(() -> "日志上传成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))
                || "日志上传失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("日志上传成功", ShadowToast.getTextOfLatestToast());
        // The upload must have reached the server's log table.
        assertFalse(server.data().table("logs").isEmpty());
    }
}
