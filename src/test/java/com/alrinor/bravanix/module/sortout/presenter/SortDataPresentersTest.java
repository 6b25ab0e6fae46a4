/*
 * Drives three sorting presenters against FakeScmApi. Each test queues a canned Observable answer
 * under an API method name, installs the fake and calls a presenter whose view is a recorder. The
 * recorder logs every view callback into the shared calls list as an Object array: element 0 is
 * the method name and the rest are its arguments. await polls that list while idling the main
 * looper, and params reads the request map of a method's last recorded call. A test clears calls
 * between phases, so that await waits for the next callback and get(0) reads it.
 */
package com.alrinor.bravanix.module.sortout.presenter;

import android.os.Looper;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module.FakeScmApi;
import com.alrinor.bravanix.module.sortout.bean.CenterGoodsSortDataBean;
import com.alrinor.bravanix.module.sortout.bean.SortDataByGoodTypeBean;
import com.alrinor.bravanix.module.sortout.bean.SortDataByGoodTypeFromServiceBean;
import com.alrinor.bravanix.module.sortout.view.ISortDataByGoodTypeView;
import com.alrinor.bravanix.module.sortout.view.ISortDataEditView;
import com.alrinor.bravanix.module.sortout.view.ISortShopsByShopTypeView;

import common.bean.ErrorMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sorting screens' requests and answers: the lines of a goods come by shop and reach the view
 * as one list with the totals; the shop filter is "all shops" unless one is chosen; a sort or a
 * replenishment hands on what the server said.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SortDataPresentersTest {

    /**
     * Written by the recording view and read by await. If it were not cleared before a second
     * request in the same test, await would return at once and get(0) would still see the earlier
     * callback.
     */
    private final List<Object[]> calls = new ArrayList<>();

    /**
     * Polls at most 50 times, 20 ms apart, so about one second, idling the main looper each time
     * so that callbacks posted to it run. It stops as soon as one call is logged and does not fail
     * on timeout, so the later calls.get(0) would throw instead.
     */
    private void await() throws InterruptedException {
        for (int i = 0; i < 50 && calls.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The cast rests on the fake keeping the request's field map as the first argument of the
     * method's last call, so only the most recent request can be inspected.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, String> params(FakeScmApi api, String method) {
        return (Map<String, String>) api.last(method)[0];
    }

    /**
     * Copies the lines into a mutable list inside one per-shop bean, giving the grouped shape that
     * the presenter flattens.
     */
    private static SortDataByGoodTypeFromServiceBean shop(SortDataByGoodTypeBean... lines) {
        SortDataByGoodTypeFromServiceBean shop = new SortDataByGoodTypeFromServiceBean();
        shop.setValue(new ArrayList<>(Arrays.asList(lines)));
        return shop;
    }

    @Test
    public void linesOfAGoodsComeFlattenedWithTheShopCountAndTotals() throws Exception {
        // Two shops holding two lines and one line: the view should get three flattened lines, a
        // shop count of 2, and the server's total and both sum strings passed through unchanged.
        CenterGoodsSortDataBean answer = new CenterGoodsSortDataBean();
        answer.setSuccess(true);
        answer.setTotal(3);
        answer.setTotalapply("24.5");
        answer.setTotaloffset("-0.5");
        answer.setData(Arrays.asList(shop(new SortDataByGoodTypeBean(), new SortDataByGoodTypeBean()), shop(new SortDataByGoodTypeBean())));
        FakeScmApi api = new FakeScmApi();
        api.answers.put("listSortDataByGoodTypeForSortOut", Observable.just(answer));
        api.install();
        // The assertions below show what is sent: ldsid without the trailing comma of 8001,8002,
        // no lsid key at all for the empty argument, and 3003 as ldid.
        new SortDataByGoodTypePresenter(FakeScmApi.recorder(ISortDataByGoodTypeView.class, calls))
                .listSortData("1", "8001,8002,", "40001", "", "3003", "1", 10, 0, 1);
        await();

        Map<String, String> sent = params(api, "listSortDataByGoodTypeForSortOut");
        assertEquals("8001,8002", sent.get("ldsid"));
        assertFalse(sent.containsKey("lsid"));
        assertEquals("3003", sent.get("ldid"));
        // Success callback arguments: index 1 is the flattened list, 2 the number of shop groups,
        // 3 the total, and 4 and 5 the two sum strings.
        assertEquals("onListSortDataSuccess", calls.get(0)[0]);
        assertEquals(3, ((List<?>) calls.get(0)[1]).size());
        assertEquals(2, calls.get(0)[2]);
        assertEquals(3, calls.get(0)[3]);
        assertEquals("24.5", calls.get(0)[4]);
        assertEquals("-0.5", calls.get(0)[5]);

        calls.clear();
        // success is never set on this answer; with only a message present, the failure callback
        // must fire and carry that message inside an ErrorMsg.
        CenterGoodsSortDataBean refused = new CenterGoodsSortDataBean();
        refused.setMsg("分拣单不存在");
        // Replaces the queued answer under the same key; the fake installed above stays in use
        // without another install.
        api.answers.put("listSortDataByGoodTypeForSortOut", Observable.just(refused));
        new SortDataByGoodTypePresenter(FakeScmApi.recorder(ISortDataByGoodTypeView.class, calls))
                .listSortData("1", "9", "40001", "", "", "0", 10, 0, 1);
        await();
        assertEquals("onListSorDataFailed", calls.get(0)[0]);
        assertEquals("分拣单不存在", ((ErrorMsg) calls.get(0)[1]).getMsg());
    }

    @Test
    public void shopsAreAllShopsUntilOneIsChosen() throws Exception {
        // An empty data list is enough here, because only the request fields are checked.
        SCMBaseResponse<List<Object>> answer = new SCMBaseResponse<>();
        answer.setSuccess(true);
        answer.setData(Collections.emptyList());
        FakeScmApi api = new FakeScmApi();
        api.answers.put("listShopsForSortOut", Observable.just(answer));
        api.install();
        LeftShopsPresenter presenter = new LeftShopsPresenter(FakeScmApi.recorder(ISortShopsByShopTypeView.class, calls));
        // With no shop and no depot given, the request carries ballshop=1, leaves out both lsid
        // and ldid, and still strips the trailing comma from ldsid.
        presenter.listShops("1", "8001,", "", "", 10, 0, 1);
        await();
        Map<String, String> sent = params(api, "listShopsForSortOut");
        assertEquals("1", sent.get("ballshop"));
        assertFalse(sent.containsKey("lsid") || sent.containsKey("ldid"));
        assertEquals("8001", sent.get("ldsid"));

        // Same presenter, second request: once a shop and a depot are given, both ids are sent and
        // ballshop disappears from the map.
        presenter.listShops("1", "8001", "2002", "3003", 10, 0, 1);
        // Read without await, which relies on the fake recording the call when the request is made
        // rather than when its answer arrives.
        sent = params(api, "listShopsForSortOut");
        assertEquals("2002", sent.get("lsid"));
        assertEquals("3003", sent.get("ldid"));
        assertFalse(sent.containsKey("ballshop"));
    }

    @Test
    public void sortAndReplenishHandOnTheServersWord() throws Exception {
        // On success the server's message reaches onSortReplenishSuccess as a plain string, not
        // wrapped in an ErrorMsg.
        SCMBaseResponse<Object> accepted = new SCMBaseResponse<>();
        accepted.setSuccess(true);
        accepted.setMsg("已加入待补货");
        FakeScmApi api = new FakeScmApi();
        api.answers.put("sortReplenish", Observable.just(accepted));
        api.install();
        SortDataEditPresenter presenter = new SortDataEditPresenter(FakeScmApi.recorder(ISortDataEditView.class, calls));
        presenter.sortReplenish("8101", "12");
        await();
        assertEquals("onSortReplenishSuccess", calls.get(0)[0]);
        assertEquals("已加入待补货", calls.get(0)[1]);

        calls.clear();
        SCMBaseResponse<Object> refused = new SCMBaseResponse<>();
        refused.setMsg("该货品已出队，无法分拣");
        // Queued under commitSortData, the method that sort calls, while the replenish answer
        // stays under its own key.
        api.answers.put("commitSortData", Observable.just(refused));
        // A null first id must still appear in the request, as an empty ldsiid value rather than a
        // missing key.
        presenter.sort(null, "3");
        await();
        Map<String, String> sent = params(api, "commitSortData");
        assertTrue(sent.containsKey("ldsiid"));
        assertEquals("", sent.get("ldsiid"));
        assertEquals("onSortFailed", calls.get(0)[0]);
        assertEquals("该货品已出队，无法分拣", ((ErrorMsg) calls.get(0)[1]).getMsg());
    }
}
