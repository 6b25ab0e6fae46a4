/*
 * Checks RefundListPresenter and RefundDetailPresenter against canned FakeScmApi answers: the list
 * mapping, signing, and the lock and unlock pair. The presenters change the RefundOrder instances
 * they are given, so the tests build orders, hand them in through an answer or a call, and then
 * read those same objects back. Every response from the helper carries total 3, which lets the
 * list test tell the total from the row count.
 */
package com.alrinor.bravanix.module.purchaserefund.presenter;

import android.os.Looper;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module.FakeScmApi;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundOrder;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundSignatureBean;
import com.alrinor.bravanix.module.purchaserefund.view.IRefundDetailView;
import com.alrinor.bravanix.module.purchaserefund.view.IRefundList_View;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import common.bean.ErrorMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The refund list's mapping: audited orders carry their signature slots, sorted by type, as
 * expandable rows with "signed" tags, other orders pass as they are, empty rows are dropped; and
 * signing answers the order with its new signatures, or the server's refusal; the detail screen
 * unlocks an order under the bill type it locked it with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RefundListPresenterTest {

    private final List<Object[]> calls = new ArrayList<>();

    private static RefundSignatureBean sign(int type, String name, String src) {
        RefundSignatureBean bean = new RefundSignatureBean();
        bean.setType(type);
        bean.setName(name);
        bean.setSrc(src);
        return bean;
    }

    /**
     * The signatures are copied into a mutable ArrayList, so the list can be sorted or changed in
     * place; with none given it is empty.
     */
    private static RefundOrder order(String ldrid, String status, RefundSignatureBean... signs) {
        RefundOrder order = new RefundOrder();
        order.setLdrid(ldrid);
        order.setStatus(status);
        order.setSignatures(new ArrayList<>(Arrays.asList(signs)));
        return order;
    }

    /**
     * Builds a response with the given success, message and data; the total is always 3.
     */
    private static <T> SCMBaseResponse<T> response(boolean success, String msg, T data) {
        SCMBaseResponse<T> response = new SCMBaseResponse<>();
        response.setSuccess(success);
        response.setMsg(msg);
        response.setData(data);
        response.setTotal(3);
        return response;
    }

    /**
     * Polls for the first view call for up to 50 rounds of 20 ms, about 1 s, idling the main
     * looper each round.
     */
    private void await() throws InterruptedException {
        for (int i = 0; i < 50 && calls.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void auditedOrdersGetTheirSignaturesAsSortedSubRows() throws Exception {
        // Given out of order, type 2 with no picture before type 1 with one, so the sort shows in
        // the sub rows.
        RefundOrder audited = order("1", "2", sign(2, "退货人", ""), sign(1, "供应商", "logistics/pic/a.png"));
        RefundOrder pending = order("2", "1", sign(2, "退货人", ""));
        FakeScmApi api = new FakeScmApi();
        // The null in the middle should be dropped: three entries, two rows.
        api.answers.put("refundList", Observable.just(response(true, null, Arrays.asList(audited, null, pending))));
        api.install();
        new RefundListPresenter(FakeScmApi.recorder(IRefundList_View.class, calls)).list("2001", 20, 0, 1, "all", "", 1);
        await();

        assertEquals("onlistSuccess", calls.get(0)[0]);
        @SuppressWarnings("unchecked")
        List<MultiItemEntity> rows = (List<MultiItemEntity>) calls.get(0)[1];
        assertEquals(2, rows.size());
        assertEquals(3, calls.get(0)[2]);
        // audited itself now carries the sub rows; after sorting, type 1 comes first, the update
        // icon positions read 1 then 0, and the last row shows the icon and carries the order's
        // ldrid, 1.
        List<RefundSignatureBean> subs = audited.getSubItems();
        assertEquals(1, subs.get(0).getType());
        assertEquals(1, subs.get(0).getUpdateIconPosition());
        assertEquals(0, subs.get(1).getUpdateIconPosition());
        assertEquals("1", subs.get(1).getLdrid());
        assertTrue(subs.get(1).isShowUpdateIcon());
        // Only the type 1 slot, the one with a picture, becomes a tag.
        assertEquals(Arrays.asList("供应商已签"), audited.getSignStatus());
        // The pending order, status 1, gets no sub rows; null and empty both pass.
        assertTrue(pending.getSubItems() == null || pending.getSubItems().isEmpty());
    }

    @Test
    public void signingAnswersTheOrderWithItsSignaturesOrTheRefusal() throws Exception {
        // The slot signed on the screen holds its drawing until the server answers with the stored one.
        RefundOrder audited = order("1", "2", sign(1, "供应商", "data:image/png;base64,AA=="), sign(2, "退货人", ""));
        FakeScmApi api = new FakeScmApi();
        api.answers.put("addSignForRefund", Observable.just(response(true, null,
                new ArrayList<>(Arrays.asList(sign(1, "供应商", "logistics/pic/b.png"))))));
        api.install();
        RefundListPresenter presenter = new RefundListPresenter(FakeScmApi.recorder(IRefundList_View.class, calls));
        // The answer holds only the stored type 1 signature; afterwards the order still has two
        // slots and its tags still list only that one.
        presenter.addSign("[]", "1", audited);
        await();
        assertEquals("onAddSignSuccess", calls.get(0)[0]);
        // The view is handed the very order that was passed in.
        assertSame(audited, calls.get(0)[1]);
        assertEquals(2, audited.getSignatures().size());
        assertEquals(Arrays.asList("供应商已签"), audited.getSignStatus());

        // Cleared so that await, which waits for a non-empty list, waits again and the refusal
        // lands at slot 0.
        calls.clear();
        api.answers.put("addSignForRefund", Observable.just(response(false, "单据未审核，不能签字", null)));
        presenter.addSign("[]", "1", order("3", "2", sign(1, "供应商", "")));
        await();
        assertEquals("onAddSignFailed", calls.get(0)[0]);
        assertEquals("单据未审核，不能签字", ((ErrorMsg) calls.get(0)[1]).getMsg());
    }

    @Test
    public void theDetailUnlocksUnderTheBillTypeItLocked() throws Exception {
        RefundOrder order = order("1", "2");
        order.setCode("TH001");
        LockResponse locked = new LockResponse();
        locked.setSuccess(true);
        locked.setLockedbyself(Arrays.asList("1"));
        FakeScmApi api = new FakeScmApi();
        api.answers.put("lock", Observable.just(locked));
        api.answers.put("unlock", Observable.just(response(true, null, null)));
        api.install();
        RefundDetailPresenter presenter = new RefundDetailPresenter(FakeScmApi.recorder(IRefundDetailView.class, calls));
        presenter.lock(order);
        await();
        assertEquals("onLockSuccessed", calls.get(0)[0]);

        // The ids locked by self go back to unlock, and no wait follows: the recorded arguments
        // are read right after the call, and the billType in unlock's first argument must equal
        // the one lock sent.
        presenter.unlock(order, locked.getLockedbyself());
        Object lockType = ((Map<?, ?>) api.last("lock")[0]).get("billType");
        assertEquals(lockType, ((Map<?, ?>) api.last("unlock")[0]).get("billType"));
    }
}
