/*
 * Tests the two receipt presenters against a FakeScmApi that answers named API calls with prepared
 * observables and records the arguments it was called with. The views are recorders that append
 * each callback to the shared calls list. The await helper polls the main looper until a callback
 * arrives. Each test installs its answers before building the presenter, triggers one action, and
 * then checks the callback and the field map the API received.
 */
package com.alrinor.bravanix.module.dischasein.presenter;

import android.os.Looper;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module.FakeScmApi;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinAuditBean;
import com.alrinor.bravanix.module.dischasein.bean.SaveEvaluateInfoBean;
import com.alrinor.bravanix.module.dischasein.view.IDischaseinDetailView;
import com.alrinor.bravanix.module.dischasein.view.IDischaseinOrderDetailView;

import common.bean.ErrorMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A receipt's evaluation and audit as sent: one grade field per item, a note only where one was
 * written, no request without grades; and a refused audit, or a refused edit of its header (by
 * DischaseinOrderDetailPresenter), reaches the screen with the server's text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DischaseinDetailPresenterTest {

    /**
     * Callbacks of the recorder view, read by the tests as the method name at index 0 followed by
     * its arguments; await stops once this list is non-empty.
     */
    private final List<Object[]> calls = new ArrayList<>();

    /**
     * Polls at most 50 times, 20 ms apart (about one second), idling the main looper so results
     * posted there reach the view. It returns as soon as a call is recorded, or silently after the
     * last try, leaving the assertions to fail.
     */
    private void await() throws InterruptedException {
        for (int i = 0; i < 50 && calls.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void gradesAreSentPerItemWithNotesOnlyWhereWritten() throws Exception {
        FakeScmApi api = new FakeScmApi();
        SCMBaseResponse<Object> ok = new SCMBaseResponse<>();
        ok.setSuccess(true);
        api.answers.put("updateEvaluateForDischasein", Observable.just(ok));
        // Installed before the presenter is built, so the presenter's requests reach these
        // answers.
        api.install();
        DischaseinDetailPresenter presenter = new DischaseinDetailPresenter(FakeScmApi.recorder(IDischaseinDetailView.class, calls));

        // With null grades the failure is reported at once, without await, and no request is sent.
        presenter.toSaveEvaluate("7301", null, false);
        assertEquals("onSaveEvaluateFailed", calls.get(0)[0]);
        assertFalse(api.methods.contains("updateEvaluateForDischasein"));

        // Clearing makes index 0 the callback of the next request.
        calls.clear();
        Map<String, SaveEvaluateInfoBean> grades = new LinkedHashMap<>();
        // LinkedHashMap keeps the items in insertion order; the first value of each bean is its
        // grade and the second its note, as the checks below read them.
        grades.put("7401", new SaveEvaluateInfoBean("7413", "晚到一小时", true));
        grades.put("7402", new SaveEvaluateInfoBean("7421", "", false));
        presenter.toSaveEvaluate("7301", grades, true);
        await();
        assertEquals("onSaveEvaluateSuccess", calls.get(0)[0]);
        // The third argument of toSaveEvaluate, true, comes back as the argument of
        // onSaveEvaluateSuccess.
        assertEquals(true, calls.get(0)[1]);
        @SuppressWarnings("unchecked")
        Map<String, Object> sent = (Map<String, Object>) api.last("updateEvaluateForDischasein")[0];
        assertEquals("7301", sent.get("ldiid"));
        // Keys are built per item id: item 7401 with grade 7413 becomes userEvaluateList[7401] =
        // 7413.
        assertEquals("7413", sent.get("userEvaluateList[7401]"));
        assertEquals("晚到一小时", sent.get("userEvaluateNoteList[7401]"));
        assertEquals("7421", sent.get("userEvaluateList[7402]"));
        // Item 7402's empty note leaves out its note key altogether rather than sending "".
        assertFalse(sent.containsKey("userEvaluateNoteList[7402]"));
    }

    @Test
    public void aRefusedAuditCarriesTheServerText() throws Exception {
        DischaseinAuditBean refused = new DischaseinAuditBean();
        refused.setSuccess(false);
        refused.setMsg("单据未确认，不能审核");
        FakeScmApi api = new FakeScmApi();
        api.answers.put("auditForDischasein", Observable.just(refused));
        api.install();
        new DischaseinDetailPresenter(FakeScmApi.recorder(IDischaseinDetailView.class, calls))
                .toAudit("7301", "1", Collections.singletonList(Collections.singletonMap("7401", "7411")));
        await();
        assertEquals("onAuditFailed", calls.get(0)[0]);
        assertEquals("单据未确认，不能审核", ((ErrorMsg) calls.get(0)[1]).getMsg());
        @SuppressWarnings("unchecked")
        Map<String, Object> sent = (Map<String, Object>) api.last("auditForDischasein")[1];
        assertEquals("7411", sent.get("userEvaluateList[7401]"));
        // Only the presence of ordertype is checked, not its value.
        assertTrue(sent.containsKey("ordertype"));
    }

    @Test
    public void aRefusedHeaderEditReachesTheScreen() throws Exception {
        SCMBaseResponse<Object> refused = new SCMBaseResponse<>();
        refused.setSuccess(false);
        refused.setMsg("单据已审核，不能修改");
        FakeScmApi api = new FakeScmApi();
        api.answers.put("editForDischasein", Observable.just(refused));
        api.install();
        new DischaseinOrderDetailPresenter(FakeScmApi.recorder(IDischaseinOrderDetailView.class, calls))
                .toEdit("7301", "501", "晚到", "2024-03-02");
        await();
        // Exactly one callback is expected, so a refused edit reports onEditFailed and nothing
        // else.
        assertEquals(1, calls.size());
        assertEquals("onEditFailed", calls.get(0)[0]);
        assertEquals("单据已审核，不能修改", ((ErrorMsg) calls.get(0)[1]).getMsg());
    }
}
