/*
 * Each test scripts one answer on a FakeScmApi under the name of the API call, installs the fake,
 * runs one DetailDataSource operation with a listener that writes into the shared heard list, then
 * polls the main looper until that list has an entry and asserts on its first element. The removal
 * test also reads back the arguments the fake recorded for its last call of that name.
 */
package com.alrinor.bravanix.module.changedelivery.detail.data;

import android.os.Looper;

import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module.FakeScmApi;
import com.alrinor.bravanix.module.changedelivery.detail.data.bean.ReturnResultBean;

import common.bean.ErrorMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * How the delivery change detail hears the server: a refused change carries the server's text, a
 * transport failure a fixed one, and an accepted one reaches the listener as it came.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DetailDataSourceTest {

    /**
     * Filled only by the listener and read by await() and the assertions; JUnit builds a new test
     * instance per test method, so the list starts empty for each test.
     */
    private final List<String> heard = new ArrayList<>();

    /**
     * The "ok:" and "failed:" prefixes let one string show both which callback ran and the message
     * it carried.
     */
    private IDetailDataSource.OnDataSourceListener<ReturnResultBean> listener() {
        return new IDetailDataSource.OnDataSourceListener<ReturnResultBean>() {
            @Override
            public void onSucceed(ReturnResultBean resultModel) {
                heard.add("ok:" + resultModel.getMsg());
            }

            @Override
            public void onFailure(ErrorMsg errorModel) {
                heard.add("failed:" + errorModel.getMsg());
            }
        };
    }

    /**
     * The bean the fake hands back; the tests show a false success flag reaching onFailure with
     * the same msg, and a true one reaching onSucceed.
     */
    private static ReturnResultBean result(boolean success, String msg) {
        ReturnResultBean bean = new ReturnResultBean();
        bean.setSuccess(success);
        bean.setMsg(msg);
        return bean;
    }

    /**
     * At most 50 rounds of a 20 ms sleep, about one second: the sleep lets the request's thread
     * run and idle() runs what it posted to the main looper; the loop stops at the first entry,
     * and if none ever comes heard.get(0) throws instead of asserting.
     */
    private void await() throws InterruptedException {
        for (int i = 0; i < 50 && heard.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void removingALineSendsBothIdsAndPassesARefusalOn() throws Exception {
        FakeScmApi api = new FakeScmApi();
        api.answers.put("removeDeliveryChange", Observable.just(result(false, "单据已审核，不能操作")));
        api.install();
        new DetailDataSource().removeOrderGoods("701", "702", listener());
        await();
        assertEquals("failed:单据已审核，不能操作", heard.get(0));
        @SuppressWarnings("unchecked")
        Map<String, String> params = (Map<String, String>) api.last("removeDeliveryChange")[1];
        assertEquals("701", params.get("lacid"));
        assertEquals("702", params.get("laciid"));
    }

    @Test
    public void aTransportFailureOfAnAuditGivesTheFixedText() throws Exception {
        FakeScmApi api = new FakeScmApi();
        // The exception's own text, "reset", must not reach the listener; only the fixed text is
        // expected.
        api.answers.put("reviewDeliveryChangeOrder", Observable.error(new IOException("reset")));
        api.install();
        new DetailDataSource().reviewOrder("701", listener());
        await();
        assertEquals("failed:操作失败", heard.get(0));
    }

    @Test
    public void anAcceptedDiscardReachesTheListener() throws Exception {
        FakeScmApi api = new FakeScmApi();
        api.answers.put("discardDeliveryChangeOrder", Observable.just(result(true, "已作废")));
        api.install();
        new DetailDataSource().discardOrder("701", listener());
        await();
        assertEquals("ok:已作废", heard.get(0));
    }
}
