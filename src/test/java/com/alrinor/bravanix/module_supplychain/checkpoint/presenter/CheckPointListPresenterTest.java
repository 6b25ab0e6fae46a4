/*
 * Drives CheckPointListPresenter with reflective proxies in place of the API service and the view.
 * Each API call returns an Observable of whatever answers holds under the method's name. Each view
 * callback records its first argument in seen. Order 9401 is seeded in an in-memory Room database
 * through the static OfflineUtils.checkPointDao, and the device reports no active network.
 * Presenter results arrive asynchronously, so await pumps the main looper until the expected
 * callback shows up.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.room.Room;

import com.alrinor.bravanix.api.SCMAPIService;
import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.base.AppDatabase;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckFlushResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointOrderBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.OfflineUtils;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.ICheckPointList_View;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * The server's answer decides what happens to the order kept for offline counting: a refused
 * audit leaves it and shows the server's reason, an accepted one drops it; a refused check before
 * the audit reaches the view as a failure with its message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CheckPointListPresenterTest {

    private AppDatabase db;
    /**
     * Canned responses keyed by API method name; a method with no entry emits null.
     */
    private final Map<String, Object> answers = new HashMap<>();
    /**
     * Maps each view callback name to its first argument; a later call with the same name
     * overwrites the earlier value.
     */
    private final Map<String, Object> seen = new HashMap<>();
    private CheckPointListPresenter presenter;

    @Before
    public void setUp() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network for every test here.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
        OfflineUtils.checkPointDao = db.checkPointDao();
        OfflineUtils.NeedSynchroniza.reset();
        CheckPointOrderBean order = new CheckPointOrderBean();
        order.setLcpid("9401");
        OfflineUtils.checkPointDao.insertAll(order);
        // Every method of the service goes through this handler, so a test sets up a call simply
        // by putting its response in answers.
        SCMAPIService api = (SCMAPIService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{SCMAPIService.class},
                (proxy, method, args) -> Observable.just(answers.get(method.getName())));
        // The proxy is installed in the shared SCMAPIUtil instance; close() resets it so it does
        // not reach other tests.
        SCMAPIUtil.getInstance().setApiService(api);
        ICheckPointList_View view = (ICheckPointList_View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ICheckPointList_View.class}, (proxy, method, args) -> {
                    // Callbacks without arguments are stored as "" rather than null, so await
                    // still sees them and assertNotNull holds.
                    seen.put(method.getName(), args == null ? "" : args[0]);
                    return null;
                });
        presenter = new CheckPointListPresenter(view);
    }

    @After
    public void close() {
        // Undoes setApiService before the database is closed.
        SCMAPIUtil.reset();
        db.close();
    }

    /**
     * Runs up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds in
     * all. If the callback never arrives it returns null.
     */
    private Object await(String callback) throws InterruptedException {
        for (int i = 0; i < 500 && !seen.containsKey(callback); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return seen.get(callback);
    }

    private static SCMBaseResponse<Object> answer(boolean success, String msg) {
        SCMBaseResponse<Object> response = new SCMBaseResponse<>();
        response.setSuccess(success);
        response.setMsg(msg);
        return response;
    }

    @Test
    public void auditAnswerDecidesTheOfflineCopy() throws InterruptedException {
        // A refused audit: success is false and the message must reach onvalidFailed unchanged.
        answers.put("valid", answer(false, "盘点单PD20240311001还有1种货品未盘点"));
        presenter.valid("9401", "2024-03-11", null, null);
        assertEquals("盘点单PD20240311001还有1种货品未盘点", ((ErrorMsg) await("onvalidFailed")).getMsg());
        // After the refusal the offline order is still stored.
        assertNotNull(OfflineUtils.checkPointDao.loadAllCheckPointOrderBeanByLcpid("9401"));

        answers.put("valid", answer(true, ""));
        // The same order is accepted this time, so its offline copy is expected to be deleted.
        presenter.valid("9401", "2024-03-11", "1", "11");
        assertNotNull(await("onvalidSuccessed"));
        assertNull(OfflineUtils.checkPointDao.loadAllCheckPointOrderBeanByLcpid("9401"));
    }

    @Test
    public void refusedCheckBeforeAuditIsAFailure() throws InterruptedException {
        CheckFlushResponse refused = new CheckFlushResponse();
        refused.setSuccess(false);
        refused.setMsg("单据状态已经改变");
        answers.put("checkFlush", refused);
        presenter.checkFlush("9401", null);
        assertEquals("单据状态已经改变", ((ErrorMsg) await("oncheckFlushFailed")).getMsg());
        // On a refusal the success callback is never recorded.
        assertNull(seen.get("oncheckFlushSuccessed"));
    }
}
