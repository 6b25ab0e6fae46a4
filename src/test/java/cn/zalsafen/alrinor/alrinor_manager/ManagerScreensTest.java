package cn.zalsafen.alrinor.alrinor_manager;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.ProductBean;
import cn.zalsafen.alrinor.alrinor_manager.utils.AMSPUtils;
import cn.zalsafen.alrinor.core.base.BaseApplication;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AMMainActivity.class)
                .putExtra("loginToken", "t0ken")
                .putExtra("userId", "501")
                .putExtra("companyCode", "demo");
        AMMainActivity activity = Robolectric.buildActivity(AMMainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("501", AMSPUtils.INSTANCE.getUserId(activity));
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("行业资讯", String.valueOf(tabs.getTabAt(0).getText()));

        BottomNavigationView navigation = activity.findViewById(R.id.bottomNavigationView);
        navigation.setSelectedItemId(R.id.nav_work);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.clRedDot).getVisibility());
    }

    @Test
    public void aProductPageOpensWithATicketAddedToItsAddress() {
        String link = "http://api.example/spi/h5/page.html?name=scm";
        ProductBean product = new ProductBean(null, "供应链", "scm", link, null, null, null, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("from", "work_platform")
                .putExtra("bean", product)
                .putExtra("title", "供应链");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        WebView webView = findWebView(activity.findViewById(R.id.multipleStatusView));
        assertNotNull(webView);
        String loaded = shadowOf(webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.matches("http://api\\.example/spi/h5/page\\.html\\?name=scm&ticket=ST-\\d+-[0-9a-f]+"));
    }

    private static WebView findWebView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof WebView) {
                return (WebView) group.getChildAt(i);
            }
        }
        return null;
    }
}
