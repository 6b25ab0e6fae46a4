/*
 * Drives CallslipListPresenter against a fake SCM API and a view that records its calls. The test
 * scripts a refusal for the audit call, checks the request the presenter built, then pumps the
 * main looper until the view reports.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.presenter;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module.FakeScmApi;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.RawMterialsOrdersResponse;
import com.alrinor.bravanix.module_supplychain.call_slip.view.ICallslipList_View;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Auditing or discarding the selected call slips sends their ids with the new status; a refusal
 * reaches the view with the server's message and no success.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CallslipListPresenterTest {

    @After
    public void tearDown() {
        // Runs after each test so the fake API installed through SCMAPIUtil does not carry into
        // the next test.
        SCMAPIUtil.reset();
    }

    @Test
    public void auditSendsTheSelectedSlipsAndRefusalReachesTheView() throws InterruptedException {
        FakeScmApi api = new FakeScmApi().install();
        SCMBaseResponse<Object> refused = new SCMBaseResponse<>();
        refused.setMsg("LL202403100001没有领料记录，不能审核");
        // Answers are keyed by API method name; a response carrying only a message is what the
        // presenter must treat as a refusal here.
        api.answers.put("auditMterialsOrders", Observable.just(refused));
        List<Object[]> calls = new ArrayList<>();
        CallslipListPresenter presenter = new CallslipListPresenter(FakeScmApi.recorder(ICallslipList_View.class, calls));

        Map<Integer, RawMterialsOrdersResponse> selected = new LinkedHashMap<>();
        for (String rawid : new String[]{"7701", "7702"}) {
            RawMterialsOrdersResponse slip = new RawMterialsOrdersResponse();
            slip.setRawid(rawid);
            // Keys run 0, 1 in insertion order, and the LinkedHashMap keeps that order, so the ids
            // are sent as [7701, 7702].
            selected.put(selected.size(), slip);
        }
        presenter.auditMterialsOrders(selected, 2);
        @SuppressWarnings("unchecked")
        Map<String, Object> params = (Map<String, Object>) api.last("auditMterialsOrders")[0];
        assertEquals("[7701, 7702]", String.valueOf(params.get("orderlist")));
        assertEquals(2, params.get("status"));

        // Up to 500 rounds of idling the main looper with 10 ms pauses, about 5 seconds, let the
        // answer posted to the main thread reach the view; the loop stops at the first recorded
        // call.
        for (int i = 0; i < 500 && calls.isEmpty(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Exactly one call shows the refusal produced a failure and no success callback.
        assertEquals(1, calls.size());
        assertEquals("onAuditMterialsOrdersFailed", calls.get(0)[0]);
        assertEquals("LL202403100001没有领料记录，不能审核", ((ErrorMsg) calls.get(0)[1]).getMsg());
    }
}
