/*
 * Tests ShopOrderListPresenter against a FakeScmApi installed as the API, with the view replaced
 * by a recorder that logs every callback into calls. The merge and unlock tests read the
 * parameters of the last request the fake received. The lock and audit-check test pumps the main
 * looper until the expected callback shows up. setUp builds a fresh fake and presenter before each
 * test, and tearDown calls SCMAPIUtil.reset() after each one, pairing with the install.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module.FakeScmApi;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.CheckAuditDataResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Invoice;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.view.IShopOrderList_View;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * The batch actions of the order list: what the merge and unlock requests carry, and where a lock
 * or an audit check the server refuses in its answer ends up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShopOrderListPresenterTest {

    /**
     * The fake API: answers maps an API method name to the Observable that call returns,
     * last(name) gives the arguments of the latest call to that name, and methods grows with each
     * call made.
     */
    private FakeScmApi api;
    /**
     * One entry per view callback: index 0 holds the method name and the following entries its
     * arguments, as await and the assertions on failed[1] and failed[2] read them.
     */
    private final List<Object[]> calls = new ArrayList<>();
    private ShopOrderListPresenter presenter;

    @Before
    public void setUp() {
        api = new FakeScmApi().install();
        presenter = new ShopOrderListPresenter(FakeScmApi.recorder(IShopOrderList_View.class, calls));
    }

    @After
    public void tearDown() {
        SCMAPIUtil.reset();
    }

    /**
     * Keys are 0, 1, … in argument order, each Invoice carrying the lagid and the code "PS" plus
     * the lagid. So selection("7", "9") gives {0: 7/PS7, 1: 9/PS9}, and LinkedHashMap iterates 7
     * before 9.
     */
    private static Map<Integer, Invoice> selection(String... lagids) {
        Map<Integer, Invoice> map = new LinkedHashMap<>();
        for (int i = 0; i < lagids.length; i++) {
            Invoice invoice = new Invoice();
            invoice.setLagid(lagids[i]);
            invoice.setCode("PS" + lagids[i]);
            map.put(i, invoice);
        }
        return map;
    }

    /**
     * Returns the first recorded call with this name. Each of up to 500 passes scans calls, then
     * runs pending main-looper work and sleeps 10 ms, so it gives up with an AssertionError after
     * about 5 s.
     */
    private Object[] await(String callback) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            for (Object[] call : calls) {
                if (callback.equals(call[0])) {
                    return call;
                }
            }
            // Callbacks posted to the main thread only reach the recorder once the looper runs
            // them.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        throw new AssertionError(callback + " was not called");
    }

    @Test
    public void mergeSendsTheJoinedIdsAndNoEmptyDepot() {
        // The answer must be in place before merge runs, since the fake replies with whatever is
        // stored under "merger".
        api.answers.put("merger", Observable.just(new SCMBaseResponse<Object>()));
        presenter.merge(selection("7", "9"), "");
        @SuppressWarnings("unchecked")
        Map<String, String> params = (Map<String, String>) api.last("merger")[0];
        // Depot is passed as "", and the request holds the selected lagids joined by commas, with
        // no ldid key at all.
        assertEquals("7,9", params.get("lagids"));
        assertFalse(params.containsKey("ldid"));
    }

    @Test
    public void unlockReleasesOnlyTheOrdersLockedHere() {
        api.answers.put("unlock", Observable.just(new SCMBaseResponse<Object>()));
        // Both orders are selected but only "9" is listed as locked here, so the ids JSON holds
        // just that order's id and code.
        presenter.unlock(selection("7", "9"), Collections.singletonList("9"), false);
        @SuppressWarnings("unchecked")
        Map<String, String> params = (Map<String, String>) api.last("unlock")[0];
        assertEquals("[{\"id\":\"9\",\"code\":\"PS9\"}]", params.get("ids"));
        assertEquals("lagid", params.get("billType"));

        // With an empty locked list the call count stays the same, meaning no unlock request is
        // sent.
        int before = api.methods.size();
        presenter.unlock(selection("7"), new ArrayList<String>(), false);
        assertEquals(before, api.methods.size());
    }

    @Test
    public void refusedLockAndAuditCheckReachTheViewWithTheAnswer() throws InterruptedException {
        LockResponse refused = new LockResponse();
        refused.setSuccess(false);
        refused.setMsg("PS9正在被张三操作");
        refused.setLockedbyself(Arrays.asList("7"));
        api.answers.put("lock", Observable.just(refused));
        // The fake answers success=false, so the view must receive the very same LockResponse
        // object, with Boolean.TRUE as the next recorded argument.
        presenter.lock(selection("7", "9"), true, "3002", false);
        Object[] failed = await("onLockFailed");
        assertSame(refused, failed[1]);
        assertEquals(Boolean.TRUE, failed[2]);
        @SuppressWarnings("unchecked")
        Map<String, Object> params = (Map<String, Object>) api.last("lock")[0];
        assertEquals("applygood", params.get("billType"));

        CheckAuditDataResponse check = new CheckAuditDataResponse();
        check.setSuccess(false);
        check.setDiemsg("PS7没有货品，不能审核");
        api.answers.put("checkAuditData", Observable.just(check));
        presenter.checkAuditData(selection("7"), "2001", false);
        assertSame(check, await("oncheckAuditDataFailed")[1]);
        // Neither refused answer may also produce a success callback.
        for (Object[] call : calls) {
            assertTrue(!"oncheckAuditDataSuccess".equals(call[0]) && !"onLockSuccessed".equals(call[0]));
        }
    }
}
