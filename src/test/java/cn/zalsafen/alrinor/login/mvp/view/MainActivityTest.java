package cn.zalsafen.alrinor.login.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.zalsafen.alrinor.core.utils.DataHelper;
import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.BasicInfo;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.LoginParam;
import cn.zalsafen.alrinor.login.LoginTestApplication;
import cn.zalsafen.alrinor.login.R;
import cn.zalsafen.alrinor.login.mvp.model.bean.Shop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = LoginTestApplication.class)
public class MainActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        System.setProperty(StubServer.HTTPS_PORT_PROPERTY, "-1");
        System.setProperty(StubServer.HTTP_PORT_PROPERTY, "-1");
        server = new StubServer();
        server.start(0);
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "baseUrl", server.baseUrl());
        // What signing in keeps: zhangsan of 人民路店.
        BasicInfo basicInfo = new BasicInfo();
        basicInfo.setSuid("502");
        basicInfo.setLsid("2001");
        basicInfo.setLsname("人民路店");
        UserInfoOrParamUtils.setBasicInfo(RuntimeEnvironment.getApplication(), basicInfo);
        UserInfoOrParamUtils.setLoginParam(RuntimeEnvironment.getApplication(), new LoginParam());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void workTabLoadsTheShopsModulesUnreadCountAndWarnings() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        MainActivity activity = controller.setup().get();
        GridView modules = activity.findViewById(R.id.gv_module);
        TextView badge = activity.findViewById(R.id.tv_unread);

        waitFor(() -> modules.getAdapter().getCount() > 0 && badge.getVisibility() == View.VISIBLE);

        assertEquals("人民路店", ((TextView) activity.findViewById(R.id.tv_shop)).getText().toString());
        assertEquals(14, modules.getAdapter().getCount());
        assertEquals("2", badge.getText().toString());
        assertEquals("库存预警：土豆库存低于安全库存", ((TextView) activity.findViewById(R.id.tv_warning)).getText().toString());
    }

    @Test
    public void shopListReturnsTheTappedShop() throws Exception {
        ActivityController<ShopListActivity> controller = Robolectric.buildActivity(ShopListActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        ShopListActivity activity = controller.setup().get();
        ListView list = activity.findViewById(R.id.lv_data);
        waitFor(() -> list.getAdapter().getCount() == 3);

        shadowOf(list).performItemClick(1);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("2001", ((Shop) result.getSerializableExtra("SCM_SELECT_SHOP")).getLsid());
        assertTrue(activity.isFinishing());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
