/*
 * Checks the 退货 models without any UI. Before each test a new StubServer is started and wrapped in
 * a StubServerRepository; after each test it is stopped, so no test sees another's changes. Each
 * test builds the module's models on that repository, takes the first value of their observables
 * with blockingFirst, and checks it. Existing orders such as 5101 / TK202403020001 are expected in
 * the server's data.
 */
package cn.zalsafen.alrinor.rejection;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.rejection.mvp.model.ModifyOrderInfoModel;
import cn.zalsafen.alrinor.rejection.mvp.model.OrderCreateModel;
import cn.zalsafen.alrinor.rejection.mvp.model.OrderCreateModel_MembersInjector;
import cn.zalsafen.alrinor.rejection.mvp.model.OrderDetailModel;
import cn.zalsafen.alrinor.rejection.mvp.model.OrderListModel;
import cn.zalsafen.alrinor.rejection.mvp.model.OrderModel;
import cn.zalsafen.alrinor.rejection.mvp.model.OrderSearchModel;
import cn.zalsafen.alrinor.rejection.mvp.model.bean.DepotBean;
import cn.zalsafen.alrinor.rejection.mvp.model.bean.SubmitGoods;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.OrderGoods;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.OrderListItemEntity;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.RejectionOrderCode;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.TabMapper;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsTabBean;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rejection jobs through the module's own models, against the server stand-in: create, list by
 * status, search, open, change the header, audit and discard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RejectionOrderFlowTest {
    private StubServer server;
    private StubServerRepository repository;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        server.start(0);
        repository = new StubServerRepository(RuntimeEnvironment.getApplication(), server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds a JSON array with one goods line and the fixed comment 破损; an empty lpgid sends the
     * line without a work group.
     */
    private String lines(String lgid, String amount, String lpgid) {
        SubmitGoods goods = new SubmitGoods();
        goods.setLgid(lgid);
        goods.setAmount(amount);
        goods.setLpgid(lpgid);
        goods.setIcomment("破损");
        return new Gson().toJson(Collections.singletonList(goods));
    }

    /**
     * Linear search by code; returns null when no order matches.
     */
    private OrderListItemEntity find(List<OrderListItemEntity> orders, String code) {
        for (OrderListItemEntity order : orders) {
            if (order.getCode().equals(code)) {
                return order;
            }
        }
        return null;
    }

    @Test
    public void createdOrderIsPendingAndOpensWithItsGoods() {
        OrderCreateModel create = new OrderCreateModel(repository);
        // The first depot of each kind from the server supplies the ids used to submit.
        DepotBean stockDepot = create.rejectionDepots().blockingFirst().get(0);
        DepotBean productionDepot = create.productionDepots().blockingFirst().get(0);
        BaseResponse submitted = create.submit(stockDepot.getLdid(), productionDepot.getLdid(), "", "2024-3-5",
                lines("40001", "3", ""), "").blockingFirst();
        // The server's message is shown if the submit fails.
        assertTrue(submitted.getMsg(), submitted.isSuccess());

        OrderListModel list = new OrderListModel(repository);
        List<OrderListItemEntity> pending = list.loadData(true, 1, "1001").blockingFirst();
        // The test relies on the new order coming first in tab 1's list.
        OrderListItemEntity created = pending.get(0);
        // The date sent as "2024-3-5" comes back zero-padded as "2024-03-05".
        assertEquals("2024-03-05", created.getDepotintime());
        assertFalse(created.isByOrder());
        // totalCount must match the number of orders in the tab 1 list just loaded.
        assertEquals(String.valueOf(pending.size()), list.totalCount());
        // A new order does not appear in tab 2, where audited orders go.
        assertTrue(list.loadData(true, 2, "1001").blockingFirst().isEmpty());

        List<OrderGoods> goods = new OrderDetailModel(repository).loadListItem(created.getLpriid(), "").blockingFirst();
        assertEquals(1, goods.size());
        assertEquals("40001", goods.get(0).getLgid());
        assertEquals("3", goods.get(0).getAmount());
    }

    @Test
    public void moreThanTheDepotHoldsIsRefusedWithTheServersMessage() {
        BaseResponse refused = new OrderCreateModel(repository)
                .submit("3101", "3201", "", "2024-3-5", lines("40001", "1000", ""), "").blockingFirst();
        assertFalse(refused.isSuccess());
        assertTrue(refused.getMsg(), refused.getMsg().contains("超过可退数量"));
    }

    @Test
    public void byOrderNeedsACompletionOrderBeforeTheGoodsTabs() {
        OrderCreateModel create = new OrderCreateModel(repository);
        // The model is built by hand rather than by Dagger, so its TabMapper is injected through
        // the generated members injector.
        OrderCreateModel_MembersInjector.injectTabMapper(create, new TabMapper());
        // Type "1" with an empty order code is refused with this message.
        SelectGoodsTabBean refused = create.fetchGoodsTabList("2024-3-1", "1", "", "3101", "").blockingFirst();
        assertFalse(refused.isSuccess());
        assertEquals("退货单号不能为空", refused.getMessage());

        RejectionOrderCode code = create.listCode("3101", "2024-3-1").blockingFirst().get(0);
        // With the lpcoid of the first code from listCode, the tabs load and the first is 蔬菜.
        SelectGoodsTabBean tabs = create.fetchGoodsTabList("2024-3-1", "1", code.getLpcoid(), "3101", "").blockingFirst();
        assertTrue(tabs.isSuccess());
        assertEquals("蔬菜", tabs.getmTabList().get(0).getName());
    }

    @Test
    public void searchFindsAnOrderByItsCode() {
        List<OrderListItemEntity> found = new OrderSearchModel(repository)
                .loadData(1, "1001", "TK202403020001").blockingFirst().getData();
        assertEquals(1, found.size());
        assertTrue(found.get(0).isByOrder());
        // A code matching no order gives an empty list, not an error.
        assertTrue(new OrderSearchModel(repository).loadData(1, "1001", "NOSUCH").blockingFirst().getData().isEmpty());
    }

    @Test
    public void headerChangesOnlyWhilePending() {
        ModifyOrderInfoModel modify = new ModifyOrderInfoModel(repository);
        assertTrue(modify.edit("5101", "2024-3-2", "改了日期").blockingFirst().isSuccess());
        // Tab -1 is used to find the order whatever its status.
        OrderListItemEntity order = find(new OrderListModel(repository).loadData(true, -1, "1001").blockingFirst(), "TK202403020001");
        assertEquals("2024-03-02", order.getDepotintime());
        assertEquals("改了日期", order.getComment());

        // Audit with "0" succeeds; afterwards the header edit is refused.
        assertTrue(new OrderModel(repository).audit("5101", "0").blockingFirst().isSuccess());
        BaseResponse refused = modify.edit("5101", "2024-3-3", "").blockingFirst();
        assertFalse(refused.isSuccess());
    }

    @Test
    public void auditAndDiscardMoveOrdersBetweenStatusTabs() {
        OrderModel orders = new OrderModel(repository);
        OrderListModel list = new OrderListModel(repository);
        // Audit with "1" moves the order from tab 1 to tab 2, and after that the order can no
        // longer be discarded.
        assertTrue(orders.audit("5101", "1").blockingFirst().isSuccess());
        assertNotNull(find(list.loadData(true, 2, "1001").blockingFirst(), "TK202403020001"));
        assertNull(find(list.loadData(true, 1, "1001").blockingFirst(), "TK202403020001"));
        assertFalse(orders.discard("5101").blockingFirst().isSuccess());
    }
}
