/*
 * Runs four jobs, each starting from a fresh sign-in through FromTheStart's helpers. Mobile
 * sign-in uses the pager's second page, and the test checks the account name that a library
 * feature is handed. Five taps on the version line of 我 open SwitchIpActivity, which must refuse
 * an empty address and leave BASE_URL as it was. With Bluetooth reported unsupported, binding a
 * scale must toast the matching message. An extra release is seeded for AM; its version check must
 * offer it in a dialog, and 更新 must start a view intent for the release's download address.
 */
package com.alrinor.bravanix.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.config.NetConfig;
import com.alrinor.bravanix.module.login.view.NewLoginActivity;
import com.alrinor.bravanix.module.main.MainActivity;
import com.alrinor.bravanix.module.main.SwitchIpActivity;
import com.alrinor.bravanix.view.new_version.CustomEditText;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The sign-in by mobile number, the server address screen behind the version line of 我, binding a
 * scale from 我 on a device without Bluetooth, and AM's version check, each from the program's
 * start.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInAndMeJobsTest extends FromTheStart {

    @Test
    public void signingInByMobileKeepsTheAccountThatTheLibraryPartsGet() {
        NewLoginActivity signIn = signInScreenOfCompany("demo");
        ((ViewPager) signIn.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Idling the main looper lets the pager create the fragment of the page just selected, so
        // the lookup by tag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>",
        // which is how the page at position 1 is found.
        Fragment page = signIn.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");
        ((CustomEditText) page.requireView().findViewById(R.id.etAccount)).setEditContent("13800000001");
        ((CustomEditText) page.requireView().findViewById(R.id.etPassword)).setEditContent("123456");
        // The sign-in button belongs to the activity, not the page, so it is looked up there.
        signIn.findViewById(R.id.tvLogin).performClick();
        Intent next = waitForStart(signIn);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        // The account of that mobile is admin (王管理): the library part is handed the account.
        assertEquals("admin", openFeature(main, "退货").getStringExtra("username"));
    }

    @Test
    public void fiveQuickTapsOnTheVersionLineOpenTheServerAddressScreenThatRefusesAnEmptyAddress() {
        MainActivity main = signInAsAdmin();
        main.findViewById(R.id.tab_me).performClick();
        Activity me = show(waitForStart(main));
        // The check before each tap proves nothing starts on taps one to four, so only the fifth
        // opens the address screen.
        for (int i = 0; i < 5; i++) {
            assertNull(shadowOf(me).getNextStartedActivity());
            me.findViewById(R.id.tv_version).performClick();
            // Idling between taps runs any work the tap posted, so each tap is counted before the
            // next.
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(me).getNextStartedActivity();
        // Comparing null instead of dereferencing makes a missing start fail as an assertion
        // rather than a NullPointerException.
        assertEquals(SwitchIpActivity.class.getName(), next == null ? null : next.getComponent().getClassName());

        Activity switchIp = show(next);
        // The address is read before the empty input so the later check can prove a refused switch
        // leaves it unchanged.
        String address = NetConfig.IM_Config.BASE_URL;
        ((EditText) switchIp.findViewById(R.id.et_ip)).setText("");
        switchIp.findViewById(R.id.btn_switch).performClick();
        assertEquals("请输入正确的服务器地址", ShadowToast.getTextOfLatestToast());
        assertEquals(address, NetConfig.IM_Config.BASE_URL);
        assertNull(shadowOf(switchIp).getNextStartedActivity());
    }

    @Test
    public void bindingAScaleOnADeviceWithoutBluetoothSaysItIsNotSupported() {
        MainActivity main = signInAsAdmin();
        main.findViewById(R.id.tab_me).performClick();
        Activity me = show(waitForStart(main));
        // Set before the tap, so the bind handler already sees a device without Bluetooth when it
        // runs.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        me.findViewById(R.id.btn_bind_devices).performClick();
        // The toast is read only after the started screen has been shown.
        show(waitForStart(me));
        assertEquals("设备不支持蓝牙", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void amOffersANewerVersionFromItsVersionInfo() {
        // Copying the first seeded release gives the new entry every field it needs; only id,
        // version, download address and memo are changed below.
        JsonObject release = server.data().table("amVersions").get(0).deepCopy();
        release.addProperty("id", "2");
        release.addProperty("version", "1.6.02");
        release.addProperty("updateUrl", "http://api.example/spi/download/1.6.02.apk");
        release.addProperty("memo", "修复问题");
        // The release is added before signing in, so it is already in place whenever AM asks for
        // its version list.
        server.data().table("amVersions").add(release);
        MainActivity main = signInAsAdmin();
        Activity am = show(openFeature(main, "AM"));
        ((BottomNavigationView) am.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nav_me);
        shadowOf(Looper.getMainLooper()).idle();
        am.findViewById(R.id.mivVersionInfo).performClick();
        Activity versionInfo = show(waitForStart(am));

        versionInfo.findViewById(R.id.mivCheckUpdate).performClick();
        // The offer joins the new version and its memo: "发现新版本" + "1.6.02" + ",是否更新？\n" + "修复问题".
        String offer = "发现新版本1.6.02,是否更新？\n修复问题";
        // AM's loading dialog may show after the offer (its news pages ask for their lists once
        // the news types have come): wait for the dialog that shows it, not for the latest one.
        Dialog[] shown = new Dialog[1];
        // The assignment inside the condition keeps the matching dialog for the tap that follows.
        waitFor(() -> (shown[0] = dialogShowing(offer)) != null);
        findText(shown[0].getWindow().getDecorView(), "更新").performClick();
        // Tapping 更新 must start an ACTION_VIEW intent whose data is the updateUrl seeded above.
        Intent download = shadowOf(versionInfo).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://api.example/spi/download/1.6.02.apk", download.getDataString());
    }

    /**
     * The dialog on screen that shows the text, or null.
     */
    private static Dialog dialogShowing(String text) {
        // getShownDialogs lists every dialog shown during the test, including dismissed ones;
        // isShowing skips those, and the first match in list order is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && showsText(dialog.getWindow().getDecorView(), text)) {
                return dialog;
            }
        }
        return null;
    }
}
