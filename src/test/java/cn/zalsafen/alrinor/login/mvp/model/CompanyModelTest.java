/*
 * Tests CompanyModel.getServerUrl against replies set in FakeRepository. A code 0 reply emits the
 * company with the server's URL and keeps the company id and base URL in shared preferences. A
 * nonzero code becomes an error carrying the server's message and stores no base URL. Dependencies
 * are injected by hand through the generated members injectors, since no Dagger component runs
 * here.
 */
package cn.zalsafen.alrinor.login.mvp.model;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.utils.DataHelper;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.Company;
import cn.zalsafen.alrinor.login.mvp.model.entity.CompanyEntity;
import cn.zalsafen.alrinor.login.mvp.model.mapper.CompanyMapper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompanyModelTest {
    private Application app;
    private FakeRepository repository;
    private CompanyModel model;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        repository = new FakeRepository(app);
        model = new CompanyModel(repository);
        // Gson goes through BaseModel's injector because Dagger generates an injector for the
        // class that declares the field.
        BaseModel_MembersInjector.injectGson(model, new Gson());
        CompanyModel_MembersInjector.injectCompanyMapper(model, new CompanyMapper());
        CompanyModel_MembersInjector.injectApplication(model, app);
    }

    @After
    public void tearDown() {
        // The global domain outlives the test; later ones would be sent to this company's server.
        RetrofitUrlManager.getInstance().removeGlobalDomain();
    }

    @Test
    public void companyServerIsKeptAsTheBaseUrl() {
        BaseResponse<CompanyEntity> reply = new Gson().fromJson(
                "{\"code\":0,\"data\":{\"url\":\"http://127.0.0.1:8080/\"}}",
                new TypeToken<BaseResponse<CompanyEntity>>() { }.getType());
        // Keyed by the service method name, which is how FakeRepository looks replies up.
        repository.replies.put("confirmCompany", reply);

        // blockingFirst waits for the first emission; the fake answers at once through
        // Observable.just.
        Company company = model.getServerUrl("c001").blockingFirst();

        assertEquals("http://127.0.0.1:8080/", company.url().toString());
        assertEquals("c001", DataHelper.getStringSF(app, "CompanyID"));
        assertEquals("http://127.0.0.1:8080/", DataHelper.getStringSF(app, "baseUrl"));
    }

    @Test
    public void unknownCompanyIsAnErrorWithTheServersMessage() {
        BaseResponse<CompanyEntity> reply = new Gson().fromJson(
                "{\"code\":1,\"msg\":\"公司不存在\"}",
                new TypeToken<BaseResponse<CompanyEntity>>() { }.getType());
        repository.replies.put("confirmCompany", reply);

        // materialize turns the error into a notification, so blockingFirst returns it instead of
        // throwing.
        Throwable error = model.getServerUrl("nope").materialize().blockingFirst().getError();

        assertEquals("公司不存在", error.getMessage());
        // Either an absent or an empty value counts as nothing stored.
        assertTrue(DataHelper.getStringSF(app, "baseUrl") == null
                || DataHelper.getStringSF(app, "baseUrl").isEmpty());
    }
}
