/*
 * Robolectric tests of the manager module's screens. Each test starts AMMainActivity,
 * WebViewActivity or AMCollectActivity from an intent carrying login extras, a product bean or a
 * bare address. It then idles the main looper so posted work and server replies land, and checks
 * views, stored preferences, the address the WebView loaded, or which fragments survive a
 * recreate. The favourite test edits the data of the inherited server before its screen opens.
 */
package cn.zalsafen.alrinor.alrinor_manager;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.alrinor_manager.me.activity.AMCollectActivity;
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.ProductBean;
import cn.zalsafen.alrinor.alrinor_manager.news.fragment.NewsFragment;
import cn.zalsafen.alrinor.alrinor_manager.utils.AMSPUtils;
import cn.zalsafen.alrinor.core.base.BaseApplication;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The manager's main screen as the work tab opens it, and a product opened from it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ManagerScreensTest extends ManagerServerTestBase {

    @Test
    public void mainScreenShowsTheNewsTypesAndMarksUnreadWork() {
        // These are the extras the main screen reads for login; the first assertion checks that
        // the user id is then stored in the preferences.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AMMainActivity.class)
                .putExtra("loginToken", "t0ken")
                .putExtra("userId", "501")
                .putExtra("companyCode", "demo");
        AMMainActivity activity = Robolectric.buildActivity(AMMainActivity.class, intent).setup().get();
        // Runs everything posted to the main thread, such as loading the news types, before the
        // tabs are counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("501", AMSPUtils.INSTANCE.getUserId(activity));
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("行业资讯", String.valueOf(tabs.getTabAt(0).getText()));

        BottomNavigationView navigation = activity.findViewById(R.id.bottomNavigationView);
        // Selecting the work item posts its handling, so the looper is idled again before the red
        // dot is checked.
        navigation.setSelectedItemId(R.id.nav_work);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.clRedDot).getVisibility());
    }

    @Test
    public void aProductPageOpensWithATicketAddedToItsAddress() {
        // The address already has a query, so the ticket must be appended with "&" rather than
        // "?".
        String link = "http://api.example/spi/h5/page.html?name=scm";
        // Only the name, code and link are given; every other field is null.
        ProductBean product = new ProductBean(null, "供应链", "scm", link, null, null, null, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("from", "work_platform")
                .putExtra("bean", product)
                .putExtra("title", "供应链");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        WebView webView = findWebView(activity.findViewById(R.id.multipleStatusView));
        assertNotNull(webView);
        String loaded = shadowOf(webView).getLastLoadedUrl();
        // The loaded address must be the product link followed by "&ticket=ST-", digits, "-" and
        // lowercase hex, for example "...name=scm&ticket=ST-12-ab3f". The message shows the actual
        // address if it fails.
        assertTrue(loaded, loaded.matches("http://api\\.example/spi/h5/page\\.html\\?name=scm&ticket=ST-\\d+-[0-9a-f]+"));
    }

    @Test
    public void theMainScreenRecreatedKeepsOneNewsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AMMainActivity.class)
                .putExtra("loginToken", "t0ken")
                .putExtra("userId", "501")
                .putExtra("companyCode", "demo");
        // The controller is kept so the same activity can be recreated below.
        ActivityController<AMMainActivity> controller = Robolectric.buildActivity(AMMainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys the activity and rebuilds it from saved state, and the FragmentManager
        // restores its fragments. A screen that also adds its news page in onCreate would then
        // hold two, so the count below must be exactly 1.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        int newsPages = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            newsPages += fragment instanceof NewsFragment ? 1 : 0;
        }
        assertEquals(1, newsPages);
    }

    @Test
    public void theShareSheetStaysOpenWhenItsPageIsRecreated() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "http://api.example/spi/h5/page.html?name=scm")
                .putExtra("title", "供应链");
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        // Tapping the share button puts up the dialog tagged "ShareDialog"; it must still be found
        // after the recreate.
        controller.get().findViewById(R.id.flShare).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("ShareDialog"));
    }

    @Test
    public void aPageOpensFromItsAddressAlone() {
        String link = "http://api.example/spi/h5/page.html?name=scm";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", link)
                .putExtra("title", "供应链");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        WebView webView = findWebView(activity.findViewById(R.id.multipleStatusView));
        assertNotNull(webView);
        // With only a "url" extra the address is loaded unchanged, with no ticket added.
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void aFavouriteWithNoReleaseTimeIsListed() {
        // Both edits are made while holding the lock of the server's data object, so they happen
        // as one step under that lock.
        synchronized (server.data()) {
            // News 801 loses its release time, and a favourite row ties user 501 to it.
            server.data().find("amNews", "id", "801").remove("releaseTime");
            JsonObject favorite = new JsonObject();
            favorite.addProperty("suid", "501");
            favorite.addProperty("infoId", "801");
            server.data().table("amFavorites").add(favorite);
        }
        // The collect screen is started without extras, so the user id it queries with comes from
        // this stored preference.
        AMSPUtils.INSTANCE.setString(RuntimeEnvironment.getApplication(), "am_user_id", "501");
        AMCollectActivity activity = Robolectric.buildActivity(AMCollectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView title = activity.findViewById(R.id.tvNewsTitleNo);
        assertNotNull(title);
        assertEquals("春季菜单上新的三个要点", String.valueOf(title.getText()));
    }

    /**
     * Checks only the direct children of the group and returns the first WebView, or null when
     * none is found; nested views are not searched.
     */
    private static WebView findWebView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof WebView) {
                return (WebView) group.getChildAt(i);
            }
        }
        return null;
    }
}
