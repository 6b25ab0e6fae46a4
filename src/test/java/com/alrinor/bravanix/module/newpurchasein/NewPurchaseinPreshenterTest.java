/*
 * Checks how NewPurchaseinPreshenter maps list, audit and sign answers onto INewPurchaseinView,
 * and how NewPurchaseinGoodsListPresenter reports a refused goods list. Each test installs
 * FakeScmApi with one canned answer keyed by API name, builds a presenter over a recorder view
 * that appends every call to calls as its name plus arguments, makes one request and waits for the
 * first recorded call. The sign and order helpers build the beans the answers are made of.
 */
package com.alrinor.bravanix.module.newpurchasein;

import android.os.Looper;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module.FakeScmApi;
import com.alrinor.bravanix.module.newpurchasein.bean.NPSignatureBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinAuditBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchGoodsBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinBean;
import com.alrinor.bravanix.module.newpurchasein.presenter.NewPurchaseinGoodsListPresenter;
import com.alrinor.bravanix.module.newpurchasein.presenter.NewPurchaseinPreshenter;
import com.alrinor.bravanix.module.newpurchasein.view.INewPurchaseinGoodsListView;
import com.alrinor.bravanix.module.newpurchasein.view.INewPurchaseinView;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import common.bean.ErrorMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order list as the tabs show it: empty rows are dropped, an audited order carries its
 * signatures (sorted, the last one flagged while any is missing, the given ones as tags), and an
 * audit the server refuses reaches the view with the server's words; a signature the server takes
 * reaches the view as taken, and a goods list the server refuses reaches it as refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewPurchaseinPreshenterTest {
    /**
     * Recorded view calls; one request is made per test, so its result is expected at slot 0.
     */
    private final List<Object[]> calls = new ArrayList<>();

    /**
     * Waits for the first call, idling the main looper every 20 ms for up to 250 rounds, about 5
     * s; on timeout the test fails at calls.get(0).
     */
    private void await() throws InterruptedException {
        for (int i = 0; i < 250 && calls.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static NPSignatureBean sign(int type, String name, String src) {
        NPSignatureBean sign = new NPSignatureBean();
        sign.setType(type);
        sign.setName(name);
        sign.setSrc(src);
        return sign;
    }

    /**
     * Status and real status get the same value, so the mapping sees one state whichever of the
     * two it reads.
     */
    private static NewPurchaseinBean order(String ldiid, String status, List<NPSignatureBean> signs) {
        NewPurchaseinBean bean = new NewPurchaseinBean();
        bean.setLdiid(ldiid);
        bean.setStatus(status);
        bean.setRealStatus(status);
        bean.setSignatures(signs);
        return bean;
    }

    @Test
    public void listDropsEmptyRowsAndTagsSignatures() throws Exception {
        FakeScmApi api = new FakeScmApi().install();
        SCMBaseResponse<List<NewPurchaseinBean>> answer = new SCMBaseResponse<>();
        answer.setSuccess(true);
        answer.setTotal(7);
        // Three entries with a null between them; the null is expected to be dropped, leaving two
        // rows. The audited order lists type 2 (empty src) before type 1 (with a picture) so that
        // the sort shows in the sub items.
        answer.setData(Arrays.asList(order("1", "1", null), null,
                order("2", "2", new ArrayList<>(Arrays.asList(sign(2, "送货人", ""), sign(1, "收货人", "sign/1.png"))))));
        api.answers.put("listForNewPurchasein", Observable.just(answer));

        new NewPurchaseinPreshenter(FakeScmApi.recorder(INewPurchaseinView.class, calls)).getData("all", "", "1001", 0, 1, 10);
        await();

        assertEquals("onDataSuccess", calls.get(0)[0]);
        List<MultiItemEntity> rows = (List<MultiItemEntity>) calls.get(0)[1];
        assertEquals(2, rows.size());
        // The third view argument is the response total, 7, not the row count, 2.
        assertEquals(7, calls.get(0)[2]);
        NewPurchaseinBean audited = (NewPurchaseinBean) rows.get(1);
        // Sorted by type, the type 1 slot comes first; the last slot shows the update icon since
        // the type 2 slot has no picture, and the slot carries its order's ldiid, here 2.
        List<NPSignatureBean> signs = audited.getSubItems();
        assertEquals("收货人", signs.get(0).getName());
        assertFalse(signs.get(0).isShowUpdateIcon());
        assertTrue(signs.get(1).isShowUpdateIcon());
        assertEquals("2", signs.get(1).getLdiid());
        // Only slots with a picture become tags, so the type 2 slot adds none.
        assertEquals(Arrays.asList("收货人已签"), audited.getSignStatus());
        // The pending order, built with null signatures, gets no sub items.
        assertNull(((NewPurchaseinBean) rows.get(0)).getSubItems());
    }

    @Test
    public void refusedAuditShowsTheServersReason() throws Exception {
        FakeScmApi api = new FakeScmApi().install();
        NewPurchaseinAuditBean refused = new NewPurchaseinAuditBean();
        refused.setSuccess(false);
        refused.setAction("audit");
        refused.setMsg("存在未核对的货品：西红柿");
        api.answers.put("auditForNewPurchasein", Observable.just(refused));

        new NewPurchaseinPreshenter(FakeScmApi.recorder(INewPurchaseinView.class, calls)).toAudit("7201");
        await();

        // The action reaches the view as the second argument and the server's message, wrapped in
        // an ErrorMsg, as the third.
        assertEquals("onAuditFailed", calls.get(0)[0]);
        assertEquals("audit", calls.get(0)[1]);
        assertEquals("存在未核对的货品：西红柿", ((ErrorMsg) calls.get(0)[2]).getMsg());
    }

    @Test
    public void signingAnOrderReachesTheViewWithTheStoredSignature() throws Exception {
        FakeScmApi api = new FakeScmApi().install();
        SCMBaseResponse<List<NPSignatureBean>> answer = new SCMBaseResponse<>();
        answer.setSuccess(true);
        answer.setData(new ArrayList<>(Arrays.asList(sign(1, "收货人", "logistics/sign/9.png"))));
        api.answers.put("addSignForNewPurchasein", Observable.just(answer));
        // The type 1 slot holds inline image data until the server answers; the answer lists only
        // that slot.
        NewPurchaseinBean audited = order("2", "2", new ArrayList<>(Arrays.asList(
                sign(1, "收货人", "data:image/png;base64,AA=="), sign(2, "送货人", ""))));

        new NewPurchaseinPreshenter(FakeScmApi.recorder(INewPurchaseinView.class, calls)).addSign("[]", "2", audited);
        await();

        assertEquals("onAddSignSuccess", calls.get(0)[0]);
        // The order keeps both slots, and the type 1 slot now holds the stored path from the
        // answer instead of the inline data.
        assertEquals(2, audited.getSignatures().size());
        assertEquals("logistics/sign/9.png", audited.getSignatures().get(0).getSrc());
    }

    @Test
    public void aRefusedGoodsListReachesTheViewAsRefused() throws Exception {
        FakeScmApi api = new FakeScmApi().install();
        // Only msg is set on this answer, and it is still expected to count as a refusal.
        SCMBaseResponse<List<NewPurchGoodsBean>> refused = new SCMBaseResponse<>();
        refused.setMsg("单据不存在");
        api.answers.put("listGoodsForNewPurchasein", Observable.just(refused));

        new NewPurchaseinGoodsListPresenter(FakeScmApi.recorder(INewPurchaseinGoodsListView.class, calls))
                .getGoodsList("6003", "2024-03-08", "", "1001", "501");
        await();

        assertEquals("onGetGoodslistFail", calls.get(0)[0]);
        // This presenter reports failure with a java.lang.Error whose message is the server's
        // text, not with the ErrorMsg the other tests read.
        assertEquals("单据不存在", ((Error) calls.get(0)[1]).getMessage());
    }
}
