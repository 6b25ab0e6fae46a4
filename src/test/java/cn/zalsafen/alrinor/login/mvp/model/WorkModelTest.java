/*
 * Tests WorkModel against a FakeRepository that, as used here, returns the reply stored under a
 * method name and records that call's arguments under the same name. setUp builds the model by
 * hand and fills its injected fields through the generated injectors, because no dependency graph
 * runs in the test. Each test stores a canned reply, calls the model, and blocks for the first
 * emission. It then checks the result, what the model wrote into the application's stored user
 * data, and the request the model sent.
 */
package cn.zalsafen.alrinor.login.mvp.model;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.utils.DataHelper;
import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.BasicInfo;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.LoginParam;
import cn.zalsafen.alrinor.login.mvp.model.bean.Shop;
import cn.zalsafen.alrinor.login.mvp.model.bean.UserFcode;
import cn.zalsafen.alrinor.login.mvp.model.entity.MessageCenterEntity;
import cn.zalsafen.alrinor.login.mvp.model.entity.SelectStoreEntity;
import cn.zalsafen.alrinor.login.mvp.model.entity.UserFcodeEntity;
import cn.zalsafen.alrinor.login.mvp.model.mapper.ModuleMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.SelectStoreMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.UserFcodeMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.WarningMessageDetailsMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.WarningMessageMapper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkModelTest {
    private Application app;
    private FakeRepository repository;
    private WorkModel model;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        repository = new FakeRepository(app);
        model = new WorkModel(repository);
        // Each of these fields would otherwise stay null, and the model uses Gson, the mappers and
        // the application while building requests and storing results.
        BaseModel_MembersInjector.injectGson(model, new Gson());
        WorkModel_MembersInjector.injectUserFcodeMapper(model, new UserFcodeMapper());
        WorkModel_MembersInjector.injectSelectStoreMapper(model, new SelectStoreMapper());
        WorkModel_MembersInjector.injectModuleMapper(model, new ModuleMapper());
        // WarningMessageMapper takes its details mapper through the constructor rather than by
        // injection.
        WorkModel_MembersInjector.injectWarningMessageMapper(model, new WarningMessageMapper(new WarningMessageDetailsMapper()));
        WorkModel_MembersInjector.injectApplication(model, app);
    }

    @Test
    public void unreadCountIsTheNumberOfUnreadMessages() {
        // The reply's data list has two entries, so the count is expected to be its size, 2.
        BaseResponse<List<MessageCenterEntity>> two = new Gson().fromJson(
                "{\"code\":0,\"data\":[{\"smid\":\"1\"},{\"smid\":\"2\"}]}",
                new TypeToken<BaseResponse<List<MessageCenterEntity>>>() { }.getType());
        repository.replies.put("getMessage", two);
        assertEquals(2, (int) model.getMessageNum("s1").blockingFirst());
        // The first recorded argument of the getMessage call is the request map; its "bread" entry
        // must be the string "0".
        Map<?, ?> sent = (Map<?, ?>) repository.calls.get("getMessage")[0];
        assertEquals("0", sent.get("bread"));

        // With no data field in the JSON, Gson leaves data null, and the model must still emit 0
        // rather than fail.
        BaseResponse<List<MessageCenterEntity>> none = new Gson().fromJson("{\"code\":0}",
                new TypeToken<BaseResponse<List<MessageCenterEntity>>>() { }.getType());
        repository.replies.put("getMessage", none);
        assertEquals(0, (int) model.getMessageNum("s1").blockingFirst());
    }

    @Test
    public void selectedShopReplacesTheStoredOneAndItsPriceSetting() {
        // Seeds a stored user with suid "u1" on shop "old", so the test can tell which fields the
        // switch replaces and which it keeps.
        BasicInfo basicInfo = new BasicInfo();
        basicInfo.setSuid("u1");
        basicInfo.setLsid("old");
        UserInfoOrParamUtils.setBasicInfo(app, basicInfo);
        UserInfoOrParamUtils.setLoginParam(app, new LoginParam());
        // The reply carries bshowprice "1", which must end up in the stored login parameters.
        BaseResponse<SelectStoreEntity> reply = new Gson().fromJson(
                "{\"code\":0,\"data\":{\"bshowprice\":\"1\"}}",
                new TypeToken<BaseResponse<SelectStoreEntity>>() { }.getType());
        repository.replies.put("selectStore", reply);
        Shop shop = new Shop();
        shop.setLsid("s2");
        shop.setLsname("二号店");
        shop.setStype("1");
        shop.setSlsid("p2");

        // Waits for the switch to finish; the writes to stored data must be done by the time the
        // first item is emitted, or the checks below would read the old values.
        model.selectStore(shop).blockingFirst();

        BasicInfo stored = UserInfoOrParamUtils.getBasicInfo(app);
        assertEquals("s2", stored.getLsid());
        assertEquals("二号店", stored.getLsname());
        // suid survives, so the model edits the stored basic info instead of replacing it with one
        // built from the shop.
        assertEquals("u1", stored.getSuid());
        assertEquals("1", UserInfoOrParamUtils.getLoginParam(app).getBshowprice());
        assertEquals("s2", ((Map<?, ?>) repository.calls.get("selectStore")[0]).get("lsid"));
    }

    @Test
    public void fetchedPermissionsAreStored() {
        // One permission code maps to two actions; feeinfo and param are present so the whole
        // entity parses.
        UserFcodeEntity reply = new Gson().fromJson(
                "{\"success\":true,\"fcodes\":{\"902106102\":[\"add\",\"audit\"]},\"feeinfo\":{\"bjumpservFee\":\"0\"},\"param\":{}}",
                UserFcodeEntity.class);
        repository.replies.put("getUserFcodes", reply);

        UserFcode fcode = model.getUserFcodes("u1", "s1").blockingFirst();

        assertEquals(2, fcode.getFcodes().get("902106102").size());
        // The fetched codes are also saved as text under "permission_list" in shared preferences.
        assertTrue(DataHelper.getStringSF(app, "permission_list").contains("902106102"));
    }
}
