/*
 * Sends one within-shop refund through CreateWithinShopRefundPresenter while FakeScmApi answers
 * the append call with a refusal, then checks both the view call and the form recorded for that
 * call. Here the canned answer is stored before install, and the presenter is built after both.
 */
package com.alrinor.bravanix.module.purchaserefund.presenter;

import android.os.Looper;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module.FakeScmApi;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundGoodsBean;
import com.alrinor.bravanix.module.purchaserefund.view.ICreateWithinShopRefundView;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new within-shop refund as sent: an order with no source order sends an empty ldiid, no reason
 * leaves the reason out, the goods go as one JSON array; a refusal reaches the screen with the
 * server's text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CreateWithinShopRefundPresenterTest {

    private final List<Object[]> calls = new ArrayList<>();

    /**
     * Waits for the first view call for at most 50 rounds of 20 ms, about 1 s, idling the main
     * looper each round.
     */
    private void await() throws InterruptedException {
        for (int i = 0; i < 50 && calls.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aRefundWithoutOrderIsSentAndARefusalShown() throws Exception {
        SCMBaseResponse<Object> refused = new SCMBaseResponse<>();
        refused.setSuccess(false);
        refused.setMsg("土豆库存不足");
        FakeScmApi api = new FakeScmApi();
        api.answers.put("append", Observable.just(refused));
        api.install();
        // One goods line, item 40001 with amount 5; the lgid is what the data assertion reads
        // back.
        RefundGoodsBean.DataBean goods = new RefundGoodsBean.DataBean();
        goods.setLgid("40001");
        goods.setAmount("5");

        new CreateWithinShopRefundPresenter(FakeScmApi.recorder(ICreateWithinShopRefundView.class, calls))
                .submit("2001", "6001", "3002", null, "502", "0", "退回", "", "2024-03-09 10:00", Collections.singletonList(goods));
        await();

        assertEquals("onSubmitFailed", calls.get(0)[0]);
        assertEquals("土豆库存不足", ((ErrorMsg) calls.get(0)[1]).getMsg());
        @SuppressWarnings("unchecked")
        Map<String, String> sent = (Map<String, String>) api.last("append")[1];
        // With the null and empty arguments the form still holds an ldiid key with an empty value,
        // while lrsid is absent altogether.
        assertEquals("", sent.get("ldiid"));
        assertFalse(sent.containsKey("lrsid"));
        assertEquals("0", sent.get("invoicetype"));
        // data is a JSON array string, checked only for its opening and for the line's lgid.
        assertTrue(sent.get("data").startsWith("[{") && sent.get("data").contains("\"lgid\":\"40001\""));
    }
}
