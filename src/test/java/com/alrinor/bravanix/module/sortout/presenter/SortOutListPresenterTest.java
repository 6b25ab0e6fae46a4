/*
 * Checks the request fields and view callbacks of SortOutListPresenter against FakeScmApi.
 * response builds the canned SCMBaseResponse that a test queues under an API method name before
 * installing the fake. The presenter's view is a recorder that appends each callback to calls;
 * await polls that list while idling the main looper, and params reads the request map of a
 * method's last call. The sort-type test also checks that an order bean passed in is changed only
 * by the success callback.
 */
package com.alrinor.bravanix.module.sortout.presenter;

import android.os.Looper;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module.FakeScmApi;
import com.alrinor.bravanix.module.sortout.bean.SortOutListBean;
import com.alrinor.bravanix.module.sortout.view.ISortOutListPresenterView;

import common.bean.ErrorMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sort order list's requests: status and date filters as the server reads them, the ids of
 * the orders to complete, and a way of sorting that changes only once the server accepts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SortOutListPresenterTest {

    /**
     * Each entry is one view callback: element 0 is the method name and the rest are its
     * arguments.
     */
    private final List<Object[]> calls = new ArrayList<>();

    /**
     * Sets every field exactly as given, so a null msg or null data stays null in the answer.
     */
    private static <T> SCMBaseResponse<T> response(boolean success, String msg, T data, int total) {
        SCMBaseResponse<T> response = new SCMBaseResponse<>();
        response.setSuccess(success);
        response.setMsg(msg);
        response.setData(data);
        response.setTotal(total);
        return response;
    }

    /**
     * Same bounded poll as in the other presenter test: about one second, ending at the first
     * logged callback, with no failure on timeout.
     */
    private void await() throws InterruptedException {
        for (int i = 0; i < 50 && calls.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> params(FakeScmApi api, String method) {
        return (Map<String, String>) api.last(method)[0];
    }

    @Test
    public void listSendsAllStatusesAsEmptyLeavesOutAnEmptyDateAndPassesTheTotal() throws Exception {
        FakeScmApi api = new FakeScmApi();
        api.answers.put("listDataForSortOut", Observable.just(response(true, null, Collections.singletonList(new SortOutListBean()), 7)));
        api.install();
        // ALL is expected to become an empty sortstatus, the empty date to be left out, ldtid to
        // pass through unchanged, and the fifth argument, 20, to be sent as the string start.
        new SortOutListPresenter(FakeScmApi.recorder(ISortOutListPresenterView.class, calls)).listData("ALL", "", "2101,9999", 10, 20, 3);
        await();

        Map<String, String> sent = params(api, "listDataForSortOut");
        assertEquals("", sent.get("sortstatus"));
        assertFalse(sent.containsKey("date"));
        assertEquals("2101,9999", sent.get("ldtid"));
        assertEquals("20", sent.get("start"));
        assertEquals("onListDataSuccess", calls.get(0)[0]);
        // Index 2 of the success callback is the response total, 7, not the size of the
        // one-element list.
        assertEquals(7, calls.get(0)[2]);
    }

    @Test
    public void completingDropsOneTrailingCommaAndHandsOnARefusal() throws Exception {
        FakeScmApi api = new FakeScmApi();
        api.answers.put("completeSortingForSortOut", Observable.just(response(false, "分拣单已完成分拣", null, 0)));
        api.install();
        new SortOutListPresenter(FakeScmApi.recorder(ISortOutListPresenterView.class, calls)).toCompleteSorting("8001,8002,");
        await();

        // Only the single trailing comma goes: 8001,8002, becomes 8001,8002.
        assertEquals("8001,8002", params(api, "completeSortingForSortOut").get("ldsid"));
        assertEquals("onCompleteSortingFailed", calls.get(0)[0]);
        assertEquals("分拣单已完成分拣", ((ErrorMsg) calls.get(0)[1]).getMsg());
    }

    @Test
    public void theWayOfSortingChangesOnlyWhenTheServerAccepts() throws Exception {
        // The order starts at way 0; the same bean is handed to the presenter, which is expected
        // to write the new way into it only on success.
        SortOutListBean order = new SortOutListBean();
        order.setStype("0");
        FakeScmApi api = new FakeScmApi();
        api.answers.put("changeSortTypeForSortOut", Observable.just(response(false, "已分拣的单子不能修改分拣方式", null, 0)));
        api.install();
        SortOutListPresenter presenter = new SortOutListPresenter(FakeScmApi.recorder(ISortOutListPresenterView.class, calls));
        presenter.toChangeSortType("8001", "2", order);
        await();
        assertEquals("onChangeSortTypeFailed", calls.get(0)[0]);
        // After the refusal the bean still holds its old way, 0.
        assertEquals("0", order.getStype());

        // Clearing lets await wait for the second callback; the presenter and the fake are reused,
        // and only the queued answer changes.
        calls.clear();
        api.answers.put("changeSortTypeForSortOut", Observable.just(response(true, null, new Object(), 0)));
        presenter.toChangeSortType("8001", "2", order);
        await();
        assertEquals("onChangeSortTypeSuccess", calls.get(0)[0]);
        // The success path has written the requested way, 2, into the bean passed in.
        assertEquals("2", order.getStype());
    }
}
