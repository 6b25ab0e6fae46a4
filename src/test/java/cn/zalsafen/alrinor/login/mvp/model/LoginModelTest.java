/*
 * Tests LoginModel.loginCompany with login replies from FakeRepository. A successful reply is
 * mapped to LoginInfo, the request carries the user name and a transformed password, and the user
 * and shop are stored for UserInfoOrParamUtils to read back. A refused reply keeps the server's
 * message, drops the user id and stores no basic info.
 */
package cn.zalsafen.alrinor.login.mvp.model;

import android.app.Application;

import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.BasicInfo;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.LoginInfo;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.LoginParamEntity;
import cn.zalsafen.alrinor.login.mvp.model.entity.LoginInfoEntity;
import cn.zalsafen.alrinor.login.mvp.model.mapper.LoginInfoMapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginModelTest {
    private Application app;
    private FakeRepository repository;
    private LoginModel model;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        repository = new FakeRepository(app);
        model = new LoginModel(repository);
        // Injected by hand through the generated members injector, as no Dagger component runs in
        // this test.
        LoginModel_MembersInjector.injectLoginInfoMapper(model, new LoginInfoMapper());
        LoginModel_MembersInjector.injectApplication(model, app);
    }

    @Test
    public void signedInUserAndShopAreKeptForTheNextStart() {
        LoginInfoEntity reply = new LoginInfoEntity();
        reply.setSuccess(true);
        reply.setSuid("u1");
        reply.setLsid("s9");
        reply.setLsname("一号店");
        reply.setParam(new LoginParamEntity());
        repository.replies.put("login", reply);

        LoginInfo info = model.loginCompany("zhang", "pw").blockingFirst();

        assertEquals("u1", info.getSuid());
        // The first argument of the recorded login call is the request map the model built.
        Map<?, ?> sent = (Map<?, ?>) repository.calls.get("login")[0];
        assertEquals("zhang", sent.get("username"));
        // The password is not sent as typed: for pw, the request must hold exactly this string.
        assertEquals("8FE4C11451281C094A6578E6DDBF5EED", sent.get("pwd"));
        BasicInfo stored = UserInfoOrParamUtils.getBasicInfo(app);
        assertEquals("u1", stored.getSuid());
        assertEquals("s9", stored.getLsid());
        assertEquals("zhang", UserInfoOrParamUtils.getUserName(app));
    }

    @Test
    public void refusedLoginKeepsItsMessageAndStoresNothing() {
        LoginInfoEntity reply = new LoginInfoEntity();
        reply.setSuccess(false);
        reply.setMsg("密码错误");
        reply.setSuid("u1");
        repository.replies.put("login", reply);

        LoginInfo info = model.loginCompany("zhang", "bad").blockingFirst();

        assertFalse(info.isSuccess());
        assertEquals("密码错误", info.getMsg());
        // The reply carried suid u1, but a refused login is expected to give no user id.
        assertNull(info.getSuid());
        // Null basic info means nothing was stored for the next start.
        assertNull(UserInfoOrParamUtils.getBasicInfo(app));
    }
}
