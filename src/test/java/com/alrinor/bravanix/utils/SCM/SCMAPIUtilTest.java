/*
 * Feeds SCMAPIUtil.request ready-made Observables and records which NetCallback method runs, as
 * "ok:data:pageNum" or "failed:msg" in calls. Each request then pumps the main looper so the
 * callback can be delivered. Every response carries the data "d" and the total 7, so the success
 * string shows both values.
 */
package com.alrinor.bravanix.utils.SCM;

import android.os.Looper;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.base.BaseApplication;

import common.bean.ErrorMsg;
import common.utils.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * How a supply-chain answer reaches the screens: data and total on success, the server's message
 * on a refusal, a broadcast instead of any callback on an invalid token, and a readable text for a
 * network failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SCMAPIUtilTest {

    private final List<String> calls = new ArrayList<>();

    /**
     * As "ok:d:7" shows, the response's total arrives in the pageNum parameter.
     */
    private SCMAPIUtil.NetCallback<String> callback() {
        return new SCMAPIUtil.NetCallback<String>() {
            @Override
            public void onSuccessed(String data, int pageNum) {
                calls.add("ok:" + data + ":" + pageNum);
            }

            @Override
            public void onFailed(ErrorMsg errorMsg) {
                calls.add("failed:" + errorMsg.getMsg());
            }
        };
    }

    private SCMBaseResponse<String> response(boolean success, String msg, String invalid) {
        SCMBaseResponse<String> response = new SCMBaseResponse<>();
        response.setSuccess(success);
        response.setMsg(msg);
        response.setInvalid(invalid);
        response.setData("d");
        response.setTotal(7);
        return response;
    }

    /**
     * Polls up to 50 times (sleep 20 ms, then run the main looper) and stops as soon as a callback
     * is recorded. When none comes, as in the invalid-token case, it waits the full second or so.
     */
    private void request(Observable<SCMBaseResponse<String>> observable) throws InterruptedException {
        SCMAPIUtil.getInstance().request(observable, callback());
        for (int i = 0; i < 50 && calls.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void successPassesDataAndTotal() throws Exception {
        // success=true with no invalid flag passes the data "d" and the total 7.
        request(Observable.just(response(true, null, null)));
        assertEquals("ok:d:7", calls.get(0));
    }

    @Test
    public void refusalPassesTheServerMessage() throws Exception {
        // success=false passes the server's msg unchanged to onFailed.
        request(Observable.just(response(false, "单据已审核", null)));
        assertEquals("failed:单据已审核", calls.get(0));
    }

    @Test
    public void invalidTokenBroadcastsAndCallsNothing() throws Exception {
        final List<Object> events = new ArrayList<>();
        // The subscription must exist before the request so the broadcast is caught.
        RxBus.getInstance().toSubscription("invalid_token", new Action1<Object>() {
            @Override
            public void call(Object o) {
                events.add(o);
            }
        });
        // invalid "1" wins over success=true: neither callback runs, and exactly one event is
        // published on "invalid_token".
        request(Observable.just(response(true, null, "1")));
        assertTrue(calls.isEmpty());
        assertEquals(1, events.size());
    }

    @Test
    public void networkFailureIsReadable() throws Exception {
        // A ConnectException reaches onFailed as "网络连接失败", not as its own message "refused".
        request(Observable.<SCMBaseResponse<String>>error(new ConnectException("refused")));
        assertEquals("failed:网络连接失败", calls.get(0));
    }
}
