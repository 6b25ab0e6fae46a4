/*
 * Builds the store-issue models by hand, each backed by a StubServerRepository whose Retrofit
 * talks over HTTP to a StubServer. Each test starts its own server on a free port in setUp and
 * stops it in tearDown. The models' injected mappers are set through the generated injectors, and
 * every call is blocked on for its first emission. The tests check results through further model
 * calls, for example listing or opening an order after creating or changing it.
 */
package cn.zalsafen.alrinor.processstoreissue;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.ModifyOrderInfoStoreIssueModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderCreateModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderCreateModel_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderDetailModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderDetailModel_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderListModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderListModel_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.SearchModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.SearchModel_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.DepotBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.OrderDetailListBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.OrderInfoProcessStoreIssueBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderMapper_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderResponsBeanMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.DepotMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.GoodsBeanMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderDetailItemGoodsTransform;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderDetailListMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderDetailListMapper_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderInfoWipCompleMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderItemTransform;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.PgnameDataMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsAndGroupMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.data.SelectGroupRepository;
import cn.zalsafen.alrinor.rejection.StubServerRepository;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.observers.TestObserver;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The store-issue jobs through the module's own models against the server stand-in: an order made
 * from goods picked by work group is listed, searched and opened grouped by work group; its lines
 * and header change while it is pending; audit, its reversal and discard move it between states.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProcessStoreIssueOrderFlowTest {
    /**
     * A pending order the server holds from the start; the edit, audit and discard tests work on
     * it.
     */
    private static final String SEEDED = "5201";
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
     * A picked line as the create mapper reads it: goods id, amount as text, work group id and
     * scan time, with item type 2.
     */
    private static SelectGoodsAndGroupBean goods(String lgid, String amount, String lpgid, String scantime) {
        SelectGoodsAndGroupBean bean = new SelectGoodsAndGroupBean();
        bean.setGoodsId(lgid);
        bean.setSelectGoodsNumber(amount);
        bean.setGroupId(lpgid);
        bean.setScantime(scantime);
        bean.setItemType(2);
        return bean;
    }

    /**
     * The create mapper needs its group mapper injected before it can turn picked lines into a
     * request.
     */
    private static CreateOrderMapper createOrderMapper() {
        CreateOrderMapper mapper = new CreateOrderMapper();
        CreateOrderMapper_MembersInjector.injectMSelectGoodsAndGroupMapper(mapper, new SelectGoodsAndGroupMapper());
        return mapper;
    }

    /**
     * Fills each mapper field the create model uses for depots, the submitted order and the create
     * reply.
     */
    private OrderCreateModel createModel() {
        OrderCreateModel model = new OrderCreateModel(repository);
        OrderCreateModel_MembersInjector.injectDepotTransform(model, new DepotMapper());
        OrderCreateModel_MembersInjector.injectMCreateOrderProcessStoreIssueMapper(model, createOrderMapper());
        OrderCreateModel_MembersInjector.injectCreateOrderResponsBeanMapper(model, new CreateOrderResponsBeanMapper());
        return model;
    }

    /**
     * The detail model needs its header mapper, its line-list mapper (which itself needs a goods
     * transform), and the create mapper for adding goods to an order.
     */
    private OrderDetailModel detailModel() {
        OrderDetailListMapper listMapper = new OrderDetailListMapper();
        OrderDetailListMapper_MembersInjector.injectMGoodsTransform(listMapper, new OrderDetailItemGoodsTransform());
        OrderDetailModel model = new OrderDetailModel(repository);
        OrderDetailModel_MembersInjector.injectOrderInfoTransform(model, new OrderInfoWipCompleMapper());
        OrderDetailModel_MembersInjector.injectMOrderDetailListMapper(model, listMapper);
        OrderDetailModel_MembersInjector.injectMCreateOrderProcessStoreIssueMapper(model, createOrderMapper());
        return model;
    }

    private OrderListModel listModel() {
        OrderListModel model = new OrderListModel(repository);
        OrderListModel_MembersInjector.injectTransform(model, new OrderItemTransform());
        return model;
    }

    private static SelectGoodsMapper selectGoodsMapper() {
        SelectGoodsMapper mapper = new SelectGoodsMapper();
        SelectGoodsMapper_MembersInjector.injectGoodsBeanMapper(mapper, new GoodsBeanMapper());
        return mapper;
    }

    /**
     * A null lpdoid makes a new order; SEEDED adds lines to the existing one. Depot "3201" and the
     * comment are fixed. The date has unpadded month and day, which the server returns
     * zero-padded.
     */
    private static CreateOrderProcessStoreIssueBean order(String lpdoid, SelectGoodsAndGroupBean... goods) {
        CreateOrderProcessStoreIssueBean bean = new CreateOrderProcessStoreIssueBean();
        bean.setLpdoid(lpdoid);
        bean.setLdid("3201");
        bean.setDepotintime("2024-3-5");
        bean.setComment("午市");
        bean.setSelectGoodsAndGroupBeans(new ArrayList<>(Arrays.asList(goods)));
        return bean;
    }

    /**
     * Flattens a group to "goodsId:amount" strings, such as "40002:1.5", so that order and amounts
     * are compared in one assertion.
     */
    private static List<String> goodsIds(OrderDetailListBean group) {
        List<String> ids = new ArrayList<>();
        for (SelectGoodsAndGroupBean goods : group.getGoodsBeans()) {
            ids.add(goods.getGoodsId() + ":" + goods.getSelectGoodsNumber());
        }
        return ids;
    }

    @Test
    public void createdOrderIsListedAsPendingAndOpensGroupedByWorkGroup() {
        OrderCreateModel create = createModel();
        // The first production depot is the one every order in these tests uses.
        DepotBean depot = create.getProductionDepots("2", "0").blockingFirst().get(0);
        assertEquals("3201", depot.getLdid());
        // Three lines: two in work group 301 and one in 302, with different scan times.
        CreateOrderProcessStoreIssueBean bean = order(null, goods("40001", "3", "301", "100"),
                goods("40003", "2", "301", "100"), goods("40002", "1.5", "302", "200"));
        String lpdoid = create.submit(bean).blockingFirst().getLpdoid();

        // Refreshes page state 1; the new order is expected first, with 3 goods kinds and the
        // padded date.
        OrderItem listed = listModel().loadData(true, 1).blockingFirst().get(0);
        assertEquals(lpdoid, listed.getLpdoid());
        assertEquals("待审核", listed.getOrderStateDesc());
        assertEquals("3", listed.getGoodsTypeCount());
        assertEquals("2024-03-05", listed.getProductTime());
        assertEquals("中央厨房加工仓", listed.getProcessDepot());

        OrderDetailModel detail = detailModel();
        OrderInfoProcessStoreIssueBean header = detail.getOrderHeaderInfo(lpdoid).blockingFirst();
        assertEquals(lpdoid, header.getLpdoid());
        assertEquals(1, header.getStatus());
        assertEquals("午市", header.getComment());
        // Groups come back with 302 first, holding 40002:1.5. Group 301 follows with 40001:3 and
        // then 40003:2, in the order they were submitted.
        List<OrderDetailListBean> groups = detail.getOrderGoodsList(lpdoid, "").blockingFirst();
        assertEquals(2, groups.size());
        assertEquals("炒锅二组", groups.get(0).getLpgname());
        assertEquals(Collections.singletonList("40002:1.5"), goodsIds(groups.get(0)));
        assertEquals("炒一", groups.get(1).getGalias());
        assertEquals(Arrays.asList("40001:3", "40003:2"), goodsIds(groups.get(1)));
    }

    @Test
    public void refusedCreateEndsInAnErrorAndAddsNoOrder() {
        OrderListModel list = listModel();
        // State -1 lists every state; totalCount is read after the load has finished.
        list.loadData(true, -1).blockingFirst();
        String before = list.totalCount();
        // An empty work group id gets the create refused. test() subscribes, and
        // awaitTerminalEvent blocks until the stream ends, here with one error.
        TestObserver<?> refused = createModel().submit(order(null, goods("40001", "3", "", "100"))).test();
        refused.awaitTerminalEvent();
        assertEquals(1, refused.errorCount());
        list.loadData(true, -1).blockingFirst();
        // The total is unchanged, so the refused create stored nothing.
        assertEquals(before, list.totalCount());
    }

    @Test
    public void linesChangeAndGoodsAreAddedWhilePending() {
        OrderDetailModel detail = detailModel();
        // The description is sent with spaces around it; the check further down expects it stored
        // trimmed.
        assertTrue(detail.editGoods(SEEDED, "5211", "20", " 多备 ", "301").blockingFirst().isSuccess());
        // A zero amount comes back as an unsuccessful response carrying a message rather than as a
        // stream error, unlike the refused create.
        BaseResponse zero = detail.editGoods(SEEDED, "5212", "0", "", "301").blockingFirst();
        assertFalse(zero.isSuccess());
        assertEquals("数量必须大于0", zero.getMsg());
        assertTrue(detail.deleteGoods(SEEDED, "5213").blockingFirst().isSuccess());

        // Adds 40003 with amount 4 to group 302; the scan time is null.
        assertTrue(detail.add(order(SEEDED, goods("40003", "4", "302", null))).blockingFirst().isSuccess());
        List<OrderDetailListBean> groups = detail.getOrderGoodsList(SEEDED, "").blockingFirst();
        assertEquals(2, groups.size());
        assertEquals("302", groups.get(0).getLpgid());
        assertEquals(Collections.singletonList("40003:4"), goodsIds(groups.get(0)));
        // After the edit to 20 and the delete of 5213, group 301 holds 40001:20 and the seeded
        // 40002:5.
        assertEquals(Arrays.asList("40001:20", "40002:5"), goodsIds(groups.get(1)));
        assertEquals("多备", groups.get(1).getGoodsBeans().get(0).getGoodsDesc());

        // A name keyword narrows the lines to a single group.
        assertEquals(1, detail.getOrderGoodsList(SEEDED, "西红").blockingFirst().size());
    }

    @Test
    public void auditEndsChangesUntilItIsReversed() {
        OrderModel orders = new OrderModel(repository);
        OrderDetailModel detail = detailModel();
        ModifyOrderInfoStoreIssueModel modify = new ModifyOrderInfoStoreIssueModel(repository);
        // Changes depot, person id "502", date and comment. The header then shows that person's
        // name and the padded date, and an unknown person id "999" is refused.
        assertTrue(modify.submit(SEEDED, "3201", "502", "2024-3-8", "改期").blockingFirst().isSuccess());
        OrderInfoProcessStoreIssueBean header = detail.getOrderHeaderInfo(SEEDED).blockingFirst();
        assertEquals("张三", header.getDname());
        assertEquals("2024-03-08", header.getDepotintime());
        assertFalse(modify.submit(SEEDED, "3201", "999", "2024-3-8", "").blockingFirst().isSuccess());

        // Audit moves the order to status 2, where line edits and discard are refused.
        assertTrue(orders.audit(SEEDED).blockingFirst().isSuccess());
        assertEquals(2, detail.getOrderHeaderInfo(SEEDED).blockingFirst().getStatus());
        assertFalse(detail.editGoods(SEEDED, "5211", "3", "", "301").blockingFirst().isSuccess());
        assertFalse(orders.discard(SEEDED).blockingFirst().isSuccess());

        // Reversing the audit gives status 6, where edits work again. A second reversal is refused
        // and discard is allowed; after the discard no order is listed under state 6.
        assertTrue(orders.antiauditOrder(SEEDED).blockingFirst().isSuccess());
        assertEquals(6, detail.getOrderHeaderInfo(SEEDED).blockingFirst().getStatus());
        assertTrue(detail.editGoods(SEEDED, "5211", "3", "", "301").blockingFirst().isSuccess());
        assertFalse(orders.antiauditOrder(SEEDED).blockingFirst().isSuccess());
        assertTrue(orders.discard(SEEDED).blockingFirst().isSuccess());
        assertTrue(listModel().loadData(true, 6).blockingFirst().isEmpty());
    }

    @Test
    public void searchFindsOrdersGoodsAndWorkGroups() {
        // SearchModel maps three kinds of result, so it needs three injected mappers.
        SearchModel search = new SearchModel(repository);
        SearchModel_MembersInjector.injectMOrderItemTransform(search, new OrderItemTransform());
        SearchModel_MembersInjector.injectSelectGoodsMapper(search, selectGoodsMapper());
        SearchModel_MembersInjector.injectPgnameDataMapper(search, new PgnameDataMapper());
        // A goods name finds the seeded order; an unknown word gives an empty list rather than an
        // error.
        assertEquals(SEEDED, search.searchOrderBean("大米").blockingFirst().get(0).getLpdoid());
        assertTrue(search.searchOrderBean("NOSUCH").blockingFirst().isEmpty());
        // Searching "土" in depot 3201 finds only goods 40001.
        List<GoodsBean> found = search.searchGoodsBean("-1", "土", null, "3201", "0", "2024-3-5").blockingFirst();
        assertEquals(1, found.size());
        assertEquals("40001", found.get(0).getGoodsId());
        // The keyword "炒" matches two work groups.
        assertEquals(2, search.searchWorkGroup("-1", "炒").blockingFirst().size());
    }

    @Test
    public void collectedTabListsOnlyCollectedGoods() {
        SelectGoodsModel picking = new SelectGoodsModel(repository);
        SelectGoodsModel_MembersInjector.injectSelectGoodsMapper(picking, selectGoodsMapper());
        // collectGoods' result is cast to BaseResponse to read its success flag.
        assertTrue(((BaseResponse) picking.collectGoods("3201", "40003").blockingFirst()).isSuccess());
        // With the collected flag set, only collected goods are listed: one type holding 40003,
        // marked as collected. Without it, all 3 types come back.
        List<SelectGoodsListBean> collected = picking.fetchGoodsListByTypeId(null, null, "3201", "2024-3-5", true, "").blockingFirst();
        assertEquals(1, collected.size());
        assertEquals("40003", collected.get(0).getList().get(0).getGoodsId());
        assertTrue(collected.get(0).getList().get(0).isCollect());
        assertEquals(3, picking.fetchGoodsListByTypeId(null, null, "3201", "2024-3-5", false, "").blockingFirst().size());
    }

    @Test
    public void workGroupChoiceLeavesOutTheAllWorkshop() {
        // fetchGroupData(true) yields two workshops, leaving the all-workshop entry out. Each work
        // group is carried as a GoodsBean, with its id in goodsId and its alias in goodsNorm.
        List<SelectGoodsListBean> workshops = new SelectGroupRepository(repository).fetchGroupData(true).blockingFirst();
        assertEquals(2, workshops.size());
        assertEquals("热菜间", workshops.get(0).getTypeName());
        GoodsBean group = workshops.get(0).getList().get(0);
        assertEquals("301", group.getGoodsId());
        assertEquals("炒一", group.getGoodsNorm());
    }
}
