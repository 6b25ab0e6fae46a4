/*
 * Tests MainModel.checkVersion against checkAppVersion replies set in FakeRepository. A code 0
 * reply with data is mapped to a bean holding the version and download URL. A nonzero code, even
 * with data, or a reply without data gives a bean whose fields are null rather than an error.
 */
package cn.zalsafen.alrinor.login.mvp.model;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.login.mvp.model.bean.CheckVersionResultBean;
import cn.zalsafen.alrinor.login.mvp.model.entity.CheckVersionResultEntity;
import cn.zalsafen.alrinor.login.mvp.model.mapper.CheckVersionResultMapper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainModelTest {
    private FakeRepository repository;
    private MainModel model;

    @Before
    public void setUp() {
        repository = new FakeRepository(RuntimeEnvironment.getApplication());
        model = new MainModel(repository);
        BaseModel_MembersInjector.injectGson(model, new Gson());
        MainModel_MembersInjector.injectCheckVersionResultMapper(model, new CheckVersionResultMapper());
    }

    /**
     * Parses the JSON as the service's BaseResponse type and sets it as the reply to
     * checkAppVersion, replacing any earlier one.
     */
    private void reply(String json) {
        BaseResponse<CheckVersionResultEntity> response = new Gson().fromJson(json,
                new TypeToken<BaseResponse<CheckVersionResultEntity>>() { }.getType());
        repository.replies.put("checkAppVersion", response);
    }

    @Test
    public void newVersionIsMapped() {
        reply("{\"code\":0,\"data\":{\"appVersion\":\"2.1.0\",\"url\":\"http://h/app.apk\"}}");

        CheckVersionResultBean bean = model.checkVersion("c001").blockingFirst();

        assertEquals("2.1.0", bean.getAppVersion());
        assertEquals("http://h/app.apk", bean.getUrl());
    }

    @Test
    public void refusedCheckOrNoNewerVersionGivesAnEmptyBean() {
        // Code 1 with data present: the data must be ignored, so version 9.9 does not come
        // through.
        reply("{\"code\":1,\"msg\":\"企业编号不存在\",\"data\":{\"appVersion\":\"9.9\"}}");
        CheckVersionResultBean refused = model.checkVersion("c001").blockingFirst();
        assertNull(refused.getAppVersion());
        assertNull(refused.getUrl());

        // Code 0 with no data still emits a bean, just with no version.
        reply("{\"code\":0}");
        assertNull(model.checkVersion("c001").blockingFirst().getAppVersion());
    }
}
